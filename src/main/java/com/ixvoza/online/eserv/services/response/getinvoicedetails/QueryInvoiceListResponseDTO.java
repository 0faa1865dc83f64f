package com.ixvoza.online.eserv.services.response.getinvoicedetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

/**
 * QueryInvoiceListResponseDTO class.
 */
public class QueryInvoiceListResponseDTO  extends BaseVodafoneDTO {
  /**
   * Serial version UID.
   */
    private static final long serialVersionUID = 1L;
    
    /**
     * invoiceLineDTO
     */
    private List<InvoiceLineDTO> invoiceLineDto;
    
    /**
     * customDTO
     */
    private CustomDTO customDTO;

    /**
     * Set method for invoiceLineDto.
     * @param invoiceLineDto the invoiceLineDto to set
     */
    public final void setInvoiceLineDto(final List<InvoiceLineDTO> invoiceLineDto) {
      // The list is stored by reference; the caller's later changes appear here, and null is kept
      // as is.
      this.invoiceLineDto = invoiceLineDto;
    }

    /**
     * Get method for invoiceLineDto.
     * @return the invoiceLineDto
     */
    public final List<InvoiceLineDTO> getInvoiceLineDto() {
      return invoiceLineDto;
    }

    /**
     * Set method for customDTO.
     * @param customDTO
     *           the customDTO.
     */
    public final void setCustomDTO(final CustomDTO customDTO) {
      // This CustomDTO sits at response level. It is separate from the CustomDTO each
      // UsageAllocationDTO holds, and the two are not kept in sync.
      this.customDTO = customDTO;
    }

    /**
     * Get method for customDTO.
     * @return the customDTO.
     */
    public final CustomDTO getCustomDTO() {
      return customDTO;
    }
  
}
