package com.ixvoza.online.eserv.services.request.topupwithcard;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.math.BigInteger;

/**
 * <b>Description:</b>
 * <h2>
 * TopUpWithCardRequestDTO This class contains fields required to process
 * topUpWithCard CallAction
 * </h2>
 */

public class TopUpWithCardRequestDTO extends BaseVodafoneDTO {

    /**
     * Kept at 1L. Changing it stops instances serialized under this value from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <b>Description:</b>
     * <p>
     * field <b>msisdn</b> of type String.
     * </p>
     */
    private String msisdn;

    /**
     * <b>Description:</b>
     * <p>
     * field <b>creditCardDTO</b> of type CreditCardDTO.
     * </p>
     */
    private CreditCardDTO creditCardDTO;

    /**
     * field <b>topUpValue</b> of type BigInteger.
     */
    private BigInteger topUpValue;

    /**
     * field <b>payerAuthenticationDTO</b> of type PayerAuthenticationDTO.
     */
    private PayerAuthenticationDTO payerAuthenticationDTO;

    /**
     * field <b>addressDTO</b> of TYPE AddressDTO.
     */
    private AddressDTO addressDTO;

    /**
     * field <b>notifyCustomer</b> of type boolean.
     */
    private boolean notifyCustomer;

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field msisdn of type String.
     * </p>
     * 
     * @param msisdn
     *            - String to set.
     */
    public final void setMsisdn(String msisdn) {
        // Stored as given; the number format is not checked here.
        this.msisdn = msisdn;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field msisdn of type String.
     * 
     * @return String - String
     */
    public final String getMsisdn() {
        return msisdn;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field creditCardDTO of type CreditCardDTO.
     * </p>
     * 
     * @param creditCardDTO
     *            - CreditCardDTO to set.
     */
    public final void setCreditCardDTO(CreditCardDTO creditCardDTO) {
        // The card object is held by reference, so later edits to it change this request too.
        this.creditCardDTO = creditCardDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field creditCardDTO of type CreditCardDTO.
     * 
     * @return CreditCardDTO - CreditCardDTO
     */
    public final CreditCardDTO getCreditCardDTO() {
        return creditCardDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field topUpValue of type BigInteger.
     * </p>
     * 
     * @param topUpValue
     *            - BigInteger to set.
     */
    public final void setTopUpValue(BigInteger topUpValue) {
        // BigInteger accepts zero, negative and very large amounts, and nothing here limits the
        // value.
        this.topUpValue = topUpValue;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field topUpValue of type BigInteger.
     * 
     * @return BigInteger - BigInteger
     */
    public final BigInteger getTopUpValue() {
        return topUpValue;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field payerAuthenticationDTO of type
     * PayerAuthenticationDTO.
     * </p>
     * 
     * @param payerAuthenticationDTO
     *            - PayerAuthenticationDTO to set.
     */
    public final void setPayerAuthenticationDTO(PayerAuthenticationDTO payerAuthenticationDTO) {
        // Optional sub-object that stays null unless set, so readers must handle a missing payer
        // authentication.
        this.payerAuthenticationDTO = payerAuthenticationDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field payerAuthenticationDTO of type
     * PayerAuthenticationDTO.
     * 
     * @return PayerAuthenticationDTO - PayerAuthenticationDTO
     */
    public final PayerAuthenticationDTO getPayerAuthenticationDTO() {
        return payerAuthenticationDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field addressDTO of type AddressDTO.
     * </p>
     * 
     * @param addressDTO
     *            - AddressDTO to set.
     */
    public final void setAddressDTO(final AddressDTO addressDTO) {
        // Held by reference, like the card. The address has only lines three and four plus the
        // postal code.
        this.addressDTO = addressDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field addressDTO of type AddressDTO.
     * 
     * @return AddressDTO - AddressDTO
     */
    public final AddressDTO getAddressDTO() {
        return addressDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field notifyCustomer of type boolean.
     * </p>
     * 
     * @param notifyCustomer
     *            - boolean to set.
     */
    public final void setNotifyCustomer(boolean notifyCustomer) {
        // The flag is a primitive, so an unset value reads as false rather than null.
        this.notifyCustomer = notifyCustomer;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field notifyCustomer of type boolean.
     * 
     * @return boolean - boolean
     */
    public final boolean isNotifyCustomer() {
        // The getter uses the is prefix, which bean introspection expects for a primitive boolean
        // property.
        return notifyCustomer;
    }
}
