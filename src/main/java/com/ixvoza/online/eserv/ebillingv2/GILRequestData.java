package com.ixvoza.online.eserv.ebillingv2;

public class GILRequestData {
    private static final long serialVersionUID = 1L;

    private String accountID;

    /**
     * Primitive, so an unset maxItems reads as 0. No lower or upper bound is enforced here.
     */
    private int maxItems;

    private String responseCode;
    
    /**
     * Named billingProfID here, while GEISRequestData and GRPLRequestData use billingProfileID.
     * Any mapping by property name must use this spelling.
     */
    private String billingProfID;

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
     * Setter Method for MaxItems
     * </p>
     * 
     * @param maxItems
     */
    public final void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    /**
     * <p>
     * Getter Method for MaxItems
     * </p>
     * 
     * @return int
     */
    public final int getMaxItems() {
        return this.maxItems;
    }

    /**
     * <p>
     * Setter Method for ResponseCode
     * </p>
     * 
     * @param responseCode
     */
    public final void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * <p>
     * Getter Method for ResponseCode
     * </p>
     * 
     * @return String
     */
    public final String getResponseCode() {
        return this.responseCode;
    }

	/**
	 * <p>Setter Method for BillingProfID</p>
	 * @param	billingProfID
	 */
	public final void setBillingProfID(String billingProfID) {
	    this.billingProfID = billingProfID;
	}
	
	/**
	 * <p>Getter Method for BillingProfID</p>
	 * 
	 * @return	String
	 */
	public final String getBillingProfID() {
	    return this.billingProfID;
	}

}
