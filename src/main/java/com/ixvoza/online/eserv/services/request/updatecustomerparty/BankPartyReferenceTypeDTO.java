/*
 * Holds a bank party's contact, routing number and organization name, a subset of the fields in
 * BankBranchReferenceTypeDTO.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class BankPartyReferenceTypeDTO implements Serializable {
  private static final long serialVersionUID = 1L;

  private ContactTypeDTO contactTypeDTO;

  private String routingNumber;

  private String organizationName;

  public final void setContactTypeDTO(ContactTypeDTO contactTypeDTO) {
    this.contactTypeDTO = contactTypeDTO;
  }

  public final ContactTypeDTO getContactTypeDTO() {
    return contactTypeDTO;
  }

  public final void setRoutingNumber(String routingNumber) {
    this.routingNumber = routingNumber;
  }

  public final String getRoutingNumber() {
    return routingNumber;
  }

  /**
   * Unlike the other accessors here, this setter and its getter are not final, so a subclass can
   * override them.
   */
  public void setOrganizationName(String organizationName) {
    this.organizationName = organizationName;
  }

  public String getOrganizationName() {
    return organizationName;
  }
}
