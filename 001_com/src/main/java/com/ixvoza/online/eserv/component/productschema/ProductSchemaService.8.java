package com.ixvoza.online.eserv.component.productschema;
import com.ixvoza.online.eserv.basket.BasketBusinessRule;
import com.ixvoza.online.eserv.constants.ProductSchemaConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.filterfmwk.EcareFMWKFacade;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.VFExceptionUtils;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.sessioncontext.SessionContextSubscriptionDetailHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.OptionClass;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.AvailablePaths;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.MerchandisingPromotion;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Module(moduleName = "performance")
public final class ProductSchemaService {

	//Method used to get the Merchandising list from the product tags
	public static List<MerchandisingPromotion> getMerchPromoList(List<String> tag) throws ProductSchemaException {
			long startTime = 0;  
			long endTime = 0;
			startTime = System.currentTimeMillis();
			VodafoneLogger.log("DEBUG","In getMerchandisingPromoList method....tags"+tag);
		List<MerchandisingPromotion> merchandisingPromotionList = null;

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
			// A null or empty subscription ID throws rather than calling the facade.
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

		// No input checks here; the arguments go to the facade as received.
		returnMap = EcareFMWKFacade.compareProducts(nReqConfig, optConfig, targetPromotionID,optOrderAttr,iOnlineUtilities);

		VodafoneLogger.log("DEBUG","End of the ProductSchemaService.compareProducts method");
		return returnMap;
	}
	
	/**
	 * Enriches each installed product in place with its gross price and catalogue bundle product,
	 * and may set option classes on the subscription. Returns the summed line rental gross, or
	 * ZERO when nothing matches.
	 */
	public static BigDecimal productEnrichment(
			List<InstalledProduct> iplst, String bundleId, Subscription subscription,IOnlineUtilities... iOnlineUtilities) throws ProductSchemaException {
		
		VodafoneLogger.log("INFO","Start of method productEnrichment()");
		List<AssetBundleProduct> assetBundleProductList = null;
		HashMap<String, AssetBundleProduct> productMap = new HashMap<String, AssetBundleProduct>();
		AssetBundleProduct assetBundleProduct = null;
		List<IAssetRelationship> relationshipList = null;
		Map subscriptionDatafile = null;
		String productClassfrmConf = null;
		BigDecimal lineRentalCost= BigDecimal.ZERO;
		List<OptionClass> optionClassList = null;
		
		
		try {
			
			relationshipList = EcareFMWKFacade.getHeldProductsList(iplst, bundleId, iOnlineUtilities);	
			// The subscription type config is read once, before the loop, and is used only for the
			// line rental class list.
			subscriptionDatafile = SessionContextSubscriptionDetailHelper.readSubscriptionTypeConfig();				
			if(null!=relationshipList){
				VodafoneLogger.log("DEBUG","relationshipList size ====: "+relationshipList.size());
				for (IAssetRelationship irel:relationshipList) {
					VodafoneLogger.log("DEBUG","Details :: "
							+ irel.getRelationShip().getBundleID() + " " + irel.getRelationShip().getProductID() + " "
							+ irel.getRelationShip().getName());
				}
			}
		
			assetBundleProductList = getAllProducts(relationshipList);
			if (assetBundleProductList != null && !assetBundleProductList.isEmpty()) {
				VodafoneLogger.log("DEBUG","bundleProductList size === " + assetBundleProductList.size());

				//Below block is only for optimization
				for (AssetBundleProduct assetBndlproduct : assetBundleProductList) {

					// Keyed by the catalogue bundle product ID as a string. If two products share
					// an ID, the later one wins.
					productMap.put(String.valueOf(assetBndlproduct.getBundleProduct().getProductID()),
							assetBndlproduct);

				}				
				for (InstalledProduct installedProductObj : iplst) {

					if (null != installedProductObj && null != installedProductObj.getProductID()) {

						VodafoneLogger.log("DEBUG", "ipl.productID===" + installedProductObj.getProductID());

						// The lookup uses the installed product ID string exactly as held, so it
						// must match the catalogue key form.
						if(productMap.containsKey(installedProductObj.getProductID())){
							VodafoneLogger.log("DEBUG","productmap contains the product id===" + installedProductObj.getProductID());
							assetBundleProduct = productMap.get(installedProductObj.getProductID());
						
						// The catalogue's commercial product ID must match the installed ID read
						// as a number, so "007" and "7" compare equal here. A non-numeric
						// installed ID throws and is wrapped by the generic catch.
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

								// Gross is the net price plus net times the VAT code parsed as a
								// decimal, with only the VAT part cut down to 2 places. A code of
								// 0.2 on a net of 9.99 gives 1.998, cut to 1.99, so the gross is
								// 11.98. A non-numeric code throws NumberFormatException, which
								// the generic catch wraps.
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
								installedProductObj.setAssetPriceGross(BigDecimal.ZERO);
							}

							//below code added for line rental calculation
							
							if (null != assetBundleProduct.getBundleProduct().getCommercialProduct().getProductClass()
									&& null != subscriptionDatafile && null != subscriptionDatafile.get(ProductSchemaConstants.LINE_RENTAL_PRODUCT_CLASS.getValue())) {

								// The configured value is a list of product classes split by the
								// COMMA constant, checked by checkproductClassGroupFound.
								productClassfrmConf = (String) subscriptionDatafile
										.get(ProductSchemaConstants.LINE_RENTAL_PRODUCT_CLASS.getValue());
								VodafoneLogger.log("DEBUG","productClassfrmConf : " + productClassfrmConf);

								if (null!=assetBundleProduct.getBundleProduct().getCommercialProduct().getProductClass() && null != productClassfrmConf
										&& checkproductClassGroupFound(assetBundleProduct.getBundleProduct().getCommercialProduct().getProductClass(),
												productClassfrmConf)
										&& null != installedProductObj.getAssetPriceGross()) {

									// The gross price is always set just above, so products
									// without a usable net price or VAT code add zero here. Only
									// products whose class is in the configured list are summed.
									lineRentalCost = lineRentalCost
											.add(installedProductObj.getAssetPriceGross());

									VodafoneLogger.log("DEBUG","lineRentalCost : " + lineRentalCost);

								}
							}	
							
							// Links the two objects both ways. The catalogue product takes the
							// installed asset data, and the installed product takes the catalogue
							// bundle product.
							assetBundleProduct.setAssetInstalledProduct(installedProductObj.getAssetBundleProduct().getAssetInstalledProduct());
							installedProductObj.getAssetBundleProduct().setBundleProduct(assetBundleProduct.getBundleProduct());
						}
						
					}
				}
			}	
			}
			// Runs even when no products matched. The subscription's option classes are replaced
			// only when the new list is non-empty.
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
		return lineRentalCost;
	}
	
	/**
	 * True only when iplProductClass equals one entry of productClassGroups, ignoring case.
	 * Entries are split on the COMMA constant and are not trimmed, so surrounding spaces stop a
	 * match. Returns false if either argument is null.
	 */
	public static boolean checkproductClassGroupFound(String iplProductClass, String productClassGroups) {
		
		VodafoneLogger.log("INFO","Start of method checkproductClassGroupFound()");

		boolean productClassGroupFoundflag = false;

		if (null != iplProductClass && null != productClassGroups) {
			VodafoneLogger.log("DEBUG","iplProductClass " + iplProductClass + " productClassGroups : " + productClassGroups);
			String[] productClassGroupItem = productClassGroups.split(ProductSchemaConstants.COMMA.getValue());
			if (null != productClassGroupItem) {
				List<String> itemList = Arrays.asList(productClassGroupItem);
				Iterator<String> itr = itemList.iterator();
				String eachClass="";
				while(itr.hasNext()){
					eachClass=itr.next();
					VodafoneLogger.log("DEBUG"," eachClass-> "+eachClass);
					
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
					// ruleNames is passed on unchecked, including null or empty.
					basketBusinessRuleList = EcareFMWKFacade.getBasketBusinessRulesList(ruleNames);
					endTime = System.currentTimeMillis();
					VodafoneLogger.log("INFO","Time Taken to execute getBasketBusinesRuleListAPI is:- "+(endTime -startTime));
			return basketBusinessRuleList;
		}
}
