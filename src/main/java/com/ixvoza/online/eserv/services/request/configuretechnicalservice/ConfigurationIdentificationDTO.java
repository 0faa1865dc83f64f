/*
 * Carries the business component id for an order line; it is read through the line's configuration
 * reference and stays null until set.
 */
package com.ixvoza.online.eserv.services.request.configuretechnicalservice;

public class ConfigurationIdentificationDTO {
    private String businessComponentID;

    public final void setBusinessComponentID(String businessComponentID) {
        this.businessComponentID = businessComponentID;
    }

    public final String getBusinessComponentID() {
        return businessComponentID;
    }
}
