package com.ixvoza.online.eserv.component.productschema;
import com.ixvoza.online.eserv.constants.EnrichedProductConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.VFExceptionUtils;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.managers.ProductSchemaManager;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.EquipmentProductInfo;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.InclusiveAllowance;
import com.ixvoza.online.eserv.productcatalog.PriceDetail;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcatalog.ProductAvailability;
import com.ixvoza.online.eserv.productcatalog.ServiceProductInfo;
import com.ixvoza.online.eserv.services.request.checkproducteligibility.CheckProductEligibilityRequestDTO;
import com.ixvoza.online.eserv.services.response.checkproducteligibility.CheckProductEligibilityResponseDTO;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Static helpers that build detached copies of catalog products and enrich installed products with
 * queue, charge, recurrence and asset-count data taken from the active subscription.
 */
@Module(moduleName = "performance")
public final class ProductSchemaService {

	/**
	 * Fields are copied only when the freshly constructed instance already holds a bundle product;
	 * otherwise the new instance is returned as constructed, with nothing taken from the source.
	 */
	private static AssetBundleProduct createNewInstanceofBundleProduct(AssetBundleProduct tempBundleProduct){
    	VodafoneLogger.log("DEBUG", "Start of createNewInstanceofBundleProduct.....");
		AssetBundleProduct newBundleProduct = new AssetBundleProduct(); 
		if(null != newBundleProduct.getBundleProduct()){			
			// The commercial product goes through createNewInstanceofProduct, so the source
			// bundle's commercial product and its availability must be non-null here.
			newBundleProduct.getBundleProduct().setCommercialProduct(createNewInstanceofProduct(tempBundleProduct.getBundleProduct().getCommercialProduct()));
			newBundleProduct.getBundleProduct().setRelationshipName(tempBundleProduct.getBundleProduct().getRelationshipName());
			newBundleProduct.getBundleProduct().setRelationshipType(tempBundleProduct.getBundleProduct().getRelationshipType());
			newBundleProduct.getBundleProduct().setMaxCardinality(tempBundleProduct.getBundleProduct().getMaxCardinality());
			newBundleProduct.getBundleProduct().setMinCardinality(tempBundleProduct.getBundleProduct().getMinCardinality());
			newBundleProduct.getBundleProduct().setDefaultCardinality(tempBundleProduct.getBundleProduct().getDefaultCardinality());
			newBundleProduct.getBundleProduct().setRelationshipLevel(tempBundleProduct.getBundleProduct().getRelationshipLevel());
			newBundleProduct.getBundleProduct().setRelationshipID(tempBundleProduct.getBundleProduct().getRelationshipID());
			newBundleProduct.getBundleProduct().setParentRelationshipID(tempBundleProduct.getBundleProduct().getParentRelationshipID());
			newBundleProduct.getBundleProduct().setProductID(tempBundleProduct.getBundleProduct().getProductID());
			newBundleProduct.getBundleProduct().setProductClass(tempBundleProduct.getBundleProduct().getProductClass());
			newBundleProduct.getBundleProduct().setProductLine(tempBundleProduct.getBundleProduct().getProductLine());
			newBundleProduct.getBundleProduct().setClassDefaultProductID(tempBundleProduct.getBundleProduct().getClassDefaultProductID());			
			newBundleProduct.getBundleProduct().setSequence(tempBundleProduct.getBundleProduct().getSequence());
			newBundleProduct.getBundleProduct().setRelationShipList(createNewInstanceofRelationShipList(tempBundleProduct));
		}
		VodafoneLogger.log("DEBUG", "End of createNewInstanceofBundleProduct.....");
		return newBundleProduct;
	}
	
	/**
	 * Returns a new list whose elements are the same relationship objects as the source. A missing
	 * bundle product gives an empty list.
	 */
	private static List<IRelationShip> createNewInstanceofRelationShipList(AssetBundleProduct bproduct){
		VodafoneLogger.log("DEBUG", "Start of createNewInstanceofRelationShipList.....");
		List<IRelationShip> relationshipList = new ArrayList<IRelationShip>();
	
		// Any failure, such as a null relationship list rejected by addAll, is logged and
		// swallowed. The caller then gets an empty list instead of an exception.
		try {
			
			if(null != bproduct.getBundleProduct()){
				
				relationshipList.addAll(bproduct.getBundleProduct().getRelationShipList());
				
			}
		} catch (Exception e) {
			VodafoneLogger.log("DEBUG","error"+e.getMessage());
		}
		VodafoneLogger.log("DEBUG", "End of createNewInstanceofRelationShipList.....");
		
		return  relationshipList;
		
		
	}
	/**
	 * Copies are partly shallow. Bundle product, related products, attribute and relationship
	 * lists are shared with the source, while product lines, service info, equipment info and
	 * availability are rebuilt. The source must be non-null and must have a product availability.
	 */
	private static Product createNewInstanceofProduct(Product tempProduct){
    	VodafoneLogger.log("DEBUG", "Start of createNewInstanceofProduct.....");
		Product newProduct = new Product();
		
		newProduct.setProductID(tempProduct.getProductID());
		newProduct.setBundleProduct(tempProduct.getBundleProduct());
		newProduct.setOrderingAttributesID(tempProduct.getOrderingAttributesID());
		newProduct.setEservOrderEligible(tempProduct.isEservOrderEligible());
		newProduct.setEservVisible(tempProduct.isEservVisible());
		newProduct.setParentProductId(tempProduct.getParentProductId());
		newProduct.setProductName(tempProduct.getProductName());
		newProduct.setProductClass(tempProduct.getProductClass());
		newProduct.setAgeRestricted(tempProduct.getAgeRestricted());
		newProduct.setPreProductDesc(tempProduct.getPreProductDesc());
		newProduct.setPostProductDesc(tempProduct.getPostProductDesc());
		newProduct.setMobileDesc(tempProduct.getMobileDesc());
		newProduct.setImagePath(tempProduct.getImagePath());
		newProduct.setServicesProduct(tempProduct.getServicesProduct());
		newProduct.setProductSubClass(tempProduct.getProductSubClass());
		
		// Always a fresh list, even if empty, so edits to the copy's product lines do not reach
		// the source.
		newProduct.setProductLineList(createNewInstanceofProductLines(tempProduct));
    	newProduct.setPaymentType(tempProduct.getPaymentType());
    	// Service and equipment info stay unset on the copy when the source has none.
    	if(null != tempProduct.getServiceProductInfo()){
    		newProduct.setServiceProductInfo(createNewInstanceofProductInfo(tempProduct));
    	}
    	if(null != tempProduct.getEquipmentProductInfo()){
    		newProduct.setEquipmentProductInfo(createNewInstanceofEquipmentProductInfo(tempProduct));
    	}
    	
    	newProduct.setProductAvailability(createNewInstanceofProductAvailability(tempProduct));
    	newProduct.setHelpLink(tempProduct.getHelpLink());
    	newProduct.setRelatedProducts(tempProduct.getRelatedProducts());
    	newProduct.setProductAttributesList(tempProduct.getProductAttributesList());
		newProduct.setProductRelationshipList(tempProduct.getProductRelationshipList());
		VodafoneLogger.log("DEBUG", "End of createNewInstanceofProduct.....");
		return newProduct;
	}
	
	/**
	 * Only called when the source's service info is non-null.
	 */
	private static ServiceProductInfo createNewInstanceofProductInfo(Product tempProduct){
		VodafoneLogger.log("DEBUG", "Start of createNewInstanceofProductInfo.....");
		ServiceProductInfo serviceProductInfo = new ServiceProductInfo();
		serviceProductInfo.setDuration(tempProduct.getServiceProductInfo().getDuration());
		List<InclusiveAllowance> inclusiveAllowanceList = null;
		// An empty source allowance list leaves the copy's list unset instead of setting an empty
		// list.
		if(null != tempProduct.getServiceProductInfo().getInclusiveAllowanceList() 
				&& !tempProduct.getServiceProductInfo().getInclusiveAllowanceList().isEmpty() ){
			inclusiveAllowanceList = new ArrayList<InclusiveAllowance>();
			inclusiveAllowanceList.addAll(tempProduct.getServiceProductInfo().getInclusiveAllowanceList());
			serviceProductInfo.setInclusiveAllowanceList(inclusiveAllowanceList);
		}
		serviceProductInfo.setDurationUOM(tempProduct.getServiceProductInfo().getDurationUOM());
		serviceProductInfo.setPriceDetail(createNewInstanceofPriceDetail(tempProduct));
		
		VodafoneLogger.log("DEBUG", "End of createNewInstanceofProductInfo.....");
		return serviceProductInfo;
	}
	/**
	 * Without service info or its price detail, an empty PriceDetail is returned instead of null,
	 * so callers can always attach one.
	 */
	private static PriceDetail createNewInstanceofPriceDetail(Product tempProduct){
		VodafoneLogger.log("DEBUG", "Start of createNewInstanceofPriceDetail.....");
		PriceDetail priceDetail = new PriceDetail();
		if(null != tempProduct.getServiceProductInfo() && null != tempProduct.getServiceProductInfo().getPriceDetail()){
			priceDetail.setPriceGross(tempProduct.getServiceProductInfo().getPriceDetail().getPriceGross());
			priceDetail.setPriceNet(tempProduct.getServiceProductInfo().getPriceDetail().getPriceNet());
			priceDetail.setPriceType(tempProduct.getServiceProductInfo().getPriceDetail().getPriceType());
			priceDetail.setPriceVAT(tempProduct.getServiceProductInfo().getPriceDetail().getPriceVAT());
			priceDetail.setRecurrence(tempProduct.getServiceProductInfo().getPriceDetail().getRecurrence());
		}
		VodafoneLogger.log("DEBUG", "End of createNewInstanceofPriceDetail.....");
		return priceDetail;
	}
	private static List<String> createNewInstanceofProductLines(Product tempProduct){
		VodafoneLogger.log("DEBUG", "Start of createNewInstanceofProductLines.....");
		List<String> productLineslist = new ArrayList<String>();
		if(null != tempProduct && null != tempProduct.getProductLineList()){
			productLineslist.addAll(tempProduct.getProductLineList());
		}
		VodafoneLogger.log("DEBUG", "End of createNewInstanceofProductLines.....");
		return productLineslist;
	}
	/**
	 * Returns an empty EquipmentProductInfo when the source or its equipment info is null.
	 */
	private static EquipmentProductInfo createNewInstanceofEquipmentProductInfo(Product tempProduct){
		VodafoneLogger.log("DEBUG", "Start of createNewInstanceofEquipmentProductInfo.....");
		EquipmentProductInfo equipmentProductInfo = new EquipmentProductInfo();
		if(null != tempProduct && tempProduct.getEquipmentProductInfo() != null){
			equipmentProductInfo.setCondition(tempProduct.getEquipmentProductInfo().getCondition());
			equipmentProductInfo.setEShopURL(tempProduct.getEquipmentProductInfo().getEShopURL());
			equipmentProductInfo.setEquipmentMake(tempProduct.getEquipmentProductInfo().getEquipmentMake());
			equipmentProductInfo.setEquipmentModel(tempProduct.getEquipmentProductInfo().getEquipmentModel());
			equipmentProductInfo.setFeatures(tempProduct.getEquipmentProductInfo().getFeatures());
			equipmentProductInfo.setInTheBox(tempProduct.getEquipmentProductInfo().getInTheBox());
			equipmentProductInfo.setPriceDetail(createNewInstanceofPriceDetail(tempProduct));
			equipmentProductInfo.setWarranty(tempProduct.getEquipmentProductInfo().getWarranty());
			VodafoneLogger.log("DEBUG", "End of createNewInstanceofEquipmentProductInfo.....");
		}
		return equipmentProductInfo;
	}
	/**
	 * Dates and the sales-expired value are copied by reference.
	 */
	private static ProductAvailability createNewInstanceofProductAvailability(Product tempProduct){
		VodafoneLogger.log("DEBUG", "Start of createNewInstanceofProductAvailability.....");
		ProductAvailability productAvailability = new ProductAvailability();
		productAvailability.setEffectiveEndDate(tempProduct.getProductAvailability().getEffectiveEndDate());
		productAvailability.setEffectiveStartDate(tempProduct.getProductAvailability().getEffectiveStartDate());
		productAvailability.setSalesExpired(tempProduct.getProductAvailability().getSalesExpired());
		
		VodafoneLogger.log("DEBUG", "End of createNewInstanceofProductAvailability.....");
		return productAvailability;
	}
	
	/**
	 * Resolves the active subscription from the given utilities, then enriches the installed
	 * product against it.
	 */
	public static void applyEnrichmentOnInstalledProduct(Product product, InstalledProduct installedProduct,
			final IOnlineUtilities... iOnlineUtilities) {

		final Subscription subscription = SessionContextSubscriptionAPI.getActiveSubscription(iOnlineUtilities);

		applyEnrichmentOnInstalledProduct(product,installedProduct, subscription);
	}
	
	/**
	 * Sets the queued, chargeable and asset-count data on the installed product and may mark the
	 * catalog product as recurring. Every exception is caught and logged at DEBUG, so it never
	 * propagates. Any step done before the failure stays applied, and later steps such as the
	 * asset count are skipped.
	 */
	private static void applyEnrichmentOnInstalledProduct(Product product, InstalledProduct installedProduct, Subscription subscription) {

		VodafoneLogger.log("DEBUG", "Inside applyEnrichmentOnInstalledProduct ::" + product.getProductID());
		try {
			// The queued flag is reset first so a reused installed product does not keep an
			// earlier true value. It becomes true again only for a future start date.
			installedProduct.getAssetBundleProduct().getProductAdditionalData().setProductQueued(false);
			VodafoneLogger.log("DEBUG", "Before if loop + [" + installedProduct.getAssetBundleProduct().getAssetInstalledProduct().getStartDate() + " ]");
			// a product whose start date lies in the future is still queued
			if (installedProduct.getAssetBundleProduct().getAssetInstalledProduct().getStartDate() != null
					&& installedProduct.getAssetBundleProduct().getAssetInstalledProduct().getStartDate()
							.after(new Date())) {
				installedProduct.getAssetBundleProduct().getProductAdditionalData().setProductQueued(true);
			}

			// A services product is judged only by its service price. Equipment pricing is
			// consulted only when the services flag is null or false.
			if (product.getServicesProduct() != null && product.getServicesProduct()) {
				if (product.getServiceProductInfo() != null && product.getServiceProductInfo().getPriceDetail() != null) {
					// compareTo ignores scale, so a charge of 0.00 counts as zero and is not
					// chargeable. The chargeable flag is only ever set to true here, never
					// cleared.
					if (null != product.getServiceProductInfo().getPriceDetail().getOneTimeChargeGross() 
					&& (product.getServiceProductInfo().getPriceDetail().getOneTimeChargeGross()).compareTo(new BigDecimal(BigInteger.ZERO)) > 0) {
						installedProduct.getAssetBundleProduct().getProductAdditionalData().setProductChargable(true);
					} 
					 // Any price type other than "ONE_TIME" marks the product recurring. A null
					 // type leaves the recurring flag untouched.
					 if (null != product.getServiceProductInfo().getPriceDetail().getPriceType()
							&& !product.getServiceProductInfo().getPriceDetail().getPriceType().equals("ONE_TIME")) {
						product.setRecurring(true);
					}
				}
			} else if (product.getEquipmentProductInfo() != null && product.getEquipmentProductInfo().getPriceDetail() != null) {
				if (null != product.getEquipmentProductInfo().getPriceDetail().getOneTimeChargeGross() 
						&& (product.getEquipmentProductInfo().getPriceDetail().getOneTimeChargeGross()).compareTo(new BigDecimal(BigInteger.ZERO)) > 0) {
					installedProduct.getAssetBundleProduct().getProductAdditionalData().setProductChargable(true);
				}
				
				 if (null != product.getEquipmentProductInfo().getPriceDetail().getPriceType()
						 && 
						( !product.getEquipmentProductInfo().getPriceDetail().getPriceType().equals("ONE_TIME")) ) {
				
					product.setRecurring(true);
				}
			}
			// The asset count is looked up last, against the subscription passed in.
			installedProduct.getAssetBundleProduct().getProductAdditionalData().setAssetCount(SessionContextSubscriptionAPI.getAssetCount(product.getProductID(), subscription));
			VodafoneLogger.log("DEBUG", "Assetc count of product" + installedProduct.getAssetBundleProduct().getProductAdditionalData().getAssetCount());
		} catch (Exception e) {
			String expMsg =VFExceptionUtils.getExceptionDetailsAsString(e);
			VodafoneLogger.log("DEBUG", "Exception in applyEnrichmentOnInstalledProduct :: " + expMsg);
		}
		VodafoneLogger.log("DEBUG", "Exit applyEnrichmentOnInstalledProduct.");
	}
	

	


	/**
	 * This method is used to check the product eligibility
	 * 
	 * @param prodId
	 * @return the SUCCESS value if the product is eligible, otherwise the FAILURE value
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 * @throws ProductSchemaException
	 */
	public static String checkProductEligibility(String prodId)
			throws WrapSystemException, WrapBusinessException, ProductSchemaException {
		// Asks the eligibility service about a single product on the active subscription's serial
		// number. The answer is SUCCESS only when the returned eligible IDs contain exactly this
		// prodId.
		VodafoneLogger.log("DEBUG", "Entered into ProductSchemaService checkProductEligibility - prodId ::" + prodId);
		BaseVodafoneDTO serviceResponse = null;
		List<String> toCheckEligibilityProdList = new ArrayList<String>();
		// Resolved outside the try, so failures here propagate without the logging below.
		final Subscription activeSubscription = SessionContextSubscriptionAPI.getActiveSubscription();
		final String ctn = activeSubscription.getSerialNumber();
		try {
			VodafoneLogger.log("DEBUG", "Active Subscription :: " + ctn);

			toCheckEligibilityProdList.add(prodId);

			CheckProductEligibilityRequestDTO checkProdEligibilityReqDTO = createCheckProductEligibilityRequestDTO(ctn);
			checkProdEligibilityReqDTO.setProductIds(toCheckEligibilityProdList);
			VodafoneLogger.log("DEBUG", "Invoking TIL CheckProductEligibility : ");
			serviceResponse = (BaseVodafoneDTO) ProductSchemaManager.getProductEligibility(checkProdEligibilityReqDTO);
			// A null response and a null eligible list are both treated as not eligible.
			if (null != serviceResponse) {
				CheckProductEligibilityResponseDTO checkProductEligibilityResponseDTO = (CheckProductEligibilityResponseDTO) serviceResponse;
				List<String> eligibleIds = checkProductEligibilityResponseDTO.getEligibleIds();
				VodafoneLogger.log("DEBUG", "Eligible Product Ids returned from TIL:: " + eligibleIds);
				if (null != eligibleIds && eligibleIds.contains(prodId)) {
					VodafoneLogger.log("DEBUG", "Product is eligible:");
					return EnrichedProductConstants.SUCCESS.getValue();

				} else {
					VodafoneLogger.log("DEBUG", "Product is not eligible:");
					return EnrichedProductConstants.FAILURE.getValue();
				}

			} else {
				VodafoneLogger.log("DEBUG", "checkProductEligibilityResponse is null..");
				return EnrichedProductConstants.FAILURE.getValue();
			}
		} catch (WrapSystemException wrapSysEx) {
			VodafoneLogger.log("ERROR", "manageProduct :: WrapSystemException Occured...", wrapSysEx);
			throw wrapSysEx;
		} catch (WrapBusinessException wrapBusEx) {
			VodafoneLogger.log("ERROR", "manageProduct :: WrapBusinessException Occured...", wrapBusEx);
			throw wrapBusEx;
		}

	}

	
}
