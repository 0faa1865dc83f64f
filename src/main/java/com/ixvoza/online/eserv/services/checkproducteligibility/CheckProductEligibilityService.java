/*
 * Translates a front-end product eligibility request into a backend sales-quote request, and turns
 * the backend reply back into a front-end response. preProcess puts everything on one sales quote:
 * each requested product id becomes its own quote line, a non-empty serial number goes under the
 * custom installed-product reference, a contact id goes under the customer party contact, and a TV
 * service id becomes one more quote line after the products. postProcess walks the returned quote
 * lines and builds one ProductDTO per line. It also collects, separately, the ids of lines whose
 * status code matches the eligible constant. Each method returns null when its argument is not the
 * expected type.
 */
package com.ixvoza.online.eserv.services.checkproducteligibility;

import com.oracle.xmlns.enterpriseobjects.core.ebo.salesquote.v1.SalesQuoteEBMType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.salesquote.v1.SalesQuoteLineType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.CommercialOrderValidation.CheckProductEligibility.CheckProductEligibilityRequest;
import com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.CommercialOrderValidation.CheckProductEligibility.CheckProductEligibilityResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.constants.ServiceConstants;
import com.ixvoza.online.eserv.services.request.checkproducteligibility.CheckProductEligibilityRequestDTO;
import com.ixvoza.online.eserv.services.response.checkproducteligibility.CheckProductEligibilityResponseDTO;
import com.ixvoza.online.eserv.services.response.checkproducteligibility.ProductDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * CheckProductEligibilityService .
 * 
 * This Service class implements the preprocess and postprocess for the JTC CheckProductEligibility call.
 */
@Module(moduleName  = "jtc")
public class CheckProductEligibilityService extends AbstractBaseServiceAccessor
{
	
	/**
	 * This method perform the preprocess.
	 * 
	 * @param serviceDTO, this parameter will take the FE request data.
	 * 
	 * @return EMSCommunication request, this method will return the
	 *         CheckProductEligibilityRequest. 
	 */
	protected final EMSCommunication preProcess(BaseVodafoneDTO serviceDTO)
	{
		// These start as null so that a DTO of any other type skips the whole block below and the
		// method returns null instead of throwing.
		CheckProductEligibilityRequestDTO feRequest = null;
		CheckProductEligibilityRequest beRequest    = null;
		
		
		SalesQuoteEBMType salesQuote                = null;
		
		List<String> productIdList                  = null;
		String serialNumber = null;
		if(serviceDTO instanceof CheckProductEligibilityRequestDTO)
		{
			feRequest = (CheckProductEligibilityRequestDTO)serviceDTO;
			productIdList                           = feRequest.getProductIds();
			beRequest                               = new CheckProductEligibilityRequest();
			// Every field below is written onto this one sales quote, which is created under the
			// request's data element.
			salesQuote                               = beRequest.getData().addNewSalesQuote();
			
			
			
			
			VodafoneLogger.log("DEBUG",this.getClass().getName(),"Setting Product Ids to BackEnd Request SalesQuote");
			
			//Adding the product ID's to BERequest.
			if(productIdList!=null&&!productIdList.isEmpty())
			{
				
				
				// Each id becomes a separate quote line in list order, and duplicates are not
				// removed; for example, ids [A, B] give two lines carrying A and B.
				for(String id :productIdList)
				{
					salesQuote.addNewSalesQuoteLine().addNewIdentification().addNewApplicationObjectKey().addNewID().setStringValue(id);
				}
				VodafoneLogger.log("DEBUG",this.getClass().getName(),"Product ids from request : "+productIdList);
			}
			
			//Adding the serial number to BERequest.
			if(StringHelper.isNotEmpty(feRequest.getSerialNumber()))
			{	
				serialNumber = feRequest.getSerialNumber();
				VodafoneLogger.log("DEBUG",this.getClass().getName(),"Setting serialnumber(CTN) to BERequest:: "+serialNumber);	
			
				// The serial number is sent only when StringHelper reports it non-empty, so an
				// empty string is skipped here, unlike the contact and TV ids.
				salesQuote.addNewCustom().addNewInstalledProductReference().addNewSerialNumber().setStringValue(serialNumber);
			}
		
	   
			//Addding the contact ID to BERequest.
			if(feRequest.getContactID()!=null)
			{
				// Only null is checked, so an empty contact id is still written.
				salesQuote.addNewCustomerPartyReference().addNewContact().addNewIdentification().addNewApplicationObjectKey().addNewID().setStringValue(feRequest.getContactID());
			}
		
			//Addding the TVservice ID to BERequest.
			if(feRequest.getTvServiceID()!=null)
			{
				// The TV service id shares the quote line array with the products and is appended
				// after them; ids [A, B] with TV id T give lines A, B, T.
				salesQuote.addNewSalesQuoteLine().addNewIdentification().addNewApplicationObjectKey().addNewID().setStringValue(feRequest.getTvServiceID());
			}
		
			
			VodafoneLogger.log("DEBUG",this.getClass().getName(),"-- CheckProductELigiblity  request --"+beRequest.getData());
    	}
       return beRequest;
	}

	/**
	 * This method perform the postprocess.
	 * 
	 * @param tilResponse, this parameter will take the TIL response data.
	 * 
	 * @return BaseVodafoneDTO
	 * 
	 */
	@Override
	protected final BaseVodafoneDTO postProcess(Object tilResponse)
	{
		// Stays null, and is returned as null, when the reply is not a
		// CheckProductEligibilityResponse.
		CheckProductEligibilityResponseDTO feResponse = null;
		CheckProductEligibilityResponse beResponse = null;
		List<String> eligibleProductIds = null;
		List<ProductDTO> productDTOList = null;
		SalesQuoteLineType[] salesQuoteLineArray = null;
		String statusCode = null;
		ProductDTO productDTO = null;
		
	    if(tilResponse instanceof CheckProductEligibilityResponse)
	    {
	    	 beResponse = (CheckProductEligibilityResponse)tilResponse;
	    	feResponse = new CheckProductEligibilityResponseDTO();
	    	
	    	
	    	
	    	 //Setting the required response to FE.
    		if(null!=beResponse&&null!=beResponse.getData()&&null!=beResponse.getData().getSalesQuote()&&null!= beResponse.getData().getSalesQuote().getSalesQuoteLineArray())
    		{
    		
    			 // Reached only when the data, sales quote and line array are all present.
    			 // Otherwise the response DTO is returned with no product list, no eligible ids
    			 // and no result status, since the status is copied only inside this block.
    			 salesQuoteLineArray = beResponse.getData().getSalesQuote().getSalesQuoteLineArray();
    			eligibleProductIds = new ArrayList<String>();
    			productDTOList = new ArrayList<ProductDTO>();
    			for(SalesQuoteLineType salesQuoteLinElement : salesQuoteLineArray)
    			{
    				productDTO = new ProductDTO();
    				// Reset on every line so that a line without a status does not inherit the
    				// previous line's code.
    				statusCode = null;
    				if(null!=salesQuoteLinElement.getStatus()&&null!=salesQuoteLinElement.getStatus().getCode())
	    			{
    					statusCode = salesQuoteLinElement.getStatus().getCode().getStringValue();
    					productDTO.setStatusCode(statusCode);
	    			}
    				
					// The constant is the receiver, so a null status code simply compares false
					// and a line without a status is never eligible; case is ignored.
					if(ServiceConstants.PROD_STATUS_ELIGIBLE.getValue().equalsIgnoreCase(statusCode)
						&&null!=salesQuoteLinElement.getIdentification()&&null!=salesQuoteLinElement.getIdentification().getApplicationObjectKey()
						&&null!=salesQuoteLinElement.getIdentification().getApplicationObjectKey().getID())
					{
					eligibleProductIds.add(salesQuoteLinElement.getIdentification().getApplicationObjectKey().getID().getStringValue());	
					}
					//Set the product id on every product, eligible or not.
					if(null != salesQuoteLinElement.getIdentification()
							&& null != salesQuoteLinElement.getIdentification().getApplicationObjectKey()
							&& null != salesQuoteLinElement.getIdentification().getApplicationObjectKey().getID()){
						// Every line yields a ProductDTO whatever its status. For lines (A,
						// eligible) and (B, other), the product list holds A and B while the
						// eligible ids hold only A. A line without an id still adds a ProductDTO
						// that has no id.
						productDTO.setProductId(salesQuoteLinElement.getIdentification().getApplicationObjectKey().getID().getStringValue());
					}
					productDTOList.add(productDTO);
    			}
    			feResponse.setProductDTOList(productDTOList);
    			VodafoneLogger.log("DEBUG",this.getClass().getName(),"Eligible Product ids from the response : "+eligibleProductIds);
    			feResponse.setEligibleIds(eligibleProductIds);
    			
    			
    			// Copies the backend result status only when one is present.
    			if(null!=beResponse.getData()&&null!=beResponse.getData().getResultStatus())
    			{
    				feResponse.setResultStatusDTO(beResponse.getData().getResultStatus());
    			}
    		}
    	
	    }
	   	return feResponse;
	}
}
