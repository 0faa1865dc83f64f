/*
 * Maps a marketing-offer-list lookup between front-end DTOs and generated XML request and response
 * types. preProcess walks a GetMarketingOfferListRequestDTO and builds a
 * GetMarketingOfferListRequest, adding elements only where their source DTO or value is non-null.
 * postProcess reads a GetMarketingOfferListResponse back into a GetMarketingOfferListResponseDTO,
 * mostly copying only the first entry of each repeated element. The class keeps no state between
 * calls, because every working variable is local. Both methods catch any Exception, log it at
 * DEBUG and return whatever they had built so far, or null when the input had the wrong type.
 */
package com.ixvoza.online.eserv.services.getmarketingofferlist;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.ContactType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PartyContactType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.StatusType;
import com.oracle.xmlns.enterpriseobjects.core.custom.common.v2.CharacteristicValueType;
import com.oracle.xmlns.enterpriseobjects.core.custom.common.v2.CustomContactType;
import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.marketingoffer.v1.CustomMarketingOfferEBOType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerinteraction.v1.CustomerInteractionAssociationType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerinteraction.v1.CustomerInteractionEBOType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyAccountType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyEBOType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.installedproduct.v2.InstalledProductEBOType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.marketingoffer.v1.MarketingOfferEBOType;
import com.oracle.xmlns.enterpriseobjects.custom.ebo.custommarketingoffer.v1.MarketingOfferComplexType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.BusinessIntelligenceAndMIS.CustomerProfilingAndSegmentation.GetMarketingOfferList.GetMarketingOfferListRequest;
import com.tibco.jtc.gen.BusinessIntelligenceAndMIS.CustomerProfilingAndSegmentation.GetMarketingOfferList.GetMarketingOfferListResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.CustomDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.CustomMarketingOfferDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.CustomerInteractionAssociationDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.CustomerInteractionDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.CustomerPartyDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.GetMarketingOfferListRequestDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.MarketingOfferDTO;
import com.ixvoza.online.eserv.services.response.getmarketingofferlist.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.getmarketingofferlist.AudioDescriptionDTO;
import com.ixvoza.online.eserv.services.response.getmarketingofferlist.CustomerPartyAccountDTO;
import com.ixvoza.online.eserv.services.response.getmarketingofferlist.GetMarketingOfferListResponseDTO;
import com.ixvoza.online.eserv.services.response.getmarketingofferlist.IdentificationDTO;
import com.ixvoza.online.eserv.services.response.getmarketingofferlist.InstalledProductDTO;
import com.ixvoza.online.eserv.services.response.getmarketingofferlist.MarketingOfferPromotionDTO;
import com.ixvoza.online.eserv.services.response.getmarketingofferlist.StatusDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the base accessor with request and response mapping; both methods are final, so a
 * subclass cannot replace either mapping.
 */
public class GetMarketingOfferListService extends AbstractBaseServiceAccessor {
	
    /**
     * Returns null when serviceDTO is not a GetMarketingOfferListRequestDTO, because beRequest is
     * only created inside the type check. Otherwise the nesting follows the DTO tree: each level
     * is entered only when its DTO is non-null, and the matching request element is created on
     * entry. So a DTO that is present but empty still yields an empty element. For example, a
     * CustomMarketingOfferDTO holding only a MarketingOfferDTO with type code "A" gives one custom
     * offer with one marketing offer carrying type code "A" and no identification.
     */
    protected final EMSCommunication preProcess(final BaseVodafoneDTO serviceDTO) throws WrapSystemException, WrapBusinessException {
        GetMarketingOfferListRequestDTO feRequest = null;
		GetMarketingOfferListRequest beRequest = null;
		VodafoneLogger.log("DEBUG",getClass().getName(),"Start  preProcess....() in GetMarketingOfferListService");
	try {
		if( serviceDTO instanceof GetMarketingOfferListRequestDTO){
			
			feRequest = (GetMarketingOfferListRequestDTO) serviceDTO;
			beRequest = new GetMarketingOfferListRequest();
		    CustomMarketingOfferDTO customMarketingOfferDTO = null;
			MarketingOfferDTO marketingOfferDTO = null;
			CustomDTO customDTO = null;
			CustomerPartyDTO customerPartyDTO = null;
			CustomerInteractionEBOType customerInteractionEBOType = null;
			CustomerInteractionAssociationType customerInteractionAssociationType = null;
		       	
			// Scratch strings shared by several branches. identity is overwritten in turn by the
			// offer key, the account key and the contact key, and each value is written into the
			// request before the next assignment.
			String identity = null;
			String accountCategory = null;
			String serialNumber = null;
			String presentationFormat = null;
			String name = null;
			String value = null;
			
			// The offer count is copied only when the DTO sets it; otherwise the request leaves it
			// unset.
			if(feRequest.getNoOfOffers() != null){
		    	beRequest.getData().setNoOfOffers(feRequest.getNoOfOffers());
		    }
			// Everything below hangs off the custom offer, so without this DTO the request carries
			// at most the offer count.
			if(feRequest.getCustomMarketingOfferDTO() != null){
				customMarketingOfferDTO = feRequest.getCustomMarketingOfferDTO();
				// The custom offer element is added as soon as its DTO exists, before any of its
				// children are checked.
				MarketingOfferComplexType customMarketingOffer = beRequest.getData().addNewCustomMarketingOffer();
				// All links of the key chain must be non-null before the identification element is
				// created, so a partial key leaves no empty identification behind.
				if(customMarketingOfferDTO.getIdentificationDTO() != null && customMarketingOfferDTO.getIdentificationDTO().getAlternateObjectKeyDTO() != null && customMarketingOfferDTO.getIdentificationDTO().getAlternateObjectKeyDTO().getIdentity() != null){
					IdentificationType identificationType = customMarketingOffer.addNewIdentification();
					identity = customMarketingOfferDTO.getIdentificationDTO().getAlternateObjectKeyDTO().getIdentity();
					identificationType.addNewAlternateObjectKey().addNewID().setStringValue(identity);
				}
				// One MarketingOfferDTO gives exactly one marketing offer element, which carries
				// the type code and the custom block.
				if(customMarketingOfferDTO.getMarketingOfferDTO() != null){
					marketingOfferDTO = customMarketingOfferDTO.getMarketingOfferDTO();
					MarketingOfferEBOType marketingOfferEBOType = customMarketingOffer.addNewMarketingOffer();
					if(marketingOfferDTO.getTypeCode() != null){
						marketingOfferEBOType.addNewTypeCode().setStringValue(marketingOfferDTO.getTypeCode());
					}
					if(marketingOfferDTO.getCustomDTO() != null){
						customDTO = marketingOfferDTO.getCustomDTO();
						// Custom is created whenever the CustomDTO exists; presentation format,
						// installed product and customer party are each optional within it.
						CustomMarketingOfferEBOType customMarketingOfferEBOType = marketingOfferEBOType.addNewCustom();
						if(customDTO.getPresentationFormat() != null){
							presentationFormat = customDTO.getPresentationFormat();
							customMarketingOfferEBOType.setPresentationFormat(presentationFormat);
						}
						// The installed product element is only added together with its serial
						// number, so it is never sent empty.
						if(customDTO.getInstalledProductDTO() != null && customDTO.getInstalledProductDTO().getSerialNumber() != null){
							InstalledProductEBOType installedProductEBOType = customMarketingOfferEBOType.addNewInstalledProduct();
							serialNumber = customDTO.getInstalledProductDTO().getSerialNumber();
							installedProductEBOType.addNewSerialNumber().setStringValue(serialNumber);
						}
						if(customDTO.getCustomerPartyDTO() != null){
							customerPartyDTO = customDTO.getCustomerPartyDTO();
							// Customer interactions are attached to the custom offer element
							// rather than to the customer party. They are still only sent when a
							// CustomerPartyDTO is present, because the loop sits inside this
							// branch.
							CustomerPartyEBOType customerPartyEBOType = customMarketingOfferEBOType.addNewCustomerParty();
							// The status element is added whenever a StatusDTO exists, and its
							// code is written as given.
							if(customDTO.getCustomerPartyDTO().getStatusDTO() != null){
								StatusType statusType = customerPartyEBOType.addNewStatus();
								statusType.addNewCode().setStringValue(customDTO.getCustomerPartyDTO().getStatusDTO().getCode());
							}
							// Each CustomerInteractionDTO becomes its own customer interaction
							// element, holding one association with the object action code,
							// followed by a description. A null or empty list adds nothing. Two
							// DTOs append two interaction elements in list order.
							if(null != customDTO.getCustomerInteractionDTOList() && customDTO.getCustomerInteractionDTOList().size()>0){
								VodafoneLogger.log("INFO","Start  category");
								for(CustomerInteractionDTO customerInteractionDTO : customDTO.getCustomerInteractionDTOList()){
									VodafoneLogger.log("INFO","looping");
								customerInteractionEBOType = customMarketingOfferEBOType
											.addNewCustomerInteraction();
								 customerInteractionAssociationType = customerInteractionEBOType
												.addNewCustomerInteractionAssociation();
								customerInteractionAssociationType
												.addNewObjectActionCode()
												.setStringValue(
														customerInteractionDTO.getCustomerInteractionAssociationDTO().getObjectActionCode());
								VodafoneLogger.log("INFO","got object");

								customerInteractionEBOType
										.addNewDescription()
										.setStringValue(
												customerInteractionDTO
														.getDescription());
								
								}
							}
							
							VodafoneLogger.log("DEBUG","end  category");
							
							// customerPartyDTO was assigned at the top of this branch, so it is
							// non-null here.
							if(customerPartyDTO.getCustomerPartyAccountDTO() != null){
								// The account element is added whenever the account DTO exists.
								// Its custom part is added only when a category is given, and its
								// identification only when the full application key chain is
								// present.
								CustomerPartyAccountType customerPartyAccountType = customerPartyEBOType.addNewCustomerPartyAccount();
								if(customerPartyDTO.getCustomerPartyAccountDTO().getAccountCategory() != null){
									accountCategory = customerPartyDTO.getCustomerPartyAccountDTO().getAccountCategory();
									customerPartyAccountType.addNewCustom().setAccountCategory(accountCategory);
								}
								if(customerPartyDTO.getCustomerPartyAccountDTO().getIdentificationDTO() != null && customerPartyDTO.getCustomerPartyAccountDTO().getIdentificationDTO().getApplicationObjectKeyDTO() != null && customerPartyDTO.getCustomerPartyAccountDTO().getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity() != null){
									IdentificationType identificationType = customerPartyAccountType.addNewIdentification();
									identity = customerPartyDTO.getCustomerPartyAccountDTO().getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity();
									identificationType.addNewApplicationObjectKey().addNewID().setStringValue(identity);
								}
							}
							if(customerPartyDTO.getPartyContactDTO() != null){
								// Party contact and contact elements are added as soon as a
								// PartyContactDTO exists, so a null ContactDTO still leaves an
								// empty contact in the request.
								PartyContactType partyContactType = customerPartyEBOType.addNewPartyContact();
								ContactType contactType = partyContactType.addNewContact();
								if(customerPartyDTO.getPartyContactDTO().getContactDTO() != null){
									if(customerPartyDTO.getPartyContactDTO().getContactDTO().getIdentificationDTO() != null && customerPartyDTO.getPartyContactDTO().getContactDTO().getIdentificationDTO().getApplicationObjectKeyDTO() != null && customerPartyDTO.getPartyContactDTO().getContactDTO().getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity() != null){
										identity = customerPartyDTO.getPartyContactDTO().getContactDTO().getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity();
										contactType.addNewIdentification().addNewApplicationObjectKey().addNewID().setStringValue(identity);
									}
									if(customerPartyDTO.getPartyContactDTO().getContactDTO().getContactCharacteristicDTO() != null){
										// The characteristic element is created before its name
										// and value are checked, so a characteristic DTO with
										// neither still produces an empty characteristic.
										CustomContactType customContactType = contactType.addNewCustom();
										CharacteristicValueType characteristicValueType = customContactType.addNewContactCharacteristic();
										if(customerPartyDTO.getPartyContactDTO().getContactDTO().getContactCharacteristicDTO().getName() != null){
											name = customerPartyDTO.getPartyContactDTO().getContactDTO().getContactCharacteristicDTO().getName();
											characteristicValueType.setName(name);
										}
										if(customerPartyDTO.getPartyContactDTO().getContactDTO().getContactCharacteristicDTO().getValue() != null){
											value = customerPartyDTO.getPartyContactDTO().getContactDTO().getContactCharacteristicDTO().getValue();
											characteristicValueType.setValue(value);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		}
		 catch (ClassCastException e) {
			 VodafoneLogger.log("DEBUG",getClass().getName(),  "Excepion Occured in GetMarketingOfferListService - Request ==== "+e.getMessage());
			 }

		 catch (Exception e) {
		 VodafoneLogger.log("DEBUG",getClass().getName(),   "Excepion Occured in GetMarketingOfferListService - Request ==" + e.getMessage());
		
		 }
		// beRequest is null when the input type did not match, and this guard keeps the log line
		// from dereferencing it.
		if (null != beRequest) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"beRequest of GetMarketingOfferListService : "
							+ beRequest.getData());
		}
		VodafoneLogger.log("DEBUG",getClass().getName(),  "End  preProcess....() in GetMarketingOfferListService");
        return beRequest;
    }


	/**
	 * Returns null when tilResponse is not a GetMarketingOfferListResponse. Otherwise it fills a
	 * new response DTO with the result status, if present, and then the custom marketing offer,
	 * whose marketing offers are mapped one by one into a list. Most repeated elements are read at
	 * index 0 only, so later names, descriptions, accounts, interactions and audio elements are
	 * not carried over.
	 */
	@Override
	protected final BaseVodafoneDTO postProcess(final Object tilResponse)
			throws WrapSystemException, WrapBusinessException {
		GetMarketingOfferListResponseDTO feResponse = null;
		GetMarketingOfferListResponse beResponse = null;
		CustomerInteractionDTO customerInteractionDTO = null;
		CustomerInteractionAssociationDTO customerInteractionAssociationDTO = null;
		List<CustomerInteractionDTO> customerInteractionDTOList = null;
		CustomerInteractionEBOType customerInteractionEBOType = null;
		AudioDescriptionDTO audioDescriptionDTO = null;
		VodafoneLogger.log("DEBUG",getClass().getName(),"Start  postProcess....() in GetMarketingOfferListService");
		// Working objects are declared once for the whole method. Each offer iteration replaces
		// the ones it sets with fresh instances, so one offer's DTOs are never attached to the
		// next offer.
		com.ixvoza.online.eserv.services.response.getmarketingofferlist.CustomDTO customDTO = null;    
		IdentificationDTO identificationDTO = null;			 
		ApplicationObjectKeyDTO applicationObjectKeyDTO = null;		    
		StatusDTO statusDTO = null;		    
		MarketingOfferPromotionDTO marketingOfferPromotionDTO = null;		    
		com.ixvoza.online.eserv.services.response.getmarketingofferlist.CustomerPartyDTO customerPartyDTO = null;		    
		CustomerPartyAccountDTO customerPartyAccountDTO = null;		   
		InstalledProductDTO installedProductDTO = null;		    
		com.ixvoza.online.eserv.services.response.getmarketingofferlist.CustomMarketingOfferDTO customMarketingOfferDTO = null;		   	
		com.ixvoza.online.eserv.services.response.getmarketingofferlist.MarketingOfferDTO marketingOfferDTO = null;		    
		// Collected across all offers and attached at the end; the list stays empty when the
		// response has no offers.
		List<com.ixvoza.online.eserv.services.response.getmarketingofferlist.MarketingOfferDTO> marketingOfferDTOList= new ArrayList<com.ixvoza.online.eserv.services.response.getmarketingofferlist.MarketingOfferDTO>();
			 
		String identity = null;		    
		String accountCategory = null;		    
		String serialNumber = null;
		String name =null;
		try{
	    // instanceof also rejects null, so a null response yields a null DTO.
	    if( tilResponse instanceof GetMarketingOfferListResponse){
	    	beResponse = (GetMarketingOfferListResponse)tilResponse;
	    	feResponse = new GetMarketingOfferListResponseDTO();
	    	
	    	if (null != beResponse) {
				     // The result status object is handed to the DTO as returned, without
				     // conversion.
				     if(null != beResponse.getData().getResultStatus()){
					 feResponse.setResultStatusDTO(beResponse.getData().getResultStatus());
					 
					 VodafoneLogger.log("DEBUG", getClass().getName(),"beResponse resultstatus==="+beResponse.getData().getResultStatus());
				 }
				 MarketingOfferComplexType marketingOfferComplexType =  beResponse.getData().getCustomMarketingOffer();
				 if(marketingOfferComplexType != null){
					// The top-level key is read from the first alternate object key and stored in
					// the DTO's application object key field. customMarketingOfferDTO is created
					// only when this whole chain resolves.
					if(marketingOfferComplexType.getIdentification() != null && marketingOfferComplexType.getIdentification().getAlternateObjectKeyArray() != null && marketingOfferComplexType.getIdentification().getAlternateObjectKeyArray(0).getID() != null && marketingOfferComplexType.getIdentification().getAlternateObjectKeyArray(0).getID().getStringValue() != null){
					identity = marketingOfferComplexType.getIdentification().getAlternateObjectKeyArray(0).getID().getStringValue();
					applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
					applicationObjectKeyDTO.setIdentity(identity);
					identificationDTO = new IdentificationDTO();
					identificationDTO.setApplicationObjectKeyDTO(applicationObjectKeyDTO);
                    customMarketingOfferDTO = new com.ixvoza.online.eserv.services.response.getmarketingofferlist.CustomMarketingOfferDTO();
                    customMarketingOfferDTO.setIdentificationDTO(identificationDTO);
					}
					
					// A null or empty offer array skips the loop, and customMarketingOfferDTO then
					// gets no list.
					if(marketingOfferComplexType.getMarketingOfferArray() != null && marketingOfferComplexType.getMarketingOfferArray().length > 0){
						VodafoneLogger.log("DEBUG", getClass().getName(),"marketingOfferEBOTypeArray size ==="+marketingOfferComplexType.getMarketingOfferArray().length);
						// Null entries are skipped. Every other entry produces exactly one
						// MarketingOfferDTO, appended in array order, even when none of its
						// optional fields are present.
						for(MarketingOfferEBOType marketingOfferEBOType : marketingOfferComplexType.getMarketingOfferArray()){
							if(marketingOfferEBOType != null){
								marketingOfferDTO = new com.ixvoza.online.eserv.services.response.getmarketingofferlist.MarketingOfferDTO();
								VodafoneLogger.log("DEBUG", getClass().getName(),"=======================================");
								// The offer key comes from the application object key here, unlike
								// the alternate key read at the top level.
								if(marketingOfferEBOType.getIdentification() != null && marketingOfferEBOType.getIdentification().getApplicationObjectKey() != null && marketingOfferEBOType.getIdentification().getApplicationObjectKey().getID() != null && marketingOfferEBOType.getIdentification().getApplicationObjectKey().getID().getStringValue() != null){
									identity = marketingOfferEBOType.getIdentification().getApplicationObjectKey().getID().getStringValue();
									VodafoneLogger.log("DEBUG", getClass().getName(),"identity==="+identity);
			                        identificationDTO = new IdentificationDTO();
			                        applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
			                        applicationObjectKeyDTO.setIdentity(identity);
			                        identificationDTO.setApplicationObjectKeyDTO(applicationObjectKeyDTO);
			                        marketingOfferDTO.setIdentificationDTO(identificationDTO);
								}
								
								// Only the first name element is taken, and description and
								// priority code below follow the same single-value rule.
								if(marketingOfferEBOType.getNameArray() != null && marketingOfferEBOType.getNameArray().length > 0 && marketingOfferEBOType.getNameArray(0)  != null && marketingOfferEBOType.getNameArray(0).getStringValue() != null){
									VodafoneLogger.log("DEBUG", getClass().getName(),"name====="+name);
			                        name =  marketingOfferEBOType.getNameArray(0).getStringValue();
			                        marketingOfferDTO.setName(name);
								}
								
								if(marketingOfferEBOType.getDescriptionArray() != null && marketingOfferEBOType.getDescriptionArray().length > 0 && marketingOfferEBOType.getDescriptionArray(0) != null && marketingOfferEBOType.getDescriptionArray(0).getStringValue() != null){
									VodafoneLogger.log("DEBUG", getClass().getName(),"Description==="+marketingOfferEBOType.getDescriptionArray(0).getStringValue());
								    marketingOfferDTO.setDescription(marketingOfferEBOType.getDescriptionArray(0).getStringValue());
								}
								
								if(marketingOfferEBOType.getPriorityCode() != null && marketingOfferEBOType.getPriorityCode().getStringValue() != null){
								    VodafoneLogger.log("DEBUG", getClass().getName(),"PriorityCode==="+marketingOfferEBOType.getPriorityCode().getStringValue());
							        marketingOfferDTO.setPriorityCode(marketingOfferEBOType.getPriorityCode().getStringValue());
								}
								
								// Status is mapped only when both the code and the sub-status code
								// have values; if either is missing, the offer gets no StatusDTO
								// at all.
								if(marketingOfferEBOType.getStatus() != null && marketingOfferEBOType.getStatus().getCode() != null && marketingOfferEBOType.getStatus().getCode().getStringValue() != null && marketingOfferEBOType.getStatus().getSubStatusCode() != null && marketingOfferEBOType.getStatus().getSubStatusCode().getStringValue() != null){
									statusDTO = new StatusDTO();
									VodafoneLogger.log("DEBUG", getClass().getName(),"StatusCode====="+marketingOfferEBOType.getStatus().getCode().getStringValue());
									statusDTO.setCode(marketingOfferEBOType.getStatus().getCode().getStringValue());
									statusDTO.setSubStatusCode(marketingOfferEBOType.getStatus().getSubStatusCode().getStringValue());
									VodafoneLogger.log("DEBUG", getClass().getName(),"SubStatusCode==="+marketingOfferEBOType.getStatus().getSubStatusCode().getStringValue());
									marketingOfferDTO.setStatusDTO(statusDTO);
								}
								
								// Only the first promotion name is used, wrapped in a new
								// promotion DTO. name is shared with the offer name, but the offer
								// name was already stored before this reassignment.
								if( marketingOfferEBOType.getMarketingOfferPromotion() != null && marketingOfferEBOType.getMarketingOfferPromotion().getNameArray() != null && marketingOfferEBOType.getMarketingOfferPromotion().getNameArray().length > 0 && marketingOfferEBOType.getMarketingOfferPromotion().getNameArray(0) != null && marketingOfferEBOType.getMarketingOfferPromotion().getNameArray(0).getStringValue() != null){
									name = marketingOfferEBOType.getMarketingOfferPromotion().getNameArray(0).getStringValue();
									marketingOfferPromotionDTO = new MarketingOfferPromotionDTO();
									VodafoneLogger.log("DEBUG", getClass().getName(),"name==="+name);
			                        marketingOfferPromotionDTO.setName(name);
			                        marketingOfferDTO.setMarketingOfferPromotionDTO(marketingOfferPromotionDTO);
								}
								
								if(marketingOfferEBOType.getCustom() != null){
		                           // A fresh CustomDTO is made per offer and audioDescriptionDTO
		                           // is reset to null. An offer without audio data therefore ends
		                           // up with null instead of the previous offer's audio
		                           // description.
		                           customDTO = new com.ixvoza.online.eserv.services.response.getmarketingofferlist.CustomDTO();
		                           audioDescriptionDTO = null;
		                           VodafoneLogger.log("DEBUG", getClass().getName(),"MutuallyExclusive==="+marketingOfferEBOType.getCustom().getMutuallyExclusive());
		                           // MutuallyExclusive is copied without a null check, so the DTO
		                           // receives whatever the element returns, including null.
		                           customDTO.setMutuallyExclusive(marketingOfferEBOType.getCustom().getMutuallyExclusive());
		                           
		                           // Only the first customer party account is read, and only its
		                           // account category. A new CustomerPartyDTO wrapping a new
		                           // account DTO is built just for that one value.
		                           if(marketingOfferEBOType.getCustom().getCustomerParty() != null && marketingOfferEBOType.getCustom().getCustomerParty().getCustomerPartyAccountArray() != null && marketingOfferEBOType.getCustom().getCustomerParty().getCustomerPartyAccountArray().length > 0 && marketingOfferEBOType.getCustom().getCustomerParty().getCustomerPartyAccountArray(0) != null && marketingOfferEBOType.getCustom().getCustomerParty().getCustomerPartyAccountArray(0).getCustom() != null && marketingOfferEBOType.getCustom().getCustomerParty().getCustomerPartyAccountArray(0).getCustom().getAccountCategory() != null){
		                        	accountCategory = marketingOfferEBOType.getCustom().getCustomerParty().getCustomerPartyAccountArray(0).getCustom().getAccountCategory();
		                        	VodafoneLogger.log("DEBUG", getClass().getName(),"accountCategory==="+accountCategory);
		                        	customerPartyAccountDTO = new CustomerPartyAccountDTO();
		                        	customerPartyDTO = new com.ixvoza.online.eserv.services.response.getmarketingofferlist.CustomerPartyDTO();
		                        	customerPartyAccountDTO.setAccountCategory(accountCategory);
		                        	customerPartyDTO.setCustomerPartyAccountDTO(customerPartyAccountDTO);
		                        	customDTO.setCustomerPartyDTO(customerPartyDTO);
		                           }
		                           
		                           // The installed product becomes a DTO only when its serial
		                           // number has a string value.
		                           if(marketingOfferEBOType.getCustom().getInstalledProduct() != null && marketingOfferEBOType.getCustom().getInstalledProduct().getSerialNumber() != null && marketingOfferEBOType.getCustom().getInstalledProduct().getSerialNumber().getStringValue() != null){
		                        	serialNumber = marketingOfferEBOType.getCustom().getInstalledProduct().getSerialNumber().getStringValue();
		                        	VodafoneLogger.log("DEBUG", getClass().getName(),"serialNumber==="+serialNumber);
		                        	installedProductDTO = new InstalledProductDTO();
		                        	installedProductDTO.setSerialNumber(serialNumber);
		                        	customDTO.setInstalledProductDTO(installedProductDTO);
		                           }
		                           
		                           // Offer display name and sub-type code are each copied directly
		                           // when non-null.
		                           if(marketingOfferEBOType.getCustom().getOfferDisplayName() != null){
		                            VodafoneLogger.log("DEBUG", getClass().getName(),"OfferDisplayName==="+marketingOfferEBOType.getCustom().getOfferDisplayName());
			                        customDTO.setOfferDisplayName(marketingOfferEBOType.getCustom().getOfferDisplayName());
		                           }
		                           
		                           if(marketingOfferEBOType.getCustom().getSubTypeCode() != null){
		                            VodafoneLogger.log("DEBUG", getClass().getName(),"SubTypeCode==="+marketingOfferEBOType.getCustom().getSubTypeCode());
			                        customDTO.setSubTypeCode(marketingOfferEBOType.getCustom().getSubTypeCode());
		                           }
		                           // Only the first customer interaction is mapped. Its action
		                           // code comes from the first association and its description
		                           // from the first description element, and either one may be
		                           // missing, leaving that field unset.
		                           if(null != marketingOfferEBOType.getCustom() && null != marketingOfferEBOType.getCustom().getCustomerInteractionArray() && marketingOfferEBOType.getCustom().getCustomerInteractionArray().length > 0 && null != marketingOfferEBOType.getCustom().getCustomerInteractionArray()[0]){

										VodafoneLogger.log("INFO",
												"CustomerInteraction===");

										customerInteractionEBOType = marketingOfferEBOType
												.getCustom()
												.getCustomerInteractionArray()[0];
										
										// Both DTOs are created before their sources are checked.
										// The list therefore always receives an interaction DTO,
										// even when association and description are both absent.
										customerInteractionDTO = new CustomerInteractionDTO();
										customerInteractionAssociationDTO = new CustomerInteractionAssociationDTO();
										
										if(null != customerInteractionEBOType.getCustomerInteractionAssociationArray() && customerInteractionEBOType.getCustomerInteractionAssociationArray().length > 0 && null != customerInteractionEBOType.getCustomerInteractionAssociationArray()[0] && null != marketingOfferEBOType.getCustom().getCustomerInteractionArray() && null != customerInteractionEBOType.getCustomerInteractionAssociationArray()[0].getObjectActionCode()){
										customerInteractionAssociationDTO.setObjectActionCode( customerInteractionEBOType.getCustomerInteractionAssociationArray()[0].getObjectActionCode().getStringValue());
									    customerInteractionDTO.setCustomerInteractionAssociationDTO(customerInteractionAssociationDTO);

									    VodafoneLogger.log("INFO",
													"description=="
													+ customerInteractionDTO
															.getDescription());

										}
										
										
										if(null != customerInteractionEBOType.getDescriptionArray() && customerInteractionEBOType.getDescriptionArray().length > 0 && null != customerInteractionEBOType.getDescriptionArray()[0]){
											customerInteractionDTO
												.setDescription(customerInteractionEBOType
														.getDescriptionArray()[0]
														.getStringValue());
										}
										
										// The list is set only on offers that have a customer
										// interaction and always holds exactly one entry.
										customerInteractionDTOList = new ArrayList<CustomerInteractionDTO>();
										customerInteractionDTOList.add(customerInteractionDTO);
										customDTO.setCustomerInteractionDTOlist(customerInteractionDTOList);
									}
								
								// Audio data is taken from the first audio description element,
								// and only when that element has a description; the index is then
								// read from the same element.
								if(null != marketingOfferEBOType.getCustom() && null!= marketingOfferEBOType.getCustom().getAudioDescription()){
									
									// customDTO is fresh here, so its audio description may not be set yet
									VodafoneLogger.log("INFO",
											"description==="
													+ (customDTO.getAudioDescriptionDTO() != null
															? customDTO
																	.getAudioDescriptionDTO()
																	.getDescription()
															: null));

									
									
									if(null != marketingOfferEBOType.getCustom().getAudioDescription().getAudioDescriptionElementArray() && marketingOfferEBOType.getCustom().getAudioDescription().getAudioDescriptionElementArray().length > 0 && null!= marketingOfferEBOType.getCustom().getAudioDescription().getAudioDescriptionElementArray()[0] && null !=marketingOfferEBOType.getCustom().getAudioDescription().getAudioDescriptionElementArray()[0].getDescription()){
									     audioDescriptionDTO = new AudioDescriptionDTO();
									   audioDescriptionDTO
											.setDescription(marketingOfferEBOType
													.getCustom()
													.getAudioDescription()
													.getAudioDescriptionElementArray()[0]
													.getDescription());
									VodafoneLogger.log("INFO",
											"Index==="
													+ marketingOfferEBOType
															.getCustom()
															.getAudioDescription()
															.getAudioDescriptionElementArray()[0]
															.getIndex());
									audioDescriptionDTO
											.setIndex(marketingOfferEBOType
													.getCustom()
													.getAudioDescription()
													.getAudioDescriptionElementArray()[0]
													.getIndex());
									
								}
									
								}
								// Runs for every offer that has a custom element, setting either
								// the audio DTO built above or null.
								customDTO.setAudioDescriptionDTO(audioDescriptionDTO);
			                    marketingOfferDTO.setCustomDTO(customDTO);
		                       }
								
								// Added even when the offer had no mappable fields, so the list
								// length equals the number of non-null offers in the array.
								marketingOfferDTOList.add(marketingOfferDTO);
							}
						}
						
						
						// When no top-level key was found, the list is not attached and the
						// response receives a null custom offer.
						if(customMarketingOfferDTO != null){
						     customMarketingOfferDTO.setMarketingOfferDTOList(marketingOfferDTOList);
                        }
					}
					// Set whenever the response carried a custom offer element, including when
					// customMarketingOfferDTO is still null.
					feResponse.setCustomMarketingOfferDTO(customMarketingOfferDTO);
				 }
	    	} 

	} 
	    }catch (Exception e) {
		
	// A failure during mapping is logged twice, once in the exception's string form and once as
	// its message, and feResponse is returned as built so far. For example, a failure inside the
	// offer loop leaves the result status set but the custom offer null.
	VodafoneLogger.log("DEBUG",getClass().getName(),  "Excepion Occured in getMarketingOfferList Response - message " + e);
	VodafoneLogger.log("DEBUG",getClass().getName(),  "Excepion Occured in getMarketingOfferList Response - " + e.getMessage());

	}
		
		if (null != beResponse) {
		VodafoneLogger.log("DEBUG", this.getClass().getName(),"feResponse of GetMarketingOfferListService : "+ beResponse.getData());
				}
		VodafoneLogger.log("DEBUG",getClass().getName(), "End  postProcess....() in GetMarketingOfferListService");
	// Null when the input was not a GetMarketingOfferListResponse.
	return feResponse;
	}
			
}
