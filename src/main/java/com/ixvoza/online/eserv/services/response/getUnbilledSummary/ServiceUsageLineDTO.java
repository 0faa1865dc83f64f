/*
 * Holds one usage line of an unbilled summary: its identification, an optional parent link, unit
 * price, item reference, amount, discount and usage allocation. Each setter stores the given
 * reference and each getter returns it unchanged. The class does no arithmetic and keeps no rule
 * tying amount, discount and unit price together.
 */
package com.ixvoza.online.eserv.services.response.getUnbilledSummary;

import java.io.Serializable;
import java.math.BigDecimal;

public class ServiceUsageLineDTO implements Serializable {

	/**
	 * Fixed at 1L. Every field type here is Serializable, so a whole line can be serialized
	 * together with its nested DTOs.
	 */
	private static final long serialVersionUID = 1L;
	private IdentificationDTO identification;
	/**
	 * Null when no parent has been set, so callers must check before reading its key.
	 */
	private ParentServiceUsageLineIdentificationDTO parent;
	private UnitPriceDTO unitPrice;
	/**
	 * Kept apart from the discountAmount in UsageAllocationDTO; neither value is derived from the
	 * other.
	 */
	private BigDecimal discountAmount;
	private ItemReferenceDTO itemreference;
	/**
	 * The line amount as received; it is not recomputed from unitPrice or discountAmount.
	 */
	private BigDecimal amount;
	private UsageAllocationDTO usageAllocation;

	public final void setIdentification(IdentificationDTO identification) {
		this.identification = identification;
	}

	/**
	 * 
	 * @return IdentificationDTO
	 */
	public final IdentificationDTO getIdentification() {
		return identification;
	}

	/**
	 * 
	 * @param parent sets Parent
	 */
	public final void setParent(ParentServiceUsageLineIdentificationDTO parent) {
		this.parent = parent;

	}

	/**
	 * 
	 * @return returns Parent
	 */
	public final ParentServiceUsageLineIdentificationDTO getParent() {
		return parent;

	}

	/**
	 * 
	 * @param unitPrice sets unitPrice
	 */
	public final void setUnitPrice(UnitPriceDTO unitPrice) {
		this.unitPrice = unitPrice;

	}

	/**
	 * 
	 * @return returns UnitPriceDTO
	 */
	public final UnitPriceDTO getUnitPrice() {
		return unitPrice;

	}

	/**
	 * 
	 * @param discountAmount sets discountAmount
	 */
	public final void setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;

	}

	/**
	 * 
	 * @return returns discountAmount
	 */
	public final BigDecimal getDiscountAmount() {
		return discountAmount;

	}

	/**
	 * 
	 * @param itemreference sets itemreference
	 */
	public final void setItemreference(ItemReferenceDTO itemreference) {
		this.itemreference = itemreference;
	}

	public final ItemReferenceDTO getItemreference() {
		return itemreference;
	}

	/**
	 * 
	 * @param amount sets amount
	 */
	public final void setAmount(BigDecimal amount) {
		this.amount = amount;

	}

	public final BigDecimal getAmount() {
		return amount;

	}

	public final void setUsageAllocation(UsageAllocationDTO usageAllocation) {
		this.usageAllocation = usageAllocation;

	}

	public final UsageAllocationDTO getUsageAllocation() {
		return usageAllocation;

	}
}
