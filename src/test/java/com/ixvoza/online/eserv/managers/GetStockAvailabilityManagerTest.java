/*
 * Sends a stock request for two product ids and a source id, then converts the basket reply into
 * stock levels. It checks both the request text and the levels. A blank source id makes the
 * manager return null.
 */
package com.ixvoza.online.eserv.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.helper.GetStockAvailabilityHelper;
import com.ixvoza.online.eserv.productStockLevel.ProductStockLevel;
import com.tibco.jtc.ems.EMSCommunication;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Stock levels of products, asked of the bus (GetStockAvailabilityService) and answered from replies/basket.
 */
public class GetStockAvailabilityManagerTest {

	@Test
	public void stockLevelsOfTheAskedProductsComeBack() throws Exception {
		BusReplies.use("basket");

		// The ids go out as 000123 and 000124 but come back as 123 and 124, without their leading
		// zeros.
		List<ProductStockLevel> levels = GetStockAvailabilityHelper.convertResponseDTOTOStockLevelList(
				GetStockAvailabilityManager.getStockAvailabilityByListOfProducts(Arrays.asList("000123", "000124"), "WEB01"));

		String sent = EMSCommunication.lastSent("GetStockAvailability");
		assertTrue(sent, sent.contains("000124") && sent.contains("WEB01"));
		// Levels are read by index, so they keep the order of the reply.
		assertEquals("123", levels.get(0).getProductID());
		// The first product can be pre-ordered up to 25; the second has 40 in stock and cannot be
		// pre-ordered.
		assertTrue(levels.get(0).isPreOrderable());
		assertEquals(25, levels.get(0).getPreOrderableLimit());
		assertEquals("124", levels.get(1).getProductID());
		assertEquals(40, levels.get(1).getQuantity());
		assertFalse(levels.get(1).isPreOrderable());
	}

	@Test
	public void noSourceIdMakesNoCall() throws Exception {
		// A single space counts as no source id, so the result is null.
		assertNull(GetStockAvailabilityManager.getStockAvailabilityByListOfProducts(Arrays.asList("000123"), " "));
	}
}
