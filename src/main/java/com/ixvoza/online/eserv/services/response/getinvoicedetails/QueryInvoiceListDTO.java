package com.ixvoza.online.eserv.services.response.getinvoicedetails;

/**
 * QueryInvoiceListDTO class.
 */
public class QueryInvoiceListDTO {
  /**
   * QueryInvoiceListResponse Object.
   */
  private QueryInvoiceListResponseDTO queryInvoiceListResponse = null;

  /**
   * Set methode for queryInvoiceListResponse.
   * 
   * @param queryInvoiceListResponse
   *            the queryInvoiceListResponse.
   */
  public final void setQueryInvoiceListResponse(
      final QueryInvoiceListResponseDTO queryInvoiceListResponse) {
    // This wrapper does not extend BaseVodafoneDTO, so it inherits nothing from that type. It only
    // holds one response reference.
    this.queryInvoiceListResponse = queryInvoiceListResponse;
  }

  /**
   * Get method for queryInvoiceListResponse.
   * @return the queryInvoiceListResponse.
   */
  public final QueryInvoiceListResponseDTO getQueryInvoiceListResponse() {
    return queryInvoiceListResponse;
  }
}
