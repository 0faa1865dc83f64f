package com.ixvoza.online.eserv.services.response.getinvoicedetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * PhoneCommunicationDTO class.
 */
public class PhoneCommunicationDTO extends BaseVodafoneDTO {
  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * CompleteNumber.
   */
  private String completeNumber = null;

  /**
   * Set methode for completeNumber.
   * @param completeNumber
   *            the completeNumber.
   */
  public final void setCompleteNumber(final String completeNumber) {
    // The explicit null initializer matches Java's default, so an unset number reads as null,
    // never as an empty string.
    this.completeNumber = completeNumber;
  }

  /**
   * Get methode for completeNumber.
   * @return the completeNumber.
   */
  public final String getCompleteNumber() {
    return completeNumber;
  }
}
