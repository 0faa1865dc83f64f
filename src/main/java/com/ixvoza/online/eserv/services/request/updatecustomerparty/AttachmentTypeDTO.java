/*
 * Holds an attachment's embedded data as one String, stored and returned as given with no
 * decoding, length limit or null check.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class AttachmentTypeDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private String embeddedData;

  public final void setEmbeddedData(String embeddedData) {
    this.embeddedData = embeddedData;
  }

  public final String getEmbeddedData() {
    return embeddedData;
  }
}
