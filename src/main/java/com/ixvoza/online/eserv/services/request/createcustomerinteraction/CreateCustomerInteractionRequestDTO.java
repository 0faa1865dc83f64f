/*
 * Holds the input for creating a customer interaction as a mutable bean: string fields for
 * priority, description, comment and originating business unit, a Calendar start time, and three
 * nested objects for the customer party reference, the category data and the association. Each
 * setter stores its argument as given and each getter returns the stored value, so nothing is
 * validated, defaulted or copied, and any field never set stays null. Callers fill it through the
 * setters before passing it on, in any order.
 */
package com.ixvoza.online.eserv.services.request.createcustomerinteraction;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.Calendar;

/**
 * All accessors are final, so a subclass can add fields but cannot change how these are stored or
 * read.
 */
public class CreateCustomerInteractionRequestDTO extends BaseVodafoneDTO {

    /**
     * The priorityCode.
     */
    private String priorityCode;
    /**
     * The description.
     */
    private String description;
    /**
     * The comment.
     */
    private String comment;

    /**
     * The customerPartyReference.
     */
    private CustomerPartyReferenceDTO customerPartyReference;

    /**
     * The customType.
     */
    private CustomTypeDTO customType;

    /**
     * The customerInteractionAssociationDTO.
     */
    private CustomerInteractionAssociationDTO customerInteractionAssociationDTO;

    /**
     * The customerInteractionOriginationBusinessUnit.
     */
    private String customerInteractionOriginationBusinessUnit;
    /**
     * The startDateTime.
     */
    private Calendar startDateTime;

    /**
     * @param pPriorityCode for the priorityCode
     */
    public final void setPriorityCode(String pPriorityCode) {
        priorityCode = pPriorityCode;
    }

    /**
     * @return String priorityCode
     */
    public final String getPriorityCode() {
        return priorityCode;
    }

    /**
     * @param pDescription for the description
     */
    public final void setDescription(String pDescription) {
        description = pDescription;
    }

    /**
     * @return String description
     */
    public final String getDescription() {
        return description;
    }

    /**
     * @param pComment for the comment
     */
    public final void setComment(String pComment) {
        comment = pComment;
    }

    /**
     * @return String comment
     */
    public final String getComment() {
        return comment;
    }

    /**
     * @param pCustomerPartyReference for the customerPartyReference
     */
    public final void setCustomerPartyReference(CustomerPartyReferenceDTO pCustomerPartyReference) {
        // The caller's object is kept, so later changes to its id fields through its own setters
        // show up in this request.
        customerPartyReference = pCustomerPartyReference;
    }

    /**
     * @return CustomerPartyReferenceDTO customerPartyReference
     */
    public final CustomerPartyReferenceDTO getCustomerPartyReference() {
        return customerPartyReference;
    }

    /**
     * @param pPrepaidRequestCustomType for the customType
     */
    public final void setCustomType(CustomTypeDTO pPrepaidRequestCustomType) {
        // The parameter name differs from the field, but the value goes into customType unchanged;
        // it carries the category, subcategory, type, resolution code and previous interaction id.
        customType = pPrepaidRequestCustomType;
    }

    /**
     * @return CustomTypeDTO customType
     */
    public final CustomTypeDTO getCustomType() {
        return customType;
    }

    /**
     * @param customerInteractionAssociationDTO for the customerInteractionAssociationDTO
     */
    public final void setCustomerInteractionAssociationDTO(
            CustomerInteractionAssociationDTO customerInteractionAssociationDTO) {
        // The this. prefix is needed because the parameter shadows the field; without it the
        // parameter is assigned to itself and the field stays null.
        this.customerInteractionAssociationDTO = customerInteractionAssociationDTO;
    }

    /**
     * @return CustomerInteractionAssociationDTO customerInteractionAssociationDTO
     */
    public final CustomerInteractionAssociationDTO getCustomerInteractionAssociationDTO() {
        return customerInteractionAssociationDTO;
    }

    /**
     * @param pCustomerInteractionOriginationBusinessUnit for the customerInteractionOriginationBusinessUnit
     */
    public final void setCustomerInteractionOriginationBusinessUnit(String pCustomerInteractionOriginationBusinessUnit) {
        customerInteractionOriginationBusinessUnit = pCustomerInteractionOriginationBusinessUnit;
    }

    /**
     * @return String customerInteractionOriginationBusinessUnit
     */
    public final String getCustomerInteractionOriginationBusinessUnit() {
        return customerInteractionOriginationBusinessUnit;
    }

    public final void setStartDateTime(Calendar startDateTime) {
        // The Calendar is kept by reference, not cloned, so a caller who later calls set or add on
        // the same instance also moves this request's start time.
        this.startDateTime = startDateTime;
    }

    /**
     * Returns the same Calendar instance, so changes made by the reader also change the value held
     * here; null if never set.
     */
    public final Calendar getStartDateTime() {
        return startDateTime;
    }

}
