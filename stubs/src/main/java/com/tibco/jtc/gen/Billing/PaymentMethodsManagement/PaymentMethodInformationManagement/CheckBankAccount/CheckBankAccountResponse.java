/*
 * Stand-in for the integration bus response class CheckBankAccountResponse: its payload is the XMLBeans type
 * CheckBankAccountResponseData (stubs/src/main/xsd/jtc/CheckBankAccount.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.PaymentMethodsManagement.PaymentMethodInformationManagement.CheckBankAccount;

import com.tibco.jtc.ems.EMSCommunication;

public class CheckBankAccountResponse extends EMSCommunication {

	@Override
	public CheckBankAccountResponseData getData() {
		return (CheckBankAccountResponseData) data();
	}
}
