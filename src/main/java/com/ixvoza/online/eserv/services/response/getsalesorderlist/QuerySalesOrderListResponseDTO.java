/*
 * Holds one sales order as returned in an order list response: its identifier, status, money
 * totals, delivery dates, and nested address, payment and order line objects. Date fields are
 * copied on the way in and on the way out, so a caller changing a Date it passed in or got back
 * cannot change the stored value. The line list and the nested DTOs are kept by reference. The
 * display strings (formatted date and status, and the string form of each amount) are separate
 * fields set by callers, and nothing here derives them from the Date or Double values.
 */
package com.ixvoza.online.eserv.services.response.getsalesorderlist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.Date;
import java.util.List;

public class QuerySalesOrderListResponseDTO extends BaseVodafoneDTO {
	
	private static final long serialVersionUID = -4428397009076093899L;
	
	private String orderID;
	private Date orderCreationTime;
	private String orderStatus;
	/**
	 * Display text for the creation time and status; only its setter fills it, and the constructor
	 * leaves it null.
	 */
	private String formattedDate;
	private String formattedStatus;
	private Double orderTotalCostIncVat;
	private OrderAddressDetailsDTO orderAddressDetails;
	private OrderPaymentDetailsDTO orderPaymentDetails;
	private List<OrderLineDTO> orderLineList;
	/**
	 * Each string form sits beside its Double field, and the two are set independently, so a
	 * caller changing a total must also update its string.
	 */
	private String orderTotalCostIncVatString;
	private Double orderTotalCostExcVat;
	private String orderTotalCostExcVatString;
	private Double orderVatAmount;
	private String orderVatAmountString;
	private Date requestedDeliveryDateTime;
	private Date promisedDeliveryDateTime;
	
	
	/**
	 * Leaves every field null until the setters fill it.
	 */
	public QuerySalesOrderListResponseDTO() {}
	
	/**
	 * Sets only the seven fields given; the formatted strings, the amounts excluding VAT, the VAT
	 * amounts and both delivery dates stay null. A null orderCreationTime leaves that field null.
	 */
	public QuerySalesOrderListResponseDTO(String orderID,
			Date orderCreationTime, String orderStatus,
			Double orderTotalCostIncVat,
			OrderAddressDetailsDTO orderAddressDetails,
			OrderPaymentDetailsDTO orderPaymentDetails,
			List<OrderLineDTO> orderLineList) {
		super();
		this.orderID = orderID;
		// Copies the Date by its millisecond value, so later changes to the caller's object do not
		// reach this one.
		if (null != orderCreationTime) this.orderCreationTime = new Date(orderCreationTime.getTime());
		this.orderStatus = orderStatus;
		this.orderTotalCostIncVat = orderTotalCostIncVat;
		this.orderAddressDetails = orderAddressDetails;
		this.orderPaymentDetails = orderPaymentDetails;
		this.orderLineList = orderLineList;
	}
	
	public final void setOrderID(String orderID) {
		this.orderID = orderID;
	}
	public final String getOrderID() {
		return orderID;
	}
	/**
	 * A null argument is ignored and any earlier time stays in place, so this setter cannot clear
	 * the field.
	 */
	public final void setOrderCreationTime(Date orderCreationTime) {
		if (null != orderCreationTime) this.orderCreationTime = new Date(orderCreationTime.getTime());
	}
	/**
	 * Returns a fresh copy on each call, or null when unset; changing the result does not affect
	 * this object.
	 */
	public final Date getOrderCreationTime() {
		if (null == orderCreationTime) return null;
		return new Date(orderCreationTime.getTime());
	}
	public final void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	public final String getOrderStatus() {
		return orderStatus;
	}
	public final void setOrderTotalCostIncVat(Double orderTotalCostIncVat) {
		this.orderTotalCostIncVat = orderTotalCostIncVat;
	}
	public final Double getOrderTotalCostIncVat() {
		return orderTotalCostIncVat;
	}

	public final void setOrderAddressDetails(OrderAddressDetailsDTO orderAddressDetails) {
		this.orderAddressDetails = orderAddressDetails;
	}

	public final OrderAddressDetailsDTO getOrderAddressDetails() {
		return orderAddressDetails;
	}
	public final void setOrderPaymentDetails(OrderPaymentDetailsDTO orderPaymentDetails) {
		this.orderPaymentDetails = orderPaymentDetails;
	}

	public final OrderPaymentDetailsDTO getOrderPaymentDetails() {
		return orderPaymentDetails;
	}

	/**
	 * Stores the caller's list itself, not a copy, so adding or removing lines through either
	 * reference changes what this DTO returns.
	 */
	public final void setOrderLineList(List<OrderLineDTO> orderLineList) {
		this.orderLineList = orderLineList;
	}

	public final List<OrderLineDTO> getOrderLineList() {
		return orderLineList;
	}
	
	public final void setFormattedDate(String formattedDate) {
		this.formattedDate = formattedDate;
	}
	
	public final String getFormattedDate() {
		return formattedDate;
	}
	public final void setFormattedStatus(String formattedStatus) {
		this.formattedStatus = formattedStatus;
	}	
	public final String getFormattedStatus() {
		return formattedStatus;
	}
	
	public final void setOrderTotalCostIncVatString(String orderTotalCostIncVatString) {
		this.orderTotalCostIncVatString = orderTotalCostIncVatString;
	}
	
	public final String getOrderTotalCostIncVatString() {
		return orderTotalCostIncVatString;
	}
	
	public final void setOrderTotalCostExcVat(Double orderTotalCostExcVat) {
		this.orderTotalCostExcVat = orderTotalCostExcVat;
	}

	public final Double getOrderTotalCostExcVat() {
		return orderTotalCostExcVat;
	}

	public final void setOrderTotalCostExcVatString(String orderTotalCostExcVatString) {
		this.orderTotalCostExcVatString = orderTotalCostExcVatString;
	}

	public final String getOrderTotalCostExcVatString() {
		return orderTotalCostExcVatString;
	}

	public final void setOrderVatAmount(Double orderVatAmount) {
		this.orderVatAmount = orderVatAmount;
	}

	public final Double getOrderVatAmount() {
		return orderVatAmount;
	}

	public final void setOrderVatAmountString(String orderVatAmountString) {
		this.orderVatAmountString = orderVatAmountString;
	}

	public final String getOrderVatAmountString() {
		return orderVatAmountString;
	}
	
	/**
	 * Follows the same rule as the creation time: a non-null value is copied and a null value is
	 * ignored.
	 */
	public final void setRequestedDeliveryDateTime(Date requestedDeliveryDateTime) {
		if (null != requestedDeliveryDateTime) this.requestedDeliveryDateTime = new Date(requestedDeliveryDateTime.getTime());
	}

	public final Date getRequestedDeliveryDateTime() {
		if (null == requestedDeliveryDateTime) return null;
		return new Date(requestedDeliveryDateTime.getTime());
	}

	public final void setPromisedDeliveryDateTime(Date promisedDeliveryDateTime) {
		if (null != promisedDeliveryDateTime) this.promisedDeliveryDateTime = new Date(promisedDeliveryDateTime.getTime());
	}

	public final Date getPromisedDeliveryDateTime() {
		if (null == promisedDeliveryDateTime) return null;
		return new Date(promisedDeliveryDateTime.getTime());
	}
}
