/*
 * Gives callers one static call for changing a purchase PIN on a TV service. It checks the
 * required string arguments, has ConfigureTechnicalServiceHelper build a request DTO, passes that
 * DTO to ConfigureTechnicalServiceManager.changePurchasePIN, and returns the manager's response,
 * logging the request and the response on the way.
 */
package com.ixvoza.online.eserv.configuretechnicalservice;

import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.ConfigureTechnicalServiceHelper;
import com.ixvoza.online.eserv.managers.ConfigureTechnicalServiceManager;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.ConfigureTechnicalServiceRequestDTO;
import com.ixvoza.online.eserv.services.response.configuretechnicalservice.ConfigureTechnicalServiceResponseDTO;

public final class ConfigureTechnicalServiceAPI {
	 /**
	  * Made the constructor as private to hide the default public constructor
	  */
	 private ConfigureTechnicalServiceAPI(){}
	 public static ConfigureTechnicalServiceResponseDTO configureTechnicalService( final String user, final String actionCode, final String updateType, final String newPin, final String tvServiceID)
				throws WrapSystemException,WrapBusinessException{
		 	VodafoneLogger.log("INFO", "Calling  ConfigureTechnicalService Service");
		 	ConfigureTechnicalServiceRequestDTO requestDTO = null;
			ConfigureTechnicalServiceResponseDTO responseDTO = null;
			// Only user, actionCode, updateType and tvServiceID must be non-null and non-blank,
			// while newPin is passed through unchecked. If any required value fails the check,
			// neither the helper nor the manager is called and null is returned, so callers must
			// handle a null response.
			if(user!=null&&!user.trim().isEmpty()&&actionCode!=null&&!actionCode.trim().isEmpty()&&updateType!=null&&!updateType.trim().isEmpty()&&tvServiceID!=null&&!tvServiceID.trim().isEmpty()){
				requestDTO = ConfigureTechnicalServiceHelper.buildRequestDTOForChangePurchasePIN(user, actionCode, updateType, newPin, tvServiceID);
				VodafoneLogger.log("INFO", "constructed request xml :: "+ requestDTO);
				responseDTO = ConfigureTechnicalServiceManager.changePurchasePIN(requestDTO);
				VodafoneLogger.log("INFO", "Response received :: "+ responseDTO);
			}
			return responseDTO;
	 }
 }
