package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.basket.BasketBusinessRule;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * Chain filter that loads BasketBusinessRule objects from "BusinessRulesNamedCache" into
 * "returnObj".
 */
public class BBRQueryBuilderFilter implements Filter {
	
	
	 /**
     * Finalize processing of a request.
     * @param context Context to be processed
     * @param exception Exception that occurred, if any
     * @return always <code>false</code>
     */
	public final boolean postprocess(final Context context, final Exception exception) {
		if (exception != null) {
			VodafoneLogger.log("ERROR", "exception in BBRQueryBuilderFilter filter execute method ==="+exception);
		} 
		
		return false;	
	}
	
	
   
   /**
    * Loads the basket business rules from the cache, either the named rules
    * or all of them, and puts them into the context.
    * @param context Context to be processed
    * @return <code>true</code> if the cache could not be queried and no further
    * <code>Filter</code> should be invoked, or <code>false</code>
    * otherwise.
    */
   public final boolean execute(Context context) throws ProductSchemaException {
	   VodafoneLogger.log("DEBUG","in BBRQueryBuilderFilter execute method starts===");
	   Set businessRuleSet = null;
	   List<String> ruleNames = (List<String>) context.get("ruleName");
	   VodafoneLogger.log("DEBUG","ruleName:::::"+ruleNames);
	   long startTime = 0;
	   long endTime = 0;
	   Map<String,Object> businessRuleMap = null;
	   Iterator itr = null;
	   BasketBusinessRule basketBusinessRule = null;
	   List<BasketBusinessRule> basketBusinessRuleList = new ArrayList<BasketBusinessRule>();
	   try {
		   startTime = System.currentTimeMillis();
		   // A non-empty "ruleName" list fetches only those rules. A null or empty list fetches
		   // the whole cache.
		   if (null != ruleNames && !ruleNames.isEmpty()){
			   // The HashSet drops duplicate names, so each rule is fetched once. Result order
			   // follows the returned map, not the "ruleName" list.
			   businessRuleSet = new HashSet<String>(ruleNames);
			   businessRuleMap = (Map<String,Object>) ProductSchemaCacheClient.getAll( "BusinessRulesNamedCache", businessRuleSet );

			   for (Map.Entry<String,Object> entry : businessRuleMap.entrySet())
			   {
				   basketBusinessRule =  (BasketBusinessRule)entry.getValue();
				   VodafoneLogger.log("DEBUG","Key: " + entry.getKey());
				   basketBusinessRuleList.add(basketBusinessRule);
			   }
		   }else{
			   
			   // Every value in the cache must be a BasketBusinessRule, or the cast below throws.
			   itr = ((Collection) ProductSchemaCacheClient.getAll( "BusinessRulesNamedCache" )).iterator();
			   while (itr.hasNext()) {
				   basketBusinessRule =  (BasketBusinessRule)itr.next();
				   basketBusinessRuleList.add(basketBusinessRule);
			   }     
		   }
		   // On success "returnObj" always gets a list, possibly empty, replacing any earlier
		   // value.
		   context.put("returnObj",basketBusinessRuleList);
		   endTime = System.currentTimeMillis();
		   // The elapsed milliseconds cover both the cache query and building the list.
		   VodafoneLogger.log("INFO", "Time Taken to query coherence after: "+(endTime-startTime));
	   } catch (CoherencePushException e) {
		VodafoneLogger.log("ERROR", "exception querying BusinessRulesNamedCache in BBRQueryBuilderFilter execute method ==="+e);
		return true;
	   }
	   VodafoneLogger.log("DEBUG","in BBRQueryBuilderFilter execute method Ends===");
	   return false;
   }

}
