/*
 * Serializable wrapper around a single IdentifierTypeDTO. The setter overwrites the stored
 * reference, and the getter returns it unchanged, or null if it was never set.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class ApplicationObjectKeyDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private IdentifierTypeDTO identifierTypeDTO;

  public final void setIdentifierTypeDTO(IdentifierTypeDTO identifierTypeDTO) {
    this.identifierTypeDTO = identifierTypeDTO;
  }

  public final IdentifierTypeDTO getIdentifierTypeDTO() {
    return identifierTypeDTO;
  }
}
