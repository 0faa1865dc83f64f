/*
 * Wraps a single PersonDTO reference in a serializable holder. The getter returns null until the
 * setter is called.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class CustomPartyContactTypeDTO implements Serializable {
  private static final long serialVersionUID = 1L;
  private PersonDTO personDTO;

  public final void setPersonDTO(PersonDTO personDTO) {
    this.personDTO = personDTO;
  }

  public final PersonDTO getPersonDTO() {
    return personDTO;
  }
}
