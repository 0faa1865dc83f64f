/*
 * Builds the data that a product compatibility check works on, and the response it returns,
 * through stateless static helpers. The asset builders gather products from the active account,
 * its promotions, subscriptions or active billing profile, from basket target packages, or from
 * pending sales order lines. Most of them return a two-element list: a map of keyed counts under
 * the PRD_, PRDCLS_, PRDLINE_ and BND_ prefixes, and a map from a bundle or serial number to the
 * product, class and line keys it holds. A product's class and lines come first from a lookup
 * cache keyed PRDCLS_<id> and PRDLINE_<id>; when either list is missing, the product catalogue
 * facade is used instead. Other helpers read and write rule lists in a second cache, search
 * products by class or line, match relationship paths and target packages, and fill a
 * CompatibilityRule with the sources that blocked or met a rule.
 */
package com.ixvoza.online.eserv.helper.compatibilityapi;

import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityAccount;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityBasket;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityBlocker;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityCompliance;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityDependency;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityExcludesRule;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityOrder;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityRequiresRule;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityRule;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilitySelection;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilitySubject;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityTargetPackage;
import com.ixvoza.online.eserv.constants.CompatibilityAPIConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.filterfmwk.EcareFMWKFacade;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.framework.utility.exception.SIException;
import com.ixvoza.online.eserv.framework.utility.exception.VFExceptionUtils;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.ContactAssociation;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Promotion;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SubscriptionAssociation;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcompatiblity.CompatibilityDetails;
import com.ixvoza.online.eserv.productcompatiblity.ProductCompatibility;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.OrderLineDTO;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.QuerySalesOrderListResponseDTO;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextAccountAPI;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;
import com.ixvoza.online.eserv.solr.ProductAggregate;
import com.ixvoza.online.eserv.solr.SQMTemplate;
import com.ixvoza.online.eserv.solr.SQProductsAggregate;
import com.ixvoza.online.eserv.solr.SQueryContext;
import com.ixvoza.online.eserv.solr.enums.ResultListType;
import com.ixvoza.online.eserv.solr.enums.SearchScopeEnum;
import com.ixvoza.online.eserv.solr.exception.SQMException;
import com.ixvoza.online.eserv.solr.services.ProductSrchCompService;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/*Compatibility API Helper Class*/
public final class CompatibilityAPIHelper {

    /**
     * Starting count for a key seen for the first time. It is also the fixed value stored for
     * bundle keys in the billing profile and subscription maps. The counting blocks rely on this
     * being the first value a key receives, and then add one per repeat.
     */
    private static final int CONSTANT_ONE = 1;
    /**
     * Regular expression for a literal dot. split takes a regex, so an unescaped "." would match
     * every character and leave no segments. checkProductPath uses it to cut the product path into
     * levels.
     */
    private static final String CONSTANT_SPLIT = "\\.";

    /**
     * Separator between the levels of a bundle product's relationship path. These characters have
     * no special meaning in a regex, so split treats them literally.
     */
    private static final String CONSTANT_AMPERSAND = "&&";

    /**
     * Wildcard product path segment that checkProductPath accepts against any relationship path
     * level.
     */
    private static final String CONSTANT_STAR = "*";

    /**
     * Private constructor: the class holds only static members and no instance state, so nothing
     * creates instances of it.
     */
    private CompatibilityAPIHelper() {

    }

    /**
     * Counts the installed products, classes, lines and promotions of the active account.
     *
     * @param sessionContext   passed session context object
     * @param onlineUtility    passed onlineUtility object
     * @return map of asset key to count
     */
    public static Map<String, Integer> getAccountIPLList(
            final SessionContext sessionContext, final IOnlineUtilities onlineUtility)
            throws ProductSchemaException, CoherencePushException {

        // Gathers installed products from three sources of the active account in turn: the
        // account's own list, each promotion's list, and each associated subscription's list. Each
        // list is flattened through getAllLevelInstalledProduct, the result is counted with
        // getAssetCountMap, and one BND_ entry per promotion is added on top. Only the count map
        // is returned; the bundle-to-keys map built alongside it is dropped.
        VodafoneLogger.log("DEBUG",
                "Start of getAccountIPLList()");

        // Collects installed products from every source before counting. An installed product
        // listed under more than one source is added once per source, and so counted once per
        // source.
        List<InstalledProduct> finalIplList = new ArrayList<InstalledProduct>();
        // Stays empty when the account has no promotions, so in that case the BND_ loop at the end
        // adds nothing.
        List<Promotion> finalPromotionList = new ArrayList<Promotion>();
        Map<String, Integer> accMap = null;
        Subscription subscription = null;
        String key=null;
        int count = 0;
        List<Map> mapList = null;

        // fetchSessionContext prefers the passed context and otherwise looks it up through the
        // online utilities. The active account it returns is the one that all three sources below
        // are read from.
        Account account = fetchSessionContext(sessionContext, onlineUtility)
                .getActiveAccount();

        if (null != account) {
            VodafoneLogger.log("DEBUG",
                    "Account ID :" + account.getAccountID());
        }

        // Updating IPL list using Account
        if (null != account && null != account.getInstalledProductList()) {

            VodafoneLogger.log("DEBUG",
                    "installed Products Under active Account :"
                            + account.getInstalledProductList().size());

            // Expands the account's installed products through getAllLevelInstalledProduct before
            // adding them. The counts therefore cover what that call returns, not only the
            // top-level list.
            finalIplList.addAll(SessionContextSubscriptionAPI
                    .getAllLevelInstalledProduct(account
                            .getInstalledProductList(), null));
        }
        VodafoneLogger.log("DEBUG",
                "finalRetList Size After Account" + finalIplList.size());

        // Updating IPL list using Promotions
        if (null != account && null != account.getPromotionList()
                && !account.getPromotionList().isEmpty()) {
            VodafoneLogger.log("DEBUG",
                    "promotions :" + account.getPromotionList().size());

            // Assigns the account's own promotion list, so the BND_ loop at the end walks the same
            // promotions that this loop does.
            finalPromotionList = account.getPromotionList();

            for (Promotion promotion : account.getPromotionList()) {
                VodafoneLogger.log("DEBUG",
                        "Promotion Id :" + promotion.getPromotionProductId());
                // A promotion without installed products still adds a BND_ count later, because
                // the promotion list is kept whether or not this check passes.
                if (null != promotion.getInstalledProducts()) {
                    VodafoneLogger
                            .log(
                                    "DEBUG",
                                    "installed Products Under promotions :"
                                            + promotion
                                                    .getInstalledProducts()
                                                    .size());

                    // Promotion-level products feed the same PRD_, PRDCLS_ and PRDLINE_ counts as
                    // account-level ones. The promotion itself is counted separately under BND_ at
                    // the end.
                    finalIplList.addAll(SessionContextSubscriptionAPI
                            .getAllLevelInstalledProduct(
                                    promotion.getInstalledProducts(),
                                    null));
                }

            }
        }
        VodafoneLogger.log("DEBUG",
                "finalRetList Size After Promotions" + finalIplList.size());

        // Updating IPL List using Subscriptions
        if (null != account && null != account.getSAssociation()
                && !account.getSAssociation().isEmpty()) {
            VodafoneLogger.log("DEBUG",
                    "Subscription Association :"
                            + account.getSAssociation().size());

            // Associations without a subscription, and subscriptions without installed products,
            // are skipped and add nothing.
            for (SubscriptionAssociation subAssoc : account.getSAssociation()) {

                if (null != subAssoc.getSubscription()) {
                    subscription = subAssoc.getSubscription();
                    if (null != subscription
                            && null != subscription.getInstalledProducts()) {
                        VodafoneLogger.log("DEBUG",
                                "Subscription Id:" + subscription.getAssetId()
                                        + "Account Id: "
                                        + subAssoc.getAccountID());

                        VodafoneLogger
                                .log(
                                        "DEBUG",
                                        "installed Products Under all subscription:"
                                                + subscription
                                                        .getInstalledProducts()
                                                        .size());

                        // Every associated subscription contributes, whatever its billing profile.
                        // getIPLFromActiveBP is the variant that keeps only subscriptions of the
                        // active billing profile.
                        finalIplList.addAll(SessionContextSubscriptionAPI
                                .getAllLevelInstalledProduct(subscription
                                        .getInstalledProducts(), null));
                    }
                }
            }
        }
        VodafoneLogger.log("DEBUG",
                "finalRetList Size After Subscriptions" + finalIplList.size());

        /** Prepare the Map for the installed product Ids from the list **/
        mapList = getAssetCountMap(finalIplList);
        VodafoneLogger.log("DEBUG",
                "mapList" + mapList.size());
        accMap = mapList.get(0);

        // Counts promotions by id under "BND_<promotionProductId>" in the same map as the product
        // counts. Example: promotions P1, P1 and P2 give BND_P1=2 and BND_P2=1.
        for (Promotion promotion : finalPromotionList) {
            key = "BND_" + promotion.getPromotionProductId();
            if (accMap.containsKey(key)) {
                count = accMap.get(key);
                count++;
                accMap.put(key, count);
            } else {
                accMap.put(key, CONSTANT_ONE);
            }
        }

        VodafoneLogger.log("DEBUG",
                "End of getAccountIPLList()");
        // When the account has no installed products, promotions or subscriptions, the returned
        // map is empty.
        return accMap;
    }

    /**
     * This method gets the iplList from active billing profile.
     *
     * @param sessionContextObj        passed session context as an object.
     * @param onlineUtility            passed onlineUtility object.
     * @return list of the asset count map and the map of bundle id to product keys
     */
    public static List<Map> getIPLFromActiveBP(
            final SessionContext sessionContextObj, final IOnlineUtilities onlineUtility)
            throws ProductSchemaException, CoherencePushException {

        // Keeps only the subscriptions billed to the active billing profile. For each match it
        // sets a BND_<bundleId> flag and stores the subscription's flattened products under
        // "<subscriptionId>_<bundleId>". It then counts each subscription on its own, so each
        // bundle id maps to its own product keys.
        VodafoneLogger.log("DEBUG",
                "Start getIPLFromActiveBP");

        Subscription subscription = null;
        // Raw map that mixes the Integer counts from getAssetCountMap with the BND_ flags; it
        // becomes index 0 of the returned list.
        Map bpMap = new HashMap();
        List<InstalledProduct> finalRetList = new ArrayList<InstalledProduct>();
        List<InstalledProduct> tempRetList = null;
        // Keyed by "<subscriptionId>_<bundleId>", so two subscriptions with the same bundle keep
        // separate product lists.
        Map<String, List<InstalledProduct>> tempMap = new HashMap<String, List<InstalledProduct>>();
        Map<String, List<String>> bundleProdMap = new HashMap<String, List<String>>();
        Map<String, List<String>> tempProdMap = null;
        List<Map> mapList = new ArrayList<Map>();
        String[] arrSubBundle = null;

        Account account = null;
        SessionContext sessionContext = fetchSessionContext(
                sessionContextObj, onlineUtility);
        // A null context leaves both account and billingProfileID null, and the method then
        // returns an empty count map and an empty bundle map.
        if (sessionContext != null) {
            account = sessionContext.getActiveAccount();
        }
        String billingProfileID = null;
        String key=null;

        // Without an active billing profile, billingProfileID stays null and no subscription
        // matches below. Both returned maps are then empty.
        if (sessionContext != null
                && null != sessionContext.getActiveBillingProfile()) {
            billingProfileID = sessionContext.getActiveBillingProfile()
                    .getBillingProfileID();
            VodafoneLogger.log("DEBUG",
                    "Active BP Id " + billingProfileID);
        }

        if (null != account && null != account.getSAssociation()
                && !account.getSAssociation().isEmpty()) {
            VodafoneLogger.log("DEBUG",
                    "Subscription Assoc: " + account.getSAssociation().size());

            for (SubscriptionAssociation subAssoc : account.getSAssociation()) {
                if (null != subAssoc.getSubscription()) {
                    subscription = subAssoc.getSubscription();
                    // A subscription counts only when both billing profile ids are present and
                    // equal and it has installed products. The equals comparison is
                    // case-sensitive.
                    if (null != subscription
                            && null != subscription.getBillingProfileID()
                            && null != billingProfileID
                            && billingProfileID.equals(subscription
                            .getBillingProfileID())
                            && null != subscription.getInstalledProducts()) {
                        VodafoneLogger.log("DEBUG",
                                "billingProfileID Matched: "
                                        + billingProfileID);

                        VodafoneLogger.log("DEBUG",
                                "Installed Product List "
                                        + subscription.getInstalledProducts());

                        // Example: bundle "B7" gives key "BND_B7"; a subscription with a null
                        // bundle id gives "BND_null".
                        key = "BND_"
                                + subscription.getBundleId();

                        /** adding bundle in map **/
                        if (null == bpMap.get(key)) {

                            bpMap.put(key, CONSTANT_ONE);

                        }

                        tempRetList = SessionContextSubscriptionAPI
                                .getAllLevelInstalledProduct(subscription
                                        .getInstalledProducts(), null);
                        // A null expansion skips the subscription's products, but its bundle flag
                        // has already been set above.
                        if (null != tempRetList) {
                            tempMap.put(subscription.getSubscriptionID() + "_"
                                    + subscription.getBundleId(), tempRetList);
                            finalRetList.addAll(tempRetList);
                        }

                    }
                }

            }
        }

        VodafoneLogger.log("DEBUG",
                "End of getIPLFromActiveBP" + finalRetList.size());

        if (null != tempMap && !tempMap.isEmpty()) {
            for (Map.Entry<String, List<InstalledProduct>> entry : tempMap
                    .entrySet()) {

                /**
                 * the last token of '<subscriptionId>_<bundleId>' is the bundle id
                 **/
                arrSubBundle = entry.getKey().split("_");
                // Counts this subscription alone. putAll merges the counts into bpMap by replacing
                // values, not adding them, so a key shared by two subscriptions keeps the count of
                // whichever entry is merged last in the map's iteration order.
                mapList = getAssetCountMap(entry.getValue());
                bpMap.putAll(mapList.get(0));
                tempProdMap = mapList.get(1);
                // The bundle id is the last "_" token of the key. "S1_B7" gives "B7", and so does
                // "S_9_B7"; a bundle id that itself contains "_" is cut down to its last part.
                if (null != arrSubBundle[arrSubBundle.length - 1]
                        && null != mapList.get(1)) {
                    // Keys this map by the bare bundle id, not by "BND_<bundleId>" as
                    // getIPLFromSubscription does. The value is the product key list that
                    // getAssetCountMap stored under "BND_".
                    bundleProdMap.put(arrSubBundle[arrSubBundle.length - 1],
                            tempProdMap.get("BND_"));
                }
            }
        } else {
            VodafoneLogger.log("DEBUG",
                    "bpMap is Empty");

        }

        VodafoneLogger.log("DEBUG",
                "BP Map Prepared [" + bpMap + "]");

        // mapList is reused as the result. After the loop it holds the last subscription's two
        // maps, which are cleared and replaced by bpMap and bundleProdMap. With no matching
        // subscription it is still the empty list created above.
        mapList.clear();
        mapList.add(bpMap);
        mapList.add(bundleProdMap);

        return mapList;
    }

    /**
     * This method gets the iplList from the passed or the active subscription.
     *
     * @param subscription     passed subscription, the active one is used when null
     * @param sessionContext   passed session context as an object
     * @param onlineUtility    passed onlineUtility object
     * @return list of the asset count map and the map of bundle key to product keys
     */
    public static List<Map> getIPLFromSubscription(
            final Subscription subscription,
            final SessionContext sessionContext,
            final IOnlineUtilities onlineUtility)
            throws ProductSchemaException, CoherencePushException {
        // Uses the passed subscription when given and the session's active subscription otherwise.
        // It counts that subscription's flattened installed products through getAssetCountMap,
        // then flags its bundle and ties the bundle key to the product key list.
        VodafoneLogger.log("INFO",
        "Start of getIPLFromActiveSubscription");
        Map<String, Integer> subscriptionMap = null;
        List<Map> mapList = null;
        List<InstalledProduct> finalRetList = new ArrayList<InstalledProduct>();
        Map<String, List<String>> tempMap = null;
        Map<String, List<String>> bundleProdMap = new HashMap<String, List<String>>();
        Subscription subscriptionObj = null;

        // The session context is fetched only on this path; a passed subscription needs neither of
        // the other arguments.
        if (subscription == null) {
            SessionContext sessionContextObj = fetchSessionContext(sessionContext, onlineUtility);
            // The active subscription may be null, which yields an empty count map and an empty
            // bundle map.
            subscriptionObj = sessionContextObj.getActiveSubscription();

            if (null != subscriptionObj) {
                VodafoneLogger.log("DEBUG","Subscription Serial Number ::  "+subscriptionObj.getSerialNumber());
            }
        } else {
            VodafoneLogger.log("DEBUG","Subscription Passed is Not Null ::");
            subscriptionObj = subscription;
        }
        if (null != subscriptionObj && null != subscriptionObj.getInstalledProducts()) {
            VodafoneLogger.log("DEBUG","Instlled product list size: " + subscriptionObj.getInstalledProducts().size());
            finalRetList.addAll(SessionContextSubscriptionAPI.getAllLevelInstalledProduct(subscriptionObj.getInstalledProducts(), null));
        }
        VodafoneLogger.log("DEBUG","finalRetList size : " + finalRetList.size());
        // With no subscription, or one without installed products, the list is empty.
        // getAssetCountMap then returns an empty count map and a "BND_" entry holding an empty
        // list.
        mapList = getAssetCountMap(finalRetList);
        subscriptionMap = mapList.get(0);
        tempMap = mapList.get(1);
        if (null != subscriptionObj) {
            // Writes BND_<bundleId>=1 into the count map itself, so the bundle flag sits next to
            // the product, class and line counts. Example: bundle "B7" adds "BND_B7" with value 1,
            // and bundleProdMap maps "BND_B7" to this subscription's keys.
            String key = "BND_"+ subscriptionObj.getBundleId();
                subscriptionMap.put(key, CONSTANT_ONE);
                if(null!=tempMap){
                bundleProdMap.put(key,tempMap.get("BND_"));}
         }
        VodafoneLogger.log("DEBUG","Subscription Map Prepared [" + subscriptionMap + "]");
        VodafoneLogger.log("DEBUG","bundleProdMap Map Prepared [" + bundleProdMap + "]");
        // Reuses the list returned by getAssetCountMap as the result container. Its two maps are
        // removed and replaced by the subscription map and the BND_-keyed bundle map.
        mapList.clear();
        mapList.add(subscriptionMap);
        mapList.add(bundleProdMap);
        VodafoneLogger.log("INFO", "End of getIPLFromActiveSubscription");
        return mapList;

    }

    /**
     * Collects the optional products of the basket for the subject of the rule.
     *
     * @param basket              passed basket
     * @param compatibilityRule   passed compatibility rule
     * @param optionalProdMap     map to fill, a new one is created when null
     * @return map of promotion or product key to optional products
     */
    @SuppressWarnings("unchecked")
    public static Map<String, List<OptionalProduct>> getOptionalProductsFromBasket(
            final Basket basket,
            final ProductCompatibility compatibilityRule,
            final Map<String, List<OptionalProduct>> optionalProdMap) {

        // Takes the rule subject's promotion id first, and its product id only when the promotion
        // id is null or empty. The list is filed under "PROM_<id>" or "PROD_<id>" and filled with
        // optional products from the basket's target packages. Lists are appended to, so calling
        // twice with the same map and basket adds the same products twice.
        VodafoneLogger
                .log(
                        "INFO",
                        "Start of method getOptionalProductsFromBasket");
        String promotiodId = null;
        BigInteger productId = BigInteger.ZERO;
        Map<String, List<OptionalProduct>> optProdMap = optionalProdMap;
        String prodIdString=null;

        // When the rule has no subject, neither id is set, neither branch runs, and the passed map
        // (possibly null) is returned unchanged.
        if (null != compatibilityRule.getSubjectCompatibility()) {
            promotiodId = compatibilityRule.getSubjectCompatibility()
                    .getPromotionID();
            productId = compatibilityRule.getSubjectCompatibility()
                    .getProductID();
            prodIdString = productId.toString();
            VodafoneLogger.log("DEBUG",
                    "Promotion Id [" + promotiodId + "] for Comp"
                            + "atibility Rule ");

            VodafoneLogger.log("DEBUG",
                    "Product Id [" + productId + "] for Comp" + "atibility Rule");

        }

        if (null != promotiodId && !promotiodId.isEmpty()) {

            // A null map is replaced by a new one, so callers must use the returned map rather
            // than the argument.
            if (optProdMap == null) {

                optProdMap = new HashMap<String, List<OptionalProduct>>();
            }
            // The list for a key is created only once; an existing list is kept and added to.
            if (!optProdMap.containsKey("PROM_" + promotiodId)) {

                optProdMap.put("PROM_" + promotiodId,
                        new ArrayList<OptionalProduct>());
            }

            VodafoneLogger.log("DEBUG",
                    "OptionalProductMap [ " + optProdMap);

            if (null != basket && null != basket.getBasketContents()) {

                List<SalesPackage> salesPkglist = basket
                        .getBasketContents().getSalesPackages();

                if (null != salesPkglist) {
                    VodafoneLogger.log("DEBUG",
                            " Size of salesPkgList [" + salesPkglist.size()
                                    + "]");
                    for (SalesPackage salesPkg : salesPkglist) {
                        // Only sales packages whose target package carries the same promotion id
                        // as the rule subject contribute. The comparison is case-sensitive.
                        if (null != salesPkg.getTargetPackage()
                                && null != salesPkg.getTargetPackage()
                                && null != (salesPkg.getTargetPackage()
                                .getPromotionId())
                                && null != compatibilityRule.getSubjectCompatibility()
                                && (salesPkg.getTargetPackage()
                                .getPromotionId()).equals(promotiodId)) {
                            VodafoneLogger.log("DEBUG",
                                    "Promotion Id found in basket");
                            // The list for this key was ensured above, so get does not return null
                            // here.
                            optProdMap.get("PROM_" + promotiodId)
                                    .addAll(salesPkg.getTargetPackage()
                                            .getOptionalProducts());

                            VodafoneLogger.log("DEBUG",
                                    "PROMOTION::Added OP in Map" + optProdMap);
                        }

                    }
                }

            }

        } else if (null != prodIdString && !prodIdString.isEmpty()) {

            if (optProdMap == null) {

                optProdMap = new HashMap<String, List<OptionalProduct>>();
            }
            if (!optProdMap.containsKey("PROD_" + prodIdString)) {

                optProdMap.put("PROD_" + prodIdString,
                        new ArrayList<OptionalProduct>());
            }

            VodafoneLogger.log("DEBUG",
                    "OptionalProductMap [" + optProdMap);

            if (null != basket && null != basket.getBasketContents()) {

                List<SalesPackage> salesPkglist = basket
                        .getBasketContents().getSalesPackages();

                if (null != salesPkglist) {
                    VodafoneLogger.log(
                            "DEBUG",
                            "Size of salesPkgList [" + salesPkglist.size()
                                    + "]");
                    // The product branch applies no id filter: the optional products of every
                    // target package in the basket are added under the subject's product key.
                    for (SalesPackage salesPkg : salesPkglist) {
                        if (null != salesPkg.getTargetPackage()
                                && null != salesPkg.getTargetPackage()) {

                            optProdMap.get("PROD_" + prodIdString)
                                    .addAll(salesPkg.getTargetPackage()
                                            .getOptionalProducts());

                            VodafoneLogger.log("DEBUG",
                                    "PRODUCT::Added OP in Map" + optProdMap);
                        }

                    }
                }

            }

        }

        // Returns the passed map when one was given. When it was null, returns a new map if a
        // subject id was found, and null if none applies.
        return optProdMap;
    }


    /*
     * This function prepares the available assets based on installed products.
     * @param finalIplList
     * @return list of the asset count map and the map of bundle key to product keys.
     */
    private static List<Map> getAssetCountMap(
            final List<InstalledProduct> finalIplList)
            throws ProductSchemaException, CoherencePushException {
        // Counts keys across all the given installed products: PRD_<productId> once per product,
        // and PRDCLS_<class> and PRDLINE_<line> once per product in that class or line. Each key
        // is also appended to prodClassLineList the first time it appears, giving the distinct
        // keys in first-seen order.
        Map<String, Integer> accMap = new HashMap<String, Integer>();
        String key =null;
        int count = 0;
        List<String> lineList = null;
        List<String> classList = null;
        Product product = null;
        Map<String, List<String>> bundleProdMap = new HashMap<String, List<String>>();
        List<String> prodClassLineList = new ArrayList<String>();
        List<Map> mapList = new ArrayList<Map>();
        Map<String, List<String>> productClassLineMap = null;

        for (InstalledProduct installedProduct : finalIplList) {

            // Products without an id are skipped entirely and add no class or line counts either.
            if (null != installedProduct.getProductID()) {
                VodafoneLogger.log("DEBUG",
                        "Adding Product" + installedProduct.getProductID());
                key = "PRD_"+ installedProduct.getProductID();
                // Example: two installed products with id 5 give PRD_5=2, and the key is listed
                // only once.
                if (accMap.containsKey(key)) {
                    count = accMap.get(key);
                    count++;
                    accMap.put(key, count);
                } else {
                    accMap.put(key, CONSTANT_ONE);
                    prodClassLineList.add(key);
                }
                // Class and line come from the lookup cache first. getProductClassAndLine parses
                // the id with Integer.parseInt, so a non-numeric id throws NumberFormatException
                // here.
                productClassLineMap = getProductClassAndLine(
                        installedProduct.getProductID());
                VodafoneLogger.log("DEBUG",
                        "productClassLineMap:" + productClassLineMap);
                // The cached result is used only when both the class list and the line list are
                // present. If either is missing, the product is looked up in the catalogue through
                // EcareFMWKFacade instead.
                if (null != productClassLineMap
                        && null != productClassLineMap.get("PRDCLS_"
                        + installedProduct.getProductID())
                        && null != productClassLineMap.get("PRDLINE_"
                        + installedProduct.getProductID())) {

                    classList = productClassLineMap.get("PRDCLS_"+ installedProduct
                            .getProductID());
                    if (null != classList) {
                        // Only the first element of the cached class list is counted; any further
                        // classes are ignored.
                        key = "PRDCLS_"
                                + classList.get(0);
                        if (accMap.containsKey(key)) {
                            count = accMap.get(key);
                            count++;
                            accMap.put(key, count);
                        } else {
                            accMap.put(key, CONSTANT_ONE);
                            prodClassLineList.add(key);
                        }
                        VodafoneLogger.log("DEBUG",
                                "product id for product class::"
                                        + classList.get(0) + "is:-"
                                        + installedProduct.getProductID());
                    }
                    lineList = productClassLineMap.get("PRDLINE_"+ installedProduct
							.getProductID());

                    if (null != lineList) {

                        // Every cached line is counted, so a product in two lines adds one to each
                        // of the two PRDLINE_ keys.
                        for (String lineName : lineList) {
                            key = "PRDLINE_" + lineName;
                            if (accMap.containsKey(key)) {
                                count = accMap.get(key);
                                count++;
                                accMap.put(key, count);
                            } else {
                                accMap.put(key, CONSTANT_ONE);
                                prodClassLineList.add(key);
                            }
                            VodafoneLogger.log("DEBUG",
                                    "product id for product line--" + lineName
                                            + "is--"
                                            + installedProduct.getProductID());
                        }

                    }

                } else {
                    // Fallback path. A product the facade cannot find adds only its PRD_ count.
                    product = EcareFMWKFacade
                            .getProductById(installedProduct
                                    .getProductID());
                    if (null != product && null != product.getProductClass()) {
                        key = "PRDCLS_" + product.getProductClass();
                        if (accMap.containsKey(key)) {
                            count = accMap.get(key);
                            count++;
                            accMap.put(key, count);
                        } else {
                            accMap.put(key, CONSTANT_ONE);
                            prodClassLineList.add(key);
                        }

                        VodafoneLogger.log("DEBUG",
                                "product id for product class: "
                                        + product.getProductClass() + "is"
                                        + installedProduct.getProductID());
                    }

                    if (null != product && null != product.getProductLineList()) {
                        for (String productLine : product.getProductLineList()) {
                            key = "PRDLINE_" + productLine;
                            if (accMap.containsKey(key)) {
                                count = accMap.get(key);
                                count++;
                                accMap.put(key, count);
                            } else {
                                accMap.put(key, CONSTANT_ONE);
                                prodClassLineList.add(key);
                            }
                            VodafoneLogger
                                    .log("DEBUG",
                                            "product id for product line:---"
                                                    + productLine
                                                    + "is:--------"
                                                    + installedProduct
                                                    .getProductID());
                        }
                    }
                }
            }
        }
        // The distinct key list is returned under the fixed key "BND_", and the callers re-key it
        // by the real bundle id. Example: two products with id 5, both in class C and line L, give
        // PRD_5=2, PRDCLS_C=2, PRDLINE_L=2 and the list [PRD_5, PRDCLS_C, PRDLINE_L].
        bundleProdMap.put("BND_", prodClassLineList);
        // Result order is fixed as the callers in this class read it: index 0 the counts, index 1
        // the bundle map.
        mapList.add(accMap);
        mapList.add(bundleProdMap);
        return mapList;
    }

    /**
     * Prepares the asset count map and the bundle product map from the target packages.
     *
     * @param tpList    passed target packages
     * @return list of the asset count map and the map of bundle key to product keys
     */
    public static List<Map> getAssetCountMapForUnauthenticated(
            final List<TargetPackage> tpList)
            throws ProductSchemaException, CoherencePushException {

        // Works from basket target packages instead of installed products, so keys carry the
        // optional product's action, as in PRD_<action>_<productId>. Each package with a promotion
        // id also gets a BND_<promotionId> count. The first time that promotion is seen, it also
        // gets its own list of product, class and line keys, written without the action.
        VodafoneLogger.log("DEBUG",
                "Inside getAssetCountMapForUnauthenticated method");

        Map<String, Integer> assetCountMap = new HashMap<String, Integer>();
        Map<String, List<String>> bundleProdMap = new HashMap<String, List<String>>();
        List<Map> finalMap = new ArrayList<Map>();
        List<String> prodClassLineList = new ArrayList<String>();
        int count = 0;
        String key = null;
        Product product = null;
        List<String> lineList = null;
        Map<String, List<String>> productClassLineMap = null;

        if (tpList != null) {

            for (TargetPackage tPaackage : tpList) {
                // each bundle keeps its own list of product keys
                prodClassLineList = new ArrayList<String>();
                if (null != tPaackage.getOptionalProducts()) {
                    for (OptionalProduct oProd : tPaackage.getOptionalProducts()) {
                        // count is reset here, but it is only read on the repeat path, where it is
                        // reloaded from the map first.
                        count = 0;
                        key = "PRD_" + oProd.getAction() + "_"
                                + oProd.getProductId();
                        VodafoneLogger.log("DEBUG",
                                "optional product id" + oProd.getProductId());

                        // assetCountMap spans all packages. A product already seen in an earlier
                        // package is counted again but is not added to this package's key list.
                        if (assetCountMap.containsKey(key)) {
                            count = assetCountMap.get(key);
                            count++;
                            assetCountMap.put(key, count);
                        } else {
                            assetCountMap.put(key, CONSTANT_ONE);
                            prodClassLineList.add("PRD_" + oProd
                                    .getProductId());
                        }
                        productClassLineMap = getProductClassAndLine(oProd
                                .getProductId());
                        VodafoneLogger.log("DEBUG",
                                "productClassLineMap::" + productClassLineMap);
                        // Same cache-first rule as getAssetCountMap: the cached class and line
                        // lists are used only when both are present; otherwise the catalogue
                        // facade is asked.
                        if (null != productClassLineMap
                                && productClassLineMap.containsKey("PRDCLS_"
                                + oProd.getProductId())
                                && productClassLineMap.containsKey("PRDLINE_"
                                + oProd.getProductId())
                                && null != productClassLineMap.get("PRDCLS_"
                                + oProd.getProductId())
                                && null != productClassLineMap.get("PRDLINE_"
                                + oProd.getProductId())) {
                            lineList = productClassLineMap.get("PRDCLS_"
                                    + oProd.getProductId());
                            if (null != lineList) {
                                key = "PRDCLS_"
                                        + oProd.getAction() + "_"
                                        + lineList.get(0);
                                // Class and line entries store the product id parsed as an int,
                                // not a count, so the product id must be numeric. A later product
                                // with the same action and class replaces the value. Example:
                                // action "Add" and product "0042" in class C give PRDCLS_Add_C=42.
                                assetCountMap.put(key, Integer.parseInt(oProd
                                        .getProductId()));
                                // Class and line keys are added to the package list on every
                                // occurrence, so they can repeat within one package.
                                prodClassLineList.add("PRDCLS_" + lineList
                                        .get(0));
                                VodafoneLogger.log("DEBUG",
                                        "product id for product class" + lineList.get(0) + "is:-:" + oProd.getProductId());

                            }

                            lineList = productClassLineMap
                                    .get("PRDLINE_"
                                            + oProd.getProductId());
                            if (null != lineList) {
                                for (String lineName : lineList) {
                                    key = "PRDLINE_" + oProd.getAction()
                                            + "_" + lineName;
                                    // Every cached line of the product gets an action-prefixed key
                                    // holding the product id, and its bare PRDLINE_ key is
                                    // appended to the package list.
                                    assetCountMap.put(key, Integer
                                            .parseInt(oProd.getProductId()));
                                    prodClassLineList.add("PRDLINE_" + lineName);
                                    VodafoneLogger.log("DEBUG",
                                            "product id for product line"
                                                    + lineName + "is:" + oProd.getProductId());
                                }
                            }

                        } else {
                            product = EcareFMWKFacade
                                    .getProductById(oProd.getProductId());
                            if (null != product
                                    && null != product.getProductClass()) {
                                key = "PRDCLS_" + oProd.getAction() + "_"
                                        + product.getProductClass();
                                assetCountMap.put(key, Integer.parseInt(oProd
                                        .getProductId()));
                                prodClassLineList.add("PRDCLS_" + product
                                        .getProductClass());
                                VodafoneLogger.log("DEBUG",
                                        "product id for product class:"
                                                + product.getProductClass()
                                                + "is:--:"
                                                + oProd.getProductId());
                            }
                            if (null != product
                                    && null != product.getProductLineList()) {
                                for (String productLine : product
                                        .getProductLineList()) {
                                    key = "PRDLINE_" + oProd.getAction()
                                            + "_" + productLine;
                                    assetCountMap.put(key, Integer
                                            .parseInt(oProd.getProductId()));
                                    prodClassLineList.add("PRDLINE_" + productLine);
                                    VodafoneLogger.log("DEBUG",
                                            "product id for product line:" + productLine + "is::" + oProd.getProductId());
                                }
                            }
                        }
                    }
                }
                // Packages without a promotion id still add their product counts, but their key
                // list is not stored anywhere.
                if (tPaackage.getPromotionId() != null) {
                    count = 0;
                    key = "BND_" + tPaackage.getPromotionId();
                    if (assetCountMap.containsKey(key)) {
                        count = assetCountMap.get(key);
                        count++;
                        assetCountMap.put(key, count);
                    } else {
                        assetCountMap.put(key, CONSTANT_ONE);
                        // Only the first package with a given promotion id stores its list. Later
                        // packages with the same id raise the count, but their lists are dropped.
                        // Example: two packages with promotion P give BND_P=2, and "BND_P" maps to
                        // the first package's keys.
                        bundleProdMap.put("BND_" + tPaackage.getPromotionId(),
                                prodClassLineList);
                    }
                }
            }
        }
        // Index 0 mixes counts (PRD_ and BND_ keys) with parsed product ids (PRDCLS_ and PRDLINE_
        // keys). Index 1 maps "BND_<promotionId>" to a package's keys.
        finalMap.add(assetCountMap);
        finalMap.add(bundleProdMap);
        VodafoneLogger.log("DEBUG",
                "assetCountMap" + assetCountMap + " bundleProdMap "
                        + bundleProdMap);
        return finalMap;
    }

    /*
     * This function is used to prepare IPL from pending Orders.
     *
     * @param sessionContext passed session context, fetched when null.
     * @param onlineUtility passed as an argument in getSessionContext
     *
     * @return list of the asset count map and the map of bundle key to product keys
     */
    public static List<Map> getAssetCountMapForGSOL(
            final SessionContext sessionContext,
            final IOnlineUtilities onlineUtility)
            throws ProductSchemaException, CoherencePushException,
            WrapSystemException, WrapBusinessException, SIException {

        Map<String, Integer> assetCountMap = null;
        List<Map> mapList = null;
        Map<String, String> orderIdMap = new HashMap<String, String>();
        Map<String, List<String>> bundleProdMap = new HashMap<String, List<String>>();
        List<Object> pendingOrdersList = null;
        QuerySalesOrderListResponseDTO pendingOrder = null;
        Map<String, List<String>> tempMap = null;
        Subscription subscription = null;
        Account account = null;
        String bundleId = null;
        List<OrderLineDTO> orderLineDTOList = new ArrayList<OrderLineDTO>();
        // Builds asset counts from the active account's pending sales orders. It collects every
        // order line with its order id and counts them in getassetMapGSOL. It then re-keys the
        // serial-number map by bundle, looking each serial number up among the active account's
        // subscriptions.
        VodafoneLogger.log("INFO", "Entry in method getAssetCountMapForGSOL");
        // Passing a null session context lets getSalesOrderEvaluate refresh the pending orders
        // when the looked-up session holds none.
        pendingOrdersList = getSalesOrderEvaluate(sessionContext,
                onlineUtility);

        // With no pending orders, both maps are built from an empty line list: the counts are
        // empty and no bundle entries are created.
        if (null != pendingOrdersList) {
            for (Object pendingSalesOrderIterator : pendingOrdersList) {

                // Pending order entries are raw objects; anything that is not a
                // QuerySalesOrderListResponseDTO is ignored.
                if (pendingSalesOrderIterator instanceof QuerySalesOrderListResponseDTO) {
                    pendingOrder = (QuerySalesOrderListResponseDTO) pendingSalesOrderIterator;

                    VodafoneLogger.log("DEBUG", "gsolResponseMap from SessionContext "
                            + pendingOrder.getOrderID() + " Order Line List "
                            + pendingOrder.getOrderLineList());

                    for (OrderLineDTO ordLineDTO : pendingOrder
                            .getOrderLineList()) {
                        // Maps each order line id to its order id, so getassetMapGSOL can append
                        // the order id to every key. A line id reused across orders ends up
                        // pointing at the later order.
                        orderIdMap.put(ordLineDTO.getOrderLineID(),
                                pendingOrder.getOrderID());
                        orderLineDTOList.add(ordLineDTO);
                    }
                }
            }
        }
        // Index 0 holds the counts; index 1 maps each order line's serial number to product, class
        // and line keys.
        mapList = getassetMapGSOL(orderIdMap, orderLineDTOList);
        assetCountMap = mapList.get(0);
        tempMap = mapList.get(1); // serial number -> product, class and line keys

        // The active account is read through fetchSessionContext again. With a null context this
        // is a second lookup through the online utilities.
        account = fetchSessionContext(sessionContext, onlineUtility)
                .getActiveAccount();

        // Iterate over tempMap
        if (null != tempMap) {
            // For each serial number the account's subscriptions are scanned. A case-insensitive
            // serial number match supplies the bundle id, and when several subscriptions match,
            // the last one wins.
            for (Map.Entry<String, List<String>> entry : tempMap.entrySet()) {
                if (null != account && null != account.getSAssociation()
                        && !account.getSAssociation().isEmpty()) {
                    VodafoneLogger.log("DEBUG",
                            "Subscription Association: :"
                                    + account.getSAssociation().size());

                    for (SubscriptionAssociation subAssoc : account
                            .getSAssociation()) {
                        if (null != subAssoc.getSubscription()) {
                            subscription = subAssoc.getSubscription();

                            if (null != subscription
                                    && null != subscription.getSerialNumber()) {

                                VodafoneLogger.log("DEBUG",
                                        "Subscription No:"
                                                + subscription.getSerialNumber()
                                                + "entry key " + entry.getKey());

                                if (subscription.getSerialNumber()
                                        .equalsIgnoreCase(entry.getKey())) {

                                    VodafoneLogger.log("DEBUG",
                                            "Subscription No"
                                                    + subscription
                                                    .getSerialNumber()
                                                    + " matches"
                                                    + " bundle id :"
                                                    + subscription.getBundleId());

                                    bundleId = subscription.getBundleId();
                                }
                            }
                        }
                    }
                }

                // bundleId is not reset between entries. An entry whose serial number matches no
                // subscription is stored under the previous entry's bundle, or under "BND_null" if
                // nothing has matched yet. Entries that resolve to the same bundle replace each
                // other.
                bundleProdMap.put(
                        "BND_" + bundleId,
                        entry.getValue());

            }
        }

        VodafoneLogger.log("INFO", "bundle product Map GSOL "
                + bundleProdMap);

        VodafoneLogger.log("INFO", "Asset Count Map for GSOL "
                + assetCountMap);

        // Reuses the list from getassetMapGSOL as the result, swapping the serial-keyed map for
        // the bundle-keyed one.
        mapList.clear();
        mapList.add(assetCountMap);
        mapList.add(bundleProdMap);
        return mapList;
    }

    /*
     * This function prepares the available assets based on Orders.
     *
     * @param orderIdMap order line id to order id.
     * @param orderLineDTOList order lines of the pending orders.
     * @return list of the asset count map and the map of serial number to product keys.
     */
    private static List<Map> getassetMapGSOL(
            final Map<String, String> orderIdMap,
            final List<OrderLineDTO> orderLineDTOList)
            throws CoherencePushException, ProductSchemaException {
        // Keys are built from the line's service action code, the product, class or line value,
        // and the order id, as in PRD_<action>_<productId>_<orderId>. Each key also gets a
        // companion key with "_BND_<promotionId>" appended, so counts can be read per order and
        // per promotion.
        int count = 0;
        String key = "";
        Product product = null;
        List<String> lineList = null;
        Map<String, Integer> assetCountMap = new HashMap<String, Integer>();
        List<String> prodClassLineList = new ArrayList<String>();
        Map<String, List<String>> ctnProdMap = new HashMap<String, List<String>>();
        List<Map> mapList = new ArrayList<Map>();
        Map<String, List<String>> productClassLineMap = null;
        if (orderLineDTOList != null) {

            VodafoneLogger.log("INFO", "orderLineDTOList Size "
                    + orderLineDTOList.size());
            for (OrderLineDTO orderLineDTO : orderLineDTOList) {

                // count is reset per line, but it is only read after being reloaded from the map.
                count = 0;

                // Example: action "A", product "5", order "O1" and promotion "P" give PRD_A_5_O1=1
                // and PRD_A_5_O1_BND_P=1 the first time they are seen.
                key = "PRD_" + orderLineDTO
                        .getOrderLineServiceActionCode()
                        + "_"
                        + orderLineDTO.getOrderLineProductID()
                        + "_"
                        + orderIdMap
                        .get(orderLineDTO.getOrderLineID());

                VodafoneLogger.log("INFO",
                        "KEY-: " + key);
                // On a repeat the main key is incremented, and the companion key is set to that
                // new value plus one. Tracing the example, a second identical line gives
                // PRD_A_5_O1=2 and PRD_A_5_O1_BND_P=3.
                if (assetCountMap.containsKey(key)) {
                    VodafoneLogger.log("INFO",
                            "Key found!!Incrementing count " + assetCountMap);
                    count = assetCountMap.get(key);
                    count++;
                    assetCountMap.put(key, count);
                    key = key + "_" + "BND_" + orderLineDTO
                            .getOrderLinePromotionID();
                    count++;
                    assetCountMap.put(key, count);
                } else {
                    VodafoneLogger.log("INFO",
                            "Key NOT found!!Preparing MAP " + assetCountMap);
                    assetCountMap.put(key, CONSTANT_ONE);
                    // The shared key list records PRD_<productId> without action or order, and
                    // only the first time the full key is seen.
                    prodClassLineList.add("PRD_" + orderLineDTO
                            .getOrderLineProductID());

                    assetCountMap.put(
                            key
                                    + "_"
                                    + "BND_"
                                    + orderLineDTO
                                    .getOrderLinePromotionID(),
                            CONSTANT_ONE);
                }
                VodafoneLogger.log("INFO",
                        "AssetCountMap " + assetCountMap);

                productClassLineMap = getProductClassAndLine(orderLineDTO
                        .getOrderLineProductID());
                VodafoneLogger.log("DEBUG",
                        "productClassLineMap:::" + productClassLineMap);

                // The cached lists are used when at least one key is present and both values are
                // non-null. Otherwise the catalogue facade supplies the class and the lines.
                if (null != productClassLineMap
                        && (productClassLineMap
                        .containsKey("PRDCLS_"
                                + orderLineDTO
                                .getOrderLineProductID()) || productClassLineMap
                        .containsKey("PRDLINE_"
                                + orderLineDTO
                                .getOrderLineProductID()))
                        && null != productClassLineMap.get("PRDCLS_"
                        + orderLineDTO.getOrderLineProductID())
                        && null != productClassLineMap.get("PRDLINE_"
                        + orderLineDTO.getOrderLineProductID())) {

                    lineList = productClassLineMap.get("PRDCLS_"
                            + orderLineDTO.getOrderLineProductID());

                    if (null != lineList) {
                        // Only the first cached class is used, with the same action, order and
                        // companion-key scheme as the product key.
                        key = "PRDCLS_"+ orderLineDTO
                                .getOrderLineServiceActionCode()
                                + "_"
                                + lineList.get(0)
                                + "_"
                                + orderIdMap
                                .get(orderLineDTO.getOrderLineID());

                        if (assetCountMap.containsKey(key)) {
                            count = assetCountMap.get(key);
                            count++;
                            assetCountMap.put(key, count);
                            key = key + "_" + "BND_"
                                    + orderLineDTO.getOrderLinePromotionID();
                            count++;
                            assetCountMap.put(key, count);
                        } else {
                            assetCountMap.put(key, CONSTANT_ONE);
                            prodClassLineList.add("PRDCLS_"+ lineList.get(0));
                            assetCountMap.put(
                                    key
                                            + "_"
                                            + "BND_"
                                            + orderLineDTO
                                            .getOrderLinePromotionID(),
                                    CONSTANT_ONE);
                        }
                    }
                    lineList = productClassLineMap.get("PRDLINE_"
                            + orderLineDTO.getOrderLineProductID());

                    if (null != lineList) {
                        // Each cached line gets its own pair of keys, following the same companion
                        // rule on repeats as products.
                        for (String lineName : lineList) {
                            key = "PRDLINE_" + orderLineDTO
                                    .getOrderLineServiceActionCode()
                                    + "_"
                                    + lineName
                                    + "_"
                                    + orderIdMap
                                    .get(orderLineDTO.getOrderLineID());
                            if (assetCountMap.containsKey(key)) {
                                count = assetCountMap.get(key);
                                count++;
                                assetCountMap.put(key, count);

                                key = key
                                        + "_"
                                        + "BND_"
                                        + orderLineDTO
                                        .getOrderLinePromotionID();
                                count++;
                                assetCountMap.put(key, count);
                            } else {
                                assetCountMap.put(key, CONSTANT_ONE);
                                assetCountMap.put(
                                        key
                                                + "_"
                                                + "BND_"
                                                + orderLineDTO
                                                .getOrderLinePromotionID(),
                                        CONSTANT_ONE);
                                prodClassLineList.add("PRDLINE_" + lineName);
                            }
                        }
                    }

                } else {
                    // Fallback when the cache lacks either list. A product the facade cannot find
                    // contributes only its PRD_ keys.
                    product = EcareFMWKFacade
                            .getProductById(orderLineDTO
                                    .getOrderLineProductID());
                    if (null != product && null != product.getProductClass()) {
                        key = "PRDCLS_" + orderLineDTO
                                .getOrderLineServiceActionCode()
                                + "_"
                                + product.getProductClass()
                                + "_"
                                + orderIdMap
                                .get(orderLineDTO.getOrderLineID());
                        VodafoneLogger.log("INFO", "KEY " + key);

                        if (assetCountMap.containsKey(key)) {
                            VodafoneLogger.log("INFO",
                                    "Key found UNDER class!!Incrementing count "
                                            + assetCountMap);
                            count = assetCountMap.get(key);
                            count++;
                            assetCountMap.put(key, count);
                            key = key
                                    + "_"
                                    + "BND_"
                                    + orderLineDTO.getOrderLinePromotionID();
                            count++;
                            assetCountMap.put(key, count);

                        } else {
                            VodafoneLogger.log("INFO",
                                    " CLASS Key NOT found!!Preparing MAP "
                                            + assetCountMap);
                            assetCountMap.put(key, CONSTANT_ONE);
                            prodClassLineList.add("PRDCLS_" + product
                                    .getProductClass());

                            assetCountMap.put(
                                    key
                                            + "_"
                                            + "BND_"
                                            + orderLineDTO
                                            .getOrderLinePromotionID(),
                                    CONSTANT_ONE);
                        }
                    }
                    // Every catalogue product line is counted, with the same companion-key rule.
                    if (null != product && null != product.getProductLineList()) {
                        for (String productLine : product
                                .getProductLineList()) {
                            key = "PRDLINE_" + orderLineDTO
                                    .getOrderLineServiceActionCode()
                                    + "_"
                                    + productLine
                                    + "_"
                                    + orderIdMap
                                    .get(orderLineDTO.getOrderLineID());
                            VodafoneLogger.log("INFO",
                                    "KEY: " + key);

                            if (assetCountMap.containsKey(key)) {
                                VodafoneLogger
                                        .log(
                                                "INFO",
                                                "Key found UNDER Lines!!Incrementing count: "
                                                        + assetCountMap);
                                count = assetCountMap.get(key);
                                count++;
                                assetCountMap.put(key, count);

                                key = key
                                        + "_"
                                        + "BND_"
                                        + orderLineDTO
                                        .getOrderLinePromotionID();
                                count++;
                                assetCountMap.put(key, count);
                            } else {
                                VodafoneLogger
                                        .log(
                                                "INFO",
                                                "Key NOT found UNDER Lines!!Preparing count "
                                                        + assetCountMap);

                                assetCountMap.put(key, CONSTANT_ONE);
                                prodClassLineList.add("PRDLINE_" + productLine);
                                assetCountMap.put(
                                        key
                                                + "_"
                                                + "BND_"
                                                + orderLineDTO
                                                .getOrderLinePromotionID(),
                                        CONSTANT_ONE);
                            }
                        }
                    }

                }

                // prodClassLineList is created once for the whole call, so every serial number
                // maps to the same list object. By the time the map is returned, each entry shows
                // the keys gathered from all order lines.
                if (null != orderLineDTO.getOrderLineSerialNumbers()) {
                    ctnProdMap.put(orderLineDTO.getOrderLineSerialNumbers(),
                            prodClassLineList);
                }

                // Lines with a null or empty promotion id add no bundle keys. Their product, class
                // and line companion keys still end in "_BND_" followed by that value.
                if (orderLineDTO.getOrderLinePromotionID() != null
                        && !orderLineDTO.getOrderLinePromotionID().isEmpty()) {

                    VodafoneLogger.log("INFO",
                            " OrderLinePromotionID :: "
                                    + orderLineDTO.getOrderLinePromotionID());

                    // One bundle key per action, promotion and order, such as BND_A_P_O1.
                    key = "BND_"
                            + orderLineDTO.getOrderLineServiceActionCode()
                            + "_"
                            + orderLineDTO.getOrderLinePromotionID()
                            + "_"
                            + orderIdMap.get(orderLineDTO.getOrderLineID());

                    VodafoneLogger.log("INFO",
                            "KEY:: " + key);

                    // A later line in the same order with the same action and promotion raises
                    // this count; two such lines give BND_A_P_O1=2.
                    if (assetCountMap.containsKey(key)) {
                        VodafoneLogger.log("INFO",
                                "Key found UNDER Bundle!!Incrementing count:: "
                                        + assetCountMap);
                        count = assetCountMap.get(key);
                        count++;
                        assetCountMap.put(key, count);
                    } else {
                        VodafoneLogger
                                .log(
                                        "INFO",
                                        "Key NOT found UNDER Bundle!!Preparing MAP "
                                                + assetCountMap);
                        assetCountMap.put(key, CONSTANT_ONE);

                    }

                    // Runs only when the map already holds a non-null entry under the bare
                    // promotion id. It then stores that value plus one under
                    // BND_<promotionId>_<action>.
                    if (assetCountMap.containsKey(orderLineDTO
                            .getOrderLinePromotionID())
                            && (null != assetCountMap.get(orderLineDTO
                            .getOrderLinePromotionID()))) {

                        count = assetCountMap.get(orderLineDTO
                                .getOrderLinePromotionID());
                        key = "BND_"
                                + orderLineDTO
                                .getOrderLinePromotionID()
                                + "_"
                                + orderLineDTO.getOrderLineServiceActionCode();
                        count++;
                        assetCountMap.put(key, count);

                    }
                }
            }
        }
        VodafoneLogger.log("DEBUG",
                "assetCountMap : " + assetCountMap);
        VodafoneLogger.log("DEBUG",
                "ctnProdMap " + ctnProdMap);
        // Index 0 holds the counts and index 1 the serial-number map, matching what
        // getAssetCountMapForGSOL reads.
        mapList.add(assetCountMap);
        mapList.add(ctnProdMap);

        return mapList;
    }

    /**
     * This method is used to setResponseObject.
     *
     * @param compRule                        passed compatibility rule object, created when null
     * @param productCompat                   passed product compatibility object
     * @param ruleMetByList                   passed list parameter
     * @param isCompliant                     passed boolean parameter
     * @param isQuantity                      passed boolean parameter
     * @param packageLineRef                  passed line reference string
     *                                        parameter
     * @param productLineRef                  passed line reference string
     *                                        parameter
     * @param productId                       passed produtId string parameter
     * @param orderId                         passed order id as string parameter
     * @param sessionContext                  passed sessionContext Object
     * @param iOnlineUtilities                passed iOnlineUtilities Object
     * @param subscription                    passed subscription Object
     *
     * @return CompatibilityRule compliance object
     */
    public static CompatibilityRule setResponseObject(
            CompatibilityRule compRule,
            final ProductCompatibility productCompat,
            final List<String> ruleMetByList,
            final boolean isCompliant, final boolean isQuantity,
            final String packageLineRef, final String productLineRef,
            final String productId, final String orderId,
            final SessionContext sessionContext,
            final IOnlineUtilities iOnlineUtilities,
            final Subscription... subscription) {

        // Fills a CompatibilityRule response. It copies the verb, rule id, scope and quantity flag
        // from productCompat, rebuilds subject and object, and records in the compliance part
        // which sources met the rule. EXCLUDES rules get a blocker entry per source and REQUIRES
        // rules a dependency entry per source. Sources are selection, basket, account, Billing
        // Profile, SUBSCRIPTION, order or targetPackage, matched ignoring case.
        VodafoneLogger.log("DEBUG",
                "Inside setResponseObject()" + productId);


        // Remove any duplicate entry from Rule met By List.
        Set<String> dedupList = new HashSet<String>();

        // The caller's list is deduplicated in place through a HashSet. It must therefore be
        // mutable and non-null, and after this call its order is the set's iteration order.
        dedupList.addAll(ruleMetByList);
        ruleMetByList.clear();
        ruleMetByList.addAll(dedupList);

        VodafoneLogger.log("DEBUG",
                "RuleMetBy " + ruleMetByList + " for Rule Id ["
                        + productCompat.getRuleID());

        List<String> ruleScopeList = null;
        CompatibilitySelection compSel = null;
        CompatibilityBasket compBasket = null;
        CompatibilityAccount compAccount = null;
        CompatibilityOrder compOrder = null;
        CompatibilityTargetPackage compTargetPackage = null;
        CompatibilityRequiresRule compRequiresRule = null;
        CompatibilityExcludesRule compExcludesRule = null;
        CompatibilityDependency compaDependency = null;
        CompatibilityBlocker compBlocker = null;
        CompatibilityCompliance compComp = null;
        Subscription activeSub = null;
        Account account = null;

        if (null == compRule) {

            VodafoneLogger.log("DEBUG",
                    "Creating new Rule");
            // A new rule is created when none is passed; in that case the caller must use the
            // returned object.
            compRule = new CompatibilityRule();
        }

        if (null != productCompat.getRelationShipType()) {
            // The relationship type becomes the verb, and it also selects the EXCLUDES or REQUIRES
            // block below.
            compRule.setVerb(productCompat.getRelationShipType());
        }

        if (null != productCompat.getRuleID()) {
            VodafoneLogger.log("DEBUG",
                    "Adding Rule ID" + productCompat.getRuleID());
            compRule.setRuleID(productCompat.getRuleID());
        }

        if (null != productCompat.getScope()) {
            VodafoneLogger.log("DEBUG",
                    "Adding Scope " + productCompat.getScope());
            compRule.setScope(productCompat.getScope());

        }

        VodafoneLogger.log("DEBUG",
                "Adding isQuantity " + isQuantity);
        // The quantity flag is set on every call, replacing any earlier value on a passed rule.
        compRule.setQuantityRule(isQuantity);

        VodafoneLogger.log("DEBUG",
                "Setting Subject Values");
        // Subject and object are rebuilt from scratch on each call through setSubjectAndObject; a
        // null detail yields an empty subject.
        compRule.setSubject(setSubjectAndObject(productCompat
                .getSubjectCompatibility()));

        VodafoneLogger.log("DEBUG",
                "Setting Object Values");
        compRule.setObject(setSubjectAndObject(productCompat
                .getObjectCompatibility()));

        // An existing compliance object is reused so its rule parts can be extended. Its compliant
        // flag is overwritten just below.
        if (null != compRule.getCompliance()) {
            VodafoneLogger.log("DEBUG",
                    "compliance Object exists ");
            compComp = compRule.getCompliance();
        } else {
            VodafoneLogger.log("DEBUG",
                    "Creating new compliance");
            compComp = new CompatibilityCompliance();
        }

        VodafoneLogger.log("DEBUG",
                "Adding Compliant as " + isCompliant);
        compComp.setCompliant(isCompliant);



        /*Block for Exclude Rules*/
        if(null!=productCompat.getRelationShipType()) {
			if ("EXCLUDES".equalsIgnoreCase(productCompat.getRelationShipType())) {
				// When an exclude rule already exists, it and its blocker are reused. Blocker
				// entries from earlier calls stay unless this call sets the same source again.
				if(null!=compComp.getExcludeRule()){
					compExcludesRule = compComp.getExcludeRule();
					if(null!=compComp.getExcludeRule().getBlocker()){
						compBlocker = compComp.getExcludeRule().getBlocker();

					}
				}else{
                                    VodafoneLogger.log("DEBUG",
                                            "Creating new CompatibilityExcludesRuleCompatibilityBlocker");	
					compExcludesRule = new CompatibilityExcludesRule();
					compBlocker = new CompatibilityBlocker();
				}
                                VodafoneLogger.log("DEBUG",
						"Rule met by List Size " + ruleMetByList.size());
            
                                    for (String ruleMetBy : ruleMetByList) {
                                        
                                        VodafoneLogger.log("DEBUG",
						"Exclude Rule met : " + ruleMetBy);
                                        
                                    	// Each source sets its own slot on the blocker. With
                                    	// duplicates removed above, each source sets its slot at
                                    	// most once per call.
                                    	if ("selection".equalsIgnoreCase(ruleMetBy)) {
						compSel = new CompatibilitySelection();
						// The rule object's product id is preferred; the productId argument is
						// used only when the rule object or its product id is missing.
						if (null != productCompat.getObjectCompatibility()
								&& null != productCompat
                                                .getObjectCompatibility()
                                                .getProductID()) {
                                                    VodafoneLogger
                                                    .log("DEBUG",
                                                            "Setting selection Product id:"
                                                            + productCompat
                                                            .getObjectCompatibility()
                                                            .getProductID());

                                            compSel.setProductId(productCompat
                                                    .getObjectCompatibility()
                                                    .getProductID().toString());
                                        }
                                    else{
                                        compSel.setProductId(productId);
                                    }
                                    
                                    // The blocking selection is replaced by the new one, so a
                                    // blocker holds a single selection entry.
                                    compBlocker.setBlockingSelection(compSel);
				}else if("basket".equalsIgnoreCase(ruleMetBy)){
					compBasket = new CompatibilityBasket();
					// Both the package and product line references are recorded exactly as passed,
					// possibly null.
					compBasket.setPackageLineRef(packageLineRef);
					compBasket.setProductLineRef(productLineRef);
					compBlocker.setBlockingBasket(compBasket);
				}else if("account".equalsIgnoreCase(ruleMetBy) || "Billing Profile".equalsIgnoreCase(ruleMetBy) || "SUBSCRIPTION".equalsIgnoreCase(ruleMetBy)){
					
					// Account, Billing Profile and SUBSCRIPTION all produce the same kind of
					// account entry, holding the active account id and a subscription serial
					// number.
					compAccount = new CompatibilityAccount();
				
				// The session context is fetched once per account-type source. With a null
				// context, each fetch is a lookup through the online utilities.
				account = fetchSessionContext(sessionContext, iOnlineUtilities)
                        .getActiveAccount();

				if (null != account && null != account.getAccountID()) {
					compAccount.setAccountId(account.getAccountID());
				}
				
                                activeSub = fetchSessionContext(sessionContext, iOnlineUtilities)
                                        .getActiveSubscription();
                                
                                
                                if(null!=subscription) {
                                VodafoneLogger
                                        .log("DEBUG",
                                                "No. of subscription passsed ::"+subscription.length);
                                }
                                VodafoneLogger
                                        .log("DEBUG",
                                                "Subscription.lenth printed");
                                
                                // For exclude rules a passed subscription takes precedence: the
                                // first vararg's serial number is used. The session's active
                                // subscription is used only when none is passed or the first one
                                // is null. The serial number is stored in the subscriptionId
                                // field.
                                if(null!=subscription && subscription.length>0 &&null!=subscription[0]){
                                    
                                    VodafoneLogger
                                                .log("DEBUG",
                                                        "Subscription ID inside::"+subscription[0].getSubscriptionID());
                                    
                                    compAccount.setSubscriptionId(subscription[0]
                                            .getSerialNumber());
                                    
                                    VodafoneLogger.log("DEBUG",
                                            "Serial Number set [-"
                                                + compAccount
                                                    .getSubscriptionId() + "]");
                                }else if(activeSub!=null){
                                        
                                        VodafoneLogger
                                                .log("DEBUG",
                                                        "Subscription ID inside ActiveSUB ::"+activeSub.getSubscriptionID());
                                    
				compAccount.setSubscriptionId(activeSub
                                           .getSerialNumber());

					VodafoneLogger.log("DEBUG",
							"Serial Number For Active Number [-"
									+ compAccount
											.getSubscriptionId() + "]");
				}

				// A later account-type source in the same call replaces this entry, so account,
				// Billing Profile and SUBSCRIPTION together leave a single account blocker.
				compBlocker.setBlockingAccount(compAccount);

			}else if("order".equalsIgnoreCase(ruleMetBy)){
                                    // The order source records only the orderId argument.
                                    compOrder = new CompatibilityOrder();
                                    compOrder.setOrderId(orderId);
                                    compBlocker.setBlockingOrder(compOrder);
                                }
                                
				else if("targetPackage".equalsIgnoreCase(ruleMetBy)){
					VodafoneLogger.log("DEBUG",
							" RuleMet By :" + ruleMetBy);

					// The target package source records the product line reference, not the
					// package line reference.
					compTargetPackage = new CompatibilityTargetPackage();
					compTargetPackage.setProductLineRef(productLineRef);
					compBlocker.setBlockingPackage(compTargetPackage);
				}

			}
			VodafoneLogger.log("DEBUG",
					"Creating new scope list");
			// The exclude rule's blocked-by list is replaced with a fresh copy of this call's
			// sources. The requires rule below appends to its list instead.
			ruleScopeList = new ArrayList<String>();
			ruleScopeList.addAll(ruleMetByList);
			compExcludesRule.setRuleBlockedBy(ruleScopeList);
			compExcludesRule.setBlocker(compBlocker);
		}/* Block for Requires Rule*/
		else if ("REQUIRES".equalsIgnoreCase(productCompat.getRelationShipType())) {
			// Same reuse rule as for exclude rules: an existing requires rule and its dependency
			// are kept and extended.
			if(null!=compComp.getRequiresRule()){
				compRequiresRule = compComp.getRequiresRule();
				if(null!=compComp.getRequiresRule().getDependency()){
					compaDependency = compComp.getRequiresRule().getDependency();
				}
			}else{
				compRequiresRule = new CompatibilityRequiresRule();
				compaDependency = new CompatibilityDependency();
			}
                        
                        VodafoneLogger.log("DEBUG",
					"Rule met by for Requires List " + ruleMetByList);

                        
            for (String ruleMetBy : ruleMetByList) {
                    
                VodafoneLogger.log("DEBUG",
                        "Requires Rule met : " + ruleMetBy);
                

				if ("selection".equalsIgnoreCase(ruleMetBy)) {

					compSel = new CompatibilitySelection();
					if(null!=productCompat.getObjectCompatibility()&&null!=productCompat.getObjectCompatibility().getProductID()){
						VodafoneLogger
								.log("DEBUG",
                                                    "Setting selection Product id"
                                                    + productCompat
                                                    .getObjectCompatibility()
                                                    .getProductID());

						compSel.setProductId(productCompat
                                                .getObjectCompatibility().getProductID()
										.toString());
					}else{
						compSel.setProductId(productId);
					}

					// Each dependency slot holds one entry; a repeated source kind overwrites the
					// previous one.
					compaDependency.setDependentSelection(compSel);
                                    }else if("basket".equalsIgnoreCase(ruleMetBy)){
                                        compBasket = new CompatibilityBasket();
                                        compBasket.setPackageLineRef(packageLineRef);
                                        compBasket.setProductLineRef(productLineRef);
                                        compaDependency.setDependentBasket(compBasket);
                                    }else if("account".equalsIgnoreCase(ruleMetBy) || "Billing Profile".equalsIgnoreCase(ruleMetBy) || "SUBSCRIPTION".equalsIgnoreCase(ruleMetBy)){
                                        compAccount = new CompatibilityAccount();
                                        account = fetchSessionContext(sessionContext, iOnlineUtilities)
                        .getActiveAccount();

				if (null != account && null != account.getAccountID()) {
					compAccount.setAccountId(account.getAccountID());
				}
				

				// Requires rules take the serial number only from the active subscription; the
				// subscription varargs are not read on this path.
				activeSub = fetchSessionContext(sessionContext, iOnlineUtilities)
                        .getActiveSubscription();

				if (null != activeSub ) {
					compAccount.setSubscriptionId(activeSub.getSerialNumber());
					VodafoneLogger.log("DEBUG",
							"Serial Number set [" + compAccount.getSubscriptionId() + "]");
				}

				// As in the blocker, account, Billing Profile and SUBSCRIPTION share one slot, so
				// the last of them in the list decides its content.
				compaDependency.setDependentAccount(compAccount);
			}else if("order".equalsIgnoreCase(ruleMetBy)){
				compOrder = new CompatibilityOrder();
				compOrder.setOrderId(orderId);
				compaDependency.setDependentOrder(compOrder);
			}else if("targetPackage".equalsIgnoreCase(ruleMetBy)){
                            
                                    VodafoneLogger.log("DEBUG",
							" Rule metby :" + ruleMetBy);
                                 
				compTargetPackage = new CompatibilityTargetPackage();
				compTargetPackage.setProductLineRef(productLineRef);
				compaDependency.setDependentPackage(compTargetPackage);
			}

		}

		// The existing met-by list is extended, so repeated calls can add the same source more
		// than once across calls.
		if(null!=compRequiresRule.getRuleMetBy()){
			VodafoneLogger.log("DEBUG",
					"scope list exists ");
			ruleScopeList = compRequiresRule.getRuleMetBy();
		}else{
			VodafoneLogger.log("DEBUG",
					"Creating new scope list ");
			ruleScopeList = new ArrayList<String>();
		}

		ruleScopeList.addAll(ruleMetByList);
		compRequiresRule.setRuleMetBy(ruleScopeList);
		compRequiresRule.setDependency(compaDependency);

		}
        }

		// Both rule parts are written on every call. A call for one relationship type writes null
		// into the other part, and a type that is neither EXCLUDES nor REQUIRES writes null into
		// both.
		compComp.setExcludeRule(compExcludesRule);
		compComp.setRequiresRule(compRequiresRule);
		compRule.setCompliance(compComp);

		VodafoneLogger.log("DEBUG",
				"Rule Id ["
						+ compRule.getRuleID() + "] "+"Compliant ? "+compRule.getCompliance().isCompliant());
		return compRule;
	}


    /**
     * Copies the compatibility details into a compatibility subject.
     *
     * @param compatablityDetails    passed compatibility details
     * @return the filled compatibility subject
     */
    private static CompatibilitySubject setSubjectAndObject(
            final CompatibilityDetails compatablityDetails) {

        // Returns a new subject on every call. Fields missing in the details stay unset, and null
        // details give a subject with no fields set.
        CompatibilitySubject compSubject = new CompatibilitySubject();

        if (null != compatablityDetails) {

            if (null != compatablityDetails.getProductClass()) {
                VodafoneLogger.log("DEBUG",
                        "Product Class in sub-obj" + compatablityDetails.getProductClass());
                compSubject.setProductClass(compatablityDetails.getProductClass());
            }
            if (null != compatablityDetails.getProductID()) {
                VodafoneLogger.log("DEBUG",
                        "Product ID in sub-obj" + compatablityDetails.getProductID());
                // The product id is converted with toString, so the subject holds it as text.
                compSubject.setProductID(compatablityDetails.getProductID().toString());
            }

            if (null != compatablityDetails.getProductLine()) {
                VodafoneLogger.log("DEBUG",
                        "Product Line in sub-obj" + compatablityDetails.getProductLine());
                compSubject.setProductLine(compatablityDetails.getProductLine());
            }

            if (null != compatablityDetails.getPromotionName()) {
                VodafoneLogger.log("DEBUG",
                        "Promotion Name in sub-obj" + compatablityDetails.getPromotionName());
                compSubject.setPromotionName(compatablityDetails.getPromotionName());
            }

            if (null != compatablityDetails.getRootProductName()) {
                VodafoneLogger.log("DEBUG",
                        "RootProductName in sub-obj" + compatablityDetails.getRootProductName());
                compSubject.setRootProductName(compatablityDetails.getRootProductName());
            }

        }

        return compSubject;
    }

    /**
     * This method is used to get intersection of two list.
     *
     * @param list1                       first list
     * @param list2                       second list
     * @return List                       having the intersection of the list1
     *                                    and list2
     */
    public static List<String> intersection(final List<String> list1,
                                            final List<String> list2) {

        // Keeps list1's order and its duplicates: [a, b, a] and [a] give [a, a]. Each element is
        // looked up with contains, so the cost grows with the product of the two sizes.
        List<String> list = new ArrayList<String>();

        for (String str : list1) {

            if (list2.contains(str)) {
                list.add(str);
            }
        }

        return list;
    }

    /**
     * This method is used to search for all products for a given query.
     *
     * @param query                       to be searched for.
     *
     * @return List of the Product
     * @throws SQMException when exception occurs in this method
     */
    public static List<Product> querySQMForProduct(final String query) throws SQMException {
        // Runs a product search in two pages. The first fetches
        // CompatibilityAPIConstants.TEN_INTEGER rows from start 0. If the reported total is
        // larger, a second query fetches the rest from that offset, so the result can hold every
        // match.
        VodafoneLogger.log("DEBUG", "Inside querySQMForProduct method");
        List<Product> productList = null;
        SQMTemplate sqmTemplate = null;
        List<ResultListType> resultListType = null;
        SQueryContext queryContext = null;
        SQProductsAggregate sqProductAggregate = null;
        long rows = 0;
        int numberOfRows = CompatibilityAPIConstants.TEN_INTEGER;


        if (null != query) {
            VodafoneLogger.log("DEBUG",
                    "query passed is :" + query);
            // Asks only for product results, searched in context scope.
            resultListType = new ArrayList<ResultListType>();
            resultListType.add(ResultListType.PRODUCT);
            sqmTemplate = new SQMTemplate();

            sqmTemplate.setQuery(query);

            sqmTemplate.setResultListType(resultListType);

            queryContext = new SQueryContext();

            queryContext.setSearchScope(SearchScopeEnum.IN_CONTEXT);

            queryContext.setSqmTemplate(sqmTemplate);
            queryContext.setStart(0);
            queryContext.setRows(numberOfRows);
            sqProductAggregate = ProductSrchCompService.getSQProductsInfo(queryContext);

            if (null != sqProductAggregate && null != sqProductAggregate.getProductList()) {
                VodafoneLogger.log("DEBUG",
                        "productaggregate size from solar after first query"
                                + sqProductAggregate.getProductList().size());
                productList = new ArrayList<Product>();
                for (ProductAggregate productAggregate : sqProductAggregate.getProductList()) {
                    productList.add(productAggregate.getCommercialProduct());
                    VodafoneLogger.log("DEBUG",
                            "productlist size first query" + productList.size());
                }

                VodafoneLogger.log("DEBUG",
                        "totalresponse from sqm aftr frst query" + sqProductAggregate
                                .getTotalResponseCount());
                // Example: with a page size of 10 and a total of 25, the second query asks for 15
                // rows starting at 10. The remaining count is cast to int for the row setting.
                if (sqProductAggregate.getTotalResponseCount() > numberOfRows) {
                    rows = (sqProductAggregate.getTotalResponseCount() - numberOfRows);
                    VodafoneLogger.log("DEBUG",
                            "number of rows for second query is" + rows);
                    queryContext.setRows((int) rows);
                    queryContext.setStart(numberOfRows);
                    sqProductAggregate = ProductSrchCompService.getSQProductsInfo(queryContext);
                    // If the second page comes back without a product list, the first page's
                    // products are still returned.
                    if (null != sqProductAggregate && null != sqProductAggregate.getProductList()) {
                        for (ProductAggregate productAggregate : sqProductAggregate.getProductList()) {
                            productList.add(productAggregate.getCommercialProduct());
                        }
                        VodafoneLogger.log("DEBUG",
                                "productlist size after second query" + productList.size());
                    }
                }
                VodafoneLogger.log("DEBUG",
                        "final productlist size returned for query: " + query + "is : " + productList.size());
            }
        }

            // Null is returned for a null query and for a first result without a product list; a
            // search with results returns a non-null list.
            return productList;
    }


    /**
     * This method is used to fetch the product lines of the products in a given product line
     *
     * @param productLine                   to be searched for.
     * @throws SQMException when exception occurs in this method
     * @return list of product line keys.
     */
    public static List<String> getProductsByLine(final String productLine) throws SQMException {
        // Builds a search query for products in the given line; line "L1" gives
        // objectType:"Product" AND productLines:"L1". It returns a PRDLINE_ key for every line of
        // every matching product, not only the searched line, and keeps duplicates. An empty list
        // is returned when the search yields null.
        VodafoneLogger.log("DEBUG", "Start of getProductsByLine");
        List<String> productLineList = new ArrayList<String>();
        List<Product> productyObjList = null;
        StringBuffer strBuffer = new StringBuffer("objectType:\"Product\" AND productLines:");
        strBuffer.append('"');
        strBuffer.append(productLine);
        strBuffer.append('"');

        VodafoneLogger.log("DEBUG", "Query in getProductsByLine :" + strBuffer.toString());

        //send this query to sqm and get back the product line list:
        productyObjList = querySQMForProduct(strBuffer.toString());

        if (null != productyObjList) {
            for (Product product : productyObjList) {
                if (null != product.getProductLineList() && !product.getProductLineList().isEmpty()) {
                    for (String line : product.getProductLineList()) {
                        productLineList.add("PRDLINE_" + line);
                    }
                }
            }
        } else {
            VodafoneLogger.log("DEBUG", "Query from SOLR returned null for " + productLine);
        }
        VodafoneLogger.log("DEBUG", "End of getProductsByLine");
        return productLineList;
    }


    /**
     * This method is used to fetch the product classes of the products in a given product class
     *
     * @param productClass                to be searched for.
     * @throws SQMException when exception occurs in this method
     * @return list of product class keys.
     *
     */
    public static List<String> getProductsByClass(final String productClass) throws SQMException {
        // Same shape as getProductsByLine, but filters on productClass. It returns one PRDCLS_ key
        // per matching product that has a class, so a class shared by several products appears
        // several times.
        VodafoneLogger.log("DEBUG", "Start of getProductsByClass");
        List<String> productClassList = new ArrayList<String>();
        List<Product> productyObjList = null;
        StringBuffer strBuffer = new StringBuffer("objectType:\"Product\" AND productClass:");
        strBuffer.append('"');
        strBuffer.append(productClass);
        strBuffer.append('"');


        VodafoneLogger.log("DEBUG", "Query in getProductsByClass :" + strBuffer.toString());

        //send this query to sqm and get back the product class list:
        productyObjList = querySQMForProduct(strBuffer.toString());

        if (null != productyObjList) {
            for (Product product : productyObjList) {
                if (null != product.getProductClass()) {
                    productClassList.add("PRDCLS_" + product.getProductClass());
                }

            }
        } else {
            VodafoneLogger.log("DEBUG", "Query from SOLR returned null for [" + productClass + "]");
        }
        VodafoneLogger.log("DEBUG", "End of getProductsByClass");
        return productClassList;
    }

    /**
     * Maps each product, class and line key of the target packages to its product line id and package key.
     *
     * @param tpMap    passed target packages by key
     * @return map of asset key to '<productLineId>_<packageKey>'
     */
    public static Map<String, String> getProdIdProdLineIdMapForUnauthenticated(
            final Map<String, TargetPackage> tpMap)
            throws ProductSchemaException, CoherencePushException {

        // For each keyed target package, maps every PRD_, PRDCLS_ and PRDLINE_ key of its optional
        // products to "<productLineId>_<packageKey>". Keys use the same action-prefixed format as
        // getAssetCountMapForUnauthenticated. Example: product 5 with action "Add" and line id
        // "L9" in package "T1" maps PRD_Add_5 to "L9_T1". When several products share a key, the
        // last one iterated wins.
        Map<String, String> prodIdProdLineIdMap = new HashMap<String, String>();

        String key = null;
        Product product = null;
        List<String> lineList = null;
        Map<String, List<String>> productClassLineMap = null;
        Iterator targetPackageMapIterator = null;
        Map.Entry<String, TargetPackage> pairs1 = null;

        if (tpMap != null && !tpMap.isEmpty()) {

            targetPackageMapIterator = tpMap.entrySet().iterator();
            while (targetPackageMapIterator.hasNext()) {

                // Unchecked cast of the raw iterator's element back to the typed entry.
                pairs1 = (Map.Entry<String, TargetPackage>) targetPackageMapIterator
                        .next();

                // Packages without optional products add nothing.
                if (null != pairs1.getValue().getOptionalProducts()) {
                    for (OptionalProduct oProd : pairs1.getValue()
                            .getOptionalProducts()) {

                        key = "PRD_" + oProd.getAction() + "_"
                                + oProd.getProductId();
                        // The product key is mapped before the class and line lookup, so it is
                        // present even when the product has no class or line data.
                        prodIdProdLineIdMap.put(key, oProd.getProductLineId() + "_" + pairs1.getKey());
                        productClassLineMap = getProductClassAndLine(oProd
                                .getProductId());
                        VodafoneLogger.log("DEBUG",
                                "productClassLineMap" + productClassLineMap);
                        // Same cache-first rule as the count builders, with the class taken from
                        // the first cached element.
                        if (null != productClassLineMap
                                && (productClassLineMap
                                .containsKey("PRDCLS_"
                                        + oProd.getProductId()) || productClassLineMap
                                .containsKey("PRDLINE_"
                                        + oProd.getProductId()))
                                && null != productClassLineMap
                                .get("PRDCLS_"
                                        + oProd.getProductId())
                                && null != productClassLineMap
                                .get("PRDLINE_"
                                        + oProd.getProductId())) {
                            lineList = productClassLineMap
                                    .get("PRDCLS_"
                                            + oProd.getProductId());
                            if (null != lineList) {
                                key = "PRDCLS_"
                                        + oProd.getAction() + "_"
                                        + lineList.get(0);

                                prodIdProdLineIdMap.put(key, oProd.getProductLineId() + "_" + pairs1.getKey());
                            }

                            lineList = productClassLineMap
                                    .get("PRDLINE_"
                                            + oProd.getProductId());
                            if (null != lineList) {
                                for (String productLine : lineList) {
                                    key = "PRDLINE_"
                                            + oProd.getAction() + "_"
                                            + productLine;
                                    prodIdProdLineIdMap.put(key, oProd.getProductLineId() + "_" + pairs1.getKey());
                                }
                            }

                        } else {
                            product = EcareFMWKFacade
                                    .getProductById(oProd.getProductId());
                            if (null != product
                                    && null != product.getProductClass()) {
                                key = "PRDCLS_"
                                        + oProd.getAction() + "_"
                                        + product.getProductClass();
                                prodIdProdLineIdMap.put(key, oProd.getProductLineId() + "_" + pairs1.getKey());
                            }
                            if (null != product
                                    && null != product.getProductLineList()) {
                                for (String productLine : product
                                        .getProductLineList()) {
                                    key = "PRDLINE_"
                                            + oProd.getAction() + "_"
                                            + productLine;
                                    prodIdProdLineIdMap.put(key, oProd.getProductLineId() + "_" + pairs1.getKey());
                                }
                            }
                        }

                    }
                }
            }
        }
        // Empty for a null or empty package map.
        return prodIdProdLineIdMap;
    }


    /**
     * This method is used to get products class and product line for a given product ID.
     *
     * @param productID                passed product as string.
     * @throws CoherencePushException when exception occurs while fetching class and product line.
     *
     * @return Map having product class and product line map for the given product id.
     */
    public static Map<String, List<String>> getProductClassAndLine(String productID) throws CoherencePushException {
        // Normalises the id through Integer.parseInt before building cache keys, so "0042" and
        // "42" both look up PRDCLS_42 and PRDLINE_42. Ids that are non-numeric or outside the int
        // range throw NumberFormatException.
        VodafoneLogger.log("INFO", "Start of productClassAndLineForProduct");
        List<String> productClassList = null;
        List<String> productLineList = null;
        Map<String, List<String>> productClassLineMap = null;


        int oProdInt = 0;

        VodafoneLogger.log("INFO",
                "productID passed to productClassAndLineForProduct method is" + productID);
        if (null != productID) {
            oProdInt = Integer.parseInt(productID);
            productID = String.valueOf(oProdInt);
            VodafoneLogger.log("DEBUG",
                    "After Change product ID passed " + productID);

            // Both keys are always put, even when the cache returns null for one of them, so
            // callers must check the values and not only the keys.
            productClassLineMap = new HashMap<String, List<String>>();
            productClassList = getProductClassLineListFromCoherence("PRDCLS_"
                    + productID);
            productLineList = getProductClassLineListFromCoherence("PRDLINE_"
                    + productID);

            productClassLineMap.put("PRDCLS_" + productID,
                    productClassList);
            productClassLineMap.put("PRDLINE_" + productID, productLineList);
            VodafoneLogger.log("INFO",
                    "final productClassLineMap for productid" + productID + "is" + productClassLineMap);
        }
        VodafoneLogger.log("INFO", "End of productClassAndLineForProduct");

        // Returns null only for a null product id.
        return productClassLineMap;
    }


    /**
     * This method is used to get products class and product line of specific product ID from coherence.
     *
     * @param key passed key as string.
     * @throws CoherencePushException when exception occurs while
     *                                fetching class and product line from coherence.
     *
     * @return productClassLineList having product class and product line list for the given product id from coherence.
     */
    public static List<String> getProductClassLineListFromCoherence(
            final String key) throws CoherencePushException {
        // Reads from the "ProductClassAndLineLookupCache" cache, with keys such as PRDCLS_<id> or
        // PRDLINE_<id>. The cached value is cast to a list of strings without element checks, and
        // null is returned for a null key or a miss.
        VodafoneLogger.log("INFO", "Start of getProductClassLineListFromCoherence method");
        List<String> prdtClsLineList = null;

        if (null != key) {
            VodafoneLogger.log("INFO",
                    "key value in getProductClassLineListFromCoherence method is " + key);

            prdtClsLineList = (List<String>) ProductSchemaCacheClient
                    .get("ProductClassAndLineLookupCache", key);
        }
        VodafoneLogger.log("INFO", "End of getProductClassLineListFromCoherence method");

        return prdtClsLineList;
    }

    /**
     * This method is used to set the value of the specific product class and product line cache in coherence.
     *
     * @param key                  cache key
     * @param prdtClsOrLineList    product class or line list to store
     * @throws CoherencePushException when exception occurs while putting data in coherence.
     */
    public static void putProductClassLineListIntoCoherence(
            final String key, final List<String> prdtClsOrLineList)
            throws CoherencePushException {
        VodafoneLogger.log("INFO", "Start of putProductClassLineListIntoCoherence method");

        // Writes only when both key and list are present. To be found by getProductClassAndLine, a
        // key must use the PRDCLS_ or PRDLINE_ form with the id written without leading zeros.
        if (null != prdtClsOrLineList && null != key) {
            VodafoneLogger.log("DEBUG",
                    "key in putProductClassLineListIntoCoherence method is " + key);
            ProductSchemaCacheClient.put("ProductClassAndLineLookupCache", key,
                    prdtClsOrLineList);
        }
        VodafoneLogger.log("INFO", "End of putProductClassLineListIntoCoherence method");
    }

    /**
     * This method is used to check whether the logged in user is active account owner or not.
     *
     * @param sessionContextobj               passed session context.
     * @param onlineUtility                   passed onlineUtility object.
     *
     * @return boolean value.
     */
    public static boolean checkAccountOwner(final SessionContext sessionContextobj,
                                            final IOnlineUtilities onlineUtility) {
        // Finds the active contact's association with the active account. The result is true only
        // when that association's role list contains "Owner", compared case-sensitively.
        VodafoneLogger.log("INFO", "Start of method - checkAccountOwner");
        List<String> roleList = null;
        Account account = null;
        String accountId = null;
        boolean isAccountOwner = false;
        List<ContactAssociation> contactAssociationList = null;

        // The check runs for an authenticated user, or when the passed context already has an
        // active account; otherwise it returns false without reading the session.
        if ((null != onlineUtility && onlineUtility.isAuthenticated()) || (null != sessionContextobj && null != sessionContextobj.getActiveAccount())) {

            SessionContext sessionContext = fetchSessionContext(sessionContextobj, onlineUtility);
            if (sessionContext != null) {
                account = sessionContext.getActiveAccount();
            }

            // Without an active account, accountId stays null, no association's id equals it, and
            // the result is false.
            if (null != account) {
                accountId = account.getAccountID();
                VodafoneLogger.log("DEBUG", "Active Account ID :" + accountId);
            }
            if (sessionContext != null && (sessionContext.getActiveContact().getAssociation() != null)) {
                contactAssociationList = sessionContext.getActiveContact().getAssociation();
                VodafoneLogger.log("DEBUG", "Size of ConatctListAssociation associated with the ActiveContact :::" + contactAssociationList.size());

                for (ContactAssociation contactAssociation : contactAssociationList) {
                    // The first association whose account id equals the active account's id
                    // decides; later associations are not read.
                    if (null != contactAssociation.getAccount() && contactAssociation.getAccount().getAccountID().equals(accountId)) {
                        roleList = contactAssociation.getRole();
                        break;
                    }
                }

                if (null != roleList && roleList.contains("Owner")) {
                    isAccountOwner = true;
                }

            }

        } else {
            VodafoneLogger.log("DEBUG", "User is not logged in!!");
        }

        VodafoneLogger.log("DEBUG", "Is logged in user account owner?? " + isAccountOwner);
        VodafoneLogger.log("INFO", "End of method - checkAccountOwner");
        return isAccountOwner;
    }


    /*
     * This function is used to get the list of pending orders of the active account from the session context.
     *
     * @param sessionContextForThread passed session context, fetched when null.
     * @param onlineUtility passed as an argument in getSessionContext
     *
     * @return list of GSOL object(s)
     */
    public static List<Object> getSalesOrderEvaluate(
            final SessionContext sessionContextForThread,
            final IOnlineUtilities onlineUtility)
            throws WrapSystemException, WrapBusinessException, SIException {

        // Reads the active account's pending orders from the session's pending order map, which is
        // keyed by account id. Returns null when there is no active account or no entry for it.
        SessionContext sessionContextBean = fetchSessionContext(sessionContextForThread, onlineUtility);
        List<Object> pendingOrdersList = null;
        if(null != sessionContextBean.getActiveAccount()){

            String activeAccountID = sessionContextBean.getActiveAccount()
                    .getAccountID();

            VodafoneLogger.log("DEBUG", "Active Account ID "
                    + activeAccountID);

            // Refreshes through updateSessionWithPendingOrders only when the context was looked up
            // here rather than passed, and its pending order map is null or empty. A passed
            // context is read as it stands.
            if (null == sessionContextForThread && (null == sessionContextBean.getPendingOrderMap() || sessionContextBean.getPendingOrderMap().isEmpty())) {
                SessionContextAccountAPI.updateSessionWithPendingOrders(activeAccountID,onlineUtility);
            }

            Map<String, List<Object>> gsolResponseMap = sessionContextBean
                    .getPendingOrderMap();

            VodafoneLogger.log("DEBUG",
                    " gsolResponseMap from SessionContext " + gsolResponseMap);

            // The list holds raw objects; getAssetCountMapForGSOL keeps only the
            // QuerySalesOrderListResponseDTO entries.
            pendingOrdersList = gsolResponseMap.get(activeAccountID);
            }else{

            VodafoneLogger.log("DEBUG",
                    "Active Account is null !!!");

        }
        return pendingOrdersList;

    }

    /**
     * This method is used to get the rule from coherence.
     *
     * @param key                         passed key as string arguments
     * @return list of object
     * @throws CoherencePushException when exception occurs while fetching rule from coherence.
     */
    public static List<ProductCompatibility> getRuleFromCoherence(
            final String key) throws CoherencePushException {
        // Reads the rule list cached under the key in "FilteredCompatibilityCache". Returns null
        // for a null key or a miss, and an empty list when putRuleInCoherence stored one.
        VodafoneLogger.log("INFO", "Start of getRuleFromCoherence method");
        List<ProductCompatibility> productCompatibilityList = null;
        Object obj = null;
        try {
            if (null != key) {
                VodafoneLogger.log("INFO",
                        "key value in getRuleFromCoherence method is " + key);
                obj = ProductSchemaCacheClient
                        .get("FilteredCompatibilityCache", key);
                if (null != obj) {
                    productCompatibilityList = (List<ProductCompatibility>) obj;
                }
            }
        } catch (Exception exc) {
            // Any failure, including the cast of the cached value, is logged with its details and
            // rethrown as CoherencePushException carrying the original exception.
            String expMsg = VFExceptionUtils
                    .getExceptionDetailsAsString(exc);
            VodafoneLogger.log("ERROR", expMsg);
            throw new CoherencePushException("An exception occured while building rules for Promotion :", expMsg, null, exc);

        }
        VodafoneLogger.log("INFO", "End of getRuleFromCoherence method");

        return productCompatibilityList;
    }


    /**
     * This method is put product rule list into coherence.
     *
     * @param key                         passed product id as string.
     * @param prdComRule                  list of productCompatibility object
     * @throws CoherencePushException when exception occurs while putting data in coherence.
     */
    public static void putRuleInCoherence(
            final String key, final List<ProductCompatibility> prdComRule)
            throws CoherencePushException {

        // Empty lists are stored too, so a later read returns an empty list instead of null for
        // that key. Null lists and null keys are ignored.
        if (null != prdComRule && null != key) {
            VodafoneLogger.log("DEBUG",
                    "key in putRuleInCoherence method is " + key);
            ProductSchemaCacheClient.put("FilteredCompatibilityCache", key,
                    prdComRule);
            if (prdComRule.isEmpty()) {
                VodafoneLogger.log("DEBUG",
                        "prdComRule is empty");
            }
        }

    }

    /**
     * This method checks whether the relationship path of the bundle product matches the product path.
     *
     * @param bundleProduct                 passed bundle object
     * @param productPath                   passed product path a string
     * @return Product from the product of tree after checking the product route
     */
    public static Product checkProductPath(final BundleProduct bundleProduct, final String productPath) {

        // Matches a dot-separated product path against the bundle product's "&&"-separated
        // relationship path, level by level from the start. A path segment of "*" matches any
        // level; other segments must equal the level ignoring case. The commercial product is
        // returned on a match and null otherwise.
        VodafoneLogger.log("DEBUG", "Inside checkProductPath method");
        boolean status = false;
        // The product is read before any checks, so it can be returned as it is on a match.
        Product product = bundleProduct.getCommercialProduct();


        String relashipPath = bundleProduct.getRelationShipPath();

        VodafoneLogger.log("DEBUG",
                "Relationship path= " + relashipPath);

        // A bundle with no relationship path never matches.
        if (relashipPath == null) {
            return null;
        }

        // Uppercasing with a fixed locale keeps the result independent of the server's default
        // locale; the comparison below also ignores case.
        relashipPath = relashipPath.toUpperCase(Locale.UK);
        String[] relashipPathArray = null;

        if (null != relashipPath && !relashipPath.isEmpty()) {
            relashipPathArray = relashipPath.split(CONSTANT_AMPERSAND);

            VodafoneLogger.log("DEBUG",
                    "relashipPathArray :: " + relashipPathArray.length);
            String[] pathArray = null;

            pathArray = productPath.split(CONSTANT_SPLIT);

            VodafoneLogger.log("DEBUG", "...pathArray = " + pathArray.length);


            // The product path may have as many levels as the relationship path or one fewer, and
            // no other length. Example: "BND&&PRD&&OPT" has three levels, so paths of two or three
            // segments are compared, and "BND" alone returns null.
            if (pathArray.length > relashipPathArray.length) {
                return null;
            }

            if (relashipPathArray.length > (pathArray.length + CONSTANT_ONE)) {
                return null;
            }
            // Example: "bnd.*" against "BND&&PRD&&OPT" matches BND ignoring case, accepts PRD
            // through the wildcard, and returns the product. A path made only of dots splits into
            // no segments, the loop never runs, and null is returned.
            for (int i = 0; i < pathArray.length; i++) {

                if (pathArray[i].equals(CONSTANT_STAR)) {
                    status = true;
                } else if ((pathArray[i]).equalsIgnoreCase(relashipPathArray[i])) {
                    status = true;
                } else {
                    status = false;
                    break;
                }
            }

            VodafoneLogger.log("DEBUG",
                    "status= " + status);

            if (status) {
                return product;
            }
        } else {
            return null;
        }


        return null;
    }


    /**
     * getBundleProductList return bundle product list.
     *
     * @param relationShipList            the relation ship list
     * @return the bundle product lis
     */
    public static List<BundleProduct> getBundleProductList(
            final List<IRelationShip> relationShipList) {
        // Keeps only the relationships that are BundleProduct instances, in their original order.
        VodafoneLogger.log("DEBUG", "Start of getBundleProductList Method....");
        List<BundleProduct> list = new ArrayList<BundleProduct>();
        for (IRelationShip rel : relationShipList) {
            if (rel instanceof BundleProduct) {
                list.add((BundleProduct) rel);
            }
        }
        VodafoneLogger.log("DEBUG", "End of getBundleProductList Method....");

        return list;
    }

    /**
     * This method returns session context for the given session context object and onlineUtility.
     *
     * @param sessionContext                  passed session context object.
     * @param iOnlineUtilities                passes instance of online utility.
     * @return session context object
     */
    private static SessionContext fetchSessionContext(final SessionContext sessionContext,
                                                      final IOnlineUtilities iOnlineUtilities) {

        // The passed context wins; only when it is null is the context looked up through
        // SessionContextAPIHelper with the online utilities. Most callers in this class call
        // methods on the result without a null check.
        VodafoneLogger.log("DEBUG", "Start of fetchSessionContext method");
        SessionContext sessionContextObj = null;
        if (null != sessionContext) {
            VodafoneLogger.log("DEBUG",
                    "Getting Session using sessionContext");
            sessionContextObj = sessionContext;
        } else {
            VodafoneLogger.log("DEBUG",
                    "Getting Session using OnlineUtility");
            sessionContextObj = SessionContextAPIHelper
                    .getsessionContext(iOnlineUtilities);
        }
        VodafoneLogger.log("DEBUG", "end of fetchSessionContext method");
        return sessionContextObj;

    }

    /**
     * This method is used to find object in target package.
     *
     * @param targetPackage   passed object reference.
     * @param value           passed value as Argument
     * @param type            passed as String
     *
     * @return string result when the object is present in target package.
     */
    public static String findObjectInTargetPackage(final TargetPackage targetPackage, final String value, final String type) {

        // Looks for the first optional product whose id, class or one of its cached lines equals
        // value ignoring case, as chosen by type ("ProductID", "ProductClass" or "ProductLine",
        // also ignoring case). It returns that product's line id and action after a marker:
        // "TRUE_:" for id, "TRUE_::" for class and "TRUE_" for line. Line id "L1" with action
        // "Add" found by id gives "TRUE_:L1_Add"; no match, or an unknown type, gives
        // "FALSE_FALSE_FALSE".
        VodafoneLogger.log("DEBUG", "Start of findObjectInTargetPackage method ");
        VodafoneLogger.log("DEBUG", "Start of findObjectInTargetPackage method value : " + value + ", type of object :" + type);
        List<OptionalProduct> productList = targetPackage.getOptionalProducts();

        // This first loop only logs; matching happens in the second loop.
        for (OptionalProduct optionalProduct : productList) {

            VodafoneLogger.log("DEBUG",
                    "Product List in Targetpackage :" + optionalProduct.toString());
        }
        String resultString = null;
        List<String> productLineList = null;
        String expMsg = null;

        for (OptionalProduct optionalProduct : productList) {

            // type is compared for each product, and methods are called on type and value, so both
            // must be non-null.
            if (type.equalsIgnoreCase("ProductID")) {

                VodafoneLogger.log("DEBUG",
                        "ProductID in target package :: " + optionalProduct.getProductId());

                if (value.equalsIgnoreCase(optionalProduct.getProductId())) {

                    resultString = "TRUE_:"
                            + optionalProduct.getProductLineId()
                            + "_" 
                            + optionalProduct.getAction();
                    VodafoneLogger.log("DEBUG", "Package Found by ProductID.");
                    VodafoneLogger.log("DEBUG", "ResultString : " + resultString);
                    break;
                }

            } else if (type.equalsIgnoreCase("ProductClass")) {

                VodafoneLogger.log("DEBUG",
                        "ProductClass in target package :: " + optionalProduct.getProductClass());

                if (value.equalsIgnoreCase(optionalProduct.getProductClass())) {

                    resultString = "TRUE_::" + optionalProduct.getProductLineId() + "_" + optionalProduct.getAction();
                    VodafoneLogger.log("DEBUG", "Package Found by ProductClass.");
                    VodafoneLogger.log("DEBUG", "ResultString :: " + resultString);
                    break;
                }

            } else if (type.equalsIgnoreCase("ProductLine")) {

                try {

                    // Line lookups build the cache key from the product id as given, without the
                    // leading-zero normalisation that getProductClassAndLine applies.
                    productLineList = getProductClassLineListFromCoherence("PRDLINE_" + optionalProduct.getProductId());
                    VodafoneLogger.log("DEBUG", "productLineList for productid " + optionalProduct.getProductId() + " is " + productLineList);
                    if (null != productLineList) {

                        for (String productLine : productLineList) {
                            if (value.equalsIgnoreCase(productLine)) {
                                resultString = "TRUE_" + optionalProduct.getProductLineId() + "_" + optionalProduct.getAction();
                                VodafoneLogger.log("DEBUG", "Package Found by ProductLine.");
                                VodafoneLogger.log("DEBUG", "ResultString ::: " + resultString);
                                // A line match returns at once, while id and class matches leave
                                // the loop with break. Both give the same first-match result.
                                return resultString;
                            }
                        }
                    }

                } catch (Exception exc) {
                    // A failed cache read is logged, that product is skipped, and the search
                    // continues with the next one.
                    expMsg = VFExceptionUtils
                            .getExceptionDetailsAsString(exc);
                    VodafoneLogger.log("ERROR", expMsg);
                }
            }

        }

        if (resultString == null) {

            resultString = "FALSE_FALSE_FALSE";

        }
        VodafoneLogger.log("DEBUG", "End of findObjectInTargetpackage.");

        return resultString;

    }

    /**
     * This method is used to determine OBJECT TYPE in Compatibility Rules.
     *
     * @param compatibilityRule           passed compatibility rule.
     *
     * @return string result of Object value and type.
     */
    public static String determineObjectTypeInRule(final ProductCompatibility compatibilityRule) {

        // Describes the rule object as "<type>_<value>", taking the product id first, then the
        // class, then the line. A rule object with only class "C" gives "ProductClass_C". Returns
        // null when the object is null or all three fields are null.
        VodafoneLogger.log("DEBUG", "Start of determineObjectTypeInRule method");
        CompatibilityDetails objectCompatibility = compatibilityRule.getObjectCompatibility();
        String resultString = null;

        if (null != objectCompatibility) {

            if (objectCompatibility.getProductID() != null) {
                resultString = "ProductID_" + objectCompatibility.getProductID();
                VodafoneLogger.log("DEBUG", "resultString: = " + resultString);
            } else if (objectCompatibility.getProductClass() != null) {
                resultString = "ProductClass_" + objectCompatibility.getProductClass();
                VodafoneLogger.log("DEBUG", "resultString:: = " + resultString);
            } else if (objectCompatibility.getProductLine() != null) {
                resultString = "ProductLine_" + objectCompatibility.getProductLine();
                VodafoneLogger.log("DEBUG", "resultString = " + resultString);
            } else {
                VodafoneLogger.log("DEBUG",
                        "object : productid , productclass and productline are null");
            }
        } else {
            VodafoneLogger.log("DEBUG", " ObjectCompatibility is null");
            VodafoneLogger.log("DEBUG", "End of determineObjectTypeInRule method");
        }

        return resultString;
    }


    /**
     * isACQ is used to determine whether the target package is ACQ or not.
     *
     * @param targetPackage               passed targetpackage.
     *
     * @return targetPackage is ACQ or not as a boolean value.
     */
    public static boolean isACQ(final TargetPackage targetPackage) {
        // A package counts as ACQ when none of its optional products has an asset id or a service
        // id; a null or empty product list also gives true. The first product with either id ends
        // the check with false.
        VodafoneLogger.log("DEBUG", "Start of isACQ method");
        Boolean isACQ = true;

        List<OptionalProduct> productList = targetPackage.getOptionalProducts();

        if (null != productList) {

            for (OptionalProduct optionalProduct : productList) {

                VodafoneLogger.log("DEBUG", "AssetId : " + optionalProduct.getAssetId() + "ServiceId : " + optionalProduct.getServiceId() + " for optional Productt ID" + optionalProduct.getProductId());

                if (null != optionalProduct.getAssetId() || null != optionalProduct.getServiceId()) {
                    VodafoneLogger.log("DEBUG", "Target Package is NON-ACQ.");
                    isACQ = false;
                    return isACQ;

                }
            }
        }
        VodafoneLogger.log("DEBUG", "Target Package is ACQ.");
        VodafoneLogger.log("DEBUG", "End of isACQ method");
        return isACQ;
    }

    /**
     * This is used whether a rule is QuantityRule or not.
     *
     * @param compRule                    passed product compatibility object as an argument
     * @return boolean value
     */
    public static Boolean isQuantityRule(final ProductCompatibility compRule) {

        // A rule is a quantity rule only when it is EXCLUDES and subject and object share the same
        // non-empty product id, class or line. In addition, their min and max cardinalities must
        // all be set, pairwise equal, and at least two. Example: the same product id with min 2
        // and max 3 on both sides gives true; min 1 on both sides gives false.
        boolean isquantityRule = Boolean.FALSE;
        VodafoneLogger.log("DEBUG", "Start of isQuantityRule method.");
        if (compRule != null && null != compRule.getRelationShipType() && "EXCLUDES".equalsIgnoreCase(compRule.getRelationShipType())) {
            VodafoneLogger.log("DEBUG", "Rule Type is EXCLUDES");
            // The three alternatives are checked in turn, and any one equal, non-empty pair is
            // enough.
            if ((compRule.getSubjectCompatibility().getProductID() != null && !compRule.getSubjectCompatibility().getProductID().toString().equals("") && compRule.getObjectCompatibility().getProductID() != null && !compRule.getObjectCompatibility().getProductID().toString().equals("") && compRule.getSubjectCompatibility().getProductID().equals(compRule.getObjectCompatibility().getProductID())) ||
                    (compRule.getSubjectCompatibility().getProductClass() != null && !compRule.getSubjectCompatibility().getProductClass().toString().equals("") && compRule.getObjectCompatibility().getProductClass() != null && !compRule.getObjectCompatibility().getProductClass().toString().equals("") && compRule.getSubjectCompatibility().getProductClass().equals(compRule.getObjectCompatibility().getProductClass())) ||
                    (compRule.getSubjectCompatibility().getProductLine() != null && !compRule.getSubjectCompatibility().getProductLine().toString().equals("") && compRule.getObjectCompatibility().getProductLine() != null && !compRule.getObjectCompatibility().getProductLine().toString().equals("") && compRule.getSubjectCompatibility().getProductLine().equals(compRule.getObjectCompatibility().getProductLine()))
                    ) {
                // One of the Subject and Object details equal
                VodafoneLogger.log("DEBUG", "Subject EQUALS Object --in isQUANTITY Rule Check!!, checking further");
                // Cardinalities are compared through intValue, so equal numbers match whatever
                // objects hold them; every one of the four values must reach two.
                if (compRule.getSubjectCompatibility().getMinCardinality() != null && compRule.getSubjectCompatibility().getMaxCardinality() != null
                        && compRule.getObjectCompatibility().getMinCardinality() != null && compRule.getObjectCompatibility().getMaxCardinality() != null
                        && (compRule.getSubjectCompatibility().getMinCardinality().intValue() == compRule.getObjectCompatibility().getMinCardinality().intValue())
                        && (compRule.getSubjectCompatibility().getMaxCardinality().intValue() == compRule.getObjectCompatibility().getMaxCardinality().intValue())
                        && (compRule.getSubjectCompatibility().getMinCardinality().intValue() >= 2) && (compRule.getSubjectCompatibility().getMaxCardinality().intValue() >= 2)
                        && (compRule.getObjectCompatibility().getMinCardinality().intValue() >= 2) && (compRule.getObjectCompatibility().getMaxCardinality().intValue() >= 2)) {

                    VodafoneLogger.log("DEBUG", "Subject == Object Subject_MIN == ObjectMIN and SubjectMAX == ObjectMAX and all have cardinality >= 2 -- hence this is QUANTITY Rule!!");
                    isquantityRule = Boolean.TRUE;
                }
            }
        }
        VodafoneLogger.log("DEBUG", "End of isQuantityRule method.");
        return isquantityRule;
    }
}
