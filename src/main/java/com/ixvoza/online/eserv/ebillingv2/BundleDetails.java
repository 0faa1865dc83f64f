package com.ixvoza.online.eserv.ebillingv2;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Bundle charges and names, held both as single values and as lists. The Date fields are stored
 * and returned as the caller's own objects, so mutating a Date after setting it changes this
 * bundle too.
 */
public class BundleDetails implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * Only this pair is printed by toString. The list forms, bundlechargeMap and the dates are not
     * printed.
     */
    private BigDecimal subscriptionCharges;
    private String subBundleName;

    /**
     * List containing subscription charges.
     */
    private List<BigDecimal> subscriptionChargesList;
    
    /**
     * int contains the last sub bundle index updated.
     */
    private int subcriptionflagset;
    
    /**
     * List containing sub bundle Name.
     */
    private List<String> subBundleNameList;
    
    
    // BundleID as Key and List of Bundle Related Charges as value.
    private Map<String, List<BigDecimal>> bundlechargeMap;
    
    /**
     * Not copied on set or get, unlike the dates in InvoiceDetails and GRPLRequestData.
     */
    private Date bundleStartDate;
    
    private Date bundleEndDate; 
    
    /**
     * The display strings are set separately from bundleStartDate and bundleEndDate, and nothing
     * here keeps the two forms in step.
     */
    private String dispBundleStartDate;
    
    private String dispBundleEndDate;

    /**
     * <p>Setter Method for SubBundleName</p>
     * @param	subBundleName
     */
    public final void setSubBundleName(String subBundleName) {
        this.subBundleName = subBundleName;
    }
    
    /**
     * <p>Getter Method for SubBundleName</p>
     * 
     * @return	String
     */
    public final String getSubBundleName() {
        return this.subBundleName;
    }

    /**
     * <p>Setter Method for SubscriptionCharges</p>
     * @param	subscriptionCharges
     */
    public final void setSubscriptionCharges(BigDecimal subscriptionCharges) {
        this.subscriptionCharges = subscriptionCharges;
    }
    
    /**
     * <p>Getter Method for SubscriptionCharges</p>
     * 
     * @return	BigDecimal
     */
    public final BigDecimal getSubscriptionCharges() {
        return this.subscriptionCharges;
    }

    /**
     * <p>Overriding java.lang.Object#toString</p>
     * 
     * @return	java.lang.String
     */
    @Override
    public final String toString() {
        // No separator follows the "Sub Bundle Name" label, so a name of "Gold" prints as "Sub
        // Bundle NameGold". A null charge prints as "null".
        final StringBuffer returnString = new StringBuffer("Bundle Details : ").append("\n").append("Sub Bundle Name").append(this.subBundleName)
                .append("\n").append("Subscription Charges : ").append(this.subscriptionCharges);
        return  returnString.toString();
    }
    
    public void setBundleStartDate(Date bundleStartDate) {
        this.bundleStartDate = bundleStartDate;
    }
    
    public Date getBundleStartDate() {
        return bundleStartDate;
    }
    
    public void setBundleEndDate(Date bundleEndDate) {
        this.bundleEndDate = bundleEndDate;
    }
    
    public Date getBundleEndDate() {
        return bundleEndDate;
    }
    
    public void setDispBundleStartDate(String dispBundleStartDate) {
        this.dispBundleStartDate = dispBundleStartDate;
    }
    
    public String getDispBundleStartDate() {
        return dispBundleStartDate;
    }
    
    public void setDispBundleEndDate(String dispBundleEndDate) {
        this.dispBundleEndDate = dispBundleEndDate;
    }
    
    public String getDispBundleEndDate() {
        return dispBundleEndDate;
    }
    
    /**
     * <p>Setter Method for SubscriptionChargesList</p>
     * @param	subscriptionChargesList
     */
    public void setSubscriptionChargesList(List<BigDecimal> subscriptionChargesList) {
        this.subscriptionChargesList = subscriptionChargesList;
    }
    
    /**
     * <p>Getter Method for SubscriptionChargesList</p>
     * 
     * @return	List<BigDecimal>
     */
    public List<BigDecimal> getSubscriptionChargesList() {
        return this.subscriptionChargesList;
    }
    /**
     * <p>Setter Method for subcriptionflagset</p>
     * @param	subcriptionflagset
     */
    public void setSubcriptionflagset(int subcriptionflagset) {
        // Stored as given with no range check. An unset value reads as 0.
        this.subcriptionflagset = subcriptionflagset;
    }
    
    /**
     * <p>Getter Method for subcriptionflagset</p>
     *
     * @return	int
     */
    public int getSubcriptionflagset() {
        return this.subcriptionflagset;
    }
    /**
     * <p>Setter Method for SubBundleNameList</p>
     * @param	subBundleNameList
     */
    public void setSubBundleNameList(List<String> subBundleNameList) {
        this.subBundleNameList = subBundleNameList;
    }
    
    /**
     * <p>Getter Method for SubBundleNameList</p>
     * 
     * @return	List<String>
     */
    public List<String> getSubBundleNameList() {
        return this.subBundleNameList;
    }

	/**
	 * <p>Setter Method for bundlechargeMap</p>
	 * @param	bundlechargeMap
	 */
	public final void setBundlechargeMap(Map<String, List<BigDecimal>> bundlechargeMap) {
	    // The map and the lists inside it are held by reference, so any holder of them can change
	    // the stored charges.
	    this.bundlechargeMap = bundlechargeMap;
	}
	
	/**
	 * <p>Getter Method for bundlechargeMap</p>
	 * 
	 * @return	Map<String, List<BigDecimal>>
	 */
	public final Map<String, List<BigDecimal>> getBundlechargeMap() {
	    return this.bundlechargeMap;
	}
}
