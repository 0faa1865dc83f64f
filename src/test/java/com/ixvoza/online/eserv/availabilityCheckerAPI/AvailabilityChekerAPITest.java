package com.ixvoza.online.eserv.availabilityCheckerAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.services.response.getaddresslist.AddressResults;
import com.ixvoza.online.eserv.services.response.getaddresslist.QualifiedAddress;
import com.tibco.jtc.ems.EMSCommunication;

import org.junit.Test;

/**
 * The addresses of a postcode, asked of the bus (GetAddressListService) and answered from replies/basket.
 */
public class AvailabilityChekerAPITest {

	@Test
	public void fixedAddressListGivesTheQualifiedAddressesOfThePostcode() throws Exception {
		BusReplies.use("basket");

		AddressResults results = AvailabilityChekerAPI.getFixedAddressList("KW15 1AB");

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
		assertNull(AvailabilityChekerAPI.getFixedAddressList(""));
	}
}
