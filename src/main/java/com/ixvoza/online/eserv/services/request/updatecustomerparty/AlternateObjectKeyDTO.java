/*
 * Holds one IdentifierTypeDTO reference in a serializable wrapper. Its layout matches
 * ApplicationObjectKeyDTO, but the two are separate types and cannot be assigned to each other.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class AlternateObjectKeyDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private IdentifierTypeDTO identifierTypeDTO;

  public final void setIdentifierTypeDTO(IdentifierTypeDTO identifierTypeDTO) {
    this.identifierTypeDTO = identifierTypeDTO;
  }

  public final IdentifierTypeDTO getIdentifierTypeDTO() {
    return identifierTypeDTO;
  }
}
