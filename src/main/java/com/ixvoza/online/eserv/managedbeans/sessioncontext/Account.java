package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This will hold all the information about the Account. This bean is a
 * representation of Account Domain
 * 
 * 
 */
public class Account implements PortableObjectFormate {

    /*
     * Information About the Account
     */
    /**
     * Holds the accountID value.
     * 
     */
    private String accountID;
    
    /**
     * Holds the accountCategory value.
     * 
     */
    private String accountCategory;
    
    /**
     * Holds parentAccountID.
     * 
     */
    private String parentAccountID;
    
    /**
     * Status of the Account.
     * 
     */
    private String status;
    
    /**
     * Billing Profile collection. It will hold all the billing Profile
     * information of the Account.
     * 
     */
    private Collection<BillingProfile> billingProfile;

    /**
     * Hold the List of Subscription Associations for the account (locally).
     * 
     */
    private List<SubscriptionAssociation> sAssociation;

    /**
     * This will hold the Contact Information of this Account.
     * 
     */
    private List<ContactAssociation> cAssociation;
    
    /**
     * This will hold the name of the Account.
     * 
     */
    private String accountName;

    /**
     * An indication of what type of account this is.
     * 
     */
    private String typeCode;

    /**
     * A code used to further characterise this Account.
     * 
     */
    private String classificationCode;
    
    /**
     * account sub category.
     * 
     */
   

    private String accountSubCategory;
    
    /**
     * Indicates whether this is a parent account.
     * 
     */
    private boolean parent;

    /**
     * Child accounts of this Account.
     * 
     */
    private List<Account> childAccounts = new ArrayList<Account>();

    /**
     * Addresses associated with this Account.
     * 
     */
    private List<Address> addressList = new ArrayList<Address>();

    /**
     * This list will hold all the installed products for the associated Account.
     * Not kept on Java serialization.
     * 
     */
    private transient List<InstalledProduct> installedProductList = null;

    /**
     * This list will hold all the promotions for the associated Account.
     * 
     */
    private List<Promotion> promotionList = null;

    /**
     * This is the Bean Constructor.
     * 
     */
    public Account() {

    }

    /**
     * Constructor method for the Account class
     * 
     * @param accountID1
     * @param parentAccountID1
     * @param status1
     * @param billingProfile1
     * @param sAssociation1
     * @param accountName1
     * @param accntCategory
     * @param accountSubCategory1
     * @param typeCode1
     * @param classificationCode1
     * @param parent1
     * @param listAddress
     * @param promotionList1
     * @param installedProducts1
     */
    public Account(final String accountID1, final String parentAccountID1, final String status1,
            final Collection<BillingProfile> billingProfile1, final List<SubscriptionAssociation> sAssociation1,
            final String accountName1, final String accntCategory, final String accountSubCategory1,
            final String typeCode1, final String classificationCode1, final boolean parent1,
            final List<Address> listAddress, final List<Promotion> promotionList1,
            final List<InstalledProduct> installedProducts1) {
        // Fields are stored as passed, with no copy or null check, so the caller's collections are
        // shared with this bean. cAssociation is not a parameter and stays null. childAccounts is
        // not a parameter either and keeps its empty list from the field initialiser.
        this.accountID = accountID1;
        this.parentAccountID = parentAccountID1;
        this.status = status1;
        this.billingProfile = billingProfile1;
        this.sAssociation = sAssociation1;
        this.accountName = accountName1;
        this.accountSubCategory = accountSubCategory1;
        this.typeCode = typeCode1;
        this.accountCategory = accntCategory;
        this.classificationCode = classificationCode1;
        this.parent = parent1;
        // This replaces the empty list from the field initialiser, so a null argument leaves
        // addressList null rather than empty.
        this.addressList = listAddress;
        this.promotionList = promotionList1;
        // installedProductList is transient, so Java serialization drops it, but writeExternal
        // still sends it through POF at index 14.
        this.installedProductList = installedProducts1;

    }

    /**
     * This method is used to set the accountID.
     * 
     * @param accountID
     *            The accountID to set.
     * 
     */
    public final void setAccountID(final String accountID) {
        this.accountID = accountID;
    }

    /**
     * This method returns the accountID.
     * 
     * @return accountID
     * 
     */
    public final String getAccountID() {
        return accountID;
    }

    /**
     * This method is used to set the billingProfile.
     * 
     * @param billingProfile
     *            The billingProfile to set.
     * 
     */
    public final void setBillingProfile(final Collection<BillingProfile> billingProfile) {
        this.billingProfile = billingProfile;
    }

    /**
     * This method returns the billingProfile.
     * 
     * @return billingProfile
     * 
     */
    public final Collection<BillingProfile> getBillingProfile() {
        return billingProfile;
    }

    /**
     * This method is used to set the sAssociation.
     * 
     * @param sAssociation
     *            The sAssociation to set.
     * 
     */
    public final void setSAssociation(final List<SubscriptionAssociation> sAssociation) {
        this.sAssociation = sAssociation;
    }

    /**
     * This method returns the sAssociation.
     * 
     * @return sAssociation
     * 
     */
    public final List<SubscriptionAssociation> getSAssociation() {
        // Every read of the subscription associations writes a debug log entry, so calling this in
        // a loop fills the log.
        VodafoneLogger.log("DEBUG", "CHECKING...getSAssociation()");
        return sAssociation;
    }

    /**
     * This method is used to set the parentAccountID.
     * 
     * @param parentAccountID
     *            The parentAccountID to set.
     * 
     */
    public final void setParentAccountID(final String parentAccountID) {
        this.parentAccountID = parentAccountID;
    }

    /**
     * This method returns the parentAccountID.
     * 
     * @return parentAccountID
     * 
     */
    public final String getParentAccountID() {
        return parentAccountID;
    }

    /**
     * This method is used to set the status.
     * 
     * @param status
     *            The status to set.
     * 
     */
    public final void setStatus(final String status) {
        this.status = status;
    }

    /**
     * This method returns the status.
     * 
     * @return status
     * 
     */
    public final String getStatus() {
        return status;
    }

    public final void setAccountName(final String accountName) {
        this.accountName = accountName;
    }

    public final String getAccountName() {
        return accountName;
    }

    /**
     * This method is used to set the accountCategory.
     * 
     * @param accountCategory
     *            The accountCategory to set.
     * 
     */
    public final void setAccountCategory(final String accountCategory) {
        this.accountCategory = accountCategory;
    }

    /**
     * This method returns the accountCategory.
     * 
     * @return accountCategory
     * 
     */
    public final String getAccountCategory() {
        return accountCategory;
    }

    /**
     * This method is used to set the childAccounts.
     * 
     * @param childAccounts
     *            The childAccounts to set.
     * 
     */
    public final void setChildAccounts(final List<Account> childAccounts) {
        // The parent flag is set separately, and nothing here keeps it in step with whether
        // childAccounts is empty.
        this.childAccounts = childAccounts;
    }

    /**
     * This method returns the childAccounts.
     * 
     * @return childAccounts
     * 
     */
    public final List<Account> getChildAccounts() {
        return childAccounts;
    }

    /**
     * This method is used to set the cAssociation.
     * 
     * @param cAssociation
     *            The cAssociation to set.
     * 
     */
    public final void setCAssociation(final List<ContactAssociation> cAssociation) {
        this.cAssociation = cAssociation;
    }

    /**
     * This method returns the cAssociation.
     * 
     * @return cAssociation
     * 
     */
    public final List<ContactAssociation> getCAssociation() {
        return cAssociation;
    }

    /**
     * This method sets the parentIndicator.
     * 
     * @param parent
     * 
     */
    public final void setParent(final boolean parent) {
        // This flag is independent of childAccounts and parentAccountID; callers have to keep the
        // three consistent themselves.
        this.parent = parent;
    }

    /**
     * This method returns if this is parent account or child account.
     * 
     * @return boolean
     */
    public final boolean isParent() {
        return parent;
    }

    /**
     * This method is used to set the typeCode.
     * 
     * @param typeCode
     *            The typeCode to set.
     * 
     */
    public final void setTypeCode(final String typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * This method returns the typeCode.
     * 
     * @return typeCode
     * 
     */
    public final String getTypeCode() {
        return typeCode;
    }

    /**
     * This method is used to set the classificationCode.
     * 
     * @param classificationCode
     *            The classificationCode to set.
     * 
     */
    public final void setClassificationCode(final String classificationCode) {
        this.classificationCode = classificationCode;
    }

    /**
     * This method returns the classificationCode.
     * 
     * @return classificationCode
     * 
     */
    public final String getClassificationCode() {
        return classificationCode;
    }

    /**
     * This method sets the accountSubCategory.
     * 
     * @param accountSubCategory
     */
    public final void setAccountSubCategory(final String accountSubCategory) {
        this.accountSubCategory = accountSubCategory;
    }

    /**
     * This method returns AccountSubCategory.
     * 
     * @return accountSubCategory
     * 
     */
    public final String getAccountSubCategory() {
        return accountSubCategory;
    }

    /**
     * This method is used to set the addressList.
     * 
     * @param addressList
     *            The addressList to set.
     * 
     */
    public final void setAddressList(final List<Address> addressList) {
        this.addressList = addressList;
    }

    /**
     * This method returns the addressList.
     * 
     * @return addressList
     * 
     */
    public final List<Address> getAddressList() {
        return addressList;
    }

    /**
     * This method is used to set the installedProductList.
     * 
     * @param installedProductList
     *            The installedProductList to set.
     * 
     */
    public final void setInstalledProductList(final List<InstalledProduct> installedProductList) {
        // The field is transient, so this list survives POF writes but is lost on Java
        // serialization.
        this.installedProductList = installedProductList;
    }

    /**
     * This method returns the installedProductList.
     * 
     * @return installedProductList
     * 
     */
    public final List<InstalledProduct> getInstalledProductList() {
        return installedProductList;
    }

    /**
     * This method is used to set the promotionList.
     * 
     * @param promotionList
     *            The promotionList to set.
     * 
     */
    public final void setPromotionList(final List<Promotion> promotionList) {
        this.promotionList = promotionList;
    }

    /**
     * This method returns the promotionList.
     * 
     * @return promotionList
     * 
     */
    public final List<Promotion> getPromotionList() {
        return promotionList;
    }

    /**
     * This method will build the string for the account.
     * 
     * @return String
     */
    @Override
    public final String toString() {
        // Only the ID and the two lists are printed. The lists use their elements' own toString,
        // and a null list prints as "null".
        return "\n Account ID = " + accountID + "\n Promotion List = " + promotionList
                + "\n Installed Product List = " + installedProductList;
    }

    /**
     * This method will integrate the Account details from the POF Format.
     * 
     * @param pofReader
     * 
     */
    @Override
    public final void readExternal(final PofReader pofReader) {
        try {

            // Each field's index must match writeExternal exactly. Moving or reusing an index
            // makes data written earlier land in the wrong field or fail a cast. Fields are read
            // in ascending index order, the same order they are written.
            accountID = pofReader.readString(0);
            accountCategory = pofReader.readString(1);
            parentAccountID = pofReader.readString(2);
            status = pofReader.readString(3);
            // This cast is unchecked, so a wrong element type is not caught here and only shows up
            // when an element is used.
            billingProfile = (Collection<BillingProfile>) pofReader.readObject(4);
            sAssociation = (List<SubscriptionAssociation>) pofReader.readObject(5);
            cAssociation = (List<ContactAssociation>) pofReader.readObject(6);
            accountName = pofReader.readString(7);
            typeCode = pofReader.readString(8);
            classificationCode = pofReader.readString(9);
            accountSubCategory = pofReader.readString(10);
            parent = pofReader.readBoolean(11);
            childAccounts = (List<Account>) pofReader.readObject(12);
            addressList = (List<Address>) pofReader.readObject(13);
            installedProductList = (List<InstalledProduct>) pofReader.readObject(14);
            promotionList = (List<Promotion>) pofReader.readObject(15);

        }
        catch (IOException e) {
            // An IOException is logged and rethrown unchecked. Fields read before the failure hold
            // new values, and later ones keep what they had.
            VodafoneLogger
                    .log("ERROR", " : Unable to push the POFobjects into the cache.Check log for more details  ::"
                            + e.getMessage());
            throw new IllegalStateException(e);
        }

    }

    /**
     * This method will serialize/compress the data for the Account data.
     * 
     * @param pofWriter
     * 
     */
    @Override
    public final void writeExternal(final PofWriter pofWriter) {
        try {

            // Indices 0 to 15 are the layout shared with readExternal. A new field needs the next
            // free index, 16, added to both methods.
            pofWriter.writeString(0, accountID);
            pofWriter.writeString(1, accountCategory);
            pofWriter.writeString(2, parentAccountID);
            pofWriter.writeString(3, status);
            pofWriter.writeObject(4, billingProfile);
            pofWriter.writeObject(5, sAssociation);
            pofWriter.writeObject(6, cAssociation);
            pofWriter.writeString(7, accountName);
            pofWriter.writeString(8, typeCode);
            pofWriter.writeString(9, classificationCode);
            pofWriter.writeString(10, accountSubCategory);
            pofWriter.writeBoolean(11, parent);
            pofWriter.writeObject(12, childAccounts);
            pofWriter.writeObject(13, addressList);
            // This list is sent even though the field is transient for Java serialization.
            pofWriter.writeObject(14, installedProductList);
            pofWriter.writeObject(15, promotionList);

        }
        catch (IOException e) {
            // A failure is logged and rethrown unchecked, and the write may be partial.
            VodafoneLogger
                    .log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"
                            + e.getMessage());
            throw new IllegalStateException(e);
        }
    }
}
