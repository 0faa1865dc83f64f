package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

/**
 * The class <code>ContextDTO.java</code> gives the details of contexts
 */
public class ContextDTO implements Serializable{
    /**
     * The default serial version ID
     */
    private static final long serialVersionUID = 1L;
    /**
     * This is for schema id
     */
    private String schemaID;
    /**
     * This is for schemaAgencyID
     */
    private String schemaAgencyID;
    /**
     * This is for stringValue
     */
    private String stringValue;

    

    /**
     * @param schemaID
     *            the schemaID to set
     */

    public final void setSchemaID(final String schemaID) {
        // None of the three strings is checked, and each can be set without the others, for
        // example a value with no schema ID.
        this.schemaID = schemaID;
    }

    /**
     * @return the schemaID
     */
    public final String getSchemaID() {
        return schemaID;
    }

    /**
     * @param stringValue
     *            the stringValue to set
     */
    public final void setStringValue(final String stringValue) {
        this.stringValue = stringValue;
    }

    /**
     * @return the stringValue
     */
    public final String getStringValue() {
        return stringValue;
    }

    /**
     * @param schemaAgencyID
     *            the schemaAgencyID to set
     */
    public void setSchemaAgencyID(final String schemaAgencyID) {
        // Unlike the other accessors in this class, this pair is not final, so a subclass may
        // override it.
        this.schemaAgencyID = schemaAgencyID;
    }

    /**
     * @return the schemaAgencyID
     */
    public String getSchemaAgencyID() {
        return schemaAgencyID;
    }
}
