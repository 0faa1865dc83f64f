/*
 * Turns a front-end match-address request into a backend request, and turns the backend reply into
 * a front-end response DTO. preProcess copies only the postcode and the chosen format into a new
 * MatchAddressRequest. postProcess builds one MatchDTO for each backend Match, in order. For each
 * match it calls bridgeAdressDTO and bridgePrintAdressDTO to copy the address parts. No instance
 * state is kept, so each call builds its objects from scratch.
 */
package com.ixvoza.online.eserv.services.matchaddress;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.Common.CommonObjects.Address.Address;
import com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.MatchAddress.Match;
import com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.MatchAddress.MatchAddressRequest;
import com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.MatchAddress.MatchAddressResponse;
import com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.MatchAddress.PrintAddress;
import com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.MatchAddress.types.FORMAT;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.matchaddress.AddressDTO;
import com.ixvoza.online.eserv.services.request.matchaddress.MatchAddressRequestDTO;
import com.ixvoza.online.eserv.services.response.matchaddress.MatchAddressResponseDTO;
import com.ixvoza.online.eserv.services.response.matchaddress.MatchDTO;
import com.ixvoza.online.eserv.services.response.matchaddress.PrintAddressDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Match address service. Builds the backend match address request from the
 * front-end request DTO and maps the backend response back to front-end
 * DTOs.</br>
 */
@Module(moduleName = "jtc")
public class MatchAddressService extends AbstractBaseServiceAccessor {

	/**
	 * Prepare method to construct request object </br>.
	 * 
	 * @param serviceDTO
	 *            BaseVodafoneDTO, holds the service request DTO
	 * @return EMSCommunication, prepare Request and return
	 */
	@Loggable
	protected final EMSCommunication preProcess(BaseVodafoneDTO serviceDTO) {
		VodafoneLogger.log(
				"DEBUG",
				this.getClass().getName(),
				"request received: " + serviceDTO);
		// A null serviceDTO passes this cast and is caught by the check below; any other DTO type
		// fails here with a ClassCastException.
		MatchAddressRequestDTO feRequest = (MatchAddressRequestDTO) serviceDTO;
		MatchAddressRequest beRequest = new MatchAddressRequest();
		// Only the postcode is sent, so other address fields in the front-end DTO are dropped;
		// without a postcode the request goes out with no address and no format.
		if (feRequest != null && feRequest.getAddress() != null
				&& feRequest.getAddress().getPostcode() != null) {
			Address address = new Address();
			address.setPostcode(feRequest.getAddress().getPostcode());
			beRequest.setAddress(address);
			// A format other than DEFAULT or PRINT, such as null, leaves the backend format unset.
			if (feRequest
					.getFormat() == MatchAddressRequestDTO.FORMAT.DEFAULT) {
				beRequest.setFormat(FORMAT.DEFAULT);
			} else if (feRequest.getFormat() == MatchAddressRequestDTO.FORMAT.PRINT) {
				beRequest.setFormat(FORMAT.PRINT);
			}
		} else {
			VodafoneLogger.log(
					"ERROR",
					this.getClass().getName(),
					"fe request is null or post code is null" + feRequest);
		}
		// Also returned on the error branch, so the caller never gets null from this method.
		return beRequest;
	}

	/**
	 * Override postProcess method to update response lists in DTO objects
	 * </br>.
	 * 
	 * @param object
	 *            Service specific response object
	 * @return BaseVodafoneDTO, return the response DTO to service controller
	 */
	@Loggable
	@Override
	protected final BaseVodafoneDTO postProcess(Object object) {
		// Stays null unless the object is a MatchAddressResponse, so a null or foreign response
		// makes this method return null.
		MatchAddressResponseDTO feResponse = null;
		if (object instanceof MatchAddressResponse) {
			MatchAddressResponse beResponse = (MatchAddressResponse) object;
			feResponse = new MatchAddressResponseDTO();
			VodafoneLogger.log(
					"DEBUG",
					this.getClass().getName(),
					"be response............" + beResponse);
			feResponse.setResultStatusDTO(beResponse.getResultStatus());
			List<MatchDTO> matchDTOList = null;
			// If the backend sends no match array, no match list is set; an empty array gives an
			// empty list instead.
			Match[] matches = beResponse.getMatch();
			if (matches != null) {
				MatchDTO matchDTO = null;
				matchDTOList = new ArrayList<MatchDTO>();				
				// A MatchDTO is added for every match even when all its parts are null, so list
				// size equals the backend match count, e.g. three matches give three entries.
				for (Match match : matches) {
					matchDTO = new MatchDTO();
					if (match.getAddress() != null) {
						matchDTO.setAddressDTO(bridgeAdressDTO(match
								.getAddress()));
					}
					if(match.getPrintAddress() != null){
						matchDTO.setPrintAddressDTO(bridgePrintAdressDTO(match.getPrintAddress()));
					}
					if (match.getElectoralName() != null) {
						matchDTO.setElectoralName(match.getElectoralName());
					}
					if (match.getOrganisation() != null) {
						matchDTO.setOrganisation(match.getOrganisation());
					}
					matchDTOList.add(matchDTO);
				}
				feResponse.setMatchList(matchDTOList);
			}
		}		
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"final fe response: " + feResponse);
		return feResponse;
	}

	/**
	 * Copies only non-null fields, so a missing backend field keeps the AddressDTO's initial value
	 * rather than being overwritten with null.
	 */
	@Loggable
	private final AddressDTO bridgeAdressDTO(Address address) {
		AddressDTO addressDTO = new AddressDTO();
		if (address.getCity() != null) {
			addressDTO.setCity(address.getCity());
		}
		if (address.getCountry() != null) {
			addressDTO.setCountry(address.getCountry());
		}
		if (address.getCounty() != null) {
			addressDTO.setCounty(address.getCounty());
		}
		if (address.getFlat() != null) {
			addressDTO.setFlat(address.getFlat());
		}
		if (address.getHouseName() != null) {
			addressDTO.setHouseName(address.getHouseName());
		}
		if (address.getHouseNumber() != null) {
			addressDTO.setHouseNumber(address.getHouseNumber());
		}
		if (address.getPostcode() != null) {
			addressDTO.setPostcode(address.getPostcode());
		}
		if (address.getStreetLine1() != null) {
			addressDTO.setStreetLine1(address.getStreetLine1());
		}
		if (address.getStreetLine2() != null) {
			addressDTO.setStreetLine2(address.getStreetLine2());
		}
		if (address.getDateSince() != null) {
			// The backend date type is converted with toDate() before being stored.
			addressDTO.setDateSince(address.getDateSince().toDate());
		}
		return addressDTO;
	}

	/**
	 * Copies the four print lines (0 to 3) by the same non-null rule; a null line keeps the DTO's
	 * initial value.
	 */
	@Loggable
	private final PrintAddressDTO bridgePrintAdressDTO(PrintAddress printAddress){
		PrintAddressDTO printAddressDTO = new PrintAddressDTO();
		if(printAddress.getAddressLine0() != null){
			printAddressDTO.setAddressLine0(printAddress.getAddressLine0());
		}
		if(printAddress.getAddressLine1() != null){
			printAddressDTO.setAddressLine1(printAddress.getAddressLine1());
		}
		if(printAddress.getAddressLine2() != null){
			printAddressDTO.setAddressLine2(printAddress.getAddressLine2());
		}
		if(printAddress.getAddressLine3() != null){
			printAddressDTO.setAddressLine3(printAddress.getAddressLine3());
		}
		return printAddressDTO;
		
	}
}
