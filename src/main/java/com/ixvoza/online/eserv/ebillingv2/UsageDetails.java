/*
 * Groups one kind of extra usage within a subscription: a usage type and type code, a
 * String-to-String map of charge ids, the extra usage charge as a BigDecimal, and a list of
 * DetailsSubscriptionUsage entries. InvoiceSummarySubscriptions holds a list of these as its extra
 * usage details. Setters keep the given map and list references, so changes the caller makes after
 * setting are seen here. toString renders each field on its own labelled line.
 */
package com.ixvoza.online.eserv.ebillingv2;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class UsageDetails implements Serializable {

    private static final long serialVersionUID = 1L;
    private String subscriptionUsageType;
    private String subscriptionTypeCode;
    /**
     * Keys and values are both Strings. The map is kept as given, so its iteration order and
     * whether it accepts null keys depend on the Map passed in.
     */
    private Map<String, String> subscriptionChargeID;
    private BigDecimal extraUsageCharge;
    /**
     * To serialize a whole UsageDetails, this list and each of its elements must be serializable
     * at runtime.
     */
    private List<DetailsSubscriptionUsage> usageDetailsList;

    public final void setSubscriptionUsageType(String subscriptionUsageType) {
        this.subscriptionUsageType = subscriptionUsageType;
    }

    public final String getSubscriptionUsageType() {
        return this.subscriptionUsageType;
    }

    public final void setSubscriptionTypeCode(String subscriptionTypeCode) {
        this.subscriptionTypeCode = subscriptionTypeCode;
    }

    public final String getSubscriptionTypeCode() {
        return this.subscriptionTypeCode;
    }

    public final void setSubscriptionChargeID(
            Map<String, String> subscriptionChargeID) {
        // No copy is made, and null is accepted and stored.
        this.subscriptionChargeID = subscriptionChargeID;
    }

    public final Map<String, String> getSubscriptionChargeID() {
        return this.subscriptionChargeID;
    }

    public final void setExtraUsageCharge(BigDecimal extraUsageCharge) {
        this.extraUsageCharge = extraUsageCharge;
    }

    public final BigDecimal getExtraUsageCharge() {
        return this.extraUsageCharge;
    }

    public final void setUsageDetailsList(
            List<DetailsSubscriptionUsage> usageDetailsList) {
        this.usageDetailsList = usageDetailsList;
    }

    public final List<DetailsSubscriptionUsage> getUsageDetailsList() {
        return this.usageDetailsList;
    }

  /**
     * Perform toString() on Usage Details.
     * @return String
     */
    public final String toString() {
         // The map and list print through their own toString, so the text grows with the number of
         // entries; null fields show as null.
         StringBuffer returnString = new StringBuffer("Usage Details : ");

         returnString.append("\nSubscriptionUsageType : ").append(subscriptionUsageType)
             .append("\nSubscriptionTypeCode : ").append(subscriptionTypeCode)
             .append("\nSubscriptionChargeID : ").append(subscriptionChargeID)
             .append("\nExtraUsageCharge : ").append(extraUsageCharge)
             .append("\nUsageDetailsList : ").append(usageDetailsList);

        return returnString.toString();
    }
}
