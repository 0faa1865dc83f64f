package com.ixvoza.online.eserv.avchkrwcsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.constants.AccountCategoryEnum;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.services.response.getaddresslist.QualifiedAddress;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.ServiceAvailability;
import com.tibco.jtc.ems.EMSCommunication;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.PropertyResourceBundle;

import org.junit.Test;

/**
 * Service availability at an address, asked of the bus (GetServiceAvailability2) and answered from replies/basket
 * with a warning, which the warning mappings data file turns into the customer's message. On the sites server
 * (env=WCS) that data file is an asset of the sites server stand-in (src/test/resources/wcs).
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

	@Test
	public void onTheSitesServerTheWarningMappingIsReadFromItsAsset() throws Exception {
		BusReplies.use("basket");
		System.setProperty("wcs.asset.folder", "src/test/resources/wcs");
		ResourceLoaderSingleton.getInstance();
		Field environment = ResourceLoaderSingleton.class.getDeclaredField("environmentPropertyBundle");
		environment.setAccessible(true);
		Object settings = environment.get(null);
		environment.set(null, new PropertyResourceBundle(new StringReader("env=WCS")));
		try {
			ServiceAvailability availability = AvChkrWcsAPI.getServiceAvailablity(AccountCategoryEnum.INDIVIDUAL, null, "01856 870000");

			assertEquals("Warning", availability.getOutcome());
			assertEquals("Sites server: the line at this address can be taken over.", availability.getErrorMessage());
			assertFalse(availability.isCannotTakeExistingLine());
		} finally {
			environment.set(null, settings);
		}
	}
}
