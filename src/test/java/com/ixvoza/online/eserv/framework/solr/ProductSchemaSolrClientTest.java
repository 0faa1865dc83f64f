/*
 * Integration tests of product search and composition against the SolrCloud cluster running in
 * this JVM. Each test indexes documents through the shared client and commits so they can be
 * searched. Where the composer needs catalogue objects, the test puts them into Coherence caches
 * under the document id without its _PRD or _BND suffix. It then runs the search or composition
 * service and checks the result. Each test uses its own product ids because all tests share one
 * collection. Coherence is left once, after the last test.
 */
package com.ixvoza.online.eserv.framework.solr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.DevicePrice;
import com.ixvoza.online.eserv.productcatalog.Duration;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.InclusiveAllowance;
import com.ixvoza.online.eserv.productcatalog.LineRelation;
import com.ixvoza.online.eserv.productcatalog.MerchProduct;
import com.ixvoza.online.eserv.productcatalog.MerchandisingPromotion;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.solr.ComProductSModel;
import com.ixvoza.online.eserv.solr.ProductAggregate;
import com.ixvoza.online.eserv.solr.SQMTemplate;
import com.ixvoza.online.eserv.solr.SQProductsAggregate;
import com.ixvoza.online.eserv.solr.SQueryContext;
import com.ixvoza.online.eserv.solr.enums.ResultListType;
import com.ixvoza.online.eserv.solr.enums.SearchScopeEnum;
import com.ixvoza.online.eserv.solr.services.ProductSrchCompService;
import com.ixvoza.online.eserv.solr.StockLevelSModel;
import com.ixvoza.online.eserv.solr.compositebundle.CompatiblePromotion;
import com.ixvoza.online.eserv.solr.compositebundle.DeviceCompositeBundle;
import com.ixvoza.online.eserv.solr.compositebundle.PromotionCompositeBundle;
import com.ixvoza.online.eserv.solr.compositebundle.PromotionDiscount;
import com.ixvoza.online.eserv.solr.compositebundle.SIMOCompositeBundle;
import com.ixvoza.online.eserv.stockAvailability.GetStockAvailability;
import com.ixvoza.online.eserv.stockAvailability.solrQuery.StockLevelSolrQueryApi;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.solr.client.solrj.impl.CloudSolrServer;
import org.apache.solr.common.SolrInputDocument;
import com.tangosol.net.CacheFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Product search on the SolrCloud cluster of this JVM (SolrCloud). The composer's catalogue objects are in Coherence
 * in this JVM.
 */
public class ProductSchemaSolrClientTest {

	/**
	 * Shared by every test. SolrCloud starts the cluster on its first call and returns the same
	 * client afterwards.
	 */
	private static ProductSchemaSolrClient client;

	@BeforeClass
	public static void startCluster() throws Exception {
		client = SolrCloud.client();
	}

	@AfterClass
	public static void leaveCoherence() {
		// Leaves the Coherence cluster that the cache puts joined. The Solr node and ZooKeeper are
		// stopped by the shutdown hook that SolrCloud registers.
		CacheFactory.shutdown();
	}

	/**
	 * The stock id is the product id plus _STC, so 112233 gives 112233_STC. The product is linked
	 * through productID, and every stock built here is pre-orderable.
	 */
	private static StockLevelSModel stock(String productID, int quantity) {
		StockLevelSModel stock = new StockLevelSModel();
		stock.setId(productID + "_STC");
		stock.setProductID(productID);
		stock.setObjectType("ProductStockLevel");
		stock.setQuantity(quantity);
		stock.setIsPreOrderable(true);
		return stock;
	}

	/**
	 * Every product gets the id productID_PRD, a net price of 99.5 and an availability start at
	 * epoch 0, which the read tests compare against.
	 */
	private static SolrInputDocument product(String productID, String name) {
		SolrInputDocument doc = new SolrInputDocument();
		doc.addField("id", productID + "_PRD");
		doc.addField("objectType", "Product");
		doc.addField("productSID", productID);
		doc.addField("productname", name);
		doc.addField("priceNet", 99.5f);
		doc.addField("avlStart", new Date(0));
		return doc;
	}

	/**
	 * Only id and objectType are set. This is enough for the composer tests, which take every
	 * other detail from Coherence.
	 */
	private static SolrInputDocument document(String id, String objectType) {
		SolrInputDocument doc = new SolrInputDocument();
		doc.addField("id", id);
		doc.addField("objectType", objectType);
		return doc;
	}

	/**
	 * Each bundle gets a single LINE relation to the given product line and a recurring charge of
	 * 25.00. The composer tests expect that charge back as the monthly cost.
	 */
	private static Bundle bundle(String bundleID, String productLine) {
		LineRelation line = new LineRelation();
		line.setRelationshipType("LINE");
		line.setProductLine(productLine);
		Bundle bundle = new Bundle();
		bundle.setCommercialBundleID(bundleID);
		bundle.setBundleCompositionList(Arrays.<IRelationShip>asList(line));
		bundle.setRecurringCharge(new BigDecimal("25.00"));
		return bundle;
	}

	/**
	 * An in-context query on the named template, narrowed by a single filter query. The composer
	 * tests pass one such query for bundles and one for products.
	 */
	private static SQueryContext composerQuery(String templateName, String filterQuery) {
		SQueryContext context = new SQueryContext();
		context.setTemplateName(templateName);
		context.setSearchScope(SearchScopeEnum.IN_CONTEXT);
		context.setFqList(Arrays.asList(filterQuery));
		return context;
	}

	@Test
	public void composesTheFoundDeviceWithTheBundlesOfItsLine() throws Exception {
		client.addSolrDocuments(Arrays.asList(document("7101_PRD", "Product"), document("7001_BND", "Bundle"),
				document("7002_BND", "Bundle")));
		// The hard commit makes the documents visible to the searches that follow.
		client.performHardCommit();
		// The catalogue as its loading puts it into Coherence: a device of the line Mobile; a bundle of that line
		// that prices the device and is promoted under a merchandising promotion; a bundle of another line.
		Product device = new Product();
		device.setProductID("7101");
		device.setProductLineList(Arrays.asList("Mobile"));
		device.setServicesProduct(Boolean.FALSE);
		// Cached under 7101, the id of document 7101_PRD without its suffix.
		ProductSchemaCacheClient.put("ProductCache", "7101", device);
		DevicePrice price = new DevicePrice();
		// The price's id names the device it prices, 7101. The test expects this device's gross
		// price, 120.00, to reach the composed promotion.
		price.setId(new BigInteger("7101"));
		price.setPriceGross(new BigDecimal("120.00"));
		price.setPriceNet(new BigDecimal("100.00"));
		price.setPriceVAT(new BigDecimal("20.00"));
		Bundle mobile = bundle("7001", "Mobile");
		mobile.setDeviceSpecificPricing(Arrays.asList(price));
		// SUMMER is the cache key of the merchandising promotion put below, which links this
		// bundle to its discount.
		mobile.setPromoteAsPromotionName(Arrays.asList("SUMMER"));
		ProductSchemaCacheClient.put("BundleCache", "7001", mobile);
		// A bundle of the Broadband line: the query finds it, but it is expected not to be
		// composed with the Mobile device.
		ProductSchemaCacheClient.put("BundleCache", "7002", bundle("7002", "Broadband"));
		MerchProduct replacement = new MerchProduct();
		replacement.setAction("REPLACE");
		replacement.setPromotionId("7009");
		MerchandisingPromotion summer = new MerchandisingPromotion();
		summer.setTag("SUMMER");
		summer.setType("DISCOUNT");
		summer.setMerchProduct(Arrays.asList(replacement));
		ProductSchemaCacheClient.put("MerchPromotionNamedCache", "SUMMER", summer);

		// Device_First composes around each found device. The bundle query comes first and the
		// product query second.
		List<DeviceCompositeBundle> composed = ProductSrchCompService.getCompositeBundles(
				composerQuery("PromotionComposerTemplate", "id:(7001_BND OR 7002_BND)"),
				composerQuery("ProductComposerTemplate", "id:7101_PRD"), "Device_First", "Subsidised")
				.getDeviceCompositeBundles();

		// Only bundle 7001 shares the device's line Mobile, so there is one device with one
		// compatible promotion.
		assertEquals(1, composed.size());
		assertEquals("7101", composed.get(0).getProduct().getProductID());
		assertEquals(1, composed.get(0).getCompatiblePromotions().size());
		CompatiblePromotion promotion = composed.get(0).getCompatiblePromotions().get(0);
		assertEquals("7001", promotion.getBundle().getID());
		// The monthly cost is the recurring charge of 25.00 set by bundle().
		assertEquals(new BigDecimal("25.00"), promotion.getMonthlyCost());
		assertEquals(new BigDecimal("120.00"), promotion.getDevicePriceDetails().getGross());
		// The REPLACE merch product of SUMMER becomes the discount: its promotion id 7009 becomes
		// the promotion id and its action becomes the discount type.
		assertEquals("7009", promotion.getPromotionDiscounts().get(0).getPromotionID());
		assertEquals("REPLACE", promotion.getPromotionDiscounts().get(0).getDiscountType());
	}

	@Test
	public void composesEachFoundBundleWithTheDevicesOfItsLine() throws Exception {
		client.addSolrDocuments(Arrays.asList(document("7201_PRD", "Product"), document("7211_BND", "Bundle"),
				document("7212_BND", "Bundle")));
		client.performHardCommit();
		Product device = new Product();
		device.setProductID("7201");
		device.setProductLineList(Arrays.asList("Mobile"));
		device.setServicesProduct(Boolean.FALSE);
		ProductSchemaCacheClient.put("ProductCache", "7201", device);
		DevicePrice price = new DevicePrice();
		price.setId(new BigInteger("7201"));
		price.setPriceGross(new BigDecimal("60.00"));
		Bundle mobile = bundle("7211", "Mobile");
		mobile.setDeviceSpecificPricing(Arrays.asList(price));
		ProductSchemaCacheClient.put("BundleCache", "7211", mobile);
		ProductSchemaCacheClient.put("BundleCache", "7212", bundle("7212", "Broadband"));

		// Promotion_First turns the composition round: each found bundle carries the devices of
		// its line.
		List<PromotionCompositeBundle> composed = ProductSrchCompService.getCompositeBundles(
				composerQuery("PromotionComposerTemplate", "id:(7211_BND OR 7212_BND)"),
				composerQuery("ProductComposerTemplate", "id:7201_PRD"), "Promotion_First", "Subsidised")
				.getPromotionCompositeBundles();

		// Every bundle found is composed, the one of another line with no device.
		assertEquals(2, composed.size());
		for (PromotionCompositeBundle promotion : composed) {
			if ("7211".equals(promotion.getBundle().getID())) {
				assertEquals("7201", promotion.getCompatibleDevices().get(0).getProduct().getProductID());
				assertEquals(new BigDecimal("60.00"), promotion.getCompatibleDevices().get(0).getDevicePriceDetails().getGross());
			} else {
				// Bundle 7212 of Broadband has no device of its line, so its device list is null,
				// not empty.
				assertNull(promotion.getCompatibleDevices());
			}
		}
	}

	@Test
	public void composesEachFoundBundleAloneForSimOnly() throws Exception {
		// Only a bundle is indexed; the SIMO composition takes no product query.
		client.addSolrDocuments(Arrays.asList(document("7301_BND", "Bundle")));
		client.performHardCommit();
		// A bundle whose merchandising promotion adds the product at its path Bundle.Boost.
		Duration months = new Duration();
		months.setValue("3");
		Product boost = new Product();
		boost.setProductID("7311");
		boost.setProductClass("Boost");
		boost.setDuration(months);
		boost.setServicesProduct(Boolean.FALSE);
		BundleProduct member = new BundleProduct();
		member.setRelationshipType("Product");
		// The relation path is written with && while the promotion below names the path
		// Bundle.Boost. The test expects the two to match, yielding product 7311.
		member.setRelationShipPath("Bundle&&Boost");
		member.setCommercialProduct(boost);
		Bundle simOnly = bundle("7301", "Mobile");
		// This replaces the LINE relation set by bundle(), so the bundle holds only the boost
		// product.
		simOnly.setBundleCompositionList(Arrays.<IRelationShip>asList(member));
		simOnly.setPromoteAsPromotionName(Arrays.asList("BOOST"));
		ProductSchemaCacheClient.put("BundleCache", "7301", simOnly);
		MerchProduct add = new MerchProduct();
		add.setAction("ADD");
		add.setProductPath("Bundle.Boost");
		MerchandisingPromotion promotion = new MerchandisingPromotion();
		promotion.setTag("BOOST");
		promotion.setType("DISCOUNT");
		promotion.setMerchProduct(Arrays.asList(add));
		ProductSchemaCacheClient.put("MerchPromotionNamedCache", "BOOST", promotion);

		List<SIMOCompositeBundle> composed = ProductSrchCompService.getCompositeBundles(
				composerQuery("PromotionComposerTemplate", "id:7301_BND"), null, "SIMO", null).getSimoCompositeBundles();

		assertEquals(1, composed.size());
		assertEquals("7301", composed.get(0).getBundle().getID());
		assertEquals(new BigDecimal("25.00"), composed.get(0).getMonthlyCost());
		PromotionDiscount discount = composed.get(0).getPromotionDiscounts().get(0);
		assertEquals("ADD", discount.getDiscountType());
		// The ADD action puts the product found at the path, 7311, and its duration of 3 into the
		// discount.
		assertEquals("7311", discount.getDiscountProductID());
		assertEquals("3", discount.getDuration().getValue());
	}

	@Test
	public void readsAProductWithTheStockPushedForIt() throws Exception {
		client.addSolrDocument(product("112233", "Handset"));
		client.commit(false, true);
		// The push is expected to return true and to leave the stock searchable, since the query
		// right after reads its quantity.
		assertTrue(GetStockAvailability.pushStockDataToSolr(Arrays.asList(stock("112233", 5))));

		// The product comes back joined with its stock document: quantity 5 and pre-orderable, as
		// set by stock().
		ComProductSModel found = StockLevelSolrQueryApi.getProductInfoForProduct("112233");
		assertEquals("Handset", found.getName());
		assertEquals(99.5f, found.getPriceNet(), 0f);
		assertEquals(new Date(0), found.getAvlStart());
		assertEquals(5, found.getStockProduct().getQuantity());
		assertTrue(found.getStockProduct().isIsPreOrderable());
	}

	@Test
	public void readsAProductThatHasNoStockDocument() throws Exception {
		client.addSolrDocument(product("112244", "Charger"));
		client.performHardCommit();

		ComProductSModel found = StockLevelSolrQueryApi.getProductInfoForProduct("112244");
		assertEquals("Charger", found.getName());
		// Without a stock document the product is still returned, with its stock product null.
		assertNull(found.getStockProduct());
	}

	@Test
	public void deletesTheStockDocumentsOnly() throws Exception {
		client.addSolrDocument(product("445566", "Tablet"));
		// Stock is indexed as beans. Product 778899 has no product document, so its stock is
		// deleted even though no product exists for it.
		client.addBeans(Arrays.asList(stock("445566", 1), stock("778899", 2)));
		client.performHardCommit();
		// The soft commit makes the deletion visible to the stock query that follows.
		client.deleteAllStockDoc();
		client.performSoftCommit();

		assertTrue(StockLevelSolrQueryApi.getStockInfoForListOfProducts(Arrays.asList("445566", "778899")).isEmpty());
		// The product document 445566_PRD survives the stock deletion.
		assertEquals(1, client.executeQuery("id:445566_PRD", null, null).getResults().getNumFound());
	}

	@Test
	public void theClientGotAfterAShutDownSearchesAgain() throws Exception {
		client.addSolrDocument(product("556677", "Watch"));
		client.performHardCommit();
		// getInstance reads its settings through the resource loader. The loader is therefore
		// pointed at a settings copy whose zkhost is this cluster's ZooKeeper, taken from the
		// system property that SolrCloud set. The former settings are restored in finally.
		ResourceBundle settings = SolrCloud.useSettingsCopy("SolrResourceLoaderConfig.properties", "zkhost",
				System.getProperty("zkHost"));
		try {
			client.performShutDown();
			// After a shutdown, getInstance is expected to return a client that searches again and
			// finds the document indexed before.
			ProductSchemaSolrClient again = ProductSchemaSolrClient.getInstance();
			assertEquals(1, again.executeQuery("id:556677_PRD", null, null).getResults().getNumFound());
		} finally {
			ResourceLoaderSingleton.getInstance().setInitResource(settings);
		}
	}

	/** The connections of the server that the client was built with are shut, as when the node cannot be reached. */
	@Test
	public void aCommitOrRollbackThatCannotReachTheServerFails() throws Exception {
		// Reads the static server field by reflection. The next line shuts the connection manager
		// of its HTTP client, so requests can no longer reach the node.
		Field server = ProductSchemaSolrClient.class.getDeclaredField("cServer");
		server.setAccessible(true);
		((CloudSolrServer) server.get(null)).getLbServer().getHttpClient().getConnectionManager().shutdown();
		ResourceBundle settings = SolrCloud.useSettingsCopy("SolrResourceLoaderConfig.properties", "zkhost",
				System.getProperty("zkHost"));
		// Failures are collected rather than declared with expected, so that both calls are
		// checked and their order asserted.
		List<String> failures = new ArrayList<String>();
		try {
			try {
				client.commit(false, true);
			} catch (Exception e) {
				failures.add("commit " + e.getClass().getSimpleName());
			}
			try {
				client.performRollback();
			} catch (Exception e) {
				failures.add("rollback " + e.getClass().getSimpleName());
			}
		} finally {
			// The client is shut and getInstance is called while the settings copy is still
			// active. Only then are the loader's former settings restored.
			client.performShutDown();
			ProductSchemaSolrClient.getInstance();
			ResourceLoaderSingleton.getInstance().setInitResource(settings);
		}
		// Both calls must fail with SolrServerException, commit first.
		assertEquals(Arrays.asList("commit SolrServerException", "rollback SolrServerException"), failures);
	}

	@Test
	public void searchesProductsWithTheirDevicePricesThroughThePageTemplate() throws Exception {
		// The condition field feeds the facet asserted at the end, which counts one Refurbished
		// product.
		SolrInputDocument router = product("990011", "Router");
		router.addField("condition", "Refurbished");
		// Device pricing is a document of its own, linked through deviceID to the product id
		// without its suffix.
		SolrInputDocument price = document("990011_DPR", "DevicePricing");
		price.addField("deviceID", "990011");
		price.addField("priceGross", 60f);
		client.addSolrDocuments(Arrays.asList(router, price));
		client.performHardCommit();
		SQueryContext context = new SQueryContext();
		// No template is named: the page category, the segments and the NEW scope choose the
		// search. The rows are high enough that this product appears among the others in the
		// shared collection.
		context.setPageCategory("pageCategory1");
		context.setCustomerSegemnt("INDIVIDUAL");
		context.setBrowseSegment("CONSUMER");
		context.setSearchScope(SearchScopeEnum.NEW);
		context.setRows(100);

		SQProductsAggregate found = ProductSrchCompService.getSQProductsInfo(context);
		Map<String, ProductAggregate> products = new HashMap<String, ProductAggregate>();
		for (ProductAggregate product : found.getProductList()) {
			products.put(product.getCommercialProduct().getProductID(), product);
		}
		assertEquals("Router", products.get("990011").getCommercialProduct().getProductName());
		// The float 60f comes back as BigDecimal 60.0. BigDecimal equals also compares scale, so
		// 60.00 would not match.
		assertEquals(new BigDecimal("60.0"), products.get("990011").getDevicePricingList().get(0).getPriceGross());
		// Facet counts come back as strings.
		assertEquals("1", found.getFacetData().get("condition").get("Refurbished"));
	}

	@Test
	public void searchesWithTheContextsFiltersWhenTheLastIsLeftEmpty() throws Exception {
		client.addSolrDocuments(Arrays.asList(product("990021", "Blue plan"), product("990022", "Green plan")));
		client.performHardCommit();
		SQueryContext context = composerQuery("ProductComposerTemplate", null);
		// The last filter query is left empty. The search is expected to apply the context's
		// filters and so find only 990021.
		context.setFqList(Arrays.asList("id:990021_PRD", ""));

		List<ProductAggregate> found = ProductSrchCompService.getSQProductsInfo(context).getProductList();

		assertEquals(1, found.size());
		assertEquals("990021", found.get(0).getCommercialProduct().getProductID());
	}

	/** An allowance of the product, indexed as the query of updateSQProductsInfo finds it (productID with _PRD). */
	private static SolrInputDocument allowance(String productID, String type, String value, String uom) {
		// The id joins the product id, the type and _ALW. productID holds the product id with
		// _PRD, for example 8101_PRD, which is what the query productID:8101_PRD matches.
		SolrInputDocument doc = document(productID + "_" + type + "_ALW", "Allowance_Product");
		doc.addField("productID", productID + "_PRD");
		doc.addField("type", type);
		doc.addField("value", value);
		doc.addField("uom", uom);
		return doc;
	}

	/** The products that the query finds, of the given result types. */
	private static SQProductsAggregate search(String query, ResultListType... resultTypes) throws Exception {
		// The context carries its own template with a query and result types instead of a template
		// name.
		SQMTemplate template = new SQMTemplate();
		template.setQuery(query);
		template.setResultListType(Arrays.asList(resultTypes));
		SQueryContext context = new SQueryContext();
		context.setSqmTemplate(template);
		context.setSearchScope(SearchScopeEnum.IN_CONTEXT);
		context.setRows(10);
		return ProductSrchCompService.getSQProductsInfo(context);
	}

	/** Type, amount and unit of each allowance of the one product found, sorted. */
	private static List<String> allowances(SQProductsAggregate found) {
		// Exactly one product must be found before its allowances are read.
		assertEquals(1, found.getProductList().size());
		List<String> allowances = new ArrayList<String>();
		for (InclusiveAllowance allowance : found.getProductList().get(0).getCommercialProduct().getAllowanceDisplay()) {
			allowances.add(allowance.getAllowanceType() + " " + allowance.getAllowanceAmount() + " "
					+ allowance.getAllowanceUOM());
		}
		// Sorting removes any dependence on the order in which allowances come back; sort(null)
		// uses the natural String order.
		allowances.sort(null);
		return allowances;
	}

	@Test
	public void productSearchAndItsUpdateGiveTheProductsAllowances() throws Exception {
		client.addSolrDocuments(Arrays.asList(product("8101", "Red plan"), allowance("8101", "Data", "4", "GB"),
				allowance("8101", "Voice", "500", "Minutes")));
		client.performHardCommit();

		// One query finds the product together with its allowance documents.
		SQProductsAggregate found = search("id:8101_PRD OR productID:8101_PRD", ResultListType.PRODUCT,
				ResultListType.ALLOWANCE_PRODUCT);
		// This search finds the product alone, and updateSQProductsInfo is expected to add its
		// Allowance_Product documents.
		SQProductsAggregate updated = ProductSrchCompService.updateSQProductsInfo(
				search("id:8101_PRD", ResultListType.PRODUCT), Arrays.asList("Allowance_Product"));

		// Both routes must yield the same allowances.
		assertEquals(Arrays.asList("Data 4 GB", "Voice 500 Minutes"), allowances(found));
		assertEquals(Arrays.asList("Data 4 GB", "Voice 500 Minutes"), allowances(updated));
	}
}
