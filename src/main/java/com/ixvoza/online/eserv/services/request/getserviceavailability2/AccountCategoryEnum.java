/*
 * Fixed set of two account categories, individual or business, without extra data.
 */
package com.ixvoza.online.eserv.services.request.getserviceavailability2;

public enum AccountCategoryEnum {

	INDIVIDUAL, BUSINESS

}
