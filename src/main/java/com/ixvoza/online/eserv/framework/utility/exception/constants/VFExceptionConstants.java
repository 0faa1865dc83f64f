package com.ixvoza.online.eserv.framework.utility.exception.constants;

/**
 * This class holds constants to be used for Exceptions.
 * 
 * 
 */
public final class VFExceptionConstants {

    /**
     * Private Constructor.Thus this class cannot be instantiated directly.
     */
    private VFExceptionConstants() {
    }

    /**
     * DOT and EXCEPTION build the getMessageKey prefix, so renaming either changes every key
     * looked up.
     */
    public static final String DOT = ".";
    public static final String EXCEPTION = "exception";
    public static final String UNDERSCORE = "_";
    public static final String PROPERTIES = "properties";
    /**
     * TIL_ERRORS, UNDERSCORE, CONSTANT_TO and XML_FILE_EXTENSION form VFTILException file names
     * such as "til_errors_1200_to_1299.xml".
     */
    public static final String TIL_ERRORS = "til_errors";
    public static final int TWENTY = 20;
    public static final String CONSTANT_TO = "to";
    public static final String TIL = "TIL";
    public static final String HYPHEN = "-";
    public static final String XML_FILE_EXTENSION = "xml";
    public static final int FIVE = 5;
}
