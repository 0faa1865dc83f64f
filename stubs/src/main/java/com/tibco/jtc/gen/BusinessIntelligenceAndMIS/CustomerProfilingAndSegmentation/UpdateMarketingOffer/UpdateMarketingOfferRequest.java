/*
 * Stand-in for the integration bus request class UpdateMarketingOfferRequest: its payload is the XMLBeans type
 * UpdateMarketingOfferRequest (stubs/src/main/xsd/vodafone/updatemarketingoffer.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.BusinessIntelligenceAndMIS.CustomerProfilingAndSegmentation.UpdateMarketingOffer;

import com.tibco.jtc.ems.EMSCommunication;

public class UpdateMarketingOfferRequest extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.businessintelligenceandmis.customerprofilingandsegmentation.updatemarketingoffer.UpdateMarketingOfferRequest getData() {
		return (uk.co.vodafone.xmlns.map.til.businessintelligenceandmis.customerprofilingandsegmentation.updatemarketingoffer.UpdateMarketingOfferRequest) data();
	}
}
