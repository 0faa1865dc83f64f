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

// Evaluates product compatibility rules against the target package, the stack, the basket,
// the account, the billing profile, the in-flight orders and the subscription.
public class CompatibilityRuleEvaluator
{

    /**
     * These maps are caches kept on the instance, filled the first time they are needed. Every
     * rule in a call shares them, and so do later calls on the same evaluator. An empty map is the
     * only sign of "not loaded yet". So a lookup that returns an empty map is repeated for each
     * rule that needs it, and a filled map is never refreshed.
     */
    private Map basketTpMap = new HashMap();
    private Map stackOpMap = new HashMap();
    private Map<String, Integer> accMap = new HashMap<String, Integer>();
    private Map billingProfileIPLMap = new HashMap();
    private Map<String, Integer> gsolIPLMap = new HashMap<String, Integer>();
    private Map<String, Integer> subscriptionIPLMap = new HashMap<String, Integer>();

    private Map subProdMap = null;
    private Map stackProdMap = null;
    private Map bpProdMap = null;
    private Map gsolProdMap = null;
    private Map basketProdMap = null;
    private List<Map> mapList = new ArrayList<Map>();
    private Subscription subscription;
    /**
     * Results are matched in two ways. Some checks use equalsIgnoreCase, which ignores case.
     * Others use String.contains, which is case-sensitive. That is why each contains test looks
     * for both false and FALSE. A mixed-case value such as False passes neither contains test but
     * still matches the equalsIgnoreCase checks.
     */
    private static final String TRUE_STRING = "true";
    private static final String FALSE_STRING = "false";
    private static final int THREE = 3;
    private static final int ZERO = 0;
    private static final int ONE = 1;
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
        // The response list follows the order of compatibilityRuleList, with at most one response
        // per rule. A null rule list gives an empty list. Some paths end a rule without adding
        // anything, so the result can be shorter than the input.
        VodafoneLogger.log( "INFO", "Start of evaluator method" );

        setSessionContextObject( sessionContext );

        // One utility instance is chosen from the varargs and used for every login and ownership
        // check below. evaluateReqOrExc receives the whole varargs array.
        IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility( onlineUtilities );

        //Evaluate for BasketData if present
        Basket basket = null;

        // Without a basket key no basket is read. PAC and Billing Profile rules then skip the
        // basket stage and go straight from the stack to the logged-in checks.
        if ( null != basketKey )
        {
            // The basket is read once per call, before the loop, so every rule is judged against
            // the same basket.
            basket = BasketAPI.readBasket( basketKey );
        }
        List<TargetPackage> targetPackageList = new ArrayList<TargetPackage>();
        Map<String, TargetPackage> targetPackageMap = new HashMap<String, TargetPackage>();
        VodafoneLogger.log( "DEBUG", "Stack List: " + stackList );
        VodafoneLogger.log( "DEBUG", "Basket Obj " + basket );
        String isProductFoundInStack = null;
        String isProductFoundInBasket = null;
        String isProductFoundInAcc = null;
        String isProductFoundInBP = null;
        String isProductFoundInGSOL = null;
        String isProductFoundInSub = null;
        List<String> scopeListForResponse = new ArrayList<String>();
        String[] isProductFoundInStackArr = null;
        String[] isProductFoundInBasketArr = null;
        String[] isProductFoundInAccArr = null;
        String[] isProductFoundInBPArr = null;
        String[] isProductFoundInSubArr = null;
        String[] isProductFoundInGSOLArr = null;
        boolean evaluateBasket = Boolean.TRUE;
        // The per-rule reset sets evaluateLoggedIn to TRUE, not to this declared FALSE. So a rule
        // reaches the logged-in stage unless a branch turns the flag off.
        boolean evaluateLoggedIn = Boolean.FALSE;
        boolean stackOrBasketRemove = Boolean.FALSE;
        boolean stackOrBasketAdd = Boolean.FALSE;
        boolean foundInStackNotInBasket = Boolean.FALSE;
        boolean complianceFlag = Boolean.TRUE;

        List<CompatibilityRule> compRuleList = new ArrayList<CompatibilityRule>();
        CompatibilityRule compRuleResponse = null;
        String packageLineRef = null;
        String productLineRef = null;
        boolean quantity = Boolean.FALSE;
        Map<String, String> prodProdLineMap = new HashMap<String, String>();
        List<String> ruleMetBy = null;
        String orderLineId = null;
        boolean isAccountOwner = Boolean.FALSE;
        boolean isRemoveInBasketOrStack = Boolean.FALSE;
        String objectPrdtId = null;
        boolean isTpAcquisition = Boolean.FALSE;
        // Ownership is worked out once per call, before the loop, and reused for every rule. Login
        // state, by contrast, is checked again at each decision point.
        isAccountOwner = CompatibilityAPIHelper.checkAccountOwner( sessionContext, onlineUtility );

        if ( null != compatibilityRuleList )
        {
            for ( ProductCompatibility compatibilityRule : compatibilityRuleList )
            {
                compRuleResponse = null;
                //Evaluate Product with Target Package if Scope is CP/CP Promotion..
                if ( "COMPLEX PRODUCT".equalsIgnoreCase( compatibilityRule.getScope() )
                    || "COMPLEX PROMOTION".equalsIgnoreCase( compatibilityRule.getScope() ) )
                {
                    VodafoneLogger.log( "DEBUG", "AS SCOPE IS CP/CP HENCE EVALUATING AGAINST TARGETPACKAGE AT FIRST" );

                    // Complex product and promotion rules are first judged against the target
                    // package. A non-null result from evaluateReqOrExc is final for the rule. A
                    // null result, a missing target package, or a package with no optional
                    // products falls through to the general evaluation below. The two branches
                    // differ only in the acquisition flag they pass.
                    if ( null != targetPackage && null != targetPackage.getOptionalProducts() )
                    {
                        VodafoneLogger.log( "DEBUG", "Start of Target Package Evaluation" );

                        isTpAcquisition = CompatibilityAPIHelper.isACQ( targetPackage );
                        if ( isTpAcquisition )
                        {
                            VodafoneLogger.log( "DEBUG", "TargetPackage is Acquisition,hence calling evaluateReqOrExc For AcqMethod" );
                            compRuleResponse = evaluateReqOrExc( targetPackage, compatibilityRule, isTpAcquisition, sessionContext,
                                onlineUtilities );

                            VodafoneLogger.log( "DEBUG", "CompRuleResponse for rule:" + compatibilityRule + "is :"
                                + compRuleResponse );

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

                // Always true when reached: every non-null result above ends with continue.
                if ( null == compRuleResponse )
                {
                    // Per-rule reset of the working state. complianceFlag starts as TRUE, and some
                    // subscription paths below keep that default as their answer.
                    compRuleResponse = new CompatibilityRule();
                    isProductFoundInStack = null;
                    isProductFoundInBasket = null;
                    isProductFoundInAcc = null;
                    quantity = Boolean.FALSE;
                    stackOrBasketRemove = Boolean.FALSE;
                    evaluateBasket = Boolean.TRUE;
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

                    VodafoneLogger.log( "DEBUG", "Rule Id [" + compatibilityRule.getRuleID() + "] Scope ["
                        + compatibilityRule.getRelationShipType() + "]" );

                    //evaluating Requires relationship type rule
                    if ( null != compatibilityRule.getRelationShipType() && "REQUIRES".equalsIgnoreCase( compatibilityRule.getRelationShipType() ) )
                    {
                        // REQUIRES passes when the required product is present or being added.
                        // Sources are checked in this order: stack, then basket, then for a
                        // logged-in user the account, billing profile, in-flight orders or
                        // subscription. The basket is checked only for PAC and Billing Profile
                        // scopes with a basket. Any stage may end the rule with continue.
                        VodafoneLogger.log( "DEBUG", "Evaluation starts for REQUIRES" );
                        // Without a stack list the stack stage is skipped and
                        // isProductFoundInStack stays null. Later checks treat null differently
                        // from an explicit false result.
                        if ( null != stackList )
                        {
                            // The stack maps are built from the stack list of the first rule that
                            // finds the map empty. Later rules, and later calls on the same
                            // instance, reuse them without reading stackList again.
                            if ( stackOpMap.isEmpty() )
                            {
                                mapList.clear();
                                mapList = CompatibilityAPIHelper.getAssetCountMapForUnauthenticated( stackList );
                                stackOpMap = mapList.get( ZERO );
                                stackProdMap = mapList.get( ONE );
                            }
                            VodafoneLogger.log( "DEBUG", "Calling Stack Evaluation: stackOpList size " + stackOpMap.size() );
                            scopeListForResponse.add( "STACK" );
                            isProductFoundInStack = stackEvaluation( stackOpMap, compatibilityRule, scopeListForResponse,
                                stackProdMap );
                            if ( null != isProductFoundInStack )
                            {
                                // The stack result is split on underscores. Token 0 is true or
                                // false, token 1 the action ADD or REMOVE, and token 2, when
                                // present, the object product id. For example, true_ADD_P1 gives
                                // action ADD and objectPrdtId P1.
                                isProductFoundInStackArr = isProductFoundInStack.split( "_" );
                                // The not-found test here is a substring test on the whole stack
                                // result, and it runs before the action token is read. Any result
                                // containing false or FALSE is handled as not found, whatever its
                                // other tokens say.
                                if ( null != isProductFoundInStackArr && isProductFoundInStackArr[0] != null
                                    && ( isProductFoundInStack.contains( FALSE_STRING ) || isProductFoundInStack.contains( "FALSE" ) ) )
                                {
                                    // For PAC and Billing Profile scopes with a basket, the basket
                                    // decides next. Otherwise a logged-out user fails the rule at
                                    // once, and so does a non-owner under those scopes.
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
                                            VodafoneLogger.log( "DEBUG", "Product is NOT in  STACK  for REQUIRES rule,and basket is not available!!  User is not logged in !! Stopping Evaluation " );
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, Boolean.FALSE, null,
                                                null, null, null, sessionContext, onlineUtility );
                                            compRuleList.add( compRuleResponse );
                                            continue;
                                        }
                                        VodafoneLogger.log( "DEBUG", "Prodcut is not in STACK  for REQUIRES rule,scope is not pac or bp!!user is logged in!! Continuing evaluation!! " );
                                        /***************** END - If User is Logged in and PAC/BP scope ***************************************/

                                        evaluateLoggedIn = Boolean.TRUE;
                                    }
                                }
                                else if ( null != isProductFoundInStackArr && isProductFoundInStackArr[1] != null
                                    && isProductFoundInStackArr[1].equalsIgnoreCase( "ADD" ) )
                                {
                                    // A stack ADD counts as a selection. Outside PAC and Billing
                                    // Profile scopes, a logged-out user passes on that alone. In
                                    // every other case evaluation goes on to the basket or the
                                    // logged-in stage.
                                    VodafoneLogger.log( "DEBUG", "Prodcut is found in STACK:::  for REQUIRES rule, ACTION is ADD evaluate against basket " );
                                    evaluateBasket = true;
                                    ruleMetBy.add( "selection" );
                                    stackOrBasketAdd = Boolean.TRUE;
                                    // The length check keeps a result without token 2 from
                                    // throwing; objectPrdtId then stays null.
                                    if ( null != isProductFoundInStackArr && isProductFoundInStackArr.length >= CompatibilityAPIConstants.THREE_INTEGER )
                                    {
                                        objectPrdtId = isProductFoundInStackArr[2];
                                    }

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
                                    // For REQUIRES, a stack REMOVE still records a selection but
                                    // does not set stackOrBasketRemove. Later steps find the
                                    // removal by looking for REMOVE in isProductFoundInStack
                                    // instead.
                                    VodafoneLogger.log( "DEBUG", "Prodcut is found in STACK:  for REQUIRES rule, but the ACTION is REMOVE, evaluate against basket!!!" );
                                    evaluateBasket = true;

                                    stackOrBasketRemove = Boolean.FALSE;

                                    ruleMetBy.add( "selection" );
                                    if ( null != isProductFoundInStackArr && isProductFoundInStackArr.length >= CompatibilityAPIConstants.THREE_INTEGER )
                                    {
                                        objectPrdtId = isProductFoundInStackArr[2];
                                    }
                                }
                            }
                        }

                        // The basket stage runs only for Projected Asset Cache and Billing Profile
                        // scopes, and only when a basket was read. In this REQUIRES branch
                        // evaluateBasket is always true here, because nothing above sets it to
                        // false.
                        if ( evaluateBasket && null != basket && null != compatibilityRule.getScope()
                            && ( compatibilityRule.getScope().equalsIgnoreCase( "Projected Asset Cache" )
                                || compatibilityRule.getScope().equalsIgnoreCase( "Billing Profile" ) ) )
                        {
                            if ( null != basket.getBasketContents() && null != basket.getBasketContents().getSalesPackages() )
                            {
                                // Sales packages are collected on every rule that reaches this
                                // stage. targetPackageMap is keyed by package line id, so a
                                // repeated id keeps the last package.
                                for ( SalesPackage salesPackage : basket.getBasketContents().getSalesPackages() )
                                {
                                    targetPackageMap.put( salesPackage.getPackageLineId(), salesPackage.getTargetPackage() );
                                    targetPackageList.add( salesPackage.getTargetPackage() );
                                }
                            }
                            // Like the stack maps, the basket maps are built once from the first
                            // target package list and reused afterwards.
                            if ( basketTpMap.isEmpty() )
                            {
                                mapList.clear();
                                mapList = CompatibilityAPIHelper.getAssetCountMapForUnauthenticated( targetPackageList );
                                basketTpMap = mapList.get( ZERO );
                                basketProdMap = mapList.get( ONE );
                            }
                            // Rebuilt for each rule from targetPackageMap and passed to
                            // basketEvaluation together with the basket maps.
                            prodProdLineMap = CompatibilityAPIHelper.getProdIdProdLineIdMapForUnauthenticated( targetPackageMap );
                            scopeListForResponse.add( "basket" );
                            isProductFoundInBasket = basketEvaluation( basketTpMap, compatibilityRule, scopeListForResponse, prodProdLineMap, basketProdMap );
                            if ( null != isProductFoundInBasket )
                            {
                                // The basket result is split on underscores. Token 0 is true or
                                // false, token 1 the action, token 2 productLineRef, and token 3
                                // packageLineRef. For example, true_ADD_L5_K2 gives productLineRef
                                // L5 and packageLineRef K2. With only three tokens, packageLineRef
                                // stays null.
                                isProductFoundInBasketArr = isProductFoundInBasket.split( "_" );
                                // A basket result that contains no false counts as found, and its
                                // action token picks the ADD or REMOVE branch. A found result
                                // whose action is neither of these falls through both branches and
                                // reaches the logged-in stage.
                                if ( !isProductFoundInBasket.contains( FALSE_STRING ) && !isProductFoundInBasket.contains( "FALSE" ) )
                                {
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

                                        // Basket ADD ladder, in this order: stack ADD too, stack
                                        // not found, no stack list, then a logged-out user or a
                                        // non-owner. Each of these ends the rule. Only a logged-in
                                        // owner whose stack result is something else goes on to
                                        // the account checks.
                                        if ( stackOrBasketAdd )
                                        {
                                            VodafoneLogger.log( "DEBUG", "Product is found in STACK-ADD and BASKET-ADD , so stopping evaluation for REQUIRES rule " + compatibilityRule.getRuleID() );
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, Boolean.FALSE, packageLineRef,
                                                productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                            compRuleList.add( compRuleResponse );
                                            continue;
                                        }
                                        if ( isProductFoundInStack != null && ( isProductFoundInStack.contains( "FALSE" ) || isProductFoundInStack.contains( FALSE_STRING ) ) )
                                        {
                                            VodafoneLogger.log( "DEBUG", " Product is Not found in STACK and BASKET-ADD , so stopping "
                                                + " evaluation  for REQUIRES rule   " + compatibilityRule.getRuleID() );
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, Boolean.FALSE, packageLineRef,
                                                productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                            compRuleList.add( compRuleResponse );
                                            continue;
                                        }

                                        if ( null == stackList )
                                        {
                                            VodafoneLogger.log( "DEBUG", "Product is found in Baskte" + ""
                                                + "and stack is null so setting response" );
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, Boolean.FALSE, packageLineRef,
                                                productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                            compRuleList.add( compRuleResponse );
                                            continue;
                                        }

                                        // The stack result here exists and is neither ADD nor
                                        // not-found. For a logged-out user or a non-owner, a stack
                                        // REMOVE cancels the basket ADD and fails the rule.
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
                                            evaluateLoggedIn = Boolean.TRUE;
                                        }
                                    }
                                    else if ( isProductFoundInBasket.contains( TRUE_STRING ) && null != isProductFoundInBasketArr
                                        && isProductFoundInBasketArr[1] != null && isProductFoundInBasketArr[1].equalsIgnoreCase( "REMOVE" ) )
                                    {
                                        VodafoneLogger.log( "DEBUG", "Prodcut is found in BASKET for REQUIRES rule, but the ACTION is REMOVE, so STOPPING evaluation!!" );
                                        // Basket REMOVE fails the rule unless the user is a
                                        // logged-in owner and the stack adds the product. Only
                                        // that case reaches the account checks.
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
                                    VodafoneLogger.log( "DEBUG", "Prodcut is NOT in BASKET  for REQUIRES rule, so continuing evaluation!!" );

                                    // Not in the basket. A selection entry in ruleMetBy means the
                                    // stack matched, so foundInStackNotInBasket is set. A stack
                                    // REMOVE then fails the rule and a stack ADD passes it.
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
                                    if ( isProductFoundInStack != null && isProductFoundInStack.contains( "REMOVE" ) )
                                    {
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, Boolean.FALSE, packageLineRef,
                                            productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else if ( stackOrBasketAdd )
                                    {
                                        VodafoneLogger.log( "DEBUG", "found in stack---ADD not in:: basket set the response!::" + compatibilityRule.getRuleID() );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, quantity, packageLineRef,
                                            productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else
                                    {
                                        // From here evaluateLoggedIn follows the current login
                                        // state, which decides whether the logged-in stage runs.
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
                                        // Nothing was found in the stack or the basket and the
                                        // user is not logged in, so the rule fails with no line
                                        // references.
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
                        // isRemoveInBasketOrStack needs an action token from both the stack and
                        // the basket, with at least one of them REMOVE and the other not ADD.
                        // Stack REMOVE with basket REMOVE sets it. Stack REMOVE with basket ADD,
                        // or basket REMOVE with stack ADD, leaves it false. Only the Billing
                        // Profile ladder of this REQUIRES branch reads it.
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
                        // The logged-in stage needs both the flag left by the stages above and a
                        // fresh login check. If either is false, this REQUIRES rule ends without a
                        // response.
                        if ( evaluateLoggedIn && isLoggedIn( sessionContext, onlineUtility ) )
                        {
                            // Logged-in routing by scope. PAC with an owner uses the account and
                            // in-flight orders. Billing Profile with an owner uses the active
                            // billing profile and in-flight orders. PAC or Billing Profile without
                            // ownership decides from the stack and basket flags. Every other scope
                            // is checked against the subscription.
                            VodafoneLogger.log( "DEBUG", "User is logged in!!!" );

                            /***************** Start - If User is Logged in and PAC scope and is account owner ***************************/
                            if ( null != compatibilityRule.getScope() && compatibilityRule.getScope().equalsIgnoreCase( "Projected Asset Cache" ) && isAccountOwner )
                            {
                                VodafoneLogger.log( "DEBUG", "SCOPE PAC LOGGED IN!!!" );

                                //invoking service/api to get the account APO/PAC list
                                if ( accMap.isEmpty() )
                                {
                                    // The account list and the in-flight order maps are fetched
                                    // once and kept on the instance. The in-flight maps are shared
                                    // with the Billing Profile branches.
                                    accMap = CompatibilityAPIHelper.getAccountIPLList( sessionContext, onlineUtility );
                                }

                                if ( gsolIPLMap.isEmpty() )
                                {
                                    mapList.clear();
                                    mapList = CompatibilityAPIHelper.getAssetCountMapForGSOL( sessionContext, onlineUtility );
                                    gsolIPLMap = mapList.get( ZERO );
                                    gsolProdMap = mapList.get( ONE );
                                }
                                VodafoneLogger.log( "DEBUG", "accIPLList " + accMap );
                                VodafoneLogger.log( "DEBUG", "gsolIPLList acc " + gsolIPLMap );
                                VodafoneLogger.log( "DEBUG", "Calling Account Evaluation " + "" );
                                scopeListForResponse.add( "Projected Asset Cache" );
                                isProductFoundInAcc = accountEvaluation( accMap, compatibilityRule, scopeListForResponse );
                                VodafoneLogger.log( "DEBUG", "After Account Evaluation: " + isProductFoundInAcc );
                                VodafoneLogger.log( "DEBUG", "Calling GSOL Evaluation acc " + "" );
                                scopeListForResponse.add( "GSOL" );
                                VodafoneLogger.log( "DEBUG", "Starting GSOL Evaluation!!!" );
                                // The in-flight order result is read even when the account already
                                // holds the product, because the ladder below needs both results.
                                isProductFoundInGSOL = inFlightEvaluation( gsolIPLMap, compatibilityRule, scopeListForResponse, gsolProdMap );

                                // If the in-flight result is null, no case below runs and the rule
                                // gets no response.
                                if ( isProductFoundInGSOL != null )
                                {
                                    // The in-flight order result is split on underscores. Token 0
                                    // says whether the product was found. The action is found by a
                                    // substring test for ADD or REMOVE. If the last token is
                                    // QUANTITY, the order line id is token 2:
                                    // true_ADD_OL9_QUANTITY gives OL9. Otherwise the last token is
                                    // used: true_ADD_OL9 also gives OL9.
                                    isProductFoundInGSOLArr = isProductFoundInGSOL.split( "_" );
                                    if ( !isProductFoundInGSOL.contains( "FALSE" ) && !isProductFoundInGSOL.contains( FALSE_STRING ) )
                                    {
                                        // the order line id sits before a trailing QUANTITY marker, otherwise it is the last token
                                        if ( null != isProductFoundInGSOLArr[isProductFoundInGSOLArr.length - 1] && isProductFoundInGSOLArr[isProductFoundInGSOLArr.length - 1].equalsIgnoreCase( "QUANTITY" ) )
                                        {
                                            orderLineId = isProductFoundInGSOLArr[2];
                                        }
                                        else
                                        {
                                            orderLineId = isProductFoundInGSOLArr[isProductFoundInGSOLArr.length - 1];
                                        }
                                        VodafoneLogger.log( "DEBUG", "orderLineId : " + orderLineId );
                                    }

                                    // REQUIRES under Projected Asset Cache for an owner. The first
                                    // five cases compare the whole account result with
                                    // equalsIgnoreCase, so only an account result of exactly true
                                    // or false can match them. Any longer form falls to the final
                                    // case. Each matched case ends the rule with a response and
                                    // continue.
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
                                        ruleMetBy.add( "account" );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE,
                                            Boolean.FALSE, packageLineRef, productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else if ( isProductFoundInAcc != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInAcc )
                                        && isProductFoundInGSOLArr != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInGSOLArr[0] ) && isProductFoundInGSOL.contains( "ADD" ) )
                                    {
                                        ruleMetBy.add( "account" );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE,
                                            Boolean.FALSE, packageLineRef, productLineRef, objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else if ( isProductFoundInAcc != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInAcc )
                                        && isProductFoundInGSOLArr != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInGSOLArr[0] ) && isProductFoundInGSOL.contains( "REMOVE" ) )
                                    {
                                        ruleMetBy.add( "account" );
                                        ruleMetBy.add( "order" );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, Boolean.FALSE,
                                            packageLineRef, productLineRef, objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else
                                    {
                                        // Final case: record which sources matched, then pass only
                                        // if the stack matched and the basket did not. Everything
                                        // else fails. This is the last step of the loop body, so
                                        // it needs no continue.
                                        if ( isProductFoundInAcc != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInAcc ) )
                                        {
                                            ruleMetBy.add( "account" );
                                        }
                                        if ( isProductFoundInGSOLArr != null && TRUE_STRING.equalsIgnoreCase( isProductFoundInGSOLArr[0] ) )
                                        {
                                            ruleMetBy.add( "order" );
                                        }

                                        if ( foundInStackNotInBasket )
                                        {
                                            VodafoneLogger.log( "DEBUG", "found in stack not inbasket set the response" );
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, quantity, packageLineRef,
                                                productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                            compRuleList.add( compRuleResponse );
                                            continue;
                                        }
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
                                VodafoneLogger.log( "DEBUG", "SCOPE BP LOGGED IN!! " );

                                //invoking service/api to get the account BP list
                                if ( billingProfileIPLMap.isEmpty() )
                                {
                                    mapList.clear();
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
                                isProductFoundInBP = billingProfileEvaluation( billingProfileIPLMap, compatibilityRule, scopeListForResponse, bpProdMap );
                                VodafoneLogger.log( "DEBUG", "BP Evaluated with result of:::" + isProductFoundInBP );
                                VodafoneLogger.log( "DEBUG", "Calling GSOL Evaluation.:" );
                                scopeListForResponse.add( "GSOL" );
                                isProductFoundInGSOL = inFlightEvaluation( gsolIPLMap, compatibilityRule, scopeListForResponse, gsolProdMap );
                                VodafoneLogger.log( "DEBUG", "isProductFoundInGSOL::. " + isProductFoundInGSOL );
                                VodafoneLogger.log( "DEBUG", "isremoveinStactorbasket is::. " + isRemoveInBasketOrStack );
                                // As in the PAC branch, a null in-flight result adds no response
                                // for this rule.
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
                                    // REQUIRES ladder for Billing Profile with an owner, in this
                                    // order. Not held, being added by an order: pass. Not held, no
                                    // order: fail. Held, no order, no stack or basket removal:
                                    // pass. Held, being added by an order: pass, whether or not a
                                    // removal was seen. Held, being removed by an order, no
                                    // removal seen: fail. Anything else goes to the final case,
                                    // which fails.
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
                                        VodafoneLogger.log( "DEBUG", "inside condistion for Bp:false and Gsol:false" );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, Boolean.FALSE,
                                            packageLineRef, productLineRef, objectPrdtId, orderLineId, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    else if ( isRemoveInBasketOrStack == false && isProductFoundInBP != null && isProductFoundInBP.equalsIgnoreCase( TRUE_STRING )
                                        && isProductFoundInGSOL.equalsIgnoreCase( FALSE_STRING ) )
                                    {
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
                                        // This also catches a product held in the billing profile
                                        // combined with a stack or basket removal and no in-flight
                                        // order. Such a rule fails with account recorded.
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
                                // is set only by a basket REMOVE.
                                if ( stackOrBasketAdd && !stackOrBasketRemove )
                                {
                                    complianceFlag = true;
                                }
                                else
                                {
                                    complianceFlag = false;
                                }

                                compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, complianceFlag, quantity, packageLineRef,
                                    productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                compRuleList.add( compRuleResponse );
                                continue;
                            }
                            /***************** End - If User is Logged in and BP & pac scope - where account owner is false. ***************************************/

                            /***************** Start - If User is Logged in and Subscription scope FOR ALL ***************************************/
                            else
                            {
                                VodafoneLogger.log( "DEBUG", "SCOPE SUBSCRIPTION LOGGED IN!!!!" );

                                // Every other scope is checked against the subscription. A found
                                // result passes unless the stack removes the product. The
                                // subscription field is passed along only on that found path.
                                isProductFoundInSub = evaluateSubscriptionForAll( scopeListForResponse, compatibilityRule, sessionContext, onlineUtility );

                                VodafoneLogger.log( "DEBUG", "isProductFoundInSub..:: " + isProductFoundInSub );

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
                                    // Not found in the subscription. A stack ADD passes. A stack
                                    // not-found result fails, and so does a missing stack list.
                                    // Any other case, such as a stack REMOVE, keeps the per-rule
                                    // default of TRUE set at the reset above.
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
                        // EXCLUDES follows REQUIRES with compliance inverted. The rule passes when
                        // the excluded product is absent or being removed, and fails when it is
                        // present or being added. Stack and basket results may end with a QUANTITY
                        // token, which sets the quantity flag in the response.
                        VodafoneLogger.log( "DEBUG", "Excludes RULE Evaluation starts,,:" );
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
                                // Unlike the REQUIRES branch, not-found here is an exact test on
                                // token 0, not a substring test on the whole result.
                                if ( null != isProductFoundInStackArr && isProductFoundInStackArr[0] != null && FALSE_STRING.equalsIgnoreCase( isProductFoundInStackArr[0] ) )
                                {
                                    // The quantity flag follows the last token.
                                    // true_ADD_P1_QUANTITY sets it; true_ADD_P1 clears it.
                                    if ( isProductFoundInStackArr[isProductFoundInStackArr.length - 1] != null && "QUANTITY".equalsIgnoreCase( isProductFoundInStackArr[isProductFoundInStackArr.length - 1] ) )
                                    {
                                        quantity = Boolean.TRUE;
                                    }
                                    else
                                    {
                                        quantity = Boolean.FALSE;
                                    }

                                    // Not in the stack, PAC or Billing Profile scope with a
                                    // basket: the basket decides next.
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
                                            // Not in the stack and no basket stage. A logged-out
                                            // user passes at once, and so does a non-owner under
                                            // PAC or Billing Profile.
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
                                    // A stack ADD means the excluded product is selected. Outside
                                    // PAC and Billing Profile scopes, a logged-out user fails at
                                    // once.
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

                                    if ( !"Billing Profile".equalsIgnoreCase( compatibilityRule.getScope() )
                                        && !"Projected Asset Cache".equalsIgnoreCase( compatibilityRule.getScope() ) && !isLoggedIn( sessionContext, onlineUtility ) )
                                    {
                                        VodafoneLogger.log( "DEBUG", "found in stack---Complex Promotion/productset the response!::Ex" + compatibilityRule.getRuleID() + " objectPrdtId " + objectPrdtId );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, quantity, packageLineRef,
                                            productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }

                                    if ( null != basket && null != compatibilityRule.getScope()
                                        && ( compatibilityRule.getScope().equalsIgnoreCase( "Projected Asset Cache" ) || compatibilityRule.getScope().equalsIgnoreCase( "Billing Profile" ) ) )
                                    {
                                        evaluateBasket = true;
                                    }
                                    else
                                    {
                                        // A logged-out user reaches here only under PAC or Billing
                                        // Profile scope without a basket, since other scopes
                                        // already returned above. Selection is then recorded a
                                        // second time in ruleMetBy.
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
                                    VodafoneLogger.log( "DEBUG", "Prodcut is found in STACK!! for EXCLUDES rule, but the ACTION is REMOVE, so continuing evaluation!!!1" );
                                    // Unlike REQUIRES, a stack REMOVE here sets
                                    // stackOrBasketRemove, and both the basket and the logged-in
                                    // stages stay enabled.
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
                            if ( basketTpMap.isEmpty() )
                            {
                                mapList.clear();
                                mapList = CompatibilityAPIHelper.getAssetCountMapForUnauthenticated( targetPackageList );
                                basketTpMap = mapList.get( ZERO );
                                basketProdMap = mapList.get( ONE );
                            }
                            scopeListForResponse.add( "basket" );
                            prodProdLineMap = CompatibilityAPIHelper.getProdIdProdLineIdMapForUnauthenticated( targetPackageMap );
                            isProductFoundInBasket = basketEvaluation( basketTpMap, compatibilityRule, scopeListForResponse, prodProdLineMap, basketProdMap );
                            if ( null != isProductFoundInBasket )
                            {
                                isProductFoundInBasketArr = isProductFoundInBasket.split( "_" );
                                // Test order matters. A result containing false is handled as not
                                // in the basket before the REMOVE and ADD substrings are looked
                                // at.
                                if ( null != isProductFoundInBasketArr && isProductFoundInBasketArr[0] != null && isProductFoundInBasket.contains( FALSE_STRING ) )
                                {
                                    // Not in the basket, for a logged-out user or a non-owner. A
                                    // stack REMOVE passes. Otherwise a stack selection fails, and
                                    // no stack match passes. Quantity comes from the stack result
                                    // here, not the basket one.
                                    if ( !isLoggedIn( sessionContext, onlineUtility ) || !isAccountOwner )
                                    {
                                        VodafoneLogger.log( "DEBUG", "Product is NOT in BASKET  for EXCLUDES rule!!"
                                            + "User is either not logged in"
                                            + "or is not an accountowner!! Stopping Evaluation " );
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
                                        if ( isProductFoundInStack != null && isProductFoundInStack.contains( "REMOVE" ) )
                                        {
                                            VodafoneLogger.log( "DEBUG", "Stack remove - basket false " );
                                            compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, quantity, packageLineRef,
                                                productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                            compRuleList.add( compRuleResponse );
                                            continue;
                                        }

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
                                        // The excluded product was selected in the stack and is
                                        // absent from the basket, so the rule fails. With no
                                        // selection at all, the rule passes.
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
                                        // For a logged-in owner, a stack ADD fails the rule
                                        // without checking the account. Otherwise the account
                                        // checks decide.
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
                                    // A basket REMOVE records BASKET in upper case, which the PAC
                                    // ladder below looks for. The REQUIRES branch records basket
                                    // in lower case.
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
                                    ruleMetBy.add( "BASKET" );
                                    // A logged-out user or a non-owner gets a not-compliant
                                    // response on a basket REMOVE.
                                    if ( !isLoggedIn( sessionContext, onlineUtility ) || !isAccountOwner )
                                    {
                                        VodafoneLogger.log( "DEBUG", " User is NOT LOGGED IN,stopping evaluation" );
                                        compRuleResponse = CompatibilityAPIHelper.setResponseObject( compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, quantity, packageLineRef,
                                            productLineRef, objectPrdtId, null, sessionContext, onlineUtility );
                                        compRuleList.add( compRuleResponse );
                                        continue;
                                    }
                                    if ( stackOrBasketAdd )
                                    {
                                        evaluateLoggedIn = Boolean.TRUE;
                                        VodafoneLogger.log( "DEBUG", "Prodcut is REMOVE in BASKET::!!:: for EXCLUDES rule, STACK-ADD:: user is loggedin continuing evaluation!:!:!!" + compatibilityRule.getRuleID() );
                                    }
                                }
                                else if ( null != isProductFoundInBasket && isProductFoundInBasket.contains( "ADD" ) )
                                {
                                    // On a basket ADD, stackOrBasketAdd is set only when the
                                    // result has at least three tokens. A shorter ADD result does
                                    // not count as an add in the checks below.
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

                                        stackOrBasketAdd = Boolean.TRUE;
                                    }
                                    ruleMetBy.add( "BASKET" );
                                    VodafoneLogger.log( "DEBUG", "stackOrBasketAdd::::" + stackOrBasketAdd );
                                    // Logged-out user or non-owner: a stack REMOVE offsets the
                                    // basket ADD and passes; otherwise the rule fails.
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
                                        // Checked in this order for a logged-in owner. An add with
                                        // no removal fails. Then a stack not-found result passes.
                                        // Anything else goes on to the account checks.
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
                        // As for REQUIRES, the logged-in stage needs the flag and a fresh login
                        // check. Otherwise this EXCLUDES rule ends with no response.
                        if ( evaluateLoggedIn && isLoggedIn( sessionContext, onlineUtility ) )
                        {
                            VodafoneLogger.log( "DEBUG", "User is logged in!#!" );
                            /***************** Start - If User is Logged in and PAC scope and is account owner ***************************************/
                            if ( null != compatibilityRule.getScope() && compatibilityRule.getScope().equalsIgnoreCase( "Projected Asset Cache" ) && isAccountOwner )
                            {
                                VodafoneLogger.log( "DEBUG", "SCOPE PAC LOGGED IN#!!" );

                                //invoking service/api to get the account PAC list
                                if ( accMap.isEmpty() )
                                {
                                    // This fills the same instance cache the REQUIRES branch uses,
                                    // so whichever rule runs first loads it.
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
                                // The account result is split with no null check, so
                                // accountEvaluation must return a value on this path. If its last
                                // token is QUANTITY, each case below sets the quantity flag.
                                isProductFoundInAccArr = isProductFoundInAcc.split( "_" );

                                VodafoneLogger.log( "DEBUG", "Starting GSOL Evaluation!!#" );
                                isProductFoundInGSOL = inFlightEvaluation( gsolIPLMap, compatibilityRule, scopeListForResponse, gsolProdMap );
                                VodafoneLogger.log( "DEBUG", "isProductFoundInGSOL#" + isProductFoundInGSOL );
                                /********** EXCLUDES Response set Starts from here ***************/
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
                                        VodafoneLogger.log( "DEBUG", "orderLineId :::" + orderLineId );
                                    }
                                }

                                // EXCLUDES ladder for Projected Asset Cache with an owner, in this
                                // order. Not held and no in-flight order: pass. Held and no order:
                                // fail. Held and being removed by an order: pass, unless the stack
                                // and basket both add it. Held and being added by an order: fail.
                                // Not held and being added by an order: fail. Held with a stack or
                                // basket removal: pass, reached only when no earlier case matched.
                                // If none match, no response is added for this rule.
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

                                    // complianceFlag is true only when this rule recorded both an
                                    // add and a removal in the stack or basket.
                                    if ( stackOrBasketRemove && stackOrBasketAdd )
                                    {
                                        complianceFlag = Boolean.TRUE;
                                    }
                                    else
                                    {
                                        complianceFlag = Boolean.FALSE;
                                    }
                                    // The flag computed above applies only when ruleMetBy holds
                                    // BASKET or STACK. Otherwise the excluded product was found
                                    // nowhere and the rule passes.
                                    if ( null != ruleMetBy && !ruleMetBy.isEmpty() && ( ruleMetBy.contains( "BASKET" ) || ruleMetBy.contains( "STACK" ) ) )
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
                                    // The product is held and an in-flight order removes it. This
                                    // passes, unless the basket and the stack both carry ADD and
                                    // ruleMetBy shows a basket or selection match; then the rule
                                    // fails.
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
                                VodafoneLogger.log( "DEBUG", "SCOPE BP LOGGED IN!@!" );

                                //invoking service/api to get the account BP List
                                if ( billingProfileIPLMap.isEmpty() )
                                {
                                    mapList.clear();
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
                                // If the billing profile result is null, no case below runs and
                                // the rule gets no response.
                                if ( null != isProductFoundInBP )
                                {
                                    isProductFoundInBPArr = isProductFoundInBP.split( "_" );
                                    // EXCLUDES ladder for Billing Profile with an owner, in this
                                    // order. Not held, being added by an order: fail. Not held, no
                                    // order: pass. Held, no order: fail. Held, being added by an
                                    // order: fail. Held, being removed by an order: pass. The
                                    // second test is a substring test on the billing profile
                                    // result; the others compare token 0. Combinations matching
                                    // none of these add no response.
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
                                VodafoneLogger.log( "DEBUG", "SCOPE PAC/BP LOGGED IN not an account owner" );

                                // Non-owner under PAC or Billing Profile: the inverse of REQUIRES.
                                // The rule fails only when the stack or basket adds the product
                                // and no removal was recorded.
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
                                VodafoneLogger.log( "DEBUG", "SCOPE SUBSCRIPTION LOGGED IN!@!" );

                                isProductFoundInSub = evaluateSubscriptionForAll( scopeListForResponse, compatibilityRule, sessionContext, onlineUtility );

                                VodafoneLogger.log( "DEBUG", "isProductFoundInSub@ " + isProductFoundInSub );

                                // Found in the subscription: only a stack REMOVE passes. The
                                // quantity flag follows any QUANTITY text in the subscription
                                // result.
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
                                    // Not found in the subscription: only a stack ADD fails the
                                    // rule.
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

        return compRuleList;
    }

}
