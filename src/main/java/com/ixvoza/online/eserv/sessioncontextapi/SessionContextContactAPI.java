/*
 * Static helpers that read contact data from the per-session SessionContext and fill that context
 * from a customer-party-list service response. The read methods each fetch the context through
 * SessionContextAPIHelper and inspect the active contact, its associations, the contact map or the
 * account map, returning null, false or an empty list when anything is missing. The build path
 * runs sessionBuildContact → getContactDetails → buildPartyContactDetails →
 * getContactAccountAssociation. Along that path it builds billing profiles, addresses and roles,
 * and puts Contact and Account objects into the session maps only when their id is not already a
 * key. Case-conversion settings and the role mapping come from XML property resources loaded
 * through ResourceLoaderSingleton.
 */
package com.ixvoza.online.eserv.sessioncontextapi;

import com.ixvoza.online.eserv.constants.BaseConstants;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceCacheKey;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.framework.utility.resource.impl.XMLPropertiesLoader;
import com.ixvoza.online.eserv.helper.sessioncontext.SessionContextAccountDetailHelper;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Address;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.BankAccountDetails;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.BillingProfile;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.CardDetails;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Contact;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.ContactAssociation;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SubscriptionAssociation;
import com.ixvoza.online.eserv.managers.SessionInitializationManager;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CreditCardTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CustomerPartyBankAccountTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CustomerPartyPaymentProfileTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.DebitCardTypeDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.AddressDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.ContactCharacteristicDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.ContactDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.ContactEmailCommDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.ContactPhoneCommDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.CustomPartyContactDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.CustomerPartyAccountDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.CustomerPartyAccountSiteDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.CustomerPartyBillingProfileDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.GetCustomerPartyListResponseDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.IdentityDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.PartyContactDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.PartyLocationDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.PersonDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.PersonNameDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.QueryCustomerPartyListResponseDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * Every member is static and the only constructor is private, so the class is used purely through
 * its static methods.
 */
public final class SessionContextContactAPI {

	/**
	 * private constructor to prevent this class instantiation
	 */
	private SessionContextContactAPI() {


	}
	/**
	 * getActiveUsers
	 * Returns the currently active user object
	 * Returned from the Context as Contact
	 * parameter - none
	 *
	 */
	public static Contact getActiveUsers() {
		VodafoneLogger.log("DEBUG", "Start of  the method getActiveUsers");
		// Both a missing session context and a context without an active contact give a null
		// result, so callers cannot tell these two cases apart.
		SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext();
		Contact contact = null;

		if (sessionContextBean != null) {
			contact = sessionContextBean.getActiveContact();
		}
		// The id, user name and email are logged only when a contact was found, because reading
		// them from a null contact would throw.
		if(null != contact){
			VodafoneLogger.log("DEBUG", "Active User Contact Id: "+contact.getContactID());
			VodafoneLogger.log("DEBUG", "Active User Name: "+contact.getUsername());
			VodafoneLogger.log("DEBUG", "Active User Email Id: "+contact.getContactEmail());
		}
		VodafoneLogger.log("DEBUG", "Exiting from the method getActiveUsers :");

		return contact;
	}

	/**
	 * getContactRoles
	 * Returns the roles the active contact's associations hold for the given contact
	 * Parameter input - will take contact id
	 * Parameter output - Return a map of account id to the list of roles for the given
	 * Contact id
	 */
	public static Map getContactRoles(String contactID) {
		VodafoneLogger.log("DEBUG", "Inside the method getContactRoles, contactID : "+contactID );
		SessionContext sessionContextBean =null;
		Map contactRoleMap  = null;
		List<ContactAssociation> contactAssociationList = null;
		sessionContextBean = SessionContextAPIHelper.getsessionContext();
		// The guard tests only the context and the association list, so the active contact itself
		// must be present whenever a context exists.
		if(null != sessionContextBean && null != sessionContextBean.getActiveContact().getAssociation()) {
			contactAssociationList = sessionContextBean.getActiveContact().getAssociation();
			VodafoneLogger.log("DEBUG", "Size of ConatctListAssociation associated with the ActiveContact :"+contactAssociationList.size());
			// The map is created only inside this branch. A null return therefore means there was
			// no session data, while an empty map means no association matched the contact id.
			contactRoleMap = new HashMap();
			for(ContactAssociation contactAssociation : contactAssociationList) {
				VodafoneLogger.log("DEBUG", "ConatctID associated with the ConatctListAssociation List : "+contactID );
				// The contact id is compared without regard to case, and associations with no
				// account are skipped. Each map value is the association's role list keyed by its
				// account id. If two matching associations share an account id, the later role
				// list replaces the earlier one: (c1, A1, [Owner]) then (C1, A1, [User]) with
				// contactID "C1" leaves {A1: [User]}.
				if (contactAssociation.getContactID()!=null && contactAssociation.getContactID().equalsIgnoreCase(contactID) && contactAssociation.getAccount() != null) {
					VodafoneLogger.log("DEBUG", "Role Associated with the Given ContactID :"+contactAssociation.getRole());
					contactRoleMap.put(contactAssociation.getAccount().getAccountID(), contactAssociation.getRole());
				}
			}

			VodafoneLogger.log("DEBUG", "Exiting from the method getContactRoles, returning contactRoleList : " +contactRoleMap.size());

		}

		return  contactRoleMap;
	}

	/**
	 * getContactRole
	 * Returns the list of roles the given contact has on the given account
	 * Parameter input -
	 * will take account id(billingaccountId)
	 * will take contact id
	 * Parameter output -Return role
	 */
	public static List<String> getContactRole(String accountID, String contactID) {
		VodafoneLogger.log("DEBUG", "Inside the method getContactRole, accountID : "+accountID+ "contactID :"+contactID );
		SessionContext sessionContextBean =null;
		List<String> roleList= null;
		List<ContactAssociation> contactAssociationList = null;
		sessionContextBean = SessionContextAPIHelper.getsessionContext();
		// As in getContactRoles, only the context and the association list are null-checked before
		// the active contact is used.
		if(null != sessionContextBean && null != sessionContextBean.getActiveContact().getAssociation()) {
			contactAssociationList = sessionContextBean.getActiveContact().getAssociation();
			VodafoneLogger.log("DEBUG", "Size of ConatctListAssociation associated with the ActiveContact:"+contactAssociationList.size());
			for(ContactAssociation contactAssociation : contactAssociationList) {
				VodafoneLogger.log("DEBUG", "ContactId  from the sessionContext :"+contactAssociation.getContactID());
				VodafoneLogger.log("DEBUG", "Account Object from the sessionContext :"+contactAssociation.getAccount());
				// This log line reads the account id before the null checks in the condition
				// below, so each association reaching it needs a non-null account.
				VodafoneLogger.log("DEBUG", "AccountID from the sessionContext :"+contactAssociation.getAccount().getAccountID());
				// The contact id matches without regard to case, but the account id must match
				// exactly. The loop stops at the first association that satisfies both, so later
				// associations for the same pair are never read.
				if (contactAssociation.getContactID()!=null && contactAssociation.getContactID().equalsIgnoreCase(contactID) && contactAssociation.getAccount() !=null && contactAssociation.getAccount().getAccountID() !=null && contactAssociation.getAccount().getAccountID().equals(accountID)) {
					roleList = contactAssociation.getRole() ;

					break;
				}
			}


		}
		// When nothing matched, the method returns null rather than an empty list, and this log
		// line is skipped.
		if((null != roleList) && !roleList.isEmpty() ){
			VodafoneLogger.log("DEBUG", "Exiting From the method getContactRole, returning Role : "+roleList.size());
		}

		return roleList;
	}

	/**
	 * getContactRole
	 * Returns the list of roles the active contact has on the given account
	 * Parameter input - will take account id
	 * Parameter output - Return List object with all roles for the given
	 * account id
	 *
	 * @param accountID as String
	 * @param iOnlineUtilities as ...IOnlineUtilities
	 * @returns rolesList as List
	 */
	public static List<String> getContactRole(String accountID, IOnlineUtilities... iOnlineUtilities) {
		// A call with one String and no utilities, or with a String followed by utilities,
		// resolves to this overload. Two String arguments resolve to the contact-and-account
		// overload above.
		VodafoneLogger.log("DEBUG", "Inside the method getContactRole, accountID ::: "+accountID );

		List<String> roleList= null;
		SessionContext sessionContextBean =null;
		List<ContactAssociation> contactAssociationList = null;
		Account account = null;
		String sessionAccountId = null;
		// The varargs utilities are passed on unchanged, so the session context may be looked up
		// differently from the no-argument lookup used elsewhere in this class.
		sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
		if(null != sessionContextBean && null != sessionContextBean.getActiveContact().getAssociation()) {
			contactAssociationList = sessionContextBean.getActiveContact().getAssociation();
			VodafoneLogger.log("DEBUG", "Size of ConatctListAssociation associated with the ActiveContact :::"+contactAssociationList.size());
			// Unlike the two-String overload, this loop ignores the association's contact id. It
			// takes the role list of the first active-contact association whose account id equals
			// accountID exactly.
			for(ContactAssociation contactAssociation : contactAssociationList) {
				account = contactAssociation.getAccount();
				VodafoneLogger.log("DEBUG", "Account Object From the ContactAssociationList :"+account);
				if(null != account)	{
					sessionAccountId = account.getAccountID();
					VodafoneLogger.log("DEBUG", "Account ID :"+sessionAccountId);
					if (null != sessionAccountId && sessionAccountId.equals(accountID)) {
						roleList = contactAssociation.getRole();
						break;
					}
				}

			}
		}
		if((null != roleList) && !roleList.isEmpty() ){
			VodafoneLogger.log("DEBUG", "Role List ::: "+roleList );
			VodafoneLogger.log("DEBUG", "Role List Size ::: "+roleList.size());
		}
		VodafoneLogger.log("DEBUG", "End of getContactRole method");

		return roleList;
	}

	/**
	 * getAddressDtls
	 * Returns Contact given Address
	 * Returned from the Context as Address
	 * Parameter - will  take contact id
	 * Parameter - Returning all Address Details of the given contactID
	 */
	public static Address getAddressDtls(String contactID){
		VodafoneLogger.log("DEBUG", "Inside the method getAddressDtls, contactID : "+contactID );
		SessionContext sessionContextBean =null;
		Address addressobj= null;
		sessionContextBean =SessionContextAPIHelper.getsessionContext();
		if(null != sessionContextBean){
			if(null !=  sessionContextBean.getActiveContact()){
				String activeContactID = sessionContextBean.getActiveContact().getContactID();
				VodafoneLogger.log("DEBUG", "ActiveContactID From the sessionContext : "+activeContactID );
				// An address is returned only when the requested id is exactly the active
				// contact's id. The address is then the main address of the active account, looked
				// up by its account id, not one stored on the contact, so an active account must
				// be set.
				if(null !=  activeContactID && activeContactID.equals(contactID)){
					addressobj	= SessionContextAddressAPI.getMainAddress( sessionContextBean.getActiveAccount().getAccountID());
				}
			}
		}
		VodafoneLogger.log("DEBUG", "Exiting the method getAddressDtls,returning Address : "+addressobj );


		return addressobj;
	}


	/**
	 * getPersonalDtls
	 * Returns  given contact
	 * Returned from the Context as Contact
	 * Parameter - will take contact id
	 * Parameter - Should return a contact object which includes contact
	 * data
	 *
	 */
	public static Contact getPersonalDtls(String contactID){
		VodafoneLogger.log("DEBUG", "Inside the method getPersonalDtls, contactID : "+contactID );
		SessionContext sessionContextBean =null;
		Contact contactObj= null;
		sessionContextBean =SessionContextAPIHelper.getsessionContext();
		if(null != sessionContextBean){
			if(null !=  sessionContextBean.getActiveContact()){
				String activeContactID = sessionContextBean.getActiveContact().getContactID();	;
				VodafoneLogger.log("DEBUG", "activeContactID From the sessionContext ::: "+activeContactID );
				// Any other contact id yields null, even if that contact is in the session's
				// contact map, because only the active contact is consulted.
				if(null !=  activeContactID && activeContactID.equals(contactID)){
					contactObj =  sessionContextBean.getActiveContact();
				}
			}
		}
		VodafoneLogger.log("DEBUG", "Exiting the method getPersonalDtls,returning Contact  : "+contactObj );

		return contactObj;
	}


	/**
	 * ageProof
	 * Returns Does age proof
	 * Returned from the Context as Boolean
	 * Parameter input - will take contact id
	 * Parameter output - Return true for age proof and false otherwise
	 */
	public static boolean getAgeProof(String contactID){
		VodafoneLogger.log("DEBUG", "Inside the method getAgeProof, contactID : "+contactID );
		SessionContext sessionContextBean =null;
		// The false default is also returned when there is no context, no active contact or the id
		// does not match, so false does not by itself mean the contact lacks age proof.
		boolean ageProof= false;
		sessionContextBean =SessionContextAPIHelper.getsessionContext();
		if(null != sessionContextBean){
			if(null !=  sessionContextBean.getActiveContact()){
				String activeContactID = sessionContextBean.getActiveContact().getContactID();	;
				VodafoneLogger.log("DEBUG", "activeContactID From the sessionContext is: "+activeContactID );
				if(null !=  activeContactID && activeContactID.equals(contactID))
				{
					// The flag read here is the one passed to the Contact constructor in
					// buildPartyContactDetails. That value is true only when the service's
					// age-proof value was exactly "18 or over".
					ageProof = sessionContextBean.getActiveContact().isAgeProof() ;
				}
			}
		}
		VodafoneLogger.log("DEBUG", "Exiting the method getAgeProof,returning ageProof : "+ageProof );

		return ageProof;
	}


	/**
	 * memorablewordpair
	 * RREturns memorable Word pair
	 * Returned from the Context as List of String
	 * Parameter input - will take contact id
	 * Parameter output - Return the list containing the  MemorableWord & MemorableWordHint dtls
	 *
	 */
	public static List<String> getMemorableWordPair(String contactID){
		VodafoneLogger.log("DEBUG", "Inside the method getMemorableWordPair, contactID : "+contactID );
		SessionContext sessionContextBean =null;
		List<String> listMemorableWord  = null;
		sessionContextBean =SessionContextAPIHelper.getsessionContext();
		if(null != sessionContextBean){
			if(null !=  sessionContextBean.getActiveContact()){
				String activeContactID = sessionContextBean.getActiveContact().getContactID();	;
				VodafoneLogger.log("DEBUG", "activeContactID From the sessionContext :: "+activeContactID );

				if(null !=  activeContactID && activeContactID.equals(contactID)){
					// The list exists only after an id match. Null means no session data or a
					// different contact, while an empty list means the contact matched but holds
					// neither value.
					listMemorableWord = new ArrayList<String>();

					// Positions in the list are not fixed. The word is added first when present,
					// so if only the hint is set, the hint sits at index 0.
					if(null != sessionContextBean.getActiveContact().getMemorableWord()){
						VodafoneLogger.log("DEBUG", "sessionContextBean.getActiveContact().getMemorableWord() is set");
						listMemorableWord.add(sessionContextBean.getActiveContact().getMemorableWord());
					}

					if(null != sessionContextBean.getActiveContact().getMemorableWordHint()){
						VodafoneLogger.log("DEBUG", "sessionContextBean.getActiveContact().getMemorableWordHint() "+
								sessionContextBean.getActiveContact().getMemorableWordHint());
						listMemorableWord.add(sessionContextBean.getActiveContact().getMemorableWordHint());
					}
				}
			}
		}

		VodafoneLogger.log("DEBUG", "Exiting the method getMemorableWordPair,returning ListMemorableWord ");

		return listMemorableWord;
	}


	/**
	 * getPin
	 * Get PIN Data
	 * Returned from the Context as String
	 * Parameter - will Take Contact id
	 * Parameter - Returning PIN Details of the Contact of the given contact ID
	 *
	 */
	public static String getPin(String contactID){
		VodafoneLogger.log("DEBUG", "Inside the method getPin, contactID : "+contactID );
		SessionContext sessionContextBean =null;
		String pin = null;
		sessionContextBean =SessionContextAPIHelper.getsessionContext();
		if(null != sessionContextBean){
			if(null !=  sessionContextBean.getActiveContact()){
				String activeContactID = sessionContextBean.getActiveContact().getContactID();	;
				VodafoneLogger.log("DEBUG", "activeContactID From the sessionContext :->-> "+activeContactID );

				// Only the active contact's PIN can be read. Requests for any other contact id
				// return null.
				if(null !=  activeContactID && activeContactID.equals(contactID)){
					pin = sessionContextBean.getActiveContact().getPin();
				}
			}
		}

		// Only whether a PIN was found is logged, never its value.
		VodafoneLogger.log("DEBUG", "Exiting the method getPin,Pin found : "+(null != pin) );

		return pin;
	}


	/**
	 * isDPADataAvailable
	 * Checks whether memorable word or PIN data is present
	 * Returned from the Context as Boolean
	 * Parameter - will Take Contact id
	 * Parameter - Returning true if DPA Data is availalbe.
	 *
	 */
	public static Boolean isDPADataAvailable(String contactID){
		VodafoneLogger.log("DEBUG", "Inside the method isDPADataAvailable, contactID : "+contactID );
		SessionContext sessionContextBean =null;
		Boolean isDPADataAvailable = null;
		String memorableWord = null;
		String pin = null;
		Contact contact;
		sessionContextBean =SessionContextAPIHelper.getsessionContext();
		// Unlike the other getters, this check looks the contact up in the session's contact map.
		// It therefore works for any built contact, not only the active one.
		if(null != sessionContextBean && null != sessionContextBean.getContactMap()){
			Map<String, Contact> contactMap = sessionContextBean.getContactMap();
			// A null contactID or an id missing from the map leaves both values null, and the
			// result becomes FALSE.
			if (null != contactMap && null != contactID && null != contactMap.get(contactID)) {
				contact = contactMap.get(contactID);
				VodafoneLogger.log("DEBUG", "sessionContextBean.getContactMap(contactID).getContactID() : "+contact.getContactID() );

				VodafoneLogger.log("DEBUG", "sessionContextBean.getContactMap(contactID).getMemorableWord() is set : "+(null != contact.getMemorableWord()) );
				memorableWord = contact.getMemorableWord();

				VodafoneLogger.log("DEBUG", "sessionContextBean.getContactMap(contactID).getPin() is set : "+(null != contact.getPin()) );

				pin = contact.getPin();
			}
		}
		// Either value alone is enough, but an empty string counts as absent. A word of "" with a
		// PIN of "1234" gives TRUE, while null and "" give FALSE. The result is never null, though
		// the return type is Boolean.
		if(((null != memorableWord) && (!memorableWord.isEmpty()))||((null != pin) && (!pin.isEmpty()))){
			isDPADataAvailable= Boolean.TRUE;
		}else{
			isDPADataAvailable= Boolean.FALSE;
		}

		VodafoneLogger.log("DEBUG", "Exiting the method isDPADataAvailable,returning : "+isDPADataAvailable );
		return isDPADataAvailable;
	}


	/**
	 * Collects the owner contacts of the child accounts and all contacts of the
	 * given parent account, merged per contact id.
	 *
	 * @param parentAccountId as String
	 * @return contactList as List
	 */
	public static List<Contact> getAllContactForContactManagement(String parentAccountId) {
		Account parentAccount = null;
		SessionContext sessionContext = null;
		Map.Entry pairs = null;
		Iterator iterator = null;
		Map<String, Account> accountMap = null;
		List<Account> childAccounts = null;
		// Owner contacts of the child accounts go in first, then every contact linked to the
		// parent, so a contact can appear more than once before the merge.
		List<Contact> returnContacts = new ArrayList<Contact>();
		Map<String, Contact> deDuplicatedContactsMap = null;
		List<Contact> deDuplicatedContactsList = new ArrayList<Contact>();

		VodafoneLogger.log("DEBUG", "Start of getAllContactForContactManagement method ...");

		// Get the session context object
		sessionContext = SessionContextAPIHelper.getsessionContext();
		// Each missing step (context, account map, parent account) only logs and falls through, so
		// the caller receives an empty list rather than null.
		if(null != sessionContext)	{
			// Get the Map<"AccountID", Account object>
			accountMap = sessionContext.getAccountMap();
			if (null != accountMap)	{
				// Get the parent account object
				parentAccount = accountMap.get(parentAccountId);
				if (null != parentAccount) {
					childAccounts = parentAccount.getChildAccounts();
					// With no child accounts the owner step is skipped, but the parent's contacts
					// are still collected below.
					if (null != childAccounts && !childAccounts.isEmpty())	{
						for (Account childAccount : childAccounts) {
							// Pass the child account and return owners for that account
							returnContacts.addAll(getAllOwnerContacts(childAccount));
						}
						VodafoneLogger.log("DEBUG", "Owner contacts added for child accounts::List size  "+returnContacts.size());
					} else {
						VodafoneLogger.log("DEBUG", "Child accounts are not there for  "+parentAccount.getAccountID());
					}

					returnContacts.addAll(getAllContacts(parentAccount));
					VodafoneLogger.log("DEBUG", "All contacts added for parent accounts::List size  "+returnContacts.size());

					// De-duplicating and merging the list..
					deDuplicatedContactsMap = mergeContactAssociation(returnContacts);
					// After the merge each contact id appears once, carrying the associations of
					// all its duplicates.
					VodafoneLogger.log("DEBUG", "Deduplicated Map of Contacts of size::  "+ deDuplicatedContactsMap.size());
					// The list follows the HashMap's iteration order, not the order in which
					// contacts were collected.
					iterator = deDuplicatedContactsMap.entrySet().iterator();
					while (iterator.hasNext()) {
						pairs = (Map.Entry)iterator.next();
						deDuplicatedContactsList.add((Contact)pairs.getValue());
						VodafoneLogger.log("DEBUG", "Deduplicated List of Contacts of size::  "+ deDuplicatedContactsList.size());
					}

				} else	{
					VodafoneLogger.log("DEBUG", "Parent Account not found ");
				}
			} else {
				VodafoneLogger.log("DEBUG", "Account Map is null ");
			}
		} else {
			VodafoneLogger.log("DEBUG", "Session Context is null ");
		}
		return deDuplicatedContactsList;
	}
	/**
	 * The api extracts the contact object from sessionContext for the passed child account
	 * also ensuring that the contact association has role type as "Owner" for that account.
	 * @param childaccount - Whose contacts needs to be resolved
	 * @return List<Contact> containing all contact satisfying above criteria
	 */
	public static List<Contact> getAllOwnerContacts(Account childaccount) {
		SessionContext sessionContext = null;
		Map.Entry pairs = null;
		Iterator iterator = null;
		// Each session contact is added at most once, and only when one of its associations for
		// the given account carries the role "Owner".
		List<Contact> contactsForAccount = new ArrayList<Contact>();

		sessionContext = SessionContextAPIHelper.getsessionContext();

		if(null != sessionContext) 	{
			// Get all Contacts from Session Context
			Map<String, Contact> allContactsMap = sessionContext.getContactMap();
			// The map's values are copied into a list before the scan. The contact map must be
			// non-null here, because it is used without a check.
			List<Contact> allContactsList = new ArrayList<Contact>();

			iterator = allContactsMap.entrySet().iterator();
			while (iterator.hasNext())	{
				pairs = (Map.Entry)iterator.next();
				allContactsList.add((Contact)pairs.getValue());
			}
			if (null != allContactsList && !allContactsList.isEmpty()) {
				VodafoneLogger.log("DEBUG", "No.of Contacts are:: "+allContactsList.size());
				// For a required account extract all contact names by looping through
				// the contact object stored in Session Context
				for (Contact contact : allContactsList) {
					if (null != contact.getAssociation() && !contact.getAssociation().isEmpty()) {
						for (ContactAssociation contactAssociation : contact.getAssociation()) {
							// Associations are matched on account id alone, exactly. Each non-null
							// association is assumed to hold an account with an id.
							if (null != contactAssociation && contactAssociation.getAccount().getAccountID().equals(childaccount.getAccountID())) {
								VodafoneLogger.log("DEBUG", "Account ID found ::: ");
								// The role check is an exact, case-sensitive List.contains on
								// "Owner". When one association for the account lacks it, the loop
								// still checks the contact's later associations for the same
								// account.
								if(contactAssociation.getRole().contains("Owner")) {
									contactsForAccount.add(contact);
									break;
								} else {
									VodafoneLogger.log("DEBUG", contactAssociation.getContactID() + ":: Role "+contactAssociation.getRole()+" :: DOES NOT MATCH");
								}
							}
						}
					} else {
						VodafoneLogger.log("DEBUG", "Association is null. ");
					}
				}
			}
		}	
		return contactsForAccount;
	}

	/**
	 * Returns every session contact that has at least one association with the given account,
	 * whatever its role. The break after a match keeps each contact to one entry, and
	 * parentAccount must be non-null because its id is logged before any check.
	 */
	public static List<Contact> getAllContacts(Account parentAccount) {		
		SessionContext sessionContext = null;
		List<Contact> contactsForAccount = new ArrayList<Contact>();        

		sessionContext = SessionContextAPIHelper.getsessionContext();
		Map.Entry pairs = null;
		Iterator iterator = null;
		VodafoneLogger.log("DEBUG", "parentAccount Match Start::" + parentAccount.getAccountID());

		if(null != sessionContext) 	{

			// Get all Contacts from Session Context
			Map<String,Contact> allContactsMap = sessionContext.getContactMap();
			List<Contact> allContactsList = new ArrayList<Contact>();

			iterator = allContactsMap.entrySet().iterator();
			while (iterator.hasNext())	{
				pairs = (Map.Entry)iterator.next();
				allContactsList.add((Contact)pairs.getValue());
			}
			if (null != allContactsList && !allContactsList.isEmpty()){

				VodafoneLogger.log("DEBUG", "No.of Contacts are: "+allContactsList.size());
				// For a required account extract all contact names by looping through
				// the contact object stored in Session Context

				for (Contact contact : allContactsList) {

					if (null != contact.getAssociation() && !contact.getAssociation().isEmpty()) {

						for (ContactAssociation contactAssociation : contact.getAssociation()) {
							VodafoneLogger.log("DEBUG", "contact.getAssociation(): " + contact.getAssociation() + "contact asso list size::" + contact.getAssociation().size());

							// The account id comparison is exact, as in getAllOwnerContacts.
							if (null != contactAssociation && contactAssociation.getAccount().getAccountID().equals(parentAccount.getAccountID())) {
								VodafoneLogger.log("DEBUG", "Account ID found: ");
								contactsForAccount.add(contact);	
								break;
							} else if(null != contactAssociation) {
								VodafoneLogger.log("DEBUG", "ContactID :" + contactAssociation.getContactID()+":Account :"+contactAssociation.getAccount().getAccountID() + " ::DOES NOT MATCH");
							}
						}                                
					} else {
						VodafoneLogger.log("DEBUG", "Association is null ");
					}

				}
			}	
		} 
		return contactsForAccount;
	}

	/**
	 * Groups contacts by id: the first Contact seen for an id becomes the map entry, and each
	 * later duplicate's associations are appended to it. For [C1{A1}, C2{A1}, C1'{A2}] the result
	 * is {C1: [A1, A2], C2: [A1]}. Null or empty input gives an empty map.
	 */
	private static Map<String, Contact> mergeContactAssociation(List<Contact> returnContact) {
		Map<String, Contact> contactMap = new HashMap<String, Contact>();
		Contact tempContact = null;
		List<ContactAssociation> contactAssociationList = null;

		// Creating a Map of Unique contact names..
		if(null != returnContact && !returnContact.isEmpty()) {
			for (Contact contact : returnContact) {
				VodafoneLogger.log("DEBUG", "Contact Id:: "+contact.getContactID());

				// Merging the Contact Association for duplicate entries..
				if(null !=  contactMap.get(contact.getContactID())) {
					tempContact = contactMap.get(contact.getContactID());
					// The duplicate's associations are added to the list returned by the kept
					// contact's getAssociation(), and that list is then set back on it.
					contactAssociationList = tempContact.getAssociation();
					VodafoneLogger.log("DEBUG", "Contact Association:: "+contact.getAssociation());
					contactAssociationList.addAll(contact.getAssociation());
					tempContact.setAssociation(contactAssociationList);
					contactMap.put(tempContact.getContactID(), tempContact);
					VodafoneLogger.log("DEBUG", "Contact Map:: "+contactMap);
				} else {
					contactMap.put(contact.getContactID() , contact);
					VodafoneLogger.log("DEBUG", "Contact Map for first time:: "+contactMap);
				}
			}
		} else {
			VodafoneLogger.log("DEBUG", "Input Parameter is null");
		}

		return contactMap;
	}


	/**
	 *sessionBuildContact()
	 * This method fetches the contact details for the account and stores them in the session if the contacts are not already present in the session
	 * @param accountId
	 */
	public static void sessionBuildContact(String accountId) {
		// A null login name goes to getContactDetails, so no contact is chosen as the logged-in
		// user. Every eligible party contact is built into the session's contact and account maps,
		// and the return value is discarded.
		VodafoneLogger.log("INFO", "Start of method sessionBuildContact");
		SessionContext sessionContextBean = null;

		sessionContextBean = SessionContextAPIHelper.getsessionContext();
		GetCustomerPartyListResponseDTO customerPartyListResponseDTO=null;
		VodafoneLogger.log("INFO", "Building contacts for account Id::"+accountId );

		// The contacts come from a fresh customer-party-list call for this account, not from data
		// already in the session.
		customerPartyListResponseDTO = SessionInitializationManager.getCustomerPartyListResponseWithAcc(accountId);	

		if(customerPartyListResponseDTO.getCustomerPartyListResponseDTOList()!=null){
			VodafoneLogger.log("DEBUG", "Got ["+customerPartyListResponseDTO.getCustomerPartyListResponseDTOList().size()+"] accounts");			
		}

		getContactDetails(null, customerPartyListResponseDTO, accountId);	

		// The loop only logs the size of each contact's association list. It requires the contact
		// map and each association list to be non-null.
		Iterator iterator = sessionContextBean.getContactMap().entrySet().iterator();
		Map.Entry pairs =null;
		Contact contact =null;
		while (iterator.hasNext()) {
			pairs = (Map.Entry)iterator.next();
			contact = (Contact) pairs.getValue();
			VodafoneLogger.log("DEBUG", "Contact Association for "+contact.getContactID()+"has cAss of size "+contact.getAssociation().size());		
		}										
		VodafoneLogger.log("DEBUG", "Contact Map at the end of sessionBuildContact API.."+sessionContextBean.getContactMap()+"of size::."+sessionContextBean.getContactMap().size());										

	}
	/**
	 *getContactDetails
	 * This method fetch the contact details from API and store them in the session
	 * @param loginName
	 * @param responseDTO
	 * @param accId
	 * @return the contact of the logged in user, if one was built
	 */
	@Loggable
	public static Contact getContactDetails( String loginName,  GetCustomerPartyListResponseDTO responseDTO, String accId) {
		VodafoneLogger.log("DEBUG", " Start getContactDetails --- ");
		// Walks every party-contact entry of every response element. Each eligible contact is
		// built through buildPartyContactDetails, and only the contact whose identity user name
		// matches loginName is returned.
		List<PartyContactDTO> partyContList = null;
		CustomPartyContactDTO customPartyContactDTO = null;
		String userName=null;
		String status=null;
		Contact contactObjectForLoggedInUser = null;
		String contactAccountStatus = null;
		SessionContext sessionContextBean = null;
		sessionContextBean = SessionContextAPIHelper.getsessionContext();

		if (null != responseDTO) {
			List<QueryCustomerPartyListResponseDTO> custPartyResponseDTOList = responseDTO.getCustomerPartyListResponseDTOList();
			if(null!=custPartyResponseDTOList)	{				

				for (QueryCustomerPartyListResponseDTO queryCustPartyListResDTO : custPartyResponseDTOList) {
					// status is not reset for each element, so an element without a status DTO
					// carries the previous element's code into the contacts built from it.
					if(queryCustPartyListResDTO.getStatusDTO()!=null){
						status = queryCustPartyListResDTO.getStatusDTO().getCode();
					}
					VodafoneLogger.log("DEBUG", "status --- "+status);
					partyContList =  queryCustPartyListResDTO.getPartyContactDTOList();
					if(null != partyContList && !partyContList.isEmpty()){
						VodafoneLogger.log("DEBUG", "Found["+partyContList.size()+"]  entries of PartyContact");
						for(PartyContactDTO partyContactDTO : partyContList) {
							customPartyContactDTO = partyContactDTO.getCustPartyContactDTO();

							/*disassociated check*/							
							if(null != partyContactDTO.getContactDTO() && null != partyContactDTO.getContactDTO().getCustomContactDTO()){
								contactAccountStatus = partyContactDTO.getContactDTO().getCustomContactDTO().getContactAccountStatus();
								VodafoneLogger.log("DEBUG", "contactAccountStatus --- "+contactAccountStatus);
								// A contact whose custom account status is "D", in any case, is
								// skipped entirely and never built.
								if(contactAccountStatus != null && "D".equalsIgnoreCase(contactAccountStatus) ){
									continue;
								}
							}

							// A contact is built only when the person, custom person and identity
							// objects are all present. buildPartyContactDetails reads the identity
							// through that chain without rechecking it.
							if(null != customPartyContactDTO && null != customPartyContactDTO.getPersonDTO() && null != customPartyContactDTO.getPersonDTO().getCustomPersonDTO() && null != customPartyContactDTO.getPersonDTO().getCustomPersonDTO().getIdentityDTO()){
								userName = customPartyContactDTO.getPersonDTO().getCustomPersonDTO().getIdentityDTO().getUserName();
								VodafoneLogger.log("DEBUG", "username --- "+userName+" , loginName:::"+loginName);
								// The user name comparison ignores case. Clearing loginName after
								// the first match sends any later entry with the same user name
								// through the other branch, so only the first match is returned.
								if(loginName!=null&&loginName.equalsIgnoreCase(userName)){
									VodafoneLogger.log("DEBUG", "Building Contact Details for logged in user::"+loginName);			

									contactObjectForLoggedInUser = buildPartyContactDetails(partyContactDTO, sessionContextBean, responseDTO, loginName, status, userName, accId);
									loginName=null;
									VodafoneLogger.log("DEBUG", "Contact Details for logged in user has been built..ContactId is ["+contactObjectForLoggedInUser.getContactID()+"]");			

								}else{
									VodafoneLogger.log("DEBUG", "Building Contact Details for all users when account id is passed for second GCPL call..");			

									// Contacts other than the logged-in user are still built for
									// their side effect of filling the session maps. Their return
									// value is ignored.
									buildPartyContactDetails(partyContactDTO, sessionContextBean, responseDTO, loginName, status, userName, accId);
								}
							}
						}}}}}
		VodafoneLogger.log("DEBUG", "Contact Map created:::: : "+sessionContextBean.getContactMap()+"of size::::"+sessionContextBean.getContactMap().size());	

		VodafoneLogger.log("DEBUG", "return contact --- "+contactObjectForLoggedInUser);	
		return contactObjectForLoggedInUser;	
	}

	/**
	 *getContactAccountAssociation

	 * @param contactId
	 * @param responseDTO
	 * @param accIdFromAPI

	 * @return List of type ContactAssociation object

	 */
	@Loggable

	public static List<ContactAssociation> getContactAccountAssociation(String contactId, GetCustomerPartyListResponseDTO responseDTO, String accIdFromAPI) {
		// Builds one ContactAssociation per response element whose account list contains
		// accIdFromAPI (compared without regard to case). Each association holds a new Account
		// with billing profiles, addresses, a parent flag and the contact's roles, and the same
		// Account is registered in the session's account map when its id is new.
		VodafoneLogger.log("DEBUG", " Start getContactAccountAssociation --- ");
		VodafoneLogger.log("DEBUG", "contactId --- "+contactId);

		List<ContactAssociation> conatctassociationList = new ArrayList<ContactAssociation>();

		String accountId = null;
		String accountName = null;
		String accountCategory = null;
		String accountSubCategory = null;
		String parentId = null;
		boolean parent = false;
		List<CustomerPartyAccountDTO> custPartyAccList = null;
		List<SubscriptionAssociation> subscriptionAssociationList = null;	           
		Account account = null;
		ContactAssociation contactcssociation = null;
		String status =null;
		String typeCode=null;
		String classificationCode=null;
		List<String> roleList=null;
		Collection<BillingProfile> billingProfileColl = null;
		List<Address> addressList=null;
		SessionContext sessionContextBean = null;	               
		sessionContextBean = SessionContextAPIHelper.getsessionContext();

		// get the case conversion properties from the property file
		Boolean caseConversionCheck = false;
		String caseConversionPattern= "";
		String patternForApostropheS= "";
		// The three settings below come from the "DF_SUBSCRIPTIONTYPECONFIG" resource. When it
		// fails to load, the null map leaves case conversion off, with empty patterns.
		Map<String, String> configMap = loadConfigProperties("DF_SUBSCRIPTIONTYPECONFIG");

		if(null!=configMap && null!=configMap.get("Case_Conversion_Check") && configMap.containsKey("Case_Conversion_Check")){
			// Boolean.valueOf yields true only for "true" in any letter case. Any other text, such
			// as "yes", turns conversion off.
			caseConversionCheck = (Boolean.valueOf(configMap.get("Case_Conversion_Check")));

			VodafoneLogger.log("DEBUG","caseConversionCheck  :"+caseConversionCheck);
		}

		if(null!=configMap && null!=configMap.get("Case_Conversion_Pattern") && configMap.containsKey("Case_Conversion_Pattern")){
			caseConversionPattern = configMap.get("Case_Conversion_Pattern");
			VodafoneLogger.log("DEBUG","CaseConversionPattern : "+caseConversionPattern);
		}

		// pattern for the case conversion of 's or s'
		if(null!=configMap && null!=configMap.get("Pattern_For_Apostrophe_S") && configMap.containsKey("Pattern_For_Apostrophe_S")){
			patternForApostropheS = configMap.get("Pattern_For_Apostrophe_S");
			VodafoneLogger.log("DEBUG","caseConversionPatternForS :: "+patternForApostropheS);
		}
		if (null != responseDTO) {
			List<QueryCustomerPartyListResponseDTO> custPartyResponseDTOList = responseDTO.getCustomerPartyListResponseDTOList();
			if(null!=custPartyResponseDTOList)	{				

				for (QueryCustomerPartyListResponseDTO queryCustPartyListResDTO : custPartyResponseDTOList) {	
					
					/*disassociated check*/
					if(checkContactDisassociated(contactId, queryCustPartyListResDTO)){
						VodafoneLogger.log("DEBUG", "Contact is disassociated .. so not building::");
						continue;	
					}
					
					custPartyAccList = queryCustPartyListResDTO.getCustomerPartyAccountDTOList();
					if(null!=custPartyAccList){
						VodafoneLogger.log("DEBUG", "custPartyAccList --- "+custPartyAccList.size());

						for(CustomerPartyAccountDTO custPartyAccDTO : custPartyAccList){	               			
							if(null!=custPartyAccDTO.getClassificationCode()){
								classificationCode = custPartyAccDTO.getClassificationCode();
								VodafoneLogger.log("DEBUG", "classification Code --- "+classificationCode);

							}
							if(null!=custPartyAccDTO.getIdentificationDTO() && null != custPartyAccDTO.getIdentificationDTO().getAppObjectKeyDTO()){
								accountId = custPartyAccDTO.getIdentificationDTO().getAppObjectKeyDTO().getSchemeId();
								VodafoneLogger.log("DEBUG", "accountId : "+accountId);
								// accountId keeps the scheme id of the last account DTO that has
								// an identification, but name, category and sub-category are read
								// only from the DTO matching accIdFromAPI.
								if(accountId.equalsIgnoreCase(accIdFromAPI) ){

									accountName = custPartyAccDTO.getAccountName();
									if (caseConversionCheck) {
										accountName = StringHelper.convertToCamelCase(accountName, caseConversionPattern, patternForApostropheS);
									}
									VodafoneLogger.log("DEBUG", "accountName : "+accountName);
									if(null!=custPartyAccDTO.getCustomCustomerPartyAccountDTO()){
										if(null!=custPartyAccDTO.getCustomCustomerPartyAccountDTO().getAccountCategory()){
											// The category is normalised to two values:
											// "individual" in any case becomes INDIVIDUAL, and any
											// other non-null value becomes BUSINESS.
											if(custPartyAccDTO.getCustomCustomerPartyAccountDTO().getAccountCategory().equalsIgnoreCase("INDIVIDUAL")){
												accountCategory="INDIVIDUAL";
											}else{
												accountCategory="BUSINESS";
											}
											VodafoneLogger.log("DEBUG", "accountCategory : "+accountCategory);	                   			
										}else{
											VodafoneLogger.log("DEBUG", "accountCategory is null");}

										if(null!=custPartyAccDTO.getCustomCustomerPartyAccountDTO().getAccountSubCategory()){
											accountSubCategory = custPartyAccDTO.getCustomCustomerPartyAccountDTO().getAccountSubCategory();
											VodafoneLogger.log("DEBUG", "accountSubCategory : "+accountSubCategory);	                                 			
										}else{

											VodafoneLogger.log("DEBUG", "accountSubCategory is null");}
									}
								

								}
							}
						}
					}
					if(null!=queryCustPartyListResDTO.getTypeCode()){
						typeCode = queryCustPartyListResDTO.getTypeCode();
						VodafoneLogger.log("DEBUG", "Type Code --- "+typeCode);

					}
					// Unlike getContactDetails, this line reads the status without a null check,
					// so every processed element must carry a status DTO.
					status = queryCustPartyListResDTO.getStatusDTO().getCode();
					VodafoneLogger.log("DEBUG", "Account status --- "+status);

					if(null!=queryCustPartyListResDTO.getParentCustPartyRefDTO().getPartyIdentificationDTO()){
						if(null!=queryCustPartyListResDTO.getParentCustPartyRefDTO().getPartyIdentificationDTO().getAppObjectKeyDTO()){ 
							parentId = queryCustPartyListResDTO.getParentCustPartyRefDTO().getPartyIdentificationDTO().getAppObjectKeyDTO().getIdentity();

							VodafoneLogger.log("DEBUG", "parentId : "+parentId);	

						}
					}
					
                    //billingProfile
					billingProfileColl = getBillingDetails(queryCustPartyListResDTO);
					
					// Billing profiles are built for every element that is not skipped, even when
					// its account does not match accIdFromAPI.
					VodafoneLogger.log("DEBUG", "billingProfile size --- "+billingProfileColl.size());
					for (BillingProfile billingProfile : billingProfileColl){
						printBillingProfile(billingProfile);
				    }
					
					// An empty parent id marks a top-level account. parentId must have been set by
					// this point, since isEmpty is called on it directly.
					if(parentId.isEmpty()){
						VodafoneLogger.log("DEBUG", "Parent id is null" + parentId);
						parent=true;					
					}else{
						VodafoneLogger.log("DEBUG", "Parent id is not null " + parentId);
						parent=false;
					}

					VodafoneLogger.log("DEBUG", "B4 calling getAddressList-->SessionContextContactAPI<--");

					// Addresses come from SessionContextAccountDetailHelper, separately from the
					// billing addresses attached inside getBillingDetails.
					addressList = SessionContextAccountDetailHelper.getAddressList(queryCustPartyListResDTO);

					VodafoneLogger.log("DEBUG", "After calling getAddressList-->SessionContextContactAPI<--");


					// The account is created only when the last identified account id of this
					// element equals accIdFromAPI. The subscription list passed in is null at this
					// point.
					if(accountId.equalsIgnoreCase(accIdFromAPI) ){
					account = new Account(accountId, parentId, status, billingProfileColl, subscriptionAssociationList, accountName, accountCategory, accountSubCategory, typeCode,classificationCode,parent, addressList, null, null);
					
					roleList = getAccountRole(contactId, queryCustPartyListResDTO);
					
					contactcssociation = new ContactAssociation(contactId,account,roleList);
										
					VodafoneLogger.log("DEBUG","ContactAssociation : "+contactcssociation+" of contact id::"+contactId+" for account id::::"+account.getAccountID());					
					conatctassociationList.add(contactcssociation);
					VodafoneLogger.log("DEBUG","ContactAssociation List size: "+conatctassociationList.size());					

					// Each new Account receives the same growing list instance that this method
					// returns, so an account built for an earlier element also sees associations
					// added later.
					account.setCAssociation(conatctassociationList);
					
					// A null or empty account map is replaced by a new HashMap before the lookup
					// below.
					if((sessionContextBean.getAccountMap() == null) || (sessionContextBean.getAccountMap().isEmpty()))
					{
						VodafoneLogger.log("DEBUG", "getContactAccountAssociation creating new MAP");
						sessionContextBean.setAccountMap(new HashMap<String,Account>());
						

					}
					
					// An account already in the map keeps its existing object. The new Account is
					// then not stored, but the association returned for it still refers to the new
					// object.
					if(sessionContextBean.getAccountMap().get(account.getAccountID())==null)
					{

						VodafoneLogger.log("DEBUG", "getContactAccountAssociation putting the new Account into MAP");
						sessionContextBean.getAccountMap().put(accountId, account);
						

					}else{

						VodafoneLogger.log("DEBUG", "getContactAccountAssociation NOT over writing the account object");
					}
					}

				}
			}

		}
		VodafoneLogger.log("DEBUG", "Account Map created ::::: "+sessionContextBean.getAccountMap() +"of size::"+sessionContextBean.getAccountMap().size());	
		VodafoneLogger.log("DEBUG", "conatctassociationList size ::::: "+conatctassociationList.size());	
		return conatctassociationList;

	}

	/**
	 *getBillingDetails

	 * @param queryCustPartyListResDTO

	 * @return Collection of type BillingProfile object

	 */
	@Loggable
	public static Collection<BillingProfile> getBillingDetails(QueryCustomerPartyListResponseDTO queryCustPartyListResDTO) {
		// Turns each active billing-profile DTO into a BillingProfile, attaching notification
		// preferences, a billing address, a payment method, card details and bank details matched
		// from sibling lists of the same response element. All four lists are iterated without
		// null checks, so they must be present.
		VodafoneLogger.log("DEBUG", " Start getBillingDetails --- ");
		List<CustomerPartyBillingProfileDTO> billingDTOList = queryCustPartyListResDTO.getCustomerPartyBillingProfileDTOList();
		List<CustomerPartyPaymentProfileTypeDTO> paymentProfileDTOList = queryCustPartyListResDTO.getCustomerPartyPaymentProfileTypeDTOList();
		List<CustomerPartyBankAccountTypeDTO> bankAccountDTOList = queryCustPartyListResDTO.getCustomerPartyBankAccountTypeDTOList();
		List<PartyLocationDTO> partyContactDTOList = queryCustPartyListResDTO.getPartyLocationDTOList();
		Collection<BillingProfile> billingProfileList = new ArrayList<BillingProfile>();
		String billingProfileId = null;
		String status = null;
		String paymentType = null;
		String paymentMethodCode = null;
		String name = null;
		StringTokenizer stringTokenizer = null;
		String mediaTypeCode = null;
		String notificationPref[] = null;
		String nextElement = null;
		String notificationNumber = null;
		String notificationEmail = null;
		String partyLocId = null;
		String addressId = null;
		Address address  = null;
		int index = 0;
		BillingProfile billingProfile = null;
		CardDetails cardDetails = null;
		Boolean isPrimary = false;
		BankAccountDetails bankAccountDetails = null;

		for(CustomerPartyBillingProfileDTO billingDTO : billingDTOList)	{
			// The payment method is cleared for each profile, so a profile with no matching
			// payment profile logs a null code instead of the previous profile's code.
			paymentMethodCode = null;              
			status = billingDTO.getStatus();    

			// Profiles with status "InActive", in any letter case, are left out of the result
			// entirely.
			if("InActive".equalsIgnoreCase(status)){ continue;}
			billingProfileId = billingDTO.getIdentificationDTO().getAppObjectKeyDTO().getIdentity();
			isPrimary = billingDTO.isPreferredIndicator();
			paymentType = billingDTO.getPaymentType();
			name = billingDTO.getName();
			if(null != billingDTO.getPhoneCommunicationTypeDTO())	{
				notificationNumber = billingDTO.getPhoneCommunicationTypeDTO().getCompleteNumber();
			}
			if(null != billingDTO.getEmailCommunicationDTO()) 	{
				notificationEmail = billingDTO.getEmailCommunicationDTO().getUri();			               
			}
			mediaTypeCode = billingDTO.getMediaTypeCode();
			// The media type codes are split on "|" into the preference array. "A|B" gives ["A",
			// "B"], and StringTokenizer skips empty tokens, so "A||B" also gives two entries.
			stringTokenizer = new StringTokenizer(mediaTypeCode, "|");
			index = 0;
			notificationPref = new String[stringTokenizer.countTokens()];
			while(stringTokenizer.hasMoreTokens()){
				nextElement = stringTokenizer.nextToken();
				notificationPref[index++] = nextElement;
			}

			billingProfile = new BillingProfile( billingProfileId,  status,  billingProfileId,  isPrimary,  paymentType,  paymentMethodCode,  name);
			billingProfile.setBillNotificationPref(notificationPref);
			billingProfile.setBillNotificationNumber(notificationNumber);
			billingProfile.setBillNotificationEmail(notificationEmail);

			addressId = billingDTO.getContactAddressId();

			// The first party location whose id equals the profile's contact address id, ignoring
			// case, supplies the billing address through getAddressBean.
			for(PartyLocationDTO partyLicationDTO : partyContactDTOList) {
				partyLocId = partyLicationDTO.getLocationId();    

				if(partyLocId.equalsIgnoreCase(addressId)) {
					address = getAddressBean(queryCustPartyListResDTO, partyLocId);
					billingProfile.setBillingAddress(address);
					break;
				}             			
			}
			
			// only the first payment profile matching the billing profile name is used
			paymentProfileLoop : for(CustomerPartyPaymentProfileTypeDTO paymentProfileDTO : paymentProfileDTOList) {
				// Payment profiles are linked to a billing profile by their note content equalling
				// the billing profile's name, ignoring case.
				if(paymentProfileDTO.getNoteTypeDTO().getContent().equalsIgnoreCase(billingDTO.getName())) {
					paymentMethodCode = paymentProfileDTO.getPaymentMethodCode();
					billingProfile.setPaymentMethodCode(paymentMethodCode);

					// When a payment profile carries both card types, the credit card wins and the
					// debit card is ignored.
					if(null!=paymentProfileDTO.getCreditCardTypeDTO()){ 	               	 
						cardDetails = loadCreditCardDetails(billingProfileId,paymentProfileDTO.getCreditCardTypeDTO());
						billingProfile.setBillingCardDetails(cardDetails);
					}else
						if(null!=paymentProfileDTO.getDebitCardTypeDTO()){
							cardDetails = loadDebitCardDetails(billingProfileId,paymentProfileDTO.getDebitCardTypeDTO());
							billingProfile.setBillingCardDetails(cardDetails);
						}	
					
					// A bank account is attached only when its description equals both the billing
					// name and the payment profile's note, ignoring case. Whether or not one
					// matches, the loop ends after the first matching payment profile.
					for(CustomerPartyBankAccountTypeDTO bankAccountDTO : bankAccountDTOList)	{
						if(bankAccountDTO.getBankAccountTypeDTO().getDescription().equalsIgnoreCase(billingDTO.getName()) && 
								(paymentProfileDTO.getNoteTypeDTO().getContent().equalsIgnoreCase(bankAccountDTO.getBankAccountTypeDTO().getDescription()))){
							bankAccountDetails = loadBankAccountDetails(billingProfileId, bankAccountDTO);				                   				                   			   
							billingProfile.setBillingBankAccoutDetails(bankAccountDetails);
							break paymentProfileLoop;
						}
					}
					break paymentProfileLoop;
				}
			}
			// The profile is added only after the payment lookup, so the method returns fully
			// populated objects and an empty collection when every profile is inactive.
			billingProfileList.add(billingProfile);
			VodafoneLogger.log("DEBUG", "Billing payment method code :: "+paymentMethodCode+"for billing profile id:::::"+billingProfile.getBillingProfileID());	

		}
		
		VodafoneLogger.log("DEBUG", "  After adding into  billingProfileList : "+billingProfileList.size());
		VodafoneLogger.log("DEBUG", " Ending getBillingDtls --- ");

		return billingProfileList;
	}

	/**
	 *getAddress

	 * @param customerpartyres

	 * @return the first "Main" site address found, or null

	 */
	@Loggable
	public static Address getAddress(GetCustomerPartyListResponseDTO customerpartyres) {
		// Scans every account site of every response element and returns the first address
		// resolved for a site described exactly "Main". A "Main" site whose location cannot be
		// resolved is passed over, and the search moves on.
		VodafoneLogger.log("DEBUG", " Calling buildAddress --- ");
		String partyLocId ="";
		List<CustomerPartyAccountDTO> custPartyAccList = null;	   
		Address addressBean = null;

		if (null != customerpartyres) {
			List<QueryCustomerPartyListResponseDTO> custPartyResponseDTOList = customerpartyres.getCustomerPartyListResponseDTOList();
			if(null!=custPartyResponseDTOList)	{				

				for (QueryCustomerPartyListResponseDTO queryCustPartyListResDTO : custPartyResponseDTOList) {				

					custPartyAccList = queryCustPartyListResDTO.getCustomerPartyAccountDTOList();
					if(null!=custPartyAccList){

						VodafoneLogger.log("DEBUG", "BillingAccList --- "+custPartyAccList.size());

						for(CustomerPartyAccountDTO custPartyAccDTO : custPartyAccList) {
							// Each account DTO's site list is iterated without a null check, so it
							// must be present.
							for(CustomerPartyAccountSiteDTO  custPartyAccSiteDTO : custPartyAccDTO.getCustPartyAccSiteList()) {	               			
								if("Main".equals(custPartyAccSiteDTO.getDescription()))	{
									partyLocId = custPartyAccSiteDTO.getLocationId();

									addressBean = getAddressBean(queryCustPartyListResDTO, partyLocId);	 
									if(addressBean!=null) {
										return addressBean;
									}
								}
							}
						}
					}
				}
			}
		}
		VodafoneLogger.log("DEBUG", " Ending buildAddress --- ");



		return addressBean;

	}


	/**
	 *getAddressBean

	 * @param queryCustPartyListResDTO
	 * @param partyLocId
	 * @return the Address for the given party location id, or null

	 */
	@Loggable
	public static Address getAddressBean( QueryCustomerPartyListResponseDTO queryCustPartyListResDTO, String partyLocId){

		// Looks the location id up among the element's party locations with an exact,
		// case-sensitive comparison. A null id or no match returns null.
		VodafoneLogger.log("DEBUG","Building Address details Started ");

		Address addressBean = null;
		AddressDTO addressDTO=null;
		String locationId = null;

		/**Getting the AddressDTO Object from the PartyLocationDTOList using LocationId ***/
		for(PartyLocationDTO partyLocDTO : queryCustPartyListResDTO.getPartyLocationDTOList()) {

			locationId = partyLocDTO.getLocationId();
			VodafoneLogger.log("DEBUG","partyLocId from CustomerPartyAccount " + partyLocId + "partyLocId from PartyLocation " + locationId); 

			if(null!=partyLocId&&partyLocId.equals(locationId)) {

				addressDTO = partyLocDTO.getAddressDTO();
				break;
			}
		}

		/**Building Address Object ***/
		if(null!=addressDTO){

			// The location id becomes the Address id, and the last three constructor arguments are
			// left null.
			addressBean = new Address(locationId, addressDTO.getBuildingNumber(), addressDTO.getBuildingName(), addressDTO.getLine1(), addressDTO.getLine2(), addressDTO.getCity(),addressDTO.getCounty(), addressDTO.getPostcode(), addressDTO.getFlatNumber(), addressDTO.getCountryCode(),null,null,null);
			VodafoneLogger.log("DEBUG","PartyLocationId : " + locationId +
					"Building Name : " + addressBean.getBuildingName() + "Building Number : " + addressBean.getBuildingNumber() +
					"Line1 : " + addressBean.getAddressLine1() + "Line2 : " + addressBean.getAddressLine2() +
					"Country :  " + addressBean.getCountry() + "City :  " + addressBean.getCity() + "PostCode : " + addressBean.getPostcode());

			VodafoneLogger.log("DEBUG",  "Flat Namer " +  addressBean.getFlatNumber());
			VodafoneLogger.log("DEBUG","Country Code " + addressBean.getCountryCode());

		}else{
			VodafoneLogger.log("DEBUG","Address is already set for party location id::::" + partyLocId);
		}

		VodafoneLogger.log("DEBUG","Building Address details Ended ");

		return addressBean;
	}

	/**
	 * @param resourceLocator
	 * @return
	 * This method is used to load the properties from XML file and return the Map of List objects
	 * {@link XMLPropertiesLoader#getAllListsFromResource(String, String)} for more details
	 */
	@Loggable
	public static Map<String, List> loadTaskFlowPropertiesListType(String resourceLocator) {
	    // The map starts empty, so a ResourceLoadException produces an empty map rather than null.
	    // The resource URI is found through a cache key built from the configured resource type,
	    // location and the given locator.
	    Map<String, List> taskFlowPorpertiesMap = new HashMap<String, List>();
	    try {
	    	VodafoneLogger.log("DEBUG","Inside loadTaskFlowPropertiesListType method");
	    	ResourceLoaderSingleton.getInstance();
	    	ResourceCacheKey key = ResourceLoaderSingleton.getCacheKey(Integer.valueOf(BaseConstants.RESOURCE_TYPE.getValue()),
	    			BaseConstants.RESOURCE_LOCATION.getValue(), resourceLocator);
	    	String resourceUri = ResourceLoaderSingleton.getInstance().getResourceURIFromCacheKey(key);
	    	XMLPropertiesLoader xmlPropertiesLoader = new XMLPropertiesLoader();
	    	// The cast requires the loader to return a HashMap. Any other Map type would throw
	    	// ClassCastException, which the catch below does not handle.
	    	taskFlowPorpertiesMap = (HashMap<String, List>) xmlPropertiesLoader.getAllListsFromResource(
	    			BaseConstants.RESOURCE_LOCATION.getValue(), resourceUri);
	    	VodafoneLogger.log("DEBUG","Printing the output of Map"+taskFlowPorpertiesMap.toString());

	    } catch (ResourceLoadException res) {
	    	VodafoneLogger.log("ERROR", "ResourceLoadException Occured while Loading the xml file", res);
	    }
	    return taskFlowPorpertiesMap;
	  }

	/**
	 *getAccountRole

	 * @param contactId
	 * @param reponseDTO
	 * @return Will return list of roles

	 */
	@Loggable
	public static List<String> getAccountRole(String contactId, QueryCustomerPartyListResponseDTO reponseDTO) {
		// Finds the first party contact whose identity equals contactId, ignoring case. For each
		// of its contact characteristics, it adds the resultant_role of every row in the
		// "DF_NEWCO_ROLEMAPPER" lists whose characteristic_name and characteristic_value match
		// that characteristic, ignoring case.
		VodafoneLogger.log("DEBUG","Building Account Role Started ");

		List<String> roleList = new ArrayList<String>();
		Map<String,List> rolesListMap=null ;
		Set<String> keySet = null;	

		List<PartyContactDTO> partyContList = null;
		ContactDTO contactDTO = null;
		partyContList = reponseDTO.getPartyContactDTOList();
		String contactID = null;
		// Any exception inside the scan is caught and logged, and the roles gathered up to that
		// point are returned. This includes an empty account list hitting get(0) in the log line
		// below.
		try {
			if (partyContList != null) {
				VodafoneLogger.log("DEBUG", "partyContList --- " + partyContList.size());

				partyContactLoop: for (PartyContactDTO partyContactDTO : partyContList) {
					contactDTO = partyContactDTO.getContactDTO();
					VodafoneLogger.log("DEBUG","Inside loop");

					if(null != contactDTO && null != contactDTO.getIdentificationDTO() && null != contactDTO.getIdentificationDTO().getAppObjectKeyDTO()) {
						contactID = contactDTO.getIdentificationDTO().getAppObjectKeyDTO().getIdentity();	
					}

					// contactId must be non-null here, because equalsIgnoreCase is called on it
					// directly.
					if (contactID != null && contactId.equalsIgnoreCase(contactID)) {

						VodafoneLogger.log("DEBUG","contactId -- " + contactId + " contactID -- " + contactID);
						VodafoneLogger.log("DEBUG", "account id  -- " + reponseDTO.getCustomerPartyAccountDTOList().get(0).getIdentificationDTO().getAppObjectKeyDTO().getSchemeId());


						/**Getting the roleList associated for the contact ****/			

						if (null != contactDTO && null != contactDTO.getCustomContactDTO() && null != contactDTO.getCustomContactDTO().getContactCharacteristicDTO()) {
							
							rolesListMap = new HashMap<String,List>();
						    rolesListMap = loadTaskFlowPropertiesListType("DF_NEWCO_ROLEMAPPER");
							if(rolesListMap!=null)
							{
						    	VodafoneLogger.log("DEBUG", "offersListMap ==  "+rolesListMap);
							}else{VodafoneLogger.log("DEBUG", "offersListMap is null!!!");}
							
							//Step 1: Loop- Get the each property to extract value
							for(ContactCharacteristicDTO contactCharacteristicDTO :  contactDTO.getCustomContactDTO().getContactCharacteristicDTO()) {
								
								VodafoneLogger.log("DEBUG", "contactCharacteristicDTO Name : "+contactCharacteristicDTO.getName());
								VodafoneLogger.log("DEBUG", "contactCharacteristicDTO Value : "+contactCharacteristicDTO.getValue());
																
								//Step 2:Get the details of each row
						    	rolesListMap = new HashMap<String,List>();
							    // The role-mapper resource is loaded again for each
							    // characteristic, and each row is compared against the current
							    // characteristic.
							    rolesListMap = loadTaskFlowPropertiesListType("DF_NEWCO_ROLEMAPPER");
							    VodafoneLogger.log("DEBUG", "offersListMap == "+rolesListMap);														
													
								if(null != rolesListMap && !rolesListMap.isEmpty()){
									keySet = rolesListMap.keySet();
									VodafoneLogger.log("DEBUG", "keySet == "+keySet);
									for (String key : keySet) {
										// Every list in the resource is treated as rows of string
										// maps. A characteristic (name "X", value "Y") that meets
										// a row {characteristic_name: X, characteristic_value: Y,
										// resultant_role: R} adds R. Several matching rows or
										// characteristics can add the same role more than once.
										List<Map<String,String>> allRowsList = rolesListMap.get(key);
										VodafoneLogger.log("DEBUG", "key == "+key);
							    		
							    		for(Map<String,String> myRowMap : allRowsList)
						    		    {
								    		VodafoneLogger.log("DEBUG", "inside myRowMap for loop");							    		
	
								    		if(null != myRowMap && !myRowMap.isEmpty()){
										    	VodafoneLogger.log("DEBUG", "MyRowMap : "+myRowMap.get("characteristic_name"));
										        if(contactCharacteristicDTO.getName().equalsIgnoreCase(myRowMap.get("characteristic_name")) && contactCharacteristicDTO.getValue().equalsIgnoreCase(myRowMap.get("characteristic_value"))){	
										    		roleList.add(myRowMap.get("resultant_role"));	
												    VodafoneLogger.log("INFO", "Role added in RoleList-- "+myRowMap.get("resultant_role"));
										        }
								    		}
						    		    }
									}
									
								}
								
							}
						
						}
						
						
						VodafoneLogger.log("INFO", "Breaking loop");						
						// The search stops at the first matching contact even when that contact
						// produced no roles.
						break partyContactLoop;
					}

				}
			}
		}catch(Exception e) {
			VodafoneLogger.log("ERROR", e.getMessage());
		}
		VodafoneLogger.log("DEBUG","Building Account Role Ended : "+roleList.size());

		return roleList;        
	}

	/**
	 * The card number from the service is stored as the card token. The postal code and line three
	 * are copied only when a cardholder billing address exists.
	 */
	private static CardDetails loadCreditCardDetails(String billingProfileId,CreditCardTypeDTO creditCardDTo){

		CardDetails cardDetails = new CardDetails();
		cardDetails.setBillingProfileID(billingProfileId);
		cardDetails.setCardToken(creditCardDTo.getNumber());
		cardDetails.setCardExpirationMonth(creditCardDTo.getExpirationMonth());
		cardDetails.setCardExpirationYear(creditCardDTo.getExpirationYear());
		if(null!=creditCardDTo.getCardHolderBillingAddressDTO()){

			cardDetails.setCardPostalCode(creditCardDTo.getCardHolderBillingAddressDTO().getPostalCode());
			cardDetails.setCardPostalLineThree(creditCardDTo.getCardHolderBillingAddressDTO().getLineThree());
		}
		return cardDetails;
	}

	/**
	 * Mirrors loadCreditCardDetails for debit cards, so a BillingProfile holds either kind of card
	 * in the same CardDetails shape.
	 */
	private static CardDetails loadDebitCardDetails(String billingProfileId,DebitCardTypeDTO debitCardDTO) {

		CardDetails cardDetails = new CardDetails();
		cardDetails.setBillingProfileID(billingProfileId);
		cardDetails.setCardToken(debitCardDTO.getNumber());
		cardDetails.setCardExpirationMonth(debitCardDTO.getExpirationMonth());
		cardDetails.setCardExpirationYear(debitCardDTO.getExpirationYear());
		if(null!=debitCardDTO.getCardHolderBillingAddressDTO()){

			cardDetails.setCardPostalCode(debitCardDTO.getCardHolderBillingAddressDTO().getPostalCode());
			cardDetails.setCardPostalLineThree(debitCardDTO.getCardHolderBillingAddressDTO().getLineThree());
		}
		return cardDetails;
	}
	/**
	 * Every nested reference, including the bank account type, branch reference, party reference
	 * and its contact type, must be non-null, because the values are read without checks.
	 */
	private static BankAccountDetails loadBankAccountDetails(String billingProfileId,CustomerPartyBankAccountTypeDTO bankAccountDTO){

		BankAccountDetails bankAccountDetails = new BankAccountDetails();
		bankAccountDetails.setBillingProfileID(billingProfileId);
		bankAccountDetails.setBankAccountNumber(bankAccountDTO.getBankAccountTypeDTO().getAccountNumber());
		bankAccountDetails.setBankAccountName(bankAccountDTO.getBankAccountTypeDTO().getName());
		bankAccountDetails.setTypeCode(bankAccountDTO.getBankAccountTypeDTO().getTypeCode());
		bankAccountDetails.setBankBranchDesc(bankAccountDTO.getBankAccountTypeDTO().getBankBranchReferenceTypeDTO().getDescription());	               				                   				                   		
		bankAccountDetails.setOrganizationName(bankAccountDTO.getBankAccountTypeDTO().getBankBranchReferenceTypeDTO().getOrganizationName());
		bankAccountDetails.setBankRoutingNumber(bankAccountDTO.getBankAccountTypeDTO().getBankPartyReferenceTypeDTO().getRoutingNumber());
		bankAccountDetails.setPreferredLanguageCode(bankAccountDTO.getBankAccountTypeDTO().getBankPartyReferenceTypeDTO().getContactTypeDTO().getPreferredLanguageCode());
		return bankAccountDetails;
	}

	/**
	 * logs the billing and payment information
	 * @param billingProfile
	 */
	 public static void printBillingProfile(BillingProfile billingProfile)
	    {
	               // Logs every field of the profile and its address, card and bank details,
	               // reading the nested objects only when they are non-null.
	               VodafoneLogger.log("DEBUG","Start Billing Profile Details :" );

	               VodafoneLogger.log("DEBUG","BillingProfileID :  " +billingProfile.getBillingProfileID() );
	               VodafoneLogger.log("DEBUG","Name : " +billingProfile.getName() );
	               VodafoneLogger.log("DEBUG","OwningAccountID : " +billingProfile.getOwningAccountID() );
	               VodafoneLogger.log("DEBUG","PaymentMethodCode : " +billingProfile.getPaymentMethodCode() );
	               VodafoneLogger.log("DEBUG","PaymentType : " +billingProfile.getPaymentType() );
	               VodafoneLogger.log("DEBUG","Status : " +billingProfile.getStatus() );
	               VodafoneLogger.log("DEBUG","isPrimary : " +billingProfile.isIsPrimary() );

	               VodafoneLogger.log("DEBUG","Address Details : " + billingProfile.getBillingAddress() );

	               if(null!=billingProfile.getBillingAddress()) {
	            	   
	                      VodafoneLogger.log("DEBUG","Address ID: " +billingProfile.getBillingAddress().getAddressID() );
	                      VodafoneLogger.log("DEBUG","AddressLine1 : " +billingProfile.getBillingAddress().getAddressLine1() );
	                      VodafoneLogger.log("DEBUG","AddressLine2 : " +billingProfile.getBillingAddress().getAddressLine2() );
	                      VodafoneLogger.log("DEBUG","BuildingName : " +billingProfile.getBillingAddress().getBuildingName() );
	                      VodafoneLogger.log("DEBUG","BuildingNumber : " +billingProfile.getBillingAddress().getBuildingNumber() );
	                      VodafoneLogger.log("DEBUG","City : " +billingProfile.getBillingAddress().getCity());
	                      VodafoneLogger.log("DEBUG","Country : " +billingProfile.getBillingAddress().getCountry() );
	                      VodafoneLogger.log("DEBUG","PostCode  : " +billingProfile.getBillingAddress().getPostcode() );
	               }
	               VodafoneLogger.log("DEBUG", "Card Details object : " +billingProfile.getBillingCardDetails() );
	               if(billingProfile.getBillingCardDetails() != null) {
	            	   
	                      VodafoneLogger.log("DEBUG","BillingProfileID. : " +billingProfile.getBillingCardDetails().getBillingProfileID() );
	                      VodafoneLogger.log("DEBUG","CardExpirationMonth : " +billingProfile.getBillingCardDetails().getCardExpirationMonth() );
	                      VodafoneLogger.log("DEBUG","CardExpirationYear : " +billingProfile.getBillingCardDetails().getCardExpirationYear() );
	                      VodafoneLogger.log("DEBUG","CardPostalCode : " +billingProfile.getBillingCardDetails().getCardPostalCode() );
	                      VodafoneLogger.log("DEBUG","CardPostalLineThree : " +billingProfile.getBillingCardDetails().getCardPostalLineThree() );
	                      VodafoneLogger.log("DEBUG","CardToken : " +billingProfile.getBillingCardDetails().getCardToken() );
	               }
	               
	               VodafoneLogger.log("DEBUG","Bank Account Details object : " +billingProfile.getBillingBankAccoutDetails() );
	               if(null!=billingProfile.getBillingBankAccoutDetails()) {

	                      VodafoneLogger.log("DEBUG","BillingProfileID : " +billingProfile.getBillingBankAccoutDetails().getBillingProfileID() );
	                      VodafoneLogger.log("DEBUG","BankAccountName : " +billingProfile.getBillingBankAccoutDetails().getBankAccountName() );
	                      VodafoneLogger.log("DEBUG","BankAccountNumber : " +billingProfile.getBillingBankAccoutDetails().getBankAccountNumber() );
	                      VodafoneLogger.log("DEBUG","TypeCode  : " +billingProfile.getBillingBankAccoutDetails().getTypeCode() );
	                      VodafoneLogger.log("DEBUG","BankBranchDesc : " +billingProfile.getBillingBankAccoutDetails().getBankBranchDesc() );
	                      VodafoneLogger.log("DEBUG","BankRoutingNumber : " +billingProfile.getBillingBankAccoutDetails().getBankRoutingNumber() );
	                      VodafoneLogger.log("DEBUG","OrganizationName : " +billingProfile.getBillingBankAccoutDetails().getOrganizationName() );
	                      VodafoneLogger.log("DEBUG","PreferredLanguageCode : " +billingProfile.getBillingBankAccoutDetails().getPreferredLanguageCode() );
	               }

	               VodafoneLogger.log("DEBUG","BillNotificationPref :" + Arrays.toString(billingProfile.getBillNotificationPref() ));                   
	        
	               // The preference array is indexed without a null check. getBillingDetails sets
	               // an array, possibly of length zero, on every profile it builds.
	               String notificationPref[]  = billingProfile.getBillNotificationPref();
	               for(int i=0;i<notificationPref.length;i++) {
	            	   VodafoneLogger.log("DEBUG","Element "+i+" "+  notificationPref[i] );
	               }
	               VodafoneLogger.log("DEBUG","BillNotificationEmail : " + billingProfile.getBillNotificationEmail() );

	               VodafoneLogger.log("DEBUG","BillNotificationNumber : " + billingProfile.getBillNotificationNumber() );
	               VodafoneLogger.log("DEBUG","End Billing Profile Details :" );

	    }


	/**
	 * Builds one Contact from a party-contact entry: phone, email, DPA data, names, age proof and
	 * occupation. The contact is stored in the session's contact map when its id is new, and it is
	 * returned only when its user name matches loginName.
	 */
	private static Contact buildPartyContactDetails(PartyContactDTO partyContactDTO, SessionContext sessionContextBean, GetCustomerPartyListResponseDTO responseDTO, 
			String loginName, String status, String userName,String accIdFromAPI) {   
		List<ContactPhoneCommDTO> contactPhoneCommDTO = null;
		List<ContactEmailCommDTO> contactEmailCommDTOList = null;
		List<String> completeNumsList = null;
		ContactDTO contactDTO = null;
		PersonDTO personDTO = null;
		String contactId =null;
		String contactEmail =null;   

		String contactPhone = null;
		String contactMobile = null;
		String dateOfBirth=null;
		String firstName=null;
		String fullName=null;
		String lastName=null;
		String title=null;
		boolean ageProof=false;
		String ageProofVal=null;
		String occupation=null;
		List<ContactAssociation> contactAssociation=null;
		Contact contactObjectForLoggedInUser = null;
		Contact contact = null;
		String pin = null;
		String memorableWord =null;
		String memorableWordHint =null;
		// get the case conversion properties from the property file
		Boolean caseConversionCheck = false;
		String caseConversionPattern= "";
		String patternForApostropheS= "";
		// The same case-conversion settings as in getContactAccountAssociation are loaded again
		// here. They apply to first and family names only.
		Map<String, String> configMap = loadConfigProperties("DF_SUBSCRIPTIONTYPECONFIG");
		if(null!=configMap && null!=configMap.get("Case_Conversion_Check") && configMap.containsKey("Case_Conversion_Check")){
			caseConversionCheck = (Boolean.valueOf(configMap.get("Case_Conversion_Check")));
			VodafoneLogger.log("DEBUG","caseConversionCheck :"+caseConversionCheck);
		}

		if(null!=configMap && null!=configMap.get("Case_Conversion_Pattern") && configMap.containsKey("Case_Conversion_Pattern")){
			caseConversionPattern = configMap.get("Case_Conversion_Pattern");
			VodafoneLogger.log("DEBUG","caseConversionPattern : "+caseConversionPattern);
		}
		
		if(null!=configMap && null!=configMap.get("Pattern_For_Apostrophe_S") && configMap.containsKey("Pattern_For_Apostrophe_S")){
			patternForApostropheS = configMap.get("Pattern_For_Apostrophe_S");
			VodafoneLogger.log("DEBUG","caseConversionPatternForS : "+patternForApostropheS);
		}
		contactDTO = partyContactDTO.getContactDTO();

		if(null != contactDTO && null != contactDTO.getIdentificationDTO() && null != contactDTO.getIdentificationDTO().getAppObjectKeyDTO()){
			contactId = contactDTO.getIdentificationDTO().getAppObjectKeyDTO().getIdentity();
			VodafoneLogger.log("DEBUG","contactId : "+contactId);

			contactPhoneCommDTO = contactDTO.getContactPhoneCommDTOList();
		}
		// Only the "WORK" and "MOBILE" use codes are kept, and each is formatted by
		// formatCTNtoLocalCTN. Later non-empty numbers overwrite earlier ones, so the last number
		// of each use code wins.
		if (null != contactPhoneCommDTO) {
			for(ContactPhoneCommDTO contactPhoneDTO : contactPhoneCommDTO) {
				completeNumsList = contactPhoneDTO.getPhoneCommDTO().getCompleteNumsList();

				if ( null != completeNumsList) {
					for(String contactNumber :completeNumsList) {
						if(contactNumber!=null && StringHelper.isNotEmpty(contactNumber)) {
							if(null != contactPhoneDTO.getPhoneCommDTO().getUseCode() && contactPhoneDTO.getPhoneCommDTO().getUseCode().equalsIgnoreCase("WORK")){

								contactPhone = StringUtil.formatCTNtoLocalCTN(contactNumber);
								VodafoneLogger.log("DEBUG","Alternate Phone Number : "+contactPhone);

							}else if(null != contactPhoneDTO.getPhoneCommDTO().getUseCode() && contactPhoneDTO.getPhoneCommDTO().getUseCode().equalsIgnoreCase("MOBILE")){

								contactMobile = StringUtil.formatCTNtoLocalCTN(contactNumber);
								VodafoneLogger.log("DEBUG","contact Mobile Number: "+contactMobile);

							}
						}

					}
				}
			}
		}

		if(null != contactDTO){
			contactEmailCommDTOList = contactDTO.getContactEmailCommDTOList();
		}
		if(null != contactEmailCommDTOList && !contactEmailCommDTOList.isEmpty() ){
			// The first email entry with a non-null email object supplies the address, and the
			// rest are ignored.
			for (ContactEmailCommDTO contactEmailPhoneDTO : contactEmailCommDTOList) {
				if(null != contactEmailPhoneDTO.getEmailCommDTO()){
					contactEmail = contactEmailPhoneDTO.getEmailCommDTO().getContactEmail();
					VodafoneLogger.log("DEBUG","email : "+contactEmail);

					break;
				}
			}
		}

		// This chain is read without null checks. getContactDetails calls this method only after
		// confirming that the chain exists.
		IdentityDTO identityDto = partyContactDTO.getCustPartyContactDTO().getPersonDTO().getCustomPersonDTO().getIdentityDTO(); 
		if(null != identityDto && null != identityDto.getMemoPairDTO() && null != identityDto.getMemoPairDTO().getMemorableWord()){
			memorableWord = identityDto.getMemoPairDTO().getMemorableWord();
			VodafoneLogger.log("DEBUG","getCustomerPartyListResponseDTO has memorableWord");

		}

		if(null != identityDto && null != identityDto.getMemoPairDTO() && null != identityDto.getMemoPairDTO().getHint()){
			memorableWordHint = identityDto.getMemoPairDTO().getHint();
			VodafoneLogger.log("DEBUG","getCustomerPartyListResponseDTO has memorableWordHint : "+memorableWordHint);
		} 
		if(null != identityDto && null != identityDto.getPin()){
			pin = identityDto.getPin();
			VodafoneLogger.log("DEBUG","getPin() is set");
		}

		if(null != partyContactDTO.getCustPartyContactDTO() && null!=partyContactDTO.getCustPartyContactDTO().getPersonDTO()){
			personDTO = partyContactDTO.getCustPartyContactDTO().getPersonDTO();
			
			if(null!=personDTO.getBirthDateTime()){
				// The birth date is stored as epoch milliseconds in a string, not as formatted
				// text.
				dateOfBirth=Long.toString(personDTO.getBirthDateTime().getTimeInMillis());
			}
			
			// only the first person name entry is used
			personNameBlock : for(PersonNameDTO personNameDTO : personDTO.getPersonNameDTOList()){
				
				/* first name */
				if(personNameDTO.getFirstNamesList()!= null && !personNameDTO.getFirstNamesList().isEmpty()){
					// Within the first name entry, each of the four lists contributes its first
					// non-empty value.
					for(String fName : personNameDTO.getFirstNamesList()){
						if(StringUtils.isNotEmpty(fName)){
							if (caseConversionCheck) {
								fName = StringHelper.convertToCamelCase(fName, caseConversionPattern, patternForApostropheS);
							}
							firstName=fName;												
							VodafoneLogger.log("DEBUG","firstName : "+firstName);	
							break;
						}
					}
				}
				
				/* last name */
				if(personNameDTO.getFamilyNamesList()!= null && !personNameDTO.getFamilyNamesList().isEmpty()){			
					for(String familyName : personNameDTO.getFamilyNamesList()){
						if(StringUtils.isNotEmpty(familyName)){
							if (caseConversionCheck) {
								familyName = StringHelper.convertToCamelCase(familyName, caseConversionPattern, patternForApostropheS);
							}
							lastName=familyName;
							VodafoneLogger.log("DEBUG","familyName : "+lastName);	
							break;
						}
					}
				}
				
				/* Title */
				if(personNameDTO.getSalutationsList()!= null && !personNameDTO.getSalutationsList().isEmpty()){
					for(String salutation : personNameDTO.getSalutationsList()){
						if(StringUtils.isNotEmpty(salutation)){
							title = salutation;
							VodafoneLogger.log("DEBUG","salutation : "+title);	
							break;
						}
					}
				}
				
				/* fullName*/
				if(personNameDTO.getFullNamesList() != null && !personNameDTO.getFullNamesList().isEmpty()){	
					for(String fullname : personNameDTO.getFullNamesList()){
						if(StringUtils.isNotEmpty(fullname)){
							fullName = fullname;
							VodafoneLogger.log("DEBUG","fullName : "+fullName);	
							break;
						}
					}
				
				}
				
				break personNameBlock;
				
			}

			if(null != personDTO.getCustomPersonDTO()){
				ageProofVal = personDTO.getAgeProof();
				// Age proof is true only for the exact, case-sensitive value "18 or over", and it
				// is evaluated only when a custom person DTO exists.
				if("18 or over".equals(ageProofVal)){
					ageProof =true;
				}else{
					ageProof =false;
				}	

				VodafoneLogger.log("DEBUG","ageProof : "+ageProof);	
			}
			// Retrieve occupation information from the employment record
			if(null != personDTO.getEmploymentRecordDTO() && null != personDTO.getEmploymentRecordDTO().getJobTitle()){
				// Occupation is taken from the employment record's job title and stays null when
				// either is missing.
				occupation = personDTO.getEmploymentRecordDTO().getJobTitle();	
				VodafoneLogger.log("DEBUG"," occupation : "+occupation);			    
			}
		}



		if(contactId!=null) {  

			// Associations are built before the map check. The account-map side effects therefore
			// happen even for contacts that are already in the session.
			contactAssociation = getContactAccountAssociation(contactId, responseDTO, accIdFromAPI);	

			VodafoneLogger.log("DEBUG","Contact Association is built successfully for:: "+contactId+"and is of size::"+contactAssociation.size());		  

			// Contact ids already in the map keep their existing Contact, so the first build for
			// an id is the one the session holds.
			if(!sessionContextBean.getContactMap().containsKey(contactId)) {

				contact = new Contact(contactId, /* contactName*/userName, status, contactAssociation, contactEmail, 
						contactMobile, contactPhone, dateOfBirth, firstName, fullName, lastName, title, ageProof, pin, memorableWord, memorableWordHint,occupation);
				VodafoneLogger.log("DEBUG","Contact is built successfully for.:: "+contact.getContactID());

				// A null or empty contact map is replaced by a new HashMap before the new contact
				// is put into it.
				if(sessionContextBean.getContactMap() != null && !sessionContextBean.getContactMap().isEmpty()){
					VodafoneLogger.log("DEBUG","Contact Map in session is not null and is of size:: "+sessionContextBean.getContactMap().size());

					sessionContextBean.getContactMap().put(contactId,contact);
				} else {
					VodafoneLogger.log("DEBUG","Contact is built successfully for:: "+contact.getContactID());

					VodafoneLogger.log("DEBUG","Contact Map in session is null..so creating new map");

					sessionContextBean.setContactMap(new HashMap<String,Contact>());
					sessionContextBean.getContactMap().put(contactId,contact);
					VodafoneLogger.log("DEBUG","Contact Map in session is of size.."+sessionContextBean.getContactMap().size());

				}
			}

			// A null loginName, as sent by sessionBuildContact, makes this method return null even
			// though the contact was built.
			if(null!=loginName && contact.getUsername().equalsIgnoreCase(loginName)) {

				contactObjectForLoggedInUser=contact;
			}

		}
		return contactObjectForLoggedInUser;

	}
	
	
	/**
	 * Returns true when the response element holds a party contact whose id matches the given id,
	 * ignoring case, and whose custom contact account status is "D" in any case.
	 */
	private static boolean checkContactDisassociated( String contactName, QueryCustomerPartyListResponseDTO queryCustPartyListResDTO) {

		List<PartyContactDTO> partyContList = queryCustPartyListResDTO.getPartyContactDTOList();
		String contactAccountStatus = null;
		String contactId = null;
		if(null != partyContList && !partyContList.isEmpty()){
			VodafoneLogger.log("DEBUG", "Found [" + partyContList.size()
					+ "] entries of PartyContact");
			for (PartyContactDTO partyContactDTO : partyContList) {
				// Each party contact must carry the contact, identification and application object
				// key chain, because the id is read before the null checks below.
				contactId = partyContactDTO.getContactDTO().getIdentificationDTO().getAppObjectKeyDTO().getIdentity();
				if (null != partyContactDTO.getContactDTO() && null != partyContactDTO.getContactDTO().getCustomContactDTO()) {
					contactAccountStatus = partyContactDTO.getContactDTO().getCustomContactDTO().getContactAccountStatus();
					if(contactId !=null && contactId.equalsIgnoreCase(contactName)){
						if(contactAccountStatus != null &&  "D".equalsIgnoreCase(contactAccountStatus)){
							VodafoneLogger.log("DEBUG", "contactAccountStatus disassociated for contact Id "+contactId);
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * getUserOccupation
	 *  This Method will get the occupation of the active user from the sessionContext bean.
	 * @return
	 */
	public static String getUserOccupation() {
		// Reads the occupation set by buildPartyContactDetails from the active contact, returning
		// null when there is no context or no active contact.
		VodafoneLogger.log("DEBUG", "Inside the method getUserOccupation");
		SessionContext sessionContextBean = null;
		sessionContextBean = SessionContextAPIHelper.getsessionContext();
		String occupation = null;
		if (sessionContextBean != null) {
			if(null != sessionContextBean.getActiveContact()){
				occupation = sessionContextBean.getActiveContact().getOccupation();
			}
		}

		VodafoneLogger.log("DEBUG", "Exiting from the method getUserOccupation :" +occupation);

		return occupation;
	}
	
	/**
	 * loadConfigProperties This method is used to load the properties from XML
	 * file and return the Map
	 * 
	 * @param resourceLocator
	 * @return <Map>String, String>
	 */
	public static final Map loadConfigProperties(String resourceLocator) {
		// Fetches an XML properties resource from the "UCMS" source through
		// ResourceLoaderSingleton. It returns null when a ResourceLoadException occurs, which is
		// why both callers null-check the map before reading it.
		Map<String, String> configValues = null;

		try {
			VodafoneLogger.log("DEBUG","Loading the file: " + resourceLocator);

			configValues = (HashMap<String, String>) ResourceLoaderSingleton.getInstance().getResource(
					ResourceConstants.XML_PROPERTIES_TYPE, "UCMS",
					resourceLocator);
			VodafoneLogger.log("DEBUG","after getting the configValues "+configValues);

		} catch (ResourceLoadException res) {
			VodafoneLogger.log("ERROR", "ResourceLoadException Occured while Loading the xml file: ",
					res);
		}
		return configValues;
	}

}
