/*
 * Checks the order, appointment, technical readiness and configuration, installed product and
 * resource services, answered from the "orders" reply set. Each test builds a request, either by
 * hand or with a helper from the main code, and invoke sets its service name and runs it through
 * ProxyServiceFactory. assertSent then looks for fragments in the message that EMSCommunication
 * last sent, and the test reads fields from the typed response. The helpers are static and not
 * private, so other tests in the package can call them. Tests that need the partial reply set
 * switch to it and restore "orders" in finally.
 */
package com.ixvoza.online.eserv.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.FriendlyName.FriendlyNameSubscription;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.helper.ConfigureTechnicalServiceHelper;
import com.ixvoza.online.eserv.helper.contextualLogin.ContextualLoginHelper;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.services.request.checktechnicalreadiness.CheckTechnicalReadinessRequestDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.ConfigureTechnicalServiceRequestDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.CustomDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.FulfillmentOrderDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.CompatibleProductDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.CreateSalesOrderRequestDTO;
import com.ixvoza.online.eserv.services.request.getresourcelist.GetResourceListRequestDTO;
import com.ixvoza.online.eserv.services.request.getsalesquotelist.GetSalesQuoteListRequestDTO;
import com.ixvoza.online.eserv.services.request.getsalesquotelist.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getsalesquotelist.QueryDTO;
import com.ixvoza.online.eserv.services.request.getsalesquotelist.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.getsalesquotelist.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.checktechnicalreadiness.CheckTechnicalReadinessResponseDTO;
import com.ixvoza.online.eserv.services.response.createAppointment.CreateAppointmentResponseDTO;
import com.ixvoza.online.eserv.services.response.createSalesOrder.CreateSalesOrderResponseDTO;
import com.ixvoza.online.eserv.services.response.getAppointmentList.GetAppointmentListResponseDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.GetInstalledProductListResponseDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.QueryInstalledProductListResponseDTO;
import com.ixvoza.online.eserv.services.response.getresourcelist.GetResourceListResponseDTO;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.GetSalesOrderListResponseDTO;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.QuerySalesOrderListResponseDTO;
import com.ixvoza.online.eserv.services.response.getsalesquotelist.GetSalesQuoteListResponseDTO;
import com.ixvoza.online.eserv.services.response.getsalesquotelist.QuerySalesQuoteListResponseDTO;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextAccountAPI;
import com.tibco.jtc.ems.EMSCommunication;

/** The orders and appointments accessors, each through ProxyServiceFactory with a reply from replies/orders. */
public class OrderServicesTest {

	@BeforeClass
	public static void replies() throws Exception {
		// Selected once before any test; the two partial tests change it and put it back.
		BusReplies.use("orders");
	}

	/** Invokes the service by the name its callers set, and gives the reply DTO. */
	@SuppressWarnings("unchecked")
	static <T> T invoke(BaseVodafoneDTO request, String serviceName) throws Exception {
		// The service name chooses which accessor runs, and it need not match the name under which
		// the request is recorded: "GetSalesOrderListService" is invoked but checked as
		// "GetSalesOrderList".
		request.setServiceName(serviceName);
		// The unchecked cast to T is erased, so a wrong response type fails with
		// ClassCastException at the caller's assignment, not here.
		return (T) ProxyServiceFactory.invokeService(request);
	}

	/** Asserts that the last request of the service carried each text. */
	static void assertSent(String service, String... texts) {
		// Unlike the family tests, whitespace is not collapsed, so each fragment must lie inside
		// one element, such as ">ACC1</".
		String sent = EMSCommunication.lastSent(service);
		for (String text : texts) {
			assertTrue(text + " not in " + sent, sent.contains(text));
		}
	}

	/** A request DTO that the accessor does not take: nothing is sent and the missing reply is a system error. */
	static void assertNotTaken(BaseVodafoneDTO request, String serviceName, String service) throws Exception {
		// Records the last request before the call; if it is unchanged afterwards, the accessor
		// sent nothing for this request.
		String before = EMSCommunication.lastSent(service);
		try {
			invoke(request, serviceName);
			// Reached only when invoke returns normally; any exception other than
			// WrapSystemException propagates and fails the test.
			fail("no request, no reply: a system error");
		} catch (WrapSystemException e) {
			assertEquals(before, EMSCommunication.lastSent(service));
		}
	}

	@Test
	public void requestNotTaken() throws Exception {
		// A resource-list request is passed to the readiness service, which does not take it.
		assertNotTaken(new GetResourceListRequestDTO(), "CheckTechnicalReadiness", "CheckTechnicalReadiness");
	}

	@Test
	public void createSalesOrder() throws Exception {
		FriendlyNameSubscription subscription = new FriendlyNameSubscription();
		subscription.setCtn("07700900001");
		subscription.setRefName("Mum");
		// The helper builds the order from the subscriptions, and the friendly-name flag is then
		// set on the request it returns.
		CreateSalesOrderRequestDTO request = SessionContextAPIHelper.createCSORequest(Collections.singletonList(subscription));
		request.setFriendlyName(true);
		CreateSalesOrderResponseDTO response = invoke(request, "CreateSalesOrder");
		// ">Modified</" and "CUSTOMER_REFERENCE" come from the helper or the accessor, not from
		// the test; ">Mum</" comes from the reference name.
		assertSent("CreateSalesOrder", ">Modified</", ">07700900001</", "CUSTOMER_REFERENCE", ">Mum</");
		assertEquals("ID1", response.getSalesOrderID());
	}

	/** A line with a net amount and no gross amount gets a schedule of its own; a CTN without 0 gets the 44 prefix. */
	@Test
	public void createSalesOrderOfANetAmountAndACtnWithout0() throws Exception {
		CompatibleProductDTO product = new CompatibleProductDTO();
		product.setIdentificationID("1");
		product.setParentProdId("PARENT-1");
		// A net amount with no gross amount is set, the case in which the line gets a schedule of
		// its own.
		product.setNetAmount("500");
		product.setCtn("7700900123");
		CreateSalesOrderRequestDTO request = new CreateSalesOrderRequestDTO();
		request.setCompatibleProductDTOList(Collections.singletonList(product));
		invoke(request, "CreateSalesOrder");
		// Worked case: "7700900123" does not start with 0, so it is sent as "447700900123".
		assertSent("CreateSalesOrder", ">500<", ">447700900123<");
	}

	@Test
	public void getSalesOrderList() throws Exception {
		// The request comes from SessionContextAccountAPI for account "ACC1" and is invoked under
		// a name different from the one assertSent uses.
		GetSalesOrderListResponseDTO response = invoke(SessionContextAccountAPI.getSalesOrderList("ACC1"),
				"GetSalesOrderListService");
		// The subset name and the 99 are not set by the test; they come from the request that the
		// helper builds.
		assertSent("GetSalesOrderList", ">ACC1</", ">OpenOrderSubset1</", ">99</");
		QuerySalesOrderListResponseDTO order = response.getQuerySalesOrderListResponseDTOList().get(0);
		assertEquals("ID2", order.getOrderID());
	}

	@Test
	public void getSalesQuoteList() throws Exception {
		// The criterion is nested value expression, then query expression, then criteria, then
		// query, then list of queries; each level must be set for the value to be sent.
		ValueExpressionDTO value = new ValueExpressionDTO();
		value.setElementPath("CustomerPartyID");
		value.setValue("ACC1");
		value.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
		QueryExpressionDTO expression = new QueryExpressionDTO();
		expression.setLogicalOperatorCode(QueryExpressionDTO.LogicalOperatorCode.AND);
		expression.setValueExpressionDTOList(Arrays.asList(value));
		QueryCriteriaDTO criteria = new QueryCriteriaDTO();
		criteria.setQueryExpressionDTO(expression);
		QueryDTO query = new QueryDTO();
		query.setResponseCode("FR");
		// The item limit is set but not looked for in the sent request.
		query.setMaxItems(BigInteger.TEN);
		query.setQueryCriteriaDTO(criteria);
		GetSalesQuoteListRequestDTO request = new GetSalesQuoteListRequestDTO();
		request.setQueries(Arrays.asList(query));
		GetSalesQuoteListResponseDTO response = invoke(request, "GetSalesQuoteList");
		// Both enum constants are sent by name, as ">EQUALS</" and ">AND</".
		assertSent("GetSalesQuoteList", ">FR</", ">CustomerPartyID</", ">ACC1</", ">EQUALS</", ">AND</");
		QuerySalesQuoteListResponseDTO quote = response.getQuerySalesQuoteListResponseDTOList().get(0);
		// Both identifiers are read from the reply along the bill-to and customer party reference
		// chains.
		assertEquals("ID1", quote.getBillToPartyReferenceDTO().getBillingProfileReferenceDTO()
				.getBillingProfileIdentificationDTO().getApplicationObjectKeyDTO().getId());
		assertEquals("ID2", quote.getCustomerPartyReferenceDTO().getCustomerPartyAccountIdentificationDTO()
				.getApplicationObjectKeyDTO().getId());
	}

	@Test
	public void createAppointment() throws Exception {
		// The request classes are fully qualified because both the appointment-creation and
		// appointment-list packages have types such as AppointmentDetailsDTO, and the qualified
		// names keep them apart.
		com.ixvoza.online.eserv.services.request.createAppointment.AddressDTO address = new com.ixvoza.online.eserv.services.request.createAppointment.AddressDTO();
		address.setLineOne("1 High Street");
		address.setPostalCode("RG14 1AA");
		com.ixvoza.online.eserv.services.request.createAppointment.AddressDetailsDTO details = new com.ixvoza.online.eserv.services.request.createAppointment.AddressDetailsDTO();
		details.setAddressDTO(address);
		com.ixvoza.online.eserv.services.request.createAppointment.ServiceRequestDTO service = new com.ixvoza.online.eserv.services.request.createAppointment.ServiceRequestDTO();
		service.setTypeCode("Install");
		com.ixvoza.online.eserv.services.request.createAppointment.AppointmentDetailsDTO appointment = new com.ixvoza.online.eserv.services.request.createAppointment.AppointmentDetailsDTO();
		appointment.setAddressDetailsDTO(details);
		appointment.setServiceRequestDTO(service);
		com.ixvoza.online.eserv.services.request.createAppointment.CreateAppointmentRequestDTO request = new com.ixvoza.online.eserv.services.request.createAppointment.CreateAppointmentRequestDTO();
		request.setAppointmentDetailsDTO(appointment);
		request.setFixedLineFlag(Boolean.FALSE);
		CreateAppointmentResponseDTO response = invoke(request, "CreateAppointment");
		assertSent("CreateAppointment", ">1 High Street</", ">RG14 1AA</", ">Install</");
		// The window identifier comes back from the reply.
		assertEquals("ID2", response.getAppointmentWindowDTO().getIdentificationDTO().getApplicationObjectKey().getAppId());
	}

	@Test
	public void getAppointmentList() throws Exception {
		com.ixvoza.online.eserv.services.request.getAppointmentList.StartTimePeriodDTO start = new com.ixvoza.online.eserv.services.request.getAppointmentList.StartTimePeriodDTO();
		// Date(0) is the epoch; only the date part of its serialised form, "1970-01-01T", is
		// checked, so the time of day is not compared.
		start.setStartDateTime(new Date(0));
		com.ixvoza.online.eserv.services.request.getAppointmentList.AppointmentWindowDTO window = new com.ixvoza.online.eserv.services.request.getAppointmentList.AppointmentWindowDTO();
		window.setStartTimePeriod(start);
		window.setOperationalPreferenceCode("AM");
		com.ixvoza.online.eserv.services.request.getAppointmentList.AppointmentDetailsDTO appointment = new com.ixvoza.online.eserv.services.request.getAppointmentList.AppointmentDetailsDTO();
		appointment.setAppointmentWindowDTO(window);
		com.ixvoza.online.eserv.services.request.getAppointmentList.GetAppointmentListRequestDTO request = new com.ixvoza.online.eserv.services.request.getAppointmentList.GetAppointmentListRequestDTO();
		request.setExisting(Boolean.TRUE);
		request.setFixedLineFlag(Boolean.FALSE);
		request.setAppointmentDetailsDTO(appointment);
		GetAppointmentListResponseDTO response = invoke(request, "GetAppointmentList");
		// ">true</" is the existing flag, the only true value in this request.
		assertSent("GetAppointmentList", ">true</", ">AM</", ">1970-01-01T");
		assertEquals("TimeSlot1", response.getAppointmentWindowList().get(0).getTimeSlot());
	}

	@Test
	public void getAppointmentListKeepsAWindowWithoutAStartDate() throws Exception {
		// Only the existing flag is set; the request has no appointment details.
		com.ixvoza.online.eserv.services.request.getAppointmentList.GetAppointmentListRequestDTO request = new com.ixvoza.online.eserv.services.request.getAppointmentList.GetAppointmentListRequestDTO();
		request.setExisting(Boolean.TRUE);
		BusReplies.use("orders/partial");
		try {
			GetAppointmentListResponseDTO response = invoke(request, "GetAppointmentList");
			// The first window of the partial reply has no start period but is still returned, and
			// the windows keep the order of the reply.
			assertEquals("AM", response.getAppointmentWindowList().get(0).getTimeSlot());
			assertNull(response.getAppointmentWindowList().get(0).getStartTimePeriodDTO());
			assertEquals("PM", response.getAppointmentWindowList().get(1).getTimeSlot());
		} finally {
			BusReplies.use("orders");
		}
	}

	@Test
	public void checkTechnicalReadiness() throws Exception {
		// The two values given to the constructor must each be sent as element text.
		CheckTechnicalReadinessResponseDTO response = invoke(new CheckTechnicalReadinessRequestDTO("SN1", "P1"),
				"CheckTechnicalReadiness");
		assertSent("CheckTechnicalReadiness", ">SN1</", ">P1</");
		assertEquals("Ready1", response.getMessage());
	}

	@Test
	public void configureTechnicalService() throws Exception {
		// The helper builds the request from five values; four of them are looked for in the sent
		// request.
		BaseVodafoneDTO response = invoke(ConfigureTechnicalServiceHelper.buildRequestDTOForChangePurchasePIN("user1",
				"Update", "PIN", "1234", "TV1"), "ConfigureTechnicalService");
		assertSent("ConfigureTechnicalService", ">user1</", ">Update</", ">1234</", ">TV1</");
		// The message comes from the reply's result status.
		assertEquals("Configured1", response.getResultStatusDTO().getMessage());
	}

	/** An order without a customer party still carries its Custom origin. */
	@Test
	public void configureTechnicalServiceSendsTheOriginOfAnOrderWithoutCustomerParty() throws Exception {
		// No customer party is set on the order; only the type code and the custom origin are.
		CustomDTO custom = new CustomDTO();
		custom.setOrigin("SBL/OSM/FMW");
		FulfillmentOrderDTO order = new FulfillmentOrderDTO();
		order.setTypeCode("Update");
		order.setCustomDTO(custom);
		ConfigureTechnicalServiceRequestDTO request = new ConfigureTechnicalServiceRequestDTO();
		request.setFulfillmentOrder(order);
		invoke(request, "ConfigureTechnicalService");
		// The origin must still reach the request when the order has no customer party.
		assertSent("ConfigureTechnicalService", ">Update</", ">SBL/OSM/FMW</");
	}

	@Test
	public void getInstalledProductList() throws Exception {
		// The helper builds an MSISDN query; it is invoked as "GetInstalledProductService" and
		// checked as "GetInstalledProductList".
		GetInstalledProductListResponseDTO response = invoke(
				ContextualLoginHelper.getInstalledProductRequestForMSISDN("07700900002"), "GetInstalledProductService");
		// "MSISDN", "EQUALS" and "100" come from the helper; only the number comes from the test.
		assertSent("GetInstalledProductList", ">MSISDN</", ">07700900002</", ">EQUALS</", ">100</");
		// The product sits inside the first response data area of the list.
		QueryInstalledProductListResponseDTO product = response.getQueryRespDataAreaTypeDTOList().get(0)
				.getQueryResponseDTO();
		assertEquals("ID7", product.getIdentificationDTO().getApplicationObjectDTO().getIdentity());
		assertEquals("Name3", product.getName());
		assertEquals("TypeCode2", product.getTypeCode());
	}

	@Test
	public void getResourceList() throws Exception {
		GetResourceListRequestDTO request = new GetResourceListRequestDTO();
		request.setMsisdn("07700900003");
		GetResourceListResponseDTO response = invoke(request, "GetResourceList");
		// "ResourceID" is not set by the test; the accessor adds it to the request.
		assertSent("GetResourceList", ">07700900003</", ">ResourceID</");
		// In the default reply the SIM number and the PUK are read from the reply's items.
		assertEquals("ID2", response.getSimNumber());
		assertEquals("Value1", response.getPukNumber());
	}

	/** The SIM's PUK stays when a later item of the reply has no PUK. */
	@Test
	public void getResourceListKeepsThePukOfTheSim() throws Exception {
		// Switched before the request is built, and restored in finally even when an assertion
		// fails.
		BusReplies.use("orders/partial");
		try {
			GetResourceListRequestDTO request = new GetResourceListRequestDTO();
			request.setMsisdn("07700900003");
			GetResourceListResponseDTO response = invoke(request, "GetResourceList");
			assertEquals("SIM-1", response.getSimNumber());
			// The SIM's PUK is kept although a later item of this reply has no PUK.
			assertEquals("12345678", response.getPukNumber());
		} finally {
			BusReplies.use("orders");
		}
	}
}
