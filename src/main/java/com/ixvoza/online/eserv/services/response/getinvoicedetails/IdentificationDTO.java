package com.ixvoza.online.eserv.services.response.getinvoicedetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Identification class.
 */
public class IdentificationDTO extends BaseVodafoneDTO {
  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * ApplicationObjectKey.
   */
  private ApplicationObjectKeyDTO applicationObjectKeyDTO;
  
  /**
   * AlternateObjectKey.
   */
  private AlternateObjectKeyDTO alternateObjectKeyDTO;
  
  /**
   * Set method for ApplicationObjectKey.
   * @param applicationObjectKeyDTO the applicationObjectKey to set
   */
  public final void setApplicationObjectKeyDTO(final ApplicationObjectKeyDTO applicationObjectKeyDTO) {
    // The two keys are independent: either, both or neither may be set, and each getter returns
    // null until its setter is called.
    this.applicationObjectKeyDTO = applicationObjectKeyDTO;
  }

  /**
   * Get method for ApplicationObjectKey.
   * @return the applicationObjectKey
   */
  public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
    return applicationObjectKeyDTO;
  }
  
  /**
   * Set method for AlternateObjectKey.
   * @param alternateObjectKeyDTO the alternateObjectKey to set
   */
  public final void setAlternateObjectKeyDTO(final AlternateObjectKeyDTO alternateObjectKeyDTO) {
    // Setting the alternate key leaves the application key untouched, and the reverse.
    this.alternateObjectKeyDTO = alternateObjectKeyDTO;
  }

  /**
   * Get method for AlternateObjectKey.
   * @return the alternateObjectKeyDTO
   */
  public final AlternateObjectKeyDTO getAlternateObjectKeyDTO() {
    return alternateObjectKeyDTO;
  }
  
}
