package com.ixvoza.online.eserv.managedbeans.session;

import com.ixvoza.online.eserv.commonui.beans.productschema.CompatibleProduct;
import com.ixvoza.online.eserv.commonui.beans.productschema.SubscribedProduct;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;

/**
 * This POJO is used for containing connection information of the
 * logged-in customer(UserProfileBean).
 */
public class ConnectionBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Basic constructor for a new ConnectionBean container
     * 
     * @param conCtn
     *            The ctn of the installed asset
     * @param conInstalledId
     *            The id of the installed product
     */
    public ConnectionBean(String conCtn, String conInstalledId) {
	// Only ctn and installedProductId are set here. billingEntity, pricePlan, subscribedProducts
	// and rootId start as null, and every role starts as false.
	this.ctn = conCtn;
	this.installedProductId = conInstalledId;
    }

    /**
     * Get the ctn of the installed asset
     * 
     * @return Actual Customer facing number
     */
    public final String getCtn() {
	return ctn;
    }

    /**
     * @return the installedProductId
     */
    public final String getInstalledProductId() {
	return installedProductId;
    }

    /**
     * Get the account type of the linked billing profile.
     * 
     * @return always the PostPay Account Type
     */
    public final int getAccountType() {

	// This is a fixed value and does not read billingEntity, so it reports postpay whatever entity
	// is attached.
	return BillingEntity.ACCOUNT_POSTPAY;
    }

    public final BillingEntity getBillingEntity() {

	// This always returns null. The stored entity is returned by getBillingEntity1.
	return null;
    }

    /**
     * Set the role for the logged-in customer against this connection/asset
     * 
     * @param role
     *            The role the activate/de-activate
     * @param activate
     *            If true then the new role will be activated else de-activated
     */
    public final void setRole(final int role, final boolean activate) {
	// role indexes the roles array, so it must be one of the ROLE_ constants (0 to 3). Any other
	// value throws ArrayIndexOutOfBoundsException. This writes into the stored array, not a copy.
	this.roles[role] = activate;
    }

    /**
     * Get a copy of the role flags the logged-in customer has against this
     * connection/asset, indexed by the ROLE_ constants.
     * 
     * @return All roles enabled for the current context/profile.
     */
    public final boolean[] getRoles() {
	if (null != roles) {
	    // The caller gets a copy, so changing the returned array does not change this connection's
	    // roles. Use setRole for that.
	    return Arrays.copyOf(roles, roles.length);
	} else {
	    return null;
	}

    }

    /**
     * @return the billingEntity
     */
    public final BillingEntity getBillingEntity1() {
	return billingEntity;
    }

    /**
     * These are used as indexes into roles, so they must stay 0 to 3 and match the length of the
     * roles array. Adding a role means growing that array as well.
     */
    public static final int ROLE_USER = 0; // Lowest Role
    public static final int ROLE_ADMINISTRATOR = 1;
    public static final int ROLE_OWNER = 2;
    public static final int ROLE_PLAYER = 3;

    // Explicit user phone number
    private String ctn;
    // Unique identifier used to uniquely identify a installed asset against a
    // logged-on customer
    private String installedProductId;
    // Billing Profile Bean
    private BillingEntity billingEntity;

    /**
     * This is stored and returned by reference, with no copy.
     */
    private CompatibleProduct pricePlan; // Commrcial product representing a price plan for
                                         // this connection
    private Map<String, SubscribedProduct> subscribedProducts;

    // Any assumable role based agains the this connection
    private boolean[] roles = { false, false, false, false };
    // Root product/bundle id
    private String rootId;

    /**
     * @param rootId
     *            the rootId to set
     */
    public final void setRootId(String rootId) {
	this.rootId = rootId;
    }

    /**
     * @return the rootId
     */
    public final String getRootId() {
	return rootId;
    }

    /**
     * @param pricePlan
     *            the pricePlan to set
     */
    public final void setPricePlan(CompatibleProduct pricePlan) {
	this.pricePlan = pricePlan;
    }

    /**
     * @return the pricePlan
     */
    public final CompatibleProduct getPricePlan() {
	return pricePlan;
    }

    /**
     * @return the subscribedProducts
     */
    public final Map<String, SubscribedProduct> getSubscribedProducts() {
	return subscribedProducts;
    }

    /**
     * @param subscribedProducts
     *            the subscribedProducts to set
     */
    public final void setSubscribedProducts(Map<String, SubscribedProduct> subscribedProducts) {
	this.subscribedProducts = subscribedProducts;
    }

    /**
     * @param ctn
     *            the ctn to set
     */
    public final void setCtn(String ctn) {
	this.ctn = ctn;
    }

    /**
     * @param installedProductId
     *            the installedProductId to set
     */
    public final void setInstalledProductId(String installedProductId) {
	this.installedProductId = installedProductId;
    }

    /**
     * @param billingEntity
     *            the billingEntity to set
     */
    public final void setBillingEntity(BillingEntity billingEntity) {
	this.billingEntity = billingEntity;
    }

}
