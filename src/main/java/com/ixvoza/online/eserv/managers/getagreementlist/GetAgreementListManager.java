/*
 * Sends a GetAgreementList request to a backend service through ProxyServiceFactory and returns
 * the reply cast to GetAgreementListResponseDTO. One overload takes a ready-made request DTO. The
 * other builds the request from an account ID and an agreement ID through GetAgreementListHelper.
 * Both stamp a service name on the request before invoking it and return null when the factory
 * gives no reply.
 */
package com.ixvoza.online.eserv.managers.getagreementlist;

import com.ixvoza.online.eserv.constants.SubscriptionConstants;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.GetAgreementListHelper;
import com.ixvoza.online.eserv.services.request.getagreementlist.GetAgreementListRequestDTO;
import com.ixvoza.online.eserv.services.response.getagreementlist.GetAgreementListResponseDTO;

/**
 * Manager for Get Agreement List
 */
public final class GetAgreementListManager {

    /**
     * The private constructor blocks instantiation, so the class is used only through its static
     * methods.
     */
    private GetAgreementListManager(){}

    public static  GetAgreementListResponseDTO getAgreementList (GetAgreementListRequestDTO getAgreementRequestDTO) throws
            WrapSystemException, WrapBusinessException{

        BaseVodafoneDTO baseVodafoneResponse = null;
        GetAgreementListResponseDTO getAgreementResponseDTO = null;

        // A null request skips the naming step but is still passed to invokeService, so what
        // happens then is up to the factory.
        if (null != getAgreementRequestDTO){
            VodafoneLogger.log("DEBUG","Setting Service for GetAgreementList to getAgreementRequestDTO ");
            // This overload names the service with a literal string, while the other overload
            // takes the name from SubscriptionConstants.
            getAgreementRequestDTO.setServiceName("GetAgreementList");
        }

        baseVodafoneResponse = ProxyServiceFactory.invokeService(getAgreementRequestDTO);

        if (null != baseVodafoneResponse){
            VodafoneLogger.log("DEBUG","Received Response from Service :");

            // The cast assumes the factory answers this service with a
            // GetAgreementListResponseDTO; any other BaseVodafoneDTO subtype would throw
            // ClassCastException. When there is no reply the method returns null, so callers must
            // check for it.
            getAgreementResponseDTO = (GetAgreementListResponseDTO)baseVodafoneResponse;
            VodafoneLogger.log("DEBUG","Response Setted to getAgreementResponseDTO:");

        }

        return getAgreementResponseDTO;

    }

     /**
      * Builds the request from the two IDs and then takes the same name, invoke and cast path as
      * the overload above.
      */
     public static GetAgreementListResponseDTO getAgreementList (String acountID,String agreementID) throws
            WrapSystemException, WrapBusinessException{

         VodafoneLogger.log("DEBUG","Invoked getAgreementList of GetAgreementListManager") ;
         BaseVodafoneDTO baseVodafoneResponse = null;
         GetAgreementListResponseDTO getAgreementResponseDTO = null;
         GetAgreementListRequestDTO reqObj = GetAgreementListHelper.getAgreementRequestOBject(acountID,agreementID);

         // If the helper returns null, naming is skipped and the null request still goes to
         // invokeService.
         if (null != reqObj){
             VodafoneLogger.log("DEBUG", "Got Request DTO and Setting Service ");
             reqObj.setServiceName(SubscriptionConstants.GET_AGREEMENT_SERVICE_NAME.getValue());
         }

         VodafoneLogger.log("DEBUG", "Invoking Service from Manger ");

           baseVodafoneResponse = ProxyServiceFactory.invokeService(reqObj);
         if (null != baseVodafoneResponse){
             VodafoneLogger.log("DEBUG", "Received Response from Service ");

             getAgreementResponseDTO = (GetAgreementListResponseDTO)baseVodafoneResponse;
             VodafoneLogger.log("DEBUG", "Response Setted to getAgreementResponseDTO ");

         }
        return getAgreementResponseDTO;
    }
}
