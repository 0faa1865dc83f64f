/*
 * Builds the backend request that cancels an existing owner invitation, and returns the reply's
 * result status, in two phases like the admin cancel service. preProcess keeps the incoming
 * JTCMapperDTO in a field and calls, by the name that DTO holds, the request builder with its
 * input bean. postProcess calls the named response method with the reply and stores its return
 * value back into the same field. Neither phase catches WrapBusinessException, so business
 * failures from either invocation reach the caller.
 */
package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.CancelExistingOwnerInvitation.CancelExistingOwnerInvitationRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.CancelExistingOwnerInvitation.CancelExistingOwnerInvitationResponse;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.CancelExistingOwnerInvitation.Initiator;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.CancelExistingOwnerInvitation.Member;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.CancelExistingOwnerInvitationRequestMapper;
import com.ixvoza.online.eserv.services.mappers.MemberIdMapper;
import com.ixvoza.online.eserv.services.mappers.MemberMapper;

/**
 * This class accept the JTCMappableBean as input, formulates the request
 * and provides the response mapper object. 
 *
 */

public class CancelExistingOwnerInvitationServiceImpl extends AbstractBaseServiceAccessor{
	
	/**
	 * Shared between phases: set by preProcess, filled by getResponse, then replaced by whatever
	 * the post-process method returns.
	 */
	private com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO mapperDTO = null;
	
	/**
	 * Private and never called directly in this class; preProcess reaches it through the method
	 * name held by the DTO.
	 */
	private final EMSCommunication getCancelExistingOwnerInvitation(JTCMappableBean dataIn) throws JTCMappingException{
		
		CancelExistingOwnerInvitationRequestMapper ceoiReqMapper= (CancelExistingOwnerInvitationRequestMapper) JTCMapperFactory.getJTCBeanMapper("CancelExistingOwnerInvitationRequest");
		MemberMapper mmapper= (MemberMapper) JTCMapperFactory.getJTCBeanMapper("MemberMapper");
		MemberIdMapper idmapper= (MemberIdMapper) JTCMapperFactory.getJTCBeanMapper("MemberIdMapper");
		CancelExistingOwnerInvitationRequest request = new CancelExistingOwnerInvitationRequest();		
		// Request fields are copied only if the mapper finds values in the input.
		if(ceoiReqMapper.fieldValuesFound(dataIn)){
			ceoiReqMapper.populateXMLBean(dataIn, request);
		}
		Initiator initiator=new Initiator();		
		MemberId memberId= new MemberId();
		if(idmapper.fieldValuesFound(dataIn)){
			idmapper.populateXMLBean(dataIn,memberId);
		}
		// When no member id values are found, the initiator gets the id of an unpopulated
		// MemberId.
		initiator.setId(memberId.getId());
		request.setInitiator(initiator);
		
		// The common ACLM Member is filled by the mapper, and only its id is copied into this
		// service's own Member on the request.
		com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.CancelExistingOwnerInvitation.Member memberV2 = new Member();
		com.tibco.jtc.gen.Common.CommonObjects.ACLM.Member member= new com.tibco.jtc.gen.Common.CommonObjects.ACLM.Member();
		
		// The member mapper is guarded here, unlike in the admin cancel service.
		if(mmapper.fieldValuesFound(dataIn)){			
			mmapper.populateXMLBean(dataIn,member);	
		}
		memberV2.setId(member.getId());
		request.setMember(memberV2);
		try {
			// A JTCException from XML rendering is logged at ERROR and the request is still
			// returned.
			VodafoneLogger.log("DEBUG",getClass().getName(), request.toXML());
		} catch (JTCException e) {
			VodafoneLogger.log("ERROR",getClass().getName(), "Exception in forming request in CancelExistingOwnerInvitationManager");
		}
		return request;
		
	}
	
	/** Post-process method: the reply's result status on the DTO from preProcess. */
	private final JTCMapperDTO getResponse(CancelExistingOwnerInvitationResponse backEndResponse) {
		// Needs preProcess to have stored the DTO, or this throws NullPointerException; it changes
		// and returns the stored object, so postProcess writes the same object back into the
		// field.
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
		if(null != baseVodafoneDTO)
		{
			 JTCMapperDTO ppMapperDTO = (JTCMapperDTO)baseVodafoneDTO;
			 setMapperDTO((JTCMapperDTO)baseVodafoneDTO);
			 // No try/catch here, so WrapBusinessException and WrapSystemException from the
			 // invocation both propagate.
			 comm = (EMSCommunication) invokePrivateMethod(this,ppMapperDTO.getPreProcessMethodName(), ppMapperDTO.getJtcInputMappableBean(),null);
		}
		return comm;
	}
	
	/**
	 * This method will get the response in EMSCommunication and forms the response
	 * from BackEnd and invokes the postprocess method
	 */
	@Override
	protected final BaseVodafoneDTO postProcess(Object object) throws WrapSystemException, WrapBusinessException
	{
		if(null != object){
			EMSCommunication comm = (EMSCommunication)object;
			// Overwrites the field with the post-process result; a null return would make later
			// getMapperDTO calls return null.
			mapperDTO = (JTCMapperDTO)invokePrivateMethod(this,getMapperDTO().getPostProcessMethodName(), null, comm);
		}
		// When object is null, this still returns the DTO stored by preProcess rather than null.
		return mapperDTO;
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
