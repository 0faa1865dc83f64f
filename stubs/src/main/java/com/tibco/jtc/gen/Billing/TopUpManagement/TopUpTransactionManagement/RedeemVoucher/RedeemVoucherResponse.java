/*
 * Stand-in for the integration bus response class RedeemVoucherResponse: its payload is the XMLBeans type
 * RedeemVoucherResponseData (stubs/src/main/xsd/jtc/RedeemVoucher.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.TopUpManagement.TopUpTransactionManagement.RedeemVoucher;

import com.tibco.jtc.ems.EMSCommunication;

public class RedeemVoucherResponse extends EMSCommunication {

	@Override
	public RedeemVoucherResponseData getData() {
		return (RedeemVoucherResponseData) data();
	}
}
