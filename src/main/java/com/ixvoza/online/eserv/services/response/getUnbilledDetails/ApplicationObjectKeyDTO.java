/*
 * Holds the object id of a usage allocation's identification. This type shares its simple name
 * with one in the recommended product package, so the import decides which one is used.
 */
package com.ixvoza.online.eserv.services.response.getUnbilledDetails;

import java.io.Serializable;

/**
 * ApplicationObjectKeyDTO .
 * Used as below :
 * queryServiceUsageListResponseDTO.serviceUsageLineDTO[].usageAllocation.identification.applicationObjectKeyDTO.objId
 */
public class ApplicationObjectKeyDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private String objId;

    public final void setObjId(String objId) {
        this.objId = objId;
    }

    public final String getObjId() {
        return objId;
    }

}
