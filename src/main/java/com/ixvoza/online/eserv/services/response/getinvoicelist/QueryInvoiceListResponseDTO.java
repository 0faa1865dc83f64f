package com.ixvoza.online.eserv.services.response.getinvoicelist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.Date;
import java.util.List;

/**
 * One invoice entry in the list response. Amounts are kept as strings exactly as set, and nothing
 * here parses or checks them.
 */
public class QueryInvoiceListResponseDTO extends BaseVodafoneDTO {
	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -4428397009076093899L;
	private String invoiceID;
	private String amount;
	private String priorBalanceAmnt; 
	private String latestCyclePaymentAmnt;
	/**
	 * The bill and due dates are each held twice, as a display string and as a Date. Setting one
	 * never updates the other, so callers must set both together.
	 */
	private String formattedLatestBillDate;
	private Date latestBillDate;         
	private String formattedDueDateTime;
	private Date dueDateTime;
	private String accountID;
	private String billingProfileID;
	private String invoiceAmnt;
	private String invoiceTypeCode;
	/**
	 * The list is raw, so element types are not checked. Readers must cast each element.
	 */
	@SuppressWarnings("unchecked")
	private List metaDataObjList ;
	/**
	 * Independent of the Date fields. Nothing here derives it from them.
	 */
	private String dateValueForDownload;
	/**
	 * Unlike the bill and due dates, it has no formatted string counterpart.
	 */
	private Date startDateTime;	
	private String identificationID;

	
	/**
	 * @param invoiceID the invoiceID to set
	 */
	public final void setInvoiceID(String invoiceID) {
		this.invoiceID = invoiceID;
	}
	/**
	 * @return the invoiceID
	 */
	public final String getInvoiceID() {
		return invoiceID;
	}
	/**
	 * @param amount the amount to set
	 */
	public final void setAmount(String amount) {
		this.amount = amount;
	}
	/**
	 * @return the amount
	 */
	public final String getAmount() {
		return amount;
	}
	/**
	 * @param priorBalanceAmnt the priorBalanceAmnt to set
	 */
	public final void setPriorBalanceAmnt(String priorBalanceAmnt) {
		this.priorBalanceAmnt = priorBalanceAmnt;
	}
	/**
	 * @return the priorBalanceAmnt
	 */
	public final String getPriorBalanceAmnt() {
		return priorBalanceAmnt;
	}
	/**
	 * @param latestCyclePaymentAmnt the latestCyclePaymentAmnt to set
	 */
	public final void setLatestCyclePaymentAmnt(String latestCyclePaymentAmnt) {
		this.latestCyclePaymentAmnt = latestCyclePaymentAmnt;
	}
	/**
	 * @return the latestCyclePaymentAmnt
	 */
	public final String getLatestCyclePaymentAmnt() {
		return latestCyclePaymentAmnt;
	}
	/**
	 * @param formattedLatestBillDate the formattedLatestBillDate to set
	 */
	public final void setFormattedLatestBillDate(String formattedLatestBillDate) {
		this.formattedLatestBillDate = formattedLatestBillDate;
	}
	/**
	 * @return the formattedLatestBillDate
	 */
	public final String getFormattedLatestBillDate() {
		return formattedLatestBillDate;
	}
	/**
	 * @param formattedDueDateTime the formattedDueDateTime to set
	 */
	public final void setFormattedDueDateTime(String formattedDueDateTime) {
		this.formattedDueDateTime = formattedDueDateTime;
	}
	/**
	 * @return the formattedDueDateTime
	 */
	public final String getFormattedDueDateTime() {
		return formattedDueDateTime;
	}
	/**
	 * @param accountID the accountID to set
	 */
	public final void setAccountID(String accountID) {
		this.accountID = accountID;
	}
	/**
	 * @return the accountID
	 */
	public final String getAccountID() {
		return accountID;
	}
	/**
	 * @param billingProfileID the billingProfileID to set
	 */
	public final void setBillingProfileID(String billingProfileID) {
		this.billingProfileID = billingProfileID;
	}
	/**
	 * @return the billingProfileID
	 */
	public final String getBillingProfileID() {
		return billingProfileID;
	}
	/**
	 * @param invoiceAmnt the invoiceAmnt to set
	 */
	public final void setInvoiceAmnt(String invoiceAmnt) {
		this.invoiceAmnt = invoiceAmnt;
	}
	/**
	 * @return the invoiceAmnt
	 */
	public final String getInvoiceAmnt() {
		return invoiceAmnt;
	}
	/**
	 * @param invoiceTypeCode the invoiceTypeCode to set
	 */
	public final void setInvoiceTypeCode(String invoiceTypeCode) {
		this.invoiceTypeCode = invoiceTypeCode;
	}
	/**
	 * @return the invoiceTypeCode
	 */
	public final String getInvoiceTypeCode() {
		return invoiceTypeCode;
	}
	/**
	 * @return the serialVersionUID
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	/**
	 * Dates are stored and returned as the same object. A caller that mutates the Date changes
	 * this DTO too.
	 */
	public final void setLatestBillDate(Date latestBillDate) {
		this.latestBillDate = latestBillDate;
	}
	public final Date getLatestBillDate() {
		return latestBillDate;
	}
	public final void setDueDateTime(Date dueDateTime) {
		this.dueDateTime = dueDateTime;
	}
	public final Date getDueDateTime() {
		return dueDateTime;
	}
	/**
	 * Stores the caller's list reference. Later changes to that list show through the getter.
	 */
	public final void setMetaDataObjList(List metaDataObjList) {
		this.metaDataObjList = metaDataObjList;
	}
	public final List getMetaDataObjList() {
		return metaDataObjList;
	}
	public final void setDateValueForDownload(String dateValueForDownload) {
		this.dateValueForDownload = dateValueForDownload;
	}
	public final String getDateValueForDownload() {
		return dateValueForDownload;
	}
	
	/**
	 * @param startDateTime the startDateTime to set
	 */
	public final void setStartDateTime(Date startDateTime) {
		this.startDateTime = startDateTime;
	}
	/**
	 * @return the startDateTime
	 */
	public final Date getStartDateTime() {
		return startDateTime;
	}
	/**
	 * @param identificationID the identificationID to set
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

	

	

}
