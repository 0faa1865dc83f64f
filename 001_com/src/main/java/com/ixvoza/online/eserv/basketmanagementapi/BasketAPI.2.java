package com.ixvoza.online.eserv.basketmanagementapi;

import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.PriceInfo;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

/**
 * Basket price calculations: one-off totals, non-discounted monthly totals and
 * initial monthly totals with discounts.
 */
@Module(moduleName="performance")
public final class BasketAPI {



	/**
	 * Sums the one-off cost (net, VAT and gross) of all optional products in the basket.
	 * @param basket - basket reference
	 * @return the total one-off price
	 * @throws BasketAPIException BAS_0002 if the basket is missing or invalid,
	 * BAS_0024 if a sales package or its target package or optional products are missing
	 */
	@Loggable
	public static final PriceInfo calculateBasketPrice(final Basket basket) throws BasketAPIException{

		long startTime = 0;
		long endTime = 0;
		startTime = System.currentTimeMillis();
		VodafoneLogger.log("DEBUG", "In calculateBasketPrice method....");

		// A null basket or one that fails validate() is rejected with BAS_0002 before any summing.
		if (null != basket && basket.validate() ){

			// Sums start at scale 1, so the totals keep at least one decimal place; a basket whose
			// packages have no priced products yields 0.0 for each.
			BigDecimal oneOffCostNetSum = new BigDecimal("0.0");
			BigDecimal oneOffCostVatSum = new BigDecimal("0.0");
			BigDecimal oneOffCostGrossSum = new BigDecimal("0.0");
			PriceInfo totOnePrice = new PriceInfo();
			// Missing contents or a missing package list is not an error: the returned PriceInfo
			// then has none of its setters called.
			if(null != basket.getBasketContents() && null!=basket.getBasketContents().getSalesPackages()){
				OptionalProduct optionalProduct=null;
				SalesPackage salePackage=null;
				for (Iterator<SalesPackage> iter = basket.getBasketContents().getSalesPackages().iterator(); iter.hasNext();) {
					salePackage=iter.next();
					// A single null sales package, target package or optional product list aborts
					// the whole calculation with BAS_0024, discarding any sums already built.
					if(null != salePackage && null!= salePackage.getTargetPackage() && null!=salePackage.getTargetPackage().getOptionalProducts()){
						for (Iterator<OptionalProduct> i = salePackage.getTargetPackage().getOptionalProducts().iterator(); i.hasNext();) {
							optionalProduct = i.next();
							if(null!=optionalProduct.getProductId()){
								VodafoneLogger.log("DEBUG", "optional productID"+optionalProduct.getProductId());}
							
							// Products without a one-off cost are skipped rather than counted as
							// zero.
							if (optionalProduct.getOneOffCost() != null){
								VodafoneLogger.log("DEBUG", "getOneOffCost is not null adding to running total");
								if (null != optionalProduct.getOneOffCost().getNet()){
									VodafoneLogger.log("DEBUG", "optionalProduct NetPrice"+optionalProduct.getOneOffCost().getNet());}
								if (null != optionalProduct.getOneOffCost().getVat()){
									VodafoneLogger.log("DEBUG", "optionalProduct VatPrice)"+optionalProduct.getOneOffCost().getVat());}
								if (null != optionalProduct.getOneOffCost().getGross()){
									VodafoneLogger.log("DEBUG", "optionalProduct GrossPrice"+optionalProduct.getOneOffCost().getGross());}

								// Once a one-off cost exists, its net, VAT and gross must all be
								// non-null; the checks above decide only what is logged, and
								// BigDecimal.add throws NullPointerException on null.
								oneOffCostNetSum = oneOffCostNetSum.add(optionalProduct.getOneOffCost().getNet());
								oneOffCostVatSum = oneOffCostVatSum.add(optionalProduct.getOneOffCost().getVat());
								oneOffCostGrossSum = oneOffCostGrossSum.add(optionalProduct.getOneOffCost().getGross());
							}

						}
					}else{
						VodafoneLogger.log("ERROR", "BAS_0024_0000Incoming value is null");
						throw new BasketAPIException("BUSSINES_ERROR", "BAS_0024", "0000", "Incoming value is null",null);
					}
				}
				VodafoneLogger.log("DEBUG", "calculateBasketPrice Total One off Cost for Net:" + oneOffCostNetSum);
				VodafoneLogger.log("DEBUG", "calculateBasketPrice Total One off Cost for Gross:" + oneOffCostGrossSum);
				VodafoneLogger.log("DEBUG", "calculateBasketPrice Total One off Cost for Vat:" + oneOffCostVatSum);				
				totOnePrice.setNet(oneOffCostNetSum);
				totOnePrice.setVat(oneOffCostVatSum);
				totOnePrice.setGross(oneOffCostGrossSum);
			}

			VodafoneLogger.log("DEBUG", "End of calculateBasketPrice method....");

			//Set the end time to find the total time taken by the method
			endTime = System.currentTimeMillis();
			// Elapsed time is logged only on the success path; the exception paths log no timing.
			VodafoneLogger.log("INFO", "calculateBasketPrice METHOD_END : RETURNS -:"
					+ "TOTAL_TIME_TAKEN_MILLISECONDS6"+" -" + (endTime-startTime));
			return totOnePrice;
		}else{
			VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000", "Mandatory Field Value Missing",null);
		}

	}


	/**
	 * Sums the monthly cost (net, VAT and gross) of all optional products in the basket,
	 * without applying any discount.
	 * @param basket - basket reference
	 * @return the total monthly price
	 * @throws BasketAPIException BAS_0002 if the basket is missing or invalid,
	 * BAS_0024 if a sales package or its target package or optional products are missing
	 */
	@Loggable
	public static final PriceInfo calculateNonDiscountedMonthlyCost(final Basket basket) throws BasketAPIException {

		long startTime = 0;
		long endTime = 0;
		startTime = System.currentTimeMillis();
		VodafoneLogger.log("DEBUG", "Start of calculateNonDiscountedMonthlyCost method....");

		if (basket != null && basket.validate() ){

			BigDecimal monthlyCostNetSum = new BigDecimal("0.0");
			BigDecimal monthlyCostVatSum = new BigDecimal("0.0");
			BigDecimal monthlyCostGrossSum = new BigDecimal("0.0");
			PriceInfo totMonPrice = new PriceInfo(); 

			if(null != basket.getBasketContents() && null!=basket.getBasketContents().getSalesPackages()){

				SalesPackage salePackage=null;
				OptionalProduct optionalProduct=null;
				for (Iterator<SalesPackage> iter = basket.getBasketContents().getSalesPackages().iterator(); iter.hasNext();) {
					salePackage=iter.next();
					if(null != salePackage && null!= salePackage.getTargetPackage() && null!=salePackage.getTargetPackage().getOptionalProducts()){
						for (Iterator<OptionalProduct> i = salePackage.getTargetPackage().getOptionalProducts().iterator(); i.hasNext();) {
							optionalProduct = i.next();
							// Products without a monthly cost are skipped; for the rest, net, VAT
							// and gross must all be non-null, since BigDecimal.add throws
							// NullPointerException on null.
							if (optionalProduct.getMonthlyCost() != null){	
								VodafoneLogger.log("DEBUG", "getMonthlyCost is not null adding to running total");	
								monthlyCostNetSum = monthlyCostNetSum.add(optionalProduct.getMonthlyCost().getNet());
								monthlyCostVatSum = monthlyCostVatSum.add(optionalProduct.getMonthlyCost().getVat());
								monthlyCostGrossSum = monthlyCostGrossSum.add(optionalProduct.getMonthlyCost().getGross());
							}
						}
					}else{
						VodafoneLogger.log("ERROR", "BAS_0024_0000Incoming value is null");
						throw new BasketAPIException("BUSSINES_ERROR", "BAS_0024", "0000", "Incoming value is null",null);
					}
				}
				VodafoneLogger.log("DEBUG", "calculateBasketPrice Total monthly Cost for Net:" + monthlyCostNetSum);
				VodafoneLogger.log("DEBUG", "calculateBasketPrice Total monthly Cost for Vat:" + monthlyCostVatSum);
				VodafoneLogger.log("DEBUG", "calculateBasketPrice Total monthly Cost for Gross:" + monthlyCostGrossSum);

				totMonPrice.setNet(monthlyCostNetSum);
				totMonPrice.setVat(monthlyCostVatSum);
				totMonPrice.setGross(monthlyCostGrossSum);
			}

			VodafoneLogger.log("DEBUG", "End of calculateNonDiscountedMonthlyCost method....");

			//Set the end time to find the total time taken by the method
			endTime = System.currentTimeMillis();
			VodafoneLogger.log("INFO", "calculateNonDiscountedMonthlyCost METHOD_END : RETURNS -totMonPrice :TIMESTAMP12"
					+" -:"
					+ "TOTAL_TIME_TAKEN_MILLISECONDS7"+" -" + (endTime-startTime));
			return totMonPrice;
		}else{
			VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000", "Mandatory Field Value Missing",null);
		}

	}

	/**
	 * Sums the monthly cost of all optional products in the basket, applying percentage or
	 * GBP discounts of line rental products; VAT is the difference of gross and net.
	 * @param basket - basket reference
	 * @return the initial monthly price
	 * @throws BasketAPIException BAS_0002 if the basket is missing or invalid,
	 * BAS_0024 if a sales package or its target package or optional products are missing
	 */
	@Loggable
	public static final PriceInfo calculateInitialMonthlyCost(final Basket basket) throws BasketAPIException {

		long startTime = 0;
		long endTime = 0;
		startTime = System.currentTimeMillis();
		boolean discountFound = false;
		VodafoneLogger.log("DEBUG", "Start of calculateInitialMonthlyCost method....");

		if (basket != null && basket.validate() ){
			BigDecimal monthlyCostNetSum = new BigDecimal("0.0");
			// VAT is not summed per product; it is derived once at the end as gross minus net.
			BigDecimal monthlyCostVatSum = null;
			BigDecimal monthlyCostGrossSum = new BigDecimal("0.0");			
			BigDecimal tempDiscountNet =  new BigDecimal("0.0");
			BigDecimal tempDiscountGross =  new BigDecimal("0.0");
			PriceInfo price = new PriceInfo();

			// Both configured lists are upper-cased so that the product class check below is
			// case-insensitive.
			List<String> lineRentalClasses = getListInUpperCase(getConfigListData("DF_NEWCO_BASKET_HARDWARE_CONFIG","line_rental_classes"));
			VodafoneLogger.log("DEBUG", "lineRentalClasses Configured : " + lineRentalClasses);	
			List<String> lineRentalCatalogNames = getListInUpperCase(getConfigListData("DF_NEWCO_BASKET_HARDWARE_CONFIG","line_rental_catalogNames"));
			VodafoneLogger.log("DEBUG", "lineRentalCatalogNames configured: " + lineRentalCatalogNames);

			if(null != basket.getBasketContents() && null!=basket.getBasketContents().getSalesPackages()){
				VodafoneLogger.log("DEBUG", "Sales package is not null");

				SalesPackage salePackage=null;
				for (Iterator<SalesPackage> iter = basket.getBasketContents().getSalesPackages().iterator(); iter.hasNext();) {
					salePackage=iter.next();
					if(null != salePackage && null!= salePackage.getTargetPackage() && null!=salePackage.getTargetPackage().getOptionalProducts()){
						VodafoneLogger.log("DEBUG", "optional products is not null");	
						VodafoneLogger.log("DEBUG", "salePackage Product"+ salePackage.getTargetPackage().getOptionalProducts());
						for (Iterator<OptionalProduct> i = salePackage.getTargetPackage().getOptionalProducts().iterator(); i.hasNext();) {

							OptionalProduct optionalProduct = i.next();
							// Reset for every product so a discount found for one product never
							// carries over to the next.
							discountFound = false;
							VodafoneLogger.log("DEBUG", "Checking discount for product:::: "+optionalProduct.getProductId());
							if (optionalProduct.getMonthlyCost() != null){

								VodafoneLogger.log("DEBUG", "getMonthlyCost is not null");
								// Only products without their own discount look for a discount
								// product; products that carry a discount, including discount
								// products themselves, are added at full monthly price in the else
								// branch.
								if (optionalProduct.getDiscount()==null){
									VodafoneLogger.log("DEBUG", "getDiscount is null::calculating discount");	
									VodafoneLogger.log("DEBUG", "Inside Discount null:" +optionalProduct.getProductId());

									for (Iterator<OptionalProduct> j = salePackage.getTargetPackage().getOptionalProducts().iterator(); j.hasNext();) {
										VodafoneLogger.log("DEBUG", "Searching if there is a corresponding optional product whose discount is a parent or at same level");	
										VodafoneLogger.log("DEBUG", "Inside Discount null"+salePackage.getTargetPackage().getOptionalProducts());
										OptionalProduct innerOptionalProduct = j.next();
										// Skips the product itself, identified by an equal product
										// line id; the candidate's line id must be non-null for
										// this comparison.
										if(!innerOptionalProduct.getProductLineId().equals(optionalProduct.getProductLineId())){
											VodafoneLogger.log("DEBUG", "InnerOptionalProduct"+innerOptionalProduct.getProductLineId());
											VodafoneLogger.log("DEBUG", "InnerOptionalProduct:"+optionalProduct.getProductLineId());
											if(null==innerOptionalProduct.getParentProductLineRef() || null==optionalProduct.getProductLineId() || null==innerOptionalProduct.getProductClass())
											{
												VodafoneLogger.log("DEBUG","ParentProductLineRef || ProductLineId || ProductClass :: is null");
												continue;
											}
											// A candidate applies when its class is exactly
											// "Discount" (case-sensitive) and its parent ref
											// equals either this product's line id (a child
											// discount) or this product's own parent ref (a
											// sibling discount).
											if((innerOptionalProduct.getParentProductLineRef() != null && innerOptionalProduct.getParentProductLineRef().equals(optionalProduct.getProductLineId()) && innerOptionalProduct.getProductClass().equals("Discount"))||(innerOptionalProduct.getParentProductLineRef() != null && innerOptionalProduct.getParentProductLineRef().equals(optionalProduct.getParentProductLineRef()) && innerOptionalProduct.getProductClass().equals("Discount")))
											{
												VodafoneLogger.log("DEBUG", "Product has discount checking if thetype is Percentage or GBP");
												// A discount with no type is passed over and the
												// search continues with the next candidate.
												if((null != innerOptionalProduct.getDiscount()) && (null == innerOptionalProduct.getDiscount().getType()))
												{
													VodafoneLogger.log("DEBUG", "Product discount type is null");
													continue;
												}
												else{
													// Only line rental products, matched by configured
													// class and catalog name, take the discount; any
													// other product reaches the break with discountFound
													// still false and is added at full price.
													if (lineRentalClasses.contains(optionalProduct.getProductClass().toUpperCase()) && containsCatalogName(optionalProduct.getCatalogName(), lineRentalCatalogNames))
													{
														// Type comparison ignores case; any type other than
														// Percentage or GBP leaves discountFound false, so
														// the full price is added.
														if (innerOptionalProduct.getDiscount().getType().equalsIgnoreCase("Percentage")){
															VodafoneLogger.log("DEBUG", "Product discount type is Percentage");
															discountFound = true;
															if(null!=innerOptionalProduct.getDiscount().getAmount()){
																// Dividing by 100 always terminates, so divide
																// without a MathContext cannot throw here; an amount
																// of 25 gives 0.25.
																tempDiscountNet = innerOptionalProduct.getDiscount().getAmount().divide(new BigDecimal(100));
																VodafoneLogger.log("DEBUG", "temp discount for net after dividing with 100 : "+tempDiscountNet);
																tempDiscountGross = innerOptionalProduct.getDiscount().getAmount().divide(new BigDecimal(100));
																VodafoneLogger.log("DEBUG", "temp discount for gross after dividing with 100 : "+tempDiscountGross);
															}else{
																VodafoneLogger.log("DEBUG", "OptionalProduct Discount amount is null");
															}
															// Example: a net of 20.00 with 0.25 gives 5.0000
															// off, so 15.0000 is added to the net sum.
															tempDiscountNet = optionalProduct.getMonthlyCost().getNet().multiply(tempDiscountNet);
															VodafoneLogger.log("DEBUG", "amount to be subtracted from net:: "+tempDiscountNet);
															if(null!=optionalProduct.getMonthlyCost().getNet()){
																monthlyCostNetSum = monthlyCostNetSum.add(optionalProduct.getMonthlyCost().getNet().subtract(tempDiscountNet));
																VodafoneLogger.log("DEBUG", "Net amount after applying discount:: "+(optionalProduct.getMonthlyCost().getNet().subtract(tempDiscountNet)));
															}else{
																VodafoneLogger.log("DEBUG", "OptionalProduct Monthlycost :: net amount value is null");	
															}

															tempDiscountGross = optionalProduct.getMonthlyCost().getGross().multiply(tempDiscountGross);
															VodafoneLogger.log("DEBUG", "amount to be subtracted from Gross : "+tempDiscountGross);
															if(null!=optionalProduct.getMonthlyCost().getGross()){
																monthlyCostGrossSum = monthlyCostGrossSum.add(optionalProduct.getMonthlyCost().getGross().subtract(tempDiscountGross));
																VodafoneLogger.log("DEBUG", "Gross amount after applying discount :"+(optionalProduct.getMonthlyCost().getGross().subtract(tempDiscountGross)));
															}else{
																VodafoneLogger.log("DEBUG","OptionalProduct Monthlycostgross amount is null");
															}
														}																
														else if(innerOptionalProduct.getDiscount().getType().equalsIgnoreCase("GBP")){
															VodafoneLogger.log("DEBUG","Product discount type is GBP");
															discountFound = true;

															// The GBP amount comes off net as it is: a net of
															// 20.00 less 5.00 adds 15.00.
															if(null!=optionalProduct.getMonthlyCost().getNet()){
																// the net price of the plan minus the GBP discount
																monthlyCostNetSum = monthlyCostNetSum.add(optionalProduct.getMonthlyCost().getNet().subtract(innerOptionalProduct.getDiscount().getAmount()));
																VodafoneLogger.log("DEBUG","monthlyCostNetSum: "+(optionalProduct.getMonthlyCost().getNet().subtract(innerOptionalProduct.getDiscount().getAmount())));
															}else{
																VodafoneLogger.log("DEBUG","OptionalProduct Monthlycost net amount is null");	
															}

															//add vat
															tempDiscountNet = innerOptionalProduct.getDiscount().getAmount().multiply(BigDecimal.ONE.add(innerOptionalProduct.getVatCode()));
															VodafoneLogger.log("DEBUG","tempDiscountNet : "+tempDiscountNet);
															// Gross is reduced by the discount plus VAT at the
															// discount product's vatCode: 5.00 with vatCode 0.20
															// takes 6.0000 off, so a gross of 24.00 adds
															// 18.0000.
															monthlyCostGrossSum = monthlyCostGrossSum.add(optionalProduct.getMonthlyCost().getGross().subtract(tempDiscountNet));
															VodafoneLogger.log("DEBUG","monthlyCostGross : "+(optionalProduct.getMonthlyCost().getGross()));
															VodafoneLogger.log("DEBUG","monthlyCostGrossSum : "+(optionalProduct.getMonthlyCost().getGross().subtract(tempDiscountNet)));
														}
													}
													VodafoneLogger.log("DEBUG", "Entering Break : ");
													// Only the first matching candidate in list order is
													// considered, whether or not its discount was
													// actually applied.
													break;
												}
											}
										}
									}
									// With no applied discount, net and gross are added
									// undiscounted, and both must be non-null.
									if(!discountFound){
										VodafoneLogger.log("DEBUG", "Discount child product not found so taking the actual value ofthe monthly price");
										monthlyCostNetSum = monthlyCostNetSum.add(optionalProduct.getMonthlyCost().getNet());									
										VodafoneLogger.log("DEBUG","Non Disconunt OptionalProduct discount is not null"+optionalProduct.getMonthlyCost().getNet());

										VodafoneLogger.log("DEBUG","Non Discount OptionalProduct Monthly is not null"+optionalProduct.getMonthlyCost().getGross());
										monthlyCostGrossSum = monthlyCostGrossSum.add(optionalProduct.getMonthlyCost().getGross());
									}
								}
								else{
									discountFound = false;
									VodafoneLogger.log("DEBUG", "OptionalProduct discount is not null:");
									VodafoneLogger.log("DEBUG","OptionalProduct discount is not null"+optionalProduct.getMonthlyCost().getNet());

									monthlyCostNetSum = monthlyCostNetSum.add(optionalProduct.getMonthlyCost().getNet());									
									VodafoneLogger.log("DEBUG","OptionalProduct Monthly is not null"+optionalProduct.getMonthlyCost().getGross());
									monthlyCostGrossSum = monthlyCostGrossSum.add(optionalProduct.getMonthlyCost().getGross());
								}
							}
						}	
					}else{
						VodafoneLogger.log("ERROR", "BAS_0024_0000Incoming value is null");
						throw new BasketAPIException("BUSSINES_ERROR", "BAS_0024", "0000", "Incoming value is null",null);
					}
				}	
				VodafoneLogger.log("DEBUG", "calculateInitialMonthlyCost Total monthly Cost for Net:" + monthlyCostNetSum);
				VodafoneLogger.log("DEBUG", "calculateInitialMonthlyCost Total monthly Cost for Vat:" + monthlyCostVatSum);
				VodafoneLogger.log("DEBUG", "calculateInitialMonthlyCost Total monthly Cost for Gross:" + monthlyCostGrossSum);

				// Example: gross 18.0000 and net 15.0000 give VAT 3.0000, so the returned VAT
				// always equals gross minus net exactly; the VAT logged just above is still null.
				monthlyCostVatSum = monthlyCostGrossSum.subtract(monthlyCostNetSum);
				VodafoneLogger.log("DEBUG", "calculateInitialMonthlyCost Total Vat:" + monthlyCostVatSum);
				price.setNet(monthlyCostNetSum);
				price.setVat(monthlyCostVatSum);
				price.setGross(monthlyCostGrossSum);
			}

			VodafoneLogger.log("DEBUG", "End of calculateInitialMonthlyCost method....");

			//Set the end time to find the total time taken by the method
			endTime = System.currentTimeMillis();
			VodafoneLogger.log("INFO", "calculateInitialMonthlyCost METHOD_END : RETURNS -price"
					+" :TIMESTAMP2"
					+" -:"
					+ "TOTAL_TIME_TAKEN_MILLISECONDS8"+" -" + (endTime-startTime));
			return price;

		}else{
			VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000", "Mandatory Field Value Missing",null);
		}

	}

}
