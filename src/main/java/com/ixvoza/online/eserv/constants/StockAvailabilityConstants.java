/*
 * Groups the string and int literals for product stock-level handling: cache and status names, a
 * lock file name and file mode, property-location keys, and the push-target choices coherence,
 * solr and both. All members are static final, and the private constructor blocks instances.
 */
package com.ixvoza.online.eserv.constants;

public final class StockAvailabilityConstants {

	/** Properties */

	public static final String PRODUCT_STOCK_LEVEL_CACHE = "ProductStockLevelCache";
	public static final String INPROGRESS = "inProgress";
	public static final String COMPLETED = "Completed";
	public static final String INVALID = "Invalid";
	public static final String LOCKFILENAME = "app.Lock";
	/**
	 * "rw" is the read-write mode string accepted by java.io.RandomAccessFile.
	 */
	public static final String READWRITE = "rw";
	public static final String SOURCEID = "VFWarehouse";
	public static final String ALLPROPERTIES = "jtc.allPropeties.location";
	public static final String ALLSERVICE = "jtc.allService.location";
	public static final int TEN = 10;
	public static final int SIX = 6;
	public static final String PUSHTARGET = "pushTarget";
	public static final String COHERENCE = "coherence";
	public static final String BOTH = "both";
	public static final String SOLR = "solr";
	public static final String PREORDERABLE = "Preorderable";
	public static final String BACKORDERABLE = "Backorderable";
	public static final String PRODUCTSTOCKLEVEL = "ProductStockLevel";
	/**
	 * Starts with an underscore so it can be appended as a suffix; for example, "X" + STC gives
	 * "X_STC".
	 */
	public static final String STC = "_STC";

	/**
	 * Private Constructor
	 */
	private StockAvailabilityConstants() {
	}

}
