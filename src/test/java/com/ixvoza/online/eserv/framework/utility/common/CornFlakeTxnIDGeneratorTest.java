package com.ixvoza.online.eserv.framework.utility.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

/**
 * A CornFlake id is base 36 of (milliseconds since the generator's start date, then a counter
 * of 7 bits, or 6 bits for the 8-character form); the expectations decode it.
 */
public class CornFlakeTxnIDGeneratorTest {

	private static long millisSince(String startDate) throws Exception {
		return System.currentTimeMillis()
				- new SimpleDateFormat("dd/MM/yyyy", Locale.UK).parse(startDate).getTime();
	}

	@Test
	public void transactionIdIsServerPartsThenNineCharacters() throws Exception {
		Map<String, String> config = new HashMap<String, String>();
		// server names have 17 characters: cluster key at 5, virtual host at 6, managed server at 16
		config.put(CornFlakeTxnIDGenerator.SERVERNAME, "abcdeFGhijklmnopQ");
		config.put("F", "c1");
		long before = millisSince("20/08/2014");
		String id = CornFlakeTxnIDGenerator.generateTransactionID(config);
		long after = millisSince("20/08/2014");
		assertTrue(id, id.matches("C1QG[0-9A-Z]{9}"));
		long millis = Long.parseLong(id.substring(4), 36) >> 7;
		assertTrue(id, millis >= before && millis <= after);
	}

	@Test
	public void serverNameOfAnotherLengthGivesNoServerParts() {
		assertNull(CornFlakeTxnIDGenerator.retriveClusterID(new HashMap<String, String>(), "short"));
		assertNull(CornFlakeTxnIDGenerator.retriveManagedServerID("short"));
		assertEquals(9, CornFlakeTxnIDGenerator.generateUniqueID().length());
	}

	@Test
	public void eightCharacterFormStartsWithEcaAndTheTransactionIdProperty() throws Exception {
		System.setProperty("unique.tranID", "z");
		long before = millisSince("01/12/2014");
		String id = CornFlake8TxnIDGenerator.generateTransactionID(new HashMap<String, String>());
		long after = millisSince("01/12/2014");
		assertTrue(id, id.matches("ECAZ[0-9A-Z]{8}"));
		// eight base-36 characters hold 41 bits: the 35 high-order bits of the milliseconds
		int dropped = 64 - Long.numberOfLeadingZeros(after) - 35;
		long millis = Long.parseLong(id.substring(4), 36) >> 6;
		assertTrue(id, millis >= before >> dropped && millis <= after >> dropped);
	}
}
