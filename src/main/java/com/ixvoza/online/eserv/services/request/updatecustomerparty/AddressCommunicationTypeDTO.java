/*
 * Serializable holder for one AddressTypeDTO reference. Nothing is validated, so a null passed to
 * the setter is stored and later returned by the getter.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class AddressCommunicationTypeDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private AddressTypeDTO addressTypeDTO;

  public final void setAddressTypeDTO(AddressTypeDTO addressTypeDTO) {
    this.addressTypeDTO = addressTypeDTO;
  }

  public final AddressTypeDTO getAddressTypeDTO() {
    return addressTypeDTO;
  }
}
