/*
 * Builds the backend request that cancels an existing admin invitation, and turns the backend
 * reply into a result DTO. preProcess keeps the incoming JTCMapperDTO in the mapperDTO field. It
 * then uses the inherited invokePrivateMethod to call the method named by that DTO, passing the
 * DTO's input bean. postProcess later calls the post-process method named by the same stored DTO,
 * passing the reply, and getResponse adds the reply's result status to that DTO. So preProcess
 * must run on the same instance first, and business exceptions in either phase are logged and give
 * a null result.
 */
package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.Member;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.CancelExistingAdminInvitationService.CancelExistingAdminInvitationServiceRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.CancelExistingAdminInvitationService.CancelExistingAdminInvitationServiceResponse;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.CancelExistingAdminInvitationService.Initiator;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.CancelExistingAdminInvitationRequestMapper;
import com.ixvoza.online.eserv.services.mappers.MemberIdMapper;
import com.ixvoza.online.eserv.services.mappers.MemberMapper;

/**
 * This class accept the JTCMappableBean as input, formulates the request
 * and provides the response mapper object. 
 *
 */

public class CancelExistingAdminInvitationServiceImpl extends AbstractBaseServiceAccessor {

	/**
	 * Set by preProcess and read by postProcess and getResponse; getResponse returns this same
	 * object with the status added rather than a new DTO.
	 */
	private JTCMapperDTO mapperDTO;

	public final EMSCommunication processCancelExistingAdminInvitationServiceRequest(JTCMappableBean dataIn)
			throws JTCMappingException
	{
		CancelExistingAdminInvitationRequestMapper requestMapper = (CancelExistingAdminInvitationRequestMapper) JTCMapperFactory
				.getJTCBeanMapper("CancelExistingAdminInvitationRequestMapper");

		MemberIdMapper mIdMapper = (MemberIdMapper) JTCMapperFactory.getJTCBeanMapper("MemberIdMapper");

		CancelExistingAdminInvitationServiceRequest request = new CancelExistingAdminInvitationServiceRequest();		
		// Request-level fields are copied only when the mapper finds values in the input;
		// otherwise the request stays as constructed.
		if (requestMapper.fieldValuesFound(dataIn))
		{
			requestMapper.populateXMLBean(dataIn, request);
		}
		Initiator initiator = new Initiator();
		MemberId memberIdForMember = new MemberId();
		if (mIdMapper.fieldValuesFound(dataIn))
		{
			mIdMapper.populateXMLBean(dataIn, memberIdForMember);
		}
		// The initiator id comes from a MemberId filled from the same input bean; with no member
		// id values found, it gets whatever id a fresh MemberId holds.
		initiator.setId(memberIdForMember.getId());
		request.setInitiator(initiator);

		Member member = new Member();
		MemberMapper memberMapper = (MemberMapper) JTCMapperFactory.getJTCBeanMapper("MemberMapper");
		// Unlike the other two mappers, the member mapper runs without a fieldValuesFound check.
		memberMapper.populateXMLBean(dataIn, member);
		
		// The common ACLM Member is copied into this service's own Member type, and only its id is
		// carried over.
		com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.CancelExistingAdminInvitationService.Member memberObj = null;
		
		memberObj =new com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.CancelExistingAdminInvitationService.Member();
		memberObj.setId(member.getId());
		
		request.setMember(memberObj);		
		

		try
		{
			// A JTCException from rendering XML only replaces this debug line with an error line;
			// the request is still returned.
			VodafoneLogger.log("DEBUG", getClass().getName(), request.toXML());
		}
		catch (JTCException e)
		{
			VodafoneLogger.log("ERROR", getClass().getName(), "Exception in forming request in CancelExistingAdminInvitationManager");
		}

		return request;
	}

	public final JTCMapperDTO getResponse(CancelExistingAdminInvitationServiceResponse backEndResponse)
			throws JTCMappingException
	{
		// Precondition: preProcess has stored a DTO on this instance; otherwise mapperDTO is null
		// and this throws NullPointerException.
		mapperDTO.setResultStatusDTO(backEndResponse.getResultStatus());
		return mapperDTO;
	}
	/**
	 * This method will set the mapper object
	 * @throws WrapSystemException,WrapBusinessException 

	 */
	protected final EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO) throws WrapSystemException, WrapBusinessException
	{
		EMSCommunication comm = null;
		if (null != baseVodafoneDTO)
		{
			try
			{
				JTCMapperDTO mapper = (JTCMapperDTO) baseVodafoneDTO;
				// Stored before the invocation so the post-process step can read its method name
				// and getResponse can fill the same DTO.
				setMapperDTO((JTCMapperDTO) baseVodafoneDTO);
				// The input bean goes in as the third argument and null as the fourth; postProcess
				// passes them the other way round.
				comm = (EMSCommunication) invokePrivateMethod(this, mapper.getPreProcessMethodName(),
						mapper.getJtcInputMappableBean(), null);
			}
			catch (WrapBusinessException e)
			{
				// WrapBusinessException is only logged, so the caller receives null;
				// WrapSystemException is not caught and propagates.
				VodafoneLogger.log("DEBUG", getClass().getName(), "Exception while forming the request " + e);
			}
		}
		return comm;
	}
	/**
	 * This method will get the response in EMSCommunication and forms the response
	 * from BackEnd and invokes the postprocess method
	 */
	@Override
	protected final JTCMapperDTO postProcess(Object object) throws WrapSystemException, WrapBusinessException
	{
		JTCMapperDTO mapperObject = null;
		if (null != object)
		{
			EMSCommunication comm = (EMSCommunication) object;
			try
			{
				mapperObject = (JTCMapperDTO) invokePrivateMethod(this, getMapperDTO().getPostProcessMethodName(), null, comm);
			}
			catch (WrapBusinessException e)
			{
				VodafoneLogger.log("DEBUG", getClass().getName(), "WrapBusinessException " + e.getMessage());
			}
		}
		// Null when object is null or when the post-process invocation threw a
		// WrapBusinessException.
		return mapperObject;
	}
	/**
     * Set Mapper
     *
     * @param mapperDTO
     */
	public final void setMapperDTO(JTCMapperDTO mapperDTO)
	{
		this.mapperDTO = mapperDTO;
	}
	 /**
     * get Mapper
     */
	public final JTCMapperDTO getMapperDTO()
	{
		return mapperDTO;
	}
}
