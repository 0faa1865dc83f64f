package com.ixvoza.online.eserv.api.accountoptimiser;

import com.ixvoza.online.eserv.api.accountoptimiser.implementation.FixedOptimiser;
import com.ixvoza.online.eserv.api.accountoptimiser.implementation.RedSharerOptimiser;
import com.ixvoza.online.eserv.api.accountoptimiser.implementation.TVOptimiser;
import com.ixvoza.online.eserv.api.accountoptimiser.interfaces.Optimiser;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.constants.AccountOptimiserEnum;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;

/**
 * Maps an optimiser type string to a new concrete optimiser on every call. It holds no state.
 */
public final class OptimiserFactory {
	
/**
 * Method getOptimiser : 
 * -------------------
 * This API method call can be used to instantiate Optimiser type Concrete classes
 * while passing the below parameters for the specified subscription types.
 * -------------------------------------------------------------------------
 * @param optimiserType Optimiser type: TV, FIXED or REDSHARER.
 * @param salesPackage Optional Parameter.
 * @param subscription Optional Parameter.
 * @return Optimiser interface Type, or null for a missing or unknown type.
 * -------------------------------
 */
	public Optimiser getOptimiser(String optimiserType, SalesPackage salesPackage, Subscription subscription){
		// Matching is exact and case-sensitive. A null or unrecognised type is logged as ERROR and
		// returns null, so callers must check the result. Both optional arguments are handed
		// unchanged to the chosen constructor.
		VodafoneLogger.log("DEBUG","SOC - getOptimiser API method:::::::");
		Optimiser optimiser = null;
		if(optimiserType != null){
			VodafoneLogger.log("DEBUG","Optimiser Type: " + optimiserType);
			// Only TV, FIXED and REDSHARER are recognised. FIXED_LINE or FIXED_BROADBAND would
			// fall through to the invalid branch and return null.
			if (optimiserType.equals(AccountOptimiserEnum.TV.getValue())) {
				optimiser = new TVOptimiser(salesPackage, subscription);
				VodafoneLogger.log("DEBUG","Instantiated Optimiser for TV Subscription");
			} else if (optimiserType.equals(AccountOptimiserEnum.FIXED.getValue())) {
				optimiser = new FixedOptimiser(salesPackage, subscription);
				VodafoneLogger.log("DEBUG","Instantiated Optimiser for Fixed Subscription");
			} else if (optimiserType.equals(AccountOptimiserEnum.REDSHARER.getValue())) {
				optimiser = new RedSharerOptimiser(salesPackage, subscription);
				VodafoneLogger.log("DEBUG","Instantiated Optimiser for RedSharer Subscription");
			} else {
				VodafoneLogger.log("ERROR","Invalid Subscription type");
			}
		}else{
			VodafoneLogger.log("ERROR","Optimiser type not mentioned");
		}
		VodafoneLogger.log("DEBUG","EOC - getOptimiser API method::::::::::");
		return optimiser;
	}
}
