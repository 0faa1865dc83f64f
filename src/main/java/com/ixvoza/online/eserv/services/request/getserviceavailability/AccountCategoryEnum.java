/*
 * Two account categories, INDIVIDUAL and BUSINESS, in declaration order.
 */
package com.ixvoza.online.eserv.services.request.getserviceavailability;

public enum AccountCategoryEnum {
	INDIVIDUAL, BUSINESS;
}
