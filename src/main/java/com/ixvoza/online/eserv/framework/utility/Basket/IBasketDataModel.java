package com.ixvoza.online.eserv.framework.utility.Basket;

/**
 * Basket needs some arbitrary set of data which will be stored in basket. To
 * get that as an contract, every implementation must provide following contract
 * which will be sufficient for dealing with all certain characteristics of
 * basket data
 */
public interface IBasketDataModel {

	/**
	 * Checks the mandatory fields of this basket data.
	 * 
	 * @return true when every mandatory field is set
	 */
	boolean validate();
}
