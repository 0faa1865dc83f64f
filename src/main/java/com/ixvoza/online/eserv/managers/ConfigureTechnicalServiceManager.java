package com.ixvoza.online.eserv.managers;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.ConfigureTechnicalServiceRequestDTO;
import com.ixvoza.online.eserv.services.response.configuretechnicalservice.ConfigureTechnicalServiceResponseDTO;

/**
 * The Class ConfigureTechnicalServiceManager.
 */
public final class ConfigureTechnicalServiceManager {

	/**
	 * Instantiates a new configure technical service manager.
	 */
	private ConfigureTechnicalServiceManager() {

	}

	/**
	 * Change purchase pin.
	 *
	 * @param requestDTO
	 *            the request DTO
	 * @return the configure technical service response DTO
	 * @throws WrapSystemException
	 *             the wrap system exception
	 * @throws WrapBusinessException
	 *             the wrap business exception
	 */
	public static ConfigureTechnicalServiceResponseDTO changePurchasePIN(
			final ConfigureTechnicalServiceRequestDTO requestDTO) throws WrapSystemException, WrapBusinessException {
		VodafoneLogger.log("INFO", "Calling  changePurchasePIN Service");
		ConfigureTechnicalServiceResponseDTO responseDTO = null;
		BaseVodafoneDTO serviceResponse = null;
		// The request is passed to the factory unchecked. The cast assumes the factory answers
		// this request type with a ConfigureTechnicalServiceResponseDTO. Any other type fails with
		// ClassCastException.
		serviceResponse = ProxyServiceFactory.invokeService(requestDTO);
		// A null from the factory is returned as null, so callers must handle a null result.
		if (null != serviceResponse) {
			responseDTO = (ConfigureTechnicalServiceResponseDTO) serviceResponse;
			VodafoneLogger.log("DEBUG", "ConfigureTechnicalServiceResponseDTO has been created::" + responseDTO.toString());
		}
		return responseDTO;
	}

}
