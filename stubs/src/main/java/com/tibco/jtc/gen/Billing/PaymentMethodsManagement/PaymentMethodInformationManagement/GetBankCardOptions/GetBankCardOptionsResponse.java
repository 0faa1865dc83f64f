/*
 * Stand-in for the integration bus response class GetBankCardOptionsResponse: its payload is the XMLBeans type
 * GetBankCardOptionsResponseData (stubs/src/main/xsd/jtc/GetBankCardOptions.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.PaymentMethodsManagement.PaymentMethodInformationManagement.GetBankCardOptions;

import com.tibco.jtc.ems.EMSCommunication;

public class GetBankCardOptionsResponse extends EMSCommunication {

	@Override
	public GetBankCardOptionsResponseData getData() {
		return (GetBankCardOptionsResponseData) data();
	}
}
