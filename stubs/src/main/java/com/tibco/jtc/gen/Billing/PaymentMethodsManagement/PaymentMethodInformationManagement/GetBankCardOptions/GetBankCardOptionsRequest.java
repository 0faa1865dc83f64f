/*
 * Stand-in for the integration bus request class GetBankCardOptionsRequest: its payload is the XMLBeans type
 * GetBankCardOptionsRequestData (stubs/src/main/xsd/jtc/GetBankCardOptions.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.PaymentMethodsManagement.PaymentMethodInformationManagement.GetBankCardOptions;

import com.tibco.jtc.ems.EMSCommunication;

public class GetBankCardOptionsRequest extends EMSCommunication {

	@Override
	public GetBankCardOptionsRequestData getData() {
		return (GetBankCardOptionsRequestData) data();
	}

	private String ctn;

	public String getCtn() {
		return ctn;
	}

	public void setCtn(String ctn) {
		this.ctn = ctn;
	}
}
