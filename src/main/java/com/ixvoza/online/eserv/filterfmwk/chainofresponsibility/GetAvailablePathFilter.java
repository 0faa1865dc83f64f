/*
 * Builds the list of promotion paths a customer can move to from the bundle in a Commons Chain
 * context, and prices the early-exit penalty of each path. execute reads the bundle and the
 * session utilities from the context and stores them in instance fields. It then hands each
 * migration, upgrade and pre-to-post path to addAvailablePaths and writes the result under
 * "PromotionAvailablePaths". A penalty tied to a prorate plan is derived from the days left on the
 * customer's commitment, the bundle's line rental prices, any discount installed on the
 * subscription and the plan's daily schedule points. Penalties are cached per prorate plan in
 * finalPenaltyMap for one execute call, so paths that share a plan reuse the first computed total.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.filterfmwk.EcareFMWKFacade;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AvailablePath;
import com.ixvoza.online.eserv.productcatalog.AvailablePaths;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.Discount;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.LineRental;
import com.ixvoza.online.eserv.productcatalog.Path;
import com.ixvoza.online.eserv.productcatalog.PriceDetail;
import com.ixvoza.online.eserv.productcatalog.ProRatePlan;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcatalog.SchedulePoint;
import com.ixvoza.online.eserv.productcatalog.ServiceProduct;
import com.ixvoza.online.eserv.productcatalog.ServiceProductPrice;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TimeZone;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * The fields below carry state from execute into the private helpers; execute is synchronized so
 * two calls on one instance do not interleave on them.
 */
public class GetAvailablePathFilter implements Filter{
	/**
	 * Sum of penalties per prorate plan name, rebuilt by each execute call; calculatePenalty adds
	 * each line rental's share, and addAvailablePaths reads the total back for later paths with
	 * the same plan.
	 */
	private transient Map<String, BigDecimal> finalPenaltyMap;
	/**
	 * Bundle taken from the context key "BundleObj" on each call; when it is null, no paths are
	 * built.
	 */
	private transient Bundle bundleObj;
	/**
	 * Service-specific prices of the bundle keyed by service ID string; when it is null,
	 * calculatePenalty falls back to catalogue price details.
	 */
	private transient Map<String, ServiceProductPrice> serviceProductPriceMap;
	/**
	 * Session utilities from the context; this is only replaced when the context supplies one, so
	 * a call without it keeps the value left by an earlier call.
	 */
	private transient IOnlineUtilities iOnlineUtilities;
	/**
	 * ONE_HUNDRED
	 */
	public static final String ONE_HUNDRED="100";
	/**
	 * ONE_THOUSAND
	 */
	public static final int ONE_THOUSAND=1000;
	/**
	 * SIXTY 
	 */
	public static final int SIXTY=60;
	
	/**
	 * TWENTY_FOUR 
	 */
	public static final int TWENTY_FOUR=24;
	public static final int ONE=1;

	
	
    /**
     * @param context the chain context
     * @param ex the exception raised while executing the filter, if any
     * @return always false
     */
    public final boolean postprocess(final Context context,final Exception ex) {
    	if (ex != null) {
    		VodafoneLogger.log("ERROR", "exception in  GetAvailablePathFilter filter execute method==="+ex);
    	} 
    	// In Commons Chain, returning false from postprocess means the exception is not treated as
    	// handled, so the chain still propagates it; this filter only logs it.
    	return false;
    }
    
    /**
     * @param context the chain context
     * @return always false
     * @throws ProductSchemaException 
     */
	public final synchronized boolean execute(final Context context) throws  ProductSchemaException {
		VodafoneLogger.log("DEBUG", "Start of GetAvailablePathFilter Method");
		// Read fresh on each call, overwriting the field that all helpers use.
		bundleObj = (Bundle) context.get("BundleObj");
		// Reset first so a price map from a previous bundle never carries over into this one.
		this.serviceProductPriceMap = null;
		if(null != bundleObj && null!=bundleObj.getServiceSpecificPricing() ){
			this.serviceProductPriceMap = new HashMap<String,ServiceProductPrice>();
			for(ServiceProductPrice serviceProductPrice : bundleObj.getServiceSpecificPricing()){
				// Keyed by the service ID as a string so it can be matched against line rental
				// product IDs in calculatePenalty; a later entry with the same ID replaces an
				// earlier one.
				this.serviceProductPriceMap.put(serviceProductPrice.getServiceId().toString(), serviceProductPrice);
			}
		}
		if(null != context.get("iOnlineUtilities")){
			this.iOnlineUtilities =  (IOnlineUtilities) context.get("iOnlineUtilities");
		}

		// Stays null when no bundle is present, and the context then receives null under
		// "PromotionAvailablePaths".
		AvailablePaths availablePaths = null;
		String availablePathType=null;
		if(bundleObj!=null){ // to handle NPE 
			VodafoneLogger.log("DEBUG", "Bundle OBJ:"+bundleObj.getCommercialBundleID());             
			availablePaths = new AvailablePaths();
			// The commercial bundle ID must be a numeric string, otherwise parseInt throws
			// NumberFormatException.
			availablePaths.setCurrentPromotionId(Integer.parseInt(bundleObj.getCommercialBundleID()));

			// A new map per call scopes the per-prorate-plan penalty cache to this bundle.
			this.finalPenaltyMap = new HashMap<String,BigDecimal>();

			
			// Paths are appended in this order: migration, then upgrade, then pre-to-post, and
			// each path becomes one AvailablePath tagged with its type.
			if(bundleObj.getMigrationPaths()!=null && !(bundleObj.getMigrationPaths().isEmpty()))
			{
				for(Path path:bundleObj.getMigrationPaths()){
					VodafoneLogger.log("DEBUG", "Bundle OBJ"+bundleObj.getMigrationPaths().size());
					availablePathType = "MigrationPath";
					addAvailablePaths(path,availablePaths,availablePathType);
				}
			}
			
			if(bundleObj.getUpgradePaths()!=null && !(bundleObj.getUpgradePaths().isEmpty()))
			{
				for(Path path:bundleObj.getUpgradePaths()){
					availablePathType = "UpgradePath";
					addAvailablePaths(path,availablePaths,availablePathType);
				}
			}
			
			
			if(bundleObj.getPreToPostPaths()!=null &&  !(bundleObj.getPreToPostPaths().isEmpty()))
			{
				for(Path path:bundleObj.getPreToPostPaths()){
					availablePathType = "PreToPostPath";
					addAvailablePaths(path,availablePaths,availablePathType);
				}
			}
		}		
		
		// Written on every call, so any earlier value under this key is replaced, with null when
		// there was no bundle.
		context.put("PromotionAvailablePaths", availablePaths);

		// Returning false tells Commons Chain to go on with the next command.
		return false;

	}

	/**
	 * @param path the path of the bundle
	 * @param availablePaths the collected available paths
	 * @param pathType the type of the path
	 * @throws ProductSchemaException
	 */
	private void addAvailablePaths(Path path,AvailablePaths availablePaths,String pathType)throws ProductSchemaException
	{

		BigDecimal penalty = null;
		BigDecimal penaltyAmount = BigDecimal.ZERO;
		List<String> discountProductIdList = null;
		String discountedProductId = null;
		penalty=path.getPenalty();
		List<AvailablePath> availablePathList =null;
		String lineRentalProdutID = null;
		penalty = path.getPenalty();
		Subscription activeSubscription = null;

		VodafoneLogger.log("DEBUG", "path PromotionID: "+path.getPromotionID());
		VodafoneLogger.log("DEBUG", "path prodcut line: "+path.getPromotionProductLine());
		VodafoneLogger.log("DEBUG", "path proratePlan : "+path.getProratePlan());


		// penalty calculation
		if(penalty.signum()!=0 && null==path.getProratePlan()){
			// A non-zero penalty with no prorate plan is a fixed amount and is used as is; the
			// path must carry a non-null penalty because signum is called on it.
			penaltyAmount = penalty;
		} 
		else if(penalty.signum()==0){
			// A zero penalty stays zero without looking at the commitment.
			penaltyAmount = penalty;
		}
		else{
			// Otherwise the penalty is prorated and depends on the days left on the active
			// subscription's commitment.
			int commitmentDaysRemaining = getCommitmentDaysRemaining(iOnlineUtilities);
			// Zero days left, which includes an end date of tomorrow, means no penalty.
			if(commitmentDaysRemaining==0){  
				penaltyAmount = BigDecimal.ZERO;
			}
			else{
				// For the first path with this prorate plan, a share is computed and summed for
				// each line rental of each bundled service product, and calculatePenalty also
				// records the running total in finalPenaltyMap. If no bundled service product has
				// line rentals, penaltyAmount stays zero and the map gets no entry.
				if(null==this.finalPenaltyMap.get(path.getProratePlan())){
					if (null !=bundleObj.getServiceProducts() && !bundleObj.getServiceProducts().isEmpty()){
						for(ServiceProduct serviceProductObj : bundleObj.getServiceProducts()){
							if(serviceProductObj.isBundled() && null != serviceProductObj.getLineRentals()){
								for(LineRental lineRental : serviceProductObj.getLineRentals()){
									lineRentalProdutID = lineRental.getProductId().toString();
									VodafoneLogger.log("DEBUG", "Fetching Discount Product list for LineRental Product :"+lineRentalProdutID);
									// Reset so that a discount found for a previous line rental is
									// not applied to this one.
									discountedProductId = null;
									// Candidate discount products for this line rental come from
									// the bundle composition.
									discountProductIdList = this.getDiscountProductById(lineRentalProdutID);

									if(discountProductIdList!=null){

										// The discount actually used is the first candidate found
										// among the subscription's installed products and their
										// children.
										activeSubscription = SessionContextSubscriptionAPI.getActiveSubscription(this.iOnlineUtilities);

										if(null!=activeSubscription.getInstalledProducts()){ 
											for(InstalledProduct installedProduct : SessionContextSubscriptionAPI.getAllLevelInstalledProduct(activeSubscription.getInstalledProducts(),null)){					
												discountedProductId = this.getDiscountProductFromSession(installedProduct, discountProductIdList);

												// Stop at the first installed product that holds a
												// candidate discount.
												if(null != discountedProductId && !(discountedProductId.isEmpty())){
													break;
												}
											}
										}

										VodafoneLogger.log("DEBUG", "discountedProductId ::"+discountedProductId);
									}

									// A null discountedProductId means this line rental is priced
									// without a discount.
									penaltyAmount = penaltyAmount.add(this.calculatePenalty(path.getProratePlan(), discountedProductId, commitmentDaysRemaining, lineRentalProdutID));
								}
							}
						}
					}
				}
				else{
					// A later path with the same prorate plan reuses the total from the first one
					// instead of computing it again; for example, two upgrade paths on the same
					// plan get the same penalty.
					penaltyAmount = this.finalPenaltyMap.get(path.getProratePlan());
					VodafoneLogger.log("DEBUG", "Final Penalty Amount is Already There in the Map: " +penaltyAmount.toPlainString());
				}

				VodafoneLogger.log("DEBUG", "Final Penalty Amount is ::: " +penaltyAmount.toPlainString());
			}
		}

		// The result carries the type label, the computed penalty and the path's commitment start
		// and duration; the target promotion and product line are copied only when present.
		AvailablePath availablePath = new AvailablePath();
		availablePath.setType(pathType);
		availablePath.setPenalty(penaltyAmount);
		availablePath.setCommitmentStart(path.getCommitmentStart());
		availablePath.setDuration(path.getDuration());

		if(null !=path.getPromotionID()){
			availablePath.setTargetPromotionID(path.getPromotionID().intValue());
		}
		if(null !=path.getPromotionProductLine()){
			availablePath.setTargetProductLine(path.getPromotionProductLine());
		}

		// The list on availablePaths is created lazily when the first path is added.
		if(null!=availablePaths.getAvailablePathList()){
			availablePaths.getAvailablePathList().add(availablePath);
		}
		else{
			availablePathList = new ArrayList<AvailablePath>();
			availablePaths.setAvailablePathList(availablePathList);
			availablePaths.getAvailablePathList().add(availablePath);
		}
	}



	/* for calculating the penalty amount */
	private BigDecimal calculatePenalty(String proratePlan,String discountedProductId,int commitmentDaysRemaining,String lineRentalProductId) throws ProductSchemaException{

		
		Product discountProductObj = null;
		BigDecimal percentDueToCommitment = BigDecimal.ZERO;
		Product lineRentalProductObj=null;
		BigDecimal committedMonthlySpend = BigDecimal.ZERO;
		PriceDetail priceDetailObj = null;
		Discount discountObj = null;
		BigDecimal totalCommittedMonthlySpend = BigDecimal.ZERO;
		BigDecimal totalCommittedSpend = BigDecimal.ZERO;
		BigDecimal proratePlanPenalty = BigDecimal.ZERO;
		BigDecimal penaltyAmount = BigDecimal.ZERO;
		ServiceProductPrice serviceProductPrice = null;


		// Any failure inside, including a bad commitment period or VAT code string, is rethrown as
		// a ProductSchemaException with a generic message.
		try{
			// A null line rental ID returns zero and leaves finalPenaltyMap untouched.
			if(lineRentalProductId!=null){
				//To get Product from ProductCatalog using Line Rental productId
				lineRentalProductObj = EcareFMWKFacade.getProductById(lineRentalProductId);

				// A product that is missing from the catalogue leaves the monthly spend at zero.
				if(lineRentalProductObj!= null){
					priceDetailObj = lineRentalProductObj.getPriceDetail();
					// Configured line rental classes, lowercased; a discount is only applied when
					// this product's lowercased class is in the list.
					List<String> lineRentalClassList = getConfigLineRentalClass("DF_NEWCO_PRODUCTCATALOG_CONFIG", "LineRental_Classes");

					// Service-specific pricing for this line rental overrides the catalogue net
					// and gross prices, but the VAT code still comes from the catalogue price
					// detail.
					if(null != this.serviceProductPriceMap && null != this.serviceProductPriceMap.get(lineRentalProductId) && lineRentalProductId.equalsIgnoreCase(this.serviceProductPriceMap.get(lineRentalProductId).getServiceId().toString())){
						serviceProductPrice = this.serviceProductPriceMap.get(lineRentalProductId);
						VodafoneLogger.log("DEBUG", " price from serviceProductPrice "+serviceProductPrice.getPriceGross()+" for  "+lineRentalProductId);
						
						if(discountedProductId!= null && lineRentalProductObj.getProductClass()!=null && lineRentalClassList.contains(lineRentalProductObj.getProductClass().toLowerCase(Locale.getDefault()))){

							discountProductObj=EcareFMWKFacade.getProductById(discountedProductId);

							// When a discount product is found, a discount type other than GBP or
							// Percentage leaves the monthly spend at zero.
							if(null != discountProductObj){
								
								discountObj = discountProductObj.getDiscount();

								// A GBP discount is a fixed amount taken off the net price, with
								// VAT added after. Example: net 20, discount 5 and VAT code 0.2
								// give (20 − 5) × 1.2 = 18.
								if(null!=discountObj.getType() && discountObj.getType().equalsIgnoreCase("GBP") && null!=priceDetailObj && null != serviceProductPrice){
									committedMonthlySpend = (serviceProductPrice.getPriceNet().subtract(new BigDecimal(discountObj.getAmount()))).multiply(BigDecimal.ONE.add(new BigDecimal(priceDetailObj.getVatCode())));
									VodafoneLogger.log("DEBUG", " committedMonthlySpend of Type GBP ::"+committedMonthlySpend);// amount + net
								}
								else if(null!=discountProductObj && null!=discountObj.getType() && discountObj.getType().equalsIgnoreCase("Percentage") && null!=priceDetailObj && null != serviceProductPrice){
									// A Percentage discount is applied to the gross price.
									// Example: gross 24 and discount 25 give 24 × (1 − 0.25) = 18.
									committedMonthlySpend = serviceProductPrice.getPriceGross().multiply((BigDecimal.ONE.subtract((new BigDecimal(discountObj.getAmount()).divide(new BigDecimal(ONE_HUNDRED))))));
									VodafoneLogger.log("DEBUG", "committedMonthlySpend  of Type Percentage ::"+committedMonthlySpend);// gross
								}
							}
						}
						else{
							// No discount applies, so the full service-specific gross price is the
							// monthly spend.
							committedMonthlySpend = serviceProductPrice.getPriceGross();
						}
					}
					else {
						// Same discount rules as above, but priced from the catalogue price
						// detail.
						if(discountedProductId!= null && lineRentalProductObj.getProductClass()!=null && lineRentalClassList.contains(lineRentalProductObj.getProductClass().toLowerCase(Locale.getDefault()))){

							discountProductObj=EcareFMWKFacade.getProductById(discountedProductId); 

							if(null != discountProductObj){

								discountObj = discountProductObj.getDiscount();

								if(null!=discountObj.getType() && discountObj.getType().equalsIgnoreCase("GBP") && null!=priceDetailObj){
									committedMonthlySpend = (priceDetailObj.getPriceNet().subtract(new BigDecimal(discountObj.getAmount()))).multiply(BigDecimal.ONE.add(new BigDecimal(priceDetailObj.getVatCode())));
									VodafoneLogger.log("DEBUG", "committedMonthlySpend of Type GBP ::"+committedMonthlySpend);// amount + net
								}
								else if(null!=discountProductObj && null!=discountObj.getType() && discountObj.getType().equalsIgnoreCase("Percentage") && null!=priceDetailObj){
									committedMonthlySpend = (priceDetailObj.getPriceGross().multiply((BigDecimal.ONE).subtract((new BigDecimal(discountObj.getAmount()).divide(new BigDecimal(ONE_HUNDRED))))));
									VodafoneLogger.log("DEBUG", "committedMonthlySpend of Type Percentage ::"+committedMonthlySpend);// gross
								}
							}
						}
						else{
							// No discount applies, so the full catalogue gross price is the
							// monthly spend.
							committedMonthlySpend = priceDetailObj.getPriceGross();
						}
					}
				}

				totalCommittedMonthlySpend=totalCommittedMonthlySpend.add(committedMonthlySpend);
				VodafoneLogger.log("DEBUG", "totalCommittedMonthlySpend after Discount :: "+totalCommittedMonthlySpend);
				// Without a commitment period, the total committed spend stays zero and so does
				// this share of the penalty.
				if(bundleObj.getCommitment() != null && bundleObj.getCommitment().getPeriod() !=null){
					// Monthly spend times the number of months. Example: 18 a month over "24
					// months" gives 432.
					totalCommittedSpend = totalCommittedMonthlySpend.multiply(extractNumberMonths(bundleObj.getCommitment().getPeriod()));
					VodafoneLogger.log("DEBUG", "totalCommittedSpend :: "+totalCommittedSpend);// monthly spend * commitment period
				}

				percentDueToCommitment = getPercentDueToCommitment(proratePlan, commitmentDaysRemaining);
				// The percent due becomes a share of the total. Example: 50 percent of 432 gives
				// 216.
				penaltyAmount = (percentDueToCommitment.divide(new BigDecimal(ONE_HUNDRED))).multiply(totalCommittedSpend);
				VodafoneLogger.log("DEBUG", "percentDueToCommitment from getPercentDueToCommitment method"+percentDueToCommitment);
				VodafoneLogger.log("DEBUG", "Final Penalty Amount : if prorate not in the map:: " +penaltyAmount.toPlainString());

				// Running total per prorate plan across line rentals, which addAvailablePaths
				// reads back for later paths with the same plan.
				if(null!=this.finalPenaltyMap.get(proratePlan)){
					proratePlanPenalty=this.finalPenaltyMap.get(proratePlan).add(penaltyAmount); // sum+ penalty
					this.finalPenaltyMap.put(proratePlan, proratePlanPenalty);
				}
				else{
					this.finalPenaltyMap.put(proratePlan, penaltyAmount);
				}		

			}
		} // try ends here
		catch(ProductSchemaException pse){
			throw new ProductSchemaException("ERROR","Product Schema Exception in getting the Product from the ProductCache",null, null);
		}	
		catch (Exception exp){
			throw new ProductSchemaException("ERROR", "Some exception occured in calculating Penalty",null, null);
		}
		// Only this line rental's share is returned; the caller adds the shares up.
		return penaltyAmount;

	}


	/**
	 * @param iOnlineUtilities1
	 * @return the number of commitment days remaining after tomorrow
	 */
	// function for getting the commitmentDaysRemaining
	private int getCommitmentDaysRemaining( final IOnlineUtilities... iOnlineUtilities1){
		
		Boolean commitmentDate = false;
		final GregorianCalendar cal=new GregorianCalendar();
		String  tomorrowDate =  null;
		String commitEndDate = null; 
		int remainingDays = 0;

		// The subscription and account come from the session context built from the given
		// utilities.
		final SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities1);
		final Subscription activeSubscription = sessionContextBean.getActiveSubscription();
		final Account activeAccount = sessionContextBean.getActiveAccount();

		
		Date commitmentEndDate =  activeSubscription.getCommitmentEndDate();
		VodafoneLogger.log("DEBUG", "Commitment End Date from Session"+commitmentEndDate);

		final DateFormat fmt= DateFormat.getDateInstance(DateFormat.SHORT,Locale.UK);
		// Tomorrow is the reference day, so the count starts the day after today.
		cal.add(Calendar.DATE, 1);              
		final Date tomorrow = cal.getTime();             
		// UK short date string for tomorrow, compared below with the end date's string to detect
		// an end date of tomorrow.
		tomorrowDate = fmt.format(tomorrow);  
		final GregorianCalendar gcTom = new GregorianCalendar();
		// Tomorrow is truncated to midnight in GMT so that the subtraction below yields whole
		// days.
		gcTom.setTimeZone(TimeZone.getTimeZone("GMT"));
		gcTom.setTime(tomorrow);
		gcTom.set(Calendar.HOUR_OF_DAY, 0);
		gcTom.set(Calendar.MINUTE, 0);
		gcTom.set(Calendar.SECOND, 0);
		gcTom.set(Calendar.MILLISECOND, 0);

		VodafoneLogger.log("DEBUG", "formattedDate"+tomorrowDate);
		// When the session has no end date, the subscription API is asked to fill it in; a true
		// result with a date now set is used, and wrap exceptions are only logged.
		if(commitmentEndDate == null)
		{
			try{
				VodafoneLogger.log("DEBUG", "Commitment End Date is null in Session");
				commitmentDate = SessionContextSubscriptionAPI.populatecommitmentenddate(activeAccount.getAccountID(),  activeSubscription.getAgreementId(),iOnlineUtilities1);
				if(commitmentDate && activeSubscription.getCommitmentEndDate()!= null){
					commitmentEndDate = activeSubscription.getCommitmentEndDate();
				}
			}catch (WrapSystemException sysexe){
				VodafoneLogger.log("ERROR", "WrapSystemException"+sysexe.getMessage());
			}catch (WrapBusinessException businessexe){
				VodafoneLogger.log("ERROR", "WrapBusinessException"+businessexe.getMessage());
			}
		}

		// The end date is truncated to GMT midnight in the same way as tomorrow.
		final GregorianCalendar gcComEndDate = new GregorianCalendar();
		gcComEndDate.setTimeZone(TimeZone.getTimeZone("GMT"));
		gcComEndDate.setTime(commitmentEndDate); 
		gcComEndDate.set(Calendar.HOUR_OF_DAY, 0);
		gcComEndDate.set(Calendar.MINUTE, 0);
		gcComEndDate.set(Calendar.SECOND, 0);
		gcComEndDate.set(Calendar.MILLISECOND, 0); 

		final DateFormat fmtComEndDate = DateFormat.getDateInstance(DateFormat.SHORT,Locale.UK);
		commitEndDate =fmtComEndDate.format(commitmentEndDate);

		VodafoneLogger.log("DEBUG", "Commitment End Date after formatting ["+commitEndDate+"]");
		// An end date of tomorrow counts as zero days left.
		if(commitEndDate != null && tomorrowDate != null && commitEndDate.equals(tomorrowDate)){
			VodafoneLogger.log("DEBUG", "remainingDays is zero"+remainingDays);
			return remainingDays;
		}

		VodafoneLogger.log("DEBUG", "commitmentEndDate"+gcComEndDate.getTime()+"tomorrow Date"+gcTom.getTime()+ " :: "+((gcComEndDate.getTime().getTime())-(gcTom.getTime().getTime()))/(1000 * 60 * 60 * 24));
		// Whole days from tomorrow to the end date, plus one. Example: tomorrow the 10th and end
		// date the 14th give 4 + 1 = 5, while an end date of today gives −1 + 1 = 0.
		remainingDays = (int)(((gcComEndDate.getTime().getTime())-(gcTom.getTime().getTime()))/(1000 * 60 * 60 * 24)) + 1;

		VodafoneLogger.log("DEBUG", "the remaining days"+ remainingDays);

		return remainingDays;
	}
	
	/**
	 * @param lineRentalProductID
	 * @return the discount product ids related to the line rental product
	 */
	// method for getting the discountProductID's from the ProductCatalog.
	private List<String> getDiscountProductById(final String lineRentalProductID)
	{
		VodafoneLogger.log("DEBUG", "Fetching Discount Product for Line Rental Product:: "+lineRentalProductID);
		String relationShipID = null;
		String relationShipParentID = null;
		// A list is always returned, and it is empty when the bundle has no composition or nothing
		// matches.
		final List<String> discountProductIdList = new ArrayList<String>();
		String discountProductID=null;
		String relproductID = null;
		BundleProduct bundleProduct = null;
		Product commercialProduct = null;

		if(null!=bundleObj.getBundleCompositionList() && !bundleObj.getBundleCompositionList().isEmpty()){
			// Finds the first PRODUCT relationship for this line rental, comparing IDs
			// case-insensitively, and remembers its own ID and its parent's ID.
			for(final IRelationShip relationShipObj : bundleObj.getBundleCompositionList()){

				if(null ==(relationShipObj.getProductID())){
					continue;
				}

				relproductID = relationShipObj.getProductID().toString();     

				if(null != relproductID && lineRentalProductID.equalsIgnoreCase(relproductID) && relationShipObj.getType().equalsIgnoreCase("PRODUCT")){
					relationShipID = relationShipObj.getID();
					relationShipParentID = relationShipObj.getParentRelationshipID();
					VodafoneLogger.log("DEBUG", "relationShipParentID:: "+relationShipParentID+" relationShipID ::"+relationShipID);
					break;   
				}   
			}

			// Collects Discount-class products that share the line rental's parent relationship,
			// that is, its siblings.
			for(final IRelationShip relationShipObjchild : bundleObj.getBundleCompositionList()){

				if(null!= relationShipParentID && null != relationShipObjchild && null!=relationShipObjchild.getParentRelationshipID() && relationShipObjchild.getParentRelationshipID().equalsIgnoreCase(relationShipParentID) && relationShipObjchild.getType().equalsIgnoreCase("PRODUCT")){

					// The cast expects each PRODUCT relationship with a matching parent to be a
					// BundleProduct.
					bundleProduct = (BundleProduct)relationShipObjchild;
					if(null!= bundleProduct){
						commercialProduct=bundleProduct.getCommercialProduct();
						if(null!= commercialProduct.getProductClass() && commercialProduct.getProductClass().equalsIgnoreCase("Discount")){
							discountProductID = relationShipObjchild.getProductID().toString();
							discountProductIdList.add(discountProductID);
							VodafoneLogger.log("DEBUG", "Fetched Discount Product having Same Parent as :: "+relationShipParentID+" -- DiscountProduct ID::: "+relationShipObjchild.getProductID().toString());
						}
					}
				}   
			}     


			// Then collects Discount-class products whose parent is the line rental relationship
			// itself, that is, its children, so sibling discounts come first in the list.
			for(final IRelationShip relationShipObjchild : bundleObj.getBundleCompositionList()){

				if(null!= relationShipID && null != relationShipObjchild && null!=relationShipObjchild.getParentRelationshipID() && relationShipObjchild.getParentRelationshipID().equalsIgnoreCase(relationShipID) && relationShipObjchild.getType().equalsIgnoreCase("PRODUCT")){

					bundleProduct = (BundleProduct)relationShipObjchild;
					if(null!= bundleProduct){
						commercialProduct=bundleProduct.getCommercialProduct();
						if(null!= commercialProduct.getProductClass() && commercialProduct.getProductClass().equalsIgnoreCase("Discount")){
							discountProductID = relationShipObjchild.getProductID().toString();
							discountProductIdList.add(discountProductID);
							VodafoneLogger.log("DEBUG", "Fetched Disoucnt Product with parent as : "+relationShipID+", Discount Product :: "+commercialProduct.getID());
						}
					}
				}   
			}  
		}

		VodafoneLogger.log("DEBUG", "discountProductIdList::"+discountProductIdList);

		return discountProductIdList;                          

	}


	/**
	 * @param installedProduct
	 * @param discountProductIdList
	 * @return the first discount product id found in the installed product tree, or null
	 */
	private  String getDiscountProductFromSession(final InstalledProduct installedProduct,final List<String> discountProductIdList){
		VodafoneLogger.log("DEBUG", "Start of getDiscountProductFromSession Method ");
		String dicountProductID = null;

		// Depth-first search that checks the node itself first and then each child in order; the
		// first match wins, and null is returned when nothing matches or either argument is null.
		if(null != discountProductIdList && null!= installedProduct){

			if(discountProductIdList.contains(installedProduct.getProductID()))
			{
				dicountProductID = installedProduct.getProductID();
				VodafoneLogger.log("DEBUG", " Parent Installed product has dicountProductID from Session :: "+dicountProductID);
				return dicountProductID;
			}
			else if(null == installedProduct.getChildProductList()){
				return dicountProductID;
			}
			else{
				for(InstalledProduct childInstalledProduct : installedProduct.getChildProductList()){
					dicountProductID = this.getDiscountProductFromSession(childInstalledProduct, discountProductIdList);

					// Stop at the first child subtree that yields a match.
					if(null != dicountProductID && !dicountProductID.isEmpty()){
						return dicountProductID;
					}
				}
			}

		} // if cond ends

		return dicountProductID;
	}


	/**
	 * @param commitmentPeriod
	 * @return the number of months of the commitment period
	 */
	private BigDecimal extractNumberMonths(final String commitmentPeriod)
	{
		// The period is split on a hyphen or whitespace and the leading token is read as the month
		// count. Example: "24-Months" and "24 Months" both give 24, while a non-numeric leading
		// token throws NumberFormatException.
		final String[] commitmentPeriodArray=commitmentPeriod.split("[-\\s]");
		VodafoneLogger.log("DEBUG", "extractNumberMonths for Commitment.Period :: "+commitmentPeriodArray[0]);
		final BigDecimal noOfMonth = new BigDecimal(commitmentPeriodArray[0]);

		return noOfMonth;
	}


	/**
	 * @param proratePlanName
	 * @param commitmentDaysRemaining
	 * @return the percentage due for the remaining commitment days, or null
	 */
	//for getting percentage of the commitmentPeriod
	private BigDecimal getPercentDueToCommitment(final String proratePlanName,final int commitmentDaysRemaining)
	{
		Float percentCommitment = 0.0F;
		BigDecimal finalValue = null;
		List<SchedulePoint> schedulePointList = null;
		String penaltyRoundoffValue = null;
		ProRatePlan proRatePlanFromCache = null;
		// The rounding scale comes from the "penaltyRoundoffValue" key in Environment.properties.
		final ResourceBundle prop = getEnvironmentFile();
		int roungOffvalue = 0;

		if (prop != null) {
			penaltyRoundoffValue = prop.getString("penaltyRoundoffValue");
			VodafoneLogger.log("DEBUG", "coherenceEnabled Flag .." + penaltyRoundoffValue);

		}


		// If the scale cannot be parsed, the cache lookup is skipped; either failure leaves the
		// plan null, and the method then returns null.
		try{
			roungOffvalue = Integer.parseInt(penaltyRoundoffValue);

			// The prorate plan is looked up by name in the "ProratePlansCache" product schema
			// cache.
			proRatePlanFromCache = (ProRatePlan)  ProductSchemaCacheClient.get("ProratePlansCache", proratePlanName);

		}catch(Exception e){

			VodafoneLogger.log("ERROR", "Exception occured"+e.getMessage());	
		}
		VodafoneLogger.log("DEBUG", "Prorate Plan ---"+proRatePlanFromCache+"----"+proratePlanName);
		if(null!=proRatePlanFromCache && null!=proRatePlanFromCache.getSchedulePoint()){
			schedulePointList = proRatePlanFromCache.getSchedulePoint();
			// Adds the schedule point percentages at positions 1 to commitmentDaysRemaining, and
			// position 0 is never read. Example: 3 days left adds points 1, 2 and 3, while zero
			// days gives 0.
			for(int days = 0; days < commitmentDaysRemaining ; days++){
				//for each day of the commitment remaining adding up percentage 
				if(null != schedulePointList && !schedulePointList.isEmpty()){
					percentCommitment = percentCommitment + schedulePointList.get(days+1).getPercentage();  
				}

			}
			// The float sum goes through its decimal string form and is then rounded half-even to
			// the configured scale. Example: scale 2 turns 12.345 into 12.34.
			finalValue = new BigDecimal(Float.toString(percentCommitment));
			finalValue=finalValue.setScale(roungOffvalue, BigDecimal.ROUND_HALF_EVEN);
			VodafoneLogger.log("DEBUG", "percentDueToCommitment"+finalValue);
		}

		return finalValue;

	}

	/**
	 * @return the Environment.properties bundle, or null if it could not be loaded
	 */
	public static ResourceBundle getEnvironmentFile() {
		VodafoneLogger.log("DEBUG", "Start of getEnvironmentFile method");
		ResourceBundle propertyRB = null;
		try
		{
			
			// Loaded through the resource loader singleton; a ResourceLoadException is logged and
			// null is returned.
			propertyRB = (ResourceBundle) ResourceLoaderSingleton.getInstance().getResource(
					ResourceConstants.PROPERTIES_TYPE, "LOCAL", "Environment.properties");
		}
		catch (ResourceLoadException res) 
		{
			VodafoneLogger.log("DEBUG", "ResourceLoadException occured while Loading the Environment.properties");

		}
		VodafoneLogger.log("DEBUG", "End of getEnvironmentFile method");
		return propertyRB;
	}
	
	/**
    *Returns the value configured as comma seperated values 
    *@param  configFileName
    *@param  key
    *@return List<String> lineRentalClassList
    */
   private List<String> getConfigLineRentalClass(String configFileName, String key) {
		// An empty list is returned when the file, key or value is missing or when loading fails,
		// and then no line rental class qualifies for a discount.
		List<String> lineRentalClassList = new ArrayList<String>();
		String value = null;
		HashMap<String, String> tempMap = null;
		
		try {
			tempMap = (HashMap<String, String>)ResourceLoaderUtility.getConfigFile(configFileName);
			if(null != tempMap){
				value = tempMap.get(key);
				// The value is split on commas, and a single class gives a one-entry list.
				// Entries are lowercased but not trimmed.
				if(value != null && StringUtil.isNotEmpty(value)) {
					value = value.toLowerCase(Locale.getDefault());
					lineRentalClassList = Arrays.asList(value.split(","));
					VodafoneLogger.log("DEBUG", " Line Rental Class List :"+lineRentalClassList);
				}
			}
		} catch (ResourceLoadException e) {
			VodafoneLogger.log("ERROR", "Error whle loading config file:" + configFileName + " - Error: " + e.getErrorCode() + e.getMessage());
		}
		return lineRentalClassList;
	}

}
