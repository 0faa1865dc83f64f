/*
 * Translates between the stock-availability service's request and response DTOs and the program's
 * stock-level models, using only static methods and no shared state. The request builder nests one
 * query that holds three criteria: ORIGIN equals ONLINE, CUSTOMERPARTYACCOUNTTYPE equals Consumer,
 * and an OR group of PRODUCTCODE expressions with an optional SOURCEID entry. The padding method
 * widens product ids to six characters. The two response converters parse item ids back as
 * integers, so "000123" returns as "123", and take quantity and pre-order or back-order status
 * from the first inventory location and its first quantity detail. The last method loads
 * Environment.properties through a singleton loader.
 */
package com.ixvoza.online.eserv.helper;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.productStockLevel.ProductStockLevel;
import com.ixvoza.online.eserv.services.request.getstockavailability.GetStockAvailabilityRequestDTO;
import com.ixvoza.online.eserv.services.request.getstockavailability.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getstockavailability.QueryDTO;
import com.ixvoza.online.eserv.services.request.getstockavailability.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.getstockavailability.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getstockavailability.CustomDTO;
import com.ixvoza.online.eserv.services.response.getstockavailability.GetStockAvailabilityResponseDTO;
import com.ixvoza.online.eserv.services.response.getstockavailability.InventoryLocationDTO;
import com.ixvoza.online.eserv.services.response.getstockavailability.ItemListDTO;
import com.ixvoza.online.eserv.services.response.getstockavailability.ItemQuantityDetailsDTO;
import com.ixvoza.online.eserv.solr.StockLevelSModel;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

/**
 * Final, with a private constructor, so it cannot be instantiated or subclassed and is used only
 * through its static methods.
 */
public final class GetStockAvailabilityHelper {
	

	//Constructor For this Class GetStockAvailabilityHelper
	private GetStockAvailabilityHelper(){
		
	}
	
	/**
	 * This method builds the request dto using product ids and source id
	 * @return GetStockAvailabilityRequestDTO
	 * @param productList
	 * @param sourceId
	 * @see GetStockAvailabilityRequestDTO
	 */	
	public static GetStockAvailabilityRequestDTO buildRequestDTOUsingProductIDsAndSourceID(List<String> productList,String sourceId){
	
		VodafoneLogger.log("INFO", "building request DTO for Get Stock Availability ::");
		
		 /*Frame Final DTO*/
		GetStockAvailabilityRequestDTO requestDTO = new GetStockAvailabilityRequestDTO();
		
		// String concatenation renders a null source id or list as the text "null", so these lines
		// never throw.
		VodafoneLogger.log("INFO", "Source ID : "+sourceId);
		VodafoneLogger.log("INFO", "productList : "+productList);
		 //Put it in queryDTO
		QueryDTO queryDTO = new QueryDTO();
		//Needs to be in list and put it in the request DTO
		List<QueryDTO> quryDTOList = new ArrayList<QueryDTO>();
	    //Put it in queryCriteria		
		List<QueryCriteriaDTO> queryCriteriaDTOlist = new ArrayList<QueryCriteriaDTO>();
		
		//ORIGIN
		 //Create ValueExpressionDTO list
		VodafoneLogger.log("INFO", "ORIGIN element path added started");
		// Each fixed criterion uses the same nesting: a single value expression in a one-element
		// list, set on a query expression, which sits in a one-element list on a QueryCriteriaDTO.
		ValueExpressionDTO orginveDTO = new ValueExpressionDTO(); 
		QueryExpressionDTO orginQueryExpressionDTO = new QueryExpressionDTO();
		List<ValueExpressionDTO> orginveExprsnDTOList = new ArrayList<ValueExpressionDTO>();
		List<QueryExpressionDTO> orginQueryExpressionDTOList = new ArrayList<QueryExpressionDTO>();
		QueryCriteriaDTO orginqueryCriteriaDTO = new QueryCriteriaDTO();
		 //children
		orginveDTO.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
		orginveDTO.setElementPath("ORIGIN");
		orginveDTO.setValue("ONLINE");
		//put it in listofValu expressionDTO
		orginveExprsnDTOList.add(orginveDTO);
		
		orginQueryExpressionDTO.setValueExpressionDTOList(orginveExprsnDTOList);
		orginQueryExpressionDTOList.add(orginQueryExpressionDTO);
		orginqueryCriteriaDTO.setQueryExpressionDTO(orginQueryExpressionDTOList);
		
		// Criteria keep the order in which they are added: ORIGIN first, then account type, then
		// the product group.
		queryCriteriaDTOlist.add(orginqueryCriteriaDTO);
		VodafoneLogger.log("INFO", "ORIGIN element path Ended ");
		

		/* CUSTOMERPARTYACCOUNTTYPE element path add Started*/
		VodafoneLogger.log("INFO", "CUSTOMERPARTYACCOUNTTYPE element path added started");
		// Built as a fresh set of objects, separate from the ORIGIN ones, so no list is shared
		// between the two criteria.
		ValueExpressionDTO cusveDTO = new ValueExpressionDTO(); 
		QueryExpressionDTO cusQueryExpressionDTO = new QueryExpressionDTO();
		List<ValueExpressionDTO> cusveExprsnDTOList = new ArrayList<ValueExpressionDTO>();
		List<QueryExpressionDTO> cusQueryExpressionDTOList = new ArrayList<QueryExpressionDTO>();
		QueryCriteriaDTO cusqueryCriteriaDTO = new QueryCriteriaDTO();
		//children
		cusveDTO.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
		cusveDTO.setElementPath("CUSTOMERPARTYACCOUNTTYPE");
		cusveDTO.setValue("Consumer");
		
		cusveExprsnDTOList.add(cusveDTO);
		cusQueryExpressionDTO.setValueExpressionDTOList(cusveExprsnDTOList);
		cusQueryExpressionDTOList.add(cusQueryExpressionDTO);
		
		cusqueryCriteriaDTO.setQueryExpressionDTO(cusQueryExpressionDTOList);
		queryCriteriaDTOlist.add(cusqueryCriteriaDTO);
		VodafoneLogger.log("INFO", "CUSTOMERPARTYACCOUNTTYPE element path Ended");
		/*CUSTOMERPARTYACCOUNTTYPE element path add Ended*/
		
		
		/*PRODUCTCODE*/
		VodafoneLogger.log("INFO", "PRODUCTCODE element path added");
		// The product criterion has an outer expression with the OR operator and no value list of
		// its own; its children are added later through setQueryExpressions.
		QueryCriteriaDTO productCriteriaDTO = new QueryCriteriaDTO();
	    QueryExpressionDTO productQueryExpressionDTO = new QueryExpressionDTO();
	    List<QueryExpressionDTO> productQueryExpressionDTOList = new ArrayList<QueryExpressionDTO>();
	    productQueryExpressionDTO.setLogicalOperatorCode(QueryExpressionDTO.LogicalOperatorCode.OR);
	     List<QueryExpressionDTO> productIdQueryExpressionDTOList = new ArrayList<QueryExpressionDTO>();
		
	    List<ValueExpressionDTO> productIdveExprsnDTOList = null;
	    ValueExpressionDTO productIdVeDTO = null;
	    QueryExpressionDTO productIdQueryExpressionDTO = null;
		
		// With a null or empty list the loop is skipped, but the product criterion is still added
		// further down, with an empty child list.
		if(productList!=null && !productList.isEmpty())
	    {
	    	for (String productId : productList)
	    	{					
				// New objects are created on each pass so that each child expression owns its own
				// value list. For example, ["001234","005678"] yields two children, each holding
				// one PRODUCTCODE EQUALS value.
				productIdVeDTO = new ValueExpressionDTO(); 
				productIdveExprsnDTOList = new ArrayList<ValueExpressionDTO>();			
				productIdVeDTO.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
				productIdVeDTO.setElementPath("PRODUCTCODE");
				productIdVeDTO.setValue(productId);		
				productIdveExprsnDTOList.add(productIdVeDTO);			
				productIdQueryExpressionDTO = new QueryExpressionDTO();
				productIdQueryExpressionDTO.setLogicalOperatorCode(QueryExpressionDTO.LogicalOperatorCode.OR);
				productIdQueryExpressionDTO.setValueExpressionDTOList(productIdveExprsnDTOList);	
				//list of Query expression
				productIdQueryExpressionDTOList.add(productIdQueryExpressionDTO);
			}     	
	    }	    
	    ValueExpressionDTO sourceIdVeDTO = null;
	    List<ValueExpressionDTO> sourceIdveExprsnDTOList = null;
	    QueryExpressionDTO sourceIdQueryExpressionDTO = null;  
	    //Query Exp List for SourceId
	    List<QueryExpressionDTO> listfinalsourceIdQueryExpressionDTO = null;
	    //final Source id exp
	    QueryExpressionDTO finalsourceIdQueryExpressionDTO = null;
	    
	    // SOURCEID is added only when the source id is non-empty and at least one product
	    // expression exists. The list was created above, so its null test always passes, and only
	    // the emptiness test decides.
	    if(sourceId!=null && !sourceId.isEmpty() && productIdQueryExpressionDTOList!=null && !productIdQueryExpressionDTOList.isEmpty())
	    {
	    	sourceIdVeDTO = new ValueExpressionDTO(); 
	    	sourceIdveExprsnDTOList = new ArrayList<ValueExpressionDTO>();			
	    	sourceIdVeDTO.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
	    	sourceIdVeDTO.setElementPath("SOURCEID");
	    	sourceIdVeDTO.setValue(sourceId);		
	    	sourceIdveExprsnDTOList.add(sourceIdVeDTO);			
	    	sourceIdQueryExpressionDTO = new QueryExpressionDTO();
	    	sourceIdQueryExpressionDTO.setLogicalOperatorCode(QueryExpressionDTO.LogicalOperatorCode.OR);
	    	sourceIdQueryExpressionDTO.setValueExpressionDTOList(sourceIdveExprsnDTOList);
	    	listfinalsourceIdQueryExpressionDTO = new ArrayList<QueryExpressionDTO>();
	    	listfinalsourceIdQueryExpressionDTO.add(sourceIdQueryExpressionDTO);
	    	// The SOURCEID expression is wrapped one level deeper, inside an expression that has
	    	// only nested queryExpressions and no value list.
	    	finalsourceIdQueryExpressionDTO = new QueryExpressionDTO();
	    	finalsourceIdQueryExpressionDTO.setQueryExpressions(listfinalsourceIdQueryExpressionDTO);
	    	// The wrapper is appended after the product children, so it becomes a sibling inside
	    	// the outer OR group. Two products plus source "S1" give three children.
	    	productIdQueryExpressionDTOList.add(finalsourceIdQueryExpressionDTO);
	    }
	    VodafoneLogger.log("INFO", "SOURCEID element path add Ended");
	    
	    // The logged size counts the SOURCEID wrapper when it was added, so it can be one more
	    // than the number of products.
	    VodafoneLogger.log("INFO", "size of the Product element is"+productIdQueryExpressionDTOList.size());
	    productQueryExpressionDTO.setQueryExpressions(productIdQueryExpressionDTOList);
	    productQueryExpressionDTOList.add(productQueryExpressionDTO);
	    productCriteriaDTO.setQueryExpressionDTO(productQueryExpressionDTOList);
	    queryCriteriaDTOlist.add(productCriteriaDTO);	    
	    VodafoneLogger.log("INFO", "PRODUCTCODE element path add Ended");
	    
		queryDTO.setQueryCriterias(queryCriteriaDTOlist);
		quryDTOList.add(queryDTO);
		requestDTO.setQueries(quryDTOList);
		// The service name travels with the request and sits next to the single query in the
		// queries list.
		requestDTO.setServiceName("GetStockAvailability");
		
		return requestDTO;
	}
	
	/**
	 * This method left-pads product ids with zeros to six characters
	 * @return List<String>
	 * @param productIds
	 */	
	public static List<String> convertProductIdsWithZero(List<String> productIds){
		VodafoneLogger.log("INFO", "Start of ConvertProductIdsWithZero method");
		List<String> convertedproductIds = null;
		// Six is the target width that shorter ids are padded to.
		int length = 0, maxnoofCharacter=6;
		StringBuffer buffer = null;
		// A null or empty input returns null, not an empty list, so callers must check for null.
		if(productIds!=null && !productIds.isEmpty())
		{
			convertedproductIds = new ArrayList<String>();
			
			for(String prodStr : productIds){
				
				// Null or blank entries are dropped, so the output can be shorter than the input.
				// The blank test trims the entry, but the length below counts any surrounding
				// spaces.
				if(prodStr!=null && !prodStr.trim().isEmpty()){
				length = prodStr.length();
				// Ids of six or more characters pass through unchanged and are never truncated.
				if(length>=maxnoofCharacter){
					convertedproductIds.add(prodStr);
				}
				else{
					buffer = new StringBuffer(length);
					
					// Post-increment pads until the width is reached. For "123" the length starts
					// at 3, the loop runs at 3, 4 and 5, and appends "000", giving "000123".
					while(length++ < maxnoofCharacter){
						buffer.append('0');
					}
					buffer.append(prodStr);
					convertedproductIds.add(buffer.toString());
				}
				}
				
			}
		}
		
		VodafoneLogger.log("INFO", "End of ConvertProductIdsWithZero method");
		return convertedproductIds;
	}

	
	
	/**
	 * This method converts response dto to product stock level list
	 * @return List<ProductStockLevel>
	 * @param responseDTO
	 * @see GetStockAvailabilityResponseDTO 
	 * @see ProductStockLevel
	 */	
	public static List<ProductStockLevel> convertResponseDTOTOStockLevelList(GetStockAvailabilityResponseDTO responseDTO){
		VodafoneLogger.log("INFO", "Start of convertResponseDTOTOStoclLevelList method");
		List<ProductStockLevel> productStockLevelList = null;
		ProductStockLevel productStockLevel = null;
		CustomDTO customDTO = null;
		ItemQuantityDetailsDTO itemQuantityDetailsDTO = null;
		// A null response returns null. A response with no item lists returns an empty list.
		if(responseDTO!=null)
		{
			/*Iterate response DTO and set it into ProductStockLevel */
			productStockLevelList = new ArrayList<ProductStockLevel>();
			if(responseDTO.getItemLists()!=null && !responseDTO.getItemLists().isEmpty()){
			for(ItemListDTO itemListDTO: responseDTO.getItemLists()){
				productStockLevel = new ProductStockLevel();
				// The item id must parse as an int. Integer.parseInt strips leading zeros, so
				// "000123" becomes "123", and a non-numeric id throws NumberFormatException.
				if(itemListDTO.getItemIdentification()!=null && itemListDTO.getItemIdentification().getItemId()!=null){
				VodafoneLogger.log("INFO", "Product ID : "+Integer.parseInt(itemListDTO.getItemIdentification().getItemId()));
				productStockLevel.setProductID((String.valueOf(Integer.parseInt(itemListDTO.getItemIdentification().getItemId()))));
				}
				
				// Only the first inventory location is read. Any further locations are ignored.
				if(itemListDTO.getInventoryLocations()!=null 
						&& !itemListDTO.getInventoryLocations().isEmpty() 
						&& itemListDTO.getInventoryLocations().get(0)!=null 
						&&  itemListDTO.getInventoryLocations().get(0).getCustom()!=null)
				{
					customDTO = itemListDTO.getInventoryLocations().get(0).getCustom();
					// The custom block must carry a quantity, because intValue is called on it
					// directly.
					VodafoneLogger.log("INFO", "Quantity : "+customDTO.getQuantity().intValue());
					productStockLevel.setQuantity(customDTO.getQuantity().intValue());
					
					if(customDTO.getItemQuantityDetails()!=null 
							&& !customDTO.getItemQuantityDetails().isEmpty() 
							&& customDTO.getItemQuantityDetails().get(0)!=null )
					{
						// Only the first quantity detail decides the order status.
						itemQuantityDetailsDTO = customDTO.getItemQuantityDetails().get(0);
						if(itemQuantityDetailsDTO.getStatus()!=null)
						{
							//Check status to know preOrderable and backOrderable
							if(itemQuantityDetailsDTO.getStatus().equalsIgnoreCase("Preorderable")){
								productStockLevel.setPreOrderable(true);
								productStockLevel.setPreOrderableLimit(itemQuantityDetailsDTO.getOrderLimit().intValue());
								VodafoneLogger.log("INFO", "PreOrderable : "+productStockLevel.isPreOrderable());
								VodafoneLogger.log("INFO", "PreOrderableLimit : "+productStockLevel.getPreOrderableLimit());
							}
							else if(itemQuantityDetailsDTO.getStatus().equalsIgnoreCase("Backorderable")){
								productStockLevel.setBackOrderable(true);
								productStockLevel.setBackOrderableLimit(itemQuantityDetailsDTO.getOrderLimit().intValue());
								VodafoneLogger.log("INFO", "Backorderable : "+productStockLevel.isBackOrderable());
								VodafoneLogger.log("INFO", "BackOrderableLimit : "+productStockLevel.getBackOrderableLimit());
							}
						}
					}
				}
				// Each item list is added even when it has no id or location, so the output has
				// one entry per input item, in input order.
				productStockLevelList.add(productStockLevel);
			}
		}
		}
		return productStockLevelList;
	}
	
	
	
	/**
	 * This method converts response dto to solr stock level list
	 * @return List<StockLevelSModel>
	 * @param responseDTO
	 * @see GetStockAvailabilityResponseDTO 
	 * @see StockLevelSModel
	 */	
	public static List<StockLevelSModel> convertResponseDTOTOSolrStockLevelList(GetStockAvailabilityResponseDTO responseDTO){
		
		VodafoneLogger.log("INFO", "Start of convertResponseDTOTOSolrStoclLevelList method");
		List<StockLevelSModel> solrStockLevelList = null;
		StockLevelSModel stockLevel = null;
		CustomDTO customDTO = null;
		String productId = null;
		ItemQuantityDetailsDTO itemQuantityDetailsDTO = null;
		
		// Same null and empty handling as the previous converter: a null response gives null, and
		// missing item lists give an empty list.
		if(responseDTO!=null)
		{
			/*Iterate response DTO and set it into StockLevelSModel */
			solrStockLevelList = new ArrayList<StockLevelSModel>();
			if(responseDTO.getItemLists()!=null && !responseDTO.getItemLists().isEmpty()){
			for(ItemListDTO itemListDTO: responseDTO.getItemLists()){
				stockLevel = new StockLevelSModel();
				// Unlike the previous converter, this one also guards against a null item entry;
				// such an entry yields a model with none of its fields set.
				if(itemListDTO!=null && itemListDTO.getItemIdentification()!=null && itemListDTO.getItemIdentification().getItemId()!=null){
				productId = (String.valueOf(Integer.parseInt(itemListDTO.getItemIdentification().getItemId())));
				VodafoneLogger.log("INFO", " Product ID : "+productId);
				stockLevel.setProductID(productId);
				// The document id is the unpadded product id plus a suffix. "000123" becomes
				// productID "123" and id "123_STC".
				stockLevel.setId(productId.concat("_STC"));
				stockLevel.setObjectType("ProductStockLevel");
				}		
				
				if(itemListDTO!=null && itemListDTO.getInventoryLocations()!=null 
						&& !itemListDTO.getInventoryLocations().isEmpty() 
						&& itemListDTO.getInventoryLocations().get(0)!=null 
						&&  itemListDTO.getInventoryLocations().get(0).getCustom()!=null)
				{
					customDTO = itemListDTO.getInventoryLocations().get(0).getCustom();
					VodafoneLogger.log("INFO", " Quantity : "+customDTO.getQuantity().intValue());
					stockLevel.setQuantity(customDTO.getQuantity().intValue());
					
					if(customDTO.getItemQuantityDetails()!=null 
							&& !customDTO.getItemQuantityDetails().isEmpty() 
							&& customDTO.getItemQuantityDetails().get(0)!=null )
					{
						itemQuantityDetailsDTO = customDTO.getItemQuantityDetails().get(0);

						//Check status to know preOrderable and backOrderable
					
						if("Preorderable".equalsIgnoreCase(itemQuantityDetailsDTO.getStatus())){
							stockLevel.setIsPreOrderable(true);
							stockLevel.setPreOrderableLimit(itemQuantityDetailsDTO.getOrderLimit().intValue());
							VodafoneLogger.log("INFO", " PreOrderable : "+stockLevel.isIsPreOrderable());
							VodafoneLogger.log("INFO", " PreOrderableLimit : "+stockLevel.getPreOrderableLimit());
						}
						else if("Backorderable".equalsIgnoreCase(itemQuantityDetailsDTO.getStatus())){
							stockLevel.setIsBackOrderable(true);
							stockLevel.setBackOrderableLimit(itemQuantityDetailsDTO.getOrderLimit().intValue());

							VodafoneLogger.log("INFO", " Backorderable : "+stockLevel.isIsBackOrderable());
							VodafoneLogger.log("INFO", " BackOrderableLimit : "+stockLevel.getBackOrderableLimit());
						}
						
					}
				}
				// Every field is logged, including defaults when the item had no id, location or
				// status.
				VodafoneLogger.log("INFO", "value for ID : "+stockLevel.getId());
				VodafoneLogger.log("INFO", "value for Quantity : "+stockLevel.getQuantity());
				VodafoneLogger.log("INFO", "value for product ID : "+stockLevel.getProductID());
				VodafoneLogger.log("INFO", "value for ObjectType : "+stockLevel.getObjectType());
				VodafoneLogger.log("INFO", "value for isPreOrderable : "+stockLevel.isIsPreOrderable());
				VodafoneLogger.log("INFO", "value for preOrderableLimit : "+stockLevel.getPreOrderableLimit());
				VodafoneLogger.log("INFO", "value for isBackOrderable : "+stockLevel.isIsBackOrderable());
				VodafoneLogger.log("INFO", "value for backOrderaleLimit : "+stockLevel.getBackOrderableLimit());
				
				// Added for every item list, so the result size equals the number of item lists in
				// the response.
				solrStockLevelList.add(stockLevel);
			}
		}
		}
		return solrStockLevelList;
	}
	
	
	/**
	 * This method is used to retrieve resource bundle
	 * @return ResourceBundle
	 */	
	public static ResourceBundle getEnvResourceBundle(){
		ResourceBundle propertyRB=null;
		try{		
	    	// The returned resource is cast to ResourceBundle, so the loader must return that type
	    	// for these arguments.
	    	propertyRB = (ResourceBundle)ResourceLoaderSingleton.getInstance().getResource
	    	(2, "LOCAL", "Environment.properties");
		}	  
	    catch(ResourceLoadException res){
	    	// On a load failure the error is logged and the method falls through to return null,
	    	// so callers must handle a null bundle.
	    	VodafoneLogger.log("ERROR", "ResourceLoadException occured while Loading the Environment.properties");
	    }
		return propertyRB;
	}	
		
	
}
