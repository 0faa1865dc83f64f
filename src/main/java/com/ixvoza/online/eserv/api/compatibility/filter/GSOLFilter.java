/*
 * Looks for a pending sales order that already adds the configured TV product for the signed-in
 * user. It resolves the session from the context's online utilities and, when an active account
 * and contact id exist, loads all accounts for that contact. Pending orders come from the session
 * map if it has entries; otherwise each account's pending orders are pushed into the session and
 * the map is read again. Every order line of every stored response is scanned, and the first line
 * with the TV product id and action "ADD" stores its order id and returns false so the chain
 * continues. Otherwise compliant is set to "true" and true ends the chain.
 */
package com.ixvoza.online.eserv.api.compatibility.filter;

import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.SIException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.OrderLineDTO;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.QuerySalesOrderListResponseDTO;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextAccountAPI;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * The Class GSOLFilter.
 */
public class GSOLFilter implements Filter {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.apache.commons.chain.Filter#postprocess(org.apache.commons.chain.Context
	 * , java.lang.Exception)
	 */
	@Override
	public final boolean postprocess(final Context context,
			final Exception exception) {
		// DO NOT USE
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.commons.chain.Filter#execute(org.apache.commons.chain.
	 * Context)
	 */
	@Override
	public final boolean execute(final Context context)
			throws SIException {
		VodafoneLogger.log("DEBUG", "GSOLFilter execute method starts");
		// A missing tvProductID becomes the text "null" and is compared as that text.
		String tvProductID =  String.valueOf(context.get("tvProductID"));
		SessionContext sessionContext = null;
		QuerySalesOrderListResponseDTO querySalesOrderListResponseDTO = null;
		Map.Entry<String, List<Object>> entry = null;
		IOnlineUtilities iOnlineUtilities = null;
		if (null != context.get("iOnlineUtilities")) {
			iOnlineUtilities = (IOnlineUtilities) context.get("iOnlineUtilities");
		}
		sessionContext = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
		List<Account> allAccount = null;
		Map<String, List<Object>> pendingOrderMap = null;
		if (null != sessionContext) {
			// Without an active account, an active contact and its contact id, allAccount stays
			// null and no pending orders can be refreshed below.
			if(null != sessionContext.getActiveAccount() && null != sessionContext.getActiveContact() && null != sessionContext.getActiveContact().getContactID()) {
				allAccount = SessionContextAccountAPI.getAllAccount(sessionContext.getActiveContact().getContactID(),iOnlineUtilities);
			}
			// Integer.parseInt("0") is simply 0, so this tests for a non-empty map.
			if (null != sessionContext.getPendingOrderMap() && Integer.parseInt("0") < sessionContext
					.getPendingOrderMap().size()) {
				VodafoneLogger.log("DEBUG", "getPendingOrderMap from session");
				pendingOrderMap = sessionContext.getPendingOrderMap();
			} else {
				VodafoneLogger.log("DEBUG", "getPendingOrderMap from GSOL stub");
				if(null != allAccount && !allAccount.isEmpty()) {
					for(Account account :allAccount) {
						if(null != account && null != account.getAccountID()) {
							// Accounts that are null or lack an id are skipped; the others each
							// trigger a session update.
							SessionContextAccountAPI.updateSessionWithPendingOrders(account.getAccountID(),iOnlineUtilities);
						}
					}
				}
				// Read only after all updates so it reflects them; it can still be null or empty,
				// which skips the scan.
				pendingOrderMap = sessionContext.getPendingOrderMap();
			}
			if (null != pendingOrderMap && !pendingOrderMap.isEmpty()) {
				VodafoneLogger.log("DEBUG",
						"size of pendingOrderMap::" + pendingOrderMap.size());
				Iterator<Map.Entry<String, List<Object>>> entries = pendingOrderMap
						.entrySet().iterator();
				while (entries.hasNext()) {
					entry = entries.next();
					VodafoneLogger.log("DEBUG",
							"key:" + entry.getKey() + " value: "
									+ entry.getValue());
					if (null != entry.getValue() && !entry.getValue().isEmpty()) {
						for (Object qrySalesOrderListResponseDTO : entry
								.getValue()) {
							// Each stored value is cast to a sales order list response; an element
							// of another type fails with a ClassCastException.
							querySalesOrderListResponseDTO = (QuerySalesOrderListResponseDTO) qrySalesOrderListResponseDTO;
							if (null != querySalesOrderListResponseDTO
									.getOrderLineList()
									&& !querySalesOrderListResponseDTO
											.getOrderLineList().isEmpty()) {
								for (OrderLineDTO orderLineDTO : querySalesOrderListResponseDTO
										.getOrderLineList()) {
									VodafoneLogger.log(
											"DEBUG",
											"OrderLineProductID::"
													+ orderLineDTO
															.getOrderLineProductID());
									VodafoneLogger.log(
											"DEBUG",
											"OrderID::"
													+ orderLineDTO
															.getOrderLineID());
									VodafoneLogger
											.log("DEBUG",
													"Action::"
															+ orderLineDTO
																	.getOrderLineServiceActionCode());
									// Product id and action are compared ignoring case; when
									// several lines match, the first one met in the map's
									// iteration order supplies the order id.
									if (null != orderLineDTO
											.getOrderLineProductID()
											&& orderLineDTO
													.getOrderLineProductID()
													.equalsIgnoreCase(tvProductID)
											&& "ADD".equalsIgnoreCase(orderLineDTO
													.getOrderLineServiceActionCode())) {
										context.put("orderId", orderLineDTO.getOrderLineID());
										return false;
									}
								}
							}
						}
					}
				}
			}

		}

		// Reached with no session, no pending orders, or no line adding the TV product.
		context.put("compliant", "true");
		VodafoneLogger.log("DEBUG", "GSOLFilter execute method ends");

		return true;
	}
}
