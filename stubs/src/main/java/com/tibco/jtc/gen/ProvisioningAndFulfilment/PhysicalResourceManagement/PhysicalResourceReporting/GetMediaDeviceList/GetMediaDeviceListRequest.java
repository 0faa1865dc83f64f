/*
 * Stand-in for the integration bus request class GetMediaDeviceListRequest: its payload is the XMLBeans type
 * GetMediaDeviceListRequestData (stubs/src/main/xsd/jtc/GetMediaDeviceList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.PhysicalResourceManagement.PhysicalResourceReporting.GetMediaDeviceList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetMediaDeviceListRequest extends EMSCommunication {

	@Override
	public GetMediaDeviceListRequestData getData() {
		return (GetMediaDeviceListRequestData) data();
	}
}
