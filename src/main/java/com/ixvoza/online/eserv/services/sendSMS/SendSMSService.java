/*
 * Translates a front-end send-SMS request DTO into the generated TIB/ems SendSMSRequest in
 * preProcess, and maps a SendSMSResponse back into a SendSMSResponseDTO in postProcess. Both
 * methods log their input at DEBUG level, and neither throws on bad input.
 */
package com.ixvoza.online.eserv.services.sendSMS;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.ITIntegration.ApplicationIntegration.ServiceExposure.SendSMS.SendSMSRequest;
import com.tibco.jtc.gen.ITIntegration.ApplicationIntegration.ServiceExposure.SendSMS.SendSMSResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.sendSMS.SendSMSRequestDTO;
import com.ixvoza.online.eserv.services.response.sendSMS.SendSMSResponseDTO;

/**
 * Send-SMS implementation of a concrete TIB/ems service accessor.
 * 
 */
public class SendSMSService extends AbstractBaseServiceAccessor {

	/** Implementation of TIB/ems accessor's preProcess method
	 * @param serviceDTO Object that would be set with TIB/ems accessor input.*/
	public final EMSCommunication preProcess(BaseVodafoneDTO serviceDTO) {
		VodafoneLogger.log("DEBUG", this.getClass()
				.getName(), "request received: "+serviceDTO);
		// Any input that is not a SendSMSRequestDTO, including null, gives a null requestDTO,
		// which then takes the error branch instead of failing on the cast.
		final SendSMSRequestDTO requestDTO = (serviceDTO instanceof SendSMSRequestDTO)?(SendSMSRequestDTO)serviceDTO:null;
		// The request object is built before validation and is always returned, so on bad input
		// the caller gets an empty SendSMSRequest, never null.
		final SendSMSRequest tilRequestObj =new SendSMSRequest();
		// Destination, source and message must all be non-null; if any one is missing, none of
		// them is copied.
		if(null != requestDTO && null != requestDTO.getDestinationMSISDN() && null != requestDTO.getSourceMSISDN()
				&& null != requestDTO.getMessage())
		{
			tilRequestObj.setDestinationMSISDN(requestDTO.getDestinationMSISDN());
			tilRequestObj.setSourceMSISDN(requestDTO.getSourceMSISDN());
			tilRequestObj.setMessage(requestDTO.getMessage());
		}else{
			VodafoneLogger.log("ERROR", this.getClass().getName(),
					"Front End request object is null or source or destination MSISDN is null or Message is null"
					+ requestDTO);
		}

		// XML serialisation is only used for the debug log, so a JTCException here is logged and
		// the request is still returned.
		try{
			VodafoneLogger.log("DEBUG", this.getClass()
					.getName(), "Send Sms request : " + tilRequestObj.toXML());
		}catch (JTCException jtcex) {
			VodafoneLogger.log("ERROR", this.getClass().getName(), "Error while printing XML", jtcex);
		}
				
		return tilRequestObj;
	}
	
	
	/** Implementation of TIB/ems accessor's postProcess method
	 * @param tilResponse Object that contains TIB/ems component output.*/
	@Override
	public final BaseVodafoneDTO postProcess(Object tilResponse) {
		// Both stay null unless the response has the expected type, so any other object, or null,
		// makes postProcess return null.
		SendSMSResponse sendSMSResponseObj=null;
		SendSMSResponseDTO responseDTO =null;
		
		VodafoneLogger.log("DEBUG", 
				this.getClass().getName(), "TIL response Object: "+tilResponse);
		
		if(tilResponse instanceof SendSMSResponse){
			sendSMSResponseObj=(SendSMSResponse)tilResponse;
			responseDTO= new SendSMSResponseDTO();
			
			// Result status and message ID are copied independently: a reply carrying only a
			// message ID still yields a DTO with that ID set and no status.
			if(null !=sendSMSResponseObj.getResultStatus()){
				responseDTO.setResultStatusDTO(sendSMSResponseObj.getResultStatus());
			
				
					 VodafoneLogger.log(
							 "DEBUG", this.getClass()
								 	.getName(),
							 	"TIL SendSMS Response getResultStatus():"+sendSMSResponseObj.getResultStatus());
				
			}
			
			if(null !=sendSMSResponseObj.getMessageID()){
				responseDTO.setMessageID(sendSMSResponseObj.getMessageID());
			
				
					 VodafoneLogger.log(
							 "DEBUG", this.getClass()
								 	.getName(),
							 	"TIL SendSMS Response getMessageID():"+sendSMSResponseObj.getMessageID());					
			}
		}
		return responseDTO;
	}
}
