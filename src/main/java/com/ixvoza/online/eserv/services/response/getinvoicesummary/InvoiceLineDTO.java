package com.ixvoza.online.eserv.services.response.getinvoicesummary;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.math.BigDecimal;

/**
 * One invoice line. Every part is optional: all fields start null and nothing checks that any are
 * set.
 */
public class InvoiceLineDTO extends BaseVodafoneDTO{
/**
 * The UID is per class, so it may match sibling classes. Changing it here breaks reading
 * previously serialized lines.
 */
private static final long serialVersionUID = -4428397009076003879L;

	private IdentificationDTO identificationDTO;
	private UnitPriceDTO unitprice; 
	private ItemreferenceDTO itemreference;
	/**
	 * The two parent fields are set independently. Nothing keeps the identification and the
	 * reference consistent with each other.
	 */
	private ParentInvoiceLineIdentification parentinvoicelineIdentification ;
	private ParentInvoiceLineReferenceDTO parentinvoicelineref ;
	private InvoiceAllowanceDTO invoiceAllowance;
    /**
     * Stored as given. It is not computed here from unitprice or the parent reference.
     */
    private BigDecimal extendedAmount;
	
	/**
	 * @param identificationDTO the identificationDTO to set
	 */
	public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}
	/**
	 * @return the identificationDTO
	 */
	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}
	/**
	 * @param unitprice the unitprice to set
	 */
	public final void setUnitprice(UnitPriceDTO unitprice) {
		this.unitprice = unitprice;
	}
	/**
	 * @return the unitprice
	 */
	public final UnitPriceDTO getUnitprice() {
		return unitprice;
	}
	/**
	 * @param itemreference the itemreference to set
	 */
	public final void setItemreference(ItemreferenceDTO itemreference) {
		this.itemreference = itemreference;
	}
	/**
	 * @return the itemreference
	 */
	public final ItemreferenceDTO getItemreference() {
		return itemreference;
	}
	/**
	 * @param parentinvoicelineIdentification the parentinvoicelineIdentification to set
	 */
	public final void setParentinvoicelineIdentification(
			ParentInvoiceLineIdentification parentinvoicelineIdentification) {
		this.parentinvoicelineIdentification = parentinvoicelineIdentification;
	}
	/**
	 * @return the parentinvoicelineIdentification
	 */
	public final ParentInvoiceLineIdentification getParentinvoicelineIdentification() {
		return parentinvoicelineIdentification;
	}
	/**
	 * @param invoiceAllowance the invoiceAllowance to set
	 */
	public final void setInvoiceAllowance(InvoiceAllowanceDTO invoiceAllowance) {
		this.invoiceAllowance = invoiceAllowance;
	}
	/**
	 * @return the invoiceAllowance
	 */
	public final InvoiceAllowanceDTO getInvoiceAllowance() {
		return invoiceAllowance;
	}
	/**
	 * @param extendedAmount the extendedAmount to set
	 */
	public final void setExtendedAmount(BigDecimal extendedAmount) {
		this.extendedAmount = extendedAmount;
	}
	/**
	 * @return the extendedAmount
	 */
	public final BigDecimal getExtendedAmount() {
		return extendedAmount;
	}
	/**
	 * @param parentinvoicelineref the parentinvoicelineref to set
	 */
	public final void setParentinvoicelineref(
			ParentInvoiceLineReferenceDTO parentinvoicelineref) {
		this.parentinvoicelineref = parentinvoicelineref;
	}
	/**
	 * @return the parentinvoicelineref
	 */
	public final ParentInvoiceLineReferenceDTO getParentinvoicelineref() {
		return parentinvoicelineref;
	}


	
}
