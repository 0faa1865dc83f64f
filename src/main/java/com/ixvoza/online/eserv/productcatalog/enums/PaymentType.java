/*
 * Two payment type constants; getValue returns each stored string, which equals its constant's
 * name.
 */
package com.ixvoza.online.eserv.productcatalog.enums;

public enum PaymentType {

    PREPAY("PREPAY"),
    POSTPAY("POSTPAY");

    PaymentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    private String value;
}
