/*
 * Serializable wrapper for one PriceDTO, whose type code and amount carry the actual price data.
 */
package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

public class InstalledProductPriceDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private PriceDTO priceDTO;


	public final void setPriceDTO(
			final PriceDTO priceDTO) {
		this.priceDTO = priceDTO;
	}


	public final PriceDTO getPriceDTO() {
		return priceDTO;
	}

}
