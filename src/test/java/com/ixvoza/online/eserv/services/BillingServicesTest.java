/*
 * Drives each billing accessor in one of two ways: through its API class, or with a request built
 * by a helper or by hand and passed to ProxyServiceFactory.invokeService. Every test then checks,
 * with sent, the last request sent for that service, and checks the mapped reply fields with
 * assertEquals. The local invoke and sent helpers serve these tests in place of the ones the
 * address tests use. Sent wraps each value in angle brackets, so each value must be the whole text
 * of an element. The reply set is chosen once in replies, and no test here changes it.
 */
package com.ixvoza.online.eserv.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.api.dynamiclanding.GetBalanceAPI;
import com.ixvoza.online.eserv.api.ebillingv2.GetEstimatedInvoiceSummaryAPI;
import com.ixvoza.online.eserv.api.ebillingv2.GetInvoiceListAPI;
import com.ixvoza.online.eserv.api.ebillingv2.GetReceivedPaymentListAPI;
import com.ixvoza.online.eserv.api.ebillingv2.ProcessInvoicePaymentAPI;
import com.ixvoza.online.eserv.ebillingv2.GEISRequestData;
import com.ixvoza.online.eserv.ebillingv2.GILRequestData;
import com.ixvoza.online.eserv.ebillingv2.GRPLRequestData;
import com.ixvoza.online.eserv.ebillingv2.InvoiceDetails;
import com.ixvoza.online.eserv.ebillingv2.InvoiceEstimate;
import com.ixvoza.online.eserv.ebillingv2.PIPRequestData;
import com.ixvoza.online.eserv.ebillingv2.ReceivedPayments;
import com.ixvoza.online.eserv.dynamiclanding.SharerBalance;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMap;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMaps;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.services.balance.BalanceGroupBean;
import com.ixvoza.online.eserv.services.balance.GetBalanceResponseBean;
import com.ixvoza.online.eserv.services.request.checkBankAccount.CheckBankAccountRequestDTO;
import com.ixvoza.online.eserv.services.request.getbalance.GetBalanceRequestDTO;
import com.ixvoza.online.eserv.services.request.getcarddetails.GetCardDetailsRequestDTO;
import com.ixvoza.online.eserv.services.request.getnumofcards.GetNumOfCardsRequestDTO;
import com.ixvoza.online.eserv.services.request.getserviceusagedetails.GetServiceUsageDetailsRequestDTO;
import com.ixvoza.online.eserv.services.request.getserviceusagedetails.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getserviceusagedetails.QueryDTO;
import com.ixvoza.online.eserv.services.request.getserviceusagedetails.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.getserviceusagedetails.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.checkBankAccount.CheckBankAccountResponseDTO;
import com.ixvoza.online.eserv.services.response.common.CreditCardDTO;
import com.ixvoza.online.eserv.services.response.getcarddetails.GetCardDetailsResponseDTO;
import com.ixvoza.online.eserv.services.response.getnumofcards.GetNumOfCardsResponseDTO;
import com.ixvoza.online.eserv.services.response.getserviceusagedetails.GetServiceUsgDetailsResponseDTO;
import com.ixvoza.online.eserv.helper.ebillingv2.BillBreakdownAPIHelper;
import com.ixvoza.online.eserv.helper.ebillingv2.UnbilledUsageHelper;
import com.ixvoza.online.eserv.services.response.getUnbilledDetails.GetUnbilledDetailsResponseDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledDetails.UsageAllocationDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledSummary.ServiceUsageLineDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledSummary.UnbilledSummaryResponseDTO;
import com.ixvoza.online.eserv.services.response.getinvoicedetails.GetInvoiceDetailsResponseDTO;
import com.ixvoza.online.eserv.services.response.getinvoicedetails.QueryInvoiceListResponseDTO;
import com.ixvoza.online.eserv.services.response.getinvoicesummary.GetInvoiceSummaryResponseDTO;
import com.ixvoza.online.eserv.services.response.getinvoicesummary.InvoiceLineDTO;
import com.tibco.jtc.ems.EMSCommunication;

/**
 * The billing and invoice accessors, each reached through ProxyServiceFactory by the service name
 * that its callers set, answered from src/test/resources/replies/billing.
 */
public class BillingServicesTest {

	/**
	 * Runs once before all tests, so every test in the class reads answers from the same billing
	 * reply set.
	 */
	@BeforeClass
	public static void replies() throws Exception {
		BusReplies.use("billing");
	}

	/** Invokes the service of the request and checks that the bus request of service carried each value. */
	@SuppressWarnings("unchecked")
	private static <T> T invoke(BaseVodafoneDTO request, String service, String... sentValues) throws Exception {
		// The cast is unchecked and T is inferred from the caller's assignment. A wrong response
		// type therefore shows up as a ClassCastException where the caller stores the result, not
		// here. In getBalanceServiceImpl the result is discarded, T is Object and no cast takes
		// place.
		T response = (T) ProxyServiceFactory.invokeService(request);
		// The check runs after the call, so lastSent already holds the request that this
		// invocation produced.
		sent(service, sentValues);
		return response;
	}

	private static void sent(String service, String... values) {
		// Reads the last request recorded for this service name only, so requests for other
		// services made earlier do not interfere.
		String sent = EMSCommunication.lastSent(service);
		for (String value : values) {
			// Each value is wrapped as >value<, so 6 matches only an element whose text is exactly
			// 6, not 16 or 600. The failure message shows both the value and the whole request.
			assertTrue(value + " in " + sent, sent.contains(">" + value + "<"));
		}
	}

	@Test
	public void getInvoiceList() throws Exception {
		GILRequestData data = new GILRequestData();
		data.setAccountID("ACC-1");
		data.setBillingProfID("BP-7");
		data.setMaxItems(6);
		data.setResponseCode("Invoices");
		// GetInvoiceListAPI builds the query itself. The element paths AccountID and
		// BillingProfileID and the operators AND and EQUALS are expected in the request although
		// the test never sets them.
		List<InvoiceDetails> invoices = GetInvoiceListAPI.getinvoiceList(data);
		sent("GetInvoiceList", "ACC-1", "BP-7", "AccountID", "BillingProfileID", "6", "Invoices", "AND", "EQUALS");
		InvoiceDetails invoice = invoices.get(0);
		assertEquals("ID-55", invoice.getIdentificationID());
		assertEquals("INV-55", invoice.getInvoiceId());
		assertEquals("BP-7", invoice.getBillPOID());
		// A delta of 0 demands an exact double. That holds because the reply's decimal text parses
		// to the same double as the literal 42.5.
		assertEquals(42.5, invoice.getAmount(), 0);
		// Date.getDate gives the day of the month in the default time zone, so these checks pin
		// only the days 30 and 14.
		assertEquals(30, invoice.getEndDate().getDate());
		assertEquals(14, invoice.getDueDate().getDate());
	}

	@Test
	public void getReceivedPaymentList() throws Exception {
		GRPLRequestData data = new GRPLRequestData();
		data.setAccountID("ACC-1");
		data.setBillingProfileID("BP-7");
		// The end date is the epoch and the due date is the current time. Because the due date
		// differs on every run, the sent check below covers the path and the operators but not the
		// dates.
		data.setBillEndDate(new Date(0));
		data.setBillDueDate(new Date());
		ReceivedPayments payment = GetReceivedPaymentListAPI.getReceivedPayments(data).get(0);
		sent("GetReceivedPaymentList", "ACC-1", "BP-7", "Date", "GREATER_THAN", "LESS_THAN");
		assertEquals(25.75, payment.getAuthorizationAmount(), 0);
		assertEquals("DirectDebit", payment.getPaymentMethodCode());
		assertEquals(3, payment.getCreationDate().getDate());
	}

	@Test
	public void getEstimatedInvoiceSummary() throws Exception {
		GEISRequestData data = new GEISRequestData();
		data.setAccountID("ACC-1");
		data.setBillingProfileID("BP-7");
		data.setResponseCode("FR");
		InvoiceEstimate estimate = GetEstimatedInvoiceSummaryAPI.getInvoiceEstimate(data);
		// This accessor filters on FilterByBillingProfileID, not the BillingProfileID path used by
		// the invoice list and the unbilled summary.
		sent("GetEstimatedInvoiceSummary", "ACC-1", "BP-7", "AccountID", "FilterByBillingProfileID", "FR", "EQUALS");
		assertEquals(18.2, estimate.getBalanceQuantity(), 0);
		assertEquals(9.1, estimate.getDueQuantity(), 0);
		// The expected total 27.3 equals the balance plus the due quantity, 18.2 + 9.1.
		assertEquals(27.3, estimate.getTotalQuantity(), 0);
		assertEquals(4.4, estimate.getUnbilledUsageQuantity(), 0);
		// BigDecimal.equals also compares scale, so 15.00 would not match 15. These expectations
		// pin the reply's scale as well as its value.
		assertEquals(new BigDecimal("15.00"), estimate.getEstimatedRecurringQuantity());
		assertEquals(new BigDecimal("2.50"), estimate.getEstimatedDiscountQuantity());
		assertEquals(28, estimate.getNextBillDate().get(java.util.Calendar.DAY_OF_MONTH));
	}

	@Test
	public void processInvoicePayment() throws Exception {
		PIPRequestData data = new PIPRequestData();
		data.setAccountID("ACC-1");
		data.setVodafoneTxnId("TXN-9");
		data.setBillingProfileID("BP-7");
		data.setInvoiceID("INV-55");
		// The amount is given as the text 12.5, but the check below expects 1250.0 in the request:
		// 12.5 × 100 = 1250, written with one decimal place.
		data.setAuthorizationAmount("12.5");
		data.setTokenisedCardNumber("4111000011112222");
		data.setCardExpiryMonth("09");
		data.setCardExpiryYear("2029");
		data.setAuthorizationAction("Capture");
		data.setIdentifierSys("PORTAL");
		data.setAuthCode("AUTH-1");
		// The returned boolean is checked first. The sent check then reads the request this call
		// produced.
		assertTrue(ProcessInvoicePaymentAPI.getProcessInvoicePayment(data));
		sent("ProcessInvoicePayment", "ACC-1", "TXN-9", "BP-7", "INV-55", "1250.0", "4111000011112222", "09", "Capture",
				"PORTAL", "AUTH-1");
	}

	@Test
	public void getUnbilledSummary() throws Exception {
		// The helper takes only the account and the billing profile. FR, AND, EQUALS and both
		// element paths are still expected in the request, so the helper supplies them.
		UnbilledSummaryResponseDTO response = invoke(UnbilledUsageHelper.prepareRequestForGetUnbilledSummary("ACC-1", "BP-7"),
				"GetUnbilledSummary", "ACC-1", "BP-7", "AccountID", "BillingProfileID", "FR", "AND", "EQUALS");
		// Only the first service usage line is checked. Its amounts keep the reply's two-decimal
		// scale because BigDecimal equality compares scale.
		ServiceUsageLineDTO line = response.getQueryServieUsageListtResponse().getServiceusageLineList().get(0);
		assertEquals(new BigDecimal("7.25"), line.getAmount());
		assertEquals(new BigDecimal("1.25"), line.getDiscountAmount());
		assertEquals(new BigDecimal("0.35"), line.getUnitPrice().getAmount());
		assertEquals("Voice", line.getItemreference().getTypeCode());
		assertEquals("APP-3", line.getIdentification().getAppObject().getAppIdentification());
		assertEquals("ALT-3", line.getIdentification().getAltObject().getIdentification());
	}

	@Test
	public void getUnbilledDetails() throws Exception {
		// Boolean.TRUE is expected in the request as the element text true, next to the
		// ItemChargeCategory, ItemChargeID and ExcludeZeroCost paths that the helper adds.
		GetUnbilledDetailsResponseDTO response = invoke(
				UnbilledUsageHelper.populateUnbilledDetailsRequest("ACC-1", "Voice", "CHG-2", Boolean.TRUE),
				"GetUnbilledDetails", "ACC-1", "Voice", "CHG-2", "true", "ItemChargeCategory", "ItemChargeID",
				"ExcludeZeroCost", "FR");
		// The reply reports one result, which matches the single usage line read below.
		assertEquals(1, response.getQuerySrvcLineUsageListRespDTO().getCustomDto().getResultsCount());
		com.ixvoza.online.eserv.services.response.getUnbilledDetails.ServiceUsageLineDTO line = response
				.getQuerySrvcLineUsageListRespDTO().getServiceUsageLineDTO().get(0);
		assertEquals(new BigDecimal("3"), line.getQuantity());
		assertEquals("Home", line.getCustomDTO().getSourceNetwork());
		assertEquals("Mobile", line.getCustomDTO().getDestinationNetwork());
		UsageAllocationDTO allocation = line.getUsageAllocation();
		assertEquals(new BigDecimal("1.05"), allocation.getTotalAmount());
		assertEquals("Call to 07700900456", allocation.getDescription());
		assertEquals("07700900456", allocation.getPhoneCommunicationDTO().getCompleteNumber());
		assertEquals("Peak", allocation.getUnitPriceDTO().getTypeCode());
		assertEquals("0.20", allocation.getCustomDTO().getVat());
		// The net quantity 180 is compared as a BigDecimal while the data volume below is a plain
		// int, so each field keeps the type its DTO declares.
		assertEquals(new BigDecimal("180"), allocation.getCustomDTO().getNetQuantity());
		assertEquals(20, allocation.getCustomDTO().getDataVolumeSent());
		assertEquals("APP-4", allocation.getIdentification().getApplicationObjectKeyDTO().getObjId());
		assertEquals("ALT-4", allocation.getIdentification().getAlternativeObjectKeyDTO().getAlternateID());
	}

	@Test
	public void getInvoiceSummary() throws Exception {
		// The invoice id INV-55 becomes the value of an InvoiceID expression, with FR as the
		// response code, as the sent check expects.
		GetInvoiceSummaryResponseDTO response = invoke(BillBreakdownAPIHelper.prepareInvoiceSummaryRequest("ACC-1", "INV-55", "BP-7"),
				"GetInvoiceSummary", "ACC-1", "INV-55", "BP-7", "InvoiceID", "FR", "AND", "EQUALS");
		InvoiceLineDTO line = response.getQueryinvoicelistresponse().getInvoiceline().get(0);
		assertEquals(new BigDecimal("19.99"), line.getExtendedAmount());
		assertEquals("CTX-8", line.getIdentificationDTO().getContextid());
		assertEquals("LINE-8", line.getIdentificationDTO().getApplicationObjectKeyDTO().getId());
		assertEquals("ALT-8", line.getIdentificationDTO().getAlternativeObjectKeyDTO().getId());
		// The unit price 9.995 times the quantity 2 gives the extended amount 19.99 checked above.
		// The quantity itself is held as the string "2".
		assertEquals(new BigDecimal("9.995"), line.getUnitprice().getAmount());
		assertEquals("Plan", line.getItemreference().getTypecode());
		assertEquals("PARENT-1", line.getParentinvoicelineIdentification().getApplicationObjectKeyDTO().getId());
		assertEquals(new BigDecimal("2.00"), line.getInvoiceAllowance().getAllowance().getAmount());
		assertEquals("2", line.getParentinvoicelineref().getQuantity());
		assertEquals(new BigDecimal("17.66"), line.getParentinvoicelineref().getUsageallocation().getTotalamt());
		assertEquals(new BigDecimal("1.00"), line.getParentinvoicelineref().getUsageallocation().getDiscountamt());
		// The net amount 16.66 equals the total 17.66 minus the discount 1.00.
		assertEquals(new BigDecimal("16.66"), line.getParentinvoicelineref().getUsageallocation().getCustom().getNetamt());
	}

	@Test
	public void getInvoiceDetails() throws Exception {
		// The primitive flag true reaches the request as the text true, together with the
		// ExcludeZeroCost path.
		GetInvoiceDetailsResponseDTO response = invoke(
				BillBreakdownAPIHelper.prepareInvoiceDetailsRequest("ACC-1", "Usage", "CHG-3", true),
				"GetInvoiceDetails", "ACC-1", "Usage", "CHG-3", "true", "ExcludeZeroCost", "FR");
		QueryInvoiceListResponseDTO list = response.getQueryInvoiceListDTOList().get(0).getQueryInvoiceListResponse();
		// The getters return boxed types, so the expected values are boxed as well, to compare
		// with equals.
		assertEquals(Integer.valueOf(1), list.getCustomDTO().getResultCount());
		assertEquals(Boolean.TRUE, list.getCustomDTO().getExcludeZeroCostFlag());
		com.ixvoza.online.eserv.services.response.getinvoicedetails.UsageAllocationDTO allocation = list
				.getInvoiceLineDto().get(0).getUsageAllocation();
		assertEquals("Call", allocation.getDescription());
		assertEquals(12, allocation.getEndDate().get(java.util.Calendar.DAY_OF_MONTH));
		assertEquals(new BigDecimal("0.10"), allocation.getDiscountAmount());
		assertEquals(new BigDecimal("0.80"), allocation.getTotalAmount());
		assertEquals("07700900789", allocation.getPhoneCommunicationDto().getCompleteNumber());
		assertEquals("Peak", allocation.getUnitPriceDto().getTypeCode());
		assertEquals(new BigDecimal("0.20"), allocation.getUnitPriceDto().getAmount());
		assertEquals("MIN", allocation.getCustomDto().getUnit());
		assertEquals("London", allocation.getCustomDto().getOrigin());
		assertEquals("0.16", allocation.getCustomDto().getVat());
		assertEquals("APP-9", allocation.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
		assertEquals("ALT-9", allocation.getIdentificationDTO().getAlternateObjectKeyDTO().getIdentity());
		// The second invoice line has only a total amount. Its missing description, phone and unit
		// price elements come back as null, not as empty objects.
		allocation = list.getInvoiceLineDto().get(1).getUsageAllocation();
		assertEquals(new BigDecimal("0.40"), allocation.getTotalAmount());
		assertNull(allocation.getDescription());
		assertNull(allocation.getPhoneCommunicationDto());
		assertNull(allocation.getUnitPriceDto());
	}

	/** GetBalanceService through the portal's job: the sharers' DATA balances summed, the summary group left out. */
	@Test
	public void getBalanceSumsSharerAllowances() throws Exception {
		Subscription subscription = new Subscription();
		// The serial number has a leading 0, and the sent check below expects 447700900123, which
		// is the same number with that 0 replaced by 44.
		subscription.setSerialNumber("07700900123");
		subscription.setBillingProfileID("BP-7");
		subscription.setAssetIntegrationId("ASSET-9");
		// Only the DATA type is asked for, and the returned map is keyed by that type.
		Map<String, SharerBalance> balances = GetBalanceAPI.getBalance(subscription, Arrays.asList("DATA"));
		sent("GetBalance", "447700900123", "BP-7", "ASSET-9");
		SharerBalance data = balances.get("DATA");
		// The figures are strings and agree with each other: the available 2536 plus the usage 536
		// gives the maximum 3072.
		assertEquals("2536", data.getAvailableQuantity());
		assertEquals("3072", data.getMaximumQuantity());
		assertEquals("2700", data.getTresholdQuantity());
		assertEquals("536", data.getUsageQuantity());
	}

	/** The caller's query bean for GetBalanceServiceImpl, read by QueryMapper, StringTypeMapper and ValueExpressionMapper. */
	public static class BalanceQuery implements JTCMappableBean {
		/**
		 * Each getter returns a constant that the mapper named in its annotation copies into the
		 * request. The invoke call below expects all three constants in the sent request.
		 */
		@JTCMaps(@JTCMap(mapper = "QueryMapper", field = "stringValue"))
		public String getResponseCode() {
			return "FR_Stacked";
		}

		@JTCMaps(@JTCMap(mapper = "StringTypeMapper", field = "stringValue"))
		public String getValue() {
			return "447700900123";
		}

		@JTCMaps(@JTCMap(mapper = "ValueExpressionMapper", field = "elementPath"))
		public String getElementPath() {
			return "MSISDN";
		}
	}

	@Test
	public void getBalanceServiceImpl() throws Exception {
		JTCMapperDTO request = new JTCMapperDTO();
		// The service name here selects the implementation, and the pre- and post-process names
		// choose which of its methods build the request and read the reply.
		request.setServiceName("GetBalanceServiceImpl");
		request.setPreProcessMethodName("getBalanceRequest");
		request.setPostProcessMethodName("getBalanceResponse");
		request.setJtcInputMappableBean(new BalanceQuery());
		// The response is written into this output bean in place. That is why the invoke result is
		// discarded and the groups are read from out.
		GetBalanceResponseBean out = new GetBalanceResponseBean();
		request.setJtcOutputMappableBean(out);
		invoke(request, "GetBalance", "FR_Stacked", "447700900123", "MSISDN");
		// The second of the three reply groups, BG-B, is the one examined.
		BalanceGroupBean group = out.getBalanceGroups().get(1);
		assertEquals(3, out.getBalanceGroups().size());
		assertEquals("BG-B", group.getIdentificationID());
		assertEquals("Shared data", group.getResourceUnitList().get(0).getName());
		assertEquals("DATA", group.getResourceUnitList().get(0).getUOMCode());
		assertEquals(new BigDecimal("1000"), group.getResourceUnitList().get(0).getAvailableQuantity());
	}

	@Test
	public void getServiceUsageDetails() throws Exception {
		ValueExpressionDTO value = new ValueExpressionDTO();
		value.setElementPath("MSISDN");
		value.setValue("447700900123");
		value.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
		QueryExpressionDTO expression = new QueryExpressionDTO();
		expression.setLogicalOperatorCode(QueryExpressionDTO.LogicalOperatorCode.AND);
		expression.setValueExpressionDTOList(Arrays.asList(value));
		QueryCriteriaDTO criteria = new QueryCriteriaDTO();
		criteria.setQueryExpressionDTO(expression);
		QueryDTO query = new QueryDTO();
		// The response code FR and the query code VAS sit on the query itself, not in the value
		// expression, and both are expected in the request.
		query.setResponseCode("FR");
		query.setQueryCode("VAS");
		query.setQueryCriteriaDTO(criteria);
		GetServiceUsageDetailsRequestDTO request = new GetServiceUsageDetailsRequestDTO();
		request.setServiceName("GetServiceUsageDetails");
		request.setQueries(Arrays.asList(query));
		GetServiceUsgDetailsResponseDTO response = invoke(request, "GetServiceUsageDetails", "MSISDN", "447700900123",
				"EQUALS", "AND", "FR", "VAS");
		// The threshold comes back as the string "80", not as a number.
		assertEquals("80", response.getThreshold());
		com.ixvoza.online.eserv.services.response.getserviceusagedetails.ServiceUsageLineDTO line = response
				.getGetServiceUsageDetailsDTOList().get(0).getQueryServiceUsgRspnsDTO().getServiceUsageLineDTO();
		assertEquals("Home", line.getCustomDTO().getSourceNetwork());
		assertEquals("VAS-1", line.getCustomDTO().getVasCode());
		assertEquals("Ringtone", line.getCustomDTO().getVasDescription());
		assertEquals("Tones Ltd", line.getCustomDTO().getVasProvider());
		// The flag is a BigInteger, so it is compared with BigInteger.ONE and not with an int.
		assertEquals(BigInteger.ONE, line.getCustomDTO().getNonMonetaryImpactFlag());
		com.ixvoza.online.eserv.services.response.getserviceusagedetails.UsageAllocationDTO allocation = line
				.getUsageAllocationDTO();
		assertEquals("SUL-6", allocation.getServiceUsageLineID());
		assertEquals("LOV-6", allocation.getLov());
		assertEquals("Ringtone purchase", allocation.getDescription());
		assertEquals(new BigDecimal("2.50"), allocation.getTotalAmount());
		assertEquals("447700900123", allocation.getPhoneCommunicationDTO().getCompleteNumber());
		assertEquals("Item", allocation.getCoreCustomDTO().getUnit());
		assertEquals("3", allocation.getCoreCustomDTO().getNetQuantity());
		assertEquals("0.50", allocation.getCoreCustomDTO().getVat());
		// The second usage detail entry has a total of 1.00 but no phone communication, which maps
		// to null.
		allocation = response.getGetServiceUsageDetailsDTOList().get(1).getQueryServiceUsgRspnsDTO().getServiceUsageLineDTO()
				.getUsageAllocationDTO();
		assertEquals(new BigDecimal("1.00"), allocation.getTotalAmount());
		assertNull(allocation.getPhoneCommunicationDTO());
	}

	@Test
	public void checkBankAccount() throws Exception {
		CheckBankAccountRequestDTO request = new CheckBankAccountRequestDTO();
		request.setServiceName("CheckBankAccount");
		// The sort code and account number are sent as given. The bank and branch names come only
		// from the reply.
		request.setSortCode("401276");
		request.setAccountNumber("12345678");
		CheckBankAccountResponseDTO response = invoke(request, "CheckBankAccount", "401276", "12345678");
		assertEquals("Northern Bank", response.getBankName());
		assertEquals("Leeds Central", response.getBranchName());
		assertTrue(response.isIsValid());
	}

	@Test
	public void getCardDetails() throws Exception {
		GetCardDetailsRequestDTO request = new GetCardDetailsRequestDTO();
		request.setServiceName("GetCardDetails");
		request.setMsisdn("447700900123");
		// The MSISDN, PIN, registration id and card number are all expected verbatim as element
		// texts of the GetCardDetails request.
		request.setPin("4321");
		request.setRegistrationID("REG-3");
		request.setCardNumber("4111000011112222");
		GetCardDetailsResponseDTO response = invoke(request, "GetCardDetails", "447700900123", "4321", "REG-3",
				"4111000011112222");
		assertEquals("TopUp", response.getOrigin());
		CreditCardDTO card = response.getCreditCardDTOList().get(0);
		assertEquals("4111000011112222", card.getCardNumber());
		assertEquals("123", card.getCVV2());
		assertEquals("VISA", card.getCardType());
		// The expiry date stays the string 09/29 as the reply gives it; it is not parsed into a
		// date.
		assertEquals("09/29", card.getExpiryDate());
		assertEquals("Ann", card.getOwner().getPerson().getFirstName());
		assertEquals("LS1 4AB", card.getOwner().getAddress().getPostcode());
		assertEquals("Active", card.getDetails().getStatus());
		assertEquals("REG-3", card.getDetails().getRegId());
	}

	@Test
	public void getNumOfCards() throws Exception {
		GetNumOfCardsRequestDTO request = new GetNumOfCardsRequestDTO();
		request.setServiceName("GetNumOfCards");
		request.setCtn("447700900123");
		GetNumOfCardsResponseDTO response = invoke(request, "GetNumOfCards", "447700900123");
		assertEquals(2, response.getNumberOfCards());
		// getDate reads the day of the month, 15, in the default time zone.
		assertEquals(15, response.getNextAvailableDate().getDate());
	}

	/** A request DTO that the accessor does not take builds no request: no reply, a system exception. */
	@Test(expected = WrapSystemException.class)
	public void requestOfAnotherServiceIsNotSent() throws Exception {
		GetBalanceRequestDTO request = new GetBalanceRequestDTO();
		// The DTO is a GetBalanceRequestDTO, but the service name points at CheckBankAccount.
		request.setServiceName("CheckBankAccount");
		// The call goes directly to the factory, not through invoke, so no sent check runs. The
		// test passes only if this call throws WrapSystemException.
		ProxyServiceFactory.invokeService(request);
	}
}
