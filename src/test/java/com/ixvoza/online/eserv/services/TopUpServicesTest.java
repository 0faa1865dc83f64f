/*
 * Drives the top-up services end to end through ProxyServiceFactory.invokeService against recorded
 * bus replies. Each test builds either a request DTO or a mappable bean, names the service, and
 * calls the shared invoke helper, which runs the service and then checks the serialised request
 * text for the given values; the test then inspects the mapped response. The reply set is chosen
 * once for the whole class, so every test reads the same replies. Bean-driven services go through
 * a JTCMapperDTO that names the pre- and post-process methods and carries the input and output
 * beans, while DTO-driven services pass the request DTO itself.
 */
package com.ixvoza.online.eserv.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.GregorianCalendar;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMap;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMaps;
import com.ixvoza.online.eserv.services.request.getcustomerdetails.GetCustomerDetailsRequestDTO;
import com.ixvoza.online.eserv.services.request.redeemvoucher.RedeemVoucherRequestDTO;
import com.ixvoza.online.eserv.services.request.topupwithcard.AddressDTO;
import com.ixvoza.online.eserv.services.request.topupwithcard.CreditCardDTO;
import com.ixvoza.online.eserv.services.request.topupwithcard.PayerAuthenticationDTO;
import com.ixvoza.online.eserv.services.request.topupwithcard.TopUpWithCardRequestDTO;
import com.ixvoza.online.eserv.services.response.getbankcardoption.CardOptionDTO;
import com.ixvoza.online.eserv.services.response.getcustomerdetails.BankDTO;
import com.ixvoza.online.eserv.services.response.getcustomerdetails.CardDTO;
import com.ixvoza.online.eserv.services.response.getcustomerdetails.CustomerDTO;
import com.ixvoza.online.eserv.services.response.getcustomerdetails.FriendDTO;
import com.ixvoza.online.eserv.services.response.getcustomerdetails.GetCustomerDetailsResponseDTO;
import com.ixvoza.online.eserv.services.response.getcustomerdetails.RecurringPaymentDTO;
import com.ixvoza.online.eserv.services.response.topupwithcard.TopUpWithCardResponseDTO;
import com.ixvoza.online.eserv.services.topUpServices.GetBankCardOptionBean;
import com.tibco.jtc.ems.EMSCommunication;

/**
 * The top-up accessors, each reached through ProxyServiceFactory by its service name in
 * df_serviceconfig.xml, answered from src/test/resources/replies/topup.
 */
public class TopUpServicesTest {

	/**
	 * Runs once before the whole class rather than before each test, so a test that switched reply
	 * sets would affect every test after it.
	 */
	@BeforeClass
	public static void replies() throws Exception {
		BusReplies.use("topup");
	}

	/** Names the service of the request, invokes it and checks that the bus request carried each value. */
	@SuppressWarnings("unchecked")
	private static <T> T invoke(BaseVodafoneDTO request, String service, String... sentValues) throws Exception {
		// The service name is set on the request before the call, and the same name is then used
		// to read back what was sent.
		request.setServiceName(service);
		// Unchecked cast: T is decided by the caller's declared type, so a wrong target type shows
		// up as a ClassCastException at the caller's assignment, not here.
		T response = (T) ProxyServiceFactory.invokeService(request);
		// Read after the call so that it reflects the request built by this invocation.
		String sent = EMSCommunication.lastSent(service);
		for (String value : sentValues) {
			// Each value must be the whole text of an element, bracketed by '>' and '<'. For
			// example, '1500' matches <X>1500</X> but not <X>15000</X> and not an attribute value.
			assertTrue(value + " in " + sent, sent.contains(">" + value + "<"));
		}
		return response;
	}

	/** The caller's bean for ReserveBalance: what the request mappers read and ReceivedPaymentMapper fills. */
	public static class ReserveBean implements JTCMappableBean {
		/**
		 * Written only through the ReceivedPaymentMapper setter during post-processing; the test
		 * reads the field directly.
		 */
		private String confirmation;

		/**
		 * The getters return fixed values for the request mappers, and reserveBalance expects each
		 * of the three in the sent request.
		 */
		@JTCMaps(@JTCMap(mapper = "IdentificationMapper", field = "stringValue"))
		public String getReservationId() {
			return "RES-1";
		}

		@JTCMaps(@JTCMap(mapper = "AmountTypeMapper", field = "stringValue"))
		public String getAmount() {
			return "1000";
		}

		@JTCMaps(@JTCMap(mapper = "CodeTypeMapper", field = "stringValue"))
		public String getPaymentMethod() {
			return "CARD";
		}

		/**
		 * The annotation is on the setter, so the reply's value is written here; reserveBalance
		 * expects '1000'.
		 */
		@JTCMaps(@JTCMap(mapper = "ReceivedPaymentMapper", field = "stringValue"))
		public void setConfirmation(String confirmation) {
			this.confirmation = confirmation;
		}
	}

	/**
	 * The tests pass the same bean as input and output, so the reply is mapped back onto the bean
	 * that supplied the request.
	 */
	private static JTCMapperDTO mapperDTO(String pre, String post, JTCMappableBean in, JTCMappableBean out) {
		JTCMapperDTO dto = new JTCMapperDTO();
		dto.setPreProcessMethodName(pre);
		dto.setPostProcessMethodName(post);
		dto.setJtcInputMappableBean(in);
		dto.setJtcOutputMappableBean(out);
		return dto;
	}

	@Test
	public void getBankCardOptions() throws Exception {
		GetBankCardOptionBean bean = new GetBankCardOptionBean();
		bean.setMsisdn("447700900123");
		bean.setCardNumber("4111000011112222");
		// With one bean in and out, the card option list asserted below is filled on the bean the
		// request was built from.
		JTCMapperDTO response = invoke(mapperDTO("getBankCardOption", "getBankCardOptionResponse", bean, bean),
				"GetBankCardOptions", "447700900123", "4111000011112222");
		assertEquals("S", response.getResultStatusDTO().getSeverity());
		// The reply's order is kept: index 0 holds option '1' and index 1 holds option '2'.
		CardOptionDTO first = bean.getCardOptionDTOList().get(0);
		assertEquals("150", first.getCost());
		assertEquals("1", first.getOption());
		assertEquals("2", bean.getCardOptionDTOList().get(1).getOption());
	}

	@Test
	public void reserveBalance() throws Exception {
		ReserveBean bean = new ReserveBean();
		invoke(mapperDTO("reserveBalanceRequest", "reserveBalanceResponse", bean, bean), "ReserveBalance", "RES-1",
				"1000", "CARD");
		assertEquals("1000", bean.confirmation);
	}

	@Test
	public void topUpWithCard() throws Exception {
		TopUpWithCardRequestDTO request = new TopUpWithCardRequestDTO();
		request.setMsisdn("447700900123");
		// The BigInteger 1500 must appear in the request as the plain text '1500'.
		request.setTopUpValue(BigInteger.valueOf(1500));
		// The boolean is expected in the request as the text 'true'.
		request.setNotifyCustomer(true);
		CreditCardDTO card = new CreditCardDTO();
		card.setNumber("4111000011112222");
		card.setExpirationMonth("09");
		// Only the month string is among the sent values checked below; the calendar is not
		// asserted in the request.
		card.setExpirationYear(new GregorianCalendar(2029, 0, 1));
		request.setCreditCardDTO(card);
		PayerAuthenticationDTO payer = new PayerAuthenticationDTO();
		payer.setSourceId("WEB");
		payer.setTransactionId("TX-5");
		payer.setAuthorizationCode("AUTH-5");
		request.setPayerAuthenticationDTO(payer);
		AddressDTO address = new AddressDTO();
		address.setLineThree("Leeds");
		address.setLineFour("West Yorkshire");
		address.setPostalCode("LS1 4AB");
		request.setAddressDTO(address);
		TopUpWithCardResponseDTO response = invoke(request, "TopUpWithCard", "447700900123", "1500", "true",
				"4111000011112222", "09", "WEB", "TX-5", "AUTH-5", "Leeds", "West Yorkshire", "LS1 4AB");
		// The balance comes back as a string and is compared as text, so '25.40' must match
		// exactly, trailing zero included.
		assertEquals("25.40", response.getBalance());
	}

	@Test
	public void redeemVoucher() throws Exception {
		RedeemVoucherRequestDTO request = new RedeemVoucherRequestDTO();
		request.setCtn("447700900123");
		request.setVoucherNumber("1234567890123456");
		// RedeemVoucher is checked only through its status message, so the base DTO type is enough
		// here.
		BaseVodafoneDTO response = invoke(request, "RedeemVoucher", "447700900123", "1234567890123456");
		assertEquals("Voucher redeemed", response.getResultStatusDTO().getMessage());
	}

	@Test
	public void getCustomerDetails() throws Exception {
		GetCustomerDetailsRequestDTO request = new GetCustomerDetailsRequestDTO();
		request.setMsisdn("447700900123");
		request.setAgentUserName("agent1");
		request.setChannelID("WEB");
		GetCustomerDetailsResponseDTO response = invoke(request, "GetCustomerDetails", "447700900123", "agent1", "WEB");
		CustomerDTO customer = response.getCustomerDTO();
		assertEquals("U-77", customer.getUserID());
		// The status code and the friend limit are ints and are compared as numbers, unlike the
		// string fields.
		assertEquals(1, customer.getStatusCode());
		assertEquals(5, customer.getMaxFriends());
		assertEquals("Ann", customer.getFirstName());
		assertEquals("447700900123", customer.getMsisdn());
		// The collections are untyped, so each first element is cast to its DTO type; the masked
		// card number is compared exactly as the reply gives it.
		assertEquals("411100******2222", ((CardDTO) customer.getCards().get(0)).getPan());
		assertEquals("12345678", ((BankDTO) customer.getBanks().get(0)).getAccNum());
		assertEquals("401276", ((BankDTO) customer.getBanks().get(0)).getSort());
		assertEquals("Bob", ((FriendDTO) customer.getFriends().get(0)).getNickNmae());
		assertEquals("10", ((RecurringPaymentDTO) customer.getRecurringPayment().get(0)).getAmount());
	}

	/** A request DTO that the accessor does not take builds no request: no reply, a system exception. */
	@Test(expected = WrapSystemException.class)
	public void requestOfAnotherServiceIsNotSent() throws Exception {
		// No sent values are passed, so the test rests only on invokeService throwing for a
		// GetCustomerDetails DTO named as RedeemVoucher.
		invoke(new GetCustomerDetailsRequestDTO(), "RedeemVoucher");
	}
}
