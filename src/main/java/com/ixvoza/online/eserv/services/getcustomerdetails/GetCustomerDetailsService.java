/*
 * Converts between the front-end and backend forms of a customer-details lookup: preProcess copies
 * a GetCustomerDetailsRequestDTO's MSISDN, agent user name and channel ID into a backend
 * GetCustomerDetailsRequest, and postProcess turns a GetCustomerDetailsResponse into a
 * GetCustomerDetailsResponseDTO. The response mapping copies the result status and the customer's
 * scalar fields, then converts each nested array of cards, banks, friends and recurring payments
 * into a list of DTOs. The two methods keep no fields and share no state; each works only on its
 * own argument.
 */
package com.ixvoza.online.eserv.services.getcustomerdetails;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.Billing.TopUpManagement.TopUpPreferencesManagement.GetCustomerDetails.Bank;
import com.tibco.jtc.gen.Billing.TopUpManagement.TopUpPreferencesManagement.GetCustomerDetails.Card;
import com.tibco.jtc.gen.Billing.TopUpManagement.TopUpPreferencesManagement.GetCustomerDetails.Friend;
import com.tibco.jtc.gen.Billing.TopUpManagement.TopUpPreferencesManagement.GetCustomerDetails.GetCustomerDetailsRequest;
import com.tibco.jtc.gen.Billing.TopUpManagement.TopUpPreferencesManagement.GetCustomerDetails.GetCustomerDetailsResponse;
import com.tibco.jtc.gen.Billing.TopUpManagement.TopUpPreferencesManagement.GetCustomerDetails.RecurringPayment;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.services.request.getcustomerdetails.GetCustomerDetailsRequestDTO;
import com.ixvoza.online.eserv.services.response.getcustomerdetails.BankDTO;
import com.ixvoza.online.eserv.services.response.getcustomerdetails.CardDTO;
import com.ixvoza.online.eserv.services.response.getcustomerdetails.CustomerDTO;
import com.ixvoza.online.eserv.services.response.getcustomerdetails.FriendDTO;
import com.ixvoza.online.eserv.services.response.getcustomerdetails.GetCustomerDetailsResponseDTO;
import com.ixvoza.online.eserv.services.response.getcustomerdetails.RecurringPaymentDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * This service class extends {@link AbstractBaseServiceAccessor} and implements
 * the logic for GetCustomerDetails service communication to backend services.
 */
public class GetCustomerDetailsService extends AbstractBaseServiceAccessor {

	/**
	 * Preprocess method.
	 * 
	 * The preprocess logic for the GetCustomerDetails service. It creates the
	 * appropriate TIL request object.
	 * 
	 * @param serviceDTO
	 *            This is the Data Transfer Object which is input from FE
	 *            (command)
	 * 
	 * @return Returns the EMS communication object. Here its the
	 *         GetCustomerDetailsRequest object.
	 */

	@Loggable
	protected final EMSCommunication preProcess(
			final BaseVodafoneDTO serviceDTO) {

		// Stays null unless the input is a GetCustomerDetailsRequestDTO, so a null or other DTO
		// type makes this method return null instead of throwing.
		GetCustomerDetailsRequest beRequest = null;

		if (serviceDTO instanceof GetCustomerDetailsRequestDTO) {

			final GetCustomerDetailsRequestDTO feRequest = (GetCustomerDetailsRequestDTO) serviceDTO;
			beRequest = new GetCustomerDetailsRequest();

			// Each field is copied only when present, so a null value on the DTO leaves the
			// backend request's own default for that field untouched rather than setting it to
			// null.
			if (null != feRequest.getMsisdn()) {
				beRequest.setMSISDN(feRequest.getMsisdn());
			}

			if (null != feRequest.getAgentUserName()) {
				beRequest.setAgentUserName(feRequest.getAgentUserName());
			}

			if (null != feRequest.getChannelID()) {
				beRequest.setChannelID(feRequest.getChannelID());
			}

		}

		return beRequest;

	}

	/**
	 * This is the post process logic method.
	 * 
	 * @param tilResponse
	 *            This is typically the response coming from backend
	 * 
	 * @return Returns the BaseVodafoneDTO object which is eventually sent
	 *         across to FE.
	 */
	@Override
	@Loggable
	protected final BaseVodafoneDTO postProcess(final Object tilResponse) {
		// Stays null when tilResponse is null or any other type, so callers get null rather than
		// an empty DTO in that case.
		GetCustomerDetailsResponseDTO feResponse = null;

		if (tilResponse instanceof GetCustomerDetailsResponse) {
			final GetCustomerDetailsResponse beResponse = (GetCustomerDetailsResponse) tilResponse;

			// A matching response always yields a DTO, even if both result status and customer are
			// absent.
			feResponse = new GetCustomerDetailsResponseDTO();

			// Set ResultStatus object
			if (null != beResponse.getResultStatus()) {
				feResponse.setResultStatusDTO(beResponse.getResultStatus());
			}

			// Set Customer object
			if (null != beResponse.getCustomer()) {
				final CustomerDTO customerDTO = new CustomerDTO();

				// Scalar fields follow one rule: copy only when non-null, so the DTO's own default
				// stays in place for any missing value.
				if (null != beResponse.getCustomer().getUserID()) {
					customerDTO.setUserID(beResponse.getCustomer().getUserID());
				}
				// Zero is treated as "not supplied" for this numeric field, so a status code of 0
				// is never copied; for example 3 is copied, but 0 leaves the DTO's default.
				if (0 != beResponse.getCustomer().getStatusCode()) {
					customerDTO.setStatusCode(beResponse.getCustomer()
							.getStatusCode());
				}
				if (null != beResponse.getCustomer().getSalutation()) {
					customerDTO.setSalutation(beResponse.getCustomer()
							.getSalutation());
				}
				if (null != beResponse.getCustomer().getFirstName()) {
					customerDTO.setFirstName(beResponse.getCustomer()
							.getFirstName());
				}
				if (null != beResponse.getCustomer().getLastName()) {
					customerDTO.setLastName(beResponse.getCustomer()
							.getLastName());
				}
				// Like the status code, a maxFriends of 0 is skipped, so a backend value of 0
				// cannot be told apart from an absent one in the DTO.
				if (0 != beResponse.getCustomer().getMaxFriends()) {
					customerDTO.setMaxFriends(beResponse.getCustomer()
							.getMaxFriends());
				}
				if (null != beResponse.getCustomer().getAddr1()) {
					customerDTO.setAddr1(beResponse.getCustomer().getAddr1());
				}
				if (null != beResponse.getCustomer().getAddr2()) {
					customerDTO.setAddr2(beResponse.getCustomer().getAddr2());

				}
				if (null != beResponse.getCustomer().getTown()) {
					customerDTO.setTown(beResponse.getCustomer().getTown());

				}
				if (null != beResponse.getCustomer().getCounty()) {
					customerDTO.setCounty(beResponse.getCustomer().getCounty());
				}
				if (null != beResponse.getCustomer().getPostCode()) {
					customerDTO.setPostCode(beResponse.getCustomer()
							.getPostCode());
				}
				if (null != beResponse.getCustomer().getDateOfBirth()) {
					customerDTO.setDateOfBirth(beResponse.getCustomer()
							.getDateOfBirth());
				}
				if (null != beResponse.getCustomer().getEmail()) {
					customerDTO.setEmail(beResponse.getCustomer().getEmail());
				}
				if (null != beResponse.getCustomer().getMSISDN()) {
					customerDTO.setMsisdn(beResponse.getCustomer().getMSISDN());
				}
				if (null != beResponse.getCustomer().getAccountType()) {
					customerDTO.setAccountType(beResponse.getCustomer()
							.getAccountType());
				}
				if (null != beResponse.getCustomer().getHomeTel()) {
					customerDTO.setHomeTel(beResponse.getCustomer()
							.getHomeTel());
				}
				// Both the wrapper and its inner array must be non-null; when either is missing,
				// setCards is never called. An empty array still produces an empty list that is
				// set on the DTO.
				if (null != beResponse.getCustomer().getCards()
						&& null != beResponse.getCustomer().getCards()
								.getCard()) {
					final Card[] cardArray = beResponse.getCustomer()
							.getCards().getCard();
					final List<CardDTO> cardList = new ArrayList<CardDTO>();
					CardDTO cardDTO = null;
					// Each Card becomes one CardDTO in array order; its fields are copied without
					// null checks, so null values pass straight through.
					for (Card card : cardArray) {
						cardDTO = new CardDTO();
						cardDTO.setPan(card.getPAN());
						cardDTO.setIdNumber(card.getIDNumber());
						cardDTO.setIssue(card.getIssue());
						cardDTO.setExpYear(card.getExpYear());
						cardDTO.setExpMonth(card.getExpMonth());
						cardDTO.setStartYear(card.getStartYear());
						cardDTO.setStartMonth(card.getStartMonth());
						cardList.add(cardDTO);
					}
					customerDTO.setCards(cardList);
				}
				// Same pattern as cards: the list is built and set only when the Banks wrapper and
				// its array both exist, and each Bank maps to one BankDTO in order.
				if (null != beResponse.getCustomer().getBanks()
						&& null != beResponse.getCustomer().getBanks()
								.getBank()) {
					final List<BankDTO> bankList = new ArrayList<BankDTO>();
					final Bank[] bankArray = beResponse.getCustomer()
							.getBanks().getBank();
					BankDTO bankDTO = null;
					for (Bank bank : bankArray) {
						bankDTO = new BankDTO();
						bankDTO.setIdNumber(bank.getIDNumber());
						bankDTO.setAccName(bank.getAccName());
						bankDTO.setAccNum(bank.getAccNum());
						bankDTO.setSort(bank.getSort());
						bankDTO.setDdRefNum(bank.getDDRefNum());
						bankList.add(bankDTO);
					}
					customerDTO.setBanks(bankList);
				}
				// Friends follow the same rule; a response with two Friend entries yields a
				// two-element list in the same order.
				if (null != beResponse.getCustomer().getFriends()
						&& null != beResponse.getCustomer().getFriends()
								.getFriend()) {
					final List<FriendDTO> friendList = new ArrayList<FriendDTO>();
					final Friend[] frindArray = beResponse.getCustomer()
							.getFriends().getFriend();
					FriendDTO friendDTO = null;
					for (Friend friend : frindArray) {
						friendDTO = new FriendDTO();
						friendDTO.setNickNmae(friend.getNickname());
						friendDTO.setMsisdn(friend.getMSISDN());
						friendDTO.setNetwork(friend.getNetwork());
						friendList.add(friendDTO);
					}
					customerDTO.setFriends(friendList);

				}
				// Recurring payments are mapped only when the wrapper and array are both non-null;
				// each entry's nickname, method, frequency, frequency parameter and amount are
				// copied as is.
				if (null != beResponse.getCustomer().getRecurringPayments()
						&& null != beResponse.getCustomer()
								.getRecurringPayments().getRecurringPayment()) {
					final List<RecurringPaymentDTO> recurPayList = new ArrayList<RecurringPaymentDTO>();

					final RecurringPayment[] recurPayArray = beResponse
							.getCustomer().getRecurringPayments()
							.getRecurringPayment();
					RecurringPaymentDTO recurPayDTO = null;
					for (RecurringPayment recurringPayment : recurPayArray) {
						recurPayDTO = new RecurringPaymentDTO();
						recurPayDTO.setDstNickname(recurringPayment
								.getDstNickname());
						recurPayDTO.setPaymentMethod(recurringPayment
								.getPaymentMethod());
						recurPayDTO.setFrequency(recurringPayment
								.getFrequency());
						recurPayDTO.setFrequencyParameter(recurringPayment
								.getFrequencyParameter());
						recurPayDTO.setAmount(recurringPayment.getAmount());
						recurPayList.add(recurPayDTO);
					}
					customerDTO.setRecurringPayment(recurPayList);
				}

				// The customer DTO is attached only inside the non-null customer branch, so
				// without a customer the response carries just the result status.
				feResponse.setCustomerDTO(customerDTO);
			}
		}
		return (feResponse);

	}
}
