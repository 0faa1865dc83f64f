/*
 * Describes a single charge item: an id, a type text and a BigDecimal cost, with plain setters and
 * getters and a labelled, multi-line toString. InvoiceSummarySubscriptions holds one of these as
 * its invoice type.
 */
package com.ixvoza.online.eserv.ebillingv2;

import java.io.Serializable;
import java.math.BigDecimal;

public class InvoiceType implements Serializable {

    private static final long serialVersionUID = 1L;
    private String itemChargeID;
    private String itemChargeType;
    /**
     * BigDecimal keeps the exact decimal value and scale of the cost, so 10.10 stays 10.10 rather
     * than becoming a binary approximation or 10.1.
     */
    private BigDecimal cost;

    public final void setItemChargeID(String itemChargeID) {
        this.itemChargeID = itemChargeID;
    }

    public final String getItemChargeID() {
        return this.itemChargeID;
    }

    public final void setItemChargeType(String itemChargeType) {
        this.itemChargeType = itemChargeType;
    }

    public final String getItemChargeType() {
        return this.itemChargeType;
    }

    public final void setCost(BigDecimal cost) {
        this.cost = cost;
    }

    public final BigDecimal getCost() {
        return this.cost;
    }
  	/**
     * Perform toString() on Invoice Type.
     * @return String
     */
    public final String toString() {
         // A null cost or id prints as the text null rather than failing.
         StringBuffer returnString = new StringBuffer("Invoice Details : ");

         returnString.append("\nItemChargeID : ").append(itemChargeID)
             .append("\nItemChargeType : ").append(itemChargeType)
             .append("\nCost : ").append(cost);

        return returnString.toString();
    }
}
