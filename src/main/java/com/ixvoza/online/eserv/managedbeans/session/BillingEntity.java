package com.ixvoza.online.eserv.managedbeans.session;

import java.io.Serializable;

/**
 * This POJO is expected to be used for containing BillingEntity information.
 */
public class BillingEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    // Account/Bill Profile id
    private String billingProfileId;

    // Billing profile/Account type
    private int accountType = ACCOUNT_UNKNOWN;
    /**
     * The account type is a plain int. Nothing limits accountType to these four values, so check
     * them when you read it.
     */
    public static final int ACCOUNT_PREPAY = 0; // 0 - Prepay
    public static final int ACCOUNT_POSTPAY = 1; // 1 - Postpay
    public static final int ACCOUNT_UNKNOWN = 2; // 2 - Unknown
    public static final int ACCOUNT_CONTRACT = 3;

    private boolean primary;

    /**
     * This is the only constructor, so the ACCOUNT_UNKNOWN default on the field is always replaced
     * by acctType.
     */
    public BillingEntity(String billingProfleId, int acctType, boolean primry) {
	this.billingProfileId = billingProfleId;
	this.accountType = acctType;
	this.primary = primry;
    }

    /**
     * @return the accountType
     */
    public final int getAccountType() {
	return accountType;
    }

    /**
     * @return the billingProfileId
     */
    public final String getBillingProfileId() {
	return billingProfileId;
    }

    /**
     * @return the primary flag
     */
    public final boolean isPrimary() {
	return primary;
    }

    /**
     * @param billingProfileId
     *            the billingProfileId to set
     */
    public final void setBillingProfileId(String billingProfileId) {
	this.billingProfileId = billingProfileId;
    }

    /**
     * @param primary
     *            the primary flag to set
     */
    public final void setPrimary(boolean primary) {
	this.primary = primary;
    }

    /**
     * @param accountType
     *            the accountType to set
     */
    public final void setAccountType(int accountType) {
	this.accountType = accountType;
    }

}
