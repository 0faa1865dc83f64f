/*
 * Product cache listener whose constructor, start method and stop method each only write an INFO
 * log line; neither method reads or changes the cache passed in.
 */
package com.ixvoza.online.eserv.framework.coherence.listener;

import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaExtendedCache;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

public class ProductCacheListener {
	
	public ProductCacheListener()
	{
		VodafoneLogger.log("INFO", "ProductCacheListener - Inside Constructor...");
	}
	
	public final void startCacheListener(ProductSchemaExtendedCache productSchemaCache)
	{
		VodafoneLogger.log("INFO", "ProductCacheListener - Inside startCacheListner() Method...");
	}
	
	public final void stopCacheListener(ProductSchemaExtendedCache productSchemaCache)
	{
		VodafoneLogger.log("INFO", "ProductCacheListener - Inside stopCacheListner() Method...");
	}

}
