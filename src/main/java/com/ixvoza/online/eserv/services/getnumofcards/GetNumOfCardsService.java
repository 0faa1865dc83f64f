/*
 * Converts a payment-card count lookup between front-end DTOs and generated backend types.
 * preProcess copies the CTN into a GetNumOfCardsRequest as its MSISDN, and postProcess copies the
 * result status, card count and optional next available date into a GetNumOfCardsResponseDTO; the
 * two methods share no state.
 */
package com.ixvoza.online.eserv.services.getnumofcards;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.Billing.PaymentMethodsManagement.PaymentMethodInformationManagement.GetNumOfCards.GetNumOfCardsRequest;
import com.tibco.jtc.gen.Billing.PaymentMethodsManagement.PaymentMethodInformationManagement.GetNumOfCards.GetNumOfCardsResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getnumofcards.GetNumOfCardsRequestDTO;
import com.ixvoza.online.eserv.services.response.getnumofcards.GetNumOfCardsResponseDTO;

/**
 *
 * GetNumOfCardsService class is to get the number of payment cards based on CTN.
 *
 */
@Module(moduleName = "jtc")
public class GetNumOfCardsService extends AbstractBaseServiceAccessor {

    protected final EMSCommunication preProcess(BaseVodafoneDTO serviceDTO) {
        VodafoneLogger.log("DEBUG", getClass().getName(), "request received: " + serviceDTO);
        // A request of another DTO type makes this cast throw ClassCastException; a null request
        // passes the cast and reaches the check below.
        GetNumOfCardsRequestDTO feRequest = (GetNumOfCardsRequestDTO) serviceDTO;
        GetNumOfCardsRequest beRequest = new GetNumOfCardsRequest();
        // With a null request or a null CTN, the backend request is still returned, just without
        // an MSISDN.
        if (feRequest != null && feRequest.getCtn() != null) {
            beRequest.setMsisdn(feRequest.getCtn());
        } else {
            VodafoneLogger.log("ERROR", getClass().getName(), "fe request is null or CTN is null" + feRequest);
        }
        return beRequest;
    }

    @Override
    protected final BaseVodafoneDTO postProcess(Object object) {
        // Returned as null unless the backend object is a GetNumOfCardsResponse.
        GetNumOfCardsResponseDTO feResponse = null;
        VodafoneLogger.log("DEBUG", getClass().getName(), "be response: " + object);
        if (object instanceof GetNumOfCardsResponse) {
            GetNumOfCardsResponse beResponse = (GetNumOfCardsResponse) object;
            feResponse = new GetNumOfCardsResponseDTO();
            feResponse.setResultStatusDTO(beResponse.getResultStatus());
            // The card count is copied unconditionally, while the next available date is copied
            // only when present.
            feResponse.setNumberOfCards(beResponse.getNumberOfCards());
            if (beResponse.getNextAvailableDate() != null) {
                feResponse.setNextAvailableDate(beResponse.getNextAvailableDate());
            }
        }
        VodafoneLogger.log("DEBUG", getClass().getName(), "final fe response: " + feResponse);
        return feResponse;
    }
}
