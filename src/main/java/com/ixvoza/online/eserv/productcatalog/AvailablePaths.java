package com.ixvoza.online.eserv.productcatalog;

import java.util.List;

public class AvailablePaths {
	private int currentPromotionId;
	private List<AvailablePath> availablePathList;
	/**
	 * @param currentPromotionId the currentPromotionId to set
	 */
	public final void setCurrentPromotionId(int currentPromotionId) {
		this.currentPromotionId = currentPromotionId;
	}
	/**
	 * @return the currentPromotionId
	 */
	public final int getCurrentPromotionId() {
		return currentPromotionId;
	}
	/**
	 * @param availablePathList the availablePathList to set
	 */
	public final void setAvailablePathList(List<AvailablePath> availablePathList) {
		// The list is stored as given, not copied, so later changes by the caller are seen here.
		// It may be null.
		this.availablePathList = availablePathList;
	}
	/**
	 * @return the availablePathList
	 */
	public final List<AvailablePath> getAvailablePathList() {
		return availablePathList;
	}

}
