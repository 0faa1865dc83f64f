/*
 * Builds request objects for the installed-product query service and turns its responses into
 * connection beans, product id sets and subscribed-product lists. The class is a static utility
 * that cannot be instantiated and holds no fields, so its methods share no state and can be called
 * in any order. Each request builder returns a new request that carries the service name, a
 * response code and query criteria made of one or more value expressions joined by a logical
 * operator. Each response method walks the same list of data-area entries and keeps only entries
 * whose status code is exactly "Active".
 */
package com.ixvoza.online.eserv.helper;

import com.ixvoza.online.eserv.commonui.beans.productschema.SubscribedProduct;
import com.ixvoza.online.eserv.constants.ProductSchemaConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.session.BillingEntity;
import com.ixvoza.online.eserv.managedbeans.session.ConnectionBean;
import com.ixvoza.online.eserv.services.request.getinstalledproductslist.GetInstalledProductListRequestDTO;
import com.ixvoza.online.eserv.services.request.getinstalledproductslist.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getinstalledproductslist.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.getinstalledproductslist.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.BillPartyReferenceDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.GetInstalledProductListResponseDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.InstalledProductCustomerDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.QueryInstalledProductListResponseDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.QueryResponseDataAreaTypeDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.RelatedInstalledProductDTO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Class GetProductListHelper has methods to generate Request and process Response related to
 * GetInstalledProductListService.
 * 
 */
@Module(moduleName = "VodafoneSession")
public final class GetProductListHelper
{
	/**
	 * Instantiates a new gets the product list helper.
	 */
	private GetProductListHelper()
	{
		// Private constructor.
	}

	/**
	 * This method is used to set the value expressions for GetInstalledProductListRequestDTO.
	 *
	 * @param customerPartyId
	 *            the customer party id
	 * @return the installed product request
	 */
	@Loggable
	public static GetInstalledProductListRequestDTO getInstalledProductRequest(
			final String customerPartyId)
	{
		// Builds a query with one EQUALS condition matching CustomerAccountID to the given id, for
		// example CustomerAccountID = "C100" when called with "C100".
		final QueryCriteriaDTO queryCriteriaDTO = new QueryCriteriaDTO();
		// SETVALUEEXPRESSION
		final ValueExpressionDTO[] valueExpressionDTOArray = new ValueExpressionDTO[1];
		final ValueExpressionDTO valueExpDTO = new ValueExpressionDTO();
		// The operator, path and value travel together in one value expression, and the array
		// holding it is what the query expression carries.
		valueExpDTO.setQueryOpCode("EQUALS");
		valueExpDTO.setElementPath("CustomerAccountID");
		valueExpDTO.setValue(customerPartyId);
		valueExpressionDTOArray[0] = valueExpDTO;

		// SETQUERYEXPRESSION
		final QueryExpressionDTO queryExpressionDTO = new QueryExpressionDTO();
		// AND joins the expressions in the array, and with one expression the query is that single
		// condition.
		queryExpressionDTO.setLogicalOperationCode("AND");
		queryExpressionDTO.setValueExpressionDTO(valueExpressionDTOArray);

		// setQuerycriteriaDTO

		queryCriteriaDTO.setQueryExpressionDTO(queryExpressionDTO);
		// Unlike the other builders that set a limit, this one leaves the maximum item count unset
		// on the criteria.
		final GetInstalledProductListRequestDTO getInstalledProductListRequestDTO = new GetInstalledProductListRequestDTO();
		getInstalledProductListRequestDTO.setServiceName("GetInstalledProductService");
		// The request is not fire-and-forget, and every builder in this class sets the same flag,
		// response code and service name.
		getInstalledProductListRequestDTO.setFireForget(false);
		getInstalledProductListRequestDTO.setResponseCode("FR");
		getInstalledProductListRequestDTO.setQueryCriteriaDTO(queryCriteriaDTO);
		return getInstalledProductListRequestDTO;
	}

	/**
	 * Gets the installed product request for msisdn.
	 *
	 * @param msisdn
	 *            the msisdn
	 * @return the installed product request for msisdn
	 */
	@Loggable
	public static GetInstalledProductListRequestDTO getInstalledProductRequestForMSISDN(
			final String msisdn)
	{
		// Produces the same shape of request as the customer-account builder, but the single
		// EQUALS condition matches the MSISDN path, and no maximum item count is set.
		final GetInstalledProductListRequestDTO getInstalledProductListRequestDTO = new GetInstalledProductListRequestDTO();
		getInstalledProductListRequestDTO.setServiceName("GetInstalledProductService");
		getInstalledProductListRequestDTO.setFireForget(false);
		getInstalledProductListRequestDTO.setResponseCode("FR");
		final QueryCriteriaDTO queryCriteriaDTO = new QueryCriteriaDTO();
		final ValueExpressionDTO valueExpressionDTO = new ValueExpressionDTO();
		valueExpressionDTO.setQueryOpCode("EQUALS");
		valueExpressionDTO.setElementPath("MSISDN");
		valueExpressionDTO.setValue(msisdn);
		// The array initializer gives a one-element array, which matches the single-condition
		// arrays built elsewhere.
		final ValueExpressionDTO[] valueExpressionDTOArray = { valueExpressionDTO };
		final QueryExpressionDTO queryExpressionDTO = new QueryExpressionDTO();
		queryExpressionDTO.setLogicalOperationCode("AND");
		queryExpressionDTO.setValueExpressionDTO(valueExpressionDTOArray);
		queryCriteriaDTO.setQueryExpressionDTO(queryExpressionDTO);
		getInstalledProductListRequestDTO.setQueryCriteriaDTO(queryCriteriaDTO);
		return getInstalledProductListRequestDTO;
	}

	/**
	 * This method is used to set the value expressions for GetInstalledProductListRequestDTO.
	 *
	 * @param accountId
	 *            the account id
	 * @param isOwnerAccountUsed
	 *            the is owner account used
	 * @return the installed product list
	 * @throws WrapSystemException
	 *             the wrap system exception
	 * @throws WrapBusinessException
	 *             the wrap business exception
	 */
	@Loggable
	public static GetInstalledProductListRequestDTO getInstalledProductList(final String accountId,
			boolean isOwnerAccountUsed) throws WrapSystemException,
			WrapBusinessException
	{
		// Logs both inputs so a trace shows which account path was chosen for this query.
		VodafoneLogger.log("DEBUG", "====Start of second getInstalledProductList====" + " -> accountId: " + accountId+", isOwnerAccountUsed: "+isOwnerAccountUsed);
		// variableDeclaration
		GetInstalledProductListRequestDTO getInstalledProductListRequestDTO = new GetInstalledProductListRequestDTO();
		getInstalledProductListRequestDTO.setServiceName("GetInstalledProductService");
		getInstalledProductListRequestDTO.setFireForget(false);
		getInstalledProductListRequestDTO.setResponseCode("FR");

		QueryCriteriaDTO queryCriteriaDTO = new QueryCriteriaDTO();
		ValueExpressionDTO valueExpDTO = null;
		ValueExpressionDTO[] valueExpressionDTOArray = null;

		// Exactly one condition is built, and only its element path depends on the flag.
		valueExpressionDTOArray = new ValueExpressionDTO[1];
		valueExpDTO = new ValueExpressionDTO();
		valueExpDTO.setQueryOpCode("EQUALS");

		VodafoneLogger.log("DEBUG", "Is Owner Account Used : " + isOwnerAccountUsed);
		// A true flag queries by CustomerAccountID and a false one by ServiceAccountID, so
		// accountId "A7" with false yields ServiceAccountID = "A7".
		if (isOwnerAccountUsed)
		{
			VodafoneLogger.log("DEBUG", "Invoking Second GIPL with CUSTOMER_ACCOUNT_ID");
			valueExpDTO.setElementPath("CustomerAccountID");
		}
		else
		{
			VodafoneLogger.log("DEBUG", "Invoking Second GIPL with SERVICE_ACCOUNT_ID");
			valueExpDTO.setElementPath("ServiceAccountID");
		}
		// The same account id is used as the value whichever path was chosen.
		valueExpDTO.setValue(accountId);
		valueExpressionDTOArray[0] = valueExpDTO;

		// SETQUERYEXPRESSION
		QueryExpressionDTO queryExpressionDTO = new QueryExpressionDTO();
		queryExpressionDTO.setLogicalOperationCode("AND");
		queryExpressionDTO.setValueExpressionDTO(valueExpressionDTOArray);

		// setQuerycriteriaDTO

		queryCriteriaDTO.setQueryExpressionDTO(queryExpressionDTO);
		// Parsing "30" to a long and wrapping it gives a BigInteger of 30, which caps the number
		// of items the query asks for.
		queryCriteriaDTO.setMaxItems(BigInteger.valueOf(Long.parseLong("30")));
		getInstalledProductListRequestDTO.setQueryCriteriaDTO(queryCriteriaDTO);

		VodafoneLogger.log("DEBUG", "====End of second getInstalledProductList====");
		return getInstalledProductListRequestDTO;
	}

	/**
	 * Gets the details.
	 *
	 * @param installedResponseDTO
	 *            the instance of GetInstalledProductListResponseDTO
	 * @param customerPartyId
	 *            the customerPartyId
	 * @param billEntity
	 *            the billing details
	 * @return the details of all connections
	 * @throws ProductSchemaException
	 *             the product schema exception
	 */
	@Loggable
	public static List<ConnectionBean> processInstalledProductResponse(
			GetInstalledProductListResponseDTO installedResponseDTO, String customerPartyId,
			Collection<BillingEntity> billEntity) throws ProductSchemaException
	{
		// Returns one ConnectionBean per response entry that passes a chain of filters: Active
		// status, a billing party matching customerPartyId, no parent asset, an asset id matching
		// the root asset id, and a non-empty serial number.
		VodafoneLogger.log("DEBUG", "Processing of GetInstalledProductListResponse started");
		// FOR GETTING DETAILS FOR CONNECTIONS
		// (list)
		List<ConnectionBean> connList = null;
		/** Temporary Variable. */
		String custPartyId = null, identity = null;
		// Reassigned for each data-area entry, so it always refers to the entry being examined.
		QueryInstalledProductListResponseDTO queryResponseDTO = null;
		// A null response gives a null result rather than an empty list, so callers must handle
		// both.
		if (null != installedResponseDTO)
		{
			// fetch and store ctns into connlist getctns
			ConnectionBean connBean = null;
			connList = new ArrayList<ConnectionBean>();
			String serialNum = null, billEntityID = null;
			BillPartyReferenceDTO billPartyRef = null;
			BillingEntity billingEntity0 = null;
			VodafoneLogger.log("DEBUG", "GetInstalledProductListResponse is not NULL");
			// Entries are examined independently, and any entry that fails a check is skipped
			// without logging why.
			for (QueryResponseDataAreaTypeDTO queryResponseDataDTO : installedResponseDTO
					.getQueryRespDataAreaTypeDTOList())
			{
				queryResponseDTO = queryResponseDataDTO.getQueryResponseDTO();
				// The status check is case-sensitive, so an entry with code "active" or "ACTIVE"
				// is ignored.
				if ((null != queryResponseDTO)
						&& (null != queryResponseDTO.getStatusDTO())
						&& (null != queryResponseDTO.getStatusDTO().getCode())
						&& ("Active".equals(queryResponseDTO
								.getStatusDTO().getCode())))
				{
					VodafoneLogger.log("DEBUG",
							"Found Active product from GetInstalledProductListResponse :");

					billPartyRef = queryResponseDTO.getBillPartyRefDTO();
					if ((null != billPartyRef)
							&& (null != billPartyRef.getPartyIdentification())
							&& (null != billPartyRef.getPartyIdentification()
									.getApplicationObjectKeyDTO()))
					{
						// The billing party identity is read only after each link in its reference
						// chain has been checked for null.
						billEntityID = billPartyRef.getPartyIdentification()
								.getApplicationObjectKeyDTO().getIdentity();
						if (null != billEntityID)
						{
							VodafoneLogger.log("DEBUG",
									"Found valid Billing Entity Id in GetInstalledProductListResponse");
							VodafoneLogger.log("DEBUG",
									"Billing Entity Id in GetInstalledProductListResponse :"
											+ billEntityID + " customerPartyId: " + customerPartyId);

							// Only entries billed to the requested party go on; a null
							// customerPartyId never matches because equals(null) is false.
							if (billEntityID.equals(customerPartyId))
							{
								VodafoneLogger.log("DEBUG",
										"after checking the billEntityID and customerPartyId values");

								// Declared inside the branch, so a parent id from an earlier entry
								// cannot carry over into this one.
								String parentAssetId = null;
								if ((null != queryResponseDTO.getParentInstalledProductReference())
										&& (null != queryResponseDTO
												.getParentInstalledProductReference()
												.getInstalledProductIdentificationDTO())
										&& (null != queryResponseDTO
												.getParentInstalledProductReference()
												.getInstalledProductIdentificationDTO()
												.getApplicationObjectKeyDTO())
										&& (null != queryResponseDTO
												.getParentInstalledProductReference()
												.getInstalledProductIdentificationDTO()
												.getApplicationObjectKeyDTO().getIdentity()))
								{
									parentAssetId = queryResponseDTO
											.getParentInstalledProductReference()
											.getInstalledProductIdentificationDTO()
											.getApplicationObjectKeyDTO().getIdentity();
									VodafoneLogger.log("DEBUG", "parentAssetId---->"
											+ parentAssetId);
								}

								// The asset id comes from the entry's own identification and may
								// stay null, which later excludes the entry.
								String assetId = null;
								if ((null != queryResponseDTO.getIdentificationDTO())
										&& (null != queryResponseDTO.getIdentificationDTO()
												.getApplicationObjectDTO()))
								{
									assetId = queryResponseDTO.getIdentificationDTO()
											.getApplicationObjectDTO().getIdentity();
									VodafoneLogger.log("DEBUG", "assetId---->"
											+ assetId);
								}

								// When several related products carry an identification, each one
								// overwrites the previous, so the last one in the list becomes the
								// root asset id.
								String rootAssetId = null;
								if ((null != queryResponseDTO.getRelatedInstalledProductDTOList()))
								{
									for (RelatedInstalledProductDTO dto : queryResponseDTO
											.getRelatedInstalledProductDTOList())
									{
										if ((null != dto.getIdentificationDTO())
												&& (null != dto.getIdentificationDTO()
														.getApplicationObjectDTO()))
										{
											rootAssetId = dto.getIdentificationDTO()
													.getApplicationObjectDTO().getIdentity();
											VodafoneLogger.log("DEBUG",
													"rootAssetId---->" + rootAssetId);
										}
									}
								}
								// The product id is read from the item reference and becomes the
								// root id of the connection bean; it stays null if any link is
								// missing.
								String productId = null;
								if ((null != queryResponseDTO.getItemReferenceDTO())
										&& (null != queryResponseDTO.getItemReferenceDTO()
												.getItemIdentificationDTO())
										&& (null != queryResponseDTO.getItemReferenceDTO()
												.getItemIdentificationDTO()
												.getApplicationObjtKeyDTO())
										&& (null != queryResponseDTO.getItemReferenceDTO()
												.getItemIdentificationDTO().getApplicationObjtKeyDTO()
												.getIdentity()))
								{
									productId = queryResponseDTO.getItemReferenceDTO()
											.getItemIdentificationDTO().getApplicationObjtKeyDTO()
											.getIdentity();
									VodafoneLogger.log("DEBUG",
											"productId---->" + productId);
								}
								// Only top-level products are kept: an entry with a non-empty
								// parent asset id is dropped here.
								if (StringHelper.isEmpty(parentAssetId))
								{
									// The entry must be its own root: asset "a1" with root "A1"
									// passes because the comparison ignores case, while a null on
									// either side fails.
									if (((assetId != null) && (rootAssetId != null))
											&& (assetId.equalsIgnoreCase(rootAssetId)))
									{
										// For a top-level product that is its own root, the
										// product id doubles as the root product id.
										String rootProductId = productId;
										// details for connection bean
										serialNum = queryResponseDTO.getSerialNumber();
										VodafoneLogger.log("DEBUG", "Serial number :"
												+ queryResponseDTO.getSerialNumber());
										// Without a serial number no bean is created and nothing
										// is added for this entry.
										if (StringHelper.isNotEmpty(serialNum))
										{
											// The serial number is passed through the CTN
											// formatter before it becomes the bean's CTN, and the
											// bean is built with it and the root product id.
											serialNum = StringUtil.formatCTNtoLocalCTN(serialNum);
											connBean = new ConnectionBean(serialNum, rootProductId);
											connBean.setRootId(rootProductId);
											VodafoneLogger.log("DEBUG",
													"connBean.getRootId -->" + connBean.getRootId()
															+ "ctm : " + connBean.getCtn());
											/** For Billing Entity. */
											if ((null != billEntity) && (!billEntity.isEmpty()))
											{
												// Every bean gets the first billing entity in the
												// collection's iteration order, and the second array
												// copy is kept only for the debug log.
												connBean.setBillingEntity(billEntity.toArray(new BillingEntity[billEntity.size()])[0]);
												billingEntity0 = billEntity.toArray(new BillingEntity[billEntity
														.size()])[0];
												VodafoneLogger
														.log("DEBUG",
																"connBean.getBillingEntity0().getAccountType() :"
																		+ billingEntity0
																				.getAccountType()
																		+ " getBillingProfileId0 = "
																		+ billingEntity0
																				.getBillingProfileId());
											}
											
											
											// The owner party identity decides roles 1, 2 and 3;
											// if any link in this chain is missing, those roles
											// keep whatever the bean's constructor gave them.
											if ((null != queryResponseDTO.getOwnerPartyReference())
													&& (null != queryResponseDTO
															.getOwnerPartyReference()
																	.getPartyIdentificationDTO())
													&& (null != queryResponseDTO
															.getOwnerPartyReference()
																	.getPartyIdentificationDTO()
																	.getApplicationObjectKeyDTO())
													&& (null != queryResponseDTO
															.getOwnerPartyReference()
																	.getPartyIdentificationDTO()
																	.getApplicationObjectKeyDTO()
																	.getIdentity()))
											{
												custPartyId = queryResponseDTO
														.getOwnerPartyReference()
														.getPartyIdentificationDTO()
														.getApplicationObjectKeyDTO().getIdentity();
												VodafoneLogger.log("DEBUG",
														"Customer Party Id :" + custPartyId);
												if (null != connBean)
												{
													// All three roles move together: true when the owner
													// id equals customerPartyId, false otherwise.
													if (custPartyId.equals(customerPartyId))
													{
														connBean.setRole(2, true);
														connBean.setRole(1, true);
														connBean.setRole(3, true);
													}
													else
													{
														connBean.setRole(2, false);
														connBean.setRole(1, false);
														connBean.setRole(3, false);
													}
												}
											}
											/** For User Party Id *. */
											if (null != queryResponseDTO
													.getInstalledProductCustomerDTOList())
											{
												VodafoneLogger.log("DEBUG",
														" I am in before for block");
												// Scans the customer list for the first entry with a
												// complete identity chain, which alone decides role
												// 0.
												for (final InstalledProductCustomerDTO proCustDTO : queryResponseDTO
														.getInstalledProductCustomerDTOList())
												{
													if (null != proCustDTO.getCustPartyRefDTO()
															&& null != proCustDTO
																	.getCustPartyRefDTO()
																	.getCustPartyAcctIdentifiDTO()
															&& null != proCustDTO
																	.getCustPartyRefDTO()
																	.getCustPartyAcctIdentifiDTO()
																	.getApplicationObjectDTO()
															&& null != proCustDTO
																	.getCustPartyRefDTO()
																	.getCustPartyAcctIdentifiDTO()
																	.getApplicationObjectDTO()
																	.getIdentity())
													{
														identity = proCustDTO.getCustPartyRefDTO()
																.getCustPartyAcctIdentifiDTO()
																.getApplicationObjectDTO()
																.getIdentity();
														if (null != connBean)
														{
															// Role 0 is true only when that customer identity
															// equals the requested customerPartyId.
															if (identity.equals(customerPartyId))
															{
																connBean.setRole(
																		0, true);
															}
															else
															{
																connBean.setRole(
																		0, false);
															}
														}
														// Stops at the first usable customer, so later
														// customers on the same product are never compared.
														break;
													}
												}
											}
											// The bean is added only in the non-empty serial
											// branch, so the list holds no null entries.
											connList.add(connBean);

										}
									}
								}
							}
						}
					}
				}
			}
		}
		// The result is null for a null response, and otherwise a possibly empty list in response
		// order.
		return connList;
	}

	/**
	 * Gets the ids.
	 *
	 * @param installedResponseDTO
	 *            the GetInstalledProductListResponseDTO object to get the installedProductIds from
	 * @return the ids
	 */
	@Loggable
	public static Set<String> getSubscribedProductIds(
			final GetInstalledProductListResponseDTO installedResponseDTO)
	{
		// Collects the item identity of each Active entry into a set, so duplicate ids collapse to
		// one.
		HashSet<String> prodList;
		QueryInstalledProductListResponseDTO queryResponseDTO;
		prodList = null;
		queryResponseDTO = null;
		// As with the other response methods, a null response yields null instead of an empty set.
		if (null != installedResponseDTO)
		{
			VodafoneLogger.log("DEBUG",
					"GetInstalledProductListResponse is not NULL.");
			prodList = new HashSet<String>();
			for (final QueryResponseDataAreaTypeDTO queryResponseDataDTO : installedResponseDTO
					.getQueryRespDataAreaTypeDTOList())
			{
				queryResponseDTO = queryResponseDataDTO.getQueryResponseDTO();
				// The same case-sensitive "Active" filter as the other response methods.
				if ((null != queryResponseDTO)
						&& (null != queryResponseDTO.getStatusDTO())
						&& (null != queryResponseDTO.getStatusDTO().getCode())
						&& ("Active".equals(queryResponseDTO
								.getStatusDTO().getCode())))
				{
					VodafoneLogger.log("DEBUG",
							"adding Active product from GetInstalledProductListResponse:");
					// The guard stops at the key object and does not check the identity itself, so
					// a null identity can be added, and the set keeps at most one null.
					if ((null != queryResponseDTO.getItemReferenceDTO())
							&& (null != queryResponseDTO.getItemReferenceDTO()
									.getItemIdentificationDTO())
							&& (null != queryResponseDTO.getItemReferenceDTO()
									.getItemIdentificationDTO().getApplicationObjtKeyDTO()))
					{
						// Two Active entries with the same product id, for example "P1" twice,
						// leave a single "P1" in the set.
						prodList.add(queryResponseDTO.getItemReferenceDTO().getItemIdentificationDTO()
								.getApplicationObjtKeyDTO().getIdentity());
					}
				}
			}
		}
		return prodList;
	}

	/**
	 * This method generates the list of subscribed products.
	 * 
	 * @param installedResponseDTO
	 *            the GetInstalledProductListResponseDTO object
	 * @return List of SubscribedProduct
	 */
	@Loggable
	public static List<SubscribedProduct> getSubscribedProducts(
			final GetInstalledProductListResponseDTO installedResponseDTO)
	{
		// Builds one SubscribedProduct per Active entry, keeping response order and every
		// duplicate, unlike the id set above.
		List<SubscribedProduct> prodList;
		QueryInstalledProductListResponseDTO queryResponseDTO;
		SubscribedProduct subscribedProduct = null;
		prodList = null;
		queryResponseDTO = null;
		// A null response returns null, while a response with no Active entries returns an empty
		// list.
		if (null != installedResponseDTO)
		{
			VodafoneLogger.log("DEBUG",
					"GetInstalledProductListResponse is not NULL..");
			prodList = new ArrayList<SubscribedProduct>();
			String alternateId = null;
			for (final QueryResponseDataAreaTypeDTO queryResponseDataDTO : installedResponseDTO
					.getQueryRespDataAreaTypeDTOList())
			{
				queryResponseDTO = queryResponseDataDTO.getQueryResponseDTO();
				if ((null != queryResponseDTO)
						&& (null != queryResponseDTO.getStatusDTO())
						&& (null != queryResponseDTO.getStatusDTO().getCode())
						&& ("Active".equals(queryResponseDTO
								.getStatusDTO().getCode())))
				{
					// A new bean is made for each Active entry, so every list element is a
					// separate object.
					subscribedProduct = new SubscribedProduct();
					// Resetting here stops an alternate id from an earlier entry leaking into one
					// whose parent reference lacks it.
					alternateId = null;

					// If the item reference chain is incomplete, the installed product id is left
					// unset on the bean.
					if ((null != queryResponseDTO.getItemReferenceDTO())
							&& (null != queryResponseDTO.getItemReferenceDTO()
									.getItemIdentificationDTO())
							&& (null != queryResponseDTO.getItemReferenceDTO()
									.getItemIdentificationDTO().getApplicationObjtKeyDTO()))
					{
						subscribedProduct.setInstalledProductId(queryResponseDTO.getItemReferenceDTO()
								.getItemIdentificationDTO().getApplicationObjtKeyDTO().getIdentity());
					}

					VodafoneLogger.log("DEBUG",
							"adding Active product from GetInstalledProductListResponse :"
									+ subscribedProduct.getInstalledProductId());
					// The alternate asset id is read from the parent reference's alternate key, a
					// different key object than the application key read in
					// processInstalledProductResponse.
					if ((null != queryResponseDTO.getParentInstalledProductReference())
							&& (null != queryResponseDTO.getParentInstalledProductReference()
									.getInstalledProductIdentificationDTO())
							&& (null != queryResponseDTO.getParentInstalledProductReference()
									.getInstalledProductIdentificationDTO()
									.getAlternateObjectKeyDTO())
							&& (null != queryResponseDTO.getParentInstalledProductReference()
									.getInstalledProductIdentificationDTO()
									.getAlternateObjectKeyDTO().getIdentity()))
					{
						alternateId = queryResponseDTO.getParentInstalledProductReference()
								.getInstalledProductIdentificationDTO().getAlternateObjectKeyDTO()
								.getIdentity();
					}
					VodafoneLogger.log("DEBUG", "alternateId.." + alternateId);
					// Set even when null, so a bean without a parent reference reports no
					// alternate asset id.
					subscribedProduct.setAlternateAssetID(alternateId);
					// The expiry date is set only when both the effective period and its end time
					// are present.
					if (null != queryResponseDTO.getEffectiveTimePeriod()
							&& null != queryResponseDTO.getEffectiveTimePeriod().getEndDateTime())
					{
						subscribedProduct.setExpiryDate(queryResponseDTO.getEffectiveTimePeriod()
								.getEndDateTime().getTime());
					}

					// Adding before the flag is final works because the list holds the same
					// object, so the later setter is visible through the list.
					prodList.add(subscribedProduct);
					// True is the default; the next block overwrites it from the entry's
					// next-month value.
					subscribedProduct.setSubscribedFromNextMonth(true);
					VodafoneLogger.log("DEBUG", "queryResponseDTO: "
							+ queryResponseDTO);
					if (null != queryResponseDTO)
					{
						VodafoneLogger.log("DEBUG",
								"queryResponseDTO.getNextMonth(): "
										+ queryResponseDTO.getNextMonth());
						// The flag is false only when nextMonth equals the OPTOUT constant's
						// value; any other value, including null, gives true.
						subscribedProduct
								.setSubscribedFromNextMonth(!(ProductSchemaConstants.OPTOUT
										.getValue().equals(queryResponseDTO.getNextMonth())));
						VodafoneLogger.log("DEBUG", "InstalledProductId id: "
								+ subscribedProduct.getInstalledProductId());
						VodafoneLogger.log("DEBUG", "nextMonthValue: "
								+ subscribedProduct.isSubscribedFromNextMonth());
					}
				}
			}
		}
		return prodList;
	}

	/**
	 * Builds a request matching the given id as service, billing or customer account id.
	 *
	 * @param customerPartyId
	 *            the customer party id
	 * @param elementPath
	 *            not used
	 * @return the installed product request
	 */
	@Loggable
	public static GetInstalledProductListRequestDTO getInstalledProductRequest(
			final String customerPartyId, String elementPath)
	{
		// Matches the one id against three paths, ServiceAccountID, BillingAccountID and
		// CustomerAccountID, so the query finds products tied to it in any of these roles.
		final QueryCriteriaDTO queryCriteriaDTO = new QueryCriteriaDTO();
		// SETVALUEEXPRESSION
		ValueExpressionDTO valueExpDTO = null;
		// Three slots, one for each account path, are filled in order below.
		final ValueExpressionDTO[] valueExpressionDTOArray = new ValueExpressionDTO[3];

		valueExpDTO = new ValueExpressionDTO();
		valueExpDTO.setQueryOpCode("EQUALS");
		valueExpDTO.setElementPath("ServiceAccountID");
		valueExpDTO.setValue(customerPartyId);
		valueExpressionDTOArray[0] = valueExpDTO;
		valueExpDTO = new ValueExpressionDTO();
		valueExpDTO.setQueryOpCode("EQUALS");
		valueExpDTO.setElementPath("BillingAccountID");
		valueExpDTO.setValue(customerPartyId);
		valueExpressionDTOArray[1] = valueExpDTO;
		valueExpDTO = new ValueExpressionDTO();
		valueExpDTO.setQueryOpCode("EQUALS");
		valueExpDTO.setElementPath("CustomerAccountID");
		valueExpDTO.setValue(customerPartyId);
		valueExpressionDTOArray[2] = valueExpDTO;

		// SETQUERYEXPRESSION
		final QueryExpressionDTO queryExpressionDTO = new QueryExpressionDTO();
		// OR means an entry matching any one of the three paths is returned, and the criteria
		// below cap the result at 30 items.
		queryExpressionDTO.setLogicalOperationCode("OR");
		queryExpressionDTO.setValueExpressionDTO(valueExpressionDTOArray);

		// setQuerycriteriaDTO
		queryCriteriaDTO.setMaxItems(new BigInteger("30"));
		// The item limit is set on the criteria before the query expression is attached, and the
		// request uses the same header values as the other builders.
		queryCriteriaDTO.setQueryExpressionDTO(queryExpressionDTO);
		final GetInstalledProductListRequestDTO getInstalledProductListRequestDTO = new GetInstalledProductListRequestDTO();
		getInstalledProductListRequestDTO.setServiceName("GetInstalledProductService");
		getInstalledProductListRequestDTO.setFireForget(false);
		getInstalledProductListRequestDTO.setResponseCode("FR");
		getInstalledProductListRequestDTO.setQueryCriteriaDTO(queryCriteriaDTO);
		return getInstalledProductListRequestDTO;
	}

	/**
	 *
	 * @param customerPartyId
	 * @return requestof getproductlist
	 */
	@Loggable
	public static GetInstalledProductListRequestDTO getInstalledProductRequestForInactiveSubscription(
			final String customerPartyId)
	{
		// Asks only for inactive products of one customer account: both conditions must hold
		// because they are joined with AND.
		final QueryCriteriaDTO queryCriteriaDTO = new QueryCriteriaDTO();
		// SETVALUEEXPRESSION
		ValueExpressionDTO valueExpDTO = null;
		final ValueExpressionDTO[] valueExpressionDTOArray = new ValueExpressionDTO[2];

		valueExpDTO = new ValueExpressionDTO();
		valueExpDTO.setQueryOpCode("EQUALS");
		valueExpDTO.setElementPath("CustomerAccountID");
		valueExpDTO.setValue(customerPartyId);
		valueExpressionDTOArray[0] = valueExpDTO;
		valueExpDTO = new ValueExpressionDTO();
		valueExpDTO.setQueryOpCode("EQUALS");
		valueExpDTO.setElementPath("InstalledProductStatus");
		// The status value is fixed, so this builder never returns Active products unless the
		// service ignores the condition.
		valueExpDTO.setValue("Inactive");
		valueExpressionDTOArray[1] = valueExpDTO;

		// SETQUERYEXPRESSION
		final QueryExpressionDTO queryExpressionDTO = new QueryExpressionDTO();
		queryExpressionDTO.setLogicalOperationCode("AND");
		queryExpressionDTO.setValueExpressionDTO(valueExpressionDTOArray);

		// setQuerycriteriaDTO
		queryCriteriaDTO.setMaxItems(new BigInteger("99"));
		// The criteria carry a higher cap of 99 items here, compared with 30 in the other limited
		// builders.
		queryCriteriaDTO.setQueryExpressionDTO(queryExpressionDTO);
		final GetInstalledProductListRequestDTO getInstalledProductListRequestDTO = new GetInstalledProductListRequestDTO();
		getInstalledProductListRequestDTO.setServiceName("GetInstalledProductService");
		getInstalledProductListRequestDTO.setFireForget(false);
		getInstalledProductListRequestDTO.setResponseCode("FR");
		getInstalledProductListRequestDTO.setQueryCriteriaDTO(queryCriteriaDTO);
		// Returns a new request, so callers may change it without affecting later calls.
		return getInstalledProductListRequestDTO;
	}

}
