/*
 * Holds the parameter names, separators and timestamp pattern that the cross-domain helper joins
 * into a query string of the form returnURL=…&DateTime=…&Journey=….
 */
package com.ixvoza.online.eserv.framework.utility.crossdomain.constant;

/**
 * This class contains constants for cross domain message
 *
 */
public final class CorssDomain2LAConstant {

    private CorssDomain2LAConstant() {
    }
    public static final String RETURN_URL = "returnURL";
    public static final String DATE_TIME = "DateTime";
    public static final String JOURNEY = "Journey";
    public static final String AMPERSAND = "&";
    public static final String EQUALS = "=";
    public static final String ECARE_CROSS_DOMAIN = "eCareCrossDomain";
    /**
     * Produces a 14-digit timestamp, four-digit year down to seconds, with no separators.
     */
    public static final String CROSS_DOMAIN_DATE_FORMAT = "yyyyMMddHHmmss";
}
