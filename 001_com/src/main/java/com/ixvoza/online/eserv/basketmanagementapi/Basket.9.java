package com.ixvoza.online.eserv.basketmanagementapi;

import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Basket whose sales packages can have their target bundle swapped and can be given a display
 * order sequence. The ordering rules come from the DF_NECO_BASKET_SORTORDER config.
 */
@Module(moduleName = "performance")

public class Basket implements PortableObjectFormate, IBasketDataModel
{

	/**
	 * Re-points the parent references of optional products in one sales package after their
	 * product line ids were renewed. prodLieVsParent maps a child line id to its old parent line
	 * id, prodLieVsId maps an old line id to a product id, and the parent is then found again by
	 * product id. Example: child "L5" had parent "L2", "L2" held product "P100", and "P100" now
	 * sits on line "L9", so the child's reference becomes "L9".
	 */
	public final void setParentRef(final String salesPackageId, Map<String, String> prodLieVsId, Map<String, String> prodLieVsParent){
		
		VodafoneLogger.log("DEBUG", "Inside setParentRef");
		SalesPackage currentSalesPack = null;
		
		Map<String, String> newParentId = new HashMap<String, String>();		
		//prodLieVsId used to get Product ID of parent for ProductLIneId
		//prodLieVsParent used to get old productLineId for parent product id
		String oldPackId = null;
		String newPackId = null;
		String prodId = null;
		// Package ids match case-insensitively and the loop does not stop, so the last match wins.
		// With no match nothing is changed.
		for (SalesPackage salesPack : this.getBasketContents().getSalesPackages()) {
			if (salesPack.getPackageLineId().equalsIgnoreCase(salesPackageId)) {
				currentSalesPack = salesPack;
			}
		}	
		VodafoneLogger.log("DEBUG", "currentSalesPack :: " + currentSalesPack);
		if (currentSalesPack != null) {	
			//Puts all prodactLineId agains their productId
			for (OptionalProduct optProd : currentSalesPack.getTargetPackage().getOptionalProducts()) {			
				// Keyed by product id, so if two optional products share a product id, the later
				// one's line id is kept.
				newParentId.put(optProd.getProductId(), optProd.getProductLineId());
			}
			VodafoneLogger.log("DEBUG", "newParentId :: " + newParentId);
			for (OptionalProduct optProd : currentSalesPack.getTargetPackage().getOptionalProducts()) {
				// Only products that already have a parent are re-pointed; top-level products stay
				// null.
				if (null != optProd.getParentProductLineRef()) {
					// Keyed by the child's own line id. If any lookup on the chain yields null,
					// the reference is left as it was.
					if (null != prodLieVsParent.get(optProd.getProductLineId())) {
					oldPackId = prodLieVsParent.get(optProd.getProductLineId());
					VodafoneLogger.log("DEBUG", "oldPackId :: " + oldPackId);
						prodId = prodLieVsId.get(oldPackId);
						VodafoneLogger.log("DEBUG", "prodId :: " + prodId);
						if (oldPackId != null) {
					newPackId = newParentId.get(prodId);
						}
						VodafoneLogger.log("DEBUG", "newPackId :: " + newPackId);
						
						if (newPackId != null) {
					optProd.setParentProductLineRef(newPackId);
						}
				}
			}			
			}	
		}
	}


	/**
	 * Swaps the bundle of one sales package for another. Hardware and PENALTY products survive,
	 * bundled products are replaced by those of the new bundle, and the remaining products are
	 * added back with their parent looked up in the new bundle. The basket is then written back to
	 * the cache. The method returns true whenever it returns; every failure, including the checks
	 * below, is rethrown as a BasketAPIException with code BasketAPI_001.
	 */
	public final boolean replaceTargetPackage(String salesPackageId, Bundle optimalPacakge,  IOnlineUtilities... iOnlineUtilities)
			throws BasketAPIException
	{


		boolean isbasketUpdated = false;
		List<SalesPackage> salesPackageList = null;
		SalesPackage selectedSalesPack = null;
		String optimalPacakgeId = "";
		Bundle loadedPackage = null;
		BundleProduct product = null;

		try {
		
			if(null == salesPackageId){
				VodafoneLogger.log("ERROR", "salesPackageId is null ");
				String exceptionCode = "BasketAPI_001";
				throw new BasketAPIException(exceptionCode, "Incoming value is null");
			}
		
				VodafoneLogger.log("DEBUG", "salesPackageId is  : " + salesPackageId);
			
			if(null == this.getBasketContents().getSalesPackages() || this.getBasketContents().getSalesPackages().isEmpty()){
				VodafoneLogger.log("ERROR", " Basket does not contain SalesPackages ");
				String exceptionCode = "BasketAPI_001";
				throw new BasketAPIException(exceptionCode, "Incoming value is null");
			}
			
			salesPackageList = this.getBasketContents().getSalesPackages();
			VodafoneLogger.log("DEBUG", "salesPackageList size is  : " + salesPackageList.size());
			for (SalesPackage matchedSalesPack : salesPackageList) {
				if (matchedSalesPack.getPackageLineId().equalsIgnoreCase(salesPackageId)) {
					selectedSalesPack = matchedSalesPack;
					break;
				}
			}
			
			// Packages of type Modify must not be replaced; the type check is case-insensitive.
			if((null != selectedSalesPack) && (selectedSalesPack.getPackageContext().getPackageType().equalsIgnoreCase("Modify"))){
				VodafoneLogger.log("ERROR", " Can not replace a sales packages of type Modify,sales pacakge id : " + salesPackageId);
				String exceptionCode = "BasketAPI_001";
				throw new BasketAPIException(exceptionCode, "Can nor modify sales package of type Modify");
			}
			
			// validate the inbound objects
			if(null == optimalPacakge){
				VodafoneLogger.log("ERROR", " optimalPacakge is null");
				String exceptionCode = "BasketAPI_001";
				throw new BasketAPIException(exceptionCode, "Incoming value is null");
			}
			
			loadedPackage = optimalPacakge;	
			
			// A bundle without a composition list is reloaded by id from BundleCache, because the
			// composition is needed below to find parent products.
			if(null == optimalPacakge.getBundleCompositionList() ){
				optimalPacakgeId = optimalPacakge.getID();
				if (null == optimalPacakgeId) {
					VodafoneLogger.log("ERROR", " optimalPacakgeId is null");
					String exceptionCode = "BasketAPI_001";
					throw new BasketAPIException(exceptionCode, "Incoming value is null");
				}
				VodafoneLogger.log("DEBUG", "optimalPacakgeId is : " + optimalPacakgeId);
				loadedPackage =
						(Bundle) ProductSchemaCacheClient.get(
								"BundleCache",
								optimalPacakgeId);

			}
			List<OptionalProduct> tobeupdatedProducts = new ArrayList<OptionalProduct>();
			List<OptionalProduct> keepProducts = new ArrayList<OptionalProduct>();
			IRelationShip iRelationShip = null;
		
			if(null != selectedSalesPack){
				for (OptionalProduct optionalProduct : selectedSalesPack.getTargetPackage().getOptionalProducts()) {
					// Hardware is checked first, so a hardware product is kept even when it is not
					// bundled.
					if(optionalProduct.getIsHardware()){
						keepProducts.add(optionalProduct);	
						continue;
					}
					if (optionalProduct.getProductClass().equalsIgnoreCase("PENALTY")) {
						keepProducts.add(optionalProduct);
						continue;
					} 
					// Bundled products are dropped here; addBundledProducts brings in the new
					// bundle's set instead.
					if (!optionalProduct.getBundled()) {
						tobeupdatedProducts.add(optionalProduct);
					}
				
				}
			}
			
			if(null != keepProducts && !keepProducts.isEmpty()){
				VodafoneLogger.log("DEBUG", "Keep product list size:" +keepProducts.size());	
			} else{
				VodafoneLogger.log("DEBUG", "Keep product list is empty:" );
			}
			//always replace productLine
			if(null != selectedSalesPack && null != selectedSalesPack.getPackageContext()){
				selectedSalesPack.getPackageContext().setProductLines(loadedPackage.getProductLines());
			}
			//always replace bundle props in targetpackage
			selectedSalesPack.getTargetPackage().setOptionalProducts(keepProducts);
			selectedSalesPack.getTargetPackage().setPromotionId(loadedPackage.getID());
			selectedSalesPack.getTargetPackage().setName(loadedPackage.getDisplayName());
			selectedSalesPack.getTargetPackage().setDescription(loadedPackage.getContentDesc());
			selectedSalesPack.getTargetPackage().setImageUrl(loadedPackage.getImageURLsThumbsFront());
			this.updateSalesPackagelist(selectedSalesPack);
			
			VodafoneLogger.log("DEBUG", "finsihed adding keep products(hardwareand penalty products). basket updated" );
			
			//fetch and add bundled products from new bundle
			this.addBundledProducts(loadedPackage,salesPackageId, null);	
			
			VodafoneLogger.log("DEBUG", "finsihed adding bundled products" );
			
			//add tobe updated product to the basket
			OptionalProduct optProduct = null;
			OptionalProduct opProduct = null;
			String parentId =null;
			if(null != tobeupdatedProducts && !tobeupdatedProducts.isEmpty()){
				for (OptionalProduct optionalProduct : tobeupdatedProducts) {
					opProduct = optionalProduct;
					optProduct = null;
					parentId = null;
					// Searches the new bundle's composition for the product's parent. When the
					// parent is in neither the bundle nor the basket, the reference is cleared and
					// the product becomes top-level.
					iRelationShip = this.getParentProduct(loadedPackage.getBundleCompositionList(),null, optionalProduct.getProductId(),null, 0);
					if(null != iRelationShip){
					VodafoneLogger.log("DEBUG", "parent id found for product id:"
					+ opProduct.getProductId()+": in bundle: "
					
					+ iRelationShip.getID());
					product = (BundleProduct) iRelationShip;
					VodafoneLogger.log("DEBUG", "product id is: "  + product.getProductID());
					optProduct =
							this.getOptionalBundleProduct(salesPackageId, product.getProductID().toString());
					//found
					if (optProduct != null) {
							VodafoneLogger.log("DEBUG", "parent for L2: "
						+ "parentProductId from basket: "
						+ optProduct.getProductLineId());
						parentId = optProduct.getProductLineId();
						opProduct.setParentProductLineRef(parentId);
					}
					//not found
					else {
						VodafoneLogger.log("DEBUG", "optional product wit product id is not found in the basket: ");
						opProduct.setParentProductLineRef(null);
					}
					}
					else{
						VodafoneLogger.log("DEBUG", "parent id not found for product id:"
						+ opProduct.getProductId()+": in the bundle: "
						+ optimalPacakge.getID());
						opProduct.setParentProductLineRef(null);
					}
				// The object from the old list is added back, so only its parent reference has
				// changed.
				selectedSalesPack.getTargetPackage().getOptionalProducts().add(opProduct);
				}//for loop
				
				this.updateSalesPackagelist(selectedSalesPack);
				VodafoneLogger.log("DEBUG", "basket updated with tobeupdated list" );
				
			}//not null
			else{
				VodafoneLogger.log("DEBUG", "tobeupdated list is empty" );
			}
			
			if(null != this.getBasketContents().getSalesPackages() &&
					!this.getBasketContents().getSalesPackages().isEmpty()){
				for(SalesPackage salesPackage : this.getBasketContents().getSalesPackages()){
					VodafoneLogger.log("DEBUG", "SalesPackage: ID:"
							+ salesPackage.getPackageLineId()
							+ " :targetpackage ID:"
							+ salesPackage.getTargetPackage().getPromotionId());
					if(null != salesPackage.getTargetPackage().getOptionalProducts() 
							&& !salesPackage.getTargetPackage().getOptionalProducts().isEmpty()){
						for(OptionalProduct optionalProduct : salesPackage.getTargetPackage().getOptionalProducts()){
							VodafoneLogger.log("DEBUG", "Optional Product: ID:"
							+ optionalProduct.getProductLineId()
							+ " :name:"
							+ optionalProduct.getName()
							+ " :product id:"
							+ optionalProduct.getProductId()
							+ " :IsHardware:"
							+ optionalProduct.getIsHardware()
							+ " :ISbundled:"
							+ optionalProduct.getBundled()
							+ " :product class:"
							+ optionalProduct.getProductClass()
							+ " :parent product id:"
							+ optionalProduct.getParentProductLineRef());
						}
						
					}
				}
			}

			VodafoneLogger.log("DEBUG", "basket updated with tobeupdated list,going to push into coherence" +this);
			
			//push the update basket back to coherence cache
			if (null == this) {
				VodafoneLogger.log("ERROR", "basket is empty ");
				String exceptionCode = "BasketAPI_001";
				throw new BasketAPIException(exceptionCode, "BasketAPIException");
			}
			// The push happens only after all edits. If it throws, the basket stays edited in
			// memory but unsaved, and the error is wrapped like the rest.
			BasketAPI.updateBasket(BasketAPI.getBasketKey(iOnlineUtilities),this);
			VodafoneLogger.log("DEBUG", "basket updated and pushed back to coherence " );
			isbasketUpdated = true;
	
		} catch (Exception e) {
			VodafoneLogger.log("ERROR", " Exception Occured : " + e);
			VodafoneLogger.log("DEBUG", " iss basket updated " +isbasketUpdated);
			String exceptionCode = "BasketAPI_001";
			throw new BasketAPIException(exceptionCode, "BasketAPIException", e.getMessage(), e);
			
		}
		
		VodafoneLogger.log("DEBUG", "is basket updatted " +isbasketUpdated);
		return isbasketUpdated;
	}

	/*
	 * This method iterates through all the optional products and finds whether/not Parent product is found in the list of optional product
	 */
	private boolean isParentFound(List<OptionalProduct> listOptionalProdct,
		String parentProdLineRef) {
		
		// A null reference counts as found, since a top-level product needs no parent. A null or
		// empty list gives false. Line ids are compared exactly and case-sensitively.
		VodafoneLogger.log("DEBUG", "Inside isParentFount method :: " + parentProdLineRef);
		
		boolean bReturn = false;
	
		if (null == parentProdLineRef) {
			VodafoneLogger.log("DEBUG", "Parent ProductLine Ref is null ");
			bReturn = true;
			return bReturn;
		}
	
		if (listOptionalProdct == null || listOptionalProdct.isEmpty()) {
			VodafoneLogger.log("DEBUG", "Optional Productlist is null or empty");
			return bReturn;
		}
		
		for (OptionalProduct optionalProduct : listOptionalProdct) {
			if(null != optionalProduct.getProductLineId()){
				if(optionalProduct.getProductLineId().equals(parentProdLineRef)){
					bReturn = true;
					VodafoneLogger.log("DEBUG", "Parent Product found in Optional Product list");
				}
			}
		}
		
		return bReturn;
	}
	
	/**
	 * Gives every sales package an order sequence counting up from 1. A single package gets 1
	 * without any config being read. A missing or empty sort config leaves all sequences
	 * untouched.
	 */
	private void updateOrderSequence() throws BasketAPIException {

		VodafoneLogger.log("DEBUG", "Inside updateOrderSequence");

		List<String> orderList = null;
		Map<String, String> returnMap = null;
		Map<String, String> packageMap = null;
		Map<String, String> serviceType = null;
		Map<String, String> packageType = null;
		Map<String, String> paymentType = null;
		Map<String, String> pkgVSOrderNo = null;

		// get all the packages available in a basket
		int totalSalesPackages = this.getBasketContents().getSalesPackages()
				.size();
		VodafoneLogger.log("DEBUG", "Total # of packages in this basket"
				+ totalSalesPackages);

		// if package is one then prepare the sort order as one and return
		if (totalSalesPackages == 1) {
			this.getBasketContents().getSalesPackages().get(0)
					.setOrderSequence(1);

		} else {

			Map<String, String> sortMap = getOrderMapFromResource();
			if (sortMap == null || sortMap.isEmpty()) {

			} else {
				// Generate map for each field sort order
				serviceType = getOrderMap(sortMap.get("SERVICETYPE"));
				packageType = getOrderMap(sortMap.get("PACKAGETYPE"));
				paymentType = getOrderMap(sortMap.get("PAYMENTTYPE"));
				// All three orderings must be configured; a missing one is business error
				// BAS_0014.
				if (null == serviceType || serviceType.isEmpty()
						|| null == packageType || packageType.isEmpty()
						|| null == paymentType || paymentType.isEmpty()) {
					
					VodafoneLogger.log("ERROR", "BAS_0014_"+"0000"+"BAS_0014");
					throw new BasketAPIException("BUSSINES_ERROR","BAS_0014", "0000","BAS_0014",null);
				}

				// add the values to map for each sales package in the basket
				returnMap = orderSettingSalesPackage(serviceType, packageType,
						paymentType);

				if (null == returnMap || returnMap.isEmpty()) {
					VodafoneLogger.log("ERROR", "Sales Package not matchig ");
				}
				
				

				pkgVSOrderNo = getValueVsKey(returnMap);
				
				VodafoneLogger.log("DEBUG", "Get Order Numbers returns :: ");
				
				//get Dependon to list
				orderList = getDependentOnList();
				
				VodafoneLogger.log("DEBUG", "getDependentOnList() ends :: ");
				
				packageMap = getFinalMap(orderList, pkgVSOrderNo, returnMap);
				VodafoneLogger.log("DEBUG", "getFinalMap() ends :: ");
				setPackageOrder(packageMap);
				VodafoneLogger.log("DEBUG", "setPackageOrder() ends :: ");
				
			}
		}
	}

	/**
	 * Config load failures become BAS_0014 business errors that carry the loader's error code.
	 */
	private Map<String, String> getOrderMapFromResource()
			throws BasketAPIException {

		Map<String, String> tempMap = null;
		VodafoneLogger.log("DEBUG", "Inside getOrderMapFromResource");

		try {
			tempMap = ResourceLoaderUtility
					.getConfigFile("DF_NECO_BASKET_SORTORDER");
		} catch (ResourceLoadException e) {
			String errorMessage = null;

			errorMessage = e.getMessage();

			VodafoneLogger.log("ERROR", "BAS_0014_"+e.getErrorCode()+e.getMessage());
			throw new BasketAPIException(
					"BUSSINES_ERROR", "BAS_0014",e.getErrorCode(),errorMessage,e);
	
		}

		VodafoneLogger.log("DEBUG", "Inside getOrderMapFromResource - END");
		return tempMap;
	}

	/**
	 * Turns "A,B,C" into A→KEY00, B→KEY01, C→KEY02. Values are uppercased with the English locale,
	 * so the result does not depend on the server locale. Indexes stay two digits up to 99, and a
	 * repeated value keeps its last index. Null or empty input returns null.
	 */
	private Map<String, String> getOrderMap(String orderStrigs) {
		VodafoneLogger.log("DEBUG", "Inside getOrderMap :: " + orderStrigs);
		Map<String, String> tempMap = null;
		String key = null;
		String indexString = null;
		if (null == orderStrigs || StringUtil.isEmpty(orderStrigs)) {
			return tempMap;
		}

		String[] listValues = orderStrigs.split(",");
		if (null != listValues) {
			tempMap = new HashMap<String, String>();
			for (int idxString = 0; idxString < listValues.length; idxString++) {
				if (idxString < 10) {
					indexString = "0" + idxString;
				} else {
					indexString = "" + idxString;
				}
				key = "KEY" + indexString.trim();
				tempMap.put(listValues[idxString].toUpperCase(Locale.ENGLISH),
						key);
			}
		}
		VodafoneLogger.log("DEBUG", "Inside getOrderMap END");
		return tempMap;
	}

	/**
	 * Builds an order key per package and maps each key to the comma-separated line ids of the
	 * packages that share it. Digits 1–2 rank the service type and digits 3–4 are 99. Digits 5–6
	 * rank the package type and digits 7–8 the payment type. An unknown value gives 99, and with
	 * no top-level product the first four digits are 9999. Example: class at index 2, package type
	 * at index 1 and payment type at index 0 give "02990100".
	 */
	private Map<String, String> orderSettingSalesPackage(
			Map<String, String> serviceType, Map<String, String> packageType,
			Map<String, String> paymentType) {
		VodafoneLogger.log("DEBUG", "Inside orderSettingSalesPackage");

		StringBuffer orderNo = null;
		String packageLineId = null;
		String mapKey = null;
		String prodClass = null;
		boolean lastFound = false;
		String existingPkgId = null;

		Map<String, String> returnMap = new HashMap<String, String>();

		// calcuate for each SalePackage
		for (SalesPackage salesPack : this.getBasketContents()
				.getSalesPackages()) {

			orderNo = new StringBuffer();
			packageLineId = salesPack.getPackageLineId();

			if (null != salesPack.getTargetPackage()
					&& null != salesPack.getTargetPackage()
							.getOptionalProducts()
					&& !salesPack.getTargetPackage().getOptionalProducts()
							.isEmpty()) {

				for (OptionalProduct optionalProduct : salesPack
						.getTargetPackage().getOptionalProducts()) {

					// The service type comes from the last top-level, non-PENALTY product in the
					// list.
					if (null == optionalProduct.getParentProductLineRef()
							&& !("PENALTY"
									.equalsIgnoreCase(optionalProduct
											.getProductClass()))) {
						
						prodClass = optionalProduct.getProductClass();
						lastFound = true;
						

					}
				}

				VodafoneLogger.log("DEBUG", " Product class found "+lastFound+prodClass);

				if (lastFound) {
					mapKey = serviceType.get(prodClass.toUpperCase(Locale.ENGLISH));
					if (null == mapKey) {
						orderNo.append("9999");
					} else {

						// substring(3) drops the "KEY" prefix, leaving the two-digit index.
						orderNo.append(mapKey.substring(3)).append("99");

					}
				} else {
					orderNo.append("9999");
				}
			} else {
				// optinal products not found
				VodafoneLogger.log("DEBUG", "Target Package is null || optional products are null");
			}

			VodafoneLogger.log("DEBUG", "2. Package Line Id :: " + packageLineId + "Product Class :: "
					+ prodClass + " First Four digit " + orderNo.toString());

			// Fifth and sixth digit
			if (null != salesPack.getPackageContext().getPackageType()) {
				mapKey = packageType.get(salesPack.getPackageContext()
						.getPackageType().toUpperCase());
				if (null == mapKey) {
					orderNo.append("99");
				} else {
					orderNo.append(mapKey.substring(3));
				}
			}
			VodafoneLogger.log("DEBUG", "3. Package Line Id :: " + packageLineId + " 5 digit "
					+ orderNo);
			// seventh and eighth digit
			if (null != salesPack.getTargetPackage()) {
				if (null != salesPack.getTargetPackage().getPaymentType()) {
					mapKey = paymentType.get(salesPack.getTargetPackage()
							.getPaymentType().toUpperCase());
					if (null == mapKey) {
						orderNo.append("99");
					} else {
						orderNo.append(mapKey.substring(3));
					}
				}
			}

			VodafoneLogger.log("DEBUG", "4. Package Line Id :: " + packageLineId + " complete digit "
					+ orderNo.toString());

			// possibility of two packages have same order sequence

			existingPkgId = returnMap.get(orderNo.toString());

			VodafoneLogger.log("DEBUG", "Exsting package found for the same order number :: "
					+ existingPkgId);

			// Packages with equal keys are kept together in basket order and split apart again in
			// setPackageOrder.
			if (null == existingPkgId) {
				returnMap.put(orderNo.toString(), packageLineId);
			} else {
				returnMap.put(orderNo.toString(), existingPkgId + ","
						+ packageLineId);

			}

		}
		VodafoneLogger.log("DEBUG", "orderSettingSalesPackage END");
		return returnMap;
	}

	/**
	 * Walks the keys in ascending string order, which matches numeric order while the keys have
	 * equal length. Packages are numbered 1, 2, 3… and, within one key, in listed order. addPkgs
	 * makes sure a package listed under several keys is numbered only once, at its first key.
	 */
	private void setPackageOrder(Map<String, String> packageOrder) {

		int orderSeq = 1;
		String strPkgIds = null;
		Map<String, String> finalOrderMap = null;
		finalOrderMap = new TreeMap<String, String>(packageOrder);
		VodafoneLogger.log("DEBUG", "Inside getOrderPackages");
		Map<String, String> addPkgs = new HashMap<String, String>();

		for (String strKey : finalOrderMap.keySet()) {
			strPkgIds = finalOrderMap.get(strKey);
			if (null == strPkgIds) {
				continue;
			}
			
			VodafoneLogger.log("DEBUG", strPkgIds + " :  : " + strPkgIds);
			// 1st loop - for Package Line ids
			for (String pkgId : strPkgIds.split(",")) {

				// sales package loop
				for (SalesPackage salesPackage : this.getBasketContents().getSalesPackages()) {
					if (null != salesPackage.getPackageLineId()) {
						if (salesPackage.getPackageLineId().equalsIgnoreCase(pkgId)) {
							if (null == addPkgs.get(pkgId)) {

								salesPackage.setOrderSequence(orderSeq);
								VodafoneLogger.log("DEBUG", pkgId + "  :: " + orderSeq);
								addPkgs.put(pkgId, ":" + orderSeq);
								orderSeq += 1;
							}
						}
					}
				}
			}

		}

		VodafoneLogger.log("DEBUG", "Inside setPackageOrder End");

	}

	/**
	 * Collects the DependentOn entries of every package without duplicates. Passing them through
	 * the HashSet loses their original order.
	 */
	private List<String> getDependentOnList() {

		VodafoneLogger.log("DEBUG", "inside getDependentOnList ");

		List<String> listDependent = new ArrayList<String>();
		List<String> tempList = null;

		for (SalesPackage salesPackage : this.getBasketContents()
				.getSalesPackages()) {

			if (null != salesPackage.getPackageContext()
					&& null != salesPackage.getPackageContext().getDependentOn()
					&& !salesPackage.getPackageContext().getDependentOn()
							.isEmpty()) {
				tempList = salesPackage.getPackageContext().getDependentOn();
	
				if(null != tempList){
				listDependent.addAll(tempList);
			}
		}
		}

		Set<String> hasSet = new HashSet<String>();
		hasSet.addAll(listDependent);
		listDependent.clear();
		listDependent.addAll(hasSet);

	
		VodafoneLogger.log("DEBUG", "inside getDependentOnList end" +listDependent);
		return listDependent;

	}

}
