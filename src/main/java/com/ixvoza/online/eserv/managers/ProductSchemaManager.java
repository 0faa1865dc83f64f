package com.ixvoza.online.eserv.managers;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.checkproducteligibility.CheckProductEligibilityRequestDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.CreateSalesOrderRequestDTO;
import com.ixvoza.online.eserv.services.request.getinstalledproductslist.GetInstalledProductListRequestDTO;
import com.ixvoza.online.eserv.services.response.checkproducteligibility.CheckProductEligibilityResponseDTO;
import com.ixvoza.online.eserv.services.response.createSalesOrder.CreateSalesOrderResponseDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.GetInstalledProductListResponseDTO;

/**
 * ProductSchemaManager is a control class which perfoms some business logic
 * before invoking proxy layer.
 * 
 */
public final class ProductSchemaManager {

	/**
	 * Instantiates a new product schema manager.
	 */
	private ProductSchemaManager() {

	}

	/**
	 * This method will return GetInstalledProductListResponseDTO based on the
	 * input params.
	 * 
	 * @param requestDTO
	 *            the request dto
	 * @return the installed product list
	 * @throws WrapSystemException
	 *             the system exception
	 * @throws WrapBusinessException
	 *             the business exception
	 */
	@Loggable
	public static GetInstalledProductListResponseDTO getInstalledProductList(
			final GetInstalledProductListRequestDTO requestDTO) throws WrapSystemException, WrapBusinessException {

		GetInstalledProductListResponseDTO responseDTO = null;
		// A null request returns null without calling the service.
		if (null != requestDTO) {
			// The factory result is cast directly, so a null result is passed back as null.
			responseDTO = (GetInstalledProductListResponseDTO) ProxyServiceFactory.invokeService(requestDTO);
			VodafoneLogger.log("DEBUG", "GetInstalledProductListResponseDTO has been created");
		}
		return responseDTO;
	}
	
	
	/**
	 * This method will return CreateSalesOrderResponseDTO based on the input params.
	 * @param CreateSalesOrderRequestDTO createSalesOrderRequestDTO
	 * @return the createSalesOrderResponseDTO record
	 * @throws WrapBusinessException, WrapSystemException 
	 */
	@Loggable
	public static CreateSalesOrderResponseDTO createSalesOrder(final CreateSalesOrderRequestDTO createSalesOrderRequestDTO) 
	throws WrapBusinessException, WrapSystemException{
		// Unlike getInstalledProductList, this method has no null check on the request. The log
		// line reads its amounts first, so a null request throws NullPointerException before any
		// service call.
		BaseVodafoneDTO serviceResponse = null;
		CreateSalesOrderResponseDTO createSalesOrderResponseDTO = null;
		StringBuilder logMsg=new StringBuilder();
		// Amounts, channel and service name are logged before the call, so they are recorded even
		// when the call throws.
		VodafoneLogger.log("DEBUG", (logMsg.append(" TotalAmount :")
								.append(createSalesOrderRequestDTO.getTotalAmount())
								.append(" ,ExtendedAmount() :")
								.append(createSalesOrderRequestDTO.getExtendedAmount())
								.append(" ,SalesChannelCode :")
								.append(createSalesOrderRequestDTO.getSalesChannelCode())
								.append(", SalesOrderChargeAmount() :")
								.append(createSalesOrderRequestDTO.getSalesOrderChargeAmount())
								.append(", ServiceName :")
								.append(createSalesOrderRequestDTO.getServiceName())).toString());

		serviceResponse = ProxyServiceFactory.invokeService(createSalesOrderRequestDTO);
		createSalesOrderResponseDTO = (CreateSalesOrderResponseDTO) serviceResponse;
		// A null service response is not passed back. toString on it throws NullPointerException,
		// so callers get either a response or an exception.
		VodafoneLogger.log("DEBUG", "createSalesOrderResponseDTO has been created-->" + createSalesOrderResponseDTO.toString());
		return createSalesOrderResponseDTO;

	}

	/**
	 * This method will return CheckProductEligibilityResponseDTO based on the input params.
	 * @param CheckProductEligibilityRequestDTO checkProductEligibilityRequestDTO
	 * @return the checkProductEligibilityResponseDTO record
	 * @throws WrapBusinessException, WrapSystemException 
	 */
	
	@Loggable
	public static CheckProductEligibilityResponseDTO getProductEligibility(
			CheckProductEligibilityRequestDTO checkProductEligibilityRequestDTO) throws WrapBusinessException, WrapSystemException {
		
		BaseVodafoneDTO serviceResponse = null;
		CheckProductEligibilityResponseDTO checkProductEligibilityResponseDTO = null;
		

		// The request is passed unchecked. As in createSalesOrder, the log line below calls
		// toString on the result, so a null from the factory ends in NullPointerException rather
		// than a null return.
		serviceResponse = ProxyServiceFactory.invokeService(checkProductEligibilityRequestDTO);
		checkProductEligibilityResponseDTO = (CheckProductEligibilityResponseDTO) serviceResponse;
		VodafoneLogger.log("DEBUG", "checkProductEligibilityResponseDTO has been created-->" + checkProductEligibilityResponseDTO.toString());

		return checkProductEligibilityResponseDTO;

	}



}
