/*
 * Stand-in for the integration bus data class BarDetails: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.CommonObjects.ACLM;

public class BarDetails {

	private com.tibco.jtc.gen.Common.CommonObjects.ACLM.types.BarType bar;

	public com.tibco.jtc.gen.Common.CommonObjects.ACLM.types.BarType getBar() {
		return bar;
	}

	public void setBar(com.tibco.jtc.gen.Common.CommonObjects.ACLM.types.BarType bar) {
		this.bar = bar;
	}

	private boolean hardBar;

	public boolean getHardBar() {
		return hardBar;
	}

	public void setHardBar(boolean hardBar) {
		this.hardBar = hardBar;
	}
}
