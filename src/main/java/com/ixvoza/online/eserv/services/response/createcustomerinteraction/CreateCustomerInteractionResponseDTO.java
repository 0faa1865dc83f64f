package com.ixvoza.online.eserv.services.response.createcustomerinteraction;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class CreateCustomerInteractionResponseDTO extends BaseVodafoneDTO
{
private static final long serialVersionUID = 1L;

/**
 * Under JavaBeans naming, getIDty and setIDty expose a property named IDty, not iDty.
 */
private String iDty;

/**
 * @param iDty the iDty to set
 */
public final void setIDty(String iDty) {
    this.iDty = iDty;
}

/**
 * @return the iDty
 */
public final String getIDty() {
    return iDty;
}

}
