/*
 * Translates a front-end store-list query into a backend GetStoreListRequest, and maps the backend
 * reply back into a DTO of store ids and addresses. Both methods override hooks of
 * AbstractBaseServiceAccessor, and neither keeps state between calls. preProcess walks the queries
 * in order and emits one backend query per QueryDTO, carrying a response code, paging, a logical
 * operator and value expressions. postProcess checks the reply type and copies the result status.
 * It then builds one store DTO per response element that has a store body, taking only the first
 * entry of each address line.
 */
package com.ixvoza.online.eserv.services.getstorelist;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.AddressType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.LocationReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.LogicalOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.NameType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.TextType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ValueExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.store.v1.QueryStoreListResponseDataAreaType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.store.v1.QueryStoreListResponseType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.store.v1.StoreComplexQueryType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.SalesAndMarketing.SalesManagement.PointofSaleManagement.GetStoreList.GetStoreListRequest;
import com.tibco.jtc.gen.SalesAndMarketing.SalesManagement.PointofSaleManagement.GetStoreList.GetStoreListResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getstorelist.GetStoreListRequestDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getstorelist.GetStoreListResponseDTO;
import com.ixvoza.online.eserv.services.response.getstorelist.QueryStoreListResponseDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields, so each call works only on its argument and the objects it creates.
 */
public class GetStoreListService extends AbstractBaseServiceAccessor {

	/**
	 * Returns null when the argument is not a GetStoreListRequestDTO, because beRequest is only
	 * created in that branch. A null argument is logged and then falls through the same way, since
	 * instanceof is false for null.
	 */
	@Override
	protected final EMSCommunication preProcess(final BaseVodafoneDTO serviceDTO)
			throws WrapSystemException, WrapBusinessException {
		
		if(serviceDTO == null){
			VodafoneLogger.log("DEBUG", getClass().getName(), "serviceDTO is null");
		}

		GetStoreListRequestDTO feRequest = null;
		GetStoreListRequest beRequest = null;
		
		if(serviceDTO instanceof GetStoreListRequestDTO){
			 feRequest = (GetStoreListRequestDTO) serviceDTO;
			 beRequest = new GetStoreListRequest();
		}
		
		// These holders are reused across loop iterations and overwritten for each query and
		// expression, so nothing read from them survives into the next element.
		StoreComplexQueryType storeComplexQueryType = null;
		QueryExpressionType qeType = null;
		ValueExpressionType veType = null;
		QueryCriteriaDTO qcDTO = null;
		QueryExpressionDTO qeDTO = null;
		
		if (null != feRequest) {

			// Each QueryDTO appends a new QueryStoreList entry with its own Query, so three
			// QueryDTOs give three entries in list order. A null QueryDTO still adds an empty
			// Query element.
			for (QueryDTO qDTO : feRequest.getQueries()) {
				storeComplexQueryType = beRequest.getData().addNewQueryStoreList().addNewQuery();
				// Resetting here stops the criteria of the previous query being reused when this
				// QueryDTO is null.
				qcDTO = null;

				if (null != qDTO) {
					// Every non-null query is tagged with response code "FR".
					storeComplexQueryType.addNewResponseCode().setStringValue("FR");

					// The record-set start is copied only when max items is set, so a start sent
					// without max items is dropped.
					if (qDTO.getMaxItems() != null) {
						storeComplexQueryType.setMaxItems(qDTO.getMaxItems());
						storeComplexQueryType.setRecordSetStart(qDTO.getRecordSetStart());
					}
					qcDTO = qDTO.getQueryCriteriaDTO();
				}
				// A QueryCriteria element is added only when an expression exists, so a query
				// without criteria carries just the response code and paging.
				if (qcDTO != null && qcDTO.getQueryExpressionDTO() != null) {
					qeDTO = qcDTO.getQueryExpressionDTO();
					qeType = storeComplexQueryType.addNewQueryCriteria().addNewQueryExpression();
					// A null operator leaves the code unset; AND maps to AND, and any other value
					// maps to OR.
					if (qeDTO.getLogicalOperatorCode() != null) {
						switch (qeDTO.getLogicalOperatorCode()) {
						case AND:
							qeType.setLogicalOperatorCode(LogicalOperatorCodeType.AND);
							break;
						case OR:
							qeType.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
							break;
						default:
							qeType.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
							break;
						}
					}
					
					// Value expressions are appended in the order of the DTO list, and the
					// operator on the enclosing expression combines them.
					for (ValueExpressionDTO veDTO : qeDTO.getValueExpressionDTOList()) {
						veType = qeType.addNewValueExpression();
						// A null operator leaves the code unset. Each named operator maps to the
						// constant of the same name, for example NOT_IN to NOT_IN, and any
						// unlisted value becomes BETWEEN.
						if (veDTO.getQueryOperatorCode() != null) {
							switch (veDTO.getQueryOperatorCode()) {
								case BETWEEN:
									veType.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
									break;
								case CONTAINS:
									veType.setQueryOperatorCode(QueryOperatorCodeType.CONTAINS);
									break;
								case DOES_NOT_CONTAIN:
									veType.setQueryOperatorCode(QueryOperatorCodeType.DOES_NOT_CONTAIN);
									break;
								case EQUALS:
									veType.setQueryOperatorCode(QueryOperatorCodeType.EQUALS);
									break;
								case GREATER_THAN:
									veType.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN);
									break;
								case GREATER_THAN_EQUALS:
									veType.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN_EQUALS);
									break;
								case IN:
									veType.setQueryOperatorCode(QueryOperatorCodeType.IN);
									break;
								case IS_BLANK:
									veType.setQueryOperatorCode(QueryOperatorCodeType.IS_BLANK);
									break;
								case IS_NOT_BLANK:
									veType.setQueryOperatorCode(QueryOperatorCodeType.IS_NOT_BLANK);
									break;
								case LESS_THAN:
									veType.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN);
									break;
								case LESS_THAN_EQUALS:
									veType.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN_EQUALS);
									break;
								case LIKE:
									veType.setQueryOperatorCode(QueryOperatorCodeType.LIKE);
									break;
								case LIKE_IGNORE_CASE:
									veType.setQueryOperatorCode(QueryOperatorCodeType.LIKE_IGNORE_CASE);
									break;
								case NOT_BETWEEN:
									veType.setQueryOperatorCode(QueryOperatorCodeType.NOT_BETWEEN);
									break;
								case NOT_EQUALS:
									veType.setQueryOperatorCode(QueryOperatorCodeType.NOT_EQUALS);
									break;
								case NOT_IN:
									veType.setQueryOperatorCode(QueryOperatorCodeType.NOT_IN);
									break;
								case NOT_LIKE:
									veType.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE);
									break;
								case NOT_LIKE_IGNORE_CASE:
									veType.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE_IGNORE_CASE);
									break;
								default:
									veType.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
									break;
							}
						}
						// The element path and one value are copied whatever the operator, so each
						// expression carries exactly one value from its DTO.
						veType.setElementPath(veDTO.getElementPath());
						veType.addValue(veDTO.getValue());
					}
					
					// Logs the whole request data built so far, so with two queries that have
					// criteria the second log line repeats the first query.
					VodafoneLogger.log("DEBUG", getClass().getName(), "SERVICE CASE LIST REQUEST AS : "+ beRequest.getData().xmlText());
				}

			}
		}
		return beRequest;
	}

	/**
	 * Returns null for anything that is not a GetStoreListResponse. Otherwise returns a DTO, which
	 * is empty when the response carries no data. A store that can't be mapped fails the whole
	 * reply with a WrapSystemException.
	 */
	@Override
	protected final BaseVodafoneDTO postProcess(final Object tilResponse)
			throws WrapSystemException, WrapBusinessException {
		GetStoreListResponseDTO feResponse = null;
		// Any exception during mapping is logged and rethrown as a WrapSystemException, so callers
		// never receive a partial store list.
		try {
			VodafoneLogger.log("DEBUG", getClass().getName(), "Entering postProcess");
			if (!(tilResponse instanceof GetStoreListResponse)) {
				return null;
			}
		
		final GetStoreListResponse beResponse = (GetStoreListResponse) tilResponse;
		feResponse = new GetStoreListResponseDTO();

		
		if(null != beResponse.getData()){
			
			uk.co.vodafone.xmlns.map.til.salesandmarketing.salesmanagement.pointofsalemanagement.getstorelist.GetStoreListResponse response = beResponse.getData();
			VodafoneLogger.log("DEBUG", getClass().getName(), "getData = " + beResponse.getData());
        if (null != response.getResultStatus()) {
					      
        	feResponse.setResultStatusDTO(response.getResultStatus());
        	VodafoneLogger.log("DEBUG", getClass().getName(), "ResultStatus :: " + feResponse.getResultStatusDTO());
          
        }
        
        QueryStoreListResponseType qsresponsetype = null;
 	    QueryStoreListResponseDTO queryStoreListResponseDTO = null;
 	    List<QueryStoreListResponseDTO> queryStoreListResponseDTOList = null;
 	    // One list is shared by all entries, and one DTO is appended per response array element
 	    // that has a store body, in array order.
 	    queryStoreListResponseDTOList = new ArrayList<QueryStoreListResponseDTO>();
        LocationReferenceType locationReferenceType = null;
        AddressType addressType = null;
        TextType textType = null;
        NameType  nameType = null;
        CodeType  codeType = null;
        // Although these are shared across iterations, each is only written to a store DTO in the
        // same branch that assigns it, so a value never carries over to the next store.
        String lineOne = null;
        String lineTwo = null;
        String lineThree = null;
        String citySubDivisionName= null;
        String postalCode = null;
        
        // When this array is null, or no element has a store body, the DTO list is never set on
        // feResponse, because the only setter call is inside the loop.
        QueryStoreListResponseDataAreaType[] responseDataArray = response.getQueryStoreListResponseArray();
		if (null != responseDataArray) {		
			for (QueryStoreListResponseDataAreaType quStrOrdrDatAraTyp: responseDataArray) {
				// A fresh DTO is made before the body check, and one skipped by continue is
				// discarded. For example, a three-element array whose middle body is null yields a
				// list of two.
				queryStoreListResponseDTO = new QueryStoreListResponseDTO();
				
				qsresponsetype = quStrOrdrDatAraTyp.getQueryStoreListResponse();
				if (null == qsresponsetype) {
				   continue;
				}	   
  
				// getIdentification() is read without a check, so a body with no identification
				// throws here and the catch below fails the whole reply.
				if (null != qsresponsetype.getIdentification().getID()){
					 queryStoreListResponseDTO.setStoreId(qsresponsetype.getIdentification().getID().getStringValue());
					 VodafoneLogger.log("DEBUG", getClass().getName(), "qsresponsetype.getIdentification().getID().getStringValue() "+qsresponsetype.getIdentification().getID().getStringValue());
				}
				      
				if (null != qsresponsetype.getLocationReference()) 
                   {			
					locationReferenceType = qsresponsetype.getLocationReference();
					
					if (null != locationReferenceType.getAddress()) 
					{
						addressType = qsresponsetype.getLocationReference().getAddress();
						
						// Only the first entry of each line array is read, and the size check
						// keeps index 0 in range. A store with two line-one texts keeps only the
						// first.
						if (addressType.sizeOfLineOneArray() > 0 && null != addressType.getLineOneArray(0)) 
					     {
							textType = qsresponsetype.getLocationReference().getAddress()
										.getLineOneArray(0);
							if (null != textType) {
								lineOne = textType.getStringValue();
								VodafoneLogger.log("DEBUG", getClass().getName(), "lineone "+lineOne);
								queryStoreListResponseDTO.setLineOne(lineOne);
							}
						}																       
						if (addressType.sizeOfLineTwoArray() > 0 && null != addressType.getLineTwoArray(0))
						{
							textType = qsresponsetype.getLocationReference().getAddress()
										.getLineTwoArray(0);
							if (null != textType) {
								lineTwo = textType.getStringValue();
								 VodafoneLogger.log("DEBUG", getClass().getName(), "linetwo "+lineTwo);
								queryStoreListResponseDTO.setLineTwo(lineTwo);
							}
						}
						
						 if (addressType.sizeOfLineThreeArray() > 0 && null != addressType.getLineThreeArray(0)) 
					     {
							 textType = qsresponsetype.getLocationReference().getAddress()
										.getLineThreeArray(0);
							if (null != textType) {
								lineThree = textType.getStringValue();
								VodafoneLogger.log("DEBUG", getClass().getName(), "linethree "+lineThree);
								queryStoreListResponseDTO.setLineThree(lineThree);
							}
						 }
						 
					    // The city subdivision follows the same rule as the address lines: the
					    // first name only, and only when the array is non-empty.
					    if (addressType.sizeOfCitySubDivisionNameArray() > 0 && null != addressType.getCitySubDivisionNameArray(0)) 
					    {
					    	nameType =qsresponsetype.getLocationReference().getAddress().getCitySubDivisionNameArray(0);
							if (null !=nameType)
							{
						     citySubDivisionName = nameType.getStringValue();
						     VodafoneLogger.log("DEBUG", getClass().getName(), "citysubdivision : - "+citySubDivisionName);
						     queryStoreListResponseDTO.setCitySubDivisionName(citySubDivisionName);
						   }
						}
					    
					    // The postal code is a single element, not an array, so only a null check
					    // is needed.
					    if(null != addressType.getPostalCode())
					    {
					       codeType = qsresponsetype.getLocationReference().getAddress().getPostalCode();
					       if(null != codeType)
					       {
					    	   postalCode = codeType.getStringValue();
					    	   VodafoneLogger.log("DEBUG", getClass().getName(), "postalcode "+postalCode);
							   queryStoreListResponseDTO.setPostalCode(postalCode);
					       }
					    }		
					   }
				}
			   // The DTO is appended even when there is no location reference, in which case it
			   // holds at most a store id.
			   queryStoreListResponseDTOList.add(queryStoreListResponseDTO);
			   VodafoneLogger.log("DEBUG", getClass().getName(), "querystorelistresponsedtolist "+queryStoreListResponseDTOList);
			   // The same list object is set on every iteration, so the final state equals one set
			   // after the loop. The list also grows while the DTO already refers to it.
			   feResponse.setQueryStoreListResponseDTOList(queryStoreListResponseDTOList);
			   VodafoneLogger.log("DEBUG", getClass().getName(), "feresponse.getquerystorelist "+feResponse.getQueryStoreListResponseDTOList());
			}
		 }
	   }
	   }catch(Exception e){
		   // Only the message is logged; the original exception is kept as the cause of the
		   // WrapSystemException.
		   VodafoneLogger.log("DEBUG", getClass().getName(), "Exception Occurred in PostProccess :: "+e.getMessage());
		   throw new WrapSystemException(e.getMessage(), null, null, e);
	   }
	   // Non-null here whenever the input was a GetStoreListResponse.
	   return feResponse;
	  }
}
