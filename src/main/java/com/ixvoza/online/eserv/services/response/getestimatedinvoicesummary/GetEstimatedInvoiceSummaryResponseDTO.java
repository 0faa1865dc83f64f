package com.ixvoza.online.eserv.services.response.getestimatedinvoicesummary;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.math.BigDecimal;
import java.util.Calendar;

/**
 * The class <code>GetEstimatedInvoiceSummaryResponseDTO.java</code> is the DTO object for Estimated invoice
 */
public class GetEstimatedInvoiceSummaryResponseDTO extends BaseVodafoneDTO {
    
    /**
     * Default Serial Version ID
     */
    private static final long serialVersionUID = 1L;
    /**
     * Balance Quantity
     */
    private String balanceQuantity;
    /**
     * Due Quantity
     */
    private String dueQuantity;
    /**
     * PendingAdjustmentQuantity
     */
    private String pendingAdjustmentQuantity;
    /**
     * Total Quantity
     */
    private String totalQuantity;
    /**
     * UnbilledUsageQuantity
     */
    private String unbilledUsageQuantity;
    /**
     * UnresolvedDisputeQuantity
     */
    private String unresolvedDisputeQuantity;
    /**
     * EstimatedRecurringQuantity
     */
    private BigDecimal estimatedRecurringQuantity;
    /**
     * EstimatedDiscountQuantity
     */
    private BigDecimal estimatedDiscountQuantity;
    /**
     * NextBillDate
     */
    private Calendar nextBillDate;

    /**
     * @param pBalanceQuantity the balanceQuantity to set
     */
    public final void setBalanceQuantity(final String pBalanceQuantity) {
        // Quantities here are kept as text and never parsed, so any format the caller supplies is
        // kept, and null is allowed.
        balanceQuantity = pBalanceQuantity;
    }

    /**
     * @return the balanceQuantity
     */
    public final String getBalanceQuantity() {
        return balanceQuantity;
    }

    /**
     * @param pDueQuantity the dueQuantity to set
     */
    public final void setDueQuantity(final String pDueQuantity) {
        dueQuantity = pDueQuantity;
    }

    /**
     * @return the dueQuantity
     */
    public final String getDueQuantity() {
        return dueQuantity;
    }

    /**
     * @param pPendingAdjustmentQuantity the pendingAdjustmentQuantity to set
     */
    public final void setPendingAdjustmentQuantity(
            final String pPendingAdjustmentQuantity) {
        pendingAdjustmentQuantity = pPendingAdjustmentQuantity;
    }

    /**
     * @return the pendingAdjustmentQuantity
     */
    public final String getPendingAdjustmentQuantity() {
        return pendingAdjustmentQuantity;
    }

    /**
     * @param pTotalQuantity the totalQuantity to set
     */
    public final void setTotalQuantity(final String pTotalQuantity) {
        // The total is held separately and is not computed from the other quantities; nothing here
        // keeps them consistent with each other.
        totalQuantity = pTotalQuantity;
    }

    /**
     * @return the totalQuantity
     */
    public final String getTotalQuantity() {
        return totalQuantity;
    }

    /**
     * @param pUnbilledUsageQuantity the unbilledUsageQuantity to set
     */
    public final void setUnbilledUsageQuantity(
            final String pUnbilledUsageQuantity) {
        unbilledUsageQuantity = pUnbilledUsageQuantity;
    }

    /**
     * @return the unbilledUsageQuantity
     */
    public final String getUnbilledUsageQuantity() {
        return unbilledUsageQuantity;
    }

    /**
     * @param pUnresolvedDisputeQuantity the unresolvedDisputeQuantity to set
     */
    public final void setUnresolvedDisputeQuantity(
            final String pUnresolvedDisputeQuantity) {
        unresolvedDisputeQuantity = pUnresolvedDisputeQuantity;
    }

    /**
     * @return the unresolvedDisputeQuantity
     */
    public final String getUnresolvedDisputeQuantity() {
        return unresolvedDisputeQuantity;
    }

    /**
     * Sets the Estimated Recurring Quantity
     * 
     * @param pEstimatedRecurringQuantity the estimatedRecurringQuantity to set
     */
    public final void setEstimatedRecurringQuantity(
            final BigDecimal pEstimatedRecurringQuantity) {
        // Unlike the String quantities, the estimated amounts are BigDecimal. Compare them with
        // compareTo, because equals also checks scale, so 1.0 and 1.00 differ.
        estimatedRecurringQuantity = pEstimatedRecurringQuantity;
    }

    /**
     * Returns  the Estimated Recurring Quantity
     * 
     * @return the estimatedRecurringQuantity
     */
    public final BigDecimal getEstimatedRecurringQuantity() {
        return estimatedRecurringQuantity;
    }

    /**
     * Sets the Estimated Discount Quantity
     * 
     * @param pEstimatedDiscountQuantity the estimatedDiscountQuantity to set
     */
    public final void setEstimatedDiscountQuantity(
            final BigDecimal pEstimatedDiscountQuantity) {
        // Stored as given, with no sign check, so a discount may arrive either positive or
        // negative.
        estimatedDiscountQuantity = pEstimatedDiscountQuantity;
    }

    /**
     * Returns the Estimated Discount Quantity
     * 
     * @return the estimatedDiscountQuantity
     */
    public final BigDecimal getEstimatedDiscountQuantity() {
        return estimatedDiscountQuantity;
    }

    /**
     * Sets the next bill date
     * 
     * @param nextBillDate the nextBillDate to set
     */
    public final void setNextBillDate(final Calendar nextBillDate) {
        // The Calendar reference is stored, not copied, so later changes the caller makes to it
        // show through this object.
        this.nextBillDate = nextBillDate;
    }

    /**
     * Returns the next bill date
     * 
     * @return the nextBillDate
     */
    public final Calendar getNextBillDate() {
        // Returns the same mutable Calendar, so a caller that adjusts it changes the date held
        // here.
        return nextBillDate;
    }

}
