/*
 * Wraps one FaxCommunicationTypeDTO. Unlike the phone, email and address contact wrappers, it
 * carries no StatusTypeDTO, so no status can be attached to a fax entry here.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class ContactFaxCommunicationTypeDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private FaxCommunicationTypeDTO faxCommunicationTypeDTO;

  public final void setFaxCommunicationTypeDTO(FaxCommunicationTypeDTO faxCommunicationTypeDTO) {
    this.faxCommunicationTypeDTO = faxCommunicationTypeDTO;
  }

  public final FaxCommunicationTypeDTO getFaxCommunicationTypeDTO() {
    return faxCommunicationTypeDTO;
  }

}
