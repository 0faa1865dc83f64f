/*
 * Holds one free-form contact account status string for ContactTypeDTO's custom extension; no
 * allowed values are enforced.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class CustomContactTypeDTO implements Serializable {
  private static final long serialVersionUID = 1L;
  private String contactAccountStatus;

  public final void setContactAccountStatus(String contactAccountStatus) {
    this.contactAccountStatus = contactAccountStatus;
  }

  public final String getContactAccountStatus() {
    return contactAccountStatus;
  }
}
