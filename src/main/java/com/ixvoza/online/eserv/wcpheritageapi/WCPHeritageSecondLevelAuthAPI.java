/*
 * Builds a request for the "GetCTNListForUserName" service from a user name, sends it through
 * ProxyServiceFactory, and turns the response's CtnDTO entries into a list of CTN strings.
 * getCtnListForUsername drives the flow. It calls getGetCTNListForUserNameRequestDTO, invokes the
 * service only if a request was built, then hands the response's list to getCTNListFromResponse.
 * The class holds no state: all three methods are static and the constructor is private. Where a
 * stage has nothing to work with, it returns null rather than an empty list.
 */
package com.ixvoza.online.eserv.wcpheritageapi;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getctnlistforusername.GetCTNListForUserNameRequestDTO;
import com.ixvoza.online.eserv.services.response.getctnlistforusername.CtnDTO;
import com.ixvoza.online.eserv.services.response.getctnlistforusername.GetCTNListForUserNameResponseDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This class is responsible for getting the CTN list of a user name.
 */
public final class WCPHeritageSecondLevelAuthAPI {

	/** service name . */
	public static final String SERVICE_NAME = "GetCTNListForUserName";

	private WCPHeritageSecondLevelAuthAPI() {
	}

	/**
	 * Creates and returns the GetCTNListForUserNameRequestDTO, or null when
	 * the user name is empty.
	 * 
	 * @param username
	 *            :user name
	 * @return : returns {@link GetCTNListForUserNameRequestDTO} object
	 * @throws WrapSystemException
	 *             : WrapSystemException
	 * @throws WrapBusinessException
	 *             : WrapBusinessException
	 */
	public static GetCTNListForUserNameRequestDTO getGetCTNListForUserNameRequestDTO(String username) throws WrapSystemException, WrapBusinessException {
		VodafoneLogger.log("DEBUG", "Start of the getGetCTNListForUserNameRequestDTO method");
		// Stays null when StringHelper.isNotEmpty rejects the user name, so the caller must check
		// for null before invoking the service.
		GetCTNListForUserNameRequestDTO getCTNListForUserNameRequestDTO = null;
		if (StringHelper.isNotEmpty(username)) {
			getCTNListForUserNameRequestDTO = new GetCTNListForUserNameRequestDTO();
			VodafoneLogger.log("DEBUG", "User Name : " + username);
			getCTNListForUserNameRequestDTO.setUserName(username);
			getCTNListForUserNameRequestDTO.setServiceName(SERVICE_NAME);
		}

		VodafoneLogger.log("DEBUG", "End of the getGetCTNListForUserNameRequestDTO method");
		return getCTNListForUserNameRequestDTO;
	}

	/**
	 * 
	 * @param currUserName
	 *            : currUserName
	 * @return : List<String> : returns all CTNs
	 * @throws WrapSystemException
	 *             : WrapSystemException
	 * @throws WrapBusinessException
	 *             : WrapBusinessException
	 */
	public static List<String> getCtnListForUsername(String currUserName) throws WrapSystemException, WrapBusinessException {

		VodafoneLogger.log("DEBUG", "Start of the getCtnListForUsername API method");
		BaseVodafoneDTO serviceResponse = null;
		GetCTNListForUserNameRequestDTO getCTNListForUserNameRequestDTO = null;
		GetCTNListForUserNameResponseDTO getCTNListForUserNameResponseDTO = null;
		List<String> ctnLst = null;
		getCTNListForUserNameRequestDTO = getGetCTNListForUserNameRequestDTO(currUserName);

		if (null != getCTNListForUserNameRequestDTO) {

			// Only reached with a built request; a WrapSystemException or WrapBusinessException
			// from the call is not caught here and propagates to the caller.
			serviceResponse = ProxyServiceFactory.invokeService(getCTNListForUserNameRequestDTO);

			if (null != serviceResponse) {
				// The cast assumes the service answers with a GetCTNListForUserNameResponseDTO;
				// any other BaseVodafoneDTO subtype would throw ClassCastException here.
				getCTNListForUserNameResponseDTO = (GetCTNListForUserNameResponseDTO) serviceResponse;

				if (null != getCTNListForUserNameResponseDTO && null != getCTNListForUserNameResponseDTO.getCtnDTOList()) {
					ctnLst = getCTNListFromResponse(getCTNListForUserNameResponseDTO.getCtnDTOList());

					// ctnLst comes back null when the response list is empty, so the list is
					// logged only when it has entries.
					if (null != ctnLst && !ctnLst.isEmpty()) {
						VodafoneLogger.log("DEBUG", "CTN List " + ctnLst);
					}
				} else {
					VodafoneLogger.log("DEBUG", "getCTNListForUserNameResponse is NULL");
				}
			}

		} else {
			VodafoneLogger.log("DEBUG", "getCTNListForUserNameRequestDTO is NULL");
		}
		VodafoneLogger.log("DEBUG", "End of the getCtnListForUsername API method");
		// Null for a rejected user name, a null response, a null CTN list or an empty CTN list;
		// otherwise the non-null CTNs in response order, which is an empty list if every entry's
		// CTN is null.
		return ctnLst;
	}

	/**
	 * 
	 * @param ctnlst
	 *            : ctnlst
	 * @return List<String> : returns all CTNs
	 */
	public static List<String> getCTNListFromResponse(List<CtnDTO> ctnlst) {

		// The caller must pass a non-null list, and getCtnListForUsername checks this before
		// calling; an empty input returns null, not an empty list.
		List<String> ctnLst = null;
		if (!ctnlst.isEmpty()) {
			ctnLst = new ArrayList<String>();
			String ctnNumber = null;
			for (CtnDTO ctnDtoObj : ctnlst) {
				ctnNumber = ctnDtoObj.getCtn();
				// Entries whose CTN is null are skipped, so three DTOs with CTNs "A", null and "B"
				// yield ["A", "B"].
				if (null != ctnNumber) {
					ctnLst.add(ctnNumber);
				}

			}
		}
		return ctnLst;
	}

}
