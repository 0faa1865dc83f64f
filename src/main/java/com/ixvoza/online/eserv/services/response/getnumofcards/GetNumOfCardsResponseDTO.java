package com.ixvoza.online.eserv.services.response.getnumofcards;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.Date;

/**
 * Carries a card count and the date a card can next be activated.
 */
public class GetNumOfCardsResponseDTO extends BaseVodafoneDTO {
    /**
     * The number of cards available to activiate in SIMcard and cards
     */
    private int numberOfCards;

    /**
     * The Date when card can be activated
     */
    private Date nextAvailableDate;


    /**
     * setNumberOfCards sets the number of cards available to activiate in SIMcard and cards
     * @param numberOfCards sets the number of cards
     */
    public final void setNumberOfCards(int numberOfCards) {
        this.numberOfCards = numberOfCards;
    }

    /**
     * getNumberOfCards returns the number of cards available to activiate in SIMcard and cards
     *
     * @return reuturns the number of cards
     */
    public final int getNumberOfCards() {
        return this.numberOfCards;
    }

    /**
     * setNextAvailableDate sets the Date when card can be activated
     * @param nextAvailableDate sets the Date when card can be activated
     */
    public final void setNextAvailableDate(Date nextAvailableDate) {
        // Stores a copy so later changes to the caller's Date do not reach this DTO. The argument
        // must not be null.
        this.nextAvailableDate = new Date(nextAvailableDate.getTime());
    }

    /**
     * getNextAvailableDate gets the Date when card can be activated
     *
     * @return returns the Date object when card can be activated
     */
    public final Date getNextAvailableDate() {
        // Returns a copy so callers cannot change the stored date, or null when none was set.
        if (null == this.nextAvailableDate) {
            return null;
        }
        return new Date(this.nextAvailableDate.getTime());
    }
}
