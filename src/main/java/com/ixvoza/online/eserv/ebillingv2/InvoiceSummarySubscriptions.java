/*
 * Holds one subscription's invoice summary: text fields naming the subscription, lists of
 * extra-usage and bundle-charge entries, an InvoiceType charge item and the using account's id.
 * Each setter stores the value or reference it is given and each getter returns it unchanged, so
 * lists are shared with the caller rather than copied. toString joins the fields into labelled,
 * multi-line text.
 */
package com.ixvoza.online.eserv.ebillingv2;

import java.io.Serializable;
import java.util.List;

public class InvoiceSummarySubscriptions implements Serializable {

    /**
     * Fixed version id for Java serialization; the fields include List references, so the list
     * objects and their UsageDetails and BundleDetails elements must also be serializable at
     * runtime for a whole object to serialize.
     */
    private static final long serialVersionUID = 1L;
    private String subscriptionID;
    private String subscriptionType;
    private String subDescription;
    private String subBundleDescription;
    private List<UsageDetails> extraUsageDetails;
    private List<BundleDetails> bundleCharges;
    private InvoiceType invoiceType;
    
	private String usingAccountID;

    public final void setSubscriptionID(String subscriptionID) {
        this.subscriptionID = subscriptionID;
    }

    public final String getSubscriptionID() {
        return this.subscriptionID;
    }

    public final void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public final String getSubscriptionType() {
        return this.subscriptionType;
    }

    public final void setSubDescription(String subDescription) {
        this.subDescription = subDescription;
    }

    public final String getSubDescription() {
        return this.subDescription;
    }

    public final void setSubBundleDescription(String subBundleDescription) {
        this.subBundleDescription = subBundleDescription;
    }

    public final String getSubBundleDescription() {
        return this.subBundleDescription;
    }

    /**
     * Keeps the caller's list itself, so adding to that list afterwards also changes what
     * getExtraUsageDetails returns; null is stored as given.
     */
    public final void setExtraUsageDetails(List<UsageDetails> extraUsageDetails) {
        this.extraUsageDetails = extraUsageDetails;
    }

    public final List<UsageDetails> getExtraUsageDetails() {
        return this.extraUsageDetails;
    }

    /**
     * Same sharing rule as the usage list: the bundle charge list is held by reference, not
     * copied.
     */
    public final void setBundleCharges(List<BundleDetails> bundleCharges) {
        this.bundleCharges = bundleCharges;
    }

    public final List<BundleDetails> getBundleCharges() {
        return this.bundleCharges;
    }

    public final void setInvoiceType(InvoiceType invoiceType) {
        this.invoiceType = invoiceType;
    }

    public final InvoiceType getInvoiceType() {
        return this.invoiceType;
    }
    /**
     * Perform toString() on Invoice Summary Subscriptions.
     * @return String
     */
    public final String toString() {
         // Each value follows its label on a new line, and null fields print as the text null.
         // Lists print through the list's own toString. invoiceType is not part of this text,
         // while usingAccountID is.
         StringBuffer returnString = new StringBuffer("Invoice Summary Subscriptions Details : ");

         returnString.append("\nSubscriptionID : ").append(subscriptionID)
             .append("\nsubscriptionType : ").append(subscriptionType)
             .append("\nSubDescription : ").append(subDescription)
             .append("\nSubBundleDescription : ").append(subBundleDescription)
             .append("\nExtraUsageDetails : ").append(extraUsageDetails)
             .append("\nBundleCharges : ").append(bundleCharges)
             .append("\nusingaccountid : ").append(usingAccountID);        

        return returnString.toString();
    }

    /**
     * @param usingAccountID the usingAccountID to set
     */
    public final void setUsingAccountID(String usingAccountID)  {
        // Plain assignment with no check, so null or empty ids are stored as they come.
        this.usingAccountID = usingAccountID;
    }

    /**
     * @return the usingAccountID
     */
    public final String getUsingAccountID() {
        return this.usingAccountID;
    }

}
