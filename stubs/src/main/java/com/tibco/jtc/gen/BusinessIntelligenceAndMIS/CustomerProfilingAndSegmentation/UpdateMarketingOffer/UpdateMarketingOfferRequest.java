/*
 * Stand-in for the integration bus request class UpdateMarketingOfferRequest: its payload is the XMLBeans type
 * UpdateMarketingOfferRequestData (stubs/src/main/xsd/jtc/UpdateMarketingOffer.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.BusinessIntelligenceAndMIS.CustomerProfilingAndSegmentation.UpdateMarketingOffer;

import com.tibco.jtc.ems.EMSCommunication;

public class UpdateMarketingOfferRequest extends EMSCommunication {

	@Override
	public UpdateMarketingOfferRequestData getData() {
		return (UpdateMarketingOfferRequestData) data();
	}
}
