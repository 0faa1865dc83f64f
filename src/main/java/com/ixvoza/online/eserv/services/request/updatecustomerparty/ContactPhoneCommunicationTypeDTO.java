/*
 * Pairs a PhoneCommunicationTypeDTO with a StatusTypeDTO, following the same layout as
 * ContactEmailCommunicationTypeDTO.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class ContactPhoneCommunicationTypeDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private StatusTypeDTO statusTypeDTO;

  private PhoneCommunicationTypeDTO phoneCommunicationTypeDTO;

  /**
   * Status and phone are independent fields; setting one leaves the other as it was, including
   * null.
   */
  public final void setStatusTypeDTO(StatusTypeDTO statusTypeDTO) {
    this.statusTypeDTO = statusTypeDTO;
  }

  public final StatusTypeDTO getStatusTypeDTO() {
    return statusTypeDTO;
  }

  /**
   * Stores the caller's reference without copying it.
   */
  public final void setPhoneCommunicationTypeDTO(PhoneCommunicationTypeDTO phoneCommunicationTypeDTO) {
    this.phoneCommunicationTypeDTO = phoneCommunicationTypeDTO;
  }

  public final PhoneCommunicationTypeDTO getPhoneCommunicationTypeDTO() {
    return phoneCommunicationTypeDTO;
  }

}
