package com.ixvoza.online.eserv.services.request.createcustomerparty;

/**
 * Single constant ADD whose value equals its name, so getValue() and name() both return "ADD".
 */
public enum ActionCode {
    /**
     * ADD.
     */
    ADD("ADD");

    /**
     * Enum member to be used in ActionCode.
     */
    private String value;

    /**
     * This is the constructor.
     * @param strValue which represents the value.
     */
    ActionCode(String strValue) {
        this.value = strValue;
    }

    /**
     * This method is used for getting value.
     * @return the value.
     */
    public String getValue(){
        return this.value;
    }

}
