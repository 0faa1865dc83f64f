package com.ixvoza.online.eserv.services.response.getsalesorderlist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Holds only a card number, as text. Nothing here changes or checks it; it is returned exactly as
 * set.
 */
public class CreditCardInfoDTO extends BaseVodafoneDTO {

    private static final long serialVersionUID = -6422566156282206306L;

    /**
     * CardNumber
     */
    private String cardNumber;

    //----------------------------------------- Constructor -----------------------------------------

    /**
     * CreditCardInfoDTO constructor
     */
    public CreditCardInfoDTO() {
    }

    //----------------------------------------- Helpers ---------------------------------------------

    /**
     * setCardNumber sets the CardNumber
     *
     * @param cardNumber String containing the CardNumber
     */
    public final void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * getCardNumber returns the CardNumber
     *
     * @return String containing the CardNumber
     */
    public final String getCardNumber() {
        return this.cardNumber;
    }
}
