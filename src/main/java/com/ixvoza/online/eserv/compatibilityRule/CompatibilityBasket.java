/*
 * Identifies a basket position by a package line reference and a product line reference.
 * CompatibilityBlocker and CompatibilityDependency hold it to point at the basket line that blocks
 * or satisfies a rule. Both references are plain strings and stay null until set.
 */
package com.ixvoza.online.eserv.compatibilityRule;

public class CompatibilityBasket {

    private String packageLineRef;
    private String productLineRef;

    /**
     * @return the packageLineRef
     */
    public final String getPackageLineRef() {
        return packageLineRef;
    }

    /**
     * @param packageLineRef
     *            the packageLineRef to set
     */
    public final void setPackageLineRef(final String packageLineRef) {
        this.packageLineRef = packageLineRef;
    }

    /**
     * @return the productLineRef
     */
    public final String getProductLineRef() {
        return productLineRef;
    }

    /**
     * @param productLineRef
     *            the productLineRef to set
     */
    public final void setProductLineRef(final String productLineRef) {
        this.productLineRef = productLineRef;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public final String toString() {
        // An unset reference prints as the text null, because StringBuilder.append writes null
        // that way.
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("\n packageLineRef :");
        strBuilder.append(packageLineRef);
        strBuilder.append("\n productLineRef :");
        strBuilder.append(productLineRef);
        return strBuilder.toString();
    }

}
