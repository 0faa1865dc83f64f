package com.ixvoza.online.eserv.constants;

/**
 * 
 * This class contains static contants
 */
public class ProductCatalogueConstants {

	/**
	 * Same value as FilterFMWKConstants.ONE_TIME. Unlike the other constant classes, this one has
	 * a public constructor.
	 */
	public static final String ONE_TIME = "ONE_TIME";
	/**
	 * empty Constructor
	 */
	public ProductCatalogueConstants() {
		super();
	}

}
