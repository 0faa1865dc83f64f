/*
 * Serves grouped marketing offers for one MSISDN and keeps them in the HTTP session attribute
 * "offersJourneyData", a map from MSISDN to a list of OfferDetails groups. getOffersJourneyData
 * decides whether cached groups can answer the requested categories. For the categories still
 * missing, or for all of them on refresh, it calls updateOffersData. That method gets a response
 * from getMarketingOfferList, which builds the request in getMarketingOfferRequest and sends it
 * through ProxyServiceFactory, then folds the returned offers into one group per category code
 * taken from each offer's first customer interaction. The merged list is written back to the
 * session under the MSISDN, and the request builder also stores its generated number in the same
 * session as "GMOL_RANDOM_NUMBER".
 */
package com.ixvoza.online.eserv.offerListAPI;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.myoffers.Offer;
import com.ixvoza.online.eserv.myoffers.OfferDetails;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.AlternateObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.ContactCharacteristicDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.ContactDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.CustomDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.CustomMarketingOfferDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.CustomerInteractionAssociationDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.CustomerInteractionDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.CustomerPartyAccountDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.CustomerPartyDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.GetMarketingOfferListRequestDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.IdentificationDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.InstalledProductDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.PartyContactDTO;
import com.ixvoza.online.eserv.services.request.getmarketingofferlist.StatusDTO;
import com.ixvoza.online.eserv.services.response.getmarketingofferlist.GetMarketingOfferListResponseDTO;
import com.ixvoza.online.eserv.services.response.getmarketingofferlist.MarketingOfferDTO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.servlet.http.HttpSession;

/**
 * Loads marketing offers per offer category, caching them in the HTTP session
 * by MSISDN.
 */
public final class MarketingOffersAPI {
	/**
	 * Only static methods are offered, so the private constructor keeps the class from being
	 * instantiated.
	 */
	private MarketingOffersAPI() {
	};

	/**
	 * This is the main method which respond for getting offers journey data.
	 * 
	 * @param categoryMap
	 * @param msisdn
	 * @param accountId
	 * @param accountStatus
	 * @param accountCategory
	 * @param contactId
	 * @param role
	 * @param refreshData
	 * @return List<OfferDetails>
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 * @throws ResourceLoadException
	 * @throws VFXmlException
	 */
	public static List<OfferDetails> getOffersJourneyData(
			Map<String, String> categoryMap, String msisdn, String accountId,
			String accountStatus, String accountCategory, String contactId,
			String role, Boolean refreshData, IOnlineUtilities... iOnlineUtility)
			throws WrapSystemException, WrapBusinessException,
			ResourceLoadException, VFXmlException {
		VodafoneLogger.log("INFO", " getOffersJourneyData starts...");
		// This stays null on every path that never assigns it. A null categoryMap therefore makes
		// the method return null, and the cache-miss and refresh paths pass null to
		// updateOffersData, which then builds a fresh list.
		List<OfferDetails> offerDetailsList = null;
		List<OfferDetails> finalOfferList = null;
		List<String> categoryNameList = null;
		/* respective application utility libraries initializaion */
		final IOnlineUtilities iOnlineUtilities = SessionContextAPIHelper
				.getOnlineUtility(iOnlineUtility);
		// The same session object holds the offer cache read and written here and the
		// GMOL_RANDOM_NUMBER attribute set later by getMarketingOfferRequest.
		final HttpSession httpSession = iOnlineUtilities
				.getApplicationHTTPSession();
		Map<String, List<OfferDetails>> sessionData = null;

		VodafoneLogger.log("DEBUG", "msisdn is : " + msisdn);
		VodafoneLogger.log("DEBUG", "accountId is : " + accountId);
		VodafoneLogger.log("DEBUG", "accountStatus is : " + accountStatus);
		VodafoneLogger.log("DEBUG", "accountCategory is : "
				+ accountCategory);
		VodafoneLogger.log("DEBUG", "contactId is : " + contactId);
		VodafoneLogger.log("DEBUG", "role is : " + role);
		VodafoneLogger.log("DEBUG", "refreshData value is : " + refreshData);

		// Keys of categoryMap are category codes and values are their descriptions. The map is
		// also edited in place below, so after a non-refresh call the caller sees cached
		// categories removed from it. With a null map nothing is fetched, the session is left
		// untouched and null is returned.
		if (null != categoryMap) {
			// The session map is shared by every MSISDN of this session. When it is absent a new
			// one is created here, and it only becomes visible to later calls once it is stored
			// back at the end.
			if (null != httpSession.getAttribute("offersJourneyData")) {
				VodafoneLogger
						.log("INFO",
								"httpSession is present , getting sessionData from httpSession");
				sessionData = (Map<String, List<OfferDetails>>) httpSession
						.getAttribute("offersJourneyData");

			} else {
				VodafoneLogger.log("INFO", "httpSession is null");
				sessionData = new HashMap<String, List<OfferDetails>>();
			}
			// When false, cached groups for the requested categories are reused and only the rest
			// are fetched. When true, every category in the map is fetched again and the session
			// entry for this MSISDN is replaced.
			if (!refreshData) {
				VodafoneLogger
						.log("INFO",
								"request is not for refreshData , getting the data from session");
				// The keys are copied before the loop because categoryMap shrinks inside it.
				// Checking membership against the copy keeps the filter tied to the categories
				// first asked for, so a category cached in two groups keeps both.
				categoryNameList = getcategoryNameListfromMap(categoryMap);
				VodafoneLogger.log("DEBUG", "categoryNameList size is :"
						+ categoryNameList.size());
				// A cached list for the MSISDN means at least a partial hit. Without one, the else
				// branch fetches every requested category.
				if(null != sessionData.get(msisdn)){
				offerDetailsList = sessionData.get(msisdn);
				finalOfferList = new ArrayList<OfferDetails>();

				// Example: requested {A, B}, cached [A-group, C-group]. A is kept and removed from
				// the map, and C is skipped as not requested, leaving the map as {B}. The call
				// below then fetches only B, and the result becomes [A-group, B-group]. Matching
				// here uses exact, case-sensitive equals, unlike the case-insensitive grouping in
				// updateOffersData.
				for (final OfferDetails offerDetails : offerDetailsList) {
					if (categoryNameList
							.contains(offerDetails.getCategoryName())) {
						VodafoneLogger.log("DEBUG",
								"offerDetails exist for category :"
										+ offerDetails.getCategoryName());
						finalOfferList.add(offerDetails);
					}
					if (categoryMap.containsKey(offerDetails.getCategoryName())) {
						VodafoneLogger
								.log("DEBUG",
										"offer exist for this category, so removing category from categoryMap");
						categoryMap.remove(offerDetails.getCategoryName());

					}

				}
				// Every requested category was found in the cache, so the method returns early.
				// This path skips the session write below, which leaves the cached list as it was,
				// including categories that were not requested.
				if (categoryMap.isEmpty()) {
					VodafoneLogger
							.log("DEBUG",
									"categoryMap is empty,returning OfferList from Session without making a TIL call");
					return finalOfferList;
				}
				VodafoneLogger
						.log("DEBUG",
								"categoryMap is not empty so making a TIL call for remaining category and it will be updated to session");
				// This passes the filtered finalOfferList. The new groups are appended to it in
				// place, so the list stored in the session and the list returned hold only the
				// requested cached categories plus the new ones.
				finalOfferList = updateOffersData(categoryMap, msisdn,
						finalOfferList, accountId, accountStatus,
						accountCategory, contactId, role, iOnlineUtility);
				}
				else{
					VodafoneLogger.log("INFO",
							"in session we do not have offer for MSISDN, getting the data bt making TIl call");
					// offerDetailsList is still null on this path, so updateOffersData returns
					// only the newly built groups.
					finalOfferList = updateOffersData(categoryMap, msisdn,
							offerDetailsList, accountId, accountStatus,
							accountCategory, contactId, role, iOnlineUtility);
				}

			} else {
				VodafoneLogger.log("INFO",
						"request is for refreshData,making TIL call with ALl categaories ");
				// offerDetailsList is null here as well. The returned list holds only the freshly
				// fetched groups and replaces whatever was cached for this MSISDN, including
				// categories not named in categoryMap.
				finalOfferList = updateOffersData(categoryMap, msisdn,
						offerDetailsList, accountId, accountStatus,
						accountCategory, contactId, role, iOnlineUtility);
				VodafoneLogger.log("DEBUG", "finalOfferList size is :"
						+ finalOfferList.size());
			}
			VodafoneLogger.log("INFO",
					"got response from API, updatiing the session");
			// The map is stored back with setAttribute even when it was read from the session, so
			// a newly created map is registered too.
			sessionData.put(msisdn, finalOfferList);
			httpSession.setAttribute("offersJourneyData", sessionData);
			VodafoneLogger.log("INFO",
					"session got updated with new offer List");
			VodafoneLogger.log("INFO", "end of getOffersJourneyDatal");
			return finalOfferList;
		} else
			VodafoneLogger.log("INFO", "categoryMap is null");
		return offerDetailsList;
	}

	/**
	 * This method update the offer details .
	 * 
	 * @param categoryMap
	 * @param msisdn
	 * @param offerDetailsList
	 * @param accountId
	 * @param accountStatus
	 * @param accountCategory
	 * @param contactId
	 * @param role
	 * @return List<OfferDetails>
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 * @throws ResourceLoadException
	 * @throws VFXmlException
	 */
	private static List<OfferDetails> updateOffersData(
			Map<String, String> categoryMap, String msisdn,
			List<OfferDetails> offerDetailsList, String accountId,
			String accountStatus, String accountCategory, String contactId,
			String role, IOnlineUtilities... iOnlineUtility)
			throws WrapSystemException, WrapBusinessException,
			ResourceLoadException, VFXmlException {
		VodafoneLogger.log("INFO", " updateOffersData starts..");
		List<MarketingOfferDTO> newOfferList = null;
		GetMarketingOfferListResponseDTO getMarketingOfferListResponseDTO = null;
		// This holds only the groups built from this response. Each group collects the offers
		// sharing one category code, compared ignoring case.
		List<OfferDetails> newofferDetailsList = new ArrayList<OfferDetails>();
		Offer offer = null;
		List<Offer> offerList = null;
		// This records whether the current offer joined an existing group. It is reset at the end
		// of every iteration, so each offer starts its search as not found.
		boolean alreadyExist = Boolean.FALSE;
		List<OfferDetails> finalOfferDetailsList = null;
		// This first instance becomes the first group and is filled in the empty-list branch
		// below. Later new groups get their own instances, and a matched group is reassigned into
		// this variable.
		OfferDetails offerdetailsfinal = new OfferDetails();
		/* calling getMarketingOfferList TIL API */
		getMarketingOfferListResponseDTO = getMarketingOfferList(categoryMap,
				msisdn, accountId, accountStatus, accountCategory, contactId,
				role, iOnlineUtility);
		VodafoneLogger.log("INFO",
				" got the response form TIL creating the response structure");
		if (null != getMarketingOfferListResponseDTO
				&& null != getMarketingOfferListResponseDTO
						.getCustomMarketingOfferDTO()
				&& null != getMarketingOfferListResponseDTO
						.getCustomMarketingOfferDTO().getMarketingOfferDTOList()
				&& !getMarketingOfferListResponseDTO.getCustomMarketingOfferDTO()
						.getMarketingOfferDTOList().isEmpty()) {
			/* taking the value from getMarketingOfferListResponseDTO to List */
			newOfferList = getMarketingOfferListResponseDTO
					.getCustomMarketingOfferDTO().getMarketingOfferDTOList();
			for (final MarketingOfferDTO mkOffer : newOfferList) {
				VodafoneLogger.log("INFO", " creating new offer object..");
				// An Offer is created even for a null entry. It then carries no fields, and
				// because its category code resolves to null it lands in a group with no category
				// name.
				offer = new Offer();
				if (null != mkOffer) {
					// Each field is copied only when the response supplies it, so absent values
					// leave the Offer's defaults in place.
					if (null != mkOffer.getIdentificationDTO()
							&& null != mkOffer.getIdentificationDTO()
									.getApplicationObjectKeyDTO()
							&& null != mkOffer.getIdentificationDTO()
									.getApplicationObjectKeyDTO().getIdentity()) {
						offer.setOfferID(mkOffer.getIdentificationDTO()
								.getApplicationObjectKeyDTO().getIdentity());
					}

					if (null != mkOffer.getName()) {
						offer.setName(mkOffer.getName());
					}

					if (null != mkOffer.getStatusDTO()) {
						if (null != mkOffer.getStatusDTO().getCode()) {
							offer.setStatus(mkOffer.getStatusDTO().getCode());
						}
						if (null != mkOffer.getStatusDTO().getSubStatusCode()) {
							offer.setSubStatusCode(mkOffer.getStatusDTO()
									.getSubStatusCode());
						}
					}
					if (null != mkOffer.getCustomDTO()) {
						if (null != mkOffer.getCustomDTO().getSubTypeCode()) {
							// The offer's own category comes from the custom sub-type code. This
							// is separate from the first-interaction category code used for
							// grouping below.
							offer.setOfferCategory(mkOffer.getCustomDTO()
									.getSubTypeCode());
						}

						if (null != mkOffer.getCustomDTO()
								.getOfferDisplayName()) {
							offer.setOfferDisplayName(mkOffer.getCustomDTO()
									.getOfferDisplayName());
						}
					}

					if (null != mkOffer.getMarketingOfferPromotionDTO()
							&& null != mkOffer.getMarketingOfferPromotionDTO()
									.getName()) {
						offer.setPromotionName(mkOffer
								.getMarketingOfferPromotionDTO().getName());
					}
					if (null != mkOffer.getPriorityCode()) {
						offer.setPriorityCode(mkOffer.getPriorityCode());
					}

					if (null != mkOffer.getDescription()) {
						offer.setDescription(mkOffer.getDescription());
					}

				}
				// Example: offers with codes X, Y and x arrive in that order. X starts the list
				// through the else branch, and Y finds no match and opens a second group. x then
				// matches X ignoring case, so the result is [X with two offers, Y with one offer].
				if (null != newofferDetailsList
						&& !newofferDetailsList.isEmpty()) {
					VodafoneLogger.log("DEBUG",
							"List outside for loop List is not empty");
					for (OfferDetails offerDetailsobj : newofferDetailsList) {
						// A group whose name is null never matches, and a null code matches
						// nothing either, so offers without a category code each open a new group.
						if (null != offerDetailsobj.getCategoryName()
								&& offerDetailsobj
								.getCategoryName()
								.equalsIgnoreCase(
										getObjectActionCode(mkOffer))) {
							alreadyExist = true;
							VodafoneLogger.log("DEBUG", "alreadyExist");
							offerdetailsfinal = offerDetailsobj;
							break;

						}
					}
					if (alreadyExist) {
						// Every group in newofferDetailsList is created holding one offer, so this
						// check passes for any group matched here and the offer is appended to it.
						if (!offerdetailsfinal.getOfferList().isEmpty()) {
							offerdetailsfinal.getOfferList().add(offer);
							VodafoneLogger
									.log("DEBUG",
											" after adding offerdetailsfinal offer size is: "
													+ offerdetailsfinal
															.getOfferList()
															.size());
						}

					} else {
						VodafoneLogger.log("DEBUG",
								"preaparing new offerdetails object");
						// A fresh instance is needed here. Writing into the variable's previous
						// object would overwrite a group already in the list.
						offerdetailsfinal = new OfferDetails();
						offerdetailsfinal
								.setCategoryName(getObjectActionCode(mkOffer));
						if (null != getFirstInteraction(mkOffer)) {
							offerdetailsfinal.setCategoryDesc(getFirstInteraction(
									mkOffer).getDescription());
						}
						if (null != mkOffer && null != mkOffer.getCustomDTO()
								&& null != mkOffer.getCustomDTO().getCustomerPartyDTO()
								&& null != mkOffer.getCustomDTO().getCustomerPartyDTO()
										.getCustomerPartyAccountDTO()) {
							offerdetailsfinal
									.setAccountCategory(mkOffer
											.getCustomDTO().getCustomerPartyDTO()
											.getCustomerPartyAccountDTO()
											.getAccountCategory());
						}
						// setTillCall(TRUE) is applied to every group built in this method, in
						// both the new-group branch and the first-offer branch.
						offerdetailsfinal.setTillCall(Boolean.TRUE);
						offerList = new ArrayList<Offer>();
						offerList.add(offer);
						offerdetailsfinal.setOfferList(offerList);
					}

				} else {
					// This branch runs only for the first offer, while the list is still empty. It
					// reads the same first-interaction fields that getObjectActionCode and
					// getFirstInteraction read, but checks them inline.
					VodafoneLogger.log("INFO", " creating new offerDetailsList..");
					offerList = new ArrayList<Offer>();
					offerList.add(offer);

					if (null != mkOffer && null != mkOffer.getCustomDTO()) {
						if (null != mkOffer.getCustomDTO()
								.getCustomerInteractionDTOlist()
								&& !mkOffer.getCustomDTO()
										.getCustomerInteractionDTOlist()
										.isEmpty()
								&& null != mkOffer.getCustomDTO()
										.getCustomerInteractionDTOlist().get(0)
								&& null != mkOffer
										.getCustomDTO()
										.getCustomerInteractionDTOlist().get(0)
										.getCustomerInteractionAssociationDTO()
								&& null != mkOffer
										.getCustomDTO()
										.getCustomerInteractionDTOlist().get(0)
										.getCustomerInteractionAssociationDTO()
										.getObjectActionCode()) {
							offerdetailsfinal
									.setCategoryName(mkOffer.getCustomDTO()
											.getCustomerInteractionDTOlist()
											.get(0)
											.getCustomerInteractionAssociationDTO()
											.getObjectActionCode());
						}
						if (null != mkOffer.getCustomDTO()
								.getCustomerInteractionDTOlist()
								&& !mkOffer.getCustomDTO()
										.getCustomerInteractionDTOlist()
										.isEmpty()
								&& null != mkOffer.getCustomDTO()
										.getCustomerInteractionDTOlist().get(0)
								&& null != mkOffer
										.getCustomDTO()
										.getCustomerInteractionDTOlist().get(0)
										.getDescription()) {
							offerdetailsfinal
									.setCategoryDesc(mkOffer
											.getCustomDTO()
											.getCustomerInteractionDTOlist()
											.get(0).getDescription());
						}

						if (null != mkOffer.getCustomDTO().getCustomerPartyDTO()
								&& null != mkOffer.getCustomDTO()
										.getCustomerPartyDTO()
										.getCustomerPartyAccountDTO()
								&& null != mkOffer.getCustomDTO()
										.getCustomerPartyDTO()
										.getCustomerPartyAccountDTO()
										.getAccountCategory()) {
							offerdetailsfinal
									.setAccountCategory(mkOffer
											.getCustomDTO().getCustomerPartyDTO()
											.getCustomerPartyAccountDTO()
											.getAccountCategory());
						}
					}

					offerdetailsfinal.setTillCall(Boolean.TRUE);
					offerdetailsfinal.setOfferList(offerList);
				}
				// A matched group is already in the list and was changed in place, so only newly
				// built groups are appended.
				if (!alreadyExist) {
					newofferDetailsList.add(offerdetailsfinal);
				}
				VodafoneLogger.log("DEBUG", " newofferDetailsList.size::"
						+ newofferDetailsList.size());
				alreadyExist = Boolean.FALSE;

			}

		} else {
			VodafoneLogger.log("ERROR", "MarketingOfferDTOList is null or empty");
		}

		// This appends to the caller's list in place and returns that same object. If the response held no offers,
		// the existing list comes back unchanged, or an empty list if there was none.
		if (null != offerDetailsList && !offerDetailsList.isEmpty()) {
			VodafoneLogger
					.log("DEBUG",
							"Existing offerDetailsList is not empty,adding newofferDetailsList to existing list");
			finalOfferDetailsList = offerDetailsList;
			// Groups from the response are placed after the cached ones without checking against
			// categories already in offerDetailsList. getOffersJourneyData passes a non-empty list
			// only together with the categories it did not find there.
			finalOfferDetailsList.addAll(newofferDetailsList);
		} else {
			VodafoneLogger.log("DEBUG",
					"Existing offerDetailsList is empty,creating a new List");
			finalOfferDetailsList = newofferDetailsList;
		}
		VodafoneLogger.log("DEBUG", " finalOfferDetailsList.size::"
				+ finalOfferDetailsList.size());
		VodafoneLogger.log("INFO", " updateOffersData ends....");
		return finalOfferDetailsList;
	}

	/**
	 * @param categoryMap
	 * @param msisdn
	 * @param accountId
	 * @param accountStatus
	 * @param accountCategory
	 * @param contactId
	 * @param role
	 * @return
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 * @throws ResourceLoadException
	 * @throws VFXmlException
	 */
	private static GetMarketingOfferListResponseDTO getMarketingOfferList(
			Map<String, String> categoryMap, String msisdn, String accountId,
			String accountStatus, String accountCategory, String contactId,
			String role, IOnlineUtilities... iOnlineUtility)
			throws WrapSystemException, WrapBusinessException,
			ResourceLoadException, VFXmlException {
		VodafoneLogger.log("INFO", " getMarketingOfferList starts..");
		GetMarketingOfferListRequestDTO getMarketingOfferListRequestDTO = null;
		GetMarketingOfferListResponseDTO getMarketingOfferListResponseDTO = null;
		BaseVodafoneDTO response = null;

		// The request is built from the same inputs, and categoryMap decides which categories are
		// asked for.
		getMarketingOfferListRequestDTO = getMarketingOfferRequest(
				categoryMap, msisdn, accountId, accountStatus, accountCategory,
				contactId, role, iOnlineUtility);
		VodafoneLogger.log("DEBUG", "GetMarketingOfferRequestDTO::: "
				+ getMarketingOfferListRequestDTO);
		// ProxyServiceFactory returns the base DTO type. Only a GetMarketingOfferListResponseDTO
		// is kept, so any other type, or null, makes this method return null, which
		// updateOffersData treats as a response with no offers.
		response = ProxyServiceFactory
				.invokeService(getMarketingOfferListRequestDTO);

		if (response instanceof GetMarketingOfferListResponseDTO) {
			getMarketingOfferListResponseDTO = (GetMarketingOfferListResponseDTO) response;

		}

		VodafoneLogger.log("INFO", "response :");
		VodafoneLogger.log("INFO", " getMarketingOfferList ends..");
		return getMarketingOfferListResponseDTO;

	}

	/**
	 * @param categoryMap
	 * @param msisdn
	 * @param accountId
	 * @param accountStatus
	 * @param accountCategory
	 * @param contactId
	 * @param role
	 * @param iOnlineUtility
	 * @return
	 */
	private static GetMarketingOfferListRequestDTO getMarketingOfferRequest(
			Map<String, String> categoryMap, String msisdn, String accountId,
			String accountStatus, String accountCategory, String contactId,
			String role, IOnlineUtilities... iOnlineUtility)
			throws ResourceLoadException, VFXmlException {

		VodafoneLogger.log("INFO", "Start of getMarketingOfferRequest Reqest: ");
		final GetMarketingOfferListRequestDTO getMarketingOfferListRequestDTO = new GetMarketingOfferListRequestDTO();
		Map<String, List> rolesListMap = null;
		Map<String, String> maxOfferConfig = null;
		List<Map<String, String>> allRowsList = null;
		Set<String> keySet = null;
		// This stays 0 when the serial number does not parse as a long, so the Random below is
		// then seeded with 0.
		long sessionID = 0;
		Iterator iterator = null;
		Map.Entry pair = null;
		CustomerInteractionDTO customerInteractionDTO = null;
		CustomerInteractionAssociationDTO customerInteractionAssociationDTO = null;
		List<CustomerInteractionDTO> customerInteractionDTOList = new ArrayList<CustomerInteractionDTO>();
		/*
		 * Getting the session and the context and adding to : MSISDN, Account
		 * ID, Offer Categories, CustomerInteractionAssociationDTO
		 */
		final SessionContext sessionContext = SessionContextAPIHelper
				.getsessionContext(iOnlineUtility);
		final IOnlineUtilities iOnlineUtilities = SessionContextAPIHelper
				.getOnlineUtility(iOnlineUtility);
		final HttpSession httpSession = iOnlineUtilities
				.getApplicationHTTPSession();
		try {
			// Only NumberFormatException is caught here.
			sessionID = Long.parseLong(sessionContext.getActiveSubscription()
					.getSerialNumber());
		} catch (NumberFormatException e) {
			VodafoneLogger.log("ERROR",
					"NumberFormatException occure while parsing sessionID: ", e);
		}
		// Seeding with the serial number makes the first nextInt value depend only on that number.
		// Every request for the same subscription yields the same value, and all serial numbers
		// that fail to parse share one value.
		Random randomValue = new Random(sessionID);
		final CustomMarketingOfferDTO customMarketingOfferDTO = new CustomMarketingOfferDTO();
		final IdentificationDTO identificationAccntDTO = new IdentificationDTO();
		final AlternateObjectKeyDTO alternateObjectKeyDTO = new AlternateObjectKeyDTO();

		// The value is stored in the session and is also sent as the identity of the alternate
		// object key in the request.
		final int randomNumber = randomValue.nextInt();
		// adding GMOL_RANDOM_NUMBER to session
		httpSession.setAttribute("GMOL_RANDOM_NUMBER", randomNumber);

		alternateObjectKeyDTO.setIdentity(String.valueOf(randomNumber));
		final com.ixvoza.online.eserv.services.request.getmarketingofferlist.MarketingOfferDTO marketingOfferDTO = new com.ixvoza.online.eserv.services.request.getmarketingofferlist.MarketingOfferDTO();

		final CustomDTO customDTO = new CustomDTO();
		final InstalledProductDTO installedProductDTO = new InstalledProductDTO();
		// The MSISDN travels as the installed product's serial number. The session subscription's
		// serial number is used only to seed the random key.
		installedProductDTO.setSerialNumber(msisdn);
		customDTO.setInstalledProductDTO(installedProductDTO);
		customDTO.setPresentationFormat("TEXT");
		final CustomerPartyDTO customerPartyDTO = new CustomerPartyDTO();
		final CustomerPartyAccountDTO customerPartyAccountDTO = new CustomerPartyAccountDTO();
		final ApplicationObjectKeyDTO applicationObjectKeyAccountDTO = new ApplicationObjectKeyDTO();
		// accountId and accountCategory describe the customer party account, while accountStatus
		// goes on the party's StatusDTO.
		applicationObjectKeyAccountDTO.setIdentity(accountId);
		identificationAccntDTO
				.setApplicationObjectKeyDTO(applicationObjectKeyAccountDTO);
		customerPartyAccountDTO.setIdentificationDTO(identificationAccntDTO);

		customerPartyAccountDTO.setAccountCategory(accountCategory);
		customerPartyDTO.setCustomerPartyAccountDTO(customerPartyAccountDTO);
		final StatusDTO statusDTO = new StatusDTO();
		statusDTO.setCode(accountStatus);
		customerPartyDTO.setStatusDTO(statusDTO);
		final PartyContactDTO partyContactDTO = new PartyContactDTO();
		final ContactDTO contactDTO = new ContactDTO();
		final ApplicationObjectKeyDTO applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
		applicationObjectKeyDTO.setIdentity(contactId);
		// This IdentificationDTO is shared. It carries the contact id here and the random key from
		// the later setAlternateObjectKeyDTO call, and the same instance becomes the
		// identification of customMarketingOfferDTO.
		final IdentificationDTO identificationDTO = new IdentificationDTO();
		identificationDTO
				.setApplicationObjectKeyDTO(applicationObjectKeyDTO);
		contactDTO.setIdentificationDTO(identificationDTO);
		/*
		 * config logic for conatct_charactoristics
		 */
		final ContactCharacteristicDTO contactCharacteristicDTO = new ContactCharacteristicDTO();
		// The characteristic name is the role itself. Its value comes from a fixed literal for the
		// owner role, compared ignoring case, or otherwise from the role-mapper config.
		contactCharacteristicDTO.setName(role);
		if ("Owner ".equalsIgnoreCase(role)) {
			contactCharacteristicDTO.setValue("yes ");
		} else {
			// Each config key maps to a list of rows. Every row whose resultant_role equals the
			// role, ignoring case, sets the value, so the last matching row across all keys wins
			// and no match leaves the value unset.
			rolesListMap = ResourceLoaderUtility
					.loadConfigFileListType("DF_NEWCO_ROLEMAPPER");
			if (null != rolesListMap && !rolesListMap.isEmpty()) {
				keySet = rolesListMap.keySet();
				VodafoneLogger.log("DEBUG", "keySet == " + keySet);
				for (String key : keySet) {
					allRowsList = rolesListMap.get(key);
					VodafoneLogger.log("DEBUG", "key == " + key);
					for (Map<String, String> myRowMap : allRowsList) {
						VodafoneLogger.log("DEBUG",
								"inside myRowMap for loop");
						if (null != myRowMap
								&& !myRowMap.isEmpty()
								&& role.equalsIgnoreCase(myRowMap
										.get("resultant_role"))) {
							contactCharacteristicDTO.setValue(myRowMap
									.get("characteristic_value"));
						}

					}

				}
			}

		}
		contactDTO.setContactCharacteristicDTO(contactCharacteristicDTO);

		partyContactDTO.setContactDTO(contactDTO);
		customerPartyDTO.setPartyContactDTO(partyContactDTO);
		customDTO.setCustomerPartyDTO(customerPartyDTO);
		/*
		 * Iteration start for adding Offer Categories
		 */
		iterator = categoryMap.entrySet().iterator();
		while (iterator.hasNext()) {
			pair = (Map.Entry) iterator.next();
			customerInteractionDTO = new CustomerInteractionDTO();
			customerInteractionAssociationDTO = new CustomerInteractionAssociationDTO();
			customerInteractionAssociationDTO.setObjectActionCode((String) pair
					.getKey());
			customerInteractionDTO
					.setCustomerInteractionAssociationDTO(customerInteractionAssociationDTO);
			customerInteractionDTO.setDescription((String) pair.getValue());

			customerInteractionDTOList.add(customerInteractionDTO);
		}
		customDTO.setCustomerInteractionDTOList(customerInteractionDTOList);
		marketingOfferDTO.setTypeCode("offer");
		marketingOfferDTO.setCustomDTO(customDTO);
		identificationDTO
				.setAlternateObjectKeyDTO(alternateObjectKeyDTO);
		customMarketingOfferDTO.setIdentificationDTO(identificationDTO);
		customMarketingOfferDTO.setMarketingOfferDTO(marketingOfferDTO);
		// max_no_offers must hold a decimal integer string, because the BigInteger constructor
		// throws NumberFormatException otherwise.
		maxOfferConfig = ResourceLoaderUtility
				.getConfigFile("DF_NEWCO_MY_OFFERS_CONFIG");
		getMarketingOfferListRequestDTO.setNoOfOffers(new BigInteger(
				maxOfferConfig.get("max_no_offers")));
		getMarketingOfferListRequestDTO
				.setCustomMarketingOfferDTO(customMarketingOfferDTO);
		getMarketingOfferListRequestDTO
				.setServiceName("GetMarketingOfferList");

		VodafoneLogger.log("INFO", "End of getMarketingOfferRequest Reqest: ");

		return getMarketingOfferListRequestDTO;

	}

	/**
	 * This method is returning categoryNameList from the map .
	 * 
	 * @param categoryMap
	 * @return List<String>
	 */
	private static List<String> getcategoryNameListfromMap(
			Map<String, String> categoryMap) {
		VodafoneLogger.log("INFO",
				"Start of getcategoryNameListfromMap Reqest: ");
		// The keys are copied in the map's iteration order into a separate list, so later removals
		// from categoryMap do not change it. An empty map yields an empty list.
		final List<String> categoryNameList = new ArrayList<String>();

		for (final String key : categoryMap.keySet()) {
			categoryNameList.add(key);

		}
		VodafoneLogger
				.log("INFO", "End of getcategoryNameListfromMap Reqest: ");
		return categoryNameList;
	}

	/**
	 * Returns the first customer interaction of the offer, or null if absent.
	 */
	private static CustomerInteractionDTO getFirstInteraction(
			MarketingOfferDTO mkOffer) {
		// A null offer or a missing custom part gives null before the interaction list is read.
		if (null == mkOffer || null == mkOffer.getCustomDTO()) {
			return null;
		}
		final List<?> interactions = mkOffer.getCustomDTO()
				.getCustomerInteractionDTOlist();
		if (null == interactions || interactions.isEmpty()) {
			return null;
		}
		// Only index 0 is used, so later interactions of an offer never affect its grouping or the
		// group's category description.
		return (CustomerInteractionDTO) interactions.get(0);
	}

	/**
	 * Returns the object action code of the first customer interaction, or null if absent.
	 */
	private static String getObjectActionCode(MarketingOfferDTO mkOffer) {
		// Null here means the offer has no usable category code, and updateOffersData then puts
		// the offer in a group with a null name.
		final CustomerInteractionDTO interaction = getFirstInteraction(mkOffer);
		if (null == interaction
				|| null == interaction.getCustomerInteractionAssociationDTO()) {
			return null;
		}
		return interaction.getCustomerInteractionAssociationDTO()
				.getObjectActionCode();
	}

}
