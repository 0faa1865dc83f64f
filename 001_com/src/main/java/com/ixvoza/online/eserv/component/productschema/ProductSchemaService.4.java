package com.ixvoza.online.eserv.component.productschema;

import com.ixvoza.online.eserv.commonui.beans.productschema.CompatibleProduct;
import com.ixvoza.online.eserv.constants.BaseConstants;
import com.ixvoza.online.eserv.constants.EnrichedProductConstants;
import com.ixvoza.online.eserv.constants.ProductSchemaConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.filterfmwk.EcareFMWKFacade;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.common.CTNFormatHelper;
import com.ixvoza.online.eserv.framework.utility.common.SerialNumberFormatHelper;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.ProductSchemaXmlHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.managers.ProductSchemaManager;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.services.request.checkproducteligibility.CheckProductEligibilityRequestDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.CompatibleProductDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.CreateSalesOrderRequestDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.PCIAndCardInfo;
import com.ixvoza.online.eserv.services.response.createSalesOrder.CreateSalesOrderResponseDTO;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Service for building and submitting sales orders for product changes, checking product
 * eligibility, and looking up a product by its identifier.
 */
@Module(moduleName="performance")
public final class ProductSchemaService {

		/**
		 * This method is used to subscribe the product..
		 * @param product: COmpatibleProduct::The product to be subscribed
		 * @param action:String::Action of the product
		 * @param orderQuantity::String::Quantity of the product to be ordered
		 * @param pCIAndCardInfo::optional card payment details, only the first one is used
		 * @return String::Status : Success or Error
		 * @throws WrapSystemException
		 * @throws WrapBusinessException
		 * @throws ProductSchemaException 
		 */
		public static String createSalesOrder(final CompatibleProduct product, final String action,
				final String orderQuantity, PCIAndCardInfo... pCIAndCardInfo) throws WrapSystemException, WrapBusinessException, ProductSchemaException {
			VodafoneLogger.log("DEBUG","Entered into ProductSchemaService createSalesOrder :: Action....."+action+", orderQuantity :"+orderQuantity);
			final Subscription activeSubscription = SessionContextSubscriptionAPI.getActiveSubscription();
			final String ctn = activeSubscription.getSerialNumber();
			final String prodId = product.getInstalledProductId();
			CreateSalesOrderRequestDTO suborderRequest = null;
			CreateSalesOrderResponseDTO suborderResponse = null;
			final StringBuilder stBuilder = new StringBuilder();
			VodafoneLogger.log("DEBUG"," prodId.. "+prodId);
			VodafoneLogger.log("DEBUG"," product.. "+product);
			VodafoneLogger.log("DEBUG"," ctn.. "+ctn);
			VodafoneLogger.log("DEBUG"," action.."+action);

			try {
				// The two recurring-change actions use their own request builder. They skip the
				// recurring, BIS, card, next-month and RFF settings below.
				if(action.equalsIgnoreCase("REMOVERECURRING")  || action.equalsIgnoreCase("REOPTINRECURRING")){
					suborderRequest = setCSORequestForRemoveRecuring(ctn, product, action, orderQuantity);
				} else {
					suborderRequest = setCSORequest(ctn, product, action, orderQuantity);
					suborderResponse = null;
					suborderRequest.setRecurringProduct(product.isRecurringProduct());
					suborderRequest.setBisProduct(product.isBisProduct());

					VodafoneLogger.log("DEBUG", "Product schema service setting bis value in request dto---->" +  suborderRequest.isBisProduct());
					
					// Only the first card info is used. The varargs array may be empty, in which
					// case nothing is set.
					if(null!=pCIAndCardInfo && pCIAndCardInfo.length>0){
						suborderRequest.setPciAndCardInfo(pCIAndCardInfo[0]);
					}
					
					String subscribedFromNextMonthVal=null;					
					// For subscribed non-BIS products, the next-month flag comes from the
					// installed product's name-value pairs, searched across all levels. "TRUE" or
					// "yes" in any case gives true, any other or missing value gives false, and
					// the first product id match decides.
					if(product.isSubscribed() && !product.isBisProduct()){
						for(final InstalledProduct ip : SessionContextSubscriptionAPI.getAllLevelInstalledProduct(activeSubscription.getInstalledProducts(), null)){
						if(prodId.equals(ip.getProductID())){
							if(null!=ip.getNameValuePair()){
								subscribedFromNextMonthVal=(String) ip.getNameValuePair().get(ProductSchemaConstants.SUBSCRIBEDFROMNEXTMONTH.getValue());							
							}
							VodafoneLogger.log("DEBUG", "SubscribedFromNextMonthVal---->" + subscribedFromNextMonthVal);
							if("TRUE".equalsIgnoreCase(subscribedFromNextMonthVal) || "yes".equalsIgnoreCase(subscribedFromNextMonthVal)){
								suborderRequest.setSubscribedFromNextMonth(true);
							}else{
								suborderRequest.setSubscribedFromNextMonth(false);
							}
							break;
						}
					}					
					}
					// BIS products take the flag from their subscribed product instead. The loop
					// above excludes them, so only one of the two sources ever applies.
					if(product.isBisProduct()){
						suborderRequest.setSubscribedFromNextMonth(product.getSubscribedProduct().isSubscribedFromNextMonth());
						VodafoneLogger.log("DEBUG", "SubscribedFromNextMonthVal in BIS---->" +  product.getSubscribedProduct().isSubscribedFromNextMonth());
					}
					
					// The RFF flag is set only when the product is also recurring.
					if(product.isRecurringProduct() && product.isRffProduct()){
						VodafoneLogger.log("DEBUG", "Inside createSalesOrder RFF Product---->");
						suborderRequest.setRffProduct(true);
					}
					
					if(null!=pCIAndCardInfo && pCIAndCardInfo.length>0){
						suborderRequest.setVodafoneTxnID(pCIAndCardInfo[0].getVodafoneTxnID());
						VodafoneLogger.log("DEBUG", "vodafoneTxnID set to CSO Request :: "+pCIAndCardInfo[0].getVodafoneTxnID());
					}
				}
				VodafoneLogger.log("DEBUG", "CSO request : " + suborderRequest);
				suborderResponse = ProductSchemaManager.createSalesOrder(suborderRequest);

				// Only severity "S" counts as success. Any other severity falls through to the
				// ERROR return without throwing.
				if ("S".equalsIgnoreCase(suborderResponse.getResultStatusDTO().getSeverity())){
					VodafoneLogger.log("DEBUG",stBuilder.append("Successfully subscribed  :").append(suborderResponse.
							getResultStatusDTO().getSeverity()).append("\n InstalledProductId: ").append(product.
							getInstalledProductId()).append("\n ServiceActionCode   : ").append(product.
							getServiceActionCode()).toString());
					return EnrichedProductConstants.SUCCESS.getValue();
				}
			} catch (final WrapSystemException wrapSysEx) {
				VodafoneLogger.log("ERROR", "manageProduct :: WrapSystemException Occured.....",
						wrapSysEx);
				throw wrapSysEx;
			} catch (final WrapBusinessException wrapBusEx) {
				VodafoneLogger.log("ERROR", "manageProduct :: WrapBusinessException Occured.....",
						wrapBusEx);
				throw wrapBusEx;
			}
			// Reached only when the order was submitted but the returned severity was not "S".
			VodafoneLogger.log("DEBUG",stBuilder.append("Sales order ID  ::").append("Problem in subscribing the product id :").toString());

			return ProductSchemaConstants.ERROR.getValue();
		}

	/**
	 * Builds the check product eligibility request for the given msisdn.
	 * @param msisdn : the number to check, converted to the configured serial number format.
	 * @return the populated request dto.
	 */
	private static CheckProductEligibilityRequestDTO createCheckProductEligibilityRequestDTO(final String msisdn) {
		VodafoneLogger.log("DEBUG", "Entered into createCheckProductEligibilityRequestDTO()");
		// The configuration map read here decides the serial number format used in the next step.
		final Map<String, String> confFile = SerialNumberFormatHelper.getConfigurationFileMap(ProductSchemaConstants.DF_VF_NUMBER_CONF.getValue());
		final CheckProductEligibilityRequestDTO checkProdEligibilityReqDTO = new CheckProductEligibilityRequestDTO();
		VodafoneLogger.log("DEBUG", "msisdn is:::::" + msisdn);
		// The number is stored in the configured format, not as passed in.
		checkProdEligibilityReqDTO.setSerialNumber(SerialNumberFormatHelper.getValidFormat(msisdn, confFile));
		VodafoneLogger.log("DEBUG", "msisdn after conversion is:::" + checkProdEligibilityReqDTO.getSerialNumber());
		checkProdEligibilityReqDTO.setServiceName(ProductSchemaConstants.CHECK_PRODUCT_ELIGIBILITY_SERVICENAME.getValue());
		checkProdEligibilityReqDTO.setResponseCode(ProductSchemaConstants.CHECK_PRODUCT_ELIGIBILITY_RESPONSECODE.getValue());
		VodafoneLogger.log("DEBUG", "End of createCheckProductEligibilityRequestDTO()");
		return checkProdEligibilityReqDTO;
	}

	/**
	 * Builds the create sales order request for the given product and action.
	 * @param ctn : the number of the active subscription.
	 * @param compatibleProduct : the product to be ordered.
	 * @param action : the action on the product.
	 * @param orderQuantity : the quantity to be ordered.
	 * @return the populated request, or null if no request could be prepared.
	 */
	private static CreateSalesOrderRequestDTO setCSORequest(final String ctn, final CompatibleProduct compatibleProduct,
			final String action, final String orderQuantity) {
		VodafoneLogger.log("DEBUG", "Entered into setCSORequest()");
		CompatibleProductDTO compatibleProductDTO = null;
		CompatibleProductDTO compatibleProductParentDTO = null;
		CreateSalesOrderRequestDTO suborderRequest = null;

		compatibleProductDTO = new CompatibleProductDTO();
		compatibleProductParentDTO = new CompatibleProductDTO();

		final List<CompatibleProduct> optedExtrasList = new ArrayList<CompatibleProduct>();
		List<CompatibleProductDTO> compatibleProductList=null;
		compatibleProductList = new ArrayList<CompatibleProductDTO>();


		// The first entry describes the subscription itself: its number in delocalized form, the
		// MODIFIED action and identification ONE.
		compatibleProductDTO.setCtn(CTNFormatHelper.delocalizeMSISDN(ctn));
		
		compatibleProductDTO.setServiceActionCode(BaseConstants.MODIFIED.getValue());
		
		
		compatibleProductDTO.setIdentificationID(BaseConstants.ONE.getValue());
		
		
		// Value text and specification name are copied only for RFF products, and only when they
		// are non-blank after trimming.
		if(null!=compatibleProduct && compatibleProduct.isRffProduct()){
			VodafoneLogger.log("DEBUG", "<----inside ProductSchemaService going to set ServiceActionCode for Recurring Freedom Freebees Product --->" + compatibleProduct.isRecurringProduct());
			if( null!=compatibleProduct && compatibleProduct.getValueText().trim().length()>0){
				compatibleProductDTO.setValueText(compatibleProduct.getValueText());
			}
			if( null!=compatibleProduct && compatibleProduct.getSpecificationName().trim().length()>0){
				compatibleProductDTO.setSpecificationName(compatibleProduct.getSpecificationName());
			}
			
		}
		
		// List of products to be added to the CSO request
		// Product with modify action type
		compatibleProductList.add(compatibleProductDTO);
		
		// A parent entry is built only when the catalogue product has a parent product id. It is
		// sent as MODIFIED with identification TWO.
		if(null!=compatibleProduct && compatibleProduct.getProduct().getParentProdId()!=null){
			VodafoneLogger.log("DEBUG","Inside Setting parent product value to CSO Request -->"+compatibleProduct.getProduct().getParentProdId());
			compatibleProductParentDTO.setIdentificationID(BaseConstants.TWO.getValue());
			compatibleProductParentDTO.setServiceActionCode(BaseConstants.MODIFIED.getValue());

			compatibleProductParentDTO.setParentProdId(compatibleProduct.getProduct().getParentProdId());
		}
		
		// List of products to be added to the CSO request
		// Product and its parent with modify action type
		if(null!=compatibleProduct && compatibleProduct.getProduct().getParentProdId()!=null){
			compatibleProductList.add(compatibleProductParentDTO);
		}
		
		
		// Must run before prepareTotCalForSalesOredrRequest, because it fills optedExtrasList, the
		// list the request is built from. It also appends the ordered product after the
		// subscription and parent entries.
		populateCompatibleproduct(compatibleProduct,action,orderQuantity,optedExtrasList,compatibleProductList);

		// When the helper returns null, the product list and the channel and service names are not
		// set, and null is returned.
		suborderRequest = ProductSchemaXmlHelper.prepareTotCalForSalesOredrRequest(optedExtrasList);
		if(suborderRequest!=null){
		suborderRequest.setCompatibleProductDTOList(compatibleProductList);

		List<CompatibleProductDTO> compatibleProductDTOList = suborderRequest.getCompatibleProductDTOList();
		logCompatibleProduct(compatibleProductDTOList);

		suborderRequest.setSalesChannelCode(ProductSchemaConstants.WEB.getValue());
		suborderRequest.setServiceName(ProductSchemaConstants.CREATESALESORDER.getValue());
		suborderRequest.setFunctionName("");
		VodafoneLogger.log("DEBUG","Service Name : : " +  suborderRequest.getServiceName());
		}
		VodafoneLogger.log("DEBUG", " End of setCSORequest()");
		return suborderRequest;
	}

	/**
	 * This method adds the product details and product related value text,specification name details into the CSO Request.
	 * @param compatibleProduct
	 * @param action
	 * @param orderQuantity
	 * @param optedExtrasList
	 * @param compatibleProductList
	 */
	private static void populateCompatibleproduct(final CompatibleProduct compatibleProduct,
			final String action, final String orderQuantity,
			final List<CompatibleProduct> optedExtrasList,
			final List<CompatibleProductDTO> compatibleProductList) {
		VodafoneLogger.log("INFO", "Start of method populateCompatibleproduct");
		CompatibleProductDTO compProdDtoProd = null;
		// These defaults are sent whenever a catalogue amount is empty or the postpaid recurring
		// rule applies.
		String grossAmount= "0";
		String netAmount= "0";
		String vatAmount = "0";
		Subscription activeSubscription = null;
		
		final String paymentType = SessionContextSubscriptionAPI.getActiveSubscriptionPaymentType();
		// Postpaid recurring products keep the "0" defaults for gross, net and VAT amounts. Every
		// other case sends the catalogue amounts.
		if(null != paymentType &&  paymentType.equalsIgnoreCase(ProductSchemaConstants.POSTPAID.getValue()) && (null != compatibleProduct && null != compatibleProduct.getPriceType()) && compatibleProduct.getPriceType().equalsIgnoreCase(ProductSchemaConstants.RECURRING.getValue())){
			// Postpaid recurring products are sent with zero amounts
		}else{
			VodafoneLogger.log("DEBUG", "<----paymentType--->"+paymentType);
			if(null!= compatibleProduct){
       	    VodafoneLogger.log("DEBUG", "Price type--->"+compatibleProduct.getPriceType());
			}
			
			// Each amount is converted on its own, so a product with only a gross amount still
			// sends "0" net and "0" VAT.
			if(null != compatibleProduct && StringHelper.isNotEmpty(compatibleProduct.getProduct().getGrossAmount())){
				grossAmount= ProductSchemaXmlHelper.poundToPenceConversion(compatibleProduct.getProduct().getGrossAmount());
			}
			if(null != compatibleProduct && StringHelper.isNotEmpty(compatibleProduct.getProduct().getNetAmount())){
				netAmount= ProductSchemaXmlHelper.poundToPenceConversion(compatibleProduct.getProduct().getNetAmount());
			}
			if(null != compatibleProduct && StringHelper.isNotEmpty(compatibleProduct.getProduct().getVatAmount())){
				vatAmount= ProductSchemaXmlHelper.poundToPenceConversion(compatibleProduct.getProduct().getVatAmount());
			}
		}
		VodafoneLogger.log("DEBUG", "<----grossAmount--->"+grossAmount);
		VodafoneLogger.log("DEBUG", "<----netAmount---->"+netAmount);
		VodafoneLogger.log("DEBUG", "<----vatAmount---->"+vatAmount);
		
      	// The ordered product takes identification 2, or 3 when a parent entry exists, because
      	// setCSORequest then gives that parent entry the TWO identification. The subscription
      	// entry always holds ONE.
      	Integer tempId = 2;
 		Integer tempParentId = tempId + 1;
		compProdDtoProd  = new CompatibleProductDTO();
		compProdDtoProd.setGrossAmouont(grossAmount);
		compProdDtoProd.setNetAmount(netAmount);
		compProdDtoProd.setVatAmount(vatAmount);
		
		if(null!=compatibleProduct){
			compProdDtoProd.setProductId(compatibleProduct.getInstalledProductId());
		}
		
		// ADD and BUY map to NEW and REMOVE maps to DELETED. Any other action, including a null
		// one, maps to MODIFIED.
		if(EnrichedProductConstants.ADD.getValue().equalsIgnoreCase(action) || EnrichedProductConstants.BUY.getValue().equalsIgnoreCase(action)){
			compProdDtoProd.setServiceActionCode(BaseConstants.NEW.getValue());
		} else if ("REMOVE".equalsIgnoreCase(action)){
			compProdDtoProd.setServiceActionCode(BaseConstants.DELETED.getValue());
		} else {
			compProdDtoProd.setServiceActionCode(BaseConstants.MODIFIED.getValue());
		}
		
		  // This test must match the parent-entry test in setCSORequest, or two entries in one
		  // request would share an identification.
		  if( null!=compatibleProduct && null!= compatibleProduct.getProduct().getParentProdId()) {
					compProdDtoProd.setIdentificationID(tempParentId.toString());
		}else{
					compProdDtoProd.setIdentificationID(tempId.toString());
		}
		
		activeSubscription = SessionContextSubscriptionAPI.getActiveSubscription();
		
		// Only top-level installed products are searched here, and the first product id match
		// supplies the alternate asset id. If nothing matches, no alternate asset id is set.
		if( null != activeSubscription && null != activeSubscription.getInstalledProducts() && !activeSubscription.getInstalledProducts().isEmpty() ) {
			for(final InstalledProduct ip : activeSubscription.getInstalledProducts()){
				if(compatibleProduct.getInstalledProductId().equals(ip.getProductID())){
					VodafoneLogger.log("DEBUG", "AlternateAssetId---->" + ip.getAlternateAssetID());
					compProdDtoProd.setAlternateAssetId(ip.getAlternateAssetID());
					break;
				}
			}
		}
		
		
		// Runs after the general action mapping on purpose. For RFF products only BUY stays NEW,
		// so ADD and REMOVE are both sent as MODIFIED.
		if(null!=compatibleProduct && compatibleProduct.isRffProduct()){
			VodafoneLogger.log("DEBUG", "inside ProductSchemaService going to set ServiceActionCode for Recurring Freedom Freebees Product" + compatibleProduct.isRecurringProduct());
			// For RFF products the parent product id is the catalogue product id of the ordered
			// product itself.
			compProdDtoProd.setParentProdId(compatibleProduct.getProduct().getProductId());	
			if( EnrichedProductConstants.BUY.getValue().equalsIgnoreCase(action)){
				compProdDtoProd.setServiceActionCode(BaseConstants.NEW.getValue());
			}else{
				compProdDtoProd.setServiceActionCode(BaseConstants.MODIFIED.getValue());
			}
			if( null!=compatibleProduct && compatibleProduct.getValueText().trim().length()>0){
				compProdDtoProd.setValueText(compatibleProduct.getValueText());
			}
			if( null!=compatibleProduct && compatibleProduct.getSpecificationName().trim().length()>0){
				compProdDtoProd.setSpecificationName(compatibleProduct.getSpecificationName());
			}
			compProdDtoProd.setRecurring(true);	
		}
		
		if(null!=compatibleProduct && compatibleProduct.isBisProduct()){
			compProdDtoProd.setBisProduct(true);
		}
		
		compProdDtoProd.setOrderQuantity(orderQuantity);
		compatibleProductList.add(compProdDtoProd);

		// Adds the same product once per ordered unit, so a quantity of "3" adds three references
		// and "0" adds none. Integer.parseInt throws NumberFormatException for a null or
		// non-numeric quantity.
		for(int i=1,size=Integer.parseInt(orderQuantity); i<=size; i++){
				optedExtrasList.add(compatibleProduct);
		}
		VodafoneLogger.log("INFO", "End of method populateCompatibleproduct");
	}

	/**
	 * Logs every entry of the request at DEBUG level. It reads the list and does not change it.
	 */
	private static void logCompatibleProduct(final List<CompatibleProductDTO> compatibleProductDTOList) {

		VodafoneLogger.log("DEBUG"," compatibleProductDTOList.size() : "+compatibleProductDTOList.size());

		for(final CompatibleProductDTO compatibleProductDTOForLogging : compatibleProductDTOList){
			VodafoneLogger.log("DEBUG","compatibleProductDTO.getCtn()  : " + compatibleProductDTOForLogging.getCtn());
			VodafoneLogger.log("DEBUG","compatibleProductDTO.getProductId():"+ compatibleProductDTOForLogging.getProductId());
			VodafoneLogger.log("DEBUG","compatibleProductDTO.getServiceActionCode()  : "+
						compatibleProductDTOForLogging.getServiceActionCode());
			VodafoneLogger.log("DEBUG"," compatibleProductDTO.getIdentificationID() : " +
						compatibleProductDTOForLogging.getIdentificationID());
			VodafoneLogger.log("DEBUG"," compProdWithProdId.getValueText() : "+
						compatibleProductDTOForLogging.getValueText());
			VodafoneLogger.log("DEBUG","compProdWithProdId.getParentProdId() : "+
						compatibleProductDTOForLogging.getParentProdId());
			VodafoneLogger.log("DEBUG","compProdWithProdId.isRecurring() : "+
						 compatibleProductDTOForLogging.isRecurring());
			VodafoneLogger.log("DEBUG","compProdWithProdId.getGrossAmouont() : "+
						compatibleProductDTOForLogging.getGrossAmouont());
			VodafoneLogger.log("DEBUG","compProdWithProdId.getNetAmount() :Extended: "+
						compatibleProductDTOForLogging.getNetAmount());
			VodafoneLogger.log("DEBUG","compProdWithProdId.getGrossAmouont():Total : "+
						compatibleProductDTOForLogging.getGrossAmouont());
			VodafoneLogger.log("DEBUG","compProdWithProdId.getVatAmount() : "+
						compatibleProductDTOForLogging.getVatAmount());
		}

	}

	/**
	 * This method is used to get the details of the Product::
	 * @param productId::String::The Product ID
	 * @return Product::Details of the product
	 * @throws ProductSchemaException
	 */
	@Loggable
			public  static Product getProduct(final String productId)
					throws ProductSchemaException {
			 Product product = null;
			long startTime = 0;
			long endTime = 0;
			final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:ms", Locale.UK);
			startTime = System.currentTimeMillis();
			final String timeStart = sdf.format(Calendar.getInstance().getTime());
			VodafoneLogger.log("INFO","METHOD_START : INPUTS productId "+ productId + ":TIMESTAMP-" + timeStart + ": CURRENT_MILLISECONDS " +  startTime);
			VodafoneLogger.log("DEBUG", "In getProduct method....productId"+productId);
			// A null or empty product id throws ProductSchemaException without any lookup. The
			// message is built from the PRODUCTID and NOTFOUND constants around the given id.
			if(null != productId && !productId.isEmpty()){
			    	endTime = System.currentTimeMillis();
			    	final String timeEnd = sdf.format(Calendar.getInstance().getTime());
			    	VodafoneLogger.log("INFO","METHOD_END :RETURNS --Product::TIMESTAMP:: -" + timeEnd + ":TOTAL_TIME_TAKEN_MILLISECONDS "+ (endTime-startTime));
			    	product = EcareFMWKFacade.getProductById(productId);

			     }else{
			    	 VodafoneLogger.log("DEBUG", "Product Id is null.");
			    	 	throw new ProductSchemaException("Product Id::",ProductSchemaConstants.PRODUCTID.getValue()+  productId+ ProductSchemaConstants.NOTFOUND.getValue() ,null,null);
			    }
			 return product;

			}
}
