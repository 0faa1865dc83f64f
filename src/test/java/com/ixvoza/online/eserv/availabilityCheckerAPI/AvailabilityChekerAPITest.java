/*
 * Checks AvailabilityChekerAPI's two bus calls. getFixedAddressList sends the postcode to
 * GetAddressList and returns the qualified addresses of the "basket" reply, or null for an empty
 * postcode. getServiceAvailablity sends the account category, address and number to
 * GetServiceAvailability, and the "availability" reply is checked line by line.
 */
package com.ixvoza.online.eserv.availabilityCheckerAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.services.request.getserviceavailability.AccountCategoryEnum;
import com.ixvoza.online.eserv.services.response.getaddresslist.AddressResults;
import com.ixvoza.online.eserv.services.response.getaddresslist.QualifiedAddress;
import com.ixvoza.online.eserv.services.response.getserviceavailability.ServiceAvailability;
import com.ixvoza.online.eserv.services.response.getserviceavailability.ServiceAvailabilityLine;
import com.ixvoza.online.eserv.services.response.getserviceavailability.ServiceLine;
import com.tibco.jtc.ems.EMSCommunication;

import org.junit.Test;

/**
 * The addresses of a postcode, asked of the bus (GetAddressListService) and answered from replies/basket;
 * the service availability at an address (GetServiceAvailability), answered from replies/availability.
 */
public class AvailabilityChekerAPITest {

	@Test
	public void fixedAddressListGivesTheQualifiedAddressesOfThePostcode() throws Exception {
		BusReplies.use("basket");

		AddressResults results = AvailabilityChekerAPI.getFixedAddressList("KW15 1AB");

		// The postcode is expected in the request unchanged, with its space kept.
		assertTrue(EMSCommunication.lastSent("GetAddressList").contains("KW15 1AB"));
		assertEquals("Success", results.getOutcome());
		QualifiedAddress address = results.getQualifiedAddress().get(0);
		assertEquals("1 Shore Street", address.getLine1());
		assertEquals("Kirkwall", address.getCity());
		assertEquals("A00012345678", address.getAddressRef());
		assertTrue(address.isIsGold());
	}

	@Test
	public void noPostcodeGivesNoResults() {
		// An empty postcode gives null; the test declares no checked exception, so this call
		// throws none.
		assertNull(AvailabilityChekerAPI.getFixedAddressList(""));
	}

	@Test
	public void serviceAvailabilitySendsTheAddressAndNumberAndGivesEachServiceLine() throws Exception {
		BusReplies.use("availability");
		QualifiedAddress address = new QualifiedAddress();
		address.setLine1("1 Shore Street");
		address.setPostCode("KW15 1AB");
		address.setAddressRef("A00012345678");
		address.setIsGold(true);

		ServiceAvailability availability = AvailabilityChekerAPI.getServiceAvailablity(AccountCategoryEnum.BUSINESS, address, "01856 870000");

		String sent = EMSCommunication.lastSent("GetServiceAvailability");
		// Each fragment is wrapped in its element delimiters, so it must be a whole element value.
		// 01856 870000 is sent as 441856 870000 with its space kept, the address reference goes
		// under scheme ADDRESS_QUALIFIER, and isGold true goes as Gold.
		for (String text : new String[] {">441856 870000</", ">BUSINESS</", ">1 Shore Street</", ">KW15 1AB</", "SchemeID=\"ADDRESS_QUALIFIER\">A00012345678</", ">Gold</"}) {
			// The message carries the whole sent text, so a failure shows what was sent.
			assertTrue(text + " not in " + sent, sent.contains(text));
		}
		assertEquals("Success", availability.getOutcome());
		assertEquals("S", availability.getResultStatusDTO().getSeverity());
		ServiceAvailabilityLine line = availability.getServiceAvailabilityLines().get(0);
		// The reply's directory number has no space, unlike the number sent.
		assertEquals("441856870000", line.getLineReference().getIdentification().getDirectoryNumber());
		assertEquals("A00012345678", line.getLineReference().getAddressReference().getAddressRef());
		List<ServiceLine> services = line.getServiceLines();
		// Two service lines in reply order: BROADBAND (FTTC, Fibre 38 at 38000 max down) first,
		// then VOICE.
		assertEquals(2, services.size());
		assertEquals("BROADBAND", services.get(0).getProductLine());
		assertEquals("FTTC", services.get(0).getNetworkType());
		assertEquals("Fibre 38", services.get(0).getSubServiceLines().get(0).getItemReference().getProductName());
		assertEquals("38000", services.get(0).getSubServiceLines().get(0).getLineSpeedReference().getMaxDownSpeed());
		assertEquals("VOICE", services.get(1).getProductLine());
		assertEquals("LR01", services.get(1).getSubServiceLines().get(0).getItemReference().getProductCode());
	}
}
