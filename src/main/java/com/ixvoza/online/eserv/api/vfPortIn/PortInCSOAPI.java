/*
 * Builds a two-line CreateSalesOrder request for a number port-in, sends it through
 * ProxyServiceFactory and reports success as a Boolean. portInCSO is the public entry point. It
 * calls createCSORequestObj, which gets one sales order line each from createModifySOL and
 * createNewSOL and wraps them, in that order, in a single sales order marked as a port-in. The
 * first line, keyed "1" with action "Modified", carries the as-is MSISDN. The second, keyed "2"
 * with action "New", carries the to-be MSISDN plus the product and port details. All methods are
 * static and keep no state between calls.
 */
package com.ixvoza.online.eserv.api.vfPortIn;

import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.createSalesOrder.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.CreateSalesOrderRequestDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.IdentificationDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.ItemIdentificationDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.ItemReferenceDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.ParentSalesOrderLineIdentificationDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SalesOrderDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SalesOrderItemInstanceDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SalesOrderLineDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SalesOrderScheduleDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SpecificationDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SpecificationGroupDTO;
import com.ixvoza.online.eserv.services.response.createSalesOrder.CreateSalesOrderResponseDTO;
import com.ixvoza.online.eserv.vfPortIn.PortInCSORequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PortInCSOAPI
{
	/**
	 * Private so that the class is used only through its static methods and never instantiated.
	 */
	private PortInCSOAPI()
	{
	}

	/**
	 * This API will be used in the Port-In flow.
	 * This API create CreateSalesOrder Request then send it to TIL and process its reponse
	 * If success return true otherwise false
	 * 
	 * @param requestParam
	 * @return Boolean
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 */
	public static Boolean portInCSO(final PortInCSORequest requestParam) throws WrapSystemException, WrapBusinessException
	{
		VodafoneLogger.log("INFO", "Start of portInCSO method");

		// Starts as FALSE and only turns TRUE on an "S" severity, so a null response, a response
		// with no result status, or any other severity all give false.
		Boolean csoFlag = Boolean.FALSE;
		CreateSalesOrderRequestDTO requestObj = null;
		CreateSalesOrderResponseDTO response = null;
		if (null != requestParam)
		{
			requestObj = createCSORequestObj(requestParam);
		}

		// A WrapSystemException or WrapBusinessException from the service call is not caught here;
		// it reaches the caller, as the throws clause declares.
		response = (CreateSalesOrderResponseDTO) ProxyServiceFactory.invokeService(requestObj);

		if (null != response && null != response.getResultStatusDTO())
		{
			// The comparison ignores case, so "S" and "s" both count as success; any other value
			// is only logged in the else branch.
			if (response.getResultStatusDTO().getSeverity().equalsIgnoreCase("S"))
			{

				csoFlag = Boolean.TRUE;
				VodafoneLogger.log("DEBUG", "TIL Response Severity is S");

			}
			else
			{
				VodafoneLogger.log("DEBUG", "Severity is = " + response.getResultStatusDTO().getSeverity());
			}
		}
		VodafoneLogger.log("INFO", "End of portInCSO method");

		return csoFlag;
	}

	/**
	 * This method will create request object for TIL API SalesOrder
	 * 
	 * @param request
	 * @return CreateSalesOrderRequestDTO
	 */

	private static CreateSalesOrderRequestDTO createCSORequestObj(final PortInCSORequest request)
	{
		VodafoneLogger.log("INFO", "Start of createCSORequestObj method");

		// The service name is fixed to "CreateSalesOrder" for every request this method builds.
		CreateSalesOrderRequestDTO createSalesOrderRequestDTO = new CreateSalesOrderRequestDTO();
		createSalesOrderRequestDTO.setServiceName("CreateSalesOrder");

		/** sales order line list */
		List<SalesOrderLineDTO> salesOrderLineDTOList = new ArrayList<SalesOrderLineDTO>();

		// The modify line is added before the new line, so index 0 holds the line keyed "1" and
		// index 1 holds the line keyed "2".
		SalesOrderLineDTO modifySalesOrderLineDTO = createModifySOL(request);
		salesOrderLineDTOList.add(modifySalesOrderLineDTO);

		SalesOrderLineDTO createSOL = createNewSOL(request);
		salesOrderLineDTOList.add(createSOL);

		SalesOrderDTO salesOrderDTO = new SalesOrderDTO();
		salesOrderDTO.setSalesOrderLineDTOList(salesOrderLineDTOList);

		createSalesOrderRequestDTO.setSalesOrderDTO(salesOrderDTO);
		// Every request built here carries the port-in flag set to true.
		createSalesOrderRequestDTO.setPortin(true);

		VodafoneLogger.log("INFO", "End of createCSORequestObj method");
		return createSalesOrderRequestDTO;
	}

	/**
	 * This method will create Modify SOL
	 * 
	 * @param request
	 * @return SalesOrderLineDTO
	 */

	private static SalesOrderLineDTO createModifySOL(final PortInCSORequest request)
	{
		/* SOL(1) */
		ApplicationObjectKeyDTO applicationObjectKeyforIDDTO1 = new ApplicationObjectKeyDTO();
		// Key "1" identifies this line, and the parent key set below is also "1", so the line
		// names itself as parent; the line from createNewSOL names it as parent too.
		applicationObjectKeyforIDDTO1.setIdentity("1");
		IdentificationDTO identificationforSOL1DTO1 = new IdentificationDTO();
		identificationforSOL1DTO1.setApplicationObjectKeyDTO(applicationObjectKeyforIDDTO1);
		SalesOrderLineDTO modSalesOrderLineDTO = new SalesOrderLineDTO();
		modSalesOrderLineDTO.setIdentificationDTO(identificationforSOL1DTO1);
		// The action code "Modified" separates this line from the "New" line built by
		// createNewSOL.
		modSalesOrderLineDTO.setServiceActionCode("Modified");

		ParentSalesOrderLineIdentificationDTO parentSalesOrderLineIdentificationDTO1 = new ParentSalesOrderLineIdentificationDTO();
		ApplicationObjectKeyDTO applicationObjectKeyforPSOLIDTO1 = new ApplicationObjectKeyDTO();
		applicationObjectKeyforPSOLIDTO1.setIdentity("1");
		parentSalesOrderLineIdentificationDTO1.setApplicationObjectKeyDTO(applicationObjectKeyforPSOLIDTO1);
		modSalesOrderLineDTO.setParentSalesOrderLineIdentificationDTO(parentSalesOrderLineIdentificationDTO1);

		IdentificationDTO identificationDTO1 = new IdentificationDTO();
		// The as-is MSISDN is normalised by StringUtil.formatCTNtoInternationalCTNWithoutPlus
		// before being placed on the item instance. Unlike the new line, this line gets no item
		// reference and no specifications.
		identificationDTO1.setIdentity(StringUtil.formatCTNtoInternationalCTNWithoutPlus(request.getAsIsMSISDN()));

		SalesOrderItemInstanceDTO salesOrderItemInstanceDTO1 = new SalesOrderItemInstanceDTO();
		salesOrderItemInstanceDTO1.setIdentificationDTO(identificationDTO1);

		SalesOrderScheduleDTO salesOrderScheduleDTO1 = new SalesOrderScheduleDTO();
		salesOrderScheduleDTO1.setSalesOrderItemInstanceDTO(salesOrderItemInstanceDTO1);

		modSalesOrderLineDTO.setSalesOrderScheduleDTO(salesOrderScheduleDTO1);

		return modSalesOrderLineDTO;

	}

	/**
	 * This method will create New SOL
	 * 
	 * @param request
	 * @return SalesOrderLineDTO
	 */

	private static SalesOrderLineDTO createNewSOL(final PortInCSORequest request)
	{
		/* SOL(2) */

		ApplicationObjectKeyDTO applicationObjectKeyforIDDTO2 = new ApplicationObjectKeyDTO();
		// Key "2" keeps this line distinct from the modify line, and the parent key "1" set below
		// ties it to that line.
		applicationObjectKeyforIDDTO2.setIdentity("2");
		IdentificationDTO identificationforSOL1DTO2 = new IdentificationDTO();
		identificationforSOL1DTO2.setApplicationObjectKeyDTO(applicationObjectKeyforIDDTO2);
		SalesOrderLineDTO newSalesOrderLineDTO = new SalesOrderLineDTO();
		newSalesOrderLineDTO.setIdentificationDTO(identificationforSOL1DTO2);
		newSalesOrderLineDTO.setServiceActionCode("New");

		ParentSalesOrderLineIdentificationDTO parentSalesOrderLineIdentificationDTO2 = new ParentSalesOrderLineIdentificationDTO();
		ApplicationObjectKeyDTO applicationObjectKeyforPSOLIDTO2 = new ApplicationObjectKeyDTO();
		applicationObjectKeyforPSOLIDTO2.setIdentity("1");
		parentSalesOrderLineIdentificationDTO2.setApplicationObjectKeyDTO(applicationObjectKeyforPSOLIDTO2);
		newSalesOrderLineDTO.setParentSalesOrderLineIdentificationDTO(parentSalesOrderLineIdentificationDTO2);

		IdentificationDTO identificationDTO2 = new IdentificationDTO();

		// Converted the same way as the as-is MSISDN in createModifySOL, so both lines use one
		// number format. The converted value is logged before it is used.
		final String convToBeMsisdn = StringUtil.formatCTNtoInternationalCTNWithoutPlus(request.getToBeMSISDN());
		VodafoneLogger.log("DEBUG", "Converted To Be MSISDN = " + convToBeMsisdn);

		identificationDTO2.setIdentity(convToBeMsisdn);

		SalesOrderItemInstanceDTO salesOrderItemInstanceDTO2 = new SalesOrderItemInstanceDTO();
		SalesOrderScheduleDTO salesOrderScheduleDTO2 = new SalesOrderScheduleDTO();
		salesOrderItemInstanceDTO2.setIdentificationDTO(identificationDTO2);
		salesOrderScheduleDTO2.setSalesOrderItemInstanceDTO(salesOrderItemInstanceDTO2);
		newSalesOrderLineDTO.setSalesOrderScheduleDTO(salesOrderScheduleDTO2);

		ItemReferenceDTO itemReference = new ItemReferenceDTO();

		ItemIdentificationDTO itemID = new ItemIdentificationDTO();
		ApplicationObjectKeyDTO appObjectKey = new ApplicationObjectKeyDTO();
		// The port-in product id is used unchanged as the key of the item reference.
		appObjectKey.setIdentity(request.getPortInProductId());
		itemID.setApplicationObjectKeyDTO(appObjectKey);

		itemReference.setItemIdentificationDTO(itemID);

		// specification (1)
		SpecificationDTO specs1 = new SpecificationDTO();
		specs1.setName("PAC Code");
		specs1.setValue(request.getPacCode());

		// specification (2)
		SpecificationDTO specs2 = new SpecificationDTO();
		specs2.setName("Port Date");
		VodafoneLogger.log("DEBUG", "port date ==== " + request.getPortDate());
		// getPortDate must not be null, because SimpleDateFormat.format throws a
		// NullPointerException on null. The date becomes a four-digit year, two-digit month and
		// two-digit day joined by hyphens, with no time part. A new formatter is built on each
		// call, so no formatter instance is shared between threads.
		specs2.setValue(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(request.getPortDate()));

		// specification (3)
		SpecificationDTO specs3 = new SpecificationDTO();
		specs3.setName("Donor Operator");
		specs3.setValue(request.getDonorOperator());

		// specification (4)

		SpecificationDTO specs4 = new SpecificationDTO();
		specs4.setName("Donor Service Provider");
		specs4.setValue(request.getDonorServiceProvider());

		// The four specifications go in a fixed order: PAC code, port date, donor operator, donor
		// service provider. Every value except the date is copied as received, null included.
		List<SpecificationDTO> specsList = new ArrayList<SpecificationDTO>();
		specsList.add(specs1);
		specsList.add(specs2);
		specsList.add(specs3);
		specsList.add(specs4);

		// specification group of the item reference
		SpecificationGroupDTO specsGroup = new SpecificationGroupDTO();
		specsGroup.setSpecificationDTOList(specsList);

		itemReference.setSpecificationGroupDTO(specsGroup);
		newSalesOrderLineDTO.setItemReferenceDTO(itemReference);

		return newSalesOrderLineDTO;

	}

}
