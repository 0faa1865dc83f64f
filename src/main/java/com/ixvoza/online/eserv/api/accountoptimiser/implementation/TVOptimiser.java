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
import java.util.List;
import java.util.Map;

import org.apache.solr.client.solrj.SolrServerException;

/**
 * Optimiser for the TV product lines, executed through its run method.
 */
public class TVOptimiser implements Optimiser{
	
	
	private Subscription subscription;
	private SalesPackage salesPackage;
	private static final int THOUSAND   = 1000;
	private Exception exceptionObj = null;
	private Optimisation optimisation = null;
	private static String basketKeyString = "basketKey";
	private Map<String, Object> configMap;
	private static final String ONLINE_UTILITIES = "onlineutilities";
	private static final String SESSION_CONTEXT = "sessioncontext";
	
	/**
	 * Account-only optimiser; salesPackage stays null, so responses and the bundle id come from
	 * the subscription.
	 */
	public TVOptimiser(Subscription subscriptionObj) {
		this.subscription = subscriptionObj;
		
	}
	
	/**
	 * Basket-only optimiser; the bundle id comes from the sales package target promotion id.
	 */
	public TVOptimiser(SalesPackage salesPackageObj) {
		this.salesPackage = salesPackageObj;
	}
	
	/**
	 * With both set, the subscription wins for the bundle id and the response.
	 */
	public TVOptimiser(SalesPackage salesPackageVar, Subscription subscriptionVar) {
		salesPackage = salesPackageVar;
		subscription = subscriptionVar;
	}
	
	
	/**
	 * Releases the Optimiser; only logs the call.
	 */
	public final void release(){
		VodafoneLogger.log("DEBUG","In release method of TVOptimiser");
	}
	
	public final boolean isDaemon() {
		VodafoneLogger.log("DEBUG","In isDaemon method of TVOptimiser");
		// Always false.
		return false;
	}
	
	/**
	 * Invokes the optimise() method and captures the response/exceptions from it.
	 */
	public final void run(){
		VodafoneLogger.log("DEBUG","Start of Run for TVOptimiser");
		
		String excepMsg = null;
		// Used when the caught exception has no error type, and always for SolrServerException,
		// which is never asked for one.
		String errorType = "SYSTEM_ERROR";
		
		try{
			
			// Only the checked exceptions listed below are caught; a runtime exception leaves
			// run() and the optimisation keeps its previous value, null on a fresh instance.
			this.setOptimisation(optimise());
			
		}catch (WrapSystemException wse){
			// Wrap the exception and return the proper error code
			VodafoneLogger.log("ERROR","WrapSystemException caught");
			excepMsg = VFExceptionUtils.getExceptionDetailsAsString(wse);
			if(wse.getErrorType()!= null){
				errorType = wse.getErrorType().getErrType();
			}
			
			VodafoneLogger.log("ERROR",excepMsg);
			
			this.setExceptionObj(new AccountOptimisationAPIException(errorType, 
					"AOP,202", 
					wse.getSubErrorCode(), 
					wse.getMessage(), wse));

		}catch(WrapBusinessException wbe){
			// Wrap the exception and return the proper error code
			VodafoneLogger.log("ERROR","WrapBusinessException caught");
			excepMsg = VFExceptionUtils.getExceptionDetailsAsString(wbe);
			if(wbe.getErrorType()!= null){
				errorType = wbe.getErrorType().getErrType();
			}
			
			VodafoneLogger.log("ERROR",excepMsg);

			this.setExceptionObj(new AccountOptimisationAPIException(errorType, 
					"AOP,204", 
					wbe.getSubErrorCode(), 
					wbe.getMessage(), wbe));
			
		}catch(ProductSchemaException pse){
			// Wrap the exception and return the proper error code
			VodafoneLogger.log("ERROR","ProductSchemaException caught");
			excepMsg = VFExceptionUtils.getExceptionDetailsAsString(pse);
			if(pse.getErrorType()!= null){
				errorType = pse.getErrorType().getErrType();
			}
			
			VodafoneLogger.log("ERROR",excepMsg);

			this.setExceptionObj(new AccountOptimisationAPIException(errorType, 
					"AOP,203", 
					pse.getSubErrorCode(), 
					pse.getMessage(), pse));
			
		}catch(VFXmlException vfxe){
			// Wrap the exception and return the proper error code
			VodafoneLogger.log("ERROR","VFXmlException caught");
			excepMsg = VFExceptionUtils.getExceptionDetailsAsString(vfxe);
			if(vfxe.getErrorType()!= null){
				errorType = vfxe.getErrorType().getErrType();
			}
			
			VodafoneLogger.log("ERROR",excepMsg);
			
			this.setExceptionObj(new AccountOptimisationAPIException(errorType, 
					"AOP,205", 
					vfxe.getSubErrorCode(), 
					vfxe.getMessage(), vfxe));
			
		}catch(ResourceLoadException rle){
			// Wrap the exception and return the proper error code
			VodafoneLogger.log("ERROR","ResourceLoadException caught");
			excepMsg = VFExceptionUtils.getExceptionDetailsAsString(rle);
			if(rle.getErrorType()!= null){
				errorType = rle.getErrorType().getErrType();
			}
			
			VodafoneLogger.log("ERROR",excepMsg);
			this.setExceptionObj(new AccountOptimisationAPIException(errorType, 
					"AOP,206", 
					rle.getSubErrorCode(), 
					rle.getMessage(), rle));
			
		}catch(SolrServerException sse){
			// Wrap the exception and return the proper error code
			VodafoneLogger.log("ERROR","SolrServerException caught");
			excepMsg = VFExceptionUtils.getExceptionDetailsAsString(sse);
			
			VodafoneLogger.log("ERROR",excepMsg);
			
			// SolrServerException carries no sub-error code here, so "000" is sent with the
			// default SYSTEM_ERROR type.
			this.setExceptionObj(new AccountOptimisationAPIException(errorType, 
					"AOP,207", 
					"000", 
					sse.getMessage(), sse));
			
		}
		
		VodafoneLogger.log("DEBUG","End of Run for TVOptimiser");
		
	}
	
	/**
	 * This is the main optimise method of the Optimiser which returns the banding product line
	 * based on the subscription details 
	 * @return Optimisation object
	 * @throws WrapSystemException 
	 * @throws ResourceLoadException
	 * @throws WrapBusinessException
	 */
	@Override
	public final Optimisation optimise() throws WrapSystemException, WrapBusinessException,
						ProductSchemaException, VFXmlException, ResourceLoadException,
														SolrServerException{
		VodafoneLogger.log("DEBUG","Start of the optimise method");
		
		Map<String,List<CompatibilityRule>> crMap = null;
		String bundleId = null;
		boolean notAllComplaint = false;
		double startTime = System.currentTimeMillis();
		List<CompatibilityRule> crList;
		List<String> bandPLList  = null;
		List<String> scopeList  = null;
		String basketKey=null;
		SessionContext sessionContext=null;
		// The config map must be set through setConfigMap before optimise runs. With no map,
		// bandPLList stays null and the method returns null without calling CompatibilityAPI.
		configMap = this.getConfigMap();
		IOnlineUtilities[] iOnlineUtilities = null;
		if(null != configMap ) {
			if(null != configMap.get(AccountOptimiserEnum.TV_PRODUCT_LINE.getValue())){
				bandPLList = (List<String>) configMap.get(AccountOptimiserEnum.TV_PRODUCT_LINE.getValue());
			}
			if(null != configMap.get(AccountOptimiserEnum.SCOPE_LIST.getValue())){
				scopeList = (List<String>) configMap.get(AccountOptimiserEnum.SCOPE_LIST.getValue());
			}
			if(null != configMap.get(basketKeyString)){
				basketKey = configMap.get(basketKeyString).toString();
				VodafoneLogger.log("DEBUG","basketKey TVOptimiser :: "+basketKey);
			}
			if(null != configMap.get(ONLINE_UTILITIES)){
				iOnlineUtilities= (IOnlineUtilities[]) configMap.get(ONLINE_UTILITIES);
			}
			if(null!=configMap.get(SESSION_CONTEXT)){
				sessionContext=(SessionContext) configMap.get(SESSION_CONTEXT);
			}
		}
		
		// A missing or empty TV product line entry ends the call with null. scopeList is passed on
		// as it is, null included.
		if(null != bandPLList && !bandPLList.isEmpty()){
			VodafoneLogger.log("DEBUG","bandPlList is : "+bandPLList.toString());
			/* Get the Bundle Id for Banding PL */
			if(null != salesPackage && null != salesPackage.getTargetPackage() 
					&& null != salesPackage.getTargetPackage().getPromotionId()){
				bundleId =salesPackage.getTargetPackage().getPromotionId();
				VodafoneLogger.log("DEBUG","TV.optimise() method : bundle id for basket is ::"+bundleId);
				
			}else {
				VodafoneLogger.log("DEBUG","TV.optimise() method : bundle for basket id is null ");
			}
			// When both are set, the account bundle id replaces the basket bundle id read above.
			if(null != subscription && null!= subscription.getBundleId()){
				bundleId = subscription.getBundleId();
				VodafoneLogger.log("DEBUG","TV.optimise() method : bundle id for account is :"+bundleId);
				
			}else {
				VodafoneLogger.log("DEBUG","TV.optimise() method : bundle id for account is null");
			}
			
			//Get all compatibility rules for banding PLs 
			double startTimeForCompapi = System.currentTimeMillis();
			 crMap = CompatibilityAPI.getCompatibilityForPLs(bandPLList,scopeList, basketKey,sessionContext,iOnlineUtilities);
			double endTimeForCompapi = System.currentTimeMillis();
			 // Millisecond difference over 1000 gives seconds as a double, e.g. 2500 ms logs as
			 // 2.5 seconds.
			 VodafoneLogger.log("DEBUG","Execution time for getCompatibilityForPLs inTVoptimiser-"+(endTimeForCompapi - startTimeForCompapi)/THOUSAND + " seconds");
			
			// Band PLs are tried in config order. The first PL with no rules, or with only
			// compliant rules, decides the result; later PLs are checked only after a PL fails.
			for(String bandProdLine: bandPLList){
				VodafoneLogger.log("DEBUG","product line "+ bandProdLine);
				// Reset for each PL so that a failure on one PL does not carry over to the next.
				notAllComplaint = false;
				if(null != crMap && !crMap.isEmpty() && null!=crMap.get(bandProdLine) && !crMap.get(bandProdLine).isEmpty()){
					crList = crMap.get(bandProdLine);
					for(CompatibilityRule compatibleRule : crList){
						
						VodafoneLogger.log("DEBUG","compatibleRule "+ (null != compatibleRule.getSubject() ? compatibleRule.getSubject().getProductLine() : null));
						// Product lines match without regard to case. A rule with no subject, or
						// with a subject for another product line, counts as a failure for this
						// PL.
						if(null != compatibleRule.getSubject() && null != compatibleRule.getSubject().getProductLine() &&
								compatibleRule.getSubject().getProductLine().equalsIgnoreCase(bandProdLine)){
							VodafoneLogger.log("DEBUG","inside if block");
									String ruleId = compatibleRule.getRuleID();
									VodafoneLogger.log("DEBUG","Rule ID ::::"+ruleId);
								VodafoneLogger.log("DEBUG","comliance is "+compatibleRule.getCompliance());
								// A rule with null compliance counts as compliant.
								if(null != compatibleRule.getCompliance() && !compatibleRule.getCompliance().isCompliant() ) {
									/* Once a compatibility rule is non-compliant, the remaining rules of this
									 product line are skipped and the next band PL is checked */
									VodafoneLogger.log("DEBUG","rule is not comliance ");
									notAllComplaint = true;
									break;
								}
						}else {
							// The PL has already failed, but the remaining rules are still logged
							// and looked at; a later non-compliant rule just breaks out early.
							notAllComplaint = true;
							VodafoneLogger.log("DEBUG","TV.optimise() method: CompatibilityRule object value is not proper.");
							// Once one rule object is not in good shape then move to the next rule object
							continue;
						}
					} 
					/* When all compatibility rules associated with a one particular product line are compliant - return response*/
					if(!notAllComplaint){
						VodafoneLogger.log("DEBUG","rule is compliant");
						/*Return response if set does not contains any banding PL else will ignore*/
						if(!OptimiserAPIHelper.isProdLineExistsForBundle(bandProdLine, bundleId)){
							return createResponse(bandProdLine);
						}
						VodafoneLogger.log("DEBUG","Banding Product Line already exists");
						// A compliant PL that the bundle already holds ends the search with null;
						// later band PLs are not tried.
						return null;
					}else {
						VodafoneLogger.log("DEBUG","rule is not comliance");
					}	
					
				} else{
					// A PL with no rules is treated as compatible and decides the result straight
					// away.
					VodafoneLogger.log("DEBUG","crList for "+bandProdLine+" is empty");
					if(!OptimiserAPIHelper.isProdLineExistsForBundle(bandProdLine, bundleId)){
					return createResponse(bandProdLine);
					}
					return null;
				}
				
			}
			
			
		} else{
			VodafoneLogger.log("DEBUG","TV.optimise() method: Band PLs list or Scope List is null or empty. " +
											"Check DF_ACCOUNT_OPTIMISER_CONFIG file");
			return null;
		}
		
		
		// Reached only when every band PL failed, so the total time is logged only on this path.
		double endTime = System.currentTimeMillis();
		VodafoneLogger.log("DEBUG","Execution time of optimise API in TVOptimiser - "+(endTime - startTime)/THOUSAND + " Seconds");
		VodafoneLogger.log("DEBUG","End of the optimise method");
		return null;
	}
	
	/**
	 * This method populates the Optimisation object for a matched PL.
	 *    
	 * @param matchedBandPL
	 * @return Optimisation for the account or basket, or null if neither is set
	 */
	public final Optimisation createResponse(String matchedBandPL) {
		
		// A single-element list holding the matched band PL.
		List<String> listPL = new ArrayList<String>();
		listPL.add(matchedBandPL);
		/*Return based on input, instance in account or basket*/
		if(null != subscription){
			VodafoneLogger.log("DEBUG","return account response");
			return new Optimisation(listPL, subscription);
		}else if(null != salesPackage) {
			VodafoneLogger.log("DEBUG","return basket response");
			return new Optimisation(listPL, salesPackage);
		}
		// Neither an account nor a basket was given, so there is no Optimisation to build.
		return null;
	}
	
	/**
	 * Return the String identifier of the Optimiser
	 */
	
	@Override
	public final String toString(){
		StringBuilder tvOptimiserString = new StringBuilder();
		String serialNumber = null;
		String subsId = null;
		String salesPackageId = null;
		
		tvOptimiserString.append ("\nOptimiser Instance - TV");
		// Both the account and the basket parts are appended when both are set.
		if(null != subscription){
			serialNumber = subscription.getSerialNumber();
			tvOptimiserString.append(": Found in ACCOUNT for Subscription - ");
			tvOptimiserString.append(serialNumber);
			
			subsId = subscription.getSubscriptionID();
			tvOptimiserString.append(": subscriptionId - ");
			tvOptimiserString.append(subsId);
		}
		if(null != salesPackage) {
			salesPackageId = salesPackage.getPackageLineId();
			tvOptimiserString.append(": Found in BASKET  for salesPackage Id - ");
			tvOptimiserString.append(salesPackageId);
		}
		
		return tvOptimiserString.toString();

	}
	
	/**
	 * Set the subscription variable
	 * @param subscription
	 */
	public final void setSubscription(Subscription subscription) {
		this.subscription = subscription;
	}
	
	
	/**
	 * Returns the subscription variable
	 * @return subscription
	 */
	public final Subscription getSubscription() {
		return subscription;
	}
	
	/**
	 * Set the salesPackage object
	 * @param salesPackage
	 */
	public final void setSalesPackage(SalesPackage salesPackage) {
		this.salesPackage = salesPackage;
	}
	
	/**
	 * Returns the salespackage object
	 * @return salesPackage
	 */
	public final SalesPackage getSalesPackage() {
		return salesPackage;
	}

	/**
	 * This method  returns the optimiser type
	 * 
	 */
	@Override
	public final String getOptimiserType() {
		return AccountOptimiserEnum.TV.getValue();
	}
	
	
	/**
	 * Returns the exception that happened in the optimiser thread execution.
	 * @return exception object
	 */
	@Override
	public final Exception getExceptionObj() {
		return exceptionObj;
	}
	
	/**
	 * This method is used to store/ set the  exception element
	 * @param exception
	 */
	@Override
	public final void setExceptionObj(final Exception exception) {
		this.exceptionObj = exception;	
	}
	
	/**
	 * Returns the Optimisation object for the BASKET/ACCOUNT
	 * @return optimisation
	 */
	@Override
	public final Optimisation getOptimisation() {
		return optimisation;
	}
	
	/**
	 * Stores the Optimisation of this Optimiser
	 * @param optimisation
	 */
	@Override
	public final void setOptimisation(final Optimisation optimisation) {
		this.optimisation = optimisation;
	}
	
	/**
	 * 
	 * @return Map
	 */
	@Override
	public final Map<String, Object> getConfigMap() {
		return configMap;
	}
	
	/**
	 * 
	 * @param configMap
	 */
	@Override
	public final void setConfigMap(final Map<String, Object> configMap) {
		this.configMap = configMap;
	}
}
