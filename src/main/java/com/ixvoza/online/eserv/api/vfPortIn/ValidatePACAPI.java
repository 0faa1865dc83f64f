/*
 * Validates one or more PAC codes in a single call to the ValidatePAC service and turns the reply
 * into a flat list of PACResponse objects. validatePAC copies each non-null PACDetails into a
 * PortInClusterDTO, collects them all on one ValidatePACRequestDTO, invokes it through
 * ProxyServiceFactory and maps each returned ClusterResponseDTO field by field. A
 * WrapSystemException or WrapBusinessException is caught and reported as one PACResponse with an
 * error code or failure reason, so neither reaches the caller.
 */
package com.ixvoza.online.eserv.api.vfPortIn;

import com.ixvoza.online.eserv.constants.BaseConstants;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.validatepac.PortInClusterDTO;
import com.ixvoza.online.eserv.services.request.validatepac.ValidatePACRequestDTO;
import com.ixvoza.online.eserv.services.response.validatepac.ClusterResponseDTO;
import com.ixvoza.online.eserv.services.response.validatepac.ValidatePACResponseDTO;
import com.ixvoza.online.eserv.vfPortIn.PACDetails;
import com.ixvoza.online.eserv.vfPortIn.PACResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ValidatePACAPI
{
	private ValidatePACAPI()
	{
	}

	/**
	 * This is the logic to invoke ValidatePAC TIL. It takes a
	 * list of PACDetails and return list of PACResponse object
	 * 
	 * @param pacDetailsList
	 * @return list of PACResponse
	 */
	public static final List<PACResponse> validatePAC(final List<PACDetails> pacDetailsList)
	{
		VodafoneLogger.log("INFO", "Start of method : validatePAC");
		// A null input list skips the service call, and this list is returned empty.
		List<PACResponse> pacResponseList = new ArrayList<PACResponse>();
		PACResponse pacResponse = null;
		List<PortInClusterDTO> lstPortCluster = new ArrayList<PortInClusterDTO>();
		if (pacDetailsList != null)
		{
			ValidatePACRequestDTO validatePACRequestDTO = new ValidatePACRequestDTO();
			VodafoneLogger.log("DEBUG", "Input to validatePAC API is of size:: " + pacDetailsList.size());

			for (PACDetails pacDetails : pacDetailsList)
			{
				// Null entries are skipped and produce no cluster, so the request can hold fewer
				// clusters than the input list has entries.
				if (pacDetails != null)
				{
					PortInClusterDTO portInClusterDTO = new PortInClusterDTO();
					VodafoneLogger.log("DEBUG", "Values passed:: PAC Value:: "
							+ pacDetails.getPacValue() + " CTN:: " + pacDetails.getCtn()
							+ " isEnableMigration:: " + pacDetails.getEnableMigrarion());

					if (pacDetails.getPacValue() != null)
					{
						// The PAC is upper-cased with the default locale, so "abc1234" becomes
						// "ABC1234". A null PAC leaves the cluster's PAC unset rather than
						// failing.
						portInClusterDTO.setPac(pacDetails.getPacValue().toUpperCase(Locale.getDefault()));
					}

					portInClusterDTO.setCtn(pacDetails.getCtn());
					// Valid port dates are requested for every cluster, whatever the input holds.
					portInClusterDTO.setProvideValidPortDates(Boolean.TRUE);
					portInClusterDTO.setEnableMigration(pacDetails.getEnableMigrarion());

					// The first cluster installs lstPortCluster on the request, and later clusters
					// are appended to that same list through the getter.
					if (validatePACRequestDTO.getPortInCluster() == null)
					{
						lstPortCluster.add(portInClusterDTO);
						validatePACRequestDTO.setPortInCluster(lstPortCluster);
					}
					else
					{
						validatePACRequestDTO.getPortInCluster().add(portInClusterDTO);
					}

					validatePACRequestDTO.setServiceName(BaseConstants.ValidatePACService.getValue().toString());

				}
			}
			if (validatePACRequestDTO != null)
			{
				try
				{
					BaseVodafoneDTO response = ProxyServiceFactory.invokeService(validatePACRequestDTO);
					// Only a ValidatePACResponseDTO is mapped; a response of any other type, or
					// null, leaves the result list empty.
					if (response instanceof ValidatePACResponseDTO)
					{
						ValidatePACResponseDTO validatePACResponseDTO = (ValidatePACResponseDTO) response;
						List<ClusterResponseDTO> cslist = validatePACResponseDTO.getClusterResponse();
						// One PACResponse is produced for each cluster response, in the order the
						// response gives them rather than the order of pacDetailsList.
						for (ClusterResponseDTO clusterResponse : cslist)
						{
							pacResponse = new PACResponse();
							pacResponse.setPacValue(clusterResponse.getPAC());
							pacResponse.setCtn(clusterResponse.getCTN());
							pacResponse.setStatus(clusterResponse.getStatus());
							pacResponse.setValidPortDates(clusterResponse.getValidPortDate());
							pacResponse.setPortExpiryDate(clusterResponse.getPortExpiryDate());
							pacResponse.setPortDSP(clusterResponse.getPortDSP());
							pacResponse.setPortDNO(clusterResponse.getPortDNO());
							pacResponse.setFailureReason(clusterResponse.getFailureReason());

							pacResponseList.add(pacResponse);

						}

					}

					if (response == null)
					{
						VodafoneLogger.log("DEBUG", "No response for ValidatePACService");
					}

				}
				catch (WrapSystemException e)
				{
					pacResponse = new PACResponse();
					// With no error code the entry gets the failure reason "TIL returned error".
					// Otherwise the error code and sub error code are joined with a slash, so
					// "E100" and "20" give "E100/20". The entry has no PAC or CTN set.
					if (e.getErrorCode() == null)
					{
						pacResponse.setFailureReason("TIL returned error");
					}
					else
					{
						pacResponse.setErrorCode(e.getErrorCode() + "/" + e.getSubErrorCode());

					}
					VodafoneLogger.log("ERROR", "Error code: " + e.getErrorCode() + ", Suberror code " + e.getSubErrorCode());
					pacResponseList.add(pacResponse);
					VodafoneLogger.log("ERROR", "WrapSystemException: " + e);

				}
				catch (WrapBusinessException e)
				{
					// Handled like a WrapSystemException: one entry is added, holding either the
					// failure reason or the code/subcode pair.
					pacResponse = new PACResponse();
					if (e.getErrorCode() == null)
					{
						pacResponse.setFailureReason("TIL returned error");
					}
					else
					{
						pacResponse.setErrorCode(e.getErrorCode() + "/" + e.getSubErrorCode());
					}
					VodafoneLogger.log("ERROR", "error code: " + e.getErrorCode() + ", suberror code " + e.getSubErrorCode());
					pacResponseList.add(pacResponse);
					VodafoneLogger.log("ERROR", "WrapBusinessException: " + e);

				}

			}
		}
		VodafoneLogger.log("INFO", "End of method : validatePAC");
		return pacResponseList;
	}
}
