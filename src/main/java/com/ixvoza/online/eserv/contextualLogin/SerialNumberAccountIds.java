package com.ixvoza.online.eserv.contextualLogin;

/**
 * Holds three account identifiers as plain strings. Each field starts as null and no setter checks
 * its argument, so callers must expect null or empty ids for any account that was never set.
 */
public class SerialNumberAccountIds {
	private String	owningAccountId;
	private String	billingAccountId;
	private String	userAccountId;

    /**
     * <p>
     * Setter Method for OwningAccountId
     * </p>
     *
     * @param		String owningAccountId
     */
	public final void setOwningAccountId(String owningAccountId) {
		// Stored exactly as given, with no trimming or format check.
		this.owningAccountId = owningAccountId;
	}
	
    /**
     * <p>
     * Getter Method for OwningAccountId
     * </p>
     * 
     *
     */
	public final String getOwningAccountId() {
		return this.owningAccountId;
	}

    /**
     * <p>
     * Setter Method for BillingAccountId
     * </p>
     *
     * @param		String billingAccountId
     */
	public final void setBillingAccountId(String billingAccountId) {
		this.billingAccountId = billingAccountId;
	}
	
    /**
     * <p>
     * Getter Method for BillingAccountId
     * </p>
     * 
     *
     */
	public final String getBillingAccountId() {
		return this.billingAccountId;
	}

    /**
     * <p>
     * Setter Method for UserAccountId
     * </p>
     *
     * @param		String userAccountId
     */
	public final void setUserAccountId(String userAccountId) {
		this.userAccountId = userAccountId;
	}
	
    /**
     * <p>
     * Getter Method for UserAccountId
     * </p>
     * 
     *
     */
	public final String getUserAccountId() {
		return this.userAccountId;
	}
	

}
