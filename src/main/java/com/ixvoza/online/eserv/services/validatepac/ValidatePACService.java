/*
 * Converts a ValidatePAC request DTO into a TIL ValidatePACRequest, and maps the TIL
 * ValidatePACResponse back into a ValidatePACResponseDTO. preProcess walks the DTO's port-in
 * clusters and adds one PortInCluster for each entry, copying only the fields that are non-null.
 * postProcess copies the result status and turns each non-null ClusterResponse into a
 * ClusterResponseDTO through populateClusterResponseDTO. That helper also makes sure the response
 * DTO holds a list before postProcess appends to it. No state is kept between calls.
 */
package com.ixvoza.online.eserv.services.validatepac;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.VirtualResourceManagement.SIMMSISDNIMSIIMEIIntegrationManagement.ValidatePAC.ValidatePACRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.VirtualResourceManagement.SIMMSISDNIMSIIMEIIntegrationManagement.ValidatePAC.ValidatePACResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.validatepac.ValidatePACRequestDTO;
import com.ixvoza.online.eserv.services.response.validatepac.ClusterResponseDTO;
import com.ixvoza.online.eserv.services.response.validatepac.ValidatePACResponseDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.virtualresourcemanagement.simmsisdnimsiimeiintegrationmanagement.validatepac.ClusterResponse;
import uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.virtualresourcemanagement.simmsisdnimsiimeiintegrationmanagement.validatepac.PortInCluster;

public class ValidatePACService extends AbstractBaseServiceAccessor {
	/**
	 * Returns null, not an empty request, when the DTO is not a ValidatePACRequestDTO. A null DTO
	 * gives null too, since instanceof is false for null.
	 */
	@Loggable
	protected final EMSCommunication preProcess(
			final BaseVodafoneDTO serviceDTO
	) {
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
                "Start of ValidatePACService preprocess");

		ValidatePACRequest validatePACRequest = null;
		ValidatePACRequestDTO validatePACRequestDTO = null;

		if (serviceDTO instanceof ValidatePACRequestDTO) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
                    "Setting request parameters");

			validatePACRequestDTO = (ValidatePACRequestDTO) serviceDTO;
			validatePACRequest = new ValidatePACRequest();
			// A null port-in cluster list leaves the request with no PortInCluster elements, and
			// an empty list does the same.
			if (null != validatePACRequestDTO.getPortInCluster()) {
				for (int index = 0; index < validatePACRequestDTO
						.getPortInCluster().size(); index++) {
					// Each DTO entry adds exactly one PortInCluster, even when all its fields are
					// null, so the request keeps the count and order of the DTO list; for example,
					// entries [PAC and CTN set, only PAC set] give two elements, and the second
					// has no CTN.
					PortInCluster portInCluster = validatePACRequest.getData()
							.addNewPortInCluster();

					// Each optional field is copied only when it is non-null, so an absent value
					// leaves the element's field unset rather than explicitly set to null.
					if (null != validatePACRequestDTO
							.getPortInCluster().get(index).getPac()) {
						portInCluster
								.setPAC(validatePACRequestDTO
										.getPortInCluster().get(index).getPac());
					}
					if (null != validatePACRequestDTO
							.getPortInCluster().get(index).getCtn()) {
						portInCluster
								.setCTN(validatePACRequestDTO
										.getPortInCluster().get(index).getCtn());
					}

					if (null != validatePACRequestDTO
							.getPortInCluster().get(index).getProvideValidPortDates()) {
						VodafoneLogger.log("DEBUG", this.getClass().getName(),
								"Validate PAC Request ProvideValidPortDates: "+
								(validatePACRequestDTO
										.getPortInCluster().get(index).getProvideValidPortDates()));
						portInCluster.setProvideValidPortDates(validatePACRequestDTO
	.getPortInCluster().get(index).getProvideValidPortDates());
					}
	if (null != validatePACRequestDTO.getPortInCluster().get(index).getEnableMigration()) {
	VodafoneLogger.log("DEBUG", this.getClass().getName(),
	"Validate PAC Request Enable Migration: "+
	(validatePACRequestDTO
										.getPortInCluster().get(index).getEnableMigration()));

	portInCluster.setEnableMigration(validatePACRequestDTO
	.getPortInCluster().get(index).getEnableMigration());
	}

				}
			}
		}
		// The guard skips the XML log when no request was built, because the DTO type check above
		// can leave the request null.
		if(validatePACRequest!=null) {
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Validate PAC Request: "+
				validatePACRequest.getData().xmlText());
		}  
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
                "End of ValidatePACService preprocess");

		return validatePACRequest;
	}

	/**
	 * Returns null when the response is not a ValidatePACResponse, and that includes a null
	 * response. Otherwise it returns a new DTO whose result status and cluster list are filled
	 * only as far as the response data allows.
	 */
	@Override
	@Loggable
	protected final BaseVodafoneDTO postProcess(final Object pacResponse) {
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Start of ValidatePACService postprocess");

		ValidatePACResponse validatePACResponse = null;
		ValidatePACResponseDTO validatePACResponseDTO = null;
		ClusterResponseDTO clusterResponseDTO = null;
                VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Start of ValidatePACResponse ---> postProcess");

		if (pacResponse instanceof ValidatePACResponse) {
                    VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Getting response parameters-->");
			validatePACResponse = (ValidatePACResponse) pacResponse;
                    VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"validatePACResponse-->" + validatePACResponse);
			validatePACResponseDTO = new ValidatePACResponseDTO();
			if (null != validatePACResponse) {
VodafoneLogger.log(
    		"DEBUG", this.getClass().getName(),
    		"validatePACResponse.getData()-->" + validatePACResponse.getData());
    		// The result status is copied here once per response, so it is set even when the
    		// cluster array turns out to be empty.
    		if(null!=validatePACResponse.getData()){
VodafoneLogger.log(
    		"DEBUG", this.getClass().getName(),
    		"validatePACResponse.getData().getResultStatus()--> " + validatePACResponse.getData().getResultStatus());
    		validatePACResponseDTO
						.setResultStatusDTO(validatePACResponse.getData()
								.getResultStatus());
                VodafoneLogger.log(
    		"DEBUG", this.getClass().getName(),
    		"validatePACResponse.getData().getClusterResponseArray().length()-->" + validatePACResponse.getData().getClusterResponseArray().length);
			}}
			// Clusters are mapped only when the response, its data and its cluster array are all
			// non-null. Otherwise the DTO is returned with just the result status, if one was set.
			if (null != validatePACResponse
					&& null != validatePACResponse.getData()
					&& null != validatePACResponse.getData().getClusterResponseArray()) {
                    VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Inside ValidatPACResponse Not NULL-->");
				if (validatePACResponse.getData().getClusterResponseArray()
						.length > 0) {
					for (int index = 0; index < validatePACResponse.getData()
							.getClusterResponseArray().length; index++) {
						  // A fresh DTO for each cluster keeps the entries from sharing field
						  // values across iterations.
						  clusterResponseDTO = new ClusterResponseDTO();

						ClusterResponse clusterResponse = validatePACResponse
								.getData().getClusterResponseArray(index);
								VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"ClusterResponse Recieved-->");

						// Sets the same result status as the earlier copy on every pass; the value
						// does not depend on the index.
						validatePACResponseDTO
								.setResultStatusDTO(validatePACResponse
										.getData().getResultStatus());

										VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"validatePACResponse.getData().getResultStatus()-->"+validatePACResponse
										.getData().getResultStatus());

						// A null array slot is skipped, so the DTO list can be shorter than the
						// cluster array: three slots with the middle one null give two entries.
						// populateClusterResponseDTO must run before add, because it creates the
						// list when the DTO has none.
						if (null !=  clusterResponse) {
							clusterResponseDTO=populateClusterResponseDTO(validatePACResponseDTO,
									clusterResponse, clusterResponseDTO);
                                                    validatePACResponseDTO.getClusterResponse().add(clusterResponseDTO);
						}
					}
				}
			} else {
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"TIL (ValidatePACResponse) is NULL");
			}

		}

		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"End of ValidatePACService postprocess");

		// Only logging follows, and the DTO is returned unchanged whether or not a result status
		// was set.
		if(null!= validatePACResponseDTO)
		{
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"validatePACResponseDTO.getResultStatusDTO()"+validatePACResponseDTO.getResultStatusDTO());
			if(null != validatePACResponseDTO.getResultStatusDTO())
			{	
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"validatePACResponseDTO.getResultStatusDTO()  "+validatePACResponseDTO.getResultStatusDTO().toString());
			}
		}

		return validatePACResponseDTO;
	}

	/**
	 * Copies each non-null field of one ClusterResponse onto the given DTO and returns that same
	 * DTO. A field that is null in the response keeps whatever the DTO already held.
	 */
	private ClusterResponseDTO populateClusterResponseDTO(
			ValidatePACResponseDTO validatePACResponseDTO,
			ClusterResponse clusterResponse, ClusterResponseDTO clusterResponseDTO) {

		if (null != clusterResponse.getPAC()) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"PAC -->"+clusterResponse.getPAC());
			clusterResponseDTO.setPAC(clusterResponse.getPAC());
		}
		if (null != clusterResponse.getCTN()) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"CTN -->"+clusterResponse.getCTN());
			clusterResponseDTO.setCTN(clusterResponse.getCTN());
		}
		if (null != clusterResponse.getFailureReason()) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Failure Reason -->"+clusterResponse.getFailureReason());
			clusterResponseDTO.setFailureReason(clusterResponse
					.getFailureReason());
		}
		if (null != clusterResponse.getPortDNO()) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Port DNO-->"+clusterResponse.getPortDNO());
			clusterResponseDTO.setPortDNO(clusterResponse.getPortDNO());
		}
		if (null != clusterResponse.getPortDSP()) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Port DSP-->"+clusterResponse.getPortDSP());
			clusterResponseDTO.setPortDSP(clusterResponse.getPortDSP());
		}

		if (null != clusterResponse.getStatus()) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Status-->"+clusterResponse.getStatus());
			clusterResponseDTO.setStatus(clusterResponse.getStatus());
		}
		if (null != clusterResponse.getPortExpiryDate()) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"PortExpirydate-->"+clusterResponse.getPortExpiryDate());
			clusterResponseDTO.setPortExpiryDate(clusterResponse
					.getPortExpiryDate());
		}  
		// The valid port dates are wrapped with Arrays.asList, which gives a fixed-size list
		// backed by the response array, so a later add or remove on it throws
		// UnsupportedOperationException.
		if (null != clusterResponse.getValidPortDateArray()) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"List of port dates");
			clusterResponseDTO.setValidPortDate(Arrays
					.asList(clusterResponse.getValidPortDateArray()));
		}

		// Make sure the caller can add the mapped cluster to the response list
		if (validatePACResponseDTO.getClusterResponse() == null) {
			// The list is created only when none exists, so clusters added on earlier iterations
			// are kept.
			List<ClusterResponseDTO> clusterResponseList = new ArrayList<ClusterResponseDTO>();
			validatePACResponseDTO.setClusterResponse(clusterResponseList);
		}
		return clusterResponseDTO;
	}

}
