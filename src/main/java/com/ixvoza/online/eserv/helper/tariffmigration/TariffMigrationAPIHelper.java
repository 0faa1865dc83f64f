/*
 * Turns product-catalog bundles into TariffPlan objects for tariff migration: core products,
 * data/voice/text allowances, plan name, line rental and commitment period. getPlanInfo builds a
 * recommended-product request for the active subscription, sorts the returned items by numeric
 * priority, and passes them to populateTariffPlans. populateTariffPlans loads the matching bundles
 * from the cache in one batch, maps each one through TariffMigrationAPI, and calls getPlan on it.
 * getPlan reads the session context, so that a plan for the subscriber's current bundle takes its
 * line rental from the enriched subscription. The remaining public methods are stand-alone: one
 * sorts installed products into "nolonger" and "optional" lists, and one parses "class#subClass"
 * configuration.
 */
package com.ixvoza.online.eserv.helper.tariffmigration;

import com.ixvoza.online.eserv.api.getRecommendedProductList.GetRecommendedProductListAPI;
import com.ixvoza.online.eserv.api.tariffmigration.TariffMigrationAPI;
import com.ixvoza.online.eserv.constants.ProductSchemaConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.framework.utility.exception.SIException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AssetBundle;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.DriversDTO;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.GetRecommendedProductListResponseDTO;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.ItemReferenceDTO;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;
import com.ixvoza.online.eserv.tariffmigration.Allowance;
import com.ixvoza.online.eserv.tariffmigration.CoreProduct;
import com.ixvoza.online.eserv.tariffmigration.TariffPlan;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This class is helper class for TariffMigrationAPI.
 */
public final class TariffMigrationAPIHelper {
	
	/**
	 * The class has no state and every method is static, so the private constructor only stops
	 * instances from being created.
	 */
	private TariffMigrationAPIHelper() {		
	}
	
	/**
	   *This method maps bundle to tariff plan object of TariffMigration service and enriches with active subscription details.
	   * @param bundle
	   * @return TariffPlan
	   * 
	   */
	 @SuppressWarnings({ "unchecked", "rawtypes" })
	public static final TariffPlan getPlan(AssetBundle bundle, IOnlineUtilities... iOnlineUtilities){
	    // The varargs utilities are passed unchanged to SessionContextAPIHelper so that the
	    // session context for this request can be resolved.
	    VodafoneLogger.log("INFO","Start of getPlan method");	    
        TariffPlan tariffPlan = new TariffPlan();	    
	    List<IAssetRelationship> iRelationShipList = null;
	    List<AssetBundleProduct> bundleProductList = new ArrayList<AssetBundleProduct>();
		List<CoreProduct> coreProductList = new ArrayList<CoreProduct>();
		Allowance tariffAllowance = new Allowance();
		
		// A null bundle yields a bare TariffPlan on which no allowance, core products, name or
		// line rental has been set.
		if(bundle == null) {
			VodafoneLogger.log("INFO","bundle is null, End of getPlan method");
			return tariffPlan;
		}
		VodafoneLogger.log("DEBUG","bundle is not null");
		if(bundle.getBundleCompositionList() != null) {
			VodafoneLogger.log("DEBUG","bundleCompoistionis not null retrieveing the Bundle products");
			iRelationShipList = bundle.getBundleCompositionList();
			VodafoneLogger.log("DEBUG","iRelationShip list::"+iRelationShipList);
			if(iRelationShipList != null && !iRelationShipList.isEmpty()){
				VodafoneLogger.log("DEBUG","iRelationShipList not null "+iRelationShipList.size());
				for(IAssetRelationship iRelationShip : iRelationShipList ){
					// Only AssetBundleProduct entries become core products, and other relationship
					// kinds in the composition list are dropped; for example, a list holding two
					// bundle products and one other relationship gives two candidates.
					if(iRelationShip instanceof AssetBundleProduct){
						 bundleProductList.add((AssetBundleProduct)iRelationShip);				
					}
				
				}
				VodafoneLogger.log("DEBUG","BundleProduct list::"+bundleProductList.size());
			}
			
			}
		
			if(bundleProductList != null && !bundleProductList.isEmpty()){
				 CoreProduct coreProduct = null;
				 Product product = null;			
				 for (AssetBundleProduct bundleProduct: bundleProductList){
					 coreProduct = new CoreProduct();
					 // A bundle product that has no wrapped bundle product is skipped, so it adds
					 // no CoreProduct and the list can end up shorter than the composition list.
					 if (null != bundleProduct.getBundleProduct()) {
						 product = bundleProduct.getBundleProduct().getCommercialProduct();
					 } else {
						 continue;
					 }
					 coreProduct.setProductName(product.getProductName());
					 VodafoneLogger.log("DEBUG","coreProduct Name::"+product.getProductName());
					 coreProduct.setProductID(product.getProductID());
					 VodafoneLogger.log("DEBUG","coreProduct ID::"+product.getProductID());
					 // The commercial product's order value becomes the ordering-attributes ID;
					 // getOptionAndNoLongLists compares this same order value against its
					 // threshold.
					 coreProduct.setOrderingAttributesID(product.getOrder());
					 VodafoneLogger.log("DEBUG","orderingattribute ID::"+product.getOrder());
				  
						 coreProductList.add(coreProduct);
				
				 }
				 VodafoneLogger.log("DEBUG","coreProduct list::"+coreProductList.size());
						 
			}
			
			
			if(bundle.getAllowances() != null && !bundle.getAllowances().isEmpty() ){
				List<com.ixvoza.online.eserv.productcatalog.Allowance>allowanceList = bundle.getAllowances();		
				StringBuffer dataAllowance = null;
				String[] dataValue=null;
				VodafoneLogger.log("DEBUG","allowance list::"+allowanceList);
				if(allowanceList != null && !allowanceList.isEmpty() ){
					for(com.ixvoza.online.eserv.productcatalog.Allowance allowance : allowanceList){
						if(allowance!=null){
							// A data allowance is used only when both value and unit are present,
							// and this also applies to "Unlimited". If several allowances have the
							// same type, the last one in the list overwrites the earlier ones.
							if("Data".equalsIgnoreCase(allowance.getType()) && null!= allowance.getValue() && null != allowance.getUom() ){
								if("Unlimited".equalsIgnoreCase(allowance.getValue())){
									VodafoneLogger.log("DEBUG","data allowance is unlimited");
									// The raw value is stored with its case unchanged, for example
									// "unlimited" stays "unlimited".
									tariffAllowance.setData(allowance.getValue());
								}
								else if("GB".equalsIgnoreCase(allowance.getUom())){
									dataAllowance = new StringBuffer();
									// The fractional part is cut off rather than rounded, and the
									// unit is appended exactly as it was spelled. For example,
									// value "2.5" with unit "gb" gives "2gb".
									dataValue = allowance.getValue().split("\\.");
									VodafoneLogger.log("DEBUG","dataValue :: "+dataValue[0]);									 
									dataAllowance.append(dataValue[0]);
									dataAllowance.append(allowance.getUom());							
									VodafoneLogger.log("DEBUG","dataAllowance ::"+dataAllowance);
									tariffAllowance.setData(dataAllowance.toString());
								}
								
								else if("MB".equalsIgnoreCase(allowance.getUom())){									
									// MB values go through formatDataAllowance, which can turn
									// them into whole GB.
									tariffAllowance.setData(formatDataAllowance(allowance));
								}
								else{
									// A data allowance whose unit is neither GB nor MB leaves the
									// data field unset.
									VodafoneLogger.log("DEBUG","invalid value");
								}
							}
							 else if("UK minutes".equalsIgnoreCase(allowance.getType())){
								 VodafoneLogger.log("DEBUG","Voice::"+allowance.getValue());
								 tariffAllowance.setVoice(allowance.getValue());
							 }
							else if("UK texts".equalsIgnoreCase(allowance.getType())){
								 VodafoneLogger.log("DEBUG","Texts::"+allowance.getValue());
								 tariffAllowance.setSms(allowance.getValue());
							}												
						}
					}
				}
			}
			
			VodafoneLogger.log("DEBUG","setting tariff allowance");
			tariffPlan.setAllowance(tariffAllowance);
			VodafoneLogger.log("DEBUG","setting coreProductList");
			tariffPlan.setCoreProducts(coreProductList);	
			VodafoneLogger.log("DEBUG","setting promotion id ::"+bundle.getCommercialBundleID());
			tariffPlan.setPromotionID(bundle.getCommercialBundleID());
			// The display name is preferred, and the promotion name is used only when the display
			// name is null or empty.
			if (null != bundle.getDisplayName() && !bundle.getDisplayName().isEmpty())
			{
				VodafoneLogger.log("DEBUG","setting Display name from MEF::"+bundle.getDisplayName());
				tariffPlan.setTariffPlanName(bundle.getDisplayName());
			}
			else
			{	
				VodafoneLogger.log("DEBUG","setting promotion name from PCF::"+bundle.getPromotionName());
				tariffPlan.setTariffPlanName(bundle.getPromotionName());
			}
		    SessionContext sessionContextBean = null;
		    Subscription subscription = null;
		    sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
		    if(null !=sessionContextBean)
		      {
		    	// Retrieve active subscription from context.
		      	subscription= sessionContextBean.getActiveSubscription();
		      	VodafoneLogger.log("DEBUG","subscription::"+subscription);
		      }
		      
		    // The line rental comes from the subscription only when the bundle being mapped is the
		    // subscriber's current bundle, that is, when the active subscription's bundle ID
		    // equals this bundle's commercial ID. Any other bundle, including each recommended
		    // target, uses its own recurring charge.
		    if(subscription != null && subscription.getBundleId() != null && subscription.getBundleId().equals(bundle.getCommercialBundleID()))
		    {
		    	VodafoneLogger.log("DEBUG","Setting line rental price from active subscription for source bundle!!");
		    	BigDecimal lineRentalPrice = getLineRentalPrice(iOnlineUtilities); 
				VodafoneLogger.log("DEBUG","line rental price  ::"+lineRentalPrice);
				tariffPlan.setLineRental(lineRentalPrice);
		    }
		    else
		    {
		    	VodafoneLogger.log("DEBUG","Setting recurring charge as Line Rental ::"+ bundle.getRecurringCharge());
		    	tariffPlan.setLineRental(bundle.getRecurringCharge());
		    }
			// The commitment period stays unset when the bundle has no commitment.
			if (bundle.getCommitment() != null) {
				tariffPlan.setCommitmentPeriod(bundle.getCommitment().getCommitmentPeriod());
			}
			VodafoneLogger.log("INFO","End of getPlan method");
			return tariffPlan;
			
		}

	 
		/**
		 * This method retrieves the line rental price from active subscription.
		 *  If it is not enriched then enriches the subscription.
		 * @return
		 */
		private static BigDecimal getLineRentalPrice(IOnlineUtilities... iOnlineUtilities) {
			VodafoneLogger.log("INFO","Start of getLineRentalPrice method");	
			// Zero is the result when there is no session context or active subscription, or when
			// enrichment throws SIException.
			BigDecimal lineRentalPrice = new BigDecimal("0.0");
		    SessionContext sessionContextBean = null;
		    Subscription subscription = null;
		    sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
		    if(null !=sessionContextBean)
		      {
		    	// Retrieve active subscription from context.
		      	 subscription= sessionContextBean.getActiveSubscription();
		      	 VodafoneLogger.log("DEBUG","subscription"+subscription);
		      
		      }
		    // The isIsEnriched flag stops enrichSubscription from being called again for a
		    // subscription that is already enriched; in that case the price is read directly.
		    if(null!=subscription && !subscription.isIsEnriched())
		    {
			    try {
			
					SessionContextSubscriptionAPI.enrichSubscription(subscription, iOnlineUtilities);
					// The price is read from the subscription after enrichSubscription has run on
					// it, so this order must be kept.
					lineRentalPrice = subscription.getLineRentalPrice();
					VodafoneLogger.log("DEBUG","line rental price after enrichment"+lineRentalPrice);
					
				} catch (SIException e) {
								VodafoneLogger.log("ERROR","Exception occured "+e.getMessage());
				}
		    }
		    else if(null!=subscription && subscription.isIsEnriched())
		    {
		    	lineRentalPrice = subscription.getLineRentalPrice();
		    	VodafoneLogger.log("DEBUG","Subscription is already enriched with lineRentalPrice, so not invoking API enrichSubscription!!  LineRentalPrice from subscription is:: "+ subscription.getLineRentalPrice());
		    }
		
		    VodafoneLogger.log("INFO","End of getLineRentalPrice method");
			return lineRentalPrice;
			 
		}


	
		/**
		 * Formats an MB data allowance, converting values of 1024 MB or more to whole GB.
		 * @param allowance
		 * @return
		 */
		private static String formatDataAllowance(com.ixvoza.online.eserv.productcatalog.Allowance allowance) {	
			VodafoneLogger.log("INFO","Start of formatDataAllowance");	
			 StringBuffer dataAllowance = new StringBuffer();
			 // A null value or unit returns an empty string.
			 if(null!= allowance.getValue() && null != allowance.getUom()){
				String [] dataValue = allowance.getValue().split("\\.");				
				VodafoneLogger.log("DEBUG","dataValue : "+dataValue[0]);
				// Only the whole part before the first dot is compared with 1024. A whole part
				// that is not numeric makes Integer.parseInt throw NumberFormatException, and this
				// method does not catch it.
				if(1024 > Integer.parseInt(dataValue[0])){									 
					// Below 1024 the whole part is kept with the unit as given, for example
					// "500.7" with "MB" gives "500MB".
					dataAllowance.append(dataValue[0]);
					dataAllowance.append(allowance.getUom());					
					VodafoneLogger.log("DEBUG","dataAllowance :::"+dataAllowance);
				}else{
					// From 1024 upward the full value, including any fraction, is divided by 1024
					// and rounded to zero decimals with HALF_EVEN. For example, 1536 becomes 1.5
					// and rounds to "2GB", and 2560 becomes 2.5 and rounds to "2GB".
					BigDecimal dataInGB = new BigDecimal(allowance.getValue());
					BigDecimal oneGB = new BigDecimal(1024);
					dataInGB = dataInGB.divide(oneGB, 0, RoundingMode.HALF_EVEN);
					dataAllowance.append(dataInGB.toString());
					dataAllowance.append("GB");
					VodafoneLogger.log("DEBUG","dataAllowance ::::"+dataAllowance);
				}
			}
			VodafoneLogger.log("DEBUG","dataAllowance is "+dataAllowance.toString());
			VodafoneLogger.log("INFO","End of formatDataAllowance");	
		 return dataAllowance.toString();
		}

		

		/**
		 * Fetches recommended products for the active subscription and builds the target tariff plans.
		 * @param configMap 
		 * @param entConfigMap 
		 * @return
		 * @throws WrapSystemException 
		 * @throws WrapBusinessException 
		 */
		public static  List<TariffPlan> getPlanInfo(Map<String, List<String>> configMap, Map<String, List<String>> entConfigMap,
		        Map<String, String> taskflowConfig, String promotionID,
                BigDecimal lineRentalInPence, IOnlineUtilities... iOnlineUtilities)
				throws ProductSchemaException, WrapSystemException, WrapBusinessException {
			VodafoneLogger.log("INFO","Start of getPlanInfo");	
			List<TariffPlan> targetTariffList = null;
			
			com.ixvoza.online.eserv.getRecommendedProductList.GetRecommendedProductListRequest request= new com.ixvoza.online.eserv.getRecommendedProductList.GetRecommendedProductListRequest();	
					
			
			// Each taskflowConfig key is optional, and a missing key leaves that request field
			// unset.
			if (null != taskflowConfig.get("preferenceDataTypeCode")) {
				VodafoneLogger.log("DEBUG", "PREFERENCE_DATA_TYPE_CODE " + taskflowConfig.get("preferenceDataTypeCode"));
				request.setPreferenceDataTypecode(taskflowConfig.get("preferenceDataTypeCode"));
			}
			if (null != taskflowConfig.get("preferenceName")) {
				VodafoneLogger.log("DEBUG", "PREFERENCE_NAME " + taskflowConfig.get("preferenceName"));
				request.setPreferenceName(taskflowConfig.get("preferenceName"));
			}
			if (null != taskflowConfig.get("preferenceValue")) {
				VodafoneLogger.log("DEBUG", "PREFERENCE_VALUE " + taskflowConfig.get("preferenceValue"));
				request.setPreferenceValue(taskflowConfig.get("preferenceValue"));
			}
			if (null != taskflowConfig.get("recommendedProdType")) {
				VodafoneLogger.log("DEBUG", "RECOMMENDED_PROD_TYPE " + taskflowConfig.get("recommendedProdType"));
				// The recommended product type fills both the product-type field and the type-code
				// field of the request.
				request.setRecommendedProductType(taskflowConfig.get("recommendedProdType"));
				request.setTypeCode(taskflowConfig.get("recommendedProdType"));
			}
			// The serial number always comes from the active subscription in the session;
			// promotion ID and line rental in pence describe the current plan that the
			// recommendations are based on.
			request.setSerialNumber(SessionContextSubscriptionAPI.getActiveSubscription(iOnlineUtilities).getSerialNumber());
			request.setPromotionId(promotionID);
			request.setPromotionAmount(lineRentalInPence);
			
			GetRecommendedProductListResponseDTO getRecommendedProductListResponseDTO = GetRecommendedProductListAPI.getRecommendedProductList(request);
			List<ItemReferenceDTO> itemReference = getRecommendedProductListResponseDTO.getProductListResponse().getItemReference();
			
			// If the response has no items, targetTariffList stays null, so callers must handle a
			// null result as well as an empty list.
			if(null!=itemReference && !itemReference.isEmpty()){
				// The list from the response DTO is sorted in place. populateTariffPlans keeps
				// this order, so the plans come out with the highest priority first.
				Collections.sort(itemReference, new Comparator<ItemReferenceDTO>() {
		            @Override
		            public int compare(ItemReferenceDTO itemReference1, ItemReferenceDTO itemReference2) {
		            	BigDecimal priority1 = BigDecimal.ZERO;
		            	BigDecimal priority2 = BigDecimal.ZERO;
		                if (null != itemReference1.getPriorityCode()) {
		                    // Priority codes are compared as BigDecimal numbers, not as strings,
		                    // and a missing code counts as zero. For example, "3", "10" and null
		                    // sort as 10, 3, null. Collections.sort is stable, so items with equal
		                    // priority keep their order from the response.
		                    priority1 = new BigDecimal(itemReference1.getPriorityCode());
		                }
		                if (null != itemReference2.getPriorityCode()) {
		                    priority2 = new BigDecimal(itemReference2.getPriorityCode());
		                }
		                // Descending order
		                return priority2.compareTo(priority1);
		            }
		            });
				//Creating tariff plans
				targetTariffList = populateTariffPlans(itemReference,configMap,entConfigMap,iOnlineUtilities);
				if(null!=targetTariffList){
					VodafoneLogger.log("DEBUG","targetTariffList size"+targetTariffList.size());
				}
			}
			
			VodafoneLogger.log("INFO","End of getPlanInfo");
			return targetTariffList;
		}
	
		
		/**
		 * @param itemReferenceList
		 * @param configMap
		 * @param entConfigMap 
		 * @return 
		 * @throws ProductSchemaException
		 */
		private static List<TariffPlan> populateTariffPlans(List<ItemReferenceDTO> itemReferenceList, Map<String, List<String>> configMap, Map<String, List<String>> entConfigMap, IOnlineUtilities... iOnlineUtilities) throws ProductSchemaException {
			VodafoneLogger.log("INFO","Start of populateTariffPlans");	
			List<TariffPlan> tariffPlanList = new ArrayList<TariffPlan>();
			TariffPlan tariffPlan =null;			
			// The set removes duplicate promotion IDs so that the cache is queried once for each
			// distinct ID.
			Set promotionIdSet = new HashSet<String>();
			for (ItemReferenceDTO itemReferenceDTO : itemReferenceList) {
				if(itemReferenceDTO!=null)
					promotionIdSet.add(itemReferenceDTO.getItemIdentification().getApplicationObjectKey().getIdentification());
				
			}
			Object obj = null;
			try{
				// All bundles are fetched in one batch getAll call on "BundleCache". If this fails
				// with CoherencePushException, obj stays null.
				obj = ProductSchemaCacheClient.getAll("BundleCache", promotionIdSet);
			}
			catch(CoherencePushException e){
				VodafoneLogger.log("ERROR","Exception "+ e.getMessage());
			}
			// The instanceof check also handles a null obj, so a cache failure produces an empty
			// plan list rather than an exception.
			if(obj instanceof Map){
				Map<String,Bundle> bundles = (Map<String, Bundle>) obj;
				// entBundleMap holds the same entries as bundles; the entertainment check looks up
				// the target bundle in it.
				Map<String,Bundle> entBundleMap = new HashMap<String, Bundle>();
				entBundleMap.putAll(bundles);
				Bundle bundle = null;
				List<String> reasonCodes = null;
				AssetBundle assetbundle = null;
				for (ItemReferenceDTO itemReferenceDTO : itemReferenceList) {
					// Items whose promotion ID is not in the cache are skipped. A duplicated item
					// produces one plan for each occurrence, because the set only removes
					// duplicates from the cache request.
					if(itemReferenceDTO != null && null!=bundles.get(itemReferenceDTO.getItemIdentification().getApplicationObjectKey().getIdentification())){
						reasonCodes = new ArrayList<String>();
						bundle = bundles.get(itemReferenceDTO.getItemIdentification().getApplicationObjectKey().getIdentification());
						VodafoneLogger.log("DEBUG", "bundle id: " + bundle.getID() + " bundle.isDisplayableAcq(): " + bundle.isDisplayableAcq() + " bundle.isSellableAcq(): " + bundle.isSellableAcq());
						// A bundle is offered only if it is both displayable and sellable for
						// acquisition.
						if(bundle.isDisplayableAcq() && bundle.isSellableAcq()) {
							// The cached Bundle is mapped to an AssetBundle with the configMap and
							// the "TARIFF_MIGRATION_V2" key before getPlan can read it.
							assetbundle = TariffMigrationAPI.getMappingProductList(configMap, bundle, "TARIFF_MIGRATION_V2");
							tariffPlan = getPlan(assetbundle, iOnlineUtilities);
							tariffPlan.setDisplayEntertainmentIcons(TariffMigrationAPI.isTargetBundleWithEntProd(entConfigMap,entBundleMap.get(itemReferenceDTO.getItemIdentification().getApplicationObjectKey().getIdentification())));
							// Reason codes and priority code are set only when the item has a
							// drivers list. Each item gets a new reasonCodes list, so plans never
							// share one.
							if (null != itemReferenceDTO.getCustom()
									&& null != itemReferenceDTO.getCustom().getRecommendation() 
									&& null != itemReferenceDTO.getCustom().getRecommendation().getDriversList()) {
								for(DriversDTO driver : itemReferenceDTO.getCustom().getRecommendation().getDriversList()){
									reasonCodes.add(driver.getName());
								}
								VodafoneLogger.log("DEBUG", "resoncodes   " + reasonCodes);
								tariffPlan.setReasonCodeList(reasonCodes);
								tariffPlan.setPriorityCode(itemReferenceDTO.getPriorityCode());
							}		
							tariffPlanList.add(tariffPlan);
						}
					}
				}
			}
			VodafoneLogger.log("INFO","End of populateTariffPlans");	
			return tariffPlanList;
		}
		
		 public static final Map<String,List<InstalledProduct>> getOptionAndNoLongLists(Map<String,BundleProduct> bundleProductMap,List<InstalledProduct> ipl,
				 Map<String, IRelationShip> relationShipMap,String optOrderAttr)
		    {
		    
		    	BundleProduct bundleProduct=null;
		    	// The threshold is parsed as a BigInteger, so a null or non-numeric optOrderAttr
		    	// throws before any product is examined.
		    	BigInteger optOrderingAttribute = new BigInteger(optOrderAttr);
		    	List<InstalledProduct> noLongerRequiredLst =new ArrayList<InstalledProduct>();
		    	List<InstalledProduct> optionalProductLst =new ArrayList<InstalledProduct>();
		    	Map<String,List<InstalledProduct>> finalMap=new HashMap<String, List<InstalledProduct>>();
		    	// With a null product map or an empty installed list, the returned map still
		    	// contains both keys, each holding an empty list.
		    	if(null!=bundleProductMap && null!=ipl && !ipl.isEmpty())
		    	{
		    		for(InstalledProduct iplObj:ipl)
		    		{
		    			VodafoneLogger.log("DEBUG","iplObj.getProductID::"+iplObj.getProductID());
		    			VodafoneLogger.log("DEBUG", "Inside if::" + iplObj.getProductID());
		    			bundleProduct = bundleProductMap.get(iplObj.getProductID());
		    			// An installed product whose ID is not a key of bundleProductMap is no
		    			// longer required, and it is not checked for the optional list.
		    			if(bundleProduct==null){
		    				noLongerRequiredLst.add(iplObj);
		    				VodafoneLogger.log("DEBUG","noLongerRequiredLst iplObj::::::"+iplObj.getProductID());
							continue;
		    			}
						
						// Optional: non-class, recurring, ordered after the threshold, with zero min cardinality on itself and its parent
						if(bundleProduct!= null && bundleProduct.getRelationshipType()!=null
								&& !bundleProduct.getRelationshipType().equalsIgnoreCase("class") && 
								bundleProduct.getCommercialProduct()!=null &&
								bundleProduct.getCommercialProduct().getOrder()!=null &&
								(bundleProduct.getCommercialProduct().getOrder().compareTo(optOrderingAttribute) == 1 )
								&& (null!=bundleProduct.getCommercialProduct().getPriceDetail()) 
								&& (null!=bundleProduct.getCommercialProduct().getPriceDetail().getPriceType()) 
								&& (bundleProduct.getCommercialProduct().getPriceDetail().getPriceType().equalsIgnoreCase("recurring"))		
								&& bundleProduct.getMinCardinality() ==0 && isParantCardZero(bundleProduct,relationShipMap))
							{
		    					optionalProductLst.add(iplObj);
			    			    VodafoneLogger.log("DEBUG","optionalProductLst iplObj:::::::"+iplObj.getProductID());
		    			}
						
						
		    		
		    		}
		    	}
		    			VodafoneLogger.log("DEBUG","noLongerRequiredLst:::::::"+noLongerRequiredLst.size());
		    			VodafoneLogger.log("DEBUG","optionalProductLst:::::::"+optionalProductLst.size());
		    			finalMap.put("nolonger", noLongerRequiredLst);
		    			finalMap.put("optional", optionalProductLst);
		    			
		    			
		    			
		    	return finalMap;
		    			    	
		    	
		    }
		 
		 private static boolean isParantCardZero(BundleProduct bpObj,Map<String, IRelationShip> relationShipMap)
		 {
			 VodafoneLogger.log("DEBUG","Inside isParantCardZero for Bundle:"+bpObj);
			 IRelationShip irel = null;
			 boolean isParentMinZeroCard = false;
			 // The result is false when the map is null or empty, when the product has no parent
			 // relationship ID, or when that ID is not in the map.
			 if(relationShipMap!=null && !relationShipMap.isEmpty() && bpObj!=null && bpObj.getParentRelationshipID()!=null && relationShipMap.get(bpObj.getParentRelationshipID())!=null)
			 {
				  irel = relationShipMap.get(bpObj.getParentRelationshipID());
				  // The result is true only when the parent relationship's minimum cardinality is
				  // exactly zero.
				  if(irel.getMinCardinality()==0)
					  isParentMinZeroCard = true;
			 }
			 
			 VodafoneLogger.log("DEBUG","isParantCardZero : "+ isParentMinZeroCard);
			 return isParentMinZeroCard;
		 }
		 /**
		 * Builds a map of product classes to their sub classes from the "class#subClass" entries of the given list.
		 * @return Map<String, Map<String, List<String>>> 
		 */
		public static final Map<String, Map<String, List<String>>> getRelationNameConfigData(String listName,
				Map<String, List<Map<String,String>>> documentListValues) {		
			VodafoneLogger.log("INFO","Start of getRelationNameConfigData " );	
				Map<String,Map<String,List<String>>> configMap=new HashMap<String,Map<String,List<String>>>();
				try{
					StringTokenizer strToken =null;
					String className="";
					String subClassName="";
					List<String> subclassList=null;
					Map<String,List<String>> productSubClassMap = null;
					// If documentListValues is null or has no entry for listName,
					// productSubClassMap stays null, and that null is stored under the filter key.
					if(null!= documentListValues) {
						if(documentListValues.containsKey(listName)){
							productSubClassMap = new HashMap<String,List<String>>();
				    		String classSubClassName="";
				    		for(Map<String,String> classNameMapList:documentListValues.get(listName))
				    		{
				    			classSubClassName = classNameMapList.get("className.subClassName");
				    			if(classSubClassName!=null){
				    				// Locale.UK gives fixed casing that does not depend on the
				    				// server's default locale, so keys match whatever the data's
				    				// case is.
				    				classSubClassName = classSubClassName.toUpperCase(Locale.UK);
				    			}
				    			VodafoneLogger.log("DEBUG","classSubClassName"+ classSubClassName);
				    			if(classSubClassName!=null){
				    				if(classSubClassName.contains("#"))
				    				{
				    					// Only the first two tokens are used, so "tv#sport#hd"
				    					// maps TV to [SPORT]. StringTokenizer skips empty tokens,
				    					// so "#sport" has only one token, and the second nextToken
				    					// throws NoSuchElementException. That exception is caught
				    					// below and leaves configMap without the filter key.
				    					strToken=new StringTokenizer(classSubClassName,"#");
				    					className=strToken.nextToken().toUpperCase(Locale.UK);
				    					subClassName=strToken.nextToken().toUpperCase(Locale.UK);
				    					// Entries for the same class add to one list. For example,
				    					// "tv#sport" and then "tv#movies" give TV mapped to
				    					// [SPORT, MOVIES].
				    					if(productSubClassMap.containsKey(className) && null!= productSubClassMap.get(className))
				    					{
				    						productSubClassMap.get(className).add(subClassName);
				    					}
				    					else
				    					{
				    						subclassList = new ArrayList<String>();
				    						subclassList.add(subClassName);
				    						productSubClassMap.put(className, subclassList);
				    					}
				    				}
				    				else
				    				{
				    					className=classSubClassName;
				    					// A bare class name maps to null and replaces any
				    					// sub-class list collected earlier for that class. A later
				    					// "class#sub" entry then starts a new list, because the
				    					// containsKey test also requires a non-null value.
				    					productSubClassMap.put(classSubClassName, null);
				    				}
				    			}
				    		}
						}
					}
					VodafoneLogger.log("DEBUG","productSubClassMap ==> "+productSubClassMap );
			    	// The map is stored under the product classes filter key inside the try block,
			    	// so any exception above leaves configMap empty.
			    	configMap.put(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue(), productSubClassMap);
				}
				catch(Exception ex)
				{			
				VodafoneLogger.log("ERROR","error "+ ex.getMessage() );
				}
				
			
				VodafoneLogger.log("INFO","End of getRelationNameConfigData method " );		
			return configMap;
		}
		 
}
