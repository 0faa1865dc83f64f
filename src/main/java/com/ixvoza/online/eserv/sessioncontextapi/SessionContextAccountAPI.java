/*
 * Static helpers that answer questions from the current session context, which they fetch through
 * SessionContextAPIHelper on every call. Role lists come from the active account's subscription
 * associations, account status and account lists from the active contact's associations, and
 * per-account attributes from the context's account map. updateSessionWithPendingOrders is the one
 * method that writes: it builds a sales order query with getSalesOrderList, invokes it through
 * ProxyServiceFactory, caches the result per account in the pending-order map, and stores the
 * whole context back. getAllAccountId queries installed products for an MSISDN and collects the
 * billing, owning and user account ids into a SerialNumberAccountIds.
 */
package com.ixvoza.online.eserv.sessioncontextapi;

import com.tangosol.net.RequestPolicyException;
import com.ixvoza.online.eserv.contextualLogin.SerialNumberAccountIds;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.SIException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.helper.contextualLogin.ContextualLoginHelper;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.AuthNStatus;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Contact;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.ContactAssociation;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SubscriptionAssociation;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SubscriptionStatus;
import com.ixvoza.online.eserv.managers.SessionInitializationManager;
import com.ixvoza.online.eserv.services.request.getsalesorderlist.GetSalesOrderListRequestDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.GetInstalledProductListResponseDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.InstalledProductCustomerDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.QueryInstalledProductListResponseDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.QueryResponseDataAreaTypeDTO;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.GetSalesOrderListResponseDTO;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.QuerySalesOrderListResponseDTO;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This API provides method to access all Account related Data for SessionContext object
 * 
 *
 */
@Module(moduleName = "performance")
public final class SessionContextAccountAPI {
    
    /**
     * Page size for the sales order query built in getSalesOrderList, passed as the query's
     * maximum item count.
     */
    private static final int NINETYNINE = 99;

    /**
     * Private constructor
     *
     */
    private SessionContextAccountAPI() {
    }

    /**
     * method to fetch all roles for an account, taking account id and serialNumber as Input
     * @param accountID
     * @param serialNumber
     * @return accountRoleList
     *
     */
    public static List<String> getAccountRoles(String accountID, String serialNumber) {
        SessionContext sessionContextBean = null;
        List<String> accountRoleList = null;
        List<SubscriptionAssociation> subscriptionAssociationList = null;
        Subscription subscription = null;

        // Without a session context or active account, the association list stays null and the
        // method returns an empty list.
        sessionContextBean = SessionContextAPIHelper.getsessionContext();

        if (sessionContextBean != null && sessionContextBean.getActiveAccount() != null) {
            subscriptionAssociationList = sessionContextBean.getActiveAccount().getSAssociation();
        }

        // The result is created before any matching, so callers always get a list and never null.
        accountRoleList = new ArrayList<String>();

        if (subscriptionAssociationList != null) {
            for (SubscriptionAssociation subscriptionAsociation : subscriptionAssociationList) {
                // Account ids are compared case-insensitively; a null accountID matches nothing,
                // because equalsIgnoreCase returns false for null.
                if (subscriptionAsociation.getAccountID().equalsIgnoreCase(accountID)) {
                    subscription = subscriptionAsociation.getSubscription();
                    // Both the account id and the subscription's serial number must match;
                    // associations with no subscription are skipped.
                    if (subscription != null && subscription.getSerialNumber().equalsIgnoreCase(serialNumber)) {
                        // Roles are appended in the fixed order OWNS, PAYS, USES, with no
                        // duplicate check. For example, an association that owns and uses gives
                        // [OWNS, USES], and two matching associations that both pay give PAYS
                        // twice.
                        if (subscriptionAsociation.isOwns()) {
                            accountRoleList.add(SubscriptionStatus.OWNS.getValue());
                        }
                        if (subscriptionAsociation.isPays()) {
                            accountRoleList.add(SubscriptionStatus.PAYS.getValue());
                        }
                        if (subscriptionAsociation.isUses()) {
                            accountRoleList.add(SubscriptionStatus.USES.getValue());
                        }
                    }
                }
            }
        }

        return accountRoleList;
    }

    /**
     * Method to get the roles of Active account
     * @param accountID 
     * @return accountRoleList
     *
     */
    public static List<String> getAccountRoles(String accountID) {
    	VodafoneLogger.log("DEBUG", "Start of getAccountRoles method");
        SessionContext sessionContextBean = null;
        List<String> accountRoleList = null;
        List<SubscriptionAssociation> subscriptionAssociationList = null;

        // Called with no utilities argument, unlike getActiveAccount, so the helper resolves the
        // context on its own.
        sessionContextBean = SessionContextAPIHelper.getsessionContext();

        if (sessionContextBean != null && sessionContextBean.getActiveAccount() != null) {
            subscriptionAssociationList = sessionContextBean.getActiveAccount().getSAssociation();
        }

        accountRoleList = new ArrayList<String>();
        // Every subscription association on the active account is scanned, whatever its serial
        // number, so the result is the union of roles over all of that account's subscriptions.
        if (subscriptionAssociationList != null) {
            for (SubscriptionAssociation subscriptionAsociation : subscriptionAssociationList) {
                if (subscriptionAsociation.getAccountID().equalsIgnoreCase(accountID)) {
                    // The contains checks keep each role at most once. For example, one
                    // association that owns and pays plus another that pays and uses gives [OWNS,
                    // PAYS, USES].
                    if (subscriptionAsociation.isOwns() && !accountRoleList.contains(SubscriptionStatus.OWNS.getValue())) {
                        accountRoleList.add(SubscriptionStatus.OWNS.getValue());
                    }
                    if (subscriptionAsociation.isPays() && !accountRoleList.contains(SubscriptionStatus.PAYS.getValue())) {
                        accountRoleList.add(SubscriptionStatus.PAYS.getValue());
                    }
                    if (subscriptionAsociation.isUses() && !accountRoleList.contains(SubscriptionStatus.USES.getValue())) {
                        accountRoleList.add(SubscriptionStatus.USES.getValue());
                    }
                }
            }
        }
        if(null != accountRoleList){
        	VodafoneLogger.log("DEBUG", "Account Role List Size: "+accountRoleList.size());
        	VodafoneLogger.log("DEBUG", "Account Role List: "+accountRoleList);
        }
        VodafoneLogger.log("DEBUG", "End of getAccountRoles method");
        return accountRoleList;
    }

    /**
     * method to fetch all roles held on the active account's subscriptions, taking serialNumber as Input
     * @param serialNumber
     * @return accountRoleList
     *
     */
    public static List<String> getAccountRolesForSerialNumber(String serialNumber) {
        SessionContext sessionContextBean = null;
        List<String> accountRoleList = null;
        List<SubscriptionAssociation> subscriptionAssociationList = null;

        sessionContextBean = SessionContextAPIHelper.getsessionContext();

        if (sessionContextBean != null && sessionContextBean.getActiveAccount() != null) {
            subscriptionAssociationList = sessionContextBean.getActiveAccount().getSAssociation();
        }

        // Returns an empty list when there is no session context, no active account or no matching
        // subscription.
        accountRoleList = new ArrayList<String>();

        if (subscriptionAssociationList != null) {
            for (SubscriptionAssociation subscriptionAsociation : subscriptionAssociationList) {
                // Only the serial number is matched, not the account id, so the roles of every
                // association on the active account that carries this serial number are merged.
                // Duplicates are kept, in the order OWNS, PAYS, USES for each association.
                if (subscriptionAsociation.getSubscription() != null
                        && subscriptionAsociation.getSubscription().getSerialNumber().equalsIgnoreCase(serialNumber)) {
                    if (subscriptionAsociation.isOwns()) {
                        accountRoleList.add(SubscriptionStatus.OWNS.getValue());
                    }
                    if (subscriptionAsociation.isPays()) {
                        accountRoleList.add(SubscriptionStatus.PAYS.getValue());
                    }
                    if (subscriptionAsociation.isUses()) {
                        accountRoleList.add(SubscriptionStatus.USES.getValue());
                    }
                }
            }
        }

        return accountRoleList;
    }

    /**
     * Method to fetch Account Status for Account Id.
     * @param accountID
     * @return accountStatus
     *
     */
    public static String getAccountStatus(String accountID) {
    	VodafoneLogger.log("DEBUG", "Start of getAccountStatus method");
        SessionContext sessionContextBean = null;
        List<ContactAssociation> contactAssociation = null;
        String accountStatus = null;
        // Status is read from the active contact's associations, not from the account map used by
        // the type and category lookups below.
        sessionContextBean = SessionContextAPIHelper.getsessionContext();

        if (sessionContextBean != null && sessionContextBean.getActiveContact() != null) {
            contactAssociation = sessionContextBean.getActiveContact().getAssociation();

            if (contactAssociation != null) {
                // The first association whose account id matches case-insensitively wins, and the
                // loop stops there. The result is null when nothing matches or when there is no
                // active contact.
                for (ContactAssociation contactassoc : contactAssociation) {
                    if (contactassoc.getAccount() != null
                            && contactassoc.getAccount().getAccountID().equalsIgnoreCase(accountID)) {
                        accountStatus = contactassoc.getAccount().getStatus();
                        break;
                    }
                }
            }
        }
        VodafoneLogger.log("DEBUG", "Account status: "+accountStatus);
        VodafoneLogger.log("DEBUG", "End of getAccountStatus method");
        return accountStatus;
    }

    /**
     * Method To get Active Account
     * @param iOnlineUtilities
     * @return account
     *
     */
    public static Account getActiveAccount(IOnlineUtilities... iOnlineUtilities) {
    	VodafoneLogger.log("DEBUG", "Start  of getActiveAccount method");
        SessionContext sessionContextBean = null;
        Account account = null;
        // The varargs utilities are passed straight to the helper, so callers may omit them.
        sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
        if (sessionContextBean != null) {
            // The result is null when the session context is missing or has no active account.
            account = sessionContextBean.getActiveAccount();
        }
        if(null != account){
        	VodafoneLogger.log("DEBUG", "The Active Account is : "+account.getAccountID());
        }
        VodafoneLogger.log("DEBUG", "End  of getActiveAccount method");
        return account;
    }

    /**
     * Method to get List of all account for contact id
     * @param contactID
     * @param iOnlineUtilities
     * @return list of all accounts for contact ID
     */
    public static List<Account> getAllAccount(String contactID, IOnlineUtilities... iOnlineUtilities) {
    	VodafoneLogger.log("DEBUG", "Start of getAllAccounts API Method .." + contactID);
        SessionContext sessionContextBean = null;
        Contact contact = null;
        List<ContactAssociation> contactAssociation = null;
        List<Account> accountList = null;
        sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
        if (sessionContextBean != null && sessionContextBean.getActiveContact() != null) {
            contact = sessionContextBean.getActiveContact();
        }
        // The list is always returned. It is empty unless the active contact's id equals
        // contactID, ignoring case.
        accountList = new ArrayList<Account>();
        // Accounts are only listed for the contact that is logged in. Any other contactID gives an
        // empty list, even if that contact exists elsewhere.
        if (null != contact && contact.getContactID().equalsIgnoreCase(contactID)) {
            contactAssociation = contact.getAssociation();
            if (contactAssociation != null) {
                for (ContactAssociation contactassoc : contactAssociation) {
                    // Accounts are added in association order; null association entries are
                    // skipped.
                    if (null != contactassoc) {
                    	accountList.add(contactassoc.getAccount());
                        VodafoneLogger.log("DEBUG", "Account No: "+ contactassoc.getAccount().getAccountID());
                    }
                }
            }
        }
        if (null != accountList) {
        	VodafoneLogger.log("DEBUG", " Input Parameter - Contact Id :- "
                    + contactID);
            VodafoneLogger.log("DEBUG", " Number of Accounts : " + accountList.size());
            
        }
        VodafoneLogger.log("DEBUG", "End of getAllAccounts API Method ..");
        return accountList;
    }

    /**
     * Method to get List of Parent Account for login contact associated to it.
     * @return parentaccountList
     *
     */
    public static List<Account> getAllParentAccount() {
    	VodafoneLogger.log("DEBUG", "Start of getAllParentAccount API Method ..");
    	List<Account> accountList = new ArrayList<Account>();
		// Requires a session context with an active contact whose association list is present,
		// since the context, the contact and the list are all used without null checks.
		SessionContext sessionContext = SessionContextAPIHelper.getsessionContext();
    	Contact contact = sessionContext.getActiveContact();
    	List<ContactAssociation> contactAssociations = contact.getAssociation();
		 for(ContactAssociation contactAssociation : contactAssociations){
		    // Only associations whose account reports isParent are collected; the result is empty
		    // when none do.
		    if(null != contactAssociation && contactAssociation.getAccount().isParent()){
		    	accountList.add(contactAssociation.getAccount());
		    	VodafoneLogger.log("DEBUG", "Parent Account ID: " +contactAssociation.getAccount().getAccountID());
		    }
		    // This sits inside the loop, so the running size is logged once for each association.
		    VodafoneLogger.log("DEBUG", "Parent Accounts List Size - " +accountList.size());
		 }
        VodafoneLogger.log("DEBUG", "End of getAllParentAccount API Method ..");
        return accountList;
    }

    /**
     * Method to get List of child Account under specific Parent Account
     * @param parentAccountId
     * @return list of child account for parent account
     */
    public static List<Account> getAllChildAccount(final String parentAccountId) {
    	VodafoneLogger.log("DEBUG", "Start method of Parent Accounts - " + parentAccountId);
        // Requires a session context with an account map. The parent is looked up by its exact key
        // in that map, not by a case-insensitive search.
        SessionContext sessionContext = SessionContextAPIHelper.getsessionContext();
        if (null != sessionContext.getAccountMap().get(parentAccountId)) {
        	VodafoneLogger.log("DEBUG", "list of child accounts " + sessionContext.getAccountMap().get(parentAccountId).getChildAccounts()
                    + "of size::" + sessionContext.getAccountMap().get(parentAccountId).getChildAccounts().size());
            // The parent's own child list is returned, not a copy. The method returns null rather
            // than an empty list when the parent id is not in the map.
            return sessionContext.getAccountMap().get(parentAccountId).getChildAccounts();
        }
        return null;
    }

    /**
     * Method to get details of account
     * @param accountId
     * @param iOnlineUtilities
     * @return account object
     */
    public static Account getAccountObject(String accountId, IOnlineUtilities... iOnlineUtilities) {
        SessionContext sessionContextBean = null;
        Account account = null;
        // Requires a session context with an account map, since both are used without null checks.
        // An unknown accountId gives null.
        sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
        account = sessionContextBean.getAccountMap().get(accountId);
        VodafoneLogger.log("DEBUG", "Account for account id - " + accountId);
        return account;
    }
    
    /**
     * Method to get Account Type Code
     * @param accountId
     * @return  Account TypeCode
     * @Description : Returns the account type code for the specified accountId.
     *                
     */
    public static String getAccountTypeCode(String accountId) {
        VodafoneLogger.log("INFO", "start of getAccountTypeCode method");
        Account accObj = null;
        String accTypeCode = null;
        Map<String, Account> accountMap = null;
        // Each missing step returns null: a null id, a missing context, an empty or absent account
        // map, or an id not in the map.
        if (null != accountId) {
            SessionContext sessionContext = SessionContextAPIHelper.getsessionContext();
            if (null != sessionContext) {
                accountMap = sessionContext.getAccountMap();
                if (null != accountMap && !accountMap.isEmpty()) {
                    accObj = accountMap.get(accountId);
                    if (null != accObj) {
                    	accTypeCode=accObj.getTypeCode();
                    	VodafoneLogger.log("DEBUG", "Account Type Code : " + accTypeCode);
                    }
                }
            } else {
            	VodafoneLogger.log("DEBUG", "session context is null.");
            }
        }else{
        	VodafoneLogger.log("DEBUG", "Account ID is null.");
        }
        VodafoneLogger.log("INFO", "end of getAccountTypeCode method ");
        return accTypeCode;
    }

    /**
     * Method to get account category from account id
     * @param accountId
     * @return  category code
     *
     */
    public static String getAccountCategory(String accountId) {
        VodafoneLogger.log("INFO", "start of getAccountCategory method");
        Account accObject = null;
         Map<String, Account> accMap=null;
         String accCategory=null;
         // Same guard chain as getAccountTypeCode. Any missing step leaves the category null.
         if (null != accountId) {
                SessionContext sessionContext = SessionContextAPIHelper.getsessionContext();
                if (null != sessionContext) {
                	accMap = sessionContext.getAccountMap();
                    if (null != accMap && !accMap.isEmpty()) {
                    	accObject =accMap.get(accountId);
                if (null != accObject) {
                	accCategory=accObject.getAccountCategory();
                	VodafoneLogger.log("DEBUG", " Account category : " + accCategory);
                }
                    }
                }else{
              	  VodafoneLogger.log("DEBUG", "session context is null..");
                }
         }else{
        	 VodafoneLogger.log("DEBUG", "account id is null..");
         }
        VodafoneLogger.log("INFO", "end of getAccountCategory method");
        return accCategory;
    }

    /**
     * Method to get account sub category from account number
     * @param accountId
     * @return account sub category
     *
     */
    public static String getAccountSubCategory(String accountId) {
        VodafoneLogger.log("INFO", "start of getAccountSubCategory method");
        Map<String,Account> accMap=null;
        String accSubCategory=null;
        Account accObject = null;
        // Same guard chain as the type-code and category lookups. The sub-category is null unless
        // the account is found in the map.
        if (null != accountId) {
            SessionContext sessionContext = SessionContextAPIHelper.getsessionContext();
            if (null != sessionContext) {
                accMap = sessionContext.getAccountMap();
                if (null != accMap && !accMap.isEmpty()) {
                	accObject= accMap.get(accountId);
                    if (null != accObject) {
                    	 accSubCategory = accObject.getAccountSubCategory();
                 	VodafoneLogger.log("DEBUG", "Account sub category : " + accSubCategory);
                 }
                    
                }
            } else {
            	VodafoneLogger.log("DEBUG", "session context is null...");
            }
        } else{
        	VodafoneLogger.log("DEBUG", "account id is null...");
        }
        VodafoneLogger.log("INFO", "end  of getAccountSubCategory method");
        return accSubCategory;
    }

    /**
     * Method to fetch pending order data from TIL for the given account and store it in the session context
     * @param accountId
     * @param iOnlineUtilities
     * @return tilCallInvoke
     * @throws SIException
     */
    @Loggable
    public static boolean updateSessionWithPendingOrders(String accountId, IOnlineUtilities... iOnlineUtilities) throws SIException {
        // Wall-clock timing for the start and end log lines. Returns on the success and
        // already-cached paths do not reach the end log.
        long startTime = 0L;
		long endTime = 0L;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		startTime = System.currentTimeMillis();
		String timeStart = sdf.format(Calendar.getInstance().getTime());
    	VodafoneLogger.log("INFO"," METHOD_START : INPUTS - accountId-"+accountId+ ",onlineUtility : TIMESTAMP -"+timeStart+" : CURRENT_MILLISECONDS -"+startTime);
        VodafoneLogger.log("INFO", "start of updateSessionWithPendingOrders method");
        String env=null;
        List<Object> pendingOrderList=null;
        GetSalesOrderListResponseDTO getSalesOrderListResponseDTO = null;
        GetSalesOrderListRequestDTO requestDTO=null;
        BaseVodafoneDTO response =null;
        boolean tilCallInvoke=false;
        try{
            SessionContext sessContext =  SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
            VodafoneLogger.log("INFO", "SessionContext Object : " + sessContext);
            if (null !=  sessContext) {
                VodafoneLogger.log("INFO", " checking pendingOrderMap : " +sessContext.getPendingOrderMap());
                // The pending-order map is created lazily, so the lookup below never runs against
                // a null map.
                if (null == sessContext.getPendingOrderMap()) {
                    sessContext.setPendingOrderMap(new HashMap<String, List<Object>>());
                }
                // A cached entry, even an empty list, counts as loaded. The method then returns
                // false without calling the service, so each account is fetched at most once per
                // session context.
                if (null != sessContext.getPendingOrderMap().get(accountId)) {
                    VodafoneLogger.log("INFO", "Account Id is Already available ");
                    return tilCallInvoke;
                }
                VodafoneLogger.log("INFO", " Pending Order is Null for this account ID : " + accountId);
                // Builds a query for this account's open sales orders, limited to 99 results.
                requestDTO=getSalesOrderList(accountId);
                response = ProxyServiceFactory.invokeService(requestDTO);
                // If the response has another type or carries no result list, nothing is cached
                // and the method returns false, so a later call will try the service again.
                if(response instanceof GetSalesOrderListResponseDTO)
                {
                	getSalesOrderListResponseDTO=(GetSalesOrderListResponseDTO) response;
                	if(null!=getSalesOrderListResponseDTO && null!=getSalesOrderListResponseDTO.getQuerySalesOrderListResponseDTOList())
                	{
                	// The response entries are copied into a new List<Object> so they fit the
                	// map's value type.
                	pendingOrderList = new ArrayList<Object>();
                	List<QuerySalesOrderListResponseDTO> querySaleslst=
                			      getSalesOrderListResponseDTO.getQuerySalesOrderListResponseDTOList();
                	   for(QuerySalesOrderListResponseDTO qurySlsRspnsDTO:querySaleslst)
                		   {
                		   pendingOrderList.add(qurySlsRspnsDTO);
                		   }
                	
                	VodafoneLogger.log("INFO", "pending Order List Size : " + pendingOrderList.size());
                	
                	// The cache entry must be set before storeOnCoherence so that the stored
                	// context includes it.
                	sessContext.getPendingOrderMap().put(accountId, pendingOrderList);
	                // When the environment property is set, that environment's keep-alive flag is
	                // set to true, creating the keep-alive map first if needed. A null environment
	                // skips this but still stores the context.
	                env=ResourceLoaderSingleton.getInstance().getEnvProperty();
	                if(null!=env) {
			            	if(sessContext.getKeepAlive()==null)
				            {
				                sessContext.setKeepAlive(new HashMap<String, Boolean>());
				            }
			            	VodafoneLogger.log("DEBUG", "Keep Alive Map before SDM update to Coherence: "+sessContext.getKeepAlive());
				            sessContext.getKeepAlive().put(env, true);
			            }
	            	// The whole session context is written back under the SESSIONCONTEXT key. Only
	            	// after this succeeds does the method report true, meaning the service was
	            	// called and its result cached.
	            	SessionContextAPIHelper.storeOnCoherence(AuthNStatus.SESSIONCONTEXT.getValue(), sessContext, iOnlineUtilities);
	            	tilCallInvoke=true;
	            	return tilCallInvoke;
                	}
                }
            }
            
        }catch(WrapBusinessException wrapBusinessException){
        	// A business failure from the service call becomes SI_ERR_003 and carries the wrapped
        	// exception's own error code.
        	VodafoneLogger.log("ERROR", "TIL DOWN"+"SI_ERR_003");
        	throw new SIException("TIL DOWN", "SI_ERR_003",wrapBusinessException.getErrorCode(),wrapBusinessException);
			
		}
		catch(WrapSystemException wrapSystemException){
			// A system failure from the service call becomes SI_ERR_002 and also keeps the wrapped
			// error code.
			VodafoneLogger.log("ERROR", "TIL FAILURE"+"SI_ERR_002");
			throw new SIException("TIL FAILURE", "SI_ERR_002",wrapSystemException.getErrorCode(),wrapSystemException);
			
		}
		catch(ResourceLoadException resException){
			// Failure to load the environment resource becomes SI_ERR_005 with the fixed code 0000
			// and keeps the original message.
			VodafoneLogger.log("ERROR", "resourceLoaderException" +"SI_ERR_005");
			throw new SIException(resException.getMessage(),"SI_ERR_005","0000",resException);
		}
		catch (SIException exception) {
			// An SIException is rethrown unchanged. It is caught here, before the generic
			// Exception handler, so it is not rewrapped as SI_ERR_001.
			VodafoneLogger.log("ERROR", exception.getMessage() + exception.getErrorCode());
            throw exception;
        }
		catch(RequestPolicyException exception){
			// A request policy rejection from the cache layer becomes SI_ERR_004.
			VodafoneLogger.log("ERROR", exception.getMessage());
				throw new SIException("Coherence down","SI_ERR_004","0000",exception);
		}
        catch (Exception exception) {
        	// Any other exception, including runtime ones, becomes SI_ERR_001 with code 0000, so
        	// callers only ever see SIException.
        	VodafoneLogger.log("ERROR", "GENERIC ERROR"+"SI_ERR_001");
			throw new SIException("GENERIC ERROR","SI_ERR_001","0000",exception);
            
        }
        // Reached only when no context was found or the response gave no result list; in both
        // cases tilCallInvoke is still false.
        endTime = System.currentTimeMillis();
        String timeEnd = sdf.format(Calendar.getInstance().getTime());
        VodafoneLogger.log("INFO", "METHOD_END : RETURNS - tilCallInvoke-" + tilCallInvoke+" :TIMESTAMP -"+timeEnd+":TOTAL_TIME_TAKEN_MILLISECONDS -"+(endTime-startTime));
       return tilCallInvoke;
    }
    
    
     /**
     * Method to get sales order list against account id
     * @param accountId
     * @return  get Sale Order List
     */
    public static GetSalesOrderListRequestDTO getSalesOrderList(String accountId) {
        VodafoneLogger.log("INFO", "start of getSalesOrderList method");
        GetSalesOrderListRequestDTO getSalesOrderListRequestDTO=null;

    	
    	// The request names the service it targets; ProxyServiceFactory.invokeService receives
    	// this DTO.
    	getSalesOrderListRequestDTO=new GetSalesOrderListRequestDTO();
    	getSalesOrderListRequestDTO.setServiceName("GetSalesOrderListService");
    	QueryDTO queryDTO = null;
    	ValueExpressionDTO valueExpressionDTO =null;
    	ValueExpressionDTO valueExpressionDTO1 =new ValueExpressionDTO();
    	QueryExpressionDTO queryExpressionDTO =new QueryExpressionDTO();
    	QueryCriteriaDTO queryCriteriaDTO=new  QueryCriteriaDTO();
    	List<ValueExpressionDTO> valueExpressionDTOList=new  ArrayList<ValueExpressionDTO>();
    	List<QueryDTO> queryDTOList=new ArrayList<QueryDTO>();


    	// One paged query asks for up to 99 records, starting at record 1, with response code FR.
    	queryDTO=new QueryDTO();
    	queryDTO.setMaxItems(BigInteger.valueOf(NINETYNINE));
    	queryDTO.setRecordSetStart(BigInteger.valueOf(1));
        queryDTO.setResponseCode("FR");
    	
        
        // First condition: the customer party id must equal the given account id.
        valueExpressionDTO=new ValueExpressionDTO();
        valueExpressionDTO.setElementPath("CustomerPartyID");
        valueExpressionDTO.setValue(accountId);
        valueExpressionDTO.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
		
		valueExpressionDTOList.add(valueExpressionDTO);
		
		// Second condition: the OpenOrderSubset1 field must equal Yes.
		valueExpressionDTO1.setElementPath("OpenOrderSubset1");
        valueExpressionDTO1.setValue("Yes");
        valueExpressionDTO1.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
		
		valueExpressionDTOList.add(valueExpressionDTO1);
		
		queryExpressionDTO.getLogicalOperatorCode();
		// Both conditions are combined with AND, so only records that meet both are requested.
		queryExpressionDTO.setLogicalOperatorCode(QueryExpressionDTO.LogicalOperatorCode.AND);

		queryExpressionDTO.setValueExpressionDTOList(valueExpressionDTOList);
		queryCriteriaDTO.setQueryExpressionDTO(queryExpressionDTO);
		queryDTO.setQueryCriteriaDTO(queryCriteriaDTO);
		
		// The request holds exactly this one query.
		queryDTOList.add(queryDTO);
		getSalesOrderListRequestDTO.setQueries(queryDTOList);

	
		return getSalesOrderListRequestDTO;
	
        
    	
        
    }

	/**
	 * Method to fetch the billing, owning and user account ids of the installed product for an MSISDN
	 * @param contextualMSISDN
	 * @return serialNumberAccountIds
	 */
	public static SerialNumberAccountIds getAllAccountId(String contextualMSISDN)
			throws WrapSystemException, WrapBusinessException {
		VodafoneLogger.log("DEBUG", "Start of getAllAccountId method:::");

		VodafoneLogger.log("DEBUG", "Input MSISDN is :::" + contextualMSISDN);
		SerialNumberAccountIds serialNumberAccountIds = new SerialNumberAccountIds();
		GetInstalledProductListResponseDTO getInstalledProductListResponse = null;
		String ownerId = null;
		String billerId = null;
		String userId = null;
		// The request is built from the MSISDN and sent through SessionInitializationManager. Wrap
		// exceptions from the call reach the caller unchanged, as the method's throws clause
		// declares.
		getInstalledProductListResponse = SessionInitializationManager.getInstalledProductList(ContextualLoginHelper.getInstalledProductRequestForMSISDN(contextualMSISDN));

		QueryInstalledProductListResponseDTO qryInstPrdctListRespDTO = null;
		// The first response entry whose serial number equals the MSISDN exactly (case-sensitive)
		// is used; later matches are ignored. The response list is iterated without a null check.
		for (QueryResponseDataAreaTypeDTO queryResp : getInstalledProductListResponse.getQueryRespDataAreaTypeDTOList()) {
			if (null != queryResp && null != queryResp.getQueryResponseDTO()
					&& null != queryResp.getQueryResponseDTO().getSerialNumber()
					&& queryResp.getQueryResponseDTO().getSerialNumber().equals(contextualMSISDN)) {
				VodafoneLogger.log("DEBUG", "Fetching query response for: " + contextualMSISDN);
				qryInstPrdctListRespDTO = queryResp.getQueryResponseDTO();
				break;
			}
		}
		// With no matching entry, all three ids stay null, but an object is still returned with
		// null fields.
		if (null != qryInstPrdctListRespDTO) {
			// Only the final identity is null-checked. The bill party reference chain above it is
			// assumed present when an entry matched.
			if (null != qryInstPrdctListRespDTO.getBillPartyRefDTO().getPartyIdentification().getApplicationObjectKeyDTO().getIdentity()) {
				billerId = qryInstPrdctListRespDTO.getBillPartyRefDTO().getPartyIdentification().getApplicationObjectKeyDTO().getIdentity();
				VodafoneLogger.log("DEBUG", "Fetched biller id: " + billerId);
			}

			// Here the key object, not the identity, is checked, so ownerId can still be null when
			// the key has no identity.
			if (null != qryInstPrdctListRespDTO.getOwnerPartyReference().getPartyIdentificationDTO().getApplicationObjectKeyDTO()) {
				ownerId = qryInstPrdctListRespDTO.getOwnerPartyReference().getPartyIdentificationDTO().getApplicationObjectKeyDTO().getIdentity();
				VodafoneLogger.log("DEBUG", "Fetched owner id: " + ownerId);
			}
			List<InstalledProductCustomerDTO> customerDTOList = qryInstPrdctListRespDTO.getInstalledProductCustomerDTOList();
			if (null != customerDTOList) {
				// The loop does not stop at the first match, so the last qualifying customer entry
				// decides userId. For example, entries with identities A then B give B.
				for (InstalledProductCustomerDTO instalProd : customerDTOList) {
					if (null != instalProd && null != instalProd.getCustPartyRefDTO()
							&& null != instalProd.getCustPartyRefDTO().getCustPartyAcctIdentifiDTO() && null != instalProd.getCustPartyRefDTO().getCustPartyAcctIdentifiDTO().getApplicationObjectDTO()) {
						userId = instalProd.getCustPartyRefDTO().getCustPartyAcctIdentifiDTO().getApplicationObjectDTO().getIdentity();
						VodafoneLogger.log("DEBUG", "Fetched user id: " + userId);
					}
				}
			}
		}
		
		// The ids are always set, null where nothing was found, so callers must check each field.
		serialNumberAccountIds.setBillingAccountId(billerId);
		serialNumberAccountIds.setOwningAccountId(ownerId);
		serialNumberAccountIds.setUserAccountId(userId);
		VodafoneLogger.log("DEBUG", " POJO population completed:::::");
		VodafoneLogger.log("DEBUG", "Fetching owner id from pojo::" + serialNumberAccountIds.getOwningAccountId());
		VodafoneLogger.log("DEBUG", "Fetching biller id from pojo::" + serialNumberAccountIds.getBillingAccountId());
		VodafoneLogger.log("DEBUG", "Fetching user id from pojo::" + serialNumberAccountIds.getUserAccountId());
		VodafoneLogger.log("DEBUG", "End of getAllAccountId method ::: ");
		return serialNumberAccountIds; 
	}
}
