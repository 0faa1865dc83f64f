package com.ixvoza.online.eserv.services.request.createSalesOrder;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

/**
 * Request for creating a sales order. Flags default to false, and strings and references to null.
 * No setter validates input or keeps fields consistent with each other.
 */
public class CreateSalesOrderRequestDTO extends BaseVodafoneDTO {
	/**
	 * Fixed at 1L and returned by getSerialVersionUID.
	 */
	private static final long serialVersionUID = 1L;
	private String salesChannelCode;
	/**
	 * Primitive flags like this one default to false and can never be null.
	 */
	private boolean subscribedFromNextMonth;
	private String functionName;
	/**
	 * totalAmount, extendedAmount and salesOrderChargeAmount are text. Nothing here parses them or
	 * checks that one is the sum of others or of the product amounts.
	 */
	private String totalAmount;
	private String extendedAmount;
	private String salesOrderChargeAmount;
	private PCIAndCardInfo pciAndCardInfo;
	/**
	 * These three flags are set on their own and are not computed from the flags of the same names
	 * on CompatibleProductDTO. Nothing here keeps the two sets in step.
	 */
	private boolean bisProduct;
	private boolean recurringProduct;
	private boolean rffProduct;
	/**
	 * Text carried through unchanged; nothing here generates or checks it.
	 */
	private String vodafoneTxnID;
	private boolean portin;
	/**
	 * The flags from portin through simSwap are independent. Any combination may be set, and no
	 * setter clears another.
	 */
	private boolean contactMgmt;
	/**
	 * The nested order is stored by reference and starts null, so readers must check it first.
	 */
	private SalesOrderDTO salesOrderDTO;
	private boolean oneNet;
	private boolean tariffMigration;
	private boolean staticIP;
	private boolean friendlyName;
	private boolean simSwap;
	/**
	 * May be null or empty. The setter stores the caller's list itself, so later changes to that
	 * list appear here.
	 */
	private List<CompatibleProductDTO> compatibleProductDTOList;
	/**
	 * Separate from compatibleProductDTOList: setting one does not add to, replace or clear the
	 * other.
	 */
	private CompatibleProductDTO compatibleProductDTO;

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	/**
	 * @param compatibleProductDTOList
	 *            the compatibleProductDTOList to set
	 */
	public final void setCompatibleProductDTOList(
			List<CompatibleProductDTO> compatibleProductDTOList) {
		this.compatibleProductDTOList = compatibleProductDTOList;
	}

	/**
	 * @return the compatibleProductDTOList
	 */
	public final List<CompatibleProductDTO> getCompatibleProductDTOList() {
		return compatibleProductDTOList;
	}

	/**
	 * @param salesChannelCode
	 *            the salesChannelCode to set
	 */
	public final void setSalesChannelCode(String salesChannelCode) {
		this.salesChannelCode = salesChannelCode;
	}

	/**
	 * @return the salesChannelCode
	 */
	public final String getSalesChannelCode() {
		return salesChannelCode;
	}

	/**
	 * @return the subscribedFromNextMonth
	 */
	public final boolean isSubscribedFromNextMonth() {
		return subscribedFromNextMonth;
	}

	/**
	 * @param subscribedFromNextMonth
	 *            the subscribedFromNextMonth to set
	 */
	public final void setSubscribedFromNextMonth(boolean subscribedFromNextMonth) {
		this.subscribedFromNextMonth = subscribedFromNextMonth;
	}

	/**
	 * @return the recurringProduct
	 */
	public final boolean isRecurringProduct() {
		return recurringProduct;
	}

	/**
	 * @param recurringProduct
	 *            the recurringProduct to set
	 */
	public final void setRecurringProduct(boolean recurringProduct) {
		this.recurringProduct = recurringProduct;
	}

	/**
	 * @param functionName
	 *            the functionName to set
	 */
	public final void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	/**
	 * @return the functionName
	 */
	public final String getFunctionName() {
		return functionName;
	}

	/**
	 * @param pciAndCardInfo
	 *            the pciAndCardInfo to set
	 */
	public final void setPciAndCardInfo(PCIAndCardInfo pciAndCardInfo) {
		this.pciAndCardInfo = pciAndCardInfo;
	}

	/**
	 * @return the pciAndCardInfo
	 */
	public final PCIAndCardInfo getPciAndCardInfo() {
		return pciAndCardInfo;
	}

	/**
	 * @param totalAmount
	 *            the totalAmount to set
	 */
	public final void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	/**
	 * @return the totalAmount
	 */
	public final String getTotalAmount() {
		return totalAmount;
	}

	/**
	 * @param extendedAmount
	 *            the extendedAmount to set
	 */
	public final void setExtendedAmount(String extendedAmount) {
		this.extendedAmount = extendedAmount;
	}

	/**
	 * @return the extendedAmount
	 */
	public final String getExtendedAmount() {
		return extendedAmount;
	}

	/**
	 * @param salesOrderChargeAmount
	 *            the salesOrderChargeAmount to set
	 */
	public final void setSalesOrderChargeAmount(String salesOrderChargeAmount) {
		this.salesOrderChargeAmount = salesOrderChargeAmount;
	}

	/**
	 * @return the salesOrderChargeAmount
	 */
	public final String getSalesOrderChargeAmount() {
		return salesOrderChargeAmount;
	}

	/***
	 * @param compatibleProductDTO
	 *            to set
	 */
	public final void setCompatibleProductDTO(
			CompatibleProductDTO compatibleProductDTO) {
		this.compatibleProductDTO = compatibleProductDTO;
	}

	/**
	 * @return the compatibleProductDTO
	 */
	public final CompatibleProductDTO getCompatibleProductDTO() {
		return compatibleProductDTO;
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

	/**
	 * @param vodafoneTxnID
	 *            the vodafoneTxnID to set
	 */
	public final void setVodafoneTxnID(String vodafoneTxnID) {
		this.vodafoneTxnID = vodafoneTxnID;
	}

	/**
	 * @return the vodafoneTxnID
	 */
	public final String getVodafoneTxnID() {
		return vodafoneTxnID;
	}

	/**
	 * @param portin
	 *            the portin to set
	 */
	public final void setPortin(boolean portin) {
		this.portin = portin;
	}

	/**
	 * @return the portin
	 */
	public final boolean isPortin() {
		return portin;
	}

	/**
	 * @param contactMgmt
	 *            the contactMgmt to set
	 */
	public final void setContactMgmt(boolean contactMgmt) {
		this.contactMgmt = contactMgmt;
	}

	/**
	 * @return the contactMgmt
	 */
	public final boolean isContactMgmt() {
		return contactMgmt;
	}

	/**
	 * @param salesOrderDTO
	 *            the salesOrderDTO to set
	 */
	public final void setSalesOrderDTO(SalesOrderDTO salesOrderDTO) {
		this.salesOrderDTO = salesOrderDTO;
	}

	/**
	 * @return the salesOrderDTO
	 */
	public final SalesOrderDTO getSalesOrderDTO() {
		return salesOrderDTO;
	}

	/**
	 * @param oneNet
	 *            the oneNet to set
	 */
	public final void setOneNet(boolean oneNet) {
		this.oneNet = oneNet;
	}

	/**
	 * @return the oneNet
	 */
	public final boolean isOneNet() {
		return oneNet;
	}

	/**
	 * @param tariffMigration
	 *            the tariffMigration to set
	 */
	public final void setTariffMigration(boolean tariffMigration) {
		this.tariffMigration = tariffMigration;
	}

	/**
	 * @return the tariffMigration
	 */
	public final boolean isTariffMigration() {
		return tariffMigration;
	}

	/**
	 * @param staticIP
	 *            the staticIP to set
	 */
	public final void setStaticIP(boolean staticIP) {
		this.staticIP = staticIP;
	}

	/**
	 * @return the staticIP
	 */
	public final boolean isStaticIP() {
		return staticIP;
	}

	/**
	 * @param friendlyName
	 *            the friendlyName to set
	 */
	public final void setFriendlyName(boolean friendlyName) {
		this.friendlyName = friendlyName;
	}

	/**
	 * @return the friendlyName
	 */
	public final boolean isFriendlyName() {
		return friendlyName;
	}

	/**
	 * @param simSwap
	 *            the simSwap to set
	 */
	public final void setSimSwap(boolean simSwap) {
		this.simSwap = simSwap;
	}

	/**
	 * @return the simSwap
	 */
	public final boolean isSimSwap() {
		return simSwap;
	}

}
