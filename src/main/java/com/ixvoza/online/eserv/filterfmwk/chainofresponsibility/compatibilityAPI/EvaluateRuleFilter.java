/*
 * Evaluates compatibility rules as one step of an Apache Commons Chain run, with the shared
 * Context as its only input and output. execute reads the rule list, basket key, selected
 * packages, session context, utilities, subscription and target package from the Context. It
 * passes them to a new CompatibilityRuleEvaluator and stores a non-empty result under
 * "evalauatedCompatibiltyRules". Both methods return false, so the chain always continues after
 * execute and postprocess never marks an exception as handled.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility.compatibilityAPI;

import com.ixvoza.online.eserv.api.compatibility.CompatibilityRuleEvaluator;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityRule;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.framework.utility.exception.SIException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcompatiblity.ProductCompatibility;
import com.ixvoza.online.eserv.solr.exception.SQMException;

import java.util.List;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * 
 * This is the Class to retrieve list of compatibility rules and evaluate them.
 * 
 */

public class EvaluateRuleFilter implements Filter {

	/**
	 * 
	 * In case of an Exception, this method removes the GetCompatibilityForProducts entry from the Context.
	 */
	public final boolean postprocess(Context pContext, Exception pException) {
		VodafoneLogger.log("INFO", "Start of postprocess method in EvaluteRuleFilter");
		if (pException != null) {
			// Runs only when some command in the chain threw, so the GetCompatibilityForProducts
			// entry is gone from the Context after a failure.
			pContext.remove("GetCompatibilityForProducts");
			VodafoneLogger.log("ERROR",
					"exception in EvaluteRuleFilter execute method:::" + pException);
		}
		VodafoneLogger.log("INFO", "End of postprocess method in EvaluteRuleFilter");
		// In Commons Chain a false result from postprocess leaves the exception unhandled, so it
		// still reaches the caller of the chain.
		return false;
	}

	/**
	 * 
	 * This method Retrieves compatibility rules from context and assigns to the corresponding variables. The
	 * compatibility rules are evaluated to prepare the list of rules.
	 * 
	 **/
	public final boolean execute(Context pContext) throws BasketAPIException, ProductSchemaException,
			WrapSystemException, WrapBusinessException, SIException, SQMException, ResourceLoadException,
			CoherencePushException {
		VodafoneLogger.log("INFO", "Start of execute method in EvaluteRuleFilter");
		CompatibilityRuleEvaluator compatibilityRuleEvaluatorObj = null;

		String basketKey = null;
		List<ProductCompatibility> productCompatibiltyList = null;
		List<TargetPackage> stackList = null;
		SessionContext context = null;
		IOnlineUtilities iOnlineUtilities = null;
		Subscription subscriptionObj = null;
		List<CompatibilityRule> compatibilityRuleList = null;
		TargetPackage targetPackage = null; 

		// A missing key comes back as null and is passed to the evaluator unchanged; a value of
		// another type fails its cast with ClassCastException.
		productCompatibiltyList = (List<ProductCompatibility>) pContext.get("compatibilityRules");
		basketKey = (String) pContext.get("basketKey");
		stackList = (List<TargetPackage>) pContext.get("selection");
		context = (SessionContext) pContext.get("sessionContext");
		iOnlineUtilities = (IOnlineUtilities) pContext.get("iOnlineUtilities");
		subscriptionObj = (Subscription) pContext.get("SUBSCRIPTION");

		// A new evaluator per call keeps no evaluation state between chain runs; the subscription
		// has to be set before evaluator is called.
		compatibilityRuleEvaluatorObj = new CompatibilityRuleEvaluator();
		compatibilityRuleEvaluatorObj.setSubscription(subscriptionObj);
		targetPackage= (TargetPackage)pContext.get("targetPackage");
		compatibilityRuleList = compatibilityRuleEvaluatorObj.evaluator(targetPackage,basketKey, productCompatibiltyList, stackList, context,
				iOnlineUtilities);

		// A null or empty result writes nothing, so the key stays absent or keeps any value an
		// earlier command stored.
		if (null != compatibilityRuleList && !compatibilityRuleList.isEmpty()) {
			pContext.put("evalauatedCompatibiltyRules", compatibilityRuleList);
			VodafoneLogger.log("DEBUG", "size of compatibilityRuleList::::"
					+ compatibilityRuleList.size());
		}
		VodafoneLogger.log("INFO", "End of execute method in EvaluteRuleFilter");
		// Returning false lets the chain move on to the next command.
		return false;
	}

}
