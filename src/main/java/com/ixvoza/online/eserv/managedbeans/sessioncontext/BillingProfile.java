package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  The Class BillingProfile.
 */
public class BillingProfile implements PortableObjectFormate {
    /** The billing profile id. */
    private String billingProfileID;
    /** The status. */
    private String status ;
    /** The owning account id. */
    private String  owningAccountID ;
    /** The is primary. */
    private  boolean isPrimary ;
    /** The payment type. */
    private String    paymentType;
    /** The payment method code. */
    private String  paymentMethodCode ;
    /** The name. */
    private String  name ;
    /** The billing address. */
    private Address    billingAddress;
    /** The billing card details. */
    private CardDetails  billingCardDetails;
    /** The billing bank account details. */
    private BankAccountDetails  billingBankAccoutDetails;
    /** The bill notification pref. */
    private String[]  billNotificationPref = null;
    /** The bill notification number. */
    private String  billNotificationNumber;
    /** The bill notification email. */
    private String  billNotificationEmail;
    /** The bill amount. */
    private String billAmount;
    /** The bill date. */
    private String billDate;
    /** The reference list. */
    private List<String>    referenceList;
    /**
     * Instantiates a new billing profile.
     */
    public BillingProfile(){}
    /**
     * Instantiates a new billing profile.
     *
     * @param billingProfileID the billing profile id
     * @param status the status
     * @param owningAccountID the owning account id
     * @param isPrimary the is primary
     * @param paymentType the payment type
     * @param paymentMethodCode the payment method code
     * @param name the name
     */
    public BillingProfile(String billingProfileID, String status, String owningAccountID, boolean isPrimary, String paymentType, String paymentMethodCode, String name) {
        // Only these seven fields are set here. Address, card and bank details, notification
        // fields, amount, date and the reference list stay null until their setters are called.
        this.billingProfileID = billingProfileID;
        this.status = status;
        this.owningAccountID = owningAccountID;
        this.isPrimary = isPrimary;
        this.paymentType = paymentType;
        this.paymentMethodCode = paymentMethodCode;
        this.name = name;
    }
    /**
     * Sets the billing profile id.
     *
     * @param billingProfileID the new billing profile id
     */
    public final void setBillingProfileID(String billingProfileID) {
        this.billingProfileID = billingProfileID;
    }
    /**
     * Gets the billing profile id.
     *
     * @return the billing profile id
     */
    public final String getBillingProfileID() {
        return billingProfileID;
    }
    /**
     * Sets the checks if is primary.
     *
     * @param isPrimary the new checks if is primary
     */
    public final void setIsPrimary(boolean isPrimary) {
        this.isPrimary = isPrimary;
    }
    /**
     * Checks if is checks if is primary.
     *
     * @return true, if is checks if is primary
     */
    public final boolean isIsPrimary() {
        return isPrimary;
    }
    /**
     * Sets the payment type.
     *
     * @param paymentType the new payment type
     */
    public final void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
    /**
     * Gets the payment type.
     *
     * @return the payment type
     */
    public final String getPaymentType() {
        return paymentType;
    }
    /**
     * Sets the owning account id.
     *
     * @param owningAccountID the new owning account id
     */
    public final void setOwningAccountID(String owningAccountID) {
        this.owningAccountID = owningAccountID;
    }
    /**
     * Gets the owning account id.
     *
     * @return the owning account id
     */
    public final String getOwningAccountID() {
        return owningAccountID;
    }
    /**
     * Sets the status.
     *
     * @param status the new status
     */
    public final void setStatus(String status) {
        this.status = status;
    }
    /**
     * Gets the status.
     *
     * @return the status
     */
    public final String getStatus() {
        return status;
    }
    /**
     * Sets the payment method code.
     *
     * @param paymentMethodCode the new payment method code
     */
    public final void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }
    /**
     * Gets the payment method code.
     *
     * @return the payment method code
     */
    public final String getPaymentMethodCode() {
        return paymentMethodCode;
    }
    /**
     * Sets the name.
     *
     * @param name the new name
     */
    public final void setName(String name) {
        this.name = name;
    }
    /**
     * Gets the name.
     *
     * @return the name
     */
    public final String getName() {
        return name;
    }
    /**
     * Sets the billing address.
     *
     * @param billingAddress the new billing address
     */
    public final void setBillingAddress(Address billingAddress) {
        this.billingAddress = billingAddress;
    }
    /**
     * Gets the billing address.
     *
     * @return the billing address
     */
    public final Address getBillingAddress() {
        return billingAddress;
    }
    /**
     * Sets the billing card details.
     *
     * @param billingCardDetails the new billing card details
     */
    public final void setBillingCardDetails(CardDetails billingCardDetails) {
        this.billingCardDetails = billingCardDetails;
    }
    /**
     * Gets the billing card details.
     *
     * @return the billing card details
     */
    public final CardDetails getBillingCardDetails() {
        return billingCardDetails;
    }
    /**
     * Sets the billing bank account details.
     *
     * @param billingBankAccoutDetails the new billing bank account details
     */
    public final void setBillingBankAccoutDetails(BankAccountDetails billingBankAccoutDetails) {
        this.billingBankAccoutDetails = billingBankAccoutDetails;
    }
    /**
     * Gets the billing bank account details.
     *
     * @return the billing bank account details
     */
    public final BankAccountDetails getBillingBankAccoutDetails() {
        return billingBankAccoutDetails;
    }
    /**
     * Sets the bill notification pref.
     *
     * @param billNotificationPref the new bill notification pref
     */
    public final void setBillNotificationPref(String[] billNotificationPref) {
        // A null argument is ignored and the previous preferences are kept. A non-null array is
        // copied, so later changes to the caller's array do not reach this profile.
        if(null != billNotificationPref) this.billNotificationPref = billNotificationPref.clone();
    }
    /**
     * Gets the bill notification pref.
     *
     * @return the bill notification pref
     */
    public final String[] getBillNotificationPref() {
        // Returns a copy, so callers cannot change the stored preferences through the result.
        return billNotificationPref == null ? null : billNotificationPref.clone();
    }
    /**
     * Sets the bill notification number.
     *
     * @param billNotificationNumber the new bill notification number
     */
    public final void setBillNotificationNumber(String billNotificationNumber) {
        this.billNotificationNumber = billNotificationNumber;
    }
    /**
     * Gets the bill notification number.
     *
     * @return the bill notification number
     */
    public final String getBillNotificationNumber() {
        return billNotificationNumber;
    }
    /**
     * Sets the bill notification email.
     *
     * @param billNotificationEmail the new bill notification email
     */
    public final void setBillNotificationEmail(String billNotificationEmail) {
        this.billNotificationEmail = billNotificationEmail;
    }
    /**
     * Gets the bill notification email.
     *
     * @return the bill notification email
     */
    public final String getBillNotificationEmail() {
        return billNotificationEmail;
    }
    /**
     * Sets the bill amount.
     *
     * @param billAmount the new bill amount
     */
    public final void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }
    /**
     * Gets the bill amount.
     *
     * @return the bill amount
     */
    public final String getBillAmount() {
        return billAmount;
    }
    /**
     * Sets the bill date.
     *
     * @param billDate the new bill date
     */
    public final void setBillDate(String billDate) {
        this.billDate = billDate;
    }
    /**
     * Gets the bill date.
     *
     * @return the bill date
     */
    public final String getBillDate() {
        return billDate;
    }
    /**
     * Sets the reference list.
     *
     * @param referenceList the new reference list
     */
    public final void setReferenceList(List<String> referenceList) {
        // A null list is ignored and the previous list is kept. A non-null list is stored by
        // reference, not copied, so the caller and this profile share it.
        if(null != referenceList) {
                this.referenceList = referenceList;
        }
    }
    /**
     * Gets the reference list.
     *
     * @return the reference list
     */
    public final List<String> getReferenceList() {
        // Returns the stored list itself, so changes made through it alter this profile.
        return referenceList;
    }
    /**
     * Read external.
     *
     * @param pofReader the pof reader
     */
    public final void readExternal(PofReader pofReader)
    {
        // Indexes 0 to 13 must match writeExternal one for one and stay in ascending order.
        // Renumbering or inserting an index breaks reading of entries already in the cache. An
        // IOException stops reading at that point. Earlier fields hold the new values, later ones
        // keep the old ones, and the error is logged and rethrown unchecked.
        try {
            billingProfileID = pofReader.readString(0);
            status = pofReader.readString(1);
            owningAccountID = pofReader.readString(2);
            isPrimary = pofReader.readBoolean(3);
            paymentType = pofReader.readString(4);
            paymentMethodCode = pofReader.readString(5);
            name = pofReader.readString(6);
            // The nested objects at 7 to 9 are rebuilt by the reader. Each cast throws
            // ClassCastException if a different type is stored at that index.
            billingAddress = (Address) pofReader.readObject(7);
            billingCardDetails = (CardDetails) pofReader.readObject(8);
            billingBankAccoutDetails = (BankAccountDetails)pofReader.readObject(9);
            // The string array written at index 10 comes back as Object[]. Arrays.copyOf turns it
            // into a String[] of the same length, and an element that is not a String throws
            // ArrayStoreException. A null entry leaves the current preferences unchanged.
            Object[]  obj = (Object[])pofReader.readObject(10);
            if(null != obj) {
                this.billNotificationPref = Arrays.copyOf(obj, obj.length, String[].class);
            }
            billNotificationNumber = pofReader.readString(11);
            billNotificationEmail = pofReader.readString(12);
            // The entries at index 13 are added to a new ArrayList, whatever list type was
            // written.
            referenceList = (List<String>)pofReader.readCollection(13, new ArrayList<String>());
            // Logs the whole reference list at INFO level, with the thread ID, on every read.
            VodafoneLogger.log("INFO", " [Thread ID: "+Thread.currentThread().getId()+"] ReferenceList ::"+referenceList);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache.Check log for more details  ::"+e.getMessage());
            throw new IllegalStateException(e);
        }
    }
    /**
     * Write external.
     *
     * @param pofWriter the pof writer
     */
    public final void writeExternal(PofWriter pofWriter)
    {
        // Writes in ascending index order, as POF requires, and the indexes and types must mirror
        // readExternal. billAmount and billDate have no index, so a copy read from the cache has
        // them null. Errors are logged and rethrown unchecked.
        try {
                pofWriter.writeString(0, billingProfileID);
                pofWriter.writeString(1, status);
                pofWriter.writeString(2, owningAccountID);
                pofWriter.writeBoolean(3, isPrimary);
                pofWriter.writeString(4, paymentType);
                pofWriter.writeString(5, paymentMethodCode);
                pofWriter.writeString(6, name);
                pofWriter.writeObject(7, billingAddress);
                pofWriter.writeObject(8, billingCardDetails);
                pofWriter.writeObject(9, billingBankAccoutDetails);
                // The String[] is written as an object, and readExternal converts it back from
                // Object[].
                pofWriter.writeObject(10, billNotificationPref);
                pofWriter.writeString(11, billNotificationNumber);
                pofWriter.writeString(12, billNotificationEmail);
                VodafoneLogger.log("INFO", "[Thread ID: "+Thread.currentThread().getId()+"] ReferenceList :: "+referenceList);
                pofWriter.writeCollection(13, referenceList);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"+e.getMessage());
            throw new IllegalStateException(e);
        }
    }
 }
