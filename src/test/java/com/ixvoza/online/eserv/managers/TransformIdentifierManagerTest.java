/*
 * Builds a pseudo MSISDN request for TV service TV-77 with the helper and sends it through the
 * manager against the bills replies. It then reads the first identifier of the response: its
 * status, the pseudo id and the TV service id echoed back.
 */
package com.ixvoza.online.eserv.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.helper.TransformIdentifierHelper;
import com.ixvoza.online.eserv.services.response.transformidentifier.IdentifierResponseDTO;
import com.ixvoza.online.eserv.services.response.transformidentifier.TransformIdentifierResponseDTO;
import com.tibco.jtc.ems.EMSCommunication;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The pseudo MSISDN of a TV service, from a TransformIdentifier reply.
 */
public class TransformIdentifierManagerTest {

	@BeforeClass
	public static void replies() throws Exception {
		BusReplies.use("bills");
	}

	@Test
	public void transformIdentifierResponseGivesThePseudoMsisdnOfTheTvService() throws Exception {
		TransformIdentifierResponseDTO response = TransformIdentifierManager
				.transformIdentifierResponse(TransformIdentifierHelper.buildRequestDTOForPseudoMSISDN("TV-77"));

		IdentifierResponseDTO identifier = response.getIdentifierResponseDTOList().get(0);
		assertEquals("S", identifier.getStatus().getCode());
		// The pseudo id comes from the alternate key and the service id from the application key
		// of the same identifier.
		assertEquals("447700900999", identifier.getIdentification().getAlternateObjectKey().getPseudoID());
		assertEquals("TV-77", identifier.getIdentification().getApplicationObjectKey().getTvServiceID());
		// The outgoing message must carry the service id, tying the request the helper built to
		// what was sent.
		assertTrue(EMSCommunication.lastSent("TransformIdentifier").contains("TV-77"));
	}
}
