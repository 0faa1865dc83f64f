/*
 * Checks the four voice settings services against canned bus replies. Each test builds a request
 * DTO graph and passes it with an operation name to invoke from OrderServicesTest. It then checks
 * fragments of the outgoing message with assertSent and reads fields of the typed response. The
 * reply set is chosen once for the class, before any test runs. Request and response packages hold
 * DTOs with the same simple names, so the clashing ones are written fully qualified where they are
 * used.
 */
package com.ixvoza.online.eserv.services;

import static com.ixvoza.online.eserv.services.OrderServicesTest.assertNotTaken;
import static com.ixvoza.online.eserv.services.OrderServicesTest.assertSent;
import static com.ixvoza.online.eserv.services.OrderServicesTest.invoke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.IdentificationDTO;
import com.ixvoza.online.eserv.services.request.getVoiceMailSetting.GetVoiceMailSettingsDTO;
import com.ixvoza.online.eserv.services.request.getVoiceMailSetting.GetVoiceMailSettingsRequestDTO;
import com.ixvoza.online.eserv.services.request.getvoicesettings.GetVoiceSettingsRequestDTO;
import com.ixvoza.online.eserv.services.request.getvoicesettings.ParameterDTO;
import com.ixvoza.online.eserv.services.request.managevoicemailsettings.ManageVoiceMailSettingsRequestDTO;
import com.ixvoza.online.eserv.services.request.managevoicemailsettings.SpecificationDTO;
import com.ixvoza.online.eserv.services.request.managevoicemailsettings.SpecificationGroupDTO;
import com.ixvoza.online.eserv.services.request.updatevoicesettings.DivertDTO;
import com.ixvoza.online.eserv.services.request.updatevoicesettings.DivertsDTO;
import com.ixvoza.online.eserv.services.request.updatevoicesettings.UpdateVoiceSettingsRequestDTO;
import com.ixvoza.online.eserv.services.response.getVoiceMailSetting.GetVoiceMailSettingsResposeDTO;
import com.ixvoza.online.eserv.services.response.getVoiceMailSetting.VoiceMailSettingsDTO;
import com.ixvoza.online.eserv.services.response.getvoicesettings.GetVoiceSettingsResponseDTO;
import com.ixvoza.online.eserv.services.response.managevoicemailsettings.ManageVoiceMailSettingsResonseDTO;
import com.ixvoza.online.eserv.services.response.updatevoicesettings.FailuresDTO;
import com.ixvoza.online.eserv.services.response.updatevoicesettings.UpdateVoiceSettingsResponseDTO;

/** The voice settings accessors, each through ProxyServiceFactory with a reply from replies/voice. */
public class VoiceServicesTest {

	/**
	 * Runs once before all tests of the class, so every expected value below, such as ID1 or
	 * Code2, comes from the voice reply set.
	 */
	@BeforeClass
	public static void replies() throws Exception {
		BusReplies.use("voice");
	}

	@Test
	public void requestNotTaken() throws Exception {
		// The request is an update DTO while both names given are GetVoiceSettings, so request
		// type and operation do not match; assertNotTaken decides what outcome is expected.
		assertNotTaken(new UpdateVoiceSettingsRequestDTO(), "GetVoiceSettings", "GetVoiceSettings");
	}

	@Test
	public void getVoiceMailSettings() throws Exception {
		ApplicationObjectKeyDTO key = new ApplicationObjectKeyDTO();
		// The number is turned into international form without a plus: 07700900001 becomes
		// 447700900001, the value the sent message must carry below.
		key.setId(StringUtil.formatCTNtoInternationalCTNWithoutPlus("07700900001"));
		key.setContextID("MSISDN");
		IdentificationDTO identification = new IdentificationDTO();
		identification.setApplicationObjectKeyDTO(key);
		GetVoiceMailSettingsDTO settings = new GetVoiceMailSettingsDTO();
		settings.setIdentificationDTO(identification);
		GetVoiceMailSettingsRequestDTO request = new GetVoiceMailSettingsRequestDTO();
		request.setGetVoiceMailSettings(settings);
		// The values checked below (ID1, ContextID1, Name1, Name2, Value1, Code2) are those of the
		// canned reply, not the 447700900001 and MSISDN that the request carried.
		GetVoiceMailSettingsResposeDTO response = invoke(request, "GetVoiceMailSettings");
		assertSent("GetVoiceMailSettings", ">447700900001</", ">MSISDN</");
		VoiceMailSettingsDTO mailbox = response.getVoiceMailSettings();
		assertEquals("ID1", mailbox.getIdentification().getApplicationObjectKeyDTO().getId());
		assertEquals("ContextID1", mailbox.getIdentification().getApplicationObjectKeyDTO().getContextID());
		assertEquals("Name1", mailbox.getSpecificationGroup().getName());
		assertEquals("Name2", mailbox.getSpecificationGroup().getSpecificationList().get(0).getName());
		assertEquals("Value1", mailbox.getSpecificationGroup().getSpecificationList().get(0).getValue());
		assertEquals("Code2", mailbox.getStatus().getCode());
	}

	@Test
	public void manageVoiceMailSettings() throws Exception {
		// Fully qualified because ApplicationObjectKeyDTO and IdentificationDTO from the
		// cancelContentSubscription package are already imported; this key is set through setCtnId
		// and setContextId rather than setId and setContextID.
		com.ixvoza.online.eserv.services.request.managevoicemailsettings.ApplicationObjectKeyDTO key = new com.ixvoza.online.eserv.services.request.managevoicemailsettings.ApplicationObjectKeyDTO();
		key.setCtnId("447700900001");
		key.setContextId("MSISDN");
		com.ixvoza.online.eserv.services.request.managevoicemailsettings.IdentificationDTO identification = new com.ixvoza.online.eserv.services.request.managevoicemailsettings.IdentificationDTO();
		identification.setApplicationObjectKeyDTO(key);
		SpecificationDTO level = new SpecificationDTO();
		level.setName("SecurityLevel");
		level.setValue("High");
		SpecificationDTO pin = new SpecificationDTO();
		pin.setName("Pin");
		// The PIN goes in through setValueCode, not setValue, yet 4321 must still appear in the
		// sent message like the plain value High.
		pin.setValueCode("4321");
		SpecificationGroupDTO group = new SpecificationGroupDTO();
		// Arrays.asList gives a fixed-size list holding level and then pin.
		group.setSpecificationDTO(Arrays.asList(level, pin));
		ManageVoiceMailSettingsRequestDTO request = new ManageVoiceMailSettingsRequestDTO();
		request.setActionCode("Update");
		request.setIdentificationDTO(identification);
		request.setSpecificationGroupDTO(group);
		ManageVoiceMailSettingsResonseDTO response = invoke(request, "ManageVoiceMailSettings");
		// The action is set as Update but the message must carry UPDATE, and it must also contain
		// a VoiceMail element that no setter in this test supplies.
		assertSent("ManageVoiceMailSettings", ">UPDATE</", ">447700900001</", ">MSISDN</", ">VoiceMail</",
				">SecurityLevel</", ">High</", ">4321</");
		// Only the message of the result status is checked.
		assertEquals("ManageOK", response.getResultStatusDTO().getMessage());
	}

	@Test
	public void getVoiceSettings() throws Exception {
		ParameterDTO parameter = new ParameterDTO();
		// DIVERTS is the only parameter type asked for; the check on the sent message looks for
		// the bare word, not for an element value.
		parameter.setType("DIVERTS");
		GetVoiceSettingsRequestDTO request = new GetVoiceSettingsRequestDTO();
		request.setCtn("447700900001");
		request.setParameter(Arrays.asList(parameter));
		GetVoiceSettingsResponseDTO response = invoke(request, "GetVoiceSettings");
		assertSent("GetVoiceSettings", ">447700900001</", "DIVERTS");
		// The reply's CTN1 differs from the CTN sent, and the LCI part carries its own CTN2, so
		// these values are read from the reply and not echoed from the request.
		assertEquals("CTN1", response.getCtn());
		assertEquals("RESTRICTED", response.getCli());
		// FNP is a BigInteger, so it is compared with BigInteger.valueOf(100); an Integer 100
		// would not be equal to it.
		assertEquals(BigInteger.valueOf(100), response.getFnp());
		// Fully qualified because DivertDTO is imported from the update request package; only the
		// first divert of the reply is checked.
		com.ixvoza.online.eserv.services.response.getvoicesettings.DivertDTO divert = response.getDivertsDTO().getDiverts().get(0);
		assertEquals("FTN1", divert.getFtn());
		assertTrue(divert.isIsNotify());
		assertEquals("INTERNATIONAL", divert.getNai());
		assertEquals("SET", divert.getStatus());
		assertEquals("NOREPLY", divert.getSubType());
		assertEquals("CTN2", response.getLciDTO().getCtn());
	}

	@Test
	public void updateVoiceSettings() throws Exception {
		DivertDTO divert = new DivertDTO();
		divert.setSubType("BUSY");
		divert.setAction("SET");
		divert.setIsNotify(Boolean.TRUE);
		divert.setFtn("447700900009");
		DivertsDTO diverts = new DivertsDTO();
		diverts.setEnableSubscription(Boolean.TRUE);
		// A single BUSY divert to 447700900009 with subscription enabled; the sent message must
		// carry its sub-type, action and forward-to number.
		diverts.setDivertDTOList(Arrays.asList(divert));
		UpdateVoiceSettingsRequestDTO request = new UpdateVoiceSettingsRequestDTO();
		request.setCtn("447700900001");
		request.setDivertsDTO(diverts);
		UpdateVoiceSettingsResponseDTO response = invoke(request, "UpdateVoiceSettings");
		assertSent("UpdateVoiceSettings", ">447700900001</", ">BUSY</", ">SET</", ">447700900009</");
		// The reply reports failures inside its status, so a call that returns normally can still
		// hold them; the first one has code 100, element ElementName1 and message Message1.
		FailuresDTO failure = response.getStatusDTO().getFailuresDTOList().get(0);
		assertEquals(BigInteger.valueOf(100), failure.getCode());
		assertEquals("ElementName1", failure.getElementName());
		assertEquals("Message1", failure.getMessage());
	}
}
