/*
 * Stand-in for the integration bus response class GetServiceCaseListResponse: its payload is the XMLBeans type
 * GetServiceCaseListResponseData (stubs/src/main/xsd/jtc/GetServiceCaseList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerContactManagement.CustomerRequestManagement.GetServiceCaseList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetServiceCaseListResponse extends EMSCommunication {

	@Override
	public GetServiceCaseListResponseData getData() {
		return (GetServiceCaseListResponseData) data();
	}
}
