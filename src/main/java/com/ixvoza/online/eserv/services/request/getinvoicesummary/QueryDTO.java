package com.ixvoza.online.eserv.services.request.getinvoicesummary;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Element type for GetInvoiceSummaryRequestDTO and QueryInvoiceListDTO. Both fields start null and
 * the setters accept any value, null or empty strings included.
 */
public class QueryDTO extends BaseVodafoneDTO
{
    private static final long serialVersionUID = 7578408428579108977L;

    private String responsecode;

    private QueryCriteriaDTO querycriteria;
    /**
     * @param responsecode the responsecode to set
     */
    public final void setResponsecode(String responsecode) {
        this.responsecode = responsecode;
    }
    /**
     * @return the responsecode
     */
    public final String getResponsecode() {
        return responsecode;
    }
    /**
     * @param querycriteria the querycriteria to set
     */
    public final void setQuerycriteria(QueryCriteriaDTO querycriteria) {
        this.querycriteria = querycriteria;
    }
    /**
     * @return the querycriteria
     */
    public final QueryCriteriaDTO getQuerycriteria() {
        return querycriteria;
    }

}
