package com.ixvoza.online.eserv.services.request.createcustomerinteraction;

import java.io.Serializable;

/**
 * Classification of an interaction: category, sub-category, type and resolution code, plus the id
 * of an earlier interaction. All are free strings, and none is checked against another.
 */
public class CustomTypeDTO implements Serializable {

    /**
     * Changing this value breaks deserialization of instances stored under the old one.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The previousCustomerInteractionId.
     */
    private String previousCustomerInteractionId;

    /**
     * The category.
     */
    private String category;

    /**
     * The subcategory.
     */
    private String subCategory;

    /**
     * The type.
     */
    private String type;

    /**
     * The resolutionCode.
     */
    private String resolutionCode;

    /**
     * @param pPPCInteracId for the previousCustomerInteractionId
     */
    public final void setPreviousCustomerInteractionId(String pPPCInteracId) {
        // The id is stored unchecked, so an unknown or empty id is kept as given.
        previousCustomerInteractionId = pPPCInteracId;
    }

    /**
     * @return String previousCustomerInteractionId
     */
    public final String getPreviousCustomerInteractionId() {
        return previousCustomerInteractionId;
    }

    /**
     * @param pCategory for the category
     */
    public final void setCategory(String pCategory) {
        category = pCategory;
    }

    /**
     * @return String category
     */
    public final String getCategory() {
        return category;
    }

    /**
     * @param pSubCategory for the subcategory
     */
    public final void setSubCategory(String pSubCategory) {
        subCategory = pSubCategory;
    }

    /**
     * @return String subcategory
     */
    public final String getSubCategory() {
        return subCategory;
    }

    /**
     * @param pType for the type
     */
    public final void setType(String pType) {
        type = pType;
    }

    /**
     * @return String type
     */
    public final String getType() {
        return type;
    }

    /**
     * @param pResolutionCode for the resolutionCode
     */
    public final void setResolutionCode(String pResolutionCode) {
        resolutionCode = pResolutionCode;
    }

    /**
     * @return String resolutionCode
     */
    public final String getResolutionCode() {
        return resolutionCode;
    }

}
