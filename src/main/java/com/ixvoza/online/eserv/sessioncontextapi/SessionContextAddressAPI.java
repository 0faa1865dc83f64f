/*
 * Reads and refreshes the addresses held on accounts in the current session context. The three
 * lookup methods take the session context from the helper, find the account by ID in its account
 * map and scan that account's address list, matching address types that may be joined with
 * underscores. sessionBuildAddress fetches a fresh customer-party response for one account and
 * replaces its address list. It then calls updateBillingAddress, which uses findAddressObject on
 * that new list, so addresses must be set before billing profiles are relinked. The rebuilt
 * account goes back into the account map, becomes the active account, is relinked in the active
 * contact's associations, and the whole context is stored again.
 */
package com.ixvoza.online.eserv.sessioncontextapi;

import com.ixvoza.online.eserv.framework.utility.exception.SIException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.sessioncontext.SessionContextAccountDetailHelper;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Address;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.AuthNStatus;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.BillingProfile;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.ContactAssociation;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managers.SessionInitializationManager;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.CustomerPartyAccountDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.CustomerPartyBillingProfileDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.GetCustomerPartyListResponseDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.QueryCustomerPartyListResponseDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * This class is used to pull address details on demand.
 */

@Module(moduleName = "performance")
public final class SessionContextAddressAPI {

	/**
	 * Private Constructor
	 */
	private SessionContextAddressAPI() {

	}

	/**
	 * 
	 * get the All Address
	 * 
	 */

	public static List<Address> getAllAddress(String accountId) {

		VodafoneLogger.log("INFO", "getAllAddress method starts ");

		// Starts as an empty list, so an unknown account or a null account map yields an empty
		// list rather than null.
		List<Address> listAddress = new ArrayList<Address>();

		Account account = null;
		SessionContext sessionContext = SessionContextAPIHelper.getsessionContext();
		if (sessionContext.getAccountMap() != null) {
			account = sessionContext.getAccountMap().get(accountId);
		}
		if (account != null) {
			// Whatever the account holds is returned as is, so a known account with a null list
			// makes this method return null.
			listAddress = account.getAddressList();
		} else {
			VodafoneLogger.log("DEBUG", "account  is null. ");
		}

		if (listAddress == null || listAddress.isEmpty()) {

			VodafoneLogger.log("DEBUG", "Address List is null for account with account Id [" + accountId + "]");
		} else {
			VodafoneLogger.log("DEBUG", "Address List is of size " + listAddress.size() + " for account with account Id ["
					+ accountId + "]");
		}

		VodafoneLogger.log("INFO", "getAllAddress method ends ");

		return listAddress;
	}

	/**
	 * 
	 * get the Main address
	 * 
	 */

	public static Address getMainAddress(String accountId) {

		VodafoneLogger.log("INFO", "getMainAddress method starts ");

		List<Address> listAddress = null;
		Address address = null;
		String addressStr = null;
		Account account = null;
		String[] addressTypeArr = null;

		SessionContext sessionContext = SessionContextAPIHelper.getsessionContext();
		if (sessionContext.getAccountMap() != null) {
			account = sessionContext.getAccountMap().get(accountId);
		}
		if (account != null) {
			listAddress = account.getAddressList();

			if (listAddress != null && !listAddress.isEmpty()) {

				// The scan checks addresses in list order, and the result depends on how each
				// match ends the loop (see below).
				for (Address addrs : listAddress) {
					addressStr = addrs.getAddressType();

					// A compound type such as Main_Billing is split on underscores so one address
					// can fill several roles, and each part is compared to Main ignoring case.
					if (addressStr.contains("_")) {

						VodafoneLogger.log("DEBUG", " address String contains '_' " + addressStr);
						addressTypeArr = addressStr.split("_");
						for (String addressType : addressTypeArr) {

							if (addressType.equalsIgnoreCase("Main")) {
								VodafoneLogger.log("DEBUG", " address type is 'Main' " + addressType);
								VodafoneLogger.log("DEBUG", " address ID for  'Main' Address" + addrs.getAddressID());
								address = addrs;
								// This break leaves only the inner loop, so the scan goes on and a
								// later match replaces this one. For example, types [Main_Billing
								// (A), Main (B)] give B, and [Main_Billing (A), Main_Shipping (C)]
								// give C.
								break;
							}

						}
					} else {
						if (addressStr.equalsIgnoreCase("Main")) {
							VodafoneLogger.log("DEBUG", "address  String does  not contains '_' " + addressStr);
							VodafoneLogger.log("DEBUG", " address ID for  'Main' Address" + addrs.getAddressID());
							address = addrs;
							// A plain type equal to Main ends the whole scan, so the first such
							// address is kept.
							break;
						}
					}
				}

			}
		} else {
			VodafoneLogger.log("DEBUG", " account is null. ");
		}
		VodafoneLogger.log("INFO", "getMainAddress method ends ");
		// Null when the account is unknown, has no addresses, or no type has a Main part.
		return address;
	}

	/**
	 * 
	 * get the billing Address
	 */
	public static Address getBillingAddress(String accountId) {

		VodafoneLogger.log("INFO", "getBillingAddress method starts ");
		List<Address> listAddress = null;
		Address address = null;
		String addressStr = null;
		Account account = null;
		String[] addressTypeArr = null;

		SessionContext sessionContext = SessionContextAPIHelper.getsessionContext();
		if (sessionContext.getAccountMap() != null) {
			account = sessionContext.getAccountMap().get(accountId);
		}
		if (account != null) {
			listAddress = account.getAddressList();

			if (listAddress != null && !listAddress.isEmpty()) {

				for (Address addrs : listAddress) {
					addressStr = addrs.getAddressType();
					// The same split-and-compare rules as the Main lookup apply here with Billing:
					// a compound match lets the scan continue, so the last compound match or the
					// first plain match wins.
					if (addressStr.contains("_")) {

						VodafoneLogger.log("DEBUG", " address  String contains '_' " + addressStr);
						addressTypeArr = addressStr.split("_");
						for (String addressType : addressTypeArr) {

							if (addressType.equalsIgnoreCase("Billing")) {
								VodafoneLogger.log("DEBUG", " address type is 'Billing' " + addressType);
								VodafoneLogger.log("DEBUG", " address ID for  'Billing' Address" + addrs.getAddressID());
								address = addrs;
								break;
							}

						}
					} else {
						if (addressStr.equalsIgnoreCase("Billing")) {
							VodafoneLogger.log("DEBUG", "address String does not  contains '_' " + addressStr);
							VodafoneLogger.log("DEBUG", " address ID for  'Billing' Address" + addrs.getAddressID());
							address = addrs;
							break;
						}
					}
				}

			}
		} else {
			VodafoneLogger.log("DEBUG", "account is  null. ");
		}
		VodafoneLogger.log("INFO", "getBillingAddress method ends ");
		// Null when no address type has a Billing part.
		return address;

	}

	/**
	 * 
	 * get the shipping address
	 * 
	 */
	public static Address getShippingAddress(String accountId) {

		VodafoneLogger.log("INFO", "getShippingAddress method starts ");
		List<Address> listAddress = null;
		Address address = null;
		String addressStr = null;
		String[] addressTypeArr = null;
		Account account = null;
		SessionContext sessionContext = SessionContextAPIHelper.getsessionContext();
		if (sessionContext.getAccountMap() != null) {
			account = sessionContext.getAccountMap().get(accountId);
		}
		if (account != null) {
			listAddress = account.getAddressList();

			if (listAddress != null && !listAddress.isEmpty()) {

				for (Address addrs : listAddress) {
					addressStr = addrs.getAddressType();
					// Shipping follows the same rules. For example, [Billing_Shipping (A),
					// Shipping (B)] gives B, because A's match only leaves the inner loop.
					if (addressStr.contains("_")) {

						VodafoneLogger.log("DEBUG", "address  String contains '_' " + addressStr);
						addressTypeArr = addressStr.split("_");
						for (String addressType : addressTypeArr) {

							if (addressType.equalsIgnoreCase("Shipping")) {
								VodafoneLogger.log("DEBUG", " address type is 'Shipping' " + addressType);
								VodafoneLogger.log("DEBUG", " address ID for  'Shipping' Address" + addrs.getAddressID());
								address = addrs;
								break;
							}

						}
					} else {
						if (addressStr.equalsIgnoreCase("Shipping")) {

							VodafoneLogger.log("DEBUG", "address String does not contains '_' " + addressStr);
							VodafoneLogger.log("DEBUG", " address ID for  'Shipping' Address" + addrs.getAddressID());
							address = addrs;
							break;
						}
					}
				}

			}
		} else {

			VodafoneLogger.log("DEBUG", "account is null . ");

		}
		VodafoneLogger.log("INFO", "getShippingAddress method ends ");
		// Null when no address type has a Shipping part.
		return address;
	}

	/**
	 * Reloads the addresses of the given account, updates its billing profiles
	 * and the active contact's associations, and stores the session context.
	 * 
	 * @param accountID the account whose addresses are rebuilt
	 */

	@Loggable
	public static void sessionBuildAddress(String accountID) {

		long startTime = 0;
		long endTime = 0;
		// The formatter is created on each call, so it is never shared between threads.
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);

		startTime = System.currentTimeMillis();
		String timeStart = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO", " METHOD_START : INPUTS - accountID-" + accountID + ": TIMESTAMP -" + timeStart
				+ ": CURRENT_MILLISECONDS -" + startTime);

		VodafoneLogger.log("INFO", "Building all addresses for Account with Account ID:" + accountID);
		GetCustomerPartyListResponseDTO customerPartyListResponseDTO = null;
		List<QueryCustomerPartyListResponseDTO> custPartyResponseDTOList = null;
		boolean accountFound = false;
		SessionContext sessionContext = null;
		List<Address> addressList = null;
		Account account = null;
		List<ContactAssociation> updatedContactAssociation = null;

		sessionContext = SessionContextAPIHelper.getsessionContext();
		// A null ID skips all rebuilding, but the start and end timing logs are still written.
		if(null!=accountID){
			 customerPartyListResponseDTO = SessionInitializationManager
						.getCustomerPartyAddressListResponseForAcc(accountID);
			 		if(null!=customerPartyListResponseDTO){
			 			custPartyResponseDTOList = customerPartyListResponseDTO.getCustomerPartyListResponseDTOList();
			 			// A null or empty response list leaves the session context unchanged and
			 			// unsaved.
			 			if(null!=custPartyResponseDTOList && !custPartyResponseDTOList.isEmpty()){
					 		for (QueryCustomerPartyListResponseDTO queryCustPartyListResDTO : custPartyResponseDTOList) {
								 if(null!=queryCustPartyListResDTO.getCustomerPartyAccountDTOList()){
									 VodafoneLogger.log("DEBUG","custPartyAccList --- "+queryCustPartyListResDTO.getCustomerPartyAccountDTOList().size());
							 			for(CustomerPartyAccountDTO custPartyAccDTO :queryCustPartyListResDTO.getCustomerPartyAccountDTOList()){
							 					// The requested account is recognised by the scheme
							 					// ID of the account DTO's application object key,
							 					// compared ignoring case. DTOs without
							 					// identification or a key are skipped.
							 					if(null!=custPartyAccDTO.getIdentificationDTO() && null!=custPartyAccDTO.getIdentificationDTO().getAppObjectKeyDTO() && custPartyAccDTO.getIdentificationDTO().getAppObjectKeyDTO().getSchemeId().equalsIgnoreCase(accountID)){
								 					if (sessionContext.getAccountMap() != null) {
								 						account = sessionContext.getAccountMap()
								 								.get(accountID);
								 					}									 						
							 						VodafoneLogger.log("DEBUG","Account object found is: " + account);
							 						// A non-null account also proves the account map is
							 						// non-null, which the later put into that map relies
							 						// on.
							 						if (account != null) {
							 							// The address list is built from the whole query
							 							// response that contained the matching account DTO.
							 							addressList = SessionContextAccountDetailHelper.getAddressList(queryCustPartyListResDTO);

							 							// On a null list the old addresses stay, and billing
							 							// profiles are then relinked against those old
							 							// addresses.
							 							if (addressList != null) {
							 								VodafoneLogger.log("DEBUG","Setting address List to Account object");
							 								account.setAddressList(addressList);

							 								VodafoneLogger.log("DEBUG","Putting the updated account object back to account map");

							 							}

							 								VodafoneLogger.log("DEBUG","Updating billing Profile addresses..");
							 								// This must follow setAddressList, because
							 								// findAddressObject looks up billing addresses in
							 								// the account's current address list.
							 								account=updateBillingAddress(queryCustPartyListResDTO,account);								 							
							 							
							 							// Storing under the requested ID and making it
							 							// active ensures later lookups in this session see
							 							// the rebuilt account.
							 							sessionContext.getAccountMap().put(accountID, account);
							 							sessionContext.setActiveAccount(account);

							 							if (null != sessionContext
							 									&& null != sessionContext.getActiveContact()
							 									&& null != sessionContext.getActiveContact()
							 											.getAssociation()
							 									&& !sessionContext.getActiveContact()
							 											.getAssociation().isEmpty()) {

							 								VodafoneLogger.log("DEBUG","contact association is not empty..");
							 								// The copy is edited while the contact's own list is
							 								// iterated, so the list being looped over is never
							 								// changed during the loop.
							 								updatedContactAssociation = new ArrayList<ContactAssociation>(
							 										sessionContext.getActiveContact()
							 												.getAssociation());
							 								VodafoneLogger.log("DEBUG","ContactAssociation size before : "
							 										+ updatedContactAssociation.size());

									 						for (ContactAssociation tempAssociation : sessionContext
								 									.getActiveContact()
								 									.getAssociation()) {
										 						VodafoneLogger.log("DEBUG","account id : "
									 									+ tempAssociation.getAccount()
									 											.getAccountID());
										 						// Each association must carry a non-null account
										 						// with a non-null ID for this comparison, which
										 						// ignores case.
										 						if (accountID
								 										.equalsIgnoreCase(tempAssociation
								 												.getAccount()
								 												.getAccountID())) {

								 									// Removing and re-adding moves the matched
								 									// association to the end of the copy with its
								 									// account replaced. For example, [X(acc1), Y(acc2)]
								 									// rebuilt for acc1 becomes [Y, X], with the size
								 									// unchanged.
								 									updatedContactAssociation
								 											.remove(tempAssociation);
								 									tempAssociation
								 											.setAccount(account);
								 									updatedContactAssociation
								 											.add(tempAssociation);
								 								}

								 							}
								 							VodafoneLogger.log("DEBUG","ContactAssociation size after : "
								 									+ updatedContactAssociation.size());

									 						// The contact's association list is replaced only
									 						// when it was non-empty at the start.
									 						sessionContext.getActiveContact()
									 								.setAssociation(updatedContactAssociation);
								 						}

								 						if (null != addressList) {

								 							VodafoneLogger.log("DEBUG","Address updated for account with account id:"
								 									+ account.getAccountID()
								 									+ "with addressList size = "
								 									+ addressList.size());

														}

						 								VodafoneLogger.log("DEBUG","Adding Session Context value to Session after updating ::");
														try {
															// A store failure is only logged. The in-memory
															// updates stay, and the method still returns
															// normally.
															SessionContextAPIHelper.storeOnCoherence(
																	AuthNStatus.SESSIONCONTEXT.getValue(),
																	sessionContext);	
														} catch (SIException e) {
															VodafoneLogger.log("ERROR",e.getMessage());
														}

														
							 							} else {
							 								VodafoneLogger.log("DEBUG","Account is null ");
							 							}
														// This is set even when the session has no such
														// account, so the first matching DTO always ends the
														// search.
														accountFound=true;
							 							break;						 					
							 					}						 				
							 			}
							 			// The inner break leaves only the account DTO loop; this
							 			// flag also stops the loop over query responses.
							 			if(accountFound){
							 				break;
							 			}
								 }
			 		        }
			 			}

			 		}					
		}
		else{
			VodafoneLogger.log("DEBUG","Account ID is null ");
		}

		VodafoneLogger.log("INFO","sessionBuildAddress method ends!!");		
		// The elapsed time is the difference between the two millisecond readings and is logged
		// with a wall-clock stamp.
		endTime = System.currentTimeMillis();
		String timeEnd = sdf.format(Calendar.getInstance().getTime());

		VodafoneLogger.log("INFO","METHOD_END : TIMESTAMP -" + timeEnd + ":TOTAL_TIME_TAKEN_MILLISECONDS -"
				+ (endTime - startTime));

		
	}


	/**
	 * Sets the billing address of each account billing profile found in the
	 * response and keeps only the updated profiles on the account.
	 */
	private static Account updateBillingAddress(
			QueryCustomerPartyListResponseDTO queryCustPartyListResDTO,
			Account account) {

		VodafoneLogger.log("DEBUG", "Start of updateBillingAddress method");

		Address address = null;

		// A fresh collection collects only the profiles that get a new billing address.
		Collection<BillingProfile> billingProfileList = new ArrayList<BillingProfile>();		

		List<CustomerPartyBillingProfileDTO> billingProfileDTOList = queryCustPartyListResDTO.getCustomerPartyBillingProfileDTOList();
       

		if (billingProfileDTOList != null && !billingProfileDTOList.isEmpty()) {

			for (CustomerPartyBillingProfileDTO customerPartyBillingProfileDTO : billingProfileDTOList) {			

				// DTOs without an identity key, and accounts with no billing profiles, add nothing
				// to the new collection.
				if (account.getBillingProfile() != null && null != customerPartyBillingProfileDTO.getIdentificationDTO() && null != customerPartyBillingProfileDTO.getIdentificationDTO().getAppObjectKeyDTO() && null != customerPartyBillingProfileDTO.getIdentificationDTO().getAppObjectKeyDTO().getIdentity()) {

					for (BillingProfile billingProfile : account
							.getBillingProfile()) {

						

						// The profile ID is compared, ignoring case, with the identity of the
						// DTO's application object key.
						if (billingProfile.getBillingProfileID().equalsIgnoreCase(customerPartyBillingProfileDTO.getIdentificationDTO().getAppObjectKeyDTO().getIdentity())) {
							
							VodafoneLogger.log("DEBUG", "Found billing profile in account object");	
							
							if (customerPartyBillingProfileDTO.getContactAddressId() != null) {

								// The contact address ID must match the ID of an address in the
								// account's current list; otherwise the profile is not updated.
								address = findAddressObject(customerPartyBillingProfileDTO.getContactAddressId(), account);

								if (address != null) {

									billingProfile.setBillingAddress(address);								
									billingProfileList.add(billingProfile);
									VodafoneLogger.log("DEBUG", "Billing profile object updated");	
									// This stops at the first profile updated for this DTO. A
									// profile whose address cannot be found lets the scan try
									// further profiles. A profile matched by two DTOs is added
									// twice.
									break;
								}

							}
						}

					}
				}

			}
			
			// The collection is never null, so whenever the DTO list is non-empty the account's
			// profiles are replaced. For example, with profiles P1 and P2 and a resolvable DTO
			// only for P1, the account keeps only P1; with no resolvable match, it keeps an empty
			// collection.
			if (billingProfileList != null) {
				account.setBillingProfile(billingProfileList);
			}
			
			VodafoneLogger.log("DEBUG", "Updated Billing profile list set back to account object");				

		}

		VodafoneLogger.log("DEBUG", "End of updateBillingAddress method");

		// Returns the same account object it was given.
		return account;
	}

	

	/**
	 * Returns the account address with the given ID, or null if none matches.
	 */
	public static Address findAddressObject(String addressID, Account account) {

		// A null account, or a null or empty address list, gives null without any scan.
		if (account != null && account.getAddressList() != null
				&& !account.getAddressList().isEmpty()) {

			for (Address address : account.getAddressList()) {

				// IDs are compared ignoring case, and the first match in list order is returned.
				// Each address must have a non-null ID for this comparison.
				if (address.getAddressID().equalsIgnoreCase(addressID)) {

					VodafoneLogger.log("INFO", "Address object found");
					return address;
				}

			}
		}

		return null;

	}


}
