/*
 * Holds the item instance, and so its serial number, for an order line's schedule; it has no
 * schedule fields of its own.
 */
package com.ixvoza.online.eserv.services.request.configuretechnicalservice;

public class FulfillmentOrderScheduleDTO {
    private ItemInstanceDTO itemInstance;

    public final void setItemInstance(ItemInstanceDTO itemInstance) {
        this.itemInstance = itemInstance;
    }

    public final ItemInstanceDTO getItemInstance() {
        return itemInstance;
    }
}
