/*
 * Exercises ProductSchemaService and PackageCTAService over catalogue data that the tests write
 * into Coherence named caches through ProductSchemaCacheClient: products, bundles, stock levels,
 * bundle device prices and basket rules. Helper builders make products, bundle products, class
 * relations, bundles and subscriptions. line() and LoggedInSession.build give PortalSession.open a
 * session whose active subscription several service calls are expected to use. Cache keys are
 * shared between tests (3001 to 3004, bundles 170001 and 180001 among others), so a test writes
 * the entries it needs before calling the service, overwriting what an earlier test left.
 * Bus-backed calls use reply sets chosen with BusReplies.use, and the cluster is shut down after
 * the class.
 */
package com.ixvoza.online.eserv.component.productschema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.when;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.basket.BasketBusinessRule;
import com.ixvoza.online.eserv.PortalSession;
import com.ixvoza.online.eserv.api.compatibility.CompatibilityAPITest;

import com.ixvoza.online.eserv.constants.ProductSchemaConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.OptionClass;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Promotion;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AssetBundle;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.AvailablePath;
import com.ixvoza.online.eserv.productcatalog.AvailablePaths;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundlePricedProduct;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.ClassRelation;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.DevicePrice;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.OutCome;
import com.ixvoza.online.eserv.productcatalog.Path;
import com.ixvoza.online.eserv.productStockLevel.ProductStockLevel;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcatalog.ProductAdditionalData;
import com.ixvoza.online.eserv.productcatalog.ProductAvailability;
import com.ixvoza.online.eserv.productcatalog.ProductBlockingData;
import com.ixvoza.online.eserv.productcatalog.ProductRuleData;
import com.ixvoza.online.eserv.productcatalog.PromotionAvlProducts;
import com.ixvoza.online.eserv.productcatalog.PromotionOptions;
import com.ixvoza.online.eserv.productcatalog.ServiceProduct;
import com.ixvoza.online.eserv.productcompatiblity.CompatibilityDetails;
import com.ixvoza.online.eserv.productcompatiblity.ProductCompatibility;
import com.ixvoza.online.eserv.sessioncontextapi.LoggedInSession;
import com.ixvoza.online.eserv.utility.GAAPLUtility;
import com.tangosol.net.CacheFactory;
import com.tibco.jtc.ems.EMSCommunication;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * Catalogue products read by ProductSchemaService from BundleCache and ProductCache in this JVM's Coherence, through
 * the catalogue chains of settings/ECARE_PRODCATALOGUE_CHAIN_CONF.xml.
 */
public class ProductSchemaServiceTest {

	/**
	 * Runs once after the class, stopping the Coherence node that the cache puts started in this
	 * JVM.
	 */
	@AfterClass
	public static void stopCluster() {
		CacheFactory.shutdown();
	}

	/**
	 * Base product with the services flag set to FALSE; the builders below start from it.
	 */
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

		// 2009 is not in the cache and 2003 is not asked for, so two products are expected; the
		// sorted set makes the check independent of return order.
		List<Product> products = ProductSchemaService.getProductsById(Arrays.asList("2001", "2002", "2009"));

		Set<String> classes = new TreeSet<String>();
		for (Product product : products) {
			classes.add(product.getProductID() + ":" + product.getProductClass());
		}
		assertEquals("[2001:Handset, 2002:SIM]", classes.toString());
	}

	@Test
	public void aProductWithoutServiceOrSalesExpiredFlagsGoesThroughTheProductCache() throws Exception {
		Product product = new Product();
		product.setProductID("2004");
		product.setProductClass("Handset");
		// Unlike product(), no services flag is set, and the availability gets a date with the
		// other two arguments null; the product is expected to come back with salesExpired reading
		// FALSE.
		product.setProductAvailability(new ProductAvailability(new Date(), null, null));
		ProductSchemaCacheClient.put("ProductCache", "2004", product);

		Product read = ProductSchemaService.getProductsById(Arrays.asList("2004")).get(0);
		assertEquals("Handset", read.getProductClass());
		assertEquals(Boolean.FALSE, read.getProductAvailability().getSalesExpired());
	}

	/** Puts a handset into ProductCache (GetStockAvailabilityTest uses it too). */
	public static void device(String id, boolean sellableRet, boolean sellableAcq, boolean device, boolean salesExpired)
			throws Exception {
		Product product = product(id, "Handset");
		// sellableAcq is stored through setEservOrderEligible.
		product.setSellableRet(sellableRet);
		product.setEservOrderEligible(sellableAcq);
		product.setDeviceproduct(device);
		ProductAvailability availability = new ProductAvailability();
		availability.setSalesExpired(salesExpired);
		product.setProductAvailability(availability);
		ProductSchemaCacheClient.put("ProductCache", id, product);
	}

	@Test
	public void saleableHardwareIsTheSellableDevicesStillOnSale() throws Exception {
		// 3001 has only sellableRet, 3002 only sellableAcq, 3003 is not a device, 3004 is
		// sales-expired and 3005 has neither flag, so [3001, 3002] is expected.
		device("3001", true, false, true, false);
		device("3002", false, true, true, false);
		device("3003", true, true, false, false);
		device("3004", true, true, true, true);
		device("3005", false, false, true, false);

		Set<String> ids = new TreeSet<String>();
		for (Product product : ProductSchemaService.getSaleableHardwareProducts()) {
			ids.add(product.getProductID());
		}
		assertEquals("[3001, 3002]", ids.toString());
	}

	/**
	 * Stock entries are keyed by product ID in ProductStockLevelCache.
	 */
	private static void stock(String id, int quantity, boolean preOrderable) throws Exception {
		ProductStockLevel level = new ProductStockLevel();
		level.setProductID(id);
		level.setQuantity(quantity);
		level.setPreOrderable(preOrderable);
		ProductSchemaCacheClient.put("ProductStockLevelCache", id, level);
	}

	@Test
	public void stockLevelsOfTheAskedProductsComeFromTheStockLevelCache() throws Exception {
		stock("3101", 12, false);
		stock("3102", 0, true);
		stock("3103", 7, false);

		Map<String, ProductStockLevel> levels = new HashMap<String, ProductStockLevel>();
		// 3102 is asked for twice and 3109 has no entry. Collecting into a map keyed by ID hides
		// whether 3102 comes back twice, so the test checks the key set and the values.
		for (ProductStockLevel level : ProductSchemaService.getStockLevel(Arrays.asList("3102", "3101", "3102", "3109"))) {
			levels.put(level.getProductID(), level);
		}
		assertEquals(new TreeSet<String>(Arrays.asList("3101", "3102")), levels.keySet());
		assertEquals(12, levels.get("3101").getQuantity());
		assertEquals(0, levels.get("3102").getQuantity());
		// A zero-quantity entry is still returned, and it reads as pre-orderable.
		assertTrue(levels.get("3102").isPreOrderable());
	}

	@Test
	public void bundlesOfAProductLineComeFromTheBundleCache() throws Exception {
		// The Bundle constructor takes the ID, the name, the composition in fifth place, the type
		// and the product lines last; of the two bundles, only 120001 is on the Broadband line.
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
		// An empty bundle ID is expected to throw ProductSchemaException.
		ProductSchemaService.getCommercialBundle("");
	}

	/**
	 * Overload that writes a handset with a device flag and any number of product lines. It also
	 * writes IDs 3001 to 3004, replacing the entries of the other overload.
	 */
	private static void device(String id, boolean device, String... lines) throws Exception {
		Product product = product(id, "Handset");
		product.setDeviceproduct(device);
		product.setProductLineList(Arrays.asList(lines));
		ProductSchemaCacheClient.put("ProductCache", id, product);
	}

	@Test
	public void hardwareOfALineIsItsDeviceProducts() throws Exception {
		// 3002 is not a device and 3003 is on Tablets alone, while 3004 lists Phones among two
		// lines, so [3001, 3004] is expected.
		device("3001", true, "Phones");
		device("3002", false, "Phones");
		device("3003", true, "Tablets");
		device("3004", true, "Tablets", "Phones");

		List<Product> products = ProductSchemaService.getHardwareProdsByline("Phones");

		Set<String> ids = new TreeSet<String>();
		for (Product product : products) {
			ids.add(product.getProductID());
		}
		assertEquals("[3001, 3004]", ids.toString());
	}

	/**
	 * Builds a bundle product whose relationship ID is "R-" plus the ID and whose commercial
	 * product takes the relationship name as its class. The ordering attributes ID is the ID
	 * modulo 100, so 5001 gives 1, and the maximum cardinality is 1.
	 */
	private static BundleProduct bundleProduct(long id, String name, String level, String path, String parent) {
		BundleProduct bundleProduct = new BundleProduct();
		bundleProduct.setRelationshipID("R-" + id);
		bundleProduct.setParentRelationshipID(parent);
		bundleProduct.setProductID(BigInteger.valueOf(id));
		bundleProduct.setRelationshipName(name);
		bundleProduct.setRelationshipType("PRODUCT");
		bundleProduct.setRelationshipLevel(level);
		bundleProduct.setRelationShipPath(path);
		bundleProduct.setMaxCardinality(1);
		Product product = product(String.valueOf(id), name);
		product.setEservVisible(true);
		product.setProductSubClass("Core");
		product.setProductEligible(true);
		product.setOrderingAttributesID(BigInteger.valueOf(id % 100));
		bundleProduct.setCommercialProduct(product);
		return bundleProduct;
	}

	/**
	 * Class relations sit at level 2 with type CLASS; bundle products point at one through
	 * setParentRelationshipID.
	 */
	private static ClassRelation classRelation(String id, String name, int maxCardinality) {
		ClassRelation classRelation = new ClassRelation();
		classRelation.setRelationshipID(id);
		classRelation.setRelationshipName(name);
		classRelation.setRelationshipType("CLASS");
		classRelation.setRelationshipLevel("2");
		classRelation.setMaxCardinality(maxCardinality);
		return classRelation;
	}

	/**
	 * Postpaid bundle named "Red " plus its ID, with the given relations copied into a mutable
	 * list and no product lines.
	 */
	private static void bundle(String id, IRelationShip... composition) throws Exception {
		ProductSchemaCacheClient.put("BundleCache", id, new Bundle(id, "Red " + id, null, null,
				new ArrayList<IRelationShip>(Arrays.asList(composition)), null, null, "Postpaid", null));
	}

	/**
	 * The asset ID is "A-" plus the product ID.
	 */
	private static InstalledProduct installed(String id, String name) {
		InstalledProduct installed = new InstalledProduct();
		installed.setProductID(id);
		installed.setAssetId("A-" + id);
		installed.setName(name);
		return installed;
	}

	/** The portal's session: its active subscription, of type Mobile, holds the installed products of a bundle. */
	private static Subscription line(String bundleId, InstalledProduct... installed) throws Exception {
		Subscription subscription = new Subscription();
		subscription.setSerialNumber("447700900014");
		subscription.setSubscriptionType("Mobile");
		subscription.setBundleId(bundleId);
		subscription.setInstalledProducts(new ArrayList<InstalledProduct>(Arrays.asList(installed)));
		SessionContext sessionContext = new SessionContext();
		sessionContext.setActiveSubscription(subscription);
		// The returned IOnlineUtilities is not used here; getAvailablePaths below shows a test
		// passing it on.
		PortalSession.open(sessionContext);
		return subscription;
	}

	/**
	 * Returns the product IDs of the relations as a sorted-set string, for example "[5001, 5002]",
	 * so comparisons ignore order.
	 */
	private static String ids(List<? extends IAssetRelationship> relations) {
		Set<String> ids = new TreeSet<String>();
		for (IAssetRelationship relation : relations) {
			ids.add(String.valueOf(relation.getRelationShip().getProductID()));
		}
		return ids.toString();
	}

	@Test
	public void heldProductsAreTheBundleProductsOfTheInstalledOnesAndCountTheirOptionClass() throws Exception {
		// Bundle 160001 holds core product 5005 at level 2 and class R-EXTRAS, which allows two
		// products and parents 5001, 5002 and 5004 at level 3.
		bundle("160001", bundleProduct(5005, "Core", "2", "Mobile", null), classRelation("R-EXTRAS", "Extras", 2),
				bundleProduct(5001, "Extras", "3", "Mobile&&Extras", "R-EXTRAS"),
				bundleProduct(5002, "Extras", "3", "Mobile&&Extras", "R-EXTRAS"),
				bundleProduct(5004, "Extras", "3", "Mobile&&Extras", "R-EXTRAS"));
		// 5009 is installed but not in the bundle, and 5004 is in the bundle but not installed, so
		// the held list is expected to be [5001, 5002, 5005].
		Subscription subscription = line("160001", installed("5002", "Data"), installed("5009", "Gone"),
				installed("5001", "Roaming"), installed("5005", "Core"));

		List<IAssetRelationship> held = ProductSchemaService.getHeldProductsList(subscription, null);

		assertEquals("[5001, 5002, 5005]", ids(held));
		// The first held entry is an Extras product, not the core 5005.
		assertEquals("Extras", ((AssetBundleProduct) held.get(0)).getBundleProduct().getRelationshipName());
		OptionClass extras = subscription.getOptionClasses().get(0);
		assertEquals(1, subscription.getOptionClasses().size());
		// R-EXTRAS is listed once among the option classes with an asset count of 2, from the
		// installed 5001 and 5002.
		assertEquals("R-EXTRAS:2", extras.getRelationshipId() + ":" + extras.getAssetCount());
	}

	@Test
	public void installedCoreProductsAreThoseOfTheConfiguredClassesThatTheLineHolds() throws Exception {
		// 6001, 6003 and 6004 lie on Mobile&&Core and 6002 on Mobile&&Extras; the line holds 6004,
		// 6002 and 6001.
		bundle("170001", bundleProduct(6001, "Core", "2", "Mobile&&Core", null),
				bundleProduct(6002, "Extras", "2", "Mobile&&Extras", null),
				bundleProduct(6003, "Core", "2", "Mobile&&Core", null),
				bundleProduct(6004, "Core", "2", "Mobile&&Core", null));
		line("170001", installed("6004", "Line rental"), installed("6002", "Roaming"), installed("6001", "Minutes"));
		Map<String, List<String>> coreClasses = new HashMap<String, List<String>>();
		// The key MOBILE.CORE is expected to match the Mobile&&Core path.
		coreClasses.put("MOBILE.CORE", Collections.<String>emptyList());

		AssetBundle core = ProductSchemaService.getInstalledCoreProducts(coreClasses);

		assertEquals("170001", core.getCommercialBundleID());
		// 6003 is on the path but not installed and 6002 is off it, leaving [6001, 6004].
		assertEquals("[6001, 6004]", ids(core.getBundleCompositionList()));
	}

	/**
	 * Core bundle product with an explicit minimum and default cardinality.
	 */
	private static BundleProduct core(long id, String path, int minCardinality, int defaultCardinality) {
		BundleProduct bundleProduct = bundleProduct(id, "Core", "2", path, null);
		bundleProduct.setMinCardinality(minCardinality);
		bundleProduct.setDefaultCardinality(defaultCardinality);
		return bundleProduct;
	}

	/** Bundles 464000 and 464100 to be asked for, 464900 not; the map's key holds the Mobile&&Core path. */
	private static Map<String, List<String>> coreCatalogue() throws Exception {
		// 4641 has min 1, 4642 has default 1, 4643 has neither, and 4644 has both but sits on
		// Mobile&&Extras. 464100 repeats the pattern with 4646 and 4647.
		bundle("464000", core(4641, "Mobile&&Core", 1, 0), core(4642, "Mobile&&Core", 0, 1),
				core(4643, "Mobile&&Core", 0, 0), core(4644, "Mobile&&Extras", 1, 1));
		bundle("464100", core(4646, "Mobile&&Core", 1, 0), core(4647, "Mobile&&Core", 0, 0));
		bundle("464900", core(4649, "Mobile&&Core", 1, 1));
		Map<String, List<String>> configuration = new HashMap<String, List<String>>();
		configuration.put("MOBILE.CORE", Collections.<String>emptyList());
		return configuration;
	}

	/**
	 * Maps each bundle ID to its sorted product IDs in a TreeMap, so the string is ordered by
	 * bundle ID.
	 */
	private static String coreProducts(List<AssetBundle> bundles) {
		Map<String, String> products = new TreeMap<String, String>();
		for (AssetBundle bundle : bundles) {
			products.put(bundle.getCommercialBundleID(), ids(bundle.getBundleCompositionList()));
		}
		return products.toString();
	}

	@Test
	public void coreProductsOfEachAskedBundleHaveCardinalityOneOnTheConfiguredPaths() throws Exception {
		Map<String, List<String>> configuration = coreCatalogue();

		List<AssetBundle> bundles = ProductSchemaService.getCoreProductList(configuration, Arrays.asList("464000", "464100"));

		// Only products on the core path with min or default cardinality 1 are expected: 4643 and
		// 4647 have neither, 4644 is off the path, and 464900 was not asked for.
		assertEquals("{464000=[4641, 4642], 464100=[4646]}", coreProducts(bundles));
	}

	@Test
	public void allCoreProductsOfTheBundleAreThoseOnTheConfiguredPaths() throws Exception {
		Map<String, List<String>> configuration = coreCatalogue();

		// Without the cardinality condition, 4643 is included too, while 4644 stays out because of
		// its path.
		assertEquals("{464000=[4641, 4642, 4643]}", coreProducts(ProductSchemaService.getAllCoreProductList(configuration, "464000")));
	}

	/**
	 * Formats entries such as "8002 blocked by 8001 REMOVE x0", or just "8001 x1" when the product
	 * is not blocked; the count is the asset count of the additional data.
	 */
	private static String blocking(IAssetRelationship relation) {
		ProductAdditionalData data = ((AssetBundleProduct) relation).getProductAdditionalData();
		return relation.getRelationShip().getProductID() + (data.isProductBlocked()
				? " blocked by " + data.getBlockingProduct() + " " + data.getUnblockingAction() : "")
				+ " x" + data.getAssetCount();
	}

	/** The product classes of the shipped GAAPL_ProductConfig, as the portal reads them; bars offer only removal. */
	@Test
	public void availableProductsOfTheLineAreBlockedByCardinalityAndMissingParents() throws Exception {
		// The compatibility rules come from CompatibilityAPITest's setup, here with no extra
		// rules.
		CompatibilityAPITest.broadbandRequiresRouter();
		BundleProduct[] bars = {bundleProduct(8007, "Premium", "3", "Mobile Phone Service&&Single Bars&&Premium", null),
				bundleProduct(8006, "International", "3", "Mobile Phone Service&&Single Bars&&International", null)};
		for (BundleProduct bar : bars) {
			// The bars get the sub class "Calls and Minutes" instead of the builder's Core.
			bar.getCommercialProduct().setProductSubClass("Calls and Minutes");
		}
		// Class R-EXTRAS allows one product and parents 8001 and 8002; Spotify 8004 sits under
		// Music 8005, and 8003 is on a Tv path.
		bundle("180001", classRelation("R-EXTRAS", "Extras", 1),
				bundleProduct(8005, "Music", "2", "Mobile Phone Service&&Extras&&Music", null),
				bundleProduct(8004, "Spotify", "4", "Mobile Phone Service&&Music&&Spotify", null),
				bundleProduct(8003, "Extras", "3", "Tv&&Extras&&Roaming", null),
				bundleProduct(8002, "Extras", "3", "Mobile Phone Service&&Extras&&Roaming", "R-EXTRAS"),
				bundleProduct(8001, "Extras", "3", "Mobile Phone Service&&Extras&&Roaming", "R-EXTRAS"), bars[0], bars[1]);
		// The line holds the extra 8001 and the bar 8006.
		Subscription subscription = line("180001", installed("8001", "Roaming"), installed("8006", "International"));

		List<IAssetRelationship> available = ProductSchemaService.getAvailableProducts(subscription,
				GAAPLUtility.getRelationNameConfigData("PRODUCT-CLASSES"));

		List<String> products = new ArrayList<String>();
		for (IAssetRelationship relation : available) {
			products.add(relation instanceof AssetBundleProduct ? blocking(relation)
					: relation.getRelationShip().getRelationshipID());
		}
		// The list is asserted in this order. 8002 is blocked by 8001, which fills the one-product
		// class; Spotify needs Music added; the held bar 8006 offers removal of itself; and the
		// class relation appears by its relationship ID. 8003 and the unheld bar 8007 are absent.
		assertEquals(Arrays.asList("8001 x1", "8002 blocked by 8001 REMOVE x0", "8004 blocked by 8005 ADD x0", "8005 x0",
				"8006 blocked by 8006 REMOVE x1", "R-EXTRAS"), products);
	}

	/**
	 * Compatibility rule from a subject product to an object product or, when objectId is null, to
	 * an object product line.
	 */
	private static ProductCompatibility rule(String subjectId, String type, String objectId, String objectLine) {
		ProductCompatibility rule = new ProductCompatibility();
		rule.setRelationShipType(type);
		rule.setEffectiveStartDate("01/01/2020 00:00:00");
		rule.setSubjectCompatibility(new CompatibilityDetails());
		rule.getSubjectCompatibility().setProductID(new BigInteger(subjectId));
		rule.setObjectCompatibility(new CompatibilityDetails());
		rule.getObjectCompatibility().setProductID(null == objectId ? null : new BigInteger(objectId));
		rule.getObjectCompatibility().setProductLine(objectLine);
		return rule;
	}

	/**
	 * Sport 9201 excludes the line of the installed box 9202, which the installed Multiroom 9203 requires: removing the
	 * box takes Multiroom with it, also once the blocking rules of the products are cached.
	 */
	@Test
	public void aBlockedProductNamesTheInstalledProductsThatRequireItsBlockingProduct() throws Exception {
		// Sport 9201 excludes the Basic TV line, and Multiroom 9203 requires the box 9202.
		CompatibilityAPITest.broadbandRequiresRouter(rule("9201", "Excludes", null, "Basic TV"), rule("9203", "Requires", "9202", null));
		BundleProduct box = bundleProduct(9202, "Box", "3", "Mobile Phone Service&&Extras&&Box", null);
		// Putting the box on Basic TV makes it the product that blocks Sport.
		box.getCommercialProduct().setProductLineList(Arrays.asList("Basic TV"));
		bundle("192001", bundleProduct(9201, "Sport", "3", "Mobile Phone Service&&Extras&&Sport", null), box,
				bundleProduct(9203, "Multiroom", "3", "Mobile Phone Service&&Extras&&Multiroom", null));
		Subscription subscription = line("192001", installed("9202", "Box"), installed("9203", "Multiroom"));

		List<String> sport = new ArrayList<String>();
		// The second call runs after the first has finished; both must give the same text, with
		// [9203] as the products that require the box.
		for (int call = 0; call < 2; call++) {
			for (IAssetRelationship relation : ProductSchemaService.getAvailableProducts(subscription,
					GAAPLUtility.getRelationNameConfigData("PRODUCT-CLASSES"))) {
				if ("9201".equals(String.valueOf(relation.getRelationShip().getProductID()))) {
					sport.add(blocking(relation) + " "
							+ ((AssetBundleProduct) relation).getProductAdditionalData().getProductRequiresBlockedProductList());
				}
			}
		}
		assertEquals(Arrays.asList("9201 blocked by 9202 REMOVE x0 [9203]", "9201 blocked by 9202 REMOVE x0 [9203]"), sport);
	}

	/** Spotify 9001 needs Music 9002, which needs Media 9003; the line holds none of them. */
	private static void mediaLine() throws Exception {
		// The relationship paths nest Spotify under Music and Music under Media, at levels 6, 4
		// and 2.
		bundle("190001", bundleProduct(9003, "Media", "2", "Mobile&&Media", null),
				bundleProduct(9002, "Music", "4", "Mobile&&Media&&Audio", null),
				bundleProduct(9001, "Spotify", "6", "Mobile&&Media&&Audio&&Music", null));
		// 9100 is installed but not in the bundle, so none of the media products is held.
		line("190001", installed("9100", "Roaming"));
	}

	/**
	 * Builds a blocked asset whose unblocking action is to ADD the named product.
	 */
	private static AssetBundleProduct blockedBy(BundleProduct bundleProduct, String blockingProduct) {
		AssetBundleProduct blocked = new AssetBundleProduct();
		blocked.setBundleProduct(bundleProduct);
		blocked.getProductAdditionalData().setProductBlocked(true);
		blocked.getProductAdditionalData().setBlockingProduct(blockingProduct);
		blocked.getProductAdditionalData().setUnblockingAction("ADD");
		return blocked;
	}

	@Test
	public void dependenciesOfABlockedProductFollowItsMissingParents() throws Exception {
		mediaLine();
		AssetBundleProduct spotify = blockedBy(bundleProduct(9001, "Spotify", "6", "Mobile&&Media&&Audio&&Music", null), "9002");

		// With depth 3, the walk from Spotify reaches Music, itself blocked by Media, and then
		// Media, which is not blocked.
		Map<String, AssetBundleProduct> dependencies = ProductSchemaService.getProductDependencies(spotify, 3);

		assertEquals("[9002, 9003]", new TreeSet<String>(dependencies.keySet()).toString());
		assertEquals("9002 blocked by 9003 ADD x0", blocking(dependencies.get("9002")));
		assertEquals("9003 x0", blocking(dependencies.get("9003")));
	}

	/** A second request, for Music, runs on another thread while the first walks the dependencies of Spotify. */
	@Test
	public void dependenciesOfTwoRequestsAtTheSameTimeStayApart() throws Exception {
		mediaLine();
		AssetBundleProduct music = blockedBy(bundleProduct(9002, "Music", "4", "Mobile&&Media&&Audio", null), "9003");
		// Filled by the second thread; second.join below makes its write visible before the
		// asserts read it.
		List<Map<String, AssetBundleProduct>> ofMusic = new ArrayList<Map<String, AssetBundleProduct>>();
		Thread second = new Thread(() -> {
			try {
				ofMusic.add(ProductSchemaService.getProductDependencies(music, 3));
			} catch (ProductSchemaException e) {
				// If thrown, this exception stays on the second thread; ofMusic would then be
				// empty and ofMusic.get(0) would fail the test.
				throw new IllegalStateException(e);
			}
		});
		AssetBundleProduct spotify = blockedBy(bundleProduct(9001, "Spotify", "6", "Mobile&&Media&&Audio&&Music", null), "9002");
		// isEmpty is the hook. The first call the service makes on this list during the Spotify
		// walk starts the Music request and waits for it to finish, so the two walks overlap.
		// Later calls find the thread no longer NEW and simply report the list empty. If the
		// service does not call isEmpty, the second thread never runs and ofMusic.get(0) fails.
		spotify.getProductAdditionalData().setProductRequiresBlockedProductList(new ArrayList<String>() {
			@Override
			public boolean isEmpty() {
				if (second.getState() == Thread.State.NEW) {
					second.start();
					try {
						second.join();
					} catch (InterruptedException e) {
						throw new IllegalStateException(e);
					}
				}
				return true;
			}
		});

		Map<String, AssetBundleProduct> ofSpotify = ProductSchemaService.getProductDependencies(spotify, 3);

		// Music's result must hold only 9003, and Spotify's must still hold 9002 and 9003, so
		// neither walk takes entries from the other.
		assertEquals("[9003]", new TreeSet<String>(ofMusic.get(0).keySet()).toString());
		assertEquals("[9002, 9003]", new TreeSet<String>(ofSpotify.keySet()).toString());
	}

	/**
	 * Path to a promotion on a product line.
	 */
	private static Path path(String promotionId, String productLine) {
		Path path = new Path();
		path.setPromotionID(new BigInteger(promotionId));
		path.setPromotionProductLine(productLine);
		return path;
	}

	@Test
	public void packageOptionsOfAPromotionForTheOwnersSubscriptions() throws Exception {
		BusReplies.use("schema");
		// 140001 has sellableAcq and sellableRet set, and its upgrade and migration paths lead to
		// 140002 on Mobile.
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
		// 140002's upgrade path names the line as MOBILE in upper case; its service product 5001
		// matches the root ID given to the subscription below.
		offered.setUpgradePaths(Arrays.asList(path("140001", "MOBILE")));
		offered.setMigrationPaths(Arrays.asList(path("140002", "Mobile")));
		ProductSchemaCacheClient.put("BundleCache", "140002", offered);
		SessionContext sessionContext = LoggedInSession.build();
		Subscription subscription = sessionContext.getActiveSubscription();
		subscription.setRootID("5001");
		subscription.setBundleId("140001");
		subscription.setSubscriptionType("Mobile");
		PortalSession.open(sessionContext);

		// Expected: acquisition is allowed, the active subscription is upgradeable and
		// tariff-migratable, no subscription can move from pre-to-post, and a
		// CheckRetentionEligibility request carries 447700900001.
		PromotionOptions options = PackageCTAService.findPackageOptions("140002", null);

		assertTrue(options.getAcquisition());
		assertEquals(Arrays.asList(subscription), options.getUpgradeable());
		assertEquals(Arrays.asList(subscription), options.getTariffMigratable());
		assertTrue(options.getPreToPostMigratable().isEmpty());
		assertTrue(EMSCommunication.lastSent("CheckRetentionEligibility").contains(">447700900001<"));
	}

	/**
	 * Overload that sets only the product, the sub class and the path, with no relationship ID,
	 * type or cardinality.
	 */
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
		// MOBILE.EXTRAS with ROAMING keeps just 4101: 4102 is on Mobile&&Insurance and 4103 has
		// sub class Data. The mixed-case sub class Roaming matches ROAMING.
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

		// From the "schema" replies, TV-1 is expected to give SUCCESS and TV-2 FAILURE, with
		// 07700900001 sent as 447700900001.
		assertEquals("SUCCESS", ProductSchemaService.checkProductEligibility("TV-1"));
		assertEquals("FAILURE", ProductSchemaService.checkProductEligibility("TV-2"));
		assertTrue(EMSCommunication.lastSent("CheckProductEligibility").contains(">447700900001<"));
	}

	/**
	 * Writes a product with one line and a device flag into ProductCache.
	 */
	private static Product inCache(String id, String productClass, String line, boolean device) throws Exception {
		Product product = product(id, productClass);
		product.setProductLineList(Arrays.asList(line));
		product.setDeviceproduct(device);
		ProductSchemaCacheClient.put("ProductCache", id, product);
		return product;
	}

	/**
	 * Takes net, VAT and gross, but passes them as net, gross and VAT, which is the DevicePrice
	 * constructor's order.
	 */
	private static DevicePrice price(String id, String line, String net, String vat, String gross) {
		return new DevicePrice(new BigInteger(id), new BigDecimal(net), new BigDecimal(gross), new BigDecimal(vat), line);
	}

	/**
	 * Formats id:line:net+VAT=gross in a sorted set; the expected strings show the amounts as 20.0
	 * and so on.
	 */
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
		// 6101 has a blank-line price of 10+2=12 and a Handsets price of 20+4=24; 6103 is a
		// Tablets device and 6104 a non-device on Handsets.
		ProductSchemaCacheClient.put("PlanFirstPriceNamedCache", "160001", new ArrayList<DevicePrice>(Arrays.asList(
				price("6101", "", "10", "2", "12"), price("6101", "Handsets", "20", "4", "24"),
				price("6102", "Handsets", "30", "6", "36"), price("6103", "Tablets", "40", "8", "48"),
				price("6104", "Handsets", "5", "1", "6"))));

		// For Handsets, 6101 takes its Handsets price over the blank-line one; 6103 is off the
		// line and 6104 is not a device.
		assertEquals("[6101:Handsets:20.0+4.0=24.0, 6102:Handsets:30.0+6.0=36.0]",
				prices(ProductSchemaService.getBundleProductPrice("160001", "Handsets")));
		// The ID list narrows the result to 6102, since 6103 is listed but off the Handsets line.
		assertEquals("[6102:Handsets:30.0+6.0=36.0]",
				prices(ProductSchemaService.getBundleProductPrice("160001", "Handsets", Arrays.asList("6102", "6103"))));
	}

	@Test
	public void allDeliveryOptionsAreTheSellableDeliveryCharges() throws Exception {
		for (String id : Arrays.asList("4201", "4202", "4203", "4204")) {
			// 4203 is a Handset, not a delivery charge, and 4202 is not order-eligible, so [4201,
			// 4204] is expected.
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

		// UNKNOWN has no rule and ONE_SIM is asked for twice, so two rules are expected; a null
		// list gives the three rules written here.
		List<BasketBusinessRule> rules = ProductSchemaService.getBasketBusinesRulesList(
				Arrays.asList("ONE_SIM", "UNKNOWN", "MAX_HANDSETS", "ONE_SIM"));

		assertEquals(2, rules.size());
		assertEquals(3, ProductSchemaService.getBasketBusinesRulesList(null).size());
	}

	/**
	 * Mobile path with a penalty, a prorate plan that may be null, and a duration of "24".
	 */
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
		// Set one day (86400000 ms) ahead, so the commitment has not yet ended.
		subscription.setCommitmentEndDate(new Date(System.currentTimeMillis() + 86400000L));
		IOnlineUtilities portal = PortalSession.open(sessionContext);

		// The subscription is asked for as "sub-17" although its ID is SUB-17, so the lookup is
		// expected to ignore case.
		AvailablePaths paths = ProductSchemaService.getAvailablePaths("sub-17", portal);

		List<String> found = new ArrayList<String>();
		for (AvailablePath path : paths.getAvailablePathList()) {
			found.add(path.getType() + ":" + path.getTargetPromotionID() + ":" + path.getPenalty());
		}
		assertEquals(170001, paths.getCurrentPromotionId());
		// The migration penalties keep their values, with 30.50 keeping its scale, while the
		// upgrade path reports 0 even though its Path carries 45. The paths come in migration,
		// upgrade, pre-to-post order.
		assertEquals(Arrays.asList("MigrationPath:170002:30.50", "MigrationPath:170003:0", "UpgradePath:170004:0",
				"PreToPostPath:170005:0"), found);
	}

	/**
	 * Extras bundle product with the given ID, a relationship ID of "R" plus the ID, level 3 and
	 * the given maximum cardinality.
	 */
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

	/**
	 * Asset IDs are the serial number plus the index, for example "S1-0"; product 5109 is named
	 * Insurance and the rest Extra.
	 */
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

	/** The available products of each subscription of the promotion, held by the account of the portal's logged-in session. */
	private static List<PromotionAvlProducts> accountAvailableProducts(Promotion... promotions) throws Exception {
		SessionContext sessionContext = LoggedInSession.build();
		sessionContext.getActiveAccount().setPromotionList(new ArrayList<Promotion>(Arrays.asList(promotions)));
		// Before the call, the active subscription's installed products are cleared and an empty
		// pending-order list is put under ACC-1.
		sessionContext.getActiveSubscription().getInstalledProducts().clear();
		sessionContext.getPendingOrderMap().put("ACC-1", new ArrayList<Object>());
		IOnlineUtilities portal = PortalSession.open(sessionContext);
		// when() needs a Mockito mock, so the portal is one; it is stubbed here to report an
		// authenticated session.
		when(portal.isAuthenticated()).thenReturn(true);
		// The configuration map passed in is empty.
		return ProductSchemaService.getAccountAvailableProductList(new HashMap<String, Map<String, List<String>>>(), portal);
	}

	/**
	 * Per subscription of the promotion: the hub 2301 is blocked by its compatibility rule (it requires the router 3001,
	 * which the account lacks), an extra once the subscription holds its maximum, and the level 4 extra under Insurance while
	 * the subscription holds no Insurance product.
	 */
	@Test
	public void accountProductsAreBlockedPerSubscriptionByCompatibilityCardinalityAndParent() throws Exception {
		// 5104 is a level 4 extra on Mobile&&Insurance.
		BundleProduct underInsurance = extra("5104", 1);
		underInsurance.setRelationShipPath("Mobile&&Insurance");
		underInsurance.setRelationshipLevel("4");
		ProductSchemaCacheClient.put("BundleCache", "180001", new Bundle("180001", "Red Family", null, null,
				new ArrayList<IRelationShip>(Arrays.asList(extra("5101", 1), extra("5102", 2), extra("2301", 1), underInsurance)),
				null, null, "Postpaid", null));
		CompatibilityAPITest.broadbandRequiresRouter();
		Promotion promotion = new Promotion();
		promotion.setPromotionProductId("180001");
		// The first subscription holds 5101 and 5102 once each; the second holds 5102 twice plus
		// 5109, which is named Insurance.
		promotion.setAssociatedSubscriptions(new ArrayList<Subscription>(Arrays.asList(
				holding("447700900011", "5101", "5102"), holding("447700900012", "5102", "5102", "5109"))));

		List<PromotionAvlProducts> available = accountAvailableProducts(promotion);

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
		// 2301 is blocked on both subscriptions. 5101, with max 1, is blocked on the first and
		// 5102, with max 2, on the second. 5104 needs Insurance added on the first, while the
		// second's Insurance product leaves it unblocked.
		assertEquals(Arrays.asList("447700900011[2301:Compatability:ADD, 5101:Cardinality:REMOVE, 5102, 5104:ParentProduct:ADD]",
				"447700900012[2301:Compatability:ADD, 5101, 5102:Cardinality:REMOVE, 5104]"), blocked);
	}

	/**
	 * A class of at most one product, holding 4721 and 4722: each subscription holding one of them is blocked from the other.
	 * The class is among the subscription's option classes once, also after the product 4723 that has no class.
	 */
	@Test
	public void accountProductsOfAClassAreBlockedOnceTheSubscriptionHoldsItsMaximum() throws Exception {
		BundleProduct first = extra("4721", 1);
		first.setParentRelationshipID("CLS-4720");
		BundleProduct second = extra("4722", 1);
		second.setParentRelationshipID("CLS-4720");
		// Class CLS-4720 allows one product and parents 4721 and 4722; 4723 has no class.
		bundle("472000", classRelation("CLS-4720", "Extras", 1), first, second, extra("4723", 2));
		Promotion promotion = new Promotion();
		promotion.setPromotionProductId("472000");
		Subscription s1 = holding("S1", "4721", "4723");
		promotion.setAssociatedSubscriptions(new ArrayList<Subscription>(Arrays.asList(s1, holding("S2", "4722"))));

		List<PromotionAvlProducts> available = accountAvailableProducts(promotion);

		List<String> blocked = new ArrayList<String>();
		for (PromotionAvlProducts products : available) {
			for (ProductRuleData ruleData : products.getProductRuleData()) {
				ProductBlockingData blocking = ruleData.getProductBlockingData();
				if (blocking != null) {
					blocked.add(products.getSubscription().getSerialNumber() + ":" + ruleData.getBundleProduct().getRelationShip()
							.getProductID() + ":" + blocking.getReason() + " by " + blocking.getProductIdList() + ":" + blocking.getUnblockingaction());
				}
			}
		}
		// S1, which holds 4721, is blocked from 4722 and S2 the reverse; each block names the held
		// product and REMOVE as the action.
		assertEquals(Arrays.asList("S1:4722:Cardinality by [4721]:REMOVE", "S2:4721:Cardinality by [4722]:REMOVE"), blocked);
		assertEquals(1, s1.getOptionClasses().size());
		// 4723, which has no class, adds no second option class; the class count is 1, from 4721.
		assertEquals("CLS-4720:1", s1.getOptionClasses().get(0).getRelationshipId() + ":" + s1.getOptionClasses().get(0).getAssetCount());
	}

	/**
	 * Two promotions of the account whose bundles share the class relation CLS-4830 (at most one product): a single
	 * subscription one, then one of two subscriptions. Each subscription is blocked from the class's other product, and
	 * the products carry the ID of their own bundle.
	 */
	@Test
	public void accountProductsOfEachPromotionAreBlockedByTheirOwnClassAndCarryTheirBundle() throws Exception {
		for (String bundleId : Arrays.asList("483000", "484000")) {
			// The first three digits of the bundle ID prefix its products, so 483000 gives 4831
			// and 4832.
			String prefix = bundleId.substring(0, 3);
			BundleProduct first = extra(prefix + "1", 1);
			first.setParentRelationshipID("CLS-4830");
			BundleProduct second = extra(prefix + "2", 1);
			second.setParentRelationshipID("CLS-4830");
			bundle(bundleId, classRelation("CLS-4830", "Extras", 1), first, second);
		}
		Promotion single = new Promotion();
		single.setPromotionProductId("483000");
		single.setAssociatedSubscriptions(new ArrayList<Subscription>(Arrays.asList(holding("S1", "4831"))));
		Promotion shared = new Promotion();
		shared.setPromotionProductId("484000");
		// Within 484000, S2 holds 4841 and S3 holds 4842, so the blocks differ per subscription.
		shared.setAssociatedSubscriptions(new ArrayList<Subscription>(Arrays.asList(holding("S2", "4841"), holding("S3", "4842"))));

		List<PromotionAvlProducts> available = accountAvailableProducts(single, shared);

		List<String> found = new ArrayList<String>();
		for (PromotionAvlProducts products : available) {
			Set<String> ofSubscription = new TreeSet<String>();
			for (ProductRuleData ruleData : products.getProductRuleData()) {
				ProductBlockingData blocking = ruleData.getProductBlockingData();
				ofSubscription.add(ruleData.getBundleProduct().getRelationShip().getProductID() + "@"
						+ ruleData.getBundleProduct().getBundleProduct().getBundleID() + (blocking == null ? "" : ":" + blocking.getReason()));
			}
			found.add(products.getSubscription().getSerialNumber() + ofSubscription);
		}
		// Each product carries the ID of its own bundle, even though both bundles use CLS-4830.
		assertEquals(Arrays.asList("S1[4831@483000, 4832@483000:Cardinality]", "S2[4841@484000, 4842@484000:Cardinality]",
				"S3[4841@484000:Cardinality, 4842@484000]"), found);
	}

	private static AssetBundleProduct asset(BundleProduct bundleProduct) {
		AssetBundleProduct asset = new AssetBundleProduct();
		asset.setBundleProduct(bundleProduct);
		return asset;
	}

	/** Extras may be added or removed; a path that no configured one matches has no supported actions. */
	private static Map<BigInteger, IAssetRelationship> enriched(AssetBundleProduct... assets) {
		Map<String, Map<String, List<String>>> configuration = new HashMap<String, Map<String, List<String>>>();
		// The product-class filter map is empty, and POSSIBLE_ACTION_MAP allows ADD and REMOVE on
		// MOBILE.EXTRAS.
		configuration.put(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue(), new HashMap<String, List<String>>());
		Map<String, List<String>> supported = new HashMap<String, List<String>>();
		supported.put("MOBILE.EXTRAS", new ArrayList<String>(Arrays.asList("ADD", "REMOVE")));
		configuration.put("POSSIBLE_ACTION_MAP", supported);
		// Results are keyed by product ID; the subscription holds nothing.
		return ProductSchemaService.applyEnrichmentOnProduct(configuration, Arrays.<IAssetRelationship>asList(assets),
				new Subscription());
	}

	@Test
	public void enrichmentGivesABundleOnNoConfiguredPathNoActionsOfTheBundleBefore() throws Exception {
		Map<BigInteger, IAssetRelationship> enriched = enriched(asset(bundleProduct(9301, "Extras", "3", "Mobile&&Extras", null)),
				asset(bundleProduct(9302, "Music", "3", "Tv&&Music", null)));

		// 9301, on Mobile&&Extras, gets [ADD] even though REMOVE is configured too.
		assertEquals("[ADD]", String.valueOf(((AssetBundleProduct) enriched.get(BigInteger.valueOf(9301)))
				.getProductAdditionalData().getAvailaibleActions()));
		// 9302 is on Tv&&Music, which matches no configured key, and its actions stay null rather
		// than repeating 9301's.
		assertEquals(null, ((AssetBundleProduct) enriched.get(BigInteger.valueOf(9302))).getProductAdditionalData()
				.getAvailaibleActions());
	}

	/** A bundle product whose product the catalogue lacks, as the bundle listener leaves it, comes first. */
	@Test
	public void enrichmentGoesOnPastABundleThatFails() throws Exception {
		BundleProduct withoutProduct = bundleProduct(9303, "Extras", "3", "Mobile&&Extras", null);
		// A null commercial product makes this entry fail. The result is expected to hold only
		// 9304, so the loop goes on past the failing entry.
		withoutProduct.setCommercialProduct(null);

		Map<BigInteger, IAssetRelationship> enriched = enriched(asset(withoutProduct),
				asset(bundleProduct(9304, "Extras", "3", "Mobile&&Extras", null)));

		assertEquals("[9304]", enriched.keySet().toString());
	}

	@Test(expected = ProductSchemaException.class)
	public void packageOptionsNeedAPromotion() throws Exception {
		// An empty promotion ID is expected to throw ProductSchemaException.
		PackageCTAService.findPackageOptions("", null);
	}
}
