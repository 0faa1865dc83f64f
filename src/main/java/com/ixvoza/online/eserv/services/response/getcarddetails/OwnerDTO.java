package com.ixvoza.online.eserv.services.response.getcarddetails;

import com.ixvoza.online.eserv.services.response.common.AddressDTO;
import com.ixvoza.online.eserv.services.response.common.PersonDTO;

import java.io.Serializable;

/**
 * Class used as wrapper object to hold owner received as a part of GetCardDetails Service Response.
 */

public class OwnerDTO implements Serializable {

  /**
   * The serialVersionUID.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The person.
   */
  private PersonDTO person;

  /**
   * The address.
   */
  private AddressDTO address;

  /**
   * @param person the person to set
   */
  public final void setPerson(final PersonDTO person) {
    // Person and address are stored by reference and may each be null on its own, so an owner can
    // carry one without the other.
    this.person = person;
  }

  /**
   * @return the person
   */
  public final PersonDTO getPerson() {
    return person;
  }

  /**
   * @param address the address to set
   */
  public final void setAddress(final AddressDTO address) {
    this.address = address;
  }

  /**
   * @return the address
   */
  public final AddressDTO getAddress() {
    return address;
  }

}
