package com.ixvoza.online.eserv.ebillingv2;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Serializable holder for the billed and unbilled charge data of one account. Maps and lists are
 * stored and returned by reference, so a caller that changes a collection it passed in or received
 * also changes this object.
 */
public class AccountDetails implements Serializable {
    /**
     * Changing this value stops instances serialized under the old value from being read back.
     */
    private static final long serialVersionUID = 1L;

    /** The CurrentInvoiceSubscriptionSummary */
    private Map<String, InvoiceSummarySubscriptions> currentInvoiceSubscriptionSummary;

    /** The InvoiceAccountCharges */
    private List<InvoiceAccountCharge> invoiceAccountCharges;

    /**
     * Same key and value types as currentInvoiceSubscriptionSummary, but holds the unbilled
     * counterpart.
     */
    private Map<String, InvoiceSummarySubscriptions> unbilledInvoiceSubSummary;
    
    private List<InvoiceAccountCharge> unbilledAccountCharges;
    
    /**
     * Not included in toString output.
     */
    private List<InvoiceType> invoiceTypeList;

    /**
     * <p>
     * Setter Method for CurrentInvoiceSubscriptionSummary
     * </p>
     * 
     * @param currentInvoiceSubscriptionSummary
     */
    public final void setCurrentInvoiceSubscriptionSummary(Map<String, InvoiceSummarySubscriptions> currentInvoiceSubscriptionSummary) {
        this.currentInvoiceSubscriptionSummary = currentInvoiceSubscriptionSummary;
    }

    /**
     * <p>
     * Getter Method for CurrentInvoiceSubscriptionSummary
     * </p>
     * 
     * @return Map<String,InvoiceSummarySubscriptions>
     */
    public final Map<String, InvoiceSummarySubscriptions> getCurrentInvoiceSubscriptionSummary() {
        return this.currentInvoiceSubscriptionSummary;
    }

    /**
     * <p>
     * Setter Method for InvoiceAccountCharges
     * </p>
     * 
     * @param invoiceAccountCharges
     */
    public final void setInvoiceAccountCharges(List<InvoiceAccountCharge> invoiceAccountCharges) {
        this.invoiceAccountCharges = invoiceAccountCharges;
    }

    /**
     * <p>
     * Getter Method for InvoiceAccountCharges
     * </p>
     * 
     * @return List<InvoiceAccountCharge>
     */
    public final List<InvoiceAccountCharge> getInvoiceAccountCharges() {
        return this.invoiceAccountCharges;
    }
    
    /**
     * <p>
     * Setter Method for InvoiceTypeList
     * </p>
     * 
     * @param invoiceTypeList
     */
    public final void setInvoiceTypeList(List<InvoiceType> invoiceTypeList) {
        this.invoiceTypeList = invoiceTypeList;
    }

    /**
     * <p>
     * Getter Method for InvoiceTypeList
     * </p>
     * 
     * @return List<InvoiceType>
     */
    public final List<InvoiceType> getInvoiceTypeList() {
        return this.invoiceTypeList;
    }

    /**
     * <p>
     * Overriding java.lang.Object#toString
     * </p>
     * 
     * @return java.lang.String
     */
    @Override
    public final String toString() {
        // Each map and list prints through its own toString, and a null field prints as "null".
        // invoiceTypeList is left out of this text.
        final StringBuffer returnString = new StringBuffer("AccountCharges Details : ").append("\n").append("CurrentInvoiceSubscriptionSummary : ").append(this.currentInvoiceSubscriptionSummary)
                .append("\n").append("InvoiceAccountCharges : ").append(this.invoiceAccountCharges)
                .append("\n").append("unbilledInvoiceSubSummary:").append(getUnbilledInvoiceSubSummary())
                .append("\n").append("unbilledAccountCharges:").append(getUnbilledAccountCharges())
                ;
        return returnString.toString();
    }

	/**
	 * <p>Setter Method for UnbilledInvoiceSubSummary</p>
	 * @param	unbilledInvoiceSubSummary
	 */
	public final void setUnbilledInvoiceSubSummary(Map<String, InvoiceSummarySubscriptions> unbilledInvoiceSubSummary) {
	    this.unbilledInvoiceSubSummary = unbilledInvoiceSubSummary;
	}
	
	/**
	 * <p>Getter Method for UnbilledInvoiceSubSummary</p>
	 * 
	 * @return	Map<String, InvoiceSummarySubscriptions>
	 */
	public final Map<String, InvoiceSummarySubscriptions> getUnbilledInvoiceSubSummary() {
	    return this.unbilledInvoiceSubSummary;
	}

	/**
	 * <p>Setter Method for UnbilledAccountCharges</p>
	 * @param	unbilledAccountCharges
	 */
	public final void setUnbilledAccountCharges(List<InvoiceAccountCharge> unbilledAccountCharges) {
	    this.unbilledAccountCharges = unbilledAccountCharges;
	}
	
	/**
	 * <p>Getter Method for UnbilledAccountCharges</p>
	 * 
	 * @return	List<InvoiceAccountCharge>
	 */
	public final List<InvoiceAccountCharge> getUnbilledAccountCharges() {
	    return this.unbilledAccountCharges;
	}
	

}
