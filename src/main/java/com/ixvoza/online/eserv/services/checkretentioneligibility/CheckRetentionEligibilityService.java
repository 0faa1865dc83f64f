/*
 * Translates a front-end retention eligibility request into a backend request, and maps the first
 * entry of the backend reply into a front-end response. preProcess always creates an
 * identification holding an application object key. It fills the key's context id and id when the
 * request carries both non-empty, and falls back to the MSISDN only when the identification DTO or
 * its key DTO is missing. postProcess copies the result status, then reads the MSISDN, three
 * dates, eligibility indicator, reason, type and application object key from list entry zero only,
 * setting each optional field only when it is present. Both methods return null when the argument
 * is not the expected type.
 */
package com.ixvoza.online.eserv.services.checkretentioneligibility;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectKeyType;
import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.retentionebo.v1.RetentionEligibilityResponseType;
import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.retentionebo.v1.RetentionEligibilityType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.CustomerManagement.CustomerIncentivesManagement.IncentivesDefinition.CheckRetentionEligibility.CheckRetentionEligibilityRequest;
import com.tibco.jtc.gen.CustomerManagement.CustomerIncentivesManagement.IncentivesDefinition.CheckRetentionEligibility.CheckRetentionEligibilityResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.checkretentioneligibility.CheckRetentionEligibilityRequestDTO;
import com.ixvoza.online.eserv.services.response.checkretentioneligibility.ApplicatoinObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.checkretentioneligibility.CheckRetentionEligibilityResponseDTO;

public class CheckRetentionEligibilityService extends AbstractBaseServiceAccessor {

	/**
	 * Returns null for any DTO other than CheckRetentionEligibilityRequestDTO; the closing log
	 * line then shows null.
	 */
	protected final EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO) throws WrapSystemException,
			WrapBusinessException {
		
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "Start of preProcess :: ");
		CheckRetentionEligibilityRequest beRequest = null;
		if (baseVodafoneDTO instanceof CheckRetentionEligibilityRequestDTO) {
			CheckRetentionEligibilityRequestDTO feRequest = (CheckRetentionEligibilityRequestDTO) baseVodafoneDTO;
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "CheckRetentionEligibilityRequestDTO :: "+feRequest);
			beRequest = new CheckRetentionEligibilityRequest();
			RetentionEligibilityType chkRtntnElgbltyType = beRequest.getData().addNewRetentionEligibility();

            //creating new Identification
			RetentionEligibilityType.Identification newIdentification = chkRtntnElgbltyType.addNewIdentification();

			// The identification and an empty application object key are added before any input is
			// checked, so the request carries them even when nothing is filled in.
			ObjectKeyType newApplicationObjectKey = newIdentification.addNewApplicationObjectKey();
			
			if (feRequest.getIdentificationRequestDTO()!= null
					&& feRequest.getIdentificationRequestDTO().getApplicationObjectKeyDTO() != null) {
				// Both the id and the context id must be non-null and non-empty. If either check
				// fails, nothing is written and the MSISDN branch is not tried either, because
				// that else belongs to the outer check; for example, id "X" with an empty context
				// id sends an empty key and no MSISDN.
				if (feRequest.getIdentificationRequestDTO().getApplicationObjectKeyDTO().getId()!=null 
						&& 	!(feRequest.getIdentificationRequestDTO().getApplicationObjectKeyDTO().getId()).isEmpty() && 
						feRequest.getIdentificationRequestDTO().getApplicationObjectKeyDTO().getContextID() != null 
						&& 	!(feRequest.getIdentificationRequestDTO().getApplicationObjectKeyDTO().getContextID()).isEmpty()) 
				{
					
					// A null key is only logged; the request is still returned without
					// identifiers.
					if (null == newApplicationObjectKey) 
					{
						VodafoneLogger.log("DEBUG", this.getClass().getName(), "newApplicationObjectKey :: is null");
						  
					} else 
					{
						newApplicationObjectKey.addNewContextID()
								.setStringValue(feRequest.getIdentificationRequestDTO().getApplicationObjectKeyDTO().getContextID());
						
						newApplicationObjectKey.addNewID()
								.setStringValue(feRequest.getIdentificationRequestDTO().getApplicationObjectKeyDTO().getId());
					}
			    }

			}
			
			else if (null != feRequest.getMsisdn()) {
				VodafoneLogger.log("DEBUG", this.getClass().getName(), "if (null != feRequest.getMsisdn()) :: "+(null != feRequest.getMsisdn()));
				// The MSISDN is set on the identification itself, next to the empty application
				// object key created above.
				newIdentification.addNewMSISDN().setStringValue(feRequest.getMsisdn());
			}

		}
		
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "End of preProcess :: "+beRequest);
		
		return beRequest;
	}

	@Override
	protected final BaseVodafoneDTO postProcess(Object tilResponse) throws WrapSystemException, WrapBusinessException {

		VodafoneLogger.log("DEBUG", this.getClass().getName(), "Start of postProcess :: ");
		// Left null, and returned as null, when the reply is not a
		// CheckRetentionEligibilityResponse.
		CheckRetentionEligibilityResponseDTO feResponse = null;
		
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "if (tilResponse instanceofCheckRetentionEligibilityResponse) :: "+(tilResponse instanceof CheckRetentionEligibilityResponse));
		
		if (tilResponse instanceof CheckRetentionEligibilityResponse) {
			CheckRetentionEligibilityResponse beResponse = (CheckRetentionEligibilityResponse) tilResponse;
			feResponse = new CheckRetentionEligibilityResponseDTO();
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "(null != beResponse.getData().getResultStatus()) :: "+(null != beResponse.getData() && null != beResponse.getData().getResultStatus()));
			// The result status is copied independently of the eligibility list, so it is kept
			// even when the list is missing or empty.
			if (null != beResponse.getData() && null != beResponse.getData().getResultStatus()) {
				feResponse.setResultStatusDTO(beResponse.getData().getResultStatus());
			}

			VodafoneLogger.log("DEBUG", this.getClass().getName(), "(null != beResponse.getData()) :: "+(null != beResponse.getData()));
			if ((null != beResponse.getData()) ) {

				RetentionEligibilityResponseType[] retentionEligibilityTypeArray = beResponse.getData().getRetentionEligibilityListArray();
				VodafoneLogger.log("DEBUG", this.getClass().getName(), "(null != retentionEligibilityTypeArray) :: "+(null != retentionEligibilityTypeArray));
							
				if (null != retentionEligibilityTypeArray && retentionEligibilityTypeArray.length > 0) {
					VodafoneLogger.log("DEBUG", this.getClass().getName(), "retentionEligibilityTypeArray.length :: "+retentionEligibilityTypeArray.length);
					// Only the first entry is mapped; with three entries, the second and third are
					// ignored.
					RetentionEligibilityResponseType retntnElgbltyRspnsTp = retentionEligibilityTypeArray[0];
					if (null != retntnElgbltyRspnsTp.getMSISDN()) {
						feResponse.setMsisdn(retntnElgbltyRspnsTp.getMSISDN().getStringValue());
						VodafoneLogger.log("DEBUG", this.getClass().getName(), "retntnElgbltyRspnsTp.getMSISDN().toString() :: "+retntnElgbltyRspnsTp.getMSISDN().getStringValue());
					}
					if (null != retntnElgbltyRspnsTp.getNormalStartDate()) {
						// Each date is copied through getTime() only when it is present; missing
						// dates leave the DTO field unset.
						feResponse.setNormalStartDate(retntnElgbltyRspnsTp.getNormalStartDate().getTime());
						VodafoneLogger.log("DEBUG", this.getClass().getName(), "retntnElgbltyRspnsTp.getNormalStartDate().getTime() :: "+retntnElgbltyRspnsTp.getNormalStartDate().getTime());
					}
					if (null != retntnElgbltyRspnsTp.getContractExpiryDate()) {
						feResponse.setContractExpiryDate(retntnElgbltyRspnsTp.getContractExpiryDate().getTime());
						VodafoneLogger.log("DEBUG", this.getClass().getName(), "retntnElgbltyRspnsTp.getContractExpiryDate().getTime() :: "+retntnElgbltyRspnsTp.getContractExpiryDate().getTime());
					}
					// The eligibility indicator is copied without a presence check, unlike the
					// fields around it.
					feResponse.setEligibilityIndicator(retntnElgbltyRspnsTp.getEligibilityIndicator());
					VodafoneLogger.log("DEBUG", this.getClass().getName(), "retntnElgbltyRspnsTp.getEligibilityIndicator() :: "+retntnElgbltyRspnsTp.getEligibilityIndicator());
					if (null != retntnElgbltyRspnsTp.getReason()) {
						feResponse.setReason(retntnElgbltyRspnsTp.getReason().getStringValue());
						VodafoneLogger.log("DEBUG", this.getClass().getName(), "retntnElgbltyRspnsTp.getReason().toString() :: "+retntnElgbltyRspnsTp.getReason().getStringValue());
					}
					if (null != retntnElgbltyRspnsTp.getType()) {
						feResponse.setType(retntnElgbltyRspnsTp.getType().getStringValue());
						VodafoneLogger.log("DEBUG", this.getClass().getName(), "retntnElgbltyRspnsTp.getType().toString() :: "+retntnElgbltyRspnsTp.getType().getStringValue());
					}
					if (null != retntnElgbltyRspnsTp.getEarlyStartDate()) {
						feResponse.setEarlyStartDate(retntnElgbltyRspnsTp.getEarlyStartDate().getTime());
						VodafoneLogger.log("DEBUG", this.getClass().getName(), "retntnElgbltyRspnsTp.getEarlyStartDate().getTime() :: "+retntnElgbltyRspnsTp.getEarlyStartDate().getTime());
					}
					// The key is mapped only when it has an ID and at least one context id. Only
					// the first context id is used, so context ids [C1, C2] with ID K give context
					// C1 and id K.
					if (retntnElgbltyRspnsTp.getApplicationObjectKey() != null && retntnElgbltyRspnsTp.getApplicationObjectKey().getID() != null 
							&& retntnElgbltyRspnsTp.getApplicationObjectKey().getContextIDArray().length != 0) {
						
						ApplicatoinObjectKeyDTO applicatoinObjectKey = new ApplicatoinObjectKeyDTO();
						applicatoinObjectKey.setContextID(
								retntnElgbltyRspnsTp.getApplicationObjectKey().getContextIDArray(0).getStringValue());
						applicatoinObjectKey.setId(retntnElgbltyRspnsTp.getApplicationObjectKey().getID().getStringValue());
						feResponse.setApplicationObjectKey(applicatoinObjectKey);
					
					}
					
				}
			}

		}
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "End of postProcess :: ");
		// Null when the reply type did not match; otherwise the DTO holds whichever fields were
		// present in the first list entry, plus the result status.
		return feResponse;
	}

}
