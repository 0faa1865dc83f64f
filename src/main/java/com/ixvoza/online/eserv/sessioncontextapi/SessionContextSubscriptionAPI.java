/*
 * Answers questions about the subscriptions, installed products, billing profiles and
 * relationships held in the per-user SessionContext, which most methods fetch afresh through
 * SessionContextAPIHelper at the start of each call. Product lookups go through
 * getAllLevelInstalledProduct, which flattens a subscription's product tree and collapses the
 * entries by asset ID, so those lookups see each asset at most once and in no fixed order.
 * Relationship queries walk an account's subscription associations, filter them by the uses, pays
 * or owns flags, by owner role or by a Postpaid billing profile, and may merge results with
 * deduplicate. A few methods change shared state: enrichSubscription and populatecommitmentenddate
 * modify subscriptions in the context and write the whole context back through the helper, and
 * getTVServiceforAllAccounts switches the active subscription. Remote calls fetch agreement lists,
 * transform identifiers, check product eligibility and send sales orders for friendly names.
 */
package com.ixvoza.online.eserv.sessioncontextapi;

import com.ixvoza.online.eserv.FriendlyName.FriendlyNameSubscription;
import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.constants.SubscriptionConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.filterfmwk.EcareFMWKFacade;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.SIException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.helper.TransformIdentifierHelper;
import com.ixvoza.online.eserv.helper.sessioncontext.SessionContextSubscriptionDetailHelper;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.AuthNStatus;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.BillingProfile;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Contact;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.ContactAssociation;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.OptionClass;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Promotion;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SubscriptionAssociation;
import com.ixvoza.online.eserv.managers.CheckProductEligibilityServiceManager;
import com.ixvoza.online.eserv.managers.TransformIdentifierManager;
import com.ixvoza.online.eserv.managers.getagreementlist.GetAgreementListManager;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.services.request.createSalesOrder.CreateSalesOrderRequestDTO;
import com.ixvoza.online.eserv.services.request.transformidentifier.TransformIdentifierRequestDTO;
import com.ixvoza.online.eserv.services.response.getagreementlist.GetAgreementListResponseDTO;
import com.ixvoza.online.eserv.services.response.transformidentifier.IdentifierResponseDTO;
import com.ixvoza.online.eserv.services.response.transformidentifier.StatusDTO;
import com.ixvoza.online.eserv.services.response.transformidentifier.TransformIdentifierResponseDTO;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * *************************************************************************************
 * @ClassName: SessionContextSubscriptionAPI
 *                         *
 *                         This utility class acts as API to provide
 *                         services/methods
 *                         * on Subscription object of Session Context.*
 *                         *************************************************************************************
 */
@Module(moduleName = "performance")
public final class SessionContextSubscriptionAPI {

    /**
     * Keeps code outside the class from creating instances; the public API is used through its
     * static methods.
     */
    private SessionContextSubscriptionAPI() {
    }

    /**
     * Resolves the context from the optional IOnlineUtilities varargs (passed on unchanged to the
     * helper) and returns its active subscription, which is null when none is set. The INFO lines
     * bracket the lookup with wall-clock times and the elapsed milliseconds: a start at 1000 ms
     * and an end at 1042 ms logs 42.
     */
    @Loggable
    public static Subscription getActiveSubscription(IOnlineUtilities... iOnlineUtilities) {

        VodafoneLogger.log("DEBUG", "Start of getActiveSubscription method");

        long startTime = 0;
        long endTime = 0;
        // A new formatter is built on each call, so no formatter state is shared between
        // concurrent callers. The UK locale fixes the pattern output as hours, minutes, seconds
        // and milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
        startTime = System.currentTimeMillis();
        String timeStart = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger.log("INFO", " METHOD_START : INPUTS - " + "iOnlineUtilities" + " : TIMESTAMP -" + timeStart
                + ": CURRENT_MILLISECONDS -" + startTime);

        VodafoneLogger.log("DEBUG", "Start of getActiveSubscription() ");
        SessionContext sessionContextBean = null;
        Subscription subscription = null;

        sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
        subscription = sessionContextBean.getActiveSubscription();

        endTime = System.currentTimeMillis();
        String timeEnd = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger.log("INFO", "METHOD_END : RETURNS - " + "subscription" + " : TIMESTAMP -" + timeEnd
                + ":TOTAL_TIME_TAKEN_MILLISECONDS -" + (endTime - startTime));

        VodafoneLogger.log("DEBUG", "End of getActiveSubscription method");
        return subscription;
    }

    /**
     * Method to get the product status using ProductID from active subscription
     * @param productId
     * @return String
     */

    public static String getProductStatus(String productId) {

        // Looks the product up anywhere in the active subscription's product tree. The active
        // subscription must be present, because its installed products are read without a null
        // check.
        VodafoneLogger.log("DEBUG", "Start of getProductStatus() - productId:" + productId);
        SessionContext sessionContextBean = null;
        Subscription subscription = null;
        String status = null;
        List<InstalledProduct> installedProductList = null;
        sessionContextBean = SessionContextAPIHelper.getsessionContext();
        subscription = sessionContextBean.getActiveSubscription();
        installedProductList = getAllLevelInstalledProduct(subscription.getInstalledProducts(), null);
        // The loop does not stop at the first hit. When several assets share the product ID
        // (compared ignoring case), the status of the last one in the flattened list is returned,
        // and that list's order comes from a HashMap. The result is null when nothing matches.
        for (InstalledProduct product : installedProductList) {
            if (product.getProductID().equalsIgnoreCase(productId)) {
                status = product.getStatus();
            }
        }

        VodafoneLogger.log("DEBUG", "End of getProductStatus()");
        return status;

    }

    /**
     * Method to get the product dtls using ProductID from active subscription
     * @param productId
     * @return InstalledProduct
     */

    public static InstalledProduct getProductDtls(String productId) {

        // Same search as getProductStatus, but it returns the whole InstalledProduct. When several
        // assets carry the product ID, the last match in the flattened list wins. The result is
        // null when none matches.
        VodafoneLogger.log("DEBUG", "Start of getProductDtls() - productId:" + productId);
        SessionContext sessionContextBean = null;
        Subscription subscription = null;
        List<InstalledProduct> installedProductList = null;
        InstalledProduct product = null;
        sessionContextBean = SessionContextAPIHelper.getsessionContext();
        subscription = sessionContextBean.getActiveSubscription();
        installedProductList = getAllLevelInstalledProduct(subscription.getInstalledProducts(), null);
        for (InstalledProduct lproduct : installedProductList) {
            if (lproduct.getProductID().equalsIgnoreCase(productId)) {
                product = lproduct;
            }
        }
        VodafoneLogger.log("DEBUG", "End of getProductDtls()");
        return product;
    }

    /**
     * Method to get the list of installed Products from active account
     * @param serialNumber
     * @return InstalledProduct list
     */

    public static List<InstalledProduct> getInstalledProducts(String serialNumber) {

        // Only the active subscription is considered. Its whole product tree is returned,
        // flattened, when its serial number equals the argument ignoring case, and null (not an
        // empty list) otherwise.
        VodafoneLogger.log("DEBUG", "Start of getInstalledProducts() - serial number:" + serialNumber);

        SessionContext sessionContextBean = null;
        Subscription subscription = null;
        List<InstalledProduct> installedProductList = null;
        sessionContextBean = SessionContextAPIHelper.getsessionContext();
        subscription = sessionContextBean.getActiveSubscription();

        if (subscription.getSerialNumber().equalsIgnoreCase(serialNumber)) {
            installedProductList = getAllLevelInstalledProduct(subscription.getInstalledProducts(), null);
        }

        VodafoneLogger.log("DEBUG", "End of getInstalledProducts() ");
        return installedProductList;
    }

    /**
     * Method to checks the subscription is enriched or not
     */

    public static boolean isEnriched() {

        // Never throws for a missing context or a missing active subscription: both give false.
        // Otherwise it returns the subscription's own flag, which enrichSubscription sets to true
        // once enrichment has run.
        VodafoneLogger.log("DEBUG", "Start of isEnriched() ");

        boolean isEnriched = false;
        SessionContext sessionContextBean = null;

        sessionContextBean = SessionContextAPIHelper.getsessionContext();

        if (null != sessionContextBean && null != sessionContextBean.getActiveSubscription()) {
            isEnriched = sessionContextBean.getActiveSubscription().isIsEnriched();
        }

        VodafoneLogger.log("DEBUG", "End of isEnriched() - isEnriched:" + isEnriched);
        return isEnriched;
    }

    /**
     * @param accountId
     * @return List Subscription - in-context uses relationship subscription
     *         list
     */

    public static List<Subscription> getUsesSubscriptions(String accountId) {

        // Reads only the active account's association list. An association is kept when its
        // account ID equals the argument ignoring case and its uses flag is set. Example:
        // associations (A1, uses), (A1, pays) and (A2, uses) with argument "a1" return only the
        // first subscription. The result is never null but may be empty.
        VodafoneLogger.log("DEBUG", "Start of getUsesSubscriptions() - accountId:" + accountId);
        SessionContext sessionContextBean = null;
        List<SubscriptionAssociation> subscriptionAssociation = null;
        List<Subscription> subscriptionList = new ArrayList<Subscription>();
        sessionContextBean = SessionContextAPIHelper.getsessionContext();

        subscriptionAssociation = sessionContextBean.getActiveAccount().getSAssociation();

        for (SubscriptionAssociation lsubscriptionAsociation : subscriptionAssociation) {
            if (lsubscriptionAsociation.getAccountID().equalsIgnoreCase(accountId)) {
                if (lsubscriptionAsociation.isUses()) {

                    subscriptionList.add(lsubscriptionAsociation.getSubscription());

                }
            }
        }
        VodafoneLogger.log("DEBUG", "End of getUsesSubscriptions()--");
        return subscriptionList;
    }

    /**
     * @param accountId
     * @return List Subscription - in-context bills relationship subscription
     *         list
     */
    public static List<Subscription> getBillsSubscriptions(String accountId) {

        // Same filter as getUsesSubscriptions(String) but on the pays flag. Unlike the Account
        // overload, it does not check for a Postpaid billing profile.
        VodafoneLogger.log("DEBUG", "Start of getBillsSubscriptions() - accountId:--" + accountId);
        SessionContext sessionContextBean = null;
        List<SubscriptionAssociation> subscriptionAssociation = null;
        List<Subscription> subscriptionList = new ArrayList<Subscription>();
        sessionContextBean = SessionContextAPIHelper.getsessionContext();

        subscriptionAssociation = sessionContextBean.getActiveAccount().getSAssociation();

        for (SubscriptionAssociation lsubscriptionAsociation : subscriptionAssociation) {
            if (lsubscriptionAsociation.getAccountID().equalsIgnoreCase(accountId)) {
                if (lsubscriptionAsociation.isPays()) {

                    subscriptionList.add(lsubscriptionAsociation.getSubscription());

                }
            }
        }
        VodafoneLogger.log("DEBUG", "End of getBillsSubscriptions()--");
        return subscriptionList;
    }

    /**
     * @param accountId
     * @return List Subscription - in-context owns relationship subscription
     *         list
     */
    public static List<Subscription> getOwnsSubscriptions(String accountId) {

        // Uses the owns flag. A null association list on the active account gives an empty list
        // here rather than an exception.
        VodafoneLogger.log("DEBUG", "Start of getOwnsSubscriptions() - accountId:" + accountId);

        SessionContext sessionContextBean = null;
        List<SubscriptionAssociation> subscriptionAssociation = null;
        List<Subscription> subscriptionList = new ArrayList<Subscription>();
        sessionContextBean = SessionContextAPIHelper.getsessionContext();
        subscriptionAssociation = sessionContextBean.getActiveAccount().getSAssociation();
        if (null != subscriptionAssociation) {
            for (SubscriptionAssociation lsubscriptionAsociation : subscriptionAssociation) {
                if (lsubscriptionAsociation.getAccountID().equalsIgnoreCase(accountId)) {
                    if (lsubscriptionAsociation.isOwns()) {

                        subscriptionList.add(lsubscriptionAsociation.getSubscription());

                    }
                }
            }
        }
        VodafoneLogger.log("DEBUG", "End of getOwnsSubscriptions()");
        return subscriptionList;
    }

    /**
     * Method to get the payment type for the subscription
     */

    public static String getSubscriptionPaymentType(String serialNumber) {

        // Finds the subscription by exact, case-sensitive serial number among the active account's
        // subscriptions. It takes that subscription's billing profile ID and searches the billing
        // profiles of every account of the active contact. The payment type of the first profile
        // whose ID matches ignoring case is used.
        VodafoneLogger.log("DEBUG", "Start of getSubscriptionPaymentType() - serial number::" + serialNumber);

        SessionContext sessionContextBean = null;
        String billingProfileId = null;
        String billingPaymentType = null;

        sessionContextBean = SessionContextAPIHelper.getsessionContext();

        List<Account> accountList = null;
        for (Subscription subscriptionObj : getAllSubscription()) {

            if (subscriptionObj.getSerialNumber().equals(serialNumber)) {

                billingProfileId = subscriptionObj.getBillingProfileID();
                accountList = SessionContextAccountAPI
                        .getAllAccount(sessionContextBean.getActiveContact().getContactID());

                VodafoneLogger.log("DEBUG", "No of Accounts --> " + accountList.size());

                for (Account account : accountList) {

                    Collection<BillingProfile> billingProfileList = account.getBillingProfile();
                    VodafoneLogger.log("DEBUG", "Account ID --> " + account.getAccountID()
                            + " No of BillingProfile --> " + billingProfileList.size());

                    // The inner break stops at the first matching profile, and the check below
                    // then stops the account loop. The outer subscription loop keeps running, so a
                    // later subscription with the same serial number can replace the result.
                    for (BillingProfile billingprofile : billingProfileList) {

                        if (billingProfileId.equalsIgnoreCase(billingprofile.getBillingProfileID())) {

                            billingPaymentType = billingprofile.getPaymentType();
                            VodafoneLogger.log("DEBUG", "PaymentType--> " + billingPaymentType);
                            break;
                        }
                    }
                    if (billingPaymentType != null) {
                        break;
                    }
                }

            }
        }
        VodafoneLogger.log("DEBUG", "End of getSubscriptionPaymentType()");
        return billingPaymentType;
    }

    /**
     * Method to get the status of the subscription
     */
    public static String getSubscriptionStatus(String serialNumber) {

        // Only the active subscription is checked, with an exact serial number match. For any
        // other serial number the result is null, even when that subscription exists on the
        // account.
        VodafoneLogger.log("DEBUG", "Start of getSubscriptionPaymentType() - serial number:" + serialNumber);

        SessionContext sessionContextBean = null;
        Subscription subscription = null;
        String subscriptionStatus = null;

        sessionContextBean = SessionContextAPIHelper.getsessionContext();
        subscription = sessionContextBean.getActiveSubscription();

        if (subscription.getSerialNumber().equals(serialNumber)) {

            subscriptionStatus = subscription.getStatus();
        }
        VodafoneLogger.log("DEBUG", "End of getSubscriptionStatus()");
        return subscriptionStatus;
    }

    /**
     * Resolves the context from the optional varargs and delegates, so the list is never null. It
     * is empty when there is no context, no active account or no associations.
     */
    public static List<Subscription> getAllSubscription(IOnlineUtilities... iOnlineUtilities) {

        VodafoneLogger.log("DEBUG", "Start of getAllAubscription API Method ..");

        SessionContext sessionContext = null;

        List<Subscription> subscriptionList = null;
        sessionContext = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
        subscriptionList = getAllSubscriptions(sessionContext);
        VodafoneLogger.log("DEBUG", "End of getAllAubscription API Method ..");
        return subscriptionList;
    }

    /**
     * Variant for callers that already hold a SessionContext, which avoids a second lookup through
     * the helper. A null context gives an empty list.
     */
    public static List<Subscription> getAllSubscription(SessionContext sessionContext) {

        VodafoneLogger.log("DEBUG", "Start of overloaded getAllAubscription API Method ..");

        List<Subscription> subscriptionList = null;
        subscriptionList = getAllSubscriptions(sessionContext);
        VodafoneLogger.log("DEBUG", "End of overloaded getAllAubscription API Method ..");
        return subscriptionList;
    }

    /**
     * Copies the subscription of each association on the active account, in association order,
     * with no deduplication. Each association is expected to carry a subscription, because its
     * serial number is read for logging before it is added.
     */
    private static List<Subscription> getAllSubscriptions(SessionContext sessionContext) {

        VodafoneLogger.log("DEBUG", "Start of getAllAubscriptions API Method ..");

        List<Subscription> subscriptionList = null;
        Account account = null;
        List<SubscriptionAssociation> sAssociation = null;

        if (sessionContext != null) {
            account = sessionContext.getActiveAccount();
        }

        subscriptionList = new ArrayList<Subscription>();
        if (account != null) {
            VodafoneLogger.log("DEBUG", "Active account : --" + account);
            VodafoneLogger.log("DEBUG", "Number of Subscrptions : " + subscriptionList.size());

            sAssociation = account.getSAssociation();
            VodafoneLogger.log("DEBUG", "sAssociation ** : " + sAssociation);

            if (sAssociation != null) {
                VodafoneLogger.log("DEBUG", "SAssociation Size : " + sAssociation.size());

                for (SubscriptionAssociation subscriptionassoc : sAssociation) {

                    VodafoneLogger.log("DEBUG",
                            " Subscriptions " + subscriptionassoc.getSubscription().getSerialNumber());

                    subscriptionList.add(subscriptionassoc.getSubscription());

                }
            }

        }

        if (null != subscriptionList && !subscriptionList.isEmpty()) {
            VodafoneLogger.log("DEBUG", "Number of Subscriptions : " + subscriptionList.size());
        }

        VodafoneLogger.log("DEBUG", "End getAllAubscriptions API Method ..");

        return subscriptionList;
    }

    /**
     * Counts against the active subscription of the current context; see the overload for the
     * matching rule.
     */
    public static int getAssetCount(String productId) {

        SessionContext sessionContextBean = null;
        Subscription subscription = null;

        sessionContextBean = SessionContextAPIHelper.getsessionContext();
        subscription = sessionContextBean.getActiveSubscription();

        return getAssetCount(productId, subscription);

    }

    /**
     * Method to get count of assets with respect to product id
     */

    public static int getAssetCount(String productId, Subscription subscription) {

        // Returns 0 when either argument is null. Each asset in the flattened product tree is
        // counted once, because the flattening collapses entries by asset ID.
        VodafoneLogger.log("DEBUG", "Inside the method getAssestCount of SessionContextSubscriptionAPI");

        List<InstalledProduct> installedProductList = null;
        int numberofAssests = 0;

        if (null != subscription && productId != null) {

            VodafoneLogger.log("DEBUG", "serial number :::" + subscription.getSerialNumber());
            installedProductList = getAllLevelInstalledProduct(subscription.getInstalledProducts(), null);

            if (null != installedProductList && !installedProductList.isEmpty()) {
                for (InstalledProduct lproduct : installedProductList) {

                    VodafoneLogger.log("DEBUG", "lproduct.getProductID()- " + lproduct.getProductID());
                    // The installed product ID is normalised through BigInteger before comparison,
                    // which drops leading zeros and a leading plus sign: "00123" becomes "123" and
                    // matches the argument "123". The argument itself is not normalised, so "0123"
                    // would not match. A product ID that is not a decimal integer makes the
                    // constructor throw NumberFormatException.
                    if (productId.equalsIgnoreCase(new BigInteger(lproduct.getProductID()).toString())) {
                        numberofAssests++;
                    }

                }
            }
        }
        VodafoneLogger.log("DEBUG", "getAssestCount(" + productId + ") returns- " + numberofAssests);
        return numberofAssests;
    }

    /**
     * Method to get the list of associated installed product with paretn
     * product id
     */
    public static List<InstalledProduct> getAssociatedInstalledProducts(String productId) {
        // Keeps only the assets of the given product (ID compared ignoring case) that have a
        // parent asset ID, that is, instances sitting under another product. Returns an empty
        // list, never null, when there is no active subscription or no match.
        VodafoneLogger.log("DEBUG",
                "Inside the method getAssociatedProducts of SessionContextSubscriptionAPI" + productId);

        SessionContext sessionContextBean = null;
        Subscription subscription = null;
        List<InstalledProduct> allInstalledProductList = null;
        List<InstalledProduct> installedProductList = new ArrayList<InstalledProduct>();

        sessionContextBean = SessionContextAPIHelper.getsessionContext();
        subscription = sessionContextBean.getActiveSubscription();
        if (null != subscription) {
            allInstalledProductList = getAllLevelInstalledProduct(subscription.getInstalledProducts(), null);
            for (InstalledProduct lproduct : allInstalledProductList) {
                if (null != lproduct.getParentAssetId() && productId.equalsIgnoreCase(lproduct.getProductID())) {
                    VodafoneLogger.log("DEBUG", "Adding product-" + lproduct);
                    installedProductList.add(lproduct);
                }
            }
        }
        if (null != installedProductList) {
            VodafoneLogger.log("DEBUG",
                    "getAssociatedProducts(" + productId + ")  returns-" + installedProductList.size());
        }

        return installedProductList;

    }

    /**
     * Method to identify the product is parent or not for the given product id
     */

    public static boolean isParent(String productId) {
        // The argument is compared, ignoring case, with the getParentAssetId values of the
        // flattened products, not with product IDs. The result is true as soon as one product
        // names it as its parent, and false when there is no active subscription.
        VodafoneLogger.log("DEBUG", "Inside the method isParent of SessionContextSubscriptionAPI" + productId);

        SessionContext sessionContextBean = null;
        Subscription subscription = null;
        List<InstalledProduct> installedProductList = null;
        boolean parent = false;
        sessionContextBean = SessionContextAPIHelper.getsessionContext();
        subscription = sessionContextBean.getActiveSubscription();

        if (null != subscription) {
            installedProductList = getAllLevelInstalledProduct(subscription.getInstalledProducts(), null);
            for (InstalledProduct lproduct : installedProductList) {
                if (productId.equalsIgnoreCase(lproduct.getParentAssetId())) {
                    parent = true;
                    break;
                }
            }
        }
        VodafoneLogger.log("DEBUG", "isParent(" + productId + ") returns -" + parent);
        return parent;
    }

    /**
     * Method to get the list of installed product for the given serial number
     */

    public static List<InstalledProduct> getAllProducts(String serialNumber) {
        // Returns exactly what getInstalledProducts returns for the serial number; the loop only
        // logs the product IDs.
        VodafoneLogger.log("DEBUG", "Inside the method getAllProducts of SessionContextSubscriptionAPI" + serialNumber);
        List<InstalledProduct> installedProductList = getInstalledProducts(serialNumber);
        for (InstalledProduct lproduct : installedProductList) {
            if (lproduct.getProductID() != null) {

                VodafoneLogger.log("DEBUG", "installedProductList.get(0).getProductID()" + lproduct.getProductID());
            }
        }
        VodafoneLogger.log("DEBUG", "End of getAllProducts()");
        return installedProductList;
    }

    /**
     * Method to get list of installed product for perticular product id
     */
    public static List<String> getAssestList(String productId) {

        // Collects the asset IDs of every installed product whose ID equals the argument ignoring
        // case, skipping null asset IDs. Example: two assets "a1" and "a2" of product "p1" give
        // ["a1", "a2"] in HashMap order. Because the flattening collapses entries by asset ID, no
        // asset ID repeats.
        VodafoneLogger.log("DEBUG", "Inside the method getAssestList of SessionContextSubscriptionAPI" + productId);

        SessionContext sessionContextBean = null;
        Subscription subscription = null;
        List<InstalledProduct> installedProductList = null;
        List<String> assestList = new ArrayList<String>();

        sessionContextBean = SessionContextAPIHelper.getsessionContext();
        subscription = sessionContextBean.getActiveSubscription();

        if (null != subscription) {

            installedProductList = getAllLevelInstalledProduct(subscription.getInstalledProducts(), null);
            for (InstalledProduct lproduct : installedProductList) {
                if (null != lproduct.getProductID() && productId.equalsIgnoreCase(lproduct.getProductID())) {

                    if (null != lproduct.getAssetId()) {
                        VodafoneLogger.log("DEBUG", "Adding product--------> " + lproduct.getAssetId());
                        assestList.add(lproduct.getAssetId());
                    }
                }
            }

        }
        if (null != assestList) {
            VodafoneLogger.log("DEBUG", "getAssestList(" + productId + ") returns-" + assestList.size());
        }
        VodafoneLogger.log("DEBUG", "End of getAssestList()");
        return assestList;

    }

    /**
     * Method to get the payment type of active subscription
     */
    public static String getActiveSubscriptionPaymentType() {
        // Returns the empty string when there is no active subscription and null when no source
        // gives a payment type. Callers can therefore tell "no subscription" apart from "not
        // found".
        VodafoneLogger.log("DEBUG",
                "Inside the method getActiveSubscriptionPaymentType of SessionContextSubscriptionAPI");

        String paymentType = null;
        try {

            SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext();
            Subscription subscription = sessionContextBean.getActiveSubscription();
            if (null == subscription) {
                paymentType = "";
                VodafoneLogger.log("DEBUG", "subscription object is NULL, settingpaymentType to empty");
                return paymentType;
            }

            VodafoneLogger.log("DEBUG",
                    "Acive subscription from sessioncontext------> " + subscription.getSerialNumber());
            Account account = null;
            List<Account> accountList = null;
            String billingProfileId = null;
            List<BillingProfile> billingProfileList = null;
            accountList = SessionContextAccountAPI
                    .getAllAccount(sessionContextBean.getActiveContact().getContactID());

            // Every billing profile of every account of the active contact is scanned without a
            // break, so when several profiles carry the subscription's billing profile ID (exact
            // match), the last one seen decides the payment type.
            for (Iterator<Account> iterator = accountList.iterator(); iterator.hasNext();) {
                account = iterator.next();
                if (null != subscription && null != account) {
                    billingProfileId = subscription.getBillingProfileID();

                    billingProfileList = (List<BillingProfile>) account.getBillingProfile();
                    for (BillingProfile bProfile : billingProfileList) {

                        if (null != billingProfileId && billingProfileId.equals(bProfile.getBillingProfileID())) {
                            VodafoneLogger.log("DEBUG", "billingProfileId--------> " + billingProfileId);

                            paymentType = bProfile.getPaymentType();
                        }
                    }
                }

            }
            // If no billing profile gave a payment type, the bundle's payment type from the
            // product catalogue is used as a fallback, and only when the subscription has a bundle
            // ID.
            if (null == paymentType && null != subscription.getBundleId()) {
                paymentType = paymentTypeFromCoherence(subscription.getBundleId());
            }
            VodafoneLogger.log("DEBUG",
                    "Exiting the method getActiveSubscriptionPaymentType,returning paymentType : " + paymentType);

        } catch (Exception e) {
            VodafoneLogger
                    .log("DEBUG",
                            "Exception occured in getActiveSubscriptionPaymentTypeof SessionContextSubscriptionAPI: "
                                    + e.getMessage());
        }
        VodafoneLogger
                .log("DEBUG",
                        "returning paymentType from getActiveSubscriptionPaymentType of SessionContextSubscriptionAPI: "
                                + paymentType);
        return paymentType;
    }

    /**
     * Method to get the bundleID for active subscription
     */

    public static String getActiveSubscriptionBundleID() {
        // Returns the active subscription's bundle ID, or null when there is no active
        // subscription. The context itself must be present.
        VodafoneLogger.log("DEBUG", "Inside the method getActiveSubscriptionBundleID of SessionContextSubscriptionAPI");

        SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext();
        Subscription subscription = sessionContextBean.getActiveSubscription();
        String bundleId = null;
        if (null != subscription) {
            VodafoneLogger.log("DEBUG",
                    "Acive subscription from sessioncontext--------> " + subscription.getSerialNumber());
            bundleId = subscription.getBundleId();
        }
        VodafoneLogger.log("DEBUG",
                "Exiting the method getActiveSubscriptionBundleID,returning bundleId : " + bundleId);

        return bundleId;
    }

    /**
     * Method to get the startDate for installed product
     */

    public static Date getStartDate(String productId) {
        // Searches the flattened product tree of the active subscription, with the product ID
        // compared ignoring case. The last match's start date is returned. A null productId or no
        // match gives null.
        VodafoneLogger.log("DEBUG", "Start of getStartDate() - productId:" + productId);

        SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext();
        Subscription subscription = sessionContextBean.getActiveSubscription();
        Date startDate = null;
        List<InstalledProduct> installedProductList = getAllLevelInstalledProduct(
                subscription.getInstalledProducts(), null);
        for (InstalledProduct product : installedProductList) {
            if (null != productId && (productId.equalsIgnoreCase(product.getProductID()))) {

                startDate = product.getStartDate();
            }
        }
        VodafoneLogger.log("DEBUG", "Exiting the method getStartDate,returning startDate : " + startDate);

        return startDate;

    }

    /**
     * Method to check product queued or not
     */

    public static boolean isProductQueued(String productId) {

        // A product counts as queued when its start date lies strictly after the server clock at
        // the time of the call. Example: a start date of tomorrow gives true, and one of today at
        // an earlier hour gives false. A missing product or start date gives false.
        VodafoneLogger.log("DEBUG", "Start of isProductQueued() - productId:" + productId);

        boolean queued = false;

        Date startDate = getStartDate(productId);

        if (null != startDate && startDate.after(new Date())) {

            queued = true;

        }

        VodafoneLogger.log("DEBUG", "Exiting the method isProductQueued,returning queued : " + queued);

        return queued;

    }

    /**
     * Method to check the subscription is enriche or not
     */

    public static boolean isEnriched(String ctn) {

        // Only the active subscription can be reported as enriched. A null ctn, or one that
        // differs ignoring case from the active serial number, gives false even if that other
        // subscription was enriched.
        VodafoneLogger.log("DEBUG", "Start of isEnriched - ctn:" + ctn);
        SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext();
        Subscription subscription = sessionContextBean.getActiveSubscription();
        boolean enriched = false;
        if (null != ctn && ctn.equalsIgnoreCase(subscription.getSerialNumber())) {
            enriched = subscription.isIsEnriched();

        }

        VodafoneLogger.log("DEBUG", "Exiting the method IsEnriched,returning enriched : " + enriched);

        return enriched;

    }

    /**
     * Method to get the option classes of the active subscription for the given
     * serial number
     */
    public static List<OptionClass> getOptionClasses(String serialNumber) {
        // Returns the active subscription's option classes when the serial number matches it
        // ignoring case. It returns null when there is no active subscription, the serial number
        // is null, or it differs.
        VodafoneLogger.log("DEBUG", "Start of getOptionClasses API method in SessionDataModel");
        SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext();
        Subscription subscription = sessionContextBean.getActiveSubscription();
        List<OptionClass> optionClassesList = null;
        if (subscription != null) {

            if (null != serialNumber && serialNumber.equalsIgnoreCase(subscription.getSerialNumber())) {
                optionClassesList = subscription.getOptionClasses();
            }
        }
        if (null != optionClassesList) {
            VodafoneLogger.log("DEBUG", "optionClassesList Size" + optionClassesList.size());
        }
        VodafoneLogger.log("DEBUG", "End of getOptionClasses API method in SessionDataModel");
        return optionClassesList;
    }

    /**
     * API method to get active Subscriptions of bill payer accounts.
     * 
     * @param contactId
     * @param accountId
     * @return List<Subscription>
     */

    public static List<Subscription> getBillpayerSubscriptionsForContact(String contactId, String accountId) {

        // Looks the account up in the context's account map. It checks that account together with
        // its direct child accounts, keeps those the contact owns, and collects their billed
        // Postpaid subscriptions, deduplicated by subscription ID. Returns null when the account
        // ID is not in the map.
        Account account = null;
        List<Account> allAccounts = new ArrayList<Account>();
        List<Account> ownedAccounts = null;
        List<Subscription> billedSubscription = new ArrayList<Subscription>();
        List<Subscription> deDuplicatedBilledSubscription = null;
        SessionContext sessionContext = SessionContextAPIHelper.getsessionContext();

        VodafoneLogger.log("DEBUG", "Start of getBillpayerSubscriptionsForContact method..-- ");

        account = sessionContext.getAccountMap().get(accountId);

        if (null != account) {
            VodafoneLogger.log("DEBUG", "Account from Account ID --" + account.getAccountID());

            if (null != account.getChildAccounts() && !account.getChildAccounts().isEmpty()) {
                allAccounts = account.getChildAccounts();
            }

            VodafoneLogger.log("DEBUG", "Account List size-- " + allAccounts.size());

            allAccounts.add(account);

            // Only accounts where the contact holds the exact role "Owner" survive this filter;
            // the other accounts contribute no subscriptions.
            ownedAccounts = retriveOnlyAccountsWithOwnerAccessForContact(allAccounts, contactId);
            VodafoneLogger.log("DEBUG", "Account List size:- " + ownedAccounts.size());
            for (Account ownedAccount : ownedAccounts) {
                VodafoneLogger.log("DEBUG", "Owned Account ID-- " + ownedAccount.getAccountID());
                // getBillsSubscriptions(Account) requires the pays flag and a Postpaid billing
                // profile on that account. A subscription billed through two owned accounts is
                // therefore collected twice here and merged by deduplicate.
                billedSubscription.addAll(getBillsSubscriptions(ownedAccount));

            }

            if (null != billedSubscription) {
                deDuplicatedBilledSubscription = deduplicate(billedSubscription);
                VodafoneLogger.log("DEBUG", "subscription List siz--e " + deDuplicatedBilledSubscription.size());
            }

            else {
                VodafoneLogger.log("DEBUG", "Billed subscription List size is null--  ");
            }
        }

        else {
            VodafoneLogger.log("DEBUG", "Account object is null ");
        }

        return deDuplicatedBilledSubscription;

    }

    /**
     * API method to get active Subscriptions of service user accounts..
     * 
     * @param contactId
     * @param accountId
     * @return List<Subscription>
     */

    public static List<Subscription> getServiceUserSubscriptionsForContact(String contactId, String accountId) {

        // Same walk as getBillpayerSubscriptionsForContact, but collects subscriptions from uses
        // associations through getUsesSubscriptions(Account). Returns null when the context is
        // missing, the account map is null or empty, or the account ID is absent.
        List<Subscription> subscriptionList = null;
        Account account = null;
        List<Account> allChildAccounts = new ArrayList<Account>();
        List<Account> ownedAccounts = null;
        List<Subscription> billedSubs = new ArrayList<Subscription>();
        SessionContext sessionContext = SessionContextAPIHelper.getsessionContext();

        VodafoneLogger.log("DEBUG", "Start of getBillpayerSubscriptionsForContact method.. ");

        if (null != sessionContext && null != sessionContext.getAccountMap()
                && !sessionContext.getAccountMap().isEmpty()) {
            account = sessionContext.getAccountMap().get(accountId);

            if (null != account) {

                VodafoneLogger.log("DEBUG", "Account from Account ID " + account);

                if (null != account.getChildAccounts() && !account.getChildAccounts().isEmpty()) {
                    allChildAccounts = account.getChildAccounts();
                }

                VodafoneLogger.log("DEBUG", "Account List size for child accounts " + allChildAccounts.size());

                allChildAccounts.add(account);

                ownedAccounts = retriveOnlyAccountsWithOwnerAccessForContact(allChildAccounts, contactId);

                for (Account allChildAccountsObj : allChildAccounts) {
                    VodafoneLogger.log("DEBUG", "Account Id ::::::::::: " + allChildAccountsObj.getAccountID());
                }

                if (null != ownedAccounts) {
                    VodafoneLogger.log("DEBUG", "Account List size " + ownedAccounts.size());
                }

                for (Account ownedAccount : ownedAccounts) {
                    VodafoneLogger.log("DEBUG", "Owned Account ID " + ownedAccount.getAccountID());
                    // Each owned account must also be a key of the account map, because
                    // getUsesSubscriptions(Account) re-reads its associations from there by
                    // account ID.
                    billedSubs.addAll(getUsesSubscriptions(ownedAccount));

                }

                if (null != billedSubs) {
                    // Merges subscriptions reached through several owned accounts into one entry
                    // per subscription ID; the order of the result is not fixed.
                    subscriptionList = deduplicate(billedSubs);
                    VodafoneLogger.log("DEBUG", "subscription List size " + subscriptionList.size());
                }

                else {
                    VodafoneLogger.log("DEBUG", "Billed subscription List size is null  ");
                }
            }

            else {
                VodafoneLogger.log("DEBUG", "Account object is null");
            }
        }

        else {
            VodafoneLogger.log("DEBUG", "Session Context is null / Account Map is empty");
        }

        return subscriptionList;

    }

    /**
     * Private helper method to retrive only accounts with Owner access for a
     * given contact
     * 
     * @param allAccounts
     * @param contactId
     * @return accounts on which the contact has the Owner role
     */

    private static List<Account> retriveOnlyAccountsWithOwnerAccessForContact(List<Account> allAccounts,
            String contactId) {
        // Returns a new list holding, in input order, the accounts for which the contact has an
        // association with the same account ID (exact match) whose role list contains "Owner"
        // (case-sensitive). It is empty when the context, the contact map, the contact or its
        // associations are missing.
        List<Account> ownedAccounts = new ArrayList<Account>();
        SessionContext sessionContext = null;
        List<ContactAssociation> conAss = null;
        Contact contact = null;
        sessionContext = SessionContextAPIHelper.getsessionContext();

        if (null == sessionContext) {
            VodafoneLogger.log("DEBUG", "Session Context is null ");
        }

        else {
            Map<String, Contact> allContactsMap = sessionContext.getContactMap();

            if (null != allContactsMap && !allContactsMap.isEmpty()) {
                VodafoneLogger.log("DEBUG", "No.of Contacts are: " + allContactsMap.size());
                contact = allContactsMap.get(contactId);

                if (null != contact) {

                    conAss = contact.getAssociation();
                    if (null != conAss && !conAss.isEmpty()) {
                        for (Account account : allAccounts) {

                            // When an association matches the account but lacks the Owner role,
                            // the scan goes on to the contact's later associations. The break
                            // after adding makes sure each account is added at most once. Example:
                            // associations (A1, [User]) and (A1, [Owner]) still make A1 owned.
                            for (ContactAssociation contactAssociation : conAss) {

                                VodafoneLogger.log("DEBUG", "Association Entered  with account ID"
                                        + contactAssociation.getAccount().getAccountID());
                                VodafoneLogger.log("DEBUG",
                                        "Challenging account with Account ID" + account.getAccountID());
                                if (contactAssociation.getAccount().getAccountID().equals(account.getAccountID())) {
                                    VodafoneLogger.log("DEBUG", "First Check Succeeded ");
                                    if (null != contactAssociation.getRole()) {
                                        for (String role : contactAssociation.getRole()) {
                                            VodafoneLogger.log("DEBUG", "Role: " + role);
                                        }
                                    }
                                    if (null != contactAssociation.getRole()
                                            && contactAssociation.getRole().contains("Owner")) {
                                        VodafoneLogger.log("DEBUG", "Owned Account Found " + account.getAccountID());
                                        ownedAccounts.add(account);
                                        break;

                                    }
                                }
                            }
                        }
                    }
                    else {
                        VodafoneLogger.log("DEBUG", "Contact Association  is null ");
                    }
                }
                else {
                    VodafoneLogger.log("DEBUG", "Contact  is null ");
                }
            }
        }
        return ownedAccounts;
    }

    /**
     * Gathers the subscriptions of the given account and of its direct child accounts, skipping
     * accounts with no associations, and deduplicates them by subscription ID. Grandchild accounts
     * are not visited.
     */
    public static List<Subscription> getAllSubscriptionForParentAccount(String accountId) {
        List<Subscription> subList = new ArrayList<Subscription>();
        List<Subscription> subscriptionList = null;
        SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext();
        Account account = null;
        List<Account> tempList = new ArrayList<Account>();
        List<Account> childAccountList = new ArrayList<Account>();
        VodafoneLogger.log("DEBUG", "Start of getAllSubscriptionForParentAccount() ");
        account = sessionContextBean.getAccountMap().get(accountId);

        if (null != account && null != account.getChildAccounts()) {
            VodafoneLogger.log("DEBUG",
                    "Child Account for account id::-- " + accountId + "is::" + account.getChildAccounts());
            tempList = account.getChildAccounts();
            VodafoneLogger.log("DEBUG", "Child Account for account id:: " + accountId + "is of size::"
                    + account.getChildAccounts().size());
        }

        childAccountList.addAll(tempList);
        childAccountList.add(account);
        for (Account acc : childAccountList) {
            if (null != acc.getSAssociation() && !acc.getSAssociation().isEmpty()) {
                for (SubscriptionAssociation subAssoc : acc.getSAssociation()) {

                    subList.add(subAssoc.getSubscription());
                }
            }
        }
        subscriptionList = deduplicate(subList);
        VodafoneLogger.log("DEBUG", "All Subscriptions for Parent Account = " + subscriptionList);
        return subscriptionList;
    }

    /**
     * @param subscriptionDuplicate
     *            list that may contain duplicate subscriptions
     * @return List of distinct SubscriptionObject
     */

    public static List<Subscription> deduplicate(List<Subscription> subscriptionDuplicate) {

        // Merges the list by subscription ID. A later subscription with an ID already seen
        // replaces the earlier one, and the output follows HashMap iteration order, not input
        // order. Example: [S1 (id 1), S2 (id 2), S3 (id 1)] gives two entries, with S3 for id 1.
        // All subscriptions with a null ID collapse into one entry, since the map allows one null
        // key. A null list or a null element throws NullPointerException.
        VodafoneLogger.log("DEBUG", "Start of Deduplicateion Method ..");
        Iterator iterator = null;
        Map.Entry pairs = null;
        int subscriptionSize = subscriptionDuplicate.size();
        VodafoneLogger.log("DEBUG", "Size of list of subscription .." + subscriptionSize);
        Map<String, Subscription> subscriptionMap = new HashMap<String, Subscription>();

        for (Subscription subs : subscriptionDuplicate) {
            subscriptionMap.put(subs.getSubscriptionID(), subs);
            VodafoneLogger.log("DEBUG", "subs::" + subs + "subs.getSubscriptionID()" + subs.getSubscriptionID());
        }
        VodafoneLogger.log("DEBUG", "Map Size::" + subscriptionMap.size() + "map elements::" + subscriptionMap);
        List<Subscription> dedup = new ArrayList<Subscription>();
        iterator = subscriptionMap.entrySet().iterator();
        Subscription subscriptionInMap = null;
        while (iterator.hasNext()) {
            pairs = (Map.Entry) iterator.next();
            subscriptionInMap = (Subscription) pairs.getValue();
            if (subscriptionInMap != null) {
                VodafoneLogger.log("DEBUG", "Map pairs" + subscriptionInMap.getSubscriptionID());
            }
            dedup.add((Subscription) pairs.getValue());

        }
        return dedup;
    }

    /**
     * @param account
     * @return List Subscription - uses relationship subscription list of the
     *         given account
     */

    public static List<Subscription> getUsesSubscriptions(Account account) {

        // Only the account's ID is used: associations are read from the context's account map
        // entry for that ID, so that ID must be a key of the map. Associations are kept when their
        // account ID matches ignoring case and the uses flag is set. The list is empty when none
        // qualify.
        VodafoneLogger.log("DEBUG",
                "Start of getUsesSubscriptions()not for active account - accountId:" + account.getAccountID());
        SessionContext sessionContextBean = null;
        List<SubscriptionAssociation> subscriptionAssociation = null;
        List<Subscription> subscriptionList = new ArrayList<Subscription>();
        sessionContextBean = SessionContextAPIHelper.getsessionContext();
        subscriptionAssociation = sessionContextBean.getAccountMap().get(account.getAccountID())
                .getSAssociation();
        VodafoneLogger.log("DEBUG", "Subscription Association is::::" + subscriptionAssociation + "for accountId:"
                + account.getAccountID());
        if (null != subscriptionAssociation) {
            for (SubscriptionAssociation lsubscriptionAsociation : subscriptionAssociation) {
                if (lsubscriptionAsociation.getAccountID().equalsIgnoreCase(account.getAccountID())) {
                    if (lsubscriptionAsociation.isUses()) {

                        subscriptionList.add(lsubscriptionAsociation.getSubscription());

                    }
                }
            }
        }
        VodafoneLogger.log("DEBUG", "End of getUsesSubscriptions()");
        return subscriptionList;
    }

    /**
     * @param account
     * @return List Subscription - in-context bills relationship subscription
     *         list
     */

    public static List<Subscription> getBillsSubscriptions(Account account) {

        // Reads associations from the account map entry for this account's ID, which must exist.
        // The billing profile check below, however, uses the billing profiles of the Account
        // object that was passed in.
        VodafoneLogger.log("DEBUG", "Start of getBillsSubscriptions() - accountId:" + account.getAccountID());
        SessionContext sessionContextBean = null;
        List<SubscriptionAssociation> subscriptionAssociation = null;
        List<Subscription> subscriptionList = new ArrayList<Subscription>();
        sessionContextBean = SessionContextAPIHelper.getsessionContext();
        subscriptionAssociation = sessionContextBean.getAccountMap().get(account.getAccountID())
                .getSAssociation();
        if (null != subscriptionAssociation) {
            for (SubscriptionAssociation lsubscriptionAsociation : subscriptionAssociation) {
                if (lsubscriptionAsociation.getAccountID().equalsIgnoreCase(account.getAccountID())
                        && lsubscriptionAsociation.isPays()) {
                    // A pays association counts only when the subscription's billing profile is
                    // Postpaid on this account, so prepaid subscriptions the account pays for are
                    // left out.
                    if (checkPayMBillingProfileForSubscription(lsubscriptionAsociation.getSubscription(), account)) {
                        subscriptionList.add(lsubscriptionAsociation.getSubscription());
                    } // Check for valid billing profile
                }// Object Level check of pays
            }
        } // null checked

        VodafoneLogger.log("DEBUG", "End of getBillsSubscriptions()");
        return subscriptionList;
    }

    /**
     * Finds the first billing profile of the account whose ID equals the subscription's billing
     * profile ID ignoring case, and returns whether its payment type is "Postpaid" ignoring case.
     * Example: a subscription on BP1, with BP1 Postpaid, gives true. BP1 Prepaid, or no profile
     * BP1, gives false. The account's billing profile collection must be an ArrayList to pass the
     * cast.
     */
    private static boolean checkPayMBillingProfileForSubscription(Subscription sub, Account acc) {
        VodafoneLogger.log("DEBUG", "Entering checkPayMBillingProfileForSubscription for Account [" + acc.getAccountID()
                + "] and subscription [" + sub.getSerialNumber() + "]");

        boolean result = false;
        List<BillingProfile> allBillingProfiles = (ArrayList<BillingProfile>) acc.getBillingProfile();
        String billingprofileid = sub.getBillingProfileID();
        VodafoneLogger.log("DEBUG", "Billing Profile Id for Subscription[" + sub.getSerialNumber() + "] is ["
                + billingprofileid + "]");
        for (BillingProfile bp : allBillingProfiles) {
            VodafoneLogger.log("DEBUG", " Billing Profile Id for Account[" + acc.getAccountID() + "]  is ["
                    + bp.getBillingProfileID() + "]");
            if (bp.getBillingProfileID().equalsIgnoreCase(billingprofileid)) {
                VodafoneLogger.log("DEBUG", "Found matching billing profile under the account");
                result = bp.getPaymentType().equalsIgnoreCase("Postpaid");
                break;
            }
        }
        VodafoneLogger.log("DEBUG", "Existing checkPayMBillingProfileForSubscription with result as " + result);
        return result;
    }

    /**
     * Finds the Fixed subscription of the active account that has the same
     * bundle ID and promotion asset ID as the given subscription.
     * 
     * @param subscriptionValue
     * @return matching Fixed subscription, or null
     */

    public static final Subscription getFixedServiceAvailable(Subscription subscriptionValue) {

        // Returns the first active-account subscription of type "Fixed" (exact case) whose bundle
        // ID and promotion asset ID both equal those of the argument, or null. The argument and
        // its promotion asset ID must be non-null, and every candidate needs a non-null type and
        // bundle ID, because equals is called on them.
        List<Subscription> subscriptionList = new ArrayList<Subscription>();
        Subscription subObj = null;

        SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext();
        Account activeAccount = sessionContextBean.getActiveAccount();

        VodafoneLogger.log("DEBUG", "Inside getFixedServiceAvailable");

        if (null != activeAccount && null != activeAccount.getSAssociation()) {

            VodafoneLogger.log("DEBUG", "Active Account ID =--  " + activeAccount.getAccountID());

            VodafoneLogger.log("DEBUG", "Active Account ID =  " + activeAccount.getAccountID());

            List<SubscriptionAssociation> sAssociationList = activeAccount.getSAssociation();

            for (SubscriptionAssociation sAssoc : sAssociationList) {

                subscriptionList.add(sAssoc.getSubscription());

            }

        }

        VodafoneLogger.log(
                "DEBUG",
                "Incoming Values: Subscription = " + subscriptionValue.getSerialNumber() + " Promotion Asset ID =- "
                        + subscriptionValue.getPromotionAssetId());
        for (Subscription subscription : subscriptionList) {
            VodafoneLogger.log("DEBUG", "In the loop: Subscription = " + subscription.getSerialNumber()
                    + " Subscription type = " + subscription.getSubscriptionType() + " Bundle ID = "
                    + subscription.getBundleId() + " Promotion Asset ID = " + subscription.getPromotionAssetId());

            if (subscription.getSubscriptionType().equals("Fixed")
                    && subscription.getBundleId().equals(subscriptionValue.getBundleId())
                    && subscriptionValue.getPromotionAssetId().equals(subscription.getPromotionAssetId())) {
                subObj = subscription;

                break;
            }
        }

        if (null != subObj) {
            VodafoneLogger.log("DEBUG", "Returning SubscriptionID =  " + subObj.getSubscriptionID());

        }

        return subObj;

    }

    /**
     * Method to check the for the product availability based on product id and
     * serial number.
     */

    public static final boolean isProductAvailable(String productId, String serialNumber) {

        // Only the active subscription's products are searched, through getAllProducts, and the
        // serial number must match it. The product ID comparison is exact and case-sensitive,
        // unlike several lookups above that ignore case.
        boolean productAvailable = Boolean.FALSE;
        List<InstalledProduct> installedProductsList = null;
        installedProductsList = getAllProducts(serialNumber);
        VodafoneLogger.log("DEBUG", "Start of isProductAvailable");

        for (InstalledProduct installedProduct : installedProductsList) {
            if (installedProduct.getProductID().equals(productId)) {
                productAvailable = Boolean.TRUE;
                break;
            }
        }
        VodafoneLogger.log("DEBUG", "productAvailable = " + productAvailable);

        return productAvailable;
    }

    /**
     * Fetches the bundle for the ID through EcareFMWKFacade and returns its payment type. It
     * returns null when the bundle is missing or when a ProductSchemaException is raised, which is
     * logged and not rethrown.
     */
    public static final String paymentTypeFromCoherence(String bundleID) {
        String payType = null;
        Bundle bundle = null;
        try {

            bundle = EcareFMWKFacade.getBundleId(bundleID);
            if (null != bundle) {
                payType = bundle.getPaymentType();
            }
        } catch (ProductSchemaException pex) {
            VodafoneLogger.log("ERROR",
                    "ProductSchemaException Occured while getting the payment type-->" + pex.getMessage());
        }
        VodafoneLogger.log("DEBUG", "payType coherence:::::-->" + payType);
        return payType;
    }

    /**
     * This method is used to get all the Prepaid subscriptions of the active
     * account.
     */
    public static List<Subscription> getAllPAYTSubscriptions() {
        // Filters the active account's subscriptions by their own subscription payment type field
        // ("Prepaid", ignoring case), not by billing profiles as getSubscriptionPaymentType does.
        // A subscription reached through two associations appears twice.
        VodafoneLogger.log("DEBUG", "Start of getAllPAYTSubscriptions");
        List<Subscription> prepaidSubscriptionList = new ArrayList<Subscription>();
        List<Subscription> subscriptionList = null;
        subscriptionList = getAllSubscription();
        VodafoneLogger.log("DEBUG", "SubscriptionList size --> " + subscriptionList.size());

        for (Subscription subsc : subscriptionList) {

            VodafoneLogger.log("DEBUG",
                    "CTN--> " + subsc.getSerialNumber() + " PaymentType --> " + subsc.getSubscriptionPaymentType());

            if (subsc.getSubscriptionPaymentType() != null
                    && subsc.getSubscriptionPaymentType().equalsIgnoreCase("Prepaid")) {

                prepaidSubscriptionList.add(subsc);
                VodafoneLogger.log("DEBUG", "Subsc --> " + subsc.getSerialNumber());
            }

        }

        VodafoneLogger.log("DEBUG", "PrepaidSubscriptionList size --> " + prepaidSubscriptionList.size());
        return prepaidSubscriptionList;
    }

    /**
     * <pre>
     * 
     * Formats an entered ctn: if it has 0 as first character, that character is replaced by 44.
     * 
     * <b>Ex: 07xxxxxxxxx ==> 447xxxxxxxxx </b>
     * 
     * </pre>
     * 
     * @param serialNumber
     *            - String
     * 
     * @return String - formatted ctn
     */
    public static String formatEnteredCtn(String serialNumber) {
        // Replaces only one leading zero and leaves every other input unchanged. Examples:
        // "07123456789" gives "447123456789", "007" gives "4407", and "447123" stays as it is.
        // Null and "" are returned as given.
        String finalCtn = serialNumber;
        if (null != serialNumber && !serialNumber.isEmpty() && serialNumber.charAt(0) == '0') {
            finalCtn = "44" + serialNumber.substring(1);
        }
        return finalCtn;
    }

    /**
     * Method to get the list of subscriptions associated for a given
     * BundleAssetId on the promotion.
     * 
     * @param bundleAssetId
     * @return list of subscriptions.
     */
    public static List<Subscription> getSubscriptionsForPromotion(String bundleAssetId) {
        // Reads promotions from the active account and compares each promotion ID with the
        // argument exactly. The loop does not stop early, so the last matching promotion's
        // associated subscriptions are returned. With no account, no promotions or no match, the
        // result is an empty list.
        VodafoneLogger.log("DEBUG", "Start of getSubscriptionsForPromotion API Method ..");

        List<Promotion> promotionList = null;
        List<Subscription> associatedSubscriptionsList = null;
        SessionContext sessionContextBean = null;
        Account account = null;
        sessionContextBean = SessionContextAPIHelper.getsessionContext();
        account = getAccountFromSessionContext(sessionContextBean);
        promotionList = new ArrayList<Promotion>();
        associatedSubscriptionsList = new ArrayList<Subscription>();

        if (account != null) {
            VodafoneLogger.log("DEBUG", "Active account :- " + account);
            promotionList = account.getPromotionList();
        }
        if (null != promotionList && !promotionList.isEmpty()) {
            VodafoneLogger.log("DEBUG", "Number of Promotions getSubscriptionsForPromotion: " + promotionList.size());
            for (Promotion promotion : promotionList) {

                if (promotion.getPromotionId().equals(bundleAssetId)) {
                    associatedSubscriptionsList = promotion.getAssociatedSubscriptions();

                }
            }
        }

        VodafoneLogger.log("DEBUG", "End of getSubscriptionsForPromotion API Method ..");

        return associatedSubscriptionsList;
    }

    /**
     * Null-safe lookup of the active account: a null context gives null instead of an exception.
     */
    private static Account getAccountFromSessionContext(SessionContext sessionContextBean) {
        Account account = null;
        if (sessionContextBean != null) {
            account = sessionContextBean.getActiveAccount();
        }
        return account;
    }

    /**
     * @param accountID
     * @return List<installedProduct>
     */
    public static List<InstalledProduct> getAllInstalledprodAccount(String accountID) {
        // Combines the flattened product tree of every subscription on the account with the
        // account-level installed products. Collapsing by asset ID happens only within each
        // subscription, so the same asset reached twice in different places appears twice. The
        // result is an empty list when the account is not found.
        List<InstalledProduct> instProducts = new ArrayList<InstalledProduct>();

        VodafoneLogger.log("DEBUG", "Inside Method getAllInstalledprodAccount");
        Account account = SessionContextAccountAPI.getAccountObject(accountID);
        if (null != account) {
            List<SubscriptionAssociation> subAssociations = account.getSAssociation();
            VodafoneLogger.log("DEBUG", "subAssociations" + subAssociations);
            for (SubscriptionAssociation sA : subAssociations) {
                if (null != sA.getSubscription() && null != sA.getSubscription().getInstalledProducts()) {
                    VodafoneLogger.log("DEBUG", "subAssociations is added " + sA);
                    instProducts.addAll(getAllLevelInstalledProduct(sA.getSubscription().getInstalledProducts(), null));
                }

            }
            if (null != account.getInstalledProductList() && !account.getInstalledProductList().isEmpty()) {
                VodafoneLogger.log("DEBUG", "installed prob from account " + instProducts);
                // Account-level products are appended as they are, without expanding their child
                // products.
                instProducts.addAll(account.getInstalledProductList());
            }

        }
        VodafoneLogger.log("DEBUG", "All instProducts :: " + instProducts);

        return instProducts;

    }

    /**
     * @param parentProduct
     * @return List of direct child installedProducts.
     */

    public static List<InstalledProduct> getChildInstalledProduct(InstalledProduct parentProduct) {
        // Returns only the direct children, possibly null; use getAllLevelInstalledProduct for
        // deeper levels.
        VodafoneLogger.log("DEBUG", "getChildInstalledProduct API for assetId .." + parentProduct.getAssetId());
        VodafoneLogger.log("DEBUG", "Child Installed Products of Size .." + parentProduct.getChildProductList());
        return parentProduct.getChildProductList();
    }

    /**
     * @param acctId
     * @param agreementId
     * @return boolean
     * @throws WrapSystemException
     * @throws WrapBusinessException
     */
    public static boolean populatecommitmentenddate(String acctId, String agreementId,
            IOnlineUtilities... iOnlineUtilities) throws WrapSystemException, WrapBusinessException {
        // Returns false at once, with no service call, when either ID is null. Otherwise it
        // fetches the agreement list for the account and agreement, and copies the end date of the
        // first agreement's first line onto matching subscriptions. It returns true only if a
        // non-null date was set on at least one association's subscription.
        VodafoneLogger.log("DEBUG", "Start of populatecommitmentenddate API Method ..");

        boolean dateSet = false;

        if (acctId == null || agreementId == null) {
            return dateSet;
        }

        SessionContext sessionContextBean = null;
        sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
        Date commitmentEndDate = null;
        Account account = null;
        if (sessionContextBean.getAccountMap() != null) {
            account = sessionContextBean.getAccountMap().get(acctId);
        }
        VodafoneLogger.log("DEBUG", "Active account : " + account + agreementId);
        GetAgreementListResponseDTO getAgreementResponseDTO = null;

        // The agreement service is called even when the account is missing from the map. In that
        // case the date is fetched but nothing is updated and false is returned.
        getAgreementResponseDTO = GetAgreementListManager.getAgreementList(acctId, agreementId);

        // Every step of the chain, down to the effective period, is checked for null or emptiness,
        // because only the first agreement and its first line are read. Any gap leaves
        // commitmentEndDate null.
        if (null != getAgreementResponseDTO
                && null != getAgreementResponseDTO.getQueryPurchaseAgreementListResponseDTO()
                && !getAgreementResponseDTO.getQueryPurchaseAgreementListResponseDTO().isEmpty()
                && null != getAgreementResponseDTO.getQueryPurchaseAgreementListResponseDTO().get(0)
                && null != getAgreementResponseDTO
                        .getQueryPurchaseAgreementListResponseDTO().get(0).getBlanketPurchaseAgreementLineDTO()
                && !getAgreementResponseDTO
                        .getQueryPurchaseAgreementListResponseDTO().get(0).getBlanketPurchaseAgreementLineDTO()
                        .isEmpty()
                && null != getAgreementResponseDTO
                        .getQueryPurchaseAgreementListResponseDTO().get(0).getBlanketPurchaseAgreementLineDTO()
                        .get(0)
                && null != getAgreementResponseDTO
                        .getQueryPurchaseAgreementListResponseDTO().get(0).getBlanketPurchaseAgreementLineDTO()
                        .get(0).getEffectiveTimePeriodDTO()) {

            commitmentEndDate = getAgreementResponseDTO
                    .getQueryPurchaseAgreementListResponseDTO().get(0).getBlanketPurchaseAgreementLineDTO().get(0)
                    .getEffectiveTimePeriodDTO().getEndDateTime();

            VodafoneLogger.log("DEBUG", "CommitmentEND date from SesionContextAPI : " + commitmentEndDate);
        }

        if (commitmentEndDate != null) {
            VodafoneLogger.log("DEBUG", "CommitmentEND date : " + commitmentEndDate);
        }

        if (account != null && account.getSAssociation() != null) {
            VodafoneLogger.log("DEBUG", "Account SubscriptionAssociation not null");
            for (SubscriptionAssociation sAss : account.getSAssociation()) {
                if (null != sAss.getSubscription()
                        && agreementId.equals(sAss.getSubscription().getAgreementId())) {
                    VodafoneLogger.log("DEBUG",
                            "sAss.getSubscription().getAgreementId()" + sAss.getSubscription().getAgreementId());
                    // The active subscription is updated through its own reference when its asset
                    // ID equals the matching subscription's, and in this branch even a null date
                    // is written. Each getActiveSubscription call resolves the context again and
                    // logs its timing.
                    if (null != getActiveSubscription(iOnlineUtilities)
                            && getActiveSubscription(iOnlineUtilities).getAssetId() != null
                            && getActiveSubscription(iOnlineUtilities).getAssetId().equals(
                                    sAss.getSubscription().getAssetId())) {

                        getActiveSubscription(iOnlineUtilities).setCommitmentEndDate(commitmentEndDate);
                        VodafoneLogger.log("DEBUG",
                                "Commitment end date set for Active subsciption ["
                                        + getActiveSubscription(iOnlineUtilities).getAssetId() + "] with ["
                                        + commitmentEndDate + " ]");
                    }

                    if (null != commitmentEndDate) {
                        sAss.getSubscription().setCommitmentEndDate(commitmentEndDate);
                        VodafoneLogger.log("DEBUG", "Committment end date [ [" + commitmentEndDate + " set for Account [ "
                                + acctId + "] having Subscription [" + sAss.getSubscription().getAssetId() + "]");

                        dateSet = true;
                    }
                }
                // The whole context is written back once per association on the account, whether
                // it matched or not, so the last write holds every change made so far. Store
                // failures are logged and do not change the return value.
                try {
                    SessionContextAPIHelper.storeOnCoherence(AuthNStatus.SESSIONCONTEXT.getValue(), sessionContextBean);
                } catch (SIException e) {
                    VodafoneLogger.log("ERROR", e.getMessage());
                }

                VodafoneLogger.log("DEBUG", "Session is updated");
            }

        }

        return dateSet;
    }

    /**
     * Looks up a parent product by asset ID in the context's parent-product map; returns null when
     * that map is absent or has no entry.
     */
    public InstalledProduct getParentProduct(String parentAssetId) {
        SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext();

        if (null != sessionContextBean.getParentInstalledProduct()) {
            return sessionContextBean.getParentInstalledProduct().get(parentAssetId);
        }
        return null;
    }

    /**
     * Makes the first "TV Service" subscription (type compared ignoring case) of the active
     * account that has a serial number the active one. It records the account ID on the HTTP
     * session under "tvaccid", passes the account and subscription to setAccountIntoContext and
     * returns the serial number. Without such a subscription it falls back to the eligibility
     * check below.
     */
    public static String getTVServiceforAllAccounts() throws WrapSystemException, WrapBusinessException {

        VodafoneLogger.log("INFO", "Start of getTVServiceforAllAccounts.");
        String tvServiceID = null;

        Boolean isNotEligible = false;
        List<Subscription> subscriptionList = null;
        String contactID = null;
        String tvServIDfrmConf = null;
        Map subscriptionDatafile = null;
        String tvAccID = null;
        IOnlineUtilities onlineUtility = null;
        SessionContext sessionContext = SessionContextAPIHelper.getsessionContext();

        VodafoneLogger.log("INFO", "Getting the subscription list");
        subscriptionList = getAllSubscription();
        VodafoneLogger.log("INFO", "In context subscription list size - " + subscriptionList.size());
        /* We want to find whether there is any TV service for a contact, if there is no service found in Active Account,
         * check TILL service(CheckProductEligibility) , whether customer havent bought any one earlier, try with a serviceID picked from configuration file.
         * if still did not get then return null * 
         */
        for (Subscription sub : subscriptionList) {
            VodafoneLogger.log("INFO", "Subscription type - " + sub.getSubscriptionType());

            if (sub.getSubscriptionType().equalsIgnoreCase("TV Service")
                    && sub.getSerialNumber() != null) {
                tvServiceID = sub.getSerialNumber();
                tvAccID = sessionContext.getActiveAccount().getAccountID();
                VodafoneLogger.log("INFO", "TV Service subsciption found - " + sub.getSubscriptionType());

                VodafoneLogger.log("INFO", "Returning TV Service for the account ID - " + tvAccID);
                onlineUtility = SessionContextAPIHelper.getOnlineUtility();
                onlineUtility.storeOnHTTPSession("tvaccid", tvAccID);
                sessionContext.setActiveSubscription(sub);
                SessionContextSubscriptionDetailHelper.setAccountIntoContext(tvAccID, sub);
                VodafoneLogger
                        .log("INFO",
                                "Updating active subsription - " + sessionContext.getActiveSubscription()
                                        .getSerialNumber());
                VodafoneLogger.log("INFO", "Returning TV Service ID - " + tvServiceID);
                return tvServiceID;

            }

        }

        // From here on the active subscription and the active contact must be set, as both are
        // read without null checks.
        VodafoneLogger.log("INFO", "In-Context Active Subscription - "
                + sessionContext.getActiveSubscription().getSerialNumber());

        VodafoneLogger.log("INFO", "Current subscription list does have any TVService subscription");

        contactID = sessionContext.getActiveContact().getContactID();

        subscriptionDatafile = SessionContextSubscriptionDetailHelper.readSubscriptionTypeConfig();

        // The candidate TV service ID comes from the subscription-type configuration under the key
        // "TV Service".
        tvServIDfrmConf = (String) subscriptionDatafile.get("TV Service");
        VodafoneLogger.log("INFO", "Calling CheckProductEligibility TIL with Contact ID - " + contactID);
        VodafoneLogger.log("INFO",
                "Calling CheckProductEligibility TIL with TVServiceIDfromConfiguration file - " + tvServIDfrmConf);
        // The returned Boolean is unboxed in the if below, so the service must not return null.
        // Only a true result leads to the readGIPLforTVSubscriptionID lookup; otherwise the method
        // returns null.
        isNotEligible = CheckProductEligibilityServiceManager.checkProductEligibility(contactID, tvServIDfrmConf);
        VodafoneLogger.log("INFO", "TIL response is not Eligible - " + isNotEligible);
        if (isNotEligible) {
            tvServiceID = SessionContextSubscriptionDetailHelper.readGIPLforTVSubscriptionID(contactID);
            VodafoneLogger.log("INFO", "Returning TV ServiceID from GIPL - " + tvServiceID);

        }

        return tvServiceID;
    }

    public static String getPseudoCTNforTVSubscription(String tvServiceID) throws WrapSystemException,
            WrapBusinessException {

        // With a null or empty ID the service is not called, and a freshly built response DTO is
        // inspected instead. Otherwise it returns the pseudo ID of the first identifier response
        // whose status code is "S" (ignoring case) and which carries a non-null pseudo ID. Entries
        // with "S" but no pseudo ID are skipped and the search goes on.
        TransformIdentifierRequestDTO requestDTO = null;
        TransformIdentifierResponseDTO responseDTO = null;
        String pseudoMSISDN = null;
        StatusDTO statusdto = null;

        VodafoneLogger.log("INFO", "Calling  TransformIdentifier Service");

        responseDTO = new TransformIdentifierResponseDTO();
        if (tvServiceID != null && !tvServiceID.isEmpty()) {
            requestDTO = TransformIdentifierHelper.buildRequestDTOForPseudoMSISDN(tvServiceID);
            VodafoneLogger.log("INFO", "constructed request xml :: " + requestDTO);
            responseDTO = TransformIdentifierManager.transformIdentifierResponse(requestDTO);
            VodafoneLogger.log("INFO", "Response received :: " + responseDTO);
        }

        if (responseDTO.getIdentifierResponseDTOList() != null && !responseDTO.getIdentifierResponseDTOList().isEmpty()) {
            for (IdentifierResponseDTO identifierResponse : responseDTO.getIdentifierResponseDTOList()) {
                statusdto = identifierResponse.getStatus();
                if (statusdto != null && statusdto.getCode() != null
                        && statusdto.getCode().equalsIgnoreCase("S")) {
                    VodafoneLogger.log("INFO", "Status Code received is S, returning the pseudoID...");

                    if (identifierResponse.getIdentification() != null
                            && identifierResponse.getIdentification().getAlternateObjectKey() != null
                            && identifierResponse.getIdentification().getAlternateObjectKey().getPseudoID() != null) {
                        pseudoMSISDN = identifierResponse.getIdentification().getAlternateObjectKey().getPseudoID();
                        break;
                    }
                }
            }
        }
        VodafoneLogger.log("INFO", "PseudoID received :: " + pseudoMSISDN);
        return pseudoMSISDN;
    }

    /**
     * @param instProdList
     * @param finalRetList
     * @return this will return a recurisvely identified complete list of all
     *         installed products (child, grandchild)
     */
    public static List<InstalledProduct> getAllLevelInstalledProduct(List<InstalledProduct> instProdList,
            List<InstalledProduct> finalRetList) {
        // Flattens a product tree recursively. It adds the level's products to the accumulator,
        // recurses into each child list, then rebuilds the accumulator keyed by asset ID. Example:
        // P (a1) with child C (a2) whose child is G (a3) returns P, C and G once each. Duplicate
        // asset IDs keep the last entry, null asset IDs collapse to one, and the order is lost.
        // Child lists must not form a cycle, or the recursion never ends.
        VodafoneLogger.log("INFO", "Start of method getAllLevelInstalledProduct");
        if (null == finalRetList) {
            finalRetList = new ArrayList<InstalledProduct>();
        }

        if (null != instProdList) {
            finalRetList.addAll(instProdList);
            VodafoneLogger.log("DEBUG", "instProdList sent is of size" + instProdList.size());
            VodafoneLogger.log("DEBUG", "finalRetList sent is of size" + finalRetList.size());

            for (InstalledProduct instProd : instProdList) {
                if (instProd.getChildProductList() == null) {
                    VodafoneLogger.log("DEBUG", "Installed Product doesnt have any children : " + instProd.getAssetId());
                } else {
                    VodafoneLogger.log("DEBUG",
                            "Installed Product has : " + instProd.getChildProductList().size() + " children "
                                    + instProd.getAssetId());
                    VodafoneLogger.log("DEBUG", "Recursive call ");
                    // Each recursive call returns a new, collapsed list, so the accumulator must
                    // be reassigned; without this, products gathered at deeper levels would be
                    // dropped.
                    finalRetList = getAllLevelInstalledProduct(instProd.getChildProductList(), finalRetList);
                }

            }
        }
        Map<String, InstalledProduct> installedPrdFinal = new HashMap<String, InstalledProduct>();

        for (InstalledProduct instProd : finalRetList) {
            installedPrdFinal.put(instProd.getAssetId(), instProd);
        }
        finalRetList = new ArrayList<InstalledProduct>();
        finalRetList.addAll(installedPrdFinal.values());

        VodafoneLogger.log("INFO", "FinalResultList Size:" + finalRetList.size());
        VodafoneLogger.log("INFO", "End of method getAllLevelInstalledProduct");

        return finalRetList;
    }

    public static Subscription getSubscriptionForIncontextAccount(String serialNumber) {

        // Returns the first active-account subscription whose serial number equals the argument
        // exactly, or null. Blank input is rejected after trimming, but the comparison uses the
        // untrimmed value, so " 447..." with a leading space does not match.
        VodafoneLogger.log("INFO", "Start of getSubscriptionForIncontextAccount.");

        List<Subscription> subscriptionList = null;
        Subscription sub = null;

        if (serialNumber != null && !serialNumber.trim().isEmpty()) {

            VodafoneLogger.log("INFO", "Serial Number to get Subscription Object is :" + serialNumber);

            /* we want to get the Subscription object from in-context Account list using serial number.
             *
             */

            VodafoneLogger.log("INFO", "Getting the subscription list from In-Context Account");
            subscriptionList = getAllSubscription();

            if (subscriptionList != null && !subscriptionList.isEmpty()) {
                VodafoneLogger.log("INFO", "In-context subscription list size - " + subscriptionList.size());

                for (Subscription subscription : subscriptionList) {

                    VodafoneLogger.log("INFO", "Subscription Serial Number - " + subscription.getSerialNumber());

                    if (null != subscription.getSerialNumber() && serialNumber.equals(subscription.getSerialNumber())) {
                        VodafoneLogger.log("INFO", "Subscription Object matched with Serial Number : " + serialNumber);
                        sub = subscription;
                        break;
                    }

                }
            } else {
                VodafoneLogger.log("INFO", "Getting subscriptionList from Active Account is Empty or Null");
            }
        } else {
            VodafoneLogger.log("INFO", "Input Serial Number is Null or Empty");
        }

        if (sub == null) {
            VodafoneLogger.log("INFO", "Subscription Object NOT matched with Serial Number : " + serialNumber);
        }

        return sub;
    }

    /**
     * @param subObj
     * @return Boolean-flag found for sharer product ids in installed product.
     */
    public static Boolean isSharer(Subscription subObj) {
        // True as soon as any product in the subscription's flattened tree has an ID listed in the
        // configured sharer product list (exact match). False for a null subscription or when the
        // configuration yields no IDs.
        VodafoneLogger.log("INFO", "Start of method isSharer::::::::::: ");

        Boolean sharerFlag = Boolean.FALSE;
        List<InstalledProduct> installedProductList = null;
        List<String> productIdList = null;
        productIdList = getRedSharerProducts();
        if (null != subObj && null != productIdList && !productIdList.isEmpty()) {
            installedProductList = getAllLevelInstalledProduct(subObj.getInstalledProducts(), null);
            if (null != installedProductList && !installedProductList.isEmpty()) {
                for (InstalledProduct installedProduct : installedProductList) {
                    if (productIdList.contains(installedProduct.getProductID())) {
                        sharerFlag = Boolean.TRUE;
                        VodafoneLogger.log("DEBUG", "found Sharer product " + installedProduct.getProductID()
                                + "in installed product list:::");
                        return sharerFlag;
                    }
                }
            }
        }
        VodafoneLogger.log("INFO", "End of method isSharer::::::::::: ");
        return sharerFlag;
    }

    /**
     * @param subObj
     * @return List<InstalledProduct>.
     */
    public static List<InstalledProduct> getInstalledSharerProduct(Subscription subObj) {
        // Returns the subscription's installed products whose IDs appear in the configured sharer
        // list. It returns null, not an empty list, when nothing matches or no configuration is
        // found. Passing the still-null local list behaves like passing null, so the flattening
        // starts from a fresh list.
        VodafoneLogger.log("INFO", "Start of method getInstalledSharerProduct::::::::::: ");

        List<InstalledProduct> installedSharerProductList = null;
        List<InstalledProduct> installedProductList = null;
        List<String> productIdList = null;
        productIdList = getRedSharerProducts();
        if (null != subObj && null != productIdList && !productIdList.isEmpty()) {
            installedProductList = getAllLevelInstalledProduct(subObj.getInstalledProducts(), installedProductList);
            if (null != installedProductList && !installedProductList.isEmpty()) {
                installedSharerProductList = new ArrayList<InstalledProduct>();
                for (InstalledProduct installedProduct : installedProductList) {
                    if (productIdList.contains(installedProduct.getProductID())) {
                        VodafoneLogger.log("DEBUG", "found Sharer-product " + installedProduct.getProductID()
                                + " in-installed product list:::");
                        installedSharerProductList.add(installedProduct);
                    }
                }
            }
        }
        if (null != installedSharerProductList && !installedSharerProductList.isEmpty()) {
            VodafoneLogger.log("INFO", "End of method getInstalledSharerProduct::::::::::: ");

            return installedSharerProductList;
        }
        VodafoneLogger.log("ERROR", "installedSharerProductList is Null.");
        return null;
    }

    /**
     * @param accountId
     * @param iOnlineUtilities
     * @return List<Subscription>
     */
    public static List<Subscription> getSharerSubscriptions(String accountId, IOnlineUtilities... iOnlineUtilities) {
        // Looks the account up in the context resolved from the optional varargs and keeps the
        // subscriptions that SessionContextSharerAPI.isSharer accepts. It returns null instead of
        // an empty list for a blank account ID, a missing account, no associations or no sharer
        // subscriptions.
        VodafoneLogger.log("DEBUG", "getSharerSubscriptions() - start");
        VodafoneLogger.log("DEBUG", "accountId = " + accountId);

        List<Subscription> subscriptionLst = null;
        List<SubscriptionAssociation> subsAssociationLst = null;
        Account account = null;
        SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
        if (null != accountId && !accountId.isEmpty()) {
            if (null != sessionContextBean && null != sessionContextBean.getAccountMap()
                    && !sessionContextBean.getAccountMap().isEmpty()
                    && null != sessionContextBean.getAccountMap().get(accountId)) {
                account = sessionContextBean.getAccountMap().get(accountId);
                subsAssociationLst = account.getSAssociation();
                if (null != subsAssociationLst && !subsAssociationLst.isEmpty()) {
                    VodafoneLogger.log("DEBUG", "SubscriptionAssociation list size = " + subsAssociationLst.size());
                    subscriptionLst = new ArrayList<Subscription>();
                    for (SubscriptionAssociation subsAssociation : subsAssociationLst) {
                        if (null != subsAssociation.getSubscription()
                                && SessionContextSharerAPI.isSharer(subsAssociation.getSubscription())) {
                            VodafoneLogger.log("DEBUG", "Adding subscription object with ID = "
                                    + subsAssociation.getSubscription().getSubscriptionID());
                            subscriptionLst.add(subsAssociation.getSubscription());
                        }
                    }
                } else {
                    VodafoneLogger.log("ERROR", "SubscriptionAssociation list is NULL or empty.");
                }
            } else {
                VodafoneLogger.log("ERROR", "sessionContextBean or sessionContextBean.getAccountMap() is NULL.");
            }
        } else {
            VodafoneLogger.log("ERROR", "accountId is NULL or empty.");
            return subscriptionLst;
        }
        VodafoneLogger.log("DEBUG", "getSharerSubscriptions() - end");
        if (null != subscriptionLst && !subscriptionLst.isEmpty()) {
            return subscriptionLst;
        }
        VodafoneLogger.log("ERROR", "Returning NULL.");
        return null;
    }

    /**
     * @return List of Red sharer product uid as string.
     */
    public static List<String> getRedSharerProducts() {

        // Reloads the configuration file on each call and splits the configured value on commas
        // with no trimming: "123,456" gives ["123", "456"], while "123, 456" gives " 456", which
        // matches no product ID. A load failure leaves the map empty and the result null. The
        // returned list is fixed-size.
        String redSharerProducts = null;
        String[] productIdArray = null;
        List<String> productIdList = null;
        Map<String, String> redSharerConfigMap = new HashMap<String, String>();
        VodafoneLogger.log("DEBUG", "redSharerConfigMap is NULL so loading it");
        try {
            redSharerConfigMap = ResourceLoaderUtility.getConfigFile(SubscriptionConstants.DF_SUBSCRIPTIONTYPECONFIG.getValue());
        } catch (ResourceLoadException resourceLoaderExcep) {
            VodafoneLogger.log("ERROR",
                    "ResourceLoader-exception on loading Config file" + resourceLoaderExcep.getMessage());
        }

        redSharerProducts = redSharerConfigMap.get(SubscriptionConstants.RED_SHARER_PRODUCTS.getValue());
        VodafoneLogger.log("DEBUG", "Product ids from Config file " + redSharerProducts);

        if (StringHelper.isNotEmpty(redSharerProducts)) {
            productIdArray = redSharerProducts.split(",");
        }

        if (null != productIdArray && productIdArray.length > 0) {
            productIdList = Arrays.asList(productIdArray);
            VodafoneLogger.log("DEBUG", "product list size " + productIdList.size());
        }

        VodafoneLogger.log("INFO", "End of method getRedSharerProductsFromConfig");
        return productIdList;

    }

    /*
     * Maps the subscription IDs of the given account to their reference
     * (friendly) names.
     */
    public static final Map<String, String> getFriendlyNameForSubscriptions(String accountId, SessionContext context)
            throws SIException {
        // Maps each subscription ID on the account to its reference name, and a later association
        // with the same ID overwrites the earlier entry. It throws SIException (GENERIC_ERROR,
        // SI_ERR_001) when the account map is null, or when the account is missing or has no
        // association list.
        VodafoneLogger.log("INFO", "Inside getFriendlyNameForSubscriptions.");

        VodafoneLogger.log("INFO", "context is set to::" + context);
        Map<String, String> subscriptionRefNameMap = new HashMap<String, String>();
        Subscription subscription = null;
        SessionContext sessionContextBean = null;
        Account account = null;
        sessionContextBean = SessionContextAPIHelper.getsessionContext();
        if (sessionContextBean.getAccountMap() != null) {
            account = sessionContextBean.getAccountMap().get(accountId);

            if (account != null && account.getSAssociation() != null) {
                VodafoneLogger.log("DEBUG", "Account SubscriptionAssociation not null..");
                for (SubscriptionAssociation sAss : account.getSAssociation()) {
                    if (null != sAss.getSubscription()) {
                        subscription = sAss.getSubscription();
                        subscriptionRefNameMap.put(subscription.getSubscriptionID(), subscription.getReferenceName());
                    }
                }

            }

            else {
                VodafoneLogger.log("DEBUG", "Account ID is null");
                throw new SIException(SubscriptionConstants.GENERIC_ERROR.toString(),
                        SubscriptionConstants.SI_ERR_001.toString(), SubscriptionConstants.ZERO.toString(), null);
            }

        }

        else {
            VodafoneLogger.log("DEBUG", "Account Map is null.");
            throw new SIException(SubscriptionConstants.GENERIC_ERROR.toString(),
                    SubscriptionConstants.SI_ERR_001.toString(), SubscriptionConstants.ZERO.toString(), null);
        }
        VodafoneLogger.log("INFO", "end of getFriendlyNameForSubscriptions");
        return subscriptionRefNameMap;
    }

    public static boolean updateFriendlyNameForSubscription(List<FriendlyNameSubscription> friendlyNameSubscriptions)
            throws SIException {

        // Builds a CreateSalesOrder request from the friendly-name entries and marks it as a
        // friendly-name order before sending it. Success is reported only by not throwing; a null
        // list sends nothing and still returns true.
        VodafoneLogger.log("INFO", "Start of UpdateFriendlyNameForSubscription");

        CreateSalesOrderRequestDTO csoRequest = null;

        if (null != friendlyNameSubscriptions) {
            VodafoneLogger.log("INFO", "Size of friendlyNameSubscriptions " + friendlyNameSubscriptions.size());

            csoRequest = SessionContextAPIHelper.createCSORequest(friendlyNameSubscriptions);
            csoRequest.setServiceName("CreateSalesOrder");
            csoRequest.setFriendlyName(true);
            VodafoneLogger.log("DEBUG", "before CSO call ");

            // System failures are rethrown as SYSTEM/SI_ERR_002 with code ZERO, and business
            // failures as BUSINESS/SI_ERR_003 keeping the service's error code, so callers receive
            // only SIException.
            try {
                ProxyServiceFactory.invokeService(csoRequest);
            } catch (WrapSystemException wrapSystemException) {
                throw new SIException(SubscriptionConstants.SYSTEM.toString(),
                        SubscriptionConstants.SI_ERR_002.toString(), SubscriptionConstants.ZERO.toString(),
                        wrapSystemException);
            } catch (WrapBusinessException wrapBusinessException) {
                throw new SIException(SubscriptionConstants.BUSINESS.toString(),
                        SubscriptionConstants.SI_ERR_003.toString(), wrapBusinessException.getErrorCode(),
                        wrapBusinessException);
            }

            VodafoneLogger.log("DEBUG", "after CSO call ");

        }

        VodafoneLogger.log("INFO", "End of UpdateFriendlyNameForSubscription");
        return true;

    }

    public static final void enrichSubscription(Subscription subObj,
            IOnlineUtilities... iOnlineUtilities) throws SIException {
        // Enriches the given subscription, or the active one when null is passed. Even with a
        // subscription supplied, it requires a context with an active subscription and throws
        // SI_ERR_004 otherwise. An already enriched subscription is left untouched.
        VodafoneLogger.log("DEBUG", "Start of method enrichSubscription() ");

        List<InstalledProduct> installProductList = new ArrayList<InstalledProduct>();
        BigDecimal lineRental = BigDecimal.ZERO;
        Subscription activeSubObj = subObj;
        SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);

        // The fallback runs before the null checks and guards itself, so a missing context reaches
        // the explicit SI_ERR_004 below instead of a NullPointerException.
        if (null == activeSubObj && null != sessionContextBean && null != sessionContextBean.getActiveSubscription()) {
            VodafoneLogger.log("DEBUG", "Input subscriptionObj is Null getting From sessionContext ");
            activeSubObj = sessionContextBean.getActiveSubscription();
        }
        if (null == sessionContextBean) {
            VodafoneLogger.log("ERROR", "sessionContextBean Is NULL");
            throw new SIException(SubscriptionConstants.SYSTEM.toString(),
                    SubscriptionConstants.SI_ERR_004.toString(), SubscriptionConstants.SI_ERR_004_CODE.getValue(), null);
        }
        if (null != sessionContextBean && null == sessionContextBean.getActiveSubscription()) {
            VodafoneLogger.log("ERROR", "sessionContextBean.getActiveSubscription Is NULL");
            throw new SIException(SubscriptionConstants.SYSTEM.toString(),
                    SubscriptionConstants.SI_ERR_004.toString(), SubscriptionConstants.SI_ERR_004_CODE.getValue(), null);
        }

        if (null != activeSubObj && !activeSubObj.isIsEnriched()) {
            try {

                VodafoneLogger.log("DEBUG", "Active Subscription is NOT enriched!! " + activeSubObj.getSerialNumber());

                installProductList = getAllLevelInstalledProduct(activeSubObj.getInstalledProducts(), null);
                // Enrichment prices the whole flattened product tree against the bundle and
                // returns the line rental, which becomes the subscription's line rental price.
                lineRental = ProductSchemaService.productEnrichment(installProductList,
                        activeSubObj.getBundleId(), activeSubObj, iOnlineUtilities);
                activeSubObj.setIsEnriched(true);
                activeSubObj.setLineRentalPrice(lineRental);

                // The enriched subscription becomes the active one, replacing whatever was active
                // before, and the context is then written back so the enriched flag and price are
                // kept.
                sessionContextBean.setActiveSubscription(activeSubObj);
                VodafoneLogger.log(

                "DEBUG", "Active Subscription updated with lineRentalPrice : " + activeSubObj.getLineRentalPrice()
                        + " for serial number:: " + activeSubObj.getSerialNumber() + " and isEnriched value is::"
                        + activeSubObj.isIsEnriched());
                SessionContextAPIHelper.storeOnCoherence(AuthNStatus.SESSIONCONTEXT.getValue(), sessionContextBean);

            } catch (Exception pex) {
                VodafoneLogger.log("ERROR", "generic Exception occured during execution of enrichSubscription -->"
                        + pex.getMessage());
                throw new SIException(SubscriptionConstants.SYSTEM.toString(),
                        SubscriptionConstants.SI_ERR_004.toString(), SubscriptionConstants.SI_ERR_004_CODE.getValue(),
                        pex);
            }
        } else {
            VodafoneLogger.log("DEBUG", "Active Subscription is enriched!! " + activeSubObj.getSerialNumber());
        }

        VodafoneLogger.log("DEBUG", "End of method enrichSubscription() ");
    }
}
