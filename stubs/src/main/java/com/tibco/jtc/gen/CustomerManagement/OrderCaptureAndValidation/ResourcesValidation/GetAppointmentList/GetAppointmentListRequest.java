/*
 * Stand-in for the integration bus request class GetAppointmentListRequest: its payload is the XMLBeans type
 * GetAppointmentListRequestData (stubs/src/main/xsd/jtc/GetAppointmentList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.ResourcesValidation.GetAppointmentList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetAppointmentListRequest extends EMSCommunication {

	@Override
	public GetAppointmentListRequestData getData() {
		return (GetAppointmentListRequestData) data();
	}
}
