/*
 * Stand-in for the integration bus request class RedeemVoucherRequest: its payload is the XMLBeans type
 * RedeemVoucherRequestData (stubs/src/main/xsd/jtc/RedeemVoucher.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.TopUpManagement.TopUpTransactionManagement.RedeemVoucher;

import com.tibco.jtc.ems.EMSCommunication;

public class RedeemVoucherRequest extends EMSCommunication {

	@Override
	public RedeemVoucherRequestData getData() {
		return (RedeemVoucherRequestData) data();
	}
}
