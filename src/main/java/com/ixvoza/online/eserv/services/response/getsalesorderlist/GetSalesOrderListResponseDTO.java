package com.ixvoza.online.eserv.services.response.getsalesorderlist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

/**
 * Response DTO for the sales order list.
 */
public class GetSalesOrderListResponseDTO extends BaseVodafoneDTO {

    /**
     * More boolean
     */
    private boolean more;

    /**
     * List of QuerySalesOrderListResponseDTO
     */
    private List<QuerySalesOrderListResponseDTO> querySalesOrderListResponseDTOList;

    // ---------------------------------------- Constructor ----------------------------------------

    /**
     * default Constructor
     */
    public GetSalesOrderListResponseDTO() {
    }

    /**
     * Constructor for GetSalesOrderListResponseDTO
     *
     * @param newMore             More boolean
     * @param newQuerySalesOrderListResponseDTOList QuerySalesOrderListResponseDTOList to be set
     */
    public GetSalesOrderListResponseDTO(boolean newMore, List<QuerySalesOrderListResponseDTO>
            newQuerySalesOrderListResponseDTOList) {
        // The list is kept by reference, not copied, so later changes by the caller show through
        // the getter. Null is accepted.
        this.more = newMore;
        this.querySalesOrderListResponseDTOList = newQuerySalesOrderListResponseDTOList;
    }


    // ------------------------------------------ Helpers ------------------------------------------

    /**
     * Method to set the list of QuerySalesOrderListResponseDTO
     * @param querySalesOrderListResponseDTOList List of QuerySalesOrderListResponseDTO
     */
    public final void setQuerySalesOrderListResponseDTOList(List<QuerySalesOrderListResponseDTO>
                                                                    querySalesOrderListResponseDTOList) {
        this.querySalesOrderListResponseDTOList = querySalesOrderListResponseDTOList;
    }

    /**
     * Method to return the list of QuerySalesOrderListResponseDTO
     *
     * @return List of QuerySalesOrderListResponseDTO
     */
    public final List<QuerySalesOrderListResponseDTO> getQuerySalesOrderListResponseDTOList() {
        return querySalesOrderListResponseDTOList;
    }

    /**
     * Method to set more
     *
     * @param more More boolean
     */
    public final void setMore(boolean more) {
        // more defaults to false with the no-argument constructor. Nothing here ties it to the
        // size or content of the list.
        this.more = more;
    }

    /**
     * Method to return More boolean
     *
     * @return boolean More boolean
     */
    public final boolean isMore() {
        return more;
    }
}
