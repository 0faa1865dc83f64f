package com.ixvoza.online.eserv.basketmanagementapi;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.ClassRelation;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcatalog.ServiceProduct;
import com.ixvoza.online.eserv.productcatalog.ServiceProductPrice;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Basket data model. addBundledProducts expands a catalogue bundle into optional product lines
 * under one package line. The line-rental fields decide which extra pricing is applied and whether
 * a fallback line-rental product is added.
 */
@Module(moduleName="performance")
public class Basket implements PortableObjectFormate, IBasketDataModel {
	
	
	
	
	/**
	 * Moves each package line in orderList from its current order number to a derived order
	 * number. It changes returnMap in place and returns that same instance. A null returnMap is
	 * returned as null without any work. orderList must be non-null whenever returnMap is not.
	 */
	private Map<String,String> getFinalMap(List<String> orderList,Map<String,String> pkgVSOrderNo,Map<String,String> returnMap)
	{
		VodafoneLogger.log("DEBUG","inside getFinalMap");		
		String pkgLineId = null;
		Map<String,String> resMap = returnMap;
		String strKey = null;
		String strVal = null;
		String strNewOrderNo = null;
		String strNewPackage = null;
		if(null!=resMap)
		{
		Iterator<String> pkgLineIdItr = orderList.iterator();
			while(pkgLineIdItr.hasNext())
			{
							
				pkgLineId =  pkgLineIdItr.next();
				// pkgVSOrderNo maps package line id to order number, for example the inverse built
				// by getValueVsKey.
				strKey = pkgVSOrderNo.get(pkgLineId);
				
				strVal = resMap.get(strKey);
				
				// A package with no known order number, or whose order has no entry in resMap, is
				// left where it is.
				if(null!=strKey && null!=strVal)
				{
					// The new order number keeps the first two characters, sets characters 2 and 3
					// to "00" and keeps the rest. For example, "AB12345" becomes "AB00345". strKey
					// must be at least 4 characters long, or substring throws.
					strNewOrderNo = strKey.substring(0,2);
					strNewOrderNo = strNewOrderNo.concat("00").concat(strKey.substring(4));
					VodafoneLogger.log("DEBUG","Old Order # "+strKey+"  VS new Ordrer # "+strNewOrderNo);
					// replaceAll reads pkgLineId as a regular expression. Only the id text is
					// removed from the old comma list.
					strVal = strVal.replaceAll(pkgLineId,"");
					resMap.put(strKey,strVal);
					// Appends to any packages already moved to the new order, so several lines can
					// end up under one derived order number, comma separated.
					strNewPackage = resMap.get(strNewOrderNo);
					if(null == strNewPackage)
					{
						resMap.put(strNewOrderNo,pkgLineId);
					}
					else
					{
						resMap.put(strNewOrderNo,(strNewPackage+","+pkgLineId));
					}
				}						
			}
		}		
		VodafoneLogger.log("DEBUG","inside getFinalMap END");
		return resMap;
	}
	/**
	 * Inverts an order number to package list map into a package line id to order number map. For
	 * example, {"O1":"P1,P2","O2":"P3"} gives {P1:O1, P2:O1, P3:O2}. If the same package appears
	 * under two orders, the one iterated last wins, and HashMap order is unspecified.
	 */
	private Map<String,String>  getValueVsKey(Map<String,String> orderMap)
	{
		VodafoneLogger.log("DEBUG","inside getValueVsKey");
		Map<String,String> pkgVsOrderMap = new HashMap<String,String>();
		Iterator<String> it = orderMap.keySet().iterator();
		String key =null;
		String result = null;
		while(it.hasNext())
		{
			key =  it.next();
			result = orderMap.get(key);
			VodafoneLogger.log("DEBUG","Key... "+key+" Values... :: "+result);
			// split drops trailing empty parts, so "P1," yields only P1. A leading comma yields an
			// empty-string key.
			if(null!=result && result.contains(","))
			{
				for(String pkgList : result.split(","))
				{
					pkgVsOrderMap.put(pkgList,key);
					VodafoneLogger.log("DEBUG","PKG LIST "+pkgList+" Key:: "+key);
				}
			}
			else
			{
				// A single package, or a null value, is stored as is. A null value becomes a null
				// key, which HashMap accepts.
				pkgVsOrderMap.put(result,key);
				VodafoneLogger.log("DEBUG","Result :: "+result+" Key :: "+key);
			}
		}
		VodafoneLogger.log("DEBUG","inside getValueVsKey END"+pkgVsOrderMap.toString());
		return pkgVsOrderMap;
	}
	
	/**
	 * When set, mandatory level 2 and 3 products get service-specific pricing, and a line-rental
	 * product is added if none of those adds counted as line rental.
	 */
	private boolean lineRentalSwitch;
	private String lineRentalBundleClass;
	private String bundleClass;
	
    /**
     * Adds every default product of the bundle under packageLineRef. Products in
     * addOnceProductList are added at most once per call. Throws BasketAPIException BasketAPI_001
     * when bundle or packageLineRef is null.
     */
    private final void addBundledProducts(final Bundle bundle,final String packageLineRef,final List<String> addOnceProductList) throws BasketAPIException {    	

		long startTime = 0;
		long endTime = 0;
		long startTimeCR = 0;

		startTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO","addBundledProducts METHOD_START : CURRENT_MILLISECONDS -"+startTime);    	

    	String productLineRef = null;
    	String prodcutClass=null;
        if (null != bundle && null != packageLineRef)
        {
        
        		//Bundle Product Map Building.
                Map<String, Product> bundleProductMap = new HashMap<String, Product>();
                BundleProduct bProduct = null;
                // Maps product id to commercial product, but only for BundleProduct entries.
                // Service product lookups below get null for ids that are not bundle products.
                for (IRelationShip iRelShip : bundle.getBundleCompositionList())
                {
                    if (iRelShip instanceof BundleProduct)
                    {
                        bProduct = (BundleProduct)iRelShip;
                        bundleProductMap.put(bProduct.getProductID().toString(), bProduct.getCommercialProduct());
                    }
                }
                //Added services products to the basket.
                List<ServiceProduct> serviceProducts = bundle.getServiceProducts();
                // Map which holds the service products added
                Map<String, Integer> addedServiceProducts = new HashMap<String, Integer>();
                //map to hold the product classes of level 2 that are mandatory
                HashMap<String, IRelationShip> mandatoryProductclass = new HashMap<String, IRelationShip>();
                HashMap<String, IRelationShip> level1map = new HashMap<String, IRelationShip>();
                HashMap<String, IRelationShip> level2map = new HashMap<String, IRelationShip>();
                //Map to hold the product ID Vs Bundled Product 
                HashMap<String, IRelationShip> bundledProductMap = new HashMap<String, IRelationShip>();
                ClassRelation classRelation = null;

                
                // Indexes the whole composition. bundledProductMap is keyed by product id, and
                // later duplicates overwrite earlier ones. level1map and level2map are keyed by
                // relationship ID so that children can find their parent via
                // getParentRelationshipID.
                for(IRelationShip iRelBundle:bundle.getBundleCompositionList() )
		  	    {
                	bundledProductMap.put(String.valueOf(iRelBundle.getProductID()), iRelBundle);
                	
                	if(iRelBundle.getLevel().equals("2"))
				  	    {
                		VodafoneLogger.log("DEBUG", "Adding to the level 2 MAP :: "+iRelBundle.getID()+"::"+iRelBundle.getParentRelationshipID());
                		level2map.put(iRelBundle.getID(), iRelBundle);
						// Only a level 2 class relation with min, max and default cardinality all
						// equal to 1 counts as mandatory. Level 3 products are added only beneath
						// such a class.
						if(iRelBundle instanceof ClassRelation && iRelBundle.getMinCardinality()==1 
							    			 && iRelBundle.getMaxCardinality()==1 
								    		&& iRelBundle.getDefaultCardinality()==1)
									    {
											classRelation = (ClassRelation)iRelBundle;
											mandatoryProductclass.put(iRelBundle.getID(), iRelBundle);
											VodafoneLogger.log("DEBUG", "Adding to the mandatoryProductclass MAP :: ID:: "+iRelBundle.getID()+"::ProductClass ::"+classRelation.getProductClass() );
									    }
				  	    }
					  	if(iRelBundle.getLevel().equals("1"))
					  	    {
					  		VodafoneLogger.log("DEBUG", "Adding to the level 1 MAP :: "+iRelBundle.getID());
					  		level1map.put(iRelBundle.getID(), iRelBundle);}
					  	    }
		
		if(null != serviceProducts && !serviceProducts.isEmpty())
		{
			VodafoneLogger.log("DEBUG", "Size of the Services the Products :: "+serviceProducts.size());
			Integer serviceProductCount = 0 ;
			//Looping through the services products.
            IRelationShip bundleProduct = null;
            String relationShipPath = null; 
					for (ServiceProduct serviceProduct : serviceProducts)
	                {
	                	// addedServiceProducts counts how often each service product id was added.
	                	// The level 1 pass subtracts that count from the default cardinality so
	                	// the same product is not added twice.
	                	serviceProductCount = 0 ;
	                	if(serviceProduct.isBundled())																	//Only if ths service product is bundled.
	                		
	                	{
	                		
	                		VodafoneLogger.log("DEBUG", "Is Bundled True");
	                		 if (serviceProduct.getServiceProductid() != null) 											//Service Product ID should be not null.
	                	     {
	                 		    VodafoneLogger.log("DEBUG", "Inside Service Product  ::: ServiceProductid:: "+serviceProduct.getServiceProductid());

	                		    bundleProduct = bundledProductMap.get(String.valueOf(serviceProduct.getServiceProductid()));
	                		    if(bundleProduct != null)
	                		    {
	                		    	relationShipPath = bundleProduct.getRelationShipPath();
	                		    }
	                		    
	                		    	 productLineRef = addOptionalProduct(packageLineRef,bundleProductMap.get(serviceProduct.getServiceProductid().toString()), "ADD", null, null, "false",null,null,null,true,relationShipPath);
	                        	 	 if (null != addedServiceProducts.get(serviceProduct.getServiceProductid().toString())) //Was this service product is already added once.
	                             {
	                                 serviceProductCount = addedServiceProducts.get(serviceProduct.getServiceProductid().toString());
	                             }
	                        	    serviceProductCount++;																   // Counts how many times this service product was added.
	                           		addedServiceProducts.put(serviceProduct.getServiceProductid().toString(), serviceProductCount);
	                           		
	                           		VodafoneLogger.log("DEBUG", "Inside Service Product ::: productLines ::"+productLineRef);

	                	     }
	                	}
		
	                    
	                }
		}
		VodafoneLogger.log("DEBUG", "getBundleCompositionList level 2 Started ");
		List<String> productClassList = null;
		// Only products whose class is in the configured hardware_classes list are added by the
		// composition loop below. Service products above are not filtered by it.
		productClassList = getConfigProductClass("DF_NEWCO_BASKET_PRODUCTCLASS_CONFIG","hardware_classes");
		
		
		
		if(null!=bundle.getBundleCompositionList() && !bundle.getBundleCompositionList().isEmpty())
		{
			VodafoneLogger.log("DEBUG", "Size of the .BundleCompositionList :: "+bundle.getBundleCompositionList().size());
		}
		String irp =null;
		OptionalProduct optProduct = null;
		String parentProductId = null;
		String parentId = null;
		IRelationShip irShip = null;
		List<String> alreadyAddedProducts = new ArrayList<String>();
		Integer addedCount =0;
		String productID = null;
		Product productObj = null;
		// Set when a mandatory level 2 or 3 add counts as line rental. If it stays false, the
		// collected line-rental products are added at the end.
		boolean lineRentalAdded = Boolean.FALSE;
		List<BundleProduct> lineRentalProductList = new ArrayList<BundleProduct>();
		Map<String, ServiceProductPrice> serviceProductPrice = new HashMap<String, ServiceProductPrice>();	
		
		// serviceProductPrice is keyed by service id string. It stays empty unless
		// lineRentalSwitch is on.
		if(lineRentalSwitch && (null != bundle.getServiceSpecificPricing()))
		{
			VodafoneLogger.log("DEBUG", "Size of the BundleCompositionList :: "+bundle.getServiceSpecificPricing().size());
			for(ServiceProductPrice temp : bundle.getServiceSpecificPricing())
			{
				serviceProductPrice.put(temp.getServiceId().toString(), temp);
			}
		}
		
	    // Entries are processed in list order. A level 2 or 3 parent is looked up in the basket,
	    // so it only resolves if the parent product was added earlier in this loop or was already
	    // present.
	    for(IRelationShip iRelBundle:bundle.getBundleCompositionList() )
	  	    {
		    	startTimeCR = System.currentTimeMillis();
	    		if(iRelBundle instanceof BundleProduct)
		  	    {
	    			productObj = ((BundleProduct)iRelBundle).getCommercialProduct();
	    			productID = iRelBundle.getProductID().toString();
	    			addedCount =0;
	    			if(null!=addedServiceProducts.get(productID))
	    			{
				  		addedCount = addedServiceProducts.get(productID);
	    			}
			  		
				  		prodcutClass = ((BundleProduct)iRelBundle).getCommercialProduct().getProductClass();
						// Line-rental candidates are collected before the hardware class filter,
						// so they are kept even when their class is not configured.
						if(null!=lineRentalBundleClass && prodcutClass.equalsIgnoreCase(lineRentalBundleClass))
						{
							lineRentalProductList.add((BundleProduct)iRelBundle);
						}
				  		VodafoneLogger.log("DEBUG", "bundle comp list: "+"ID:: "+iRelBundle.getID()+"Product ID :: "+iRelBundle.getProductID()
				  							+"Product class :: "+prodcutClass+"level :: "+iRelBundle.getLevel()+"Cordinality :: "+
				  							iRelBundle.getMinCardinality()+"Max :: "+ iRelBundle.getMaxCardinality()+"Default "+iRelBundle.getDefaultCardinality());
						if(productClassList.contains(prodcutClass))
						{		
							VodafoneLogger.log("DEBUG", "Product class matches with the configured item: Matching comp list: "+"ID:: "+iRelBundle.getID()
		  										+" Matching Product ID :: "+iRelBundle.getProductID());
							
							// Example: with a default cardinality of 3 and one copy already added
							// as a service product, the loop below adds 2 more. Nothing is added
							// once addedCount reaches the default.
							if(iRelBundle.getLevel().equals("1") && iRelBundle.getDefaultCardinality()>0 && addedCount<iRelBundle.getDefaultCardinality())
							{
								VodafoneLogger.log("DEBUG", "L1 Product: "+iRelBundle.getProductID());
								
								// Add-once products are added only if no service add has already
								// placed them, and at most once per call.
								if(null!=addOnceProductList && addOnceProductList.contains(productID) )
								{
									
										if(addOnceProductList!=null && addOnceProductList.contains(productID) && !alreadyAddedProducts.contains(productID) && addedCount ==0)
								  		{
								  			addOptionalProduct(packageLineRef,productObj,"ADD", null, null, "false",null,null,null,true,iRelBundle.getRelationShipPath());
								  			alreadyAddedProducts.add(productID);
								  			VodafoneLogger.log("DEBUG", "Added OptionalProduct for L1:: "+iRelBundle.getProductID());
								  		}
								}
								else
								{
									// This path adds by product id string, not by the commercial
									// product object.
									for(int i = 0; i< ( iRelBundle.getDefaultCardinality()-addedCount) ;i++)
									{
									  	if(productID!=null)
							  		 	{		
									  		addOptionalProduct(packageLineRef,productID,"ADD", null, null, "false",null,null,null,true,iRelBundle.getRelationShipPath());

									  		VodafoneLogger.log("DEBUG", "Added OptionalProduct for L1: "+
									  																	iRelBundle.getProductID());
							  		 	}
									}
								}
							}
							else if(iRelBundle.getLevel().equals("2") && iRelBundle.getMinCardinality()==1 
										    			 && iRelBundle.getMaxCardinality()==1 
											    		&& iRelBundle.getDefaultCardinality()==1)
							{
								VodafoneLogger.log("DEBUG", "L2: Parent"+iRelBundle.getParentRelationshipID());
								if(level1map!=null && level1map.containsKey(iRelBundle.getParentRelationshipID()))
								{
									//get L1 parent product
									parentProductId = level1map.get(iRelBundle.getParentRelationshipID()).getProductID().toString();
									// Resolves the basket product line of the level 1 parent. Its
									// line id becomes the parent of this level 2 line.
									VodafoneLogger.log("DEBUG", "L2: parentProductId from L1 map: "+parentProductId);
									//get L1 parent product and its product line id
									optProduct = getOptionalBundleProduct(packageLineRef, parentProductId);
									if(optProduct!=null)
									{
										VodafoneLogger.log("DEBUG", "L2: parentProductId from basket: "+optProduct.getProductLineId());
										parentId = optProduct.getProductLineId();
									}
									else
									{
										VodafoneLogger.log("DEBUG", "L2: optional product with product id is not found in the basket: ");
									}									
								}
								if(null!=addOnceProductList && addOnceProductList.contains(productID) )
								{
						  		 		if(addOnceProductList!=null && addOnceProductList.contains(productID) && !alreadyAddedProducts.contains(productID))
						  		 		{
							  		 		if( lineRentalSwitch )
						  		 			{
							  		 		productLineRef = addOptionalProduct(packageLineRef,productObj, "ADD", null, parentId, "true",null,null,null,true,iRelBundle.getRelationShipPath(),serviceProductPrice);
							  		 			// Because && binds tighter than ||, this is true for
							  		 			// a line-rental class match, or for bundleClass
							  		 			// together with a non-zero net override, or for any
							  		 			// non-zero VAT or gross override regardless of
							  		 			// class. BigDecimal.equals also compares scale, so
							  		 			// an override of 0.00 counts as non-zero here.
							  		 			if( ( null!= lineRentalBundleClass && prodcutClass.equals(lineRentalBundleClass) ) 
							  		 					|| prodcutClass.equals(bundleClass) 
							  		 						&& null != productObj.getPriceOverridePriceNet() && !productObj.getPriceOverridePriceNet().equals(BigDecimal.ZERO)
							  		 								|| null != productObj.getPriceOverridePriceVAT() && !productObj.getPriceOverridePriceVAT().equals(BigDecimal.ZERO)
							  		 								|| null != productObj.getPriceOverridePriceGross() && !productObj.getPriceOverridePriceGross().equals(BigDecimal.ZERO)
							  		 								)
							  		 			{
							  		 				lineRentalAdded = true;								  		 		
							  		 			}
						  		 		}
							  		 		else
							  		 		{
								  		 		productLineRef = addOptionalProduct(packageLineRef,productObj, "ADD", null, parentId, "true",null,null,null,true,iRelBundle.getRelationShipPath());
							  		 		}
									  		alreadyAddedProducts.add(productID);
									  		VodafoneLogger.log("DEBUG", "Added OptionalProduct for L2:: "+iRelBundle.getProductID());
						  		 		}
								}
								else
								{
									
									if( lineRentalSwitch )
									{
									productLineRef = addOptionalProduct(packageLineRef,productObj, "ADD", null, parentId, "true",null,null,null,true,iRelBundle.getRelationShipPath(),serviceProductPrice);

										if( ( null!= lineRentalBundleClass && prodcutClass.equals(lineRentalBundleClass) ) 
									 		|| prodcutClass.equals(bundleClass) 
									 			&& null != productObj.getPriceOverridePriceNet() && !productObj.getPriceOverridePriceNet().equals(BigDecimal.ZERO)
									 					|| null != productObj.getPriceOverridePriceVAT() && !productObj.getPriceOverridePriceVAT().equals(BigDecimal.ZERO)
									 					|| null != productObj.getPriceOverridePriceGross() && !productObj.getPriceOverridePriceGross().equals(BigDecimal.ZERO)
										)
										{
											lineRentalAdded = true;
											
										}
									}
									else
									{
										productLineRef = addOptionalProduct(packageLineRef,productObj, "ADD", null, parentId, "true",null,null,null,true,iRelBundle.getRelationShipPath());
									}
									
									
				  		 			VodafoneLogger.log("DEBUG", "Added OptionalProduct for L2: "+iRelBundle.getProductID());

								}
								VodafoneLogger.log("DEBUG", "L2:adding optional product to basket: "+iRelBundle.getProductID());
							}
							else if(iRelBundle.getLevel().equals("3") && iRelBundle.getMinCardinality()==1 
										    			 && iRelBundle.getMaxCardinality()==1 
											    		&& iRelBundle.getDefaultCardinality()==1)
							{//If level3 and having mandatarory class
								//get parentrelationshipid
								irp = iRelBundle.getParentRelationshipID();
								VodafoneLogger.log("DEBUG", "L3:product class:: "+iRelBundle.getProductClass()+"Parent:: "+irp);

								// Level 3 products are added only when their parent is a mandatory
								// level 2 class relation. Otherwise the product is skipped.
								if(mandatoryProductclass.containsKey(irp))
								{
									
									if(level2map!=null && level2map.containsKey(iRelBundle.getParentRelationshipID()))
									{
										VodafoneLogger.log("DEBUG", "L3: parent at level2"+iRelBundle.getParentRelationshipID());
										irShip = level2map.get(iRelBundle.getParentRelationshipID());
										if(null != irShip)
										{
											VodafoneLogger.log("DEBUG", "L3: parent at level2: MinCardinality"+irShip.getMinCardinality()+"MaxCardinality: "+irShip.getMaxCardinality()+"DefaultCardinality: "+irShip.getDefaultCardinality());
										}
										//get L2 parent
										if((irShip instanceof BundleProduct))
										{	
											// If the level 2 parent is itself a product, it is the
											// basket parent. Otherwise the lookup goes one level
											// up, and level1map must then hold the class's parent.
											parentProductId = irShip.getProductID().toString();
											VodafoneLogger.log("DEBUG", "L3: parent at L2 itself is a product: "+parentProductId);

										}
										else if(null!= irShip)
										{
											VodafoneLogger.log("DEBUG", "L3: parent at L2 is not a product, finding parent at L1 "+irShip.getParentRelationshipID());

											//get L1 parent
											parentProductId = level1map.get(irShip.getParentRelationshipID()).getProductID().toString();
											VodafoneLogger.log("DEBUG", "L3: parent for L3 at L1: "+parentProductId);
										}
										//get parent product from basket
										optProduct = getOptionalBundleProduct(packageLineRef, parentProductId);
										if(optProduct!=null)
										{
											VodafoneLogger.log("DEBUG", "L3:  parentProductId from basket: "+optProduct.getProductLineId());
											parentId = optProduct.getProductLineId();
										}
										else
										{
											VodafoneLogger.log("DEBUG", "L3:optional product with product id is not found in the basket: ");

										}									
									}
									
									if(null!=addOnceProductList && addOnceProductList.contains(productID) )
									{
							  		 		if(addOnceProductList!=null && addOnceProductList.contains(productID) && !alreadyAddedProducts.contains(productID))
							  		 		{	
						  		 				if( lineRentalSwitch )
						  		 				{
						  		 					addOptionalProduct(packageLineRef,productObj, "ADD", null, parentId, "true",null,null,null,true,iRelBundle.getRelationShipPath(),serviceProductPrice);
							  		 				if( (null != lineRentalBundleClass && prodcutClass.equals(lineRentalBundleClass) ) 
								  		 					|| prodcutClass.equals(bundleClass) 
								  		 						&& null != productObj.getPriceOverridePriceNet() && !productObj.getPriceOverridePriceNet().equals(BigDecimal.ZERO)
								  		 								|| null != productObj.getPriceOverridePriceVAT() && !productObj.getPriceOverridePriceVAT().equals(BigDecimal.ZERO)
								  		 								|| null != productObj.getPriceOverridePriceGross() && !productObj.getPriceOverridePriceGross().equals(BigDecimal.ZERO)
								  		 								)
								  		 			{
								  		 				lineRentalAdded = true;								  		 		
								  		 			}
						  		 				}
						  		 				else
						  		 				{
							  		 				addOptionalProduct(packageLineRef,productObj, "ADD", null, parentId, "true",null,null,null,true,iRelBundle.getRelationShipPath());
						  		 				}
											  	alreadyAddedProducts.add(productID);
											  	VodafoneLogger.log("DEBUG", "Added OptionalProduct for L3:: "+iRelBundle.getProductID());

							  		 		}
										
									}
									else
									{
										if( lineRentalSwitch )
										 {
									  		 	addOptionalProduct(packageLineRef,productObj, "ADD", null, parentId, "true",null,null,null,true,iRelBundle.getRelationShipPath(),serviceProductPrice);
									  		 	if( (null != lineRentalBundleClass && prodcutClass.equals(lineRentalBundleClass) ) 
									  		 			|| prodcutClass.equals(bundleClass) 
									  		 				&& null != productObj.getPriceOverridePriceNet() && !productObj.getPriceOverridePriceNet().equals(BigDecimal.ZERO)
									  		 						|| null != productObj.getPriceOverridePriceVAT() && !productObj.getPriceOverridePriceVAT().equals(BigDecimal.ZERO)
									  		 						|| null != productObj.getPriceOverridePriceGross() && !productObj.getPriceOverridePriceGross().equals(BigDecimal.ZERO)
									  		 	)
									  	
									  		 	{
									  		 		lineRentalAdded = true;		
									  		 	}

										 }else
											{
										  		 	addOptionalProduct(packageLineRef,productObj, "ADD", null, parentId, "true",null,null,null,true,iRelBundle.getRelationShipPath());
											}
							  		 		
							  		 		VodafoneLogger.log("DEBUG", "Added OptionalProduct for L3: "+iRelBundle.getProductID());

									}
									VodafoneLogger.log("DEBUG", "L3:adding optional product to basket: "+iRelBundle.getProductID());
								}
								else
								{
									VodafoneLogger.log("DEBUG", "L3:optional class at L2 is not in mandatory list");
								}
							}
							
						}
	    			VodafoneLogger.log("INFO","CR673 BundleComposition METHOD_END :TOTAL_TIME_TAKEN_MILLISECONDS ---"+(System.currentTimeMillis()-startTimeCR));	
		  	        }
	  	    }
	  	if( lineRentalSwitch )
	  	{	
	
				VodafoneLogger.log("INFO","lineRentalProductList size is"+lineRentalProductList.size() );
				VodafoneLogger.log("DEBUG", " lineRentalAdded =  "+lineRentalAdded);
				// Fallback: each collected line-rental product is added with no parent line, using
				// service-specific pricing.
				if ( !lineRentalAdded )	{
					VodafoneLogger.log("DEBUG", " Adding lineRentalProductList Since lineRentalAdded=false "+lineRentalAdded);
					VodafoneLogger.log("DEBUG", " lineRentalProductList  "+lineRentalProductList);
					VodafoneLogger.log("DEBUG", " serviceProductPrice :: "+serviceProductPrice+ " size "+ serviceProductPrice.size());
					for (BundleProduct bundleProdWithCardOne : lineRentalProductList) {
						productObj = bundleProdWithCardOne.getCommercialProduct();
						addOptionalProduct(packageLineRef, productObj, "ADD", null, null, "true", null, null, null,true,bundleProdWithCardOne.getRelationShipPath(),serviceProductPrice);
					}
	  			}
	  	}
	  	endTime = System.currentTimeMillis();
        VodafoneLogger.log("INFO","addBundle Product METHOD_END :TOTAL_TIME_TAKEN_MILLISECONDS -"+(endTime-startTime));	

	  	VodafoneLogger.log("DEBUG", "End Of Add Bundle Product");
        }
        else
        {
            // Thrown only when bundle or packageLineRef is null. Nothing has been added at that
            // point.
            throw(new BasketAPIException("BasketAPI_001", "BasketAPIException"));            
        }

    }

}
