/*
 * Builds the Commons Chain catalog once, lazily, and hands the same instance to every caller. The
 * chain configuration resource is parsed with the Digester from ConfigParser; its rules register
 * the parsed catalog with the shared CatalogFactory, which is then asked for its default catalog.
 * Double-checked locking on the class keeps the parse to one thread. A failed parse is only
 * logged, so the method returns null and the next call tries again.
 */
package com.ixvoza.online.eserv.filterfmwk;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.chain.Catalog;
import org.apache.commons.chain.config.ConfigParser;
import org.apache.commons.chain.impl.CatalogFactoryBase;
import org.apache.commons.digester.Digester;

public final class CatalogLoaderFactory {
	
	/**
	 * Volatile so that a thread that reads the field without taking the lock sees a fully built
	 * catalog.
	 */
	private static volatile Catalog catalog;
	
	/**
	 *  Constructor
	 */
	private CatalogLoaderFactory() {
		// Does Nothing
	}
		
	/**
	 * @return Catalog
	 */
	public static Catalog getCatalog() {
	
		VodafoneLogger.log("DEBUG","Start of getCatalog method of CatalogLoaderFactory Class");
		ConfigParser parser = null;
		Digester dig = null;
		InputStream inputStream = null;
		
		
		if (catalog == null) {
			
			synchronized(CatalogLoaderFactory.class) {
				
				// Checked again under the lock, because another thread may have built the catalog
				// while this one waited.
				if (catalog == null) {
					
					VodafoneLogger.log("DEBUG","Start of creation of catalog object");
					
					try {
						 inputStream = ResourceLoaderSingleton.getInstance().getResourceAsStream(
							"ECARE_PRODCATALOGUE_CHAIN_CONF");
						parser = new ConfigParser();
						dig = parser.getDigester();
						dig.parse(inputStream);
						// Must follow the parse, since the factory's default catalog is filled
						// only by that parse.
						catalog = CatalogFactoryBase.getInstance().getCatalog();
						VodafoneLogger.log("DEBUG","End of creation of catalog object");
					} catch (Exception e) {
						// Any failure leaves the catalog null; callers get null back and the next
						// call repeats the whole load.
						VodafoneLogger.log("ERROR", "exception in reading values  " + e);
					} finally {
						// Closed in finally so that the stream is released whether or not the
						// parse succeeded.
						if (inputStream != null) {
							try {
								inputStream.close();
							} catch (IOException e) {
								VodafoneLogger.log("ERROR", "exception while reading values" + e);
							}
						}
					}
				}
			}
		}
		
		VodafoneLogger.log("DEBUG","End of getCatalog method of CatalogLoaderFactory Class");
		return catalog;
		
	}
}
