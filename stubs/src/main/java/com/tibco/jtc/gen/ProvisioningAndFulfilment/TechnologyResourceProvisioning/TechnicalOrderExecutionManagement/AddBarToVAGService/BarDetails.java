/*
 * Stand-in for the integration bus data class BarDetails: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddBarToVAGService;

public class BarDetails {

	private com.tibco.jtc.gen.Common.CommonObjects.ACLM.BarDetail.Bar bar;

	public void setBar(com.tibco.jtc.gen.Common.CommonObjects.ACLM.BarDetail.Bar bar) {
		this.bar = bar;
	}

	private com.tibco.jtc.gen.Common.CommonObjects.ACLM.BarDetail.HardBar hardBar;

	public void setHardBar(com.tibco.jtc.gen.Common.CommonObjects.ACLM.BarDetail.HardBar hardBar) {
		this.hardBar = hardBar;
	}
}
