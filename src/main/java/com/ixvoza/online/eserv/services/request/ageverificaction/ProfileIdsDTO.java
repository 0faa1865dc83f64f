package com.ixvoza.online.eserv.services.request.ageverificaction;

import java.io.Serializable;

/**
This class contains the confirmation details about the profiles which have successfully pass parental control
and holds a profileIdList.
 */

public class ProfileIdsDTO implements Serializable {

	/**
	 * This class contains the confirmation details about the profiles which
	 * have successfully pass parental control and holds a profileIdList.
	 */
	private static final long serialVersionUID = -1791182868815930510L;
	/**
	 * The list is held as a single String. This class neither splits nor parses it, and null is
	 * accepted.
	 */
	private String profileIdList;
	/**
	 * This method is used to set ProfileIdList
	 */
	public final void setProfileIdList(String profileIdList) {
		this.profileIdList = profileIdList;
	}
	/**
	 * This method is used to get ProfileIdList
	 */
	public final String getProfileIdList() {
		return profileIdList;
	}

}
