/*
 * Builds GetCustomerPartyList service requests, each with a single equality query on user name,
 * parent customer party id or customer party id. It also turns a service response into a
 * BillingProfileBean that carries a user profile, a billing-entity map and the customer party id.
 * processCustomerPartyResponse first reads case-conversion settings through loadConfigProperties.
 * It then scans the accounts of a single-party response and maps the type and status codes to
 * integer codes. Next it looks for the party contact whose identity user name matches the login
 * name, and only for that contact does it call getBillingDetails and getAddressBean. Every member
 * is static and no state is kept between calls.
 */
package com.ixvoza.online.eserv.helper;

import com.ixvoza.online.eserv.constants.BaseConstants;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.managedbeans.session.AddressBean;
import com.ixvoza.online.eserv.managedbeans.session.BillingEntity;
import com.ixvoza.online.eserv.managedbeans.session.BillingProfileBean;
import com.ixvoza.online.eserv.managedbeans.session.UserProfileBean;
import com.ixvoza.online.eserv.services.request.getcustomerpartylist.GetCustomerPartyListRequestDTO;
import com.ixvoza.online.eserv.services.request.getcustomerpartylist.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getcustomerpartylist.QueryDTO;
import com.ixvoza.online.eserv.services.request.getcustomerpartylist.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.getcustomerpartylist.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.AddressDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.ContactDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.ContactEmailCommDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.ContactPhoneCommDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.CustomPartyContactDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.CustomerPartyAccountDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.CustomerPartyAccountSiteDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.CustomerPartyBillingProfileDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.GetCustomerPartyListResponseDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.PartyContactDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.PartyLocationDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.PersonDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.PersonNameDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.QueryCustomerPartyListResponseDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.StatusDTO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

@Module(moduleName = "VodafoneSession")
public final class GetCustomerPartyHelper {

  /**
   * Integer user-status codes given to "Prospect" (3) and "Terminated" (4) customers; "Active"
   * maps to 1 and "New" to 2 as literals further down.
   */
  public static final int STATUS_3 = 3;
  public static final int STATUS_4 = 4;

  /**
   * The private constructor blocks instantiation, so all access goes through the static methods.
   */
  private GetCustomerPartyHelper() {

  }

  /**
   * This method is used to process GetCustomerPartyListResponseDTO
   * 
   * @param resDTO
   * @param loginName
   * 
   * @return BillingProfileBean
   */

  @Loggable
  public static BillingProfileBean processCustomerPartyResponse(final GetCustomerPartyListResponseDTO resDTO, final String loginName) {

    VodafoneLogger.log("DEBUG", "Processing of GetCustomerPartyListResponse started ");

    int userStatus = 0;
    int profileUserStatus = 0;
    String classificationCode = null;
    String accountName = null;
    String contactPhone = null;
    String email = null;
    String fullName = null;
    String title = null;
    String firstName = null;
    String gender = null;
    String surname = null;
    String customerPartyId = null;
    String partyLocId = null;
    String username = null;
    String profileContactId = null;
    CustomPartyContactDTO customDTO = null;
    Calendar dateOfBirth = null;
    boolean userAnonymous = false;
    boolean throwError = false;

    StatusDTO statusDTO = null;

    List<PartyContactDTO> partyContList = null;
    PartyContactDTO partyContDTO = null;
    ContactDTO contactDTO = null;
    List<CustomerPartyAccountDTO> custPartyAccList = null;

    PersonDTO personDTO = null;
    UserProfileBean userProfBean = null;

    // Starts as an empty map so that the bean built when the customer party id is missing still
    // gets a non-null billing map.
    Map<String, BillingEntity> billEntityMap = new HashMap<String, BillingEntity>();
    BillingProfileBean billProfBean = null;
    AddressBean addressBean = null;
    String pin = null;
    String memorableWord = null;
    String memorableWordHint = null;
    String ageProof = null;
    boolean ageVerification = Boolean.FALSE;
    // All three case-conversion settings keep these defaults when the config map is null (the load
    // failed) or a key is absent. In that case names are used exactly as returned.
    Boolean caseConversionCheck = false;
    String caseConversionPattern = "";
    String patternForApostropheS = "";
    // The raw Map returned by loadConfigProperties is assigned unchecked and may be null.
    Map<String, String> configMap = loadConfigProperties("DF_SUBSCRIPTIONTYPECONFIG");
    // Boolean.valueOf yields true only for the text "true" in any letter case, so any other value
    // switches case conversion off.
    if (null != configMap && null != configMap.get("Case_Conversion_Check") && configMap.containsKey("Case_Conversion_Check")) {
      caseConversionCheck = Boolean.valueOf(configMap.get("Case_Conversion_Check"));
      VodafoneLogger.log("DEBUG", "caseConversionCheck : " + caseConversionCheck);
    }
    if (null != configMap && null != configMap.get("Case_Conversion_Pattern") && configMap.containsKey("Case_Conversion_Pattern")) {
      caseConversionPattern = configMap.get("Case_Conversion_Pattern");
      VodafoneLogger.log("DEBUG", "caseConversionPattern : " + caseConversionPattern);
    }
    if (null != configMap && null != configMap.get("Pattern_For_Apostrophe_S") && configMap.containsKey("Pattern_For_Apostrophe_S")) {
      patternForApostropheS = configMap.get("Pattern_For_Apostrophe_S");
      VodafoneLogger.log("DEBUG", "caseConversionPatternForS : " + patternForApostropheS);
    }

    // A null response skips everything and returns null.
    if (null != resDTO) {
      List<QueryCustomerPartyListResponseDTO> custPartyResponseDTOList = resDTO.getCustomerPartyListResponseDTOList();
      // Only a list with exactly one party is processed. A null, empty or multi-entry list falls
      // through to the else branch and the method returns null.
      if (null != custPartyResponseDTOList && custPartyResponseDTOList.size() == 1) {
        // Runs at most once because of the size check above, so the bean below is built for that
        // single party.
        for (QueryCustomerPartyListResponseDTO queryCustPartyListResDTO : custPartyResponseDTOList) {
          custPartyAccList = queryCustPartyListResDTO.getCustomerPartyAccountDTOList();
          if (null != custPartyAccList) {
            // Every account overwrites accountName, so the last account's name wins.
            // customerPartyId comes from the last account that carries a scheme id.
            for (CustomerPartyAccountDTO custPartyAccDTO : custPartyAccList) {
              accountName = custPartyAccDTO.getAccountName();
              if (caseConversionCheck) {
                accountName = StringHelper.convertToCamelCase(accountName, caseConversionPattern, patternForApostropheS);
              }
              if (null != custPartyAccDTO.getIdentificationDTO() && null != custPartyAccDTO.getIdentificationDTO().getAppObjectKeyDTO()
                  && null != custPartyAccDTO.getIdentificationDTO().getAppObjectKeyDTO().getSchemeId()) {
                customerPartyId = custPartyAccDTO.getIdentificationDTO().getAppObjectKeyDTO().getSchemeId();
                VodafoneLogger.log("DEBUG", "customerPartyId : " + customerPartyId);
              }
              // Takes the location id of the first site whose description is exactly "Main".
              // getAddressBean later uses it to pick the address. Each account's site list must be
              // non-null for this loop.
              for (CustomerPartyAccountSiteDTO custPartyAccSiteDTO : custPartyAccDTO.getCustPartyAccSiteList()) {
                if ("Main".equals(custPartyAccSiteDTO.getDescription())) {
                  partyLocId = custPartyAccSiteDTO.getLocationId();
                  break;
                }
              }

            }
          }

          // A null or empty party id skips the profile work, yet the party still gets a bean with
          // a null user profile.
          if (null != customerPartyId && !"".equals(customerPartyId)) {
            final String customerType = queryCustPartyListResDTO.getTypeCode();
            // A null type code or "Residential" gives profile status 2 and "Enterprise" gives 1.
            // Any other type leaves the initial 0.
            if (null == customerType) {
              profileUserStatus = 2;
              VodafoneLogger.log("WARN", "Setting default User profile status ");

            }
            else if ("Residential".equals(customerType)) {

              profileUserStatus = 2;
            }
            else if ("Enterprise".equals(customerType)) {

              profileUserStatus = 1;
            }
            VodafoneLogger.log("DEBUG", "profileUserStatus : " + profileUserStatus);
            classificationCode = queryCustPartyListResDTO.getClassificationCode();

            // The comparison is exact and case-sensitive, so "anonymous" in lower case leaves the
            // user marked as not anonymous.
            if (null != classificationCode && "Anonymous".equals(classificationCode)) {
              userAnonymous = true;
            }

            VodafoneLogger.log("DEBUG", "Is user Anonymous : " + userAnonymous);
            statusDTO = queryCustPartyListResDTO.getStatusDTO();
            // New gives 2, Prospect 3, Active 1 and Terminated 4. Any other non-null code leaves
            // 0, while a missing status or code defaults to 1 (active).
            if (null != statusDTO && null != statusDTO.getCode()) {
              final String statusCode = statusDTO.getCode();
              if ("New".equals(statusCode)) {
                userStatus = 2;
              }
              else if ("Prospect".equals(statusCode)) {
                userStatus = STATUS_3;
              }
              else if ("Active".equals(statusCode)) {
                userStatus = 1;
              }
              else if ("Terminated".equals(statusCode)) {
                userStatus = STATUS_4;
              }
            }
            else {
              userStatus = 1;
              VodafoneLogger.log("WARN", "Setting default status for this user ");
            }
            VodafoneLogger.log("DEBUG", "userStatus : " + userStatus);
            partyContList = queryCustPartyListResDTO.getPartyContactDTOList();
            if (null != partyContList && !partyContList.isEmpty()) {
              // A contact with the full identity path but a different user name is skipped by
              // continue. A matching one sets throwError and is processed. A contact lacking the
              // identity path reaches the check below with throwError false, so the method returns
              // null at once.
              for (PartyContactDTO pcontDTO : partyContList) {
                partyContDTO = pcontDTO;
                VodafoneLogger.log("DEBUG", "We have reached here ");
                customDTO = partyContDTO.getCustPartyContactDTO();
                if (null != customDTO && null != customDTO.getPersonDTO() && null != customDTO.getPersonDTO().getCustomPersonDTO() && null != customDTO.getPersonDTO().getCustomPersonDTO().getIdentityDTO()) {

                  username = customDTO.getPersonDTO().getCustomPersonDTO().getIdentityDTO().getUserName();
                  VodafoneLogger.log("DEBUG", "username --- " + username + " , loginName:::" + loginName);
                  // The match ignores case, so "JSmith" matches a login name of "jsmith". A null
                  // loginName never matches because equalsIgnoreCase(null) returns false.
                  if (null != username && username.equalsIgnoreCase(loginName)) {
                    VodafoneLogger.log("DEBUG", "In eqalsIgnoreCase block --- ");
                    // Despite its name, throwError set to true marks that the matching contact was
                    // found.
                    throwError = true;
                  }
                  else {
                    continue;

                  }
                }
                if (throwError) {
                  contactDTO = partyContDTO.getContactDTO();
                  // The profile contact id is read only when the whole identification chain is
                  // present; otherwise it stays null.
                  if (null != contactDTO && null != contactDTO.getIdentificationDTO() && null != contactDTO.getIdentificationDTO().getAppObjectKeyDTO()
                      && null != contactDTO.getIdentificationDTO().getAppObjectKeyDTO().getIdentity()) {
                    profileContactId = contactDTO.getIdentificationDTO().getAppObjectKeyDTO().getIdentity();
                  }

                  // Phone and email are read only when the preferred channel code is exactly
                  // "Main"; otherwise both remain null. The phone and email lists must be non-null
                  // here.
                  if (null != contactDTO && "Main".equals(contactDTO.getPreferedCommChannelCode())) {

                    VodafoneLogger.log("DEBUG", "We have Preferred communication channel code = main : ");
                    // Each phone entry that has phone data overwrites contactPhone, so the last
                    // such entry with at least one number decides the final value.
                    for (ContactPhoneCommDTO contactPhoneDTO : contactDTO.getContactPhoneCommDTOList()) {
                      if (null != contactPhoneDTO.getPhoneCommDTO()) {
                        // only the first number of each phone entry is taken
                        for (String contactNumber : contactPhoneDTO.getPhoneCommDTO().getCompleteNumsList()) {
                          contactPhone = contactNumber;
                          VodafoneLogger.log("DEBUG", "contactPhone : " + contactPhone);
                          if (null != contactPhone) {
                            contactPhone = StringUtil.formatCTNtoLocalCTN(contactNumber);
                          }
                          break;
                        }
                      }
                    }
                    // Stops at the first email entry that has email data, unlike the phone loop,
                    // which keeps scanning entries.
                    for (ContactEmailCommDTO contactEmailPhoneDTO : contactDTO.getContactEmailCommDTOList()) {
                      if (null != contactEmailPhoneDTO.getEmailCommDTO()) {
                        email = contactEmailPhoneDTO.getEmailCommDTO().getContactEmail();
                        VodafoneLogger.log("DEBUG", "email : " + email);

                        break;
                      }
                    }

                  }
                  // PIN, memorable word and hint are each read only when their complete chain is
                  // non-null, so any of them can reach the profile as null independently.
                  if (null != partyContDTO.getCustPartyContactDTO() && null != partyContDTO.getCustPartyContactDTO().getPersonDTO()
                      && null != partyContDTO.getCustPartyContactDTO().getPersonDTO().getCustomPersonDTO()
                      && null != partyContDTO.getCustPartyContactDTO().getPersonDTO().getCustomPersonDTO().getIdentityDTO()
                      && null != partyContDTO.getCustPartyContactDTO().getPersonDTO().getCustomPersonDTO().getIdentityDTO().getPin()) {
                    pin = partyContDTO.getCustPartyContactDTO().getPersonDTO().getCustomPersonDTO().getIdentityDTO().getPin();
                  }
                  if (null != partyContDTO.getCustPartyContactDTO() && null != partyContDTO.getCustPartyContactDTO().getPersonDTO()
                      && null != partyContDTO.getCustPartyContactDTO().getPersonDTO().getCustomPersonDTO()
                      && null != partyContDTO.getCustPartyContactDTO().getPersonDTO().getCustomPersonDTO().getIdentityDTO()
                      && null != partyContDTO.getCustPartyContactDTO().getPersonDTO().getCustomPersonDTO().getIdentityDTO().getMemoPairDTO()
                      && null != partyContDTO.getCustPartyContactDTO().getPersonDTO().getCustomPersonDTO().getIdentityDTO().getMemoPairDTO().getMemorableWord()) {
                    memorableWord = partyContDTO.getCustPartyContactDTO().getPersonDTO().getCustomPersonDTO().getIdentityDTO().getMemoPairDTO().getMemorableWord();
                  }
                  if (null != partyContDTO.getCustPartyContactDTO() && null != partyContDTO.getCustPartyContactDTO().getPersonDTO()
                      && null != partyContDTO.getCustPartyContactDTO().getPersonDTO().getCustomPersonDTO()
                      && null != partyContDTO.getCustPartyContactDTO().getPersonDTO().getCustomPersonDTO().getIdentityDTO()
                      && null != partyContDTO.getCustPartyContactDTO().getPersonDTO().getCustomPersonDTO().getIdentityDTO().getMemoPairDTO()
                      && null != partyContDTO.getCustPartyContactDTO().getPersonDTO().getCustomPersonDTO().getIdentityDTO().getMemoPairDTO().getHint()) {
                    memorableWordHint = partyContDTO.getCustPartyContactDTO().getPersonDTO().getCustomPersonDTO().getIdentityDTO().getMemoPairDTO().getHint();
                  }
                  VodafoneLogger.log("DEBUG", "******---->");

                  if (null != partyContDTO.getCustPartyContactDTO() && null != partyContDTO.getCustPartyContactDTO().getPersonDTO()) {
                    personDTO = partyContDTO.getCustPartyContactDTO().getPersonDTO();
                    dateOfBirth = personDTO.getBirthDateTime();
                    ageProof = personDTO.getAgeProof();
                    VodafoneLogger.log("DEBUG", "ageProof from back end---->" + ageProof);
                    // Age verification is set only when the age proof equals the EIGHTEEN_OR_OVER
                    // constant, ignoring case; any other or null proof leaves it false.
                    if (null != ageProof && ageProof.equalsIgnoreCase(BaseConstants.EIGHTEEN_OR_OVER.getValue())) {
                      ageVerification = Boolean.TRUE;
                    }
                    // Every person-name entry overwrites gender, and it overwrites surname, first
                    // name, full name and title when it holds a non-empty value. Later entries
                    // therefore take precedence, and within one entry the first non-empty value is
                    // used.
                    for (PersonNameDTO personNameDTO : personDTO.getPersonNameDTOList()) {
                      gender = personNameDTO.getGenderCode();

                      for (String familyName : personNameDTO.getFamilyNamesList()) {
                        if (null != familyName && !"".equals(familyName)) {
                          // Case conversion is applied to surname and first name only; full name
                          // and title are kept as returned.
                          if (caseConversionCheck) {
                            familyName = StringHelper.convertToCamelCase(familyName, caseConversionPattern, patternForApostropheS);
                          }
                          surname = familyName;
                          VodafoneLogger.log("DEBUG", "surname : " + surname);
                          break;
                        }
                      }
                      for (String fName : personNameDTO.getFirstNamesList()) {
                        if (null != fName && !"".equals(fName)) {
                          if (caseConversionCheck) {
                            fName = StringHelper.convertToCamelCase(fName, caseConversionPattern, patternForApostropheS);
                          }
                          firstName = fName;
                          VodafoneLogger.log("DEBUG", "firstName : " + firstName);
                          break;
                        }
                      }
                      for (String fullname : personNameDTO.getFullNamesList()) {
                        if (null != fullname && !"".equals(fullname)) {
                          fullName = fullname;
                          VodafoneLogger.log("DEBUG", "fullName : " + fullName);
                          break;
                        }
                      }
                      for (String salutation : personNameDTO.getSalutationsList()) {
                        if (null != salutation && !salutation.isEmpty()) {
                          title = salutation;
                          VodafoneLogger.log("DEBUG", "title : " + title);
                          break;
                        }
                      }

                    }
                  }
                  // Billing details and address are built only for the matched contact. The
                  // response's billing-profile list must be non-null for getBillingDetails.
                  billEntityMap = getBillingDetails(queryCustPartyListResDTO.getCustomerPartyBillingProfileDTOList());
                  addressBean = getAddressBean(queryCustPartyListResDTO, partyLocId);
                  // Arguments are positional and many are adjacent Strings, so the order must
                  // match the UserProfileBean constructor exactly. A swap would still compile.
                  userProfBean = new UserProfileBean(accountName, userAnonymous, email,
                    contactPhone, profileUserStatus, firstName, fullName, gender, title, userStatus, surname, addressBean, dateOfBirth,
                      profileContactId, pin, memorableWord, memorableWordHint, ageVerification);
                  // Stops at the first matching contact, so any later contact with the same user
                  // name is ignored.
                  break;
                }
                else {
                  // Reached only for a contact without the identity path. billProfBean is still
                  // null here, so null is returned.
                  VodafoneLogger.log("ERROR", "Username check is failing... ");
                  return billProfBean;
                }
              }
              VodafoneLogger.log("ERROR", "throwError --> " + throwError);
              // Covers a contact list that is null, empty or has no matching user name; all three
              // return null.
              if (!throwError) {
                VodafoneLogger.log("ERROR", "Username check is failing");
                return billProfBean;
              }
            }

          }
          else {
            // Only logs; execution continues and still creates a bean with an empty billing map, a
            // null user profile and the missing or empty id.
            VodafoneLogger.log("ERROR", "CustomerParty Id is empty ");
          }
          // Built only after a matched contact or on the missing-id path above. Every other path
          // has already returned null.
          billProfBean = new BillingProfileBean();
          billProfBean.setBillEntityMap(billEntityMap);
          billProfBean.setUserProfileBean(userProfBean);
          billProfBean.setCustomerPartyId(customerPartyId);
        }

      }

      else {
        VodafoneLogger.log("ERROR", "Found more than one CustomerParty instance where as expected only one");

      }

    }
    VodafoneLogger.log("DEBUG", "Billin Profile Bean :" + billProfBean);
    return billProfBean;

  }

  /**
   * This method is used to build the GetCustomerPartyList request for a user name
   * 
   * @param userName
   * 
   * @return GetCustomerPartyListRequestDTO
   */
  @Loggable
  public static GetCustomerPartyListRequestDTO getCustomerPartyRequest(final String userName) {

    // Wraps a single UserName EQUALS userName expression in query criteria, a single query and the
    // request, from the innermost object outwards.
    final GetCustomerPartyListRequestDTO custPartyReqDTO = new GetCustomerPartyListRequestDTO();

    final List<QueryDTO> queryList = new ArrayList<QueryDTO>();
    final QueryDTO queryDTO = new QueryDTO();

    final QueryExpressionDTO queryExpDTO = new QueryExpressionDTO();
    final QueryCriteriaDTO queryCritDTO = new QueryCriteriaDTO();
    final List<ValueExpressionDTO> valueList = new ArrayList<ValueExpressionDTO>();
    final ValueExpressionDTO valExpDTO = new ValueExpressionDTO();

    valExpDTO.setElementPath("UserName");
    valExpDTO.setValue(userName);
    valExpDTO.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);

    valueList.add(valExpDTO);

    queryExpDTO.setValueExpressionDTOList(valueList);

    queryCritDTO.setQueryExpressionDTO(queryExpDTO);

    // Caps each query at 100 items, although processCustomerPartyResponse accepts only a response
    // holding a single party.
    queryDTO.setMaxItems(new BigInteger("100"));
    queryDTO.setResponseCode("FR_AccountAndIdentity");
    queryDTO.setQueryCriteriaDTO(queryCritDTO);

    queryList.add(queryDTO);

    custPartyReqDTO.setServiceName("GetCustomerPartyList");
    custPartyReqDTO.setQueries(queryList);

    return custPartyReqDTO;
  }

  /**
   * This method is used to build the GetCustomerPartyList request for a user name
   *
   * @param userName
   *
   * @return GetCustomerPartyListRequestDTO
   */
  @Loggable
  public static GetCustomerPartyListRequestDTO getCustomerPartyRequestFR(final String userName) {

    // Builds a request identical to getCustomerPartyRequest, with the same path, operator, item
    // cap, response code and service name. A change to one method does not reach the other.
    final GetCustomerPartyListRequestDTO custPartyReqDTO = new GetCustomerPartyListRequestDTO();

    final List<QueryDTO> queryList = new ArrayList<QueryDTO>();
    final QueryDTO queryDTO = new QueryDTO();

    final QueryExpressionDTO queryExpDTO = new QueryExpressionDTO();
    final QueryCriteriaDTO queryCritDTO = new QueryCriteriaDTO();
    final List<ValueExpressionDTO> valueList = new ArrayList<ValueExpressionDTO>();
    final ValueExpressionDTO valExpDTO = new ValueExpressionDTO();

    valExpDTO.setElementPath("UserName");
    valExpDTO.setValue(userName);
    valExpDTO.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);

    valueList.add(valExpDTO);

    queryExpDTO.setValueExpressionDTOList(valueList);

    queryCritDTO.setQueryExpressionDTO(queryExpDTO);

    queryDTO.setMaxItems(new BigInteger("100"));
    queryDTO.setResponseCode("FR_AccountAndIdentity");
    queryDTO.setQueryCriteriaDTO(queryCritDTO);

    queryList.add(queryDTO);

    custPartyReqDTO.setServiceName("GetCustomerPartyList");
    custPartyReqDTO.setQueries(queryList);

    return custPartyReqDTO;
  }

  /**
   * This method is used to get Billing details
   * 
   * @param billingDTOList
   * 
   * @return Map<String, BillingEntity>
   */
  @Loggable
  static private Map<String, BillingEntity> getBillingDetails(final List<CustomerPartyBillingProfileDTO> billingDTOList) {
    VodafoneLogger.log("DEBUG", "Building Billing details Started ");

    // primary and paymentType are declared outside the loop. A profile with a null payment type
    // therefore reuses the previous profile's code, e.g. [Prepaid, null] gives 0 for both.
    boolean primary = false;
    String billingId = null;
    int paymentType = 0;
    BillingEntity billEntity = null;
    Map<String, BillingEntity> billEntityMap = new HashMap<String, BillingEntity>();
    // The list must be non-null; an empty list yields an empty map.
    for (CustomerPartyBillingProfileDTO billingDTO : billingDTOList) {
      primary = billingDTO.isPreferredIndicator();
      if (primary) {
        VodafoneLogger.log("DEBUG", "primary : " + primary);
      }
      if (null != billingDTO.getPaymentType()) {
        final String accountType = billingDTO.getPaymentType();
        // Only the exact text "Prepaid" gives 0, and every other non-null payment type gives 1.
        if ("Prepaid".equals(accountType)) {
          paymentType = 0;
        }
        else {
          paymentType = 1;
        }

        VodafoneLogger.log("DEBUG", "paymentType : " + paymentType);

      }
      // Profiles without an identity are left out of the map. Two profiles with the same identity
      // keep only the later one, because HashMap.put replaces the value.
      if (null != billingDTO.getIdentificationDTO() && null != billingDTO.getIdentificationDTO().getAppObjectKeyDTO() && null != billingDTO.getIdentificationDTO().getAppObjectKeyDTO().getIdentity()) {
        billingId = billingDTO.getIdentificationDTO().getAppObjectKeyDTO().getIdentity();
        billEntity = new BillingEntity(billingId, paymentType, primary);
        billEntityMap.put(billingId, billEntity);
        VodafoneLogger.log("DEBUG", "BillingProfileId : " + billingId);

      }
    }
    VodafoneLogger.log("DEBUG", "Building Billing details Ending ");
    return billEntityMap;
  }

  /**
   * This method is used to get Address details
   * 
   * @param queryCustPartyListResDTO
   * @param partyLocId
   * 
   * @return AddressBean
   */
  @Loggable
  private static AddressBean getAddressBean(final QueryCustomerPartyListResponseDTO queryCustPartyListResDTO, final String partyLocId) {
    VodafoneLogger.log("DEBUG", "Building Address details Started ");
    PartyLocationDTO partyLocDTO = null;
    AddressBean addressBean = null;
    AddressDTO addressDTO = null;
    String locationId = null;
    // The location list must be non-null.
    List<PartyLocationDTO> partyLocDTOList = queryCustPartyListResDTO.getPartyLocationDTOList();
    // With exactly one location, its address is used whatever partyLocId is, even when partyLocId
    // is null.
    if (partyLocDTOList.size() == 1) {
      locationId = partyLocDTOList.get(0).getLocationId();
      addressDTO = partyLocDTOList.get(0).getAddressDTO();
    }

    else {
      // Otherwise the address comes from the first location whose id equals partyLocId. With no
      // match, or an empty list, addressDTO stays null and the method returns null.
      for (PartyLocationDTO partyLocDTOreturn : queryCustPartyListResDTO.getPartyLocationDTOList()) {
        partyLocDTO = partyLocDTOreturn;
        locationId = partyLocDTO.getLocationId();
        VodafoneLogger.log("DEBUG", "partyLocId from CustomerPartyAccount " + partyLocId + "partyLocId from PartyLocation " + locationId);
        if (null != partyLocId && partyLocId.equals(locationId)) {
          addressDTO = partyLocDTO.getAddressDTO();
          break;
        }

      }
    }

    // locationId goes into the bean together with the address fields. On the single-location path
    // it is that location's id, not partyLocId.
    if (null != addressDTO) {
      addressBean = new AddressBean(locationId, addressDTO.getBuildingName(),
        addressDTO.getBuildingNumber(), addressDTO.getFlatNumber(),
          addressDTO.getLine1(), addressDTO.getLine2(), addressDTO.getCountryCode(),
            addressDTO.getCounty(), addressDTO.getCity(), addressDTO.getPostcode());
      VodafoneLogger.log("DEBUG", "PartyLocationId : " + locationId
          + "Building Name : " + addressBean.getBuildingName() + "Building Number : "
          + addressBean.getBuildingNumber() + "Flat Number : " + addressBean.getFlatNumber()
          + "Line1 : " + addressBean.getAddressLine1() + "Line2 : " + addressBean.getAddressLine2()
          + "Country code : " + addressBean.getCountryCode() + "County : "
          + addressBean.getCounty() + "City : " + addressBean.getCity() + "PostCode : "
          + addressBean.getPostcode());
    }
    VodafoneLogger.log("DEBUG", "Building Address details Ended ");
    return addressBean;
  }

  /**
   * This method is used to getCustomerPartyRequestWithAccount
   *
   * @param accountId
   *
   * @return GetCustomerPartyListRequestDTO
   */
  @Loggable
  public static GetCustomerPartyListRequestDTO getCustomerPartyRequestWithAccount(final String accountId) {

    final GetCustomerPartyListRequestDTO custPartyReqDTO = new GetCustomerPartyListRequestDTO();

    final List<QueryDTO> queryList = new ArrayList<QueryDTO>();
    final QueryDTO queryDTO = new QueryDTO();

    final QueryExpressionDTO queryExpDTO = new QueryExpressionDTO();
    final QueryCriteriaDTO queryCritDTO = new QueryCriteriaDTO();
    final List<ValueExpressionDTO> valueList = new ArrayList<ValueExpressionDTO>();
    final ValueExpressionDTO valExpDTO = new ValueExpressionDTO();

    // Queries by ParentCustomerPartyId with response code "FR_Account", unlike the user-name
    // requests that use "FR_AccountAndIdentity".
    valExpDTO.setElementPath("ParentCustomerPartyId");
    valExpDTO.setValue(accountId);
    valExpDTO.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);

    valueList.add(valExpDTO);

    queryExpDTO.setValueExpressionDTOList(valueList);

    queryCritDTO.setQueryExpressionDTO(queryExpDTO);

    queryDTO.setMaxItems(new BigInteger("100"));
    queryDTO.setResponseCode("FR_Account");
    queryDTO.setQueryCriteriaDTO(queryCritDTO);

    queryList.add(queryDTO);

    custPartyReqDTO.setServiceName("GetCustomerPartyList");
    custPartyReqDTO.setQueries(queryList);

    return custPartyReqDTO;
  }

  /**
   * This method is used to build the GetCustomerPartyList request for a customer party id
   *
   * @param accountId
   *
   * @return GetCustomerPartyListRequestDTO
   */
  @Loggable
  public static GetCustomerPartyListRequestDTO getCustomerPartyAddressListResponseForAcc(final String accountId) {

    final GetCustomerPartyListRequestDTO custPartyReqDTO = new GetCustomerPartyListRequestDTO();

    final List<QueryDTO> queryList = new ArrayList<QueryDTO>();
    final QueryDTO queryDTO = new QueryDTO();

    final QueryExpressionDTO queryExpDTO = new QueryExpressionDTO();
    final QueryCriteriaDTO queryCritDTO = new QueryCriteriaDTO();
    final List<ValueExpressionDTO> valueList = new ArrayList<ValueExpressionDTO>();
    final ValueExpressionDTO valExpDTO = new ValueExpressionDTO();

    // Same shape as getCustomerPartyRequestWithAccount but queries by CustomerPartyId instead of
    // ParentCustomerPartyId.
    valExpDTO.setElementPath("CustomerPartyId");
    valExpDTO.setValue(accountId);
    valExpDTO.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);

    valueList.add(valExpDTO);

    queryExpDTO.setValueExpressionDTOList(valueList);

    queryCritDTO.setQueryExpressionDTO(queryExpDTO);

    queryDTO.setMaxItems(new BigInteger("100"));
    queryDTO.setResponseCode("FR_Account");
    queryDTO.setQueryCriteriaDTO(queryCritDTO);

    queryList.add(queryDTO);

    custPartyReqDTO.setServiceName("GetCustomerPartyList");
    custPartyReqDTO.setQueries(queryList);

    return custPartyReqDTO;
  }

  /**
   * This method is used to load config properties from ucms.
   * 
   * @param resourceLocator
   * @return Map
   */

  public static final Map loadConfigProperties(final String resourceLocator) {

    // Stays null when loading fails, and callers must check for null before reading keys.
    Map<String, String> configValues = null;

    try {
      VodafoneLogger.log("DEBUG", "Loading the file: " + resourceLocator);
      // The resource is requested as the XML properties type from the "UCMS" source and cast to a
      // HashMap. Only ResourceLoadException is caught, so a ClassCastException from this cast
      // propagates to the caller.
      configValues = (HashMap<String, String>) ResourceLoaderSingleton.getInstance()
        .getResource(ResourceConstants.XML_PROPERTIES_TYPE, "UCMS", resourceLocator);
      VodafoneLogger.log("DEBUG", "after getting the configValues " + configValues);

    }
    catch (ResourceLoadException res) {
      VodafoneLogger.log("ERROR", "ResourceLoadException Occured while Loading the xml file: ", res);
    }

    return configValues;
  }

}
