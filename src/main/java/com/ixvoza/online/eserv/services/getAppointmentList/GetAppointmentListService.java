/*
 * Builds the backend GetAppointmentList request from a front-end request DTO, and turns the
 * backend list of appointment windows into response DTOs. preProcess walks the DTO tree
 * (appointment window, service request, address details with address, identification and
 * organisation) and adds an XML element for each part that is present. When the fixed-line flag is
 * set, the start time of day is cleared to midnight. postProcess copies the result status. It then
 * loads a config map once per response and moves each window start time forward by a configured
 * number of seconds, one second if the map cannot be loaded or is empty, before copying time
 * slots.
 */
package com.ixvoza.online.eserv.services.getAppointmentList;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.AddressType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.AppointmentWindowType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectKeyType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.OrganizationType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.servicerequest.v1.ServiceRequestEBOType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.ResourcesValidation.GetAppointmentList.GetAppointmentListRequest;
import com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.ResourcesValidation.GetAppointmentList.GetAppointmentListResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.services.request.getAppointmentList.AddressDTO;
import com.ixvoza.online.eserv.services.request.getAppointmentList.AddressDetailsDTO;
import com.ixvoza.online.eserv.services.request.getAppointmentList.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.getAppointmentList.AppointmentDetailsDTO;
import com.ixvoza.online.eserv.services.request.getAppointmentList.AppointmentWindowDTO;
import com.ixvoza.online.eserv.services.request.getAppointmentList.GetAppointmentListRequestDTO;
import com.ixvoza.online.eserv.services.request.getAppointmentList.IdentificationDTO;
import com.ixvoza.online.eserv.services.request.getAppointmentList.OrganisationDTO;
import com.ixvoza.online.eserv.services.request.getAppointmentList.ServiceRequestDTO;
import com.ixvoza.online.eserv.services.response.getAppointmentList.AppointmentWindowListDTO;
import com.ixvoza.online.eserv.services.response.getAppointmentList.GetAppointmentListResponseDTO;
import com.ixvoza.online.eserv.services.response.getAppointmentList.StartTimePeriodDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import uk.co.vodafone.xmlns.map.til.customermanagement.ordercaptureandvalidation.resourcesvalidation.getappointmentlist.AddressDetailsDocument;
import uk.co.vodafone.xmlns.map.til.customermanagement.ordercaptureandvalidation.resourcesvalidation.getappointmentlist.AppointmentDetailsDocument;

public class GetAppointmentListService extends AbstractBaseServiceAccessor {
	/**
	 * Only a GetAppointmentListRequestDTO is mapped. Any other input, including null, leaves the
	 * request null, and that null reaches the debug serialisation at the end of the method.
	 */
	protected final EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO) {
		VodafoneLogger.log("DEBUG",
				this.getClass().getName(), "Inside GetAppointmentList preProcess");
		GetAppointmentListRequestDTO appointmentListRequestDTO = null;
		GetAppointmentListRequest appointmentListRequest = null;
		if (baseVodafoneDTO instanceof GetAppointmentListRequestDTO) {

			appointmentListRequestDTO = (GetAppointmentListRequestDTO) baseVodafoneDTO;
			appointmentListRequest = new GetAppointmentListRequest();
			AppointmentDetailsDocument.AppointmentDetails appointmentDetailsType = null;
			AppointmentWindowType appointmentWindow = null;
			ServiceRequestEBOType serviceRequestEBOType = null;
			AddressType addressType = null;
			AddressDetailsDocument.AddressDetails addressDetails = null;
			OrganizationType organizationType = null;
			IdentificationType identificationType = null;
			ObjectKeyType applicationObjectKey = null;
			AppointmentDetailsDTO appointmentDetailsDTO = null;
			AppointmentWindowDTO appointmentWindowDTO = null;
			ServiceRequestDTO serviceRequestDTO = null;
			AddressDetailsDTO addressDetailsDTO = null;
			AddressDTO addressDTO = null;
			OrganisationDTO organisationDTO = null;
			IdentificationDTO identificationDTO = null;
			ApplicationObjectKeyDTO applicationObjectKeyDTO = null;

			// The existing value is copied before any null check on the nested DTOs.
			appointmentListRequest.getData().setExisting(
					appointmentListRequestDTO.getExisting());
			VodafoneLogger.log("DEBUG", this.getClass().getName(),"getExisting() :: "+appointmentListRequestDTO.getExisting());
			appointmentDetailsDTO = appointmentListRequestDTO
					.getAppointmentDetailsDTO();
			// The appointment details element is added even when the DTO holds no appointment
			// details, so the request always carries that element.
			appointmentDetailsType = appointmentListRequest.getData()
					.addNewAppointmentDetails();
			if (appointmentListRequestDTO != null
					&& appointmentDetailsDTO != null) {
				appointmentWindowDTO = appointmentDetailsDTO
						.getAppointmentWindowDTO();
				if (appointmentWindowDTO != null) {
					appointmentWindow = appointmentDetailsType
							.addNewAppointmentWindow();
					if (appointmentWindowDTO.getStartTimePeriod() != null) {
						if (appointmentWindowDTO.getStartTimePeriod()
								.getStartDateTime() != null) {

							
								// For fixed line the time of day is reset to midnight
								GregorianCalendar calender = new GregorianCalendar();
								// Boolean.TRUE.equals treats a null flag as false, so a missing
								// flag takes the else branch. Example: a start of 14:35:20.500
								// becomes 00:00:00.000 on the same day, in the JVM default time
								// zone, because the calendar is built with no zone.
								if(Boolean.TRUE.equals(appointmentListRequestDTO.getFixedLineFlag())){
									VodafoneLogger.log("DEBUG",
											"Date from DTO before setting ::"
													+ appointmentWindowDTO
															.getStartTimePeriod()
															.getStartDateTime());
									Date startDate = appointmentWindowDTO
											.getStartTimePeriod()
											.getStartDateTime();

									VodafoneLogger.log("DEBUG",
											"Date frm DTO aftr seting ::" + startDate);
									calender.setTime(startDate);
									calender.set(Calendar.HOUR_OF_DAY, 0);
									calender.set(Calendar.MINUTE, 0);
									calender.set(Calendar.SECOND, 0);
									calender.set(Calendar.MILLISECOND, 0);
									appointmentWindow.addNewStartTimePeriod()
											.setStartDateTime(calender);
									VodafoneLogger.log("DEBUG",
											"Calendar value in IF ::" + calender);
								}else{

									// Without the fixed-line flag the DTO date is passed on
									// unchanged, time of day included.
									calender.setTime(appointmentWindowDTO
											.getStartTimePeriod().getStartDateTime());
									appointmentWindow.addNewStartTimePeriod()
											.setStartDateTime(calender);
									VodafoneLogger.log("DEBUG",
											"Calendar value in Else ::" + calender);
								}
							
						}
					}
					String optionalPreferenceCode = appointmentWindowDTO
							.getOperationalPreferenceCode();

					// An operational preference code element is added for every appointment
					// window, even when the DTO code is null.
					appointmentWindow.addNewOperationalPreferenceCode().setStringValue(optionalPreferenceCode);
					VodafoneLogger.log("DEBUG", "Operational Preference Code ::"
							+ optionalPreferenceCode);

				}

				VodafoneLogger.log("DEBUG", "Service Request Start ::");
				serviceRequestDTO = appointmentDetailsDTO
						.getServiceRequestDTO();
				if (serviceRequestDTO != null) {
					VodafoneLogger.log("DEBUG", this.getClass().getName(),"Inside service request not null..."+serviceRequestDTO.toString());
					serviceRequestEBOType = appointmentDetailsType
							.addNewServiceRequest();
					// The null check comes before the unboxing of the Boolean flag, which avoids a
					// NullPointerException. In either branch the type code element is added even
					// when its value is null.
					if(appointmentListRequestDTO.getFixedLineFlag()!= null && appointmentListRequestDTO.getFixedLineFlag())
					{
						serviceRequestEBOType.addNewTypeCode().setStringValue(serviceRequestDTO.getTypeCode());
					}
					else
					{
						serviceRequestEBOType.addNewTypeCode().setStringValue(serviceRequestDTO.getTypeCode());
					}
					// Classification and priority codes are added only when present.
					// Sub-classification and category codes are added in every case below, null
					// values included.
					if (serviceRequestDTO.getClassificationCode() != null) {
						serviceRequestEBOType.addNewClassificationCode()
								.setStringValue(
										serviceRequestDTO
												.getClassificationCode());
					}
					if(appointmentListRequestDTO.getFixedLineFlag()!= null && appointmentListRequestDTO.getFixedLineFlag())
					{
						serviceRequestEBOType.addNewSubClassificationCode()
						.setStringValue(
								serviceRequestDTO
										.getSubClassificationCode());
					}
					else
					{
						serviceRequestEBOType.addNewSubClassificationCode()
						.setStringValue(
								serviceRequestDTO
										.getSubClassificationCode());
					}
					if (serviceRequestDTO.getPriorityCode() != null) {
						serviceRequestEBOType.addNewPriorityCode()
								.setStringValue(
										serviceRequestDTO.getPriorityCode());
					}
					if(appointmentListRequestDTO.getFixedLineFlag()!= null && appointmentListRequestDTO.getFixedLineFlag())
					{
						serviceRequestEBOType.addNewCategoryCode().setStringValue(
								serviceRequestDTO.getCategoryCode());
					}
					else
					{
						serviceRequestEBOType.addNewCategoryCode().setStringValue(
								serviceRequestDTO.getCategoryCode());
					}



				}

				// The address details element is created as soon as the DTO exists, even if both
				// its address and its organisation are null.
				if (null != appointmentDetailsDTO.getAddressDetailsDTO()) {
					VodafoneLogger.log("DEBUG", this.getClass().getName(),"inside appointmentsDetailsDTO..");
					addressDetailsDTO = appointmentDetailsDTO
							.getAddressDetailsDTO();
					addressDTO = addressDetailsDTO.getAddressDTO();
					organisationDTO = addressDetailsDTO.getOrganisationDTO();
					addressDetails = appointmentDetailsType.addNewAddressDetails();
					if (addressDTO != null) {
						// Optional address lines, building, city, postal code, country and county
						// are added only when non-null. The city subdivision name is always added.
						addressType = addressDetails.addNewAddress();
						VodafoneLogger.log("DEBUG", this.getClass().getName(),"Setting the Addresstype for Request..");
						if (null != addressDTO.getLineOne()) {
							addressType.addNewLineOne().setStringValue(
									addressDTO.getLineOne());
						}
						if (null != addressDTO.getLineTwo()) {
							addressType.addNewLineTwo().setStringValue(
									addressDTO.getLineTwo());
						}
						if (null != addressDTO.getLineThree()) {
							addressType.addNewLineThree().setStringValue(
									addressDTO.getLineThree());
						}
						if (null != addressDTO.getLineFour()) {
							addressType.addNewLineFour().setStringValue(
									addressDTO.getLineFour());
						}
						if (null != addressDTO.getBuilding()) {
							addressType.addNewBuilding().setStringValue(
									addressDTO.getBuilding());
						}
						if (null != addressDTO.getCityName()) {
							addressType.addNewCityName().setStringValue(
									addressDTO.getCityName());
						}
						if (null != addressDTO.getPostalCode()) {
							addressType.addNewPostalCode().setStringValue(
									addressDTO.getPostalCode());
						}
						if(appointmentListRequestDTO.getFixedLineFlag()!= null && appointmentListRequestDTO.getFixedLineFlag())
						{
							addressType.addNewCitySubDivisionName()
							.setStringValue(
									addressDTO.getCitySubDivisionName());
						}
						else
						{
							addressType.addNewCitySubDivisionName()
							.setStringValue(
									addressDTO.getCitySubDivisionName());
						}
						if (null != addressDTO.getCountryCode()) {
							addressType.addNewCountryCode()
							.setStringValue(
									addressDTO.getCountryCode());
						}
						if (null != addressDTO.getCountyName()) {
							addressType.addNewCountyName().setStringValue(
									addressDTO.getCountyName());
						}

						// An identification element is added only when the identification DTO and
						// its application object key DTO are both present. The ID is then always
						// set, even to a null identity.
						if (null != addressDTO.getIdentificationDTO()) {
							identificationDTO = addressDTO.getIdentificationDTO();
							if (null != identificationDTO
									.getApplicationObjectKeyDTO()) {
								applicationObjectKeyDTO = identificationDTO
										.getApplicationObjectKeyDTO();
								identificationType = addressType
										.addNewIdentification();
								applicationObjectKey = identificationType
										.addNewApplicationObjectKey();
								if(appointmentListRequestDTO.getFixedLineFlag()!= null && appointmentListRequestDTO.getFixedLineFlag())
								{
									applicationObjectKey.addNewID()
									.setStringValue(
											applicationObjectKeyDTO
													.getIdentity());
								}
								else
								{
									applicationObjectKey.addNewID()
									.setStringValue(
											applicationObjectKeyDTO
													.getIdentity());
								}
							}
						}

						// Adding Organisation details

						if (organisationDTO != null) {
							// The organisation is handled inside the address-present block, so an
							// organisation with no address is not sent. It is also skipped when
							// its name is null.
							if (organisationDTO.getName() != null) {
								organizationType = addressDetails
										.addNewOrganization();
								organizationType.addNewName().setStringValue(
										organisationDTO.getName());

							}

						}

					}
				}
			}

		}
		try {
			// The request is turned into XML only for this log line. A JTCException here is logged
			// and the request is still returned.
			VodafoneLogger.log("DEBUG", this.getClass().getName(),"The Request formed is"+appointmentListRequest.toXML());
		} catch (JTCException e) {
			VodafoneLogger.log("ERROR",this.getClass().getName(),"JTC Exception occured "+e.getMessage());
		}

		return appointmentListRequest;
	}

	@Override
	protected final BaseVodafoneDTO postProcess(Object tilResponse) {
		GetAppointmentListResponseDTO getAppointmentListResponseDTO = null;
		GetAppointmentListResponse getAppointmentListResponse = null;
		List<AppointmentWindowListDTO> appointmentWindowList = null;
		AppointmentWindowListDTO appointmentWindowListDTO = null;
		StartTimePeriodDTO startTimePeriodDTO = null;
		String timeToAdd=null;
		Calendar calender=null;
		Map<String, String> ucmsDataFile=null;

		if (tilResponse instanceof GetAppointmentListResponse) {
			getAppointmentListResponse = (GetAppointmentListResponse) tilResponse;
			if (null != getAppointmentListResponse
					&& null != getAppointmentListResponse.getData()) {
				getAppointmentListResponseDTO = new GetAppointmentListResponseDTO();
				getAppointmentListResponseDTO
						.setResultStatusDTO(getAppointmentListResponse.getData()
								.getResultStatus());

				// A null or empty window array leaves the DTO's appointment window list unset
				// rather than set to an empty list.
				if (null != getAppointmentListResponse.getData().getAppointmentWindowListArray()
						&& getAppointmentListResponse
								.getData().getAppointmentWindowListArray().length > 0) {
					appointmentWindowList = new ArrayList<AppointmentWindowListDTO>();
					
					try {
						// The config is read once for the whole response. If loading fails, the
						// error is logged and the map stays null, which selects the one-second
						// default below.
						ucmsDataFile = ResourceLoaderUtility.getConfigFile("DF_NEWCO_GETAPPOINTMENTLIST_DATE_CONFIG");
					} catch (ResourceLoadException e) {
						VodafoneLogger.log("ERROR",getClass().getName(), "ResourceLoadException occured while reading the file :: "+e.getMessage());
					}
					
					for (AppointmentWindowType appoinmentObj : getAppointmentListResponse.getData().getAppointmentWindowListArray()) {
						appointmentWindowListDTO = new AppointmentWindowListDTO();
						if (appoinmentObj != null) {
							if (null != appoinmentObj.getStartTimePeriod()
									.getStartDateTime()) {
								appointmentWindowListDTO = new AppointmentWindowListDTO();
								startTimePeriodDTO = new StartTimePeriodDTO();
								VodafoneLogger.log("DEBUG", "Before adding the configured numberof hours to the date :: "
										+ appoinmentObj.getStartTimePeriod()
												.getStartDateTime()
												.getTime());
								// The offset is added to the calendar object taken from the
								// response window. The setTime call sets it to its own current
								// time, so the value it starts from does not change.
								calender = appoinmentObj.getStartTimePeriod().getStartDateTime();
								calender.setTime(appoinmentObj
										.getStartTimePeriod()
										.getStartDateTime().getTime());
								
								// Offset in seconds from the config file, one second by default
								if(null != ucmsDataFile && !ucmsDataFile.isEmpty()){
									// When the map is non-empty but has no timeToAdd entry, the
									// value is null and the StringUtil.isEmpty check decides
									// whether any offset is added.
									timeToAdd = ucmsDataFile.get("timeToAdd") ; 
									VodafoneLogger.log("DEBUG", "timeToAdd in secs :: "+	 timeToAdd);
								}else{
									timeToAdd ="1";
									VodafoneLogger.log("DEBUG", "default value added timeToAddin secs :: "+	 timeToAdd);
								}
								
								
								if(!StringUtil.isEmpty(timeToAdd)){
									// Integer.parseInt throws NumberFormatException for
									// non-integer text. A negative value moves the time back.
									// Example: a 09:00:00 start with "1" becomes 09:00:01, and
									// with "3600" it becomes 10:00:00.
									calender.add(Calendar.SECOND, Integer.parseInt(timeToAdd));
								}
								
								startTimePeriodDTO.setStartDateTime(calender
										.getTime());
								VodafoneLogger.log("DEBUG", "After adding the configured numberof hours to the date : "
										+ startTimePeriodDTO.getStartDateTime());

								appointmentWindowListDTO
										.setStartTimePeriodDTO(startTimePeriodDTO);

							}

						}

						// The time slot is copied from the custom block whether or not a start
						// time was set. A window with neither still adds an empty DTO to the list,
						// so the list keeps the same length and order as the backend array.
						if (null != appoinmentObj.getCustom()) {
							appointmentWindowListDTO
									.setTimeSlot(appoinmentObj.getCustom()
											.getTimeSlot());
							VodafoneLogger.log(
									"DEBUG",
									getClass().getName(),
									" Setting Time Slot "
											+ appointmentWindowListDTO
													.getTimeSlot());
						}
						appointmentWindowList.add(appointmentWindowListDTO);
					}
					if (null != appointmentWindowList) {
						VodafoneLogger.log("DEBUG",
								getClass().getName(), "appointmentWindowList"
										+ appointmentWindowList.size());
						// The list is attached only after the loop, so the DTO never holds a
						// partly filled list.
						getAppointmentListResponseDTO
								.setAppointmentWindowList(appointmentWindowList);
					}

				}

			}

		}
		return getAppointmentListResponseDTO;
	}

}
