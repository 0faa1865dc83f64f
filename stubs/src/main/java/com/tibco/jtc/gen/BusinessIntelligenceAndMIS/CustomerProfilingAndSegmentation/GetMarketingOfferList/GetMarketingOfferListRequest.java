/*
 * Stand-in for the integration bus request class GetMarketingOfferListRequest: its payload is the XMLBeans type
 * GetMarketingOfferListRequestData (stubs/src/main/xsd/jtc/GetMarketingOfferList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.BusinessIntelligenceAndMIS.CustomerProfilingAndSegmentation.GetMarketingOfferList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetMarketingOfferListRequest extends EMSCommunication {

	@Override
	public GetMarketingOfferListRequestData getData() {
		return (GetMarketingOfferListRequestData) data();
	}
}
