/*
 * Wraps the application object key of the sales order; the full path from the order is sales order
 * reference, identification, key, then id.
 */
package com.ixvoza.online.eserv.services.request.configuretechnicalservice;

public class SalesOrderIdentificationDTO {
    private ApplicationObjectKeyDTO applicationObjectKey;

    public final void setApplicationObjectKey(ApplicationObjectKeyDTO applicationObjectKey) {
        this.applicationObjectKey = applicationObjectKey;
    }

    public final ApplicationObjectKeyDTO getApplicationObjectKey() {
        return applicationObjectKey;
    }
}
