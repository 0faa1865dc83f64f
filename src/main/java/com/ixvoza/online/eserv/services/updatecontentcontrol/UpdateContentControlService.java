/*
 * Translates an update-content-control request from one object model into another and maps the
 * reply back. preProcess reads an UpdateContentControlRequestDTO and builds an
 * UpdateContentControlRequest whose content control carries an identification key, one profile per
 * ProfileDTO and one domain per DomainDTO. It hands each profile to populateProfileDTORequest and
 * each domain to populateDomainDTORequest. postProcess reads an UpdateContentControlResponse and
 * builds an UpdateContentControlResponseDTO, using the populate...Response helpers, which call the
 * categories, time-control, watershed and time-control-status helpers. The class holds no fields,
 * so each conversion depends only on its argument.
 */
package com.ixvoza.online.eserv.services.updatecontentcontrol;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectKeyType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.SpecificationGroupType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.SpecificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.StatusType;
import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.contentcontrol.v1.ContentControlType;
import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.contentcontrol.v1.PeriodType;
import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.contentcontrol.v1.ProfileType;
import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.contentcontrol.v1.TimeControlType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPreferencesManagement.UpdateContentControl.UpdateContentControlRequest;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPreferencesManagement.UpdateContentControl.UpdateContentControlResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.updatecontentcontrol.CategoriesDTO;
import com.ixvoza.online.eserv.services.request.updatecontentcontrol.ContentControlDTO;
import com.ixvoza.online.eserv.services.request.updatecontentcontrol.DomainDTO;
import com.ixvoza.online.eserv.services.request.updatecontentcontrol.PeriodDTO;
import com.ixvoza.online.eserv.services.request.updatecontentcontrol.ProfileDTO;
import com.ixvoza.online.eserv.services.request.updatecontentcontrol.SpecificationDTO;
import com.ixvoza.online.eserv.services.request.updatecontentcontrol.TimeControlDTO;
import com.ixvoza.online.eserv.services.request.updatecontentcontrol.TimeControlStatusDTO;
import com.ixvoza.online.eserv.services.request.updatecontentcontrol.UpdateContentControlRequestDTO;
import com.ixvoza.online.eserv.services.request.updatecontentcontrol.WatershedStatusDTO;
import com.ixvoza.online.eserv.services.response.updatecontentcontrol.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.updatecontentcontrol.ContentControlStatusDTO;
import com.ixvoza.online.eserv.services.response.updatecontentcontrol.IdentificationDTO;
import com.ixvoza.online.eserv.services.response.updatecontentcontrol.StatusDTO;
import com.ixvoza.online.eserv.services.response.updatecontentcontrol.UpdateContentControlResponseDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the two conversion hooks preProcess and postProcess from AbstractBaseServiceAccessor;
 * both are final, so a subclass cannot override the mapping.
 */
public class UpdateContentControlService extends AbstractBaseServiceAccessor{
	
	/**
	 * Builds the outgoing request from the request DTO. Any other BaseVodafoneDTO subtype creates
	 * no request, and null is returned. If the DTO has no content control, identification or
	 * application object key, the returned request has no content control at all. Its profiles and
	 * domains are then dropped as well, because both loops sit inside that check.
	 */
	protected final EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO)
			throws WrapSystemException, WrapBusinessException {
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "Start of UpdateContentControlService preProcess");
		
		UpdateContentControlRequestDTO feRequest = null;
		UpdateContentControlRequest beRequest = null;
		ContentControlDTO contentControlDTO = null;
		List<ProfileDTO> profileDTOList = null;
		ContentControlType contentControlType = null;
		ProfileType profileType = null;
		SpecificationGroupType domainType=null;
		
		if(baseVodafoneDTO instanceof UpdateContentControlRequestDTO){
			feRequest = (UpdateContentControlRequestDTO)baseVodafoneDTO;
			beRequest = new UpdateContentControlRequest();
			
			contentControlDTO = feRequest.getContentControlDTO();
			
			if(null!=contentControlDTO 
					&& null != contentControlDTO.getIdentificationDTO()
					&& null != contentControlDTO.getIdentificationDTO().getApplicationObjectKeyDTO()){
				
				IdentificationType beNewIdentification = null;
				ObjectKeyType beApplicationObjectKey = null;
				
				contentControlType = beRequest.getData().addNewContentControl();				
				String uniqueId = contentControlDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getId();
				String contextID = contentControlDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getContextID();
				// The key is written only when both ID and context ID are non-null. With only one
				// of them, the content control is still sent, but without any identification
				// element.
				if(null!=uniqueId && null!=contextID){
					beNewIdentification = contentControlType.addNewIdentification();
					beApplicationObjectKey = beNewIdentification.addNewApplicationObjectKey();
					beApplicationObjectKey.addNewID().setStringValue(uniqueId);
					beApplicationObjectKey.addNewContextID().setStringValue(contextID);
				}
				
				if(null!=contentControlDTO.getProfileDTOList()){
					profileDTOList = contentControlDTO.getProfileDTOList();
					// Profiles are appended in list order, one element per entry. A null entry
					// still gets an empty profile element, because populateProfileDTORequest does
					// nothing when its DTO is null.
					for(ProfileDTO profileDTO : profileDTOList){
						profileType = contentControlType.addNewProfile();
						populateProfileDTORequest(profileDTO,profileType);
					}
				}
				
				if(null!=contentControlDTO.getDomainDTOList()){	
					// Domains follow the same pattern as profiles: a null list adds no domain
					// elements, and each entry is filled by populateDomainDTORequest.
					for (DomainDTO domainDTO : contentControlDTO.getDomainDTOList()){
						domainType = contentControlType.addNewDomain();
						populateDomainDTORequest(domainDTO,domainType);
					}						
				}				
			}
		}
		// beRequest is still null here when the input was not an UpdateContentControlRequestDTO.
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "end of UpdateContentControlService preProcess returning: " + beRequest);
		return beRequest;
	}
	
	/* (non-Javadoc)
	 * @see com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor#postProcess(java.lang.Object)
	 */
	@Override
	protected final BaseVodafoneDTO postProcess(Object tilResponse)
			throws WrapSystemException, WrapBusinessException {
		
		// Maps the received response onto an UpdateContentControlResponseDTO. It returns null when
		// the argument is not an UpdateContentControlResponse or carries no data. Otherwise the
		// result status is always set. A ContentControlDTO is attached only when the response has
		// a content control with an identification and an application object key.
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "Start of UpdateContentControlService postProcess");			
		UpdateContentControlResponseDTO feResponse = null;
		UpdateContentControlResponse beResponse = null;
		com.ixvoza.online.eserv.services.response.updatecontentcontrol.ContentControlDTO contentControlDTO = null;
		IdentificationDTO identificationDTO = null;
		// identificationDTO is created up front but reaches the result only inside the
		// identification branch below.
		identificationDTO = new IdentificationDTO();
		ApplicationObjectKeyDTO applicationObjectKeyDTO = null;
		uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpreferencesmanagement.updatecontentcontrol.UpdateContentControlResponse dataResponse = null;

		String identity = null;
		String contextID = null;

		if (tilResponse instanceof UpdateContentControlResponse){
			beResponse = (UpdateContentControlResponse) tilResponse;
			if (beResponse != null && beResponse.getData() != null) {
				// Logging of entire XMLbean
				try {
					VodafoneLogger.log("DEBUG", this.getClass().getName(),
							"updatecontentcontrolResponse - printing entire response"
							+ beResponse.toXML());
				} catch (JTCException e) {
					VodafoneLogger.log("ERROR", this.getClass().getName(),
							"In updatecontentcontrolResponse response JTC Exception block", e);
				}
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
		                "updatecontentcontrolResponse - printing getData " + beResponse.getData());
			} else {
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
			                "TIL Response (updatecontentcontrolResponse) is NULL");
			}
			VodafoneLogger.log("INFO",this.getClass().getName(), 
					"beResponse:"+ beResponse);
			// The earlier check only chose what to log; this one gates building the result and
			// leaves feResponse null when there is no data.
			if (null != beResponse && null != beResponse.getData()){
				feResponse = new UpdateContentControlResponseDTO();
				contentControlDTO = new com.ixvoza.online.eserv.services.response.updatecontentcontrol.ContentControlDTO();
				
				dataResponse = beResponse.getData();
				// The result status object is handed straight to setResultStatusDTO with no
				// field-by-field mapping. It is therefore set even when no content control
				// follows.
				feResponse.setResultStatusDTO(dataResponse.getResultStatus());
				
				if(null != dataResponse.getContentControl() && null != dataResponse.getContentControl().getIdentification() && null != dataResponse.getContentControl().getIdentification().getApplicationObjectKey()){
					applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
					// The ID is copied only when both the ID element and its string value exist;
					// otherwise the key DTO has no ID.
					if (null != dataResponse.getContentControl().getIdentification().getApplicationObjectKey().getID() && null != dataResponse.getContentControl().getIdentification().getApplicationObjectKey().getID().getStringValue()) {
						identity = dataResponse.getContentControl().getIdentification().getApplicationObjectKey().getID().getStringValue();
						applicationObjectKeyDTO.setId(identity);
					}
					// Only the first context ID is used, and any further entries in the array are
					// ignored. An empty array or a null first value leaves the context ID unset.
					if (null != dataResponse.getContentControl().getIdentification().getApplicationObjectKey().getContextIDArray() && 0!=dataResponse.getContentControl().getIdentification().getApplicationObjectKey().getContextIDArray().length && null != dataResponse.getContentControl().getIdentification().getApplicationObjectKey().getContextIDArray(0).getStringValue()) {
						contextID = dataResponse.getContentControl().getIdentification().getApplicationObjectKey().getContextIDArray(0).getStringValue();
						applicationObjectKeyDTO.setContextID(contextID);
					}

					identificationDTO.setApplicationObjectKeyDTO(applicationObjectKeyDTO);
					contentControlDTO.setIdentificationDTO(identificationDTO);
				
					ContentControlType contentControl = dataResponse.getContentControl();

					if (null != contentControl && null != dataResponse.getContentControl().getProfileArray()) {
						// Profiles and domains are mapped only inside this identification branch.
						// A response whose content control lacks an application object key
						// therefore returns no profiles or domains, even if the response contains
						// them.
						contentControlDTO.setProfileDTOList(populateProfileDTOResponse(dataResponse.getContentControl().getProfileArray()));
					}
					if (null != contentControl && null != dataResponse.getContentControl().getDomainArray()) {
						contentControlDTO.setDomainDTOList(populateDomainDTOResponse(dataResponse.getContentControl().getDomainArray()));
					}
					feResponse.setContentControlDTO(contentControlDTO);
				}
			}
			
		}
		
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "end of UpdateContentControlService postProcess");		
		return feResponse;
	}
	
	
	/**
	 * Writes one domain's name and its specifications. The specification status is all or nothing:
	 * it is added only when code, description and reason code are all non-null. For example, a
	 * StatusDTO with a code and description but no reason code sends that specification with its
	 * name only. A null or empty specification list leaves the domain with just its name.
	 */
	final void populateDomainDTORequest(final DomainDTO domainDTO , final SpecificationGroupType domainType){
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "start of populateDomainDTORequest");
		domainType.addNewName().setStringValue(domainDTO.getName());
		SpecificationType specificationType = null;
		StatusType spStatusType = null;
		if(null!=domainDTO.getSpecificationDTOList() && !domainDTO.getSpecificationDTOList().isEmpty()){
			for (SpecificationDTO specificationDTO : domainDTO.getSpecificationDTOList()){
				specificationType = domainType.addNewSpecification();
				specificationType.addNewName().setStringValue(specificationDTO.getName());
				if(null!=specificationDTO.getStatusDTO() && null!=specificationDTO.getStatusDTO().getCode()
						&& null!=specificationDTO.getStatusDTO().getDescription() && null != specificationDTO.getStatusDTO().getReasonCode() ){
					spStatusType= specificationType.addNewStatus();
					spStatusType.addNewCode().setStringValue(specificationDTO.getStatusDTO().getCode());
					spStatusType.addNewDescription().setStringValue(specificationDTO.getStatusDTO().getDescription());
					spStatusType.addNewReasonCode().setStringValue(specificationDTO.getStatusDTO().getReasonCode());
				}
			}
		}
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "end of populateDomainDTORequest ");
	}
	
	/**
	 * Fills one profile element from a ProfileDTO; a null DTO leaves the element untouched. Unlike
	 * populateDomainDTORequest, each status field here is optional on its own. A StatusDTO holding
	 * only a code therefore yields a status element with just a code child.
	 */
	final void populateProfileDTORequest(final ProfileDTO profileDTO , final ProfileType profileType){
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "start of populateProfileDTORequest ");
		SpecificationGroupType specificationGroupType=null;
		TimeControlType timeControlType=null;
		SpecificationType specificationType=null;
		StatusType spStatusType = null;
		PeriodType periodType=null;
		if(profileDTO!=null)
		{
		if(null!=profileDTO.getContentControlStatusDTO() 
			&& null!=profileDTO.getContentControlStatusDTO().getStatusDTO())
		{
			// The content control status element is added as soon as a StatusDTO exists. If all
			// four of its fields are null, the element is sent empty.
			StatusType statusType = profileType.addNewContentControlStatus();
			if(null!=profileDTO.getContentControlStatusDTO().getStatusDTO().getCode()){
				statusType.addNewCode().setStringValue(profileDTO.getContentControlStatusDTO().getStatusDTO().getCode());
			}
				
			if(null!=profileDTO.getContentControlStatusDTO().getStatusDTO().getDescription()){
				statusType.addNewDescription().setStringValue(profileDTO.getContentControlStatusDTO().getStatusDTO().getDescription());
			}
				
			if(null!=profileDTO.getContentControlStatusDTO().getStatusDTO().getReasonCode()){
				statusType.addNewReasonCode().setStringValue(profileDTO.getContentControlStatusDTO().getStatusDTO().getReasonCode());
			}
				
			if(null!=profileDTO.getContentControlStatusDTO().getStatusDTO().getSubStatusCode()){
				statusType.addNewSubStatusCode().setStringValue(profileDTO.getContentControlStatusDTO().getStatusDTO().getSubStatusCode());
			}			
		}
		
		if(null!=profileDTO.getProfileType()){
			profileType.setProfileType(profileDTO.getProfileType());
		}
		
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "getCategoriesDTOList: "+profileDTO.getCategoriesDTOList());
		
		// Each CategoriesDTO becomes its own categories group holding exactly one specification,
		// taken from getSpecificationDTO(). Two entries produce two groups rather than one group
		// with two specifications.
		if(null != profileDTO.getCategoriesDTOList()){
			for (CategoriesDTO categoriesDTO : profileDTO.getCategoriesDTOList()){
				specificationGroupType = profileType.addNewCategories();
				if(specificationGroupType!=null)
				{
					if(categoriesDTO.getName()!=null)
				specificationGroupType.addNewName().setStringValue(categoriesDTO.getName());
				specificationType = specificationGroupType.addNewSpecification();
				if(specificationType!=null && categoriesDTO.getSpecificationDTO().getName()!=null)
				specificationType.addNewName().setStringValue(categoriesDTO.getSpecificationDTO().getName());
				if(specificationType!=null && categoriesDTO.getSpecificationDTO().getServiceActionCode()!=null)
				specificationType.addNewServiceActionCode().setStringValue(categoriesDTO.getSpecificationDTO().getServiceActionCode());
				// The status element is added whenever the specification exists, before the
				// StatusDTO is checked. A category without a StatusDTO therefore still carries an
				// empty status element.
				if(specificationType!=null)
					spStatusType= specificationType.addNewStatus();
				if(specificationType!=null && spStatusType!=null && categoriesDTO.getSpecificationDTO().getStatusDTO()!=null 
						&& categoriesDTO.getSpecificationDTO().getStatusDTO().getCode()!=null)
				spStatusType.addNewCode().setStringValue(categoriesDTO.getSpecificationDTO().getStatusDTO().getCode());
				if(specificationType!=null && spStatusType!=null && categoriesDTO.getSpecificationDTO().getStatusDTO()!=null 
					&& categoriesDTO.getSpecificationDTO().getStatusDTO().getDescription()!=null)
				spStatusType.addNewDescription().setStringValue(categoriesDTO.getSpecificationDTO().getStatusDTO().getDescription());
				if(specificationType!=null && spStatusType!=null && categoriesDTO.getSpecificationDTO().getStatusDTO()!=null 
					&& categoriesDTO.getSpecificationDTO().getStatusDTO().getReasonCode()!=null)
				spStatusType.addNewReasonCode().setStringValue(categoriesDTO.getSpecificationDTO().getStatusDTO().getReasonCode());
				}
			}
		}
		
		// Watershed status takes its code from WatershedStatusDTO itself, but its reason code and
		// description from the nested StatusDTO. A null nested StatusDTO still leaves the
		// watershed element with its code alone.
		if(null != profileDTO.getWatershedStatusDTO()){
            WatershedStatusDTO watershedStatusDTO = profileDTO.getWatershedStatusDTO();
            StatusType wStatusType = profileType.addNewWatershedStatus();
                      
            if(null!=watershedStatusDTO && null!=wStatusType){
                    if(watershedStatusDTO.getCode()!=null)
                    wStatusType.addNewCode().setStringValue(watershedStatusDTO.getCode());
                    if(watershedStatusDTO.getStatusDTO()!=null && watershedStatusDTO.getStatusDTO().getReasonCode()!=null)
                    wStatusType.addNewReasonCode().setStringValue(watershedStatusDTO.getStatusDTO().getReasonCode());
                    if(watershedStatusDTO.getStatusDTO()!=null && watershedStatusDTO.getStatusDTO().getDescription()!=null)
                    wStatusType.addNewDescription().setStringValue(watershedStatusDTO.getStatusDTO().getDescription());

            }
     }
		
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "getTimeControlStatusDTO:  "+profileDTO.getTimeControlStatusDTO());
		
		// Time control status follows the same split as the watershed status: the code comes from
		// TimeControlStatusDTO, and description and reason code come from its nested StatusDTO.
		// Neither path sends a sub-status code.
		if(null != profileDTO.getTimeControlStatusDTO()){
            TimeControlStatusDTO timeControlStatusDTO = profileDTO.getTimeControlStatusDTO();
            StatusType tsStatusType = profileType.addNewTimeControlStatus();
                   
            if(null!=timeControlStatusDTO && tsStatusType!=null){
                    if(timeControlStatusDTO.getCode()!=null)
                    tsStatusType.addNewCode().setStringValue(timeControlStatusDTO.getCode());
                    if(timeControlStatusDTO.getStatusDTO()!=null && timeControlStatusDTO.getStatusDTO().getDescription()!=null)                  
                    tsStatusType.addNewDescription().setStringValue(timeControlStatusDTO.getStatusDTO().getDescription());
                    if(timeControlStatusDTO.getStatusDTO()!=null && timeControlStatusDTO.getStatusDTO().getReasonCode()!=null)
                    tsStatusType.addNewReasonCode().setStringValue(timeControlStatusDTO.getStatusDTO().getReasonCode());

            }
     }
		
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "getTimeControlDTOList:  "+profileDTO.getTimeControlDTOList());
		
		// Each TimeControlDTO becomes one time control with a day type and one period per
		// PeriodDTO. For example, two entries, the first with two periods and the second with a
		// null period list, yield two time controls: the first with two periods, the second with
		// only its day of week.
		if(null != profileDTO.getTimeControlDTOList()){
			for (TimeControlDTO timeControlDTO : profileDTO.getTimeControlDTOList()){				
				timeControlType = profileType.addNewTimeControl();
				if(timeControlType!=null)
				{
				// Unlike most fields in this method, the day of week is passed through without a
				// null check.
				timeControlType.addNewDayType().setDayOfWeek(timeControlDTO.getDayOfWeek());				
				if(null != timeControlDTO.getPeriodDTO()){
					for(PeriodDTO periodDTO : timeControlDTO.getPeriodDTO()){
						periodType = timeControlType.addNewPeriod();
						periodType.setStartTimeHour(periodDTO.getStartTimeHour());
						periodType.setEndTimeHour(periodDTO.getEndTimeHour());
					}					
				}
				}
			}								
		}
		}
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "end of populateProfileDTORequest ");
	}
	
	
	/**
	 * @return List<ProfileDTO>
	 */
	@Loggable
	private List<com.ixvoza.online.eserv.services.response.updatecontentcontrol.ProfileDTO> populateProfileDTOResponse(final ProfileType[] profileTypeArray){
		// Converts each profile in the array into a response ProfileDTO, one DTO per element in
		// array order. A null element becomes an empty ProfileDTO, so the list matches the input
		// array in length. Categories, watershed status, time control status and time controls are
		// each delegated to their own helper.
		VodafoneLogger.log("INFO", this.getClass().getName(), "Start of method populateProfileDTOResponse::::::::");
		com.ixvoza.online.eserv.services.response.updatecontentcontrol.ProfileDTO profileDTO = null;
		ContentControlStatusDTO contentControlStatusDTO = null;
		StatusDTO statusDTO = null;
		List<com.ixvoza.online.eserv.services.response.updatecontentcontrol.ProfileDTO> profileDTOList = new ArrayList<>();
		for(ProfileType profileType : profileTypeArray ){
			VodafoneLogger.log("INFO", this.getClass().getName(), "profileType : "+profileType);
			profileDTO = new com.ixvoza.online.eserv.services.response.updatecontentcontrol.ProfileDTO();
		// The content control status is mapped only when its code has non-empty text. The same
		// code is stored both on ContentControlStatusDTO and on its nested StatusDTO, and only the
		// first description is kept. Sub-status codes are not read here.
		if(	null != profileType && null != profileType.getContentControlStatus() && null !=profileType.getContentControlStatus().getCode() && StringHelper.isNotEmpty(profileType.getContentControlStatus().getCode().getStringValue())) {		
			contentControlStatusDTO = new ContentControlStatusDTO();
			contentControlStatusDTO.setCode(profileType.getContentControlStatus().getCode().getStringValue());
			statusDTO = new StatusDTO();
			statusDTO.setCode(profileType.getContentControlStatus().getCode().getStringValue());
			if(null !=profileType.getContentControlStatus().getReasonCode()){
				statusDTO.setReasonCode(profileType.getContentControlStatus().getReasonCode().getStringValue());
			}
			if(null !=profileType.getContentControlStatus().getDescriptionArray() && profileType.getContentControlStatus().getDescriptionArray().length!=0){
				statusDTO.setDescription(profileType.getContentControlStatus().getDescriptionArray(0).getStringValue());
			}
			contentControlStatusDTO.setStatusDTO(statusDTO);
			VodafoneLogger.log("INFO", this.getClass().getName(), "setContentControlStatusDTO : " +contentControlStatusDTO);
			profileDTO.setContentControlStatusDTO(contentControlStatusDTO);
		 }
		// An empty profile type string is treated as absent and leaves the DTO's profile type
		// unset.
		if(null != profileType && StringHelper.isNotEmpty(profileType.getProfileType())){
			profileDTO.setProfileType(profileType.getProfileType());
		}
		if(null != profileType && profileType.getCategoriesArray() != null){
			profileDTO.setCategoriesDTOList(populateCategoriesDTOResponse(profileType.getCategoriesArray()));
			
		}
		if(null != profileType && profileType.getWatershedStatus() != null){
			profileDTO.setWatershedStatusDTO(populateWatershedStatusDTOResponse(profileType.getWatershedStatus()));
			
		}
		if(null != profileType && profileType.getTimeControlStatus() != null){
			profileDTO.setTimeControlStatusDTO(populateTimeControlStatusDTOResponse(profileType.getTimeControlStatus()));
			
		}
		if(null != profileType && profileType.getTimeControlArray() != null){
			profileDTO.setTimeControlDTOList(populateTimeControlDTOResponse(profileType.getTimeControlArray()));					
			}
		// Each DTO is added whichever of its fields were filled, which keeps the list aligned
		// one-to-one with the input array.
		profileDTOList.add(profileDTO);
	}
		VodafoneLogger.log("INFO", this.getClass().getName(), "profileList size" +profileDTOList.size());
		VodafoneLogger.log("INFO", this.getClass().getName(), "End of method populateProfileDTOResponse::::::::");	
		return profileDTOList;
	}
		
	
	/**
	 * @param specificationGroupArray
	 * @return  List<CategoriesDTO>
	 */
	private List<com.ixvoza.online.eserv.services.response.updatecontentcontrol.CategoriesDTO> populateCategoriesDTOResponse(final SpecificationGroupType[] specificationGroupArray){
		// Builds one CategoriesDTO per non-null group, reading only the first specification of
		// each group. Later specifications and the group's own name are not copied. Null groups
		// are skipped, so the result can be shorter than the input.
		VodafoneLogger.log("INFO", this.getClass().getName(), "Start of method populateCategoriesDTOResponse::::::::");
		List<com.ixvoza.online.eserv.services.response.updatecontentcontrol.CategoriesDTO> categoriesDTOList = new ArrayList<>();				
		com.ixvoza.online.eserv.services.response.updatecontentcontrol.SpecificationDTO specificationDTO = null;
		com.ixvoza.online.eserv.services.response.updatecontentcontrol.CategoriesDTO categoriesDTO = null;
		StatusDTO statusDTO = null;
		for(SpecificationGroupType specificationGroupType : specificationGroupArray){
			specificationDTO = new com.ixvoza.online.eserv.services.response.updatecontentcontrol.SpecificationDTO();
			categoriesDTO = new com.ixvoza.online.eserv.services.response.updatecontentcontrol.CategoriesDTO();
				if(null != specificationGroupType && null != specificationGroupType.getSpecificationArray(0)){
				if(null != specificationGroupType.getSpecificationArray(0).getName() && StringHelper.isNotEmpty(specificationGroupType.getSpecificationArray(0).getName().getStringValue())){
					specificationDTO.setName(specificationGroupType.getSpecificationArray(0).getName().getStringValue());
				}				
						// A StatusDTO is attached to every category even when the specification
						// has no status, so callers find an empty StatusDTO rather than null.
						statusDTO = new StatusDTO();		
                       // Reason code and description are read only when the status code has
                       // non-empty text. The sub-status code below is checked separately and is
                       // copied even when the code is missing.
                       if (null != specificationGroupType.getSpecificationArray(0).getStatus() &&
                               null != specificationGroupType.getSpecificationArray(0).getStatus().getCode() && StringHelper.isNotEmpty(specificationGroupType.getSpecificationArray(0).getStatus().getCode().getStringValue())) {
                         statusDTO.setCode(specificationGroupType.getSpecificationArray(0).getStatus().getCode().getStringValue());
                         if (null != specificationGroupType.getSpecificationArray(0).getStatus().getReasonCode()) {
                               statusDTO.setReasonCode(specificationGroupType.getSpecificationArray(0).getStatus().getReasonCode().getStringValue());
                   }
                         if (null != specificationGroupType.getSpecificationArray(0).getStatus().getDescriptionArray() && specificationGroupType.getSpecificationArray(0).getStatus().getDescriptionArray().length != 0) {
                               statusDTO.setDescription(specificationGroupType.getSpecificationArray(0).getStatus().getDescriptionArray(0).getStringValue());
                   }
                      }
                if (null != specificationGroupType.getSpecificationArray(0).getStatus() &&
                    null != specificationGroupType.getSpecificationArray(0).getStatus().getSubStatusCode() && StringHelper.isNotEmpty(specificationGroupType.getSpecificationArray(0).getStatus().getSubStatusCode().getStringValue())) {
                      statusDTO.setSubStatusCode(specificationGroupType.getSpecificationArray(0).getStatus().getSubStatusCode().getStringValue());
                      }
								
					specificationDTO.setStatusDTO(statusDTO);
					categoriesDTO.setSpecificationDTO(specificationDTO);
					categoriesDTOList.add(categoriesDTO);			
				}
		}
		VodafoneLogger.log("INFO", this.getClass().getName(), "End of method populateCategoriesDTOResponse::::::::");
		return categoriesDTOList;
	}
	
	/**
	 * @param timeControlTypeArray
	 * @return List<TimeControlDTO>
	 */
	
	private List<com.ixvoza.online.eserv.services.response.updatecontentcontrol.TimeControlDTO> populateTimeControlDTOResponse(final TimeControlType[] timeControlTypeArray){
		// Creates one TimeControlDTO per array element, including null elements, which yield a DTO
		// with no day of week and an empty period list. Each DTO gets its own new, non-null period
		// list.
		VodafoneLogger.log("INFO", this.getClass().getName(), "Start of method populateTimeControlDTOResponse::::::::");
		List<com.ixvoza.online.eserv.services.response.updatecontentcontrol.TimeControlDTO> timeControlDTOList = new ArrayList<>();
		com.ixvoza.online.eserv.services.response.updatecontentcontrol.TimeControlDTO timeControlDTO = null;
		List<com.ixvoza.online.eserv.services.response.updatecontentcontrol.PeriodDTO> periodDTOList = null;
		com.ixvoza.online.eserv.services.response.updatecontentcontrol.PeriodDTO periodDTO = null;
		for(TimeControlType timeControlType : timeControlTypeArray ){
			periodDTOList = new ArrayList<>();
			timeControlDTO = new com.ixvoza.online.eserv.services.response.updatecontentcontrol.TimeControlDTO();
			if(null != timeControlType && null != timeControlType.getDayType()){
				// An empty day-of-week string is treated as absent and leaves the day unset.
				if(StringHelper.isNotEmpty(timeControlType.getDayType().getDayOfWeek())){
					timeControlDTO.setDayOfWeek(timeControlType.getDayType().getDayOfWeek());	   		
				}
			}	
			if(timeControlType != null){
			
			for(PeriodType periodType : timeControlType.getPeriodArray()){							
		  	 	// Null periods are dropped: an array holding a period, a null and a period gives a
		  	 	// list of two PeriodDTOs.
		  	 	if(null != periodType){
		  	 		periodDTO =  new com.ixvoza.online.eserv.services.response.updatecontentcontrol.PeriodDTO();
					periodDTO.setStartTimeHour(periodType.getStartTimeHour());
					periodDTO.setEndTimeHour(periodType.getEndTimeHour());					
					periodDTOList.add(periodDTO);	
				}
			}
			}
		timeControlDTO.setPeriodDTO(periodDTOList);
		timeControlDTOList.add(timeControlDTO);	
	}	
	VodafoneLogger.log("INFO",this.getClass().getName(),"End of method populateTimeControlDTOResponse::::::::");
	return timeControlDTOList;	    
}

	
	/**
	 * @param statusType
	 * @return WatershedStatusDTO
	 */
	private com.ixvoza.online.eserv.services.response.updatecontentcontrol.WatershedStatusDTO populateWatershedStatusDTOResponse(final StatusType statusType){
		// Copies a watershed status into a StatusDTO inside a new WatershedStatusDTO. Code, reason
		// code and sub-status code are each copied only when their text is non-empty, and only the
		// first description is kept. populateProfileDTOResponse checks the status for null before
		// calling.
		VodafoneLogger.log("INFO",this.getClass().getName(),"Start of Method populateWatershedStatusDTOResponse:::::");
		com.ixvoza.online.eserv.services.response.updatecontentcontrol.WatershedStatusDTO watershedStatusDTO = new com.ixvoza.online.eserv.services.response.updatecontentcontrol.WatershedStatusDTO();
		StatusDTO statusDTO = new StatusDTO();
		if(null != statusType.getCode() && StringHelper.isNotEmpty(statusType.getCode().getStringValue())){
			VodafoneLogger.log("INFO", this.getClass().getName(), "Wstatus code ::: " + statusType.getCode().getStringValue());
			statusDTO.setCode(statusType.getCode().getStringValue());		
		}
		if(null != statusType.getReasonCode() && StringHelper.isNotEmpty(statusType.getReasonCode().getStringValue())){
			VodafoneLogger.log("INFO", this.getClass().getName(), "WReason code ::: " + statusType.getReasonCode().getStringValue());
			statusDTO.setReasonCode(statusType.getReasonCode().getStringValue());
		}	
		if(null != statusType.getSubStatusCode() && StringHelper.isNotEmpty(statusType.getSubStatusCode().getStringValue())){
			VodafoneLogger.log("INFO", this.getClass().getName(), "WSubstaus code ::: " + statusType.getSubStatusCode().getStringValue());
			statusDTO.setSubStatusCode(statusType.getSubStatusCode().getStringValue());
		}
		// Only the first description is copied; any later ones are ignored.
		if(statusType.getDescriptionArray().length!=0){
			VodafoneLogger.log("INFO", this.getClass().getName(), "WDescription ::: " + statusType.getDescriptionArray(0).getStringValue());
			statusDTO.setDescription(statusType.getDescriptionArray(0).getStringValue());
		}
		watershedStatusDTO.setStatusDTO(statusDTO);
		VodafoneLogger.log("INFO",this.getClass().getName(),"End of Method populateWatershedStatusDTOResponse:::::");
		return watershedStatusDTO;
		
	}
	
	/**
	 * @param statusType
	 * @return TimeControlStatusDTO
	 */
	private com.ixvoza.online.eserv.services.response.updatecontentcontrol.TimeControlStatusDTO populateTimeControlStatusDTOResponse(final StatusType statusType){
		// Applies the same mapping as populateWatershedStatusDTOResponse but wraps the StatusDTO
		// in a TimeControlStatusDTO. Its caller likewise checks the status for null before
		// calling.
		VodafoneLogger.log("INFO",this.getClass().getName(),"Start of Method populateTimeControlStatusDTOResponse:::");
		com.ixvoza.online.eserv.services.response.updatecontentcontrol.TimeControlStatusDTO timeControlStatusDTO =  new com.ixvoza.online.eserv.services.response.updatecontentcontrol.TimeControlStatusDTO();
		StatusDTO statusDTO = new StatusDTO();
		if(null != statusType.getCode() && StringHelper.isNotEmpty(statusType.getCode().getStringValue())){
			VodafoneLogger.log("INFO", this.getClass().getName(), "status code ::: " + statusType.getCode().getStringValue());
			statusDTO.setCode(statusType.getCode().getStringValue());		
		}
		if(null != statusType.getReasonCode() && StringHelper.isNotEmpty(statusType.getReasonCode().getStringValue())){
			VodafoneLogger.log("INFO", this.getClass().getName(), "Reason code ::: " + statusType.getReasonCode().getStringValue());
			statusDTO.setReasonCode(statusType.getReasonCode().getStringValue());
		}	
		if(null != statusType.getSubStatusCode() && StringHelper.isNotEmpty(statusType.getSubStatusCode().getStringValue())){
			VodafoneLogger.log("INFO", this.getClass().getName(), "Substaus code ::: " + statusType.getSubStatusCode().getStringValue());
			statusDTO.setSubStatusCode(statusType.getSubStatusCode().getStringValue());
		}
		if(statusType.getDescriptionArray().length!=0){
			VodafoneLogger.log("INFO", this.getClass().getName(), "Description ::: " + statusType.getDescriptionArray(0).getStringValue());
			statusDTO.setDescription(statusType.getDescriptionArray(0).getStringValue());
		}
		timeControlStatusDTO.setStatusDTO(statusDTO);
		VodafoneLogger.log("INFO",this.getClass().getName(),"End of Method populateTimeControlStatusDTOResponse:::");						
		return timeControlStatusDTO;	
			
	}
	
	/**
	 * @param specificationGroupTypeArray
	 * @return List<DomainDTO>
	 */
	private List<com.ixvoza.online.eserv.services.response.updatecontentcontrol.DomainDTO> populateDomainDTOResponse(final SpecificationGroupType[] specificationGroupTypeArray){
			// Builds one DomainDTO per group, each with a non-null specification list. Null
			// specifications are skipped. A specification with a missing or empty name is still
			// added, with neither name nor status set.
			VodafoneLogger.log("INFO", this.getClass().getName(), "Start of method populateDomainDTOResponse::::::::");
			List<com.ixvoza.online.eserv.services.response.updatecontentcontrol.DomainDTO> domainDTOList = new ArrayList<>();
			com.ixvoza.online.eserv.services.response.updatecontentcontrol.DomainDTO domainDTO = null;
			StatusDTO statusDTO = null;
			List<com.ixvoza.online.eserv.services.response.updatecontentcontrol.SpecificationDTO> specificationDTOList = null;
			com.ixvoza.online.eserv.services.response.updatecontentcontrol.SpecificationDTO specificationDTO = null;
			for(SpecificationGroupType specificationGroupType : specificationGroupTypeArray){
				domainDTO = new com.ixvoza.online.eserv.services.response.updatecontentcontrol.DomainDTO();
				// An empty domain name is treated as absent.
				if(null != specificationGroupType.getName() && StringHelper.isNotEmpty(specificationGroupType.getName().getStringValue())){
					domainDTO.setName(specificationGroupType.getName().getStringValue());
				}
				specificationDTOList = new ArrayList<>();
			if(null != specificationGroupType.getSpecificationArray() && specificationGroupType.getSpecificationArray().length>0){
				for(SpecificationType specificationType : specificationGroupType.getSpecificationArray()){
					if(null != specificationType){
						specificationDTO = new com.ixvoza.online.eserv.services.response.updatecontentcontrol.SpecificationDTO();
				if(null != specificationType.getName() && StringHelper.isNotEmpty(specificationType.getName().getStringValue())){
					specificationDTO.setName(specificationType.getName().getStringValue());
					// The status is copied only for named specifications, and only when code,
					// reason code and at least one description are present. This matches the
					// all-or-nothing rule that populateDomainDTORequest applies when sending. For
					// example, a status with a code and a description but no reason code leaves
					// that specification without a StatusDTO.
					if(null != specificationType.getStatus() && null != specificationType.getStatus().getCode() && null != specificationType.getStatus().getReasonCode() && null != specificationType.getStatus().getDescriptionArray() && specificationType.getStatus().getDescriptionArray().length > 0 ){
						statusDTO = new StatusDTO();
						statusDTO.setCode(specificationType.getStatus().getCode().getStringValue());
						statusDTO.setReasonCode(specificationType.getStatus().getReasonCode().getStringValue());
						statusDTO.setDescription(specificationType.getStatus().getDescriptionArray(0).getStringValue());
						specificationDTO.setStatusDTO(statusDTO);
					}
				}
				// The DTO is added even when the name check above failed, so the list length
				// equals the number of non-null specifications.
				specificationDTOList.add(specificationDTO);
					}					
				}
			}			
			domainDTO.setSpecificationDTOList(specificationDTOList);
			domainDTOList.add(domainDTO);
		}
		VodafoneLogger.log("INFO", this.getClass().getName(), "End of method populateDomainDTOResponse::::::::");			
		return domainDTOList;
	}
}
