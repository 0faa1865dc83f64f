/*
 * Carries a card number, expiry month and year, and a reduced billing address. All values are
 * strings or references stored exactly as given.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class CreditCardTypeDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Kept as a String, so leading zeros survive; no length or checksum validation happens here.
   */
  private String number;

  /**
   * Month and year are separate strings with no range check, so a value such as 13, or a two-digit
   * year, is stored unchanged.
   */
  private String expirationMonth;

  private String expirationYear;

  private CardHolderBillingAddressDTO cardHolderBillingAddressDTO;

  public final void setNumber(String number) {
    this.number = number;
  }

  public final String getNumber() {
    return number;
  }

  public final void setExpirationMonth(String expirationMonth) {
    this.expirationMonth = expirationMonth;
  }

  public final String getExpirationMonth() {
    return expirationMonth;
  }

  public final void setExpirationYear(String expirationYear) {
    this.expirationYear = expirationYear;
  }

  public final String getExpirationYear() {
    return expirationYear;
  }

  public final void setCardHolderBillingAddressDTO(CardHolderBillingAddressDTO cardHolderBillingAddressDTO) {
    this.cardHolderBillingAddressDTO = cardHolderBillingAddressDTO;
  }

  public final CardHolderBillingAddressDTO getCardHolderBillingAddressDTO() {
    return cardHolderBillingAddressDTO;
  }
}
