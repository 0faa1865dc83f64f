/*
 * Exposes static operations over the product catalogue and the session subscription: it assembles
 * the available-products list and the held-products list, enriching catalogue bundle products with
 * installed asset data, possible and available actions, gross prices and a line rental total, then
 * filters, sorts and returns them. It also builds create-sales-order and product-eligibility
 * requests and submits them through ProductSchemaManager, follows chains of blocking products, and
 * forwards many catalogue, price, stock and delivery lookups to EcareFMWKFacade after argument
 * checks. The shared state is the session Subscription: the held-products flow sets its enriched
 * flag, line rental price and option classes, and the available-products flow runs that flow first
 * when the flag is false. Within enrichment the possible actions must be stored on a product
 * before its available actions are computed, because the available actions are those possible
 * actions filtered by the configured supported actions.
 */
package com.ixvoza.online.eserv.component.productschema;
import com.ixvoza.online.eserv.constants.EnrichedProductConstants;
import com.ixvoza.online.eserv.constants.ProductSchemaConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.filterfmwk.EcareFMWKFacade;
import com.ixvoza.online.eserv.framework.utility.exception.VFExceptionUtils;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.AssetClassRelation;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;
import com.ixvoza.online.eserv.utility.productschema.ProductComparator;
import com.ixvoza.online.eserv.utility.productschema.ProductSchemaUtility;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.utility.productschema.AggregatorUtility;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.managers.ProductSchemaManager;
import com.ixvoza.online.eserv.productcatalog.EquipmentProductInfo;
import com.ixvoza.online.eserv.productcatalog.InclusiveAllowance;
import com.ixvoza.online.eserv.productcatalog.PriceDetail;
import com.ixvoza.online.eserv.productcatalog.ProductAvailability;
import com.ixvoza.online.eserv.productcatalog.ServiceProductInfo;
import com.ixvoza.online.eserv.services.request.checkproducteligibility.CheckProductEligibilityRequestDTO;
import com.ixvoza.online.eserv.services.response.checkproducteligibility.CheckProductEligibilityResponseDTO;
import java.util.Date;
import com.ixvoza.online.eserv.commonui.beans.productschema.CompatibleProduct;
import com.ixvoza.online.eserv.constants.BaseConstants;
import com.ixvoza.online.eserv.framework.utility.common.CTNFormatHelper;
import com.ixvoza.online.eserv.framework.utility.common.SerialNumberFormatHelper;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.helper.ProductSchemaXmlHelper;
import com.ixvoza.online.eserv.services.request.createSalesOrder.CompatibleProductDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.CreateSalesOrderRequestDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.PCIAndCardInfo;
import com.ixvoza.online.eserv.services.response.createSalesOrder.CreateSalesOrderResponseDTO;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import com.ixvoza.online.eserv.productcatalog.AssetBundle;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.OutCome;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.OptionClass;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.ClassRelation;
import com.ixvoza.online.eserv.productcatalog.ProductAdditionalData;
import java.util.Stack;
import com.tangosol.util.Filter;
import com.tangosol.util.QueryHelper;
import com.tangosol.util.aggregator.Count;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.productStockLevel.ProductStockLevel;
import com.ixvoza.online.eserv.productcatalog.BundlePricedProduct;
import com.ixvoza.online.eserv.productcatalog.PromotionAvlProducts;
import com.ixvoza.online.eserv.basket.BasketBusinessRule;
import com.ixvoza.online.eserv.helper.sessioncontext.SessionContextSubscriptionDetailHelper;
import com.ixvoza.online.eserv.productcatalog.AvailablePaths;
import com.ixvoza.online.eserv.productcatalog.MerchandisingPromotion;
import java.util.Arrays;

/**
 * Every member is static and the only constructor is private, so the class is used purely as a set
 * of static entry points and never instantiated.
 */
@Module(moduleName = "performance")
public final class ProductSchemaService {
    
    /**
     * Regular expression for a literal dot; String.split takes a regex, so an unescaped dot would
     * match any character and split a path into nothing but empty strings.
     */
    private static final String CONSTANT_SPLIT = "\\.";
    /**
     * Compared case-insensitively in applyEnrichmentOnProduct to recognise a product whose only
     * supported action is removal.
     */
    private static final String REMOVE = "REMOVE";
    /**
     * Divisor that turns the millisecond difference in getAccountAvailableProductList into
     * seconds, for example 2500 ms logged as 2.5 seconds.
     */
    private static final int THOUSAND = 1000;
    
    
    /**
     * Private so the static-only class cannot be instantiated.
     */
    private ProductSchemaService() {
    }
    

    
    /**
	 * API to get Available Products list which is used by EServ UI for
	 * Addition, deletion and updation of services.
	 * 
	 * @param productConfigurationMap an argument to pass the supported action for possible action logic, Models and Filters  
	 *        information.
	 * @return list of Available Products
	 * @throws ProductSchemaException
	 */

    @SuppressWarnings("unchecked")
    public static List<IAssetRelationship> getAvailableProducts(Map<String, Map<String, List<String>>> productConfigurationMap) throws ProductSchemaException {        
        // Resolves the subscription from the session and delegates; any exception from the
        // two-argument overload reaches the caller unchanged, including the null-value exception
        // when no subscription is active.
        Subscription subscription = SessionContextSubscriptionAPI.getActiveSubscription();
        List<IAssetRelationship> coheranceProductsList = getAvailableProducts(subscription,productConfigurationMap);
        return coheranceProductsList;
    }

	/**
	 * API to get Available Products list which is used by EServ UI for
	 * Addition, deletion and updation of services.
	 * 
	 * @param subscription
	 *            an argument to pass the user subscription information for
	 *            which GAPL will be calculated.
	 * @param productConfigurationMap
	 *            an argument to pass the supported action for possible action
	 *            logic, Models and Filters information.
	 * @return list of List<IAssetRelationship> class
	 * @throws ProductSchemaException
	 */
	public static List<IAssetRelationship> getAvailableProducts(
			Subscription subscription,
			Map<String, Map<String, List<String>>> productConfigurationMap)
			throws ProductSchemaException {

		// Result list; it is rebuilt from the enriched map near the end and stays null only when
		// no enriched map was produced.
		List<IAssetRelationship> enrichedProductlist = null;
		List<InstalledProduct> installProductList = new ArrayList<InstalledProduct>();
		List<IAssetRelationship> coherenceProductsList = null;
		List<IAssetRelationship> iAssetRelationShipList = null;
		List<IAssetRelationship> bundleProductList = null;
		AssetBundleProduct assetBdlProduct = null;
		Map<String, List<String>> filterMap = null;
		IAssetRelationship assetRelationship = null;
		AssetBundleProduct assetBundleProduct = null;
		VodafoneLogger.log("DEBUG","In getAvailableProducts method.....");
		String ctn = null;
		Map<BigInteger,IAssetRelationship> enrichedProductmap = null;

  // The timers are doubles filled from currentTimeMillis and feed only the debug and info timing
  // logs, so changing them does not affect the result.
  double startTime=0D;
  double startTime2=0D;

if(subscription!= null ){
	VodafoneLogger.log("DEBUG","Subscription Enriched in getAvailableProducts ::: "+subscription.isIsEnriched());
	   // startTime is also the start point of the total execution time logged just before the
	   // method returns.
	   startTime=System.currentTimeMillis();
      double endTime=System.currentTimeMillis();
     
      VodafoneLogger.log("DEBUG"," Execution Time For GetHeldProductsList..."+(endTime-startTime));

      startTime2=System.currentTimeMillis();
	
	//Filter map passed to the facade call
	if(null!=productConfigurationMap){
		filterMap = productConfigurationMap.get(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue());
	}
	 // For an unenriched subscription the held-products flow is run first and its list is
	 // discarded; the call matters for its side effects, which attach catalogue bundle data to the
	 // installed products and set the enriched flag, line rental price and option classes on the
	 // subscription.
	 if(!subscription.isIsEnriched()){
	getHeldProductsList(subscription, productConfigurationMap);
	 }
	// Without a serial number the method skips the whole lookup and ends in the null-value
	// ProductSchemaException of the final else branch.
	ctn = subscription.getSerialNumber();
	VodafoneLogger.log("DEBUG","ctn value in getAvailableProducts.....-->"+ctn);
	if(ctn!=null){     //MSISDN is available
		// Expands the subscription's installed products to every level so child products take part
		// in the lookup and the later merge; the null second argument is passed through as given.
		installProductList = SessionContextSubscriptionAPI.getAllLevelInstalledProduct(subscription.getInstalledProducts(), null);
		VodafoneLogger.log("DEBUG","ctn is not null ");
	}
	
}
// Repeats both checks so that a missing subscription or serial number lands in the else branch
// that throws, instead of returning null.
if(subscription!= null && ctn!=null){
	
	try {
		VodafoneLogger.log("DEBUG","IPL size () :::"+installProductList.size());
		for (InstalledProduct ip: installProductList) {
			VodafoneLogger.log("DEBUG","IPL product id--->"+ip.getProductID());
		}
		double endTime2=System.currentTimeMillis();
		VodafoneLogger.log("DEBUG","Time From GHPL till before Facade Call..."+(endTime2-startTime2));
		//Call Ecare FMWK API
		coherenceProductsList = EcareFMWKFacade.getAvailableProductList(filterMap, installProductList, subscription);
		// Enrichment runs only when both a configuration map and a facade result exist; in every
		// other case enrichedProductmap stays null.
		if (null != productConfigurationMap && null != coherenceProductsList) {
			for (IAssetRelationship assetRelationShip : coherenceProductsList) {
				VodafoneLogger.log("DEBUG","IPL product id:::->"+assetRelationShip.getRelationShip().getProductID());
				// Reached only for logging the asset count of each bundle product; the loop
				// changes nothing.
				if (assetRelationShip instanceof AssetBundleProduct) {
					assetBdlProduct = (AssetBundleProduct)assetRelationShip;
					VodafoneLogger.log("DEBUG","Asset count is::::--->"+assetBdlProduct.getProductAdditionalData().getAssetCount());
				}
			}
        double startTime3 = System.currentTimeMillis();
			// The returned map keys bundle products by their bundle product id and class relations
			// by their position in the facade list, so the installed-product loop below can look
			// bundles up by id.
			enrichedProductmap = applyEnrichmentOnProduct(productConfigurationMap, coherenceProductsList,
					subscription);
        double endTime3 = System.currentTimeMillis();
     
        VodafoneLogger.log("DEBUG","Time For Product Enrichment:"+(endTime3-startTime3));

		}
			// Copy the installed asset data from the IPL onto the matching available products
			VodafoneLogger.log("DEBUG","Enriching coherence data with IPL:");
			double startTime4 = System.currentTimeMillis();
			// Each installed id is parsed with new BigInteger so it matches the BigInteger keys of
			// the enriched map; a non-numeric id throws NumberFormatException, which the catch
			// below turns into the generic ProductSchemaException.
			for (InstalledProduct ipObj : installProductList) {
				VodafoneLogger.log("DEBUG","IPL product id ::: " + ipObj.getProductID());
				if (ipObj.getProductID() != null) {
					assetRelationship = enrichedProductmap.get(new BigInteger(
							ipObj.getProductID()));
					// instanceof is false for null, so an installed id with no enriched entry, or
					// one keyed to a class relation, is skipped without error.
					if (assetRelationship instanceof AssetBundleProduct) {
						assetBundleProduct = (AssetBundleProduct) assetRelationship;
						// Copies the installed asset details onto the catalogue bundle product so
						// the UI sees what the customer already holds for that available product.
						assetBundleProduct.setAssetInstalledProduct(ipObj
								.getAssetBundleProduct()
								.getAssetInstalledProduct());
						VodafoneLogger.log("DEBUG","Found product id ::: " + assetBundleProduct
								.getBundleProduct().getProductID());
					}
				}
			}
			
        if(null!=enrichedProductmap){
        	 // Values come out of a HashMap in no defined order, which is why the bundle products
        	 // are sorted explicitly below.
        	 enrichedProductlist = new ArrayList<IAssetRelationship>(enrichedProductmap.values());
       	  iAssetRelationShipList = new ArrayList<IAssetRelationship>();
			 bundleProductList = new ArrayList<IAssetRelationship>();
       	  // Splits the enriched entries into bundle products and class relations so the bundles
       	  // can be sorted and placed first.
       	  for(IAssetRelationship relationShip: enrichedProductlist)
       	  {
       		  VodafoneLogger.log("DEBUG","EnrichedProductlist size in for and relationShip::::" +enrichedProductlist.size()+relationShip);
       		  VodafoneLogger.log("DEBUG","relationShip.getProductID() :"+relationShip.getRelationShip().getProductID());
       		  VodafoneLogger.log("DEBUG","relationShip instanceof :"+(relationShip instanceof AssetBundleProduct));
       		  if(relationShip instanceof AssetBundleProduct)
       		  {
    		  VodafoneLogger.log("DEBUG","getCommercialProduct().isEservVisible() :"+((AssetBundleProduct)relationShip).getBundleProduct().getCommercialProduct().isEservVisible());
       		  }
       		  // A bundle product is kept only when its commercial product is eServ-visible; class
       		  // relations go to their own list, and entries matching neither branch are dropped
       		  // from the result.
       		  if(relationShip instanceof AssetBundleProduct && ((AssetBundleProduct)relationShip).getBundleProduct().getCommercialProduct().isEservVisible())
       		  {
       			 VodafoneLogger.log("DEBUG","getCommercialProduct().isEservVisible() ::"+((AssetBundleProduct)relationShip).getBundleProduct().getCommercialProduct().isEservVisible());
       			 bundleProductList.add(relationShip);
       		  }
       		 else if(relationShip instanceof AssetClassRelation)
       		  {
       			 iAssetRelationShipList.add(relationShip);
       		  }
       	  }
       	  VodafoneLogger.log("DEBUG","EnrichedProductlist size ::::" +enrichedProductlist.size());

       	  // Only the bundle products are sorted with ProductComparator; the rebuilt list holds
       	  // them first, followed by the class relations in map iteration order.
       	  Collections.sort(bundleProductList,new ProductComparator());
		  // The copy made from the map values is cleared and refilled in place, so the returned
		  // list contains exactly the two partitions and nothing else.
		  enrichedProductlist.clear();
		
			enrichedProductlist.addAll(bundleProductList);
			enrichedProductlist.addAll(iAssetRelationShipList);
			printCoheranceList(enrichedProductlist);
			 double endTime4 = System.currentTimeMillis();
		     VodafoneLogger.log("DEBUG","Time For IPL Merging:::"+(endTime4-startTime4));
        }
    } catch (Exception e) {
		// Any exception in the lookup, merge or sort, including NumberFormatException from an
		// installed id, is logged with its full details and replaced by a generic
		// ProductSchemaException that carries no cause.
		String expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);			VodafoneLogger
				.log("ERROR",
						"Exception Ocurred in ProductSchemaService ecareFMWKFacade.getAvailableProductList......."+ expMsg);
		throw new ProductSchemaException(
				"A generic exception occured during the GAPL flow ", null, null,
				null);
	}
	// Measured from startTime, so the logged total covers the held-products call, the facade call,
	// enrichment and merging.
	double endTime=System.currentTimeMillis();
        VodafoneLogger.log("INFO","Total Execution Time of GetAvailableProductList ....is :::"+(endTime-startTime));
       return enrichedProductlist;
}else {
		// Reached when the subscription or its serial number is null; callers get the null-value
		// ProductSchemaException rather than an empty list.
		VodafoneLogger.log("DEBUG","ProductSchemaException ocurred--->");
		throw new ProductSchemaException(
				ProductSchemaConstants.VALUE_COMING_AS_NULL.getValue(),
				null, null, null);
	}

}

/**
	 * This API is used to Print Coherence list
	 * 
	 * @param enrichedProductList
	 *            an argument to pass the list of products.
	 */
	private static void printCoheranceList(
			List<IAssetRelationship> enrichedProductList) {
		
		// Debug-only dump of the final list: for every entry it logs the relationship attributes,
		// and for bundle products also the blocking, eligibility and chargeable details.
		VodafoneLogger.log("DEBUG","with in printCoheranceList method in productSchemaService class");
		VodafoneLogger.log("DEBUG","Printing Final coherence list : "+enrichedProductList.size());
		IRelationShip relationShip= null;
				AssetBundleProduct assetBundleProduct= null;
		for(IAssetRelationship assetRelationShip: enrichedProductList)
		{
			// Reset on each pass so a bundle product from an earlier entry is never logged for a
			// class relation.
			assetBundleProduct= null;
			relationShip = assetRelationShip.getRelationShip();
		// Entries without a relationship skip the attribute dump but are still checked for
		// bundle-product details below.
		if(relationShip!=null){
			VodafoneLogger.log("DEBUG","\n ProductID=="+ relationShip.getProductID() + "\n RelationShip Name===" +
					relationShip.getRelationshipName() + "\n MaxCardinality==" +
					relationShip.getMaxCardinality() + "\n MinCardinality==" +
					relationShip.getMinCardinality() + "\n DefaultCardinality=="+
					relationShip.getDefaultCardinality() + "\n RelationshipLevel=="+ 
					relationShip.getRelationshipLevel() + "\n RelationshipID==" +
					relationShip.getRelationshipID() + "\n ParentRelationshipID==" +
					relationShip.getParentRelationshipID() + "\n ProductClass=="+ 
					relationShip.getProductClass() + "\n ProductLine==" + 
					relationShip.getProductLine() + "\n ClassDefaultProductID=="
					+ relationShip.getClassDefaultProductID() + "\n Sequence==" +
					relationShip.getSequence()	+ "\n RelationShipList==" + 
					relationShip.getRelationShipList());
		}
		if(assetRelationShip instanceof AssetBundleProduct){
		assetBundleProduct	= (AssetBundleProduct)assetRelationShip;
		// The blocking details are logged only when additional data exists.
		if(assetBundleProduct!=null && assetBundleProduct.getProductAdditionalData()!=null){
			VodafoneLogger.log("DEBUG","\n RelationshipType::== "+assetBundleProduct.getProductAdditionalData().isProductBlocked()
					+"\n BlockingReason == "+assetBundleProduct.getProductAdditionalData().getBlockingReason()
					+"\n RelationshipType:::== "+assetBundleProduct.getProductAdditionalData().getBlockingProduct()
					);
		}
		// Eligibility is logged only when both the bundle product and its commercial product
		// exist.
		if(null!=assetBundleProduct.getBundleProduct() && null!=assetBundleProduct.getBundleProduct().getCommercialProduct()){
			
			VodafoneLogger.log("DEBUG","RelationshipType:== "+assetBundleProduct.getBundleProduct().getCommercialProduct().isProductEligible()
					+"\n isProductEligible :=="+assetBundleProduct.getBundleProduct().getCommercialProduct().isProductEligible()
					);
		}
			
			VodafoneLogger.log("DEBUG","\n RelationshipType::::== "+assetBundleProduct.getProductAdditionalData().isProductChargable()
					+"\n isProductBlocked::== "+assetBundleProduct.getProductAdditionalData().isProductBlocked()
					+"\n BlockingReason==" + assetBundleProduct.getProductAdditionalData().getBlockingReason()
					+"\n Blocking Product:::=="+ assetBundleProduct.getProductAdditionalData().getBlockingProduct()
					+"\n isProductChargable::::=="+ assetBundleProduct.getProductAdditionalData().isProductChargable()
					+"\n BlockingProductID :=="+ assetBundleProduct.getProductAdditionalData().getBlockingProductID()
					+"\n BlockingProductName :=="+ assetBundleProduct.getProductAdditionalData().getBlockingProductName()
					+"\n BlockingProductQty :=="+ assetBundleProduct.getProductAdditionalData().getBlockingProductQty()
					+"\n UnblockingAction :=="+ assetBundleProduct.getProductAdditionalData().getUnblockingAction()
					
			);
		}
	}
		
	}

	/**
	 * This API is used to apply Enhancement on Coherence List recieved from GAPL
	 * and on Sales Action Specific enrichment.
	 * 
	 * @param productConfiurationMap
	 * configuration holding the possible action map.
	 * @param coheranceProductList
	 * to pass list of coherence products.
	 * @param subscription
	 * the subscription the products belong to.
	 * @return a Map of IAssetRelationship objects
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static Map<BigInteger,IAssetRelationship> applyEnrichmentOnProduct(Map<String, Map<String, List<String>>> productConfiurationMap,
			List<IAssetRelationship> coheranceProductList,Subscription subscription) {
		VodafoneLogger.log("DEBUG","In applyEnrichmentOnProduct method....");
	// Keys are BigInteger: a bundle product's id for bundles and the running position for class
	// relations; a repeated bundle id overwrites the earlier entry, so the last one in the list
	// wins.
	Map<BigInteger,IAssetRelationship> enrichedPdtList = new HashMap<BigInteger,IAssetRelationship>();
		List<String> possibleActionsList =null;
	Map<String,List<String>> availableActionMap=null;
		List<String> availaibleActionList = null;
		List<String> supportedActionList = null;
		String productClassName = null;
		boolean addOnly = false;

		// Starts empty rather than null so that, without configuration, getAvailaibleActionList
		// finds no path and returns an empty map.
		Map<String, List<String>> supportedActionMap=new HashMap<String, List<String>>(); 
		// supported actions per product class from the configuration
		if(productConfiurationMap!=null && productConfiurationMap.containsKey(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue())){
		supportedActionMap = productConfiurationMap.get("POSSIBLE_ACTION_MAP");
		VodafoneLogger.log("DEBUG","supportedActionMap == "+supportedActionMap);
		}
		
		AssetBundleProduct assetBundleProduct = null;
		// Counts every entry, bundle or class, starting at 1, and supplies the key for class
		// relations; for example a class relation third in the list is stored under BigInteger 3.
		long count = 0;
			for (IAssetRelationship assetRelationShip : coheranceProductList) {	
				count++;
				// The try sits inside the loop, so a failure on one entry leaves only that entry
				// out and the loop carries on.
				try{
				if (assetRelationShip instanceof AssetBundleProduct) {
					assetBundleProduct = (AssetBundleProduct) assetRelationShip;
					// Possible actions come from cardinality and asset counts, computed against
					// the whole facade list so the parent class relation can be found.
					possibleActionsList = createPossibleActionList(assetBundleProduct,coheranceProductList,subscription);	
				productClassName =	assetBundleProduct.getBundleProduct().getRelationshipName();
				VodafoneLogger.log("DEBUG","RelationShipName == " +productClassName);
				// Possible actions are stored before getAvailaibleActionList runs, because that
				// method reads them back from the additional data and intersects them with the
				// supported actions.
				if(null!=assetBundleProduct.getProductAdditionalData() && null!=possibleActionsList){
					VodafoneLogger.log("DEBUG","Before possibleActionsList == "+possibleActionsList);
					assetBundleProduct.getProductAdditionalData().setPossibleActions(possibleActionsList);
				VodafoneLogger.log("DEBUG","After possibleActionsList == "+assetBundleProduct.getProductAdditionalData().getPossibleActions() +"for bundle id: "+assetBundleProduct.getBundleProduct().getCommercialProduct().getProductID());
				}

				// Cleared on every bundle so the lists of the previous bundle cannot leak into
				// this one when no configured path matches.
				supportedActionList = null;
				availaibleActionList = null;
				availableActionMap = getAvailaibleActionList(supportedActionMap,assetBundleProduct);
				// When no path matched, both lists stay null; an empty map is returned in that
				// case, never null.
				if(null!=availableActionMap && !availableActionMap.isEmpty()){
					supportedActionList = availableActionMap.get(ProductSchemaConstants.SUPPORTED_ACTION_LIST.getValue());
					availaibleActionList = availableActionMap.get(ProductSchemaConstants.AVAILABLE_ACTION_LIST.getValue());
				}
				
				VodafoneLogger.log("DEBUG","Before availableactionlist == "+availaibleActionList);		
				// addOnly starts true and turns false only when exactly one available action
				// remains and it is ADD; for example [ADD] gives false, so the product must then
				// be eligible, while [ADD, REMOVE] or no available list keeps it regardless of
				// eligibility.
				addOnly = true;
				if(availaibleActionList != null && availaibleActionList.size()==1&&
				availaibleActionList.get(0).toString().equalsIgnoreCase("ADD")){
				addOnly = false;
				}
				
				if(supportedActionList != null){
				    VodafoneLogger.log("DEBUG","Supported Action List " +supportedActionList);
				}
				   //Check if Asset count of product is zero and supported action contains ONLY remove then exclude the product from result
				
				VodafoneLogger.log("DEBUG","Inside Apply enhrichment ::bundleProduct.getCommercialProduct().isEservVisible() :: "+assetBundleProduct.getBundleProduct().getCommercialProduct().isEservVisible());
				
				// A product with no held assets whose only supported action is REMOVE is logged
				// and left out of the map, since removal is then the only configured action.
				if(null!=assetBundleProduct.getBundleProduct() && 
						null!=assetBundleProduct.getBundleProduct().getCommercialProduct() && 
								assetBundleProduct.getProductAdditionalData().getAssetCount() ==0 &&
								 supportedActionList!=null && supportedActionList.size()==1 && ProductSchemaService.REMOVE.equalsIgnoreCase(supportedActionList.get(0)))
						
				{
					VodafoneLogger.log("DEBUG","Product asset count is 0 and supported action is remove only::::: "+assetBundleProduct.getBundleProduct().getCommercialProduct().getProductID());
				}
								
				else if(null!=assetBundleProduct.getBundleProduct() && 
						null!=assetBundleProduct.getBundleProduct().getCommercialProduct() && 
						(assetBundleProduct.getBundleProduct().getCommercialProduct().isProductEligible() || addOnly)
					)
				{
					VodafoneLogger.log("DEBUG","Product is eligible or EservVisible :: "+assetBundleProduct.getBundleProduct().getCommercialProduct().getProductID());
					assetBundleProduct.getProductAdditionalData().setAvailaibleActions(availaibleActionList);
					((Map) enrichedPdtList).put(assetBundleProduct.getBundleProduct().getProductID(),assetBundleProduct);
				}
				else
				{
					// Reached for an ineligible product whose only available action is ADD, or
					// when the bundle or commercial product is null; nothing is stored.
					VodafoneLogger.log("DEBUG","Product removed as not eligible and possible action is only ADD :: "+assetBundleProduct.getBundleProduct().getCommercialProduct().getProductID());
				}

			}
			
			else if(assetRelationShip instanceof AssetClassRelation)
			{
				// count + "" turns the long into its decimal string for the BigInteger
				// constructor; the position key keeps class relations separate from one another in
				// the map.
				enrichedPdtList.put(new BigInteger(count+""),assetRelationShip); 				
			}
		}catch(Exception e){
			// A bundle that fails is left out and logged; the bundles after it are still enriched.
			String expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);			VodafoneLogger
					.log("ERROR",
							"Exception in applyEnrichmentOnProduct :: "+expMsg);
		}
		}

		VodafoneLogger.log("DEBUG","Exit applyEnrichmentOnProduct method....");
		return enrichedPdtList;
	}

	/**
	 * This API is used to create possible Action List fro bundle.
	 * 
	 * @param assetBundleProduct
	 * to pass bundle, List<IAssetRelationship> assetRelationShipList, Subscription subscription
	 * @return List<String> list of possible actions.
	 * 
	 */

	private static List<String> createPossibleActionList(
			AssetBundleProduct assetBundleProduct,
			List<IAssetRelationship> assetRelationShipList,
			Subscription subscription) {
		VodafoneLogger.log("DEBUG","In createPossibleActionList method....");
		// Starts empty and is returned as is when no rule applies or an exception occurs, so
		// callers get an empty list rather than null.
		List<String> possibleActionsList = new ArrayList<String>();
		int maxCardinality = 0;
		int minCardinality = 0;
		IAssetRelationship assetParentRel = null;
		IRelationShip parentRel = null;
		// Defaults to PRODUCT, meaning the limits and counts of the product itself; it switches to
		// CLASS only when the parent relation is a class relation.
		String relationshipType = "PRODUCT";
		int assetCount = 0;
		int totalAsset = 0;
		try{
		// assetCount stays 0 when the bundle has no additional data, which makes REMOVE impossible
		// whenever the minimum is 0 or more.
		if(null!=assetBundleProduct && null!=assetBundleProduct.getProductAdditionalData()){
		 assetCount = assetBundleProduct.getProductAdditionalData().getAssetCount();
		VodafoneLogger.log("DEBUG","In createPossibleActionList method assetCount iss...."+ assetCount);
		}
		if(null!=assetBundleProduct && null!=assetBundleProduct.getBundleProduct()){
			VodafoneLogger.log("DEBUG","bundleProduct isss...."+ assetBundleProduct.getBundleProduct().getProductID()+"bundleproduct size"+assetBundleProduct.getBundleProduct().getCommercialProduct().getProductID());
			 // The product's own cardinality is the starting point; a class parent may replace it
			 // below.
			 maxCardinality = assetBundleProduct.getBundleProduct().getMaxCardinality();
			VodafoneLogger.log("DEBUG","In createPossibleActionList method maxCardinality iss...."+ maxCardinality);
			 minCardinality = assetBundleProduct.getBundleProduct().getMinCardinality();
			VodafoneLogger.log("DEBUG","In createPossibleActionList method minCardinality iss...."+ minCardinality);
			 
			 /*For class as relationshiptype */
			
				assetParentRel = ProductSchemaUtility.getParentProduct(
					assetBundleProduct.getBundleProduct(), assetRelationShipList);
				// getParentProduct looks up the parent relation of this bundle product in the same
				// list; the log only runs when a parent with a relationship is found.
				if(assetParentRel!= null && null!=assetParentRel.getRelationShip())
				{
					VodafoneLogger.log("DEBUG","parentRel :"+assetParentRel.getRelationShip());
				}
		    // Under a class parent the class's minimum and maximum replace the product's, so ADD
		    // is judged against the class limit.
		    if (assetParentRel instanceof AssetClassRelation) {
		    	parentRel = assetParentRel.getRelationShip();
			relationshipType = "CLASS";
			minCardinality = parentRel.getMinCardinality();
			maxCardinality = parentRel.getMaxCardinality();
											}
		    // A product whose own maximum is 1 keeps its own limits even under a class, while
		    // relationshipType stays CLASS; for example class max 3 but product max 1 gives max 1,
		    // compared below with the class-wide total.
		    if(null!=assetBundleProduct && assetBundleProduct.getBundleProduct().getMaxCardinality()==1){
		    	maxCardinality = assetBundleProduct.getBundleProduct().getMaxCardinality();
				minCardinality = assetBundleProduct.getBundleProduct().getMinCardinality();
		    }
			VodafoneLogger.log("DEBUG","relationshipType :"+relationshipType + " ProductName : "+assetBundleProduct.getBundleProduct().getCommercialProduct().getProductName()+" minCardinality :: "+ minCardinality + " maxCardinality:: "+maxCardinality);

				// The class asset count is fetched in every case, with parentRel still null for a
				// product relation, but only the CLASS branch uses it.
				totalAsset = ProductSchemaUtility.getClassAssetCount(assetBundleProduct,parentRel,subscription);
				VodafoneLogger.log("DEBUG","totalAsset :"+ totalAsset);
				// In the CLASS branch ADD depends on the total across the class and REMOVE on this
				// product's own count; for example max 3, min 0, class total 3 and product count 1
				// give [REMOVE].
				if(relationshipType!=null && relationshipType.equalsIgnoreCase(EnrichedProductConstants.CLASS.toString())){
					if ((totalAsset) < maxCardinality) {
						possibleActionsList.add(EnrichedProductConstants.ADD
								.toString());
						}

					if (assetCount > minCardinality) {
						possibleActionsList.add(EnrichedProductConstants.REMOVE
								.toString());
					}
				} else if (relationshipType!=null && relationshipType.equalsIgnoreCase(EnrichedProductConstants.PRODUCT.toString())) {
					// Both tests use the product's own count; for example max 1, min 0 gives [ADD]
					// with count 0 and [REMOVE] with count 1, and max 2 with count 1 gives both.
					if (assetCount < maxCardinality) {
						possibleActionsList.add(EnrichedProductConstants.ADD
								.toString());
					}

					if (assetCount > minCardinality) {
						possibleActionsList.add(EnrichedProductConstants.REMOVE
								.toString());
					}
				}
		}
	}catch(Exception e){
		String expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);			VodafoneLogger
		.log("DEBUG",
				"Exception in createPossibleActionList :: "+expMsg);
	}
		VodafoneLogger.log("DEBUG","Exit createPossibleActionList method....");
		return possibleActionsList;

	}



	/*
	 * Uses the first configured path that matches the product to map its supported
	 * actions and the possible actions that are among them.
	 */
	private static Map<String, List<String>> getAvailaibleActionList(final Map<String, List<String>> supportedActionMap,
			AssetBundleProduct assetBundleProduct) {
		VodafoneLogger.log("DEBUG", "In getAvailaibleActionList method....");

		ArrayList<String> availableActionList = null;
		// Returned empty when no configured path matches, when the lists are missing or when an
		// exception is caught; callers test isEmpty and never receive null.
		final Map<String, List<String>> availableActionMap = new HashMap<String, List<String>>();
		try {
			Product product = null;
			String relationShipPath = null;
			String productSubClassName = null;
			ArrayList<String> supportedActionList = null;

			if (null != assetBundleProduct && null != assetBundleProduct.getBundleProduct()
					&& null != assetBundleProduct.getBundleProduct().getCommercialProduct()) {
				product = assetBundleProduct.getBundleProduct().getCommercialProduct();
				// The relationship path is upper-cased and later split on "&&"; configured path
				// elements are compared case-insensitively, so only the subclass case below needs
				// care.
				relationShipPath = assetBundleProduct.getBundleProduct().getRelationShipPath().toUpperCase();

				if (null != product.getProductSubClass()) {
					// Upper-cased because getActionStatus compares the configured subclass with
					// equals, so a configured subclass matches only when it is written in upper
					// case.
					productSubClassName = product.getProductSubClass().toUpperCase();
				}

				if (null != supportedActionMap) {
					Set<String> paths = supportedActionMap.keySet();
					String path;
					// Each "&&" segment of the relationship path lines up with one dotted element
					// of a configured path, for example A&&B&&C against A.B.C.
					String[] relationShipPathArray = relationShipPath.split("&&");
					boolean status = false;
					VodafoneLogger.log("DEBUG", "paths is = " + paths);

					// The first configured path that matches wins and the loop stops there, so
					// when several paths match, the key iteration order of the supplied map
					// decides which one is used.
					for (Iterator<String> pathIterator = paths.iterator(); pathIterator.hasNext();) {
						path = pathIterator.next();
						VodafoneLogger.log("DEBUG", "inside loop path is = " + path);
						status = false;
						status = getActionStatus(path, relationShipPathArray, productSubClassName);
						VodafoneLogger.log("DEBUG", "Status is = " + status);
						if (status && null != supportedActionMap && supportedActionMap.containsKey(path)) {
							// The configured action lists must be ArrayLists; another List type
							// makes this cast throw, which the catch logs, and the product then
							// gets an empty map.
							supportedActionList = (ArrayList<String>) supportedActionMap.get(path);
							// Intersects the possible actions stored earlier by
							// applyEnrichmentOnProduct with the supported ones; if the stored list
							// is null, building the set throws and the catch yields an empty map.
							availableActionList = (ArrayList<String>) intersection(
									assetBundleProduct.getProductAdditionalData().getPossibleActions(),
									supportedActionList);
							// Both entries are written together, so a non-empty map always carries
							// both the supported and the available list.
							if (null != supportedActionList && null != availableActionList) {
								availableActionMap.put(ProductSchemaConstants.SUPPORTED_ACTION_LIST.getValue(),
										supportedActionList);
								availableActionMap.put(ProductSchemaConstants.AVAILABLE_ACTION_LIST.getValue(),
										availableActionList);
							}
							// Stops at the first matching path even when nothing was stored, so a
							// later matching path is never tried.
							break;
						}
					}
				}
			}

		} catch (Exception e) {
			final String expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);
			VodafoneLogger.log("DEBUG", "Exception in getAvailaibleActionList :: " + expMsg);
		}

		VodafoneLogger.log("DEBUG", "exit getAvailaibleActionList method....");

		return availableActionMap;
	}

	/*
	 * Keeps the possible actions that are supported; a CUSTOM entry in the supported
	 * actions returns all supported actions instead.
	 */
	private static List<String> intersection(final List<String> possibleActionList,
			final List<String> supportedActionList) {
		VodafoneLogger.log("DEBUG", "In intersection method....");
		// Both arguments must be non-null: copying a null list into a HashSet throws, and only the
		// caller's catch handles it.
		final Set<String> possibleSet = new HashSet<String>(possibleActionList);
		final Set<String> supportedSet = new HashSet<String>(supportedActionList);
		VodafoneLogger.log("DEBUG", "supportedSet::::" + supportedSet);
		// A CUSTOM entry short-circuits the intersection and returns every supported action,
		// possible or not; for example supported [CUSTOM, ADD] returns both entries in set order.
		if (supportedSet.contains(EnrichedProductConstants.CUSTOM.toString())) {
			final List<String> list = new ArrayList<String>(supportedSet);
			return list;
		}

		try {
			if (null != possibleSet && !possibleSet.isEmpty()) {
				// Removes each possible action that is not supported; for example possible [ADD,
				// REMOVE] with supported [ADD] leaves [ADD]. Duplicates collapse and the result
				// follows HashSet order rather than input order.
				for (Iterator<String> it = possibleSet.iterator(); it.hasNext();) {
					final String string = it.next();
					if (!supportedSet.contains(string)) {
						it.remove();

					}
					VodafoneLogger.log("DEBUG", "iterator" + it);
				}
			}

			VodafoneLogger.log("DEBUG", "possibleSet" + possibleSet);
		} catch (final Exception e) {
			VodafoneLogger.log("DEBUG", "error " + e.getMessage());

		}
		final List<String> list = new ArrayList<String>(possibleSet);
		VodafoneLogger.log("DEBUG", "exiting intersection method....");

		return list;
	}

	/**
	 * Returns the held products of the active subscription, filtered by the
	 * configured product classes.
	 * 
	 * @param productConfigurationMap
	 * @return List<IAssetRelationship>
	 * @throws ProductSchemaException
	 */
	public static List<IAssetRelationship> getHeldProductsList(Map<String, Map<String, List<String>>> productConfigurationMap) throws ProductSchemaException {
		// Delegates with the session's active subscription, which may be null; the two-argument
		// overload throws in that case.
		final Subscription activeSubscription = SessionContextSubscriptionAPI.getActiveSubscription();
		return getHeldProductsList(activeSubscription,productConfigurationMap);
	}

	/**
	 * Returns the held products of the given subscription, enriching them first if
	 * needed and filtering them by the configured product classes.
	 * 
	 * @param subscription
	 * @param productConfigurationMap
	 * @return List<IAssetRelationship>
	 * @throws ProductSchemaException
	 */
	
	public static List<IAssetRelationship> getHeldProductsList(final Subscription subscription, Map<String, Map<String, List<String>>> productConfigurationMap)
			throws ProductSchemaException {
		VodafoneLogger.log("DEBUG", "Start of getHeldProductsList method");
		final double time = System.currentTimeMillis();
		Map<String, List<String>> filterMap = null;
		String bundleId = null;
		List<InstalledProduct> installedProductList = null;
		List<AssetBundleProduct> assetBundleProductList = null;
		// Result when installed products exist; it receives only filtered bundle products that are
		// displayable in eCare.
		final List<IAssetRelationship> finalRelationList = new ArrayList<IAssetRelationship>();
		// Returned empty when the subscription has no installed products, so callers get an empty
		// list, not null.
		List<IAssetRelationship> relationshipList = new ArrayList<IAssetRelationship>();
		// Stays zero unless enrichment returns a line rental total.
		BigDecimal lineRental = BigDecimal.ZERO;
		VodafoneLogger.log("DEBUG", "Time Stamp  at start of method getHeldProductsList() is ::" + time);
		
		if(null != productConfigurationMap) {
			filterMap = productConfigurationMap.get(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue());
		}

		// A null subscription is logged and rejected with a ProductSchemaException before any
		// lookup.
		if (null != subscription) {
			VodafoneLogger.log("DEBUG", "In getHeldProductsList method....with msisdn :: "
					+ subscription.getSerialNumber());
		} else {
			VodafoneLogger.log("ERROR", "ProductSchemaException Ocurred as activeSubscription is null ");
			throw new ProductSchemaException("ActiveSubscription is NULL", null, null, null);
		}

		// An unenriched subscription is enriched once from the catalogue; an enriched one is read
		// straight from the session without calling the facade.
		if (!subscription.isIsEnriched()) {
			VodafoneLogger.log("DEBUG", "IsEnriched flag is false, so hitting cherence to fetch the data");
			installedProductList = subscription.getInstalledProducts();
			if (installedProductList != null && !installedProductList.isEmpty()) {

				VodafoneLogger.log("DEBUG", "InstallProductList size :: " + installedProductList.size());

				VodafoneLogger.log("DEBUG", "Before Child Products added ::::" + installedProductList.size());
				// The expanded all-level list is used only for enrichment; the filtering below
				// re-reads subscription.getInstalledProducts().
				installedProductList = SessionContextSubscriptionAPI
						.getAllLevelInstalledProduct(installedProductList, null);
				VodafoneLogger.log("DEBUG", "After Child Products added :::::" + installedProductList.size());
				for (final InstalledProduct iplProd : installedProductList) {
					VodafoneLogger.log("DEBUG",
							"Ipl Product id :: " + iplProd.getProductID() + " Name : : " + iplProd.getName());
				}

				bundleId = subscription.getBundleId();
				VodafoneLogger.log("DEBUG", "Bundle Id of Subscription ===== " + bundleId);
				try {

					// productEnrichment links catalogue bundle data and gross prices onto the
					// installed products, stores option classes on the subscription and returns
					// the summed line rental cost.
					lineRental = productEnrichment(installedProductList, bundleId, subscription);
					// The flag is set only after enrichment succeeds, so a failure leaves the
					// subscription unenriched and the next call tries again.
					subscription.setIsEnriched(true);
					subscription.setLineRentalPrice(lineRental);
				} catch (final ProductSchemaException e) {
					VodafoneLogger.log("ERROR",
							" Exception Ocurred in ProductSchemaService    ecareFMWKFacade.getHeldProductsList......."
									+ e.getMessage());
					// ProductSchemaException is rethrown unchanged; any other exception is logged
					// with details and replaced by a generic GHPL exception without cause.
					throw e;

				} catch (final Exception e) {
					final String expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);
					VodafoneLogger.log("ERROR",
							"Exception Ocurred in ProductSchemaService ecareFMWKFacade.getHeldProductsList....."
									+ expMsg);
					throw new ProductSchemaException("A generic exception occured during the GHPL flow", 
							null, null, null);
				}
			} else {
				// With no installed products the method returns the empty list early and leaves
				// the enriched flag false.
				return relationshipList;

			}
		} else {

			VodafoneLogger.log("DEBUG", "IsEnriched flag is true, so getting the data from session ");

		}
		// Reads the subscription's own list again, so the filtering works on the same list whether
		// or not enrichment just ran.
		installedProductList = subscription.getInstalledProducts();
		assetBundleProductList = new ArrayList<AssetBundleProduct>();
		if (installedProductList != null && !installedProductList.isEmpty()) {
			for (final InstalledProduct installedProductObj : installedProductList) {

				// Only installed products whose asset bundle carries a bundle product and
				// commercial product are collected for filtering.
				if (null != installedProductObj.getAssetBundleProduct()
						&& null != installedProductObj.getAssetBundleProduct().getBundleProduct()
						&& null != installedProductObj.getAssetBundleProduct().getBundleProduct()
								.getCommercialProduct()) {
					assetBundleProductList.add(installedProductObj.getAssetBundleProduct());
				}

			}
			VodafoneLogger.log("DEBUG", "Enriched BundleProductList size :: " + assetBundleProductList.size());

			// With a filter map the products are narrowed by AggregatorUtility; without one every
			// collected product passes on unfiltered.
			if (filterMap != null) {
				VodafoneLogger.log("DEBUG", "FilterMap--> " + filterMap);
				final AggregatorUtility aggregatorUtility = new AggregatorUtility(filterMap);
				VodafoneLogger.log("DEBUG", "before filtering prodList size()===="
						+ assetBundleProductList.size());
				VodafoneLogger.log("DEBUG", "====================before filtering product details starts=============");

				// This loop only logs; entries without an asset installed product are not logged
				// but still go to the filter.
				for (AssetBundleProduct assetBundleProduct : assetBundleProductList) {
					if (null != assetBundleProduct && null != assetBundleProduct.getBundleProduct()
							&& null != assetBundleProduct.getBundleProduct().getCommercialProduct()
							&& null != assetBundleProduct.getAssetInstalledProduct()) {
						VodafoneLogger.log("DEBUG",
								"product id ====" + assetBundleProduct.getBundleProduct().getProductID()
										+ "  productName====" + assetBundleProduct.getBundleProduct()
												.getCommercialProduct().getProductName() + "  RelationshipName======" + assetBundleProduct.getBundleProduct().getRelationshipName());
						// The upper-cased containment check feeds only the log line; the actual
						// filtering is done by getFilteredBundlePL.
						if (filterMap.containsKey(assetBundleProduct.getBundleProduct().getRelationshipName().toUpperCase(Locale.UK))) {
							VodafoneLogger.log("DEBUG", "filterMap contain "+assetBundleProduct.getBundleProduct().getRelationshipName());
						}else {
							VodafoneLogger.log("DEBUG", "filterMap doesnot contain "+assetBundleProduct.getBundleProduct().getRelationshipName());
						}
						if (assetBundleProduct.getAssetInstalledProduct().getStartDate() != null)
							VodafoneLogger.log("DEBUG", "BundleProduct Start Date before filtering "
									+ assetBundleProduct.getAssetInstalledProduct().getStartDate());
						else
							VodafoneLogger.log("DEBUG", "BundleProduct Start Date before filtering is null ");
						if (assetBundleProduct.getAssetInstalledProduct().getExpiryDate() != null)
							VodafoneLogger.log("DEBUG", "BundleProduct Expiry Date before filtering "
									+ assetBundleProduct.getAssetInstalledProduct().getExpiryDate());
						else
							VodafoneLogger.log("DEBUG", "BundleProduct Expiry Date before filtering is null ");

					}
				}
				VodafoneLogger.log("DEBUG", "==before filtering product details ends==");

				// The filtered list replaces the collected one and may come back null or empty,
				// which both later checks handle.
				assetBundleProductList = aggregatorUtility.getFilteredBundlePL(assetBundleProductList);

				if (assetBundleProductList != null && !assetBundleProductList.isEmpty()) {
					VodafoneLogger.log("DEBUG", "after filtering prodList size()===="
							+ assetBundleProductList.size());
					VodafoneLogger.log("DEBUG", "==Post filteration product details start==");

					for (final AssetBundleProduct assetBundleProduct : assetBundleProductList) {

						VodafoneLogger.log("DEBUG",
								"product id ===" + assetBundleProduct.getBundleProduct().getProductID()
										+ "  productName=====" + assetBundleProduct.getBundleProduct()
												.getCommercialProduct().getProductName()+ "  RelationshipName=====" + assetBundleProduct.getBundleProduct().getRelationshipName());
					}
				}
				VodafoneLogger.log("DEBUG", "====================Post filteration product details ends===================");

			} else {
				VodafoneLogger.log("DEBUG", "FilterMap is null!!");

			}

			if (assetBundleProductList != null && !assetBundleProductList.isEmpty()) {

				for (AssetBundleProduct assetBundleProduct : assetBundleProductList) {
					// Kept only when the commercial product is displayable in eCare; the
					// three-argument overload filters on eServ visibility instead.
					if (assetBundleProduct.getBundleProduct().getCommercialProduct().isDisplayableECare()) {
						((List) finalRelationList).add(assetBundleProduct);
					}

				}
				VodafoneLogger.log("DEBUG", "FinalRelationList size === " + finalRelationList.size());
			}

			VodafoneLogger.log("DEBUG", "End  of method getHeldProductsList() is ::" + "Total time taken is::"
					+ (System.currentTimeMillis() - time));
			return finalRelationList;

		}
		// Reached when the subscription is enriched but holds no installed products; the empty
		// list is returned.
		return relationshipList;
	}

	/**
	 * Returns the held products for the given installed products and bundle,
	 * filtered by the configured product classes.
	 * 
	 * @param ipllist
	 * @param bundleID
	 * @param productConfigMap
	 * @return List<IAssetRelationship>
	 * @throws ProductSchemaException
	 */
	public static List<IAssetRelationship> getHeldProductsList(List<InstalledProduct> ipllist, String bundleID, Map<String, Map<String, List<String>>> productConfigMap)
			throws ProductSchemaException {
		final double time = System.currentTimeMillis();
		VodafoneLogger.log("DEBUG", "Start of getHeldProductsList method for installed product");
	    Map<String, List<String>> filterMap = null;
		String bundleId = null;
		List<InstalledProduct> installedProductList = null;
		List<AssetBundleProduct> assetBundleProdList = null;
		final List<IAssetRelationship> finalRelationList = new ArrayList<IAssetRelationship>();
		List<IAssetRelationship> relationshipList = null;
		VodafoneLogger.log("DEBUG", "Time Stamp  at start of method getHeldProductsList(). is ::" + time);
		if(null != productConfigMap) {
			filterMap = productConfigMap.get(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue());
		}
		// A null or empty installed list or a null bundle id is rejected with a
		// ProductSchemaException before any lookup.
		if (null != ipllist && !ipllist.isEmpty() && null != bundleID) {
			VodafoneLogger.log("DEBUG", "In getHeldProductsList method");
		} else {
			VodafoneLogger.log("ERROR", "Exception Ocurred as ipllist or bundleID is null ");
			throw new ProductSchemaException("ipllist or bundleID is NULL", null, null, null);
		}

		// Always true at this point, since the check above threw otherwise; the lookup and linking
		// below therefore always run.
		if (null != ipllist && !ipllist.isEmpty() && null != bundleID) {
			VodafoneLogger.log("DEBUG", "ipllist or bundleID is not null, so hitting coherence to fetch the data");
			installedProductList = ipllist;
			if (installedProductList != null && !installedProductList.isEmpty()) {

				VodafoneLogger.log("DEBUG", "InstallProductList size:" + installedProductList.size());
				for (final InstalledProduct iplProd : installedProductList) {
					VodafoneLogger.log("DEBUG",
							"Ipl Product id : " + iplProd.getProductID() + " Name1 :: " + iplProd.getName());
				}
				VodafoneLogger.log("DEBUG", "Before Child Products added ::" + installedProductList.size());

				// Expands the given installed products to every level so child products are
				// matched too.
				installedProductList = SessionContextSubscriptionAPI
						.getAllLevelInstalledProduct(installedProductList, null);
				VodafoneLogger.log("DEBUG", "After Child Products added::" + installedProductList.size());
				for (final InstalledProduct iplProd : installedProductList) {
					VodafoneLogger.log("DEBUG",
							"Ipl Product id. :: " + iplProd.getProductID() + " Name : " + iplProd.getName());
				}
				bundleId = bundleID;
				VodafoneLogger.log("DEBUG", "Bundle ID of Subscription = " + bundleId);
				try {
					// Held products come from the facade for the supplied bundle id rather than
					// the session subscription's; a null result makes the size log throw, which
					// the generic catch wraps.
					relationshipList = EcareFMWKFacade.getHeldProductsList(installedProductList, bundleId);
					VodafoneLogger.log("DEBUG", "relationshipList size. = " + relationshipList.size());
					// Keeps only the bundle products, dropping class relations, for matching
					// against installed ids.
					assetBundleProdList = getAllProducts(relationshipList);

					if (assetBundleProdList != null && !assetBundleProdList.isEmpty()) {
						VodafoneLogger.log("DEBUG", "bundleProductList size., " + assetBundleProdList.size());

						// For each installed product the first catalogue product with the same
						// commercial id is linked both ways: asset data onto the catalogue product
						// and the catalogue bundle product onto the installed product's asset
						// bundle. The installed id passes through BigInteger, so "0042" compares
						// as "42".
						for (final InstalledProduct installedProductObj : installedProductList) {
							if (null != installedProductObj && null != installedProductObj.getProductID()) {

								VodafoneLogger.log("DEBUG", "ipl.productID =" + installedProductObj.getProductID());
								for (final AssetBundleProduct assetBproduct : assetBundleProdList) {
									if (null != assetBproduct && null != assetBproduct.getBundleProduct()
											&& null != assetBproduct.getBundleProduct().getCommercialProduct()
											&& null != assetBproduct.getBundleProduct().getCommercialProduct()
													.getProductID()) {
										VodafoneLogger.log("DEBUG", "Coherence Id :: "
												+ assetBproduct.getBundleProduct().getCommercialProduct().getProductID());
										if (assetBproduct.getBundleProduct().getCommercialProduct().getProductID()
												.toString().equalsIgnoreCase(new BigInteger(installedProductObj.getProductID()).toString())) {

											assetBproduct.setAssetInstalledProduct(
													installedProductObj.getAssetBundleProduct().getAssetInstalledProduct());
											installedProductObj.getAssetBundleProduct()
													.setBundleProduct(assetBproduct.getBundleProduct());

											break;
										}
									}
								}
							}
						}
					}

				} catch (final ProductSchemaException e) {
					VodafoneLogger.log("ERROR",
							"ProductSchemaException occured during the GHPL flow.." + e.getMessage());
					throw e;

				} catch (final Exception e) {
					final String expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);
					VodafoneLogger.log("ERROR",
							"Exception in ProductSchemaService ecareFMWKFacade.getHeldProductsList:: " + expMsg);
					// Unlike the enrichment path, the generic wrapper here keeps the original
					// exception as its cause.
					throw new ProductSchemaException("Generic exception occured during the GHPL flow.", null,
							null, e);
				}
			}

		} else {

			VodafoneLogger.log("DEBUG", "IsEnriched flag true, getting the data from session ");

		}
		// Filtering and visibility checks run only when bundle products were found; otherwise the
		// facade list is returned as received.
		if (assetBundleProdList != null && !assetBundleProdList.isEmpty()) {
			VodafoneLogger.log("DEBUG", "Enriched BundleProductList size is:: " + assetBundleProdList.size());
			if (filterMap != null) {
				VodafoneLogger.log("DEBUG", "FilterMap is" + filterMap);
				final AggregatorUtility aggregatorUtility = new AggregatorUtility(filterMap);
				VodafoneLogger.log("DEBUG", "==before filtering product details end=");
				assetBundleProdList = aggregatorUtility.getFilteredBundlePL(assetBundleProdList);
				if (assetBundleProdList != null && !assetBundleProdList.isEmpty()) {
					VodafoneLogger.log("DEBUG", "after filtering prodList size() is "
							+ assetBundleProdList.size());
				}
				VodafoneLogger.log("DEBUG", "Post filteration product details has end");
			} else {
				VodafoneLogger.log("DEBUG", "FilterMap is null!");
			}

			if (assetBundleProdList != null && !assetBundleProdList.isEmpty()) {

				for (AssetBundleProduct assetBndlProduct : assetBundleProdList) {
					// Kept only when the commercial product is eServ-visible, which differs from
					// the displayable check of the subscription overload.
					if (null != assetBndlProduct.getBundleProduct()
							&& null != assetBndlProduct.getBundleProduct().getCommercialProduct()
							&& assetBndlProduct.getBundleProduct().getCommercialProduct().isEservVisible()) {
						((List) finalRelationList).add(assetBndlProduct);
					}
				}
				VodafoneLogger.log("DEBUG", "FinalRelationList size is " + finalRelationList.size());
			}
			VodafoneLogger.log("DEBUG", "End of method getHeldProductsList(), Total time taken is:"
					+ (System.currentTimeMillis() - time));
			return (finalRelationList);
		}
		// Holds the facade result unfiltered, class relations included, when no bundle product was
		// present.
		return relationshipList;
	}



	/**
	 * Builds a separate AssetBundleProduct whose bundle product gets a fresh commercial Product
	 * and relationship list, so a repeated installed product can appear as its own entry. Only
	 * bundle product fields are copied; asset installed data and additional data stay as the
	 * constructor leaves them, and nothing is copied if the constructor creates no bundle product.
	 */
	private static AssetBundleProduct createNewInstanceofBundleProduct(AssetBundleProduct tempBundleProduct){
    	VodafoneLogger.log("DEBUG", "Start of createNewInstanceofBundleProduct.....");
		AssetBundleProduct newBundleProduct = new AssetBundleProduct(); 
		if(null != newBundleProduct.getBundleProduct()){			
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
	 * Returns a new list holding the same relationship objects as the source, so adding or
	 * removing entries does not touch the source list; on an exception it returns whatever was
	 * added, normally an empty list.
	 */
	private static List<IRelationShip> createNewInstanceofRelationShipList(AssetBundleProduct bproduct){
		VodafoneLogger.log("DEBUG", "Start of createNewInstanceofRelationShipList.....");
		List<IRelationShip> relationshipList = new ArrayList<IRelationShip>();
	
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
	 * Copies a Product field by field: product lines, service info, equipment info and
	 * availability get new objects, while related products, attribute and relationship lists and
	 * the bundle product reference are shared with the source.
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
		
		newProduct.setProductLineList(createNewInstanceofProductLines(tempProduct));
    	newProduct.setPaymentType(tempProduct.getPaymentType());
    	// Service and equipment info are copied only when present, so the copy leaves them unset
    	// otherwise.
    	if(null != tempProduct.getServiceProductInfo()){
    		newProduct.setServiceProductInfo(createNewInstanceofProductInfo(tempProduct));
    	}
    	if(null != tempProduct.getEquipmentProductInfo()){
    		newProduct.setEquipmentProductInfo(createNewInstanceofEquipmentProductInfo(tempProduct));
    	}
    	
    	// Availability is copied without a null check, so the source product must carry a
    	// ProductAvailability.
    	newProduct.setProductAvailability(createNewInstanceofProductAvailability(tempProduct));
    	newProduct.setHelpLink(tempProduct.getHelpLink());
    	newProduct.setRelatedProducts(tempProduct.getRelatedProducts());
    	newProduct.setProductAttributesList(tempProduct.getProductAttributesList());
		newProduct.setProductRelationshipList(tempProduct.getProductRelationshipList());
		VodafoneLogger.log("DEBUG", "End of createNewInstanceofProduct.....");
		return newProduct;
	}
	
	/**
	 * Copies duration, units and price, with the inclusive allowances in a new list holding the
	 * same allowance objects; an empty or missing allowance list leaves the copy's list unset.
	 */
	private static ServiceProductInfo createNewInstanceofProductInfo(Product tempProduct){
		VodafoneLogger.log("DEBUG", "Start of createNewInstanceofProductInfo.....");
		ServiceProductInfo serviceProductInfo = new ServiceProductInfo();
		serviceProductInfo.setDuration(tempProduct.getServiceProductInfo().getDuration());
		List<InclusiveAllowance> inclusiveAllowanceList = null;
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
	 * Copies five price fields from the source's service product info; without service info or
	 * price detail the new PriceDetail is returned empty rather than null.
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
	/**
	 * Always returns a list, empty when the source has none, so the copy never shares the source's
	 * product line list.
	 */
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
	 * With no equipment info the new, empty EquipmentProductInfo is returned instead of null.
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
	 * Copies the effective dates and sales-expired value into a new ProductAvailability.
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
	
	public static void applyEnrichmentOnInstalledProduct(Product product, InstalledProduct installedProduct,
			final IOnlineUtilities... iOnlineUtilities) {

		// Resolves the subscription from the optional online utilities and delegates; the
		// utilities are forwarded unchanged to the session API.
		final Subscription subscription = SessionContextSubscriptionAPI.getActiveSubscription(iOnlineUtilities);

		applyEnrichmentOnInstalledProduct(product,installedProduct, subscription);
	}
	
	private static void applyEnrichmentOnInstalledProduct(Product product, InstalledProduct installedProduct, Subscription subscription) {

		VodafoneLogger.log("DEBUG", "Inside applyEnrichmentOnInstalledProduct ::" + product.getProductID());
		try {
			// Reset first so a queued flag from an earlier enrichment does not survive when the
			// start date is now past or missing.
			installedProduct.getAssetBundleProduct().getProductAdditionalData().setProductQueued(false);
			VodafoneLogger.log("DEBUG", "Before if loop + [" + installedProduct.getAssetBundleProduct().getAssetInstalledProduct().getStartDate() + " ]");
			// a product whose start date lies in the future is still queued
			if (installedProduct.getAssetBundleProduct().getAssetInstalledProduct().getStartDate() != null
					&& installedProduct.getAssetBundleProduct().getAssetInstalledProduct().getStartDate()
							.after(new Date())) {
				// Any start date strictly after the current time marks the product queued.
				installedProduct.getAssetBundleProduct().getProductAdditionalData().setProductQueued(true);
			}

			// Services products read the service price detail; all other products fall back to the
			// equipment price detail, and a null services flag counts as not a services product.
			if (product.getServicesProduct() != null && product.getServicesProduct()) {
				if (product.getServiceProductInfo() != null && product.getServiceProductInfo().getPriceDetail() != null) {
					// Chargeable when the one-time gross charge is above zero; the flag is only
					// ever set to true here, so an earlier true is never cleared.
					if (null != product.getServiceProductInfo().getPriceDetail().getOneTimeChargeGross() 
					&& (product.getServiceProductInfo().getPriceDetail().getOneTimeChargeGross()).compareTo(new BigDecimal(BigInteger.ZERO)) > 0) {
						installedProduct.getAssetBundleProduct().getProductAdditionalData().setProductChargable(true);
					} 
					 // Any present price type other than ONE_TIME, compared case-sensitively,
					 // marks the catalogue Product recurring; this changes the Product object, not
					 // the installed product.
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
			// The asset count is how many assets of this product id the session subscription
			// holds, as counted by the session API.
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
		VodafoneLogger.log("DEBUG", "Entered into ProductSchemaService checkProductEligibility - prodId ::" + prodId);
		BaseVodafoneDTO serviceResponse = null;
		List<String> toCheckEligibilityProdList = new ArrayList<String>();
		// There is no null check on the subscription, so the session must hold an active
		// subscription before this is called.
		final Subscription activeSubscription = SessionContextSubscriptionAPI.getActiveSubscription();
		final String ctn = activeSubscription.getSerialNumber();
		try {
			VodafoneLogger.log("DEBUG", "Active Subscription :: " + ctn);

			// The request always carries exactly one product id, the one asked about.
			toCheckEligibilityProdList.add(prodId);

			// The request carries the serial number in the configured format plus the service name
			// and response code constants.
			CheckProductEligibilityRequestDTO checkProdEligibilityReqDTO = createCheckProductEligibilityRequestDTO(ctn);
			checkProdEligibilityReqDTO.setProductIds(toCheckEligibilityProdList);
			VodafoneLogger.log("DEBUG", "Invoking TIL CheckProductEligibility : ");
			// The response is cast to CheckProductEligibilityResponseDTO, so the manager must
			// return that type or null.
			serviceResponse = (BaseVodafoneDTO) ProductSchemaManager.getProductEligibility(checkProdEligibilityReqDTO);
			if (null != serviceResponse) {
				CheckProductEligibilityResponseDTO checkProductEligibilityResponseDTO = (CheckProductEligibilityResponseDTO) serviceResponse;
				List<String> eligibleIds = checkProductEligibilityResponseDTO.getEligibleIds();
				VodafoneLogger.log("DEBUG", "Eligible Product Ids returned from TIL:: " + eligibleIds);
				// Eligible only when the returned ids contain prodId exactly, using case-sensitive
				// String equality; a null list counts as not eligible.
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


	/**
	 * Service for building and submitting sales orders for product changes, checking product
	 * eligibility, and looking up a product by its identifier.
	 */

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
			// The installed product id identifies the product in the order and in the next-month
			// lookup below.
			final String prodId = product.getInstalledProductId();
			CreateSalesOrderRequestDTO suborderRequest = null;
			CreateSalesOrderResponseDTO suborderResponse = null;
			final StringBuilder stBuilder = new StringBuilder();
			VodafoneLogger.log("DEBUG"," prodId.. "+prodId);
			VodafoneLogger.log("DEBUG"," product.. "+product);
			VodafoneLogger.log("DEBUG"," ctn.. "+ctn);
			VodafoneLogger.log("DEBUG"," action.."+action);

			try {
				// The two recurring opt-out actions use a separate builder and skip the bis, card,
				// next-month, rff and transaction settings of the else branch.
				if(action.equalsIgnoreCase("REMOVERECURRING")  || action.equalsIgnoreCase("REOPTINRECURRING")){
					suborderRequest = setCSORequestForRemoveRecuring(ctn, product, action, orderQuantity);
				} else {
					// setCSORequest returns the request built from the opted extras, with the
					// line, optional parent and product entries.
					suborderRequest = setCSORequest(ctn, product, action, orderQuantity);
					suborderResponse = null;
					suborderRequest.setRecurringProduct(product.isRecurringProduct());
					suborderRequest.setBisProduct(product.isBisProduct());

					VodafoneLogger.log("DEBUG", "Product schema service setting bis value in request dto---->" +  suborderRequest.isBisProduct());
					
					// Only the first card info is used; any further varargs entries are ignored.
					if(null!=pCIAndCardInfo && pCIAndCardInfo.length>0){
						suborderRequest.setPciAndCardInfo(pCIAndCardInfo[0]);
					}
					
					String subscribedFromNextMonthVal=null;					
					// For a subscribed non-BIS product, the matching installed product's
					// SUBSCRIBEDFROMNEXTMONTH value decides the flag: "TRUE" or "yes" in any case
					// gives true, any other or missing value false. With no matching installed
					// product the flag is not set.
					if(product.isSubscribed() && !product.isBisProduct()){
						for(final InstalledProduct ip : SessionContextSubscriptionAPI.getAllLevelInstalledProduct(activeSubscription.getInstalledProducts(), null)){
						if(prodId.equals(ip.getProductID())){
							if(null!=ip.getNameValuePair()){
								subscribedFromNextMonthVal=ip.getNameValuePair().get(ProductSchemaConstants.SUBSCRIBEDFROMNEXTMONTH.getValue());							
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
					// For BIS products the flag comes from the subscribed product instead,
					// replacing any lookup result.
					if(product.isBisProduct()){
						suborderRequest.setSubscribedFromNextMonth(product.getSubscribedProduct().isSubscribedFromNextMonth());
						VodafoneLogger.log("DEBUG", "SubscribedFromNextMonthVal in BIS---->" +  product.getSubscribedProduct().isSubscribedFromNextMonth());
					}
					
					// The rff flag is set only for products that are both recurring and rff.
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
				// Submits the request through ProductSchemaManager; wrap exceptions from it are
				// logged and rethrown below.
				suborderResponse = ProductSchemaManager.createSalesOrder(suborderRequest);

				// Only severity "S", compared case-insensitively, counts as success; any other
				// severity falls through to the ERROR value.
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
		// The configuration map named by DF_VF_NUMBER_CONF drives SerialNumberFormatHelper when it
		// formats the number for the request.
		final Map<String, String> confFile = SerialNumberFormatHelper.getConfigurationFileMap(ProductSchemaConstants.DF_VF_NUMBER_CONF.getValue());
		final CheckProductEligibilityRequestDTO checkProdEligibilityReqDTO = new CheckProductEligibilityRequestDTO();
		VodafoneLogger.log("DEBUG", "msisdn is:::::" + msisdn);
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

		// The first entry is a line-level DTO with MODIFIED action and identification id ONE; the
		// parent and product entries follow in the list.
		compatibleProductDTO = new CompatibleProductDTO();
		compatibleProductParentDTO = new CompatibleProductDTO();

		final List<CompatibleProduct> optedExtrasList = new ArrayList<CompatibleProduct>();
		List<CompatibleProductDTO> compatibleProductList=null;
		compatibleProductList = new ArrayList<CompatibleProductDTO>();


		// The number passes through CTNFormatHelper.delocalizeMSISDN here, whereas the recurring
		// opt-out builder sets the raw number.
		compatibleProductDTO.setCtn(CTNFormatHelper.delocalizeMSISDN(ctn));
		
		compatibleProductDTO.setServiceActionCode(BaseConstants.MODIFIED.getValue());
		
		
		compatibleProductDTO.setIdentificationID(BaseConstants.ONE.getValue());
		
		
		// For rff products the line entry also carries the value text and specification name when
		// non-blank; both must be non-null for such products, since trim is called on them.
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
		
		// A parent entry with identification id TWO and MODIFIED action is built only when the
		// product has a parent product id.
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
		
		
		// Appends the product entry and fills optedExtrasList with the product once per ordered
		// unit, which prepareTotCalForSalesOredrRequest then turns into the request.
		populateCompatibleproduct(compatibleProduct,action,orderQuantity,optedExtrasList,compatibleProductList);

		suborderRequest = ProductSchemaXmlHelper.prepareTotCalForSalesOredrRequest(optedExtrasList);
		// When the helper returns null, no entries or names are set and null is returned to the
		// caller.
		if(suborderRequest!=null){
		suborderRequest.setCompatibleProductDTOList(compatibleProductList);

		List<CompatibleProductDTO> compatibleProductDTOList = suborderRequest.getCompatibleProductDTOList();
		logCompatibleProduct(compatibleProductDTOList);

		suborderRequest.setSalesChannelCode(ProductSchemaConstants.WEB.getValue());
		suborderRequest.setServiceName(ProductSchemaConstants.CREATESALESORDER.getValue());
		// The function name is set to the empty string on every request built here.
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
		// Amounts default to "0", the value sent for postpaid recurring products and for any
		// amount that is empty.
		String grossAmount= "0";
		String netAmount= "0";
		String vatAmount = "0";
		Subscription activeSubscription = null;
		
		final String paymentType = SessionContextSubscriptionAPI.getActiveSubscriptionPaymentType();
		if(null != paymentType &&  paymentType.equalsIgnoreCase(ProductSchemaConstants.POSTPAID.getValue()) && (null != compatibleProduct && null != compatibleProduct.getPriceType()) && compatibleProduct.getPriceType().equalsIgnoreCase(ProductSchemaConstants.RECURRING.getValue())){
			// Postpaid recurring products are sent with zero amounts
		}else{
			// In every other case each non-empty amount is passed through
			// ProductSchemaXmlHelper.poundToPenceConversion; the three amounts are handled
			// independently.
			VodafoneLogger.log("DEBUG", "<----paymentType--->"+paymentType);
			if(null!= compatibleProduct){
       	    VodafoneLogger.log("DEBUG", "Price type--->"+compatibleProduct.getPriceType());
			}
			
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
		
      	// The product entry comes after the line entry and, when present, the parent entry, so its
      	// identification id is 3 with a parent and 2 without.
      	Integer tempId = 2;
 		Integer tempParentId = tempId + 1;
		compProdDtoProd  = new CompatibleProductDTO();
		compProdDtoProd.setGrossAmouont(grossAmount);
		compProdDtoProd.setNetAmount(netAmount);
		compProdDtoProd.setVatAmount(vatAmount);
		
		if(null!=compatibleProduct){
			compProdDtoProd.setProductId(compatibleProduct.getInstalledProductId());
		}
		
		// Actions map case-insensitively: ADD or BUY to NEW, REMOVE to DELETED, anything else to
		// MODIFIED; the rff block below may change this again.
		if(EnrichedProductConstants.ADD.getValue().equalsIgnoreCase(action) || EnrichedProductConstants.BUY.getValue().equalsIgnoreCase(action)){
			compProdDtoProd.setServiceActionCode(BaseConstants.NEW.getValue());
		} else if ("REMOVE".equalsIgnoreCase(action)){
			compProdDtoProd.setServiceActionCode(BaseConstants.DELETED.getValue());
		} else {
			compProdDtoProd.setServiceActionCode(BaseConstants.MODIFIED.getValue());
		}
		
		  if( null!=compatibleProduct && null!= compatibleProduct.getProduct().getParentProdId()) {
					compProdDtoProd.setIdentificationID(tempParentId.toString());
		}else{
					compProdDtoProd.setIdentificationID(tempId.toString());
		}
		
		activeSubscription = SessionContextSubscriptionAPI.getActiveSubscription();
		
		// The alternate asset id comes from the first top-level installed product with the same
		// id; child products are not searched, and compatibleProduct must be non-null here.
		if( null != activeSubscription && null != activeSubscription.getInstalledProducts() && !activeSubscription.getInstalledProducts().isEmpty() ) {
			for(final InstalledProduct ip : activeSubscription.getInstalledProducts()){
				if(compatibleProduct.getInstalledProductId().equals(ip.getProductID())){
					VodafoneLogger.log("DEBUG", "AlternateAssetId---->" + ip.getAlternateAssetID());
					compProdDtoProd.setAlternateAssetId(ip.getAlternateAssetID());
					break;
				}
			}
		}
		
		
		// For rff products the entry's parent id is the product's own id, the action is NEW only
		// for BUY and MODIFIED otherwise, and the entry is marked recurring.
		if(null!=compatibleProduct && compatibleProduct.isRffProduct()){
			VodafoneLogger.log("DEBUG", "inside ProductSchemaService going to set ServiceActionCode for Recurring Freedom Freebees Product" + compatibleProduct.isRecurringProduct());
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
		
		// The quantity string is passed unchanged to the DTO and parsed only for the loop below.
		compProdDtoProd.setOrderQuantity(orderQuantity);
		compatibleProductList.add(compProdDtoProd);

		// orderQuantity must be a decimal integer; for example "3" adds the same product three
		// times and "0" adds none, while a non-numeric value throws NumberFormatException to the
		// caller.
		for(int i=1,size=Integer.parseInt(orderQuantity); i<=size; i++){
				optedExtrasList.add(compatibleProduct);
		}
		VodafoneLogger.log("INFO", "End of method populateCompatibleproduct");
	}

	/**
	 * Debug dump of each DTO of the request; the gross amount is logged twice, once as the total.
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
			final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
			startTime = System.currentTimeMillis();
			final String timeStart = sdf.format(Calendar.getInstance().getTime());
			VodafoneLogger.log("INFO","METHOD_START : INPUTS productId "+ productId + ":TIMESTAMP-" + timeStart + ": CURRENT_MILLISECONDS " +  startTime);
			VodafoneLogger.log("DEBUG", "In getProduct method....productId"+productId);
			// A null or empty id throws a ProductSchemaException whose message joins the PRODUCTID
			// and NOTFOUND constants around the id.
			if(null != productId && !productId.isEmpty()){
			    	endTime = System.currentTimeMillis();
			    	final String timeEnd = sdf.format(Calendar.getInstance().getTime());
			    	VodafoneLogger.log("INFO","METHOD_END :RETURNS --Product::TIMESTAMP:: -" + timeEnd + ":TOTAL_TIME_TAKEN_MILLISECONDS "+ (endTime-startTime));
			    	// The product comes from the facade by id and is returned as the facade gives
			    	// it.
			    	product = EcareFMWKFacade.getProductById(productId);

			     }else{
			    	 VodafoneLogger.log("DEBUG", "Product Id is null.");
			    	 	throw new ProductSchemaException("Product Id::",ProductSchemaConstants.PRODUCTID.getValue()+  productId+ ProductSchemaConstants.NOTFOUND.getValue() ,null,null);
			    }
			 return product;

			}



	@Loggable
	public static Bundle getCommercialBundle(String bundleId) throws ProductSchemaException {

		long startTime = 0;
		long endTime = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);

		startTime = (Calendar.getInstance().getTimeInMillis());
		String timeStart = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO",
				"METHOD_START : INPUTS bundleId-" + bundleId + ":TIMESTAMP:: -" + timeStart + ": CURRENT_MILLISECONDS -::-" + startTime);
		VodafoneLogger.log("DEBUG", "In getCommercialBundle method....bundleId" + bundleId);

		// A null or empty bundle id throws instead of reaching the facade; the exception's first
		// argument is the literal "DEBUG".
		if (null != bundleId && !bundleId.isEmpty()) {

			endTime = (Calendar.getInstance().getTimeInMillis());
			String timeEnd = sdf.format(Calendar.getInstance().getTime());

			VodafoneLogger.log("INFO",
                    "METHOD_END: : RETURNS --bundle::TIMESTAMP -" + timeEnd + ":TOTAL_TIME_TAKEN_MILLISECONDS-" + (endTime - startTime));
			// Returns the facade's bundle for this id unchanged.
			return EcareFMWKFacade.getBundleId(bundleId);
		} else {
			VodafoneLogger.log("DEBUG", "Bundle Id is null::");
            throw new ProductSchemaException("DEBUG",
                    ProductSchemaConstants.BUNDLEID.getValue() + bundleId + ProductSchemaConstants.NOTFOUND.getValue(), null, null);
        }

	}

	@Loggable
	public static List<Bundle> getCommercialBundlesByIds(List<String> bundleIds) throws ProductSchemaException {

		long startTime = 0;
		long endTime = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);

		startTime = (Calendar.getInstance().getTimeInMillis());
		String timeStart = sdf.format(Calendar.getInstance().getTime());

		List<Bundle> bundlesList;
		VodafoneLogger.log("INFO", "METHOD_START : INPUTS bundleIds- " + bundleIds + ":TIMESTAMP: -" + timeStart
                + ": CURRENT_MILLISECONDS -:-" + startTime);
		VodafoneLogger.log("DEBUG", "In getCommercialBundlesByIds method....bundleIds" + bundleIds);
		// A null or empty id list throws; a non-empty list is passed to the facade in one call.
		if (null != bundleIds && !bundleIds.isEmpty()) {
			bundlesList = EcareFMWKFacade.getBundles(bundleIds);
			endTime = (Calendar.getInstance().getTimeInMillis());
			VodafoneLogger.log("INFO", "Time taken to run getCommercialBundlesByIdsAPI :" + (endTime - startTime));
			return bundlesList;
		} else {
			VodafoneLogger.log("DEBUG", "Bundle Id is null");
            throw new ProductSchemaException("DEBUG",
                    ProductSchemaConstants.BUNDLEID.getValue() + bundleIds + ProductSchemaConstants.NOTFOUND.getValue(), null, null);
        }

	}

	@Loggable
	public static List<Product> getProductsById(List<String> productIds)
			throws ProductSchemaException {

		long startTime = 0;
		long endTime = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);

		startTime = (Calendar.getInstance().getTimeInMillis());
		String timeStart = sdf.format(Calendar.getInstance().getTime());

		List<Product> productList ;
		VodafoneLogger.log("INFO", "METHOD_START : INPUTS productIds-" + productIds + ":TIMESTAMP::-" + timeStart
				+ ": CURRENT_MILLISECONDS ---" + startTime);
		VodafoneLogger.log("DEBUG", "In getProductsById method....productIds" + productIds);
		// A null or empty id list throws; otherwise the facade's product list is returned as
		// received.
		if (null != productIds && !productIds.isEmpty()) {
			productList =EcareFMWKFacade.getProducts(productIds);
			endTime = (Calendar.getInstance().getTimeInMillis());
			VodafoneLogger.log("INFO", "Time taken to run getProductsById API : " + (endTime - startTime));
			return productList;
		} else {
			VodafoneLogger.log("DEBUG", "Product Id is null....");
            throw new ProductSchemaException("DEBUG",
                    ProductSchemaConstants.PRODUCTID.getValue() + productIds + ProductSchemaConstants.NOTFOUND.getValue(), null, null);
        }

	}

	public static OutCome getEligibleDeliveryOptions(String postcode) {
		VodafoneLogger.log("INFO", "In getEligibleDeliveryOptions method....postcode" + postcode);
		VodafoneLogger.log("DEBUG",
                "Start of getEligibleDeliveryOptions method....postcode: time:" + System.currentTimeMillis());
		// A null or empty postcode does not throw: a Failure OutCome with error code PCF_ERR_0005
		// and no throwable is returned instead.
		if (null != postcode && !postcode.isEmpty()) {
			return EcareFMWKFacade.getEligibleDeliveryOptions(postcode);
		} else {
			VodafoneLogger.log("DEBUG", "Post code is Empty/ invalid ... " + "PCF_ERR_0005");
			OutCome outcome = new OutCome();
			outcome.setErrorCode("PCF_ERR_0005");
			outcome.setErrorMessage(" Post code is Empty/ invalid");
			outcome.setStatus("Failure");
			outcome.setThrowable(null);
			VodafoneLogger.log("DEBUG",
                    "End of EligibleDeliveryOptions method...postcode: time:" + System.currentTimeMillis());
			return outcome;

		}
	}

	public static OutCome getEligibleDeliveryOptions(String postcode, Map<String, String> productMap) {
		VodafoneLogger.log("INFO", "In getEligibleDeliveryOptions with postcode and product map method....");
		VodafoneLogger.log("DEBUG",
                "Start of EligibleDeliveryOptions method with postcodeand product map : time::" + System.currentTimeMillis());
		if (null != postcode && !postcode.isEmpty()) {
			// Delegates with the current time as the date, so callers of this overload always
			// check delivery options for now.
			Date date = new Date();
			VodafoneLogger.log("INFO", "SYSTEM Date : " + date);
			return getEligibleDeliveryOptions(postcode, productMap, date);
		} else {
			VodafoneLogger.log("DEBUG", "Post code is Empty/ invalid... " + "PCF_ERR_0005");
			OutCome outcome = new OutCome();
			outcome.setErrorCode("PCF_ERR_0005");
			outcome.setErrorMessage("Post code is Empty/ invalid");
			outcome.setStatus("Failure");
			outcome.setThrowable(null);
			VodafoneLogger.log("DEBUG",
                    "End of EligibleDeliveryOptions method with postcodeand product map : time:" + System.currentTimeMillis());

			return outcome;

		}
	}

	public static OutCome getEligibleDeliveryOptions(String postcode, Map<String, String> productMap, Date date) {
		VodafoneLogger.log("INFO", "In getEligibleDeliveryOptions with postcode,  product map  & date method...");
		VodafoneLogger.log("DEBUG",
                "Start of EligibleDeliveryOptions method with postcode, product map & Date: time:::" + System.currentTimeMillis());
		// Same PCF_ERR_0005 failure outcome as the other overloads when the postcode is null or
		// empty; otherwise the facade decides with the given products and date.
		if (null != postcode && !postcode.isEmpty()) {
			return EcareFMWKFacade.getEligibleDeliveryOptions(postcode, productMap, date);
		} else {
			VodafoneLogger.log("DEBUG", "Post code is Empty/ invalid ..." + "PCF_ERR_0005");
			OutCome outcome = new OutCome();
			outcome.setErrorCode("PCF_ERR_0005");
			outcome.setErrorMessage("Post code is Empty/ invalid........");
			outcome.setStatus("Failure");
			outcome.setThrowable(null);
			VodafoneLogger.log("DEBUG",
                    "ENd of EligibleDeliveryOptions method with postcode, product map & Date:: time:" + System.currentTimeMillis());

			return outcome;
		}
	}

	@Loggable
	public static List<Bundle> getCommercialBundlesByLines(List<String> productLines) throws ProductSchemaException {
		long startTime = 0;
		long endTime = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);

		startTime = (Calendar.getInstance().getTimeInMillis());
		String timeStart = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO",
				"METHOD_START : INPUTS productLines-" + productLines + ":TIMESTAMP -:" + timeStart + ": CURRENT_MILLISECONDS --"
						+ startTime);
		VodafoneLogger.log("DEBUG", "In getCommercialBundlesbyLines method....productLines" + productLines);
		// A null or empty list of product lines throws instead of reaching the facade.
		if (null != productLines && !productLines.isEmpty()) {

			endTime = (Calendar.getInstance().getTimeInMillis());
			String timeEnd = sdf.format(Calendar.getInstance().getTime());
			VodafoneLogger.log("INFO",
                    "METHOD_END : RETURNS --Bundles:TIMESTAMP -" + timeEnd + ":TOTAL_TIME_TAKEN_MILLISECONDS -" + (endTime - startTime));
			return EcareFMWKFacade.getBundleByProductLines(productLines);

		} else {
			VodafoneLogger.log("DEBUG",
                    "productLines is null");
            throw new ProductSchemaException("DEBUG",
                    ProductSchemaConstants.PRODUCTLINES.getValue() + productLines + ProductSchemaConstants.NOTFOUND.getValue(), null, null);
        }

	}

	public static AssetBundle getInstalledCoreProducts(Map<String, List<String>> configMap, IOnlineUtilities... iOnlineUtilities) throws ProductSchemaException {
		VodafoneLogger.log("DEBUG","Start of ProductSchemaService getInstalledCoreProducts");
        double time = System.currentTimeMillis();
        VodafoneLogger.log("DEBUG","Time Stamp at start of method getInstalledCoreProducts() is ::" + time);
        AssetBundle bundle = null;
        List<InstalledProduct> installedProductList = null;
        List<IAssetRelationship> enrichedCoreProductsList = new ArrayList<>();
        Product product = null;

        AssetBundleProduct tobeEnriched = null;
        try {
            // Resolves the subscription through the optional online utilities and expands its
            // installed products to every level before the facade call.
            Subscription subscription = SessionContextSubscriptionAPI.getActiveSubscription(iOnlineUtilities);
            installedProductList = SessionContextSubscriptionAPI.getAllLevelInstalledProduct(subscription.getInstalledProducts(), null);
            VodafoneLogger.log("DEBUG","Installed products after calling the IPL N level API");
            for (InstalledProduct installedProduct : installedProductList) {
                VodafoneLogger.log("DEBUG","Install product id :::" + installedProduct.getProductID());
            }
            // The facade returns the subscription's bundle with its composition filtered by the
            // configuration map and installed products.
            bundle = EcareFMWKFacade.getInstalledCoreProducts(installedProductList,
                    configMap, iOnlineUtilities);
            if (bundle != null) {
                VodafoneLogger.log("DEBUG","bundle value in getCoreInstalledProduct of ProductSchemaService : "
					+ bundle);
}
			// This exception is caught by the method's own catch, so a null bundle reaches callers
			// as a null return rather than an exception.
			if (bundle == null) {
				throw new ProductSchemaException("A generic exception occured during the GIPL flow",null,null,null);
			}
			List<IAssetRelationship> bundleProductList = bundle.getBundleCompositionList();
			if (null != bundleProductList && !bundleProductList.isEmpty()) {
                VodafoneLogger.log("DEBUG","coreProductList size after aggregator,IPL filtering : "
					+ bundleProductList.size());
			// Records installed ids already used; a repeated id gets a copied AssetBundleProduct,
			// so each installed occurrence adds its own entry to the list.
			List<String> processedList = new ArrayList<>();

			for (InstalledProduct installedProductObj : installedProductList) {

                if (null != installedProductObj) {
                    VodafoneLogger.log("DEBUG","Core Products productID : "
							+ installedProductObj.getProductID());
					for (IAssetRelationship relationship : bundleProductList) {

                        // Only bundle products are compared; class relations and other entries are
                        // skipped.
                        if (! (relationship instanceof AssetBundleProduct)) {
							continue;
						}
						tobeEnriched = null;
						// Finding the catalogue product matching the installed product
						product = ((AssetBundleProduct) relationship).getBundleProduct().getCommercialProduct();
						if (null != product && null != product.getProductID()) {
                            VodafoneLogger.log("DEBUG",
                                    " Products productID in to beEnhriched : " + product.getProductID());
                            // The installed id is normalised through BigInteger, so "0042" matches
                            // a catalogue id "42"; a non-numeric id throws and the catch leaves
                            // the bundle's composition as the facade returned it.
                            if (product.getProductID()
                                    .equalsIgnoreCase(new BigInteger(installedProductObj.getProductID()).toString())) {
                                tobeEnriched = (AssetBundleProduct) relationship;
                                VodafoneLogger.log("DEBUG",
                                        "  tobeEnhriched : " + tobeEnriched);
                                // The asset data of the matched installed product is set on the
                                // catalogue relation before any copy is made.
                                tobeEnriched.setAssetInstalledProduct(
                                        installedProductObj.getAssetBundleProduct().getAssetInstalledProduct());
                                break;
                            }
                        }
					}

					// applying enrichment on AssetBundleProduct data with the
					// AssetinstalledProduct information
					if (null != tobeEnriched && null != tobeEnriched.getBundleProduct().getCommercialProduct()
                            && tobeEnriched.getBundleProduct().getCommercialProduct().isEservVisible()) {
                        VodafoneLogger.log("DEBUG",
                                " tobeEnriched.getCommercialProduct().isEservVisible() ::2 " + tobeEnriched
                                        .getBundleProduct().getCommercialProduct().isEservVisible());
                        VodafoneLogger.log("DEBUG",
                                " installedProductObj :: " + installedProductObj);

                        if (null != tobeEnriched.getBundleProduct().getCommercialProduct()) {
                            VodafoneLogger.log("DEBUG",
                                    " tobeEnriched.getCommercialProduct().isEservVisible() :: 2 " + tobeEnriched
                                            .getBundleProduct().getCommercialProduct().isEservVisible());
                        }

                        if (installedProductObj != null && processedList != null && processedList
                            .contains(installedProductObj.getProductID())) {
							// Duplicate Product Id exists : need to make a new
							// object of AssetBundleProduct
                            tobeEnriched = createNewInstanceofBundleProduct(tobeEnriched);
                        } else {
							processedList.add(installedProductObj.getProductID());
						}
						enrichedCoreProductsList.add(tobeEnriched);
                        // Enriches the installed product's additional data with the queued,
                        // chargeable and asset count values, and may mark the catalogue product
                        // recurring.
                        applyEnrichmentOnInstalledProduct(
                            tobeEnriched.getBundleProduct().getCommercialProduct(),
                            installedProductObj, iOnlineUtilities);
                    } else {
                        VodafoneLogger.log("DEBUG",
                                "Bundle Product is null or isEservVisible is false :: product id :: " + installedProductObj.getProductID());
                    }
                }
            }
            }
            VodafoneLogger.log("DEBUG","enrichedCoreProductsList size after enrichment : "
				+ enrichedCoreProductsList.size());
			// The composition is replaced by the enriched list, so unmatched products, invisible
			// products and class relations no longer appear in the returned bundle.
			bundle.setBundleCompositionList(enrichedCoreProductsList);
		} catch (Exception ex) {
			VodafoneLogger.log("ERROR","Exception Occured : " + ex);
		}
		VodafoneLogger.log("DEBUG","End of method getInstalledCoreProducts() is ::"
            + "Total time taken is::" + (System.currentTimeMillis() - time));
        VodafoneLogger.log("DEBUG","End of ProductSchemaService getInstalledCoreProducts");
        return bundle;
    }

    public static List<AssetBundle> getCoreProductList(Map<String, List<String>> configurationMap, List<String> promotionIdList)
            throws ProductSchemaException {
        VodafoneLogger.log("INFO","Start of getCoreProductList");
        VodafoneLogger.log("DEBUG","promotionId's:::" + promotionIdList);
        double time = System.currentTimeMillis();
        VodafoneLogger.log("DEBUG","Time Stamp at start of method getCoreProductList() is ::" + time);

        // The facade receives the configuration, the promotion ids and the literal flow name
        // TARIFF_MIGRATION, and its list is returned unchanged.
        List<AssetBundle> assetBundleList = EcareFMWKFacade
                .getCoreProductList(configurationMap, promotionIdList, "TARIFF_MIGRATION");
        VodafoneLogger.log("DEBUG","Time Stamp at end of getCoreProductList() is ::" + (System.currentTimeMillis() - time));
        VodafoneLogger.log("INFO","End of getCoreProductList");
        return assetBundleList;
    }

    public static List<AssetBundle> getAllCoreProductList(Map<String, List<String>> configurationMap, String promotionId)
            throws ProductSchemaException {
        VodafoneLogger.log("INFO","Start of getAllCoreProductList");
        VodafoneLogger.log("DEBUG","promotionId: " + promotionId);
        // Wraps the single promotion id in a list and uses the flow name
        // TARIFF_MIGRATION_ENT_CHAIN instead.
        List<String> promotionList = new ArrayList<>();
        promotionList.add(promotionId);
        List<AssetBundle> bundle = EcareFMWKFacade
                .getCoreProductList(configurationMap, promotionList, "TARIFF_MIGRATION_ENT_CHAIN");
        VodafoneLogger.log("INFO","End of getAllCoreProductList");
        return bundle;
    }

    /**
     * Keeps every AssetBundleProduct in input order and drops other relation types; visibility is
     * only logged, not used to filter.
     */
    private static List<AssetBundleProduct> getAllProducts(List<IAssetRelationship> relationList) {
        VodafoneLogger.log("DEBUG","Start of ProductSchemaService getAllProducts");
        List<AssetBundleProduct> bundleProductsList = new ArrayList<>();
        AssetBundleProduct assetBundleProduct = null;
        if (null != relationList && !relationList.isEmpty()) {
            VodafoneLogger.log("DEBUG","relationList size :::::  " + relationList.size());
			for (IAssetRelationship relation : relationList) {
                if (relation instanceof AssetBundleProduct) {
                    assetBundleProduct = (AssetBundleProduct) relation;
                    VodafoneLogger.log("DEBUG","bundleProduct.getProductID() ::: "
							+ assetBundleProduct.getBundleProduct().getProductID());
					if (null != assetBundleProduct && null != assetBundleProduct.getBundleProduct()
                            && null != assetBundleProduct.getBundleProduct().getCommercialProduct()) {
                        VodafoneLogger.log("DEBUG","bundleProduct.getCommercialProduct().isEservVisible() "
								+ assetBundleProduct.getBundleProduct().getCommercialProduct().isEservVisible());
						VodafoneLogger.log("DEBUG","Product is EservVisible in getAllProducts "
								+ assetBundleProduct.getBundleProduct().getCommercialProduct().getProductID());
					}

					bundleProductsList.add(assetBundleProduct);

				}
			}
		}

		if (null != bundleProductsList) {
            VodafoneLogger.log("DEBUG","bundleProducts list size :::::  " + bundleProductsList.size());
        }

        VodafoneLogger.log("DEBUG","End of ProductSchemaService getAllProducts");
        return bundleProductsList;
    }

	
	/**
	 * Builds the option classes of the given relations, each with the number of
	 * asset products whose parent relationship is that class.
	 *
	 * @param relationList
	 * @return the option classes, empty if none
	 */
	private static List<OptionClass> getOptionClassList(List<IAssetRelationship> relationList) {

		// Returned empty, never null, when the input is null or empty or when an exception is
		// caught.
		List<OptionClass> optionClassList = new ArrayList<OptionClass>();

		VodafoneLogger.log("DEBUG", "Start of ProductSchemaService getOptionClassList");
		try {

			ClassRelation classRelation = null;
			AssetClassRelation assetClassRelation = null;
			OptionClass optionClass = null;
			AssetBundleProduct assetbndlProduct = null;
			String parentProductId = null;

			// Counts bundle products per parent relationship id in a first pass so each class
			// relation in the second pass can read its asset count.
			Map<String, Integer> iplClassMap = new HashMap<String, Integer>();

			if (relationList != null && !relationList.isEmpty()) {

				for (IAssetRelationship relation : relationList) {

					if (relation instanceof AssetBundleProduct) {

						assetbndlProduct = (AssetBundleProduct) relation;
						parentProductId = assetbndlProduct.getRelationShip().getParentRelationshipID();

						VodafoneLogger.log("DEBUG", "bundleProductId ::" + assetbndlProduct.getBundleProduct().getProductID());
						VodafoneLogger.log("DEBUG", "Its parentProductId ::" + parentProductId);

						// Bundle products without a parent relationship id are not counted under
						// any class.
						if (parentProductId != null) {

							if (iplClassMap != null && iplClassMap.containsKey(parentProductId)) {

								// Increments the existing count; for example two bundle products
								// under parent "C1" leave C1 mapped to 2.
								iplClassMap.put(parentProductId, iplClassMap.get(parentProductId) + 1);

							} else {

								iplClassMap.put(parentProductId, 1);
							}
						}
					}
				}

				VodafoneLogger.log("DEBUG", "asset Map size ::" + iplClassMap.size());

				for (IAssetRelationship relation : relationList) {

					if (relation instanceof AssetClassRelation) {

						assetClassRelation = (AssetClassRelation) relation;
						// Each class relation's relationship must be a ClassRelation, since it is
						// cast without a check; a failed cast ends the method through the catch
						// with the classes built so far.
						classRelation = (ClassRelation) assetClassRelation.getRelationShip();
						optionClass = new OptionClass();

						optionClass.setRelationshipId(classRelation.getRelationshipID());
						optionClass.setParentRelationshipId(classRelation.getParentRelationshipID());
						optionClass.setRelationshipName(classRelation.getRelationshipName());
						optionClass.setRelationshipType(classRelation.getRelationshipType());
						optionClass.setProductClass(classRelation.getProductClass());
						optionClass.setMaxCardinality(classRelation.getMaxCardinality());
						optionClass.setMinCardinality(classRelation.getMinCardinality());
						optionClass.setDefaultCardinality(classRelation.getDefaultCardinality());
						// a class without any asset products has a count of 0
						Integer assetCount = iplClassMap.get(classRelation.getRelationshipID());
						optionClass.setAssetCount(assetCount != null ? assetCount.intValue() : 0);

						VodafoneLogger.log("DEBUG",
								"OptionClass relationship id ::" + optionClass.getRelationshipId()
										+ "OptionClass parent relationship id ::" + optionClass.getParentRelationshipId()
										+ "OptionClass relationship name ::" + optionClass.getRelationshipName() + "OptionClass relationship type ::"
										+ optionClass.getRelationshipType() + "OptionClass product class ::" + optionClass.getProductClass()
										+ "OptionClass Max Cardinality ::" + optionClass.getMaxCardinality() + "OptionClass Min Cardinality ::"
										+ optionClass.getMinCardinality() + "OptionClass Default Cardinality ::" + optionClass.getDefaultCardinality()
										+ "OptionClass Asset count ::" + optionClass.getAssetCount());

						optionClassList.add(optionClass);
					}
				}
			}

		} catch (Exception e) {

			String expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);
			VodafoneLogger.log("ERROR", "Exception  getOptionClassList ::" + expMsg);
		}

		VodafoneLogger.log("DEBUG", "End of ProductSchemaService getOptionClassList size ::" + optionClassList.size());

		return optionClassList;

	}
	
	/**
	 * Matches a dotted path, optionally followed by a hash and a subclass, against a
	 * relationship path. A star matches any element.
	 *
	 * @param path
	 * @param relationShipPathArray
	 * @param productSubclass
	 * @return true if the path matches
	 */
	private static boolean getActionStatus(String path, String[] relationShipPathArray, String productSubclass) {

		String[] pathArray = null;
		String[] pathArrayList = null;
		String subClass = null;
		boolean status = false;

		// Splits the configured path on the hash constant: the part before it is the dotted path
		// and the part after it, when present, is the required subclass.
		pathArrayList = path.split(ProductSchemaConstants.CONSTANT_HASH.getValue());

		if (pathArrayList != null && pathArrayList.length > 1) {

			pathArray = pathArrayList[0].split("\\.");
			subClass = pathArrayList[1];

		} else {

			pathArray = path.split("\\.");
		}

		// A configured path with more elements than the relationship path can never match.
		if (pathArray.length > relationShipPathArray.length) {

			return status;
		}

		// The relationship path may be at most one element longer than the configured one; for
		// example A.B matches A&&B and A&&B&&C but not A&&B&&C&&D.
		if (relationShipPathArray.length > (pathArray.length + 1)) {

			return status;
		}

		for (int i = 0; i < pathArray.length; i++) {

			// A star matches any element; other elements must equal the relationship element
			// ignoring case, and the first mismatch returns false.
			if (pathArray[i].equals(ProductSchemaConstants.CONSTANT_STAR.getValue())) {

				status = true;

			} else if (pathArray[i].equalsIgnoreCase(relationShipPathArray[i])) {

				status = true;

			} else {

				status = false;
				return status;
			}
		}

		// A subclass after the hash must equal the product subclass exactly and case-sensitively;
		// a null product subclass never matches it.
		if (status && (subClass != null && !subClass.isEmpty())) {

			if (subClass.equals(productSubclass)) {

				status = true;
			} else {

				status = false;
			}

		}

		return status;
	}

	/**
	 * @param configurationMap
	 * @return the filtered bundle products of the active subscription, never null
	 * @throws ProductSchemaException
	 */

	public static List<AssetBundleProduct> getProductsByRN(Map<String, List<String>> configurationMap) throws ProductSchemaException {
		String bundleId = null;
		Bundle bundleObj = null;
		BundleProduct bProduct = null;
		List<IRelationShip> relationList = null;
		List<AssetBundleProduct> finalassetBundleProdList = null;
		List<AssetBundleProduct> assetBundleProdList = new ArrayList<AssetBundleProduct>();
		AssetBundleProduct assetBundleProd = null;

		final double time = System.currentTimeMillis();

		VodafoneLogger.log("DEBUG", "Time Stamp at start of method getHeldProductsList() is ::" + time);


		// Works on the bundle of the session's active subscription, not on any passed-in data.
		bundleId = SessionContextSubscriptionAPI.getActiveSubscriptionBundleID();

		// A null or empty bundle id makes getCommercialBundle throw; that is only logged here,
		// bundleObj stays null and the result ends up as an empty list.
		try {
			bundleObj = getCommercialBundle(bundleId);
		} catch (ProductSchemaException e) {
			VodafoneLogger.log("ERROR", "ProductSchemaException in getProductsByRN ::" + e.getMessage());
		}

		AggregatorUtility aggregatorUtility = new AggregatorUtility(configurationMap);

		try {

			if (bundleObj != null) {

				relationList = bundleObj.getBundleCompositionList();
			}

			if (relationList != null && !relationList.isEmpty()) {

				for (IRelationShip relation : relationList) {

					// Every BundleProduct of the composition is wrapped in a new
					// AssetBundleProduct with no asset data; class relations are skipped.
					if (relation instanceof BundleProduct) {

						bProduct = (BundleProduct) relation;
						assetBundleProd = new AssetBundleProduct();
						assetBundleProd.setBundleProduct(bProduct);
						assetBundleProdList.add(assetBundleProd);
					}
				}
			}

		} catch (Exception e) {

			VodafoneLogger.log("ERROR", "Exception ocurred in getProductsByRN while retreiving Product List ::" + e);
			throw new ProductSchemaException("ERROR", "Exception in getProductsByRN::", null, null);
		}

		// Filtered by the configuration; a null or empty filter result is replaced by a new empty
		// list, so callers never get null.
		finalassetBundleProdList = aggregatorUtility.getFilteredBundlePL(assetBundleProdList);

		if (finalassetBundleProdList == null || finalassetBundleProdList.isEmpty()) {

			finalassetBundleProdList = new ArrayList<AssetBundleProduct>();
		}

		VodafoneLogger.log("DEBUG", "End of method getHeldProductsList() is ::Total time taken is::" + (System.currentTimeMillis() - time));

		return finalassetBundleProdList;
	}

	/**
	 * Follows the chain of blocking products starting at the blocked product and collects
	 * the dependent products, keyed by commercial product id.
	 *
	 * @param blockedProduct
	 * @param dependencyLevel the maximum number of dependent products
	 * @return the dependent products
	 * @throws ProductSchemaException if the level is exceeded, the product is not eligible
	 *         or there is no active subscription
	 */
	public static Map<String, AssetBundleProduct> getProductDependencies(AssetBundleProduct blockedProduct, int dependencyLevel)
			throws ProductSchemaException {
		
		VodafoneLogger.log("DEBUG", "Start of getProductDependencies method ::");

		int count = 0;
		String ctn = null;
		String bundleId = null;
		ProductAdditionalData nextLevelBlockingProd = null;
		AssetBundleProduct nextLevelAssetBndlProduct = null;
		String nextDependentBlockingProdID =null;

		Stack blockingProductStack = null;
		
		List<InstalledProduct> installProductList = null;
		
		Subscription activeSubscription = SessionContextSubscriptionAPI.getActiveSubscription();

		final double time = System.currentTimeMillis();

		// Without an active subscription, or without its serial number, the method ends in the
		// null-value ProductSchemaException at the bottom.
		if (activeSubscription != null) {
			ctn = activeSubscription.getSerialNumber();
			VodafoneLogger.log("DEBUG", "ctn value in getAvailableProducts...." + ctn);
			bundleId = activeSubscription.getBundleId();
		}
		
		if(ctn != null) {
			 // The installed products are fetched by serial number and used only for the size log.
			 installProductList = SessionContextSubscriptionAPI.getInstalledProducts(ctn);
		
			VodafoneLogger.log("DEBUG", "InstallProductsList size...."+ installProductList.size());
		}
		if(activeSubscription!= null && ctn!= null){
			
			
			// The subscription's bundle is fetched once and its composition list is searched for
			// every popped product id below.
			Bundle coherenceBundleObj = EcareFMWKFacade.getBundleId(bundleId);
			
			
			VodafoneLogger.log("DEBUG","Bundle object from coherence -> getBundleId : "+ coherenceBundleObj);
			
		
		// The chain starts from the blocked product's additional data; a null product or bundle
		// product leaves it null and the loop breaks at once.
		if(blockedProduct != null && null != blockedProduct.getBundleProduct()) {
			nextLevelAssetBndlProduct = blockedProduct;
			nextLevelBlockingProd = blockedProduct.getProductAdditionalData();
			VodafoneLogger.log("DEBUG","Blocked ProductId Id :: " + blockedProduct.getBundleProduct().getProductID());
		}
		
		// Each call fills and returns a map of its own.
		Map<String, AssetBundleProduct> dependentProductMap = new HashMap<String, AssetBundleProduct>();
		VodafoneLogger.log("DEBUG", "count is -->" + count);
		blockingProductStack = new Stack();
		List<IAssetRelationship> relationShipList = null;
		IAssetRelationship relationShip = null;
		List<String> requireList = new ArrayList<String>();
		
		if(blockingProductStack != null) {
			VodafoneLogger.log("DEBUG","blockingProductQueue.size() == "+ blockingProductStack.size() +" dependencyLevel == "+dependencyLevel);
		}
		
		int nextLevelProdReqBlockSize = 0;						
		try {
		if(null != nextLevelBlockingProd && (null !=  nextLevelBlockingProd.getProductRequiresBlockedProductList() && !nextLevelBlockingProd.getProductRequiresBlockedProductList().isEmpty()))
		{
			VodafoneLogger.log("DEBUG","nextLevelBlockingProd.getProductRequiresBlockedProductList() ::" + nextLevelBlockingProd.getProductRequiresBlockedProductList());
			// The size of the starting product's requires list seeds the loop guard, so the loop
			// can run even before anything is pushed.
			nextLevelProdReqBlockSize =  nextLevelBlockingProd.getProductRequiresBlockedProductList().size();
			VodafoneLogger.log("DEBUG","nextLevelBlockingProd iss REquiresClass::::" + nextLevelBlockingProd.isIsNotEligibleDependentCall());
			
			
		}
		VodafoneLogger.log("DEBUG","condition iss ::::" + ((nextLevelProdReqBlockSize+count)< dependencyLevel ||(blockingProductStack.size()+count)< dependencyLevel));
		// The loop runs while the dependent products found so far plus those still pending stay
		// below dependencyLevel; for example with level 3, a blocked product whose unblocking
		// action is ADD and whose chain ends after one dependency gives count 1 and a map of one
		// product.
		while((blockingProductStack.size()+count)< dependencyLevel ||(nextLevelProdReqBlockSize+count)< dependencyLevel )
		{
			
			if(null != nextLevelBlockingProd ){
				
				// A dependency that needs a product class or product line cannot be resolved here,
				// so the whole call fails with a ProductSchemaException.
				if(nextLevelBlockingProd.isIsNotEligibleDependentCall()){
					VodafoneLogger.log("DEBUG","Product may require a productClass or productLine-->");
					throw new ProductSchemaException("ERROR","Product may require a productClass or productLine ", null, null);
				}
				// A blocked product pushes its blocking product id and snapshots its requires
				// list, which the REMOVE branch later uses as blocking ids and as extra
				// dependents.
				if(nextLevelBlockingProd.isProductBlocked()){
					blockingProductStack.push(nextLevelBlockingProd.getBlockingProduct());
					requireList.clear();
					if((null != nextLevelBlockingProd.getProductRequiresBlockedProductList() && !nextLevelBlockingProd.getProductRequiresBlockedProductList().isEmpty())){
						for(String productId : nextLevelBlockingProd.getProductRequiresBlockedProductList()){
							requireList.add(productId);
							VodafoneLogger.log("DEBUG","requireList ::::" + requireList);
						}
					}
					VodafoneLogger.log("DEBUG","blockingProductStack first ::::" + blockingProductStack);
				}
				
				VodafoneLogger.log("DEBUG","blockingProductStack ::::" + blockingProductStack);
				
			}
			
			
			if(null != nextLevelBlockingProd){
				VodafoneLogger.log("DEBUG","nextLevelBlockingProd.getUnblockingAction() ::::" + nextLevelBlockingProd.getUnblockingAction());
			}
			// An ADD unblocking action pops the next blocking id and asks the facade for that
			// product's own dependency data, so the chain moves one level down.
			if(!blockingProductStack.isEmpty()  && null != nextLevelBlockingProd && (null != nextLevelBlockingProd.getUnblockingAction() && nextLevelBlockingProd.getUnblockingAction().equalsIgnoreCase("ADD"))){
			nextDependentBlockingProdID=(String) blockingProductStack.pop();
			VodafoneLogger.log("DEBUG","calling  getProductDependencies with blockedprodId ::::" + nextDependentBlockingProdID);
			VodafoneLogger.log("DEBUG","coherenceBundleObj.getBundleCompositionList() ::::" + coherenceBundleObj.getBundleCompositionList());
			// The facade receives a one-element list holding the popped product wrapped from the
			// composition, plus the full composition list.
			nextLevelAssetBndlProduct = EcareFMWKFacade.getProductDependencies((clearProductsFromComposition(coherenceBundleObj,nextDependentBlockingProdID)),(coherenceBundleObj.getBundleCompositionList()));
			
			// The next level's data replaces the current one only when the facade returns a
			// product with a bundle product id; the map key is the commercial product id, so a
			// repeated product replaces its earlier entry.
			if(null != nextLevelAssetBndlProduct.getBundleProduct() && null != nextLevelAssetBndlProduct.getBundleProduct().getProductID()){
				nextLevelBlockingProd = nextLevelAssetBndlProduct.getProductAdditionalData();
				dependentProductMap.put(nextLevelAssetBndlProduct.getBundleProduct().getCommercialProduct().getProductID(), nextLevelAssetBndlProduct);
				VodafoneLogger.log("DEBUG","added product n dependentProductList ::::" + nextLevelAssetBndlProduct.getBundleProduct().getProductID());
			}
			VodafoneLogger.log("DEBUG","added product n dependentProductList getBlockingProduct ::::" + nextLevelBlockingProd.getBlockingProduct());
			VodafoneLogger.log("DEBUG","added product n dependentProductList getBlockingProductID::::" + nextLevelBlockingProd.getBlockingProductID());
			VodafoneLogger.log("DEBUG","added product n dependentProductList getBlockingProductName::::" + nextLevelBlockingProd.getBlockingProductName());
			VodafoneLogger.log("DEBUG","added product n dependentProductList getProductRequiresBlockedProductList::::" + nextLevelBlockingProd.getProductRequiresBlockedProductList());
			// count grows once per ADD step, whether or not a product was added, which keeps the
			// loop bounded.
			count++;
			// The new level's requires list size feeds the loop guard for the next iteration.
			if(null != nextLevelBlockingProd.getProductRequiresBlockedProductList() && !nextLevelBlockingProd.getProductRequiresBlockedProductList().isEmpty()){
				nextLevelProdReqBlockSize =  nextLevelBlockingProd.getProductRequiresBlockedProductList().size();
			}else{
				nextLevelProdReqBlockSize = 0;
			}
		}
		else
				{  
			// only a REMOVE action continues the chain
			if(null == nextLevelBlockingProd || null == nextLevelBlockingProd.getUnblockingAction() || !nextLevelBlockingProd.getUnblockingAction().equalsIgnoreCase("REMOVE")){
				VodafoneLogger.log("DEBUG"," blockingProductQueue is empty coming out of  getProductDependencies API ");
				break;
			}
			// With a REMOVE action and a non-empty requires list, the popped product is marked
			// blocked for compatibility by the required ids, and the required products are added
			// as dependents too.
			if( null != nextLevelBlockingProd  &&  null != nextLevelBlockingProd.getProductRequiresBlockedProductList() && !nextLevelBlockingProd.getProductRequiresBlockedProductList().isEmpty()){
				VodafoneLogger.log("DEBUG"," blockingProduct unblocking action is not----> ADD and ProductRequiresBlockedProductList is not empty ");
				nextDependentBlockingProdID =(String) blockingProductStack.pop();
				VodafoneLogger.log("DEBUG"," blockingProduct unblocking action is not-- ADD nextDependentBlockingProdID -->  "+nextDependentBlockingProdID);				
				relationShipList =clearProductsFromComposition(coherenceBundleObj,nextDependentBlockingProdID);
				// Takes the first match for the popped id; clearProductsFromComposition returns at
				// most one entry.
				relationShip = relationShipList.get(0);
				VodafoneLogger.log("DEBUG"," relationShip -->  "+((AssetBundleProduct) relationShip).getBundleProduct().getCommercialProduct());
				if(relationShip instanceof AssetBundleProduct) {
					nextLevelAssetBndlProduct = (AssetBundleProduct) relationShip;
					nextLevelBlockingProd =nextLevelAssetBndlProduct.getProductAdditionalData();
					VodafoneLogger.log("DEBUG"," inside if nextLevelBlockingProd --->  "+nextLevelBlockingProd);
					// The popped product is marked blocked with reason Compatability, blocking ids
					// from the requires list, quantity "1" and action REMOVE.
					nextLevelBlockingProd.setProductBlocked(true);
					nextLevelBlockingProd.setBlockingReason("Compatability");
					nextLevelBlockingProd.setBlockingProductID(requireList);
					nextLevelBlockingProd.setBlockingProductQty("1");
					nextLevelBlockingProd.setUnblockingAction("REMOVE");
					VodafoneLogger.log("DEBUG","nextLevelBlockingProd12345 -->"+nextLevelBlockingProd);
					nextLevelAssetBndlProduct.setProductAdditionalData(nextLevelBlockingProd);
					
				}
					if(null != nextLevelAssetBndlProduct && null != nextLevelAssetBndlProduct.getBundleProduct() && null != nextLevelAssetBndlProduct.getBundleProduct().getCommercialProduct()){
						dependentProductMap.put(nextLevelAssetBndlProduct.getBundleProduct().getCommercialProduct().getProductID(), nextLevelAssetBndlProduct);
						count++;
							
							// Each required id found in the composition adds one dependent entry
							// and one to count, so a long requires list can push count past the
							// level and fail the final check.
							for(String productID : requireList){
								
								relationShipList =clearProductsFromComposition(coherenceBundleObj,productID);
								
								if(null != relationShipList && !relationShipList.isEmpty()){
									relationShip = relationShipList.get(0);
																					
									if(relationShip instanceof AssetBundleProduct) {
										nextLevelAssetBndlProduct = (AssetBundleProduct) relationShip;
										
										dependentProductMap.put(nextLevelAssetBndlProduct.getBundleProduct().getCommercialProduct().getProductID(), nextLevelAssetBndlProduct);
										count++;
									}
							
								}
							}
						
						
					}
			}else{
				// With a REMOVE action and no requires list, the popped product is added as a
				// dependent and the current level's data is marked unblocked.
				VodafoneLogger.log("DEBUG"," blockingProduct unblocking action is not __--ADD and ProductRequiresBlockedProductList is empty ");
				nextDependentBlockingProdID =(String) blockingProductStack.pop();
				VodafoneLogger.log("DEBUG"," blockingProduct unblocking action is not--> --ADD nextDependentBlockingProdID ::  "+nextDependentBlockingProdID);				
				relationShipList =clearProductsFromComposition(coherenceBundleObj,nextDependentBlockingProdID);
				
				if(null != relationShipList && !relationShipList.isEmpty()){
					relationShip = relationShipList.get(0);
					VodafoneLogger.log("DEBUG"," relationShip ::  "+((AssetBundleProduct) relationShip).getBundleProduct().getCommercialProduct());
					if(relationShip instanceof AssetBundleProduct) {
						nextLevelAssetBndlProduct = (AssetBundleProduct) relationShip;
						VodafoneLogger.log("DEBUG"," inside if nextLevelBlockingProd ::  "+nextLevelBlockingProd);
						nextLevelBlockingProd.setProductBlocked(false);
						VodafoneLogger.log("DEBUG","nextLevelBlockingProd12345 ::::" + nextLevelBlockingProd);
					}
					dependentProductMap.put(nextLevelAssetBndlProduct.getBundleProduct().getCommercialProduct().getProductID(), nextLevelAssetBndlProduct);
				}
				// count grows here even when the popped id is not found in the composition.
				count++;
				
			}
			
			// Clearing the pending size leaves the loop guard to the stack size and count alone
			// after a REMOVE step.
			nextLevelProdReqBlockSize = 0;
		}
		VodafoneLogger.log("DEBUG","blockingProductQueue size iss ::::" + count);
		VodafoneLogger.log("DEBUG","count iss ::::" + count);
		}
		}catch(ProductSchemaException e){
			VodafoneLogger.log("DEBUG","Product may require a productClass or productLine");
			throw e; 
		}catch(Exception e){
			VodafoneLogger.log("DEBUG","Exception in ProductSchemaService getProductDependencies iss ::::"+VFExceptionUtils.getExceptionDetailsAsString(e));
		}
		VodafoneLogger.log("DEBUG","count outside while loop iss ::::" + count);
		VodafoneLogger.log("DEBUG", "dependentProductMap is  ::" + dependentProductMap);
		printDependentProductMap(dependentProductMap);
		// Returns the map only when count plus the pending requires and stack sizes stay within
		// dependencyLevel; for example level 3 with count 3 and nothing pending returns, while
		// count 4 throws.
		if((nextLevelProdReqBlockSize+count)<= dependencyLevel && (blockingProductStack.size()+count)<= dependencyLevel)
		{
			VodafoneLogger.log("DEBUG", "End of getProductDependencies method ::" + (System.currentTimeMillis() - time));
		
			return dependentProductMap;
		}
		else{
			VodafoneLogger.log("DEBUG","dependent products have Reached 3 levels");
			throw new ProductSchemaException("ERROR", "dependent products have Reached 3 levels-->" , null, null);
		}
			
		}else{
			VodafoneLogger.log("DEBUG", "ProductSchemaException ocurred" );
			
			throw new ProductSchemaException(ProductSchemaConstants.VALUE_COMING_AS_NULL.getValue(), null, null, null);
		}
		}


	/**
	 * Logs the given dependent products. An entry with a null value logs only its key.
	 */
	private static void printDependentProductMap(Map<String, AssetBundleProduct> dependentProductMap) {
		// Logs each dependent product's key, then its blocking ids, blocking product and
		// unblocking action when the entry has a value.
		VodafoneLogger.log("DEBUG", "Printing Dependent Product list :: ");
		for (Map.Entry<String, AssetBundleProduct> entry : dependentProductMap.entrySet()) {
			VodafoneLogger.log("DEBUG", " ProductID ::" + entry.getKey());

			if (null != entry.getValue()) {
				VodafoneLogger.log(
						"DEBUG",
						"ProductID ::[" + entry.getKey() + "{Blocked Product ID List ------ "
								+ entry.getValue().getProductAdditionalData().getBlockingProductID()
								+ "}, {Blocked Product ------ "
								+ entry.getValue().getProductAdditionalData().getBlockingProduct()
								+ "}, {Unblocking Action ------ "
								+ entry.getValue().getProductAdditionalData().getUnblockingAction() + "}]");
			}
		}
	}

	/**
	 * Checks whether the given commercial bundle is a prepaid bundle.
	 *
	 * @param bundleId
	 * @return true if the bundle cache holds a prepaid bundle with this id
	 */
	public static boolean isBundlePrepaid(String bundleId) {
		VodafoneLogger.log("DEBUG", "in isBundlePrepaid :: Start");
		VodafoneLogger.log("DEBUG", "bundleId ::" + bundleId);

		// Starts false and stays false for a null or empty id, without querying the cache.
		boolean status = Boolean.FALSE;

		if (bundleId != null && !bundleId.isEmpty()) {
			// The id and the literal "Prepaid" are bound to the ?1 and ?2 placeholders of the
			// Coherence query below.
			Object[] params = { bundleId, "Prepaid" };

			Filter filter = QueryHelper.createFilter("commercialBundleID = ?1 and paymentType = ?2", params);

			// Counts matching entries of the BundleCache cache with the Coherence Count aggregator
			// instead of loading them.
			Integer count = (Integer) ProductSchemaCacheClient.queryCache("BundleCache",
					filter, new Count());

			VodafoneLogger.log("DEBUG", "Count ::" + count);

			// Any count of one or more makes the bundle prepaid; a null count leaves the result
			// false.
			if ((count != null) && (count.intValue() >= 1)) {
				status = Boolean.TRUE;
			}
		}

		VodafoneLogger.log("DEBUG", "status ::" + status);

		VodafoneLogger.log("DEBUG", "in isBundlePrepaid :: End");
		return status;
	}

	/**
	 * Returns a list with at most one new AssetBundleProduct wrapping the first BundleProduct
	 * whose commercial product id equals prodId exactly, or an empty list. The bundle's
	 * composition is only read, and relationShipList only feeds the size log.
	 */
	private static List<IAssetRelationship> clearProductsFromComposition(Bundle coherenceBundleObj, String prodId) {
		BundleProduct bundleProduct = null;
		IRelationShip relationShip = null;
		List<IRelationShip> relationShipList = new ArrayList<IRelationShip>();

		List<IAssetRelationship> assetRelationShipList = new ArrayList<IAssetRelationship>();
		IAssetRelationship assetRelation = null;
		for (Iterator iter = coherenceBundleObj.getBundleCompositionList().iterator(); iter.hasNext();) {
			relationShip = (IRelationShip) iter.next();
			if (relationShip instanceof BundleProduct) {
				bundleProduct = (BundleProduct) relationShip;
				// The comparison is case-sensitive String equality; entries that are not bundle
				// products are skipped without a check.
				if (!bundleProduct.getCommercialProduct().getProductID().equals(prodId)) {
					continue;
				}

				AssetBundleProduct product = new AssetBundleProduct();
				relationShipList.add(relationShip);
				product.setBundleProduct(bundleProduct);
				assetRelationShipList.add(product);

				break;
			}

		}

		VodafoneLogger.log("DEBUG",
				(new StringBuilder()).append("Bundle object after clearing from coherence -> relationShipList size : ")
						.append(relationShipList.size()).toString());
		return assetRelationShipList;
	}

	/**
	 *
	 * @param ctn
	 * @param compatibleProduct
	 * @param action
	 * @param orderQuantity
	 * @return
	 */

	private static CreateSalesOrderRequestDTO setCSORequestForRemoveRecuring(String ctn,
			CompatibleProduct compatibleProduct, String action, String orderQuantity) {
		VodafoneLogger.log("DEBUG", "Entered into setCSORequestForRemoveRecurring()");

		CompatibleProductDTO compatibleProductDTO = null;
		String grossAmount = "0";
		String netAmount = "0";
		String vatAmount = "0";
		CompatibleProductDTO compProdDtoProdList = null;
		CreateSalesOrderRequestDTO createSalesOrderRequestDTO = null;
		compatibleProductDTO = new CompatibleProductDTO();
		compProdDtoProdList = new CompatibleProductDTO();

		List<CompatibleProduct> optedExtrasList = new ArrayList<>();
		List<CompatibleProductDTO> compatibleProductList = null;
		// Unlike setCSORequest, the raw number is used here without delocalisation.
		compatibleProductDTO.setCtn(ctn);
		compatibleProductDTO.setServiceActionCode(BaseConstants.MODIFIED.getValue());
		compatibleProductDTO.setIdentificationID(BaseConstants.ONE.getValue());
		// The product entry gets identification id TWO, MODIFIED action and zero amounts, so only
		// the opt-out value below changes for the product.
		compProdDtoProdList.setProductId(compatibleProduct.getInstalledProductId());
		compProdDtoProdList.setServiceActionCode(BaseConstants.MODIFIED.getValue());
		compProdDtoProdList.setIdentificationID(BaseConstants.TWO.getValue());

		compProdDtoProdList.setRecurring(compatibleProduct.isRecurringProduct());

		compProdDtoProdList.setGrossAmouont(grossAmount);
		compProdDtoProdList.setNetAmount(netAmount);
		compProdDtoProdList.setVatAmount(vatAmount);
		compProdDtoProdList.setOrderQuantity(orderQuantity);
		// The Opt-out value is "Yes" for REMOVERECURRING and "No" for REOPTINRECURRING; any other
		// action leaves the value text unset.
		compProdDtoProdList.setSpecificationName("Opt-out");

		if (action.equalsIgnoreCase("REMOVERECURRING")) {
			compProdDtoProdList.setValueText("Yes");

		} else if (action.equalsIgnoreCase("REOPTINRECURRING")) {

			compProdDtoProdList.setValueText("No");
		}

		// An empty opted-extras list is passed, so no product quantities or totals come from it; a
		// null result skips all settings and null is returned.
		createSalesOrderRequestDTO = ProductSchemaXmlHelper.prepareTotCalForSalesOredrRequest(optedExtrasList);
		compatibleProductList = new ArrayList<CompatibleProductDTO>();
		// The list always holds the line entry followed by the product entry and never a parent
		// entry.
		compatibleProductList.add(compatibleProductDTO);
		compatibleProductList.add(compProdDtoProdList);

		VodafoneLogger.log("DEBUG", "compatibleProductList>>>>" + compatibleProductList);
		if (createSalesOrderRequestDTO != null) {
			createSalesOrderRequestDTO.setCompatibleProductDTOList(compatibleProductList);

			List<CompatibleProductDTO> compatibleProductDTOList = createSalesOrderRequestDTO
					.getCompatibleProductDTOList();
			VodafoneLogger.log("DEBUG", "compatibleProductDTOList.size() : " + compatibleProductDTOList.size());
			for (CompatibleProductDTO compatibleProductDTOForLogging : compatibleProductDTOList) {
				VodafoneLogger.log("DEBUG",
						"compatibleProductDTO.getCtn() : " + compatibleProductDTOForLogging.getCtn());
				VodafoneLogger.log("DEBUG",
						"compatibleProductDTO.getProductId() : " + compatibleProductDTOForLogging.getProductId());
				VodafoneLogger.log("DEBUG", "compatibleProductDTO.getServiceActionCode() : "
						+ compatibleProductDTOForLogging.getServiceActionCode());
				VodafoneLogger.log("DEBUG", "compatibleProductDTO.getIdentificationID() : "
						+ compatibleProductDTOForLogging.getIdentificationID());
				VodafoneLogger.log("DEBUG",
						"compProdWithProdId.getValueText() : " + compatibleProductDTOForLogging.getValueText());
			}
			createSalesOrderRequestDTO.setSalesChannelCode(ProductSchemaConstants.WEB.getValue());

			VodafoneLogger.log("DEBUG", "SalesChannelCode" + createSalesOrderRequestDTO);

			VodafoneLogger.log("DEBUG", "<----createSalesOrderRequestDTO---->" + createSalesOrderRequestDTO);
			createSalesOrderRequestDTO.setServiceName(ProductSchemaConstants.CREATESALESORDER.getValue());
			createSalesOrderRequestDTO.setFunctionName("");
			if (!createSalesOrderRequestDTO.getServiceName().isEmpty()) {
				VodafoneLogger.log("DEBUG", "Service Name :: " + createSalesOrderRequestDTO.getServiceName());
			}
		}
		VodafoneLogger.log("DEBUG", "End of setCSORequest()");
		return createSalesOrderRequestDTO;
	}

	/**
	 *
	 * @param subscription
	 * @param productConfigurationMap
	 * @return
	 * @throws ProductSchemaException
	 */
	public static List<IAssetRelationship> getAvailableProductsTesting(Subscription subscription,
			Map<String, Map<String, List<String>>> productConfigurationMap) throws ProductSchemaException {
		// Follows the same flow as getAvailableProducts but only logs the installed products found
		// in the enriched map, without copying their asset data onto the catalogue entries.
		VodafoneLogger.log("DEBUG", "In getAvailableProducts method....");
		String ctn = null;
		Map<BigInteger, IAssetRelationship> enrichedProductmap = null;
		List<IAssetRelationship> enrichedProductlist = null;
		List<InstalledProduct> installProductList = null;
		List<IAssetRelationship> coherenceProductsList = null;
		List<IAssetRelationship> assetRelationShipList = null;
		List<IAssetRelationship> bundleProductList = null;
		BundleProduct bundleProduct = null;
		Map<String, List<String>> filterMap = null;
		IAssetRelationship assetRelationship = null;
		AssetBundleProduct assetBundleProduct = null;
		double startTime = 0;
		double startTime2 = 0;

		if (subscription != null) {
			VodafoneLogger.log("DEBUG", "Subscription Enriched in getAvailableProducts :: "
					+ subscription.isIsEnriched());

			startTime = System.currentTimeMillis();

			double endTime = System.currentTimeMillis();

			VodafoneLogger.log("DEBUG", " Execution Time For GetHeldProductsList.." + (endTime - startTime));

			startTime2 = System.currentTimeMillis();

			if (null != productConfigurationMap) {
				filterMap = productConfigurationMap.get(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue());
			}
			// As in getAvailableProducts, an unenriched subscription runs the held-products flow
			// first for its side effects on the subscription.
			if (!subscription.isIsEnriched()) {
				getHeldProductsList(subscription, productConfigurationMap);
			}
			ctn = subscription.getSerialNumber();
			VodafoneLogger.log("DEBUG", "ctn value in getAvailableProducts....-->" + ctn);
			if (ctn != null) {
				// Expands to every level so child products also take part in the facade lookup.
				installProductList = SessionContextSubscriptionAPI.getAllLevelInstalledProduct(
						subscription.getInstalledProducts(), null);
				VodafoneLogger.log("DEBUG",
						"InstallProductsList size in getAvailableProducts...." + installProductList.size());
			}
		}
		if ((subscription != null) && (ctn != null)) {
			try {
				VodafoneLogger.log("DEBUG", "IPL size () ::" + installProductList.size());

				for (InstalledProduct ip : installProductList) {
					VodafoneLogger.log("DEBUG", "IPL product id-->" + ip.getProductID());
				}

				double endTime2 = System.currentTimeMillis();
				VodafoneLogger.log("DEBUG", "Time From GHPL till before Facade Call.." + (endTime2 - startTime2));
				// Same facade call as the main flow, with the class filter, expanded installed
				// products and subscription.
				coherenceProductsList = EcareFMWKFacade.getAvailableProductList(filterMap, installProductList,
						subscription);

				AssetBundleProduct assetBndleProduct = null;
				ProductAdditionalData productAdditionalData = null;

				// Enrichment runs only with both a configuration map and a facade result;
				// otherwise the enriched map stays null.
				if (productConfigurationMap != null && coherenceProductsList != null) {
					for (IAssetRelationship assetRelationShip : coherenceProductsList) {
						if (assetRelationShip instanceof AssetBundleProduct) {
							assetBndleProduct = (AssetBundleProduct) assetRelationShip;
							bundleProduct = assetBndleProduct.getBundleProduct();
							if (bundleProduct != null) {
								VodafoneLogger.log("DEBUG",
										"BundleProduct id::->" + bundleProduct.getProductID());
							}
							productAdditionalData = assetBndleProduct.getProductAdditionalData();
							if (productAdditionalData != null) {
								VodafoneLogger.log("DEBUG", "BundleProduct assetCount : "
										+ productAdditionalData.getAssetCount());
							}
						}
					}
					double startTime3 = System.currentTimeMillis();
					enrichedProductmap = applyEnrichmentOnProduct(productConfigurationMap, coherenceProductsList,
							subscription);

					double endTime3 = System.currentTimeMillis();
					VodafoneLogger.log("DEBUG", "Time For Product Enrichment" + (endTime3 - startTime3));
				}
				VodafoneLogger.log("DEBUG", "Enriching coherence data with IPL");
				double startTime4 = System.currentTimeMillis();
				for (InstalledProduct ipObj : installProductList) {
					VodafoneLogger.log("DEBUG", "IPL product id :: " + ipObj.getProductID());
					if (ipObj.getProductID() != null) {
						// The installed id is parsed as a BigInteger to match the map keys; a
						// non-numeric id throws and is wrapped by the catch below.
						assetRelationship = enrichedProductmap.get(new BigInteger(ipObj.getProductID()));
						if (assetRelationship instanceof AssetBundleProduct) {
							assetBundleProduct = (AssetBundleProduct) assetRelationship;
							VodafoneLogger.log("DEBUG", "Found bundle id :: "
									+ assetBundleProduct.getBundleProduct().getProductID());
						}
					}
				}

				if (null != enrichedProductmap) {
					enrichedProductlist = new ArrayList<IAssetRelationship>(enrichedProductmap.values());
					assetRelationShipList = new ArrayList<>();
					bundleProductList = new ArrayList<>();
					// eServ-visible bundle products are sorted and placed before the class relations
					for (IAssetRelationship assetRelationShip : enrichedProductlist) {
						VodafoneLogger.log("DEBUG", "Inside relationShip, " + assetRelationShip);

						if ((assetRelationShip instanceof AssetBundleProduct)
								&& ((AssetBundleProduct) assetRelationShip).getBundleProduct().getCommercialProduct()
								.isEservVisible()) {
							bundleProductList.add(assetRelationShip);
						} else if (assetRelationShip instanceof AssetClassRelation) {
							assetRelationShipList.add(assetRelationShip);
						}
					}

					VodafoneLogger.log("DEBUG", "EnrichedProductlist size ::" + enrichedProductlist.size());

					// Only the visible bundle products are sorted; class relations follow them in
					// map order.
					Collections.sort(bundleProductList, new ProductComparator());
					enrichedProductlist.clear();

					enrichedProductlist.addAll(bundleProductList);
					enrichedProductlist.addAll(assetRelationShipList);

					printCoheranceList(enrichedProductlist);
					double endTime4 = System.currentTimeMillis();
					VodafoneLogger.log("DEBUG", "Time For IPL Merging" + (endTime4 - startTime4));
				}
			} catch (Exception e) {
				// Every exception is logged with details and replaced by a generic
				// ProductSchemaException without cause.
				String expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);
				VodafoneLogger.log("ERROR",
						"Exception Ocurred in ProductSchemaService ecareFMWKFacade.getAvailableProductList....."
								+ expMsg);
				throw new ProductSchemaException("A generic exception occured during the GAPL flow", null, null, null);
			}
		} else {
			VodafoneLogger.log("DEBUG", "ProductSchemaException ocurred-->");
			throw new ProductSchemaException(ProductSchemaConstants.VALUE_COMING_AS_NULL.getValue(), null, null, null);
		}

		double endTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO", "Total Execution Time of getAvailableProductsTesting is, " + (endTime - startTime));

		return enrichedProductlist;
	}

	/**
	 * This method is used to retrieve the available hardware products.
	 *
	 * @param line
	 * @return
	 * @throws ProductSchemaException
	 */
	public static List<Product> getHardwareProdsByline(String line) throws ProductSchemaException {
		VodafoneLogger.log("DEBUG", "In GetHardwareProdsByline method..line -- " + line);
		// A null or empty line throws a ProductSchemaException carrying the line as its second
		// argument.
		if ((null != line) && !line.isEmpty()) {
			return EcareFMWKFacade.getHardwareProdsByline(line);
		}
		VodafoneLogger.log("DEBUG", "line is null");
		throw new ProductSchemaException("Line:", line, null, null);
	}

	/**
	 * This method is used to retrieve the price for the bundle product.
	 *
	 * @param bundleID
	 * @param line
	 * @return
	 * @throws ProductSchemaException
	 */
	public static List<BundlePricedProduct> getBundleProductPrice(String bundleID, String line)
			throws ProductSchemaException {
		VodafoneLogger.log("INFO",
				"Start getBundleProductPrice method....line -- " + line + " and bundleId -- " + bundleID);
		// Only the line is checked; the bundle id is passed to the facade even when null or empty.
		if ((null != line) && !line.isEmpty()) {
			return EcareFMWKFacade.getBundleProductPrice(bundleID, line);
		}
		VodafoneLogger.log("DEBUG", "line is NULL or Empty");
		throw new ProductSchemaException("Line ::", line, null, null);
	}

	/**
	 * This method is used to retrieve the price for the bundle product line.
	 * This method accepts list of arguments
	 *
	 * @param bundleID
	 * @param line
	 * @param productIDs
	 * @return
	 * @throws ProductSchemaException
	 */
	public static List<BundlePricedProduct> getBundleProductPrice(String bundleID, String line, List<String> productIDs)
			throws ProductSchemaException {
		VodafoneLogger.log("INFO", "In getBundleProductPrice method with line -- " + line + "bundleID -- " + bundleID
				+ "ProductId List -- " + productIDs);
		// As in the two-argument overload, only the line is validated; the product id list goes to
		// the facade as given.
		if ((null != line) && !line.isEmpty()) {
			return EcareFMWKFacade.getBundleProductPrice(bundleID, line, productIDs);
		}
		VodafoneLogger.log("DEBUG", "line is NULL or Empty..");
		throw new ProductSchemaException("Line is null", line + bundleID, null, null);
	}

	/**
	 * This method is used to get the all sale-able hardware products.
	 *
	 * @return
	 * @throws ProductSchemaException
	 */
	public static List<Product> getSaleableHardwareProducts() throws ProductSchemaException {
		VodafoneLogger.log("DEBUG", "In GetSaleableHardwareProducts method starts");
		List<Product> saleableHardwareProductsList = null;

		try {
			// ProductSchemaException from the facade is logged and rethrown; any other exception
			// is wrapped with the original as cause.
			saleableHardwareProductsList = EcareFMWKFacade.getSaleableHardwareProducts();
		} catch (ProductSchemaException prodSExp) {
			VodafoneLogger.log("ERROR", "Product schema exception occured....." + prodSExp.getMessage());
			throw prodSExp;
		} catch (Exception exp) {
			VodafoneLogger.log("ERROR", "exception occured....." + exp.getMessage());
			throw new ProductSchemaException("Exception Occurred.. ", null, null, exp);
		}
		return saleableHardwareProductsList;
	}

	/**
	 * This method is used to get list of all possible delivery options.
	 *
	 * @return
	 */
	public static OutCome getAllDeliveryOptions() {
		VodafoneLogger.log("DEBUG", "In GetAllDeliveryOptions method starts");
		VodafoneLogger.log("DEBUG", "Start of getAllDeliveryOptions: time:" + System.currentTimeMillis());
		OutCome allDeliveryProductsList = null;
		// No arguments and no checks; the facade's OutCome is returned as received.
		allDeliveryProductsList = EcareFMWKFacade.getAllDeliveryOptions();
		VodafoneLogger.log("DEBUG", "End of getAllDeliveryOptions: time:" + System.currentTimeMillis());
		return allDeliveryProductsList;

	}

	/**
	 * Returns the stock levels of the given products, or null if the lookup
	 * fails.
	 *
	 * @param productIDs
	 * @return
	 * @throws ProductSchemaException
	 */
	public static List<ProductStockLevel> getStockLevel(List<String> productIDs) throws ProductSchemaException {

		long startTime = 0;
		long endTime = 0;

		startTime = System.currentTimeMillis();
		VodafoneLogger.log("DEBUG", "In getStockLevel method....bundleIds" + productIDs);
		List<ProductStockLevel> productStockLevelList = null;
		// A null or empty id list throws; for a non-empty list, a ProductSchemaException from the
		// facade is only logged and null is returned.
		if ((null != productIDs) && !productIDs.isEmpty()) {
			try {
				productStockLevelList = EcareFMWKFacade.getStockLevel(productIDs);
				endTime = System.currentTimeMillis();
				VodafoneLogger
						.log("INFO", "Time Taken to executegetStockLevel API is:- " + (endTime - startTime));
			} catch (ProductSchemaException e) {
				VodafoneLogger.log("ERROR", "Return product ID is not found " +e.getMessage());
			}

			return productStockLevelList;
		}

		VodafoneLogger.log("DEBUG", "Product Id is null");
		throw new ProductSchemaException("DEBUG", ProductSchemaConstants.BUNDLEID.getValue() + productIDs
				+ ProductSchemaConstants.NOTFOUND.getValue(), null, null);
	}

	/**
	 * This method returns the PromotionAvlProducts list for the account.
	 *
	 * @param productConfigMap
	 * @param iOnlineUtilities
	 * @return
	 * @throws ProductSchemaException
	 */
	public static List<PromotionAvlProducts> getAccountAvailableProductList(
			Map<String, Map<String, List<String>>> productConfigMap, IOnlineUtilities... iOnlineUtilities)
			throws ProductSchemaException {

		VodafoneLogger.log("INFO", "GetAccountAvailableProductList Service method starts");
		double startTime = 0.0;
		List<PromotionAvlProducts> promotionAvlProducts = null;

		startTime = System.currentTimeMillis();

		VodafoneLogger.log("INFO", "startTime - Before calling GAAPL - " + startTime);

		try {
			// ProductSchemaException is logged with its error code and rethrown; any other
			// exception is wrapped with code PCF_106 and the original as cause.
			promotionAvlProducts = EcareFMWKFacade.getAccountAvailableProductList(
					productConfigMap, iOnlineUtilities);
		} catch (ProductSchemaException prodSExp) {
			VodafoneLogger.log("ERROR", "Product schema exception occured..." + prodSExp.getErrorCode()
					+ " message : " + prodSExp.getMessage());
			throw prodSExp;
		} catch (Exception exp) {
			VodafoneLogger.log("ERROR", "General exception Encountered.." + exp.getMessage());
			throw new ProductSchemaException(" General Exception Encountered ", "PCF_106", null, exp);
		}
		double endTime = System.currentTimeMillis();

		VodafoneLogger.log("INFO", "endTime - After calling GAAPL - " + endTime);

		// Dividing by THOUSAND logs the elapsed time in seconds; for example 2500 ms becomes 2.5.
		double diffTimeSecs = (endTime - startTime) / THOUSAND;

		VodafoneLogger.log("DEBUG",
				" Execution Time For getAccountAvailableProductList API - " + (diffTimeSecs) + " Seconds");

		VodafoneLogger.log("INFO", "GetAccountAvailableProductList Service method Ends");
		return promotionAvlProducts;
	}


	//Method used to get the Merchandising list from the product tags
	public static List<MerchandisingPromotion> getMerchPromoList(List<String> tag) throws ProductSchemaException {
			long startTime = 0;  
			long endTime = 0;
			startTime = System.currentTimeMillis();
			VodafoneLogger.log("DEBUG","In getMerchandisingPromoList method....tags"+tag);
		List<MerchandisingPromotion> merchandisingPromotionList = null;

		// A null or empty tag list throws; otherwise the facade's promotions are returned after
		// timing.
		if (null != tag && !tag.isEmpty()) {
			
			merchandisingPromotionList = EcareFMWKFacade.getMerchandisingPromoList(tag);
			endTime = System.currentTimeMillis();
			VodafoneLogger.log("INFO","Time Taken to execute getMerchPromoListAPI is :- "+(endTime -startTime));
		} else {
			VodafoneLogger.log("DEBUG","tags is null");
			throw new ProductSchemaException("DEBUG",ProductSchemaConstants.TAGS.getValue() + tag + ProductSchemaConstants.NOTFOUND.getValue(), null, null);

		}

		return merchandisingPromotionList;
	}
	//Method used to get the Available upgrades from the subscriptionId
	public static AvailablePaths getAvailablePaths(String subscriptionID, IOnlineUtilities... iOnlineUtilities)
			throws ProductSchemaException {
			VodafoneLogger.log("DEBUG","In getAvailablePaths....bundleId"+subscriptionID);
			// A null or empty subscription id throws; otherwise the facade's paths are returned
			// unchanged.
			if (null != subscriptionID && !subscriptionID.isEmpty()) {

            return EcareFMWKFacade.getAvailablePaths(subscriptionID ,iOnlineUtilities);
		} else {
			VodafoneLogger.log("DEBUG","subscriptionID is null::");
			throw new ProductSchemaException("DEBUG",ProductSchemaConstants.SUBSCRIPTIONID.getValue() + subscriptionID + ProductSchemaConstants.NOTFOUND.getValue(), null,
					null);

		}
		
	}
	//Method used to get the compared products list from the required and optional configurations
	public static Map<String, List<AssetBundleProduct>> compareProducts(Map<String, List<String>> nReqConfig,
			Map<String, List<String>> optConfig, String targetPromotionID,String optOrderAttr,IOnlineUtilities... iOnlineUtilities) throws ProductSchemaException {

		VodafoneLogger.log("DEBUG","Start of the ProductSchemaService.compareProducts method");
		Map<String, List<AssetBundleProduct>> returnMap = null;

		// Passes all arguments to the facade without checks and returns its map, keyed as the
		// facade builds it.
		returnMap = EcareFMWKFacade.compareProducts(nReqConfig, optConfig, targetPromotionID,optOrderAttr,iOnlineUtilities);

		VodafoneLogger.log("DEBUG","End of the ProductSchemaService.compareProducts method");
		return returnMap;
	}
	
	public static BigDecimal productEnrichment(
			List<InstalledProduct> iplst, String bundleId, Subscription subscription,IOnlineUtilities... iOnlineUtilities) throws ProductSchemaException {
		
		VodafoneLogger.log("INFO","Start of method productEnrichment()");
		List<AssetBundleProduct> assetBundleProductList = null;
		// Keyed by String.valueOf of each bundle product id so installed ids can be looked up
		// directly; the lookup needs the same text, so an installed "0042" does not find the key
		// "42".
		HashMap<String, AssetBundleProduct> productMap = new HashMap<String, AssetBundleProduct>();
		AssetBundleProduct assetBundleProduct = null;
		List<IAssetRelationship> relationshipList = null;
		Map subscriptionDatafile = null;
		String productClassfrmConf = null;
		BigDecimal lineRentalCost= BigDecimal.ZERO;
		List<OptionClass> optionClassList = null;
		
		
		try {
			
			// Held products come from the facade for the given installed products and bundle id,
			// forwarding the optional online utilities.
			relationshipList = EcareFMWKFacade.getHeldProductsList(iplst, bundleId, iOnlineUtilities);	
			// The subscription type configuration supplies the product classes that count towards
			// line rental.
			subscriptionDatafile = SessionContextSubscriptionDetailHelper.readSubscriptionTypeConfig();				
			if(null!=relationshipList){
				VodafoneLogger.log("DEBUG","relationshipList size ====: "+relationshipList.size());
				for (IAssetRelationship irel:relationshipList) {
					VodafoneLogger.log("DEBUG","Details :: "
							+ irel.getRelationShip().getBundleID() + " " + irel.getRelationShip().getProductID() + " "
							+ irel.getRelationShip().getName());
				}
			}
		
			// Only bundle products take part in the id map; class relations are used later for the
			// option classes.
			assetBundleProductList = getAllProducts(relationshipList);
			if (assetBundleProductList != null && !assetBundleProductList.isEmpty()) {
				VodafoneLogger.log("DEBUG","bundleProductList size === " + assetBundleProductList.size());

				//Below block is only for optimization
				for (AssetBundleProduct assetBndlproduct : assetBundleProductList) {

					productMap.put(String.valueOf(assetBndlproduct.getBundleProduct().getProductID()),
							assetBndlproduct);

				}				
				for (InstalledProduct installedProductObj : iplst) {

					if (null != installedProductObj && null != installedProductObj.getProductID()) {

						VodafoneLogger.log("DEBUG", "ipl.productID===" + installedProductObj.getProductID());

						// Installed ids with no catalogue match are skipped and receive no gross
						// price.
						if(productMap.containsKey(installedProductObj.getProductID())){
							VodafoneLogger.log("DEBUG","productmap contains the product id===" + installedProductObj.getProductID());
							assetBundleProduct = productMap.get(installedProductObj.getProductID());
						
						// The commercial product id is checked again against the BigInteger form
						// of the installed id before any price or link is set.
						if ((null != assetBundleProduct)

								&& (null!=assetBundleProduct.getBundleProduct().getCommercialProduct() && assetBundleProduct.getBundleProduct().getCommercialProduct().getProductID()
												.toString()
												.equalsIgnoreCase(
														new BigInteger(installedProductObj.getProductID())
																.toString()))) {
							
								VodafoneLogger.log("DEBUG","assetBundleProduct.getBundleProduct().getCommercialProduct().getProductID()" + assetBundleProduct.getBundleProduct().getCommercialProduct().getProductID());
							
							// Gross price is derived from the net price and the catalogue VAT code
							if (null != installedProductObj.getAssetPriceNet()
									&& (installedProductObj.getAssetPriceNet() != BigDecimal.ZERO)
									&& (null!= assetBundleProduct.getBundleProduct().getCommercialProduct().getPriceDetail())
									&& (null != assetBundleProduct.getBundleProduct().getCommercialProduct()
											.getPriceDetail().getVatCode())
									&& !assetBundleProduct.getBundleProduct().getCommercialProduct().getPriceDetail()
											.getVatCode().trim().isEmpty()
									&& !"null".equalsIgnoreCase(assetBundleProduct.getBundleProduct()
											.getCommercialProduct().getPriceDetail().getVatCode())) {

								VodafoneLogger.log("DEBUG",
										"Setting the gross price :: Net value:: "
												+ installedProductObj.getAssetPriceNet()
												+ " VAT code:: " + assetBundleProduct.getBundleProduct()
														.getCommercialProduct().getPriceDetail().getVatCode());

								// Gross equals net plus net times the VAT code, with only the VAT
								// part truncated to two decimals; for example net 9.99 and code
								// 0.2 give 1.998, cut to 1.99, so gross 11.98. A non-numeric VAT
								// code throws NumberFormatException, which is wrapped below.
								installedProductObj.setAssetPriceGross(
										installedProductObj.getAssetPriceNet()
												.add(installedProductObj.getAssetPriceNet()
														.multiply(new BigDecimal(assetBundleProduct.getBundleProduct()
																.getCommercialProduct().getPriceDetail().getVatCode()))
																.setScale(2, BigDecimal.ROUND_DOWN)));

								VodafoneLogger.log("DEBUG","Gross Price Set:: "
										+ installedProductObj.getAssetPriceGross());
							} else {
								VodafoneLogger.log("DEBUG","When gross price :: Net value is Zero or Null ");
								// Gross is forced to zero whenever the net price or a usable VAT
								// code is missing.
								installedProductObj.setAssetPriceGross(BigDecimal.ZERO);
							}

							//below code added for line rental calculation
							
							if (null != assetBundleProduct.getBundleProduct().getCommercialProduct().getProductClass()
									&& null != subscriptionDatafile && null != subscriptionDatafile.get(ProductSchemaConstants.LINE_RENTAL_PRODUCT_CLASS.getValue())) {

								// The configured line rental classes form one separated string,
								// matched by checkproductClassGroupFound.
								productClassfrmConf = (String) subscriptionDatafile
										.get(ProductSchemaConstants.LINE_RENTAL_PRODUCT_CLASS.getValue());
								VodafoneLogger.log("DEBUG","productClassfrmConf : " + productClassfrmConf);

								if (null!=assetBundleProduct.getBundleProduct().getCommercialProduct().getProductClass() && null != productClassfrmConf
										&& checkproductClassGroupFound(assetBundleProduct.getBundleProduct().getCommercialProduct().getProductClass(),
												productClassfrmConf)
										&& null != installedProductObj.getAssetPriceGross()) {

									// Line rental sums the gross prices of matching installed
									// products; for example two matches at 12.00 and 5.00 give
									// 17.00.
									lineRentalCost = lineRentalCost
											.add(installedProductObj.getAssetPriceGross());

									VodafoneLogger.log("DEBUG","lineRentalCost : " + lineRentalCost);

								}
							}	
							
							// Links both ways: asset data onto the catalogue product and the
							// catalogue bundle product onto the installed product's asset bundle.
							assetBundleProduct.setAssetInstalledProduct(installedProductObj.getAssetBundleProduct().getAssetInstalledProduct());
							installedProductObj.getAssetBundleProduct().setBundleProduct(assetBundleProduct.getBundleProduct());
						}
						
					}
				}
			}	
			}
			// Option classes are built from the full facade list, class relations included, and
			// set on the subscription only when non-empty, so an empty result leaves earlier
			// option classes in place.
			optionClassList = getOptionClassList(relationshipList);
			if (optionClassList != null && !optionClassList.isEmpty()) {
				VodafoneLogger.log("DEBUG","adding optionclass list to session:::::::::::::::::");
				subscription.setOptionClasses(optionClassList);
				VodafoneLogger.log("DEBUG","OptionClass list is set to subscription");
			}

		} catch (ProductSchemaException e) {
			VodafoneLogger.log("ERROR","ProductSchemaException occured during the GHPL flow", e);
			throw e;
		} catch (Exception e) {
			String expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);
			VodafoneLogger.log("ERROR","Exception in ProductSchemaService ecareFMWKFacade.getHeldProductsList: " + expMsg);
			throw new ProductSchemaException("Generic exception occured during the GHPL flow", null, null, e);
		}
		VodafoneLogger.log("INFO","End of method productEnrichment()");	
		// The summed line rental, zero when no installed product matched a configured class.
		return lineRentalCost;
	}
	
	public static boolean checkproductClassGroupFound(String iplProductClass, String productClassGroups) {
		
		VodafoneLogger.log("INFO","Start of method checkproductClassGroupFound()");

		boolean productClassGroupFoundflag = false;

		if (null != iplProductClass && null != productClassGroups) {
			VodafoneLogger.log("DEBUG","iplProductClass " + iplProductClass + " productClassGroups : " + productClassGroups);
			// Splits on the ProductSchemaConstants.COMMA separator, which String.split treats as a
			// regular expression; items are not trimmed, so spaces around them in the
			// configuration prevent a match.
			String[] productClassGroupItem = productClassGroups.split(ProductSchemaConstants.COMMA.getValue());
			if (null != productClassGroupItem) {
				List<String> itemList = Arrays.asList(productClassGroupItem);
				Iterator<String> itr = itemList.iterator();
				String eachClass="";
				while(itr.hasNext()){
					eachClass=itr.next();
					VodafoneLogger.log("DEBUG"," eachClass-> "+eachClass);
					
					// The match ignores case and the loop stops at the first hit; null for either
					// argument returns false.
					if(iplProductClass.equalsIgnoreCase(eachClass)){
					productClassGroupFoundflag=true;
					VodafoneLogger.log("DEBUG","Match found for the productClass group");
					break;
					}
				}
			}

		}
		VodafoneLogger.log("DEBUG","End of method checkproductClassGroupFound()");
		return productClassGroupFoundflag;
		
	} 

	// Method to fetch the Basket Business Rules list using the Business rule codes
	public static List<BasketBusinessRule> getBasketBusinesRulesList(List<String> ruleNames) throws WrapSystemException {
		 List<BasketBusinessRule> basketBusinessRuleList = null;
					long startTime = 0;  
					long endTime = 0;
					startTime = System.currentTimeMillis();
					VodafoneLogger.log("DEBUG","In getBasketBusinesRuleList method....ruleNames"+ruleNames);
					// No check on the rule names; they go straight to the facade and its list is
					// returned after timing.
					basketBusinessRuleList = EcareFMWKFacade.getBasketBusinessRulesList(ruleNames);
					endTime = System.currentTimeMillis();
					VodafoneLogger.log("INFO","Time Taken to execute getBasketBusinesRuleListAPI is:- "+(endTime -startTime));
			return basketBusinessRuleList;
		}
	
	
}
