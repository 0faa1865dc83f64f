/*
 * Stand-in for the integration bus response class GetAgreementListResponse: its payload is the XMLBeans type
 * GetAgreementListResponseData (stubs/src/main/xsd/jtc/GetAgreementList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerContractManagement.GetAgreementList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetAgreementListResponse extends EMSCommunication {

	@Override
	public GetAgreementListResponseData getData() {
		return (GetAgreementListResponseData) data();
	}
}
