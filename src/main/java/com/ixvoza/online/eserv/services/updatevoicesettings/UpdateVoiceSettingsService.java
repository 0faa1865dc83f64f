/*
 * Maps an update-voice-settings request DTO into the generated gateway request, and maps the
 * gateway response back into a response DTO. These are the two hooks of the base service accessor.
 * preProcess copies the CTN, the CLI and an optional diverts block, turning case-insensitive
 * action, NAI and sub-type strings into generated enum values. postProcess copies the result
 * status and any failure entries. The class declares no fields, so each call works only on its
 * argument, and either method returns null when its argument is not of the expected type.
 */
package com.ixvoza.online.eserv.services.updatevoicesettings;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.UpdateVoiceSettings.UpdateVoiceSettingsRequest;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.UpdateVoiceSettings.UpdateVoiceSettingsResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.constants.GetVoiceSettingsConstants;
import com.ixvoza.online.eserv.services.request.updatevoicesettings.DivertDTO;
import com.ixvoza.online.eserv.services.request.updatevoicesettings.UpdateVoiceSettingsRequestDTO;
import com.ixvoza.online.eserv.services.response.updatevoicesettings.FailuresDTO;
import com.ixvoza.online.eserv.services.response.updatevoicesettings.StatusDTO;
import com.ixvoza.online.eserv.services.response.updatevoicesettings.UpdateVoiceSettingsResponseDTO;

import java.util.ArrayList;
import java.util.List;

import uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.updatevoicesettings.Divert;
import uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.updatevoicesettings.Failures;

public class UpdateVoiceSettingsService extends AbstractBaseServiceAccessor {

  /**
   * This preprocess method will do the following:
   * 1. form the request to Gateway from DTO.
   */
  protected final EMSCommunication preProcess(
      BaseVodafoneDTO serviceDTO) throws WrapSystemException,
      WrapBusinessException {

    VodafoneLogger.log("INFO", "Start of Preprocess!!!");

    UpdateVoiceSettingsRequest updateVoiceSettingsRequest = null;
    UpdateVoiceSettingsRequestDTO updateVoiceSettingsRequestDTO = null;
    uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.updatevoicesettings.UpdateVoiceSettingsRequest.Diverts diverts = null;
    Divert divert = null;

    // If serviceDTO is of any other type, or null, this whole block is skipped and the method
    // returns null.
    if (serviceDTO instanceof UpdateVoiceSettingsRequestDTO) {

      updateVoiceSettingsRequestDTO = (UpdateVoiceSettingsRequestDTO) serviceDTO;
      updateVoiceSettingsRequest = new UpdateVoiceSettingsRequest();

      // The CTN is copied only when it is non-null and non-empty; otherwise the request carries no
      // CTN at all.
      if (null != updateVoiceSettingsRequestDTO.getCtn() && !updateVoiceSettingsRequestDTO.getCtn()
          .isEmpty()) {
        VodafoneLogger.log("DEBUG", "Setting CTN to request" + updateVoiceSettingsRequestDTO.getCtn());
        updateVoiceSettingsRequest.getData().setCTN(updateVoiceSettingsRequestDTO.getCtn());
      }

      // The CLI string is converted through the generated CLI enum's forString, so it has to match
      // one of that enum's values.
      if (StringHelper.isNotEmpty(updateVoiceSettingsRequestDTO.getCli())) {
        VodafoneLogger.log("DEBUG", "Setting CLI  to request" + updateVoiceSettingsRequestDTO.getCli());
        updateVoiceSettingsRequest.getData()
            .setCLI(uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.updatevoicesettings.UpdateVoiceSettingsRequest.CLI.Enum.forString(updateVoiceSettingsRequestDTO.getCli()));
      }

      // When there is no diverts DTO, no Diverts element is added to the request and only the else
      // branch logs.
      if (updateVoiceSettingsRequestDTO != null && null != updateVoiceSettingsRequestDTO.getDivertsDTO()) {
        VodafoneLogger.log("DEBUG", "Before getDivertsDTO");
        // One Diverts element is created here, and each DivertDTO below adds one child Divert
        // under it in list order. EnableSubscription is copied even when the divert list is empty
        // or null.
        diverts = updateVoiceSettingsRequest.getData().addNewDiverts();
        diverts.setEnableSubscription(updateVoiceSettingsRequestDTO.getDivertsDTO().getEnableSubscription());
        if (null != updateVoiceSettingsRequestDTO.getDivertsDTO().getDivertDTOList() && !updateVoiceSettingsRequestDTO
            .getDivertsDTO().getDivertDTOList().isEmpty()) {
          VodafoneLogger.log("DEBUG", "Before For!!!");

          for (DivertDTO divertDTO : updateVoiceSettingsRequestDTO.getDivertsDTO().getDivertDTOList()) {
            // A Divert is added for every DTO, even when none of its fields map. For example, an
            // action of "toggle" with a null FTN still yields an empty Divert.
            divert = diverts.addNewDivert();
            // Matching against the constant's value ignores case. An action that is null or
            // matches neither SET nor UNSET leaves the Divert's action unset.
            if (null != divertDTO.getAction() && divertDTO.getAction()
                .equalsIgnoreCase(GetVoiceSettingsConstants.SET.getValue())) {
              divert.setAction(Divert.Action.SET);
            } else if (null != divertDTO.getAction() && divertDTO.getAction()
                .equalsIgnoreCase(GetVoiceSettingsConstants.UNSET.getValue())) {

              divert.setAction(Divert.Action.UNSET);

            }

            VodafoneLogger.log("DEBUG", "Before FTN");
            // An empty FTN string is treated like null and is not copied.
            if (null != divertDTO.getFtn() && !divertDTO.getFtn().isEmpty()) {
              divert.setFTN(divertDTO.getFtn());
            }
            divert.setIsNotify(divertDTO.getIsNotify());

            // A NAI that matches neither INTERNATIONAL nor UNKNOWN (ignoring case) leaves the
            // Divert's NAI unset.
            if (null != divertDTO.getNai()) {
              VodafoneLogger.log("DEBUG", "NAI is not null");

              if (divertDTO.getNai().equalsIgnoreCase(GetVoiceSettingsConstants.INTERNATIONAL.getValue())) {
                divert.setNAI(Divert.NAI.INTERNATIONAL);

              } else if (divertDTO.getNai().equalsIgnoreCase(GetVoiceSettingsConstants.UNKNOWN.getValue())) {
                divert.setNAI(Divert.NAI.UNKNOWN);

              }
            }
            // The first matching sub-type wins. A value matching none of the four constants leaves
            // the sub-type unset and raises no error.
            if (null != divertDTO.getSubType()) {
              VodafoneLogger.log("DEBUG", "Subtype is not null");
              if (divertDTO.getSubType().equalsIgnoreCase(GetVoiceSettingsConstants.BUSY.getValue())) {
                divert.setSubType(Divert.SubType.BUSY);
              } else if (divertDTO.getSubType().equalsIgnoreCase(GetVoiceSettingsConstants.IMMEDIATE.getValue())) {
                divert.setSubType(Divert.SubType.IMMEDIATE);
              } else if (divertDTO.getSubType().equalsIgnoreCase(GetVoiceSettingsConstants.NOREPLY.getValue())) {
                divert.setSubType(Divert.SubType.NOREPLY);
              } else if (
                  divertDTO.getSubType().equalsIgnoreCase(GetVoiceSettingsConstants.NOTREACHABLE.getValue())) {
                divert.setSubType(Divert.SubType.NOTREACHABLE);
              }
            }
          }
        }
      } else {
        VodafoneLogger.log("DEBUG", "No Divert DTOs in the Request");
      }
    }

    // The XML serialisation here is only for debug logging. Any exception is caught and logged, so
    // a failure at this point never stops the request from being returned.
    try {

      if (null != updateVoiceSettingsRequest) {
        VodafoneLogger.log("DEBUG", "updateVoiceSettingsRequest " + updateVoiceSettingsRequest.toXML());
      }
    } catch (Exception e) {
      VodafoneLogger.log("ERROR", "JTC Exception occured updateVoiceSettingsRequest ");
    }

    VodafoneLogger.log("INFO", "End of Preprocess!!!");
    // This is null when the input was not an UpdateVoiceSettingsRequestDTO.
    return updateVoiceSettingsRequest;
  }

  /**
   * This postProcess method will do the following: 1. create the response DTO. 2. populate the
   * response DTO from the TIL response.
   */
  @Override
  protected final BaseVodafoneDTO postProcess(
      Object tilResponse) throws WrapSystemException, WrapBusinessException {

    VodafoneLogger.log("INFO", "Start of Postprocess!!!");
    UpdateVoiceSettingsResponse updateVoiceSettingsResponse = null;
    UpdateVoiceSettingsResponseDTO updateVoiceSettingsResponseDTO = null;
    StatusDTO statusDTO = null;
    List<FailuresDTO> failuresDTOList = null;
    FailuresDTO failuresDTO = null;

    // A response of any other type, or a null one, skips all mapping and the method returns null.
    if (tilResponse instanceof UpdateVoiceSettingsResponse) {
      updateVoiceSettingsResponse = (UpdateVoiceSettingsResponse) tilResponse;
      // toXML is used only for logging. A JTCException from it is logged and mapping continues.
      try {
        VodafoneLogger
            .log("DEBUG", "UpdateVoiceSettingsResponse - printing entire response" + updateVoiceSettingsResponse.toXML());
      } catch (JTCException e) {
        VodafoneLogger.log("ERROR", "In updateVoiceSettingsResponse response JTC Exception block", e);
      }

      VodafoneLogger.log("INFO", "UpdateVoice GetData " + updateVoiceSettingsResponse.getData());
      // The response DTO is created only when the data element is present. Without it the caller
      // gets null rather than an empty DTO.
      if (null != updateVoiceSettingsResponse.getData()) {
        updateVoiceSettingsResponseDTO = new UpdateVoiceSettingsResponseDTO();

        // The result status object is passed straight through to the DTO setter, not copied field
        // by field.
        if (null != updateVoiceSettingsResponse.getData().getResultStatus()) {
          updateVoiceSettingsResponseDTO
              .setResultStatusDTO(updateVoiceSettingsResponse.getData().getResultStatus());
        }
        // A StatusDTO is attached whenever a status element exists. If the failures array is null,
        // that StatusDTO simply has no failure list.
        if (null != updateVoiceSettingsResponse.getData().getStatus()) {
          statusDTO = new StatusDTO();
          if (null != updateVoiceSettingsResponse.getData().getStatus().getFailuresArray()) {
            failuresDTOList = new ArrayList<>();
            // Each gateway failure entry becomes one FailuresDTO, in array order. For example, a
            // status with two failures yields a list of two DTOs, and any null field in an entry
            // is left unset on its DTO.
            for (Failures failures : updateVoiceSettingsResponse.getData().getStatus().getFailuresArray()) {
              failuresDTO = new FailuresDTO();
              if (null != failures.getCode()) {
                failuresDTO.setCode(failures.getCode());
              }
              if (null != failures.getElementName()) {
                failuresDTO.setElementName(failures.getElementName());
              }
              if (null != failures.getElementValue()) {
                failuresDTO.setElementValue(failures.getElementValue());
              }
              if (null != failures.getMessage()) {
                failuresDTO.setMessage(failures.getMessage());
              }
              if (null != failures.getType()) {
                failuresDTO.setType(failures.getType());
              }
              failuresDTOList.add(failuresDTO);
            }
            statusDTO.setFailuresDTOList(failuresDTOList);
          }
          updateVoiceSettingsResponseDTO.setStatusDTO(statusDTO);
        }
      } else {
        VodafoneLogger.log("DEBUG", "TIL Response (updateVoiceSettingsResponse) is NULL");
      }

    }
    VodafoneLogger.log("INFO", "End of Postprocess!!!");
    return updateVoiceSettingsResponseDTO;
  }
}
