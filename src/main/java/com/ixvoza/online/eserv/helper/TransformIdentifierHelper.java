/*
 * Builds the request DTO for a TransformIdentifier service call that asks for the MSISDN tied to a
 * TV service ID. The request holds a single identification entry, which pairs the given ID as the
 * application key with an MSISDN alternate key.
 */
package com.ixvoza.online.eserv.helper;

import com.ixvoza.online.eserv.services.request.transformidentifier.AlternateObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.transformidentifier.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.transformidentifier.RequestIdentificationDTO;
import com.ixvoza.online.eserv.services.request.transformidentifier.TransformIdentifierRequestDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Common utility for TransformIdentifier call.
 *
 */
public final class TransformIdentifierHelper {
	
	/**
	 * Default Constructor.
	 */
	private TransformIdentifierHelper() {
		
	}
	
	/**
	 * Helper method to build the request DTO for transformIdentifier call for Pseudo MSISDN.
	 * 
	 * @param tvServiceID
	 * @return
	 */
	public static TransformIdentifierRequestDTO buildRequestDTOForPseudoMSISDN(final String tvServiceID) {
		TransformIdentifierRequestDTO requestDTO = new TransformIdentifierRequestDTO();
		List<RequestIdentificationDTO> identificationDTOList = new ArrayList<RequestIdentificationDTO>();
		ApplicationObjectKeyDTO applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
		AlternateObjectKeyDTO alternateObjectKeyDTO = new AlternateObjectKeyDTO();
		RequestIdentificationDTO identificationDTO = new RequestIdentificationDTO();
		
		// The alternate key carries only its context, "MSISDN", which names the identifier type
		// wanted back. The application key carries the known TV service ID under context
		// "TV_SERVICEID".
		alternateObjectKeyDTO.setContextID("MSISDN");
		applicationObjectKeyDTO.setContextID("TV_SERVICEID");
		applicationObjectKeyDTO.setTvServiceID(tvServiceID);
		identificationDTO.setAlternateObjectKey(alternateObjectKeyDTO);
		identificationDTO.setApplicationObjectKey(applicationObjectKeyDTO);
		identificationDTOList.add(identificationDTO);
		
		requestDTO.setIdentificationDTOList(identificationDTOList);
		// The service name is set to the fixed string "TransformIdentifier".
		requestDTO.setServiceName("TransformIdentifier");

		return requestDTO;
	}

}
