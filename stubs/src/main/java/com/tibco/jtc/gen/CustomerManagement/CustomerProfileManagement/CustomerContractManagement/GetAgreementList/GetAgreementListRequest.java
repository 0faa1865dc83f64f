/*
 * Stand-in for the integration bus request class GetAgreementListRequest: its payload is the XMLBeans type
 * GetAgreementListRequestData (stubs/src/main/xsd/jtc/GetAgreementList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerContractManagement.GetAgreementList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetAgreementListRequest extends EMSCommunication {

	@Override
	public GetAgreementListRequestData getData() {
		return (GetAgreementListRequestData) data();
	}
}
