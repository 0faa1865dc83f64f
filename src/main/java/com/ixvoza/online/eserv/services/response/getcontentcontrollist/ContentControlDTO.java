/*
 * Holds the two top-level lists of a content control list response, profiles and domains. Both
 * lists are null until set, and each setter keeps the reference it is given, so later changes by
 * the caller show through the getters.
 */
package com.ixvoza.online.eserv.services.response.getcontentcontrollist;

import java.io.Serializable;
import java.util.List;

/**
 * The ContentControlDTO.
 * 
 *   
 */

public class ContentControlDTO implements Serializable {
  /**
   * The serialVersionUID constant.
   */
  private static final long serialVersionUID = 164152378126L;

  private List<ProfileDTO> profileDTOList;
  private List<DomainDTO> domainDTOList;

  public final void setProfileDTOList(List<ProfileDTO> profileDTOList) {
    this.profileDTOList = profileDTOList;
  }

  public final List<ProfileDTO> getProfileDTOList() {
    return profileDTOList;
  }

  public final void setDomainDTOList(List<DomainDTO> domainDTOList) {
    this.domainDTOList = domainDTOList;
  }

  public final List<DomainDTO> getDomainDTOList() {
    return domainDTOList;
  }
}
