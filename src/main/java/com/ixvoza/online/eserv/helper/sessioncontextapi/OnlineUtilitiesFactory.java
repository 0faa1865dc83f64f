/*
 * Lazily creates and caches one IOnlineUtilities implementation whose class name is read from the
 * "iOnlineUtilitiesImpl" key of Environment.properties. Both public getters read and write the
 * same static field under the same class lock, so whichever succeeds first creates the instance
 * and every later call to either getter returns it. getEnvironmentFile supplies the bundle and
 * returns null when loading fails. In that case, or when the class name is blank, nothing is
 * cached and null is returned. Reflection failures are logged and rethrown as
 * OnlineUtilityImplException.
 */
package com.ixvoza.online.eserv.helper.sessioncontextapi;

import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.OnlineUtilityImplException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;

import java.util.ResourceBundle;

/**
 * <p>
 * A factory class that creates instances of any of the online utilities
 * interface that would be implemented.
 * </p>
 * 
 */

public final class OnlineUtilitiesFactory {

	/**
	 * A private constructor so that OnlineUtilitiesFactory cannot be
	 * publicly constructed.
	 */
	private OnlineUtilitiesFactory() {
	}

	
	/**
	 * Cached instance shared by both getters and guarded by the class lock; it stays null until a
	 * class is instantiated, so a failed or empty lookup is retried on the next call.
	 */
	private static IOnlineUtilities onlineUtility = null;

	/**
	 * Factory method that returns an instance of the a class used to implement
	 * the interface {@link IOnlineUtilities}. 
	 *  
	 *
	 * @return an instance of the class implementing the interface {@link IOnlineUtilities}. 
	 * @throws OnlineUtilityImplException
	 *             if any errors occur creating an instance of the class.
	 */
	public static final IOnlineUtilities getOnlineUtilityImplClass() throws OnlineUtilityImplException  {

			ResourceBundle prop = null;
		 	String fullClassName = null;
		 	
		 	Class implClass = null;
		 	
			// The null check, the creation and the read for the return all run under the class
			// lock, so concurrent first calls create at most one instance.
			synchronized (OnlineUtilitiesFactory.class) {
	 			if(onlineUtility == null) {	
	 				 try {
	 					 prop = getEnvironmentFile();
	 					 if ( prop != null)
	 					 {
	 						// The value is trimmed before the emptiness check, so a value made
	 						// only of spaces counts as empty and leaves the field null.
	 						fullClassName = prop.getString("iOnlineUtilitiesImpl").trim();
	 						if ( StringUtil.isNotEmpty(fullClassName))
	 						{
	 							implClass =Class.forName(fullClassName);
	 							if (null != implClass)
	 							{
	 								// newInstance needs an accessible no-argument constructor,
	 								// otherwise InstantiationException or IllegalAccessException
	 								// is raised and wrapped below; a class that does not implement
	 								// IOnlineUtilities fails the cast with ClassCastException,
	 								// which is not caught here.
	 								onlineUtility = (IOnlineUtilities) implClass.newInstance();
	 							}	
	 						}	
	 					 }
					} catch (ClassNotFoundException e) {
						 VodafoneLogger.log("DEBUG", "Inside Catch block :  ClassNotFoundException !!! "
	 							+ e.getMessage()); 
	 					// The original exception is kept as the cause and its message reused, so
	 					// the caller sees the failing class name or reason.
	 					throw new OnlineUtilityImplException(e.getMessage(), null, null,e);
					} catch (InstantiationException e) {
						VodafoneLogger.log("DEBUG", "Inside Catch block : InstantiationException !!! "
								+ e.getMessage()); 
						throw new OnlineUtilityImplException(e.getMessage(), null, null,e);
					} catch (IllegalAccessException e) {
						VodafoneLogger.log("DEBUG", "Inside Catch block :   IllegalAccessException !!! "
								+ e.getMessage()); 
						throw new OnlineUtilityImplException(e.getMessage(), null, null,e);
					}	 	
	 			}
	 		// Returns null when the bundle could not be loaded or the configured class name was
	 		// blank.
	 		return onlineUtility;
		}
	}
	
	/**
	 * Finds out the correct implemntation for onlineutilities
	 * interface  
	 *
	 * @return onlineutilities
	 */
	public static final IOnlineUtilities getOnlineUtilise() throws OnlineUtilityImplException  {

			ResourceBundle prop = null;
		 	String fullClassName = null;
		 	
		 	Class implClass = null;
		 	
			synchronized (OnlineUtilitiesFactory.class) {
	 			// Same steps and same field as getOnlineUtilityImplClass, so the two getters
	 			// always hand back the same cached instance.
	 			if(onlineUtility == null) {	
	 				 try {
	 					 prop = getEnvironmentFile();
	 					 if ( prop != null)
	 					 {
	 						fullClassName = prop.getString("iOnlineUtilitiesImpl").trim();
	 						if ( StringUtil.isNotEmpty(fullClassName))
	 						{
	 							implClass =Class.forName(fullClassName);
	 							if (null != implClass)
	 							{
	 								onlineUtility = (IOnlineUtilities) implClass.newInstance();
	 							}	
	 						}	
	 					 }
					} catch (ClassNotFoundException e) {
						VodafoneLogger.log("DEBUG", "Inside Catch block :  ClassNotFoundException !!! "
	 							+ e.getMessage()); 
	 					throw new OnlineUtilityImplException(e.getMessage(), null, null,e);
					} catch (InstantiationException e) {
						VodafoneLogger.log("DEBUG", "Inside Catch block : InstantiationException !!! "
								+ e.getMessage()); 
						throw new OnlineUtilityImplException(e.getMessage(), null, null,e);
					} catch (IllegalAccessException e) {
						VodafoneLogger.log("DEBUG", "Inside Catch block :   IllegalAccessException !!! "
								+ e.getMessage()); 
						throw new OnlineUtilityImplException(e.getMessage(), null, null,e);
					}	 	
	 			}
	 		return onlineUtility;
		}
	}
	
	public static ResourceBundle getEnvironmentFile()
	{
		ResourceBundle propertyRB = null;
		try
		{
			// Looks the file up with the properties resource type and the "LOCAL" location; the
			// cast assumes the loader returns a ResourceBundle for that type.
			propertyRB = (ResourceBundle) ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.PROPERTIES_TYPE, "LOCAL",
				"Environment.properties");
		}catch (ResourceLoadException res)
		{
			
			// The failure is logged and swallowed, so callers get null and must handle it.
			VodafoneLogger.log("DEBUG",  "ResourceLoadException occured while Loading the Environment.properties");
		}
		return propertyRB;
	}
}
