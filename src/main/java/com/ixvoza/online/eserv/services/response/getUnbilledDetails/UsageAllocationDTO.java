/*
 * Describes how one service usage line is charged: discount and total amounts, a description, and
 * nested blocks for custom attributes, identification keys, the phone number and the unit price
 * type. Every field is an independent reference that is set by its own setter and starts null.
 */
package com.ixvoza.online.eserv.services.response.getUnbilledDetails;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * UsageAllocationDTO.
 * Used as below :
 * queryServiceUsageListResponseDTO.serviceUsageLineDTO[].usageAllocation
 */
public class UsageAllocationDTO implements Serializable {
    private static final long serialVersionUID = -691720489709935613L;
    /**
     * Both amounts are BigDecimal, and the class does not relate them: it neither derives the
     * total from the discount nor checks their signs.
     */
    private BigDecimal discountAmount;
    private BigDecimal totalAmount;
    private String description;
    private CustomDTO customDTO;
    /**
     * Holds the application and alternate object keys. Reaching an object id takes
     * getIdentification, then getApplicationObjectKeyDTO, then getObjId, and each of these may
     * return null.
     */
    private IdentificationDTO identification;
    private PhoneCommunicationDTO phoneCommunicationDTO;
    private UnitPriceDTO unitPriceDTO;

    public final void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public final BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public final void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public final BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }

    public final void setCustomDTO(CustomDTO customDTO) {
        this.customDTO = customDTO;
    }

    public final CustomDTO getCustomDTO() {
        return customDTO;
    }

    public final void setIdentification(IdentificationDTO identification) {
        this.identification = identification;
    }

    public final IdentificationDTO getIdentification() {
        return identification;
    }

    public final void setPhoneCommunicationDTO(PhoneCommunicationDTO phoneCommunicationDTO) {
        this.phoneCommunicationDTO = phoneCommunicationDTO;
    }

    public final PhoneCommunicationDTO getPhoneCommunicationDTO() {
        return phoneCommunicationDTO;
    }

    public final void setUnitPriceDTO(UnitPriceDTO unitPriceDTO) {
        this.unitPriceDTO = unitPriceDTO;
    }

    public final UnitPriceDTO getUnitPriceDTO() {
        return unitPriceDTO;
    }

}
