/*
 * Pairs the two security level kinds with their display text; setValue changes that text for every
 * caller of the shared constant.
 */
package com.ixvoza.online.eserv.constants;

public enum SecurityLevelTypeEnum {

	SUBSCRIPTION("Subscription"), SESSION("Session") ;

	private String value;

	SecurityLevelTypeEnum(String type) {
		this.value = type;
	}

	public final void setValue(String value) {
		this.value = value;
	}

	public final String getValue() {
		return value;
	}
	
	


}
