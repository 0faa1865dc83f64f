package com.ixvoza.online.eserv.services.balance;

import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;

/**
 * Bean Class for the resource unit.
 * 
 * 
 */

public class ResourceUnitBean implements JTCMappableBean {

	/**
	 * Each field stays null when the response lacks it, because GetBalanceServiceImpl sets a field
	 * only when its source is present.
	 */
	private String name;

	/**
	 * Null when the resource unit has no UOM code.
	 */
	private String uOMCode;

	/**
	 * Holds the quantity as BigDecimal, so the response's exact decimal value is kept. Null when
	 * the unit has no balance entry.
	 */
	private java.math.BigDecimal availableQuantity;

	/**
	 * Sets the name.
	 * 
	 * @param name
	 *            the new name
	 */
	public final void setName(String name) {
		this.name = name;
	}

	/**
	 * Gets the name.
	 * 
	 * @return the name
	 */
	public final String getName() {
		return name;
	}

	/**
	 * Sets the UOM code.
	 * 
	 * @param uOMCode
	 *            the new UOM code
	 */
	public final void setUOMCode(String uOMCode) {
		this.uOMCode = uOMCode;
	}

	/**
	 * Gets the UOM code.
	 * 
	 * @return the UOM code
	 */
	public final String getUOMCode() {
		return uOMCode;
	}

	/**
	 * Sets the available quantity.
	 * 
	 * @param availableQ
	 *            the new available quantity
	 */
	public final void setAvailableQuantity(java.math.BigDecimal availableQ) {
		this.availableQuantity = availableQ;
	}

	/**
	 * Gets the available quantity.
	 * 
	 * @return the available quantity
	 */
	public final java.math.BigDecimal getAvailableQuantity() {
		return availableQuantity;
	}

	
}
