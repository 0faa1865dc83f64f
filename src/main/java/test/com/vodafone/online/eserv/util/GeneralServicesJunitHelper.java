/*
 * Builds local locations of shared configuration files by appending a fixed file name to a base
 * read from the ResourceLoaderConfig resource bundle, logging the base and the full result at INFO
 * on every call. The bundle and base string are read once, when the class initialises, so a
 * missing bundle or key makes initialisation throw and the class unusable. getInstance returns a
 * lazily created single instance, which the static location methods do not need.
 */
package test.com.vodafone.online.eserv.util;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;

import java.util.Locale;
import java.util.ResourceBundle;

public final class GeneralServicesJunitHelper {

	/**
	 * Being private, the constructor leaves getInstance as the only way to get an instance.
	 */
	private GeneralServicesJunitHelper() {

	}

	/**
	 * reference object
	 */
	private static GeneralServicesJunitHelper reference;

	/**
	 * INIT_RESOURCE final Resource Bundle
	 */
	private static final ResourceBundle INIT_RESOURCE = ResourceBundle
			.getBundle("ResourceLoaderConfig", Locale.getDefault());

	/**
	 * RESOURCE_LOADER_CONFIG_PROPS final String
	 */
	private static final String RESOURCE_LOADER_CONFIG_PROPS = INIT_RESOURCE
			.getString("Resourceloader.baseURI.LOCAL");

	/**
	 * ALL_SERVICES final String
	 */
	private static final String ALL_SERVICES = "AllServices.xml";

	/**
	 * COHERENCE_ALL_CONFIG final String
	 */
	private static final String COHERENCE_ALL_CONFIG = "All_Coherence_config";

	/**
	 * ALL_PROPERTIES final String
	 */
	private static final String ALL_PROPERTIES = "all.properties";

	/**
	 * 
	 * @return String - AllServices.xml file location
	 */
	public static final String getAllServicesFileLocation() {
		VodafoneLogger.log("INFO", " :: Resource Loader Config Props Location : "
				+ RESOURCE_LOADER_CONFIG_PROPS);

		VodafoneLogger.log("INFO", " :: getAllServicesFileLocation :: "
				+ RESOURCE_LOADER_CONFIG_PROPS + ALL_SERVICES);

		// Plain concatenation inserts no separator, so the result names a file inside the base
		// directory only when the bundle value already ends with one.
		return RESOURCE_LOADER_CONFIG_PROPS + ALL_SERVICES;
	}

	/**
	 * 
	 * @return to get all_Coherence_config
	 */
	public static final String getCoherenceAllConfigFileLocation() {
		VodafoneLogger.log("INFO",
				" :: Resource Loader Config Props Location :: "
						+ RESOURCE_LOADER_CONFIG_PROPS);
		VodafoneLogger.log("INFO",
				" :: getCoherenceAllConfigFileLocation :: "
						+ RESOURCE_LOADER_CONFIG_PROPS + COHERENCE_ALL_CONFIG);
		// This name carries no extension, so the returned location ends exactly in
		// All_Coherence_config.
		return RESOURCE_LOADER_CONFIG_PROPS + COHERENCE_ALL_CONFIG;
	}

	/**
	 * 
	 * @return to get all.Properties file
	 */
	public static final String getPropsFileLocation() {
		VodafoneLogger.log("INFO", " Resource Loader Config Props Location :: "
				+ RESOURCE_LOADER_CONFIG_PROPS);
		VodafoneLogger.log("INFO", " :: getPropsFileLocation :: "
				+ RESOURCE_LOADER_CONFIG_PROPS + ALL_PROPERTIES);
		return RESOURCE_LOADER_CONFIG_PROPS + ALL_PROPERTIES;
	}

	/**
	 * @return GeneralServicesJunitHelper object. If object not exists it
	 *         creates new object else returns the existed one.
	 */
	public static GeneralServicesJunitHelper getInstance() {
		GeneralServicesJunitHelper newInstance = null;

		// The lock is ResourceLoaderSingleton's class object, not this class, so it is shared with
		// any other code that synchronises on that class.
		synchronized (ResourceLoaderSingleton.class) {

			// The check and the creation both run while holding the lock, so two concurrent first
			// calls still create only one instance.
			if (null == reference) {
				newInstance = new GeneralServicesJunitHelper();
				reference = newInstance;
			}
			return reference;
		}
	}
}
