/*
 * Stand-in for the integration bus request class GetStoreListRequest: its payload is the XMLBeans type
 * GetStoreListRequestData (stubs/src/main/xsd/jtc/GetStoreList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.SalesAndMarketing.SalesManagement.PointofSaleManagement.GetStoreList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetStoreListRequest extends EMSCommunication {

	@Override
	public GetStoreListRequestData getData() {
		return (GetStoreListRequestData) data();
	}
}
