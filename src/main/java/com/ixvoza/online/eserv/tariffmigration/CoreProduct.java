package com.ixvoza.online.eserv.tariffmigration;

import java.math.BigInteger;

/**
 * CoreProduct class contains core product details of a tariff.
 */
public class CoreProduct {

    /**
     * All three fields are null until set. The setters store whatever is passed, including null,
     * with no check.
     */
    private String productName;

    private String productID;

    /**
     * Unlike the two String fields, this is a BigInteger, so a value of any size fits.
     */
    private BigInteger orderingAttributesID;

    /**
     * @param productName
     *            the productName to set
     */
    public final void setProductName(final String productName) {
        this.productName = productName;
    }

    /**
     * @return the productName
     */
    public final String getProductName() {
        return productName;
    }

    /**
     * @param productID
     *            the productID to set
     */
    public final void setProductID(final String productID) {
        this.productID = productID;
    }

    /**
     * @return the productID
     */
    public final String getProductID() {
        return productID;
    }

    /**
     * @param orderingAttributesID
     *            the orderingAttributesID to set
     */
    public final void setOrderingAttributesID(final BigInteger orderingAttributesID) {
        this.orderingAttributesID = orderingAttributesID;
    }

    /**
     * @return the orderingAttributesID
     */
    public final BigInteger getOrderingAttributesID() {
        return orderingAttributesID;
    }
}
