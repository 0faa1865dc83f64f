/*
 * Decides, for one basket sales package or one account subscription, which product lines it should
 * migrate to when its target package breaks a compatibility rule. optimise builds a target package
 * from the package's promotion id or the subscription's bundle id and reads paths, basket key,
 * online utilities and session context from the config map. It passes these to CompatibilityAPI,
 * and on the first non-compliant rule it looks up the bundle's migration paths, returning their
 * distinct promotion product lines in an Optimisation. run wraps optimise and stores either the
 * result or a wrapped exception in fields the caller reads afterwards, so setConfigMap should come
 * before run.
 */
package com.ixvoza.online.eserv.api.accountoptimiser.implementation;

import com.ixvoza.online.eserv.api.accountoptimiser.interfaces.Optimiser;
import com.ixvoza.online.eserv.api.accountoptimiser.response.Optimisation;
import com.ixvoza.online.eserv.api.compatibility.CompatibilityAPI;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityRule;
import com.ixvoza.online.eserv.constants.AccountOptimiserEnum;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.filterfmwk.EcareFMWKFacade;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.AccountOptimisationAPIException;
import com.ixvoza.online.eserv.framework.utility.exception.VFExceptionUtils;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.Path;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Whenever salesPackage is set it takes precedence over subscription in every lookup, so the
 * object acts in basket mode if it has a package and in account mode otherwise.
 */
public class RedSharerOptimiser implements Optimiser {
    private Subscription subscription;
    private SalesPackage salesPackage;
    private String optimiserType;
    /**
     * Being private, this constructor stops other classes from creating an optimiser with neither
     * a package nor a subscription.
     */
    private RedSharerOptimiser() {

    }
    /**
     * Holds the wrapped failure from the latest run; it stays null when optimise completes without
     * a checked exception.
     */
    private Exception exceptionObj = null;

    /**
     * Holds the result of the latest successful run, which may itself be null when no rule fails
     * or no migration path exists.
     */
    private Optimisation optimisation = null;

    /**
     * Supplied through setConfigMap; optimise reads up to four entries from it and passes null for
     * any entry that is absent.
     */
    private Map<String, Object> configMap;
    /**
     * Config key whose value is turned into a string and passed on as the basket key.
     */
    private static String basketKeyString = "basketKey";
    private static final String ONLINE_UTILITIES = "onlineutilities";
    private static final String SESSION_CONTEXT = "sessioncontext";
    /**
     * Divisor that turns the millisecond timing in optimise into seconds, so 1500 ms is logged as
     * 1.5.
     */
    private static final int THOUSAND = 1000;

    /**
     * Account mode: without a sales package, optimise uses the subscription's bundle id and also
     * passes the subscription to the compatibility check.
     */
    public RedSharerOptimiser(final Subscription subscriptionObj) {
        this.subscription = subscriptionObj;
        this.optimiserType = AccountOptimiserEnum.REDSHARER.getValue();
    }

    /**
     * Basket mode: the package's target package supplies the promotion id and no subscription is
     * passed to the compatibility check.
     */
    public RedSharerOptimiser(final SalesPackage salesPackageObj) {
        this.salesPackage = salesPackageObj;
        this.optimiserType = AccountOptimiserEnum.REDSHARER.getValue();
    }

    /**
     * With both inputs set, optimise still follows the basket path; the subscription then only
     * shows up in toString and through its getter.
     */
    public RedSharerOptimiser(final SalesPackage salesPackageObj, final Subscription subscriptionObj) {
        this.salesPackage = salesPackageObj;
        this.subscription = subscriptionObj;
        this.optimiserType = AccountOptimiserEnum.REDSHARER.getValue();
        VodafoneLogger.log("DEBUG",
                "Inside constructor SalesPackage : " + salesPackageObj + "Subscription : " + subscriptionObj);
    }

    /**
     * Releases resources held by this optimiser. Nothing to release here, it only logs.
     */
    public final void release() {
        VodafoneLogger.log("DEBUG", "In release method of RedSharerOptimiser");
    }

    /**
     * Returns the execution mode of the Thread - Daemon or User Thread.
     * @return boolean Always false.
     */
    public final boolean isDaemon() {
        VodafoneLogger.log("DEBUG", "In isDaemon method of RedSharerOptimiser");
        return false;
    }

    /**
     * Runs the optimisation and stores either its result or the wrapped exception.
     */
    public final void run() {
        VodafoneLogger.log("DEBUG", "Start of Run for RedSharerOptimiser");
        // Both locals are shared by the two catch blocks; errorType keeps the SYSTEM_ERROR default
        // whenever the caught exception carries no error type.
        String excepMsg = null;
        String errorType = "SYSTEM_ERROR";
        try {
            // Only the two checked wrapper exceptions are caught, so runtime exceptions from
            // optimise leave run, and a failed run leaves optimisation unchanged.
            setOptimisation(this.optimise());
        } catch (WrapSystemException wse) {
            VodafoneLogger.log("ERROR", "WrapSystemException caught");
            excepMsg = VFExceptionUtils.getExceptionDetailsAsString(wse);
            if (wse.getErrorType() != null) {
                errorType = wse.getErrorType().getErrType();
            }
            VodafoneLogger.log("ERROR", excepMsg);
            // System failures are tagged AOP,202 and business failures AOP,204, and each keeps the
            // original exception as its cause.
            setExceptionObj(new AccountOptimisationAPIException(errorType,
                    "AOP,202",
                    wse.getSubErrorCode(), wse.getMessage(),
                    wse));
        } catch (WrapBusinessException wbe) {
            VodafoneLogger.log("ERROR", "WrapBusinessException caught");
            excepMsg = VFExceptionUtils.getExceptionDetailsAsString(wbe);
            if (wbe.getErrorType() != null) {
                errorType = wbe.getErrorType().getErrType();
            }
            VodafoneLogger.log("ERROR", excepMsg);
            setExceptionObj(new AccountOptimisationAPIException(errorType,
                    "AOP,204",
                    wbe.getSubErrorCode(), wbe.getMessage(),
                    wbe));
        }
        VodafoneLogger.log("DEBUG", "End of Run for RedSharerOptimiser");
    }

    /*
     * The optimise takes the sales package or the subscription, checks the
     * compatibility rules of its target package and builds the response
     */
    @Override
    public final Optimisation optimise()
            throws WrapSystemException, WrapBusinessException {

        VodafoneLogger.log("INFO",
                "Start optimise of redsharer");

        TargetPackage targetPackage = this.createTargetPackage();
        List<String> migrationPathprodlines = null;
        Optimisation optimisationResponse = null;
        // The subscription goes to the compatibility check only in account mode; in basket mode
        // null is passed even when a subscription has been set.
        Subscription subscriptionObj = (this.salesPackage == null) ? this.subscription : null;
        IOnlineUtilities[] iOnlineUtilities = null;
        List<String> redSharerPaths = null;
        SessionContext sessionContext = null;
        String basketKey = null;

        // createTargetPackage always returns a new object, so this block runs every time, even
        // when the promotion id inside it is null.
        if (targetPackage != null) {
            List<CompatibilityRule> compatibilityRulesListForPackage = null;
            // Reads back the field that setConfigMap filled, so a map supplied before the call is
            // the one used here.
            this.configMap = this.getConfigMap();

            if(null != this.configMap) {
                if (null != this.configMap.get(AccountOptimiserEnum.RED_SHARER_PATH.getValue())) {
                    // The unchecked cast assumes the configured value is a list of strings; a
                    // different type fails later, when an element is read as a String.
                    redSharerPaths = (List<String>)this.configMap.get(AccountOptimiserEnum.RED_SHARER_PATH.getValue());
                }

                if (null != this.configMap.get(basketKeyString)) {
                    basketKey = this.configMap.get(basketKeyString).toString();
                    VodafoneLogger.log("INFO",
                            "basketKey redsharer :: "+basketKey);
                }

                if (null != this.configMap.get(ONLINE_UTILITIES)) {
                    iOnlineUtilities = (IOnlineUtilities[])this.configMap.get(ONLINE_UTILITIES);
                }

                if (null != this.configMap.get(SESSION_CONTEXT)) {
                    sessionContext = (SessionContext)this.configMap.get(SESSION_CONTEXT);
                }
            }
            /** Calling Compatibility API **/
            double startTime = System.currentTimeMillis();
            // The second argument is always null here; the compatibility API receives the paths,
            // basket key, session context and utilities taken from the config map.
            compatibilityRulesListForPackage = CompatibilityAPI.getCompatibilityForPackage(
                    targetPackage,null,redSharerPaths,subscriptionObj,basketKey,sessionContext,
                    iOnlineUtilities);

            double endTime = System.currentTimeMillis();
            VodafoneLogger.log("DEBUG",
                    "Execution time for getCompatibilityForPackage inredshareroptimiser-" + ((endTime - startTime)/THOUSAND) + " seconds");

            // A null or empty rule list means nothing can be judged, so the method returns null
            // and only logs which package or subscription had no rules.
            if (compatibilityRulesListForPackage != null
                    && !compatibilityRulesListForPackage.isEmpty()) {
                VodafoneLogger.log("DEBUG",
                        "compatibilityRulesListForPackage is not empty");
                migrationPathprodlines = this
                        .processCompatibilityRules(compatibilityRulesListForPackage);
                /**
                 * Check if the migration path isNull or empty
                 */
                if (migrationPathprodlines != null && !migrationPathprodlines.isEmpty()) {
                    optimisationResponse = this
                            .createResponseObject(migrationPathprodlines);
                }
            } else {
                if (this.salesPackage != null) {
                    VodafoneLogger.log("DEBUG",
                            "In Basket No Compatibility Rules rules exist for packageLineID "
                                    + this.salesPackage.getPackageLineId());
                } else if (this.subscription != null) {
                    VodafoneLogger.log("DEBUG",
                            "In Account No Compatibility Rules rules exist for serialNumber  "
                                    + this.subscription.getSerialNumber());
                }
            }
        }
        VodafoneLogger.log("INFO",
                "End optimise of redsharer");

        return optimisationResponse;
    }

    /**
     * The promotion id comes from the sales package's target package in basket mode or the
     * subscription's bundle id in account mode; with neither set it stays unset.
     */
    private TargetPackage createTargetPackage() {
        VodafoneLogger.log("INFO",
                "Start createTargetPackage");
        TargetPackage targetPackageObj = new TargetPackage();
        if (this.salesPackage != null) {
            // In basket mode this assumes the sales package already carries a target package.
            targetPackageObj.setPromotionId(this.salesPackage
                    .getTargetPackage().getPromotionId());
        } else if (this.subscription != null) {
            targetPackageObj.setPromotionId(this.subscription.getBundleId());
        }
        VodafoneLogger.log("INFO",
                "End createTargetPackage");

        return targetPackageObj;

    }

    /**
     * Returns null when every rule is compliant, otherwise the product lines found for the
     * package's own promotion or bundle id.
     */
    private List<String> processCompatibilityRules(
            List<CompatibilityRule> compatibilityRuleList) {
        List<String> migrationProductLines = null;
        boolean allComplianceTrue = true;

        // The loop never breaks, so every non-compliant rule repeats the same lookup; with rules
        // R1 compliant, R2 and R3 not, the lookup runs twice with the same id and the second list
        // is returned.
        for (CompatibilityRule compatibilityrule : compatibilityRuleList) {
            VodafoneLogger
                    .log("DEBUG",
                            "Rule ID [" + compatibilityrule.getRuleID() + "]");
            // Compliance is read from each rule with no null check, so every rule must carry a
            // compliance object.
            if ((compatibilityrule.getCompliance().isCompliant())) {
                VodafoneLogger.log("DEBUG",
                        "Rule is compliant");
                continue;
            } else {
                // Cleared by any failing rule, and from then on it only controls whether the
                // all-compliant message below is logged.
                allComplianceTrue = false;
                VodafoneLogger
                        .log("DEBUG",
                                "Got Compliance as false so stopped looping Rules ["
                                        + compatibilityrule.getRuleID() + "]");

                if (this.salesPackage != null) {
                    migrationProductLines = this.queryForMigrationPath(this
                            .getSalesPackage().getTargetPackage()
                            .getPromotionId());
                    VodafoneLogger
                            .log("DEBUG",
                                    "targetPackage PromotionID:"
                                            + this.salesPackage
                                                    .getTargetPackage()
                                                    .getPromotionId());
                } else if (this.subscription != null) {
                    migrationProductLines = this.queryForMigrationPath(this
                            .getSubscription().getBundleId());
                    VodafoneLogger.log("DEBUG",
                            "subscription BundleID:"
                                    + this.subscription.getBundleId());
                }
            }
        }
        if (allComplianceTrue) {
            if (this.salesPackage != null) {
                VodafoneLogger
                        .log("DEBUG",
                                "All  rules are compliant for RedSharer Basket scenario pkgLineID ["
                                        + this.salesPackage
                                                .getPackageLineId() + "]");
            } else if (this.subscription != null) {
                VodafoneLogger
                        .log("DEBUG",
                                "All rules are compliant for RedSharer Account scenario with serial Number["
                                        + this.subscription.getSerialNumber() + "]"
                                        + " Asset Id ["
                                        + this.subscription.getAssetId()
                                        + "]");
            }
        }
        VodafoneLogger.log("DEBUG",
                "MigrationPathList " + migrationProductLines);
        return migrationProductLines;

    }

    /**
     * Looks the bundle up by id in the product catalogue and returns its migration paths'
     * promotion product lines; the result is never null and is empty when nothing is found.
     */
    private List<String> queryForMigrationPath(String bundleID) {
        Bundle bundle = null;
        List<Path> migrationPaths = null;
        List<String> migrationPathList = new ArrayList<String>();
        // The set removes duplicates, so paths with lines A, B and A yield two entries, and their
        // order follows the hash set rather than the catalogue.
        Set<String> migrationPathset = new HashSet<String>();

        try {
            bundle = EcareFMWKFacade.getBundleId(bundleID);
            migrationPaths = bundle.getMigrationPaths();
            VodafoneLogger.log("DEBUG",
                    "migrationPaths of bundle - " + bundleID + "is :: "
                            + migrationPaths);
            if (migrationPaths != null && !migrationPaths.isEmpty())

            {

                for (Path migrationPath : migrationPaths) {
                    // Paths with no promotion product line are skipped rather than added as null.
                    if (null != migrationPath.getPromotionProductLine()) {
                        VodafoneLogger.log("DEBUG",
                                "PromotionProductLine - "
                                        + migrationPath
                                                .getPromotionProductLine());

                        migrationPathset.add(migrationPath
                                .getPromotionProductLine());
                    }
                }
                migrationPathList.addAll(migrationPathset);

            }

        } catch (ProductSchemaException e) {
            VodafoneLogger.log("ERROR",
                    "Error reading coherence");
        }
        return migrationPathList;

    }

    /**
     * Wraps the product lines with the sales package when there is one, otherwise with the
     * subscription, and returns null when neither is set or the list is empty.
     */
    private Optimisation createResponseObject(
            List<String> migrationPathprodlines) {

        VodafoneLogger.log("DEBUG",
                "inside createResponseObject");
        if (this.salesPackage != null && migrationPathprodlines != null
                && !migrationPathprodlines.isEmpty()) {
            VodafoneLogger.log("DEBUG",
                    "SalesPackageLIneID : " + this.salesPackage.getPackageLineId());

            return new Optimisation(migrationPathprodlines, this.salesPackage);
        }
        if (this.subscription != null && migrationPathprodlines != null
                && !migrationPathprodlines.isEmpty()) {
            VodafoneLogger.log("DEBUG",
                    "Subscription bundleID : " + this.subscription.getBundleId());
            VodafoneLogger.log("DEBUG",
                    "Subscription serial number : "
                            + this.subscription.getSerialNumber());
            return new Optimisation(migrationPathprodlines, this.subscription);
        }

        return null;
    }

    @Override
    public final String toString() {
        // When both a subscription and a sales package are set, the account section and the basket
        // section both appear, in that order.
        final StringBuilder redSharerOptimiserString = new StringBuilder();
        String serialNumber = null;
        String subsId = null;
        String salesPackageId = null;

        redSharerOptimiserString.append("\nOptimiser Instance - ").append(
                "RedSharer");

        if (null != this.subscription) {
            serialNumber = this.subscription.getSerialNumber();
            redSharerOptimiserString.append(": Found in ACCOUNT for Subscription - ")
                    .append(serialNumber);

            subsId = this.subscription.getSubscriptionID();

            redSharerOptimiserString.append(": subscriptionId - ").append(
                    subsId);

        }

        if (null != this.salesPackage) {
            salesPackageId = this.salesPackage.getPackageLineId();

            redSharerOptimiserString.append(
                    ": Found in BASKET  for salesPackage Id - ").append(salesPackageId);

        }

        return redSharerOptimiserString.toString();
    }

    @Override
    public final String getOptimiserType() {
        return optimiserType;
    }

    public final void setSubscription(Subscription sub) {
        this.subscription = sub;
    }

    public final Subscription getSubscription() {
        return subscription;
    }

    public final void setSalesPackage(SalesPackage salesPackage) {
        this.salesPackage = salesPackage;
    }

    public final SalesPackage getSalesPackage() {
        return salesPackage;
    }

    /**
     * Replaces the REDSHARER value that every public constructor sets, and getOptimiserType
     * returns whatever was set last.
     */
    public final void setOptimiserType(String optimiserType) {
        this.optimiserType = optimiserType;
    }

    @Override
    public final Exception getExceptionObj() {
        return exceptionObj;
    }

    @Override
    public final void setExceptionObj(Exception exceptionObj) {
        this.exceptionObj = exceptionObj;
    }

    @Override
    public final Optimisation getOptimisation() {
        return optimisation;
    }

    @Override
    public final void setOptimisation(Optimisation optimisation) {
        this.optimisation = optimisation;
    }

    @Override
    public final Map<String, Object> getConfigMap() {
        return configMap;
    }

    @Override
    public final void setConfigMap(Map<String, Object> configMap) {
        this.configMap = configMap;
    }

}
