/*
 * Translates a technical readiness check between the framework's DTOs and the generated messaging
 * objects. preProcess turns a request DTO into a request with one fulfilment order, line and
 * schedule, carrying the DTO's serial number and product ID. postProcess copies the result status
 * and its message from the response into a response DTO. Neither method keeps state in fields, and
 * each returns null when given an object of another type.
 */
package com.ixvoza.online.eserv.services.checkrtechnicalreadiness;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.CheckTechnicalReadiness.CheckTechnicalReadinessRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.CheckTechnicalReadiness.CheckTechnicalReadinessResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.checktechnicalreadiness.CheckTechnicalReadinessRequestDTO;
import com.ixvoza.online.eserv.services.response.checktechnicalreadiness.CheckTechnicalReadinessResponseDTO;

/**
 * CheckTechnicalReadinessService preform mapping between TIL
 * object and corresponding DTO object.
 */

public class CheckTechnicalReadinessService extends AbstractBaseServiceAccessor {

	/**
	 * Builds a fresh request on each call. Any other DTO type skips the mapping, so null is
	 * returned as the request.
	 */
	protected final EMSCommunication preProcess(final BaseVodafoneDTO baseVodafoneDTO) {
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "Start of preProcess :: ");
		CheckTechnicalReadinessRequest checkTechReadinessRequest = null;
		if (baseVodafoneDTO instanceof CheckTechnicalReadinessRequestDTO) {
			final CheckTechnicalReadinessRequestDTO checkTechReadinessRequestDTO = (CheckTechnicalReadinessRequestDTO) baseVodafoneDTO;
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "CheckTechnicalReadinessRequestDTO :: "
					+ checkTechReadinessRequestDTO);
			checkTechReadinessRequest = new CheckTechnicalReadinessRequest();
			// Mandatory Map the data should not be null
			if (null != checkTechReadinessRequestDTO) {
				// Each addNew call creates the child and returns it. This chain therefore creates
				// exactly one fulfilment order with one line, one schedule and one item instance,
				// and puts the serial number at its end.
				checkTechReadinessRequest.getData().addNewFulfillmentOrder().addNewFulfillmentOrderLine()
						.addNewFulfillmentOrderSchedule().addNewItemInstance().addNewSerialNumber()
						.setStringValue(checkTechReadinessRequestDTO.getSerialNumber());
				// Index 0 reaches the line and schedule just created above, so this must run after
				// that chain. It hangs the product ID on that same schedule as the ID of a new
				// item reference.
				checkTechReadinessRequest.getData().getFulfillmentOrder().getFulfillmentOrderLineArray(0)
						.getFulfillmentOrderScheduleArray(0).addNewItemReference().addNewItemIdentification()
						.addNewApplicationObjectKey().addNewID()
						.setStringValue(checkTechReadinessRequestDTO.getProductID());
			}
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "Check Technical Readiness Request is "
					+ checkTechReadinessRequest.getData());
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "End of preProcess :: ");
		}
		// Null when the argument was not a CheckTechnicalReadinessRequestDTO.
		return checkTechReadinessRequest;
	}

	/**
	 * Produces a response DTO only for a CheckTechnicalReadinessResponse. For any other object,
	 * including null, the result stays null.
	 */
	@Override
	protected final BaseVodafoneDTO postProcess(final Object tilResponse) {
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "Start of postProcess :: ");

		CheckTechnicalReadinessResponseDTO checkTechReadinessResponseDTO = null;
		VodafoneLogger.log("INFO", this.getClass().getName(),
				"if (tilResponse instanceofCheckTechnicalReadinessResponse) :: "
						+ (tilResponse instanceof CheckTechnicalReadinessResponse));
		try {
			if (tilResponse instanceof CheckTechnicalReadinessResponse) {
				CheckTechnicalReadinessResponse checkTechReadinessResponse = (CheckTechnicalReadinessResponse) tilResponse;
				checkTechReadinessResponseDTO = new CheckTechnicalReadinessResponseDTO();
				VodafoneLogger.log("DEBUG", this.getClass().getName(), "Check Technical Readiness Response is "
						+ checkTechReadinessResponse.getData());
				checkTechReadinessResponseDTO.setResultStatusDTO(checkTechReadinessResponse.getData()
						.getResultStatus());
				// The message is read from the same result status object and also stored as a
				// separate field of the DTO.
				checkTechReadinessResponseDTO.setMessage(checkTechReadinessResponse.getData()
						.getResultStatus().getMessage());
			}
		} catch (Exception e) {
			// Any exception thrown while reading the response is only logged at DEBUG. The method
			// then returns whatever DTO was built so far, possibly without status or message.
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "End of postProcess :: " + e);
		}
		return checkTechReadinessResponseDTO;
	}
}
