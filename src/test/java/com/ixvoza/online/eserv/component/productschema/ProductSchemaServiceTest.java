package com.ixvoza.online.eserv.component.productschema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.when;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.basket.BasketBusinessRule;
import com.ixvoza.online.eserv.PortalSession;
import com.ixvoza.online.eserv.api.compatibility.CompatibilityAPITest;

import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Promotion;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.AvailablePath;
import com.ixvoza.online.eserv.productcatalog.AvailablePaths;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundlePricedProduct;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.DevicePrice;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.OutCome;
import com.ixvoza.online.eserv.productcatalog.Path;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcatalog.ProductBlockingData;
import com.ixvoza.online.eserv.productcatalog.ProductRuleData;
import com.ixvoza.online.eserv.productcatalog.PromotionAvlProducts;
import com.ixvoza.online.eserv.productcatalog.PromotionOptions;
import com.ixvoza.online.eserv.productcatalog.ServiceProduct;
import com.ixvoza.online.eserv.sessioncontextapi.LoggedInSession;
import com.tangosol.net.CacheFactory;
import com.tibco.jtc.ems.EMSCommunication;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * Catalogue products read by ProductSchemaService from ProductCache in this JVM's Coherence, through the catalogue
 * chain PRODUCTLIST_CHAIN.
 */
public class ProductSchemaServiceTest {

	@AfterClass
	public static void stopCluster() {
		CacheFactory.shutdown();
	}

	private static Product product(String id, String productClass) {
		Product product = new Product();
		product.setProductID(id);
		product.setProductClass(productClass);
		product.setServicesProduct(Boolean.FALSE);
		return product;
	}

	@Test
	public void productsByIdComeFromTheProductCache() throws Exception {
		ProductSchemaCacheClient.put("ProductCache", "2001", product("2001", "Handset"));
		ProductSchemaCacheClient.put("ProductCache", "2002", product("2002", "SIM"));
		ProductSchemaCacheClient.put("ProductCache", "2003", product("2003", "Insurance"));

		List<Product> products = ProductSchemaService.getProductsById(Arrays.asList("2001", "2002", "2009"));

		Set<String> classes = new TreeSet<String>();
		for (Product product : products) {
			classes.add(product.getProductID() + ":" + product.getProductClass());
		}
		assertEquals("[2001:Handset, 2002:SIM]", classes.toString());
	}

	@Test
	public void bundlesOfAProductLineComeFromTheBundleCache() throws Exception {
		ProductSchemaCacheClient.put("BundleCache", "120001",
				new Bundle("120001", "Home 50", null, null, null, null, null, "Postpaid", Arrays.asList("Broadband")));
		ProductSchemaCacheClient.put("BundleCache", "120002",
				new Bundle("120002", "Red 4GB", null, null, null, null, null, "Prepaid", Arrays.asList("Mobile")));

		List<Bundle> bundles = ProductSchemaService.getCommercialBundlesByLines(Arrays.asList("Broadband"));

		assertEquals(1, bundles.size());
		assertEquals("120001", bundles.get(0).getID());
	}

	@Test(expected = ProductSchemaException.class)
	public void emptyBundleIdIsRefused() throws Exception {
		ProductSchemaService.getCommercialBundle("");
	}

	private static Path path(String promotionId, String productLine) {
		Path path = new Path();
		path.setPromotionID(new BigInteger(promotionId));
		path.setPromotionProductLine(productLine);
		return path;
	}

	@Test
	public void packageOptionsOfAPromotionForTheOwnersSubscriptions() throws Exception {
		BusReplies.use("schema");
		Bundle held = new Bundle("140001", "Red 2GB", null, null, null, null, null, "Postpaid", null);
		held.setSellableAcq(true);
		held.setSellableRet(true);
		held.setUpgradePaths(Arrays.asList(path("140002", "Mobile")));
		held.setMigrationPaths(Arrays.asList(path("140002", "Mobile")));
		ProductSchemaCacheClient.put("BundleCache", "140001", held);
		ServiceProduct service = new ServiceProduct();
		service.setId(BigInteger.valueOf(5001));
		Bundle offered = new Bundle("140002", "Red 8GB", null, null, null, null, null, "Postpaid", null);
		offered.setSellableAcq(true);
		offered.setServiceProducts(Arrays.asList(service));
		offered.setUpgradePaths(Arrays.asList(path("140001", "MOBILE")));
		offered.setMigrationPaths(Arrays.asList(path("140002", "Mobile")));
		ProductSchemaCacheClient.put("BundleCache", "140002", offered);
		SessionContext sessionContext = LoggedInSession.build();
		Subscription subscription = sessionContext.getActiveSubscription();
		subscription.setRootID("5001");
		subscription.setBundleId("140001");
		subscription.setSubscriptionType("Mobile");
		PortalSession.open(sessionContext);

		PromotionOptions options = PackageCTAService.findPackageOptions("140002", null);

		assertTrue(options.getAcquisition());
		assertEquals(Arrays.asList(subscription), options.getUpgradeable());
		assertEquals(Arrays.asList(subscription), options.getTariffMigratable());
		assertTrue(options.getPreToPostMigratable().isEmpty());
		assertTrue(EMSCommunication.lastSent("CheckRetentionEligibility").contains(">447700900001<"));
	}

	private static BundleProduct bundleProduct(String id, String path, String subClass) {
		BundleProduct bundleProduct = new BundleProduct();
		bundleProduct.setCommercialProduct(product(id, "Extra"));
		bundleProduct.getCommercialProduct().setProductSubClass(subClass);
		bundleProduct.setRelationShipPath(path);
		return bundleProduct;
	}

	@Test
	public void productsOfTheActiveLineAreFilteredByRelationshipPathAndSubClass() throws Exception {
		ProductSchemaCacheClient.put("BundleCache", "150001", new Bundle("150001", "Red 2GB", null, null,
				new ArrayList<IRelationShip>(Arrays.asList(bundleProduct("4101", "Mobile&&Extras", "Roaming"),
						bundleProduct("4102", "Mobile&&Insurance", "Roaming"), bundleProduct("4103", "Mobile&&Extras", "Data"))),
				null, null, "Postpaid", null));
		SessionContext sessionContext = LoggedInSession.build();
		sessionContext.getActiveSubscription().setBundleId("150001");
		PortalSession.open(sessionContext);
		Map<String, List<String>> configuration = new HashMap<String, List<String>>();
		configuration.put("MOBILE.EXTRAS", Arrays.asList("ROAMING"));

		List<AssetBundleProduct> products = ProductSchemaService.getProductsByRN(configuration);

		assertEquals(1, products.size());
		assertEquals("4101", products.get(0).getBundleProduct().getCommercialProduct().getProductID());
	}

	@Test
	public void productEligibilityOfTheActiveLineAsksTheBus() throws Exception {
		BusReplies.use("schema");
		SessionContext sessionContext = LoggedInSession.build();
		sessionContext.getActiveSubscription().setSerialNumber("07700900001");
		PortalSession.open(sessionContext);

		assertEquals("SUCCESS", ProductSchemaService.checkProductEligibility("TV-1"));
		assertEquals("FAILURE", ProductSchemaService.checkProductEligibility("TV-2"));
		assertTrue(EMSCommunication.lastSent("CheckProductEligibility").contains(">447700900001<"));
	}

	private static Product inCache(String id, String productClass, String line, boolean device) throws Exception {
		Product product = product(id, productClass);
		product.setProductLineList(Arrays.asList(line));
		product.setDeviceproduct(device);
		ProductSchemaCacheClient.put("ProductCache", id, product);
		return product;
	}

	private static DevicePrice price(String id, String line, String net, String vat, String gross) {
		return new DevicePrice(new BigInteger(id), new BigDecimal(net), new BigDecimal(gross), new BigDecimal(vat), line);
	}

	private static String prices(List<BundlePricedProduct> priced) {
		Set<String> prices = new TreeSet<String>();
		for (BundlePricedProduct product : priced) {
			prices.add(product.getProductID() + ":" + product.getLine() + ":" + product.getPriceNet() + "+"
					+ product.getPriceVAT() + "=" + product.getPriceGross());
		}
		return prices.toString();
	}

	@Test
	public void devicePricesOfABundleForTheLineDevicesPreferTheLinePrice() throws Exception {
		inCache("6101", "Handset", "Handsets", true);
		inCache("6102", "Handset", "Handsets", true);
		inCache("6103", "Tablet", "Tablets", true);
		inCache("6104", "Case", "Handsets", false);
		ProductSchemaCacheClient.put("PlanFirstPriceNamedCache", "160001", new ArrayList<DevicePrice>(Arrays.asList(
				price("6101", "", "10", "2", "12"), price("6101", "Handsets", "20", "4", "24"),
				price("6102", "Handsets", "30", "6", "36"), price("6103", "Tablets", "40", "8", "48"),
				price("6104", "Handsets", "5", "1", "6"))));

		assertEquals("[6101:Handsets:20.0+4.0=24.0, 6102:Handsets:30.0+6.0=36.0]",
				prices(ProductSchemaService.getBundleProductPrice("160001", "Handsets")));
		assertEquals("[6102:Handsets:30.0+6.0=36.0]",
				prices(ProductSchemaService.getBundleProductPrice("160001", "Handsets", Arrays.asList("6102", "6103"))));
	}

	@Test
	public void allDeliveryOptionsAreTheSellableDeliveryCharges() throws Exception {
		for (String id : Arrays.asList("4201", "4202", "4203", "4204")) {
			Product product = product(id, "4203".equals(id) ? "Handset" : "Delivery Charge");
			product.setProductLineList(Arrays.asList("Delivery Options"));
			product.setDisplayableAcq(true);
			product.setDisplayableRet(true);
			product.setEservOrderEligible(!"4202".equals(id));
			product.setSellableRet(true);
			ProductSchemaCacheClient.put("ProductCache", id, product);
		}

		OutCome outcome = ProductSchemaService.getAllDeliveryOptions();

		Set<String> ids = new TreeSet<String>();
		for (Object option : outcome.getListObject()) {
			ids.add(((Product) option).getProductID());
		}
		assertEquals("Success", outcome.getStatus());
		assertEquals("[4201, 4204]", ids.toString());
	}

	@Test
	public void basketBusinessRulesAreTheNamedRulesHeld() throws Exception {
		BasketBusinessRule maxHandsets = new BasketBusinessRule();
		BasketBusinessRule oneSim = new BasketBusinessRule();
		ProductSchemaCacheClient.put("BusinessRulesNamedCache", "MAX_HANDSETS", maxHandsets);
		ProductSchemaCacheClient.put("BusinessRulesNamedCache", "ONE_SIM", oneSim);
		ProductSchemaCacheClient.put("BusinessRulesNamedCache", "NO_TV", new BasketBusinessRule());

		List<BasketBusinessRule> rules = ProductSchemaService.getBasketBusinesRulesList(
				Arrays.asList("ONE_SIM", "UNKNOWN", "MAX_HANDSETS", "ONE_SIM"));

		assertEquals(2, rules.size());
		assertEquals(3, ProductSchemaService.getBasketBusinesRulesList(null).size());
	}

	private static Path path(String promotionId, String penalty, String proratePlan) {
		Path path = path(promotionId, "Mobile");
		path.setPenalty(new BigDecimal(penalty));
		path.setProratePlan(proratePlan);
		path.setDuration("24");
		return path;
	}

	@Test
	public void availablePathsOfTheActiveSubscriptionCarryTheirPenalties() throws Exception {
		Bundle held = new Bundle("170001", "Red 2GB", null, null, null, null, null, "Postpaid", null);
		held.setMigrationPaths(Arrays.asList(path("170002", "30.50", null), path("170003", "0", "PLAN_A")));
		held.setUpgradePaths(Arrays.asList(path("170004", "45", "PLAN_A")));
		held.setPreToPostPaths(Arrays.asList(path("170005", "0", null)));
		ProductSchemaCacheClient.put("BundleCache", "170001", held);
		SessionContext sessionContext = LoggedInSession.build();
		Subscription subscription = sessionContext.getActiveSubscription();
		subscription.setSubscriptionID("SUB-17");
		subscription.setBundleId("170001");
		subscription.setCommitmentEndDate(new Date(System.currentTimeMillis() + 86400000L));
		IOnlineUtilities portal = PortalSession.open(sessionContext);

		AvailablePaths paths = ProductSchemaService.getAvailablePaths("sub-17", portal);

		List<String> found = new ArrayList<String>();
		for (AvailablePath path : paths.getAvailablePathList()) {
			found.add(path.getType() + ":" + path.getTargetPromotionID() + ":" + path.getPenalty());
		}
		assertEquals(170001, paths.getCurrentPromotionId());
		assertEquals(Arrays.asList("MigrationPath:170002:30.50", "MigrationPath:170003:0", "UpgradePath:170004:0",
				"PreToPostPath:170005:0"), found);
	}

	private static BundleProduct extra(String id, int maxCardinality) {
		BundleProduct extra = bundleProduct(id, "Mobile&&Extras", "Roaming");
		extra.setProductID(new BigInteger(id));
		extra.setRelationshipID("R" + id);
		extra.setRelationshipName("Extras");
		extra.setRelationshipType("PRODUCT");
		extra.setMaxCardinality(maxCardinality);
		extra.setRelationshipLevel("3");
		return extra;
	}

	private static Subscription holding(String serialNumber, String... productIds) {
		Subscription subscription = new Subscription();
		subscription.setSerialNumber(serialNumber);
		List<InstalledProduct> installed = new ArrayList<InstalledProduct>();
		for (String productId : productIds) {
			InstalledProduct product = new InstalledProduct();
			product.setProductID(productId);
			product.setAssetId(serialNumber + "-" + installed.size());
			product.setName("5109".equals(productId) ? "Insurance" : "Extra");
			installed.add(product);
		}
		subscription.setInstalledProducts(installed);
		return subscription;
	}

	/**
	 * Per subscription of the promotion: the hub 2301 is blocked by its compatibility rule (it requires the router 3001,
	 * which the account lacks), an extra once the subscription holds its maximum, and the level 4 extra under Insurance while
	 * the subscription holds no Insurance product.
	 */
	@Test
	public void accountProductsAreBlockedPerSubscriptionByCompatibilityCardinalityAndParent() throws Exception {
		BundleProduct underInsurance = extra("5104", 1);
		underInsurance.setRelationShipPath("Mobile&&Insurance");
		underInsurance.setRelationshipLevel("4");
		ProductSchemaCacheClient.put("BundleCache", "180001", new Bundle("180001", "Red Family", null, null,
				new ArrayList<IRelationShip>(Arrays.asList(extra("5101", 1), extra("5102", 2), extra("2301", 1), underInsurance)),
				null, null, "Postpaid", null));
		CompatibilityAPITest.broadbandRequiresRouter();
		Promotion promotion = new Promotion();
		promotion.setPromotionProductId("180001");
		promotion.setAssociatedSubscriptions(new ArrayList<Subscription>(Arrays.asList(
				holding("447700900011", "5101", "5102"), holding("447700900012", "5102", "5102", "5109"))));
		SessionContext sessionContext = LoggedInSession.build();
		sessionContext.getActiveAccount().setPromotionList(new ArrayList<Promotion>(Arrays.asList(promotion)));
		sessionContext.getActiveSubscription().getInstalledProducts().clear();
		sessionContext.getPendingOrderMap().put("ACC-1", new ArrayList<Object>());
		IOnlineUtilities portal = PortalSession.open(sessionContext);
		when(portal.isAuthenticated()).thenReturn(true);

		List<PromotionAvlProducts> available = ProductSchemaService.getAccountAvailableProductList(
				new HashMap<String, Map<String, List<String>>>(), portal);

		List<String> blocked = new ArrayList<String>();
		for (PromotionAvlProducts products : available) {
			Set<String> ofSubscription = new TreeSet<String>();
			for (ProductRuleData ruleData : products.getProductRuleData()) {
				ProductBlockingData blocking = ruleData.getProductBlockingData();
				ofSubscription.add(ruleData.getBundleProduct().getRelationShip().getProductID()
						+ (blocking == null ? "" : ":" + blocking.getReason() + ":" + blocking.getUnblockingaction()));
			}
			blocked.add(products.getSubscription().getSerialNumber() + ofSubscription);
		}
		assertEquals(Arrays.asList("447700900011[2301:Compatability:ADD, 5101:Cardinality:REMOVE, 5102, 5104:ParentProduct:ADD]",
				"447700900012[2301:Compatability:ADD, 5101, 5102:Cardinality:REMOVE, 5104]"), blocked);
	}

	@Test(expected = ProductSchemaException.class)
	public void packageOptionsNeedAPromotion() throws Exception {
		PackageCTAService.findPackageOptions("", null);
	}
}
