package com.ixvoza.online.eserv.services.response.getinvoicedetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.math.BigDecimal;
import java.util.Calendar;

/**
 * CustomDTO class.
 */
public class CustomDTO extends BaseVodafoneDTO {
  /**
   * Serial version UID.
   */
    private static final long serialVersionUID = 1L;
    
    /**
     * Net amount.
     */
    private String netAmount;
    /**
     * Vat.
     */
    private String vat; 
    /**
     * Usage scenario.
     */
    private String usageScenario;
    /**
     * Charged quantity.
     */
    private BigDecimal chargedQuantity;
    /**
     * Origin.
     */
    private String origin; 
    /**
     * Unit.
     */
    private String unit;
    /**
     * Destination.
     */
    private String destination;
    /**
     * Exclude zero cost flag.
     */
    private Boolean excludeZeroCostFlag;
    /**
     * Result count.
     */
    private Integer resultCount;
    /**
     * Start timestamp.
     */
    private Calendar startTimestamp;
    /**
     * End timestamp.
     */
    private Calendar endTimestamp; 
    /**
     * Detailed usage scenario.
     */
    private String detailedUsageScenario;
    
    /**
     * Set method for netAmount.
     * @param netAmount the netamount to set
     */
    public final void setNetAmount(final String netAmount) {
      // netAmount and vat are Strings, so no numeric parsing or rounding happens here. The text is
      // kept exactly as supplied.
      this.netAmount = netAmount;
    }
    
    /**
     * Get method for netAmount.
     * @return the netAmount
     */
    public final String getNetAmount() {
      return netAmount;
    }
    
    /**
     * Set method for vat.
     * @param vat the vat to set
     */
    public final void setVat(final String vat) {
      // Kept as text like netAmount. Nothing here relates the two values to each other.
      this.vat = vat;
    }
    
    /**
     * Get method for vat.
     * @return the vat
     */
    public final String getVat() {
      return vat;
    }
    
    /**
     * Set method for origin.
     * @param origin the origin to set
     */
    public final void setOrigin(final String origin) {
      this.origin = origin;
    }
    
    /**
     * Get method for origin.
     * @return the origin
     */
    public final String getOrigin() {
      return origin;
    }
    
    /**
     * Set method for destination.
     * @param destination the destination to set
     */
    public final void setDestination(final String destination) {
      this.destination = destination;
    }
    
    /**
     * Get method for destination.
     * @return the destination
     */
    public final String getDestination() {
      return destination;
    }
  
    /**
     * Set method for excludeZeroCostFlag.
     * @param excludeZeroCostFlag the excludeZeroCostFlag to set
     */
    public final void setExcludeZeroCostFlag(final Boolean excludeZeroCostFlag) {
      // This is a Boolean wrapper, so it may be null when unset. Unboxing it directly, as in if
      // (getExcludeZeroCostFlag()), throws NullPointerException in that case.
      this.excludeZeroCostFlag = excludeZeroCostFlag;
    }
    
    /**
     * Get method for excludeZeroCostFlag.
     * @return the excludeZeroCostFlag
     */
    public final Boolean getExcludeZeroCostFlag() {
      return excludeZeroCostFlag;
    }
    
    /**
     * Set method for resultCount.
     * @param resultCount the resultCount to set
     */
    public final void setResultCount(final Integer resultCount) {
      // This is an Integer wrapper, so null means unset. Auto-unboxing a null result count throws
      // NullPointerException.
      this.resultCount = resultCount;
    }
    
    /**
     * Get method for resultCount.
     * @return the resultCount
     */
    public final Integer getResultCount() {
      return resultCount;
    }
    
    /**
     * Set method for chargedQuantity.
     * @param chargedQuantity the chargedQuantity to set
     */
    public final void setChargedQuantity(final BigDecimal chargedQuantity) {
      // BigDecimal is immutable, so holding the caller's instance means later actions by the
      // caller cannot change this value.
      this.chargedQuantity = chargedQuantity;
    }
    
    /**
     * Get method for chargedQuantity.
     * @return the chargedQuantity
     */
    public final BigDecimal getChargedQuantity() {
      return chargedQuantity;
    }
    
    /**
     * Set method for usageScenario.
     * @param usageScenario the usageScenario to set
     */
    public final void setUsageScenario(final String usageScenario) {
      this.usageScenario = usageScenario;
    }
    
    /**
     * Get method for usageScenario.
     * @return the usageScenario
     */
    public final String getUsageScenario() {
      return usageScenario;
    }
    
    /**
     * Set method for unit.
     * @param unit the unit to set
     */
    public final void setUnit(final String unit) {
      this.unit = unit;
    }
    
    /**
     * Get method for unit.
     * @return the unit
     */
    public final String getUnit() {
      return unit;
    }
    
    /**
     * Set method for startTimestamp.
     * @param startTimestamp the startTimestamp to set
     */
    public final void setStartTimestamp(final Calendar startTimestamp) {
      // Calendar is mutable and stored by reference. If the caller later changes its Calendar,
      // this start timestamp changes with it. Nothing here checks that start precedes end.
      this.startTimestamp = startTimestamp;
    }
    
    /**
     * Get method for startTimestamp.
     * @return the startTimestamp
     */
    public final Calendar getStartTimestamp() {
      return startTimestamp;
    }
    
    /**
     * Set method for endTimestamp.
     * @param endTimestamp the endTimestamp to set
     */
    public final void setEndTimestamp(final Calendar endTimestamp) {
      // Also stored by reference; a later change to the caller's Calendar moves this end timestamp
      // too.
      this.endTimestamp = endTimestamp;
    }
    
    /**
     * Get method for endTimestamp.
     * @return the endTimestamp
     */
    public final Calendar getEndTimestamp() {
      return endTimestamp;
    }
    
    /**
     * Set method for detailedUsageScenario.
     * @param detailedUsageScenario the detailedUsageScenario to set
     */
    public final void setDetailedUsageScenario(final String detailedUsageScenario) {
      this.detailedUsageScenario = detailedUsageScenario;
    }
    
    /**
     * Get method for detailedUsageScenario.
     * @return the detailedUsageScenario
     */
    public final String getDetailedUsageScenario() {
      return detailedUsageScenario;
    }
}
