package com.ixvoza.online.eserv.services.response.getsalesorderlist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Payment details of an order: the method, the amount paid and the card information.
 */
public class OrderPaymentDetailsDTO extends BaseVodafoneDTO {

    /**
     * Fixed so that serialized payment details stay readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 3949954317020311834L;
    /**
     * PaymentMethod
     */
    private String paymentMethod;

    /**
     * PaidAmount
     */
    private Double paidAmount;

    /**
     * CreditCardInfo
     */
    private CreditCardInfoDTO creditCardInfo;

    //----------------------------------------- Constructor -----------------------------------------

    /**
     * OrderPaymentDetailsDTO constructor
     */
    public OrderPaymentDetailsDTO() {
    }

    /**
     * OrderPaymentDetailsDTO constructor
     *
     * @param newPaymentMethod String containing paymentMethod
     * @param newPaidAmount Double containing paidAmount
     * @param newCreditCardInfo CreditCardInfoDTO containing creditCardInfo
     */
    public OrderPaymentDetailsDTO(String newPaymentMethod, Double newPaidAmount, CreditCardInfoDTO newCreditCardInfo) {
        this.paymentMethod = newPaymentMethod;
        // paidAmount is a nullable Double, so a missing amount is null rather than 0.0. Unboxing
        // it while it is null throws NullPointerException.
        this.paidAmount = newPaidAmount;
        // The card info is kept by reference and may be null. Nothing here ties its presence to
        // paymentMethod.
        this.creditCardInfo = newCreditCardInfo;
    }

    //----------------------------------------- Helpers ---------------------------------------------

    /**
     * setPaymentMethod sets the PaymentMethod
     *
     * @param paymentMethod String containing the PaymentMethod
     */
    public final void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * getPaymentMethod returns the PaymentMethod
     *
     * @return String containing the PaymentMethod
     */
    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    /**
     * setPaidAmount sets the PaidAmount
     *
     * @param paidAmount Double containing the PaidAmount
     */
    public final void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    /**
     * getPaidAmount returns the PaidAmount
     *
     * @return Double containing the PaidAmount
     */
    public final Double getPaidAmount() {
        return this.paidAmount;
    }

    /**
     * setCreditCardInfo sets the CreditCardInfo
     *
     * @param creditCardInfo CreditCardInfoDTO containing the CreditCardInfo
     */
    public final void setCreditCardInfo(CreditCardInfoDTO creditCardInfo) {
        this.creditCardInfo = creditCardInfo;
    }

    /**
     * getCreditCardInfo returns the CreditCardInfo
     *
     * @return CreditCardInfoDTO containing the CreditCardInfo
     */
    public final CreditCardInfoDTO getCreditCardInfo() {
        return this.creditCardInfo;
    }


}
