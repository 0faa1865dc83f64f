/*
 * Exercises the customer, party, eligibility and messaging services through
 * ProxyServiceFactory.invokeService, answered from the customer reply set chosen once in
 * replies(). Most tests build a request DTO and pass it to call, which names the service, invokes
 * it and checks that the XML last sent on the given bus holds each expected text. They then read
 * the canned reply's values off the typed response. assertNotTaken covers the other direction: a
 * request of the wrong type must make a service fail with a backend timeout and send nothing.
 * Tests that need another reply set switch to it and restore customer in a finally block.
 */
package com.ixvoza.online.eserv.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.services.request.createcustomerinteraction.CreateCustomerInteractionRequestDTO;
import com.ixvoza.online.eserv.services.request.createcustomerinteraction.CustomerPartyReferenceDTO;
import com.ixvoza.online.eserv.services.response.createcustomerinteraction.CreateCustomerInteractionResponseDTO;
import com.ixvoza.online.eserv.services.request.checkretentioneligibility.ApplicatoinObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.checkretentioneligibility.CheckRetentionEligibilityRequestDTO;
import com.ixvoza.online.eserv.services.request.checkretentioneligibility.IdentificationDTO;
import com.ixvoza.online.eserv.services.response.checkretentioneligibility.CheckRetentionEligibilityResponseDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.CustomerPartyAccountDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.GetCustomerPartyListResponseDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.QueryCustomerPartyListResponseDTO;
import com.ixvoza.online.eserv.services.response.createcustomerparty.LocationIdentificationDTO;
import com.ixvoza.online.eserv.services.response.updatecustomerparty.UpdateCustomerPartyResponseDTO;
import com.ixvoza.online.eserv.services.response.getctnlistforusername.GetCTNListForUserNameResponseDTO;
import com.ixvoza.online.eserv.wcpheritageapi.WCPHeritageSecondLevelAuthAPI;
import com.ixvoza.online.eserv.api.getRecommendedProductList.GetRecommendedProductListAPI;
import com.ixvoza.online.eserv.getRecommendedProductList.GetRecommendedProductListRequest;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.GetRecommendedProductListResponseDTO;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.ItemReferenceDTO;
import com.ixvoza.online.eserv.helper.GetAgreementListHelper;
import com.ixvoza.online.eserv.services.response.getagreementlist.BlanketPurchaseAgreementLineDTO;
import com.ixvoza.online.eserv.services.response.getagreementlist.GetAgreementListResponseDTO;
import com.ixvoza.online.eserv.services.response.getagreementlist.QueryBlanketPurchaseAgreementListResponseDTO;
import com.ixvoza.online.eserv.helper.GetCustomerPartyHelper;
import com.ixvoza.online.eserv.helper.TransformIdentifierHelper;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.ServiceCaseListRequestDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.serviceCaseList.GetServiceRequestListResponseDTO;
import com.ixvoza.online.eserv.services.response.serviceCaseList.QueryServiceRequestListResponseDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.LocationReferenceTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.PartyLocationTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.StatusTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.UpdateCustomerPartyRequestDTO;
import com.ixvoza.online.eserv.services.request.validatepac.PortInClusterDTO;
import com.ixvoza.online.eserv.services.request.validatepac.ValidatePACRequestDTO;
import com.ixvoza.online.eserv.services.response.transformidentifier.IdentifierResponseDTO;
import com.ixvoza.online.eserv.services.response.transformidentifier.TransformIdentifierResponseDTO;
import com.ixvoza.online.eserv.services.response.validatepac.ClusterResponseDTO;
import com.ixvoza.online.eserv.services.response.validatepac.ValidatePACResponseDTO;
import com.ixvoza.online.eserv.services.request.createcustomerparty.ContactDTO;
import com.ixvoza.online.eserv.services.request.createcustomerparty.CreateCustomerPartyRequestDTO;
import com.ixvoza.online.eserv.services.request.createcustomerparty.CustomerPartyAccountTypeDTO;
import com.ixvoza.online.eserv.services.request.createcustomerparty.PartyContactDTO;
import com.ixvoza.online.eserv.services.request.updatemarketingoffer.CustomMarketingOfferDTO;
import com.ixvoza.online.eserv.services.request.updatemarketingoffer.MarketingOfferCustomerResponseDTO;
import com.ixvoza.online.eserv.services.request.updatemarketingoffer.MarketingOfferDTO;
import com.ixvoza.online.eserv.services.request.updatemarketingoffer.UpdateMarketingOfferRequestDTO;
import com.ixvoza.online.eserv.services.response.createcustomerparty.CreateCustomerPartyResponseDTO;
import com.ixvoza.online.eserv.services.request.checkproducteligibility.CheckProductEligibilityRequestDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.AlternateObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.CustomerInteractionAssociationDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.CustomerInteractionDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.GetMarketingOfferListRequestDTO;
import com.ixvoza.online.eserv.services.response.getmarketingofferlist.GetMarketingOfferListResponseDTO;
import com.ixvoza.online.eserv.services.request.getnewcomigrationstatus.GetNewcoMigrationStatusRequestDTO;
import com.ixvoza.online.eserv.services.request.sendSMS.SendSMSRequestDTO;
import com.ixvoza.online.eserv.services.request.sendemail.SendEmailRequestDTO;
import com.ixvoza.online.eserv.services.request.sendemail.ToEmailAddress;
import com.ixvoza.online.eserv.services.response.checkproducteligibility.CheckProductEligibilityResponseDTO;
import com.ixvoza.online.eserv.services.response.getnewcomigrationstatus.GetNewcoMigrationStatusResponseDTO;
import com.ixvoza.online.eserv.services.response.sendSMS.SendSMSResponseDTO;
import com.ixvoza.online.eserv.services.response.sendemail.SendEmailResponseDTO;
import com.tibco.jtc.ems.EMSCommunication;

/**
 * The customer and party accessors, each reached through ProxyServiceFactory by the service name
 * that its callers set, answered from src/test/resources/replies/customer.
 */
public class CustomerServicesTest {

	@BeforeClass
	public static void replies() throws Exception {
		// Selected once before any test runs; a test that switches to another set must put
		// customer back before it ends.
		BusReplies.use("customer");
	}

	/** Invokes the service by name (null: as the request carries it) and checks that the request sent to the bus holds each text. */
	@SuppressWarnings("unchecked")
	static <T extends BaseVodafoneDTO> T call(String name, BaseVodafoneDTO request, String bus, String... sent) throws Exception {
		// A null name keeps the service name the request already carries, as with the requests
		// built by helper classes; any other name replaces it.
		if (name != null) {
			request.setServiceName(name);
		}
		// After erasure the unchecked cast only targets BaseVodafoneDTO. The real type check
		// happens at the caller's assignment, so a mismatched target type throws
		// ClassCastException there rather than inside this method.
		T response = (T) ProxyServiceFactory.invokeService(request);
		// The bus name is passed separately because it can differ from the service name; for
		// example, CheckRetentionEligibilityService is checked on the CheckRetentionEligibility
		// bus.
		assertSent(bus, sent);
		return response;
	}

	/** Checks that the last request sent to the bus service holds each text. */
	static void assertSent(String bus, String... sent) {
		// Only the last request recorded for that bus is searched, so an earlier request to the
		// same bus cannot satisfy the texts.
		String xml = EMSCommunication.lastSent(bus);
		for (String text : sent) {
			// This is a plain substring search, and the tag characters written into each text pin
			// it to a whole element value. For example, >1< is found in <X>1</X> but not in
			// <X>10</X>. Texts without delimiters, such as UPDATE, match anywhere. With no texts
			// the loop does nothing.
			assertTrue(text + " not in " + xml, xml.contains(text));
		}
	}

	/** Each service (pairs of service name and bus name) given a request DTO it does not take sends nothing and answers as a timeout. */
	static void assertNotTaken(BaseVodafoneDTO foreign, String... names) throws Exception {
		// Steps two at a time through service-name and bus-name pairs, so names must hold an even
		// count for names[i + 1] to stay in range.
		for (int i = 0; i < names.length; i += 2) {
			// Records the bus's last request before the call so it can be compared with the one
			// after.
			String before = EMSCommunication.lastSent(names[i + 1]);
			foreign.setServiceName(names[i]);
			try {
				ProxyServiceFactory.invokeService(foreign);
				// fail throws AssertionError, which the catch below does not take, so a service
				// that accepts the request ends the test here.
				fail(names[i] + " took " + foreign);
			} catch (WrapSystemException e) {
				// Only a WrapSystemException whose message starts with the timeout text passes.
				// Any other exception type leaves the method and fails the test.
				assertTrue(names[i] + ": " + e.getMessage(), e.getMessage().startsWith("Backend Timeout occured"));
			}
			// assertSame compares references: getting back the same object as before the call is
			// taken to mean no new request was recorded for the bus.
			assertSame(names[i], before, EMSCommunication.lastSent(names[i + 1]));
		}
	}

	@Test
	public void requestNotTaken() throws Exception {
		// A bare BaseVodafoneDTO is no specific request type, so each listed service is expected
		// to refuse it. Three service names differ from their bus names:
		// CheckRetentionEligibilityService, ValidatePACService and SendEmailService.
		assertNotTaken(new BaseVodafoneDTO(), "CreateCustomerInteraction", "CreateCustomerInteraction", "CreateCustomerParty", "CreateCustomerParty",
				"GetCustomerPartyList", "GetCustomerPartyList", "GetCTNListForUserName", "GetCTNListForUserName", "GetAgreementList", "GetAgreementList",
				"CheckRetentionEligibilityService", "CheckRetentionEligibility", "CheckProductEligibility", "CheckProductEligibility",
				"GetMarketingOfferList", "GetMarketingOfferList", "UpdateMarketingOffer", "UpdateMarketingOffer", "TransformIdentifier", "TransformIdentifier",
				"GetServiceCaseList", "GetServiceCaseList", "ValidatePACService", "ValidatePAC", "SendEmailService", "SendEmail");
	}

	@Test
	public void createCustomerInteraction() throws Exception {
		CreateCustomerInteractionRequestDTO request = new CreateCustomerInteractionRequestDTO();
		request.setComment("Agent Proxy transaction");
		request.setDescription("Login");
		request.setPriorityCode("Medium");
		CustomerPartyReferenceDTO party = new CustomerPartyReferenceDTO();
		party.setCustomerPartyAccountIdentification("ACC-1");
		request.setCustomerPartyReference(party);
		// The comment and the description are expected together in one element, comment first with
		// a space between, ending at a closing tag: Agent Proxy transaction Login</.
		CreateCustomerInteractionResponseDTO response = call("CreateCustomerInteraction", request, "CreateCustomerInteraction",
				"Agent Proxy transaction Login</", ">Medium<", ">ACC-1<");
		// CI-77 is the interaction ID the customer reply carries.
		assertEquals("CI-77", response.getIDty());
	}

	@Test
	public void getCTNListForUserName() throws Exception {
		// Null keeps whatever service name the helper-built request carries; jo.bloggs must appear
		// as a whole element value.
		GetCTNListForUserNameResponseDTO response = call(null, WCPHeritageSecondLevelAuthAPI.getGetCTNListForUserNameRequestDTO("jo.bloggs"),
				"GetCTNListForUserName", ">jo.bloggs<");
		assertEquals(2, response.getCtnDTOList().size());
		// Index 1 reads the second CTN, so the order of the reply list is checked as well as its
		// size.
		assertEquals("447700900002", response.getCtnDTOList().get(1).getCtn());
	}

	@Test
	public void checkRetentionEligibility() throws Exception {
		// Only the key set below is checked in the sent XML; the number given to the constructor
		// is not among the expected texts.
		CheckRetentionEligibilityRequestDTO request = new CheckRetentionEligibilityRequestDTO("07700900123");
		ApplicatoinObjectKeyDTO key = new ApplicatoinObjectKeyDTO();
		key.setId("447700900123");
		key.setContextID("MSISDN");
		IdentificationDTO identification = new IdentificationDTO();
		identification.setApplicationObjectKeyDTO(key);
		request.setIdentificationRequestDTO(identification);
		CheckRetentionEligibilityResponseDTO response = call("CheckRetentionEligibilityService", request, "CheckRetentionEligibility",
				">MSISDN<", ">447700900123<");
		assertTrue(response.getEligibilityIndicator());
		assertEquals("In window", response.getReason());
		assertEquals("Upgrade", response.getType());
		assertEquals("447700900123", response.getApplicationObjectKey().getId());
		// Date.getYear counts years from 1900, so the expected value is written as that
		// difference.
		assertEquals(2027 - 1900, response.getContractExpiryDate().getYear());
	}

	@Test
	public void checkProductEligibility() throws Exception {
		CheckProductEligibilityRequestDTO request = new CheckProductEligibilityRequestDTO();
		request.setContactID("CONTACT-3");
		request.setTvServiceID("TV-1");
		CheckProductEligibilityResponseDTO response = call("CheckProductEligibility", request, "CheckProductEligibility",
				">CONTACT-3<", ">TV-1<");
		// The eligible-ID list is expected to hold only TV-1, while the second product, TV-2,
		// comes back with status NotEligible.
		assertEquals(Arrays.asList("TV-1"), response.getEligibleIds());
		assertEquals("NotEligible", response.getProductDTOList().get(1).getStatusCode());
		assertEquals("TV-2", response.getProductDTOList().get(1).getProductId());
	}

	@Test
	public void getNewcoMigrationStatus() throws Exception {
		GetNewcoMigrationStatusRequestDTO request = new GetNewcoMigrationStatusRequestDTO();
		request.setCtn("447700900123");
		GetNewcoMigrationStatusResponseDTO response = call("GetNewCoMigrationStatus", request, "GetNewCoMigrationStatus",
				"<CTN>447700900123</CTN>");
		// The reply's status is mapped onto the NewCoMigrationStatus enum, PENDINGMIGRATION here.
		assertEquals(GetNewcoMigrationStatusResponseDTO.NewCoMigrationStatus.PENDINGMIGRATION, response.getMigrationStatus());
		assertEquals("SP-9", response.getSpId());
		assertEquals("Consumer", response.getSpType());
		assertEquals("Mobile", response.getConnectionType());
	}

	@Test
	public void sendSMS() throws Exception {
		SendSMSRequestDTO request = new SendSMSRequestDTO();
		request.setDestinationMSISDN("447700900123");
		request.setSourceMSISDN("Portal");
		request.setMessage("Your divert is on");
		// Each field is matched by its opening tag, so these checks also fix the element names
		// DestinationMSISDN, Message and SourceMSISDN.
		SendSMSResponseDTO response = call("SendSMS", request, "SendSMS",
				"<DestinationMSISDN>447700900123<", "<Message>Your divert is on<", "<SourceMSISDN>Portal<");
		assertEquals("MSG-5", response.getMessageID());
		assertEquals("S", response.getResultStatusDTO().getSeverity());
	}

	@Test
	public void sendEmail() throws Exception {
		SendEmailRequestDTO request = new SendEmailRequestDTO();
		ToEmailAddress to = new ToEmailAddress();
		to.setEmailAddress("jo@example.com");
		// The recipients are given as a list; the single address is expected inside a To element
		// of the sent XML.
		request.setToEmailAddress(Arrays.asList(to));
		request.setFromEmailAddress("care@example.com");
		request.setSubject("Call forwarding");
		request.setBody("Your divert is on");
		// The service is invoked as SendEmailService, but its request is checked on the SendEmail
		// bus.
		SendEmailResponseDTO response = call("SendEmailService", request, "SendEmail",
				"<To>jo@example.com<", "<From>care@example.com<", "<Subject>Call forwarding<", "<Body>Your divert is on<");
		assertEquals("0", response.getResultStatusDTO().getCode());
	}

	@Test
	public void transformIdentifier() throws Exception {
		// The helper builds a request from the TV service ID. The sent XML must carry the
		// TV_SERVICEID context, the ID TV-42 and MSISDN.
		TransformIdentifierResponseDTO response = call(null, TransformIdentifierHelper.buildRequestDTOForPseudoMSISDN("TV-42"),
				"TransformIdentifier", ">TV_SERVICEID<", ">TV-42<", ">MSISDN<");
		IdentifierResponseDTO identifier = response.getIdentifierResponseDTOList().get(0);
		// The pseudo ID comes back on the alternate object key, while the TV service ID is read
		// from the application object key.
		assertEquals("447700900555", identifier.getIdentification().getAlternateObjectKey().getPseudoID());
		assertEquals("TV-42", identifier.getIdentification().getApplicationObjectKey().getTvServiceID());
		assertEquals("R0", identifier.getStatus().getReasonCode());
		assertEquals("Found", identifier.getStatus().getDescription());
	}

	@Test
	public void validatePAC() throws Exception {
		PortInClusterDTO cluster = new PortInClusterDTO();
		cluster.setPac("ABC123456");
		cluster.setCtn("07700900123");
		cluster.setProvideValidPortDates(Boolean.TRUE);
		ValidatePACRequestDTO request = new ValidatePACRequestDTO();
		request.setPortInCluster(new java.util.ArrayList<PortInClusterDTO>(Arrays.asList(cluster)));
		ValidatePACResponseDTO response = call("ValidatePACService", request, "ValidatePAC",
				">ABC123456<", ">07700900123<", ">true<");
		ClusterResponseDTO answer = response.getClusterResponse().get(0);
		assertEquals("Valid", answer.getStatus());
		assertEquals("O2", answer.getPortDNO());
		// Two valid port dates come back, and the port expiry date is a Calendar whose day of
		// month is checked against 31.
		assertEquals(2, answer.getValidPortDate().size());
		assertEquals(31, answer.getPortExpiryDate().get(java.util.Calendar.DAY_OF_MONTH));
	}

	@Test
	public void createCustomerParty() throws Exception {
		CreateCustomerPartyRequestDTO request = new CreateCustomerPartyRequestDTO();
		request.setTypeCode("Consumer");
		request.setClassificationCode("Residential");
		CustomerPartyAccountTypeDTO account = new CustomerPartyAccountTypeDTO();
		account.setName("Jo Bloggs");
		request.setCutomerPartyAccountTypeDTO(account);
		com.ixvoza.online.eserv.services.request.createcustomerparty.ApplicationObjectKeyDTO key = new com.ixvoza.online.eserv.services.request.createcustomerparty.ApplicationObjectKeyDTO();
		key.setApplicationObjectKeyID("CONTACT-7");
		com.ixvoza.online.eserv.services.request.createcustomerparty.IdentificationDTO identification = new com.ixvoza.online.eserv.services.request.createcustomerparty.IdentificationDTO();
		identification.setIdentificationID("ID-7");
		identification.setApplicationObjectKeyDTO(key);
		ContactDTO contact = new ContactDTO();
		contact.setIdentifactionDTO(identification);
		PartyContactDTO partyContact = new PartyContactDTO();
		partyContact.setContactDTO(contact);
		request.setPartyContactDTO(partyContact);
		CreateCustomerPartyResponseDTO response = call("CreateCustomerParty", request, "CreateCustomerParty",
				">Consumer<", ">Residential<", ">Jo Bloggs<", ">CONTACT-7<", ">ID-7<");
		// The reply's location ID and address key sit at different depths: the address key is
		// under the location identification's application object key.
		assertEquals("LOC-5", response.getPartyLocation().getLocationReferenceDTO().getLocationIdentificationDTO().getLocationIdentificationID());
		assertEquals("ADDR-KEY-5", response.getPartyLocation().getLocationReferenceDTO().getLocationIdentificationDTO()
				.getApplicationObjectKeyDTO().getApplicationObjectKeyID());
		// Scheme ID BAN and account key ACC-900 are both read from the same application object key
		// of the account.
		assertEquals("BAN", response.getCustomerPartyAccountDTO().getIdentificationDTO().getApplicationObjectKeyDTO().getSchemeID());
		assertEquals("ACC-900", response.getCustomerPartyAccountDTO().getIdentificationDTO().getApplicationObjectKeyDTO().getApplicationObjectKeyID());
	}

	@Test
	public void updateMarketingOffer() throws Exception {
		MarketingOfferCustomerResponseDTO outcome = new MarketingOfferCustomerResponseDTO();
		outcome.setOutcomeCode("Accepted");
		MarketingOfferDTO offer = new MarketingOfferDTO();
		offer.setName("Double data");
		offer.setTypeCode("Retention");
		offer.setMarketingOfferCustomerResponseDTO(outcome);
		CustomMarketingOfferDTO custom = new CustomMarketingOfferDTO();
		custom.setMarketingOfferDTO(offer);
		UpdateMarketingOfferRequestDTO request = new UpdateMarketingOfferRequestDTO();
		request.setCustomMarketingOfferDTO(custom);
		// A BaseVodafoneDTO target is enough because only the common result status is read from
		// the response.
		BaseVodafoneDTO response = call("UpdateMarketingOffer", request, "UpdateMarketingOffer", ">Double data<", ">Retention<", ">Accepted<");
		assertEquals("UMO-0", response.getResultStatusDTO().getCode());
	}

	@Test
	public void getAgreementList() throws Exception {
		// The helper takes account ACC-1 and agreement AGR-8; only the agreement side,
		// AGREEMENT_ID with EQUALS and AGR-8, is checked in the sent XML.
		GetAgreementListResponseDTO response = call("GetAgreementList", GetAgreementListHelper.getAgreementRequestOBject("ACC-1", "AGR-8"),
				"GetAgreementList", ">AGREEMENT_ID<", ">AGR-8<", ">EQUALS<");
		QueryBlanketPurchaseAgreementListResponseDTO agreement = response.getQueryPurchaseAgreementListResponseDTO().get(0);
		assertEquals("AGR-8", agreement.getIdentificationDTO().getBusinessComponentID());
		assertEquals("Jo", agreement.getBuyerPartyReferenceDTO().getPersonNameDTO().getFirstName());
		assertEquals("BUYER-1", agreement.getBuyerPartyReferenceDTO().getPartyIdentificationDTO().getPartyIdentificationid());
		assertEquals("SUPPLIER-1", agreement.getSupplierPartyReferenceDTO().getPartyIdentificationDTO().getPartyIdentificationid());
		BlanketPurchaseAgreementLineDTO line = agreement.getBlanketPurchaseAgreementLineDTO().get(0);
		assertEquals("CONTRACT", line.getTypeCode());
		assertEquals("3", line.getIdentificationDTO().getRevisionDTO().getNumber());
		assertEquals("Active", line.getStatusDTO().getCode());
		// Uses the same 1900 offset as checkRetentionEligibility, here for the agreement line's
		// end date.
		assertEquals(2028 - 1900, line.getEffectiveTimePeriodDTO().getEndDateTime().getYear());
		assertTrue(agreement.getCustomDTO().isLastPage());
	}

	@Test
	public void getMarketingOfferList() throws Exception {
		CustomerInteractionAssociationDTO association = new CustomerInteractionAssociationDTO();
		association.setObjectActionCode("DATA");
		CustomerInteractionDTO interaction = new CustomerInteractionDTO();
		interaction.setCustomerInteractionAssociationDTO(association);
		interaction.setDescription("Data offers");
		com.ixvoza.online.eserv.services.request.getmarketingofferlist.CustomDTO custom = new com.ixvoza.online.eserv.services.request.getmarketingofferlist.CustomDTO();
		custom.setCustomerPartyDTO(new com.ixvoza.online.eserv.services.request.getmarketingofferlist.CustomerPartyDTO());
		custom.setCustomerInteractionDTOList(Arrays.asList(interaction));
		com.ixvoza.online.eserv.services.request.getmarketingofferlist.MarketingOfferDTO offer = new com.ixvoza.online.eserv.services.request.getmarketingofferlist.MarketingOfferDTO();
		offer.setTypeCode("offer");
		offer.setCustomDTO(custom);
		AlternateObjectKeyDTO key = new AlternateObjectKeyDTO();
		// UNIQUE-4 goes out under the alternate object key and is expected back under the
		// response's application object key.
		key.setIdentity("UNIQUE-4");
		com.ixvoza.online.eserv.services.request.getmarketingofferlist.IdentificationDTO identification = new com.ixvoza.online.eserv.services.request.getmarketingofferlist.IdentificationDTO();
		identification.setAlternateObjectKeyDTO(key);
		com.ixvoza.online.eserv.services.request.getmarketingofferlist.CustomMarketingOfferDTO marketingOffer = new com.ixvoza.online.eserv.services.request.getmarketingofferlist.CustomMarketingOfferDTO();
		marketingOffer.setIdentificationDTO(identification);
		marketingOffer.setMarketingOfferDTO(offer);
		GetMarketingOfferListRequestDTO request = new GetMarketingOfferListRequestDTO();
		// The offer count is a BigInteger, sent as >3<.
		request.setNoOfOffers(java.math.BigInteger.valueOf(3));
		request.setCustomMarketingOfferDTO(marketingOffer);
		GetMarketingOfferListResponseDTO response = call("GetMarketingOfferList", request, "GetMarketingOfferList",
				">3<", ">UNIQUE-4<", ">offer<", ">DATA<", ">Data offers<");
		assertEquals("UNIQUE-4", response.getCustomMarketingOfferDTO().getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
		com.ixvoza.online.eserv.services.response.getmarketingofferlist.MarketingOfferDTO answer = response.getCustomMarketingOfferDTO().getMarketingOfferDTOList().get(0);
		assertEquals("OFFER-11", answer.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
		assertEquals("Double data", answer.getName());
		assertEquals("Twice the data", answer.getDescription());
		assertEquals("New", answer.getStatusDTO().getSubStatusCode());
		assertEquals("Double data for 6 months", answer.getCustomDTO().getOfferDisplayName());
		// The interaction description and action code set on the request are expected with the
		// same values on the first offer's custom DTO in the reply.
		assertEquals("Data offers", answer.getCustomDTO().getCustomerInteractionDTOlist().get(0).getDescription());
		assertEquals("DATA", answer.getCustomDTO().getCustomerInteractionDTOlist().get(0).getCustomerInteractionAssociationDTO().getObjectActionCode());
	}

	@Test
	public void getRecommendedProductList() throws Exception {
		GetRecommendedProductListRequest request = new GetRecommendedProductListRequest();
		request.setSerialNumber("447700900123");
		request.setRecommendedProductType("TARIFF");
		request.setPreferenceName("UPGRADE_TYPE");
		request.setPreferenceDataTypecode("GENERAL");
		request.setPreferenceValue("INLIFE MIGRATION");
		request.setPromotionId("PROMO-6");
		request.setTypeCode("Promotion");
		// The string constructor keeps scale 2, so 12.50 keeps its trailing zero, which the
		// >12.50< check below expects.
		request.setPromotionAmount(new java.math.BigDecimal("12.50"));
		// This test calls the API method directly instead of call, so no service name is set here
		// and assertSent is run on its own afterwards.
		GetRecommendedProductListResponseDTO response = GetRecommendedProductListAPI.getRecommendedProductList(request);
		assertSent("GetRecommendedProductList", ">447700900123<", ">UPGRADE_TYPE<", ">INLIFE MIGRATION<", ">PROMO-6<", ">Promotion<", ">12.50<");
		ItemReferenceDTO item = response.getProductListResponse().getItemReference().get(0);
		assertEquals("TARIFF-20", item.getItemIdentification().getApplicationObjectKey().getIdentification());
		assertEquals("TARIFF", item.getTypeCode());
		assertTrue(item.getCustom().getRecommendation().isIsRecommended());
		assertEquals("Usage", item.getCustom().getRecommendation().getDriversList().get(0).getName());
	}

	@Test
	public void getServiceCaseList() throws Exception {
		ValueExpressionDTO value = new ValueExpressionDTO();
		value.setElementPath("CUSTOMER_ID");
		value.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
		value.setValue("PARTY-2");
		QueryExpressionDTO expression = new QueryExpressionDTO();
		expression.setLogicalOperatorCode(QueryExpressionDTO.LogicalOperatorCode.AND);
		expression.setValueExpressionDTOList(Arrays.asList(value));
		QueryCriteriaDTO criteria = new QueryCriteriaDTO();
		criteria.setQueryExpressionDTO(expression);
		QueryDTO query = new QueryDTO();
		// TEN and ONE give the limit and the start, sent as >10< and >1<; the closing < keeps >1<
		// from matching inside >10<.
		query.setMaxItems(java.math.BigInteger.TEN);
		query.setRecordSetStart(java.math.BigInteger.ONE);
		query.setQueryCriteriaDTO(criteria);
		ServiceCaseListRequestDTO request = new ServiceCaseListRequestDTO();
		request.setQueries(Arrays.asList(query));
		GetServiceRequestListResponseDTO response = call("GetServiceCaseList", request, "GetServiceCaseList",
				">10<", ">1<", ">CUSTOMER_ID<", ">EQUALS<", ">PARTY-2<", ">AND<");
		QueryServiceRequestListResponseDTO serviceCase = response.getQueryServiceRequestListResponseDTOList().get(0);
		assertEquals("CASE-17", serviceCase.getIdentificationDTO().getApplicationObjectKeyDTO().getId());
		assertEquals("Assigned", serviceCase.getStatusDTO().getSubStatusCode());
		assertEquals("Roaming", serviceCase.getSubClassificationCode());
		assertEquals("Roaming charges", serviceCase.getSummary());
		assertEquals("High", serviceCase.getPriorityCode());
		assertEquals("Jo", serviceCase.getCustomerPartyReferenceDTO().getPersonNameDTO().getFirstName());
		assertEquals("PARTY-2", serviceCase.getCustomerPartyReferenceDTO().getPartyIdentificationDTO().getApplicationObjectKeyDTO().getId());
		// The account name is read from the customer party reference, next to the person name and
		// the party ID.
		assertEquals("Jo Bloggs Account", serviceCase.getCustomerPartyReferenceDTO().getCustomerPartyAccountName());
	}

	/** A case whose customer has no party identification, then one with an item and no customer: each case keeps its own parts. */
	@Test
	public void getServiceCaseListMapsEachCaseOnItsOwn() throws Exception {
		// Switches to the partial reply set; the finally block puts customer back even when an
		// assert fails.
		BusReplies.use("customer/partial");
		try {
			ServiceCaseListRequestDTO request = new ServiceCaseListRequestDTO();
			// An empty query is enough because only the reply mapping is checked; no sent texts
			// are given, so assertSent has nothing to match.
			request.setQueries(Arrays.asList(new QueryDTO()));
			GetServiceRequestListResponseDTO response = call("GetServiceCaseList", request, "GetServiceCaseList");
			QueryServiceRequestListResponseDTO first = response.getQueryServiceRequestListResponseDTOList().get(0);
			QueryServiceRequestListResponseDTO second = response.getQueryServiceRequestListResponseDTOList().get(1);
			assertEquals("Jo", first.getCustomerPartyReferenceDTO().getPersonNameDTO().getFirstName());
			// The second case has no customer reference at all, yet its item reference is still
			// mapped.
			assertNull(second.getCustomerPartyReferenceDTO());
			assertEquals("ITEM-9", second.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjectKeyDTO().getId());
		} finally {
			BusReplies.use("customer");
		}
	}

	/** A case without its promised response date after a whole one: the caller gets an error, not an empty case list. */
	@Test(expected = WrapSystemException.class)
	public void getServiceCaseListFailsOnACaseItCannotMap() throws Exception {
		// The expected WrapSystemException passes through the finally block, which restores
		// customer before JUnit checks the exception type.
		BusReplies.use("customer/undated");
		try {
			ServiceCaseListRequestDTO request = new ServiceCaseListRequestDTO();
			request.setQueries(Arrays.asList(new QueryDTO()));
			// No assert follows: the test passes only if this call throws WrapSystemException.
			call("GetServiceCaseList", request, "GetServiceCaseList");
		} finally {
			BusReplies.use("customer");
		}
	}

	@Test
	public void getCustomerPartyList() throws Exception {
		// Null keeps the helper-built request's service name. The sent XML must hold UserName,
		// jo.bloggs, 100 and FR_AccountAndIdentity as whole element values.
		GetCustomerPartyListResponseDTO response = call(null, GetCustomerPartyHelper.getCustomerPartyRequest("jo.bloggs"), "GetCustomerPartyList",
				">UserName<", ">jo.bloggs<", ">100<", ">FR_AccountAndIdentity<");
		QueryCustomerPartyListResponseDTO party = response.getCustomerPartyListResponseDTOList().get(0);
		assertEquals("Residential", party.getTypeCode());
		assertEquals("Active", party.getStatusDTO().getCode());
		// The parent party's ID is read from the identity of the parent reference's application
		// object key.
		assertEquals("PARENT-5", party.getParentCustPartyRefDTO().getPartyIdentificationDTO().getAppObjectKeyDTO().getIdentity());
		CustomerPartyAccountDTO account = party.getCustomerPartyAccountDTOList().get(0);
		assertEquals("Jo Bloggs", account.getAccountName());
		// the callers read the account ID under the scheme ID
		assertEquals("ACC-77", account.getIdentificationDTO().getAppObjectKeyDTO().getSchemeId());
	}

	@Test
	public void updateCustomerParty() throws Exception {
		LocationIdentificationDTO location = new LocationIdentificationDTO();
		location.setLocationIdentificationID("LOC-9");
		LocationReferenceTypeDTO reference = new LocationReferenceTypeDTO();
		reference.setLocationIdentificationDTO(location);
		PartyLocationTypeDTO partyLocation = new PartyLocationTypeDTO();
		// ADD and UPDATE are matched without tag characters below, so any occurrence in the sent
		// XML satisfies them.
		partyLocation.setActionCode("ADD");
		partyLocation.setLocationReferenceTypeDTO(reference);
		StatusTypeDTO status = new StatusTypeDTO();
		status.setCode("Active");
		UpdateCustomerPartyRequestDTO request = new UpdateCustomerPartyRequestDTO();
		request.setPartyLocationTypeDTO(partyLocation);
		request.setStatusTypeDTO(status);
		UpdateCustomerPartyResponseDTO response = call("UpdateCustomerParty", request, "UpdateCustomerParty",
				"UPDATE", "ADD", ">LOC-9<", ">Active<");
		// BP-12 is the billing profile ID the reply carries.
		assertEquals("BP-12", response.getBillingProfileId());
	}
}
