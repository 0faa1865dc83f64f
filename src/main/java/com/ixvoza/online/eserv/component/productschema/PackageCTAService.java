/*
 * Works out which paths a promotion offers the logged-in user: acquisition of the promotion's
 * bundle, plus lists of existing subscriptions that can upgrade, migrate tariff or move from
 * prepay to postpay into it. findPackageOptions reads the session context and keeps only the
 * subscriptions of an Owner whose root ID matches one of the bundle's service products. It then
 * drops those whose serial number already appears in the basket. getValidPathforAllPackages runs
 * three catalogue path checks on each remaining subscription's own bundle, calling
 * CheckRetentionEligibilityManager for upgrades, and stores the three lists on the returned
 * PromotionOptions. Failures surface as ProductSchemaException with PCF codes.
 */
package com.ixvoza.online.eserv.component.productschema;

import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.basketmanagementapi.BasketAPI;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.filterfmwk.EcareFMWKFacade;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.Path;
import com.ixvoza.online.eserv.productcatalog.PromotionOptions;
import com.ixvoza.online.eserv.productcatalog.ServiceProduct;
import com.ixvoza.online.eserv.services.response.checkretentioneligibility.CheckRetentionEligibilityResponseDTO;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextContactAPI;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * Static-only service; the private constructor prevents instances.
 */
public final class PackageCTAService {

	private PackageCTAService() {
	}

	/**
	 * findPackageOptions: Method is to get the Upgrade, Migration, PreToPost
	 * Migration
	 * 
	 * @param promotionId
	 * @param basketKey
	 * @return promotionOptions
	 * @throws ProductSchemaException
	 */
	public static final PromotionOptions findPackageOptions(String promotionId, String basketKey)
			throws ProductSchemaException {

		// Checks run in this order. A null or empty promotionId throws PCF_0004, and an unknown
		// bundle throws PCF_0001. A bundle not sellable for acquisition, or a missing session or
		// active account, returns with acquisition false. Otherwise acquisition is true and the
		// path lists are filled.
		VodafoneLogger.log("DEBUG", "In findPackageOptions method : PromotionId" + promotionId);
		Bundle bundle = null;
		PromotionOptions promotionOptions = new PromotionOptions();
		List<String> accountRolesList = null;
		List<Subscription> subscriptionList = null;
		List<SalesPackage> salesPacakge = null;
		SessionContext sessionContext = null;
		Basket basket = null;
		// Starts empty, so a non-Owner user, or a basket with null contents, reaches the path
		// checks with nothing to check and gets three empty lists.
		List<Subscription> notModifiedSubscriptionList = new ArrayList<Subscription>();
		List<Subscription> accountSubscriptionList = new ArrayList<Subscription>();

		if (null != promotionId && !promotionId.isEmpty()) {
			sessionContext = SessionContextAPIHelper.getsessionContext();

			if (null != sessionContext) {
				VodafoneLogger.log(
						"INFO", "SessionContext value" + sessionContext + "sessionContext : Activeaccount"
								+ sessionContext.getActiveAccount());
			}

			// Looks up the promotion's bundle by its ID; the same facade lookup is later applied
			// to each subscription's bundle ID.
			bundle = EcareFMWKFacade.getBundleId(promotionId);
			promotionOptions.setPromotionId(promotionId);

			if (null == bundle) {
				VodafoneLogger.log("ERROR", "Bundle is Null");
				throw new ProductSchemaException("Bundle is null or null", "PCF_0001", "0000", null);
			}
			// Returning here skips every path check, so the upgradeable, tariff-migratable and
			// pre-to-post lists are never set on the result.
			if (((null != bundle) && !bundle.isSellableAcq()) || (null == sessionContext)
					|| (null == sessionContext.getActiveAccount())) {
				promotionOptions.setAcquisition(false);
				VodafoneLogger.log("INFO", "Sellable Acq is False");

				return promotionOptions;
			}
			// Set Aquisition True
			promotionOptions.setAcquisition(true);

			VodafoneLogger.log(
					"INFO",
					"AccountID "
							+ (sessionContext.getActiveAccount().getAccountID()
									+ "ContactID" + sessionContext.getActiveContact().getContactID()));
			// The role lookup needs both the active account ID and the active contact ID.
			accountRolesList = SessionContextContactAPI
					.getContactRole(sessionContext.getActiveAccount().getAccountID(),
							sessionContext.getActiveContact().getContactID());

			for (String userRole : accountRolesList) {
				VodafoneLogger.log("DEBUG", "inside userRole" + userRole);
			}

			// Only the exact role string "Owner" enables the path checks; any other role list
			// leaves notModifiedSubscriptionList empty.
			if (null != accountRolesList
					&&
					accountRolesList.contains("Owner")) {
				VodafoneLogger.log("DEBUG", "Getting SubscriptionList for the Activeaccount-Owner");

				// Get the Subscription List from sessionContext
				subscriptionList = SessionContextSubscriptionAPI.getAllSubscription();

				// A null subscription list from the session is an error (PCF_0005), whereas an
				// empty one simply yields no candidates.
				if (null == subscriptionList) {
					VodafoneLogger.log("DEBUG", "Getting SubscriptionList is null");
					throw new ProductSchemaException("Getting SubscriptionList is null from SessionContext",
							"PCF_0005", "0000", null);
				} else {
					VodafoneLogger.log("DEBUG", "Getting SubscriptionList size" + subscriptionList.size());
				}

				// Keeps a subscription when its trimmed root ID equals, ignoring case, any trimmed
				// service product ID of the promotion bundle. For example, root ID " SP1" matches
				// product ID "sp1". The break stops at the first match, so each subscription is
				// added at most once.
				for (Subscription subscription : subscriptionList) {
					VodafoneLogger.log("DEBUG",
							"BundleId :" + subscription.getBundleId() + "promotionId :" + promotionId
									+ " Subscription Type :: " + subscription.getSubscriptionType() + "SerialNumber : "
									+ subscription.getSerialNumber());
					if (null != bundle.getServiceProducts()) {
						VodafoneLogger.log("DEBUG",
								"ServicePro:" + bundle.getServiceProducts().size());
					}

					for (ServiceProduct servicePrd : bundle.getServiceProducts()) {
						VodafoneLogger.log("DEBUG", "serviceProducts from canonical : ServiceProductId : "
								+ servicePrd.getServiceProductid().toString());
						VodafoneLogger.log("DEBUG",
								"serviceProducts from Session : Root ID :" + subscription.getRootID());

						if ((servicePrd.getServiceProductid().toString().trim())
								.equalsIgnoreCase(subscription.getRootID().trim())) {
							VodafoneLogger.log("DEBUG", "Adding Subscription to the AccountSub");
							accountSubscriptionList.add(subscription);
							break;
						}
					}
				}

				VodafoneLogger.log("DEBUG",
						"Getting Filtered SubscriptionList size" + accountSubscriptionList.size());

				// Collects the source service ID of every sales package in the basket; null
				// packages, null source packages and null service IDs are skipped.
				List<String> serviceIdList = new ArrayList<>();

				if (null != basketKey) {
					try {
						// A basket read failure is rethrown as PCF_0003, carrying the basket API's
						// own message and error code.
						basket = BasketAPI.readBasket(basketKey);
						VodafoneLogger.log("DEBUG", "Basket : " + basket);
					} catch (final BasketAPIException bae) {
						VodafoneLogger.log("ERROR",
								"exception occured while reading the basket from cohernece");
						throw new ProductSchemaException(bae.getErrorMessage(),
								"PCF_0003",
								bae.getErrorCode(), bae);
					}

					// If the basket or its contents are null, nothing is added and the path checks
					// run on an empty list.
					if ((null != basket) && (null != basket.getBasketContents())) {
						VodafoneLogger.log("DEBUG", "Basket available for the given basketKey");
						salesPacakge = basket.getBasketContents().getSalesPackages();

						for (SalesPackage salesPkg : salesPacakge) {
							if ((null != salesPkg) && (null != salesPkg.getSourcePackage())
									&& (null != salesPkg.getSourcePackage().getServiceId())) {
								serviceIdList.add(salesPkg.getSourcePackage().getServiceId());
							}
						}

						if ((null != serviceIdList)) {
							VodafoneLogger.log("DEBUG", "ServiceId from Basket" + serviceIdList.size());

							for (Subscription subscr : accountSubscriptionList) {
								VodafoneLogger.log("DEBUG", "ServiceId :: " + serviceIdList);
								VodafoneLogger.log("DEBUG", "SerialNumber :: " + subscr.getSerialNumber());
								VodafoneLogger.log(
										"INFO", "Filtered from Basket Subscription"
												+ subscr.getSubscriptionName() + "SubsType" + subscr.getSerialNumber());

								// A subscription whose serial number is already a source service
								// ID in the basket is excluded. With basket IDs [A, B],
								// subscriptions A and C leave only C.
								if (!serviceIdList.contains(subscr.getSerialNumber())) {
									notModifiedSubscriptionList.add(subscr);
								}
							}
						}
					}
				} else {
					VodafoneLogger.log("INFO", "Account Subscription - NoCheckable from basket");
					// Without a basket key, every matched subscription goes on to the path checks.
					notModifiedSubscriptionList = accountSubscriptionList;
				}
			} else {
				VodafoneLogger.log("INFO",
						"User Does not has account role 'Owner' or 'Admin L0' ");
			}

			return getValidPathforAllPackages(notModifiedSubscriptionList, promotionOptions, bundle);

		} else {
			VodafoneLogger.log("ERROR", "Mandatory Field Missing");
			throw new ProductSchemaException("Input parameter is null or blank", "PCF_0004", "0000", null);
		}
	}

	/**
	 * Method to get the Valid Path
	 * 
	 * @param notModifiedSubscriptionList
	 * @param promotionOptions
	 * @param bundle
	 * @return promotionOptions
	 * @throws ProductSchemaException
	 */
	private static final PromotionOptions getValidPathforAllPackages(List<Subscription> notModifiedSubscriptionList,
			PromotionOptions promotionOptions, Bundle bundle) throws ProductSchemaException {

		// Fills three separate lists, so one subscription can land in any combination of upgrade,
		// tariff and pre-to-post.
		Bundle subscriptionBundle = null;

		List<Subscription> upgradePathList = new ArrayList<>();
		List<Subscription> trafficPathList = new ArrayList<Subscription>();
		List<Subscription> preToPostPathList = new ArrayList<Subscription>();
		ResourceBundle propertyRB = null;
		CheckRetentionEligibilityResponseDTO response = new CheckRetentionEligibilityResponseDTO();
		String listValue = null;
		try {
			// Each subscription's bundle is looked up by its own bundle ID and passed with the
			// promotion bundle to each check.
			for (Subscription nonSubscrip : notModifiedSubscriptionList) {
				VodafoneLogger.log("INFO",
						"Inside Path Check nonSubscrip.getBundleId()" + nonSubscrip.getBundleId());
				subscriptionBundle = EcareFMWKFacade.getBundleId(nonSubscrip.getBundleId());
				VodafoneLogger.log("INFO", "Subscription Bundle For promotion eligibility");

				// UPGRADE CHECK
				if (upgradeCheck(subscriptionBundle, bundle)) {

					VodafoneLogger.log("INFO", "Invoking TIL Service : UpgradeCheck");
					// Only subscriptions that pass the catalogue upgrade check trigger a remote
					// eligibility call.
					response = CheckRetentionEligibilityManager.checkRetentionEligibility(nonSubscrip);
					VodafoneLogger.log("INFO", "Response" + response);

					// The comma-separated "Path" property lists the eligibility types accepted as
					// upgrades. It is reloaded for each upgrade candidate; if the resource comes
					// back null, listValue keeps its earlier value or stays null.
					propertyRB = (ResourceBundle) ResourceLoaderSingleton.getInstance().getResource(
							ResourceConstants.PROPERTIES_TYPE,
							"LOCAL",
							"productschemprop.properties");

					if (null != propertyRB) {
						listValue = propertyRB.getString("Path");
						VodafoneLogger.log("DEBUG", "Value for key for decryption::." + listValue);

					}
					VodafoneLogger.log("INFO", "Checking TIL response");

					// Added only if the service reports eligibility and its type equals, ignoring
					// case, one of the Path entries. With Path "Early,Normal", type "early" is
					// added and "Late" is not. Entries are not trimmed, so " Normal" would not
					// match "Normal".
					if (response.getEligibilityIndicator()) {
						if ((null != response.getType())
								&& (null != listValue)) {

							for (String path : listValue.split(",")) {
								if (path
										.compareToIgnoreCase(response.getType()) == 0) {
									VodafoneLogger.log("INFO", "Path is " + response.getType());
									VodafoneLogger.log("INFO", "Adding Subscription to UpgradeList");
									upgradePathList.add(nonSubscrip);
								}
							}
						}
					}
				}

				// TARIFF CHECK
				if (trafficCheck(subscriptionBundle, bundle)) {

					VodafoneLogger.log("INFO", "Adding Subscription to TrafficMigrationList");
					trafficPathList.add(nonSubscrip);
				}

				// PRET TO POST CHECK
				if (preToPostCheck(subscriptionBundle, bundle)) {
					VodafoneLogger.log("INFO", "Adding Subscription to PreToPostList");
					preToPostPathList.add(nonSubscrip);
				}
			}
		} catch (WrapBusinessException wbe) {
			VodafoneLogger.log("ERROR", "Exception in PackageCTAService WrapBusinessException=======>" + wbe);
			throw new ProductSchemaException(wbe.getMessage(), "PCF_0002", wbe.getErrorCode(), wbe);
		} catch (WrapSystemException wse) {
			VodafoneLogger.log("ERROR", "Exception in PackageCTAService WrapSystemException----->" + wse);
			throw new ProductSchemaException(wse.getMessage(), "PCF_0002", wse.getErrorCode(), wse);
		} catch (ResourceLoadException e) {
			VodafoneLogger.log("ERROR", "Property File is missing", e);
			throw new ProductSchemaException("Property file is missing", "PCF_0006", "0000",
					e);
		}

		// All three lists are set even when empty.
		promotionOptions.setUpgradeable(upgradePathList);
		promotionOptions.setTariffMigratable(trafficPathList);
		promotionOptions.setPreToPostMigratable(preToPostPathList);
		return promotionOptions;
	}

	/**
	 * Method to Check for upgradeCheck
	 * 
	 * @param subscriptionBundle
	 * @param bundle
	 * @return
	 */
	private static final boolean upgradeCheck(Bundle subscriptionBundle, Bundle bundle) {
		// True when the subscription's bundle is sellable for retention and some of its upgrade
		// paths shares a promotion product line, ignoring case, with some upgrade path of the
		// target bundle. Null or empty path lists on either side give false, and paths with a null
		// product line never match. For example, "Mobile" against "MOBILE" returns true.
		VodafoneLogger.log("INFO", "Inside UpgradeCheckSellableRet value: "
				+ (null != subscriptionBundle && subscriptionBundle.isSellableRet()));
		if ((null != subscriptionBundle)
				&& subscriptionBundle.isSellableRet()
				&& (null != subscriptionBundle.getUpgradePaths())
				&& !subscriptionBundle.getUpgradePaths().isEmpty()) {

			if ((null != bundle)
					&& (null != bundle.getUpgradePaths())
					&& !bundle.getUpgradePaths().isEmpty()) {
				VodafoneLogger.log("INFO", "Not Empty ");
				for (Path subsPath : subscriptionBundle.getUpgradePaths()) {
					if (null != subsPath.getPromotionProductLine()) {
						for (Path bundlePath : bundle.getUpgradePaths()) {
							VodafoneLogger.log("INFO",
									"subsPath.getPromotionProductLine(): :" + subsPath.getPromotionProductLine()
											+ "bundlePath.getPromotionProductLine() :: "
											+ bundlePath.getPromotionProductLine());
							VodafoneLogger.log("INFO",
									"subsPath.getPromotionID() :: " + subsPath.getPromotionID()
											+ "bundlePath.getPromotionID() ::"
											+ bundlePath.getPromotionID());
							if (((null != bundlePath.getPromotionProductLine())
									&& subsPath.getPromotionProductLine()
											.equalsIgnoreCase(bundlePath.getPromotionProductLine()))) {
								VodafoneLogger.log("INFO", "Value Matched upgrade ");
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Method to Check for trafficCheck
	 * 
	 * @param subscriptionBundle
	 * @param bundle
	 * @return
	 */
	private static final boolean trafficCheck(Bundle subscriptionBundle, Bundle bundle) {
		// Like upgradeCheck, but requires the subscription's bundle to be sellable for acquisition
		// and compares migration paths by promotion ID with case-sensitive equals, so "P100"
		// matches "P100" but not "p100".
		VodafoneLogger.log("INFO",
				"Inside TrafficMigrationCheckSellableAcq value: "
						+ (null != subscriptionBundle && subscriptionBundle.isSellableAcq()));
		if (((null != subscriptionBundle) && subscriptionBundle.isSellableAcq())
				&&
				(null != subscriptionBundle.getMigrationPaths())
				&& !subscriptionBundle.getMigrationPaths().isEmpty()) {
			if ((null != bundle) && (null != bundle.getMigrationPaths())
					&& !bundle.getMigrationPaths().isEmpty()) {
				VodafoneLogger.log("INFO", "Not... Empty");
				for (Path subsPath : subscriptionBundle.getMigrationPaths()) {
					if ((null != subsPath.getPromotionID())) {
						for (Path bundlePath : bundle.getMigrationPaths()) {
							VodafoneLogger.log("INFO",
									"subsPath.getPromotionProductLine() :: :: "
											+ subsPath.getPromotionProductLine()
											+ "bundlePath.getPromotionProductLine() ,"
											+ bundlePath.getPromotionProductLine());
							VodafoneLogger.log("INFO",
									"subsPath.getPromotionID() ::: " + subsPath.getPromotionID()
											+ "bundlePath.getPromotionID() --"
											+ bundlePath.getPromotionID());
							if (((null != bundlePath.getPromotionID()) &&
							bundlePath.getPromotionID().equals(subsPath.getPromotionID()))) {
								VodafoneLogger.log("INFO", "Value.. Matched Migrate");
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Method to Check PreToPostCheck
	 * 
	 * @param subscriptionBundle
	 * @param bundle
	 * @return
	 */
	private static final boolean preToPostCheck(Bundle subscriptionBundle, Bundle bundle) {

		// Same rule as upgradeCheck applied to pre-to-post paths: a retention-sellable
		// subscription bundle, then a case-insensitive promotion product line match between any
		// pair of paths.
		VodafoneLogger.log("INFO", "Inside PreToPostCheckSellableRet Pre value: "
				+ (null != subscriptionBundle && subscriptionBundle.isSellableRet()));
		if (
		(null != subscriptionBundle)
				&&
				subscriptionBundle.isSellableRet()
				&& (null != subscriptionBundle.getPreToPostPaths()) && !subscriptionBundle.getPreToPostPaths().isEmpty()) {
			if ((null != bundle) && (null != bundle.getPreToPostPaths())
					&& !bundle.getPreToPostPaths().isEmpty()) {
				VodafoneLogger.log("INFO", "Not Empty");
				for (Path subsPath : subscriptionBundle.getPreToPostPaths()) {
					if ((null != subsPath.getPromotionProductLine())) {
						for (Path bundlePath : bundle.getPreToPostPaths()) {
							VodafoneLogger.log("INFO",
									"subsPath.getPromotionProductLine() :" + subsPath.getPromotionProductLine()
											+ "bundlePath.getPromotionProductLine()"
											+ bundlePath.getPromotionProductLine());
							VodafoneLogger.log(
									"INFO", "subsPath.getPromotionID() :" + subsPath.getPromotionID()
											+ "bundlePath.getPromotionID()"
											+ bundlePath.getPromotionID());
							if (
							((null != bundlePath.getPromotionProductLine())) &&
							subsPath.getPromotionProductLine()
									.equalsIgnoreCase(bundlePath.getPromotionProductLine())) {
								VodafoneLogger.log("INFO", "Value Matching PretoPost");
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

}
