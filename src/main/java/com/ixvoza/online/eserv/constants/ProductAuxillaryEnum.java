/*
 * Ties each product section constant to its text name, which the constructor stores and getValue
 * returns.
 */
package com.ixvoza.online.eserv.constants;

public enum ProductAuxillaryEnum {

	/**
	 * The stored text differs from the constant name. For example, PRICE_DETAIL gives
	 * "PriceDetail", so name() and getValue() return different strings.
	 */
	DURATION("Duration"),DISCOUNT("Discount"),PRICE_DETAIL("PriceDetail"),BUNDLE_PRODUCT("BundleProduct"),SERVICE_PRODUCT_INFO("ServiceProductInfo"),EQUIPMENT_PRODUCT_INFO("EquipmentProductInfo"),PRODUCT_AVAILABILITY("ProductAvailability"),
	HELP_LINK("HelpLink"),ATTRIBUTE("Attribute"),RELATIONSHIP("RelationShip");
	
	/**
	 * String value
	 */
	private String value;
	
	
	/**
	 * Constructor
	 * @param strValue
	 */
	private ProductAuxillaryEnum(final String strValue) {
		this.value = strValue;
	}
	/**
	 * Getter for ProductAuxillaryEnum string value.
	 * @return value
	 */
	public final String getValue() {
		return this.value;
	}
	
}
