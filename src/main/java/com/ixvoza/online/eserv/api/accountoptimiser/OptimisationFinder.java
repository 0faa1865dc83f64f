package com.ixvoza.online.eserv.api.accountoptimiser;

import com.ixvoza.online.eserv.api.accountoptimiser.interfaces.Optimiser;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.constants.AccountOptimiserEnum;
import com.ixvoza.online.eserv.constants.SubscriptionConstants;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.sessioncontext.SessionContextSubscriptionDetailHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SubscriptionAssociation;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSharerAPI;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Builds Optimiser instances either from an existing account's subscriptions or from products
 * being added in a basket. Both methods return a new list that is never null; it is empty when
 * nothing matches.
 */
public final class OptimisationFinder {

    /**
     * Method findOptimisations.
     * ------------------------
     * This API method call can be used to findOptimisation based on the
     * Subscription types. For that it involves calling the Optimisation Factory API method.
     * -------------------------------------------------------------------------------------
     * @param Account account.
     * @return List<Optimiser> return the list of Optimiser type.
     */
	public List<Optimiser> findOptimisations(Account account) {
		// One subscription can yield up to two optimisers: at most one of TV or Fixed, plus a
		// RedSharer one, because the sharer check is a separate if. The list follows the order of
		// the account's associations.
		VodafoneLogger.log("DEBUG","SOC - findOptimisations(Account) API method::::::::::");
		
		// Intialization of the Objects
		List<Optimiser> optimiserList = new LinkedList<Optimiser>();
		Subscription subscription = null;
		OptimiserFactory optFactory = new OptimiserFactory();
		String subscriptionType = null, 
			   accountId 	= null;
		Optimiser optimiser = null;
		
		// A null account, or one with no associations, gives an empty list rather than null.
		if(account != null  && account.getSAssociation() != null && !account.getSAssociation().isEmpty()){
			accountId 		= account.getAccountID();
			
			// Looping of the List of Subscription Information present in the Account
			for (SubscriptionAssociation subscriptionAssociation : account.getSAssociation()) {

				// Entries with a null association, subscription or subscription type are skipped
				// without logging, which keeps the equals calls below free of null checks.
				if (subscriptionAssociation != null && 
					subscriptionAssociation.getSubscription() != null &&
					subscriptionAssociation.getSubscription().getSubscriptionType() != null) {
					// Fetching Subscription from Subscription Association
					subscription 	 = subscriptionAssociation.getSubscription();
					// Both FIXED_BROADBAND and FIXED_LINE subscriptions are sent to the factory as
					// the single FIXED type, because the factory does not accept the two finer
					// types.
					subscriptionType = subscription.getSubscriptionType();

					VodafoneLogger.log("DEBUG","Finding optimisation for Account - " + accountId + " : Subscription - "
							+ subscription.getSubscriptionID() + " : Subscription Type - " + subscriptionType);
				
					/**
					 * --------------------------------------------------
					 * Block of code to get the OPTIMISER for TV Product
					 * --------------------------------------------------
					 */
					if (subscriptionType.equals(AccountOptimiserEnum.TV.getValue())) {
						// Instantiating the Optimiser Implementation Class for TV's
						optimiser = optFactory.getOptimiser(AccountOptimiserEnum.TV.getValue(), null,
								subscription);
						/*
						 * If statement for Optimiser implementation class
						 * Instantiated.
						 */
						if (optimiser != null) {
							// TV and Fixed are exclusive here. A TV subscription that is also a
							// sharer still gets a second, RedSharer entry below.
							optimiserList.add(optimiser);
							VodafoneLogger.log("DEBUG","Added TV Optimiser instance to optimiser list for subscription : "
									+ subscription.getSubscriptionID());
						} else {
							VodafoneLogger.log("DEBUG","No TV Optimiser for subscription : " + subscription.getSubscriptionID());
						}
					}
					/**
					 * ---------------------------------------------------------------------
					 * Block of code to get the OPTIMISER for Fixed line(BroadBand/Fixed)
					 * ---------------------------------------------------------------------
					 */
					else if (subscriptionType.equals(AccountOptimiserEnum.FIXED_BROADBAND.getValue())
							|| subscriptionType.equals(AccountOptimiserEnum.FIXED_LINE.getValue())) {
						// Instantiating the Optimiser Implementation  Class for Fixed.
						optimiser = optFactory.getOptimiser(AccountOptimiserEnum.FIXED.getValue(), null,
								subscription);
						/*
						 * If statement for Optimiser implementation class
						 * Instantiated.
						 */
						if (optimiser != null) {
							optimiserList.add(optimiser);
							VodafoneLogger.log("DEBUG","Added Fixed Optimiser instance to optimiser list for subscription : "
									+ subscription.getSubscriptionID());
						} else {
							VodafoneLogger.log("DEBUG","No Fixed Optimiser for subscription : " + subscription.getSubscriptionID());
						}
					}
					/**
					 * --------------------------------------------------------
					 * Block of code to get the OPTIMISER for Redsharer Account
					 * --------------------------------------------------------
					 */
					if (SessionContextSharerAPI.isSharer(subscription)) {
						// Instantiating the Optimiser Implementation Class for
						// RedSharer.
						optimiser = optFactory.getOptimiser(AccountOptimiserEnum.REDSHARER.getValue(), null,
								subscription);
						/*
						 * If statement for Optimiser implementation class
						 * Instantiated.
						 */
						if (optimiser != null) {
							// Each optimiser is built from the subscription alone; the sales
							// package argument is always null on this path.
							optimiserList.add(optimiser);
							VodafoneLogger.log("DEBUG","Added Redsharer Optimiser instance to optimiser list for subscription : "
									+ subscription.getSubscriptionID());
						} else {
							VodafoneLogger.log("DEBUG","No Redsharer Optimiser for subscription : "
									+ subscription.getSubscriptionID());
						}
					} else {
						VodafoneLogger.log("DEBUG", "Not a Redsharer subscription : " + subscription.getSubscriptionID());
					}
				}

			}
		}else{
			VodafoneLogger.log("DEBUG",  "Account Or account subscription association is null");
		}

		VodafoneLogger.log("DEBUG","EOC - findOptimisations(Account) API method::::::::::");
		return optimiserList;
	}
	
	/**
	 * Works from the basket rather than the account. Only optional products whose action equals
	 * PRODUCT_ADD, ignoring case, produce optimisers, and the subscription argument is always
	 * null. Each matching product adds its own entry, so one package with several matching
	 * products yields several optimisers for the same package.
	 */
	public List<Optimiser> findOptimisations(Basket basket) {
		VodafoneLogger.log("DEBUG","SOC - findOptimisations(Basket) API method::::::::::");
		// Intialization of the Objects
		List<Optimiser> optimiserList = new LinkedList<Optimiser>();
		Optimiser optimiser = null;
		
		// A null basket or null contents gives an empty list. The configuration is read only when
		// there is a basket to check.
		if (basket != null) {
			OptimiserFactory optFactory = new OptimiserFactory();
			
			/*
			 * Reading the subscription type configuration to get the
			 * Subscription Types and the product IDs list.
			 */
			Map<String, String> productSubscriptionTypeMap = SessionContextSubscriptionDetailHelper
					.readSubscriptionTypeConfig();

			String redSharer = SubscriptionConstants.RED_SHARER_PRODUCTS.getValue();
			// Read once per call, before the loops. It may be null, which the sharer check allows
			// for by treating every product as a non-sharer.
			List<String> redSharerProductsList = SessionContextSharerAPI.getSharerProducts(redSharer);

			/*
			 * Looping through the Sales Packages in the basket to check
			 * their optional products.
			 */
			if (basket.getBasketContents() != null) {
				for (SalesPackage salesPackage : basket.getBasketContents().getSalesPackages()) {
					// Packages without a target package contribute nothing.
					if (salesPackage.getTargetPackage() != null) {
						// Looping of the Optional Productsfrom Package
						for (OptionalProduct opProd : salesPackage.getTargetPackage().getOptionalProducts()) {
							// Getting Product's ProductId
							String productID = opProd.getProductId();
							
							VodafoneLogger.log("DEBUG","Checking for Product : " + productID + " with Action in Basket as "
									+ opProd.getAction());
							/*
							 * If Statement for the TV based product. Checking
							 * the Product ID's from the subscription type
							 * configuration with the TV Subscription list.
							 */
							if (productSubscriptionTypeMap.containsKey(AccountOptimiserEnum.TV.getValue())
									&& productSubscriptionTypeMap.get(AccountOptimiserEnum.TV.getValue())
											.contains(productID)
									&& opProd.getAction() != null && AccountOptimiserEnum.PRODUCT_ADD.getValue()
											.equalsIgnoreCase(opProd.getAction())) {
								// Instantiating the Optimiser Implementation
								// Class for TV's
								optimiser = optFactory.getOptimiser(AccountOptimiserEnum.TV.getValue(),
										salesPackage, null);
								/*
								 * If statement for Optimiser implementation
								 * class Instantiated.
								 */
								if (optimiser != null) {
									// TV is tested first, so a product listed for both TV and
									// Fixed gets only a TV optimiser.
									optimiserList.add(optimiser);
									VodafoneLogger.log("DEBUG","Added TV Optimiser instance to optimiser list for salesPackageLine : "
											+ salesPackage.getPackageLineId());
								} else {
									VodafoneLogger.log("DEBUG","No TV Optimiser for salesPackageLine : "
											+ salesPackage.getPackageLineId());
								}
							}
							/*
							 * Else if statement for Fixed based product.
							 * Checking the Product ID's from the subscription
							 * type configuration with the Fixed Subscription list.
							 */
							else if ((productSubscriptionTypeMap.containsKey(AccountOptimiserEnum.FIXED_LINE.getValue())
									|| productSubscriptionTypeMap.containsKey(AccountOptimiserEnum.FIXED_BROADBAND.getValue()))
									&& ((productSubscriptionTypeMap.get(AccountOptimiserEnum.FIXED_LINE.getValue()) != null
											&& productSubscriptionTypeMap.get(AccountOptimiserEnum.FIXED_LINE.getValue())
													.contains(productID))
										|| (productSubscriptionTypeMap.get(AccountOptimiserEnum.FIXED_BROADBAND.getValue()) != null
											&& productSubscriptionTypeMap.get(AccountOptimiserEnum.
													FIXED_BROADBAND.getValue())
													.contains(productID)))
									&& opProd.getAction() != null && AccountOptimiserEnum.PRODUCT_ADD.getValue()
											.equalsIgnoreCase(opProd.getAction())) {
								// Instantiating the Optimiser Implementation
								// Class for Fixed Line.
								optimiser = optFactory.getOptimiser(AccountOptimiserEnum.FIXED.getValue(),
										salesPackage, null);
								/*
								 * If statement for Optimiser implementation
								 * class Instantiated.
								 */
								if (optimiser != null) {
									// Either fixed key may be missing from the configuration, so
									// each lookup is null-checked on its own before the product is
									// matched.
									optimiserList.add(optimiser);
									VodafoneLogger.log("DEBUG","Added Fixed Line Optimiser instance to optimiser list for salesPackageLine : "
											+ salesPackage.getPackageLineId());
								} else {
									VodafoneLogger.log("DEBUG","No Fixed Line Optimiser for salesPackageLine : "
											+ salesPackage.getPackageLineId());
								}
							}

							/*
							 * Checking the Product ID with RedSharer Products.
							 */
							VodafoneLogger.log("INFO","Checking product - [" + productID + "] for Redsharer");
							// Independent of the TV/Fixed result, so one added product can produce
							// both a TV or Fixed optimiser and a RedSharer optimiser.
							if (redSharerProductsList != null && redSharerProductsList.contains(productID)
									&& opProd.getAction() != null && AccountOptimiserEnum.PRODUCT_ADD.getValue()
											.equalsIgnoreCase(opProd.getAction())) {
								// Instantiating the Optimiser Implementation
								// Class for Red sharer.
								optimiser = optFactory.getOptimiser(AccountOptimiserEnum.REDSHARER.getValue(),
										salesPackage, null);
								/*
								 * If statement for Optimiser implementation
								 * class Instantiated.
								 */
								if (optimiser != null) {
									optimiserList.add(optimiser);
									VodafoneLogger.log("DEBUG","Added Red sharer Line Optimiser instance to optimiser list for salesPackageLine : "
											+ salesPackage.getPackageLineId());
								} else {
									VodafoneLogger.log("DEBUG","No Red sharer Line Optimiser for salesPackageLine : "
											+ salesPackage.getPackageLineId());
								}
							} else {
								VodafoneLogger.log("DEBUG","Product - [" + productID
										+ "] is not a Redsharer product or Red sharer product list is Empty");
							}
						}
					}
				}
			}
		}
		VodafoneLogger.log("DEBUG","EOC - findOptimisations(Basket) API method::::::::::");
		return optimiserList;
	}
}
