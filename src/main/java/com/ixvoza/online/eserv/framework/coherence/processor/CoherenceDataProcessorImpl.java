/*
 * Implements the cache-access interface for Coherence: getCache connects as a client and returns a
 * named cache, while updateCache, deleteCache and refreshCache only write a log line.
 */
package com.ixvoza.online.eserv.framework.coherence.processor;

import com.tangosol.net.ConfigurableCacheFactory;
import com.tangosol.net.DefaultConfigurableCacheFactory;
import com.tangosol.net.NamedCache;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

public class CoherenceDataProcessorImpl implements CoherenceDataProcessor{
	
	public CoherenceDataProcessorImpl() {
		VodafoneLogger.log("INFO",
				"CoherenceDataProcessorImpl - Inside Constructor...");
	}

	/**
	 * 
	 * @param cacheName
	 * @return	NamedCache object for further processing on coherence	
	 */
	@Override
	public final NamedCache getCache(String cacheName) {
		VodafoneLogger.log("INFO",
				"CoherenceDataProcessorImpl - Inside getCache() Mthod...");
		// Both system properties and a new factory from client-cache-config.xml are set up on
		// every call; localstorage false keeps this JVM from storing partitioned data, so it acts
		// only as a client.
		System.setProperty("tangosol.coherence.override", "tangosol-coherence-override.xml");
		System.setProperty("tangosol.coherence.distributed.localstorage", "false");
		ConfigurableCacheFactory factory = new DefaultConfigurableCacheFactory("client-cache-config.xml");
		// ensureCache returns the cache with this name, creating it if needed, and uses the
		// calling thread's context class loader for its entries.
		return factory.ensureCache(cacheName, Thread.currentThread().getContextClassLoader());		
	}

	/**
	 * @param cacheName
	 */
	@Override
	public final void updateCache(String cacheName) {
		VodafoneLogger.log("INFO",
				"CoherenceDataProcessorImpl - Inside updatCache() Method...");		
	}

	/**
	 * @param cacheName
	 */
	@Override
	public final void deleteCache(String cacheName) {
		VodafoneLogger.log("INFO",
				"CoherenceDataProcessorImpl - Inside deleteCache() Method...");		
	}

	/**
	 * 
	 * @param cacheName
	 */
	@Override
	public final void refreshCache(String cacheName) {
		VodafoneLogger.log("INFO",
				"CoherenceDataProcessorImpl - Inside refreshCache() Method...");		
	}

}
