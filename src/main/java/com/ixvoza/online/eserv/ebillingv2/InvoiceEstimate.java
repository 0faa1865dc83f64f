package com.ixvoza.online.eserv.ebillingv2;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;

/**
 * Estimate figures for the next bill. The double fields default to 0.0 when never set, so zero and
 * missing cannot be told apart. The BigDecimal fields stay null until set.
 */
public class InvoiceEstimate implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The BalanceQuantity CurrentBalance */
    private double balanceQuantity;

    /** The TotalQuantity AdditionalBalance */
    private double totalQuantity;

    /** The DueQuantity CurrentAmount */
    private double dueQuantity;

    private BigDecimal estimatedRecurringQuantity;

    private BigDecimal estimatedDiscountQuantity;

    /**
     * Plain double, so sums carry binary rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     * Convert before combining it with the BigDecimal fields.
     */
    private double unbilledUsageQuantity;

    /**
     * Calendar is mutable and is stored and returned by reference. Changing the returned object
     * changes this estimate.
     */
    private Calendar nextBillDate;

    /**
     * <p>
     * Setter Method for BalanceQuantity
     * </p>
     * 
     * @param balanceQuantity
     */
    public final void setBalanceQuantity(double balanceQuantity) {
        this.balanceQuantity = balanceQuantity;
    }

    /**
     * <p>
     * Getter Method for BalanceQuantity
     * </p>
     * 
     * @return double
     */
    public final double getBalanceQuantity() {
        return this.balanceQuantity;
    }

    /**
     * <p>
     * Setter Method for TotalQuantity
     * </p>
     * 
     * @param totalQuantity
     */
    public final void setTotalQuantity(double totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    /**
     * <p>
     * Getter Method for TotalQuantity
     * </p>
     * 
     * @return double
     */
    public final double getTotalQuantity() {
        return this.totalQuantity;
    }

    /**
     * <p>
     * Setter Method for DueQuantity
     * </p>
     * 
     * @param dueQuantity
     */
    public final void setDueQuantity(double dueQuantity) {
        this.dueQuantity = dueQuantity;
    }

    /**
     * <p>
     * Getter Method for DueQuantity
     * </p>
     * 
     * @return double
     */
    public final double getDueQuantity() {
        return this.dueQuantity;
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
        final StringBuilder invoiceEstimateSB = new StringBuilder();
        // Only the three double fields are printed. The estimated, unbilled and next bill date
        // values are left out of this text.
        invoiceEstimateSB.append("balanceQuantity Id::" + this.balanceQuantity + " totalQuantity:: " + this.totalQuantity + " dueQuantity::" + this.dueQuantity);
        return invoiceEstimateSB.toString();
    }

    /**
     * <p>
     * Setter Method for EstimatedRecurringQuantity
     * </p>
     * 
     * @param estimatedRecurringQuantity
     */
    public final void setEstimatedRecurringQuantity(BigDecimal estimatedRecurringQuantity) {
        this.estimatedRecurringQuantity = estimatedRecurringQuantity;
    }

    /**
     * <p>
     * Getter Method for EstimatedRecurringQuantity
     * </p>
     * 
     * @return BigDecimal
     */
    public final BigDecimal getEstimatedRecurringQuantity() {
        return this.estimatedRecurringQuantity;
    }

    /**
     * <p>
     * Setter Method for EstimatedDiscountQuantity
     * </p>
     * 
     * @param estimatedDiscountQuantity
     */
    public final void setEstimatedDiscountQuantity(BigDecimal estimatedDiscountQuantity) {
        this.estimatedDiscountQuantity = estimatedDiscountQuantity;
    }

    /**
     * <p>
     * Getter Method for EstimatedDiscountQuantity
     * </p>
     * 
     * @return BigDecimal
     */
    public final BigDecimal getEstimatedDiscountQuantity() {
        return this.estimatedDiscountQuantity;
    }

    /**
     * <p>
     * Setter Method for UnbilledUsageQuantity
     * </p>
     * 
     * @param unbilledUsageQuantity
     */
    public final void setUnbilledUsageQuantity(double unbilledUsageQuantity) {
        this.unbilledUsageQuantity = unbilledUsageQuantity;
    }

    /**
     * <p>
     * Getter Method for UnbilledUsageQuantity
     * </p>
     * 
     * @return double
     */
    public final double getUnbilledUsageQuantity() {
        return this.unbilledUsageQuantity;
    }

    /**
     * <p>
     * Setter Method for NextBillDate
     * </p>
     * 
     * @param nextBillDate
     */
    public final void setNextBillDate(Calendar nextBillDate) {
        this.nextBillDate = nextBillDate;
    }

    /**
     * <p>
     * Getter Method for NextBillDate
     * </p>
     * 
     * @return Calendar
     */
    public final Calendar getNextBillDate() {
        return this.nextBillDate;
    }

}
