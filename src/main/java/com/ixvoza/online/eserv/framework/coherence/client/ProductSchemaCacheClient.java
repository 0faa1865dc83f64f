/*
 * Static helpers wrap an Oracle Coherence NamedCache for plain and expiring puts, single and bulk
 * gets, filter queries, aggregation, size, indexing, clearing and removal. Every public method
 * resolves the cache by name through the private getCache, which sets two Coherence system
 * properties, calls CacheFactory.getCache and turns any failure into CoherencePushException. Most
 * methods write a start line and an end line with a wall-clock time and the elapsed milliseconds.
 * A null cache name or null key usually makes a method do nothing and return null, 0 or nothing.
 * Several methods log and swallow errors instead of throwing, so a caller must read each method's
 * return type and throws clause to know how a failure shows up.
 */
package com.ixvoza.online.eserv.framework.coherence.client;

import com.tangosol.net.CacheFactory;
import com.tangosol.net.NamedCache;
import com.tangosol.util.Filter;
import com.tangosol.util.InvocableMap;
import com.tangosol.util.aggregator.AbstractAggregator;
import com.tangosol.util.extractor.ReflectionExtractor;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Set;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * The class holds no instance state: it is final, its constructor is private and every member is
 * static, so each call looks the cache up again by name.
 */
@Module(moduleName="performance")
public final class ProductSchemaCacheClient {
    /**
     * Instantiates a new cache client.
     */
    private ProductSchemaCacheClient() {

    }
    
    @Loggable
    private static NamedCache getCache(final String cacheName)
            throws CoherencePushException {
        // startTime and endTime are used only for the elapsed figure in the closing log line. For
        // example, a start of 1000 and an end of 1042 log TOTAL_TIME_TAKEN_MILLISECONDS 42.
        long startTime = 0;
        long endTime = 0;
        // SimpleDateFormat is not thread-safe, so each call builds its own instead of sharing one
        // across concurrent callers. The same pattern is repeated in every timed method below.
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS",
                java.util.Locale.UK);
        startTime = System.currentTimeMillis();
        String timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger.log("INFO", "METHOD_START : "
                        + "INPUTS - cacheName-" + cacheName + ": TIMESTAMP:::-:::-::-"
                        + timeStart + ":CURRENT_MILLISECONDS -" + startTime);
        // The cache stays null when cacheName is null, and that null is what callers test for to
        // decide to do nothing.
        NamedCache cache = null;
        try {
            if (null != cacheName) {
                // Both properties are set on every call, before the lookup, so the Coherence
                // configuration that CacheFactory reads can see the override file name. Setting
                // localstorage to false makes this JVM hold no partitions of distributed caches.
                System.setProperty(
                        "tangosol.coherence.override",
                        "tangosol-coherence-override.xml"
                );
                System.setProperty("tangosol.coherence.distributed.localstorage","false");

                // Any exception from this lookup, including cluster start-up failures, lands in
                // the catch below.
                cache = CacheFactory.getCache(cacheName);
                if (null != cache) {
                	VodafoneLogger.log("INFO",
                            "Cache Name Created :: " + cache.getCacheName());
                } else {
                	VodafoneLogger.log("INFO",
                            "Cache name cannot be printed!!");
                }
            }
        } catch (final Exception e) {
        	VodafoneLogger.log("INFO",
                    "Inside Catch Block of getCache method...", e);
            // The failure is logged with its stack trace and then rethrown as
            // CoherencePushException built from the message text. Every public caller therefore
            // sees this single exception type from the lookup.
            throw new CoherencePushException(e.getMessage(), null, null, null);

        }
        endTime = System.currentTimeMillis();
        // timeStart is reused to hold the end time for the closing log line.
        timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger.log("INFO", "METHOD_END : "
                        + "RETURNS - cache : TIMESTAMP ::::-:::--" + timeStart
                        + ":TOTAL_TIME_TAKEN_MILLISECONDS -" + (endTime - startTime));
        // For a null cacheName this returns null without contacting Coherence.
        return cache;
    }

	/**
	 * Put.
	 *
	 * @param cacheName the cache name
	 * @param key the key
	 * @param value the value
	 */

	@Loggable
	public static void put(final String cacheName, final Object key,
			final Object value) throws CoherencePushException {
		long startTime = 0;
		long endTime = 0;
		final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS",
				java.util.Locale.UK);
		startTime = System.currentTimeMillis();
		String timeStart = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO", "METHOD_START : "
                        + "INPUTS -cacheName-" + cacheName + ",key,value : TIMESTAMP::-::::: -"
                        + timeStart + ": CURRENT_MILLISECONDS-" + startTime);
		NamedCache cache = null;
		// A null cache name or null key makes put a silent no-op that logs only timing. A null
		// value is not checked and is passed to the cache.
		if (cacheName != null) {
			// A lookup failure is not caught here and reaches the caller as
			// CoherencePushException.
			cache = getCache(cacheName);
			VodafoneLogger.log("INFO", "cache:: :: "
					+ cache);
			if (null != cache && null != key) {
				VodafoneLogger.log("INFO", "cache :: "
						+ cache.getCacheName());
				try {
					cache.put(key, value);
					VodafoneLogger.log("INFO",
							"Object: " + key + " Pushed into Coherence... "
									+ cache.getCacheName());

				} catch (final Exception e) {
					// A failing store is logged twice at ERROR and then rethrown wrapped in
					// CoherencePushException. Unlike the TTL variants, put therefore never hides a
					// store failure from its caller.
					VodafoneLogger.log("ERROR",
							"Object. " + key + " Exception " + e);
					VodafoneLogger.log(
											"ERROR",
											"Object.. " + key
													+ " Pushed into Coherence. "
													+ cache.getCacheName());
					throw new CoherencePushException(e.getMessage(), null,
							null, e);
				}

			}
		}
		endTime = System.currentTimeMillis();
		timeStart = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO", "METHOD_END : "
                        + "TIMESTAMP::-::: -" + timeStart
                        + ":TOTAL_TIME_TAKEN_MILLISECONDS :-" + (endTime - startTime));
	}

    /**
     * Put with TTL value.
     *
     * @param cacheName the cache name
     * @param key the key
     * @param value the value
     */
    @Loggable
    public static void putWithTTLValue(final String cacheName,
            final Object key, final Object value) {
        // This overload never throws. Everything from reading the property through the store ends
        // in the outer catch, where it is logged at INFO and dropped, so the caller cannot tell
        // whether anything was stored.
        long startTime = 0;
        long endTime = 0;
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS",
                java.util.Locale.UK);
        startTime = System.currentTimeMillis();
        String timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger.log("INFO", "METHOD_START : "
                        + "INPUTS- cacheName-" + cacheName + ",key,value : TIMESTAMP :::-:::-"
                        + timeStart + ":CURRENT_MILLISECONDS-" + startTime);
        try {
            // The default of -1 means no expiry. It is kept only when the resource bundle cannot
            // be loaded.
            String expPeriod = "-1";
            long expiryPeriod = -1;

            NamedCache cache = null;

            /*
             * Reading resource bundle
             */
            ResourceBundle propertyRB = null;
			try {
				// The expiry comes from key expiryPeriodForUCMS of Environment.properties and is
				// read afresh on every call. A missing key makes getString throw
				// MissingResourceException, and a null bundle throws NullPointerException. Neither
				// is a ResourceLoadException, so both skip the inner catch and abort the whole put
				// in the outer one.
				propertyRB = (ResourceBundle) ResourceLoaderSingleton
						.getInstance().getResource(
								ResourceConstants.PROPERTIES_TYPE,
								"LOCAL", "Environment.properties");
				expPeriod = propertyRB.getString(
						"expiryPeriodForUCMS").trim();
				 VodafoneLogger.log("DEBUG",
	                        "the expiry value for UCMS content is [" + expPeriod
	                                + "]");
			} catch (ResourceLoadException e) {
				// Only a ResourceLoadException falls back to -1 and lets the put continue.
				VodafoneLogger
						.log("ERROR",
								"Problem in reading EXPIRY_PERIOD_FOR_UCMS_CONTENT value from enrivonment.properties file, hence going to default -1 value",e);
			}
            if (expPeriod != null) {
                // The value is trimmed first, so " 60000 " gives 60000. A non-numeric value such
                // as "abc" makes Long.valueOf throw NumberFormatException, which the outer catch
                // swallows, and nothing is stored.
                expiryPeriod = Long.valueOf(expPeriod);
            }
            if (cacheName != null) {
                cache = getCache(cacheName);
            }
            if (cache != null) {

                // Only exactly -1 selects the plain put. Any other value, including 0 or another
                // negative, goes to the three-argument NamedCache.put, whose third argument is the
                // expiry in milliseconds.
                if (expiryPeriod != -1) {
                    cache.put(key, value, expiryPeriod);
                    VodafoneLogger.log("DEBUG",
                            "Object:: " + key + " Pushed into Coherece. "
                                    + cacheName + "with expiry period as. "
                                    + expiryPeriod);

                } else {
                    cache.put(key, value);
                    VodafoneLogger.log("DEBUG", " Object. "
                            + key + " Pushed into Coherece..  " + cacheName
                            + "with no expiry period.");
                }

            }
        } catch (final Exception e) {
            // Only the message text is logged here, not the stack trace, unlike the four-argument
            // overload.
            VodafoneLogger.log("INFO",
                    "Inside Catch Block of putWithTTLValue method...."
                            + e.getMessage());
        }
        endTime = System.currentTimeMillis();
        timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger.log("INFO", "METHOD_END : "
                        + "TIMESTAMP:::::-:: -" + timeStart
                        + ":TOTAL_TIME_TAKEN_MILLISECONDS ::-"
                        + (endTime - startTime));

    }

    /**

     * Put with TTL value.

     *

     * @param cacheName the cache name

     * @param key the key

     * @param value the value

     * @param expiryPeriod the expiry period

     */

    @Loggable
    public static void putWithTTLValue(final String cacheName,
            final Object key, final Object value, final long expiryPeriod) {
        // Uses the same store logic as the three-argument overload, but the expiry comes from the
        // caller, so no property file is read. All exceptions are likewise logged and swallowed.
        long startTime = 0;
        long endTime = 0;
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS",
                java.util.Locale.UK);
        startTime = System.currentTimeMillis();
        String timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger
                .log("INFO",
                        "METHOD_START : "
                                + "INPUTS - cacheName-:"
                                + cacheName
                                + ",key,value,expiryPeriod-"
                                + expiryPeriod
                                + " : TIMESTAMP :::::-:-"
                                + timeStart
                                + ": CURRENT_MILLISECONDS :-"
                                + startTime);

        try {
            NamedCache cache = null;
            if (cacheName != null) {

                cache = getCache(cacheName);

            }
            if (cache != null) {

                // -1 is the caller's request for no expiry. Any other value is taken as
                // milliseconds, so 300000 keeps the entry for five minutes.
                if (expiryPeriod != -1) {

                    // The value's toString is written to the log here and again in the closing
                    // INFO line. The closing line runs even when nothing was stored because the
                    // name was null or the put failed.
                    VodafoneLogger.log("DEBUG",
                            "Cache Name" + cache.getCacheName() + " key is::"
                                    + key + "value is " + value
                                    + "with expiry period as: " + expiryPeriod);
                    cache.put(key, value, expiryPeriod);
                    VodafoneLogger
                            .log("DEBUG",
                                    "Object " + key
                                            + " Pushed into Coherece "
                                            + cacheName
                                            + "with expiry period as:: "
                                            + expiryPeriod);
                } else {
                    cache.put(key, value);
                    VodafoneLogger.log("DEBUG", " Object "
                            + key + " Pushed into Coherece  " + cacheName
                            + "with no expiry period");
                }

            }

        } catch (final Exception e) {

            VodafoneLogger.log("INFO",
                    "Inside Catch Block of putWithTTLValue method...", e);
        }
        VodafoneLogger.log("INFO",
                "End of method  putWithTTLValue..." + value);
        endTime = System.currentTimeMillis();
        timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger
                .log("INFO",
                        "METHOD_END : "
                                + "TIMESTAMP-:::::::"
                                + timeStart
                                + ":TOTAL_TIME_TAKEN_MILLISECONDS:::-: -"
                                + (endTime - startTime));
    }

    /**

     * Gets the value stored under the key.

     *

     * @param cacheName the cache name

     * @param key the key

     * @return the object

     */

    @Loggable
    public static Object get(final String cacheName, final Object key)
            throws CoherencePushException {
        long startTime = 0;
        long endTime = 0;
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS",
                java.util.Locale.UK);
        startTime = System.currentTimeMillis();
        String timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger
                .log("INFO",
                        "METHOD_START : "
                                + "INPUTS -cacheName-:"
                                + cacheName
                                + ",key : TIMESTAMP:::::-"
                                + timeStart
                                + ": CURRENT_MILLISECONDS ::-"
                                + startTime);
        Object returnObject = null;
        NamedCache cache = null;
        try {

            // null is returned for a null cache name, a null key, or a key with no entry, and the
            // caller cannot tell these apart.
            if (null != cacheName) {
                cache = getCache(cacheName);
                if (null != cache && key != null) {
                    returnObject = cache.get(key);
                }

            }

        } catch (final CoherencePushException e) {

            VodafoneLogger.log("INFO",
                    "Inside Catch Block of GET method....." + e.getMessage());

            throw e;
        }

        endTime = System.currentTimeMillis();
        timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger
                .log("INFO",
                        "METHOD_END : "
                                + "RETURNS - clonedReturnObject-"
                                + returnObject
                                + " : TIMESTAMP ---:-"
                                + timeStart
                                + ":TOTAL_TIME_TAKEN_MILLISECONDS ::::-"
                                + (endTime - startTime));
        return returnObject;
    }

    /**

     * Gets all.

     *

     * @param cacheName the cache name

     * @param key the key

     * @return the all

     */

    @Loggable
    public static Object getAll(final String cacheName, final Collection key)
            throws CoherencePushException {
        // This overload writes no timing logs. The early returns give null for a null cache name
        // or a null key collection.
        IeCareCloneable clonableReturnObject = null;

        Object clonedReturnObject = null;

        NamedCache cache = null;
        try {
            if (null == cacheName) {
                return clonedReturnObject;
            }

            cache = getCache(cacheName);

            if (null == cache || key == null) {
                return clonedReturnObject;
            }
            // NamedCache.getAll returns a Map of only the requested keys that are present. For
            // example, keys {a, b} with only a stored give a one-entry map.
            final Object returnObject = cache.getAll(key);

            // Only a result that implements IeCareCloneable is cloned and the copy returned. Any
            // other result is returned exactly as the cache gave it.
            if (returnObject instanceof IeCareCloneable) {

                clonableReturnObject = (IeCareCloneable) returnObject;

                VodafoneLogger.log("INFO",
                        "returnObject is:-" + clonableReturnObject
                                + " coming from Coherence is: " + cacheName);
                if (null != returnObject) {

                    clonedReturnObject = clonableReturnObject.clone();

                    VodafoneLogger.log("INFO",
                            "Cloning the return Object: New Object is :"
                                    + clonedReturnObject);

                }

                return clonedReturnObject;

            }

            return returnObject;
        } catch (final CloneNotSupportedException e) {

            // A refused clone becomes CoherencePushException. Lookup failures are caught in the
            // next block and rethrown unchanged after logging.
            VodafoneLogger.log("INFO",
                    "Inside Catch Block of GETALL method." + e.getMessage());

            throw new CoherencePushException(e.getMessage(), null, null, null);

        } catch (final CoherencePushException e) {

            VodafoneLogger.log("INFO",
                    "Inside Catch Block of GETALL method.." + e.getMessage());

            throw e;
        }

    }

    /**

     * Gets all.

     *

     * @param cacheName the cache name

     * @return the all

     */

    @Loggable
    public static Object getAll(final String cacheName)
            throws CoherencePushException {

        // This overload logs only start and end markers, with no timing figures.
        VodafoneLogger.log("INFO",
                " Start of Method - getAll");

        Object returnObject = null;
        NamedCache cache = null;
        try {
            if (null != cacheName) {
                cache = getCache(cacheName);
                if (null != cache) {
                    // values() yields every value held in the cache as one collection. The result
                    // is null when the name is null or the lookup gives no cache.
                    returnObject = cache.values();
                }

            }
        } catch (final CoherencePushException e) {
            VodafoneLogger.log("INFO",
                    "Inside Catch Block of GETALL method.. " + e.getMessage());
            throw e;
        } catch (final Exception e) {
            // Any other exception, such as one raised by values(), is wrapped into
            // CoherencePushException, so the caller sees one exception type.
            VodafoneLogger.log("INFO",
                    " Inside Catch Exception Block of GETALL method..."
                            + e.getMessage());
            throw new CoherencePushException(e.getMessage(), null, null, null);

        }
        VodafoneLogger.log("INFO",
                " End of Method - getAll");
        return returnObject;
    }

    /**

     * Query cache.

     *

     * @param cacheName the cache name

     * @param filter the filter

     * @return the set

     */

    @Loggable
    public static Set queryCache(final String cacheName, final Filter filter)
            throws CoherencePushException {
        long startTime = 0;
        long endTime = 0;
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS",
                java.util.Locale.UK);
        startTime = System.currentTimeMillis();
        String timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger
                .log("INFO",
                        "METHOD_START : "
                                + "INPUTS- cacheName-:"
                                + cacheName
                                + ",filter : TIMESTAMP-:::: -"
                                + timeStart
                                + ": CURRENT_MILLISECONDS -"
                                + startTime);

        Set resultSet = null;
        NamedCache cache = null;
        try {
            if (null != cacheName) {

                cache = getCache(cacheName);
                // A null filter gives a null result rather than every entry. Otherwise
                // entrySet(filter) returns the matching key and value entries as a Set.
                if (null != cache && null != filter) {

                    VodafoneLogger.log("INFO",
                            "Filter is : " + filter.toString());

                    resultSet = cache.entrySet(filter);

                }
            }

        } catch (final CoherencePushException e) {

            // Only lookup failures are logged and rethrown. A runtime failure from entrySet is not
            // caught here and propagates directly.
            VodafoneLogger.log("INFO",
                    "Inside Catch Block of queryCatch method....."
                            + e.getMessage());
            throw e;
        }

        endTime = System.currentTimeMillis();
        timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger
                .log("INFO",
                        "METHOD_END : "
                                + "RETURNS - clonedResultSet-"
                                + resultSet
                                + " ::::- TIMESTAMP -"
                                + timeStart
                                + ":TOTAL_TIME_TAKEN_MILLISECONDS :-:-"
                                + (endTime - startTime));
        return resultSet;
    }

    /**

     * Query cache.

     *

     * @param cacheName the cache name

     * @param filter the filter

     * @param aggregator the aggregator

     * @return the object

     */

    @Loggable
    public static Object queryCache(final String cacheName, final Filter filter,
            final AbstractAggregator aggregator) {
        // Returns the aggregation result. The result is null when the name or aggregator is null,
        // or when the lookup fails, because that failure is logged and swallowed rather than
        // thrown.
        long startTime = 0;
        long endTime = 0;
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS",
                java.util.Locale.UK);
        startTime = System.currentTimeMillis();
        String timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger.log("INFO", "METHOD_START : "
                        + "INPUTS-cacheName-:" + cacheName + ",filter : TIMESTAMP:::: -"
                        + timeStart + ": CURRENT_MILLISECONDS -::" + startTime);
        Object aggrigatorObj = null;
        NamedCache cache = null;

        try {
            VodafoneLogger.log("INFO",
                    "Inside the queryCache() with the CustomAggregator");
            if (null != cacheName) {
                cache = getCache(cacheName);
                // Only the aggregator is checked. The filter is passed to aggregate as given, even
                // when it is null.
                if (null != cache && null != aggregator) {
                    aggrigatorObj = cache.aggregate(filter, aggregator);

                }
            }

        } catch (final CoherencePushException e) {
            // Exceptions other than CoherencePushException, for example from aggregate itself, are
            // not caught and do propagate to the caller.
            VodafoneLogger.log("INFO",
                    "Inside Catch Block of queryCatch-agregtor() method...."
                            + e.getMessage());
        }
        endTime = System.currentTimeMillis();
        timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger
                .log("INFO",
                        "METHOD_END : "
                                + "RETURNS - clonedAggrigatorObj-"
                                + aggrigatorObj
                                + " : TIMESTAMP -:::::"
                                + timeStart
                                + "::TOTAL_TIME_TAKEN_MILLISECONDS -::-"
                                + (endTime - startTime));
        return aggrigatorObj;
    }

    /**

     * Query cache.

     *

     * @param cacheName the cache name

     * @param filter the filter

     * @param entryAggregator the entry aggregator

     * @return the object

     */

    @Loggable
    public static Object queryCache(final String cacheName, final Filter filter,
            final InvocableMap.EntryAggregator entryAggregator) {
        // Java binds a call to the AbstractAggregator overload above when the argument's static
        // type is AbstractAggregator or a subclass; otherwise this one runs. The two bodies differ
        // only in their log text.
        long startTime = 0;
        long endTime = 0;
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS",
                java.util.Locale.UK);
        startTime = System.currentTimeMillis();
        String timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger
                .log("INFO",
                        "METHOD_START :"
                                + "INPUTS - cacheName-"
                                + cacheName
                                + ",filter,entryAggregator : TIMESTAMP -:::::"
                                + timeStart
                                + ":-:"
                                + "CURRENT_MILLISECONDS -::::"
                                + startTime);
        Object aggrigatorObj = null;
        NamedCache cache = null;

        try {
            VodafoneLogger.log("INFO",
                    "Inside queryCache() with CustomAggregator");
            if (null != cacheName) {
                cache = getCache(cacheName);
                if (null != cache && null != entryAggregator) {
                    // The result is returned unchanged, and its type is whatever the supplied
                    // aggregator produces.
                    aggrigatorObj = cache.aggregate(filter, entryAggregator);
                    VodafoneLogger.log("INFO",
                            "AggrigatorObj " + aggrigatorObj);
                }
            }

        } catch (final CoherencePushException e) {
            VodafoneLogger.log("INFO",
                    "Inside Catch Block of queryCatch-agregtor() method....."
                            + e.getMessage());
        }
        endTime = System.currentTimeMillis();
        timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger
                .log("INFO",
                        "METHOD_END : "
                                + "RETURNS - null : TIMESTAMP :::-"
                                + timeStart
                                + ":TOTAL_TIME_TAKEN_MILLISECONDS --:::-"
                                + (endTime - startTime));
        return aggrigatorObj;

    }

    /**

     * Gets the cache size.

     *

     * @param cacheName the cache name

     * @return the cache size

     */

    @Loggable
    public static int getCacheSize(final String cacheName) {
        // Returns cache.size() from inside the try. A null name, a missing cache or any caught
        // exception all give 0, so an empty cache and a failure look the same to the caller.
        long startTime = 0;
        long endTime = 0;
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS",
                java.util.Locale.UK);
        startTime = System.currentTimeMillis();
        String timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger.log("INFO", "METHOD_START"
                        + ": INPUTS - cacheName-" + cacheName + " ::::TIMESTAMP -" + timeStart
                        + ": ::CURRENT_MILLISECONDS -" + startTime);
        NamedCache cache = null;
        try {
            if (cacheName != null) {

                cache = getCache(cacheName);

                if (cache != null) {

                    // This early return skips the METHOD_END log below. That log is therefore
                    // written only on the paths that return 0.
                    return cache.size();
                }

            }

        } catch (final Exception e) {
            VodafoneLogger.log("INFO",
                    "Inside Catch Block of getCacheSize method.."
                            + e.getMessage());
        }

        endTime = System.currentTimeMillis();
        timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger.log("INFO", "METHOD_END : "
                        + "RETURNS - 0 :-:TIMESTAMP -" + timeStart
                        + ":TOTAL_TIME_TAKEN_MILLISECONDS ::::--"
                        + (endTime - startTime));
        // This line is reached only when the name is null, the lookup gave null, or an exception
        // was caught.
        return 0;
    }

    /**

     * Adds the index.

     *

     * @param cacheName the cache name

     * @param reflectionExtractor the reflection extractor

     * @param indicator the indicator

     * @param comparator the comparator

     */

    @Loggable
    public static void addIndex(final String cacheName,
            final ReflectionExtractor reflectionExtractor,
            final boolean indicator, final Comparator comparator) {
        long startTime = 0;
        long endTime = 0;
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS",
                java.util.Locale.UK);
        startTime = System.currentTimeMillis();
        String timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger
                .log("INFO",
                        "METHOD_START"
                                + ":INPUTS - cacheName-"
                                + cacheName
                                + ",reflectionExtractor,indicator-"
                                + indicator
                                + " ::: TIMESTAMP -"
                                + timeStart
                                + ": CURRENT_MILLISECONDS :::-"
                                + startTime);
        NamedCache cache = null;
        try {
            // A null cache name makes the call a no-op. A null extractor or comparator is not
            // checked and goes straight to the cache.
            if (cacheName != null) {

                cache = getCache(cacheName);

                if (cache != null) {

                    // indicator is the ordered flag of NamedCache.addIndex, and comparator is the
                    // sort order for that index. The extractor picks the value the index is built
                    // on. Any failure is logged at INFO and dropped.
                    cache.addIndex(reflectionExtractor, indicator, comparator);
                }

            }

        } catch (final Exception e) {
            VodafoneLogger.log("INFO",
                    "Inside Catch Block of addIndex method.." + e.getMessage());
        }

        endTime = System.currentTimeMillis();
        timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger
                .log("INFO",
                        "METHOD_END : "
                                + "TIMESTAMP:: -"
                                + timeStart
                                + ":TOTAL_TIME_TAKEN_MILLISECONDS:-:- -"
                                + (endTime - startTime));
    }

    /**

     * Clear.

     *

     * @param cacheName the cache name

     */

    @Loggable
    public static void clear(final String cacheName) {
        long startTime = 0;
        long endTime = 0;
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS",
                java.util.Locale.UK);
        startTime = System.currentTimeMillis();
        String timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger.log("INFO", "METHOD_START :"
                        + " INPUTS - cacheName-::" + cacheName + " : TIMESTAMP :-" + timeStart
                        + ": CURRENT_MILLISECONDS:- -" + startTime);
        NamedCache cache = null;
        try {
            if (null != cacheName) {
                cache = getCache(cacheName);
                // The cache is cleared only when its key set is non-empty, so clearing an empty
                // cache does nothing and logs no Cache Cleared line. keySet() is fetched twice for
                // this check.
                if (null != cache && cache.keySet() != null && cache.keySet().size() > 0) {

                    cache.clear();
                    VodafoneLogger.log("INFO",
                            "Cache Cleared.." + cache.getCacheName());
                }

            }

        } catch (final Exception e) {
            // Errors are logged and swallowed, so a caller cannot tell a failed clear from a
            // completed one.
            VodafoneLogger.log("INFO",
                    "Inside Catch Block of clear method.." + e.getMessage());
        }
        endTime = System.currentTimeMillis();
        timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger.log("INFO", "METHOD_END "
                        + ":TIMESTAMP-" + timeStart + ":TOTAL_TIME_TAKEN_MILLISECONDS-:::-: -"
                        + (endTime - startTime));

    }

    /**

     * Removes the entry for the key.

     *

     * @param cacheName the cache name

     * @param key the key

     */

    @Loggable
    public static void remove(final String cacheName, final String key) {
        long startTime = 0;
        long endTime = 0;
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS",
                java.util.Locale.UK);
        startTime = System.currentTimeMillis();
        String timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger.log("INFO", "METHOD_START"
                        + " : INPUTS - cacheName-::::" + cacheName + ",key-" + key
                        + " :TIMESTAMP -" + timeStart + ": CURRENT_MILLISECONDS--: -" + startTime);
        NamedCache cache = null;
        VodafoneLogger.log("INFO",
                "Inside remove method from coherence");
        try {
            if (null != cacheName) {
                cache = getCache(cacheName);
                // Only String keys can be removed through this method. A null name or null key is
                // a no-op, and the removed value, if any, is discarded.
                if (null != cache && key != null) {
                    cache.remove(key);
                }

            }

        } catch (final Exception e) {
            // Failures are swallowed, and the following log line runs whether or not anything was
            // actually removed.
            VodafoneLogger.log("INFO",
                    "Inside Catch Block of remove method..." + e.getMessage());
        }
        VodafoneLogger.log("INFO",
                "After removing object from coherence");
        endTime = System.currentTimeMillis();
        timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger.log("INFO", "METHOD_END "
                        + ": TIMESTAMP-" + timeStart + ": TOTAL_TIME_TAKEN_MILLISECONDS -"
                        + (endTime - startTime));

    }
    
   
}
