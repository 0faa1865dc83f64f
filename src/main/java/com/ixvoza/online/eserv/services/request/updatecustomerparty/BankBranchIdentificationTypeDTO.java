/*
 * Serializable holder whose only content is a RevisionTypeDTO reference;
 * BankBranchReferenceTypeDTO carries it as its identification part.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class BankBranchIdentificationTypeDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private RevisionTypeDTO revisionTypeDTO;

  /**
   * Replaces any previously stored revision; passing null clears it.
   */
  public final void setRevisionTypeDTO(RevisionTypeDTO revisionTypeDTO) {
    this.revisionTypeDTO = revisionTypeDTO;
  }

  public final RevisionTypeDTO getRevisionTypeDTO() {
    return revisionTypeDTO;
  }
}
