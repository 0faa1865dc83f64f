/*
 * Carries the item's serial number as an unvalidated string, null until set.
 */
package com.ixvoza.online.eserv.services.request.configuretechnicalservice;

public class ItemInstanceDTO {
    private String serialNumber;

    public final void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public final String getSerialNumber() {
        return serialNumber;
    }
}
