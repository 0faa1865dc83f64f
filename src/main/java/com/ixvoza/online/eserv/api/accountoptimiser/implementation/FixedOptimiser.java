/*
 * Decides whether a fixed-line subscription or basket sales package should be offered a banding
 * product line, and builds the offer. run() calls optimise(), which takes a bundle id from the
 * subscription or from the sales package's target package and passes it to
 * checkComplianceForBandingPLs. That method reads its inputs from the configuration map, fetches
 * compatibility rules for each banding product line, and returns the result of createResponse for
 * the first line that passes and is not already in the bundle. run() stores either that result or
 * a wrapped exception in fields that callers read afterwards, and setConfigMap must be called
 * before run for any banding line to be considered.
 */
package com.ixvoza.online.eserv.api.accountoptimiser.implementation;

import com.ixvoza.online.eserv.api.accountoptimiser.helper.OptimiserAPIHelper;
import com.ixvoza.online.eserv.api.accountoptimiser.interfaces.Optimiser;
import com.ixvoza.online.eserv.api.accountoptimiser.response.Optimisation;
import com.ixvoza.online.eserv.api.compatibility.CompatibilityAPI;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityRule;
import com.ixvoza.online.eserv.constants.AccountOptimiserEnum;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.AccountOptimisationAPIException;
import com.ixvoza.online.eserv.framework.utility.exception.VFExceptionUtils;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.solr.client.solrj.SolrServerException;

/** The Class FixedOptimiser. */
public class FixedOptimiser implements Optimiser {

/** subscription object. */
private Subscription subscription;

/** salesPackage object. */
private SalesPackage salesPackage;

/** Milliseconds per second, used for execution time logging. */
private static final int THOUSAND = 1000;

/** The Exception object to set. */
private Exception exceptionObj = null;

/** The Optimisation object to set. */
private Optimisation optimisation = null;

/** The Configuration Map which is used for checkComplianceForBandingPLs(). */
private Map<String, Object> configMap;

/**
 * Key in the configuration map for the basket key; its value is turned into a string with toString
 * before it is passed to the compatibility lookup.
 */
private static String basketKeyString = "basketKey"; 

/**
 * Key in the configuration map whose value must be an IOnlineUtilities array; the array is handed
 * unchanged to the compatibility lookup.
 */
private static final String ONLINE_UTILITIES = "onlineutilities";

/**
 * Key in the configuration map whose value must be a SessionContext; it is passed to the
 * compatibility lookup.
 */
private static final String SESSION_CONTEXT = "sessioncontext";

/** Constructor of FixedOptimiser Class
 *  @param: subscription
 */
public FixedOptimiser(final Subscription subscriptionVar) {
	// The sales package stays null, so optimise has no fallback if the subscription has no bundle
	// id.
	this.subscription = subscriptionVar;
}

/** Constructor of FixedOptimiser Class
 *  @param: salesPackage
 */
public FixedOptimiser(final SalesPackage salesPackageVar) {
	// The subscription stays null, so optimise and createResponse both go straight to the sales
	// package.
	this.salesPackage = salesPackageVar;
}

/** Constructor of FixedOptimiser Class
 *  @param: salesPackage, subscription
 */
public FixedOptimiser(final SalesPackage salesPackageVar, final Subscription subscriptionVar) {
	// When both are set, the subscription wins in optimise if it has a bundle id, and it always
	// wins in createResponse.
	this.subscription = subscriptionVar;
	this.salesPackage = salesPackageVar;
}

/** To release resource.
 */
public final void release() {
	VodafoneLogger.log("DEBUG",
		"In release method of FixedOptimiser");
}

/** Is daemon.
 *  @return always false
 */
public final boolean isDaemon() {
	VodafoneLogger
		.log("DEBUG", "In isDaemon method of FixedOptimiser");
	return false;
}

/**
 * Runs the optimisation and stores either the result or the exception raised.
 */
public final void run() {
	VodafoneLogger.log("DEBUG", "Start of Run for FixedOptimiser");
	String excepMsg = null;
	
	// Default error type, kept when a caught exception reports no error type; the Solr branch
	// always uses it.
	String errorType = "SYSTEM_ERROR";
	try {
		// A null result is stored as is, with no exception set; if optimise throws, the
		// optimisation field keeps whatever value it held before.
		setOptimisation(optimise());
		
	} catch (final WrapSystemException wse) {
		VodafoneLogger.log("ERROR", "WrapSystemException caught");
		excepMsg = VFExceptionUtils.getExceptionDetailsAsString(wse);
		if(null != wse.getErrorType()) {
            errorType =   wse.getErrorType().getErrType(); 
        }
		VodafoneLogger.log("ERROR", excepMsg);
		// Each caught type gets its own code: system 202, business 204, product schema 203, XML
		// 205, resource load 206 and Solr 207. The original exception is kept as the cause.
		setExceptionObj(new AccountOptimisationAPIException(errorType, "AOP,202",
			wse.getSubErrorCode(), wse.getMessage(), wse)); 
		
	} catch (final WrapBusinessException wbe) {
		VodafoneLogger.log("ERROR", "WrapBusinessException caught");
		excepMsg = VFExceptionUtils.getExceptionDetailsAsString(wbe);
		if (null != wbe.getErrorType()) {
			errorType = wbe.getErrorType().getErrType();
		}
		VodafoneLogger.log("ERROR", excepMsg);
		setExceptionObj(new AccountOptimisationAPIException(
				errorType, "AOP,204",
				wbe.getSubErrorCode(), wbe.getMessage(), wbe)); 
		
	} catch (final ProductSchemaException pse) {
		VodafoneLogger.log("ERROR",
			"ProductSchemaException caught");
		excepMsg = VFExceptionUtils.getExceptionDetailsAsString(pse);
		if (null != pse.getErrorType()) {
			errorType = pse.getErrorType().getErrType();
		}
		VodafoneLogger.log("ERROR", excepMsg);
		setExceptionObj(new AccountOptimisationAPIException(errorType, "AOP,203",
			pse.getSubErrorCode(), pse.getMessage(), pse));

	} catch (final VFXmlException vfxe) {
		VodafoneLogger.log("ERROR", "VFXmlException caught");
		excepMsg = VFExceptionUtils.getExceptionDetailsAsString(vfxe);
		if(null != vfxe.getErrorType()) {
            errorType =   vfxe.getErrorType().getErrType(); 
        }
		VodafoneLogger.log("ERROR", excepMsg);
		setExceptionObj(new AccountOptimisationAPIException(errorType, "AOP,205",
			vfxe.getSubErrorCode(), vfxe.getMessage(), vfxe)); 

	} catch (final ResourceLoadException rle) {
		VodafoneLogger.log("ERROR",
			"ResourceLoadException caught");
		excepMsg = VFExceptionUtils.getExceptionDetailsAsString(rle);
		if (null != rle.getErrorType()) {
			errorType = rle.getErrorType().getErrType();
		}
		VodafoneLogger.log("ERROR", excepMsg);
		setExceptionObj(new AccountOptimisationAPIException(errorType, "AOP,206",
			rle.getSubErrorCode(), rle.getMessage(), rle)); 

	} catch (final SolrServerException sse) {
		VodafoneLogger.log("ERROR", "SolrServerException caught");
		excepMsg = VFExceptionUtils.getExceptionDetailsAsString(sse);
		VodafoneLogger.log("ERROR", excepMsg);
		// The Solr exception is given a fixed "000" sub error code together with the default error
		// type.
		setExceptionObj(new AccountOptimisationAPIException(errorType,
			"AOP,207",
			"000", sse.getMessage(), sse)); 
	}
	VodafoneLogger.log("DEBUG", "End of Run for FixedOptimiser");
}

/**
 * This method performs execution of optimise of FixedOptimiser.
 *
 * @return the optimisationObj object
 * @throws WrapSystemException the wrap system exception
 * @throws WrapBusinessException the wrap business exception
 * @throws ProductSchemaException the product schema exception
 * @throws VFXmlException the vFXml exception
 * @throws ResourceLoadException the resource load exception
 * @throws SolrServerException the solr server exception
 */
@Override
public final Optimisation optimise() throws WrapSystemException, WrapBusinessException,
	ProductSchemaException, VFXmlException, ResourceLoadException, SolrServerException {
	VodafoneLogger.log("DEBUG","Start of FixedOptimiser.optimise() method");
	// Times are taken in milliseconds and divided by THOUSAND when logged, so 1500 ms is logged as
	// 1.5 seconds.
	final double startTime = System.currentTimeMillis();
	double endTime;
	Optimisation optimisationObj = null;
	String boundleID = null;
	// The subscription's bundle id takes priority; a subscription whose bundle id is null falls
	// through to the sales package branch.
	if (null != subscription && null != subscription.getBundleId()) {
		endTime = System.currentTimeMillis();
		boundleID = subscription.getBundleId();
		VodafoneLogger.log("DEBUG","BundelId from subscription: " + subscription.getBundleId());
		VodafoneLogger.log("DEBUG","Execution time for FixedOptimiser.optimise() method : "
					+ (endTime - startTime) / THOUSAND + " seconds::");
		return checkComplianceForBandingPLs(boundleID);
	} else if (null != salesPackage && null != salesPackage.getTargetPackage().getPromotionId()) {
		endTime = System.currentTimeMillis();
		boundleID = salesPackage.getTargetPackage().getPromotionId();
		VodafoneLogger.log("DEBUG","BundelId from Salespackage : " + salesPackage.getTargetPackage().getPromotionId());
		VodafoneLogger.log("DEBUG","Execution time for FixedOptimiser.optimise() method - " + (endTime - startTime) / THOUSAND
					+ " seconds.");
		return checkComplianceForBandingPLs(boundleID);
	} else {
		VodafoneLogger.log("DEBUG","FixedOptimiser.optimise() method : Subscription/SalesPackage Object is null");
	}
	// Reached only when neither source gives an id, so run stores a null optimisation and no
	// exception.
	return optimisationObj;
}

/**
 * Check compliance rule for Banding PLs.
 *
 * @param boundleID            Bundle ID
 * @return the optimisation
 * @throws VFXmlException the vF xml exception
 * @throws ResourceLoadException the resource load exception
 * @throws SolrServerException the solr server exception
 * @throws WrapBusinessException the wrap business exception
 * @throws WrapSystemException the wrap system exception
 * @throws ProductSchemaException the product schema exception
 */
private Optimisation checkComplianceForBandingPLs(final String boundleID)
		throws VFXmlException, ResourceLoadException, SolrServerException,
		WrapBusinessException, WrapSystemException, ProductSchemaException {
	VodafoneLogger.log("DEBUG", "Start of checkComplianceForBandingPLs");
	// Inputs come from the field set by setConfigMap. With a null map every input stays null,
	// bandPLList is null, and the method returns null at the empty-list branch.
	configMap = getConfigMap();
	List<String> bandPLList = null;
	List<String> scopeList = null;
	IOnlineUtilities[] iOnlineUtilities = null;
	List<String> techList = null;
	SessionContext sessionContext = null;
	String basketKey = null;
	if (null != configMap) {
		VodafoneLogger.log("DEBUG", "ConfigMap not null, setting the values");
		if (null != configMap.get(AccountOptimiserEnum.FIXED_PRODUCT_LINE.getValue())) {
			VodafoneLogger.log("DEBUG", "BandingPLs not null, setting the values");
			// The stored value must be a List of strings; any other type fails with a
			// ClassCastException here or when its elements are read.
			bandPLList = (List<String>) configMap.get(AccountOptimiserEnum.FIXED_PRODUCT_LINE.getValue());
		}
		if (null != configMap.get(AccountOptimiserEnum.SCOPE_LIST.getValue())) {
			VodafoneLogger.log("DEBUG", "ScopeList not null, setting the values");
			scopeList = (List<String>) configMap.get(AccountOptimiserEnum.SCOPE_LIST.getValue());
		}
		if (null != configMap.get(basketKeyString)) {
			basketKey = configMap.get(basketKeyString).toString();
			VodafoneLogger.log("DEBUG", "basketKey in fixedOptimiser :: " +basketKey);
		}
		if (null != configMap.get(AccountOptimiserEnum.TECHNOLOGY_PRODUCT_LINE.getValue())) {
			VodafoneLogger.log("DEBUG", "TechnologyPLs not null, setting the values");
			techList = (List<String>) configMap.get(AccountOptimiserEnum.TECHNOLOGY_PRODUCT_LINE.getValue());
		}
		if (null != configMap.get(ONLINE_UTILITIES)) {
			iOnlineUtilities = (IOnlineUtilities[]) configMap.get(ONLINE_UTILITIES);
		}
		if (null != configMap.get(SESSION_CONTEXT)) {
			sessionContext = (SessionContext) configMap.get(SESSION_CONTEXT);
		}
	}
	VodafoneLogger.log("DEBUG", "getTechList() value from config file: " + techList);
	// Matches the configured technology product lines against the bundle; the matched lines are
	// appended to any response built below.
	final List<String> matchedTPLList = OptimiserAPIHelper.getTechnologyPL(boundleID, techList);
	VodafoneLogger.log("DEBUG", "matchedPLList value after intersection of PLs and TechPLs: "
					+ matchedTPLList);
	CompatibilityRule compatibleRule;
	final double startTime = System.currentTimeMillis();
	// A single call fetches rules for all banding lines at once, keyed by product line, so each
	// line below looks up its own rule list from this map.
	final Map<String, List<CompatibilityRule>> compatibilityRuleList = CompatibilityAPI.getCompatibilityForPLs(bandPLList, scopeList, basketKey, sessionContext, iOnlineUtilities);
	final double endTime = System.currentTimeMillis();
	VodafoneLogger.log("DEBUG", "Execution time for getCompatibilityForPLs in FixedOptimiser-" + (endTime - startTime)
					/ THOUSAND + " secs:::");
	boolean notAllComplaint = false;
	if (null != bandPLList && !bandPLList.isEmpty()) {
		for (final String bandProdLine : bandPLList) {
			
			VodafoneLogger.log("DEBUG", "Product line:::" + bandProdLine);
			// The flag is reset for each banding line, so a failure on one line does not carry
			// over to the next.
			notAllComplaint = false;
			// A banding line with no rules, or an absent or empty rule map, is treated as
			// compliant and handled in the else branch.
			if (null != compatibilityRuleList && !compatibilityRuleList.isEmpty() && null != compatibilityRuleList.get(bandProdLine)
						&& !compatibilityRuleList.get(bandProdLine).isEmpty()) {
				
				for (final Iterator<CompatibilityRule> compatibilityRuleIter = compatibilityRuleList.get(
						bandProdLine).iterator(); compatibilityRuleIter.hasNext();) {
					
					compatibleRule = compatibilityRuleIter.next();					
					VodafoneLogger.log("DEBUG","Subject PL:: " + (null != compatibleRule.getSubject()
							? compatibleRule.getSubject().getProductLine() : null));
					// A rule whose subject product line differs from the banding line, ignoring
					// case, marks the line non-compliant, but the loop goes on. A matching rule
					// with a non-compliant compliance object stops the loop, and a matching rule
					// with null compliance counts as compliant.
					if(null != compatibleRule.getSubject()
							&& null != compatibleRule.getSubject().getProductLine()
							&& compatibleRule.getSubject().getProductLine().equalsIgnoreCase(bandProdLine)) {

						VodafoneLogger.log("DEBUG", "Inside if block");
						VodafoneLogger.log("DEBUG", "Rule ID ::::" +compatibleRule.getRuleID());
						VodafoneLogger.log("DEBUG", "Compliance is :::" + compatibleRule.getCompliance());
						if (null != compatibleRule.getCompliance() 
							&& !compatibleRule.getCompliance().isCompliant()) {
							VodafoneLogger.log("DEBUG", "Rule is not compliance ");
							notAllComplaint = true;
							break;
						} 
					} 
					else {
						notAllComplaint = true;
						VodafoneLogger.log("DEBUG",
								"FixedOptimiser.optimise() method: CompatibilityRule object value is not proper."); 
					}
				}
				// The first compliant banding line ends the whole method, and later lines are
				// never checked. For lines [A, B] where A is compliant but already in the bundle,
				// the result is null even if B would qualify.
				if (!notAllComplaint) {
					VodafoneLogger.log("DEBUG", "Rule is compliant");
					if (!OptimiserAPIHelper.isProdLineExistsForBundle(bandProdLine, boundleID)) {
						return createResponse(bandProdLine, matchedTPLList);
					}
					VodafoneLogger.log("DEBUG", "Banding Product Line already exists");
					return null;
				} else {
					VodafoneLogger.log("DEBUG", "All rules are not compliant");
				}

			} else {
				VodafoneLogger.log("DEBUG",
								"Compatible Rule list is empty for "+bandProdLine+" banding PL"); 
				// Same outcome as the compliant case: a response if the line is not yet part of
				// the bundle, otherwise null.
				if (!OptimiserAPIHelper.isProdLineExistsForBundle(bandProdLine, boundleID)) {
					return createResponse(bandProdLine, matchedTPLList);
				} else { 

					return null;
				}
			}
		}
	} else {
		VodafoneLogger.log("DEBUG","FixedOptimiser.optimise() method : bandList is empty");
		return null;
	}
	VodafoneLogger.log("DEBUG", "End of checkComplianceForBandingPLs");
	// Reached only when every banding line had at least one failing rule.
	return null;
}

/**
 * This method returns an instance of Optimisation based on product line of fixed and
 * technology product lines and mobile.
 * @param bandingProdLine            Banding Product Line of Fixed Optimiser
 * @param matchedTechPL the matched technology pl
 * @return instance of Optimisation 
 */
public final Optimisation createResponse(final String bandingProdLine, final List<String> matchedTechPL) {
	
	// The response lists the banding line first, then the matched technology lines; "A" with
	// ["T1", "T2"] gives [A, T1, T2]. If bandingProdLine is null the list stays empty, and the
	// technology lines are skipped as well.
	List<String> responseListPL = new ArrayList<String>();
	Optimisation optimisationObj = null;
	if (null != bandingProdLine) {
		responseListPL.add(bandingProdLine);
		if (null != matchedTechPL) {
			VodafoneLogger.log("DEBUG", "FixedOptimiser.createResponse() method : Input List size : " + matchedTechPL.size());
			responseListPL.addAll(matchedTechPL);
			
		} 
	}
	// The subscription is preferred as the response's owner; with neither set the method returns
	// null.
	if (null != subscription) {
		optimisationObj = new Optimisation(responseListPL, subscription);
		VodafoneLogger.log("DEBUG","Subscription Response List :: " + responseListPL);

	} else if (null != salesPackage) {
		optimisationObj = new Optimisation(responseListPL, salesPackage);
		VodafoneLogger.log("DEBUG", "SalesPackage Response List :: " + responseListPL);
	}
	return optimisationObj;
}

/** ToString Method.
 *  @return String object
 */
@Override
public final String toString() {
	final StringBuilder fixedOptimiserString = new StringBuilder();
	String serialNumber = null;
	String subsId = null;
	String salesPackageId = null;
	// The text names the account source, the basket source or both, in that order, depending on
	// which fields are set.
	fixedOptimiserString.append("\nOptimiser Instance - Fixed");
	if (null != subscription) {
		serialNumber = subscription.getSerialNumber();
		fixedOptimiserString.append(": Found in ACCOUNT for Subscription - "
				+ serialNumber);
		subsId = subscription.getSubscriptionID();
		fixedOptimiserString.append(": subscriptionId - " + subsId);
	}
	if (null != salesPackage) {
		salesPackageId = salesPackage.getPackageLineId();
		fixedOptimiserString
				.append(": Found in BASKET  for salesPackage Id - "
						+ salesPackageId);
	}
	return fixedOptimiserString.toString();
}

/** Sets the subscription object.
 * 	@param: subscription
 */
public final void setSubscription(final Subscription subscription) {
	this.subscription = subscription;
}

/** Gets the subscription object.
 *  @return the subscription object
 */
public final Subscription getSubscription() {
	return this.subscription;
}

/** Sets the sales package object.
 * 	@param: salesPackage
 */
public final void setSalesPackage(final SalesPackage salesPackage) {
	this.salesPackage = salesPackage;
}

/** Gets the sales package object.
 *  @return the sales package object
 */
public final SalesPackage getSalesPackage() {
	return this.salesPackage;
}

/**
 * Returns optimiser type Fixed.
 * @return Optimiser instance
 */
@Override
public final String getOptimiserType() {
	// Identifies this optimiser as the fixed type, using the shared enum value.
	return AccountOptimiserEnum.FIXED.getValue();
}

/** Gets the Exception Object to get.
 *  @return the exception object
 */
@Override
public final Exception getExceptionObj() {
	// Non-null only after run caught one of the listed exceptions.
	return this.exceptionObj;
}

/** Sets the Exception Object to instantiate.
 * 	@param: exception object
 */
@Override
public final void setExceptionObj(final Exception exceptionObj) {
	this.exceptionObj = exceptionObj;
}

/** Gets the Optimisation to get.
 *  @return the optimisation object
 */
@Override
public final Optimisation getOptimisation() {
	// Holds the last result stored by run; a null value can mean that nothing qualified or that
	// run has not yet been called.
	return this.optimisation;
}

/** Sets the Optimisation object to instantiate.
 * 	@param: optimisation object
 */
@Override
public final void setOptimisation(final Optimisation optimisation) {
	this.optimisation = optimisation;
}

/**
 * Gets the configuration map.
 * @return  the configuration map
 */
@Override
public final Map<String, Object> getConfigMap() {
	// checkComplianceForBandingPLs reads its configuration through this getter, so the map must be
	// set before optimise runs.
	return this.configMap;
}

/**
 * Sets the configuration map.
 * @param configMap the configuration map
 */	
@Override
public final void setConfigMap(final Map<String, Object> configMap) {
	// The map is stored by reference, and its entries are read only when optimise runs, so changes
	// made to it before then take effect.
	this.configMap = configMap;
}

}
