/*
 * Maps a registered-user credential update DTO onto a backend
 * UpdateRegisteredUserCredentialsRequest, and maps the backend reply's result status back into a
 * response DTO. preProcess copies the CTN into a request choice, and the old password, new
 * password and PIN onto the request, each only when present. Neither method keeps state between
 * calls.
 */
package com.ixvoza.online.eserv.services.updateregistereduser;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.UpdateRegisteredUserCredentials.UpdateRegisteredUserCredentialsRequest;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.UpdateRegisteredUserCredentials.UpdateRegisteredUserCredentialsRequestChoice;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.UpdateRegisteredUserCredentials.UpdateRegisteredUserCredentialsResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.updateregistereduser.UpdateRegUserCredRequestDTO;
import com.ixvoza.online.eserv.services.response.updateregistereduser.UpdateRegUserCredResponseDTO;

/**
 * This class is used as a request processing service for updateRegisteredUser
 * 
 */
public class UpdateRegisteredUserService extends AbstractBaseServiceAccessor {
	/**
	 * This method is responsible for forming the request for updateRegisteredUser operation.
	 * @param serviceDTO
	 */
	protected final EMSCommunication preProcess(final BaseVodafoneDTO serviceDTO) {
		UpdateRegUserCredRequestDTO feRequest = null;
		UpdateRegisteredUserCredentialsRequest beRequest = null;
		UpdateRegisteredUserCredentialsRequestChoice requestChoice = null;
		
		
		
		// Any DTO of another type skips all mapping and the method returns null.
		if (serviceDTO instanceof UpdateRegUserCredRequestDTO) {
			feRequest = (UpdateRegUserCredRequestDTO) serviceDTO;
			beRequest = new UpdateRegisteredUserCredentialsRequest();
		
			if(feRequest != null) {
				// The choice object is created only when the CTN passes both checks. Otherwise
				// requestChoice stays null, and that null choice is still set on the request
				// below.
				if(	feRequest.getCtn() != null	&& StringHelper.isNotEmpty(feRequest.getCtn())) 
				{
					requestChoice = new UpdateRegisteredUserCredentialsRequestChoice();
					requestChoice.setCTN(feRequest.getCtn());
				}
			
				beRequest.setUpdateRegisteredUserCredentialsRequestChoice(requestChoice);
				// Each credential field is copied only when it is non-null and passes
				// StringHelper.isNotEmpty. An absent value leaves the matching request field
				// unset.
				if(feRequest.getOldPassword() != null && StringHelper.isNotEmpty(feRequest.getOldPassword())) 
				{
					beRequest.setOldPassword(feRequest.getOldPassword());
				}
				if(feRequest.getNewPassword() != null && StringHelper.isNotEmpty(feRequest.getNewPassword())) 
				{
				
					beRequest.setNewPassword(feRequest.getNewPassword());
				}
				if(feRequest.getPin() != null && StringHelper.isNotEmpty(feRequest.getPin())) 
				{
					beRequest.setPin(feRequest.getPin());
				}
		
			}
			// The request carries passwords and PIN, so its content is not logged
			VodafoneLogger.log("DEBUG", getClass().getName(), "After setting request parameters");
			
		}
		

		return beRequest;
	}
	/**
	 * This method is responsible for formatting the response given by the backend system
	 * @param tilResponse
	 */
	@Override
	protected final BaseVodafoneDTO postProcess(final Object tilResponse) {
		UpdateRegisteredUserCredentialsResponse beResponse = null;
		UpdateRegUserCredResponseDTO feResponse = null;
		// A reply of any other type yields a null DTO. For a matching reply, the DTO is created
		// before the status check, so a reply without a status still returns an empty DTO rather
		// than null.
		if (tilResponse instanceof UpdateRegisteredUserCredentialsResponse) 
		{
			feResponse = new UpdateRegUserCredResponseDTO();
			beResponse = (UpdateRegisteredUserCredentialsResponse) tilResponse;
			if (null != beResponse)
			{
				// The full reply XML is logged at DEBUG before its status is examined.
				VodafoneLogger.log("DEBUG", this.getClass().getName(),"beResponse"+ beResponse.getXMLText());
				if (null != beResponse.getResultStatus())
				{
					feResponse.setResultStatusDTO(beResponse.getResultStatus());
					VodafoneLogger.log("DEBUG", this.getClass().getName(),"beResponse resultstatus"+ beResponse.getResultStatus());
				}
			}
		}
		
		VodafoneLogger.log("DEBUG", getClass().getName(), "overall service response--> "+feResponse);
		return feResponse;
	}
}
