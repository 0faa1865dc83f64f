/*
 * Builds the backend request that changes a member's VAG nickname, and reports the reply's result
 * status, in the same two phases as the other services here. preProcess keeps the JTCMapperDTO and
 * calls, by the name it holds, the request builder with the input bean. postProcess calls the
 * named response method with the reply, and getResponse adds the result status to the stored DTO.
 * Business exceptions from either invocation are logged at ERROR and give null.
 */
package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGNickname.ChangeVAGNicknameRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGNickname.ChangeVAGNicknameResponse;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGNickname.Initiator;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.ChangeVAGNicknameMapper;
import com.ixvoza.online.eserv.services.mappers.MemberIdMapper;

/**
 * This class accept the JTCMappableBean as input, formulates the request
 * and provides the response mapper object.
 * 
 */
public class ChangeVAGNicknameServiceImpl extends AbstractBaseServiceAccessor
{

	/**
	 * Set in preProcess; getResponse fills and returns this object, so handling a reply needs a
	 * prior preProcess on the same instance.
	 */
	private JTCMapperDTO mapperDTO;

	/*
	 * This method builds the ChangeVAGNicknameRequest
	 * 
	 * Parameter dataIn which is of type JTCMappableBean
	 * 
	 * Returns EMSCommunication
	 * 
	 * Throws JTCMappingException, JTCException
	 */
	public final EMSCommunication changeVAGNickname(JTCMappableBean dataIn) throws JTCMappingException, JTCException
	{
		ChangeVAGNicknameMapper cVAGMapper = (ChangeVAGNicknameMapper) JTCMapperFactory.getJTCBeanMapper("ChangeVAGNickname");
		MemberIdMapper mId = (MemberIdMapper) JTCMapperFactory.getJTCBeanMapper("MemberIdMapper");
		ChangeVAGNicknameRequest request = new ChangeVAGNicknameRequest();
		Initiator initiator = new Initiator();
		MemberId memberId = new MemberId();
		// The member id is mapped only when its values are found in the input; otherwise the
		// initiator gets the id of an empty MemberId.
		if (mId.fieldValuesFound(dataIn))
		{
			mId.populateXMLBean(dataIn, memberId);
		}
		initiator.setId(memberId.getId());
		// The initiator is attached before the nickname mapper fills the rest of the request from
		// the same input bean, and that mapper runs with no fieldValuesFound check.
		request.setInitiator(initiator);

		// mapping values from serviceRequest to request bean
		cVAGMapper.populateXMLBean(dataIn, request);

		// toXML is not wrapped here, so a JTCException from rendering propagates through the
		// declared throws clause instead of being logged.
		VodafoneLogger.log("DEBUG",  this.getClass().getName(),
				"AddAdminRoleToMember Request object is----" + request.toXML());
		return request;
	}

	/*
	 * This method will get JTCMapperDTO for specified ChangeVAGNicknameResponse
	 */
	private final JTCMapperDTO getResponse(ChangeVAGNicknameResponse backEndResponse) throws JTCMappingException
	{

		// With mapperDTO still null, because preProcess did not run first, this throws
		// NullPointerException.
		mapperDTO.setResultStatusDTO(backEndResponse.getResultStatus());
		return mapperDTO;
	}

	/*
	 * This method will set the mapper object
	 */

	protected final EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO) throws WrapSystemException,
			WrapBusinessException
	{
		EMSCommunication comm = null;
		if (null != baseVodafoneDTO)
		{
			try
			{
				JTCMapperDTO mapper = (JTCMapperDTO) baseVodafoneDTO;
				setMapperDTO((JTCMapperDTO) baseVodafoneDTO);
				// The input bean is passed as the third argument and null as the fourth;
				// postProcess passes null and the reply instead.
				comm = (EMSCommunication) invokePrivateMethod(this, mapper.getPreProcessMethodName(),
						mapper.getJtcInputMappableBean(), null);
			}
			catch (WrapBusinessException ex)
			{
				// Only WrapBusinessException is swallowed, leaving comm null; WrapSystemException
				// propagates.
				VodafoneLogger
						.log("ERROR",  this.getClass().getName(), "WrapBusinessException while calling preProcess " + ex);
			}
		}
		return comm;
	}

	/*
	 * This method will get the response in EMSCommunication and forms the
	 * response from BackEnd and invokes the postprocess method
	 */
	@Override
	protected final JTCMapperDTO postProcess(Object object) throws WrapSystemException, WrapBusinessException
	{
		JTCMapperDTO mapper = null;
		if (null != object)
		{
			EMSCommunication comm = (EMSCommunication) object;
			try
			{
				// getMapperDTO must be non-null here, so preProcess must already have run on this
				// instance.
				mapper = (JTCMapperDTO) invokePrivateMethod(this, getMapperDTO().getPostProcessMethodName(), null, comm);
			}
			catch (WrapBusinessException ex)
			{
				VodafoneLogger.log("ERROR",  this.getClass().getName(), "WrapBusinessException while calling postProcess "
						+ ex);
			}
		}
		// Null when object is null or when the invocation threw a WrapBusinessException.
		return mapper;
	}

	/*
	 * Set Mapper
	 */
	public final void setMapperDTO(JTCMapperDTO mapperDTO)
	{
		this.mapperDTO = mapperDTO;
	}

	/*
	 * get Mapper
	 */
	public final JTCMapperDTO getMapperDTO()
	{
		return mapperDTO;
	}
}
