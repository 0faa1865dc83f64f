/*
 * Stand-in for the integration bus response class TransformIdentifierResponse: its payload is the XMLBeans type
 * TransformIdentifierResponse (stubs/src/main/xsd/vodafone/transformidentifier.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ITIntegration.DataIntegration.DataTransformation.TransformIdentifier;

import com.tibco.jtc.ems.EMSCommunication;

public class TransformIdentifierResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.itintegration.dataintegration.datatransformation.transformidentifier.TransformIdentifierResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.itintegration.dataintegration.datatransformation.transformidentifier.TransformIdentifierResponse) data();
	}
}
