package com.ixvoza.online.eserv.services.vodafonefamily;

import com.ixvoza.online.eserv.framework.jtc.map.JTCMap;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMaps;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Holds one group from GetGroupDetails. Annotated properties are filled by
 * GetGroupDetailsGroupListMapper from the named GroupList fields, and the satellite list is set
 * separately.
 */
public class GroupDetailsDTO implements JTCMappableBean {
	
	/**
	 * Stays 0 when no groupID is mapped.
	 */
	private long groupId;
	private String groupStatus;
	private String hubCTN;
	/**
	 * Maps satellite CTN to start date. It is null until the list is set or a first entry is
	 * added.
	 */
	private List<Properties> sCtnList = null;
	
	/**
	 * @param groupId the groupId to set
	 */
	@JTCMaps(@JTCMap(field = "groupID", mapper="GetGroupDetailsGroupListMapper"))
	public final void setGroupId(long groupId) {
		this.groupId = groupId;
	}
	/**
	 * @return the groupId
	 */
	@JTCMaps(@JTCMap(field = "groupID", mapper="GetGroupDetailsGroupListMapper"))
	public final long getGroupId() {
		return groupId;
	}
	/**
	 * @param groupStatus the groupStatus to set
	 */
	@JTCMaps(@JTCMap(field = "status", mapper="GetGroupDetailsGroupListMapper"))
	public final void setGroupStatus(String groupStatus) {
		this.groupStatus = groupStatus;
	}
	/**
	 * @return the groupStatus
	 */
	@JTCMaps(@JTCMap(field = "status", mapper="GetGroupDetailsGroupListMapper"))
	public final String getGroupStatus() {
		return groupStatus;
	}
	/**
	 * @param hubCTN the hubCTN to set
	 */
	@JTCMaps(@JTCMap(field = "hubCTN", mapper="GetGroupDetailsGroupListMapper"))
	public final void setHubCTN(String hubCTN) {
		this.hubCTN = hubCTN;
	}
	/**
	 * @return the hubCTN
	 */
	@JTCMaps(@JTCMap(field = "hubCTN", mapper="GetGroupDetailsGroupListMapper"))
	public final String getHubCTN() {
		return hubCTN;
	}
	
	/**
	 * @param sCtnList the sCtnList to set
	 */
	public final void setSCtnList(List<Properties> sCtnList) {
		// Stores the given list itself, replacing any entries added earlier.
		this.sCtnList = sCtnList;
	}
	/**
	 * @return the sCtnList
	 */
	public final List<Properties> getSCtnList() {
		return sCtnList;
	}
	/**
	 * add Satellite CTN to list
	 * @param sctnProps
	 */
	public final void addCtnToList(Properties sctnProps){
		// The list is created on first use so that adding works on a DTO whose list was never set.
		if(null == sCtnList){
			sCtnList = new ArrayList<Properties>();
		}
		sCtnList.add(sctnProps);
	}
	
}
