/*
 * Stand-in for the integration bus response class GetSalesQuoteListResponse: its payload is the XMLBeans type
 * GetSalesQuoteListResponse (stubs/src/main/xsd/vodafone/getsalesquotelist.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.GetSalesQuoteList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetSalesQuoteListResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.orderfulfilmentcoordination.commercialorderexecutionmanagement.getsalesquotelist.GetSalesQuoteListResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.orderfulfilmentcoordination.commercialorderexecutionmanagement.getsalesquotelist.GetSalesQuoteListResponse) data();
	}
}
