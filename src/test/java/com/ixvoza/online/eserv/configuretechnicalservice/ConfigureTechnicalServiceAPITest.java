/*
 * Checks that ConfigureTechnicalServiceAPI sends a changed purchase PIN and the TV service id over
 * the bus and gets a reply of severity S. It also checks that a blank service id makes the call
 * return null.
 */
package com.ixvoza.online.eserv.configuretechnicalservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.tibco.jtc.ems.EMSCommunication;

import org.junit.Before;
import org.junit.Test;

/**
 * A TV purchase PIN changed through ConfigureTechnicalService.
 */
public class ConfigureTechnicalServiceAPITest {

	@Before
	public void replies() throws Exception {
		BusReplies.use("lines");
	}

	@Test
	public void configureTechnicalServiceSendsTheNewPin() throws Exception {
		assertEquals("S", ConfigureTechnicalServiceAPI
				.configureTechnicalService("CUSTOMER", "UPDATE", "PURCHASE_PIN", "2468", "TV-5001")
				.getResultStatusDTO().getSeverity());
		String sent = EMSCommunication.lastSent("ConfigureTechnicalService");
		assertTrue(sent.contains("2468"));
		assertTrue(sent.contains("TV-5001"));
	}

	@Test
	public void configureTechnicalServiceWithoutATvServiceCallsNoService() throws Exception {
		// A service id of a single space counts as blank, so the call yields null instead of a
		// response.
		assertNull(ConfigureTechnicalServiceAPI.configureTechnicalService("CUSTOMER", "UPDATE", "PURCHASE_PIN", "2468", " "));
	}
}
