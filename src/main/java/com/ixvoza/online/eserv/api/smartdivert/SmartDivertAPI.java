/*
 * Wraps two smart divert PIN service calls behind static methods: one reads a customer's PIN and
 * one sets a new PIN. Each method checks its inputs and builds a request holding a subscription
 * (reformatted ID plus type code), a PIN type and a service name from SmartDivertAPIConstants. It
 * passes the request to ProxyServiceFactory.invokeService and reads the returned DTO. Business and
 * system exceptions are logged and rethrown, while missing inputs or a null response give a null
 * or FALSE result instead of an error.
 */
package com.ixvoza.online.eserv.api.smartdivert;

import com.ixvoza.online.eserv.constants.SmartDivertAPIConstants;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getcustomerpin.GetCustomerPINRequest;
import com.ixvoza.online.eserv.services.request.getcustomerpin.Subscription;
import com.ixvoza.online.eserv.services.request.updatecustomerpin.UpdateCustomerPINRequest;
import com.ixvoza.online.eserv.services.response.getcustomerpin.GetCustomerPINResponse;
import com.ixvoza.online.eserv.services.response.updatecustomerpin.UpdateCustomerPINResponse;

import org.apache.commons.lang.StringUtils;

/**
 * This is the common class for smart divert service calls
 * getting customer PIN and updating customer PIN
 */
public final class SmartDivertAPI {

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private SmartDivertAPI(){

    }
    /**
     * Returns the PIN from the service response, or null when any of the three inputs is null,
     * empty or whitespace-only, or when the factory returns no DTO; such inputs never reach the
     * service. The subscription ID goes through StringUtil.formatCTNtoInternationalCTNWithoutPlus
     * before it is sent, while the type code and PIN type ID are sent unchanged.
     */
    public static final String getCustomerPIN(final String subscriptionId, final String typeCode, final String pinTypeId)
            throws WrapSystemException, WrapBusinessException {


        VodafoneLogger.log("INFO", "Start of the getCustomerPIN method");
        GetCustomerPINRequest getCustomerPINRequest = null;
        GetCustomerPINResponse getCustomerPINResponse = null;
        BaseVodafoneDTO baseVodafoneDTO = null;
        Subscription subscription = null;
        subscription = new Subscription();
        String pin = null;
        try {
            VodafoneLogger.log("DEBUG", "Logging input parameters in getCustomerPIN : SubscriptionId :: "
                    + subscriptionId + " TypeCode :: " + typeCode + " PinTypeId :: " + pinTypeId);
            getCustomerPINRequest = new GetCustomerPINRequest();
            // isNotBlank rejects whitespace-only values here, which is stricter than the
            // isNotEmpty checks in updateCustomerPIN, so a value of " " is refused by this method
            // but accepted by the update.
            if (StringUtils.isNotBlank(subscriptionId) && StringUtils.isNotBlank(typeCode) &&
            		StringUtils.isNotBlank(pinTypeId)) {
            	 subscription.setSubscriptionId(StringUtil
            			 .formatCTNtoInternationalCTNWithoutPlus(subscriptionId));
            	 subscription.setTypeCode(typeCode);
            	 getCustomerPINRequest.setSubcription(subscription);
            	 getCustomerPINRequest.setPinTypeId(pinTypeId);
            	 getCustomerPINRequest.setServiceName(
            			 SmartDivertAPIConstants.GET_CUSTOMER_PIN.getValue());
            	 baseVodafoneDTO = ProxyServiceFactory.invokeService(getCustomerPINRequest);
            	if (null != baseVodafoneDTO) {
            		// The cast relies on the factory returning a GetCustomerPINResponse for a
            		// request carrying the GET_CUSTOMER_PIN service name; the returned PIN can
            		// still be null if the response holds none.
            		getCustomerPINResponse = (GetCustomerPINResponse) baseVodafoneDTO;
            		pin = getCustomerPINResponse.getPin();
            	}
            }
        } catch (WrapBusinessException wbe) {
            // Both exception types are only logged and then rethrown unchanged, so the caller sees
            // the exception the factory threw and the end-of-method log line is not written.
            VodafoneLogger.log("ERROR", " business exception" + wbe.getMessage());
            throw wbe;
        } catch (WrapSystemException wse) {
            VodafoneLogger.log("ERROR", "system exception " + wse.getMessage());
            throw wse;
        }
        VodafoneLogger.log("INFO", "End of getCustomerPIN method ");
        return pin;
    }


    /**
	 * @param subscriptionId
	 * @param typeCode
	 * @param pinTypeId
	 * @param newPinValue
	 * @throws WrapBusinessException
	 * @throws WrapSystemException
	 */
	public static final Boolean updateCustomerPIN(final String subscriptionId, final String typeCode, final String pinTypeId,
			                        final String newPinValue) throws WrapBusinessException, WrapSystemException {
		// Returns TRUE only when all four inputs are non-empty, the service answers, and the
		// response's result status severity equals SmartDivertAPIConstants.SEVERITY_S; any other
		// outcome that does not throw returns FALSE.
		VodafoneLogger.log("INFO", "Start of the method updateCustomerPIN");
		BaseVodafoneDTO baseVodafoneDTO = null;
		UpdateCustomerPINResponse feUpdateCustomerPINResponse = null;
		UpdateCustomerPINRequest feUpdateCustomerPINRequest = null;
		Boolean updateCustomerPINResponse = Boolean.FALSE;
		try {
			// isNotEmpty lets whitespace-only strings through, so " " in any field is still sent
			// to the service.
			if (StringUtils.isNotEmpty(subscriptionId) && StringUtils.isNotEmpty(typeCode)
					&& StringUtils.isNotEmpty(pinTypeId) && StringUtils.isNotEmpty(newPinValue)) {
				// The new PIN value is left out of this debug line; only the identifiers are
				// logged.
				VodafoneLogger.log("DEBUG",
						"Logging input parameters in updateCustomerPIN SubscriptionId : " + subscriptionId + " TypeCode : "
						+ typeCode + " PinTypeId : " + pinTypeId);
				feUpdateCustomerPINRequest = prepareUpdateCustomerPinRequest(subscriptionId, typeCode, pinTypeId, newPinValue);
				feUpdateCustomerPINRequest.setServiceName(SmartDivertAPIConstants.UPDATE_CUSTOMER_PIN.getValue());
				baseVodafoneDTO = ProxyServiceFactory.invokeService(feUpdateCustomerPINRequest);
				if (null != baseVodafoneDTO) {
					feUpdateCustomerPINResponse = (UpdateCustomerPINResponse) baseVodafoneDTO;
					VodafoneLogger.log("DEBUG", "feResponse : " + feUpdateCustomerPINResponse);
					// Each link of the chain is null-checked before getSeverity().equals is
					// called, so a response without a result status or severity counts as a failed
					// update instead of throwing.
					if (null != feUpdateCustomerPINResponse && null != feUpdateCustomerPINResponse.getResultStatusDTO()
							&& null != feUpdateCustomerPINResponse.getResultStatusDTO().getSeverity()
							&& feUpdateCustomerPINResponse.getResultStatusDTO().getSeverity()
							.equals(SmartDivertAPIConstants.SEVERITY_S.getValue())) {
						updateCustomerPINResponse = Boolean.TRUE; 
					}
				}
			}
		} catch (WrapBusinessException wbe) {
			VodafoneLogger.log("ERROR", " wrapbusiness exception" + wbe.getMessage());
			throw wbe;
		} catch (WrapSystemException wse) {
			VodafoneLogger.log("ERROR", "wrapsystem exception " + wse.getMessage());
			throw wse;
		}
		VodafoneLogger.log("DEBUG", "ucpResponse in updateCustomerPin API: " 
				+ updateCustomerPINResponse);
		VodafoneLogger.log("INFO", "End of the method updateCustomerPIN");
		return updateCustomerPINResponse;
	}
	/**
	 * Builds the update request from the four values and skips any setter whose value is null or
	 * empty. Its only caller has already rejected such values, so in practice every field is
	 * filled. The service name is not set here, and the caller must add it before invoking the
	 * service.
	 */
	private static final UpdateCustomerPINRequest prepareUpdateCustomerPinRequest(final String subscriptionId, final String typeCode,
			final String pinTypeId, final String newPinValue) {

		VodafoneLogger.log("INFO", "Start of the method prepareUpdateCustomerPinRequest");
		UpdateCustomerPINRequest feRequest = new UpdateCustomerPINRequest();
		// The update request takes its own Subscription type from the updatecustomerpin package,
		// which is distinct from the imported getcustomerpin Subscription, hence the fully
		// qualified name.
		com.ixvoza.online.eserv.services.request.updatecustomerpin.Subscription fesubscription =
				new com.ixvoza.online.eserv.services.request.updatecustomerpin.Subscription();
		if (StringUtils.isNotEmpty(subscriptionId)) {
			fesubscription.setSubscriptionId(StringUtil.formatCTNtoInternationalCTNWithoutPlus(subscriptionId));
		}
		if (StringUtils.isNotEmpty(typeCode)) {
			fesubscription.setTypeCode(typeCode);
		}
		// The subscription is attached even when both of its fields were skipped, so the request
		// always carries a Subscription object.
		feRequest.setSubscription(fesubscription);
		if (StringUtils.isNotEmpty(pinTypeId)) {
			feRequest.setPinTypeId(pinTypeId);
		}
		if (StringUtils.isNotEmpty(newPinValue)) {
			feRequest.setNewPinValue(newPinValue);
		}
		VodafoneLogger.log("INFO", "End of the method prepareUpdateCustomerPinRequest");
		return feRequest;
	}

}
