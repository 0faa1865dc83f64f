package com.ixvoza.online.eserv.api.compatibility;

import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.basketmanagementapi.BasketAPI;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityRule;
import com.ixvoza.online.eserv.constants.CompatibilityAPIConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.framework.utility.exception.SIException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.helper.compatibilityapi.CompatibilityAPIHelper;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcompatiblity.ProductCompatibility;
import com.ixvoza.online.eserv.solr.exception.SQMException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.math.BigInteger;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;
import java.util.Iterator;
import com.ixvoza.online.eserv.framework.utility.exception.VFExceptionUtils;

// Evaluates product compatibility rules against the target package, the stack, the basket,
// the account, the billing profile, the in-flight orders and the subscription.
public class CompatibilityRuleEvaluator
{

    /**
     * Count map built from the basket's target packages, keyed like the stack map
     * (PRDLINE_ADD_<line>, PRDCLS_REMOVE_<class>, PRD_ADD_<id>, BND_<promotion>). It is built on
     * the first rule that reaches the basket step and then reused by every later rule and every
     * later evaluator call on this instance. An empty map is the only sign that it has not been
     * built yet, so it must never be null.
     */
    private Map basketTpMap = new HashMap();
    /**
     * Stack count map, built from stackList by the same helper as the basket map and cached the
     * same way. An empty helper result is rebuilt on the next rule, because emptiness is the only
     * marker the code uses for "not built".
     */
    private Map stackOpMap = new HashMap();
    /**
     * Account asset counts from getAccountIPLList, fetched once when the first logged-in account
     * owner reaches a Projected Asset Cache rule. isRequireRuleOrExclude treats its PRDLINE_ and
     * PRDCLS_ keys by presence alone and reads its PRD_ and BND_ values as counts.
     */
    private Map<String, Integer> accMap = new HashMap<String, Integer>();
    /**
     * Billing profile counts, slot 0 of getIPLFromActiveBP, fetched once when the first Billing
     * Profile rule is evaluated for a logged-in account owner, whether REQUIRES or EXCLUDES.
     */
    private Map billingProfileIPLMap = new HashMap();
    /**
     * In-flight order counts, slot 0 of getAssetCountMapForGSOL, shared by the Projected Asset
     * Cache and Billing Profile stages of both rule types. isRequireRuleOrExcludeForGSOL matches
     * its keys by substring, so a key may carry extra tokens after the product reference, such as
     * the one the evaluator reads as orderLineId.
     */
    private Map<String, Integer> gsolIPLMap = new HashMap<String, Integer>();
    /**
     * Subscription counts keyed TYPE_value with no ADD or REMOVE part, filled from
     * getIPLFromSubscription for the subscription field on the first subscription-scope rule.
     * Changing the subscription later does not refetch it unless this map is cleared through its
     * setter.
     */
    private Map<String, Integer> subscriptionIPLMap = new HashMap<String, Integer>();

    /**
     * Slot 1 of the subscription helper result. Like the other product maps below it is passed on
     * as bundleProdMap and read only through keys BND_<promotion>, each giving a list of strings
     * such as PRDLINE_<line> in which a one-to-many rule's object must appear.
     */
    private Map subProdMap = null;
    /**
     * Stack product map, taken together with stackOpMap and only replaced when stackOpMap is
     * rebuilt.
     */
    private Map stackProdMap = null;
    /**
     * Billing profile product map, replaced together with billingProfileIPLMap.
     */
    private Map bpProdMap = null;
    /**
     * In-flight product map, replaced together with gsolIPLMap.
     */
    private Map gsolProdMap = null;
    /**
     * Basket product map, replaced together with basketTpMap.
     */
    private Map basketProdMap = null;
    /**
     * Scratch holder for helper results: slot 0 is a count map, slot 1 the matching product map.
     * It is cleared and then reassigned on every fetch, so a list handed in through setMapList is
     * emptied by the next fetch and nothing should hold on to it across fetches.
     */
    private List<Map> mapList = new ArrayList<Map>();
    /**
     * Subscription used for subscription-scope lookups and attached to responses of rules found in
     * it; the evaluation only reads it, so it comes from setSubscription.
     */
    private Subscription subscription;
    /**
     * Result strings are tested with case-sensitive contains, so many checks look for both this
     * lowercase form and the uppercase TRUE or FALSE literal.
     */
    private static final String TRUE_STRING = "true";
    private static final String FALSE_STRING = "false";
    private static final int THREE = 3;
    /**
     * ZERO and ONE index the helper result lists: position 0 holds the count map and position 1
     * the product map.
     */
    private static final int ZERO = 0;
    private static final int ONE = 1;
    /**
     * Session context of the current evaluator call. isRequireRuleOrExclude reads it to list
     * subscriptions when a product has no count and uses the no-argument lookup when it is null.
     */
    private SessionContext sessionContextObject;

    /**
     * Evaluates each compatibility rule and builds the response list.
     *
     * @param targetPackage
     * @param basketKey
     * @param compatibilityRuleList
     * @param stackList
     * @param sessionContext
     * @param onlineUtilities
     * @return the evaluated rules
     * @throws BasketAPIException
     * @throws ProductSchemaException
     * @throws WrapSystemException
     * @throws WrapBusinessException
     * @throws SIException
     * @throws SQMException
     * @throws ResourceLoadException
     * @throws CoherencePushException
     */
    public final List<CompatibilityRule> evaluator(final TargetPackage targetPackage, final String basketKey, final List<ProductCompatibility> compatibilityRuleList,
        final List<TargetPackage> stackList, final SessionContext sessionContext, final IOnlineUtilities... onlineUtilities)
        throws BasketAPIException, ProductSchemaException, WrapSystemException, WrapBusinessException, SIException, SQMException, ResourceLoadException, CoherencePushException
    {
        VodafoneLogger.log( "INFO", "Start of evaluator method" );

        // Stored before any rule runs because isRequireRuleOrExclude has no session parameter and
        // reads this field for its subscription fallback.
        setSessionContextObject( sessionContext );

        // Picks one online utility out of the varargs; that single value is used by every
        // isLoggedIn check and helper call in this method.
        IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility( onlineUtilities );

        //Evaluate for BasketData if present
        Basket basket = null;

        // Without a basket key the basket stays null and every basket step is skipped, so
        // Projected Asset Cache and Billing Profile rules are then settled from the stack and the
        // logged-in stages alone.
        if ( null != basketKey )
        {
            basket = BasketAPI.readBasket( basketKey );
        }
        // Declared once for the whole call, not per rule: each rule that reaches the basket step
        // appends the sales packages again. The list only matters while basketTpMap is still
        // empty; the map keeps one target package per package line id and feeds prodProdLineMap
        // every time.
        List<TargetPackage> targetPackageList = new ArrayList<TargetPackage>();
        Map<String, TargetPackage> targetPackageMap = new HashMap<String, TargetPackage>();
        VodafoneLogger.log( "DEBUG", "Stack List: " + stackList );
        VodafoneLogger.log( "DEBUG", "Basket Obj " + basket );
        // Per-rule results of the scope lookups, in the form true_ADD_<ref>, true_REMOVE_<ref> or
        // false, possibly ending in _QUANTITY; the matching ...Arr variables below hold the same
        // strings split on underscores.
        String isProductFoundInStack = null;
        String isProductFoundInBasket = null;
        String isProductFoundInAcc = null;
        String isProductFoundInBP = null;
        String isProductFoundInGSOL = null;
        String isProductFoundInSub = null;
        // Scope names are appended before each lookup and the list is never cleared, so it grows
        // across all rules of this call; the shown code only passes it on and writes it to the
        // debug log.
        List<String> scopeListForResponse = new ArrayList<String>();
        String[] isProductFoundInStackArr = null;
        String[] isProductFoundInBasketArr = null;
        String[] isProductFoundInAccArr = null;
        String[] isProductFoundInBPArr = null;
        String[] isProductFoundInSubArr = null;
        String[] isProductFoundInGSOLArr = null;
        // Working flags for one rule. evaluateBasket and complianceFlag start true; the per-rule
        // reset further down also sets evaluateLoggedIn to true.
        boolean evaluateBasket = Boolean.TRUE;
        boolean evaluateLoggedIn = Boolean.FALSE;
        // stackOrBasketRemove and stackOrBasketAdd record whether a stack or basket lookup saw the
        // rule's object under REMOVE or ADD; the logged-in stages combine them with the account
        // and in-flight results.
        boolean stackOrBasketRemove = Boolean.FALSE;
        boolean stackOrBasketAdd = Boolean.FALSE;
        // Set when the stack holds a selection but the basket lookup did not find the object; it
        // makes some later outcomes compliant for REQUIRES and non-compliant for EXCLUDES.
        boolean foundInStackNotInBasket = Boolean.FALSE;
        boolean complianceFlag = Boolean.TRUE;

        List<CompatibilityRule> compRuleList = new ArrayList<CompatibilityRule>();
        CompatibilityRule compRuleResponse = null;
        // packageLineRef and productLineRef come from the basket result tokens, objectPrdtId from
        // the stack result and orderLineId from the in-flight result; all four are handed to
        // setResponseObject.
        String packageLineRef = null;
        String productLineRef = null;
        boolean quantity = Boolean.FALSE;
        Map<String, String> prodProdLineMap = new HashMap<String, String>();
        // Collects where the object was met: selection for the stack, basket or BASKET, account,
        // order and targetPackage. The list goes into the response as built.
        List<String> ruleMetBy = null;
        String orderLineId = null;
        boolean isAccountOwner = Boolean.FALSE;
        boolean isRemoveInBasketOrStack = Boolean.FALSE;
        String objectPrdtId = null;
        boolean isTpAcquisition = Boolean.FALSE;
        // Computed once per call, so every rule sees the same ownership answer; it gates the
        // account and billing profile stages for both rule types.
        isAccountOwner = CompatibilityAPIHelper.checkAccountOwner( sessionContext, onlineUtility );

        // A null rule list skips the loop and an empty list is returned.
        if ( null != compatibilityRuleList )
        {
            for ( ProductCompatibility compatibilityRule : compatibilityRuleList )
            {
                // Cleared at the start of each rule so a response from the previous rule cannot
                // make the general evaluation below be skipped.
                compRuleResponse = null;
                //Evaluate Product with Target Package if Scope is CP/CP Promotion..
                if ( "COMPLEX PRODUCT".equalsIgnoreCase( compatibilityRule.getScope() )
                    || "COMPLEX PROMOTION".equalsIgnoreCase( compatibilityRule.getScope() ) )
                {
                    // Complex product and complex promotion rules are first settled against the
                    // target package; only when that gives no answer does the rule fall through to
                    // the scope evaluation below.
                    VodafoneLogger.log( "DEBUG", "AS SCOPE IS CP/CP HENCE EVALUATING AGAINST TARGETPACKAGE AT FIRST" );

                    // A missing target package, or one without optional products, skips the
                    // target-package check and the rule goes straight to the general evaluation.
                    if ( null != targetPackage && null != targetPackage.getOptionalProducts() )
                    {
                        VodafoneLogger.log( "DEBUG", "Start of Target Package Evaluation" );

                        // Both branches below make the same evaluateReqOrExc call and differ only
                        // in logging; the acquisition flag changes how evaluateReqOrExc treats an
                        // object absent from the package.
                        isTpAcquisition = CompatibilityAPIHelper.isACQ( targetPackage );
                        if ( isTpAcquisition )
                        {
                            VodafoneLogger.log( "DEBUG", "TargetPackage is Acquisition,hence calling evaluateReqOrExc For AcqMethod" );
                            compRuleResponse = evaluateReqOrExc( targetPackage, compatibilityRule, isTpAcquisition, sessionContext,
                                onlineUtilities );

                            VodafoneLogger.log( "DEBUG", "CompRuleResponse for rule:" + compatibilityRule + "is :"
                                + compRuleResponse );

                            // A non-null response ends this rule; a null one means the target
                            // package did not decide it.
                            if ( null != compRuleResponse )
                            {
                                //If Not null add into list and continue(we don't need to check compliance in scope others)
                                compRuleList.add( compRuleResponse );
                                continue;
                            }
                        }
                        else
                        {
                            VodafoneLogger.log( "DEBUG", "TargetPackage is Non-Acquistion ,hence calling evaluateReqOrExc  For NonAcqMethod" );
                            compRuleResponse = evaluateReqOrExc( targetPackage, compatibilityRule, isTpAcquisition, sessionContext,
                                onlineUtilities );

                            if ( null != compRuleResponse )
                            {
                                VodafoneLogger.log( "DEBUG", "CompRuleResponse is not null" );
                                //If Not null add into list and continue(we don't need to check compliance in scope others)
                                compRuleList.add( compRuleResponse );
                                continue;
                            }
                        }
                    }
                    //else do nothing as TP is null and scope is CP/CP Promotion, continue with other scope
                }

                // Always true here: the response is either still null from the start of the rule
                // or the target-package check returned null.
                if ( null == compRuleResponse )
                {
                    // Fresh response object that setResponseObject fills in; the per-rule results
                    // listed below are reset so their values from the previous rule do not leak
                    // into this one.
                    compRuleResponse = new CompatibilityRule();
                    isProductFoundInStack = null;
                    isProductFoundInBasket = null;
                    isProductFoundInAcc = null;
                    quantity = Boolean.FALSE;
                    stackOrBasketRemove = Boolean.FALSE;
                    evaluateBasket = Boolean.TRUE;
                    // evaluateLoggedIn starts true for every rule, so the logged-in stage runs for
                    // a logged-in user unless a branch explicitly clears it.
                    evaluateLoggedIn = Boolean.TRUE;
                    isProductFoundInBP = null;
                    isProductFoundInGSOL = null;
                    isProductFoundInSub = null;
                    ruleMetBy = new ArrayList<String>();
                    isProductFoundInAccArr = null;
                    isProductFoundInBPArr = null;
                    isProductFoundInSubArr = null;
                    isProductFoundInGSOLArr = null;
                    packageLineRef = null;
                    productLineRef = null;
                    foundInStackNotInBasket = Boolean.FALSE;
                    stackOrBasketAdd = Boolean.FALSE;
                    isRemoveInBasketOrStack = Boolean.FALSE;
                    complianceFlag = Boolean.TRUE;
                    objectPrdtId = null;
                    orderLineId = null;

                    VodafoneLogger.log( "DEBUG", "Rule Id [" + compatibilityRule.getRuleID() + "] Scope ["
                        + compatibilityRule.getRelationShipType() + "]" );

                    //evaluating Requires relationship type rule
                    if ( null != compatibilityRule.getRelationShipType() && "REQUIRES".equalsIgnoreCase( compatibilityRule.getRelationShipType() ) )
                    {
                        // REQUIRES passes when the object is present: stack first, then the basket
                        // (only for Projected Asset Cache or Billing Profile scope), then the
                        // logged-in stages for account, billing profile, in-flight orders or
                        // subscription.
                        VodafoneLogger.log( "DEBUG", "Evaluation starts for REQUIRES" );
                        // With no stack list the stack step is skipped and isProductFoundInStack
                        // stays null, which the later tests treat as neither ADD, REMOVE nor not
                        // found.
                        if ( null != stackList )
                        {
                            // Built once per instance; the helper returns the count map in slot 0
                            // and the product map in slot 1.
                            if ( stackOpMap.isEmpty() )
                            {
                                mapList.clear();
                                mapList = CompatibilityAPIHelper.getAssetCountMapForUnauthenticated( stackList );
                                stackOpMap = mapList.get( ZERO );
                                stackProdMap = mapList.get( ONE );
                            }
                            VodafoneLogger.log( "DEBUG", "Calling Stack Evaluation: stackOpList size " + stackOpMap.size() );
                            scopeListForResponse.add( "STACK" );
                            // Returns true_ADD_<value> when the stack adds the object,
                            // true_REMOVE_<value> when it removes it, or false. For product line
                            // and class objects the value the stack map holds under the ADD key,
                            // else the REMOVE key, is appended.
                            isProductFoundInStack = stackEvaluation( stackOpMap, compatibilityRule, scopeListForResponse,
                                stackProdMap );
                            if ( null != isProductFoundInStack )
                            {
                                // Splitting true_ADD_X gives [true, ADD, X]; a bare true_ADD_
                                // gives only [true, ADD] because split drops trailing empty
                                // strings, which is why the third token is read only after a
                                // length check.
                                isProductFoundInStackArr = isProductFoundInStack.split( "_" );
                                // Not found in the stack; contains is case-sensitive, hence both
                                // spellings of false.
                                if ( null != isProductFoundInStackArr && isProductFoundInStackArr[0] != null
                                    && ( isProductFoundInStack.contains( FALSE_STRING ) || isProductFoundInStack.contains( "FALSE" ) ) )
                                {
                                    // With a basket present, Projected Asset Cache and Billing
                                    // Profile rules still have the basket to check, so evaluation
                                    // moves on to the basket step.
                                    if ( null != basket && null != compatibilityRule.getScope()
                                        && ( compatibilityRule.getScope().equalsIgnoreCase( "Projected Asset Cache" )
                                            || compatibilityRule.getScope().equalsIgnoreCase( "Billing Profile" ) ) )
                                    {
                                        VodafoneLogger.log( "DEBUG", " Prodcut is NOT in STACK  for REQUIRES rule,so continuing evaluation!!" );
                                        evaluateBasket = true;
                                    }
                                    else
                                    {
                                        /***************** Start - If User is Logged in and PAC/BP scope ***************************************/
                                        if ( !isLoggedIn( sessionContext, onlineUtility )
                                            || ( !isAccountOwner && compatibilityRule.getScope().equalsIgnoreCase( "Projected Asset Cache" ) )
                                            || ( !isAccountOwner && compatibilityRule.getScope().equalsIgnoreCase( "Billing Profile" ) ) )
                                        {
                                            // An anonymous user, or a non-owner on a Projected
                                            // Asset Cache or Billing Profile rule, has no further
                                            // scope to consult, so an object missing from the
                                            // stack fails the REQUIRES rule here with no
                                            // references.
                                            VodafoneLogger.log( "DEBUG", "Product is NOT in  STACK  for REQUIRES rule,and basket is not available!!  User is not logged in !! Stopping Evaluation " );
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, Boolean.FALSE, null,
                                                null, null, null, sessionContext, onlineUtility );
                                            compRuleList.add( compRuleResponse );
                                            continue;
                                        }
                                        // Logged-in users on other scopes, and owners on Projected
                                        // Asset Cache or Billing Profile without a basket, go on
                                        // to the logged-in stage.
                                        VodafoneLogger.log( "DEBUG", "Prodcut is not in STACK  for REQUIRES rule,scope is not pac or bp!!user is logged in!! Continuing evaluation!! " );
                                        /***************** END - If User is Logged in and PAC/BP scope ***************************************/

                                        evaluateLoggedIn = Boolean.TRUE;
                                    }
                                }
                                else if ( null != isProductFoundInStackArr && isProductFoundInStackArr[1] != null
                                    && isProductFoundInStackArr[1].equalsIgnoreCase( "ADD" ) )
                                {
                                    // The stack adds the object: the rule counts as met by
                                    // selection, and the third token, when present, becomes
                                    // objectPrdtId.
                                    VodafoneLogger.log( "DEBUG", "Prodcut is found in STACK:::  for REQUIRES rule, ACTION is ADD evaluate against basket " );
                                    evaluateBasket = true;
                                    ruleMetBy.add( "selection" );
                                    stackOrBasketAdd = Boolean.TRUE;
                                    if ( null != isProductFoundInStackArr && isProductFoundInStackArr.length >= CompatibilityAPIConstants.THREE_INTEGER )
                                    {
                                        objectPrdtId = isProductFoundInStackArr[2];
                                    }

                                    // For an anonymous user on any scope other than Billing
                                    // Profile or Projected Asset Cache nothing else can be
                                    // checked, so the stack ADD alone makes the rule compliant.
                                    // Logged-in users and those two scopes carry on, so later
                                    // stages can still change the result.
                                    if ( !"Billing Profile".equalsIgnoreCase( compatibilityRule.getScope() )
                                        && !"Projected Asset Cache".equalsIgnoreCase( compatibilityRule.getScope() )
                                        && !isLoggedIn( sessionContext, onlineUtility ) )
                                    {
                                        VodafoneLogger.log( "DEBUG", "found in stack---Complex Promotion/ productset the response!::Req" + compatibilityRule.getRuleID() + " objectPrdtId: " + objectPrdtId );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, quantity, packageLineRef,
                                            productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                }
                                else if ( null != isProductFoundInStackArr && isProductFoundInStackArr[1] != null
                                    && isProductFoundInStackArr[1].equalsIgnoreCase( "REMOVE" ) )
                                {
                                    // For REQUIRES, a stack REMOVE records a selection and sets
                                    // stackOrBasketRemove. Later steps also find the
                                    // removal by looking for REMOVE in isProductFoundInStack.
                                    VodafoneLogger.log( "DEBUG", "Prodcut is found in STACK:  for REQUIRES rule, but the ACTION is REMOVE, evaluate against basket!!!" );
                                    evaluateBasket = true;

                                    stackOrBasketRemove = Boolean.TRUE;

                                    ruleMetBy.add( "selection" );
                                    // As for ADD, the third token, when present, supplies
                                    // objectPrdtId.
                                    if ( null != isProductFoundInStackArr && isProductFoundInStackArr.length >= CompatibilityAPIConstants.THREE_INTEGER )
                                    {
                                        objectPrdtId = isProductFoundInStackArr[2];
                                    }
                                }
                            }
                        }

                        // The basket is consulted only for Projected Asset Cache or Billing
                        // Profile scope. evaluateBasket is true after every reset and no branch
                        // clears it, so the basket and scope tests decide.
                        if ( evaluateBasket && null != basket && null != compatibilityRule.getScope()
                            && ( compatibilityRule.getScope().equalsIgnoreCase( "Projected Asset Cache" )
                                || compatibilityRule.getScope().equalsIgnoreCase( "Billing Profile" ) ) )
                        {
                            // Indexes each sales package's target package by its package line id;
                            // prodProdLineMap is derived from this map to attach line references
                            // to basket results.
                            if ( null != basket.getBasketContents() && null != basket.getBasketContents().getSalesPackages() )
                            {
                                for ( SalesPackage salesPackage : basket.getBasketContents().getSalesPackages() )
                                {
                                    targetPackageMap.put( salesPackage.getPackageLineId(), salesPackage.getTargetPackage() );
                                    targetPackageList.add( salesPackage.getTargetPackage() );
                                }
                            }
                            // The basket count map is built once, from whatever target packages
                            // the list holds at that moment; later rules reuse it.
                            if ( basketTpMap.isEmpty() )
                            {
                                mapList.clear();
                                mapList = CompatibilityAPIHelper.getAssetCountMapForUnauthenticated( targetPackageList );
                                basketTpMap = mapList.get( ZERO );
                                basketProdMap = mapList.get( ONE );
                            }
                            // Recomputed for every rule from targetPackageMap; basketEvaluation
                            // appends the value it holds under keys such as PRD_ADD_<id> to the
                            // result.
                            prodProdLineMap = CompatibilityAPIHelper.getProdIdProdLineIdMapForUnauthenticated( targetPackageMap );
                            scopeListForResponse.add( "basket" );
                            // Result such as true_ADD_<ref> or true_REMOVE_<ref>, where ref is the
                            // prodProdLineMap value and is split further below.
                            isProductFoundInBasket = basketEvaluation( basketTpMap, compatibilityRule, scopeListForResponse, prodProdLineMap, basketProdMap );
                            if ( null != isProductFoundInBasket )
                            {
                                isProductFoundInBasketArr = isProductFoundInBasket.split( "_" );
                                // Found in the basket: the result contains neither spelling of
                                // false.
                                if ( !isProductFoundInBasket.contains( FALSE_STRING ) && !isProductFoundInBasket.contains( "FALSE" ) )
                                {
                                    // ADD in the basket. The tokens after the action come from the
                                    // prodProdLineMap value: the first becomes productLineRef and
                                    // the next packageLineRef. For true_ADD_A_B, productLineRef is
                                    // A and packageLineRef is B; for true_ADD_A only
                                    // productLineRef is set.
                                    if ( isProductFoundInBasket.contains( TRUE_STRING ) && null != isProductFoundInBasketArr
                                        && isProductFoundInBasketArr[1] != null && isProductFoundInBasketArr[1].equalsIgnoreCase( "ADD" ) )
                                    {
                                        VodafoneLogger.log( "DEBUG", "Prodcut is found in BASKET! for REQUIRES rule, so not evaluating against other scopes" );
                                        ruleMetBy.add( "basket" );
                                        VodafoneLogger.log( "DEBUG", "Requires-ADD" + isProductFoundInBasket + "Rule ID " + compatibilityRule.getRuleID() );

                                        if ( isProductFoundInBasketArr.length >= CompatibilityAPIConstants.THREE_INTEGER )
                                        {
                                            productLineRef = isProductFoundInBasketArr[2];
                                            if ( isProductFoundInBasketArr != null && isProductFoundInBasketArr.length >= CompatibilityAPIConstants.FOUR_INTEGER )
                                            {
                                                packageLineRef = isProductFoundInBasketArr[CompatibilityAPIConstants.THREE_INTEGER];
                                                VodafoneLogger.log( "DEBUG", "packageLineRef Ref in Requires " + packageLineRef );
                                            }
                                            VodafoneLogger.log( "DEBUG", "productLine Ref in Requires " + productLineRef );
                                        }

                                        // Stack and basket both add the object, so REQUIRES is met
                                        // without consulting the account.
                                        if ( stackOrBasketAdd )
                                        {
                                            VodafoneLogger.log( "DEBUG", "Product is found in STACK-ADD and BASKET-ADD , so stopping evaluation for REQUIRES rule " + compatibilityRule.getRuleID() );
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, Boolean.FALSE, packageLineRef,
                                                productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                            compRuleList.add( compRuleResponse );
                                            continue;
                                        }
                                        // The basket supplies the object that the stack lacks, so
                                        // the rule is met.
                                        if ( isProductFoundInStack != null && ( isProductFoundInStack.contains( "FALSE" ) || isProductFoundInStack.contains( FALSE_STRING ) ) )
                                        {
                                            VodafoneLogger.log( "DEBUG", " Product is Not found in STACK and BASKET-ADD , so stopping "
                                                + " evaluation  for REQUIRES rule   " + compatibilityRule.getRuleID() );
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, Boolean.FALSE, packageLineRef,
                                                productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                            compRuleList.add( compRuleResponse );
                                            continue;
                                        }

                                        // Without a stack list the basket ADD alone decides and
                                        // the rule is met.
                                        if ( null == stackList )
                                        {
                                            VodafoneLogger.log( "DEBUG", "Product is found in Baskte" + ""
                                                + "and stack is null so setting response" );
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, Boolean.FALSE, packageLineRef,
                                                productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                            compRuleList.add( compRuleResponse );
                                            continue;
                                        }

                                        // By now the stack either removes the object or gave no
                                        // result. An anonymous user or non-owner cannot be checked
                                        // against the account, so a stack REMOVE fails the rule
                                        // and anything else passes on the basket ADD.
                                        if ( !isLoggedIn( sessionContext, onlineUtility ) || !isAccountOwner )
                                        {
                                            if ( isProductFoundInStack != null && isProductFoundInStack.contains( "REMOVE" ) )
                                            {
                                                compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy,
                                                    Boolean.FALSE, Boolean.FALSE, packageLineRef, productLineRef, objectPrdtId, null,
                                                    sessionContext, onlineUtility );
                                                compRuleList.add( compRuleResponse );
                                                continue;
                                            }
                                            else
                                            {
                                                compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy,
                                                    Boolean.TRUE, Boolean.FALSE, packageLineRef, productLineRef, objectPrdtId, null,
                                                    sessionContext, onlineUtility );
                                                compRuleList.add( compRuleResponse );
                                                continue;
                                            }
                                        }
                                        else
                                        {
                                            // A logged-in owner goes on to the account and
                                            // in-flight checks, which may still change the basket
                                            // result.
                                            evaluateLoggedIn = Boolean.TRUE;
                                        }
                                    }
                                    else if ( isProductFoundInBasket.contains( TRUE_STRING ) && null != isProductFoundInBasketArr
                                        && isProductFoundInBasketArr[1] != null && isProductFoundInBasketArr[1].equalsIgnoreCase( "REMOVE" ) )
                                    {
                                        // The basket removes the object; references are read from
                                        // the tokens exactly as for ADD.
                                        VodafoneLogger.log( "DEBUG", "Prodcut is found in BASKET for REQUIRES rule, but the ACTION is REMOVE, so STOPPING evaluation!!" );
                                        stackOrBasketRemove = Boolean.TRUE;
                                        ruleMetBy.add( "basket" );
                                        if ( isProductFoundInBasketArr.length >= CompatibilityAPIConstants.THREE_INTEGER )
                                        {
                                            productLineRef = isProductFoundInBasketArr[2];
                                            VodafoneLogger.log( "DEBUG", "productLineRef in Requires " + productLineRef );

                                            if ( isProductFoundInBasketArr != null && isProductFoundInBasketArr.length >= CompatibilityAPIConstants.FOUR_INTEGER )
                                            {
                                                packageLineRef = isProductFoundInBasketArr[CompatibilityAPIConstants.THREE_INTEGER];
                                                VodafoneLogger.log( "DEBUG", "packageLineRef Ref in Requires true " + packageLineRef );
                                            }
                                        }
                                        // Fails the rule unless the user is logged in, owns the
                                        // account and the stack adds the object; only that case
                                        // goes on to the logged-in stage.
                                        if ( !isLoggedIn( sessionContext, onlineUtility ) || !stackOrBasketAdd || !isAccountOwner )
                                        {
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy,
                                                Boolean.FALSE, Boolean.FALSE, packageLineRef, productLineRef, objectPrdtId, null,
                                                sessionContext, onlineUtility );
                                            compRuleList.add( compRuleResponse );
                                            continue;
                                        }
                                        else
                                        {
                                            evaluateLoggedIn = Boolean.TRUE;
                                        }
                                    }
                                }
                                else
                                {
                                    // The basket lookup gave false, so the outcome now rests on
                                    // the stack result and the login state.
                                    VodafoneLogger.log( "DEBUG", "Prodcut is NOT in BASKET  for REQUIRES rule, so continuing evaluation!!" );

                                    // A selection entry means the stack found the object under ADD
                                    // or REMOVE.
                                    if ( null != ruleMetBy && !ruleMetBy.isEmpty() )
                                    {
                                        for ( String rules : ruleMetBy )
                                        {
                                            if ( rules.equalsIgnoreCase( "selection" ) )
                                            {
                                                VodafoneLogger.log( "DEBUG", "fo und i n stack not in basket" );
                                                foundInStackNotInBasket = Boolean.TRUE;
                                            }
                                        }
                                    }
                                    // The stack removes the object and the basket lacks it, so
                                    // REQUIRES fails.
                                    if ( isProductFoundInStack != null && isProductFoundInStack.contains( "REMOVE" ) )
                                    {
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, Boolean.FALSE, packageLineRef,
                                            productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else if ( stackOrBasketAdd )
                                    {
                                        // The stack adds the object while the basket lacks it, so
                                        // the rule is met.
                                        VodafoneLogger.log( "DEBUG", "found in stack---ADD not in:: basket set the response!::" + compatibilityRule.getRuleID() );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, quantity, packageLineRef,
                                            productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else
                                    {
                                        // Neither stack nor basket found the object:
                                        // evaluateLoggedIn now mirrors the login state, so only a
                                        // logged-in user goes on to the account checks.
                                        if ( isLoggedIn( sessionContext, onlineUtility ) )
                                        {
                                            evaluateLoggedIn = Boolean.TRUE;
                                        }
                                        else
                                        {
                                            evaluateLoggedIn = Boolean.FALSE;
                                        }

                                        if ( foundInStackNotInBasket && !evaluateLoggedIn )
                                        {
                                            VodafoneLogger.log( "DEBUG", "found in stack not in basket set the response:::" );
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, quantity, packageLineRef,
                                                productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                            compRuleList.add( compRuleResponse );
                                            continue;
                                        }
                                        VodafoneLogger.log( "DEBUG", "rulemet by" + ruleMetBy.size() + evaluateLoggedIn );
                                        // An anonymous user with no match anywhere fails the rule,
                                        // with no references.
                                        if ( ( null == ruleMetBy || ruleMetBy.isEmpty() ) && evaluateLoggedIn == false )
                                        {
                                            VodafoneLogger.log( "DEBUG", "not found in stack nor in ,basket set the Response::" );
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, quantity, null,
                                                null, objectPrdtId, null, sessionContext, onlineUtility );
                                            compRuleList.add( compRuleResponse );
                                            VodafoneLogger.log( "DEBUG", "not found in stack nor in basket set the response::" );
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                        // isRemoveInBasketOrStack is true when both stack and basket results carry
                        // an action and at least one of them is REMOVE, leaving out the mixed
                        // pairs where one removes and the other adds. Example: stack REMOVE with
                        // basket REMOVE gives true; stack REMOVE with basket ADD gives false. Only
                        // the Billing Profile REQUIRES stage reads it.
                        if ( null != isProductFoundInStackArr && null != isProductFoundInBasketArr && isProductFoundInBasketArr.length >= 2 && isProductFoundInStackArr.length >= 2
                            && null != isProductFoundInBasketArr[1] && null != isProductFoundInStackArr[1]
                            && ( !isProductFoundInStackArr[1].equalsIgnoreCase( "REMOVE" ) || !isProductFoundInBasketArr[1].equalsIgnoreCase( "ADD" ) )
                            && ( !isProductFoundInBasketArr[1].equalsIgnoreCase( "REMOVE" ) || !isProductFoundInStackArr[1].equalsIgnoreCase( "ADD" ) )
                            && ( null != isProductFoundInStackArr && isProductFoundInStackArr.length >= 2 && null != isProductFoundInStackArr[1] && isProductFoundInStackArr[1].equalsIgnoreCase( "REMOVE" )
                                || null != isProductFoundInBasketArr && isProductFoundInBasketArr.length >= 2 && null != isProductFoundInBasketArr[1] && isProductFoundInBasketArr[1].equalsIgnoreCase( "REMOVE" ) ) )
                        {
                            isRemoveInBasketOrStack = Boolean.TRUE;
                        }
                        VodafoneLogger.log( "DEBUG", "isRemoveInBasketOrStack::" + isRemoveInBasketOrStack );
                        // Logged-in stage: runs when evaluateLoggedIn is still set and isLoggedIn
                        // reports authentication or an active account.
                        if ( evaluateLoggedIn && isLoggedIn( sessionContext, onlineUtility ) )
                        {
                            VodafoneLogger.log( "DEBUG", "User is logged in!!!" );

                            /***************** Start - If User is Logged in and PAC scope and is account owner ***************************/
                            if ( null != compatibilityRule.getScope() && compatibilityRule.getScope().equalsIgnoreCase( "Projected Asset Cache" ) && isAccountOwner )
                            {
                                // Projected Asset Cache for an account owner: the rule is decided
                                // by the account asset counts together with in-flight orders.
                                VodafoneLogger.log( "DEBUG", "SCOPE PAC LOGGED IN!!!" );

                                //invoking service/api to get the account APO/PAC list
                                if ( accMap.isEmpty() )
                                {
                                    // Both maps are fetched on first use only and are shared with
                                    // EXCLUDES rules and with later calls on this instance.
                                    accMap = CompatibilityAPIHelper.getAccountIPLList( sessionContext, onlineUtility );
                                }

                                if ( gsolIPLMap.isEmpty() )
                                {
                                    mapList.clear();
                                    // The in-flight product map in slot 1 is kept for one-to-many
                                    // promotion checks.
                                    mapList = CompatibilityAPIHelper.getAssetCountMapForGSOL( sessionContext, onlineUtility );
                                    gsolIPLMap = mapList.get( ZERO );
                                    gsolProdMap = mapList.get( ONE );
                                }
                                VodafoneLogger.log( "DEBUG", "accIPLList " + accMap );
                                VodafoneLogger.log( "DEBUG", "gsolIPLList acc " + gsolIPLMap );
                                VodafoneLogger.log( "DEBUG", "Calling Account Evaluation " + "" );
                                scopeListForResponse.add( "Projected Asset Cache" );
                                // For REQUIRES this is plain true or false, since only EXCLUDES
                                // rules get a QUANTITY suffix.
                                isProductFoundInAcc = accountEvaluation( accMap, compatibilityRule, scopeListForResponse );
                                VodafoneLogger.log( "DEBUG", "After Account Evaluation: " + isProductFoundInAcc );
                                VodafoneLogger.log( "DEBUG", "Calling GSOL Evaluation acc " + "" );
                                scopeListForResponse.add( "GSOL" );
                                VodafoneLogger.log( "DEBUG", "Starting GSOL Evaluation!!!" );
                                // In-flight result such as true_ADD_<token> or
                                // true_REMOVE_<token>, or false when no matching key exists.
                                isProductFoundInGSOL = inFlightEvaluation( gsolIPLMap, compatibilityRule, scopeListForResponse, gsolProdMap );

                                if ( isProductFoundInGSOL != null )
                                {
                                    isProductFoundInGSOLArr = isProductFoundInGSOL.split( "_" );
                                    if ( !isProductFoundInGSOL.contains( "FALSE" ) && !isProductFoundInGSOL.contains( FALSE_STRING ) )
                                    {
                                        // the order line id sits before a trailing QUANTITY marker, otherwise it is the last token
                                        if ( null != isProductFoundInGSOLArr[isProductFoundInGSOLArr.length - 1] && isProductFoundInGSOLArr[isProductFoundInGSOLArr.length - 1].equalsIgnoreCase( "QUANTITY" ) )
                                        {
                                            // Example: true_ADD_X_QUANTITY splits to [true, ADD,
                                            // X, QUANTITY], so the order line id is X; for
                                            // true_ADD_X it is the last token, X as well.
                                            orderLineId = isProductFoundInGSOLArr[2];
                                        }
                                        else
                                        {
                                            orderLineId = isProductFoundInGSOLArr[isProductFoundInGSOLArr.length - 1];
                                        }
                                        VodafoneLogger.log( "DEBUG", "orderLineId : " + orderLineId );
                                    }

                                    // The account lacks the object but an in-flight order adds it:
                                    // met by order, compliant, carrying the order line id.
                                    if ( isProductFoundInAcc != null && FALSE_STRING.equalsIgnoreCase( isProductFoundInAcc )
                                        && isProductFoundInGSOLArr != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInGSOLArr[0] )
                                        && isProductFoundInGSOL.contains( "ADD" ) )
                                    {
                                        ruleMetBy.add( "order" );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE,
                                            Boolean.FALSE, packageLineRef, productLineRef, objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else if ( isProductFoundInAcc != null && FALSE_STRING.equalsIgnoreCase( isProductFoundInAcc )
                                        && isProductFoundInGSOLArr != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInGSOLArr[0] )
                                        && isProductFoundInGSOL.contains( "REMOVE" ) )
                                    {
                                        // The account lacks the object and an in-flight order
                                        // removes it: this branch records order and marks the rule
                                        // compliant.
                                        ruleMetBy.add( "order" );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, Boolean.FALSE,
                                            packageLineRef, productLineRef, objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else if ( isProductFoundInAcc != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInAcc )
                                        && isProductFoundInGSOLArr != null && FALSE_STRING.equalsIgnoreCase( isProductFoundInGSOLArr[0] )
                                        && stackOrBasketRemove == false )
                                    {
                                        // The account holds the object and no in-flight order
                                        // matches: compliant, provided the stack or basket does
                                        // not remove it.
                                        ruleMetBy.add( "account" );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE,
                                            Boolean.FALSE, packageLineRef, productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else if ( isProductFoundInAcc != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInAcc )
                                        && isProductFoundInGSOLArr != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInGSOLArr[0] ) && isProductFoundInGSOL.contains( "ADD" ) )
                                    {
                                        // The account holds the object and an in-flight order adds
                                        // it: compliant, with the order line id.
                                        ruleMetBy.add( "account" );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE,
                                            Boolean.FALSE, packageLineRef, productLineRef, objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else if ( isProductFoundInAcc != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInAcc )
                                        && isProductFoundInGSOLArr != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInGSOLArr[0] ) && isProductFoundInGSOL.contains( "REMOVE" ) )
                                    {
                                        // The account holds the object but an in-flight order
                                        // removes it: non-compliant, met by account and order.
                                        ruleMetBy.add( "account" );
                                        ruleMetBy.add( "order" );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, Boolean.FALSE,
                                            packageLineRef, productLineRef, objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else
                                    {
                                        // Remaining combinations: record whichever of account and
                                        // order found the object, then decide on the stack
                                        // selection.
                                        if ( isProductFoundInAcc != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInAcc ) )
                                        {
                                            ruleMetBy.add( "account" );
                                        }
                                        if ( isProductFoundInGSOLArr != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInGSOLArr[0] ) )
                                        {
                                            ruleMetBy.add( "order" );
                                        }

                                        // A stack selection that the basket does not contain makes
                                        // the rule compliant.
                                        if ( foundInStackNotInBasket )
                                        {
                                            VodafoneLogger.log( "DEBUG", "found in stack not inbasket set the response" );
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, quantity, packageLineRef,
                                                productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                            compRuleList.add( compRuleResponse );
                                            continue;
                                        }
                                        // Otherwise non-compliant, without an order line id.
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, Boolean.FALSE,
                                            packageLineRef, productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                    }
                                }
                            }
                            /******************* END - If User is Logged in and PAC scope and is account owner ***************************************/

                            /***************** Start - If User is Logged in and BP scope and Account owner ***************************************/
                            else if ( null != compatibilityRule.getScope() && compatibilityRule.getScope().equalsIgnoreCase( "Billing Profile" ) && isAccountOwner )
                            {
                                // Billing Profile for an account owner: the billing profile counts
                                // are combined with in-flight orders.
                                VodafoneLogger.log( "DEBUG", "SCOPE BP LOGGED IN!! " );

                                //invoking service/api to get the account BP list
                                if ( billingProfileIPLMap.isEmpty() )
                                {
                                    mapList.clear();
                                    // Slot 0 holds the billing profile counts and slot 1 its
                                    // product map.
                                    mapList = CompatibilityAPIHelper.getIPLFromActiveBP( sessionContext, onlineUtility );
                                    billingProfileIPLMap = mapList.get( ZERO );
                                    bpProdMap = mapList.get( ONE );
                                }

                                if ( gsolIPLMap.isEmpty() )
                                {
                                    mapList.clear();
                                    mapList = CompatibilityAPIHelper.getAssetCountMapForGSOL( sessionContext, onlineUtility );
                                    gsolIPLMap = mapList.get( ZERO );
                                    gsolProdMap = mapList.get( ONE );
                                }
                                VodafoneLogger.log( "DEBUG", "billingProfileIPLList " + billingProfileIPLMap );
                                VodafoneLogger.log( "DEBUG", "gsolIPLList. " + gsolIPLMap );
                                VodafoneLogger.log( "DEBUG", "Calling BP Evaluation. " );
                                scopeListForResponse.add( "Billing Profile" );
                                // Plain true or false for REQUIRES.
                                isProductFoundInBP = billingProfileEvaluation( billingProfileIPLMap, compatibilityRule, scopeListForResponse, bpProdMap );
                                VodafoneLogger.log( "DEBUG", "BP Evaluated with result of:::" + isProductFoundInBP );
                                VodafoneLogger.log( "DEBUG", "Calling GSOL Evaluation.:" );
                                scopeListForResponse.add( "GSOL" );
                                isProductFoundInGSOL = inFlightEvaluation( gsolIPLMap, compatibilityRule, scopeListForResponse, gsolProdMap );
                                VodafoneLogger.log( "DEBUG", "isProductFoundInGSOL::. " + isProductFoundInGSOL );
                                VodafoneLogger.log( "DEBUG", "isremoveinStactorbasket is::. " + isRemoveInBasketOrStack );
                                if ( isProductFoundInGSOL != null )
                                {
                                    isProductFoundInGSOLArr = isProductFoundInGSOL.split( "_" );
                                    if ( !isProductFoundInGSOL.contains( "FALSE" ) && !isProductFoundInGSOL.contains( FALSE_STRING ) )
                                    {
                                        if ( null != isProductFoundInGSOLArr[isProductFoundInGSOLArr.length - 1] && isProductFoundInGSOLArr[isProductFoundInGSOLArr.length - 1].equalsIgnoreCase( "QUANTITY" ) )
                                        {
                                            orderLineId = isProductFoundInGSOLArr[2];
                                        }
                                        else
                                        {
                                            orderLineId = isProductFoundInGSOLArr[isProductFoundInGSOLArr.length - 1];
                                        }
                                        VodafoneLogger.log( "DEBUG", "orderLineId ::" + orderLineId );
                                    }
                                    // The billing profile lacks the object but an in-flight order
                                    // adds it: compliant through the order.
                                    if ( isProductFoundInBP != null && FALSE_STRING.equalsIgnoreCase( isProductFoundInBP ) && isProductFoundInGSOLArr != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInGSOLArr[0] )
                                        && isProductFoundInGSOL.contains( "ADD" ) )
                                    {
                                        VodafoneLogger.log( "DEBUG", "inside condistion for Bp:false and Gsol:true:Add" );
                                        ruleMetBy.add( "order" );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE,
                                            Boolean.FALSE, packageLineRef, productLineRef, objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else if ( isProductFoundInBP != null && isProductFoundInBP.equalsIgnoreCase( FALSE_STRING ) && isProductFoundInGSOL.contains( FALSE_STRING ) )
                                    {
                                        // Neither the billing profile nor the in-flight orders
                                        // have the object: non-compliant. Only the lowercase false
                                        // is looked for in the in-flight string here.
                                        VodafoneLogger.log( "DEBUG", "inside condistion for Bp:false and Gsol:false" );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, Boolean.FALSE,
                                            packageLineRef, productLineRef, objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else if ( isRemoveInBasketOrStack == false && isProductFoundInBP != null && isProductFoundInBP.equalsIgnoreCase( TRUE_STRING )
                                        && isProductFoundInGSOL.equalsIgnoreCase( FALSE_STRING ) )
                                    {
                                        // The billing profile has the object, the in-flight result
                                        // is exactly false and there is no stack or basket
                                        // removal: compliant through the account.
                                        VodafoneLogger.log( "DEBUG", "inside condistion for Bp:true and Gsol:false" );
                                        ruleMetBy.add( "account" );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, Boolean.FALSE,
                                            packageLineRef, productLineRef, objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else if ( isRemoveInBasketOrStack == false && isProductFoundInBP != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInBP )
                                        && isProductFoundInGSOLArr != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInGSOLArr[0] ) && isProductFoundInGSOL.contains( "ADD" ) )
                                    {
                                        // The billing profile has the object and an in-flight
                                        // order adds it, with no removal: compliant.
                                        VodafoneLogger.log( "DEBUG", "inside condistion for Bp:true and Gsol:true:Add" );
                                        ruleMetBy.add( "account" );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE,
                                            Boolean.FALSE, packageLineRef, productLineRef, objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else if ( isRemoveInBasketOrStack == false && isProductFoundInBP != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInBP )
                                        && isProductFoundInGSOLArr != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInGSOLArr[0] ) && isProductFoundInGSOL.contains( "REMOVE" ) )
                                    {
                                        // The billing profile has the object but an in-flight
                                        // order removes it: non-compliant.
                                        VodafoneLogger.log( "DEBUG", "inside condistion for Bp:true and Gsol:true:rmove" );

                                        ruleMetBy.add( "account" );
                                        ruleMetBy.add( "order" );

                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, Boolean.FALSE,
                                            packageLineRef, productLineRef, objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else if ( isRemoveInBasketOrStack == true && isProductFoundInBP != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInBP )
                                        && isProductFoundInGSOLArr != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInGSOLArr[0] ) && isProductFoundInGSOL.contains( "ADD" ) )
                                    {
                                        // A stack or basket removal is offset when the billing
                                        // profile holds the object and an in-flight order adds it:
                                        // compliant.
                                        VodafoneLogger.log( "DEBUG", "inside condistion for Bp:true and Gsol:true:Add & romove in Stact or bsket" );
                                        ruleMetBy.add( "account" );
                                        ruleMetBy.add( "order" );

                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, Boolean.FALSE,
                                            packageLineRef, productLineRef, objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else
                                    {
                                        // Every other combination is non-compliant, including a
                                        // billing profile miss with an in-flight REMOVE; account
                                        // is recorded in ruleMetBy even when the billing profile
                                        // lookup gave false.
                                        VodafoneLogger.log( "DEBUG", "inside else condition" );

                                        ruleMetBy.add( "account" );

                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, Boolean.FALSE, packageLineRef,
                                            productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                    }
                                }
                            }
                            /***************** END - If User is Logged in and BP scope ***************************************/
                            /***************** Start - If User is Logged in and BP & pac scope - where account owner is false. ***************************************/
                            else if ( null != compatibilityRule.getScope() && ( compatibilityRule.getScope().equalsIgnoreCase( "Billing Profile" ) || compatibilityRule.getScope().equalsIgnoreCase( "Projected Asset Cache" ) ) )
                            {
                                VodafoneLogger.log( "DEBUG", "SCOPE PAC/BP LOGGED IN not an account owner for Requires Rule" );

                                // Without account ownership the account cannot be checked. So
                                // REQUIRES passes only when the stack or basket adds the product
                                // and no removal was recorded. In this branch stackOrBasketRemove
                                // is set by a stack or basket REMOVE.
                                if ( stackOrBasketAdd && !stackOrBasketRemove )
                                {
                                    complianceFlag = true;
                                }
                                else
                                {
                                    complianceFlag = false;
                                }

                                // Example: stack ADD with no basket gives compliant; stack REMOVE
                                // with no basket gives non-compliant.
                                compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, complianceFlag, quantity, packageLineRef,
                                    productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                compRuleList.add( compRuleResponse );
                                continue;
                            }
                            /***************** End - If User is Logged in and BP & pac scope - where account owner is false. ***************************************/

                            /***************** Start - If User is Logged in and Subscription scope FOR ALL ***************************************/
                            else
                            {
                                // Every other scope, including a null scope and complex product or
                                // promotion scopes that the target package did not decide, is
                                // checked against the subscription held in the subscription field.
                                VodafoneLogger.log( "DEBUG", "SCOPE SUBSCRIPTION LOGGED IN!!!!" );

                                // Returns true or false (with _QUANTITY for EXCLUDES quantity
                                // rules) and adds SUBSCRIPTION to the scope list.
                                isProductFoundInSub = evaluateSubscriptionForAll( scopeListForResponse, compatibilityRule, sessionContext, onlineUtility );

                                VodafoneLogger.log( "DEBUG", "isProductFoundInSub..:: " + isProductFoundInSub );

                                // Found in the subscription: compliant unless the stack removes
                                // the object; this response also carries the subscription.
                                if ( null != isProductFoundInSub && isProductFoundInSub.contains( TRUE_STRING ) )
                                {
                                    ruleMetBy.add( "account" );

                                    if ( isProductFoundInStack != null && isProductFoundInStack.contains( "REMOVE" ) )
                                    {
                                        VodafoneLogger.log( "DEBUG", "STACK[REMOVE]-SUBSCRIPTION FOUND " + compatibilityRule.getRuleID() );
                                        complianceFlag = Boolean.FALSE;
                                    }
                                    else if ( isProductFoundInStack != null && isProductFoundInStack.contains( "ADD" ) )
                                    {
                                        VodafoneLogger.log( "DEBUG", "STACK[ADD]-SUBSCRIPTION FOUND " + compatibilityRule.getRuleID() );
                                        complianceFlag = Boolean.TRUE;
                                    }
                                    else
                                    {
                                        VodafoneLogger.log( "DEBUG", "STACK[NOT FOUND]-SUBSCRIPTION FOUND " + compatibilityRule.getRuleID() );
                                        complianceFlag = Boolean.TRUE;
                                    }

                                    compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, complianceFlag, quantity, packageLineRef,
                                        productLineRef, objectPrdtId, null, sessionContext, onlineUtility, subscription );

                                    VodafoneLogger.log( "DEBUG", "Product Found in Subscription-Requires RULE..:: " + isProductFoundInSub );
                                    compRuleList.add( compRuleResponse );
                                    continue;
                                }
                                else
                                {
                                    // Not in the subscription: a stack ADD passes, a stack miss or
                                    // an absent stack list fails, and any other stack result keeps
                                    // complianceFlag at its per-rule value, true.
                                    if ( isProductFoundInStack != null && isProductFoundInStack.contains( "ADD" ) )
                                    {
                                        VodafoneLogger.log( "DEBUG", "Product is added in stack so compliance true" );
                                        complianceFlag = Boolean.TRUE;
                                    }
                                    else if ( isProductFoundInStack != null && isProductFoundInStack.contains( FALSE_STRING ) )
                                    {
                                        VodafoneLogger.log( "DEBUG", "Product not found any where so compliance false" );
                                        complianceFlag = Boolean.FALSE;
                                    }
                                    else if ( null == stackList )
                                    {
                                        complianceFlag = Boolean.FALSE;
                                        VodafoneLogger.log( "DEBUG", "Product not found any where and stack is null" + complianceFlag );
                                    }

                                    compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, complianceFlag, quantity, packageLineRef,
                                        productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                    compRuleList.add( compRuleResponse );
                                }
                            }
                            /*************** END - If User is Logged in and Subscription scope FOR ALL ***************************************/
                        }
                    }
                    //if relationshipType is EXCLUDES
                    else if ( null != compatibilityRule.getRelationShipType() && "EXCLUDES".equalsIgnoreCase( compatibilityRule.getRelationShipType() ) )
                    {
                        // EXCLUDES passes when the object is absent: the same stack, basket and
                        // logged-in stages run with reversed outcomes, and quantity rules carry a
                        // QUANTITY flag into the response.
                        VodafoneLogger.log( "DEBUG", "Excludes RULE Evaluation starts,,:" );
                        // Same lazy stack map as for REQUIRES, so whichever rule type reaches the
                        // stack first builds it.
                        if ( null != stackList )
                        {
                            //Evaluate Against Stack
                            if ( stackOpMap.isEmpty() )
                            {
                                mapList.clear();
                                mapList = CompatibilityAPIHelper.getAssetCountMapForUnauthenticated( stackList );
                                stackOpMap = mapList.get( ZERO );
                                stackProdMap = mapList.get( ONE );
                            }
                            VodafoneLogger.log( "DEBUG", "Calling Stack Evaluation..!! stackOpList size" + stackOpMap.size() );
                            scopeListForResponse.add( "STACK" );
                            isProductFoundInStack = stackEvaluation( stackOpMap, compatibilityRule, scopeListForResponse, stackProdMap );
                            if ( null != isProductFoundInStack )
                            {
                                isProductFoundInStackArr = isProductFoundInStack.split( "_" );
                                // Not in the stack. A trailing QUANTITY token marks a quantity
                                // rule; false_QUANTITY splits to [false, QUANTITY].
                                if ( null != isProductFoundInStackArr && isProductFoundInStackArr[0] != null && FALSE_STRING.equalsIgnoreCase( isProductFoundInStackArr[0] ) )
                                {
                                    if ( isProductFoundInStackArr[isProductFoundInStackArr.length - 1] != null && "QUANTITY".equalsIgnoreCase( isProductFoundInStackArr[isProductFoundInStackArr.length - 1] ) )
                                    {
                                        quantity = Boolean.TRUE;
                                    }
                                    else
                                    {
                                        quantity = Boolean.FALSE;
                                    }

                                    // Projected Asset Cache and Billing Profile rules with a
                                    // basket go on to the basket step.
                                    if ( null != basket && null != compatibilityRule.getScope()
                                        && ( compatibilityRule.getScope().equalsIgnoreCase( "Projected Asset Cache" ) || compatibilityRule.getScope().equalsIgnoreCase( "Billing Profile" ) ) )
                                    {
                                        VodafoneLogger.log( "DEBUG", "Prodcut is NOT in STACK!! for EXCLUDES rule, so continuing evaluation!!!!." );
                                        evaluateBasket = true;
                                    }
                                    else
                                    {
                                        /***************** Start - If User is Logged in and PAC/BP scope ***************************************/
                                        if ( !isLoggedIn( sessionContext, onlineUtility )
                                            || ( !isAccountOwner && compatibilityRule.getScope().equalsIgnoreCase( "Projected Asset Cache" ) )
                                            || ( !isAccountOwner && compatibilityRule.getScope().equalsIgnoreCase( "Billing Profile" ) ) )
                                        {
                                            // Absent from the stack with nothing else to check, so
                                            // EXCLUDES passes, with no references.
                                            VodafoneLogger.log( "DEBUG", "Product is NOT in STACK  for EXCLUDES rule,"
                                                + "and basket is not available:!! User is not logged in-!! Stopping Evaluation" );
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, quantity, null,
                                                null, null, null, sessionContext, onlineUtility );
                                            compRuleList.add( compRuleResponse );
                                            continue;
                                        }
                                        VodafoneLogger.log( "DEBUG", "Prodcut is NOT in STACK  for EXCLUDES rule,scope is not pac or bp-!!user is logged in!! Continuing evaluation-!!" );
                                        evaluateLoggedIn = Boolean.TRUE;
                                    }
                                }
                                else if ( null != isProductFoundInStackArr && isProductFoundInStackArr[1] != null && isProductFoundInStackArr[1].equalsIgnoreCase( "ADD" ) )
                                {
                                    // The stack adds the excluded object; quantity comes from the
                                    // last token and objectPrdtId from the third, as for REQUIRES.
                                    stackOrBasketAdd = true;
                                    VodafoneLogger.log( "DEBUG", "Prodcut is found in STACK!!.!! for EXCLUDES rule witha ction ADD..!!" );
                                    if ( isProductFoundInStackArr[isProductFoundInStackArr.length - 1] != null && "QUANTITY".equalsIgnoreCase( isProductFoundInStackArr[isProductFoundInStackArr.length - 1] ) )
                                    {
                                        quantity = Boolean.TRUE;
                                    }
                                    else
                                    {
                                        quantity = Boolean.FALSE;
                                    }
                                    if ( null != isProductFoundInStackArr && isProductFoundInStackArr.length >= CompatibilityAPIConstants.THREE_INTEGER )
                                    {
                                        objectPrdtId = isProductFoundInStackArr[2];
                                    }
                                    ruleMetBy.add( "selection" );

                                    // An anonymous user outside Billing Profile and Projected
                                    // Asset Cache scope has no other source, so the stack ADD
                                    // alone fails the rule.
                                    if ( !"Billing Profile".equalsIgnoreCase( compatibilityRule.getScope() )
                                        && !"Projected Asset Cache".equalsIgnoreCase( compatibilityRule.getScope() ) && !isLoggedIn( sessionContext, onlineUtility ) )
                                    {
                                        VodafoneLogger.log( "DEBUG", "found in stack---Complex Promotion/productset the response!::Ex" + compatibilityRule.getRuleID() + " objectPrdtId " + objectPrdtId );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, quantity, packageLineRef,
                                            productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }

                                    // Projected Asset Cache or Billing Profile with a basket
                                    // checks the basket next.
                                    if ( null != basket && null != compatibilityRule.getScope()
                                        && ( compatibilityRule.getScope().equalsIgnoreCase( "Projected Asset Cache" ) || compatibilityRule.getScope().equalsIgnoreCase( "Billing Profile" ) ) )
                                    {
                                        evaluateBasket = true;
                                    }
                                    else
                                    {
                                        // Only those two scopes without a basket reach this test;
                                        // an anonymous user fails the rule here on the stack ADD.
                                        if ( !isLoggedIn( sessionContext, onlineUtility ) )
                                        {
                                            VodafoneLogger.log( "DEBUG", "Product is found in STACK  for EXCLUDES rule,and basket is not available!! User is not logged in!! Stopping Evaluation" );
                                            ruleMetBy.add( "selection" );
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, quantity, null,
                                                null, objectPrdtId, null, sessionContext, onlineUtility );
                                            compRuleList.add( compRuleResponse );
                                            continue;
                                        }

                                        VodafoneLogger.log( "DEBUG", "Prodcut is found in STACK  for EXCLUDES rule,scope is not pac or bp!!user is logged in!! Continuing evaluation!!" );
                                        evaluateLoggedIn = Boolean.TRUE;
                                    }
                                }
                                else if ( null != isProductFoundInStackArr && isProductFoundInStackArr[1] != null && isProductFoundInStackArr[1].equalsIgnoreCase( "REMOVE" ) )
                                {
                                    // The stack removes the object: flags are set so the basket
                                    // and logged-in stages can judge whether another source still
                                    // holds it.
                                    VodafoneLogger.log( "DEBUG", "Prodcut is found in STACK!! for EXCLUDES rule, but the ACTION is REMOVE, so continuing evaluation!!!1" );
                                    ruleMetBy.add( "selection" );

                                    evaluateBasket = true;
                                    evaluateLoggedIn = true;
                                    stackOrBasketRemove = true;
                                    if ( null != isProductFoundInStackArr && isProductFoundInStackArr.length >= CompatibilityAPIConstants.THREE_INTEGER )
                                    {
                                        objectPrdtId = isProductFoundInStackArr[2];
                                    }
                                }
                            }
                        }

                        // Same basket step and scope gate as for REQUIRES.
                        if ( evaluateBasket && null != basket && null != compatibilityRule.getScope()
                            && ( compatibilityRule.getScope().equalsIgnoreCase( "Projected Asset Cache" ) || compatibilityRule.getScope().equalsIgnoreCase( "Billing Profile" ) ) )
                        {
                            if ( null != basket.getBasketContents() && null != basket.getBasketContents().getSalesPackages() )
                            {
                                for ( SalesPackage salesPackage : basket.getBasketContents().getSalesPackages() )
                                {
                                    targetPackageMap.put( salesPackage.getPackageLineId(), salesPackage.getTargetPackage() );
                                    targetPackageList.add( salesPackage.getTargetPackage() );
                                }
                            }
                            // The basket count map is shared with REQUIRES rules, so it is built
                            // by whichever rule type gets here first.
                            if ( basketTpMap.isEmpty() )
                            {
                                mapList.clear();
                                mapList = CompatibilityAPIHelper.getAssetCountMapForUnauthenticated( targetPackageList );
                                basketTpMap = mapList.get( ZERO );
                                basketProdMap = mapList.get( ONE );
                            }
                            scopeListForResponse.add( "basket" );
                            prodProdLineMap = CompatibilityAPIHelper.getProdIdProdLineIdMapForUnauthenticated( targetPackageMap );
                            // Same result format as for REQUIRES, with _QUANTITY appended for
                            // quantity rules.
                            isProductFoundInBasket = basketEvaluation( basketTpMap, compatibilityRule, scopeListForResponse, prodProdLineMap, basketProdMap );
                            if ( null != isProductFoundInBasket )
                            {
                                isProductFoundInBasketArr = isProductFoundInBasket.split( "_" );
                                // The basket lookup gave lowercase false; a quantity rule gives
                                // false_QUANTITY, which also matches.
                                if ( null != isProductFoundInBasketArr && isProductFoundInBasketArr[0] != null && isProductFoundInBasket.contains( FALSE_STRING ) )
                                {
                                    // An anonymous user or non-owner is decided here without the
                                    // account.
                                    if ( !isLoggedIn( sessionContext, onlineUtility ) || !isAccountOwner )
                                    {
                                        VodafoneLogger.log( "DEBUG", "Product is NOT in BASKET  for EXCLUDES rule!!"
                                            + "User is either not logged in"
                                            + "or is not an accountowner!! Stopping Evaluation " );
                                        // Quantity follows the last token of the stack result.
                                        if ( null != isProductFoundInStackArr && isProductFoundInStackArr[isProductFoundInStackArr.length - 1] != null && "QUANTITY".equalsIgnoreCase( isProductFoundInStackArr[isProductFoundInStackArr.length - 1] ) )
                                        {
                                            quantity = Boolean.TRUE;
                                        }
                                        else
                                        {
                                            quantity = Boolean.FALSE;
                                        }
                                        if ( isProductFoundInBasketArr.length >= CompatibilityAPIConstants.THREE_INTEGER )
                                        {
                                            productLineRef = isProductFoundInBasketArr[2];
                                            VodafoneLogger.log( "DEBUG", "produc tLineRef in Excludes " + productLineRef );
                                        }
                                        // The stack removes the object and the basket lacks it, so
                                        // EXCLUDES passes.
                                        if ( isProductFoundInStack != null && isProductFoundInStack.contains( "REMOVE" ) )
                                        {
                                            VodafoneLogger.log( "DEBUG", "Stack remove - basket false " );
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, quantity, packageLineRef,
                                                productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                            compRuleList.add( compRuleResponse );
                                            continue;
                                        }

                                        // A selection left at this point can only come from a
                                        // stack ADD, because a stack REMOVE ended the rule above;
                                        // it fails the rule, and no selection passes it.
                                        if ( null != ruleMetBy && !ruleMetBy.isEmpty() )
                                        {
                                            for ( String rules : ruleMetBy )
                                            {
                                                if ( rules.equalsIgnoreCase( "selection" ) )
                                                {
                                                    foundInStackNotInBasket = Boolean.TRUE;
                                                }
                                            }
                                        }
                                        if ( foundInStackNotInBasket )
                                        {
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, quantity, packageLineRef,
                                                productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                        }
                                        else
                                        {
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, quantity, packageLineRef,
                                                productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                        }
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else
                                    {
                                        // Logged-in owner: a stack ADD fails the rule at once;
                                        // otherwise the rule goes on to the account stage.
                                        if ( stackOrBasketAdd )
                                        {
                                            evaluateLoggedIn = Boolean.FALSE;
                                            VodafoneLogger.log( "DEBUG", "Prodcut is NOT in BASKET::!!:::  for EXCLUDES rule, STACK-ADD:: stopping evaluation!:!:!! " + compatibilityRule.getRuleID() );
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, quantity, packageLineRef,
                                                productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                            compRuleList.add( compRuleResponse );
                                            continue;
                                        }
                                        VodafoneLogger.log( "DEBUG", "Prodcut is NOT in BASKET::!!:: for EXCLUDES rule, so continuing evaluation::!:!:!!" );
                                        evaluateLoggedIn = Boolean.TRUE;
                                    }
                                }
                                else if ( null != isProductFoundInBasket && isProductFoundInBasket.contains( "REMOVE" ) )
                                {
                                    // The basket removes the object; quantity comes from the last
                                    // token of the basket result and references from the tokens
                                    // after the action.
                                    if ( isProductFoundInBasketArr[isProductFoundInBasketArr.length - 1] != null && "QUANTITY".equalsIgnoreCase( isProductFoundInBasketArr[isProductFoundInBasketArr.length - 1] ) )
                                    {
                                        quantity = Boolean.TRUE;
                                    }
                                    else
                                    {
                                        quantity = Boolean.FALSE;
                                    }
                                    if ( isProductFoundInBasketArr.length >= CompatibilityAPIConstants.THREE_INTEGER )
                                    {
                                        productLineRef = isProductFoundInBasketArr[2];
                                        VodafoneLogger.log( "DEBUG", "pro ductLineRef in Excludes " + productLineRef );

                                        if ( isProductFoundInBasketArr != null && isProductFoundInBasketArr.length >= CompatibilityAPIConstants.FOUR_INTEGER )
                                        {
                                            packageLineRef = isProductFoundInBasketArr[CompatibilityAPIConstants.THREE_INTEGER];
                                            VodafoneLogger.log( "DEBUG", "packageLineRef Ref in excludes " + packageLineRef );
                                        }
                                    }
                                    // Recorded in uppercase here; the account stage tests
                                    // ruleMetBy for this spelling.
                                    ruleMetBy.add( "BASKET" );
                                    // Non-owners and anonymous users fail the rule on a basket
                                    // REMOVE.
                                    if ( !isLoggedIn( sessionContext, onlineUtility ) || !isAccountOwner )
                                    {
                                        VodafoneLogger.log( "DEBUG", " User is NOT LOGGED IN,stopping evaluation" );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, quantity, packageLineRef,
                                            productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    // A logged-in owner continues to the account stage in either
                                    // case, because evaluateLoggedIn is already true.
                                    if ( stackOrBasketAdd )
                                    {
                                        evaluateLoggedIn = Boolean.TRUE;
                                        VodafoneLogger.log( "DEBUG", "Prodcut is REMOVE in BASKET::!!:: for EXCLUDES rule, STACK-ADD:: user is loggedin continuing evaluation!:!:!!" + compatibilityRule.getRuleID() );
                                    }
                                }
                                else if ( null != isProductFoundInBasket && isProductFoundInBasket.contains( "ADD" ) )
                                {
                                    // The basket adds the excluded object.
                                    VodafoneLogger.log( "DEBUG", "Product found in BASKET withaction ADD for Excludes " );

                                    if ( isProductFoundInBasketArr[isProductFoundInBasketArr.length - 1] != null && "QUANTITY".equalsIgnoreCase( isProductFoundInBasketArr[isProductFoundInBasketArr.length - 1] ) )
                                    {
                                        quantity = Boolean.TRUE;
                                    }
                                    else
                                    {
                                        quantity = Boolean.FALSE;
                                    }

                                    if ( isProductFoundInBasketArr.length >= CompatibilityAPIConstants.THREE_INTEGER )
                                    {
                                        productLineRef = isProductFoundInBasketArr[2];
                                        if ( isProductFoundInBasketArr != null && isProductFoundInBasketArr.length >= CompatibilityAPIConstants.FOUR_INTEGER )
                                        {
                                            packageLineRef = isProductFoundInBasketArr[CompatibilityAPIConstants.THREE_INTEGER];
                                            VodafoneLogger.log( "DEBUG", "packageLineRef Ref in excludes is" + packageLineRef );
                                        }
                                        VodafoneLogger.log( "DEBUG", "productLineRef in Excludes " + productLineRef );

                                        // Set only when the basket result carries a reference,
                                        // that is when it has at least three tokens.
                                        stackOrBasketAdd = Boolean.TRUE;
                                    }
                                    ruleMetBy.add( "BASKET" );
                                    VodafoneLogger.log( "DEBUG", "stackOrBasketAdd::::" + stackOrBasketAdd );
                                    // Without account checks, the basket ADD fails the rule unless
                                    // the stack removes the object.
                                    if ( !isLoggedIn( sessionContext, onlineUtility ) || !isAccountOwner )
                                    {
                                        VodafoneLogger.log( "DEBUG", "User is NOT LOGGED IN,stopping evaluation" );
                                        if ( isProductFoundInStack != null && isProductFoundInStack.contains( "REMOVE" ) )
                                        {
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, quantity, packageLineRef,
                                                productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                            compRuleList.add( compRuleResponse );
                                            continue;
                                        }
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, quantity, packageLineRef,
                                            productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else
                                    {
                                        // Logged-in owner: an ADD without any removal fails;
                                        // absence from the stack passes; a stack REMOVE or no
                                        // stack result goes on to the account stage.
                                        if ( stackOrBasketAdd && !stackOrBasketRemove )
                                        {
                                            evaluateLoggedIn = Boolean.FALSE;

                                            VodafoneLogger.log( "DEBUG", "Prodcut is ADD in BASKET::!!:: for EXCLUDES rule, STACK-ADD:: stopping evaluation!:!:!!" + compatibilityRule.getRuleID() );
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, quantity, packageLineRef,
                                                productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                            compRuleList.add( compRuleResponse );
                                            continue;
                                        }
                                        else if ( isProductFoundInStack != null && ( isProductFoundInStack.contains( "FALSE" ) || isProductFoundInStack.contains( FALSE_STRING ) ) )
                                        {
                                            VodafoneLogger.log( "DEBUG", "Product is Not found in STACK and BASKET-ADD"
                                                + ", so stopping evaluationfor REQUIRES rule " + compatibilityRule.getRuleID() );
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, Boolean.FALSE, packageLineRef,
                                                productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                            compRuleList.add( compRuleResponse );
                                            continue;
                                        }
                                        else
                                        {
                                            evaluateLoggedIn = Boolean.TRUE;
                                        }
                                    }
                                }
                            }
                        }
                        // Logged-in stage for EXCLUDES, under the same conditions as for REQUIRES.
                        if ( evaluateLoggedIn && isLoggedIn( sessionContext, onlineUtility ) )
                        {
                            VodafoneLogger.log( "DEBUG", "User is logged in!#!" );
                            /***************** Start - If User is Logged in and PAC scope and is account owner ***************************************/
                            if ( null != compatibilityRule.getScope() && compatibilityRule.getScope().equalsIgnoreCase( "Projected Asset Cache" ) && isAccountOwner )
                            {
                                // Projected Asset Cache for an account owner: account asset counts
                                // combined with in-flight orders.
                                VodafoneLogger.log( "DEBUG", "SCOPE PAC LOGGED IN#!!" );

                                //invoking service/api to get the account PAC list
                                if ( accMap.isEmpty() )
                                {
                                    // Both maps are shared with REQUIRES rules and fetched only on
                                    // first use.
                                    accMap = CompatibilityAPIHelper.getAccountIPLList( sessionContext, onlineUtility );
                                }

                                if ( gsolIPLMap.isEmpty() )
                                {
                                    mapList.clear();
                                    mapList = CompatibilityAPIHelper.getAssetCountMapForGSOL( sessionContext, onlineUtility );
                                    gsolIPLMap = mapList.get( ZERO );
                                    gsolProdMap = mapList.get( ONE );
                                }
                                VodafoneLogger.log( "DEBUG", "accIPLList#" + accMap );
                                VodafoneLogger.log( "DEBUG", "gsolIPLList acc#" + gsolIPLMap );
                                VodafoneLogger.log( "DEBUG", "Calling Account Evaluation#" );
                                scopeListForResponse.add( "Projected Asset Cache" );
                                isProductFoundInAcc = accountEvaluation( accMap, compatibilityRule, scopeListForResponse );
                                VodafoneLogger.log( "DEBUG", "After Account Evaluation#" + isProductFoundInAcc );
                                VodafoneLogger.log( "DEBUG", "Calling GSOL Evaluation acc#" );
                                scopeListForResponse.add( "GSOL" );
                                // The account result can end in _QUANTITY for quantity rules, so
                                // its first token is compared rather than the whole string.
                                isProductFoundInAccArr = isProductFoundInAcc.split( "_" );

                                VodafoneLogger.log( "DEBUG", "Starting GSOL Evaluation!!#" );
                                // In-flight lookup, returning true_ADD_<token>,
                                // true_REMOVE_<token> or false, with _QUANTITY for quantity rules.
                                isProductFoundInGSOL = inFlightEvaluation( gsolIPLMap, compatibilityRule, scopeListForResponse, gsolProdMap );
                                VodafoneLogger.log( "DEBUG", "isProductFoundInGSOL#" + isProductFoundInGSOL );
                                /********** EXCLUDES Response set Starts from here ***************/
                                if ( isProductFoundInGSOL != null )
                                {
                                    isProductFoundInGSOLArr = isProductFoundInGSOL.split( "_" );
                                    // Same order line id extraction as in the REQUIRES stage.
                                    if ( !isProductFoundInGSOL.contains( "FALSE" ) && !isProductFoundInGSOL.contains( FALSE_STRING ) )
                                    {
                                        if ( null != isProductFoundInGSOLArr[isProductFoundInGSOLArr.length - 1] && isProductFoundInGSOLArr[isProductFoundInGSOLArr.length - 1].equalsIgnoreCase( "QUANTITY" ) )
                                        {
                                            orderLineId = isProductFoundInGSOLArr[2];
                                        }
                                        else
                                        {
                                            orderLineId = isProductFoundInGSOLArr[isProductFoundInGSOLArr.length - 1];
                                        }
                                        VodafoneLogger.log( "DEBUG", "orderLineId :::" + orderLineId );
                                    }
                                }

                                // The branches below are tried in order and the first match ends
                                // the rule. This one covers an object that neither the account nor
                                // the in-flight orders hold.
                                if ( null != isProductFoundInAccArr && isProductFoundInAcc != null && FALSE_STRING.equalsIgnoreCase( isProductFoundInAccArr[0] )
                                    && null != isProductFoundInGSOL && isProductFoundInGSOL.contains( FALSE_STRING ) )
                                {
                                    if ( isProductFoundInAccArr[isProductFoundInAccArr.length - 1] != null && "QUANTITY".equalsIgnoreCase( isProductFoundInAccArr[isProductFoundInAccArr.length - 1] ) )
                                    {
                                        quantity = Boolean.TRUE;
                                    }
                                    else
                                    {
                                        quantity = Boolean.FALSE;
                                    }

                                    // Example: stack REMOVE followed by basket ADD sets both
                                    // flags, giving compliant; a basket ADD alone gives
                                    // non-compliant.
                                    if ( stackOrBasketRemove && stackOrBasketAdd )
                                    {
                                        complianceFlag = Boolean.TRUE;
                                    }
                                    else
                                    {
                                        complianceFlag = Boolean.FALSE;
                                    }
                                    // The flag computed above applies only when ruleMetBy holds
                                    // BASKET or STACK, or the stack or basket adds the product.
                                    // Otherwise the excluded product is not being added and the rule passes.
                                    if ( null != ruleMetBy && !ruleMetBy.isEmpty() && ( ruleMetBy.contains( "BASKET" ) || ruleMetBy.contains( "STACK" ) || stackOrBasketAdd ) )
                                    {
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, complianceFlag, quantity,
                                            packageLineRef, productLineRef, objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                    }
                                    else
                                    {
                                        VodafoneLogger.log( "DEBUG", "Inside condition for exclude rule and product not foundany where so setting complience as True" );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE,
                                            quantity, packageLineRef, productLineRef, objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                    }
                                    compRuleList.add( compRuleResponse );
                                    continue;
                                }
                                else if ( null != isProductFoundInAccArr && TRUE_STRING.equalsIgnoreCase( isProductFoundInAccArr[0] )
                                    && null != isProductFoundInGSOL && isProductFoundInGSOL.contains( FALSE_STRING ) )
                                {
                                    if ( isProductFoundInAccArr[isProductFoundInAccArr.length - 1] != null && "QUANTITY".equalsIgnoreCase( isProductFoundInAccArr[isProductFoundInAccArr.length - 1] ) )
                                    {
                                        quantity = Boolean.TRUE;
                                    }
                                    else
                                    {
                                        quantity = Boolean.FALSE;
                                    }
                                    // The account holds the excluded object with no in-flight
                                    // match: non-compliant, met by account.
                                    ruleMetBy.add( "account" );
                                    compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, quantity, packageLineRef, productLineRef,
                                        objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                    compRuleList.add( compRuleResponse );
                                    continue;
                                }
                                else if ( null != isProductFoundInAccArr && TRUE_STRING.equalsIgnoreCase( isProductFoundInAccArr[0] )
                                    && null != isProductFoundInGSOL && isProductFoundInGSOL.contains( TRUE_STRING ) && isProductFoundInGSOL.contains( "REMOVE" ) )
                                {
                                    if ( isProductFoundInAccArr[isProductFoundInAccArr.length - 1] != null && "QUANTITY".equalsIgnoreCase( isProductFoundInAccArr[isProductFoundInAccArr.length - 1] ) )
                                    {
                                        quantity = Boolean.TRUE;
                                    }
                                    else
                                    {
                                        quantity = Boolean.FALSE;
                                    }
                                    VodafoneLogger.log( "DEBUG", "isProductFoundInBasket " + isProductFoundInBasket + "Rule id " + compatibilityRule.getRuleID() );
                                    VodafoneLogger.log( "DEBUG", "isProductFoundInStack " + isProductFoundInStack );
                                    VodafoneLogger.log( "DEBUG", "RuleMetBy " + ruleMetBy );
                                    // The account holds the object but an in-flight order removes
                                    // it: the rule passes unless both basket and stack still add
                                    // it.
                                    if ( ruleMetBy != null && !ruleMetBy.isEmpty() && ( ruleMetBy.contains( "BASKET" ) || ruleMetBy.contains( "selection" ) )
                                        && isProductFoundInBasket != null && isProductFoundInBasket.contains( "ADD" )
                                        && isProductFoundInStack != null && isProductFoundInStack.contains( "ADD" ) )
                                    {
                                        ruleMetBy.add( "account" );
                                        ruleMetBy.add( "order" );

                                        VodafoneLogger.log( "DEBUG", "Product with ADDin STACK/BASKET-Account+gsol(Remove)" );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, quantity, packageLineRef, productLineRef,
                                            objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else
                                    {
                                        VodafoneLogger.log( "DEBUG", "Product-Account+gsol(Remove)" );
                                        ruleMetBy.add( "account" );
                                        ruleMetBy.add( "order" );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, quantity, packageLineRef, productLineRef,
                                            objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                }
                                else if ( null != isProductFoundInAccArr && TRUE_STRING.equalsIgnoreCase( isProductFoundInAccArr[0] )
                                    && null != isProductFoundInGSOL && isProductFoundInGSOL.contains( TRUE_STRING ) && isProductFoundInGSOL.contains( "ADD" ) )
                                {
                                    if ( isProductFoundInAccArr[isProductFoundInAccArr.length - 1] != null && "QUANTITY".equalsIgnoreCase( isProductFoundInAccArr[isProductFoundInAccArr.length - 1] ) )
                                    {
                                        quantity = Boolean.TRUE;
                                    }
                                    else
                                    {
                                        quantity = Boolean.FALSE;
                                    }
                                    // The account holds the object and an in-flight order adds it
                                    // as well: non-compliant.
                                    ruleMetBy.add( "account" );
                                    ruleMetBy.add( "order" );

                                    compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, quantity,
                                        packageLineRef, productLineRef, objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                    compRuleList.add( compRuleResponse );
                                    continue;
                                }
                                else if ( null != isProductFoundInAccArr && FALSE_STRING.equalsIgnoreCase( isProductFoundInAccArr[0] )
                                    && null != isProductFoundInGSOL && isProductFoundInGSOL.contains( TRUE_STRING ) && isProductFoundInGSOL.contains( "ADD" ) )
                                {
                                    if ( isProductFoundInAccArr[isProductFoundInAccArr.length - 1] != null && "QUANTITY".equalsIgnoreCase( isProductFoundInAccArr[isProductFoundInAccArr.length - 1] ) )
                                    {
                                        quantity = Boolean.TRUE;
                                    }
                                    else
                                    {
                                        quantity = Boolean.FALSE;
                                    }
                                    // Only an in-flight order adds the object: non-compliant, met
                                    // by order.
                                    ruleMetBy.add( "order" );

                                    compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, quantity,
                                        packageLineRef, productLineRef, objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                    compRuleList.add( compRuleResponse );
                                    continue;
                                }
                                else if ( null != isProductFoundInAccArr && stackOrBasketRemove && isProductFoundInAcc != null
                                    && TRUE_STRING.equalsIgnoreCase( isProductFoundInAccArr[0] ) )
                                {
                                    if ( isProductFoundInAccArr[isProductFoundInAccArr.length - 1] != null && "QUANTITY".equalsIgnoreCase( isProductFoundInAccArr[isProductFoundInAccArr.length - 1] ) )
                                    {
                                        quantity = Boolean.TRUE;
                                    }
                                    else
                                    {
                                        quantity = Boolean.FALSE;
                                    }

                                    // A stack or basket removal with the account holding the
                                    // object passes; this is reached only when the in-flight
                                    // string matched none of the branches above.
                                    compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, quantity,
                                        packageLineRef, productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                    compRuleList.add( compRuleResponse );
                                    continue;
                                }
                                /******************* END - If User is Logged in and PAC scope and is account owner ***************************************/
                            }
                            /***************** Start - If User is Logged in and BP scope and Account owner ***************************************/
                            else if ( null != compatibilityRule.getScope() && compatibilityRule.getScope().equalsIgnoreCase( "Billing Profile" ) && isAccountOwner )
                            {
                                // Billing Profile for an account owner: billing profile counts
                                // combined with in-flight orders.
                                VodafoneLogger.log( "DEBUG", "SCOPE BP LOGGED IN!@!" );

                                //invoking service/api to get the account BP List
                                if ( billingProfileIPLMap.isEmpty() )
                                {
                                    mapList.clear();
                                    // Shared with REQUIRES rules and fetched only while the map is
                                    // empty.
                                    mapList = CompatibilityAPIHelper.getIPLFromActiveBP( sessionContext, onlineUtility );
                                    billingProfileIPLMap = mapList.get( ZERO );
                                    bpProdMap = mapList.get( ONE );
                                }

                                if ( gsolIPLMap.isEmpty() )
                                {
                                    mapList.clear();
                                    mapList = CompatibilityAPIHelper.getAssetCountMapForGSOL( sessionContext, onlineUtility );
                                    gsolIPLMap = mapList.get( ZERO );
                                    gsolProdMap = mapList.get( ONE );
                                }
                                VodafoneLogger.log( "DEBUG", "billingProfileIPLList@" + billingProfileIPLMap );
                                VodafoneLogger.log( "DEBUG", "gsolIPLList@" + gsolIPLMap );
                                VodafoneLogger.log( "DEBUG", "Calling BP Evaluation@" );
                                scopeListForResponse.add( "Billing Profile" );
                                // Boolean lookup: true or false, ending in _QUANTITY for quantity
                                // rules.
                                isProductFoundInBP = billingProfileEvaluation( billingProfileIPLMap, compatibilityRule, scopeListForResponse, bpProdMap );
                                VodafoneLogger.log( "DEBUG", "BP Evaluated with result of::@" + isProductFoundInBP );
                                VodafoneLogger.log( "DEBUG", "Calling GSOL Evaluation@" );
                                scopeListForResponse.add( "GSOL" );
                                isProductFoundInGSOL = inFlightEvaluation( gsolIPLMap, compatibilityRule, scopeListForResponse, gsolProdMap );

                                if ( isProductFoundInGSOL != null )
                                {
                                    isProductFoundInGSOLArr = isProductFoundInGSOL.split( "_" );
                                    if ( !isProductFoundInGSOL.contains( "FALSE" ) && !isProductFoundInGSOL.contains( FALSE_STRING ) )
                                    {
                                        if ( null != isProductFoundInGSOLArr[isProductFoundInGSOLArr.length - 1] && isProductFoundInGSOLArr[isProductFoundInGSOLArr.length - 1].equalsIgnoreCase( "QUANTITY" ) )
                                        {
                                            orderLineId = isProductFoundInGSOLArr[2];
                                        }
                                        else
                                        {
                                            orderLineId = isProductFoundInGSOLArr[isProductFoundInGSOLArr.length - 1];
                                        }
                                        VodafoneLogger.log( "DEBUG", "orderLineId :" + orderLineId );
                                    }
                                }

                                VodafoneLogger.log( "DEBUG", "isProductFoundInGSOL@ " + isProductFoundInGSOL );
                                // Split so the first token can be compared, since quantity rules
                                // append _QUANTITY.
                                if ( null != isProductFoundInBP )
                                {
                                    isProductFoundInBPArr = isProductFoundInBP.split( "_" );
                                    if ( null != isProductFoundInBPArr && isProductFoundInBP != null && FALSE_STRING.equalsIgnoreCase( isProductFoundInBPArr[0] )
                                        && null != isProductFoundInGSOL && isProductFoundInGSOL.contains( TRUE_STRING ) && isProductFoundInGSOL.contains( "ADD" ) )
                                    {
                                        if ( isProductFoundInBPArr[isProductFoundInBPArr.length - 1] != null && "QUANTITY".equalsIgnoreCase( isProductFoundInBPArr[isProductFoundInBPArr.length - 1] ) )
                                        {
                                            quantity = Boolean.TRUE;
                                        }
                                        else
                                        {
                                            quantity = Boolean.FALSE;
                                        }
                                        // Only an in-flight order adds the object: non-compliant,
                                        // met by order.
                                        ruleMetBy.add( "order" );

                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, quantity,
                                            packageLineRef, productLineRef, objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else if ( isProductFoundInBP != null && isProductFoundInBP.contains( FALSE_STRING )
                                        && null != isProductFoundInGSOL && isProductFoundInGSOL.contains( FALSE_STRING ) )
                                    {
                                        if ( isProductFoundInBPArr[isProductFoundInBPArr.length - 1] != null && "QUANTITY".equalsIgnoreCase( isProductFoundInBPArr[isProductFoundInBPArr.length - 1] ) )
                                        {
                                            quantity = Boolean.TRUE;
                                        }
                                        else
                                        {
                                            quantity = Boolean.FALSE;
                                        }
                                        // Neither the billing profile nor the in-flight orders
                                        // have the object: compliant.
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, quantity,
                                            packageLineRef, productLineRef, objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else if ( null != isProductFoundInBPArr && isProductFoundInBP != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInBPArr[0] )
                                        && null != isProductFoundInGSOL && isProductFoundInGSOL.contains( FALSE_STRING ) )
                                    {
                                        if ( isProductFoundInBPArr[isProductFoundInBPArr.length - 1] != null && "QUANTITY".equalsIgnoreCase( isProductFoundInBPArr[isProductFoundInBPArr.length - 1] ) )
                                        {
                                            quantity = Boolean.TRUE;
                                        }
                                        else
                                        {
                                            quantity = Boolean.FALSE;
                                        }
                                        // The billing profile holds the object and no in-flight
                                        // order matches: non-compliant.
                                        ruleMetBy.add( "account" );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, quantity,
                                            packageLineRef, productLineRef, objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else if ( null != isProductFoundInBPArr && isProductFoundInBP != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInBPArr[0] )
                                        && null != isProductFoundInGSOL && isProductFoundInGSOL.contains( TRUE_STRING ) && isProductFoundInGSOL.contains( "ADD" ) )
                                    {
                                        if ( isProductFoundInBPArr[isProductFoundInBPArr.length - 1] != null && "QUANTITY".equalsIgnoreCase( isProductFoundInBPArr[isProductFoundInBPArr.length - 1] ) )
                                        {
                                            quantity = Boolean.TRUE;
                                        }
                                        else
                                        {
                                            quantity = Boolean.FALSE;
                                        }
                                        // The billing profile holds the object and an in-flight
                                        // order adds it: non-compliant.
                                        ruleMetBy.add( "account" );
                                        ruleMetBy.add( "order" );

                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, quantity,
                                            packageLineRef, productLineRef, objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else if ( null != isProductFoundInBPArr && isProductFoundInBP != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInBPArr[0] )
                                        && null != isProductFoundInGSOL && isProductFoundInGSOL.contains( TRUE_STRING ) && isProductFoundInGSOL.contains( "REMOVE" ) )
                                    {
                                        if ( isProductFoundInBPArr[isProductFoundInBPArr.length - 1] != null && "QUANTITY".equalsIgnoreCase( isProductFoundInBPArr[isProductFoundInBPArr.length - 1] ) )
                                        {
                                            quantity = Boolean.TRUE;
                                        }
                                        else
                                        {
                                            quantity = Boolean.FALSE;
                                        }
                                        // The billing profile holds the object but an in-flight
                                        // order removes it: compliant.
                                        ruleMetBy.add( "account" );
                                        ruleMetBy.add( "order" );

                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, quantity,
                                            packageLineRef, productLineRef, objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                    }
                                }
                                /***************** END - If User is Logged in and BP scope ***************************************/
                            }
                            /****** Start Handling the scope for PAC/BP & Account Owner is false for Excludes Rule *****************/
                            else if ( null != compatibilityRule.getScope() && ( compatibilityRule.getScope().equalsIgnoreCase( "Billing Profile" ) || compatibilityRule.getScope().equalsIgnoreCase( "Projected Asset Cache" ) ) )
                            {
                                // Logged-in non-owner on Projected Asset Cache or Billing Profile:
                                // the rule fails only when the stack or basket adds the object
                                // without any removal. Example: stack ADD with no basket fails;
                                // stack REMOVE with no basket passes.
                                VodafoneLogger.log( "DEBUG", "SCOPE PAC/BP LOGGED IN not an account owner" );

                                if ( stackOrBasketAdd && !stackOrBasketRemove )
                                {
                                    complianceFlag = false;
                                }
                                else
                                {
                                    complianceFlag = true;
                                }

                                compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, complianceFlag, quantity, packageLineRef,
                                    productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                compRuleList.add( compRuleResponse );
                                continue;
                            }
                            /****** END Handling the scope for PAC/BP & Account Owner is false for Excludes Rule *****************/

                            /***************** Start - If User is Logged in and Subscription scope FOR ALL ***************************************/
                            else
                            {
                                // All other scopes are checked against the subscription, as for
                                // REQUIRES.
                                VodafoneLogger.log( "DEBUG", "SCOPE SUBSCRIPTION LOGGED IN!@!" );

                                isProductFoundInSub = evaluateSubscriptionForAll( scopeListForResponse, compatibilityRule, sessionContext, onlineUtility );

                                VodafoneLogger.log( "DEBUG", "isProductFoundInSub@ " + isProductFoundInSub );

                                // Found in the subscription: passes only when the stack removes
                                // the object; a stack ADD or no stack result fails. The response
                                // carries the subscription.
                                if ( isProductFoundInSub != null && isProductFoundInSub.contains( TRUE_STRING ) )
                                {
                                    ruleMetBy.add( "account" );
                                    isProductFoundInSubArr = isProductFoundInSub.split( "_" );
                                    if ( isProductFoundInSub != null && isProductFoundInSub.contains( "QUANTITY" ) )
                                    {
                                        quantity = Boolean.TRUE;
                                    }
                                    else
                                    {
                                        quantity = Boolean.FALSE;
                                    }
                                    if ( isProductFoundInStack != null && isProductFoundInStack.contains( "REMOVE" ) )
                                    {
                                        complianceFlag = Boolean.TRUE;
                                    }
                                    else if ( isProductFoundInStack != null && isProductFoundInStack.contains( "ADD" ) )
                                    {
                                        complianceFlag = Boolean.FALSE;
                                    }
                                    else
                                    {
                                        complianceFlag = Boolean.FALSE;
                                    }

                                    compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, complianceFlag, quantity, packageLineRef,
                                        productLineRef, objectPrdtId, null, sessionContext, onlineUtility, subscription );
                                    compRuleList.add( compRuleResponse );
                                    continue;
                                }
                                else
                                {
                                    // Not in the subscription: fails only when the stack adds the
                                    // object.
                                    if ( isProductFoundInSub != null )
                                    {
                                        isProductFoundInSubArr = isProductFoundInSub.split( "_" );
                                    }
                                    if ( isProductFoundInSub != null && isProductFoundInSub.contains( "QUANTITY" ) )
                                    {
                                        quantity = Boolean.TRUE;
                                    }
                                    else
                                    {
                                        quantity = Boolean.FALSE;
                                    }
                                    if ( isProductFoundInStack != null && isProductFoundInStack.contains( "ADD" ) )
                                    {
                                        complianceFlag = Boolean.FALSE;
                                    }
                                    else
                                    {
                                        complianceFlag = Boolean.TRUE;
                                    }
                                    compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, complianceFlag, quantity, packageLineRef,
                                        productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                    compRuleList.add( compRuleResponse );
                                }
                            }
                            /*************** END - If User is Logged in and Subscription scope FOR ALL ***************************************/
                        }
                    }
                }
            }
        }

        // Responses are in rule order; a rule whose path sets no response, such as a REQUIRES rule
        // with no stack for an anonymous user outside Projected Asset Cache or Billing Profile
        // scope, adds no entry.
        return compRuleList;
    }


	/**
	 * Evaluates product compatibility rules for each scope (subscription, stack, basket,
	 * billing profile, account and in-flight GSOL), including the quantity handling for
	 * rules that exclude a product from itself.
	 */
	

	/**
	 * Evaluate the Full Logic for Subscription
	 * 
	 * @param scopeListForResponse
	 * @param compatibilityRule
	 * @param sessionContext
	 * @param onlineUtility
	 * @return
	 * @throws ProductSchemaException
	 * @throws SQMException 
	 * @throws ResourceLoadException 
	 * @throws CoherencePushException 
	 */
	@SuppressWarnings("unchecked")
	private String evaluateSubscriptionForAll(
			List<String> scopeListForResponse,
			ProductCompatibility compatibilityRule,
			SessionContext sessionContext, IOnlineUtilities onlineUtility) throws ProductSchemaException, SQMException, ResourceLoadException, CoherencePushException {
				// Fetched once per instance for the subscription field, which may be null; the
				// helper also receives the session context and online utility.
				if (subscriptionIPLMap.isEmpty()) 
				{
					mapList.clear();
					mapList = CompatibilityAPIHelper.getIPLFromSubscription(
							subscription, sessionContext, onlineUtility);
	
					// A null or empty helper result leaves the map empty, so the fetch is tried
					// again on the next subscription-scope rule.
					if (null != mapList && !mapList.isEmpty()) {
						VodafoneLogger.log("DEBUG",
								"IPLFromSubscription2 is not null");
						VodafoneLogger.log("DEBUG", "mapList3" + mapList + "size3" + mapList.size());
						if(mapList.size() > 0){
							subscriptionIPLMap = mapList.get(ZERO);
						}
						// Slot 1 is optional; without it subProdMap keeps its previous value, null
						// at first.
						if(mapList.size() > 1){
							subProdMap = mapList.get(ONE);
						}
					} else {
						VodafoneLogger.log("DEBUG",
								"IPLFromSubscription3 is null or empty");
	
					}
				}
			
			/**
			 * Evaluating in subscription
			 */
	
			VodafoneLogger.log("DEBUG",
					"SubIPLMap1 "
							+ subscriptionIPLMap);		
			VodafoneLogger.log("DEBUG",
					"subProdMap.. "
							+ subProdMap);		

			if (null != subscription
					&& null != subscription.getSubscriptionID()
					&& null != subscriptionIPLMap
					&& !subscriptionIPLMap.isEmpty()) {
				VodafoneLogger
						.log("DEBUG",
								" subscriptionIPLMap for subcription: "
										+ subscription.getSubscriptionID()
										+ subscriptionIPLMap);
			}
			

			VodafoneLogger.log("DEBUG", "Calling Subscription Evaluation");
			// Recorded before the lookup, as for the other scopes.
			scopeListForResponse.add("SUBSCRIPTION");
			// Runs even when the map is empty; for a product-id object in a non-quantity rule,
			// isRequireRuleOrExclude then falls back to the session's subscription list.
			String isProductFoundInSub=subscriptionEvaluation(
					subscriptionIPLMap,compatibilityRule,scopeListForResponse,subProdMap);
		return isProductFoundInSub;
	}


	
	/**
	 * Stack Evaluation
	 * 
	 * @param stackMap
	 * @param compatibilityRule
	 * @param scopeListForResponse
	 * @param bundleProdMap 
	 * @return
	 * @throws SQMException 
	 * @throws ResourceLoadException 
	 */
	private final String stackEvaluation(Map stackMap,
			ProductCompatibility compatibilityRule,
			List<String> scopeListForResponse, Map bundleProdMap) throws SQMException, ResourceLoadException {
		VodafoneLogger.log("DEBUG", "Start of stackEvaluation" + stackMap
				+ compatibilityRule + bundleProdMap);
		// No product-line map is passed, so STACK results carry the stack map's own value as their
		// trailing token rather than a basket line reference.
		String isProductFound = commonEvaluation(
				"STACK", compatibilityRule, stackMap,
				scopeListForResponse, null, bundleProdMap);
		VodafoneLogger.log("DEBUG", "End of stackEvaluation");
		return isProductFound;
	}
	
	/**
	 * Basket Evaluation
	 * 
	 * @param basketMap
	 * @param compatibilityRule
	 * @param scopeListForResponse
	 * @param prodLineIdMap
	 * @param bundleProdMap 
	 * @return
	 * @throws SQMException 
	 * @throws ResourceLoadException 
	 */
	private final String basketEvaluation(Map basketMap,
			ProductCompatibility compatibilityRule,
			List<String> scopeListForResponse, Map<String, String> prodLineIdMap, Map bundleProdMap) throws SQMException, ResourceLoadException {
		VodafoneLogger.log("DEBUG", "Start of basketEvaluation"
				+ basketMap + compatibilityRule);
		// Passes prodLineIdMap so the result can carry the basket line reference that the
		// evaluator splits into productLineRef and packageLineRef.
		String	isProductFound = commonEvaluation(
				"BASKET", compatibilityRule, basketMap,
				scopeListForResponse, prodLineIdMap, bundleProdMap);
		VodafoneLogger.log("DEBUG", "End of basketEvaluation" + isProductFound);
		return isProductFound;
	}
	
	/**
	 * Account Evaluation
	 * 
	 * @param accMapForEval
	 * @param compatibilityRule
	 * @param scopeListForResponse
	 * @return
	 * @throws SQMException 
	 * @throws ResourceLoadException 
	 */
	private final String accountEvaluation(Map<String, Integer> accMapForEval,
			ProductCompatibility compatibilityRule,
			List<String> scopeListForResponse) throws SQMException, ResourceLoadException {
		VodafoneLogger.log("DEBUG", "Start of accountEvaluation" + accMapForEval
				+ compatibilityRule);
		// The scope name matters: for this scope isRequireRuleOrExclude skips the product-map
		// membership check, and no product map is passed.
		String isProductFound = commonEvaluation(
				"Projected Asset Cache", compatibilityRule,
				accMapForEval, scopeListForResponse, null, null);
		VodafoneLogger.log("DEBUG", "End of accountEvaluation");
		return isProductFound;
	}

	/**
	 * Billing Profile Evaluation
	 * 
	 * @param billingProfileMap
	 * @param compatibilityRule
	 * @param scopeListForResponse
	 * @param bundleProdMap 
	 * @return
	 * @throws SQMException 
	 * @throws ResourceLoadException 
	 */
	private final String billingProfileEvaluation(Map billingProfileMap,
			ProductCompatibility compatibilityRule,
			List<String> scopeListForResponse, Map bundleProdMap) throws SQMException, ResourceLoadException {
		VodafoneLogger.log("DEBUG",
				"Start of billingProfileEvaluation" + billingProfileMap
				
						+ compatibilityRule);
		// Boolean path: true or false, or true_QUANTITY and false_QUANTITY for quantity EXCLUDES
		// rules.
		String isProductFound = commonEvaluation(
				"Billing Profile",
				compatibilityRule, billingProfileMap, scopeListForResponse,
				null, bundleProdMap);
		VodafoneLogger.log("DEBUG", "End of billingProfileEvaluation");
		return isProductFound;
	}

	/**
	 * Subscription Evaluation
	 * 
	 * @param subscriptionMap
	 * @param compatibilityRule
	 * @param scopeListForResponse
	 * @param bundleProdMap 
	 * @return
	 * @throws SQMException 
	 * @throws ResourceLoadException 
	 */
	private final String subscriptionEvaluation(
			Map<String, Integer> subscriptionMap,
			ProductCompatibility compatibilityRule,
			List<String> scopeListForResponse, Map bundleProdMap) throws SQMException, ResourceLoadException {
		VodafoneLogger.log("DEBUG",
				"Start of subscriptionEvaluation" + subscriptionMap
						+ compatibilityRule);
		// Boolean path like the billing profile, with the subscription product map for one-to-many
		// checks.
		String isProductFound = commonEvaluation(
				"SUBSCRIPTION",
				compatibilityRule, subscriptionMap, scopeListForResponse,
				null, bundleProdMap);
		VodafoneLogger
				.log("DEBUG", "End of subscriptionEvaluation");
		return isProductFound;
	}

	
	/**
	 * Invoke In-Flight Evaluation
	 * 
	 * @param gsolMap
	 * @param compatibilityRule
	 * @param scopeListForResponse
	 * @param bundleProdMap 
	 * @return
	 * @throws SQMException 
	 * @throws ResourceLoadException 
	 */
	private final String inFlightEvaluation(Map<String, Integer> gsolMap,
			ProductCompatibility compatibilityRule,
			List<String> scopeListForResponse, Map bundleProdMap) throws SQMException, ResourceLoadException {
		VodafoneLogger.log("DEBUG", "Start of inFlightEvaluation" + gsolMap
				+ compatibilityRule);
		// The GSOL scope takes the substring-scan path, returning true_ADD_<token>,
		// true_REMOVE_<token> or false.
		String isProductFound = commonEvaluation(
				"GSOL", compatibilityRule, gsolMap,
				scopeListForResponse, null, bundleProdMap);
		VodafoneLogger.log("DEBUG", "End of inFlightEvaluation");
		return isProductFound;
	}
	
	/**
	 * Common Evaluation for all scopes
	 * 
	 * @param scopeType
	 * @param compRule
	 * @param assetCountMap
	 * @param scopeListForResponse
	 * @param prodLineIdMap
	 * @param bundleProdMap 
	 * @return
	 * @throws SQMException 
	 * @throws ResourceLoadException 
	 */
	@SuppressWarnings("rawtypes")
	private String commonEvaluation(String scopeType,ProductCompatibility compRule, Map assetCountMap, List<String> scopeListForResponse, Map<String, String> prodLineIdMap, Map bundleProdMap) throws SQMException, ResourceLoadException{
		
		VodafoneLogger.log("DEBUG", "Asset Count Map : "+assetCountMap);
		VodafoneLogger.log("DEBUG", "scopeListForResponse : "+scopeListForResponse);
		VodafoneLogger.log("DEBUG", "prodLineId Map : "+prodLineIdMap);
			
			// Holds the boolean-path result; retString is what is returned and stays empty when
			// the relationship type is neither REQUIRES nor EXCLUDES.
			Boolean isProductFound=Boolean.FALSE;
			 String retString="";
			// REQUIRES dispatch by scope: BASKET and STACK use the ADD/REMOVE keyed lookup, GSOL
			// the substring scan and every other scope the boolean lookup.
			if (null != compRule && null != compRule.getRelationShipType()
					&& ("REQUIRES"
							.equalsIgnoreCase(compRule.getRelationShipType()))) {
					if("BASKET".equalsIgnoreCase(scopeType) || "STACK".equalsIgnoreCase(scopeType)) {
						
						retString = isRequireRuleOrExcludeForUnAuthenticated(
								scopeType, compRule, assetCountMap,
								prodLineIdMap, bundleProdMap);
						
					} else if("GSOL".equalsIgnoreCase(scopeType)) {
						
						 retString = isRequireRuleOrExcludeForGSOL(scopeType,
								compRule, assetCountMap, prodLineIdMap, bundleProdMap);
					} else {
						
						isProductFound = isRequireRuleOrExclude(scopeType, compRule, assetCountMap, bundleProdMap);
						retString = isProductFound.toString();
					}
					
				
				VodafoneLogger.log("DEBUG",
						"Rule Type is REQUIRES -- Product Found ? "
								+ retString);
			} else if (null != compRule
					&& null != compRule.getRelationShipType()
					&& ("EXCLUDES"
							.equalsIgnoreCase(compRule.getRelationShipType()))) {
				VodafoneLogger.log("DEBUG",
						"Rule Type is EXCLUDES");
				// Subject equals object on product id, class or line, each side non-null and
				// non-empty: a rule that excludes an item from itself. The subject and object
				// compatibility must both be non-null here.
				if ((compRule.getSubjectCompatibility().getProductID() != null
						&& !(compRule.getSubjectCompatibility()
								.getProductID().toString().equals(""))
						&& compRule.getObjectCompatibility().getProductID() != null
						&& !(compRule.getObjectCompatibility()
								.getProductID().toString().equals("")) && compRule
						.getSubjectCompatibility().getProductID()
						.equals(compRule.getObjectCompatibility()
								.getProductID()))
						||
						// if class then
						(compRule.getSubjectCompatibility().getProductClass() != null
								&& !(compRule.getSubjectCompatibility()
										.getProductClass().toString()
										.equals(""))
								&& compRule.getObjectCompatibility()
										.getProductClass() != null
								&& !(compRule.getObjectCompatibility()
										.getProductClass().toString()
										.equals("")) && compRule
								.getSubjectCompatibility().getProductClass()
								.equals(compRule.getObjectCompatibility()
										.getProductClass()))
						||
						// if ProdLine then
						(compRule.getSubjectCompatibility().getProductLine() != null
								&& !(compRule.getSubjectCompatibility()
										.getProductLine().toString()
										.equals(""))
								&& compRule.getObjectCompatibility()
										.getProductLine() != null
								&& !(compRule.getObjectCompatibility()
										.getProductLine().toString()
										.equals("")) && compRule
								.getSubjectCompatibility().getProductLine()
								.equals(compRule.getObjectCompatibility()
										.getProductLine()))) {
					VodafoneLogger.log("DEBUG",
							"Subject EQUALS Object!!");
					// Quantity rule when both sides have min cardinality exactly 2 and max at
					// least 2. Example: min 2, max 3 on both sides qualifies; min 1 on either side
					// does not.
					if (compRule.getSubjectCompatibility().getMinCardinality() != null &&
							compRule.getSubjectCompatibility().getMaxCardinality() != null &&
							compRule.getObjectCompatibility().getMinCardinality() != null &&
							compRule.getObjectCompatibility().getMaxCardinality() != null &&
							compRule.getSubjectCompatibility().getMinCardinality().equals(new BigInteger(
									"2"))
							&& compRule.getSubjectCompatibility().getMaxCardinality()
									.intValue() >= 2
							&& compRule.getObjectCompatibility().getMinCardinality().equals(new BigInteger(
									"2"))
							&& compRule.getObjectCompatibility().getMaxCardinality()
									.intValue() >= 2) {
						VodafoneLogger
								.log("DEBUG",
										"Subject Object MIN and MAX cardinality equals 2-- QUANTITY Rule!!");
						// _QUANTITY is appended to every quantity result, so true_ADD_X becomes
						// true_ADD_X_QUANTITY and callers detect it through the last token.
						if (("BASKET".equalsIgnoreCase(scopeType) || "STACK".equalsIgnoreCase(scopeType))) {
							retString = excludeLogicForQuantityForUnauthenticated(
									scopeType, compRule, assetCountMap,
									prodLineIdMap, bundleProdMap);
							retString = retString + "_QUANTITY";
						} else  if (("GSOL".equalsIgnoreCase(scopeType))) {
							VodafoneLogger.log("DEBUG", "gsol quantity");
							// GSOL has no separate quantity logic; the normal scan runs and only
							// the suffix is added.
							retString = isRequireRuleOrExcludeForGSOL(scopeType, compRule, assetCountMap,
									prodLineIdMap,bundleProdMap);
							retString = retString+ "_QUANTITY";
						}
						else{
							 // Account, billing profile and subscription use count-based lookup on
							 // keys without ADD or REMOVE.
							 isProductFound= excludeLogicForQuantity(
									scopeType, compRule, assetCountMap,bundleProdMap);
							 retString = isProductFound.toString() + "_" + "QUANTITY";
						}
								
						VodafoneLogger
								.log("DEBUG",
										"QUANTITY Rule - EXCLUDES - isProductFound ? "
												+ retString);
					} else {
						// A self-exclusion without quantity cardinalities is evaluated like any
						// other rule.
						if (("BASKET".equalsIgnoreCase(scopeType) || "STACK".equalsIgnoreCase(scopeType))) {
							
							retString = isRequireRuleOrExcludeForUnAuthenticated(
									scopeType, compRule, assetCountMap,
									prodLineIdMap, bundleProdMap);
							
						} else if("GSOL".equalsIgnoreCase(scopeType)) {
							
							retString = isRequireRuleOrExcludeForGSOL(scopeType,
									compRule, assetCountMap, prodLineIdMap, bundleProdMap);
						} else {
						
						 isProductFound= isRequireRuleOrExclude(scopeType,
								compRule, assetCountMap, bundleProdMap);
						 retString=isProductFound.toString();
					}
						
						VodafoneLogger
								.log("DEBUG",
										"Not a QUANTITY Rule - EXCLUDES - isProductFound ?  "
												+ isProductFound);
							
					}
				} else {
					// Subject differs from object: ordinary lookup by scope.
					if (("BASKET".equalsIgnoreCase(scopeType) || "STACK".equalsIgnoreCase(scopeType))) {
						retString = isRequireRuleOrExcludeForUnAuthenticated(
								scopeType, compRule, assetCountMap,
								prodLineIdMap, bundleProdMap);
					} else if("GSOL".equalsIgnoreCase(scopeType)){
						
						retString = isRequireRuleOrExcludeForGSOL(scopeType,
								compRule, assetCountMap, prodLineIdMap,bundleProdMap);
						
					} else {
					
					 isProductFound = isRequireRuleOrExclude(
						scopeType, compRule, assetCountMap, bundleProdMap);
					
					
					 retString=isProductFound.toString();
				}
					
					VodafoneLogger
							.log("DEBUG",
									"Not a QUANTITY Rule - EXCLUDES - isProductFound ? "
											+ isProductFound);
				}
			}
		
		
		return retString;
	}
	
	/**
	 * Logic to evaluate Exclude + Quantity rule for all scopes except Basket, Stack & GSOL
	 * 
	 * @param scopeType
	 * @param compRule
	 * @param assetCountMap
	 * @param bundleProdMap
	 * @return
	 */
	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	private boolean excludeLogicForQuantity(String scopeType, ProductCompatibility compRule, Map assetCountMap, Map bundleProdMap) {
		// Looks up the object in the order product line, class, product id, then promotion
		// (promotion only for rules that are not one-to-many), on keys without ADD or REMOVE, such
		// as PRD_<id>.
		Integer assetCount = 0;
		boolean isProductFound = Boolean.FALSE;
		boolean oneToManyRule = Boolean.FALSE;
		StringBuffer foundInObj = null;
		List<String> prodClassLineList = null;
		VodafoneLogger.log("DEBUG", "Scope Type ::!!" + scopeType);
		oneToManyRule = isOneToManyRule(compRule);

		VodafoneLogger.log("DEBUG", "Asset Count Map ::" + assetCountMap);

		if (compRule != null
				&& compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility()
						.getProductLine() != null) {

			// foundInObj names the object the way product-map lists hold it, for the one-to-many
			// check below.
			foundInObj = new StringBuffer("PRDLINE_")
					.append(compRule.getObjectCompatibility().getProductLine());
			assetCount = (Integer) assetCountMap.get("PRDLINE_" + compRule.getObjectCompatibility().getProductLine());
			// A missing key gives a null count, which isProductFound treats as not found.
			if (isProductFound(compRule, assetCount)) {
				VodafoneLogger.log("DEBUG",
						"Product Found under product Line !!");
				isProductFound = Boolean.TRUE;
			} else {
				isProductFound = Boolean.FALSE;
				VodafoneLogger.log("DEBUG",
						"Product NOT Found under product Line !!");
			}

		} else if (compRule != null
				&& compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getProductClass() != null) {

			foundInObj = new StringBuffer("PRDCLS_")
					.append(compRule.getObjectCompatibility().getProductClass());
			assetCount = (Integer) assetCountMap.get("PRDCLS_" + compRule.getObjectCompatibility().getProductClass());
			if (isProductFound(compRule, assetCount)) {
				VodafoneLogger.log("DEBUG",
						"Product Found under product Class !!");
				isProductFound = Boolean.TRUE;
			} else {
				VodafoneLogger.log("DEBUG",
						"Product NOT Found under product Class !!");
				isProductFound = Boolean.FALSE;
			}

		} else if (compRule != null
				&& compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility()
						.getProductID() != null) {

			
			foundInObj = new StringBuffer("PRD_")
					.append(compRule.getObjectCompatibility().getProductID());
			assetCount = (Integer) assetCountMap.get("PRD_" + compRule.getObjectCompatibility().getProductID());
			if (isProductFound(compRule, assetCount)) {
				VodafoneLogger.log("DEBUG",
						"Product Found under Product!!!");
				isProductFound = Boolean.TRUE;
			} else {
				VodafoneLogger.log("DEBUG",
						"Product NOT Found under Product!!!");
				isProductFound = Boolean.FALSE;
			}

		} else if (!oneToManyRule && compRule != null
				&& compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility()
						.getPromotionID() != null) {

			assetCount = (Integer) assetCountMap.get("BND_" + compRule.getObjectCompatibility().getPromotionID());
			if (isProductFound(compRule, assetCount)) {
				VodafoneLogger.log("DEBUG",
						"Product Found under Promotion !!");
				isProductFound = Boolean.TRUE;
			} else {
				VodafoneLogger.log("DEBUG",
						"Product NOT Found under Promotion !!");
				isProductFound = Boolean.FALSE;
			}

		}

		// One-to-many: a found object also needs a positive BND_<promotion> count and must be
		// listed under that promotion in the product map; a missing entry or a null product map
		// makes it not found. Example: line L1 in promotion P is found only if BND_P is above zero
		// and the list under BND_P contains PRDLINE_L1.
		if (oneToManyRule 
				&& (compRule != null
						&& compRule.getObjectCompatibility() != null
						&& compRule
								.getObjectCompatibility()
								.getPromotionID() != null) && isProductFound) {

			assetCount = (Integer) assetCountMap.get("BND_" + compRule.getObjectCompatibility().getPromotionID());
			if (isProductFound(compRule, assetCount) && null != bundleProdMap
					&& null != bundleProdMap.get("BND_" + compRule.getObjectCompatibility().getPromotionID())) {
				prodClassLineList = (List<String>) bundleProdMap
						.get("BND_" + compRule.getObjectCompatibility().getPromotionID());
				if (!prodClassLineList.contains(foundInObj.toString())) {
					isProductFound = Boolean.FALSE;
				}

			} else {
				VodafoneLogger
						.log("DEBUG",
								"Product NOT Found under Promotion!!!");
				isProductFound = Boolean.FALSE;
			}
		} 
		
		VodafoneLogger.log("DEBUG", "isProductFound: "
				+ isProductFound);
		
		return isProductFound;
	}

	/**
	 * To check if the Exclude rule is one to many
	 * 
	 * @param compRule
	 * @return
	 */
	@SuppressWarnings("unused")
	private boolean isOneToManyRule(ProductCompatibility compRule) {
		// True when the object names a promotion together with a product line, class or id; such
		// rules test whether that item sits inside the promotion.
		boolean oneToManyRule = Boolean.FALSE;
		if (compRule != null
				&& compRule.getObjectCompatibility() != null
				&& ((compRule.getObjectCompatibility()
						.getProductLine() != null)
						|| (compRule.getObjectCompatibility()
								.getProductClass() != null) || (compRule
						.getObjectCompatibility().getProductID() != null))
				&& compRule.getObjectCompatibility()
						.getPromotionID() != null) {
			oneToManyRule = Boolean.TRUE;
			VodafoneLogger.log("DEBUG", "One to Many Rule "
					+ compRule.getRuleID());
		}
		return oneToManyRule;

	}
	
	/**
	 * Verifying if the product is found
	 * 
	 * @param compRule
	 * @param assetCount
	 * @return
	 */
	private boolean isProductFound(ProductCompatibility compRule, Integer assetCount) {
		
		VodafoneLogger.log("DEBUG", "assetCount : "+assetCount);
		// Dereferences the object's max cardinality for logging, so callers need it set; the value
		// does not affect the result.
		VodafoneLogger.log("DEBUG", "maxQuantity : "+compRule.getObjectCompatibility().getMaxCardinality().intValue());
		// Example: a count of 1 gives true; a count of 0, a negative count or a missing key gives
		// false.
		if (null != assetCount && assetCount.intValue() > 0) {
			VodafoneLogger.log("DEBUG", "assetCount < getMaxCardinality");
			return Boolean.TRUE;
		} else {
			VodafoneLogger.log("DEBUG", "assetCount >= getMaxCardinality");
			return Boolean.FALSE;
		}
	}


	/**
	 * This method checks whether the Compatibility rule(compRule) is satisfied
	 * or not.
	 * @param scopeType
	 * @param compRule
	 * @param assetCountMap
	 * @param bundleProdMap
	 * @return boolean
	 */

	private boolean isRequireRuleOrExclude(String scopeType, ProductCompatibility compRule,
			Map assetCountMap,Map bundleProdMap ) throws SQMException,ResourceLoadException {
		// Boolean lookup used for the account, billing profile and subscription scopes.
		boolean isProductFound = Boolean.FALSE;
		Integer assetCount = 0;
		boolean oneToManyRule = isOneToManyRule(compRule);
		StringBuffer foundInObj = null;
		List<String> prodClassLineList = null;
		VodafoneLogger.log("DEBUG", "Scope Type::!!  "+scopeType);

		List<String> productClassFromMap =  new ArrayList<String>();
		List<String> productLineFromMap =  new ArrayList<String>();

		Map.Entry<String, Integer> pairs1 = null;
		// Collects the PRDLINE_ and PRDCLS_ keys; for these two object types the presence of the
		// key counts as found whatever its value.
		if (null != assetCountMap && !assetCountMap.isEmpty()) { 
			Iterator assetCountMapIterator = assetCountMap.entrySet().iterator();


			while (assetCountMapIterator.hasNext()) {
				pairs1 = (Map.Entry) assetCountMapIterator.next();
				// A key containing PRDLINE_ is filed only as a product line.
				if(pairs1.getKey()!=null &&  pairs1.getKey().contains("PRDLINE_")) {
					productLineFromMap.add(pairs1.getKey());
					continue;
				}

				if(pairs1.getKey()!=null &&  pairs1.getKey().contains("PRDCLS_")) {
					productClassFromMap.add(pairs1.getKey());
				}

			}
		}


		// Object types are tried in the order product line, class, product id, then promotion.
		if (compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getProductLine() != null) {

			foundInObj=new StringBuffer("PRDLINE_").append(compRule.getObjectCompatibility().getProductLine());

			if(null!=productLineFromMap && !productLineFromMap.isEmpty() && productLineFromMap.contains("PRDLINE_"+compRule.getObjectCompatibility().getProductLine())) {
				VodafoneLogger.log("DEBUG", "Product Found under product Line!.!");
				isProductFound=Boolean.TRUE;
			}
			else {
				VodafoneLogger.log("DEBUG", "Product NOT Found under product Line!.!");
				isProductFound=Boolean.FALSE;
			}
		}
		else if (compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getProductClass() != null) {
			foundInObj=new StringBuffer("PRDCLS_").append(compRule.getObjectCompatibility().getProductClass());

			if(null!=productClassFromMap && !productClassFromMap.isEmpty() && productClassFromMap.contains("PRDCLS_"+compRule.getObjectCompatibility().getProductClass())) {
				VodafoneLogger.log("DEBUG", "Product Found under product Class!!#!");
				isProductFound=Boolean.TRUE;
			}
			else {
				VodafoneLogger.log("DEBUG", "Product NOT Found under product Class!!#!");
				isProductFound=Boolean.FALSE;
			}
		} else if (compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getProductID() != null) {

			// Product ids are decided by their count rather than by key presence.
			foundInObj=new StringBuffer("PRD_").append(compRule.getObjectCompatibility().getProductID());
			assetCount = ((Integer) assetCountMap.get("PRD_"
					+ compRule.getObjectCompatibility().getProductID()))
					;
			
			VodafoneLogger.log("DEBUG", "assetCount::"+assetCount);
			// A positive count is found, a negative count is not found, and zero or a missing key
			// falls through to the session's subscriptions.
			if (null != assetCount && assetCount.intValue() > 0) {											
				VodafoneLogger.log("DEBUG", "Product Found under Product!!#!");
				isProductFound=Boolean.TRUE;
			}				
			
			else if(null!=assetCount && assetCount.intValue()!=0) {
					VodafoneLogger.log("DEBUG", "Product NOT Found under Product!!#!");
					isProductFound=Boolean.FALSE;
				
			} else {
				// no asset count for the product: look it up in the subscriptions of the session
				List<Subscription> subsList=null;
				
				VodafoneLogger.log("DEBUG", "this.getSessionContext()::"+this.getSessionContextObject());
				
				// Uses the session context stored by evaluator when present, else the no-argument
				// lookup.
				if(null!=this.getSessionContextObject()){
					subsList = SessionContextSubscriptionAPI.getAllSubscription(this.getSessionContextObject());
				}else{
					subsList = SessionContextSubscriptionAPI.getAllSubscription();
				}
				
				VodafoneLogger.log("DEBUG", "subsList::"+subsList);
				
				if(null!=subsList) {
					for (Subscription subscript : subsList) {
						
						// Subscriptions without a root product id or a name are skipped.
						if(null!=subscript && null!=subscript.getSubscriptionRootProductId() && null!=subscript.getSubscriptionName())
						{
						
						VodafoneLogger.log("DEBUG", "subscription.getSubscriptionRootProductId + subscription.getSubscriptionName():"+subscript.getSubscriptionRootProductId()+":::"+subscript.getSubscriptionName());
						
						if(null!=compRule.getObjectCompatibility() && null!=compRule.getObjectCompatibility().getProductID())
						{
							VodafoneLogger.log("DEBUG", "getObjectCompatibility().getProductID()::getObjectCompatibility().getProductName()" + compRule.getObjectCompatibility().getProductID().toString() +
									compRule.getObjectCompatibility().getProductName());
							VodafoneLogger.log("DEBUG", "getObjectCompatibility().getRootProductID()::getObjectCompatibility().getRootProductName()"+compRule.getObjectCompatibility().getRootProductID()+compRule.getObjectCompatibility().getRootProductName());
						 // Matches when the subscription's root product id equals the object's
						 // product id or root product id, or its name equals the object's product
						 // name or root product name, all ignoring case; the first match ends the
						 // search.
						 if(subscript.getSubscriptionRootProductId().equalsIgnoreCase(compRule.getObjectCompatibility().getProductID().toString())
								|| subscript.getSubscriptionName().equalsIgnoreCase(compRule.getObjectCompatibility().getProductName()) 
								|| subscript.getSubscriptionName().equalsIgnoreCase(compRule.getObjectCompatibility().getRootProductName())
								|| subscript.getSubscriptionRootProductId().equalsIgnoreCase(compRule.getObjectCompatibility().getRootProductID())){
							isProductFound=Boolean.TRUE;
							VodafoneLogger.log("DEBUG", "isProductFound"+isProductFound);
							break;
						 }
						}  
						}
					}
				}
				
			}

		}
		else if(!oneToManyRule && compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getPromotionID() != null) {

			// A promotion that is not one-to-many is found when its BND_<promotion> count is
			// positive.
			assetCount = ((Integer) assetCountMap.get("BND_"
					+ compRule.getObjectCompatibility().getPromotionID()))
					;
			if (null != assetCount && assetCount.intValue() > 0) {
				VodafoneLogger.log("DEBUG", "Product Found under Promotion! !#!");
				isProductFound=Boolean.TRUE;
			} else {
				VodafoneLogger.log("DEBUG", "Product NOT Found under Promotion! !#!");
				isProductFound=Boolean.FALSE;
			}
			

		}
		// One-to-many: a found item must also sit inside the promotion. Projected Asset Cache only
		// needs a positive promotion count; other scopes also need the item in the promotion's
		// product-map list, and a missing list means not found.
		if(oneToManyRule) {				
			if(compRule != null && compRule.getObjectCompatibility() != null
					&& compRule.getObjectCompatibility().getPromotionID() != null && isProductFound) {

				assetCount = ((Integer) assetCountMap.get("BND_"
						+ compRule.getObjectCompatibility().getPromotionID()))
						;	

				if (null != assetCount && assetCount.intValue() > 0) {
					VodafoneLogger.log("DEBUG", "Product Found under Promotion in assetcount!!#!");
					if(scopeType.equalsIgnoreCase("Projected Asset Cache"))
					{
						VodafoneLogger.log("DEBUG", "Acc Eval so promotion id check");
						isProductFound=Boolean.TRUE;

					}
					else if (null!=bundleProdMap &&
							null != bundleProdMap.get("BND_"
									+ compRule.getObjectCompatibility().getPromotionID()))  {
						prodClassLineList=(List<String>)bundleProdMap.get("BND_"
								+ compRule.getObjectCompatibility().getPromotionID());
						if (!prodClassLineList.contains(foundInObj.toString()))
							isProductFound=Boolean.FALSE;
					} else {
						VodafoneLogger.log("DEBUG", "Product NOT Found under Promotion!!#!");
						isProductFound=Boolean.FALSE;
					}
				} else {
					isProductFound=Boolean.FALSE;
				}
			}	
		}
		VodafoneLogger.log("DEBUG", "isProductFound "+isProductFound);
		return isProductFound;
	}// end of method isRequireRuleOrExclude


	/**
	 * This method is used to evaluate the compatibility rule(compRule) against
	 * the asset count map(assetCountMap). Returns true_ADD_ if the product is
	 * found under the add category, true_REMOVE_ if it is found under the
	 * remove category, else false.
	 * 
	 * @param scopeType
	 * @param compRule
	 * @param assetCountMap
	 * @param prodLineIdMap
	 * @param bundleProdMap
	 * @returns String
	 */
	private String isRequireRuleOrExcludeForUnAuthenticated(String scopeType,
			ProductCompatibility compRule, Map assetCountMap,Map<String, String>prodLineIdMap, Map bundleProdMap ) {


		// Builds the result string for stack and basket scopes; the object type is chosen in the
		// order product line, class, product id, promotion.
		Boolean isProductFound = Boolean.FALSE;
		String retString = "";
		String promRetString = "";
		Integer assetCountAdd = 0;
		Integer assetCountRemove = 0;
		boolean oneToManyRule = isOneToManyRule(compRule);
		String prodLineId=null;
		StringBuffer foundInObj = null;
		List<String> prodClassLineList = null;
		VodafoneLogger.log("DEBUG", "Scope Type::!!"+scopeType);
		if (compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getProductLine() != null) {
			foundInObj=new StringBuffer("PRDLINE_").append(compRule.getObjectCompatibility().getProductLine());

			// ADD and REMOVE counts sit under separate keys; assetCountAddOrRemove prefers ADD
			// when both are positive.
			assetCountAdd = ((Integer) assetCountMap.get("PRDLINE_ADD_"
					+ compRule.getObjectCompatibility().getProductLine()))
					;

			assetCountRemove=((Integer) assetCountMap.get("PRDLINE_REMOVE_"
					+ compRule.getObjectCompatibility().getProductLine()))
					;
			VodafoneLogger.log("DEBUG", "ProductLine::!!"+compRule.getObjectCompatibility().getProductLine());
			VodafoneLogger.log("DEBUG", "assetCountAddPL::!!"+ assetCountAdd);
			retString = this.assetCountAddOrRemove(isProductFound, assetCountAdd, assetCountRemove);
			// STACK only: appends the value the map holds under the ADD key, else under the REMOVE
			// key.
			if (scopeType != null && scopeType.equalsIgnoreCase("STACK") && null != assetCountMap.get("PRDLINE_ADD_"
					+ compRule.getObjectCompatibility().getProductLine())) {
				retString += assetCountMap.get("PRDLINE_ADD_"
						+ compRule.getObjectCompatibility().getProductLine());
			} else if (scopeType != null && scopeType.equalsIgnoreCase("STACK") && null != assetCountMap.get("PRDLINE_REMOVE_"
					+ compRule.getObjectCompatibility().getProductLine())) {
				retString += assetCountMap.get("PRDLINE_REMOVE_"
						+ compRule.getObjectCompatibility().getProductLine());
			}
			// Basket only (matched ignoring case): appends the prodLineIdMap value, checking the
			// REMOVE key before the ADD key for product lines. prodLineIdMap is never read for
			// STACK, so it may be null there.
			if(scopeType!=null && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("PRDLINE_REMOVE_"
					+ compRule.getObjectCompatibility().getProductLine())){
				prodLineId = prodLineIdMap.get("PRDLINE_REMOVE_"
						+ compRule.getObjectCompatibility().getProductLine());
				retString += prodLineId;
			}
			else if(scopeType!=null && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("PRDLINE_ADD_"
					+ compRule.getObjectCompatibility().getProductLine())){
				prodLineId = prodLineIdMap.get("PRDLINE_ADD_"
						+ compRule.getObjectCompatibility().getProductLine());
				retString += prodLineId ;
			}


		} else if (compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getProductClass() != null) {
			foundInObj=new StringBuffer("PRDCLS_").append(compRule.getObjectCompatibility().getProductClass());

			assetCountAdd = ((Integer) assetCountMap.get("PRDCLS_ADD_"
					+ compRule.getObjectCompatibility().getProductClass()))
					;

			assetCountRemove=((Integer) assetCountMap.get("PRDCLS_REMOVE_"
					+ compRule.getObjectCompatibility().getProductClass()))
					;
			VodafoneLogger.log("DEBUG", "ProductClass::"+compRule.getObjectCompatibility().getProductClass());

			VodafoneLogger.log("DEBUG", "assetCountAddPC::!!"+ assetCountAdd);

			retString = this.assetCountAddOrRemove(isProductFound,assetCountAdd,assetCountRemove);
			// Same STACK suffix rule as for product lines.
			if (scopeType != null && scopeType.equalsIgnoreCase("STACK") && null != assetCountMap.get("PRDCLS_ADD_"
					+ compRule.getObjectCompatibility().getProductClass())) {
				retString += assetCountMap.get("PRDCLS_ADD_"
						+ compRule.getObjectCompatibility().getProductClass());
			} else if (scopeType != null && scopeType.equalsIgnoreCase("STACK") && null != assetCountMap.get("PRDCLS_REMOVE_"
					+ compRule.getObjectCompatibility().getProductClass())) {
				retString += assetCountMap.get("PRDCLS_REMOVE_"
						+ compRule.getObjectCompatibility().getProductClass());
			}
			// For product classes the ADD key is checked before the REMOVE key.
			if (scopeType != null && "basket".equalsIgnoreCase(scopeType)
					&& null != prodLineIdMap.get("PRDCLS_ADD_"
							+ compRule.getObjectCompatibility().getProductClass())){

				prodLineId = prodLineIdMap.get("PRDCLS_ADD_"
						+ compRule.getObjectCompatibility().getProductClass());
				retString += prodLineId;
			}else if (scopeType != null && "basket".equalsIgnoreCase(scopeType)
					&& null != prodLineIdMap.get("PRDCLS_REMOVE_"
							+ compRule.getObjectCompatibility().getProductClass())){

				prodLineId = prodLineIdMap.get("PRDCLS_REMOVE_"
						+ compRule.getObjectCompatibility().getProductClass());
				retString +=prodLineId;
			}
		} else if (compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getProductID() != null) {
			foundInObj=new StringBuffer("PRD_").append(compRule.getObjectCompatibility().getProductID());
			assetCountAdd = ((Integer) assetCountMap.get("PRD_ADD_"
					+ compRule.getObjectCompatibility().getProductID()))
					;
			assetCountRemove=((Integer) assetCountMap.get("PRD_REMOVE_"
					+ compRule.getObjectCompatibility().getProductID()))
					;
			VodafoneLogger.log("DEBUG", "ProductID::!!"+compRule.getObjectCompatibility().getProductID());
			VodafoneLogger.log("DEBUG", "assetCountAddPID::!!"+ assetCountAdd);
			retString = this.assetCountAddOrRemove(isProductFound,assetCountAdd,assetCountRemove);

			// Product ids check REMOVE before ADD, like product lines, and get no STACK suffix.
			if(scopeType!=null && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("PRD_REMOVE_"
					+ compRule.getObjectCompatibility().getProductID())){
				prodLineId = prodLineIdMap.get("PRD_REMOVE_"
						+ compRule.getObjectCompatibility().getProductID());
				retString += prodLineId;	
			}
			else if(scopeType!=null && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("PRD_ADD_"
					+ compRule.getObjectCompatibility().getProductID())){
				prodLineId = prodLineIdMap.get("PRD_ADD_"
						+ compRule.getObjectCompatibility().getProductID());
				retString += prodLineId;
			}

		}
		else if(!oneToManyRule && compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getPromotionID() != null) {

			// Both counts read the same BND_<promotion> key, so a positive count always yields
			// true_ADD_, and the two basket branches look up the same key.
			assetCountAdd = ((Integer) assetCountMap.get("BND_"
					+ compRule.getObjectCompatibility().getPromotionID()))
					;

			assetCountRemove=((Integer) assetCountMap.get("BND_"
					+ compRule.getObjectCompatibility().getPromotionID()))
					;
			VodafoneLogger.log("DEBUG", "PromotionID::!!"+compRule.getObjectCompatibility().getPromotionID());
			VodafoneLogger.log("DEBUG", "assetCountAddPRID::!!"+ assetCountAdd);
			retString = this.assetCountAddOrRemove(isProductFound,assetCountAdd,assetCountRemove);
			if(scopeType!=null && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("BND_"
					+ compRule.getObjectCompatibility().getPromotionID())){
				prodLineId = prodLineIdMap.get("BND_"
						+ compRule.getObjectCompatibility().getPromotionID());
				retString += prodLineId;	
			}
			else if(scopeType!=null && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("BND_"
					+ compRule.getObjectCompatibility().getPromotionID())){
				prodLineId = prodLineIdMap.get("BND_"
						+ compRule.getObjectCompatibility().getPromotionID());
				retString += prodLineId;
			}


		}
		// One-to-many: a found result is cut back to false when the BND_<promotion> count is not
		// positive, or when the promotion's product-map list exists and lacks the item; with no
		// list the result stands.
		if(oneToManyRule)   {
			if(compRule != null && compRule.getObjectCompatibility() != null
					&& compRule.getObjectCompatibility().getPromotionID() != null && (retString!=null &&(retString.contains("TRUE") || retString.contains("true")))) {
 
				VodafoneLogger.log("DEBUG", "assetCountMap for promotion :: "+assetCountMap);
				VodafoneLogger.log("DEBUG", "bundleProdMap for promotion :: "+bundleProdMap);
				VodafoneLogger.log("DEBUG", "promotionId  ::"+compRule.getObjectCompatibility().getPromotionID());
				assetCountAdd = ((Integer) assetCountMap.get("BND_"
						+ compRule.getObjectCompatibility().getPromotionID()));

				promRetString = this.assetCountAddOrRemove(isProductFound, assetCountAdd, null);
				// promRetString is false when the promotion count is missing or not positive.
				if("FALSE".equalsIgnoreCase(promRetString)){
					retString= promRetString;
				}else if(null!=bundleProdMap && null!=bundleProdMap.get("BND_"
						+ compRule.getObjectCompatibility().getPromotionID())) {
					prodClassLineList=(List<String>)bundleProdMap.get("BND_"
							+ compRule.getObjectCompatibility().getPromotionID());
					if (!prodClassLineList.contains(foundInObj.toString()))
						retString =Boolean.FALSE.toString();
				}
			}
		}	
		VodafoneLogger.log("DEBUG", "Return String ::"+retString);
		return retString;
	}

	/**
	 * Evaluates assetCountAdd and assetCountRemove and returns a String (true_ADD_, true_REMOVE_, false)
	 * @param isProductFound
	 * @param assetCountAdd
	 * @param assetCountRemove
	 * @return String
	 */
	private String assetCountAddOrRemove(Boolean isProductFound,Integer assetCountAdd,Integer assetCountRemove){

		// Examples: add 2 with remove 1 gives true_ADD_; add null or 0 with remove 3 gives
		// true_REMOVE_; both missing gives false. The isProductFound argument only seeds the flag
		// and never reaches the result.
		String retString = "";		
		Boolean isProductFoundFlag = isProductFound;

		if (null != assetCountAdd && assetCountAdd.intValue() > 0) {
			VodafoneLogger.log("DEBUG", "Product Found under Product!!");
			isProductFoundFlag=Boolean.TRUE;
			retString = isProductFoundFlag.toString() + "_" + "ADD_";
		} 
		else if(null != assetCountRemove && assetCountRemove.intValue() > 0) {																				
			VodafoneLogger.log("DEBUG", "Product NOT Found under Product!!...!!");
			isProductFoundFlag=Boolean.TRUE;
			retString =isProductFoundFlag.toString() + "_" + "REMOVE_";
		} 
		else {
			VodafoneLogger.log("DEBUG", "Product NOT Found under Product!!..!!");
			isProductFoundFlag=Boolean.FALSE;
			retString = isProductFoundFlag.toString();
		}
		return retString;
	}


	/**
	 * this method for quantity rule and Exclusion/Require Rules.
	 * For Unauthenticated Request
	 */
	private String excludeLogicForQuantityForUnauthenticated(String scopeType , ProductCompatibility compRule, Map assetCountMap, Map<String, String> prodLineIdMap, Map bundleProdMap) {
		// Quantity counterpart for stack and basket: same ADD-before-REMOVE choice and suffixes as
		// the non-quantity lookup, and commonEvaluation adds _QUANTITY afterwards.
		Integer assetCountAdd = 0;
		Integer assetCountRemove = 0;
		Boolean isProductFound = Boolean.FALSE;
		StringBuffer foundInObj = null;
		List<String> prodClassLineList = null;
		boolean oneToMany = isOneToManyRule(compRule);
		String retString ="";
		CompatibilityRule compatRuleResponse =   new CompatibilityRule();
		VodafoneLogger.log("DEBUG", "Scope Type::." + scopeType);
		VodafoneLogger.log("DEBUG", "Asset Count Map::" + assetCountMap);
		if (compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getProductLine() != null) {
			foundInObj = new StringBuffer("PRDLINE_").append(compRule.getObjectCompatibility().getProductLine());
			assetCountAdd = (Integer) assetCountMap.get("PRDLINE_ADD_".concat(compRule
					.getObjectCompatibility().getProductLine()));
			assetCountRemove = (Integer) assetCountMap.get("PRDLINE_REMOVE_".concat(compRule
					.getObjectCompatibility().getProductLine()));
			
			// isProductFound repeats the positive-count test and also needs the object's max
			// cardinality set.
			if(null != assetCountAdd && assetCountAdd > 0 && isProductFound(compRule, assetCountAdd)){
				VodafoneLogger.log("DEBUG", "Product Found under product Line--ADD!!");
				isProductFound = Boolean.TRUE;
				compatRuleResponse.setQuantityRule(Boolean.TRUE);
				
				retString  = isProductFound.toString().concat("_").concat("ADD_");
				// Basket takes the prodLineIdMap reference for the same key; stack takes the map's
				// own value under that key.
				if(null != scopeType && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("PRDLINE_ADD_".concat(compRule.getObjectCompatibility().getProductLine()))){
					retString  = retString.concat(prodLineIdMap.get("PRDLINE_ADD_".concat(compRule.getObjectCompatibility().getProductLine())));
				}else if(null != scopeType && scopeType.equalsIgnoreCase("STACK") && null != assetCountMap.get("PRDLINE_ADD_".concat(compRule.getObjectCompatibility().getProductLine()))){
					retString =  retString + assetCountMap.get("PRDLINE_ADD_".concat(compRule.getObjectCompatibility().getProductLine()));
				}
			}else if(null != assetCountRemove && assetCountRemove > 0 && isProductFound(compRule, assetCountRemove)){
				VodafoneLogger.log("DEBUG", "Product Found under product Line--REMOVE!!");
				isProductFound = Boolean.TRUE;
				compatRuleResponse.setQuantityRule(Boolean.TRUE);
				retString  = isProductFound.toString().concat("_").concat("REMOVE_");
				if(null != scopeType && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("PRDLINE_REMOVE_".concat(compRule.getObjectCompatibility().getProductLine()))){
					retString  = retString.concat(prodLineIdMap.get("PRDLINE_REMOVE_".concat(compRule.getObjectCompatibility().getProductLine())));
				}else if(null != scopeType && scopeType.equalsIgnoreCase("STACK") && null != assetCountMap.get("PRDLINE_REMOVE_".concat(compRule.getObjectCompatibility().getProductLine()))){
					 retString =  retString + assetCountMap.get("PRDLINE_REMOVE_".concat(compRule.getObjectCompatibility().getProductLine()));
				}
			}else{
				VodafoneLogger.log("DEBUG", "Product NOT Found under product Line!!");
				isProductFound = Boolean.FALSE;
				retString = isProductFound.toString();
			}
			
			
		}else if (compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getProductClass() != null) {
			// Product classes follow the same pattern, with the basket reference checked before
			// the stack suffix.
			foundInObj = new StringBuffer("PRDCLS_").append(compRule.getObjectCompatibility().getProductClass());
			assetCountAdd = (Integer) assetCountMap.get("PRDCLS_ADD_".concat(compRule
					.getObjectCompatibility().getProductClass()));
			assetCountRemove = (Integer) assetCountMap.get("PRDCLS_REMOVE_".concat(compRule.getObjectCompatibility().getProductClass()));
			
			if(null != assetCountAdd && assetCountAdd > 0 && isProductFound(compRule, assetCountAdd)){
				VodafoneLogger.log("DEBUG", "Product Found under product Class--ADD!!");
				isProductFound = Boolean.TRUE;
				retString  = isProductFound.toString().concat("_").concat("ADD_");
				
				if(null != scopeType && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("PRDCLS_ADD_".concat(compRule.getObjectCompatibility().getProductClass()))){
					retString =  new StringBuffer().append(retString).append(prodLineIdMap.get("PRDCLS_ADD_".concat(compRule.getObjectCompatibility().getProductClass()))).toString();
				}else if(null != scopeType && scopeType.equalsIgnoreCase("STACK") && null != assetCountMap.get("PRDCLS_ADD_".concat(compRule.getObjectCompatibility().getProductClass()))){
					retString =  new StringBuffer().append(retString).append(assetCountMap.get("PRDCLS_ADD_".concat(compRule.getObjectCompatibility().getProductClass()))).toString();	  
				}
			}else if(null != assetCountRemove && assetCountRemove > 0 && isProductFound(compRule, assetCountRemove)){
				VodafoneLogger.log("DEBUG", "Product Found under product Class--REMOVE!!");
				isProductFound = Boolean.TRUE;
				compatRuleResponse.setQuantityRule(Boolean.TRUE);
				
				retString  = isProductFound.toString().concat("_").concat("REMOVE_");
				
				if(null != scopeType && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("PRDCLS_REMOVE_".concat(compRule.getObjectCompatibility().getProductClass()))){
					retString = new StringBuffer().append(retString).append(prodLineIdMap.get("PRDCLS_REMOVE_".concat(compRule.getObjectCompatibility().getProductClass()))).toString();
				}else if(null != scopeType && scopeType.equalsIgnoreCase("STACK") && null != assetCountMap.get("PRDCLS_REMOVE_".concat(compRule.getObjectCompatibility().getProductClass()))){
					retString = new StringBuffer().append(retString).append(assetCountMap.get("PRDCLS_REMOVE_".concat(compRule.getObjectCompatibility().getProductClass()))).toString();
				}
			}else{
				VodafoneLogger.log("DEBUG", "Product NOT Found under product Class!!");
				isProductFound = Boolean.FALSE;
				retString = isProductFound.toString();
			}
			
		}else if (compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getProductID() != null) {
			// Product ids get a basket reference only, no stack suffix.
			foundInObj = new StringBuffer("PRD_").append(compRule.getObjectCompatibility().getProductID());
			assetCountAdd = (Integer) assetCountMap.get("PRD_ADD_".concat(compRule
					.getObjectCompatibility().getProductID().toString()));
			assetCountRemove = (Integer) assetCountMap.get("PRD_REMOVE_".concat(compRule
					.getObjectCompatibility().getProductID().toString()));
			
			if(null != assetCountAdd && assetCountAdd > 0 && isProductFound(compRule, assetCountAdd)){
				VodafoneLogger.log("DEBUG", "Product Found under product --ADD!!");
				isProductFound = Boolean.TRUE;
				retString = isProductFound.toString().concat("_").concat("ADD_");
				if(null != scopeType && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("PRD_ADD_".concat(compRule.getObjectCompatibility().getProductID().toString()))){
					retString = new StringBuffer().append(retString).append(prodLineIdMap.get("PRD_ADD_".concat(compRule.getObjectCompatibility().getProductID().toString()))).toString();
				}
			}else if(null != assetCountRemove && assetCountRemove > 0 && isProductFound(compRule, assetCountRemove)){
				VodafoneLogger.log("DEBUG", "Product Found under product --REMOVE!!");
				isProductFound = Boolean.TRUE;
				compatRuleResponse.setQuantityRule(Boolean.TRUE);
				retString = isProductFound.toString().concat("_").concat("REMOVE_");
				if(null != scopeType && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("PRD_REMOVE_".concat(compRule.getObjectCompatibility().getProductID().toString()))){
					retString = new StringBuffer().append(retString).append(prodLineIdMap.get("PRD_REMOVE_".concat(compRule.getObjectCompatibility().getProductID().toString()))).toString();
				}
			}else{
				VodafoneLogger.log("DEBUG", "Product NOT Found under Product!!");
				isProductFound = Boolean.FALSE;
				 retString = isProductFound.toString();
			}
			
			
			
		}else if (!oneToMany && compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getPromotionID() != null){
				// A promotion that is not one-to-many yields plain true or false, without an ADD
				// or REMOVE token.
				assetCountAdd = (Integer) assetCountMap.get("BND_".concat(compRule.getObjectCompatibility().getPromotionID()));
			if(isProductFound(compRule, assetCountAdd)){
				VodafoneLogger.log("DEBUG", "P roduct Found under Promotion!!");
				isProductFound = Boolean.TRUE;
				retString = isProductFound.toString();
			}else{
				VodafoneLogger.log("DEBUG", "P roduct NOT Found under Promotion!!");
				isProductFound = Boolean.FALSE;
				retString = isProductFound.toString();
			}
		}

		// One-to-many: found needs a positive promotion count and a product-map list containing
		// the item; a missing list makes the result false, unlike the non-quantity lookup.
		if(oneToMany && compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getPromotionID() != null && retString != null && (retString.contains("TRUE") || retString.contains("true"))) {
			
				assetCountAdd = (Integer) assetCountMap.get("BND_".concat(compRule.getObjectCompatibility().getPromotionID()));
			
				if(isProductFound(compRule, assetCountAdd) && null != bundleProdMap && null != bundleProdMap.get("BND_"+compRule.getObjectCompatibility().getPromotionID())){
					prodClassLineList = (List<String>) bundleProdMap.get("BND_"+compRule.getObjectCompatibility().getPromotionID());
					if(!prodClassLineList.contains(foundInObj.toString())){
						isProductFound = Boolean.FALSE;
						retString = isProductFound.toString();
					}
				}else{
					VodafoneLogger.log("DEBUG", "Product NOT Found under Promotion!!");
					isProductFound = Boolean.FALSE;
					retString = isProductFound.toString();
				}
				
		}

		return retString;
	}
	

	
	
	

	/**
	 * Require/Exclude check for GSOL: scans the asset count map for the first ADD or REMOVE entry
	 * of the rule's product line, class, product or promotion and builds the result from it.
	 */
	private String isRequireRuleOrExcludeForGSOL(String scopeType ,ProductCompatibility compRule, Map assetCountMap, Map<String, String> prodLineIdMap, Map bundleProdMap) {
		// Unlike the other lookups, scans the entries and takes the first key that contains
		// TYPE_ADD_<value> or TYPE_REMOVE_<value>; HashMap iteration order decides which one when
		// several keys match.
		Boolean isProductFound = Boolean.FALSE;
		String retString = "";
		Integer assetCountAdd = 0;
		Integer assetCountRemove = 0;
		StringBuffer foundInObj = null;
		List<String> prodClassLineList = null;
		Map.Entry<String, Integer> pairs1 = null;
		String[] pairsArr = null;
		VodafoneLogger.log("DEBUG", "Scope Type::" + scopeType);
		VodafoneLogger.log("DEBUG", "Prod Line Id Map::" + prodLineIdMap);
		boolean oneToManyRule = false;
		oneToManyRule = isOneToManyRule(compRule);
		if (compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getProductLine() != null) {
			foundInObj = new StringBuffer("PRDLINE_").append(compRule.getObjectCompatibility().getProductLine());
			if (assetCountMap != null && !assetCountMap.isEmpty()) {
				for (Iterator assetCountMapIterator = assetCountMap.entrySet().iterator(); assetCountMapIterator.hasNext();) {
					 pairs1 = (Map.Entry<String, Integer>)assetCountMapIterator.next();
					if(pairs1.getKey() != null && pairs1.getKey().contains("PRDLINE_ADD_".concat(compRule.getObjectCompatibility().getProductLine()))){
						// Example: key PRD_ADD_123_X splits to [PRD, ADD, 123, X], so X is
						// appended; key PRD_ADD_123 has three parts, so its last part, 123, is
						// appended.
						pairsArr = pairs1.getKey().split("_");
						 assetCountAdd = pairs1.getValue();
						 // assetCountRemove is still 0 here, so a positive value gives true_ADD_.
						 retString = assetCountAddOrRemove(isProductFound, assetCountAdd, assetCountRemove);
						 if(pairsArr.length > 3){
							 retString = new StringBuffer().append(retString).append(pairsArr[3]).toString();
						 }else{
							 retString = new StringBuffer().append(retString).append(pairsArr[pairsArr.length-1]).toString();
						 }
						 break;
					} else if(pairs1.getKey() != null && pairs1.getKey().contains("PRDLINE_REMOVE_".concat(compRule.getObjectCompatibility().getProductLine()))){
						 pairsArr = pairs1.getKey().split("_");
						 // assetCountAdd is still 0 here, so only the REMOVE count decides.
						 assetCountRemove =  pairs1.getValue();
						 retString = assetCountAddOrRemove(isProductFound, assetCountAdd, assetCountRemove);
						 if(pairsArr.length > 3){
							 retString = new StringBuffer().append(retString).append(pairsArr[3]).toString();
						 }else{
							 retString = new StringBuffer().append(retString).append(pairsArr[pairsArr.length-1]).toString();
						 }
						 break;
					}
				 }
			}
		}else if (compRule != null && compRule.getObjectCompatibility() != null
					&& compRule.getObjectCompatibility().getProductClass() != null) {
				// Product classes use the same scan and suffix rules.
				foundInObj = new StringBuffer("PRDCLS_").append(compRule.getObjectCompatibility().getProductClass());
				if (assetCountMap != null && !assetCountMap.isEmpty()) {
					for (Iterator assetCountMapIterator = assetCountMap.entrySet().iterator(); assetCountMapIterator.hasNext();) {
						pairs1 = (Map.Entry<String, Integer>)assetCountMapIterator.next();
						if(pairs1.getKey() != null && pairs1.getKey().contains("PRDCLS_ADD_".concat(compRule.getObjectCompatibility().getProductClass()))){
							pairsArr = pairs1.getKey().split("_");
							assetCountAdd = pairs1.getValue();
							retString = assetCountAddOrRemove(isProductFound, assetCountAdd, assetCountRemove);
							if(pairsArr.length > 3){
								retString = new StringBuffer().append(retString).append(pairsArr[3]).toString();
							 }else{
								 retString = new StringBuffer().append(retString).append(pairsArr[pairsArr.length-1]).toString();
							 }
							 break;
						} else if(pairs1.getKey() != null && pairs1.getKey().contains("PRDCLS_REMOVE_".concat(compRule.getObjectCompatibility().getProductClass()))){
							 pairsArr = pairs1.getKey().split("_");
							 assetCountRemove =  pairs1.getValue();
							 retString = assetCountAddOrRemove(isProductFound, assetCountAdd, assetCountRemove);
							 if(pairsArr.length > 3){
								 retString = new StringBuffer().append(retString).append(pairsArr[3]).toString();
							 }else{
								 retString = new StringBuffer().append(retString).append(pairsArr[pairsArr.length-1]).toString();
							 }
							 break;
						}
					}
				}
		}else if (compRule != null && compRule.getObjectCompatibility() != null
					&& compRule.getObjectCompatibility().getProductID() != null) {
					// Product ids use the same scan, matching on the id's string form.
					foundInObj = new StringBuffer("PRD_").append(compRule.getObjectCompatibility().getProductID());
					if (assetCountMap != null && !assetCountMap.isEmpty()) {
						for (Iterator assetCountMapIterator = assetCountMap.entrySet().iterator(); assetCountMapIterator.hasNext();) {
							pairs1 = (Map.Entry<String, Integer>)assetCountMapIterator.next();
						if(pairs1.getKey() != null && pairs1.getKey().contains("PRD_ADD_".concat(compRule.getObjectCompatibility().getProductID().toString()))){
							 pairsArr = pairs1.getKey().split("_");
							 assetCountAdd = pairs1.getValue();
							 retString = assetCountAddOrRemove(isProductFound, assetCountAdd, assetCountRemove);
							 if(pairsArr.length > 3){
								 retString = new StringBuffer().append(retString).append(pairsArr[3]).toString();
							 }else{
								 retString = new StringBuffer().append(retString).append(pairsArr[pairsArr.length-1]).toString();

							 }
							break;
						} else if(pairs1.getKey() != null && pairs1.getKey().contains("PRD_REMOVE_".concat(compRule.getObjectCompatibility().getProductID().toString()))){
							 pairsArr = pairs1.getKey().split("_");
							 assetCountRemove =  pairs1.getValue();
							 retString = assetCountAddOrRemove(isProductFound, assetCountAdd, assetCountRemove);
							 if(pairsArr.length > 3){
								 retString = new StringBuffer().append(retString).append(pairsArr[3]).toString();
							 }else{
								retString = new StringBuffer().append(retString).append(pairsArr[pairsArr.length-1]).toString();
							 }
							 break;
						}
				}
		}
	 } else if (compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getPromotionID() != null) {
		// The promotion branch has no one-to-many guard and matches BND_ADD_ and BND_REMOVE_ keys.
		if (assetCountMap != null && !assetCountMap.isEmpty()) {
			for (Iterator assetCountMapIterator = assetCountMap.entrySet().iterator(); assetCountMapIterator.hasNext();) {
				pairs1 = (Map.Entry<String, Integer>)assetCountMapIterator.next();
				if(pairs1.getKey() != null && pairs1.getKey().contains("BND_ADD_".concat(compRule.getObjectCompatibility().getPromotionID()))){
					 pairsArr = pairs1.getKey().split("_");
					 assetCountAdd =  pairs1.getValue();
					 retString = assetCountAddOrRemove(isProductFound, assetCountAdd, assetCountRemove);
					 if(pairsArr.length > 3){
						 retString = new StringBuffer().append(retString).append(pairsArr[3]).toString();
					 }else{
						 retString = new StringBuffer().append(retString).append(pairsArr[pairsArr.length-1]).toString();
					 }
					 break;
				} else if(pairs1.getKey() != null && pairs1.getKey().contains("BND_REMOVE_".concat(compRule.getObjectCompatibility().getPromotionID()))){
					 pairsArr = pairs1.getKey().split("_");
					 assetCountRemove =  pairs1.getValue();
					 retString = assetCountAddOrRemove(isProductFound, assetCountAdd, assetCountRemove);
					 if(pairsArr.length > 3){
						 retString = new StringBuffer().append(retString).append(pairsArr[3]).toString();
					 }else{
						 retString = new StringBuffer().append(retString).append(pairsArr[pairsArr.length-1]).toString();
					 }
					 break;
				}
		    }
	    }
	  }
		
		// One-to-many: a found result needs the promotion's product-map list to contain the item,
		// and a missing list makes it false; the promotion count itself is not checked again here.
		if( oneToManyRule && compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getPromotionID() != null && retString != null && (retString.contains("TRUE") || retString.contains("true"))) {
					VodafoneLogger.log("DEBUG", "assetCountMap for promotion ::" + assetCountMap);
					VodafoneLogger.log("DEBUG", "bundleProdMap for promotion ::" + bundleProdMap);
					VodafoneLogger.log("DEBUG", "promotionId ::".concat(compRule.getObjectCompatibility().getPromotionID()));
					if(null != bundleProdMap && null != bundleProdMap.get("BND_".concat(compRule.getObjectCompatibility().getPromotionID()))){
						prodClassLineList = (List<String>) bundleProdMap.get("BND_".concat(compRule.getObjectCompatibility().getPromotionID()));
						if(!prodClassLineList.contains(foundInObj.toString())){
							retString = Boolean.FALSE.toString();
						}
					}else{
						VodafoneLogger.log("DEBUG", "promotionId Not Found");
						retString = Boolean.FALSE.toString();
					}
					
		}
		
		
		 // No matching key leaves the string empty, which becomes false so callers always get a
		 // splittable result.
		 if(null == retString || "".equals(retString))
			retString = Boolean.FALSE.toString();
			
			VodafoneLogger.log("DEBUG", "Return String from GSOL ::".concat(retString));
		 return retString;
	}

	
	
	
	
	/**
	 * A non-empty map set here is used as is; an empty one is rebuilt on the next basket step. It
	 * must not be null, since isEmpty() is called on it.
	 */
	public final void setBasketTpMap(Map basketTpMap) {
		this.basketTpMap = basketTpMap;
	}

	public final Map getBasketTpMap() {
		return basketTpMap;
	}

	/**
	 * Same contract as the basket map: non-empty is reused, empty is rebuilt, null is not allowed.
	 */
	public final void setStackOpMap(Map stackOpMap) {
		this.stackOpMap = stackOpMap;
	}

	public final Map getStackOpMap() {
		return stackOpMap;
	}

	/**
	 * A non-empty map prevents the account fetch; it must not be null.
	 */
	public final void setAccMap(Map<String, Integer> accMap) {
		this.accMap = accMap;
	}

	public final Map<String, Integer> getAccMap() {
		return accMap;
	}

	/**
	 * A non-empty map prevents the billing profile fetch; it must not be null.
	 */
	public final void setBillingProfileIPLMap(Map<String, Integer> billingProfileIPLMap) {
		this.billingProfileIPLMap = billingProfileIPLMap;
	}

	public final Map<String, Integer> getBillingProfileIPLMap() {
		return billingProfileIPLMap;
	}

	/**
	 * A non-empty map prevents the in-flight fetch; it must not be null.
	 */
	public final void setGsolIPLMap(Map<String, Integer> gsolIPLMap) {
		this.gsolIPLMap = gsolIPLMap;
	}

	public final Map<String, Integer> getGsolIPLMap() {
		return gsolIPLMap;
	}

	/**
	 * Clearing this map makes the next subscription-scope rule fetch again, for example after
	 * setSubscription; it must not be null.
	 */
	public final void setSubscriptionIPLMap(Map<String, Integer> subscriptionIPLMap) {
		this.subscriptionIPLMap = subscriptionIPLMap;
	}


	/**
	 * Evaluates product compatibility rules against the target package and the
	 * customer's subscription.
	 */

	public final Map<String, Integer> getSubscriptionIPLMap() {
		return subscriptionIPLMap;
	}

	/**
	 * A list set here is cleared by the next helper fetch.
	 */
	public final void setMapList(List<Map> mapList) {
		this.mapList = mapList;
	}

	public final List<Map> getMapList() {
		return mapList;
	}

	/**
	 * Read as bundleProdMap for subscription lookups; replaced whenever the subscription counts
	 * are fetched.
	 */
	public final void setSubProdMap(Map subProdMap) {
		this.subProdMap = subProdMap;
	}

	public final Map getSubProdMap() {
		return subProdMap;
	}

	/**
	 * Replaced when stackOpMap is rebuilt, so a value set here lasts only until then.
	 */
	public final void setStackProdMap(Map stackProdMap) {
		this.stackProdMap = stackProdMap;
	}

	public final Map getStackProdMap() {
		return stackProdMap;
	}

	/**
	 * Replaced when the billing profile counts are fetched.
	 */
	public final void setBpProdMap(Map bpProdMap) {
		this.bpProdMap = bpProdMap;
	}

	public final Map getBpProdMap() {
		return bpProdMap;
	}

	/**
	 * Replaced when the in-flight counts are fetched.
	 */
	public final void setGsolProdMap(Map gsolProdMap) {
		this.gsolProdMap = gsolProdMap;
	}

	public final Map getGsolProdMap() {
		return gsolProdMap;
	}

	/**
	 * Replaced when the basket count map is built.
	 */
	public final void setBasketProdMap(Map basketProdMap) {
		this.basketProdMap = basketProdMap;
	}

	public final Map getBasketProdMap() {
		return basketProdMap;
	}
	
	/**
	 * 
	 * @param subscription the subscription to store
	 */
	public final void setSubscription(Subscription subscription) {
		// Must be called before evaluator for subscription-scope rules; the value is used for the
		// subscription fetch and attached to responses found in the subscription.
		this.subscription = subscription;
	}
	
	/**
	 * 
	 * @return Subscription the stored subscription
	 */
	public final Subscription getSubscription() {
		return subscription;
	}

	/**
	 * A user counts as logged in when the online utilities report authentication
	 * or the session context holds an active account.
	 * 
	 * @param sessioncontext
	 * @param iOnlineUtility
	 * @return boolean
	 */
	private boolean isLoggedIn(final SessionContext sessioncontext, final IOnlineUtilities iOnlineUtility) {
		VodafoneLogger.log("DEBUG", "start isLoggedIn method");
		boolean isLoggedin = false;
		// An active account in the session is enough even when the utility reports no
		// authentication, and a null utility or null session only drops that half of the test.
		if (
		(iOnlineUtility != null && iOnlineUtility.isAuthenticated())
		|| 	(sessioncontext != null
		        	&& sessioncontext.getActiveAccount() != null)) {
			VodafoneLogger.log("DEBUG", "setting isLoggedIn True");
		isLoggedin = true;
		}
		VodafoneLogger.log("DEBUG", "end  isLoggedIn method");	
		return isLoggedin;
	}
	 
	/**
	 * 
	 * @return SessionContext the stored session context
	 */
	public final SessionContext getSessionContextObject() {
			return sessionContextObject;
		}
	
	/**
	 * 
	 * @param sessionContextObject the session context to store
	 */
	public final void setSessionContextObject(final SessionContext sessionContextObject) {
			// evaluator overwrites this at the start of each call.
			this.sessionContextObject = sessionContextObject;
		}
	
	/**
	 * Evaluates a REQUIRES or EXCLUDES rule against the target package and, for
	 * quantity rules, against the subscription.
	 *
	 * @param targetPackage
	 * @param compatibilityRule
	 * @param isTpAcquisition
	 * @param sessionContext
	 * @param iOnlineUtilities
	 * @return CompatibilityRule the response, or null when the rule does not apply
	 */
	private CompatibilityRule evaluateReqOrExc(final TargetPackage targetPackage, final ProductCompatibility compatibilityRule, final boolean isTpAcquisition, final SessionContext sessionContext, final IOnlineUtilities...iOnlineUtilities) {
		
		String tempStrFromRule = null;
		String strObjfromTP = null;
		String[]	tempStrArry = null;
		CompatibilityRule	compRuleResponse = null;
		boolean isQuantity = Boolean.FALSE;
		List<String> ruleMetBy = null;
		ruleMetBy =   new ArrayList<String>();
		// The helper names the rule's object as <type>_<value>; a null result leaves the response
		// null, so the caller falls back to scope evaluation.
		tempStrFromRule =	CompatibilityAPIHelper.determineObjectTypeInRule(compatibilityRule);
		String objectOfType = "";
		String objectOfValue ="";
		if (null != tempStrFromRule) {
			tempStrArry = tempStrFromRule.split("_");
			// The type token becomes the key prefix of the count maps: ProductId to PRD,
			// ProducClass to PRDCLS, anything else to PRDLINE.
			if (tempStrArry[0].equalsIgnoreCase("ProductId")) {
				objectOfType = "PRD";
			}else if (tempStrArry[0].equalsIgnoreCase("ProducClass")) {
				objectOfType ="PRDCLS";
			}else{
				objectOfType ="PRDLINE";
			}
			// Only the second token is kept as the value, so a value containing an underscore is
			// cut at that point.
			objectOfValue =tempStrArry[1];
			strObjfromTP = CompatibilityAPIHelper.findObjectInTargetPackage(targetPackage,tempStrArry[1], tempStrArry[0]);
		}
		
		// The target-package result is read as [found, reference, action]: found is TRUE or FALSE,
		// the reference goes into the product-line-reference position of the response, and the
		// action is ADD or REMOVE. A TRUE result needs three tokens.
		if (null != strObjfromTP) {
			tempStrArry = strObjfromTP.split("_");
			if ("TRUE".equalsIgnoreCase(tempStrArry[0]) && "ADD".equalsIgnoreCase(tempStrArry[2])) {

				// The package adds the object: REQUIRES is met.
				if ("REQUIRES".equalsIgnoreCase(compatibilityRule.getRelationShipType())) {
					ruleMetBy.add("targetPackage");
					// Session context and online utility are passed as null here, unlike the
					// evaluator's own response calls.
					compRuleResponse = CompatibilityAPIHelper.setResponseObject(compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, Boolean.FALSE, null, tempStrArry[1],null,null,null, null,null);
					VodafoneLogger.log("DEBUG","CompRuleResponse for FOUND_TRUE & ACTION_ADD & Require Rule is  :"+ compRuleResponse.toString());
				} else if ("EXCLUDES".equalsIgnoreCase(compatibilityRule.getRelationShipType())) {
					// EXCLUDES with the object added: a quantity rule passes while the count stays
					// below max cardinality; otherwise the rule fails.
					isQuantity  	= CompatibilityAPIHelper.isQuantityRule(compatibilityRule);
					if(isQuantity){
						VodafoneLogger.log("DEBUG"," This is Quantity Rule,hence compliance will be evaluated against no. of counts");
						boolean temp = checkAssetCountForTPAndSub(targetPackage, objectOfType, objectOfValue, compatibilityRule, sessionContext, iOnlineUtilities);
						ruleMetBy.add("targetPackage");
						compRuleResponse = CompatibilityAPIHelper.setResponseObject(compRuleResponse, compatibilityRule, ruleMetBy, temp, isQuantity, null, tempStrArry[1],null, null, null, null,null);
						VodafoneLogger.log("DEBUG","CompRuleResponse for Exclude and Quantity Rule is  :"+ compRuleResponse.toString());
					}else{
						ruleMetBy.add("targetPackage");
						compRuleResponse = CompatibilityAPIHelper.setResponseObject(compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, isQuantity, null, tempStrArry[1],null, null, null, null,null);
						VodafoneLogger.log("DEBUG","CompRuleResponse for FOUND_TRUE & ACTION_ADD & Exclude Rule is  :"+ compRuleResponse.toString());
					}
				}

			} else if ("TRUE".equalsIgnoreCase(tempStrArry[0]) && "REMOVE".equalsIgnoreCase(tempStrArry[2])) {

				// The package removes the object: REQUIRES fails.
				if ("REQUIRES".equalsIgnoreCase(compatibilityRule.getRelationShipType())) {
					ruleMetBy.add("targetPackage");
					compRuleResponse = CompatibilityAPIHelper.setResponseObject(compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, Boolean.FALSE, null, tempStrArry[1],null,null,null, null,null);
					VodafoneLogger.log("DEBUG","CompRuleResponse for FOUND_TRUE & ACTION_Removed & Require Rule is  :"	+ compRuleResponse.toString());
				} else if ("EXCLUDES".equalsIgnoreCase(compatibilityRule.getRelationShipType())) {
				
					// EXCLUDES with the object removed: a quantity rule is still counted;
					// otherwise the rule passes.
					isQuantity  = CompatibilityAPIHelper.isQuantityRule(compatibilityRule);
					if(isQuantity){
						VodafoneLogger.log("DEBUG","This is Quantity Rule,hence compliance will be evaluated against no. of counts.");
						boolean temp = checkAssetCountForTPAndSub(targetPackage, objectOfType , objectOfValue, compatibilityRule, sessionContext, iOnlineUtilities);
						ruleMetBy.add("targetPackage");
						compRuleResponse = CompatibilityAPIHelper.setResponseObject(compRuleResponse, compatibilityRule, ruleMetBy, temp, isQuantity, null, tempStrArry[1],null, null, null, null,null);
						VodafoneLogger.log("DEBUG","CompRuleResponse for Exclude Rule and Quantity rule is  :"	+ compRuleResponse.toString());
					}else{
								ruleMetBy.add("targetPackage");
								compRuleResponse = CompatibilityAPIHelper.setResponseObject(compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, isQuantity, null, tempStrArry[1],null, null, null, null,null);
								VodafoneLogger.log("DEBUG","CompRuleResponse for FOUND_TRUE & ACTION_Removed & Exclude Rule is  :"+ compRuleResponse.toString());
							}
					}

			}else if("FALSE".equalsIgnoreCase(tempStrArry[0])){ // FOUND*FALSE
					// An acquisition package lacks the object: REQUIRES fails and EXCLUDES passes,
					// flagged as quantity when it is a quantity rule.
					if (isTpAcquisition) {			
						if("REQUIRES".equalsIgnoreCase(compatibilityRule.getRelationShipType())){
							ruleMetBy.add("targetPackage");
							compRuleResponse = CompatibilityAPIHelper.setResponseObject(compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, Boolean.FALSE, null, tempStrArry[1],null, null, null, null,null);
							VodafoneLogger.log("DEBUG","CompRuleResponse for FOUND_False & Require Rule & Target Package is ACQ is  :"+ compRuleResponse.toString());
						}else if("EXCLUDES".equalsIgnoreCase(compatibilityRule.getRelationShipType())){
							ruleMetBy.add("targetPackage");
							isQuantity  	= CompatibilityAPIHelper.isQuantityRule(compatibilityRule);
							compRuleResponse = CompatibilityAPIHelper.setResponseObject(compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, isQuantity, null, tempStrArry[1],null, null, null, null,null);
							VodafoneLogger.log("DEBUG","CompRuleResponse for FOUND_False& Exclude Rule & Target Package is ACQ is  :"+ compRuleResponse.toString());
						}
					
					}else{
						
							// A non-acquisition package lacks the object: only an EXCLUDES
							// quantity rule is decided here, from subscription counts; every other
							// case returns null so the caller checks the other scopes.
							if("EXCLUDES".equalsIgnoreCase(compatibilityRule.getRelationShipType())){
								isQuantity  	= CompatibilityAPIHelper.isQuantityRule(compatibilityRule);
								if(isQuantity){
									VodafoneLogger.log("DEBUG","This is Quantity Rule,hence compliance will be evaluated against no. of counts in Subscription (as not found in TP) ");
									ruleMetBy.add("account");
									boolean temp = checkAssetCountForSub( objectOfType , objectOfValue, compatibilityRule, sessionContext, iOnlineUtilities);
									compRuleResponse = CompatibilityAPIHelper.setResponseObject(compRuleResponse, compatibilityRule, ruleMetBy, temp, isQuantity, null, tempStrArry[1],null, null, sessionContext, null,null);
								} 
							} 
							VodafoneLogger.log("DEBUG","CompRuleResponse for FOUND_False& Exclude Rule &Target Package is NON-ACQ hence Response is null ");
								
					}
			}
		}

		return compRuleResponse;
	}
	
	/**
	 * Checks the asset count of the target package, and of the subscription for a
	 * logged-in user on a non-acquisition package, against the rule's max cardinality.
	 * 
	 * @param targetPackage
	 * @param typeOfObject
	 * @param valueOfObject
	 * @param compatibilityRule
	 * @param sessionContext
	 * @param iOnlineUtilities
	 * @return boolean true when the count stays below the max cardinality
	 */
	public final boolean checkAssetCountForTPAndSub(final TargetPackage targetPackage, final String typeOfObject, final String valueOfObject, final ProductCompatibility compatibilityRule, final SessionContext sessionContext, final IOnlineUtilities...iOnlineUtilities){
		VodafoneLogger.log("DEBUG", "Start Of checkAssetCountForTPAndSub method");
		List<Map>               tempMapList = null;
		Map assetCountMap = new HashMap();
		Map assetCountMap2 = new HashMap();
		int	assetCountAdd = 0;
		int	assetCountRemove = 0;
		int	assetCount = 0;
		List<Map>               subMapList = new ArrayList();
		Map<String, Integer> subIPLMap = new HashMap<String, Integer>();
		Map subsProdMap = null;
		int tpCount =0;
		int subsCount = 0;
		int finalCount = 0;
		List<TargetPackage> tpList = new ArrayList<TargetPackage>();
		// The single target package is counted by the same helper used for the stack and basket.
		tpList.add(targetPackage);
		IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility(iOnlineUtilities);		
		// Read before the try block, so a missing max cardinality throws to the caller instead of
		// returning false.
		int	maxCardinality =	compatibilityRule
		.getObjectCompatibility().getMaxCardinality().intValue();
		try {
			tempMapList = CompatibilityAPIHelper.getAssetCountMapForUnauthenticated(tpList);
			if (null != tempMapList && !tempMapList.isEmpty()) {
				VodafoneLogger.log("DEBUG", "getAssetCountMapForUnauthenticated is not null");
				VodafoneLogger.log("DEBUG", "mapList4" + tempMapList + "size4" + tempMapList.size());
			if (tempMapList.size() > 0) {
				assetCountMap = tempMapList.get(ZERO);	
			}
			if (tempMapList.size() > 1) {
				assetCountMap2 = tempMapList.get(ONE);
			}
				
			} else {
				VodafoneLogger.log("DEBUG", "getAssetCountMapForUnauthenticated is null or empty");
			}
				VodafoneLogger.log("DEBUG", "SubIPLMap2 " + assetCountMap);
				VodafoneLogger.log("DEBUG", "subProdMap." + assetCountMap2);
				if (null != assetCountMap && !assetCountMap.isEmpty() && null != typeOfObject && null != valueOfObject) {
				VodafoneLogger.log("DEBUG", "assetCountMap for TP: " + assetCountMap);
				// Keys follow TYPE_ADD_value and TYPE_REMOVE_value; missing keys count as 0.
				if(assetCountMap.containsKey(typeOfObject + "_" + "ADD_" + valueOfObject)){
					assetCountAdd = (Integer) assetCountMap.get(typeOfObject + "_" + "ADD_" + valueOfObject);
				VodafoneLogger.log("DEBUG", "assetCountAdd for TP: " + assetCountAdd);
				}
				if(assetCountMap.containsKey(typeOfObject + "_" + "REMOVE_" + valueOfObject)){
					assetCountRemove = (Integer) assetCountMap.get(typeOfObject + "_" + "REMOVE_" + valueOfObject);
				VodafoneLogger.log("DEBUG", "assetCountRemove for TP: " + assetCountRemove);
				}
				// Net package count. Example: PRD_ADD_123 = 3 and PRD_REMOVE_123 = 1 give 2.
				tpCount =assetCountAdd-assetCountRemove;
				VodafoneLogger.log("DEBUG", "tpCount for TP: " + tpCount);
			}
			// Example: net 2 with max cardinality 2 gives false, since the limit is reached; net 1
			// gives true.
			if(CompatibilityAPIHelper.isACQ(targetPackage)){ 
				VodafoneLogger.log("DEBUG", "TP is ACQ : so evaluating only TP (NOT subscription)");
				if (tpCount >= maxCardinality) {
					VodafoneLogger.log("DEBUG", " TP count is [GREATER] than maxCardinality , TP Count : " + tpCount + "maxCardinality : " + maxCardinality);
					VodafoneLogger.log("DEBUG", " Returning Compliance as [FALSE], after evaluating TP only");
					return false;	
				} else {
					VodafoneLogger.log("DEBUG", "TP count is [LESS] than maxCardinality , TP Count : " + tpCount + "maxCardinality :   " + maxCardinality);
					VodafoneLogger.log("DEBUG", "Returning Compliance as [TRUE], after evaluating TP only");
					return true;
				}
			}else{
				VodafoneLogger.log("DEBUG", "TP is NON-ACQ : so evaluating TP & Subscription both");
				// A non-acquisition package already at the limit fails without looking at the
				// subscription.
				if(tpCount >= maxCardinality){
					VodafoneLogger.log("DEBUG", "  TP count is [GREATER] than maxCardinality, TP Count : " + tpCount + "maxCardinality :    " + maxCardinality);
					VodafoneLogger.log("DEBUG", "Returning Compliance as [FALSE], after evaluating TP only. ");
					return false;
				}else {
					// An anonymous user passes once the package alone stays under the limit.
					if (!isLoggedIn(sessionContext, onlineUtility)){ //for user not loggedIn
						VodafoneLogger.log("DEBUG", "TP count is [LESS] than maxCardinality and user is [NOT] LoggedIn.  TP Count : " + tpCount + "maxCardinality  : " + maxCardinality);
						VodafoneLogger.log("DEBUG", "Returning Compliance as [TRUE], after evaluating TP and not loggedIn case");
						return true;	
					} else { //user loggedIn
						VodafoneLogger.log("DEBUG", "TP count is [LESS] than maxCardinality and user is LoggedIn.TP Count  : " + tpCount + "maxCardinality   : " + maxCardinality);
						VodafoneLogger.log("DEBUG", " Going For subscription evaluation.");
						Subscription activeSub = null;
						
							// Passes a null subscription; which subscription that selects is left
							// to the helper.
							subMapList = CompatibilityAPIHelper.getIPLFromSubscription(activeSub, sessionContext, onlineUtility);
						
						if(null != subMapList && !subMapList.isEmpty()){
							VodafoneLogger.log("DEBUG", "IPLFromSubscription is not null");
							VodafoneLogger.log("DEBUG", "mapList1" + subMapList + "size1" + subMapList.size());

							if (subMapList.size() > 0) {
								subIPLMap = subMapList.get(0);	

							}
							if (subMapList.size() > 1) {
								subsProdMap = subMapList.get(1);
							}
						} else {
							VodafoneLogger.log("DEBUG", "IPLFromSubscription2 is null or empty");

						}
						VodafoneLogger.log("DEBUG", "SubIPLMap3 " + subIPLMap);
						VodafoneLogger.log("DEBUG", "subProdMap:" + subsProdMap);
						if (null != subIPLMap && !subIPLMap.isEmpty() && null != typeOfObject && null != valueOfObject) {
							VodafoneLogger.log("DEBUG", "subsIPLMap for subcription: " + subIPLMap);
			                // Subscription keys have no ADD or REMOVE part: TYPE_value.
			                if (subIPLMap.containsKey(typeOfObject +  "_"+valueOfObject)) {
			                	assetCount = subIPLMap.get(typeOfObject +"_"+valueOfObject);
			                }			                
			                subsCount = assetCount;			                
			            	// Example: package 1 plus subscription 1 against max 2 gives 2, not
			            	// below the limit, so false.
			            	finalCount = tpCount + subsCount;
			            	if(finalCount >= maxCardinality){
								VodafoneLogger.log("DEBUG", "Final count is [GREATOR] than maxCardinality, Final Count : " + finalCount + "  maxCardinality : " + maxCardinality);
								VodafoneLogger.log("DEBUG", "Returning Compliance as [FALSE] after evaluating Subs & TP");
								return false;	
							}else{
								VodafoneLogger.log("DEBUG", "Final count is [LESS] than maxCardinality, finalCount : " + finalCount + " maxCardinality : " + maxCardinality);
								VodafoneLogger.log("DEBUG", "Returning Compliance as  [TRUE] after evaluating Subs & TP");
								return true;						  
							}				        
						 }else{//IF NO ASSET IN SUBS and TP is NON-ACQ
							// An empty subscription map returns false even when the package is
							// under the limit.
							return false;	
						}		       
					}
				}		
			}
		}catch (Exception e) {
			// Any exception inside the try block is logged and the method returns false.
			final String expMsg = VFExceptionUtils
			.getExceptionDetailsAsString(e);
			VodafoneLogger.log("ERROR", expMsg);
		}
		return false;		
	}

	/**
	 * Checks the subscription's asset count against the rule's max cardinality.
	 * A user who is not logged in is always compliant.
	 * 
	 * @param typeOfObject
	 * @param valueOfObject
	 * @param compatibilityRule
	 * @param sessionContext
	 * @param iOnlineUtilities
	 * @return boolean true when the count stays below the max cardinality
	 */
	public final boolean checkAssetCountForSub(final String typeOfObject, final String valueOfObject, final ProductCompatibility compatibilityRule, final SessionContext sessionContext, final IOnlineUtilities...iOnlineUtilities){
		VodafoneLogger.log("DEBUG", "Start Of checkAssetCountForSub method");
		 Map<String, Integer> subIPLMap = new HashMap<String, Integer>();
			List<Map>               subMapList = new ArrayList<Map>();
		Map subsProdMap = null;

		int assetCount = 0;
		int subsCount = 0;
		String finalCountString1 = "Final Count : ";
		String maxCardinalitydot1 = "maxCardinality. ";
		IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility(iOnlineUtilities);		
		// Read outside the try block, so a missing max cardinality reaches the caller as an
		// exception.
		int	maxCardinality =	(compatibilityRule.getObjectCompatibility().getMaxCardinality()).intValue();
		
	try {
			// An anonymous user passes without any lookup.
			if (!isLoggedIn(sessionContext, onlineUtility)){ //for user not loggedIn
				return true;
			} else { //user loggedIn
				VodafoneLogger.log("DEBUG", "Going For subscription evaluation. ");
					Subscription activeSub = null;
				
					// Passes a null subscription, as checkAssetCountForTPAndSub does.
					subMapList = CompatibilityAPIHelper.getIPLFromSubscription(activeSub, sessionContext, onlineUtility);
				
				if(null != subMapList && !subMapList.isEmpty()){
					VodafoneLogger.log("DEBUG", "IPLFromSubscription1 is not null");
					VodafoneLogger.log("DEBUG", "mapList2" + subMapList + "size2" + subMapList.size());

					if (subMapList.size() > 0) {
						subIPLMap = subMapList.get(0);	
					}
					if (subMapList.size() > 1) {
						subsProdMap = subMapList.get(1);
					}	
				}else{
					VodafoneLogger.log("DEBUG", "IPLFromSubscription1 is null or empty");
				}
					VodafoneLogger.log("DEBUG", "SubIPLMap " + subIPLMap);
					VodafoneLogger.log("DEBUG", "subProdMap," + subsProdMap);
					if( null != subIPLMap && !subIPLMap.isEmpty()){
						VodafoneLogger.log("DEBUG", "subscriptionIPLMap for subcription: " + subIPLMap);
	                	// Subscription keys are TYPE_value; a missing key counts as 0.
	                	if (subIPLMap.containsKey(typeOfObject +  "_"+valueOfObject)) {
	                		assetCount = subIPLMap.get(typeOfObject +"_"+valueOfObject);
	                	}			                
		                subsCount = assetCount;
				   		// Example: count 1 with max 2 gives true; count 2 with max 2 gives false.
				   		if (subsCount >= maxCardinality) { // check max range
							VodafoneLogger.log("DEBUG", "Subscription count is [GREATER] than " + maxCardinalitydot1 + "Subscription Count : " + subsCount +" and maxCardinality : " +maxCardinality);
							VodafoneLogger.log("DEBUG", "Returning Compliance as FALSE, after ");
							return false;
						}else{
							VodafoneLogger.log("DEBUG", "Subscription count is [LESS] than maxCardinality." + finalCountString1 + subsCount + "  maxCardinality  :  " + maxCardinality);
							VodafoneLogger.log("DEBUG", "Returning Compliance as TRUE");
							return true;
						}		
					}else{
						//no assets in the subscription
						return false;	
					}		    
				}	
		}catch (Exception e) {
			// Any exception inside the try block is logged and the method returns false.
			final String expMsg = VFExceptionUtils
			.getExceptionDetailsAsString(e);
			VodafoneLogger.log("ERROR", expMsg);
		}
		return false;		
	}

}
