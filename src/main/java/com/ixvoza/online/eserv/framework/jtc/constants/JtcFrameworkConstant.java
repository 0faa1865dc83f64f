/*
 * Holds shared constants for the jtc module as static final fields; the class is final and its
 * constructor private, so it is never instantiated or extended.
 */
package com.ixvoza.online.eserv.framework.jtc.constants;

public final class JtcFrameworkConstant
{
   
    private JtcFrameworkConstant()
    {
    }
    
    
    public static final Integer THREE = 3;
    
    public static final Integer FOUR = 4;
    
    public static final String TIL="TIL";
    
    public static final String HYPHEN="-";
    
    public static final String DETAILERRORCODE="detailedErrorCode";
    
    
    public static final String BACKENDCODE="backEndCode";
    
    
    public static final String TIMEOUT_ERROR = "Backend Timeout occured";
    
    public static final String  SERVCONFIG_FILE = "df_serviceconfig.xml";
    
    public static final String MODULE_NAME_JTC = "jtc";
    
    public static final String SERVCONFIG_PATH = "DF_SERVICECONFIG";
    
    
}
