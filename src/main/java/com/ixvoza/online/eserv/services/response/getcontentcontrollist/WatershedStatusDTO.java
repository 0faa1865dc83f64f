/*
 * Holds the single code string that a ProfileDTO reports as its watershed status; setCode stores
 * it as given, with no validation.
 */
package com.ixvoza.online.eserv.services.response.getcontentcontrollist;

import java.io.Serializable;

/**
 * The WatershedStatusDTO.
 * 
 *    
 */

public class WatershedStatusDTO implements Serializable {
  /**
   * The serialVersionUID constant.
   */
  private static final long serialVersionUID = 164152378126L;

  private String code;

  public final void setCode(String code) {
    this.code = code;
  }

  public final String getCode() {
    return code;
  }

}
