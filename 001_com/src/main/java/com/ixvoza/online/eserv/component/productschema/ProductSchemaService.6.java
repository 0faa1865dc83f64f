package com.ixvoza.online.eserv.component.productschema;
import com.ixvoza.online.eserv.constants.ProductSchemaConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.filterfmwk.EcareFMWKFacade;
import com.ixvoza.online.eserv.framework.utility.exception.VFExceptionUtils;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.OptionClass;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.AssetClassRelation;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.ClassRelation;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.ProductAdditionalData;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;
import com.ixvoza.online.eserv.utility.productschema.AggregatorUtility;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

@Module(moduleName = "performance") 
public final class ProductSchemaService {
	
	/**
	 * Holds the result of the latest getProductDependencies call.
	 */
	private static Map<String, AssetBundleProduct> dependentProductMap = null;
	
	/**
	 * Builds the option classes of the given relations, each with the number of
	 * asset products whose parent relationship is that class.
	 *
	 * @param relationList
	 * @return the option classes, empty if none
	 */
	private static List<OptionClass> getOptionClassList(List<IAssetRelationship> relationList) {

		List<OptionClass> optionClassList = new ArrayList<OptionClass>();

		VodafoneLogger.log("DEBUG", "Start of ProductSchemaService getOptionClassList");
		try {

			ClassRelation classRelation = null;
			AssetClassRelation assetClassRelation = null;
			OptionClass optionClass = null;
			AssetBundleProduct assetbndlProduct = null;
			String parentProductId = null;

			Map<String, Integer> iplClassMap = new HashMap<String, Integer>();

			if (relationList != null && !relationList.isEmpty()) {

				for (IAssetRelationship relation : relationList) {

					if (relation instanceof AssetBundleProduct) {

						assetbndlProduct = (AssetBundleProduct) relation;
						// First pass: count the asset products under each parent relationship id,
						// skipping null ids. Two products under A and one under B give {A=2, B=1}.
						parentProductId = assetbndlProduct.getRelationShip().getParentRelationshipID();

						VodafoneLogger.log("DEBUG", "bundleProductId ::" + assetbndlProduct.getBundleProduct().getProductID());
						VodafoneLogger.log("DEBUG", "Its parentProductId ::" + parentProductId);

						if (parentProductId != null) {

							if (iplClassMap != null && iplClassMap.containsKey(parentProductId)) {

								iplClassMap.put(parentProductId, iplClassMap.get(parentProductId) + 1);

							} else {

								iplClassMap.put(parentProductId, 1);
							}
						}
					}
				}

				VodafoneLogger.log("DEBUG", "asset Map size ::" + iplClassMap.size());

				// Second pass: the counts must be complete before classes read them. A class with
				// id A gets 2; a class with no products gets 0.
				for (IAssetRelationship relation : relationList) {

					if (relation instanceof AssetClassRelation) {

						assetClassRelation = (AssetClassRelation) relation;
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

			// Any exception, including a failed cast, is only logged. The classes built so far are
			// returned.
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

		// String.split treats the hash constant as a regular expression. Only the first two parts
		// are used, so text after a second hash is ignored.
		pathArrayList = path.split(ProductSchemaConstants.CONSTANT_HASH.getValue());

		if (pathArrayList != null && pathArrayList.length > 1) {

			pathArray = pathArrayList[0].split("\\.");
			subClass = pathArrayList[1];

		} else {

			pathArray = path.split("\\.");
		}

		// The path may have as many elements as the relationship path, or one fewer. A path of a.b
		// matches relationship paths of two or three elements, but not one.
		if (pathArray.length > relationShipPathArray.length) {

			return status;
		}

		if (relationShipPathArray.length > (pathArray.length + 1)) {

			return status;
		}

		for (int i = 0; i < pathArray.length; i++) {

			// The star constant matches any element. Other elements compare case-insensitively,
			// and the first mismatch ends the match.
			if (pathArray[i].equals(ProductSchemaConstants.CONSTANT_STAR.getValue())) {

				status = true;

			} else if (pathArray[i].equalsIgnoreCase(relationShipPathArray[i])) {

				status = true;

			} else {

				status = false;
				return status;
			}
		}

		// A subclass after the hash must equal the product subclass exactly, case included. An
		// empty subclass is ignored.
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


		bundleId = SessionContextSubscriptionAPI.getActiveSubscriptionBundleID();

		try {
			// A failure to load the bundle is only logged. A missing bundle yields an empty list
			// instead of an exception.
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

					// Only BundleProduct relations are wrapped; other composition entries are
					// dropped before filtering.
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

		finalassetBundleProdList = aggregatorUtility.getFilteredBundlePL(assetBundleProdList);

		// Callers always get a list, never null.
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

		if (activeSubscription != null) {
			ctn = activeSubscription.getSerialNumber();
			VodafoneLogger.log("DEBUG", "ctn value in getAvailableProducts...." + ctn);
			bundleId = activeSubscription.getBundleId();
		}
		
		if(ctn != null) {
			 installProductList = SessionContextSubscriptionAPI.getInstalledProducts(ctn);
		
			VodafoneLogger.log("DEBUG", "InstallProductsList size...."+ installProductList.size());
		}
		// With no active subscription or no serial number, the call always throws the null-value
		// exception.
		if(activeSubscription!= null && ctn!= null){
			
			
			Bundle coherenceBundleObj = EcareFMWKFacade.getBundleId(bundleId);
			
			
			VodafoneLogger.log("DEBUG","Bundle object from coherence -> getBundleId : "+ coherenceBundleObj);
			
		
		// Without a blocked product that has a bundle product, no blocking data is set. The first
		// pass then leaves the loop, and the result is an empty map.
		if(blockedProduct != null && null != blockedProduct.getBundleProduct()) {
			nextLevelAssetBndlProduct = blockedProduct;
			nextLevelBlockingProd = blockedProduct.getProductAdditionalData();
			VodafoneLogger.log("DEBUG","Blocked ProductId Id :: " + blockedProduct.getBundleProduct().getProductID());
		}
		
		// The static field is replaced on every call, and the returned map is that same instance.
		// A later call swaps in a new map; a map already handed out is left as it was.
		dependentProductMap = new HashMap<String, AssetBundleProduct>();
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
			nextLevelProdReqBlockSize =  nextLevelBlockingProd.getProductRequiresBlockedProductList().size();
			VodafoneLogger.log("DEBUG","nextLevelBlockingProd iss REquiresClass::::" + nextLevelBlockingProd.isIsNotEligibleDependentCall());
			
			
		}
		VodafoneLogger.log("DEBUG","condition iss ::::" + ((nextLevelProdReqBlockSize+count)< dependencyLevel ||(blockingProductStack.size()+count)< dependencyLevel));
		// The walk continues while either the pending stack or the latest requires-list, added to
		// the steps taken, stays under the level. With level 3, count 2, an empty stack and a
		// requires-list of 2, the stack test gives 0+2<3, so the loop runs once more.
		while((blockingProductStack.size()+count)< dependencyLevel ||(nextLevelProdReqBlockSize+count)< dependencyLevel )
		{
			
			if(null != nextLevelBlockingProd ){
				
				// A product that is not eligible for a dependent call ends the walk with an
				// exception before anything is recorded for this step.
				if(nextLevelBlockingProd.isIsNotEligibleDependentCall()){
					VodafoneLogger.log("DEBUG","Product may require a productClass or productLine-->");
					throw new ProductSchemaException("ERROR","Product may require a productClass or productLine ", null, null);
				}
				if(nextLevelBlockingProd.isProductBlocked()){
					blockingProductStack.push(nextLevelBlockingProd.getBlockingProduct());
					// The list holds only the requirements of the latest blocked product. The
					// REMOVE branch uses it both as the blocking ids it sets and as the products
					// it adds.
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
			// The ADD path needs a pushed blocking id. It resolves the next product through the
			// facade from the reduced composition and the full bundle composition.
			if(!blockingProductStack.isEmpty()  && null != nextLevelBlockingProd && (null != nextLevelBlockingProd.getUnblockingAction() && nextLevelBlockingProd.getUnblockingAction().equalsIgnoreCase("ADD"))){
			nextDependentBlockingProdID=(String) blockingProductStack.pop();
			VodafoneLogger.log("DEBUG","calling  getProductDependencies with blockedprodId ::::" + nextDependentBlockingProdID);
			VodafoneLogger.log("DEBUG","coherenceBundleObj.getBundleCompositionList() ::::" + coherenceBundleObj.getBundleCompositionList());
			nextLevelAssetBndlProduct = EcareFMWKFacade.getProductDependencies((clearProductsFromComposition(coherenceBundleObj,nextDependentBlockingProdID)),(coherenceBundleObj.getBundleCompositionList()));
			
			// The current blocking data is kept when the resolved product has no id. In that case
			// the next step reads the same data again.
			if(null != nextLevelAssetBndlProduct.getBundleProduct() && null != nextLevelAssetBndlProduct.getBundleProduct().getProductID()){
				nextLevelBlockingProd = nextLevelAssetBndlProduct.getProductAdditionalData();
				// Keys are commercial product ids, so a product reached twice is stored once.
				// Count still rises for each step, so it can exceed the map size.
				dependentProductMap.put(nextLevelAssetBndlProduct.getBundleProduct().getCommercialProduct().getProductID(), nextLevelAssetBndlProduct);
				VodafoneLogger.log("DEBUG","added product n dependentProductList ::::" + nextLevelAssetBndlProduct.getBundleProduct().getProductID());
			}
			VodafoneLogger.log("DEBUG","added product n dependentProductList getBlockingProduct ::::" + nextLevelBlockingProd.getBlockingProduct());
			VodafoneLogger.log("DEBUG","added product n dependentProductList getBlockingProductID::::" + nextLevelBlockingProd.getBlockingProductID());
			VodafoneLogger.log("DEBUG","added product n dependentProductList getBlockingProductName::::" + nextLevelBlockingProd.getBlockingProductName());
			VodafoneLogger.log("DEBUG","added product n dependentProductList getProductRequiresBlockedProductList::::" + nextLevelBlockingProd.getProductRequiresBlockedProductList());
			count++;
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
			if( null != nextLevelBlockingProd  &&  null != nextLevelBlockingProd.getProductRequiresBlockedProductList() && !nextLevelBlockingProd.getProductRequiresBlockedProductList().isEmpty()){
				VodafoneLogger.log("DEBUG"," blockingProduct unblocking action is not----> ADD and ProductRequiresBlockedProductList is not empty ");
				// If this step pushed nothing, pop throws EmptyStackException. The generic catch
				// below logs it, and the walk ends.
				nextDependentBlockingProdID =(String) blockingProductStack.pop();
				VodafoneLogger.log("DEBUG"," blockingProduct unblocking action is not-- ADD nextDependentBlockingProdID -->  "+nextDependentBlockingProdID);				
				relationShipList =clearProductsFromComposition(coherenceBundleObj,nextDependentBlockingProdID);
				relationShip = relationShipList.get(0);
				VodafoneLogger.log("DEBUG"," relationShip -->  "+((AssetBundleProduct) relationShip).getBundleProduct().getCommercialProduct());
				if(relationShip instanceof AssetBundleProduct) {
					nextLevelAssetBndlProduct = (AssetBundleProduct) relationShip;
					nextLevelBlockingProd =nextLevelAssetBndlProduct.getProductAdditionalData();
					VodafoneLogger.log("DEBUG"," inside if nextLevelBlockingProd --->  "+nextLevelBlockingProd);
					// The first composition entry of the popped id is marked as blocked for
					// REMOVE. Its blocking ids are the requirements collected above, with a
					// quantity of 1.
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
							
							// Each required product adds its own first composition entry and
							// counts as one more step. Ids that yield no entry are skipped.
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
				count++;
				
			}
			
			// After a REMOVE step, only the stack keeps the loop going.
			nextLevelProdReqBlockSize = 0;
		}
		VodafoneLogger.log("DEBUG","blockingProductQueue size iss ::::" + count);
		VodafoneLogger.log("DEBUG","count iss ::::" + count);
		}
		}catch(ProductSchemaException e){
			VodafoneLogger.log("DEBUG","Product may require a productClass or productLine");
			throw e; 
		}catch(Exception e){
			// Any exception other than ProductSchemaException is only logged. The products
			// collected so far still go through the level check below and can be returned.
			VodafoneLogger.log("DEBUG","Exception in ProductSchemaService getProductDependencies iss ::::"+VFExceptionUtils.getExceptionDetailsAsString(e));
		}
		VodafoneLogger.log("DEBUG","count outside while loop iss ::::" + count);
		VodafoneLogger.log("DEBUG", "dependentProductMap is  ::" + dependentProductMap);
		printDependentProductMap();
		// Both totals must be within the level, inclusively, after the walk. With level 3, count 2
		// and a requires-list of 2, the total is 4 and the call throws. With level 0 the loop
		// never runs and an empty map is returned.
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
	
}
