/*
 * Wraps two back-end voice mail service calls for a subscriber line: reading the current settings,
 * and updating the security level and PIN. Each method nests an application key DTO inside an
 * identification DTO inside the service request, sets the service name, and passes the request to
 * ProxyServiceFactory.invokeService. The read path first converts the line number to international
 * form and marks a non-null reply as successful. The update path builds a list of specifications
 * from whichever inputs are present, then logs and rethrows service exceptions.
 */
package com.ixvoza.online.eserv.voiceMail;

import com.ixvoza.online.eserv.constants.VoiceMailSettingsConstants;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.IdentificationDTO;
import com.ixvoza.online.eserv.services.request.getVoiceMailSetting.GetVoiceMailSettingsDTO;
import com.ixvoza.online.eserv.services.request.getVoiceMailSetting.GetVoiceMailSettingsRequestDTO;
import com.ixvoza.online.eserv.services.request.managevoicemailsettings.ManageVoiceMailSettingsRequestDTO;
import com.ixvoza.online.eserv.services.request.managevoicemailsettings.SpecificationDTO;
import com.ixvoza.online.eserv.services.request.managevoicemailsettings.SpecificationGroupDTO;
import com.ixvoza.online.eserv.services.response.getVoiceMailSetting.GetVoiceMailSettingsResposeDTO;
import com.ixvoza.online.eserv.services.response.managevoicemailsettings.ManageVoiceMailSettingsResonseDTO;

import java.util.ArrayList;
import java.util.List;

public final class VoiceMailSettings {

	/**
	 * Context label sent with the key in the read request. It is static and not final, so one
	 * value is shared by every call.
	 */
	private static String contextId = "MSISDN";

	private VoiceMailSettings(){
	}
	
	/**
	 * Returns null when the service returns null. A null ctnID leaves the key's id and context
	 * unset, and the request is still sent.
	 */
	public static GetVoiceMailSettingsResposeDTO getVoiceMailSettings(String ctnID) throws WrapSystemException, WrapBusinessException {
		VodafoneLogger.log("DEBUG", "Invoked GetVoiceMailSettings for VoiceMailSettingFLow");
		GetVoiceMailSettingsResposeDTO resObj = null;
		GetVoiceMailSettingsRequestDTO reqObj = new GetVoiceMailSettingsRequestDTO();
		GetVoiceMailSettingsDTO getVoiceMailSettingsDTO = null;
		 IdentificationDTO identificationDTO = null;
	    identificationDTO = new IdentificationDTO ();
	    ApplicationObjectKeyDTO applicationObjectKeyDTO = null;
	    BaseVodafoneDTO serviceResponse = null;
	    applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
	    getVoiceMailSettingsDTO = new GetVoiceMailSettingsDTO();
		
	    VodafoneLogger.log("DEBUG", "CtnId Value before conversation : "+ctnID);
		if(ctnID!=null){
			// The number is converted to international form without a leading plus before it goes
			// into the key.
			applicationObjectKeyDTO.setId(StringUtil.formatCTNtoInternationalCTNWithoutPlus(ctnID));
			applicationObjectKeyDTO.setContextID(contextId);
		}
		VodafoneLogger.log("DEBUG", "CtnId Value after conversation  : "+applicationObjectKeyDTO.getId());
		identificationDTO.setApplicationObjectKeyDTO(applicationObjectKeyDTO);
		 getVoiceMailSettingsDTO.setIdentificationDTO(identificationDTO);
	 reqObj.setGetVoiceMailSettings(getVoiceMailSettingsDTO);
	 
	 reqObj.setServiceName("GetVoiceMailSettings");
	 serviceResponse = ProxyServiceFactory.invokeService(reqObj); 
	 if(null !=serviceResponse){
		 // The cast requires the service to return this response type; any other type throws
		 // ClassCastException to the caller.
		 resObj=(GetVoiceMailSettingsResposeDTO)serviceResponse;
		 // The outcome is set here on the returned object, and only when a reply arrived.
		 resObj.setOutcome("SUCCESS");
	 
	 }
	 VodafoneLogger.log("INFO", "End ---->GetVoiceMailSettings ");
		return resObj;
		
	}
	/**
	 * Sends an UPDATE action for the given line carrying only the settings supplied, and returns
	 * the service reply as is.
	 */
	public static ManageVoiceMailSettingsResonseDTO manageVoiceMailSettings(String ctnID, String ctnVal, String pin, String securityLevel)
			throws WrapSystemException, WrapBusinessException {
		VodafoneLogger.log("INFO",  "Invoked manageVoiceMailSettings forupdating VoiceMailSettings");
		ManageVoiceMailSettingsResonseDTO manageVoiceMailSettingsResonseDTO = null;
		ManageVoiceMailSettingsRequestDTO manageVoiceMailSettingsRequestDTO = new ManageVoiceMailSettingsRequestDTO();
		com.ixvoza.online.eserv.services.request.managevoicemailsettings.IdentificationDTO identiDTO = new com.ixvoza.online.eserv.services.request.managevoicemailsettings.IdentificationDTO();
		com.ixvoza.online.eserv.services.request.managevoicemailsettings.ApplicationObjectKeyDTO appObjDTO = new com.ixvoza.online.eserv.services.request.managevoicemailsettings.ApplicationObjectKeyDTO();
		SpecificationDTO specificationDTO = new SpecificationDTO();
		SpecificationDTO specificationDTO1 = new SpecificationDTO();
		SpecificationGroupDTO specificationGroupDTO = new SpecificationGroupDTO();
		List<SpecificationDTO> specificationList = new ArrayList<SpecificationDTO>();
		// ctnVal becomes the key's CTN id and ctnID its context id.
		appObjDTO.setCtnId(ctnVal);
		appObjDTO.setContextId(ctnID);
		// Security level is added whenever it is non-null, even when empty, and it goes into the
		// value field.
		if (null != securityLevel) {
			specificationDTO.setName(VoiceMailSettingsConstants.SECURITY_LEVEL.getValue());
			specificationDTO.setValue(securityLevel);
			specificationList.add(specificationDTO);
		}
		// PIN is added only when non-null and non-empty, and it goes into valueCode rather than
		// value. Security level is always listed before the PIN, and with neither input an empty
		// list is still sent.
		if (null != pin && !pin.isEmpty()) {
			specificationDTO1.setName(VoiceMailSettingsConstants.PIN.getValue());
			specificationDTO1.setValueCode(pin);
			specificationList.add(specificationDTO1);
		}
		specificationGroupDTO.setSpecificationDTO(specificationList);

		identiDTO.setApplicationObjectKeyDTO(appObjDTO);
		// The action code marks the request as an update of existing settings.
		manageVoiceMailSettingsRequestDTO.setActionCode(VoiceMailSettingsConstants.UPDATE.getValue());
		manageVoiceMailSettingsRequestDTO.setIdentificationDTO(identiDTO);
		manageVoiceMailSettingsRequestDTO.setSpecificationGroupDTO(specificationGroupDTO);
		manageVoiceMailSettingsRequestDTO.setServiceName(VoiceMailSettingsConstants.
			MANAGE_VOICEMAIL_SETTINGS.getValue());	
		
		// Both catches log the message and rethrow the same exception. Other runtime exceptions,
		// such as a failed cast of the reply, pass through without this log.
		try {

			manageVoiceMailSettingsResonseDTO = (ManageVoiceMailSettingsResonseDTO) ProxyServiceFactory
					.invokeService(manageVoiceMailSettingsRequestDTO);
		}catch (WrapBusinessException wbe) {
			VodafoneLogger.log("ERROR",  " wrapbusiness exception" + wbe.getMessage());
			throw wbe;
		}

		catch (WrapSystemException wse) {
			VodafoneLogger.log("ERROR", "wrapsystem exception " + wse.getMessage());
			throw wse;
		}
		VodafoneLogger.log("INFO",  "manageVoiceMailSettings end");

		return manageVoiceMailSettingsResonseDTO;
	}
}
