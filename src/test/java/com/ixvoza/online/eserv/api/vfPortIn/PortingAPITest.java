/*
 * Checks the port-in APIs against the "lines" and "lines/errors" reply sets. Each test calls one
 * API and reads the result or the last sent message: the pending order check, the migration
 * status, the port-in order and PAC validation, including its error mapping. Numbers given in
 * national form are expected to be sent in 44 form.
 */
package com.ixvoza.online.eserv.api.vfPortIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.vfPortIn.NewCoMigrationStatus;
import com.ixvoza.online.eserv.vfPortIn.PACDetails;
import com.ixvoza.online.eserv.vfPortIn.PACResponse;
import com.ixvoza.online.eserv.vfPortIn.PortInCSORequest;
import com.tibco.jtc.ems.EMSCommunication;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * Porting a number in: the PAC checks, the pending order check, the migration status and the port-in order.
 */
public class PortingAPITest {

	@Test
	public void checkPACOrderPendingFindsTheOrderLineOfTheNumber() throws Exception {
		BusReplies.use("lines");

		// The same account and product ID give true for a number that has an order line in the
		// reply, and false for 07700900999, which has none.
		assertTrue(CheckPACOrderPendingAPI.checkPACOrderPending("3000000091", "100056", "07700900123"));
		assertFalse(CheckPACOrderPendingAPI.checkPACOrderPending("3000000091", "100056", "07700900999"));
	}

	@Test
	public void checkPACOrderPendingWithAnEmptyCtnIsFalse() throws Exception {
		// An empty CTN is expected to give false; this test selects no reply set.
		assertFalse(CheckPACOrderPendingAPI.checkPACOrderPending("3000000091", "100056", ""));
	}

	@Test
	public void getNewCoMigrationStatusGivesTheStatusOfTheNumber() throws Exception {
		BusReplies.use("lines");

		NewCoMigrationStatus status = NewcoMigrationStatusAPI.getNewCoMigrationStatus("07700900123");

		assertEquals("PENDINGMIGRATION", status.getMigrationStatus());
		assertEquals("VF01", status.getSpId());
		assertTrue(EMSCommunication.lastSent("GetNewCoMigrationStatus").contains("447700900123"));
	}

	@Test
	public void portInCSOSendsTheOrderWithThePacCode() throws Exception {
		BusReplies.use("lines");
		PortInCSORequest request = new PortInCSORequest();
		request.setAsIsMSISDN("07700900123");
		request.setToBeMSISDN("07700900456");
		request.setPortInProductId("100056");
		request.setPacCode("ABC123456");
		request.setPortDate(new Date());
		request.setDonorOperator("O2");
		request.setDonorServiceProvider("O2");

		assertTrue(PortInCSOAPI.portInCSO(request));
		String sent = EMSCommunication.lastSent("CreateSalesOrder");
		assertTrue(sent.contains("ABC123456"));
		// The to-be number 07700900456 is expected in the order as 447700900456, along with the
		// PAC code.
		assertTrue(sent.contains("447700900456"));
	}

	@Test
	public void validatePACGivesTheClusterOfEachPac() throws Exception {
		BusReplies.use("lines");
		PACDetails details = new PACDetails();
		// The PAC is given in lower case and is expected upper-cased in the ValidatePAC request
		// (abc123456 becomes ABC123456).
		details.setPacValue("abc123456");
		details.setCtn("447700900123");

		List<PACResponse> responses = ValidatePACAPI.validatePAC(Collections.singletonList(details));

		assertEquals("VALID", responses.get(0).getStatus());
		assertEquals("O2", responses.get(0).getPortDNO());
		assertTrue(EMSCommunication.lastSent("ValidatePAC").contains("ABC123456"));
	}

	@Test
	public void validatePACTurnsAnErrorReplyIntoAnErrorCode() throws Exception {
		BusReplies.use("lines/errors");
		PACDetails details = new PACDetails();
		details.setPacValue("XYZ000000");

		// The error set still gives one response per PACDetails instead of throwing, with an error
		// code that begins "42/".
		List<PACResponse> responses = ValidatePACAPI.validatePAC(Collections.singletonList(details));

		assertEquals(1, responses.size());
		assertTrue(responses.get(0).getErrorCode().startsWith("42/"));
	}
}
