package com.ixvoza.online.eserv.managedbeans.session;

import java.util.Map;

/**
 * This POJO is used for containing the billing entities of a customer
 * (UserProfileBean).
 */
public class BillingProfileBean {

    private UserProfileBean userProfileBean; // Logged-in Customer
    /**
     * The map passed to the setter is stored and returned as the same reference, so callers who
     * change it change this bean too.
     */
    private Map<String, BillingEntity> billEntityMap;

    /**
     * This id is held apart from the one in userProfileBean, and nothing here keeps the two equal.
     */
    private String customerPartyId;

    /**
     * @param userProfileBean
     *            the userProfileBean to set
     */
    public final void setUserProfileBean(UserProfileBean userProfileBean) {
	this.userProfileBean = userProfileBean;
    }

    /**
     * @return the userProfileBean
     */
    public final UserProfileBean getUserProfileBean() {
	return userProfileBean;
    }

    /**
     * @param customerPartyId
     *            the customerPartyId to set
     */
    public final void setCustomerPartyId(String customerPartyId) {
	this.customerPartyId = customerPartyId;
    }

    /**
     * @return the customerPartyId
     */
    public final String getCustomerPartyId() {
	return customerPartyId;
    }

    /**
     * @param billEntityMap
     *            the billEntityMap to set
     */
    public final void setBillEntityMap(Map<String, BillingEntity> billEntityMap) {
	this.billEntityMap = billEntityMap;
    }

    /**
     * @return the billEntityMap
     */
    public final Map<String, BillingEntity> getBillEntityMap() {
	return billEntityMap;
    }

}
