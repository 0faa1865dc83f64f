/*
 * Top of the stock availability response, extending the shared base DTO and carrying one
 * ItemListDTO per item; the setter keeps the caller's list reference rather than copying it.
 */
package com.ixvoza.online.eserv.services.response.getstockavailability;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class GetStockAvailabilityResponseDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;
	private List<ItemListDTO> itemLists;

	public final void setItemLists(final List<ItemListDTO> itemLists) {
		this.itemLists = itemLists;
	}

	public final List<ItemListDTO> getItemLists() {
		return this.itemLists;
	}
}
