package com.ixvoza.online.eserv.framework.utility.resource.factory;

import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.interfaces.ContentIntegrationInterface;

/**
 * FactoryClass which gives the implement class based on environment.
 * 
 *
 */
public final class ContentIntegrationFactory {

	/**
	 * Static factory only, no instances.
	 */
	private ContentIntegrationFactory() {
	}

	/**
	 * static Content Integration Interface.
	 */
	private static ContentIntegrationInterface contentIntegration = null;

	/**
	 * Constant for wcs fully qualified class name.
	 */

	private static final String WCS_CONTENT_INTEGRATION = "com.ixvoza.online.eserv.framework.utility.resource.impl.WcsContentIntegration";

	/**
	 * Constant for wcp fully qualified class name.
	 */

	private static final String WCP_CONTENT_INTEGRATION = "com.ixvoza.online.eserv.framework.utility.ridc.ContentIntegration";

	/**
	 * Constant for common framework fully qualified class name.
	 */

	private static final String COMMONFRAMEWORK_CONTENT_INTEGRATION = "com.ixvoza.online.eserv.framework.utility.resource.impl.CommonFrameworkContentIntegration";

	/**
	 * This method returns an object of contentintegration based on environment
	 * configured.
	 * 
	 * @param env
	 *            environment name
	 * @return ContentIntegrationInterface
	 *            contentIntegration
	 * @throws ResourceLoadException
	 *             Exception
	 */
	public static ContentIntegrationInterface getContentIntegration(
			final String env) throws ResourceLoadException {
		
		/*Variable to store fully qualified name of class*/
		String fullClassName = null;

		/*Declaring implementation class*/
		Class implClass = null;
		
		/* thread safe synchronized block */
		/*providing synchronization on class object */
		synchronized (ContentIntegrationFactory.class) {

			/*check whether object is already initialized.if initializedreturn prevoius
			object, null means not initialized*/
			if (contentIntegration == null) {

			// The whole lookup runs under the class lock, so concurrent first callers create only
			// one instance. After a value is stored, later calls return it whatever env they pass.
			try {

				// env is matched ignoring case. "WCP" loads ridc.ContentIntegration, "WCS" loads
				// WcsContentIntegration, and null or any other value loads
				// CommonFrameworkContentIntegration.
				VodafoneLogger.log("DEBUG",
						"Reading env Values from Environment.properties :: " + env);

				/*get integration */
				if (env != null
						&& env
								.equalsIgnoreCase(ResourceConstants.WCP_ENVIRONMENT)) {
					/*getting fully qualified name of WCP class from the constants*/
					fullClassName = WCP_CONTENT_INTEGRATION;
					
				// Classes are loaded by name, so an implementation missing from the classpath
				// shows up only at this point, as ClassNotFoundException.
				if (StringUtil.isNotEmpty(fullClassName)) {
					/*load the implementation class*/
					implClass = Class.forName(fullClassName);
					
					if (null != implClass) {
						/*initializing object of impl class*/
						contentIntegration = ((ContentIntegrationInterface) implClass
								.newInstance());
						VodafoneLogger.log("DEBUG",
								"invoked contentIntegration from WCP :: ");
					}
					}
					}else if(ResourceConstants.WCS_ENVIRONMENT.equalsIgnoreCase(env)) {
					/*getting fully qualified name of WCS class from the constants*/
						fullClassName = WCS_CONTENT_INTEGRATION;
						if (StringUtil.isNotEmpty(fullClassName)) {
							/*load the implementation class*/
							implClass = Class.forName(fullClassName);
							
							if (null != implClass) {
								/*initializing object of impl class*/
								contentIntegration = ((ContentIntegrationInterface) implClass
										.newInstance());
					VodafoneLogger.log("DEBUG",
							"invoked contentIntegration from WCS :: ");
							}
							}
				} else {
					/*getting fully qualified name of common framework class from the constants*/
					fullClassName = COMMONFRAMEWORK_CONTENT_INTEGRATION;
					if (StringUtil.isNotEmpty(fullClassName)) {
						/*load the implementation class*/
						implClass = Class.forName(fullClassName);
						if (null != implClass) {
							/*initializing object of impl class*/
							contentIntegration = ((ContentIntegrationInterface) implClass
									.newInstance());
							VodafoneLogger.log("DEBUG",
									"invoked contentIntegration from WCS :: ");
							}
				}
				
			}

			} catch (final ClassNotFoundException e) {
				VodafoneLogger.log("DEBUG",
						"Inside Catch block :  ClassNotFoundException !!! "
								+ e.getMessage());
				throw new ResourceLoadException(
						"Either WcsContentIntegration or ContentIntegration class not found",
						null, null, e);
			} catch (final InstantiationException e) {
				VodafoneLogger.log("DEBUG",
						"Inside Catch block : InstantiationException !!! "
								+ e.getMessage());
				throw new ResourceLoadException(
						"Either WcsContentIntegration / ContentIntegrationclass cannot be instantiated...",
						null, null, e);
			} catch (final Exception e) {
				// Catches every remaining exception, such as IllegalAccessException and
				// ClassCastException from the cast.
				VodafoneLogger.log("DEBUG",
						"Inside Catch block :   IllegalAccessException !!! " + e.getMessage());
				throw new ResourceLoadException(
						"Exception occured while loading/instantiating ContentIntegrationclass cannot be instantiated",
						null, null, e);
			}
			
		}
		
		// Any failure throws before this line and leaves the field null, so the next call retries.
		// A returned value is never null.
		return contentIntegration;
			
		}
	}
}
