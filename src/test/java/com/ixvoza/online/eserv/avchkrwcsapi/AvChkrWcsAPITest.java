package com.ixvoza.online.eserv.avchkrwcsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.constants.AccountCategoryEnum;
import com.ixvoza.online.eserv.services.response.getaddresslist.QualifiedAddress;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.ServiceAvailability;
import com.tibco.jtc.ems.EMSCommunication;

import org.junit.Test;

/**
 * Service availability at an address, asked of the bus (GetServiceAvailability2) and answered from replies/basket
 * with a warning, which the warning mappings data file turns into the customer's message.
 */
public class AvChkrWcsAPITest {

	@Test
	public void warningOfTheServiceIsMappedToItsMessage() throws Exception {
		BusReplies.use("basket");
		QualifiedAddress address = new QualifiedAddress();
		address.setAddressRef("A00012345678");
		address.setAddressContext("Gold");
		address.setPostCode("KW15 1AB");

		ServiceAvailability availability = AvChkrWcsAPI.getServiceAvailablity(AccountCategoryEnum.INDIVIDUAL, address, "01856 870000");

		String sent = EMSCommunication.lastSent("GetServiceAvailability");
		assertTrue(sent, sent.contains("A00012345678") && sent.contains("441856 870000"));
		assertEquals("Warning", availability.getOutcome());
		assertEquals("2101", availability.getDetailErrorCode());
		assertTrue(availability.isCannotTakeExistingLine());
		assertTrue(availability.getErrorMessage().startsWith("The line at this address can't be taken over"));
	}
}
