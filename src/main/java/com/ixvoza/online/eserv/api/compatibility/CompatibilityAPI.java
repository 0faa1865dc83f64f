/*
 * Evaluates product compatibility rules for a promotion and its optional products, for a set of
 * product lines, for the products that sit on given relationship paths of a bundle, or for an
 * explicit product list, and returns the evaluated rules to the caller. The package and
 * product-line methods build candidate rules with CompatibilityRuleBuilder, narrow them to the
 * products or scopes in play, then pass them with the basket key, stack list and session data to a
 * CompatibilityRuleEvaluator. The master-TV check and the product-list method instead run Commons
 * Chain commands taken from CatalogLoaderFactory, exchanging inputs and outputs through a
 * ContextBase. All methods are static and keep no state between calls; checked failures are logged
 * with full details and then wrapped in WrapSystemException or WrapBusinessException. Empty or
 * missing inputs mostly produce a null result rather than an empty collection, while
 * getCompatibilityForProducts rejects them with a business exception.
 */
package com.ixvoza.online.eserv.api.compatibility;

import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.basketmanagementapi.BasketAPI;
import com.ixvoza.online.eserv.compatibilityRule.CompatabilityRulesEvaluation;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityAccount;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityBlocker;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityCompliance;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityExcludesRule;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityOrder;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityRule;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilitySubject;
import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.filterfmwk.CatalogLoaderFactory;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.framework.utility.exception.SIException;
import com.ixvoza.online.eserv.framework.utility.exception.VFExceptionUtils;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;
import com.ixvoza.online.eserv.helper.compatibilityapi.CompatibilityAPIHelper;
import com.ixvoza.online.eserv.helper.sessioncontext.SessionContextSubscriptionDetailHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcompatiblity.ProductCompatibility;
import com.ixvoza.online.eserv.solr.exception.SQMException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.chain.Catalog;
import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.chain.impl.ContextBase;

/**
 *CompatibilityAPI is a final class contains all the methods required for the evaluation of Compatibility.
------------------------------------------------------------------------------------------------
	For a given promotion ID and basket selection Promotion, the getCompatibilityForPackage methods evaluate
	the compatibility rules for the target promotion and its optional products.
------------------------------------------------------------------------------------------------
	getCompatibilityForPLs returns a map of evaluated rules for all product line id's present in the input list.
------------------------------------------------------------------------------------------------
 	For a given target package and relationship path, getCompatibilityForPackage evaluates the rules
 	matching the products of the promotion corresponding to the relationship path.
------------------------------------------------------------------------------------------------
 	For a given product list, getCompatibilityForProducts evaluates the compatibility rules for the products.
------------------------------------------------------------------------------------------------
 */

@SuppressWarnings("rawtypes")
public final class CompatibilityAPI {

  /**
   * Milliseconds per second, used by every timing log to turn a currentTimeMillis difference into
   * seconds; with double operands 2500 ms logs as 2.5, but where the second overload subtracts
   * longs and divides as integers the same 2500 ms logs as 2.
   */
  private static final int THOUSAND = 1000;

  /**
   * Private so the class cannot be instantiated; every entry point is static and shares nothing
   * between calls, so concurrent callers do not interfere through this class.
   */
  private CompatibilityAPI() {

  }
  
  /** 
   * method is responsible to fetch compatability rules based on basket selected promotion and its optional products
   * 
   * @param targetPackage
   * @param stackList
   * @param basketKey
   * @param iOnlineUtilities
   * @return List<CompatabilityRulesEvaluation>
   * @throws WrapSystemException
   * @throws WrapBusinessException
   */
  @SuppressWarnings("unchecked")
  public static List<CompatabilityRulesEvaluation> getCompatibilityForPackage(
      TargetPackage targetPackage, List<TargetPackage> stackList ,String basketKey, IOnlineUtilities...iOnlineUtilities)
      throws WrapSystemException, WrapBusinessException {
    // Created only when the promotion rule map or the optional-product rule map is non-empty, so
    // the method returns null when both are empty; it can also return an empty list when those
    // maps exist but hold no usable entries.
    List<CompatabilityRulesEvaluation> compRulesEvaluationList = null;
    Map<String, List<ProductCompatibility>> crRuleForPromotion = null;
    Map<String, List<ProductCompatibility>> crRuleForOptionalProducts = null;
    CompatibilityRuleBuilder compatibilityRuleBldr = null;
    CompatabilityRulesEvaluation compRulesEvalObj = null;
    String expMsg = null;
    // Start of the whole call; the final log measures from here, so the reported time covers both
    // rule building steps, the master-TV check and both evaluation passes.
    double startTime = System.currentTimeMillis();
    // A null target package skips building and evaluation entirely, and the method then returns
    // null after logging its elapsed time.
    if (null != targetPackage) {
      VodafoneLogger.log("DEBUG", "Target PromotionID : "
          + targetPackage.getPromotionId());
      // One builder serves both the promotion rules here and the optional-product rules built
      // further down, so it has to exist before either step runs.
      compatibilityRuleBldr = new CompatibilityRuleBuilder();
      try {
        // The result is a map keyed by id; only the entry stored under the target promotion id is
        // evaluated below, and any other keys in it are ignored.
        crRuleForPromotion = compatibilityRuleBldr.buildCRForPromotion(targetPackage.getPromotionId());
      } catch (CoherencePushException cExp) {
        VodafoneLogger.log("ERROR", " An  exception occured.  while building  rules for PromotioN");
        expMsg = VFExceptionUtils.getExceptionDetailsAsString(cExp);
        VodafoneLogger.log("ERROR", expMsg);
        // Each build failure is logged with its full details and then wrapped, passing the detail
        // text as the second argument and the caught exception as the cause, so the caller only
        // ever sees WrapSystemException from this step.
        throw new WrapSystemException(
            "An exception  occured while  building rules for Promotion :",
            expMsg, null, cExp);
      } catch (ProductSchemaException pExp) {
        VodafoneLogger.log("ERROR", "Productschema exception  Occured : while building rules for Promotion :");
        expMsg = VFExceptionUtils.getExceptionDetailsAsString(pExp);
        VodafoneLogger.log("ERROR", expMsg);
        throw new WrapSystemException("An exception occured while building rules for Promotion :", expMsg, null, pExp);
      } catch (VFXmlException vfExp) {
        VodafoneLogger.log("ERROR", "VFXmlException occured. in building rules for Promotion : ");
        expMsg = VFExceptionUtils.getExceptionDetailsAsString(vfExp);
        VodafoneLogger.log("ERROR", expMsg);
        throw new WrapSystemException("An exception occured  while Building rules for Promotion :", expMsg, null, vfExp);
      } catch (ResourceLoadException rExp) {
        VodafoneLogger.log("ERROR", "ResourceLoadException exception  Occured :in Building rules for Promotion::");
        expMsg = VFExceptionUtils.getExceptionDetailsAsString(rExp);
        VodafoneLogger.log("ERROR", expMsg);
        throw new WrapSystemException("An exception occured while building  rules for Promotion : ", expMsg, null, rExp);
      }
      double buildEndTime = System.currentTimeMillis();
      VodafoneLogger.log("DEBUG",
        "Total Time taken, for Promotion Building ["
            + ((buildEndTime - startTime) / THOUSAND)
            + "] secs.. ");
      // A single evaluator instance handles the promotion pass and every optional product that
      // follows, so each evaluator call below goes through the same object.
      CompatibilityRuleEvaluator compRuleEval = new CompatibilityRuleEvaluator();
      VodafoneLogger.log("DEBUG", "promotion map :: "
          + crRuleForPromotion);
      VodafoneLogger.log("DEBUG", "compatibilityRuleBldr :: "
          + compatibilityRuleBldr);
      // The master-TV check and the promotion evaluation run only when the builder returned some
      // rules; an empty or null map skips them but still lets the optional-product pass further
      // down run.
      if (null != crRuleForPromotion && (!crRuleForPromotion.isEmpty())) {
        
          try {
            compRulesEvaluationList = new ArrayList<CompatabilityRulesEvaluation>();
            
            // When the chain produces the custom master-TV record it is placed first in the result
            // list, ahead of the promotion's own evaluated rules and the optional-product records.
            compRulesEvalObj = checkUniqueMasterTV(targetPackage,stackList,basketKey,iOnlineUtilities);
            if (null != compRulesEvalObj) {
                compRulesEvaluationList.add(compRulesEvalObj);
              }
            
            double milliSecsBef = System.currentTimeMillis();
            VodafoneLogger.log("DEBUG",
                "Before Promotion evaluation Time -- "
                    + System.currentTimeMillis());
            // The map must hold a non-empty list under exactly the target promotion id; rules
            // filed under any other key do not trigger a promotion record, even though they made
            // the map non-empty.
            if (null != crRuleForPromotion.get(targetPackage.getPromotionId())
                && (!crRuleForPromotion.get(targetPackage.getPromotionId())
                    .isEmpty())) {
              // The promotion record carries only the promotion id and leaves the subject product
              // id unset, which is what distinguishes it from the optional-product records built
              // later.
              compRulesEvalObj = new CompatabilityRulesEvaluation();
              compRulesEvalObj.setSubjectPromotionId(targetPackage
                  .getPromotionId());
              // The session context argument is passed as null here, while the package, basket key
              // and stack list go through unchanged; compliance for each rule comes back inside
              // the returned list.
              compRulesEvalObj.setCompatibilityRuleList(compRuleEval
                  .evaluator(targetPackage, basketKey, crRuleForPromotion
          .get(targetPackage.getPromotionId()), stackList , null,iOnlineUtilities));
              compRulesEvaluationList.add(compRulesEvalObj);
            }
            double milliSecsAft = System.currentTimeMillis();
            VodafoneLogger.log("DEBUG",
                "After Promotion evaluation Time -- "
                    + System.currentTimeMillis());
            VodafoneLogger.log("DEBUG",
                "Total Time taken, for Promotion Evaluation ["
                    + ((milliSecsAft - milliSecsBef) / THOUSAND)
                    + "] secs...");
          } catch (BasketAPIException basketExp) {
            // Every evaluation failure type is handled the same way: logged, its details captured,
            // then wrapped as WrapSystemException with the caught exception as cause; only the
            // message text differs between branches.
            VodafoneLogger.log("ERROR",
                "An  exception occured while evaluating rules for Promotion   ");
            expMsg = VFExceptionUtils.getExceptionDetailsAsString(basketExp);
            VodafoneLogger.log("ERROR", expMsg);
            throw new WrapSystemException("An exception occured   while evaluating rules for Promotion    ", expMsg, null, basketExp);
          } catch (ProductSchemaException pEx) {
            VodafoneLogger.log("ERROR",
                "A ProductSchema   exception occured, while evaluating rules  for the Promotion");
            expMsg = VFExceptionUtils.getExceptionDetailsAsString(pEx);
            VodafoneLogger.log("ERROR", expMsg);
            throw new WrapSystemException("An  exception  occured while evaluating rules for Promotion:", expMsg, null, pEx);
          } catch (SIException siExp) {
            VodafoneLogger.log("ERROR",
                " An SIException occuredwhile evaluating  " + "rules for the Promotion");
            expMsg = VFExceptionUtils.getExceptionDetailsAsString(siExp);
            VodafoneLogger.log("ERROR", expMsg);
            throw new WrapSystemException("An exception occured    while evaluating rules for Promotion", expMsg, null, siExp);
          } catch (SQMException sqmEx) {
            VodafoneLogger.log("ERROR",
                "A SQMException occured while evaluat ing rules for Promotion:     ");
            expMsg = VFExceptionUtils.getExceptionDetailsAsString(sqmEx);
            VodafoneLogger.log("ERROR", expMsg);
            throw new WrapSystemException("An excepti on occured while evaluating rules for Promotion::", expMsg, null, sqmEx);
          } catch (ResourceLoadException rLoaderEx) {
            VodafoneLogger.log("ERROR",
                " A Resource Loader Exception occured while evaluating rules " + "for Promotion      ");
            expMsg = VFExceptionUtils.getExceptionDetailsAsString(rLoaderEx);
            VodafoneLogger.log("ERROR", expMsg);
            throw new WrapSystemException("An exception   occured while evaluating rules for Promotion", expMsg, null, rLoaderEx);
          } catch (CoherencePushException cpe) {
            VodafoneLogger.log("ERROR",
                " A Coherence Push Exception occured :"
                    + "While Evaluating rules for Promotion::");
            expMsg = VFExceptionUtils.getExceptionDetailsAsString(cpe);
            VodafoneLogger.log("ERROR", expMsg);
            throw new WrapSystemException("An Exception occured while evaluating rules for Promotion :", expMsg, null, cpe);
          } catch (WrapSystemException wsEx) {
            // A WrapSystemException from the master-TV check or the evaluator is not passed
            // through as is but wrapped again, so the caller sees an extra layer whose message
            // refers to filter execution.
            VodafoneLogger.log("ERROR",
                " WrapSystemException  occured while executing filter");
            expMsg = VFExceptionUtils.getExceptionDetailsAsString(wsEx);
            VodafoneLogger.log("ERROR", expMsg);
            throw new WrapSystemException(
                " WrapSystemException occured while executing filter ", expMsg,
                null, wsEx);
          } catch (WrapBusinessException wbEx) {
            // Business failures stay business failures: they are wrapped as WrapBusinessException
            // rather than converted to system errors, keeping the two kinds apart for the caller.
            VodafoneLogger.log("ERROR",
                " WrapBusinessException occured while executing filter");
            expMsg = VFExceptionUtils.getExceptionDetailsAsString(wbEx);
            VodafoneLogger.log("ERROR", expMsg);
            throw new WrapBusinessException(
                "WrapBusinessException  occured while executing filter ",
                expMsg, null, wbEx);
          }
        
      }
      // Optional-product rules are built even when the promotion produced none, because this step
      // sits outside the promotion branch and depends only on targetPackage being non-null.
      double buildOPStartTime = System.currentTimeMillis();
      try {
        // The whole target package is handed over, so the builder itself works out which optional
        // products apply; the keys of the returned map are used as subject product ids below.
        crRuleForOptionalProducts = compatibilityRuleBldr
            .buildCRForOptionalProducts(targetPackage);
      } catch (CoherencePushException cExp) {
        VodafoneLogger.log("ERROR",
            "An  Exception Occured while building  rules for :OptionalProducts");
        expMsg = VFExceptionUtils.getExceptionDetailsAsString(cExp);
        VodafoneLogger.log("ERROR", expMsg);
        // Build failures for optional products are wrapped exactly like the promotion build
        // failures above, with the caught exception kept as the cause.
        throw new WrapSystemException(
            "An Exception  Occured While Building Rules For OptionalProducts",
            expMsg, null, cExp);
      } catch (ProductSchemaException pExp) {
        VodafoneLogger.log("ERROR",
            "AN Exception Occurred,while building rules for OptionalProducts.");
        expMsg = VFExceptionUtils.getExceptionDetailsAsString(pExp);
        VodafoneLogger.log("ERROR", expMsg);
        throw new WrapSystemException(
            "An exception occured while building rules for OptionalProducts..",
            expMsg, null, pExp);
      } catch (VFXmlException vfExp) {
        VodafoneLogger.log("ERROR",
            "VFXmlException Occured While building rules for OPtionalProducts");
        expMsg = VFExceptionUtils.getExceptionDetailsAsString(vfExp);
        VodafoneLogger.log("ERROR", expMsg);
        throw new WrapSystemException(
            "An exception occured    while building rules for OptionalProducts",
            expMsg, null, vfExp);
      } catch (ResourceLoadException rExp) {
        VodafoneLogger.log("ERROR",
            "ResourceLoadException Exception  occured while, Building rules for OptionalProducts:");
        expMsg = VFExceptionUtils.getExceptionDetailsAsString(rExp);
        VodafoneLogger.log("ERROR", expMsg);
        throw new WrapSystemException(
            "An exception occured while Building  rules for OptionalProducts",
            expMsg, null, rExp);
      }
      double buildOPEndTime = System.currentTimeMillis();
      VodafoneLogger.log("DEBUG",
          "Total Time taken, for OP Building ["
              + ((buildOPEndTime - buildOPStartTime) / THOUSAND)
              + "] secs. ");
      if (null != crRuleForOptionalProducts
          && !crRuleForOptionalProducts.isEmpty()) {
        try {
          // Needed because the promotion branch may have been skipped and left the list null; when
          // the list already exists, optional-product records are appended after the promotion
          // ones.
          if (compRulesEvaluationList == null) {
            compRulesEvaluationList = new ArrayList<CompatabilityRulesEvaluation>();
          }
          double milliSecsBefOP = System.currentTimeMillis();
          // Record order follows the iteration order of the map returned by the builder, so the
          // position of each optional product in the result depends on that map's type.
          for (Map.Entry<String, List<ProductCompatibility>> entrySet : crRuleForOptionalProducts
              .entrySet()) {
            // Entries with a null or empty rule list produce no record at all, so an optional
            // product without rules is simply absent from the result.
            if (null != entrySet.getValue() && (!entrySet.getValue().isEmpty())) {
              // Each optional product gets its own record tagged with both ids; for example
              // promotion P1 with optional products O1 and O2, both having rules, yields records
              // (P1, O1) and (P1, O2).
              compRulesEvalObj = new CompatabilityRulesEvaluation();
              compRulesEvalObj.setSubjectPromotionId(targetPackage
                  .getPromotionId());
              compRulesEvalObj.setSubjectProductId(entrySet.getKey());
              // Same evaluator call as the promotion pass, with the same package, basket key,
              // stack list and null session context, differing only in the rule list supplied.
              compRulesEvalObj.setCompatibilityRuleList(compRuleEval.evaluator(
                  targetPackage, basketKey, entrySet.getValue(), stackList , null,iOnlineUtilities));
              compRulesEvaluationList.add(compRulesEvalObj);
            }
          }
          double milliSecsAftOP = System.currentTimeMillis();
          VodafoneLogger
              .log(
                  "DEBUG",
                  "Total Time Taken for OP Evaluation ["
                      + ((milliSecsAftOP - milliSecsBefOP) / THOUSAND)
                      + "] Secs");
        } catch (BasketAPIException basketExp) {
          // Evaluation failures for optional products mirror the promotion pass; no wrapper
          // exception catches are needed here because this block does not call the master-TV
          // check.
          VodafoneLogger.log("ERROR",
              "An Exception occured while evaluating rules For OptionalProducts");
          expMsg = VFExceptionUtils.getExceptionDetailsAsString(basketExp);
          VodafoneLogger.log("ERROR", expMsg);
          throw new WrapSystemException(
              "An  exception occured  while Evaluating Rules for OptionalProducts",
              expMsg, null, basketExp);
        } catch (ProductSchemaException pEx) {
          VodafoneLogger.log("ERROR",
              "A ProductSchema Exception occured: while evaluatinG   rules  for OptionalProducts");
          expMsg = VFExceptionUtils.getExceptionDetailsAsString(pEx);
          VodafoneLogger.log("ERROR", expMsg);
          throw new WrapSystemException(
              "An Exception  occureD  while evaluating rules for OptionalProducts :",
              expMsg, null, pEx);
        } catch (SIException siExp) {
          VodafoneLogger.log("ERROR",
              "An  SIexception occured while evaluating  " + "rules for OP");
          expMsg = VFExceptionUtils.getExceptionDetailsAsString(siExp);
          VodafoneLogger.log("ERROR", expMsg);
          throw new WrapSystemException(
              "An exception occured while evaluating rules for OP ", expMsg,
              null, siExp);
        } catch (SQMException sqmEx) {
          VodafoneLogger
              .log(
                  "ERROR",
                  "A SQM Exception occured WHILE EVALUATING rules for OptionalProducts");
          expMsg = VFExceptionUtils.getExceptionDetailsAsString(sqmEx);
          VodafoneLogger.log("ERROR", expMsg);
          throw new WrapSystemException(
              "An exception occured while " + " evaluating rules for OptionalProds",
              expMsg, null, sqmEx);
        } catch (ResourceLoadException rLoaderEx) {
          VodafoneLogger.log("ERROR",
              "A Resource Loader exception occured While Evaluating rules for OptionalProducts");
          expMsg = VFExceptionUtils.getExceptionDetailsAsString(rLoaderEx);
          VodafoneLogger.log("ERROR", expMsg);
          throw new WrapSystemException(
              "An exception Occured While evaluating rules for OptionalProducts",
              expMsg, null, rLoaderEx);
        } catch (CoherencePushException cpe) {
          VodafoneLogger
              .log(
                  "ERROR",
                  "A Coherence Push Exception occured while evaluating rules for OptionalProducts ");
          expMsg = VFExceptionUtils.getExceptionDetailsAsString(cpe);
          VodafoneLogger.log("ERROR", expMsg);
          throw new WrapSystemException(
              "An exception occured while evaluating rules for OptionalProducts : ",
              expMsg, null, cpe);
        }
      }
    }

    // Logged whether or not targetPackage was null, so a null package still produces a timing
    // line, showing a duration close to zero.
    double endTime = System.currentTimeMillis();
    VodafoneLogger.log("DEBUG",
        "Execution time for compatibility API - "
            + ((endTime - startTime) / THOUSAND)
            + " Seconds: ");
    VodafoneLogger.log("DEBUG", "CompRulesEvaluationList is "
        + compRulesEvaluationList);
    // The caller receives null, an empty list, or records in the order master-TV, promotion, then
    // optional products.
    return compRulesEvaluationList;
  }

  // Same evaluation as above, with the given subscription set on the evaluator
  public static List<CompatabilityRulesEvaluation> getCompatibilityForPackage(
      TargetPackage targetPackage, List<TargetPackage> stackList, String basketKey, Subscription subscription, IOnlineUtilities...iOnlineUtilities)
  throws WrapSystemException, WrapBusinessException { 
    // Result handling mirrors the first overload: null when the package is null or both rule maps
    // are empty, otherwise a list that may be empty.
    List<CompatabilityRulesEvaluation> compRulesEvaluationList = null;
    Map<String, List<ProductCompatibility>> crRuleForPromotion = null;
    Map<String, List<ProductCompatibility>> crRuleForOptionalProducts = null;
    CompatibilityRuleBuilder compatibilityRuleBldr = null;
    CompatabilityRulesEvaluation compRulesEvalObj = null;
    String expMsg = null;
    double startTime = System.currentTimeMillis();
    // A null target package again skips all work and leads to a null return after the timing log.
    if (null != targetPackage) {
  VodafoneLogger.log("DEBUG", "Target PromotionID " + targetPackage.getPromotionId());
  compatibilityRuleBldr = new CompatibilityRuleBuilder();
  try {
    // Built exactly as in the first overload; the subscription plays no part in rule building,
    // only in evaluation.
    crRuleForPromotion = compatibilityRuleBldr
        .buildCRForPromotion(targetPackage.getPromotionId());
  } catch (CoherencePushException cExp) {
    VodafoneLogger.log("ERROR", "An exception occured"+"while building rule for Promotion"
        );
    expMsg = VFExceptionUtils.getExceptionDetailsAsString(cExp);
    VodafoneLogger.log("ERROR", expMsg);
    // Build failures are logged and wrapped with their details and cause, the same as in the first
    // overload.
    throw new WrapSystemException("An exception  occured while  building rules for Promotion",
    expMsg,null,cExp);
  } catch (ProductSchemaException pExp) {
    VodafoneLogger.log("ERROR", "Productschema exception  occured while building rules " +
    "for Promotion");
    expMsg = VFExceptionUtils.getExceptionDetailsAsString(pExp);
    VodafoneLogger.log("ERROR", expMsg);
    throw new WrapSystemException("An exception occured while building rules for Promotion", expMsg,
    null,pExp);
  } catch (VFXmlException vfExp) {
    VodafoneLogger.log("ERROR", "VFXmlException occured " +
        "in building rule for Promotion");
    expMsg = VFExceptionUtils.getExceptionDetailsAsString(vfExp);
    VodafoneLogger.log("ERROR", expMsg);
    throw new WrapSystemException("An exception occured  while building rules for Promotion",
    expMsg,null,vfExp);
  } catch (ResourceLoadException rExp) {
    VodafoneLogger.log("ERROR", "ResourceLoadException exception " +
    " occured in building rules for Promotion:");
    expMsg = VFExceptionUtils.getExceptionDetailsAsString(rExp);
    VodafoneLogger.log("ERROR", expMsg);
    throw new WrapSystemException("An exception occured while building  rules for Promotion",expMsg,
    null,rExp);
  }
  CompatibilityRuleEvaluator compRuleEval = new CompatibilityRuleEvaluator();
      // The only behavioural difference from the first overload: the subscription is set on the
      // evaluator before any evaluation, so both the promotion pass and the optional-product pass
      // see it.
      compRuleEval.setSubscription(subscription);
  VodafoneLogger.log("DEBUG", "promotion map : "+crRuleForPromotion);
  VodafoneLogger.log("DEBUG", "compatibilityRuleBldr : "+compatibilityRuleBldr);
  if (null != crRuleForPromotion && !crRuleForPromotion.isEmpty()) {
    try {
      compRulesEvaluationList = new ArrayList<CompatabilityRulesEvaluation>();
      // The master-TV check is called without the subscription, so for the same inputs its record
      // matches what the first overload would produce.
      compRulesEvalObj = checkUniqueMasterTV(targetPackage,stackList,basketKey,iOnlineUtilities);
      if (null != compRulesEvalObj) {
          compRulesEvaluationList.add(compRulesEvalObj);
        }
      // Timing here uses long values, so the logged seconds are truncated by integer division:
      // 1999 ms logs as 1 and 999 ms logs as 0.
      long milliSecsBef = System.currentTimeMillis();
      VodafoneLogger.log("DEBUG", "Before Promotion evaluation Time - "
          + System.currentTimeMillis());
      // As in the first overload, a promotion record is added only when a non-empty list is stored
      // under exactly the target promotion id.
      if ((null != crRuleForPromotion.get(targetPackage.getPromotionId()))
          && (!crRuleForPromotion.get(targetPackage.getPromotionId()).isEmpty())) {
        compRulesEvalObj = new CompatabilityRulesEvaluation();
        compRulesEvalObj.setSubjectPromotionId(targetPackage.getPromotionId());
        // The evaluator now carries the subscription set above, while the session context argument
        // is still null.
        compRulesEvalObj.setCompatibilityRuleList(compRuleEval.evaluator(targetPackage, basketKey,
            crRuleForPromotion.get(targetPackage.getPromotionId()),stackList,null,iOnlineUtilities));
        compRulesEvaluationList.add(compRulesEvalObj);
      }
      long milliSecsAft = System.currentTimeMillis();
      VodafoneLogger.log("DEBUG", "After Promotion evaluation Time - "
          + System.currentTimeMillis());
      long diffTime = milliSecsAft - milliSecsBef;
      VodafoneLogger.log("DEBUG", "Total Time taken for Promotion" +
      " Evaluation ["+diffTime/THOUSAND+"] secs ");
    } catch (BasketAPIException basketExp) {
      // Evaluation failures are logged and wrapped as WrapSystemException with the caught
      // exception as cause.
      VodafoneLogger.log("ERROR", " An  exception occured " +
          " while evaluating rules for Promotion ");
      expMsg = VFExceptionUtils.getExceptionDetailsAsString(basketExp);
      VodafoneLogger.log("ERROR", expMsg);
      throw new WrapSystemException("An e xception occured  while evaluating rule for Promotion",
      expMsg,null,basketExp);
    } catch (ProductSchemaException pEx) {
      VodafoneLogger.log("ERROR", "A ProductSchema " +
      "  exception occured ::while evaluating rules " +
      " for Promotion");
      expMsg = VFExceptionUtils.getExceptionDetailsAsString(pEx);
      VodafoneLogger.log("ERROR", expMsg);
      throw new WrapSystemException("An  exception  occured while evaluating rules for Promotion",
      expMsg,null,pEx);
    } catch (SIException siExp) {
      VodafoneLogger.log("ERROR", " An SIexception occured while evaluating " +
          " rules for Promotion");
      expMsg = VFExceptionUtils.getExceptionDetailsAsString(siExp);
      VodafoneLogger.log("ERROR", expMsg);
      throw new WrapSystemException("An exception occured" +"   while evaluating rules for Promotion",
      expMsg,null,siExp);
    } catch (SQMException sqmEx) {
      VodafoneLogger.log("ERROR", "A SQMexception occured " +
      "while evaluat ing rules for Promotion:");
      expMsg = VFExceptionUtils.getExceptionDetailsAsString(sqmEx);
      VodafoneLogger.log("ERROR", expMsg);
      throw new WrapSystemException("An excepti on occured while evaluating rules for Promotion",
      expMsg,null,sqmEx);
    } catch (ResourceLoadException rLoaderEx) {
      VodafoneLogger.log("ERROR", " A Resource Loader exception" +
      " occured while evaluating rules for Promotion ");
      expMsg = VFExceptionUtils.getExceptionDetailsAsString(rLoaderEx);
      VodafoneLogger.log("ERROR", expMsg);
      throw new WrapSystemException("An exception  occured " +
      "while evaluating rules for Promotion",expMsg,null,rLoaderEx);
    } catch (CoherencePushException cpe) {
      VodafoneLogger.log("ERROR", " A Coherence Push exception occured :"
          + "while evaluating rules for Promotion::");
      expMsg = VFExceptionUtils.getExceptionDetailsAsString(cpe);
      VodafoneLogger.log("ERROR", expMsg);
      throw new WrapSystemException("An exception occured while evaluating rules for Promotion :",
      expMsg,null,cpe);
    }catch (WrapSystemException wsEx) {
      // Wrapper exceptions from the master-TV check or the evaluator are wrapped again with a
      // filter-execution message, matching the first overload's handling.
      VodafoneLogger.log("ERROR", "WrapSystemException occured while executing  filter");
      expMsg = VFExceptionUtils.getExceptionDetailsAsString(wsEx);
      VodafoneLogger.log("ERROR", expMsg);
      throw new WrapSystemException("WrapSystemException occured  while executing filter ",
      expMsg,null,wsEx);
    } catch (WrapBusinessException wbEx) {
      // Business exceptions are rewrapped as business exceptions, never turned into system
      // exceptions.
      VodafoneLogger.log("ERROR", "WrapBusinessException  occured  " +
                "while executing filter");
      expMsg = VFExceptionUtils.getExceptionDetailsAsString(wbEx);
      VodafoneLogger.log("ERROR", expMsg);
      throw new WrapBusinessException(" WrapBusinessException occured  while executing filter ",
      expMsg,null,wbEx);
    }
  }
  
    // Runs once the promotion block finishes or is skipped, still inside the null check on
    // targetPackage, so a package with no promotion rules can still yield optional-product
    // records.
    try {
      crRuleForOptionalProducts = compatibilityRuleBldr
          .buildCRForOptionalProducts(targetPackage);
    } catch (CoherencePushException cExp) {
      VodafoneLogger.log("ERROR", "An  exception occured while building  rules for" +
      " OptionalProducts");
      expMsg = VFExceptionUtils.getExceptionDetailsAsString(cExp);
      VodafoneLogger.log("ERROR", expMsg);
      // Optional-product build failures are wrapped the same way as promotion build failures.
      throw new WrapSystemException("An exception  occured while building rules for " +
      "OptionalProducts", expMsg,null,cExp);
    } catch (ProductSchemaException pExp) {
      VodafoneLogger.log("ERROR", "An exception occured " +
      " while building rules for OptionalProducts");
      expMsg = VFExceptionUtils.getExceptionDetailsAsString(pExp);
      VodafoneLogger.log("ERROR", expMsg);
      throw new WrapSystemException("An exception occured while building rules for " +
      "OptionalProducts", expMsg,null,pExp);
    } catch (VFXmlException vfExp) {
      VodafoneLogger.log("ERROR", "VFXmlException occured while building rules for" +
      " OptionalProducts");
      expMsg = VFExceptionUtils.getExceptionDetailsAsString(vfExp);
      VodafoneLogger.log("ERROR", expMsg);
      throw new WrapSystemException("An exception occured " +
      " while building rule for OptionalProducts", expMsg,null,vfExp);
    } catch (ResourceLoadException rExp) {
      VodafoneLogger.log("ERROR", "ResourceLoadException exception  occured while building " +
      "rules for OptionalProducts:");
      expMsg = VFExceptionUtils.getExceptionDetailsAsString(rExp);
      VodafoneLogger.log("ERROR", expMsg);
      throw new WrapSystemException("An exception occured while building  rules for " +
      "OptionalProducts", expMsg,null,rExp);
    }
    if (null != crRuleForOptionalProducts && (!crRuleForOptionalProducts.isEmpty())) {
      try {
        // Created here only if the promotion branch did not create it; otherwise optional-product
        // records are appended after the earlier ones.
        if (compRulesEvaluationList == null) {
          compRulesEvaluationList = new ArrayList<CompatabilityRulesEvaluation>();
        }
        long milliSecsBefOP = System.currentTimeMillis();
        for (Map.Entry<String, List<ProductCompatibility>> entrySet : crRuleForOptionalProducts
            .entrySet()) {
          if (null != (entrySet.getValue())
              && (!entrySet.getValue().isEmpty())) {
            // One record per optional product with a non-empty rule list, tagged with the
            // promotion id and that product's key from the map.
            compRulesEvalObj = new CompatabilityRulesEvaluation();
            compRulesEvalObj.setSubjectPromotionId(targetPackage.getPromotionId());
            compRulesEvalObj.setSubjectProductId(entrySet.getKey());
            // This evaluation also sees the subscription, because the same evaluator instance is
            // reused.
            compRulesEvalObj.setCompatibilityRuleList(compRuleEval.evaluator(targetPackage,
                basketKey, entrySet.getValue(), stackList, null ,iOnlineUtilities));
            compRulesEvaluationList.add(compRulesEvalObj);
          }
        }
        long milliSecsAftOP = System.currentTimeMillis();
        long diffTimeOP = milliSecsAftOP - milliSecsBefOP;
        // Integer division again, so the logged seconds are whole numbers.
        VodafoneLogger.log("DEBUG", "Total Time taken for OP Evaluation [" + diffTimeOP/
        THOUSAND + "] secs");
      } catch (BasketAPIException basketExp) {
        // Failures are wrapped as WrapSystemException carrying the caught exception as cause.
        VodafoneLogger.log("ERROR", "An exception occured " +
        "while evaluating rules   for OptionalProducts");
        expMsg = VFExceptionUtils.getExceptionDetailsAsString(basketExp);
        VodafoneLogger.log("ERROR", expMsg);
        throw new WrapSystemException("An  exception occured  while evaluating rules for " +
        "OptionalProducts", expMsg,null,basketExp);
      } catch (ProductSchemaException pEx) {
        VodafoneLogger.log("ERROR", "A ProductSchema exception occured." +
      " while evaluating   rules  for OptionalProducts");
        expMsg = VFExceptionUtils.getExceptionDetailsAsString(pEx);
        VodafoneLogger.log("ERROR", expMsg);
        throw new WrapSystemException("An   exception  occured " +
        " while evaluating rules for OptionalProducts",expMsg,null,pEx);
      } catch (SIException siExp) {
        VodafoneLogger.log("ERROR", "An  SIexception occured while evaluating " +
            " rules for OP");
        expMsg = VFExceptionUtils.getExceptionDetailsAsString(siExp);
        VodafoneLogger.log("ERROR", expMsg);
        throw new WrapSystemException("An exception occured while evaluating rules for OP",
        expMsg,null,siExp);
      } catch (SQMException sqmEx) {
        VodafoneLogger.log("ERROR", "A SQM exception occured  while evaluating rules for " +
        "OptionalProducts ");
        expMsg = VFExceptionUtils.getExceptionDetailsAsString(sqmEx);
        VodafoneLogger.log("ERROR", expMsg);
        throw new WrapSystemException("An exception occured while evaluating rule for OptionalProducts",
        expMsg,null,sqmEx);
      } catch (ResourceLoadException rLoaderEx) {
        VodafoneLogger.log("ERROR", "A Resource Loader exception occured " +
          "  while evaluating rules for OptionalProducts  ");
        expMsg = VFExceptionUtils.getExceptionDetailsAsString(rLoaderEx);
        VodafoneLogger.log("ERROR", expMsg);
        throw new WrapSystemException("An exceptionoccured while evaluating rules for " +
        "OptionalProducts", expMsg,null,rLoaderEx);
      } catch (CoherencePushException cpe) {
        VodafoneLogger.log("ERROR",
            "A Coherence Push exception occured while" + " evaluating rules for OptionalProducts");
        expMsg = VFExceptionUtils.getExceptionDetailsAsString(cpe);
        VodafoneLogger.log("ERROR", expMsg);
        throw new WrapSystemException("An exception occured while evaluating rules for " +
        "OptionalProducts", expMsg,null,cpe);
      }
    }
  }
    // Measured from the start of the call, so it includes building, the master-TV check and both
    // passes.
    double endTime = System.currentTimeMillis();
    VodafoneLogger.log("DEBUG", "Execution time of compatibility API - "
        + ((endTime - startTime) / THOUSAND) + " Seconds-");
    VodafoneLogger.log("DEBUG", "compRulesEvaluationList is "+compRulesEvaluationList);
  return compRulesEvaluationList;
  }  
  
  /**
   * To create a custom rule for checking whether a user can buy two master TV's
   * @param targetPackage
   * @param stackList
   * @param basketKey
   * @param iOnlineUtilities
   * @return CompatabilityRulesEvaluation
   * @throws WrapSystemException
   * @throws WrapBusinessException
   */
  private static CompatabilityRulesEvaluation checkUniqueMasterTV(TargetPackage targetPackage,
      List<TargetPackage> stackList,String basketKey, IOnlineUtilities...iOnlineUtilities)
  throws WrapSystemException, WrapBusinessException {
    
	  VodafoneLogger.log("DEBUG","checkUniqueMasterTV method starts");
    // Stays null when the chain command is missing, when the chain reports an error, or when an
    // exception is caught before it is created, so callers add it only when it is non-null.
    CompatabilityRulesEvaluation compRulesEvalObj = null;
    String expMsg = null;
    try {
    // Catalog of Commons Chain commands; the logic that decides master-TV uniqueness lives in
    // whatever command is registered under the name looked up next.
    Catalog catalog = CatalogLoaderFactory.getCatalog();  
    Command command = catalog.getCommand("COMP_API_CHAIN");
    // Without a registered command the check is skipped and null is returned, so the custom record
    // only appears when the chain is configured.
    if(null != command) {
      Context context = new ContextBase();
      
      //Getting Tv Product ID from Configuration File
      Map subscriptionDatafile = SessionContextSubscriptionDetailHelper.readSubscriptionTypeConfig();    
      VodafoneLogger.log("DEBUG","subscriptionDatafile -- "+ subscriptionDatafile);      
      String tvProductID = null;
      if(null!=subscriptionDatafile.get("TV Service")){
        tvProductID = (String) subscriptionDatafile.get("TV Service");
      }
      VodafoneLogger.log("DEBUG","tvProductID  "+ tvProductID);
      
      // The chain reads the TV product id from the context, so it has to be stored before execute
      // is called.
      context.put("tvProductID", tvProductID);
      
      //Setting parameters
      context.put("basketKey",basketKey);
      // The stack list is exposed to the chain under the key selection, not stackList, so chain
      // commands must read that name.
      context.put("selection",stackList);  
      context.put("targetPackage", targetPackage);
      // Both flags are seeded as the string false so the reads after execute find a value even if
      // no command sets them; the chain reports its outcome through these context entries rather
      // than a return value.
      context.put("compliant", "false");
      context.put("error", "false");
      // Only the first element of the varargs is handed to the chain; further elements are
      // ignored, and when none is given the key is absent from the context.
      if(null!=iOnlineUtilities && iOnlineUtilities.length>0) {
        context.put("iOnlineUtilities", iOnlineUtilities[0]);
      }
      VodafoneLogger.log("DEBUG","going to execute filter for checkUniqueMasterTV");
      // Runs the chain synchronously; the code below reads error, compliant, subjectPromotionId,
      // ActiveAccount and orderId from the context, so these are the chain's outputs.
      command.execute(context);
      VodafoneLogger.log("DEBUG","completed execution of filter for checkUniqueMasterTV");
      // An error flag of true in any letter case suppresses the custom record entirely; any other
      // value lets the rule be built and returned.
      if(!"true".equalsIgnoreCase(context.get("error").toString())) {
      VodafoneLogger.log("DEBUG","building new rule");
      compRulesEvalObj = new CompatabilityRulesEvaluation();
      List<CompatibilityRule> compatibilityRules = new ArrayList<CompatibilityRule>();
      CompatibilityRule compatibilityRule = new CompatibilityRule();
      compRulesEvalObj.setSubjectProductId(tvProductID);
      // String.valueOf turns an absent subjectPromotionId into the text null rather than a null
      // reference, so the record always has a non-null promotion id string.
      compRulesEvalObj.setSubjectPromotionId(String.valueOf(context.get("subjectPromotionId")));
      // The fixed rule id, scope and EXCLUDES verb identify this synthetic rule among the
      // evaluated rules that callers receive.
      compatibilityRule.setRuleID("Custom-1-TVSubscription");
      compatibilityRule.setScope("Complex product");
      compatibilityRule.setVerb("EXCLUDES");
      // Marked as a quantity rule, and the same subject object is set as both subject and object,
      // so the rule is expressed as the TV product excluding a second instance of itself.
      compatibilityRule.setQuantityRule(true);
      CompatibilitySubject compatibilitySubject = new CompatibilitySubject();
      compatibilitySubject.setProductID(tvProductID);
      compatibilityRule.setSubject(compatibilitySubject);
      compatibilityRule.setObject(compatibilitySubject);
      CompatibilityCompliance compatibilityCompliance = new CompatibilityCompliance();
     // Compliance is true only when the chain set compliant to true in any letter case; every
     // other value, including the seeded false, leads to the blocking branch.
     if("true".equalsIgnoreCase(String.valueOf(context.get("compliant")))){
     VodafoneLogger.log("DEBUG","compliance is true");
      compatibilityCompliance.setCompliant(true);
    }else{
      VodafoneLogger.log("DEBUG","compliance is false");
      compatibilityCompliance.setCompliant(false);
      // The non-compliant branch records why the rule blocks: the ActiveAccount context value
      // becomes the single blocked-by entry, and the blocker names the TV product id as the
      // blocking account's subscription id.
      CompatibilityExcludesRule compatibilityExcludesRule = new CompatibilityExcludesRule();
      List<String> ruleBlockedBy = new ArrayList<String>();
      // Because of String.valueOf, a missing ActiveAccount still adds exactly one entry, the text
      // null.
      ruleBlockedBy.add(String.valueOf(context.get("ActiveAccount")));
      compatibilityExcludesRule.setRuleBlockedBy(ruleBlockedBy);
      CompatibilityBlocker compatibilityBlocker = new CompatibilityBlocker();
      CompatibilityAccount compatibilityAccount = new CompatibilityAccount();
      compatibilityAccount.setSubscriptionId(tvProductID);
      compatibilityBlocker.setBlockingAccount(compatibilityAccount);
      CompatibilityOrder compatibilityOrder = new CompatibilityOrder();
      // The order id is optional; without it the blocking order is still attached, just with no id
      // set.
      if(null!= context.get("orderId")){
      VodafoneLogger.log("DEBUG","order id is "+context.get("orderId"));
      compatibilityOrder.setOrderId(context.get("orderId").toString());
      }
      compatibilityBlocker.setBlockingOrder(compatibilityOrder);
      compatibilityExcludesRule.setBlocker(compatibilityBlocker);
      compatibilityCompliance.setExcludeRule(compatibilityExcludesRule);
     
    }
      
      // Compliance is attached in both branches, so consumers can always read it from this rule.
      compatibilityRule.setCompliance(compatibilityCompliance);
      
      compatibilityRules.add(compatibilityRule);
      // The record holds exactly one rule, the synthetic TV rule built above.
      compRulesEvalObj.setCompatibilityRuleList(compatibilityRules);
      
    }
    }
    }catch (BasketAPIException basketExp) {
        // Basket failures raised by the chain are logged and wrapped as WrapSystemException so the
        // calling overload's catch blocks see a wrapper type.
        VodafoneLogger.log("ERROR","BasketAPIException occured while executing filter");
        expMsg = VFExceptionUtils.getExceptionDetailsAsString(basketExp);
        VodafoneLogger.log("ERROR", expMsg);
        throw new WrapSystemException("BasketAPIException occured while executing filter ", expMsg,
        null,basketExp);
    } catch (WrapSystemException wsEx) {
      // Wrapper exceptions from the chain are wrapped again with a filter-execution message; the
      // calling overload then wraps them once more.
      VodafoneLogger.log("ERROR","WrapSystemException occured while executing filter");
      expMsg = VFExceptionUtils.getExceptionDetailsAsString(wsEx);
      VodafoneLogger.log("ERROR", expMsg);
      throw new WrapSystemException("WrapSystemException occured while executing filter ", expMsg,
      null,wsEx);
    } catch (WrapBusinessException wbEx) {
      VodafoneLogger.log("ERROR","WrapBusinessException occured while executing filter");
      expMsg = VFExceptionUtils.getExceptionDetailsAsString(wbEx);
      VodafoneLogger.log("ERROR", expMsg);
      throw new WrapBusinessException("WrapBusinessException occured while executing filter ", expMsg,
      null,wbEx);
    } catch (SIException siExp) {
      VodafoneLogger.log("ERROR","SIException occured while executing filter");
      expMsg = VFExceptionUtils.getExceptionDetailsAsString(siExp);
      VodafoneLogger.log("ERROR", expMsg);
      throw new WrapSystemException(" SIException occured while executing filter",
      expMsg, null,siExp);
    } catch (Exception exc) {
      // Any other exception, including runtime ones thrown by chain commands, is logged and not
      // rethrown; the method then returns compRulesEvalObj as it stood at that moment, which is
      // null if the failure came before it was created.
      VodafoneLogger.log("ERROR", "exception in filter" + exc.getMessage());
      expMsg = VFExceptionUtils.getExceptionDetailsAsString(exc);
      VodafoneLogger.log("ERROR", expMsg);
    }
    VodafoneLogger.log("DEBUG","checkUniqueMasterTV method ends");
  return compRulesEvalObj;  
  }

/**
 * This will return map of evaluated rules for all product line id's present in the input list.
 *  
 * @param productLines
 * @param scopeList
 * @param basketKey
 * @param sessionContext
 * @param iOnlineUtilities
 * @return Map of product line id key and list of compatibilityRule object
 * @throws WrapSystemException
 * @throws WrapBusinessException
 */
public static Map<String,List<CompatibilityRule>> getCompatibilityForPLs(List<String> productLines, List<String> scopeList,
    String basketKey, SessionContext sessionContext, IOnlineUtilities...iOnlineUtilities)
throws WrapSystemException, WrapBusinessException{
  // Start time for the total duration logged just before returning.
  double startTime = System.currentTimeMillis();
  VodafoneLogger.log("DEBUG", "Start of getCompatibilityForPLs");  
  List<ProductCompatibility> rulesFromCoherence = null;
  CompatibilityRuleBuilder builder = null;
  String expMsg = null;  
  List<ProductCompatibility> rulesForAllPLs = null;  
  List<ProductCompatibility> filteredRulesForScopeList = null;
  CompatibilityRuleEvaluator compatibilityEvaluator = null;
  String basketKeyForEvaluation = null;  
  List<CompatibilityRule> compatibilityRules = null;  
  Set<String> productLineSet = null;
  // Returned as null on every early exit and when the evaluator yields no rules; only a successful
  // evaluation with results replaces it with a map.
  Map<String,List<CompatibilityRule>> compatibilityRulesMap = null;
  try{
    builder = new CompatibilityRuleBuilder();
    // Null or empty input returns null before any rule lookup is attempted, although the builder
    // has already been created.
    if(null == productLines || productLines.isEmpty()){
      VodafoneLogger.log("DEBUG", "productLines is null or empty");
      return compatibilityRulesMap;
    }
    // The full rule list is fetched first and then narrowed to the requested product lines, so an
    // empty full list ends the call with null.
    rulesFromCoherence = builder.getCompatibilityRulesFromCoherence(); 
    if(null == rulesFromCoherence || rulesFromCoherence.isEmpty()){
      VodafoneLogger.log("DEBUG", "rulesFromCoherence is null or empty");
      return compatibilityRulesMap;
    }
    VodafoneLogger.log("DEBUG", "product line list : "+productLines.size());
    VodafoneLogger.log("DEBUG", "input product lines : "+productLines.toString());
    // A HashSet removes duplicate ids, so an input of PL1, PL1, PL2 is matched as two product
    // lines.
    productLineSet = new HashSet<String>(productLines);    
    VodafoneLogger.log("DEBUG", "Rules list size from coherence : "+rulesFromCoherence.size());
    double startTimeForBuildingPls = System.currentTimeMillis();
    // The builder narrows the full list to rules relating to the product lines in the set; an
    // empty result ends the call with null.
    rulesForAllPLs = builder.buildCRListForProductLine(productLineSet,rulesFromCoherence);
    if(null == rulesForAllPLs || rulesForAllPLs.isEmpty()){
      VodafoneLogger.log("DEBUG", "rulesForAllPLs is null or empty");
      return compatibilityRulesMap;
    }
    VodafoneLogger.log("DEBUG", "Rules list size for all PLs : "+rulesForAllPLs.size());    
    // Scope filtering keeps a rule only when its scope string is an exact, case-sensitive element
    // of scopeList; a null or empty scope list keeps every product-line rule.
    if (scopeList != null && (!scopeList.isEmpty())) {
      VodafoneLogger.log("DEBUG", "scopes list: "+scopeList.toString());
      filteredRulesForScopeList = new ArrayList<ProductCompatibility>();
      for (ProductCompatibility productCompatibility : rulesForAllPLs) {
        VodafoneLogger.log("DEBUG", "Rule Id : "+productCompatibility.getRuleID());
        if(scopeList.contains(productCompatibility.getScope())){
          VodafoneLogger.log("DEBUG", "Rule scope :: "+
              productCompatibility.getScope()+" is matching with scope list, adding to filteredRulesForScopeList");
        filteredRulesForScopeList.add(productCompatibility);
      } else{
        VodafoneLogger.log("DEBUG", "Rule scope : "+
            productCompatibility.getScope()+" is not matching with scope list");
      }
      }
    } else{
      VodafoneLogger.log("DEBUG", "scope list is null or empty");
      // With no scopes, the builder's list is used directly instead of a filtered copy.
      filteredRulesForScopeList = rulesForAllPLs;      
      }
    // Only reachable as empty when a scope list was given and no rule's scope matched it.
    if(null == filteredRulesForScopeList || filteredRulesForScopeList.isEmpty()){
      VodafoneLogger.log("DEBUG", "No Rules Matches for given scope");
      return compatibilityRulesMap;
    }   
    double endTimeForBuildingPls = System.currentTimeMillis();
    VodafoneLogger.log("DEBUG", "Execution time for getCompatibilityForPLs building"+
        ((endTimeForBuildingPls - startTimeForBuildingPls) / THOUSAND) + 
        " seconds--");
    VodafoneLogger.log("DEBUG", "filteredRulesForScopeList size: "+filteredRulesForScopeList.size());
  } catch (CoherencePushException cExp) {
    // Building-phase failures are wrapped using the cause's own user message, error code and
    // sub-code, so the original codes reach the caller unchanged.
    VodafoneLogger.log("ERROR", "Coherence Push exception occured while pushing"+
    " rules for ProductLine.");
    expMsg = VFExceptionUtils.getExceptionDetailsAsString(cExp);
    VodafoneLogger.log("ERROR", expMsg);
    throw new WrapSystemException(cExp.getBaseUserMessage(),cExp.getErrorCode(),
    cExp.getSubErrorCode(),cExp);
  } catch (VFXmlException vfExp) {
    VodafoneLogger.log("ERROR", "VFXmlException occured while building rules for" +
    " product lines.");
    expMsg = VFExceptionUtils.getExceptionDetailsAsString(vfExp);
    VodafoneLogger.log("ERROR", expMsg);
    throw new WrapSystemException(vfExp.getBaseUserMessage(),vfExp.getErrorCode(),
    vfExp.getSubErrorCode(),vfExp);
  } catch (ResourceLoadException rlExp) {
    VodafoneLogger.log("ERROR", "ResourceLoadException occured while building " +
      "rules for product lines");
    expMsg = VFExceptionUtils.getExceptionDetailsAsString(rlExp);
    VodafoneLogger.log("ERROR", expMsg);
    throw new WrapSystemException(rlExp.getBaseUserMessage(),rlExp.getErrorCode(),
        rlExp.getSubErrorCode(),rlExp);
  }
  try{
    // Always true here, because every null or empty case returned earlier and failures were
    // rethrown.
    if(null != filteredRulesForScopeList && (!filteredRulesForScopeList.isEmpty())){
      try{
        // An explicit basket key wins; otherwise BasketAPI.getBasketKey() is called with no
        // arguments, unlike the relationship-path method, which forwards iOnlineUtilities.
        if (!StringHelper.isEmpty(basketKey)) {
          VodafoneLogger.log("DEBUG", "basket key : "+basketKey);
          basketKeyForEvaluation = basketKey;
        } else {
          basketKeyForEvaluation = BasketAPI.getBasketKey();
        }
      } catch (BasketAPIException basEx) {
        VodafoneLogger.log("ERROR", "BasketAPIException while getting basketKey:");
        expMsg = VFExceptionUtils.getExceptionDetailsAsString(basEx);
        // Error code BAS_0018 is tolerated: evaluation continues with a null basket key; any other
        // basket failure stops the call with a WrapSystemException.
        if(!basEx.getErrorCode().equalsIgnoreCase("BAS_0018")){
          throw new WrapSystemException("exception occured while" +
            "retrieving the basket key  ",basEx.getExceptionMessage(),null,basEx);
        }        
      }
      VodafoneLogger.log("DEBUG", "basket key being passed for evaluation : "+basketKeyForEvaluation);
      compatibilityEvaluator = new CompatibilityRuleEvaluator();
      double startTimeForevaluatePls = System.currentTimeMillis();
      // No target package or stack list is passed, so the evaluator receives only the basket key,
      // the filtered rules and the session context.
      compatibilityRules = compatibilityEvaluator.evaluator(null, basketKeyForEvaluation, 
          filteredRulesForScopeList, null,sessionContext,iOnlineUtilities);
      double endTimeForevaluatePls = System.currentTimeMillis();      
      VodafoneLogger.log("DEBUG", "Execution time for getCompatibilityForPLs evaluating"+
          ((endTimeForevaluatePls - startTimeForevaluatePls) / THOUSAND) + " seconds::");      
      // segregating compatibilityRule objects based on the productline value
      if(null != compatibilityRules && !compatibilityRules.isEmpty()){
        VodafoneLogger.log("DEBUG", "compatibilityRules list size from evaluator : "+compatibilityRules.size());        
        // Evaluated rules are grouped by the product line of their subject; rules whose subject
        // has no product line are left out of the map.
        compatibilityRulesMap = getRulesMapByProductLine(compatibilityRules);
        VodafoneLogger.log("DEBUG", "compatibilityRulesMap size : "+compatibilityRulesMap.size());        
      } else{
        VodafoneLogger.log("DEBUG", "compatibilityRules list size from evaluator is null");
      }      
    }
  } catch (CoherencePushException cExp) {
    // Evaluation-phase failures are wrapped with the cause's message and codes, like the
    // building-phase ones above.
    VodafoneLogger.log("ERROR", "Coherence Push exception" +
      "occured while compatibility rule evaluation");
    expMsg = VFExceptionUtils.getExceptionDetailsAsString(cExp);
    VodafoneLogger.log("ERROR", expMsg);
    throw new WrapSystemException(cExp.getErrorMessage(),cExp.getErrorCode(), 
    cExp.getSubErrorCode(),cExp);
  } catch (ResourceLoadException rlExp) {
    VodafoneLogger.log("ERROR", "ResourceLoadException occured while compatibility rule evaluation");
    expMsg = VFExceptionUtils.getExceptionDetailsAsString(rlExp);
    VodafoneLogger.log("ERROR", expMsg);
    throw new WrapSystemException(rlExp.getBaseUserMessage(),rlExp.getErrorCode(),
    rlExp.getSubErrorCode(),rlExp);
  } catch (BasketAPIException bExp) {
    // Reached for basket failures raised by the evaluator; failures while looking up the basket
    // key are handled by the inner catch above.
    VodafoneLogger.log("ERROR", "BasketAPIException occured while getting basket key");
    expMsg = VFExceptionUtils.getExceptionDetailsAsString(bExp);
    VodafoneLogger.log("ERROR", expMsg);     
    throw new WrapSystemException(bExp.getExceptionMessage(),bExp.getErrorCode(),
    bExp.getSubErrorCode(),bExp);
  } catch (ProductSchemaException psExp) {
    VodafoneLogger.log("ERROR", "ProductSchemaException occured while while compatibility rule evaluation");
    expMsg = VFExceptionUtils.getExceptionDetailsAsString(psExp);
    VodafoneLogger.log("ERROR", expMsg);    
    throw new WrapSystemException(psExp.getBaseUserMessage(),psExp.getErrorCode(),
    psExp.getSubErrorCode(),psExp);
  } catch (SQMException sqmExp) {
    VodafoneLogger.log("ERROR", "SQMException occured while");
    expMsg = VFExceptionUtils.getExceptionDetailsAsString(sqmExp);
    VodafoneLogger.log("ERROR", expMsg);    
    throw new WrapSystemException(sqmExp.getBaseUserMessage(),sqmExp.getErrorCode(),
    sqmExp.getSubErrorCode(),sqmExp);
  } catch (SIException sqmExp) {
    VodafoneLogger.log("ERROR", "SIException occured while  compatibility rule evaluation");
    expMsg = VFExceptionUtils.getExceptionDetailsAsString(sqmExp);
    VodafoneLogger.log("ERROR", expMsg);    
    throw new WrapSystemException(sqmExp.getBaseUserMessage(),sqmExp.getErrorCode(),
    sqmExp.getSubErrorCode(),sqmExp);
  }
  double endTime = System.currentTimeMillis();
  VodafoneLogger.log("DEBUG", "End of getCompatibilityForPLs");
  VodafoneLogger.log("DEBUG", "Execution time for getCompatibilityForPLs API - "
      + ((endTime - startTime) / THOUSAND) + " seconds+");
  // Null unless the evaluator returned at least one rule; the map may still be empty if no
  // returned rule has a subject product line.
  return compatibilityRulesMap;
}

/**
 * For a given promotion id, and relationshippathlist, method retrieve productlist for the
 * given relationship path and returns list of evaluated compatibilityRule object.
 * 
 * @param targetPackage
 * @param stackList
 * @param relationShipPathList
 * @param subscription
 * @param basketKey
 * @param sessionContext
 * @param iOnlineUtilities
 * @return list of compatibilityRule object
 * @throws WrapSystemException
 * @throws WrapBusinessException
 */
@SuppressWarnings("unchecked")
public static List<CompatibilityRule> getCompatibilityForPackage(
    TargetPackage targetPackage, List<TargetPackage> stackList,  List<String> relationShipPathList,
    Subscription subscription, String basketKey, SessionContext sessionContext,
    IOnlineUtilities... iOnlineUtilities)
  throws WrapSystemException, WrapBusinessException {
  VodafoneLogger.log("DEBUG", "Start of getCompatibilityForPackage API");
  double startTime = System.currentTimeMillis();
  // Null unless evaluation runs, so every early path, whether no package, no promotion id, no
  // bundle, no matching products or no matching rules, returns null.
  List<CompatibilityRule> compRulesEvaluationList = null;
  String promotionId = null;
  Map<String, List<ProductCompatibility>> crMapForPromotion = null;
  List<Product> productList = null;
  List<ProductCompatibility> productCompatibilityList = null;
  List<ProductCompatibility> filteredProductCompatibilityList = null;
  String expMsg = null;
  String basketKeyForEvaluation = null;
  CompatibilityRuleEvaluator compRuleEval = null;
  Bundle bundle = null;
  List<String> relationShipPathListForEval = null;
  // Both the package and its promotion id must be present; otherwise only a debug line is logged
  // before the timing log and the null return.
  if ((null != targetPackage) && (null != targetPackage.getPromotionId())) {
    promotionId = targetPackage.getPromotionId();
    VodafoneLogger.log("DEBUG", "Promotion or Bundle ID is not null :: "+promotionId);
    try {
      VodafoneLogger.log("DEBUG", "Retrieving bundle with Bundle ID :: "+promotionId);
      // The promotion id is used as the commercial bundle id; if no bundle comes back, productList
      // stays null and the method logs that no product matched.
      bundle = ProductSchemaService.getCommercialBundle(promotionId);             
    } catch (ProductSchemaException pExp) {
      VodafoneLogger.log("ERROR", "Productschema exception  Occured" +
      ": while retrieving the bundle");
      expMsg = VFExceptionUtils.getExceptionDetailsAsString(pExp);
      VodafoneLogger.log("ERROR", expMsg);
      throw new WrapSystemException("An exception occured while retrieving the bundle ", expMsg, null, pExp);
    }
    
    double startTimeForFiltering = System.currentTimeMillis();
    if (null != bundle) {
      VodafoneLogger.log("DEBUG", "After retrieving the bundle :: "+bundle.getName());
      VodafoneLogger.log("DEBUG", "Bundle is not null, retrieving" +
          "bundle composition list");
      // A non-empty path list is used as given for both product filtering and rule building,
      // passing the same list reference to each.
      if (null != relationShipPathList && !relationShipPathList.isEmpty()) {
        VodafoneLogger.log("DEBUG", "relationship path list is not empty");
        relationShipPathListForEval = relationShipPathList;
        productList = filterProductsMatchingRPath(relationShipPathList, bundle);
      } else {
        VodafoneLogger.log("DEBUG", "relationship path list is empty treating" +
            "the relationship path as *.*");
        // An absent or empty path list is replaced by the single path *.*, and this replacement
        // list is also used when building rules, so product filtering and rule building see the
        // same paths.
        relationShipPathListForEval = new ArrayList<String>();
        relationShipPathListForEval.add("*.*");
        productList = filterProductsMatchingRPath(relationShipPathListForEval, bundle);
      }
    }
    // Rules are only built when at least one product matched a path; otherwise the builder is
    // never created.
    if (null != productList && !productList.isEmpty()) {
      VodafoneLogger.log("DEBUG", "productList is not empty :: size :: "+ productList.size());
      CompatibilityRuleBuilder compatibilityRuleBuilder = new CompatibilityRuleBuilder();
      try {
        VodafoneLogger.log("DEBUG", "Building CR list for the promotionID :: "+promotionId);
        // Rules are built for the promotion restricted to the same paths; only the list stored
        // under the promotion id is used afterwards.
        crMapForPromotion = compatibilityRuleBuilder.buildCRForPromotion(promotionId,
            relationShipPathListForEval);
      } catch (CoherencePushException cExp) {
          VodafoneLogger.log("ERROR", "CoherencePushException exception occured::" +
          " while building  rules for PromotioN :");
          expMsg = VFExceptionUtils.getExceptionDetailsAsString(cExp);
          VodafoneLogger.log("ERROR", expMsg);
          // Build failures are wrapped with the cause's message rather than the full detail
          // string, and the cause is kept.
          throw new WrapSystemException("An exception  occured while  building rules for Promotion ",
          cExp.getErrorMessage(),null,cExp);
      } catch (ProductSchemaException pExp) {
        VodafoneLogger.log("ERROR", "Productschema exception  Occured :" +
        ":while building rules for Promotion ::");
        expMsg = VFExceptionUtils.getExceptionDetailsAsString(pExp);
        VodafoneLogger.log("ERROR", expMsg);
        throw new WrapSystemException("An exception occured while building rules for Promotion ",
        pExp.getBaseUserMessage(),null,pExp);
      } catch (VFXmlException vfExp) {
        VodafoneLogger.log("ERROR", "VFXmlException occured," +
        " in building rules for Promotion ");
        expMsg = VFExceptionUtils.getExceptionDetailsAsString(vfExp);
        VodafoneLogger.log("ERROR", expMsg);
        throw new WrapSystemException("An exception occured " +
        " while Building rules for Promotion",vfExp.getBaseUserMessage(), null,vfExp);
      } catch (ResourceLoadException rExp) {
        VodafoneLogger.log("ERROR", "ResourceLoadException exception  Occured in Building rules "
            + "for Promotion:");
        expMsg = VFExceptionUtils.getExceptionDetailsAsString(rExp);
        VodafoneLogger.log("ERROR", expMsg);
        throw new WrapSystemException("An exception occured while building " +
        " rules for Promotion  ",rExp.getBaseUserMessage(),null,rExp);
      }
      if (null != crMapForPromotion && !crMapForPromotion.isEmpty()) {
        VodafoneLogger.log("DEBUG", "crMapForPromotion is not empty :: size :: "+ crMapForPromotion.size());
        // Created only when the rule map is non-empty; if it stays empty or null, evaluation is
        // skipped and the result is null.
        filteredProductCompatibilityList = new ArrayList<ProductCompatibility>();
        productCompatibilityList = crMapForPromotion.get(promotionId);
        if (null != productCompatibilityList && !productCompatibilityList.isEmpty()) {
          VodafoneLogger.log("DEBUG", "productCompatibilityList is not empty:: size :: "+ productCompatibilityList.size());
          // Each rule is kept when its subject matches any product from the path filter by id,
          // class or product line; rules matching none are dropped before evaluation.
          for (ProductCompatibility prodCompList : productCompatibilityList) {
            VodafoneLogger.log("DEBUG", "Rule under consideration ::" +
            " RuleID:: "+prodCompList.getRuleID());
            filterCompatibilityRules(productList, filteredProductCompatibilityList, prodCompList);
          }
        }
      }
      double endTimeForFiltering = System.currentTimeMillis();
      VodafoneLogger.log("DEBUG", "Filtering and building time for" +
      		"getCompatibilityForPackage:"+ ((endTimeForFiltering - startTimeForFiltering) / 
      				THOUSAND) + " seconds__");
      if (null != filteredProductCompatibilityList && !filteredProductCompatibilityList.isEmpty()) {
        VodafoneLogger.log("DEBUG", "filteredProductCompatibilityList not empty size "+ filteredProductCompatibilityList.size());
        try {
          // An explicit basket key wins; otherwise the lookup receives iOnlineUtilities, which the
          // log line describes as retrieval from a cookie.
          if (!StringHelper.isEmpty(basketKey)) {
            VodafoneLogger.log("DEBUG", "Basket Key not null ::" +
            " " +basketKey);
            basketKeyForEvaluation = basketKey;
          } else {
            VodafoneLogger.log("DEBUG", "Basket Key is null trying to" +
            "retrieve from cookie:: ");
            basketKeyForEvaluation = BasketAPI.getBasketKey(iOnlineUtilities);
          }
        } catch (BasketAPIException basEx) {
          VodafoneLogger.log("ERROR", "BasketAPIException exception" + " " +
            " Occured while retrieving the basket key");
          expMsg = VFExceptionUtils.getExceptionDetailsAsString(basEx);
          VodafoneLogger.log("ERROR", expMsg);
          // BAS_0018 again lets evaluation continue with a null basket key, while any other basket
          // failure is wrapped and thrown.
          if(!basEx.getErrorCode().equalsIgnoreCase("BAS_0018")){
            throw new WrapSystemException("An exception occured while " +
              "retrieving the basket key  ",expMsg,null,basEx);
          }          
        }
        VodafoneLogger.log("DEBUG", "Basket being passed for evaluation ::" +
        " "+ basketKeyForEvaluation);
        compRuleEval = new CompatibilityRuleEvaluator();
        // The subscription reaches the evaluator here, together with the package, stack list and
        // session context, so this path passes the most inputs of all the evaluation calls.
        compRuleEval.setSubscription(subscription);
        try {
          double startTimeForExecution = System.currentTimeMillis();
          // Returns the evaluated rules as a flat list, without the per-promotion or per-product
          // records used by the other overloads.
          compRulesEvaluationList = compRuleEval.evaluator(targetPackage, basketKeyForEvaluation,
              filteredProductCompatibilityList,stackList,sessionContext,iOnlineUtilities);
          double endTimeForExcecution = System.currentTimeMillis();
          VodafoneLogger.log("DEBUG", "Evaluation time forgetCompatibilityForPackage" +
          		((endTimeForExcecution - startTimeForExecution) / THOUSAND) +" secs");
        } catch (BasketAPIException basEx) {
          // Evaluation failures are logged and wrapped as WrapSystemException with the cause's
          // message and the cause itself.
          VodafoneLogger.log("ERROR", "BasketAPIException exception" + " " +
            "Occured::during evaluation.");
          expMsg = VFExceptionUtils.getExceptionDetailsAsString(basEx);
          VodafoneLogger.log("ERROR", expMsg);
          throw new WrapSystemException("BasketAPIException occured while while evaluation",
          basEx.getExceptionMessage(),null,basEx);
        } catch (SIException siEx) {
          VodafoneLogger.log("ERROR", "SIException exception" + " " +
            "Occured while evaluation.");
          expMsg = VFExceptionUtils.getExceptionDetailsAsString(siEx);
          VodafoneLogger.log("ERROR", expMsg);
          throw new WrapSystemException("SIException occured while evaluation  ",
          siEx.getBaseUserMessage(),null,siEx);
        } catch (SQMException sqmEx) {
          VodafoneLogger.log("ERROR", "SQMException exception" + " " +
            "Occured while evaluation");
          expMsg = VFExceptionUtils.getExceptionDetailsAsString(sqmEx);
          VodafoneLogger.log("ERROR", expMsg);
          throw new WrapSystemException("SQMException occured while while evaluation ",
          sqmEx.getBaseUserMessage(),null,sqmEx);
        } catch (ProductSchemaException pExp) {
          VodafoneLogger.log("ERROR", "Productschema exception  Occured" +
          " during evaluation");
          expMsg = VFExceptionUtils.getExceptionDetailsAsString(pExp);
          VodafoneLogger.log("ERROR", expMsg);
          throw new WrapSystemException("ProductSchemaException occured while while evaluation ",
          pExp.getBaseUserMessage(),null,pExp);
        } catch (ResourceLoadException rExp) {
          VodafoneLogger
              .log("ERROR", "ResourceLoadException exception" +
                  "occured while evaluation.");
          expMsg = VFExceptionUtils.getExceptionDetailsAsString(rExp);
          VodafoneLogger.log("ERROR", expMsg);
          throw new WrapSystemException("ResourceLoadException occured while while evaluation  ",
          rExp.getBaseUserMessage(),null,rExp);
        } catch (CoherencePushException cExp) {
          VodafoneLogger.log("ERROR", "CoherencePushException exception" +
              "occured while evaluation");
          expMsg = VFExceptionUtils.getExceptionDetailsAsString(cExp);
          VodafoneLogger.log("ERROR", expMsg);
          throw new WrapSystemException("An exception occured while while evaluation ",
          cExp.getErrorMessage(),null,cExp);
        }
      }
    } else {
      // Also reached when the bundle was null, since productList then stays null.
      VodafoneLogger.log("DEBUG", "No Product Found for the given" +
      		"relationship path");
    }

  } else {
    VodafoneLogger.log("DEBUG", "TargetPackage/promotionID is null");
  }
  double endTime = System.currentTimeMillis();
  VodafoneLogger.log("DEBUG", "Total Execution time for getCompatibilityForPackage" +
  	((endTime - startTime) / THOUSAND) +" seconds==");
  VodafoneLogger.log("DEBUG", "End of getCompatibilityForPackage API");
  return compRulesEvaluationList;
}

/**
 * Adds the rule to the filtered list when its subject matches one of the products
 * by product id, product class or product line.
 *
 * @param productList
 * @param filteredProductCompatibilityList
 * @param prodCompList
 */
private static void filterCompatibilityRules(List<Product> productList,
    List<ProductCompatibility> filteredProductCompatibilityList,
    ProductCompatibility prodCompList) {
  // The label lets the product-line match leave both loops at once; the id and class matches use a
  // plain break, which already leaves this loop, so a rule is added at most once per call.
  productLoop:
  for (Product loopProduct : productList) {
    // Null products are skipped, as is a rule that is null or has no subject.
    if (null != loopProduct
        && null != prodCompList
        && null != prodCompList.getSubjectCompatibility()) {
      // Exact, case-sensitive comparison of the product id with the string form of the subject's
      // product id; tested first, so when it matches the class and line tests are not reached.
      if (StringHelper.isNotEmpty(loopProduct
          .getProductID())
          && null != prodCompList
              .getSubjectCompatibility().getProductID()
          && StringHelper.isNotEmpty(prodCompList
              .getSubjectCompatibility().getProductID()
              .toString())
          && loopProduct.getProductID().equals(
            prodCompList.getSubjectCompatibility()
                .getProductID().toString())) {
          VodafoneLogger.log("DEBUG",
              "ProductID found" + "in subject : "
                  + loopProduct.getProductID()
                  + "for Rule ID : : "
                  + prodCompList.getRuleID());
          // Example: with products P1 (id A) and P2 (id B) and a rule whose subject id is B, P1
          // fails all tests, P2 matches here, the rule is added once and the loop ends.
          filteredProductCompatibilityList.add(prodCompList);
          break;
      }
      // Class comparison is also case-sensitive, so a product class C1 matches a subject class C1
      // but not c1.
      if (StringHelper.isNotEmpty(loopProduct
          .getProductClass())
          && StringHelper.isNotEmpty(prodCompList
              .getSubjectCompatibility()
              .getProductClass())
          && loopProduct.getProductClass().equals(
            prodCompList.getSubjectCompatibility()
                .getProductClass())) {
          VodafoneLogger.log("DEBUG",
              "ProductClass found" + "in subject :: "
                  + loopProduct.getProductClass()
                  + " for  Rule ID :: "
                  + prodCompList.getRuleID());
          filteredProductCompatibilityList.add(prodCompList);
          break;
      }
      // Product lines compare case-insensitively, and a product may carry several lines; any one
      // equal to the subject's line is enough.
      if (null != loopProduct.getProductLineList()
          && (!loopProduct.getProductLineList().isEmpty())
          && StringHelper.isNotEmpty(prodCompList
              .getSubjectCompatibility()
              .getProductLine())) {
        for (String prodLineList : loopProduct
            .getProductLineList()) {
          if (prodLineList
              .equalsIgnoreCase(prodCompList
                  .getSubjectCompatibility()
                  .getProductLine())) {
            VodafoneLogger.log("DEBUG",
                "ProductLine" + "found" + "in subject "
                    + prodLineList + "for Rule ID :: "
                    + prodCompList.getRuleID());
            filteredProductCompatibilityList.add(prodCompList);
            // Leaves the outer product loop too, so later products are not checked once the rule
            // has been added.
            break productLoop;
          }
        }
      }
    }

  }
}

/**
 * This method will return the list of products matching the given input relationship path.
 * 
 * @param relationShipPathList
 * @param bundle
 * @return productList  list of products matching the relationship path
 */
private static List<Product> filterProductsMatchingRPath(
    List<String> relationShipPathList, Bundle bundle) {
  VodafoneLogger.log("DEBUG", "Start of filterProductsMatchingRPath method");
  List<BundleProduct> bundleProdcutList = null;
  List<Product> productList = null;
  Product product = null;
  // Flattens the bundle composition into bundle products through the helper; if that list is null
  // or empty the method returns null, not an empty list.
  bundleProdcutList = CompatibilityAPIHelper.getBundleProductList(bundle
      .getBundleCompositionList());
  if (null != bundleProdcutList && (!bundleProdcutList.isEmpty())) {
    VodafoneLogger.log("DEBUG", "Bundleproductlist is not empty :" +
    ":filtering product that matchthe relationship path only");
    productList = new ArrayList<Product>();
    // Every bundle product is tested against every path, so a product can be added once per
    // matching path; the result follows bundle order first, then path order.
    for (BundleProduct bundleProduct : bundleProdcutList) {
      for (String relationshipPath : relationShipPathList) {
        VodafoneLogger.log("DEBUG", "relationshipPath under filteration :"+ relationshipPath);
        // The helper decides whether the bundle product sits on the given path and returns the
        // product or null.
        product = CompatibilityAPIHelper.checkProductPath(bundleProduct, relationshipPath);
        if (null != product) {
          VodafoneLogger.log("DEBUG", "product found for the given" +
          "relationship path.");
          VodafoneLogger.log("DEBUG", "ProductID :: "+ product.getProductID());
          VodafoneLogger.log("DEBUG", "Product Name :: "+ product.getProductName());
          VodafoneLogger.log("DEBUG", "Product Class :: "+ product.getProductClass());
          productList.add(product);
        }
      }
    }
  }
  VodafoneLogger.log("DEBUG", "End of filterProductsMatchingRPath method");
  return productList;
}


/**
 * this method will return a map of rules, for a product line id.
 * 
 * @param compatibilityRules
 * @return rulesMap map of productlineid and the list of compatibilityrule object as a value
 */
private static Map<String,List<CompatibilityRule>> getRulesMapByProductLine(List<CompatibilityRule> compatibilityRules){
  // Always returns a map, which is empty when no rule has a subject product line.
  Map<String,List<CompatibilityRule>> rulesMap = new HashMap<String, List<CompatibilityRule>>();
  VodafoneLogger.log("DEBUG", "Start of sortRulesByProductLine method");
  List<CompatibilityRule> rulesList = null;
  String productLine = null;
  // Example: rules R1 on line A, R2 on line B and R3 on line A give A mapped to R1 and R3 in that
  // order, and B mapped to R2.
  for(CompatibilityRule compatiblityRule:compatibilityRules){
    // Rules that are null, have no subject, or whose subject has no product line are skipped.
    if(null!= compatiblityRule && null!= compatiblityRule.getSubject() &&
        null!= compatiblityRule.getSubject().getProductLine()){
      productLine = compatiblityRule.getSubject().getProductLine();
      VodafoneLogger.log("DEBUG", "productLine : "+productLine);
      // A new list is created for the first rule of a line and put back after each add; putting an
      // existing list again only replaces it with itself.
      rulesList = rulesMap.get(productLine);
      if(null == rulesList){
        rulesList = new ArrayList<CompatibilityRule>();
      }
      rulesList.add(compatiblityRule);
      rulesMap.put(productLine, rulesList);
    }    
  }  
  VodafoneLogger.log("DEBUG", "End of sortRulesByProductLine method");
  return rulesMap;
}

/**
 * For a given list of products and pacakgelineId, method executes the compatibility chain
 * and returns list of compatibilityRule object in a map with productID as key.
 * 
 * @param productList
 * @param packagelineID
 * @param stackList
 * @param scopeList
 * @param basketKey
 * @param sessionCnxt
 * @param subscription
 * @param iOnlineUtilities
 * @return Map of products and its list of compatibilityRule object
 * @throws WrapBusinessException
 * @throws WrapSystemException
 */
public static Map<String, List<CompatibilityRule>> getCompatibilityForProducts(
    List<Product> productList, String packagelineID, List<TargetPackage> stackList,
    List<String> scopeList,String basketKey, SessionContext sessionCnxt,Subscription subscription,
    IOnlineUtilities... iOnlineUtilities)
		throws WrapBusinessException, WrapSystemException {
	VodafoneLogger.log("INFO", "Start of getCompatibilityForProducts method");
	// Null when the catalog or the command is missing, or when the chain leaves no
	// prodToCompRuleMap entry in the context.
	Map<String, List<CompatibilityRule>> compatibilityRuleMap = null;
	String expMsg = null;
	Catalog catalog = null;
	Command command = null;
	Context ctx = null;
	try{
  	// A non-empty product list and a non-empty package line id are both required; the
  	// WrapBusinessException with code COMP_API_001 is caught below and rethrown unchanged.
  	if ((null == productList) || (productList.isEmpty()) || (null == packagelineID || (packagelineID.isEmpty()))) {
  	   VodafoneLogger.log("DEBUG", "productList is null or empty");
  	   throw new WrapBusinessException("Invalid or missing input for the Compatibility API", "COMP_API_001", "0000", null);
  	}
    // Unlike the master-TV check, a null catalog is tolerated here and simply yields a null
    // result.
    catalog = CatalogLoaderFactory.getCatalog();
    if(null!=catalog) {
      // All evaluation happens in the chain registered under this name; this method only fills the
      // context and reads the result back.
      command = catalog.getCommand("GetCompatibilityForProducts");
      if(null!=command) {
      	ctx = new ContextBase();
      	VodafoneLogger.log("DEBUG", "productList isn't null");
      	// The context keys are the contract with the chain: the stack list travels as selection,
      	// and the subscription under the upper-case key SUBSCRIPTION.
      	ctx.put("productList", productList);
      	ctx.put("scopeList" , scopeList);
      	ctx.put("basketKey" , basketKey);
      	ctx.put("selection", stackList);      	
      	ctx.put("packagelineID", packagelineID);
      	// Only the first utilities element is forwarded, as in the master-TV check.
      	if(null!=iOnlineUtilities && iOnlineUtilities.length>0) {
      		ctx.put("iOnlineUtilities", iOnlineUtilities[0]);
      	}
      	ctx.put("sessionContext", sessionCnxt);
      	ctx.put("SUBSCRIPTION", subscription);
      	command.execute(ctx);
        // Raw cast of the chain's output; if the stored value is not a Map, the ClassCastException
        // falls to the generic catch below and is wrapped.
        compatibilityRuleMap = (Map)ctx.get("prodToCompRuleMap");
      } 
    }     	
	}catch(BasketAPIException basEx) {
		// Checked failures from the chain are wrapped with the cause's error code as the second
		// argument; basket failures also get the sub-code 0000.
		VodafoneLogger.log("ERROR", "BasketAPIException exception Occured");
		expMsg = VFExceptionUtils.getExceptionDetailsAsString(basEx);
		VodafoneLogger.log("ERROR", expMsg);
		throw new WrapSystemException("BasketAPIException occured whileevaluation", basEx.getErrorCode(),"0000",
		basEx);
	  }
	catch(ResourceLoadException resLoadExc){
		VodafoneLogger.log("ERROR", "ResourceLoadException,in building rules");
		expMsg = VFExceptionUtils.getExceptionDetailsAsString(resLoadExc);
		VodafoneLogger.log("ERROR", expMsg);
		throw new WrapSystemException("ResourceLoadException ",
		    resLoadExc.getErrorCode(),null,resLoadExc);
	}
catch (ProductSchemaException pExp) {
	VodafoneLogger.log("ERROR",
			"AN Exception Occurred:,while building rules for OptionalProducts:.");
	expMsg = VFExceptionUtils.getExceptionDetailsAsString(pExp);
	VodafoneLogger.log("ERROR", expMsg);
	throw new WrapSystemException(
			"ProductSchemaException occured while building rules",
			pExp.getErrorCode(), null, pExp);
}
catch (CoherencePushException cExp) {
	VodafoneLogger.log("ERROR",
			"CoherencePushException exception occured while building  rules :");
	expMsg = VFExceptionUtils.getExceptionDetailsAsString(cExp);
	VodafoneLogger.log("ERROR", expMsg);
	throw new WrapSystemException(
			"An exception  occured while  building rules",
			cExp.getErrorCode(), null, cExp);
}

catch (VFXmlException vfExp) {
	VodafoneLogger.log("ERROR", "VFXmlException" +
			" in building rules");
	expMsg = VFExceptionUtils.getExceptionDetailsAsString(vfExp);
	VodafoneLogger.log("ERROR", expMsg);
	throw new WrapSystemException("exception occured: Building rules",
	vfExp.getErrorCode(),null,vfExp);
}
catch(WrapBusinessException wb)
{
	VodafoneLogger.log("ERROR", "WrapBusinessException" +
	    " getCompatibilityForProducts");
    expMsg = VFExceptionUtils.getExceptionDetailsAsString(wb);
    VodafoneLogger.log("ERROR", expMsg);
	// Already-wrapped exceptions are logged and rethrown as the same instance, so their codes,
	// including COMP_API_001, reach the caller intact.
	throw wb;
}
catch(WrapSystemException ws)
{
	VodafoneLogger.log("ERROR", "WrapSystemException" +
	    " in getCompatibilityForProducts");
    expMsg = VFExceptionUtils.getExceptionDetailsAsString(ws);
    VodafoneLogger.log("ERROR", expMsg);
	throw ws;
}
catch (Exception exc) {
	// Every remaining Exception, runtime ones included, becomes a WrapSystemException carrying the
	// cause's message, so only the two wrapper types leave this method.
	VodafoneLogger.log("ERROR",
			"General Exception occured in getCompatibilityForProducts"
			+ exc.getMessage());
	expMsg = VFExceptionUtils.getExceptionDetailsAsString(exc);
	VodafoneLogger.log("ERROR", expMsg);
	throw new WrapSystemException(
			"exception occured: Loading the configfile",exc.getMessage(),null,exc);
}
// The log includes the map's contents, or null when the chain produced none.
VodafoneLogger.log("INFO", "End of getCompatibilityForProducts method" +compatibilityRuleMap);

	return compatibilityRuleMap;
}
}
