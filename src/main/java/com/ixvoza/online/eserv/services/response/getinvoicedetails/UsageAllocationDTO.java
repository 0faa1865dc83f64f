package com.ixvoza.online.eserv.services.response.getinvoicedetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.math.BigDecimal;
import java.util.Calendar;

/**
 * UsageAllocationDTO class.
 */
public class UsageAllocationDTO extends BaseVodafoneDTO {
  /**
   * Serial version UID.
   */
    private static final long serialVersionUID = 1L;
    
    /**
     * IdentificationDTO.
     */
    private IdentificationDTO identificationDTO;
    
    /**
     * Discount amount.
     */
    private BigDecimal discountAmount;
    
    /**
     * Total amount.
     */
    private BigDecimal totalAmount;
    
    /**
     * Start date.
     */
    private Calendar startDate;
    
    /**
     * End date.
     */
    private Calendar endDate; 
    
    /**
     * Date.
     */
    private Calendar date; 
    
    /**
     * Description.
     */
    private String description;
    
    /**
     * Unit price DTO.
     */
    private UnitPriceDTO unitPriceDto; 
    
    /**
     * Custom DTO.
     */
    private CustomDTO customDto;
    
    /**
     * PhoneCommunicationDTO.
     */
    private PhoneCommunicationDTO phoneCommunicationDto;
    
    /**
     * Set method for discountAmount.
     * @param discountAmount the discountAmount to set
     */
    public final void setDiscountAmount(final BigDecimal discountAmount) {
      // discountAmount and totalAmount are independent. Nothing here computes one from the other
      // or checks the discount against the total.
      this.discountAmount = discountAmount;
    }
    
    /**
     * Get method for discountAmount.
     * @return the discountAmount
     */
    public final BigDecimal getDiscountAmount() {
      return discountAmount;
    }
    
    /**
     * Set method for totalAmount.
     * @param totalAmount the totalAmount to set
     */
    public final void setTotalAmount(final BigDecimal totalAmount) {
      this.totalAmount = totalAmount;
    }
    
    /**
     * Get method for totalAmount.
     * @return the totalAmount
     */
    public final BigDecimal getTotalAmount() {
      return totalAmount;
    }
    
    /**
     * Set method for startDate.
     * @param startDate the startDate to set
     */
    public final void setStartDate(final Calendar startDate) {
      // Calendar is mutable and stored by reference. Nothing checks that startDate is not after
      // endDate.
      this.startDate = startDate;
    }
    
    /**
     * Get method for startDate.
     * @return the startDate
     */
    public final Calendar getStartDate() {
      return startDate;
    }
    
    /**
     * Set method for unitPriceDto.
     * @param unitPriceDto the unitPriceDto to set
     */
    public final void setUnitPriceDto(final UnitPriceDTO unitPriceDto) {
      this.unitPriceDto = unitPriceDto;
    }
    
    /**
     * Get method for unitPriceDto.
     * @return the unitPriceDto
     */
    public final UnitPriceDTO getUnitPriceDto() {
      return unitPriceDto;
    }
    
    /**
     * Set method for customDto.
     * @param customDto the customDto to set
     */
    public final void setCustomDto(final CustomDTO customDto) {
      // This per-allocation CustomDTO is separate from the one on QueryInvoiceListResponseDTO, and
      // changing one does not affect the other.
      this.customDto = customDto;
    }
    
    /**
     * Get method for customDto.
     * @return the customDto
     */
    public final CustomDTO getCustomDto() {
      return customDto;
    }
    
    /**
     * Set method for phoneCommunicationDto.
     * @param phoneCommunicationDto the phoneCommunicationDto to set
     */
    public final void setPhoneCommunicationDto(final PhoneCommunicationDTO phoneCommunicationDto) {
      this.phoneCommunicationDto = phoneCommunicationDto;
    }
    
    /**
     * Get method for phoneCommunicationDto.
     * @return the phoneCommunicationDto
     */
    public final PhoneCommunicationDTO getPhoneCommunicationDto() {
      return phoneCommunicationDto;
    }
    
    /**
     * Set method for description.
     * @param description the description to set
     */
    public final void setDescription(final String description) {
      this.description = description;
    }
    
    /**
     * Get method for description.
     * @return the description
     */
    public final String getDescription() {
      return description;
    }
    
    /**
     * Set method for identificationDTO.
     * @param identificationDTO the identificationDTO to set
     */
    public final void setIdentificationDTO(final IdentificationDTO identificationDTO) {
      // IdentificationDTO here is the getinvoicedetails type, holding application and alternate
      // object keys.
      this.identificationDTO = identificationDTO;
    }
    
    /**
     * Get method for identificationDTO.
     * @return the identificationDTO
     */
    public final IdentificationDTO getIdentificationDTO() {
      return identificationDTO;
    }
    
    /**
     * Set method for endDate.
     * @param endDate the endDate to set
     */
    public final void setEndDate(final Calendar endDate) {
      // Stored by reference like startDate; a later change to the caller's Calendar changes this
      // end date.
      this.endDate = endDate;
    }

    /**
     * Get method for endDate.
     * @return the endDate
     */
    public final Calendar getEndDate() {
      return endDate;
    }
    
    /**
     * Set method for date.
     * @param date the date to set
     */
    public final void setDate(final Calendar date) {
      // date is a third Calendar, separate from startDate and endDate. Setting it does not affect
      // that range.
      this.date = date;
    }

    /**
     * Get method for date.
     * @return the date
     */
    public final Calendar getDate() {
      return date;
    }
    
}
