/*
 * Turns a front-end session-token request DTO into the backend GenerateOnlineSessionToken message,
 * and maps the backend reply back into a response DTO. preProcess and postProcess override hooks
 * of AbstractBaseServiceAccessor, which the base accessor presumably calls on either side of the
 * backend exchange. preProcess fills the identity section of the message with the username and an
 * optional value expression. postProcess copies the result status, session token and type code
 * across, guarding each level of the nested reply against null. Most of the remaining code only
 * writes debug log lines.
 */
package com.ixvoza.online.eserv.services.generateonlinesessiontoken;

import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.identity.v1.AuthenticateIdentityDataAreaType;
import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.identityebo.v1.AuthenticateIdentityType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerIdentityManagement.GenerateOnlineSessionToken.GenerateOnlineSessionTokenRequest;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerIdentityManagement.GenerateOnlineSessionToken.GenerateOnlineSessionTokenResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.proxylogin.GenerateOnlineSessionTokenRequestDTO;
import com.ixvoza.online.eserv.services.response.proxylogin.GenerateOnlineSessionTokenResponseDTO;

public class GenerateOnlineSessionTokenService extends AbstractBaseServiceAccessor {

	/**
	 * The cast throws ClassCastException if the DTO is of another type, while a null DTO gets
	 * through the cast and ends in the else branch, which returns null. The message always
	 * receives an online-session-token area with an authenticate-identity element, even when the
	 * DTO carries no identity details.
	 */
	protected final EMSCommunication preProcess(BaseVodafoneDTO serviceDTO) {
		GenerateOnlineSessionTokenRequestDTO feRequest = null;
		GenerateOnlineSessionTokenRequest beRequest = null;
		VodafoneLogger.log("DEBUG", getClass().getName(),
				"request received: "+serviceDTO);
		feRequest = (GenerateOnlineSessionTokenRequestDTO) serviceDTO;

		if (null != feRequest) {
			VodafoneLogger.log("DEBUG", getClass().getName(),
					"feRequest received: "+feRequest);
			beRequest = new GenerateOnlineSessionTokenRequest();
			AuthenticateIdentityDataAreaType auth = beRequest.getData().addNewOnlineSessionToken();
			AuthenticateIdentityType identity = auth.addNewAuthenticateIdentity();
			// With no identity DTO the identity element is sent empty: no username is set and no
			// value expression is added.
			if(null != feRequest.getAuthenticateIdentityDTO()){

				identity.setUsername(feRequest.getAuthenticateIdentityDTO().getUserName());

			}
			// The value expression element is created only when both the identity DTO and its
			// nested value expression DTO exist, so the backend never receives an empty
			// expression. The element path and value are copied as they are.
			if (null != feRequest.getAuthenticateIdentityDTO() && null != feRequest.getAuthenticateIdentityDTO().getValueExpressionDTO()) {
				AuthenticateIdentityType.ValueExpression vExpression = identity.addNewValueExpression();

				vExpression.setElementPath(feRequest.getAuthenticateIdentityDTO().getValueExpressionDTO().getElementPath());
				vExpression.setElementValue(feRequest.getAuthenticateIdentityDTO().getValueExpressionDTO().getElememtVlaue());

			}
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "beRequest prepared is: "+beRequest);
			return beRequest;

		} else {
			VodafoneLogger.log("DEBUG", getClass().getName(),
					"feRequest is null");
			return null;
		}
	}

	@Override
	protected final BaseVodafoneDTO postProcess(Object tilResponse) {
		VodafoneLogger.log("DEBUG", getClass().getName(),
				"entering postProcess"+tilResponse);
		GenerateOnlineSessionTokenResponseDTO feResponse = null;
		if (!(tilResponse instanceof GenerateOnlineSessionTokenResponse)) {
			return null;
		}
		GenerateOnlineSessionTokenResponse beResponse = (GenerateOnlineSessionTokenResponse) tilResponse;
		feResponse = new GenerateOnlineSessionTokenResponseDTO();
		uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customeridentitymanagement.generateonlinesessiontoken.GenerateOnlineSessionTokenResponse response =beResponse.getData() ;
		// The result status is copied whenever the reply data exists, even if the token part is
		// missing. The nested checks below it only log which parts arrived.
		if(null != response){
			feResponse.setResultStatusDTO(response.getResultStatus());
			VodafoneLogger.log("DEBUG", getClass().getName(),
					" getOnlineSessionTokenResponse present: "+(null != response.getOnlineSessionTokenResponse()));
			if(null != response.getOnlineSessionTokenResponse() && null != response.getOnlineSessionTokenResponse().getAuthenticateIdentityResponse()){
				VodafoneLogger.log("DEBUG", getClass().getName(),
						"getAuthenticateIdentityResponse present");
				VodafoneLogger.log("DEBUG", getClass().getName(),
						"getOnlineSessionToken present: "+(null != response.getOnlineSessionTokenResponse().getAuthenticateIdentityResponse().getOnlineSessionToken()));
				if(null != response.getOnlineSessionTokenResponse().getAuthenticateIdentityResponse().getOnlineSessionToken()){
					VodafoneLogger.log("DEBUG", getClass().getName(),
							"getOnlineSessionToken received");
				}
			}
		}

		VodafoneLogger.log("DEBUG", getClass().getName(),
				"Before setOnlineSessionToken "	);

		// The token and type code are copied only when data, the online session token response and
		// the authenticate identity response are all present. The token itself may still be null
		// here, and then null is set on the DTO.
		if(null != response && null != response.getOnlineSessionTokenResponse() &&null != response.getOnlineSessionTokenResponse().getAuthenticateIdentityResponse()) {
			VodafoneLogger.log("DEBUG", getClass().getName(),
					"Before setOnlineSessionToken 1"	);
			feResponse.setOnlineSessionToken(response.getOnlineSessionTokenResponse().getAuthenticateIdentityResponse().getOnlineSessionToken());

			VodafoneLogger.log("DEBUG", getClass().getName(),
					"response.getOnlineSessionTokenResponse().getAuthenticateIdentityResponse().getOnlineSessionToken() present -- :"+(null != response.getOnlineSessionTokenResponse().getAuthenticateIdentityResponse().getOnlineSessionToken()));
			VodafoneLogger.log("DEBUG", getClass().getName(),
					"Before setTypeCode "	);
			feResponse.setTypeCode(response.getOnlineSessionTokenResponse().getAuthenticateIdentityResponse().getTypeCode());

			VodafoneLogger.log("DEBUG", getClass().getName(),
					"response.getOnlineSessionTokenResponse().getAuthenticateIdentityResponse().getTypeCode() --- : "+response.getOnlineSessionTokenResponse().getAuthenticateIdentityResponse().getTypeCode());
		}
		VodafoneLogger.log("DEBUG", getClass().getName(),
				"End of PostProcess"	);
		return feResponse;

	}
}
