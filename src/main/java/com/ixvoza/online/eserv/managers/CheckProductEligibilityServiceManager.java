/*
 * Builds an eligibility request from a contact ID and a TV service ID, then sends it through
 * ProductSchemaManager.getProductEligibility. It reduces the returned product list to one Boolean.
 * The result is true only when at least one product's status code matches the not-eligible
 * constant, ignoring case.
 */
package com.ixvoza.online.eserv.managers;

import com.ixvoza.online.eserv.constants.ProductSchemaConstants;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.constants.ServiceConstants;
import com.ixvoza.online.eserv.services.request.checkproducteligibility.CheckProductEligibilityRequestDTO;
import com.ixvoza.online.eserv.services.response.checkproducteligibility.CheckProductEligibilityResponseDTO;
import com.ixvoza.online.eserv.services.response.checkproducteligibility.ProductDTO;

import java.util.List;

public final class CheckProductEligibilityServiceManager {

	private CheckProductEligibilityServiceManager() {

	}

	/**
	 * A true result means a not-eligible product was found, not that the customer is eligible. For
	 * example, statuses [ACTIVE, not-eligible] return true.
	 */
	public static Boolean checkProductEligibility(String contactId, String tvServiceID)
			throws WrapSystemException, WrapBusinessException {
		
		VodafoneLogger.log("DEBUG", "Entered into CheckProductEligibilityService manager ::");
		List<ProductDTO> prodList = null;
		String statusCode = null;
		// Starts false, so a null response, a null list or an empty list all return false.
		Boolean flag = false;

		CheckProductEligibilityRequestDTO checkProdEligibilityResquest = new CheckProductEligibilityRequestDTO();
		checkProdEligibilityResquest
				.setContactID(contactId);
		checkProdEligibilityResquest.setTvServiceID(tvServiceID);
		checkProdEligibilityResquest
				.setServiceName(ProductSchemaConstants.CHECK_PRODUCT_ELIGIBILITY_SERVICENAME.getValue());

		VodafoneLogger.log("DEBUG", "Invoking TIL CheckProductEligibility : ");
		CheckProductEligibilityResponseDTO productEligibility = ProductSchemaManager
				.getProductEligibility(checkProdEligibilityResquest);
		if (null != productEligibility) {
			prodList = productEligibility.getProductDTOList();
			if (prodList != null && !prodList.isEmpty()) {
				// The loop never breaks and never resets the flag, so once one product sets it,
				// later products cannot clear it and product order does not matter.
				for (ProductDTO prod : prodList) {
					statusCode = prod.getStatusCode();
					VodafoneLogger.log("DEBUG", "Status code from TIL response - " + statusCode);
					if (statusCode.equalsIgnoreCase(ServiceConstants.PROD_STATUS_NOT_ELIGIBLE.getValue())) {
						flag = true;
					}
				}

			}
		} else {
			VodafoneLogger.log("DEBUG", "checkProductEligibilityResponse is null..");
		}
		return flag;
	}

}
