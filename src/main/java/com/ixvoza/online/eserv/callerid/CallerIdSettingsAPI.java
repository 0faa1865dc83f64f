/*
 * Wraps two backend voice-settings calls for caller ID (CLI): one reads the CLI for a number, and
 * the other updates it and turns the reply into an Outcome. Both first require a non-empty ctn
 * that passes SerialNumberFormatHelper validation against the DF_VF_NUMBER_CONF map. They then
 * send the converted number to ProxyServiceFactory.invokeService, with a service name set on the
 * request. The update path builds its request through populateUpdateVoiceSettingsRequestDTO and,
 * when the reply severity is not S, reads the failures through
 * populateUpdateCallerIdSettingsResponseDTO. The class keeps no state and its constructor is
 * private, so every member is used statically.
 */
package com.ixvoza.online.eserv.callerid;

import com.ixvoza.online.eserv.callForward.Outcome;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.common.SerialNumberFormatHelper;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getvoicesettings.GetVoiceSettingsRequestDTO;
import com.ixvoza.online.eserv.services.request.getvoicesettings.ParameterDTO;
import com.ixvoza.online.eserv.services.request.updatevoicesettings.UpdateVoiceSettingsRequestDTO;
import com.ixvoza.online.eserv.services.response.getvoicesettings.GetVoiceSettingsResponseDTO;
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
 * This class constitutes the final callerIdSettingsAPI implementation.
 * 
 */
public final class CallerIdSettingsAPI {
	/**
	 * Default constructor. It is deliberately marked private so that it
	 * cannot be initialized.
	 */
	private CallerIdSettingsAPI() {
	}

	/**
	 * This method invokes the GetVoiceSettings service to fetch the CLI Setting.
	 * 
	 * @param               ctn to be input
	 * @param               subscriptionType to be input
	 * @return CLI The settings available with the user. The CLI format must be international format.
	 * @throws 				WrapBusinessException the wrap business exception
	 * @throws              WrapSystemException the wrap system exception
	 */
	public static String getCallerIdSetting(String ctn, String subscriptionType)
			throws WrapSystemException, WrapBusinessException {
		VodafoneLogger.log("DEBUG",
				"Start of the getCallerIdSetting API method");
		BaseVodafoneDTO serviceResponse = null;
		String validctn = null;
		GetVoiceSettingsRequestDTO voiceSettingsRequestDTO = null;
		GetVoiceSettingsResponseDTO voiceSettingsResponseDTO = null;
		ParameterDTO parameterDTO = null;
		List<ParameterDTO> parameterDTOList = null;
		Map<String, String> configurationFile = null;
		// cli starts as the empty string, so an empty or rejected ctn, or a null service response,
		// returns "" rather than null.
		String cli = "";
		double startTime = 0;
		double endTime = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		// startTime and endTime are wall-clock milliseconds held as doubles, and their difference
		// logged at the end is the elapsed time; for example, 1000 and 1250 log 250.0. The
		// formatted clock strings serve only the log lines.
		startTime = System.currentTimeMillis();
		String timeStart = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("WARN",
				"getCallerIdSetting API:START TIME:- " + timeStart);
		// An empty ctn skips validation and the service call entirely, so the method falls through
		// and returns the empty string.
		if ((StringHelper.isNotEmpty(ctn))) {
			VodafoneLogger.log("DEBUG", "ctn : "
					+ ctn);
			VodafoneLogger.log("DEBUG",
					"subscriptionType : " + subscriptionType);
			// The same configuration map drives both validation and conversion of the ctn, so it
			// is loaded before either call.
			configurationFile = SerialNumberFormatHelper
					.getConfigurationFileMap("DF_VF_NUMBER_CONF");
			// A non-null result from validateServiceNumber is taken as acceptance; on null, no
			// request is built and cli stays empty. Only the converted validctn is sent, never the
			// raw ctn.
			if (null != SerialNumberFormatHelper.validateServiceNumber(ctn,
					configurationFile)) {
				validctn = SerialNumberFormatHelper.getValidFormat(ctn,
						configurationFile);
				VodafoneLogger.log("DEBUG",
						"ctn after conversion : " + validctn);
				// The request asks for a single parameter of type CLI, which is why the response
				// is read through getCli alone.
				parameterDTO = new ParameterDTO();
				parameterDTO.setType("CLI");
				parameterDTOList = new ArrayList<ParameterDTO>();
				parameterDTOList.add(parameterDTO);
				voiceSettingsRequestDTO = new GetVoiceSettingsRequestDTO();
				voiceSettingsRequestDTO.setCtn(validctn);
				voiceSettingsRequestDTO.setParameter(parameterDTOList);
				voiceSettingsRequestDTO
						.setServiceName("GetVoiceSettings");
				serviceResponse = ProxyServiceFactory
						.invokeService(voiceSettingsRequestDTO);
				// A null response leaves voiceSettingsResponseDTO null so cli stays empty; a
				// non-null one is cast to GetVoiceSettingsResponseDTO.
				if (null != serviceResponse) {
					voiceSettingsResponseDTO = (GetVoiceSettingsResponseDTO) serviceResponse;
				}
			} else {
				VodafoneLogger.log("DEBUG",
						"not a valid ctn " + ctn);
			}
		} else {
			VodafoneLogger.log("DEBUG",
					"ctn or subscriptionType is null");
		}
		// When a response exists, whatever getCli returns, including null, is returned as it is.
		if (voiceSettingsResponseDTO != null) {
			cli = voiceSettingsResponseDTO.getCli();
		}
		endTime = System.currentTimeMillis();
		String timeEnd = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("DEBUG",
				"End Time After calling Service Class:END TIME: " + timeEnd);
		VodafoneLogger.log(
				"DEBUG",
				"Time Diff after calling Service Class: "
						+ (endTime - startTime));
		VodafoneLogger.log("DEBUG",
				"cli response :: " + cli);
		VodafoneLogger.log("DEBUG",
				"End of the getCallerIdSetting API method");
		return cli;
	}

	/**
	 * This method invokes the UpdateVoiceSettings service to Update the CLI Setting.
	 * 
	 * @param               ctn to be input
	 * @param               cli The settings available with the user. The CLI format must be
	 *                      international format.
	 * @param               subscriptionType to be input
	 * @return              Outcome. It contains a boolean value indicating the
	 *                      successful execution of service and an error code (if unsuccessful)
	 *                      indicating the cause of failure.
	 * @throws              WrapBusinessException the wrap business exception
	 * @throws              WrapSystemException the wrap system exception
	 */
	public static final Outcome updateCallerIdSettings(String ctn,
			String cli, String subscriptionType) throws WrapSystemException,
			WrapBusinessException {
		VodafoneLogger.log("INFO",
				"Start of API updateCallerIdSettings");
		BaseVodafoneDTO serviceResponse = null;
		UpdateVoiceSettingsRequestDTO updateVoiceSettingsRequestDTO = null;
		// outcome stays null, and null is returned, when the request cannot be built, the response
		// is null, or the response lacks a result status or severity.
		Outcome outcome = null;
		updateVoiceSettingsRequestDTO = populateUpdateVoiceSettingsRequestDTO(
				ctn, cli, subscriptionType);
		// A null request means the ctn was empty or failed validation, and then no service call is
		// made.
		if (null != updateVoiceSettingsRequestDTO) {
			updateVoiceSettingsRequestDTO
					.setServiceName("UpdateVoiceSettings");
			serviceResponse = ProxyServiceFactory
					.invokeService(updateVoiceSettingsRequestDTO);
			// Each level is checked in order before getSeverity is compared, because any of the
			// three may be absent and the chained calls would otherwise fail.
			if ((null != serviceResponse)
					&& (null != serviceResponse.getResultStatusDTO())
					&& (null != serviceResponse.getResultStatusDTO()
							.getSeverity())) {
				VodafoneLogger.log("DEBUG",
						"Update CallerID Setting severity : "
								+ serviceResponse.getResultStatusDTO()
										.getSeverity());
				// Severity S, in any case, counts as success and yields a new Outcome with
				// outcomeTIL TRUE and no error code. Any other severity is handed to
				// populateUpdateCallerIdSettingsResponseDTO, which may itself return null.
				if (serviceResponse.getResultStatusDTO().getSeverity()
						.equalsIgnoreCase("S")) {
					VodafoneLogger.log("DEBUG",
							"Update CallerID Setting TIL response is Success");
					outcome = new Outcome();
					outcome.setOutcomeTIL(Boolean.TRUE);
					VodafoneLogger.log("DEBUG",
							"outcome values:::::" + outcome.toString());
				} else {
					VodafoneLogger.log("DEBUG",
							"Update CallerID Setting TIL response is of type Warning");
					outcome = populateUpdateCallerIdSettingsResponseDTO(serviceResponse);
					if (null != outcome) {
						VodafoneLogger.log("DEBUG",
								"outcome values::" + outcome.toString());
					}
				}

			}
		}
		VodafoneLogger.log("INFO",
				"End of API updateCallerIdSettings");
		return outcome;
	}

	/**
	 * This method helps to map the data to UpdateVoiceSettingRequestDTO.
	 * 
	 * @param               ctn ctn
	 * @param               cli cli
	 * @param               subscriptionType subscriptionType
	 * @return UpdateVoiceSettingsRequestDTO
	 */
	private static final UpdateVoiceSettingsRequestDTO populateUpdateVoiceSettingsRequestDTO(
			String ctn, String cli, String subscriptionType) {
		VodafoneLogger.log("INFO",
				"Start of method populateUpdateVoiceSettingsRequestDTO");
		// Stays null unless ctn is non-empty and passes validation; updateCallerIdSettings treats
		// a null return as a signal not to call the service.
		UpdateVoiceSettingsRequestDTO updateVoiceSettingsRequestDTO = null;
		VodafoneLogger.log("DEBUG", "CTN ::" + ctn);
		VodafoneLogger.log("DEBUG", "CLI ::" + cli);
		VodafoneLogger.log("DEBUG",
				"subscriptiontype ::" + subscriptionType);
		String validctn = null;
		Map<String, String> configurationFile = null;
		if ((StringHelper.isNotEmpty(ctn))) {
			configurationFile = SerialNumberFormatHelper
					.getConfigurationFileMap("DF_VF_NUMBER_CONF");
			if (null != SerialNumberFormatHelper.validateServiceNumber(ctn,
					configurationFile)) {
				validctn = SerialNumberFormatHelper.getValidFormat(ctn,
						configurationFile);
				VodafoneLogger.log("DEBUG",
						"CTN after conversion : " + validctn);
				updateVoiceSettingsRequestDTO = new UpdateVoiceSettingsRequestDTO();
				// cli is set as given, without any format check here; only the ctn is converted
				// before being set.
				updateVoiceSettingsRequestDTO.setCli(cli);
				updateVoiceSettingsRequestDTO.setCtn(validctn);
			}
		}
		VodafoneLogger.log("INFO",
				"End of method populateUpdateVoiceSettingsRequestDTO");
		return updateVoiceSettingsRequestDTO;
	}

	/**
	 * This method helps to retrieve the data from the update voice settings
	 * response and populate into the Outcome.
	 * 
	 * @param               serviceResponse update voice settings response
	 * @return Outcome
	 */
	public static final Outcome populateUpdateCallerIdSettingsResponseDTO(
			BaseVodafoneDTO serviceResponse) {
		VodafoneLogger.log("INFO",
				"Start of method populateUpdateVoiceSettingsResponseDTO:::");
		UpdateVoiceSettingsResponseDTO updateVoiceSettingsResponseDTO = null;
		// Stays null when the response is not an UpdateVoiceSettingsResponseDTO or carries no
		// failures.
		Outcome outcome = null;
		List<FailuresDTO> failuresDTOList = null;
		// instanceof is false for a null serviceResponse, so a null input also returns null
		// without any cast.
		if (serviceResponse instanceof UpdateVoiceSettingsResponseDTO) {
			updateVoiceSettingsResponseDTO = (UpdateVoiceSettingsResponseDTO) serviceResponse;
			if (null != updateVoiceSettingsResponseDTO.getStatusDTO()
					&& null != updateVoiceSettingsResponseDTO.getStatusDTO()
							.getFailuresDTOList()
					&& updateVoiceSettingsResponseDTO.getStatusDTO()
							.getFailuresDTOList().size() > 0) {
				// An Outcome is created as soon as a non-empty failure list exists, even if no
				// entry matches below; in that case it is returned with nothing set on it.
				outcome = new Outcome();
				failuresDTOList = updateVoiceSettingsResponseDTO.getStatusDTO()
						.getFailuresDTOList();
				for (FailuresDTO failuresDTO : failuresDTOList) {
					// Entries with an empty element value or an empty type are skipped, and of the
					// rest only type CLI, in any case, is used.
					if ((StringHelper.isNotEmpty(failuresDTO.getElementValue()))
							&& (StringHelper.isNotEmpty(failuresDTO.getType()))) {
						if ((failuresDTO.getType()
								.equalsIgnoreCase("CLI"))) {
							VodafoneLogger
									.log("DEBUG",
											"Update Voice Setting is Error");
							outcome.setOutcomeTIL(Boolean.FALSE);
							// The first CLI failure with a non-null code ends the search and
							// returns at once, so later failures are ignored; for example, CLI
							// failures with codes 12 then 7 give error code "12". A CLI failure
							// with a null code sets outcomeTIL FALSE, but the loop keeps looking.
							if ((null != failuresDTO.getCode())) {
								outcome.setErrorCode(String
										.valueOf(failuresDTO.getCode()));
								VodafoneLogger
										.log("DEBUG",
												"setting ErrorCode from failure: "
														+ outcome.getErrorCode());
								return outcome;
							}
						}
					}

				}
			}
		}
		VodafoneLogger.log("INFO",
				"End of method populateUpdateVoiceSettingsResponseDTO:::::");
		return outcome;
	}
}
