package com.ixvoza.online.eserv.framework.utility.cache;

import com.ixvoza.online.eserv.framework.utility.cache.exception.CachingException;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceCacheKey;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceCacheLoader;

/**
 * Holds no state; every lookup builds a new ResourceCacheLoader, so nothing is kept between calls.
 */
public class Cache {
	
	
	/**
	 * This operation does not do anything as such.
	 * 
	 * @param key
	 * @throws CachingException
	 */
	public void removeObject(Object key) throws CachingException
	{
		/* Do Nothing */
		return;
	}
	
	
	/**
	 * This method retrieves the object for a given key. If the  key is an instance of ResourceCacheKey, the resource will be retrieved from 
	 * ResourceBundleMap associated with it. The second component of the key must be the name of the resource bundle file from which this resource
	 * will be retrieved. First component needs to be a key in the resource bundle object which will be retrieved and returned. 
	 *   
	 * @param key
	 * @return
	 * @throws CachingException
	 */
	public final Object getObject(Object key) throws CachingException
	{
		Object returnObj= null;
		try{
			// Keys of any other type, null included, fall through and yield null rather than an
			// error.
			if (key instanceof ResourceCacheKey)
			{
				returnObj = new ResourceCacheLoader().getValueForKey((ResourceCacheKey)key);
			}
			return returnObj;
		}
		catch( ResourceLoadException exception)
		{
			// Only ResourceLoadException is wrapped; the error and sub-error codes are left null.
			throw new CachingException("Attempt to get an item failed", null, null, exception);
		}
	}
	
	
	/**
	 * Same contract as getObject(Object), but the instance id and did are passed through to
	 * getResource.
	 */
	public final Object getObject(Object key, String instanceId, String did) throws CachingException
	{
		Object returnObj= null;
		try{
			if (key instanceof ResourceCacheKey)
			{
				returnObj = new ResourceCacheLoader().getResource((ResourceCacheKey)key, instanceId, did) ;
			}
			return returnObj;
		}
		catch( ResourceLoadException exception)
		{
			throw new CachingException("Attempt to get an item failed ", null, null, exception);
		}
	}

}
