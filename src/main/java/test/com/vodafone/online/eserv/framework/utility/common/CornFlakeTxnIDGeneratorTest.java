package test.com.vodafone.online.eserv.framework.utility.common;

import com.ixvoza.online.eserv.framework.utility.common.CornFlakeTxnIDGenerator;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.com.vodafone.online.eserv.UnitTestFixture;

/**
 * Test Class for CornFlakeTxnIDGenerator class.
 */
public class CornFlakeTxnIDGeneratorTest{
	private transient UnitTestFixture fixture1 = new UnitTestFixture();
	private Map<String, String> configMap = new HashMap<String, String>();
	private String hostServerName;
	private static final String SERVERNAME = "servername";
	private static final String TEST_SERVER_NAME = "aukwc2cx_prd2_cp2";
	/**
	 * Constructor To Initiate Values to the class
	 */
	public CornFlakeTxnIDGeneratorTest() {
		// The asserts below expect "D" from retriveClusterID with this map.
		configMap.put("1","C");
		configMap.put("2","D");
		configMap.put(SERVERNAME,TEST_SERVER_NAME);
		// This is always true, because the key was put just above. hostServerName therefore starts
		// as TEST_SERVER_NAME.
		if (configMap.containsKey(SERVERNAME)) {
			hostServerName = configMap.get(SERVERNAME);
		}
	}
	/**
	 * Method to set up the fixture.
	 * 
	 * @throws Exception
	 *             occurs if there is a configuration exception
	 */
	@Before
	public final void setUp() throws Exception {
		fixture1.setUp();
	}
	/**
	 * Method to Tear down the Fixture.
	 * 
	 * @throws Exception
	 *             If there is a configuration Exception.
	 */

	@After
	public final void tearDown() throws Exception {
		fixture1.tearDown();
	}

	/**
	 * Method to test retriveClusterID of CornFlakeTxnIDGenerator
	 */
	@Test
	public final void testretriveClusterID() {

		// A null result skips the assertion, so the value is only checked when one is found.
		if (null != CornFlakeTxnIDGenerator.retriveClusterID(configMap,hostServerName)) {

			CornFlakeTxnIDGenerator.retriveClusterID(configMap,hostServerName);

			Assert.assertEquals("excepted value is:-",CornFlakeTxnIDGenerator.retriveClusterID(configMap, hostServerName),"D");

		}

	}

	/**
	 * Method to test  retriveManagedServerID of CornFlakeTxnIDGenerator
	 */
	@Test
	public final void testretriveManagedServerID() {

		// The result is discarded. The assert below passes hostServerName, which the constructor
		// sets to this same string.
		CornFlakeTxnIDGenerator.retriveManagedServerID("aukwc2cx_prd2_cp2");

		// TEST_SERVER_NAME is expected to give "2".
		Assert.assertEquals("excepted value is::-",CornFlakeTxnIDGenerator.retriveManagedServerID(hostServerName), "2");

	}

	/**
	 * Method to test  retriveVirtualHostID of CornFlakeTxnIDGenerator
	 */
	@Test
	public final void testretriveVirtualHostID() {
		// Only the server name is passed here, no map. TEST_SERVER_NAME is expected to give "C".
		Assert.assertEquals("excepted value is:--",CornFlakeTxnIDGenerator.retriveVirtualHostID(hostServerName),"C");
	}

	/**
	 * Method to set  Host Server Name
	 * 
	 * @param hostServerName
	 */
	public final void setHostServerName(final String hostServerName) {
		// Changing this before a test changes the name that the cluster and virtual host checks
		// receive.
		this.hostServerName = hostServerName;
	}

	/**
	 * Method to get Host Server Name
	 * 
	 */
	public final String getHostServerName() {
		return hostServerName;
	}

	/**
	 * Method to set Config Map
	 * @param configMap
	 */
	public final void setConfigMap(final Map<String, String> configMap) {
		this.configMap = configMap;
	}

	/**
	 * Method to get Config Map
	 * @return configMap
	 */
	public final Map<String, String> getConfigMap() {
		return configMap;
	}

}
