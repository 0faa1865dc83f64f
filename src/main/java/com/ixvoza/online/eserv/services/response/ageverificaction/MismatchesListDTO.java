package com.ixvoza.online.eserv.services.response.ageverificaction;

import java.io.Serializable;

/**
 * This class is used as the DTO Object for MismatchesList parameters present in
 * Response for CheckIdentity Service
 */

public class MismatchesListDTO implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized with it.
     */
    private static final long serialVersionUID = -4697770725228308387L;

    /**
     * Both fields are stored exactly as given, including null or empty strings. This class does no
     * check on the code or the description text.
     */
    private String backendCode;
    private String description;

    /**
     * setter method for setting BackendCode in MismatchesList .
     *
     * @param backendCode
     */
    public final void setBackendCode(final String backendCode) {
        this.backendCode = backendCode;
    }

    /**
     * getter method for getting BackendCode.
     *
     * @return backendCode
     */
    public final String getBackendCode() {
        return backendCode;
    }

    /**
     * setter method for setting Description in MismatchesList .
     *
     * @param description
     */
    public final void setDescription(final String description) {
        this.description = description;
    }

    /**
     * getter method for getting Description.
     *
     * @return description
     */
    public final String getDescription() {
        return description;
    }

}
