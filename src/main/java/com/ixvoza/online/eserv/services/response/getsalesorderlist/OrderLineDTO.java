package com.ixvoza.online.eserv.services.response.getsalesorderlist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.Date;

/**
 * One line of a sales order. The root and parent ids refer to other lines by id only. Nothing here
 * checks that they agree with the rootOrderLine flag or with each other.
 */
public class OrderLineDTO extends BaseVodafoneDTO {

    /**
     * Fixed so that serialized order lines stay readable while the fields stay compatible.
     */
    private static final long serialVersionUID = -805268274859396398L;

    /**
     * OrderLineID
     */
    private String orderLineID;

    /**
     * RootOrderLineID
     */
    private String rootOrderLineID;

    /**
     * ParentOrderLineID
     */
    private String parentOrderLineID;

    /**
     * RootOrderLine
     */
    private Boolean rootOrderLine;

    /**
     * OrderLineStatus
     */
    private String orderLineStatus;

    /**
     * Formatted Date
     */
    private String formattedDate;

    /**
     * Formatted Status
     */
    private String formattedStatus;

    /**
     * OrderLineTotalCostIncVat
     */
    private Double orderLineTotalCostIncVat;

    /**
     * Order line cost
     */
    private String orderLineTotalCost;


    /**
     * OrderLineServiceActionCode
     */
    private String orderLineServiceActionCode;

    /**
     * OrderLineProductID
     */
    private String orderLineProductID;

    /**
     * OrderLineProductName
     */
    private String orderLineProductName;

    /**
     * OrderLinePromotionID
     */
    private String orderLinePromotionID;

    /**
     * OrderLinePromotionName
     */
    private String orderLinePromotionName;

    /**
     * OrderLineQuantity
     */
    private int orderLineQuantity;

    /**
     * OrderLineSerialNumbers
     */
    private String orderLineSerialNumbers;

    /**
     * OrderLineProductURL
     */
    private String orderLineProductURL;

    /**
     * Order of display in the Category
     */
    private Integer orderOfDisplay;

    /**
     * Requested delivery datetime
     */
    private Date requestedDeliveryDateTime;

    /**
     * Promised delivery datetime
     */
    private Date promisedDeliveryDateTime;

    /**
     * Formatted Requested delivery date
     */
    private String formattedRequestedDeliveryDate;

    /**
     * Formatted Promised delivery date
     */
    private String formattedPromisedDeliveryDate;

    /**
     * Is Broadband related for a fixedline account
     */
    private boolean fixedBB;

    /**
     * Is Line rental related for a fixedline account
     */
    private boolean fixedLine;

    //----------------------------------------- Constructor -----------------------------------------

    /**
     * OrderLineDTO constructor
     */
    public OrderLineDTO() {
    }

    /**
     * OrderLineDTO constructor
     *
     * @param newOrderLineID                String containing OrderLineID
     * @param newRootOrderLineID            String containing RootOrderLineID
     * @param newParentOrderLineID          String containing ParentOrderLineID
     * @param newRootOrderLine              Boolean containing RootOrderLine
     * @param newOrderLineStatus            String containing OrderLineStatus
     * @param newOrderLineTotalCostIncVat   Double containing OrderLineTotalCostIncVat
     * @param newOrderLineTotalCost         String containing OrderLineTotalCost
     * @param newOrderLineServiceActionCode String containing OrderLineServiceActionCode
     * @param newOrderLineProductID         String containing OrderLineProductID
     * @param newOrderLineProductName       String containing OrderLineProductName
     * @param newOrderLinePromotionID       String containing OrderLinePromotionID
     * @param newOrderLinePromotionName     String containing OrderLinePromotionName
     * @param newOrderLineQuantity          int containing OrderLineQuantity
     * @param newOrderLineSerialNumbers     String containing OrderLineSerialNumbers
     * @param newOrderLineProductURL        String containing OrderLineProductURL
     * @param newOrderOfDisplay             Integer containing OrderOfDisplay
     */
    public OrderLineDTO(String newOrderLineID, String newRootOrderLineID, String newParentOrderLineID, Boolean
            newRootOrderLine,
                        String newOrderLineStatus, Double newOrderLineTotalCostIncVat, String newOrderLineTotalCost,
                        String
                                newOrderLineServiceActionCode, String newOrderLineProductID, String
                                newOrderLineProductName,
                        String newOrderLinePromotionID, String newOrderLinePromotionName, int newOrderLineQuantity, String
                                newOrderLineSerialNumbers,
                        String newOrderLineProductURL, Integer newOrderOfDisplay) {
        // The constructor covers only sixteen fields. formattedDate, formattedStatus, both
        // delivery dates, their formatted texts, fixedBB and fixedLine stay null or false until
        // their setters run.
        this.orderLineID = newOrderLineID;
        this.rootOrderLineID = newRootOrderLineID;
        this.parentOrderLineID = newParentOrderLineID;
        // rootOrderLine is a Boolean, so it can be null as well as true or false. Unboxing it into
        // a boolean while it is null throws NullPointerException.
        this.rootOrderLine = newRootOrderLine;
        this.orderLineStatus = newOrderLineStatus;
        // Two costs are kept: the VAT-inclusive one as a nullable Double and the total cost as
        // text. Nothing here derives one from the other.
        this.orderLineTotalCostIncVat = newOrderLineTotalCostIncVat;
        this.orderLineTotalCost = newOrderLineTotalCost;
        this.orderLineServiceActionCode = newOrderLineServiceActionCode;
        this.orderLineProductID = newOrderLineProductID;
        this.orderLineProductName = newOrderLineProductName;
        this.orderLinePromotionID = newOrderLinePromotionID;
        this.orderLinePromotionName = newOrderLinePromotionName;
        // Quantity is a primitive int, so an unset quantity reads 0, not null, and no range check
        // rejects negative values.
        this.orderLineQuantity = newOrderLineQuantity;
        this.orderLineSerialNumbers = newOrderLineSerialNumbers;
        this.orderLineProductURL = newOrderLineProductURL;
        // orderOfDisplay is a nullable Integer, unlike quantity. Code that sorts by it must handle
        // null before unboxing.
        this.orderOfDisplay = newOrderOfDisplay;
    }

    //----------------------------------------- Helpers ---------------------------------------------

    /**
     * setOrderLineID sets the OrderLineID
     *
     * @param orderLineID String containing the OrderLineID
     */
    public final void setOrderLineID(String orderLineID) {
        this.orderLineID = orderLineID;
    }

    /**
     * getOrderLineID returns the OrderLineID
     *
     * @return String containing the OrderLineID
     */
    public final String getOrderLineID() {
        return this.orderLineID;
    }

    /**
     * setRootOrderLineID sets the RootOrderLineID
     *
     * @param rootOrderLineID String containing the RootOrderLineID
     */
    public final void setRootOrderLineID(String rootOrderLineID) {
        this.rootOrderLineID = rootOrderLineID;
    }

    /**
     * getRootOrderLineID returns the RootOrderLineID
     *
     * @return String containing the RootOrderLineID
     */
    public final String getRootOrderLineID() {
        return this.rootOrderLineID;
    }


    /**
     * setParentOrderLineID sets the ParentOrderLineID
     *
     * @param parentOrderLineID String containing the ParentOrderLineID
     */
    public final void setParentOrderLineID(String parentOrderLineID) {
        this.parentOrderLineID = parentOrderLineID;
    }

    /**
     * getParentOrderLineID returns the ParentOrderLineID
     *
     * @return String containing the ParentOrderLineID
     */
    public final String getParentOrderLineID() {
        return this.parentOrderLineID;
    }


    /**
     * setRootOrderLine sets the RootOrderLine
     *
     * @param rootOrderLine Boolean containing the RootOrderLine
     */
    public final void setRootOrderLine(Boolean rootOrderLine) {
        // Accepts null; see the note on rootOrderLine in the constructor.
        this.rootOrderLine = rootOrderLine;
    }

    /**
     * getRootOrderLine returns the RootOrderLine
     *
     * @return Boolean containing the RootOrderLine
     */
    public final Boolean getRootOrderLine() {
        return this.rootOrderLine;
    }


    /**
     * setOrderLineStatus sets the OrderLineStatus
     *
     * @param orderLineStatus String containing the OrderLineStatus
     */
    public final void setOrderLineStatus(String orderLineStatus) {
        this.orderLineStatus = orderLineStatus;
    }

    /**
     * getOrderLineStatus returns the OrderLineStatus
     *
     * @return String containing the OrderLineStatus
     */
    public final String getOrderLineStatus() {
        return this.orderLineStatus;
    }


    /**
     * setOrderLineTotalCostIncVat sets the OrderLineTotalCostIncVat
     *
     * @param orderLineTotalCostIncVat Double containing the OrderLineTotalCostIncVat
     */
    public final void setOrderLineTotalCostIncVat(Double orderLineTotalCostIncVat) {
        // Double is binary floating point, so for example 0.1 + 0.2 reads 0.30000000000000004.
        // Round or format the value before showing it as money.
        this.orderLineTotalCostIncVat = orderLineTotalCostIncVat;
    }

    /**
     * getOrderLineTotalCostIncVat returns the OrderLineTotalCostIncVat
     *
     * @return Double containing the OrderLineTotalCostIncVat
     */
    public final Double getOrderLineTotalCostIncVat() {
        return this.orderLineTotalCostIncVat;
    }



    /**
     * setOrderLineServiceActionCode sets the OrderLineServiceActionCode
     *
     * @param orderLineServiceActionCode String containing the OrderLineServiceActionCode
     */
    public final void setOrderLineServiceActionCode(String orderLineServiceActionCode) {
        this.orderLineServiceActionCode = orderLineServiceActionCode;
    }

    /**
     * getOrderLineServiceActionCode returns the OrderLineServiceActionCode
     *
     * @return String containing the OrderLineServiceActionCode
     */
    public final String getOrderLineServiceActionCode() {
        return this.orderLineServiceActionCode;
    }


    /**
     * setOrderLineProductID sets the OrderLineProductID
     *
     * @param orderLineProductID String containing the OrderLineProductID
     */
    public final void setOrderLineProductID(String orderLineProductID) {
        this.orderLineProductID = orderLineProductID;
    }

    /**
     * getOrderLineProductID returns the OrderLineProductID
     *
     * @return String containing the OrderLineProductID
     */
    public final String getOrderLineProductID() {
        return this.orderLineProductID;
    }


    /**
     * setOrderLineProductName sets the OrderLineProductName
     *
     * @param orderLineProductName String containing the OrderLineProductName
     */
    public final void setOrderLineProductName(String orderLineProductName) {
        this.orderLineProductName = orderLineProductName;
    }

    /**
     * getOrderLineProductName returns the OrderLineProductName
     *
     * @return String containing the OrderLineProductName
     */
    public final String getOrderLineProductName() {
        return this.orderLineProductName;
    }


    /**
     * setOrderLinePromotionID sets the OrderLinePromotionID
     *
     * @param orderLinePromotionID String containing the OrderLinePromotionID
     */
    public final void setOrderLinePromotionID(String orderLinePromotionID) {
        this.orderLinePromotionID = orderLinePromotionID;
    }

    /**
     * getOrderLinePromotionID returns the OrderLinePromotionID
     *
     * @return String containing the OrderLinePromotionID
     */
    public final String getOrderLinePromotionID() {
        return this.orderLinePromotionID;
    }


    /**
     * setOrderLinePromotionName sets the OrderLinePromotionName
     *
     * @param orderLinePromotionName String containing the OrderLinePromotionName
     */
    public final void setOrderLinePromotionName(String orderLinePromotionName) {
        this.orderLinePromotionName = orderLinePromotionName;
    }

    /**
     * getOrderLinePromotionName returns the OrderLinePromotionName
     *
     * @return String containing the OrderLinePromotionName
     */
    public final String getOrderLinePromotionName() {
        return this.orderLinePromotionName;
    }


    /**
     * setOrderLineQuantity sets the OrderLineQuantity
     *
     * @param orderLineQuantity int containing the OrderLineQuantity
     */
    public final void setOrderLineQuantity(int orderLineQuantity) {
        this.orderLineQuantity = orderLineQuantity;
    }

    /**
     * getOrderLineQuantity returns the OrderLineQuantity
     *
     * @return int containing the OrderLineQuantity
     */
    public final int getOrderLineQuantity() {
        // Returns 0 when no quantity was ever set.
        return this.orderLineQuantity;
    }


    /**
     * setOrderLineSerialNumbers sets the OrderLineSerialNumbers
     *
     * @param orderLineSerialNumbers String containing the OrderLineSerialNumbers
     */
    public final void setOrderLineSerialNumbers(String orderLineSerialNumbers) {
        this.orderLineSerialNumbers = orderLineSerialNumbers;
    }

    /**
     * getOrderLineSerialNumbers returns the OrderLineSerialNumbers
     *
     * @return String containing the OrderLineSerialNumbers
     */
    public final String getOrderLineSerialNumbers() {
        return this.orderLineSerialNumbers;
    }

    /**
     * setOrderLineProductURL sets the orderLineProductURL
     *
     * @param orderLineProductURL String containing the orderLineProductURL
     */
    public final void setOrderLineProductURL(String orderLineProductURL) {
        this.orderLineProductURL = orderLineProductURL;
    }

    /**
     * getOrderLineProductURL returns the orderLineProductURL
     *
     * @return String containing the orderLineProductURL
     */
    public final String getOrderLineProductURL() {
        return this.orderLineProductURL;
    }

    /**
     * Sets the order of this Order as an Integer
     *
     * @param orderOfDisplay Integer of the order
     */
    public final void setOrderOfDisplay(Integer orderOfDisplay) {
        this.orderOfDisplay = orderOfDisplay;
    }

    /**
     * Get the order of the order as an Integer
     *
     * @return Integer order of Display
     */
    public final Integer getOrderOfDisplay() {
        return orderOfDisplay;
    }

    /**
     * Sets the formattedDate
     *
     * @param formattedDate String formattedDate
     */
    public final void setFormattedDate(String formattedDate) {
        // formattedDate and formattedStatus are display text kept apart from orderLineStatus.
        // Setting one does not change the others.
        this.formattedDate = formattedDate;
    }


    /**
     * Gets the formattedDate
     *
     * @return String formattedDate
     */
    public final String getFormattedDate() {
        return formattedDate;
    }

    /**
     * Sets the formattedStatus
     *
     * @param formattedStatus String formattedStatus
     */
    public final void setFormattedStatus(String formattedStatus) {
        this.formattedStatus = formattedStatus;
    }


    /**
     * Gets the formattedStatus
     *
     * @return String formattedStatus
     */
    public final String getFormattedStatus() {
        return formattedStatus;
    }


    /**
     * Sets the orderLineTotalCost
     *
     * @param orderLineTotalCost String orderLineTotalCost
     */
    public final void setOrderLineTotalCost(String orderLineTotalCost) {
        // Stored as text exactly as given. It is not computed from orderLineTotalCostIncVat or
        // from the quantity.
        this.orderLineTotalCost =  orderLineTotalCost;
    }

    /**
     * Gets the orderLineTotalCost
     *
     * @return String orderLineTotalCost
     */
    public final String getOrderLineTotalCost() {
        return orderLineTotalCost;
    }


    /**
     * Sets a copy of the requestedDeliveryDateTime; null is ignored
     *
     * @param requestedDeliveryDateTime Date requestedDeliveryDateTime
     */
    public final void setRequestedDeliveryDateTime(Date requestedDeliveryDateTime) {
        // A null argument leaves the current value in place, so once set, this date cannot be
        // cleared through the setter.
        if (null != requestedDeliveryDateTime) {
            // Copies the Date so later changes to the caller's object do not alter this line.
            this.requestedDeliveryDateTime = new Date(requestedDeliveryDateTime.getTime());
        }
    }

    /**
     * Gets a copy of the requestedDeliveryDateTime
     *
     * @return Date requestedDeliveryDateTime
     */
    public final Date getRequestedDeliveryDateTime() {
        // An unset date gives null rather than a copy.
        if (null == requestedDeliveryDateTime) {
            return null;
        }
        // Returns a copy; changing it does not change the stored date.
        return new Date(requestedDeliveryDateTime.getTime());
    }


    /**
     * Sets a copy of the promisedDeliveryDateTime; null is ignored
     *
     * @param promisedDeliveryDateTime Date promisedDeliveryDateTime
     */
    public final void setPromisedDeliveryDateTime(Date promisedDeliveryDateTime) {
        // Same rule as the requested date: null is ignored and the stored value is kept.
        if (null != promisedDeliveryDateTime) {
            this.promisedDeliveryDateTime = new Date(promisedDeliveryDateTime.getTime());
        }
    }

    /**
     * Gets a copy of the promisedDeliveryDateTime
     *
     * @return promisedDeliveryDateTime
     */
    public final Date getPromisedDeliveryDateTime() {
        if (null == promisedDeliveryDateTime) {
            return null;
        }
        // Returns a copy so the caller cannot change the stored date.
        return new Date(promisedDeliveryDateTime.getTime());
    }

    /**
     * Sets the formattedRequestedDeliveryDate
     *
     * @param formattedRequestedDeliveryDate String formattedRequestedDeliveryDate
     */
    public final void setFormattedRequestedDeliveryDate(String formattedRequestedDeliveryDate) {
        // The formatted delivery dates are stored separately and are not updated when the Date
        // setters run, so the text and the Date can disagree.
        this.formattedRequestedDeliveryDate = formattedRequestedDeliveryDate;
    }

    /**
     * Gets the formattedRequestedDeliveryDate
     *
     * @return formattedRequestedDeliveryDate
     */
    public final String getFormattedRequestedDeliveryDate() {
        return formattedRequestedDeliveryDate;
    }


    /**
     * Sets the formattedPromisedDeliveryDate
     *
     * @param formattedPromisedDeliveryDate String formattedPromisedDeliveryDate
     */
    public final void setFormattedPromisedDeliveryDate(String formattedPromisedDeliveryDate) {
        this.formattedPromisedDeliveryDate = formattedPromisedDeliveryDate;
    }

    /**
     * Gets the formattedPromisedDeliveryDate
     *
     * @return formattedPromisedDeliveryDate
     */
    public final String getFormattedPromisedDeliveryDate() {
        return formattedPromisedDeliveryDate;
    }

    /**
     * set if order was Fixed Broadband related(ONLY for fixedline)
     *
     * @param fixedBB boolean true if order was Fixed Broadband related
     */
    public final void setFixedBB(boolean fixedBB) {
        // fixedBB and fixedLine are independent flags. Both may be true or both false, and nothing
        // here checks the account type.
        this.fixedBB = fixedBB;
    }

    /**
     * Returns if order was Fixed Broadband related(ONLY for fixedline)
     *
     * @return boolean true if order was Fixed Broadband related
     */
    public final boolean isFixedBB() {
        return this.fixedBB;
    }

    /**
     * Sets if order was Fixed Lines related(ONLY for fixedline)
     *
     * @param fixedLine boolean true if order was Fixed Lines related
     */
    public final void setFixedLine(boolean fixedLine) {
        this.fixedLine = fixedLine;
    }

    /**
     * Returns if order was Fixed Lines related(ONLY for fixedline)
     *
     * @return boolean true if order was Fixed Lines related
     */
    public final boolean isFixedLine() {
        return this.fixedLine;
    }
}
