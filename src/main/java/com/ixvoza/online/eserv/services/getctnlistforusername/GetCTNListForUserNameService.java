package com.ixvoza.online.eserv.services.getctnlistforusername;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.CustomerManagement.CustomerContactManagement.CustomerDataPresentation.GetCTNListForUserName.GetCTNListForUserNameRequest;
import com.tibco.jtc.gen.CustomerManagement.CustomerContactManagement.CustomerDataPresentation.GetCTNListForUserName.GetCTNListForUserNameResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getctnlistforusername.GetCTNListForUserNameRequestDTO;
import com.ixvoza.online.eserv.services.response.getctnlistforusername.CtnDTO;
import com.ixvoza.online.eserv.services.response.getctnlistforusername.GetCTNListForUserNameResponseDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * This service class extends {@link AbstractBaseServiceAccessor} and implements the logic for
 * GetCTNListForUserName service communication to backend services.
 */
public class GetCTNListForUserNameService extends AbstractBaseServiceAccessor {

	/**
	 * The preprocess logic for the GetCTNListForUserName service. It creates
	 * the appropriate TIL request object.
	 * 
	 * @param serviceDTO
	 *            This the Data Transfer Object which is input from FE(command)
	 * 
	 * @return Returns the EMS communication object. Here its the
	 *         GetCTNListForUserNameRequest object.
	 */
	@Loggable
	protected final EMSCommunication preProcess(
			final BaseVodafoneDTO serviceDTO) {

		GetCTNListForUserNameRequest beRequest = null;
		boolean validattionResult = false;
		VodafoneLogger
				.log("DEBUG",
						"start of GetCTNListForUserName preProcess");
		// Any other DTO type, including null, yields a null request rather than an exception.
		if (serviceDTO instanceof GetCTNListForUserNameRequestDTO) {
			final GetCTNListForUserNameRequestDTO feRequest = (GetCTNListForUserNameRequestDTO) serviceDTO;
			beRequest = new GetCTNListForUserNameRequest();
			// With a null user name the request is still returned, only without a username set,
			// and the logged validation result stays false.
			if (null != feRequest.getUserName()) {
				beRequest.getData().setUsername(feRequest.getUserName());
				validattionResult = beRequest.getData().validate();

				// A failure to render the request as XML is only logged and does not stop the
				// request from being returned.
				try {
					VodafoneLogger
							.log("DEBUG",
									"End of GetCTNListForUserName preProcess XML CTNList ::"
											+ beRequest.toXML());
				} catch (JTCException e) {
					VodafoneLogger.log("ERROR",
							"exception: " + e.getMessage());
				}
			}
		}

		VodafoneLogger
				.log("DEBUG",
						"End of GetCTNListForUserName preProcess validattionResult :: "
								+ validattionResult);
		return beRequest;

	}

	/**
	 * This is the postprocess logic method.
	 * 
	 * @param tilResponse
	 *            This is typically the response coming from the backend
	 * 
	 * @return Returns the BaseVodafoneDTO object which is eventually sent
	 *         across to FE.
	 */
	@Override
	@Loggable
	protected final BaseVodafoneDTO postProcess(final Object tilResponse) {
		GetCTNListForUserNameResponseDTO feResponse = null;

		VodafoneLogger.log("DEBUG",
				"Start of GetCTNListForUserName postProcess");
		List<CtnDTO> ctnList = new ArrayList<CtnDTO>();
		CtnDTO ctnDTO = null;
		// A response of any other type, including null, gives a null result.
		if (tilResponse instanceof GetCTNListForUserNameResponse) {
			final GetCTNListForUserNameResponse beResponse = (GetCTNListForUserNameResponse) tilResponse;

			feResponse = new GetCTNListForUserNameResponseDTO();

			if (null != beResponse.getData().getResultStatus()) {
				feResponse.setResultStatusDTO(beResponse.getData()
						.getResultStatus());
			}
			// A missing or empty CTN array leaves ctnList empty, so a matched response always
			// carries a list, never null.
			if (null != beResponse.getData().getCTNList()
					&& null != beResponse.getData().getCTNList().getCTNArray()
					&& beResponse.getData().getCTNList().getCTNArray().length > 0) {
				// Entries are copied in backend order, one CtnDTO each, with duplicate and null
				// entries kept as they are.
				for (String ctn : beResponse.getData().getCTNList()
						.getCTNArray()) {
					ctnDTO = new CtnDTO();
					ctnDTO.setCtn(ctn);
					ctnList.add(ctnDTO);
				}

			}
			feResponse.setCtnDTOList(ctnList);
		}
		VodafoneLogger.log("DEBUG",
				"End of GetCTNListForUserName postProcess");
		return (feResponse);

	}
}
