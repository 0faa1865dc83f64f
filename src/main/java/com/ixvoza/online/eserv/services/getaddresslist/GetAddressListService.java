/*
 * Sends a postal code lookup and converts the returned address details into
 * GetAddressListResponseDTO objects. preProcess builds a GetAddressListRequest from the request
 * DTO. It sets the qualified flag only when true and adds an address with a postal code only when
 * one is given. postProcess copies the result status, then converts each backend AddressDetails
 * entry into an AddressDetailsDTO. Each of these holds an AddressDTO (scalar fields plus the first
 * element of each repeated field), an AddressQualifier built from the address identification, and
 * an Organisation built from the first organisation name. The two methods share no fields. A
 * request or response of the wrong type makes either method return null.
 */
package com.ixvoza.online.eserv.services.getaddresslist;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.AddressType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.GetAddressList.GetAddressListRequest;
import com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.GetAddressList.GetAddressListResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getaddresslist.GetAddressListRequestDTO;
import com.ixvoza.online.eserv.services.response.getaddresslist.AddressDTO;
import com.ixvoza.online.eserv.services.response.getaddresslist.AddressDetailsDTO;
import com.ixvoza.online.eserv.services.response.getaddresslist.AddressQualifier;
import com.ixvoza.online.eserv.services.response.getaddresslist.GetAddressListResponseDTO;
import com.ixvoza.online.eserv.services.response.getaddresslist.Organisation;

import java.util.ArrayList;
import java.util.List;

import uk.co.vodafone.xmlns.map.til.itintegration.dataintegration.datacorrelation.getaddresslist.AddressDetailsDocument;

/**
 * The GetAddressListService sends a postal code request to the TIL
 * GetAddressList service and maps the returned address list.
 * 
 */
public class GetAddressListService extends AbstractBaseServiceAccessor {

	/**
	 * This is a preProcess method.
	 * 
	 * @param serviceDTO
	 *            the BaseVodafoneDTO
	 * 
	 * @return the EMSCommunication
	 * 
	 * @throws WrapSystemException
	 *             the WrapSystemException
	 * 
	 * @throws WrapBusinessException
	 *             the WrapBusinessException
	 * 
	 * @see com.ixvoza.online.eserv.framework.jtc
	 *      .accessor.AbstractBaseServiceAccessor#preProcess
	 *      (com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO)
	 */
	@Loggable
	protected final EMSCommunication preProcess(BaseVodafoneDTO serviceDTO)
			throws WrapSystemException, WrapBusinessException {
		// object declaration
		GetAddressListRequestDTO addressListRequestDTO = null;
		// Stays null unless serviceDTO is a GetAddressListRequestDTO, and in that case null is
		// what the method returns.
		GetAddressListRequest addressListRequest = null;
		AddressType addressType = null;

		if (serviceDTO instanceof GetAddressListRequestDTO) {

			addressListRequestDTO = (GetAddressListRequestDTO) serviceDTO;

			// setting the request parameters for TIL connection
			addressListRequest = new GetAddressListRequest();
			// The qualified element is written only for true; false leaves it unset in the
			// request.
			if (addressListRequestDTO.isQualified()) {
				addressListRequest.getData().setQualified(true);
				VodafoneLogger.log("DEBUG", this.getClass()
						.getName(), "addressListRequestDTO.isQualified()"
						+ addressListRequestDTO.isQualified());
			}
			// The address element and its postal code are added only when a postal code is
			// present. Otherwise the request goes out with at most the qualified flag.
			if (null != addressListRequestDTO.getAddressDTO().getPostalCode()) {
				addressType = addressListRequest.getData().addNewAddress();
				addressType.addNewPostalCode().setStringValue(
						addressListRequestDTO.getAddressDTO().getPostalCode());
				VodafoneLogger.log("DEBUG", this.getClass()
						.getName(), "Request parameter -->"
						+ addressListRequest);
				VodafoneLogger.log(
						"DEBUG",
						this.getClass().getName(),
						"addressListRequestDTO.getAddressDTO() :: "
								+ addressListRequestDTO.getAddressDTO()
										.getPostalCode());
			}
		}
		// The request is created for every matching input, so this else branch is reached only
		// when serviceDTO had the wrong type, whatever its log text says.
		if (null != addressListRequest) {
			// toXML is used only for logging. A JTCException from it is logged and the request is
			// still returned.
			try {
				VodafoneLogger.log("DEBUG", getClass()
						.getName(), "Setting request parameters"
						+ addressListRequest.toXML());
			} catch (JTCException e) {
				VodafoneLogger.log("ERROR", getClass().getName(),
						"In getAddresssList request JTC Exception block", e);
			}
		} else {
			VodafoneLogger.log("DEBUG", getClass().getName(),
					"Request parameters (Postal code) is NULL");
		}
		return addressListRequest;
	}

	/**
	 * This is a postProcess method.
	 * 
	 * @param tilResponse
	 *            the Object
	 * 
	 * @return the BaseVodafoneDTO
	 * 
	 * @throws WrapSystemException
	 *             the WrapSystemException
	 * 
	 * @throws WrapBusinessException
	 *             the WrapBusinessException
	 * 
	 * @see com.ixvoza.online.eserv.framework.jtc
	 *      .accessor.AbstractBaseServiceAccessor#postProcess(java.lang.Object)
	 */
	@Loggable
	@Override
	protected final BaseVodafoneDTO postProcess(Object tilResponse)
			throws WrapSystemException, WrapBusinessException {
		// object declaration
		GetAddressListResponseDTO getAddressListResponseDTO = null;
		GetAddressListResponse getAddressListResponse = null;
		AddressDTO addressDTO = null;
		AddressQualifier addressQualifier = null;
		AddressDetailsDTO addressDetailsDTO = null;
		Organisation organisation = null;
		AddressDetailsDocument.AddressDetails[] addressDetails = null;
		List<AddressDetailsDTO> addressDetailsDTOList = null;
		// The ternary cast yields null for a null or mismatched response, so no ClassCastException
		// can occur.
		getAddressListResponse = (tilResponse instanceof GetAddressListResponse) ? (GetAddressListResponse) tilResponse
				: null;

		// For a null or mismatched response no DTO is built, and the method returns null.
		if (tilResponse instanceof GetAddressListResponse) {
			if (null != getAddressListResponse) {
				try {
					VodafoneLogger.log("DEBUG", getClass()
							.getName(),
							"getAddressListResponse - printing entire response"
									+ getAddressListResponse.toXML());
				} catch (JTCException e) {
					VodafoneLogger.log("ERROR", getClass()
							.getName(),
							"In getAddresssList response JTC Exception block", e);
				}
				VodafoneLogger.log("DEBUG", getClass()
						.getName(),
						"getAddressListResponse - printing getData "
								+ getAddressListResponse.getData());
			}else {
				VodafoneLogger.log("DEBUG",
					getClass().getName(),
					"TIL Response (getAddressList) is NULL");
			}
			// Null when the data payload is missing. That skips the loop below, so the DTO is
			// returned with neither a result status nor an address list.
			addressDetails = null != getAddressListResponse.getData() ? getAddressListResponse
					.getData().getAddressDetailsArray() : null;
			// Created for every matching response, so a matching response never leads to a null
			// return.
			getAddressListResponseDTO = new GetAddressListResponseDTO();
			// setting ResultStatusDTO
			if (null != getAddressListResponse.getData()) {
				getAddressListResponseDTO
						.setResultStatusDTO(getAddressListResponse.getData()
								.getResultStatus());
				VodafoneLogger.log("DEBUG", getClass().getName(),
						"response--->" + getAddressListResponse.getData());
				VodafoneLogger.log(
						"DEBUG",
						getClass().getName(),
						"response status--->"
								+ getAddressListResponse.getData()
										.getResultStatus());
			}

			// setting AddressDetailsDTOList with address, qualifier and
			// organisation
			if (null != addressDetails) {
				// The list is created only when the array is non-null. An empty array still
				// produces an empty list on the DTO, unlike a missing payload, which leaves it
				// unset.
				addressDetailsDTOList = new ArrayList<AddressDetailsDTO>();
				// Fresh address, organisation, qualifier and details objects are created on each
				// pass, so entries never share instances. The output keeps the backend order.
				for (AddressDetailsDocument.AddressDetails addrDetails : addressDetails) {
					addressDTO = new AddressDTO();
					organisation = new Organisation();
					addressQualifier = new AddressQualifier();
					addressDetailsDTO = new AddressDetailsDTO();

					// Single-valued fields (format code, postal code, country code) are copied
					// only when present. Absent fields stay unset on the AddressDTO.
					if (null != addrDetails.getAddress().getFormatCode()) {
						addressDTO.setFormatCode(addrDetails.getAddress()
								.getFormatCode().getStringValue());
						VodafoneLogger
								.log("DEBUG",
										this.getClass().getName(),
										addrDetails.getAddress().getFormatCode()
												.getStringValue());
					}

					if (null != addrDetails.getAddress().getPostalCode()) {
						addressDTO.setPostalCode(addrDetails.getAddress()
								.getPostalCode().getStringValue());
						VodafoneLogger
								.log("DEBUG",
										this.getClass().getName(),
										addrDetails.getAddress().getPostalCode()
												.getStringValue());
					}

					// For each repeated field only index 0 is copied, after checking that the
					// array is non-null and non-empty. For example, two line-one entries "A" and
					// "B" give lineOne "A".
					if (null != addrDetails.getAddress().getLineOneArray()
							&& addrDetails.getAddress().getLineOneArray().length > 0) {
						addressDTO.setLineOne(addrDetails.getAddress()
								.getLineOneArray(0).getStringValue());
						VodafoneLogger
								.log("DEBUG",
										this.getClass().getName(),
										addrDetails.getAddress()
												.getLineOneArray(0)
												.getStringValue());
					}

					if (null != addrDetails.getAddress().getLineTwoArray()
							&& addrDetails.getAddress().getLineTwoArray().length > 0) {
						addressDTO.setLineTwo(addrDetails.getAddress()
								.getLineTwoArray(0).getStringValue());
						VodafoneLogger
								.log("DEBUG",
										this.getClass().getName(),
										addrDetails.getAddress()
												.getLineTwoArray(0)
												.getStringValue());
					}

					if (null != addrDetails.getAddress().getLineThreeArray()
							&& addrDetails.getAddress().getLineThreeArray().length > 0) {
						addressDTO.setLineThree(addrDetails.getAddress()
								.getLineThreeArray(0).getStringValue());
						VodafoneLogger
								.log("DEBUG",
										this.getClass().getName(),
										addrDetails.getAddress()
												.getLineThreeArray(0)
												.getStringValue());
					}

					if (null != addrDetails.getAddress().getLineFourArray()
							&& addrDetails.getAddress().getLineFourArray().length > 0) {
						addressDTO.setLineFour(addrDetails.getAddress()
								.getLineFourArray(0).getStringValue());
						VodafoneLogger
								.log("DEBUG",
										this.getClass().getName(),
										addrDetails.getAddress()
												.getLineFourArray(0)
												.getStringValue());
					}

					if (null != addrDetails.getAddress().getBuildingArray()
							&& addrDetails.getAddress().getBuildingArray().length > 0) {
						addressDTO.setBuilding(addrDetails.getAddress()
								.getBuildingArray(0).getStringValue());
						VodafoneLogger
								.log("DEBUG",
										this.getClass().getName(),
										addrDetails.getAddress()
												.getBuildingArray(0)
												.getStringValue());
					}
					// header-CityName
					if (null != addrDetails.getAddress().getCityNameArray()
							&& addrDetails.getAddress().getCityNameArray().length > 0) {
						addressDTO.setCityName(addrDetails.getAddress()
								.getCityNameArray(0).getStringValue());
						VodafoneLogger
								.log("DEBUG",
										this.getClass().getName(),
										addrDetails.getAddress()
												.getCityNameArray(0)
												.getStringValue());
					}

					if (null != addrDetails.getAddress().getCountyNameArray()
							&& addrDetails.getAddress().getCountyNameArray().length > 0) {
						addressDTO.setCountyName(addrDetails.getAddress()
								.getCountyNameArray(0).getStringValue());
						VodafoneLogger
								.log("DEBUG",
										this.getClass().getName(),
										addrDetails.getAddress()
												.getCountyNameArray(0)
												.getStringValue());
					}

					if (null != addrDetails.getAddress().getCountryCode()) {
						addressDTO.setCountryCode(addrDetails.getAddress()
								.getCountryCode().getStringValue());
						VodafoneLogger
								.log("DEBUG",
										this.getClass().getName(),
										addrDetails.getAddress()
												.getCountryCode()
												.getStringValue());
					}

					if (null != addrDetails.getAddress()
							.getCitySubDivisionNameArray()
							&& addrDetails.getAddress()
									.getCitySubDivisionNameArray().length > 0) {
						addressDTO
								.setCitySubDivisionName(addrDetails.getAddress()
										.getCitySubDivisionNameArray(0)
										.getStringValue());
						VodafoneLogger.log("DEBUG", this
								.getClass().getName(),
								"CitySubdivsionValue: "
										+ addrDetails.getAddress()
												.getCitySubDivisionNameArray(0)
												.getStringValue());
					}

					// Both the identification and its application key must exist before the
					// qualifier is filled. The ID becomes the address reference ID and the first
					// context ID becomes the qualifier, each only when present.
					if (null != addrDetails.getAddress().getIdentification()
							&& null != addrDetails.getAddress()
									.getIdentification().getApplicationObjectKey()) {
						if (null != addrDetails.getAddress()
								.getIdentification().getApplicationObjectKey()
								.getID()) {
							addressQualifier
									.setAddressReferenceId(addrDetails
											.getAddress().getIdentification()
											.getApplicationObjectKey().getID()
											.getStringValue());
							VodafoneLogger.log("DEBUG", this
									.getClass().getName(),
									"addressQualifier.getAddressReferenceId"
											+ addressQualifier
													.getAddressReferenceId());

						}
						// qualifier node associated
						if (addrDetails.getAddress()
								.getIdentification().getApplicationObjectKey()
								.getContextIDArray().length > 0) {
							// Only the first context ID is taken. Any further context IDs on the
							// key are dropped.
							addressQualifier.setQualifier(addrDetails
									.getAddress().getIdentification()
									.getApplicationObjectKey()
									.getContextIDArray(0).getStringValue());
							VodafoneLogger.log("DEBUG", this
									.getClass().getName(),
									"addressQualifier.getQualifier"
											+ addressQualifier.getQualifier());
						}
					}

					VodafoneLogger.log("DEBUG", this.getClass()
							.getName(),
							"addrDetails.getOrganization()::"
									+ addrDetails.getOrganization());
					// This block only logs the name array length. The organisation name itself is
					// set in the next block, which also requires at least one entry.
					if (null != addrDetails.getOrganization()
							&& null != addrDetails.getOrganization()
									.getNameArray()) {
						VodafoneLogger.log(
								"DEBUG",
								this.getClass().getName(),
								"GetNameArray Length::"
										+ addrDetails.getOrganization()
												.getNameArray().length);
					}
					if (null != addrDetails.getOrganization()
							&& null != addrDetails.getOrganization()
									.getNameArray()
							&& addrDetails.getOrganization().getNameArray().length > 0) {
						// Only the first organisation name is copied into the Organisation.
						organisation.setName(addrDetails.getOrganization()
								.getNameArray(0).getStringValue());
						VodafoneLogger.log("DEBUG", this
								.getClass().getName(), "organisation.getName"
								+ organisation.getName());
					}

					// The qualifier and organisation are always attached, even when nothing was
					// copied into them. Callers therefore get non-null objects with unset fields,
					// not nulls.
					addressDTO.setAddressQualifier(addressQualifier);
					addressDetailsDTO.setAddressDTO(addressDTO);
					addressDetailsDTO.setOrganisation(organisation);
					addressDetailsDTOList.add(addressDetailsDTO);

				}
				// Set once, after the loop, so the DTO receives the complete list in a single
				// call.
				getAddressListResponseDTO
						.setAddressDetailsDTO(addressDetailsDTOList);
			
				VodafoneLogger.log("DEBUG", this.getClass()
						.getName(),
						"After setting responeDTO" + getAddressListResponseDTO);
			}
		}
		// Returns null for a mismatched response; otherwise a DTO whose status and list are
		// present only when the payload had them.
		return getAddressListResponseDTO;
	}
}
