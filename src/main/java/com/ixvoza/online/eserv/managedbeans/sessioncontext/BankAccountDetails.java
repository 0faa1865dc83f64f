package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

/**
 * This bean representation is for Bank Account Details.
 * 
 * 
 */
public class BankAccountDetails implements PortableObjectFormate {
    
    /**
     * billingProfileID.
     * 
     */
    private String billingProfileID;
    
    /**
     * bankAccountNumber.
     * 
     */
    private String bankAccountNumber;
    
    /**
     * bankAccountName.
     * 
     */
    private String bankAccountName;
    
    /**
     * typeCode.
     * 
     */
    private String typeCode;
    
    /**
     * bankBranchDesc.
     * 
     */
    private String bankBranchDesc;
    
    /**
     * organizationName.
     * 
     */
   
    private String organizationName;
    
    /**
     * bankRoutingNumber.
     * 
     */
    
    private String bankRoutingNumber;
    
    /**
     * preferredLanguageCode.
     * 
     */
    private String preferredLanguageCode;

     
    /**
     * This method is used to set the billingProfileID.
     * 
     * @param billingProfileID The billingProfileID to set.
     * 
     */
    public final void setBillingProfileID(final String billingProfileID) {
        // No constructor is declared, so all eight fields start null. The setters store values as
        // given, with no format or length check.
        this.billingProfileID = billingProfileID;
    }

    /**
     * This method returns the billingProfileID.
     * 
     * @return String
     * 
     */
    public final String getBillingProfileID() {
        return this.billingProfileID;
    }
    
    /**
     * This method is used to set the bankAccountNumber.
     * 
     * @param bankAccountNumber The bankAccountNumber to set.
     * 
     */
    public final void setBankAccountNumber(final String bankAccountNumber) {
        // The account number is kept as a String, so leading zeros survive; no digit or length
        // check is made here.
        this.bankAccountNumber = bankAccountNumber;
    }

    /**
     * This method returns the bankAccountNumber.
     * 
     * @return String
     * 
     */
    public final String getBankAccountNumber() {
        return this.bankAccountNumber;
    }
    
    /**
     * This method is used to set the bankAccountName.
     * 
     * @param bankAccountName The bankAccountName to set.
     * 
     */
    public final void setBankAccountName(final String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    /**
     * This method returns the bankAccountName.
     * 
     * @return String
     * 
     */
    public final String getBankAccountName() {
        return this.bankAccountName;
    }
    
    /**
     * This method is used to set the typeCode.
     * 
     * @param typeCode The typeCode to set.
     * 
     */
    public final void setTypeCode(final String typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * This method returns the typeCode.
     * 
     * @return String
     * 
     */
    public final String getTypeCode() {
        return this.typeCode;
    }
    
    /**
     * This method is used to set the bankBranchDesc.
     * 
     * @param bankBranchDesc The bankBranchDesc to set.
     * 
     */
    public final void setBankBranchDesc(final String bankBranchDesc) {
        this.bankBranchDesc = bankBranchDesc;
    }

    /**
     * This method returns the bankBranchDesc.
     * 
     * @return String
     * 
     */
    public final String getBankBranchDesc() {
        return this.bankBranchDesc;
    }
    
    /**
     * This method is used to set the organizationName.
     * 
     * @param organizationName The organizationName to set.
     * 
     */
    public final void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * This method returns the organizationName.
     * 
     * @return String
     * 
     */
    public final String getOrganizationName() {
        return this.organizationName;
    }
    
    /**
     * This method is used to set the bankRoutingNumber.
     * 
     * @param bankRoutingNumber The bankRoutingNumber to set.
     * 
     */
    public final void setBankRoutingNumber(final String bankRoutingNumber) {
        // The routing number is also a String, so leading zeros are kept.
        this.bankRoutingNumber = bankRoutingNumber;
    }

    /**
     * This method returns the bankRoutingNumber.
     * 
     * @return String
     * 
     */
    public final String getBankRoutingNumber() {
        return this.bankRoutingNumber;
    }
    
    /**
     * This method is used to set the preferredLanguageCode.
     * 
     * @param preferredLanguageCode The preferredLanguageCode to set.
     * 
     */
    public final void setPreferredLanguageCode(final String preferredLanguageCode) {
        this.preferredLanguageCode = preferredLanguageCode;
    }

    /**
     * This method returns the preferredLanguageCode.
     * 
     * @return String
     * 
     */
    public final String getPreferredLanguageCode() {
        return this.preferredLanguageCode;
    }
    
    /**
     * This method will integrate the BankDetails from the POF Format.
     * 
     * @param pofReader
     * 
     */
    public final void readExternal(final PofReader pofReader) {
        try {

            // Indices 0 to 7 are the layout shared with writeExternal. A field moved in one method
            // but not the other lands in the wrong property when read.
            this.billingProfileID = pofReader.readString(0);
            this.bankAccountNumber = pofReader.readString(1);
            this.bankAccountName = pofReader.readString(2);
            this.typeCode = pofReader.readString(3);
            this.bankBranchDesc = pofReader.readString(4);
            this.organizationName = pofReader.readString(5);
            this.bankRoutingNumber = pofReader.readString(6);
            this.preferredLanguageCode = pofReader.readString(7);
        }
        catch (IOException e) {
            // The IOException is logged and rethrown unchecked. Fields after the failing index keep
            // their previous values.
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache."
                    + "Check log for more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }

    }

    /**
     * This method will serialize/compress the packet for the BankDetails data.
     * 
     * @param pofWriter
     * 
     */
    public final void writeExternal(final PofWriter pofWriter) {
        try {

            // The index order is the same as readExternal. A new field goes at index 8 in both
            // methods.
            pofWriter.writeString(0, this.billingProfileID);
            pofWriter.writeString(1, this.bankAccountNumber);
            pofWriter.writeString(2, this.bankAccountName);
            pofWriter.writeString(3, this.typeCode);
            pofWriter.writeString(4, this.bankBranchDesc);
            pofWriter.writeString(5, this.organizationName);
            pofWriter.writeString(6, this.bankRoutingNumber);
            pofWriter.writeString(7, this.preferredLanguageCode);
        }
        catch (IOException e) {
            // A failure is logged and rethrown unchecked.
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log"
                    + " for more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }
    }
}
