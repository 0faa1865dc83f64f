/*
 * Turns an installed-product list response into session-context objects. Each record becomes a
 * subscription, a promotion or a plain installed product, judged by its parent, root,
 * serial-number and promotion-link fields. The fetch methods build these lists. The mapping
 * methods then attach products to a parent subscription, promotion or account, link subscriptions
 * to promotions, and wrap each subscription in an association carrying owns, pays and uses flags.
 * The static configFile and loginParam maps are shared by all callers and must be loaded before
 * the mapping step reads them. Other methods pick a default subscription, find a TV subscription
 * and make an account active.
 */
package com.ixvoza.online.eserv.helper.sessioncontext;

import com.ixvoza.online.eserv.constants.BaseConstants;
import com.ixvoza.online.eserv.constants.SubscriptionConstants;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.SIException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.AuthNStatus;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Promotion;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContextBuilder;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SubscriptionAssociation;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SubscriptionStatus;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.ComponentInstalledProductDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.GetInstalledProductListResponseDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.InstalledProductCustomerDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.InstalledProductPriceDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.QueryInstalledProductListResponseDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.QueryResponseDataAreaTypeDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.RelatedInstalledProductDTO;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextAccountAPI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * The Class SessionContextSubscriptionDetailHelper.
 */
@Module(moduleName = "performance")
public final class SessionContextSubscriptionDetailHelper {
	/**
	 * Private constructor to hide implicit public one.
	 */
	private SessionContextSubscriptionDetailHelper() {

	}

	/**
	 * Holds the subscription-type configuration. Keys are subscription types or ReferenceName_*
	 * entries, and values are comma-separated product ids or reference names. Because it is
	 * static, one map serves every caller. Each fetch call replaces it, and
	 * setSubscriptionTypeFromConfig and getSubcriptionReferenceNameFromConfig read whatever map
	 * was stored last.
	 */
	private static Map<String, String> configFile = null;

	/**
	 * Holds the login-parameter map last loaded by readFilterSubscriptionStatus.
	 * createSubscriptionAssociationList reads its filter_ctns_not_related_to_in_context_account
	 * entry without loading the map itself. So readFilterSubscriptionStatus or setLoginParam has
	 * to run first, and both fetch methods call it before mapping.
	 */
	private static Map<String, String> loginParam = null;

	/**
	 * Walks the response records in order and sorts each one into one of three outcomes. A record
	 * becomes a Subscription when it is its own root, has a serial number and a promotion link,
	 * and passes the root-id and status checks. It becomes a Promotion when it is its own root
	 * with an alternate id but has no serial number and no promotion link. Otherwise it becomes an
	 * InstalledProduct when a product id is known. installedProductsMapping then links these
	 * objects, and the promotions are stored on the account for accountID.
	 */
	@Loggable
	public static List<SubscriptionAssociation> fetchSubscriptionAsscFromResponse(SessionContext sessionContext,
			GetInstalledProductListResponseDTO installedProductResponse, String accountID) {
		VodafoneLogger.log("DEBUG", "inside fetchSubscriptionAsscFromResponse ... ");

		List<SubscriptionAssociation> subscriptionAsscList = null;
		QueryInstalledProductListResponseDTO queryResponseDTO = null;
		InstalledProductPriceDTO installedProductPriceDTO = null;
		List<String> rootIdList = null;
		// Maps a subscription's formatted serial number to the role values (owns, pays, uses) it
		// has for accountID; createSubscriptionAssociationList turns them into flags. Two
		// subscriptions with the same formatted serial number share one key, so the later record's
		// roles replace the earlier ones.
		Map<String, List<String>> sbscrpnRlMap = new HashMap<>();
		List<String> roleList = null;
		Subscription subscription = null;
		String promotionAssetID = null;
		InstalledProduct installedProduct = null;

		// Collects the plain installed products from the last branch. This list and
		// installedProductMap are what installedProductsMapping sorts under subscriptions,
		// promotions or the account.
		List<InstalledProduct> installedProductList = new ArrayList<InstalledProduct>();
		List<InstalledProduct> subscriptionInsProductList = new ArrayList<InstalledProduct>();
		List<InstalledProduct> promotionInsProductList = new ArrayList<InstalledProduct>();

		List<Subscription> subscriptionList = new ArrayList<Subscription>();
		List<Promotion> promotionList = new ArrayList<Promotion>();

		String assetId = null;
		String rootAssetId = null;
		String productId = null;
		String billingProfileID = null;
		String parentAssetId = null;
		String parentProductId = null;
		String serialNum = null;
		String bundleId = null;
		String agreementId = null;
		String assetIntegrationId = null;
		boolean requiredSubscription = false;
		List<String> filterSubscriptionStatusList = null;
		String alternateAssetId = null;
		String referenceValue = null;
		Promotion promotion = null;
		String subscriptionName = null;
		// Indexes the plain installed products by their asset id. installedProductsMapping uses it
		// as the last place to look for a child's parent. A later record with the same asset id
		// replaces the earlier entry here, while both stay in installedProductList.
		Map<String, InstalledProduct> installedProductMap = new HashMap<>();
		if (installedProductResponse != null) {
			try {
				// The configuration is reloaded on every call and stored in the shared configFile.
				// Every value is split on commas into rootIdList: a value "P1,P2" adds P1 and P2,
				// and a value "P3" adds P3. Parts are not trimmed, so "P1, P2" adds " P2" with its
				// space. A record can only become a subscription when its product id is in this
				// list.
				setConfigFile(readSubscriptionTypeConfig());
				if (null != configFile.values()) {
					rootIdList = new ArrayList<>();
					for (String ids : configFile.values()) {
						if(ids.contains(",")){
						rootIdList.addAll(Arrays.asList(ids.split(",")));
						}else{
							rootIdList.add(ids);
						}
					}
				}
			} catch (Exception pse) {
				VodafoneLogger.log("ERROR", "error while getting root ids from schema");
			}
			try {
				// This call also stores the shared loginParam map as a side effect. If loading
				// throws, the filter list stays null, and the status test below then accepts every
				// status code. A missing status entry gives an empty list, which has the same
				// effect.
				filterSubscriptionStatusList = readFilterSubscriptionStatus();
			} catch (ResourceLoadException e) {
				VodafoneLogger.log("ERROR", "Resource Loader Exception while loading LOGIN_PARAMS=============================");
			}

			// There can be multiple accounts and each of them may have
			// subscription associated
			for (QueryResponseDataAreaTypeDTO queryResponseDataDTO : installedProductResponse
					.getQueryRespDataAreaTypeDTOList()) {
				// Each record describes one installed product. promotionAssetID, parentAssetId and
				// requiredSubscription are cleared on each pass, so the previous record's values
				// for these cannot steer this record's branch.
				queryResponseDTO = queryResponseDataDTO.getQueryResponseDTO();
				promotionAssetID = null;
				parentAssetId = null;
				requiredSubscription = false;
				VodafoneLogger.log("DEBUG", "=============================");
				if (null != queryResponseDTO && null != queryResponseDTO.getItemReferenceDTO()) {
					// The item name becomes the subscription name if this record turns into a
					// subscription.
					subscriptionName = queryResponseDTO.getItemReferenceDTO().getName();
					VodafoneLogger.log("DEBUG",
							"Subscription Name while building session:"
							+ subscriptionName);
				}
				// The alternate id and agreement id are captured only when the alternate key
				// carries an identity. The alternate id is required for the promotion branch and
				// becomes the promotion's alternatePromotionId.
				if (null != queryResponseDTO && null != queryResponseDTO.getIdentificationDTO()) {
					if (null != queryResponseDTO.getIdentificationDTO().getAlternateObjectKeyDTO() && null!= queryResponseDTO
							.getIdentificationDTO().getAlternateObjectKeyDTO().getIdentity()) {
						alternateAssetId = queryResponseDTO.getIdentificationDTO().getAlternateObjectKeyDTO()
								.getIdentity();
						agreementId = queryResponseDTO.getIdentificationDTO().getBusinessComponentID();
						VodafoneLogger.log("DEBUG",
								"Agreement Id while building session:"
								+ agreementId);
						VodafoneLogger.log("DEBUG", "Alternate Asset ID:"
								+ alternateAssetId);
					}
				}
				VodafoneLogger.log("DEBUG", "filter list:::::"
						+ filterSubscriptionStatusList);
				// A status is wanted when its lower-cased code is absent from the filter list, or
				// when there is no list. With the list ["inactive","ceased"], code "Active"
				// becomes "active", which is not listed, so requiredSubscription becomes true.
				// Code "CEASED" becomes "ceased", which is listed, so the flag stays false. A
				// record with no status code keeps the flag false.
				if (null != queryResponseDTO && null != queryResponseDTO.getStatusDTO() && null != queryResponseDTO
						.getStatusDTO().getCode() && ((null != filterSubscriptionStatusList && !filterSubscriptionStatusList
								.contains(queryResponseDTO.getStatusDTO().getCode().toLowerCase())) || null == filterSubscriptionStatusList)) {
					VodafoneLogger.log("DEBUG", " queryResponseDTO.getStatusDTO()\n .getCode()"
							+ ".toLowerCase():::::"
							+ queryResponseDTO.getStatusDTO().getCode().toLowerCase());
					 requiredSubscription = true;
				}
				// A parent reference marks the record as a child product. A non-empty
				// parentAssetId rules out both the subscription and the promotion branch, so the
				// record can only become a plain installed product that is later placed under the
				// owner of that asset id.
				if (null != queryResponseDTO.getParentInstalledProductReference() && null != queryResponseDTO.getParentInstalledProductReference().getInstalledProductIdentificationDTO() && null != queryResponseDTO.getParentInstalledProductReference().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO() && null != queryResponseDTO.getParentInstalledProductReference().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity()) {
					parentAssetId = queryResponseDTO.getParentInstalledProductReference().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity();

					if((null != queryResponseDTO.getRelatedInstalledProductDTOList()) &&
			                 (null != queryResponseDTO.getRelatedInstalledProductDTOList().get(0)))
					{
						// parentProductId is taken from the first related product and is used only
						// in the log line below.
						parentProductId = queryResponseDTO.getRelatedInstalledProductDTOList().get(0).getIdentificationDTO().getApplicationObjectDTO().getIdentity();
						VodafoneLogger.log("DEBUG", "parentProductId from RelatedInstalledProduct---->"
								+ parentProductId);
					}
				}

				if (null != queryResponseDTO.getIdentificationDTO()) {
					if (null != queryResponseDTO.getIdentificationDTO().getApplicationObjectDTO()) {
						// assetId is the record's own asset id. It is compared with rootAssetId to
						// tell whether the record is its own root, and it identifies the object
						// built from this record.
						assetId = queryResponseDTO.getIdentificationDTO().getApplicationObjectDTO().getIdentity();
						VodafoneLogger.log("DEBUG", "assetId---->" + assetId);
					}
				}

				if (null != queryResponseDTO.getRelatedInstalledProductDTOList()) {
					for (RelatedInstalledProductDTO dto : queryResponseDTO.getRelatedInstalledProductDTOList()) {
						// rootAssetId comes from the related product whose relationship code
						// equals ROOT_RELATIONSHIP_CODE, ignoring case. When several related
						// products match, the last one in the list wins.
						if (null != dto.getIdentificationDTO() && null != dto.getIdentificationDTO().getApplicationObjectDTO() && (SubscriptionConstants.ROOT_RELATIONSHIP_CODE.getValue()).equalsIgnoreCase(dto.getRelationshipCode())) {
							rootAssetId = dto.getIdentificationDTO().getApplicationObjectDTO().getIdentity();
							VodafoneLogger.log("DEBUG", "rootAssetId---->" + rootAssetId);
						}
					}
				}

				if (null != queryResponseDTO.getItemReferenceDTO() && null != queryResponseDTO.getItemReferenceDTO().getItemIdentificationDTO() && null !=queryResponseDTO.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjtKeyDTO() && null != queryResponseDTO
						.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjtKeyDTO().getIdentity()) {
					// productId is matched against rootIdList, looked up in configFile for the
					// subscription type, and stored on the object built from this record.
					productId = queryResponseDTO.getItemReferenceDTO().getItemIdentificationDTO()
							.getApplicationObjtKeyDTO().getIdentity();
					VodafoneLogger.log("DEBUG", "productId---->" + productId);
				}

				// Fetching Billing Profiling ID
				if (null != queryResponseDTO.getBillPartyRefDTO() && null != queryResponseDTO.getBillPartyRefDTO().getBillingProfileRef() && null != queryResponseDTO
						.getBillPartyRefDTO().getBillingProfileRef().getBillingProfileIdentificationDTO() && null
						!= queryResponseDTO.getBillPartyRefDTO().getBillingProfileRef().getBillingProfileIdentificationDTO().getIdentity()) {
					// The billing profile id is only used when the record becomes a subscription.
					billingProfileID = queryResponseDTO.getBillPartyRefDTO().getBillingProfileRef()
							.getBillingProfileIdentificationDTO().getIdentity();
					VodafoneLogger.log("DEBUG", "Subscription.billingProfileID---->"
							+ billingProfileID);
				}
				if (null != queryResponseDTO.getCompInstalledProductDTOList() && queryResponseDTO.getCompInstalledProductDTOList().size() > 0 && null != queryResponseDTO.getCompInstalledProductDTOList().get(0)
						.getInstalledProductReferenceDTO() && null != queryResponseDTO.getCompInstalledProductDTOList()
						.get(0).getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO() && null != queryResponseDTO.getCompInstalledProductDTOList()
						.get(0).getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO()
						.getApplicationObjectKeyDTO() && null != queryResponseDTO.getCompInstalledProductDTOList()
						.get(0).getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO()
						.getApplicationObjectKeyDTO().getIdentity()) {
					// promotionAssetID is taken from the first component product only. A
					// subscription requires it, and getPromotionAssociationList later matches it
					// against each promotion's alternatePromotionId. A promotion record must have
					// none.
					promotionAssetID = queryResponseDTO.getCompInstalledProductDTOList().get(0)
							.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO()
							.getApplicationObjectKeyDTO().getIdentity();
					VodafoneLogger.log("DEBUG", "promotionAssetID---->" + promotionAssetID);
				}
				// The serial number separates subscriptions, which need one, from promotions,
				// which must have none. A missing record leaves serialNum null.
				if (null != queryResponseDTO) {
					if (null != queryResponseDTO.getSerialNumber()) {
						serialNum = queryResponseDTO.getSerialNumber();
					} else {
						serialNum = null;
						VodafoneLogger.log("DEBUG", "SerialNumber is null!!");
					}
				} else {
					serialNum = null;
					VodafoneLogger.log("DEBUG", "queryResponseDTO is null!!!");
				}
				// This is the outer test for a subscription candidate: no parent, an own asset id
				// equal to rootAssetId, a non-empty promotion link and a serial number. If it
				// passes but the inner root-id or status test fails, the else-if and else branches
				// are skipped as well, so that record produces no object at all.
				if (StringHelper.isEmpty(parentAssetId)&& (assetId !=null) && (rootAssetId != null) && assetId.equalsIgnoreCase(rootAssetId) && StringUtil.isNotEmpty(promotionAssetID) && null != serialNum) {
					if ((null != rootIdList
							&& !rootIdList.isEmpty()
							&& rootIdList.contains(productId)) && requiredSubscription) {
						subscription = new Subscription();
						// The formatted serial number is the key of the role map and the value
						// getDefaultSubscriptionForCxtLogin looks for in the request URI. Every
						// later lookup therefore uses this form, not the raw one.
						subscription.setSerialNumber(StringUtil.formatCTNtoLocalCTN(serialNum));
						subscription.setSubscriptionName(subscriptionName);
						subscription.setAgreementId(agreementId);
						VodafoneLogger
						.log("DEBUG",
								"Creating a subscription object "
								+ subscription.getSerialNumber());
						VodafoneLogger
						.log("DEBUG",
								"Agreement Id for subscription with serial no: "
								+ subscription.getSerialNumber()
								+ " is :: "+ subscription.getAgreementId());
						VodafoneLogger.log("DEBUG",
								"Subscription Name for subscription with serial no: "
								+ subscription.getSerialNumber()
								+ " is ::"+ subscription.getSubscriptionName());
						subscription.setPromotionAssetId(promotionAssetID);
						VodafoneLogger.log("DEBUG", "Promotion Asset ID---->"
								+ subscription.getPromotionAssetId());
						// The type is the configFile key whose value contains productId. It also
						// chooses the fallback reference name below.
						subscription.setSubscriptionType(setSubscriptionTypeFromConfig(productId));
						VodafoneLogger
						.log("DEBUG",
								"Subscription Type----->"
								+ " : for Subscription"
								+ subscription.getSerialNumber()
								+ " is "
								+ subscription.getSubscriptionType());
						subscription.setSubscriptionID(assetId);
						VodafoneLogger
						.log("DEBUG",
								"Committment End Date for Subscription ["
								+ assetId
								+ "] during session building is ----->"
								+ subscription.getCommitmentEndDate());

						VodafoneLogger
						.log("INFO",
								"ContextID :: "
										+ queryResponseDTO.getIdentificationDTO().getContextDTO());
						// The reference name comes from the record's context only when the schema
						// id is CUSTOMER_REFERENCE in any case and the string value is not empty;
						// referenceIndicator is then true. Otherwise the indicator is false and
						// the name is looked up in configFile by subscription type, which yields
						// null for types the lookup does not list.
						if (null != queryResponseDTO.getIdentificationDTO().getContextDTO() && StringUtil.isNotNull(queryResponseDTO
								.getIdentificationDTO().getContextDTO().getSchemaID()) &&
								queryResponseDTO.getIdentificationDTO()
								.getContextDTO().getSchemaID()
								.equalsIgnoreCase("CUSTOMER_REFERENCE")
								&& StringUtil
								.isNotEmpty(queryResponseDTO
										.getIdentificationDTO()
										.getContextDTO().getStringValue())) {
							subscription.setReferenceIndicator(true);
							subscription.setReferenceName(queryResponseDTO
									.getIdentificationDTO().getContextDTO()
									.getStringValue());
							VodafoneLogger.log("INFO",
									"Reference Name from Til:: "
											+ subscription.getReferenceName()
											+ "\n Reference Indicator   :: "
											+ subscription
													.getReferenceIndicator());

						} else {

							VodafoneLogger.log("INFO",
									"ContextID not Present In GIPL");
							subscription.setReferenceIndicator(false);
							referenceValue = getSubcriptionReferenceNameFromConfig(subscription
									.getSubscriptionType());
							VodafoneLogger
									.log("INFO",
											"referenceValue getSubcriptionReferenceNameFromConfig :: "
													+ referenceValue);
							subscription.setReferenceName(referenceValue);
							VodafoneLogger.log("INFO",
									"Reference Name from Config File :: "
											+ subscription.getReferenceName()
											+ "\n Reference Indicator :: "
											+ subscription
													.getReferenceIndicator());

						}
						VodafoneLogger.log("INFO",
								"Reference Name :: "
										+ subscription.getReferenceName()
										+ "Reference Indicator :: "
										+ subscription.getReferenceIndicator());


						VodafoneLogger
						.log("DEBUG",
								"Subscription Status-----> : "
								+ queryResponseDTO.getStatusDTO()
								.getCode());
						// The status is stored as received, not lower-cased, although it was
						// lower-cased for the filter test.
						subscription.setStatus(queryResponseDTO.getStatusDTO()
								.getCode());
						subscription.setAssetId(assetId);
						// Only this method sets the root product id; the Anon variant does not.
						subscription.setSubscriptionRootProductId(productId);
						VodafoneLogger.log("DEBUG", "subscription.getSubscriptionRootProductId"+subscription.getSubscriptionRootProductId());

						VodafoneLogger
						.log("INFO",
								"earlier logic for bundle id (incorrect) ["
								+ bundleId + "]");
						VodafoneLogger
						.log("DEBUG",
								" subscription.serialNum() : "
								+ subscription.getSerialNumber());
						VodafoneLogger.log("DEBUG",
								" subscription.getAssetId() : "
								+ subscription.getAssetId());
						VodafoneLogger.log("DEBUG",
								" subscription.getBundleId() : "
								+ subscription.getBundleId());

						// The asset integration id is read again from the alternate key. It is the
						// same value alternateAssetId holds when that key had an identity.
						assetIntegrationId = queryResponseDTO
								.getIdentificationDTO()
								.getAlternateObjectKeyDTO().getIdentity();
						VodafoneLogger.log("DEBUG",
								" Asset Integration ID ::: ["
								+ assetIntegrationId + "]");
						subscription.setAssetIntegrationId(assetIntegrationId);

						// Setting Billing Profiling ID

						subscription.setBillingProfileID(billingProfileID);
						// rootID is read from the same item-reference path as productId, so both
						// hold the same product id.
						subscription.setRootID(queryResponseDTO
								.getItemReferenceDTO()
								.getItemIdentificationDTO()
								.getApplicationObjtKeyDTO().getIdentity());
						// A new subscription starts marked as not enriched.
						subscription.setIsEnriched(false);
						VodafoneLogger
						.log("DEBUG",
								"subscription.enriched ******-----> : "
								+ subscription.isIsEnriched());

						// START: Role Building

						roleList = new ArrayList<>();

						//Setting the Owning and Billing Account To Subscription

						subscription.setOwningAccountId(queryResponseDTO.
								getOwnerPartyReference().getPartyIdentificationDTO()
								.getApplicationObjectKeyDTO().getIdentity());
						VodafoneLogger.log("DEBUG",
								"Owning Account Id for Subscription----> "
										+ subscription.getSerialNumber() + "  is   :: "
										+ subscription.getOwningAccountId());
						subscription.setBillingAccountId(queryResponseDTO.getBillPartyRefDTO().getPartyIdentification()
								.getApplicationObjectKeyDTO().getIdentity());
						VodafoneLogger.log("DEBUG",
								"Billing Account Id for Subscription----> "
										+ subscription.getSerialNumber() + "  is  ::     "
										+ subscription.getBillingAccountId());
						// Roles come from comparing party identities with accountID, ignoring
						// case. Example: owner "A1", bill party "B2", one customer "A1" and
						// accountID "a1" give the OWNS and USES values but not PAYS.
						// createSubscriptionAssociationList later turns these values into the
						// owns, pays and uses flags.
						if ((queryResponseDTO.getOwnerPartyReference().getPartyIdentificationDTO()
								.getApplicationObjectKeyDTO().getIdentity())
								.equalsIgnoreCase(accountID)) {
							roleList.add(SubscriptionStatus.OWNS.getValue());
						}

						if ((queryResponseDTO.getBillPartyRefDTO().getPartyIdentification().getApplicationObjectKeyDTO().getIdentity())
								.equalsIgnoreCase(accountID)) {
							roleList.add(SubscriptionStatus.PAYS.getValue());
						}
						// Each customer entry overwrites usingAccountId, so the last entry is the
						// one kept. Each entry that matches accountID adds a USES value, so two
						// matching entries add it twice, which still sets only the one flag.
						for (InstalledProductCustomerDTO instldPrdctCstmr : queryResponseDTO.getInstalledProductCustomerDTOList()) {
							subscription
							.setUsingAccountId(instldPrdctCstmr
									.getCustPartyRefDTO()
									.getCustPartyAcctIdentifiDTO()
									.getApplicationObjectDTO().getIdentity());
							VodafoneLogger.log("DEBUG",
									"Using Account Id for Subscription----> "
									+ subscription.getSerialNumber()
									+ "  is  :: "
									+ subscription.getUsingAccountId());
							if ((instldPrdctCstmr
									.getCustPartyRefDTO()
									.getCustPartyAcctIdentifiDTO()
									.getApplicationObjectDTO()
									.getIdentity())
									.equalsIgnoreCase(accountID)) {
								roleList.add(SubscriptionStatus.USES.getValue());
							}
						}

						// The roles are stored under the formatted serial number, the same key
						// createSubscriptionAssociationList uses to read them back.
						sbscrpnRlMap.put(subscription.getSerialNumber(), roleList);
						VodafoneLogger.log("DEBUG",
								"Subscription :: "
										+ subscription.getSerialNumber() + " Roles :: " + roleList);
						subscriptionList.add(subscription);
						VodafoneLogger.log("DEBUG",
								"Root ID ******-----> : " + subscription.getRootID());

						VodafoneLogger.log("DEBUG",
								"------------------------> : CCCCCTTTTTTTNNNNNNN");

						// This product copy goes only into subscriptionInsProductList, not into
						// installedProductList or installedProductMap. The mapping step therefore
						// does not place it; children reach the subscription through the
						// subscription's own assetId instead.
						installedProduct = new InstalledProduct();
						installedProduct.setProductID(productId);
						installedProduct.setAssetId(assetId);
						VodafoneLogger.log("DEBUG",
								"set parentAssetId into Installed Product List####"
										+ installedProduct.getParentAssetId());
						subscriptionInsProductList.add(installedProduct);
						VodafoneLogger.log("DEBUG",
								"SubscriptionInstalledProduct(assetId, productId)-"
										+ assetId + ", " + productId);
					}

				} else if (StringHelper.isEmpty(parentAssetId) && StringUtil.isNotEmpty(assetId)
						&& StringUtil.isNotEmpty(rootAssetId) && StringUtil.isNotEmpty(alternateAssetId)&& assetId.equalsIgnoreCase(rootAssetId) && StringUtil.isEmpty(serialNum) && (null == promotionAssetID || StringUtil.isEmpty(promotionAssetID))) {
					// This branch requires no parent, an own asset id equal to rootAssetId, an
					// alternate id, no serial number and no promotion link. For example, a root
					// record with alternate id "X7", no serial number and no component product
					// becomes a promotion.
					VodafoneLogger.log("DEBUG", "Creating Promotion Object");
					promotion = new Promotion();
					// The promotion id is the record's asset id, which installedProductsMapping
					// matches against children's parentAssetId. The alternate id set below is what
					// subscriptions match with their promotionAssetId.
					promotion.setPromotionId(assetId);
					VodafoneLogger.log("DEBUG", "Promotion id :"
							+ promotion.getPromotionId());
					if (queryResponseDTO.getItemReferenceDTO() != null) {
						promotion.setPromotionName(queryResponseDTO
								.getItemReferenceDTO().getName());
						VodafoneLogger.log("DEBUG", "Promotion Name :"
								+ promotion.getPromotionName());
					}
					promotion.setPromotionProductId(productId);
					promotion.setAlternatePromotionId(alternateAssetId);
					VodafoneLogger
					.log("DEBUG", "Promotion Product ID :"
							+ promotion.getPromotionProductId());
					promotionList.add(promotion);

					installedProduct = new InstalledProduct();
					installedProduct.setProductID(productId);
					installedProduct.setAssetId(assetId);

					promotionInsProductList.add(installedProduct);
					VodafoneLogger.log("DEBUG",
							"PromotionInstalledProduct(assetId, productId)-"
									+ assetId + ", " + productId);
				} else {
					// Every other record becomes a plain installed product, but only when
					// productId is known; records without one produce nothing here.
					if (null != productId) {
						installedProduct = new InstalledProduct();
						if (null != productId) {
							installedProduct.setProductID(productId);
						} else {
							VodafoneLogger.log("DEBUG", "Product ID null!!");
						}
						if (null != queryResponseDTO.getItemReferenceDTO() && null != queryResponseDTO
								.getItemReferenceDTO().getName()) {
							installedProduct.setName(queryResponseDTO
									.getItemReferenceDTO().getName());
						} else {
							VodafoneLogger.log("DEBUG", "GetName is null!!");
						}
						// Keeping parentAssetId lets installedProductsMapping place this product
						// under the subscription or promotion whose asset id equals it.
						installedProduct.setParentAssetId(parentAssetId);

						if (null != queryResponseDTO.getItemReferenceDTO()) {
							if (null != queryResponseDTO
									.getItemReferenceDTO()
									.getClassification()) {
								VodafoneLogger
								.log("DEBUG",
										"********queryResponseDTO.getItemReferenceDTO().getClassification()::: "
										+ queryResponseDTO
										.getItemReferenceDTO()
										.getClassification());
							}
							if (null != queryResponseDTO
									.getItemReferenceDTO()
									.getDescription()) {
								VodafoneLogger
								.log("DEBUG",
										"queryResponseDTO.getItemReferenceDTO().getDescription()::: "
										+ queryResponseDTO
										.getItemReferenceDTO()
										.getDescription());
							}
							if (null != queryResponseDTO
									.getItemReferenceDTO().getName()) {
								VodafoneLogger
								.log("DEBUG",
										"queryResponseDTO.getItemReferenceDTO().getName()::: "
										+ queryResponseDTO
										.getItemReferenceDTO()
										.getName());
							}
						}

						//Pricing Information
						if (null != queryResponseDTO.getInstalledProductPriceDTOList() && queryResponseDTO.getInstalledProductPriceDTOList().size() > 0 && null != queryResponseDTO.getInstalledProductPriceDTOList().get(0) ) {
							// Price type and amount are copied from the first price entry only;
							// any further entries are ignored.
							installedProductPriceDTO = queryResponseDTO
									.getInstalledProductPriceDTOList().get(0);
							if (null != installedProductPriceDTO) {
								if (null != installedProductPriceDTO
										.getPriceDTO()) {
									VodafoneLogger
									.log("DEBUG",
											"AssetPriceType from GIPL for Asset ID: "
											+ queryResponseDTO
											.getIdentificationDTO()
											.getApplicationObjectDTO()
											.getIdentity()
											+ " is = "
											+ installedProductPriceDTO
											.getPriceDTO()
											.getTypeCode());
									installedProduct
									.setAssetPriceType(installedProductPriceDTO
											.getPriceDTO().getTypeCode());


									VodafoneLogger
									.log("DEBUG",
											"AssetPriceNet from GIPL for Asset ID: "
											+ queryResponseDTO
											.getIdentificationDTO()
											.getApplicationObjectDTO()
											.getIdentity()
											+ " is  = "
											+ installedProductPriceDTO
											.getPriceDTO()
											.getAmount());
									installedProduct
									.setAssetPriceNet(installedProductPriceDTO
											.getPriceDTO().getAmount());
								}
							}
						}

						//Item Reference Related Attirbutes
						if (null != queryResponseDTO.getItemReferenceDTO()) {
							if (null != queryResponseDTO
									.getItemReferenceDTO()
									.getClassification()) {
								// Classification and description are copied only when present, so
								// absent values keep whatever the new InstalledProduct holds.
								installedProduct
								.setClassification(queryResponseDTO
										.getItemReferenceDTO()
										.getClassification());
							}
							if (null != queryResponseDTO
									.getItemReferenceDTO()
									.getDescription()) {
								installedProduct.setDescription(queryResponseDTO
										.getItemReferenceDTO()
										.getDescription());
							}
						} else {
							VodafoneLogger.log("DEBUG",
									"ItemReferenceDTO is null!!");
						}
						// Status Related Attributes
						if (null != queryResponseDTO.getStatusDTO()) {
							if (null != queryResponseDTO.getStatusDTO()
									.getCode()) {
								// The installed product keeps the raw status code, whether or not
								// the status filter lists it; the filter only affects
								// subscriptions.
								installedProduct.setStatus(queryResponseDTO
										.getStatusDTO().getCode());
							}
						} else {
							VodafoneLogger.log("DEBUG",
									"StatusDTO is null!!");
						}



						if (null != queryResponseDTO.getIdentificationDTO() && null !=queryResponseDTO.getIdentificationDTO().getAlternateObjectKeyDTO() && null != queryResponseDTO
								.getIdentificationDTO().getAlternateObjectKeyDTO().getIdentity()) {

							VodafoneLogger.log("DEBUG", "END queryResponseDTO.getIdentificationDTO().getAlternateObjectKeyDTO().getIdentity() : " + queryResponseDTO
									.getIdentificationDTO().getAlternateObjectKeyDTO().getIdentity());
						} else {
							VodafoneLogger
							.log("DEBUG",
									"queryResponseDTO.getIdentificationDTO().getAlternateObjectKeyDTO().getIdentity()-->null");
						}
						// AsserID Related Attributes
						if (null != assetId) {
							installedProduct.setAssetId(assetId);
						} else {
							VodafoneLogger.log("DEBUG", "AssetID is null!!");
						}

						// AlterateID Related Attributes
						if (null != queryResponseDTO.getIdentificationDTO()) {
							if (null != queryResponseDTO.getIdentificationDTO()
									.getAlternateObjectKeyDTO()
									&& null != queryResponseDTO
									.getIdentificationDTO()
									.getAlternateObjectKeyDTO().getIdentity()) {
								// The alternate id is copied only when present; the isRoot
								// decision further down reads the same key.
								installedProduct
								.setAlternateAssetID(queryResponseDTO
										.getIdentificationDTO()
										.getAlternateObjectKeyDTO()
										.getIdentity());
							} else {
								VodafoneLogger.log("DEBUG",
										"AlternateAssetID 1 is null!!");
							}
						} else {
							VodafoneLogger.log("DEBUG",
									"AlternateAssetID 2 is null!!");
						}

						//Name Value Pair for getting same.
						if (null != queryResponseDTO.getNameValuePair()) {
							// The name-value pairs are passed on as the response object, not
							// rebuilt.
							installedProduct
							.setNameValuePair(queryResponseDTO
									.getNameValuePair());
							VodafoneLogger
							.log("DEBUG",
									"queryResponseDTO.getNameValuePair() : "
									+ queryResponseDTO.getNameValuePair());
						} else {
							VodafoneLogger.log("DEBUG",
									"NameValuePair is null!!");
						}


						// Start and end date of the installed product

						if(null != queryResponseDTO.getEffectiveTimePeriod())
						{
							// Expiry and start dates come from the effective period, each only
							// when it is present.
							if (null != queryResponseDTO.getEffectiveTimePeriod().getEndDateTime()) {
								installedProduct.setExpiryDate(queryResponseDTO.getEffectiveTimePeriod().getEndDateTime().getTime());
								VodafoneLogger.log("DEBUG",
										"installedProduct.getExpiryDate() : "  + installedProduct.getExpiryDate());
							}
							if (null != queryResponseDTO.getEffectiveTimePeriod().getStartDateTime()) {
								installedProduct.setStartDate(queryResponseDTO.getEffectiveTimePeriod().getStartDateTime().getTime());
								VodafoneLogger.log("DEBUG",
										"installedProduct.getStartDate() : "  + installedProduct.getStartDate());
							}
						}

						if ((null != installedProduct.getProductID())
								&& (null != installedProduct.getAssetId())
								&& (null != installedProduct
										.getAlternateAssetID())) {
							VodafoneLogger.log("DEBUG",
									"installedProduct.getproduct() : "  + installedProduct.getProductID());
							VodafoneLogger.log("DEBUG",
									"installedProduct.getAssetId() : "  + installedProduct.getAssetId());
							VodafoneLogger.log("DEBUG",
									"installedProduct.getAlternateAssetID() : "  + installedProduct.getAlternateAssetID());
						} else {
							VodafoneLogger
							.log("DEBUG",
									"installedProduct.getProductID-->null installedProduct.getAssetId()-->nullinstalledProduct"
											+ ".getAlternateAssetID()-->null");
						}
						if (null != installedProduct.getNameValuePair()) {
							VodafoneLogger
							.log("DEBUG",
									"installedProduct.getNameValuePair() : "  + installedProduct
									.getNameValuePair().size());
						}


						// isRoot is TRUE when the alternate key exists but its identity is null or
						// empty. It is FALSE when the identification or the alternate key object
						// is missing. It is left unset when the alternate key has an identity. The
						// Anon method decides this differently.
						if (null != queryResponseDTO
								&& null != queryResponseDTO
								.getIdentificationDTO()
								&& null != queryResponseDTO
								.getIdentificationDTO()
								.getAlternateObjectKeyDTO()) {
							if (StringUtil.isEmpty(queryResponseDTO
									.getIdentificationDTO()
									.getAlternateObjectKeyDTO().getIdentity())
									|| null == queryResponseDTO
									.getIdentificationDTO()
									.getAlternateObjectKeyDTO().getIdentity()) {
								installedProduct.setIsRoot(Boolean.TRUE);
							}
						} else {
							installedProduct.setIsRoot(Boolean.FALSE);
						}
						VodafoneLogger.log("DEBUG",
								"installedProduct.getIsRoot() : "  + installedProduct.isIsRoot());

						installedProductList.add(installedProduct);
						// The map key may be null when the record had no asset id. HashMap keeps a
						// single null key, so a second product without an asset id replaces the
						// first entry.
						installedProductMap.put(installedProduct.getAssetId(), installedProduct);
						if (null != assetId && null != parentAssetId) {
							VodafoneLogger.log("DEBUG",
									"-> : PPPPPPRRRRRRROOOOOOODDDDDDDUUUUUCCCTTTTTTT : "
											+ assetId + " Related to CTN : "
											+ parentAssetId);
						} else {
							VodafoneLogger.log("DEBUG",
									"asset id and parent asset id is null");
						}


						// The serial number is set after the product went into the list and the
						// map; both hold the same object, so both see it.
						installedProduct.setSerialNumber(serialNum);
						VodafoneLogger
						.log("DEBUG", "Setting serial number::"
								+ serialNum + " for asset id "
								+ installedProduct.getAssetId());

					}
				}
			}

			VodafoneLogger.log("DEBUG",
					"=========================================================");
			VodafoneLogger.log("DEBUG", "SUBSCRIPTION LIST : "
					+ subscriptionList);
			if (null != subscriptionList && !subscriptionList.isEmpty()) {
				VodafoneLogger.log("DEBUG", "SUBSCRIPTION LIST SIZE: "
						+ subscriptionList.size());
			}

			// Installed products are attached only by installedProductsMapping below, so these log
			// lines show the state before mapping.
			for (Subscription sub : subscriptionList) {
				VodafoneLogger
				.log("DEBUG",
						"%%%%%%%%%%SUBSCRIPTION INSTALLED PRODUCT LIST : "
								+ sub.getInstalledProducts());
			}
			for (Promotion prom : promotionList) {
				VodafoneLogger
				.log("DEBUG",
						"%%%%%%%%%%%%%%%%%%%%%PROMOTION INSTALLED PRODUCT LIST : "
								+ prom.getInstalledProducts());
			}
			VodafoneLogger.log("DEBUG", "PROMOTION LIST : " + promotionList);
			if (null != promotionList && !promotionList.isEmpty()) {
				VodafoneLogger.log("DEBUG", "PROMOTION LIST SIZE: "
						+ promotionList.size());
			}
			VodafoneLogger.log("DEBUG", "INSTALLED PRODUCT LIST : "
					+ installedProductList);
			if (null != installedProductList && !installedProductList.isEmpty()) {
				VodafoneLogger.log("DEBUG", "INSTALLED PRODUCT LIST SIZE: "
						+ installedProductList.size());
			}
			VodafoneLogger
			.log("DEBUG",
					"##############################################################");

			// Mapping installed products to subscriptions, promotions and the account
			subscriptionAsscList = installedProductsMapping(sessionContext,
					subscriptionList, promotionList, installedProductList,
					accountID, sbscrpnRlMap, installedProductMap);

			// After mapping, each promotion carries its child products and its associated
			// subscriptions, which this log shows.
			for (Promotion promotionObj : promotionList) {
				VodafoneLogger.log("DEBUG", "Promotion ID: "
						+ promotionObj.getPromotionId()
						+ "\n Promotion Name: "
						+ promotionObj.getPromotionName()
						+ "\n Promotion Product ID: "
						+ promotionObj.getPromotionProductId()
						+ "\n Promotion Associated Subscripton Size: "
						+ promotionObj.getAssociatedSubscriptions()
						+ "\n Promotion Installed Product Size: "
						+ promotionObj.getInstalledProducts());

			}
			// The promotion list replaces any earlier list on the account stored under accountID.
			// When that account is the active one, setActiveAccount is called with the map's
			// object, so the active account refers to the updated instance. An account missing
			// from the map gets nothing.
			if(null != sessionContext.getAccountMap() && null != sessionContext.getAccountMap().get(accountID)) {
				(sessionContext.getAccountMap().get(accountID)).setPromotionList(promotionList);
				VodafoneLogger.log("DEBUG", "Added Promotion List under the account "+(sessionContext.getAccountMap().get(accountID)).getPromotionList());

				if(accountID.equalsIgnoreCase(sessionContext.getActiveAccount().getAccountID())) {
					sessionContext.setActiveAccount(sessionContext.getAccountMap().get(accountID));
				}
			}
		}
		// Returns null when the response is null or no subscription was built. Returns an empty
		// list when subscriptions exist but the association filter drops them all.
		return subscriptionAsscList;
	}

	@Loggable
	public static Subscription getDefaultSubscription(List<SubscriptionAssociation> subscriptionAssoList) {
		// The first association's subscription is the default, so the choice follows response
		// order after filtering. Returns null for a null or empty list.
		Subscription defaultSubscription = null;
		VodafoneLogger.log("DEBUG", "Start of getDefaultSubscription()");
		if(subscriptionAssoList !=null && !subscriptionAssoList.isEmpty()){
			defaultSubscription = subscriptionAssoList.get(0).getSubscription();
			VodafoneLogger.log("DEBUG","******************************CTN INFO****************************************************************");
			VodafoneLogger.log("DEBUG",
					"Total Number of CTN's Loaded --> subscriptionAssoList.size() : "
							+ subscriptionAssoList.size());
			VodafoneLogger.log("DEBUG",
					"Setting Default CTN --> subscriptionAssoList.get(0) :  ---->"
							+ defaultSubscription.getSerialNumber());
			VodafoneLogger.log("DEBUG","******************************************************************************************************");
		}
		VodafoneLogger.log("DEBUG", "End of getDefaultSubscription()");
		return defaultSubscription;

	}

	/**
	 *Reading Values From LOGIN_PARAM Map For Filter Subscription
	 *
	 * @return the list
	 * @throws ResourceLoadException the resource load exception
	 */
	public static List<String> readFilterSubscriptionStatus() throws ResourceLoadException {
		// Builds a lower-case list from the comma-separated filtersubscriptionstatus entry.
		// "Active,SUSPENDED" gives ["active","suspended"]. Parts are not trimmed, so "Active,
		// Suspended" gives "active" and " suspended", and the second would not equal a status of
		// "suspended". A missing entry gives an empty list.
		List<String> filterValueList = new ArrayList<String>();
		VodafoneLogger.log("DEBUG", "Inside readFilterSubscriptionStatus Method");
		String envProperty	= null;
		String listOfStatus[] = null;	
		
		// An env property of WCS or WCP, in any case, loads the UCMS resource; any other value,
		// including null or empty, loads the LOCAL XML file. Either map is kept in the shared
		// loginParam, which createSubscriptionAssociationList reads later.
		envProperty = ResourceLoaderSingleton.getInstance().getEnvProperty();
		VodafoneLogger.log("DEBUG", "envProperty is : " + envProperty);
		if (envProperty != null && !envProperty.isEmpty() && (envProperty.equalsIgnoreCase("WCS") ||
				envProperty.equalsIgnoreCase("WCP"))) {
			VodafoneLogger.log("DEBUG","Inside the condition  WCP or WCS");
			loginParam  = (HashMap<String, String>) ResourceLoaderSingleton.getInstance().getResource(Integer.valueOf(BaseConstants.RESOURCE_TYPE.getValue()),"UCMS","DF_NEWCO_LOGIN_PARAMS");
		} else {
			VodafoneLogger.log("DEBUG","Inside the condition other env properites");
			loginParam  = (HashMap<String, String>) ResourceLoaderSingleton.getInstance().getResource(Integer.valueOf(BaseConstants.RESOURCE_TYPE.getValue()),"LOCAL","df_newco_login_params.xml");
		}
		
		if(loginParam.get("filtersubscriptionstatus") != null){
			listOfStatus = loginParam.get("filtersubscriptionstatus").split(",");
		}
		if(listOfStatus != null && listOfStatus.length > 0){
			for (int index = 0; index < listOfStatus.length; index++) {
				VodafoneLogger.log("DEBUG","status being added to list -->" + listOfStatus[index].toLowerCase());
				filterValueList.add(listOfStatus[index].toLowerCase());
			}
		}


		VodafoneLogger.log("DEBUG", "End of readFilterSubscriptionStatus Method");
		return filterValueList;
	}

	/**
	 * Read the Subscription Type Schema.
	 *
	 * @return the map
	 * 
	 */
	public static Map<String, String> readSubscriptionTypeConfig() {
		// Picks its source by the same env-property rule as readFilterSubscriptionStatus, but
		// loads the map as an XML-properties resource. Every exception is caught and logged at
		// DEBUG level and null is returned, so callers receive a null map rather than an error.
		Map<String, String> datafile = null;
		String envProperty = null;
		VodafoneLogger.log("DEBUG", "Inside readSubscriptionTypeConfig Method...");
		try{
		envProperty = ResourceLoaderSingleton.getInstance().getEnvProperty();
		VodafoneLogger.log("DEBUG", "envProperty is :: " + envProperty);
		if (envProperty != null && !envProperty.isEmpty() && (envProperty.equalsIgnoreCase("WCS") ||
				envProperty.equalsIgnoreCase("WCP"))) {
			VodafoneLogger.log("DEBUG","Inside the condition of WCP or WCS");
			datafile  = (HashMap<String, String>) ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.XML_PROPERTIES_TYPE,"UCMS",SubscriptionConstants.DF_SUBSCRIPTIONTYPECONFIG.getValue());
			VodafoneLogger.log("DEBUG"," Config file--> " + datafile);
		} else {
			VodafoneLogger.log("DEBUG","Inside the condition of other env properites");
			datafile  = (HashMap<String, String>) ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.XML_PROPERTIES_TYPE,"LOCAL","df_subscriptiontypeconfig.xml");
			VodafoneLogger.log("DEBUG", "Config file--> " + datafile);
		}
		}catch(Exception ex){
			VodafoneLogger.log("DEBUG", "Exception in readSubscriptionTypeConfig method :: " + ex.getMessage());
		}
		return datafile;
	}
	

	/**
	 * Gets the subscription type for a product id from the config.
	 * 
	 * @param productId
	 *            the product id
	 * @return the subscription type
	 */
	private static String setSubscriptionTypeFromConfig(String productId) {
		// Returns the configFile key whose value contains productId as a substring. When several
		// entries match, the map's iteration order decides which key is kept. Example: with
		// "Mobile" mapped to "P1,P2" and "Fixed" to "P10", productId "P1" is contained in both
		// values. When configFile is null, it is loaded for later calls but this call returns
		// null.
		String subType = null;
		Map.Entry map = null;
		if (configFile == null) {
			setConfigFile(readSubscriptionTypeConfig());
		} else {
			Iterator iterator = configFile.entrySet().iterator();
			while (iterator.hasNext()) {
				map = (Map.Entry) iterator.next();
				if (map.getValue().toString().contains(productId)) {
					subType = map.getKey().toString();
				}
			}
			VodafoneLogger.log("DEBUG", "Map = " + configFile);
			VodafoneLogger.log("DEBUG", "Subscription Type for Product Id ["+ productId + "] is::::"+ subType);
		}
		return subType;

	}

	/**
	 * Replaces the shared map used by every later type and reference-name lookup.
	 */
	public static void setConfigFile(Map<String, String> configFile) {
		SessionContextSubscriptionDetailHelper.configFile = configFile;
	}

	public static Map<String, String> getConfigFile() {
		return configFile;
	}

	/**
	 * Replaces the shared login parameters that createSubscriptionAssociationList reads.
	 */
	public static void setLoginParam(Map<String, String> loginParam) {
		SessionContextSubscriptionDetailHelper.loginParam = loginParam;
	}

	public static Map<String, String> getLoginParam() {
		return loginParam;
	}

	public static void getPromotionAssociationList(List<Subscription> subscriptionList,
			List<Promotion> promotionList) {

		// Links each subscription to the first promotion whose alternatePromotionId equals its
		// promotionAssetId, ignoring case. The subscription is added to that promotion's
		// associatedSubscriptions and takes the promotion's product id as its bundle id. The break
		// limits each subscription to one promotion, while one promotion can gather many
		// subscriptions. The method returns nothing and changes the objects passed in.
		VodafoneLogger.log("INFO",
				"Start of Method getPromotionAssociationList");
		Promotion promotion;
		if (null != subscriptionList && !subscriptionList.isEmpty()) {
			for (Subscription subscription : subscriptionList) {
				VodafoneLogger.log("DEBUG",
						"Promotion Asset ID of the Subscription :"
								+ subscription.getSerialNumber() + " is :"
								+ subscription.getPromotionAssetId());
				if (null != promotionList && !promotionList.isEmpty()) {
					for (Promotion promotionTemp : promotionList) {
						promotion = promotionTemp;
						if ((null != promotion.getAlternatePromotionId())
								&& (null != subscription.getPromotionAssetId())
								&& subscription.getPromotionAssetId()
								.equalsIgnoreCase(
										promotion.getAlternatePromotionId())) {
							VodafoneLogger.log("DEBUG", "Match Found..");
							// The associated list is created on the first match, so a promotion
							// without matches keeps a null list.
							if (null == promotion.getAssociatedSubscriptions()) {
								promotion
								.setAssociatedSubscriptions(new ArrayList<Subscription>());
							}
							// Associating the subscription to the promotion
							promotion.getAssociatedSubscriptions().add(
									subscription);

							VodafoneLogger.log("DEBUG",
									"Updated the Promotion Object");

							// Setting Bundle ID to Subscription
							subscription.setBundleId(promotion
									.getPromotionProductId());
							VodafoneLogger.log("DEBUG",
									"Subscription Bundle ID"
											+ subscription.getBundleId());
							VodafoneLogger.log("DEBUG",
									"Updated the Subscription Object");
							break;
						}
					}
					VodafoneLogger.log("DEBUG",
							"Updated Promotion List Size : "
									+ promotionList.size());
				}
			}
		}
		if (null != promotionList) {
			VodafoneLogger.log("DEBUG", "Updated Promotion List Size :"
					+ promotionList.size());
		}

		VodafoneLogger.log("INFO",
				"End of Method getPromotionAssociationList");
	}

	/**
	 * Installed products mapping.
	 * 
	 * @param sessionContextBean
	 *            the session context bean
	 * @param subscriptionList
	 *            the subscription list
	 * @param promotionList
	 *            the promotion list
	 * @param installedProductList
	 *            the installed product list
	 * @param accountID
	 *            the account id
	 * @param subRlMp
	 *            the sub rl mp
	 * @param installedProductMap
	 * @return the list
	 */
	@Loggable
	public static List<SubscriptionAssociation> installedProductsMapping(
			SessionContext sessionContextBean,
			List<Subscription> subscriptionList, List<Promotion> promotionList,
			List<InstalledProduct> installedProductList, String accountID,
			Map<String, List<String>> subRlMp, Map<String, InstalledProduct> installedProductMap) {

		// Works in three steps. First, each product goes to the first subscription whose asset id
		// equals its parentAssetId, else to the first promotion whose id equals it, else to the
		// account, and is removed from the working copy once placed. Second, products still in the
		// copy are attached as children to a parent found by lookup. Third, the account products
		// are stored, promotions are linked and the associations are built.
		VodafoneLogger.log("INFO",
				"Start of Method installedProductsMapping");

		List<SubscriptionAssociation> subscriptionAsscList = null;

		List<InstalledProduct> accountInstalledProductList = new ArrayList<>();
		String assetId = null;

		Boolean found = false;

		// Removals happen on this copy, so the index loop over installedProductList is not
		// disturbed.
		List<InstalledProduct> copyOfInstalledProductList = new ArrayList<>(
				installedProductList);
		InstalledProduct installedProduct = null;

		// These maps record which products were placed under a subscription, a promotion or the
		// account, keyed by each product's own asset id. The child step can then find a parent
		// from a child's parentAssetId.
		Map<String, InstalledProduct> subscProdMap = new HashMap<>();
		Map<String, InstalledProduct> promProdMap = new HashMap<>();
		Map<String, InstalledProduct> accProdMap = new HashMap<>();


		if ((installedProductList != null) && (!installedProductList.isEmpty())) {
			VodafoneLogger.log("DEBUG", "InstalledProductList Size"
					+ installedProductList.size());
			for (int index = 0; index < installedProductList.size(); index++) {
				VodafoneLogger.log("DEBUG",
						"InstalledProductList iteration Loop Index" + index);
				VodafoneLogger.log("DEBUG", "CopyInstalledProductList size"
						+ copyOfInstalledProductList.size());
				installedProduct = installedProductList.get(index);

				VodafoneLogger.log("DEBUG",
						"for loop for master list starts"
								+ installedProductList.size());

				// found is reset for each product, so a match for the previous product does not
				// skip the promotion and account checks.
				found = false;

				if ((null != subscriptionList) && (!subscriptionList.isEmpty())) {
					for (Subscription subs : subscriptionList) {
						assetId = subs.getAssetId();
						VodafoneLogger.log("DEBUG",
								"Subscription Asset ID = " + assetId);

						VodafoneLogger.log("DEBUG",
								"ParentAssetId-- "
										+ installedProduct.getParentAssetId());
						// The match ignores case; a product without parentAssetId cannot match any
						// subscription.
						if (null != assetId
								&& null != installedProduct.getParentAssetId()
								&& assetId.equalsIgnoreCase(installedProduct.getParentAssetId())) {

							VodafoneLogger.log("DEBUG",
									"Match found for AssetId & ParentAssetId");
							if (null == subs.getInstalledProducts()) {
								subs.setInstalledProducts(new ArrayList<>());
							}
							subs.getInstalledProducts().add(installedProduct);

							VodafoneLogger.log("DEBUG",
									"subs.getInstalledProducts()-- "
											+ subs.getInstalledProducts()
											.size());
							VodafoneLogger.log("DEBUG",
									"copyOfInstalledProductList-- "
											+ copyOfInstalledProductList.size());
							VodafoneLogger.log(
									"DEBUG",
									" Removing installed Product-- "
											+ installedProduct.getProductID());

							subscProdMap.put(installedProduct.getAssetId(), installedProduct);
							copyOfInstalledProductList.remove(installedProduct);
							VodafoneLogger.log("DEBUG",
									"copyOfInstalledProductList after removal-- "
											+ copyOfInstalledProductList.size());
							found = true;
							VodafoneLogger.log("DEBUG", "found set to true-- "
									+ found);
							break;
						}
						VodafoneLogger.log("DEBUG", "break from loop-- "
								+ found);
					}
				}
				VodafoneLogger.log("DEBUG", "Check for promotion starts-- "
						+ found);
				// Promotions are only checked when no subscription claimed the product. A
				// promotion's id is the asset id of its record from the fetch step.
				if (!found && (null != promotionList)
						&& (!promotionList.isEmpty())) {
					VodafoneLogger.log("DEBUG", "Promotion condition ");
					Promotion promotion;
					for (Promotion promotionTemp : promotionList) {
						promotion = promotionTemp;
						assetId = promotion.getPromotionId();
						VodafoneLogger.log("DEBUG", "Promotion Asset ID = "
								+ assetId);
						if (null != installedProduct.getParentAssetId()) {

							VodafoneLogger.log("DEBUG", "ParentAssetId--- "
									+ installedProduct.getParentAssetId());
							if ((null != assetId)
									&& (null != installedProduct
											.getParentAssetId())
									&& assetId.equalsIgnoreCase(installedProduct.getParentAssetId())) {
								VodafoneLogger
								.log("DEBUG","Match found for Promotion AssetId & ParentAssetId");
								if (null == promotion.getInstalledProducts()) {
									promotion.setInstalledProducts(new ArrayList<>());
								}
								promotion.getInstalledProducts().add(installedProduct);

								VodafoneLogger.log("DEBUG",
										"copyOfInstalledProductList for promotion-- "
												+ copyOfInstalledProductList
												.size());
								VodafoneLogger.log(
										"DEBUG",
										"Removing installed Product--  "
												+ installedProduct
												.getProductID());
								promProdMap.put(installedProduct.getAssetId(), installedProduct);

								copyOfInstalledProductList.remove(installedProduct);
								VodafoneLogger
								.log("DEBUG",
										"copyOfInstalledProductList for promotion-- after removal-- "
												+ copyOfInstalledProductList
												.size());
								found = true;
								break;
							}
						}
					}
				}
				VodafoneLogger
				.log("DEBUG",
						"Found in Promotion or Subscription???? " + found
						+ "installed product Id"
						+ installedProduct.getProductID()
						+ " installed product is root? "
						+ installedProduct.isIsRoot());
				// A product with no parent, or whose parent is neither a subscription nor a
				// promotion, is treated as belonging to the account.
				if (!found) {
					VodafoneLogger.log("DEBUG", "Account condition ");

					accountInstalledProductList.add(installedProduct);
					VodafoneLogger.log("DEBUG",
							"copyOfInstalledProductList for account-- "
									+ copyOfInstalledProductList.size());
					VodafoneLogger.log("DEBUG",
							"Removing installed Product-- "
									+ installedProduct.getProductID());
					accProdMap.put(installedProduct.getAssetId(), installedProduct);

					copyOfInstalledProductList.remove(installedProduct);
					VodafoneLogger
					.log("DEBUG",
							"copyOfInstalledProductList for account-- after removal-- "
									+ copyOfInstalledProductList.size());
				}
				VodafoneLogger
				.log("DEBUG",
						"End of all conditions.. going back to for loop again-- ");
			}
			VodafoneLogger.log("DEBUG", "Size of Parent Installed Product::"
					+ installedProductList.size());
		}

		InstalledProduct parentProd = null;
		InstalledProduct childProd = null;

		Map<String, InstalledProduct> parentProductMap = new HashMap<>();
		// For each product left in the copy, the parent is looked up by parentAssetId in the
		// subscription map, then the promotion map, then the account map, then
		// installedProductMap; the first hit wins. Example: a child whose parentAssetId is "A9",
		// where "A9" is a key in both subscProdMap and installedProductMap, is added under the
		// subscProdMap entry. Every parent used is also recorded in parentProductMap.
		for (int indexForChild = 0; indexForChild < copyOfInstalledProductList
				.size(); indexForChild++) {
			childProd = copyOfInstalledProductList.get(indexForChild);
			VodafoneLogger.log("DEBUG", "Child Product::"
					+ childProd.getAssetId());
			if (null != subscProdMap.get(childProd.getParentAssetId())) {
				parentProd = subscProdMap.get(childProd.getParentAssetId());
				parentProductMap.put(parentProd.getAssetId(), parentProd);
				// Child lists are created on first use, so parents without children keep a null
				// list.
				if(null == parentProd.getChildProductList()){	
					parentProd.setChildProductList(new ArrayList<>());
				}
				parentProd.getChildProductList().add(childProd);
				VodafoneLogger.log("DEBUG",
						"SUBSCRIPTION::Child Product [::" + childProd.getAssetId() + " ] added for parent product [" + parentProd.getAssetId() + "]");
			}
			else if(null != promProdMap.get(childProd.getParentAssetId())){
				parentProd = promProdMap.get(childProd.getParentAssetId());
				parentProductMap.put(parentProd.getAssetId(), parentProd);
				if(null == parentProd.getChildProductList()){
					parentProd.setChildProductList(new ArrayList<>());
				}
				parentProd.getChildProductList().add(childProd);
				VodafoneLogger.log("DEBUG",
						"PROMOTION::Child Product [::" + childProd.getAssetId() + "] added for parent product [ " + parentProd.getAssetId() + "]");
			}
			else if(null != accProdMap.get(childProd.getParentAssetId())){
				parentProd = accProdMap.get(childProd.getParentAssetId());
				parentProductMap.put(parentProd.getAssetId(), parentProd);

				if(null == parentProd.getChildProductList()){
					parentProd.setChildProductList(new ArrayList<>());
				}
				parentProd.getChildProductList().add(childProd);
				VodafoneLogger.log("DEBUG",
						"ACCOUNT::Child Product [::" + childProd.getAssetId() + " ] added for parent product [ " + parentProd.getAssetId() + "]");
			}
			else if(null != installedProductMap.get(childProd.getParentAssetId())){
				parentProd = installedProductMap.get(childProd.getParentAssetId());
				parentProductMap.put(parentProd.getAssetId(), parentProd);
				if(null == parentProd.getChildProductList()){	
					parentProd.setChildProductList(new ArrayList<>());
				}
				parentProd.getChildProductList().add(childProd);
				VodafoneLogger.log("DEBUG",
						"IP::Child Product [::" + childProd.getAssetId() + "] added for parent product [" + parentProd.getAssetId() + "]");
			}
		}
		// The parent map replaces the context's previous map on every call, even when it is empty.
		sessionContextBean.setParentInstalledProduct(parentProductMap);

		if (null != installedProductList) {
			VodafoneLogger.log("DEBUG", "Size of Parent Installed Product::"
					+ installedProductList.size());
		}
		VodafoneLogger.log("DEBUG", "Size of Child Installed Product::"
				+ copyOfInstalledProductList.size());
		// The account list is stored only when it is non-empty and the account exists in the map,
		// so an empty result leaves the account's earlier list in place.
		if (null != accountInstalledProductList
				&& !accountInstalledProductList.isEmpty()
				&& null != sessionContextBean.getAccountMap().get(accountID)) {
			sessionContextBean.getAccountMap().get(accountID)
			.setInstalledProductList(accountInstalledProductList);
			VodafoneLogger.log("DEBUG",
					"List of Installed Products added under the account "
							+ sessionContextBean.getAccountMap().get(accountID)
							.getInstalledProductList());
		}

		//Attaching Promotion List With Subscription
		getPromotionAssociationList(subscriptionList, promotionList);
		VodafoneLogger.log("DEBUG",
				"Updated Promotion List with List of Installed Product :"
						+ promotionList);

		// Associations are built after promotions are linked. This step reads the shared
		// loginParam, which the fetch method loaded earlier.
		subscriptionAsscList = createSubscriptionAssociationList(subscriptionList, accountID, subRlMp);
		VodafoneLogger.log("DEBUG",
				"Updated Subscription List with List of Installed Product :"
						+ subscriptionAsscList);
		VodafoneLogger.log("INFO",
				"End of Method installedProductsMapping");

		return subscriptionAsscList;
	}

	private static List<SubscriptionAssociation> createSubscriptionAssociationList(
			List<Subscription> subscriptionList, String accountID,
			Map<String, List<String>> subRlMp) {
		VodafoneLogger.log("INFO",
				"Start of  of Method createSubscriptionAssociationList ");
		// Wraps each subscription with accountID and the owns, pays and uses flags read from
		// subRlMp by serial number. When the filter entry is "On" in any case, a subscription with
		// none of the three flags is left out. Roles of only PAYS keep a subscription; no roles
		// with the filter "On" drop it; with "Off" or no entry it is kept. Returns null for a null
		// or empty input.
		String ctnFilter = null;
		String serialNumber = null;
		List<String> roles = null;
		List<SubscriptionAssociation> subscriptionAsscList = null;
		SubscriptionAssociation subscriptionAssosiationObj = null;
		if (subscriptionList != null && !subscriptionList.isEmpty()){
			ctnFilter = getLoginParam().get("filter_ctns_not_related_to_in_context_account");
			VodafoneLogger.log("DEBUG","CTN Filter.. "+ctnFilter);
			subscriptionAsscList = new ArrayList<>();
			for (Subscription subscription : subscriptionList) {
				subscriptionAssosiationObj = new SubscriptionAssociation();
				serialNumber = subscription.getSerialNumber();
				VodafoneLogger.log("DEBUG",
						"Creating Subscription Associationfor Subscription Serial Number--> " + serialNumber);
				subscriptionAssosiationObj.setSubscription(subscription);
				subscriptionAssosiationObj.setAccountID(accountID);
				if(null != subRlMp){
					roles = subRlMp.get(subscription.getSerialNumber());
					VodafoneLogger.log("DEBUG", "Subscription Role Map---->" + subRlMp);
					// A serial number missing from the map leaves all three flags false, so with
					// the filter on, that subscription is dropped.
					if (roles != null) {
						for (String role : roles) {
							VodafoneLogger.log("DEBUG",
									"Role for Subscription---->"
											+ subscription.getSerialNumber()
											+ " is:" + role);

							if (role.equalsIgnoreCase(SubscriptionStatus.OWNS
									.getValue())) {
								subscriptionAssosiationObj.setOwns(true);
							}
							if (role.equalsIgnoreCase(SubscriptionStatus.PAYS
									.getValue())) {
								subscriptionAssosiationObj.setPays(true);
							}
							if (role.equalsIgnoreCase(SubscriptionStatus.USES
									.getValue())) {
								subscriptionAssosiationObj.setUses(true);
							}
						}
					}
				}
				if(null != ctnFilter && ctnFilter.equalsIgnoreCase("On") && !(subscriptionAssosiationObj.isOwns()) && !(subscriptionAssosiationObj.isPays()) && !(subscriptionAssosiationObj.isUses())){
					subscriptionAssosiationObj = null;
					VodafoneLogger.log("DEBUG","Removed the Subscription as it is not paid, used or ownedby active account");
				}
				if (null != subscriptionAssosiationObj) {
					subscriptionAsscList.add(subscriptionAssosiationObj);
				}
			}

			if (!subscriptionAsscList.isEmpty()) {
				VodafoneLogger
				.log("DEBUG", "size of SubscriptionAss Object ---->"
						+ subscriptionAsscList.size());
				VodafoneLogger.log("DEBUG",
						"Subscription association CTN's are "
								+ subscriptionAsscList);
			}
		}
		VodafoneLogger.log("INFO",
				"End of  of Method createSubscriptionAssociationList ");
		return subscriptionAsscList;
	}

	private static String getSubcriptionReferenceNameFromConfig(
			String subscriptionType) {

		VodafoneLogger.log("INFO",
				"Start of  of Method getSubcriptionReferenceNameFromConfig ");
		// Maps a subscription type, ignoring case, to one ReferenceName_* key: "MBB", "Mobile",
		// "Fixed", "FixedLine", "FixedBroadbandService" and "TV Service" each have one. For
		// example, type "mobile" returns the value stored under ReferenceName_Mobile. Any other
		// type, an empty map or a map that still fails to load yields null.
		String referenceValue = null;
		if (configFile == null) {
			setConfigFile(readSubscriptionTypeConfig());

		}
		if (null != configFile && !configFile.isEmpty()) {
			if (subscriptionType.equalsIgnoreCase("MBB")) {
				referenceValue = configFile
						.get("ReferenceName_Mobile_Broadband_Service");
			}
			if (subscriptionType.equalsIgnoreCase("Mobile")) {
				referenceValue = configFile.get("ReferenceName_Mobile");
			}
			if (subscriptionType.equalsIgnoreCase("Fixed")) {
				referenceValue = configFile.get("ReferenceName_Fixed_Connection");
			}
			if (subscriptionType.equalsIgnoreCase("FixedLine")) {
				referenceValue = configFile
						.get("ReferenceName_Fixed_Line");
			}
			if (subscriptionType.equalsIgnoreCase("FixedBroadbandService")) {
				referenceValue = configFile
						.get("ReferenceName_Fixed_Broadband_Service");
			}
			if (subscriptionType.equalsIgnoreCase("TV Service")) {
				referenceValue = configFile
						.get("ReferenceName_TV_Service");
			}
		}

		VodafoneLogger.log("DEBUG", "Inside If referenceValue" + referenceValue);
		VodafoneLogger.log("INFO",
				"End of  of Method getSubcriptionReferenceNameFromConfig ");
		return referenceValue;

	}

	/**
	 * @param contactID
	 * @return TV Subscription ID
	 */
	public static String readGIPLforTVSubscriptionID(String contactID)
			throws WrapSystemException, WrapBusinessException {
		// Scans the contact's accounts, skipping those that are not parents, and builds each
		// parent account's subscription associations. The first subscription typed "TV Service",
		// in any case, decides the result. With a serial number, the account id is stored on the
		// HTTP session under "tvaccid", the account and subscription become active, and the serial
		// number is returned. Without one, null is returned at once and later accounts are not
		// checked.
		VodafoneLogger.log("INFO",
				"Start of readGIPLforTVSubscriptionID.");
		SessionContext sessionContext = SessionContextAPIHelper
				.getsessionContext();
		List<Account> allAccount = SessionContextAccountAPI
				.getAllAccount(contactID);
		List<SubscriptionAssociation> allSubscription = null;
		Subscription subscription = null;
		IOnlineUtilities onlineUtility = null;

		VodafoneLogger.log("INFO",
				"Number of account (size) - " + allAccount.size());
		for (Account acc : allAccount) {
			VodafoneLogger.log("INFO", "Account - "
					+ acc.getAccountID());
			if (acc.isParent()) {
				VodafoneLogger
				.log("INFO",
						"Getting subscription association list for the parent account ID - "
								+ acc.getAccountID());
				allSubscription = SessionContextBuilder
						.sessionBuildSuscriptionDtls(
								SessionContextAPIHelper.getsessionContext(),
								acc.getAccountID());
				VodafoneLogger.log("INFO",
						"Number of subscription for the account (size) - "
								+ allSubscription.size());
				for (SubscriptionAssociation subscriptionAss : allSubscription) {
					subscription = subscriptionAss.getSubscription();
					VodafoneLogger.log("INFO",
							"Subscription type - "
									+ subscription.getSubscriptionType());
					if (subscription.getSubscriptionType().equalsIgnoreCase(
							"TV Service")) {
						VodafoneLogger
						.log("INFO", "TV Service subscription found ");
						if (null != subscription.getSerialNumber()) {

							VodafoneLogger
							.log("INFO",
									"Returning TV Service ID for the account ID - "
											+ acc.getAccountID());
							onlineUtility = SessionContextAPIHelper
									.getOnlineUtility();
							onlineUtility.storeOnHTTPSession("tvaccid",
									acc.getAccountID());
							// The active account and subscription are set directly here.
							// setAccountIntoContext then sets them again from the map's account
							// object and persists the context.
							sessionContext.setActiveAccount(acc);
							sessionContext.setActiveSubscription(subscription);
							SessionContextSubscriptionDetailHelper
							.setAccountIntoContext(acc.getAccountID(),
									subscription);
							VodafoneLogger.log("INFO",
									"Updating active id in GIPL- "
											+ sessionContext.getActiveAccount()
											.getAccountID());
							VodafoneLogger
							.log("INFO",
									"Updating active subscription in GIPL- "
											+ sessionContext
											.getActiveSubscription()
											.getSerialNumber());

							VodafoneLogger.log("INFO",
									"Returning TV Service ID - "
											+ subscription.getSerialNumber());
							return (subscription.getSerialNumber());

						} else {
							VodafoneLogger.log("INFO",
									"Returning null");
							return null;
						}
					}
				}

			}
		}
		VodafoneLogger.log("INFO", "End of readGIPLforTVSubscriptionID.");
		// Null when no parent account has a TV Service subscription.
		return null;
	}

	/**
	 * Sets the selected account and subscription as active in the session context.
	 *
	 * @param selectedAccountId the selected account id
	 * @param subscription the subscription to activate
	 */
	@Loggable
	public static final void setAccountIntoContext(String selectedAccountId, Subscription subscription)
			throws WrapSystemException, WrapBusinessException {
		// Looks up the account, reuses its cached subscription associations or builds them when
		// absent, and makes the given subscription active. It then stores the associations back on
		// the account, makes the account active and persists the context. When the context or the
		// account is missing, nothing in the context changes. The timing values only feed the log
		// lines.
		long startTime = 0;
		long endTime = 0;
		// The formatter is created on each call and only formats log timestamps, for example
		// "14:03:07:125".
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS",Locale.UK);
		startTime = System.currentTimeMillis();
		String timeStart = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO"," METHOD_START : INPUTS - selectedAccountId-" + selectedAccountId + " ,subscription :TIMESTAMP -" + timeStart + ": CURRENT_MILLISECONDS -" + startTime);

		VodafoneLogger.log("INFO", "Start of setAccountIntoContext");
		VodafoneLogger.log("DEBUG", "setAccountIntoContext accountId selected "+selectedAccountId);
		SessionContext sessionContext = SessionContextAPIHelper.getsessionContext();
		Account accountObjFrmMap = null; 
		List<SubscriptionAssociation> sAssociation = null;

		if(null != sessionContext){
			VodafoneLogger.log("DEBUG", "Session Context object is loaded");
			accountObjFrmMap = SessionContextAccountAPI.getAccountObject(selectedAccountId);
			if(null != accountObjFrmMap) {
				VodafoneLogger.log("DEBUG", "account object loaded from the getAccountObject map"+accountObjFrmMap.toString());
				VodafoneLogger.log("DEBUG", "SubscriptionAssociation of the accountObject"+accountObjFrmMap.getSAssociation());
				if(accountObjFrmMap.getSAssociation() != null && !accountObjFrmMap.getSAssociation().isEmpty()){
					VodafoneLogger.log("DEBUG", "SubscriptionAssociation of the accountObject is not null"+"number of the Subscriptions associated"+accountObjFrmMap.getSAssociation().size());

					sAssociation = accountObjFrmMap.getSAssociation();
				}else {
					VodafoneLogger.log("DEBUG", "SubscriptionAssociation of the accountObject is null"+"so invoking the SessionContextBuilder.sessionBuildSuscriptionDtls");
					sAssociation = SessionContextBuilder.sessionBuildSuscriptionDtls(sessionContext, selectedAccountId);
				}

				VodafoneLogger.log("DEBUG", "value of sAssociation"+sAssociation);

				// The active subscription is updated before the account switch, using the same
				// context object that is persisted below.
				SessionContextAPIHelper.updateActiveSubscription(sessionContext, subscription);
				
				accountObjFrmMap.setSAssociation(sAssociation);

				sessionContext.setActiveAccount(accountObjFrmMap);
				VodafoneLogger.log("DEBUG", " Active Account after change::"+sessionContext.getActiveAccount().getAccountID());
				// A failure to persist is logged and not rethrown; the in-memory context keeps the
				// changes.
				try {
                    SessionContextAPIHelper.storeOnCoherence(AuthNStatus.SESSIONCONTEXT.getValue(), sessionContext);
                } catch (SIException e) {                
                    VodafoneLogger.log("ERROR",e.getMessage());
                }
			}
			VodafoneLogger.log("DEBUG", "Account successfully Changed in session Context ::"+ sessionContext.toString());
		}

		VodafoneLogger.log("INFO", "End of setAccountIntoContext");
		endTime = System.currentTimeMillis();
		String timeEnd = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO","METHOD_END : TIMESTAMP -" + timeEnd + " :TOTAL_TIME_TAKEN_MILLISECONDS -"+ (endTime - startTime));

	}

	/**
	 * Installed products mapping.
	 * 
	 * @param sessionContextBean
	 *            the session context bean
	 * @param subscriptionList
	 *            the subscription list
	 * @param promotionList
	 *            the promotion list
	 * @param installedProductList
	 *            the installed product list
	 * @param accountID
	 *            the account id
	 * @param subRlMp
	 *            the sub rl mp
	 * @param installedProductMap
	 * @return the list
	 */
	@Loggable
	public static List<SubscriptionAssociation> installedProductsMappingAnon(
			SessionContext sessionContextBean,
			List<Subscription> subscriptionList, List<Promotion> promotionList,
			List<InstalledProduct> installedProductList, String accountID,
			Map<String, List<String>> subRlMp, Map<String, InstalledProduct> installedProductMap) {

		// Sorts products exactly like installedProductsMapping and delegates child linking to
		// populateChildAndParentInstProduct. Account-level products go onto a new Account carrying
		// accountID, which becomes the context's anonymous account, instead of the account map.
		// When there are none, no anonymous account is set and any earlier one stays.
		VodafoneLogger.log("INFO",
				"Start of Method installedProductsMappingAnon");

		List<SubscriptionAssociation> subscriptionAsscList = null;

		List<InstalledProduct> accountInstalledProductList = new ArrayList<>();
		String assetId = null;

		Boolean found = false;

		// Products are removed from this copy as they are placed, leaving the original list intact
		// for indexing.
		List<InstalledProduct> copyOfInstalledProductList = new ArrayList<>(
				installedProductList);
		InstalledProduct installedProduct = null;

		Map<String, InstalledProduct> subscProdMap = new HashMap<>();
		Map<String, InstalledProduct> promProdMap = new HashMap<>();
		Map<String, InstalledProduct> accProdMap = new HashMap<>();

		Account anonAcc = null;

		if ((installedProductList != null) && (!installedProductList.isEmpty())) {
			VodafoneLogger.log("DEBUG", "InstalledProductList Size.:"
					+ installedProductList.size());
			for (int index = 0; index < installedProductList.size(); index++) {
				VodafoneLogger.log("DEBUG",
						"InstalledProductList iteration Loop Index:" + index);
				VodafoneLogger.log("DEBUG", "CopyInstalledProductList size.:"
						+ copyOfInstalledProductList.size());
				installedProduct = installedProductList.get(index);

				VodafoneLogger.log("DEBUG",
						"for loop for master list starts.:"
								+ installedProductList.size());

				// found is reset per product so each product gets its own subscription, promotion
				// and account checks.
				found = false;

				if ((null != subscriptionList) && (!subscriptionList.isEmpty())) {
					for (Subscription subs : subscriptionList) {
						assetId = subs.getAssetId();
						VodafoneLogger.log("DEBUG",
								"Subscription Asset ID. ::" + assetId);

						VodafoneLogger.log("DEBUG",
								"ParentAssetId.:: "
										+ installedProduct.getParentAssetId());
						// The first subscription whose asset id equals the product's
						// parentAssetId, ignoring case, claims the product.
						if (null != assetId
								&& null != installedProduct.getParentAssetId()
								&& assetId.equalsIgnoreCase(installedProduct.getParentAssetId())) {

							VodafoneLogger.log("DEBUG",
									"Match found for AssetId & ParentAssetId..");
							if (null == subs.getInstalledProducts()) {
								subs.setInstalledProducts(new ArrayList<>());
							}
							subs.getInstalledProducts().add(installedProduct);

							VodafoneLogger.log("DEBUG",
									"subs.getInstalledProducts().::"
											+ subs.getInstalledProducts()
													.size());
							VodafoneLogger.log("DEBUG",
									"copyOfInstalledProductList.-- "
											+ copyOfInstalledProductList.size());
							VodafoneLogger.log(
									"DEBUG",
									" Removing installed Product.-- "
											+ installedProduct.getProductID());

							subscProdMap.put(installedProduct.getAssetId(), installedProduct);
							copyOfInstalledProductList.remove(installedProduct);
							VodafoneLogger.log("DEBUG",
									"copyOfInstalledProductList after removal.-- "
											+ copyOfInstalledProductList.size());
							found = true;
							VodafoneLogger.log("DEBUG", "found set to true.-- "
									+ found);
							break;
						}
						VodafoneLogger.log("DEBUG", "break from loop.-- "
								+ found);
					}
				}
				VodafoneLogger.log("DEBUG", "Check for promotion starts.-- "
						+ found);
				// Promotions are checked only when no subscription claimed the product; a match
				// adds the product to the promotion's installed products.
				if (!found && (null != promotionList)
						&& (!promotionList.isEmpty())) {
					VodafoneLogger.log("DEBUG", "Promotion condition. ");
					Promotion promotion;
					for (Promotion promotionTemp : promotionList) {
						promotion = promotionTemp;
						assetId = promotion.getPromotionId();
						VodafoneLogger.log("DEBUG", "Promotion Asset ID. = "
								+ assetId);
						if (null != installedProduct.getParentAssetId()) {

							VodafoneLogger.log("DEBUG", "ParentAssetId.--- "
									+ installedProduct.getParentAssetId());
							if ((null != assetId)
									&& (null != installedProduct
											.getParentAssetId())
									&& assetId.equalsIgnoreCase(installedProduct.getParentAssetId())) {
								VodafoneLogger
								.log("DEBUG","Match found for Promotion AssetId & ParentAssetId. ");
								if (null == promotion.getInstalledProducts()) {
									promotion.setInstalledProducts(new ArrayList<>());
								}
								promotion.getInstalledProducts().add(
										installedProduct);

								VodafoneLogger.log("DEBUG","copyOfInstalledProductList for promotion.-- "+ copyOfInstalledProductList.size());
								VodafoneLogger.log("DEBUG","Removing installed Product.--  "+ installedProduct.getProductID());
								promProdMap.put(installedProduct.getAssetId(), installedProduct);

								copyOfInstalledProductList.remove(installedProduct);
								VodafoneLogger
								.log("DEBUG",
										"copyOfInstalledProductList forpromotion.-- after removal-- "
												+ copyOfInstalledProductList
												.size());
								found = true;
								break;
							}
						}
					}
				}
				VodafoneLogger
				.log("DEBUG",
						"Found in Promotion or Subscription.???? " + found
								+ "installed product Id. "
								+ installedProduct.getProductID()
								+ " installed product is root?. "
								+ installedProduct.isIsRoot());
				// Unclaimed products are collected for the anonymous account instead of a mapped
				// account.
				if (!found) {
					VodafoneLogger.log("DEBUG", "Account condition. ");

					accountInstalledProductList.add(installedProduct);
					VodafoneLogger.log("DEBUG",
							"copyOfInstalledProductList for account.-- "
									+ copyOfInstalledProductList.size());
					VodafoneLogger.log("DEBUG",
							"Removing installed Product.-- "
									+ installedProduct.getProductID());
					accProdMap.put(installedProduct.getAssetId(), installedProduct);

					copyOfInstalledProductList.remove(installedProduct);
					VodafoneLogger
					.log("DEBUG",
							"copyOfInstalledProductList for account--after removal.-- "
									+ copyOfInstalledProductList.size());
				}
				VodafoneLogger
				.log("DEBUG",
						"End of all conditions.. going back to for loop again.-- ");
			}
			VodafoneLogger.log("DEBUG", "Size of Parent Installed Product.::"
					+ installedProductList.size());
		}

		// Child linking runs before the anonymous account is stored, in the same order as
		// installedProductsMapping.
		populateChildAndParentInstProduct(sessionContextBean, installedProductMap, copyOfInstalledProductList,
				subscProdMap, promProdMap, accProdMap);

		VodafoneLogger.log("DEBUG", "SizeOfChildInstPrdt#"
				+ copyOfInstalledProductList.size());

		// The new account is only attached when it gets products, so an empty result leaves the
		// context's anonymous account unchanged.
		anonAcc = new Account();
		if (null != accountInstalledProductList
				&& !accountInstalledProductList.isEmpty()) {
			anonAcc.setAccountID(accountID);
			anonAcc.setInstalledProductList(accountInstalledProductList);
			sessionContextBean.setAnonAccount(anonAcc);
			VodafoneLogger.log("DEBUG",
					"List of Installed Products added under the Anon-account. "
							+ sessionContextBean.getAnonAccount()
									.getInstalledProductList());
		}

		//Attaching Promotion List With Subscription
		getPromotionAssociationList(subscriptionList, promotionList);
		VodafoneLogger.log("DEBUG",
				"Updated Promotion List with List of Installed Product. :"
						+ promotionList);

		subscriptionAsscList = createSubscriptionAssociationList(
				subscriptionList, accountID, subRlMp);
		VodafoneLogger.log("DEBUG",
				"Updated Subscription List with List of Installed Product. :"
						+ subscriptionAsscList);
		VodafoneLogger.log("INFO",
				"End of Method installedProductsMappingAnon");

		return subscriptionAsscList;
	}

	private static void populateChildAndParentInstProduct(
			SessionContext sessionContextBean,
			Map<String, InstalledProduct> installedProductMap, List<InstalledProduct> copyOfInstalledProductList, Map<String, InstalledProduct> subscProdMap, 
			Map<String, InstalledProduct> promProdMap, Map<String, InstalledProduct> accProdMap) {
		
		InstalledProduct parentProd = null;
		InstalledProduct childProd = null;
		Map<String, InstalledProduct> parentProductMap = new HashMap<>();
		for (int indexForChild = 0; indexForChild < copyOfInstalledProductList
				.size(); indexForChild++) {
			// Each remaining product is offered to the first parent found by its parentAssetId.
			// Example: a child "C1" whose parentAssetId "A9" is a key only in accProdMap and
			// installedProductMap is added under the accProdMap product. Every parent used goes
			// into a new map that replaces the context's parentInstalledProduct.
			childProd = copyOfInstalledProductList.get(indexForChild);
			VodafoneLogger.log("DEBUG", "Child Product.::"
					+ childProd.getAssetId());
			if (null != subscProdMap.get(childProd.getParentAssetId())) {
				parentProd = subscProdMap.get(childProd.getParentAssetId());
				parentProductMap.put(parentProd.getAssetId(), parentProd);
				if(null == parentProd.getChildProductList()){	
					parentProd.setChildProductList(new ArrayList<>());
				}
				parentProd.getChildProductList().add(childProd);
				VodafoneLogger.log("DEBUG",
						"SUBSCRIPTION::Child Product. [::" + childProd.getAssetId() + " ] added for parent product. [" + parentProd.getAssetId() + "].");
			}
			else if(null != promProdMap.get(childProd.getParentAssetId())){
				parentProd = promProdMap.get(childProd.getParentAssetId());
				parentProductMap.put(parentProd.getAssetId(), parentProd);
				if(null == parentProd.getChildProductList()){
					parentProd.setChildProductList(new ArrayList<>());
				}
				parentProd.getChildProductList().add(childProd);
				VodafoneLogger.log("DEBUG",
						"PROMOTION::Child Product. [:::" + childProd.getAssetId() + "] added for parent product.. [ " + parentProd.getAssetId() + "].");
			}
			else if(null != accProdMap.get(childProd.getParentAssetId())){
				parentProd = accProdMap.get(childProd.getParentAssetId());
				parentProductMap.put(parentProd.getAssetId(), parentProd);

				if(null == parentProd.getChildProductList()){
					parentProd.setChildProductList(new ArrayList<>());
				}
				parentProd.getChildProductList().add(childProd);
				VodafoneLogger.log("DEBUG",
						"ACCOUNT::Child Product. [:::" + childProd.getAssetId() + " ] added for parent product.:: [ " + parentProd.getAssetId() + "].");
			}
			else if(null != installedProductMap.get(childProd.getParentAssetId())){
				parentProd = installedProductMap.get(childProd.getParentAssetId());
				parentProductMap.put(parentProd.getAssetId(), parentProd);
				if(null == parentProd.getChildProductList()){	
					parentProd.setChildProductList(new ArrayList<>());
				}
				parentProd.getChildProductList().add(childProd);
				VodafoneLogger.log("DEBUG",
						"IP::Child Product. [:::" + childProd.getAssetId() + "] added for parent product.: [" + parentProd.getAssetId() + "].");
			}
		}
		sessionContextBean.setParentInstalledProduct(parentProductMap);
	}

	/**
	 * Fetch subscription assc from response for Anon API
	 * 
	 * @param sessionContext
	 *            the session context
	 * @param installedProductResponse
	 *            the installed product response
	 * @param accountID
	 *            the account id
	 * @return the list
	 */
	@Loggable
	public static List<SubscriptionAssociation> fetchSubscriptionAsscFromResponseAnon(
			SessionContext sessionContext,
			GetInstalledProductListResponseDTO installedProductResponse,
			String accountID) {	
		// Reads records with the same tests as fetchSubscriptionAsscFromResponse, with these
		// differences. A record reaching the last branch becomes an installed product even without
		// a product id. No price data is copied. isRoot is decided from the alternate identity
		// alone. The root product id is not set on subscriptions. Promotions are not stored on an
		// account. The lists go to installedProductsMappingAnon.
		VodafoneLogger.log("DEBUG", "inside fetchSubscriptionAsscFromResponseAnon ... ");

		List<SubscriptionAssociation> subscriptionAsscList = null;
		QueryInstalledProductListResponseDTO queryResponseDTO = null;
		List<String> rootIdList = null;
		Map<String, List<String>> sbscrpnRlMap = new java.util.HashMap<String, List<String>>();

		List<String> roleList = null;
		Subscription subscription = null;
		String promotionAssetID = null;
		InstalledProduct installedProduct = null;

		List<InstalledProduct> installedProductList = new ArrayList<InstalledProduct>();
		List<InstalledProduct> subscriptionInsProductList = new ArrayList<InstalledProduct>();
		List<InstalledProduct> promotionInsProductList = new ArrayList<InstalledProduct>();

		List<Subscription> subscriptionList = new ArrayList<Subscription>();
		List<Promotion> promotionList = new ArrayList<Promotion>();

		String assetId = null;
		String rootAssetId = null;
		String productId = null;
		String billingProfileID = null;
		String parentAssetId = null;
		String parentProductId = null;
		String serialNum = null;
		String bundleId = null;
		String agreementId = null;
		String assetIntegrationId = null;
		boolean requiredSubscription = false;
		List<String> filterSubscriptionStatusList = null;
		String alternateAssetId = null;
		String referenceValue = null;
		Promotion promotion = null;
		String subscriptionName = null;
		Map<String, InstalledProduct> installedProductMap = new HashMap<>();
		if (installedProductResponse != null) {
			try {
				// The configuration is reloaded on each call and its comma-separated values fill
				// rootIdList, exactly as in the non-Anon method.
				setConfigFile(SessionContextSubscriptionDetailHelper
						.readSubscriptionTypeConfig());
				if (null != configFile.values()) {
					rootIdList = new ArrayList<String>();
					for (String ids : configFile.values()) {
						if(ids.contains(",")){
							rootIdList.addAll(Arrays.asList(ids.split(",")));
						}else{
							rootIdList.add(ids);
						}
					}

				}

			} catch (Exception pse) {
				VodafoneLogger.log("ERROR",
						"error while getting root ids from schema.");
			}
			try {
				// Also refreshes the shared loginParam that the association step reads.
				filterSubscriptionStatusList = SessionContextSubscriptionDetailHelper.readFilterSubscriptionStatus();
			} catch (ResourceLoadException e) {
				VodafoneLogger.log("ERROR", "Resource Loader Exception while loading LOGIN_PARAMS.===========");
			}

			// There can be multiple accounts and each of them may have
			// subscription associated
			for (QueryResponseDataAreaTypeDTO queryResponseDataDTO : installedProductResponse
					.getQueryRespDataAreaTypeDTOList()) {
				// promotionAssetID, parentAssetId and requiredSubscription are cleared for each
				// record before its fields are read.
				queryResponseDTO = queryResponseDataDTO.getQueryResponseDTO();
				promotionAssetID = null;
				parentAssetId = null;
				requiredSubscription = false;
				VodafoneLogger.log("DEBUG", "==================================.==========================");
				if (null != queryResponseDTO && null != queryResponseDTO.getItemReferenceDTO()) {
					subscriptionName = queryResponseDTO.getItemReferenceDTO().getName();
					VodafoneLogger.log("DEBUG",
							"Subscription Name while building session..::"
							+ subscriptionName);
				}
				if (null != queryResponseDTO && null != queryResponseDTO.getIdentificationDTO()) {
					if (null != queryResponseDTO.getIdentificationDTO().getAlternateObjectKeyDTO() && null != queryResponseDTO
							.getIdentificationDTO().getAlternateObjectKeyDTO().getIdentity()) {
						alternateAssetId = queryResponseDTO.getIdentificationDTO().getAlternateObjectKeyDTO()
								.getIdentity();
						agreementId = queryResponseDTO.getIdentificationDTO().getBusinessComponentID();
						VodafoneLogger.log("DEBUG",
								"Agreement Id while building session.:"
								+ agreementId);
						VodafoneLogger.log("DEBUG", "Alternate Asset ID.:"
								+ alternateAssetId);
					}
				}
				VodafoneLogger.log("DEBUG", "filter list.:::::"
						+ filterSubscriptionStatusList);
				// A lower-cased status code that appears in the filter list keeps
				// requiredSubscription false, so the record cannot become a subscription.
				if (null != queryResponseDTO && null != queryResponseDTO.getStatusDTO() && null != queryResponseDTO
						.getStatusDTO().getCode() && ((null != filterSubscriptionStatusList && !filterSubscriptionStatusList
								.contains(queryResponseDTO.getStatusDTO().getCode().toLowerCase())) || null == filterSubscriptionStatusList)) {
					VodafoneLogger.log("DEBUG", "===queryResponseDTO.getStatusDTO()."
							+ "\n"
							+ " .getCode().toLowerCase.()::::::"
							+ queryResponseDTO.getStatusDTO().getCode()
							.toLowerCase());
					requiredSubscription = true;
				}
				if (null != queryResponseDTO.getParentInstalledProductReference() && null != queryResponseDTO.getParentInstalledProductReference().getInstalledProductIdentificationDTO() && null != queryResponseDTO.getParentInstalledProductReference().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO() && null != queryResponseDTO.getParentInstalledProductReference().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity()) {
					// A parent reference makes the record a child, excluding it from the
					// subscription and promotion branches.
					parentAssetId = queryResponseDTO.getParentInstalledProductReference().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity();

					if((null != queryResponseDTO.getRelatedInstalledProductDTOList()) &&
							(null != queryResponseDTO.getRelatedInstalledProductDTOList().get(0)))
					{
						parentProductId = queryResponseDTO.getRelatedInstalledProductDTOList().get(0).getIdentificationDTO().getApplicationObjectDTO().getIdentity();
						VodafoneLogger.log("DEBUG", "parentProductId from RelatedInstalledProduct.==>"
								+ parentProductId);
					}
				}

				if (null != queryResponseDTO.getIdentificationDTO()) {
					if (null != queryResponseDTO.getIdentificationDTO().getApplicationObjectDTO()) {
						assetId = queryResponseDTO.getIdentificationDTO().getApplicationObjectDTO().getIdentity();
						VodafoneLogger.log("DEBUG", "assetId.---->" + assetId);
					}
				}

				if (null != queryResponseDTO.getRelatedInstalledProductDTOList()) {
					for (RelatedInstalledProductDTO dto : queryResponseDTO.getRelatedInstalledProductDTOList()) {
						if (null != dto.getIdentificationDTO() && null != dto.getIdentificationDTO().getApplicationObjectDTO() && (SubscriptionConstants.ROOT_RELATIONSHIP_CODE.getValue()).equalsIgnoreCase(dto.getRelationshipCode())) {
							rootAssetId = dto.getIdentificationDTO().getApplicationObjectDTO().getIdentity();
							VodafoneLogger.log("DEBUG", "rootAssetId.=>" + rootAssetId);
						}
					}
				}

				if (null != queryResponseDTO.getItemReferenceDTO() && null != queryResponseDTO.getItemReferenceDTO().getItemIdentificationDTO() && null !=queryResponseDTO.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjtKeyDTO() && null != queryResponseDTO
						.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjtKeyDTO().getIdentity()) {
					productId = queryResponseDTO.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjtKeyDTO().getIdentity();
					VodafoneLogger.log("DEBUG", "productId.==>" + productId);
				}

				// Fetching Billing Profiling ID
				if (null != queryResponseDTO.getBillPartyRefDTO() && null != queryResponseDTO.getBillPartyRefDTO().getBillingProfileRef() && null != queryResponseDTO
						.getBillPartyRefDTO().getBillingProfileRef().getBillingProfileIdentificationDTO() && null
						!= queryResponseDTO.getBillPartyRefDTO().getBillingProfileRef().getBillingProfileIdentificationDTO().getIdentity()) {
					billingProfileID = queryResponseDTO.getBillPartyRefDTO().getBillingProfileRef()
							.getBillingProfileIdentificationDTO().getIdentity();
					VodafoneLogger.log("DEBUG", "Subscription.billingProfileID.=>"
							+ billingProfileID);
				}
				if (null != queryResponseDTO.getCompInstalledProductDTOList() && queryResponseDTO.getCompInstalledProductDTOList().size() > 0 && null != queryResponseDTO.getCompInstalledProductDTOList().get(0)
						.getInstalledProductReferenceDTO() && null != queryResponseDTO.getCompInstalledProductDTOList()
						.get(0).getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO() && null != queryResponseDTO.getCompInstalledProductDTOList()
						.get(0).getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO()
						.getApplicationObjectKeyDTO() && null != queryResponseDTO.getCompInstalledProductDTOList()
						.get(0).getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO()
						.getApplicationObjectKeyDTO().getIdentity()) {
					promotionAssetID = queryResponseDTO.getCompInstalledProductDTOList().get(0)
							.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO()
							.getApplicationObjectKeyDTO().getIdentity();
					VodafoneLogger.log("DEBUG", "promotionAssetID.==>" + promotionAssetID);
				}
				if (null != queryResponseDTO) {
					if (null != queryResponseDTO.getSerialNumber()) {
						serialNum = queryResponseDTO.getSerialNumber();
					} else {
						serialNum = null;
						VodafoneLogger.log("DEBUG", "SerialNumber is null.!!");
					}
				} else {
					serialNum = null;
					VodafoneLogger.log("DEBUG", "queryResponseDTO is null.!!!");
				}
				// The subscription test is the same as in the non-Anon method. A record that
				// passes this outer test but fails the inner one yields no object.
				if (StringHelper.isEmpty(parentAssetId)&& (assetId !=null) && (rootAssetId != null) && assetId.equalsIgnoreCase(rootAssetId) && StringUtil.isNotEmpty(promotionAssetID) && null != serialNum) {
					if ((null != rootIdList
							&& !rootIdList.isEmpty()
							&& rootIdList.contains(productId)) && requiredSubscription) {
						subscription = new Subscription();
						subscription.setSerialNumber(StringUtil.formatCTNtoLocalCTN(serialNum));
						subscription.setSubscriptionName(subscriptionName);
						subscription.setAgreementId(agreementId);
						VodafoneLogger
						.log("DEBUG",
								"Creating a subscription object.. "
										+ subscription.getSerialNumber());
						VodafoneLogger
						.log("DEBUG",
								"Agreement Id for subscription with. serial no:: "
										+ subscription.getSerialNumber()
										+ " is. :: "
										+ subscription.getAgreementId());
						VodafoneLogger.log("DEBUG",
								"Subscription Name for subscription with.serial no::: "
										+ subscription.getSerialNumber()
										+ " is :::"
										+ subscription.getSubscriptionName());
						subscription.setPromotionAssetId(promotionAssetID);
						VodafoneLogger.log("DEBUG", "Promotion Asset ID.==>"
								+ subscription.getPromotionAssetId());
						subscription
						.setSubscriptionType(setSubscriptionTypeFromConfig(productId));
						VodafoneLogger
						.log("DEBUG",
								"Subscription Type==> : for Subscription."
										+ subscription.getSerialNumber()
										+ " is. : "
										+ subscription.getSubscriptionType());
						subscription.setSubscriptionID(assetId);
						VodafoneLogger
						.log("DEBUG",
								"Committment End Date for Subscription.. ["
										+ assetId
										+ "] during session building is..---->"
										+ subscription.getCommitmentEndDate());

						VodafoneLogger
						.log("INFO",
								"ContextID.. :: "
										+ queryResponseDTO.getIdentificationDTO().getContextDTO());
						// The reference name comes from the CUSTOMER_REFERENCE context value when
						// present; otherwise it comes from configFile by subscription type, with
						// the indicator false.
						if (null != queryResponseDTO.getIdentificationDTO().getContextDTO() && StringUtil.isNotNull(queryResponseDTO
								.getIdentificationDTO().getContextDTO().getSchemaID()) && queryResponseDTO.getIdentificationDTO()
								.getContextDTO().getSchemaID()
								.equalsIgnoreCase("CUSTOMER_REFERENCE")
								&& StringUtil
								.isNotEmpty(queryResponseDTO
										.getIdentificationDTO()
										.getContextDTO().getStringValue())) {
							subscription.setReferenceIndicator(true);
							subscription.setReferenceName(queryResponseDTO
									.getIdentificationDTO().getContextDTO()
									.getStringValue());
							VodafoneLogger.log("INFO",
									"Reference Name from Til.:: "
											+ subscription.getReferenceName()
											+ "\n Reference Indicator.   :: "
											+ subscription
											.getReferenceIndicator());

						} else {

							VodafoneLogger.log("INFO",
									"ContextID not Present In GIPL.");
							subscription.setReferenceIndicator(false);
							referenceValue = getSubcriptionReferenceNameFromConfig(subscription
									.getSubscriptionType());
							VodafoneLogger
							.log("INFO",
									"referenceValue getSubcriptionReferenceNameFromConfig. :: "
											+ referenceValue);
							subscription.setReferenceName(referenceValue);
							VodafoneLogger.log("INFO",
									"Reference Name from Config File.:"
											+ subscription.getReferenceName()
											+ "\n Reference Indicator. :: "
											+ subscription
											.getReferenceIndicator());

						}
						VodafoneLogger.log("INFO",
								"Reference Name. :: "
										+ subscription.getReferenceName()
										+ "Reference Indicator. :: "
										+ subscription.getReferenceIndicator());

						VodafoneLogger.log("DEBUG",
								"Subscription Status.===> : "
										+ queryResponseDTO.getStatusDTO()
										.getCode());
						subscription.setStatus(queryResponseDTO.getStatusDTO()
								.getCode());
						subscription.setAssetId(assetId);

						VodafoneLogger.log("INFO",
								"earlier logic for bundle id. (incorrect) ["
										+ bundleId + "].");
						VodafoneLogger.log("DEBUG",
								" subscription.serialNum(). : "
										+ subscription.getSerialNumber());
						VodafoneLogger.log("DEBUG",
								" subscription.getAssetId(). : "
										+ subscription.getAssetId());
						VodafoneLogger.log("DEBUG",
								" subscription.getBundleId(). : "
										+ subscription.getBundleId());

						assetIntegrationId = queryResponseDTO
								.getIdentificationDTO()
								.getAlternateObjectKeyDTO().getIdentity();
						VodafoneLogger.log("DEBUG",
								" Asset Integration ID. ::: ["
										+ assetIntegrationId + "]");
						subscription.setAssetIntegrationId(assetIntegrationId);

						// Setting Billing Profiling ID

						subscription.setBillingProfileID(billingProfileID);
						subscription.setRootID(queryResponseDTO
								.getItemReferenceDTO()
								.getItemIdentificationDTO()
								.getApplicationObjtKeyDTO().getIdentity());
						subscription.setIsEnriched(false);
						VodafoneLogger
						.log("DEBUG",
								"subscription.enriched. ******-----> : "
										+ subscription.isIsEnriched());

						// START: Role Building

						roleList = new ArrayList<String>();

						//Setting the Owning and Billing Account To Subscription

						subscription.setOwningAccountId(queryResponseDTO.
								getOwnerPartyReference().getPartyIdentificationDTO()
								.getApplicationObjectKeyDTO().getIdentity());
						VodafoneLogger.log("DEBUG",
								"Owning Account Id for Subscription..-->"
										+ subscription.getSerialNumber() + "  is."
										+ "   :: "
										+ subscription.getOwningAccountId());
						subscription.setBillingAccountId(queryResponseDTO.getBillPartyRefDTO().getPartyIdentification()
								.getApplicationObjectKeyDTO().getIdentity());
						VodafoneLogger.log("DEBUG",
								"Billing Account Id for Subscription.--->"
										+ subscription.getSerialNumber()
										+ "  is."
										+ ":::"
										+ subscription.getBillingAccountId());
						// Role values are added when the owner, bill party or any customer
						// identity equals accountID, ignoring case.
						if ((queryResponseDTO.getOwnerPartyReference().getPartyIdentificationDTO()
								.getApplicationObjectKeyDTO().getIdentity())
								.equalsIgnoreCase(accountID)) {
							roleList.add(SubscriptionStatus.OWNS.getValue());
						}

						if ((queryResponseDTO.getBillPartyRefDTO().getPartyIdentification().getApplicationObjectKeyDTO().getIdentity())
								.equalsIgnoreCase(accountID)) {
							roleList.add(SubscriptionStatus.PAYS.getValue());
						}
						for (InstalledProductCustomerDTO instldPrdctCstmr : queryResponseDTO
								.getInstalledProductCustomerDTOList()) {
							subscription
							.setUsingAccountId(instldPrdctCstmr
									.getCustPartyRefDTO()
									.getCustPartyAcctIdentifiDTO()
									.getApplicationObjectDTO().getIdentity());
							VodafoneLogger.log("DEBUG",
									"Using AccountId for Subscription=>"
											+ subscription.getSerialNumber()
											+ "  is.  :: "
											+ subscription.getUsingAccountId());
							if ((instldPrdctCstmr
									.getCustPartyRefDTO()
									.getCustPartyAcctIdentifiDTO()
									.getApplicationObjectDTO()
									.getIdentity())
									.equalsIgnoreCase(accountID)) {
								roleList.add(SubscriptionStatus.USES.getValue());
							}
						}

						// Roles are keyed by formatted serial number, which
						// createSubscriptionAssociationList uses to set the flags.
						sbscrpnRlMap.put(subscription.getSerialNumber(), roleList);
						VodafoneLogger.log("DEBUG",
								"Subscription. :: "
										+ subscription.getSerialNumber()
										+ " Roles. :: " + roleList);
						subscriptionList.add(subscription);
						VodafoneLogger.log("DEBUG",
								"Root ID. ******-----> : "
										+ subscription.getRootID());

						VodafoneLogger
						.log("DEBUG",
								"------> : CCCCCTTTTTTTNNNNNNN.");

						installedProduct = new InstalledProduct();
						installedProduct.setProductID(productId);
						installedProduct.setAssetId(assetId);
						VodafoneLogger.log("DEBUG",
								"set parentAssetId into Installed Product. List####"
										+ installedProduct.getParentAssetId());
						subscriptionInsProductList.add(installedProduct);
						VodafoneLogger.log("DEBUG",
								"SubscriptionInstalledProduct(assetId.,productId).-"
										+ assetId + " ., " + productId);
					}

				} else if (StringHelper.isEmpty(parentAssetId) && StringUtil.isNotEmpty(assetId)
						&& StringUtil.isNotEmpty(rootAssetId) && StringUtil.isNotEmpty(alternateAssetId)&& assetId.equalsIgnoreCase(rootAssetId) && StringUtil.isEmpty(serialNum) && (null == promotionAssetID || StringUtil.isEmpty(promotionAssetID))) {
					// A root record with an alternate id but no serial number and no promotion
					// link becomes a promotion, identified by its asset id.
					VodafoneLogger.log("DEBUG", "Creating Promotion Object.");
					promotion = new Promotion();
					promotion.setPromotionId(assetId);
					VodafoneLogger.log("DEBUG", "Promotion id. :"
							+ promotion.getPromotionId());
					if (queryResponseDTO.getItemReferenceDTO() != null) {
						promotion.setPromotionName(queryResponseDTO
								.getItemReferenceDTO().getName());
						VodafoneLogger.log("DEBUG", "Promotion Name. :"
								+ promotion.getPromotionName());
					}
					promotion.setPromotionProductId(productId);
					promotion.setAlternatePromotionId(alternateAssetId);
					VodafoneLogger
					.log("DEBUG", "Promotion Product ID. :"
							+ promotion.getPromotionProductId());
					promotionList.add(promotion);

					installedProduct = new InstalledProduct();
					installedProduct.setProductID(productId);
					installedProduct.setAssetId(assetId);

					promotionInsProductList.add(installedProduct);
					VodafoneLogger.log("DEBUG",
							"PromotionInstalledProduct(assetId, productId).-"
									+ assetId + ", " + productId);
				} else {
					// Unlike the non-Anon method, no product id is required, so a product with a
					// null productID still enters the list and the map.
					installedProduct = new InstalledProduct();
					if (null != productId) {
						installedProduct.setProductID(productId);
					} else {
						VodafoneLogger.log("DEBUG", "Product ID null.!!");
					}
					if (null != queryResponseDTO.getItemReferenceDTO() && null != queryResponseDTO
							.getItemReferenceDTO().getName()) {
						installedProduct.setName(queryResponseDTO
								.getItemReferenceDTO().getName());
					} else {
						VodafoneLogger.log("DEBUG", "GetName is null.!!");
					}
					installedProduct.setParentAssetId(parentAssetId);

					if (null != queryResponseDTO.getItemReferenceDTO()) {
						if (null != queryResponseDTO
								.getItemReferenceDTO()
								.getClassification()) {
							VodafoneLogger
							.log("DEBUG",
									"********queryResponseDTO.getItemReferenceDTO().getClassification().::: "
											+ queryResponseDTO
											.getItemReferenceDTO()
											.getClassification());
						}
						if (null != queryResponseDTO
								.getItemReferenceDTO()
								.getDescription()) {
							VodafoneLogger
							.log("DEBUG",
									"queryResponseDTO.getItemReferenceDTO().getDescription().::: "
											+ queryResponseDTO
											.getItemReferenceDTO()
											.getDescription());
						}
						if (null != queryResponseDTO
								.getItemReferenceDTO().getName()) {
							VodafoneLogger
							.log("DEBUG",
									"queryResponseDTO.getItemReferenceDTO().getName().::: "
											+ queryResponseDTO
											.getItemReferenceDTO()
											.getName());
						}
					}

					//Item Reference Related Attirbutes
					if (null != queryResponseDTO.getItemReferenceDTO()) {
						if (null != queryResponseDTO
								.getItemReferenceDTO()
								.getClassification()) {
							installedProduct
							.setClassification(queryResponseDTO
									.getItemReferenceDTO()
									.getClassification());
						}
						if (null != queryResponseDTO
								.getItemReferenceDTO()
								.getDescription()) {
							installedProduct.setDescription(queryResponseDTO
									.getItemReferenceDTO()
									.getDescription());
						}
					} else {
						VodafoneLogger.log("DEBUG",
								"ItemReferenceDTO is null.!!");
					}
					// Status Related Attributes
					if (null != queryResponseDTO.getStatusDTO()) {
						if (null != queryResponseDTO.getStatusDTO()
								.getCode()) {
							installedProduct.setStatus(queryResponseDTO
									.getStatusDTO().getCode());
						}
					} else {
						VodafoneLogger.log("DEBUG",
								"StatusDTO is null.!!");
					}




					if (null != queryResponseDTO.getIdentificationDTO() && null !=queryResponseDTO.getIdentificationDTO().getAlternateObjectKeyDTO() && null != queryResponseDTO
							.getIdentificationDTO().getAlternateObjectKeyDTO().getIdentity()) {

						VodafoneLogger.log("DEBUG", "END queryResponseDTO.getIdentificationDTO()..getAlternateObjectKeyDTO().getIdentity(). : "
								+ queryResponseDTO.getIdentificationDTO()
								.getAlternateObjectKeyDTO().getIdentity());
					} else {
						VodafoneLogger
						.log("DEBUG",
								"queryResponseDTO.getIdentificationDTO()..getAlternateObjectKeyDTO().getIdentity()-->null.");
					}
					// AsserID Related Attributes
					if (null != assetId) {
						installedProduct.setAssetId(assetId);
					} else {
						VodafoneLogger.log("DEBUG", "AssetID is null.!!");
					}

					// AlterateID Related Attributes
					if (null != queryResponseDTO.getIdentificationDTO()) {
						if (null != queryResponseDTO.getIdentificationDTO()
								.getAlternateObjectKeyDTO()
								&& null != queryResponseDTO
								.getIdentificationDTO()
								.getAlternateObjectKeyDTO().getIdentity()) {
							installedProduct
							.setAlternateAssetID(queryResponseDTO
									.getIdentificationDTO()
									.getAlternateObjectKeyDTO()
									.getIdentity());
						} else {
							VodafoneLogger.log("DEBUG",
									"AlternateAssetID 1 is null.!!");
						}
					} else {
						VodafoneLogger.log("DEBUG",
								"AlternateAssetID 2 is null.!!");
					}

					//Name Value Pair for getting same.
					if (null != queryResponseDTO.getNameValuePair()) {
						installedProduct
						.setNameValuePair(queryResponseDTO
								.getNameValuePair());
						VodafoneLogger
						.log("DEBUG",
								"queryResponseDTO.getNameValuePair(). : "
										+ queryResponseDTO.getNameValuePair());
					} else {
						VodafoneLogger.log("DEBUG",
								"NameValuePair is null.!!");
					}


					// Start and end date of the installed product

					if(null != queryResponseDTO.getEffectiveTimePeriod())
					{
						if (null != queryResponseDTO.getEffectiveTimePeriod().getEndDateTime()) {
							installedProduct.setExpiryDate(queryResponseDTO.getEffectiveTimePeriod().getEndDateTime().getTime());
							VodafoneLogger.log("DEBUG",
									"installedProduct.getExpiryDate().: "  + installedProduct.getExpiryDate());
						}
						if (null != queryResponseDTO.getEffectiveTimePeriod().getStartDateTime()) {
							installedProduct.setStartDate(queryResponseDTO.getEffectiveTimePeriod().getStartDateTime().getTime());
							VodafoneLogger.log("DEBUG",
									"installedProduct.getStartDate(). : "  + installedProduct.getStartDate());
						}
					}

					if ((null != installedProduct.getProductID())
							&& (null != installedProduct.getAssetId())
							&& (null != installedProduct
							.getAlternateAssetID())) {
						VodafoneLogger.log("DEBUG",
								"installedProduct.getproduct(). : "  + installedProduct.getProductID());
						VodafoneLogger.log("DEBUG",
								"installedProduct.getAssetId(). : "  + installedProduct.getAssetId());
						VodafoneLogger.log("DEBUG",
								"installedProduct.getAlternateAssetID().: "  + installedProduct.getAlternateAssetID());
					} else {
						VodafoneLogger
						.log("DEBUG",
								"installedProduct.getProductID-->null. installedProduct.getAssetId().-->nullinstalledProduct"
										+ ".getAlternateAssetID().-->null");
					}
					if (null != installedProduct.getNameValuePair()) {
						VodafoneLogger
						.log("DEBUG",
								"installedProduct.getNameValuePair(). : "  + installedProduct
								.getNameValuePair().size());
					}


					// isRoot is FALSE when the alternate identity is non-empty and TRUE otherwise.
					// For example, identity "X1" gives FALSE and "" gives TRUE.
					if (!StringUtil.isEmpty(queryResponseDTO
							.getIdentificationDTO()
							.getAlternateObjectKeyDTO().getIdentity())
							&& null != queryResponseDTO
							.getIdentificationDTO()
							.getAlternateObjectKeyDTO().getIdentity()) {
						installedProduct.setIsRoot(Boolean.FALSE);
					} else {
						installedProduct.setIsRoot(Boolean.TRUE);
					}
					VodafoneLogger.log("DEBUG",
							"installedProduct.getIsRoot(). : "  + installedProduct.isIsRoot());

					installedProductList.add(installedProduct);
					// Products are indexed by asset id for parent lookup; a repeated asset id
					// replaces the earlier entry.
					installedProductMap.put(installedProduct.getAssetId(), installedProduct);
					if (null != assetId && null != parentAssetId) {

						VodafoneLogger.log("DEBUG",
								"->:PPRRRRODDDUCT.: " + assetId
										+ " Related to CTN. : " + parentAssetId);
					} else {
						VodafoneLogger.log("DEBUG",
								"asset id and parent asset id is null.");
					}

					installedProduct.setSerialNumber(serialNum);
					VodafoneLogger
					.log("DEBUG", "Setting serial number.::"
							+ serialNum + " for asset id. "
							+ installedProduct.getAssetId());

				} 
			}

			VodafoneLogger.log("DEBUG",
					"=================================.========================");
			VodafoneLogger.log("DEBUG", "SUBSCRIPTION LIST. : "
					+ subscriptionList);
			if (null != subscriptionList && !subscriptionList.isEmpty()) {
				VodafoneLogger.log("DEBUG", "SUBSCRIPTION LIST SIZE.:"
						+ subscriptionList.size());
			}

			for (Subscription sub : subscriptionList) {
				VodafoneLogger
				.log("DEBUG",
						"%%%%%%%%%%SUBSCRIPTION INSTALLED PRODUCT LIST. : "
								+ sub.getInstalledProducts());
			}
			for (Promotion prom : promotionList) {
				VodafoneLogger
				.log("DEBUG",
						"%%%%%%%%%%%%%%%%%%%%%PROMOTION INSTALLED PRODUCT LIST. : "
								+ prom.getInstalledProducts());
			}
			VodafoneLogger.log("DEBUG", "PROMOTION LIST. : " + promotionList);
			if (null != promotionList && !promotionList.isEmpty()) {
				VodafoneLogger.log("DEBUG", "PROMOTION LIST SIZE.: "
						+ promotionList.size());
			}
			VodafoneLogger.log("DEBUG", "INSTALLED PRODUCT LIST. : "
					+ installedProductList);
			if (null != installedProductList
					&& !installedProductList.isEmpty()) {
				VodafoneLogger.log("DEBUG", "INSTALLED PRODUCT LIST SIZE.: "
						+ installedProductList.size());
			}
			VodafoneLogger
			.log("DEBUG",
					"##################################.############################");

			subscriptionAsscList = SessionContextSubscriptionDetailHelper
					.installedProductsMappingAnon(sessionContext,
							subscriptionList, promotionList,
							installedProductList, accountID, sbscrpnRlMap,installedProductMap);


		}
		// Returns null when the response is null or no subscription was built, and an empty list
		// when the filter drops every subscription.
		return subscriptionAsscList;
	}

	/**
	 * Gets the default subscription for cxtlogin.
	 * 
	 * @param sAssociation
	 *            the s association
	 * @param requsetURI
	 *            the requset uri
	 * @return the default subscription for cxtlogin
	 */
	public static Subscription getDefaultSubscriptionForCxtLogin(
			List<SubscriptionAssociation> sAssociation, String requsetURI) {
		// Picks the first association whose serial number appears in the request URI right after
		// "=", either as stored or in the form from formatCTNtoInternationalCTNWithoutPlus.
		// Example: serial "S1" and URI "/page?id=S1" match through "=S1". This is a substring
		// test, so "=S1" also occurs in "/page?id=S12". Returns null when nothing matches or the
		// list is null or empty.
		Subscription defaultSubscription = null;
		VodafoneLogger.log("INFO",
				"Start of getDefaultSubscriptionForCxtLogin()");
		VodafoneLogger.log("DEBUG", "Request URI Passed " + requsetURI);
		if (sAssociation != null && !sAssociation.isEmpty()) {
			VodafoneLogger.log("DEBUG",
					"Total subscriptionAssoList.size() : " + sAssociation.size());
			for (SubscriptionAssociation sAss : sAssociation) {
				// Null entries and associations without a subscription are skipped rather than
				// failing the scan.
				if(null != sAss && sAss.getSubscription() != null){
					VodafoneLogger.log("DEBUG",
							"Serial Number :: " + sAss.getSubscription().getSerialNumber());
					if ((requsetURI.contains("=" + sAss.getSubscription().getSerialNumber()))
							|| (requsetURI.contains("="
									+ StringUtil
									.formatCTNtoInternationalCTNWithoutPlus(sAss
											.getSubscription()
											.getSerialNumber())))) {
						defaultSubscription = sAss.getSubscription();
						VodafoneLogger.log("DEBUG",
								"Default Subscription Set "
										+ sAss.getSubscription()
										.getSerialNumber());
						break;
					}
				}
			}
		}
		if (null != defaultSubscription) {
			VodafoneLogger.log("DEBUG", "Setting Active CTN ---->"
					+ defaultSubscription.getSerialNumber());
		}
		VodafoneLogger
		.log("INFO", "End of getDefaultSubscriptionForCxtLogin()");
		return defaultSubscription;

	}
}
