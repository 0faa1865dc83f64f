/*
 * Converts a bank account check between the front-end DTOs and the generated back-end messages.
 * preProcess copies a non-empty sort code and account number from a CheckBankAccountRequestDTO
 * into a new CheckBankAccountRequest. postProcess copies the result status, bank and branch names,
 * invalid reason and validity flag from a CheckBankAccountResponse into a
 * CheckBankAccountResponseDTO. Neither method keeps state between calls.
 */
package com.ixvoza.online.eserv.services.checkBankAccount;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Billing.PaymentMethodsManagement.PaymentMethodInformationManagement.CheckBankAccount.CheckBankAccountRequest;
import com.tibco.jtc.gen.Billing.PaymentMethodsManagement.PaymentMethodInformationManagement.CheckBankAccount.CheckBankAccountResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.checkBankAccount.CheckBankAccountRequestDTO;
import com.ixvoza.online.eserv.services.response.checkBankAccount.CheckBankAccountResponseDTO;

public class CheckBankAccountService extends AbstractBaseServiceAccessor {

	/**
	 * Returns null for any DTO that is not a CheckBankAccountRequestDTO; otherwise it returns a
	 * new request. Each field is set only when StringHelper.isNotEmpty accepts it, so a blank sort
	 * code leaves that element unset instead of sending an empty value.
	 */
	@Loggable
	protected final EMSCommunication preProcess(BaseVodafoneDTO serviceDTO) {
		CheckBankAccountRequest checkBankAccountRequest = null;
		CheckBankAccountRequestDTO checkBankAccountRequestDTO = null;
		VodafoneLogger.log("DEBUG", getClass().getName(), "Start of CheckBankAccountResponse ---> preProcess");

		if (serviceDTO instanceof CheckBankAccountRequestDTO) {

			VodafoneLogger.log("DEBUG", getClass().getName(), "Setting request parameters");
			checkBankAccountRequestDTO = (CheckBankAccountRequestDTO) serviceDTO;

			checkBankAccountRequest = new CheckBankAccountRequest();
		
			// getData is checked because both setters write through it; if it returns null, the
			// request is returned with neither field set.
			if (null != checkBankAccountRequestDTO && null != checkBankAccountRequest.getData()) {

				if (StringHelper.isNotEmpty(checkBankAccountRequestDTO.getSortCode())) {

					VodafoneLogger.log("DEBUG", getClass().getName(), "Setting SortCode -->" + checkBankAccountRequestDTO.getSortCode());
					VodafoneLogger.log("DEBUG", getClass().getName(), "Checking checkBankAccountRequest data " + checkBankAccountRequest.getData());

					checkBankAccountRequest.getData().setSortCode(checkBankAccountRequestDTO.getSortCode());

				}

				if (StringHelper.isNotEmpty(checkBankAccountRequestDTO.getAccountNumber())) {

					VodafoneLogger.log("DEBUG", getClass().getName(), "Setting AccountNumber-->" + checkBankAccountRequestDTO.getAccountNumber());

					checkBankAccountRequest.getData().setAccountNumber(checkBankAccountRequestDTO.getAccountNumber());
					VodafoneLogger.log("DEBUG", getClass().getName(), "Checking checkBankAccountRequest data" + checkBankAccountRequest.getData());
				}

			}
			// The request is rendered as XML only for the debug log; a JTCException raised there
			// is logged, and the request is still returned.
			if (null != checkBankAccountRequest) {
				try {
					VodafoneLogger.log("DEBUG", getClass().getName(), "After setting request parameters--> " + checkBankAccountRequest.toXML());
				} catch (JTCException e) {
					VodafoneLogger.log("DEBUG", getClass().getName(), "JTC Error Occured.. ", e);
				}
			} else {
				VodafoneLogger.log("DEBUG", getClass().getName(), "Request parameters (Sort code and Account Number) is NULL");
			}
		

		}
		VodafoneLogger.log("DEBUG", getClass().getName(), "End of CheckBankAccountRequest --->PreProcess");
		return checkBankAccountRequest;
	}

	@Override
	@Loggable
	protected final BaseVodafoneDTO postProcess(Object tilResponse) {
		CheckBankAccountResponse checkBankAccountResponse=null;
		CheckBankAccountResponseDTO checkBankAccountResponseDTO=null;
		VodafoneLogger.log("DEBUG", getClass().getName(), "Start of CheckBankAccountResponse ---> postProcess");
		// Returns null for any other response type. A matching response always yields a DTO, and
		// nothing is copied into it when the response has no data body.
		if (tilResponse instanceof CheckBankAccountResponse) {

			VodafoneLogger.log("DEBUG", getClass().getName(), "Getting response parameters-->");
			checkBankAccountResponse = (CheckBankAccountResponse) tilResponse;
			checkBankAccountResponseDTO = new CheckBankAccountResponseDTO();
			if (null != checkBankAccountResponse && null != checkBankAccountResponse.getData()) {
				checkBankAccountResponseDTO.setResultStatusDTO(checkBankAccountResponse.getData().getResultStatus());
				// Bank name, branch name and invalid reason are each copied only when present, so
				// an absent value leaves that DTO field as the new DTO starts it.
				if (null != checkBankAccountResponse.getData().getBankName()) {
					VodafoneLogger.log("DEBUG", getClass().getName(), "BankName got as -->" + checkBankAccountResponse.getData().getBankName());
					checkBankAccountResponseDTO.setBankName(checkBankAccountResponse.getData().getBankName());

				}

				if (null != checkBankAccountResponse.getData().getBranchName()) {
					VodafoneLogger.log("DEBUG", "BranchName got as -->" + checkBankAccountResponse.getData().getBranchName());
					checkBankAccountResponseDTO.setBranchName(checkBankAccountResponse.getData().getBranchName());

				}

				if (null != checkBankAccountResponse.getData().getInvalidReason()) {
					VodafoneLogger.log("DEBUG", getClass().getName(), "InvalidReason got as -->" + checkBankAccountResponse.getData().getInvalidReason());
					checkBankAccountResponseDTO.setInvalidReason(checkBankAccountResponse.getData().getInvalidReason());
				}
				VodafoneLogger.log("DEBUG", getClass().getName(), "IsValid -->" + checkBankAccountResponse.getData().getIsValid());
				// Unlike the three text fields above, the validity flag is copied without a null
				// check whenever the response has a data body.
				checkBankAccountResponseDTO.setIsValid(checkBankAccountResponse.getData().getIsValid());
				VodafoneLogger.log("DEBUG", getClass().getName(), "After getting response parameters--> ");

			} else {
				VodafoneLogger.log("DEBUG", getClass().getName(), "TIL (CheckBankAccountResponse) is NULL");
			}

		}
		VodafoneLogger.log("DEBUG", getClass().getName(), "End of CheckBankAccountResponse --->PostProcess");
		return checkBankAccountResponseDTO;
	}

}
