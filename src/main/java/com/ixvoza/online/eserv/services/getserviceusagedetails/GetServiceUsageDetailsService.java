/*
 * Translates a front-end usage-details request DTO into a back-end query message, and translates
 * the back-end reply into front-end response DTOs, as the two hooks of its accessor base class.
 * preProcess walks each query DTO and copies into the message its response and query codes, paging
 * limits and one criteria expression with its value expressions, mapping each operator constant
 * onto the same-named message constant. postProcess walks every query-result data area and every
 * usage line. For each line it copies allocation identifiers, description, amounts, custom
 * timestamps and quantities, network and value-added fields, and the first phone number into a
 * fresh chain of nested DTOs. Lines are kept only when the reported result count is above zero,
 * and the response-wide threshold comes from the first line that carries one.
 */
package com.ixvoza.online.eserv.services.getserviceusagedetails;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.LogicalOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectKeyType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PhoneCommunicationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.UsageAllocationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ValueExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.custom.common.v2.CustomUsageChargeDistributionType;
import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.serviceusage.v2.CustomServiceUsageLineType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceusage.v2.QueryServiceUsageListResponseDataAreaType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceusage.v2.QueryServiceUsageListResponseType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceusage.v2.ServiceUsageComplexQueryType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceusage.v2.ServiceUsageLineType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.GetServiceUsageDetails.GetServiceUsageDetailsRequest;
import com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.GetServiceUsageDetails.GetServiceUsageDetailsResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getserviceusagedetails.GetServiceUsageDetailsRequestDTO;
import com.ixvoza.online.eserv.services.request.getserviceusagedetails.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getserviceusagedetails.QueryDTO;
import com.ixvoza.online.eserv.services.request.getserviceusagedetails.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.getserviceusagedetails.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getserviceusagedetails.CoreCustomDTO;
import com.ixvoza.online.eserv.services.response.getserviceusagedetails.CustomDTO;
import com.ixvoza.online.eserv.services.response.getserviceusagedetails.GetServiceUsageDetailsDTO;
import com.ixvoza.online.eserv.services.response.getserviceusagedetails.GetServiceUsgDetailsResponseDTO;
import com.ixvoza.online.eserv.services.response.getserviceusagedetails.PhoneCommunicationDTO;
import com.ixvoza.online.eserv.services.response.getserviceusagedetails.QueryServiceUsgResponseDTO;
import com.ixvoza.online.eserv.services.response.getserviceusagedetails.ServiceUsageLineDTO;
import com.ixvoza.online.eserv.services.response.getserviceusagedetails.UsageAllocationDTO;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields of its own; both hooks keep their working values in locals, so each call
 * starts from newly created objects.
 */
public final class GetServiceUsageDetailsService extends AbstractBaseServiceAccessor {

    /**
     * Builds the back-end request from the front-end DTO. When the argument is not a
     * GetServiceUsageDetailsRequestDTO, feRequest stays null and the query loop is skipped. The
     * request is then returned with whatever its data element holds by default, and it is still
     * logged as XML. The request is returned as an EMSCommunication, so its type must extend that
     * type.
     */
    protected EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO) {

        VodafoneLogger.log("DEBUG", this.getClass().getName(),"Start ofGetServiceUsageDetails preProcess :: ");

        GetServiceUsageDetailsRequest beRequest=null;
        GetServiceUsageDetailsRequestDTO feRequest=null;

        // Created before the type check so that a request object is returned on every path,
        // including a wrong or null input.
        beRequest = new GetServiceUsageDetailsRequest();

            // Working references declared once and reassigned for each query or value expression.
            // Each is overwritten before use within an iteration, except qcDTO, which is reset
            // explicitly in the loop.
            ServiceUsageComplexQueryType serviceUsageComplexQueryType  =null;
            QueryExpressionType qExprsnType = null ;
            ValueExpressionType vluExprsnType = null;
            QueryCriteriaDTO qcDTO=null;
            QueryExpressionDTO qeDTO=null;
            VodafoneLogger.log("DEBUG", this.getClass().getName(),"baseVodafoneDTO instanceofGetServiceUsageDetailsRequestDTO"+(baseVodafoneDTO instanceof GetServiceUsageDetailsRequestDTO));

            // The instanceof test also rejects null, which leaves feRequest null.
            if (baseVodafoneDTO instanceof GetServiceUsageDetailsRequestDTO) {

                feRequest = (GetServiceUsageDetailsRequestDTO) baseVodafoneDTO;

                VodafoneLogger.log("DEBUG", this.getClass().getName(),"GetServiceUsageDetailsRequestDTO :: "+feRequest);
            }


        if(null != feRequest){
            // Queries are emitted in list order, so two query DTOs give two query elements in that
            // same order.
            for(QueryDTO qDTO : feRequest.getQueries()){
			  // Each query DTO gets its own QueryServiceUsageDetails element holding one query.
			  // The element is added before the null check, so a null entry in the list still
			  // produces an empty query in the message.
			  serviceUsageComplexQueryType =beRequest.getData().addNewQueryServiceUsageDetails().addNewQuery();
			  // Reset on each iteration so that a null query DTO does not reuse the criteria read
			  // for the previous query.
			  qcDTO=null;
		    if(null != qDTO){
			  VodafoneLogger.log("DEBUG", this.getClass().getName(),"qDTO.getResponseCode() :: "+qDTO.getResponseCode());
                  // Response and query codes are copied for every non-null query without any check
                  // of their content.
                  serviceUsageComplexQueryType.addNewResponseCode().setStringValue(qDTO.getResponseCode());
                  serviceUsageComplexQueryType.addNewQueryCode().setStringValue(qDTO.getQueryCode());
                  // Paging is all or nothing: the record-set start is written only when max items
                  // is given, so a start without a maximum is dropped. For example, maxItems 50
                  // with recordSetStart 101 sends both, while a null maxItems sends neither.
                  if(qDTO.getMaxItems() !=null){
                    serviceUsageComplexQueryType.setMaxItems(qDTO.getMaxItems());
                    serviceUsageComplexQueryType.setRecordSetStart(qDTO.getRecordSetStart());
                  }
                  qcDTO = qDTO.getQueryCriteriaDTO();
                }

                // Only one expression per query is read. A criteria DTO without an expression adds
                // no QueryCriteria element at all, and the query goes out with codes and paging
                // only.
                if(qcDTO!=null && qcDTO.getQueryExpressionDTO()!=null){
                  qeDTO= qcDTO.getQueryExpressionDTO();
                  qExprsnType = serviceUsageComplexQueryType.addNewQueryCriteria().addNewQueryExpression();
                  // A null logical operator leaves the element's operator unset. AND and OR map
                  // across by name, and any other constant falls back to OR.
                  if(qeDTO.getLogicalOperatorCode()!=null){
                    switch(qeDTO.getLogicalOperatorCode()){
                       case AND :
                           qExprsnType.setLogicalOperatorCode(LogicalOperatorCodeType.AND);
                           break;
                       case OR:
                           qExprsnType.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
                           break;
                       default:
                           qExprsnType.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
                           break;
                     }
                  }



                 // Each value DTO adds one value expression, in list order, carrying its operator,
                 // element path and a single value.
                 for(ValueExpressionDTO veDTO : qeDTO.getValueExpressionDTOList()){

                   vluExprsnType = qExprsnType.addNewValueExpression();
                   // A null operator leaves the code unset. Each front-end constant maps to the
                   // message constant of the same name, and a constant with no case falls back to
                   // BETWEEN.
                   if(veDTO.getQueryOperatorCode()!=null){
                     switch(veDTO.getQueryOperatorCode()){
                         case BETWEEN:
                             vluExprsnType.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
                             break;
                         case CONTAINS:
                             vluExprsnType.setQueryOperatorCode(QueryOperatorCodeType.CONTAINS);
                             break;
                         case DOES_NOT_CONTAIN:
                             vluExprsnType.setQueryOperatorCode(QueryOperatorCodeType.DOES_NOT_CONTAIN);
                             break;
                         case EQUALS:
                             vluExprsnType.setQueryOperatorCode(QueryOperatorCodeType.EQUALS);
                             break;
                         case GREATER_THAN:
                             vluExprsnType.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN);
                             break;
                         case GREATER_THAN_EQUALS:
                             vluExprsnType.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN_EQUALS);
                             break;
                         case IN:
                             vluExprsnType.setQueryOperatorCode(QueryOperatorCodeType.IN);
                             break;
                         case IS_BLANK:
                             vluExprsnType.setQueryOperatorCode(QueryOperatorCodeType.IS_BLANK);
                             break;
                         case IS_NOT_BLANK:
                             vluExprsnType.setQueryOperatorCode(QueryOperatorCodeType.IS_NOT_BLANK);
                             break;
                         case LESS_THAN:
                             vluExprsnType.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN);
                             break;
                         case LESS_THAN_EQUALS:
                             vluExprsnType.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN_EQUALS);
                             break;
                         case LIKE:
                             vluExprsnType.setQueryOperatorCode(QueryOperatorCodeType.LIKE);
                             break;
                         case LIKE_IGNORE_CASE:
                             vluExprsnType.setQueryOperatorCode(QueryOperatorCodeType.LIKE_IGNORE_CASE);
                             break;
                         case NOT_BETWEEN:
                             vluExprsnType.setQueryOperatorCode(QueryOperatorCodeType.NOT_BETWEEN);
                             break;
                         case NOT_EQUALS:
                             vluExprsnType.setQueryOperatorCode(QueryOperatorCodeType.NOT_EQUALS);
                             break;
                         case NOT_IN:
                             vluExprsnType.setQueryOperatorCode(QueryOperatorCodeType.NOT_IN);
                             break;
                         case NOT_LIKE :
                             vluExprsnType.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE);
                             break;
                         case NOT_LIKE_IGNORE_CASE:
                             vluExprsnType.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE_IGNORE_CASE);
                             break;
                         default:
                             vluExprsnType.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
                             break;

                      }
                    }
                    // Path and value are copied for every value DTO whatever its operator.
                    // addValue appends exactly one value element per DTO.
                    vluExprsnType.setElementPath(veDTO.getElementPath());
                    vluExprsnType.addValue(veDTO.getValue());
                 }
                }


              }

          }

        // Logs the whole data element as XML text after all queries are built, so the log shows
        // the complete message being returned.
        VodafoneLogger.log("DEBUG", this.getClass().getName(), "GetServiceUsageDetails AS : " + beRequest.getData().xmlText());

        // Returns the request built above, which is non-null on every path through this method.
        return beRequest;

    }


    /**
     * Converts the back-end reply into a GetServiceUsgDetailsResponseDTO. A reply of any other
     * type, including null, returns null. A reply with no data element also returns null, because
     * feResponse is only created once data is present. Otherwise the result status, the threshold
     * and a flat list of one GetServiceUsageDetailsDTO per usable usage line, across all data
     * areas, are copied over.
     */
    @Override
    protected BaseVodafoneDTO postProcess(Object tilResponse) {
        // Shared constants: each text field below is copied only when its text differs from
        // emptyString, and biginteg is the zero that the result count is compared against.
        String emptyString = "";
        String zero = "0";
        BigInteger biginteg = new BigInteger(zero);
        // Per-line working values. discountAmount and diff are reset to zero at the start of every
        // usage line.
        BigDecimal discountAmount = null;
        BigDecimal diff = null;
        VodafoneLogger.log("DEBUG", this.getClass().getName(),"Start of GetServiceUsageDetails PostProcess ::");

         // Working references, each reassigned inside the loops. The DTO references are rebuilt
         // for every usage line, so no two lines share nested DTO objects.
         GetServiceUsgDetailsResponseDTO feResponse=null;
         GetServiceUsageDetailsResponse beResponse = null;
         QueryServiceUsgResponseDTO qurySrvcUsgRspnsDTO=null;
         GetServiceUsageDetailsDTO getSrvcUsgDtlsDTO=null;
         List<GetServiceUsageDetailsDTO> getSrvcUsgDtlsDTOLst=null;
         ServiceUsageLineDTO srvcUsgLnDTO=null;
         UsageAllocationDTO usgAlctnDTO = null;
         CustomDTO customDTO = null;
         CoreCustomDTO coreCustomDTO=null;
         PhoneCommunicationDTO phnCmnctnDTO= null;
         QueryServiceUsageListResponseType qurySrvcUsgLstRspnsType =null;
         UsageAllocationType usgAlctnType=null;
         // Holds the reply's data element. Its type shares a simple name with the imported
         // response class, which is why it is written fully qualified.
         uk.co.vodafone.xmlns.map.til.billing.balancemanagement.debitcreditmanagement.getserviceusagedetails.GetServiceUsageDetailsResponse response = null;
         CustomUsageChargeDistributionType coreCustomType =null;
         CustomServiceUsageLineType customType=null;
         PhoneCommunicationType phnCmnctnType =null;
         ObjectKeyType[] objKeyTypeArray=null;
         ObjectKeyType objKeyTypeValue=null;
         QueryServiceUsageListResponseDataAreaType []  qurySrvcUsgLstDtaAraTpArray =null;

        VodafoneLogger.log("DEBUG", this.getClass().getName(),"beResponseinstanceof  GetServiceUsageDetailsResponse ::"+(tilResponse instanceof GetServiceUsageDetailsResponse));
        // The instanceof test also covers a null reply, which returns null before any other work
        // is done.
        if (!(tilResponse instanceof GetServiceUsageDetailsResponse)) {

            return null;
        }

        beResponse = (GetServiceUsageDetailsResponse) tilResponse;

         // The data check decides whether any response DTO is built at all; a reply without data
         // falls through and returns null.
         if (null != beResponse && beResponse.getData()!=null) {
             response= beResponse.getData();
             feResponse =new GetServiceUsgDetailsResponseDTO();

            // The result status is copied as is, and only when present.
            if(null != response.getResultStatus()){
                 feResponse.setResultStatusDTO(response.getResultStatus());
                 VodafoneLogger.log("DEBUG", this.getClass().getName(),"ResultStatus :: "+response.getResultStatus());

            }
            VodafoneLogger.log("DEBUG", this.getClass().getName(),"( null != response.getQueryServiceUsageDetailsArray()) :: "+(null != response.getQueryServiceUsageDetailsArray()));
            // A missing data-area array leaves qurySrvcUsgLstDtaAraTpArray null. That skips the
            // loop and leaves the DTO list unset on the response.
            if(null != response.getQueryServiceUsageDetailsArray()){
                qurySrvcUsgLstDtaAraTpArray = response.getQueryServiceUsageDetailsArray();
            }
            // One list gathers lines from every data area in order. For two areas with three and
            // two usable lines, it ends with five entries.
            getSrvcUsgDtlsDTOLst = new ArrayList<GetServiceUsageDetailsDTO>();

                if(qurySrvcUsgLstDtaAraTpArray != null)
                    for( QueryServiceUsageListResponseDataAreaType bQurySrvsUsg : qurySrvcUsgLstDtaAraTpArray){
                        VodafoneLogger.log("DEBUG", this.getClass().getName(),"Inside for (QueryServiceUsageListResponseDataAreaTypebQurySrvsUsg : qurySrvcUsgLstDtaAraTpArray)  ");
                        VodafoneLogger.log("DEBUG", this.getClass().getName(),"bQurySrvsUsg.getQueryServiceUsageListResponse()"+(null != bQurySrvsUsg.getQueryServiceUsageListResponse()));
                     // Data areas without a list response are skipped entirely and add nothing.
                     if(null != bQurySrvsUsg.getQueryServiceUsageListResponse()){
                        VodafoneLogger.log("DEBUG", this.getClass().getName(),"Inside (null != bQurySrvsUsg.getQueryServiceUsageListResponse()) ");
                        qurySrvcUsgLstRspnsType = bQurySrvsUsg.getQueryServiceUsageListResponse();
                        VodafoneLogger.log("DEBUG", this.getClass().getName(),"qurySrvcUsgLstRspnsType.getServiceUsageLineArray().length"+qurySrvcUsgLstRspnsType.getServiceUsageLineArray().length);
                        // Lines are read only when the custom block reports a results count.
                        // BigInteger.compareTo returns -1, 0 or 1, so result == 1 means a count
                        // above zero. A count of 0 skips the area even if lines are present, and a
                        // positive count with an empty line array skips it too.
                        if((null != qurySrvcUsgLstRspnsType.getCustom().getResultsCount())){
                            int result = qurySrvcUsgLstRspnsType.getCustom().getResultsCount().compareTo(biginteg);
                            if((result == 1) &&(qurySrvcUsgLstRspnsType.getServiceUsageLineArray().length>0))
                                for(ServiceUsageLineType srvcUsgLnTp : qurySrvcUsgLstRspnsType.getServiceUsageLineArray()){
                                    // Reset per line so that a discount read for one line is never
                                    // carried into the next.
                                    discountAmount = new BigDecimal(zero);
                                    diff = new BigDecimal(zero);
                                     // A fresh chain of DTOs per line: GetServiceUsageDetailsDTO
                                     // wraps QueryServiceUsgResponseDTO, which wraps
                                     // ServiceUsageLineDTO, which in turn holds the usage
                                     // allocation DTO and the custom DTO.
                                     getSrvcUsgDtlsDTO =new GetServiceUsageDetailsDTO();
                                     qurySrvcUsgRspnsDTO = new QueryServiceUsgResponseDTO();
                                     srvcUsgLnDTO = new ServiceUsageLineDTO();
                                     usgAlctnDTO = new UsageAllocationDTO();
                                     coreCustomDTO =new CoreCustomDTO();
                                     phnCmnctnDTO = new PhoneCommunicationDTO();
                                     customDTO = new CustomDTO();
                                     // Cleared per line so that a line without phone communication
                                     // does not reuse the previous line's number.
                                     phnCmnctnType = null;
                                     // Null entries in the line array are skipped and add no entry
                                     // to the list.
                                     if(null !=srvcUsgLnTp){
                                        VodafoneLogger.log("DEBUG", this.getClass().getName(),"Inside srvcUsgLnTp Inside if condition");
                                          VodafoneLogger.log("DEBUG", this.getClass().getName(),"ServiceUsageLineDTO :: "+srvcUsgLnTp);
                                          VodafoneLogger.log("DEBUG", this.getClass().getName(),"(null != srvcUsgLnTp.getUsageAllocation())"+(null != srvcUsgLnTp.getUsageAllocation()));
                                         // Without a usage allocation, the line's custom block is
                                         // not read either. The line is still added, carrying an
                                         // empty ServiceUsageLineDTO.
                                         if(null != srvcUsgLnTp.getUsageAllocation()){
                                          VodafoneLogger.log("DEBUG", this.getClass().getName(),"srvcUsgLnTp.getUsageAllocation() inside if"+srvcUsgLnTp.getUsageAllocation());
                                         usgAlctnType = srvcUsgLnTp.getUsageAllocation();
                                         VodafoneLogger.log("DEBUG", this.getClass().getName(),"null != usgAlctnType.getIdentification() :: "+(null != usgAlctnType.getIdentification()));
                                         // Every alternate key is scanned, and each non-empty ID
                                         // overwrites the one before it, so the last non-empty ID
                                         // wins. Keys with IDs "", "A1" and "B2" leave "B2" as the
                                         // service usage line ID.
                                         if(null!=usgAlctnType.getIdentification()&& null !=usgAlctnType.getIdentification().getAlternateObjectKeyArray() ){
                                          VodafoneLogger.log("DEBUG", this.getClass().getName(),"usgAlctnType.getIdentification()"+usgAlctnType.getIdentification());
                                         objKeyTypeArray=usgAlctnType.getIdentification().getAlternateObjectKeyArray();
                                                             for(ObjectKeyType objKeyType:objKeyTypeArray){
                                                                     if((null !=objKeyType.getID())&&(!(objKeyType.getID().getStringValue().equals(emptyString)))){
                                                                   usgAlctnDTO.setServiceUsageLineID(objKeyType.getID().getStringValue());
                                                                     VodafoneLogger.log("DEBUG", this.getClass().getName(),"usgAlctnDTO.setServiceUsageLineID(objKeyType.getID().getStringValue())"+objKeyType.getID().getStringValue());
                                                                        }
                                                                }
                                                        }

                                                        // The application object key's ID feeds setLov only
                                                        // when its text is non-empty.
                                                        if(null!=usgAlctnType.getIdentification() && null !=usgAlctnType.getIdentification().getApplicationObjectKey()){
                                                                objKeyTypeValue = usgAlctnType.getIdentification().getApplicationObjectKey();
                                                                VodafoneLogger.log("DEBUG", "usgAlctnDTO.setLov(objKeyTypeValue.getID().getStringValue())"+objKeyTypeValue.getID().getStringValue());
                                                                if(!(objKeyTypeValue.getID().getStringValue().equals(emptyString)))
                                                                {
                                                                   usgAlctnDTO.setLov(objKeyTypeValue.getID().getStringValue());
                                                                }
                                                        }

                                                    // Only the first description is used, and only when
                                                    // the array is non-empty and that entry is present
                                                    // with non-empty text.
                                                    if((null !=usgAlctnType.getDescriptionArray() && usgAlctnType.getDescriptionArray().length >0) &&(null !=usgAlctnType.getDescriptionArray(0))&& (! (usgAlctnType.getDescriptionArray(0).getStringValue().equals(emptyString)) )){
                                                        VodafoneLogger.log("DEBUG", this.getClass().getName(),"usgAlctnType.getDescriptionArray(0).getStringValue():"+usgAlctnType.getDescriptionArray(0).getStringValue());
                                                        usgAlctnDTO.setDescription(usgAlctnType.getDescriptionArray(0).getStringValue());
                                                    }

                                                    VodafoneLogger.log("DEBUG", this.getClass().getName(),"usgAlctnType.getTotalAmount()>>>>>>>"+usgAlctnType.getTotalAmount());
                                                    // The total is parsed from its text into a
                                                    // BigDecimal, which keeps the exact digits and
                                                    // scale. The Double built inside the log call is
                                                    // only used for the log message.
                                                    if((null !=usgAlctnType.getTotalAmount() && (!(usgAlctnType.getTotalAmount().getStringValue().equals(emptyString))))){
                                                        VodafoneLogger.log("DEBUG", this.getClass().getName(),"BigDecimal value of total amount >>>" + new Double(usgAlctnType.getTotalAmount().getStringValue()));
                                                        usgAlctnDTO.setTotalAmount(new BigDecimal(usgAlctnType.getTotalAmount().getStringValue()));
                                                        
                                                        VodafoneLogger.log("DEBUG", this.getClass().getName(),"usgAlctnType.getDiscountAmount()>>>>>>>"+usgAlctnType.getDiscountAmount());
                                                     // The discount is applied only when a total was set,
                                                     // and it is added to that total. A total of 10.00
                                                     // with a discount of 1.50 stores 11.50 in
                                                     // totalAmount. A missing or empty discount leaves
                                                     // the total as parsed.
                                                     if(null!=usgAlctnType.getDiscountAmount()&&(!(usgAlctnType.getDiscountAmount().getStringValue().equals(emptyString)))){
                                                    VodafoneLogger.log("DEBUG", this.getClass().getName(), "BigDecimal value of Discount amount >>>" + new Double(usgAlctnType.getDiscountAmount().getStringValue()));
                                                    discountAmount =  new BigDecimal(usgAlctnType.getDiscountAmount().getStringValue());
                                                    diff = usgAlctnDTO.getTotalAmount().add(discountAmount);
                                                    usgAlctnDTO.setTotalAmount(diff);
                                                   }
                                                    }

                                                    VodafoneLogger.log("DEBUG", this.getClass().getName(),"Before null != usgAlctnType.getCustom()"+(null !=usgAlctnType.getCustom()));
                                                    // Custom allocation fields are copied one by one,
                                                    // each only when present and with non-empty text. A
                                                    // missing field leaves the matching CoreCustomDTO
                                                    // field unset.
                                                    if(null!=usgAlctnType.getCustom()){
                                                         VodafoneLogger.log("DEBUG", this.getClass().getName(),"Inside if usgAlctnType.getCustom()"+usgAlctnType.getCustom());
                                                         coreCustomType= usgAlctnType.getCustom();
                                                          VodafoneLogger.log("DEBUG", this.getClass().getName(),"coreCustomType.getEndTimestamp()"+coreCustomType.getEndTimestamp());
                                                         // Start and end timestamps are each copied as the
                                                         // value returned by getTime() on the reply's
                                                         // timestamp object.
                                                         if(null !=coreCustomType.getEndTimestamp() && (!(coreCustomType.getEndTimestamp().getTime().toString().equals(emptyString))))
                                                         { 
                                                            VodafoneLogger.log("DEBUG", this.getClass().getName(),"coreCustomType.getEndTimestamp().getTime()"+coreCustomType.getEndTimestamp().getTime());
                                                            coreCustomDTO.setEndTimestamp(coreCustomType.getEndTimestamp().getTime());
                                                         }
                                                       
                                                         VodafoneLogger.log("DEBUG", this.getClass().getName(),"coreCustomType.getStartTimestamp()"+coreCustomType.getStartTimestamp());
                                                         
                                                         if(null !=coreCustomType.getStartTimestamp()&&(!(coreCustomType.getStartTimestamp().getTime().toString().equals(emptyString))))
                                                         {
                                                        VodafoneLogger.log("DEBUG", this.getClass().getName(),"coreCustomType.getStartTimestamp().getTime()"+coreCustomType.getStartTimestamp().getTime());
                                                         coreCustomDTO.setStartTimestamp(coreCustomType.getStartTimestamp().getTime());
                                                             
                                                         }
                                                         VodafoneLogger.log("DEBUG", this.getClass().getName(),"coreCustomType.getNetQuantity()"+coreCustomType.getNetQuantity());
                                                         // Net quantity, unit, usage scenario and VAT are
                                                         // each stored as their toString text rather than as
                                                         // typed values.
                                                         if(null!=coreCustomType.getNetQuantity()&&(!(coreCustomType.getNetQuantity().toString().equals(emptyString))))
                                                         {
                                                            VodafoneLogger.log("DEBUG", this.getClass().getName(),"coreCustomType.getNetQuantity().toString()"+coreCustomType.getNetQuantity().toString());
                                                            coreCustomDTO.setNetQuantity(coreCustomType.getNetQuantity().toString());
                                                         }
                                                         VodafoneLogger.log("DEBUG", this.getClass().getName(),"coreCustomType.getUnit()"+coreCustomType.getUnit());
                                                         if(null!=coreCustomType.getUnit()&&(!(coreCustomType.getUnit().toString().equals(emptyString))))
                                                         {
                                                        VodafoneLogger.log("DEBUG", this.getClass().getName(),"coreCustomType.getUnit().toString()"+coreCustomType.getUnit().toString());
                                                            coreCustomDTO.setUnit(coreCustomType.getUnit().toString());
                                                         }
                                                          VodafoneLogger.log("DEBUG", this.getClass().getName(),"coreCustomType.getUsageScenario()"+coreCustomType.getUsageScenario());
                                                          if(null!=coreCustomType.getUsageScenario()&&(! (coreCustomType.getUsageScenario().toString().equals(emptyString)))){
                                                              VodafoneLogger.log("DEBUG", this.getClass().getName(),"coreCustomType.getUsageScenario().toString()"+coreCustomType.getUsageScenario().toString());
                                                              coreCustomDTO.setUsageScenario(coreCustomType.getUsageScenario().toString());
                                                          }
                                                          VodafoneLogger.log("DEBUG", this.getClass().getName(),"coreCustomType.getVAT()"+coreCustomType.getVAT());
                                                          if(null !=coreCustomType.getVAT()&&(! (coreCustomType.getVAT().toString().equals(emptyString)))){
                                                            VodafoneLogger.log("DEBUG", this.getClass().getName(),"coreCustomType.getVAT().toString()"+coreCustomType.getVAT().toString());
                                                              coreCustomDTO.setVat(coreCustomType.getVAT().toString());
                                                          }
                                                          VodafoneLogger.log("DEBUG", this.getClass().getName(),"coreCustomType.getThreshold()"+coreCustomType.getThreshold());
                        // The threshold belongs to the whole response, not to a line. Only the
                        // first non-empty threshold met across all lines and data areas is kept,
                        // and later ones are ignored.
                        if(null!=coreCustomType.getThreshold()&&(! (coreCustomType.getThreshold().toString().equals(emptyString)))){
                            if(feResponse.getThreshold() ==null){
                         VodafoneLogger.log("DEBUG", this.getClass().getName(),"coreCustomType.getThreshold().toString()"+coreCustomType.getThreshold().toString());
                          feResponse.setThreshold(coreCustomType.getThreshold().toString()); 
                         }
                                                                   }
                                                          }
                                                         // Attached for every line that has a usage
                                                         // allocation, even when no custom block was present;
                                                         // in that case it carries no values.
                                                         usgAlctnDTO.setCoreCustomDTO(coreCustomDTO);
                                                         VodafoneLogger.log("DEBUG", this.getClass().getName(),"srvcUsgLnTp.getCustom() before null check"+srvcUsgLnTp.getCustom());
                                                         // The line-level custom block supplies the network
                                                         // and value-added fields. The CustomDTO is attached
                                                         // to the line only when this block exists.
                                                         if(null != srvcUsgLnTp.getCustom()){
                                                         customType=srvcUsgLnTp.getCustom();
                                                         VodafoneLogger.log("DEBUG", this.getClass().getName(),"custome Type :: "+customType);
                                                         if((null!=customType.getSourceNetwork())&&(! (customType.getSourceNetwork().toString().equals((emptyString))))){
                                                             VodafoneLogger.log("DEBUG", this.getClass().getName(),"customType.getSourceNetwork().toString() :: "+customType.getSourceNetwork().toString());
                                                             customDTO.setSourceNetwork(customType.getSourceNetwork().toString());
                                                         }
                                                         // The non-monetary impact flag text is parsed with
                                                         // Long.parseLong, so text "1" becomes BigInteger 1,
                                                         // while non-numeric text throws
                                                         // NumberFormatException out of this method.
                                                         if((null!=customType.getNonMonetaryImpactFlag())&&(! (customType.getNonMonetaryImpactFlag().toString().equals((emptyString))))){
                                                             VodafoneLogger.log("DEBUG", this.getClass().getName(),"customType.getNonMonetaryImpactFlag().toString() :: "+customType.getNonMonetaryImpactFlag().toString());
                                                             customDTO.setNonMonetaryImpactFlag(BigInteger.valueOf(Long.parseLong(customType.getNonMonetaryImpactFlag().toString())));
                                                         }
                                                         if((null!=customType.getVASCode()) &&(! (customType.getVASCode().toString().equals((emptyString))))){
                                                             VodafoneLogger.log("DEBUG", this.getClass().getName(),"customType.getVASCode().toString() :: "+customType.getVASCode().toString());
                                                             customDTO.setVasCode(customType.getVASCode().toString());
                                                         }
                                                         if((null!=customType.getVASDescription())&& (! (customType.getVASDescription().toString().equals((emptyString))))){
                                                             VodafoneLogger.log("DEBUG", this.getClass().getName(),"customType.getVASDescription().toString() :: "+customType.getVASDescription().toString());
                                                             customDTO.setVasDescription(customType.getVASDescription().toString());
                                                         }
                                                         if((null!=customType.getVASProvider())&&(!(customType.getVASProvider().toString().equals((emptyString))))){
                                                             VodafoneLogger.log("DEBUG", this.getClass().getName(),"customType.getVASProvider().toString() :: "+customType.getVASProvider().toString());
                                                             customDTO.setVasProvider(customType.getVASProvider().toString());
                                                         }
                                                                srvcUsgLnDTO.setCustomDTO(customDTO);
                                                            }
                                                         VodafoneLogger.log("DEBUG", this.getClass().getName(),"usgAlctnType.getPhoneCommunication() before null check"+usgAlctnType.getPhoneCommunication());
                                                            // Only the first complete number is taken. The
                                                            // PhoneCommunicationDTO is attached only when that
                                                            // number is non-null, so a line without one carries
                                                            // no phone DTO.
                                                            if(null!=usgAlctnType.getPhoneCommunication()) {
                                                            phnCmnctnType = usgAlctnType.getPhoneCommunication();
                                                            }
                                          
                                                            if(null!=phnCmnctnType &&null !=phnCmnctnType.getCompleteNumberArray() && phnCmnctnType.getCompleteNumberArray().length > 0){
                                                              VodafoneLogger.log("DEBUG", this.getClass().getName(),"phnCmnctnType.getCompleteNumberArray().length :: "+phnCmnctnType.getCompleteNumberArray().length);
                                                              if(null !=phnCmnctnType.getCompleteNumberArray(0) && null != phnCmnctnType.getCompleteNumberArray(0).getStringValue() ){
                                                                    VodafoneLogger.log("DEBUG", this.getClass().getName(),"phnCmnctnType.getCompleteNumberArray(0).getStringValue()::"+ phnCmnctnType.getCompleteNumberArray(0).getStringValue());
                                                                      phnCmnctnDTO.setCompleteNumber(phnCmnctnType.getCompleteNumberArray(0).getStringValue());
                                                                usgAlctnDTO.setPhoneCommunicationDTO(phnCmnctnDTO);
                                                                 }
                                                                                 }
                                                            VodafoneLogger.log("DEBUG", this.getClass().getName(),"End of If condition for usgAlctnType.getPhoneCommunication()");
                                                    // The allocation DTO is attached last, after every
                                                    // nested DTO it holds has been filled.
                                                    srvcUsgLnDTO.setUsageAllocationDTO(usgAlctnDTO);
                                                       }
                                                 // The wrapper chain is linked and added even when
                                                 // the allocation was missing, which gives an entry
                                                 // whose line DTO is empty.
                                                 qurySrvcUsgRspnsDTO.setServiceUsageLineDTO(srvcUsgLnDTO);
                                               getSrvcUsgDtlsDTO.setQueryServiceUsgRspnsDTO(qurySrvcUsgRspnsDTO);
                                            if(null!=getSrvcUsgDtlsDTO){
                                                 getSrvcUsgDtlsDTOLst.add(getSrvcUsgDtlsDTO);
                                                  }
                                                  }
                                                }

                                        }

                        }

                    // Runs once per data area and sets the same list object each time, so only the
                    // first time the list becomes non-empty changes anything. If no area yields a
                    // line, the response's list is never set.
                    if (null != getSrvcUsgDtlsDTOLst && !getSrvcUsgDtlsDTOLst.isEmpty()) {
                        feResponse.setGetServiceUsageDetailsDTOList(getSrvcUsgDtlsDTOLst);
                        VodafoneLogger.log("DEBUG", this.getClass().getName(),"Adding Service Usage details to front end response::");
                        }
		    	 }

            }


        // Returns null for a reply of the wrong type or without data; otherwise returns the filled
        // response.
        VodafoneLogger.log("DEBUG", this.getClass().getName(),"feResponse :: "+feResponse);
        return feResponse;
    }
}
