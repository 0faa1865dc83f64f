/*
 * Stand-in for the integration bus response class GetStoreListResponse: its payload is the XMLBeans type
 * GetStoreListResponseData (stubs/src/main/xsd/jtc/GetStoreList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.SalesAndMarketing.SalesManagement.PointofSaleManagement.GetStoreList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetStoreListResponse extends EMSCommunication {

	@Override
	public GetStoreListResponseData getData() {
		return (GetStoreListResponseData) data();
	}
}
