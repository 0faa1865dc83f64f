package com.ixvoza.online.eserv.managers;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.GetStockAvailabilityHelper;
import com.ixvoza.online.eserv.services.request.getstockavailability.GetStockAvailabilityRequestDTO;
import com.ixvoza.online.eserv.services.response.getstockavailability.GetStockAvailabilityResponseDTO;

import java.util.List;

/**
 * GetStockAvailabilityManager control class.
 */
public final class GetStockAvailabilityManager {

	/**
	 * Instantiates a new gets the stock availability manager.
	 */
	private GetStockAvailabilityManager() {

	}

	/**
	 * This method will return StockAvailabilityResponseDTO based on the input
	 * params.
	 *
	 * @param productList
	 *            the product list
	 * @param sourceId
	 *            the source id
	 * @return the stock availability by list of products
	 * @throws WrapSystemException
	 *             the system exception
	 * @throws WrapBusinessException
	 *             the business exception
	 */
	public static GetStockAvailabilityResponseDTO getStockAvailabilityByListOfProducts(final List<String> productList,
	                                                                                   String sourceId)
			throws WrapSystemException, WrapBusinessException {
		VodafoneLogger.log("INFO", "Calling  getStockAvailabilityByListOfProducts Service");
		GetStockAvailabilityRequestDTO requestDTO = null;
		GetStockAvailabilityResponseDTO responseDTO = null;
		BaseVodafoneDTO serviceResponse = null;
		// The service is called only when the list has at least one entry and sourceId has a
		// non-whitespace character. Otherwise null is returned with no call made, the same as a
		// null service response. sourceId is passed on untrimmed.
		if (productList != null && !productList.isEmpty() && sourceId != null && !sourceId.trim().isEmpty()) {
			requestDTO = GetStockAvailabilityHelper.buildRequestDTOUsingProductIDsAndSourceID(productList, sourceId);
			VodafoneLogger.log("INFO", "constructed request xml"+requestDTO);
			serviceResponse = ProxyServiceFactory.invokeService(requestDTO);
		}

		if (null != serviceResponse) {

			// The cast assumes the factory answers this request type with a
			// GetStockAvailabilityResponseDTO.
			responseDTO = (GetStockAvailabilityResponseDTO) serviceResponse;
			VodafoneLogger.log("DEBUG", "GetStockAvailabilityResponseDTO has been created::" + responseDTO.toString());
		}

		return responseDTO;
	}

}
