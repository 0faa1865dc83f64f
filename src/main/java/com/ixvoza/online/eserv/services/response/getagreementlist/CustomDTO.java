/*
 * Carries one paging flag that marks whether this agreement list response is the last page; an
 * unset flag reads as false.
 */
package com.ixvoza.online.eserv.services.response.getagreementlist;

public class CustomDTO {

	private boolean lastPage;

	public void setLastPage(boolean lastPage) {
		this.lastPage = lastPage;
	}

	public boolean isLastPage() {
		return lastPage;
	}

}
