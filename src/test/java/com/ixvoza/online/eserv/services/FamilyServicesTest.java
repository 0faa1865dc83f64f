/*
 * Checks the family group services by running each through ProxyServiceFactory with one Form that
 * is both the input and the output bean: its annotated getters feed request fields, chosen per
 * mapper name, and its annotated setters take fields from the reply. Replies come from the
 * "family" set, selected once before any test, and the refusal test swaps in a variant and
 * restores the default in finally. After each call, assertSent reads the request that
 * EMSCommunication last sent for that service, and the test then reads what the reply wrote into
 * the form. The call must come before the check, because assertSent only sees what has already
 * been sent.
 */
package com.ixvoza.online.eserv.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMap;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMaps;
import com.ixvoza.online.eserv.services.vodafonefamily.GroupDetailsDTO;
import com.tibco.jtc.ems.EMSCommunication;

/**
 * The family group accessors, each reached by its service name through ProxyServiceFactory: the
 * request that the accessor builds from the portal's form, and what it maps from the reply in
 * replies/family.
 */
public class FamilyServicesTest {

	/**
	 * getCtn returns this for six mapper fields, so the same number is sent as the satellite, hub,
	 * new or plain CTN, depending on the service; the expected fragments are built from it.
	 */
	private static final String CTN = "447700900456";

	/**
	 * Expected in every request whose mapper takes getChannel; it is written with no spaces
	 * because assertSent removes the whitespace between tags before matching.
	 */
	private static final String CHANNEL = "<Channel>WEB</Channel>";

	/** The portal's form: a satellite or hub number, the group, and what the reply gives back. */
	public static class Form implements JTCMappableBean {
		/**
		 * No JTCMap reaches this list, so it grows only through addGroupToList; getGroupDetails
		 * reads entry 0 after the call and fails if nothing was added.
		 */
		private final List<GroupDetailsDTO> groups = new ArrayList<GroupDetailsDTO>();
		/**
		 * Written only by setResponseCode, from the add-satellite and satellite-list response
		 * mappers; it stays null after a service that uses neither of them.
		 */
		private String responseCode;
		/**
		 * Written only by the group purchase response mapper.
		 */
		private String groupId;

		/**
		 * One value serves six request mappers under four field names; "satelliteCTN" is mapped
		 * twice, once for adding a satellite and once for the satellite-list request.
		 */
		@JTCMaps({ @JTCMap(field = "satelliteCTN", mapper = "AddSatelliteCTNMapper"),
				@JTCMap(field = "satelliteCTN", mapper = "SatelliteCTNsMapper"),
				@JTCMap(field = "hubCTN", mapper = "BuyWellingtonGroupReq"),
				@JTCMap(field = "newCTN", mapper = "ChangeSatelliteMapper"),
				@JTCMap(field = "cTN", mapper = "GetGroupDetailsRequestMapper"),
				@JTCMap(field = "cTN", mapper = "RemoveSatelliteRequest") })
		public String getCtn() {
			return CTN;
		}

		/**
		 * Kept different from CTN so that changeSatellite can tell the old number from the new one
		 * in the sent request.
		 */
		@JTCMaps(@JTCMap(field = "oldCTN", mapper = "ChangeSatelliteMapper"))
		public String getOldCtn() {
			return "447700900999";
		}

		/**
		 * Four request mappers take the group; the group details request is not among them and
		 * sends only the CTN.
		 */
		@JTCMaps({ @JTCMap(field = "groupID", mapper = "UnSubscribeFromWellingtonRequest"),
				@JTCMap(field = "groupID", mapper = "AddSatelliteMapper"),
				@JTCMap(field = "groupID", mapper = "ChangeSatelliteMapper"),
				@JTCMap(field = "groupID", mapper = "RemoveSatelliteRequest") })
		public String getGroup() {
			return "G-77";
		}

		/**
		 * Five request mappers take the channel; the group details and satellite-list mappers are
		 * not listed, and their tests do not look for CHANNEL.
		 */
		@JTCMaps({ @JTCMap(field = "channel", mapper = "AddSatelliteMapper"),
				@JTCMap(field = "channel", mapper = "BuyWellingtonGroupReq"),
				@JTCMap(field = "channel", mapper = "ChangeSatelliteMapper"),
				@JTCMap(field = "channel", mapper = "RemoveSatelliteRequest"),
				@JTCMap(field = "channel", mapper = "UnSubscribeFromWellingtonRequest") })
		public String getChannel() {
			return "WEB";
		}

		@JTCMaps({ @JTCMap(field = "responseCode", mapper = "AddSatelliteResponseMapper"),
				@JTCMap(field = "responseCode", mapper = "SatelliteCTNsResponseMapper") })
		public void setResponseCode(String responseCode) {
			this.responseCode = responseCode;
		}

		@JTCMaps(@JTCMap(field = "groupID", mapper = "BuyWellingtonGroupResMapper"))
		public void setGroupId(String groupId) {
			this.groupId = groupId;
		}

		public void addGroupToList(GroupDetailsDTO group) {
			groups.add(group);
		}
	}

	@BeforeClass
	public static void replies() throws Exception {
		BusReplies.use("family");
	}

	/** Runs the job with the form in and out; the reply's status reaches the caller. */
	private static JTCMapperDTO invoke(String service, String pre, String post, Form form) throws Exception {
		JTCMapperDTO dto = new JTCMapperDTO();
		dto.setServiceName(service);
		dto.setPreProcessMethodName(pre);
		dto.setPostProcessMethodName(post);
		dto.setJtcInputMappableBean(form);
		dto.setJtcOutputMappableBean(form);
		JTCMapperDTO result = (JTCMapperDTO) ProxyServiceFactory.invokeService(dto);
		// With no pre-process method no request is built and there is no status to check; in the
		// success case the message is the service name plus " done", e.g. "AddSatellite done".
		if (pre != null) {
			assertEquals(service + " done", result.getResultStatusDTO().getMessage());
		}
		return result;
	}

	/** The serialised request of the service holds each value. */
	private static void assertSent(String service, String... values) {
		// Collapses whitespace that lies between ">" and "<", so an indented "<SatelliteCTNs>\n
		// <SatelliteCTN>" becomes "<SatelliteCTNs><SatelliteCTN>" and fragments that span nested
		// tags still match; whitespace inside element text is left as it is.
		String sent = EMSCommunication.lastSent(service).replaceAll(">\\s+<", "><");
		for (String value : values) {
			// The failure message carries the whole request, so a mismatch shows what was actually
			// sent.
			assertTrue(value + " not in " + sent, sent.contains(value));
		}
	}

	@Test
	public void addSatellite() throws Exception {
		Form form = new Form();
		invoke("AddSatellite", "addSatelliteRequest", "addSatelliteResponse", form);
		assertSent("AddSatellite", "<SatelliteCTNs><SatelliteCTN>" + CTN + "</SatelliteCTN></SatelliteCTNs>", "<GroupID>G-77</GroupID>", CHANNEL);
		assertEquals("ADDED", form.responseCode);
	}

	/** A refusal carries no response code: the caller gets the back end's business error and code. */
	@Test
	public void addSatelliteRefused() throws Exception {
		// The refused reply set stays in force for this call only; finally restores "family" so
		// later tests, in whatever order they run, get the default replies.
		BusReplies.use("family/refused");
		try {
			invoke("AddSatellite", "addSatelliteRequest", "addSatelliteResponse", new Form());
			// Reached only when invoke returns normally; any exception other than
			// WrapBusinessException goes past the catch and fails the test.
			fail("a refusal is a business error");
		} catch (WrapBusinessException e) {
			assertEquals("31", e.getErrorCode());
		} finally {
			BusReplies.use("family");
		}
	}

	@Test
	public void buyWellingtonGroup() throws Exception {
		Form form = new Form();
		invoke("BuyWellingtonGroup", "buyWellingtonGroupRequest", "buyWellingtonGroupResponse", form);
		// The payment mode is not on the form; the accessor adds it itself, next to the hub CTN
		// taken from getCtn.
		assertSent("BuyWellingtonGroup", "<FirstMonthPaymentMode>AC</FirstMonthPaymentMode>", "<HubCTN>" + CTN + "</HubCTN>", CHANNEL);
		// Written by setGroupId from the reply, not echoed from getGroup.
		assertEquals("G-77", form.groupId);
	}

	@Test
	public void changeSatellite() throws Exception {
		invoke("ChangeSatellite", "changeSatelliteRequest", "changeSatelliteResponse", new Form());
		assertSent("ChangeSatellite", "<OldCTN>447700900999</OldCTN>", "<NewCTN>" + CTN + "</NewCTN>", "<GroupID>G-77</GroupID>", CHANNEL);
	}

	@Test
	public void getGroupDetails() throws Exception {
		Form form = new Form();
		invoke("GetGroupDetails", "getGroupDetailsRequest", "getGroupDetailsResponse", form);
		assertSent("GetGroupDetails", "<CTN>" + CTN + "</CTN>");
		// The groups come from the reply, not from the form's getters.
		GroupDetailsDTO group = form.groups.get(0);
		assertEquals(77L, group.getGroupId());
		assertEquals("447700900123", group.getHubCTN());
		assertEquals("Active", group.getGroupStatus());
		// Each entry of the satellite list is a map keyed by satellite CTN.
		assertTrue(group.getSCtnList().get(0).containsKey(CTN));
	}

	@Test
	public void removeSatellite() throws Exception {
		// The pre-process name must match the accessor's method exactly; for this service it has
		// no "Request" suffix.
		invoke("RemoveSatellite", "removeSatellite", "removeSatelliteResponse", new Form());
		assertSent("RemoveSatellite", "<CTN>" + CTN + "</CTN>", "<GroupID>G-77</GroupID>", CHANNEL);
	}

	@Test
	public void unSubscribeFromWellington() throws Exception {
		invoke("UnSubscribeFromWellington", "unSubscribe", "unSubscribeWellingtonRes", new Form());
		assertSent("UnSubscribeFromWellington", "<GroupID>G-77</GroupID>", CHANNEL);
	}

	@Test
	public void validateSatellite() throws Exception {
		Form form = new Form();
		invoke("ValidateSatellite", "validateSatelliteRequest", "validateSatelliteResponse", form);
		assertSent("ValidateSatellite", "<SatelliteCTN>" + CTN + "</SatelliteCTN>");
		assertEquals("VALID", form.responseCode);
	}

	/** A request DTO that names no pre-process method: preProcess gives null, nothing is sent, no reply. */
	@Test(expected = WrapSystemException.class)
	public void requestWithoutPreProcessMethodGetsNoReply() throws Exception {
		// Both method names are null, so invoke skips the status check and the expected
		// WrapSystemException comes from ProxyServiceFactory.
		invoke("RemoveSatellite", null, null, new Form());
	}
}
