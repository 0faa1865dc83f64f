package com.ixvoza.online.eserv.services.request.createSalesOrder;

import java.io.Serializable;

/*
 * CompatibleProductDTO
 * This is a product LevelDTO
 */
public class CompatibleProductDTO implements Serializable {

	/**
	 * Kept at 1L so Java serialization accepts older streams after compatible field changes.
	 * Changing the value makes those streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String productId;
	/**
	 * Free text; not checked against any list of action codes.
	 */
	private String serviceActionCode;
	private String alternateAssetId;
	private String ctn;
	/**
	 * Plain text, separate from the IdentificationDTO classes in this package.
	 */
	private String identificationID;
	/**
	 * The three amounts are text. Nothing here parses them or checks any relation between them,
	 * such as a total.
	 */
	private String vatAmount;
	/**
	 * The accessors below keep this spelling, so the bean property is grossAmouont.
	 */
	private String grossAmouont;
	private String netAmount;
	/**
	 * Holds only an id as text; no link to a parent CompatibleProductDTO object is kept or
	 * checked.
	 */
	private String parentProdId;
	private String valueText;
	/**
	 * These three flags default to false and are independent. The request-level flags of the same
	 * names are not derived from them.
	 */
	private boolean recurring;
	private boolean rffProduct;
	private String specificationName;
	private boolean bisProduct;
	/**
	 * Text, not a number, so an empty or non-numeric value passes through unchanged.
	 */
	private String orderQuantity;

	/**
	 * @param productId
	 *            the productId to set
	 */
	public final void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * @return the productId
	 */
	public final String getProductId() {
		return productId;
	}

	/**
	 * @param alternateAssetId
	 *            the alternateAssetId to set
	 */
	public final void setAlternateAssetId(String alternateAssetId) {
		this.alternateAssetId = alternateAssetId;
	}

	/**
	 * @return the alternateAssetId
	 */
	public final String getAlternateAssetId() {
		return alternateAssetId;
	}

	/**
	 * @param serviceActionCode
	 *            the serviceActionCode to set
	 */
	public final void setServiceActionCode(String serviceActionCode) {
		this.serviceActionCode = serviceActionCode;
	}

	/**
	 * @return the serviceActionCode
	 */
	public final String getServiceActionCode() {
		return serviceActionCode;
	}

	/**
	 * @param ctn
	 *            the ctn to set
	 */
	public final void setCtn(String ctn) {
		this.ctn = ctn;
	}

	/**
	 * @return the ctn
	 */
	public final String getCtn() {
		return ctn;
	}

	/**
	 * @param identificationID
	 *            the identificationID to set
	 */
	public final void setIdentificationID(String identificationID) {
		this.identificationID = identificationID;
	}

	/**
	 * @return the identificationID
	 */
	public final String getIdentificationID() {
		return identificationID;
	}

	/**
	 * @param grossAmouont
	 *            the grossAmouont to set
	 */
	public final void setGrossAmouont(String grossAmouont) {
		this.grossAmouont = grossAmouont;
	}

	/**
	 * @return the grossAmouont
	 */
	public final String getGrossAmouont() {
		return grossAmouont;
	}

	/**
	 * @param netAmount
	 *            the netAmount to set
	 */
	public final void setNetAmount(String netAmount) {
		this.netAmount = netAmount;
	}

	/**
	 * @return the netAmount
	 */
	public final String getNetAmount() {
		return netAmount;
	}

	/**
	 * @param vatAmount
	 *            the vatAmount to set
	 */
	public final void setVatAmount(String vatAmount) {
		this.vatAmount = vatAmount;
	}

	/**
	 * @return the vatAmount
	 */
	public final String getVatAmount() {
		return vatAmount;
	}

	/**
	 * @param parentProdId
	 *            the parentProdId to set
	 */
	public final void setParentProdId(String parentProdId) {
		this.parentProdId = parentProdId;
	}

	/**
	 * @return the parentProdId
	 */
	public final String getParentProdId() {
		return parentProdId;
	}

	/**
	 * @param valueText
	 *            the valueText to set
	 */
	public final void setValueText(String valueText) {
		this.valueText = valueText;
	}

	/**
	 * @return the valueText
	 */
	public final String getValueText() {
		return valueText;
	}

	/**
	 * @param recurring
	 *            the recurring to set
	 */
	public final void setRecurring(boolean recurring) {
		this.recurring = recurring;
	}

	/**
	 * @return the recurring
	 */
	public final boolean isRecurring() {
		return recurring;
	}

	/**
	 * @param orderQuantity
	 *            the orderQuantity to set
	 */
	public final void setOrderQuantity(String orderQuantity) {
		this.orderQuantity = orderQuantity;
	}

	/**
	 * @return the orderQuantity
	 */
	public final String getOrderQuantity() {
		return orderQuantity;
	}

	/**
	 * @param rffProduct
	 *            the rffProduct to set
	 */
	public final void setRffProduct(boolean rffProduct) {
		this.rffProduct = rffProduct;
	}

	/**
	 * @return the rffProduct
	 */
	public final boolean isRffProduct() {
		return rffProduct;
	}

	/**
	 * @param specificationName
	 *            the specificationName to set
	 */
	public final void setSpecificationName(String specificationName) {
		this.specificationName = specificationName;
	}

	/**
	 * @return the specificationName
	 */
	public final String getSpecificationName() {
		return specificationName;
	}

	/**
	 * @param bisProduct
	 *            the bisProduct to set
	 */
	public final void setBisProduct(boolean bisProduct) {
		this.bisProduct = bisProduct;
	}

	/**
	 * @return the bisProduct
	 */
	public final boolean isBisProduct() {
		return bisProduct;
	}

}
