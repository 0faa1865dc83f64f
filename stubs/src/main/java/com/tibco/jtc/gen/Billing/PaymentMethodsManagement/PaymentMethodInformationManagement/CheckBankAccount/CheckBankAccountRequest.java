/*
 * Stand-in for the integration bus request class CheckBankAccountRequest: its payload is the XMLBeans type
 * CheckBankAccountRequestData (stubs/src/main/xsd/jtc/CheckBankAccount.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.PaymentMethodsManagement.PaymentMethodInformationManagement.CheckBankAccount;

import com.tibco.jtc.ems.EMSCommunication;

public class CheckBankAccountRequest extends EMSCommunication {

	@Override
	public CheckBankAccountRequestData getData() {
		return (CheckBankAccountRequestData) data();
	}
}
