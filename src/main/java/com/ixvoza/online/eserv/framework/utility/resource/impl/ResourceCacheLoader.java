package com.ixvoza.online.eserv.framework.utility.resource.impl;

import com.tangosol.net.NamedCache;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.cache.CacheLoaderInterface;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.factory.ResourceLoaderFactory;
import com.ixvoza.online.eserv.framework.utility.resource.interfaces.ResourceLoaderInterface;
import com.ixvoza.online.eserv.framework.utility.xmlparser.XMLMessageProcessor;
import com.ixvoza.online.eserv.framework.utility.xmlparser.XMLMessageProcessorInterface;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.apache.xmlbeans.XmlObject;

/**
 * 
 * This class implements the CacheLoaderInterface. It accepts a resource cache key and loads the
 * resource through the resource loader registered for the key's resource type.
 * 
 *  
 */
@Module(moduleName = "ResourceLoader")
public class ResourceCacheLoader implements CacheLoaderInterface {
	/**
	 * This function retrieves object based upon Resource key
	 * 
	 * @param resourceCacheKey
	 * @return object
	 * @throws ResourceLoadException
	 */
	public final Object getValueForKey(final ResourceCacheKey resourceCacheKey) throws ResourceLoadException {
		// A locator without a dot is treated as an asset id and routed by the environment
		// property. Both WCP and WCS load through the loader for the key's type and return
		// directly. Other or null environments, and any dotted locator such as "config.xml", fall
		// through to the same loader-based load at the end. Returns null when no loader is
		// registered for the type.
		Object resourceObj = null;
		String fullResourceLocator = null;
		NamedCache cache = null;
		String xmlTypeCacheName="XMLTypeCache";
		String objectTypeCacheName="ObjectTypeCache";
		
		XmlObject xmlBean = null;
		
		
		/* start code for checking whether To be read as File or Coherence Object */
		String envProperty = null;
		// A null locator throws NullPointerException here.
		if (!resourceCacheKey.getResourceLocator().contains(".")) {
			// check the EnvProperty(WCP/WCS/Default)
			envProperty = ResourceLoaderSingleton.getInstance().getEnvProperty();
			// The environment is matched ignoring case, so "wcp" and "WCP" take the same branch.
			if (null != envProperty && "WCP".equalsIgnoreCase(envProperty)) {
				// Read at runtime as UCMS Content
				VodafoneLogger.log("DEBUG", "ResourceCacheLoader got a request for UCMS content for id ["
						+ resourceCacheKey.getResourceLocator() + "] with type as ["
						+ resourceCacheKey.getResourceType() + "]");
				if(resourceObj==null){
					// [ if Object Not found in coherence then same
					// code of getting object from WCS Asset]..
					VodafoneLogger.log("DEBUG", "Object not found in cache, going to retrive it");
					ResourceLoaderInterface rsLoaderIntrface = ResourceLoaderFactory.getResourceLoader(resourceCacheKey
							.getResourceType());
					// The loader receives the key's location together with the full URI built from
					// the whole key, not the bare locator.
					fullResourceLocator = ResourceLoaderSingleton.getInstance().getResourceURIFromCacheKey(
							resourceCacheKey);
					if (rsLoaderIntrface != null) {
						resourceObj = rsLoaderIntrface.getResource(resourceCacheKey.getResourceLocation(),
								fullResourceLocator);
					}
					//store object in cache
					if(cache!=null){
						if (resourceCacheKey.getResourceType() == 1) {
							ProductSchemaCacheClient.putWithTTLValue(xmlTypeCacheName, resourceCacheKey.getResourceLocator(), resourceObj.toString());
						} else if (resourceCacheKey.getResourceType() == 4) {
							ProductSchemaCacheClient.putWithTTLValue(objectTypeCacheName, resourceCacheKey.getResourceLocator(), resourceObj);
						}
												
					}					
					//return object to caller
					return resourceObj;
				}else{
					// if object found in Object cache and retrieve
					// directly to caller
					VodafoneLogger.log("DEBUG", "Found non null object in Coherence");
					// Type 1 values are held as strings and are parsed back into XmlObject; this
					// yields null if parsing fails. Type 4 values are returned unchanged.
					if(resourceCacheKey.getResourceType()==1){
						//convert into string to xmlbean object
						VodafoneLogger.log("DEBUG", "Going to convert object to XML Object ");
						xmlBean = convertObjectToXmlObject(resourceObj);
						return xmlBean;
					}else if(resourceCacheKey.getResourceType()==4){
						VodafoneLogger.log("DEBUG", "Going to return object as is ");
						return resourceObj;//Return object to caller
					}
				}
			} else if (null != envProperty && "WCS".equalsIgnoreCase(envProperty)) {
				// read getting object from WCS Asset
				VodafoneLogger.log("DEBUG", "Object is going to retrive from WCS Asset");
				ResourceLoaderInterface rsLoaderIntrface = ResourceLoaderFactory.getResourceLoader(resourceCacheKey
						.getResourceType());
				fullResourceLocator = ResourceLoaderSingleton.getInstance().getResourceURIFromCacheKey(resourceCacheKey);
				if (rsLoaderIntrface != null) {
					resourceObj = rsLoaderIntrface.getResource(resourceCacheKey.getResourceLocation(),
							fullResourceLocator);
				}

				return resourceObj; // returning object to caller
			}
		}
		/* End code for checking whether To be read as File or Coherence Object */

		ResourceLoaderInterface rsLoaderIntrface = ResourceLoaderFactory.getResourceLoader(resourceCacheKey
				.getResourceType());
		// Path for dotted locators and for environments other than WCP and WCS, including a null
		// environment.
		fullResourceLocator = ResourceLoaderSingleton.getInstance().getResourceURIFromCacheKey(resourceCacheKey);
		if (rsLoaderIntrface != null) {
			resourceObj = rsLoaderIntrface.getResource(resourceCacheKey.getResourceLocation(), fullResourceLocator);
		}

		return resourceObj;
	}
	
	/**
	 * Encodes toString() as UTF-8 bytes and parses them. Any exception, including one from a null
	 * argument, is logged and turned into a null return, so the caller must handle null.
	 */
	private XmlObject convertObjectToXmlObject(Object resourceObj){
		XmlObject xmlBean=null;		
		XMLMessageProcessorInterface xmpInterface=null;
		InputStream inputStream = null;
		try{
			//convert object to String in UTF-8 format
			inputStream = new ByteArrayInputStream(resourceObj.toString().getBytes("UTF-8"));						
			//convert string to xml beans
			xmpInterface = new XMLMessageProcessor();	
			xmlBean = xmpInterface.getDocument(inputStream);
			VodafoneLogger.log("DEBUG", "Returning object after converting into xmlbean object");	
		}catch (Exception e) {
			VodafoneLogger.log("ERROR", "Problem in converting coherence object in xmlbean object, falling back to default logic");
			return null;
		}
		return xmlBean;
	}

    /**
     * 
     * To be used where multiple/different Document DIDs are passed to the ResourceLoaderFactory 
     * to retrieve ResourceLoaders
     *      
     * @param resourceCacheKey
     * @param instanceId
     * @param did
     * @return the object fetched by the respective ResourceLoader, or null if no loader is found
     * or instanceId is null
     * @throws ResourceLoadException
     */
    public final Object getResource(final ResourceCacheKey resourceCacheKey,final String instanceId,final String did) throws ResourceLoadException {
        // Uses only the four-argument loader overload. A null instanceId skips loading and returns
        // null, while did is passed on unchecked. The URI is still built when loading is skipped,
        // so a failure there surfaces even then.
        Object resourceObj = null;
        String fullResourceLocator = null;

        ResourceLoaderInterface rsLoaderIntrface = ResourceLoaderFactory.getResourceLoader(resourceCacheKey
                .getResourceType());
        fullResourceLocator = ResourceLoaderSingleton.getInstance().getResourceURIFromCacheKey(resourceCacheKey);

        if ((rsLoaderIntrface != null)&&(instanceId!=null)) {
            resourceObj = rsLoaderIntrface.getResource(resourceCacheKey.getResourceLocation(), fullResourceLocator,instanceId,did);
        }
        return resourceObj;
    }


}
