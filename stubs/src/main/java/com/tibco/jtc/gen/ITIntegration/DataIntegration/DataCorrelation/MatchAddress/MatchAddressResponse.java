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

	private Match match;

	public Match getMatch() {
		return match;
	}

	private int matchCount;

	public int getMatchCount() {
		return matchCount;
	}

	private uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus resultStatus;

	public uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
