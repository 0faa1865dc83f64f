/*
 * Holds one card option as two strings, cost and option, plus a selected flag. The cost and option
 * getters and setters carry JTCMap annotations that link them to the "cost" and "option" mapper
 * keys under "CardOptionsMapper", so framework mapping reaches these fields through those keys.
 */
package com.ixvoza.online.eserv.services.response.getbankcardoption;

import com.ixvoza.online.eserv.framework.jtc.map.JTCMap;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMaps;

/**
 * Class used as wrapper object to hold card options received as a part of GetBankCardOption Service Response.
 */

public class CardOptionDTO implements JTCMappableBean {

    private String cost;
    private String option;
    private boolean selectedValue;

    @JTCMaps({@JTCMap(field = "CardOptionsMapper", mapper = "cost")})
    public final void setCost(final String val) {
        this.cost = val;
    }

    @JTCMaps({@JTCMap(field = "CardOptionsMapper", mapper = "cost")})
    public final String getCost() {
        return cost;
    }

    @JTCMaps({@JTCMap(field = "CardOptionsMapper", mapper = "option")})
    public final void setOption(final String val) {
        this.option = val;
    }

    @JTCMaps({@JTCMap(field = "CardOptionsMapper", mapper = "option")})
    public final String getOption() {
        return option;
    }

    /**
     * Unlike cost and option, selectedValue has no mapping annotation, and it stays false until
     * this setter is called.
     */
    public final void setSelectedValue(final boolean val) {
        this.selectedValue = val;
    }

    public final boolean isSelectedValue() {
        return this.selectedValue;
    }
}
