/*
 * Requests agreement AG-5 of account AC-1 against the bills replies and reads the first agreement.
 * It checks the agreement id, the buyer's family name and party id, and the status, type and end
 * date of the first line.
 */
package com.ixvoza.online.eserv.managers.getagreementlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.services.response.getagreementlist.BlanketPurchaseAgreementLineDTO;
import com.ixvoza.online.eserv.services.response.getagreementlist.QueryBlanketPurchaseAgreementListResponseDTO;
import com.tibco.jtc.ems.EMSCommunication;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * An agreement of an account, from a GetAgreementList reply.
 */
public class GetAgreementListManagerTest {

	@BeforeClass
	public static void replies() throws Exception {
		BusReplies.use("bills");
	}

	@Test
	public void getAgreementListGivesTheAgreementItsBuyerAndLines() throws Exception {
		QueryBlanketPurchaseAgreementListResponseDTO agreement = GetAgreementListManager.getAgreementList("AC-1", "AG-5")
				.getQueryPurchaseAgreementListResponseDTO().get(0);

		assertEquals("AG-5", agreement.getIdentificationDTO().getBusinessComponentID());
		assertEquals("Smith", agreement.getBuyerPartyReferenceDTO().getPersonNameDTO().getFamilyName());
		// The buyer's party id is CON-1, the same contact the other bills tests use.
		assertEquals("CON-1", agreement.getBuyerPartyReferenceDTO().getPartyIdentificationDTO().getPartyIdentificationid());
		BlanketPurchaseAgreementLineDTO line = agreement.getBlanketPurchaseAgreementLineDTO().get(0);
		assertEquals("Active", line.getStatusDTO().getCode());
		assertEquals("Handset", line.getTypeCode());
		// The expected date is parsed in the JVM's default time zone, so the mapped end date has
		// to be midnight local time for the check to pass.
		assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2027-12-31"), line.getEffectiveTimePeriodDTO().getEndDateTime());
		// The request sent must name the agreement asked for.
		assertTrue(EMSCommunication.lastSent("GetAgreementList").contains("AG-5"));
	}
}
