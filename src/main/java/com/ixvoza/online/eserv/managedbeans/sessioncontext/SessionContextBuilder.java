/*
 * Builds the user's session context from service responses. A GCPL lookup by user id fills
 * contacts, accounts and roles. A further GCPL lookup per top-level account links child accounts
 * to their parents. A GIPL lookup for the chosen active account then yields subscription
 * associations, whose missing payment types come from the matching billing profile or else from
 * bundle data. The two builders, getSessionContextBean and getSessionContextBeanWithData, run
 * these steps in that order on the SessionContext held by SessionContextAPIHelper, and several
 * helpers here read that context again instead of taking it as a parameter. Postpaid serial
 * numbers are appended to their billing profile's reference list, which orderReferenceListOfBP
 * then sorts by a configured display order.
 */
package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.filterfmwk.EcareFMWKFacade;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.SessionInitializationhelper;
import com.ixvoza.online.eserv.helper.contextualLogin.ContextualLoginHelper;
import com.ixvoza.online.eserv.helper.sessioncontext.SessionContextAccountDetailHelper;
import com.ixvoza.online.eserv.helper.sessioncontext.SessionContextSubscriptionDetailHelper;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managers.SessionInitializationManager;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.CustomerPartyAccountDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.GetCustomerPartyListResponseDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.QueryCustomerPartyListResponseDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.GetInstalledProductListResponseDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.InstalledProductCustomerDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.QueryInstalledProductListResponseDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.QueryResponseDataAreaTypeDTO;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextAccountAPI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * SessionContextBuilder is a utility class that builds the session context from the GCPL (GetCustomerPartyList) and
 * GIPL (GetInstalledProductList) service responses.
 */
@Module(moduleName = "performance")
public final class SessionContextBuilder {

	/**
	 * Session attribute key read by getSessionContextBeanWithData. Its String value, when it
	 * equals "true" ignoring case, makes isSecondGcplCallRequired treat the client as a mobile
	 * app.
	 */
	public static final String MOBILE_APP = "MobileApp";

	/**
	 * All members are static, so instances are never needed.
	 */
	private SessionContextBuilder() {
		// Private Constructor
	}

    /**
	 * Invokes the GCPL service and converts the result to core logic of session context. Individual Session Context. Load of
	 * Only Default Account
	 * 
	 * @param userId
	 *            String
	 * @return SessionContext - the built session context, or null if no contact was found
	 */
	@SuppressWarnings("unchecked")
	@Loggable
	public static SessionContext getSessionContextBean(final String userId, final IOnlineUtilities... iOnlineUtilities) {
		
		// Used only to tag the reference-list log lines, so that interleaved output from
		// concurrent builds can be told apart.
		final long currentThreadId = Thread.currentThread().getId();
		
		long startTime=0, endTime = 0;
        // A new formatter is built per call and used only for the start and end timestamps in the
        // log; the elapsed time is computed from the millisecond values instead.
        final SimpleDateFormat	sdf				=	new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
        startTime		=	System.currentTimeMillis();
        final String timeStart	=	sdf.format(Calendar.getInstance().getTime());
        
        VodafoneLogger.log("INFO", " METHOD_START :: INPUTS - userId-"+userId+ ",iOnlineUtilities :"
        		+ "TIMESTAMP -"+timeStart+":: CURRENT_MILLISECONDS -"+startTime);

		// Initial builds session strcuture
		VodafoneLogger.log("DEBUG", "Session Build - Start");
		SessionContext sessionContextBean;
		

		Bundle bundle = null;
		// Both the utility and the existing context are resolved from the optional varargs by
		// SessionContextAPIHelper. The utility is used only in the catch blocks below, where it
		// flags failures on the HTTP session.
		IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility(iOnlineUtilities);
		sessionContextBean	= 	SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
		
		// When no context exists, an empty one is created so that the account step has an object
		// to fill.
		if(sessionContextBean== null){
			VodafoneLogger.log("DEBUG", " creating new sessionContextBean");
			sessionContextBean = new SessionContext();
		}
		
				try 
				{
					// invokes account details for the given contact.
					sessionContextBean = sessionBuildAccountDtls(userId, sessionContextBean, iOnlineUtilities);
					VodafoneLogger.log("DEBUG"," sessionContextBean:::::"+sessionContextBean);
					// sessionBuildAccountDtls returns null when GCPL yields no contact for the
					// user. In that case every later step is skipped and null is returned.
					if (null != sessionContextBean)
					{
						// remove orphan accounts, link child accounts to their parents and drop accounts of
						// disassociated contacts
						filterOrphanAccountsFromSession(sessionContextBean);
						// Order matters here. Orphan accounts are dropped before the per-parent
						// GCPL calls, so no call is made for an account without a contact. The
						// returned context, which is read again from SessionContextAPIHelper,
						// replaces the local reference.
						sessionContextBean	=	sessionBuildSecondLevelAccountDtls(sessionContextBean);
						// Runs after the child links exist. It removes the active account only
						// when the logged-in contact has status D, which can leave the active
						// account null; the null checks below allow for that.
						removeAccountWithDisAssociatedContact(sessionContextBean);

						// If the active account is not a parent, a parent account becomes the active one
						Account newActiveAcc = null;
						// Picks the first other account, in the account map's iteration order,
						// that is a parent, and keeps the current active account when none is.
						// Example: active C is a child and the map iterates C, P1, P2 with P1 and
						// P2 parents, so P1 becomes active.
						if (sessionContextBean.getActiveAccount() != null && !sessionContextBean.getActiveAccount().isParent ()) 
						{
							Set<String> accountIdSet = sessionContextBean.getAccountMap().keySet();
							for (String accId : accountIdSet)
							{
								if(!accId.equalsIgnoreCase(sessionContextBean.getActiveAccount().getAccountID()))
								{
									newActiveAcc = sessionContextBean.getAccountMap().get(accId);
									if(newActiveAcc != null && newActiveAcc.isParent())
									{
										VodafoneLogger.log("DEBUG","Active account will be set as::"+newActiveAcc.getAccountID());
										sessionContextBean.setActiveAccount(newActiveAcc);
										break;
									}
								}
							}
						}
					}
					
					// level 3 detail for the default subscription
					if (null != sessionContextBean && null != sessionContextBean.getActiveAccount()) 
					{
						// GIPL for the active account. The call already fills payment types and
						// reference lists, so the loop below revisits only subscriptions whose
						// payment type is still null, for example where no bundle was found.
						final List<SubscriptionAssociation> sAssociation = sessionBuildSuscriptionDtls(
								sessionContextBean, sessionContextBean.getActiveAccount().getAccountID().toString());
						
						VodafoneLogger.log("DEBUG", "sAssociation: " + sAssociation);
						// The helper chooses which subscription in the list becomes the default. A
						// null result leaves the active subscription as it was.
						final Subscription activeSubscription = SessionContextSubscriptionDetailHelper
								.getDefaultSubscription(sAssociation);
						
						if (null != activeSubscription) 
						{
							VodafoneLogger.log("DEBUG", "inside updateActiveSubscription: " + activeSubscription);
							SessionContextAPIHelper.updateActiveSubscription(sessionContextBean, activeSubscription);
						}
						
						// Looks up the active account by id through SessionContextAccountAPI. When
						// found, that object, rather than the current active instance, receives
						// the subscription list and becomes the active account further down.
						final Account objectFromMap = SessionContextAccountAPI.getAccountObject(sessionContextBean
								.getActiveAccount().getAccountID());
						
						VodafoneLogger.log("DEBUG", "objectFromMap " + objectFromMap);
						
						String billingProfIdFromSub = null;
						Account accountFromSAssociation = null;
						List<String> referenceList = null;
						// Maps serial number to subscription type for each postpaid subscription
						// met below. orderReferenceListOfBP uses it to place each serial number in
						// a display-order group.
						Map<String,String> subscptnTypeMap = new HashMap<String, String>();
						Subscription subscription =null;
						
						if(null != sAssociation && !sAssociation.isEmpty()){
							VodafoneLogger.log("DEBUG", "sAssociation is not null");
							if(sessionContextBean.getAccountMap()!=null && !sessionContextBean.getAccountMap().isEmpty())
							{
								for(SubscriptionAssociation sAss: sAssociation)
								{
									VodafoneLogger.log("DEBUG", "sAss.getSubscription(): " + sAss.getSubscription());
									VodafoneLogger.log("DEBUG", "sAss.getSubscription().getSubscriptionPaymentType(): " + 
											sAss.getSubscription().getSubscriptionPaymentType());
									// Only subscriptions whose payment type is still unknown are
									// resolved; subscriptions that already have a type are left
									// untouched.
									if(sAss.getSubscription().getSubscriptionPaymentType() == null){
										subscription = sAss.getSubscription();
										VodafoneLogger.log("DEBUG", "subscription : " + subscription);
										billingProfIdFromSub = subscription.getBillingProfileID();
										VodafoneLogger.log("DEBUG", "Billing Profile Id from Subscription is::--->"
												+ billingProfIdFromSub + " :: for :-:" + subscription.getSerialNumber());
										// The association's account id must be present in the
										// account map, because that account's billing profiles are
										// read below without a null check.
										accountFromSAssociation = sessionContextBean
												.getAccountMap().get(sAss.getAccountID());
										
										if(accountFromSAssociation.getBillingProfile()!=null){
											VodafoneLogger.log("DEBUG", "accountFromSAssociation.getBillingProfile()--->"
													+ accountFromSAssociation.getBillingProfile() +
														" size :-:-->" + accountFromSAssociation.getBillingProfile().size());
										}
										VodafoneLogger.log(
														"DEBUG",
														"Account Id for Subscription ::---->" + subscription.getSerialNumber() + " is :-:->"
																+ sAss.getAccountID());
										if(accountFromSAssociation.getBillingProfile() != null && !accountFromSAssociation.getBillingProfile().isEmpty())
										{
											
											// Walks the profiles in collection order. A profile
											// whose id matches the subscription's billing profile
											// id, ignoring case, sets the payment type and ends
											// the walk. Each non-matching profile seen before the
											// match triggers a bundle lookup whose type is later
											// overwritten by the match. With a null billing
											// profile id, every profile triggers that lookup.
											for (final BillingProfile bProfile : accountFromSAssociation.getBillingProfile()) 
											{
												if (null != billingProfIdFromSub && billingProfIdFromSub.equalsIgnoreCase(bProfile.getBillingProfileID()))
												{
													
													subscription.setSubscriptionPaymentType(bProfile.getPaymentType());
													VodafoneLogger.log("DEBUG", "SubscriptionPaymentType for Subscription from GCPL::-:"
										                +subscription.getSerialNumber()+" is -:-->"+subscription.getSubscriptionPaymentType());
													// For POSTPAID, ignoring case, the serial number is
													// appended to the matching profile's reference list.
													// A new list is created when the current one is null
													// or empty. The subscription type is also recorded
													// for later ordering.
													if(subscription.getSubscriptionPaymentType().equalsIgnoreCase("POSTPAID")){
													  referenceList = bProfile.getReferenceList();
													  VodafoneLogger.log("DEBUG", "[Thread ID:. "+currentThreadId+
													                  "]referenceList:::::: ::::: "+referenceList);
													  subscptnTypeMap.put(subscription.getSerialNumber(), subscription.getSubscriptionType());
													  VodafoneLogger.log("DEBUG", "[Thread ID: "+currentThreadId+
													                  "]subscription.getSerialNumber()::::::"+subscription.getSerialNumber());
													  if(null != referenceList && !referenceList.isEmpty()){
													    VodafoneLogger.log("DEBUG", "[Thread ID: "+currentThreadId+
													                  "]referenceList Size:::::: :::::"+referenceList.size());
													    referenceList.add(subscription.getSerialNumber());
													  }else{
													    VodafoneLogger.log("DEBUG", "[Thread ID: "+currentThreadId+
													                  "]Creating new referenceList:::::: :::::");
													    referenceList = new ArrayList<String>();
                                                        referenceList.add(subscription.getSerialNumber());
													     }
                                                      VodafoneLogger.log("DEBUG", "[Thread ID: "+currentThreadId+
                                                                "]Before setting referenceList in bProfile:::::: :::::");
                                                      // The list is set back in both branches, so a newly
                                                      // created list is attached to the profile as well.
                                                      bProfile.setReferenceList(referenceList);
                                                      VodafoneLogger.log("DEBUG", "[Thread ID: "+currentThreadId+
                                                                "]After setting referenceList in bProfile:::::: :::::"+referenceList);
													  }
													break;
												}
												else
												{
													try{
														// Bundle lookup by the subscription's bundle id. A
														// null bundle leaves the payment type unchanged, and
														// a ProductSchemaException is only logged, so the
														// walk continues.
														bundle = EcareFMWKFacade.getBundleId(subscription.getBundleId());
														
														if (null != bundle){
															VodafoneLogger.log("DEBUG", "SubscriptionPaymentType from coherence::--:>"
														            +bundle.getPaymentType() );
															subscription.setSubscriptionPaymentType(bundle.getPaymentType());
														}
														
													}catch (ProductSchemaException pex) {
														VodafoneLogger.log("ERROR", "ProductSchmaException Occred while getting the payment type-:->" + pex.getMessage());
													}
												}
											}
										}
										else
										{
											// When the account has no billing profiles, the bundle
											// is the only source of the payment type.
											try{
												bundle = EcareFMWKFacade.getBundleId(subscription.getBundleId());
												
												if (null != bundle){
													VodafoneLogger.log("DEBUG", "SubscriptionPaymentType from coherence:::::-->"
												            +bundle.getPaymentType() );
													subscription.setSubscriptionPaymentType(bundle.getPaymentType());
												}
                                            }catch (ProductSchemaException pex) {
                                                VodafoneLogger.log("ERROR", "ProductSchemaException"
                                                        + " Occured while getting the payment type:-->" + pex.getMessage());
                                            }
										}
									}
								}
							}
						}
						
						// accountFromSAssociation holds the account of the last subscription
						// resolved in the loop, so only that account's profiles are reordered.
						// When no subscription needed resolving it stays null and nothing is
						// reordered.
						if(null != accountFromSAssociation && null != accountFromSAssociation.getBillingProfile()){
	                        VodafoneLogger.log("DEBUG", "accountFromSAssociation.getBillingProfile: "+accountFromSAssociation.getBillingProfile());
	                        orderReferenceListOfBP(accountFromSAssociation.getBillingProfile(),subscptnTypeMap);
	                    }
						
						// Either the looked-up account or the current active account receives the
						// subscription list. The looked-up instance also replaces the active
						// account.
						if (objectFromMap != null)
						{
							objectFromMap.setSAssociation(sAssociation);
							sessionContextBean.setActiveAccount(objectFromMap);
						} 
						else if(sessionContextBean.getActiveAccount()!= null)
						{
							sessionContextBean.getActiveAccount().setSAssociation(sAssociation);
						}
						
						// Records the request's User-Agent header and marks the session as a full
						// login rather than a soft login.
						sessionContextBean.setUserAgent(getUserAgent());
						sessionContextBean.setSoftLogin(false);
						VodafoneLogger.log("DEBUG", "#########INTIAL LOADING....######--#");
						if(sessionContextBean.getActiveAccount()!= null && sessionContextBean.getActiveSubscription()!=null)
						{
							VodafoneLogger.log("DEBUG", " Logging sessioncontextbean:::::--::"+sessionContextBean.toString());
							VodafoneLogger.log("DEBUG", "Default Account :-- " + sessionContextBean.getActiveAccount().getAccountID());
							VodafoneLogger.log("DEBUG", "Default CNT --:" + sessionContextBean.getActiveSubscription().getSerialNumber());
							VodafoneLogger.log("DEBUG", "User Agent --:" + sessionContextBean.getUserAgent());
							VodafoneLogger.log("DEBUG", "Soft Login-- : " + sessionContextBean.isSoftLogin());
						}
						// setActiveContact in sessionContextBean
						if(sessionContextBean.getActiveAccount()!= null && sessionContextBean.getAccountMap()!=null && !sessionContextBean.getAccountMap().isEmpty())
						{
							// setParentRoleOnChildAccounts reads the context from
							// SessionContextAPIHelper rather than from sessionContextBean. It
							// extends the active contact's associations to the child accounts of
							// its parent accounts and returns that contact, which becomes the
							// active contact.
							sessionContextBean.setActiveContact(setParentRoleOnChildAccounts());
							VodafoneLogger.log("DEBUG", "active account id is "+sessionContextBean.getActiveAccount().getAccountID());
						}
						// filter any orphan account, which do not have an association with a contact in contact map
						if(sessionContextBean.getAccountMap()!=null && sessionContextBean.getActiveAccount() != null && !sessionContextBean.getAccountMap().isEmpty())
						  filterOrphanAccountsFromSession(sessionContextBean);
						VodafoneLogger.log("DEBUG", "####INTIAL LOADING....END########");
					} 
					else 
					{
						VodafoneLogger.log("DEBUG","Session Context is NULL");
						VodafoneLogger.log("DEBUG","Value of sessionContextBean in else block : "+sessionContextBean);
					}
				} 
				catch (WrapSystemException wse) 
				{
					// GIPL failures are not rethrown. Three HTTP session attributes flag the error
					// (tilMsg is System here and Business below), and the partly built context is
					// still returned.
					onlineUtility.storeOnHTTPSession("tilStatus", "Y");
                	onlineUtility.storeOnHTTPSession("tilError", "GetInstalledProductList WrapSystemException occured--");
                	onlineUtility.storeOnHTTPSession("tilMsg", "System");
					VodafoneLogger.log("ERROR", "GetInstalledProductList-WrapSystemException occured.--:", wse);
				} 
				catch (WrapBusinessException wbe) {
					onlineUtility.storeOnHTTPSession("tilStatus", "Y");
                	onlineUtility.storeOnHTTPSession("tilError", "GetInstalledProductList WrapBusinessException occured--");
                	onlineUtility.storeOnHTTPSession("tilMsg", "Business");
					VodafoneLogger.log("ERROR", "GetInstalledProductList-WrapBusinessException occured.--", wbe);
				}
		
		        VodafoneLogger.log("DEBUG", "Session Build - End");
		        
		        // The elapsed time is end minus start in milliseconds; for example, a start of
		        // 1000 and an end of 1250 log 250.
		        endTime		=	System.currentTimeMillis();
		        final String timeEnd			=	sdf.format(Calendar.getInstance().getTime());
		        VodafoneLogger.log("INFO", "METHOD_END :: RETURNS - sessionContextBean :TIMESTAMP -"
		        		+ timeEnd+"::TOTAL_TIME_TAKEN_MILLISECONDS -"+(endTime-startTime));
		
		        return sessionContextBean;
            }
	
	/**
	 * Invokes the GCPL service for the user and sets the active contact, the default active account and the active role
	 * in the given session context.
	 * 
	 * @return the updated session context, or null if no contact was found
	 */
	
	@Loggable
	public static SessionContext sessionBuildAccountDtls(final String userId, final SessionContext sessionContextBean,
			final IOnlineUtilities... iOnlineUtilities) {
		VodafoneLogger.log("DEBUG", "Session Build - Account Details - Start");
		// First GCPL call, made by user id. A null contact makes this method return null without
		// setting the active contact, account or role.
		GetCustomerPartyListResponseDTO customerPartyListResponseDTO = SessionInitializationManager.getCustomerPartyListResponse(userId, iOnlineUtilities);
		final Contact contact = SessionContextAccountDetailHelper.getContactDetails(userId, customerPartyListResponseDTO);
		// The context's contact map must be non-null at this point, because its size is logged
		// before any check.
		VodafoneLogger.log("DEBUG", "Contact Map created at the end of FIRST GCPL CALL:::: : " 
		                + sessionContextBean.getContactMap() + "of size::::" + sessionContextBean.getContactMap().size());
		
		Iterator contactMapIt = null;
		Map.Entry pairs = null;
		if (null != sessionContextBean.getContactMap() && !sessionContextBean.getContactMap().isEmpty())
		{
			// Logging only: lists every contact's account associations and changes nothing in the
			// context.
			contactMapIt = (sessionContextBean.getContactMap().entrySet().iterator());
			Contact contactForLgging = null;
			while (contactMapIt.hasNext())
			{
				pairs = (Map.Entry) contactMapIt.next();
				contactForLgging = (Contact) pairs.getValue();
				for (ContactAssociation cAss : contactForLgging.getAssociation()) 
				{
					VodafoneLogger.log("DEBUG", "Contact Association with Account Id:: "+ cAss.getAccount().getAccountID()+"for Contact iD::::"+cAss.getContactID());
				}
			}
		}
		
		if (contact != null) 
		{
			// The default account is the account of the first non-null association. The active
			// role is the role list of the association for that account id, or null when there is
			// no default account.
			final Account defaultAccount = getDefaultAccount(contact.getAssociation());
			contact.setAssociation(contact.getAssociation());
			sessionContextBean.setActiveContact(contact);
			sessionContextBean.setActiveAccount(defaultAccount);

			sessionContextBean.setActiveRole(getActiveRoleFromSession(contact.getAssociation(),
					null != defaultAccount ? defaultAccount.getAccountID() : null));
			
			// The contact is stored under its contact id, replacing any earlier entry with the
			// same id.
			sessionContextBean.getContactMap().put(contact.getContactID(), contact);
			
			VodafoneLogger.log("DEBUG", "Default active role set :-- " + sessionContextBean.getActiveRole());
			VodafoneLogger.log("DEBUG", "Session Build - Account Details - End");
			return sessionContextBean;
		} 
		else 
		{
			return null;
		}
	}
    
    /**
     * Returns the account of the first non-null association. The size check only splits this into
     * two paths: with one element it is that element's account, with more it is the first non-null
     * one. Roles are not consulted. A null or empty list, or a list of nulls, gives null.
     */
    private static Account getDefaultAccount(final List<ContactAssociation> contactAssociationList) 
    {
        VodafoneLogger.log("DEBUG"," Calling getDefaultAccount --- ");
        Account account = null;

        if (contactAssociationList != null && !contactAssociationList.isEmpty()) {

            VodafoneLogger.log("DEBUG","  contactAssociationList size : " + contactAssociationList.size());
            if (contactAssociationList.size() > 1) {
                for (ContactAssociation contactAss : contactAssociationList) {
                    if (null != contactAss) {
                        account = contactAss.getAccount();
                        VodafoneLogger.log("DEBUG","  getDefaultAccount ::: "+ account);
                        break;
                    }
                }
            } else if (null != contactAssociationList.get(0)) {
                account = contactAssociationList.get(0).getAccount();
                VodafoneLogger.log("DEBUG","  getDefaultAccount : " + account);
            }
        }
        VodafoneLogger.log("DEBUG"," Ending getDefaultAccount --- ");
        // Logging only; this runs only when an account was chosen.
        if (contactAssociationList != null && account != null) {
            VodafoneLogger.log("DEBUG","******************************ACCOUNT INFO**************************");
            VodafoneLogger.log("DEBUG"," Total Number of Account's Loaded -->  contactAssociationList.size() --> : "+ contactAssociationList.size());            
            VodafoneLogger.log("DEBUG"," Default Account -->  Account Role matahes with OWNER --> : "+account.getAccountID());
            VodafoneLogger.log("DEBUG","****************************************************");
            
        }
        return account;
    
            
    }
	
	/**
	 * Method to Load Service Detail of an individual. Invokes GetInstalledProductList for the given account and
	 * translates the response to subscription associations.
	 * 
	 * @param sessionContext
	 * @param accountID
	 * @return
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 */
	@Loggable
	public static List<SubscriptionAssociation> getSubscriptionAssosiationsList(final SessionContext sessionContext,
			final String accountID) throws WrapSystemException, WrapBusinessException 
	{
		// GIPL by account id. A null response gives null rather than an empty list; otherwise the
		// helper turns the response into associations using the passed context.
		VodafoneLogger.log("DEBUG", "inside getSubscriptionAssosiationsList .. AcountID "+accountID);
		List<SubscriptionAssociation> subscriptionAsscList = null;
		GetInstalledProductListResponseDTO installedProductResponse = null;
		installedProductResponse = SessionInitializationManager.getInstalledProductListResponse(accountID);
		
		if (installedProductResponse != null) {
			subscriptionAsscList = SessionContextSubscriptionDetailHelper.fetchSubscriptionAsscFromResponse(sessionContext,installedProductResponse, accountID);  
			VodafoneLogger.log("DEBUG", "installedProductResponse :::::" + installedProductResponse);
		}
		VodafoneLogger.log("DEBUG", "End of getSubscriptionAssosiationsList()");
		return subscriptionAsscList;
	}

	/**
	 * Fetches the account's subscriptions through getSubscriptionAssosiationsList and fills
	 * missing payment types, first from the billing profile whose id matches the subscription's
	 * and otherwise from the bundle. Postpaid serial numbers are added to their profile's
	 * reference list, and the last resolved account's profiles are then reordered. Returns the
	 * fetched list, changed in place; it is not attached to any account here. GIPL exceptions
	 * propagate to the caller.
	 */
	@Loggable
	public static List<SubscriptionAssociation> sessionBuildSuscriptionDtls(final SessionContext sessionContext,
			final String accountID) throws WrapSystemException, WrapBusinessException 
	{
	    
	    final long currentThreadId = Thread.currentThread().getId();
	    
		long startTime=0, endTime = 0;
        final SimpleDateFormat	sdf				=	new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
        startTime		=	System.currentTimeMillis();
        final String timeStart	=	sdf.format(Calendar.getInstance().getTime());
        
        VodafoneLogger.log("INFO", " METHOD_START : INPUTS - sessionContext,,accountID-"+accountID+":TIMESTAMP. -."
        		+ timeStart+": .CURRENT_MILLISECONDS -"+startTime);
		
		Bundle bundle = null;
		VodafoneLogger.log("DEBUG", "inside getInstalledProductsResponse ..");
		VodafoneLogger.log("DEBUG", "##########Account Selection Action##############");
		VodafoneLogger.log("DEBUG", "Account Id Selected :-> " + accountID);
		VodafoneLogger.log("DEBUG", "Going to call GetInstalledProductService by sending AccountId : " + accountID);
		VodafoneLogger.log("DEBUG", "##############################################");
		
		List<SubscriptionAssociation> subscriptionList = null;
		subscriptionList = getSubscriptionAssosiationsList(sessionContext, accountID);
		
		if(subscriptionList != null && !subscriptionList.isEmpty())
		{
			VodafoneLogger.log("DEBUG","SubscriptionList size ..->" + subscriptionList.size());  
		}
		else
		{
			VodafoneLogger.log("DEBUG","SubscriptionList is null ..->"); 
		}
		
		String billingProfIdFromSub = null;
		Account accountFromSAssociation = null;
		List<String> referenceList = null;
		Map<String,String> subscptnTypeMap = new HashMap<String, String>();
		Subscription subscription = null;
		
		VodafoneLogger.log("DEBUG", "sessionContextBean.getAccountMap():::::::::" + sessionContext.getAccountMap());
				
		// With a null or empty account map nothing is resolved, and the list is returned exactly
		// as fetched.
		if(sessionContext.getAccountMap() != null && !sessionContext.getAccountMap().isEmpty())
		{
			if(subscriptionList != null)
			{
				VodafoneLogger.log("DEBUG", "Subscription List Null Check Success :::::");
				for(SubscriptionAssociation sAss: subscriptionList)
				{
					VodafoneLogger.log("DEBUG", "Looping Subscription List :::::");
					subscription = sAss.getSubscription();
					// Subscriptions that already have a payment type are skipped.
					if(subscription.getSubscriptionPaymentType() == null){
						billingProfIdFromSub = subscription.getBillingProfileID();
						VodafoneLogger.log("DEBUG", "sessionBuildSuscriptionDtls-----Billing Profile Id from Subscription is::" + billingProfIdFromSub + " for ::"+subscription.getSerialNumber());
						// The association's account id must be in the account map, because its
						// billing profiles are read without a null check.
						accountFromSAssociation = sessionContext.getAccountMap().get(sAss.getAccountID());
						
						if(accountFromSAssociation.getBillingProfile()!=null){
							VodafoneLogger.log("DEBUG", "accountFromSAssociation.getBillingProfile()"+accountFromSAssociation.getBillingProfile() +
									" size ::"+accountFromSAssociation.getBillingProfile().size());				
						}
						
						VodafoneLogger.log("DEBUG", "Account Id for Subscription ::"+subscription.getSerialNumber()+" is- ::"+sAss.getAccountID() +"  billing profile");
						
						if(accountFromSAssociation.getBillingProfile() != null && !accountFromSAssociation.getBillingProfile().isEmpty()){
							
							// Same walk as in getSessionContextBean. The first profile whose id
							// matches, ignoring case, wins and stops the walk; each non-matching
							// profile before it triggers a bundle lookup.
							for(final BillingProfile bProfile: accountFromSAssociation.getBillingProfile()){
								if(null != billingProfIdFromSub && billingProfIdFromSub.equalsIgnoreCase(bProfile.getBillingProfileID())){
									subscription.setSubscriptionPaymentType(bProfile.getPaymentType());
									VodafoneLogger.log("DEBUG", "SubscriptionPaymentType for Subscription from GCPL:::::::"+subscription.getSerialNumber()+" is ::"+subscription.getSubscriptionPaymentType());
									// Unlike getSessionContextBean, the profile's list is set back
									// only when a new list is created; an existing non-empty list
									// is appended to in place.
									if(subscription.getSubscriptionPaymentType().equalsIgnoreCase("POSTPAID")){
									  referenceList = bProfile.getReferenceList();
                                      VodafoneLogger.log("DEBUG", "[Thread ID: "+currentThreadId+
                                                  "]referenceList---:::::: ::::: "+referenceList);
                                      subscptnTypeMap.put(subscription.getSerialNumber(), subscription.getSubscriptionType());
                                      VodafoneLogger.log("DEBUG", "[Thread ID: "+currentThreadId+
                                                  "]subscription.getSerialNumber()---:::::: :::::"+subscription.getSerialNumber());
                                      if(null != referenceList && !referenceList.isEmpty()){
                                        VodafoneLogger.log("DEBUG", "[Thread ID: "+currentThreadId+
                                                  "]referenceList Size---:::::: :::::"+referenceList.size());
                                        referenceList.add(subscription.getSerialNumber());
                                       }else{
                                        VodafoneLogger.log("DEBUG", "[Thread ID: "+currentThreadId+
                                                  "]Creating new referenceList---:::::: :::::");
                                        referenceList = new ArrayList<String>();
                                        referenceList.add(subscription.getSerialNumber());
                                        VodafoneLogger.log("DEBUG", "[Thread ID: "+currentThreadId+
                                                "]Before setting referenceList in bProfile---:::::: :::::");
                                        bProfile.setReferenceList(referenceList);
                                        VodafoneLogger.log("DEBUG", "[Thread ID: "+currentThreadId+
                                                "]After setting referenceList in bProfile---:::::: :::::"+referenceList);
                                      }
									}
									break;
								}else{
									try{
										bundle = EcareFMWKFacade.getBundleId(subscription.getBundleId());										
										if (null != bundle){
											VodafoneLogger.log("DEBUG", "SubscriptionPaymentType from coherence for :::::::"+subscription.getSerialNumber()
													+ bundle.getPaymentType());
											subscription.setSubscriptionPaymentType(bundle.getPaymentType());
										}
									}catch (ProductSchemaException pex) {
										VodafoneLogger.log("ERROR", "ProductSchemaException Occured while getting the payment type.." + pex.getMessage());
									}
								}
							}
						}else{
							// When the account has no profiles, the payment type comes from the
							// bundle alone, and a lookup failure is only logged.
							try{
								bundle = EcareFMWKFacade.getBundleId(subscription.getBundleId());											
								if (null != bundle){
									VodafoneLogger.log("DEBUG", "SubscriptionPaymentType from coherence::::::-:"+bundle.getPaymentType() );
									subscription.setSubscriptionPaymentType(bundle.getPaymentType());
								}
							}catch (ProductSchemaException pex) {
								VodafoneLogger.log("ERROR","ProductSchemaException Occured while getting the payment type" + pex.getMessage());
							}	
						}
					}
				}
			}
			// Only the profiles of the last account resolved in the loop are reordered.
			if(null != accountFromSAssociation && null != accountFromSAssociation.getBillingProfile()){
				orderReferenceListOfBP(accountFromSAssociation.getBillingProfile(),subscptnTypeMap);
			}		
		}
		 
		VodafoneLogger.log("DEBUG", "***** sessionBuildSuscriptionDtls Method Ends*****");
		
		endTime		=	System.currentTimeMillis();
        final String timeEnd			=	sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger.log("INFO", " METHOD_END : RETURNS - subscriptionList :TIMESTAMP -"
        		+ timeEnd+":TOTAL_TIME_TAKEN_MILLISECONDS -"+(endTime-startTime));
		
		return subscriptionList;
	}
	
	//Sorts the reference list (CTNs) of each billing profile as per the subscription type display order
    public static void orderReferenceListOfBP(Collection<BillingProfile> billingProfile,Map<String,String> subscpnTypeMap){
      VodafoneLogger.log("DEBUG", " start of  orderReferenceListOfBP Method:::"+subscpnTypeMap);
      List<String> referenceList = null;
      // The profiles are copied into a list before the iteration. The profile objects are the same
      // ones, so their reference lists are rewritten in place and then also set back.
      List<BillingProfile> bpList = new ArrayList<BillingProfile>();
      bpList.addAll(billingProfile);
      // Loaded from configuration on every call. A failed load yields an empty map, so every
      // serial number counts as unordered and each list keeps its original order.
      Map<String, String> serviceOrderMap = getServiceTypeOrderMap();
      VodafoneLogger.log("DEBUG", " serviceOrderMap iss ::-:"+serviceOrderMap);
    
      Map<String, Set<String>> tempMap = null;
      Set<String> ctnSetForServiceGrp = null;
      String subscrpnType = null;
      String order = null;
      for(final BillingProfile bProfile: bpList){
        // The TreeMap sorts groups by the order value as a string, so "10" sorts before "2". Each
        // group is a TreeSet, which sorts its serial numbers and drops duplicates within the
        // group.
        tempMap = new TreeMap<String,Set<String>>();
        VodafoneLogger.log("DEBUG", " Billing profile ID:::::"+ bProfile.getBillingProfileID());
        if(null != bProfile.getReferenceList()){
          referenceList = bProfile.getReferenceList();
          VodafoneLogger.log("DEBUG", "reference List before sorting:::::"+referenceList);
          // Example: with types T1 mapped to order "2" and T2 to "1", the reference list [c3 (T1),
          // c1 (T2), c2 (T1)] gives groups {"1": [c1], "2": [c2, c3]} and is rewritten as [c1, c2,
          // c3].
          // CTNs with no display order follow the ordered ones, in their original order.
          List<String> unorderedCtns = new ArrayList<String>();
          for(String ctn: referenceList){
            // A serial number with no recorded type, or whose type has no configured order, counts
            // as unordered and keeps its relative position at the end.
            subscrpnType = subscpnTypeMap.get(ctn);
            order = serviceOrderMap.get(subscrpnType);
            if(null == order) {
              unorderedCtns.add(ctn);
              continue;
            }
            // An existing group gets the serial number added, and otherwise a new set is started.
            // The put after the branch stores the new set; for an existing group it stores the
            // same set again.
            if(tempMap.containsKey(order)) {
              ctnSetForServiceGrp = tempMap.get(order);
              ctnSetForServiceGrp.add(ctn);
             } else {
               ctnSetForServiceGrp = new TreeSet<String>();
               ctnSetForServiceGrp.add(ctn);
             }
            tempMap.put(order, ctnSetForServiceGrp);
            VodafoneLogger.log("DEBUG", " serviceOrderMap iss :::"+tempMap);
          }
          // The same list object is cleared and refilled: groups in ascending order-key order,
          // then the unordered serial numbers.
          referenceList.clear();
          for (Map.Entry<String, Set<String>> entry : tempMap.entrySet()) {
            referenceList.addAll(entry.getValue());
          }
          referenceList.addAll(unorderedCtns);
          VodafoneLogger.log("DEBUG", " reference after  sorting:::::"+referenceList);
          bProfile.setReferenceList(referenceList);
        }
      }
      VodafoneLogger.log("DEBUG", " End of  orderReferenceListOfBP Method:::");
	}
	
	@Loggable
	public static void clearSubscriptionSession(final IOnlineUtilities... iOnlineUtilities) {
		// Replaces the active account's subscription list with an empty one.
		// sessionBuildSubscriptionDtlsWithoutActiveAction treats an empty list as not loaded and
		// calls GIPL again for that account. The context must have a non-null active account.
		VodafoneLogger.log("DEBUG", " inside clear:");
		SessionContext sessionContext = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
		sessionContext.getActiveAccount().setSAssociation(new ArrayList<SubscriptionAssociation>());
	}

	@SuppressWarnings("unchecked")
	public static List<String> getActiveRoleFromSession(
			final List<ContactAssociation> contactaccountassociationList, final String accountID) 
	{
		// Returns the role list of the first non-null association whose account id equals
		// accountID, ignoring case. A null accountID, no match, or a null or empty list gives
		// null.
		VodafoneLogger.log("DEBUG", " Start of getActiveRoleFromSession()");
	    List<String> roleList = null;
		if (null != contactaccountassociationList && !contactaccountassociationList.isEmpty()) 
		{
			VodafoneLogger.log("DEBUG", "contactaccountassociationList......"+contactaccountassociationList.size());
			for (ContactAssociation contactAssoc : contactaccountassociationList) 
			{
				if (null != contactAssoc) 
				{
					VodafoneLogger.log("DEBUG", " contactAssoc.getAccount()::::::" + contactAssoc.getAccount());
					if(contactAssoc.getAccount()!=null && contactAssoc.getAccount().getAccountID().equalsIgnoreCase(accountID))
					{
						roleList = contactAssoc.getRole();
						break;
					}
				}
			}
		}
		VodafoneLogger.log("DEBUG", " End of getActiveRoleFromSession()");
		return roleList;
	}

	/**
	 * Returns the User-Agent header of the current HTTP request.
	 * 
	 * @return
	 */
	public static String getUserAgent(final IOnlineUtilities... iOnlineUtilities) {
	   // Reads the header from the request held by the online utility resolved from the varargs.
	   // The result is null when the request has no such header.
	   String userAgent = null;
	    IOnlineUtilities onlineUtility =  SessionContextAPIHelper.getOnlineUtility(iOnlineUtilities);
	     HttpServletRequest request =  onlineUtility.getApplicationHTTPRequest();
	     userAgent = request.getHeader("User-Agent");
		return userAgent;
	}


	/**
	 * When an account is selected, returns its subscription list. If the account object has no subscriptions yet, GIPL is
	 * invoked on the given accountID.
	 * 
	 * @param sessionContext
	 * @param accountID
	 * @return the subscription associations of the account
	 * @throws WrapBusinessException
	 * @throws WrapSystemException
	 */
	@Loggable
	public static List<SubscriptionAssociation> sessionBuildSubscriptionDtlsWithoutActiveAction(final SessionContext sessionContext,
			final String accountID) throws WrapSystemException, WrapBusinessException {

		VodafoneLogger.log("DEBUG", "inside sessionBuildSubscriptionDtlsWithoutActiveAction ..");
		VodafoneLogger.log("DEBUG", "Account Id Selected : " + accountID);
		VodafoneLogger.log("DEBUG", "#######################################################################");
		List<SubscriptionAssociation> subscriptionList = null;
		// The account is looked up by id. If it is missing, neither branch below runs and null is
		// returned.
		final Account accountForId = SessionContextAccountAPI.getAccountObject(accountID);
		// A null or empty list counts as not loaded, and GIPL is called. The result is only
		// returned, not stored on the account, so a later call fetches it again.
		if (accountForId != null && (accountForId.getSAssociation() == null || accountForId.getSAssociation().isEmpty())) 
		{
			VodafoneLogger.log("DEBUG",	"Account Object for account id :-> " + accountID + "is having subscriiptionList as null.. hence populating");
            subscriptionList = getSubscriptionAssosiationsList(sessionContext, accountID);
            if(subscriptionList != null)
            {
            	VodafoneLogger.log("DEBUG","SubscriptionList size .."+ subscriptionList.size());
            }
            else
            {
            	VodafoneLogger.log("DEBUG","SubscriptionList is null ..");
            }
		} 
		else if(null != accountID && null != accountForId && null != accountForId.getSAssociation())
		{
			VodafoneLogger.log("DEBUG","Account Object for account id : " + accountID + "is having subscriiptionList already populated");
			subscriptionList = accountForId.getSAssociation();
		}
		return subscriptionList;
	}
	
	public static SessionContext sessionBuildSecondLevelAccountDtls(SessionContext sessionContext){
	  // Calls GCPL once per top-level account (one with no parent id) and links each child account
	  // found in those responses to its parent's child list. The return value of getContactDetails
	  // is ignored. The method returns the context read again from SessionContextAPIHelper, not
	  // the one passed in.
	  VodafoneLogger.log("DEBUG", "Entering sessionBuildSecondLevelAccountDtls");
    List<CustomerPartyAccountDTO> custPartyAccDTOList= null;
    String accountId = null;
    Map.Entry pairs = null;
    Account account = null;
    String tempAccountId = null;
    Map.Entry tempPairs = null;
    Account tempAccount = null;
    GetCustomerPartyListResponseDTO customerPartyListResponseDTO = null;
    List<GetCustomerPartyListResponseDTO> customerPartyListResponseDTOs = new ArrayList<GetCustomerPartyListResponseDTO>();
    if (sessionContext.getAccountMap() != null && !sessionContext.getAccountMap().isEmpty())
    {
        // The account map is copied first, so the loop below visits exactly the accounts present
        // before any GCPL call, even if those calls change the session's map.
        Iterator accountIt = (sessionContext.getAccountMap().entrySet().iterator());
        VodafoneLogger.log("DEBUG", "Account Map:--:"+ sessionContext.getAccountMap());
        Map<String, Account> tempAccMap = new HashMap<String, Account>();
         while (accountIt.hasNext()){
         pairs = (Map.Entry) accountIt.next();
         accountId = (String) pairs.getKey();
         account = (Account) pairs.getValue();
         tempAccMap.put(accountId, account);
        } 
        Iterator tempAccIt = (tempAccMap.entrySet().iterator());
        VodafoneLogger.log("DEBUG", "Temp Account Map:--:"+ tempAccMap);
        Contact contact = null; 
         while (tempAccIt.hasNext())
         {
           tempPairs = (Map.Entry) tempAccIt.next();
           tempAccountId = (String) tempPairs.getKey();
           tempAccount = (Account) tempPairs.getValue();
           VodafoneLogger.log("DEBUG", "Parent Account Id for account Id [--" + 
                                        tempAccountId +"] is :::" + tempAccount.getParentAccountID());
           // Only accounts with a null or empty parent id count as top-level and get a GCPL call.
           // Each response is kept for the linking pass below.
           if(tempAccount.getParentAccountID() == null || tempAccount.getParentAccountID().isEmpty())
           {
             customerPartyListResponseDTO = SessionInitializationManager.getCustomerPartyListResponseWithAcc(tempAccountId);
             customerPartyListResponseDTOs.add(customerPartyListResponseDTO);
             if(null != customerPartyListResponseDTO.getCustomerPartyListResponseDTOList()){
                 VodafoneLogger.log("DEBUG", "Got [--" + customerPartyListResponseDTO.getCustomerPartyListResponseDTOList().size()
                     + "] accounts after second GCPL call");
                 }
             SessionContextAccountDetailHelper.getContactDetails(null, customerPartyListResponseDTO);
             VodafoneLogger.log("DEBUG", "Contact Map at the end of SECOND GCPL CALL.." + sessionContext.getContactMap()
                     + "of size::"+ sessionContext.getContactMap().size());
           }
           else
           {
               VodafoneLogger.log("DEBUG", "The account is not a parent account..hence not calling GCPL for account id::" + accountId);
           }
           // After every account, whether a child or not, the active contact is refreshed from the
           // contact map by its id. The active contact must be set and present in that map.
           contact = sessionContext.getContactMap().get(sessionContext.getActiveContact().getContactID());
           contact.setAssociation(contact.getAssociation());
           sessionContext.setActiveContact(contact);
        }

    }
    // From here on, the context comes from SessionContextAPIHelper called with no arguments, and
    // this is the object the method returns.
    sessionContext = SessionContextAPIHelper.getsessionContext();
  //add childs to the parent using the gcpl call response 
    Account childAcc = null;
    Account parentAcc = null;
    String parentAccountId = null;
    // Children are linked from the response of every top-level account called.
    for (GetCustomerPartyListResponseDTO responseDTO : customerPartyListResponseDTOs) {
    customerPartyListResponseDTO = responseDTO;
    if(null != customerPartyListResponseDTO){
      List<QueryCustomerPartyListResponseDTO> custPartyResponseDTOList = customerPartyListResponseDTO
            .getCustomerPartyListResponseDTOList();
     
      if (null != custPartyResponseDTOList && !custPartyResponseDTOList.isEmpty()) {
        // For each party in a response, only the first account DTO is read, and its scheme id is
        // taken as the child account's id.
        for (QueryCustomerPartyListResponseDTO queryCustPartyListResDTO : custPartyResponseDTOList) {
          custPartyAccDTOList = queryCustPartyListResDTO.getCustomerPartyAccountDTOList();
          if(null != custPartyAccDTOList){
            VodafoneLogger.log("DEBUG", "AccountDTO List of size::" + custPartyAccDTOList
                    .size() + " for second GCPL call");
          }
          if (null != custPartyAccDTOList && !custPartyAccDTOList.isEmpty()) {
            if (null != sessionContext.getAccountMap().get(custPartyAccDTOList.get(0)
                    .getIdentificationDTO().getAppObjectKeyDTO().getSchemeId())) {
              childAcc = sessionContext.getAccountMap().get(custPartyAccDTOList.get(0)
                      .getIdentificationDTO().getAppObjectKeyDTO().getSchemeId());
                    VodafoneLogger.log("DEBUG", "Child Account for account Id::" + custPartyAccDTOList.get(0)
                        .getIdentificationDTO().getAppObjectKeyDTO().getSchemeId() + "has parent account Id::::"
                        + childAcc.getParentAccountID());
             parentAccountId = childAcc.getParentAccountID();
          
              // A child is linked only when it has a parent id and that parent is in the account
              // map. The parent is then put back under its own id.
              if (parentAccountId != null && !parentAccountId.isEmpty()) {
                VodafoneLogger.log("DEBUG", "Parent Account Id is not null for account with account Id::"
                                            + custPartyAccDTOList.get(0).getIdentificationDTO()
                                            .getAppObjectKeyDTO().getSchemeId());
                parentAcc = sessionContext.getAccountMap().get(parentAccountId);
                if (parentAcc != null) 
                {
                  VodafoneLogger.log("DEBUG", "Parent Account got::" + parentAcc.toString());
                  // A parent with a null or empty child list gets a new list holding the child;
                  // otherwise the child is appended without checking whether it is already listed.
                  if (parentAcc.getChildAccounts() != null	&& !parentAcc.getChildAccounts().isEmpty()) 
                  {
                    parentAcc.getChildAccounts().add(childAcc);
                  } 
                  else 
                  {
                    VodafoneLogger.log("DEBUG", "First Child Account Added for parent with account Id::"+ parentAccountId);
                    parentAcc.setChildAccounts(new ArrayList<Account>());
                    parentAcc.getChildAccounts().add(childAcc);
                    VodafoneLogger.log("DEBUG", "First Child Account Added::" + parentAcc.getChildAccounts().size());
                  }
                 sessionContext.getAccountMap().put(parentAcc.getAccountID(), parentAcc);
                }
              }
            }
          }
        }
      }
    }
    }
    return sessionContext;
	}
    

	/**
	 * Gives the active contact, on each child of each of its parent accounts, the roles it holds
	 * on that parent. A child it is already associated with gets the union of both role lists; any
	 * other child gets a new association carrying the parent's roles. Any exception is logged, and
	 * the contact is returned as it stands at that point. The updated contact is written back into
	 * the contact map.
	 */
	@SuppressWarnings("unchecked")
    public static Contact setParentRoleOnChildAccounts()
    {
        final SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext();
        final Contact activeContact = sessionContextBean.getContactMap().get(sessionContextBean.getActiveContact().getContactID());
        List<String> rolesList = null;
        List<Account> childAccounts = null;
        String parentAccountID = null;
        List<String> parentID = new ArrayList<String>();
        Map<String, List<Account>> parentChildMap = new HashMap<String, List<Account>>();
        Map<String, List<String>> parentRoleMap = new HashMap<String, List<String>>();
        // cAssociation is the list held by the contact. New associations are appended to it
        // directly, and only after the scan loop over it has finished.
        List<ContactAssociation> cAssociation = activeContact.getAssociation();
        ContactAssociation cAssoc = null;

        VodafoneLogger.log("DEBUG", "Inside setParentRoleOnChildAccounts method");
        VodafoneLogger.log("DEBUG", "Size of initial contact association list = "
                + activeContact.getAssociation().size());
        VodafoneLogger.log("DEBUG", "Initial contact association list = " + activeContact.getAssociation());
        
        try {
            // parse the contact association and identify the parent account IDs and get their childs
            for (ContactAssociation contactAssociation : activeContact.getAssociation()) 
            {
                if (contactAssociation.getAccount().isParent()) 
                {
                    parentAccountID = contactAssociation.getAccount().getAccountID();
                    rolesList = contactAssociation.getRole();
                    parentID.add(parentAccountID);
                    parentRoleMap.put(parentAccountID, rolesList);
                    // The child accounts come from SessionContextAccountAPI and are stored under
                    // the parent id for the second loop.
                    childAccounts = SessionContextAccountAPI.getAllChildAccount(parentAccountID);
                    parentChildMap.put(parentAccountID, childAccounts);
                    VodafoneLogger.log("DEBUG", "Parent ID added = " + parentAccountID);
                    VodafoneLogger.log("DEBUG", "Roles List = " + rolesList);
                    VodafoneLogger.log("DEBUG", "Size of parentRoleMap = " + parentRoleMap.size());
                    VodafoneLogger.log("DEBUG", "Size of parentChildMap = " + parentChildMap.size());
                }
            }

            // for each childs under this parent, add a new contact association with parents role
            for (String pid : parentID) 
            {
                VodafoneLogger.log("DEBUG", "Inside first loop with parentID = " + pid);
                // The parent roles are taken from parentRoleMap under the child's own parent id
                // rather than under pid.
                for (Account childAcc : parentChildMap.get(pid)) 
                {
                    VodafoneLogger.log("DEBUG", "Inside second loop with child account ID = " + childAcc.getAccountID());
                    if (null != checkContactAssoc(childAcc.getAccountID())) 
                    {
                        cAssoc = checkContactAssoc(childAcc.getAccountID());
                        rolesList = new ArrayList<String>(cAssoc.getRole());
                        rolesList.addAll(parentRoleMap.get(childAcc.getParentAccountID()));
                        // The HashSet drops duplicates but not their order. For example, child
                        // roles [A, B] plus parent roles [B, C] give A, B and C in hash order.
                        cAssoc.setRole(new ArrayList<String>(new HashSet<String>(rolesList)));//This will remove duplicate element if any in the roleList
                        VodafoneLogger.log("DEBUG", "Modified contact association object = " + cAssoc);
                    } 
                    else 
                    {
                        // A child without an association gets a new one for the active contact
                        // that carries the parent's role list.
                        cAssoc = new ContactAssociation();
                        cAssoc.setContactID(activeContact.getContactID());
                        cAssoc.setAccount(childAcc);
                        cAssoc.setRole(parentRoleMap.get(childAcc.getParentAccountID()));
                        VodafoneLogger.log("DEBUG", "New contact association object = " + cAssoc);
                        cAssociation.add(cAssoc);
                    }
                    VodafoneLogger.log(
                            "DEBUG",
                            "cAssoc Details:" + cAssoc.getContactID() + "::" + cAssoc.getAccount().getAccountID()
                                    + "::" + cAssoc.getRole());
                }
            }

            activeContact.setAssociation(cAssociation);
            VodafoneLogger.log("DEBUG", "Size of Final association object = " + activeContact.getAssociation().size());
            VodafoneLogger.log("DEBUG", "Final association object =" + activeContact.getAssociation());

            VodafoneLogger.log("DEBUG", "Printing individual contact associations...");
            for (ContactAssociation contactAssociation : activeContact.getAssociation()) 
            {
                VodafoneLogger.log("DEBUG", "ContactAssociation Object: ContactID = "+ contactAssociation.getContactID() + 
                                            " AccountID = " 	+ contactAssociation.getAccount().getAccountID() + 
                                            " Roles = "		    + contactAssociation.getRole());
            }
            // The contact is stored back under its id, so later reads of the contact map see the
            // extended associations.
            final Map<String, Contact> contactMap = sessionContextBean.getContactMap();
            contactMap.put(activeContact.getContactID(), activeContact);
            sessionContextBean.setContactMap(contactMap);
        } 
        
        
        catch (Exception e) 
        {
            VodafoneLogger.log("DEBUG", "Exception occurred = " + e);
        }

        return activeContact;

    }

    
    /**
     * Returns the first association of the active contact, as stored in the contact map, whose
     * account id equals accountId exactly, with case counted, or null if there is none.
     * setParentRoleOnChildAccounts calls it twice per child, and each call reads the context
     * again.
     */
    private static final ContactAssociation checkContactAssoc(String accountId)
    {
        final SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext();
        // creating local refs for the objects on which getting investigated
        final Contact activeContact = sessionContextBean.getContactMap().get(sessionContextBean.getActiveContact().getContactID());
        ContactAssociation cAssoc = null;
        
        VodafoneLogger.log("DEBUG", "Inside checkContactAssoc method");
        for (ContactAssociation contactAssociation : activeContact.getAssociation()) 
        {
            if (contactAssociation.getAccount().getAccountID().equals(accountId)) 
            {
                cAssoc = contactAssociation;
                break;
            }
        }
        VodafoneLogger.log("DEBUG", "Returning contactAssociation Object = " + cAssoc);
        return cAssoc;
    }
    
    
    public static void filterOrphanAccountsFromSession(SessionContext sessionContextBean )
    {
      // Drops from the account map every account that no contact association points at. Both maps
      // must be non-null. Example: accounts {A1, A2} and contact C1 associated only with A1 give
      // {A1: [C1], A2: null}, so A2 is removed.
      Iterator iterator = sessionContextBean.getContactMap().entrySet().iterator();
      Map.Entry pairs = null;
      Map<String, List<String>> accountContactMap = new HashMap<String, List<String>>();
      
      // extracting accountId from account map and matching with account list
      Iterator accountMapIt = sessionContextBean.getAccountMap().entrySet().iterator();
      Map.Entry accIdFromMapPairs = null;
      while (accountMapIt.hasNext())
      {
        accIdFromMapPairs = (Map.Entry) accountMapIt.next();
        // Every account id starts with a null value. Ids still null after the association pass are
        // the orphans.
        accountContactMap.put((String) accIdFromMapPairs.getKey(),null);
      }
      
      VodafoneLogger.log("DEBUG", "Account Contact Map created with only account Id::"+ accountContactMap);
      Contact tempContact = null;
      List<String> contactListForAnAcc = null;
      while (iterator.hasNext())
      {
        pairs = (Map.Entry) iterator.next();
        tempContact = (Contact) pairs.getValue();
 
        for (ContactAssociation cAss : tempContact.getAssociation()) 
        {   
            // A fresh list is made for every association but used only when the account has no
            // list yet. The first contact of an account creates its list, and later contacts
            // append to it. Associations whose account is not in the account map add entries too,
            // but those are never null and never removed.
            contactListForAnAcc = new ArrayList<String>();
            if(accountContactMap.get(cAss.getAccount().getAccountID())!= null && !accountContactMap.get(cAss.getAccount().getAccountID()).isEmpty())
            {
              accountContactMap.get(cAss.getAccount().getAccountID()).add(cAss.getContactID());
            }
            else
            {
              contactListForAnAcc.add(cAss.getContactID());
              accountContactMap.put(cAss.getAccount().getAccountID(),contactListForAnAcc);
            }
        }
      }

      VodafoneLogger.log("DEBUG", "Account Contact Map created with list of values::::"+ accountContactMap);
      List<String> orphanAccIdList = new ArrayList<String>();
      iterator = accountContactMap.entrySet().iterator();
      pairs = null;
      // The scan is skipped when no value is null, that is, when every account has at least one
      // contact.
      if(accountContactMap.containsValue(null)){
        while (iterator.hasNext())
         {
             pairs = (Map.Entry) iterator.next();
             if(pairs.getValue() == null)
             {
               orphanAccIdList.add((String)pairs.getKey());
             }
         }
      }
      pairs = null;
      if(orphanAccIdList != null){
        for(String orphanAccId : orphanAccIdList){
          sessionContextBean.getAccountMap().remove(orphanAccId);
          VodafoneLogger.log("DEBUG","Account with account id::"+orphanAccId+" is removed from session");
        }
      }
      VodafoneLogger.log("DEBUG"," Final Account Map formed::"+ sessionContextBean.getAccountMap());

    }
    
    /**
     * Discard all accounts and tks for which the status of tk=D and these tks are the one which 
     * user tries to login.
     * @param sessionContextBean
     */
    public static void removeAccountWithDisAssociatedContact(SessionContext sessionContextBean, final IOnlineUtilities... iOnlineUtilities)
    {
        // Finds the contact whose username equals the logged-in user name, ignoring case, and
        // whose account status is D. If its associations include the active account, that account
        // is removed from the account map, and the first remaining entry, or null, becomes active.
        // Then each of that contact's associations whose account is no longer in the map is
        // removed. If no such contact exists, nothing changes.
        IOnlineUtilities onlineUtility =null;
        onlineUtility =  SessionContextAPIHelper.getOnlineUtility(iOnlineUtilities);
        VodafoneLogger.log("DEBUG", "_securityContext-->" + onlineUtility);
        // The user name comes from the online utility, not from the context.
        String userNameStr = onlineUtility.getUserName();
         Map<String, Contact> contactMap = sessionContextBean.getContactMap();
         Iterator contactMapIt = contactMap.entrySet().iterator();
         Contact contactFromMap = null;
         Map.Entry pairs = null;
         VodafoneLogger.log("DEBUG", "Inside removeAccountWithDisAssociatedContact");
        //Iterate the contactMap and look for the logged in user tk object
        while(contactMapIt.hasNext()){
          pairs = (Map.Entry)contactMapIt.next();
          contactFromMap = (Contact)pairs.getValue();
          VodafoneLogger.log("DEBUG", "contactFromMap::"+ contactFromMap.getUsername());
          VodafoneLogger.log("DEBUG", "sessionContextBean.getLoggedInName()::"+userNameStr );
          VodafoneLogger.log("DEBUG", "contactFromMap.getContactAccountStatus()::"+contactFromMap.getContactAccountStatus());
          if(userNameStr.equalsIgnoreCase(contactFromMap.getUsername()) && "D"
                                  .equalsIgnoreCase(contactFromMap.getContactAccountStatus()))
          {
            VodafoneLogger.log("DEBUG", "Logged in user in D status::"+contactFromMap.getUsername()
                                                +" "+contactFromMap.getContactAccountStatus());         
            break;
          }
          else
          {
              // Because it is cleared on every miss, contactFromMap is non-null after the loop
              // only when the loop stopped on a match.
              contactFromMap = null;
          }
       }
        if(null != contactFromMap){
          for (ContactAssociation cAss : contactFromMap.getAssociation()) 
          {
            pairs = null;
            contactMapIt = null;
            VodafoneLogger.log("DEBUG", " Removing account from accountMap related to logged in D status::"+cAss.getAccount().getAccountID());
            // Only the association for the active account leads to a removal from the account map;
            // the contact's other associations leave the map unchanged.
            if(null != sessionContextBean.getActiveAccount() 
                 && sessionContextBean.getActiveAccount().getAccountID().equalsIgnoreCase(cAss.getAccount().getAccountID()))
            {
              VodafoneLogger.log("DEBUG", "Account to be removed is same as active account::");
              // With two or more accounts, the new active account is the first entry in the map's
              // iteration after the removal; for example, map {A, B} with A active leaves B
              // active. With a single account, the map becomes empty and the active account null.
              if(sessionContextBean.getAccountMap().size() > Integer.valueOf(1))
              {
                  VodafoneLogger.log("DEBUG", "Size of account map is greater than 1,so removing the active account and setting the next account as active::");
                  sessionContextBean.getAccountMap().remove(cAss.getAccount().getAccountID());
                  VodafoneLogger.log("DEBUG", "Account MAP in session::"+sessionContextBean.getAccountMap());
                  contactMapIt = sessionContextBean.getAccountMap().entrySet().iterator();
                  if(contactMapIt.hasNext()){
                    pairs = (Map.Entry)contactMapIt.next();
                    sessionContextBean.setActiveAccount((Account)pairs.getValue());
                  }
                  VodafoneLogger.log("DEBUG", " Active account in session::"+sessionContextBean.getActiveAccount().getAccountID());
              }
              else
              {
                  sessionContextBean.getAccountMap().remove(cAss.getAccount().getAccountID());
                  sessionContextBean.setActiveAccount(null);
                  VodafoneLogger.log("DEBUG", "Active account in session::"+sessionContextBean.getActiveAccount());
              }
            }
          }
          // Iterates a copy, so that removals from the contact's own association list inside the
          // loop do not disturb the iteration.
          List<ContactAssociation> tempCAssociationList = new ArrayList<ContactAssociation>();
          for(ContactAssociation contAss : contactFromMap.getAssociation()){
            tempCAssociationList.add(contAss);
          }
          for(ContactAssociation cAss : tempCAssociationList){
          VodafoneLogger.log("DEBUG", "Removing account from accountMap related to logged in D status::"+cAss.getAccount().getAccountID());
          // An association is dropped when its account id is non-null and no longer in the account
          // map. This covers the removed active account and any account filtered out earlier.
          if(cAss.getAccount().getAccountID()!=null && null == sessionContextBean.getAccountMap().get(cAss.getAccount().getAccountID())){
            contactFromMap.getAssociation().remove(cAss);
            VodafoneLogger.log("DEBUG", "Contact Association removed for::"+cAss.getAccount().getAccountID());
          }
        }
          VodafoneLogger.log("DEBUG", "Contact Association for logged in contact::"+contactFromMap.getAssociation());
    } 
        VodafoneLogger.log("DEBUG", "Final Account Map formed::"+ sessionContextBean.getAccountMap());
    }
	
	@SuppressWarnings("unchecked")
    @Loggable
    public static SessionContext getSessionContextBeanWithData(final String requsetURI, 
    		final String userId, final IOnlineUtilities... iOnlineUtilities){
        // Builds the session for a user in this order: GCPL by user id; active contact, default
        // account and role; an optional second GCPL per top-level account with child linking; the
        // active-account choice (contextual login when the request URI's digest validates); GIPL
        // for that account; then payment types. GIPL exceptions are recorded on the HTTP session
        // instead of thrown, and the rest of the method logs the result.
        long startTime=0, endTime = 0;
        final SimpleDateFormat	sdf				=	new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
        startTime		=	System.currentTimeMillis();
        final String timeStart	=	sdf.format(Calendar.getInstance().getTime());
        
        VodafoneLogger.log("INFO", " METHOD_START : INPUTS - userId-"+userId+ ",iOnlineUtilities : TIMESTAMP -"
        		+timeStart+": CURRENT_MILLISECONDS -"+startTime);
        VodafoneLogger.log("DEBUG", "Session Building starts in getSessionContextBeanWithData");
         IOnlineUtilities onlineUtility = null;
         onlineUtility =  SessionContextAPIHelper.getOnlineUtility(iOnlineUtilities);
         final HttpSession httpSession = onlineUtility.getApplicationHTTPSession();
         // Clears both failure markers left by any earlier build, so that only a failure in this
         // run is visible. The catch blocks below set them again.
         httpSession.setAttribute("SIGIPLFailTillErrorWSE", null);
         httpSession.setAttribute("SIGIPLFailTillErrorWBE", null);
         // Defaults to "false". A MobileApp session attribute replaces it and must be a String,
         // since it is cast.
         String client = "false";
         if(null != httpSession && (null != httpSession.getAttribute(MOBILE_APP))){
          client = (String)httpSession.getAttribute(MOBILE_APP);
          VodafoneLogger.log("DEBUG", "MobileApp token found in the session--->"+client);
        }
        // Stored as a double only to log the elapsed time of each phase.
        final double sessionBuidStartTime = System.currentTimeMillis();
        // The context is fetched before buildSessionObjectsFromGCPL runs; the contact and account
        // maps read afterwards are taken from this object.
        SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities); 
        Bundle bundle = null;
        Contact contactForLogging = null;
        Contact contactForLoggedInUserRole = null;
        Map.Entry pairs1 = null;
        String userNameStr = null;
        // Flag 1 is passed for the user-level build. The per-account calls below pass 2, together
        // with the user's role on that account.
        Integer flag = 1;
        GetCustomerPartyListResponseDTO customerPartyListResponseDTO = SessionInitializationManager.getCustomerPartyListResponse(userId, iOnlineUtilities);
        SessionContextAccountDetailHelper
                .buildSessionObjectsFromGCPL(customerPartyListResponseDTO,flag, null, iOnlineUtilities);
        Map<String, Contact> contactMap = null;
        if(null != sessionContextBean)
        contactMap = sessionContextBean.getContactMap();
        if(null != contactMap && !contactMap.isEmpty())
        {
          // Logging only: prints the details of each contact and changes nothing.
          Iterator contactMapIterator = (contactMap.entrySet().iterator());
           while (contactMapIterator.hasNext())
           {
            pairs1 = (Map.Entry) contactMapIterator.next();
            contactForLogging = (Contact) pairs1.getValue();
              VodafoneLogger.log("DEBUG", "Contact with Contact ID: "+ contactForLogging.getContactID() +
                                  "\n Username: "+ contactForLogging.getUsername() +
                                  "\n Status: "+ contactForLogging.getStatus() +
                                  "\n Email: "+ contactForLogging.getContactEmail() +
                                  "\n Alternate Phone No: "+ contactForLogging.getContactPhone() +
                                  "\n Mobile Number:"+ contactForLogging.getContactMobile() +
                                  "\n DOB: "+ contactForLogging.getDateOfBirth() +
                                  "\n First Name: "+ contactForLogging.getFirstName() +
                                  "\n Title: "+ contactForLogging.getTitle() +
                                  "\n Full Name: "+ contactForLogging.getFullName()+
                                  "\n Last Name: "+ contactForLogging.getLastName());
          }
       }
    // The logged-in name is the userId parameter. The name from the online utility is only logged.
    userNameStr= userId;
          VodafoneLogger.log("DEBUG", "Username from Parameter->"+ userId);
          VodafoneLogger.log("DEBUG", "Username from security context ->"+
                         onlineUtility.getUserName());
          VodafoneLogger.log("DEBUG", "Logged in user name->"+userNameStr );
          Map.Entry pairs = null;
          //Iterate the contactMap and look for the logged in user
          if(null != sessionContextBean && null != sessionContextBean.getContactMap() 
                  && !sessionContextBean.getContactMap().isEmpty()){
             Iterator contactMapIt = sessionContextBean.getContactMap().entrySet().iterator();
             VodafoneLogger.log("DEBUG", "sessionContextBean.getContactMap()->"
                         + sessionContextBean.getContactMap()+"%%%%%%%%%%%%iterator-- "+contactMapIt.hasNext());

              // Matching is on username, ignoring case. The variable is cleared on each miss, so
              // it is non-null after the loop only on a match.
              while(contactMapIt.hasNext()){
                pairs = (Map.Entry)contactMapIt.next();
                contactForLoggedInUserRole = (Contact)pairs.getValue();
                VodafoneLogger.log("DEBUG", "Username for the object->"+ contactForLoggedInUserRole.getUsername());
                if(userNameStr.equalsIgnoreCase(contactForLoggedInUserRole.getUsername())){
                    contactForLoggedInUserRole = (Contact)pairs.getValue();
                    VodafoneLogger.log("DEBUG", "Logged in contact->"+ contactForLoggedInUserRole.getContactID());         
                    break;
                }
                else
                {
                  contactForLoggedInUserRole = null;
                }
              }
          }
          // With no matching contact, the active contact, account and role stay as they were. With
          // a match but no default account, only the active contact changes.
          if(contactForLoggedInUserRole != null){
            final Account defaultAccount = getDefaultAccount(contactForLoggedInUserRole.getAssociation());
            sessionContextBean.setActiveContact(contactForLoggedInUserRole);
            if(defaultAccount!= null){
            VodafoneLogger.log("DEBUG", "Active Account to be set set : " + defaultAccount.getAccountID());
            sessionContextBean.setActiveAccount(defaultAccount);
            sessionContextBean.setActiveRole(getActiveRoleFromSession(contactForLoggedInUserRole.getAssociation(),
                                                        defaultAccount.getAccountID()));
            }
            sessionContextBean.getContactMap().put(contactForLoggedInUserRole.getContactID(), contactForLoggedInUserRole);
            VodafoneLogger.log("DEBUG", "Default active role set : " + sessionContextBean.getActiveRole());
          }
          final double firstGCPLCallEndTime = System.currentTimeMillis();
          VodafoneLogger.log("DEBUG", "Total Time for 1st GCPL Call.." + (firstGCPLCallEndTime - sessionBuidStartTime) +
                          " ms: ");
          List<String> parentAccountRole = null;
          String accountId = null;
          Map.Entry tempPairs = null;
          Account account = null;
          String tempAccountId = null;
          Account tempAccount = null;
          Account childAcc = null;
          String parentAccId = null;
          Account parentAcc = null;
          String gcplConfigSwitch = null;
          String mobileConfigSwitch = null;
          List<QueryCustomerPartyListResponseDTO> custPartyResponseDTOList = null;
          List<CustomerPartyAccountDTO> custPartyAccDTOList = null;
          Map<String, String> datafile= null;
          
          // Both switches are read from DF_SUBSCRIPTIONTYPECONFIG. If loading fails they stay
          // null, which isSecondGcplCallRequired treats as not ON, so the second call is made.
          try {
              datafile = ResourceLoaderUtility.getConfigFile("DF_SUBSCRIPTIONTYPECONFIG");
                 VodafoneLogger.log("DEBUG", "Config file--> "+datafile);
                 gcplConfigSwitch = datafile.get("GCPL_Config_Switch");
                 mobileConfigSwitch = datafile.get("Mobile_Config_Switch");
          } catch (Exception ex) {
              VodafoneLogger.log("DEBUG","Exception in getGCPLConfigSwitch method :: " + ex.getMessage());
          }
          
          VodafoneLogger.log("DEBUG", "configSwitch--->"+gcplConfigSwitch);
          VodafoneLogger.log("DEBUG", "mobileConfigSwitch--->"+mobileConfigSwitch);
          VodafoneLogger.log("DEBUG", "client--->"+client);
          if(null != sessionContextBean && null != sessionContextBean.getAccountMap() 
                                                 && !sessionContextBean.getAccountMap().isEmpty()){
            // The second GCPL pass runs only with a non-empty account map and when the switch for
            // this client type is not ON.
            if(isSecondGcplCallRequired(gcplConfigSwitch, mobileConfigSwitch, client)){
                VodafoneLogger.log("DEBUG", "After Checking isSecondGcplCallRequired");              
              Iterator accountIt = (sessionContextBean.getAccountMap().entrySet().iterator());
              VodafoneLogger.log("DEBUG", "Account Map::"+ sessionContextBean.getAccountMap());
              // The account map is copied so the loop visits the accounts present before the
              // calls, whatever the calls add to the session's map.
              Map<String, Account> tempAccMap = new HashMap<String, Account>();
              while (accountIt.hasNext()){
                pairs = (Map.Entry) accountIt.next();
                accountId = (String) pairs.getKey();
                account = (Account) pairs.getValue();
                tempAccMap.put(accountId, account);
              } 
              Iterator tempAccIt = (tempAccMap.entrySet().iterator());
              VodafoneLogger.log("DEBUG", "Temp Account Map::"+ tempAccMap);
              while (tempAccIt.hasNext())
               {
               tempPairs = (Map.Entry) tempAccIt.next();
               tempAccountId = (String) tempPairs.getKey();
               tempAccount = (Account) tempPairs.getValue();
               VodafoneLogger.log("DEBUG", "Parent Account Id for account Id [" + tempAccountId 
                                             +"] is ::::" + tempAccount.getParentAccountID());
               // Only accounts with a null or empty parent id count as top-level and get a GCPL
               // call.
               if(tempAccount.getParentAccountID() == null || tempAccount.getParentAccountID().isEmpty())
               {
                 customerPartyListResponseDTO = SessionInitializationManager
                                        .getCustomerPartyListResponseWithAcc(tempAccountId);
                 // A null response, or one with a null party list, skips this account completely,
                 // including the linking step.
                 if(null != customerPartyListResponseDTO 
                         && customerPartyListResponseDTO.getCustomerPartyListResponseDTOList() != null)
                 {
                     VodafoneLogger.log("DEBUG", "Got-- [" + customerPartyListResponseDTO.getCustomerPartyListResponseDTOList().size()
                         + "] accounts after second GCPL call--");
              // The user's role on this top-level account is found in the logged-in contact's
              // associations by account id, ignoring case. It is null when there is no logged-in
              // contact or no association for that account.
              parentAccountRole = null;
              if(null != contactForLoggedInUserRole){
                for(ContactAssociation cAsso :contactForLoggedInUserRole.getAssociation()){
                  if(null != cAsso && (tempAccountId.equalsIgnoreCase(cAsso.getAccount()
                                                                                  .getAccountID()))){
                    parentAccountRole = cAsso.getRole();
                    VodafoneLogger.log("DEBUG", "Parent Account Role on account Id::"+tempAccountId
                                                                      +"for logged in user is::"+parentAccountRole); 
                    break;
                  }
                }
               }
               // Linking below happens only when buildSessionObjectsFromGCPL reports success for
               // this response.
               flag = 2;
               final boolean processSuccess = SessionContextAccountDetailHelper
                                                .buildSessionObjectsFromGCPL(customerPartyListResponseDTO,flag, 
                                                                    parentAccountRole, iOnlineUtilities);
                 parentAccId = null;
                 custPartyAccDTOList = null;
           if(null != customerPartyListResponseDTO && processSuccess){
            custPartyResponseDTOList = customerPartyListResponseDTO
                                 .getCustomerPartyListResponseDTOList();
            if (null != custPartyResponseDTOList) {
               for (QueryCustomerPartyListResponseDTO queryCustPartyListResDTO : custPartyResponseDTOList) {
                 custPartyAccDTOList = queryCustPartyListResDTO.getCustomerPartyAccountDTOList();
           
           if(null != custPartyAccDTOList && !custPartyAccDTOList.isEmpty())
           {
             VodafoneLogger.log("DEBUG", "AccountDTO List of size:--:" 
                     + custPartyAccDTOList.size()+"for second GCPL call");
             
           // As in sessionBuildSecondLevelAccountDtls, only the first account DTO of each party is
           // read, and its scheme id names the child.
           if (null != sessionContextBean.getAccountMap().get(custPartyAccDTOList.get(0)
                                       .getIdentificationDTO().getAppObjectKeyDTO().getSchemeId())) 
             {
             childAcc = sessionContextBean.getAccountMap().get(custPartyAccDTOList.get(0)
                                         .getIdentificationDTO().getAppObjectKeyDTO().getSchemeId());
                                 VodafoneLogger.log("DEBUG", "Child Account for account Id:--:" 
                                         + custPartyAccDTOList.get(0).getIdentificationDTO().getAppObjectKeyDTO().getSchemeId()
                                         + "has parent account Id::::-" + childAcc.getParentAccountID()); 
          parentAccId = childAcc.getParentAccountID();
          if (parentAccId != null && !parentAccId.isEmpty()) 
            {
              VodafoneLogger.log("DEBUG", "Parent Account Id is not null for account with account Id:-:" 
                     + custPartyAccDTOList.get(0).getIdentificationDTO().getAppObjectKeyDTO().getSchemeId()); 
              parentAcc = sessionContextBean.getAccountMap().get(parentAccId);
              if (parentAcc != null) 
              {
                VodafoneLogger.log("DEBUG", "Parent Account got:--:" + parentAcc.toString());
                 // A child already in the parent's list is not added again. A null or empty list
                 // is replaced by a new list holding only the child.
                 if (parentAcc.getChildAccounts() != null && !parentAcc.getChildAccounts().isEmpty()
                                    && !parentAcc.getChildAccounts().contains(childAcc)) 
               {
                 parentAcc.getChildAccounts().add(childAcc);
                } 
              else if (parentAcc.getChildAccounts() == null || parentAcc.getChildAccounts().isEmpty())
              {
               VodafoneLogger.log("DEBUG", "First Child Account Added for parent "
                                       + "with account Id::"+ parentAccId);
               parentAcc.setChildAccounts(new ArrayList<Account>());
               parentAcc.getChildAccounts().add(childAcc);
               VodafoneLogger.log("DEBUG", "First Child Account Added:--:" + parentAcc.getChildAccounts().size());
              }
            sessionContextBean.getAccountMap().put(parentAcc.getAccountID(), parentAcc);
             } 
        }
     }
  }
 }
          }
         }
                 }
          }
          }
         }
          }
          if(null != sessionContextBean){ 
              VodafoneLogger.log("DEBUG", "sessionContextBean.getAccountMap():::::::::::" 
                                  + sessionContextBean.getAccountMap());
              VodafoneLogger.log("DEBUG", "sessionContextBean.getContactMap():::::::::::" 
                                                    + sessionContextBean.getContactMap());
          }
          if(null != sessionContextBean
                             && null != sessionContextBean.getActiveAccount())
          {
               VodafoneLogger.log("DEBUG",  "Active Account before calling GIPL:::::::::::" 
                       +sessionContextBean.getActiveAccount().getAccountID());
          }
          // Everything from the first GCPL call up to here counts as the second-GCPL phase in the
          // timing log.
          final double secondGCPLCallEndTime = System.currentTimeMillis();
          VodafoneLogger.log("DEBUG", "Total Time for 2nd GCPL Call.." + (secondGCPLCallEndTime - firstGCPLCallEndTime)
                          + " ms::");
          
          VodafoneLogger.log("DEBUG","Total Time for Acconts and Contacts Building in session.."+ (secondGCPLCallEndTime - sessionBuidStartTime) + " ms.");
            
          try {
        	  VodafoneLogger.log("DEBUG", "In Try block : Value of activeaccount : "
        	          + (null != sessionContextBean ? sessionContextBean.getActiveAccount() : null));
              if(sessionContextBean != null && sessionContextBean.getActiveAccount()!=null){
            	  	VodafoneLogger.log("DEBUG", "In if condition : value of requestURI : "+ requsetURI);
                    String activeAccount = null;
                    Map<String, Boolean> validationStatusMap = null;
                    // A null URI skips digest validation. A null or empty validation map keeps the
                    // current active account id.
                    if(requsetURI != null){
                      validationStatusMap =  ContextualLoginHelper.validateDigestMessage(requsetURI);
                    }
                    if(null != validationStatusMap && !validationStatusMap.isEmpty()){
                      // Contextual login: the helper picks the account id from the validation
                      // result and the request URI.
                      activeAccount = ContextualLoginHelper.setActiveAccountForCxtLogin(sessionContextBean,validationStatusMap, requsetURI);
                      VodafoneLogger.log("DEBUG", "Journey Id set in httpsession ::"+httpSession.getAttribute("CTR12Journey"));
                    }
                    else
                    {
                      activeAccount = sessionContextBean.getActiveAccount().getAccountID().toString();
                    }
                    VodafoneLogger.log("DEBUG", "Setting active account::"+activeAccount);
                    // The active account is replaced by the map's entry for the chosen id, so an
                    // id missing from the map makes it null.
                    if(sessionContextBean.getAccountMap() != null && activeAccount != null)
                    {
                      sessionContextBean.setActiveAccount(sessionContextBean.getAccountMap().get(activeAccount));
                      VodafoneLogger.log("DEBUG", "Setting active account to session :: " +
                                   sessionContextBean.getActiveAccount().getAccountID());
                    }
                    // GIPL for the chosen account id, with payment types and reference lists
                    // filled by sessionBuildSuscriptionDtls. The id is passed even when the map
                    // lookup above found nothing.
                    final List<SubscriptionAssociation> sAssociation = sessionBuildSuscriptionDtls(sessionContextBean,activeAccount);
                    Subscription activeSubscription = null;
                    // getIsContextualLogin returns a Boolean, so null counts as false. Contextual
                    // logins choose the default subscription with the help of the request URI.
                    if(sessionContextBean.getIsContextualLogin()!= null && sessionContextBean.getIsContextualLogin())
                    {
                      activeSubscription = SessionContextSubscriptionDetailHelper.getDefaultSubscriptionForCxtLogin(sAssociation,requsetURI);
                    } 
                    else
                    {
                      activeSubscription = SessionContextSubscriptionDetailHelper.getDefaultSubscription(sAssociation);
                    }
                     
                    if (null != activeSubscription) 
                    {
                        SessionContextAPIHelper.updateActiveSubscription(sessionContextBean, activeSubscription, iOnlineUtilities);
                    }
                    
                    // The account is looked up with the same varargs, so it is read from the same
                    // context source as the rest of the build.
                    final Account objectFromMap = SessionContextAccountAPI.getAccountObject(sessionContextBean.getActiveAccount().getAccountID(), iOnlineUtilities);
                    if(null != sessionContextBean.getActiveSubscription() 
                             && null != sessionContextBean.getActiveBillingProfile())
                    {
                         VodafoneLogger.log("DEBUG",  "In context Subscription is::->" 
                                +sessionContextBean.getActiveSubscription().getSerialNumber() +
                                 "In context Subscription is::-->" 
                               + sessionContextBean.getActiveBillingProfile().getBillingProfileID());
                    }
                    String billingProfIdFromSub = null;
                    Account accountFromSAssociation = null;
                    if(sessionContextBean.getAccountMap() != null 
                                && !sessionContextBean.getAccountMap().isEmpty() 
                                && sAssociation != null 
                                && !sAssociation.isEmpty())
                    {
                      VodafoneLogger.log("DEBUG", "sessionContextBean.getAccountMap() or sAssociation is not Null !!");
                        for(SubscriptionAssociation sAss: sAssociation)
                        {
                          VodafoneLogger.log("DEBUG", "sAss." + sAss.getSubscription().getSerialNumber() +
                               "payment Type::" + sAss.getSubscription().getSubscriptionPaymentType());    
                          // Resolves payment types still missing after
                          // sessionBuildSuscriptionDtls, using the same profile-then-bundle rule,
                          // but without touching reference lists or reordering.
                          if(sAss.getSubscription().getSubscriptionPaymentType() == null)
                            {                    
                                billingProfIdFromSub = sAss.getSubscription().getBillingProfileID();
                                VodafoneLogger.log("DEBUG", "Billing Profile Id from Subscription is::-->" 
                                            + billingProfIdFromSub + " :: for ::" 
                                            + sAss.getSubscription().getSerialNumber());
                                accountFromSAssociation = sessionContextBean
                                                    .getAccountMap().get(sAss.getAccountID());           
                                if(accountFromSAssociation.getBillingProfile()!=null){
                                    VodafoneLogger.log("DEBUG", "accountFromSAssociation.getBillingProfile()-->" 
                                            + accountFromSAssociation.getBillingProfile() +" size ::-->" 
                                                    + accountFromSAssociation.getBillingProfile().size());
                                    
                                }
                                
                                VodafoneLogger.log("DEBUG", "Account Id for Subscription ::-->" 
                                             +sAss.getSubscription().getSerialNumber()+ " is ::->" 
                                                        +sAss.getAccountID());
                                if(accountFromSAssociation.getBillingProfile() != null 
                                                             && !accountFromSAssociation.getBillingProfile().isEmpty())
                                {
                                    for(final BillingProfile bProfile: accountFromSAssociation.getBillingProfile()){
                                        if(null != billingProfIdFromSub 
                                                    && billingProfIdFromSub.equalsIgnoreCase(bProfile.getBillingProfileID()))
                                        {
                                            sAss.getSubscription().setSubscriptionPaymentType(bProfile.getPaymentType());
                                            VodafoneLogger.log("DEBUG", "SubscriptionPaymentType for Subscription from GCPL:::" + 
                                                                       sAss.getSubscription().getSerialNumber() + " is -->" + 
                                                                       sAss.getSubscription().getSubscriptionPaymentType());
                                            break;
                                        } 
                                        else
                                        {
                                            try{
                                                bundle = EcareFMWKFacade.getBundleId(sAss.getSubscription().getBundleId());
                                                if (null != bundle){
                                                    VodafoneLogger.log("DEBUG", "SubscriptionPaymentType from coherence::::-:):::" 
                                                                +bundle.getPaymentType() );
                                                    sAss.getSubscription().setSubscriptionPaymentType(bundle.getPaymentType());
                                                }
                                            } 
                                            catch (ProductSchemaException pex){
                                                VodafoneLogger.log("ERROR", "ProductSchmaException Occred while getting the "
                                                      + "payment type-->" + pex.getMessage());
                                            }
                                        }
                                    }
                                }
                                else
                                {
                                    try{
                                        bundle = EcareFMWKFacade.getBundleId(sAss.getSubscription().getBundleId());
                                        if (null != bundle){
                                            VodafoneLogger.log("DEBUG", "SubscriptionPaymentType from coherence:::::::" 
                                                        +bundle.getPaymentType() );
                                            sAss.getSubscription().setSubscriptionPaymentType(bundle.getPaymentType());
                                        }
                                    }
                                    catch (ProductSchemaException pex){
                                        VodafoneLogger.log("ERROR", "ProductSchemaException Occured while getting the"
                                                          + " payment type-->" + pex.getMessage());
                                    }   
                                }
                            }
                        }
                   }
                    // Either the looked-up account or the current active account receives the
                    // subscription list; the looked-up instance also becomes the active account.
                    if(objectFromMap!=null){
                        objectFromMap.setSAssociation(sAssociation);
                        sessionContextBean.setActiveAccount(objectFromMap);
                    }else if(sessionContextBean.getActiveAccount()!= null){
                        sessionContextBean.getActiveAccount().setSAssociation(sAssociation);
                      }
                    // The varargs are passed on, so the header is read from the request of the
                    // same online utility used throughout.
                    sessionContextBean.setUserAgent(getUserAgent(iOnlineUtilities));
                    sessionContextBean.setSoftLogin(false);
                    if(null != sessionContextBean.getContactMap() && !sessionContextBean.getContactMap().isEmpty())
                    {
                      Map.Entry pairs2 = null;
                      Contact contactForLoggingCAss = null;
                      // Logging only: prints every contact's associations and roles.
                      Iterator contactMapItForCAss = sessionContextBean.getContactMap().entrySet().iterator();
                      while (contactMapItForCAss.hasNext())
                       {
                       pairs2 = (Map.Entry) contactMapItForCAss.next();
                       contactForLoggingCAss = (Contact) pairs2.getValue();
                       for(ContactAssociation cAssLog : contactForLoggingCAss.getAssociation()){
                           VodafoneLogger.log("DEBUG", "#########Contact Association Logging at the end of session building....#######");
                           if(null != cAssLog){
                             VodafoneLogger.log("DEBUG", " Contact Id:::"+ cAssLog.getContactID());
                             VodafoneLogger.log("DEBUG", "Account Id:::" + cAssLog.getAccount().getAccountID());
                             VodafoneLogger.log("DEBUG", "Contact Id:::" + cAssLog.getRole());
                           }
                       }
                     }
                    }
                    VodafoneLogger.log("DEBUG", "#########INTIAL LOADING....#######");
                    if(sessionContextBean.getActiveAccount()!= null && sessionContextBean.getActiveSubscription()!=null)
                    {
                       VodafoneLogger.log("DEBUG", " Logging sessioncontextbean:::::::"+sessionContextBean.toString());
                       VodafoneLogger.log("DEBUG", "Default Account : " + sessionContextBean.getActiveAccount().getAccountID());
                       VodafoneLogger.log("DEBUG", "Default CNT :" + sessionContextBean.getActiveSubscription().getSerialNumber());
                       VodafoneLogger.log("DEBUG", "User Agent :" + sessionContextBean.getUserAgent());
                       VodafoneLogger.log("DEBUG", "Soft Login : " + sessionContextBean.isSoftLogin());
                    }
                    
              }
              else
              {
                  VodafoneLogger.log("DEBUG", "Active Account is null : ");
              }
              
          }catch (WrapSystemException wse) {
                // The three til attributes are set, and the exception itself is kept on the HTTP
                // session under the marker cleared at the start. The context is still returned.
                onlineUtility.storeOnHTTPSession("tilStatus", "Y");
                onlineUtility.storeOnHTTPSession("tilError", "GetInstalledProductList WrapSystemException occured");
                onlineUtility.storeOnHTTPSession("tilMsg", "System");
                httpSession.setAttribute("SIGIPLFailTillErrorWSE", wse);
                VodafoneLogger.log("ERROR", "GetInstalledProductList-WrapSystemException occured.", wse);
            } 
            catch (WrapBusinessException wbe) {
                // Business counterpart of the block above, with tilMsg set to Business and the
                // exception stored under the WBE marker.
                onlineUtility.storeOnHTTPSession("tilStatus", "Y");
                onlineUtility.storeOnHTTPSession("tilError", "GetInstalledProductList WrapBusinessException occured");
                onlineUtility.storeOnHTTPSession("tilMsg", "Business");
                httpSession.setAttribute("SIGIPLFailTillErrorWBE", wbe);
                VodafoneLogger.log("ERROR", "GetInstalledProductList-WrapBusinessException occured.", wbe);
            }
             final double sessionBuildEndTime = System.currentTimeMillis();
             VodafoneLogger.log("DEBUG", "Total Execution Time for Subscription Building.. " + 
                       (sessionBuildEndTime - secondGCPLCallEndTime) + " ms..");
             // second level authentication state logging
             if(null != sessionContextBean)
             {
                 // Logging only from here to the end: second-level authentication state, then the
                 // installed-product trees of the active account, the active subscription and the
                 // promotions.
                 VodafoneLogger.log("DEBUG", "Values for 2LA....SecondLevelAuth = "+ sessionContextBean.isSecondLevelAuth());
                 VodafoneLogger.log("DEBUG", "Values for 2LA....SecondLevelAuthDeny = "+ sessionContextBean.isSecondLevelAuthDeny());
                 VodafoneLogger.log("DEBUG", "Values for 2LA....SecondLevelAttempt = "+ sessionContextBean.getSecondLevelAttempt());
                 if(null != sessionContextBean.getSecondLevelAuthObj())
                 {    
                     VodafoneLogger.log("DEBUG", "SecondLevelAuthObj -> AuthPass = "+ sessionContextBean.getSecondLevelAuthObj().isAuthPassed());
                     VodafoneLogger.log("DEBUG", "SecondLevelAuthObj -> AuthDeny = "+ sessionContextBean.getSecondLevelAuthObj().isAuthDeny());
                     VodafoneLogger.log("DEBUG", "SecondLevelAuthObj -> AuthAttempt = "+ sessionContextBean.getSecondLevelAuthObj().getAuthAttempt());                     
                 }
                 if(null != sessionContextBean.getSecondLevelDPAObj())
                 {
                     VodafoneLogger.log("DEBUG", "SecondLevelDPAObj -> AuthPass = "+ sessionContextBean.getSecondLevelDPAObj().isAuthPassed());
                     VodafoneLogger.log("DEBUG", "SecondLevelDPAObj -> AuthDeny = "+ sessionContextBean.getSecondLevelDPAObj().isAuthDeny());
                     VodafoneLogger.log("DEBUG", "SecondLevelDPAObj -> AuthAttempt = "+ sessionContextBean.getSecondLevelDPAObj().getAuthAttempt());                     
                 }
             }
             VodafoneLogger.log("DEBUG", "Total Execution Time for Session Building.. " +
                       (sessionBuildEndTime - sessionBuidStartTime) + " ms...");
             VodafoneLogger.log("DEBUG", "Check end of SDMMMMMMMMMMMMMM");
             if(null != sessionContextBean && null != sessionContextBean.getActiveAccount() 
                        && null != sessionContextBean.getActiveAccount().getAccountID())
             {
                 VodafoneLogger.log("DEBUG", 
                         "SDM STRUCTURE [ACCOUNT ID = " + sessionContextBean.getActiveAccount().getAccountID()+"\n" 
                                   + "INSTALLEDPRODUCTS SIZE UNDER ACCOUNT = ");
             }
                 
             if(null != sessionContextBean && null != sessionContextBean.getActiveAccount() 
                                 && null != sessionContextBean.getActiveAccount().getInstalledProductList())
             {
                 VodafoneLogger.log("DEBUG", "==" + sessionContextBean.getActiveAccount().getInstalledProductList().size());
                 
                 // Walks up to five levels of child products under each of the account's installed
                 // products, logging each parent and child asset id.
                 for (InstalledProduct installedProduct : sessionContextBean
                         .getActiveAccount().getInstalledProductList()) 
                 {
                     if (null != installedProduct.getChildProductList()) 
                     {
                         VodafoneLogger.log("DEBUG", "\nCHILD INSTALLED PRODUCTS UNDER ACCOUNT==" + installedProduct
                                             .getChildProductList().size());
                         
                         for (InstalledProduct installedProd : installedProduct
                                 .getChildProductList()) {
                             
                             VodafoneLogger.log("DEBUG", "\nLevel 2:::::Parent Asset Id  [" + installedProduct
                                        .getAssetId() + "] has Child Asset Id -["
                                            + installedProd.getAssetId() +":--] \n");
                              
                             for (InstalledProduct instPrLevel3 : installedProd
                                                     .getChildProductList()) 
                             {
                                 VodafoneLogger.log("DEBUG", "\nLevel 3::::Parent Asset Id [" +
                                             installedProd.getAssetId() + "] has Child Asset Id :-[" 
                                                         + instPrLevel3.getAssetId() + "-] \n");
                                 for (InstalledProduct instPrLevel4 : instPrLevel3
                                                     .getChildProductList()) 
                                {
                                    VodafoneLogger.log("DEBUG", "\nLevel 4:::::Parent Asset Id [" +
                                               instPrLevel3.getAssetId() + "] has Child Asset Id .);[" 
                                                       + instPrLevel4.getAssetId() + "-:] \n");
                                    
                                    for (InstalledProduct instPrLevel5 : instPrLevel4
                                                       .getChildProductList()) {
                                        VodafoneLogger.log("DEBUG", "\nLevel 5::::Parent Asset Id [" +
                                               instPrLevel4.getAssetId() + "] has Child Asset Id [" 
                                                        + instPrLevel5.getAssetId() + "] \n");
                                    }
                                }
                            }
                        }
                    }
                     else 
                     {
                         VodafoneLogger.log("DEBUG", "\nNO CHILD INSTALLED PRODUCTS UNDER ACCOUNT!!");
                     }
                 }
             }
             // Logs the active subscription's asset id and, below, its installed products with
             // their direct children.
             if(null != sessionContextBean.getActiveSubscription() 
                             && null !=  sessionContextBean.getActiveSubscription().getAssetId()){
                 VodafoneLogger.log("DEBUG", "\nACTIVE SUBSCRIPTION is == " +  sessionContextBean.getActiveSubscription()
                         .getAssetId());
                 VodafoneLogger.log("DEBUG", "\nINSTALLEDPRODUCTS SIZE UNDER SUBSCRIPTION = ");
             }
             if(null != sessionContextBean.getActiveSubscription() 
                       && null != sessionContextBean.getActiveSubscription().getInstalledProducts()) {
                 VodafoneLogger.log("DEBUG", "==" + sessionContextBean.getActiveSubscription().getInstalledProducts().size());
                 for (InstalledProduct installedProduct : sessionContextBean
                                                 .getActiveSubscription().getInstalledProducts()) {
                     if (null != installedProduct.getChildProductList()) {
                         VodafoneLogger.log("DEBUG", "\nCHILD INSTALLED PRODUCTS UNDER SUBSCRIPTION==" + installedProduct
                                         .getChildProductList().size());
                         for (InstalledProduct subsInstProd : installedProduct
                                 .getChildProductList()) 
                         {           
                             VodafoneLogger.log("DEBUG", "\nLevel SUBSCRIPTION::::Child Asset Id ["
                                                 + subsInstProd.getAssetId() + "] --for Parent Asset Id [" +   
                                                 installedProduct.getAssetId());
                         }
                     }
                     else 
                     {
                         VodafoneLogger.log("DEBUG", "\nNO CHILD INSTALLED PRODUCTS UNDER SUBSCRIPTION!!");
                     }
                 }
             }
             
             if(null != sessionContextBean.getActiveAccount() 
                                   && null != sessionContextBean.getActiveAccount().getPromotionList())
             {
                 VodafoneLogger.log("DEBUG", "\nPromotion List of Size == " + sessionContextBean
                                      .getActiveAccount().getPromotionList().size());
                 VodafoneLogger.log("DEBUG", "\nINSTALLEDPRODUCTS SIZE UNDER PROMOTION = ");
                 // For each promotion, logs its installed products and their direct children.
                 for (Promotion prom : sessionContextBean
                                         .getActiveAccount().getPromotionList())
                 {
                     if (null != prom.getInstalledProducts()) 
                     {
                         VodafoneLogger.log("DEBUG", "\nINSTALLED PRODUCTS UNDER PROMOTION==" + prom.getPromotionId()+" is =="+prom.getInstalledProducts());
                         for (InstalledProduct installedProd : prom
                                                 .getInstalledProducts()) 
                         {
                             if (null != installedProd.getChildProductList()) 
                             {
                                 VodafoneLogger.log("DEBUG", "\nCHILD INSTALLED PRODUCTS UNDER PROMOTION==" + installedProd
                                                         .getChildProductList().size());
                                 for (InstalledProduct promInstProd : installedProd
                                                            .getChildProductList()) 
                                 {                   
                                     VodafoneLogger.log("DEBUG", "\nLevel PROMOTION::::Child Asset Id [" + promInstProd
                                                            .getAssetId() + "] for Parent Asset Id [" 
                                                             + installedProd.getAssetId());
                                 }
                             }
                             else 
                             {
                                 VodafoneLogger.log("DEBUG", "\nNO CHILD INSTALLED PRODUCTS UNDER PROMOTION!!");
                             }
                         }
                     }
                 }
             }
             if(null != sessionContextBean.getParentInstalledProduct()){
                 VodafoneLogger.log("DEBUG", "\nParent Product Map in SessionContextBean::" + sessionContextBean.getParentInstalledProduct());
             }
             
             // The total time covers the whole method, including the logging above.
             endTime		=	System.currentTimeMillis();
             final String timeEnd			=	sdf.format(Calendar.getInstance().getTime());
             	VodafoneLogger.log("INFO", "METHOD_END : RETURNS - sessionContextBean :TIMESTAMP -"+timeEnd+":TOTAL_TIME_TAKEN_MILLISECONDS -"+(endTime-startTime));
             
             return sessionContextBean;

    }
        /**
         * Looks up the given CTN via GIPL and, if it is active, stores its subscription as the anonymous subscription
         * in the session context.
         * @param serialNumber
         * @return true if the anonymous subscription was set
         * @throws WrapSystemException
         * @throws WrapBusinessException
         * @throws ProductSchemaException 
         */
        @SuppressWarnings("unchecked")
        
        @Loggable
		public static Boolean sessionBuildAnonSubscription(final String serialNumber) throws WrapSystemException,
				WrapBusinessException, ProductSchemaException {
        	
        	// Makes two GIPL calls. The first, by serial number, finds the matching product entry,
        	// which must be Active, and its customer account ids; the second, per account id,
        	// lists that account's subscriptions. The subscription whose serial number equals the
        	// input becomes the context's anonymous subscription, with its payment type taken from
        	// the bundle, and true is returned. A missing response or list, or an inactive status,
        	// returns FALSE at once. ProductSchemaException from the bundle lookup is not caught
        	// here.
        	long startTime=0, endTime = 0;
            final SimpleDateFormat	sdf				=	new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
            startTime		=	System.currentTimeMillis();
            final String timeStart	=	sdf.format(Calendar.getInstance().getTime());
            VodafoneLogger.log("INFO", " METHOD_START : INPUTS - serialNumber"+serialNumber+":TIMESTAMP"
            		+ " -"+timeStart+": CURRENT_MILLISECONDS -"+startTime);
    
            VodafoneLogger.log("DEBUG","sessionBuildAnonSubscription Starts ::");
            GetInstalledProductListResponseDTO getInstalledProductListResponseDTO = null;
            List<QueryResponseDataAreaTypeDTO> queryInstalledProductList = null;
            List<InstalledProductCustomerDTO> installedProductCustomerDTO = null;
            List<SubscriptionAssociation> subscriptionAsscList = null;
            Bundle bundle = null;
            QueryInstalledProductListResponseDTO queryResDTO = null;
            SessionContext sessionContextBean = null;
            String accountID = null;
            String formatedEnteredCtn = null;
            VodafoneLogger.log("DEBUG","First GIPL call Starts::");
            getInstalledProductListResponseDTO = SessionInitializationhelper.getInstalledProductListResponse(serialNumber);
            if(null == getInstalledProductListResponseDTO){
                VodafoneLogger.log("DEBUG","First GetInstalledProductListDTO is null");
                return Boolean.FALSE;
            }
            queryInstalledProductList = getInstalledProductListResponseDTO.getQueryRespDataAreaTypeDTOList();
            if(null == queryInstalledProductList){
                VodafoneLogger.log("DEBUG","queryInstalledProductList is null");
                return Boolean.FALSE;
            }
            // The first response is matched on the formatted number ignoring case, and the second
            // on the raw input exactly. Example: an input of "0123" is matched as "44123" in the
            // first response and as "0123" in the second.
            formatedEnteredCtn = formatEnteredCtn(serialNumber);
            VodafoneLogger.log("DEBUG","formatedEnteredCtn->" + formatedEnteredCtn);  
            for(QueryResponseDataAreaTypeDTO queryResDTOL : queryInstalledProductList){
                if(null != queryResDTOL.getQueryResponseDTO() && null != queryResDTOL.getQueryResponseDTO().getSerialNumber() 
                                && formatedEnteredCtn.equalsIgnoreCase(queryResDTOL.getQueryResponseDTO().getSerialNumber())){
                    // The first entry whose number matches decides: a status other than Active,
                    // ignoring case, returns FALSE without looking at later entries.
                    if(!"Active".equalsIgnoreCase(queryResDTOL.getQueryResponseDTO().getStatusDTO().getCode())){
                        VodafoneLogger.log("DEBUG", "CTN is not active");
                            return Boolean.FALSE;
                     }
                    queryResDTO = queryResDTOL.getQueryResponseDTO();
                    VodafoneLogger.log("DEBUG","Fetching installedProductCustomerDTO");
                    installedProductCustomerDTO = queryResDTO.getInstalledProductCustomerDTOList();
                    if(null == installedProductCustomerDTO){
                        VodafoneLogger.log("DEBUG","installedProductCustomerDTO is null");
                        return Boolean.FALSE;
                    }
                    VodafoneLogger.log("DEBUG","installedProductCustomerDTO is not null.");
                    for(InstalledProductCustomerDTO instProdCustDTO : installedProductCustomerDTO){
                        // Each customer DTO with a complete identity path gives an account id; an
                        // empty id is skipped.
                        if(null != instProdCustDTO.getCustPartyRefDTO() 
                                && null != instProdCustDTO.getCustPartyRefDTO().getCustPartyAcctIdentifiDTO()
                                && null != instProdCustDTO.getCustPartyRefDTO().getCustPartyAcctIdentifiDTO().getApplicationObjectDTO()){
                            accountID = instProdCustDTO.getCustPartyRefDTO().getCustPartyAcctIdentifiDTO()
                                                    .getApplicationObjectDTO().getIdentity();
                            VodafoneLogger.log("DEBUG", "serviceAccountId:: " + accountID);
                            if (!(StringHelper.isEmpty(accountID))) {
                                VodafoneLogger.log("DEBUG", "Second GIPL call Starts::");
                                getInstalledProductListResponseDTO = SessionInitializationhelper
                                                                .getInstalledProductList(accountID, Boolean.FALSE);
                                if ( null == getInstalledProductListResponseDTO) {
                                    VodafoneLogger.log("DEBUG", "Second GetInstalledProductListDTO is null");
                                    return Boolean.FALSE;
                                }
                                else
                                {
                                    // The association list is built against the current context,
                                    // read with no arguments.
                                    sessionContextBean = SessionContextAPIHelper.getsessionContext();
                                    subscriptionAsscList = SessionContextSubscriptionDetailHelper
                                            .fetchSubscriptionAsscFromResponse(sessionContextBean, 
                                                                                getInstalledProductListResponseDTO, accountID);
                                    boolean anonSubscriptionSet = false;
                                    for(SubscriptionAssociation subscriptionAssc: subscriptionAsscList){
                                     if(null != subscriptionAssc.getSubscription() 
                                             && null != subscriptionAssc.getSubscription().getSerialNumber()){
                                        if(serialNumber.equals(subscriptionAssc.getSubscription().getSerialNumber())){
                                            bundle = EcareFMWKFacade.getBundleId(subscriptionAssc.getSubscription().getBundleId());
                                                if (null != bundle){
                                                    VodafoneLogger.log("DEBUG", "SubscriptionPaymentType from coherence::-->" 
                                                                                        +bundle.getPaymentType() );
                                                    subscriptionAssc.getSubscription().
                                                                    setSubscriptionPaymentType(bundle.getPaymentType());
                                                }
                                                SessionContextAPIHelper.getsessionContext().setAnonSubscription(subscriptionAssc.getSubscription());
                                                anonSubscriptionSet = true;
                                                break;
                                            }
                                        }
                                     }
                                     // The check needs a match in this call and the session's
                                     // anonymous subscription. Otherwise the next customer DTO is
                                     // tried.
                                     if(null != SessionContextAPIHelper.getsessionContext() && null != 
                                              SessionContextAPIHelper.getsessionContext().getAnonSubscription() && anonSubscriptionSet){
                                        VodafoneLogger.log("DEBUG", "AnonSubscription().getSerialNumber() " 
                                               + SessionContextAPIHelper.getsessionContext().getAnonSubscription().getSerialNumber());
                                        return true;
                                    }
                                }  
                            }
                        }
                    }
                }
            }
            // Reached when no entry matched, or when no matched account produced the anonymous
            // subscription.
            VodafoneLogger.log("DEBUG","sessionBuildAnonSubscription End ::");
            
            endTime		=	System.currentTimeMillis();
            final String timeEnd			=	sdf.format(Calendar.getInstance().getTime());
             	VodafoneLogger.log("INFO", "METHOD_END : RETURNS - FALSE :TIMESTAMP -"
             			+timeEnd+":TOTAL_TIME_TAKEN_MILLISECONDS -"+(endTime-startTime));
             
            return Boolean.FALSE;
        }
        
        /**
         * Replaces a leading 0 of the CTN with the 44 country code.
         * @param serialNumber
         * @return
         */
        public static String formatEnteredCtn(final String serialNumber){
            // Only a leading 0 is replaced: "0123" becomes "44123". A number already starting with
            // 44, or null, is returned unchanged.
            String finalCtn = serialNumber;
            if (null != serialNumber && serialNumber.startsWith("0")) {
                finalCtn = "44" + serialNumber.substring(1);
            }
            return finalCtn;
        }
        
        public static void sessionBuildSubscriptionDetailsForChildAccounts(final String parentAccountId)
                throws WrapSystemException, WrapBusinessException {
            // Loads subscriptions, through sessionBuildSuscriptionDtls, for each child of the
            // given parent that has none yet, and stores that child in the account map under its
            // id. The parent is looked up through SessionContextAccountAPI and must exist with a
            // non-null child list. If the parent is the active account, the active account is
            // reset to the looked-up parent object. GIPL exceptions propagate.
            List<SubscriptionAssociation> sAssListForChildOfActiveAcc = null;
            final SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext();
            VodafoneLogger.log("DEBUG", "inside sessionBuildSubscriptionDetailsForChildAccounts for account id ["
                    + parentAccountId + "]");
            final Account objectFromMap = SessionContextAccountAPI.getAccountObject(parentAccountId);
            for (Account childAccount : objectFromMap.getChildAccounts()) {
                VodafoneLogger.log("DEBUG", "Inside childAccount for loop");
                // checking for child account which doesnt have subscriptionAssociation
                if (childAccount.getSAssociation() == null || childAccount.getSAssociation().isEmpty()) {
                    VodafoneLogger.log("DEBUG", "going to call GIPL for child account id (" + childAccount.getAccountID()
                            + "]");
                    sAssListForChildOfActiveAcc = sessionBuildSuscriptionDtls(sessionContextBean,
                            childAccount.getAccountID());
                    // A null result leaves the child's list unset, so the child is fetched again
                    // on the next call; it is still put into the map.
                    if (null != sAssListForChildOfActiveAcc) {
                        VodafoneLogger.log("DEBUG", "Size of subscription list for account id::::  : " + childAccount.getAccountID()  
                                + " is::::" + sAssListForChildOfActiveAcc.size());                                      
                        childAccount.setSAssociation(sAssListForChildOfActiveAcc);
                    }
                    if (null != sessionContextBean.getAccountMap()) {
                        sessionContextBean.getAccountMap().put(childAccount.getAccountID(), childAccount);
                    }
                    VodafoneLogger.log("DEBUG", "number of child accounts after adding subscription  : " +
                                                objectFromMap.getChildAccounts().size());
                }
            }
            
            VodafoneLogger.log("DEBUG", "checking if active account id needs to be updated");
            // The ids are compared ignoring case. On a match, the active account becomes the
            // parent instance whose children now carry their subscriptions.
            if(null != sessionContextBean.getActiveAccount()
                   && null != sessionContextBean.getActiveAccount().getAccountID() 
                      && objectFromMap.getAccountID().equalsIgnoreCase(sessionContextBean.getActiveAccount().getAccountID())) 
            {
              VodafoneLogger.log("DEBUG", "Going to update active account");
              sessionContextBean.setActiveAccount(objectFromMap);
              VodafoneLogger.log("DEBUG", "updated active account id in session with account id::" 
                                        + sessionContextBean.getActiveAccount().getAccountID()
                                   + "has child accounts of size::" + sessionContextBean.getActiveAccount().getChildAccounts().size());
            }
        }
        
        /**
         * Method to compute the Map of Subscription_Product_Type and its corresponding order
         * @return
         */
        public static Map<String,String> getServiceTypeOrderMap(){
            // Builds a map from service product to display order using the ServiceGroups list in
            // DF_SUBSCRIPTIONTYPECONFIG. A product listed twice keeps its last order. Any
            // exception, including a missing key in an entry, stops the loop and returns the
            // entries read so far; a null config gives an empty map. The values are strings and
            // are compared as strings by orderReferenceListOfBP.
            Map<String,String> serviceTypeOrderMap = new HashMap<String,String>();
            Map subscriptionConfigDatafile = null;
            String key = null;
            String value = null;
            List<Map<String,String>> serviceTypeList = null;
            VodafoneLogger.log("DEBUG", "Inside getServiceTypeOrderMap Method...");
            try {
                subscriptionConfigDatafile = ResourceLoaderUtility.loadConfigFileListType("DF_SUBSCRIPTIONTYPECONFIG");
                if(null != subscriptionConfigDatafile){
                  VodafoneLogger.log("DEBUG", "subscription type Config file--> "+subscriptionConfigDatafile.size());
                  VodafoneLogger.log("DEBUG", "CHEKING CODE2!!!!");
                  serviceTypeList = (List<Map<String,String>>) subscriptionConfigDatafile.get("ServiceGroups");
                  VodafoneLogger.log("DEBUG", "serviceTypeList iss..."+serviceTypeList.size());
                  for(Map<String,String> map: serviceTypeList)
                  {
                    key = (map.get("Service-Products")).toString();
                    value = (map.get("Display-order")).toString();
                    VodafoneLogger.log("DEBUG", "key:::: "+key+"value:::: "+value);
                    serviceTypeOrderMap.put(key, value);
                  }
                }
            } catch (Exception ex) { 
                  VodafoneLogger.log("DEBUG","Exception in readSubscriptionTypeConfig method :: " + ex.getMessage());
            }
            VodafoneLogger.log("DEBUG", "End of getServiceTypeOrderMap Method...");
            return serviceTypeOrderMap;
        }
        
        public static void sessionBuildBillingProfile(final String accountId){
          VodafoneLogger.log("INFO", "Start of method sessionBuildContact");
          // GCPL by account id. The billing profiles of the first party holding an account DTO
          // whose scheme id equals accountId exactly are built and set on the session's account
          // with that id. The account map must be non-null; a missing account only means nothing
          // is set. accountFound ends the outer loop once a match has been handled.
          final SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext();
          List<CustomerPartyAccountDTO> custPartyAccList = null;
          GetCustomerPartyListResponseDTO responseDTO = null;
          Collection<BillingProfile> billingProfileColl = null;
          VodafoneLogger.log("INFO", "Building billingProfile for account Id::"+accountId);
          String accountIdFromGCPL = null;
          responseDTO =  SessionInitializationManager.getCustomerPartyListResponseWithAcc(accountId);
          Boolean accountFound= Boolean.FALSE;
          Account accountForAPI = null;
          accountForAPI =  sessionContextBean.getAccountMap().get(accountId);
          if(null != responseDTO)
          {
              if(responseDTO.getCustomerPartyListResponseDTOList()!= null){
              VodafoneLogger.log("DEBUG", "Got [" + responseDTO.getCustomerPartyListResponseDTOList().size()
                  + "] accounts");
             }
             final List<QueryCustomerPartyListResponseDTO> custPartyResponseDTOList = responseDTO
             .getCustomerPartyListResponseDTOList();
             if(null != custPartyResponseDTOList){
                for (QueryCustomerPartyListResponseDTO queryCustPartyListResDTO : custPartyResponseDTOList)
                {
                    if(accountFound){
                      VodafoneLogger.log("DEBUG", "Billing Profile is already populated for account passed..So breaking out of the loop");
                      break;
                    }
                    custPartyAccList = queryCustPartyListResDTO.getCustomerPartyAccountDTOList();
                    if (null != custPartyAccList){
                        VodafoneLogger.log("DEBUG","custPartyAccList --- "+custPartyAccList.size());   
                        for (CustomerPartyAccountDTO custPartyAccDTO : custPartyAccList)
                        {
                            if(null != custPartyAccDTO.getIdentificationDTO() 
                                    && null != custPartyAccDTO.getIdentificationDTO().getAppObjectKeyDTO())
                            {
                                accountIdFromGCPL = custPartyAccDTO.getIdentificationDTO().getAppObjectKeyDTO().getSchemeId();
                                VodafoneLogger.log("DEBUG","accountId : "+accountId);
                                if(null != accountIdFromGCPL && accountIdFromGCPL.equals(accountId)){
                                  accountFound = Boolean.TRUE;
                                  billingProfileColl = SessionContextAccountDetailHelper.getBillingDetails(queryCustPartyListResDTO);
                                   // Debugging getBillingProfile
                                  for(BillingProfile billingProfile : billingProfileColl){
                                    SessionContextAccountDetailHelper.printBillingProfile(billingProfile);
                                  }
                                  if(accountForAPI != null)
                                  {
                                    accountForAPI.setBillingProfile(billingProfileColl);
                                    VodafoneLogger.log("DEBUG","Billing Profile set for account : "+accountId);
                                   }
                                  break;
                                }
                            }
                        }
                    }
                }
            }
          }
          // Logging only: reports the profiles now held by the session's account.
          if(null != sessionContextBean.getAccountMap() && null != sessionContextBean.getAccountMap().get(accountId) 
                          && null != (sessionContextBean.getAccountMap().get(accountId)).getBillingProfile()){
               VodafoneLogger.log("DEBUG", "Updated Billing profile in the account object from session is :: "
                      +  sessionContextBean.getAccountMap().get(accountId).getBillingProfile());
               if(null != (sessionContextBean.getAccountMap().get(accountId)).getBillingProfile())
               {

                   VodafoneLogger.log("DEBUG", "Size of updated Billing profile in the account object from session is : "
                          + sessionContextBean.getAccountMap().get(accountId).getBillingProfile().size());
               }
            }
        }
        
    private static boolean isSecondGcplCallRequired(final String gcplConfigSwitch, final String mobileConfigSwitch, final String mobileClient) {
        // Mobile clients follow Mobile_Config_Switch, and all others follow GCPL_Config_Switch.
        // The second call is skipped only when that switch is "ON", ignoring case. Examples:
        // client "TRUE" with mobile switch "on" gives false; client "false" with a null GCPL
        // switch gives true; a null client counts as not mobile.
        boolean gcplrequired = false;
        if(null != mobileClient && mobileClient.equalsIgnoreCase("true"))
        {
            VodafoneLogger.log("DEBUG", "Client is Mobile");
              if(null != mobileConfigSwitch && "ON".equalsIgnoreCase(mobileConfigSwitch) )
              {
                  // no need to call GCPL again
                  gcplrequired = false;
                  VodafoneLogger.log("DEBUG", "Client is Mobile APP  and GCPL Switch is ON - MEANS NO SECOND GCPL CALL ");

              }
              else
              {
                // need to call GCPL second time  
                  gcplrequired = true;
                  VodafoneLogger.log("DEBUG", "Client is Mobile and GCPL Switch is OFF - MEANS THERE IS  SECOND GCPL CALL FOR PARENT ACCOUNTS::");
              }
           } 
           else
           {
                VodafoneLogger.log("DEBUG", "Client is Otherthan Mobile");
                if(null != gcplConfigSwitch && "ON".equalsIgnoreCase(gcplConfigSwitch) )
                {
                    // no need to call GCPL again
                    gcplrequired = false; 
                    VodafoneLogger.log("DEBUG", "Client is Otherthan Mobile APP and GCPL Switch is ON - MEANS NO SECOND GCPL CALL");
                }
                else
                {
                  // need to call GCPL second time  
                    gcplrequired = true; 
                    VodafoneLogger.log("DEBUG", "Client is Otherthan Mobile APP  and GCPL Switch is OFF- MEANS THERE IS  SECOND GCPL CALL FOR PARENT ACCOUNTS");
                }
            }
            VodafoneLogger.log("DEBUG", "gcplrequired returned -->" + gcplrequired);
            return gcplrequired;
    }
    
    public static String getGCPLConfigSwitch() 
    {
        Map<String, String> datafile= null;
        // Returns "ON" only when loading the config throws, which includes a null config failing
        // on get. A loaded config without GCPL_Config_Switch gives null, which
        // isSecondGcplCallRequired treats as not ON.
        String gcplConfigSwitch = "ON";
        VodafoneLogger.log("DEBUG", "Inside readSubscriptionTypeConfig Method...");   
           try
           {
               datafile = ResourceLoaderUtility.getConfigFile("DF_SUBSCRIPTIONTYPECONFIG");
                  VodafoneLogger.log("DEBUG", "Config file--> "+datafile);
                  gcplConfigSwitch = datafile.get("GCPL_Config_Switch");
           } catch (Exception ex) 
           {
               VodafoneLogger.log("DEBUG","Exception in getGCPLConfigSwitch method :: " + ex.getMessage());
           }

           VodafoneLogger.log("DEBUG", "Config Switch value from datafile----------------> "+gcplConfigSwitch);
           return gcplConfigSwitch;
    }
    
	// Anonymous subscription lookup for sim swap, the account id is taken from the owner party reference
	public static Boolean sessionBuildAnonSubscriptionSIMSwap(final String serialNumber, final IOnlineUtilities... iOnlineUtilities)
			throws WrapSystemException, WrapBusinessException, ProductSchemaException {

		// Follows the same two-step lookup as sessionBuildAnonSubscription, with three
		// differences. The account id comes from the matched entry's owner party reference, so
		// there is a single second GIPL call; that call passes Boolean.TRUE; and the associations
		// come from fetchSubscriptionAsscFromResponseAnon. The context is resolved from the
		// varargs. True is returned only when the raw input serial number matches a subscription
		// in the second response.
		long startTime = 0, endTime = 0;
		final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		startTime = System.currentTimeMillis();
		final String timeStart = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO", " METHOD_START :: INPUTS - serialNumber : " + serialNumber + " ::TIMESTAMP -"
				+ timeStart + " :: CURRENT_MILLISECONDS ::" + startTime);

		VodafoneLogger.log("DEBUG", "sessionBuildAnonSubscriptionSIMSwap Starts :::");
		GetInstalledProductListResponseDTO getInstalledProductListResponseDTO = null;
		List<QueryResponseDataAreaTypeDTO> queryInstalledProductList = null;
		List<SubscriptionAssociation> subscriptionAsscList = null;
		Bundle bundle = null;
		SessionContext sessionContextBean = null;
		String accountID = null;
		String formatedEnteredCtn = null;
		QueryInstalledProductListResponseDTO queryInsProdResDTO = null;
		VodafoneLogger.log("DEBUG", "First GIPL call Starts:::");
		getInstalledProductListResponseDTO = SessionInitializationhelper.getInstalledProductListResponse(serialNumber);
		if (null == getInstalledProductListResponseDTO) {
			VodafoneLogger.log("DEBUG", "First GetInstalledProductListDTO is null.");
			return Boolean.FALSE;
		}
		VodafoneLogger.log("DEBUG", "GIPL response size :::" + (null != getInstalledProductListResponseDTO.getQueryRespDataAreaTypeDTOList()
				? getInstalledProductListResponseDTO.getQueryRespDataAreaTypeDTOList().size() : null));
		
		queryInstalledProductList = getInstalledProductListResponseDTO
				.getQueryRespDataAreaTypeDTOList();
		if (null == queryInstalledProductList) {
			VodafoneLogger.log("DEBUG", "queryInstalledProductList is null.");
			return Boolean.FALSE;
		}
		formatedEnteredCtn = formatEnteredCtn(serialNumber);
		VodafoneLogger.log("DEBUG", "formatedEnteredCtn-->" + formatedEnteredCtn);
		for (QueryResponseDataAreaTypeDTO queryResDTO : queryInstalledProductList) {
			if (null != queryResDTO.getQueryResponseDTO() && null != queryResDTO.getQueryResponseDTO().getSerialNumber()
					&& formatedEnteredCtn.equalsIgnoreCase(queryResDTO.getQueryResponseDTO().getSerialNumber())) {
				
				VodafoneLogger.log("DEBUG", "Inside If condition, of queryInstalledProductList.");
				// The first entry whose number matches decides: a status other than Active,
				// ignoring case, returns FALSE without looking at later entries.
				if (!"Active".equalsIgnoreCase(queryResDTO.getQueryResponseDTO().getStatusDTO().getCode())) {
					VodafoneLogger.log("DEBUG", "CTN is not active.");
					return Boolean.FALSE;
				}
				VodafoneLogger.log("DEBUG", "Fetching installedProductCustomerDTO.");
				VodafoneLogger.log("DEBUG", "queryResDTO.getQueryResponseDTOList() is not null");
				
				queryInsProdResDTO =  queryResDTO.getQueryResponseDTO();
				
				// Every link of the owner reference must be non-null; otherwise this entry yields
				// no account id and the loop moves to the next entry.
				if (null != queryInsProdResDTO && null != queryInsProdResDTO.getOwnerPartyReference()
						&& null != queryInsProdResDTO.getOwnerPartyReference().getPartyIdentificationDTO()
						&& null != queryInsProdResDTO.getOwnerPartyReference().getPartyIdentificationDTO().getApplicationObjectKeyDTO()
						&& null != queryInsProdResDTO.getOwnerPartyReference().getPartyIdentificationDTO().getApplicationObjectKeyDTO().getIdentity()) {
					accountID = queryInsProdResDTO.getOwnerPartyReference().getPartyIdentificationDTO().getApplicationObjectKeyDTO().getIdentity();
					VodafoneLogger.log("DEBUG", "serviceAccountId::: " + accountID);
					if (!(StringHelper.isEmpty(accountID))) {
						VodafoneLogger.log("DEBUG", "Second GIPL call Starts:::");
						getInstalledProductListResponseDTO = SessionInitializationhelper
								.getInstalledProductList(accountID, Boolean.TRUE);
						if (null == getInstalledProductListResponseDTO) {
							VodafoneLogger.log("DEBUG", "Second GetInstalledProductListDTO is null.");
							return Boolean.FALSE;

						}

						sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
						subscriptionAsscList = SessionContextSubscriptionDetailHelper
								.fetchSubscriptionAsscFromResponseAnon(sessionContextBean,
										getInstalledProductListResponseDTO, accountID);
						boolean anonSubscriptionSet = false;
						for (SubscriptionAssociation subscriptionAssc : subscriptionAsscList) {
							if (null != subscriptionAssc.getSubscription()
									&& null != subscriptionAssc.getSubscription().getSerialNumber()) {
								// Exact match on the raw input, not on the 44-prefixed form used
								// for the first response.
								if (serialNumber.equals(subscriptionAssc.getSubscription().getSerialNumber())) {
									bundle = EcareFMWKFacade
											.getBundleId(subscriptionAssc.getSubscription().getBundleId());
									if (null != bundle) {
										VodafoneLogger.log("DEBUG", "SubscriptionPaymentType from coherence:::-->"
												+ bundle.getPaymentType());
										subscriptionAssc.getSubscription()
												.setSubscriptionPaymentType(bundle.getPaymentType());
									}
									SessionContextAPIHelper.getsessionContext(iOnlineUtilities)
											.setAnonSubscription(subscriptionAssc.getSubscription());
									anonSubscriptionSet = true;
									break;
								}
							}
						}
						// The check needs a match in this call and the session's anonymous subscription.
						if (null != SessionContextAPIHelper.getsessionContext(iOnlineUtilities)
								&& null != SessionContextAPIHelper.getsessionContext(iOnlineUtilities)
										.getAnonSubscription() && anonSubscriptionSet) {
							VodafoneLogger.log("DEBUG",
									"AnonSubscription().getSerialNumber() :: " + SessionContextAPIHelper
											.getsessionContext(iOnlineUtilities).getAnonSubscription().getSerialNumber());
							return true;
						}
					}
				}
			}
		}
		// Reached when no entry produced the anonymous subscription, and FALSE is returned.
		VodafoneLogger.log("DEBUG", "sessionBuildAnonSubscriptionSIMSwap End ::::");
		
		endTime = System.currentTimeMillis();
		final String timeEnd = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO", "METHOD_END :: : RETURNS - FALSE :TIMESTAMP: -" + timeEnd + ": "
				+ "TOTAL_TIME_TAKEN_MILLISECONDS ::-" + (endTime - startTime));

		return Boolean.FALSE;
	}       
}
