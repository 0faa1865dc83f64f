/*
 * Collects the literals for tariff migration: relationship and payment types, order and preference
 * keys, status words, units of measure, a size limit and numeric helpers. Members are public
 * static final, and the private constructor prevents instances.
 */
package com.ixvoza.online.eserv.constants;

/**
 * Constant Class for Tariff Migration APIs
 *
 */
public final class TariffMigrationAPIConstants {

    public static final String REL_TYPE_CLASS = "class";
    public static final String PMT_TYPE_RECURRING = "recurring";
    public static final String OPTIONAL_KEY = "optional";
    public static final String NOT_REQUIRED_KEY = "nolonger";
    public static final String CREATESALESORDER = "CreateSalesOrder";
    /**
     * ONE to THREE are strings, while FOUR, INT_TWO, INT_THREE and INT_HUNDRED are ints.
     */
    public static final String ONE = "1";
  public static final String TWO = "2";
  public static final String THREE = "3";

  public static final int FOUR = 4;
  public static final int INT_TWO = 2;
    public static final String TARIFFMIGRATIONDELETE = "TariffMigrationDelete";
    public static final String TARIFFMIGRATIONNEW = "TariffMigrationNew";
    public static final String MODIFIED = "Modified";
    public static final String DELETED = "Deleted";
    /**
     * A string; parsed and divided by MB_CONVERSION, it gives 51200 / 1024 = 50.
     */
    public static final String MAXVALUE = "51200";
    public static final int MB_CONVERSION = 1024;

    public static final String PREFERENCE_NAME = "preferenceName";
    public static final String PREFERENCE_DATA_TYPE_CODE = "preferenceDataTypeCode";
    public static final String PREFERENCE_VALUE = "preferenceValue";
    public static final String RECOMMENDED_PROD_TYPE = "recommendedProdType";

    public static final String TARIFF_MIGRATION_V2 = "TARIFF_MIGRATION_V2";
    public static final String TARIFF_MIGRATION_ENT_CHAIN_V2 = "TARIFF_MIGRATION_ENT_CHAIN_V2";
    public static final String UOM_GB = "GB";
    public static final String UOM_MB = "MB";

    /**
     * Regular-expression form of a literal dot for String.split, where a bare "." would match
     * every character; splitting "2.5" on it gives "2" and "5".
     */
    public static final String PATTERN_DOT = "\\.";
    public static final String DATA = "Data";
    public static final String UNLIMITED = "Unlimited";
    public static final String UK_MINUTE = "UK minutes";
    public static final String UK_TEXT = "UK texts";
    public static final String DF_SUBSCRIPTIONTYPECONFIG = "DF_SUBSCRIPTIONTYPECONFIG";
    public static final int INT_THREE = 3;
    public static final int INT_HUNDRED = 100;
    /**
     * Private Constructor
     */
    private TariffMigrationAPIConstants() {

    }

}
