/*
 * Maps between caller DTOs and the generated TIL message classes for the media device list query.
 * preProcess turns a GetMediaDeviceListRequestDTO into a GetMediaDeviceListRequest whose complex
 * query carries paging fields and equality value expressions. postProcess turns a returned
 * GetMediaDeviceListResponse into a GetMediaDeviceListResponseDTO holding limits, group status,
 * and the device groups with their specifications. postProcess overrides a method of
 * AbstractBaseServiceAccessor, and the class declares no fields, so every value lives in locals of
 * a single call.
 */
package com.ixvoza.online.eserv.services.getMediaDeviceList;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.SpecificationGroupType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.SpecificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ValueExpressionType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.PhysicalResourceManagement.PhysicalResourceReporting.GetMediaDeviceList.GetMediaDeviceListRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.PhysicalResourceManagement.PhysicalResourceReporting.GetMediaDeviceList.GetMediaDeviceListResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getMediaDeviceList.GetMediaDeviceListRequestDTO;
import com.ixvoza.online.eserv.services.request.getMediaDeviceList.MediaDeviceListDTO;
import com.ixvoza.online.eserv.services.request.getMediaDeviceList.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.getMediaDeviceList.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getMediaDeviceList.AlternateObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.getMediaDeviceList.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.getMediaDeviceList.CustomDTO;
import com.ixvoza.online.eserv.services.response.getMediaDeviceList.DeviceGroupDTO;
import com.ixvoza.online.eserv.services.response.getMediaDeviceList.DeviceGroupStatusDTO;
import com.ixvoza.online.eserv.services.response.getMediaDeviceList.EffectiveTimePeriodDTO;
import com.ixvoza.online.eserv.services.response.getMediaDeviceList.GetMediaDeviceListResponseDTO;
import com.ixvoza.online.eserv.services.response.getMediaDeviceList.IdentificationDTO;
import com.ixvoza.online.eserv.services.response.getMediaDeviceList.SpecificationDTO;

import java.util.ArrayList;
import java.util.List;

import uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.physicalresourcemanagement.physicalresourcereporting.getmediadevicelist.MediaDeviceComplexQueryType;

public class GetMediaDeviceListService extends AbstractBaseServiceAccessor {

    /**
     * 
     * Prepares Complex Query type Request object for the getMediaDeviceList TIL call
     * 
     * @param baseVodafoneDTO
     * 
     * @return GetMediaDeviceListRequest
     * 
     */
    @Loggable
    protected final EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO) throws WrapSystemException, WrapBusinessException {

        // All working references start as null. getMediaDeviceListRequest stays null when the
        // input is not a GetMediaDeviceListRequestDTO, and that null is what the method then
        // returns.
        GetMediaDeviceListRequestDTO getMediaDeviceListRequestDTO = null;
        GetMediaDeviceListRequest getMediaDeviceListRequest = null;
        MediaDeviceListDTO mediaDeviceListDTO = null;
        QueryExpressionDTO queryexprDTO = null;
        MediaDeviceComplexQueryType mediaDeviceComplexQueryType = null;
        QueryExpressionType queryExpressionType = null;
        ValueExpressionType valueExpressionType = null;

        // The instanceof test is false for a null argument as well as for any other DTO type, so
        // both cases skip the mapping and end in the NULL debug log and a null return.
        if (baseVodafoneDTO instanceof GetMediaDeviceListRequestDTO) {
            getMediaDeviceListRequestDTO = (GetMediaDeviceListRequestDTO) baseVodafoneDTO;

            if (null != getMediaDeviceListRequestDTO) {

                getMediaDeviceListRequest = new GetMediaDeviceListRequest();
                // The MediaDeviceList query element is created before any DTO field is read. A
                // request whose MediaDeviceListDTO is null therefore still carries an empty query
                // element rather than none at all.
                mediaDeviceComplexQueryType = getMediaDeviceListRequest.getData().addNewMediaDeviceList().addNewQuery();

                if (null != getMediaDeviceListRequestDTO.getMediaDeviceListDTO()) {
                    mediaDeviceListDTO = getMediaDeviceListRequestDTO.getMediaDeviceListDTO();
                    // Response code, max items and record set start are each copied only when the
                    // DTO value is non-null; otherwise the matching element or attribute is left
                    // absent from the query.
                    if (null != mediaDeviceListDTO.getQueryDTO().getResponseCode()) {
                        mediaDeviceComplexQueryType.addNewResponseCode().setStringValue(
                                getMediaDeviceListRequestDTO.getMediaDeviceListDTO().getQueryDTO().getResponseCode());
                    }
                    if (null != mediaDeviceListDTO.getQueryDTO().getMaxItems()) {
                        mediaDeviceComplexQueryType.setMaxItems(getMediaDeviceListRequestDTO.getMediaDeviceListDTO().getQueryDTO()
                                .getMaxItems());
                    }
                    if (null != mediaDeviceListDTO.getQueryDTO().getRecordSetStart()) {
                        mediaDeviceComplexQueryType.setRecordSetStart(getMediaDeviceListRequestDTO.getMediaDeviceListDTO()
                                .getQueryDTO().getRecordSetStart());
                    }

                    // QueryCriteria and QueryExpression are added only when a query expression DTO
                    // exists. One ValueExpression is then appended for each entry of its list, in
                    // list order.
                    if (null != mediaDeviceListDTO.getQueryDTO().getQueryCriteriaDTO().getQueryExpressionDTO()) {
                        queryexprDTO = mediaDeviceListDTO.getQueryDTO().getQueryCriteriaDTO().getQueryExpressionDTO();
                        queryExpressionType = mediaDeviceComplexQueryType.addNewQueryCriteria().addNewQueryExpression();
                        if (null != queryexprDTO.getValueExpressionListDTO()) {
                            for (ValueExpressionDTO valueExprdto : queryexprDTO.getValueExpressionListDTO()) {
                                valueExpressionType = queryExpressionType.addNewValueExpression();
                                // Only an operator string equal to EQUALS ignoring case is mapped.
                                // For example, "equals" becomes QueryOperatorCodeType.EQUALS,
                                // while "LIKE" or null leaves the operator unset on a value
                                // expression that has still been added.
                                if (null != valueExprdto.getQueryOperatorCode()
                                        && valueExprdto.getQueryOperatorCode().equalsIgnoreCase("EQUALS")) {
                                    valueExpressionType.setQueryOperatorCode(QueryOperatorCodeType.EQUALS);
                                }
                                if (null != valueExprdto.getElementPath()) {
                                    valueExpressionType.setElementPath(valueExprdto.getElementPath());
                                }
                                // The value becomes the string content of a newly added Value
                                // child. Only null is skipped, so an empty string is still copied.
                                if (null != valueExprdto.getValue()) {
                                    valueExpressionType.addNewValue().setStringValue(valueExprdto.getValue());
                                }
                            }
                        }

                    }
                }
            }

        }

        // toXML serialisation serves only the debug log. A JTCException from it is logged at ERROR
        // and swallowed, so the built request is still returned.
        if (null != getMediaDeviceListRequest) {
            try {
                VodafoneLogger.log("DEBUG", this.getClass().getName(),
                        "Setting request parameters for getMediaDeviceListRequest" + getMediaDeviceListRequest.toXML());
            }
            catch (JTCException e) {
                VodafoneLogger.log("ERROR", this.getClass().getName(), "In getMediaDeviceListRequest request JTC Exception block", e);
            }
        }
        else {
            VodafoneLogger.log("DEBUG", this.getClass().getName(),
                    "Request parameters getMediaDeviceListRequestDTO is NULL");
        }

        // The generated request is handed back through the EMSCommunication return type, or null
        // when no request was built.
        return getMediaDeviceListRequest;
    }

    /**
     * Converts the TIL Response to a response DTO
     * 
     * @param tilResponse
     * @return GetMediaDeviceListResponseDTO Response DTO for the caller to consume
     * 
     */

    @Override
    @Loggable
    @SuppressWarnings({ "unused", "deprecation" })
    protected final BaseVodafoneDTO postProcess(Object tilResponse) throws WrapSystemException, WrapBusinessException {

        GetMediaDeviceListResponseDTO getMediaDeviceListResponseDTO = null;
        GetMediaDeviceListResponse getMediaDeviceListResponseBE = null;
        // The response is pre-built empty. When tilResponse is not a GetMediaDeviceListResponse,
        // including when it is null, the getData() check below runs on this instance instead of on
        // a null reference.
        getMediaDeviceListResponseBE = new GetMediaDeviceListResponse();
        // deviceGroupList is allocated up front and always set on the result. A response that has
        // data but no qualifying groups therefore yields an empty list, not null.
        List<DeviceGroupDTO> deviceGroupList = new ArrayList<DeviceGroupDTO>();
        DeviceGroupDTO deviceGroup = null;
        CustomDTO customDto = null;
        List<SpecificationDTO> specificationDTOList = null;
        SpecificationDTO specificationDTO = null;
        IdentificationDTO customIdentificationDTO = null;
        IdentificationDTO specificationIdentificationDTO = null;
        DeviceGroupStatusDTO deviceGroupStatusDTO = null;
        AlternateObjectKeyDTO specificationAlternateObjectKeyDTO = null;
        ApplicationObjectKeyDTO specificationApplicationObjectKeyDTO = null;
        EffectiveTimePeriodDTO effectiveTimePeriodDTO = null;
        ApplicationObjectKeyDTO customApplicationObjectKeyDTO = null;
        // For any other tilResponse type, the logging is skipped and the empty response built
        // above stays in place.
        if (tilResponse instanceof GetMediaDeviceListResponse) {
            getMediaDeviceListResponseBE = (GetMediaDeviceListResponse) tilResponse;

            if (null != getMediaDeviceListResponseBE) {

                try {

                    VodafoneLogger.log("DEBUG", this.getClass().getName(),
                            "getMediaDeviceListResponse - printing entire response" + getMediaDeviceListResponseBE.toXML());
                }
                catch (JTCException e) {
                    VodafoneLogger.log("ERROR", this.getClass().getName(),
                            "In getMediaDeviceListResponse response JTC Exception block", e);
                }
                VodafoneLogger.log("DEBUG", this.getClass().getName(), "getAddressListResponse - printing getData "
                        + getMediaDeviceListResponseBE.getData());
            }
            else {
                VodafoneLogger
                        .log("DEBUG", this.getClass().getName(), "TIL Response (getMediaDeviceListResponse) is NULL");
            }

        }
        // A result DTO is created only when the response has data; otherwise the method returns
        // null, so callers must handle a null DTO.
        if (null != getMediaDeviceListResponseBE.getData()) {
            getMediaDeviceListResponseDTO = new GetMediaDeviceListResponseDTO();
            if (null != getMediaDeviceListResponseBE.getData().getResultStatus()) {
                // The result status object is passed over as it is. Limit and concurrent limit are
                // turned into strings with toString, so a limit of 5 is stored as "5".
                getMediaDeviceListResponseDTO.setResultStatusDTO(getMediaDeviceListResponseBE.getData().getResultStatus());
            }
            if (null != getMediaDeviceListResponseBE.getData().getLimit()) {
                getMediaDeviceListResponseDTO.setDeviceLimit(getMediaDeviceListResponseBE.getData().getLimit().toString());
            }
            if (null != getMediaDeviceListResponseBE.getData().getConcurrentLimit()) {
                getMediaDeviceListResponseDTO.setDeviceConcurrentLimit(getMediaDeviceListResponseBE.getData().getConcurrentLimit()
                        .toString());
            }
            // The group status DTO is attached whenever the status element exists, even when both
            // code and effective date are absent and it stays empty.
            if (null != getMediaDeviceListResponseBE.getData().getDeviceGroupStatus()) {
                deviceGroupStatusDTO = new DeviceGroupStatusDTO();
                if (null != getMediaDeviceListResponseBE.getData().getDeviceGroupStatus().getCode()) {
                    deviceGroupStatusDTO.setCode(getMediaDeviceListResponseBE.getData().getDeviceGroupStatus().getCode().getStringValue());
                }
                if (null != getMediaDeviceListResponseBE.getData().getDeviceGroupStatus().getEffectiveDateTime()) {
                    deviceGroupStatusDTO.setEffectiveDateTime(getMediaDeviceListResponseBE.getData().getDeviceGroupStatus()
                            .getEffectiveDateTime());
                }
                getMediaDeviceListResponseDTO.setDeviceGroupStatusDTO(deviceGroupStatusDTO);
            }
            if (null != getMediaDeviceListResponseBE.getData().getDeviceGroupArray()) {
                // Each mapped group gets its own DeviceGroupDTO, CustomDTO and specification list,
                // because the locals declared above the loop are reassigned on every pass rather
                // than shared between groups.
                for (SpecificationGroupType specificationGroupType : getMediaDeviceListResponseBE.getData().getDeviceGroupArray()) {
                    // Only device groups with specifications and custom data are mapped
                    if ((null != specificationGroupType.getSpecificationArray()) && (specificationGroupType.getSpecificationArray().length > 0)
                            && (null != specificationGroupType.getCustom())) {

                        // The filter above already requires custom data and a non-empty
                        // specification array. The later custom and specification checks therefore
                        // always pass here, and specificationDTOList is always freshly assigned
                        // before its size is logged.
                        deviceGroup = new DeviceGroupDTO();
                        if (null != specificationGroupType.getName()) {
                            deviceGroup.setName(specificationGroupType.getName().getStringValue());
                        }

                        if (null != specificationGroupType.getCustom()) {

                            customDto = new CustomDTO();
                            // Custom limits are converted with toString, like the top-level ones.
                            // The identification wrapper is created whenever an identification
                            // exists, but its application key is set only when that key element is
                            // present, and the key's identity only when an ID is present.
                            if (null != specificationGroupType.getCustom().getConcurrentLimit()) {
                                customDto.setConcurrentLimit(specificationGroupType.getCustom().getConcurrentLimit().toString());
                            }
                            if (null != specificationGroupType.getCustom().getLimit()) {
                                customDto.setLimit(specificationGroupType.getCustom().getLimit().toString());
                            }
                            if (null != specificationGroupType.getCustom().getIdentification()) {

                                customIdentificationDTO = new IdentificationDTO();

                                if (null != specificationGroupType.getCustom().getIdentification().getApplicationObjectKey()) {
                                    customApplicationObjectKeyDTO = new ApplicationObjectKeyDTO();
                                    if (null != specificationGroupType.getCustom().getIdentification().getApplicationObjectKey().getID()) {
                                        customApplicationObjectKeyDTO.setIdentity(specificationGroupType.getCustom().getIdentification()
                                                .getApplicationObjectKey().getID().getStringValue());
                                    }
                                    customIdentificationDTO.setApplicationObjectKeyDTO(customApplicationObjectKeyDTO);
                                }
                                customDto.setIdentificationDTO(customIdentificationDTO);
                            }

                            deviceGroup.setCustomDTO(customDto);

                        }
                        if ((null != specificationGroupType.getSpecificationArray()) && (specificationGroupType.getSpecificationArray().length > 0)) {
                            VodafoneLogger.log("INFO", "deviceGroupDTO.getName()"
                                    + specificationGroupType.getSpecificationArray().length);
                            specificationDTOList = new ArrayList<SpecificationDTO>();
                            for (SpecificationType specificationType : specificationGroupType.getSpecificationArray()) {
                                specificationDTO = new SpecificationDTO();
                                // Every specification gets an IdentificationDTO, even when the
                                // source has no identification, so consumers see an empty wrapper
                                // rather than null.
                                specificationIdentificationDTO = new IdentificationDTO();
                                if ((null != specificationType.getIdentification())
                                        && (null != specificationType.getIdentification().getApplicationObjectKey())) {
                                    specificationApplicationObjectKeyDTO = new ApplicationObjectKeyDTO();

                                    // The application key DTO is linked to the identification only
                                    // when its ID exists. A key element without an ID leaves the
                                    // identification with no application key.
                                    if (null != specificationType.getIdentification().getApplicationObjectKey().getID()) {
                                        specificationApplicationObjectKeyDTO.setIdentity(specificationType.getIdentification()
                                                .getApplicationObjectKey().getID().getStringValue());
                                        specificationIdentificationDTO.setApplicationObjectKeyDTO(specificationApplicationObjectKeyDTO);
                                    }
                                }

                                // Only the first alternate object key is mapped
                                if (null != specificationType.getIdentification()
                                        && null != specificationType.getIdentification().getAlternateObjectKeyArray()
                                        && specificationType.getIdentification().getAlternateObjectKeyArray().length > 0) {
                                    // From the first alternate key only, its ID and its first
                                    // context ID are copied. For a first key with context IDs c1
                                    // and c2, only c1 is kept, and any further alternate keys are
                                    // dropped.
                                    specificationAlternateObjectKeyDTO = new AlternateObjectKeyDTO();

                                    if (null != specificationType.getIdentification().getAlternateObjectKeyArray(0).getID()) {
                                        specificationAlternateObjectKeyDTO.setIdentity(specificationType.getIdentification()
                                                .getAlternateObjectKeyArray(0).getID().getStringValue());
                                    }
                                    if (null != specificationType.getIdentification().getAlternateObjectKeyArray(0).getContextIDArray()
                                            && specificationType.getIdentification().getAlternateObjectKeyArray(0).getContextIDArray().length > 0) {
                                        specificationAlternateObjectKeyDTO.setContextID(specificationType.getIdentification()
                                                .getAlternateObjectKeyArray(0).getContextIDArray(0).getStringValue());
                                    }
                                    specificationIdentificationDTO.setAlternateObjectKeyDTO(specificationAlternateObjectKeyDTO);
                                }

                                specificationDTO.setIdentificationDTO(specificationIdentificationDTO);
                                // An effective period is mapped only when it has a start time, and
                                // only that start time is copied into the new
                                // EffectiveTimePeriodDTO.
                                if (null != specificationType.getEffectiveTimePeriod()
                                        && null != specificationType.getEffectiveTimePeriod().getStartDateTime()) {
                                    effectiveTimePeriodDTO = new EffectiveTimePeriodDTO();
                                    effectiveTimePeriodDTO.setStartDateTime(specificationType.getEffectiveTimePeriod().getStartDateTime());
                                    specificationDTO.setEffectiveTimePeriodDTO(effectiveTimePeriodDTO);
                                }
                                if (null != specificationType.getName()) {
                                    specificationDTO.setName(specificationType.getName().getStringValue());

                                    VodafoneLogger.log("INFO", "specificationDTO-->" + specificationDTO.getName());
                                }

                                // Specifications are appended in source array order, so each list
                                // index matches the position in the group's specification array.
                                specificationDTOList.add(specificationDTO);
                            }
                        }

                        VodafoneLogger.log("INFO", "specificationDTOList-->" + specificationDTOList.size());
                        deviceGroup.setSpecificationDTOList(specificationDTOList);

                        // Groups that fail the filter are dropped without any log, so the list can
                        // be shorter than the source array. For three source groups where one
                        // lacks custom data, two DTOs result.
                        deviceGroupList.add(deviceGroup);
                    }
                }
            }
            getMediaDeviceListResponseDTO.setDeviceGroupList(deviceGroupList);

        }
        // The result is either null, when the response had no data, or a DTO whose device group
        // list is always set.
        return getMediaDeviceListResponseDTO;

    }

}
