package com.ixvoza.online.eserv.solr.constants;

/**
 * Keys under which ProductSrchCompService keeps the auxiliary data of products, by product id,
 * before merging it into the product aggregates.
 */
public final class SqmConstants {

	/**
	 * This class is not instantiated.
	 */
	private SqmConstants() {

	}

	/** Map of product id to its ProductStockLevel. */
	public static final String KEYPRODUCTSTOCK = "ProductStockLevel";

	/** Map of product id to its list of DevicePrice. */
	public static final String KEYDEVICEPRICE = "DevicePricing";

	/** Map of product id to its list of specification Group. */
	public static final String KEYSPECIFICATIONGROUP = "SpecificationGroup_Product";

	/** Map of product id to its list of InclusiveAllowance. */
	public static final String KEYALLOWANCE = "Allowance_Product";
}
