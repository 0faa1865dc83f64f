/*
 * Carries one status code string for a ProfileDTO's content control; the code is stored as given,
 * with no check on its value.
 */
package com.ixvoza.online.eserv.services.response.getcontentcontrollist;

import java.io.Serializable;

public class ContentControlStatusDTO implements Serializable {

  /**
   * The serialVersionUID constant.
   */
  private static final long serialVersionUID = 164152378126L;
  private String code;

  public final void setCode(final String code) {
    this.code = code;
  }

  public final String getCode() {
    return code;
  }

}
