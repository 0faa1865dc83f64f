/*
 * Reads and updates a subscriber's call-forwarding (divert) settings and sends SMS or email
 * notices, using only static methods with no shared state. getDivertsVoiceSetting checks and
 * reformats the number against a configuration map, calls the GetVoiceSettings service through
 * ProxyServiceFactory.invokeService and maps the reply into Divert and CallForward objects.
 * updateDiverts builds an UpdateVoiceSettings request from a CallForward list, expanding IMMEDIATE
 * entries and an empty list into full sets of SET/UNSET entries. It then turns the reply's
 * severity or failure list into an Outcome. sendComms chooses the SMS service, the email service
 * or both from a case-insensitive flag, and each request is sent fire-and-forget.
 */
package com.ixvoza.online.eserv.callforwarding;

import com.ixvoza.online.eserv.callForward.CallForward;
import com.ixvoza.online.eserv.callForward.Divert;
import com.ixvoza.online.eserv.callForward.MailMessage;
import com.ixvoza.online.eserv.callForward.Message;
import com.ixvoza.online.eserv.callForward.Outcome;
import com.ixvoza.online.eserv.callForward.SMSMessage;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.common.SerialNumberFormatHelper;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getvoicesettings.GetVoiceSettingsRequestDTO;
import com.ixvoza.online.eserv.services.request.getvoicesettings.ParameterDTO;
import com.ixvoza.online.eserv.services.request.sendSMS.SendSMSRequestDTO;
import com.ixvoza.online.eserv.services.request.sendemail.SendEmailRequestDTO;
import com.ixvoza.online.eserv.services.request.sendemail.ToEmailAddress;
import com.ixvoza.online.eserv.services.request.updatevoicesettings.DivertsDTO;
import com.ixvoza.online.eserv.services.request.updatevoicesettings.UpdateVoiceSettingsRequestDTO;
import com.ixvoza.online.eserv.services.response.getvoicesettings.DivertDTO;
import com.ixvoza.online.eserv.services.response.getvoicesettings.GetVoiceSettingsResponseDTO;
import com.ixvoza.online.eserv.services.response.sendSMS.SendSMSResponseDTO;
import com.ixvoza.online.eserv.services.response.sendemail.SendEmailResponseDTO;
import com.ixvoza.online.eserv.services.response.updatevoicesettings.FailuresDTO;
import com.ixvoza.online.eserv.services.response.updatevoicesettings.UpdateVoiceSettingsResponseDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 
 * CallForwardingAPI is a facade class built on customer data services, 
 * which provides the functionality to support business use cases for fetching and 
 * setting call forwarding details
 *
 */
public final class CallForwardingAPI {

	/**
	 * Private constructor to avoid creating object of this class
	 */
	private CallForwardingAPI() {

	}

	/**
	 * The method returns the call forwarding information, like type of diverts, notification option 
	 * true/false, forwarded number etc.
	 * 
	 * @param ctn
	 * @param subscriptionType
	 * @return divert
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 */
	public static Divert getDivertsVoiceSetting(String ctn,
			String subscriptionType) throws WrapSystemException,
			WrapBusinessException {

		VodafoneLogger.log("DEBUG",
				"Start of the getDivertsVoiceSetting API method");
		BaseVodafoneDTO serviceResponse = null;
		Divert divert = null;
		String validctn = null;
		GetVoiceSettingsRequestDTO voiceSettingsRequestDTO = null;
		GetVoiceSettingsResponseDTO voiceSettingsResponseDTO = null;
		ParameterDTO parameterDTO = null;
		List<ParameterDTO> parameterDTOList = null;
		Map<String, String> configurationFile = null;
		double startTime = 0, endTime = 0;
		// The trailing "SSS" prints milliseconds in the logged start and end times. The
		// millisecond elapsed time comes from currentTimeMillis instead. The formatter is
		// local to this call.
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		// The start time is taken before the inputs are checked, so the logged difference covers
		// the configuration load, the service call and the mapping, all in milliseconds.
		startTime = System.currentTimeMillis();
		String timeStart = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger
				.log("WARN",
						"getDivertsVoiceSetting API:START TIME:- " + timeStart);
		
		// Both inputs must be non-empty as StringHelper judges it. Otherwise no service is called
		// and the empty Divert built below is returned.
		if (StringHelper.isNotEmpty(ctn) && StringHelper.isNotEmpty(subscriptionType)) {
            
			VodafoneLogger.log("DEBUG", "ctn : " + ctn);
			VodafoneLogger.log("DEBUG", "subscriptionType : " + subscriptionType);

			// Load the number format configuration map
			configurationFile = SerialNumberFormatHelper
					.getConfigurationFileMap("DF_VF_NUMBER_CONF");
			
			// A non-null result from validateServiceNumber counts as a valid number. The value it
			// returns is not kept, because the formatted number comes from getValidFormat below.
			if (null != SerialNumberFormatHelper.validateServiceNumber(ctn,
					configurationFile)) {
				/* Extracting subscription type from the configuration map*/
				String subType = configurationFile.get(subscriptionType);
				VodafoneLogger.log("DEBUG", "subscriptionType from config: " + subType);
				
				// The subscription type is used as a key into the same number configuration map,
				// so a type missing from the map passes a null subType to getValidFormat.
				validctn = SerialNumberFormatHelper.getValidFormat(ctn,
						configurationFile, subType);
				VodafoneLogger.log("DEBUG", "ctn after conversion : " + validctn);
				// The request asks only for the DIVERTS parameter type, wrapped in a one-element
				// list.
				parameterDTO = new ParameterDTO();
				parameterDTO.setType("DIVERTS");
				parameterDTOList = new ArrayList<ParameterDTO>();
				parameterDTOList.add(parameterDTO);

				voiceSettingsRequestDTO = new GetVoiceSettingsRequestDTO();
				voiceSettingsRequestDTO.setCtn(validctn);
				voiceSettingsRequestDTO.setParameter(parameterDTOList);
				voiceSettingsRequestDTO
						.setServiceName("GetVoiceSettings");

				serviceResponse = ProxyServiceFactory
						.invokeService(voiceSettingsRequestDTO);
				// A null service response leaves voiceSettingsResponseDTO null, which
				// getDivertResponse turns into an empty Divert.
				if (null != serviceResponse) {
					voiceSettingsResponseDTO = (GetVoiceSettingsResponseDTO) serviceResponse;
				}
			}
			else
			{
				VodafoneLogger.log("DEBUG", "not a valid ctn " + ctn);
			}
		}	
		else
		{
			VodafoneLogger.log("DEBUG", "ctn or subscriptionType is null");
		}
		
        // This is reached even when the inputs were rejected or the service returned nothing.
        // getDivertResponse always returns a new Divert, so callers get an object with no ctn,
        // outcome or settings rather than null. That is also why the toString call below
        // cannot hit a null.
        divert = getDivertResponse(voiceSettingsResponseDTO);
        // The end time is read after the mapping, so the logged difference includes the time spent
        // in getDivertResponse.
        endTime = System.currentTimeMillis();
    	String timeEnd = sdf.format(Calendar.getInstance().getTime());
    	VodafoneLogger.log("DEBUG", "End Time After calling Service Class:END TIME: " + timeEnd);
    	VodafoneLogger.log("DEBUG", "Time Diff after calling Service Class: " + (endTime-startTime));
        VodafoneLogger.log("DEBUG", "divert response :: " + divert.toString());
		VodafoneLogger.log("DEBUG", "End of the getDivertsVoiceSetting API method");
		return divert;
	}

	/**
	 * Transform getVoiceSetting response to the domain object and send it back
	 * 
	 * @param voiceSettingsResponseDTO
	 * @return
	 */
	private static Divert getDivertResponse(GetVoiceSettingsResponseDTO voiceSettingsResponseDTO) {
		
		VodafoneLogger.log("DEBUG", "Start of the getDivertResponse method");
		// The Divert is created before any checks so every path returns a non-null object.
		Divert divert = new Divert();
		List<CallForward> callForwardList = null;
		CallForward callForward = null;

		if(null != voiceSettingsResponseDTO) {
			// The outcome is set to "Success" only when the response carries a non-empty ctn. A
			// response that has diverts but no ctn yields settings with no outcome.
			if(null != voiceSettingsResponseDTO.getCtn() && !voiceSettingsResponseDTO.getCtn().isEmpty()) {
				divert.setCtn(voiceSettingsResponseDTO.getCtn());
				divert.setOutcome("Success");
			}

			// callForwardSettings stays unset when the divert list is null or empty, rather than
			// being set to an empty list.
			if (null != voiceSettingsResponseDTO.getDivertsDTO() && null != voiceSettingsResponseDTO.getDivertsDTO().getDiverts()
					&& !voiceSettingsResponseDTO.getDivertsDTO().getDiverts().isEmpty()) {
				callForwardList = new ArrayList<CallForward>();
				for(DivertDTO divertDTO : voiceSettingsResponseDTO.getDivertsDTO().getDiverts()) {
					callForward = new CallForward();
					// An empty or null subtype or status leaves that CallForward field unset
					// instead of copying the empty value.
					if(null != divertDTO.getSubType() && !divertDTO.getSubType().isEmpty()) {
						callForward.setSubType(divertDTO.getSubType());
					}
					else{
						VodafoneLogger.log("DEBUG", "Subtype is null or empty");
					}
					if(null != divertDTO.getStatus() && !divertDTO.getStatus().isEmpty()) {
						callForward.setStatus(divertDTO.getStatus());
					}
					else{
						VodafoneLogger.log("DEBUG", "Status is null or empty");
					}
					// The notify flag, forwarding number and nai are copied without checks and may
					// carry nulls from the response.
					callForward.setIsNotify(divertDTO.isIsNotify());
					callForward.setCallForwardNo(divertDTO.getFtn());
					callForward.setNai(divertDTO.getNai());
					callForwardList.add(callForward);
				}
				divert.setCallForwardSettings(callForwardList);
			}
		}
		VodafoneLogger.log("DEBUG", "divert object being returned :: " + divert.toString());
		VodafoneLogger.log("DEBUG", "End of the getDivertResponse method");
		return divert;
	}
	
	/**
	 * Facade method to invoke SMS/Email/Both based on a flag and send the communications
	 * to the customer.
	 * 
	 * @param communicationType - SMS,MAIL,BOTH
	 * @param message
	 * @return
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 */
	public static boolean sendComms(String communicationType, Message message)
			throws WrapSystemException, WrapBusinessException {

		// A null type or message returns false without calling any service.
		if (communicationType != null && message != null) {
			VodafoneLogger.log("DEBUG", "Communication type : "
					+ communicationType);
			// "BOTH" is honoured only when both message parts are present. For example, "BOTH"
			// with a mail part missing matches none of the branches, because it is not "SMS"
			// either, so nothing is sent and false is returned.
			if (communicationType.equalsIgnoreCase("BOTH")
					&& message.getSmsMessage() != null
					&& message.getMailMessage() != null) {
				// The SMS goes first. If it throws, the email is not sent and the exception
				// reaches the caller.
				CallForwardingAPI.invokesmsTIL(message.getSmsMessage());
				CallForwardingAPI.invokeEmailTIL(message.getMailMessage());

			} else if (communicationType.equalsIgnoreCase("SMS")
					&& message.getSmsMessage() != null) {
				CallForwardingAPI.invokesmsTIL(message.getSmsMessage());

			} else if (communicationType.equalsIgnoreCase("MAIL")
					&& message.getMailMessage() != null) {
				CallForwardingAPI.invokeEmailTIL(message.getMailMessage());
			} else {
				VodafoneLogger.log("INFO",
						"Invalid communication type :" + communicationType);
				VodafoneLogger.log("ERROR",
						"TIL services not invoked");
				return false;
			}
			// True only means the chosen services were invoked without an exception. The requests
			// are fire-and-forget, so it says nothing about delivery.
			return true;
		} else {
			VodafoneLogger
					.log("ERROR",
							"Invalid request. TIL services not invoked");
			return false;
		}
	}

	/**
	 * This method invokes the email services over the mail
	 * 
	 * @param mailMessage
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 */
	private static void invokeEmailTIL(MailMessage mailMessage)
			throws WrapSystemException, WrapBusinessException {
		// The request always has exactly one recipient, taken from the message's emailTo.
		SendEmailRequestDTO sendEmailRequestDTO = new SendEmailRequestDTO();
		ToEmailAddress toEmailAddress = new ToEmailAddress();
		List<ToEmailAddress> toEmailAddresslist = new ArrayList<ToEmailAddress>();
		toEmailAddress.setEmailAddress(mailMessage.getEmailTo());
		VodafoneLogger.log("DEBUG",
				"Email To inside invokeEmailTIL method "
						+ mailMessage.getEmailTo());
		toEmailAddresslist.add(toEmailAddress);
		sendEmailRequestDTO.setFromEmailAddress(mailMessage.getFrom());
		sendEmailRequestDTO.setToEmailAddress(toEmailAddresslist);
		sendEmailRequestDTO.setSubject(mailMessage.getSubject());
		sendEmailRequestDTO.setBody(mailMessage.getBody());
		sendEmailRequestDTO.setServiceName("SendEmailService");
		// The request is flagged fire-and-forget, so the response may be null. It is only logged
		// and does not affect the value sendComms returns.
		sendEmailRequestDTO.setFireForget(true);
		VodafoneLogger.log("DEBUG", "Invoking Email TIL Service");
		SendEmailResponseDTO sendEmailResponseDTO = (SendEmailResponseDTO) ProxyServiceFactory
				.invokeService(sendEmailRequestDTO);

		if (sendEmailResponseDTO != null)
			VodafoneLogger.log("DEBUG", "Email ResultStatus ::::"
					+ sendEmailResponseDTO.getResultStatusDTO());

	}

	/**
	 * This method sends sms to the customer
	 * 
	 * @param smsMessage
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 */
	private static void invokesmsTIL(SMSMessage smsMessage)
			throws WrapSystemException, WrapBusinessException {
		SendSMSRequestDTO sendSMSRequestDTO = new SendSMSRequestDTO();
		// The destination, source and text are copied as given, without checks or formatting.
		sendSMSRequestDTO.setDestinationMSISDN(smsMessage.getDestinationMSISDN());
		sendSMSRequestDTO.setSourceMSISDN(smsMessage.getSourceMSISDN());
		sendSMSRequestDTO.setMessage(smsMessage.getMessage());
		sendSMSRequestDTO.setServiceName("SendSMS");
		// Like the email request, the SMS is sent fire-and-forget, and its response below is used
		// only for logging.
		sendSMSRequestDTO.setFireForget(true);
		VodafoneLogger.log("DEBUG", "Invoking SMS TIL Service");

		SendSMSResponseDTO sendSMSResponseDTO = (SendSMSResponseDTO) ProxyServiceFactory
				.invokeService(sendSMSRequestDTO);

		if (sendSMSResponseDTO != null)
			VodafoneLogger.log("DEBUG", "SMS ResultStatus ::::"
					+ sendSMSResponseDTO.getResultStatusDTO());

	}
	/**
     * For this USE CASE Update Diverts Setting,Proxy call will be performed to save the CallForwarding Information.
     * @param ctn
     * @param subscriptionType
     * @param callForwardList
     * @return The method will return the save call forwarding response
     * @throws WrapSystemException
     * @throws WrapBusinessException
     */
    public static final Outcome updateDiverts(String ctn, String subscriptionType,
            List<CallForward> callForwardList)
            throws WrapSystemException, WrapBusinessException {
        VodafoneLogger.log("INFO", "Start of API updateDiverts");
        BaseVodafoneDTO serviceResponse = null;
        UpdateVoiceSettingsRequestDTO updateVoiceSettingsRequestDTO = null;
        Outcome outcome = null;
        // populateUpdateVoiceSettingsRequestDTO always returns a new request object, so the null
        // check below always passes.
        updateVoiceSettingsRequestDTO = 
        	populateUpdateVoiceSettingsRequestDTO(ctn, subscriptionType, callForwardList);
        if(null != updateVoiceSettingsRequestDTO) {
            updateVoiceSettingsRequestDTO.setServiceName("UpdateVoiceSettings");
            serviceResponse = ProxyServiceFactory
                    .invokeService(updateVoiceSettingsRequestDTO);
            // The outcome stays null when the response is null or lacks a result status or
            // severity.
            if(null != serviceResponse) {
                if(null != serviceResponse.getResultStatusDTO() && null != serviceResponse.getResultStatusDTO().getSeverity()){
                    VodafoneLogger.log("DEBUG", 
                            "Update Voice Setting severity : " + serviceResponse.getResultStatusDTO().getSeverity());
                    // A severity of "S", compared case-insensitively, means success. Any other
                    // severity is handed to the failure mapping.
                    if(serviceResponse.getResultStatusDTO().getSeverity().equalsIgnoreCase("S")) {
                        VodafoneLogger.log("DEBUG", 
                                "Update Voice Setting TIL response is Success");
                        outcome = new Outcome();
                        outcome.setOutcomeTIL(Boolean.TRUE);
                        VodafoneLogger.log("DEBUG", 
                                "outcome values:::::"+ outcome.toString());
                    }
                    else {
                        VodafoneLogger.log("DEBUG", "Update Voice Setting TIL response is of type Warning");
                        // This may return null, for example when the response is not an
                        // UpdateVoiceSettingsResponseDTO or lists no failures.
                        outcome = populateUpdateVoiceSettingsResponseDTO(serviceResponse);
                        if(null != outcome)
                            VodafoneLogger.log("DEBUG", 
                                    "outcome values::"+ outcome.toString());
                    }
                }
            }
        }
        VodafoneLogger.log("INFO", "End of API updateDiverts");
        // Callers must expect null as well as an Outcome whose outcomeTIL may be TRUE, FALSE or
        // unset.
        return outcome;
    }
    
    /**
     * The method will populate the request DTO for Update Diverts Setting Service with the request Parameters.
     * @param ctn
     * @param subscriptionType
     * @param callForwardList
     * @return
     */
    private static final UpdateVoiceSettingsRequestDTO
        populateUpdateVoiceSettingsRequestDTO(String ctn, String subscriptionType, List<CallForward> callForwardList) {
        VodafoneLogger.log("INFO",
                "Start of method populateUpdateVoiceSettingsRequestDTO");
        UpdateVoiceSettingsRequestDTO updateVoiceSettingsRequestDTO = null;
        CallForward callforward = null;
        boolean immediateUnSet = false;
        boolean threeOption = false;
        boolean isEnabled = false;
        DivertsDTO divertsDTO = null;
        List<com.ixvoza.online.eserv.services.request.updatevoicesettings.DivertDTO> divertDTOList = null;
        // The request and the diverts holder are always built. The ctn is set only when it is
        // non-empty and is passed through without the number formatting that the read path
        // applies.
        updateVoiceSettingsRequestDTO = new UpdateVoiceSettingsRequestDTO();
        divertsDTO = new DivertsDTO();
        com.ixvoza.online.eserv.services.request.updatevoicesettings.DivertDTO divertDTO = null;
        VodafoneLogger.log("INFO","logging unused variables typesubscription type ::"+subscriptionType +
				"callforward::"+callforward+"immediateUnSet::"+immediateUnSet+"isEnabled::"+isEnabled);
        
        if (StringHelper.isNotEmpty(ctn)) {
            updateVoiceSettingsRequestDTO.setCtn(ctn);
        }

        // A non-empty list is turned into divert entries one by one. A null or empty list becomes
        // a request to unset every divert.
        if(null != callForwardList && !callForwardList.isEmpty()) {
            for (CallForward callForwardObj : callForwardList) {
                // Subtypes are compared case-insensitively. Each IMMEDIATE entry is expanded by
                // updateRequestForImmediate into one or four entries, depending on its status.
                if(callForwardObj.getSubType().equalsIgnoreCase("IMMEDIATE")) {
                    //creating request for Immediate,
                    //Use case1: "IMMEDIATE": "SET" => "IMMEDIATE": "SET", "NOREPLY": "UNSET", "NOTREACHABLE":"UNSET", "BUSY": "UNSET"
                    //Use case2: "IMMEDIATE": "UNSET" => "IMMEDIATE": "UNSET"
                    divertsDTO.setEnableSubscription(Boolean.TRUE);
                    // The IMMEDIATE-built entries follow the entries gathered earlier in the loop.
                    // For example, [NOREPLY SET, IMMEDIATE SET] sends NOREPLY SET and the four
                    // IMMEDIATE-built entries, as [IMMEDIATE SET, BUSY SET] sends those four plus
                    // BUSY SET, five in all.
                    if (null == divertDTOList) {
                        divertDTOList = new ArrayList<com.ixvoza.online.eserv.services.request.updatevoicesettings.DivertDTO>();
                    }
                    divertDTOList.addAll(updateRequestForImmediate(callForwardObj));
                    divertsDTO.setDivertDTOList(divertDTOList);
                    // threeOption reflects only the last entry processed. A later non-IMMEDIATE
                    // entry sets it back to true.
                    threeOption = false;
                }
                else {
                    //creating request for any one/combination of SubType => "NOREPLY", or "BUSY", or "NOTREACHABLE",
                    //or combination of 2 subtypes => "NOREPLY" & "BUSY", or  "NOREPLY" & "NOTREACHABLE", or "BUSY" & "NOTREACHABLE"
                    //or combination of 3 subTypes => "NOREPLY" & "BUSY" & "NOTREACHABLE"
                    divertDTO = new com.ixvoza.online.eserv.services.request.updatevoicesettings.DivertDTO();
                    // A non-IMMEDIATE entry is copied one-for-one, with its status used as the
                    // action. The caller's notify flag is kept here, while IMMEDIATE-built entries
                    // always send notify true.
                    divertDTO.setSubType(callForwardObj.getSubType());
                    divertDTO.setAction(callForwardObj.getStatus());
                    divertDTO.setIsNotify(callForwardObj.getIsNotify());
                    divertDTO.setFtn(callForwardObj.getCallForwardNo());
                    if (null == divertDTOList) {
                        divertDTOList = new ArrayList<com.ixvoza.online.eserv.services.request.updatevoicesettings.DivertDTO>();
                    }
                    divertDTOList.add(divertDTO);
                    
                    threeOption = true;
                }
            }
        } else {
            // An empty list disables the subscription and sends IMMEDIATE, NOTREACHABLE, NOREPLY
            // and BUSY, all as UNSET.
            divertsDTO.setEnableSubscription(Boolean.FALSE);
            //updateRequestforDonotForward() will send request with DonotForwardCall
            divertDTOList = updateRequestforDonotForward("DoNotForwardCalls",null);
            divertsDTO.setDivertDTOList(divertDTOList);
            threeOption = false;
        }
        
        // When the last entry was not IMMEDIATE, this enables the subscription and attaches the
        // gathered list. For example, [BUSY SET] reaches this block and sends one BUSY SET entry
        // with the subscription enabled.
        if(threeOption) {
        	divertsDTO.setEnableSubscription(Boolean.TRUE);
            divertsDTO.setDivertDTOList(divertDTOList);
        }
        
        // The diverts holder is attached on every path, even when it holds no list.
        updateVoiceSettingsRequestDTO.setDivertsDTO(divertsDTO);
        VodafoneLogger.log("INFO", "End of method populateUpdateVoiceSettingsRequestDTO");
        return updateVoiceSettingsRequestDTO;
    }
    
    /**
     * This method would return the DonotForward Diverts List if passed as a subtype
     * @param subtype
     * @param callForward
     * @return
     */
    private static final List<com.ixvoza.online.eserv.services.request.updatevoicesettings.DivertDTO> updateRequestforDonotForward(String subtype, CallForward callForward){
        VodafoneLogger.log("INFO","Start of method updateRequestforDonotImmediate");
        List<com.ixvoza.online.eserv.services.request.updatevoicesettings.DivertDTO> divertDTOList = null;
        // The order of this list sets the order of the UNSET entries in the request.
        List<String> subTypeString = new ArrayList<String>();
        subTypeString.add("IMMEDIATE");
        subTypeString.add("NOTREACHABLE");
        subTypeString.add("NOREPLY");
        subTypeString.add("BUSY");
        VodafoneLogger.log("INFO","Logging unused variables ::"+callForward);
        com.ixvoza.online.eserv.services.request.updatevoicesettings.DivertDTO divertDTO = null;
        divertDTOList = new ArrayList<com.ixvoza.online.eserv.services.request.updatevoicesettings.DivertDTO>();
        // Only "DoNotForwardCalls", compared case-insensitively, fills the list. Any other subtype
        // returns an empty list rather than null.
        if(subtype.equalsIgnoreCase("DoNotForwardCalls")) { // "IMMEDIATE": "UNSET", "NOREPLY": "UNSET", "NOTREACHABLE":"UNSET", "BUSY": "UNSET"
            for(String subType : subTypeString) {
                divertDTO = new com.ixvoza.online.eserv.services.request.updatevoicesettings.DivertDTO();
                divertDTO.setSubType(subType);
                divertDTO.setAction("UNSET");
                // Every entry here asks for notification and carries no forwarding number.
                divertDTO.setIsNotify(true);
                divertDTOList.add(divertDTO);
            }
        }
        VodafoneLogger.log("INFO","End of method updateRequestforDonotImmediate..");
        return divertDTOList;
    }
    
    /**
     * This method would return the "IMMEDIATE" diverts list based on the "IMMEDIATE" subType
     * @param callForward
     * @return
     */
    private static final List<com.ixvoza.online.eserv.services.request.updatevoicesettings.DivertDTO> updateRequestForImmediate(CallForward callForward) {
        VodafoneLogger.log("INFO","Start of method updateRequestForImmediate");
        List<com.ixvoza.online.eserv.services.request.updatevoicesettings.DivertDTO> divertDTOList = null;
        List<String> subTypeString = new ArrayList<String>();
        subTypeString.add("NOTREACHABLE");
        subTypeString.add("NOREPLY");
        subTypeString.add("BUSY");
        com.ixvoza.online.eserv.services.request.updatevoicesettings.DivertDTO divertDTO = null;
        divertDTOList = new ArrayList<com.ixvoza.online.eserv.services.request.updatevoicesettings.DivertDTO>();
        // This repeats the caller's subtype check, so a non-IMMEDIATE entry passed here yields an
        // empty list.
        if(callForward.getSubType().equalsIgnoreCase("IMMEDIATE")) {
            // SET gives four entries: IMMEDIATE SET with the forwarding number, then NOTREACHABLE,
            // NOREPLY and BUSY as UNSET.
            if(callForward.getStatus().equalsIgnoreCase("SET")) {  // "IMMEDIATE": "SET", "NOREPLY": "UNSET", "NOTREACHABLE":"UNSET", "BUSY": "UNSET"
                divertDTO = new com.ixvoza.online.eserv.services.request.updatevoicesettings.DivertDTO();
                divertDTO.setSubType(callForward.getSubType());
                divertDTO.setAction("SET");
                divertDTO.setIsNotify(true);
                // Only the IMMEDIATE SET entry carries a forwarding number. The UNSET entries
                // built in the loop below have none.
                divertDTO.setFtn(callForward.getCallForwardNo());
                divertDTOList.add(divertDTO);
                for(String subType : subTypeString)
                {
                    divertDTO = new com.ixvoza.online.eserv.services.request.updatevoicesettings.DivertDTO();
                    divertDTO.setSubType(subType);
                    divertDTO.setAction("UNSET");
                    divertDTO.setIsNotify(true);
                    divertDTOList.add(divertDTO);
                }
            }
            else if(callForward.getStatus().equalsIgnoreCase("UNSET")) {  // "IMMEDIATE": "UNSET"
                divertDTO = new com.ixvoza.online.eserv.services.request.updatevoicesettings.DivertDTO();
                divertDTO.setSubType(callForward.getSubType());
                divertDTO.setAction(callForward.getStatus());
                divertDTO.setIsNotify(true);
                divertDTOList.add(divertDTO);
            }
        }
        VodafoneLogger.log("INFO","End of method updateRequestforDonotImmediate");
        return divertDTOList;
    }
    
    /**
     * The method will populate the outcome from the UpdateVoiceSettings Service Response
     * @param serviceResponse
     * @return
     */
    public static final Outcome populateUpdateVoiceSettingsResponseDTO(
            BaseVodafoneDTO serviceResponse) {
        VodafoneLogger.log("INFO",
                "Start of method populateUpdateVoiceSettingsResponseDTO:::");
        UpdateVoiceSettingsResponseDTO updateVoiceSettingsResponseDTO = null;
        Outcome outcome = null;
        // A response of any other type skips the mapping and returns null.
        if(serviceResponse instanceof UpdateVoiceSettingsResponseDTO) {
            updateVoiceSettingsResponseDTO = (UpdateVoiceSettingsResponseDTO) serviceResponse;
            if(null != updateVoiceSettingsResponseDTO.getStatusDTO() && 
                    null != updateVoiceSettingsResponseDTO.getStatusDTO().getFailuresDTOList() &&
                    updateVoiceSettingsResponseDTO.getStatusDTO().getFailuresDTOList().size() > 0){
                outcome = new Outcome(); 
                for (FailuresDTO failuresDTO : updateVoiceSettingsResponseDTO.getStatusDTO().getFailuresDTOList()) {
                    //Check for the failure object which satisfies particular condition
                    if(StringHelper.isNotEmpty(failuresDTO.getElementValue()) && 
                    		StringHelper.isNotEmpty(failuresDTO.getType()) && 
                    		failuresDTO.getType().equalsIgnoreCase("DIVERT") &&
                    		StringHelper.isNotEmpty(failuresDTO.getElementName()) &&
                    		(failuresDTO.getElementName().equalsIgnoreCase("SET") || failuresDTO.getElementName().equalsIgnoreCase("UNSET") ||
                            failuresDTO.getElementName().equalsIgnoreCase("ENABLE") || failuresDTO.getElementName().equalsIgnoreCase("DISABLE"))) {
                        VodafoneLogger.log("DEBUG", "Update Voice Setting is Error");
                        // FALSE is recorded even when the failure has no code. In that case the
                        // loop goes on to look for a later match that has one.
                        outcome.setOutcomeTIL(Boolean.FALSE);
                        if(null != failuresDTO.getCode()){ 
                            // The code is turned into text with String.valueOf before it is stored
                            // as the error code.
                            outcome.setErrorCode(String.valueOf(failuresDTO.getCode()));
                            VodafoneLogger.log("DEBUG", 
                                    "setting ErrorCode from failure: " + outcome.getErrorCode());
                            // First matching failure with an error code decides the outcome
                            return outcome;
                        }
                    }
                }   
            }
        }
        VodafoneLogger.log("INFO",
                "End of method populateUpdateVoiceSettingsResponseDTO:::::");
        // Reached when the response type does not match, when no failure carries a code, or when
        // no failure matches at all.
        return outcome;
    }
}
