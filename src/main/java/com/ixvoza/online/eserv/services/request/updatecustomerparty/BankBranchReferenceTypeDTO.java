/*
 * Describes a bank branch: a free-text description, organization name and routing number, a
 * ContactTypeDTO, and a BankBranchIdentificationTypeDTO. It repeats the contact, routing-number
 * and organization-name fields of BankPartyReferenceTypeDTO, and nothing copies values between the
 * two. Code filling both must therefore set each one separately.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class BankBranchReferenceTypeDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private String description;

  private String organizationName;

  /**
   * Stored as a String so leading zeros are kept; its format is not checked.
   */
  private String routingNumber;

  /**
   * Held by reference, so the same ContactTypeDTO may be shared with other objects, and edits to
   * it show through every holder.
   */
  private ContactTypeDTO contactTypeDTO;

  private BankBranchIdentificationTypeDTO bankBranchIdentificationTypeDTO;

  public final void setBankBranchIdentificationTypeDTO(BankBranchIdentificationTypeDTO bankBranchIdentificationTypeDTO) {
    this.bankBranchIdentificationTypeDTO = bankBranchIdentificationTypeDTO;
  }

  public final BankBranchIdentificationTypeDTO getBankBranchIdentificationTypeDTO() {
    return bankBranchIdentificationTypeDTO;
  }

  public final void setDescription(String description) {
    this.description = description;
  }

  public final String getDescription() {
    return description;
  }

  public final void setOrganizationName(String organizationName) {
    this.organizationName = organizationName;
  }

  public final String getOrganizationName() {
    return organizationName;
  }

  public final void setRoutingNumber(String routingNumber) {
    this.routingNumber = routingNumber;
  }

  public final String getRoutingNumber() {
    return routingNumber;
  }

  public final void setContactTypeDTO(ContactTypeDTO contactTypeDTO) {
    this.contactTypeDTO = contactTypeDTO;
  }

  public final ContactTypeDTO getContactTypeDTO() {
    return contactTypeDTO;
  }
}
