/*
 * Stand-in for the integration bus request class UpdateMarketingOfferRequest: its payload is the XMLBeans type
 * UpdateMarketingOfferRequest (stubs/src/main/xsd/vodafone/updatemarketingoffer.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.BusinessIntelligenceAndMIS.CustomerProfilingAndSegmentation.UpdateMarketingOffer;

import uk.co.vodafone.xmlns.map.til.businessintelligenceandmis.customerprofilingandsegmentation.updatemarketingoffer.UpdateMarketingOfferRequest;
import com.tibco.jtc.ems.EMSCommunication;

public class UpdateMarketingOfferRequest extends EMSCommunication {

	@Override
	public UpdateMarketingOfferRequest getData() {
		return (UpdateMarketingOfferRequest) data();
	}
}
