package com.ixvoza.online.eserv.framework.solr;

import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import org.apache.solr.client.solrj.embedded.JettySolrRunner;
import org.apache.solr.client.solrj.impl.CloudSolrServer;
import org.apache.solr.client.solrj.request.CollectionAdminRequest;
import org.apache.solr.cloud.ZkController;
import org.apache.solr.common.cloud.Replica;
import org.apache.solr.common.cloud.SolrZkClient;
import org.apache.solr.common.cloud.ZkStateReader;
import org.apache.zookeeper.server.ServerCnxnFactory;
import org.apache.zookeeper.server.ZooKeeperServer;

/**
 * The SolrCloud cluster of the test JVM, started on first use and stopped when the JVM ends (the search client is
 * created once per JVM): one ZooKeeper and one Jetty node on 127.0.0.1 (free ports), the collection's configuration
 * from the class path (solr/productschema/conf) uploaded to ZooKeeper.
 */
public final class SolrCloud {

	private static final String COLLECTION = "productschema";

	private static ProductSchemaSolrClient client;

	private SolrCloud() {
	}

	/** The search client, pointed at the cluster, which is started on the first call. */
	public static synchronized ProductSchemaSolrClient client() throws Exception {
		if (client != null) {
			return client;
		}
		File work = Files.createTempDirectory("solrcloud").toFile();
		final ServerCnxnFactory zooKeeper = ServerCnxnFactory.createFactory(new InetSocketAddress("127.0.0.1", 0), 100);
		zooKeeper.startup(new ZooKeeperServer(new File(work, "zk"), new File(work, "zk"), 2000));
		String zkHost = "127.0.0.1:" + zooKeeper.getLocalPort();
		SolrZkClient zkClient = new SolrZkClient(zkHost, 30000);
		ZkController.uploadConfigDir(zkClient, new File(SolrCloud.class.getResource("/solr/" + COLLECTION + "/conf").toURI()), COLLECTION);
		zkClient.close();

		File home = new File(work, "home");
		home.mkdirs();
		Files.copy(new File(SolrCloud.class.getResource("/solr/solr.xml").toURI()).toPath(), new File(home, "solr.xml").toPath());
		System.setProperty("zkHost", zkHost);
		final JettySolrRunner node = new JettySolrRunner(home.getPath(), "/solr", 0);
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
		ResourceBundle settings = useSettingsCopy("SolrResourceLoaderConfig.properties", "zkhost", zkHost);
		try {
			client = ProductSchemaSolrClient.getInstance();
		} finally {
			ResourceLoaderSingleton.getInstance().setInitResource(settings);
		}
		final ProductSchemaSolrClient started = client;
		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				started.performShutDown();
				try {
					node.stop();
				} catch (Exception e) {
					// the JVM ends
				}
				zooKeeper.shutdown();
			}
		});
		return client;
	}

	/**
	 * Points the resource loader at a copy of the local settings folder in which the properties file fileName holds
	 * key=value, and returns the loader's former settings, to be handed back to setInitResource.
	 */
	public static ResourceBundle useSettingsCopy(String fileName, String key, String value) throws Exception {
		ResourceLoaderSingleton loader = ResourceLoaderSingleton.getInstance();
		ResourceBundle settings = loader.getInitResource();
		File folder = Files.createTempDirectory("settings").toFile();
		for (File file : new File(settings.getString("Resourceloader.baseURI.LOCAL")).listFiles()) {
			if (file.isFile()) {
				Files.copy(file.toPath(), new File(folder, file.getName()).toPath());
			}
		}
		File changed = new File(folder, fileName);
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(changed)) {
			properties.load(in);
		}
		properties.setProperty(key, value);
		try (OutputStream out = new FileOutputStream(changed)) {
			properties.store(out, null);
		}
		Properties init = new Properties();
		for (String name : settings.keySet()) {
			init.setProperty(name, settings.getString(name));
		}
		init.setProperty("Resourceloader.baseURI.LOCAL", folder.getPath());
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		init.store(bytes, null);
		loader.setInitResource(new PropertyResourceBundle(new ByteArrayInputStream(bytes.toByteArray())));
		return settings;
	}
}
