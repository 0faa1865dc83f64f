/*
 * Ties a fulfillment order to its sales order identification; it only adds a nesting level and
 * holds no data of its own.
 */
package com.ixvoza.online.eserv.services.request.configuretechnicalservice;

public class SalesOrderReferenceDTO {
    private SalesOrderIdentificationDTO salesOrderIdentification;

    public final void setSalesOrderIdentification(SalesOrderIdentificationDTO salesOrderIdentification) {
        this.salesOrderIdentification = salesOrderIdentification;
    }

    public final SalesOrderIdentificationDTO getSalesOrderIdentification() {
        return salesOrderIdentification;
    }
}
