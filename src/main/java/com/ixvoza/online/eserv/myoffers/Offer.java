/*
 * Carries nine String properties of an offer. Each has a final setter and getter that store and
 * return the value unchanged. Nothing is validated, so every property is null until it is set, and
 * null may be stored.
 */
package com.ixvoza.online.eserv.myoffers;

public class Offer{
    private String	offerID;
    private String	name;
    private String	status;
    /**
     * Stored apart from status, and the class never compares or checks the two against each other.
     */
    private String	subStatusCode;
    private String	offerCategory;
    private String	promotionName;
    private String	offerDisplayName;
    /**
     * Kept as a String, so no numeric range or format is enforced here.
     */
    private String	priorityCode;
    private String	description;


    /**
     * Setters are final, so a subclass cannot override them to add checks. The getters always
     * return exactly what the last setter stored.
     */
    public final void setOfferID(String offerID) {
        this.offerID = offerID;
    }

    public final String getOfferID() {
        return offerID;
    }


    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }


    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getStatus() {
        return status;
    }


    public final void setSubStatusCode(String subStatusCode) {
        this.subStatusCode = subStatusCode;
    }

    public final String getSubStatusCode() {
        return subStatusCode;
    }


    public final void setOfferCategory(String offerCategory) {
        this.offerCategory = offerCategory;
    }

    public final String getOfferCategory() {
        return offerCategory;
    }


    public final void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public final String getPromotionName() {
        return promotionName;
    }


    public final void setOfferDisplayName(String offerDisplayName) {
        this.offerDisplayName = offerDisplayName;
    }

    public final String getOfferDisplayName() {
        return offerDisplayName;
    }


    public final void setPriorityCode(String priorityCode) {
        this.priorityCode = priorityCode;
    }

    public final String getPriorityCode() {
        return priorityCode;
    }


    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }


}
