/*
 * Runs the stock batch end to end and checks where its results land. It puts devices into the
 * product cache, selects a reply set and points the settings at it, and runs the batch against a
 * temporary lock file. Each test restores the original settings afterwards. It then checks the
 * outgoing bus message, the ProductStockLevelCache entries and the Solr documents. A second run
 * with another reply set must report Failed.
 */
package com.ixvoza.online.eserv.stockAvailability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.component.productschema.ProductSchemaServiceTest;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.solr.SolrCloud;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.productStockLevel.ProductStockLevel;
import com.ixvoza.online.eserv.solr.StockLevelSModel;
import com.ixvoza.online.eserv.stockAvailability.solrQuery.StockLevelSolrQueryApi;
import com.tangosol.net.CacheFactory;
import com.tibco.jtc.ems.EMSCommunication;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The stock batch: the stock levels of the saleable devices of ProductCache, asked of the bus (replies/basket, named
 * by jtc.allPropeties.location of Environment.properties), end in ProductStockLevelCache and in Solr (pushTarget=both).
 */
public class GetStockAvailabilityTest {

	@BeforeClass
	public static void startSolr() throws Exception {
		// Starts the Solr client once for the class, since the batch pushes to Solr and the first
		// test queries it afterwards.
		SolrCloud.client();
	}

	@AfterClass
	public static void stopCluster() {
		// Shuts down the Coherence cache factory so the cluster member started through the caches
		// does not outlive the class.
		CacheFactory.shutdown();
	}

	@Test
	public void stockLevelsOfTheSaleableDevicesEndInTheCacheAndInSolr() throws Exception {
		// Two devices are put into the product cache; the meaning of their flags is set by
		// ProductSchemaServiceTest.device.
		ProductSchemaServiceTest.device("123", true, false, true, false);
		ProductSchemaServiceTest.device("124", false, true, true, false);
		BusReplies.use("basket");
		// Points jtc.allPropeties.location of a settings copy at jtc.properties.file and returns
		// the bundle in use before, which the finally block restores even if the batch throws.
		ResourceBundle settings = SolrCloud.useSettingsCopy("Environment.properties", "jtc.allPropeties.location",
				System.getProperty("jtc.properties.file"));
		// createTempFile gives a fresh, existing path for the batch's lock; deleteOnExit removes
		// it when the JVM ends.
		File lock = File.createTempFile("stock", ".Lock");
		lock.deleteOnExit();
		String status;
		try {
			status = GetStockAvailability.manageStockAvailBatchProcess(lock.getPath());
		} finally {
			ResourceLoaderSingleton.getInstance().setInitResource(settings);
		}

		assertEquals("Completed", status);
		String sent = EMSCommunication.lastSent("GetStockAvailability");
		// Product ids go out zero padded to six digits, 123 as 000123, together with the warehouse
		// VFWarehouse; the sent text doubles as the failure message.
		assertTrue(sent, sent.contains(">000123<") && sent.contains(">000124<") && sent.contains(">VFWarehouse<"));
		ProductStockLevel outOfStock = (ProductStockLevel) ProductSchemaCacheClient.get("ProductStockLevelCache", "123");
		// From the basket reply, 123 has quantity 0 but is preorderable with a limit of 25, while
		// 124 has 40 in stock and is not preorderable.
		assertEquals(0, outOfStock.getQuantity());
		assertTrue(outOfStock.isPreOrderable());
		assertEquals(25, outOfStock.getPreOrderableLimit());
		ProductStockLevel inStock = (ProductStockLevel) ProductSchemaCacheClient.get("ProductStockLevelCache", "124");
		assertEquals(40, inStock.getQuantity());
		assertFalse(inStock.isPreOrderable());
		// Results are keyed by product id so the checks do not depend on the order in which Solr
		// returns them.
		Map<String, StockLevelSModel> solr = new HashMap<String, StockLevelSModel>();
		for (StockLevelSModel stock : StockLevelSolrQueryApi.getStockInfoForListOfProducts(Arrays.asList("123", "124"))) {
			solr.put(stock.getProductID(), stock);
		}
		assertEquals(0, solr.get("123").getQuantity());
		assertTrue(solr.get("123").isIsPreOrderable());
		assertEquals(40, solr.get("124").getQuantity());
	}

	@Test
	public void aRunWhoseBusCallFailsIsNotReportedCompleted() throws Exception {
		ProductSchemaServiceTest.device("125", true, false, true, false);
		// With the bills reply set selected instead of basket, the bus call of the batch fails,
		// and the run must report Failed rather than Completed.
		BusReplies.use("bills");
		ResourceBundle settings = SolrCloud.useSettingsCopy("Environment.properties", "jtc.allPropeties.location",
				System.getProperty("jtc.properties.file"));
		File lock = File.createTempFile("stock", ".Lock");
		lock.deleteOnExit();
		try {
			assertEquals("Failed", GetStockAvailability.manageStockAvailBatchProcess(lock.getPath()));
		} finally {
			ResourceLoaderSingleton.getInstance().setInitResource(settings);
		}
	}
}
