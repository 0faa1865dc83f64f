/*
 * Describes a bank account for the customer-party update request: name, account number, type code
 * and description as plain strings, plus references to a BankPartyReferenceTypeDTO and a
 * BankBranchReferenceTypeDTO. The final accessors do no validation, so the account number keeps
 * whatever formatting the caller supplied and may be null.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class BankAccountTypeDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private String name;

  /**
   * Kept as a String, so leading zeros and separators survive unchanged; no digit or length check
   * is applied.
   */
  private String accountNumber;

  /**
   * Free-form code; no set of allowed values is enforced here.
   */
  private String typeCode;

  private BankPartyReferenceTypeDTO bankPartyReferenceTypeDTO;

  private BankBranchReferenceTypeDTO bankBranchReferenceTypeDTO;

  private String description;

  public final void setName(String name) {
    this.name = name;
  }

  public final String getName() {
    return name;
  }

  public final void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public final String getAccountNumber() {
    return accountNumber;
  }

  public final void setTypeCode(String typeCode) {
    this.typeCode = typeCode;
  }

  public final String getTypeCode() {
    return typeCode;
  }

  public final void setBankPartyReferenceTypeDTO(BankPartyReferenceTypeDTO bankPartyReferenceTypeDTO) {
    this.bankPartyReferenceTypeDTO = bankPartyReferenceTypeDTO;
  }

  public final BankPartyReferenceTypeDTO getBankPartyReferenceTypeDTO() {
    return bankPartyReferenceTypeDTO;
  }

  public final void setBankBranchReferenceTypeDTO(BankBranchReferenceTypeDTO bankBranchReferenceTypeDTO) {
    this.bankBranchReferenceTypeDTO = bankBranchReferenceTypeDTO;
  }

  public final BankBranchReferenceTypeDTO getBankBranchReferenceTypeDTO() {
    return bankBranchReferenceTypeDTO;
  }

  public final void setDescription(String description) {
    this.description = description;
  }

  public final String getDescription() {
    return description;
  }
}
