package com.ixvoza.online.eserv.framework.utility.common;

/**
 * The Recaptcha2Constants class .
 */
public enum Recaptcha2Constants {

    /** Verify url. */
    GOOGLE_VERIFY_URL("https://www.google.com/recaptcha/api/siteverify"),
    /** g-recaptcha-response. */
    G_RECAPTCHA_RESPONSE("g-recaptcha-response"),
    /** secret=. */
    SECRET_EQUALS("secret="),
    /** &response=.  */
    AND_RESPONSE_EQUALS("&response="),
    /** success. */
    SUCCESS("success");

    /** value string. */
    private String value;

    /**
     * Constructor.
     * 
     * @param strValue
     *            strValue
     */
    private Recaptcha2Constants(String strValue) {
        // Recaptcha2Utility joins these values into the form body secret=<key>&response=<token>.
        // SUCCESS names the boolean field read from the JSON reply.
        value = strValue;
    }

    /**
     * getValue.
     * 
     * @return String value
     */
    public String getValue() {
        return value;
    }

}
