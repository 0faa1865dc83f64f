/*
 * Looks up a number's migration status through a service call and returns it as a
 * NewCoMigrationStatus holding SpId, SpType and the status as a string. getNewCoMigrationStatus
 * rejects a blank serial number and builds a request whose CTN is the number reformatted by
 * convertCTNToValidFormat. It invokes that request through ProxyServiceFactory and maps the
 * response with setNewCoMigrationStatus. Service exceptions are not caught and propagate to the
 * caller, while a blank input or a response of the wrong type gives null.
 */
package com.ixvoza.online.eserv.api.vfPortIn;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.common.SerialNumberFormatHelper;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getnewcomigrationstatus.GetNewcoMigrationStatusRequestDTO;
import com.ixvoza.online.eserv.services.response.getnewcomigrationstatus.GetNewcoMigrationStatusResponseDTO;
import com.ixvoza.online.eserv.vfPortIn.NewCoMigrationStatus;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This is the common class for all getNewcoMigrationStatus API calls
 * 
 */
public final class NewcoMigrationStatusAPI {
	private NewcoMigrationStatusAPI() {

	}

	/********************************************
	 * To call getNewCoMigrationStatus API
	 *
	 * @param serialNumber
	 * @return newcoMigrationStatus
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 */
	public static NewCoMigrationStatus getNewCoMigrationStatus(
			String serialNumber) throws WrapSystemException,
			WrapBusinessException {
		// Returns null for a blank serial number or for a response that is not a
		// GetNewcoMigrationStatusResponseDTO; otherwise it returns the mapped status object.
		VodafoneLogger.log("INFO",
				"Start of getNewCoMigrationStatus API().." );

		NewCoMigrationStatus newcoMigrationStatus = null;

		if(StringUtils.isNotBlank(serialNumber))
		{
			GetNewcoMigrationStatusRequestDTO requestDTO = setNewcoMigrationStatusRequestDTO(serialNumber);
			if (requestDTO != null) {
				VodafoneLogger.log("DEBUG",
						"Going to call the service.. and Request prepared with CTN :: "
								+ requestDTO.getCtn());
				GetNewcoMigrationStatusResponseDTO responseDTO = null;
				BaseVodafoneDTO response = ProxyServiceFactory
						.invokeService(requestDTO);
				// instanceof is false for a null response as well, so this single test covers both
				// a missing reply and a reply of another type before the cast.
				if(!(response instanceof GetNewcoMigrationStatusResponseDTO))
				{
					VodafoneLogger.log("INFO",
					"Returning response null after invoking TIL service..");
					return null;
				}
				responseDTO = (GetNewcoMigrationStatusResponseDTO) response;
				newcoMigrationStatus = setNewCoMigrationStatus(responseDTO);
				// setNewCoMigrationStatus returns null only for a null DTO, which the instanceof
				// test has already excluded, so a response that reaches this point always yields a
				// status object.
				if (null != newcoMigrationStatus) {
					VodafoneLogger
							.log("DEBUG",
									"Response from getNewcoMigrationStatus API :: "
											+ newcoMigrationStatus);
					return newcoMigrationStatus;
				}
			}
			VodafoneLogger.log("INFO",
					"Returning null :: End of getNewCoMigrationStatus()..");
			return newcoMigrationStatus;
		} else {
			VodafoneLogger.log("INFO",
					"Serial Number passed to the API is null..");
			return null;
		}

	}

	/**
	 * This method is used to set newco status object
	 * 
	 * @param responseDTO
	 * @return
	 */

	private static NewCoMigrationStatus setNewCoMigrationStatus(
			GetNewcoMigrationStatusResponseDTO responseDTO) {
		if (responseDTO != null) {
			VodafoneLogger
					.log("DEBUG",
							"Response from TIL service are SpId :: "
									+ responseDTO.getSpId() + " SpType :: "
									+ responseDTO.getSpType()
									+ " MigrationStatus :: "
									+ responseDTO.getMigrationStatus());
			NewCoMigrationStatus migrationStatus = new NewCoMigrationStatus();
			migrationStatus.setSpId(responseDTO.getSpId());
			migrationStatus.setSpType(responseDTO.getSpType());
			migrationStatus.setMigrationStatus(getMigrationStatus(responseDTO));
			VodafoneLogger
					.log("INFO",
							"Returning NewCoMigrationStatus::End of setNewCoMigrationStatus()..");
			return migrationStatus;
		}
		VodafoneLogger.log("INFO",
				"Returning null :: End of setNewCoMigrationStatus()..");
		return null;
	}

	/**
	 * This method is used to set the request object
	 * 
	 * @param serialNumber
	 * @return
	 */

	private static GetNewcoMigrationStatusRequestDTO setNewcoMigrationStatusRequestDTO(
			 String serialNumber) {
		// Repeats the caller's blank check, so the request is non-null whenever the caller reaches
		// it; the CTN sent is the converted number, not the raw input.
		if(StringUtils.isNotBlank(serialNumber))
		{
		//MSISDN conversion
		VodafoneLogger.log("DEBUG",
				"Serial Number passed for request as an input to the API :: "
				+  serialNumber);
		String convertedMsisdn = convertCTNToValidFormat(serialNumber);
		VodafoneLogger.log("DEBUG",
				"Serial Number after conversion :: "
				+  convertedMsisdn);
		GetNewcoMigrationStatusRequestDTO requestDTO  = new GetNewcoMigrationStatusRequestDTO();
		requestDTO.setCtn(convertedMsisdn);
		requestDTO.setServiceName("GetNewCoMigrationStatus");
		return requestDTO;
		}
		return null;
	}

	/**
	 * This method is used to convert MSISDN to valid format
	 * 
	 * @param serialNumber
	 * @return
	 */

	private static String convertCTNToValidFormat(String serialNumber) {
		// Loads the DF_VF_NUMBER_CONF configuration map on every call and returns
		// SerialNumberFormatHelper.getValidFormat applied to the number with that map;
		// CheckPACOrderPendingAPI reformats numbers the same way.
		Map<String, String> confFile = SerialNumberFormatHelper
				.getConfigurationFileMap("DF_VF_NUMBER_CONF");
		VodafoneLogger.log("DEBUG",
				"Serial Number before conversion :: " + serialNumber);
		return SerialNumberFormatHelper.getValidFormat(serialNumber, confFile);

	}

	/**
	 * This method is used to get newco migration status
	 * 
	 * @param responseDTO
	 * @return
	 */

	private static String getMigrationStatus(
			GetNewcoMigrationStatusResponseDTO responseDTO) {
		// Stores the status as the result of name() on the returned value, which gives a plain
		// string, or null when the response carries no status.
		if (responseDTO.getMigrationStatus() != null) {
			return responseDTO.getMigrationStatus().name();
		}
		return null;
	}
}
