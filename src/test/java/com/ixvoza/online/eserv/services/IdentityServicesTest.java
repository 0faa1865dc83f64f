/*
 * Checks the identity and registration services against the "identity" reply set. Most tests build
 * a nested request DTO and pass it to the call helper shared from CustomerServicesTest, together
 * with text fragments expected in the sent request, and then walk the typed response down to the
 * fields they need. The two PIN tests instead go through SmartDivertAPI's static methods and check
 * the sent request with the shared assertSent. One test swaps in the partial reply set and
 * restores the default in finally, so the tests do not depend on their order.
 */
package com.ixvoza.online.eserv.services;

import static com.ixvoza.online.eserv.services.CustomerServicesTest.assertNotTaken;
import static com.ixvoza.online.eserv.services.CustomerServicesTest.assertSent;
import static com.ixvoza.online.eserv.services.CustomerServicesTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.api.smartdivert.SmartDivertAPI;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.services.request.ageverificaction.CheckIdentityRequestDTO;
import com.ixvoza.online.eserv.services.request.ageverificaction.CreditCardDTO;
import com.ixvoza.online.eserv.services.request.ageverificaction.PaymentInstrumentDTO;
import com.ixvoza.online.eserv.services.request.ageverificaction.PersonEBO;
import com.ixvoza.online.eserv.services.request.ageverificaction.PersonNameDTO;
import com.ixvoza.online.eserv.services.request.checkuniqueusername.CheckUniqueUsernameRequestDTO;
import com.ixvoza.online.eserv.services.request.checkuniqueusername.QueryIdentityDataAreaTypeDTO;
import com.ixvoza.online.eserv.services.request.checkuniqueusername.QueryIdentityTypeDTO;
import com.ixvoza.online.eserv.services.request.proxylogin.AuthenticateIdentityDTO;
import com.ixvoza.online.eserv.services.request.proxylogin.GenerateOnlineSessionTokenRequestDTO;
import com.ixvoza.online.eserv.services.request.proxylogin.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.request.updateregistereduser.UpdateRegUserCredRequestDTO;
import com.ixvoza.online.eserv.services.response.ageverificaction.CheckIdentityResponseDTO;
import com.ixvoza.online.eserv.services.response.checkuniqueusername.CheckUniqueUsernameResponseDTO;
import com.ixvoza.online.eserv.services.response.proxylogin.GenerateOnlineSessionTokenResponseDTO;

/**
 * The identity and registration accessors, each reached through ProxyServiceFactory by the service
 * name that its callers set, answered from src/test/resources/replies/identity.
 */
public class IdentityServicesTest {

	@BeforeClass
	public static void replies() throws Exception {
		// Runs before every test; each service here is answered from this set unless a test
		// switches it.
		BusReplies.use("identity");
	}

	@Test
	public void requestNotTaken() throws Exception {
		// A plain base DTO is not the request type of any of the five services; each service name
		// is given twice.
		assertNotTaken(new BaseVodafoneDTO(), "CheckIdentity", "CheckIdentity", "CheckUniqueUsername", "CheckUniqueUsername",
				"GetCustomerPIN", "GetCustomerPIN", "UpdateCustomerPIN", "UpdateCustomerPIN",
				"UpdateRegisteredUserCredentials", "UpdateRegisteredUserCredentials");
	}

	@Test
	public void checkIdentity() throws Exception {
		PersonNameDTO name = new PersonNameDTO();
		name.setFirstName("Jo");
		name.setFamilyName("Bloggs");
		PersonEBO person = new PersonEBO();
		person.setPersonNameDTO(name);
		CheckIdentityRequestDTO request = new CheckIdentityRequestDTO();
		request.setTransactionType("AgeVerification");
		request.setRequestingAgent("Online");
		request.setPersonEBO(person);
		// Each fragment is wrapped as ">value<" so it must be an element's whole text; ">Jo<"
		// would not match a name such as "Jones".
		CheckIdentityResponseDTO response = call("CheckIdentity", request, "CheckIdentity", ">AgeVerification<", ">Online<", ">Jo<", ">Bloggs<");
		// The outcome, its reason code and both identifier chains come from the reply; a null link
		// in any chain throws and fails the test.
		assertEquals("Pass", response.getDecisionDetailsDTO().getOutcome());
		assertEquals("AGE-OK", response.getDecisionDetailsDTO().getOutcomeReasonCode());
		assertEquals("APP-31", response.getApplicationDetailsDTO().getIdentificationDTO().getApplicationObjectKeyDTO().getIdentifierID());
		assertEquals("ACC-31", response.getApplicationDetailsDTO().getCustPartyAccIdentificationDTO().getApplicationObjectKeyDTO().getIdentifierID());
		// The reply's application time is parsed into a Calendar, and only its year field is
		// checked.
		assertEquals(2026, response.getApplicationDetailsDTO().getApplicationDateTime().get(Calendar.YEAR));
	}

	/** A card without person data is still sent; a reply without notes or reason code still gives its outcome. */
	@Test
	public void checkIdentityOfACardAlone() throws Exception {
		CreditCardDTO card = new CreditCardDTO();
		card.setNumber("4111111111111111");
		PaymentInstrumentDTO payment = new PaymentInstrumentDTO();
		payment.setCreditCardDTO(card);
		CheckIdentityRequestDTO request = new CheckIdentityRequestDTO();
		request.setTransactionType("AgeVerification");
		request.setPaymentInstrumentDTO(payment);
		// Switched after the request is built and before the call; finally puts back "identity"
		// even when an assertion fails.
		BusReplies.use("identity/partial");
		try {
			// Only the card number is expected in the request, since no person data was set.
			CheckIdentityResponseDTO response = call("CheckIdentity", request, "CheckIdentity", ">4111111111111111<");
			assertEquals("Pass", response.getDecisionDetailsDTO().getOutcome());
			assertEquals("APP-31", response.getApplicationDetailsDTO().getIdentificationDTO().getApplicationObjectKeyDTO().getIdentifierID());
		} finally {
			BusReplies.use("identity");
		}
	}

	@Test
	public void checkUniqueUsername() throws Exception {
		QueryIdentityTypeDTO identity = new QueryIdentityTypeDTO();
		identity.setUserName("jo.bloggs");
		QueryIdentityDataAreaTypeDTO area = new QueryIdentityDataAreaTypeDTO();
		area.setQueryIdentity(identity);
		CheckUniqueUsernameRequestDTO request = new CheckUniqueUsernameRequestDTO();
		request.setCheckUniqueUserName(area);
		CheckUniqueUsernameResponseDTO response = call("CheckUniqueUsername", request, "CheckUniqueUsername", ">jo.bloggs<");
		// The reply gives a different name from the one sent, which shows that the value is read
		// from the reply and not echoed from the request.
		assertEquals("jo.bloggs2", response.getCheckUniqueUserNameResponse().getQueryIdentityResponse().getUserName());
	}

	@Test
	public void generateOnlineSessionToken() throws Exception {
		ValueExpressionDTO expression = new ValueExpressionDTO();
		expression.setElementPath("AgentId");
		expression.setElememtVlaue("agent7");
		AuthenticateIdentityDTO identity = new AuthenticateIdentityDTO();
		identity.setUserName("jo.bloggs");
		identity.setValueExpressionDTO(expression);
		GenerateOnlineSessionTokenRequestDTO request = new GenerateOnlineSessionTokenRequestDTO();
		request.setAuthenticateIdentityDTO(identity);
		// The path and the value of the expression are expected as separate element texts, next to
		// the user name.
		GenerateOnlineSessionTokenResponseDTO response = call("GenerateOnlineSessionToken", request, "GenerateOnlineSessionToken",
				">jo.bloggs<", ">AgentId<", ">agent7<");
		assertEquals("TOKEN-123", response.getOnlineSessionToken());
		assertEquals("PROXY", response.getTypeCode());
	}

	@Test
	public void getCustomerPIN() throws Exception {
		// The number and both codes passed in must each appear as element text in the sent
		// request, and the PIN that comes back is read from the reply.
		assertEquals("4321", SmartDivertAPI.getCustomerPIN("447700900123", "MSISDN", "SMARTDIVERT"));
		assertSent("GetCustomerPIN", ">447700900123<", ">MSISDN<", ">SMARTDIVERT<");
	}

	@Test
	public void updateCustomerPIN() throws Exception {
		// The boolean result comes from the reply; all four values passed in must be in the
		// request.
		assertTrue(SmartDivertAPI.updateCustomerPIN("447700900123", "MSISDN", "SMARTDIVERT", "9876"));
		assertSent("UpdateCustomerPIN", ">447700900123<", ">MSISDN<", ">SMARTDIVERT<", ">9876<");
	}

	@Test
	public void updateRegisteredUserCredentials() throws Exception {
		UpdateRegUserCredRequestDTO request = new UpdateRegUserCredRequestDTO();
		request.setCtn("447700900123");
		request.setOldPassword("old-secret");
		request.setNewPassword("new-secret");
		// These fragments start with the opening tag, so each value is tied to its element name
		// and not just found anywhere.
		BaseVodafoneDTO response = call("UpdateRegisteredUserCredentials", request, "UpdateRegisteredUserCredentials",
				"<CTN>447700900123<", "<NewPassword>new-secret<", "<OldPassword>old-secret<");
		// The code is read from the reply's result status, not from the request.
		assertEquals("URC-0", response.getResultStatusDTO().getCode());
	}
}
