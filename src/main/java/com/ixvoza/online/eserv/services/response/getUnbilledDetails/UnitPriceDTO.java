/*
 * Holds the type code of a usage allocation's unit price as plain text. Its setter and getter are
 * one-line accessors with no checks.
 */
package com.ixvoza.online.eserv.services.response.getUnbilledDetails;

import java.io.Serializable;

/**
 * UnitPriceDTO .
 * Used as below :
 * queryServiceUsageListResponseDTO.serviceUsageLineDTO[].usageAllocation.unitPriceDTO.typeCode
 */
public class UnitPriceDTO implements Serializable {
    private static final long serialVersionUID = 2093716811028727562L;
    private String typeCode;

    public final void setTypeCode(String typeCode) { this.typeCode = typeCode; }

    public final String getTypeCode() { return typeCode; }

}
