/*
 * Collects the string constants for call-forwarding code: service names, forwarding conditions,
 * communication channels and enable or disable flags; it holds no state or behaviour.
 */
package com.ixvoza.online.eserv.constants;

public final class CallForwardingConstants {

    /**
     * The private constructor stops instantiation. Every field is a compile-time constant String,
     * so callers inline the values and must be recompiled when one changes.
     */
    private CallForwardingConstants() {

    }

    /** The Constant BUSINESS. */
    public static final String BUSINESS = "Business";

    /** The Constant SYSTEM. */
    public static final String SYSTEM = "System";

    /** The Constant TIME_FORMAT. */
    public static final String TIME_FORMAT = "HH:mm:ss:SSS";

    /** Constant SUCCESS. */
    public static final String SUCCESS = "Success";

    /** Constant FAIL. */
    public static final String FAIL = "fail";
    
    /** The Constant DIVERTS. */
    public static final String DIVERTS = "DIVERTS";
    
    /** Constant GetVoiceSettings service. */
    public static final String GET_VOICE_SETTINGS_SERVICE = "GetVoiceSettings";
    
    /** Constant UpdateVoiceSettings service. */
    public static final String UPDATE_INVOICE_SETTING_SERVICE = "UpdateVoiceSettings";
    
    /** Constant SET. */
    public static final String SET = "SET";
    
    /** Constant UNSET. */
    public static final String UNSET = "UNSET";
    
    public static final String IMMEDIATE = "IMMEDIATE";
	
	public static final String D0_NOT_FORWARD = "DoNotForwardCalls";
	
	/** Constant DF_VF_NUMBER_CONF. */
	public static final String DF_VF_NUMBER_CONF = "DF_VF_NUMBER_CONF";
	
	/**
	 * SMS, MAIL and BOTH form one set of channel values; BOTH is its own literal, not built from
	 * the other two.
	 */
	public static final String COMMUNICATION_TYPE_SMS = "SMS";
	
	public static final String COMMUNICATION_TYPE_MAIL = "MAIL";
	
	public static final String COMMUNICATION_TYPE_BOTH = "BOTH";
	
	public static final String SENDEMAIL_SERVICE = "SendEmailService";
	
	public static final String SEND_SMS_SERVICE = "SendSMS";
	
	/**
	 * NOTREACHABLE, NOREPLY, BUSY and DIVERT are upper-case literals, so String.equals matches
	 * them only in exactly that case.
	 */
	public static final String NOTREACHABLE = "NOTREACHABLE";
	
	public static final String NOREPLY = "NOREPLY";
	
	public static final String BUSY = "BUSY";
	
	public static final String DIVERT = "DIVERT";
	
	public static final String SUB_TYPE = "subtype";
	
	public static final String ENABLE = "ENABLE";
	
	public static final String DISABLE = "DISABLE";

}
