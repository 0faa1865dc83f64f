/*
 * Translates a create-appointment request DTO into the backend CreateAppointmentRequest, and
 * translates the backend response back into a CreateAppointmentResponseDTO. preProcess works
 * top-down. Each backend element is added only under a parent that was created earlier, and local
 * variables set in one block act as the gates for later blocks, so the blocks must run in their
 * present order. Null DTO fields are skipped rather than written. postProcess follows the same
 * chain in reverse: AppointmentWindow, then Identification, then ApplicationObjectKey, then the
 * ID. It always returns a response DTO.
 */
package com.ixvoza.online.eserv.services.createAppointment;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.AddressType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.AppointmentWindowType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectKeyType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.OrganizationType;
import com.oracle.xmlns.enterpriseobjects.core.custom.common.v2.CustomAppointmentWindowType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.servicerequest.v1.ServiceRequestEBOType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.ResourcesValidation.CreateAppointment.CreateAppointmentRequest;
import com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.ResourcesValidation.CreateAppointment.CreateAppointmentResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.createAppointment.AddressDTO;
import com.ixvoza.online.eserv.services.request.createAppointment.AddressDetailsDTO;
import com.ixvoza.online.eserv.services.request.createAppointment.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.createAppointment.AppointmentDetailsDTO;
import com.ixvoza.online.eserv.services.request.createAppointment.AppointmentWindowDTO;
import com.ixvoza.online.eserv.services.request.createAppointment.CreateAppointmentRequestDTO;
import com.ixvoza.online.eserv.services.request.createAppointment.CustomDTO;
import com.ixvoza.online.eserv.services.request.createAppointment.IdentificationDTO;
import com.ixvoza.online.eserv.services.request.createAppointment.OrganisationDTO;
import com.ixvoza.online.eserv.services.request.createAppointment.ServiceRequestDTO;
import com.ixvoza.online.eserv.services.response.createAppointment.ApplicationObjectKey;
import com.ixvoza.online.eserv.services.response.createAppointment.CreateAppointmentResponseDTO;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import uk.co.vodafone.xmlns.map.til.customermanagement.ordercaptureandvalidation.resourcesvalidation.createappointment.AddressDetailsDocument;
import uk.co.vodafone.xmlns.map.til.customermanagement.ordercaptureandvalidation.resourcesvalidation.createappointment.AppointmentDetailsDocument;

public class CreateAppointmentService extends AbstractBaseServiceAccessor {

	@Override
	protected final EMSCommunication preProcess(BaseVodafoneDTO serviceDTO) throws WrapSystemException,
	WrapBusinessException {
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "entering preProcess");
		CreateAppointmentRequestDTO feRequest = null;
		CreateAppointmentRequest beRequest = null;

		// Any other DTO type skips all mapping, and the method returns null.
		if (serviceDTO instanceof CreateAppointmentRequestDTO) {
			feRequest = (CreateAppointmentRequestDTO) serviceDTO;
			beRequest = new CreateAppointmentRequest();

			// Type Declaration
			// Request
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "Building Request");
			AppointmentDetailsDocument.AppointmentDetails apDetailsType = null;
			AddressDetailsDocument.AddressDetails adDetailsType = null;
			ServiceRequestEBOType serRequestType = null;
			AppointmentWindowType appWindowType = null;
			AddressType adType = null;
			OrganizationType orType = null;
			CustomAppointmentWindowType customType = null;
			IdentificationType idType = null;
			ObjectKeyType obType = null;
			
			//DTO
			AppointmentDetailsDTO apDetailsDTO = null;
			AppointmentWindowDTO apWindowDTO = null;
			ServiceRequestDTO serviceRequestDTO = null;
			AddressDetailsDTO addDetailsDTO = null;
			CustomDTO customDTO = null;
			AddressDTO addressDTO = null;
			OrganisationDTO oraganisationDTO = null;
			IdentificationDTO idDTO = null;
			ApplicationObjectKeyDTO obDTO = null;
			
			//"AppointmentDetails DTO"
			VodafoneLogger.log("INFO", this.getClass().getName(), "AppointmentDetails DTO");
			// Every later block depends on apDetailsDTO. When the request has no appointment
			// details, nothing is added and the method returns a request with an empty data
			// section.
			if (null != feRequest.getAppointmentDetailsDTO()) {
				apDetailsType = beRequest.getData().addNewAppointmentDetails(); 
				apDetailsDTO = feRequest.getAppointmentDetailsDTO();
			
			}
			
			//	"AppointmentWindow DTO"
			VodafoneLogger.log("INFO", this.getClass().getName(), "AppointmentWindow DTO");
			// The three child elements are added whenever the details DTO exists, even if their
			// own DTOs are null. The request can therefore carry empty AppointmentWindow,
			// ServiceRequest or AddressDetails elements.
			if (null != apDetailsDTO ) {
				appWindowType = apDetailsType.addNewAppointmentWindow(); 
				serRequestType = apDetailsType.addNewServiceRequest();
				adDetailsType = apDetailsType.addNewAddressDetails();
				
				apWindowDTO = apDetailsDTO.getAppointmentWindowDTO();
				serviceRequestDTO = apDetailsDTO.getServiceRequestDTO();
				addDetailsDTO = apDetailsDTO.getAddressDetailsDTO();
			
			}
			/* appointment Window mapping  Type & DTO
			*/
			//	"Time Period DTO"
			VodafoneLogger.log("INFO", this.getClass().getName(), "Time Period DTO");
			
			// appWindowType is non-null here, because apWindowDTO can only have been set in the
			// block that created it.
			if (null != apWindowDTO ) {
				if(null != apWindowDTO.getOperationalPreferenceCode())
				{
				appWindowType.addNewOperationalPreferenceCode().setStringValue(apWindowDTO
						.getOperationalPreferenceCode());
				}
				
				// The start time is written only when both the start period DTO and its date are
				// present; otherwise no StartTimePeriod element is added.
				if (apWindowDTO.getStartTimePeriodDTO()!=null && apWindowDTO.getStartTimePeriodDTO().getStartDateTime()!=null) {
					
					// The new calendar uses the default time zone and locale, and setTime replaces
					// its current-time value with the DTO date.
					GregorianCalendar calender = new GregorianCalendar();
					
					if (feRequest.getFixedLineFlag()) {
						// fixed line appointments start at midnight
						Date startDate = apWindowDTO.getStartTimePeriodDTO().getStartDateTime();
						calender.setTime(startDate);
						// For example, a start at 14:30:15.250 becomes 00:00:00.000 on the same
						// calendar day in the default time zone.
						calender.set(Calendar.HOUR_OF_DAY, 00);
						calender.set(Calendar.MINUTE, 00);
						calender.set(Calendar.SECOND, 00);
						calender.set(Calendar.MILLISECOND, 00);
						appWindowType.addNewStartTimePeriod().setStartDateTime(calender);
					} else {
						// Non-fixed-line appointments keep the full date and time given in the
						// DTO.
						calender.setTime(apWindowDTO.getStartTimePeriodDTO().getStartDateTime());
						appWindowType.addNewStartTimePeriod().setStartDateTime(calender);
					}
				}
				
				//	"Custom DTO"
				VodafoneLogger.log("INFO", this.getClass().getName(), "Custom DTO");
			
				// The Custom element is added whenever the window DTO exists; the time slot is set
				// only when both the custom DTO and its slot are non-null.
				customType=appWindowType.addNewCustom();
				customDTO=apWindowDTO.getCustomDTO();
			
				if(null!=customDTO && null!= customDTO.getTimeSlot()){
				
				customType.setTimeSlot(customDTO.getTimeSlot());
				}
				
			}
	
			 /* Service Request mapping  Type & DTO
			*/
			VodafoneLogger.log("INFO", this.getClass().getName(), "Service DTO");
			
			// serRequestType was set in the same block as serviceRequestDTO, so it is non-null
			// here. Each code is added only when its value is non-null, while empty strings pass
			// through.
			if (null != serviceRequestDTO ) {
				
				if(null!=serviceRequestDTO.getCategoryCode()){
					serRequestType.addNewCategoryCode().setStringValue(serviceRequestDTO.getCategoryCode());
				}
				if(null!=serviceRequestDTO.getClassificationCode()){
					serRequestType.addNewClassificationCode().setStringValue(serviceRequestDTO.getClassificationCode());
				}
				if(null!=serviceRequestDTO.getPriorityCode()){
					serRequestType.addNewPriorityCode().setStringValue(serviceRequestDTO.getPriorityCode());
				}
				if(null!=serviceRequestDTO.getSubClassificationCode()){
					serRequestType.addNewSubClassificationCode().setStringValue(serviceRequestDTO.getSubClassificationCode());
				}
				if(null!=serviceRequestDTO.getTypeCode()){
					serRequestType.addNewTypeCode().setStringValue(serviceRequestDTO.getTypeCode());
				}
			}	
			/* Address mapping  Type & DTO
			*/	
			if (null != addDetailsDTO) {
				// The Address element is added whenever the address details DTO exists, even if
				// the address DTO itself is null.
				adType=adDetailsType.addNewAddress(); 
				addressDTO=addDetailsDTO.getAddressDTO();
				oraganisationDTO=addDetailsDTO.getOrganisationDTO();
				//	"Address DTO"
				VodafoneLogger.log("INFO", this.getClass().getName(), "Address DTO");

				if (null != addressDTO) {
					
					// Identification is added only when both the identification DTO and its
					// application object key DTO exist. idDTO, set here, gates the object-key
					// block that runs after all address mapping.
					if (null != addressDTO.getIdentificationDTO()
							&& null != addressDTO.getIdentificationDTO().getApplicationObjectKeyDTO()){
						idType=adType.addNewIdentification(); 
						idDTO = addressDTO.getIdentificationDTO();
						
						VodafoneLogger.log("INFO", this.getClass().getName(), "IdentificationDTO");
						
						VodafoneLogger.log("INFO", this.getClass().getName(), "idType" + idType );
						VodafoneLogger.log("INFO", this.getClass().getName(), "idType" + idType );
					}
					// Each address field becomes an element only when non-null, and the text is
					// copied without trimming or validation.
					if(null!=addressDTO.getLineOne()){
						adType.addNewLineOne().setStringValue(addressDTO.getLineOne());
					}
					
					VodafoneLogger.log("INFO", this.getClass().getName(), "Address Details");
					if(null!=addressDTO.getLineTwo()){
						adType.addNewLineTwo().setStringValue(addressDTO.getLineTwo());
					}
					if(null!=addressDTO.getLineThree()){
						adType.addNewLineThree().setStringValue(addressDTO.getLineThree());
					}
					if(null!=addressDTO.getLineFour()){
						adType.addNewLineFour().setStringValue(addressDTO.getLineFour());
					}
					if(null!=addressDTO.getBuilding()){
						adType.addNewBuilding().setStringValue(addressDTO.getBuilding());
					}
					if(null!=addressDTO.getCityName()){
						adType.addNewCityName().setStringValue(addressDTO.getCityName());
					}
					if(null!=addressDTO.getCitySubDivisionName()){
						adType.addNewCitySubDivisionName().setStringValue(addressDTO.getCitySubDivisionName());
					}	
					if(null!=addressDTO.getCountryCode()){
						adType.addNewCountryCode().setStringValue(addressDTO.getCountryCode());
						VodafoneLogger.log("INFO", this.getClass().getName(), "CountryCode");
					}
					if(null!=addressDTO.getCountyName()){
						adType.addNewCountyName().setStringValue(addressDTO.getCountyName());
						VodafoneLogger.log("INFO", this.getClass().getName(), "CountyName");
					}
					if(null!=addressDTO.getPostalCode()){
						adType.addNewPostalCode().setStringValue(addressDTO.getPostalCode());
						VodafoneLogger.log("INFO", this.getClass().getName(), "PostCode");
					}
				}
				
				//	"OrganisationDTO"
				VodafoneLogger.log("INFO", this.getClass().getName(), "OrganisationDTO");

				// The Organization element is added only when an organisation name is present, so
				// an organisation DTO without a name adds nothing.
				if(null!=oraganisationDTO && null!=oraganisationDTO.getName()){
					orType=adDetailsType.addNewOrganization();
					orType.addNewName().setStringValue(oraganisationDTO.getName());
					
				}
			}
			
			
			/* IdentificationId mapping  Type & DTO
			*/
			//	"IdentificationDTO"
			VodafoneLogger.log("INFO", this.getClass().getName(), "IdentificationDTO");
			
			// idType is non-null because it was set together with idDTO. The check above also
			// ensured the application object key DTO was non-null.
			if (idDTO != null) {
				obType=idType.addNewApplicationObjectKey();
				obDTO=idDTO.getApplicationObjectKeyDTO();
				VodafoneLogger.log("INFO", this.getClass().getName(), "Heads Up for Identification");
			}
			/* AlternateIds mapping  Type & DTO
			*/
			//"AlternateObject DTO"
			VodafoneLogger.log("INFO", this.getClass().getName(), "AlternateObject DTO");
			
			// The ApplicationObjectKey element already exists at this point, but its ID is written
			// only when the app id is non-null.
			if (obDTO != null) {
				if(null!=obDTO.getAppId()){
				obType.addNewID().setStringValue(obDTO.getAppId());
				VodafoneLogger.log("INFO", this.getClass().getName(), "Heads Up for AppID");

			}
			}
		}

		VodafoneLogger.log("INFO", this.getClass().getName(), "End of createAppointment pre process method");
		// This is the built request, or null when the input was not a CreateAppointmentRequestDTO.
		return beRequest;
	}

	
	/**
	 * Builds a response DTO from the backend reply. Only the result status and the appointment id
	 * nested under AppointmentWindow, Identification and ApplicationObjectKey are copied; an
	 * unexpected reply type or missing data yields an empty DTO.
	 */
	@Override
	protected BaseVodafoneDTO postProcess(Object tilResponse) throws WrapSystemException, WrapBusinessException {
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "Start of createAppointment post process method");
		CreateAppointmentResponse createAppointmentResponse = null;
		AppointmentWindowType appWindowType = null;
		IdentificationType idType = null;
		ObjectKeyType obType = null;
		// Creating the DTO up front means callers get an empty object instead of null when
		// tilResponse is another type or has no data.
		CreateAppointmentResponseDTO createAppointmentResponseDTO=new CreateAppointmentResponseDTO();
		com.ixvoza.online.eserv.services.response.createAppointment.AppointmentWindowDTO awDTO=null;
		com.ixvoza.online.eserv.services.response.createAppointment.IdentificationDTO idDTO=null;
		ApplicationObjectKey obDTO=null;
		
		if(tilResponse instanceof CreateAppointmentResponse){
			createAppointmentResponse=(CreateAppointmentResponse)tilResponse;
			
			if(null!=createAppointmentResponse && null!=createAppointmentResponse.getData()){
				createAppointmentResponseDTO=new CreateAppointmentResponseDTO();
					
				//Result Status
				if(null!=createAppointmentResponse.getData().getResultStatus()){
					// The result status object is handed over as read from the response, without
					// conversion.
					createAppointmentResponseDTO.setResultStatusDTO(createAppointmentResponse.getData().getResultStatus());
				}
				
				//Appointment Window
				if(null!=createAppointmentResponse.getData().getAppointmentWindow()){
					// The attached AppointmentWindowDTO starts empty; only the identification
					// chain below fills it, and no other window fields are copied.
					appWindowType=createAppointmentResponse.getData().getAppointmentWindow();
					awDTO=new com.ixvoza.online.eserv.services.response.createAppointment.AppointmentWindowDTO();
					createAppointmentResponseDTO.setAppointmentWindowDTO(awDTO);
					}
				
			}
			//Identification
			if(null!=appWindowType && null!=appWindowType.getIdentification()){
				// awDTO is non-null here, because it is always created together with
				// appWindowType. Each step below relies on the same pairing with the DTO from the
				// previous step.
				idType=appWindowType.getIdentification();
				idDTO=new com.ixvoza.online.eserv.services.response.createAppointment.IdentificationDTO();
				awDTO.setIdentificationDTO(idDTO);
				}
			
			//ApplicationObjectKey
			if(null!=idType && null!=idType.getApplicationObjectKey()) {
				
				// idDTO is non-null here, since idType is set only where idDTO is created.
				obType=idType.getApplicationObjectKey();
				obDTO=new ApplicationObjectKey();
				idDTO.setApplicationObjectKey(obDTO);
				}
			
			//ApplicationObjectId
			if(null!= obType && null!=obType.getID()){
				
				// The app id is the ID element's string value, copied as is and also written to
				// the debug log.
				obDTO.setAppId(obType.getID().getStringValue());
				VodafoneLogger.log("DEBUG", this.getClass().getName(), "Appointment id"+obType.getID().getStringValue());
			}
			
		}

		VodafoneLogger.log("DEBUG", this.getClass().getName(), "End of createAppointment post process method");
		// The returned DTO is never null, but its nested parts may be absent when the reply lacked
		// them.
		return createAppointmentResponseDTO;
	}

	

}
