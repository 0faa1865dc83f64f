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

@Module(moduleName = "performance")
public final class ProductSchemaService {
    
    private static final String CONSTANT_SPLIT = "\\.";
    private static Map<String,AssetBundleProduct>  dependentProductMap =null;
    private static final String REMOVE = "REMOVE";
    private static final int THOUSAND = 1000;
    
    
    /**
     * Only static methods are offered, so no instances are created.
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
        // Convenience overload that runs the flow for the session's active subscription.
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

  double startTime=0D;
  double startTime2=0D;

if(subscription!= null ){
	VodafoneLogger.log("DEBUG","Subscription Enriched in getAvailableProducts ::: "+subscription.isIsEnriched());
	   startTime=System.currentTimeMillis();
      double endTime=System.currentTimeMillis();
     
      VodafoneLogger.log("DEBUG"," Execution Time For GetHeldProductsList..."+(endTime-startTime));

      startTime2=System.currentTimeMillis();
	
	//Filter map passed to the facade call
	if(null!=productConfigurationMap){
		filterMap = productConfigurationMap.get(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue());
	}
	 // Held products are loaded only once per subscription. An already enriched subscription skips
	 // this step.
	 if(!subscription.isIsEnriched()){
	getHeldProductsList(subscription, productConfigurationMap);
	 }
	ctn = subscription.getSerialNumber();
	VodafoneLogger.log("DEBUG","ctn value in getAvailableProducts.....-->"+ctn);
	if(ctn!=null){     //MSISDN is available
		// The installed product list is flattened across all levels before it goes to the facade
		// and to the merge below. The list stays empty when there is no serial number.
		installProductList = SessionContextSubscriptionAPI.getAllLevelInstalledProduct(subscription.getInstalledProducts(), null);
		VodafoneLogger.log("DEBUG","ctn is not null ");
	}
	
}
// A missing subscription or serial number ends the call with a ProductSchemaException instead of
// an empty result.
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
		// Enrichment runs only when both the configuration and the facade result are present.
		if (null != productConfigurationMap && null != coherenceProductsList) {
			for (IAssetRelationship assetRelationShip : coherenceProductsList) {
				VodafoneLogger.log("DEBUG","IPL product id:::->"+assetRelationShip.getRelationShip().getProductID());
				if (assetRelationShip instanceof AssetBundleProduct) {
					assetBdlProduct = (AssetBundleProduct)assetRelationShip;
					VodafoneLogger.log("DEBUG","Asset count is::::--->"+assetBdlProduct.getProductAdditionalData().getAssetCount());
				}
			}
        double startTime3 = System.currentTimeMillis();
			enrichedProductmap = applyEnrichmentOnProduct(productConfigurationMap, coherenceProductsList,
					subscription);
        double endTime3 = System.currentTimeMillis();
     
        VodafoneLogger.log("DEBUG","Time For Product Enrichment:"+(endTime3-startTime3));

		}
			// Copy the installed asset data from the IPL onto the matching available products
			VodafoneLogger.log("DEBUG","Enriching coherence data with IPL:");
			double startTime4 = System.currentTimeMillis();
			for (InstalledProduct ipObj : installProductList) {
				VodafoneLogger.log("DEBUG","IPL product id ::: " + ipObj.getProductID());
				if (ipObj.getProductID() != null) {
					// The IPL product ID must parse as a decimal number. Otherwise the
					// NumberFormatException reaches the outer catch and becomes a
					// ProductSchemaException. An installed product with no matching enriched entry
					// gives null here and is skipped by the instanceof check.
					assetRelationship = enrichedProductmap.get(new BigInteger(
							ipObj.getProductID()));
					if (assetRelationship instanceof AssetBundleProduct) {
						assetBundleProduct = (AssetBundleProduct) assetRelationship;
						assetBundleProduct.setAssetInstalledProduct(ipObj
								.getAssetBundleProduct()
								.getAssetInstalledProduct());
						VodafoneLogger.log("DEBUG","Found product id ::: " + assetBundleProduct
								.getBundleProduct().getProductID());
					}
				}
			}
			
        if(null!=enrichedProductmap){
        	 enrichedProductlist = new ArrayList<IAssetRelationship>(enrichedProductmap.values());
       	  iAssetRelationShipList = new ArrayList<IAssetRelationship>();
			 bundleProductList = new ArrayList<IAssetRelationship>();
       	  for(IAssetRelationship relationShip: enrichedProductlist)
       	  {
       		  VodafoneLogger.log("DEBUG","EnrichedProductlist size in for and relationShip::::" +enrichedProductlist.size()+relationShip);
       		  VodafoneLogger.log("DEBUG","relationShip.getProductID() :"+relationShip.getRelationShip().getProductID());
       		  VodafoneLogger.log("DEBUG","relationShip instanceof :"+(relationShip instanceof AssetBundleProduct));
       		  if(relationShip instanceof AssetBundleProduct)
       		  {
    		  VodafoneLogger.log("DEBUG","getCommercialProduct().isEservVisible() :"+((AssetBundleProduct)relationShip).getBundleProduct().getCommercialProduct().isEservVisible());
       		  }
       		  // Only bundles flagged as eServ visible are kept. Class relations are kept whatever
       		  // their visibility.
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

       	  // The final order is the sorted bundles first, then the class relations. The class
       	  // relations come in HashMap iteration order, which has no defined order.
       	  Collections.sort(bundleProductList,new ProductComparator());
		  // The list is a copy of the map values, so clearing and refilling it leaves the map
		  // untouched.
		  enrichedProductlist.clear();
		
			enrichedProductlist.addAll(bundleProductList);
			enrichedProductlist.addAll(iAssetRelationShipList);
			printCoheranceList(enrichedProductlist);
			 double endTime4 = System.currentTimeMillis();
		     VodafoneLogger.log("DEBUG","Time For IPL Merging:::"+(endTime4-startTime4));
        }
    } catch (Exception e) {
		String expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);			VodafoneLogger
				.log("ERROR",
						"Exception Ocurred in ProductSchemaService ecareFMWKFacade.getAvailableProductList......."+ expMsg);
		throw new ProductSchemaException(
				"A generic exception occured during the GAPL flow ", null, null,
				null);
	}
	double endTime=System.currentTimeMillis();
        VodafoneLogger.log("INFO","Total Execution Time of GetAvailableProductList ....is :::"+(endTime-startTime));
       return enrichedProductlist;
}else {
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
		
		VodafoneLogger.log("DEBUG","with in printCoheranceList method in productSchemaService class");
		VodafoneLogger.log("DEBUG","Printing Final coherence list : "+enrichedProductList.size());
		IRelationShip relationShip= null;
				AssetBundleProduct assetBundleProduct= null;
		for(IAssetRelationship assetRelationShip: enrichedProductList)
		{
			assetBundleProduct= null;
			relationShip = assetRelationShip.getRelationShip();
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
		// The instanceof check ensures assetBundleProduct is not null in this block.
		if(assetRelationShip instanceof AssetBundleProduct){
		assetBundleProduct	= (AssetBundleProduct)assetRelationShip;
		if(assetBundleProduct!=null && assetBundleProduct.getProductAdditionalData()!=null){
			VodafoneLogger.log("DEBUG","\n RelationshipType::== "+assetBundleProduct.getProductAdditionalData().isProductBlocked()
					+"\n BlockingReason == "+assetBundleProduct.getProductAdditionalData().getBlockingReason()
					+"\n RelationshipType:::== "+assetBundleProduct.getProductAdditionalData().getBlockingProduct()
					);
		}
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
	// Keys are bundle product IDs, so the caller can match installed products by ID. Two bundles
	// with the same ID keep only the later one.
	Map<BigInteger,IAssetRelationship> enrichedPdtList = new HashMap<BigInteger,IAssetRelationship>();
		List<String> possibleActionsList =null;
	Map<String,List<String>> availableActionMap=null;
		List<String> availaibleActionList = null;
		List<String> supportedActionList = null;
		String productClassName = null;
		boolean addOnly = false;
		
		try{

		Map<String, List<String>> supportedActionMap=new HashMap<String, List<String>>(); 
		// supported actions per product class from the configuration
		if(productConfiurationMap!=null && productConfiurationMap.containsKey(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue())){
		supportedActionMap = productConfiurationMap.get("POSSIBLE_ACTION_MAP");
		VodafoneLogger.log("DEBUG","supportedActionMap == "+supportedActionMap);
		}
		
		AssetBundleProduct assetBundleProduct = null;
		long count = 0;
			for (IAssetRelationship assetRelationShip : coheranceProductList) {	
				count++;
				if (assetRelationShip instanceof AssetBundleProduct) {
					assetBundleProduct = (AssetBundleProduct) assetRelationShip;
					// Possible actions are computed against the full coherence list, because the
					// parent class relation is looked up in that list.
					possibleActionsList = createPossibleActionList(assetBundleProduct,coheranceProductList,subscription);	
				productClassName =	assetBundleProduct.getBundleProduct().getRelationshipName();
				VodafoneLogger.log("DEBUG","RelationShipName == " +productClassName);
				// Possible actions are stored only when the bundle carries additional data.
				// createPossibleActionList itself never returns null.
				if(null!=assetBundleProduct.getProductAdditionalData() && null!=possibleActionsList){
					VodafoneLogger.log("DEBUG","Before possibleActionsList == "+possibleActionsList);
					assetBundleProduct.getProductAdditionalData().setPossibleActions(possibleActionsList);
				VodafoneLogger.log("DEBUG","After possibleActionsList == "+assetBundleProduct.getProductAdditionalData().getPossibleActions() +"for bundle id: "+assetBundleProduct.getBundleProduct().getCommercialProduct().getProductID());
				}

				availableActionMap = getAvailaibleActionList(supportedActionMap,assetBundleProduct);
				if(null!=availableActionMap && !availableActionMap.isEmpty()){
					supportedActionList = availableActionMap.get(ProductSchemaConstants.SUPPORTED_ACTION_LIST.getValue());
					availaibleActionList = availableActionMap.get(ProductSchemaConstants.AVAILABLE_ACTION_LIST.getValue());
				}
				
				VodafoneLogger.log("DEBUG","Before availableactionlist == "+availaibleActionList);		
				// addOnly is false only when the available action list is exactly one entry equal
				// to ADD, ignoring case. In that case a bundle that is not eligible is dropped
				// below. Every other list, including null, keeps non-eligible bundles.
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
				
				// A bundle with no installed assets whose only supported action is REMOVE has
				// nothing it can do, so it is left out of the result.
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
					VodafoneLogger.log("DEBUG","Product removed as not eligible and possible action is only ADD :: "+assetBundleProduct.getBundleProduct().getCommercialProduct().getProductID());
				}

			}
			
			else if(assetRelationShip instanceof AssetClassRelation)
			{
				// Class relations have no product ID, so each is keyed by its 1-based position in
				// the input list. The third element of coheranceProductList, for example, gets key
				// 3. Bundles are keyed by product ID in the same map, and a later entry with an
				// equal key replaces the earlier one.
				enrichedPdtList.put(new BigInteger(count+""),assetRelationShip); 				
			}
		}
		}catch(Exception e){
			String expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);			VodafoneLogger
					.log("ERROR",
							"Exception in applyEnrichmentOnProduct :: "+expMsg);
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
		List<String> possibleActionsList = new ArrayList<String>();
		// Both limits start at 0. A bundle without a bundle product therefore gets no actions at
		// all.
		int maxCardinality = 0;
		int minCardinality = 0;
		IAssetRelationship assetParentRel = null;
		IRelationShip parentRel = null;
		// PRODUCT is the default. It switches to CLASS only when the parent found in the list is a
		// class relation.
		String relationshipType = "PRODUCT";
		int assetCount = 0;
		int totalAsset = 0;
		try{
		if(null!=assetBundleProduct && null!=assetBundleProduct.getProductAdditionalData()){
		 assetCount = assetBundleProduct.getProductAdditionalData().getAssetCount();
		VodafoneLogger.log("DEBUG","In createPossibleActionList method assetCount iss...."+ assetCount);
		}
		if(null!=assetBundleProduct && null!=assetBundleProduct.getBundleProduct()){
			VodafoneLogger.log("DEBUG","bundleProduct isss...."+ assetBundleProduct.getBundleProduct().getProductID()+"bundleproduct size"+assetBundleProduct.getBundleProduct().getCommercialProduct().getProductID());
			 maxCardinality = assetBundleProduct.getBundleProduct().getMaxCardinality();
			VodafoneLogger.log("DEBUG","In createPossibleActionList method maxCardinality iss...."+ maxCardinality);
			 minCardinality = assetBundleProduct.getBundleProduct().getMinCardinality();
			VodafoneLogger.log("DEBUG","In createPossibleActionList method minCardinality iss...."+ minCardinality);
			 
			 /*For class as relationshiptype */
			
				assetParentRel = ProductSchemaUtility.getParentProduct(
					assetBundleProduct.getBundleProduct(), assetRelationShipList);
				if(assetParentRel!= null && null!=assetParentRel.getRelationShip())
				{
					VodafoneLogger.log("DEBUG","parentRel :"+assetParentRel.getRelationShip());
				}
		    // Under a class parent, the cardinality limits come from the class relation rather
		    // than from the bundle. This makes ADD depend on how many assets the whole class
		    // holds.
		    if (assetParentRel instanceof AssetClassRelation) {
		    	parentRel = assetParentRel.getRelationShip();
			relationshipType = "CLASS";
			minCardinality = parentRel.getMinCardinality();
			maxCardinality = parentRel.getMaxCardinality();
											}
		    // A bundle whose own max cardinality is 1 goes back to its own limits, even under a
		    // class parent. relationshipType stays CLASS, so ADD is still checked against the
		    // class-wide total.
		    if(null!=assetBundleProduct && assetBundleProduct.getBundleProduct().getMaxCardinality()==1){
		    	maxCardinality = assetBundleProduct.getBundleProduct().getMaxCardinality();
				minCardinality = assetBundleProduct.getBundleProduct().getMinCardinality();
		    }
			VodafoneLogger.log("DEBUG","relationshipType :"+relationshipType + " ProductName : "+assetBundleProduct.getBundleProduct().getCommercialProduct().getProductName()+" minCardinality :: "+ minCardinality + " maxCardinality:: "+maxCardinality);

				// The class-wide total is used only in the CLASS branch below.
				totalAsset = ProductSchemaUtility.getClassAssetCount(assetBundleProduct,parentRel,subscription);
				VodafoneLogger.log("DEBUG","totalAsset :"+ totalAsset);
				if(relationshipType!=null && relationshipType.equalsIgnoreCase(EnrichedProductConstants.CLASS.toString())){
					// Under a class parent, ADD compares the class total while REMOVE compares
					// only this bundle's count. Example: class max 3, class total 2 and bundle
					// count 1 with min 0 give both ADD and REMOVE. With a class total of 3, only
					// REMOVE is given.
					if ((totalAsset) < maxCardinality) {
						possibleActionsList.add(EnrichedProductConstants.ADD
								.toString());
						}

					if (assetCount > minCardinality) {
						possibleActionsList.add(EnrichedProductConstants.REMOVE
								.toString());
					}
				} else if (relationshipType!=null && relationshipType.equalsIgnoreCase(EnrichedProductConstants.PRODUCT.toString())) {
					// For a plain product relation, both checks use the bundle's own count.
					// Example: max 1, min 0 and count 0 give only ADD. Count 1 gives only REMOVE.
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
	
	
}
