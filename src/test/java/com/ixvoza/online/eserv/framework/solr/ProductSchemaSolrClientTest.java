package com.ixvoza.online.eserv.framework.solr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.solr.ComProductSModel;
import com.ixvoza.online.eserv.solr.SQueryContext;
import com.ixvoza.online.eserv.solr.enums.SearchScopeEnum;
import com.ixvoza.online.eserv.solr.services.ProductSrchCompService;
import com.ixvoza.online.eserv.solr.StockLevelSModel;
import com.ixvoza.online.eserv.stockAvailability.GetStockAvailability;
import com.ixvoza.online.eserv.stockAvailability.solrQuery.StockLevelSolrQueryApi;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import org.apache.solr.client.solrj.embedded.JettySolrRunner;
import org.apache.solr.client.solrj.impl.CloudSolrServer;
import org.apache.solr.client.solrj.request.CollectionAdminRequest;
import org.apache.solr.cloud.ZkController;
import org.apache.solr.common.SolrInputDocument;
import org.apache.solr.common.cloud.Replica;
import org.apache.solr.common.cloud.SolrZkClient;
import org.apache.solr.common.cloud.ZkStateReader;
import org.apache.zookeeper.server.ServerCnxnFactory;
import org.apache.zookeeper.server.ZooKeeperServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Product search on a SolrCloud cluster started here: one ZooKeeper and one Jetty node on 127.0.0.1 (free
 * ports), the collection's configuration from the class path (solr/productschema/conf) uploaded to ZooKeeper.
 */
public class ProductSchemaSolrClientTest {

	private static final String COLLECTION = "productschema";

	private static ServerCnxnFactory zooKeeper;

	private static JettySolrRunner node;

	private static ProductSchemaSolrClient client;

	@BeforeClass
	public static void startCluster() throws Exception {
		File work = Files.createTempDirectory("solrcloud").toFile();
		zooKeeper = ServerCnxnFactory.createFactory(new InetSocketAddress("127.0.0.1", 0), 100);
		zooKeeper.startup(new ZooKeeperServer(new File(work, "zk"), new File(work, "zk"), 2000));
		String zkHost = "127.0.0.1:" + zooKeeper.getLocalPort();
		SolrZkClient zkClient = new SolrZkClient(zkHost, 30000);
		ZkController.uploadConfigDir(zkClient, new File(ProductSchemaSolrClientTest.class.getResource("/solr/" + COLLECTION + "/conf").toURI()), COLLECTION);
		zkClient.close();

		File home = new File(work, "home");
		home.mkdirs();
		Files.copy(new File(ProductSchemaSolrClientTest.class.getResource("/solr/solr.xml").toURI()).toPath(), new File(home, "solr.xml").toPath());
		System.setProperty("zkHost", zkHost);
		node = new JettySolrRunner(home.getPath(), "/solr", 0);
		node.start();
		CloudSolrServer admin = new CloudSolrServer(zkHost);
		CollectionAdminRequest.createCollection(COLLECTION, 1, COLLECTION, admin);
		admin.connect();
		Replica leader = null;
		while (leader == null || !ZkStateReader.ACTIVE.equals(leader.getStr(ZkStateReader.STATE_PROP))) {
			Thread.sleep(100);
			leader = admin.getZkStateReader().getClusterState().getSlice(COLLECTION, "shard1").getLeader();
		}
		admin.shutdown();

		// The client reads its settings once, from the local settings folder: it is given a copy of that folder
		// whose zkhost is the ZooKeeper started above.
		ResourceLoaderSingleton loader = ResourceLoaderSingleton.getInstance();
		ResourceBundle settings = loader.getInitResource();
		File folder = new File(work, "settings");
		folder.mkdirs();
		for (File file : new File(settings.getString("Resourceloader.baseURI.LOCAL")).listFiles()) {
			if (file.isFile()) {
				Files.copy(file.toPath(), new File(folder, file.getName()).toPath());
			}
		}
		File solrSettings = new File(folder, "SolrResourceLoaderConfig.properties");
		Properties solr = new Properties();
		try (InputStream in = new FileInputStream(solrSettings)) {
			solr.load(in);
		}
		solr.setProperty("zkhost", zkHost);
		try (OutputStream out = new FileOutputStream(solrSettings)) {
			solr.store(out, null);
		}
		Properties init = new Properties();
		for (String key : settings.keySet()) {
			init.setProperty(key, settings.getString(key));
		}
		init.setProperty("Resourceloader.baseURI.LOCAL", folder.getPath());
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		init.store(bytes, null);
		loader.setInitResource(new PropertyResourceBundle(new ByteArrayInputStream(bytes.toByteArray())));
		try {
			client = ProductSchemaSolrClient.getInstance();
		} finally {
			loader.setInitResource(settings);
		}
	}

	@AfterClass
	public static void stopCluster() throws Exception {
		if (client != null) {
			client.performShutDown();
		}
		if (node != null) {
			node.stop();
		}
		if (zooKeeper != null) {
			zooKeeper.shutdown();
		}
		System.clearProperty("zkHost");
	}

	private static StockLevelSModel stock(String productID, int quantity) {
		StockLevelSModel stock = new StockLevelSModel();
		stock.setId(productID + "_STC");
		stock.setProductID(productID);
		stock.setObjectType("ProductStockLevel");
		stock.setQuantity(quantity);
		stock.setIsPreOrderable(true);
		return stock;
	}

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

	@Test
	public void readsAProductWithTheStockPushedForIt() throws Exception {
		client.addSolrDocument(product("112233", "Handset"));
		client.commit(false, true);
		assertTrue(GetStockAvailability.pushStockDataToSolr(Arrays.asList(stock("112233", 5))));

		ComProductSModel found = StockLevelSolrQueryApi.getProductInfoForProduct("112233");
		assertEquals("Handset", found.getName());
		assertEquals(99.5f, found.getPriceNet(), 0f);
		assertEquals(new Date(0), found.getAvlStart());
		assertEquals(5, found.getStockProduct().getQuantity());
		assertTrue(found.getStockProduct().isIsPreOrderable());
	}

	@Test
	public void deletesTheStockDocumentsOnly() throws Exception {
		client.addSolrDocument(product("445566", "Tablet"));
		client.addBeans(Arrays.asList(stock("445566", 1), stock("778899", 2)));
		client.performHardCommit();
		client.deleteAllStockDoc();
		client.performSoftCommit();

		assertTrue(StockLevelSolrQueryApi.getStockInfoForListOfProducts(Arrays.asList("445566", "778899")).isEmpty());
		assertEquals(1, client.executeQuery("id:445566_PRD", null, null).getResults().getNumFound());
	}

	@Test
	public void findsProductsThroughTheirQueryTemplate() throws Exception {
		client.addSolrDocument(product("990011", "Router"));
		client.performHardCommit();
		SQueryContext context = new SQueryContext();
		context.setTemplateName("ProductComposerTemplate");
		context.setSearchScope(SearchScopeEnum.NEW);
		context.setRows(100);

		Map<String, Product> found = new HashMap<String, Product>();
		for (Object product : ProductSrchCompService.loadTemplateComposerAPI(context).getModelMap().get("Product")) {
			found.put(((Product) product).getProductID(), (Product) product);
		}
		assertEquals("Router", found.get("990011").getProductName());
	}
}
