/*
 * Translates a card-details lookup between the front-end DTOs and the backend message types.
 * preProcess copies a request DTO's msisdn, pin, registration ID and card number into a new
 * backend GetCardDetailsRequest. postProcess rebuilds a GetCardDetailsResponse as a
 * GetCardDetailsResponseDTO, covering its result status, its origin and each credit card, along
 * with that card's owner person, owner address and details. The two methods keep no shared state,
 * and every object is built fresh on each call. Both copy a field only when it is non-null, and
 * both return null when given an object of any other type.
 */
package com.ixvoza.online.eserv.services.getcarddetails;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.Billing.PaymentMethodsManagement.PaymentMethodInformationManagement.GetCardDetails.GetCardDetailsRequest;
import com.tibco.jtc.gen.Billing.PaymentMethodsManagement.PaymentMethodInformationManagement.GetCardDetails.GetCardDetailsResponse;
import com.tibco.jtc.gen.Common.CommonObjects.CreditCard.CreditCard;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.services.request.getcarddetails.GetCardDetailsRequestDTO;
import com.ixvoza.online.eserv.services.response.common.AddressDTO;
import com.ixvoza.online.eserv.services.response.common.CreditCardDTO;
import com.ixvoza.online.eserv.services.response.common.PersonDTO;
import com.ixvoza.online.eserv.services.response.getcarddetails.DetailsDTO;
import com.ixvoza.online.eserv.services.response.getcarddetails.GetCardDetailsResponseDTO;
import com.ixvoza.online.eserv.services.response.getcarddetails.OwnerDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Accessor for the card-details service in the jtc module; it supplies only the two conversion
 * hooks that its base class declares.
 */
@Module(moduleName = "jtc")
public class GetCardDetailsService extends AbstractBaseServiceAccessor {

	/**
	 * Preparing the TIL GetCardDetailsRequest
	 * 
	 * @param serviceDTO
	 * @return GetCardDetailsRequest
	 * @see com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor#preProcess(com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO)
	 * {@inheritDoc}
	 */
	@Loggable
	public final EMSCommunication preProcess(final BaseVodafoneDTO serviceDTO) {
		// Stays null unless the input is a GetCardDetailsRequestDTO, so any other DTO, or a null
		// argument, makes the method return null instead of throwing.
		GetCardDetailsRequest beRequest = null;
		if (serviceDTO instanceof GetCardDetailsRequestDTO) {
			GetCardDetailsRequestDTO feRequest = (GetCardDetailsRequestDTO) serviceDTO;
			beRequest = new GetCardDetailsRequest();
			// Each field is copied under its own null check. A request holding only an msisdn and
			// a pin yields a backend request with the registration ID and card number left unset.
			if (null != feRequest.getMsisdn()) {
				beRequest.setMsisdn(feRequest.getMsisdn());
			}
			if (null != feRequest.getPin()) {
				beRequest.setPin(feRequest.getPin());
			}
			if (null != feRequest.getRegistrationID()) {
				beRequest.setRegistrationID(feRequest.getRegistrationID());
			}
			if (null != feRequest.getCardNumber()) {
				beRequest.setCardNumber(feRequest.getCardNumber());
			}
		}
		// The returned object is a GetCardDetailsRequest typed as EMSCommunication, or null when
		// the type check above failed.
		return beRequest;
	}

	/**
	 * Preparing the GetCardDetailsResponseDTO
	 * 
	 * @param tilResponse
	 * @return GetCardDetailsResponseDTO
	 * @see com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor#postProcess(java.lang.Object)
	 *      {@inheritDoc}
	 */
	@Override
	@Loggable
	public final BaseVodafoneDTO postProcess(final Object tilResponse) {
		// The per-card holders below are declared once, outside the loop. A new instance is
		// created for every card and for each nested owner, person, address or details object, so
		// values never carry over from one card to the next.
		GetCardDetailsResponseDTO feResponse = null;
		List<CreditCardDTO> creditCardDTOList = null;
		CreditCardDTO creditCardDTO = null;
		OwnerDTO ownerDTO = null;
		DetailsDTO detailsDTO = null;
		PersonDTO personDTO = null;
		AddressDTO addressDTO = null;


		// As in preProcess, a null or differently typed response skips this block and the method
		// returns null.
		if (tilResponse instanceof GetCardDetailsResponse) {
			GetCardDetailsResponse beResponse = (GetCardDetailsResponse) tilResponse;
			feResponse = new GetCardDetailsResponseDTO();
			// The result status object is passed across as it is, with no conversion.
			if (null != beResponse.getResultStatus()) {
				feResponse.setResultStatusDTO(beResponse.getResultStatus());
			}
			// When the card array is absent, the response DTO gets no card list at all, which is
			// different from an empty one. An empty array yields an empty list.
			if (null != beResponse.getCreditCard()) {
				CreditCard[] creditCardList = beResponse.getCreditCard();
				creditCardDTOList = new ArrayList<CreditCardDTO>();
				// Cards are converted in array order, one DTO per element, so a position in the
				// list matches the same position in the backend array.
				for (CreditCard creditCard : creditCardList) {
					creditCardDTO = new CreditCardDTO();
					if (null != creditCard.getCardNumber()) {
						creditCardDTO.setCardNumber(creditCard.getCardNumber());
					}
					if (null != creditCard.getCVV2()) {
						creditCardDTO.setCVV2(creditCard.getCVV2());
					}
					if (null != creditCard.getCardType()) {
						creditCardDTO.setCardType(creditCard.getCardType());
					}
					if (null != creditCard.getStartDate()) {
						creditCardDTO.setStartDate(creditCard.getStartDate());
					}
					if (null != creditCard.getExpiryDate()) {
						creditCardDTO.setExpiryDate(creditCard
								.getExpiryDate());
					}
					if (null != creditCard.getIssueNumber()) {
						creditCardDTO.setIssueNumber(creditCard
								.getIssueNumber());
					}
					if (null != creditCard.getPin()) {
						creditCardDTO.setPin(creditCard.getPin());
					}
					// The owner is built only when the backend supplies one. Inside it, the person
					// and the address are each optional, so an owner may carry only a person, only
					// an address, or neither.
					if(null != creditCard.getOwner())
					{
						ownerDTO = new OwnerDTO();
						// The owner's person is fetched through the getter chain again for every
						// field. Each field still gets its own null check, so a partly filled
						// person keeps its other fields at their defaults.
						if(null != creditCard.getOwner().getPerson())
						{
							personDTO = new PersonDTO();
							if(null != creditCard.getOwner().getPerson().getTitle())
							{
								personDTO.setTitle(creditCard.getOwner().getPerson().getTitle());
							}
							if(null != creditCard.getOwner().getPerson().getFirstName())
							{
								personDTO.setFirstName(creditCard.getOwner().getPerson().getFirstName());
							}
							if(null != creditCard.getOwner().getPerson().getMiddleName())
							{
								personDTO.setMiddleName(creditCard.getOwner().getPerson().getMiddleName());
							}
							if(null != creditCard.getOwner().getPerson().getLastName())
							{
								personDTO.setLastName(creditCard.getOwner().getPerson().getLastName());
							}
							if(null != creditCard.getOwner().getPerson().getFullName())
							{
								personDTO.setFullName(creditCard.getOwner().getPerson().getFullName());
							}
							if(null != creditCard.getOwner().getPerson().getNickName())
							{
								personDTO.setNickName(creditCard.getOwner().getPerson().getNickName());
							}
							if(null != creditCard.getOwner().getPerson().getDob())
							{
								// The date of birth is converted with toDate. The address's
								// date-since further down is stored through toString instead, so
								// the two date fields reach the front end in different forms.
								personDTO.setDob(creditCard.getOwner().getPerson().getDob().toDate());
							}
							if(null != creditCard.getOwner().getPerson().getTelContact())
							{
								personDTO.setTelContact(creditCard.getOwner().getPerson().getTelContact());
							}
							if(null != creditCard.getOwner().getPerson().getTelWork())
							{
								personDTO.setTelWork(creditCard.getOwner().getPerson().getTelWork());
							}
							if(null != creditCard.getOwner().getPerson().getFax())
							{
								personDTO.setFax(creditCard.getOwner().getPerson().getFax());
							}
							if(null != creditCard.getOwner().getPerson().getEmail())
							{
								personDTO.setEmail(creditCard.getOwner().getPerson().getEmail());
							}
							if(null != creditCard.getOwner().getPerson().getBirthTown())
							{
								personDTO.setBirthTown(creditCard.getOwner().getPerson().getBirthTown());
							}
							if(null != creditCard.getOwner().getPerson().getCountryOfResidence())
							{
								personDTO.setCountryOfResidence(creditCard.getOwner().getPerson().getCountryOfResidence());
							}
							if(null != creditCard.getOwner().getPerson().getOccupation())
							{
								personDTO.setOccupation(creditCard.getOwner().getPerson().getOccupation());
							}
							if(null != creditCard.getOwner().getPerson().getEmploymentStatus())
							{
								personDTO.setEmploymentStatus(creditCard.getOwner().getPerson().getEmploymentStatus());
							}
							if(null != creditCard.getOwner().getPerson().getJobTitle())
							{
								personDTO.setJobTitle(creditCard.getOwner().getPerson().getJobTitle());
							}
							if(null != creditCard.getOwner().getPerson().getDeathInd())
							{
								personDTO.setDeathInd(creditCard.getOwner().getPerson().getDeathInd());
							}
							if(null != creditCard.getOwner().getPerson().getDeathDate())
							{
								// The death date is converted with toDate in the same way as the
								// date of birth, and only when it is present.
								personDTO.setDeathDate(creditCard.getOwner().getPerson().getDeathDate().toDate());
							}
							ownerDTO.setPerson(personDTO);
						}
						if(null != creditCard.getOwner().getAddress())
						{
							addressDTO = new AddressDTO();
							
							if(null != creditCard.getOwner().getAddress().getFlat())
							{
								addressDTO.setFlat(creditCard.getOwner().getAddress().getFlat());
							}
							if(null != creditCard.getOwner().getAddress().getHouseNumber())
							{
								addressDTO.setHouseNumber(creditCard.getOwner().getAddress().getHouseNumber());
							}
							if(null != creditCard.getOwner().getAddress().getHouseName())
							{
								addressDTO.setHouseName(creditCard.getOwner().getAddress().getHouseName());
							}
							if(null != creditCard.getOwner().getAddress().getStreetLine1())
							{
								addressDTO.setStreetLine1(creditCard.getOwner().getAddress().getStreetLine1());
							}
							if(null != creditCard.getOwner().getAddress().getStreetLine2())
							{
								addressDTO.setStreetLine2(creditCard.getOwner().getAddress().getStreetLine2());
							}
							if(null != creditCard.getOwner().getAddress().getCity())
							{
								addressDTO.setCity(creditCard.getOwner().getAddress().getCity());
							}
							if(null != creditCard.getOwner().getAddress().getCounty())
							{
								addressDTO.setCounty(creditCard.getOwner().getAddress().getCounty());
							}
							if(null != creditCard.getOwner().getAddress().getCountry())
							{
								addressDTO.setCountry(creditCard.getOwner().getAddress().getCountry());
							}
							if(null != creditCard.getOwner().getAddress().getPostcode())
							{
								addressDTO.setPostcode(creditCard.getOwner().getAddress().getPostcode());
							}
							if(null != creditCard.getOwner().getAddress().getDateSince())
							{
								// The date-since is stored as its string form rather than as a
								// date.
								addressDTO.setDateSince(creditCard.getOwner().getAddress().getDateSince().toString());
							}
							if(null != creditCard.getOwner().getAddress().getResidentStatus())
							{
								// The resident status is also stored as its string form through
								// toString.
								addressDTO.setResidentStatus(creditCard.getOwner().getAddress().getResidentStatus().toString());
							}
							ownerDTO.setAddress(addressDTO);
						}
						creditCardDTO.setOwner(ownerDTO);
					}
					if(null != creditCard.getDetails())
					{
						detailsDTO = new DetailsDTO();
						if(null != creditCard.getDetails().getStatus())
						{
							detailsDTO.setStatus(creditCard.getDetails().getStatus());
						}
						if(null != creditCard.getDetails().getRegId())
						{
							detailsDTO.setRegId(creditCard.getDetails().getRegId());
						}
						if(null != creditCard.getDetails().getOrigCardNumber())
						{
							detailsDTO.setOrigCardNumber(creditCard.getDetails().getOrigCardNumber());
						}
						if(null != creditCard.getDetails().getOrigPin())
						{
							detailsDTO.setOrigPin(creditCard.getDetails().getOrigPin());
						}
						// The update-required flag is copied only when it is true. When it is
						// false, the DTO keeps its own default for that field.
						if(creditCard.getDetails().isUpdateRequired())
						{
							detailsDTO.setUpdateRequired(creditCard.getDetails().isUpdateRequired());
						}
						// The details are attached only when the backend card carries a details
						// object. Otherwise the card DTO has none.
						creditCardDTO.setDetails(detailsDTO);
					}
					if(null != creditCard.getRegistrationDateTime())
					{
						creditCardDTO.setRegistrationDateTime(creditCard.getRegistrationDateTime());
					}
					if(null != creditCard.getNumberOfUpdates())
					{
						creditCardDTO.setNumberOfUpdates(creditCard.getNumberOfUpdates());
					}
					// Every card is added to the list, even one whose fields were all null. In
					// that case the list gets an otherwise empty CreditCardDTO.
					creditCardDTOList.add(creditCardDTO);
				}
				// The list is attached only after the loop, once every card has been converted.
				feResponse.setCreditCardDTOList(creditCardDTOList);
			}
			// The origin is copied whether or not any cards were present.
			if (null != beResponse.getOrigin()) {
				feResponse.setOrigin(beResponse.getOrigin());
			}
		}
		// Returns the filled DTO, or null when the input was not a GetCardDetailsResponse.
		return feResponse;
	}

}
