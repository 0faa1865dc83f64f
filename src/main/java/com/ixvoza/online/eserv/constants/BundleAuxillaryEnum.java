package com.ixvoza.online.eserv.constants;

/**
 * Enum for all the bundle aux keys
 * 
 */
public enum BundleAuxillaryEnum {
    

	/** Constant for IRelationship. */
    IRELATIONSHIP("IRelationShip"),
    
    /** Constant for Commitment. */
    COMMITMENT("Commitment"),
    
    /** Constant for ServiceProduct. */
    SERVICE_PRODUCT("ServiceProduct"),
    
    /** Constant for Allowance. */
    ALLOWANCE("Allowance"),
    
    /** Constant for Group. */
    GROUP("Group"),
    
    /** Constant for TerminationFee. */
    TERMINATION_FEE("TerminationFee"),
    
    /** Constant for Migration_Path. */
    MIGRATION_PATH("Migration_Path"),
    
    /** Constant for Upgrade_Path. */
    UPGRADE_PATH("Upgrade_Path"),
    
    /** Constant for PriceOverride. */
    PRICE_OVERRIDE("PriceOverride"),
    
    /** Constant for DeviceSpecificPricing. */
    DEVICE_SPECIFIC_PRICING("DeviceSpecificPricing"),
    
    /** Constant for PreToPost_Path. */
    PRE_TO_POST_PATH("PreToPost_Path");

    /**
     * Constants Value.
     */
    private String value;

    /**
     * Parametrized Constructor.
     * 
     * @param strValue value of the property
     */
    BundleAuxillaryEnum(String strValue) {
	// Set once per constant when the enum loads, and no setter exists, so a key's text never
	// changes at runtime.
	this.value =  strValue;
    }

    /**
     * Gets the value.
     * 
     * @return the value
     */
    public final String getValue() {
	// Final, so no constant body can override it. Values keep their own case and underscores, e.g.
	// "Migration_Path", and must be matched exactly.
	return value;
    }

}
