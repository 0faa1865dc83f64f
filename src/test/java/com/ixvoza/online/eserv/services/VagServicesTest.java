/*
 * Drives each VAG service through ProxyServiceFactory using one fixed form bean whose annotated
 * getters feed the request mappers. Each test checks two sides: the request text that
 * EMSCommunication.lastSent holds for the service, and what the post-process method maps from the
 * reply into the output bean. The reply set is chosen before every test, so the error test's
 * switch to another set cannot leak into later tests. The helpers build on one another: invoke
 * only runs the job; assertStatus adds the initiator, channel and serial-number checks and the
 * status message; assertStatusBean also checks a ResultStatusBean filled from the reply.
 */
package com.ixvoza.online.eserv.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMap;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMaps;
import com.ixvoza.online.eserv.services.response.common.ResultStatusBean;
import com.ixvoza.online.eserv.services.response.getcurrentaclforvagmember.MemberBeanDTO;
import com.ixvoza.online.eserv.services.response.vagresponsebean.VAGMemberDetailsResponseBean;
import com.tibco.jtc.ems.EMSCommunication;

/**
 * The VAG accessors, each reached by its service name through ProxyServiceFactory: the request that
 * the accessor builds from the portal's form, and what it maps from the reply in replies/vag.
 */
public class VagServicesTest {

	/**
	 * The initiator's id, expected in requests as <Msisdn> text and supplied to both
	 * MemberIdMapper and MemberMapper.
	 */
	private static final String MSISDN = "447700900123";

	/**
	 * Expected in the request of every service not listed in NO_SERIAL_NUMBER; the same text is
	 * also asserted as the serial number mapped back from the replies.
	 */
	private static final String SERIAL_NUMBER = "VAG-0042";

	/**
	 * Checked in every service's request, because getChannel names a request mapper for each
	 * service.
	 */
	private static final String CHANNEL = "WEB";

	/**
	 * Sent as <BarType> by RemoveBarFromVAGService and as <Bar> inside AddBarToVAGService's bar
	 * details, and expected back as a VAG's bar in GetMemberVAGRoles.
	 */
	private static final String BAR_TYPE = "PREMIUM_RATE";

	/** The services whose request carries the channel but no VAG serial number. */
	private static final List<String> NO_SERIAL_NUMBER = Arrays.asList("GetMemberVAGRoles", "RemoveVAGGlobalOptOut",
			"SetVAGGlobalOptOut", "ValidatePostcode");

	/** The portal's form: the initiator, an owner or member, a postcode and the members to add. */
	public static class Form implements JTCMappableBean {
		/**
		 * Created lazily by addMembers, so a form that never had a member added returns null from
		 * getMembers.
		 */
		private List<MemberBeanDTO> members;

		/**
		 * Package-private and mutable so that formWithoutMemberIdIsSent can clear it; every other
		 * value of the form is fixed.
		 */
		String msisdn = MSISDN;

		/**
		 * One getter feeds the id field of two mappers, so the same MSISDN serves as both the
		 * member id and the member's id.
		 */
		@JTCMaps({ @JTCMap(field = "id", mapper = "MemberIdMapper"), @JTCMap(field = "id", mapper = "MemberMapper") })
		public String getMsisdn() {
			return msisdn;
		}

		@JTCMaps(@JTCMap(field = "aclmFirstName", mapper = "MemberMapper"))
		public String getAclmFirstName() {
			return "Ann";
		}

		@JTCMaps(@JTCMap(field = "vodafoneFirstName", mapper = "MemberMapper"))
		public String getVodafoneFirstName() {
			return "Bob";
		}

		/**
		 * One postcode is supplied both to the usage-location request and to the postcode
		 * validation request.
		 */
		@JTCMaps({ @JTCMap(field = "postcode", mapper = "UsageLocationMapper"),
				@JTCMap(field = "postcode", mapper = "ValidatePostcodeMapper") })
		public String getPostcode() {
			return "SW1A 1AA";
		}

		/**
		 * Every service's request mapper is named here except those of the services in
		 * NO_SERIAL_NUMBER; the helper that checks the serial number relies on that match.
		 */
		@JTCMaps({ @JTCMap(field = "serialNumber", mapper = "AddAdminRoleToMemberRequest"),
				@JTCMap(field = "serialNumber", mapper = "AddBarToVAGServiceRequestMapper"),
				@JTCMap(field = "serialNumber", mapper = "AddMembersToVAGMapper"),
				@JTCMap(field = "serialNumber", mapper = "CancelExistingAdminInvitationRequestMapper"),
				@JTCMap(field = "serialNumber", mapper = "CancelExistingOwnerInvitationRequest"),
				@JTCMap(field = "serialNumber", mapper = "ChangeVAGMemberNameMapper"),
				@JTCMap(field = "serialNumber", mapper = "ChangeVAGNickname"),
				@JTCMap(field = "serialNumber", mapper = "ChangeVAGUsageLocationServiceRequest"),
				@JTCMap(field = "serialNumber", mapper = "ConfirmVAGAdminRoleMapper"),
				@JTCMap(field = "serialNumber", mapper = "ConfirmVAGOwnerTransferServiceRequestMapper"),
				@JTCMap(field = "serialNumber", mapper = "DeregisterVAGRequestMapper"),
				@JTCMap(field = "serialNumber", mapper = "GetCurrentACLForVAGRequestMapper"),
				@JTCMap(field = "serialNumber", mapper = "GetLatestVAGDashboardMapper"),
				@JTCMap(field = "serialNumber", mapper = "GetVAGHistoryMapper"),
				@JTCMap(field = "serialNumber", mapper = "RegisterVAGServiceMapper"),
				@JTCMap(field = "serialNumber", mapper = "RemoveAdminRoleFromMemberRequestMapper"),
				@JTCMap(field = "serialNumber", mapper = "RemoveBarFromVAGServiceRequestMapper"),
				@JTCMap(field = "serialNumber", mapper = "RemoveMembersFromVAGServiceRequestMapper"),
				@JTCMap(field = "serialNumber", mapper = "ReplaceVAGServiceMapper"),
				@JTCMap(field = "serialNumber", mapper = "TransferVAGOwnerRequestMapper"),
				@JTCMap(field = "serialNumber", mapper = "ValidateVAGAndMembersServiceRequest") })
		public String getSerialNumber() {
			return SERIAL_NUMBER;
		}

		/**
		 * Covers every mapper in getSerialNumber's list plus the mappers of the four services in
		 * NO_SERIAL_NUMBER.
		 */
		@JTCMaps({ @JTCMap(field = "channel", mapper = "AddAdminRoleToMemberRequest"),
				@JTCMap(field = "channel", mapper = "AddBarToVAGServiceRequestMapper"),
				@JTCMap(field = "channel", mapper = "AddMembersToVAGMapper"),
				@JTCMap(field = "channel", mapper = "CancelExistingAdminInvitationRequestMapper"),
				@JTCMap(field = "channel", mapper = "CancelExistingOwnerInvitationRequest"),
				@JTCMap(field = "channel", mapper = "ChangeVAGMemberNameMapper"),
				@JTCMap(field = "channel", mapper = "ChangeVAGNickname"),
				@JTCMap(field = "channel", mapper = "ChangeVAGUsageLocationServiceRequest"),
				@JTCMap(field = "channel", mapper = "ConfirmVAGAdminRoleMapper"),
				@JTCMap(field = "channel", mapper = "ConfirmVAGOwnerTransferServiceRequestMapper"),
				@JTCMap(field = "channel", mapper = "DeregisterVAGRequestMapper"),
				@JTCMap(field = "channel", mapper = "GetCurrentACLForVAGRequestMapper"),
				@JTCMap(field = "channel", mapper = "GetLatestVAGDashboardMapper"),
				@JTCMap(field = "channel", mapper = "GetMemberVAGRolesRequestMapper"),
				@JTCMap(field = "channel", mapper = "GetVAGHistoryMapper"),
				@JTCMap(field = "channel", mapper = "RegisterVAGServiceMapper"),
				@JTCMap(field = "channel", mapper = "RemoveAdminRoleFromMemberRequestMapper"),
				@JTCMap(field = "channel", mapper = "RemoveBarFromVAGServiceRequestMapper"),
				@JTCMap(field = "channel", mapper = "RemoveMembersFromVAGServiceRequestMapper"),
				@JTCMap(field = "channel", mapper = "RemoveVAGGlobalOptOutRequestMapper"),
				@JTCMap(field = "channel", mapper = "ReplaceVAGServiceMapper"),
				@JTCMap(field = "channel", mapper = "SetVAGGlobalOptOutRequestMapper"),
				@JTCMap(field = "channel", mapper = "TransferVAGOwnerRequestMapper"),
				@JTCMap(field = "channel", mapper = "ValidatePostcodeMapper"),
				@JTCMap(field = "channel", mapper = "ValidateVAGAndMembersServiceRequest") })
		public String getChannel() {
			return CHANNEL;
		}

		/**
		 * One value is supplied under two field names: barType for the remove-bar request and bar
		 * for the bar details.
		 */
		@JTCMaps({ @JTCMap(field = "barType", mapper = "RemoveBarFromVAGServiceRequestMapper"),
				@JTCMap(field = "bar", mapper = "BarDetailsMapper") })
		public String getBarType() {
			return BAR_TYPE;
		}

		public List<MemberBeanDTO> getMembers() {
			return members;
		}

		public void addMembers(MemberBeanDTO member) {
			// The list is created on the first add, so a form used only as input keeps a null
			// list, which validateVAGWithoutMemberList exercises.
			if (members == null) {
				members = new ArrayList<MemberBeanDTO>();
			}
			members.add(member);
		}
	}

	@Before
	public void replies() throws Exception {
		// Runs before each test rather than once per class, so the switch to vag/errors in
		// errorReplyWithoutResponseDataReachesTheCaller is undone before the next test.
		BusReplies.use("vag");
	}

	/** Runs the job: the form in, the service's pre and post methods named, the output bean given. */
	private static JTCMapperDTO invoke(String service, String pre, String post, JTCMappableBean in, JTCMappableBean out)
			throws Exception {
		JTCMapperDTO dto = new JTCMapperDTO();
		// The service name selects the accessor; pre and post are the names of that accessor's
		// methods run before and after the bus call.
		dto.setServiceName(service);
		dto.setPreProcessMethodName(pre);
		dto.setPostProcessMethodName(post);
		dto.setJtcInputMappableBean(in);
		dto.setJtcOutputMappableBean(out);
		// The result is cast to JTCMapperDTO, so a service that returned another type would fail
		// here with a ClassCastException.
		return (JTCMapperDTO) ProxyServiceFactory.invokeService(dto);
	}

	/** The serialised request of the service holds each value. */
	private static void assertSent(String service, String... values) {
		// Whitespace between tags is collapsed so that expected fragments can be written as
		// adjacent elements: a newline and indent between <Member> and <Id> becomes <Member><Id>.
		// Unlike TopUpServicesTest.invoke, values are matched as raw substrings, so callers
		// include the tags.
		String sent = EMSCommunication.lastSent(service).replaceAll(">\\s+<", "><");
		for (String value : values) {
			assertTrue(value + " not in " + sent, sent.contains(value));
		}
	}

	/** The request carries the form's channel and, but for NO_SERIAL_NUMBER, its VAG serial number. */
	private static void assertChannelAndSerialNumberSent(String service) {
		assertSent(service, "<Channel>" + CHANNEL + "</Channel>");
		// The lookup is by exact name, so a service missing from NO_SERIAL_NUMBER has its serial
		// number demanded.
		if (!NO_SERIAL_NUMBER.contains(service)) {
			assertSent(service, "<SerialNumber>" + SERIAL_NUMBER + "</SerialNumber>");
		}
	}

	/** Sends the form; the request carries the initiator, channel and serial number, and the reply's status reaches the caller. */
	private static BaseVodafoneDTO assertStatus(String service, String pre, String post, JTCMappableBean out)
			throws Exception {
		// A fresh Form is used each time, so the initiator is always MSISDN; tests that need
		// members or no id call invoke directly.
		BaseVodafoneDTO result = invoke(service, pre, post, new Form(), out);
		assertSent(service, "<Msisdn>" + MSISDN + "</Msisdn>");
		assertChannelAndSerialNumberSent(service);
		// Each reply in vag is expected to carry '<service> done' as its message, for example
		// 'DeregisterVAG done'.
		assertEquals(service + " done", result.getResultStatusDTO().getMessage());
		return result;
	}

	/** As assertStatus, with the status also mapped into a ResultStatusBean with its properties. */
	private static void assertStatusBean(String service, String pre, String post) throws Exception {
		ResultStatusBean bean = new ResultStatusBean();
		assertStatus(service, pre, post, bean);
		assertEquals("S", bean.getSeverity());
		assertEquals(service + " done", bean.getMessage());
		// The status properties must hold reference '<service>-1', for example
		// 'ValidatePostcode-1' for ValidatePostcode.
		assertEquals(service + "-1", bean.getProperties().getProperty("reference"));
	}

	/**
	 * The member has an MSISDN distinct from the initiator's, so finding it in the request shows
	 * that the member list was mapped rather than the form's own id.
	 */
	private static Form formWithMember() {
		Form form = new Form();
		MemberBeanDTO member = new MemberBeanDTO();
		member.setMsisdn("447700900456");
		member.setAclmFirstName("Cat");
		form.addMembers(member);
		return form;
	}

	@Test
	public void addAdminRoleToMember() throws Exception {
		assertStatusBean("AddAdminRoleToMember", "addAdminRoleToMember", "getStatus");
		// The fragment checks nesting, with the initiator's Msisdn directly under <Member><Id>; it
		// relies on the whitespace collapse in assertSent.
		assertSent("AddAdminRoleToMember", "<Member><Id><Msisdn>" + MSISDN);
	}

	@Test
	public void addBarToVAG() throws Exception {
		assertStatusBean("AddBarToVAGService", "addBarToVAG", "getResponse");
		assertSent("AddBarToVAGService", "<BarDetails><Bar>" + BAR_TYPE + "</Bar>");
	}

	@Test
	public void addMembersToVAG() throws Exception {
		ResultStatusBean bean = new ResultStatusBean();
		// Uses invoke rather than assertStatus because the form carries a member; the initiator's
		// MSISDN is not asserted here.
		invoke("AddMembersToVAGService", "addMembersToVAGService", "getStatus", formWithMember(), bean);
		assertChannelAndSerialNumberSent("AddMembersToVAGService");
		assertSent("AddMembersToVAGService", "<Member><AclmFirstName>Cat</AclmFirstName><Id><Msisdn>447700900456");
		assertEquals("AddMembersToVAGService done", bean.getMessage());
	}

	@Test
	public void cancelExistingAdminInvitation() throws Exception {
		// With a null output bean, only the status on the returned DTO is checked.
		assertStatus("CancelExistingAdminInvitationService", "processCancelExistingAdminInvitationServiceRequest",
				"getResponse", null);
	}

	@Test
	public void cancelExistingOwnerInvitation() throws Exception {
		assertStatus("CancelExistingOwnerInvitation", "getCancelExistingOwnerInvitation", "getResponse", null);
	}

	@Test
	public void changeVAGMemberName() throws Exception {
		assertStatus("ChangeVAGMemberNameService", "changeVAGMemberName", "changeVAGMemberNameResponse", null);
		assertSent("ChangeVAGMemberNameService", "<AclmFirstName>Ann</AclmFirstName>");
	}

	@Test
	public void changeVAGNickname() throws Exception {
		assertStatus("ChangeVAGNickname", "changeVAGNickname", "getResponse", null);
	}

	@Test
	public void changeVAGUsageLocation() throws Exception {
		assertStatus("ChangeVAGUsageLocationService", "changeVAGLocation", "getResponse", null);
		assertSent("ChangeVAGUsageLocationService", "<Postcode>SW1A 1AA</Postcode>");
	}

	@Test
	public void confirmVAGAdminRole() throws Exception {
		assertStatusBean("ConfirmVAGAdminRole", "process", "getResponse");
		assertSent("ConfirmVAGAdminRole", "<VodafoneFirstName>Bob</VodafoneFirstName>");
	}

	@Test
	public void confirmVAGOwnerTransfer() throws Exception {
		assertStatus("ConfirmVAGOwnerTransferService", "confirmVAGOwnerTransferService", "getResponse", null);
		// The form's own MSISDN is expected as the new owner.
		assertSent("ConfirmVAGOwnerTransferService", "<NewOwner><Id><Msisdn>" + MSISDN);
	}

	@Test
	public void deregisterVAG() throws Exception {
		assertStatus("DeregisterVAG", "getDeregisterVAG", "getResponse", null);
	}

	@Test
	public void getCurrentACLForVAG() throws Exception {
		VAGMemberDetailsResponseBean vag = new VAGMemberDetailsResponseBean();
		// The VAG details come from the reply rather than from the form; only the serial number
		// and the postcode coincide with form values.
		assertStatus("GetCurrentACLForVAG", "getCurrentACLForVAG", "getVagDetails", vag);
		assertEquals("VAG-0042", vag.getSerialNumber());
		assertEquals("Home", vag.getNickName());
		assertEquals("3", vag.getNumberOfFreeUsers());
		assertEquals("SW1A 1AA", vag.getPostcode());
		assertEquals("Suspended", vag.getVagDetailsStatus());
	}

	@Test
	public void getLatestVAGDashboard() throws Exception {
		assertStatus("GetLatestVAGDashboard", "getLatestVAGDashboard", "getLatestVAGDashboardResponse", null);
	}

	@Test
	public void getMemberVAGRoles() throws Exception {
		Form out = new Form();
		// The Form also serves as the output bean, and its member list is read back after
		// post-processing.
		assertStatus("GetMemberVAGRoles", "getMemberVAGRoles", "getVagMemberDetails", out);
		MemberBeanDTO member = out.getMembers().get(0);
		assertEquals("447700900456", member.getMsisdn());
		assertEquals("Dan", member.getVodafoneFirstName());
		assertEquals("Suspended", member.getStatus());
		// Roles is an array, and the check reads the first role of the first member.
		assertEquals("ADMIN", member.getRoles()[0]);
		assertEquals("VAG-0042", member.getVagDTOs().get(0).getSerialNumber());
		assertEquals("SW1A 1AA", member.getVagDTOs().get(0).getPostcode());
		assertEquals(BAR_TYPE, member.getVagDTOs().get(0).getBar());
	}

	@Test
	public void getMemberVAGRolesMapsAMemberWithNoRoles() throws Exception {
		Form out = new Form();
		// The reply's second member has no roles, and mapping leaves getRoles null rather than an
		// empty array.
		invoke("GetMemberVAGRoles", "getMemberVAGRoles", "getVagMemberDetails", new Form(), out);
		assertEquals("447700900789", out.getMembers().get(1).getMsisdn());
		assertNull(out.getMembers().get(1).getRoles());
	}

	@Test
	public void getVAGHistory() throws Exception {
		Form out = new Form();
		assertStatus("GetVAGHistory", "processGetVAGHistoryRequest", "getResponse", out);
		assertEquals("removeBarRequest", out.getMembers().get(0).getRequestType());
		// Only checks that the date text holds the year given in the reply, not the format of the
		// text.
		assertTrue(out.getMembers().get(0).getDateTime().contains("2026"));
	}

	@Test
	public void registerVAG() throws Exception {
		assertStatusBean("RegisterVAGService", "processRegisterVAGService", "getResponse");
		// Several fragments are checked: the owner element, the owner's name and the postcode must
		// all be in the one request.
		assertSent("RegisterVAGService", "<Owner>", "<VodafoneFirstName>Bob</VodafoneFirstName>", "<Postcode>SW1A 1AA</Postcode>");
	}

	@Test
	public void removeAdminRoleFromMember() throws Exception {
		assertStatus("RemoveAdminRoleFromMember", "getRemoveAdminRoleFromMember", "removeAdminRoleFromMemberResponse", null);
	}

	@Test
	public void removeBarFromVAG() throws Exception {
		assertStatus("RemoveBarFromVAGService", "removeBarFromVAGService", "getResponse", null);
		assertSent("RemoveBarFromVAGService", "<BarType>" + BAR_TYPE + "</BarType>");
	}

	@Test
	public void removeMembersFromVAG() throws Exception {
		ResultStatusBean bean = new ResultStatusBean();
		invoke("RemoveMembersFromVAGService", "processRemoveMembersFromVAGService", "getResponse", formWithMember(), bean);
		assertChannelAndSerialNumberSent("RemoveMembersFromVAGService");
		assertSent("RemoveMembersFromVAGService", "<Member><Id><Msisdn>447700900456");
		assertEquals("RemoveMembersFromVAGService done", bean.getMessage());
	}

	@Test
	public void removeVAGGlobalOptOut() throws Exception {
		assertStatus("RemoveVAGGlobalOptOut", "removeVAGGlobalOptOut", "removeVAGGlobalOptOutResponse", null);
	}

	@Test
	public void replaceVAG() throws Exception {
		assertStatus("ReplaceVAGService", "processReplaceVAGService", "getResponse", null);
	}

	@Test
	public void setVAGGlobalOptOut() throws Exception {
		assertStatus("SetVAGGlobalOptOut", "processSetVAGGlobalOptOutRequest", "setVAGGlobalOptOutResponse", null);
	}

	@Test
	public void transferVAGOwner() throws Exception {
		assertStatus("TransferVAGOwner", "processTransferVAGOwnerRequest", "getResponse", null);
	}

	/** A form with no member id: the debug lines that name the initiator don't stop the request. */
	@Test
	public void formWithoutMemberIdIsSent() throws Exception {
		Form form = new Form();
		// With msisdn cleared, getMsisdn returns null to both id mappers.
		form.msisdn = null;
		for (String[] job : new String[][] { { "RemoveBarFromVAGService", "removeBarFromVAGService", "getResponse" },
				{ "SetVAGGlobalOptOut", "processSetVAGGlobalOptOutRequest", "setVAGGlobalOptOutResponse" } }) {
			// The initiator is not asserted because there is none, but the channel, the serial
			// number (RemoveBarFromVAGService only) and the status must still come through.
			BaseVodafoneDTO result = invoke(job[0], job[1], job[2], form, null);
			assertChannelAndSerialNumberSent(job[0]);
			assertEquals(job[0] + " done", result.getResultStatusDTO().getMessage());
		}
	}

	@Test
	public void validatePostcode() throws Exception {
		assertStatusBean("ValidatePostcode", "processValidatePostcodeRequest", "getResponse");
		assertSent("ValidatePostcode", "<Postcode>SW1A 1AA</Postcode>");
	}

	@Test
	public void validateVAGAndMembers() throws Exception {
		ResultStatusBean bean = new ResultStatusBean();
		invoke("ValidateVAGAndMembersService", "validateVAGAndMembers", "getResponse", formWithMember(), bean);
		assertChannelAndSerialNumberSent("ValidateVAGAndMembersService");
		// Here the added member appears under <User>, unlike the <Member> element checked in the
		// add and remove requests.
		assertSent("ValidateVAGAndMembersService", "<User><AclmFirstName>Cat</AclmFirstName>", "<Owner>");
		assertEquals("ValidateVAGAndMembersService done", bean.getMessage());
	}

	/** A form with no member list still sends its initiator, owner and location. */
	@Test
	public void validateVAGWithoutMemberList() throws Exception {
		// A fresh Form has a null member list, so the request has to be built from the initiator
		// and the postcode alone.
		invoke("ValidateVAGAndMembersService", "validateVAGAndMembers", "getResponse", new Form(), new ResultStatusBean());
		assertSent("ValidateVAGAndMembersService", "<Initiator><Id><Msisdn>" + MSISDN, "<Owner>",
				"<Postcode>SW1A 1AA</Postcode>");
	}

	/** An error reply with no response data reaches the caller as the back end's error. */
	@Test
	public void errorReplyWithoutResponseDataReachesTheCaller() throws Exception {
		// The reply set is switched mid-test; the per-test setup restores vag for the tests that
		// follow.
		BusReplies.use("vag/errors");
		for (String[] job : new String[][] { { "GetVAGHistory", "processGetVAGHistoryRequest", "getResponse" },
				{ "GetMemberVAGRoles", "getMemberVAGRoles", "getVagMemberDetails" } }) {
			try {
				invoke(job[0], job[1], job[2], new Form(), new Form());
				// Reached only if no exception was thrown, and the failure names the service that
				// did not throw.
				fail(job[0]);
			} catch (WrapBusinessException e) {
				// Both services must surface the same message and error code from the error reply.
				assertEquals("VAG not found", e.getBaseUserMessage());
				assertEquals("42", e.getErrorCode());
			}
		}
	}

	/** A request DTO that names no pre-process method: preProcess gives null, nothing is sent, no reply. */
	@Test(expected = WrapSystemException.class)
	public void requestWithoutPreProcessMethodGetsNoReply() throws Exception {
		// DeregisterVAG otherwise runs with getDeregisterVAG as its pre method; here both method
		// names are null.
		invoke("DeregisterVAG", null, null, new Form(), null);
	}
}
