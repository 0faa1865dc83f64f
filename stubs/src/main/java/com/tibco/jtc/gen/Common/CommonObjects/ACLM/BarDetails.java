/*
 * Stand-in for the integration bus data class BarDetails: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.CommonObjects.ACLM;

public class BarDetails {

	private com.tibco.jtc.gen.Common.CommonObjects.ACLM.BarDetail.Bar bar;

	public com.tibco.jtc.gen.Common.CommonObjects.ACLM.BarDetail.Bar getBar() {
		return bar;
	}

	public void setBar(com.tibco.jtc.gen.Common.CommonObjects.ACLM.BarDetail.Bar bar) {
		this.bar = bar;
	}

	private com.tibco.jtc.gen.Common.CommonObjects.ACLM.BarDetail.HardBar hardBar;

	public com.tibco.jtc.gen.Common.CommonObjects.ACLM.BarDetail.HardBar getHardBar() {
		return hardBar;
	}

	public void setHardBar(com.tibco.jtc.gen.Common.CommonObjects.ACLM.BarDetail.HardBar hardBar) {
		this.hardBar = hardBar;
	}
}
