package com.ixvoza.online.eserv.basketmanagementapi;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityRule;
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
import com.ixvoza.online.eserv.productcatalog.LineRental;
import com.ixvoza.online.eserv.productcatalog.ServiceProduct;
import com.ixvoza.online.eserv.solr.SQMQuery;
import com.ixvoza.online.eserv.solr.SQMTemplate;
import com.ixvoza.online.eserv.solr.enums.ResultListType;
import com.ixvoza.online.eserv.solr.exception.SQMException;
import com.ixvoza.online.eserv.solr.factory.SQMFactory;
import com.ixvoza.online.eserv.solr.manager.SolrQueryManager;
import com.ixvoza.online.eserv.solr.response.SQMResponse;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stateless helpers over bundles, compatibility rules and the cached basket. All members are
 * static.
 */
@Module(moduleName = "performance")
public final class BasketAPI {
	
	private static Map<String, List> fetchFromSQM(String query) throws SQMException{
		SQMTemplate sQMTemplate = new SQMTemplate();
		SolrQueryManager manager = null;
		SQMFactory sqmFactory = null;
		SQMQuery sqmQuery = null;
		SQMResponse queryResponse = null;	
		
		// Only promotion results are requested from the query manager.
		List<ResultListType> resultType = new ArrayList<ResultListType>();
		resultType.add(ResultListType.PROMOTION);	
		Map<String, List> queryResponseMap = new HashMap<String, List>();	
		
		List<String> enumResultListString = new ArrayList<String>();
		
	
			sqmFactory = SQMFactory.getInstance();
			manager = sqmFactory.getSqmObject();	
		
			sQMTemplate.setQuery(query);
			sqmQuery = manager.getQuery(sQMTemplate);		
			if(null != resultType && !resultType.isEmpty()){
				for(ResultListType rsType : resultType){
					enumResultListString.add(rsType.getResult());			
				}
			}
			queryResponse = manager.executeQuery(sqmQuery, enumResultListString);
			// When the query manager returns no response or no model map, the empty map created
			// above is returned. An SQMException is passed to the caller unchanged.
			if(null != queryResponse && null != queryResponse.getModelMap()){
				queryResponseMap = queryResponse.getModelMap();
			}
		
		return queryResponseMap;
	}


	private static boolean isProdLineMatch(Bundle bundleObject,List<String> productLineList){
		boolean isProdLine = Boolean.FALSE;
		if(null != bundleObject && null != bundleObject.getProductLines() 
				&& null != productLineList){
			// Returns TRUE on the first product line of the bundle that appears in the list. A
			// null bundle, null product lines or a null list give FALSE.
			for(String productLine : bundleObject.getProductLines()){
				VodafoneLogger.log("INFO", " incoming ProdLine : " + productLine);
				if(productLineList.contains(productLine)){
					isProdLine = Boolean.TRUE;
					VodafoneLogger.log("INFO", " isProdLine : " + isProdLine);
					break;
				}
				VodafoneLogger.log("INFO", " Product line status is : : " + isProdLine);
				}
			}
			return isProdLine;
		}

		/**
		 * @description - Checks whether every product Id in the input map matches a bundle product
		 * of the bundle; returns TRUE if so, else FALSE.
		 * @param bundleObject
		 * @param productIds
		 * @return true when all product Ids are matched
		 */
		private static boolean isExactMatchFound(Bundle bundleObject,
				Map<String,String> productIds){
			boolean isExactMatch = Boolean.FALSE;
			List<IRelationShip> bundleCompostion = bundleObject.getBundleCompositionList();
			int matchedSize = 0;
			
			BundleProduct bundleProd = null;
			if(null != bundleCompostion && !bundleCompostion.isEmpty()){
				for(IRelationShip iRelation : bundleCompostion){
					if(iRelation instanceof BundleProduct){
						bundleProd = (BundleProduct) iRelation;
						if(productIds.containsKey(bundleProd.getProductID().toString())){
									VodafoneLogger.log("INFO", " Exact match found for: " + bundleProd.getProductID() + ":ID:"+iRelation.getID());
									matchedSize++;
							}
					}
				}
				
				// Compares the count of matching bundle products with the number of map keys. For
				// keys {A, B} and bundle products A, B, C the count is 2, equal to the size, so
				// the result is TRUE. An empty map with no matches also gives 0 == 0 and TRUE, but
				// an empty or null composition always gives FALSE.
				if(productIds.entrySet().size() == matchedSize){
					VodafoneLogger.log("DEBUG", "Exact match found for all Products with Bundle: " + bundleObject.getID());
					isExactMatch = Boolean.TRUE;
				}
			}
			
			return isExactMatch;
		}


	/**
	 * @param compatibilityRule rules to check
	 * @return true only when every rule is present and compliant
	 */
	private static boolean isAllRulesCompliance(
			List<CompatibilityRule> compatibilityRule)  {
		// The list itself must not be null. An empty list returns TRUE because the loop never
		// runs.
		VodafoneLogger.log("DEBUG", "compatibilityRule Size :  "+compatibilityRule.size());
		for(CompatibilityRule cmrule : compatibilityRule){
			if(null != cmrule
					&& null != cmrule.getCompliance()){
				if(!cmrule.getCompliance().isCompliant()){
					VodafoneLogger.log("DEBUG", "isCompliant is false");
					return Boolean.FALSE;
				}
			}else{
				VodafoneLogger.log("DEBUG", " cmrule OR cmrule.getCompliance() is null ");
				return Boolean.FALSE;
			}

		}
		VodafoneLogger.log("DEBUG", "All compatibilityRule are True");
		return Boolean.TRUE;
	}

	/**
	 * @param bundle - get Service Product and its corresponding LineRental Content product Id in a Hashmap.
	 * @return productIdMap
	 * @throws BasketAPIException
	 */
	public static HashMap<String, List<String>> getAllServiceProductsOfBundle(
			Bundle bundle) throws BasketAPIException {
		List<ServiceProduct>serviceProductList =null;
		HashMap<String, List<String>> productIdMap = new HashMap<String, List<String>>();
		List<String> lineRentalprodIds = null;
		// A null or empty service product list gives BasketAPI_001 instead of an empty map.
		if(null != bundle.getServiceProducts() && !bundle.getServiceProducts().isEmpty()){
			serviceProductList = bundle.getServiceProducts();
			if(null != serviceProductList && !serviceProductList.isEmpty()){
				VodafoneLogger.log("DEBUG", "serviceProductList size is :"+serviceProductList.size());
				for(ServiceProduct serviceProd : serviceProductList){
						// Only bundled service products are included. Each key is a service
						// product id and its value holds the product ids of its line rentals.
						if(serviceProd.isBundled()){
							if(null != serviceProd.getServiceProductid()  && null != serviceProd.getLineRentals()){
								// A new list is made per service product so that entries do not
								// share line rental ids.
								lineRentalprodIds = new ArrayList<String>();
								for(LineRental lineRental :serviceProd.getLineRentals()){
									VodafoneLogger.log("DEBUG", "ServiceProduct is :"+serviceProd.getServiceProductid().toString());
									VodafoneLogger.log("DEBUG", "LineRentalProduct Id is :"+lineRental.getProductId());
									lineRentalprodIds.add(lineRental.getProductId().toString());
								}
							}					
							productIdMap.put(serviceProd.getServiceProductid().toString(),lineRentalprodIds);
						}							
					}
					return productIdMap;
				}else{
					VodafoneLogger.log("ERROR", "serviceProductList is null or empty");
					throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
				}
			}else{
				VodafoneLogger.log("ERROR", "Bundle object is null");
				throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
			}
		}
	public static void setPackageValid(String packageLineId,
			IOnlineUtilities... iOnlineUtilities) throws BasketAPIException{
		VodafoneLogger.log("DEBUG", " inside setPackageValid method");
		// A null or empty package line id is rejected with BAS_0030 before the basket is read.
		if(null != packageLineId && !packageLineId.isEmpty()){
		String basketKey = BasketAPI.getBasketKey(iOnlineUtilities);
		VodafoneLogger.log("DEBUG","Reading Basketkey ::: "+basketKey);
		// The key comes from the supplied utilities. A missing key or a missing basket both give
		// BAS_0002.
		if(basketKey == null){
			VodafoneLogger.log("DEBUG", "Basket Key is null"+"Mandatory Field Value Missing BAS_0002");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002",
					"0000", "Mandatory Field Value Missing", null);	
		}
				
			Basket basketObj = null;
			basketObj = BasketAPI.readBasket(basketKey);		
			VodafoneLogger.log("DEBUG","Reading Basket Object from coherence::" +basketObj);
			if(basketObj == null){
				VodafoneLogger.log("DEBUG", "Basket Object is null"+"Mandatory Field Value Missing BAS_0002");
				throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002",
						"0000", "Mandatory Field Value Missing", null);	
			}
						
				SalesPackage salesPackage = null;
				
				try {
					// A basket without contents or sales packages gives BAS_0006.
					if(null == basketObj.getBasketContents() 
							||null == basketObj.getBasketContents().getSalesPackages()
							|| basketObj.getBasketContents().getSalesPackages().isEmpty()){
						VodafoneLogger.log("DEBUG", " Inside else block :::"+"Sales Package is Null or Empty "+"BAS_0006");
						throw new BasketAPIException("BUSSINES_ERROR", "BAS_0006",
								"Sales Package is Null or Empty", null, null);		
					}
					else{
						VodafoneLogger.log("DEBUG", "Iterating through sales package..");
						boolean packLineId = false;
						for(int index = 0; index < basketObj.getBasketContents().getSalesPackages().size(); index++){
							salesPackage = basketObj.getBasketContents().getSalesPackages().get(index);
							// Package line ids are matched ignoring case. Every matching package
							// is marked, not just the first, so the loop runs to the end.
							if(salesPackage.getPackageLineId().equalsIgnoreCase(packageLineId))
							{							
								VodafoneLogger.log("DEBUG","SalesPackageId is matched::::"+salesPackage.getPackageLineId()) ;			 
								// Changes the package inside the basket object that was read. It
								// takes effect only once updateBasket stores the basket again
								// below.
								basketObj.getBasketContents().getSalesPackages().get(index).getPackageContext().setValidated(Boolean.TRUE);
								VodafoneLogger.log("DEBUG","Validated inside package line id is set as   ::"+salesPackage
										.getPackageContext().getValidated());
								packLineId = true;
							}else{
								VodafoneLogger.log("DEBUG"," Package line id is not matched  :::"
										+salesPackage.getPackageLineId());
							}

						}
						
							// The basket is written back only when at least one package matched,
							// so an unknown id leaves the stored basket untouched.
							if(!packLineId){
								VodafoneLogger.log("ERROR", "BAS_0008_0000"+"Given Package Line or Product Line Id is invalid");
								throw new BasketAPIException("BUSSINES_ERROR","BAS_0008","0000","Given Package Line or Product Line Id is invalid",null);
							 }						
						BasketAPI.updateBasket(basketKey, basketObj);
						VodafoneLogger.log("DEBUG"," Invoked updateBasket to push the changed basket to coherence");
					}
				}catch (BasketAPIException exception) {
					VodafoneLogger.log("ERROR", "BasketAPI:: "+exception.getMessage());
					throw exception;
				}
		}else{
			VodafoneLogger.log("DEBUG", " Package line id or Product line id is null"+" BAS_0030");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0030",
					"Package line id or Product line id is null", null, null);
		}
		VodafoneLogger.log("DEBUG", " End of set package valid method  :");
	}

	public static void unsetPackageValid(String packageLineId,
			IOnlineUtilities... iOnlineUtilities) throws BasketAPIException{
		VodafoneLogger.log("DEBUG", " inside unsetPackageValid method");
		if(null != packageLineId && !packageLineId.isEmpty()){
			String basketKey = BasketAPI.getBasketKey(iOnlineUtilities);			
			VodafoneLogger.log("DEBUG","Reading Basketkey :::::: "+basketKey);

			if(basketKey == null){
				VodafoneLogger.log("DEBUG", "Basket Key is null "+" Mandatory Field Value Missing BAS_0002");
				throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002",
						"0000", "Mandatory Field Value Missing", null);	
			}

			Basket basketObj = null;
			basketObj = BasketAPI.readBasket(basketKey);
			VodafoneLogger.log("DEBUG","Reading Basket Object from cohernece:::: "+basketObj);

			if(basketObj == null){
				VodafoneLogger.log("DEBUG", "Basket Object is null "+" Mandatory Field Value Missing BAS_0002");
				throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002",
						"0000", "Mandatory Field Value Missing", null);	
			}
			
				SalesPackage salesPackage = null;
				try {
					if(null == packageLineId || null == basketObj || null == basketObj.getBasketContents() 
							||null == basketObj.getBasketContents().getSalesPackages()
							|| basketObj.getBasketContents().getSalesPackages().isEmpty()){
						VodafoneLogger.log("DEBUG", " Inside else block :"
								+"Sales Package is Null or Empty "+"BAS_0006");
						throw new BasketAPIException("BUSSINES_ERROR", "BAS_0006",
								"Sales Package is Null or Empty", null, null);		
					}
					else{
						VodafoneLogger.log("DEBUG", "Iterating through sales packages  : "
								+" ");
						boolean packLineId = false;
						for(int index = 0; index < basketObj.getBasketContents().getSalesPackages().size(); index++){
							salesPackage = basketObj.getBasketContents().getSalesPackages().get(index);
							if(salesPackage.getPackageLineId().equals(packageLineId))
							{							
								VodafoneLogger.log("DEBUG","SalesPackageId is matched::::::"
							+salesPackage.getPackageLineId()) ;					
								basketObj.getBasketContents().getSalesPackages().get(index).getPackageContext().setValidated(Boolean.FALSE);
								VodafoneLogger.log("DEBUG","Validated inside package line id is set as ::"
							+salesPackage.getPackageContext().getValidated());
								packLineId = true;
							}else{
								VodafoneLogger.log("DEBUG"," Package line id is not matched : :::"+salesPackage.getPackageLineId());}
						}
						
							if(!packLineId){
								VodafoneLogger.log("ERROR", "BAS_0008_0000"+"Given Package Line or Product Line Id is invalid");
								throw new BasketAPIException("BUSSINES_ERROR","BAS_0008","0000","Given Package Line or Product Line Id is invalid",null);		
							 }						

						BasketAPI.updateBasket(basketKey, basketObj);
						VodafoneLogger.log("DEBUG","Invoked updateBasket to push the changed basket to coherence.");
					}
				} catch (BasketAPIException exception) {
					VodafoneLogger.log("ERROR", "BasketAPIException: "+exception.getMessage());
					throw exception;
				}
			
		}else{
			VodafoneLogger.log("DEBUG", " Package line id or Product line id is null"+" BAS_0030");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0030",
					"Package line id or Product line id is null", null, null);
		}
		VodafoneLogger.log("DEBUG", " End of unset package valid method :");
	}
	
	public static OptionalProduct getProductDetails(String basketKey,String productName,String productId) throws BasketAPIException{ 
		VodafoneLogger.log("INFO", "Basket API getProductDetails method Started :::");
		// Requires a basket key and a non-empty product id. A missing product name is allowed and
		// changes how products are matched.
		if(basketKey != null && productId != null && !productId.isEmpty()){
			Basket basket = BasketAPI.readBasket(basketKey);
			if(null == basket){
				VodafoneLogger.log("ERROR", "BUSSINES_ERROR"+ "BAS_0002" + "0000" +""+"Mandatory Field Value Missing");
				throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002",
						"0000", "Mandatory Field Value Missing", null);
			}
			try {
				if(null == basket.getBasketContents() || null == basket.getBasketContents().getSalesPackages() 
						|| basket.getBasketContents().getSalesPackages().isEmpty())
				{
					VodafoneLogger.log("ERROR", "BAS_0006");
					throw new BasketAPIException("BUSSINES_ERROR", "BAS_0006",
							"Sales Package is Null or Empty", "Incoming value is null", null);
				}
				for(SalesPackage salePackage : basket.getBasketContents().getSalesPackages())
				{
					if(null != salePackage 
							&& null != salePackage.getTargetPackage() 
							&& null != salePackage.getTargetPackage().getOptionalProducts() 
							&& !salePackage.getTargetPackage().getOptionalProducts().isEmpty()){
						for(OptionalProduct optionalProduct : salePackage.getTargetPackage().getOptionalProducts()){
							VodafoneLogger.log("INFO", "Product Name generated : "+optionalProduct.getName());
							// With no product name given, the first optional product with an equal
							// id is returned. With a name, the name is compared ignoring case and
							// the id exactly.
							if(null != productName && !productName.isEmpty()){
								if(productName.equalsIgnoreCase(optionalProduct.getName()) 
								&& productId.equals(optionalProduct.getProductId())){
									VodafoneLogger.log("DEBUG", "Product name and product id are matched:: " + " ");
									return optionalProduct;
								}
							}else{
								if(productId.equals(optionalProduct.getProductId())){
									VodafoneLogger.log("DEBUG", "product id are matched::");
									return optionalProduct;
								}
							}
						}
					}else{
						VodafoneLogger.log("ERROR", "BAS_0024_"+ "0000"+"Incoming value is null");
						throw new BasketAPIException("BUSSINES_ERROR", "BAS_0024",
								"0000", "Incoming value is null", null);
					}
				}
			} catch (Exception exception) {
				VodafoneLogger.log("ERROR", "BasketAPI for getProductDetails  :: "+
								exception.getMessage());
			}
			VodafoneLogger.log("INFO", "End of getProductDetails method :::");
			return null;
		}else{
			VodafoneLogger.log("ERROR", "Incoming value is null");
			throw new BasketAPIException("BAS_0024", "Incoming value is null");
		}
	}
	
	/**
	 * @param configFileName, File Name where data is configured
	 * @param key, parameter/key for which value is to be fetched
	 * @return list of data present in configFile
	 * @throws BasketAPIException
	 */
	@SuppressWarnings("unchecked")
	private static List<String> getConfigListData(String configFileName, String key) throws BasketAPIException {
		// When the file or key is missing or the value is empty, an empty list is returned instead
		// of null.
		List<String> configDataList = new ArrayList<String>();
		String value = null;
		HashMap<String, String> tempMap = null;

		try {
			tempMap = (HashMap<String, String>) ResourceLoaderUtility.getConfigFile(configFileName);
			if (null != tempMap) {
				value = tempMap.get(key);
				if (value != null && StringUtil.isNotEmpty(value)) {
					// Values are split on commas without trimming, so "A, B" yields "A" and " B".
					// Arrays.asList returns a fixed-size list, so callers cannot add to or remove
					// from it.
					configDataList = Arrays.asList(value.split(","));
					VodafoneLogger.log("DEBUG", " Config Data List :" + configDataList);
				}
			}

		} catch (ResourceLoadException e) {
			VodafoneLogger.log("ERROR", "BAS_0014_" + e.getErrorCode() + e.getMessage());
			// Only resource-loading failures become BAS_0014. The original error code and message
			// are kept.
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0014", e.getErrorCode(), e.getMessage(), e);
		}
		return configDataList;
	}

	/**
	 * Checks whether the upper-cased catalog name contains any of the configured names.
	 * @param catalogName
	 * @param configuredCatalogName
	 * @return true when a configured name is contained in the catalog name
	 */
	private static boolean containsCatalogName(String catalogName, List<String> configuredCatalogName) {
		boolean contains = false;

		VodafoneLogger.log("DEBUG", "Checking for catalogname - " + catalogName + " - contains text containing in the list : " + configuredCatalogName);
		if (catalogName != null && configuredCatalogName != null) {
			// Locale.UK keeps the upper-casing independent of the default locale. Configured names
			// are compared as given, so they need to be upper case already, as getListInUpperCase
			// produces.
			String ctlgName = catalogName.toUpperCase(Locale.UK);
			for (String configuredName : configuredCatalogName) {
				// This is a substring match: a configured "GOLD" matches the catalog name
				// "PLATINUM GOLD PLAN".
				if (ctlgName.contains(configuredName)) {
					contains = true;
					VodafoneLogger.log("DEBUG", "Catalogname :: " + ctlgName + " - contains text : " + configuredName);
					break;
				}
			}
		}
		if (!contains) {
			VodafoneLogger.log("DEBUG", "Catalogname : " + catalogName + ", does not match");
		}
		return contains;
	}

	private static List<String> getListInUpperCase(List<String> list) {
		VodafoneLogger.log("DEBUG", "Start of Method - getListInUpperCase");
		VodafoneLogger.log("DEBUG", "Passed list : " + list);
		List<String> listInUpperCase = new ArrayList<String>();
		// Null input gives an empty list, and null elements are dropped, so the result never holds
		// null.
		if (list != null) {
			for (String data : list) {
				if (data != null) {
					listInUpperCase.add(data.toUpperCase(Locale.UK));
				}
			}
		}
		VodafoneLogger.log("DEBUG", "End of Method - getListInUpperCase, returning list : " + listInUpperCase);
		return listInUpperCase;
	}
 
}
