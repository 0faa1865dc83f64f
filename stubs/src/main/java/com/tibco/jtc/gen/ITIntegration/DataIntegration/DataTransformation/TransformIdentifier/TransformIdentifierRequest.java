/*
 * Stand-in for the integration bus request class TransformIdentifierRequest: its payload is the XMLBeans type
 * TransformIdentifierRequestData (stubs/src/main/xsd/jtc/TransformIdentifier.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ITIntegration.DataIntegration.DataTransformation.TransformIdentifier;

import com.tibco.jtc.ems.EMSCommunication;

public class TransformIdentifierRequest extends EMSCommunication {

	@Override
	public TransformIdentifierRequestData getData() {
		return (TransformIdentifierRequestData) data();
	}
}
