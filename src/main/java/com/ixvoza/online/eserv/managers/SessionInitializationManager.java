/*
 * Wraps the backend service calls made while a session is being set up: customer-party lookups,
 * installed-product lookups and customer-interaction creation, each sent through
 * ProxyServiceFactory.invokeService. Two low-level fetchers, getCustomerPartyList and
 * getInstalledProductList, invoke the service, narrow the generic response to the expected DTO
 * type and let the checked service exceptions pass to the caller. The higher-level methods build
 * their requests with helper classes, call those fetchers, and on failure log and return null; the
 * party-list variants also first write error flags onto the HTTP session through an
 * IOnlineUtilities. getCustomerInteraction reports failure as a two-slot array of error code and
 * message, and on success stores the new interaction id for proxy login. The class holds no
 * fields, so no state is shared between calls.
 */
package com.ixvoza.online.eserv.managers;

import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.helper.GetCustomerPartyHelper;
import com.ixvoza.online.eserv.helper.GetProductListHelper;
import com.ixvoza.online.eserv.helper.SessionInitializationhelper;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.session.BillingEntity;
import com.ixvoza.online.eserv.managedbeans.session.BillingProfileBean;
import com.ixvoza.online.eserv.managedbeans.session.ConnectionBean;
import com.ixvoza.online.eserv.services.request.createcustomerinteraction.CreateCustomerInteractionRequestDTO;
import com.ixvoza.online.eserv.services.request.getcustomerpartylist.GetCustomerPartyListRequestDTO;
import com.ixvoza.online.eserv.services.request.getinstalledproductslist.GetInstalledProductListRequestDTO;
import com.ixvoza.online.eserv.services.response.createcustomerinteraction.CreateCustomerInteractionResponseDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.GetCustomerPartyListResponseDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.GetInstalledProductListResponseDTO;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextProxyLoginAPI;

import java.util.Collection;
import java.util.List;

@Module(moduleName = "VodafoneSession")
public final class SessionInitializationManager {

  /**
   * Private so the class cannot be instantiated; every member is static and called on the class
   * itself.
   */
  private SessionInitializationManager() {
    // default private constructor.
  }

  /**
   * This method accepts user name and call the getCustomerParty service call
   * to get the CustomerParty data and process it and store it in a
   * BillingProfileBean and returns the object.
   * 
   * @param userName userName
   * @return BillingProfileBean BillingProfileBean
   */
  @Loggable
  public static BillingProfileBean prepareCustomerInfo(final String userName) {
    VodafoneLogger.log("DEBUG",
        "getCustomerPartyRequest() is getting called ");
    // The request is built from the user name alone; the same user name is passed again later so
    // the response processor can use it when filling the bean.
    GetCustomerPartyListRequestDTO custPartyReqDTO =
                GetCustomerPartyHelper.getCustomerPartyRequest(userName);
    BillingProfileBean billProfBean = null;
    GetCustomerPartyListResponseDTO resDTO = null;
    VodafoneLogger.log("DEBUG",
        "getCustomerPartyList() is getting called ");
    // Both service exceptions are logged and swallowed here, so resDTO stays null and the method
    // returns null instead of throwing; callers must treat a null bean as a failed lookup.
    try {
      resDTO = getCustomerPartyList(custPartyReqDTO);
    } catch (WrapSystemException wse) {
      VodafoneLogger.log("ERROR",
          "WrapSystemException occured.", wse);
    } catch (WrapBusinessException wbe) {
      VodafoneLogger.log("ERROR",
          "WrapBusinessException occured.", wbe);
    }
    // resDTO is also null when the service answered with a DTO of another type, because
    // getCustomerPartyList only casts after an instanceof check.
    if (null != resDTO) {
      billProfBean =
          GetCustomerPartyHelper.processCustomerPartyResponse(resDTO,
              userName);
    }
    VodafoneLogger.log("DEBUG",
        "End of prepareCustomerInfo() ");
    // Null on every path where no party response was obtained.
    return billProfBean;
  }

  /**
   * This method accepts Customer party id, and a list a BillingEntity
   * objects This method calls the getInstalledProduct service and call the
   * helper class GetProductListHelper's processInstalledProductResponse to get
   * the connection beans and return them to calling class
   * 
   * @param customerPartyId customerPartyId
   * @param billEntity billEntity
   * @return list of ConnectionBean
   * @see GetInstalledProductListRequestDTO
   * @see GetInstalledProductListResponseDTO
   * @see ConnectionBean
   */
  @Loggable
  public static List<ConnectionBean> prepareConnectionbean(
      final String customerPartyId, final
      Collection<BillingEntity> billEntity) {
    GetInstalledProductListResponseDTO installedResponseDTO = null;
    List<ConnectionBean> connBeanList = null;
    VodafoneLogger.log("DEBUG",
        "Start of prepareConnectionbean()");
    // The request carries only the customer party id; the billing entities are not sent to the
    // service and are only used later when the response is mapped into connection beans.
    GetInstalledProductListRequestDTO getInstalledProductListRequestDTO =
                                          GetProductListHelper.
                                          getInstalledProductRequest(
                                              customerPartyId);
    // Service exceptions are logged and swallowed, leaving installedResponseDTO null so the
    // mapping step below is skipped.
    try {
      installedResponseDTO =
          getInstalledProductList(getInstalledProductListRequestDTO);
    } catch (WrapBusinessException wbe) {
      VodafoneLogger.log("ERROR",
          "WrapBusinessException occured ", wbe);
    } catch (WrapSystemException wse) {
      VodafoneLogger.log("ERROR",
          "WrapSystemException occured ", wse);
    }
    if (null != installedResponseDTO) {
      // A ProductSchemaException raised while mapping is swallowed too, so a schema problem yields
      // the same null list as a failed service call and callers cannot tell the two apart.
      try {
        connBeanList =
            GetProductListHelper.processInstalledProductResponse(
                installedResponseDTO, customerPartyId, billEntity);
      } catch (ProductSchemaException pse) {
        VodafoneLogger.log("ERROR",
            "ProductSchemaException occured ", pse);
      }
    }
    VodafoneLogger.log("ERROR",
        "End of prepareConnectionbean() method call");
    // Returns null rather than an empty list on any failure path, so callers need a null check
    // before iterating.
    return connBeanList;
  }

  /**
   * This method will get the getCustomerPartyListResponse in the form of
   * GetCustomerPartyListResponseDTO.
   * 
   * @param custPartyReqDTO custPartyReqDTO
   * @return GetCustomerPartyListResponseDTO A GetCustomerPartyListResponseDTO
   *         is returned
   * @throws WrapSystemException -thrown by invokeService
   * @throws WrapBusinessException -thrown by invokeService
   */
  @Loggable
  public static GetCustomerPartyListResponseDTO getCustomerPartyList(
      final GetCustomerPartyListRequestDTO custPartyReqDTO)
      throws
        WrapSystemException, WrapBusinessException {
    GetCustomerPartyListResponseDTO responseDTO = null;
    VodafoneLogger.log("DEBUG",
        "JTC framework is getting called for GetCustomerPartyList");
    BaseVodafoneDTO res = null;
    // invokeService returns the base DTO type for any request; WrapSystemException and
    // WrapBusinessException from it are not caught here and reach the caller unchanged.
    res = ProxyServiceFactory.invokeService(custPartyReqDTO);
    VodafoneLogger.log("DEBUG",
        "CustomerParty til call completed successfully :");
    // instanceof is false for null and for any other subtype, so in both cases the method returns
    // null instead of failing with a ClassCastException.
    if (res instanceof GetCustomerPartyListResponseDTO) {
      responseDTO = (GetCustomerPartyListResponseDTO) res;
    }
    VodafoneLogger.log("DEBUG",
        "CustomerParty response :" + responseDTO);
    return responseDTO;
  }

  /**
   * This method will call Framework.invoke service to return
   * getInstalledProductListResponse();
   * 
   * @param getInstalledProductListRequestDTO
   *          GetInstalledProductListRequestDTO
   * @return GetInstalledProductListResponseDTO
   * GetInstalledProductListResponseDTO
   * @throws WrapSystemException -thrown by invokeService
   * @throws WrapBusinessException -thrown by invokeService
   */
  @Loggable
  public static GetInstalledProductListResponseDTO getInstalledProductList(
      final GetInstalledProductListRequestDTO getInstalledProductListRequestDTO)
      throws
        WrapSystemException, WrapBusinessException {
    VodafoneLogger.log("DEBUG",
        "Start of getInstalledProductList()");
    BaseVodafoneDTO baseVodafoneDTO = null;
    GetInstalledProductListResponseDTO installedResponseDTO = null;
    baseVodafoneDTO =
        ProxyServiceFactory.invokeService(getInstalledProductListRequestDTO);
    // Same narrowing as getCustomerPartyList: a null or differently typed service result yields a
    // null return value.
    if (baseVodafoneDTO instanceof GetInstalledProductListResponseDTO) {
      installedResponseDTO =
          (GetInstalledProductListResponseDTO) baseVodafoneDTO;
    }
    VodafoneLogger.log("DEBUG",
        "Installed Product response :" + installedResponseDTO);
    return installedResponseDTO;
  }

  /**
   * This method calls the createCustomerInteraction service and create the
   * customer interaction Id and stores it for proxy login. On failure the
   * error code and error message are returned.
   * 
   * @param redeemErrorCode
   *          redeemErrorCode
   * @param comments
   *          comments
   * @return error code and error message array
   * @throws WrapSystemException WrapSystemException
   * @throws WrapBusinessException WrapBusinessException
   * @see CreateCustomerInteractionRequestDTO
   * @see CreateCustomerInteractionResponseDTO
   */
  public static String[] getCustomerInteraction(final String redeemErrorCode,
      final String comments) throws WrapSystemException,
      WrapBusinessException {

    // Slot 0 holds the error code and slot 1 the error message; on the success path neither slot
    // is set, so a caller sees both as null and can read that as success.
    String[] cciErrorMsgArray = new String[2];
    String errorMsg = null;
    CreateCustomerInteractionRequestDTO createCustomerInteractionRequestDTO =
        null;
    CreateCustomerInteractionResponseDTO createCustomerInteractionResponseDTO =
        null;
    VodafoneLogger.log("DEBUG",
        "Start of getCustomerInteraction() - redeemErrorCode:" + redeemErrorCode
            + ", comments: "
            + comments);
    // A null request from the helper is treated as a missing customer id, which leads to the else
    // branch below.
    createCustomerInteractionRequestDTO =
        SessionInitializationhelper.prepareCCIRequest(
            redeemErrorCode, comments);
    if (null != createCustomerInteractionRequestDTO) {
      try {
        // On success the interaction id from the response is logged and then handed to
        // SessionContextProxyLoginAPI; storing that id is the only side effect of a successful
        // call.
        createCustomerInteractionResponseDTO =
            ((CreateCustomerInteractionResponseDTO) ProxyServiceFactory.
                invokeService(
                    createCustomerInteractionRequestDTO));
        VodafoneLogger.log("DEBUG", "interationID " +
            createCustomerInteractionResponseDTO.getIDty());
        SessionContextProxyLoginAPI.setProxyLoginInteractionId((
            createCustomerInteractionResponseDTO.getIDty()));
      } catch (WrapBusinessException wbe) {
        VodafoneLogger.
            log("ERROR", "WrapBusinessException:::: " +
                 wbe.getMessage());
        // The error code is written before the message lookup, so if loading the message fails
        // with ResourceLoadException the array still returns the code with a null message.
        cciErrorMsgArray[0] = wbe.getErrorCode();
        try {
          // The readable message is resolved from the exception through the shared resource loader
          // instance.
          errorMsg =
              ResourceLoaderSingleton.getInstance().getExceptionMessage(wbe);
          cciErrorMsgArray[1] = errorMsg;
          VodafoneLogger.log("DEBUG", "cciErrorMsgArray :::: " +
              cciErrorMsgArray[1]);
        } catch (ResourceLoadException rle) {
          VodafoneLogger.
              log("ERROR", "ResourceLoadException: " +
                   rle);

        }
        // Returns early from inside the catch, so the end-of-method log line below is not written
        // on this failure path.
        return cciErrorMsgArray;
      } catch (WrapSystemException wse) {
        VodafoneLogger.
            log("ERROR", "WrapBusinessException:: ",
                 wse);
        // Same handling as the business branch: code first, then a message lookup whose own
        // failure is only logged.
        cciErrorMsgArray[0] = wse.getErrorCode();
        try {
          errorMsg =
              ResourceLoaderSingleton.getInstance().getExceptionMessage(wse);
          cciErrorMsgArray[1] = errorMsg;
          VodafoneLogger.log("DEBUG",
              "cciErrorMsgArray ::: " + cciErrorMsgArray[1]);
        } catch (ResourceLoadException rle) {
          VodafoneLogger.
              log("ERROR", "ResourceLoadException::::: ",
                   rle);
        }
        // Early return with the filled array; the declared WrapSystemException is never rethrown
        // from here.
        return cciErrorMsgArray;
      }
    } else {
      // Only slot 1 is set, so for a null request the caller receives a fixed message with a null
      // code, for example {null, message}, which tells it apart from a service failure that
      // carries a code.
      cciErrorMsgArray[1] =
          "Customer id is coming as null in the vodafone session.";
      VodafoneLogger.log("DEBUG", "cciErrorMsgArray ::::" +
          cciErrorMsgArray[1]);
    }
    VodafoneLogger.log("DEBUG",
        "End of getCustomerInteraction()");
    return cciErrorMsgArray;
  }

  /**
   * This method will get installed product list response.
   * 
   * @param customerPartyId customerPartyId
   * @return GetInstalledProductListResponseDTO GetInstalledProductListResponseDTO
   * @throws WrapSystemException The system exception.
   * @throws WrapBusinessException The business exception.
   * @see WrapSystemException
   * @see WrapBusinessException
   */
  @Loggable
  public static GetInstalledProductListResponseDTO getInstalledProductListResponse(
      final String customerPartyId) throws WrapSystemException,
      WrapBusinessException {

    // Uses the two-argument request builder with an empty second argument, unlike
    // prepareConnectionbean, which builds its request from the party id alone.
    GetInstalledProductListRequestDTO installedProductRequest =
                                          GetProductListHelper.
                                          getInstalledProductRequest(
                                              customerPartyId, "");
    GetInstalledProductListResponseDTO installedProductResponse = null;
    // Unlike prepareConnectionbean, service exceptions propagate to the caller and no mapping into
    // connection beans is done; the raw response DTO is returned.
    installedProductResponse =
        getInstalledProductList(installedProductRequest);
    // The null check only guards the debug log; a null response is still returned as is.
    if (null != installedProductResponse) {
      VodafoneLogger.
          log("DEBUG",
              "installedProductResponse ::::: " +
                  installedProductResponse);
    }
    return installedProductResponse;
  }

  /**
   * getCustomerPartyListResponse.
   * 
   * @param userName
   *          userName
   * @param iOnlineUtilities
   *          optional online utility
   * @return GetCustomerPartyListResponseDTO
   * GetCustomerPartyListResponseDTO
   */
  @Loggable
  public static GetCustomerPartyListResponseDTO getCustomerPartyListResponse(
      final String userName, final IOnlineUtilities... iOnlineUtilities) {
    VodafoneLogger.log("DEBUG",
        "Start of getCustomerPartyListResponse()--userName:" + userName);
    // The utility is resolved from the optional varargs through the helper; the account-based
    // methods below call the same helper with no arguments.
    IOnlineUtilities onlineUtility =
                        SessionContextAPIHelper.getOnlineUtility(iOnlineUtilities);
    GetCustomerPartyListRequestDTO custPartyReqDTO =
                GetCustomerPartyHelper.getCustomerPartyRequest(userName);
    GetCustomerPartyListResponseDTO responseDTO = null;
    // On failure, flags are written to the HTTP session before null is returned. The system branch
    // stores tilError, tilMsg and the exception under GCPLFAILUREwse; the business branch also
    // sets tilStatus to Y and stores the exception under GCPLFAILUREwbe, so later code can see
    // which kind of failure happened.
    try {
      responseDTO = getCustomerPartyList(custPartyReqDTO);
    } catch (WrapSystemException wse) {
      onlineUtility.storeOnHTTPSession("tilError",
          "GetCustomerPartyListResponse WrapSystemException occured:");
      onlineUtility.storeOnHTTPSession("tilMsg", "System");
      onlineUtility.storeOnHTTPSession("GCPLFAILUREwse", wse);
      VodafoneLogger.log("ERROR",
          "GetCustomerPartyListResponse-WrapSystemException occured....",
          wse);
    } catch (WrapBusinessException wbe) {
      onlineUtility.storeOnHTTPSession("tilStatus", "Y");
      onlineUtility.storeOnHTTPSession("tilError",
          "GetCustomerPartyListResponse WrapBusinessException occured.");
      onlineUtility.storeOnHTTPSession("tilMsg", "System");
      onlineUtility.storeOnHTTPSession("GCPLFAILUREwbe", wbe);
      VodafoneLogger.log("ERROR",
          "GetCustomerPartyListResponse-WrapBusinessException occured-.", wbe);
    }
    VodafoneLogger.
        log("DEBUG", "End of method getCustomerPartyListResponse()");
    // Null after either exception or when the service returned a DTO of another type.
    return responseDTO;
  }

  /**
   * getCustomerPartyListResponseWithAcc.
   * 
   * @param accountId
   *          accountId
   * @return GetCustomerPartyListResponseDTO
   * GetCustomerPartyListResponseDTO
   */
  @Loggable
  public static GetCustomerPartyListResponseDTO
         getCustomerPartyListResponseWithAcc(final String accountId) {
    VodafoneLogger.
        log("DEBUG",
            "Start of getCustomerPartyListResponse()- userName::" + accountId);
    // Same flow as getCustomerPartyListResponse, but the request is built from an account id
    // instead of a user name.
    GetCustomerPartyListRequestDTO custPartyReqDTO =
                GetCustomerPartyHelper.getCustomerPartyRequestWithAccount(
                 accountId);
    GetCustomerPartyListResponseDTO responseDTO = null;
    IOnlineUtilities onlineUtility =
                   SessionContextAPIHelper.getOnlineUtility();
    // Both branches set tilStatus to Y, tilError and tilMsg to System, but unlike the user-name
    // variant they do not put the exception object on the session.
    try {
      responseDTO = getCustomerPartyList(custPartyReqDTO);
    } catch (WrapSystemException wse) {
      onlineUtility.storeOnHTTPSession("tilStatus", "Y");
      onlineUtility.storeOnHTTPSession("tilError",
          "GetCustomerPartyListResponse WrapSystemException occured  ..");
      onlineUtility.storeOnHTTPSession("tilMsg", "System");
      VodafoneLogger.log("ERROR",
          "GetCustomerPartyListResponse-WrapSystemException occured...",
          wse);
    } catch (WrapBusinessException wbe) {
      onlineUtility.storeOnHTTPSession("tilStatus", "Y");
      onlineUtility.storeOnHTTPSession("tilError",
          "GetCustomerPartyListResponse WrapBusinessException occured-");
      onlineUtility.storeOnHTTPSession("tilMsg", "System");
      VodafoneLogger.log("ERROR",
          "GetCustomerPartyListResponse-WrapBusinessException occured..",
          wbe);
    }
    VodafoneLogger.
        log("DEBUG", "End of getCustomerPartyListResponse()....");
    // Null whenever the lookup failed or the response was not a customer party list.
    return responseDTO;
  }

  /**
   * getCustomerPartyAddressListResponseForAcc.
   * 
   * @param accountId
   *          accountId
   * @return GetCustomerPartyListResponseDTO
   * GetCustomerPartyListResponseDTO
   */
  @Loggable
  public static GetCustomerPartyListResponseDTO
         getCustomerPartyAddressListResponseForAcc(final String accountId) {
    VodafoneLogger.
        log("DEBUG", "Start of getCustomerPartyListResponse()- userName:" + accountId);
    IOnlineUtilities onlineUtility =
                            SessionContextAPIHelper.getOnlineUtility();
    // The request comes from the address-list builder for the account; the call, the error flags
    // written to the session and the null-on-failure result match
    // getCustomerPartyListResponseWithAcc.
    GetCustomerPartyListRequestDTO custPartyReqDTO =
                GetCustomerPartyHelper.getCustomerPartyAddressListResponseForAcc(
                    accountId);
    GetCustomerPartyListResponseDTO responseDTO = null;
    try {
      responseDTO = getCustomerPartyList(custPartyReqDTO);
    } catch (WrapSystemException wse) {
      onlineUtility.storeOnHTTPSession("tilStatus", "Y");
      onlineUtility.storeOnHTTPSession("tilError",
          "GetCustomerPartyListResponse WrapSystemException occured");
      onlineUtility.storeOnHTTPSession("tilMsg", "System");
      VodafoneLogger.log("ERROR",
          "GetCustomerPartyListResponse-WrapSystemException occured.", wse);
    } catch (WrapBusinessException wbe) {
      onlineUtility.storeOnHTTPSession("tilStatus", "Y");
      onlineUtility.storeOnHTTPSession("tilError",
          "GetCustomerPartyListResponse WrapBusinessException occured");
      onlineUtility.storeOnHTTPSession("tilMsg", "System");
      VodafoneLogger.log("ERROR",
          "GetCustomerPartyListResponse-WrapBusinessException occured.", wbe);
    }
    VodafoneLogger.
        log("DEBUG", "End of getCustomerPartyListResponse()");
    // Callers receive null after any service exception, with only the session flags to show that a
    // failure occurred.
    return responseDTO;
  }

}
