/*
 * Pairs an EmailCommunicationTypeDTO with a StatusTypeDTO for one contact email. Both start null
 * and are set independently, with no check that a status accompanies an email.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class ContactEmailCommunicationTypeDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private StatusTypeDTO statusTypeDTO;

  private EmailCommunicationTypeDTO emailCommunicationTypeDTO;

  /**
   * Replaces the stored status reference; passing null clears it.
   */
  public final void setStatusTypeDTO(StatusTypeDTO statusTypeDTO) {
    this.statusTypeDTO = statusTypeDTO;
  }

  public final StatusTypeDTO getStatusTypeDTO() {
    return statusTypeDTO;
  }

  public final void setEmailCommunicationTypeDTO(EmailCommunicationTypeDTO emailCommunicationTypeDTO) {
    this.emailCommunicationTypeDTO = emailCommunicationTypeDTO;
  }

  public final EmailCommunicationTypeDTO getEmailCommunicationTypeDTO() {
    return emailCommunicationTypeDTO;
  }
}
