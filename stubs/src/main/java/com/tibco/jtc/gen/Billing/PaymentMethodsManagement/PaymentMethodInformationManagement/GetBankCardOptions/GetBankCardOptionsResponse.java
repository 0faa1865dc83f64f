/*
 * Stand-in for the integration bus response class GetBankCardOptionsResponse: its payload is the XMLBeans type
 * GetBankCardOptionsResponse (stubs/src/main/xsd/vodafone/getbankcardoptions.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.PaymentMethodsManagement.PaymentMethodInformationManagement.GetBankCardOptions;

import com.tibco.jtc.ems.EMSCommunication;

public class GetBankCardOptionsResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.billing.paymentmethodsmanagement.paymentmethodinformationmanagement.getbankcardoptions.GetBankCardOptionsResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.billing.paymentmethodsmanagement.paymentmethodinformationmanagement.getbankcardoptions.GetBankCardOptionsResponse) data();
	}
}
