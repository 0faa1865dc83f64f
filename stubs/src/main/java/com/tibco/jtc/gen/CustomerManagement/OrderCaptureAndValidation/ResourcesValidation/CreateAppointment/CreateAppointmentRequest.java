/*
 * Stand-in for the integration bus request class CreateAppointmentRequest: its payload is the XMLBeans type
 * CreateAppointmentRequestData (stubs/src/main/xsd/jtc/CreateAppointment.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.ResourcesValidation.CreateAppointment;

import com.tibco.jtc.ems.EMSCommunication;

public class CreateAppointmentRequest extends EMSCommunication {

	@Override
	public CreateAppointmentRequestData getData() {
		return (CreateAppointmentRequestData) data();
	}
}
