package com.ixvoza.online.eserv.framework.coherence.processor;

import com.tangosol.net.NamedCache;

/**
 * 
 * CoherenceDataProcessor class will provide the NamedCache object(Coherence)
 * to perform specific operations on coherence 
 *
 */
public interface CoherenceDataProcessor {
	/**
	 * 
	 * @param cacheName
	 * @return	NamedCache object for further processing on coherence	
	 */
	public NamedCache getCache(String cacheName);
	
	/**
	 * @param cacheName
	 */
	public void updateCache(String cacheName);
	
	/**
	 * @param cacheName
	 */
	public void deleteCache(String cacheName);
	
	/**
	 * 
	 * @param cacheName
	 */
	public void refreshCache(String cacheName);
}
