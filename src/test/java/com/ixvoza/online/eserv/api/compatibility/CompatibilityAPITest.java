package com.ixvoza.online.eserv.api.compatibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.mock;

import com.ixvoza.online.eserv.basket.SystemInfo;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityRule;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.productcompatiblity.AdjustmentGroupImpexpBc;
import com.ixvoza.online.eserv.productcompatiblity.CompatibilityDetails;
import com.ixvoza.online.eserv.productcompatiblity.ProductCompatibility;
import com.tangosol.net.CacheFactory;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * Compatibility rules of the catalogue (CompatibilityCache, key 1, as the catalogue load leaves them) evaluated by
 * CompatibilityAPI for product lines against a basket in BasketCache.
 */
public class CompatibilityAPITest {

	@AfterClass
	public static void stopCluster() {
		CacheFactory.shutdown();
	}

	@Test
	public void broadbandLineRequiresARouterThatAnEmptyBasketLacks() throws Exception {
		CompatibilityDetails subject = new CompatibilityDetails();
		subject.setProductLine("Broadband");
		CompatibilityDetails object = new CompatibilityDetails();
		object.setProductID(BigInteger.valueOf(3001));
		object.setProductLine("Router");
		ProductCompatibility rule = new ProductCompatibility();
		rule.setRuleID("R1");
		rule.setScope("Projected Asset Cache");
		rule.setRelationShipType("REQUIRES");
		rule.setSubjectCompatibility(subject);
		rule.setObjectCompatibility(object);
		AdjustmentGroupImpexpBc rules = new AdjustmentGroupImpexpBc();
		rules.setCompatibilityID(BigInteger.ONE);
		rules.setProductCompatibilityList(Arrays.asList(rule));
		ProductSchemaCacheClient.put("CompatibilityCache", BigInteger.ONE, rules);
		SystemInfo systemInfo = new SystemInfo();
		systemInfo.setSource("WEB");
		Basket basket = new Basket();
		basket.setSystemInfo(systemInfo);
		ProductSchemaCacheClient.put("BasketCache", "compatibility-basket", basket);

		Map<String, List<CompatibilityRule>> evaluated = CompatibilityAPI.getCompatibilityForPLs(
				Arrays.asList("Broadband", "Mobile"), null, "compatibility-basket", null, mock(IOnlineUtilities.class));

		assertEquals(1, evaluated.size());
		CompatibilityRule broadband = evaluated.get("Broadband").get(0);
		assertEquals("R1", broadband.getRuleID());
		assertFalse(broadband.getCompliance().isCompliant());
	}

	@Test
	public void noProductLinesGiveNoRules() throws Exception {
		assertNull(CompatibilityAPI.getCompatibilityForPLs(Collections.<String>emptyList(), null, "any", null));
	}
}
