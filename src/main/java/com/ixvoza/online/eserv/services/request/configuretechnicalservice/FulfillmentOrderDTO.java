/*
 * Central node of the request: three plain code strings describe the order, and four references
 * lead to the sales order id, the origin, the single order line and the customer party. Each
 * setter stores the object reference it is given, so a caller that edits a child after setting it
 * changes this order too. Nothing is validated; unset parts stay null and their getters return
 * null.
 */
package com.ixvoza.online.eserv.services.request.configuretechnicalservice;

public class FulfillmentOrderDTO {

    /**
     * Order type, fulfillment mode and fulfillment system type codes are free strings; nothing
     * here limits their values.
     */
    private String typeCode;
    private String fulfillmentModeCode;
    private String fulfillmentSystemTypeCode;
    private SalesOrderReferenceDTO salesOrderReference;
    private CustomDTO customDTO;
    /**
     * A single line rather than a list, so an order built with this type carries at most one line.
     */
    private FulfillmentOrderLineDTO fulfillmentOrderLine;
    private FulfillmentOrderCustomerPartyDTO fulfillmentOrderCustomerParty;

	public final void setSalesOrderReference(SalesOrderReferenceDTO salesOrderReference) {
        this.salesOrderReference = salesOrderReference;
    }

    public final SalesOrderReferenceDTO getSalesOrderReference() {
        return salesOrderReference;
    }

    public final void setFulfillmentOrderLine(FulfillmentOrderLineDTO fulfillmentOrderLine) {
        this.fulfillmentOrderLine = fulfillmentOrderLine;
    }

    public final FulfillmentOrderLineDTO getFulfillmentOrderLine() {
        return fulfillmentOrderLine;
    }

    public final void setFulfillmentOrderCustomerParty(FulfillmentOrderCustomerPartyDTO fulfillmentOrderCustomerParty) {
        this.fulfillmentOrderCustomerParty = fulfillmentOrderCustomerParty;
    }

    public final FulfillmentOrderCustomerPartyDTO getFulfillmentOrderCustomerParty() {
        return fulfillmentOrderCustomerParty;
    }

    public final void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public final String getTypeCode() {
        return typeCode;
    }

    public final void setFulfillmentModeCode(String fulfillmentModeCode) {
        this.fulfillmentModeCode = fulfillmentModeCode;
    }

    public final String getFulfillmentModeCode() {
        return fulfillmentModeCode;
    }

    public final void setFulfillmentSystemTypeCode(String fulfillmentSystemTypeCode) {
        this.fulfillmentSystemTypeCode = fulfillmentSystemTypeCode;
    }

    public final String getFulfillmentSystemTypeCode() {
        return fulfillmentSystemTypeCode;
    }

    public final void setCustomDTO(CustomDTO customDTO) {
        this.customDTO = customDTO;
    }

    public final CustomDTO getCustomDTO() {
        return customDTO;
    }
}
