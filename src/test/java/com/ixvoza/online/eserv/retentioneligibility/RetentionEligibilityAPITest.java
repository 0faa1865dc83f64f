/*
 * Calls RetentionEligibilityAPI.checkRetentionEligibilityDetails for one number against the bills
 * reply set. It then checks what the returned EligibilityDetails carries: the number, a true
 * eligibility status, the type Early, a true TilStatus and a June 2027 contract expiry. It also
 * checks that the CheckRetentionEligibility request sent on the bus contained the number.
 */
package com.ixvoza.online.eserv.retentioneligibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.tibco.jtc.ems.EMSCommunication;

import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The upgrade eligibility of a number, from a CheckRetentionEligibility reply.
 */
public class RetentionEligibilityAPITest {

	@BeforeClass
	public static void replies() throws Exception {
		BusReplies.use("bills");
	}

	@Test
	public void checkRetentionEligibilityDetailsGivesTheEligibilityAndItsDates() throws Exception {
		EligibilityDetails details = RetentionEligibilityAPI.checkRetentionEligibilityDetails("447700900123", "MSISDN");

		assertEquals("447700900123", details.getServiceId());
		assertTrue(details.getEligibilityStatus());
		assertEquals("Early", details.getEligibilityType());
		assertTrue(details.getTilStatus());
		assertEquals(2027, details.getContractExpiryDate().get(Calendar.YEAR));
		// Calendar.MONTH counts from zero, so the month is compared with Calendar.JUNE rather than
		// with 6.
		assertEquals(Calendar.JUNE, details.getContractExpiryDate().get(Calendar.MONTH));
		assertTrue(EMSCommunication.lastSent("CheckRetentionEligibility").contains("447700900123"));
	}
}
