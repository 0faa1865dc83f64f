package com.ixvoza.online.eserv.services.getserviceavailability;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.CommercialOrderValidation.GetServiceAvailability.GetServiceAvailabilityRequest;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.services.response.getserviceavailability.ServiceAvailability;

/**
 * Accessor for service availability whose two hooks always return null, whatever DTO or backend
 * response is passed in.
 */
public class GetServiceAvailabilityService extends AbstractBaseServiceAccessor {
	
	/**
	 * Input DTO is never read; callers always get null as the message to send.
	 */
	@Override
	@Loggable
	protected final  EMSCommunication preProcess(final BaseVodafoneDTO serviceDTO) 
	throws WrapSystemException, WrapBusinessException {
		// No request is built; the service is not wired to a backend call
		final GetServiceAvailabilityRequest request = null;
		return request;
	}

	/**
	 * Backend response is ignored and null is always returned.
	 */
	@Override
	protected final BaseVodafoneDTO postProcess(final Object tillResponse)
	throws WrapSystemException, WrapBusinessException {
		// The response is not mapped; no availability data is returned
		ServiceAvailability serviceAvailability=null;
		return serviceAvailability;
	}
}
