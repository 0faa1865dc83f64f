/*
 * Describes what blocks a compatibility rule as five separate optional references: a product
 * selection, a basket line, an account subscription, an order and a target package.
 * CompatibilityExcludesRule carries one of these as its blocker. Nothing links or checks the five
 * references, so any mix of them may be null, and callers must null-check whichever one they read.
 * toString joins all five by calling their own toString methods.
 */
package com.ixvoza.online.eserv.compatibilityRule;

public class CompatibilityBlocker {

    /**
     * Each of the five references below is null until its setter is called.
     */
    private CompatibilitySelection blockingSelection;
    private CompatibilityBasket blockingBasket;
    private CompatibilityAccount blockingAccount;
    private CompatibilityOrder blockingOrder;
    private CompatibilityTargetPackage blockingPackage;

    /**
     * @param blockingPackage
     *            the blockingPackage to set
     */
    public final void setBlockingPackage(CompatibilityTargetPackage blockingPackage) {
		this.blockingPackage = blockingPackage;
	}
    
    /**
     * Returns the same object that was passed to setBlockingPackage.
     */
    public final CompatibilityTargetPackage getBlockingPackage() {
		return blockingPackage;
	}
    
    /**
     * @return the blockingSelection
     */
    public final CompatibilitySelection getBlockingSelection() {
        return blockingSelection;
    }

    /**
     * @param blockingSelection
     *            the blockingSelection to set
     */
    public final void setBlockingSelection(final CompatibilitySelection blockingSelection) {
        this.blockingSelection = blockingSelection;
    }

    /**
     * @return the blockingBasket
     */
    public final CompatibilityBasket getBlockingBasket() {
        return blockingBasket;
    }

    /**
     * @param blockingBasket
     *            the blockingBasket to set
     */
    public final void setBlockingBasket(final CompatibilityBasket blockingBasket) {
        this.blockingBasket = blockingBasket;
    }

    /**
     * @return the blockingAccount
     */
    public final CompatibilityAccount getBlockingAccount() {
        return blockingAccount;
    }

    /**
     * @param blockingAccount
     *            the blockingAccount to set
     */
    public final void setBlockingAccount(final CompatibilityAccount blockingAccount) {
        this.blockingAccount = blockingAccount;
    }

    /**
     * @return the blockingOrder
     */
    public final CompatibilityOrder getBlockingOrder() {
        return blockingOrder;
    }

    /**
     * @param blockingOrder
     *            the blockingOrder to set
     */
    public final void setBlockingOrder(final CompatibilityOrder blockingOrder) {
        this.blockingOrder = blockingOrder;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public final String toString() {
        // A null reference is written as the text null, and a set one contributes its own
        // multi-line text, such as the productId line of CompatibilitySelection.
        StringBuilder str = new StringBuilder();
        str.append("\n blockingSelection: ");
        str.append(blockingSelection);
        str.append("\n blockingBasket :");
        str.append(blockingBasket);
        str.append(" \n blockingAccount");
        str.append(blockingAccount);
        str.append("\n blockingOrder");
        str.append(blockingOrder);
        str.append("\n blockingPackage");
        str.append(blockingPackage);
        return str.toString();

    }

}
