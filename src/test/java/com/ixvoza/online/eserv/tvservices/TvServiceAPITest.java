/*
 * Checks TvServiceAPI.getMediaDeviceList against canned bus replies: each test first picks a reply
 * set with BusReplies.use, then calls the method with BigInteger.TEN and service TV-5001 and
 * inspects the devices it returns.
 */
package com.ixvoza.online.eserv.tvservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.tibco.jtc.ems.EMSCommunication;

import java.math.BigInteger;
import java.util.List;

import org.junit.Test;

/**
 * The media devices of a TV service read through GetMediaDeviceList.
 */
public class TvServiceAPITest {

	@Test
	public void getMediaDeviceListGivesTheDevicesOfTheService() throws Exception {
		BusReplies.use("lines");

		List<Device> devices = TvServiceAPI.getMediaDeviceList(BigInteger.TEN, "TV-5001");

		assertEquals(1, devices.size());
		assertEquals("BOX-77", devices.get(0).getDeviceId());
		assertEquals("TV", devices.get(0).getDeviceGroupName());
		// Also checks the outgoing request by reading the last message sent for GetMediaDeviceList
		// and looking for the service id in it.
		assertTrue(EMSCommunication.lastSent("GetMediaDeviceList").contains("TV-5001"));
	}

	@Test
	public void getMediaDeviceListGivesADeviceWithoutAStartDate() throws Exception {
		BusReplies.use("lines/partial");

		List<Device> devices = TvServiceAPI.getMediaDeviceList(BigInteger.TEN, "TV-5001");

		assertEquals(1, devices.size());
		assertEquals("BOX-78", devices.get(0).getDeviceId());
	}
}
