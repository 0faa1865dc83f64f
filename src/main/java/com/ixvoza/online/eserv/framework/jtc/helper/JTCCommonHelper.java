/*
 * Turns backend ResultStatus objects into ResultStatusDTOs and judges whether a response status is
 * acceptable: a missing status or severity raises WrapSystemException, error severities raise
 * WrapBusinessException, and warnings pass only for response classes listed in a UCMS data file.
 * The exception codes come from the status code and from the first detail error or backEndCode
 * property, both stripped of spaces and leading zeros.
 */
package com.ixvoza.online.eserv.framework.jtc.helper;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.ErrorDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.PropertyDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.ResultStatusDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;

import java.util.HashMap;
import java.util.Map;

import uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus;

public final class JTCCommonHelper {
	
	/**
	 * Kept as a string and parsed with Integer.valueOf each time the warning data file is loaded.
	 */
	public static final String RESOURCE_TYPE = "4";
	/**
	 * Also used by ProxyServiceFactory as the location of the service configuration in WCS and WCP
	 * environments.
	 */
	public static final String RESOURCE_LOCATION = "UCMS";

	private JTCCommonHelper(){
		
	}
	/**
	 * method to get the result status type. 
	 * @param beResultStatus
	 * @return
	 */
	@Loggable
	public static ResultStatusDTO getResultStatusDTO(ResultStatus beResultStatus){
		// Returns null for a null input; otherwise copies only the non-null scalar fields, so the
		// DTO's error and property lists, which getDetailErrorCode reads, are not filled here.
		ResultStatusDTO feResultStatusDTO = null;
		if(beResultStatus != null){
		feResultStatusDTO = new ResultStatusDTO();
			if(beResultStatus.getComponent() != null){
				feResultStatusDTO.setComponent(beResultStatus.getComponent());
			}
			if(beResultStatus.getRole() != null){
				feResultStatusDTO.setRole(beResultStatus.getRole());
			}
			if(beResultStatus.getOperation() != null){
				feResultStatusDTO.setOperation(beResultStatus.getOperation());
			}
			if(beResultStatus.getSeverity() != null){
				feResultStatusDTO.setSeverity(beResultStatus.getSeverity());
			}
			if(beResultStatus.getCode() != null){
				feResultStatusDTO.setCode(beResultStatus.getCode());
			}
			if(beResultStatus.getMessage() != null){
				feResultStatusDTO.setMessage(beResultStatus.getMessage());
			}
		}			
		VodafoneLogger.log("DEBUG", "Response is getting successfully "+feResultStatusDTO);
		return feResultStatusDTO;	
	}
	
	/**
	 * Performs validation of the ResultStatus Object. Throws a business
	 * exception for error severities and a system exception when no result
	 * status is available.
	 * 
	 * @param pBaseVodafoneDTO
	 */
	@Loggable
	public static void validateResultStatusDTO(BaseVodafoneDTO pBaseVodafoneDTO) throws WrapSystemException, WrapBusinessException {

		ResultStatusDTO resultStatusDTO = null;
		if (null != pBaseVodafoneDTO && null != pBaseVodafoneDTO.getResultStatusDTO()) {
			resultStatusDTO = pBaseVodafoneDTO.getResultStatusDTO();
		}

		String errorCode = null;
		String subErrorCode = null;

		// A missing DTO, missing status or empty severity are all treated as a backend timeout;
		// the null check on resultStatusDTO comes first so the severity test never dereferences a
		// missing status.
		if (resultStatusDTO == null || StringHelper.isEmpty(pBaseVodafoneDTO.getResultStatusDTO().getSeverity())) {
			VodafoneLogger.log("ERROR", "Backend Timeout occured");
			throw new WrapSystemException("Backend Timeout occured", null, null, null);

		} else {

			// Severity W, in any case, passes only when the response DTO's class is listed in the
			// data file; S passes; every other severity, including unknown ones, throws
			// WrapBusinessException.
			if (("W").equalsIgnoreCase(resultStatusDTO.getSeverity())) {
				// warnings are accepted only for DTO classes listed in this data file
				Map<String, String> dataFileMap = new HashMap<String, String>();
				// A load failure is only logged and leaves the empty map, so the warning is then
				// rejected; a null result from the loader is rejected too.
				try {
					dataFileMap = (HashMap) ResourceLoaderSingleton.getInstance().getResource(Integer.valueOf(RESOURCE_TYPE),
							RESOURCE_LOCATION, "DF_NEWCO_WARNING_SERVICES_CONF");
					VodafoneLogger.log("DEBUG", "datafile fetched");
				} catch (ResourceLoadException e) {
					VodafoneLogger.log("ERROR", "ExceptionOccured", e);
				}
				// The fully qualified class name is matched against the map's values, not its
				// keys, so an entry whose value is com.example.FooResponseDTO allows warnings for
				// that class.
				String serviceName = pBaseVodafoneDTO.getClass().getName(); 
				VodafoneLogger.log("DEBUG", "Service name fetched"+pBaseVodafoneDTO.getClass().getName());
				if (dataFileMap == null || (!dataFileMap.containsValue(serviceName))) {
					if (null != resultStatusDTO.getCode()) {
						// Example: status code " TIL-APP-0042" becomes error code "42".
						errorCode = JTCCommonHelper.getCategoryCode(resultStatusDTO.getCode().trim());
					}
					subErrorCode = getDetailErrorCode(resultStatusDTO);

					throw new WrapBusinessException(resultStatusDTO.getMessage(), errorCode, subErrorCode, null);
				} else {
					VodafoneLogger.log("DEBUG", " Partial Response is received "+resultStatusDTO);
				}
			}

			else if (!("S").equalsIgnoreCase(resultStatusDTO.getSeverity())) {
				if (null != resultStatusDTO.getCode()) {
					errorCode = JTCCommonHelper.getCategoryCode(resultStatusDTO.getCode().trim());
				}
				subErrorCode = getDetailErrorCode(resultStatusDTO);

				throw new WrapBusinessException(resultStatusDTO.getMessage(), errorCode, subErrorCode, null);
			}
		}
	}

	/**
	 * method to extract the category code from message code.
	 * For codes starting with TIL the part after the last '-' is taken;
	 * spaces and leading zeros are removed.
	 * 
	 * @param categoryCode
	 * @return
	 */
	@Loggable
	private static String getCategoryCode(String categoryCode) {
		// Trace: " TIL-APP-0042 " becomes "TIL-APP-0042", keeps "0042" after the last '-', then
		// drops leading zeros to "42". "00123" gives "123", "0000" stops at "0" because the loop
		// keeps one character, "TIL-" gives an empty string, and an empty or null input returns
		// null.
		String tilCode = null;
		String code = categoryCode;
		if (StringHelper.isNotEmpty(code)) {
			// Only the space character is removed; tabs and other whitespace inside the code are
			// kept.
			code = code.trim().replaceAll("[ ]", "");
			if (code.toUpperCase().startsWith("TIL") && code.lastIndexOf("-") != -1) {
				tilCode = code.substring(code.lastIndexOf("-") + 1);
			} else {
				tilCode = code;
			}
			if (null != tilCode) {
				for (; tilCode.length() > 1; tilCode = tilCode.substring(1)) {
					if (tilCode.charAt(0) != '0') {
						break;
					}
				}
			}
		}
		return tilCode;
	}
	

	/**
	 * Getter method for detail error code. Takes the first error code of the
	 * result status, or else the backEndCode property, without spaces and
	 * leading zeros.
	 * 
	 * @param resultDTO
	 * @return detail error code
	 */
	@Loggable
	private static String getDetailErrorCode(ResultStatusDTO resultDTO) {
		// The first error with a non-empty code wins, in list order; only if none has one is the
		// first property named backEndCode (any case) used, even when its value is empty. The
		// result then loses spaces and leading zeros, e.g. " 00 507" gives "507"; it is null for a
		// null resultDTO or when no source supplies a value.
		boolean detailedErrorFlag = false;
		String subErrorCode = null;
		ErrorDTO errorDTO = null;
		PropertyDTO propertyDTO = null;
		if (null != resultDTO) {
			if (null != resultDTO.getError()) {
				for (int i = 0; i < resultDTO.getError().size() && StringHelper.isEmpty(subErrorCode); i++) {
					errorDTO = resultDTO.getError().get(i);
					if (errorDTO != null && StringHelper.isNotEmpty(errorDTO.getCode())) {
						subErrorCode = errorDTO.getCode();
					}
				}
			}

			if (StringHelper.isEmpty(subErrorCode) && null != resultDTO.getProperty()) {
				// detailedErrorFlag stops the scan at the first backEndCode property, so later
				// duplicates are ignored.
				for (int j = 0; j < resultDTO.getProperty().size() && !detailedErrorFlag; j++) {
					propertyDTO = resultDTO.getProperty().get(j);
					if (propertyDTO != null && "backEndCode".equalsIgnoreCase(propertyDTO.getName())) {
						subErrorCode = propertyDTO.getValue();
						detailedErrorFlag = true;
					}
				}
			}
		}
		if (null != subErrorCode) {
			subErrorCode = subErrorCode.trim().replaceAll("[ ]", "");
			for (; subErrorCode.length() > 1; subErrorCode = subErrorCode.substring(1)) {
				if (subErrorCode.charAt(0) != '0') {
					break;
				}
			}
		}
		return subErrorCode;
	}
}
