/*
 * Sends each content and TV service a hand-built request DTO through the static invoke helper from
 * OrderServicesTest. It then checks two things: that the XML sent to the bus holds the tagged
 * values that were put in, and that the canned reply is mapped onto the typed response. Expected
 * response strings such as Code2 or SupplierItemID1 come from the selected reply set, not from the
 * request. The reply set is chosen once for the class in replies(). Tests that need partial
 * replies switch to a sub-set and switch back in a finally block, so the other tests see the
 * default set whatever order JUnit runs them in.
 */
package com.ixvoza.online.eserv.services;

import static com.ixvoza.online.eserv.services.OrderServicesTest.assertNotTaken;
import static com.ixvoza.online.eserv.services.OrderServicesTest.assertSent;
import static com.ixvoza.online.eserv.services.OrderServicesTest.invoke;
import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.CancelContentSubscriptionRequestDTO;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.IdentificationDTO;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.ItemIdentificationDTO;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.ItemReferenceDTO;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.ProvisioningOrderDTO;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.ProvisioningOrderLineDTO;
import com.ixvoza.online.eserv.services.request.getMediaDeviceList.GetMediaDeviceListRequestDTO;
import com.ixvoza.online.eserv.services.request.getMediaDeviceList.MediaDeviceListDTO;
import com.ixvoza.online.eserv.services.request.getcontentcontrollist.ContentControlDTO;
import com.ixvoza.online.eserv.services.request.getcontentcontrollist.GetContentControlListRequestDTO;
import com.ixvoza.online.eserv.services.request.getcontentsubscription.GetContentSubscriptionListRequestDTO;
import com.ixvoza.online.eserv.services.request.purchaseContentSubscription.ProvisioningOrderPurchaseDTO;
import com.ixvoza.online.eserv.services.request.purchaseContentSubscription.ProvisioningOrderSchedule;
import com.ixvoza.online.eserv.services.request.purchaseContentSubscription.PurchaseContentSubscriptionRequestDTO;
import com.ixvoza.online.eserv.services.request.purchaseContentSubscription.UnitSalePrice;
import com.ixvoza.online.eserv.services.request.updatecontentcontrol.ProfileDTO;
import com.ixvoza.online.eserv.services.request.updatecontentcontrol.TimeControlStatusDTO;
import com.ixvoza.online.eserv.services.request.updatecontentcontrol.UpdateContentControlRequestDTO;
import com.ixvoza.online.eserv.services.request.updatecontentcontrol.WatershedStatusDTO;
import com.ixvoza.online.eserv.services.response.cancelContentSubscription.CancelledContentSubscriptions;
import com.ixvoza.online.eserv.services.response.getMediaDeviceList.DeviceGroupDTO;
import com.ixvoza.online.eserv.services.response.getMediaDeviceList.GetMediaDeviceListResponseDTO;
import com.ixvoza.online.eserv.services.response.getcontentcontrollist.GetContentControlListResponseDTO;
import com.ixvoza.online.eserv.services.response.getcontentsubscription.ContentSubscriptions;
import com.ixvoza.online.eserv.services.response.getcontentsubscription.ProvisioningOrderLine;
import com.ixvoza.online.eserv.services.response.purchaseContentSubscription.PurchaseContentSubscription;
import com.ixvoza.online.eserv.services.response.updatecontentcontrol.UpdateContentControlResponseDTO;

/** The content and TV accessors, each through ProxyServiceFactory with a reply from replies/content. */
public class ContentServicesTest {

	/**
	 * Runs once before any test in the class, so every test starts from the content reply set
	 * unless it switches itself.
	 */
	@BeforeClass
	public static void replies() throws Exception {
		BusReplies.use("content");
	}

	/** The TV service and content item of an order, as TvServiceAPI sets them. */
	private static ProvisioningOrderLineDTO orderLine(ProvisioningOrderDTO order, String contentId) {
		// Sets the TV service key on the given order as a side effect, then returns a new SVOD
		// line for the content ID. The line is not attached to the order, so each caller attaches
		// it the way its own request type needs.
		ApplicationObjectKeyDTO key = new ApplicationObjectKeyDTO();
		key.setId("TV1");
		key.setContextID("TV_SERVICEID");
		IdentificationDTO identification = new IdentificationDTO();
		identification.setApplicationObjectKeyDTO(key);
		order.setIdentificationDTO(identification);
		ItemIdentificationDTO item = new ItemIdentificationDTO();
		item.setSupplierItemID(contentId);
		ItemReferenceDTO reference = new ItemReferenceDTO();
		reference.setItemIdentificationDTO(item);
		ProvisioningOrderLineDTO line = new ProvisioningOrderLineDTO();
		line.setItemReferenceDTO(reference);
		line.setTypeCode("SVOD");
		return line;
	}

	@Test
	public void requestNotTaken() throws Exception {
		// Asks GetMediaDeviceList, on its own bus name, to take a content-control-list request,
		// which is not its request type. The strings after the request are a service name and a
		// bus name in pairs.
		assertNotTaken(new GetContentControlListRequestDTO(), "GetMediaDeviceList", "GetMediaDeviceList");
	}

	@Test
	public void cancelContentSubscription() throws Exception {
		ProvisioningOrderDTO order = new ProvisioningOrderDTO();
		// C1 becomes the supplier item ID of the line, so it must show up in the sent request as
		// >C1</.
		ProvisioningOrderLineDTO line = orderLine(order, "C1");
		line.setServiceActionCode("Delete");
		order.setProvisioningOrderLineDTO(line);
		CancelContentSubscriptionRequestDTO request = new CancelContentSubscriptionRequestDTO();
		request.setProvisioningOrderDTO(order);
		CancelledContentSubscriptions response = invoke(request, "CancelContentSubscription");
		// Each text ends with the start of a closing tag, so >C1</ only matches an element whose
		// whole content is C1; an element holding C10 gives >C10</ and does not match.
		assertSent("CancelContentSubscription", ">TV1</", ">TV_SERVICEID</", ">C1</", ">SVOD</", ">Delete</");
		// Code2 and SupplierItemID1 come from the content reply, so these asserts show the
		// response is read from the reply rather than echoed from the request's C1.
		assertEquals("Code2", response.getProvisioningOrderDTO().get(0).getCode());
		assertEquals("SupplierItemID1", response.getProvisioningOrderDTO().get(0).getSupplierItemID());
	}

	@Test
	public void cancelContentSubscriptionOfALineWithoutStatus() throws Exception {
		// Switches to the partial reply set; the finally block restores content even when an
		// assert fails, so later tests are not left on partial replies.
		BusReplies.use("content/partial");
		try {
			// An empty request is enough here because only the mapping of the partial reply is
			// checked; nothing about the sent request is asserted.
			CancelledContentSubscriptions response = invoke(new CancelContentSubscriptionRequestDTO(), "CancelContentSubscription");
			assertEquals(1, response.getProvisioningOrderDTO().size());
			assertEquals("C1", response.getProvisioningOrderDTO().get(0).getSupplierItemID());
		} finally {
			BusReplies.use("content");
		}
	}

	@Test
	public void getContentSubscriptionList() throws Exception {
		// Fully qualified names keep this package's query classes apart from the same-named
		// classes of the other content services. In this package the operator and logical codes
		// are enums, which render as EQUALS and AND.
		com.ixvoza.online.eserv.services.request.getcontentsubscription.ValueExpressionDTO value = new com.ixvoza.online.eserv.services.request.getcontentsubscription.ValueExpressionDTO();
		value.setElementPath("TV_SERVICEID");
		value.setValue("TV1");
		value.setQueryOperatorCode(com.ixvoza.online.eserv.services.request.getcontentsubscription.ValueExpressionDTO.QueryOperatorCode.EQUALS);
		com.ixvoza.online.eserv.services.request.getcontentsubscription.QueryExpressionDTO expression = new com.ixvoza.online.eserv.services.request.getcontentsubscription.QueryExpressionDTO();
		expression.setLogicalOperatorCode(com.ixvoza.online.eserv.services.request.getcontentsubscription.QueryExpressionDTO.LogicalOperatorCode.AND);
		expression.setValueExpressionDTO(Arrays.asList(value));
		com.ixvoza.online.eserv.services.request.getcontentsubscription.QueryCriteriaDTO criteria = new com.ixvoza.online.eserv.services.request.getcontentsubscription.QueryCriteriaDTO();
		criteria.setQueryExpressionDTO(expression);
		com.ixvoza.online.eserv.services.request.getcontentsubscription.QueryDTO query = new com.ixvoza.online.eserv.services.request.getcontentsubscription.QueryDTO();
		query.setResponseCode("FR");
		query.setMaxItems(5);
		query.setQueryCriteriaDTO(criteria);
		GetContentSubscriptionListRequestDTO request = new GetContentSubscriptionListRequestDTO();
		request.setQueryDTO(query);
		ContentSubscriptions response = invoke(request, "GetContentSubscriptionList");
		// Every query part set above is checked by its text: the response code, the item limit,
		// the element path, the value and both operator codes.
		assertSent("GetContentSubscriptionList", ">FR</", ">5</", ">TV_SERVICEID</", ">TV1</", ">EQUALS</", ">AND</");
		// Reads the first line of the first subscription. The asserts below show which reply field
		// lands on which getter: the reply's SupplierItemID1 is read as the content identifier and
		// Code2 as the content status.
		ProvisioningOrderLine line = response.getContentSubscriptionList().get(0).getProvisioningOrderLineList().get(0);
		assertEquals("SupplierItemID1", line.getContentIdentifier());
		assertEquals("Name1", line.getName());
		assertEquals("Code2", line.getContentStatus());
		assertEquals("TypeCode1", line.getContentType());
		// The duration is kept as a string in ISO 8601 form, so PT2H for two hours comes through
		// unchanged.
		assertEquals("PT2H", line.getDuration());
	}

	@Test
	public void purchaseContentSubscription() throws Exception {
		// The purchase request carries its identification on the ProvisioningOrderPurchaseDTO
		// itself, so the ProvisioningOrderDTO below only holds what orderLine sets until that is
		// copied across.
		ProvisioningOrderPurchaseDTO order = new ProvisioningOrderPurchaseDTO();
		ProvisioningOrderDTO identified = new ProvisioningOrderDTO();
		ProvisioningOrderLineDTO line = orderLine(identified, "C2");
		// Moves the TV1 key that orderLine put on the helper order onto the purchase order;
		// without this step the >TV1</ and >TV_SERVICEID</ checks would fail.
		order.setIdentificationDTO(identified.getIdentificationDTO());
		UnitSalePrice price = new UnitSalePrice();
		// The amount is checked as >399 with no closing-tag start after it, so the element may
		// render with more characters after the digits, such as a decimal part.
		price.setAmount(399);
		ProvisioningOrderSchedule schedule = new ProvisioningOrderSchedule();
		schedule.setUnitSalePrice(price);
		line.setProvisioningOrderSchedule(schedule);
		// The purchase order takes a list of lines, whereas the cancel request takes a single
		// line.
		order.setProvisioningOrderLineDTOList(Arrays.asList(line));
		PurchaseContentSubscriptionRequestDTO request = new PurchaseContentSubscriptionRequestDTO();
		request.setProvisioningOrderPurchaseDTO(order);
		PurchaseContentSubscription response = invoke(request, "PurchaseContentSubscription");
		assertSent("PurchaseContentSubscription", ">TV1</", ">TV_SERVICEID</", ">C2</", ">SVOD</", ">399");
		assertEquals("Code2", response.getProvisioningOrderDTO().getProvisioningOrderLineList().get(0).getCode());
		assertEquals("SupplierItemID1", response.getProvisioningOrderDTO().getProvisioningOrderLineList().get(0).getSupplierItemID());
	}

	/** Lines with no status before and after a failed line: each line keeps its own content, in order. */
	@Test
	public void purchaseContentSubscriptionMapsEveryLine() throws Exception {
		// Uses the same partial reply set as the cancel test and is put back to content in the
		// finally block below.
		BusReplies.use("content/partial");
		try {
			PurchaseContentSubscription response = invoke(new PurchaseContentSubscriptionRequestDTO(), "PurchaseContentSubscription");
			List<com.ixvoza.online.eserv.services.response.purchaseContentSubscription.ProvisioningOrderLine> lines = response
					.getProvisioningOrderDTO().getProvisioningOrderLineList();
			// All three reply lines must survive mapping, in reply order, as the indexes 0 to 2
			// below assume.
			assertEquals(3, lines.size());
			assertEquals("C1", lines.get(0).getSupplierItemID());
			// Joins the code, reason code and supplier item ID with spaces so one assert covers
			// the failed line: E, NoCredit and C2 give E NoCredit C2.
			assertEquals("E NoCredit C2", lines.get(1).getCode() + " " + lines.get(1).getReasonCode() + " " + lines.get(1).getSupplierItemID());
			// String concatenation turns a null code into the text null. So null C3 means the
			// third line has no code but still carries its own supplier item ID, C3.
			assertEquals("null C3", lines.get(2).getCode() + " " + lines.get(2).getSupplierItemID());
		} finally {
			BusReplies.use("content");
		}
	}

	@Test
	public void getContentControlList() throws Exception {
		com.ixvoza.online.eserv.services.request.getcontentcontrollist.ValueExpressionDTO value = new com.ixvoza.online.eserv.services.request.getcontentcontrollist.ValueExpressionDTO();
		// In this package the query operator code is a plain string, not the enum used by the
		// subscription-list query.
		value.setQueryOperatorCode("EQUALS");
		value.setElementPath("BB_SERVICEID");
		value.setValue("BB1");
		com.ixvoza.online.eserv.services.request.getcontentcontrollist.QueryExpressionDTO expression = new com.ixvoza.online.eserv.services.request.getcontentcontrollist.QueryExpressionDTO();
		expression.setValueExpresionDTOList(Arrays.asList(value));
		com.ixvoza.online.eserv.services.request.getcontentcontrollist.QueryCriteriaDTO criteria = new com.ixvoza.online.eserv.services.request.getcontentcontrollist.QueryCriteriaDTO();
		criteria.setQueryExpressionDTO(expression);
		com.ixvoza.online.eserv.services.request.getcontentcontrollist.QueryDTO query = new com.ixvoza.online.eserv.services.request.getcontentcontrollist.QueryDTO();
		// This query takes a list of criteria rather than the single criteria object of the
		// subscription-list query.
		query.setQueryCriteriaDTOList(Arrays.asList(criteria));
		ContentControlDTO contentControl = new ContentControlDTO();
		contentControl.setQueryDTO(query);
		GetContentControlListRequestDTO request = new GetContentControlListRequestDTO();
		request.setContentControlDTO(contentControl);
		GetContentControlListResponseDTO response = invoke(request, "GetContentControlList");
		assertSent("GetContentControlList", ">EQUALS</", ">BB_SERVICEID</", ">BB1</");
		// The response side has its own ProfileDTO, separate from the updatecontentcontrol request
		// ProfileDTO imported above.
		com.ixvoza.online.eserv.services.response.getcontentcontrollist.ProfileDTO profile = response.getContentControlDTO().getProfileDTOList().get(0);
		assertEquals("ProfileType1", profile.getProfileType());
		assertEquals("Code3", profile.getContentControlStatusDTO().getCode());
		assertEquals("Code5", profile.getWatershedStatusDTO().getCode());
		assertEquals("Name4", profile.getCategoriesDTOList().get(0).getSpecificationDTO().getName());
		assertEquals("DayOfWeek1", profile.getTimeControlDTOList().get(0).getDayOfWeek());
		// Domains sit beside the profiles on the content-control DTO, not inside a profile.
		assertEquals("Name1", response.getContentControlDTO().getDomainDTOList().get(0).getSpecificationGroupName());
	}

	@Test
	public void updateContentControl() throws Exception {
		com.ixvoza.online.eserv.services.request.updatecontentcontrol.ApplicationObjectKeyDTO key = new com.ixvoza.online.eserv.services.request.updatecontentcontrol.ApplicationObjectKeyDTO();
		key.setContextID("BB_SERVICEID");
		key.setId("BB1");
		com.ixvoza.online.eserv.services.request.updatecontentcontrol.IdentificationDTO identification = new com.ixvoza.online.eserv.services.request.updatecontentcontrol.IdentificationDTO();
		identification.setApplicationObjectKeyDTO(key);
		TimeControlStatusDTO timeControl = new TimeControlStatusDTO();
		timeControl.setCode("enabled");
		WatershedStatusDTO watershed = new WatershedStatusDTO();
		watershed.setCode("disabled");
		ProfileDTO profile = new ProfileDTO();
		// Child, enabled and disabled are the three profile values looked for in the sent request
		// below.
		profile.setProfileType("Child");
		profile.setTimeControlStatusDTO(timeControl);
		profile.setWatershedStatusDTO(watershed);
		com.ixvoza.online.eserv.services.request.updatecontentcontrol.ContentControlDTO contentControl = new com.ixvoza.online.eserv.services.request.updatecontentcontrol.ContentControlDTO();
		contentControl.setIdentificationDTO(identification);
		contentControl.setProfileDTOList(Arrays.asList(profile));
		UpdateContentControlRequestDTO request = new UpdateContentControlRequestDTO();
		request.setContentControlDTO(contentControl);
		UpdateContentControlResponseDTO response = invoke(request, "UpdateContentControl");
		assertSent("UpdateContentControl", ">BB1</", ">BB_SERVICEID</", ">Child</", ">enabled</", ">disabled</");
		com.ixvoza.online.eserv.services.response.updatecontentcontrol.ProfileDTO mapped = response.getContentControlDTO().getProfileDTOList().get(0);
		assertEquals("ProfileType1", mapped.getProfileType());
		// In this response the watershed code sits one level deeper, under a status DTO, than in
		// the content-control-list response.
		assertEquals("Code5", mapped.getWatershedStatusDTO().getStatusDTO().getCode());
	}

	@Test
	public void getMediaDeviceList() throws Exception {
		com.ixvoza.online.eserv.services.request.getMediaDeviceList.ValueExpressionDTO value = new com.ixvoza.online.eserv.services.request.getMediaDeviceList.ValueExpressionDTO();
		value.setElementPath("TV_SERVICEID");
		value.setQueryOperatorCode("EQUALS");
		value.setValue("TV1");
		com.ixvoza.online.eserv.services.request.getMediaDeviceList.QueryExpressionDTO expression = new com.ixvoza.online.eserv.services.request.getMediaDeviceList.QueryExpressionDTO();
		expression.setValueExpressionListDTO(Arrays.asList(value));
		com.ixvoza.online.eserv.services.request.getMediaDeviceList.QueryCriteriaDTO criteria = new com.ixvoza.online.eserv.services.request.getMediaDeviceList.QueryCriteriaDTO();
		criteria.setQueryExpressionDTO(expression);
		com.ixvoza.online.eserv.services.request.getMediaDeviceList.QueryDTO query = new com.ixvoza.online.eserv.services.request.getMediaDeviceList.QueryDTO();
		query.setQueryCriteriaDTO(criteria);
		// maxItems is a BigInteger here but an int in the subscription query; both render as plain
		// digits, so >10</ is expected.
		query.setMaxItems(BigInteger.valueOf(10));
		MediaDeviceListDTO list = new MediaDeviceListDTO();
		list.setQueryDTO(query);
		GetMediaDeviceListRequestDTO request = new GetMediaDeviceListRequestDTO();
		request.setMediaDeviceListDTO(list);
		GetMediaDeviceListResponseDTO response = invoke(request, "GetMediaDeviceList");
		assertSent("GetMediaDeviceList", ">TV_SERVICEID</", ">EQUALS</", ">TV1</", ">10</");
		DeviceGroupDTO group = response.getDeviceGroupList().get(0);
		assertEquals("Name1", group.getName());
		assertEquals("Code2", response.getDeviceGroupStatusDTO().getCode());
		// The device limits come back as strings, hence the quoted 5 and 2.
		assertEquals("5", response.getDeviceLimit());
		assertEquals("2", response.getDeviceConcurrentLimit());
	}
}
