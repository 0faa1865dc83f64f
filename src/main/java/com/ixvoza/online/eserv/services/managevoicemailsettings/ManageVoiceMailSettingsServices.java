/*
 * Builds a voice-mail settings change request from a ManageVoiceMailSettingsRequestDTO and turns
 * the matching response back into a DTO that holds only its result status. preProcess fills one
 * ManageVoiceMailSettings element with an action code, an application object key, and a
 * specification group. The group is named with the VOICEMAIL constant, and its specifications
 * mirror the DTO's list. postProcess copies the result status when it is present. Neither method
 * keeps state between calls.
 */
package com.ixvoza.online.eserv.services.managevoicemailsettings;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.ActionCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectKeyType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.SpecificationGroupType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.SpecificationType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.servicerequest.v1.ServiceRequestEBOType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.ManageVoiceMailSettings.ManageVoiceMailSettingsRequest;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.ManageVoiceMailSettings.ManageVoiceMailSettingsResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.constants.GetVoiceSettingsConstants;
import com.ixvoza.online.eserv.services.request.managevoicemailsettings.IdentificationDTO;
import com.ixvoza.online.eserv.services.request.managevoicemailsettings.ManageVoiceMailSettingsRequestDTO;
import com.ixvoza.online.eserv.services.request.managevoicemailsettings.SpecificationDTO;
import com.ixvoza.online.eserv.services.response.managevoicemailsettings.ManageVoiceMailSettingsResonseDTO;

public class ManageVoiceMailSettingsServices extends AbstractBaseServiceAccessor {

	/**
	 * The request object is created up front, so a request is returned even when the argument is
	 * null or another DTO type. instanceof is false for null, and in that case no
	 * ManageVoiceMailSettings element is added to the request.
	 */
	@Loggable
	protected final EMSCommunication preProcess(final BaseVodafoneDTO baseVodafoneDTO) throws WrapSystemException,
			WrapBusinessException {

		VodafoneLogger.log("INFO", "ManageVoiceMailSettingsServices :: preProcess :: start");
		ManageVoiceMailSettingsRequestDTO manageVoiceMailSettingsRequestDTO = null;
		final ManageVoiceMailSettingsRequest manageVoiceMailSettingsRequest = new ManageVoiceMailSettingsRequest();
		ServiceRequestEBOType serviceRequestEBOType = null;
		IdentificationDTO identificationDTO = null;
		SpecificationGroupType specificationGroup = null;

		if (baseVodafoneDTO instanceof ManageVoiceMailSettingsRequestDTO) {
			manageVoiceMailSettingsRequestDTO = (ManageVoiceMailSettingsRequestDTO) baseVodafoneDTO;

			serviceRequestEBOType = manageVoiceMailSettingsRequest.getData().addNewManageVoiceMailSettings();

			if (null != manageVoiceMailSettingsRequestDTO.getActionCode()) {
				// The three checks are separate ifs, each comparing without regard to case. An
				// action code that matches none of UPDATE, DELETE or ADD leaves the action code
				// unset.
				if (manageVoiceMailSettingsRequestDTO.getActionCode().equalsIgnoreCase(GetVoiceSettingsConstants.UPDATE.getValue())) {
					serviceRequestEBOType.setActionCode(ActionCodeType.UPDATE);
				}
				if (manageVoiceMailSettingsRequestDTO.getActionCode().equalsIgnoreCase(GetVoiceSettingsConstants.DELETE.getValue())) {
					serviceRequestEBOType.setActionCode(ActionCodeType.DELETE);
				}
				if (manageVoiceMailSettingsRequestDTO.getActionCode().equalsIgnoreCase(GetVoiceSettingsConstants.ADD.getValue())) {
					serviceRequestEBOType.setActionCode(ActionCodeType.ADD);
				}
			}

			if (null != manageVoiceMailSettingsRequestDTO.getIdentificationDTO()) {
				// The identification and its application object key are added whenever an
				// IdentificationDTO is present. If its key DTO is null, the key is still added but
				// has neither an ID nor a context ID.
				final ObjectKeyType appObjectKeyType = serviceRequestEBOType.addNewIdentification()
						.addNewApplicationObjectKey();
				identificationDTO = manageVoiceMailSettingsRequestDTO.getIdentificationDTO();
				if (null != identificationDTO.getApplicationObjectKeyDTO()
						&& null != identificationDTO.getApplicationObjectKeyDTO().getCtnId()) {
					appObjectKeyType.addNewID().setStringValue(identificationDTO.getApplicationObjectKeyDTO().getCtnId());
				}
				if (null != identificationDTO.getApplicationObjectKeyDTO()
						&& null != identificationDTO.getApplicationObjectKeyDTO().getContextId()) {
					appObjectKeyType.addNewContextID()
							.setStringValue(identificationDTO.getApplicationObjectKeyDTO().getContextId());
				}
			}

			// The specification group and its name are added for every accepted DTO, even when it
			// has no specifications.
			specificationGroup = serviceRequestEBOType.addNewSpecificationGroup();
			specificationGroup.addNewName().setStringValue(GetVoiceSettingsConstants.VOICEMAIL.getValue());

			SpecificationType specificationType = null;

			if (null != (manageVoiceMailSettingsRequestDTO.getSpecificationGroupDTO())
					&& null != manageVoiceMailSettingsRequestDTO.getSpecificationGroupDTO().getSpecificationDTO()
					&& manageVoiceMailSettingsRequestDTO.getSpecificationGroupDTO().getSpecificationDTO().size() > 0) {

				for (final SpecificationDTO specificationDTO : manageVoiceMailSettingsRequestDTO
						.getSpecificationGroupDTO().getSpecificationDTO()) {
					// One specification element is added per SpecificationDTO, in list order.
					// Name, value code and value are each set only when non-null. Two DTOs give
					// two specifications, and a DTO whose three fields are all null still gives an
					// empty one.
					specificationType = specificationGroup.addNewSpecification();

					if (null != specificationDTO.getName()) {
						specificationType.addNewName().setStringValue(specificationDTO.getName());
					}
					if (null != specificationDTO.getValueCode()) {
						specificationType.addNewValueCode().setStringValue(specificationDTO.getValueCode());
					}
					if (null != specificationDTO.getValue()) {
						specificationType.addNewValue().setStringValue(specificationDTO.getValue());
					}
				}

			}

		}

		if (null != manageVoiceMailSettingsRequest) {
			try {
				// The XML serialisation here only feeds the debug log. Any exception it throws is
				// logged, and the request is still returned.
				VodafoneLogger.log("DEBUG", "Setting request parameters for manageVoiceMailSettingsRequest"
						+ manageVoiceMailSettingsRequest.toXML());
			}
			catch (Exception e) {
				VodafoneLogger.log("ERROR", "In manageVoiceMailSettingsRequest request JTC Exception block", e);
			}
		}
		else {
			VodafoneLogger.log("DEBUG", "Request parameters manageVoiceMailSettingsRequestDTO is NULL");
		}

		VodafoneLogger.log("INFO", "ManageVoiceMailSettingsServices :: preProcess :: end");
		return manageVoiceMailSettingsRequest;
	}

	/**
	 * Returns null for any argument that is not a ManageVoiceMailSettingsResponse. Otherwise it
	 * returns a new DTO, and sets its result status only when both the data section and its result
	 * status exist.
	 */
	@Loggable
	@Override
	protected final BaseVodafoneDTO postProcess(final Object tilResponse) throws WrapSystemException, WrapBusinessException {
		VodafoneLogger.log("INFO", "ManageVoiceMailSettingsServices :: postProcess :: start");
		ManageVoiceMailSettingsResponse manageVoiceMailSettingsResponse = null;
		ManageVoiceMailSettingsResonseDTO manageVoiceMailSettingsResonseDTO = null;

		if (tilResponse instanceof ManageVoiceMailSettingsResponse) {
			manageVoiceMailSettingsResponse = (ManageVoiceMailSettingsResponse) tilResponse;
			manageVoiceMailSettingsResonseDTO = new ManageVoiceMailSettingsResonseDTO();
			if (null != manageVoiceMailSettingsResponse.getData()
					&& null != manageVoiceMailSettingsResponse.getData().getResultStatus()) {
				manageVoiceMailSettingsResonseDTO.setResultStatusDTO(manageVoiceMailSettingsResponse.getData()
						.getResultStatus());
			}
		}
		VodafoneLogger.log("INFO", "ManageVoiceMailSettingsServices :: postProcess :: end");
		return manageVoiceMailSettingsResonseDTO;
	}

}
