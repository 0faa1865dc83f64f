/*
 * Converts between the service availability request and response DTOs and the messaging objects
 * exchanged with the backend service. preProcess builds a request with one service availability
 * line. That line's line reference gets the DTO's line identification, the current address postal
 * code and an installation address, which setInstallationAddress fills field by field. postProcess
 * walks the response tree (service availability lines, line reference parts, service lines, sub
 * service lines, treatments and pending orders) and copies each element it finds into a matching
 * DTO under one ServiceAvailability. The class holds no fields, so all state lives in method
 * locals, and missing response elements leave the matching DTO fields unset.
 */
package com.ixvoza.online.eserv.services.getserviceavailability2;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.AddressType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ItemReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.NameType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectKeyType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceavailability.v2.LineIdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceavailability.v2.LinePlantType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceavailability.v2.LineReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceavailability.v2.LineStatusType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceavailability.v2.LineTreatmentType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceavailability.v2.LocatorReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceavailability.v2.MiscReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceavailability.v2.ServiceAvailabilityLineType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceavailability.v2.ServiceLineType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceavailability.v2.ServiceLinesType;
import com.oracle.xmlns.vodacomponents.enterpriseobjects.core.common.v1.DirectoryType;
import com.oracle.xmlns.vodacomponents.enterpriseobjects.core.common.v1.LineSettingsType;
import com.oracle.xmlns.vodacomponents.enterpriseobjects.core.common.v1.LineSpeedReferenceType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.CommercialOrderValidation.GetServiceAvailability.GetServiceAvailabilityRequest;
import com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.CommercialOrderValidation.GetServiceAvailability.GetServiceAvailabilityResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getserviceavailability2.GetServiceAvailabilityRequestDTO;
import com.ixvoza.online.eserv.services.request.getserviceavailability2.InstallAddressIdentification;
import com.ixvoza.online.eserv.services.request.getserviceavailability2.InstallationAddress;
import com.ixvoza.online.eserv.services.request.getserviceavailability2.LineIdentification;
import com.ixvoza.online.eserv.services.request.getserviceavailability2.LineReferenceRequest;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.AddressReference;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.AvailableServices;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.Identification;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.IncompatibleServices;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.ItemReference;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.LineDirectory;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.LineLocator;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.LinePlant;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.LineReference;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.LineSettings;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.LineSpeeds;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.LineStatus;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.LineTreatment;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.MiscReference;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.PendingOrder;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.ServiceAvailability;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.ServiceAvailabilityLine;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.ServiceLine;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.SubLineTreatment;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.SubServiceLine;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.UnsupportedServices;

import java.util.ArrayList;
import java.util.List;

/**
 * This Class will implement the preprocess and postprocess of getServiceavailability2 method of till service
 */

public class GetServiceAvailabilityService extends AbstractBaseServiceAccessor {

	
	/**
	 * @param baseVodafoneDTO
	 * @return the populated backend request
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 */
	protected final EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO)
			throws WrapSystemException, WrapBusinessException {
		// Logging calls take a level string, the class name, a message and sometimes an exception;
		// they only trace the mapping and change no request data.
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Start of GetServiceAvailability2 preProcess");
		
		// The request is created before the DTO type is checked and is always returned, so a DTO
		// of any other type yields a request with no service availability content.
		GetServiceAvailabilityRequest beRequest = new GetServiceAvailabilityRequest();
		// These locals start as null and are assigned only in the branches that find matching data
		// in the DTO; none of them is read outside those branches except beRequest.
		LineReferenceType lineReferenceType=null;
		AddressType currentAddress=null;
		CodeType postalCode=null;
		LineReferenceRequest lineReference=null;
		LineIdentificationType lineIdentificationType=null;
		LineIdentification lineIdentification=null;
		InstallationAddress installationAddress=null;
		AddressType installationAddressType=null;
		// prefixDN stays null unless the application id starts with a zero, and whether it is null
		// later decides which id string goes into the request.
		String prefixDN = null;
		
		// Only GetServiceAvailabilityRequestDTO is mapped; any other BaseVodafoneDTO skips every
		// field and falls through to logging and the return.
		if (baseVodafoneDTO instanceof GetServiceAvailabilityRequestDTO) {
			GetServiceAvailabilityRequestDTO feRequest = (GetServiceAvailabilityRequestDTO) baseVodafoneDTO;
			// Without a line reference in the DTO no service availability element is created at
			// all, so the request body carries no line.
			if(null != feRequest.getLineReference()){
				lineReference=feRequest.getLineReference();
				// The chained addNew calls create the service availability, a single service
				// availability line and its line reference in one step, and every field set below
				// hangs off this one line reference element.
				lineReferenceType = beRequest.getData().addNewServiceAvailability().addNewServiceAvailabilityLine().addNewLineReference();
				VodafoneLogger.log("DEBUG", this.getClass().getName(),"lineReferenceType : "+lineReferenceType);
				// The line identification element is added only when the DTO supplies one;
				// otherwise the line reference goes out without any identification.
				if(null != lineReference && null != lineReference.getLineIdentification()){
					VodafoneLogger.log("DEBUG", this.getClass().getName(),
							"Setting getLineIdentification");
					 // Both identification sub-fields below are optional, so the element added
					 // here may end up with an identification, a type code, both or neither.
					 lineIdentification=lineReference.getLineIdentification();
					 lineIdentificationType =lineReferenceType.addNewLineIdentification();
					 // The application id is written as the ID of the identification's application
					 // object key, and only when the DTO carries a non-null id.
					 if(null != lineIdentification.getApplicationId()){
							VodafoneLogger.log("DEBUG", this.getClass().getName(),
									"Setting getApplicationId : "+lineIdentification.getApplicationId());
							// A leading zero is swapped for 44 with replaceFirst. Because the
							// string starts with a zero, the first match is that leading
							// character, so 01234567890 becomes 441234567890 while digits after it
							// are untouched. An id without a leading zero leaves prefixDN null.
							if (lineIdentification.getApplicationId().startsWith("0")){
								prefixDN = lineIdentification.getApplicationId().replaceFirst("0", "44");
							}
							// A non-null prefixDN sends the rewritten id and a null one sends the
							// DTO id unchanged, so exactly one Identification element is created
							// on either path.
							if (prefixDN != null){
								lineIdentificationType.addNewIdentification().addNewApplicationObjectKey()
								.addNewID().setStringValue(prefixDN);
							}
							else
								lineIdentificationType.addNewIdentification().addNewApplicationObjectKey()
										.addNewID().setStringValue(lineIdentification.getApplicationId());
							// The ID is read back from the element just built, so the logged value
							// is the one the request will carry after any prefix rewrite.
							VodafoneLogger.log("DEBUG", this.getClass().getName(),"Setting ApplicationObjectKey GTN Number :"+lineIdentificationType.getIdentification().getApplicationObjectKey().getID().toString());
						}
					 // The type code is handled independently of the application id and is set on
					 // the same line identification element when the DTO has one.
					 if(null != lineIdentification.getTypeCode()){
							VodafoneLogger.log("DEBUG", this.getClass().getName(),
									"Setting getTypeCode : "+lineIdentification.getTypeCode());
							// addNewTypeCode creates the child element and setStringValue stores
							// the DTO's type code text in it.
							lineIdentificationType.addNewTypeCode().setStringValue(lineIdentification.getTypeCode());
						}
				}
				// Only the postal code of the current address goes into the request; no other part
				// of the DTO's current address is read here.
				if(null != lineReference && null != lineReference.getCurrentAddress()){
					VodafoneLogger.log("DEBUG", this.getClass().getName(),
							"Setting CurrentAddress: "+lineReference.getCurrentAddress().getPostalCode());
				// The current address element is attached to the same line reference as the
				// identification, next to the installation address added below.
				currentAddress = lineReferenceType.addNewCurrentAddress();
					postalCode = currentAddress.addNewPostalCode();
					postalCode.setStringValue(lineReference.getCurrentAddress().getPostalCode());			
				
				
			}
				// The installation address is mapped only when the DTO has one, which meets
				// setInstallationAddress's need for a non-null source address.
				if(null != lineReference && null != lineReference.getInstallationAddress()){
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"Setting InstallationAddress");
				installationAddress = lineReference.getInstallationAddress();
				// The AddressType element is created on the line reference first and then passed
				// in, so setInstallationAddress fills an element already attached to the request.
				installationAddressType = lineReferenceType.addNewInstallationAddress();
				setInstallationAddress(installationAddress,installationAddressType);
				
			}
				
			}	 
			
		}
		// The request is serialised to XML here only for the debug log; the content returned is
		// the object built above.
		if (null != beRequest) {
			try {
				// toXML can throw JTCException. It is caught below and logged so that a
				// serialisation failure during logging does not stop the request from being
				// returned.
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"Setting request parameters"+beRequest.toXML());
				
				
			} catch (JTCException e) {
				VodafoneLogger.log("ERROR", this.getClass().getName(),
						"In GetServiceAvailability2 request JTC Exception block",
						e);
			
			}
		} else {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"Request parameters are NULL");
		}
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"End of GetServiceAvailability2 preProcess");

		// The request object is returned as the EMSCommunication value the method declares, which
		// the language allows only because the request type is assignable to it.
		return beRequest;
	}
	/**
	 * This Method will set the Installation address
	 * @param installationAddress
	 * @param installationAddressType 
	 */
	private final void setInstallationAddress(InstallationAddress installationAddress,AddressType installationAddressType)
	{
		// Each field is copied only when the DTO value is non-null, so an address with every field
		// null still produces an installation address element, just with no children. Both
		// arguments must be non-null, and preProcess ensures this before calling.
		if(null != installationAddress.getLineOne()){
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"Setting getLineOne "+installationAddress.getLineOne());
			// Every address line, like the other fields below, is set by creating its child
			// element with addNew and storing the DTO string through setStringValue.
			installationAddressType.addNewLineOne().setStringValue(installationAddress.getLineOne());
		}
		if(null != installationAddress.getLineTwo()){
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"Setting getLineTwo "+installationAddress.getLineTwo());
			installationAddressType.addNewLineTwo().setStringValue(installationAddress.getLineTwo());
		}
		if(null != installationAddress.getLineThree()){
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"Setting getLineThree "+installationAddress.getLineThree());
			installationAddressType.addNewLineThree().setStringValue(installationAddress.getLineThree());
		}
		if(null != installationAddress.getLineFour()){
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"Setting getLineFour "+installationAddress.getLineFour());
			installationAddressType.addNewLineFour().setStringValue(installationAddress.getLineFour());
		}
		// Building, city, county, country code and city subdivision follow the same guarded
		// pattern, each independent of the others.
		if(null != installationAddress.getBuilding()){
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"Setting getBuilding "+installationAddress.getBuilding());
			installationAddressType.addNewBuilding().setStringValue(installationAddress.getBuilding());
		}
		if(null != installationAddress.getCityName()){
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"Setting getCityName "+installationAddress.getCityName());
			installationAddressType.addNewCityName().setStringValue(installationAddress.getCityName());
		}
		if(null != installationAddress.getCountyName()){
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"Setting getCountyName "+installationAddress.getCountyName());
			installationAddressType.addNewCountyName().setStringValue(installationAddress.getCountyName());
		}
		if(null != installationAddress.getCountryCode()){
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"Setting getCountryCode "+installationAddress.getCountryCode());
			installationAddressType.addNewCountryCode().setStringValue(installationAddress.getCountryCode());
		}
		if(null != installationAddress.getCitySubDivisionName()){
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"Setting getCitySubDivisionName "+installationAddress.getCitySubDivisionName());
			installationAddressType.addNewCitySubDivisionName().setStringValue(installationAddress.getCitySubDivisionName());
		}
		// This postal code belongs to the installation address and is separate from the current
		// address postal code that preProcess sets on the line reference.
		if(null != installationAddress.getPostalCode()){
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"Setting getPostalCode "+installationAddress.getPostalCode());
			installationAddressType.addNewPostalCode().setStringValue(installationAddress.getPostalCode());
		}
		// When the DTO has an identification object, the Identification and ApplicationObjectKey
		// elements are created before its fields are checked. An identification whose application
		// and context ids are both null therefore still yields an empty key element.
		if(null != installationAddress.getInstallAddressIdentification()){
			InstallAddressIdentification installAddIdentity =installationAddress.getInstallAddressIdentification();
			ObjectKeyType objectKeyType =	installationAddressType.addNewIdentification().addNewApplicationObjectKey();
			// ID and ContextID are set independently on the same object key, so either may be
			// present without the other.
			if(null != installAddIdentity.getApplicationId()){
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"Setting installAddIdentity.getApplicationId() "+ installAddIdentity.getApplicationId());
				objectKeyType.addNewID().setStringValue(installAddIdentity.getApplicationId());
			}
			if(null != installAddIdentity.getContextId()){
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"Setting installAddIdentity.getContextId() "+installAddIdentity.getContextId());
				objectKeyType.addNewContextID().setStringValue(installAddIdentity.getContextId());
			}
		}
	}

	
	/*******************************************************************
	 * This method is used for processing the response received from till
	 *******************************************************************/
	@Override
	protected final BaseVodafoneDTO postProcess(Object tillResponse)
			throws WrapSystemException, WrapBusinessException {
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Start of GetServiceAvailability2 PostProcess");
		// All mapping locals are declared at method scope and reused across loop iterations, so
		// each loop assigns fresh objects before filling them.
		GetServiceAvailabilityResponse response = null;
		ServiceAvailability serviceAvailability =null;
		ServiceAvailabilityLineType[] serviceAvailabilityLineTypeArray =null;
		LineReference lineReference =null;
		List<LineTreatment> lineTreatments =null;
		ServiceLinesType[] serviceLinesTypeArray=null;
		ServiceLine serviceLine =null;
		List<SubServiceLine> subServiceLines =null;
		ServiceLineType[] serviceLineTypeArray =null;
		SubServiceLine subServiceLine =null;
		ItemReference itemReference =null;
		LineSpeedReferenceType lineSpeedReferenceType =null;
		MiscReference miscReference =null ;
		LineReferenceType lineReferenceType =null;
		SubLineTreatment subLineTreatment =null;
		List<SubLineTreatment> subLineTreatments =null;
		LineSpeeds lineSpeeds =null;
		LineTreatment lineTreatment=null;
		MiscReferenceType miscReferenceType =null;
		ItemReferenceType itemReferenceType =null;
		List<PendingOrder> pendingOrders =null;
		LineIdentificationType lineIdentificationType =null;
		List<ServiceLine> serviceLines=null;
		ServiceAvailabilityLine serviceAvailabilityLine =null;
		List<ServiceAvailabilityLine> serviceAvailabilityLines =null;
		LineTreatmentType.PendingOrder[] pendingOrderTypeArray = null;
		PendingOrder pendingOrder = null;
		Identification identification = null;
		AddressReference addressReference = null;
		AddressType addressType =null;
		LinePlantType linePlantType =null;
		LinePlant linePlant = null;
		LineDirectory lineDirectory = null;
		LocatorReferenceType lineLocatorType = null;
		LineLocator lineLocator = null;
		LineSettingsType lineSettingsType = null;
		LineSettings lineSettings = null;
		LineStatus lineStatus=null;
		LineStatusType lineStatusType = null;
		AvailableServices availableServices = null;
		IncompatibleServices incompatibleServices = null;
		List<String> serviceList = null;
		NameType[] nameTypeArray=null;
		UnsupportedServices unsupportedServices = null;
		DirectoryType[] lineDirectoryTypeArray = null;
		List<LineDirectory> lineDirectories = null;
		LineTreatmentType[] serviceLineTreatmentTypeArray =null;
		// These three counters only number entries in debug messages; none of them affects the
		// DTOs that are built.
		int serviceLineCount=0;
		int subSeviceLineCount=0;
		int serviceAvailabilityLineCount=0;
		
		// Any other object, including null, makes the method return null instead of an empty
		// ServiceAvailability, so callers must handle a null result.
		if (!(tillResponse instanceof GetServiceAvailabilityResponse)) {
			return null;
		}
		response = (GetServiceAvailabilityResponse) tillResponse;
		
		
		// The whole response is serialised to XML for logging only. A JTCException here is logged
		// and mapping continues with the response object.
		try {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"getServiceAvailability2Response - printing entire response"+response.toXML());
		} catch (JTCException e1) {
			
			VodafoneLogger.log("ERROR", this.getClass().getName(),
					"In getServiceAvailabilty2 response JTC Exception block",	e1);
		}
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"getServiceAvailabilty2 - printing getData "+response.getData());
		
		

		// The result DTO is created before any data is read, so a response carrying neither a
		// result status nor service availability still returns a non-null, empty
		// ServiceAvailability.
		serviceAvailability = new ServiceAvailability();
		if (null != response.getData().getResultStatus()) {
			// The result status object from the response is passed directly to the DTO setter
			// rather than unpacked into fields.
			serviceAvailability.setResultStatusDTO(response.getData().getResultStatus());
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"getServiceAvailability2Response resultstatus: "+response.getData().getResultStatus());
		}
		// Lines are mapped only when a service availability element exists; otherwise
		// setServiceAvailabilityLines is never called and the DTO keeps no line list.
		if (null != response.getData().getServiceAvailability()) {
			// A null or empty line array skips the loop, serviceAvailabilityLines then stays null,
			// and the setter after this block receives null rather than an empty list.
			if (null != response.getData().getServiceAvailability().getServiceAvailabilityLineArray()
					&& response.getData().getServiceAvailability().getServiceAvailabilityLineArray().length > 0) {
				VodafoneLogger.log("DEBUG",	this.getClass().getName(),
						"ServiceAvailabilityLine Size : "+response.getData().getServiceAvailability().getServiceAvailabilityLineArray().length);
				serviceAvailabilityLineTypeArray = response.getData().getServiceAvailability().getServiceAvailabilityLineArray();
				serviceAvailabilityLines=new ArrayList<ServiceAvailabilityLine>();
				
				// Each backend line becomes one ServiceAvailabilityLine added in array order, even
				// when it has neither a line reference nor service lines, so three backend lines
				// always give three entries.
				for(ServiceAvailabilityLineType serviceAvailabilityLineType: serviceAvailabilityLineTypeArray){
					// The per-line log counters restart at zero for each service availability
					// line.
					serviceLineCount=0;
					subSeviceLineCount=0;
					VodafoneLogger.log("DEBUG",	this.getClass().getName(),
							"ServiceAvailabilityLine["+serviceAvailabilityLineCount+++ "]");
					// A fresh DTO per iteration keeps the lines independent even though the
					// variable is reused.
					serviceAvailabilityLine = new ServiceAvailabilityLine();
					// Everything up to setLineReference below builds the line reference DTO; a
					// line without a line reference keeps that field unset.
					if(null != serviceAvailabilityLineType.getLineReference()){
						lineReferenceType = serviceAvailabilityLineType.getLineReference();
						lineReference = new LineReference();
						// An Identification is created only when the line identification carries
						// one, and its directory number comes from the application object key ID.
						if(null != lineReferenceType.getLineIdentification()){
							lineIdentificationType = lineReferenceType.getLineIdentification();
							if(null != lineIdentificationType.getIdentification()){
							identification = new Identification();
							// Each step of the key path is checked, so a key without an ID still
							// yields an Identification, just with no directory number.
							if(null != lineIdentificationType.getIdentification().getApplicationObjectKey() && 
									null != lineIdentificationType.getIdentification().getApplicationObjectKey().getID() ){
								identification.setDirectoryNumber(lineIdentificationType.getIdentification().getApplicationObjectKey().getID().getStringValue());
							}
							VodafoneLogger.log("DEBUG",	this.getClass().getName(),
									"Line Reference.Directory Number : "+identification.getDirectoryNumber());
							lineReference.setIdentification(identification);
						}
						}
						// The installation address maps only to an address reference. The object
						// key ID becomes the address ref and the postal code is copied, and no
						// other address field of the response is read.
						if(null != lineReferenceType.getInstallationAddress()){
							VodafoneLogger.log("DEBUG",	this.getClass().getName(),
									"setting getAddressReference");
							addressType=lineReferenceType.getInstallationAddress();
							addressReference = new AddressReference();
							// The full chain down to the ID is null-checked before getStringValue
							// is called on it.
							if(null != addressType.getIdentification() && null != addressType.getIdentification().getApplicationObjectKey()
									&& null != addressType.getIdentification().getApplicationObjectKey().getID())
							{
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"setting addressReference : "+addressType.getIdentification().getApplicationObjectKey().getID());
								addressReference.setAddressRef(addressType.getIdentification().getApplicationObjectKey().getID().getStringValue());
							}
							if(null != addressType.getPostalCode()){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"setting getPostalCode : "+addressType.getPostalCode());
								addressReference.setPostalcode(addressType.getPostalCode().getStringValue());
							}
							lineReference.setAddressReference(addressReference);
						}
						// The line plant is built whenever the element exists, with each count set
						// only when present.
						if(null != lineReferenceType.getLinePlant()){
							VodafoneLogger.log("DEBUG",	this.getClass().getName(),
									"setting LinePlant");
							linePlantType= lineReferenceType.getLinePlant();
							linePlant = new LinePlant();
							if(null != linePlantType.getSparePairs()){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"setting getSparePairs : "+ linePlantType.getSparePairs());
								// Spare pairs, working lines and stopped lines are all narrowed to
								// int through intValue before being stored.
								linePlant.setSparePairs(linePlantType.getSparePairs().intValue());
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"Line getSparePairs : "+ linePlant.getSparePairs());
							}
							if(null != linePlantType.getWorkingLines()){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"setting getWorkingLines : "+linePlantType.getWorkingLines());
								linePlant.setWorkingLines(linePlantType.getWorkingLines().intValue());
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"linePlant.getWorkingLines() : "+linePlant.getWorkingLines());
							}
							if(null != linePlantType.getStoppedLines()){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"setting getStoppedLines : "+linePlantType.getStoppedLines());
								linePlant.setStoppedLines(linePlantType.getStoppedLines().intValue());
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"linePlant.getStoppedLines() : "+ linePlant.getStoppedLines());
							}
							lineReference.setLinePlant(linePlant);
						}
						// Each DirectoryType becomes one LineDirectory in array order, with null
						// feature, directory or location codes leaving those fields unset. An
						// empty array is treated like a missing one, and setLineDirectorys is not
						// called.
						if(null != lineReferenceType.getLineDirectoryArray() && 
							lineReferenceType.getLineDirectoryArray().length > 0) {
							VodafoneLogger.log("DEBUG",	this.getClass().getName(),
									"LineDirectoryArray size : "+ lineReferenceType.getLineDirectoryArray().length);
							lineDirectoryTypeArray = lineReferenceType.getLineDirectoryArray();
							// The list is created only after the non-empty check, so a line
							// reference never receives an empty directory list.
							lineDirectories = new ArrayList<LineDirectory>();
							for(DirectoryType lineDirectoryType : lineDirectoryTypeArray){
								lineDirectory= new LineDirectory();
								if(null != lineDirectoryType.getFeatureCode()){
									lineDirectory.setFeatureCode(lineDirectoryType.getFeatureCode().getStringValue());
								}
								if(null != lineDirectoryType.getDirectoryCode()){
									lineDirectory.setDirectoryCode(lineDirectoryType.getDirectoryCode().getStringValue());
								}
								if(null != lineDirectoryType.getLocationCode()){
									lineDirectory.setLocationCode(lineDirectoryType.getLocationCode().getStringValue());
								}
								lineDirectories.add(lineDirectory);
							}
							lineReference.setLineDirectorys(lineDirectories);
						}
						// Exchange, district, L2SID and cable link values are unwrapped with
						// getStringValue, while distribution point and cable provider are passed
						// through as the response returns them.
						if(null != lineReferenceType.getLineLocator()){
							VodafoneLogger.log("DEBUG",	this.getClass().getName(),
									"Setting LineLocator");
							lineLocatorType = lineReferenceType.getLineLocator();
							lineLocator = new LineLocator();
							if(null != lineLocatorType.getExchangeCode()){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"Setting getExchangeCode : "+lineLocatorType.getExchangeCode());
								lineLocator.setExchangeCode(lineLocatorType.getExchangeCode().getStringValue());
							}
							if(null != lineLocatorType.getExchangeName()){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"Setting getExchangeName : "+lineLocatorType.getExchangeName());
								lineLocator.setExchangeName(lineLocatorType.getExchangeName().getStringValue());
							}
							if(null != lineLocatorType.getDistrictCode()){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"Setting getDistrictCode : "+lineLocatorType.getDistrictCode());
								lineLocator.setDistrictCode(lineLocatorType.getDistrictCode().getStringValue());
							}
							if(null != lineLocatorType.getL2SID()){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"Setting getL2SID : "+lineLocatorType.getL2SID());
								lineLocator.setL2SID(lineLocatorType.getL2SID().getStringValue());
							}
							if(null != lineLocatorType.getCableLinkID()){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"Setting getCableLinkID : "+lineLocatorType.getCableLinkID());
								lineLocator.setCableLinkId(lineLocatorType.getCableLinkID().getStringValue());
							}
							if(null != lineLocatorType.getDistributionPoint()){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"Setting getDistributionPoint : "+lineLocatorType.getDistributionPoint());
								lineLocator.setDistributionPoint(lineLocatorType.getDistributionPoint());
							}
							if(null != lineLocatorType.getCableProvider()){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"Setting getCableProvider : "+lineLocatorType.getCableProvider());
								lineLocator.setCableProvider(lineLocatorType.getCableProvider());
							}
							lineReference.setLineLocator(lineLocator);
							}
						
						// Service, installation and termination codes are each unwrapped to
						// strings and set only when present.
						if(null != lineReferenceType.getLineSettings()){
							VodafoneLogger.log("DEBUG",	this.getClass().getName(),
									"Setting LineSettings");
							lineSettingsType = lineReferenceType.getLineSettings();
							lineSettings = new LineSettings();
							if(null != lineSettingsType.getServiceCode()){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"Setting getServiceCode : "+lineSettingsType.getServiceCode());
								lineSettings.setServiceCode(lineSettingsType.getServiceCode().getStringValue());
							}
							if(null != lineSettingsType.getInstallationCode()){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"Setting getInstallationCode : "+lineSettingsType.getInstallationCode());
								lineSettings.setInstallationCode(lineSettingsType.getInstallationCode().getStringValue());
							}
							if(null != lineSettingsType.getTerminationCode()){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"Setting getTerminationCode : "+lineSettingsType.getTerminationCode());
								lineSettings.setTerminationCode(lineSettingsType.getTerminationCode().getStringValue());
							}
							lineReference.setLineSettings(lineSettings);
						}
						// Status code, access line status, GNP status and technology are unwrapped
						// to strings, while line option and line type are passed through as
						// returned.
						if(null != lineReferenceType.getLineStatus()){
							VodafoneLogger.log("DEBUG",	this.getClass().getName(),
									"Setting LineStatus");
							lineStatusType = lineReferenceType.getLineStatus();
							lineStatus = new LineStatus();
							if(null != lineStatusType.getStatusCode()){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"Setting getStatusCode : "+lineStatusType.getStatusCode());
								lineStatus.setStatusCode(lineStatusType.getStatusCode().getStringValue());
							}
							if(null != lineStatusType.getAccessLineStatus()){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"Setting getAccessLineStatus : "+lineStatusType.getAccessLineStatus());
								lineStatus.setAccessLineStatus(lineStatusType.getAccessLineStatus().getStringValue());
							}
							if(null != lineStatusType.getGNPStatus()){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"Setting getGNPStatus : "+lineStatusType.getGNPStatus());
								lineStatus.setGnpStatus(lineStatusType.getGNPStatus().getStringValue());
							}
							if(null != lineStatusType.getLineOption()){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"Setting getLineOption : "+lineStatusType.getLineOption());
								lineStatus.setLineOption(lineStatusType.getLineOption());
							}
							if(null != lineStatusType.getTechnology()){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"Setting getTechnology : "+lineStatusType.getTechnology());
								lineStatus.setTechnology(lineStatusType.getTechnology().getStringValue());
							}
							if(null != lineStatusType.getLineType()){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"Setting getLineType : "+lineStatusType.getLineType());
								lineStatus.setLineType(lineStatusType.getLineType());
							}
							// Temp structure, standby power and narrow band flags are copied
							// without a null guard, so they are always set whenever a line status
							// element exists.
							VodafoneLogger.log("DEBUG",	this.getClass().getName(),
									"Setting getTempStructure : "+lineStatusType.getTempStructure());
									lineStatus.setTempStructure(lineStatusType.getTempStructure());
							VodafoneLogger.log("DEBUG",	this.getClass().getName(),
							"Setting getStandbyPowerRequired : "+lineStatusType.getStandbyPowerRequired());
							lineStatus.setStandbyPowerRequired(lineStatusType.getStandbyPowerRequired());
							VodafoneLogger.log("DEBUG",	this.getClass().getName(),
							"Setting getNarrowBandServicesAvailable : "+lineStatusType.getNarrowBandServicesAvailable());
							lineStatus.setNarrowBandServicesAvailable(lineStatusType.getNarrowBandServicesAvailable());
							lineReference.setLineStatus(lineStatus);
						}
						// An AvailableServices object is set whenever the element exists, but its
						// list is filled only when the service array has entries, so an empty
						// array gives an AvailableServices with no list set.
						if(null != lineReferenceType.getAvailableServices()){
							VodafoneLogger.log("DEBUG",	this.getClass().getName(),
									"Setting getAvailableServices");
							availableServices = new AvailableServices();
							if(null != lineReferenceType.getAvailableServices().getServiceArray() &&
									lineReferenceType.getAvailableServices().getServiceArray().length > 0){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"AvailableServices size : "+lineReferenceType.getAvailableServices().getServiceArray().length);
								// A new list is created for each of the three service groups, so
								// available, unsupported and incompatible services never share a
								// list instance.
								serviceList = new ArrayList<String>();
								nameTypeArray=lineReferenceType.getAvailableServices().getServiceArray();
								// Each NameType contributes its string value in array order; for a
								// three-entry array the list holds three names.
								for(NameType nameType: nameTypeArray){
									serviceList.add(nameType.getStringValue());
								}
								availableServices.setServices(serviceList);
							}
							lineReference.setAvailableServices(availableServices);
						}
						// Unsupported services use the same rule as available services: the object
						// is always attached and the list only when entries exist.
						if(null != lineReferenceType.getUnsupportedServices()){
							VodafoneLogger.log("DEBUG",	this.getClass().getName(),
									"Setting UnsupportedServices");
							unsupportedServices = new UnsupportedServices();
							if(null != lineReferenceType.getUnsupportedServices().getServiceArray() &&
									lineReferenceType.getUnsupportedServices().getServiceArray().length > 0){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"UnsupportedServices size : "+lineReferenceType.getUnsupportedServices().getServiceArray().length);
								serviceList = new ArrayList<String>();
								nameTypeArray=lineReferenceType.getUnsupportedServices().getServiceArray();
								for(NameType nameType: nameTypeArray){
									serviceList.add(nameType.getStringValue());
								}
								unsupportedServices.setServices(serviceList);
							}
							lineReference.setUnsupportedServices(unsupportedServices);
						}
						// Incompatible services follow that same rule again.
						if(null != lineReferenceType.getIncompatibleServices()){
							VodafoneLogger.log("DEBUG",	this.getClass().getName(),
									"Setting IncompatibleServices");
							incompatibleServices = new IncompatibleServices();
							if(null != lineReferenceType.getIncompatibleServices().getServiceArray() &&
									lineReferenceType.getIncompatibleServices().getServiceArray().length > 0){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"IncompatibleServices size : "+lineReferenceType.getIncompatibleServices().getServiceArray().length);
								serviceList = new ArrayList<String>();
								nameTypeArray=lineReferenceType.getIncompatibleServices().getServiceArray();
								for(NameType nameType: nameTypeArray){
									serviceList.add(nameType.getStringValue());
								}
								incompatibleServices.setServices(serviceList);
							}
							lineReference.setIncompatibleServices(incompatibleServices);
						}
						// The line reference is attached only after every present sub-element has
						// been mapped into it.
						serviceAvailabilityLine.setLineReference(lineReference);
					}
					// Service lines are mapped only when the service reference exists and holds at
					// least one ServiceLines entry; otherwise setServiceLines is not called for
					// this line.
					if((null != serviceAvailabilityLineType.getServiceReference()) && 
						(null != serviceAvailabilityLineType.getServiceReference().getServiceLinesArray())
						&& serviceAvailabilityLineType.getServiceReference().getServiceLinesArray().length > 0){
						VodafoneLogger.log("DEBUG",	this.getClass().getName(),
								"Setting ServiceReference");
						serviceLines = new ArrayList<ServiceLine>();
						serviceLinesTypeArray=serviceAvailabilityLineType.getServiceReference().getServiceLinesArray();
						// This counter is reset again for each ServiceLines entry that has sub
						// lines, so sub line numbering in the log restarts per entry.
						subSeviceLineCount=0;
						// Each ServiceLinesType becomes one ServiceLine added in array order,
						// carrying optional classification, network type, line treatments and sub
						// service lines.
						for(ServiceLinesType serviceLinesType: serviceLinesTypeArray){
							serviceLine = new ServiceLine();
							if(null != serviceLinesType.getClassificationCode()){
								serviceLine.setClassificationCode(serviceLinesType.getClassificationCode().getStringValue());
								// serviceLineCount advances only when a classification code is
								// present, so it numbers logged product lines rather than every
								// service line.
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"ServiceLine["+serviceLineCount+++ "]." + "ProductLine:" 
												+ serviceLine.getClassificationCode() + ";");	
							}
							if(null != serviceLinesType.getNetworkType()){
								VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										"Setting getNetworkType : "+serviceLinesType.getNetworkType());
								serviceLine.setNetworkType(serviceLinesType.getNetworkType().getStringValue());
							}
							// Top-level treatments are mapped only for a non-empty array; a
							// missing or empty one leaves setLineTreatments uncalled.
							if(null != serviceLinesType.getLineTreatmentArray() && 
								 serviceLinesType.getLineTreatmentArray().length > 0){
								 VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										 "LineTreatmentArray Size : "+serviceLinesType.getLineTreatmentArray().length);
								 // A new list per service line keeps treatments of different
								 // service lines apart, since the variable is reused across
								 // iterations.
								 lineTreatments = new ArrayList<LineTreatment>();
								 serviceLineTreatmentTypeArray = serviceLinesType.getLineTreatmentArray();
								 for(LineTreatmentType lineTreatmentType : serviceLineTreatmentTypeArray){
									 lineTreatment=new LineTreatment();
									 if(null != lineTreatmentType.getIdentification()){
										 VodafoneLogger.log("DEBUG",	this.getClass().getName(),
												 "Setting getIdentification : "+lineTreatmentType.getIdentification());
										 // Identification, earliest availability date and
										 // connection charge are passed to the DTO as the response
										 // returns them, without conversion.
										 lineTreatment.setIdentification(lineTreatmentType.getIdentification());
									 }
									 if(null != lineTreatmentType.getEarliestAvailabilityDate()){
										 VodafoneLogger.log("DEBUG",	this.getClass().getName(),
												 "Setting getEarliestAvailabilityDate : "+lineTreatmentType.getEarliestAvailabilityDate());
										 lineTreatment.setEarliestAvailabilityDate(lineTreatmentType.getEarliestAvailabilityDate());
									 }
									 VodafoneLogger.log("DEBUG",	this.getClass().getName(),
											 "Setting getAppointmentNeeded : "+lineTreatmentType.getAppointmentNeeded());
									 // The appointment-needed value is copied without a null
									 // guard, so every treatment receives it.
									 lineTreatment.setAppointmentNeeded(lineTreatmentType.getAppointmentNeeded());									 
									 if(null != lineTreatmentType.getConnectionCharge()){
										 VodafoneLogger.log("DEBUG",	this.getClass().getName(),
												 "Setting getConnectionCharge : "+lineTreatmentType.getConnectionCharge());
										 lineTreatment.setConnectionCharge(lineTreatmentType.getConnectionCharge());
									 }
									 lineTreatments.add(lineTreatment);
								 }
								 serviceLine.setLineTreatments(lineTreatments);
							 }
							 // Sub service lines are built only from a non-empty ServiceLine array
							 // inside this ServiceLines entry.
							 if(null != serviceLinesType.getServiceLineArray() && 
							 	serviceLinesType.getServiceLineArray().length > 0){
								 VodafoneLogger.log("DEBUG",	this.getClass().getName(),
										 "ServiceLineArray Size : "+ serviceLinesType.getServiceLineArray().length);
							 	// A new list per ServiceLines entry prevents sub lines from one
							 	// entry appearing under another.
							 	subServiceLines = new ArrayList<SubServiceLine>();
							 	serviceLineTypeArray = serviceLinesType.getServiceLineArray();
							 	subSeviceLineCount=0;
							 // Each ServiceLineType becomes one SubServiceLine carrying an
							 // optional item reference, line speeds, sub line treatments and misc
							 // reference.
							 for(ServiceLineType serviceLineType : serviceLineTypeArray){
								 	subServiceLine = new SubServiceLine();
								 	if(null != serviceLineType.getItemReference()){
								 		itemReferenceType = serviceLineType.getItemReference();
								 		itemReference= new ItemReference();
								 		// The product code is the ID of the item identification's
								 		// application object key, read only when every step of
								 		// that path is non-null.
								 		if(null != itemReferenceType.getItemIdentification() && null != itemReferenceType.getItemIdentification().getApplicationObjectKey()
								 				&& null != itemReferenceType.getItemIdentification().getApplicationObjectKey().getID() ){
								 			itemReference.setProductCode(itemReferenceType.getItemIdentification().getApplicationObjectKey().getID().getStringValue());
								 		}
								 		if(null != serviceLineType.getItemReference().getNameArray() && 
								 				serviceLineType.getItemReference().getNameArray().length > 0){
								 			// Only the first name and the first classification
								 			// code are used. With names A and B the product name
								 			// becomes A, and B is not read.
								 			itemReference.setProductName(serviceLineType.getItemReference().getNameArray(0).getStringValue());
								 		}
								 		if(null != serviceLineType.getItemReference().getClassificationCodeArray() && 
								 				serviceLineType.getItemReference().getClassificationCodeArray().length > 0){
								 			itemReference.setClassificationCode(serviceLineType.getItemReference().getClassificationCodeArray(0).getStringValue());
								 		}
								 		// subSeviceLineCount advances only for sub lines that have
								 		// an item reference, so sub lines without one are not
								 		// numbered in the log.
								 		VodafoneLogger.log("DEBUG",	this.getClass().getName(),
								 				"SubServiceLine["+subSeviceLineCount++ + "]." + "ProductCode:" + itemReference.getProductCode() + ";" + "ProductName:" + itemReference.getProductName() + ";" + "ClassificationCode:" + itemReference.getClassificationCode() + ";");
								 		subServiceLine.setItemReference(itemReference);
								 	}
								 	// Each speed is unwrapped to a string and set only when
								 	// present, while the bandwidth measure is passed through as
								 	// returned.
								 	if(null != serviceLineType.getLineSpeeds()){
								 		VodafoneLogger.log("DEBUG",	this.getClass().getName(),
								 				"Setting  LineSpeeds ");
								 		lineSpeedReferenceType = serviceLineType.getLineSpeeds();
								 		lineSpeeds =new LineSpeeds();
								 		if(null != lineSpeedReferenceType.getMaxDownSpeed()){
								 			VodafoneLogger.log("DEBUG",	this.getClass().getName(),
								 					"Setting  getMaxDownSpeed :  "+lineSpeedReferenceType.getMaxDownSpeed());
								 			lineSpeeds.setMaxDownSpeed(lineSpeedReferenceType.getMaxDownSpeed().getStringValue());
								 		}
								 		if(null != lineSpeedReferenceType.getMinDownSpeed()){
									 		VodafoneLogger.log("DEBUG",	this.getClass().getName(),
									 				"Setting  getMinDownSpeed :  "+lineSpeedReferenceType.getMinDownSpeed());
								 			lineSpeeds.setMinDownSpeed(lineSpeedReferenceType.getMinDownSpeed().getStringValue());
								 		}
								 		if(null != lineSpeedReferenceType.getAvgDownSpeed()){	
								 			VodafoneLogger.log("DEBUG",	this.getClass().getName(),
									 				"Setting  getAvgDownSpeed :  "+lineSpeedReferenceType.getAvgDownSpeed());
								 			lineSpeeds.setAvgDownSpeed(lineSpeedReferenceType.getAvgDownSpeed().getStringValue());
								 		}
								 		if(null != lineSpeedReferenceType.getMaxUpSpeed()){
								 			VodafoneLogger.log("DEBUG",	this.getClass().getName(),
									 				"Setting  getMaxUpSpeed :  "+lineSpeedReferenceType.getMaxUpSpeed());
								 			lineSpeeds.setMaxUpSpeed(lineSpeedReferenceType.getMaxUpSpeed().getStringValue());							 		
								 		}
								 		if(null != lineSpeedReferenceType.getMinGuaranteedDownSpeed()){
								 			VodafoneLogger.log("DEBUG",	this.getClass().getName(),
									 				"Setting minGuaranteedDownSpeed :  "+lineSpeedReferenceType.getMinGuaranteedDownSpeed());
								 			lineSpeeds.setMinGuaranteedDownSpeed(lineSpeedReferenceType.getMinGuaranteedDownSpeed().getStringValue());							 		
								 		}
								 		if(null != lineSpeedReferenceType.getMinUpSpeed()){
								 			VodafoneLogger.log("DEBUG",	this.getClass().getName(),
									 				"Setting  getMinUpSpeed :  "+lineSpeedReferenceType.getMinUpSpeed());
								 			lineSpeeds.setMinUpSpeed(lineSpeedReferenceType.getMinUpSpeed().getStringValue());							 		
								 		}
								 		if(null != lineSpeedReferenceType.getBandwidthMeasure()){
								 			VodafoneLogger.log("DEBUG",	this.getClass().getName(),
									 				"Setting  getBandwidthMeasure :  "+lineSpeedReferenceType.getBandwidthMeasure());
								 			lineSpeeds.setBandWidthMeasure(lineSpeedReferenceType.getBandwidthMeasure());							 		
								 		}
								 		subServiceLine.setLineSpeeds(lineSpeeds);
								 	}
								 	// Sub line treatments are built from a non-empty treatment
								 	// array on the sub service line, one SubLineTreatment per
								 	// entry in order.
								 	if(null != serviceLineType.getLineTreatmentArray() && 
								 			serviceLineType.getLineTreatmentArray().length > 0){
								 		VodafoneLogger.log("DEBUG",	this.getClass().getName(),
							 					"serviceLine LineTreatmentArray Size : "+serviceLineType.getLineTreatmentArray().length);
							 		// A new list per sub service line keeps treatments from mixing
							 		// across sub lines.
							 		subLineTreatments = new ArrayList<SubLineTreatment>();
							 		for(LineTreatmentType subLineTreatmentType : serviceLineType.getLineTreatmentArray()){
								 		subLineTreatment = new SubLineTreatment();
								 		// The parent identification is passed through as the
								 		// response returns it.
								 		if(null != subLineTreatmentType.getParentIdentification()){
								 			VodafoneLogger.log("DEBUG",	this.getClass().getName(),
							 					"Setting  getParentIdentification :  "+subLineTreatmentType.getParentIdentification());
								 			subLineTreatment.setParentIdentification(subLineTreatmentType.getParentIdentification());
								 		}
								 		// The access line ID is copied only when the whole path to
								 		// the ID exists. The scheme ID is read from that same ID
								 		// element and only when non-null, so a scheme ID is never
								 		// set without an access line ID.
								 		if(null != subLineTreatmentType.getAccessLine() && null != subLineTreatmentType.getAccessLine().getApplicationObjectKey() &&
								 				null != subLineTreatmentType.getAccessLine().getApplicationObjectKey().getID() ){
								 			
								 			VodafoneLogger.log("DEBUG",	this.getClass().getName(),
							 					"Setting  getAccessLine ID :  "+subLineTreatmentType.getAccessLine().getApplicationObjectKey().getID());
								 			subLineTreatment.setAccessLineID(subLineTreatmentType.getAccessLine().getApplicationObjectKey().getID().getStringValue());
								 			if(null != subLineTreatmentType.getAccessLine().getApplicationObjectKey().getID().getSchemeID()){
									 			VodafoneLogger.log("DEBUG",	this.getClass().getName(),
								 					"Setting  getAccessLine SchemeID :  "+subLineTreatmentType.getAccessLine().getApplicationObjectKey().getID().getSchemeID());
									 			subLineTreatment.setAccessLineSchemeID(subLineTreatmentType.getAccessLine().getApplicationObjectKey().getID().getSchemeID());
								 			}
								 		}
								 		// Service type, service action, SIM2 value, line info and
								 		// port-in flag are passed through as returned, while the
								 		// VIC code is unwrapped with getStringValue.
								 		if(null != subLineTreatmentType.getServiceType()){
								 			VodafoneLogger.log("DEBUG",	this.getClass().getName(),
							 					"Setting  getServiceType :  "+subLineTreatmentType.getServiceType());
								 			subLineTreatment.setServiceType(subLineTreatmentType.getServiceType());
								 		}
								 		if(null != subLineTreatmentType.getServiceAction()){
								 			VodafoneLogger.log("DEBUG",	this.getClass().getName(),
							 					"Setting  getServiceAction :  "+subLineTreatmentType.getServiceAction());
								 			subLineTreatment.setServiceAction(subLineTreatmentType.getServiceAction());
								 		}
								 		if(null != subLineTreatmentType.getSIM2Value()){
								 			VodafoneLogger.log("DEBUG",	this.getClass().getName(),
							 					"Setting  getSIM2Value :  "+subLineTreatmentType.getSIM2Value());
								 			// The SIM2 value is stored through setSim2Needed.
								 			subLineTreatment.setSim2Needed(subLineTreatmentType.getSIM2Value());
								 		}
								 		if(null != subLineTreatmentType.getLineInfo()){
								 			VodafoneLogger.log("DEBUG",	this.getClass().getName(),
							 					"Setting  getLineInfo :  "+subLineTreatmentType.getLineInfo());
								 			subLineTreatment.setLineInfo(subLineTreatmentType.getLineInfo());
								 		}
								 		if(null != subLineTreatmentType.getVICCode()){
								 			VodafoneLogger.log("DEBUG",	this.getClass().getName(),
							 					"Setting  getVICCode :  "+subLineTreatmentType.getVICCode());
								 			subLineTreatment.setVicCode(subLineTreatmentType.getVICCode().getStringValue());
								 		}
								 		 VodafoneLogger.log("DEBUG",	this.getClass().getName(),
								 					"Setting  getCanNumberBeRetained :  "+subLineTreatmentType.getCanNumberBeRetained());
								 		// Whether the number can be retained is copied without a
								 		// null guard, so every sub line treatment receives it.
								 		subLineTreatment.setCanNumberBeRetained(subLineTreatmentType.getCanNumberBeRetained());
								 		if(null != subLineTreatmentType.getPortInFlag()){
								 			VodafoneLogger.log("DEBUG",	this.getClass().getName(),
							 					"Setting  getPortInFlag :  "+subLineTreatmentType.getPortInFlag());
								 			subLineTreatment.setPortInFlag(subLineTreatmentType.getPortInFlag());
								 		}
								 		// Each pending order maps its completion date and type
								 		// code when present and its third party flag
								 		// unconditionally. An empty array leaves pending orders
								 		// unset.
								 		if(null != subLineTreatmentType.getPendingOrderArray() &&
								 				subLineTreatmentType.getPendingOrderArray().length > 0){
								 			VodafoneLogger.log("DEBUG",	this.getClass().getName(),
								 					"PendingOrderArray size : "+subLineTreatmentType.getPendingOrderArray().length);
								 			// A new list per sub line treatment keeps pending
								 			// orders tied to their own treatment.
								 			pendingOrders = new ArrayList<PendingOrder>();
								 			pendingOrderTypeArray=subLineTreatmentType.getPendingOrderArray();
									 		for(LineTreatmentType.PendingOrder pendingOrderType: pendingOrderTypeArray){
									 			pendingOrder=new PendingOrder();
									 			if(null != pendingOrderType.getCompletionDate()){
									 				pendingOrder.setCompletionDate(pendingOrderType.getCompletionDate());
									 			}
									 			if(null != pendingOrderType.getTypeCode()){
									 				pendingOrder.setTypeCode(pendingOrderType.getTypeCode());
									 			}
									 			pendingOrder.setThirdPartyFlag(pendingOrderType.getThirdPartyFlag());
									 			pendingOrders.add(pendingOrder);
									 		}
									 		subLineTreatment.setPendingOrders(pendingOrders);
							 		}
								 		if(null != subLineTreatmentType.getNote()){
											VodafoneLogger.log("DEBUG",	this.getClass().getName(),
													"Setting getNote : "+subLineTreatmentType.getNote());
											// Only the note's content is stored, not the note
											// element itself.
											subLineTreatment.setNote(subLineTreatmentType.getNote().getContent());
										}
								 		// The treatment is added after all its optional fields, so
								 		// the list order matches the response array.
								 		subLineTreatments.add(subLineTreatment);
							 		}
							 		subServiceLine.setSubLineTreatments(subLineTreatments);
								 	}
								 	// Service provider name, line length and ANFP are unwrapped to
								 	// strings, while the customer agreed and ready for service
								 	// dates are passed through as returned.
								 	if(null != serviceLineType.getMiscReference()){
										VodafoneLogger.log("DEBUG",	this.getClass().getName(),
												"Setting MiscReference");
								 		miscReferenceType = serviceLineType.getMiscReference();
								 		miscReference = new MiscReference();
								 		if(null != miscReferenceType.getServiceProviderName()){
											VodafoneLogger.log("DEBUG",	this.getClass().getName(),
													"Setting getServiceProviderName : "+miscReferenceType.getServiceProviderName());
											miscReference.setServiceProviderName(miscReferenceType.getServiceProviderName().getStringValue());
										}
								 		if(null != miscReferenceType.getLineLength()){
											VodafoneLogger.log("DEBUG",	this.getClass().getName(),
													"Setting getLineLength : "+miscReferenceType.getLineLength());
											miscReference.setLineLength(miscReferenceType.getLineLength().getStringValue());
										}
								 		if(null != miscReferenceType.getCustomerAgreedDate()){
											VodafoneLogger.log("DEBUG",	this.getClass().getName(),
													"Setting getCustomerAgreedDate : "+miscReferenceType.getCustomerAgreedDate());
											miscReference.setCustomerAgreedDate(miscReferenceType.getCustomerAgreedDate());
										}
								 		if(null != miscReferenceType.getReadyForServiceDate()){
											VodafoneLogger.log("DEBUG",	this.getClass().getName(),
													"Setting getReadyForServiceDate : "+miscReferenceType.getReadyForServiceDate());
											miscReference.setReadyForServiceDate(miscReferenceType.getReadyForServiceDate());
										}
								 		if(null != miscReferenceType.getANFP()){
											VodafoneLogger.log("DEBUG",	this.getClass().getName(),
													"Setting getANFP : "+miscReferenceType.getANFP());
											miscReference.setAnfp(miscReferenceType.getANFP().getStringValue());
										}
								 		subServiceLine.setMiscReference(miscReference);
								 	}
								 	// Each sub service line is added even when none of its
								 	// optional parts were present.
								 	subServiceLines.add(subServiceLine);
							 	}
							 	serviceLine.setSubServiceLines(subServiceLines);
							 }
							 
							// A ServiceLine is added even when it has no classification, network
							// type, treatments or sub lines.
							serviceLines.add(serviceLine);
						}
						serviceAvailabilityLine.setServiceLines(serviceLines);
						}
				// The line is added after both the line reference and service line sections, so
				// the list keeps the backend order.
				serviceAvailabilityLines.add(serviceAvailabilityLine);
				}
				}
				// This setter runs whenever the service availability element exists and receives
				// null when the line array was null or empty.
				serviceAvailability.setServiceAvailabilityLines(serviceAvailabilityLines);
			}
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"End of GetServiceAvailability2 postprocess");
		// The result holds only the elements found in the response, with fields for absent
		// elements never set by this method.
		return serviceAvailability;
}
}
