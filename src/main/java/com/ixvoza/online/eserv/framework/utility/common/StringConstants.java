package com.ixvoza.online.eserv.framework.utility.common;

/**
 *Class having the string constants used application.
 */
public final class StringConstants {

    public static final String EMPTY_STRING = "";

    public static final String SINGLE_SPACE = " ";

    public static final String NEW_LINE = "\n";

    public static final String ZERO = "0";

    /**
     * Passed to Charset.forName, so this must stay a charset name the JVM supports.
     */
    public static final String CHAR_SET_UTF_8 = "UTF-8";

    public static final int INT_THREE = 3;

    /**
     * Private constructor to prevents the class from instantiation.
     */
    private StringConstants() {
        super();
    }
}
