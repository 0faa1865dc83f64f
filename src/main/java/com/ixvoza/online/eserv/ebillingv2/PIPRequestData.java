/*
 * Carries the inputs for one invoice payment authorization as Strings: account, billing profile
 * and invoice ids, an amount, a tokenised card number with expiry month and year, an action, a
 * system identifier and an auth code. Setters store values unchanged with no parsing or checks, so
 * format rules such as the amount's decimal form or the expiry year's digit count rest with
 * whoever fills and reads the object. toString puts every field into one line of text.
 */
package com.ixvoza.online.eserv.ebillingv2;

public class PIPRequestData {
	
	private String accountID;
	private String vodafoneTxnId;
	private String billingProfileID;
	/**
	 * Kept as text, so no rounding or number check happens here; a value such as "12.50" passes
	 * through exactly as given.
	 */
	private String authorizationAmount;
	private String invoiceID;
	private String tokenisedCardNumber;
	/**
	 * Month and year are separate Strings; nothing here checks that the month lies in 1 to 12 or
	 * pads it to two digits.
	 */
	private String cardExpiryMonth;
	private String cardExpiryYear;
	private String authorizationAction;
	private String identifierSys;
	private String authCode;
	
	public final void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public final String getAccountID() {
        return this.accountID;
    }
    
    public final void setVodafoneTxnId(String vodafoneTxnId) {
        this.vodafoneTxnId = vodafoneTxnId;
    }

    public final String getVodafoneTxnId() {
        return this.vodafoneTxnId;
    }
    
    public final void setBillingProfileID(String billingProfileID) {
        this.billingProfileID = billingProfileID;
    }

    public final String getBillingProfileID() {
        return this.billingProfileID;
    }
    
    public final void setAuthorizationAmount(String authorizationAmount) {
        this.authorizationAmount = authorizationAmount;
    }

    public final String getAuthorizationAmount() {
        return this.authorizationAmount;
    }
    
    public final void setInvoiceID(String invoiceID) {
        this.invoiceID = invoiceID;
    }

    public final String getInvoiceID() {
        return this.invoiceID;
    }
    
    public final void setTokenisedCardNumber(String tokenisedCardNumber) {
        this.tokenisedCardNumber = tokenisedCardNumber;
    }

    public final String getTokenisedCardNumber() {
        return this.tokenisedCardNumber;
    }
    
    public final void setCardExpiryMonth(String cardExpiryMonth) {
        this.cardExpiryMonth = cardExpiryMonth;
    }

    public final String getCardExpiryMonth() {
        return this.cardExpiryMonth;
    }
    
    public final void setCardExpiryYear(String cardExpiryYear) {
        this.cardExpiryYear = cardExpiryYear;
    }

    public final String getCardExpiryYear() {
        return this.cardExpiryYear;
    }
    
    public final void setAuthorizationAction(String authorizationAction) {
        this.authorizationAction = authorizationAction;
    }

    public final String getAuthorizationAction() {
        return this.authorizationAction;
    }
    
    public final void setIdentifierSys(String identifierSys) {
        this.identifierSys = identifierSys;
    }

    public final String getIdentifierSys() {
        return this.identifierSys;
    }
    
    public final void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public final String getAuthCode() {
        return this.authCode;
    }
    
    @Override
	public final String toString() {
    	// The whole text is built by string concatenation first and then appended once to the
    	// builder.
    	StringBuilder processInvoicePaymentSB=new StringBuilder();
    	
    	// The first three labels carry "::" and spaces, while the later labels sit directly
    	// against the value before them. For example, billingProfileID "BP1" and amount "10" give
    	// "billingProfileID::BP1authorizationAmount10". Null fields print as null.
    	processInvoicePaymentSB.append("account Id::" + accountID
	    		+" vodafoneTxnId:: " + vodafoneTxnId +
	    		" billingProfileID::" + billingProfileID +
	    		"authorizationAmount" +  authorizationAmount+
	    		"invoiceID" + invoiceID + 
	    		"tokenisedCardNumber" + tokenisedCardNumber + 	    	
	    		"cardExpiryMonth"   + cardExpiryMonth+
	    		"cardExpiryYear" +  cardExpiryYear+
	    		"authorizationAction" + authorizationAction + 
	    		"identifierSys" +  identifierSys+
	    		"authCode" + authCode
	    		) ; 
	    	
	    	return processInvoicePaymentSB.toString();    
    }
	
}
