/*
 * Holds the value expressions of a received-payment query, each pairing an element path with a
 * value; unlike its sales-quote namesake it carries no logical operator and is not Serializable.
 */
package com.ixvoza.online.eserv.services.request.getreceivedpaymentlist;

import java.util.List;

public class QueryExpressionDTO {
    private List<ValueExpressionDTO> valueExpressionDTOList;

    /**
     * @param valueExpressionDTOList the valueExpressionDTOList to set
     */
    public final void setValueExpressionDTOList(List<ValueExpressionDTO> valueExpressionDTOList) {
        this.valueExpressionDTOList = valueExpressionDTOList;
    }

    /**
     * @return the valueExpressionDTOList
     */
    public final List<ValueExpressionDTO> getValueExpressionDTOList() {
        return valueExpressionDTOList;
    }

}
