/*
 * Stand-in for the integration bus data class BarDetails: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddBarToVAGService;

public class BarDetails {

	private com.tibco.jtc.gen.Common.CommonObjects.ACLM.types.BarType bar;

	public void setBar(com.tibco.jtc.gen.Common.CommonObjects.ACLM.types.BarType bar) {
		this.bar = bar;
	}

	private boolean hardBar;

	public void setHardBar(boolean hardBar) {
		this.hardBar = hardBar;
	}
}
