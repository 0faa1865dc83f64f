package com.ixvoza.online.eserv.services.balance;

import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Output bean filled by GetBalanceServiceImpl, one BalanceGroupBean per balance group in the
 * response.
 */
public class GetBalanceResponseBean implements JTCMappableBean {
	private List<BalanceGroupBean> balanceGroups;

	/**
	 * Adds a balance group.
	 * 
	 * @param balanceGroupBean
	 *            the balance group bean
	 */
	public final void addResourceUnitToGroup(BalanceGroupBean balanceGroupBean) {
		// Despite its name, this method adds a balance group. The service passes this exact method
		// name as a string to VFMethodInvokeUtility.setListMember, so a rename must change that
		// string too.
		if (balanceGroups == null) {
			balanceGroups = new ArrayList<BalanceGroupBean>();
		}
		balanceGroups.add(balanceGroupBean);
	}

	/**
	 * Sets the balance groups.
	 * 
	 * @param balanceGroups
	 *            the new balance groups
	 */

	public final void setBalanceGroups(List<BalanceGroupBean> balanceGroups) {
		this.balanceGroups = balanceGroups;
	}

	/**
	 * Gets the balance groups.
	 * 
	 * @return the balance groups
	 */
	public final List<BalanceGroupBean> getBalanceGroups() {
		return balanceGroups;
	}

}
