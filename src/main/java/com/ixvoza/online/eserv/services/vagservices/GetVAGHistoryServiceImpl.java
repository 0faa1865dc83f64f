/*
 * Builds a GetVAGHistory request from an input mappable bean and folds the reply's events into a
 * single member bean in the output of a JTCMapperDTO. preProcess stores the DTO and invokes, by
 * the name the DTO carries, the method that builds the request. postProcess invokes the DTO's
 * named post-process method with the reply. getResponse relies on preProcess having stored the DTO
 * first. A WrapBusinessException from either named invocation is not caught and reaches the
 * caller.
 */
package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetVAGHistory.Event;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetVAGHistory.GetVAGHistoryRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetVAGHistory.GetVAGHistoryResponse;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetVAGHistory.Initiator;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.GetVAGHistoryMapper;
import com.ixvoza.online.eserv.services.mappers.MemberIdMapper;
import com.ixvoza.online.eserv.services.response.getcurrentaclforvagmember.MemberBeanDTO;
import com.ixvoza.online.eserv.services.response.vagresponsebean.VagDTO;
import com.ixvoza.online.eserv.services.utilities.VFMethodInvokeUtility;

public class GetVAGHistoryServiceImpl extends AbstractBaseServiceAccessor {

	/**
	 * Stored by preProcess. getResponse writes the result status and the member into it, and
	 * postProcess replaces it with the invoked method's return value.
	 */
	private JTCMapperDTO mapperDTO;
	
	
	
	public final EMSCommunication processGetVAGHistoryRequest(JTCMappableBean dataIn) throws JTCMappingException {
				
		GetVAGHistoryMapper requestMapper =(GetVAGHistoryMapper)JTCMapperFactory.getJTCBeanMapper("GetVAGHistoryMapper");
		
		VodafoneLogger.log("DEBUG",getClass().getName(),"requestMapper: "+requestMapper);
		
		MemberIdMapper mIdMapper = (MemberIdMapper)JTCMapperFactory.getJTCBeanMapper("MemberIdMapper");
		
		GetVAGHistoryRequest request = new GetVAGHistoryRequest();

		// populate Request object
		if (requestMapper.fieldValuesFound(dataIn)) {

			VodafoneLogger.log("DEBUG",getClass().getName(),"requestMapper1: ");
			requestMapper.populateXMLBean(dataIn, request);
		}// end populate Request object

		Initiator initiator = new Initiator();

		MemberId memberIdForMember = new MemberId();
		if (mIdMapper.fieldValuesFound(dataIn)) {
			
			VodafoneLogger.log("DEBUG",getClass().getName(),"mIdMapper1: ");
			mIdMapper.populateXMLBean(dataIn, memberIdForMember);
		}

		// Beyond what GetVAGHistoryMapper fills, only the initiator is set. Its id comes from a
		// MemberId populated by MemberIdMapper, and stays as constructed when that mapper finds no
		// fields.
		initiator.setId(memberIdForMember.getId());
		request.setInitiator(initiator);
		
		
		// A failure to render the XML is only logged, without the exception, and the request is
		// still returned.
		try {
			VodafoneLogger.log("DEBUG",getClass().getName(),"request: "+request.toXML());
		} catch (JTCException e) {
			VodafoneLogger.log("DEBUG",getClass().getName(),"JTCException ouccured: ");
		}
		
		return request;
	}
	
	
	
	public final JTCMapperDTO getResponse(GetVAGHistoryResponse getVAGHistoryResponse) throws JTCMappingException {

		if (null != getVAGHistoryResponse) {
			try {
				VodafoneLogger.log("DEBUG", getClass().getName(),"Response XML:" + getVAGHistoryResponse.toXML());
			} catch (JTCException e) {
				VodafoneLogger.log("ERROR", getClass().getName(),"JTCException while Printing the response:" + e);
			}

		VodafoneLogger.log("DEBUG", getClass().getName(), "getResponse method ");

		MemberBeanDTO memberBeanDTO = null;
		VagDTO vagDTO = null;
		// The result status is recorded before events are read, so it is set even when the reply
		// has no data. getMapperDTO() must be non-null here, which preProcess ensures.
		getMapperDTO().setResultStatusDTO(getVAGHistoryResponse.getResultStatus());
		String requestType = "";
		Event event1 = null;
		
		// One MemberBeanDTO is shared by all events: each event overwrites its scalar fields,
		// while VagDTOs accumulate. Example: three events where the first and third are
		// registerVagRequest leave two VagDTOs, plus the date, type, channel and owner fields of
		// the third.
		memberBeanDTO = new MemberBeanDTO();
			// Without response data or an event array no events are read; the array is fetched
			// again on every pass.
			for(int j=0;null != getVAGHistoryResponse.getResponseData() && null != getVAGHistoryResponse.getResponseData().getEvent() && j<getVAGHistoryResponse.getResponseData().getEvent().length;j++){
				// A VagDTO is created on every pass, but it is added only for registerVagRequest
				// events.
				vagDTO = new VagDTO();
				event1 = getVAGHistoryResponse.getResponseData().getEvent(j);

				if (null != event1) {

					memberBeanDTO.setDateTime(event1.getDateTime().toString());
					memberBeanDTO.setRequestType(event1.getRequestType());
					requestType = event1.getRequestType();
					
					
					// Only registerVagRequest events fill the channel, owner, status and location
					// details. Other event types set just the date and request type.
					if("registerVagRequest".equals(requestType)){
						memberBeanDTO.setChannel(event1.getRegisterVAGServiceRequest().getChannel().toString());
						memberBeanDTO.setMsisdn(event1.getRegisterVAGServiceRequest().getInitiator().getId().toString());
						vagDTO.setOwnerMsisdn(event1.getRegisterVAGServiceRequest().getOwner().getId().toString());
						memberBeanDTO.setVodafoneFirstName(event1.getRegisterVAGServiceRequest().getOwner().getAclmFirstName());
						memberBeanDTO.setVodafoneLastName(event1.getRegisterVAGServiceRequest().getOwner().getAclmLastName());
						memberBeanDTO.setDefaultEmailAddress(event1.getRegisterVAGServiceRequest().getOwner().getDefaultEmailAddress());
						memberBeanDTO.isSuccess(event1.getStatus().getSuccess());
						memberBeanDTO.setReasonCode(event1.getStatus().getReasonCode());
						vagDTO.setSerialNumber(event1.getRegisterVAGServiceRequest().getInitiator().getId().toString());
						vagDTO.setPostcode(event1.getRegisterVAGServiceRequest().getUsageLocation().getPostcode());
						vagDTO.setZCoordinate(event1.getRegisterVAGServiceRequest().getUsageLocation().getZCoordinate());
						vagDTO.setNickName(event1.getRegisterVAGServiceRequest().getVagNickname());
						memberBeanDTO.add(vagDTO);
					}

				}// end null check
				else{
					VodafoneLogger.log("DEBUG",getClass().getName(), "Event1 is null");
				}

			}
			// Exactly one member bean is added for each non-null reply, even when no events were
			// read.
			VFMethodInvokeUtility.setListMember(getMapperDTO().getJtcOutputMappableBean(), "addMembers", memberBeanDTO);

		}// end getVAGHistoryResponse null check
		
		else{
			// A null reply leaves the DTO untouched, including its result status, and the DTO is
			// returned as stored.
			VodafoneLogger.log("DEBUG", getClass().getName(), "getVAGHistoryResponse is null");
		}

		return mapperDTO;
	}
	
	/**
	 * Returns null for a null DTO. Otherwise it stores the DTO and invokes the named method with
	 * the input bean, letting WrapBusinessException propagate.
	 */
	protected final EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO)
			throws WrapSystemException, WrapBusinessException {

		EMSCommunication comm = null;
		if (null != baseVodafoneDTO) {
			JTCMapperDTO mDTO = (JTCMapperDTO) baseVodafoneDTO;
			this.setMapperDTO((JTCMapperDTO) baseVodafoneDTO);
			comm = (EMSCommunication)invokePrivateMethod(this, mDTO.getPreProcessMethodName(), mDTO.getJtcInputMappableBean(), null);
		}

		return comm;
	}

	/**
	 * A null reply skips the invocation and returns the stored DTO. Otherwise, the named method's
	 * return value replaces the DTO.
	 */
	@Override
	protected final JTCMapperDTO postProcess(Object object)
			throws WrapSystemException, WrapBusinessException {
		if (null != object){		
		EMSCommunication comm = (EMSCommunication)object;	
		
		mapperDTO = (JTCMapperDTO)invokePrivateMethod(this, getMapperDTO().getPostProcessMethodName(), null, comm);
		}
		return mapperDTO;
	}
	
	public final void setMapperDTO(JTCMapperDTO mapperDTO) {
		this.mapperDTO = mapperDTO;
	}

	public final JTCMapperDTO getMapperDTO() {
		return mapperDTO;
	}
	
	
}
