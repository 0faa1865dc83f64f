/*
 * Converts a front-end create-address request DTO into a back-end CreateAddressRequest message,
 * and converts the back-end CreateAddressResponse into a front-end CreateAddressResponse DTO.
 * preProcess walks the request's address details and copies each address field across only when it
 * is non-null. postProcess reads the result status, the first entry of each repeated address
 * element, the identification keys and the first organisation name. The two methods share no
 * fields, and each builds new objects on every call.
 */
package com.ixvoza.online.eserv.services.createaddress;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.AddressType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.CreateAddress.CreateAddressRequest;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.createaddress.Address;

import uk.co.vodafone.xmlns.map.til.itintegration.dataintegration.datacorrelation.createaddress.AddressDetailsDocument;

/**
 * 
 * This class is used for create the Address.
 * 
 */

public class CreateAddressService extends AbstractBaseServiceAccessor{

	/**
	 * Builds the outgoing message. If serviceDTO is not the front-end CreateAddressRequest, the
	 * method returns a back-end request with no address details added.
	 */
	protected final EMSCommunication preProcess(BaseVodafoneDTO serviceDTO) throws WrapSystemException, WrapBusinessException {
		
		// Created before the type check so that a request object is returned even when the input
		// type does not match or carries no address details.
		CreateAddressRequest beRequest = new CreateAddressRequest();
		VodafoneLogger.log("DEBUG",this.getClass().getName(), "start of create address preProcess");
		// The fully qualified name is needed because the imported back-end class has the same
		// simple name, CreateAddressRequest.
		if(serviceDTO instanceof com.ixvoza.online.eserv.services.request.createaddress.CreateAddressRequest){
			com.ixvoza.online.eserv.services.request.createaddress.CreateAddressRequest feRequest = (com.ixvoza.online.eserv.services.request.createaddress.CreateAddressRequest)serviceDTO;
			AddressDetailsDocument.AddressDetails addressDetails=null;
			Address address = null;
			AddressType addressType= null;
			if(null!=feRequest.getAddressDetails()){
				// The AddressDetails element is added as soon as the front-end details exist. If
				// the nested address is null, this element is sent empty.
				addressDetails = beRequest.getData().addNewAddressDetails();
				if(null!=feRequest.getAddressDetails().getAddress()){
					address = feRequest.getAddressDetails().getAddress();
					addressType = addressDetails.addNewAddress();
					// Every field below follows the same pattern: null check, DEBUG log of the
					// value, then a new child element with that string. A null field produces no
					// element, but an empty string still produces one.
					if(null!=address.getLineOne()){
						VodafoneLogger.log("DEBUG",this.getClass().getName(), "getLineOne : "+address.getLineOne());
						addressType.addNewLineOne().setStringValue(address.getLineOne());
					}
					if(null!=address.getLineTwo()){
						VodafoneLogger.log("DEBUG",this.getClass().getName(), "getLineTwo : "+address.getLineTwo());
						addressType.addNewLineTwo().setStringValue(address.getLineTwo());
					}
					if(null!=address.getLineThree()){
						VodafoneLogger.log("DEBUG",this.getClass().getName(), "getLineThree : "+address.getLineThree());
						addressType.addNewLineThree().setStringValue(address.getLineThree());
					}
					if(null!=address.getLineFour()){
						VodafoneLogger.log("DEBUG",this.getClass().getName(), "getLineFour : "+address.getLineFour());
						addressType.addNewLineFour().setStringValue(address.getLineFour());
					}
					if(null!=address.getBuilding()){
						VodafoneLogger.log("DEBUG",this.getClass().getName(), "getBuilding : "+address.getBuilding());
						addressType.addNewBuilding().setStringValue(address.getBuilding());
					}
					if(null!=address.getCityName()){
						VodafoneLogger.log("DEBUG",this.getClass().getName(), "getCityName : "+address.getCityName());
						addressType.addNewCityName().setStringValue(address.getCityName());
					}
					if(null!=address.getCountyName()){
						VodafoneLogger.log("DEBUG",this.getClass().getName(), "getCountyName : "+address.getCountyName());
						addressType.addNewCountyName().setStringValue(address.getCountyName());
					}
					if(null!=address.getCountryCode()){
						VodafoneLogger.log("DEBUG",this.getClass().getName(), "getCountryCode : "+address.getCountryCode());
						addressType.addNewCountryCode().setStringValue(address.getCountryCode());
					}
					if(null!=address.getPostalCode()){
						VodafoneLogger.log("DEBUG",this.getClass().getName(), "getPostalCode : "+address.getPostalCode());
						addressType.addNewPostalCode().setStringValue(address.getPostalCode());
					}
					if(null!=address.getCitySubDivisionName()){
						VodafoneLogger.log("DEBUG",this.getClass().getName(), "getCitySubDivisionName : "+address.getCitySubDivisionName());
						addressType.addNewCitySubDivisionName().setStringValue(address.getCitySubDivisionName());
					}
					if(null!=address.getAddressTypeCode()){
						VodafoneLogger.log("DEBUG",this.getClass().getName(), "getAddressTypeCode : "+address.getAddressTypeCode());
						// The address type code goes under a Custom child element, not directly on
						// the address. Custom is only created when the code is non-null.
						addressType.addNewCustom().addNewAddressTypeCode().setStringValue(address.getAddressTypeCode());
					}
				}
			}
		}
		if(null!=beRequest){		
			try {
				// toXML is only used for the debug message. Its JTCException is caught and logged
				// so a serialisation failure here does not stop the built request from being
				// returned.
				VodafoneLogger.log("DEBUG",this.getClass().getName(), "Setting request parameters"+beRequest.toXML());							
			} catch (JTCException e) {
				VodafoneLogger.log("ERROR",this.getClass().getName(), "In create address request JTC Exception block", e);
			}			
		}
		else{
			VodafoneLogger.log("DEBUG",this.getClass().getName(), "Request parameters are NULL");
		}
		VodafoneLogger.log("DEBUG",this.getClass().getName(), "End of create address preProcess");
		// Returned as EMSCommunication; the back-end request object is assignable to that type.
		return beRequest;
	}	
	/**
	 * Maps the back-end reply to the front-end DTO. Any other response type yields an empty
	 * front-end response with no status or details.
	 */
	@Override
	@Loggable
	protected final BaseVodafoneDTO postProcess(Object tilResponse)	throws WrapSystemException, WrapBusinessException {
		VodafoneLogger.log("DEBUG",this.getClass().getName(), "Start of create address PostProcess");	
		com.ixvoza.online.eserv.services.response.createaddress.CreateAddressResponse feResponse = new com.ixvoza.online.eserv.services.response.createaddress.CreateAddressResponse();
		com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.CreateAddress.CreateAddressResponse beResponse = null;
		com.ixvoza.online.eserv.services.response.createaddress.AddressDetailsResponse addressDetails=null;
		AddressType addressType=null;
		com.ixvoza.online.eserv.services.response.createaddress.AddressResponse address=null;
		com.ixvoza.online.eserv.services.request.createaddress.Organization organization=null;
		
		if(tilResponse instanceof com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.CreateAddress.CreateAddressResponse){
			beResponse = (com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.CreateAddress.CreateAddressResponse)tilResponse;
			// The result status object is handed to the DTO as-is, without being converted field
			// by field.
			if(null!=beResponse.getData().getResultStatus()){
				feResponse.setResultStatusDTO(beResponse.getData().getResultStatus());
				VodafoneLogger.log("DEBUG",this.getClass().getName(), "CreateAddressResponse resultstatus: "+beResponse.getData().getResultStatus());
			}
			if(null!=beResponse.getData().getAddressDetails()){
				// Created whenever the back-end has address details, even if neither address nor
				// organisation is present. In that case the front-end response gets a non-null but
				// empty details object.
				addressDetails = new com.ixvoza.online.eserv.services.response.createaddress.AddressDetailsResponse();
				VodafoneLogger.log("DEBUG",this.getClass().getName(), "geting the AddressDetailsResponse status: "+beResponse.getData().getAddressDetails());
				if(null!=beResponse.getData().getAddressDetails().getAddress()){
					addressType = beResponse.getData().getAddressDetails().getAddress();
					address = new com.ixvoza.online.eserv.services.response.createaddress.AddressResponse();
					VodafoneLogger.log("DEBUG",this.getClass().getName(), "getting the AddressResponse status: "+beResponse.getData().getAddressDetails().getAddress() );
					// Repeated elements are read only at index 0, and later entries are dropped.
					// For example, LineOne entries "A" and "B" give lineOne "A". The length check
					// avoids an index error on an empty array.
					if(null!=addressType.getLineOneArray() && addressType.getLineOneArray().length > 0){
						VodafoneLogger.log("DEBUG",this.getClass().getName(), addressType.getLineOneArray(0).getStringValue());
						address.setLineOne(addressType.getLineOneArray(0).getStringValue());
					}
					if(null!=addressType.getLineTwoArray() && addressType.getLineTwoArray().length > 0){
						VodafoneLogger.log("DEBUG",this.getClass().getName(), addressType.getLineTwoArray(0).getStringValue());
						address.setLineTwo(addressType.getLineTwoArray(0).getStringValue());
					}
					if(null!=addressType.getLineThreeArray() && addressType.getLineThreeArray().length > 0){
						VodafoneLogger.log("DEBUG",this.getClass().getName(), addressType.getLineThreeArray(0).getStringValue());
						address.setLineThree(addressType.getLineThreeArray(0).getStringValue());
					}
					if(null!=addressType.getLineFourArray() && addressType.getLineFourArray().length > 0){
						VodafoneLogger.log("DEBUG",this.getClass().getName(), addressType.getLineFourArray(0).getStringValue());
						address.setLineFour(addressType.getLineFourArray(0).getStringValue());
					}
					if(null!=addressType.getBuildingArray() && addressType.getBuildingArray().length >0){
						VodafoneLogger.log("DEBUG",this.getClass().getName(), addressType.getBuildingArray(0).getStringValue());
						address.setBuilding(addressType.getBuildingArray(0).getStringValue());
					}
					if(null!=addressType.getCityNameArray() && addressType.getCityNameArray().length> 0){
						// Unlike the other fields, the city name is set before it is logged; the
						// order has no effect on the result.
						address.setCityName(addressType.getCityNameArray(0).getStringValue());
						VodafoneLogger.log("DEBUG",this.getClass().getName(), addressType.getCityNameArray(0).getStringValue());
					}
					if(null!=addressType.getCountyNameArray() && addressType.getCountyNameArray().length > 0){
						VodafoneLogger.log("DEBUG",this.getClass().getName(), addressType.getCountyNameArray(0).getStringValue());
						address.setCountyName(addressType.getCountyNameArray(0).getStringValue());
					}
					// Country code and postal code are single elements rather than arrays, so only
					// a null check is needed before reading their string value.
					if(null!=addressType.getCountryCode()){
						VodafoneLogger.log("DEBUG",this.getClass().getName(), addressType.getCountryCode().getStringValue());
						address.setCountryCode(addressType.getCountryCode().getStringValue());
					}
					if(null!=addressType.getCitySubDivisionNameArray() && addressType.getCitySubDivisionNameArray().length > 0){
						VodafoneLogger.log("DEBUG",this.getClass().getName(), addressType.getCitySubDivisionNameArray(0).getStringValue());
						address.setCitySubDivisionName(addressType.getCitySubDivisionNameArray(0).getStringValue());
					}
					if(null!=addressType.getPostalCode()){
						VodafoneLogger.log("DEBUG",this.getClass().getName(), addressType.getPostalCode().getStringValue());
						address.setPostalCode(addressType.getPostalCode().getStringValue());
					}
					// Identification and its ApplicationObjectKey must both be present. After
					// that, the ID and the first ContextID are copied independently, so either can
					// be set without the other.
					if(null!=addressType.getIdentification() && null != addressType.getIdentification().getApplicationObjectKey()){
						if(null!=addressType.getIdentification().getApplicationObjectKey().getID()){
							VodafoneLogger.log("DEBUG",this.getClass().getName(), addressType.getIdentification().getApplicationObjectKey().getID().getStringValue());
							address.setApplicationId(addressType.getIdentification().getApplicationObjectKey().getID().getStringValue());
						}
						if(null!=addressType.getIdentification().getApplicationObjectKey().getContextIDArray() && addressType.getIdentification().getApplicationObjectKey().getContextIDArray().length > 0){
							VodafoneLogger.log("DEBUG",this.getClass().getName(), addressType.getIdentification().getApplicationObjectKey().getContextIDArray(0).getStringValue());
							address.setContextId(addressType.getIdentification().getApplicationObjectKey().getContextIDArray(0).getStringValue());
						}
					}
					// The address is attached only when the back-end address existed; otherwise
					// the details carry no address.
					addressDetails.setAddress(address);
				}
				// All three conditions are needed before reading index 0: organisation present,
				// name array non-null, and at least one name.
				if(null !=beResponse.getData().getAddressDetails().getOrganization() && null != beResponse.getData().getAddressDetails().getOrganization().getNameArray()
						&&	beResponse.getData().getAddressDetails().getOrganization().getNameArray().length > 0){
					// The response reuses the request package's Organization type to hold the
					// first organisation name.
					organization = new com.ixvoza.online.eserv.services.request.createaddress.Organization();
					VodafoneLogger.log("DEBUG",this.getClass().getName(), beResponse.getData().getAddressDetails().getOrganization().getNameArray(0).getStringValue());
					organization.setName(beResponse.getData().getAddressDetails().getOrganization().getNameArray(0).getStringValue());
					addressDetails.setOrganisation(organization);
				}
				// Details are attached only after both the address and the organisation have been
				// filled in.
				feResponse.setAddressDetails(addressDetails);
				VodafoneLogger.log("DEBUG",this.getClass().getName(), "After setting feReponse"+feResponse);
			} 	
		}
		VodafoneLogger.log("DEBUG",this.getClass().getName(), "End of create address PostProcess");
		// Never null: callers always get a response object, even when nothing was mapped from the
		// back-end reply.
		return feResponse;
		
	}
}
