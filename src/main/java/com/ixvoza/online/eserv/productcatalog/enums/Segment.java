/*
 * Four segment constants; getValue returns each stored string, which equals the constant's name,
 * underscore included.
 */
package com.ixvoza.online.eserv.productcatalog.enums;

public enum Segment{
    CONSUMER("CONSUMER"),
    BUSINESS("BUSINESS"),
    PUBLIC_SECTOR("PUBLIC_SECTOR"),
    ENTERPRISE("ENTERPRISE");

    private String value;

    Segment(String value){
        this.value=value;
    }

    public String getValue() {
        return value;
    }
}
