/*
 * Converts between the application's voice-settings DTOs and the generated voice-settings message
 * types. preProcess copies the CTN, IMSI and parameter types from a GetVoiceSettingsRequestDTO
 * into a new GetVoiceSettingsRequest. postProcess reads a GetVoiceSettingsResponse into a
 * GetVoiceSettingsResponseDTO, and it replaces enumerated fields with the matching values from
 * GetVoiceSettingsConstants. The two methods share no fields and each works only on its argument
 * and its own locals, so neither depends on the other having run.
 */
package com.ixvoza.online.eserv.services.getvoicesettings;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetVoiceSettings.GetVoiceSettingsRequest;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetVoiceSettings.GetVoiceSettingsResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.constants.GetVoiceSettingsConstants;
import com.ixvoza.online.eserv.services.request.getvoicesettings.GetVoiceSettingsRequestDTO;
import com.ixvoza.online.eserv.services.request.getvoicesettings.ParameterDTO;
import com.ixvoza.online.eserv.services.response.getvoicesettings.DivertDTO;
import com.ixvoza.online.eserv.services.response.getvoicesettings.DivertsDTO;
import com.ixvoza.online.eserv.services.response.getvoicesettings.GetVoiceSettingsResponseDTO;
import com.ixvoza.online.eserv.services.response.getvoicesettings.LCIDTO;

import java.util.ArrayList;
import java.util.List;

import uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.getvoicesettings.Divert;

public class GetVoiceSettingsService extends AbstractBaseServiceAccessor {

	/**
	 * Returns null when the argument is null or any other DTO type, so no request is built for it.
	 * Otherwise the returned request carries only the fields that were present and non-empty in
	 * the DTO.
	 */
	protected final EMSCommunication preProcess(final BaseVodafoneDTO baseVodafoneDTO)
			throws WrapSystemException, WrapBusinessException {

		VodafoneLogger.log("INFO", "Start of GetVoiceSettings preProcess :: ");

		GetVoiceSettingsRequest getVoiceSettingsRequest = null;
		GetVoiceSettingsRequestDTO getVoiceSettingsRequestDTO = null;

		if (null != baseVodafoneDTO && baseVodafoneDTO instanceof GetVoiceSettingsRequestDTO) {

			getVoiceSettingsRequestDTO = (GetVoiceSettingsRequestDTO) baseVodafoneDTO;

			getVoiceSettingsRequest = new GetVoiceSettingsRequest();

			// An empty string is treated like null, so an empty CTN or IMSI leaves that element
			// unset rather than sending an empty value.
			if (null != getVoiceSettingsRequestDTO.getCtn() && !getVoiceSettingsRequestDTO.getCtn().isEmpty()) {
				getVoiceSettingsRequest.getData().setCTN(getVoiceSettingsRequestDTO.getCtn());
			}

			if (null != getVoiceSettingsRequestDTO.getImsi() && !getVoiceSettingsRequestDTO.getImsi().isEmpty()) {
				getVoiceSettingsRequest.getData().setIMSI(getVoiceSettingsRequestDTO.getImsi());
			}

			if (null != getVoiceSettingsRequestDTO.getParameter() && getVoiceSettingsRequestDTO.getParameter().size() > 0) {

				// Each ParameterDTO adds one parameter element in list order, and only its type is
				// copied. Three DTOs give three parameter elements.
				for (final ParameterDTO parameter : getVoiceSettingsRequestDTO.getParameter()) {
					getVoiceSettingsRequest.getData().addNewParameter().setType(parameter.getType());
				}
			}
		}

		if (null != getVoiceSettingsRequest) {
			// toXML can throw JTCException. Catching it here means a serialisation failure only
			// loses the debug log line, and the request is still returned.
			try {
				VodafoneLogger.log("DEBUG", "getVoiceSettingsRequest :: " + getVoiceSettingsRequest.toXML());
			}
			catch (final JTCException e) {
				VodafoneLogger.log("ERROR", "JTCException while logging Request :: " + e.getMessage());
			}
		}

		VodafoneLogger.log("INFO", "End of GetVoiceSettings preProcess :: ");
		return getVoiceSettingsRequest;

	}

	/**
	 * Returns null when the argument is not a GetVoiceSettingsResponse, and an empty DTO when the
	 * response has no data section. Any exception thrown while mapping is caught below and logged,
	 * and the DTO is returned in whatever state it had reached. A caller may therefore receive a
	 * partly filled DTO.
	 */
	@Override
	protected final BaseVodafoneDTO postProcess(final Object object) throws WrapSystemException, WrapBusinessException {

		VodafoneLogger.log("INFO", "Start of GetVoiceSettings postProcess :: ");

		GetVoiceSettingsResponse getVoiceSettingsResponse = null;
		GetVoiceSettingsResponseDTO getVoiceSettingsResponseDTO = null;
		List<DivertDTO> divertDTOList = null;
		DivertsDTO divertsDTO = null;
		LCIDTO lcidto = null;
		DivertDTO divertDTO = null;
		uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.getvoicesettings.GetVoiceSettingsResponse.Diverts diverts = null;

		try {
			if (null != object && object instanceof GetVoiceSettingsResponse) {
				getVoiceSettingsResponse = (GetVoiceSettingsResponse) object;

				getVoiceSettingsResponseDTO = new GetVoiceSettingsResponseDTO();

				if (null != getVoiceSettingsResponse.getData()) {
					VodafoneLogger.log("INFO", "getVoiceSettingsResponse.getData() is not NULL");

					if (null != getVoiceSettingsResponse.getData().getResultStatus()) {
						getVoiceSettingsResponseDTO
								.setResultStatusDTO(getVoiceSettingsResponse.getData().getResultStatus());
					}

					if (null != getVoiceSettingsResponse.getData().getCTN()
							&& !getVoiceSettingsResponse.getData().getCTN().isEmpty()) {
						getVoiceSettingsResponseDTO.setCtn(getVoiceSettingsResponse.getData().getCTN());
					}

					if (null != getVoiceSettingsResponse.getData().getIMSI()
							&& !getVoiceSettingsResponse.getData().getIMSI().isEmpty()) {
						getVoiceSettingsResponseDTO.setImsi(getVoiceSettingsResponse.getData().getIMSI());
					}

					if (null != getVoiceSettingsResponse.getData().getIMEI()
							&& !getVoiceSettingsResponse.getData().getIMEI().isEmpty()) {
						getVoiceSettingsResponseDTO.setImei(getVoiceSettingsResponse.getData().getIMEI());
					}

					if (null != getVoiceSettingsResponse.getData().getIMEISV()
							&& !getVoiceSettingsResponse.getData().getIMEISV().isEmpty()) {
						getVoiceSettingsResponseDTO.setImeisv(getVoiceSettingsResponse.getData().getIMEISV());
					}

					// The CLI enum is matched by its string form against three constants, ignoring
					// case, and the constant's own value is stored. The stored casing therefore
					// follows the constant rather than the response. A value that matches none of
					// them leaves cli unset.
					if (null != getVoiceSettingsResponse.getData().getCLI()) {
						VodafoneLogger.log("INFO", "getCLI Not Null!!!");
						if (GetVoiceSettingsConstants.RESTRICTED.getValue().equalsIgnoreCase(
								getVoiceSettingsResponse.getData().getCLI().toString())) {
							getVoiceSettingsResponseDTO.setCli(GetVoiceSettingsConstants.RESTRICTED.getValue());
						}
						else if (GetVoiceSettingsConstants.WITHHELD.getValue().equalsIgnoreCase(
								getVoiceSettingsResponse.getData().getCLI().toString())) {
							getVoiceSettingsResponseDTO.setCli(GetVoiceSettingsConstants.WITHHELD.getValue());
						}
						else if (GetVoiceSettingsConstants.ALLOWED.getValue().equalsIgnoreCase(
								getVoiceSettingsResponse.getData().getCLI().toString())) {
							getVoiceSettingsResponseDTO.setCli(GetVoiceSettingsConstants.ALLOWED.getValue());
						}
					}

					// FNP is copied through unchanged, with no emptiness check.
					if (null != getVoiceSettingsResponse.getData().getFNP()) {
						getVoiceSettingsResponseDTO.setFnp(getVoiceSettingsResponse.getData().getFNP());
					}

					// The list is created only when a diverts section exists. An entry is added
					// for every Divert, even if none of its optional fields matched.
					if (null != getVoiceSettingsResponse.getData().getDiverts()) {
						diverts = getVoiceSettingsResponse.getData().getDiverts();
						divertDTOList = new ArrayList<DivertDTO>();

						for (final Divert divert : diverts.getDivertArray()) {
							divertDTO = new DivertDTO();
							// isNotify is copied unconditionally. NAI, status and sub-type below
							// use the same case-insensitive matching as CLI, and an unrecognised
							// value stays unset on the DTO.
							divertDTO.setIsNotify(divert.getIsNotify());
							if (null != divert.getNAI()) {
								VodafoneLogger.log("INFO", "divert.getNAI Not Null ");
								if (GetVoiceSettingsConstants.INTERNATIONAL.getValue().equalsIgnoreCase(
										divert.getNAI().toString())) {
									divertDTO.setNai(GetVoiceSettingsConstants.INTERNATIONAL.getValue());
								}
								else if (GetVoiceSettingsConstants.UNKNOWN.getValue().equalsIgnoreCase(
										divert.getNAI().toString())) {
									divertDTO.setNai(GetVoiceSettingsConstants.UNKNOWN.getValue());
								}
							}
							if (null != divert.getStatus()) {
								if (GetVoiceSettingsConstants.SET.getValue().equalsIgnoreCase(divert.getStatus().toString())) {
									divertDTO.setStatus(GetVoiceSettingsConstants.SET.getValue());
								}
								else if (GetVoiceSettingsConstants.UNSET.getValue().equalsIgnoreCase(
										divert.getStatus().toString())) {
									divertDTO.setStatus(GetVoiceSettingsConstants.UNSET.getValue());
								}
							}

							if (null != divert.getFTN() && !divert.getFTN().isEmpty()) {

								divertDTO.setFtn(divert.getFTN());
							}
							if (null != divert.getSubType()) {
								if (GetVoiceSettingsConstants.BUSY.getValue().equalsIgnoreCase(divert.getSubType().toString())) {
									divertDTO.setSubType(GetVoiceSettingsConstants.BUSY.getValue());
								}
								else if (GetVoiceSettingsConstants.IMMEDIATE.getValue().equalsIgnoreCase(
										divert.getSubType().toString())) {
									divertDTO.setSubType(GetVoiceSettingsConstants.IMMEDIATE.getValue());
								}
								else if (GetVoiceSettingsConstants.NOREPLY.getValue().equalsIgnoreCase(
										divert.getSubType().toString())) {
									divertDTO.setSubType(GetVoiceSettingsConstants.NOREPLY.getValue());
								}
								else if (GetVoiceSettingsConstants.NOTREACHABLE.getValue().equalsIgnoreCase(
										divert.getSubType().toString())) {
									divertDTO.setSubType(GetVoiceSettingsConstants.NOTREACHABLE.getValue());
								}
							}
							divertDTOList.add(divertDTO);
						}
					}

					// Two Divert entries give a two-element list wrapped in a DivertsDTO. A
					// diverts section with no entries gives an empty list, so divertsDTO stays
					// null.
					if (null != divertDTOList && !divertDTOList.isEmpty()) {
						divertsDTO = new DivertsDTO();
						divertsDTO.setDiverts(divertDTOList);
					}
					// This call runs even when divertsDTO is null, so the response DTO's diverts
					// are explicitly null when there were none.
					getVoiceSettingsResponseDTO.setDivertsDTO(divertsDTO);

					// The LCI is kept only when it exists, has a non-empty CTN and has a date. If
					// any of these is missing, lcidto stays null and null is stored below.
					if (null != getVoiceSettingsResponse.getData().getLCI()
							&& null != getVoiceSettingsResponse.getData().getLCI().getCTN()
							&& !getVoiceSettingsResponse.getData().getLCI().getCTN().isEmpty()
							&& null != getVoiceSettingsResponse.getData().getLCI().getDate()) {
						lcidto = new LCIDTO();
						lcidto.setCtn(getVoiceSettingsResponse.getData().getLCI().getCTN());
						lcidto.setDate(getVoiceSettingsResponse.getData().getLCI().getDate());

					}

					getVoiceSettingsResponseDTO.setLciDTO(lcidto);

				}
			}
		}
		catch (final Exception e) {
			// Catching Exception covers runtime exceptions raised during mapping. Mapping stops at
			// the failing step, and fields set before it remain on the returned DTO.
			VodafoneLogger.log("ERROR", "Exception Occurred in PostProccess :: " + e.getMessage());
		}

		if (null != getVoiceSettingsResponseDTO) {
			VodafoneLogger.log("DEBUG", "getVoiceSettingsResponseDTO is not null::: " + getVoiceSettingsResponseDTO);
		}

		VodafoneLogger.log("INFO", "End of GetVoiceSettings postProcess :: ");

		return getVoiceSettingsResponseDTO;
	}
}
