/*
 * Two product condition constants; getValue returns each stored string, which equals its
 * constant's name.
 */
package com.ixvoza.online.eserv.productcatalog.enums;

public enum Condition {
    NEW("NEW"),
    REFURBRISHED("REFURBRISHED");

    private String value;

    Condition(String conditionTypeValue) {
        this.value = conditionTypeValue;
    }

    public String getValue() {
        return this.value;
    }
}
