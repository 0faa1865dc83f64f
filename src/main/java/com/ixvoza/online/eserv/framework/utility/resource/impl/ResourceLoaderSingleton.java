package com.ixvoza.online.eserv.framework.utility.resource.impl;

import com.ixvoza.online.eserv.framework.utility.cache.Cache;
import com.ixvoza.online.eserv.framework.utility.cache.CacheFactory;
import com.ixvoza.online.eserv.framework.utility.cache.exception.CachingException;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.exception.VFMappableException;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.factory.ContentIntegrationFactory;
import com.ixvoza.online.eserv.framework.utility.resource.factory.ResourceLoaderFactory;
import com.ixvoza.online.eserv.framework.utility.resource.interfaces.ContentIntegrationInterface;
import com.ixvoza.online.eserv.framework.utility.resource.interfaces.ResourceLoaderInterface;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * 
 * Singleton Class and should be used to interact with Resource Loader. Only one
 * reference will be created for this class. A private constructor does not
 * create instance but makes the class uninstantiable.
 * 
 * 
 */
@Module(moduleName = "ResourceLoader")
public final class ResourceLoaderSingleton {

	/** Declare the reference parameter. */
	private static ResourceLoaderSingleton reference = null;

	/** ResourceBundle parameter to read ResourceLoaderConfig properties file. */
	private ResourceBundle initResource = null;
	private static ResourceBundle environmentPropertyBundle = null;

	/** A private Constructor prevents instantiation. */
	private ResourceLoaderSingleton() {

	}

	/**
	 * Returns an instance of {@link ResourceLoaderSingleton}.
	 * 
	 * @return {@link ResourceLoaderSingleton} an instance.
	 * 
	 * @throws ResourceLoadException
	 *             an exception that can occur when property file is not found.
	 */
	public static ResourceLoaderSingleton getInstance()
			throws ResourceLoadException {
		// The instance is created, configured and published under the class lock, so concurrent
		// first calls build at most one instance.
		ResourceLoaderSingleton rsrcLoadSingleton = null;
		// Gets the synchronization lock and is used to avoid more than one
		// instance
		synchronized (ResourceLoaderSingleton.class) {
			if (null == reference) {
				rsrcLoadSingleton = new ResourceLoaderSingleton();
				rsrcLoadSingleton.configure();
				rsrcLoadSingleton.environmentProperty();
				// The instance is published only after configure() and environmentProperty() both
				// succeed. If either throws, reference stays null and the next call tries again.
				// environmentProperty() reads initResource, so it must run after configure().
				reference = rsrcLoadSingleton;
			}
			rsrcLoadSingleton = reference;
		}
		return rsrcLoadSingleton;
	}

	/**
	 * This method returns the resource object.
	 * 
	 * 
	 * @param resourceType
	 *            ResourceType either it would be Content Server like UCMS or
	 *            may be Service Registry like WebLogic WDSL etc.
	 * @param resourceLocation
	 *            location is the location of resource that is , when ResourceType is
	 *            UCMS , then resourceLocation could be WCS or LOCAL.The preference of the
	 *            location will be written in the properties file.
	 * @param resourceLocator
	 *            identifies the file Name to be retrieved.
	 * 
	 * @return Object it will be an implementation of the database document.
	 */

	public Object getResource(int resourceType, String resourceLocation,
			String resourceLocator) throws ResourceLoadException {

		Object obj = null;
		ResourceCacheKey cacheKey = getCacheKey(resourceType, resourceLocation,
				resourceLocator);
		try {
			// This cache name is also used in clearResourceFromCache and getDownloadPDFResource,
			// so removals act on the same cache that lookups read.
			Cache cache = CacheFactory.getCache(" ");
			obj = cache.getObject(cacheKey);
		} catch (CachingException ce) {
			// CachingException is wrapped so that callers only deal with ResourceLoadException.
			throw new ResourceLoadException("Failed to load resource", null, null, ce);
		}
		return obj;
	}

	/**
	 * To get the values from ResourceLoaderConfig.Properties file.
	 * 
	 */
	private void configure() throws ResourceLoadException {

		/** Initialization is done to read the properties file. */
		initResource = ResourceBundle.getBundle("ResourceLoaderConfig",
				Locale.getDefault());
	}
	/**
	 * this method is used to read base dir of Environment.properties file, which is stored in application config folder,
	 * its used to get value of 'env' ( which is to be used to pick the required properties file )
	 */
	private void environmentProperty() throws ResourceLoadException {

		StringBuffer path = new StringBuffer();
		PropertiesResourceLoader propertiesResourceLoader = new PropertiesResourceLoader();
	    // The path is the LOCAL base, then '/', then the file name. A base of "/app/config" gives
	    // "/app/config/Environment.properties".
	    path.append( initResource.getString("Resourceloader.baseURI.LOCAL"));
		path.append('/');
	    path = path.append("Environment.properties");
		// The LOCAL properties loader must return a ResourceBundle for this path; otherwise the
		// cast throws ClassCastException.
		environmentPropertyBundle =  (ResourceBundle) propertiesResourceLoader.
								  getResource("LOCAL",path.toString());
	}

	/**
	 * This returns the cache key.
	 * 
	 * @param resourceType
	 *            the type of resource to be retrieved, like UCMS, WDSL etc.
	 * @param resourceLocation
	 *            the location of resource, WCS or local or any
	 *            database.
	 * @param resourceLocator
	 *            identifies the file Name to be retrieved.
	 * @return cacheKey is of ResourceCacheKey type.
	 */
	public static ResourceCacheKey getCacheKey(int resourceType, String resourceLocation,
			String resourceLocator) {
		return new ResourceCacheKey(resourceType, resourceLocation, resourceLocator);
	}

	/**
	 * This method returns the resource URI from cacheKey.
	 * 
	 * @param cacheKey
	 *            which is of type ResourceCacheKey.
	 * @return FullResourceLocator contains the URI i.e resourceLocator +
	 *         FileName to be loaded from particular location.
	 * @throws ResourceLoadException
	 *             an exception.
	 */
	public String getResourceURIFromCacheKey(final ResourceCacheKey cacheKey)
			throws ResourceLoadException {
		StringBuffer fullResourceLocator = new StringBuffer();

		if (null != cacheKey) {
			// The location match is exact and case-sensitive. Only "LOCAL" and "WCS_LOCAL" get a
			// base prefix. Any other location, including null, yields the trimmed locator alone.
			if ((null != initResource)
					&& (null != cacheKey.getResourceLocation())
					&& cacheKey.getResourceLocation().equals(
							"LOCAL")) {
				fullResourceLocator
						.append(initResource
								.getString("Resourceloader.baseURI.LOCAL"));
				fullResourceLocator.append('/');
			} else if ((null != initResource)
					&& (null != cacheKey.getResourceLocation())
					&& cacheKey.getResourceLocation().equals(
							"WCS_LOCAL")) {
				fullResourceLocator
						.append(initResource
								.getString("Resourceloader.baseURI.WCS"));
				fullResourceLocator.append('/');

			}
			// Base "/res" with locator " a.xml " gives "/res/a.xml". A null key, or a null locator
			// with no matching location, gives "".
			if (null != cacheKey.getResourceLocator()) {
				fullResourceLocator = fullResourceLocator.append(cacheKey
						.getResourceLocator().trim());
			}
		}
		return fullResourceLocator.toString();
	}

	/**
	 * This method removes the file from the cache.
	 * 
	 * @param fileType
	 *            File Type.
	 * @param fileLocation
	 *            File Location.
	 * @param fileLocator
	 *            fileLocator.
	 * @throws ResourceLoadException
	 *             an exception.
	 */
	public void clearResourceFromCache(int fileType, String fileLocation,
			String fileLocator) throws ResourceLoadException {
		ResourceCacheKey cacheKey = getCacheKey(fileType, fileLocation,
				fileLocator);
		try {
			Cache cache = CacheFactory.getCache(" ");
			cache.removeObject(cacheKey);
		} catch (CachingException ce) {
			throw new ResourceLoadException("Failed to remove resource", null, null, ce);
		}

	}

	/**
	 * 
	 * This method preloads the priority resources for this application
	 * 
	 */
	public void preloadPriorityResources() throws ResourceLoadException {
		Set rsLoaderKeySet = initResource.keySet();
		Iterator rsLoaderKeySetItr = null;
		if (rsLoaderKeySet != null) {
			rsLoaderKeySetItr = rsLoaderKeySet.iterator();
		}
		String key = null;
		String[] valueArray = null;
		if (null != rsLoaderKeySetItr) {
			while (rsLoaderKeySetItr.hasNext()) {
				key = (String) rsLoaderKeySetItr.next();
				// Matching keys need a value of at least three comma-separated parts:
				// "type,location,locator". For example, "4,UCMS,errors" calls getResource(4,
				// "UCMS", "errors"). Parts are not trimmed, and a non-numeric type throws
				// NumberFormatException. The key set has no fixed order, so entries load in no
				// particular sequence.
				if (key.trim().startsWith(
						"resourceloader.priorityResource")
						&& null != initResource.getString(key)) {
					valueArray = initResource.getString(key).split(",");
					if (null != valueArray[0] && null != valueArray[2]) {
						VodafoneLogger.log("DEBUG",
								valueArray[2] + " is loading ...");
						getResource(Integer
								.valueOf(valueArray[0]), valueArray[1],
								valueArray[2]);
						VodafoneLogger.log("DEBUG",
								valueArray[2] + " is successfully loaded.");
					}
				}
			}
		}
	}

	/**
	 * This method will return the exception message to be displayed and written
	 * to the log from resource loader exception.
	 * 
	 * @param rsLoadEx
	 *            exception of type VFMappableException.
	 * @return exceptionMsg exception message will be returned.
	 */
	public String getExceptionMessage(VFMappableException rsLoadEx) {

		String errorMsgKey = null;
		String arrOfErrorMsgKey[] = null;
		StringBuffer exceptionMsg = new StringBuffer();
		String message = "";
		String range = null;
		String contentFileName = null;
		Map<String, String> errorMsgMap = null;

		VodafoneLogger.log("DEBUG", "Error Code is: "
				+ rsLoadEx.getErrorCode());
		VodafoneLogger.log("DEBUG", "Sub Error Code is: "
				+ rsLoadEx.getSubErrorCode());

		// Reading range per file from properties
		try {
			if (null != initResource) {
				// The range is stored on the exception before the message file is fetched.
				range = initResource.getString("til.error.range.perFile");
				VodafoneLogger.log("DEBUG",
						"Range Per File is: " + range);
				rsLoadEx.setRangePerFile(range);
			}

			VodafoneLogger.log("DEBUG",
					"XML file name is " + rsLoadEx.getMessageResourceLocator());

			contentFileName = rsLoadEx.getMessageResourceLocator();
			// The extension is cut at the first dot, so "errors.v2.xml" becomes the content id
			// "errors".
			if (StringHelper.isNotEmpty(contentFileName)
					&& contentFileName.indexOf('.') != -1)
				contentFileName = contentFileName.substring(0, contentFileName
						.indexOf('.'));
			
			VodafoneLogger.log("DEBUG",
					"content id passing for XML file name is " + contentFileName);

			// Message files are fetched as type 4 from "UCMS" and read as a map from message key
			// to text.
			errorMsgMap = (HashMap<String, String>) getResource(
					ResourceConstants.XML_PROPERTIES_TYPE, "UCMS",
					contentFileName);

		} catch (ResourceLoadException rle) {
			VodafoneLogger.log("DEBUG", "XML file "
					+ rsLoadEx.getMessageResourceLocator()
					+ " is not found or not loaded properly, "
					+ "hence displaying the generic message from properties file");
			//Errors needs to be catch here and generic message needs to be displayed

			exceptionMsg.append(addErrorCodes(exceptionMsg, rle));
			return exceptionMsg.toString();
		}

		errorMsgKey = rsLoadEx.getMessageKey();
		if (null != errorMsgKey && errorMsgKey.length() > 0) {
			// separate each word using "."
			arrOfErrorMsgKey = errorMsgKey.split("\\.");
			
			if (null != errorMsgMap && !errorMsgMap.isEmpty()) {
				boolean isMsgNotFound = true;
				// The lookup tries the full key first, then drops the last dot-separated segment
				// on each pass: "a.b.c", then "a.b", then "a". The most specific match wins. With
				// no match, message stays "".
				for (int counter = arrOfErrorMsgKey.length - 1; counter >= 0
						&& isMsgNotFound; counter--) {
					if (errorMsgMap.containsKey(errorMsgKey)) {
						message = errorMsgMap.get(errorMsgKey);
						isMsgNotFound = false;
					}
					if (counter != 0 && counter < arrOfErrorMsgKey.length) {
						errorMsgKey = errorMsgKey.substring(
								0,
								errorMsgKey.length()
										- arrOfErrorMsgKey[counter].length() - 1)
								.trim();
					}
				}
			}
		}
		// An empty message gives the default UI message without codes. A found message gets its
		// codes appended, as in "Not found: E1, S2".
		exceptionMsg.append(addErrorCodes(new StringBuffer(message), rsLoadEx));
		return exceptionMsg.toString();
	}

	/**
	 * This method will return the exception message other error codes to be
	 * displayed and written to the log from framework exception.
	 * 
	 * @param exceptionMessage
	 *            StringBuffer contains exception message will be returned.
	 * @param rsLoadEx
	 *            exception of type VFMappableException.
	 * @return excMsgBuffer exception msssage will be returned.
	 */
	public StringBuffer addErrorCodes(StringBuffer exceptionMessage,
			VFMappableException rsLoadEx) {
		StringBuffer excMsgBuffer = new StringBuffer();
		if (null != exceptionMessage && exceptionMessage.length() > 0) {
			excMsgBuffer.append(exceptionMessage);
		}
		// An empty message is replaced by the default text, and no codes are added to it. With no
		// config bundle and an empty message, the result is the codes alone, such as ": E1".
		if (null != initResource && excMsgBuffer.length() == 0) {
			VodafoneLogger
					.log("DEBUG",
							"Message is not found in the XML file, Hence displaying the generic message");
			excMsgBuffer
					.append(initResource
							.getString("resourceloader.message.defaultUImessage"));

		} else if (null != rsLoadEx) {
			String showErrorCodes = "true";
			if (null != initResource) {
				// The key must exist in ResourceLoaderConfig. A blank value counts as "true", and
				// only "true" in any letter case shows the codes.
				showErrorCodes = initResource
						.getString("til.errorCodes.show");
				if (null != showErrorCodes) {
					showErrorCodes = showErrorCodes.trim();
				}
				if (null == showErrorCodes || "".equals(showErrorCodes)) {
					showErrorCodes = "true";
				}
			}
			VodafoneLogger.log("DEBUG", "showErrorCodes: "
					+ showErrorCodes);
			if ("true".equalsIgnoreCase(showErrorCodes)) {
				String errorCode = rsLoadEx.getErrorCode();
				String subErrorCode = rsLoadEx.getSubErrorCode();
				if (null != errorCode
						&& !"".equals(errorCode.trim())) {
					excMsgBuffer.append(": ").append(errorCode.trim());
				}
				if (null != subErrorCode
						&& !"".equals(subErrorCode.trim())) {
					// With only a sub code, the output is ": S2"; with both codes, it is ": E1,
					// S2".
					if (null != errorCode
							&& !"".equals(errorCode.trim())) {
						excMsgBuffer.append(", ");
					} else {
						excMsgBuffer.append(": ");
					}

					excMsgBuffer.append(subErrorCode.trim());
				}
			}

		}
		return excMsgBuffer;

	}

	/**
	 * This method returns the PDF resource object for the given instanceId and
	 * document id.
	 * 
	 * 
	 * @param resourceType
	 *            ResourceType either it would be Content Server like UCMS or
	 *            may be Service Registry like WebLogic WDSL etc.
	 * @param resourceLocation
	 *            location is the location of resource that is , when
	 *            ResourceType is UCMS , then resourceLocation could be WCS or
	 *            LOCAL.The preference of the location will be
	 *            written in the properties file.
	 * @param resourceLocator
	 *            identifies the file Name to be retrieved.
	 * @param instanceId
	 *            the instance id passed to the cache lookup.
	 * @param did
	 *            the document id passed to the cache lookup.
	 * 
	 * @return Object it will be an implementation of the database document.
	 */

	public Object getDownloadPDFResource(int resourceType, String resourceLocation,
			String resourceLocator,String instanceId,String did) throws ResourceLoadException {

		Object obj = null;
		ResourceCacheKey cacheKey = getCacheKey(resourceType, resourceLocation,
				resourceLocator);
		
		try {
			Cache cache = CacheFactory.getCache(" ");
			// This uses the same cache as getResource, but the lookup also takes the instance id
			// and document id.
			obj = cache.getObject(cacheKey,instanceId,did);
			
		} catch (CachingException ce) {
			throw new ResourceLoadException("Failed to load resource ", null,
					null, ce);
		}
		return obj;
	}
	
	/**
	 * This method returns the searched document resource object with the  instanceId and list
	 * of Invoice Ids.
	 * 
	 * 
	 * @param resourceType
	 *            ResourceType either it would be Content Server like UCMS or
	 *            may be Service Registry like WebLogic WDSL etc.
	 * @param resourceLocation
	 *            location is the location of resource that is , when
	 *            ResourceType is UCMS , then resourceLocation could be WCS or
	 *            LOCAL.The preference of the location will be
	 *            written in the properties file.
	 * @param resourceLocator
	 *            identifies the file Name to be retrieved.
	 * @param instanceId
	 *            the instance id passed to the resource loader.
	 * @param invoiceIds
	 *            the Invoice Ids to filter the documents.
	 * 
	 * @return Object it will be an implementation of the database document.
	 */

	public Object getSearchPDFResource(int resourceType, String resourceLocation,
			String resourceLocator,String instanceId,List<String> invoiceIds) throws ResourceLoadException {

		Object obj = null;
		String fullResourceLocator = null;
		ResourceCacheKey cacheKey = getCacheKey(resourceType, resourceLocation,
				resourceLocator);
		// This path does not go through the cache. The loader is picked by resource type and
		// queried directly with the resolved URI.
		ResourceLoaderInterface rsLoaderIntrface = ResourceLoaderFactory
		.getResourceLoader(cacheKey.getResourceType());
		fullResourceLocator = getInstance().getResourceURIFromCacheKey(
				cacheKey);
		obj = rsLoaderIntrface.getDocumentByInvoices(cacheKey.getResourceLocation(),fullResourceLocator,instanceId,invoiceIds);
		return obj;
	}

	/**
	 * @param initResource
	 *            the initResource to set
	 */
	public void setInitResource(ResourceBundle initResource) {
		// Only the config bundle is replaced; the environment bundle keeps its value from
		// initialisation.
		this.initResource = initResource;
	}

	/**
	 * @return the initResource
	 */
	public ResourceBundle getInitResource() {
		return initResource;
	}
	
	/**
	 * @return envProperty string
	 */
	public String getEnvProperty(){
		
		String envProperty = null;
		
		if(null != environmentPropertyBundle){
			// A blank env value is returned as it is, not as null. Null is returned only when the
			// bundle was never loaded.
			envProperty = environmentPropertyBundle.getString("env");
			if(null != envProperty && !envProperty.trim().isEmpty() ) {
				envProperty = envProperty.trim();
				VodafoneLogger.log("DEBUG","env Property : "+envProperty);
			}else{
				VodafoneLogger.log("DEBUG","env Property not found in Environment.properties");
			}
		}
		return envProperty;
	}
	
	/**
	 * To get the content details through the content integration for the
	 * current environment.
	 * 	
	 * @param documentID Unique id to get the document
	 * @return InputStream returns the document contents as stream
	 */
	public InputStream getResourceAsStream(String documentID) {
		
		InputStream inputStream = null;
		String env = null;
		ContentIntegrationInterface contentIntegration = null;
		try {
			// A null env is still passed to the factory.
			env = getEnvProperty();
			contentIntegration = ContentIntegrationFactory.getContentIntegration(env);
			VodafoneLogger.log("DEBUG","Reading COntent from contentIntegration Factory ");
			inputStream = contentIntegration.getContentAsStream(documentID);
			VodafoneLogger.log("DEBUG","InputStream from contentIntegration "+inputStream );
		}
		catch (ResourceLoadException resourceException) {
			VodafoneLogger.log("DEBUG","RIDCConnectionPoolingException...."+resourceException.getMessage());
		}catch (Exception exception) {
			VodafoneLogger.log("DEBUG","Exception in intializing the ContentIntegration"+exception.getMessage());
		}
		return inputStream;
	}
	
	/** Returns the base path of local resources. */
	public String getLocalFilePath() throws ResourceLoadException {
		StringBuffer path = new StringBuffer();
		
	    // The base comes from the same key that environmentProperty() uses, with a trailing '/'
	    // added.
	    path.append( initResource.getString("Resourceloader.baseURI.LOCAL"));
		path.append('/');
		return path.toString();
	}
}
