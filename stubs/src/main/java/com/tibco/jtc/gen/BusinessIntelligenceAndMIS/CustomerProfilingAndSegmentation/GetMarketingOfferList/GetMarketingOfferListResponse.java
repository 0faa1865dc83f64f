/*
 * Stand-in for the integration bus response class GetMarketingOfferListResponse: its payload is the XMLBeans type
 * GetMarketingOfferListResponseData (stubs/src/main/xsd/jtc/GetMarketingOfferList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.BusinessIntelligenceAndMIS.CustomerProfilingAndSegmentation.GetMarketingOfferList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetMarketingOfferListResponse extends EMSCommunication {

	@Override
	public GetMarketingOfferListResponseData getData() {
		return (GetMarketingOfferListResponseData) data();
	}
}
