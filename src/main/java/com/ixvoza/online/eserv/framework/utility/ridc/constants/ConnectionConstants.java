package com.ixvoza.online.eserv.framework.utility.ridc.constants;

/**
 * The Class ConnectionConstants.
 */
public final class ConnectionConstants {
    
    
    /** The Constant CONNECTION_XML. */
    public static final String CONNECTION_XML = "connection.xml";
    
    /** The Constant IDC_SERVICE. */
    public static final String IDC_SERVICE = "IdcService";
    
    /** The Constant DOC_INFO_BY_NAME. */
    public static final String DOC_INFO_BY_NAME = "DOC_INFO_BY_NAME";
    
    /** The Constant GET_FILE. */
    public static final String GET_FILE = "GET_FILE";
    
    /** The Constant DOC_NAME. */
    public static final String DOC_NAME = "dDocName";
    
    /** The Constant DOC_URL. */
    public static final String DOC_URL = "DocUrl";
    
    /** The Constant REVISION_SELC. */
    public static final String REVISION_SELC = "RevisionSelectionMethod";
    
    /** The Constant LATEST_RELEASE. */
    public static final String LATEST_RELEASE = "LatestReleased";
    
    /** The Constant RENDITION. */
    public static final String RENDITION = "Rendition";
    
    /** The Constant WEB. */
    public static final String WEB = "Web";
    
    /** The Constant GET_SEARCH. */
    public static final String GET_SEARCH = "GET_SEARCH_RESULTS";
    
    /** The Constant SEARCH_RESULTS. */
    public static final String SEARCH_RESULTS = "SearchResults";
    
    /** The Constant QUERY_TEXT. */
    public static final String QUERY_TEXT = "QueryText";
    
    /** The Constant QUERY. */
    public static final String QUERY = "dOriginalName <matches> `";
    
    /** The Constant SEARCH_FORMAT. */
    public static final String SEARCH_FORMAT = "SearchQueryFormat";
    
    /** The Constant UNIVERSAL. */
    public static final String UNIVERSAL = "Universal";
    
    /** The Constant IDC_CLIENT_EXCEPTION. */
    public static final String IDC_CLIENT_EXCEPTION = "Idc Client Exception";
    
    /** The Constant DOC_ID. */
    public static final String DOC_ID="dID";
    
    /** The Constant DECRYPTION_KEY. */
    public static final String DECRYPTION_KEY = "decryptionkey";
    
    /**
     * Instantiates a new connection constants.
     */
    private ConnectionConstants() {
        
    }

}
