/*
 * Turns a create-sales-order request DTO into the outbound CreateSalesOrderRequest message, and
 * turns the matching response back into a response DTO. preProcess reads the DTO's flavour flags
 * and hands the whole build to one dedicated builder. When no flag is set, it maps the compatible
 * product list itself, one sales order line per product. Each builder creates a fresh request
 * holding one sales order, adds lines from the DTO, logs the XML form and returns the request. The
 * class has no fields, so calls share no state. Small helpers add identifications, item references
 * and card payment details onto line or payment elements that the caller passes in, and
 * postProcess reads only the result status and the sales order ID from the response.
 */
package com.ixvoza.online.eserv.services.createSalesOrder;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.BillToPartyReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ChargeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CreditCardType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CustomerPartyReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentifierType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.InstalledProductIdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.InstalledProductReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ItemIdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ItemReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectKeyType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PartyIdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PaymentInstrumentType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PriceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.SalesOrderLineIdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.SpecificationGroupType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.SpecificationType;
import com.oracle.xmlns.enterpriseobjects.core.custom.common.v2.CustomCreditCardType;
import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.salesorder.v2.CustomSalesOrderReceivedPaymentType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.salesorder.v2.SalesOrderEBMType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.salesorder.v2.SalesOrderItemInstanceType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.salesorder.v2.SalesOrderLineSpecificationGroupType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.salesorder.v2.SalesOrderLineType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.salesorder.v2.SalesOrderReceivedPaymentType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.salesorder.v2.SalesOrderScheduleType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.CreateSalesOrder.CreateSalesOrderRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.CreateSalesOrder.CreateSalesOrderResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.common.DateHelper;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.createsalesorder.CSOHelper;
import com.ixvoza.online.eserv.services.constants.ServiceConstants;
import com.ixvoza.online.eserv.services.request.createSalesOrder.BillToPartyReferenceDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.CompatibleProductDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.CreateSalesOrderRequestDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.PCIAndCardInfo;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SalesOrderLineDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SpecificationDTO;
import com.ixvoza.online.eserv.services.response.createSalesOrder.CreateSalesOrderResponseDTO;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Maps create-sales-order DTOs onto the outgoing CreateSalesOrderRequest and maps the response
 * back into a CreateSalesOrderResponseDTO. preProcess selects one request builder per request
 * flavour.
 */
@Module(moduleName="jtc")
public class CreateSalesOrderService extends AbstractBaseServiceAccessor {
	
	/**
	 * Builds the outgoing request from the DTO. One dedicated builder handles each flavour flag.
	 * Otherwise the compatible product list is mapped here, one sales order line per product, with
	 * amounts, CTN, item references and BIS next-month specifications.
	 */
	@SuppressWarnings({ "deprecation", "rawtypes" })
	@Loggable
	protected final EMSCommunication preProcess(final BaseVodafoneDTO serviceDTO) {

		// All of these working locals start null and are reused across loop iterations. After the
		// product loop, salesOrderLineType still points at the last line built and
		// salesOrderScheduleType at the last schedule opened. The BIS blocks after the loop read
		// salesOrderLineType, so moving these declarations inside the loop would break them.
		CreateSalesOrderRequest beRequest = null;
		List<CompatibleProductDTO> compatibleProductList = null;
		SalesOrderEBMType salesOrderEBMType = null;
		SalesOrderLineType salesOrderLineType = null;
		SalesOrderScheduleType salesOrderScheduleType = null;
		SpecificationType specificationTp = null;
		String identificationId = null;
		PCIAndCardInfo pciAndCardInfo = null;
		// Starts false and changes only inside the loop, when a BIS product is seen. The BIS
		// branches after the loop run only while it is false, so a request whose last BIS product
		// has a NEW action code skips both of them.
		boolean serviceActionIsNew = false;
		String ctn = null;
		SalesOrderReceivedPaymentType salesOrderReceivedPayment = null;
		ItemReferenceType itemReferenceType = null;
		ItemIdentificationType itemIdentificationType = null;  
		// A new helper is made on every call. In this method only the SimSwap branch uses it.
		CSOHelper csoHelper= new CSOHelper();
		// instanceof is false for null, so inside this block feRequest is never null and every
		// null check on it in the branch conditions is true. A DTO of any other type skips the
		// whole block, and the method then returns null.
		if (serviceDTO instanceof CreateSalesOrderRequestDTO) {							
			CreateSalesOrderRequestDTO feRequest = (CreateSalesOrderRequestDTO) serviceDTO;
			// The branches are tried in a fixed order: RFF, port-in, contact management, SimSwap,
			// OneNet, tariff migration, static IP, friendly name. A DTO with several flags set is
			// built only by the first branch that matches. Reordering these checks changes which
			// builder handles such a request.
			if (null != feRequest && feRequest.isRffProduct()) 			
			{
				// The RFF builder maps products, card info and logging on its own.
				// compatibleProductList is assigned only in the final else branch, so the log line
				// below prints null on this path.
				beRequest=this.callServiceCSOForRff(feRequest);
				
				VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the feRequest != null && feRequest.isRffProduct():::::check the 20685" + compatibleProductList);
			} 
			// Port-in
			else if (null != feRequest &&  feRequest.isPortin())	{
				
				VodafoneLogger.log("DEBUG", getClass().getName(),"Portin ferequest>>>>>>>>>>>>>");
				// Port-in builds its lines from the sales order DTO's line list, not from the
				// compatible product list, and maps no header amounts or card info.
				beRequest = setPortinRequest(feRequest);
			}
			// Contact Management
			else if (null != feRequest &&  feRequest.isContactMgmt()) {				
				VodafoneLogger.log("DEBUG", getClass().getName(),"Contact Management ferequest>>>>>>>>>>>>>");
				// Contact management also reads the sales order DTO. It adds an order
				// identification, customer party, bill-to party and lines keyed by alternate
				// parent keys.
				beRequest = setContactMgmtRequest(feRequest);
			}
			// SimSwap
			else if (null != feRequest &&  feRequest.isSimSwap()) {				
				VodafoneLogger.log("DEBUG", getClass().getName(),"SimSwap ferequest>>>>>>>>>>>>>");
				// CSOHelper builds the SimSwap request entirely. Nothing further in this method
				// touches the returned request.
				beRequest = csoHelper.setSimSwapRequest(feRequest);
			}
			// Added for OneNet Express
			else if (null != feRequest &&  feRequest.isOneNet()) {				
				VodafoneLogger.log("DEBUG", getClass().getName()," Start One Net Express ferequest>>>>>>>>>>>>>");
				// OneNet lines come from the sales order DTO line list, one sales order line per
				// entry, with identification, parent keys, CTN schedule, item reference, installed
				// product and promotion.
				beRequest = setOneNetRequest(feRequest);
			}
			else if (null != feRequest && feRequest.isTariffMigration() ) {					
				VodafoneLogger.log("DEBUG"," Start tariff Migration ferequest>>>>>>>>>>>>>");
				// Tariff migration uses the OneNet line mapping plus a customer account, an order
				// quantity and an action code on each line.
				beRequest = setTariffMigrationRequest(feRequest);
			}
			else if (null != feRequest &&  feRequest.isStaticIP()) {					
				VodafoneLogger.log("DEBUG", " Start StaticIP ferequest>>>>>>>>>>>>>");
				// Static IP lines carry identification, action code, parent application key, CTN
				// schedule and an item reference with specifications.
				beRequest = setStaticIPRequest(feRequest);			
			} 
			// Friendly name for the CTN
			else if (null != feRequest &&  feRequest.isFriendlyName()) {					
				VodafoneLogger.log("DEBUG", " Start StaticIP ferequest>>>>>>>>>>>>>");
				// Friendly name lines carry action code, identification, CTN schedule and
				// installed product reference, but no item reference.
				beRequest = setFriendlyNameReq(feRequest);			
			}
			else {				
				// Remaining request types
				compatibleProductList = feRequest
						.getCompatibleProductDTOList();
				
				// The list may be null or empty. Then no lines are added, the BIS blocks are
				// skipped with the loop, and only header fields and card info are mapped.
				VodafoneLogger.log("DEBUG", getClass().getName(),"--idList is --" + compatibleProductList);
				VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the else feRequest != null && feRequest.isRffProduct():::::check the 20685" + compatibleProductList);
				
				// Each call builds a new request, so nothing from a previous call carries over
				// into this one.
				beRequest = new CreateSalesOrderRequest();
				
				VodafoneLogger.log("DEBUG", getClass().getName(),"--beRequest is--" + beRequest);
				
				// Every header field, line and received-payment element below is attached to this
				// single sales order.
				salesOrderEBMType = beRequest.getData().addNewSalesOrder();

				// Header amounts are copied as strings without parsing. A null amount leaves its
				// element out, not set to zero.
				if (null != feRequest.getTotalAmount()) {					
					// The string goes in unchanged. A total amount of "12.50" is written as
					// "12.50", with no parsing, rounding or currency handling.
					salesOrderEBMType.addNewTotalAmount().setStringValue(
							feRequest.getTotalAmount());
					VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the feRequest.getTotalAmount():::::check the 20685" + feRequest.getTotalAmount());

				}
				
				if (null != feRequest.getExtendedAmount()) {
					
					// Follows the same rule as the total amount: copied as text, and only when
					// present.
					salesOrderEBMType.addNewExtendedAmount().setStringValue(
							feRequest.getExtendedAmount());
					VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the feRequest.getExtendedAmount():::::check the 20685" + feRequest.getExtendedAmount());

				}
				
				if (null != feRequest.getSalesOrderChargeAmount()) {
					
					// Creates a sales order charge, its charge and its amount in one chain. The
					// header therefore carries exactly one charge element when this amount is
					// present and none when it is null.
					salesOrderEBMType.addNewSalesOrderCharge().addNewCharge().addNewAmount().setStringValue(feRequest.getSalesOrderChargeAmount());
					VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the feRequest.getSalesOrderChargeAmount():::::check the 20685" + feRequest.getSalesOrderChargeAmount());

				}
				
				if (null != feRequest.getVodafoneTxnID()) {					
					VodafoneLogger.log("DEBUG", getClass().getName(),
							"VodafoneTxnID : " + feRequest.getVodafoneTxnID());
					// This is always null at this point. The check keeps the received-payment
					// element single when the card info step below also needs it.
					if (null == salesOrderReceivedPayment) {
						// The received payment is created here only when a transaction ID exists.
						// Otherwise the card info step further down may still create it.
						salesOrderReceivedPayment = salesOrderEBMType
								.addNewSalesOrderReceivedPayment();
					}
					// The transaction ID is stored as the received payment's identification ID,
					// not as an identification of the sales order itself.
					salesOrderReceivedPayment.addNewIdentification().addNewID()
							.setStringValue(feRequest.getVodafoneTxnID());
				}
				
				VodafoneLogger.log("DEBUG", getClass().getName(),"-salesOrderEBMType is--" + salesOrderEBMType);
				
				// These hold the price elements of whichever product is being mapped. Each one is
				// assigned just before it is used, so it never carries a value over from one line
				// to the next.
				PriceType newUnitListPrice = null;
				PriceType newUnitSalePrice = null;
				ChargeType newCharge = null;
				
				VodafoneLogger.log("DEBUG", getClass().getName(),"beRequest.getData() is" + beRequest.getData());
			
				if (null != feRequest.getSalesChannelCode()) {
										
					// The sales channel code is a header field. It is copied as text only when
					// present, and a null leaves the element out.
					salesOrderEBMType.addNewSalesChannelCode().setStringValue(
							feRequest.getSalesChannelCode());
					
					VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the feRequest.getSalesChannelCode():::::check the 20685" + feRequest.getSalesChannelCode());

				}
				
				 // Holds the action code of the most recent BIS product. It is used only to set
				 // serviceActionIsNew and for logging.
				 String serviceActionCodeForBIS = null;

				// Every product adds exactly one sales order line, in list order. Line position
				// therefore follows the DTO list.
				if (null != compatibleProductList && !compatibleProductList.isEmpty()) {
					
						VodafoneLogger.log("DEBUG", getClass().getName(),"Before FOR ::" + compatibleProductList.size());											
						// Products are processed in list order. Each iteration builds exactly one
						// line and may add installed product, schedule and item reference elements
						// to it.
						for (CompatibleProductDTO compatibleProduct : compatibleProductList) {
					
							// Track whether the BIS product's action code is NEW
							if (compatibleProduct.isBisProduct()) {
								// equalsIgnoreCase returns false for a null argument. So a BIS
								// product with a null action code sets serviceActionIsNew to
								// false, which lets the BIS branches after the loop run.
								serviceActionCodeForBIS = compatibleProduct.getServiceActionCode();
								VodafoneLogger.log("DEBUG", getClass().getName(),"Checking BIS ActionCode: " + serviceActionCodeForBIS);
								// Only BIS products update this flag, and each one overwrites it.
								// So the last BIS product in the list decides it. A list with no
								// BIS product leaves it false, and the BIS blocks after the loop
								// read that.
								serviceActionIsNew = ServiceConstants.NEW.getValue().equalsIgnoreCase(serviceActionCodeForBIS);
								VodafoneLogger.log("DEBUG", getClass().getName(),"Action Code is: " + serviceActionIsNew);
							}
							
							// The line is added before any field is checked. A product whose
							// fields are all null still produces a line, carrying a service action
							// code element and the identification pair added below.
							salesOrderLineType = salesOrderEBMType.addNewSalesOrderLine();
							
							VodafoneLogger.log("DEBUG", getClass().getName(),"CompatibleProduct OrderQuantity is : " + compatibleProduct.getOrderQuantity());
							VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the compatibleProduct.getOrderQuantity():::::check the 20685 " + compatibleProduct.getOrderQuantity());
							
							if (null != compatibleProduct.getOrderQuantity()) {
								
								// Quantity is passed as text. A null quantity leaves the element
								// out instead of defaulting to any value.
								salesOrderLineType.addNewOrderQuantity().setStringValue(
										compatibleProduct.getOrderQuantity());
								
								VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the compatibleProduct.getOrderQuantity():::::check the 20685- " + compatibleProduct.getOrderQuantity());
							}
							
							// The action code is written even when null. Only the DELETED check
							// below guards against null.
							salesOrderLineType
									.addNewServiceActionCode()
									.setStringValue(
											compatibleProduct.getServiceActionCode());
							
							VodafoneLogger.log("DEBUG", getClass().getName(),"compatibleProduct.getServiceActionCode() is" + compatibleProduct.getServiceActionCode());
							VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the compatibleProduct.getServiceActionCode():::::check the 20685-" + compatibleProduct.getServiceActionCode());
							// May be null. setSalesOrderIdAndParent passes it on unchanged as the
							// ID value of the line's application object key.
							identificationId = compatibleProduct.getIdentificationID();
							
							VodafoneLogger.log("DEBUG", getClass().getName(),"identificationId is" + identificationId);
							VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the identificationId is:::::check the 20685" + identificationId);
							
							// Every line gets an identification and a parent line identification.
							// The parent value depends on whether the product has a CTN or a
							// parent product ID.
							setSalesOrderIdAndParent(salesOrderLineType,identificationId, compatibleProduct);

							// Only DELETED lines, ignoring case, get an installed product
							// reference. The reference is created even when no alternate asset ID
							// is available, and then it carries no key.
							if (null != compatibleProduct.getServiceActionCode() &&
									(compatibleProduct.getServiceActionCode()
											.equalsIgnoreCase(ServiceConstants.DELETED.getValue()))) {
												
								VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the ServiceConstants.DELETED.getValue():::::check the 20685" + ServiceConstants.DELETED.getValue());
								
								// The installed product reference and its identification are both
								// created before the alternate asset ID is checked. A DELETED
								// product without one still sends an empty identification.
								InstalledProductReferenceType installedProductReference = salesOrderLineType.addNewInstalledProductReference();
								InstalledProductIdentificationType installedProductIdentificationType = installedProductReference.addNewInstalledProductIdentification();
								if (null != compatibleProduct.getAlternateAssetId()) {					
									// The alternate asset ID is sent as an application object key
									// ID, not as an alternate object key.
									installedProductIdentificationType.addNewApplicationObjectKey().addNewID()
									.setStringValue(compatibleProduct.getAlternateAssetId());
									
									VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the compatibleProduct.getAlternateAssetId():::::check the 20685-" + compatibleProduct.getAlternateAssetId());
								}
							}
							// A product with a parent product ID gets an item reference keyed by
							// that parent ID. If it also has a product ID, setItemReference below
							// adds a further item reference to the same line.
							if (null != compatibleProduct.getParentProdId()) {								
								VodafoneLogger.log("DEBUG", getClass().getName()," Parent Product ID is ::"+ compatibleProduct.getParentProdId());
								// The item reference is keyed by the parent product ID through
								// setApplicationObject. itemReferenceType is a method-level local,
								// so it still points here after the loop. The BIS branches clear
								// it before their own lookup.
								itemReferenceType = salesOrderLineType.addNewItemReference();
								itemIdentificationType =itemReferenceType.addNewItemIdentification();								
								
								setApplicationObject(itemIdentificationType, compatibleProduct.getParentProdId());
								
								VodafoneLogger.log("DEBUG", getClass().getName(),"Before the IF's ::");															
								
								// This nested check only logs. The product ID itself is mapped by
								// the separate block further down.
								if (null != compatibleProduct.getProductId()) {									
									VodafoneLogger.log("DEBUG", getClass().getName(),"Inside Testing for Product ID's ::" );
								}								
								// In this block any of the three amounts opens a new schedule on
								// this line. The gross, net and VAT amounts are written into it.
								if (null != compatibleProduct.getGrossAmouont()
										|| null != compatibleProduct.getNetAmount()
										|| null != compatibleProduct.getVatAmount()) {
									// The schedule is opened once when any amount is present. For
									// example, gross "10" and VAT "2" with a null net give one
									// schedule holding a unit list price and a schedule charge,
									// and no unit sale price.
									salesOrderScheduleType = salesOrderLineType.addNewSalesOrderSchedule();
								}
								if (null != compatibleProduct.getGrossAmouont()) {
									VodafoneLogger.log("DEBUG", getClass().getName(),"Gross Amount ::"+ compatibleProduct.getGrossAmouont());
									// salesOrderScheduleType is non-null here, because a non-null
									// gross amount opened a schedule just above on this same line.
									newUnitListPrice = salesOrderScheduleType
											.addNewUnitListPrice();
									newUnitListPrice.addNewAmount().setStringValue(
											compatibleProduct.getGrossAmouont());										
								}
								
								if (null != compatibleProduct.getNetAmount()) {
									VodafoneLogger.log("DEBUG", getClass().getName(),"Net Amount::" + compatibleProduct.getNetAmount());
									
									newUnitSalePrice = salesOrderScheduleType
											.addNewUnitSalePrice();
									newUnitSalePrice.addNewAmount().setStringValue(
											compatibleProduct.getNetAmount());
								}
								
								if (null != compatibleProduct.getVatAmount()) {
									VodafoneLogger.log("DEBUG", getClass().getName(),"Vat Amount::" + compatibleProduct.getVatAmount());
									
									// VAT becomes the amount of a charge inside a schedule charge.
									// It is not a third price type.
									newCharge = salesOrderScheduleType
											.addNewSalesOrderScheduleCharge()
											.addNewCharge();
									newCharge.addNewAmount()
											.setStringValue(
													compatibleProduct
															.getVatAmount());
								}
								
								VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the compatibleProduct.getParentProdId():::::check the CR270" + compatibleProduct.getParentProdId());
							}
							
							// A product with both a parent ID and a CTN ends up with a price
							// schedule from the block above and a separate CTN schedule from this
							// one.
							if (null != compatibleProduct.getCtn()) {
								
								// The CTN always gets a schedule of its own. It is separate from
								// any schedule that holds prices for this line.
								salesOrderScheduleType = salesOrderLineType.addNewSalesOrderSchedule();									
								// ctn is a method-level local that keeps the last value seen. It
								// is only read inside this block.
								ctn = compatibleProduct.getCtn();
								VodafoneLogger.log("DEBUG", getClass().getName(),"Setting serialnumber(CTN) to BERequest:: " + ctn);
								// Normalise the CTN to the 44 country prefix
								if(ctn != null && !ctn.startsWith("44", 0)){
								 // For example, "0123" loses its leading zero and becomes "44123",
								 // "123" becomes "44123", and "44123" stays as it is because it
								 // already starts with 44. The null test repeats the one around
								 // this block.
								 ctn = ctn.startsWith("0") ? "44" + ctn.substring(1) : "44" + ctn;
								 VodafoneLogger.log("DEBUG","ctn" + ctn);
								}
								 
									// Only the normalised value is sent, as the item instance
									// identification ID of the schedule created just above.
									salesOrderScheduleType.addNewSalesOrderItemInstance().addNewIdentification().addNewID().setStringValue(ctn);
								
								// This log prints the raw CTN from the DTO, not the normalised
								// value that was sent.
								VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the compatibleProduct.getCtn():::::check the 20685-" + compatibleProduct.getCtn());
							}
							 
							// This runs after the parent-product block. A product with both a
							// parent ID and a product ID can therefore end up with two item
							// references on the same line.
							if (null != compatibleProduct.getProductId()) {
								
								// Recurring products are keyed by their parent product ID with a
								// CURRENT_VALUE specification. Normal products are keyed by their
								// own product ID with no specification.
								if (compatibleProduct.isRecurring()) {
									VodafoneLogger.log("DEBUG", getClass().getName(),"isRecurring is true ++  So it is Recurring pack is");
									VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the So it is Recurring pack is:::::check the 20685" );													
									// The else below belongs to the inner if. So a recurring
									// product with a null specification name gets no item
									// reference on this line at all. One whose name equals OPTOUT,
									// ignoring case, goes to the opt-out builder. Any other name
									// goes to setItemReference.
									if (null != compatibleProduct.getSpecificationName())
										if (compatibleProduct.getSpecificationName().equalsIgnoreCase(ServiceConstants.OPTOUT.getValue()))
											setItemReferenceForOptOut(salesOrderLineType,compatibleProduct.getProductId(),compatibleProduct.getSpecificationName(),compatibleProduct.getValueText());
										else										
											setItemReference(salesOrderLineType,compatibleProduct.getProductId(),compatibleProduct.getParentProdId(),compatibleProduct.getValueText(),compatibleProduct.isRecurring());										
									} 
								else {
									VodafoneLogger.log("DEBUG", getClass().getName(),"isRecurring is false  So it is Normal pack is");
									VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the isRecurring is false  So it is Normal pack is:::::check the 20685" );
									// Normal products pass no parent ID and no value text.
									// Boolean.FALSE unboxes to the boolean parameter and selects
									// the branch keyed by the product's own ID.
									setItemReference(salesOrderLineType,compatibleProduct.getProductId(), null, null, Boolean.FALSE);
									
									VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the salesOrderLineType:::::check the 20685" + salesOrderLineType);							
									VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the compatibleProduct.getProductId():::::check the 20685-" + compatibleProduct.getProductId());
								}
								VodafoneLogger.log("DEBUG", getClass().getName(),"Entered the block PRODUCT is");								
								VodafoneLogger.log("DEBUG", getClass().getName(),"salesOrderLineType is" + salesOrderLineType);
								VodafoneLogger.log("DEBUG", getClass().getName(),"Outside the salesOrderLineType:::::check the 20685" + salesOrderLineType);									
								
								// A price schedule is opened only when at least one of the three
								// amounts is present. Gross goes to the unit list price, net to
								// the unit sale price and VAT to a schedule charge.
								if (null != compatibleProduct.getGrossAmouont()
										|| null != compatibleProduct
												.getNetAmount()
										|| null != compatibleProduct
												.getVatAmount()) {
									
									// When the parent-product block already ran for this product,
									// this opens a second price schedule from the same amounts. A
									// product with a parent ID, a product ID and a gross amount
									// gets the unit list price twice, in two schedules.
									salesOrderScheduleType = salesOrderLineType.addNewSalesOrderSchedule();
								}
								
								if (null != compatibleProduct.getGrossAmouont()) 
								{
									// Writes into the schedule opened just above, not the CTN
									// schedule. salesOrderScheduleType is reassigned whenever any
									// amount exists.
									newUnitListPrice = salesOrderScheduleType
											.addNewUnitListPrice();
									newUnitListPrice.addNewAmount().setStringValue(
											compatibleProduct.getGrossAmouont());
									
									VodafoneLogger.log("DEBUG", getClass().getName(),"inside the compatibleProduct.getGrossAmouont():::::check the 20685" + compatibleProduct.getGrossAmouont());
								}
								
								if (null != compatibleProduct.getNetAmount()) 
								{
									newUnitSalePrice = salesOrderScheduleType
											.addNewUnitSalePrice();
									newUnitSalePrice.addNewAmount().setStringValue(
											compatibleProduct.getNetAmount());
									
									VodafoneLogger.log("DEBUG", getClass().getName(),"inside the compatibleProduct.getNetAmount():::::check the 20685" + compatibleProduct.getNetAmount());
								}
								
								if (null != compatibleProduct.getVatAmount()) {
									 
									// As in the parent-product block, VAT is carried as the amount
									// of a schedule charge.
									newCharge = salesOrderScheduleType
											.addNewSalesOrderScheduleCharge()
											.addNewCharge();
									newCharge.addNewAmount()
											.setStringValue(
													compatibleProduct
															.getVatAmount());
									
									VodafoneLogger.log("DEBUG", getClass().getName(),"inside the compatibleProduct.getVatAmount():::::check the 20685" + compatibleProduct.getVatAmount());
								}
								
								VodafoneLogger.log("DEBUG", getClass().getName(),"salesOrderScheduleType**for beRequest.getData()** is" + beRequest.getData());
								
								VodafoneLogger.log("DEBUG", getClass().getName(),"inside the beRequest.getData():::::check the 20685-" + beRequest.getData());								
							}
							
							VodafoneLogger.log("DEBUG", getClass().getName(),"For Block End ::" );
						}	
					
						VodafoneLogger.log("DEBUG", getClass().getName(),"End of For Block ::" );
						
						// Reflects only the last BIS product in the list. If no product was BIS,
						// it is still false, so the BIS branches below may run on request-level
						// flags alone.
						VodafoneLogger.log("DEBUG", getClass().getName(),"is Service action code New : " + serviceActionIsNew);
						
						// The three branches below use the request-level flags, not the
						// per-product ones. If recurring, BIS and not from next month, with the
						// last BIS action not NEW, only the NEXTMONTH name is added. If recurring,
						// BIS and from next month, with the action not NEW, the NEXTMONTH name
						// gets the OPTOUT value text. If recurring and from next month otherwise,
						// line-level groups get BIS_VALUETEXT.
						if ((feRequest.isRecurringProduct() && feRequest.isBisProduct() && !feRequest
								.isSubscribedFromNextMonth())
								&& !(serviceActionIsNew)) {
							
							VodafoneLogger.log("DEBUG", getClass().getName(),"Entering in to BIS block*************");
							VodafoneLogger.log("DEBUG", getClass().getName(),"inside the beRequest.getData():::::check the 20685Entering in to BISblock*************");
							
							// Cleared before the lookup, so a reference assigned in the loop for
							// an earlier line cannot be used here. The lookup below then takes the
							// last line's own reference.
							itemReferenceType = null;
							SpecificationGroupType specificationGroup = null;
							
								//If itemReferenceType is already created; just need to add a new specificationGroup.
								VodafoneLogger.log("DEBUG", getClass().getName(), "Looking for already created ItemReference ");
								// salesOrderLineType is the line built by the last loop iteration,
								// so the BIS specification always attaches to the last product's
								// line. An item reference that setItemReference or the
								// parent-product block already added is reused, and a new group is
								// appended to it.
								if (null != salesOrderLineType) {
									VodafoneLogger.log("DEBUG", getClass().getName(), "salesOrderLineType is not null ");
									// Reads the item reference already present on the last line,
									// if any. The result is null-checked below before use.
									itemReferenceType = salesOrderLineType.getItemReference();
									VodafoneLogger.log("DEBUG", getClass().getName(), "ItemReferenceType is found ");
								}
								if (null != itemReferenceType) {
									VodafoneLogger.log("DEBUG", getClass().getName(), "yes, an already created ItemReference is found .");
									specificationGroup = itemReferenceType.addNewSpecificationGroup();
									// specificationTp was still null up to this point in the
									// method. So the check below creates a fallback reference only
									// when no existing item reference was found.
									specificationTp = specificationGroup.addNewSpecification();	
									VodafoneLogger.log("DEBUG", getClass().getName(), "An SpecificationGroup is created .");	
								}
								
								// specificationTp is still null here only when the last line had
								// no item reference. In that case one is created just to carry the
								// NEXTMONTH specification.
								if (null == specificationTp) {
									VodafoneLogger.log("DEBUG", getClass().getName(), "An already created ItemReference is not found,  so need to create one.");
									// salesOrderLineType is non-null here because these branches
									// sit inside the check for a non-empty product list.
									specificationTp = salesOrderLineType
											.addNewItemReference()
											.addNewSpecificationGroup()
											.addNewSpecification();	
								}								
						  // Only the name is set in this branch, and no value text is written.
						  specificationTp.addNewName().setStringValue(ServiceConstants.NEXTMONTH.getValue());										
						} 
						else if ((feRequest.isRecurringProduct() && feRequest.isBisProduct() && feRequest
								.isSubscribedFromNextMonth())
								&& !(serviceActionIsNew)) {

							VodafoneLogger.log("DEBUG", getClass().getName(), "Entering in to BIS else block is subscribed from NextMonth block*************");
							// The same reset as in the first branch, so only the last line's own
							// item reference can be reused.
							itemReferenceType = null;
							
							//if itemReferenceType is already created; just need to add a new specificationType.
							VodafoneLogger.log("DEBUG", getClass().getName(), "Looking for already created ItemReference");
							if (null != salesOrderLineType) {
								VodafoneLogger.log("DEBUG", getClass().getName(), "salesOrderLineType is not null");
								itemReferenceType = salesOrderLineType.getItemReference();
								VodafoneLogger.log("DEBUG", getClass().getName(), "ItemReferenceType is found");
							}
							if (null != itemReferenceType) {
								VodafoneLogger.log("DEBUG", getClass().getName(), "yes, an already created ItemReference is found.");
								// Appends a new group to the existing reference instead of adding
								// the specification to a group that is already there.
								specificationTp = 
									itemReferenceType.addNewSpecificationGroup().addNewSpecification();
								VodafoneLogger.log("DEBUG", getClass().getName(), "An SpecificationGroup is created.");	
							}
							if(null == specificationTp){
								VodafoneLogger.log("DEBUG", getClass().getName(), "An already created ItemReference is not found, so need to create one.");
								// A fallback reference with no item identification, created only
								// to hold the specification.
								specificationTp =  
									salesOrderLineType
									.addNewItemReference()
									.addNewSpecificationGroup()
									.addNewSpecification();
							}
							// Same attachment rule as the branch above. Here the NEXTMONTH
							// specification also carries the OPTOUT value text.
							specificationTp.addNewName().setStringValue(ServiceConstants.NEXTMONTH.getValue());
							// The value text is the OPTOUT constant, not anything read from the
							// product DTOs.
							specificationTp.addNewValueText().setStringValue(ServiceConstants.OPTOUT.getValue());
						} else if (feRequest.isRecurringProduct() && feRequest.isSubscribedFromNextMonth()) {
							// Reached when the request is recurring and from next month, but
							// either not BIS or the last BIS action was NEW. A request that
							// matches none of the three conditions gets no NEXTMONTH specification
							// at all.
							VodafoneLogger.log("DEBUG", getClass().getName(), "Entering in to BIS else block*************");
							// The name and the value text go into two separate line-level
							// specification groups, each holding one specification. They are not
							// one name/value pair in a single group.
							salesOrderLineType
									.addNewSalesOrderLineSpecificationGroup()
									.addNewSpecificationGroup().addNewSpecification().addNewName()
									.setStringValue(ServiceConstants.NEXTMONTH.getValue());
							
							// Both groups go on the last line built, as in the two branches above.
							salesOrderLineType
									.addNewSalesOrderLineSpecificationGroup()
									.addNewSpecificationGroup().addNewSpecification().addNewValueText()
									.setStringValue(ServiceConstants.BIS_VALUETEXT.getValue());

						}						
				}
				
				VodafoneLogger.log("DEBUG", getClass().getName(),"FE Request function name : " + feRequest.getFunctionName());
				VodafoneLogger.log("DEBUG", getClass().getName(),"inside the feRequest.getFunctionName():::::check the 20685" + feRequest.getFunctionName());
				
				VodafoneLogger.log("DEBUG", getClass().getName(),"FE request pci cardinfo present : " + (null != feRequest.getPciAndCardInfo()));
				VodafoneLogger.log("DEBUG", getClass().getName(),"inside the feRequest.getPciAndCardInfo():::::check the 20685" + (null != feRequest.getPciAndCardInfo()));
				
				// Card info is mapped only when a function name is also present. The RFF path does
				// not require a function name.
				if (null != feRequest.getFunctionName() && null != feRequest.getPciAndCardInfo()) {					
					// Assigned only here. It stays null when card info is absent or the function
					// name is missing, and that null then lets the full-request logs below run.
					pciAndCardInfo = feRequest.getPciAndCardInfo();
					// The transaction ID branch above may already have created the
					// received-payment element. Reusing it puts the transaction ID and the card
					// details under one element instead of two.
					if (null == salesOrderReceivedPayment) {
						salesOrderReceivedPayment = salesOrderEBMType
								.addNewSalesOrderReceivedPayment();
					}
					setPCIAndCarDInfo(salesOrderReceivedPayment, pciAndCardInfo);
				}

				// The full-request dumps are logged only when no card info was attached. That
				// keeps card number, expiry and authorisation data out of these debug entries.
				if (null == pciAndCardInfo) {
					VodafoneLogger.log("DEBUG", getClass().getName(),"--Mapped CreateSalesOrder final  request is" + beRequest.getData());
					VodafoneLogger.log("DEBUG", getClass().getName(),"inside the --Mapped CreateSalesOrder final  request is +" +
							"beRequest.getData() :::::check the 20685" + beRequest.getData());
				}
				
				// The SOAP headers are logged whether or not card info is present. Only the data
				// body and XML dumps are held back.
				VodafoneLogger.log("DEBUG", getClass().getName(),"--Mapped CreateSalesOrder SOAP Header is" + Arrays.toString(beRequest.getSOAPHeaders()));
				
				// toXML is used only for logging. A JTCException from it is logged and swallowed,
				// so the request is still returned.
				try {					
					
					if (null == pciAndCardInfo) {
						// When logging runs, toXML is called twice, once per entry. With card info
						// present, neither call happens.
						VodafoneLogger.log("DEBUG", getClass().getName(),"After setting request parameters in -  preProcess() is" + beRequest.toXML());
						VodafoneLogger.log("DEBUG", getClass().getName(),"inside theAfter setting request parameters in -  preProcess() is +" +
								"beRequest.toXML() :::::check the 20685" + beRequest.toXML());
					}

				} catch (JTCException jtce) {							
					VodafoneLogger.log("ERROR", getClass().getName(),"JTCException occured is" + jtce.getMessage());
				}

			}
		}
		// Returns null when serviceDTO is null or not a CreateSalesOrderRequestDTO. In that case
		// no branch above runs.
		return beRequest;
	}
		
		
		
		
		/**
		 * Builds the request for RFF products. It follows the general product mapping but with no
		 * order quantity, no BIS handling and no parent-product item reference. The CTN is sent as
		 * given, without the 44 rewrite.
		 */
		@SuppressWarnings({  "rawtypes", "deprecation" })
		private CreateSalesOrderRequest callServiceCSOForRff(CreateSalesOrderRequestDTO feRequest) {
			// Uses the same local layout as preProcess. This path has no BIS flag, no CTN rewrite,
			// no order quantity and no opt-out handling.
			CreateSalesOrderRequest beRequest = null;
			List<CompatibleProductDTO> compatibleProductList = null;
			SalesOrderEBMType salesOrderEBMType = null;
			SalesOrderLineType salesOrderLineType = null;
			SalesOrderScheduleType salesOrderScheduleType = null;
			String identificationId = null;
			PCIAndCardInfo pciAndCardInfo = null;
			SalesOrderReceivedPaymentType salesOrderReceivedPayment = null;
				// May be null or empty. Then no lines are built and the RFF NEXTMONTH block is
				// skipped too, because it sits inside the same list check.
				compatibleProductList = feRequest
						.getCompatibleProductDTOList();
				
				VodafoneLogger.log("DEBUG", getClass().getName(),"--idList --" + compatibleProductList);
				VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the --idList --:::::check the 20685" + compatibleProductList);
			
			// The single compatible product is only logged. The lines below are built from the
			// product list.
			if (feRequest.getCompatibleProductDTO() != null) {				
				VodafoneLogger.log("DEBUG", getClass().getName(),"getProductId---->" +feRequest.getCompatibleProductDTO().getProductId());				
				VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the feRequest.getCompatibleProductDTO().getProductId():::::check the 20685" + feRequest.getCompatibleProductDTO().getProductId());
				
				VodafoneLogger.log("DEBUG", getClass().getName(),"getServiceActionCode---->" +feRequest.getCompatibleProductDTO().getServiceActionCode());				
				VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the feRequest.getCompatibleProductDTO().getServiceActionCode():::::check the 20685" + feRequest.getCompatibleProductDTO().getServiceActionCode());
				
				VodafoneLogger.log("DEBUG", getClass().getName(),"getSpecificationName---->" +feRequest.getCompatibleProductDTO().getSpecificationName());				
				VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the feRequest.getCompatibleProductDTO().getSpecificationName():::::check the 20685" + feRequest.getCompatibleProductDTO().getSpecificationName());
				
				VodafoneLogger.log("DEBUG", getClass().getName(),"getOrderQuantity---->" +feRequest.getCompatibleProductDTO().getOrderQuantity());				
				VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the feRequest.getCompatibleProductDTO().getOrderQuantity():::::check the 20685" + feRequest.getCompatibleProductDTO().getOrderQuantity());
			}
			
			// A new request on every call, independent of anything preProcess might have built.
			beRequest = new CreateSalesOrderRequest();
			
			VodafoneLogger.log("DEBUG", getClass().getName(),"--beRequest --" + beRequest);
		
			salesOrderEBMType = beRequest.getData().addNewSalesOrder();

			// Header amounts follow the same copy-as-text rule as preProcess: written only when
			// non-null and never parsed.
			if (null != feRequest.getTotalAmount()) {
				
				salesOrderEBMType.addNewTotalAmount().setStringValue(
						feRequest.getTotalAmount());
			}
			if (null != feRequest.getExtendedAmount()) {
			
				salesOrderEBMType.addNewExtendedAmount().setStringValue(
						feRequest.getExtendedAmount());
			}
			if (null != feRequest.getSalesOrderChargeAmount()) {
				
				salesOrderEBMType.addNewSalesOrderCharge().addNewCharge().addNewAmount().setStringValue(feRequest.getSalesOrderChargeAmount());
			}
			// The same received-payment rule as preProcess. It is created here only if a
			// transaction ID exists and is reused later for card info, so both end up under one
			// element.
			if (null != feRequest.getVodafoneTxnID()) {
				VodafoneLogger.log("DEBUG", getClass().getName(), "VodafoneTxnID :: " + feRequest.getVodafoneTxnID());
				if (null == salesOrderReceivedPayment) {
					salesOrderReceivedPayment = salesOrderEBMType.addNewSalesOrderReceivedPayment();
				}
				salesOrderReceivedPayment.addNewIdentification().addNewID().setStringValue(feRequest.getVodafoneTxnID());
			}
			VodafoneLogger.log("DEBUG", getClass().getName(),"-salesOrderEBMType--" + salesOrderEBMType);
			VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the salesOrderEBMType:::::check the 20685" + salesOrderEBMType);
			
			PriceType newUnitListPrice = null;
			PriceType newUnitSalePrice = null;
			ChargeType newCharge = null;
			VodafoneLogger.log("DEBUG", getClass().getName(),"beRequest.getData()*********************" + beRequest.getData());
			VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the beRequest.getData():::::check the 20685-" + beRequest.getData());
			
			if (null != feRequest.getSalesChannelCode()) {				
				salesOrderEBMType.addNewSalesChannelCode().setStringValue(
						feRequest.getSalesChannelCode());				
				VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the beRequest.getData():::::check the 20685" + beRequest.getData());
			}
			
			// Each product yields one line, in list order. No order quantity is written on this
			// path.
			if (null != compatibleProductList	&& !compatibleProductList.isEmpty()) {							
				for (CompatibleProductDTO compatibleProduct : compatibleProductList) {
					// The line is added first, so every product produces a line with an action
					// code element and the identification pair.
					salesOrderLineType = salesOrderEBMType.addNewSalesOrderLine();
					salesOrderLineType
							.addNewServiceActionCode()
							.setStringValue(
							compatibleProduct.getServiceActionCode());
					VodafoneLogger.log("DEBUG", getClass().getName(),"compatibleProduct.getServiceActionCode()" + compatibleProduct.getServiceActionCode());
					VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the compatibleProduct.getServiceActionCode():::::check the 20685" + compatibleProduct.getServiceActionCode());
					
					identificationId = compatibleProduct.getIdentificationID();
					
					VodafoneLogger.log("DEBUG", getClass().getName(),"identificationId" + identificationId);
					VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the identificationId:::::check the 20685" + identificationId);
					
					// Passing null for the product always makes the parent line identification
					// PRODUCT_PARENT_SALES_ORDER_ID, whatever CTN or parent ID the product has.
					setSalesOrderIdAndParent(salesOrderLineType,identificationId, null);
					// The action code is compared without a null check. This path relies on every
					// RFF product carrying one.
					if (compatibleProduct
									.getServiceActionCode()
									.equalsIgnoreCase(ServiceConstants.DELETED
											.getValue())) {
						// Created for DELETED lines even when no alternate asset ID follows, which
						// leaves the identification empty.
						InstalledProductReferenceType installedProductReference = salesOrderLineType
								.addNewInstalledProductReference();
						InstalledProductIdentificationType installedProductIdentificationType = installedProductReference
								.addNewInstalledProductIdentification();
						if (null != compatibleProduct
								.getAlternateAssetId()) {
					
							installedProductIdentificationType
									.addNewApplicationObjectKey()
									.addNewID()
									.setStringValue(
											compatibleProduct
													.getAlternateAssetId());
							VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the compatibleProduct.getAlternateAssetId():::::check the 20685" + compatibleProduct.getAlternateAssetId());
						}
					}
					 

					// A null CTN adds no schedule. A present one is sent unchanged, so "0123"
					// stays "0123" here, while preProcess would send "44123".
					if (null != compatibleProduct.getCtn()) {							
						salesOrderScheduleType = salesOrderLineType.addNewSalesOrderSchedule();
						salesOrderScheduleType.addNewSalesOrderItemInstance().addNewIdentification().addNewID().setStringValue(compatibleProduct.getCtn());
						VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the compatibleProduct.getCtn():::::check the 20685" + compatibleProduct.getCtn());
						}
					
					// Unlike preProcess, this path never sends a recurring product to the opt-out
					// builder. The specification name is ignored when choosing the item reference.
					if (null != compatibleProduct.getProductId()) {	
						VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the compatibleProduct.getProductId():::::check the 20685" + compatibleProduct.getProductId());
					if (compatibleProduct.isRecurring()) {
							VodafoneLogger.log("DEBUG", getClass().getName(),"isRecurring is true  So it is Recurring pack");										
							// Recurring RFF items are keyed by the parent product ID with a
							// CURRENT_VALUE specification. A null parent ID still produces a key,
							// whose ID value is null.
							setItemReference(salesOrderLineType,compatibleProduct.getProductId(),compatibleProduct.getParentProdId(),compatibleProduct.getValueText(),compatibleProduct.isRecurring());											
						} 
					else {
							VodafoneLogger.log("DEBUG", getClass().getName(),"isRecurring is false  So it is Normal pack");
							// Normal RFF items are keyed by their own product ID, with no
							// specification group.
							setItemReference(salesOrderLineType,compatibleProduct.getProductId(), null, null, Boolean.FALSE);
							
					}
					VodafoneLogger.log("DEBUG", getClass().getName(),"Entered the block PRODUCT");								
						VodafoneLogger.log("DEBUG", getClass().getName(),"salesOrderLineType" + salesOrderLineType);
						VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the salesOrderLineType):::::check the 20685" + salesOrderLineType);								
					// Amounts count only when the product ID is set. A product with amounts but no
					// product ID gets no price schedule on this path.
					if (null != compatibleProduct.getGrossAmouont()
								|| null != compatibleProduct
										.getNetAmount()
								|| null != compatibleProduct
										.getVatAmount()) {							
							salesOrderScheduleType = salesOrderLineType.addNewSalesOrderSchedule();
						}
					if (null != compatibleProduct.getGrossAmouont()) 
							{
								// Writes into the schedule opened just above, since a non-null
								// gross amount has just opened it.
								newUnitListPrice = salesOrderScheduleType
										.addNewUnitListPrice();
								newUnitListPrice.addNewAmount().setStringValue(
										compatibleProduct.getGrossAmouont());
							}
					if (null != compatibleProduct.getNetAmount()) 
							{
								newUnitSalePrice = salesOrderScheduleType
										.addNewUnitSalePrice();
								newUnitSalePrice.addNewAmount().setStringValue(
										compatibleProduct.getNetAmount());
							}
					if (null != compatibleProduct.getVatAmount()) {								
								newCharge = salesOrderScheduleType
										.addNewSalesOrderScheduleCharge()
										.addNewCharge();
								newCharge.addNewAmount().setStringValue(
										compatibleProduct.getVatAmount());
							}
					VodafoneLogger.log("DEBUG", getClass().getName(),"salesOrderScheduleType**for beRequest.getData()**" + beRequest.getData());
					VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the salesOrderScheduleType**for beRequest.getData()*:::::check the 20685" + beRequest.getData());

					}										
				}
				// This block runs only for recurring RFF requests and only when the product list
				// is non-empty. It adds at most one NEXTMONTH specification group. The break stops
				// at the first product whose action code is anything but NEW and whose
				// specification name is NEXTMONTH, ignoring case.
				if(feRequest.isRecurringProduct() && feRequest.isRffProduct()){
					VodafoneLogger.log("DEBUG", getClass().getName()," Entering in to RFF block*************");
					VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the Entering in to RFF block*************:::::check the 20685");
					SalesOrderLineSpecificationGroupType salesOrderLineSpecificationGroup= null;
					SpecificationGroupType specificationGroup=null;
					SpecificationType specificationType=null;
				// Scans products in list order and stops at the first match. The check below skips
				// null entries and entries with blank action codes or specification names.
				for(CompatibleProductDTO compatibleProduct: compatibleProductList){
					// Entries with a null or whitespace-only action code or specification name are
					// skipped here. Without this check, the trim and equalsIgnoreCase calls below
					// would throw on them.
					if(null !=compatibleProduct && null!=compatibleProduct.getServiceActionCode() 
							&& compatibleProduct.getServiceActionCode().trim().length()>0 
							&& null !=compatibleProduct.getSpecificationName()
							&& compatibleProduct.getSpecificationName().trim().length()>0 ){
						// The two branches below write the same group. They differ only in whether
						// the action code is DELETED. The value text always comes from the
						// matching product, not from a constant.
						if(!compatibleProduct.getServiceActionCode().equalsIgnoreCase(ServiceConstants.NEW.getValue()) 
								&& !compatibleProduct.getServiceActionCode().equalsIgnoreCase(ServiceConstants.DELETED.getValue()) && compatibleProduct.getSpecificationName().equalsIgnoreCase(ServiceConstants.NEXTMONTH.getValue())  ){							
								VodafoneLogger.log("DEBUG", getClass().getName()," ServiceActionCode is ----->>" +compatibleProduct.getServiceActionCode());
								VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the compatibleProduct.getServiceActionCode()*************:::::check the 20685" +compatibleProduct.getServiceActionCode());
								
								// The group is hung on salesOrderLineType, the last line built by
								// the loop above. It does not go on the line of the product that
								// matched.
								salesOrderLineSpecificationGroup = salesOrderLineType.addNewSalesOrderLineSpecificationGroup();
								specificationGroup = salesOrderLineSpecificationGroup.addNewSpecificationGroup();
								specificationType = specificationGroup.addNewSpecification();
								// The name is the NEXTMONTH constant. The value text is the
								// matching product's own and may be null.
								specificationType.addNewName().setStringValue(ServiceConstants.NEXTMONTH.getValue());											 
								specificationType.addNewValueText().setStringValue(compatibleProduct.getValueText());
								// Ends the scan, so at most one group is added even when several
								// products match.
								break;
							}
						else if(compatibleProduct.getServiceActionCode().equalsIgnoreCase(ServiceConstants.DELETED.getValue()) && compatibleProduct.getSpecificationName().equalsIgnoreCase(ServiceConstants.NEXTMONTH.getValue())  ){
							// Reached for DELETED products with a NEXTMONTH specification name. A
							// NEW product with that name matches neither branch, and the scan
							// moves on to the next product.
							VodafoneLogger.log("DEBUG", getClass().getName(),"Entering in to Cancel Product chosing OPTOUT FOR NextMonth*************");
							VodafoneLogger.log("DEBUG", getClass().getName(),"Entering in to Cancel Product chosing OPT\"\nOUT FOR NextMonthk*************");
																
								salesOrderLineSpecificationGroup = salesOrderLineType.addNewSalesOrderLineSpecificationGroup();
								specificationGroup = salesOrderLineSpecificationGroup.addNewSpecificationGroup();
								specificationType = specificationGroup.addNewSpecification();
								specificationType.addNewName().setStringValue(ServiceConstants.NEXTMONTH.getValue());											 
								specificationType.addNewValueText().setStringValue(compatibleProduct.getValueText());
								// Also ends the scan after adding a single group.
								break;
							
							
						}													
					}					
				}
			}
		}
			// Unlike preProcess, card info is attached here whenever it is present, with no
			// function name needed.
			if (null != feRequest.getPciAndCardInfo()) 	{			
				// Card info is mapped whenever present, even when the product list was empty and
				// no lines exist.
				pciAndCardInfo = feRequest.getPciAndCardInfo();
				if (null == salesOrderReceivedPayment) {
					salesOrderReceivedPayment = salesOrderEBMType.addNewSalesOrderReceivedPayment();
				}
				setPCIAndCarDInfo(salesOrderReceivedPayment, pciAndCardInfo);
			}

			// As in preProcess, the request dumps are skipped once card info is attached.
			if (null == pciAndCardInfo) {
				VodafoneLogger.log("DEBUG", getClass().getName(),"--Mapped CreateSalesOrder final  request --" + beRequest.getData());
				VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the beRequest.getData()*************:::::check the 20685" + beRequest.getData());
			}
			// The SOAP headers are logged whether or not card info is attached.
			VodafoneLogger.log("DEBUG", getClass().getName(),"--Mapped CreateSalesOrder SOAP Header --" + Arrays.toString(beRequest.getSOAPHeaders()));
			try {

				if (null == pciAndCardInfo) {
					VodafoneLogger.log("DEBUG", getClass().getName(),"After setting request parameters in -  preProcess()" + beRequest.toXML());
					VodafoneLogger.log("DEBUG", getClass().getName(),"Inside the After setting request parameters in -  preProcess()*************:::::check the 20685" + beRequest.toXML());
				}

			} catch (JTCException jtce) {				
				VodafoneLogger.log("ERROR", getClass().getName(),"JTCException occured " + jtce.getMessage());
			}
		// Always returns a non-null request. preProcess assigns it directly as its own result.
		return beRequest;
	}

		/**
		 * Port-in lines must carry an identification and a parent line identification, each with
		 * an application object key. These are read without null checks, whereas the schedule and
		 * item reference parts are optional.
		 */
		private CreateSalesOrderRequest setPortinRequest(
				final CreateSalesOrderRequestDTO feRequest) {
							
			// A fresh request with one sales order is built even when there are no lines, so the
			// result is never null.
			CreateSalesOrderRequest beRequest = new CreateSalesOrderRequest();
			SalesOrderEBMType salesOrderEBMType = beRequest.getData().addNewSalesOrder();
			SalesOrderLineType salesOrderLine = null;
			List<SpecificationDTO> specificationDTOList = null;
			SpecificationGroupType specificationGrp = null;
			SpecificationType specification = null;
			ItemReferenceType itemReferenceType = null;
				
			if (null != feRequest.getSalesOrderDTO() &&  
				null != feRequest.getSalesOrderDTO().getSalesOrderLineDTOList() 
				&& !feRequest.getSalesOrderDTO().getSalesOrderLineDTOList().isEmpty() ) {		
				
				// One sales order line per DTO line, in list order. A null or empty line list
				// yields a sales order with no lines.
				for(SalesOrderLineDTO salesOrderLineDTO : feRequest.getSalesOrderDTO().getSalesOrderLineDTOList()) {
					
					// Every DTO entry produces one line, in list order.
					salesOrderLine = salesOrderEBMType.addNewSalesOrderLine();
					
					VodafoneLogger.log("DEBUG",getClass().getName(), "SalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity()-"+salesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());

							// The line identification is sent as an application object key holding
							// the DTO's identity.
							salesOrderLine.addNewIdentification().addNewApplicationObjectKey()
									.addNewID()
									.setStringValue(salesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
							
					VodafoneLogger.log("DEBUG",getClass().getName(), "SalesOrderLineDTO.getServiceActionCode()-"+salesOrderLineDTO.getServiceActionCode());
							// The action code is written even when null. The contact management,
							// tariff, static IP and friendly name builders check it first, and
							// OneNet writes no action code.
							salesOrderLine.addNewServiceActionCode().setStringValue(
									salesOrderLineDTO.getServiceActionCode());
							
					VodafoneLogger.log("DEBUG",getClass().getName(), "SalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getApplicationObjectKeyDTO().getIdentity( )--"+salesOrderLineDTO
							.getParentSalesOrderLineIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
							// The parent line reference uses the application object key. Contact
							// management sends the parent by its alternate key instead.
							salesOrderLine
									.addNewParentSalesOrderLineIdentification()
									.addNewApplicationObjectKey().addNewID()
									.setStringValue(
											salesOrderLineDTO
													.getParentSalesOrderLineIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
				
							// The CTN schedule is optional and needs every link down to the
							// identity to be non-null. An empty identity still passes, while
							// OneNet, tariff, static IP and friendly name reject empty ones.
							if(null != salesOrderLineDTO.getSalesOrderScheduleDTO() &&
									null != salesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO() &&
									null != salesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO() &&
								null != salesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity()){
				VodafoneLogger.log("DEBUG",getClass().getName(), "SalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity() -"+salesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity());
							salesOrderLine.addNewSalesOrderSchedule()
									.addNewSalesOrderItemInstance()
									.addNewIdentification().addNewID()
									.setStringValue(
											salesOrderLineDTO
													.getSalesOrderScheduleDTO()
													.getSalesOrderItemInstanceDTO()
													.getIdentificationDTO().getIdentity());
							}				
							
							if(null != salesOrderLineDTO.getItemReferenceDTO() &&
									null != salesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO() &&
									null != salesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjectKeyDTO() &&
								null != salesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjectKeyDTO().getIdentity() ) {
					VodafoneLogger.log("DEBUG",getClass().getName(), "SalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjectKeyDTO().getIdentity( -"+
						salesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
									// One item reference at most per line on this path, keyed by
									// the DTO's application identity.
									itemReferenceType = salesOrderLine
											.addNewItemReference();
									itemReferenceType.addNewItemIdentification()
											.addNewApplicationObjectKey().addNewID()
											.setStringValue(
													salesOrderLineDTO
													.getItemReferenceDTO()
													.getItemIdentificationDTO()
													.getApplicationObjectKeyDTO().getIdentity());
						
									// Specifications are copied only when the list is non-empty.
									// Otherwise the item reference has no specification group.
									if(null != salesOrderLineDTO.getItemReferenceDTO().getSpecificationGroupDTO() &&
										null != salesOrderLineDTO.getItemReferenceDTO().getSpecificationGroupDTO().getSpecificationDTOList()
										&& !salesOrderLineDTO.getItemReferenceDTO().getSpecificationGroupDTO().getSpecificationDTOList().isEmpty()) {
							
										// The specification group is created once per item
										// reference. Port-in specifications go into ValueText and
										// are not filtered for null name or value, unlike the
										// OneNet, tariff and static IP builders, which use Value.
										specificationDTOList = salesOrderLineDTO.getItemReferenceDTO().getSpecificationGroupDTO().getSpecificationDTOList();
										specificationGrp = itemReferenceType.addNewSpecificationGroup();
								for(SpecificationDTO specificationDTO : specificationDTOList) {
									// One specification element per DTO entry, in list order.
									specification = specificationGrp.addNewSpecification();
									specification.addNewName().setStringValue(specificationDTO.getName());
									specification.addNewValueText().setStringValue(specificationDTO.getValue());
								}
							}
				}		
			}		
		}

		// As elsewhere, a toXML failure is only logged. The built request is returned regardless.
		try {		
				VodafoneLogger.log("DEBUG",getClass().getName(),"After setting request parameters in preProcess() is  -"+ beRequest.toXML());
			} catch (JTCException jtce) {
				VodafoneLogger.log("ERROR",getClass().getName(),"JTCException occured is  -"
					+ jtce.getMessage());
			}
		VodafoneLogger.log("DEBUG",getClass().getName(),"Portin ferequest<<<<<<<<<<<<<<<<<<<<");
		// Returned even when no lines were added, carrying an empty sales order.
		return beRequest;	
		}

		/**
		 * Builds the contact management request. It covers an order-level identification, customer
		 * account and contact, bill-to party, and lines with identification, alternate parent key,
		 * action code and CTN schedule.
		 */
		private CreateSalesOrderRequest setContactMgmtRequest(final CreateSalesOrderRequestDTO feRequest) {
			
			CreateSalesOrderRequest beRequest=new CreateSalesOrderRequest();
			SalesOrderEBMType salesOrderEBMType = beRequest.getData().addNewSalesOrder();
			SalesOrderLineType salesOrderLine = null;
			
			beRequest=new CreateSalesOrderRequest();	
			
			// A sales order element is added to the returned request only when the DTO carries a
			// sales order DTO.
			if(null != feRequest && null != feRequest.getSalesOrderDTO() ) {	
				
				// salesOrderEBMType now points at the sales order of the request that is returned,
				// so every element added below ends up in that request.
				salesOrderEBMType = beRequest.getData().addNewSalesOrder();
				
				// The order-level identification needs every link down to a non-null identity. An
				// empty identity is still sent.
				if(null != feRequest.getSalesOrderDTO().getIdentificationDTO() &&
						null != feRequest.getSalesOrderDTO().getIdentificationDTO().getApplicationObjectKeyDTO() &&
                            null != feRequest.getSalesOrderDTO().getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity()
                            ) {
					VodafoneLogger.log("DEBUG",getClass().getName(), "Identification.App.getIdentity()-"+feRequest.getSalesOrderDTO().getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
					
					salesOrderEBMType.addNewIdentification().addNewApplicationObjectKey().addNewID()
					.setStringValue(feRequest.getSalesOrderDTO().getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
				}				
				
				if(null != feRequest.getSalesOrderDTO().getSalesOrderCustomerPartyDTO() &&
						null != feRequest.getSalesOrderDTO().getSalesOrderCustomerPartyDTO().getCustomerPartyReferenceDTO()) {
			
					// The customer party reference is created as soon as the reference DTO exists.
					// The account and contact keys inside it are each optional.
					CustomerPartyReferenceType customerPartyReferenceType =salesOrderEBMType.addNewSalesOrderCustomerParty().addNewCustomerPartyReference();
			
					// The account is sent by its alternate object key. Tariff migration sends the
					// account by its application key instead.
					if(null != feRequest.getSalesOrderDTO().getSalesOrderCustomerPartyDTO().getCustomerPartyReferenceDTO().getCustomerPartyAccountIdentificationDTO()&&
							null!=feRequest.getSalesOrderDTO().getSalesOrderCustomerPartyDTO().getCustomerPartyReferenceDTO().getCustomerPartyAccountIdentificationDTO().getAlternateObjectKeyDTO() && 
							null != feRequest.getSalesOrderDTO().getSalesOrderCustomerPartyDTO().getCustomerPartyReferenceDTO().getCustomerPartyAccountIdentificationDTO().getAlternateObjectKeyDTO().getIdentity()
							) {
						
						VodafoneLogger.log("DEBUG",getClass().getName(), "CustomerPartyAccountIdentification.Alt.id-"+feRequest.getSalesOrderDTO().getSalesOrderCustomerPartyDTO().getCustomerPartyReferenceDTO().getCustomerPartyAccountIdentificationDTO().getAlternateObjectKeyDTO().getIdentity());
						customerPartyReferenceType.addNewCustomerPartyAccountIdentification()
						       .addNewAlternateObjectKey().addNewID()
						       .setStringValue(feRequest.getSalesOrderDTO().getSalesOrderCustomerPartyDTO().getCustomerPartyReferenceDTO().getCustomerPartyAccountIdentificationDTO().getAlternateObjectKeyDTO().getIdentity());
					}			
					
                     // The contact is keyed by an application object key nested under the
                     // contact's identification. Any missing link leaves the contact out.
                     if(null != feRequest.getSalesOrderDTO().getSalesOrderCustomerPartyDTO().getCustomerPartyReferenceDTO().getContactDTO() &&
                             null !=feRequest.getSalesOrderDTO().getSalesOrderCustomerPartyDTO().getCustomerPartyReferenceDTO().getContactDTO().getIdentificationDTO() &&
                             null != feRequest.getSalesOrderDTO().getSalesOrderCustomerPartyDTO().getCustomerPartyReferenceDTO().getContactDTO().getIdentificationDTO().getApplicationObjectKeyDTO() &&
                             null != feRequest.getSalesOrderDTO().getSalesOrderCustomerPartyDTO().getCustomerPartyReferenceDTO().getContactDTO().getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity() 
                             ) {
                         VodafoneLogger.log("DEBUG",getClass().getName(), "Contact.App.getIdentity()-"+feRequest.getSalesOrderDTO().getSalesOrderCustomerPartyDTO().getCustomerPartyReferenceDTO().getContactDTO().getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
                         customerPartyReferenceType
                                 .addNewContact().addNewIdentification()
                                 .addNewApplicationObjectKey().addNewID()
                                 .setStringValue(feRequest.getSalesOrderDTO().getSalesOrderCustomerPartyDTO().getCustomerPartyReferenceDTO().getContactDTO().getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
                     }
				}				
				
				// The bill-to party is built only when both the party DTO and its reference DTO
				// are present.
				if(null != feRequest.getSalesOrderDTO().getSalesOrderBillToPartyDTO() &&
						null != feRequest.getSalesOrderDTO().getSalesOrderBillToPartyDTO().getBillToPartyReferenceDTO()	){
					BillToPartyReferenceDTO billToPartyReferenceDTO = feRequest.getSalesOrderDTO().getSalesOrderBillToPartyDTO().getBillToPartyReferenceDTO();
               
					BillToPartyReferenceType billToPartyReferenceType =salesOrderEBMType.addNewSalesOrderBillToParty().addNewBillToPartyReference();
					// The party identification element is added even when neither the application
					// key nor the alternate key is present. Both keys can be set on the same
					// element.
					PartyIdentificationType partyIdentificationType  = billToPartyReferenceType.addNewPartyIdentification();
           
					if(null !=billToPartyReferenceDTO.getPartyIdentification() &&
							null !=billToPartyReferenceDTO.getPartyIdentification().getApplicationObjectKeyDTO() &&
							null != billToPartyReferenceDTO.getPartyIdentification().getApplicationObjectKeyDTO().getIdentity()
							) {
						VodafoneLogger.log("DEBUG",getClass().getName(), "PartyIdentification.App.getIdentity()-"+billToPartyReferenceDTO.getPartyIdentification().getApplicationObjectKeyDTO().getIdentity());
						partyIdentificationType.addNewApplicationObjectKey().addNewID()
						.setStringValue(billToPartyReferenceDTO.getPartyIdentification().getApplicationObjectKeyDTO().getIdentity());
					}           
					if(null !=billToPartyReferenceDTO.getPartyIdentification() &&
							null !=billToPartyReferenceDTO.getPartyIdentification().getAlternateObjectKeyDTO() &&
							null !=billToPartyReferenceDTO.getPartyIdentification().getAlternateObjectKeyDTO().getIdentity()
							) {
						VodafoneLogger.log("DEBUG",getClass().getName(), "PartyIdentification.Alt.getIdentity()"+billToPartyReferenceDTO.getPartyIdentification().getAlternateObjectKeyDTO().getIdentity());
						partyIdentificationType.addNewAlternateObjectKey().addNewID()
						.setStringValue(billToPartyReferenceDTO.getPartyIdentification().getAlternateObjectKeyDTO().getIdentity());
					}
           
					// The billing profile is added only when its identity is non-null and not the
					// empty string. The other identities here are checked only for null.
					if(null !=billToPartyReferenceDTO.getBillingProfileReferenceDTO() &&
							null !=billToPartyReferenceDTO.getBillingProfileReferenceDTO().getBillingProfileIdentification() &&
							null !=billToPartyReferenceDTO.getBillingProfileReferenceDTO().getBillingProfileIdentification().getApplicationObjectKeyDTO() &&
							null !=billToPartyReferenceDTO.getBillingProfileReferenceDTO().getBillingProfileIdentification().getApplicationObjectKeyDTO().getIdentity() &&
							!"".equalsIgnoreCase(billToPartyReferenceDTO.getBillingProfileReferenceDTO().getBillingProfileIdentification().getApplicationObjectKeyDTO().getIdentity())){
						VodafoneLogger.log("DEBUG",getClass().getName(), "BillingProfileReferenceDTO.App.getIdentity()"+billToPartyReferenceDTO.getBillingProfileReferenceDTO().getBillingProfileIdentification().getApplicationObjectKeyDTO().getIdentity());
						billToPartyReferenceType.addNewBillingProfileReference().addNewBillingProfileIdentification()
						.addNewApplicationObjectKey().addNewID().setStringValue(billToPartyReferenceDTO.getBillingProfileReferenceDTO().getBillingProfileIdentification().getApplicationObjectKeyDTO().getIdentity());
					}
				}				
				
				// Lines are mapped only when the list is non-empty. A sales order DTO with no
				// lines still carries its identification, customer and bill-to parts.
				if(null != feRequest.getSalesOrderDTO().getSalesOrderLineDTOList() &&
							!feRequest.getSalesOrderDTO().getSalesOrderLineDTOList().isEmpty()) {
					for(SalesOrderLineDTO salesOrderLineDTO : feRequest.getSalesOrderDTO().getSalesOrderLineDTOList()) {
				
						// Every entry yields a line. Each part below is optional and null-checked
						// on its own, so a line can end up empty.
						salesOrderLine = salesOrderEBMType.addNewSalesOrderLine();					
						if(null != salesOrderLineDTO.getIdentificationDTO() &&
								null != salesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO() &&
							null != salesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity() ){
							VodafoneLogger.log("DEBUG",getClass().getName(), "salesOrderLine.App.getIdentity()"+salesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
							salesOrderLine
									.addNewIdentification()
									.addNewApplicationObjectKey()
									.addNewID()
									.setStringValue(
											salesOrderLineDTO.getIdentificationDTO()
													.getApplicationObjectKeyDTO().getIdentity());
				}				
				
        
						// Contact management sends the parent line by its alternate object key,
						// not its application key.
						if(null != salesOrderLineDTO.getParentSalesOrderLineIdentificationDTO() &&
								null != salesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getAlternateObjectKeyDTO() &&
							null != salesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getAlternateObjectKeyDTO().getIdentity() ){	
							VodafoneLogger.log("DEBUG",getClass().getName(), "ParentSalesOrderLineIdentification.getId-"+salesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getAlternateObjectKeyDTO().getIdentity());
				salesOrderLine
						.addNewParentSalesOrderLineIdentification()
						.addNewAlternateObjectKey()
						.addNewID()
						.setStringValue(
								salesOrderLineDTO
										.getParentSalesOrderLineIdentificationDTO()
										.getAlternateObjectKeyDTO()
										.getIdentity());
			}    
		        
						// A null action code leaves the element out. An empty one is still
						// written, since only null is checked.
						if(null !=salesOrderLineDTO.getServiceActionCode() ){
							
							VodafoneLogger.log("DEBUG",getClass().getName(), "salesOrderLineDTO.getServiceActionCode()-"+salesOrderLineDTO.getServiceActionCode());
							salesOrderLine.addNewServiceActionCode().setStringValue(
											salesOrderLineDTO.getServiceActionCode());
						}     
        
				
						// The CTN schedule needs a non-null identity. An empty string still passes
						// this check.
						if(null != salesOrderLineDTO.getSalesOrderScheduleDTO() &&
								null != salesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO() &&
							null != salesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO() &&
							null != salesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity()){
							VodafoneLogger.log("DEBUG",getClass().getName(), "SalesOrderSchedule.getIdentity()-"+salesOrderLineDTO
									.getSalesOrderScheduleDTO()
									.getSalesOrderItemInstanceDTO()
									.getIdentificationDTO().getIdentity());
						salesOrderLine
								.addNewSalesOrderSchedule()
								.addNewSalesOrderItemInstance()
								.addNewIdentification()
								.addNewID()
								.setStringValue(
										salesOrderLineDTO
												.getSalesOrderScheduleDTO()
												.getSalesOrderItemInstanceDTO()
												.getIdentificationDTO().getIdentity());
									}      
					}// end of for loop
				}// end of List					
			}		
		// The logged XML is the returned request, including the case where no sales order DTO was
		// supplied.
		try {
			VodafoneLogger.log("DEBUG",getClass().getName(),"After setting request parameters in preProcess() is-"+ beRequest.toXML());
		} catch (JTCException jtce) {
			VodafoneLogger.log("ERROR",getClass().getName(),"JTCException occured is-"+ jtce.getMessage());
		}		
		VodafoneLogger.log("DEBUG",getClass().getName(),"Contact Management ferequest<<<<<<<<<<<<<<<<<<<<");		
		return beRequest;	
		}
		
		/**
		 * Adds an identification keyed by identificationId and a parent line identification to the
		 * line. The parent value depends on the product. A product with a CTN or a parent product
		 * ID gets PARENT_SALES_ORDER_ID. A product with neither, or a null product, gets
		 * PRODUCT_PARENT_SALES_ORDER_ID. For example, a product with a CTN and no parent ID takes
		 * the first value, and the RFF builder, which passes null, gets the second.
		 */
		@SuppressWarnings("unused")
		private  void setSalesOrderIdAndParent(SalesOrderLineType salesOrderLineType,String identificationId, CompatibleProductDTO compatibleProductDTO) {
			
			IdentificationType addNewIdentification = salesOrderLineType
					.addNewIdentification();
			setApplicationObject(addNewIdentification, identificationId);
			// Created unconditionally, so every line passed in gets a parent identification,
			// whichever value is chosen below.
			SalesOrderLineIdentificationType addNewParentSalesOrderLineIdentification = salesOrderLineType.addNewParentSalesOrderLineIdentification();
			if(compatibleProductDTO!=null)
			{			
				VodafoneLogger.log("DEBUG",getClass().getName(),"Inside IF (1) Condition ::");				
				// Both must be null to choose the product-parent value. Either one being present
				// selects the sales-order parent value.
				if(compatibleProductDTO.getCtn() ==null && compatibleProductDTO.getParentProdId()==null)
				{
					VodafoneLogger.log("DEBUG",getClass().getName(),"Inside ELSE Condition :");
					setApplicationObject(
							addNewParentSalesOrderLineIdentification,
							ServiceConstants.PRODUCT_PARENT_SALES_ORDER_ID
									.getValue());
				
				}else {
					
					VodafoneLogger.log("DEBUG",getClass().getName(),"Inside IF (2) Condition ::");	
					setApplicationObject(addNewParentSalesOrderLineIdentification,ServiceConstants.PARENT_SALES_ORDER_ID.getValue());
				}
			}
			else
			{
				VodafoneLogger.log("DEBUG",getClass().getName(),"Inside ELSE Condition ::");
				setApplicationObject(
						addNewParentSalesOrderLineIdentification,
						ServiceConstants.PRODUCT_PARENT_SALES_ORDER_ID
								.getValue());	
			}					
			}
		/**
		 * Adds a new item reference on every call, so repeated calls leave several on one line.
		 * Recurring items are keyed by parentProdId, with productId not used, plus a CURRENT_VALUE
		 * specification holding valueText. Other items are keyed by productId.
		 */
		@SuppressWarnings("unused")
		private void setItemReference(SalesOrderLineType salesOrderLineType,
				String productId, String parentProdId, String valueText,boolean isRecurring) {
			
			VodafoneLogger.log("DEBUG",getClass().getName(),"Inside CreateSalesOrderService:setItemReference");								
			ItemReferenceType itemReferenceType = salesOrderLineType
					.addNewItemReference();
			// isRecurring decides both which ID keys the reference and whether a specification
			// group is added.
			if (isRecurring) {
				VodafoneLogger.log("DEBUG",getClass().getName(),"recurring = true:: so adding Current Value, " + valueText + ", " + parentProdId + " for RFF Pack");
				
				SpecificationGroupType specificationGroup = itemReferenceType
						.addNewSpecificationGroup();
				SpecificationType specificationType = specificationGroup
						.addNewSpecification();

				specificationType.addNewName().setStringValue(
						ServiceConstants.CURRENT_VALUE.getValue());
				
				// valueText is written as given, null included. preProcess and the RFF builder
				// both pass the product's own value text for recurring items.
				specificationType.addNewValueText().setStringValue(valueText);

				ItemIdentificationType itemIdentificationType = itemReferenceType
						.addNewItemIdentification();
				setApplicationObject(itemIdentificationType, parentProdId);
			} else {				
				VodafoneLogger.log("DEBUG",getClass().getName(),"recurring = false  so adding " + productId + " for NORMAL Pack");
				ItemIdentificationType itemIdentificationType = itemReferenceType
						.addNewItemIdentification();
				// The non-recurring branch adds no specification group, only the item
				// identification keyed by productId.
				setApplicationObject(itemIdentificationType, productId);
			}
		}
		/**
		 * Writes the specification name as the DTO carries it, keeping its original case.
		 * valueText and productId go into the same new item reference.
		 */
		@SuppressWarnings("unused")
		private void setItemReferenceForOptOut(SalesOrderLineType salesOrderLineType,
				String productId, String specificationName, String valueText) {
			
			VodafoneLogger.log("DEBUG",getClass().getName(),"Inside CreateSalesOrderService:setItemReferenceForOptOut");								
			ItemReferenceType itemReferenceType = salesOrderLineType
					.addNewItemReference();
				VodafoneLogger.log("DEBUG",getClass().getName(),"recurring = true so adding Current Value, " + specificationName + " , " + valueText + ", " + productId + " for RFF Pack");
				
				SpecificationGroupType specificationGroup = itemReferenceType
						.addNewSpecificationGroup();
				SpecificationType specificationType = specificationGroup
						.addNewSpecification();

				specificationType.addNewName().setStringValue(
						specificationName);
				specificationType.addNewValueText().setStringValue(valueText);

				ItemIdentificationType itemIdentificationType = itemReferenceType
						.addNewItemIdentification();
				// Unlike the recurring branch of setItemReference, the key here is the product's
				// own ID, not its parent ID.
				setApplicationObject(itemIdentificationType, productId);
				VodafoneLogger.log("DEBUG",getClass().getName(),"Rnd of CreateSalesOrderService:setItemReferenceForOptOut");								
		}

		/**
		 * @param salesOrderLineType
		 * @param msisdn
		 */
		@SuppressWarnings("unused")
		private void setSalesOrderSchedule(
				SalesOrderLineType salesOrderLineType, String msisdn) {
			
			// Each call adds a new schedule holding only the item instance ID. It never reuses an
			// existing schedule.
			SalesOrderScheduleType addNewSalesOrderSchedule = salesOrderLineType
					.addNewSalesOrderSchedule();
			SalesOrderItemInstanceType addNewSalesOrderItemInstance = addNewSalesOrderSchedule
					.addNewSalesOrderItemInstance();
			IdentificationType addNewIdentification = addNewSalesOrderItemInstance
					.addNewIdentification();
			addNewIdentification.addNewID().setStringValue(msisdn);
			
		}
		/**
		 * @param identificationType
		 * @param identRequestId
		 */
		private void setApplicationObject(
				IdentificationType identificationType, String identRequestId) {
			// Adds a new application object key on each call. Calling it twice on one
			// identification therefore yields two keys. The ID value is written as given, null
			// included.
			ObjectKeyType objectKeyType = identificationType
					.addNewApplicationObjectKey();
			objectKeyType.addNewID().setStringValue(identRequestId);
		}
		
		/**
		 * Always adds the custom payment block, the payment instrument, the credit card and the
		 * card's custom block, even when every card field is null. Only the leaf values are
		 * conditional.
		 */
		private void setPCIAndCarDInfo(SalesOrderReceivedPaymentType salesOrderReceivedPayment,PCIAndCardInfo pciAndCardInfo	) {
			
			// A new custom block is added on every call. preProcess and the RFF builder each call
			// this at most once per request, so one received payment gets one custom block.
			CustomSalesOrderReceivedPaymentType custom = salesOrderReceivedPayment.addNewCustom();
			if (null != pciAndCardInfo.getTransactionType()) {
				
				custom.setTransactionType(pciAndCardInfo.getTransactionType());
			}
			if (null != pciAndCardInfo.getPaymentMethod()) {
				
				custom.setPaymentMethod(pciAndCardInfo.getPaymentMethod());
			}
		
			 	// The payment instrument and the credit card are created before any card field is
			 	// checked.
			 	PaymentInstrumentType paymentInstrument = salesOrderReceivedPayment.addNewPaymentInstrument();
			 	CreditCardType creditCard = paymentInstrument.addNewCreditCard();
	
			if (null != pciAndCardInfo.getCreditCardNo()) 
			{
				// The card number is copied as given, with no trimming or formatting.
				creditCard.addNewNumber().setStringValue(pciAndCardInfo.getCreditCardNo());
			}
	
			if (null != pciAndCardInfo.getCdtCardExpiryMonth()) 
			{
				// This raw value is replaced a few lines below by the padded one, so only the
				// padded month remains on the card.
				creditCard.setExpirationMonth(pciAndCardInfo.getCdtCardExpiryMonth());
				
				// Pad single-digit months with a leading zero
				StringBuilder modifiedMonth=new StringBuilder();
				modifiedMonth.append(pciAndCardInfo.getCdtCardExpiryMonth());
				if(modifiedMonth.length()< 2) {				
						// insert(0, 0) inserts the digit character 0. For example, "7" becomes
						// "07", while "11" already has length 2 and stays "11".
						modifiedMonth.insert(0,0);	
						}
				creditCard.setExpirationMonth(modifiedMonth.toString());
			}
			if (null != pciAndCardInfo.getCdtCardExpiryYear()) 
			{
				// The expiry year string is turned into a Calendar through DateHelper using the UK
				// locale. The element takes the Calendar, not the raw string.
				Calendar year = DateHelper.getCalendarFromYearString(pciAndCardInfo.getCdtCardExpiryYear(),Locale.UK);
				creditCard.setExpirationYear(year);
			}
			
			// The card's custom block is added even when no authorisation field is present.
			CustomCreditCardType customCreditCard = creditCard.addNewCustom();	
			if (null != pciAndCardInfo.getPciAuthcode())
			{
				customCreditCard.setAuthorizationCode(pciAndCardInfo.getPciAuthcode());
			}		
			if (null != pciAndCardInfo.getPciAuthType())
			{
				customCreditCard.setAuthorizationType(	pciAndCardInfo.getPciAuthType());
			}	
			if (null != pciAndCardInfo.getAuthorizationID()) 
			{
				// Only the authorisation ID is trimmed. The auth code and auth type are passed on
				// as given.
				customCreditCard.setAuthorizationID(pciAndCardInfo.getAuthorizationID().trim());
			}		
		}
		
		
		/**
		 * Returns null when the response is not a CreateSalesOrderResponse. The result status is
		 * copied whenever data is present, even if it is null. The sales order ID is set only when
		 * the whole identification chain down to the ID is present.
		 */
		@Override
		@Loggable
		public final BaseVodafoneDTO postProcess(final Object tilResponse) {

			CreateSalesOrderResponse beResponse = null;
			CreateSalesOrderResponseDTO feResponse = null;

			// Any other object, null included, fails instanceof, and the method returns null.
			if (tilResponse instanceof CreateSalesOrderResponse) {

				beResponse = (CreateSalesOrderResponse) tilResponse;
				// Created only for a matching response. Its fields stay unset when the response
				// carries no data.
				feResponse = new CreateSalesOrderResponseDTO();
				
				if(null !=beResponse.getData()){

					// Copied before the sales order check, so a response with a status but no
					// order ID still reports its status.
					feResponse.setResultStatusDTO(beResponse.getData().getResultStatus());
					VodafoneLogger.log("DEBUG", getClass().getName(),"ResultStatus------"+beResponse.getData().getResultStatus());
					if( null!=beResponse.getData().getSalesOrder() && 
							null !=beResponse.getData().getSalesOrder().getIdentification() &&
							null !=beResponse.getData().getSalesOrder().getIdentification().getApplicationObjectKey() &&
							null !=beResponse.getData().getSalesOrder().getIdentification().getApplicationObjectKey().getID()) {
						// Only the ID's string value is kept. An application object key ID of
						// "SO1" sets salesOrderID to "SO1".
						feResponse.setSalesOrderID(beResponse.getData().getSalesOrder().getIdentification().getApplicationObjectKey().getID().getStringValue());
						VodafoneLogger.log("DEBUG", getClass().getName(),"Sales order Id ----  "+feResponse.getSalesOrderID());
					}
				}			
			}
			return feResponse;
		}	


		 /**
	     * For OneNet Express
	    * @param feRequest
	    * @return
	    */
	private CreateSalesOrderRequest setOneNetRequest(final CreateSalesOrderRequestDTO feRequest) {
			// Builds the OneNet request. Each DTO line maps identification with an optional
			// context and scheme, parent keys, CTN schedule, item reference with specifications,
			// installed product and promotion.
			CreateSalesOrderRequest beRequest=new CreateSalesOrderRequest();
			// The sales order is added up front. A missing or empty line list therefore returns a
			// request with a bare sales order.
			SalesOrderEBMType salesOrderEBMType = beRequest.getData().addNewSalesOrder();
			SalesOrderLineType salesOrderLine = null;			
			List<SpecificationDTO> specificationDTOList = null;
			SpecificationGroupType specificationGrp = null;
			SpecificationType specification = null;
			ItemReferenceType itemReferenceType = null;
			IdentifierType identifierType = null;
			IdentificationType identificationType = null;
			
			if (null != feRequest.getSalesOrderDTO() &&  
					null != feRequest.getSalesOrderDTO().getSalesOrderLineDTOList() 
					&& !feRequest.getSalesOrderDTO().getSalesOrderLineDTOList().isEmpty() ) {
				
				// Lines are mapped in list order, one per entry.
				for(SalesOrderLineDTO feSalesOrderLineDTO : feRequest.getSalesOrderDTO().getSalesOrderLineDTOList()) {
					// A line element is added before the null check, so a null DTO entry still
					// produces an empty line.
					salesOrderLine = salesOrderEBMType.addNewSalesOrderLine();
					if(null != feSalesOrderLineDTO){					
						VodafoneLogger.log("DEBUG",getClass().getName()," setting Identification object to salesOrderLine for OneNet");
						if(null != feSalesOrderLineDTO.getIdentificationDTO()){									
							// The identification element is created whenever the identification
							// DTO exists, even if it has neither an application key nor a context
							// ID.
							identificationType = salesOrderLine.addNewIdentification();
							// Empty identities are skipped as well as null ones. Port-in writes
							// the identity with no check, and contact management checks only for
							// null.
							if(null != feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO() && 
									null != feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity() && 
									!feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity().isEmpty()){
								VodafoneLogger.log("DEBUG"," for OneNet SalesOrderLineDTO.getIdentificationDTO() .getApplicationObjectKeyDTO().getIdentity():::: -"+feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
								identificationType.addNewApplicationObjectKey().addNewID().setStringValue(feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());								
							}
							// The context ID does not depend on the application key. Either, both
							// or neither may be present on the identification.
							if(null!=feSalesOrderLineDTO.getIdentificationDTO().getContextId()){
								
							  identifierType= identificationType.addNewContextID();							
								
								identifierType.setStringValue(feSalesOrderLineDTO.getIdentificationDTO().getContextId());
								
								// The scheme ID is set only on a context ID that exists. A scheme
								// without a context is dropped.
								if(null!=feSalesOrderLineDTO.getIdentificationDTO().getSchemeId()){
									
									identifierType.setSchemeID(feSalesOrderLineDTO.getIdentificationDTO().getSchemeId());
								}   	
							
							}	
						}		
						VodafoneLogger.log("DEBUG",getClass().getName()," setting ParentIdentificationObject to salesOrderLine for OneNet ");		
						// The parent identification is built only from a non-empty application
						// identity.
						if(null != feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO() &&
								null != feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getApplicationObjectKeyDTO() &&
								null != feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getApplicationObjectKeyDTO().getIdentity() &&
								!feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getApplicationObjectKeyDTO().getIdentity().isEmpty()){
							VodafoneLogger.log("DEBUG",getClass().getName()," for OneNet SalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO() .getApplicationObjectKeyDTO().getIdentity()--"+feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().
									getApplicationObjectKeyDTO().getIdentity());
							salesOrderLine
							.addNewParentSalesOrderLineIdentification()
							.addNewApplicationObjectKey().addNewID()
							.setStringValue(feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());							
						  // The alternate parent key is nested inside the application-key check.
						  // Without an application key, the alternate key is never sent.
						  if(null != feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getAlternateObjectKeyDTO() && 	
								  null != feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getAlternateObjectKeyDTO().getIdentity() &&                             					    	  
									!feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getAlternateObjectKeyDTO().getIdentity().isEmpty() ) {
								VodafoneLogger.log("DEBUG"," " +
										" for OneNet SalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO() .getAlternateObjectKeyDTO().getIdentity()--"+feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getAlternateObjectKeyDTO().getIdentity());
							// getParentSalesOrderLineIdentification returns the element added just
							// above, so both parent keys share one parent identification.
							salesOrderLine.getParentSalesOrderLineIdentification().addNewAlternateObjectKey().addNewID().setStringValue(feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getAlternateObjectKeyDTO().getIdentity());						
						  	}						    				
						}	
						
						VodafoneLogger.log("DEBUG",getClass().getName()," setting SalesOrderSchedule Object to salesOrderLine for OneNet ");							
						if(null != feSalesOrderLineDTO.getSalesOrderScheduleDTO() &&
								null != feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO() &&
								null != feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO()	&&
								null != feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity() &&	
								!feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity().isEmpty()){
							VodafoneLogger.log("DEBUG",getClass().getName()," for OneNet SalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO() .getIdentificationDTO().getIdentity()-"+feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity());
							salesOrderLine.addNewSalesOrderSchedule().addNewSalesOrderItemInstance().addNewIdentification().							  
							addNewID().setStringValue(
									feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity());
						}  	
						VodafoneLogger.log("DEBUG",getClass().getName()," setting ItemReference Object to salesOrderLine for OneNet ");   							          
						// The item identity is checked for null but not for emptiness, unlike the
						// identification, schedule and installed product identities.
						if(null != feSalesOrderLineDTO.getItemReferenceDTO() &&
								null != feSalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO() &&
								null != feSalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjectKeyDTO() 
								&& null != feSalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjectKeyDTO().getIdentity() ){ 
							VodafoneLogger.log("DEBUG",getClass().getName()," for OneNet SalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO() .getApplicationObjectKeyDTO().getIdentity()-"+
									feSalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());							
							
							// One item reference per line, keyed by the DTO's application
							// identity.
							itemReferenceType = salesOrderLine.addNewItemReference();
							itemReferenceType.addNewItemIdentification().addNewApplicationObjectKey().addNewID().
								setStringValue(feSalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());						
							if(null != feSalesOrderLineDTO.getItemReferenceDTO().getSpecificationGroupDTO() && 
									null != feSalesOrderLineDTO.getItemReferenceDTO().getSpecificationGroupDTO().getSpecificationDTOList()
									&& !feSalesOrderLineDTO.getItemReferenceDTO().getSpecificationGroupDTO().getSpecificationDTOList().isEmpty()){
								
								specificationDTOList = feSalesOrderLineDTO.getItemReferenceDTO().getSpecificationGroupDTO().getSpecificationDTOList();
								// The group is created before filtering, so it can end up empty.
								// Specifications with a null or empty name or value are skipped.
								specificationGrp = itemReferenceType.addNewSpecificationGroup();
								for(SpecificationDTO specificationDTO : specificationDTOList) {
									
									if(null != specificationDTO && null != specificationDTO.getName() && !specificationDTO.getName().isEmpty()
											&& null != specificationDTO.getValue() && !specificationDTO.getValue().isEmpty() ){								
									specification = specificationGrp.addNewSpecification();
									specification.addNewName().setStringValue(specificationDTO.getName());
									specification.addNewValue().setStringValue(specificationDTO.getValue());
									}
								}
							}
						}  
						VodafoneLogger.log("DEBUG",getClass().getName()," setting InstalledProductReference Object to salesOrderLine for OneNet ");							
						// The installed product reference is built only from a non-empty identity
						// at the end of its chain.
						if(null != feSalesOrderLineDTO.getInstalledProductReferenceDTO() &&
								null != feSalesOrderLineDTO.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO() &&
								null != feSalesOrderLineDTO.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO() &&
								null != feSalesOrderLineDTO.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity() 
								&& !feSalesOrderLineDTO.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity().isEmpty()
								){
							
							VodafoneLogger.log("DEBUG",getClass().getName()," for OneNet feSalesOrderLineDTO.getInstalledProductReferenceDTO() .getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity()-"+
									feSalesOrderLineDTO.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
							
							salesOrderLine.addNewInstalledProductReference()
							.addNewInstalledProductIdentification()
							.addNewApplicationObjectKey()
							.addNewID()
							.setStringValue(
									feSalesOrderLineDTO.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
						}					
						VodafoneLogger.log("DEBUG",getClass().getName()," setting PromotionReference Object to salesOrderLine for OneNet ");															
						// The promotion reference likewise needs a non-empty identity at the end
						// of its chain.
						if(null != feSalesOrderLineDTO.getPromotionReferenceDTO() &&
								null != feSalesOrderLineDTO.getPromotionReferenceDTO().getPromotionIdentificationDTO() &&
								null != feSalesOrderLineDTO.getPromotionReferenceDTO().getPromotionIdentificationDTO().getApplicationObjectKeyDTO() &&
								null != feSalesOrderLineDTO.getPromotionReferenceDTO().getPromotionIdentificationDTO().getApplicationObjectKeyDTO().getIdentity() &&
								!feSalesOrderLineDTO.getPromotionReferenceDTO().getPromotionIdentificationDTO().getApplicationObjectKeyDTO().getIdentity().isEmpty()) {
							VodafoneLogger.log("DEBUG",getClass().getName()," for OneNet feSalesOrderLineDTO.getPromotionReferenceDTO().getPromotionIdentificationDTO().getApplicationObjectKeyDTO().getIdentity()-"+
									feSalesOrderLineDTO.getPromotionReferenceDTO().getPromotionIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
							
							salesOrderLine.addNewPromotionReference()
							.addNewPromotionIdentification()
							.addNewApplicationObjectKey()
							.addNewID()
							.setStringValue(
									feSalesOrderLineDTO.getPromotionReferenceDTO().getPromotionIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
						}						
					}
				}
			}
			try {	
				VodafoneLogger.log("DEBUG",getClass().getName()," After setting request parameters in preProcess() is -"+ beRequest.toXML());
			} catch (JTCException jtce) {
				VodafoneLogger.log("ERROR",getClass().getName()," JTCException occured is "+ jtce.getMessage());
			}
			VodafoneLogger.log("DEBUG","End OneNet ferequest<<<<<<<<<<<<<<<<<<< ");
			// The request is returned whether or not any line was added.
			return beRequest;
		}

	
/**
 * Builds the tariff migration request. Nothing is added, not even the customer party, unless the
 * DTO has at least one line.
 */
private CreateSalesOrderRequest setTariffMigrationRequest(final CreateSalesOrderRequestDTO feRequest) {
			
		CreateSalesOrderRequest beRequest=new CreateSalesOrderRequest();			
	
			// Added before the line-list check, so a request with no lines still carries an empty
			// sales order.
			SalesOrderEBMType salesOrderEBMType = beRequest.getData().addNewSalesOrder();
			SalesOrderLineType salesOrderLine = null;			
			List<SpecificationDTO> specificationDTOList = null;
			SpecificationGroupType specificationGrp = null;
			SpecificationType specification = null;
			ItemReferenceType itemReferenceType = null;
			IdentifierType identifierType = null;
			IdentificationType identificationType = null;
			
			if (null != feRequest.getSalesOrderDTO() &&
					null != feRequest.getSalesOrderDTO().getSalesOrderLineDTOList() 
					&& !feRequest.getSalesOrderDTO().getSalesOrderLineDTOList().isEmpty() ) {				
			
			if(null != feRequest.getSalesOrderDTO().getSalesOrderCustomerPartyDTO() &&
					null != feRequest.getSalesOrderDTO().getSalesOrderCustomerPartyDTO().getCustomerPartyReferenceDTO()) {
		
				// The customer party reference is created once the reference DTO exists. Its
				// account identification uses the application object key.
				CustomerPartyReferenceType customerPartyReferenceType =	salesOrderEBMType.addNewSalesOrderCustomerParty().addNewCustomerPartyReference();				
				
				// The account identity is checked only for null, so an empty one is still written.
				if(null != feRequest.getSalesOrderDTO().getSalesOrderCustomerPartyDTO().getCustomerPartyReferenceDTO().getCustomerPartyAccountIdentificationDTO()&&
						null!=feRequest.getSalesOrderDTO().getSalesOrderCustomerPartyDTO().getCustomerPartyReferenceDTO().getCustomerPartyAccountIdentificationDTO().getApplicationObjectKeyDTO() && 
						null != feRequest.getSalesOrderDTO().getSalesOrderCustomerPartyDTO().getCustomerPartyReferenceDTO().getCustomerPartyAccountIdentificationDTO().getApplicationObjectKeyDTO().getIdentity()
						) {					
					VodafoneLogger.log("DEBUG","CustomerPartyAccountIdentification.Alt.id:"+feRequest.getSalesOrderDTO().getSalesOrderCustomerPartyDTO().getCustomerPartyReferenceDTO().getCustomerPartyAccountIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
					customerPartyReferenceType.addNewCustomerPartyAccountIdentification()
					       .addNewApplicationObjectKey().addNewID()
					       .setStringValue(feRequest.getSalesOrderDTO().getSalesOrderCustomerPartyDTO().getCustomerPartyReferenceDTO().getCustomerPartyAccountIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());				
				}				
			}
				
			// A line element is added before the null check, so a null DTO entry still produces an
			// empty line.
			for(SalesOrderLineDTO feSalesOrderLineDTO : feRequest.getSalesOrderDTO().getSalesOrderLineDTOList()) {
				salesOrderLine = salesOrderEBMType.addNewSalesOrderLine();
				if(null != feSalesOrderLineDTO){
					// Among the builders that read DTO lines, only tariff migration copies a
					// line-level order quantity.
					if(feSalesOrderLineDTO.getOrderQuantity() != null) {
						salesOrderLine.addNewOrderQuantity().setStringValue(feSalesOrderLineDTO.getOrderQuantity());
					}
					VodafoneLogger.log("DEBUG","setting Identification object to salesOrderLine for TariffMigrationRequest:");
					if(null != feSalesOrderLineDTO.getIdentificationDTO()){							
						// Created whenever the identification DTO exists, even if it has neither
						// an application key nor a context ID.
						identificationType = salesOrderLine.addNewIdentification();
						if(null != feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO() && 
								null != feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity() &&
								!feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity().isEmpty()){
							VodafoneLogger.log("DEBUG","::for TariffMigrationRequest SalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity()::::::"+feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
							identificationType.addNewApplicationObjectKey().addNewID().setStringValue(feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());								
						}
						if(null!=feSalesOrderLineDTO.getIdentificationDTO().getContextId()){
							
						identifierType= identificationType.addNewContextID();							
						
						identifierType.setStringValue(feSalesOrderLineDTO.getIdentificationDTO().getContextId());
						
						if(null!=feSalesOrderLineDTO.getIdentificationDTO().getSchemeId()){
							
							identifierType.setSchemeID(feSalesOrderLineDTO.getIdentificationDTO().getSchemeId());
						}   	
					
						}	
					}		
					VodafoneLogger.log("DEBUG","setting ServicAction code to salesOrderLine for TariffMigrationRequest:");								
					// An empty action code is treated like a missing one and left out.
					if(null != feSalesOrderLineDTO.getServiceActionCode() && ! feSalesOrderLineDTO.getServiceActionCode().isEmpty()){
						 VodafoneLogger.log("DEBUG","for TariffMigrationRequest SalesOrderLineDTO.getServiceActionCode():" + feSalesOrderLineDTO.getServiceActionCode());
						 salesOrderLine.addNewServiceActionCode().setStringValue(feSalesOrderLineDTO.getServiceActionCode());
					}					
					
					VodafoneLogger.log("DEBUG","setting ParentIdentificationObject to salesOrderLine for TariffMigrationRequest:");																
										
					// Both parent keys here are checked for null only, so an empty identity is
					// still sent. OneNet rejects empty ones.
					if(null != feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO() &&
							null != feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getApplicationObjectKeyDTO() &&
							null != feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getApplicationObjectKeyDTO().getIdentity() 
							) {		
						VodafoneLogger.log("DEBUG","setting ApplicationObjectKeyDTO");								
						VodafoneLogger.log("DEBUG","ParentSalesOrderLineIdentification.getId::::"+feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
						salesOrderLine.addNewParentSalesOrderLineIdentification()
						.addNewApplicationObjectKey().addNewID()
						.setStringValue(feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());							
					  
					}
					// The alternate parent key is independent of the application key. It reuses
					// the parent identification element when one was just created, so both keys
					// end up under a single element.
					if(null != feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO() &&
							null != feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getAlternateObjectKeyDTO() &&
							null != feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getAlternateObjectKeyDTO().getIdentity()
							) {
						VodafoneLogger.log("DEBUG","setting AlternateObjectKeyDTO");								
						VodafoneLogger.log("DEBUG","ParentSalesOrderLineIdentification.getId:"+feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getAlternateObjectKeyDTO().getIdentity());
					
						if(null ==	salesOrderLine.getParentSalesOrderLineIdentification() ) {
							salesOrderLine.addNewParentSalesOrderLineIdentification().addNewAlternateObjectKey().addNewID().setStringValue(feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getAlternateObjectKeyDTO().	getIdentity());						
						}else {
							salesOrderLine.getParentSalesOrderLineIdentification().addNewAlternateObjectKey().addNewID().setStringValue(feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getAlternateObjectKeyDTO().getIdentity());						
						}
					}
					
					VodafoneLogger.log("DEBUG","setting SalesOrderSchedule Object to salesOrderLine for TariffMigrationRequest:");							
					if(null != feSalesOrderLineDTO.getSalesOrderScheduleDTO() &&
							null != feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO() &&
							null != feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO()	&&
							null != feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity() &&	
							!feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity().isEmpty()){
						VodafoneLogger.log("DEBUG","for TariffMigrationRequest SalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity():" + feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity());
						salesOrderLine.addNewSalesOrderSchedule()
						.addNewSalesOrderItemInstance()
						.addNewIdentification()  							  
						.addNewID().setStringValue(feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity());
					}  
					
					VodafoneLogger.log("DEBUG","setting ItemReference Object to salesOrderLine for TariffMigrationRequest:");							          
					// The item reference follows the OneNet rules. The identity is null-checked
					// only, and specifications are filtered for a null or empty name and value.
					if(null != feSalesOrderLineDTO.getItemReferenceDTO() &&
							null != feSalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO() &&
							null != feSalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjectKeyDTO() &&
							null != feSalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjectKeyDTO().getIdentity() ){ 
						
						VodafoneLogger.log("DEBUG","for TariffMigrationRequest SalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjectKeyDTO().getIdentity():" + feSalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
						itemReferenceType = salesOrderLine.addNewItemReference();
						itemReferenceType.addNewItemIdentification().addNewApplicationObjectKey().addNewID().
							setStringValue(feSalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());						
						if(null != feSalesOrderLineDTO.getItemReferenceDTO().getSpecificationGroupDTO() &&
								null != feSalesOrderLineDTO.getItemReferenceDTO().getSpecificationGroupDTO().getSpecificationDTOList()
								&& !feSalesOrderLineDTO.getItemReferenceDTO().getSpecificationGroupDTO().getSpecificationDTOList().isEmpty()){
							specificationDTOList = feSalesOrderLineDTO.getItemReferenceDTO().getSpecificationGroupDTO().getSpecificationDTOList();
							// Specifications with a null or empty name or value are skipped, but
							// the group element is still created.
							specificationGrp = itemReferenceType.addNewSpecificationGroup();
							for(SpecificationDTO specificationDTO : specificationDTOList) {								
								if(null != specificationDTO && null != specificationDTO.getName() && !specificationDTO.getName().isEmpty()
										&& null != specificationDTO.getValue() && !specificationDTO.getValue().isEmpty() ) {							
									specification = specificationGrp.addNewSpecification();
									specification.addNewName().setStringValue(specificationDTO.getName());
									specification.addNewValue().setStringValue(specificationDTO.getValue());
								}
							}
						}
					}						
					VodafoneLogger.log("DEBUG","setting InstalledProductReference Object to salesOrderLine for TariffMigrationRequest:");
					if(null != feSalesOrderLineDTO.getInstalledProductReferenceDTO() &&
							null != feSalesOrderLineDTO.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO() &&
							null != feSalesOrderLineDTO.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO() &&
							null != feSalesOrderLineDTO.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity() &&
							!feSalesOrderLineDTO.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity().isEmpty()
							) {						
						VodafoneLogger.log("DEBUG","for TariffMigrationRequest feSalesOrderLineDTO.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity():" + feSalesOrderLineDTO.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
						salesOrderLine.addNewInstalledProductReference()
						.addNewInstalledProductIdentification()
						.addNewApplicationObjectKey()
						.addNewID()
						.setStringValue(feSalesOrderLineDTO.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
					}					
					VodafoneLogger.log("DEBUG","setting PromotionReference Object to salesOrderLine for TariffMigrationRequest:");							
					if(null != feSalesOrderLineDTO.getPromotionReferenceDTO() &&
							null != feSalesOrderLineDTO.getPromotionReferenceDTO().getPromotionIdentificationDTO() &&
							null != feSalesOrderLineDTO.getPromotionReferenceDTO().getPromotionIdentificationDTO().getApplicationObjectKeyDTO() &&
							null != feSalesOrderLineDTO.getPromotionReferenceDTO().getPromotionIdentificationDTO().getApplicationObjectKeyDTO().getIdentity() &&
							!feSalesOrderLineDTO.getPromotionReferenceDTO().getPromotionIdentificationDTO().getApplicationObjectKeyDTO().getIdentity().isEmpty() ) {
						
						VodafoneLogger.log("DEBUG","for TariffMigrationRequest feSalesOrderLineDTO.getPromotionReferenceDTO().getPromotionIdentificationDTO().getApplicationObjectKeyDTO().getIdentity():" + feSalesOrderLineDTO.getPromotionReferenceDTO().getPromotionIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
						salesOrderLine.addNewPromotionReference()
						.addNewPromotionIdentification()
						.addNewApplicationObjectKey()
						.addNewID()
						.setStringValue(feSalesOrderLineDTO.getPromotionReferenceDTO().getPromotionIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
					}					
				}
			}
			}
			// As in the other builders, a toXML failure is only logged, and the request is still
			// returned.
			try {	
				VodafoneLogger.log("DEBUG","After setting request parameters in preProcess() is :" + beRequest.toXML());
			} catch (JTCException jtce) {
				VodafoneLogger.log("ERROR","JTCException occured is -"+ jtce.getMessage());
			}
			VodafoneLogger.log("DEBUG",getClass().getName(),"End OneNet ferequest<<<<<<<<<<<<<<<<<<<<");
			return beRequest;
		}

/**
 * For static IP request
 * @param createSalesOrderRequest
 * @return
 */
private CreateSalesOrderRequest setStaticIPRequest(
		final CreateSalesOrderRequestDTO createSalesOrderRequest) {			
	      // Builds the static IP request. It covers identification, action code, parent
	      // application key, CTN schedule and item reference with specifications. It has no
	      // alternate parent key, installed product or promotion.
	      VodafoneLogger.log("INFO", "start of staticIP ferequest");
	      CreateSalesOrderRequest beRequest=new CreateSalesOrderRequest();
			// The sales order exists even when no lines are mapped.
			SalesOrderEBMType salesOrderEBMType = beRequest.getData().addNewSalesOrder();
			SalesOrderLineType salesOrderLine = null;			
			List<SpecificationDTO> specificationDTOList = null;
			SpecificationGroupType specificationGrp = null;
			SpecificationType specification = null;
			ItemReferenceType itemReferenceType = null;
			IdentifierType identifierType = null;
			IdentificationType identificationType = null;
			
			if (null != createSalesOrderRequest.getSalesOrderDTO() &&
					null != createSalesOrderRequest.getSalesOrderDTO().getSalesOrderLineDTOList()	
					&& !createSalesOrderRequest.getSalesOrderDTO().getSalesOrderLineDTOList().isEmpty() ) {
				
				// Lines follow list order, one per DTO entry.
				for(SalesOrderLineDTO feSalesOrderLineDTO : createSalesOrderRequest.getSalesOrderDTO().getSalesOrderLineDTOList()) {
					// A line element is added before the null check, so a null DTO entry still
					// produces an empty line.
					salesOrderLine = salesOrderEBMType.addNewSalesOrderLine();
					if(null != feSalesOrderLineDTO){					
						VodafoneLogger.log("DEBUG","setting Identification object to salesOrderLine for staticIPRequest:");
						if(null != feSalesOrderLineDTO.getIdentificationDTO()){									
							// The identification element is created before its keys are checked,
							// so it may end up empty.
							identificationType = salesOrderLine.addNewIdentification();
							if(null != feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO() && 
									null != feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity() &&
									!feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity().isEmpty()) {
								
								VodafoneLogger.log("DEBUG","for staticIPRequest SalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity()::" + feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
								
								identificationType.addNewApplicationObjectKey().addNewID().setStringValue(feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());								
							}
							// A scheme ID can only sit on a context ID created here. Without a
							// context ID, the scheme is dropped.
							if(null != feSalesOrderLineDTO.getIdentificationDTO().getContextId()) {
								
								identifierType = identificationType.addNewContextID();							
								
								identifierType.setStringValue(feSalesOrderLineDTO.getIdentificationDTO().getContextId());
								
								if(null != feSalesOrderLineDTO.getIdentificationDTO().getSchemeId()) {
									
									identifierType.setSchemeID(feSalesOrderLineDTO.getIdentificationDTO().getSchemeId());
								} 	
							
							}  
						}		
						VodafoneLogger.log("DEBUG","setting ServicAction code to salesOrderLine for staticIPRequest:");								
						// An empty action code is treated like a missing one and left out.
						if(null != feSalesOrderLineDTO.getServiceActionCode() && ! feSalesOrderLineDTO.getServiceActionCode().isEmpty()){
							VodafoneLogger.log("DEBUG","for staticIPRequest SalesOrderLineDTO.getServiceActionCode():" + feSalesOrderLineDTO.getServiceActionCode());
							salesOrderLine.addNewServiceActionCode().setStringValue(feSalesOrderLineDTO.getServiceActionCode());								
						}						
						
						VodafoneLogger.log("DEBUG","setting ParentIdentificationObject to salesOrderLine for staticIPRequest:");											
						// The parent identification uses only the application key, checked for
						// null but not for emptiness. This builder has no alternate parent key.
						if(null != feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO() &&
								null != feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getApplicationObjectKeyDTO() &&
								null != feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getApplicationObjectKeyDTO().getIdentity()
								) {		
							
							VodafoneLogger.log("DEBUG","ParentSalesOrderLineIdentification.getId:"+feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
							salesOrderLine.addNewParentSalesOrderLineIdentification()
							.addNewApplicationObjectKey().addNewID()
							.setStringValue(feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());							
						  
						} 
						VodafoneLogger.log("DEBUG","setting SalesOrderSchedule Object to salesOrderLine for staticIPRequest:");							
						// The CTN schedule requires a non-empty identity at the end of its chain.
						if(null != feSalesOrderLineDTO.getSalesOrderScheduleDTO() &&
								null != feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO() &&
								null != feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO()	&&
								null != feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity() &&	
								!feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity().isEmpty()) {
							
							VodafoneLogger.log("DEBUG","for staticIPRequest SalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity():" + feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity());
							
							salesOrderLine.addNewSalesOrderSchedule()
							.addNewSalesOrderItemInstance()
							.addNewIdentification()  							  
							.addNewID().setStringValue(feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity());
						}  
						VodafoneLogger.log("DEBUG","setting ItemReference Object to salesOrderLine for staticIPRequest:");							          
						// The item reference mirrors OneNet. It is keyed by the application
						// identity, with a specification group when the list is non-empty.
						if(null != feSalesOrderLineDTO.getItemReferenceDTO() &&
								null != feSalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO() &&
								null != feSalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjectKeyDTO() &&
								null != feSalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjectKeyDTO().getIdentity() ){ 							
							
							VodafoneLogger.log("DEBUG","for staticIPRequest SalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjectKeyDTO().getIdentity():" + feSalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
							itemReferenceType = salesOrderLine.addNewItemReference();
							itemReferenceType.addNewItemIdentification().addNewApplicationObjectKey().addNewID().
								setStringValue(feSalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());						
							if(null != feSalesOrderLineDTO.getItemReferenceDTO().getSpecificationGroupDTO() &&
									null != feSalesOrderLineDTO.getItemReferenceDTO().getSpecificationGroupDTO().getSpecificationDTOList()
									&& !feSalesOrderLineDTO.getItemReferenceDTO().getSpecificationGroupDTO().getSpecificationDTOList().isEmpty()){
								specificationDTOList = feSalesOrderLineDTO.getItemReferenceDTO().getSpecificationGroupDTO().getSpecificationDTOList();
								// The group is created before filtering, so it can end up empty
								// when every specification lacks a name or value.
								specificationGrp = itemReferenceType.addNewSpecificationGroup();
								for(SpecificationDTO specificationDTO : specificationDTOList) {									
									if(null != specificationDTO && null != specificationDTO.getName() && !specificationDTO.getName().isEmpty()
											&& null != specificationDTO.getValue() && !specificationDTO.getValue().isEmpty() ) {								
										specification = specificationGrp.addNewSpecification();
										specification.addNewName().setStringValue(specificationDTO.getName());
										specification.addNewValue().setStringValue(specificationDTO.getValue());
									}
								}
							}
						}  
					}
				}	
			}			
			try {	
				VodafoneLogger.log("DEBUG","After setting staticIPRequest parameters in preProcess() is :" + beRequest.toXML());
			} catch (JTCException jtce) {
				VodafoneLogger.log("ERROR","JTCException occured is -"+ jtce.getMessage());
			}

	        VodafoneLogger.log("INFO", getClass().getName(),"End of staticIP ferequest<<<<<<<<<<<<<<<<<<<<");
	        // Returns the request as built. No header amounts, transaction ID or card info are
	        // mapped on this path.
	        return beRequest;
		}
/**
 * Builds the request that sets a friendly name for a CTN.
 * @param feRequest
 * @return
 */

@SuppressWarnings("unused")
private CreateSalesOrderRequest setFriendlyNameReq(
		final CreateSalesOrderRequestDTO feRequest) {
	
	// Builds the friendly name request. It covers action code, identification with optional
	// context and scheme, CTN schedule and installed product reference. No item reference is sent.
	CreateSalesOrderRequest beRequest=new CreateSalesOrderRequest();
	// An empty sales order is present even when the line list is null or empty.
	SalesOrderEBMType salesOrderEBMType = beRequest.getData().addNewSalesOrder();
	SalesOrderLineType salesOrderLine = null;
	IdentifierType identifierType = null;
	IdentificationType identificationType = null;
	
	if (null != feRequest.getSalesOrderDTO() &&  
			null != feRequest.getSalesOrderDTO().getSalesOrderLineDTOList() 
			&& !feRequest.getSalesOrderDTO().getSalesOrderLineDTOList().isEmpty() ) {
		
		// Each entry, in list order, adds one line.
		for(SalesOrderLineDTO feSalesOrderLineDTO : feRequest.getSalesOrderDTO().getSalesOrderLineDTOList()) {
			// A line element is added before the null check, so a null DTO entry still produces an
			// empty line.
			salesOrderLine = salesOrderEBMType.addNewSalesOrderLine();
			if(null != feSalesOrderLineDTO){					
				VodafoneLogger.log("DEBUG",getClass().getName(),"setting Identification object to salesOrderLine for Friendly Name");
				// Unlike the tariff and static IP builders, an empty action code is still written
				// here. Only null is left out.
				if(null != feSalesOrderLineDTO.getServiceActionCode()){	
				salesOrderLine.addNewServiceActionCode().setStringValue(feSalesOrderLineDTO.getServiceActionCode());
				}	
				// The identification is created whenever its DTO exists. Its application key
				// requires a non-empty identity.
				if(null != feSalesOrderLineDTO.getIdentificationDTO()){									
					identificationType = salesOrderLine.addNewIdentification();
					if(null != feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO() && 
							null != feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity() && 
							!feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity().isEmpty()){
						VodafoneLogger.log("DEBUG","for Friendly Namev SalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity() -"+feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
						identificationType.addNewApplicationObjectKey().addNewID().setStringValue(feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());								
					}	
					// The context ID and scheme follow the same nesting as in the other builders:
					// with no context ID, no scheme is sent.
					if(null!=feSalesOrderLineDTO.getIdentificationDTO().getContextId()){	
						  identifierType= identificationType.addNewContextID();							
						  identifierType.setStringValue(feSalesOrderLineDTO.getIdentificationDTO().getContextId());							
						  if(null!=feSalesOrderLineDTO.getIdentificationDTO().getSchemeId()){								
						    identifierType.setSchemeID(feSalesOrderLineDTO.getIdentificationDTO().getSchemeId());
						 }   	
						}	
				}						
				
				VodafoneLogger.log("DEBUG",getClass().getName(),"setting SalesOrderSchedule Object to salesOrderLine for friendly name(< CTN> ) ");							
				// The CTN schedule needs a non-empty identity at the end of the chain.
				if(null != feSalesOrderLineDTO.getSalesOrderScheduleDTO() &&
						null != feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO() &&
						null != feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO()	&&
						null != feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity() &&	
						!feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity().isEmpty()){
					
					VodafoneLogger.log("DEBUG",getClass().getName(),"FriendlyName SalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity()::-"+feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity());
					salesOrderLine.addNewSalesOrderSchedule().addNewSalesOrderItemInstance().addNewIdentification().							  
					    addNewID().setStringValue(feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity());
				}		
				VodafoneLogger.log("DEBUG",getClass().getName(),"setting InstalledProductReference Object to salesOrderLine for Friendly Name ");							
					// The installed product reference requires a non-empty identity, as in OneNet
					// and tariff migration.
					if(null != feSalesOrderLineDTO.getInstalledProductReferenceDTO() &&
							null != feSalesOrderLineDTO.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO() &&
							null != feSalesOrderLineDTO.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO() &&
							null != feSalesOrderLineDTO.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity() 
							&& !feSalesOrderLineDTO.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity().isEmpty()
							){						
						VodafoneLogger.log("DEBUG",getClass().getName(),"for FriendlyName feSalesOrderLineDTO.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity()::-"+feSalesOrderLineDTO.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
						
					salesOrderLine.addNewInstalledProductReference()
					.addNewInstalledProductIdentification()
					.addNewApplicationObjectKey()
					.addNewID()
					.setStringValue(
							feSalesOrderLineDTO.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
				}
				
			}
		}
	}
	// A toXML failure is only logged. The request is returned as built.
	try {	
		VodafoneLogger.log("DEBUG",getClass().getName(),"Friendly Name : After setting request parameters in preProcess() is -"+ beRequest.toXML());
	} catch (JTCException jtce) {
		VodafoneLogger.log("ERROR",getClass().getName(),"Friendly name JTCException occured is "+ jtce.getMessage());
	}
	VodafoneLogger.log("DEBUG","End Friendly Name ferequest<<<<<<<<<<<<<<<<<<<");
	// Returned even when no lines were added.
	return beRequest;
}
}
