/*
 * Holds only the postal code and third address line of a card holder's billing address, a narrower
 * form than AddressTypeDTO. Other address parts cannot be carried here.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class CardHolderBillingAddressDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private String postalCode;

  private String lineThree;

  public final void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }

  public final String getPostalCode() {
    return postalCode;
  }

  public final void setLineThree(String lineThree) {
    this.lineThree = lineThree;
  }

  public final String getLineThree() {
    return lineThree;
  }
}
