package com.ixvoza.online.eserv.ebillingv2;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Collects one account's billing profile, current and previous invoices, estimate, payment history
 * and account charge details. It is Serializable, so every nested object, including the
 * ReceivedPayments lists, must also be serializable. Otherwise writing it fails with
 * NotSerializableException.
 */
public class CustomerBillnInvoice implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * accountID and billingProfileID are independent strings. Nothing checks that the nested
     * invoices or payments belong to them.
     */
    private String accountID;

    /** The BillingProfileID */
    private String billingProfileID;

    /** The CurrentInvoice */
    private InvoiceDetails currentInvoice;

    /** The PreviousInvoice */
    private List<InvoiceDetails> previousInvoice;

    /** The EstInvoice */
    private InvoiceEstimate estInvoice;

    /** The PaymentHistory */
    private Map<String, List<ReceivedPayments>> paymentHistory;

    /** The InvoiceAccountDetails */
    private AccountDetails invoiceAccountDetails;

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
     * Setter Method for CurrentInvoice
     * </p>
     * 
     * @param currentInvoice
     */
    public final void setCurrentInvoice(InvoiceDetails currentInvoice) {
        this.currentInvoice = currentInvoice;
    }

    /**
     * <p>
     * Getter Method for CurrentInvoice
     * </p>
     * 
     * @return InvoiceDetails
     */
    public final InvoiceDetails getCurrentInvoice() {
        return this.currentInvoice;
    }

    /**
     * <p>
     * Setter Method for PreviousInvoice
     * </p>
     * 
     * @param previousInvoice
     */
    public final void setPreviousInvoice(List<InvoiceDetails> previousInvoice) {
        // Held by reference. No order is imposed here on the previous invoices.
        this.previousInvoice = previousInvoice;
    }

    /**
     * <p>
     * Getter Method for PreviousInvoice
     * </p>
     * 
     * @return List<InvoiceDetails>
     */
    public final List<InvoiceDetails> getPreviousInvoice() {
        return this.previousInvoice;
    }

    /**
     * <p>
     * Setter Method for EstInvoice
     * </p>
     * 
     * @param estInvoice
     */
    public final void setEstInvoice(InvoiceEstimate estInvoice) {
        this.estInvoice = estInvoice;
    }

    /**
     * <p>
     * Getter Method for EstInvoice
     * </p>
     * 
     * @return InvoiceEstimate
     */
    public final InvoiceEstimate getEstInvoice() {
        return this.estInvoice;
    }

    /**
     * <p>
     * Setter Method for PaymentHistory
     * </p>
     * 
     * @param paymentHistory
     */
    public final void setPaymentHistory(Map<String, List<ReceivedPayments>> paymentHistory) {
        // Held by reference. Keys and lists are used as supplied, and an empty map is accepted.
        this.paymentHistory = paymentHistory;
    }

    /**
     * <p>
     * Getter Method for PaymentHistory
     * </p>
     * 
     * @return Map<String,List<ReceivedPayments>>
     */
    public final Map<String, List<ReceivedPayments>> getPaymentHistory() {
        return this.paymentHistory;
    }

    /**
     * <p>
     * Setter Method for InvoiceAccountDetails
     * </p>
     * 
     * @param invoiceAccountDetails
     */
    public final void setInvoiceAccountDetails(AccountDetails invoiceAccountDetails) {
        this.invoiceAccountDetails = invoiceAccountDetails;
    }

    /**
     * <p>
     * Getter Method for InvoiceAccountDetails
     * </p>
     * 
     * @return AccountDetails
     */
    public final AccountDetails getInvoiceAccountDetails() {
        return this.invoiceAccountDetails;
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
        // Nested objects print through their own toString, so this text grows with the size of
        // previousInvoice and paymentHistory. Any null part prints as "null".
        final StringBuffer returnString = new StringBuffer("Customer Bill Invoice Details : ").append("\n").append("AccountID : ").append(this.accountID).append("\n").append("BillingProfileID : ")
                .append(this.billingProfileID).append("\n").append("Current Invoice : ").append(this.currentInvoice).append("\n").append("Previous Invoice : ").append(this.previousInvoice)
                .append("\n").append("Estimated Invoice : ").append(this.estInvoice).append("\n").append("Payment History : ").append(this.paymentHistory).append("\n")
                .append("Invoice Account Details : ").append(this.invoiceAccountDetails);
        return returnString.toString();
    }
}
