/*
 * Holds the application object id string that identifies a sales order, reached through
 * SalesOrderIdentificationDTO under the fulfillment order's sales order reference.
 */
package com.ixvoza.online.eserv.services.request.configuretechnicalservice;

public class ApplicationObjectKeyDTO {
    private String applicationObjectId;

    public final void setApplicationObjectId(String applicationObjectId) {
        this.applicationObjectId = applicationObjectId;
    }

    public final String getApplicationObjectId() {
        return applicationObjectId;
    }
}
