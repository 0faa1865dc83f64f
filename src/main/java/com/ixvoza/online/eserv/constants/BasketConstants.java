package com.ixvoza.online.eserv.constants;

/**
 * The Class BasketConstants.
 */
public final class BasketConstants {
	/** The Constant NUM_ZERO. */
	public static final int NUM_ZERO = 0;

	/** The Constant NUM_ONE. */
	public static final int NUM_ONE = 1;

	/** The Constant NUM_TWO. */
	public static final int NUM_TWO = 2;

	/** The Constant NUM_THREE. */
	public static final int NUM_THREE = 3;

	/** The Constant NUM_FOUR. */
	public static final int NUM_FOUR = 4;

	/** The Constant NUM_FIVE. */
	public static final int NUM_FIVE = 5;

	/** The Constant NUM_SIX. */
	public static final int NUM_SIX = 6;

	/** The Constant NUM_SEVEN. */
	public static final int NUM_SEVEN = 7;

	/** The Constant NUM_EIGHT. */
	public static final int NUM_EIGHT = 8;

	/** The Constant NUM_NINE. */
	public static final int NUM_NINE = 9;

	/** The Constant NUM_TEN. */
	public static final int NUM_TEN = 10;

	/** The Constant NUM_ELEVEN. */
	public static final int NUM_ELEVEN = 11;

	/** The Constant NUM_TWELVE. */
	public static final int NUM_TWELVE = 12;

	/** The Constant NUM_THIRTEEN. */
	public static final int NUM_THIRTEEN = 13;

	/** The Constant NUM_FOURTEEN. */
	public static final int NUM_FOURTEEN = 14;

	/** The Constant NUM_FIFTEEN. */
	public static final int NUM_FIFTEEN = 15;

	/** The Constant NUM_SIXTEEN. */
	public static final int NUM_SIXTEEN = 16;

	/** The Constant NUM_SEVENTEEN. */
	public static final int NUM_SEVENTEEN = 17;

	/** The Constant NUM_EIGHTEEN. */
	public static final int NUM_EIGHTEEN = 18;

	/** The Constant NUM_NINETEEN. */
	public static final int NUM_NINETEEN = 19;

	/** The Constant NUM_TWENTY. */
	public static final int NUM_TWENTY = 20;

	/** The Constant NUM_TWENTYONE. */
	public static final int NUM_TWENTYONE = 21;

	/** The Constant NUM_TWENTYTWO. */
	public static final int NUM_TWENTYTWO = 22;

	/** The Constant NUM_TWENTYTHREE. */
	public static final int NUM_TWENTYTHREE = 23;

	/** The Constant NUM_TWENTYFOUR. */
	public static final int NUM_TWENTYFOUR = 24;

	/** The Constant NUM_TWENTYFIVE. */
	public static final int NUM_TWENTYFIVE = 25;

	/** The Constant NUM_TWENTYSIX. */
	public static final int NUM_TWENTYSIX = 26;

	/** The Constant CONSTANT_AM. */
	public static final String CONSTANT_AM = "AM";

	/** The Constant CONSTANT_PM. */
	public static final String CONSTANT_PM = "PM";

	/** The Constant CONSTANT_EM. */
	public static final String CONSTANT_EM = "EM";

	/** The Constant CONSTANT_EV. */
	public static final String CONSTANT_EV = "EV";

	/** The Constant GOLD. */
	public static final String GOLD = "Gold";

	/** The Constant SILVER. */
	public static final String SILVER = "Silver";
	
	/** The Constant BRONZE. */
	public static final String BRONZE = "Bronze";

	/** The Constant ILS. */
	public static final String ILS = "ILS";

	/** The constant UPGRADE. */
	public static final String UPGRADE = "Upgrade";
	/** The constant ACQUISITION. */
	public static final String ACQUISITION = "Acquisition";
	/** The constant RETENTION. */
	public static final String RETENTION = "Retention";
	/** The constant TARIFFMIGRATION. */
	public static final String TARIFFMIGRATION = "TariffMigration";
	
	/** The constant ADD. */
	public static final String ADD = "ADD";
	/** The constant REMOVE. */
	public static final String REMOVE = "REMOVE";
	/** The constant MODIFY. */
	public static final String MODIFY = "MODIFY";
	
	/** The constant PREPAID. */
	public static final String PREPAID = "Prepaid";
	
	/** The constant POSTPAID. */
	public static final String POSTPAID = "Postpaid";
	
	/** The constant NEW. */
	public static final String NEW = "New";
	
	/** The constant TARIFFMIGRATE. */
	public static final String TARIFFMIGRATE = "TariffMigrate";
	
	/** The constant INDIVIDUAL. */
	public static final String INDIVIDUAL = "INDIVIDUAL";
	/** The constant BUSINESS. */
	public static final String BUSINESS = "BUSINESS";
	/** The constant PRETOPOST. */
	public static final String PRETOPOST = "PreToPost";
	/** The constant MODIFYS. */
	public static final String MODIFYS = "Modify";
	
	
	/** The constant FALSE. */
	public static final String FALSE = "false";
	/** The Constant BUNDLENOTAVAILABLE. */
	public static final String BUNDLENOTAVAILABLE = "Bundle not available";
	

	/** The Constant PRECONDITONNOTMET. */
	public static final String PRECONDITONNOTMET = "Pre conditions not met to execute this API"; 

	/** The constant BUNDLE_CHACHE. */
	public static final String BUNDLE_CHACHE = "BundleCache";
	
	/** The constant PRODUCT_CHACHE. */
	public static final String PRODUCT_CHACHE = "ProductCache";
	
	/** The constant POSTPAY. */
	public static final String POSTPAY = "Postpaid";
	
	/** The constant COMMITMENT. */
	public static final String COMMITMENT = "Value of Commitment from Bundle :: ";

	/**
	 * Private constructor to avoid instantiation of this final class.
	 */
	private BasketConstants() {	}

}
