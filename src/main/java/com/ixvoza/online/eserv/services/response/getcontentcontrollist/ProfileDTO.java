/*
 * Describes one profile of a content control response: a profile type string, three single-code
 * status holders for content control, watershed and time control, and two lists, one of
 * CategoriesDTO entries and one of per-day TimeControlDTO schedules. Every field is null until its
 * setter runs, and nothing ties the status codes to the lists, so callers must null-check each
 * part on its own.
 */
package com.ixvoza.online.eserv.services.response.getcontentcontrollist;

import java.io.Serializable;
import java.util.List;

/**
 * The ProfileDTO.
 * 
 *   
 */

public class ProfileDTO implements Serializable {
  /**
   * The serialVersionUID constant.
   */
  private static final long serialVersionUID = 164152378126L;

  private String profileType;
  private ContentControlStatusDTO contentControlStatusDTO;
  private List<CategoriesDTO> categoriesDTOList;
  private WatershedStatusDTO watershedStatusDTO;
  private TimeControlStatusDTO timeControlStatusDTO;
  /**
   * Each entry covers one day of the week with its own PeriodDTO list; this list is held by
   * reference as given, so later changes by the caller are seen through getTimeControlDTOList.
   */
  private List<TimeControlDTO> timeControlDTOList;

  public final void setContentControlStatusDTO(ContentControlStatusDTO contentControlStatusDTO) {
    this.contentControlStatusDTO = contentControlStatusDTO;
  }

  public final ContentControlStatusDTO getContentControlStatusDTO() {
    return contentControlStatusDTO;
  }

  public final void setProfileType(String profileType) {
    this.profileType = profileType;
  }

  public final String getProfileType() {
    return profileType;
  }

  public final void setCategoriesDTOList(List<CategoriesDTO> categoriesDTOList) {
    this.categoriesDTOList = categoriesDTOList;
  }

  public final List<CategoriesDTO> getCategoriesDTOList() {
    return categoriesDTOList;
  }

  public final void setWatershedStatusDTO(WatershedStatusDTO watershedStatusDTO) {
    this.watershedStatusDTO = watershedStatusDTO;
  }

  public final WatershedStatusDTO getWatershedStatusDTO() {
    return watershedStatusDTO;
  }

  public final void setTimeControlStatusDTO(TimeControlStatusDTO timeControlStatusDTO) {
    this.timeControlStatusDTO = timeControlStatusDTO;
  }

  public final TimeControlStatusDTO getTimeControlStatusDTO() {
    return timeControlStatusDTO;
  }

  public final void setTimeControlDTOList(List<TimeControlDTO> timeControlDTOList) {
    this.timeControlDTOList = timeControlDTOList;
  }

  public final List<TimeControlDTO> getTimeControlDTOList() {
    return timeControlDTOList;
  }
}
