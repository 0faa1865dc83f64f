/*
 * Maps identifier-translation requests and replies between front-end DTOs and backend message
 * objects. preProcess builds one backend identification per entry of the request DTO list, copying
 * only application and alternate keys that carry a context ID. postProcess walks the reply's
 * identifier responses in order and turns each one into an IdentifierResponseDTO holding
 * identification and status DTOs. It uses only the first alternate key, context ID and description
 * of each entry. Both methods return null when given an object of an unexpected type.
 */
package com.ixvoza.online.eserv.services.transformidentifier;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectKeyType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.ITIntegration.DataIntegration.DataTransformation.TransformIdentifier.TransformIdentifierRequest;
import com.tibco.jtc.gen.ITIntegration.DataIntegration.DataTransformation.TransformIdentifier.TransformIdentifierResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.transformidentifier.RequestIdentificationDTO;
import com.ixvoza.online.eserv.services.request.transformidentifier.TransformIdentifierRequestDTO;
import com.ixvoza.online.eserv.services.response.transformidentifier.AlternateObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.transformidentifier.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.transformidentifier.IdentificationDTO;
import com.ixvoza.online.eserv.services.response.transformidentifier.IdentifierResponseDTO;
import com.ixvoza.online.eserv.services.response.transformidentifier.StatusDTO;
import com.ixvoza.online.eserv.services.response.transformidentifier.TransformIdentifierResponseDTO;

import java.util.ArrayList;
import java.util.List;

import uk.co.vodafone.xmlns.map.til.itintegration.dataintegration.datatransformation.transformidentifier.IdentifierResponseType;

public class TransformIdentifierService extends AbstractBaseServiceAccessor
{

	/**
	 * The backend request is built by appending child elements directly to the message's data
	 * part, so nothing is collected before it is returned.
	 */
	protected final EMSCommunication preProcess(final BaseVodafoneDTO baseVodafoneDTO)
	{
		VodafoneLogger.log("INFO", this.getClass().getName(),
				"TransformIdentifier PreProcess has started.");

		TransformIdentifierRequest beRequest = null;
		TransformIdentifierRequestDTO feRequest = null;
		IdentificationType newIdentification = null;
		ObjectKeyType newApplicationObjectKey = null;

		// Any other DTO type, null included, leaves beRequest null, so null is logged and
		// returned.
		if (baseVodafoneDTO instanceof TransformIdentifierRequestDTO)
		{
			feRequest = (TransformIdentifierRequestDTO) baseVodafoneDTO;
			beRequest = new TransformIdentifierRequest();
			if (feRequest.getIdentificationDTOList() != null && !feRequest.getIdentificationDTOList().isEmpty())
			{
				for (RequestIdentificationDTO identification : feRequest.getIdentificationDTOList())
				{
					// Each list entry adds one identification element, even a null entry or one
					// without a usable key. The backend identifications therefore keep the count
					// and order of the front-end list.
					newIdentification = beRequest.getData().addNewIdentification();
					// Without an application-key context ID the identification element stays
					// empty, and neither key is written.
					if (identification != null && identification.getApplicationObjectKey() != null
							&& identification.getApplicationObjectKey().getContextID() != null)
					{
						newApplicationObjectKey = newIdentification.addNewApplicationObjectKey();
						newApplicationObjectKey.addNewContextID().setStringValue(identification.getApplicationObjectKey().getContextID());
						if (identification.getApplicationObjectKey().getTvServiceID() != null)
						{
							// The ID is optional, so a key may carry only its context ID.
							newApplicationObjectKey.addNewID().setStringValue(identification.getApplicationObjectKey().getTvServiceID());
						}
						// The alternate key sits inside the application-key branch, so it is
						// dropped whenever the application key has no context ID. Only its context
						// ID is sent.
						if (identification.getAlternateObjectKey() != null && identification.getAlternateObjectKey().getContextID() != null)
						{
							newIdentification.addNewAlternateObjectKey().addNewContextID()
									.setStringValue(identification.getAlternateObjectKey().getContextID());
						}
					}
				}
			}
		}

		// The message is concatenated with the request itself, so a null request is logged as
		// "null".
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"TransformIdentifier PreProcess request : " + beRequest);

		return beRequest;
	}

	//Converting TransformIdentifierResponse to TransformIdentifierResponseDTO
	@Override
	protected final BaseVodafoneDTO postProcess(final Object tilResponse)
	{
		VodafoneLogger.log("INFO", this.getClass().getName(),
				"TransformIdentifier postProcess has started.");

		TransformIdentifierResponseDTO feResponse = null;
		TransformIdentifierResponse beResponse = null;

		// instanceof is false for null too, so a missing reply also ends here and yields null
		// rather than an empty DTO.
		if (!(tilResponse instanceof TransformIdentifierResponse))
		{
			VodafoneLogger.log("INFO", this.getClass().getName(),
					"TransformIdentifierResponse is NULL");
			return null;
		}
		beResponse = (TransformIdentifierResponse) tilResponse;
		feResponse = new TransformIdentifierResponseDTO();

		final uk.co.vodafone.xmlns.map.til.itintegration.dataintegration.datatransformation.transformidentifier.TransformIdentifierResponse response = beResponse
				.getData();
		IdentifierResponseDTO identifierResponseDTO = null;
		IdentificationDTO identificationDTO = null;
		StatusDTO statusDTO = null;
		ApplicationObjectKeyDTO applicationObjectKeyDTO = null;
		AlternateObjectKeyDTO alternateObjectKeyDTO = null;
		ObjectKeyType singleAlternateObjectKey = null;

		// If the data or its result status is missing, an empty TransformIdentifierResponseDTO is
		// returned rather than null.
		if (response != null && response.getResultStatus() != null)
		{
			feResponse.setResultStatusDTO(response.getResultStatus());
			// The DTO list is attached only when at least one identifier response exists;
			// otherwise it stays unset.
			if (response.getIdentifierResponseArray() != null && response.getIdentifierResponseArray().length != 0)
			{
				final IdentifierResponseType[] identifierResponseList = response.getIdentifierResponseArray();
				final List<IdentifierResponseDTO> identifierResponseDTOList = new ArrayList<IdentifierResponseDTO>();
				// The list is attached before it is filled, so entries added in the loop below
				// reach the DTO through this shared reference.
				feResponse.setIdentifierResponseDTOList(identifierResponseDTOList);
				if (identifierResponseList != null && identifierResponseList.length != 0)
				{

					for (final IdentifierResponseType singleIdentifierResponse : identifierResponseList)
					{
						// Fresh DTOs are made for every entry, so each IdentifierResponseDTO
						// always has non-null identification and status objects, even if both stay
						// empty.
						identificationDTO = new IdentificationDTO();
						statusDTO = new StatusDTO();
						identifierResponseDTO = new IdentifierResponseDTO();
						identifierResponseDTO.setIdentification(identificationDTO);
						identifierResponseDTO.setStatus(statusDTO);
						if (singleIdentifierResponse.getIdentification() != null)
						{
							applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
							identificationDTO.setApplicationObjectKey(applicationObjectKeyDTO);
							// Only the first alternate key is read; any further ones are ignored.
							singleAlternateObjectKey = singleIdentifierResponse.getIdentification().getAlternateObjectKeyArray().length != 0
									? singleIdentifierResponse.getIdentification().getAlternateObjectKeyArray(0) : null;
							if (singleAlternateObjectKey != null)
							{
								alternateObjectKeyDTO = new AlternateObjectKeyDTO();
								// The pseudo ID is copied only when a context ID exists. For
								// example, a key with an ID but no context ID still yields an
								// attached AlternateObjectKeyDTO, with both fields unset.
								if (singleAlternateObjectKey.getContextIDArray() != null
										&& singleAlternateObjectKey.getContextIDArray().length != 0)
								{
									alternateObjectKeyDTO.setContextID(singleAlternateObjectKey.getContextIDArray(0).getStringValue());
									if (singleAlternateObjectKey.getID() != null)
									{
										alternateObjectKeyDTO.setPseudoID(singleAlternateObjectKey.getID().getStringValue());
									}
								}
								identificationDTO.setAlternateObjectKey(alternateObjectKeyDTO);
							}
							// The application key's first context ID is copied only when its ID is
							// present. A key with a context ID alone leaves the attached
							// ApplicationObjectKeyDTO empty.
							if (singleIdentifierResponse.getIdentification().getApplicationObjectKey() != null
									&& singleIdentifierResponse.getIdentification().getApplicationObjectKey().getID() != null)
							{
								applicationObjectKeyDTO.setTvServiceID(singleIdentifierResponse.getIdentification().getApplicationObjectKey()
										.getID().getStringValue());
								if (singleIdentifierResponse.getIdentification().getApplicationObjectKey().getContextIDArray() != null
										&& singleIdentifierResponse.getIdentification().getApplicationObjectKey().getContextIDArray().length != 0)
								{
									applicationObjectKeyDTO.setContextID(singleIdentifierResponse.getIdentification()
											.getApplicationObjectKey().getContextIDArray(0).getStringValue());
								}
							}
						}
						// The reason code and first description are read only when a status code
						// exists, so they are never set without a code.
						if (singleIdentifierResponse.getStatus().getCode() != null)
						{
							statusDTO.setCode(singleIdentifierResponse.getStatus().getCode().getStringValue());
							if (singleIdentifierResponse.getStatus().getReasonCode() != null)
							{
								statusDTO.setReasonCode(singleIdentifierResponse.getStatus().getReasonCode().getStringValue());
							}
							if (singleIdentifierResponse.getStatus().getDescriptionArray() != null
									&& singleIdentifierResponse.getStatus().getDescriptionArray().length != 0)
							{
								statusDTO.setDescription(singleIdentifierResponse.getStatus().getDescriptionArray(0).getStringValue());
							}
						}
						// Entries are appended in the backend array's order.
						identifierResponseDTOList.add(identifierResponseDTO);
					}
				}
			}
		}

		VodafoneLogger.log("INFO", this.getClass().getName(),
				"TransformIdentifier PostProcess feResponse - " + feResponse);

		return feResponse;
	}
}
