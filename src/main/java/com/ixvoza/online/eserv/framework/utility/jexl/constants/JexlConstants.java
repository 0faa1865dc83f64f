/*
 * Names of the local properties bundle that holds the shared expression engine's settings, and the
 * keys read from it for cache size and the lenient, silent and strict flags.
 */
package com.ixvoza.online.eserv.framework.utility.jexl.constants;

public class JexlConstants {

    public static final String LOCAL_LOCATION = "LOCAL";
    
    public static final String ENVIRONMENT_FILE = "Environment.properties";

    public static final String CACHE = "cache";
    
    public static final String LENIENT = "lenient";

    
    public static final String SILENT = "silent";

    
    public static final String STRICT = "strict";

}
