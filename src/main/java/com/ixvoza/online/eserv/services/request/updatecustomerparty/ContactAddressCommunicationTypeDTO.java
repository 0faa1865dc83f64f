/*
 * Groups a StatusTypeDTO, an EmailCommunicationTypeDTO and an AddressCommunicationTypeDTO for one
 * contact. The three references are independent: setting one never touches the others, and any of
 * them may be null. It has the same status and email pair as ContactEmailCommunicationTypeDTO plus
 * an address, though neither class inherits from the other.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class ContactAddressCommunicationTypeDTO implements Serializable {
  private static final long serialVersionUID = 1L;
  private StatusTypeDTO statusTypeDTO;
  private EmailCommunicationTypeDTO emailCommunicationTypeDTO;
  private AddressCommunicationTypeDTO addressCommunicationTypeDTO;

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

  public final void setAddressCommunicationTypeDTO(AddressCommunicationTypeDTO addressCommunicationTypeDTO) {
    this.addressCommunicationTypeDTO = addressCommunicationTypeDTO;
  }

  public final AddressCommunicationTypeDTO getAddressCommunicationTypeDTO() {
    return addressCommunicationTypeDTO;
  }

}
