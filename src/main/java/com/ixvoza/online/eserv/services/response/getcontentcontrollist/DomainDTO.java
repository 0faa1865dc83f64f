/*
 * Groups SpecificationDTO entries under a group name. A ProfileDTO reaches each SpecificationDTO
 * through a CategoriesDTO wrapper, but a domain lists them directly.
 */
package com.ixvoza.online.eserv.services.response.getcontentcontrollist;

import java.io.Serializable;
import java.util.List;

/**
 * The DomainDTO.
 * 
 *   
 */

public class DomainDTO implements Serializable {
  /**
   * The serialVersionUID constant.
   */
  private static final long serialVersionUID = 164152378126L;

  private String specificationGroupName;

  /**
   * Null until setSpecificationDTOList runs; the list given is held by reference, not copied.
   */
  private List<SpecificationDTO> specificationDTOList;

  public final void setSpecificationGroupName(String specificationGroupName) {
    this.specificationGroupName = specificationGroupName;
  }

  public final String getSpecificationGroupName() {
    return specificationGroupName;
  }

  public final void setSpecificationDTOList(List<SpecificationDTO> specificationDTOList) {
    this.specificationDTOList = specificationDTOList;
  }

  public final List<SpecificationDTO> getSpecificationDTOList() {
    return specificationDTOList;
  }
}
