package com.ixvoza.online.eserv.ebillingv2;

import java.io.Serializable;
import java.util.Date;

/**
 * One invoice: ids, billing period, amounts and due date. The three dates are cloned on set and
 * get, while the Double amounts are immutable and are passed on as they are.
 */
public class InvoiceDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The InvoiceId InvoiceID */
    private String invoiceId;

    /** The BillPOID InvoiceProfileID */
    private String billPOID;

    /** The EndDate InvoicePeriod */
    private Date endDate;

    /** The StartDate InvoicePeriod */
    private Date startDate;

    /** The DueAmount RemainingQuantity */
    private Double dueAmount;

    /** The InvoiceAmount InvoiceAmount */
    private Double amount;

    /** The DueDate DueDate */
    private Date dueDate;
    
    /** The IdentificationID Identification Id */
    private String identificationID;

    /**
     * <p>
     * Setter Method for InvoiceId
     * </p>
     * 
     * @param invoiceId
     */
    public final void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * <p>
     * Getter Method for InvoiceId
     * </p>
     * 
     * @return String
     */
    public final String getInvoiceId() {
        return this.invoiceId;
    }

    /**
     * <p>
     * Setter Method for BillPOID
     * </p>
     * 
     * @param billPOID
     */
    public final void setBillPOID(String billPOID) {
        this.billPOID = billPOID;
    }

    /**
     * <p>
     * Getter Method for BillPOID
     * </p>
     * 
     * @return String
     */
    public final String getBillPOID() {
        return this.billPOID;
    }

    /**
     * <p>
     * Setter Method for EndDate
     * </p>
     * 
     * @param endDate
     */
    public final void setEndDate(Date endDate) {
        // A null argument is ignored, leaving any earlier end date in place. A reused instance
        // keeps old dates unless they are overwritten with non-null values.
        if (null != endDate) {
            this.endDate = (Date) endDate.clone();
        }
    }

    /**
     * <p>
     * Getter Method for EndDate
     * </p>
     * 
     * @return Date
     */
    public final Date getEndDate() {
        if (null == this.endDate) {
            return null;
        }
        return (Date) this.endDate.clone();
    }

    /**
     * <p>
     * Setter Method for StartDate
     * </p>
     * 
     * @param startDate
     */
    public final void setStartDate(Date startDate) {
        // Same null rule as setEndDate. Nothing checks that the start date falls on or before the
        // end date.
        if (null != startDate) {
            this.startDate = (Date) startDate.clone();
        }
    }

    /**
     * <p>
     * Getter Method for StartDate
     * </p>
     * 
     * @return Date
     */
    public final Date getStartDate() {
        if (null == this.startDate) {
            return null;
        }
        return (Date) this.startDate.clone();
    }

    /**
     * <p>
     * Setter Method for DueAmount
     * </p>
     * 
     * @param dueAmount
     */
    public final void setDueAmount(Double dueAmount) {
        // Boxed Double, so null means not supplied. Unboxing a null result into a double throws
        // NullPointerException.
        this.dueAmount = dueAmount;
    }

    /**
     * <p>
     * Getter Method for DueAmount
     * </p>
     * 
     * @return Double
     */
    public final Double getDueAmount() {
        return this.dueAmount;
    }

    /**
     * <p>
     * Setter Method for Amount
     * </p>
     * 
     * @param amount
     */
    public final void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * <p>
     * Getter Method for Amount
     * </p>
     * 
     * @return Double
     */
    public final Double getAmount() {
        return this.amount;
    }

    /**
     * <p>
     * Setter Method for DueDate
     * </p>
     * 
     * @param dueDate
     */
    public final void setDueDate(Date dueDate) {
        if (null != dueDate) {
            this.dueDate = (Date) dueDate.clone();
        }
    }

    /**
     * <p>
     * Getter Method for DueDate
     * </p>
     * 
     * @return Date
     */
    public final Date getDueDate() {
        if (null == this.dueDate) {
            return null;
        }
        return (Date) this.dueDate.clone();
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
        final StringBuilder invoiceDetailSB = new StringBuilder();

        // Labels are joined without spaces, e.g. id 7 and billPOID 9 give "Invoice Id::7BillPoID::
        // 9". identificationID is not printed.
        invoiceDetailSB.append("Invoice Id::" + this.invoiceId + "BillPoID:: " + this.billPOID + "End Date::" + this.endDate + "Start Date::" + this.startDate + "dueAmount::" + this.dueAmount
                + "Amount::" + this.amount + "Due Date:: " + this.dueDate);
        return invoiceDetailSB.toString();
    }

    /**
     * <p>
     * Setter Method for IdentificationID
     * </p>
     * 
     * @param indentificationID
     */
    public final void setIdentificationID(String indentificationID) {
        // Stored as given, with no check on format or null.
        this.identificationID = indentificationID;
    }

    /**
     * <p>
     * Getter Method for IdentificationID
     * </p>
     * 
     * @return String
     */
    public final String getIdentificationID() {
        return this.identificationID;
    }

}
