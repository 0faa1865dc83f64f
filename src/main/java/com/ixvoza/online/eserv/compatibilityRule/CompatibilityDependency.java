/*
 * Describes what satisfies a requires-style compatibility rule with the same five references as
 * CompatibilityBlocker: a product selection, a basket line, an account subscription, an order and
 * a target package. CompatibilityRequiresRule holds one of these as its dependency. Each reference
 * is optional and null until set, and no code checks how many are filled. The target package is
 * written through setDependentPackage and read through getBlockingPackage.
 */
package com.ixvoza.online.eserv.compatibilityRule;

public class CompatibilityDependency {

    /**
     * The selection, basket, account and order fields each have a matching getter and setter named
     * after the field.
     */
    private CompatibilitySelection dependentSelection;
    private CompatibilityBasket dependentBasket;
    private CompatibilityAccount dependentAccount;
    private CompatibilityOrder dependentOrder;
    /**
     * Only getBlockingPackage returns this field, and toString prints it under the label
     * dependentTargetPackage.
     */
    private CompatibilityTargetPackage dependentPackage;

    /**
     * @return the dependentSelection
     */
    public final CompatibilitySelection getDependentSelection() {
        return dependentSelection;
    }

    /**
     * @param dependentSelection
     *            the dependentSelection to set
     */
    public final void setDependentSelection(final CompatibilitySelection dependentSelection) {
        this.dependentSelection = dependentSelection;
    }

    /**
     * @return the dependentBasket
     */
    public final CompatibilityBasket getDependentBasket() {
        return dependentBasket;
    }

    /**
     * @param dependentBasket
     *            the dependentBasket to set
     */
    public final void setDependentBasket(final CompatibilityBasket dependentBasket) {
        this.dependentBasket = dependentBasket;
    }

    /**
     * @return the dependentAccount
     */
    public final CompatibilityAccount getDependentAccount() {
        return dependentAccount;
    }

    /**
     * @param dependentAccount
     *            the dependentAccount to set
     */
    public final void setDependentAccount(final CompatibilityAccount dependentAccount) {
        this.dependentAccount = dependentAccount;
    }

    /**
     * @return the dependentOrder
     */
    public final CompatibilityOrder getDependentOrder() {
        return dependentOrder;
    }

    /**
     * @param dependentOrder
     *            the dependentOrder to set
     */
    public final void setDependentOrder(final CompatibilityOrder dependentOrder) {
        this.dependentOrder = dependentOrder;
    }

    
    
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public final String toString() {
        // Prints all five references, and a null one is written as the text null.
        StringBuilder str = new StringBuilder();
        str.append("\n dependentSelection : ");
        str.append(dependentSelection);
        str.append("\n dependentBasket :");
        str.append(dependentBasket);
        str.append("\n dependentAccount :");
        str.append(dependentAccount);
        str.append("\n dependentOrder :");
        str.append(dependentOrder);
        str.append("\n dependentTargetPackage : ");
        str.append(dependentPackage);
        return str.toString();
    }
    
    /**
     * Returns dependentPackage, the value given to setDependentPackage.
     */
    public final CompatibilityTargetPackage getBlockingPackage() {
		return dependentPackage;
	}
    
    /**
     * The write side for getBlockingPackage, which stores the reference as given, null included.
     */
    public final void setDependentPackage(CompatibilityTargetPackage dependentPackage) {
		this.dependentPackage = dependentPackage;
	}

}
