/*
 * Stand-in for the integration bus data class BarDetail: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.CommonObjects.ACLM;

public class BarDetail {

	private com.tibco.jtc.gen.Common.CommonObjects.ACLM.types.BarType bar;

	public com.tibco.jtc.gen.Common.CommonObjects.ACLM.types.BarType getBar() {
		return bar;
	}

	private boolean hardBar;

	public boolean getHardBar() {
		return hardBar;
	}
}
