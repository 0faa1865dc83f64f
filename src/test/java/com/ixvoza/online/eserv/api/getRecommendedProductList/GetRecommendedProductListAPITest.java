/*
 * Checks GetRecommendedProductListAPI against the canned "bills" replies. A helper fills a fixed
 * TARIFF upgrade request that differs only by serial number. The valid request's reply is read for
 * item order, the recommended flags and the drivers, and the sent message for the number format.
 * An empty serial number is expected to be refused with WrapBusinessException.
 */
package com.ixvoza.online.eserv.api.getRecommendedProductList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.getRecommendedProductList.GetRecommendedProductListRequest;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.ItemReferenceDTO;
import com.tibco.jtc.ems.EMSCommunication;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The tariffs recommended for an upgrade, from a GetRecommendedProductList reply.
 */
public class GetRecommendedProductListAPITest {

	@BeforeClass
	public static void replies() throws Exception {
		BusReplies.use("bills");
	}

	/**
	 * Every field except the serial number is fixed, so the two tests differ only in that one
	 * input.
	 */
	private static GetRecommendedProductListRequest request(String serialNumber) {
		GetRecommendedProductListRequest request = new GetRecommendedProductListRequest();
		request.setSerialNumber(serialNumber);
		request.setRecommendedProductType("TARIFF");
		request.setPreferenceName("UPGRADE_TYPE");
		request.setPreferenceDataTypecode("GENERAL");
		request.setPreferenceValue("INLIFE MIGRATION");
		request.setPromotionId("T-RED-10");
		request.setTypeCode("Promotion");
		request.setPromotionAmount(new BigDecimal("10.00"));
		return request;
	}

	@Test
	public void getRecommendedProductListGivesTheTariffsInTheirOrder() throws Exception {
		List<ItemReferenceDTO> items = GetRecommendedProductListAPI.getRecommendedProductList(request("07700900123"))
				.getProductListResponse().getItemReference();

		// Items keep the reply's order: the first is T-RED-20, recommended with driver DataUsage,
		// and the second is not recommended.
		assertEquals(2, items.size());
		assertEquals("T-RED-20", items.get(0).getItemIdentification().getApplicationObjectKey().getIdentification());
		assertTrue(items.get(0).getCustom().getRecommendation().isIsRecommended());
		assertEquals("DataUsage", items.get(0).getCustom().getRecommendation().getDriversList().get(0).getName());
		assertFalse(items.get(1).getCustom().getRecommendation().isIsRecommended());
		// The number is expected to go out in international form: 07700900123 is sent as
		// 447700900123.
		assertTrue(EMSCommunication.lastSent("GetRecommendedProductList").contains("447700900123"));
	}

	@Test(expected = WrapBusinessException.class)
	public void noSerialNumberIsRefused() throws Exception {
		// An empty serial number must throw before any reply is used.
		GetRecommendedProductListAPI.getRecommendedProductList(request(""));
	}
}
