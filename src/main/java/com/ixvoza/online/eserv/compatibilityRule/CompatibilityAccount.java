package com.ixvoza.online.eserv.compatibilityRule;

/**
 * Account reference used by a blocker or a dependency. Both ids are free text and may be null.
 */
public class CompatibilityAccount {

    private String subscriptionId;
    private String accountId;

    /**
     * @return the subscriptionId
     */
    public final String getSubscriptionId() {
        return subscriptionId;
    }

    /**
     * @param subscriptionId
     *            the subscriptionId to set
     */
    public final void setSubscriptionId(final String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    /**
     * @return the accountId
     */
    public final String getAccountId() {
        return accountId;
    }

    /**
     * @param accountId
     *            the accountId to set
     */
    public final void setAccountId(final String accountId) {
        this.accountId = accountId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public final String toString() {
        // Null ids print as "null". No class label is written, so the enclosing toString supplies
        // it.
        StringBuilder str = new StringBuilder();
        str.append("\n subscriptionId : ");
        str.append(subscriptionId);
        str.append("\n accountId : ");
        str.append(accountId);
        return str.toString();
    }

}
