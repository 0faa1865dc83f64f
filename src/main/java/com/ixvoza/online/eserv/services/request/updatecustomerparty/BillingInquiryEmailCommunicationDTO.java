/*
 * Carries one URI string for billing-inquiry email; the value is stored as given, without parsing
 * or format checks.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class BillingInquiryEmailCommunicationDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private String uri;

  public final void setUri(String uri) {
    this.uri = uri;
  }

  public final String getUri() {
    return uri;
  }
}
