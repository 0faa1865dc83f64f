/*
 * Price type constants; getValue matches each name except ONE_TIME, which returns a hyphenated
 * form.
 */
package com.ixvoza.online.eserv.productcatalog.enums;

public enum PriceType {

    ONE_TIME("ONE-TIME"),
    RECURRING("RECURRING");

    PriceType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    private String value;
}
