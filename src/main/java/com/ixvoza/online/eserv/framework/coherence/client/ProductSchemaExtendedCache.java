/*
 * Static helpers around a Coherence NamedCache. put reads an expiry period from the environment
 * properties and stores with or without it. putAll splits large maps into batches. The read,
 * query, aggregate and clear helpers check their arguments first. Each method catches any
 * exception and only logs it, so reads then return null or an empty map.
 */
package com.ixvoza.online.eserv.framework.coherence.client;

import com.tangosol.net.NamedCache;
import com.tangosol.util.Filter;
import com.tangosol.util.aggregator.AbstractAggregator;
import com.ixvoza.online.eserv.framework.coherence.constants.CoherenceConstants;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

public final class ProductSchemaExtendedCache {
	
	private ProductSchemaExtendedCache() {

	}

	public static  void put(NamedCache cache,Object key,Object value)
	{
		VodafoneLogger.log("ERROR", "inside put method with ["+cache+"] ["+key+"] ["+value+"]");
		// -1 means no expiry; it stays so when the properties file fails to load.
		long expiryPeriod = -1;
		ResourceBundle propertyRB = null;
		try
		{
			try
			{
		    // Only a load failure is caught here, leaving propertyRB null; a missing key throws
		    // past this block to the outer catch, and nothing is stored.
		    propertyRB = (ResourceBundle) ResourceLoaderSingleton.getInstance().getResource(
					ResourceConstants.PROPERTIES_TYPE, 
					CoherenceConstants.LOCAL_LOCATION,
					CoherenceConstants.ENVIRONMENT_FILE);
		    VodafoneLogger.log("DEBUG", "the value**"+propertyRB.getString("expiryPeriod"));
			}catch(ResourceLoadException e)
			{
				VodafoneLogger.log("ERROR",
						"Inside Resource loader Exception Block of PUT method...",e);
			}
			String expPeriod = "-1";
			if(null != propertyRB)
			{
			 expPeriod = propertyRB.getString(CoherenceConstants.EXPIRY_PERIOD).trim();
			}
			if(expPeriod != null)
			{
			// A value that is not a whole number throws NumberFormatException, caught at the end,
			// so the entry is not stored.
			expiryPeriod = Long.valueOf(expPeriod);
			}
			// Any other value, e.g. 60000, goes to Coherence as the entry's time to live in
			// milliseconds.
			if(expiryPeriod!=-1)
			{
				cache.put(key, value,expiryPeriod);
				VodafoneLogger.log("DEBUG","Object "+key+" Pushed into the Coherece "+cache.getCacheName() + "with expiry period as "+expiryPeriod);
			}
			else
			{
				cache.put(key, value);
				VodafoneLogger.log("DEBUG"," Object "+key+" Pushed into Coherece "+cache.getCacheName() + "with no expiry period");
			}
		}catch (Exception e) {
			VodafoneLogger.log("DEBUG", e.getMessage());
		}
		
	}
	public static Object get(NamedCache cache,Object key)
	{
		// Null arguments or a failing read give null, the same as a missing entry.
		Object returnObject = null;
		try
		{
			if(null != cache && null != key)
			{
				returnObject = cache.get(key);
				VodafoneLogger.log("INFO","returnObject "+returnObject+" coming from Coherence "+cache.getCacheName());
			}
		}catch(Exception e)
		{
			VodafoneLogger.log("INFO","Inside Catch Block of GET method..",e);
		}
		return returnObject;
	}
	
	public static void putAll(NamedCache cache,Map map)
	{
		try
		{
			if(null != cache && null != map)
			{
				// Maps under 1024 entries go in one call; larger ones are sent in batches of 1024
				// with the last holding the rest, so 2500 entries give calls of 1024, 1024 and
				// 452.
				if(map.size() < CoherenceConstants.BATCH_SIZE)
				{
					   cache.putAll(map);
				}
				else
				{
					Set keySet = map.keySet();
					Map batchMap = new HashMap();
					Iterator it = keySet.iterator();
					while(it.hasNext())
					{
						// Keys of any type are copied into the current batch, as in the single
						// putAll call used for small maps.
						Object key = it.next();
						batchMap.put(key, map.get(key));
						// The hasNext check flushes the final partial batch; clearing lets the
						// same map collect the next batch.
						if(batchMap.size() == CoherenceConstants.BATCH_SIZE || !it.hasNext())
						{
							cache.putAll(batchMap);
							batchMap.clear();
						}
					}
				}
			}
			VodafoneLogger.log("INFO", "Map "+ map+" Pushed in to Coherence");
		}catch(Exception e)
		{
			VodafoneLogger.log("INFO","Exception Occured :: ",e);
		}
	}
	
	public static Map getAll(NamedCache cache,List collectionOfKeys)
	{
		// Starts empty so null arguments or a failure return an empty map, not null.
		Map map = new HashMap();
		try
		{
			if(null != cache && null != collectionOfKeys)
			{
				map = cache.getAll(collectionOfKeys);
				VodafoneLogger.log("INFO","map "+map+" coming from coherence");	
			}
		}catch(Exception e)
		{
			VodafoneLogger.log("INFO","Inside Catch Block of getAll method..",e);
		}
		return map;
	}
	
	public static void clear(NamedCache cache)
	{
		try
		{
			// Clears only when the cache holds at least one key.
			if(null != cache && cache.keySet()!=null && cache.keySet().size() > 0 )
			{
				cache.clear();
				VodafoneLogger.log("INFO", "Cache Cleared.."+cache.getCacheName());	
			}
		}catch(Exception e)
		{
			VodafoneLogger.log("INFO", "Inside Catch Block of clear method..",e);
		}
	}
	public static Set queryCache(NamedCache cache,Filter filter)
	{
		// Null arguments or a failure return null rather than an empty set.
		Set  resultSet = null;
		try
		{
			if(null != cache && null != filter)
			{
				resultSet = cache.entrySet(filter);
				VodafoneLogger.log("INFO","resultSet Size from Filter "+resultSet);
			}
		}catch(Exception e)
		{
			VodafoneLogger.log("INFO", "Inside Catch Block of queryCache method..",e);
		}
		return resultSet;
	}
	public static Object queryCache(NamedCache cache,Filter filter,AbstractAggregator aggregator)
	{
		Object aggrigatorObj = null;
		try
		{
			// Only the aggregator is checked; the filter goes to Coherence as given.
			if(null != cache && null != aggregator)
			{
				aggrigatorObj = cache.aggregate(filter, aggregator);
				VodafoneLogger.log("INFO","aggrigatorObj :: "+aggrigatorObj);
			}
		}catch(Exception e)
		{
		VodafoneLogger.log("INFO", "Inside Catch Block of QueryCache method..",e);
		}
		return aggrigatorObj;
	}

}
