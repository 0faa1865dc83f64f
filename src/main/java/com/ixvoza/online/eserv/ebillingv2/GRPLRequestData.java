package com.ixvoza.online.eserv.ebillingv2;

import java.util.Date;

/**
 * Final class holding the request keys and two bill dates. The dates are cloned on set and on get,
 * so no caller shares the stored instance.
 */
public final class GRPLRequestData {
    /** The AccountID */
    private String accountID;

    /** The BillingProfileID */
    private String billingProfileID;

    /** The BillEndDate */
    private Date billEndDate;

    /** The BillDueDate */
    private Date billDueDate;

    /**
     * <p>
     * Setter Method for AccountID
     * </p>
     * 
     * @param accountID
     */
    public final void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    /**
     * <p>
     * Getter Method for AccountID
     * </p>
     * 
     * @return String
     */
    public final String getAccountID() {
        return this.accountID;
    }

    /**
     * <p>
     * Setter Method for BillingProfileID
     * </p>
     * 
     * @param billingProfileID
     */
    public final void setBillingProfileID(String billingProfileID) {
        this.billingProfileID = billingProfileID;
    }

    /**
     * <p>
     * Getter Method for BillingProfileID
     * </p>
     * 
     * @return String
     */
    public final String getBillingProfileID() {
        return this.billingProfileID;
    }

    /**
     * <p>
     * Setter Method for BillEndDate
     * </p>
     * 
     * @param billEndDate
     */
    public final void setBillEndDate(Date billEndDate) {
        // A null argument is ignored rather than stored, so once set, the end date cannot be
        // cleared through this setter.
        if (null != billEndDate) {
            this.billEndDate = (Date) billEndDate.clone();
        }
    }

    /**
     * <p>
     * Getter Method for BillEndDate
     * </p>
     * 
     * @return Date
     */
    public final Date getBillEndDate() {
        if (null == this.billEndDate) {
            return null;
        }
        // Each call returns a new clone, and edits to it do not touch the stored date.
        return (Date) this.billEndDate.clone();
    }

    /**
     * <p>
     * Setter Method for BillDueDate
     * </p>
     * 
     * @param billDueDate
     */
    public final void setBillDueDate(Date billDueDate) {
        // Same null rule as setBillEndDate: null leaves any earlier due date in place.
        if (null != billDueDate) {
            this.billDueDate = (Date) billDueDate.clone();
        }
    }

    /**
     * <p>
     * Getter Method for BillDueDate
     * </p>
     * 
     * @return Date
     */
    public final Date getBillDueDate() {
        if (null == this.billDueDate) {
            return null;
        }
        return (Date) this.billDueDate.clone();
    }

    /**
     * <p>
     * Overriding java.lang.Object#toString
     * </p>
     * 
     * @return java.lang.String
     */
    @Override
    public final String toString() {
        final StringBuilder gRPLRequestDataSB = new StringBuilder();
        // There is no space before "billDueDate::", so it runs straight on from the end date text.
        // Dates print in the JVM default time zone.
        gRPLRequestDataSB.append("accountID::" + this.accountID + " billingProfileID:: " + this.billingProfileID + " billEndDate::" + this.billEndDate + "billDueDate::" + this.billDueDate);
        return gRPLRequestDataSB.toString();
    }
}
