package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.Member;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGMemberNameService.CCRequester;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGMemberNameService.ChangeVAGMemberNameServiceRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGMemberNameService.ChangeVAGMemberNameServiceResponse;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGMemberNameService.Initiator;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.ChangeVAGMemberNameMapper;
import com.ixvoza.online.eserv.services.mappers.MemberIdMapper;
import com.ixvoza.online.eserv.services.mappers.MemberMapper;

/**
 * This class formulates the request and sends the request to accessor.
 *
 */
public class ChangeVAGMemberNameServiceImpl extends AbstractBaseServiceAccessor
{

	/** The mapper dto. */
	private JTCMapperDTO mapperDTO = null;

	/**
	 * Change vag member name.
	 *
	 * @param dataIn the data in
	 * @return the EMS communication
	 * @throws JTCMappingException the JTC mapping exception
	 * @throws JTCException the JTC exception
	 */
	private final EMSCommunication changeVAGMemberName(JTCMappableBean dataIn) throws JTCMappingException, JTCException
	{
		// Private; reached only by name through invokePrivateMethod from preProcess.
		ChangeVAGMemberNameServiceRequest request = new ChangeVAGMemberNameServiceRequest();
		ChangeVAGMemberNameMapper changeVAGMemberNameMapper;
		changeVAGMemberNameMapper =(ChangeVAGMemberNameMapper) JTCMapperFactory.getJTCBeanMapper("ChangeVAGMemberNameMapper");
		MemberIdMapper memberIdMapper =(MemberIdMapper) JTCMapperFactory.getJTCBeanMapper("MemberIdMapper");
		MemberMapper memberMapper =(MemberMapper) JTCMapperFactory.getJTCBeanMapper("MemberMapper");
		Initiator initiator = new Initiator();
		Member member = new Member();
		MemberId memberId = new MemberId();
		CCRequester cCRequester = new CCRequester();
		// If no member id values are found, the initiator and the CCRequester get the id of an
		// empty MemberId.
		if (memberIdMapper.fieldValuesFound(dataIn))
		{
			memberIdMapper.populateXMLBean(dataIn, memberId);
		}
		initiator.setId(memberId.getId());
		cCRequester.setId(memberId.getId());
		request.setInitiator(initiator);
		if (memberMapper.fieldValuesFound(dataIn))
		{
			memberMapper.populateXMLBean(dataIn, member);
		}
		// Copies the id, first name and last name from the common ACLM Member into the service's
		// own Member type. The member id may differ from the initiator id, since each comes from
		// its own mapper.
		com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGMemberNameService.Member memberobj = new com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGMemberNameService.Member();		
		memberobj.setId(member.getId());
		memberobj.setAclmFirstName(member.getAclmFirstName());
		memberobj.setAclmLastName(member.getAclmLastName());	
		request.setMember(memberobj);
		// Runs after the initiator and the member are set, and without a fieldValuesFound check.
		// Any value it maps onto those fields replaces the ones set above.
		changeVAGMemberNameMapper.populateXMLBean(dataIn, request);
		// toXML is not caught here. A JTCException leaves this method, unlike the sibling services
		// that only log it.
		VodafoneLogger.log("DEBUG",  this.getClass().getName(),
				"changeVAGMemberName Request object is----" + request.toXML());

		return request;
	}

	/**
	 * This method accept the JTCMapperDTO, runs the preProcess and returns the request.
	 *
	 * @param baseVodafoneDTO
	 * @return the EMS communication
	 * @throws WrapSystemException, WrapBusinessException
	 */
	protected final EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO) throws WrapSystemException,
			WrapBusinessException
	{
		// A null DTO, or a WrapBusinessException from the builder, gives null.
		EMSCommunication comm = null;
		if (null != baseVodafoneDTO)
		{
			try
			{
				// The pre-process method named in the mapper object builds the request bean.
				JTCMapperDTO preMapperDTO = (JTCMapperDTO) baseVodafoneDTO;
				// Stored before the call because postProcess reads the post-process method name
				// from it.
				setMapperDTO((JTCMapperDTO) baseVodafoneDTO);
				comm = (EMSCommunication) invokePrivateMethod(this, preMapperDTO.getPreProcessMethodName(),
						preMapperDTO.getJtcInputMappableBean(), null);
			}
			catch (WrapBusinessException e)
			{
				VodafoneLogger.log("DEBUG", this.getClass().getName(), "WrapBusinessException in preProcess");
			}
		}
		return comm;

	}

	/*
	 * This method accepts the comm and runs the post process and returns the
	 * JTCMapperDTO 
	 * 
	 * @param object object
	 * 
	 * @return the JTC mapper dto
	 * 
	 * @throws WrapSystemException WrapBusinessException
	 * @see
	 * com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor
	 * #postProcess(java.lang.Object)
	 */
	/**
	 * @param object
	 * @return JTCMapperDTO
	 * @throws WrapSystemException,
	 *             WrapBusinessException
	 */
	@Override
	protected final JTCMapperDTO postProcess(Object object) throws WrapSystemException, WrapBusinessException
	{
		JTCMapperDTO postMapperDTO = null;
		if (null != object)
		{
			EMSCommunication comm = (EMSCommunication) object;
			try
			{
				// getMapperDTO is null until preProcess has run, so calling postProcess first
				// throws a NullPointerException.
				postMapperDTO = (JTCMapperDTO) invokePrivateMethod(this, getMapperDTO().getPostProcessMethodName(), null, comm);
			}
			catch (WrapBusinessException e)
			{
				VodafoneLogger.log("DEBUG", this.getClass().getName(), "WrapBusinessException in postProcess");
			}
		}
		return postMapperDTO;
	}

	/**
	 * Builds the JTCMapperDTO from the ChangeVAGMemberNameServiceResponse.
	 *
	 * @param tilResponse the ChangeVAGMemberNameServiceResponse
	 * @return the JTCMapperDTO
	 */
	private final JTCMapperDTO changeVAGMemberNameResponse(ChangeVAGMemberNameServiceResponse tilResponse)
	{
		// Builds a new DTO rather than reusing the stored one, so nothing set on the DTO given to
		// preProcess is carried over. A null response yields a DTO with no result status.
		JTCMapperDTO responseMapperDTO = new JTCMapperDTO();
		if (null != tilResponse)
		{
			responseMapperDTO.setResultStatusDTO(tilResponse.getResultStatus());
		}
		return responseMapperDTO;
	}

	/**
	 *  This method will set the mapper object
	 *
	 * @param mapperDTO the new mapper dto
	 */

	public final void setMapperDTO(JTCMapperDTO mapperDTO)
	{
		this.mapperDTO = mapperDTO;
	}

	/**
	 *  get Mapper
	 *
	 * @return the mapper dto
	 */
	public final JTCMapperDTO getMapperDTO()
	{
		return mapperDTO;
	}

}
