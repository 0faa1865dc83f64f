/*
 * Identifies what an optimisation applies to, either a basket package-line reference or an account
 * subscription id; the Optimisation constructors each set only one of the two.
 */
package com.ixvoza.online.eserv.api.accountoptimiser.response;

public class Subject {

    private String basketPackageLineRef;

    private String accountSubscriptionId;

    public final void setBasketPackageLineRef(final String basketPackageLineRef) {
        this.basketPackageLineRef = basketPackageLineRef;
    }

    public final String getBasketPackageLineRef() {
        return basketPackageLineRef;
    }

    public final void setAccountSubscriptionId(final String accountSubscriptionId) {
        this.accountSubscriptionId = accountSubscriptionId;
    }

    public final String getAccountSubscriptionId() {
        return accountSubscriptionId;
    }
}
