package com.ixvoza.online.eserv.FriendlyName;

/**
 * This Bean translates FriendlyNameSubscription XML objects into Java objects.
 */

public class FriendlyNameSubscription {
	/**
	 * A plain holder with no checks. Every field starts as null, and any string, null included, is
	 * stored as given.
	 */
	private String ctn;
	private String refName;
	private String actionCode;
	/**
	* sets Ctn.
	*/
	 public final void setCtn(String ctn) {
		this.ctn = ctn;
	}
	/**
	* gets Ctn.
	*/
	 public final String getCtn() {
		return this.ctn;
	}
	/**
	* set refName.
	*/
	 public final void setRefName(String refName) {
		this.refName = refName;
	}
	/**
	* gets refName.
	*/
	 public final String getRefName() {
		return this.refName;
	}
	/**
	* sets Action Code.
	*/
	 public final void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}
	/**
	* gets Action Code.
	*/
	 public final String getActionCode() {
		return this.actionCode;
	}
}
