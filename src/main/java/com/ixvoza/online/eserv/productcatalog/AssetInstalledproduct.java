package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Installed product record for the cache, with display helpers for its start and expiry dates.
 * dateFormat is transient and outside the POF indexes; every new instance gets its own formatter
 * from the field initializer.
 */
public class AssetInstalledproduct implements PortableObjectFormate {
    /* Formatter for the "dd MMM yyyy" display dates */
    private transient DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.UK);

    private String productID;
    private String name;
    private String description;
    private String classification;
    private String status;
    private boolean isRoot;
    private String assetId;
    private String alternateAssetID;
    private Map<String, String> nameValuePair;
    private Date expiryDate;
    private Date startDate;
    private String parentAssetId;
    private List<InstalledProduct> childProductList;
    private List<String> childAssetIdList;
    private String serialNumber;

    /**
     * @param expiryDatePrm The expiryDate to set.
     */
    public final void setExpiryDate(final Date expiryDatePrm) {
        // A null argument is ignored and leaves the current date in place, so this setter cannot
        // clear the date. Copying the Date keeps later changes to the caller's object out of this
        // one.
        if (null != expiryDatePrm) {
            this.expiryDate = new Date(expiryDatePrm.getTime());
        }

    }

    /**
     * @return the expiryDate.
     */
    public final Date getExpiryDate() {
        // Returns a copy, so callers cannot change the stored date through the result.
        if (null == expiryDate) {
            return null;
        } else {
            return new Date(expiryDate.getTime());
        }
    }

    /**
     * @param startDatePrm The startDate to set.
     */
    public final void setStartDate(final Date startDatePrm) {
        // Same rule as setExpiryDate: null is ignored and the value is copied.
        if (null != startDatePrm) {
            this.startDate = new Date(startDatePrm.getTime());
        }

    }

    /**
     * @return the startDate.
     */
    public final Date getStartDate() {
        if (null == startDate) {
            return null;
        } else {
            return new Date(startDate.getTime());
        }
    }

    /**
     * @param parentAssetId parentAssetId to set.
     */
    public final void setParentAssetId(final String parentAssetId) {
        this.parentAssetId = parentAssetId;

    }

    /**
     * @return the parentAssetId.
     */
    public final String getParentAssetId() {
        return parentAssetId;
    }

    /**
     * @param childAssetIdList The childAssertId List to set.
     */
    public final void setChildAssetIdList(final List<String> childAssetIdList) {
        // The list is stored by reference, not copied, unlike the dates.
        this.childAssetIdList = childAssetIdList;

    }

    /**
     * @return the childAssertId List.
     */
    public final List<String> getChildAssetIdList() {
        return childAssetIdList;
    }

    /**
     * @param serialNumber serialNumber to set.
     */
    public final void setSerialNumber(final String serialNumber) {
        this.serialNumber = serialNumber;

    }

    /**
     * @return the serialNumber.
     */
    public final String getSerialNumber() {
        return serialNumber;
    }

    /**
     * @param productID productID to set.
     */
    public final void setProductID(final String productID) {
        this.productID = productID;

    }

    /**
     * @return the productID.
     */
    public final String getProductID() {
        return productID;
    }

    /**
     * @param name name to set.
     */
    public final void setName(final String name) {
        this.name = name;

    }

    /**
     * @return the name.
     */
    public final String getName() {
        return name;
    }

    /**
     * @param description description to set.
     */
    public final void setDescription(final String description) {
        this.description = description;

    }

    /**
     * @return the description.
     */
    public final String getDescription() {
        return description;
    }

    /**
     * @param classification classification to set.
     */
    public final void setClassification(final String classification) {
        this.classification = classification;

    }

    /**
     * @return the classification.
     */
    public final String getClassification() {
        return classification;
    }

    /**
     * @param status status to set.
     */
    public final void setStatus(final String status) {
        this.status = status;

    }

    /**
     * @return the status.
     */
    public final String getStatus() {
        return status;
    }

    /**
     * @param isRoot isRoot to set.
     */
    public final void setIsRoot(final boolean isRoot) {
        this.isRoot = isRoot;

    }

    /**
     * @return the isRoot flag.
     */
    public final boolean isIsRoot() {
        // The getter name follows the field name, which gives isIsRoot.
        return isRoot;
    }

    /**
     * @param assetId assetId to set.
     */
    public final void setAssetId(final String assetId) {
        this.assetId = assetId;

    }

    /**
     * @return the assetId.
     */
    public final String getAssetId() {
        return assetId;
    }

    /**
     * @param alternateAssetID alternateAssetID to set.
     */
    public final void setAlternateAssetID(final String alternateAssetID) {
        this.alternateAssetID = alternateAssetID;

    }

    /**
     * @return the alternateAssetID.
     */
    public final String getAlternateAssetID() {
        return alternateAssetID;
    }

    /**
     * @param nameValuePair nameValuePair to set.
     */
    public final void setNameValuePair(final Map<String, String> nameValuePair) {
        this.nameValuePair = nameValuePair;

    }

    /**
     * @return the nameValuePair map.
     */
    public final Map<String, String> getNameValuePair() {
        return nameValuePair;
    }

    /**
     * @param childProductList childProductList to set.
     */
    public final void setChildProductList(final List<InstalledProduct> childProductList) {
        this.childProductList = childProductList;

    }

    /**
     * @return the childProductList.
     */
    public final List<InstalledProduct> getChildProductList() {
        return childProductList;
    }


    /**
     * Name:       readExternal
     *
     * methodDescription: This method instantiate Asset Product from stream and set value.
     * @param pofReader - the stream to read.
     */
    @SuppressWarnings("unchecked")
    public final void readExternal(final PofReader pofReader) {

        try {

            // Indexes start at 1; index 0 is not used by either readExternal or writeExternal.
            // Indexes follow the alphabetical order of the field names. A field inserted in the
            // middle would renumber the rest and make existing entries unreadable, so new fields
            // belong at 16 and above.
            this.alternateAssetID = pofReader.readString(1);
            this.assetId = pofReader.readString(2);
            // Unchecked casts: element types are not checked here, so a wrong element type shows
            // up only when an element is used.
            this.childAssetIdList = (List<String>) pofReader.readObject(3);
            this.childProductList = (List<InstalledProduct>) pofReader.readObject(4);
            this.classification = pofReader.readString(5);
            this.description = pofReader.readString(6);
            // Dates read here are assigned directly. The null-ignoring rule of the setters does
            // not apply, so a null stays null.
            this.expiryDate = pofReader.readDate(7);
            this.isRoot = pofReader.readBoolean(8);
            this.name = pofReader.readString(9);
            this.nameValuePair = (Map<String, String>) pofReader.readObject(10);
            this.parentAssetId = pofReader.readString(11);
            this.productID = pofReader.readString(12);
            this.serialNumber = pofReader.readString(13);
            this.startDate = pofReader.readDate(14);
            this.status = pofReader.readString(15);
        } catch (IOException irIoEx) {
            // Logged and rethrown unchecked; fields from the failing index onward keep their
            // earlier values.
            VodafoneLogger.log("ERROR",
                    "Unable to push the POFobjects into the cache. " +
                            "Check log for more details  ::" + irIoEx.getMessage());
            throw new IllegalStateException(irIoEx);
        }
    }

    /**
     * Name:       writeExternal
     *
     * methodDescription: This method write Product Attributes to stream.
     * @param pofWriter the stream to write to.
     */
    public final void writeExternal(final PofWriter pofWriter) {
        try {

            // Must mirror readExternal index for index.
            pofWriter.writeString(1, this.alternateAssetID);
            pofWriter.writeString(2, this.assetId);
            pofWriter.writeObject(3, this.childAssetIdList);
            pofWriter.writeObject(4, this.childProductList);
            pofWriter.writeObject(5, this.classification);
            pofWriter.writeString(6, this.description);
            pofWriter.writeObject(7, this.expiryDate);
            pofWriter.writeBoolean(8, this.isRoot);
            pofWriter.writeString(9, this.name);
            pofWriter.writeObject(10, this.nameValuePair);
            pofWriter.writeString(11, this.parentAssetId);
            pofWriter.writeString(12, this.productID);
            pofWriter.writeString(13, this.serialNumber);
            pofWriter.writeDate(14, this.startDate);
            pofWriter.writeString(15, this.status);

        } catch (IOException ioe) {
            VodafoneLogger.log("ERROR",
                    " : Unable to push the POFobjects into the cache. Check log for more details  ::" + ioe.getMessage());
            throw new IllegalStateException(ioe);
        }

    }

    @Override
    public final String toString() {
        // Dates print through Date.toString, not in the dd MMM yyyy format.
        return "AlternateAssetID: " + alternateAssetID
                + " Asset Id: " + assetId
                + " ChildAssetIdList: " + childAssetIdList
                + " ChildProductList: " + childProductList
                + " Classification: " + classification
                + " Description: " + description
                + " ExpiryDate: " + expiryDate
                + " IsRoot: " + isRoot
                + " Name: " + name
                + " NameValuePair: " + nameValuePair
                + " ParentAssetId: " + parentAssetId
                + " ProductID: " + productID
                + " SerialNumber: " + serialNumber
                + " StartDate: " + startDate
                + " Status: " + status;
    }

    /**
     * @return the startDate formatted as dd MMM yyyy, or null if unset.
     */
    public final String getStartDateFormatted() {
        // Uses the pattern dd MMM yyyy in the UK locale: a two-digit day, an English three-letter
        // month and a four-digit year. Returns null when no start date has been set or read.
        if (null != getStartDate()) {
            return dateFormat.format(getStartDate());
        } else {
            return null;
        }
    }

    /**
     * @return the expiryDate formatted as dd MMM yyyy, or null if unset.
     */
    public final String getExpiryDateFormatted() {
        // Returns null when no expiry date has been set or read.
        if (null != getExpiryDate()) {
            return dateFormat.format(getExpiryDate());
        } else {
            return null;
        }
    }//end of getExpiryDateFormatted()

}
