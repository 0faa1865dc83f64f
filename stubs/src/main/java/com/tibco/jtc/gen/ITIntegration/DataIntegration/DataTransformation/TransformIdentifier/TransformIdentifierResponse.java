/*
 * Stand-in for the integration bus response class TransformIdentifierResponse: its payload is the XMLBeans type
 * TransformIdentifierResponseData (stubs/src/main/xsd/jtc/TransformIdentifier.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ITIntegration.DataIntegration.DataTransformation.TransformIdentifier;

import com.tibco.jtc.ems.EMSCommunication;

public class TransformIdentifierResponse extends EMSCommunication {

	@Override
	public TransformIdentifierResponseData getData() {
		return (TransformIdentifierResponseData) data();
	}
}
