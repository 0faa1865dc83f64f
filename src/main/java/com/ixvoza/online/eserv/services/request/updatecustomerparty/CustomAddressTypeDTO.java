/*
 * Extension data for an address: a category string and a fao string, each stored as given.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class CustomAddressTypeDTO implements Serializable {
  private static final long serialVersionUID = 1L;
  private String category;
  private String fao;

  public final void setCategory(String category) {
    this.category = category;
  }

  public final String getCategory() {
    return category;
  }

  /**
   * The parameter name differs from the field, so the assignment needs no this qualifier.
   */
  public final void setFAO(String fAO) {
    fao = fAO;
  }

  public final String getFAO() {
    return fao;
  }
}
