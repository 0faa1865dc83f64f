/*
 * When the context's "returnObj" holds a Bundle, this commons-chain filter replaces it with a
 * filtered list of asset relationships and also stores the bundle's composition list under
 * "BundleCompositionList". customAggregateForGAVPL walks the composition list twice. The first
 * pass keeps each BundleProduct that AggregatorUtility accepts and whose relationship path matches
 * the session's subscription type, and it collects their parent relationship IDs. The second pass
 * keeps each ClassRelation whose relationship ID is among those collected IDs. The
 * subscription-type mapping comes from subscriptionTypeConfig, which reloads its config file on
 * every call. Both execute and postprocess return false, so the chain goes on to its next command.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.constants.SubscriptionConstants;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.AssetClassRelation;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.ClassRelation;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.utility.productschema.AggregatorUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * This filter takes the bundle from the context and calls the aggregator for
 * business logic specific to GAPL.
 */
public class GAPLAggregatorClientFilter implements Filter {

    public GAPLAggregatorClientFilter() {
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * org.apache.commons.chain.Filter#postprocess(org.apache.commons.chain.Context
     * , java.lang.Exception)
     */
    @Override
    public final boolean postprocess(final Context paramContext,
            final Exception paramException) {
        if (paramException != null) {
            VodafoneLogger
                    .log("ERROR",
                    "exception in  GAPLAggregatorClientFilter filter execute method==="
                    + paramException);
        }
        // Returning false leaves any saved exception unhandled, so the commons-chain base chain
        // rethrows it once all postprocess calls have run.
        return false;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * org.apache.commons.chain.Filter#execute(org.apache.commons.chain.Context)
     */
    @Override
    public final boolean execute(final Context paramContext) {
        VodafoneLogger.log("DEBUG",
                "In GAPLAggregatorClientFilter execute method starts.");

        Bundle returnBundleObj = null;
        // This is the same key that GAVPLQueryBuilderFilter fills with the cached bundle; this
        // filter may overwrite it below.
        Object returnObjValue = paramContext.get("returnObj");
        VodafoneLogger
                .log("DEBUG", "Return Object in GAPLAggregatorClientFilter.java "
                + returnObjValue);

        // Get Configuration file data for aggregator business logic
        Map<String, List<String>> configurationMap = (Map<String, List<String>>) paramContext.get(
                "CONFIG_MAP");
        // Get IPL
        List<InstalledProduct> InstalledProductList = (List<InstalledProduct>) paramContext.get(
                "IPL");
        VodafoneLogger.log("DEBUG", "ipl :" + InstalledProductList);

        // If returnObj is null or not a Bundle, the context is left untouched and the chain
        // continues.
        if (returnObjValue instanceof Bundle) {

            returnBundleObj = (Bundle) returnObjValue;
            VodafoneLogger
                    .log("DEBUG", "Bundle Object before Change" + returnBundleObj);

            VodafoneLogger
                    .log("DEBUG", "Bundle Object after Change" + returnBundleObj);

            VodafoneLogger.log("ERROR", "Bundle ID and Bundle desc :: " + returnBundleObj
                    .getCommercialBundleID() + "  " + returnBundleObj
                    .getBundleDescription());
            VodafoneLogger.log("ERROR", "Bundle ID and Bundle desc :: " + returnBundleObj
                    .getCommercialBundleID() + "  " + returnBundleObj
                    .getBundleDescription());

            // The aggregated List<IAssetRelationship> replaces the Bundle under "returnObj", so
            // later readers of that key get a list rather than a Bundle.
            returnObjValue = customAggregateForGAVPL(returnBundleObj,
                    configurationMap, paramContext);
            VodafoneLogger.log("DEBUG",
                    "ReturnObj after executing GAPLAggregatorClientFilter is :: "
                    + returnObjValue);

            paramContext.put("returnObj", returnObjValue);
            // The composition list is stored on its own because the Bundle itself is no longer
            // reachable through "returnObj".
            paramContext
                    .put("BundleCompositionList", returnBundleObj.getBundleCompositionList());
        }
        return false;
    }

    /**
     * Aggregator business logic specific to GAVPL: keeps the bundle products
     * matching the subscription type and their parent class relations.
     *
     * @param returnBundle
     * @param configMapObj
     * @param context
     */
    public final List<IAssetRelationship> customAggregateForGAVPL(
            final Bundle returnBundle,
            final Map<String, List<String>> configMapObj, final Context context) {

        VodafoneLogger.log("DEBUG", "Start customAggregateForGAVPL");

        // Holds the parent IDs of the accepted BundleProducts, each ID only once, and drives the
        // ClassRelation pass below.
        List<String> parentRelationShipIDForClassRelation = new ArrayList<>();
        List<IAssetRelationship> coherenceProductList = new ArrayList<>();
        String subscriptionType = null;
        Subscription subscription = null;
        // The config file is read again on each aggregation and is never cached.
        Map<String, String> keyValueMap = subscriptionTypeConfig();
        String relationShipPath = null;
        String[] relationShipPathSplited = null;

        // The AggregatorUtility is built from the "CONFIG_MAP" rules; a BundleProduct passes only
        // if getProduct returns non-null for it.
        AggregatorUtility aggregatorUtility = new AggregatorUtility(configMapObj);
        IRelationShip relationShip = null;
        ClassRelation classRelationship = null;

        /*
         * Logic for BundleProduct and associated ClassRelation with Bundle Product
         */
        List<IRelationShip> relationShipList = returnBundle.getBundleCompositionList();

        // A null or empty composition list skips both passes, so an empty list is returned.
        if (relationShipList != null && !relationShipList.isEmpty()) {
            VodafoneLogger.log("DEBUG", "relationShipList " + relationShipList.toString());
            VodafoneLogger.log("DEBUG", "relationShipList" + relationShipList.size());
            for (IRelationShip item : relationShipList) {
                // converting IRelationShip to BundleProduct before passing to
                // aggregatorUtility
                if (item instanceof BundleProduct) {
                    relationShip = item;
                    if (aggregatorUtility.getProduct((BundleProduct) relationShip) != null) {
                        VodafoneLogger.log("DEBUG", "relationShip added :: " + relationShip
                                .getProductID());
                        // This requires the context to hold a Subscription under
                        // "SubscriptionObject" whenever a product passes the aggregator check,
                        // because getSubscriptionType is called on it directly.
                        subscription = (Subscription) context.get("SubscriptionObject");
                        subscriptionType = subscription.getSubscriptionType();
                        VodafoneLogger.log("DEBUG", "SubscriptionType :: "
                                + subscriptionType);
                        relationShipPath = relationShip.getRelationShipPath();
                        VodafoneLogger.log("DEBUG", "relationShipPath :: "
                                + relationShipPath);
                        // The split result is reset for each item so that a previous item's path
                        // can't be compared when this item has no path.
                        relationShipPathSplited = null;
                        if (null != relationShipPath && !relationShipPath.isEmpty()) {
                            // Only the first "&&" segment is compared; for example, "A&&B" splits
                            // into ["A", "B"] and only "A" is checked.
                            relationShipPathSplited = relationShipPath.split("&&");
                        }
                        VodafoneLogger.log("DEBUG", "relashipPathArray[0] :: "
                                + (relationShipPathSplited != null ? relationShipPathSplited[0] : null));
                        // The first path segment must equal, ignoring case, the configured value
                        // for the subscription type; for example, with mapping X→"A" and type "X",
                        // the path "a&&B" matches but "B&&A" does not.
                        if (relationShipPathSplited != null && relationShipPathSplited[0] != null && subscriptionType != null
                                && keyValueMap != null && keyValueMap.get(subscriptionType)
                                != null && !keyValueMap.isEmpty()
                                && relationShipPathSplited[0].equalsIgnoreCase(keyValueMap
                                .get(subscriptionType))) {
                            VodafoneLogger.log("DEBUG", "keyValue.get(subscriptionType) :: "
                                    + keyValueMap.get(subscriptionType));
                            coherenceProductList.add(convertBundleProductToAssetRelationship(
                                    relationShip));

                            if (relationShip.getParentRelationshipID() != null) {
                                // The contains check keeps each parent ID only once, even when
                                // several sibling products share the same parent.
                                if (parentRelationShipIDForClassRelation == null || !parentRelationShipIDForClassRelation
                                        .contains(relationShip.getParentRelationshipID())) {
                                    parentRelationShipIDForClassRelation.add(relationShip
                                            .getParentRelationshipID());
                                }
                            }
                        }
                    }
                }
            }

            VodafoneLogger.log("DEBUG", "parentRelationIdList size"
                    + parentRelationShipIDForClassRelation.size());
            VodafoneLogger.log("DEBUG", "parentRelationIdList "
                    + parentRelationShipIDForClassRelation.toString());

            /*
             * Logic for ClassRelation which has associated BundleProduct which is already
             * in list
             */
            if (parentRelationShipIDForClassRelation != null && !parentRelationShipIDForClassRelation
                    .isEmpty()) {
                // This is a second pass over the same composition list, so ClassRelations are
                // added after all BundleProducts and in list order.
                for (IRelationShip item : relationShipList) {
                    if (item instanceof ClassRelation) {

                        classRelationship = (ClassRelation) item;
                        if (classRelationship != null) {
                            if (parentRelationShipIDForClassRelation.contains(classRelationship
                                    .getRelationshipID())) {
                                VodafoneLogger.log("DEBUG", "ClassRelation relationShip :: "
                                        + classRelationship.getProductID());
                                VodafoneLogger.log("DEBUG", "relationShip added ::: "
                                        + classRelationship.getProductID());
                                coherenceProductList.add(convertClassRelationToAssetRelationship(
                                        item));
                            }
                        }
                    }
                }
            }
        }
        VodafoneLogger.log("DEBUG", "coherence product list size:: results :: "
                + coherenceProductList.size());
        VodafoneLogger.log("DEBUG", "End customAggregateForGAVPL");

        // The result holds the bundle-product assets first and then the matched class-relation
        // assets; it is empty if nothing matched.
        return coherenceProductList;
    }

    /*
     * This method make Entries into HashMap for Subscription Names from
     * SubscriptionTypeConfig File.
     *
     * @return: This will return HashMap of Subscription Names
     */
    public static Map<String, String> subscriptionTypeConfig() {

        // If loading the config fails, the exception is logged only at DEBUG, returnMap stays
        // null, and an empty map is returned.
        Map<String, String> returnMap = null;
        Map<String, String> mappingMap = new HashMap<String, String>();
        VodafoneLogger.log("DEBUG", "Inside readSubscriptionTypeConfig Method...");

        /*** Read the DF_SUBSCRIPTIONTYPECONFIG Config File Entries ***/
        try {
            returnMap = ResourceLoaderUtility.getConfigFile(SubscriptionConstants.DF_SUBSCRIPTIONTYPECONFIG
                    .getValue());

            VodafoneLogger.log("DEBUG", "Config file--> " + returnMap);

        } catch (Exception ex) {
            VodafoneLogger.log("DEBUG", "Exception in readSubscriptionTypeConfig method :: "
                    + ex.getMessage());
        }

        if (returnMap != null) {
            // Keep only entries whose key starts with Mapping_, keyed without that prefix

            Iterator <Map.Entry<String, String>> keyDataItr = returnMap.entrySet().iterator();
            while (keyDataItr.hasNext()) {

                Map.Entry<String, String> pair = keyDataItr.next();
                // Only keys with this prefix are kept. replaceAll removes every occurrence of
                // "Mapping_", so "Mapping_X" becomes "X" and "Mapping_AMapping_B" becomes "AB".
                if (pair.getKey().startsWith("Mapping_")) {
                    mappingMap.put(pair.getKey().replaceAll("Mapping_", ""), pair
                            .getValue());
                }
            }
        }
        VodafoneLogger.log("DEBUG", "mappingMap--> " + mappingMap);

        // The returned map is never null, which lets callers use get on it without a null check.
        return mappingMap;
    }

    /**
     * The argument must be a BundleProduct, because the cast fails otherwise; a null argument
     * yields an AssetBundleProduct with no product set.
     */
    private IAssetRelationship convertBundleProductToAssetRelationship(
            IRelationShip relationShip) {
        AssetBundleProduct asset = new AssetBundleProduct();

        if (null != relationShip) {
            asset.setBundleProduct((BundleProduct) relationShip);
        }
        return asset;
    }

    /**
     * Like the bundle-product conversion, this casts to ClassRelation, and a null argument leaves
     * the wrapper empty.
     */
    private IAssetRelationship convertClassRelationToAssetRelationship(
            IRelationShip relationShip) {
        AssetClassRelation item = new AssetClassRelation();
        if (null != relationShip) {
            item.setClassRelation((ClassRelation) relationShip);
        }
        return item;
    }

}
