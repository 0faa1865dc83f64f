/*
 * A commons-chain filter that asks the product eligibility service whether the configured TV
 * product is eligible for the signed-in contact. It resolves the session from the context's online
 * utilities, builds a request from the contact id and the context's tvProductID, and scans the
 * returned products for that id. Finding the status "Eligible" returns false so the chain goes on
 * to the next command. Every other outcome sets compliant to "false" and returns true, which ends
 * the chain; "Invalid Product ID" also sets error to "true". postprocess takes no action.
 */
package com.ixvoza.online.eserv.api.compatibility.filter;

import com.ixvoza.online.eserv.constants.ProductSchemaConstants;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managers.ProductSchemaManager;
import com.ixvoza.online.eserv.services.request.checkproducteligibility.CheckProductEligibilityRequestDTO;
import com.ixvoza.online.eserv.services.response.checkproducteligibility.CheckProductEligibilityResponseDTO;
import com.ixvoza.online.eserv.services.response.checkproducteligibility.ProductDTO;

import java.util.List;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * The Class CPEFilter.
 */
public class CPEFilter implements Filter {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.apache.commons.chain.Filter#postprocess(org.apache.commons.chain.Context
	 * , java.lang.Exception)
	 */
	@Override
	public final boolean postprocess(final Context context,
			final Exception exception) {
		// DO NOT USE
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.commons.chain.Filter#execute(org.apache.commons.chain.
	 * Context)
	 */
	@Override
	public final boolean execute(final Context context)
			throws WrapSystemException, WrapBusinessException {
		VodafoneLogger.log("DEBUG", "CPEFilter execute method starts");

		String statusCode = null;
		BaseVodafoneDTO serviceResponse = null;
		IOnlineUtilities iOnlineUtilities = null;
		// When the key is absent, null is handed to the session helper as is.
		if (null != context.get("iOnlineUtilities")) {
			iOnlineUtilities = (IOnlineUtilities) context
					.get("iOnlineUtilities");
		}
		SessionContext sessionContext = SessionContextAPIHelper
				.getsessionContext(iOnlineUtilities);
		CheckProductEligibilityResponseDTO checkProductEligibilityResponseDTO = null;
		List<ProductDTO> prodList = null;
		String contactID = null;

		// The contact ID is taken only when there is an active account and contact. Otherwise a
		// null contact ID is still sent in the request.
		if (null != sessionContext && null != sessionContext.getActiveAccount()) {
			if (null != sessionContext.getActiveContact()) {
				contactID = sessionContext.getActiveContact().getContactID();
			}
			// The account id is stored for later commands even when there is no active contact.
			context.put("ActiveAccount", sessionContext.getActiveAccount()
					.getAccountID());
		}
		
		VodafoneLogger.log("INFO","Calling CheckProductEligibility TIL with Contact ID - "+contactID);
		// String.valueOf turns a missing tvProductID into the text "null", which is then sent and
		// matched as that text.
		String tvServIDfrmConf = String.valueOf(context.get("tvProductID"));
		VodafoneLogger.log("INFO","Calling CheckProductEligibility TIL with TVServiceIDfromConfiguration file - "+tvServIDfrmConf);
		CheckProductEligibilityRequestDTO checkProdEligibilityRequest = new CheckProductEligibilityRequestDTO();
		checkProdEligibilityRequest.setContactID(contactID);
		checkProdEligibilityRequest.setTvServiceID(tvServIDfrmConf);
		checkProdEligibilityRequest.setServiceName(ProductSchemaConstants.CHECK_PRODUCT_ELIGIBILITY_SERVICENAME.getValue());

		VodafoneLogger.log("DEBUG", "Invoking TIL CheckProductEligibility : ");
		serviceResponse = ProductSchemaManager
				.getProductEligibility(checkProdEligibilityRequest);

		if (null != serviceResponse) {
			VodafoneLogger.log("DEBUG",
					"checkProductEligibilityResponseDTO not null");
			// The response is assumed to be an eligibility response; any other DTO type would fail
			// this cast with a ClassCastException.
			checkProductEligibilityResponseDTO = (CheckProductEligibilityResponseDTO) serviceResponse;
			prodList = checkProductEligibilityResponseDTO
					.getProductDTOList();
			if (null != prodList && !prodList.isEmpty()) {
				VodafoneLogger.log("DEBUG",
						"prodList not null, size: " + prodList.size());
				for (ProductDTO prod : prodList) {

					VodafoneLogger.log("DEBUG",
							"ProductId::" + prod.getProductId());
					// The status is logged for every product, whether or not its id matches.
					if (null != prod.getStatusCode()
							&& !prod.getStatusCode().isEmpty()) {
						VodafoneLogger.log("DEBUG", "prod.getStatusCode()::"
								+ prod.getStatusCode());
					}
					// The id must equal the configured value exactly, case included, while the
					// status below is compared ignoring case.
					if (null != prod.getProductId()
							&& prod.getProductId().equals(tvServIDfrmConf) && null != prod.getStatusCode()
							&& !prod.getStatusCode().isEmpty()) {
						statusCode = prod.getStatusCode();

						VodafoneLogger.log("DEBUG", "Status code::"
								+ statusCode);
						if (statusCode
								.equalsIgnoreCase("Eligible")) {
							VodafoneLogger.log("DEBUG",
									"Inside status eligible");
							// Leaving the chain open is the only path that skips setting
							// compliant.
							return false;
						} else if (statusCode
								.equalsIgnoreCase("Invalid Product ID")) {
							VodafoneLogger.log("DEBUG",
									"invalid product id. setting context error");
							context.put("error", "true");
							// Only an invalid id stops the scan; any other status on a matching
							// product, such as "Not Eligible", lets the loop go on, so a later
							// entry with the same id can still return "Eligible".
							break;
						}
					}

				
                }
                
			}
			VodafoneLogger.log("DEBUG", "prodList is checked");
		}

		// Reached on a null response, an empty product list, no matching product, or a matching
		// product that was never "Eligible".
		context.put("compliant", "false");
		VodafoneLogger.log("DEBUG", "CPEFilter execute method ends");
		return true;
	}
}
