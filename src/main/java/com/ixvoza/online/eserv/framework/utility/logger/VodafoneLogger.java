/*
 * Static logging front end over log4j. The first call configures log4j once, records the logger
 * names that then exist, loads module rules and picks a default logger from the environment
 * bundle. Each log overload ranks the requested level and checks it against the default logger. It
 * then calls logDetails, which finds the caller from the stack, may switch to a module, thread or
 * MDC-driven logger, and hands a formatted line to logMessage. All state lives in static fields,
 * and the single instance serves as the setup lock and as the receiver for rule changes.
 */
package com.ixvoza.online.eserv.framework.utility.logger;

import com.ixvoza.online.eserv.framework.utility.logger.exception.VodafoneLoggerException;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceCacheKey;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.MDC;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.spi.LoggerRepository;
import org.apache.log4j.xml.DOMConfigurator;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * Singleton class to handle the logging details.
 * 
 * 
 */
public final class VodafoneLogger {

    /**
     * The logging level - Information.
     */
    public static final String LOGLEVEL_INFO = "INFO";

    /**
     * The logging level - warning.
     */
    public static final String LOGLEVEL_WARN = "WARN";

    /**
     * The logging level - Debug.
     */
    public static final String LOGLEVEL_DEBUG = "DEBUG";

    /**
     * The logging level - Fatal.
     */
    public static final String LOGLEVEL_FATAL = "FATAL";

    /**
     * The logging level - Error.
     */
    public static final String LOGLEVEL_ERROR = "ERROR";

    /**
     * The default logger, initialised from the Environment properties.
     */
    private static Logger defaultLogger ;

    /**
     * Flag to indicate that singleton instance has been initialised.
     */
    private static volatile boolean initialised = false;

    /**
     * Singleton instance.
     */
    private static VodafoneLogger instance = new VodafoneLogger();

    /**
     * Modulename(key) assigned to a loggername(value)
     * if no value is assigned then returns null
     * used to hold rules for Modulename-loggername relationship.
     */
    private static Map<String, String> moduleToLogRules;

    /**
     * hold rules for threadname-loggername relationship.
     */
    private static Map<Long, String> threadToLogRules;

    /**
     * Names of loggers in the log4j repository right after configuration. setDefaultLogger and
     * both add-rule methods accept only names in this snapshot, so a logger created later is
     * rejected.
     */
    private static List<String> loggersNameList;

    /**
     * Rank of each level name, where higher means more verbose; the log overloads compare a
     * requested rank with the rank of the logger's effective level, whose toString gives one of
     * these names.
     */
    private static final Map<String , Integer> logLevelMap = new HashMap<String , Integer>(){
        {
            put("TRACE" , 7);
            put("ALL" , 6);
            put("DEBUG" , 5);
            put("INFO" , 4);
            put("WARN" , 3);
            put("ERROR" , 2);
            put("FATAL" , 1);
            put("OFF" , 0);
        }
    };

    /**
     * private Constructor.
     */
    private VodafoneLogger() {
    }

    /**
     * Singleton instance.
     *
     * @return the instance
     */
    public static VodafoneLogger getInstance() {
       
        VodafoneLogger current ;
        // Once setup is done this path returns without locking, and the volatile flag makes the
        // configured static state visible to other threads.
        if (!initialised) {
            synchronized (instance) {
                if (initialised) {
                    return instance;
                }
                try {
                    ResourceLoaderSingleton rsLoader =  ResourceLoaderSingleton.getInstance();
                    String log4jXmlPath = null ;
                    String envProperty = null ;

                    // An env value equal to the literal tested below loads log4j from a properties
                    // resource, and any other non-empty value configures it from an XML file path.
                    // An empty or absent env, or no resource loader, falls back to
                    // BasicConfigurator.
                    if(null !=rsLoader){
                        // If the bundle has no env key, getString throws MissingResourceException;
                        // the catch below then applies the basic fallback.
                        envProperty = getEnvProperty() ;
                        if (null != envProperty && !envProperty.isEmpty()) {
                            if (envProperty.equals("WCS")) {
                                // resource type 2: property bundle
                                Properties log4jProperties = (Properties) rsLoader.getResource(ResourceConstants.PROPERTIES_TYPE,"WCS_LOCAL","log4j.properties");    
                                    if (log4jProperties != null) {
                                        PropertyConfigurator.configure(log4jProperties);
                                    }
                            } else {
                                // resource type 1: file URI
                                ResourceCacheKey resourceCacheKey = new ResourceCacheKey(ResourceConstants.XML_TYPE, "LOCAL", "log4j.xml");
                                // The XML resource is resolved to a path for DOMConfigurator
                                // rather than loaded, and a null path skips configuration here.
                                log4jXmlPath = rsLoader.getResourceURIFromCacheKey(resourceCacheKey);    
                                if (log4jXmlPath != null) {
                                    DOMConfigurator.configure(log4jXmlPath);
                                }
                            }
                        }else {
                            BasicConfigurator.configure();
                        }
                    }else{
                        BasicConfigurator.configure();
                    }
                } catch (Exception e) {
                    // Any failure, including a cast or missing-key error, ends in the basic
                    // console setup so logging still has an appender, and the problem is reported
                    // on the root logger.
                    BasicConfigurator.configure();
                    LogManager.getRootLogger().error("logging configuration is not working");
                }
                // Must run after configuration so the configured logger names are captured, and
                // before choosing the default logger, whose name is checked against this list.
                loadLoggersList();
                readCustomModulefile();
                try {
					// If the environment bundle has no defaultLogger key, or names a logger
					// outside the snapshot, setDefaultLogger throws and the root logger becomes
					// the default.
					setDefaultLogger(getDefaultLoggerFromEnv());
				} catch (VodafoneLoggerException vle) {
					LogManager.getRootLogger().error("LoggerName is not available in log4j.xml or Environment.properties");
					defaultLogger = LogManager.getRootLogger();
				}
                // Set last, after every static field is filled, so the unlocked fast path never
                // returns a half-initialized logger.
                initialised = true;
            }
        }
        current = instance;
        return current;
    }

    /**
     * Sets the default logger.
     *
     * @param loggerName the new default logger
     * @throws VodafoneLoggerException the vodafone logger exception
     */
    public static void setDefaultLogger(String loggerName) throws VodafoneLoggerException{
    	// Accepts only names present when the snapshot was taken. A null name or a missing list
    	// throws and leaves the current default unchanged.
    	if(loggersNameList !=null && loggersNameList.contains(loggerName))
    		defaultLogger = Logger.getLogger(loggerName);
    	else{
            throw new VodafoneLoggerException("loggerName is not available in Log4j.xml", "", "", null);
        }
    }

    public static void log(String logLevel , String className , String message){

    	 VodafoneLogger vodafoneLogger = VodafoneLogger.getInstance();
         // An unknown or null level is treated as DEBUG.
         if (!logLevelMap.containsKey(logLevel)) {
             logLevel = LOGLEVEL_DEBUG;
         }
         int level = logLevelMap.get(logLevel);
         Logger logger = defaultLogger;
         // DEBUG, ALL and TRACE (rank above 4) pass when the default logger has debug or trace
         // enabled, or when an MDC debugKey is set. Otherwise a request passes when its rank is at
         // most the rank of the effective level. With the default logger at WARN (3), ERROR (2)
         // passes and INFO (4) is dropped. The check always uses the default logger, even though
         // logDetails may write to a different one.
         if(level > 4 && ( logger.isDebugEnabled()||logger.isTraceEnabled()||MDC.get("debugKey")!=null)) {
             logDetails(logger , logLevel , message , vodafoneLogger , className);
         } else if (level <= logLevelMap.get(logger.getEffectiveLevel().toString())) {
            logDetails(logger , logLevel , message , vodafoneLogger , className);
         }
    }
    /**
     * The log Method to be called by the user for logging.
     *
     * @param logLevel the log level
     * @param message the message
     */
    public static void log(String logLevel, String message) {
        // Same gating as the class-name overload, but logDetails then takes the class from the
        // stack and keeps the default logger, so module and thread rules do not apply.
        VodafoneLogger vodafoneLogger = VodafoneLogger.getInstance();
        Logger logger = defaultLogger;
        if (!logLevelMap.containsKey(logLevel)) {
            logLevel = LOGLEVEL_DEBUG;
        }
        int level = logLevelMap.get(logLevel);
        if(level > 4 && ( logger.isDebugEnabled()||logger.isTraceEnabled()||MDC.get("debugKey")!=null)) {
            logDetails(logger , logLevel , message , vodafoneLogger);
        } else if (level <= logLevelMap.get(logger.getEffectiveLevel().toString())) {
            logDetails(logger , logLevel , message , vodafoneLogger);
        }
    }

    /**
     * Works out who called the public log method and which logger to write to. When a class name
     * is passed, it selects the logger through the module and thread rules and is printed in place
     * of the class from the stack.
     */
    private static void logDetails(Logger logger , String logLevel , String message ,  VodafoneLogger vodafoneLogger,String ...className ){
        StackTraceElement sTraceElem = null;
        String methodName = null;
        long currentThreadId = Thread.currentThread().getId();
        String callingClassName = null;
        if (null != className && className.length > 0) {
            callingClassName = className[0];
            logger = getLoggerForModule(callingClassName, currentThreadId);
            // Frame 3 is the caller of the public log method, after getStackTrace, logDetails and
            // the log overload. Another call level between them would shift this to the wrong
            // frame.
            sTraceElem = Thread.currentThread().getStackTrace()[3];
            methodName = sTraceElem.getMethodName();
        } else {
            sTraceElem = Thread.currentThread().getStackTrace()[3];
            callingClassName = sTraceElem.getClassName();
            methodName = sTraceElem.getMethodName();
        }

        // An MDC debugKey holds an expiry time in epoch milliseconds. Until then, every message
        // that passes the gate goes to the logger named MDCLogger, raised to ERROR. Once the time
        // has passed, the key is removed and normal routing resumes.
        if(MDC.get("debugKey") !=null){
            Calendar calc = Calendar.getInstance(Locale.UK);
            if(Long.valueOf((MDC.get("debugKey")).toString()) >= calc.getTimeInMillis()) {
                logger =Logger.getLogger("MDCLogger");
                logLevel = "ERROR";
			}else{
                MDC.remove("debugKey");
            }
		}
        vodafoneLogger.logMessage(logger, logLevel, callingClassName, methodName,message);
    }

    public static void log(String logLevel, String message, Throwable exception) {
    	 VodafoneLogger vodafoneLogger = VodafoneLogger.getInstance();
         // The stack trace text is built before the level check, so it is built even when the
         // message is then dropped.
         String exceptionMessage = createMessage(message, exception);
         Logger logger = defaultLogger;
         if (!logLevelMap.containsKey(logLevel)) {
             logLevel = LOGLEVEL_DEBUG;
         }
         int level = logLevelMap.get(logLevel);
         if(level > 4 && ( logger.isDebugEnabled()||logger.isTraceEnabled()||MDC.get("debugKey")!=null)) {
             logDetails(logger , logLevel , exceptionMessage , vodafoneLogger );
         } else if (level <= logLevelMap.get(logger.getEffectiveLevel().toString())) {
             logDetails(logger , logLevel , exceptionMessage , vodafoneLogger );
         }

    }

    public static void log(String logLevel , String className , String message , Throwable exception){
    	VodafoneLogger vodafoneLogger = VodafoneLogger.getInstance();
        String exceptionMessage = createMessage(message, exception);
        if (!logLevelMap.containsKey(logLevel)) {
            logLevel = LOGLEVEL_DEBUG;
        }
        int level = logLevelMap.get(logLevel);
        Logger logger =defaultLogger ;
        if(level > 4 && ( logger.isDebugEnabled()||logger.isTraceEnabled()||MDC.get("debugKey")!=null)) {
            logDetails(logger , logLevel ,exceptionMessage , vodafoneLogger , className);
		} else if (level <= logLevelMap.get(logger.getEffectiveLevel().toString())) {
            logDetails(logger , logLevel , exceptionMessage , vodafoneLogger , className);
		}
    }

    /**
     * Gets the logger for module.
     *
     * @param callingClassName the calling class name
     * @return the logger for module
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Logger getLoggerForModule(String callingClassName, long currentThreadId) {

        // Starts from the default logger, replaces it with the rule for the class's Module
        // annotation, then with the current thread's rule, so a thread rule outranks a module
        // rule.
        Class callingClass = null;
        String moduleName = null;
        Logger logger = defaultLogger;

        if (moduleToLogRules != null) {
            try {
                // Loading with initialize set to true runs the class's static initializers if they
                // have not run yet. An unknown name is reported on the root logger, and then no
                // module rule applies.
                callingClass = Class
                        .forName(callingClassName, true, Thread.currentThread()
                                .getContextClassLoader());
            } catch (ClassNotFoundException cnfe) {
                LogManager.getRootLogger().error("log method Calling class is not found.");
            }

            if (callingClass != null) {
                Module moduleAnnotation = (Module) callingClass.getAnnotation(Module.class);
                if (moduleAnnotation != null) {
                    moduleName = moduleAnnotation.moduleName();
                }
            }

            // A class without the annotation gives a null module name, which matches only if a
            // rule was stored under a null key.
            if (moduleToLogRules.containsKey(moduleName)) {
                // Logger.getLogger creates the logger if the name is new, so a rule naming an
                // unconfigured logger still yields a logger, one that inherits from the root.
                logger = Logger.getLogger(moduleToLogRules.get(moduleName) );
            }
        }

        if (threadToLogRules != null && threadToLogRules.containsKey(currentThreadId)) {
            logger = Logger.getLogger(threadToLogRules.get(currentThreadId));
        }
        return logger;
    }

    /**
     * Adds the module to logger rule.
     *
     * @param moduleName the module name
     * @param loggerName the logger name
     * @throws VodafoneLoggerException the vodafone logger exception
     */
    public void addModuleToLoggerRule(String moduleName, String loggerName) throws VodafoneLoggerException {
        // Synchronizes on the singleton, the same monitor used for first-time setup. The name must
        // be in the snapshot, and a second rule for the same module replaces the first.
        synchronized (this) {
            if (  loggersNameList == null || !loggersNameList.contains(loggerName) ) {
                throw new VodafoneLoggerException(
                        "addModuleToLoggerRule():loggerName is not available in Log4j.xml", "", "", null);
            }
            if (moduleToLogRules == null) {
                moduleToLogRules = new HashMap<String, String>();
            }
            moduleToLogRules.put(moduleName, loggerName);
        }
    }

    /**
     * Removes the module to logger rule.
     *
     * @param moduleName the module name
     */
    public void removeModuleToLoggerRule(String moduleName) {
        if (moduleToLogRules != null && moduleToLogRules.containsKey(moduleName)) {
            moduleToLogRules.remove(moduleName);
        }
    }

    /**
     * Adds the thread to logger rule.
     *
     * @param loggerName the logger name
     * @throws VodafoneLoggerException the vodafone logger exception
     */
    public void addThreadToLoggerRule(String loggerName) throws VodafoneLoggerException {
        // Binds the calling thread's id to a logger. The rule affects only log calls that pass a
        // class name, and it lasts until removeThreadToLoggerRule runs on that thread. Thread ids
        // may be reused after a thread ends, so a rule that is never removed can apply to a later
        // thread.
        synchronized (this) {
            if (  loggersNameList == null || !loggersNameList.contains(loggerName) ){
                throw new VodafoneLoggerException(
                        "addThreadToLoggerRule():loggerName is not available in Log4j.xml", "", "", null);
            }

            long currentThreadId = Thread.currentThread().getId();
            if (threadToLogRules == null) {
                threadToLogRules = new ConcurrentHashMap<Long, String>();
            }
            threadToLogRules.put(currentThreadId, loggerName);
        }
    }

    /**
     * Removes the thread to logger rule.
     */
    public void removeThreadToLoggerRule() {
        long currentThreadId = Thread.currentThread().getId();
        if (threadToLogRules != null && threadToLogRules.containsKey(currentThreadId)) {
            threadToLogRules.remove(currentThreadId);
        }
    }

    /**
     * Load loggers name list in the log4j/log4j.xml. This names used for specific module/thread
     * based logger.
     */
    private static void loadLoggersList() {
        @SuppressWarnings("rawtypes")
        Enumeration loggersList = null;
        LoggerRepository loggerRepository = LogManager.getLoggerRepository();
        loggersList = loggerRepository.getCurrentLoggers();
        loggersNameList = new ArrayList<String>();
        while (  loggersList.hasMoreElements()) {
            loggersNameList.add(((Logger) loggersList.nextElement())
                    .getName());
        }
    }

    /**
     * Log message.
     *
     * @param logger the logger
     * @param logLevel the log level
     * @param className the class name
     * @param methodName the method name
     * @param message the message
     */
    private void logMessage(Logger logger, String logLevel, String className, String methodName,
            String message) {

        // DEBUG is checked again against the chosen logger, because the gate tested the default
        // logger; INFO through FATAL rely on log4j's own level check. TRACE, ALL and OFF match no
        // branch and are dropped here, even though OFF (rank 0) always passes the gate, unless the
        // MDC path has turned them into ERROR.
        String logMessage = appendString(className, methodName,
                message);

        if (null != logLevel && null != logger) {

            if (logLevel.equals(LOGLEVEL_DEBUG) && logger.isDebugEnabled()) {
                logger.debug(logMessage);
            } else if (logLevel.equals(LOGLEVEL_INFO)) {
                logger.info(logMessage);
            } else if (logLevel.equals(LOGLEVEL_WARN)) {
                logger.warn(logMessage);
            } else if (logLevel.equals(LOGLEVEL_ERROR)) {
                logger.error(logMessage);
            } else if (logLevel.equals(LOGLEVEL_FATAL)) {
                logger.fatal(logMessage);
            }
        }
    }

    /**
     * Append string.
     *
     * @param className the class name
     * @param methodName the method name
     * @param message the message
     * @return the string
     */
    private String appendString(String className, String methodName,
            String message) {
        // For example, class Foo, method run, thread 12 and message hello give Foo run: [Thread:
        // 12]: hello, and a null part appears as the text null.
        StringBuffer buffer = new StringBuffer();
        buffer.append(className);
        buffer.append(' ');
        buffer.append(methodName);
        buffer.append(": [Thread: ");
        buffer.append(Thread.currentThread().getId());
        buffer.append("]: ");
        buffer.append(message);
        return buffer.toString();
    }

    /**
     * Load the CustomModulelogging file and store the modulename and loggername as a key-value pair.
     */
    @SuppressWarnings("unchecked")
    private static void readCustomModulefile() {
        PropertyResourceBundle moduleProperties = null;
        String key = null;
        String loggerName = null;
        String moduleName = null;
        int lastDotCount = 0;

        try {
        	moduleProperties = (PropertyResourceBundle) ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.PROPERTIES_TYPE,"LOCAL", "CustomModuleLogging.properties");
        } catch (ResourceLoadException res) {
            LogManager.getRootLogger().error("ResourceLoadException Occured while Loading the CustomModuleLogging.properties");
        }

        if (null != moduleProperties) {
            @SuppressWarnings("rawtypes")
            Set moduleSet = moduleProperties.keySet();
            // A successfully loaded file replaces any rules added earlier through
            // addModuleToLoggerRule, while a failed load leaves the map untouched.
            moduleToLogRules = new HashMap<String, String>();

            Iterator modulekeyIterator = moduleSet.iterator();
            while (modulekeyIterator.hasNext()) {
                key = (String) modulekeyIterator.next();
                loggerName = moduleProperties.getString(key);
                // The text after the last dot is the module name, so the entry
                // a.b.billing=BillingLogger maps module billing to BillingLogger. A key with no
                // dot is used whole, since lastIndexOf returns -1. Keys sharing a suffix overwrite
                // each other in unspecified order, and logger names are not checked against the
                // snapshot.
                lastDotCount = key.lastIndexOf('.');
                moduleName = key.substring(lastDotCount + 1);
                moduleToLogRules.put(moduleName, loggerName);
            }
        }
    }

    /**
     * Creates the message.
     *
     * @param message the message
     * @param throwable the throwable
     * @return the string
     */
    private static String createMessage(String message, Throwable throwable) {
        // Appends the throwable's message and printed stack trace with no separator: the message
        // failed with a throwable whose message is boom gives failedException Message=[boom],
        // Stacktrace=[...]. A null throwable leaves the message alone, and a null message becomes
        // the text null.
        StringWriter strWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(strWriter, true);
        StringBuffer strBuffer = new StringBuffer();

        strBuffer.append(message);
        if (null != throwable) {
            throwable.printStackTrace(printWriter);
            printWriter.flush();
            strWriter.flush();
            strBuffer.append("Exception Message=[");
            strBuffer.append(throwable.getMessage());
            strBuffer.append("], Stacktrace=[");
            strBuffer.append(strWriter.toString());
            strBuffer.append("\n]");
        }
        return strBuffer.toString();
    }

    /**
     * Retrives the default logger from Environment.properties
     *
     * @return String
     */
    @SuppressWarnings("unchecked")
	private static String getDefaultLoggerFromEnv() {  
    	// Matches the defaultLogger key case-insensitively. If several spellings exist, the last
    	// one iterated wins, and null is returned when none exists or the bundle fails to load.
    	PropertyResourceBundle envProperties = null;
        String key = null;
        String loggerName = null;
        try {
        	envProperties = (PropertyResourceBundle) ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.PROPERTIES_TYPE,"LOCAL", "Environment.properties");
        } catch (ResourceLoadException res) {
            LogManager.getRootLogger().error("ResourceLoadException .occured while Loading the Environment.properties");
        }
        if (null != envProperties) {
        	@SuppressWarnings("rawtypes")
			Set moduleSet = envProperties.keySet();
            Iterator propertyIterator = moduleSet.iterator();
            while (propertyIterator.hasNext()) {
                key = (String) propertyIterator.next();
                if (key.equalsIgnoreCase("defaultLogger")) {
                    loggerName = envProperties.getString(key);
                }
            }
        }
        return loggerName;
    }
    
    
    /**
	 * Method used to get the environment for logging details.
	 * 
	 * @return string value.
	 */
	private static String getEnvProperty() {
    	 // Returns the trimmed env value, or null after logging when the bundle cannot be loaded.
    	 // A bundle without an env key throws MissingResourceException to the caller.
    	 ResourceBundle propertyRB =  null ;
    	 String envProperty = null ; 
		
		try {
            propertyRB = (ResourceBundle) ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.PROPERTIES_TYPE,"LOCAL", "Environment.properties");
        }catch (ResourceLoadException res) {
            LogManager.getRootLogger().error("ResourceLoadException occured while Loading the Environment.properties");
        }
		
		if (propertyRB != null) {
			envProperty = propertyRB.getString("env").trim();
		}else{
			LogManager.getRootLogger().error("Environment.properties file not loaded Properly");
		}
		return envProperty;
	}
}
