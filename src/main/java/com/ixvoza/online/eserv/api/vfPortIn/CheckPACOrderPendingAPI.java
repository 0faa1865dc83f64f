/*
 * Decides whether a pending PAC order exists for a number by querying the sales order list service
 * and scanning the returned order lines. checkPACOrderPending validates the customer party ID,
 * product ID and current number, builds a query through createGsolRequestObj, invokes it via
 * ProxyServiceFactory and hands any response to checkResponse. The query filters only on customer
 * party ID and product ID. The number is matched afterwards in memory against each order line's
 * serial numbers, once convertCTNToValidFormat has reformatted it using a configuration map.
 * Service exceptions are logged and swallowed, so callers get FALSE instead of an error.
 */
package com.ixvoza.online.eserv.api.vfPortIn;

import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.common.SerialNumberFormatHelper;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getsalesorderlist.GetSalesOrderListRequestDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.GetSalesOrderListResponseDTO;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.OrderLineDTO;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.QuerySalesOrderListResponseDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This is the common class for all SalesOrder Calls
 * To check if any PAC Order is in Pending for the MSISDN
 */
public final class CheckPACOrderPendingAPI {
	private CheckPACOrderPendingAPI() {

	}

	/********************************************
	 * To check if any PAC Order is in Pending for the MSISDN
	 *
	 * @param cutomerPartyID, productID and asIsMsisdn
	 * @return Boolean
	 */
	public static Boolean checkPACOrderPending(String cutomerPartyID,
			String productID, String asIsMsisdn) {
		// Returns FALSE when any input is null or empty, when the service call throws, when no
		// response comes back, or when no order line matches. It returns TRUE only when
		// checkResponse finds the number.
		VodafoneLogger.log("INFO",
				"Start of checkPACOrderPending method");
		GetSalesOrderListRequestDTO requestDTO = null;
		Object response = null;
		GetSalesOrderListResponseDTO responseDTO = null;
		Boolean gSOLFlag = Boolean.FALSE;

		// Each argument is checked for both null and empty with StringUtil. Whitespace-only values
		// pass this check, but a whitespace-only number is later treated as no match by
		// checkResponse.
		if (StringUtil.isNotNull(cutomerPartyID)
				&& StringUtil.isNotEmpty(cutomerPartyID)
				&& StringUtil.isNotNull(productID)
				&& StringUtil.isNotEmpty(productID)
				&& StringUtil.isNotNull(asIsMsisdn)
				&& StringUtil.isNotEmpty(asIsMsisdn)) {
			VodafoneLogger
					.log("DEBUG",
							"GSOL API Input Params are not null and not empty");
			requestDTO = createGsolRequestObj(cutomerPartyID, productID);
			if (null != requestDTO) {
				try {
					// A WrapSystemException or WrapBusinessException leaves response null, so the
					// checks below are skipped and FALSE is returned.
					response = ProxyServiceFactory.invokeService(requestDTO);
				} catch (WrapSystemException e) {
					VodafoneLogger.log("ERROR",
							"WrapSystemException occurred");
					VodafoneLogger.log("ERROR",
							"Error Code = " + e.getErrorCode());
					VodafoneLogger.log("ERROR",
							"Error Message = " + e.getMessage());
					gSOLFlag = Boolean.FALSE;
				} catch (WrapBusinessException e) {
					VodafoneLogger.log("ERROR",
							"WrapBusinessException occurred");
					VodafoneLogger.log("ERROR",
							"Error Code =  " + e.getErrorCode());
					VodafoneLogger.log("ERROR",
							"Error Message =  " + e.getMessage());
					gSOLFlag = Boolean.FALSE;
				}
			}
			if (null != response) {
				// The cast assumes the factory returns a GetSalesOrderListResponseDTO for a
				// request named GetSalesOrderListService.
				responseDTO = (GetSalesOrderListResponseDTO) response;
			}
			if (null != responseDTO) {
				gSOLFlag = checkResponse(responseDTO, asIsMsisdn);
			}
			VodafoneLogger.log("DEBUG", "GSOLFlag = "
					+ gSOLFlag);
		}
		VodafoneLogger.log("INFO",
				"End of checkPACOrderPending method");
		return gSOLFlag;
	}

	/*********************************************************
	 * This method is to create request object
	 *
	 * @param cutomerPartyID
	 *            and productID
	 * @return GetSalesOrderListRequestDTO
	 */
	private static GetSalesOrderListRequestDTO createGsolRequestObj(
			String cutomerPartyID, String productID) {
		// Builds one query whose single expression ANDs two EQUALS conditions on the request's
		// element paths. For example, IDs "C1" and "P1" give CustomerPartyID = C1 AND ProductID =
		// P1 inside one QueryDTO. The number is not part of the query.
		VodafoneLogger.log("INFO",
				"start of createRequestObj method");
		GetSalesOrderListRequestDTO getSalesOrderListRequestDTO = new GetSalesOrderListRequestDTO();
		getSalesOrderListRequestDTO
				.setServiceName("GetSalesOrderListService");
		QueryDTO queryDTO = new QueryDTO();
		ValueExpressionDTO valueExpressionDTO = new ValueExpressionDTO();
		ValueExpressionDTO valueExpressionDTO1 = new ValueExpressionDTO();
		QueryExpressionDTO queryExpressionDTO = new QueryExpressionDTO();
		QueryCriteriaDTO queryCriteriaDTO = new QueryCriteriaDTO();
		List<ValueExpressionDTO> valueExpressionDTOList = new ArrayList<ValueExpressionDTO>();
		List<QueryDTO> queryDTOList = new ArrayList<QueryDTO>();

		valueExpressionDTO
				.setElementPath("CustomerPartyID");
		valueExpressionDTO.setValue(cutomerPartyID);
		valueExpressionDTO
				.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
		valueExpressionDTOList.add(valueExpressionDTO);
		valueExpressionDTO1
				.setElementPath("ProductID");
		valueExpressionDTO1.setValue(productID);
		valueExpressionDTO1
				.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
		valueExpressionDTOList.add(valueExpressionDTO1);

		queryExpressionDTO.getLogicalOperatorCode();
		queryExpressionDTO
				.setLogicalOperatorCode(QueryExpressionDTO.LogicalOperatorCode.AND);

		queryExpressionDTO.setValueExpressionDTOList(valueExpressionDTOList);

		// The nesting runs from the request to a list with one QueryDTO, then to its
		// QueryCriteriaDTO, its QueryExpressionDTO and finally the two-item ValueExpressionDTO
		// list. Every level is a new object on each call.
		queryCriteriaDTO.setQueryExpressionDTO(queryExpressionDTO);
		queryDTO.setQueryCriteriaDTO(queryCriteriaDTO);
		queryDTOList.add(queryDTO);

		getSalesOrderListRequestDTO.setQueries(queryDTOList);
		VodafoneLogger.log("INFO",
				"End of createRequestObj method");
		return getSalesOrderListRequestDTO;
	}

	/*********************************************************
	 * This method checks whether the MSISDN matches an order line in the response
	 *
	 * @param responseDTO
	 *            and ctn
	 * @return Boolean
	 */
	private static Boolean checkResponse(
			GetSalesOrderListResponseDTO responseDTO, String ctn) {
		// Reformats the number once, then walks every order line of every returned order. It
		// returns TRUE on the first line whose serial number equals the reformatted number,
		// ignoring case.
		VodafoneLogger.log("INFO",
				"start of checkResponse method");
		String convMSISDN = null;
		// A blank number leaves convMSISDN null; the inner check then skips every line, so the
		// method returns FALSE.
		if(StringUtils.isNotBlank(ctn))
		{
			convMSISDN = convertCTNToValidFormat(ctn); 
		}
		VodafoneLogger.log("DEBUG",
				"Converted MSISDN = " + convMSISDN);
		List<QuerySalesOrderListResponseDTO> queryList = null;
		QuerySalesOrderListResponseDTO query;
		List<OrderLineDTO> orderList = null;

		if (null != responseDTO.getQuerySalesOrderListResponseDTOList()
				&& !responseDTO.getQuerySalesOrderListResponseDTOList()
						.isEmpty()) {
			queryList = responseDTO.getQuerySalesOrderListResponseDTOList();
			for (Iterator<QuerySalesOrderListResponseDTO> item = queryList
					.iterator(); item.hasNext();) {

				query = item.next();
				VodafoneLogger.log("DEBUG", "query ID: "
						+ query.getOrderID());
				// Orders without an order line list are skipped and do not stop the scan.
				if (null != query.getOrderLineList()) {

					orderList = query.getOrderLineList();

					for (OrderLineDTO order : orderList) {
						// Lines with a blank serial number are skipped, so equalsIgnoreCase is
						// never called on a null serial number.
						if(StringUtils.isNotBlank(order.getOrderLineSerialNumbers()) 
								&& StringUtils.isNotBlank(convMSISDN))
						{
						if (order.getOrderLineSerialNumbers().equalsIgnoreCase(
								convMSISDN)) {
							VodafoneLogger.log("DEBUG",
									"AsIsMSISDN = "
											+ order.getOrderLineSerialNumbers());
							VodafoneLogger.log("DEBUG",
									"AsIsMSISDN is matched in GSOL");
							// Returning here leaves the remaining orders unscanned, and the
							// end-of-method log line is not written.
							return Boolean.TRUE;
						}
					}
				}
			}
		}
		}
		VodafoneLogger.log("INFO",
				"End of checkResponse method");
		return Boolean.FALSE;
	}

	private static String convertCTNToValidFormat(String serialNumber) {
		// Reads the configuration map named DF_VF_NUMBER_CONF on every call and returns
		// SerialNumberFormatHelper.getValidFormat applied to the number with that map. The result
		// is the value that checkResponse compares against order line serial numbers.
		Map<String, String> confFile = SerialNumberFormatHelper
				.getConfigurationFileMap("DF_VF_NUMBER_CONF");
		VodafoneLogger.log("DEBUG",
				"Serial Number before conversion :: " + serialNumber);
		return SerialNumberFormatHelper.getValidFormat(serialNumber, confFile);

	}

}
