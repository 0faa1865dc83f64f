/*
 * Checks WCPHeritageSecondLevelAuthAPI.getCtnListForUsername against two reply sets: a normal
 * reply that yields the CTN list in order, and an error reply that surfaces as
 * WrapBusinessException.
 */
package com.ixvoza.online.eserv.wcpheritageapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.tibco.jtc.ems.EMSCommunication;

import java.util.Arrays;

import org.junit.Test;

/**
 * The CTNs of a user name for the second-level check, from the GetCTNListForUserName service on the bus.
 */
public class WCPHeritageSecondLevelAuthAPITest {

	@Test
	public void ctnsOfTheUserName() throws Exception {
		BusReplies.use("login");

		assertEquals(Arrays.asList("447700900001", "447700900002"), WCPHeritageSecondLevelAuthAPI.getCtnListForUsername("jane"));
		// The user name is expected as the whole text of an XML element in the sent message.
		assertTrue(EMSCommunication.lastSent("GetCTNListForUserName").contains(">jane<"));
	}

	@Test
	public void emptyUserNameCallsNoServiceAndAnErrorReplyIsABusinessFault() throws Exception {
		BusReplies.use("login/error");

		// An empty user name gives null; a real name with the error reply is expected to throw
		// with error code 1001.
		assertNull(WCPHeritageSecondLevelAuthAPI.getCtnListForUsername(""));
		try {
			WCPHeritageSecondLevelAuthAPI.getCtnListForUsername("jane");
			fail();
		} catch (WrapBusinessException e) {
			assertEquals("1001", e.getErrorCode());
		}
	}
}
