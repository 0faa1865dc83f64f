package com.ixvoza.online.eserv.services.response.getcarddetails;

import java.io.Serializable;

/**
 * Class used as wrapper object to hold details received as a part of GetCardDetails Service Response.
 */

public class DetailsDTO implements Serializable {
  /**
   * The serialVersionUID.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The status.
   */
  private String status;

  /**
   * The reg id.
   */
  private String regId;

  /**
   * The orig card number.
   */
  private String origCardNumber;

  /**
   * The orig pin.
   */
  private String origPin;

  /**
   * The update required.
   */
  private boolean updateRequired;

  /**
   * @param status the status to set
   */
  public final void setStatus(final String status) {
    // Every setter here stores the value as given, with no checks; null is accepted and handed
    // back unchanged by the getter.
    this.status = status;
  }

  /**
   * @return the status
   */
  public final String getStatus() {
    return status;
  }

  /**
   * @param regId the regId to set
   */
  public final void setRegId(final String regId) {
    this.regId = regId;
  }

  /**
   * @return the regId
   */
  public final String getRegId() {
    return regId;
  }

  /**
   * @param origCardNumber the origCardNumber to set
   */
  public final void setOrigCardNumber(final String origCardNumber) {
    // Card number and PIN are held as Strings, so leading zeros survive.
    this.origCardNumber = origCardNumber;
  }

  /**
   * @return the origCardNumber
   */
  public final String getOrigCardNumber() {
    return origCardNumber;
  }

  /**
   * @param origPin the origPin to set
   */
  public final void setOrigPin(final String origPin) {
    this.origPin = origPin;
  }

  /**
   * @return the origPin
   */
  public final String getOrigPin() {
    return origPin;
  }

  /**
   * @param updateRequired the updateRequired to set
   */
  public final void setUpdateRequired(final boolean updateRequired) {
    // updateRequired is a primitive, so it reads false until set, while the String fields read
    // null.
    this.updateRequired = updateRequired;
  }

  /**
   * @return the updateRequired
   */
  public final boolean isUpdateRequired() {
    return updateRequired;
  }

}
