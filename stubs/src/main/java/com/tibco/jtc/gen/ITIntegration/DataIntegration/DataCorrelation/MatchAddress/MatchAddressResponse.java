/*
 * Stand-in for the integration bus response class MatchAddressResponse: its payload is the XMLBeans type
 * MatchAddressResponseData (stubs/src/main/xsd/jtc/MatchAddress.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.MatchAddress;

import com.tibco.jtc.ems.EMSCommunication;

public class MatchAddressResponse extends EMSCommunication {

	@Override
	public MatchAddressResponseData getData() {
		return (MatchAddressResponseData) data();
	}

	private Match[] match;

	public Match[] getMatch() {
		return match;
	}

	public Match getMatch(int index) {
		return match[index];
	}

	public int getMatchCount() {
		return match == null ? 0 : match.length;
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
