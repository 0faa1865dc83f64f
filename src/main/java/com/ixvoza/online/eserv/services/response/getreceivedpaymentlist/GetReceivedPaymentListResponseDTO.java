package com.ixvoza.online.eserv.services.response.getreceivedpaymentlist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class GetReceivedPaymentListResponseDTO extends BaseVodafoneDTO {

    /**
     * Null until set. The list is stored and returned as the same reference, not a copy, so a
     * change made through either side shows in both.
     */
    private List<QueryReceivedPaymentListResponseDTO> queryReceivedPaymentListResponseList;

    /**
     * setQueryReceivedPaymentListResponseList
     * @param queryReceivedPaymentListResponseList sets the list of payments
     */
    public final void setQueryReceivedPaymentListResponseList(List<QueryReceivedPaymentListResponseDTO>
                                                                      queryReceivedPaymentListResponseList) {
        this.queryReceivedPaymentListResponseList = queryReceivedPaymentListResponseList;
    }

    /**
     * getQueryReceivedPaymentListResponseList returns the list of payments
     *
     * @return returns the list of payments object
     */
    public final List<QueryReceivedPaymentListResponseDTO> getQueryReceivedPaymentListResponseList() {
        return this.queryReceivedPaymentListResponseList;
    }
}
