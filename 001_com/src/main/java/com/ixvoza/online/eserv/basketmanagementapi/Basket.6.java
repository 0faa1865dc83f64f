package com.ixvoza.online.eserv.basketmanagementapi;

import com.ixvoza.online.eserv.basket.BasketContents;
import com.ixvoza.online.eserv.basket.Delivery;
import com.ixvoza.online.eserv.basket.Discount;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.PriceInfo;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.constants.BasketAPIConstants;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcatalog.ServiceProductPrice;
import com.ixvoza.online.eserv.utility.BasketUtility;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Module(moduleName = "performance")
public class Basket implements PortableObjectFormate, IBasketDataModel {
	/**
	 * Adds an optional product either to the sales package with the given line
	 * reference or, when no reference is given, to the non-package products.
	 *
	 * @return the generated product line id
	 * @throws BasketAPIException
	 */
    @Loggable
	public final String addOptionalProduct(final String packageLineRef, final Product product,
			final String action, final String serviceIdentifier, final String parentProductLineRef, final String showInSummary,
			final String assetId, final String serviceId,
			final String relationship, final boolean bundled, final String productPath,
			final Map<String,ServiceProductPrice> serviceSpecificPriceList) throws BasketAPIException {
		
	    long startTime=0;
	    long endTime=0;
	    startTime = System.currentTimeMillis();
        VodafoneLogger.log("INFO","addOptionalProduct Service Specific Price Overloaded METHOD_START :CURRENT_MILLISECONDS --- "+startTime);
	    VodafoneLogger.log("DEBUG","Inside addOptionalProduct Overloaded Service Specific Price ");
		// product, action and showInSummary are required; if any is null the call fails with
		// BAS_0002 before anything is built.
		if(null!= product && null!= action && null!= showInSummary){
	         
			// A MODIFY action, in any case, needs an asset id or a service id, or BAS_0001 is
			// thrown.
			if (StringUtil.isNotEmpty(action) && action.equalsIgnoreCase("MODIFY") && assetId==null && serviceId==null)
			{
			    VodafoneLogger.log("ERROR","BAS_0001_0000Pre condition not meet to execute the API");             
			    throw new BasketAPIException("BUSSINES_ERROR","BAS_0001","0000","Pre condition not meet to execute the API",null);
			}	
			
			VodafoneLogger.log("DEBUG","addOptionalProduct overloaded invoked-"
					+ " with packageLineRef || product || action || parentProductLineRef"
					+ "showInSummary || assetId || serviceId (optional) || Relationship (optional) || Service Specific Price (Optional)");
			String packageLineID = null;
			// A fresh line id is generated for every call and returned to the caller.
			packageLineID = BasketUtility.generateTransactionID();
			
			VodafoneLogger.log("DEBUG","Unique Id :: "+ packageLineID);
			OptionalProduct optionalProduct = new OptionalProduct();
			// Service Specific Price takes Precedence over Normal Price
            ServiceProductPrice serviceSpecificPrice= null;
			optionalProduct.setProductLineId(packageLineID);
			optionalProduct.setAction(action);
			optionalProduct.setProductId(product.getProductID());
			optionalProduct.setProductClass(product.getProductClass());
			optionalProduct.setCatalogName(product.getCatalogName());

			optionalProduct.setProductPath(productPath);
			
			VodafoneLogger.log("DEBUG","Product Name from MEF :: "+ product.getDisplayName());
			VodafoneLogger.log("DEBUG","Product Name from Canonical:: "+ product.getName());
			
			optionalProduct.setName(product.getName());
			
			// A non-empty display name replaces the canonical name set just above.
			if (StringHelper.isNotEmpty(product.getDisplayName())) {
				VodafoneLogger.log("DEBUG","Product Name Not NULL && Empty from MEF :: "+ product.getDisplayName());
				optionalProduct.setName(product.getDisplayName());
			}
			
			VodafoneLogger.log("DEBUG","Optional Product Name : "+ optionalProduct.getName());
			optionalProduct.setDescription(product.getPreDesc());
			optionalProduct.setImageUrl(product.getImageURLsThumbsFront());
			optionalProduct.setBundled(bundled);
			if(product!=null && product.getOrder()!=null)
				optionalProduct.setDisplayOrder(product.getOrder().intValue());
			
			// A non-zero control order wins over the product order.
			if(product.getControlOrder() != 0)
			{
				optionalProduct.setDisplayOrder(product.getControlOrder());
			}
			// Boolean.valueOf gives true only for "true" in any case; any other text gives false.
			optionalProduct.setShowInSummary(Boolean.valueOf(showInSummary));
			
			if (assetId != null)
				optionalProduct.setAssetId(assetId);
			if (serviceId != null)
				optionalProduct.setServiceId(serviceId);
			if (parentProductLineRef != null)
				optionalProduct.setParentProductLineRef(parentProductLineRef);
			
			if(null!=product.getPriceDetail() && null!=product.getPriceDetail().getVatCode())
			{
				
				optionalProduct.setVatCode(new BigDecimal(product.getPriceDetail().getVatCode()));
			}

			if(null!=product.getPriceDetail() && null!=product.getPriceDetail().getPriceType())
				{
				VodafoneLogger.log("DEBUG","Product Price Type value:: "+product.getPriceDetail().getPriceType());
			}
					String productID = product.getProductID();
            
			if(serviceSpecificPriceList !=null )
			{
				// The service-specific price is looked up by product id; with no map or no entry
				// the catalogue price is used.
				serviceSpecificPrice= serviceSpecificPriceList.get(productID);
			}                
            VodafoneLogger.log("DEBUG", "product.getProductID() "+product.getProductID());  
            
			if(null!=serviceSpecificPrice){
                VodafoneLogger.log("DEBUG"," serviceSpecificPriceList "+serviceSpecificPriceList +"serviceSpecificPriceList "+serviceSpecificPriceList.size());
                VodafoneLogger.log("DEBUG","Product serviceSpecificPrice "+ serviceSpecificPrice+ " serviceSpecificPrice.getPriceGross = "+serviceSpecificPrice.getPriceGross()+" serviceSpecificPrice.getPriceNet="+serviceSpecificPrice.getPriceNet() );   
			}
			// For a Recurring product a service-specific price replaces the catalogue price as the
			// monthly cost. Price types other than Recurring and ONE-TIME get no cost at all.
			if (null!=product.getPriceDetail() && null!=product.getPriceDetail().getPriceType() && product.getPriceDetail().getPriceType().equalsIgnoreCase("Recurring") ) {
				
				if (null != serviceSpecificPrice) 
	            {
	                optionalProduct.setMonthlyCost(new PriceInfo());
	                optionalProduct.getMonthlyCost().setNet(serviceSpecificPrice.getPriceNet());
	                optionalProduct.getMonthlyCost().setVat(serviceSpecificPrice.getPriceVAT());
	                optionalProduct.getMonthlyCost().setGross(serviceSpecificPrice.getPriceGross());
				}
				else	
				{ 
					optionalProduct.setMonthlyCost(new PriceInfo());
					optionalProduct.getMonthlyCost().setNet(
							product.getPriceDetail().getPriceNet());
					optionalProduct.getMonthlyCost().setVat(
							product.getPriceDetail().getPriceVAT());
					optionalProduct.getMonthlyCost().setGross(
							product.getPriceDetail().getPriceGross());
				}
			} 
			
			else if (null!=product.getPriceDetail() && null!=product.getPriceDetail().getPriceType() &&product.getPriceDetail().getPriceType().equalsIgnoreCase("ONE-TIME")) { 
				
				// BigDecimal.equals compares scale as well as value, so an override of 0.00 is not
				// equal to ZERO and counts as set. Any one non-zero override part switches to list
				// price plus one-off cost.
				if ((null!=product.getPriceOverridePriceNet() && !product.getPriceOverridePriceNet().equals(BigDecimal.ZERO)) 
					|| (null!=product.getPriceOverridePriceVAT() && !product.getPriceOverridePriceVAT().equals(BigDecimal.ZERO))
								|| (null!=product.getPriceOverridePriceGross() && !product.getPriceOverridePriceGross().equals(BigDecimal.ZERO))) {	
					// List Price is the original price
					optionalProduct.setListPrice(new PriceInfo());
					// OneOffCost shall be the overridden Price
					optionalProduct.setOneOffCost(new PriceInfo());
					optionalProduct.getListPrice().setNet(product.getPriceDetail().getPriceNet());
					optionalProduct.getListPrice().setGross(product.getPriceDetail().getPriceGross());
					optionalProduct.getListPrice().setVat(product.getPriceDetail().getPriceVAT());
					optionalProduct.getOneOffCost().setNet(product.getPriceOverridePriceNet());
					optionalProduct.getOneOffCost().setGross(product.getPriceOverridePriceGross());
					optionalProduct.getOneOffCost().setVat(product.getPriceOverridePriceVAT());
				} else if (null != serviceSpecificPrice) {
                    optionalProduct.setListPrice(new PriceInfo());
                    optionalProduct.setMonthlyCost(new PriceInfo());
                    optionalProduct.getListPrice().setNet(product.getPriceDetail().getPriceNet());
                    optionalProduct.getListPrice().setGross(product.getPriceDetail().getPriceGross());
                    optionalProduct.getListPrice().setVat(product.getPriceDetail().getPriceVAT());
                    optionalProduct.getMonthlyCost().setNet(serviceSpecificPrice.getPriceNet());
                    optionalProduct.getMonthlyCost().setVat(serviceSpecificPrice.getPriceVAT());
                    optionalProduct.getMonthlyCost().setGross(serviceSpecificPrice.getPriceGross());
				
				} else {
					optionalProduct.setOneOffCost(new PriceInfo());
					optionalProduct.getOneOffCost().setNet(
							product.getPriceDetail().getPriceNet());
					optionalProduct.getOneOffCost().setGross(
							product.getPriceDetail().getPriceGross());
					optionalProduct.getOneOffCost().setVat(
							product.getPriceDetail().getPriceVAT());
				}
			}
			// intValue() truncates, so a box gross of 0.50 becomes 0 and no box price is set; only
			// a gross of at least 1 in magnitude is copied.
			if (null!=product.getBoxPrice() && null!= product.getBoxPrice().getPriceGross() && (product.getBoxPrice().getPriceGross().intValue() != 0)) {
				optionalProduct.setBoxPrice(new PriceInfo());
				optionalProduct.getBoxPrice().setNet(product.getBoxPrice().getPriceNet());
				optionalProduct.getBoxPrice().setGross(product.getBoxPrice().getPriceGross());
				optionalProduct.getBoxPrice().setVat(product.getBoxPrice().getPriceVAT());
			}
			
			// Every product starts as non-hardware; only a class in the configured hardware list
			// changes this.
			optionalProduct.setIsHardware(BasketAPIConstants.FALSE);
			List<String> hardwarProducts = null;
			// A failed config lookup is rethrown as BAS_0014, keeping the inner error code and
			// message.
			try {
			hardwarProducts = getConfigProductClass("DF_NEWCO_BASKET_HARDWARE_CONFIG","hardware_classes");

			} catch (BasketAPIException e) {

				VodafoneLogger.log("ERROR", "BAS_0014_" + e.getErrorCode() + e.getMessage());
				throw new BasketAPIException("BUSSINES_ERROR", "BAS_0014", e.getErrorCode(), e.getMessage(), e);

			}
			
			// List.contains matches the product class exactly and is case-sensitive.
			if(null != hardwarProducts && !hardwarProducts.isEmpty() && 
					hardwarProducts.contains(product.getProductClass()))
			{
				VodafoneLogger.log("DEBUG","Hardware Products :"+hardwarProducts.toString());
				optionalProduct.setIsHardware(BasketAPIConstants.TRUE);
			}
			
			if (StringUtil.isNotEmpty(relationship))
		    optionalProduct.setRelationShip(relationship);
			// "Delivery Charge" is matched ignoring case, while "Discount" below must match
			// exactly.
			if (product.getProductClass() != null
					&& product.getProductClass().equalsIgnoreCase("Delivery Charge")) {
				optionalProduct.setDelivery(new Delivery());
				optionalProduct.getDelivery().setClassification(
						product.getDeliveryClassification());
				optionalProduct.getDelivery()
						.setPartner(product.getDeliveryPartner());
				optionalProduct.getDelivery().setSoaDeliveryMethod(
						product.getDeliveryMethod());
			}
			if (product.getDiscount() != null
					&& product.getProductClass().equals("Discount")) {

				optionalProduct.setDiscount(new Discount());
				// Duration is optional; without it the discount carries only type and amount.
				if(null !=product.getDuration())
				{
					optionalProduct.getDiscount().setDurationUOM(
						product.getDuration().getUOM());
					optionalProduct.getDiscount().setDurationValue(
							product.getDuration().getValue());
				}
				optionalProduct.getDiscount().setType(
						product.getDiscount().getType());
				optionalProduct.getDiscount().setAmount(
						new BigDecimal(product.getDiscount().getAmount()));

			}

			VodafoneLogger.log("DEBUG","Assigned to Package Product List");
				// A package line reference sends the product into that sales package; without one
				// it goes to the non-package products.
				if (null != packageLineRef) {
					
					// Missing containers are created before the checks below, so a call that then
					// fails with BAS_0006, BAS_0012 or BAS_0013 still leaves them in the basket.
					if (null == getBasketContents()) {
						setBasketContents(new BasketContents());
					}

					if (getBasketContents().getSalesPackages() == null) {
						getBasketContents().setSalesPackages(
								new ArrayList<SalesPackage>());
					}
					List<SalesPackage> listSalesPackages = getBasketContents()
							.getSalesPackages();
					SalesPackage salesPackage = null;
														
					Iterator<SalesPackage> itrSalesPkg = null;
					boolean packageFound = false;
					
					// With a package reference, the basket must already hold at least one sales
					// package, or BAS_0006 is thrown.
					if (null != listSalesPackages	&& !listSalesPackages.isEmpty()) {
						
						itrSalesPkg = listSalesPackages.iterator();
						// The loop does not stop at a match, so every package carrying this line
						// id gets the same product instance.
						while (itrSalesPkg.hasNext()) {
							salesPackage =  itrSalesPkg.next();
							
							if (salesPackage.getPackageLineId().equals(
									packageLineRef)) {
								VodafoneLogger.log("DEBUG","SalesPackage Already Exsits2 :: adding optional product values");
								
								
							    if (null == salesPackage.getTargetPackage()) {
							        
									salesPackage.setTargetPackage(new TargetPackage());	
								}
								
								if (null == salesPackage.getTargetPackage().getOptionalProducts()) {
								    
									salesPackage.getTargetPackage().setOptionalProducts(new ArrayList<OptionalProduct>());
								}
								
								
								// The product is added only if isParentFound accepts the parent
								// reference against this package's optional products; otherwise
								// BAS_0012 is thrown and nothing is added.
								if (isParentFound(salesPackage.getTargetPackage().getOptionalProducts(), parentProductLineRef))
								{
							        salesPackage.getTargetPackage().getOptionalProducts().add(optionalProduct);
								} else 
								{
									VodafoneLogger.log("ERROR","BAS_0012_0000Invalid Parent Product Line Reference");             
								    throw new BasketAPIException("BUSSINES_ERROR","BAS_0012","0000","Invalid Parent Product Line Reference",null);
							
								}
								
								packageFound=true;
							}
							
						}
						
					}
					else
					{
						VodafoneLogger.log("ERROR","BAS_0006_0000Sales Package is Null or Empty");             
					    throw new BasketAPIException("BUSSINES_ERROR","BAS_0006","0000","Sales Package is Null or Empty",null);
					}
					
					// BAS_0013 means no sales package had exactly this line id.
					if (!packageFound) {
						VodafoneLogger.log("ERROR", "BAS_0013_0000Sales package Not Found for the given Package Line Id");
						throw new BasketAPIException("BUSSINES_ERROR"
								, "BAS_0013", "0000", "Sales package Not Found for the given Package Line Id", null);
					}
				} else {
					VodafoneLogger.log("DEBUG","Assigned to NonPackage Product List");
					if (getBasketContents() == null) {
						setBasketContents(new BasketContents());
					}
					if (getBasketContents().getNonPackageProducts() == null) {
						List<OptionalProduct> nonPackageProductList = new ArrayList<OptionalProduct>();						
						getBasketContents().setNonPackageProducts(nonPackageProductList);
					}
					// Non-package products get the same parent check, against the non-package
					// list.
					if (isParentFound(getBasketContents().getNonPackageProducts(), parentProductLineRef))
					{
					    getBasketContents().getNonPackageProducts().add(
								optionalProduct);	
					} else 
					{
						VodafoneLogger.log("ERROR","BAS_0012_0000Invalid Parent Product Line Reference");             
					    throw new BasketAPIException("BUSSINES_ERROR","BAS_0012","0000","Invalid Parent Product Line Reference",null);
				
					}
					
				}

			
			VodafoneLogger.log("DEBUG","Inside addOptionalProduct Overloaded return value :: "+ packageLineID);
			// Elapsed time is logged only when the call succeeds.
			endTime = System.currentTimeMillis();
			VodafoneLogger.log("INFO","addOptionalProduct Overloaded TOTAL_TIME_TAKEN_MILLISECONDS -"
					+(endTime-startTime));
			return packageLineID;

		}
		else {
			VodafoneLogger.log("ERROR","BAS_0002_0000Mandatory Field Value Missing");
			
			throw new BasketAPIException("BUSSINES_ERROR","BAS_0002","0000","Mandatory Field Value Missing",null);
		}
		
	}

}
