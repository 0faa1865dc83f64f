/*
 * Checks TariffMigrationAPI with a session whose active subscription is rebuilt before each test.
 * createSalesOrderTariff is checked by the content of the CreateSalesOrder it sends and by the
 * back end error case. getSourceAndTargetPromotions is checked against bundles put in BundleCache
 * together with the "bills" recommendation reply. Each plan is flattened to one string by plan()
 * so that its promotion, line rental, allowances, entertainment flag and core products can be
 * compared at once.
 */
package com.ixvoza.online.eserv.api.tariffmigration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.Allowance;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.tariffmigration.CoreProduct;
import com.ixvoza.online.eserv.tariffmigration.TariffPlan;
import com.tibco.jtc.ems.EMSCommunication;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * A tariff migration ordered through CreateSalesOrder for the line of the portal's session: the new promotion, the
 * service line of the subscription type (DF_SUBSCRIPTIONTYPECONFIG) and the removal of an optional product.
 */
public class TariffMigrationAPITest {

	/**
	 * Resolves "#{sessioncontext}" to the context built in session(); it is rebuilt for each test.
	 */
	private IOnlineUtilities portal;

	/**
	 * Holds one optional product whose ID, 200077, matches the product installed on the active
	 * subscription.
	 */
	private List<AssetBundleProduct> optionalProducts;

	@Before
	public void session() {
		// The installed product and the optional bundle product share ID 200077, so the order is
		// expected to name it.
		InstalledProduct installed = new InstalledProduct();
		installed.setProductID("200077");
		Subscription subscription = new Subscription();
		subscription.setSubscriptionType("Mobile");
		subscription.setInstalledProducts(Collections.singletonList(installed));
		SessionContext sessionContext = new SessionContext();
		sessionContext.setActiveSubscription(subscription);
		portal = mock(IOnlineUtilities.class);
		when(portal.resolveExpression("#{sessioncontext}")).thenReturn(sessionContext);
		BundleProduct bundleProduct = new BundleProduct();
		bundleProduct.setProductID(BigInteger.valueOf(200077));
		AssetBundleProduct optional = new AssetBundleProduct();
		optional.setBundleProduct(bundleProduct);
		optionalProducts = Collections.singletonList(optional);
	}

	@Test
	public void createSalesOrderTariffOrdersTheNewPromotionAndRemovesTheOptionalProduct() throws Exception {
		BusReplies.use("lines");

		assertEquals("SO-2002", TariffMigrationAPI.createSalesOrderTariff("07700900123", "PROMO-9", optionalProducts,
				"3000000091", portal).getSalesOrderID());
		String sent = EMSCommunication.lastSent("CreateSalesOrder");
		assertTrue(sent.contains("TariffMigrationNew"));
		assertTrue(sent.contains("PROMO-9"));
		assertTrue(sent.contains("100001"));
		assertTrue(sent.contains("200077"));
		assertTrue(sent.contains("447700900123"));
	}

	/**
	 * Builds a CORE or other bundle product with an eServ-visible, non-services commercial product
	 * and minimum cardinality 1. order sets the ordering attribute. In the expected plans, core
	 * products come out ascending by it: 300002 (order 2) is listed after 300001 (order 1).
	 */
	private static BundleProduct coreProduct(String path, String productId, String name, int order) {
		Product product = new Product();
		product.setProductID(productId);
		product.setProductName(name);
		product.setOrderingAttributesID(BigInteger.valueOf(order));
		product.setEservVisible(true);
		product.setServicesProduct(Boolean.FALSE);
		BundleProduct bundleProduct = new BundleProduct();
		bundleProduct.setRelationshipType("PRODUCT");
		bundleProduct.setRelationShipPath(path);
		bundleProduct.setMinCardinality(1);
		bundleProduct.setProductID(new BigInteger(productId));
		bundleProduct.setCommercialProduct(product);
		return bundleProduct;
	}

	private static Allowance allowance(String type, String value, String uom) {
		Allowance allowance = new Allowance();
		allowance.setType(type);
		allowance.setValue(value);
		allowance.setUom(uom);
		return allowance;
	}

	/** A bundle of the catalogue, sold and shown for acquisition. */
	private static void catalogue(String bundleId, String charge, List<Allowance> allowances, BundleProduct... products)
			throws Exception {
		// Products are copied into a mutable ArrayList, and the bundle is stored in BundleCache
		// under its ID, so the API finds each plan by bundle ID.
		Bundle bundle = new Bundle(bundleId, bundleId + " plan", null, null,
				new ArrayList<IRelationShip>(Arrays.asList(products)), null, null, "Postpaid", null);
		bundle.setRecurringCharge(new BigDecimal(charge));
		bundle.setAllowances(allowances);
		bundle.setDisplayableAcq(true);
		bundle.setSellableAcq(true);
		ProductSchemaCacheClient.put("BundleCache", bundleId, bundle);
	}

	private static String plan(TariffPlan plan) {
		StringBuilder text = new StringBuilder(plan.getPromotionID() + " " + plan.getLineRental() + " "
				+ plan.getAllowance().getVoice() + "/" + plan.getAllowance().getSms() + "/" + plan.getAllowance().getData()
				+ " " + plan.isDisplayEntertainmentIcons());
		for (CoreProduct product : plan.getCoreProducts()) {
			text.append(" ").append(product.getProductID());
		}
		return text.toString();
	}

	/**
	 * The line's plan T-RED-5 (its two core products installed, its line rental 12.50 on the enriched subscription)
	 * first, then the two plans that GetRecommendedProductList recommends (bills reply: T-RED-20 priority 1, T-RED-10
	 * priority 2, highest first), each with its core products in their order and T-RED-20 with its entertainment.
	 */
	@Test
	public void sourceAndTargetPromotionsGiveTheLinesPlanThenTheRecommendedPlans() throws Exception {
		// "bills" supplies the GetRecommendedProductList reply that recommends T-RED-20 and
		// T-RED-10.
		BusReplies.use("bills");
		// The expected string "500/250/5GB" shows minutes, texts and data matched by type whatever
		// their order, with 5.5 GB shown as 5GB. T-RED-10's 2048 MB likewise shows as 2GB.
		catalogue("T-RED-5", "15.00", Arrays.asList(allowance("UK texts", "250", null),
				allowance("UK minutes", "500", null), allowance("Data", "5.5", "GB")),
				coreProduct("CORE", "300002", "Red data", 2), coreProduct("CORE", "300001", "Red line", 1));
		catalogue("T-RED-10", "10.00", Arrays.asList(allowance("Data", "2048", "MB")),
				coreProduct("CORE", "300010", "Red 10 line", 1));
		// The ENT product 300029 makes T-RED-20 show entertainment icons, but the expected core
		// products list only the two CORE products.
		catalogue("T-RED-20", "20.00", Arrays.asList(allowance("Data", "Unlimited", "GB")),
				coreProduct("CORE", "300022", "Red 20 data", 2), coreProduct("CORE", "300021", "Red 20 line", 1),
				coreProduct("ENT", "300029", "Red 20 TV", 3));
		// The context from session() is changed in place, so the API sees this serial number,
		// bundle and line rental through the same portal.
		SessionContext sessionContext = (SessionContext) portal.resolveExpression("#{sessioncontext}");
		Subscription subscription = sessionContext.getActiveSubscription();
		subscription.setSerialNumber("447700900123");
		subscription.setBundleId("T-RED-5");
		subscription.setIsEnriched(true);
		// T-RED-5's catalogue charge is 15.00, but the expected first plan shows 12.50, taken from
		// this enriched subscription; recommended plans show their catalogue charge.
		subscription.setLineRentalPrice(new BigDecimal("12.50"));
		List<InstalledProduct> installed = new ArrayList<InstalledProduct>();
		for (String productId : Arrays.asList("300002", "300001", "200077")) {
			InstalledProduct product = new InstalledProduct();
			product.setProductID(productId);
			product.setAssetId("AS-" + productId);
			installed.add(product);
		}
		subscription.setInstalledProducts(installed);
		// Both maps are keyed by relationship path (CORE, ENT) and their list values are null.
		Map<String, List<String>> core = Collections.singletonMap("CORE", null);
		Map<String, String> taskflow = new HashMap<String, String>();
		taskflow.put("recommendedProdType", "TARIFF");
		taskflow.put("preferenceName", "UPGRADE_TYPE");
		taskflow.put("preferenceDataTypeCode", "GENERAL");
		taskflow.put("preferenceValue", "INLIFE MIGRATION");

		List<TariffPlan> plans = TariffMigrationAPI.getSourceAndTargetPromotions(core,
				Collections.singletonMap("ENT", (List<String>) null), taskflow, portal);

		// Three plans: the line's own plan first, then T-RED-10 before T-RED-20 as the reply
		// orders them.
		assertEquals(3, plans.size());
		assertEquals("T-RED-5 12.50 500/250/5GB false 300001 300002", plan(plans.get(0)));
		assertEquals("T-RED-10 10.00 null/null/2GB false 300010", plan(plans.get(1)));
		assertEquals("T-RED-20 20.00 null/null/Unlimited true 300021 300022", plan(plans.get(2)));
		// The reason codes of T-RED-20 are the reply's driver names.
		assertEquals(Arrays.asList("DataUsage"), plans.get(2).getReasonCodeList());
		String sent = EMSCommunication.lastSent("GetRecommendedProductList");
		assertTrue(sent.contains("447700900123"));
		assertTrue(sent.contains("T-RED-5"));
		assertTrue(sent.contains("1250.00"));
	}

	@Test(expected = WrapBusinessException.class)
	public void createSalesOrderTariffRefusedByTheBackEndThrows() throws Exception {
		// The error reply set makes CreateSalesOrder fail, which must surface as
		// WrapBusinessException.
		BusReplies.use("lines/errors");

		TariffMigrationAPI.createSalesOrderTariff("07700900123", "PROMO-9", optionalProducts, "3000000091", portal);
	}
}
