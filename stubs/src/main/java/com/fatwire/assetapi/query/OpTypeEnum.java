/*
 * Stand-in for the sites server's asset API condition operators (com.fatwire.assetapi.query.OpTypeEnum).
 * Not the vendor's code: written from what this project calls.
 */
package com.fatwire.assetapi.query;

public enum OpTypeEnum {
	EQUALS
}
