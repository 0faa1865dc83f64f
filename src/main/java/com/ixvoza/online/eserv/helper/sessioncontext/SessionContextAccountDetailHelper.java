/*
 * Turns a customer party list response into session objects (Contact, Account, BillingProfile,
 * Address and ContactAssociation) and stores them in the contact and account maps of the shared
 * SessionContext. getContactDetails walks every party contact and builds each one through
 * buildPartyContactDetails. That method in turn runs getContactAccountAssociation over the whole
 * response, which builds accounts, billing profiles, addresses and roles.
 * buildSessionObjectsFromGCPL takes a second path: for each response that holds accounts it builds
 * one Account and then that response's contacts, each linked only to accounts already in the
 * account map, or it builds just the logged-in user's contact when that user's status is D.
 * Accounts are stored first-wins by id, while contacts are replaced by id, and role names come
 * from an XML role mapper read through loadTaskFlowPropertiesListType. Case conversion of names is
 * switched on and shaped by a config map from loadConfigProperties.
 */
package com.ixvoza.online.eserv.helper.sessioncontext;

import com.ixvoza.online.eserv.constants.BaseConstants;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceCacheKey;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.framework.utility.resource.impl.XMLPropertiesLoader;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Address;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.AuthNStatus;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.BankAccountDetails;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.BillingProfile;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.CardDetails;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Contact;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.ContactAssociation;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SubscriptionAssociation;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CreditCardTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CustomerPartyBankAccountTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CustomerPartyPaymentProfileTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.DebitCardTypeDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.AddressDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.ContactCharacteristicDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.ContactDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.ContactEmailCommDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.ContactPhoneCommDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.CustomAddress;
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
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;

/**
 * Static helpers that turn a customer party list response into Contact, Account and
 * ContactAssociation objects and store them in the session context maps.
 */
public final class SessionContextAccountDetailHelper {

    /**
     * All members are static, so no instance is ever created.
     */
    private SessionContextAccountDetailHelper() {
    }

    /**
     * Builds Contact Details from the Customer Partylist.
     *
     * @param loginName
     * @param responseDTO
     * @return
     */
    @Loggable
    public static Contact getContactDetails(String loginName, GetCustomerPartyListResponseDTO responseDTO) {
        VodafoneLogger.log("DEBUG", " Start getContactDetails --- ");
        // partyContList, customPartyContactDTO and userName are reassigned for each entry. status
        // keeps its value across responses, and contactAccountStatus is only assigned for entries
        // that carry a custom contact DTO. An entry without one therefore passes the previous
        // entry's account status on to buildPartyContactDetails, which stores it on the contact.
        List<PartyContactDTO> partyContList = null;
        CustomPartyContactDTO customPartyContactDTO = null;
        // contactDTO is never assigned in this method. Every buildPartyContactDetails call
        // receives null for it, and that method reads the contact DTO from the party contact
        // instead.
        ContactDTO contactDTO = null;
        String userName = null;
        String status = null;
        Contact contactObjectForLoggedInUser = null;
        String contactAccountStatus = null;
        // Resolved without IOnlineUtilities arguments. The contact map filled by
        // buildPartyContactDetails belongs to this object, because it is passed into every call
        // and read back in the final log line.
        SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext();
        // A null response, or one whose response list is null, builds nothing and leads straight
        // to the final logging and a null result.
        if (null != responseDTO) {
            List<QueryCustomerPartyListResponseDTO> custPartyResponseDTOList = responseDTO
                    .getCustomerPartyListResponseDTOList();
            if (null != custPartyResponseDTOList) {
                // Every party contact in every response is considered. One call can therefore fill
                // the contact map with contacts from several accounts, while only the logged-in
                // user's contact is returned.
                for (QueryCustomerPartyListResponseDTO queryCustPartyListResDTO : custPartyResponseDTOList) {
                    if (queryCustPartyListResDTO.getStatusDTO() != null) {
                        // status keeps the previous response's value when a response has no status
                        // DTO.
                        status = queryCustPartyListResDTO.getStatusDTO().getCode();
                    }
                    VodafoneLogger.log("DEBUG", "status --- " + status);
                    // A response without party contacts contributes no contacts, but its status
                    // code still becomes the current status for the responses that follow.
                    partyContList = queryCustPartyListResDTO.getPartyContactDTOList();
                    if (null != partyContList && !partyContList.isEmpty()) {
                        VodafoneLogger.log("DEBUG", "Found  [" + partyContList.size() + "] entries of PartyContact.");
                        for (PartyContactDTO partyContactDTO : partyContList) {
                            customPartyContactDTO = partyContactDTO.getCustPartyContactDTO();
                            // Party contacts without the full person and identity chain are
                            // neither built nor stored.
                            if (null != customPartyContactDTO && null != customPartyContactDTO.getPersonDTO() && null != customPartyContactDTO
                                    .getPersonDTO().getCustomPersonDTO() && null != customPartyContactDTO.getPersonDTO().getCustomPersonDTO()
                                    .getIdentityDTO()) {
                                // userName may be null when the identity carries no username. Such
                                // a contact can never match loginName, because
                                // equalsIgnoreCase(null) returns false. It is skipped when its
                                // status is D, and otherwise it is built through the else branch.
                                userName = customPartyContactDTO.getPersonDTO().getCustomPersonDTO().getIdentityDTO().getUserName();
                                if (null != partyContactDTO.getContactDTO() && null != partyContactDTO.getContactDTO().getCustomContactDTO()) {
                                    // For example, status "d" with username bob while loginName is
                                    // alice skips the entry. The same entry while loginName is Bob
                                    // is built, and a status such as "A" is never skipped by this
                                    // check.
                                    contactAccountStatus = partyContactDTO.getContactDTO().getCustomContactDTO().getContactAccountStatus();
                                    VodafoneLogger.log("DEBUG", "contactAccountStatus ---- " + contactAccountStatus);
                                    // A contact with status D, compared ignoring case, is skipped
                                    // unless its username matches loginName. After the logged-in
                                    // user's contact is built, loginName is null, so every later
                                    // contact with status D is skipped.
                                    if (contactAccountStatus != null && "D".equalsIgnoreCase(contactAccountStatus) && (loginName == null
                                            || !loginName.equalsIgnoreCase(userName) || loginName == null && !sessionContextBean
                                            .getActiveContact().getUsername().equalsIgnoreCase(userName))) {
                                        VodafoneLogger.log("DEBUG", "username --- " + userName + " , loginName:::" + loginName);
                                        VodafoneLogger.log("DEBUG",
                                                "loginName --- " + loginName + "userName ---- " + userName + "sessionContextBean.getActiveContact() "
                                                        + sessionContextBean.getActiveContact());
                                        VodafoneLogger.log("DEBUG", "Inside if condition for disassociated");
                                        continue;
                                    }
                                }
                                // Matching is by username alone, ignoring case. loginName is
                                // passed on so that buildPartyContactDetails returns the contact
                                // it built rather than null.
                                if (loginName != null && loginName.equalsIgnoreCase(userName)) {
                                    VodafoneLogger.log("DEBUG", "Building Contact Details for logged in user::" + loginName);
                                    // Each build also runs getContactAccountAssociation over the
                                    // whole response. Every contact built here therefore rescans
                                    // all responses, rebuilds their accounts and may add new ones
                                    // to the session account map.
                                    contactObjectForLoggedInUser = buildPartyContactDetails(contactDTO, partyContactDTO, sessionContextBean, responseDTO,
                                            loginName, status, userName, contactAccountStatus);
                                    // Clearing loginName keeps contactObjectForLoggedInUser at the
                                    // first matching contact. Contacts built afterwards are stored
                                    // in the map but are not returned.
                                    loginName = null;
                                    // This log dereferences the result, so the matched party
                                    // contact must carry contact identification. Without it
                                    // buildPartyContactDetails stores nothing and returns null.
                                    VodafoneLogger.log("DEBUG", "Contact Details for logged in user has been built..ContactId is ["
                                            + contactObjectForLoggedInUser.getContactID() + "]");
                                } else {
                                    // Reached for every contact that does not match: other users,
                                    // a second contact with the logged-in username after the first
                                    // match, and every contact when loginName was null on entry.
                                    VodafoneLogger.log("DEBUG",
                                            "Building Contact Details for all userswhen account id is passed for second GCPL call..");
                                    // The contact is still stored in the session contact map. The
                                    // return value is ignored because it is null unless the
                                    // username matches loginName.
                                    buildPartyContactDetails(contactDTO, partyContactDTO, sessionContextBean, responseDTO, loginName, status, userName,
                                            contactAccountStatus);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The session contact map must be non-null at this point, because its size is logged. It
        // is only created when a contact is built.
        VodafoneLogger.log("DEBUG", "Contact Map created:::: : " + sessionContextBean.getContactMap() + "of size::::" + sessionContextBean
                .getContactMap().size());
        // The result is null when loginName was null on entry or when no party contact in any
        // response had a matching username. The contacts that were built remain in the session
        // contact map either way.
        VodafoneLogger.log("DEBUG", "return contact --- " + contactObjectForLoggedInUser);
        return contactObjectForLoggedInUser;
    }

    /**
     * Builds Contact and Account Association Details from the Customer Partylist.
     *
     * @param contactId
     * @param responseDTO
     * @return
     */
    @Loggable
    public static List<ContactAssociation> getContactAccountAssociation(String contactId, GetCustomerPartyListResponseDTO responseDTO) {
        VodafoneLogger.log("DEBUG", " Start getContactAccountAssociation --- ");
        VodafoneLogger.log("DEBUG", "contactId --- " + contactId);
        // Never null. It gains one association per response that is not skipped as disassociated,
        // in response order. An empty list means the response was null, had no response list, or
        // every response was skipped.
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
        String status = null;
        String typeCode = null;
        String classificationCode = null;
        List<String> roleList = null;
        Collection<BillingProfile> billingProfileColl = null;
        List<Address> addressList = null;
        Boolean caseConversionCheck = false;
        String caseConversionPattern = "";
        String patternForApostropheS="";

        // The defaults apply when the config cannot be loaded: case conversion off and empty
        // patterns. Boolean.valueOf is true only for "true", ignoring case, so "TRUE" enables
        // conversion and "yes" does not.
        Map<String, String> configMap = loadConfigProperties("DF_SUBSCRIPTIONTYPECONFIG");
        // Each of the three keys is applied on its own. A key that is absent or mapped to null
        // keeps its default, whatever the other two keys hold.
        if (null != configMap && null != configMap.get("Case_Conversion_Check") && configMap.containsKey(
                "Case_Conversion_Check")) {
            caseConversionCheck = Boolean.valueOf(configMap.get("Case_Conversion_Check"));
            VodafoneLogger.log("DEBUG", "caseConversionCheck: : " + caseConversionCheck);
        }

        if (null != configMap && null != configMap.get("Case_Conversion_Pattern") && configMap.containsKey(
                "Case_Conversion_Pattern")) {
            caseConversionPattern = configMap.get("Case_Conversion_Pattern");
            VodafoneLogger.log("DEBUG", "CaseConversion Pattern : " + caseConversionPattern);
        }

        if (null != configMap && null != configMap.get("Pattern_For_Apostrophe_S") && configMap.containsKey(
                "Pattern_For_Apostrophe_S")) {
            patternForApostropheS = configMap.get("Pattern_For_Apostrophe_S");
            VodafoneLogger.log("DEBUG", "caseConversionPattern: " + patternForApostropheS);
        }
        // Looked up without IOnlineUtilities. The account map filled below belongs to this
        // context, and so does the map logged at the end.
        SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext();
        if (null != responseDTO) {
            List<QueryCustomerPartyListResponseDTO> custPartyResponseDTOList = responseDTO
                    .getCustomerPartyListResponseDTOList();
            if (null != custPartyResponseDTOList) {
                // Responses are processed in list order, and later responses can inherit account
                // values from earlier ones. Reordering the response list can therefore change
                // which id, name or category an Account receives.
                for (QueryCustomerPartyListResponseDTO queryCustPartyListResDTO : custPartyResponseDTOList) {
                    // Responses where this contact id has status D, and does not belong to the
                    // logged-in user, are left out of the result and of the account map.
                    if (checkContactDisassociated(contactId, queryCustPartyListResDTO)) {
                        VodafoneLogger.log("DEBUG", "Contact is disassociated .. so not building::");
                        continue;
                    }

                    // A null account list leaves every account field at its value from the
                    // previous response, or at null for the first response.
                    custPartyAccList = queryCustPartyListResDTO.getCustomerPartyAccountDTOList();
                    if (null != custPartyAccList) {
                        VodafoneLogger.log("DEBUG", "custPartyAccList ----- " + custPartyAccList.size());
                        // The account fields are not reset between entries or between responses.
                        // The last account DTO that has identification decides the id, name and
                        // category, and values from an earlier response remain when a later one
                        // lacks them.
                        for (CustomerPartyAccountDTO custPartyAccDTO : custPartyAccList) {
                            // The classification code is taken from any account DTO that has one,
                            // even a DTO without identification. It may therefore come from a
                            // different DTO than the account id and name.
                            if (null != custPartyAccDTO.getClassificationCode()) {
                                classificationCode = custPartyAccDTO.getClassificationCode();
                                VodafoneLogger.log("DEBUG", "classification Code ---- " + classificationCode);
                            }
                            if (null != custPartyAccDTO.getIdentificationDTO() && null != custPartyAccDTO.getIdentificationDTO()
                                    .getAppObjectKeyDTO()) {
                                // The account id is the object key's scheme id, whereas contact
                                // ids and parent ids are read from the identity field of their
                                // keys.
                                accountId = custPartyAccDTO.getIdentificationDTO().getAppObjectKeyDTO().getSchemeId();
                                VodafoneLogger.log("DEBUG", "accountId :: " + accountId);
                                accountName = custPartyAccDTO.getAccountName();
                                if (caseConversionCheck) {
                                    // With conversion on, the name passes through
                                    // StringHelper.convertToCamelCase with both configured
                                    // patterns. With conversion off, the name is kept exactly as
                                    // received.
                                    accountName = StringHelper.convertToCamelCase(accountName, caseConversionPattern,patternForApostropheS);
                                }
                                VodafoneLogger.log("DEBUG", "accountName :: " + accountName);
                                if (null != custPartyAccDTO.getCustomCustomerPartyAccountDTO()) {
                                    if (null != custPartyAccDTO.getCustomCustomerPartyAccountDTO().getAccountCategory()) {
                                        // Any category other than INDIVIDUAL, compared ignoring
                                        // case, becomes BUSINESS. A null category keeps the
                                        // earlier value.
                                        if (custPartyAccDTO.getCustomCustomerPartyAccountDTO().getAccountCategory().equalsIgnoreCase("INDIVIDUAL")) {
                                            accountCategory = "INDIVIDUAL";
                                        } else {
                                            accountCategory = "BUSINESS";
                                        }
                                        VodafoneLogger.log("DEBUG", "accountCategory :: " + accountCategory);
                                    } else {
                                        VodafoneLogger.log("DEBUG", "accountCategory is null:-");
                                    }
                                    if (null != custPartyAccDTO.getCustomCustomerPartyAccountDTO().getAccountSubCategory()) {
                                        accountSubCategory = custPartyAccDTO.getCustomCustomerPartyAccountDTO().getAccountSubCategory();
                                        VodafoneLogger.log("DEBUG", "accountSubCategory :: " + accountSubCategory);
                                    } else {
                                        VodafoneLogger.log("DEBUG", "accountSubCategory is null:");
                                    }
                                }
                            }
                        }
                    }
                    // typeCode is read from the response itself, not from an account DTO, and it
                    // carries over when a later response has none.
                    if (null != queryCustPartyListResDTO.getTypeCode()) {
                        typeCode = queryCustPartyListResDTO.getTypeCode();
                        VodafoneLogger.log("DEBUG", "Type Code ---- " + typeCode);
                    }

                    // Here the status DTO and the parent reference must be non-null for every
                    // response, because both are dereferenced without checks.
                    status = queryCustPartyListResDTO.getStatusDTO().getCode();
                    VodafoneLogger.log("DEBUG", "Account status ---- " + status);
                    if (null != queryCustPartyListResDTO.getParentCustPartyRefDTO().getPartyIdentificationDTO()
                            && null != queryCustPartyListResDTO.getParentCustPartyRefDTO()
                            .getPartyIdentificationDTO().getAppObjectKeyDTO()) {
                        // parentId also carries over to the next response when that response has
                        // no parent identification.
                        parentId = queryCustPartyListResDTO.getParentCustPartyRefDTO().getPartyIdentificationDTO()
                                .getAppObjectKeyDTO().getIdentity();
                        VodafoneLogger.log("DEBUG", "parentId :: " + parentId);
                    }
                    // Billing profiles are rebuilt for each response from that response's lists
                    // only, so each Account carries the active profiles of its own response.
                    // getBillingDetails requires those lists to be non-null.
                    billingProfileColl = getBillingDetails(queryCustPartyListResDTO);
                    VodafoneLogger.log("DEBUG", "billingProfile size ---- " + billingProfileColl.size());
                    // Each profile is logged in full, including card and bank details, before the
                    // Account is built. printBillingProfile needs each profile's notification
                    // array to be non-null, which getBillingDetails provides.
                    for (BillingProfile billingProfile : billingProfileColl) {
                        printBillingProfile(billingProfile);
                    }
                    // An empty parent identity marks the account as a top-level parent.
                    if (StringUtils.isEmpty(parentId)) {
                        // StringUtils.isEmpty is true for both null and "". parentId "" gives
                        // parent true, and so does a first response without parent identification,
                        // while parentId "P1" gives parent false.
                        VodafoneLogger.log("DEBUG", "Parent id is null:" + parentId);
                        parent = true;
                    } else {
                        VodafoneLogger.log("DEBUG", "Parent id is not null:- " + parentId);
                        parent = false;
                    }
                    /*Build the address objects of the account*/
                    VodafoneLogger.log("DEBUG", " B4 calling getAddressList");
                    // Addresses come from this response's party locations. Each one is typed from
                    // the account sites that reference it, or typed Other when none does.
                    addressList = getAddressList(queryCustPartyListResDTO);
                    VodafoneLogger.log("DEBUG", " After calling getAddressList");

                    // A new Account is built on every pass, even when its id repeats. Whether it
                    // is stored depends on the first-wins check below, while the association
                    // always points to this new instance.
                    account = new Account(accountId, parentId, status, billingProfileColl,
                            subscriptionAssociationList, accountName, accountCategory,
                            accountSubCategory, typeCode, classificationCode, parent, addressList, null,
                            null);
                    // One association is added for each response that is not skipped, even when
                    // the role list is empty. Both branches below add it.
                    roleList = getAccountRole(contactId, queryCustPartyListResDTO);
                    // getAccountRole catches its own exceptions and never returns null. A failed
                    // role lookup therefore shows up here as an empty list rather than as an
                    // error.
                    VodafoneLogger.log("DEBUG", "Role List size:: " + roleList.size());
                    if (!roleList.isEmpty()) {
                        // If an Account with this id is already in the map, the association holds
                        // this newer instance while the map keeps the older one. The two objects
                        // can then differ in status, profiles or addresses.
                        contactcssociation = new ContactAssociation(contactId, account, roleList);
                        VodafoneLogger.log("DEBUG", "ContactAssociation :: " + contactcssociation + " of contact id:::" + contactId + " for account id:::::" + account.getAccountID());
                        conatctassociationList.add(contactcssociation);
                        VodafoneLogger.log("DEBUG", "ContactAssociation List size: " + conatctassociationList.size());
                    } else {

                        // An empty role list still yields an association, so the account stays
                        // linked to the contact with no roles attached.
                        contactcssociation = new ContactAssociation(contactId, account, roleList);
                        VodafoneLogger.log("DEBUG", "Role List is empty for contact id::" + contactId + "and account id::" + account.getAccountID());
                        conatctassociationList.add(contactcssociation);
                    }
                    // An empty map is replaced with a fresh one. The first Account stored for an
                    // id is kept, and later builds for the same id do not overwrite it.
                    if (sessionContextBean.getAccountMap() == null || sessionContextBean.getAccountMap().isEmpty()) {
                        VodafoneLogger.log("DEBUG", "getContactAccountAssociation creating new MAP:-");
                        sessionContextBean.setAccountMap(new HashMap<String, Account>());
                    }
                    if (sessionContextBean.getAccountMap().get(account.getAccountID()) == null) {
                        VodafoneLogger.log("DEBUG", "getContactAccountAssociation putting the new Account into MAP:-");
                        // When no account DTO had identification, accountId is null and the
                        // Account is stored under the null key, which HashMap allows.
                        sessionContextBean.getAccountMap().put(accountId, account);
                    } else {
                        VodafoneLogger.log("DEBUG", "getContactAccountAssociation NOT over writing the account object:");
                    }
                }
            }
        }

        // The account map must exist here. It is only created inside the response loop, so a call
        // that processes no response and finds no earlier map fails on this size call.
        VodafoneLogger.log("DEBUG", "Account Map created ::::: " + sessionContextBean.getAccountMap() + "of size::" + sessionContextBean
                .getAccountMap().size());
        VodafoneLogger.log("DEBUG", "conatctassociationList size ::::: " + conatctassociationList.size());
        return conatctassociationList;

    }

    /**
     * Builds one Address per party location that has an address DTO, in location order, and types
     * each from the account sites that reference it. The returned list is new on each call; it may
     * be empty but is never null. The party location list must be non-null.
     */
    public static List<Address> getAddressList(QueryCustomerPartyListResponseDTO queryCustPartyListResDTO) {
        VodafoneLogger.log("INFO", "Start of getAdderessList");
        List<Address> addressList = new ArrayList<Address>();
        String locationId = null;
        AddressDTO addressDTO = null;
        String addressType = null;
        Address address = null;
        // The party location list must be non-null. Locations without an address DTO are skipped.
        for (PartyLocationDTO partyLocDTO : queryCustPartyListResDTO.getPartyLocationDTOList()) {
            locationId = partyLocDTO.getLocationId();
            addressDTO = partyLocDTO.getAddressDTO();
            if (null != addressDTO) {
                // The type is looked up again for each location, and each lookup rescans every
                // account site of the response.
                addressType = getAddressType(queryCustPartyListResDTO, locationId);
                if (addressType != null) {
                    // Addresses in this list carry a type, the custom FAO and the moved-in date,
                    // unlike those built by getAddressBean.
                    address = createAddressObject(partyLocDTO, addressType);
                } else {
                    // Locations that no account site references get the type "Other".
                    address = createAddressObject(partyLocDTO, "Other");
                }
                if (address != null) {
                    addressList.add(address);
                    VodafoneLogger.log("INFO", "size of the addresslist-->" + addressList.size());
                }
            }
        }
        VodafoneLogger.log("INFO", "End of getAdderessList");
        return addressList;
    }

    /**
     * Builds the address type from the descriptions of the account sites matching the given location.
     *
     * @param queryCustPartyListResDTO
     * @param locationID
     * @return
     */
    public static String getAddressType(QueryCustomerPartyListResponseDTO queryCustPartyListResDTO, String locationID) {
        VodafoneLogger.log("INFO", "Start of getAddressType");
        String addressType = null;
        List<CustomerPartyAccountDTO> customerPartyAccountDTOList = null;
        List<CustomerPartyAccountSiteDTO> accountSiteList = null;
        // A null or empty account list, or accounts without site lists, leave the type null, which
        // getAddressList replaces with Other.
        customerPartyAccountDTOList = queryCustPartyListResDTO.getCustomerPartyAccountDTOList();
        if (null != customerPartyAccountDTOList && !customerPartyAccountDTOList.isEmpty()) {
            for (CustomerPartyAccountDTO custPartyAccDTO : customerPartyAccountDTOList) {
                accountSiteList = custPartyAccDTO.getCustPartyAccSiteList();
                if (null != accountSiteList && !accountSiteList.isEmpty()) {
                    // Sites of every account in the response are considered, not only one
                    // account's sites. Two accounts whose sites share a location both add their
                    // descriptions to its type.
                    for (CustomerPartyAccountSiteDTO accountSite : accountSiteList) {
                        // Location ids are compared ignoring case, and sites without a description
                        // are ignored.
                        if (accountSite.getLocationId() != null && accountSite.getLocationId().equalsIgnoreCase(locationID) && accountSite
                                .getDescription() != null) {
                            if (addressType != null) {
                                // Descriptions of all matching sites are joined with "_" in list
                                // order. For example, sites "Main" and "Billing" on the same
                                // location give "Main_Billing". The result is null when nothing
                                // matches.
                                addressType = addressType.concat("_" + accountSite.getDescription());
                            } else {
                                // The first matching description starts the type, and later
                                // matches are appended to it.
                                addressType = accountSite.getDescription();
                            }
                        }
                    }
                }
            }
        }
        VodafoneLogger.log("INFO", "End of getAddressType");
        return addressType;
    }

    /**
     * Creates the address object based on the given values.
     *
     * @param partyLocationDTO
     * @param addressType
     * @return
     */
    public static Address createAddressObject(PartyLocationDTO partyLocationDTO, String addressType) {
        VodafoneLogger.log("INFO", "Start of createAddressObject");
        Address address = null;
        // customAddress is optional. When it is null, the Address is built with a null FAO.
        CustomAddress customAddress = null;
        String fao = null;
        // The party location must carry an address DTO. getAddressList checks this before calling,
        // but getBillingDetails does not.
        customAddress = partyLocationDTO.getAddressDTO().getCustom();

        Date dateMovedIn = null;

        if (partyLocationDTO.getDateMovedIn() != null) {
            VodafoneLogger.log("INFO", "DateMovedin is not null");
            // The moved-in value is converted to a Date. It stays null when the location has none.
            dateMovedIn = partyLocationDTO.getDateMovedIn().getTime();
        }
        VodafoneLogger.log("INFO", "Start of createAddressObject with dateMovedin" + dateMovedIn);
        if (customAddress != null) {
            fao = customAddress.getFAO();
        }

        address = new Address(
                partyLocationDTO.getLocationId(),
                partyLocationDTO.getAddressDTO().getBuildingNumber(),
                partyLocationDTO.getAddressDTO().getBuildingName(),
                partyLocationDTO.getAddressDTO().getLine1(),
                partyLocationDTO.getAddressDTO().getLine2(),
                partyLocationDTO.getAddressDTO().getCity(),
                partyLocationDTO.getAddressDTO().getCounty(),
                partyLocationDTO.getAddressDTO().getPostcode(),
                partyLocationDTO.getAddressDTO().getFlatNumber(),
                partyLocationDTO.getAddressDTO().getCountryCode(), addressType, fao, dateMovedIn);

        VodafoneLogger.log("INFO", "Start of createAddressObject");
        VodafoneLogger.log("INFO", "Address Object Created with PartyLocationId :: " + partyLocationDTO.getLocationId() + "\n" + "\n Building Name :: " + address
                .getBuildingName() + "\n" + "\n Building Number :: " + address.getBuildingNumber() + "\n" + "\n Line1 :: " + address
                .getAddressLine1() + "\n" + "\n Line2 :: " + address.getAddressLine2() + "\n" + "\n County ::  " + address.getCountry() + "\n" + "\n City ::  " + address
                .getCity() + "\n" + " \n PostCode : " + address.getPostcode() + "\n" + "\n Flat Number " + address
                .getFlatNumber() + "\n" + "\n Country Code " + address.getCountryCode() + "\n" + "\n Address Type: " + addressType + "\n" + "\n FAO: "
                + address.getFAO() + "\n");

        if (dateMovedIn != null) {
            VodafoneLogger.log("INFO", "DateMovedIn" + dateMovedIn);
        }

        if (null != customAddress) {
            VodafoneLogger.log("DEBUG", "FAO from GCPL.. " + customAddress.getFAO());
        }
        if (null != dateMovedIn) {
            VodafoneLogger.log("DEBUG", "DateMovedIN from GCPL.. " + dateMovedIn);
        }
        VodafoneLogger.log("INFO", "End of createAddressObject");
        // A new Address object is returned on every call, so each caller gets its own instance,
        // even for the same location.
        return address;
    }

    /**
     * Builds the billing profiles from the Customer Partylist.
     *
     * @param queryCustPartyListResDTO
     * @return
     */
    @Loggable
    public static Collection<BillingProfile> getBillingDetails(QueryCustomerPartyListResponseDTO queryCustPartyListResDTO) {
        VodafoneLogger.log("DEBUG", " Start getBillingDetails --- ");
        // All four response lists must be non-null. Billing profiles are always iterated; party
        // locations and payment profiles are iterated for every active profile; bank accounts are
        // iterated once a payment profile matches.
        List<CustomerPartyBillingProfileDTO> billingDTOList = queryCustPartyListResDTO.getCustomerPartyBillingProfileDTOList();
        List<CustomerPartyPaymentProfileTypeDTO> paymentProfileDTOList = queryCustPartyListResDTO.getCustomerPartyPaymentProfileTypeDTOList();
        List<CustomerPartyBankAccountTypeDTO> bankAccountDTOList = queryCustPartyListResDTO.getCustomerPartyBankAccountTypeDTOList();
        // Despite its name, this holds the response's party locations. They are searched for each
        // profile's billing address.
        List<PartyLocationDTO> partyContactDTOList = queryCustPartyListResDTO.getPartyLocationDTOList();
        Collection<BillingProfile> billingProfileList = new ArrayList<BillingProfile>();
        // The working fields are shared across profiles. Fields not reset at the top of the loop
        // are overwritten before use, except address, cardDetails and bankAccountDetails, which
        // only reach a profile right after a match sets them.
        String billingProfileId = null;
        String status = null;
        String paymentType = null;
        String paymentMethodCode = null;
        String name = null;
        StringTokenizer stringTokenizer = null;
        String mediaTypeCode = null;
        String[] notificationPref = null;
        String nextElement = null;
        String notificationNumber = null;
        String notificationEmail = null;
        String partyLocId = null;
        String addressId = null;
        Address address = null;
        int index = 0;
        BillingProfile billingProfile = null;
        CardDetails cardDetails = null;
        Boolean isPrimary = false;
        BankAccountDetails bankAccountDetails = null;
        // billingDTOList must be non-null. Profiles are handled in list order, and the returned
        // collection keeps that order without the inactive ones.
        for (CustomerPartyBillingProfileDTO billingDTO : billingDTOList) {
            // These fields are reset for each profile so values from the previous profile do not
            // leak into this one. paymentMethodCode is null when the profile is constructed and is
            // only set if a payment profile matches below.
            paymentMethodCode = null;
            notificationNumber = null;
            notificationEmail = null;
            // The status is checked before anything else is read, so an inactive profile needs no
            // identification. A null status is kept, because it is not equal to InActive.
            status = billingDTO.getStatus();
            // Inactive profiles, compared ignoring case, are left out of the returned collection.
            if ("InActive".equalsIgnoreCase(status)) {
                continue;
            }
            // Every billing profile must carry identification with an object key, because these
            // are read without checks.
            billingProfileId = billingDTO.getIdentificationDTO().getAppObjectKeyDTO().getIdentity();
            // The preferred indicator becomes the profile's primary flag.
            isPrimary = billingDTO.isPreferredIndicator();
            paymentType = billingDTO.getPaymentType();
            name = billingDTO.getName();
            // The notification number and email are each optional. Each stays null when its
            // communication DTO is absent.
            if (null != billingDTO.getPhoneCommunicationTypeDTO()) {
                notificationNumber = billingDTO.getPhoneCommunicationTypeDTO().getCompleteNumber();
            }
            if (null != billingDTO.getEmailCommunicationDTO()) {
                notificationEmail = billingDTO.getEmailCommunicationDTO().getUri();
            }
            mediaTypeCode = billingDTO.getMediaTypeCode();
            // mediaTypeCode must not be null, because StringTokenizer rejects null. Empty tokens
            // are dropped, so "EMAIL||SMS" gives [EMAIL, SMS] and "" gives an empty array.
            stringTokenizer = new StringTokenizer(mediaTypeCode, "|");
            index = 0;
            // The array is sized from countTokens before any token is read, so it is filled
            // exactly. For example, "EMAIL|SMS|POST" gives an array of length 3, and index ends at
            // 3.
            notificationPref = new String[stringTokenizer.countTokens()];
            while (stringTokenizer.hasMoreTokens()) {
                nextElement = stringTokenizer.nextToken();
                notificationPref[index++] = nextElement;
            }
            // paymentMethodCode is always null at this point, so a matched payment method reaches
            // the profile only through setPaymentMethodCode below. The billing profile id is
            // passed as both the first and the third argument.
            billingProfile = new BillingProfile(billingProfileId, status, billingProfileId, isPrimary, paymentType, paymentMethodCode, name);
            billingProfile.setBillNotificationPref(notificationPref);
            billingProfile.setBillNotificationNumber(notificationNumber);
            billingProfile.setBillNotificationEmail(notificationEmail);
            // A null contact address id never matches, because equalsIgnoreCase(null) returns
            // false, and the profile is then left without a billing address.
            addressId = billingDTO.getContactAddressId();
            // The billing address is the first party location whose id equals the contact address
            // id, ignoring case. Every location id must be non-null, and the matched location must
            // carry an address DTO.
            for (PartyLocationDTO partyLicationDTO : partyContactDTOList) {
                partyLocId = partyLicationDTO.getLocationId();
                if (partyLocId.equalsIgnoreCase(addressId)) {
                    // Billing addresses are always typed Other; the account sites are not
                    // consulted.
                    address = createAddressObject(partyLicationDTO, "Other");
                    billingProfile.setBillingAddress(address);
                    break;
                }

            }
            // A payment profile matches when its note content equals the billing profile name,
            // ignoring case. Only the first match is used, because of the break at 529.
            for (CustomerPartyPaymentProfileTypeDTO paymentProfileDTO : paymentProfileDTOList) {
                // Each payment profile must carry a note type with non-null content. A billing
                // profile whose name is null never matches, because equalsIgnoreCase(null) returns
                // false.
                if (paymentProfileDTO.getNoteTypeDTO().getContent().equalsIgnoreCase(billingDTO.getName())) {
                    paymentMethodCode = paymentProfileDTO.getPaymentMethodCode();
                    billingProfile.setPaymentMethodCode(paymentMethodCode);
                    // Credit card details take precedence. Debit card details are used only when
                    // there is no credit card DTO.
                    if (null != paymentProfileDTO.getCreditCardTypeDTO()) {
                        cardDetails = loadCreditCardDetails(billingProfileId, paymentProfileDTO.getCreditCardTypeDTO());
                        billingProfile.setBillingCardDetails(cardDetails);
                    } else if (null != paymentProfileDTO.getDebitCardTypeDTO()) {
                        // Debit card details are built with the same billing profile id. Either
                        // way, the card details can be traced back to this profile.
                        cardDetails = loadDebitCardDetails(billingProfileId, paymentProfileDTO.getDebitCardTypeDTO());
                        billingProfile.setBillingCardDetails(cardDetails);
                    }
                    // The bank account list is searched afresh for each matching payment profile.
                    // Two billing profiles that share a name can therefore both receive details
                    // from the same bank account.
                    Iterator bankAccountIt = bankAccountDTOList.iterator();
                    while (true) {
                        if (!bankAccountIt.hasNext()) {
                            break;
                        }
                        CustomerPartyBankAccountTypeDTO bankAccountDTO = (CustomerPartyBankAccountTypeDTO) bankAccountIt
                                .next();
                        // Only the first bank account whose description equals the profile name,
                        // ignoring case, is attached. The bank account list is only searched when
                        // a payment profile matched.
                        if (bankAccountDTO.getBankAccountTypeDTO().getDescription().equalsIgnoreCase(billingDTO
                                .getName()) && paymentProfileDTO.getNoteTypeDTO().getContent()
                                .equalsIgnoreCase(bankAccountDTO.getBankAccountTypeDTO().getDescription())) {
                            bankAccountDetails = loadBankAccountDetails(billingProfileId, bankAccountDTO);
                            billingProfile.setBillingBankAccoutDetails(bankAccountDetails);
                            break;
                        }
                    }
                    // This break ends the payment search after the first matching profile, whether
                    // or not a card or bank account was attached.
                    break;
                }
            }
            // Every active profile is added, even one with no billing address, card, bank account
            // or payment method.
            billingProfileList.add(billingProfile);
            VodafoneLogger.log("DEBUG", "Billing payment method code :: " + paymentMethodCode + "for billing profile id:::::" + billingProfile.getBillingProfileID());
        }
        VodafoneLogger.log("DEBUG", "  After adding into  billingProfileList : " + billingProfileList.size());
        VodafoneLogger.log("DEBUG", " Ending getBillingDtls --- ");
        return billingProfileList;
    }

    /**
     * Finds the main address from the Customer Partylist.
     *
     * @param customerpartyres
     * @return
     */
    @Loggable
    public static Address getAddress(GetCustomerPartyListResponseDTO customerpartyres) {
        VodafoneLogger.log("DEBUG", " Calling buildAddress --- ");
        // partyLocId starts empty and is overwritten by each Main site's location id before it is
        // used.
        String partyLocId = "";
        List<CustomerPartyAccountDTO> custPartyAccList = null;
        Address addressBean = null;
        if (null != customerpartyres) {
            List<QueryCustomerPartyListResponseDTO> custPartyResponseDTOList = customerpartyres
                    .getCustomerPartyListResponseDTOList();
            if (null != custPartyResponseDTOList) {
                // Responses and their accounts are scanned in list order. The first Main site
                // whose location resolves wins, even if later responses also have one.
                for (QueryCustomerPartyListResponseDTO queryCustPartyListResDTO : custPartyResponseDTOList) {
                    custPartyAccList = queryCustPartyListResDTO.getCustomerPartyAccountDTOList();
                    if (null != custPartyAccList) {
                        VodafoneLogger.log("DEBUG", "BillingAccList --- " + custPartyAccList.size());
                        for (CustomerPartyAccountDTO custPartyAccDTO : custPartyAccList) {
                            // Every account DTO must carry a non-null site list here, unlike in
                            // getAddressType.
                            for (CustomerPartyAccountSiteDTO custPartyAccSiteDTO : custPartyAccDTO.getCustPartyAccSiteList()) {
                                // Only sites described exactly "Main", case-sensitively, are used.
                                // The first one whose location resolves to an address is returned,
                                // and the result is null when none does.
                                if ("Main".equals(custPartyAccSiteDTO.getDescription()) == true) {
                                    partyLocId = custPartyAccSiteDTO.getLocationId();
                                    // Resolution searches only this response's party locations. A
                                    // Main site that points to a location listed in another
                                    // response gives null, and the scan goes on.
                                    addressBean = getAddressBean(queryCustPartyListResDTO, partyLocId);
                                    if (addressBean != null) {
                                        // Returning here stops all scanning, so later Main sites
                                        // in the same account or in other accounts are never
                                        // resolved.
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
     * Builds Address Details from the Customer Partylist.
     *
     * @param queryCustPartyListResDTO
     * @param partyLocId
     * @return Address
     */
    @Loggable
    public static Address getAddressBean(QueryCustomerPartyListResponseDTO queryCustPartyListResDTO, String partyLocId) {
        VodafoneLogger.log("DEBUG", "Building Address details Started ");
        Address addressBean = null;
        AddressDTO addressDTO = null;
        String locationId = null;
        // The party location list must be non-null. The scan stops at the first match, so
        // locationId then holds the matched id used for the Address.
        for (PartyLocationDTO partyLocDTO : queryCustPartyListResDTO.getPartyLocationDTOList()) {
            locationId = partyLocDTO.getLocationId();
            VodafoneLogger.log("DEBUG", "partyLocId from CustomerPartyAccount " + partyLocId + "partyLocId from PartyLocation " + locationId);
            // Location ids are compared case-sensitively, and the first match is used.
            if (null != partyLocId && partyLocId.equals(locationId)) {
                addressDTO = partyLocDTO.getAddressDTO();
                break;
            }
        }
        // With no match, or with a matched location that has no address DTO, addressDTO is null
        // and the method returns null.
        if (null != addressDTO) {
            // Addresses built here carry no address type, FAO or moved-in date.
            addressBean = new Address(locationId, addressDTO.getBuildingNumber(), addressDTO.getBuildingName(),
                    addressDTO.getLine1(), addressDTO.getLine2(), addressDTO.getCity(), addressDTO.getCounty(), addressDTO.getPostcode(), addressDTO
                    .getFlatNumber(), addressDTO.getCountryCode(), null, null, null);
            VodafoneLogger.log("DEBUG", "PartyLocationId : " + locationId + "\n Building Name : " + addressBean.getBuildingName() + "\n Building Number : " + addressBean
                    .getBuildingNumber() + "\n Line1 : " + addressBean.getAddressLine1() + "\n Line2 : " + addressBean
                    .getAddressLine2() + "\n County :  " + addressBean.getCountry() + "\n City :  " + addressBean
                    .getCity() + "\n PostCode :: " + addressBean.getPostcode() + "Flat Number " + addressBean
                    .getFlatNumber() + "Country Code " + addressBean.getCountryCode());
        } else {
            VodafoneLogger.log("DEBUG", "Address is already set for party location id::::" + partyLocId);
        }
        VodafoneLogger.log("DEBUG", "Building Address details Ended ");
        return addressBean;
    }

    /**
     * This method loads the task flow properties from the external xml file.
     *
     * @param resourceLocator
     * @return Map
     */
    @Loggable
    public static Map<String, List> loadTaskFlowPropertiesListType(final String resourceLocator) {
        Map<String, List> TaskFlowPorpertiesMap = new HashMap<String, List>();
        try {
            VodafoneLogger.log("DEBUG", "Inside loadTaskFlowPropertiesListType method");
            // The environment property is read from the resource loader singleton on every call,
            // and nothing is cached in this class. Each caller therefore gets a freshly loaded
            // map.
            String envProperty = ResourceLoaderSingleton.getInstance().getEnvProperty();
            VodafoneLogger.log("DEBUG", "envProperty is : " + envProperty);

            ResourceCacheKey key = null;
            // WCS and WCP load from the configured resource location. Any other or missing
            // environment value loads from "LOCAL".
            if (envProperty != null && !envProperty.isEmpty() && (envProperty.equalsIgnoreCase("WCS") || envProperty
                    .equalsIgnoreCase("WCP"))) {
                VodafoneLogger.log("DEBUG", "Inside the condition of WCP or WCS :");
                // The cache key combines the resource type constant, the configured resource
                // location and the locator, and the resolved URI is read with that same location.
                key = ResourceLoaderSingleton.getInstance().getCacheKey(Integer.valueOf(BaseConstants.RESOURCE_TYPE.getValue()),
                        BaseConstants.RESOURCE_LOCATION.getValue(), resourceLocator);
                String str = ResourceLoaderSingleton.getInstance().getResourceURIFromCacheKey(key);
                XMLPropertiesLoader xmlPropertiesLoader = new XMLPropertiesLoader();
                // The loader's result must be a HashMap, otherwise this cast throws. Such an error
                // is not caught below.
                TaskFlowPorpertiesMap = (HashMap) xmlPropertiesLoader.getAllListsFromResource(BaseConstants.RESOURCE_LOCATION.getValue(), str);
            } else {
                VodafoneLogger.log("DEBUG", "Inside the condition of other env properites :");
                // Outside WCS and WCP, the same lookup runs with the literal location LOCAL, in
                // both the key and the load.
                key = ResourceLoaderSingleton.getInstance().getCacheKey(Integer.valueOf(BaseConstants.RESOURCE_TYPE.getValue()), "LOCAL",
                        resourceLocator);
                String str = ResourceLoaderSingleton.getInstance().getResourceURIFromCacheKey(key);
                XMLPropertiesLoader xmlPropertiesLoader = new XMLPropertiesLoader();
                TaskFlowPorpertiesMap = (HashMap) xmlPropertiesLoader.getAllListsFromResource("LOCAL", str);
            }
            // Each map value is a list. getAccountRole treats each list as rows of string maps
            // keyed by characteristic_name, characteristic_value and resultant_role.
            VodafoneLogger.log("DEBUG", "Printing the output of Map" + TaskFlowPorpertiesMap.toString());
        } catch (ResourceLoadException res) {
            // On a load failure the empty map created above is returned, never null.
            VodafoneLogger.log("ERROR", "ResourceLoadException Occured while Loading the xml file", res);
        }
        return TaskFlowPorpertiesMap;
    }

    /**
     * Maps a contact's characteristics to role names through the role mapper resource. Only the
     * first party contact whose id equals contactId, ignoring case, is used, and each of its
     * characteristics is matched against every mapper row. The list is never null, and any
     * exception inside the search ends it and returns the roles gathered until then.
     */
    @Loggable
    public static List<String> getAccountRole(String contactId, QueryCustomerPartyListResponseDTO reponseDTO) {
        VodafoneLogger.log("DEBUG", "Building Account Role Started ");
        List<String> roleList = new ArrayList<String>();
        Map<String, List> rolesListMap = null;
        Set<String> keySet = null;
        List<PartyContactDTO> partyContList = null;
        ContactDTO contactDTO = null;
        // reponseDTO must be non-null. This line runs outside the try, so a null response throws
        // to the caller instead of giving an empty list.
        partyContList = reponseDTO.getPartyContactDTOList();
        String contactID = null;
        String envProperty = null;

        try {
            if (partyContList != null) {
                VodafoneLogger.log("DEBUG", "partyContList --- " + partyContList.size());
                // A null contactId throws on the first entry that has identification, and the
                // catch below turns that into an empty result.
                for (PartyContactDTO partyContactDTO : partyContList) {
                    contactDTO = partyContactDTO.getContactDTO();
                    VodafoneLogger.log("DEBUG", "Inside loop");
                    if (null != contactDTO && null != contactDTO.getIdentificationDTO() && null != contactDTO
                            .getIdentificationDTO().getAppObjectKeyDTO()) {
                        contactID = contactDTO.getIdentificationDTO().getAppObjectKeyDTO().getIdentity();
                    }
                    // The contact id is matched ignoring case. Only the first matching party
                    // contact is used, because of the break below.
                    if (contactID != null && contactId.equalsIgnoreCase(contactID)) {
                        VodafoneLogger.log("DEBUG", "contactId -- " + contactId + " contactID -- " + contactID);
                        // This reads the first account of the response, so an empty account list
                        // throws here. The catch below then returns an empty role list.
                        VodafoneLogger.log("DEBUG", "account id  -- " + reponseDTO.getCustomerPartyAccountDTOList().get(0)
                                .getIdentificationDTO().getAppObjectKeyDTO().getSchemeId());
                        // A matched contact without a custom contact DTO or characteristics still
                        // ends the search through the break below, returning an empty list.
                        if (null != contactDTO
                                && null != contactDTO.getCustomContactDTO() && null != contactDTO
                                .getCustomContactDTO().getContactCharacteristicDTO()) {
                            rolesListMap = new HashMap<String, List>();
                            envProperty = ResourceLoaderSingleton.getInstance().getEnvProperty();
                            VodafoneLogger.log("DEBUG", "envProperty is :::" + envProperty);
                            // The role mapper resource name depends on the environment:
                            // DF_NEWCO_ROLEMAPPER on WCS or WCP, and df_newco_rolemapper.xml
                            // elsewhere.
                            if (envProperty != null && !envProperty.isEmpty() && (envProperty.equalsIgnoreCase("WCS") || envProperty
                                    .equalsIgnoreCase("WCP"))) {
                                VodafoneLogger.log("DEBUG", "Inside the condition WCP or WCS");
                                rolesListMap = loadTaskFlowPropertiesListType("DF_NEWCO_ROLEMAPPER");
                            } else {
                                VodafoneLogger.log("DEBUG", "Inside the condition of others env properites");
                                rolesListMap = loadTaskFlowPropertiesListType("df_newco_rolemapper.xml");
                            }
                            if (rolesListMap != null) {
                                VodafoneLogger.log("DEBUG", "offersListMap ==  " + rolesListMap);
                            } else {
                                VodafoneLogger.log("DEBUG", "offersListMap is null!!!");
                            }
                            // Characteristics are checked in list order, and each one is compared
                            // with every row of every list in the mapper.
                            for (ContactCharacteristicDTO contactCharacteristicDTO : contactDTO
                                    .getCustomContactDTO().getContactCharacteristicDTO()) {
                                VodafoneLogger.log("DEBUG", "contactId Log Added : " + contactDTO
                                        .getIdentificationDTO().getAppObjectKeyDTO().getIdentity());
                                VodafoneLogger.log("DEBUG", "contactCharacteristicDTO Name : " + contactCharacteristicDTO
                                        .getName());
                                VodafoneLogger.log("DEBUG", "contactCharacteristicDTO Value : " + contactCharacteristicDTO
                                        .getValue());
                                // The mapper is loaded again for each characteristic, so each
                                // comparison pass works on a freshly loaded map from the
                                // environment-specific resource.
                                rolesListMap = new HashMap<String, List>();
                                envProperty = ResourceLoaderSingleton.getInstance().getEnvProperty();
                                VodafoneLogger.log("DEBUG", "envProperty is :: " + envProperty);
                                if (envProperty != null && !envProperty.isEmpty() && (envProperty.equalsIgnoreCase("WCS") || envProperty
                                        .equalsIgnoreCase("WCP"))) {
                                    VodafoneLogger.log("DEBUG", "Inside the condition of WCP or WCS");
                                    rolesListMap = loadTaskFlowPropertiesListType("DF_NEWCO_ROLEMAPPER");
                                } else {
                                    VodafoneLogger.log("DEBUG", "Inside the condition of other env properites");
                                    rolesListMap = loadTaskFlowPropertiesListType("df_newco_rolemapper.xml");
                                }
                                VodafoneLogger.log("DEBUG", "offersListMap == " + rolesListMap);
                                // A mapper that failed to load comes back as an empty map, which
                                // adds no roles for this characteristic.
                                if (null != rolesListMap && !rolesListMap.isEmpty()) {
                                    keySet = rolesListMap.keySet();
                                    VodafoneLogger.log("DEBUG", "keySet == " + keySet);
                                    // The keys come from the HashMap the loader returns, so their
                                    // order is unspecified. Roles found under different keys can
                                    // be added in any relative order.
                                    for (String key : keySet) {
                                        List<Map<String, String>> allRowsList = rolesListMap.get(key);
                                        VodafoneLogger.log("DEBUG", "key == " + key);
                                        // Each key's list must be non-null, and its elements are
                                        // used as string maps. A null or empty row is skipped.
                                        for (Map<String, String> myRowMap : allRowsList) {
                                            VodafoneLogger.log("DEBUG", "inside myRowMap for loop");
                                            if (null != myRowMap && !myRowMap.isEmpty()) {
                                                VodafoneLogger.log("DEBUG", "MyRowMap: " + myRowMap.get("characteristic_name"));
                                                // A role is added when a row's characteristic name
                                                // and value both match this characteristic, ignoring
                                                // case. Two matching rows with the same
                                                // resultant_role add it only once, and the list
                                                // keeps the order of first match.
                                                if (contactCharacteristicDTO.getName().equalsIgnoreCase(myRowMap.get("characteristic_name")) && contactCharacteristicDTO
                                                        .getValue().equalsIgnoreCase(myRowMap.get("characteristic_value"))) {
                                                    // The characteristic's name and value must be
                                                    // non-null, because they are the receivers of the
                                                    // comparison. A null one throws, is caught below and
                                                    // ends the role search. A null row value simply
                                                    // never matches.
                                                    if (!roleList.contains(myRowMap.get("resultant_role"))) {
                                                        roleList.add(myRowMap.get("resultant_role"));
                                                        VodafoneLogger.log("INFO", "Role added in RoleList-- " + myRowMap.get("resultant_role"));
                                                    } else {
                                                        VodafoneLogger.log("INFO", "Role already added in RoleList, hence skipping-- " + myRowMap
                                                                .get("resultant_role"));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                        VodafoneLogger.log("INFO", "Breaking loop");
                        // Only this first matching party contact is processed, and later entries
                        // with the same id are never read.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Only the exception message is logged, without its stack trace, and roleList is
            // returned with whatever it held when the exception occurred.
            VodafoneLogger.log("ERROR", e.getMessage());
        }

        VodafoneLogger.log("DEBUG", "roleList Values : " + roleList);
        VodafoneLogger.log("DEBUG", "Building Account Role Ended : " + roleList.size());
        return roleList;
    }

    /**
     * The card number from the DTO is stored as the card token. The cardholder postcode and line
     * three are set only when a billing address is present.
     */
    private static CardDetails loadCreditCardDetails(String billingProfileId, CreditCardTypeDTO creditCardDTo) {
        // A new CardDetails is created on every call, tied to the billing profile id so it can be
        // matched back to its profile.
        CardDetails cardDetails = new CardDetails();
        cardDetails.setBillingProfileID(billingProfileId);
        cardDetails.setCardToken(creditCardDTo.getNumber());
        // Expiry month and year are copied exactly as given, without checks or conversion.
        cardDetails.setCardExpirationMonth(creditCardDTo.getExpirationMonth());
        cardDetails.setCardExpirationYear(creditCardDTo.getExpirationYear());
        if (null != creditCardDTo.getCardHolderBillingAddressDTO()) {
            cardDetails.setCardPostalCode((creditCardDTo.getCardHolderBillingAddressDTO()).getPostalCode());
            cardDetails.setCardPostalLineThree(creditCardDTo.getCardHolderBillingAddressDTO().getLineThree());
        }

        return cardDetails;
    }

    /**
     * Copies a debit card DTO into a new CardDetails exactly as loadCreditCardDetails does for
     * credit cards. The number becomes the token, and the expiry month and year are copied. The
     * cardholder postcode and line three are copied only when a cardholder billing address is
     * present.
     */
    private static CardDetails loadDebitCardDetails(String billingProfileId, DebitCardTypeDTO debitCardDTO) {
        CardDetails cardDetails = new CardDetails();
        cardDetails.setBillingProfileID(billingProfileId);
        cardDetails.setCardToken(debitCardDTO.getNumber());
        cardDetails.setCardExpirationMonth(debitCardDTO.getExpirationMonth());
        cardDetails.setCardExpirationYear(debitCardDTO.getExpirationYear());
        if (null != debitCardDTO.getCardHolderBillingAddressDTO()) {
            cardDetails.setCardPostalCode(debitCardDTO.getCardHolderBillingAddressDTO().getPostalCode());
            cardDetails.setCardPostalLineThree(debitCardDTO.getCardHolderBillingAddressDTO().getLineThree());
        }

        return cardDetails;
    }

    /**
     * Builds a new BankAccountDetails for the billing profile id from the bank account type DTO.
     * It takes the account number, name and type code, then the branch description and
     * organisation name, then the routing number and preferred language code from the bank party
     * reference.
     */
    private static BankAccountDetails loadBankAccountDetails(String billingProfileId, CustomerPartyBankAccountTypeDTO bankAccountDTO) {
        BankAccountDetails bankAccountDetails = new BankAccountDetails();
        bankAccountDetails.setBillingProfileID(billingProfileId);
        // The bank account type DTO must be non-null. getBillingDetails already dereferenced it
        // when comparing descriptions, so any bank account that reaches here has one.
        bankAccountDetails.setBankAccountNumber((bankAccountDTO.getBankAccountTypeDTO()).getAccountNumber());
        bankAccountDetails.setBankAccountName(bankAccountDTO.getBankAccountTypeDTO().getName());
        bankAccountDetails.setTypeCode(bankAccountDTO.getBankAccountTypeDTO().getTypeCode());
        // The bank branch reference, the bank party reference and its contact type must all be
        // non-null, because they are read without checks.
        bankAccountDetails.setBankBranchDesc((bankAccountDTO.getBankAccountTypeDTO()).getBankBranchReferenceTypeDTO().getDescription());
        bankAccountDetails.setOrganizationName((bankAccountDTO.getBankAccountTypeDTO()).getBankBranchReferenceTypeDTO().getOrganizationName());
        bankAccountDetails.setBankRoutingNumber((bankAccountDTO.getBankAccountTypeDTO()).getBankPartyReferenceTypeDTO().getRoutingNumber());
        bankAccountDetails.setPreferredLanguageCode((bankAccountDTO.getBankAccountTypeDTO()).getBankPartyReferenceTypeDTO()
                .getContactTypeDTO().getPreferredLanguageCode());
        return bankAccountDetails;
    }

    /**
     * Logs every field of a billing profile at DEBUG, followed by its address, card and bank
     * account details when each is present. It only reads, and billingProfile must be non-null.
     */
    public static void printBillingProfile(BillingProfile billingProfile) {
        VodafoneLogger.log("DEBUG", "Start Billing Profile Details :");
        VodafoneLogger.log("DEBUG", "BillingProfileID :  " + billingProfile.getBillingProfileID());
        VodafoneLogger.log("DEBUG", "Name : " + billingProfile.getName());
        VodafoneLogger.log("DEBUG", "OwningAccountID : " + billingProfile.getOwningAccountID());
        VodafoneLogger.log("DEBUG", "PaymentMethodCode : " + billingProfile.getPaymentMethodCode());
        VodafoneLogger.log("DEBUG", "PaymentType : " + billingProfile.getPaymentType());
        VodafoneLogger.log("DEBUG", "Status : " + billingProfile.getStatus());
        VodafoneLogger.log("DEBUG", "isPrimary : " + billingProfile.isIsPrimary());
        VodafoneLogger.log("DEBUG", "Address Details : " + billingProfile.getBillingAddress());
        if (null != billingProfile.getBillingAddress()) {
            VodafoneLogger.log("DEBUG", "Address ID: " + billingProfile.getBillingAddress().getAddressID());
            VodafoneLogger.log("DEBUG", "AddressLine1 : " + billingProfile.getBillingAddress().getAddressLine1());
            VodafoneLogger.log("DEBUG", "AddressLine2 : " + billingProfile.getBillingAddress().getAddressLine2());
            VodafoneLogger.log("DEBUG", "BuildingName : " + billingProfile.getBillingAddress().getBuildingName());
            VodafoneLogger.log("DEBUG", "BuildingNumber : " + billingProfile.getBillingAddress().getBuildingNumber());
            VodafoneLogger.log("DEBUG", "City : " + billingProfile.getBillingAddress().getCity());
            VodafoneLogger.log("DEBUG", "Country : " + billingProfile.getBillingAddress().getCountry());
            VodafoneLogger.log("DEBUG", "PostCode  : " + billingProfile.getBillingAddress().getPostcode());
        }

        VodafoneLogger.log("DEBUG", "Card Details object : " + billingProfile.getBillingCardDetails());
        // Card details are present only when a payment profile matched and carried a credit or
        // debit card DTO.
        if (billingProfile.getBillingCardDetails() != null) {
            VodafoneLogger.log("DEBUG", "BillingProfileID :: " + billingProfile.getBillingCardDetails().getBillingProfileID());
            VodafoneLogger.log("DEBUG", "CardExpirationMonth : " + billingProfile.getBillingCardDetails().getCardExpirationMonth());
            VodafoneLogger.log("DEBUG", "CardExpirationYear : " + billingProfile.getBillingCardDetails().getCardExpirationYear());
            VodafoneLogger.log("DEBUG", "CardPostalCode : " + billingProfile.getBillingCardDetails().getCardPostalCode());
            VodafoneLogger.log("DEBUG", "CardPostalLineThree : " + billingProfile.getBillingCardDetails().getCardPostalLineThree());
            VodafoneLogger.log("DEBUG", "CardToken : " + billingProfile.getBillingCardDetails().getCardToken());
        }
        VodafoneLogger.log("DEBUG", "Bank Account Details object : " + billingProfile.getBillingBankAccoutDetails());
        // Bank account details are present only when a bank account's description matched both the
        // profile name and the payment note.
        if (null != billingProfile.getBillingBankAccoutDetails()) {
            VodafoneLogger.log("DEBUG", "BillingProfileID : " + billingProfile.getBillingBankAccoutDetails().getBillingProfileID());
            VodafoneLogger.log("DEBUG", "BankAccountName : " + billingProfile.getBillingBankAccoutDetails().getBankAccountName());
            VodafoneLogger.log("DEBUG", "BankAccountNumber : " + billingProfile.getBillingBankAccoutDetails().getBankAccountNumber());
            VodafoneLogger.log("DEBUG", "TypeCode  : " + billingProfile.getBillingBankAccoutDetails().getTypeCode());
            VodafoneLogger.log("DEBUG", "BankBranchDesc : " + billingProfile.getBillingBankAccoutDetails().getBankBranchDesc());
            VodafoneLogger.log("DEBUG", "BankRoutingNumber : " + billingProfile.getBillingBankAccoutDetails().getBankRoutingNumber());
            VodafoneLogger.log("DEBUG", "OrganizationName : " + billingProfile.getBillingBankAccoutDetails().getOrganizationName());
            VodafoneLogger.log("DEBUG", "PreferredLanguageCode : " + billingProfile.getBillingBankAccoutDetails().getPreferredLanguageCode());
        }
        // Arrays.toString prints "null" for a null array, but the loop below still needs a
        // non-null array.
        VodafoneLogger.log("DEBUG", "BillNotificationPref :" + Arrays.toString(billingProfile.getBillNotificationPref()));
        String[] notificationPref = billingProfile.getBillNotificationPref();
        // The notification preference array must be non-null. getBillingDetails always sets one,
        // possibly empty.
        for (int i = 0; i < notificationPref.length; i++) {
            VodafoneLogger.log("DEBUG", "Element " + i + " " + notificationPref[i]);
        }
        VodafoneLogger.log("DEBUG", "BillNotificationEmail : " + billingProfile.getBillNotificationEmail());
        VodafoneLogger.log("DEBUG", "BillNotificationNumber : " + billingProfile.getBillNotificationNumber());
        VodafoneLogger.log("DEBUG", "End Billing Profile Details :");
    }

    /**
     * Builds a contact with its account associations, stores it in the session contact map and
     * returns it when it belongs to the logged in user.
     */
    private static Contact buildPartyContactDetails(ContactDTO contactDTO, PartyContactDTO partyContactDTO,
            SessionContext sessionContextBean, GetCustomerPartyListResponseDTO responseDTO, String loginName,
            String status, String userName, String contactAccountStatus) {
        // The working fields start as null or false. Each keeps that value when its source is
        // missing from the party contact, and the Contact is built with whatever was found.
        List<ContactPhoneCommDTO> contactPhoneCommDTO = null;
        List<ContactEmailCommDTO> contactEmailCommDTOList = null;
        List<String> completeNumsList = null;
        PersonDTO personDTO = null;
        String contactId = null;
        String contactEmail = null;
        String contactPhone = null;
        String dateOfBirth = null;
        String firstName = null;
        String fullName = null;
        String lastName = null;
        String title = null;
        boolean ageProof = false;
        String ageProofVal = null;
        String occupation = null;
        List<ContactAssociation> contactAssociation = null;
        Contact contactObjectForLoggedInUser = null;
        Contact contact = null;
        String contactMobile = null;
        String pin = null;
        String memorableWord = null;
        String memorableWordHint = null;
        Boolean caseConversionCheck = false;
        String caseConversionPattern = "";
        String patternForApostropheS="";
        // The subscription type config is loaded again for every contact, with the same keys and
        // defaults as getContactAccountAssociation. Here it only shapes first and family names.
        Map<String, String> configMap = loadConfigProperties("DF_SUBSCRIPTIONTYPECONFIG");
        if (null != configMap && null != configMap.get("Case_Conversion_Check") && configMap.containsKey(
                "Case_Conversion_Check")) {
            caseConversionCheck = Boolean.valueOf(configMap.get("Case_Conversion_Check"));
            VodafoneLogger.log("DEBUG", "caseConversionCheck:  " + caseConversionCheck);
        }
        if (null != configMap && null != configMap.get("Case_Conversion_Pattern") && configMap.containsKey(
                "Case_Conversion_Pattern")) {
            caseConversionPattern = configMap.get("Case_Conversion_Pattern");
            VodafoneLogger.log("DEBUG", "CaseConversionPattern :: " + caseConversionPattern);
        }
        if (null != configMap && null != configMap.get("Pattern_For_Apostrophe_S") && configMap.containsKey(
                "Pattern_For_Apostrophe_S")) {
            patternForApostropheS = configMap.get("Pattern_For_Apostrophe_S");
            VodafoneLogger.log("DEBUG", "caseConversionPatternForS :: " + patternForApostropheS);
        }
        // The contactDTO argument is replaced here, so the value passed in is never used.
        contactDTO = partyContactDTO.getContactDTO();
        // Without contact identification, contactId and the phone list stay null. The method then
        // stores nothing and returns null.
        if (null != contactDTO && null != contactDTO.getIdentificationDTO() && null != contactDTO.getIdentificationDTO().getAppObjectKeyDTO()) {
            contactId = contactDTO.getIdentificationDTO().getAppObjectKeyDTO().getIdentity();
            VodafoneLogger.log("DEBUG", "contactId :: " + contactId);
            contactPhoneCommDTO = contactDTO.getContactPhoneCommDTOList();
        }
        if (null != contactPhoneCommDTO) {
            for (ContactPhoneCommDTO contactPhoneDTO : contactPhoneCommDTO) {
                // Each phone entry must carry a phone communication DTO, because it is read
                // without a check.
                completeNumsList = contactPhoneDTO.getPhoneCommDTO().getCompleteNumsList();
                if (null != completeNumsList) {
                    for (String contactNumber : completeNumsList) {
                        if (contactNumber != null && StringHelper.isNotEmpty(contactNumber)) {
                            // Only numbers with use code WORK or MOBILE are kept. When a list
                            // holds several, the last non-empty number wins.
                            if (null != contactPhoneDTO.getPhoneCommDTO().getUseCode() && contactPhoneDTO.getPhoneCommDTO().getUseCode().equalsIgnoreCase("WORK")) {
                                // WORK numbers become contactPhone and MOBILE numbers become
                                // contactMobile, each passed through
                                // StringUtil.formatCTNtoLocalCTN. Other use codes and a null use
                                // code are ignored.
                                contactPhone = StringUtil.formatCTNtoLocalCTN(contactNumber);
                                VodafoneLogger.log("DEBUG", "Alternate Phone number :-) " + contactPhone);
                            } else if (null != contactPhoneDTO.getPhoneCommDTO().getUseCode() && contactPhoneDTO.getPhoneCommDTO().getUseCode()
                                    .equalsIgnoreCase("MOBILE")) {
                                contactMobile = StringUtil.formatCTNtoLocalCTN(contactNumber);
                                VodafoneLogger.log("DEBUG", "contact Mobile Number is :-) " + contactMobile);
                            }
                        }
                    }
                }
            }
        }
        if (null != contactDTO) {
            contactEmailCommDTOList = contactDTO.getContactEmailCommDTOList();
        }
        // A null or empty email list leaves contactEmail null.
        if (null != contactEmailCommDTOList && !contactEmailCommDTOList.isEmpty()) {
            for (ContactEmailCommDTO contactEmailPhoneDTO : contactEmailCommDTOList) {
                if (null != contactEmailPhoneDTO.getEmailCommDTO()) {
                    // Only the first entry that has an email DTO is used, even if its address is
                    // null.
                    contactEmail = contactEmailPhoneDTO.getEmailCommDTO().getContactEmail();
                    VodafoneLogger.log("DEBUG", " email : " + contactEmail);
                    break;
                }
            }
        }
        // The party contact must carry the full person and identity chain. Callers check this
        // before calling.
        IdentityDTO identityDto = partyContactDTO.getCustPartyContactDTO().getPersonDTO().getCustomPersonDTO().getIdentityDTO();
        // The memorable word, its hint and the pin are each copied only when present. An identity
        // without a memo pair leaves the word and hint null but can still supply the pin.
        if (null != identityDto && null != identityDto.getMemoPairDTO() && null != identityDto.getMemoPairDTO().getMemorableWord()) {
            memorableWord = identityDto.getMemoPairDTO().getMemorableWord();
            VodafoneLogger.log("DEBUG", " getCustomerPartyListResponseDTO has memorableWord");
        }
        if (null != identityDto && null != identityDto.getMemoPairDTO() && null != identityDto.getMemoPairDTO().getHint()) {
            memorableWordHint = identityDto.getMemoPairDTO().getHint();
            VodafoneLogger.log("DEBUG", " getCustomerPartyListResponseDTO has memorableWordHint : " + memorableWordHint);
        }
        if (null != identityDto && null != identityDto.getPin()) {
            pin = identityDto.getPin();
            VodafoneLogger.log("DEBUG", " getPin() is set");
        }
        // The identity read just above already proves both objects are non-null, so this check
        // always passes. The person DTO also supplies the birth date, names, age proof and
        // occupation.
        if (null != partyContactDTO.getCustPartyContactDTO() && null != partyContactDTO.getCustPartyContactDTO().getPersonDTO()) {
            personDTO = partyContactDTO.getCustPartyContactDTO().getPersonDTO();
            if (null != personDTO.getBirthDateTime()) {
                // The birth date is stored as epoch milliseconds in a string. For example, one day
                // after the epoch in UTC gives "86400000".
                dateOfBirth = String.valueOf(personDTO.getBirthDateTime().getTimeInMillis());
            }
            // Only the first person name entry is used
            if (personDTO.getPersonNameDTOList().iterator().hasNext()) {
                // The person name list must be non-null, because its iterator is taken without a
                // check. An empty list leaves every name field null.
                PersonNameDTO personNameDTO = personDTO.getPersonNameDTOList().iterator().next();
                String fName;
                String familyName;
                String salutation;
                String fullname;
                // Each name field takes the first non-empty entry of its list. Case conversion
                // applies to first and family names only, never to the title or the full name.
                if (personNameDTO.getFirstNamesList() != null && !personNameDTO.getFirstNamesList().isEmpty()) {
                    Iterator firstNamesIt = personNameDTO.getFirstNamesList().iterator();

                    while (firstNamesIt.hasNext()) {
                        fName = (String) firstNamesIt.next();
                        // StringUtils.isNotEmpty rejects null and "" but not blanks, so " " is
                        // taken as a first name. The same holds for the other name lists below.
                        if (StringUtils.isNotEmpty(fName)) {
                            if (caseConversionCheck) {
                                fName = StringHelper.convertToCamelCase(fName, caseConversionPattern,patternForApostropheS);
                            }
                            firstName = fName;
                            VodafoneLogger.log("DEBUG", " firstName : " + firstName);
                            break;
                        }
                    }
                }

                if (personNameDTO.getFamilyNamesList() != null && !personNameDTO.getFamilyNamesList().isEmpty()) {
                    Iterator familyNamesIt = personNameDTO.getFamilyNamesList().iterator();

                    while (familyNamesIt.hasNext()) {
                        familyName = (String) familyNamesIt.next();
                        if (StringUtils.isNotEmpty(familyName)) {
                            if (caseConversionCheck) {
                                familyName = StringHelper.convertToCamelCase(familyName, caseConversionPattern,patternForApostropheS);
                            }
                            lastName = familyName;
                            VodafoneLogger.log("DEBUG", " familyName : " + lastName);
                            break;
                        }
                    }
                }

                if (personNameDTO.getSalutationsList() != null && !personNameDTO.getSalutationsList().isEmpty()) {
                    Iterator salutationsIt = personNameDTO.getSalutationsList().iterator();

                    while (salutationsIt.hasNext()) {
                        salutation = (String) salutationsIt.next();
                        if (StringUtils.isNotEmpty(salutation)) {
                            title = salutation;
                            VodafoneLogger.log("DEBUG", " salutation : " + title);
                            break;
                        }
                    }
                }

                if (personNameDTO.getFullNamesList() != null && !personNameDTO.getFullNamesList().isEmpty()) {
                    Iterator fullNamesIt = personNameDTO.getFullNamesList().iterator();

                    while (fullNamesIt.hasNext()) {
                        fullname = (String) fullNamesIt.next();
                        if (StringUtils.isNotEmpty(fullname)) {
                            fullName = fullname;
                            VodafoneLogger.log("DEBUG", " fullName : " + fullName);
                            break;
                        }
                    }
                }
            }
            // The age proof is read from the person DTO, but only when a custom person DTO is
            // present. Otherwise it stays false.
            if (null != personDTO.getCustomPersonDTO()) {
                ageProofVal = personDTO.getAgeProof();
                // Age proof is true only for the exact, case-sensitive text "18 or over". Anything
                // else, including null, gives false.
                if ("18 or over".equals(ageProofVal)) {
                    ageProof = true;
                } else {
                    ageProof = false;
                }
                VodafoneLogger.log("DEBUG", " ageProof : " + ageProof);
            }
            // Occupation is the employment record's job title and stays null without one.
            if (null != personDTO.getEmploymentRecordDTO() && null != personDTO.getEmploymentRecordDTO().getJobTitle()) {
                occupation = personDTO.getEmploymentRecordDTO().getJobTitle();
                VodafoneLogger.log("DEBUG", " occupation : " + occupation);
            }
        }
        if (contactId != null) {
            // Builds associations over the whole response for this contact id. This also fills the
            // session account map as a side effect.
            contactAssociation = getContactAccountAssociation(contactId, responseDTO);
            VodafoneLogger.log("DEBUG", "Contact Association is built successfully for:: " + contactId + " and is of size::" + contactAssociation.size());
            // status is the response status code passed in by the caller. The contact account
            // status is set separately just after construction.
            contact = new Contact(contactId, userName, status, contactAssociation, contactEmail, contactMobile, contactPhone, dateOfBirth, firstName, fullName,
                    lastName, title, ageProof, pin, memorableWord, memorableWordHint, occupation);
            VodafoneLogger.log("DEBUG", " Contact is built successfully for:: " + contact.getContactID());
            contact.setContactAccountStatus(contactAccountStatus);
            // A new map is also created when the existing one is empty. A contact with the same id
            // replaces the earlier entry.
            if (sessionContextBean.getContactMap() != null && !sessionContextBean.getContactMap().isEmpty()) {
                VodafoneLogger.log("DEBUG", " Contact Map in session is not null and is of size:: " + sessionContextBean.getContactMap().size());
                // The contact is stored under its contact id, so a later build with the same id
                // replaces this object.
                sessionContextBean.getContactMap().put(contactId, contact);
            } else {
                VodafoneLogger.log("DEBUG", "Contact is built successfully for:: " + contact.getContactID());
                VodafoneLogger.log("DEBUG", " Contact Map in session is null..so creating new map");
                sessionContextBean.setContactMap(new HashMap<String, Contact>());
                sessionContextBean.getContactMap().put(contactId, contact);
                VodafoneLogger.log("DEBUG", "Contact Map in session is of size..." + sessionContextBean.getContactMap().size());
            }
            // Returns the contact only when its username equals loginName, ignoring case.
            // Otherwise null is returned, even though the contact is stored.
            if (null != loginName && contact.getUsername().equalsIgnoreCase(loginName)) {
                contactObjectForLoggedInUser = contact;
            }
        }
        // Null unless the contact was built and its username matched loginName.
        return contactObjectForLoggedInUser;
    }

    /**
     * Returns true only when a party contact with this id has status D, ignoring case, and belongs
     * to someone other than the logged-in user.
     */
    private static boolean checkContactDisassociated(String contactName, QueryCustomerPartyListResponseDTO queryCustPartyListResDTO) {
        List<PartyContactDTO> partyContList = queryCustPartyListResDTO.getPartyContactDTOList();
        IOnlineUtilities onlineUtility = null;
        // The online utility is resolved without arguments. Its username may be null, in which
        // case every matching contact with status D counts as disassociated, because
        // equalsIgnoreCase(null) returns false.
        onlineUtility = SessionContextAPIHelper.getOnlineUtility();
        VodafoneLogger.log("DEBUG", "_securityContext-->" + onlineUtility);
        String userNameStr = onlineUtility.getUserName();
        String contactAccountStatus = null;
        String contactId = null;
        String userName = null;
        // A null or empty party contact list returns false, so the response is kept.
        if (null != partyContList && !partyContList.isEmpty()) {
            VodafoneLogger.log("DEBUG", "found [" + partyContList.size() + "] Entries of PartyContact");
            for (PartyContactDTO partyContactDTO : partyContList) {
                // Every party contact must carry contact identification and the identity chain,
                // because both are read before the null check below.
                contactId = partyContactDTO.getContactDTO().getIdentificationDTO().getAppObjectKeyDTO().getIdentity();
                userName = partyContactDTO.getCustPartyContactDTO().getPersonDTO().getCustomPersonDTO().getIdentityDTO().getUserName();
                if (null != partyContactDTO.getContactDTO() && null != partyContactDTO.getContactDTO().getCustomContactDTO()) {
                    contactAccountStatus = partyContactDTO.getContactDTO().getCustomContactDTO().getContactAccountStatus();
                    VodafoneLogger.log("DEBUG", "Username is " + userName + " Logged In username is:: " + userNameStr);
                    // For example, contact id C1 with status d and username bob, while alice is
                    // logged in, returns true. The same entry while bob is logged in fails this
                    // test, and the scan continues.
                    if (contactId != null && contactId.equalsIgnoreCase(contactName) && !userName.equalsIgnoreCase(userNameStr)
                            && (contactAccountStatus != null && "D".equalsIgnoreCase(contactAccountStatus))) {
                        VodafoneLogger.log("DEBUG", "contactAccountStatus disassociated for contact Id " + contactId);
                        return true;
                    }
                }

            }
        }

        // Reached when no entry qualifies, including when the contact id appears only with other
        // statuses.
        return false;
    }

    /**
     * This method buid Contact ,Account and ContactAccountAssociation objects from getCustomerPartyList response
     *
     * @param customerPartyListResponseDTO
     * @param flag
     * @param parentAccountRole
     * @param iOnlineUtilities
     * @return
     */
    public static boolean buildSessionObjectsFromGCPL(GetCustomerPartyListResponseDTO customerPartyListResponseDTO, Integer flag,
            List<String> parentAccountRole, IOnlineUtilities... iOnlineUtilities) {
        // Resolves the session through the passed utilities so that every helper called below
        // works on the same session context.
        VodafoneLogger.log("DEBUG", "Inside callGCPL");
        IOnlineUtilities onlineUtility = null;
        // The varargs are forwarded to the helpers below, which resolve their own utility and
        // session context from them.
        onlineUtility = SessionContextAPIHelper.getOnlineUtility(iOnlineUtilities);
        // The session context comes from resolving the SESSIONCONTEXT expression on the utility.
        // It must be non-null whenever the response list is present, because its contact map is
        // read at the end.
        SessionContext sessionContextBean = (SessionContext) onlineUtility.resolveExpression(AuthNStatus.SESSIONCONTEXT.getValue());
        boolean processSuccess = false;
        Map.Entry pairs = null;
        Contact contactForLoggedInUserRole = null;
        // The logged-in username must be non-null when a user without a valid role is handled,
        // because it is the receiver of equalsIgnoreCase there.
        String userNameStr = onlineUtility.getUserName();
        // Integer.equals compares values, so any Integer holding 1 or 2 selects its branch, not
        // just these instances.
        Integer intValue1 = Integer.valueOf(1);
        Integer intValue2 = Integer.valueOf(2);
        VodafoneLogger.log("DEBUG",
                "Logged in user name::" + userNameStr + "Printing the value of Int value 1 -->" + intValue1 + "<--Comparing with equal-->" + flag
                        .equals(intValue1));
        VodafoneLogger.log("DEBUG",
                "Printing the value of Int value 2 -->" + intValue2 + "<-- comparing with equal -->" + flag.equals(intValue2));
        // A null response or response list returns false and builds nothing.
        if (null != customerPartyListResponseDTO && null != customerPartyListResponseDTO.getCustomerPartyListResponseDTOList()) {
            for (QueryCustomerPartyListResponseDTO queryCustPartyListResDTO : customerPartyListResponseDTO
                    .getCustomerPartyListResponseDTOList()) {
                // Only responses with at least one account do any work below.
                VodafoneLogger.log("DEBUG", "CustomerPartyAccountDTOList()" + queryCustPartyListResDTO.getCustomerPartyAccountDTOList());
                // Responses with no accounts are skipped entirely, so none of their contacts are
                // built. The method returns true as soon as any response holds at least one
                // account.
                if (null != queryCustPartyListResDTO.getCustomerPartyAccountDTOList() && queryCustPartyListResDTO
                        .getCustomerPartyAccountDTOList().size() > 0) {
                    processSuccess = true;
                    // Flag 1 builds without parent roles. Flag 2 passes parentAccountRole on so it
                    // is copied to the account. Any other value builds nothing but still returns
                    // true when accounts exist. flag must not be null, because it is dereferenced
                    // when logging above.
                    if (flag.equals(intValue1)) {
                        // A logged-in user whose own contact status is D gets only their contact
                        // built, with no account for the response.
                        if (checkIfLoggedInUserHasValidRole(queryCustPartyListResDTO.getPartyContactDTOList(), iOnlineUtilities)) {
                            VodafoneLogger.log("DEBUG", "Logged in user has valid role");
                            // Null parent roles mean no role copy, and only this response's
                            // account and its contacts are built.
                            buildAllSessionObjectsForSingleAccount(queryCustPartyListResDTO, null, iOnlineUtilities);
                        } else {
                            // In this branch the party contact list must be non-null. Every entry
                            // up to the match must carry the full person and identity chain,
                            // because its username is read without checks.
                            for (PartyContactDTO partyContactDTO : queryCustPartyListResDTO.getPartyContactDTOList()) {
                                VodafoneLogger.log("DEBUG", "Logged in user doesn't have a valid role,so building only the contact without account");
                                VodafoneLogger.log("DEBUG", " User Name from GCPL " + partyContactDTO.getCustPartyContactDTO().getPersonDTO()
                                        .getCustomPersonDTO().getIdentityDTO().getUserName());
                                // Stops after the first party contact whose username equals the
                                // logged-in user's, ignoring case.
                                if (userNameStr.equalsIgnoreCase(
                                        partyContactDTO.getCustPartyContactDTO().getPersonDTO().getCustomPersonDTO().getIdentityDTO().getUserName())) {
                                    // The logged-in user's contact is built without building the
                                    // account. Its associations can only come from accounts
                                    // already in the session map.
                                    buildSessionObjectsForSingleContact(partyContactDTO, queryCustPartyListResDTO, iOnlineUtilities);
                                    break;
                                }
                            }
                        }
                    } else if (flag.equals(intValue2)) {
                        if (checkIfLoggedInUserHasValidRole(queryCustPartyListResDTO.getPartyContactDTOList(), iOnlineUtilities)) {
                            VodafoneLogger.log("DEBUG", "For 2nd GCPL call:::::Logged in user has valid role");
                            // The caller's parent roles are merged into the logged-in user's
                            // association for this response's account before the contacts are
                            // rebuilt.
                            buildAllSessionObjectsForSingleAccount(queryCustPartyListResDTO, parentAccountRole, iOnlineUtilities);
                        } else {
                            for (PartyContactDTO partyContactDTO : queryCustPartyListResDTO.getPartyContactDTOList()) {
                                VodafoneLogger.log("DEBUG",
                                        "For 2nd GCPL call:::::Logged in user doesn\'t" + "have a valid role,so building only the contact without " + "account");
                                VodafoneLogger.log("DEBUG", "User Name from GCPL " + partyContactDTO.getCustPartyContactDTO().getPersonDTO()
                                        .getCustomPersonDTO().getIdentityDTO().getUserName());
                                if (userNameStr.equalsIgnoreCase(
                                        partyContactDTO.getCustPartyContactDTO().getPersonDTO().getCustomPersonDTO().getIdentityDTO().getUserName())) {
                                    buildSessionObjectsForSingleContact(partyContactDTO, queryCustPartyListResDTO);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            Iterator contactMapItForCAss;
            // Logs every association in the session. Each contact needs a non-null association
            // list, and each non-null association needs a non-null account.
            if (null != sessionContextBean.getContactMap() && !sessionContextBean.getContactMap().isEmpty()) {
                // Every contact in the session is logged, not only those from this response.
                contactMapItForCAss = sessionContextBean.getContactMap().entrySet().iterator();

                while (contactMapItForCAss.hasNext()) {
                    pairs = (Map.Entry) contactMapItForCAss.next();
                    contactForLoggedInUserRole = (Contact) pairs.getValue();
                    Iterator cAssLogIt = contactForLoggedInUserRole.getAssociation().iterator();

                    while (cAssLogIt.hasNext()) {
                        ContactAssociation cAssLog = (ContactAssociation) cAssLogIt.next();
                        VodafoneLogger.log("DEBUG", "#########Contact Association Logging....After " + flag + "GCPL CALL#######");
                        if (null != cAssLog) {
                            VodafoneLogger.log("DEBUG", "Contact Id:::" + cAssLog.getContactID());
                            VodafoneLogger.log("DEBUG", "Account Id:::" + cAssLog.getAccount().getAccountID());
                            VodafoneLogger.log("DEBUG", "Contact Id :::" + cAssLog.getRole());
                        }
                    }
                }
            }
        }
        // true means at least one response held accounts, not that any contact or account was
        // actually built.
        return processSuccess;
    }

    /**
     * This method check if the logged in user has valid role to perform any task
     *
     * @param partyContactDTOList
     * @param iOnlineUtilities
     * @return
     */
    private static boolean checkIfLoggedInUserHasValidRole(List<PartyContactDTO> partyContactDTOList, IOnlineUtilities... iOnlineUtilities) {
        String contactAccountStatus = null;
        IOnlineUtilities onlineUtility = null;
        // The username comes from the utility resolved from the varargs. It must be non-null once
        // the list has entries, because it is the receiver of the comparison below.
        onlineUtility = SessionContextAPIHelper.getOnlineUtility(iOnlineUtilities);
        VodafoneLogger.log("DEBUG", "_securityContext--> " + onlineUtility);
        String userNameStr = onlineUtility.getUserName();
        VodafoneLogger.log("DEBUG", "Logged in username from security context ::" + userNameStr);
        String userNameStrFromGCPL = null;
        if (null != partyContactDTOList && !partyContactDTOList.isEmpty()) {
            VodafoneLogger.log("DEBUG", "Found [" + partyContactDTOList.size() + "] entries of PartyContact");
            Iterator partyContactListIt = partyContactDTOList.iterator();

            PartyContactDTO partyContactDTO;
            // For example, entries bob with status A and alice with status D give FALSE when alice
            // is logged in. With carol logged in, the loop runs off the end and gives TRUE.
            do {
                if (!partyContactListIt.hasNext()) {
                    // Reaching the end without finding the logged-in user counts as a valid role.
                    // An empty or null list also returns TRUE.
                    return Boolean.TRUE;
                }

                partyContactDTO = (PartyContactDTO) partyContactListIt.next();
                contactAccountStatus = null;
                // Every entry checked must carry the full person and identity chain. The username
                // is read without null checks.
                userNameStrFromGCPL = partyContactDTO.getCustPartyContactDTO().getPersonDTO().getCustomPersonDTO().getIdentityDTO().getUserName();
                VodafoneLogger.log("DEBUG", "Username from GCPL  ::" + userNameStrFromGCPL);
            } while (!userNameStr.equalsIgnoreCase(userNameStrFromGCPL));

            // Only the first entry matching the logged-in username decides the result, and that
            // entry must carry a contact DTO and a custom contact DTO. Status D, compared ignoring
            // case, is the only status that yields FALSE.
            contactAccountStatus = partyContactDTO.getContactDTO().getCustomContactDTO().getContactAccountStatus();
            // A null status, or any status other than D, gives TRUE.
            VodafoneLogger.log("DEBUG", "contactAccount Status --- " + contactAccountStatus);
            if (contactAccountStatus != null && "D".equalsIgnoreCase(contactAccountStatus)) {
                VodafoneLogger.log("DEBUG", "Contact Account status is D.. so returning FALSE --- " + contactAccountStatus);
                return Boolean.FALSE;
            }
        }

        return Boolean.TRUE;
    }

    /**
     * This method builds the account and its contacts and stores them in the session
     *
     * @param queryCustPartyListResDTO
     * @param parentAccountRole
     * @param iOnlineUtilities
     */
    private static void buildAllSessionObjectsForSingleAccount(QueryCustomerPartyListResponseDTO queryCustPartyListResDTO,
            List<String> parentAccountRole, IOnlineUtilities... iOnlineUtilities) {
        VodafoneLogger.log("INFO", " Start buildAllSessionObjectsForSingleAccount --- ");
        String accountId = null;
        String accountName = null;
        String accountCategory = null;
        String accountSubCategory = null;
        String parentId = null;
        boolean parent = false;
        List<CustomerPartyAccountDTO> custPartyAccList = null;
        List<SubscriptionAssociation> subscriptionAssociationList = null;
        Account account = null;
        String status = null;
        String typeCode = null;
        String classificationCode = null;
        Boolean caseConversionCheck = false;
        String caseConversionPattern = "";
        String patternForApostropheS="";
        // The config is loaded once for each account, with the same keys and defaults used
        // elsewhere. In this method it only shapes the account name.
        Map<String, String> configMap = loadConfigProperties("DF_SUBSCRIPTIONTYPECONFIG");
        if (null != configMap && null != configMap.get("Case_Conversion_Check") && configMap.containsKey(
                "Case_Conversion_Check")) {
            caseConversionCheck = Boolean.valueOf(configMap.get("Case_Conversion_Check"));
            VodafoneLogger.log("DEBUG", "caseconversionCheck : " + caseConversionCheck);
        }

        if (null != configMap && null != configMap.get("Case_Conversion_Pattern") && configMap.containsKey(
                "Case_Conversion_Pattern")) {
            caseConversionPattern = configMap.get("Case_Conversion_Pattern");
            VodafoneLogger.log("DEBUG", "CaseConversionPattern : " + caseConversionPattern);
        }

        if (null != configMap && null != configMap.get("Pattern_For_Apostrophe_S") && configMap.containsKey(
                "Pattern_For_Apostrophe_S")) {
            patternForApostropheS = configMap.get("Pattern_For_Apostrophe_S");
            VodafoneLogger.log("DEBUG", "caseConversionPatternForS : " + patternForApostropheS);
        }

        Collection<BillingProfile> billingProfileColl = null;
        List<Address> addressList = null;
        // The session context is resolved from the same varargs that are passed on to the role and
        // contact helpers below.
        SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
        custPartyAccList = queryCustPartyListResDTO.getCustomerPartyAccountDTOList();
        // A null or empty account list leaves accountId and the names null.
        // buildSessionObjectsFromGCPL only calls this method for responses with accounts.
        if (null != custPartyAccList && !custPartyAccList.isEmpty()) {
            VodafoneLogger.log("DEBUG", "custPartyAccList ---- " + custPartyAccList.size());
            // The last account DTO that has identification decides the id, name and categories
            // stored on the Account.
            for (CustomerPartyAccountDTO custPartyAccDTO : custPartyAccList) {
                if (null != custPartyAccDTO.getClassificationCode()) {
                    classificationCode = custPartyAccDTO.getClassificationCode();
                    VodafoneLogger.log("DEBUG", "classification Code --- " + classificationCode);
                }
                if (null != custPartyAccDTO.getIdentificationDTO() && null != custPartyAccDTO.getIdentificationDTO().getAppObjectKeyDTO()) {
                    // As in getContactAccountAssociation, the account id is the scheme id of the
                    // object key.
                    accountId = custPartyAccDTO.getIdentificationDTO().getAppObjectKeyDTO().getSchemeId();
                    VodafoneLogger.log("INFO", "accountId : " + accountId);
                    accountName = custPartyAccDTO.getAccountName();
                    if (caseConversionCheck) {
                        accountName = StringHelper.convertToCamelCase(accountName, caseConversionPattern,patternForApostropheS);
                    }
                    VodafoneLogger.log("DEBUG", "accountName : " + accountName);
                    if (null != custPartyAccDTO.getCustomCustomerPartyAccountDTO()) {
                        if (null != custPartyAccDTO.getCustomCustomerPartyAccountDTO().getAccountCategory()) {
                            if (custPartyAccDTO.getCustomCustomerPartyAccountDTO().getAccountCategory().equalsIgnoreCase("INDIVIDUAL")) {
                                accountCategory = "INDIVIDUAL";
                            } else {
                                accountCategory = "BUSINESS";
                            }
                            VodafoneLogger.log("DEBUG", "accountCategory : " + accountCategory);
                        } else {
                            VodafoneLogger.log("DEBUG", "accountCategory is null");
                        }
                        if (null != custPartyAccDTO.getCustomCustomerPartyAccountDTO().getAccountSubCategory()) {
                            accountSubCategory = custPartyAccDTO.getCustomCustomerPartyAccountDTO().getAccountSubCategory();
                            VodafoneLogger.log("DEBUG", "accountSubCategory : " + accountSubCategory);
                        } else {
                            VodafoneLogger.log("DEBUG", "accountSubCategory is null");
                        }
                    }
                }
            }
        }
        // typeCode and status are read null-safely from the response and stay null when missing.
        if (null != queryCustPartyListResDTO.getTypeCode()) {
            typeCode = queryCustPartyListResDTO.getTypeCode();
            VodafoneLogger.log("DEBUG", "Type Code --- " + typeCode);
        }

        if (null != queryCustPartyListResDTO.getStatusDTO() && null != queryCustPartyListResDTO.getStatusDTO().getCode()) {
            status = queryCustPartyListResDTO.getStatusDTO().getCode();
            VodafoneLogger.log("INFO", "Account status --- " + status);
        }
        // Unlike getContactAccountAssociation, parent stays false when there is no parent
        // identification. The status is also read null-safely here.
        if (null != queryCustPartyListResDTO.getParentCustPartyRefDTO().getPartyIdentificationDTO() && null != queryCustPartyListResDTO
                .getParentCustPartyRefDTO()
                .getPartyIdentificationDTO().getAppObjectKeyDTO()) {
            // The identity must be non-null when the object key exists, because isEmpty is called
            // on it. For example, identity "" gives parent true, and "P100" gives parent false.
            parentId = queryCustPartyListResDTO.getParentCustPartyRefDTO().getPartyIdentificationDTO().getAppObjectKeyDTO().getIdentity();
            VodafoneLogger.log("INFO", "parentId : " + parentId);
            if (parentId.isEmpty()) {
                VodafoneLogger.log("DEBUG", "Parent id is null" + parentId);
                parent = Boolean.TRUE.booleanValue();
            } else {
                VodafoneLogger.log("DEBUG", "Parent id is not null " + parentId);
                parent = Boolean.FALSE.booleanValue();
            }
        }
        // Billing profiles and addresses come only from this response and follow the same rules as
        // in getContactAccountAssociation.
        billingProfileColl = getBillingDetails(queryCustPartyListResDTO);
        VodafoneLogger.log("DEBUG", "billingProfile size --- " + billingProfileColl.size());
        for (BillingProfile billingProfile : billingProfileColl) {
            printBillingProfile(billingProfile);
        }
        VodafoneLogger.log("DEBUG", "B4 calling getAddressList");
        addressList = getAddressList(queryCustPartyListResDTO);
        VodafoneLogger.log("DEBUG", "After calling getAddressList");
        // parentAccountRole is only logged here. It is applied after the account has been stored.
        if (parentAccountRole != null && !parentAccountRole.isEmpty()) {
            VodafoneLogger.log("DEBUG", "Second GCPL call");
            for (String role : parentAccountRole) {
                VodafoneLogger.log("DEBUG", "Populating account during second GCPL call where role is --> " + role);
            }
        } else {
            VodafoneLogger.log("DEBUG", "Populating account during First GCPL call ");
        }
        // The Account takes the last identified account DTO's values, together with this
        // response's profiles and addresses.
        account = new Account(accountId, parentId, status, billingProfileColl, subscriptionAssociationList, accountName,
                accountCategory, accountSubCategory, typeCode, classificationCode, parent, addressList, null, null);
        VodafoneLogger.log("DEBUG", "Printing the account map containing the address list");
        VodafoneLogger.log("DEBUG", "1.Account id : " + account.getAccountID());
        // Account.getAddressList must return a non-null list, because it is iterated without a
        // check.
        for (Address printAddress : account.getAddressList()) {
            VodafoneLogger.log("DEBUG", "2.Address id : " + printAddress.getAddressID() + "\n Building name :" + printAddress.getBuildingName() + "\n Building"
                    + " number :" + printAddress.getBuildingNumber() + "\n Address Line 1 : " + printAddress.getAddressLine1() + "\n Address "
                    + "Line 2 : " + printAddress.getAddressLine2() + "\n Line 4/Flat no :" + printAddress.getFlatNumber()
                    + "\n AddressType : " + printAddress.getAddressType() + "\n FAO : " + printAddress.getFAO() + "\n City : " + printAddress.getCity()
                    + "\n Country Code : " + printAddress.getCountryCode() + "\n PostCode : " + printAddress.getPostcode());
        }
        if (sessionContextBean.getAccountMap() == null || sessionContextBean.getAccountMap().isEmpty()) {
            VodafoneLogger.log("DEBUG", "getContactAccountAssociation creating new MAP");
            sessionContextBean.setAccountMap(new HashMap<String, Account>());
        }
        // As in getContactAccountAssociation, an Account already stored under this id is kept. A
        // later call for the same id leaves the stored object unchanged, and the roles and
        // contacts below still use this id.
        if (sessionContextBean.getAccountMap().get(account.getAccountID()) == null) {
            VodafoneLogger.log("DEBUG", "getContactAccountAssociation putting the new Account into MAP");
            sessionContextBean.getAccountMap().put(accountId, account);
        } else {
            VodafoneLogger.log("DEBUG", "getContactAccountAssociation NOT over writing the account object");
        }
        VodafoneLogger.log("DEBUG", "getAccountMap from session::" + sessionContextBean.getAccountMap());
        /***Second GCPL call: copy the parent account roles to the account***/
        if (parentAccountRole != null && !parentAccountRole.isEmpty()) {
            // This must run after the account is put in the map and before the contacts are
            // rebuilt. It changes the associations of the logged-in user's contact from an earlier
            // build, so that contact must already be in the contact map. The rebuild below then
            // reuses the updated association list when it holds this account.
            copyParentAccountRoleToAccount(parentAccountRole, accountId, iOnlineUtilities);
        }
        // Contacts are built after the account is stored, because
        // buildSessionObjectsForSingleContact only links a contact to accounts it finds in the
        // session account map.
        for (PartyContactDTO partyContactDTO : queryCustPartyListResDTO.getPartyContactDTOList()) {
            buildSessionObjectsForSingleContact(partyContactDTO, queryCustPartyListResDTO, iOnlineUtilities);
        }
        VodafoneLogger.log("INFO", "<--End of buildAllSessionObjectsForSingleAccount --->");
        return;
    }

    /**
     * This method build contact, contact-Account association for each contact
     *
     * @param partyContactDTO
     * @param queryCustPartyListResDTO
     */
    private static void buildSessionObjectsForSingleContact(PartyContactDTO partyContactDTO,
            QueryCustomerPartyListResponseDTO queryCustPartyListResDTO, IOnlineUtilities... iOnlineUtilities) {
        VodafoneLogger.log("INFO", "<!--Start of buildSessionObjectsForSingleContact-->");
        CustomPartyContactDTO customPartyContactDTO = null;
        ContactDTO contactDTO = null;
        String userName = null;
        String status = null;
        String contactAccountStatus = null;
        // The session context and the online utility are both resolved from the varargs the caller
        // passed, or from an empty array when it passed none.
        SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
        customPartyContactDTO = partyContactDTO.getCustPartyContactDTO();
        Boolean caseConversionCheck = Boolean.valueOf(false);
        String caseConversionPattern = "";
        String patternForApostropheS="";
        // loadConfigProperties returns a raw Map, so the values are cast to String below. A
        // non-string value would throw ClassCastException.
        Map configMap = loadConfigProperties("DF_SUBSCRIPTIONTYPECONFIG");
        if (null != configMap && null != configMap.get("Case_Conversion_Check") && configMap.containsKey(
                "Case_Conversion_Check")) {
            caseConversionCheck = Boolean.valueOf((String) configMap.get("Case_Conversion_Check"));
            VodafoneLogger.log("DEBUG", "caseConversionCheck : " + caseConversionCheck);
        }
        if (null != configMap && null != configMap.get("Case_Conversion_Pattern") && configMap.containsKey(
                "Case_Conversion_Pattern")) {
            caseConversionPattern = (String) configMap.get("Case_Conversion_Pattern");
            VodafoneLogger.log("DEBUG", "caseConversionPattern : " + caseConversionPattern);
        }
        if (null != configMap && null != configMap.get("Pattern_For_Apostrophe_S") && configMap.containsKey(
                "Pattern_For_Apostrophe_S")) {
            patternForApostropheS = (String) configMap.get("Pattern_For_Apostrophe_S");
            VodafoneLogger.log("DEBUG", "caseConversionPattern For S : " + patternForApostropheS);
        }
        contactAccountStatus = null;
        IOnlineUtilities onlineUtility = null;
        onlineUtility = SessionContextAPIHelper.getOnlineUtility(iOnlineUtilities);
        VodafoneLogger.log("DEBUG", "_securityContext-->  " + onlineUtility);
        // userNameStr is the logged-in user. It is compared with this contact's username to decide
        // whether a contact with status D is still built.
        String userNameStr = onlineUtility.getUserName();
        List<ContactPhoneCommDTO> contactPhoneCommDTO = null;
        List<ContactEmailCommDTO> contactEmailCommDTOList = null;
        List<String> completeNumsList = null;
        PersonDTO personDTO = null;
        String contactId = null;
        String contactEmail = null;
        String contactPhone = null;
        String contactMobile = null;
        String dateOfBirth = null;
        String firstName = null;
        String fullName = null;
        String lastName = null;
        String title = null;
        boolean ageProof = false;
        String ageProofVal = null;
        String occupation = null;
        Contact contact = null;
        String pin = null;
        String memorableWord = null;
        String memorableWordHint = null;
        List<String> roleList = null;
        ContactAssociation contactcssociation = null;
        String accountId = null;
        Account account = null;
        // This new list is used only when the contact is not yet in the contact map. Otherwise the
        // stored contact's own list is reused.
        List<ContactAssociation> conatctassociationList = new ArrayList<ContactAssociation>();
        List<ContactAssociation> existingContactAss = null;
        if (null != customPartyContactDTO && null != customPartyContactDTO.getPersonDTO() && null != customPartyContactDTO.getPersonDTO()
                .getCustomPersonDTO() && null != customPartyContactDTO.getPersonDTO()
                .getCustomPersonDTO().getIdentityDTO()) {
            // userName stays null when the identity chain is missing.
            userName = customPartyContactDTO.getPersonDTO().getCustomPersonDTO().getIdentityDTO().getUserName();
            VodafoneLogger.log("INFO", "UserName --- " + userName);
        }
        contactDTO = partyContactDTO.getContactDTO();
        if (null != partyContactDTO.getContactDTO() && null != partyContactDTO.getContactDTO().getCustomContactDTO()) {
            contactAccountStatus = partyContactDTO.getContactDTO().getCustomContactDTO().getContactAccountStatus();
            VodafoneLogger.log("DEBUG", "contactAccountStatus --- " + contactAccountStatus);
        }

        // Skips contacts with status D, compared ignoring case, unless the contact is the
        // logged-in user. userName must be non-null whenever the status is D, because it is
        // compared here.
        if (contactAccountStatus != null && "D".equalsIgnoreCase(contactAccountStatus) && !userName.equalsIgnoreCase(userNameStr)) {
            VodafoneLogger.log("DEBUG", "Contact is disassociated.. so not building this contact in contact map..");
        } else if (contactAccountStatus == null || !"D".equalsIgnoreCase(contactAccountStatus) || "D"
                .equalsIgnoreCase(contactAccountStatus) && userName.equalsIgnoreCase(userNameStr)) {
            // Without contact identification, contactId stays null, and the contact is neither
            // associated nor stored.
            if (null != contactDTO && null != contactDTO.getIdentificationDTO() && null != contactDTO.getIdentificationDTO().getAppObjectKeyDTO()) {
                contactId = contactDTO.getIdentificationDTO().getAppObjectKeyDTO().getIdentity();
                VodafoneLogger.log("DEBUG", "contactId : " + contactId);
                contactPhoneCommDTO = contactDTO.getContactPhoneCommDTOList();
                // A contact that has identification must also carry a non-null phone list, because
                // its size is read here.
                VodafoneLogger.log("DEBUG", "contactPhoneCommunication " + contactPhoneCommDTO.size());
            }

            if (null != contactPhoneCommDTO) {
                Iterator contactPhoneListIt = contactPhoneCommDTO.iterator();

                while (contactPhoneListIt.hasNext()) {
                    ContactPhoneCommDTO contactPhoneDTO = (ContactPhoneCommDTO) contactPhoneListIt.next();
                    // Each phone entry must carry a phone communication DTO.
                    completeNumsList = contactPhoneDTO.getPhoneCommDTO().getCompleteNumsList();
                    if (null != completeNumsList) {
                        VodafoneLogger.log("DEBUG", "complete Number List" + completeNumsList.size());
                    }

                    if (null != completeNumsList) {
                        Iterator complets = completeNumsList.iterator();

                        while (complets.hasNext()) {
                            String contactNumber = (String) complets.next();
                            if (contactNumber != null && StringHelper.isNotEmpty(contactNumber)) {
                                // The phone rules match buildPartyContactDetails. WORK numbers set
                                // contactPhone, MOBILE numbers set contactMobile, and the last
                                // non-empty number of each kind wins.
                                if (null != contactPhoneDTO.getPhoneCommDTO().getUseCode() && contactPhoneDTO.getPhoneCommDTO().getUseCode().equalsIgnoreCase("WORK")) {
                                    contactPhone = StringUtil.formatCTNtoLocalCTN(contactNumber);
                                    VodafoneLogger.log("DEBUG", "Altenate Phone Number :-> " + contactPhone);
                                } else if (null != contactPhoneDTO.getPhoneCommDTO().getUseCode() && contactPhoneDTO.getPhoneCommDTO().getUseCode()
                                        .equalsIgnoreCase("MOBILE")) {
                                    contactMobile = StringUtil.formatCTNtoLocalCTN(contactNumber);
                                    VodafoneLogger.log("DEBUG", "contact Mobile Number :-> " + contactMobile);
                                }
                            }
                        }
                    }
                }
            }
            if (null != contactDTO) {
                contactEmailCommDTOList = contactDTO.getContactEmailCommDTOList();
            }

            if (null != contactEmailCommDTOList && !contactEmailCommDTOList.isEmpty()) {
                Iterator contactEmailIt = contactEmailCommDTOList.iterator();

                while (contactEmailIt.hasNext()) {
                    ContactEmailCommDTO contactEmailPhoneDTO = (ContactEmailCommDTO) contactEmailIt.next();
                    if (null != contactEmailPhoneDTO.getEmailCommDTO()) {
                        // Only the first entry with an email DTO is used, even when its address is
                        // null.
                        contactEmail = contactEmailPhoneDTO.getEmailCommDTO().getContactEmail();
                        VodafoneLogger.log("DEBUG", "email : " + contactEmail);
                        break;
                    }
                }
            }
            // Every contact that reaches this point must carry the full person and identity chain,
            // because it is dereferenced here without the checks used for userName.
            IdentityDTO identityDto = partyContactDTO.getCustPartyContactDTO().getPersonDTO().getCustomPersonDTO().getIdentityDTO();
            if (null != identityDto && null != identityDto.getMemoPairDTO() && null != identityDto.getMemoPairDTO().getMemorableWord()) {
                memorableWord = identityDto.getMemoPairDTO().getMemorableWord();
                VodafoneLogger.log("DEBUG", "getCustomerPartyListResponseDTO has memorableWord");
            }

            if (null != identityDto && null != identityDto.getMemoPairDTO() && null != identityDto.getMemoPairDTO().getHint()) {
                memorableWordHint = identityDto.getMemoPairDTO().getHint();
                VodafoneLogger.log("DEBUG", "getCustomerPartyListResponseDTO has memorableWordHint : " + memorableWordHint);
            }

            if (null != identityDto && null != identityDto.getPin()) {
                pin = identityDto.getPin();
                VodafoneLogger.log("DEBUG", "getPin() is set");
            }
            if (null != partyContactDTO.getCustPartyContactDTO() && null != partyContactDTO.getCustPartyContactDTO().getPersonDTO()) {
                personDTO = partyContactDTO.getCustPartyContactDTO().getPersonDTO();
                if (null != personDTO.getBirthDateTime()) {
                    // The birth date is stored as epoch milliseconds in a string, the same form
                    // buildPartyContactDetails produces.
                    dateOfBirth = String.valueOf(personDTO.getBirthDateTime().getTimeInMillis());
                }
                // Only the first person name entry is used
                if (personDTO.getPersonNameDTOList().iterator().hasNext()) {
                    // The person name list must be non-null. An empty list leaves every name field
                    // null.
                    PersonNameDTO personNameDTO = personDTO.getPersonNameDTOList().iterator().next();
                    String fName;
                    String familyName;
                    String salutation;
                    String fullname;
                    // Each name field takes the first non-empty entry of its list. Case conversion
                    // applies only to first and family names.
                    if (personNameDTO.getFirstNamesList() != null && !personNameDTO.getFirstNamesList().isEmpty()) {
                        Iterator firstNamesIt = personNameDTO.getFirstNamesList().iterator();

                        while (firstNamesIt.hasNext()) {
                            fName = (String) firstNamesIt.next();
                            if (StringUtils.isNotEmpty(fName)) {
                                if (caseConversionCheck) {
                                    fName = StringHelper.convertToCamelCase(fName, caseConversionPattern,patternForApostropheS);
                                }

                                firstName = fName;
                                VodafoneLogger.log("DEBUG", " firstName : " + firstName);
                                break;
                            }
                        }
                    }

                    if (personNameDTO.getFamilyNamesList() != null && !personNameDTO.getFamilyNamesList().isEmpty()) {
                        Iterator familyNamesIt = personNameDTO.getFamilyNamesList().iterator();

                        while (familyNamesIt.hasNext()) {
                            familyName = (String) familyNamesIt.next();
                            if (StringUtils.isNotEmpty(familyName)) {
                                if (caseConversionCheck) {
                                    familyName = StringHelper.convertToCamelCase(familyName, caseConversionPattern,patternForApostropheS);
                                }

                                lastName = familyName;
                                VodafoneLogger.log("DEBUG", " familyName : " + lastName);
                                break;
                            }
                        }
                    }

                    if (personNameDTO.getSalutationsList() != null && !personNameDTO.getSalutationsList().isEmpty()) {
                        Iterator salutationsIt = personNameDTO.getSalutationsList().iterator();

                        while (salutationsIt.hasNext()) {
                            salutation = (String) salutationsIt.next();
                            if (StringUtils.isNotEmpty(salutation)) {
                                title = salutation;
                                VodafoneLogger.log("DEBUG", "salutation : " + salutation);
                                break;
                            }
                        }
                    }

                    if (personNameDTO.getFullNamesList() != null && !personNameDTO.getFullNamesList().isEmpty()) {
                        Iterator fullNamesIt = personNameDTO.getFullNamesList().iterator();

                        while (fullNamesIt.hasNext()) {
                            fullname = (String) fullNamesIt.next();
                            if (StringUtils.isNotEmpty(fullname)) {
                                fullName = fullname;
                                VodafoneLogger.log("DEBUG", "fullName : " + fullName);
                                break;
                            }
                        }
                    }
                }

                if (null != personDTO.getCustomPersonDTO()) {
                    ageProofVal = personDTO.getAgeProof();
                    // Only the exact text "18 or over" gives true. Any other value, including null
                    // or a different letter case, gives false.
                    if ("18 or over".equals(ageProofVal)) {
                        ageProof = Boolean.TRUE.booleanValue();
                    } else {
                        ageProof = Boolean.FALSE.booleanValue();
                    }

                    VodafoneLogger.log("DEBUG", "ageProof : " + ageProof);
                }
                if (null != personDTO.getEmploymentRecordDTO() && null != personDTO.getEmploymentRecordDTO().getJobTitle()) {
                    occupation = personDTO.getEmploymentRecordDTO().getJobTitle();
                    VodafoneLogger.log("DEBUG", " occupation : " + occupation);
                }
            }

            // Roles are computed once per contact and the same list is given to the association
            // built below.
            if (contactId != null) {
                roleList = getAccountRole(contactId, queryCustPartyListResDTO);
                // Only accounts already in the session account map can produce an association,
                // whichever build stored them.
                List<CustomerPartyAccountDTO> custPartyAccList = queryCustPartyListResDTO.getCustomerPartyAccountDTOList();
                boolean contactAssPresent = Boolean.FALSE.booleanValue();
                if (null != custPartyAccList && !custPartyAccList.isEmpty()) {
                    VodafoneLogger.log("DEBUG", "custPartyAccList --- " + custPartyAccList.size());

                    for (CustomerPartyAccountDTO custPartyAccDTO : custPartyAccList) {
                        account = null;
                        if (null != custPartyAccDTO.getIdentificationDTO() && null != custPartyAccDTO.getIdentificationDTO().getAppObjectKeyDTO()) {
                            accountId = custPartyAccDTO.getIdentificationDTO().getAppObjectKeyDTO().getSchemeId();
                            VodafoneLogger.log("DEBUG", "sessionContextBean.getAccountMap() --- " + sessionContextBean.getAccountMap());
                            if (null != sessionContextBean.getAccountMap() && sessionContextBean.getAccountMap().containsKey(accountId)) {
                                account = sessionContextBean.getAccountMap().get(accountId);
                                VodafoneLogger.log("DEBUG", "Role List Size = " + roleList.size() + " for contact Id [" + contactId + "] and account Id [" + accountId + "]");
                                // accountId and contactcssociation keep the values from the last
                                // account DTO that is found in the account map. contactcssociation
                                // stays null when none is found, so the association list can hold
                                // a null entry. Readers of these lists check each entry for null.
                                contactcssociation = new ContactAssociation(contactId, account, roleList);
                                VodafoneLogger.log("DEBUG", "ContactAssociation : " + contactcssociation + " of contact id::" + contactId + " for account id::::" + account.getAccountID());
                            }
                        }
                    }
                }
                VodafoneLogger.log("DEBUG", "sessionContextBean.getContactMap():: " + sessionContextBean.getContactMap());
                if (null != sessionContextBean.getContactMap() && !sessionContextBean.getContactMap().isEmpty() && sessionContextBean
                        .getContactMap().containsKey(contactId)) {
                    // The contact is already in the session. If it has an association for
                    // accountId, that list is reused unchanged, so its roles are not refreshed
                    // from this response. Otherwise the new association is appended to the
                    // existing list itself, which also changes the stored contact's list.
                    existingContactAss = sessionContextBean.getContactMap().get(contactId).getAssociation();
                    Iterator contAssIt = existingContactAss.iterator();

                    while (contAssIt.hasNext()) {
                        ContactAssociation contAss = (ContactAssociation) contAssIt.next();
                        // Each non-null association must carry an account, and ids are compared
                        // ignoring case. A null accountId skips the search, and the new
                        // association is appended instead.
                        if (null != contAss && accountId != null && accountId.equalsIgnoreCase(contAss.getAccount().getAccountID())) {
                            conatctassociationList = existingContactAss;
                            VodafoneLogger.log("DEBUG", "Not updating Contact Association for:: " + contactId + " and is of size:: " + conatctassociationList
                                    .size());
                            contactAssPresent = Boolean.TRUE.booleanValue();
                            break;
                        }
                    }

                    if (!contactAssPresent) {
                        conatctassociationList = existingContactAss;
                        conatctassociationList.add(contactcssociation);
                        VodafoneLogger.log("DEBUG", "Contact Association is created successfully for:: " + contactId + "and is of size::" + conatctassociationList
                                .size());
                    }
                } else {
                    // A contact new to the session gets a list holding just this association. That
                    // entry is null when none of the response's accounts was in the account map.
                    conatctassociationList.add(contactcssociation);
                }
                contact = new Contact(contactId, userName, status, conatctassociationList, contactEmail, contactMobile, contactPhone, dateOfBirth, firstName, fullName, lastName, title, ageProof, pin,
                                memorableWord, memorableWordHint, occupation);
                VodafoneLogger.log("INFO", "Contact is built successfully for::: " + contact.getContactID());
                VodafoneLogger.log("DEBUG", "Contact with Contact ID: " + contact.getContactID() + "\n Username: " + contact.getUsername() + "\n Status: " + contact
                        .getStatus() + "\n Email: " + contact.getContactEmail() + "\n Alternate Phone No: " + contact
                        .getContactPhone() + "\n Mobile Number:" + contact.getContactMobile() + "\n DOB: " + contact.getDateOfBirth() + "\n First Name: " + contact
                        .getFirstName() + "\n Title: " + contact.getTitle() + "\n Full Name: " + contact.getFullName() + "\n Last Name: " + contact
                        .getLastName() + "\n Memorable Word set: " + (contact.getMemorableWord() != null) + "\n Memorable Word Hint:" + contact.getMemorableWordHint());
                // The contact account status is set on the new Contact after construction, as in
                // buildPartyContactDetails.
                contact.setContactAccountStatus(contactAccountStatus);
                if (sessionContextBean.getContactMap() != null && !sessionContextBean.getContactMap().isEmpty()) {
                    VodafoneLogger.log("DEBUG", "Contact Map in session is not null and is of size:: " + sessionContextBean.getContactMap().size());
                    // A rebuilt contact replaces the earlier Contact object for the same id. When
                    // the contact already existed, the new one shares its association list.
                    sessionContextBean.getContactMap().put(contactId, contact);
                } else {
                    VodafoneLogger.log("DEBUG", "Contact is built successfully for :: " + contact.getContactID());
                    VodafoneLogger.log("DEBUG", "Contact Map in session is null..so creating new map");
                    // A new map is also created when the existing one is empty, replacing the
                    // empty map object held by the session.
                    sessionContextBean.setContactMap(new HashMap<String, Contact>());
                    sessionContextBean.getContactMap().put(contactId, contact);
                    VodafoneLogger.log("DEBUG", "Contact Map in session is of size.." + sessionContextBean.getContactMap().size());
                }
            }
        }
        VodafoneLogger.log("INFO", "<--buildSessionObjectsForSingleContact-->");
        return;
    }

    /**
     * This method updates contact account association with parent account role, if any
     *
     * @param parentAccountRole
     * @param accountId
     * @param iOnlineUtilities
     */
    private static void copyParentAccountRoleToAccount(List<String> parentAccountRole, String accountId, IOnlineUtilities... iOnlineUtilities) {
        Iterator contactMapIt = null;
        java.util.Map.Entry pairs = null;
        IOnlineUtilities onlineUtility = null;
        // The username must be non-null once the contact map has entries, because it is the
        // receiver of the comparison with each contact's username.
        onlineUtility = SessionContextAPIHelper.getOnlineUtility(iOnlineUtilities);
        String userNameStr = onlineUtility.getUserName();
        VodafoneLogger.log("DEBUG", "Logged in username-->" + onlineUtility);
        SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
        // Records whether the matched contact already has an association for accountId. That
        // decides between merging roles into it and adding a new association.
        boolean contactAssoFound = Boolean.FALSE.booleanValue();

        ContactAssociation newContactAsso = null;
        // The account map must already exist here. The caller stores the account at 1363 before
        // this method runs, so the lookup finds the account built for this response.
        Account accForContact = sessionContextBean.getAccountMap().get(accountId);
        List<ContactAssociation> contactAssoList = null;
        // A null or empty contact map returns without changes.
        if (null != sessionContextBean.getContactMap() && !sessionContextBean.getContactMap().isEmpty()) {
            contactMapIt = sessionContextBean.getContactMap().entrySet().iterator();
            Contact contactForLoggedInUserRole = null;

            // Stops at the first contact in the map whose username matches the logged-in user,
            // ignoring case. Only that contact is updated. Map iteration order decides which one
            // is used when several match. If none match, the method returns without changing
            // anything.
            while (true) {
                do {
                    if (!contactMapIt.hasNext()) {
                        return;
                    }

                    pairs = (java.util.Map.Entry) contactMapIt.next();
                    contactForLoggedInUserRole = (Contact) pairs.getValue();
                } while (!userNameStr.equalsIgnoreCase(contactForLoggedInUserRole.getUsername()));

                VodafoneLogger.log("DEBUG", "ContactAssociation for -->" + contactForLoggedInUserRole.getContactID() + "is::" + contactForLoggedInUserRole
                        .getAssociation());
                // The matched contact's association list is iterated directly, so it must be
                // non-null here.
                Iterator cAssoIt = contactForLoggedInUserRole.getAssociation().iterator();

                while (cAssoIt.hasNext()) {
                    ContactAssociation cAsso = (ContactAssociation) cAssoIt.next();
                    // Each non-null association must carry an account, and ids are compared
                    // ignoring case. A null accountId never matches.
                    if (null != cAsso && null != accountId && accountId.equalsIgnoreCase(cAsso.getAccount().getAccountID())) {
                        contactAssoFound = Boolean.TRUE.booleanValue();
                        VodafoneLogger.log("DEBUG", "ContactAssociation found!!" + cAsso.getContactID() + cAsso.getAccount() + cAsso.getRole());
                        if (null != cAsso.getRole()) {
                            // the list is the active role too: each parent role is added once
                            for (String role : new ArrayList<String>(parentAccountRole)) {
                                if (!cAsso.getRole().contains(role)) {
                                    // The existing role list must be mutable, because roles are
                                    // added to it in place.
                                    cAsso.getRole().add(role);
                                }
                            }
                        } else {
                            cAsso.setRole(parentAccountRole);
                        }

                        // Merges and de-duplicates the roles through a HashSet, so the order is
                        // not kept. For example, existing roles [A, B] plus parent roles [B, C]
                        // give A, B and C in unspecified order. The new ArrayList also means the
                        // association never keeps the caller's parentAccountRole list after this
                        // point.
                        cAsso.setRole(new ArrayList(new HashSet(cAsso.getRole())));
                        break;
                    }
                }

                // When the user has no association for this account yet, a new one is added, but
                // only if the account is in the account map. The new association holds the
                // caller's parentAccountRole list itself, not a copy.
                if (!contactAssoFound && null != accForContact) {
                    newContactAsso = new ContactAssociation(contactForLoggedInUserRole.getContactID(), accForContact, parentAccountRole);
                    if (null != contactForLoggedInUserRole.getAssociation()) {
                        // The association is appended to the contact's own list. Any Contact
                        // rebuilt later for this id that shares that list sees the new entry too.
                        contactForLoggedInUserRole.getAssociation().add(newContactAsso);
                    } else {
                        contactAssoList = new ArrayList<ContactAssociation>();
                        contactAssoList.add(newContactAsso);
                        contactForLoggedInUserRole.setAssociation(contactAssoList);
                    }
                }
                // Only one matching contact is ever processed, so contactAssoFound needs no reset
                // between contacts.
                break;
            }
        }
    }

    /**
     * This method loada the config properties from the XML
     *
     * @param resourceLocator
     * @return Map
     */
    public static final Map loadConfigProperties(final String resourceLocator) {
        // Returns null when the resource cannot be loaded. Callers then keep their defaults, with
        // case conversion off.
        Map<String, String> configValues = null;
        try {
            VodafoneLogger.log("DEBUG", "Loading the file: " + resourceLocator);
            // The map is returned without a copy, and its raw type leaves the value types
            // unchecked for callers.
            configValues = ResourceLoaderUtility.getConfigFile(resourceLocator);
            VodafoneLogger.log("DEBUG", "after getting the configValues " + configValues);
        } catch (ResourceLoadException res) {
            // Only ResourceLoadException is caught. Any other exception from the loader propagates
            // to the caller.
            VodafoneLogger.log("ERROR", "ResourceLoadException Occured while Loading the xml file: ", res);
        }
        return configValues;

    }
}
