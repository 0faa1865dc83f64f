package com.ixvoza.online.eserv.framework.utility.cache;

import com.ixvoza.online.eserv.framework.utility.cache.exception.CachingException;

/**
 * When a cache is requested, this class returns an instance of generic Cache
 * class
 * 
 */
public final class CacheFactory {
	private CacheFactory() {
	}

	/**
	 * This method returns an instance of generic Cache implementation.
	 * 
	 * @param cacheName
	 *            This parameter is not used
	 * 
	 * @return An instance of Cache
	 * 
	 * @throws CachingException
	 */
	public static Cache getCache(String cacheName) throws CachingException {
		// Returns a fresh Cache on every call; cacheName plays no part in the result.
		return new Cache();
	}

}
