/*
 * Wraps a single order id string that CompatibilityBlocker and CompatibilityDependency use to
 * point at an order tied to a rule. It is null until setOrderId is called.
 */
package com.ixvoza.online.eserv.compatibilityRule;

public class CompatibilityOrder {

    private String orderId;

    /**
     * @return the orderId
     */
    public final String getOrderId() {
        return orderId;
    }

    /**
     * @param orderId
     *            the orderId to set
     */
    public final void setOrderId(final String orderId) {
        this.orderId = orderId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public final String toString() {
        StringBuilder str = new StringBuilder();
        str.append("\n orderId =");
        str.append(orderId);
        return str.toString();
    }

}
