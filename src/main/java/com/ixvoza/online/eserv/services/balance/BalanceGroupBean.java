package com.ixvoza.online.eserv.services.balance;

import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bean class for Balance Group.
 * 
 * 
 */

public class BalanceGroupBean implements JTCMappableBean {
	/**
	 * Stays null until the first add or set, so a group with no units returns null from
	 * getResourceUnitList.
	 */
	private List<ResourceUnitBean> resourceUnitList;

	private String identificationID = null;

	/**
	 * Adds the resource units to group.
	 * 
	 * @param resourceUnitBean
	 *            the resource unit bean
	 */
	public final void addResourceUnitToGroup(ResourceUnitBean resourceUnitBean) {

		// The list is created on the first add.
		if (resourceUnitList == null) {
			resourceUnitList = new ArrayList<ResourceUnitBean>();
		}

		resourceUnitList.add(resourceUnitBean);
	}

	/**
	 * Sets the resource unit list.
	 * 
	 * @param resourceUnitList
	 *            the new resource unit list
	 */
	public final void setResourceUnitList(List<ResourceUnitBean> resourceUnitList) {
		// Stores the caller's list itself, so later adds go into that same list.
		this.resourceUnitList = resourceUnitList;
	}

	/**
	 * Gets the resource unit list.
	 * 
	 * @return the resource unit list
	 */
	public final List<ResourceUnitBean> getResourceUnitList() {
		return resourceUnitList;
	}

	/**
	 * @param identificationID
	 *            the identificationID to set
	 */
	public final void setIdentificationID(String identificationID) {
		this.identificationID = identificationID;
	}

	/**
	 * @return the identificationID
	 */
	public final String getIdentificationID() {
		return identificationID;
	}

}
