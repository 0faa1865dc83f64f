package com.ixvoza.online.eserv.services.response.ageverificaction;

import java.io.Serializable;

/**
 * This class is used as the DTO Object for Application Object Key parameters
 * present in Response for CheckIdentity Service
 */
public class ApplicationObjectKeyDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    private String identifierID;

    /**
     * returns The serilizable UID .
     *
     * @return serialVersionUID
     */
    public static long getSerialVersionUID() {
        // Static, so it returns the class constant without an instance. Changing that constant
        // breaks deserialization of objects serialized earlier.
        return serialVersionUID;
    }

    /**
     * setter method for setting Identifier Id .
     *
     * @param identifierID
     */
    public final void setIdentifierID(final String identifierID) {
        this.identifierID = identifierID;
    }

    /**
     * getter method for getting Identifier Id.
     *
     * @return identifierID
     */
    public final String getIdentifierID() {
        return identifierID;
    }

}
