/*
 * Records one received payment: its creation date, authorized amount and payment method code. The
 * date is copied on the way in and on the way out, so callers can't change the stored value
 * through a Date they hold.
 */
package com.ixvoza.online.eserv.ebillingv2;

import java.io.Serializable;
import java.util.Date;

public class ReceivedPayments implements Serializable {

    private static final long serialVersionUID = 1L;
    private Date creationDate;
    /**
     * Boxed Double, so the amount is null until set.
     */
    private Double authorizationAmount;
    private String paymentMethodCode;

    public final void setCreationDate(Date creationDate) {
    	// A null argument is ignored rather than stored, so once a date is set this setter can't
    	// clear it back to null.
    	if(null != creationDate) {
    		this.creationDate = (Date)creationDate.clone();
    	}
    }
    public final Date getCreationDate() {
    	if(null == this.creationDate) {
    		return null;
    	}
    	else {
    		// Returns a fresh copy on each call; calling setTime on it leaves the stored date
    		// untouched.
    		return(Date)this.creationDate.clone();
    	}
        
    }
    public final void setAuthorizationAmount(Double authorizationAmount) {
        this.authorizationAmount = authorizationAmount;
    }
    public final Double getAuthorizationAmount() {
        return this.authorizationAmount;
    }
    public final void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }
    public final String getPaymentMethodCode() {
        return this.paymentMethodCode;
    }
    
    @Override
	public final String toString() {
	    	StringBuilder receivePaymentSB=new StringBuilder();
	    	
	    	// The date prints through Date.toString, and an unset date or amount prints as null.
	    	receivePaymentSB.append("creationDate Id::" + creationDate
	    		+" authorizationAmount:: " + authorizationAmount +
	    		" paymentMethodCode::" + paymentMethodCode 
	    		) ; 
	    	
	    	return receivePaymentSB.toString();    
    }
}
