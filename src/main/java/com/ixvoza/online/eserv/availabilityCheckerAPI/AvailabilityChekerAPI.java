/*
 * Looks up fixed-line addresses for a post code and checks service availability for an address,
 * using static methods only, with no shared state. Each public method builds a request DTO, sends
 * it through ProxyServiceFactory.invokeService, times and logs the call, and turns wrapped
 * business or system exceptions into an error code plus flags on the returned object.
 * getFixedAddressList hands its raw response, or its error details, to getQualifiedAddress, which
 * maps each response entry into a QualifiedAddress. A QualifiedAddress from that list is the input
 * getServiceAvailablity expects: its reference id, post code, first and third lines, building and
 * Gold flag are copied into the availability request.
 */
package com.ixvoza.online.eserv.availabilityCheckerAPI;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getaddresslist.AddressDTO;
import com.ixvoza.online.eserv.services.request.getaddresslist.GetAddressListRequestDTO;
import com.ixvoza.online.eserv.services.request.getserviceavailability.AccountCategoryEnum;
import com.ixvoza.online.eserv.services.request.getserviceavailability.AddressIdentificationDTO;
import com.ixvoza.online.eserv.services.request.getserviceavailability.AddressReferenceDTO;
import com.ixvoza.online.eserv.services.request.getserviceavailability.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.getserviceavailability.GetServiceAvailabilityRequestDTO;
import com.ixvoza.online.eserv.services.request.getserviceavailability.IdentificationDTO;
import com.ixvoza.online.eserv.services.request.getserviceavailability.LineIdentificationDTO;
import com.ixvoza.online.eserv.services.request.getserviceavailability.LineReferenceDTO;
import com.ixvoza.online.eserv.services.response.getaddresslist.AddressDetailsDTO;
import com.ixvoza.online.eserv.services.response.getaddresslist.AddressResults;
import com.ixvoza.online.eserv.services.response.getaddresslist.GetAddressListResponseDTO;
import com.ixvoza.online.eserv.services.response.getaddresslist.QualifiedAddress;
import com.ixvoza.online.eserv.services.response.getserviceavailability.ServiceAvailability;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * This class is a wrapper class for Get address
 * Service logic. The intention behind this Class is to create a business
 * implementation of the Services and also to handle raw errors received from
 * Service calls and convert it to a simple error code.
 * 
 */

public final class AvailabilityChekerAPI {

	private AvailabilityChekerAPI() {
		// No instances; static methods only
	}

	/**
	 * When the post code is null or empty no service is called, so getQualifiedAddress receives a
	 * null response with no error and returns null. A post code of only spaces is not empty and is
	 * sent as is. Exceptions other than the two wrapped types are not caught and reach the caller.
	 */
	public static final AddressResults getFixedAddressList(
			final String postCode) {
		VodafoneLogger.log("DEBUG","Start of the getFixedAddressList API method");
		AddressResults adressResults = null;
		AddressDTO addressDTO = null;
		BaseVodafoneDTO serviceResponse = null;
		GetAddressListResponseDTO getAddressListResponseDTO = null;
		GetAddressListRequestDTO getAddressListRequestDTO = null;
		String errorCode = null;
		// These hold System.currentTimeMillis values as doubles, so the logged difference prints
		// with a decimal part, for example 153.0 for a 153 ms call.
		double startTime = 0, endTime = 0;
		// The formatter is local to each call and only formats the wall-clock times written to the
		// WARN log.
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		boolean iserror = Boolean.FALSE;
		String errorType = null;

		
		try {
			if (null != postCode && ! postCode.isEmpty() ) {
				VodafoneLogger.log("DEBUG","postal code value is " + postCode);
				addressDTO = new AddressDTO();
				addressDTO.setPostalCode(postCode);
		
				getAddressListRequestDTO = new GetAddressListRequestDTO();
				getAddressListRequestDTO.setAddressDTO(addressDTO);
				getAddressListRequestDTO.setQualified(Boolean.TRUE);
				getAddressListRequestDTO
						.setServiceName("GetAddressListService");
				startTime = System.currentTimeMillis();
				String timeStart = sdf.format(Calendar.getInstance().getTime());
				VodafoneLogger.log("WARN","start Time before calling Service Class:START TIME:- " + timeStart +" For POST CODE::- "+postCode);
				serviceResponse = ProxyServiceFactory
						.invokeService(getAddressListRequestDTO);
				endTime = System.currentTimeMillis();
				String timeEnd = sdf.format(Calendar.getInstance().getTime());
				VodafoneLogger.log("WARN","End Time After calling Service Class:END TIME: " + timeEnd +" For POST CODE:- "+postCode);
				VodafoneLogger.log("WARN","Time Diff after calling Service Class: " + (endTime - startTime));
				if (null != serviceResponse) {
					// The cast assumes the factory returns a GetAddressListResponseDTO for this
					// request. Any other type throws ClassCastException, which is not caught here.
					getAddressListResponseDTO = (GetAddressListResponseDTO) serviceResponse;
				}
			}
		} catch (WrapBusinessException wbe) {
			VodafoneLogger.log("ERROR","wrapbusiness exception" + wbe.getMessage());
			// The main and sub error codes are joined with an underscore: code "E100" with
			// sub-code "02" gives "E100_02". Without a sub-code the main code is used alone.
			errorCode = wbe.getErrorCode();
			if(null!=wbe.getSubErrorCode()){
				errorCode = errorCode.concat("_"+wbe.getSubErrorCode());
			}
			VodafoneLogger.log("ERROR","full error code"+errorCode);
			iserror = Boolean.TRUE;
			// This string is matched case-insensitively in getQualifiedAddress to choose which
			// error flag is set, so the two spellings must stay in step.
			errorType = "Business";
		} catch (WrapSystemException wse) {
			VodafoneLogger.log("ERROR","wrapsystem exception" + wse.getMessage());
			errorCode = wse.getErrorCode();
			iserror = Boolean.TRUE;
			errorType = "System";
			VodafoneLogger.log("ERROR","wrapsystem exception occured"+errorCode);	
		}
		
		// This runs on every path, including after an error or a skipped call. The iserror and
		// errorType values, not the response, decide which result is built.
		adressResults = getQualifiedAddress(getAddressListResponseDTO,
				errorCode, iserror, errorType);
		VodafoneLogger.log("DEBUG","End of the getFixedAddressList API method");
		return adressResults;
	}

	/**
	 * @param getAddressListResponse
	 * @return address results holding the list of qualified addresses or the error details
	 */

	private static AddressResults getQualifiedAddress(
			final GetAddressListResponseDTO getAddressListResponse,
			final String errorCode, final boolean iserror,
			final String errorType) {
		// The branches are checked in order: error first, then an empty details list, then a
		// non-empty list. If there is no error and either the response or its details list is
		// null, no branch matches and null is returned.
		VodafoneLogger.log("DEBUG","Start of the getQualifiedAddress API method");
		AddressResults addressResult = null;
		QualifiedAddress qualifiedAddress = null;
		List<QualifiedAddress> qualifiedAddressList = null;
		if (iserror) {
			VodafoneLogger.log("DEBUG","error code value is" + errorCode);
			addressResult = new AddressResults();
			addressResult.setErrorCode(errorCode);
			addressResult.setOutcome("fail");
			if (null != errorType) {
				// Only "System" or "Business" set a flag. Any other errorType leaves both flags
				// unset while the outcome is still "fail".
				if (errorType.equalsIgnoreCase("System")) {
					VodafoneLogger.log("DEBUG", "System Error Added");
					addressResult.setSystemError(true);
				}

				if (errorType.equalsIgnoreCase("Business")) {
					VodafoneLogger.log("DEBUG", "Business Error Added");
					addressResult.setBusinessError(true);
				}

			}
		} else if (null != getAddressListResponse
				&& null != getAddressListResponse.getAddressDetailsDTO()
				&& getAddressListResponse.getAddressDetailsDTO().isEmpty()) {
			// An empty list counts as success but no qualified address list is set on the result,
			// so callers must not assume the list is present.
			addressResult = new AddressResults();
			addressResult.setOutcome("Success");
		} else if (null != getAddressListResponse
				&& null != getAddressListResponse.getAddressDetailsDTO()
				&& !getAddressListResponse.getAddressDetailsDTO().isEmpty()) {
			addressResult = new AddressResults();
			addressResult.setOutcome("Success");
			qualifiedAddressList = new ArrayList<QualifiedAddress>();
			for (AddressDetailsDTO addressDetailsDto : getAddressListResponse
					.getAddressDetailsDTO()) {
				qualifiedAddress = new QualifiedAddress();
				// An entry without an AddressDTO still yields a QualifiedAddress in the list, with
				// no address fields and at most an organisation.
				if (null != addressDetailsDto.getAddressDTO()) {
					qualifiedAddress.setLine1(addressDetailsDto.getAddressDTO()
							.getLineOne());
					VodafoneLogger.log("DEBUG","qualifiedAddress.getLine1"
							+ qualifiedAddress.getLine1());
					qualifiedAddress.setLine2(addressDetailsDto.getAddressDTO()
							.getLineTwo());
					VodafoneLogger.log("DEBUG","qualifiedAddress.getLine2"
							+ qualifiedAddress.getLine2());
					qualifiedAddress.setLine3(addressDetailsDto.getAddressDTO()
							.getLineThree());
					VodafoneLogger.log("DEBUG","qualifiedAddress.getLine3"
							+ qualifiedAddress.getLine3());
					qualifiedAddress.setLine4(addressDetailsDto.getAddressDTO()
							.getLineFour());
					VodafoneLogger.log("DEBUG","qualifiedAddress.getLine4"
							+ qualifiedAddress.getLine4());
					qualifiedAddress
							.setBuilding(addressDetailsDto.getAddressDTO().getBuilding());
					VodafoneLogger.log("DEBUG","qualifiedAddress.getBuilding"
							+ qualifiedAddress.getBuilding());
					qualifiedAddress.setCity(addressDetailsDto.getAddressDTO()
							.getCityName());
					VodafoneLogger.log("DEBUG","qualifiedAddress.getCity"
							+ qualifiedAddress.getCity());
					qualifiedAddress.setCounty(addressDetailsDto
							.getAddressDTO().getCountyName());
					VodafoneLogger.log("DEBUG","qualifiedAddress.getCounty"
							+ qualifiedAddress.getCounty());
					qualifiedAddress.setCountry(addressDetailsDto
							.getAddressDTO().getCountryCode());
					VodafoneLogger.log("DEBUG","qualifiedAddress.getCountry"
							+ qualifiedAddress.getCountry());
					qualifiedAddress.setPostCode(addressDetailsDto
							.getAddressDTO().getPostalCode());
					VodafoneLogger.log("DEBUG","qualifiedAddress.getPostCode"
							+ qualifiedAddress.getPostCode());
					if (null != addressDetailsDto.getAddressDTO()
							.getAddressQualifier()) {
						qualifiedAddress.setAddressRef(addressDetailsDto
								.getAddressDTO().getAddressQualifier()
								.getAddressReferenceId());
						VodafoneLogger.log("DEBUG","qualifiedAddress.getAddressRef"
								+ qualifiedAddress.getAddressRef());
						// The qualifier match ignores case, so "gold" or "GOLD" also mark the
						// address as Gold. Any other or missing qualifier leaves the flag as
						// QualifiedAddress sets it by default.
						if (null != addressDetailsDto.getAddressDTO()
								.getAddressQualifier().getQualifier()
								&& addressDetailsDto.getAddressDTO()
										.getAddressQualifier().getQualifier()
										.equalsIgnoreCase("Gold")) {
							qualifiedAddress.setIsGold(Boolean.TRUE);
						}
						VodafoneLogger.log("DEBUG","qualifiedAddress.IsGold"
								+ qualifiedAddress.isIsGold());
					}
				}
				if (null != addressDetailsDto.getOrganisation()) {
					qualifiedAddress.setOrganisation(addressDetailsDto
							.getOrganisation());
					VodafoneLogger.log("DEBUG","qualifiedAddress.getOrganisationname"
							+ qualifiedAddress.getOrganisation().getName());
				}
				// There is exactly one QualifiedAddress per response entry, in the same order as
				// the response.
				qualifiedAddressList.add(qualifiedAddress);
			}
			addressResult.setQualifiedAddress(qualifiedAddressList);
		}
		VodafoneLogger.log("DEBUG","End of the getQualifiedAddress API method");
		return addressResult;
	}

	/**
	 * segment must not be null, because its toString is called inside the try and the resulting
	 * NullPointerException is not caught. A null address leaves the address reference in the
	 * request null.
	 */
	public static final ServiceAvailability getServiceAvailablity(
			final AccountCategoryEnum segment,
			final QualifiedAddress address, final String directoryNumber) {
		VodafoneLogger.log("DEBUG","Start of the getServiceAvailablity API method");
		GetServiceAvailabilityRequestDTO requestDTO = null;
		LineIdentificationDTO lineIdentificationDTO = null;
		AddressReferenceDTO addressReferenceDTO = null;
		AddressIdentificationDTO addressIdentificationDTO = null;
		String errorCode = null;
		String subErrorCode = null;
		double startTime = 0, endTime = 0;
		String postCode = null;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		// The result is created before the call so that the catch blocks have an object to flag.
		// On success it is replaced by the service's response object.
		ServiceAvailability serviceAvailability = new ServiceAvailability();
		BaseVodafoneDTO serviceResponse = null;
		IdentificationDTO identificationDTO = null;
		ApplicationObjectKeyDTO applicationObjectKeyDTO = null;
		LineReferenceDTO lineReferenceDTO = null;
		boolean iserror = Boolean.FALSE;
		try {
			requestDTO = new GetServiceAvailabilityRequestDTO();
			lineIdentificationDTO = new LineIdentificationDTO();
			lineIdentificationDTO.setTypeCode(segment.toString());
			// The directory number is trimmed only for this check, so "   " counts as absent and
			// no identification is attached. A non-blank number is stored untrimmed.
			if (null != directoryNumber
					&& !directoryNumber.trim().isEmpty()) {
				identificationDTO = new IdentificationDTO();
				applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
				applicationObjectKeyDTO.setApplicationId(directoryNumber);
				identificationDTO
						.setApplicationObjectKeyDTO(applicationObjectKeyDTO);
				lineIdentificationDTO.setIdentificationDTO(identificationDTO);
			}
			lineReferenceDTO = new LineReferenceDTO();
			lineReferenceDTO.setLineIdentificationDTO(lineIdentificationDTO);

			if (null != address) {
				addressReferenceDTO = new AddressReferenceDTO();
				VodafoneLogger.log("DEBUG","address.getLine1(): " + address.getLine1());
				if (null != address.getLine1()) {
					addressReferenceDTO.setLineOne(address.getLine1());
				}

				VodafoneLogger.log("DEBUG","address.getLine3(): " + address.getLine3());
				if (null != address.getLine3()) {
					addressReferenceDTO.setLineThree(address.getLine3());
				}

				VodafoneLogger.log("DEBUG","address.getBuilding(): " + address.getBuilding());
				// The building is sent only when line one or line three is missing. For example,
				// line one "12 High St", line three null and building "Rose House" sends the
				// building. With both lines present the building is left out.
				if (null != address.getBuilding()
						&& (null == address.getLine1() || null == address
								.getLine3())) {
					addressReferenceDTO.setBuilding(address.getBuilding());
				}

				addressIdentificationDTO = new AddressIdentificationDTO();
				addressIdentificationDTO.setApplicationId(address.getAddressRef());
				// Gold maps to context "Gold" and false to "Silver". If neither comparison holds,
				// no context id is set.
				if (address.isIsGold()==Boolean.TRUE) {
					addressIdentificationDTO.setContextId("Gold");
				} else if (address.isIsGold()==Boolean.FALSE) {
					addressIdentificationDTO.setContextId("Silver");
				}
				addressIdentificationDTO.setSchemeId("ADDRESS_QUALIFIER");
				addressReferenceDTO.setPostalCode(address.getPostCode());
				addressReferenceDTO
						.setAddressIdentificationDTO(addressIdentificationDTO);
			}
			lineReferenceDTO.setAddressReferenceDTO(addressReferenceDTO);
			requestDTO.setLineReferenceDTO(lineReferenceDTO);
			requestDTO.setServiceName("GetServiceAvailability");
			// The post code read here is used only in the timing log lines.
			if (null != address) {
				postCode = address.getPostCode();
			}
			startTime = System.currentTimeMillis();
			String timeStart = sdf.format(Calendar.getInstance().getTime());
			VodafoneLogger.log("WARN","start Time before calling Service Class:START TIME: " + timeStart +" For POST CODE:-:- "+postCode);
			serviceResponse = ProxyServiceFactory
					.invokeService(requestDTO);
			endTime = System.currentTimeMillis();
			String timeEnd = sdf.format(Calendar.getInstance().getTime());
			VodafoneLogger.log("WARN","END Time before calling Service Class:END TIME: " + timeEnd +" For POST CODE:-:-: "+postCode);
			VodafoneLogger.log("WARN","Time diff after calling Service Class: " + (endTime - startTime) + " For POST CODE: "+postCode);
			if (null != serviceResponse) {
				// After this cast, the outcome and any error fields are written onto the object
				// the service returned.
				serviceAvailability = (ServiceAvailability) serviceResponse;
			}
		} catch (WrapBusinessException wbe) {
			VodafoneLogger.log("DEBUG","wrapbusiness exception: " + wbe.getMessage());
			errorCode = wbe.getErrorCode();
			subErrorCode = wbe.getSubErrorCode();
			VodafoneLogger.log("DEBUG","subErrorCode: "+subErrorCode);
			// As in the address lookup, the sub-code is appended after an underscore, for example
			// "E200" and "05" give "E200_05". Business errors set their flag directly here, with
			// no error type string.
			if(null != subErrorCode){
				errorCode=errorCode.concat("_"+subErrorCode);
			}
			VodafoneLogger.log("DEBUG", "errorCode: "+errorCode);			
			serviceAvailability.setBusinessError(true);
			iserror = Boolean.TRUE;
		} catch (WrapSystemException wse) {
			VodafoneLogger.log("DEBUG","wrapsystem exception: " + wse.getMessage());
			errorCode = wse.getErrorCode();
			VodafoneLogger.log("DEBUG","wrapsystem exception occured: " + wse.getMessage());			
			iserror = Boolean.TRUE;
			serviceAvailability.setSystemError(true);

		}

		// The outcome is written last on every path: "fail" with the error code after either
		// wrapped exception, and "Success" otherwise, even if the service response already carried
		// an outcome.
		if (iserror) {
			VodafoneLogger.log("DEBUG","error code value is: " + errorCode);
			serviceAvailability.setErrorCode(errorCode);
			serviceAvailability.setOutcome("fail");
		} else {
			serviceAvailability.setOutcome("Success");
		}

		VodafoneLogger.log("DEBUG","End of the getServiceAvailablity API method");
		return serviceAvailability;

	}

}
