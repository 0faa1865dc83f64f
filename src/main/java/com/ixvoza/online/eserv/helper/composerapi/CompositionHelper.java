/*
 * Builds composite bundle responses from catalog bundles and products and works out the
 * merchandising promotion discounts attached to them. loadDetails fills the shared state. It
 * gathers every promotion tag named by the bundles and products, looks those promotions up once
 * into a tag-keyed map, and then reads the line rental config lists and the switch flag from a
 * config file. The two discount methods read that state for one bundle or product at a time. Each
 * picks the highest-priority promotion and turns its merch products into discount entries
 * according to their action. loadDetails has to run before these methods unless the setters supply
 * the same state.
 */
package com.ixvoza.online.eserv.helper.composerapi;

import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.MerchDiscount;
import com.ixvoza.online.eserv.productcatalog.MerchProduct;
import com.ixvoza.online.eserv.productcatalog.MerchandisingPromotion;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.solr.compositebundle.CompatibleDevice;
import com.ixvoza.online.eserv.solr.compositebundle.CompatiblePromotion;
import com.ixvoza.online.eserv.solr.compositebundle.CompositeBundles;
import com.ixvoza.online.eserv.solr.compositebundle.DeviceCompositeBundle;
import com.ixvoza.online.eserv.solr.compositebundle.DeviceDiscount;
import com.ixvoza.online.eserv.solr.compositebundle.DevicePriceDetails;
import com.ixvoza.online.eserv.solr.compositebundle.MonthlyCost;
import com.ixvoza.online.eserv.solr.compositebundle.PromotionCompositeBundle;
import com.ixvoza.online.eserv.solr.compositebundle.PromotionDiscount;
import com.ixvoza.online.eserv.solr.compositebundle.SIMOCompositeBundle;
import com.ixvoza.online.eserv.solr.exception.SQMException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every public method except populateResponse and the constructors is final, so subclasses inherit
 * the loading and discount logic unchanged and only build the response.
 */
public abstract class CompositionHelper {

	/**
	 * Bundles whose promotion tags loadDetails collects; a null list is skipped.
	 */
	private List<Bundle> bundles;
	/**
	 * Products whose promotion tags loadDetails collects; a null list is skipped.
	 */
	private List<Product> products;
	/**
	 * Tag-to-promotion lookup read by both discount methods; it stays null unless the tag lookup
	 * returns at least one promotion or setMerchPromoMap is called.
	 */
	private Map<String, MerchandisingPromotion> merchPromoMap;
	/**
	 * Product class list read from the line_rental_classes config entry and handed to
	 * getfinalPromotionDiscount for ADD actions on bundles.
	 */
	private List<String> productClassConfig;
	/**
	 * Catalog name list read from the line_rental_catalogNames config entry and passed along with
	 * productClassConfig.
	 */
	private List<String> catalogConfig;
	/**
	 * Set by the constructor or setter; within this class only its getter reads it.
	 */
	private String compatibilityMode;
	
	public CompositionHelper(){}
	
	public CompositionHelper(List<Bundle> bundleList, List<Product> productList,String compMode){
		this.bundles	=	bundleList;
		this.products	=	productList;
		this.compatibilityMode	=	compMode;
	}
	
	/**
	 * Starts false, because the Boolean constant is unboxed; fetchConfigDetails overwrites it only
	 * when the config holds a non-empty LCS_SLR_Switch value.
	 */
	private boolean slrSwitchValue= Boolean.FALSE;
	public final boolean isSlrSwitchValue() {
		return slrSwitchValue;
	}

	/**
	 * A later loadDetails replaces this value whenever the config carries a non-empty switch
	 * entry.
	 */
	public final void setSlrSwitchValue(boolean slrSwitchValue) {
		this.slrSwitchValue = slrSwitchValue;
	}
	
	/**
	 * Both maps stay null until their setters are called, and their getters fall back to an empty
	 * map.
	 */
	private Map<String, MonthlyCost> bundleMonthlyCostMap;
	private Map<String, List<PromotionDiscount>> bundlePromotionDiscountMap;
	public final void setBundleMonthlyCostMap(Map<String, MonthlyCost> bundleMonthlyCostMap) {
		this.bundleMonthlyCostMap = bundleMonthlyCostMap;
	}

	public final Map<String, MonthlyCost> getBundleMonthlyCostMap() {
		// The fallback map is created on each call and never stored, so entries put into it are
		// not seen by later calls; only the setter changes the field.
		if(null == this.bundleMonthlyCostMap ){
			return new HashMap<String,MonthlyCost>();
		}
		return bundleMonthlyCostMap;
	}

	public final void setBundlePromotionDiscountMap(Map<String, List<PromotionDiscount>> bundlePromotionDiscountMap) {
		this.bundlePromotionDiscountMap = bundlePromotionDiscountMap;
	}

	public final Map<String, List<PromotionDiscount>> getBundlePromotionDiscountMap() {
		if(null == this.bundlePromotionDiscountMap){
			return new HashMap<String,List<PromotionDiscount>>();
		}
		return bundlePromotionDiscountMap;
	}

	/**
	 * Builds the composite bundles of the view mode that the subclass serves.
	 * @return CompositeBundles
	 * @throws SQMException
	 */
	public abstract CompositeBundles populateResponse() throws SQMException;

	/**
	 *  This method loads all the required data  into the CompositionHelper data members.
	 */
	public final void loadDetails() throws SQMException {
		VodafoneLogger.log("INFO", "Start of loadDetails");
		// Promotions are looked up before the config is read, so a config failure leaves
		// merchPromoMap filled but throws before the config lists and switch are set.
		fetchMPforAllBundlesAndProducts();
		fetchConfigDetails();	
		VodafoneLogger.log("INFO", "End of loadDetails");
	}

	/**
	 *   This method fetches all the required tags from all the products and bundles,populates the variable "tagList" and makes a call to the fetchCoherenceMPMap() method.
	 * @throws SQMException 
	 */
	private void fetchMPforAllBundlesAndProducts() throws SQMException {
		VodafoneLogger.log("INFO", "Start of fetchMPforAllBundlesAndProducts");
		// Tags from all bundles and products are concatenated without removing duplicates; the map
		// built from them still holds one promotion per tag.
		List<String> tagList= new ArrayList<String>();
		if(null!= this.bundles){
			for (Bundle bundle : this.bundles) {
				VodafoneLogger.log("DEBUG", "bundle "+bundle.getID()+" getPromoteAsPromotionName:"+bundle.getPromoteAsPromotionName());
				if(null!= bundle.getPromoteAsPromotionName()){
					tagList.addAll(bundle.getPromoteAsPromotionName());
				}
			}
		}

		if(null!= this.products){
			for (Product product : this.products) {
				if(null!= product.getPromoteAsPromotionNameList()){
					tagList.addAll(product.getPromoteAsPromotionNameList());
				}
			}
		}
		VodafoneLogger.log("DEBUG","tagList : "+tagList);
		VodafoneLogger.log("INFO", "End of fetchMPforAllBundlesAndProducts");
		// The lookup is made in a single call for the whole tag list rather than once per bundle
		// or product.
		fetchCoherenceMPMap(tagList);
	}


	/**
	 *  This method calls the ProductSchemaService.getMerchPromoList() to obtain List<MerchandisingPromotion>. 
	 *  Then iterates on the List<MerchandisingPromotion> and populates the class variable for the MerchandisingPromotionMap having key as tag and value as the MerchandisingPromotion object.
	 * @throws SQMException 
	 */
	private void fetchCoherenceMPMap(List<String> tags) throws SQMException {
		VodafoneLogger.log("INFO","start of fetchCoherenceMPMap method");		
		List<MerchandisingPromotion> merchPromotionList= null;
		// A null or empty tag list skips the lookup entirely and leaves merchPromoMap as it was.
		if(null!= tags && !tags.isEmpty()){
			try {
				merchPromotionList = ProductSchemaService.getMerchPromoList(tags);
			} catch (ProductSchemaException e) {
				VodafoneLogger.log("ERROR","PCF Exception while getting MerchandisingPrmotion data");
				// A lookup failure is rethrown as SQMException with code SQM_ERR_202, which also
				// stops loadDetails before the config read.
				throw new SQMException("Coherence Exception occured", "SQM_ERR_202", "0000", e, "SYSTEM");
			}
			if(null!=merchPromotionList && !merchPromotionList.isEmpty()){
				VodafoneLogger.log("DEBUG","merchPromotionList is not null and not empty");
				// A new map replaces any earlier one only when results exist; an empty result
				// keeps the previous map.
				this.merchPromoMap= new HashMap<String, MerchandisingPromotion>();
				for (MerchandisingPromotion merchPromotion : merchPromotionList) {
					// If two promotions share a tag, the later one in the list wins, because
					// HashMap.put overwrites the earlier entry.
					merchPromoMap.put(merchPromotion.getTag(), merchPromotion);
				}
				VodafoneLogger.log("DEBUG","populated merchPromotionMap");
			}else{
				VodafoneLogger.log("DEBUG","merchPromotionList is null or empty");
			}
		}
		VodafoneLogger.log("INFO","end of fetchCoherenceMPMap method");
	}

	/**
	 *  This method reads the configuration file for calculating Discount price.
	 * @throws SQMException 
	 */
	private void fetchConfigDetails() throws SQMException {
		String switchValue =null;
		try {
			// A null config map leaves both config lists and the switch unchanged.
			Map<String , String> configData= ResourceLoaderUtility.getConfigFile("df_newco_composer_config");
			if(null != configData){
				// getConfigData turns the named entry into the string list later passed to the
				// promotion discount calculation.
				this.productClassConfig= ComposerAPIHelper.getConfigData(configData,"line_rental_classes");
				this.catalogConfig = ComposerAPIHelper.getConfigData(configData,"line_rental_catalogNames");
				switchValue = configData.get("LCS_SLR_Switch");
				// Boolean.valueOf yields true only for "true" in any case, so "TRUE" sets true
				// while "yes" or "1" sets false; a missing or empty value keeps the current
				// switch.
				if(null != switchValue && StringUtil.isNotEmpty(switchValue))
				{
					this.slrSwitchValue=Boolean.valueOf(switchValue);
				}
			}
		} catch (ResourceLoadException e) {
			VodafoneLogger.log("ERROR","ReSource loader exception while reading : df_newco_composer_config");
			// A config load failure is rethrown with code SQM_ERR_203.
			throw new SQMException("Resource Loader Exception occured", "SQM_ERR_203", "0000", e, "SYSTEM");
		}
	}
	/**
	 *   		updateWithAuxillaryData
	 * This method populates the auxillary data for the bundle and product.
	 * @param compositeBundles
	 * @param bunldeAuxInfo 
	 * @param productAuxInfo 
	 */
	public final void updateWithAuxillaryData(CompositeBundles compositeBundles , List<String> bunldeAuxInfo ,List<String> productAuxInfo){
		VodafoneLogger.log("INFO","Start of updateWithAuxillaryData");
		// A null response is left alone and the method only logs.
		if(null!= compositeBundles){
			if(null != compositeBundles.getDeviceCompositeBundles()){
				VodafoneLogger.log("INFO","Setting auxillary data for Device first");
				/*Set Auxillary data for Device*/
				for (DeviceCompositeBundle deviceCompositeBundle :  compositeBundles.getDeviceCompositeBundles()) {
					// Null or empty aux lists skip only the enrichment calls; the loops over the
					// bundles still run.
					if(null != productAuxInfo && !productAuxInfo.isEmpty()){
						ComposerAPIHelper.fetchAuxillaryProductData(deviceCompositeBundle.getProduct(),productAuxInfo);
					}
					/*Set Auxillary data for Bundle*/
					for (CompatiblePromotion compatiblePromotion : deviceCompositeBundle.getCompatiblePromotions()) {
						if(null != bunldeAuxInfo && !bunldeAuxInfo.isEmpty()){
							ComposerAPIHelper.fetchAuxillaryBundleData(compatiblePromotion.getBundle(),bunldeAuxInfo);
						}
					}
				}
			}

			// For promotion bundles the order is reversed: the bundle first, then each compatible
			// device product.
			if(null != compositeBundles.getPromotionCompositeBundles()){
				VodafoneLogger.log("INFO","Setting auxillary data for Promotion first");
				/*Set Auxillary data for Bundle*/
				for (PromotionCompositeBundle promotionCompositeBundle : compositeBundles.getPromotionCompositeBundles()){
					if(null != bunldeAuxInfo && !bunldeAuxInfo.isEmpty()){
						ComposerAPIHelper.fetchAuxillaryBundleData(promotionCompositeBundle.getBundle(),bunldeAuxInfo);
					}	
					/*Set Auxillary data for Product*/
					if(null != promotionCompositeBundle.getCompatibleDevices()){
						for (CompatibleDevice compatibleDevice : promotionCompositeBundle.getCompatibleDevices()) {
							if(null != productAuxInfo && !productAuxInfo.isEmpty()){
								ComposerAPIHelper.fetchAuxillaryProductData(compatibleDevice.getProduct(),productAuxInfo);
							}	
						}
					}
				}
			}

			if(null != compositeBundles.getSimoCompositeBundles()){
				VodafoneLogger.log("INFO","Setting auxillary data for SIMO");
				/*Set Auxillary data for Bundle*/
				for (SIMOCompositeBundle promotion : compositeBundles.getSimoCompositeBundles()){
					if(null != bunldeAuxInfo && !bunldeAuxInfo.isEmpty()){
						ComposerAPIHelper.fetchAuxillaryBundleData(promotion.getBundle(),bunldeAuxInfo);
					}	
				}
			}
		}
		VodafoneLogger.log("INFO","End of updateWithAuxillaryData");
	}
	
	/**
	 *   		calculateDiscountForPromotion
	 * This method calculates the Discount for Promotion.
	 * @param bundle
	 * @return the promotion discounts, or null if the bundle has no merchandising promotion
	 */
	public final List<PromotionDiscount> calculateDiscountForPromotion(Bundle bundle){
		MerchandisingPromotion merchandisingPromotion = null;
		List<PromotionDiscount> promotionDiscountList = null;
		PromotionDiscount promotionDiscount = null;
		Product prodFromMerchPPath =null;
		VodafoneLogger.log("INFO","Start of calculateDiscountForPromotion:");		
		// Returns null, not an empty list, when the bundle or its tag list is null or no promotion
		// is found. An empty list means a promotion was found but none of its merch products
		// produced a discount.
		if(null != bundle && null != bundle.getPromoteAsPromotionName()){
			// Chooses one promotion among the bundle's tags using the map that loadDetails built.
			merchandisingPromotion	=	ComposerAPIHelper.fetchHighestPriorityMerchPromotion(bundle.getPromoteAsPromotionName(),merchPromoMap);
			VodafoneLogger.log("INFO","merchandisingPromotion : "+merchandisingPromotion);
			if(null != merchandisingPromotion){
				promotionDiscountList= new ArrayList<PromotionDiscount>();
				VodafoneLogger.log("INFO","merchandisingPromotion not null:");
				if(null!=merchandisingPromotion.getMerchProduct() && (!merchandisingPromotion.getMerchProduct().isEmpty())){	
						for (MerchProduct merchProduct : merchandisingPromotion.getMerchProduct()) {
					// Actions match case-insensitively and only ADD and REPLACE are handled here.
					// Any other action, including DISCOUNT, is logged and skipped. For example, a
					// promotion with an ADD whose path resolves, a REPLACE with only a product
					// line and a DISCOUNT yields at most two entries.
					if (null != merchProduct && null != merchProduct.getAction() && "ADD".equalsIgnoreCase(merchProduct.getAction()) && null != merchProduct.getProductPath()) {
						VodafoneLogger.log("INFO","Merch Prod Action ADD.");
						// The product path is resolved against this bundle; if nothing resolves,
						// the ADD contributes no entry.
						prodFromMerchPPath=ComposerAPIHelper.fetchProductFromProductPath(bundle,merchProduct.getProductPath());
						if(null != prodFromMerchPPath){
							// The price work is delegated with the config lists and switch from
							// loadDetails; a null result is dropped rather than added.
							promotionDiscount=	ComposerAPIHelper.getfinalPromotionDiscount(bundle,productClassConfig,catalogConfig,merchandisingPromotion,prodFromMerchPPath,slrSwitchValue);
							if(null!= promotionDiscount ){
								promotionDiscountList.add(promotionDiscount);
							}
						}else{
							VodafoneLogger.log("ERROR","COMPOSERAPI_MERCH_PROMO_FAILURE:Product not found under the product path :"+merchProduct.getProductPath()+"With action as-:"+merchProduct.getAction()+"under tag id-:"+merchandisingPromotion.getTag()+"for bundle id"+bundle.getID());
						}
					}else if(null != merchProduct && null != merchProduct.getAction() && "REPLACE".equalsIgnoreCase(merchProduct.getAction())){
						VodafoneLogger.log("INFO","Merch Prod Action REPLACE.");
						// REPLACE needs at least one of promotion id or product line to be
						// non-empty, and only the non-empty ones are copied. For example, an empty
						// promotion id with product line "L1" gives a discount carrying only the
						// product line.
						if((null != merchProduct.getPromotionId() && !merchProduct.getPromotionId().isEmpty()) || (null != merchProduct.getProductLine() && !merchProduct.getProductLine().isEmpty())
							){
							promotionDiscount=new PromotionDiscount();
							if(null != merchProduct.getPromotionId() && !merchProduct.getPromotionId().isEmpty() ){
								promotionDiscount.setPromotionID(merchProduct.getPromotionId());
							}
							if(null != merchProduct.getProductLine() && !merchProduct.getProductLine().isEmpty() ){
								promotionDiscount.setProductLine(merchProduct.getProductLine());
							}
							// The promotion tag becomes the label, so every entry from one
							// promotion shares the same label.
							promotionDiscount.setDiscountLabel(merchandisingPromotion.getTag());
							promotionDiscount.setDiscountType("REPLACE");
							promotionDiscountList.add(promotionDiscount);
							
						}else{
							VodafoneLogger.log("ERROR","COMPOSERAPI_MERCH_PROMO_FAILURE:Action is REPLACE but theproductline and promotionid is null so not considering this merchProduct");
						}
					}else{
						VodafoneLogger.log("ERROR","COMPOSERAPI_MERCH_PROMO_FAILURE:Action for merchprdt is not valid for bundleunder merchpromo tag"+merchandisingPromotion.getTag());
					}
				}
						}else{
					VodafoneLogger.log("ERROR","COMPOSERAPI_MERCH_PROMO_FAILURE: Mechproduct under MerchandisingPromotion is null for this bundle");
				}
			}else{
				VodafoneLogger.log("ERROR","COMPOSERAPI_MERCH_PROMO_FAILURE: MerchandisingPromotion is null for bundle"+bundle.getID()+"with taglist as:"+bundle.getPromoteAsPromotionName());
			}
		}else{
			VodafoneLogger.log("ERROR","COMPOSERAPI_MERCH_PROMO_FAILURE: No PromoteAsPromotionNameList available for this bundle" );
		}
		VodafoneLogger.log("INFO","End of calculateDiscountForPromotion:");
		return promotionDiscountList;
	}

	/**
	 *   		calculateDiscountForDevice
	 * This method calculates the Discount for Device.
	 * @param product
	 * @param devicePrice
	 * @param bundle
	 * @return the device discounts, or null if the product has no usable merchandising promotion
	 */
	public final List<DeviceDiscount> calculateDiscountForDevice(Product product, DevicePriceDetails devicePrice ,Bundle bundle){
		VodafoneLogger.log("INFO","Start of calculateDiscountForDevice");
		List<DeviceDiscount> deviceDiscountList =null;
		DeviceDiscount deviceDiscount=null;
		MerchandisingPromotion merchandisingPromotion = null;
		MerchDiscount merchDiscount=null;
		Product productFromPath=null;
		// Unlike the bundle variant, an empty tag list is rejected here too. The method returns
		// null when the product or its tags are missing, no promotion is found, or the promotion's
		// merch product list is null; an empty merch product list gives an empty list.
		if(null != product && null != product.getPromoteAsPromotionNameList() && !product.getPromoteAsPromotionNameList().isEmpty()){
			VodafoneLogger.log("DEBUG","merchPromoMap is"+merchPromoMap);
			// Chooses one promotion among the product's tags using the shared map.
			merchandisingPromotion	=	ComposerAPIHelper.fetchHighestPriorityMerchPromotion(product.getPromoteAsPromotionNameList() , merchPromoMap);			
			if(null != merchandisingPromotion && null!=merchandisingPromotion.getMerchProduct()){
				deviceDiscountList= new ArrayList<DeviceDiscount>();
				for (MerchProduct merchProduct : merchandisingPromotion.getMerchProduct()) {	
					// ADD resolves the product path against the supplied bundle, not the device
					// product.
					if(null != merchProduct && null != merchProduct.getAction() && merchProduct.getAction().equalsIgnoreCase("ADD") && null != merchProduct.getProductPath()){
						
						productFromPath=ComposerAPIHelper.fetchProductFromProductPath(bundle,merchProduct.getProductPath());
						if(null!=productFromPath){	
							VodafoneLogger.log("INFO","inside action add");
							// A resolved product becomes an ADD discount only when its product
							// class is set and is not DISCOUNT in any case; a null class is
							// rejected the same way as DISCOUNT.
							if(null != productFromPath.getProductClass() && (!productFromPath.getProductClass().equalsIgnoreCase("DISCOUNT"))){
								VodafoneLogger.log("DEBUG","inside action add and productclass not discount"+productFromPath.getProductID());
								deviceDiscount= new DeviceDiscount();
								deviceDiscount.setDiscountProductID(productFromPath.getProductID());
								deviceDiscount.setDiscountLabel(merchandisingPromotion.getTag());
								deviceDiscount.setDiscountType("ADD");
								// The discount takes its duration from the resolved product, not
								// from the promotion.
								deviceDiscount.setDuration(productFromPath.getDuration());
								deviceDiscountList.add(deviceDiscount);

							}else{
								VodafoneLogger.log("ERROR","COMPOSERAPI_MERCH_PROMO_FAILUREinside condition when action is:"+merchProduct.getAction()+"but productclass is discount for tagid"+merchandisingPromotion.getTag()+"so not adding this particular discount");	
							}
						}else{
							VodafoneLogger.log("ERROR","COMPOSERAPI_MERCH_PROMO_FAILURE:Product is not found under the product path :"+merchProduct.getProductPath()+"With action as:"+merchProduct.getAction()+"under tag id:"+merchandisingPromotion.getTag()+"for product id"+product.getProductID());
						}
					}else if(null != merchProduct && null!= merchProduct.getAction() && merchProduct.getAction().equalsIgnoreCase("DISCOUNT")){
						VodafoneLogger.log("INFO","inside condition for action DISCOUNT ");
						// Picks the highest-priority discount from this merch product's own
						// discount list.
						merchDiscount=ComposerAPIHelper.fetchHighPriorityMerchDiscount(merchProduct.getMerchDiscount());
						// A missing device price, discount, type or value skips this merch product
						// without logging.
						if(null!= devicePrice && null!= merchDiscount && null!=merchDiscount.getType() && null!= merchDiscount.getValue() ){
							// The helper builds the priced entry from the discount, the promotion
							// and the device price, and a null result is dropped.
							deviceDiscount= ComposerAPIHelper.populatePriceForActionDiscount(merchDiscount,merchandisingPromotion,devicePrice);
							if(null!=deviceDiscount){
								deviceDiscountList.add(deviceDiscount);
							}
						}
					}else if(null != merchProduct && null!= merchProduct.getAction() && merchProduct.getAction().equalsIgnoreCase("REPLACE")){
						VodafoneLogger.log("INFO","inside condition for action REPLACE ");
						// REPLACE follows the same rules as in the bundle variant: at least one
						// non-empty identifier, copying only the non-empty ones.
						if((null!=merchProduct.getPromotionId() && !merchProduct.getPromotionId().isEmpty()) || (null!=merchProduct.getProductLine() && !merchProduct.getProductLine().isEmpty())
								){
							deviceDiscount=new DeviceDiscount();
							if(null != merchProduct.getPromotionId() && !merchProduct.getPromotionId().isEmpty() ){
								deviceDiscount.setPromotionID(merchProduct.getPromotionId());
							}
							if(null != merchProduct.getProductLine() && !merchProduct.getProductLine().isEmpty() ){
								deviceDiscount.setProductLine(merchProduct.getProductLine());
							}
							deviceDiscount.setDiscountLabel(merchandisingPromotion.getTag());
							deviceDiscount.setDiscountType("REPLACE");
							deviceDiscountList.add(deviceDiscount);
						}else{
							VodafoneLogger.log("ERROR","COMPOSERAPI_MERCH_PROMO_FAILURE:Action is REPLACE for device but theproductline and promotionid is null so not considering the merchProduct");
						}
				}else{
					VodafoneLogger.log("ERROR","COMPOSERAPI_MERCH_PROMO_FAILURE:Action is not validfor device under merchpromo tag"+merchandisingPromotion.getTag());	
				}
			}
			// Logs the list contents, not just its size.
			VodafoneLogger.log("DEBUG","deviceDiscountList size for device is"+deviceDiscountList);
		}else{
			VodafoneLogger.log("ERROR","COMPOSERAPI_MERCH_PROMO_FAILURE: MerchandisingPromotion or Mechproduct under MerchandisingPromotion is null for productid"+product.getProductID()+"with taglist as"+product.getPromoteAsPromotionNameList());
		}
		}else{
			VodafoneLogger.log("ERROR","COMPOSERAPI_MERCH_PROMO_FAILURE: No PromoteAsPromotionNameList available for this product " );
		}
		VodafoneLogger.log("INFO","End of calculateDiscountForDevice");
		// The caller receives a fresh list on each call that finds a promotion, so adding to it
		// does not touch shared state.
		return deviceDiscountList;
	}



	/**
	 * @param bundles the bundles to set
	 */
	public final void setBundles(List<Bundle> bundles) {
		this.bundles = bundles;
	}

	/**
	 * @return the bundles
	 */
	public final List<Bundle> getBundles() {
		// Returns the stored reference, so changes to the list show up in the next loadDetails.
		return bundles;
	}

	/**
	 * @param products the products to set
	 */
	public final void setProducts(List<Product> products) {
		this.products = products;
	}

	/**
	 * @return the products
	 */
	public final List<Product> getProducts() {
		return products;
	}

	/**
	 * @param merchPromoMap the merchPromoMap to set
	 */
	public final void setMerchPromoMap(Map<String, MerchandisingPromotion> merchPromoMap) {
		// Lets callers supply the lookup map directly instead of running loadDetails; both
		// discount methods read it.
		this.merchPromoMap = merchPromoMap;
	}

	/**
	 * @return the merchPromoMap
	 */
	public final Map<String, MerchandisingPromotion> getMerchPromoMap() {
		return merchPromoMap;
	}

	/**
	 * @param productClassConfig the productClassConfig to set
	 */
	public final void setProductClassConfig(List<String> productClassConfig) {
		// Replaces the product classes read from config; a later loadDetails overwrites this when
		// the config loads.
		this.productClassConfig = productClassConfig;
	}

	/**
	 * @return the productClassConfig
	 */
	public final List<String> getProductClassConfig() {
		return productClassConfig;
	}

	/**
	 * @param catalogConfig the catalogConfig to set
	 */
	public final void setCatalogConfig(List<String> catalogConfig) {
		// Replaces the catalog names read from config; a later loadDetails overwrites this when
		// the config loads.
		this.catalogConfig = catalogConfig;
	}

	/**
	 * @return the catalogConfig
	 */
	public final List<String> getCatalogConfig() {
		return catalogConfig;
	}

	/**
	 * @param compatibilityMode the compatibilityMode to set
	 */
	public final void setCompatibilityMode(String compatibilityMode) {
		// The value is only stored here and returned by its getter.
		this.compatibilityMode = compatibilityMode;
	}

	/**
	 * @return the compatibilityMode
	 */
	public final String getCompatibilityMode() {
		return compatibilityMode;
	}
}
