/*
 * Groups a category's name, description and account category, a tillCall flag and a subscription
 * id with the list of Offer objects it holds. Values are stored and returned as given, with no
 * checks.
 */
package com.ixvoza.online.eserv.myoffers;

import java.util.List;

public class OfferDetails {
    private String	        categoryName;
    private String	        categoryDesc;
    private String	        accountCategory;
    /**
     * This is a boxed Boolean, so it can be null. Unboxing getTillCall() into a boolean throws a
     * NullPointerException when it was never set.
     */
    private Boolean	        tillCall;
    private String	        subscriptionId;
    private List<Offer>     offerList;


    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final String getCategoryName() {
        return categoryName;
    }


    public final void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public final String getCategoryDesc() {
        return categoryDesc;
    }


    public final void setAccountCategory(String accountCategory) {
        this.accountCategory = accountCategory;
    }

    public final String getAccountCategory() {
        return accountCategory;
    }


    public final void setTillCall(Boolean tillCall) {
        this.tillCall = tillCall;
    }

    public final Boolean getTillCall() {
        return tillCall;
    }


    public final void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public final String getSubscriptionId() {
        return subscriptionId;
    }


    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up through
     * getOfferList().
     */
    public final void setOfferList(List<Offer> offerList) {
        this.offerList = offerList;
    }

    public final List<Offer> getOfferList() {
        return offerList;
    }
}
