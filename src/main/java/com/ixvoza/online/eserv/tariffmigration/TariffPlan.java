package com.ixvoza.online.eserv.tariffmigration;

import java.math.BigDecimal;
import java.util.List;

/**
 * TariffPlan class contains details of tariff plan.
 */
public class TariffPlan {

    /**
     * Starts at zero so an unset plan reads as no rental. The setter accepts null, and the getter
     * then returns null.
     */
    private BigDecimal lineRental = BigDecimal.ZERO;

    private String promotionID;

    /**
     * Lists are kept by reference. Changes the caller makes to a list after setting it show
     * through the getter, which hands out the same list.
     */
    private List<CoreProduct> coreProducts;

    /**
     * The allowance object is shared, not copied.
     */
    private Allowance allowance;

    private String tariffPlanName;

    /**
     * Commitment period is plain text; no unit or range is enforced.
     */
    private String commitmentPeriod;

    /**
     * A primitive, so it defaults to false and can never be null.
     */
    private boolean displayEntertainmentIcons;

    private String priorityCode;

    /**
     * Reason codes and descriptions are held in two separate lists. Nothing here keeps their sizes
     * or order in step.
     */
    private List<String> reasonCodeList;

    private List<String> reasonDescription;

    /**
     * @param lineRental
     *            the lineRental to set
     */
    public final void setLineRental(final BigDecimal lineRental) {
        this.lineRental = lineRental;
    }

    /**
     * @return the lineRental
     */
    public final BigDecimal getLineRental() {
        return lineRental;
    }

    /**
     * @param promotionID
     *            the promotionID to set
     */
    public final void setPromotionID(final String promotionID) {
        this.promotionID = promotionID;
    }

    /**
     * @return the promotionID
     */
    public final String getPromotionID() {
        return promotionID;
    }

    /**
     * @param coreProducts
     *            the coreProducts to set
     */
    public final void setCoreProducts(final List<CoreProduct> coreProducts) {
        this.coreProducts = coreProducts;
    }

    /**
     * @return the coreProducts
     */
    public final List<CoreProduct> getCoreProducts() {
        return coreProducts;
    }

    /**
     * @param allowance
     *            the allowance to set
     */
    public final void setAllowance(final Allowance allowance) {
        this.allowance = allowance;
    }

    /**
     * @return the allowance
     */
    public final Allowance getAllowance() {
        return allowance;
    }

    /**
     * @param tariffPlanName
     *            the tariffPlanName to set
     */
    public final void setTariffPlanName(final String tariffPlanName) {
        this.tariffPlanName = tariffPlanName;
    }

    /**
     * @return the tariffPlanName
     */
    public final String getTariffPlanName() {
        return tariffPlanName;
    }

    /**
     * @param commitmentPeriod
     *            the commitmentPeriod to set
     */
    public final void setCommitmentPeriod(final String commitmentPeriod) {
        this.commitmentPeriod = commitmentPeriod;
    }

    /**
     * @return the commitmentPeriod
     */
    public final String getCommitmentPeriod() {
        return commitmentPeriod;
    }

    /**
     * @param displayEntertainmentIcons
     *            the displayEntertainmentIcons to set
     */
    public final void setDisplayEntertainmentIcons(final boolean displayEntertainmentIcons) {
        this.displayEntertainmentIcons = displayEntertainmentIcons;
    }

    /**
     * @return the displayEntertainmentIcons
     */
    public final boolean isDisplayEntertainmentIcons() {
        return displayEntertainmentIcons;
    }

    /**
     * @param priorityCode
     *            the priorityCode to set
     */
    public final void setPriorityCode(final String priorityCode) {
        this.priorityCode = priorityCode;
    }

    /**
     * @return the priorityCode
     */
    public final String getPriorityCode() {
        return priorityCode;
    }

    /**
     * @param reasonDescription
     *            the reasonDescription to set
     */
    public final void setReasonDescription(final List<String> reasonDescription) {
        this.reasonDescription = reasonDescription;
    }

    /**
     * @return the reasonDescription
     */
    public final List<String> getReasonDescription() {
        return reasonDescription;
    }

    /**
     * @param reasonCodeList
     *            the reasonCodeList to set
     */
    public final void setReasonCodeList(final List<String> reasonCodeList) {
        this.reasonCodeList = reasonCodeList;
    }

    /**
     * @return the reasonCodeList
     */
    public final List<String> getReasonCodeList() {
        return reasonCodeList;
    }
}
