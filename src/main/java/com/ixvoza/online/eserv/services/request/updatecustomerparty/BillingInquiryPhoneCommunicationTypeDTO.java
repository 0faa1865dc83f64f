/*
 * Carries one phone number as a single complete string.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class BillingInquiryPhoneCommunicationTypeDTO implements Serializable {

  /**
   * A serialized stream must carry this exact value to deserialize into this class.
   */
  private static final long serialVersionUID = -6099651000788016367L;

  private String completeNumber;

  public final void setCompleteNumber(String completeNumber) {
    this.completeNumber = completeNumber;
  }

  public final String getCompleteNumber() {
    return completeNumber;
  }

}
