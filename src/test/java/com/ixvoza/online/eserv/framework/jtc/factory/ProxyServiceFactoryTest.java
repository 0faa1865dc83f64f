/*
 * Checks ProxyServiceFactory.invokeService using bus replies loaded once for the class from the
 * "proxy" set. A GetBalance request built by GetBalanceAPI is sent, and the outgoing message is
 * searched for each request value. The mapped reply is then walked down to one balance group and
 * one resource unit. A CheckBankAccount request whose reply has severity E must raise
 * WrapBusinessException carrying the reply's message and code.
 */
package com.ixvoza.online.eserv.framework.jtc.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.api.dynamiclanding.GetBalanceAPI;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.services.request.checkBankAccount.CheckBankAccountRequestDTO;
import com.ixvoza.online.eserv.services.response.getbalance.BalanceGroupDTO;
import com.ixvoza.online.eserv.services.response.getbalance.GetBalanceResponseDTO;
import com.ixvoza.online.eserv.services.response.getbalance.ResourceUnitDTO;
import com.tibco.jtc.ems.EMSCommunication;

/**
 * ProxyServiceFactory.invokeService: the accessor found by service name (df_serviceconfig), the bus
 * reply mapped into the response DTO, and the result status checked.
 */
public class ProxyServiceFactoryTest {

	@BeforeClass
	public static void replies() throws Exception {
		BusReplies.use("proxy");
	}

	@Test
	public void getBalanceMapsBillingProfilesAndBalanceGroups() throws Exception {
		GetBalanceResponseDTO response = (GetBalanceResponseDTO) ProxyServiceFactory
				.invokeService(GetBalanceAPI.getBalanceRequestAPI("07700900123", "BP-7", "ASSET-9"));

		String sent = EMSCommunication.lastSent("GetBalance");
		// Each value must appear as the whole text of an element, between > and <. The number
		// 07700900123 must go out as 447700900123, with its leading 0 replaced by 44.
		for (String value : new String[] { "FR_Stacked", "MSISDN", "447700900123", "BP-7", "ASSET-9" }) {
			assertTrue(value + " in " + sent, sent.contains(">" + value + "<"));
		}
		assertEquals("S", response.getResultStatusDTO().getSeverity());
		BalanceGroupDTO group = response.getQueryCustomerPartyResponseDTO().getQueryCustomerPartyListResponseDTO()
				.getCustomerPartyBillingProfileDTOList().get(0).getBalanceGroupDTOList().get(0);
		assertEquals("BG-1", group.getIdentificationDTO().getIdentificationID());
		assertEquals(Arrays.asList("Data pack", "Roaming"), group.getBalanceGroupNames());
		// The pack name is the group's names joined with a comma and a space.
		assertEquals("Data pack, Roaming", group.getPackName());
		ResourceUnitDTO unit = group.getResourceUnitDTOList().get(0);
		assertEquals(Arrays.asList("UK data"), unit.getNames());
		assertEquals("DATA", unit.getUomCodeDTO().getUomCode());
		assertEquals("Sharer", unit.getUomCodeDTO().getListId());
		assertEquals(new BigDecimal("512"), unit.getUsageQuantity());
		assertEquals(new BigDecimal("2048"), unit.getCreditLimitRangeDTO().getMaximumQuantity());
		assertEquals(new BigDecimal("1800"), unit.getCreditLimitRangeDTO().getThresholdQuantity());
		assertEquals(new BigDecimal("1536"), unit.getResourceUnitBalanceDTO().getAvailableQuantity());
		assertEquals("MB", unit.getResourceUnitBalanceDTO().getUnitCode());
	}

	@Test
	public void errorSeverityGivesBusinessException() throws Exception {
		CheckBankAccountRequestDTO request = new CheckBankAccountRequestDTO();
		// invokeService picks the accessor by this name, so it must match a configured service.
		request.setServiceName("CheckBankAccount");
		request.setSortCode("401276");
		request.setAccountNumber("12345678");
		try {
			ProxyServiceFactory.invokeService(request);
			// Reached only if no exception is thrown, i.e. the E severity was not turned into a
			// business exception.
			fail("severity E passed");
		} catch (WrapBusinessException e) {
			// The exception carries the user message and error code from the reply.
			assertEquals("Sort code unknown", e.getBaseUserMessage());
			assertEquals("42", e.getErrorCode());
		}
	}
}
