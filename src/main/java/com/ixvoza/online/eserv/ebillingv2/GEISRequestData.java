package com.ixvoza.online.eserv.ebillingv2;

/**
 * Request values: account id, billing profile id and a response code. It has no toString, so
 * logging it prints only the class name and hash.
 */
public class GEISRequestData {
    /** The AccountID */
    private String accountID;

    /** The BillingProfileID */
    private String billingProfileID;

    /** The ResponseCode */
    private String responseCode;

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
     * Setter Method for ResponseCode
     * </p>
     * 
     * @param responseCode
     */
    public final void setResponseCode(String responseCode) {
        // Stored as given, and not checked against any set of codes.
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
}
