/*
 * Builds a registry of mapper instances once, while the class is initialised, and hands them out
 * by mapper ID. The static block loads a key/value resource through the resource loader, treats
 * each value as a class name, and creates an instance of it with the thread context class loader
 * and the no-argument constructor. If the instance extends AbstractJTCBeanMapper, it is stored
 * under the ID that instance reports. Checked load and instantiation failures are logged rather
 * than thrown, so the registry may end up empty or partial. getJTCBeanMapper then reports an
 * unregistered ID as a JTCMappingException.
 */
package com.ixvoza.online.eserv.framework.jtc.map;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;

import java.util.HashMap;
import java.util.Map;

/**
 * A factory class for the JTC Mapper. It loads the configured
 * JTCBeanMapper classes and creates one instance of each, which
 * is stored within here.
 *
 * Mappers are obtained by the name of the mapper that's been requested.
 * 	
 */

public class JTCMapperFactory {
	
	/**
	 * the mapper instances, keyed by mapper ID
	 */
	private static Map<String, AbstractJTCBeanMapper> jtcBeanMappers = null;

	
	public static final String STRCLASS = "Class ";

    static {
       
		if (jtcBeanMappers == null) {
			jtcBeanMappers = new HashMap<String, AbstractJTCBeanMapper>();
		    
			Map<String,String> cacheMap=null;
			try {
				
				// The resource is cast to a HashMap of strings. Its keys are never read; only the
				// values, which are class names, are used.
				cacheMap = (HashMap<String,String>) ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.XML_PROPERTIES_TYPE, "LOCAL", "DF_JTC_KEY_VALUE.xml");
				
				VodafoneLogger.log("DEBUG","cacheMap.size()"+cacheMap.size());
				
			}catch (ResourceLoadException rle) {
				VodafoneLogger.log("ERROR","Exception occured while retrieving file from Config location ", rle);
			}
					
			String className = null;
			
			try {
				if (cacheMap != null) {
				// Mappers are keyed by getMapperId(), not by the resource key. If two classes
				// report the same ID, whichever is put later in HashMap iteration order replaces
				// the earlier one.
				for (Map.Entry<String, String> entry : cacheMap.entrySet() ) {
					className=entry.getValue();
					Object instance = Class.forName(className, true, 
							Thread.currentThread().getContextClassLoader()).newInstance();
					// For a class that is not a mapper, the exception is created and caught at
					// once only so that it is logged, and then that entry is skipped.
					if (!(instance instanceof AbstractJTCBeanMapper))  {
						try {
							throw new JTCMappingException(STRCLASS + className + "referenced in JTCBeanMappers.properties " +
									"does not extend AbstractJTCBeanMapper");
						} catch (JTCMappingException jtcme) {
							VodafoneLogger.log("ERROR","Exception occured while retrieving file from Config location  ", jtcme);
						}
						continue;
					}
					AbstractJTCBeanMapper mapperInstance = (AbstractJTCBeanMapper)instance;
					jtcBeanMappers.put(mapperInstance.getMapperId(), mapperInstance);
				}
				}
			} catch (ClassNotFoundException e) {
				// These handlers sit outside the loop, so one class that cannot be found,
				// instantiated or accessed ends registration. Entries later in iteration order are
				// then never loaded.
				VodafoneLogger.log("DEBUG",STRCLASS + className 
						+ " referenced in JTCBeanMappers.properties" +
						" was not found in the classpath by the JTC Mapper Factory");
				try {
					throw new JTCMappingException(STRCLASS + className 
							+ " referenced in JTCBeanMappers.properties " +
							"was not found in the classpath by the JTC Mapper Factory");
				} catch (JTCMappingException jtcme) {
					VodafoneLogger.log("ERROR","Exception occured while retrieving file from Config location:", jtcme);
				}
			} catch (InstantiationException e) {
				VodafoneLogger.log("DEBUG",STRCLASS + className 
						+ " referenced in JTCBeanMappers.properties could" +
						" not instantiated by the JTC Mapper Factory");
				try {
					throw new JTCMappingException(STRCLASS + className 
							+ " referenced in JTCBeanMappers.properties could " +
							" not be instantiated by the JTC Mapper Factory");
				} catch (JTCMappingException jtcme) {
					VodafoneLogger.log("ERROR","Exception occured while retrieving file from Config location::", jtcme);
				}
			} catch (IllegalAccessException e) {
				VodafoneLogger.log("DEBUG",STRCLASS + className 
						+ " referenced in JTCBeanMappers.properties could not be accessed " +
						"IllegalAccessException) by the JTC Mapper Factory");
				try {
					throw new JTCMappingException(STRCLASS + className 
							+ " referenced in JTCBeanMappers.properties could not be accessed" +
							"(IllegalAccessException) by the JTC Mapper Factory");
				} catch (JTCMappingException jtcme) {
					VodafoneLogger.log("ERROR","Exception occured while retrieving file from Config location:::", jtcme);
				}
			}

			
		}
		
		
	}
	
	public static AbstractJTCBeanMapper getJTCBeanMapper(String jtcBeanMapperName) throws JTCMappingException {
		AbstractJTCBeanMapper outMapper = jtcBeanMappers.get(jtcBeanMapperName);
		// A null or unknown name finds no entry and is reported here instead of returning null.
		if (outMapper == null) {
			throw new JTCMappingException("JTC Mapper of name " + jtcBeanMapperName + " not found in JTCBeanMappers.properties by the JTC Mapper Factory");
		}
		return outMapper;
	}
	
	
}
