/*
 * Builds a GetBalance request from a mappable bean and turns the reply into BalanceGroupBean and
 * ResourceUnitBean objects added to the caller's output bean. preProcess stores the incoming
 * JTCMapperDTO in the mapperDTO field and, through invokePrivateMethod, runs the method the DTO
 * names as its pre-process step, here getBalanceRequest. postProcess then runs the DTO's
 * post-process method, here getBalanceResponse, on the reply. Because the DTO lives in an instance
 * field between the two calls, preProcess must run first on the same instance, and one instance
 * carries one request's state at a time.
 */
package com.ixvoza.online.eserv.services.balance;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryCriteriaType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.StringType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ValueExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.BalanceGroupType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyBillingProfileType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyComplexQueryType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyResponseCodeType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.QueryCustomerPartyListDataAreaType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.QueryCustomerPartyListResponseDataAreaType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.QueryCustomerPartyListResponseType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.ResourceUnitType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.GetBalance.GetBalanceRequest;
import com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.GetBalance.GetBalanceResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.QueryMapper;
import com.ixvoza.online.eserv.services.mappers.StringTypeMapper;
import com.ixvoza.online.eserv.services.mappers.ValueExpressionMapper;
import com.ixvoza.online.eserv.services.utilities.VFMethodInvokeUtility;

import uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus;

/**
 * Concrete class implementation of AbstractBaseServiceAccessor for the
 * GetBalance operation. The request is built with the help of private
 * methods and populated thru the mapper api.
 * 
 * 
 */

public class GetBalanceServiceImpl extends AbstractBaseServiceAccessor {

	/** The service DTO. */

	private JTCMapperDTO mapperDTO = null;

	/**
	 * Method used to build GetBalanceRequest object using Request Mapping bean
	 * object.
	 * 
	 * 
	 * @param mappableBean
	 *            with data required for building balanceRequest object.
	 * 
	 * @return EMSCommunication return the GetBalance object
	 * 
	 * @throws com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException
	 *             the JTC mapping exception
	 * @throws JTCException
	 *             the jTC exception
	 */

	private final EMSCommunication getBalanceRequest(JTCMappableBean mappableBean)
			throws JTCMappingException, JTCException {

			// mappableBean must not be null, since toString is called on it for the log before any
			// mapping.
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"Start  GetBalanceRequestMapper ----" + mappableBean.toString());
			/* Mapper instances retrieved */
			QueryMapper queryMapper = (QueryMapper) JTCMapperFactory
					.getJTCBeanMapper("QueryMapper");
			ValueExpressionMapper valueExpressionMapper = (ValueExpressionMapper) JTCMapperFactory
					.getJTCBeanMapper("ValueExpressionMapper");
			StringTypeMapper stringTypeMapper = (StringTypeMapper) JTCMapperFactory
					.getJTCBeanMapper("StringTypeMapper");

			/* request created for GetBalance. */

			GetBalanceRequest getBalanceReq = new GetBalanceRequest();
			// Builds the nested chain data, query customer party, query, response code; the
			// elements are added even when the mappers later find nothing to fill.
			QueryCustomerPartyListDataAreaType queryCustomerPartyListDataAreaType = getBalanceReq.getData()
					.addNewQueryCustomerParty();
			CustomerPartyComplexQueryType customerPartyComplexQueryType = queryCustomerPartyListDataAreaType
					.addNewQuery();
			CustomerPartyResponseCodeType customerPartyResponseCodeType = customerPartyComplexQueryType
					.addNewResponseCode();
			// The response code is filled only when QueryMapper finds values in the bean;
			// otherwise an empty ResponseCode element is still sent.
			if (queryMapper.fieldValuesFound(mappableBean)) {
				queryMapper.populateXMLBean(mappableBean,
						customerPartyResponseCodeType);
			} 

			// Second chain: query criteria, query expression, value expression, value; the leaf
			// StringType is filled below.
			QueryCriteriaType queryCriteriaType = customerPartyComplexQueryType
					.addNewQueryCriteria();
			QueryExpressionType queryExpressionType = queryCriteriaType
					.addNewQueryExpression();
			ValueExpressionType valueExpressionType = queryExpressionType
					.addNewValueExpression();
			StringType stringType = valueExpressionType.addNewValue();

			// The string value is filled conditionally, like the response code above.
			if (stringTypeMapper.fieldValuesFound(mappableBean)) {
				stringTypeMapper.populateXMLBean(mappableBean, stringType);
			} 

			// Unlike the other two mappers, this one runs with no fieldValuesFound check.
			valueExpressionMapper.populateXMLBean(mappableBean,
					valueExpressionType);
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"getBalanceReq"+getBalanceReq.toXML());
			// Returned as EMSCommunication, which preProcess passes back to its caller as the
			// request to send.
			return getBalanceReq;

		}

	/**
	 * Perform pre processing request to GetBalance.
	 * 
	 * @param baseVodafoneDTO
	 *            the service dto
	 * 
	 * @return the EMSCommunication
	 * 
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 */
	protected final EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO)
			throws WrapSystemException, WrapBusinessException {
		// When the DTO is null, nothing is invoked, mapperDTO keeps its earlier value and null is
		// returned.
		EMSCommunication comm = null;
		if (null != baseVodafoneDTO) {
			mapperDTO = (JTCMapperDTO) baseVodafoneDTO;
			VodafoneLogger.log(
					"DEBUG",
					this.getClass().getName(),
					"getPreProcessMethodName from  Request object is ----"
							+ mapperDTO.getPreProcessMethodName()
							+ "getJtcInputMappableBean from Request object is ----"
							+ mapperDTO.getJtcInputMappableBean());
			setMapperDTO((JTCMapperDTO) baseVodafoneDTO);
			// The input bean is passed as the method argument and the reply slot as null;
			// postProcess uses the opposite arrangement.
			comm = (EMSCommunication) invokePrivateMethod(this,
					mapperDTO.getPreProcessMethodName(),
					mapperDTO.getJtcInputMappableBean(), null);
		}
		return comm;
	}

	/**
	 * Do post process.
	 * 
	 * @param object
	 *            the object
	 * 
	 * @return the mapper DTO
	 * 
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 */
	@Override
	protected final JTCMapperDTO postProcess(Object object)
			throws WrapSystemException, WrapBusinessException {
		// When the reply is null, the DTO stored by preProcess is returned without parsing.
		if (null != object) {
			EMSCommunication comm = (EMSCommunication) object;
			// The field is replaced by the invoked method's result; getBalanceResponse returns
			// this same field, so the DTO is unchanged in identity.
			mapperDTO = (JTCMapperDTO) invokePrivateMethod(this,
					this.getMapperDTO().getPostProcessMethodName(), null, comm);
		}
		return mapperDTO;
	}

	/**
	 * Method used to parse GetBalanceResponse and set the
	 * output in respective bean layer passed as parameter.
	 * 
	 * @param returnVal
	 *            the GetBalance response.
	 * 
	 * @return JTCMapperDTO with the populated response bean.
	 * 
	 * @throws JTCMappingException
	 *             the JTC mapping exception
	 */
	private final JTCMapperDTO getBalanceResponse(GetBalanceResponse returnVal)
			throws JTCMappingException {

		String identificationID = null;
		IdentificationType identificationType = null;
		if (null != returnVal) {
			/* ResultStatus resultStatusDTO from Response */
			ResultStatus resultStatusDTO = returnVal
					.getData().getResultStatus();
			// The result status is copied onto the DTO before any balances are parsed, so it is
			// set even if later parsing throws.
			getMapperDTO().setResultStatusDTO(resultStatusDTO);
			QueryCustomerPartyListResponseDataAreaType queryCustomerPartyListResponseDataAreaType = returnVal.getData()
					.getQueryCustomerPartyResponse();

			QueryCustomerPartyListResponseType queryCustomerPartyListResponseType = queryCustomerPartyListResponseDataAreaType
					.getQueryCustomerPartyListResponse();
			CustomerPartyBillingProfileType customerPartyBillingProfileType = null;
			// Only the first billing profile, index 0, is read; any further profiles in the reply
			// are ignored.
			customerPartyBillingProfileType = queryCustomerPartyListResponseType
					.getCustomerPartyBillingProfileArray(0);

			BalanceGroupType[] balanceGroupTypes = null;
			balanceGroupTypes = customerPartyBillingProfileType
					.getBalanceGroupArray();

			// Balance groups are appended to this output bean by reflection, so it must be
			// supplied on the DTO before the call.
			JTCMappableBean mappableBean = getMapperDTO()
					.getJtcOutputMappableBean();

			BalanceGroupBean balanceGroupBean = null;
			ResourceUnitBean resourceUnitBean = null;
			ResourceUnitType[] resourceUnitType = null;

			for (BalanceGroupType balanceGroup : balanceGroupTypes) {
				balanceGroupBean = new BalanceGroupBean();
				// Reset for each group, so a group lacking Identification or an ID gets null
				// rather than the previous group's ID.
				identificationID = null;
				identificationType = balanceGroup.getIdentification();

				if (identificationType != null) {
					if (identificationType.getID() != null) {
						identificationID = identificationType.getID()
								.getStringValue();
					}
				}

				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"identificationID:: " + identificationID);

				resourceUnitType = balanceGroup.getResourceUnitArray();

				// Each resource unit becomes a new bean; a unit with no UOM code, names or
				// balances keeps those fields null.
				for (ResourceUnitType resourceUnit : resourceUnitType) {
					resourceUnitBean = new ResourceUnitBean();

					if (null!=resourceUnit.getUOMCode()) {
						resourceUnitBean
								.setUOMCode(resourceUnit.getUOMCode()
										.getStringValue());
					}

					if (resourceUnit.getNameArray().length > 0) {
						// Only the first name is kept; for example, a unit with names A and B
						// yields name A.
						resourceUnitBean.setName(resourceUnit.getNameArray()[0]
								.getStringValue());
					}
					if (resourceUnit.getResourceUnitBalanceArray().length > 0) {
						// Only the first balance entry's available quantity is used; a unit with
						// balances 5 and 7 yields 5.
						resourceUnitBean.setAvailableQuantity(resourceUnit
								.getResourceUnitBalanceArray()[0]
								.getAvailableQuantity().getBigDecimalValue());
					}

					VodafoneLogger
							.log("DEBUG",
									this.getClass().getName(), " Name : "
											+ resourceUnitBean.getName());

					VodafoneLogger.log("DEBUG",
							this.getClass().getName(), " UOM Code : "
									+ resourceUnitBean.getUOMCode());
					VodafoneLogger
							.log("DEBUG",
									this.getClass().getName(),
									" Available Quantity : "
											+ resourceUnitBean
													.getAvailableQuantity());

					balanceGroupBean.addResourceUnitToGroup(resourceUnitBean);
				}

				// Populate Bean
				balanceGroupBean.setIdentificationID(identificationID);

				// Calls addResourceUnitToGroup on the output bean with the group, as
				// GetBalanceResponseBean defines it, so groups appear in reply order.
				VFMethodInvokeUtility.setListMember(mappableBean,
						"addResourceUnitToGroup", balanceGroupBean);

			}
		}

		VodafoneLogger.log("DEBUG",
				this.getClass().getName(), "getBalanceResponse() End");

		// The returned DTO is the shared field; when returnVal is null it comes back with no
		// groups added and no result status set.
		return mapperDTO;
	}

	/**
	 * Sets the service dto.
	 * 
	 * @param mapperDTO
	 *            the new service dto
	 */
	public final void setMapperDTO(JTCMapperDTO mapperDTO) {
		// The same field preProcess fills, and postProcess and getBalanceResponse read; changing
		// it between those calls changes which DTO they use.
		this.mapperDTO = mapperDTO;
	}

	/**
	 * Method used to return ServiceDTO.
	 * 
	 * @return ServiceDTO
	 */
	public final JTCMapperDTO getMapperDTO() {
		return mapperDTO;
	}
}
