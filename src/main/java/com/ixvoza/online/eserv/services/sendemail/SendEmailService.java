/*
 * Maps a front-end SendEmailRequestDTO into the generated TIB/ems SendEmailRequest in preProcess,
 * and maps a SendEmailResponse back into a SendEmailResponseDTO in postProcess. Inputs of the
 * wrong type make either method return null. XML serialisation errors are logged and never stop
 * the method.
 */
package com.ixvoza.online.eserv.services.sendemail;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.ITIntegration.ApplicationIntegration.ServiceExposure.SendEmail.SendEmailRequest;
import com.tibco.jtc.gen.ITIntegration.ApplicationIntegration.ServiceExposure.SendEmail.SendEmailResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.sendemail.SendEmailRequestDTO;
import com.ixvoza.online.eserv.services.request.sendemail.ToEmailAddress;
import com.ixvoza.online.eserv.services.response.sendemail.SendEmailResponseDTO;

import java.util.Iterator;
import java.util.List;

/**
 * Send-Email implementation of a concrete TIB/ems service accessor.
 * 
 */
public class SendEmailService extends AbstractBaseServiceAccessor {

	/** Method is overridden from Abstract class. This method populates TIB/ems
	 * input.
	 * 
	 * @param baseVodafoneDTO
	 *            Input to the concerned service.
	 * @return EMSCommunication Packed input that acts as input to TIB/ems.
	 * */
	@Loggable
	public final EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO) {
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"request received: " + baseVodafoneDTO);
		SendEmailRequestDTO feRequestDTO = null;
		SendEmailRequest beRequestDTO = null;
		List<ToEmailAddress> toEamilAddressList = null;
		ToEmailAddress toAddress = null;
		// Any other input type, or null, leaves beRequestDTO null, so preProcess returns null.
		if (baseVodafoneDTO instanceof SendEmailRequestDTO) {
			feRequestDTO = (SendEmailRequestDTO) baseVodafoneDTO;
			beRequestDTO = new SendEmailRequest();
			// The sender, subject and body are copied as given, even when null; only the recipient
			// list is filtered.
			beRequestDTO.setFrom(feRequestDTO.getFromEmailAddress());
			// A null or empty recipient list is only logged at debug level, and the request is
			// still returned with no To addresses.
			if (null != feRequestDTO.getToEmailAddress()
					&& !feRequestDTO.getToEmailAddress().isEmpty()) {
				toEamilAddressList = feRequestDTO.getToEmailAddress();
				final Iterator<ToEmailAddress> toEmailAddressItr = toEamilAddressList
						.iterator();
				while (toEmailAddressItr.hasNext()) {
					toAddress = toEmailAddressItr.next();
					// Null entries are skipped while order is kept, so a list of [a, null, b] adds
					// the two recipients a and b; duplicates are added again.
					if (null != toAddress) {
						beRequestDTO.addTo(toAddress.getEmailAddress());
					}
				}
			} else {
				VodafoneLogger
						.log("DEBUG", this.getClass().getName(), "To Eamil address list is null");
			}
			beRequestDTO.setSubject(feRequestDTO.getSubject());
			beRequestDTO.setBody(feRequestDTO.getBody());
		}
		try {
			// This guard is needed because beRequestDTO is null when the input had the wrong type.
			if (null != beRequestDTO) 
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"Send Email Request " + beRequestDTO.toXML());
		} catch (JTCException e) {
			VodafoneLogger.log("ERROR", this.getClass().getName(), "Exception in printing xml:: "+e.getMessage());
		}

		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"preProcess method End");
		return beRequestDTO;
	}

	/** Method is overridden from Abstract class. This method populates
	 * FE(Front End) output.
	 * 
	 * @param tilResponse
	 *            Packed Output from the TIB/ems
	 * @return BaseVodafoneDTO Output DTO from the concerned services.
	 * */
	@Override
	@Loggable
	public final BaseVodafoneDTO postProcess(Object tilResponse) {
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"beResponse: " + tilResponse);
		SendEmailResponse beResponse = null;
		SendEmailResponseDTO feResponse = null;
		if (tilResponse instanceof SendEmailResponse) {
			beResponse = (SendEmailResponse) tilResponse;
			// The DTO is only created when a result status is present, so a SendEmailResponse
			// without a status still makes postProcess return null.
			if(null != beResponse.getResultStatus()){
				feResponse = new SendEmailResponseDTO();
				feResponse.setResultStatusDTO(beResponse.getResultStatus());
			}
			// The response XML is logged whatever the status, and a JTCException only produces an
			// error log entry.
			try {
					VodafoneLogger.log("DEBUG", this.getClass().getName(),
							"beResponse xml: " + beResponse.toXML());
			} catch (JTCException e) {
				VodafoneLogger.log("ERROR", this.getClass().getName(), "Exception in printing response xml "+e.getMessage());
			}
		}
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"feResponse: " + feResponse);
		// The return value is null for a wrong response type or a missing status; callers must
		// check for this.
		return feResponse;
	}
}
