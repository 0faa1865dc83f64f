package com.ixvoza.online.eserv.framework.utility.common;

/**
 * Enum class for OTAC code generating constants.
 */
public enum OTACCodeConstants {
    /**
     * ALGO_PRNG is the SecureRandom algorithm name. DF_NEWCO_OTAC_CHECK names the config file read
     * by OTACCodeGenerator.
     */
    OTAC_CHARS_LENGTH("8"), ALGO_PRNG("SHA1PRNG"), DF_NEWCO_OTAC_CHECK("DF_NEWCO_OTAC_CHECK"), 
    MINUS ("-");

    private String value;

    /**
     * Constructor.
     * @param strValue The OTAC code generating constants
     */
    OTACCodeConstants(String strValue) {
        this.value = strValue;
    }

    /**
     * Returns OTAC code generating constants.
     * @return value - String value of OTAC code generating constants.
     */
    public String getValue() {
        return value;
    }
}
