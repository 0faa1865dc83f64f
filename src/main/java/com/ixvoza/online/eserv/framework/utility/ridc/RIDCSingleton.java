/*
 * Caches content-server clients by instance id and builds each one once, on its first request.
 * getCMSClient fills the default slot "1" from the local connection.xml resource, while
 * getUCMSClient fills any other slot from a ConnectionDocument that the caller passes. Both share
 * one IdcClientManager and lock on the single instance, so checking and filling a slot happen as
 * one step.
 */
package com.ixvoza.online.eserv.framework.utility.ridc;

import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.framework.utility.ridc.constants.ConnectionConstants;
import com.ixvoza.online.eserv.framework.utility.ridc.exception.RIDCConnectionPoolingException;
import com.ixvoza.online.eserv.schemas.ridcconnection.ConnectionDocument;

import java.util.HashMap;
import java.util.Map;

import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcClientManager;
import oracle.stellent.ridc.protocol.http.IdcHttpClient;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

@Module(moduleName = "ecare")
public final class RIDCSingleton {

	/**
	 * Static fields initialise in textual order, so manager is still null while this constructor
	 * runs.
	 */
	private static RIDCSingleton instance = new RIDCSingleton();

	private RIDCSingleton() {
	}

	public static RIDCSingleton getInstance() {
		return instance;
	}

	private static IdcClientManager manager = new IdcClientManager();
	private static IdcClient idcClient = null;
	private static IdcHttpClient idcClientforPDF = null;

	/**
	 * Key "1" holds the default client, and a key mapped to null counts as unbuilt, so the next
	 * getUCMSClient call for that key creates the client.
	 */
	private Map<String, IdcClient> idcClients = new HashMap<String, IdcClient>();

	/**
	 * Initialize instances hash map.
	 * 
	 */
	@SuppressWarnings("unchecked")
	private void initializeInstancesHashMap() {
		// The map is assigned before getCMSClient runs, so that nested, re-entrant call finds a
		// non-null map and fills slot "1" instead of coming back here.
		idcClients = new HashMap<String, IdcClient>();
		Map<String, String> propertyRB = null;
		try {
			propertyRB = (HashMap<String, String>) ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.XML_PROPERTIES_TYPE, "UCMS",
					"CONFIGMASTERFORINSTANCE");
			idcClients.put("1", getCMSClient()); // this is the default instance
			// One configured id is registered with a null placeholder; with several entries,
			// iteration order picks which one. Failures are only logged, and the map keeps
			// whatever was put before them.
			if (propertyRB != null && propertyRB.entrySet() != null && propertyRB.entrySet().iterator().hasNext()) {
				Map.Entry<String, String> element = propertyRB.entrySet().iterator().next();
				idcClients.put(element.getKey(), null); // it is the
																	// configmaster
																	// instance
			}
		} catch (ResourceLoadException e) {
			VodafoneLogger.log("ERROR", " Exception occured while loading and parsing the xml : "
					+ e.getMessage());
		} catch (RIDCConnectionPoolingException e) {
			VodafoneLogger.log("ERROR", "Exception occured ::::::RIDCConnectionPoolingException :" + e.getMessage());
		}

	}

	/**
	 * Gets the UCMS client.
	 * 
	 * 
	 * @return the UCMS client
	 * @throws RIDCConnectionPoolingException
	 *             the RIDC connection pooling exception
	 */
	public IdcHttpClient getUCMSClient(ConnectionDocument configDoc, String instanceId)
			throws RIDCConnectionPoolingException {
		VodafoneLogger.log("DEBUG", "Inside getUCMSClient");
		synchronized (this) {
			try {
				if (idcClients == null) {
					initializeInstancesHashMap();
				}
				// Each id is built once and then cached: a later call with the same id returns the
				// stored client and ignores configDoc. For example, id "2" first built with socket
				// timeout "30000" keeps 30000 even when a later call passes "60000".
				if (idcClients.get(instanceId) == null) {
					// Read Connection details from connection.xml
					VodafoneLogger.log("DEBUG",
							"Connection details from connection.xml for RIDC over HTTPs for instanceId " + instanceId);
					// This static field is overwritten on each build; the map keeps the per-id
					// clients.
					idcClientforPDF = (IdcHttpClient) manager.createClient(configDoc.getConnection().getCmshost());
					VodafoneLogger.log("DEBUG",
							"CMSHost from new connection.xml for RIDC over HTTPs::"
									+ configDoc.getConnection().getCmshost());
					// Timeout or pool-size text that is not numeric makes Integer.valueOf throw
					// NumberFormatException, which escapes unwrapped.
					idcClientforPDF.getConfig()
							.setSocketTimeout(Integer.valueOf(configDoc.getConnection().getSockettimeout()));
					idcClientforPDF.getConfig().setConnectionSize(
							Integer.valueOf(configDoc.getConnection().getConnectionpoolmaxsize()));
					VodafoneLogger.log("DEBUG",
							"Connection Pool Max Size from new connection.xml for RIDC over HTTPs::"
									+ configDoc.getConnection().getConnectionpoolmaxsize());
					idcClientforPDF.getConfig().setConnectionPool(configDoc.getConnection().getConnectionpool());
					VodafoneLogger.log("DEBUG",
							"Connection Pool from new connection.xml for RIDC over HTTPs::"
									+ configDoc.getConnection().getConnectionpool());
					idcClients.put(instanceId, idcClientforPDF);
				}

			}

			catch (IdcClientException ice) {
				VodafoneLogger.log("DEBUG", "Exception occured while loading and parsing the xml:");
				// The wrapper carries no message or codes, only the cause.
				throw new RIDCConnectionPoolingException(null, null, null, ice);
			}
			VodafoneLogger.log("DEBUG", "Exit getUCMSClient");

			// For id "1", which getCMSClient fills, the default client is returned through this
			// cast.
			return (IdcHttpClient) idcClients.get(instanceId);
		}
	}

	/**
	 * Gets the cms client.
	 * 
	 * @return the cms client
	 * @throws RIDCConnectionPoolingException
	 */
	@Loggable
	public IdcClient getCMSClient() throws RIDCConnectionPoolingException {
		synchronized (this) {

			// Read Connection details from connection.xml
			try {
				if (idcClients == null) {
					initializeInstancesHashMap();
				}
				// connection.xml is read only while slot "1" is empty; after that the cached
				// default client is returned without reloading.
				if (idcClients.get("1") == null) {
					// give itemname as other than connection.xml for normal
					// connections
					Object resourceObject = ResourceLoaderSingleton.getInstance().getResource(
							ResourceConstants.XML_TYPE, "LOCAL", ConnectionConstants.CONNECTION_XML);

					// A resource of another type throws ClassCastException here, outside the
					// wrapped exceptions.
					ConnectionDocument configDoc = (ConnectionDocument) resourceObject;
					idcClient = manager.createClient(configDoc.getConnection().getCmshost());
					idcClient.getConfig().setSocketTimeout(
							Integer.valueOf(configDoc.getConnection().getSockettimeout()));
					idcClient.getConfig().setConnectionSize(
							Integer.valueOf(configDoc.getConnection().getConnectionpoolmaxsize()));
					idcClient.getConfig().setConnectionPool(configDoc.getConnection().getConnectionpool());
					idcClients.put("1", idcClient);
				}
			} catch (ResourceLoadException rle) {
				VodafoneLogger.log("ERROR", "Exception Occured while loading and parsing the xml: ");
				throw new RIDCConnectionPoolingException(null, null, null, rle);
			}

			catch (IdcClientException ice) {
				VodafoneLogger.log("ERROR", "Exception occured while loading and parsing the xml :");
				throw new RIDCConnectionPoolingException(null, null, null, ice);
			}
			return idcClients.get("1");
		}
	}

	/**
	 * @param idcClients
	 *            the idcClients to set
	 */
	public void setIdcClients(Map<String, IdcClient> idcClients) {
		// Passing null makes the next getter call rebuild the map through
		// initializeInstancesHashMap.
		this.idcClients = idcClients;
	}

	/**
	 * @return the idcClients
	 */
	public Map<String, IdcClient> getIdcClients() {
		// Returns the live map, not a copy, so changes by callers alter the cache directly and
		// without the lock.
		return idcClients;
	}

}
