package com.ixvoza.online.eserv.commonui.beans.productschema;

import java.io.Serializable;
import java.util.Date;

/**
 * Class SubscribedProduct encapsulates information for a subscribed product 
 */
public class SubscribedProduct implements Serializable {

    
    private static final long serialVersionUID = 1L;
    private String installedProductId = null;
    private String alternateAssetID = null;
    /**
     * Held as a private copy because both the setter and the getter clone it, so a caller's Date
     * reference cannot change the stored date.
     */
    private Date expiryDate = null;
    // 'Subscribed Now' indicator
    private boolean subscribedFromNextMonth = true;
    /**
     * @return the installedProductId
     */
    public final String getInstalledProductId() {
        return installedProductId;
    }
    /**
     * @param installedProductId1 the installedProductId to set
     */
    public final void setInstalledProductId(final String installedProductId1) {
        this.installedProductId = installedProductId1;
    }
    
    /**
     * @return the alternateAssetID
     */
    public final String getAlternateAssetID() {
        return alternateAssetID;
    }
    /**
     * @param alternateAssetID1 the alternateAssetID to set
     */
    public final void setAlternateAssetID(final String alternateAssetID1) {
        this.alternateAssetID = alternateAssetID1;
    }
    
    public final void setExpiryDate(final Date expiryDate1) {
        // A null argument is ignored and any earlier date stays in place, so a date once set
        // cannot be cleared here.
        if (null != expiryDate1) {
            this.expiryDate = (Date) expiryDate1.clone();
        }
    }  
    
    public final Date getExpiryDate() {
        
        // Returns null when no date was set, otherwise a new copy on every call.
        Date expDate = null;
        if (null != expiryDate) { // NOPMD
            expDate = (Date) expiryDate.clone();
        }
        return expDate;
    }
    
    /**
     * this method is used to set the boolean flag "subscribedFromNextMonth" which is indicate
     * that subscription is "Subscribe now" or subscribed from next bill period.
     * @param subscribedFromNextMonth - boolean value of subscribedFromNextMonth
     */
    public final void setSubscribedFromNextMonth(boolean subscribedFromNextMonth) {
		this.subscribedFromNextMonth = subscribedFromNextMonth;
	}
    
    
    /**
     * This method is used to get the boolean value of subscribedFromNextMonth 
     * @return  boolean variable subscribedFromNextMonth
     */
    public final boolean isSubscribedFromNextMonth() {
		// Defaults to true. An instance created by CompatibleProduct.setSubscribed(true) reports
		// true until this is changed.
		return subscribedFromNextMonth;
	}
}
