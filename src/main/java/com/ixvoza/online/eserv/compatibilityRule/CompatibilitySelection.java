/*
 * Wraps one product id string that CompatibilityBlocker and CompatibilityDependency use as their
 * selection reference. toString prints the id after a productId label, or null if it is unset.
 */
package com.ixvoza.online.eserv.compatibilityRule;

public class CompatibilitySelection {

    private String productId;

    /**
     * @return the productId
     */
    public final String getProductId() {
        return productId;
    }

    /**
     * @param productId
     *            the productId to set
     */
    public final void setProductId(final String productId) {
        this.productId = productId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public final String toString() {
        StringBuilder str = new StringBuilder();
        str.append("\n productId :");
        str.append(productId);
        return str.toString();
    }

}
