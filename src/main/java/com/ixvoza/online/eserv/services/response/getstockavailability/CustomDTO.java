/*
 * Holds a quantity as a BigInteger next to a list of ItemQuantityDetailsDTO entries for one
 * inventory location; both fields start null and are filled only through the setters.
 */
package com.ixvoza.online.eserv.services.response.getstockavailability;

import java.math.BigInteger;
import java.util.List;

public class CustomDTO {

	private List<ItemQuantityDetailsDTO> itemQuantityDetails;
	/**
	 * BigInteger, so the quantity has no fixed upper limit.
	 */
	private BigInteger quantity;

	public final void setItemQuantityDetails(final List<ItemQuantityDetailsDTO> itemQuantityDetails) {
		this.itemQuantityDetails = itemQuantityDetails;
	}

	public final List<ItemQuantityDetailsDTO> getItemQuantityDetails() {
		return this.itemQuantityDetails;
	}

	public final void setQuantity(final BigInteger quantity) {
		this.quantity = quantity;
	}

	public final BigInteger getQuantity() {
		return this.quantity;
	}
}
