/*
 * Converts an incoming marketing-offer update request DTO into a backend
 * UpdateMarketingOfferRequest message, and converts the backend reply into a response DTO.
 * preProcess works in two passes. First it reads up to eight values out of the nested DTO graph
 * into locals, null-checking each step of each path. Then it builds the nested request element
 * tree from those locals, so a missing DTO branch only leaves its value null and does not stop the
 * other values being mapped. postProcess copies only the result status from the reply, and the two
 * methods share no state.
 */
package com.ixvoza.online.eserv.services.updatemarketingoffer;

import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.marketingoffer.v1.CustomMarketingOfferEBOType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.marketingoffer.v1.MarketingOfferEBOType;
import com.oracle.xmlns.enterpriseobjects.custom.ebo.custommarketingoffer.v1.MarketingOfferComplexType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.BusinessIntelligenceAndMIS.CustomerProfilingAndSegmentation.UpdateMarketingOffer.UpdateMarketingOfferRequest;
import com.tibco.jtc.gen.BusinessIntelligenceAndMIS.CustomerProfilingAndSegmentation.UpdateMarketingOffer.UpdateMarketingOfferResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.updatemarketingoffer.CustomMarketingOfferDTO;
import com.ixvoza.online.eserv.services.request.updatemarketingoffer.UpdateMarketingOfferRequestDTO;
import com.ixvoza.online.eserv.services.response.updatemarketingoffer.UpdateMarketingOfferResponseDTO;

/**
 * 
 * This class is used as a request processing service for UpdateMarketingOffer
 * 
 *
 */
public class UpdateMarketingOfferService extends AbstractBaseServiceAccessor{

	/**
	 * This method is responsible for forming the request for UpdateMarketingOffer operation.
	 * @param baseVodafoneDTO
	 */
	protected final EMSCommunication preProcess(final BaseVodafoneDTO baseVodafoneDTO)throws WrapSystemException, WrapBusinessException
	{

		VodafoneLogger.log("DEBUG", this.getClass().getName(), "Start  preProcess....() in UpdateMarketingOfferService:::::::::::::::::::::::::::::::");
		// Both stay null unless the input is an UpdateMarketingOfferRequestDTO, so a DTO of any
		// other type makes the method return null.
		UpdateMarketingOfferRequestDTO feRequest = null;
		UpdateMarketingOfferRequest beRequest = null;
		CustomMarketingOfferEBOType customMarketingOfferEBOType=null;

		try
		{
			if (baseVodafoneDTO instanceof UpdateMarketingOfferRequestDTO)
			{
				feRequest = (UpdateMarketingOfferRequestDTO) baseVodafoneDTO;
				beRequest = new UpdateMarketingOfferRequest();

				// Each local stays null when any step on its DTO path is null. For example, if
				// getIdentificationDTO() returns null, uniqueId stays null but the offer values
				// below are still read.
				CustomMarketingOfferDTO customMarketingOfferDTO=null;
				String uniqueId=null;
				String accountCategory=null;
				String offerId=null;
				String name=null;
				String typeCode=null;
				String outComeCode=null;
				String userAgentId=null;
				String serialNumber=null;
				customMarketingOfferDTO=feRequest.getCustomMarketingOfferDTO();

				if(customMarketingOfferDTO!=null)
				{
					
					// The && chains stop at the first null link, so no deeper getter is ever
					// called on a null object.
					if((customMarketingOfferDTO.getIdentificationDTO()!=null)&&(customMarketingOfferDTO.getIdentificationDTO().getAlternateObjectKeyDTO()!=null))
					{
						uniqueId=customMarketingOfferDTO.getIdentificationDTO().getAlternateObjectKeyDTO().getIdentity();
						VodafoneLogger.log("DEBUG", this.getClass().getName(), "uniqueId......" + uniqueId);
					}
					if(customMarketingOfferDTO.getMarketingOfferDTO()!=null)
					{
				
						if((customMarketingOfferDTO.getMarketingOfferDTO().getCustomDTO()!=null)&&(customMarketingOfferDTO.getMarketingOfferDTO().getCustomDTO().getCustomerPartyDTO()!=null)
								&&(customMarketingOfferDTO.getMarketingOfferDTO().getCustomDTO().getCustomerPartyDTO().getCustomerPartyAccountDTO()!=null)
								&&(customMarketingOfferDTO.getMarketingOfferDTO().getCustomDTO().getCustomerPartyDTO().getCustomerPartyAccountDTO().getCustom()!=null))
						{
							accountCategory=customMarketingOfferDTO.getMarketingOfferDTO().getCustomDTO().getCustomerPartyDTO().getCustomerPartyAccountDTO().getCustom().getAccountCategory();
							VodafoneLogger.log("DEBUG", this.getClass().getName(), "accountCategory......" + accountCategory);
						}
					
						if((customMarketingOfferDTO.getMarketingOfferDTO().getIdentificationDTO()!=null)&&(customMarketingOfferDTO.getMarketingOfferDTO().getIdentificationDTO().getApplicationObjectKeyDTO()!=null))
						{
							offerId=customMarketingOfferDTO.getMarketingOfferDTO().getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity();
							VodafoneLogger.log("DEBUG", this.getClass().getName(), "offerId......" + offerId);
						}
						
						// Name and type code are read without further guards because their parent
						// MarketingOfferDTO was already checked non-null above.
						name=customMarketingOfferDTO.getMarketingOfferDTO().getName();
						
						typeCode=customMarketingOfferDTO.getMarketingOfferDTO().getTypeCode();
						
						if(customMarketingOfferDTO.getMarketingOfferDTO().getMarketingOfferCustomerResponseDTO()!=null)
						{
							outComeCode=customMarketingOfferDTO.getMarketingOfferDTO().getMarketingOfferCustomerResponseDTO().getOutcomeCode();
							VodafoneLogger.log("DEBUG", this.getClass().getName(), "outComeCode......" + outComeCode);
						}
						
						if((customMarketingOfferDTO.getMarketingOfferDTO().getCustomDTO()!=null)&&(customMarketingOfferDTO.getMarketingOfferDTO().getCustomDTO().getAgentPartyDTO()!=null)
								&&(customMarketingOfferDTO.getMarketingOfferDTO().getCustomDTO().getAgentPartyDTO().getPartyIdentificationDTO()!=null)
								&&(customMarketingOfferDTO.getMarketingOfferDTO().getCustomDTO().getAgentPartyDTO().getPartyIdentificationDTO().getApplicationObjectKeyDTO()!=null)){
							userAgentId=customMarketingOfferDTO.getMarketingOfferDTO().getCustomDTO().getAgentPartyDTO().getPartyIdentificationDTO().getApplicationObjectKeyDTO().getIdentity();
							VodafoneLogger.log("DEBUG", this.getClass().getName(), "userAgentId......" + userAgentId);
						}
						
						// Unlike the other guards, this one also requires the serial number itself
						// to be non-null, which matches the null check made before it is written
						// into the request.
						if((null!=customMarketingOfferDTO.getMarketingOfferDTO().getCustomDTO()) && (null!=customMarketingOfferDTO.getMarketingOfferDTO().getCustomDTO().getInstalledProductDTO())&&(null!=customMarketingOfferDTO.getMarketingOfferDTO().getCustomDTO().getInstalledProductDTO().getSerialNumber())){
							serialNumber=customMarketingOfferDTO.getMarketingOfferDTO().getCustomDTO().getInstalledProductDTO().getSerialNumber();
							VodafoneLogger.log("DEBUG", this.getClass().getName(), "serialNumber:::::::" + serialNumber);
							
						}
						
						
					}
					
				}	

				if (beRequest != null)
				{
					// getData() gives the underlying request document to which the nested offer
					// elements are attached.
					uk.co.vodafone.xmlns.map.til.businessintelligenceandmis.customerprofilingandsegmentation.updatemarketingoffer.UpdateMarketingOfferRequest updateMarketingOfferRequest = beRequest.getData();

					if (updateMarketingOfferRequest != null) 
					{

						// Each addNew call creates a fresh child element under its parent. The
						// custom marketing offer element ends up holding an identification with
						// the unique id and a marketing offer element with the remaining values.
						MarketingOfferComplexType marketingOfferComplexType=updateMarketingOfferRequest.addNewCustomMarketingOffer();
						
						if(marketingOfferComplexType!=null)
						{
							//SettingUniqueId
							marketingOfferComplexType.addNewIdentification().addNewAlternateObjectKey().addNewID().setStringValue(uniqueId);
							
							MarketingOfferEBOType marketingOfferEBOType=marketingOfferComplexType.addNewMarketingOffer();
							
							if(marketingOfferEBOType!=null)
							{
								//Custom
								customMarketingOfferEBOType=marketingOfferEBOType.addNewCustom();
								
								//Setting account catogory
								customMarketingOfferEBOType.addNewCustomerParty().addNewCustomerPartyAccount().addNewCustom().setAccountCategory(accountCategory);
								
								//Setting offerId
								marketingOfferEBOType.addNewIdentification().addNewApplicationObjectKey().addNewID().setStringValue(offerId);
								
								//Setting offerName
								marketingOfferEBOType.addNewName().setStringValue(name);
								
								//Setting typeCode
								marketingOfferEBOType.addNewTypeCode().setStringValue(typeCode);
								
								//Setting outComeCode
								marketingOfferEBOType.addNewMarketingOfferCustomerResponse().addNewOutcomeCode().setStringValue(outComeCode);
								
								//Setting useragentId
								
								if(null!=userAgentId){
								
								// Reached only when userAgentId is non-null, so the agent party
								// element exists only then. By contrast, the unique id, account
								// category, offer id, name, type code and outcome code are written
								// unconditionally, creating their elements even when the value is
								// null.
								customMarketingOfferEBOType.addNewAgentParty().addNewPartyIdentification().addNewApplicationObjectKey().addNewID().setStringValue(userAgentId);
								
								}
								
								//Setting serialNumber
								
								if(null!=serialNumber)
								{
									
									// Like the agent id, the installed product element is created
									// only when a serial number was found in the DTO.
									customMarketingOfferEBOType.addNewInstalledProduct().addNewSerialNumber().setStringValue(serialNumber);
									
								}
								
								
							}
							
						}
						
						
					}
				}


			}

		}
		catch (ClassCastException e)
		{
			// Exceptions are logged at DEBUG and not rethrown. The method therefore still returns
			// beRequest, which may hold only part of the element tree if building failed midway.
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "Excepion Occured in checkIdentityService -- Request " + e.getMessage());
		}
		catch (Exception e)
		{
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "Excepion Occured in checkIdentityService - Request " + e.getMessage());
		}

		VodafoneLogger.log("DEBUG", this.getClass().getName(), "END  preProcess....() in UpdateMarketingOfferService");
		// beRequest is null here when the input was not the expected DTO type, so its data is
		// logged only when a request was created.
		if(beRequest!=null){
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "beRequest <<<<<<<<<<>>>>>>>>>>>> " + beRequest.getData());
		}
		
	
		return beRequest;
	}

/**
 * This method is responsible for formatting the response given by the backend system
 * @param object
 */
	@Override
	protected final BaseVodafoneDTO postProcess(final Object object)
			throws WrapSystemException, WrapBusinessException {
		// Both stay null unless the reply is an UpdateMarketingOfferResponse, so any other object
		// yields a null DTO.
		UpdateMarketingOfferResponse beResponse = null;
		UpdateMarketingOfferResponseDTO feResponse = null;

		if(object instanceof UpdateMarketingOfferResponse){

			beResponse = (UpdateMarketingOfferResponse) object;

			feResponse = new UpdateMarketingOfferResponseDTO();

			// Only the result status is copied. When it is null, the caller gets a response DTO
			// with no status set rather than null.
			if(null!=beResponse.getData().getResultStatus())
			{
				feResponse.setResultStatusDTO(beResponse.getData().getResultStatus());
			}
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "beResponse <<<<<<<<<<>>>>>>>>>>>> " + beResponse.getData());
		}
		
		return feResponse;
	}
}
