/*
 * Maps a create-customer-interaction request DTO onto the generated backend request, and maps the
 * backend response back into a response DTO. preProcess copies each non-null field of the
 * CreateCustomerInteractionRequestDTO into a new CustomerInteraction element. It always adds the
 * customer party reference, interaction association and custom sections, even when their source
 * DTOs are absent, and then logs the request as XML. postProcess reads the result status and the
 * created interaction's ID from a CreateCustomerInteractionResponse. Both methods return null when
 * given an object of any other type, and neither keeps state between calls.
 */
package com.ixvoza.online.eserv.services.createcustomerinteraction;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.CustomerPartyReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.customerinteraction.v1.CustomCustomerInteractionEBOType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerinteraction.v1.CustomerInteractionEBMType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.CreateCustomerInteraction.CreateCustomerInteractionRequest;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.CreateCustomerInteraction.CreateCustomerInteractionResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.createcustomerinteraction.CreateCustomerInteractionRequestDTO;
import com.ixvoza.online.eserv.services.response.createcustomerinteraction.CreateCustomerInteractionResponseDTO;

@Module(moduleName="jtc")
public class CreateCustomerInteractionService extends AbstractBaseServiceAccessor  {

	@Loggable
	protected final EMSCommunication preProcess(BaseVodafoneDTO serviceDTO) {

		// Stays null unless serviceDTO is a CreateCustomerInteractionRequestDTO, so any other
		// input, including null, makes the method return null without building anything.
		CreateCustomerInteractionRequest beRequest = null;
		if (serviceDTO instanceof CreateCustomerInteractionRequestDTO) {

			CreateCustomerInteractionRequestDTO feRequest = (CreateCustomerInteractionRequestDTO) serviceDTO;
			beRequest = new CreateCustomerInteractionRequest();
			CustomerInteractionEBMType custIntracEBMType = beRequest.getData().addNewCustomerInteraction();
			
			// The comment is written to its own element here and may also appear again inside the
			// description below. A null comment adds no element.
			if(null != feRequest.getComment()) {
				custIntracEBMType.addNewComment().setStringValue(feRequest.getComment());
			}
            
			// No description element is made when the description is null, even if a comment is
			// set. For example, comment "Billing" with description "query raised" gives "Billing
			// query raised", while an empty comment leaves just "query raised".
			if(null != feRequest.getDescription()) {
				// a non-empty comment is prefixed to the description
				if(null != feRequest.getComment() && !feRequest.getComment().isEmpty()) {
				custIntracEBMType.addNewDescription().setStringValue(feRequest.getComment().concat(" ").concat(feRequest.getDescription()));
				} else {
					custIntracEBMType.addNewDescription().setStringValue(feRequest.getDescription());
				}
			}

			if(null != feRequest.getStartDateTime()) {
				custIntracEBMType.setStartDateTime(feRequest.getStartDateTime());
			}
          
			if(null != feRequest.getPriorityCode()) {
				custIntracEBMType.addNewPriorityCode().setStringValue(feRequest.getPriorityCode());
			}
			
			// The party reference element is added unconditionally, so it is present but empty
			// when the DTO holds no reference. IDty goes under the contact's application object
			// key, while the account identification goes under its own application object key.
			CustomerPartyReferenceType cPRType = custIntracEBMType.addNewCustomerPartyReference();
			if(null != feRequest.getCustomerPartyReference()) {
				if(null != feRequest.getCustomerPartyReference().getIDty()) {
					cPRType.addNewContact().addNewIdentification().addNewApplicationObjectKey().addNewID().setStringValue(feRequest.getCustomerPartyReference().getIDty());
		        }
				if(null != feRequest.getCustomerPartyReference().getCustomerPartyAccountIdentification()) {
			      cPRType.addNewCustomerPartyAccountIdentification().addNewApplicationObjectKey().addNewID().setStringValue(feRequest.getCustomerPartyReference().getCustomerPartyAccountIdentification());
				}
			}
			// The association's object reference is likewise always added; its ID and type code
			// are filled only when the association DTO holds them.
			ObjectReferenceType oRType = custIntracEBMType.addNewCustomerInteractionAssociation().addNewObjectReference();
			
			if(null != feRequest.getCustomerInteractionAssociationDTO()) {
				if(null != feRequest.getCustomerInteractionAssociationDTO().getObjectReferenceID()) {
					oRType.addNewObjectIdentification().addNewApplicationObjectKey().addNewID().setStringValue(feRequest.getCustomerInteractionAssociationDTO().getObjectReferenceID());
				}
				if(null != feRequest.getCustomerInteractionAssociationDTO().getTypeCode()) {	
			      oRType.addNewTypeCode().setStringValue(feRequest.getCustomerInteractionAssociationDTO().getTypeCode());
				}
			}
			
			if(null != feRequest.getCustomerInteractionOriginationBusinessUnit()) { 
			   custIntracEBMType.addNewCustomerInteractionOriginationBusinessUnit().addNewBusinessUnitReference().addNewBusinessUnitIdentification().addNewID().setStringValue(feRequest.getCustomerInteractionOriginationBusinessUnit());
			}
			
			
			// The custom section is always created; each of its five fields is set only when the
			// custom DTO and that field are non-null.
			CustomCustomerInteractionEBOType custCIEBOType = custIntracEBMType.addNewCustom();
             if(null != feRequest.getCustomType())	{
            	 if(null != feRequest.getCustomType().getCategory()) {
			     custCIEBOType.setCategory(feRequest.getCustomType().getCategory());
            	 }
            	 if(null != feRequest.getCustomType().getPreviousCustomerInteractionId()) {
			      custCIEBOType.setPreviousCustomerInteractionId(feRequest.getCustomType().getPreviousCustomerInteractionId());
            	 }
            	 if(null != feRequest.getCustomType().getSubCategory()) {
			     custCIEBOType.setSubCategory(feRequest.getCustomType().getSubCategory());
            	 }
            	 if(null != feRequest.getCustomType().getResolutionCode()) {
                  custCIEBOType.setResolutionCode(feRequest.getCustomType().getResolutionCode());
            	 }
            	 if(null != feRequest.getCustomType().getType()) {
			       custCIEBOType.setType(feRequest.getCustomType().getType());
            	 }
            }
			
			// A JTCException from toXML is only logged, so a failure to render the request for the
			// debug log does not stop the request from being returned.
			try{
				VodafoneLogger.log("DEBUG", this.getClass().getName(), "CreateCustomerInteractionService beRequest: "+beRequest.toXML());
			} catch(JTCException jtcException) {
				VodafoneLogger.log("ERROR", this.getClass().getName(), "JTCException occured "+jtcException.getMessage());
			}
		}

		return beRequest;
	}

	@Override
	@Loggable
	protected final BaseVodafoneDTO postProcess(Object tilResponse) {
		// Stays null when tilResponse is not a CreateCustomerInteractionResponse, and that null is
		// what the caller receives.
		CreateCustomerInteractionResponseDTO feResponse = null;
		if (tilResponse instanceof CreateCustomerInteractionResponse) {

			CreateCustomerInteractionResponse beResponse = (CreateCustomerInteractionResponse) tilResponse;
			feResponse = new CreateCustomerInteractionResponseDTO();

			if(null != beResponse.getData() && null != beResponse.getData().getResultStatus()) {
				feResponse.setResultStatusDTO(beResponse.getData().getResultStatus());
			}
		 // The interaction ID is copied only when every level from the data down to the ID's
		 // string value is non-null. Otherwise IDty is left unset, while the result status may
		 // still have been copied above.
		 if(null != beResponse.getData() && null != beResponse.getData().getCustomerInteraction() && 
				   null != beResponse.getData().getCustomerInteraction().getIdentification()
				  && null != beResponse.getData().getCustomerInteraction().getIdentification().getApplicationObjectKey() && null != beResponse.getData().getCustomerInteraction().getIdentification().getApplicationObjectKey().getID() && null != beResponse.getData().getCustomerInteraction().getIdentification().getApplicationObjectKey().getID().getStringValue())	{
		 
		 			feResponse.setIDty(beResponse.getData().getCustomerInteraction().getIdentification().getApplicationObjectKey().getID().getStringValue());
        }
		
		
		}
		// The debug log is skipped when no DTO was built, since reading IDty would otherwise fail
		// on null.
		if(null != feResponse) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "CreateCustomerInteractionService feResponse: "+feResponse.getIDty());
		}
		return feResponse;
	}
}
