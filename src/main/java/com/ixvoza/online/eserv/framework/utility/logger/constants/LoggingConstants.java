package com.ixvoza.online.eserv.framework.utility.logger.constants;

/**
 * This class contains all the constants used for logging in the application.
 * 
 * 
 */
public final class LoggingConstants {

    /**
     * Private constructor so this constants-only class is never instantiated.
     */
    private LoggingConstants() {
    }
	/**
	 * Logger name key.
	 */

	public static final String LOGGER_NAME = "loggerName";

	/**
	 * Password key.
	 */

	public static final String PASSWORD = "password";
	
	/**
	 * Key under which a runtime logging password is looked up. It is a key name, not the password
	 * itself.
	 */
	public static final String RUNTIME_LOGGING_PASSWORD="runtimeLogging.password";

	/**
	 * Plain marker text. Nothing in this class says where it is used.
	 */
	public static final String ASPECT = "Aspect";

	/**
	 * Constant for Custom logging File Name.
	 */
	public static final String CUSTOM_LOGGING_FILE = "CustomModuleLogging.properties";


	/**
	 * Constant for Log4J XML File Name.
	 */
	public static final String LOG4J_XML = "log4j.xml";
	/**
	 * Constant for Environment Properties File Name.
	 */
	public static final String ENV_PROP_FILE = "Environment.properties";
	/**
	 * Constant for THREE.
	 */
	public static final int THREE = 3;

	/**
	 * Constant for EXIT_LOGGING.
	 */
	public static final String EXIT_LOGGING = "entryExitLogging()";



	/**
	 * Constant for the default logger name.
	 */
	public static final String DEFAULT_LOGGER = "defaultLogger";

	/**
	 * Constant for Log4J Properties File Name.
	 */
	public static final String LOG4J_PROPERTIES = "log4j.properties";

}
