/*
 * Carries one status code string for a ProfileDTO's time control settings, stored as given and
 * null until setCode runs.
 */
package com.ixvoza.online.eserv.services.response.getcontentcontrollist;

import java.io.Serializable;

public class TimeControlStatusDTO implements Serializable {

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
