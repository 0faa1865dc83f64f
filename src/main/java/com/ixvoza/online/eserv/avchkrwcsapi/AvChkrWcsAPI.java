/*
 * Wraps three remote address and line services behind static methods that build request DTOs, call
 * them through ProxyServiceFactory.invokeService, and turn the replies or wrapped business and
 * system exceptions into result objects that carry an outcome string. getFixedAddressList looks up
 * addresses by postcode and converts the reply with getQualifiedAddress.
 * createReferenceForFixedAddress sends a QualifiedAddress through createAddressRequest and maps
 * the reply back with getQualifiedAddressFromCreateAddressResponse. A QualifiedAddress produced by
 * either of these carries the addressRef and addressContext that getServiceAvailablity sends as
 * the installation address identification. For warning replies, getServiceAvailablity calls
 * mapWarningMessage, which reloads the shared errorMappingProperties map through loadErrorMappings
 * before matching codes.
 */
package com.ixvoza.online.eserv.avchkrwcsapi;

import com.ixvoza.online.eserv.constants.AccountCategoryEnum;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.ErrorDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.ResultStatusDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;
import com.ixvoza.online.eserv.services.request.createaddress.Address;
import com.ixvoza.online.eserv.services.request.createaddress.AddressDetails;
import com.ixvoza.online.eserv.services.request.createaddress.CreateAddressRequest;
import com.ixvoza.online.eserv.services.request.createaddress.Organization;
import com.ixvoza.online.eserv.services.request.getaddresslist.AddressDTO;
import com.ixvoza.online.eserv.services.request.getaddresslist.GetAddressListRequestDTO;
import com.ixvoza.online.eserv.services.request.getserviceavailability2.CurrentAddress;
import com.ixvoza.online.eserv.services.request.getserviceavailability2.GetServiceAvailabilityRequestDTO;
import com.ixvoza.online.eserv.services.request.getserviceavailability2.InstallAddressIdentification;
import com.ixvoza.online.eserv.services.request.getserviceavailability2.InstallationAddress;
import com.ixvoza.online.eserv.services.request.getserviceavailability2.LineIdentification;
import com.ixvoza.online.eserv.services.request.getserviceavailability2.LineReferenceRequest;
import com.ixvoza.online.eserv.services.response.createaddress.AddressResponse;
import com.ixvoza.online.eserv.services.response.createaddress.CreateAddressResponse;
import com.ixvoza.online.eserv.services.response.getaddresslist.AddressDetailsDTO;
import com.ixvoza.online.eserv.services.response.getaddresslist.AddressResults;
import com.ixvoza.online.eserv.services.response.getaddresslist.GetAddressListResponseDTO;
import com.ixvoza.online.eserv.services.response.getaddresslist.Organisation;
import com.ixvoza.online.eserv.services.response.getaddresslist.QualifiedAddress;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.ServiceAvailability;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.ServiceAvailabilityLine;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static members, and the private constructor keeps it from being instantiated; the one
 * piece of state is the warning-mapping map that every call shares.
 */
public final class AvChkrWcsAPI {
	
	private AvChkrWcsAPI(){
		
	}
	
	
	/**
	 * Warning mappings keyed by list name, null until a load succeeds. Each warning reply reloads
	 * this map, and a failed reload leaves the previous value in place; being static, it is shared
	 * by all callers.
	 */
	private static Map<String, List> errorMappingProperties = null;
	
	
	/**
	 * Returns the address list for a postcode. A null or empty postcode skips the service call, so
	 * with no error and no response getQualifiedAddress returns null and callers must handle a
	 * null result. Wrapped exceptions are not rethrown but turned into a fail result.
	 */
	public static final AddressResults getFixedAddressList(String postCode) {
		
		VodafoneLogger.log("DEBUG", "Start of the getFixedAddressList API method");
		
		AddressResults adressResults = null;
		AddressDTO addressDTO = null;
		BaseVodafoneDTO serviceResponse = null;
		GetAddressListResponseDTO getAddressListResponseDTO = null;
		GetAddressListRequestDTO getAddressListRequestDTO = null;
		String errorCode = null;
		// Millisecond timestamps from System.currentTimeMillis are held as doubles, so the logged
		// difference prints with a decimal, e.g. 1200.0 for a call that took 1.2 seconds.
		double startTime = 0;
		double endTime = 0;
		// Formats wall-clock times to the millisecond for the start and end log lines; a new
		// instance per call means no SimpleDateFormat, which is not thread-safe, is shared between
		// calls.
		SimpleDateFormat sdf =new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		 String timeStart=null;
		 String timeEnd=null;
		// The error flag and type outlive the try block so that getQualifiedAddress can build the
		// fail result whichever exception occurred.
		boolean iserror = Boolean.FALSE;
		String errorType = null;
		try{
			
			// A string of spaces passes this check and is sent; only a null or zero-length
			// postcode skips the call.
			if(null != postCode && !postCode.isEmpty()){
				
				VodafoneLogger.log("DEBUG", "postal code value is "+postCode);
				
				addressDTO = new AddressDTO();
				addressDTO.setPostalCode(postCode);
				
				getAddressListRequestDTO = new GetAddressListRequestDTO();
				getAddressListRequestDTO.setAddressDTO(addressDTO);
				// Requests qualified addresses; the address qualifiers in the reply feed
				// addressRef, addressContext and the isGold flag in getQualifiedAddress.
				getAddressListRequestDTO.setQualified(Boolean.TRUE);
				// The request carries its own service name into invokeService, which receives
				// nothing but this DTO.
				getAddressListRequestDTO.setServiceName("GetAddressListService");
			   startTime = System.currentTimeMillis();
				//start Time used for logging
				timeStart = sdf.format(Calendar.getInstance().getTime());
				VodafoneLogger.log("INFO", "start Time before calling Service Class:START TIME:- "+timeStart + " For POST CODE::- "  +postCode );
				serviceResponse = ProxyServiceFactory.invokeService(getAddressListRequestDTO);
				 endTime = System.currentTimeMillis();
				// end time used for logging
				timeEnd = sdf.format(Calendar.getInstance().getTime());
				VodafoneLogger.log("INFO", "End Time After calling Service Class:END TIME: "+timeEnd + " For POST CODE:- "  +postCode );
				VodafoneLogger.log("INFO", "Time Diff after calling Service Class: " +(endTime - startTime) );

				// A null response leaves the DTO null, which getQualifiedAddress answers with
				// null. A non-null response must be a GetAddressListResponseDTO, or the cast
				// throws ClassCastException, which is not caught here.
				if(null != serviceResponse){
					
					getAddressListResponseDTO = (GetAddressListResponseDTO) serviceResponse;
				}
				
			}
		}catch(WrapBusinessException wbe){
			
			VodafoneLogger.log("ERROR", "WrapBusinessException : " + wbe.getMessage());
			// The sub-error code is appended after an underscore, e.g. error code ERR1 with
			// sub-code 7 gives ERR1_7; without a sub-code the bare error code is kept.
			errorCode = wbe.getErrorCode();
			if( null != wbe.getSubErrorCode()){
				errorCode =errorCode.concat("_"+wbe.getSubErrorCode());
			}
			
			VodafoneLogger.log("ERROR", "full error code" +errorCode);
			iserror = Boolean.TRUE;
			errorType = "Business";
			
			
		}catch(WrapSystemException wse){
			
			// System failures read no sub-code, so the error code is used as is, and errorType
			// System later sets the system-error flag.
			VodafoneLogger.log("ERROR", "WrapSystemException :" + wse.getMessage());
			errorCode = wse.getErrorCode();
			iserror = Boolean.TRUE;
			errorType = "System";
			VodafoneLogger.log("ERROR", "wrapsystem exception occured" +errorCode);
		}
		// Called on both the success and failure paths, so every outcome is built in one place.
		adressResults = getQualifiedAddress(getAddressListResponseDTO, errorCode, iserror, errorType);
		
		// The result can be null here (empty postcode or null reply), hence the null-safe outcome
		// log.
		VodafoneLogger.log("DEBUG", "GetAddressList Til Outcome : " + (null != adressResults ? adressResults.getOutcome() : null));
		
		VodafoneLogger.log("DEBUG", "End of the getFixedAddressList API method");
		return adressResults;
	}//End of getFixedAddressList()
	
	
	/**
	 * Builds the caller-facing AddressResults by testing branches in order. An error wins over any
	 * response and gives outcome fail. A response with an empty address list gives Success with no
	 * address list set. A non-empty list gives Success with one QualifiedAddress per entry. In any
	 * other case, such as a null response or a null list, the method returns null.
	 */
	private static AddressResults getQualifiedAddress(GetAddressListResponseDTO getAddressListResponse, String errorCode, boolean iserror, String errorType) {
		
		VodafoneLogger.log("DEBUG", "Start of the getQualifiedAddress API method");
		AddressResults addressResult = null;
		QualifiedAddress qualifiedAddress = null;
		List<QualifiedAddress> qualifiedAddressList = null;
		
		if(iserror){
			
			VodafoneLogger.log("DEBUG", "error code value is"+errorCode);
			addressResult = new AddressResults();
			addressResult.setErrorCode(errorCode);
			addressResult.setOutcome("fail");
			// errorType is matched, ignoring case, against the two strings set by
			// getFixedAddressList; a null or other value leaves both flags unset while the outcome
			// is still fail.
			if(null!=errorType){
				if(errorType.equalsIgnoreCase("System")){
					VodafoneLogger.log("DEBUG", "System Error Added");
					addressResult.setSystemError(true);
				}
				if(errorType.equalsIgnoreCase("Business")){
					VodafoneLogger.log("DEBUG", "Business Error Added");
					addressResult.setBusinessError(true);
				}
			}
			
		}else if(null != getAddressListResponse &&  null != getAddressListResponse.getAddressDetailsDTO() && getAddressListResponse.getAddressDetailsDTO().isEmpty()){
			addressResult = new AddressResults();
			addressResult.setOutcome("Success");
			
		}else if(null != getAddressListResponse &&  null != getAddressListResponse.getAddressDetailsDTO() && !getAddressListResponse.getAddressDetailsDTO().isEmpty()){
			addressResult = new AddressResults();
			addressResult.setOutcome("Success");
			qualifiedAddressList = new ArrayList<QualifiedAddress>();
			// One QualifiedAddress is added per entry even when its AddressDTO is null, so the
			// output list keeps the size and order of the service list; such an entry holds at
			// most an organisation.
			for(AddressDetailsDTO addressDetailsDto : getAddressListResponse.getAddressDetailsDTO() ){
				
				qualifiedAddress = new QualifiedAddress();
				if(null != addressDetailsDto.getAddressDTO()){
					
					qualifiedAddress.setLine1(addressDetailsDto.getAddressDTO().getLineOne());
					VodafoneLogger.log("DEBUG", "qualifiedAddress.getLine1"+qualifiedAddress.getLine1());
					qualifiedAddress.setLine2(addressDetailsDto.getAddressDTO().getLineTwo());
					VodafoneLogger.log("DEBUG", "qualifiedAddress.getLine2"+qualifiedAddress.getLine2());
					qualifiedAddress.setLine3(addressDetailsDto.getAddressDTO().getLineThree());
					VodafoneLogger.log("DEBUG", "qualifiedAddress.getLine3"+qualifiedAddress.getLine3());
					qualifiedAddress.setLine4(addressDetailsDto.getAddressDTO().getLineFour());
					VodafoneLogger.log("DEBUG", "qualifiedAddress.getLine4"+qualifiedAddress.getLine4());
					qualifiedAddress.setBuilding(addressDetailsDto.getAddressDTO().getBuilding());
					VodafoneLogger.log("DEBUG", "qualifiedAddress.getBuilding"+qualifiedAddress.getBuilding());
					qualifiedAddress.setCity(addressDetailsDto.getAddressDTO().getCityName());
					VodafoneLogger.log("DEBUG", "qualifiedAddress.getCity"+qualifiedAddress.getCity());
					qualifiedAddress.setCounty(addressDetailsDto.getAddressDTO().getCountyName());
					VodafoneLogger.log("DEBUG", "qualifiedAddress.getCounty"+qualifiedAddress.getCounty());
					qualifiedAddress.setCountry(addressDetailsDto.getAddressDTO().getCountryCode());
					VodafoneLogger.log("DEBUG", "qualifiedAddress.getCountry"+qualifiedAddress.getCountry());
					qualifiedAddress.setPostCode(addressDetailsDto.getAddressDTO().getPostalCode());
					VodafoneLogger.log("DEBUG", "qualifiedAddress.getPostCode"+qualifiedAddress.getPostCode());
					qualifiedAddress.setCitySubDivisionName(addressDetailsDto.getAddressDTO().getCitySubDivisionName());
					VodafoneLogger.log("DEBUG", "qualifiedAddress.getCitySubDivisionName :"+qualifiedAddress.getCitySubDivisionName());
					// Without an address qualifier the entry has no addressRef, context or Gold
					// flag, and getServiceAvailablity would later send those as null installation
					// identifiers.
					if(null != addressDetailsDto.getAddressDTO().getAddressQualifier()){
						qualifiedAddress.setAddressRef(addressDetailsDto.getAddressDTO().getAddressQualifier().getAddressReferenceId());
						if(null != addressDetailsDto.getAddressDTO().getAddressQualifier().getQualifier()){
							qualifiedAddress.setAddressContext(addressDetailsDto.getAddressDTO().getAddressQualifier().getQualifier());
							// Only a qualifier equal to Gold, ignoring case, sets isGold; any
							// other qualifier leaves the flag untouched rather than setting it
							// false.
							if(addressDetailsDto.getAddressDTO().getAddressQualifier().getQualifier().equalsIgnoreCase("Gold") ){
								qualifiedAddress.setIsGold(Boolean.TRUE);
								VodafoneLogger.log("DEBUG", "qualifiedAddress.getAddressRef"+qualifiedAddress.getAddressRef());
							}
						}
						VodafoneLogger.log("DEBUG", "qualifiedAddress.IsGold" + qualifiedAddress.isIsGold());
						VodafoneLogger.log("DEBUG", "qualifiedAddress.addressContext : " + qualifiedAddress.getAddressContext());
					}
					
					
				}
				if(null != addressDetailsDto.getOrganisation()){
					// The organisation from the reply is passed straight to the setter, not
					// rebuilt by name as getQualifiedAddressFromCreateAddressResponse does.
					qualifiedAddress.setOrganisation(addressDetailsDto.getOrganisation());
					VodafoneLogger.log("DEBUG", "qualifiedAddress.getOrganisationname"+qualifiedAddress.getOrganisation().getName());
				}
				
				qualifiedAddressList.add(qualifiedAddress);
				
				
			}
			addressResult.setQualifiedAddress(qualifiedAddressList);
			
		}
		
		VodafoneLogger.log("DEBUG", "End of the getQualifiedAddress  method");
		return addressResult;
	}//End of getQualifiedAddress()
	
	
	/**
	 * Registers a QualifiedAddress with the create-address service and returns a new
	 * QualifiedAddress built from the reply. The result is never null. A null input, a reply of
	 * another type or a reply without address details returns an empty object whose outcome is
	 * unset, neither Success nor fail. Only the two wrapped exceptions give outcome fail with
	 * their error code, and no sub-error code is appended here, unlike getFixedAddressList.
	 */
	public static QualifiedAddress createReferenceForFixedAddress(QualifiedAddress qualifiedAddress){
		VodafoneLogger.log("DEBUG", "Start of createReferenceForFixedAddress");

		CreateAddressRequest createAddressRequest = null;
		BaseVodafoneDTO serviceResponse = null;
		CreateAddressResponse crateAddressResponse = null;
		QualifiedAddress qualifiedAddressResponse = null;
		String errorCode = null;
		Boolean iserror = false;

		// Created up front so the error branch below always has an object to mark, even when the
		// exception came before any reply.
		qualifiedAddressResponse = new QualifiedAddress();

		try{
		if(null != qualifiedAddress ){

			// The outer null check guarantees that createAddressRequest returns a non-null request
			// here, so setting the service name cannot fail.
			createAddressRequest = createAddressRequest(qualifiedAddress);
		
			createAddressRequest.setServiceName("CreateAddressService");
			VodafoneLogger.log("DEBUG", "Before invoking CreateAddressService");
			serviceResponse = ProxyServiceFactory.invokeService(createAddressRequest);
			VodafoneLogger.log("DEBUG", "after invoking CreateAddressService");
			

			// instanceof is false for null, so this single test covers both a missing reply and a
			// reply of an unexpected type without risking a cast failure.
			if(serviceResponse instanceof CreateAddressResponse){

				VodafoneLogger.log("DEBUG", "serviceResponse is not null.");
				crateAddressResponse = (CreateAddressResponse) serviceResponse;
				if( null != crateAddressResponse && null != crateAddressResponse.getAddressDetails()){

					// Replaces the empty placeholder, and Success is set only once address details
					// were present in the reply.
					qualifiedAddressResponse = getQualifiedAddressFromCreateAddressResponse(crateAddressResponse);
					qualifiedAddressResponse.setOutCome("Success");
					VodafoneLogger.log("DEBUG", "Till is Success");
				}

			}
		}
		}catch(WrapSystemException wse){
			VodafoneLogger.log("ERROR", "wrapbusiness exception :" + wse.getMessage());
			errorCode = wse.getErrorCode();
			iserror = Boolean.TRUE;

		}catch(WrapBusinessException wbe){

			VodafoneLogger.log("ERROR", "wrapbusiness exception" +wbe.getMessage());
			errorCode = wbe.getErrorCode();
			iserror = Boolean.TRUE;

		}

		// iserror is a Boolean that unboxes here; it is only ever assigned false or true, never
		// null.
		if(iserror){
			VodafoneLogger.log("DEBUG", "Till has failed");
			qualifiedAddressResponse.setOutCome("fail");
			qualifiedAddressResponse.setErrorCode(errorCode);
			
		}
		
		VodafoneLogger.log("DEBUG", "CreateAddress Til Outcome : " + qualifiedAddressResponse.getOutCome());
		VodafoneLogger.log("DEBUG", " ErrorCode : " + qualifiedAddressResponse.getErrorCode());
		
		
		VodafoneLogger.log("DEBUG", "End of createReferenceForFixedAddress");
		return qualifiedAddressResponse;
	}//End of createReferenceForFixedAddress()
	
	
	/**
	 * Copies each non-null field of the QualifiedAddress into the create-address Address and
	 * leaves the others unset. An organisation is sent only when both it and its name exist.
	 * Returns null for a null input.
	 */
	private static CreateAddressRequest createAddressRequest(QualifiedAddress qualifiedAddress){
		VodafoneLogger.log("DEBUG", "Start of createAddressRequest");
		CreateAddressRequest createAddressRequest = null;
		AddressDetails addressDetails = null;
		Address address = null;
		Organization organization = null;

		if(null != qualifiedAddress ){

			createAddressRequest = new CreateAddressRequest();
			addressDetails = new AddressDetails();
			address = new Address();

			if(null != qualifiedAddress.getLine1() ){
				address.setLineOne(qualifiedAddress.getLine1());
				VodafoneLogger.log("DEBUG", "Lineone :: "+address.getLineOne());

			}
			if(null != qualifiedAddress.getLine2()){
				address.setLineTwo(qualifiedAddress.getLine2());
				VodafoneLogger.log("DEBUG", "LineTwo :: "+address.getLineTwo());
			}
			if(null != qualifiedAddress.getLine3()){
				address.setLineThree(qualifiedAddress.getLine3());
				VodafoneLogger.log("DEBUG", "LineThree :: "+address.getLineThree());
			}
			if(null != qualifiedAddress.getLine4()){
				address.setLineFour(qualifiedAddress.getLine4());
				VodafoneLogger.log("DEBUG", "LineFour :: "+address.getLineFour());
			}
			if(null != qualifiedAddress.getBuilding()){
				address.setBuilding(qualifiedAddress.getBuilding());
				VodafoneLogger.log("DEBUG", "Building :: "+address.getBuilding());
			}
			if(null != qualifiedAddress.getPostCode()){
				address.setPostalCode(qualifiedAddress.getPostCode());
				VodafoneLogger.log("DEBUG", "PostCode : "+address.getPostalCode());
			}
			if(null != qualifiedAddress.getCity()){
				address.setCityName(qualifiedAddress.getCity());
				VodafoneLogger.log("DEBUG", "City : "+address.getCityName());
			}
			if(null != qualifiedAddress.getCounty()){
				address.setCountyName(qualifiedAddress.getCounty());
				VodafoneLogger.log("DEBUG", "County : "+address.getCountyName());
			}
			if(null != qualifiedAddress.getCountry()){
				address.setCountryCode(qualifiedAddress.getCountry());
				VodafoneLogger.log("DEBUG", "Country code : "+address.getCountryCode());
			}
			if(null != qualifiedAddress.getCitySubDivisionName()){
				address.setCitySubDivisionName(qualifiedAddress.getCitySubDivisionName());
				VodafoneLogger.log("DEBUG", "CitySubDivisionName :: "+address.getCitySubDivisionName());
			}

			if(null != qualifiedAddress.getOrganisation() && null!= qualifiedAddress.getOrganisation().getName()){

				organization = new Organization();
				organization.setName(qualifiedAddress.getOrganisation().getName());
				addressDetails.setOrganization(organization);
				VodafoneLogger.log("DEBUG", "Country : "+addressDetails.getOrganization().getName());
			}
			// The address type code is always fixed-line premises, whatever the input holds.
			address.setAddressTypeCode("FIXED_LINE_PREMISES");
			addressDetails.setAddress(address);
			createAddressRequest.setAddressDetails(addressDetails);
		}
		
		VodafoneLogger.log("DEBUG", "End of createAddressRequest");
		return createAddressRequest;
	}//End of createAddressRequest()
	
	
	/**
	 * Maps the create-address reply back into a QualifiedAddress, copying non-null address fields
	 * and taking applicationId as addressRef and contextId as addressContext. Returns null for a
	 * null reply and an empty QualifiedAddress when the reply has no address details; the caller
	 * sets the outcome afterwards.
	 */
	private static QualifiedAddress getQualifiedAddressFromCreateAddressResponse(
			CreateAddressResponse createAddressResponse) {

		VodafoneLogger.log("DEBUG", "Start of getQaulifiedAddressFromCreateAddressResponse");
		QualifiedAddress qualifiedAddress = null;
		AddressResponse address = null;
		Organisation organization = null;
		if( null != createAddressResponse){
			qualifiedAddress = new QualifiedAddress();
			
			if(null != createAddressResponse.getAddressDetails()){
				if(null != createAddressResponse.getAddressDetails().getAddress()){
					address = createAddressResponse.getAddressDetails().getAddress() ;
					
					if(null != address.getLineOne()){
						qualifiedAddress.setLine1(address.getLineOne());
						VodafoneLogger.log("DEBUG", "QualifiedAddress from CreateAddressResponse Line1 : "+qualifiedAddress.getLine1());
					}
					if(null != address.getLineTwo()){
						qualifiedAddress.setLine2(address.getLineTwo());
						VodafoneLogger.log("DEBUG", "QualifiedAddress from CreateAddressResponse Line2 : "+qualifiedAddress.getLine2());
					}
					if(null != address.getLineThree()){
						qualifiedAddress.setLine3(address.getLineThree());
						VodafoneLogger.log("DEBUG", "QualifiedAddress from CreateAddressResponse Line3 : "+qualifiedAddress.getLine3());
					}
					if(null != address.getLineFour()){
						qualifiedAddress.setLine4(address.getLineFour());
						VodafoneLogger.log("DEBUG", "QualifiedAddress from CreateAddressResponse Line4 : "+qualifiedAddress.getLine4());
					}
					if(null != address.getBuilding()){
						qualifiedAddress.setBuilding(address.getBuilding());
						VodafoneLogger.log("DEBUG", "QualifiedAddress from CreateAddressResponse Building : "+qualifiedAddress.getBuilding());
					}
					if(null != address.getCityName()){
						qualifiedAddress.setCity(address.getCityName());
						VodafoneLogger.log("DEBUG", "QualifiedAddress from CreateAddressResponse City : "+qualifiedAddress.getCity());
					}
					if(null != address.getCountyName()){
						qualifiedAddress.setCounty(address.getCountyName());
						VodafoneLogger.log("DEBUG", "QualifiedAddress from CreateAddressResponse County : "+qualifiedAddress.getCounty());
					}
					if(null != address.getCountryCode()){
						qualifiedAddress.setCountry(address.getCountryCode());
						VodafoneLogger.log("DEBUG", "QualifiedAddress from CreateAddressResponse Country : "+qualifiedAddress.getCountry());
					}
					if(null != address.getCitySubDivisionName()){
						qualifiedAddress.setCitySubDivisionName(address.getCitySubDivisionName());
						VodafoneLogger.log("DEBUG", "QualifiedAddress from CreateAddressResponse CitysubdivisionName : "+qualifiedAddress.getCitySubDivisionName());
					}
					if(null != address.getPostalCode()){
						qualifiedAddress.setPostCode(address.getPostalCode());
						VodafoneLogger.log("DEBUG", "QualifiedAddress from CreateAddressResponse PostCode : "+qualifiedAddress.getPostCode());
					}
					if(null != address.getApplicationId()){
						qualifiedAddress.setAddressRef(address.getApplicationId());
						VodafoneLogger.log("DEBUG", "QualifiedAddress from CreateAddressResponse AddressRef : "+qualifiedAddress.getAddressRef());
					}
					if(null != address.getContextId() ){
						
						qualifiedAddress.setAddressContext(address.getContextId());
						VodafoneLogger.log("DEBUG", "QualifiedAddress from CreateAddressResponse ContextId : "+qualifiedAddress.getAddressContext());
						// Unlike getQualifiedAddress, isGold is set both ways here: context Gold
						// in any case gives true and any other context gives false. With no
						// context id the flag is not touched.
						if("Gold".equalsIgnoreCase(address.getContextId())){
							qualifiedAddress.setIsGold(true);
						}else{
							qualifiedAddress.setIsGold(false);
						}
						VodafoneLogger.log("DEBUG", "QualifiedAddress from CreateAddressResponse IsGold : "+qualifiedAddress.isIsGold());
					}
				}
				
				if(null != createAddressResponse.getAddressDetails().getOrganisation()){
					
					// A fresh Organisation is built but attached only when the reply's
					// organisation has a name, so an unnamed organisation is dropped.
					organization = new Organisation();
					if(null != createAddressResponse.getAddressDetails().getOrganisation().getName()){
						organization.setName(createAddressResponse.getAddressDetails().getOrganisation().getName());
						qualifiedAddress.setOrganisation(organization);
						VodafoneLogger.log("DEBUG", "QualifiedAddress from CreateAddressResponse Organization : "+qualifiedAddress.getOrganisation().getName());
					}
				}
			}
			
		}
		VodafoneLogger.log("DEBUG", "End of getQaulifiedAddressFromCreateAddressResponse");
		return qualifiedAddress;
	}

	 /**
	  * Checks service availability for a line of the given segment at the given address,
	  * optionally for an existing directory number. The result is never null: it starts as an
	  * empty ServiceAvailability, is replaced by the service reply, and on a wrapped exception is
	  * marked fail with cannotTakeExistingLine true. Severity S gives Success and W gives Warning
	  * with mapped messages; any other severity, or none, leaves the outcome as the reply set it.
	  */
	 public static final ServiceAvailability getServiceAvailablity(AccountCategoryEnum segment, QualifiedAddress address, String directoryNumber){
		 VodafoneLogger.log("DEBUG", "Start of the getServiceAvailablity2 API method");
		 
		    GetServiceAvailabilityRequestDTO requestDTO = null;
		    LineIdentification lineIdentification = null;
		    InstallationAddress installationAddress = null;
		    InstallAddressIdentification installAddressIdentification = null;
		    CurrentAddress currentAddress = null;
		    String errorCode = null;
		    String subErrorCode = null;
			double startTime = 0;
			double endTime = 0;
			String postCode = null;
			int count = 0;// for serviceavailable count
			SimpleDateFormat sdf =new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
			String timeStart=null;
			String timeEnd=null;
			// Pre-created so the exception handlers can mark it when invokeService throws before
			// any reply is assigned; in that case the returned object holds only error data.
			ServiceAvailability serviceAvailability = new ServiceAvailability();
			BaseVodafoneDTO serviceResponse = null;
			boolean iserror = Boolean.FALSE;
			LineReferenceRequest lineReference = null;
			ResultStatusDTO resultStatus = null;
			String severity = null;
			try{
				
				requestDTO = new GetServiceAvailabilityRequestDTO();
				lineReference = new LineReferenceRequest();
				lineIdentification = new LineIdentification();
				// The segment's toString value becomes the line type code, so segment must not be
				// null.
				lineIdentification.setTypeCode(segment.toString());
				VodafoneLogger.log("DEBUG", "segment : " + segment);
				// A blank directory number is left out of the request; a non-blank one is sent
				// untrimmed, with any surrounding spaces kept.
				if(null != directoryNumber && !directoryNumber.trim().isEmpty()){
					VodafoneLogger.log("DEBUG", "directoryNumber : " + directoryNumber);
					lineIdentification.setApplicationId(directoryNumber);
				}
				lineReference.setLineIdentification(lineIdentification);
				
				
				// The installation address is sent only when an address is given. Its
				// identification uses the addressRef and addressContext from the address-list or
				// create-address calls, and every field is copied even when null.
				if(null != address){
					VodafoneLogger.log("DEBUG", "address : " + address);
					installationAddress = new InstallationAddress();
					installAddressIdentification = new InstallAddressIdentification();
					installAddressIdentification.setApplicationId(address.getAddressRef());
					VodafoneLogger.log("DEBUG", "ApplicationId : " + installAddressIdentification.getApplicationId());
					installAddressIdentification.setContextId(address.getAddressContext());
					VodafoneLogger.log("DEBUG", "ContextId : " + installAddressIdentification.getContextId());
					installationAddress.setInstallAddressIdentification(installAddressIdentification);
					VodafoneLogger.log("DEBUG", "InstallAddressIdentification : " + installationAddress.getInstallAddressIdentification());
					installationAddress.setLineOne(address.getLine1());
					VodafoneLogger.log("DEBUG", "LineOne : " + installationAddress.getLineOne());
					installationAddress.setLineTwo(address.getLine2());
					VodafoneLogger.log("DEBUG", "LineTwo : " + installationAddress.getLineTwo());
					installationAddress.setLineThree(address.getLine3());
					VodafoneLogger.log("DEBUG", "LineThree : " + installationAddress.getLineThree());
					installationAddress.setLineFour(address.getLine4());
					VodafoneLogger.log("DEBUG", "LineFour : " + installationAddress.getLineFour());
					installationAddress.setBuilding(address.getBuilding());
					VodafoneLogger.log("DEBUG", "Building : " + installationAddress.getBuilding());
					installationAddress.setCityName(address.getCity());
					VodafoneLogger.log("DEBUG", "CityName : " + installationAddress.getCityName());
					installationAddress.setCountyName(address.getCounty());
					VodafoneLogger.log("DEBUG", "CountyName : " + installationAddress.getCountyName());
					installationAddress.setCountryCode(address.getCountry());
					VodafoneLogger.log("DEBUG", "CountryCode : " + installationAddress.getCountryCode());
					installationAddress.setCitySubDivisionName(address.getCitySubDivisionName());
					VodafoneLogger.log("DEBUG", "CitySubDivisionName : " + installationAddress.getCitySubDivisionName());
					installationAddress.setPostalCode(address.getPostCode());
					VodafoneLogger.log("DEBUG", "PostalCode : " + installationAddress.getPostalCode());
					
					lineReference.setInstallationAddress(installationAddress);
				}
				
				
				// The current address is always attached and carries only the postcode, which is
				// null when no address is given.
				currentAddress = new CurrentAddress();
				currentAddress.setPostalCode(null != address ? address.getPostCode() : null);
				
				lineReference.setCurrentAddress(currentAddress);
				requestDTO.setLineReference(lineReference);
				
				requestDTO.setServiceName("GetServiceAvailability2");
				
				if(null != address){
					postCode = address.getPostCode();
				}
				startTime = System.currentTimeMillis();
				//start Time used for logging
				 timeStart=sdf.format(Calendar.getInstance().getTime());
				VodafoneLogger.log("INFO", "start Time before calling Service Class:START TIME: "+timeStart + " For POST CODE:-:- " +postCode );
				serviceResponse = ProxyServiceFactory.invokeService(requestDTO);
				 endTime = System.currentTimeMillis();
				// end time used for logging
				timeEnd = sdf.format(Calendar.getInstance().getTime());
				VodafoneLogger.log("INFO", "END Time before calling Service Class:END TIME: " +timeEnd + " For POST CODE:-:-: " +postCode );
				VodafoneLogger.log("INFO", "Time diff after calling Service Class: " +(endTime - startTime) + " For POST CODE: " +postCode );
				if(null != serviceResponse){
					VodafoneLogger.log("DEBUG", "serviceResponse is not null");
					// The reply must be a ServiceAvailability. From here on the returned object is
					// the service's own reply, with outcome fields added to it.
					serviceAvailability = (ServiceAvailability) serviceResponse;
					
					if(null != serviceAvailability.getResultStatusDTO()){
						VodafoneLogger.log("DEBUG", "resultStatus is not null");
						resultStatus = serviceAvailability.getResultStatusDTO();
						
						if(null != resultStatus){
							
							severity = resultStatus.getSeverity();
							VodafoneLogger.log("DEBUG", "Severity is : " + severity);
							if(null != severity){
							
								// Severity is compared ignoring case. S clears
								// cannotTakeExistingLine, and W hands off to mapWarningMessage,
								// which sets the error codes, the message and that flag from the
								// mapping config.
								if("S".equalsIgnoreCase(severity)){
									
									serviceAvailability.setOutcome("Success");
									serviceAvailability.setCannotTakeExistingLine(false);
									
								}else if("W".equalsIgnoreCase(severity)){
									serviceAvailability.setOutcome("Warning");
									serviceAvailability = mapWarningMessage(serviceAvailability);
								}
							}
							
						}
						
					}
					
				}
				
			}catch(WrapBusinessException wbe){
				
				VodafoneLogger.log("ERROR", "wrapbusiness exception: " + wbe.getMessage());
				errorCode = wbe.getErrorCode();
				// The raw sub-code is kept so it can become the detail error code while errorCode
				// gets it appended, e.g. ERR1 and 7 give error code ERR1_7 and detail code 7.
				subErrorCode = wbe.getSubErrorCode();
				VodafoneLogger.log("DEBUG", "subErrorCode: " + subErrorCode);
				if(null != subErrorCode){
					errorCode =errorCode.concat("_"+subErrorCode);
				}
				VodafoneLogger.log("DEBUG", "errorCode: " + errorCode);
				serviceAvailability.setBusinessError(true);
				iserror = Boolean.TRUE;
			
			}catch(WrapSystemException wse){
				
				VodafoneLogger.log("ERROR", "wrapsystem exception: " + wse.getMessage());
				// No sub-code is read for system errors, so the detail error code set below stays
				// null.
				errorCode = wse.getErrorCode();
				VodafoneLogger.log("DEBUG", "wrapsystem exception occured: " + wse.getMessage());
				iserror = Boolean.TRUE;
				serviceAvailability.setSystemError(true);
			}
			
			// Runs after either handler and overrides any outcome already present: fail, both
			// error codes, and cannotTakeExistingLine true.
			if(iserror){
				
				VodafoneLogger.log("DEBUG", "error code value is: " + errorCode);
				serviceAvailability.setErrorCode(errorCode);
				serviceAvailability.setDetailErrorCode(subErrorCode);
				serviceAvailability.setOutcome("fail");
				serviceAvailability.setCannotTakeExistingLine(true);
				
			}
			
			VodafoneLogger.log("DEBUG", "GetServiceAvailability2 Til Outcome : " + serviceAvailability.getOutcome());
			VodafoneLogger.log("DEBUG", "GetServiceAvailability2 Til ErrorCode : " + serviceAvailability.getErrorCode());
			VodafoneLogger.log("DEBUG", "GetServiceAvailability2 Til DetailErrorCode : " + serviceAvailability.getDetailErrorCode());
			VodafoneLogger.log("DEBUG", "GetServiceAvailability2 CannotTaketheExistingLine : " + serviceAvailability.isCannotTakeExistingLine());
			VodafoneLogger.log("DEBUG", "GetServiceAvailability2 ErrorMessage : " + serviceAvailability.getErrorMessage());
			VodafoneLogger.log("DEBUG", "GetServiceAvailability2 ServiceAvailabilityLines : " + serviceAvailability.getServiceAvailabilityLines());
			// The lines are only logged, never changed; a null list is skipped at both levels.
			if(null != serviceAvailability.getServiceAvailabilityLines()){
				
				for(ServiceAvailabilityLine sal : serviceAvailability.getServiceAvailabilityLines()){
					VodafoneLogger.log("DEBUG", "ServiceAvailabilityLine["+count++ +"]");
					VodafoneLogger.log("DEBUG", "LineReference : " + sal.getLineReference());
					VodafoneLogger.log("DEBUG", "ServiceLines : " + sal.getServiceLines());
					if(null != sal.getServiceLines()){
						VodafoneLogger.log("DEBUG", "ServiceLines List size : " + sal.getServiceLines().size());
					}
				}
				
			}
		
			VodafoneLogger.log("DEBUG", "End of the getServiceAvailablity2 API method");
			return serviceAvailability;
	}//End of getServiceAvailablity()

	
	/**
	 * method to load Warning mapping xml.
	 */
	private static void loadErrorMappings() {
		
		VodafoneLogger.log("DEBUG", "start of loadErrorMappings");
		// Reloads the whole warning-mapping config on every call and replaces the shared map. If
		// either exception is thrown, the field keeps whatever an earlier call loaded, or null if
		// none succeeded. Errors are logged, not rethrown.
		try {
			errorMappingProperties = ResourceLoaderUtility
					.loadConfigFileListType("DF_NEWCO_SERVICEAVAILABILITY_WARNING_MAPPINGS");
		} catch (VFXmlException e) {
			VodafoneLogger.log("ERROR", "Failed to  load DF_NEWCO_SERVICEAVAILABILITY_WARNING_MAPPINGS.xmlVFXmlException");
		} catch (ResourceLoadException e) {
			VodafoneLogger.log("ERROR", "Failed to load DF_NEWCO_SERVICEAVAILABILITY_WARNING_MAPPINGS.xmlResourceLoadException");
		}
		VodafoneLogger.log("DEBUG", String.valueOf(errorMappingProperties));
		VodafoneLogger.log("DEBUG", "End of loadErrorMappings");
	}// End of loadErrorMappings()

	/**
	 * Fills in the warning details of a reply with severity W. The result status code becomes
	 * errorCode and the code of the first error entry becomes detailErrorCode, and the mapping
	 * list is searched only when both exist. Whether or not a match is found, errorMessage and
	 * cannotTakeExistingLine are then written, so no match means a null message and false. The
	 * same object is returned.
	 */
	private static ServiceAvailability mapWarningMessage(
			ServiceAvailability serviceAvailability) {
		
		ResultStatusDTO resultStatus = null;
		String detailErrorCode = null;
		String errorMessage = null;
		boolean cannotTakeExistingLine = false;
		List<Map> erroMappingsList = null;
		String errorCode = null;
		boolean foundErrorMapping = false;

		VodafoneLogger.log("DEBUG", "start of mapWarningMessage");
		if (null != serviceAvailability) {

			resultStatus = serviceAvailability.getResultStatusDTO();
			if (null != resultStatus) {

				VodafoneLogger.log("DEBUG",
						"Error Code : " + resultStatus.getCode());
				errorCode = resultStatus.getCode();
				serviceAvailability.setErrorCode(errorCode);

				if (null != resultStatus.getError()
						&& resultStatus.getError().size() > 0) {

					// Only the first error entry is considered; later entries never affect the
					// mapping.
					detailErrorCode = resultStatus.getError().get(0).getCode();
					VodafoneLogger.log("DEBUG", "Detail Error Code : "
							+ detailErrorCode);
					serviceAvailability.setDetailErrorCode(detailErrorCode);
				}

				if (null != errorCode && null != detailErrorCode) {

					VodafoneLogger.log("DEBUG",
							"Before loading error mapping xml.");
					// The mappings are loaded only when there is a code pair to match, but then
					// again on every warning reply.
					loadErrorMappings();
					VodafoneLogger.log("DEBUG",
							"After loading error mapping xml.");

					if (null != errorMappingProperties) {

						VodafoneLogger
								.log("DEBUG", "errorMappingProperties is not null.");
						if (null != errorMappingProperties) {

							// The mapping list is looked up under this fixed key; each element is
							// a map from field names to values.
							erroMappingsList = errorMappingProperties
									.get("GetAvailabilityService.2_WarningMappings");
							VodafoneLogger.log("DEBUG", "erroMappingsList : "
									+ erroMappingsList);
							// Each mapping entry holds errorCode, subErrorCode, errorMessage and
							// cannotTakeExistingLine; the first entry matching both codes is used.
							for (Map errorMap : erroMappingsList) {
								
								// foundErrorMapping makes the first matching entry win; later
								// entries with the same two codes are ignored, though the loop
								// still runs to the end of the list.
								if (!foundErrorMapping) {
									
									// Both codes must match exactly and case-sensitively, e.g.
									// status code W1 with first error code X9 matches only an
									// entry whose errorCode is W1 and subErrorCode is X9.
									if (errorMap.get("errorCode").equals(errorCode)
											&& errorMap.get("subErrorCode").equals(
													detailErrorCode)) {
										errorMessage = errorMap.get("errorMessage").toString();
										VodafoneLogger.log("DEBUG",
												"ErrorMessage : " + errorMessage);
										// Parsed with Boolean.valueOf, so only the text true, in
										// any letter case, gives true; any other text gives false.
										cannotTakeExistingLine = Boolean.valueOf(errorMap
												.get("cannotTakeExistingLine").toString());
										VodafoneLogger
												.log("DEBUG",
														"cannotTakeExistingLine : "
																+ cannotTakeExistingLine);
										foundErrorMapping = true;
									}
								}
							}

						}

					}

				}
				// Written outside the match check, so when no mapping matched or a code was
				// missing, the message and flag are overwritten with null and false.
				serviceAvailability.setErrorMessage(errorMessage);
				serviceAvailability
						.setCannotTakeExistingLine(cannotTakeExistingLine);

			}

		}
		VodafoneLogger.log("DEBUG", "End of mapWarningMessage");
		return serviceAvailability;
	}// End of mapWarningMessage()	
}
