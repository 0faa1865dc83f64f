package com.ixvoza.online.eserv.services.request.createcustomerinteraction;

import java.io.Serializable;

/**
 * Pair of free strings, typeCode and objectReferenceID, stored as given with no check that the
 * reference exists or fits the type code.
 */
public class CustomerInteractionAssociationDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The typeCode.
     */
    private String typeCode;

    /**
     * The objectReferenceID.
     */
    private String objectReferenceID;

    /**
     * @param pTypeCode for the type code
     */
    public final void setTypeCode(final String pTypeCode) {
        typeCode = pTypeCode;
    }

    /**
     * @return String typeCode
     */
    public final String getTypeCode() {
        return typeCode;
    }

    /**
     * @param pObjectReferenceID for the ObjectReferenceID
     */
    public final void setObjectReferenceID(final String pObjectReferenceID) {
        objectReferenceID = pObjectReferenceID;
    }

    /**
     * @return String objectReferenceID
     */
    public final String getObjectReferenceID() {
        return objectReferenceID;
    }

}
