package com.ixvoza.online.eserv.services.response.getinvoicedetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.math.BigDecimal;

/**
 * UnitPriceDTO class.
 */
public class UnitPriceDTO extends BaseVodafoneDTO {
  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Amount.
   */
  private BigDecimal amount;
  
  /**
   * Type code.
   */
  private String typeCode;
  
  /**
   * Set method for amount.
   * @param amount the amount to set
   */
  public final void setAmount(final BigDecimal amount) {
    // The amount keeps whatever scale the caller's BigDecimal has, with no rounding applied.
    // typeCode is set separately, with no check that it is present.
    this.amount = amount;
  }
  
  /**
   * Get method for amount.
   * @return the amount
   */
  public final BigDecimal getAmount() {
    return amount;
  }

  /**
   * Set method for typeCode.
   * @param typeCode the typeCode to set
   */
  public final void setTypeCode(final String typeCode) {
    this.typeCode = typeCode;
  }
  
  /**
   * Get method for typeCode.
   * @return the typeCode
   */
  public final String getTypeCode() {
    return typeCode;
  }
}
