package com.ixvoza.online.eserv.services.response.getinvoicedetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

/**
 * GetInvoiceDetailsResponseDTO class.
 */
public class GetInvoiceDetailsResponseDTO extends BaseVodafoneDTO {

 
  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = 1L;
  /**
   * queryInvoiceListDTOList 
   */
  private List<QueryInvoiceListDTO> queryInvoiceListDTOList;

  /**
   * Set method for queryInvoiceListDTOList.
   * @param queryInvoiceListDTOList the queryInvoiceListDTOList to set
   */
  public final void setQueryInvoiceListDTOList(final List<QueryInvoiceListDTO> queryInvoiceListDTOList) {
    // The list is kept by reference, not copied. Null means no list was set, which is distinct
    // from an empty list.
    this.queryInvoiceListDTOList = queryInvoiceListDTOList;
  }

  /**
   * Get method for queryInvoiceListDTOList.
   * @return the queryInvoiceListDTOList
   */
  public final List<QueryInvoiceListDTO> getQueryInvoiceListDTOList() {
    return queryInvoiceListDTOList;
  }  
}
