package com.ixvoza.online.eserv.component.productschema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.PortalSession;

import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.Path;
import com.ixvoza.online.eserv.productStockLevel.ProductStockLevel;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcatalog.ProductAvailability;
import com.ixvoza.online.eserv.productcatalog.PromotionOptions;
import com.ixvoza.online.eserv.productcatalog.ServiceProduct;
import com.ixvoza.online.eserv.sessioncontextapi.LoggedInSession;
import com.tangosol.net.CacheFactory;
import com.tibco.jtc.ems.EMSCommunication;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * Catalogue products read by ProductSchemaService from ProductCache in this JVM's Coherence, through the catalogue
 * chains PRODUCTLIST_CHAIN, Saleable_Product and Get_Stock_Level.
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

	/** Puts a handset into ProductCache (GetStockAvailabilityTest uses it too). */
	public static void device(String id, boolean sellableRet, boolean sellableAcq, boolean device, boolean salesExpired)
			throws Exception {
		Product product = product(id, "Handset");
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
		for (ProductStockLevel level : ProductSchemaService.getStockLevel(Arrays.asList("3102", "3101", "3102", "3109"))) {
			levels.put(level.getProductID(), level);
		}
		assertEquals(new TreeSet<String>(Arrays.asList("3101", "3102")), levels.keySet());
		assertEquals(12, levels.get("3101").getQuantity());
		assertEquals(0, levels.get("3102").getQuantity());
		assertTrue(levels.get("3102").isPreOrderable());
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

	@Test(expected = ProductSchemaException.class)
	public void packageOptionsNeedAPromotion() throws Exception {
		PackageCTAService.findPackageOptions("", null);
	}
}
