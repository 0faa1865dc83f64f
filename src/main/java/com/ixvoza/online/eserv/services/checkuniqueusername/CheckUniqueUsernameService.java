/*
 * Maps a username uniqueness check between the framework's DTOs and the generated messaging
 * objects. preProcess unwraps the username from the request DTO's data area and query identity and
 * places it in the request's CheckUniqueUsername and QueryIdentity elements. postProcess copies
 * the result status and the username from the response into a nested response DTO that mirrors
 * that shape. Both methods work only on their arguments and return null when the argument is of
 * the wrong type.
 */
package com.ixvoza.online.eserv.services.checkuniqueusername;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerIdentityManagement.CheckUniqueUsername.CheckUniqueUsernameRequest;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerIdentityManagement.CheckUniqueUsername.CheckUniqueUsernameResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.checkuniqueusername.CheckUniqueUsernameRequestDTO;
import com.ixvoza.online.eserv.services.request.checkuniqueusername.QueryIdentityDataAreaTypeDTO;
import com.ixvoza.online.eserv.services.request.checkuniqueusername.QueryIdentityTypeDTO;
import com.ixvoza.online.eserv.services.response.checkuniqueusername.CheckUniqueUsernameResponseDTO;
import com.ixvoza.online.eserv.services.response.checkuniqueusername.QueryIdentityResponseDataAreaTypeDTO;
import com.ixvoza.online.eserv.services.response.checkuniqueusername.QueryIdentityResponseTypeDTO;

import uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus;

/**
 * CheckUniqueUsernameService preform mapping between TIL
 * object and corresponding DTO object.
 */

public class CheckUniqueUsernameService extends AbstractBaseServiceAccessor {
	/**
	 * This method will be used to convert/map
	 * CheckUniqueUsernameRequestDTO to CheckUniqueUsernameRequest.
	 * @param serviceDTO
	 *            - Input object of type CheckUniqueUsernameRequestDTO
	 * @return request instance of CheckUniqueUsernameRequest
	 */
	@Loggable
	public final EMSCommunication preProcess(final BaseVodafoneDTO serviceDTO) {
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "request received: " + serviceDTO);

		CheckUniqueUsernameRequest request = null;
		CheckUniqueUsernameRequestDTO checkUniqueRequestDTO = null;
		QueryIdentityTypeDTO queryIdentityDTO = null;
		QueryIdentityDataAreaTypeDTO queryIdDataAreaTypeDTO = null;
		// Only a CheckUniqueUsernameRequestDTO is mapped. Any other argument, or null, leaves
		// request null.
		if (serviceDTO instanceof CheckUniqueUsernameRequestDTO) {
			checkUniqueRequestDTO = (CheckUniqueUsernameRequestDTO) serviceDTO;
			// The request is created before the input is checked. A missing data area, query
			// identity or username therefore still returns a request, just without the
			// CheckUniqueUsername element, after an ERROR log.
			request = new CheckUniqueUsernameRequest();

			queryIdDataAreaTypeDTO = checkUniqueRequestDTO.getCheckUniqueUserName();

			// Both levels are checked before reaching the username, since either may be absent
			// from the DTO.
			if (null != queryIdDataAreaTypeDTO && null != queryIdDataAreaTypeDTO.getQueryIdentity()) {
				queryIdentityDTO = queryIdDataAreaTypeDTO.getQueryIdentity();
				if (null != queryIdentityDTO.getUserName()) {
					// A single addNew chain creates the CheckUniqueUsername and QueryIdentity
					// elements together, so they appear only when a username is present.
					request.getData().addNewCheckUniqueUsername().addNewQueryIdentity()
							.setUsername(queryIdentityDTO.getUserName());
				} else {
					VodafoneLogger.log("ERROR", this.getClass().getName(), "UserName is null");
				}
			} else {
				VodafoneLogger.log("ERROR", this.getClass().getName(),
						"queryIdDataAreaTypeDTO or queryIdentityDTO is null");
			}
		}

		// Null only when the argument was not the expected request DTO type.
		return request;
	}

	/**
	 * This method will be used to convert/map CheckUniqueUsernameResponse to
	 * CheckUniqueUsernameResponseDTO.
	 * @param tilResponse -  Input object of type CheckUniqueUsernameResponse
	 * @return checkUniqueUsernameResponseDTO instance of CheckUniqueUsernameResponseDTO
	 */

	@Override
	@Loggable
	public final BaseVodafoneDTO postProcess(final Object tilResponse) {
		VodafoneLogger.log("DEBUG", this.getClass().getName(), " tilResponse--> " + tilResponse);

		CheckUniqueUsernameResponseDTO checkUniqueUsernameResponseDTO = null;
		QueryIdentityResponseTypeDTO queryIdRespTypeDTO = null;
		QueryIdentityResponseDataAreaTypeDTO qIdRespDataAreaTypeDto = null;
		// Any other object, including null, makes the method return null.
		if (tilResponse instanceof CheckUniqueUsernameResponse) {
			final CheckUniqueUsernameResponse resp = (CheckUniqueUsernameResponse) tilResponse;
			checkUniqueUsernameResponseDTO = new CheckUniqueUsernameResponseDTO();
			 // The nested DTOs are built up front but attached only in the block below. They are
			 // dropped when the response lacks a CheckUniqueUsernameResponse element.
			 queryIdRespTypeDTO = new QueryIdentityResponseTypeDTO();
			 qIdRespDataAreaTypeDto = new QueryIdentityResponseDataAreaTypeDTO();

			ResultStatus resultStatus = resp.getData().getResultStatus();
			// When the response carries no status, setResultStatusDTO is not called at all.
			if (null != resultStatus) {
				checkUniqueUsernameResponseDTO.setResultStatusDTO(resultStatus);
			}

			// When the data or the CheckUniqueUsernameResponse element is missing, the returned
			// DTO carries at most the result status and no username part.
			if (null != resp.getData() && null != resp.getData().getCheckUniqueUsernameResponse()) {
				queryIdRespTypeDTO.setUserName(resp.getData().getCheckUniqueUsernameResponse()
						.getQueryIdentityResponse()
						.getUsername());

				// Nests the username DTO in the data-area DTO, and that in the response DTO. This
				// matches the data area and query identity layers that preProcess unwraps on the
				// request side.
				qIdRespDataAreaTypeDto.setQueryIdentityResponse(queryIdRespTypeDTO);
				checkUniqueUsernameResponseDTO.setCheckUniqueUserNameResponse(qIdRespDataAreaTypeDto);

			}
		}

		// The logged value is null when the response was of another type.
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "checkUniqueUsernameResponseDTO--> "
				+ checkUniqueUsernameResponseDTO);

		return checkUniqueUsernameResponseDTO;
	}
}
