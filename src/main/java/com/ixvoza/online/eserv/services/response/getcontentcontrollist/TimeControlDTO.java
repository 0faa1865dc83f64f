/*
 * Pairs a day of week, kept as a free string with no validation, with the list of PeriodDTO start
 * and end hours for that day. Both fields start null, and the list is stored by reference.
 */
package com.ixvoza.online.eserv.services.response.getcontentcontrollist;

import java.io.Serializable;
import java.util.List;

/**
 * The TimeControlDTO.
 * 
 *   
 */

public class TimeControlDTO implements Serializable {
  /**
   * The serialVersionUID constant.
   */
  private static final long serialVersionUID = 164152378126L;

  private String dayOfWeek;
  private List<PeriodDTO> periodDTOList;

  public final void setDayOfWeek(String dayOfWeek) {
    this.dayOfWeek = dayOfWeek;
  }

  public final String getDayOfWeek() {
    return dayOfWeek;
  }

  public final void setPeriodDTOList(List<PeriodDTO> periodDTOList) {
    this.periodDTOList = periodDTOList;
  }

  public final List<PeriodDTO> getPeriodDTOList() {
    return periodDTOList;
  }
}
