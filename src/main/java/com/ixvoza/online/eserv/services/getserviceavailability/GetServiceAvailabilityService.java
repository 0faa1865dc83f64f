/*
 * Turns a GetServiceAvailabilityRequestDTO into an XML bus request, and maps the bus reply back
 * into ServiceAvailability DTOs. preProcess copies the line identification and installation
 * address into one nested LineReference node. postProcess walks each service availability line of
 * the reply. It hands each line reference to lineReference and each ServiceLines entry to
 * serviceLine, and both helpers use text to unwrap optional elements. The helpers are static and
 * the two entry points share no fields, so no call order or state links a request with its reply.
 */
package com.ixvoza.online.eserv.services.getserviceavailability;

import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlAnySimpleType;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.AddressType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ItemReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.NameType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectKeyType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceavailability.v2.LineIdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceavailability.v2.LineReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceavailability.v2.LineStatusType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceavailability.v2.LineTreatmentType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceavailability.v2.LocatorReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceavailability.v2.MiscReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceavailability.v2.ServiceAvailabilityLineType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceavailability.v2.ServiceLineType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceavailability.v2.ServiceLinesType;
import com.oracle.xmlns.vodacomponents.enterpriseobjects.core.common.v1.LineSpeedReferenceType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.CommercialOrderValidation.GetServiceAvailability.GetServiceAvailabilityRequest;
import com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.CommercialOrderValidation.GetServiceAvailability.GetServiceAvailabilityResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.services.request.getserviceavailability.AddressIdentificationDTO;
import com.ixvoza.online.eserv.services.request.getserviceavailability.AddressReferenceDTO;
import com.ixvoza.online.eserv.services.request.getserviceavailability.GetServiceAvailabilityRequestDTO;
import com.ixvoza.online.eserv.services.request.getserviceavailability.LineIdentificationDTO;
import com.ixvoza.online.eserv.services.request.getserviceavailability.LineReferenceDTO;
import com.ixvoza.online.eserv.services.response.getserviceavailability.AddressReference;
import com.ixvoza.online.eserv.services.response.getserviceavailability.AvailableServices;
import com.ixvoza.online.eserv.services.response.getserviceavailability.Identification;
import com.ixvoza.online.eserv.services.response.getserviceavailability.ItemReference;
import com.ixvoza.online.eserv.services.response.getserviceavailability.LineReference;
import com.ixvoza.online.eserv.services.response.getserviceavailability.LineSpeedReference;
import com.ixvoza.online.eserv.services.response.getserviceavailability.LocationReference;
import com.ixvoza.online.eserv.services.response.getserviceavailability.MiscReference;
import com.ixvoza.online.eserv.services.response.getserviceavailability.ServiceAvailability;
import com.ixvoza.online.eserv.services.response.getserviceavailability.ServiceAvailabilityLine;
import com.ixvoza.online.eserv.services.response.getserviceavailability.ServiceLine;
import com.ixvoza.online.eserv.services.response.getserviceavailability.ServiceLineTreatmentReference;
import com.ixvoza.online.eserv.services.response.getserviceavailability.StatusReference;
import com.ixvoza.online.eserv.services.response.getserviceavailability.SubServiceLine;
import com.ixvoza.online.eserv.services.response.getserviceavailability.SubServiceLineTreatmentReference;

/**
 * Accessor for service availability: sends the line identification and the installation address
 * of a GetServiceAvailabilityRequestDTO to the bus service GetServiceAvailability, as the
 * getserviceavailability2 accessor does, and maps the reply to a ServiceAvailability.
 */
public class GetServiceAvailabilityService extends AbstractBaseServiceAccessor {
	
	/**
	 * Builds the bus request from a GetServiceAvailabilityRequestDTO; any other DTO gives null, so
	 * nothing is sent.
	 */
	@Override
	@Loggable
	protected final  EMSCommunication preProcess(final BaseVodafoneDTO serviceDTO) 
	throws WrapSystemException, WrapBusinessException {
		// A null DTO also fails this instanceof test, so both null and a foreign DTO type return
		// null instead of throwing.
		if (!(serviceDTO instanceof GetServiceAvailabilityRequestDTO)) {
			return null;
		}
		final GetServiceAvailabilityRequest request = new GetServiceAvailabilityRequest();
		final LineReferenceDTO lineReferenceDTO = ((GetServiceAvailabilityRequestDTO) serviceDTO).getLineReferenceDTO();
		// Without a line reference the request is still returned, but it holds no
		// ServiceAvailability element at all.
		if (null != lineReferenceDTO) {
			// The three nested nodes are created together in one chain, and every element added
			// below hangs off this single LineReference.
			final LineReferenceType lineReferenceType = request.getData().addNewServiceAvailability()
					.addNewServiceAvailabilityLine().addNewLineReference();
			final LineIdentificationDTO lineIdentificationDTO = lineReferenceDTO.getLineIdentificationDTO();
			// The LineIdentification element is added as soon as the DTO exists, so it can go out
			// empty when neither the id nor the type code is set.
			if (null != lineIdentificationDTO) {
				final LineIdentificationType lineIdentificationType = lineReferenceType.addNewLineIdentification();
				// Each level of the getter chain is checked, so a missing identification, key or
				// id skips the Identification element instead of throwing.
				if (null != lineIdentificationDTO.getIdentificationDTO()
						&& null != lineIdentificationDTO.getIdentificationDTO().getApplicationObjectKeyDTO()
						&& null != lineIdentificationDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getApplicationId()) {
					String directoryNumber = lineIdentificationDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getApplicationId();
					// A leading "0" is sent as "44", as the getserviceavailability2 accessor does.
					if (directoryNumber.startsWith("0")) {
						// Worked example: "0123456789" becomes "44123456789". The id starts with
						// "0", so the first match is at index 0, and an id like "123" is sent
						// unchanged.
						directoryNumber = directoryNumber.replaceFirst("0", "44");
					}
					lineIdentificationType.addNewIdentification().addNewApplicationObjectKey().addNewID().setStringValue(directoryNumber);
				}
				// The type code is copied on its own and does not depend on an application id
				// being present.
				if (null != lineIdentificationDTO.getTypeCode()) {
					lineIdentificationType.addNewTypeCode().setStringValue(lineIdentificationDTO.getTypeCode());
				}
			}
			final AddressReferenceDTO addressReferenceDTO = lineReferenceDTO.getAddressReferenceDTO();
			// Only line one, line three, building, city name and postal code are copied here. Each
			// null field produces no element, rather than an empty one.
			if (null != addressReferenceDTO) {
				final AddressType addressType = lineReferenceType.addNewInstallationAddress();
				if (null != addressReferenceDTO.getLineOne()) {
					addressType.addNewLineOne().setStringValue(addressReferenceDTO.getLineOne());
				}
				if (null != addressReferenceDTO.getLineThree()) {
					addressType.addNewLineThree().setStringValue(addressReferenceDTO.getLineThree());
				}
				if (null != addressReferenceDTO.getBuilding()) {
					addressType.addNewBuilding().setStringValue(addressReferenceDTO.getBuilding());
				}
				if (null != addressReferenceDTO.getCityName()) {
					addressType.addNewCityName().setStringValue(addressReferenceDTO.getCityName());
				}
				if (null != addressReferenceDTO.getPostalCode()) {
					addressType.addNewPostalCode().setStringValue(addressReferenceDTO.getPostalCode());
				}
				final AddressIdentificationDTO addressIdentificationDTO = addressReferenceDTO.getAddressIdentificationDTO();
				// The ApplicationObjectKey is created whenever the identification DTO exists, even
				// if all its ids are null.
				if (null != addressIdentificationDTO) {
					final ObjectKeyType objectKeyType = addressType.addNewIdentification().addNewApplicationObjectKey();
					if (null != addressIdentificationDTO.getApplicationId()) {
						objectKeyType.addNewID().setStringValue(addressIdentificationDTO.getApplicationId());
						// The scheme id sits inside the application id check, so getID() here
						// returns the ID just added. A scheme id without an application id is not
						// sent.
						if (null != addressIdentificationDTO.getSchemeId()) {
							objectKeyType.getID().setSchemeID(addressIdentificationDTO.getSchemeId());
						}
					}
					// The context id is copied whether or not an application id was set.
					if (null != addressIdentificationDTO.getContextId()) {
						objectKeyType.addNewContextID().setStringValue(addressIdentificationDTO.getContextId());
					}
				}
			}
		}
		// The request is returned non-null for any DTO of the right type, even when it carries no
		// data.
		return request;
	}

	/**
	 * Maps the bus reply (result status, and each service availability line with its line
	 * reference and service lines) to a ServiceAvailability; any other object gives null.
	 */
	@Override
	protected final BaseVodafoneDTO postProcess(final Object tillResponse)
	throws WrapSystemException, WrapBusinessException {
		// Null and any non-response object both give null here.
		if (!(tillResponse instanceof GetServiceAvailabilityResponse)) {
			return null;
		}
		final GetServiceAvailabilityResponse response = (GetServiceAvailabilityResponse) tillResponse;
		// For a response of the right type a non-null ServiceAvailability is always returned.
		// getData() is dereferenced without a check.
		ServiceAvailability serviceAvailability = new ServiceAvailability();
		if (null != response.getData().getResultStatus()) {
			// The bus result status object is passed through as it is, without copying its fields.
			serviceAvailability.setResultStatusDTO(response.getData().getResultStatus());
		}
		// The lines list is set only when the reply holds a ServiceAvailability. Each input line
		// then adds exactly one output line, in input order.
		if (null != response.getData().getServiceAvailability()) {
			final List<ServiceAvailabilityLine> serviceAvailabilityLines = new ArrayList<ServiceAvailabilityLine>();
			for (ServiceAvailabilityLineType lineType : response.getData().getServiceAvailability().getServiceAvailabilityLineArray()) {
				final ServiceAvailabilityLine serviceAvailabilityLine = new ServiceAvailabilityLine();
				// A line without a line reference is still added, with its line reference left
				// unset.
				if (null != lineType.getLineReference()) {
					serviceAvailabilityLine.setLineReference(lineReference(lineType.getLineReference()));
				}
				// When a service reference exists, a service line list is set even if it holds no
				// entries.
				if (null != lineType.getServiceReference()) {
					final List<ServiceLine> serviceLines = new ArrayList<ServiceLine>();
					for (ServiceLinesType serviceLinesType : lineType.getServiceReference().getServiceLinesArray()) {
						serviceLines.add(serviceLine(serviceLinesType));
					}
					serviceAvailabilityLine.setServiceLines(serviceLines);
				}
				serviceAvailabilityLines.add(serviceAvailabilityLine);
			}
			serviceAvailability.setServiceAvailabilityLines(serviceAvailabilityLines);
		}
		return serviceAvailability;
	}

	/** The line's directory number, installation address, locator, status and available services. */
	private static LineReference lineReference(final LineReferenceType lineReferenceType) {
		// Each part of the line reference is built only when its element is present. Fields inside
		// a present part are null when absent, because text maps a missing element to null.
		final LineReference lineReference = new LineReference();
		final LineIdentificationType lineIdentificationType = lineReferenceType.getLineIdentification();
		// An Identification is attached only when both LineIdentification and Identification
		// exist. Its directory number stays null if the key is missing.
		if (null != lineIdentificationType && null != lineIdentificationType.getIdentification()) {
			final Identification identification = new Identification();
			if (null != lineIdentificationType.getIdentification().getApplicationObjectKey()) {
				identification.setDirectoryNumber(text(lineIdentificationType.getIdentification().getApplicationObjectKey().getID()));
			}
			lineReference.setIdentification(identification);
		}
		final AddressType addressType = lineReferenceType.getInstallationAddress();
		if (null != addressType) {
			final AddressReference addressReference = new AddressReference();
			// The address reference needs both the Identification and its ApplicationObjectKey. A
			// missing ID inside the key is handled by text.
			if (null != addressType.getIdentification() && null != addressType.getIdentification().getApplicationObjectKey()) {
				addressReference.setAddressRef(text(addressType.getIdentification().getApplicationObjectKey().getID()));
			}
			// The postcode is set unconditionally, so it is null when the address has no postal
			// code.
			addressReference.setPostcode(text(addressType.getPostalCode()));
			lineReference.setAddressReference(addressReference);
		}
		final LocatorReferenceType locatorType = lineReferenceType.getLineLocator();
		if (null != locatorType) {
			final LocationReference locationReference = new LocationReference();
			locationReference.setExchangeCode(text(locatorType.getExchangeCode()));
			locationReference.setExchangeName(text(locatorType.getExchangeName()));
			locationReference.setDistrictCode(text(locatorType.getDistrictCode()));
			locationReference.setL2SID(text(locatorType.getL2SID()));
			locationReference.setCableLinkID(text(locatorType.getCableLinkID()));
			// The distribution point and cable provider are passed on as returned, while the other
			// locator fields go through text.
			locationReference.setDistributionPoint(locatorType.getDistributionPoint());
			locationReference.setCableProvider(locatorType.getCableProvider());
			lineReference.setLocationReference(locationReference);
		}
		final LineStatusType lineStatusType = lineReferenceType.getLineStatus();
		if (null != lineStatusType) {
			final StatusReference statusReference = new StatusReference();
			statusReference.setLineStatus(text(lineStatusType.getStatusCode()));
			statusReference.setAccessLineStatus(text(lineStatusType.getAccessLineStatus()));
			// The line option is passed through as it is, unlike the text-unwrapped status fields
			// around it.
			statusReference.setLineOption(lineStatusType.getLineOption());
			statusReference.setTechnology(text(lineStatusType.getTechnology()));
			lineReference.setStatusReference(statusReference);
		}
		// Service names keep their input order. A present but empty element gives an
		// AvailableServices holding an empty list.
		if (null != lineReferenceType.getAvailableServices()) {
			final List<String> serviceIDList = new ArrayList<String>();
			for (NameType service : lineReferenceType.getAvailableServices().getServiceArray()) {
				serviceIDList.add(service.getStringValue());
			}
			final AvailableServices availableServices = new AvailableServices();
			availableServices.setServiceIDList(serviceIDList);
			lineReference.setAvailableServices(availableServices);
		}
		return lineReference;
	}

	/** A service line: its product line (classification code), network type, treatment and sub-lines. */
	private static ServiceLine serviceLine(final ServiceLinesType serviceLinesType) {
		final ServiceLine serviceLine = new ServiceLine();
		// The classification code is exposed as the product line, and is null when absent.
		serviceLine.setProductLine(text(serviceLinesType.getClassificationCode()));
		serviceLine.setNetworkType(text(serviceLinesType.getNetworkType()));
		// Only the first treatment is read. With three treatments, only the appointment flag at
		// index 0 reaches the DTO.
		if (serviceLinesType.sizeOfLineTreatmentArray() > 0) {
			final ServiceLineTreatmentReference treatment = new ServiceLineTreatmentReference();
			treatment.setAppointmentNeeded(serviceLinesType.getLineTreatmentArray(0).getAppointmentNeeded());
			serviceLine.setServiceLineTreatmentReference(treatment);
		}
		// The sub-line list is always set, and is empty when the service line has no ServiceLine
		// entries.
		final List<SubServiceLine> subServiceLines = new ArrayList<SubServiceLine>();
		for (ServiceLineType serviceLineType : serviceLinesType.getServiceLineArray()) {
			final SubServiceLine subServiceLine = new SubServiceLine();
			final ItemReferenceType itemReferenceType = serviceLineType.getItemReference();
			if (null != itemReferenceType) {
				final ItemReference itemReference = new ItemReference();
				// The product code needs both ItemIdentification and its ApplicationObjectKey. A
				// missing ID gives null through text.
				if (null != itemReferenceType.getItemIdentification() && null != itemReferenceType.getItemIdentification().getApplicationObjectKey()) {
					itemReference.setProductCode(text(itemReferenceType.getItemIdentification().getApplicationObjectKey().getID()));
				}
				// Only the first name is kept, and any further names are dropped.
				if (itemReferenceType.sizeOfNameArray() > 0) {
					itemReference.setProductName(itemReferenceType.getNameArray(0).getStringValue());
				}
				// Only the first classification code is kept, and it is exposed as the product
				// line.
				if (itemReferenceType.sizeOfClassificationCodeArray() > 0) {
					itemReference.setProductLine(itemReferenceType.getClassificationCodeArray(0).getStringValue());
				}
				subServiceLine.setItemReference(itemReference);
			}
			// Speeds are attached only when the element exists. Each speed is unwrapped with text,
			// while the bandwidth measure is passed as returned.
			final LineSpeedReferenceType speedType = serviceLineType.getLineSpeeds();
			if (null != speedType) {
				final LineSpeedReference lineSpeedReference = new LineSpeedReference();
				lineSpeedReference.setMaxDownSpeed(text(speedType.getMaxDownSpeed()));
				lineSpeedReference.setMinDownSpeed(text(speedType.getMinDownSpeed()));
				lineSpeedReference.setAverageDownSpeed(text(speedType.getAvgDownSpeed()));
				lineSpeedReference.setMaxUpSpeed(text(speedType.getMaxUpSpeed()));
				lineSpeedReference.setMinUpSpeed(text(speedType.getMinUpSpeed()));
				lineSpeedReference.setBandwidthMeasure(speedType.getBandwidthMeasure());
				subServiceLine.setLineSpeedReference(lineSpeedReference);
			}
			// Only the treatment at index 0 is mapped, as for the parent service line.
			if (serviceLineType.sizeOfLineTreatmentArray() > 0) {
				final LineTreatmentType treatmentType = serviceLineType.getLineTreatmentArray(0);
				final SubServiceLineTreatmentReference treatment = new SubServiceLineTreatmentReference();
				treatment.setServiceType(treatmentType.getServiceType());
				treatment.setServiceAction(treatmentType.getServiceAction());
				// The SIM2 value is stored as the sim2Needed field of the treatment.
				treatment.setSim2Needed(treatmentType.getSIM2Value());
				treatment.setLineInfo(treatmentType.getLineInfo());
				subServiceLine.setSubServiceLineTreatmentReference(treatment);
			}
			final MiscReferenceType miscType = serviceLineType.getMiscReference();
			if (null != miscType) {
				final MiscReference miscReference = new MiscReference();
				miscReference.setServiceProviderName(text(miscType.getServiceProviderName()));
				miscReference.setLineLength(text(miscType.getLineLength()));
				miscReference.setAnfp(text(miscType.getANFP()));
				// getTime() is called only after the null check, because either date may be absent
				// from the misc reference.
				if (null != miscType.getCustomerAgreedDate()) {
					miscReference.setCustomerAgreedDate(miscType.getCustomerAgreedDate().getTime());
				}
				if (null != miscType.getReadyForServiceDate()) {
					miscReference.setReadyForServiceDate(miscType.getReadyForServiceDate().getTime());
				}
				subServiceLine.setMiscReference(miscReference);
			}
			subServiceLines.add(subServiceLine);
		}
		serviceLine.setSubServiceLines(subServiceLines);
		return serviceLine;
	}

	/** The text of an element, or null when the element is absent. */
	private static String text(final XmlAnySimpleType value) {
		// Accepting XmlAnySimpleType lets this one helper unwrap any simple-typed element, and it
		// turns a missing element into null instead of a NullPointerException.
		return null == value ? null : value.getStringValue();
	}
}
