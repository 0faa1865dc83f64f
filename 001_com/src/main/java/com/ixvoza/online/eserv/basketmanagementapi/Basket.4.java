package com.ixvoza.online.eserv.basketmanagementapi;

import com.ixvoza.online.eserv.basket.BasketContents;
import com.ixvoza.online.eserv.basket.Delivery;
import com.ixvoza.online.eserv.basket.Discount;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.PriceInfo;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.constants.BasketAPIConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.utility.BasketUtility;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Module(moduleName = "performance")
public class Basket implements PortableObjectFormate, IBasketDataModel {

	/**
	 * Adds one optional product to the basket and returns its newly generated line id. With a null
	 * packageLineRef it goes to the non-package products; otherwise it goes into the target
	 * package of the sales package with that line id.
	 */
	@Loggable
	public final String addOptionalProduct(String packageLineRef,
			String productId, String action, String serviceIdentifier,
			String parentProductLineRef, String showInSummary, String assetId, String serviceId, String relationship,boolean bundled, String productPath)
			throws BasketAPIException {
		long startTime = 0L, endTime = 0L;

		startTime = System.currentTimeMillis();

		VodafoneLogger.log("INFO",
				"addOptionalProduct METHOD_START :CURRENT_MILLISECONDS -- "
						+ startTime);
		VodafoneLogger.log("DEBUG",
				"Inside addOptionalProduct ");

		// Only productId, action and showInSummary are mandatory. packageLineRef,
		// parentProductLineRef and the other strings may be null.
		if (null == productId || null == action || null == showInSummary) {
			VodafoneLogger
					.log("ERROR",
							"BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException(
					"BUSSINES_ERROR",
					"BAS_0002",
					"0000",
					"Mandatory Field Value Missing",
					null);

		}
		String packageLineID = null;

		// The action is matched case-insensitively. A MODIFY must name an existing asset or
		// service, so at least one of assetId and serviceId is required.
		if (StringUtil.isNotEmpty(action) && action.equalsIgnoreCase("MODIFY")) {
			if(assetId == null && serviceId ==null){
				VodafoneLogger
				.log("ERROR",
						"BAS_0001_0000Pre condition not meet to execute the API");
				throw new BasketAPIException(
						"BUSSINES_ERROR",
						"BAS_0001",
						"0000",
						"Pre condition not meet to execute the API",
						null);

			}
		}
		// Generate Package Line ID
		packageLineID = BasketUtility.generateTransactionID();
		VodafoneLogger.log("DEBUG",
				"Pack Line Id ::" + packageLineID);

		// Retrieve product information from the product schema
		if (null != productId) {
			Product product = null;
			try {
				product = ProductSchemaService.getProduct(productId);
			} catch (ProductSchemaException e) {
				VodafoneLogger.log("ERROR",
						"BAS_0011_" + e.getErrorCode()
								+ e.getMessage());
				// Catalog lookup failures surface as BAS_0011 but keep the schema error code and
				// message.
				throw new BasketAPIException(
						"BUSSINES_ERROR",
						"BAS_0011", e.getErrorCode(),
						e.getMessage(), e);

			}
			OptionalProduct optionalProduct = new OptionalProduct();
			optionalProduct.setProductLineId(packageLineID);
			optionalProduct.setAction(action);
			optionalProduct.setProductId(product.getProductID());
			optionalProduct.setProductClass(product.getProductClass());
			optionalProduct.setCatalogName(product.getCatalogName());
			optionalProduct.setProductPath(productPath);
			VodafoneLogger.log("DEBUG","Product Name from  MEF : " +  product.getDisplayName());
			VodafoneLogger.log("DEBUG","Product Name from  Canonical : " +  product.getName());
			optionalProduct.setName(product.getName());
			// A non-empty display name replaces the canonical name set just above.
			if(StringHelper.isNotEmpty(product.getDisplayName())){
				VodafoneLogger.log("DEBUG","Product Name  Not NULL && Empty from MEF : " +  product.getDisplayName());
				optionalProduct.setName(product.getDisplayName());
				
			}
			VodafoneLogger.log("DEBUG","Optional Product Name ::: "+optionalProduct.getName());
			optionalProduct.setDescription(product.getPreDesc());
			optionalProduct.setImageUrl(product.getImageURLsThumbsFront()); 
			optionalProduct.setBundled(bundled);
			if (product != null) {
				if (product.getOrder() != null) {
					optionalProduct.setDisplayOrder(product.getOrder()
							.intValue());
				}
			}
		
			// A non-zero control order wins over the catalog order.
			if (product.getControlOrder() != 0) {
				optionalProduct.setDisplayOrder(product.getControlOrder());
			}
			
			if (null != showInSummary) {
				optionalProduct.setShowInSummary(Boolean
						.valueOf(showInSummary));
			}
			if(assetId != null)
				optionalProduct.setAssetId(assetId);
			
			if(serviceId != null)
				optionalProduct.setServiceId(serviceId);
			
			if(parentProductLineRef != null)
				optionalProduct.setParentProductLineRef(parentProductLineRef);
			
			if (null != product.getPriceDetail() && null != product.getPriceDetail().getVatCode()) {
				optionalProduct.setVatCode(new BigDecimal(product.getPriceDetail().getVatCode()));
			}
			
			if (null != product.getPriceDetail() && null != product.getPriceDetail().getPriceType()) {
				VodafoneLogger.log("DEBUG","Product Price Type : " +  product.getPriceDetail().getPriceType());
			}
			
			// Only "Recurring" and "ONE-TIME" price types produce a price. Any other or missing
			// type leaves the product without monthly or one-off cost.
			if (null != product.getPriceDetail() && null != product.getPriceDetail().getPriceType() && 
					product.getPriceDetail().getPriceType().equalsIgnoreCase("Recurring")) {
				optionalProduct.setMonthlyCost(new PriceInfo());
				optionalProduct.getMonthlyCost().setNet(product.getPriceDetail().getPriceNet());
				optionalProduct.getMonthlyCost().setVat(product.getPriceDetail().getPriceVAT());
				optionalProduct.getMonthlyCost().setGross(product.getPriceDetail().getPriceGross());
			} else if  (null != product.getPriceDetail() && null != product.getPriceDetail().getPriceType() && 
					product.getPriceDetail().getPriceType().equalsIgnoreCase("ONE-TIME")){
				// Any non-zero override price takes precedence over the list price
				if (null != product.getPriceOverridePriceNet() && 
						!product.getPriceOverridePriceNet().equals(BigDecimal.ZERO) || 
						null != product.getPriceOverridePriceVAT() && 
						!product.getPriceOverridePriceVAT().equals(BigDecimal.ZERO) || 
						null != product.getPriceOverridePriceGross() && 
						!product.getPriceOverridePriceGross().equals(BigDecimal.ZERO)
						) {
					
					VodafoneLogger.log("DEBUG","Inside PriceOverRide : " + product.getPriceOverridePriceNet()+ " : " + product.getPriceOverridePriceVAT()+" :"+product.getPriceOverridePriceGross());
					optionalProduct.setListPrice(new PriceInfo());
					optionalProduct.setOneOffCost(new PriceInfo());
					// The catalog price is kept as the list price so the override can be shown
					// against it.
					optionalProduct.getListPrice().setNet(product.getPriceDetail().getPriceNet());
					optionalProduct.getListPrice().setGross(product.getPriceDetail().getPriceGross());
					optionalProduct.getListPrice().setVat(
							product.getPriceDetail().getPriceVAT());
					optionalProduct.getOneOffCost().setNet(product.getPriceOverridePriceNet());
					optionalProduct.getOneOffCost().setGross(product.getPriceOverridePriceGross());
					optionalProduct.getOneOffCost().setVat(product.getPriceOverridePriceVAT());
				}else{
					VodafoneLogger.log("DEBUG","Inside Else PriceOverRide : " );
					optionalProduct.setOneOffCost(new PriceInfo());
					optionalProduct.getOneOffCost().setNet(product.getPriceDetail().getPriceNet());
					optionalProduct.getOneOffCost().setGross(product.getPriceDetail().getPriceGross());
					optionalProduct.getOneOffCost().setVat(product.getPriceDetail().getPriceVAT());
				}
			}

			// intValue truncates, so a gross box price of 0.50 gives 0 and no box price is set.
			if (null != product.getBoxPrice() && null != product.getBoxPrice().getPriceGross() && 	product.getBoxPrice().getPriceGross().intValue() != 0) {
				optionalProduct.setBoxPrice(new PriceInfo());
				optionalProduct.getBoxPrice().setNet(product.getBoxPrice().getPriceNet());
				optionalProduct.getBoxPrice().setGross(product.getBoxPrice().getPriceGross());
				optionalProduct.getBoxPrice().setVat(product.getBoxPrice().getPriceVAT());
			}
			
			// Defaults to not hardware unless the product class appears in the configured hardware
			// classes.
			optionalProduct.setIsHardware(BasketAPIConstants.FALSE);
		List<String> hardwarProducts=null;
		try{
		hardwarProducts = getConfigProductClass(
					"DF_NEWCO_BASKET_HARDWARE_CONFIG",
					"hardware_classes");
		}
		catch(BasketAPIException e){
			VodafoneLogger.log(
					"ERROR",
					"BAS_0014_" + e.getErrorCode()
							+ e.getMessage());
			// Configuration lookup failures surface as BAS_0014 with the original error code.
			throw new BasketAPIException(
					"BUSSINES_ERROR",
					"BAS_0014", e.getErrorCode(),
					e.getMessage(), e);
		}
		
		if((hardwarProducts!=null && !hardwarProducts.isEmpty() )&&
					hardwarProducts.contains(product.getProductClass())){
			VodafoneLogger.log("DEBUG","Hardware"+ hardwarProducts);
				optionalProduct.setIsHardware(BasketAPIConstants.TRUE);
		}		
			if (StringUtil.isNotEmpty(relationship)) {
				optionalProduct.setRelationShip(relationship);
			}
			// Delivery charge details
			if(product.getProductClass() != null && product.getProductClass().equalsIgnoreCase("Delivery Charge")) {
				optionalProduct.setDelivery(new Delivery());
				optionalProduct.getDelivery().setClassification(product.getDeliveryClassification());
				optionalProduct.getDelivery().setPartner(product.getDeliveryPartner());
				optionalProduct.getDelivery().setSoaDeliveryMethod(product.getDeliveryMethod());
				
			}
			
			// Discount details for optional products
			if(product.getDiscount() != null && product.getProductClass().equalsIgnoreCase("Discount")) {
				
				optionalProduct.setDiscount(new Discount());
				
				if(null != product.getDuration()){
				optionalProduct.getDiscount().setDurationUOM(product.getDuration().getUOM());
				optionalProduct.getDiscount().setDurationValue(product.getDuration().getValue());
				}
				optionalProduct.getDiscount().setType(product.getDiscount().getType());
				optionalProduct.getDiscount().setAmount(new BigDecimal(product.getDiscount().getAmount()));
				
			}
			if (null != packageLineRef) {
				VodafoneLogger.log("DEBUG","Assigned to Pkags Product List");
				boolean packageFound = false;
				// Contents and the package list are created on demand. An empty list still ends in
				// BAS_0006, because a sales package must already exist before an optional product
				// can be added to it.
				if (getBasketContents() == null) {
					setBasketContents(new BasketContents());
				}
				if (getBasketContents().getSalesPackages() == null) {
					getBasketContents().setSalesPackages(
							new ArrayList<SalesPackage>());
				}
				SalesPackage salesPackage = null;
				VodafoneLogger.log("DEBUG", "packageLineRefs2 ::" + packageLineRef);
				List<SalesPackage> listSalesPackages = getBasketContents()
						.getSalesPackages();
				if (null != listSalesPackages && !listSalesPackages.isEmpty()) {
					Iterator<SalesPackage> itrSalesPkg = listSalesPackages
							.iterator();
					// The loop does not stop at the first match. Every sales package with this
					// line id receives the same OptionalProduct instance, and the parent check
					// runs for each one.
					while (itrSalesPkg.hasNext()) {
						salesPackage = itrSalesPkg.next();
						if (salesPackage.getPackageLineId().equals(packageLineRef)) {
							VodafoneLogger
									.log("DEBUG",
											"SalesPackage Already Exsits2 :: adding optional product");
							
							if(null == salesPackage.getTargetPackage())
								salesPackage.setTargetPackage(new TargetPackage());

							if(null == salesPackage.getTargetPackage().getOptionalProducts())
								salesPackage.getTargetPackage().setOptionalProducts(new ArrayList<OptionalProduct>());
							
							// The parent is checked only against optional products already in this
							// package's target package.
							if(!isParentFound(salesPackage.getTargetPackage().getOptionalProducts(), parentProductLineRef)) {
							
								VodafoneLogger.log("ERROR",
										"BAS_0012_0000Invalid Parent Product Line Reference");
								throw new BasketAPIException(
										"BUSSINES_ERROR",
										"BAS_0012",
										"0000",
										"Invalid Parent Product Line Reference",
										null);
								
							}
							
							// The product is added only after all checks pass, so a rejected call
							// leaves the list unchanged. Any containers created above remain in
							// place.
							salesPackage.getTargetPackage().getOptionalProducts().add(optionalProduct);
							packageFound = true;
						}
					}
					// Raised when no sales package has a matching line id.
					if (!packageFound) {
						VodafoneLogger
								.log("ERROR",
										"BAS_0013_0000Sales package Not Found for the given Package Line Id");
						throw new BasketAPIException(
								"BUSSINES_ERROR",
								"BAS_0013",
								"0000",
								"Sales package Not Found for the given Package Line Id",
								null);

					}
				} else {
					VodafoneLogger
							.log("ERROR",
									"BAS_0006_0000Sales Package is Null or Empty");
					throw new BasketAPIException(
							"BUSSINES_ERROR",
							"BAS_0006",
							"0000",
							"Sales Package is Null or Empty",
							null);
				}
			} else {
				VodafoneLogger.log("DEBUG","Assigned to Non Pkgs Product List");
				if (getBasketContents() == null) {
					setBasketContents(new BasketContents());
				}

				if (getBasketContents().getNonPackageProducts() == null) {
					List<OptionalProduct> nonPackageProductList = new ArrayList<OptionalProduct>();
					getBasketContents().setNonPackageProducts(
							nonPackageProductList);
				}
				
				// Here the parent is checked against the non-package products only.
				if(!isParentFound(getBasketContents().getNonPackageProducts(), parentProductLineRef)) {
					
					VodafoneLogger.log("ERROR",
							"BAS_0012_0000Invalid Parent Product Line Reference");
					throw new BasketAPIException(
							"BUSSINES_ERROR",
							"BAS_0012",
							"0000",
							"Invalid Parent Product Line Reference",
							null);
					
				}
				
				getBasketContents().getNonPackageProducts().add(optionalProduct);
			}
		}

		VodafoneLogger.log("DEBUG",
				"Inside addOptionalProduct return value :: " + packageLineID);

		endTime = System.currentTimeMillis();
		VodafoneLogger
				.log("INFO",
						"addOptionalProduct METHOD_END : TOTAL_TIME_TAKEN_MILLISECONDS -- "
								+ (endTime - startTime));
		return packageLineID;
	}
	
	
	/**
	 * Convenience overload that passes a null product path.
	 */
	@Loggable
	public final String addOptionalProduct(String packageLineRef, Product product,
			String action, String serviceIdentifier,
			String parentProductLineRef, String showInSummary, String assetId, String serviceId, String relationship,boolean bundled) throws BasketAPIException {
		return addOptionalProduct(packageLineRef,product, action, serviceIdentifier,
				parentProductLineRef, showInSummary, assetId, serviceId, relationship, bundled, null);
	}

}
