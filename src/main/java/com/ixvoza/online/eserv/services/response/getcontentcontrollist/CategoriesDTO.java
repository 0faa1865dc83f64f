/*
 * Wraps a single SpecificationDTO for one category entry of a ProfileDTO; the field stays null
 * until the setter runs, and the value is not checked.
 */
package com.ixvoza.online.eserv.services.response.getcontentcontrollist;

import java.io.Serializable;

public class CategoriesDTO implements Serializable {

  /**
   * The serialVersionUID constant.
   */
  private static final long serialVersionUID = 164152378126L;
  private SpecificationDTO specificationDTO;

  public final void setSpecificationDTO(SpecificationDTO specificationDTO) {
    this.specificationDTO = specificationDTO;
  }

  public final SpecificationDTO getSpecificationDTO() {
    return specificationDTO;
  }

}
