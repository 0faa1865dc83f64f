/*
 * Builds a request for each address, availability, stock and store accessor and runs it through
 * the invoke helper shared with OrderServicesTest, naming the service. Each test checks with
 * assertSent that the bus request carried its input values, then compares the mapped response
 * fields with the canned reply. The reply set is chosen once for the whole class. The two
 * store-list edge-case tests switch to their own set and restore the address set in a finally
 * block, because the tests that run after them depend on that class-level choice.
 */
package com.ixvoza.online.eserv.services;

import static com.ixvoza.online.eserv.services.OrderServicesTest.assertSent;
import static com.ixvoza.online.eserv.services.OrderServicesTest.invoke;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.helper.GetStockAvailabilityHelper;
import com.ixvoza.online.eserv.services.request.createaddress.Address;
import com.ixvoza.online.eserv.services.request.createaddress.AddressDetails;
import com.ixvoza.online.eserv.services.request.createaddress.CreateAddressRequest;
import com.ixvoza.online.eserv.services.request.getaddresslist.AddressDTO;
import com.ixvoza.online.eserv.services.request.getaddresslist.GetAddressListRequestDTO;
import com.ixvoza.online.eserv.services.request.getserviceavailability2.CurrentAddress;
import com.ixvoza.online.eserv.services.request.getserviceavailability2.GetServiceAvailabilityRequestDTO;
import com.ixvoza.online.eserv.services.request.getserviceavailability2.InstallAddressIdentification;
import com.ixvoza.online.eserv.services.request.getserviceavailability2.InstallationAddress;
import com.ixvoza.online.eserv.services.request.getserviceavailability2.LineIdentification;
import com.ixvoza.online.eserv.services.request.getserviceavailability2.LineReferenceRequest;
import com.ixvoza.online.eserv.services.request.matchaddress.MatchAddressRequestBean;
import com.ixvoza.online.eserv.services.request.matchaddress.MatchAddressRequestDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.createaddress.AddressResponse;
import com.ixvoza.online.eserv.services.response.createaddress.CreateAddressResponse;
import com.ixvoza.online.eserv.services.response.getaddresslist.AddressDetailsDTO;
import com.ixvoza.online.eserv.services.response.getaddresslist.GetAddressListResponseDTO;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.ServiceAvailability;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.ServiceAvailabilityLine;
import com.ixvoza.online.eserv.services.response.getstockavailability.GetStockAvailabilityResponseDTO;
import com.ixvoza.online.eserv.services.response.getstockavailability.ItemListDTO;
import com.ixvoza.online.eserv.services.response.getstorelist.GetStoreListResponseDTO;
import com.ixvoza.online.eserv.services.response.getstorelist.QueryStoreListResponseDTO;
import com.ixvoza.online.eserv.services.response.matchaddress.MatchAddressResponseBean;
import com.ixvoza.online.eserv.services.response.matchaddress.MatchAddressResponseDTO;
import com.ixvoza.online.eserv.services.response.matchaddress.MatchDTO;
import com.ixvoza.online.eserv.services.response.matchaddress.PostcodeBean;

/** The address and availability accessors, each through ProxyServiceFactory with a reply from replies/address. */
public class AddressServicesTest {

	/**
	 * BeforeClass runs once, before any test, so every test here shares this reply set unless it
	 * switches it itself.
	 */
	@BeforeClass
	public static void replies() throws Exception {
		BusReplies.use("address");
	}

	@Test
	public void createAddress() throws Exception {
		Address address = new Address();
		// Only line one and the postcode are filled. The reply answers with other values such as
		// LineOne1 and ID2, so the assertions show that the response is mapped from the reply and
		// not echoed from the request.
		address.setLineOne("1 High Street");
		address.setPostalCode("RG14 1AA");
		AddressDetails details = new AddressDetails();
		details.setAddress(address);
		CreateAddressRequest request = new CreateAddressRequest();
		request.setAddressDetails(details);
		CreateAddressResponse response = invoke(request, "CreateAddressService");
		// Each fragment carries its own delimiters, a '>' before and a '</' after, so the value
		// has to be the whole text of one element.
		assertSent("CreateAddress", ">1 High Street</", ">RG14 1AA</");
		AddressResponse created = response.getAddressDetails().getAddress();
		assertEquals("LineOne1", created.getLineOne());
		// The application id and the context id come from separate reply elements, ID2 and
		// ContextID2, so swapping them in the mapping would fail here.
		assertEquals("ID2", created.getApplicationId());
		assertEquals("ContextID2", created.getContextId());
		assertEquals("Name1", response.getAddressDetails().getOrganisation().getName());
	}

	@Test
	public void getAddressList() throws Exception {
		AddressDTO address = new AddressDTO();
		address.setPostalCode("RG14 2FN");
		GetAddressListRequestDTO request = new GetAddressListRequestDTO();
		request.setAddressDTO(address);
		// The Boolean flag is expected in the request as the element text true, as the fragment
		// checked below shows.
		request.setQualified(Boolean.TRUE);
		GetAddressListResponseDTO response = invoke(request, "GetAddressListService");
		assertSent("GetAddressList", ">RG14 2FN</", ">true</");
		// Only the first address detail of the list is examined; its postcode comes from the reply
		// (PostalCode1), not from the RG14 2FN that was sent.
		AddressDetailsDTO details = response.getAddressDetailsDTO().get(0);
		assertEquals("PostalCode1", details.getAddressDTO().getPostalCode());
		assertEquals("ID1", details.getAddressDTO().getAddressQualifier().getAddressReferenceId());
		assertEquals("ContextID1", details.getAddressDTO().getAddressQualifier().getQualifier());
		assertEquals("Name1", details.getOrganisation().getName());
	}

	@Test
	public void matchAddressService() throws Exception {
		com.ixvoza.online.eserv.services.request.matchaddress.AddressDTO address = new com.ixvoza.online.eserv.services.request.matchaddress.AddressDTO();
		address.setPostcode("RG14 2FN");
		MatchAddressRequestDTO request = new MatchAddressRequestDTO();
		request.setAddress(address);
		// The enum constant is expected in the request under its name, DEFAULT. That fragment has
		// no brackets, so it matches anywhere in the request.
		request.setFormat(MatchAddressRequestDTO.FORMAT.DEFAULT);
		MatchAddressResponseDTO response = invoke(request, "MatchAddressService");
		assertSent("MatchAddress", "<Postcode>RG14 2FN</Postcode>", "DEFAULT");
		MatchDTO match = response.getMatchList().get(0);
		assertEquals("The Connection", match.getAddressDTO().getStreetLine1());
		assertEquals("A Smith", match.getElectoralName());
		// The reply holds two matches, and the first carries the street The Connection and the
		// electoral name A Smith.
		assertEquals(2, response.getMatchList().size());
	}

	/** MatchAddressServiceImpl maps through MatchAddressRequestMapper and PostcodeMapper. */
	@Test
	public void matchAddress() throws Exception {
		MatchAddressRequestBean in = new MatchAddressRequestBean();
		in.setPostcode("RG14 2FN");
		MatchAddressResponseBean out = new MatchAddressResponseBean();
		// Instead of a typed request DTO, a JTCMapperDTO names the pre- and post-process methods
		// and carries the input and output beans. The output bean is filled in place, so the
		// postcodes are read from out, while the returned DTO is checked only for its result
		// status.
		JTCMapperDTO request = new JTCMapperDTO();
		request.setPreProcessMethodName("processRequest");
		request.setPostProcessMethodName("processResponse");
		request.setJtcInputMappableBean(in);
		request.setJtcOutputMappableBean(out);
		JTCMapperDTO response = invoke(request, "MatchAddress");
		assertSent("MatchAddress", "<Postcode>RG14 2FN</Postcode>");
		List<PostcodeBean> postcodes = out.getPostcodeList();
		assertEquals(2, postcodes.size());
		assertEquals("1", postcodes.get(0).getHouseNumber());
		assertEquals("The Connection", postcodes.get(0).getStreetLine1());
		assertEquals("Newbury", postcodes.get(0).getCity());
		// The second entry's house number 2 shows that each postcode entry of the reply is mapped,
		// in reply order.
		assertEquals("2", postcodes.get(1).getHouseNumber());
		assertEquals("OK", response.getResultStatusDTO().getMessage());
	}

	@Test
	public void getServiceAvailability2() throws Exception {
		LineIdentification line = new LineIdentification();
		line.setTypeCode("Consumer");
		// The number is given with a leading 0. The check below expects 441635000000 in the
		// request, which is the same digits with that 0 replaced by 44.
		line.setApplicationId("01635000000");
		InstallAddressIdentification id = new InstallAddressIdentification();
		id.setApplicationId("A00001");
		id.setContextId("Gold");
		InstallationAddress installation = new InstallationAddress();
		installation.setInstallAddressIdentification(id);
		installation.setLineOne("1 High Street");
		installation.setPostalCode("RG14 1AA");
		CurrentAddress current = new CurrentAddress();
		current.setPostalCode("RG14 1AA");
		LineReferenceRequest reference = new LineReferenceRequest();
		reference.setLineIdentification(line);
		reference.setInstallationAddress(installation);
		reference.setCurrentAddress(current);
		GetServiceAvailabilityRequestDTO request = new GetServiceAvailabilityRequestDTO();
		request.setLineReference(reference);
		ServiceAvailability response = invoke(request, "GetServiceAvailability2");
		// Values from every part of the nested request are checked: the line, the identification
		// of the installation address and its first line.
		assertSent("GetServiceAvailability", ">441635000000</", ">Consumer</", ">A00001</", ">Gold</", ">1 High Street</");
		ServiceAvailabilityLine availability = response.getServiceAvailabilityLines().get(0);
		assertEquals("ID7", availability.getLineReference().getIdentification().getDirectoryNumber());
		assertEquals("ClassificationCode1", availability.getServiceLines().get(0).getClassificationCode());
	}

	@Test
	public void getStockAvailability() throws Exception {
		// GetStockAvailabilityHelper builds the request from a list of product ids and a source
		// id, here one id and STORE1.
		GetStockAvailabilityResponseDTO response = invoke(
				GetStockAvailabilityHelper.buildRequestDTOUsingProductIDsAndSourceID(Arrays.asList("123456"), "STORE1"),
				"GetStockAvailability");
		// The fragment 123456< has no leading '>', so it matches the id at the end of an element's
		// text and would also accept text before it.
		assertSent("GetStockAvailability", "123456<", ">STORE1</");
		ItemListDTO item = response.getItemLists().get(0);
		assertEquals("ID3", item.getItemIdentification().getItemId());
		assertEquals("Code2", item.getStatus().getCode());
		assertEquals("STORE1", item.getInventoryLocations().get(0).getLocationReference().getLocationIdentification().getItemId());
		// The quantity is compared through intValue, so the reply's 1000 must map to a number type
		// and not to a string.
		assertEquals(1000, item.getInventoryLocations().get(0).getCustom().getQuantity().intValue());
	}

	@Test
	public void getStoreList() throws Exception {
		ValueExpressionDTO value = new ValueExpressionDTO();
		value.setElementPath("PostalCode");
		value.setValue("RG14");
		// A single PostalCode EQUALS RG14 expression joined by AND. The enum constants are
		// expected in the request by their names, EQUALS and AND.
		value.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
		QueryExpressionDTO expression = new QueryExpressionDTO();
		expression.setLogicalOperatorCode(QueryExpressionDTO.LogicalOperatorCode.AND);
		expression.setValueExpressionDTOList(Arrays.asList(value));
		QueryCriteriaDTO criteria = new QueryCriteriaDTO();
		criteria.setQueryExpressionDTO(expression);
		QueryDTO query = new QueryDTO();
		query.setQueryCriteriaDTO(criteria);
		com.ixvoza.online.eserv.services.request.getstorelist.GetStoreListRequestDTO request = new com.ixvoza.online.eserv.services.request.getstorelist.GetStoreListRequestDTO();
		request.setQueries(Arrays.asList(query));
		GetStoreListResponseDTO response = invoke(request, "GetStoreList");
		assertSent("GetStoreList", ">PostalCode</", ">RG14</", ">EQUALS</", ">AND</");
		QueryStoreListResponseDTO store = response.getQueryStoreListResponseDTOList().get(0);
		assertEquals("ID1", store.getStoreId());
		assertEquals("LineOne1", store.getLineOne());
		assertEquals("PostalCode1", store.getPostalCode());
	}

	/** A store with one address line and no city subdivision, an entry with no store, then a store with no address. */
	@Test
	public void getStoreListMapsEveryStoreOfTheReply() throws Exception {
		// Switches to the partial reply set. The finally block below puts the address set back,
		// because BeforeClass will not run again for the remaining tests and JUnit does not fix
		// the order of test methods.
		BusReplies.use("address/partial");
		try {
			com.ixvoza.online.eserv.services.request.getstorelist.GetStoreListRequestDTO request = new com.ixvoza.online.eserv.services.request.getstorelist.GetStoreListRequestDTO();
			// An empty QueryDTO is enough here, because this test checks only how the reply is
			// mapped and asserts nothing about what was sent.
			request.setQueries(Arrays.asList(new QueryDTO()));
			// Cast explicitly because the result is used straight away in a chained call, not
			// assigned to a typed variable.
			List<QueryStoreListResponseDTO> stores = ((GetStoreListResponseDTO) invoke(request, "GetStoreList")).getQueryStoreListResponseDTOList();
			// The reply holds three entries. The entry without a store yields nothing, so two
			// stores remain.
			assertEquals(2, stores.size());
			// The first store has one address line and no city subdivision, yet still yields its
			// line one and postcode.
			assertEquals("1 High Street", stores.get(0).getLineOne());
			assertEquals("RG14 1AA", stores.get(0).getPostalCode());
			// The third entry has no address but is still mapped, keeping its store id S2.
			assertEquals("S2", stores.get(1).getStoreId());
		} finally {
			BusReplies.use("address");
		}
	}

	/** A store without identification between two stores: the caller gets an error, not the first store alone. */
	@Test(expected = WrapSystemException.class)
	public void getStoreListFailsOnAStoreItCannotMap() throws Exception {
		// The unnamed reply set places a store with no identification between two good ones.
		BusReplies.use("address/unnamed");
		try {
			com.ixvoza.online.eserv.services.request.getstorelist.GetStoreListRequestDTO request = new com.ixvoza.online.eserv.services.request.getstorelist.GetStoreListRequestDTO();
			request.setQueries(Arrays.asList(new QueryDTO()));
			// Nothing follows this call. A normal return would make the test fail for the missing
			// WrapSystemException, and the finally block still restores the reply set either way.
			invoke(request, "GetStoreList");
		} finally {
			BusReplies.use("address");
		}
	}
}
