/*
 * Stand-in for the integration bus response class UpdateMarketingOfferResponse: its payload is the XMLBeans type
 * UpdateMarketingOfferResponseData (stubs/src/main/xsd/jtc/UpdateMarketingOffer.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.BusinessIntelligenceAndMIS.CustomerProfilingAndSegmentation.UpdateMarketingOffer;

import com.tibco.jtc.ems.EMSCommunication;

public class UpdateMarketingOfferResponse extends EMSCommunication {

	@Override
	public UpdateMarketingOfferResponseData getData() {
		return (UpdateMarketingOfferResponseData) data();
	}
}
