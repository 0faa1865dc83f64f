/*
 * Maps each constant to a fixed string that is set in the constructor and returned unchanged by
 * getValue. The strings mix product-line names, DF_-prefixed names and short fragments such as
 * "id:" and "_BND".
 */
package com.ixvoza.online.eserv.constants;

/**
 * This Enum is used for the ProductLineList 
 *
 */
public enum AccountOptimiserEnum {
	
	FIXED("Fixed"),
	FIXED_BROADBAND("FixedBroadbandService"),
	FIXED_LINE("FixedLine"),
	TV("TV Service"),
	REDSHARER("Red_Sharer"),
	
	RED_SHARER_PRODID_CONFIG("DF_SUBSCRIPTIONTYPECONFIG"),
	RED_SHARER_PATH_CONFIG("DF_NEWCO_RED_SHARER_CONFIG"),
	ACC_OPTIMISER_CONFIG("DF_NEWCO_ACCOUNT_OPTIMISER_CONFIG"),
	RED_SHARER_ID("Sharer Child"),
	RED_SHARER_PATH("Red_Sharer_Products_Path"),
	PRODUCT_ADD("ADD"),
	
	TV_PRODUCT_LINE("TVProductLine"),
	FIXED_PRODUCT_LINE("FixedProductLine"),
	TECHNOLOGY_PRODUCT_LINE("TechnologyProductLines"),
	IDVALUE("id:"),
	BNDVALUE("_BND"),
	PRODUCTLINESVALUE("productLines"),
	
	SCOPE_LIST("ScopeList"),
	WORK_MANAGER("WorkManager"),
	/**
	 * Holds the text "workerManagerTimeout", not a numeric wait time.
	 */
	THREAD_WAIT_TIME("workerManagerTimeout");
	
	/**
	 * Serial version id to Identify constants 
	 */
	private static final long serialVersionUID = 57206712L;
	
	private String value;
	
	AccountOptimiserEnum(String productLineList){
	    this.value = productLineList;
	    	    
	  }
	/**
	 * getValue is final, so no constant body can override it.
	 */
	public final String getValue(){
	    return this.value;
	  }
}
