/*
 * Converts a voice mail settings request DTO into a backend GetVoiceMailSettingsRequest, and
 * converts the backend response back into a GetVoiceMailSettingsResposeDTO. preProcess copies the
 * application object key, an ID plus a context ID, into a new identification element. postProcess
 * rebuilds the result status, the identification, a named specification group with its name/value
 * entries, and a status code, each only when the response holds it. The two methods share no
 * fields and each works only on its argument, so they can be called in any order. Input of the
 * wrong type is not rejected: preProcess returns an empty request and postProcess returns null.
 */
package com.ixvoza.online.eserv.services.getVoiceMailSettings;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectKeyType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.SpecificationType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.servicerequest.v1.ServiceRequestEBOType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetVoiceMailSettings.GetVoiceMailSettingsRequest;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetVoiceMailSettings.GetVoiceMailSettingsResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getVoiceMailSetting.GetVoiceMailSettingsDTO;
import com.ixvoza.online.eserv.services.request.getVoiceMailSetting.GetVoiceMailSettingsRequestDTO;
import com.ixvoza.online.eserv.services.response.getVoiceMailSetting.GetVoiceMailSettingsResposeDTO;
import com.ixvoza.online.eserv.services.response.getVoiceMailSetting.SpecificationDTO;
import com.ixvoza.online.eserv.services.response.getVoiceMailSetting.SpecificationGroupDTO;
import com.ixvoza.online.eserv.services.response.getVoiceMailSetting.StatusDTO;
import com.ixvoza.online.eserv.services.response.getVoiceMailSetting.VoiceMailSettingsDTO;
import com.ixvoza.online.eserv.services.response.updatecontentcontrol.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.updatecontentcontrol.IdentificationDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to Get the Voice Mail Settings Service
 * 
 */
public class GetVoiceMailSettingsService extends AbstractBaseServiceAccessor {

	/**
	 * The preProcess() to prepare the GetVoiceMailSettings Service request
	 * 
	 * @param serviceDTO
	 * 
	 * @return the EMSCommunication
	 * 
	 * @see com.ixvoza.online.eserv.framework.jtc.accessor
	 *      .AbstractBaseServiceAccessor#preProcess
	 * (com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO)
	 */
	@Loggable
	protected final EMSCommunication preProcess(final BaseVodafoneDTO serviceDTO) {

		VodafoneLogger.log("DEBUG",
				"Start of GetVoiceMailSettingsRequest ---> preProcess");

		// Created before the try so that it is returned in every case: when the DTO has the wrong
		// type, has no settings, or a JTCException is caught. The caller then receives an empty
		// request, never null.
		final GetVoiceMailSettingsRequest beRequest = new GetVoiceMailSettingsRequest();
		GetVoiceMailSettingsRequestDTO feRequest = null;

		ServiceRequestEBOType beGetVoiceMailSettings = null;
		ObjectKeyType beApplicationObjectKey = null;

		try {

			// Any other DTO type skips all mapping, and the empty request is returned unchanged.
			if (serviceDTO instanceof GetVoiceMailSettingsRequestDTO) {

				VodafoneLogger
						.log("DEBUG",
								"Setting request parameters for GetVoiceMailSettingsRequest");
				feRequest = (GetVoiceMailSettingsRequestDTO) serviceDTO;

				GetVoiceMailSettingsDTO getVoiceMailSettingsDTO = null;
				getVoiceMailSettingsDTO = feRequest.getGetVoiceMailSettings();

				if (getVoiceMailSettingsDTO != null) {

					// The GetVoiceMailSettings element is added as soon as the settings DTO
					// exists. When the identification or its key is missing, the request still
					// carries this element with no identification in it.
					beGetVoiceMailSettings = beRequest.getData()
							.addNewGetVoiceMailSettings();

					if (getVoiceMailSettingsDTO.getIdentificationDTO() != null
							&& getVoiceMailSettingsDTO.getIdentificationDTO()
									.getApplicationObjectKeyDTO() != null) {

						final String uniqueId = getVoiceMailSettingsDTO
								.getIdentificationDTO()
								.getApplicationObjectKeyDTO().getId();

						final String contextID = getVoiceMailSettingsDTO
								.getIdentificationDTO()
								.getApplicationObjectKeyDTO().getContextID();

						VodafoneLogger
								.log("DEBUG",
										"GetVoiceMailSettings contextId from preprocess is::"
												+ contextID);

						// The identification is added when at least one of the two keys is
						// present. Both setters then run, so the missing key is passed as null as
						// it stands. For example, ID "123" with a null context ID still writes
						// both the ID and the context ID elements.
						if (null != uniqueId || null != contextID) {

							final IdentificationType beNewIdentification = beGetVoiceMailSettings
									.addNewIdentification();

							beApplicationObjectKey = beNewIdentification
									.addNewApplicationObjectKey();
							// The application key holds exactly one ID and one context ID, written
							// in that order.
							beApplicationObjectKey.addNewID().setStringValue(
									uniqueId);
							beApplicationObjectKey.addNewContextID()
									.setStringValue(contextID);
						}

					}

				}

			}

			if (null != beRequest) {
				VodafoneLogger.log("DEBUG",
						"GetVoiceMailSettingsRequest beRequest: "
								+ beRequest.toXML());
			}

		} catch (final JTCException jtcException) {

			// Any JTCException raised inside the try is logged and swallowed, not rethrown, and
			// the partly built request below is still returned.
			VodafoneLogger
					.log("ERROR",
							"JTCException occured " + jtcException.getMessage());
		}
		return beRequest;
	}

	/**
	 * The postProcess() to prepare the GetVoiceMailSettings Response.
	 * 
	 * @param tilResponse
	 *            the object
	 * 
	 * @throws WrapSystemException
	 *             the WrapSystemException
	 * 
	 * @throws WrapBusinessException
	 *             the WrapBusinessException
	 * 
	 * @return the baseVodafoneDTO
	 * 
	 * @see com.ixvoza.online.eserv.framework.jtc.accessor .
	 *      AbstractBaseServiceAccessor#postProcess(java.lang.Object)
	 */
	@Override
	@Loggable
	protected final BaseVodafoneDTO postProcess(Object tilResponse)
			throws WrapSystemException, WrapBusinessException {

		VodafoneLogger
				.log("DEBUG",
						"Start of PurchaseContentSubscriptionServiceResponse ---> postProcess");

		GetVoiceMailSettingsResponse beResponse = null;
		GetVoiceMailSettingsResposeDTO feResponse = null;

		ObjectKeyType applicationObjectKey = null;
		VoiceMailSettingsDTO voiceMailSettingsDTO = null;
		IdentificationDTO identification = null;
		ApplicationObjectKeyDTO applicationObjectKeyDTO = null;

		SpecificationGroupDTO specificationGroupDTO = null;
		SpecificationDTO specificationDTO = null;
		List<SpecificationDTO> specificationDTOList = null;

		StatusDTO status = null;

		// Fully qualified because its simple name clashes with the imported response class. This
		// is the data payload type returned by beResponse.getData().
		uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.getvoicemailsettings.GetVoiceMailSettingsResponse dataResponse = null;

		// A null or differently typed response skips all mapping, and the method returns null.
		if (tilResponse instanceof GetVoiceMailSettingsResponse) {

			beResponse = (GetVoiceMailSettingsResponse) tilResponse;

			if (null != beResponse && null != beResponse.getData()) {

				// The response DTO exists only when the backend data is present. Without data the
				// method returns null, not an empty DTO.
				feResponse = new GetVoiceMailSettingsResposeDTO();
				dataResponse = beResponse.getData();

				// setting ResultStatus
				feResponse.setResultStatusDTO(dataResponse.getResultStatus());

				// Attached to feResponse only inside the VoiceMailSettings branch below. A
				// response without that section yields a DTO with a result status but no settings.
				voiceMailSettingsDTO = new VoiceMailSettingsDTO();

				if (null != beResponse.getData().getVoiceMailSettings()) {

					if (null != beResponse.getData().getVoiceMailSettings()
							.getIdentification()) {

						// Built whenever the identification element exists. If it has no
						// application object key, the DTO still gets an identification whose key
						// DTO is null.
						identification = new IdentificationDTO();
						applicationObjectKey = beResponse.getData()
								.getVoiceMailSettings().getIdentification()
								.getApplicationObjectKey();

						if (null != applicationObjectKey) {

							applicationObjectKeyDTO = new ApplicationObjectKeyDTO();

							if (null != applicationObjectKey.getID()
									&& null != applicationObjectKey.getID()
											.toString()) {

								applicationObjectKeyDTO
										.setId(applicationObjectKey.getID()
												.getStringValue());

								VodafoneLogger
										.log("DEBUG",
												"GetVoiceMailSetting CtnID from postprocess is::"
														+ applicationObjectKeyDTO
																.getId());

							}

							// The length is tested first, so getContextIDArray(0) cannot go out of
							// bounds. Only the first context ID is copied and any further entries
							// are ignored.
							if (applicationObjectKey.getContextIDArray().length > 0
									&& null != applicationObjectKey
									.getContextIDArray(0)
									&& null != applicationObjectKey
											.getContextIDArray(0).toString()) {

								applicationObjectKeyDTO
										.setContextID(applicationObjectKey
												.getContextIDArray(0)
												.getStringValue());

								VodafoneLogger
										.log("DEBUG",
												"GetVoiceMailSetting ContextID from postprocess is::"
														+ applicationObjectKeyDTO
																.getContextID());
							}

						}

						identification
								.setApplicationObjectKeyDTO(applicationObjectKeyDTO);

						voiceMailSettingsDTO.setIdentification(identification);
					}

					if (null != beResponse.getData().getVoiceMailSettings()
							.getSpecificationGroup()) {

						specificationGroupDTO = new SpecificationGroupDTO();

						// The group name is read straight from the group element, with no presence
						// check of its own.
						specificationGroupDTO.setName(dataResponse
								.getVoiceMailSettings().getSpecificationGroup()
								.getName().getStringValue());

						if (null != beResponse.getData()
								.getVoiceMailSettings().getSpecificationGroup()
								.getSpecificationArray()
								&& beResponse.getData().getVoiceMailSettings()
										.getSpecificationGroup()
										.getSpecificationArray().length > 0) {

							// The list is created only for a non-empty array. With zero
							// specifications the group DTO keeps its name, but its specification
							// list is never set.
							specificationDTOList = new ArrayList<>();

							for (final SpecificationType specificationArray : beResponse
									.getData().getVoiceMailSettings()
									.getSpecificationGroup()
									.getSpecificationArray()) {

								// Each backend specification becomes one SpecificationDTO, in
								// array order. The entry is added even when both its name and its
								// value are absent.
								specificationDTO = new SpecificationDTO();

								if (null != specificationArray.getName()) {
									specificationDTO.setName(specificationArray
											.getName().getStringValue());
								}

								// Only the first value is used, and only when it is non-empty. For
								// example, values ["", "x"] leave the DTO's value unset, because
								// index 1 is never examined.
								if (specificationArray.getValueArray().length > 0
										&& null != specificationArray.getValueArray(0)
										&& specificationArray.getValueArray(0)
												.length() > 0) {
									specificationDTO.setValue(specificationArray
											.getValueArray(0).toString());
								}
								specificationDTOList.add(specificationDTO);
							}

							specificationGroupDTO
									.setSpecificationList(specificationDTOList);

						}

						voiceMailSettingsDTO
								.setSpecificationGroup(specificationGroupDTO);
					}
					// status

					if (null != beResponse.getData().getVoiceMailSettings()
							.getStatus()) {

						if (null != beResponse.getData().getVoiceMailSettings()
								.getStatus().getCode()) {
							// A StatusDTO exists only when a code is present. Otherwise status is
							// still null here, so the settings receive a null status while the log
							// line below still runs.
							status = new StatusDTO();
							status.setCode(beResponse.getData()
									.getVoiceMailSettings().getStatus()
									.getCode().getStringValue());
						}
						voiceMailSettingsDTO.setStatus(status);
						VodafoneLogger
								.log("DEBUG",
										"GetVoiceMailSetting Status from postprocess is::"
												+ voiceMailSettingsDTO
														.getStatus());
					}

					if (null != voiceMailSettingsDTO) {
						feResponse.setVoiceMailSettings(voiceMailSettingsDTO);
					}
				}

			}
		}
		return feResponse;
	}
}
