package com.ixvoza.online.eserv.services.response.getcarddetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.services.response.common.CreditCardDTO;

import java.util.List;

/**
 * Wrapper DTO extending BaseVodafoneDTO for GetCardDetails response.
 */
public class GetCardDetailsResponseDTO extends BaseVodafoneDTO {
  /**
   * The serialVersionUID.
   */
  private static final long serialVersionUID = 1L;
  /**
   * origin is a free String; no set of allowed values is checked here.
   */
  private String origin;
  /**
   * The list is held by reference, not copied: changes the caller makes after setting it show up
   * here, and it is null until set.
   */
  private List<CreditCardDTO> creditCardDTOList;

  /**
   * @param origin the origin to set
   */
  public final void setOrigin(final String origin) {
    this.origin = origin;
  }

  /**
   * @return the origin
   */
  public final String getOrigin() {
    return origin;
  }

  /**
   * @param creditCardDTOList the creditCardDTOList to set
   */
  public final void setCreditCardDTOList(final List<CreditCardDTO> creditCardDTOList) {
    this.creditCardDTOList = creditCardDTOList;
  }

  /**
   * @return the creditCardDTOList
   */
  public final List<CreditCardDTO> getCreditCardDTOList() {
    return creditCardDTOList;
  }

}
