package com.ixvoza.online.eserv.services.response.getsalesorderlist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Delivery details of an order: an address id, a delivery method and the address itself.
 */
public class OrderAddressDetailsDTO extends BaseVodafoneDTO {

    private static final long serialVersionUID = -8258325563648736543L;
    /**
     * AddressID
     */
    private String addressID;

    /**
     * DeliveryMethod
     */
    private String deliveryMethod;

    /**
     * DeliveryAddress
     */
    private Address deliveryAddress;

    //----------------------------------------- Constructor -----------------------------------------

    /**
     * OrderAddressDetailsDTO constructor
     */
    public OrderAddressDetailsDTO() {
    }

    /**
     * OrderAddressDetailsDTO constructor
     *
     * @param newAddressID        String containing addressID
     * @param newDeliveryMethod String containing DeliveryMethod
     * @param newDeliveryAddress Address containing DeliveryAddress
     */
    public OrderAddressDetailsDTO(String newAddressID, String newDeliveryMethod, Address newDeliveryAddress) {
        // This addressID is stored apart from deliveryAddress's own addressID. Nothing here keeps
        // the two equal.
        this.addressID = newAddressID;
        this.deliveryMethod = newDeliveryMethod;
        // The Address is kept by reference. Address hashes on its mutable fields, so editing it
        // through either holder changes its equality and hash for both.
        this.deliveryAddress = newDeliveryAddress;
    }

    //----------------------------------------- Helpers ---------------------------------------------

    /**
     * setAddressID sets the AddressID
     *
     * @param addressID String containing the AddressID
     */
    public final void setAddressID(String addressID) {
        this.addressID = addressID;
    }

    /**
     * getAddressID returns the AddressID
     *
     * @return String containing the AddressID
     */
    public final String getAddressID() {
        return this.addressID;
    }

    /**
     * setDeliveryMethod sets the DeliveryMethod
     *
     * @param deliveryMethod String containing the DeliveryMethod
     */
    public final void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    /**
     * getDeliveryMethod returns the DeliveryMethod
     *
     * @return String containing the DeliveryMethod
     */
    public final String getDeliveryMethod() {
        return this.deliveryMethod;
    }

    /**
     * setDeliveryAddress sets the DeliveryAddress
     *
     * @param deliveryAddress Address containing the DeliveryAddress
     */
    public final void setDeliveryAddress(Address deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    /**
     * getDeliveryAddress returns the DeliveryAddress
     *
     * @return Address containing the DeliveryAddress
     */
    public final Address getDeliveryAddress() {
        return this.deliveryAddress;
    }
}
