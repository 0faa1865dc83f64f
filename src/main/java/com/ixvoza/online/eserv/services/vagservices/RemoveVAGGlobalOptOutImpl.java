/*
 * Builds a RemoveVAGGlobalOptOutRequest that carries an initiator and a single member, both taken
 * from one input bean, and records the reply's result status in the caller's DTO. preProcess
 * stores the incoming JTCMapperDTO and reflectively calls the private method named as its
 * pre-process method, here removeVAGGlobalOptOut. postProcess calls the method named as its
 * post-process method, here removeVAGGlobalOptOutResponse, passing the reply. Both phases rely on
 * the DTO stored by preProcess, so it must run first on the same instance.
 */
package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.Member;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveVAGGlobalOptOut.Initiator;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveVAGGlobalOptOut.RemoveVAGGlobalOptOutRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveVAGGlobalOptOut.RemoveVAGGlobalOptOutResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.MemberIdMapper;
import com.ixvoza.online.eserv.services.mappers.MemberMapper;
import com.ixvoza.online.eserv.services.mappers.RemoveVAGGlobalOptOutRequestMapper;

public class RemoveVAGGlobalOptOutImpl extends AbstractBaseServiceAccessor {

	private JTCMapperDTO mapperDTO = null;

	public RemoveVAGGlobalOptOutImpl() {

	}

	/**
	 * Fills the request from one input bean using three mappers: request fields, the initiator's
	 * id and the single member's id. Each mapper is applied only when fieldValuesFound reports
	 * values; otherwise the fresh object is used unpopulated. It is called only by reflection from
	 * preProcess.
	 */
	private final EMSCommunication removeVAGGlobalOptOut(
			JTCMappableBean dataIn) throws JTCMappingException {
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Processing the  removeVAGGlobalOptOut request");
		RemoveVAGGlobalOptOutRequestMapper rvgormapper = (RemoveVAGGlobalOptOutRequestMapper) JTCMapperFactory
				.getJTCBeanMapper("RemoveVAGGlobalOptOutRequestMapper");
		MemberIdMapper memberIdMapper = (MemberIdMapper) JTCMapperFactory
				.getJTCBeanMapper("MemberIdMapper");
		MemberMapper memberMapper = (MemberMapper) JTCMapperFactory
				.getJTCBeanMapper("MemberMapper");

		RemoveVAGGlobalOptOutRequest request = new RemoveVAGGlobalOptOutRequest();
		if (rvgormapper.fieldValuesFound(dataIn))
			rvgormapper.populateXMLBean(dataIn, request);
		Initiator initiator = new Initiator();
		MemberId memberId = new MemberId();
		if (memberIdMapper.fieldValuesFound(dataIn))
			memberIdMapper.populateXMLBean(dataIn, memberId);
		initiator.setId(memberId.getId());

		// The member is mapped into the common Member type from the same input bean as the
		// initiator. Only its id is then copied into the service-specific Member that the request
		// expects.
		Member member = new Member();
		if (memberMapper.fieldValuesFound(dataIn))
			memberMapper.populateXMLBean(dataIn, member);

		com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveVAGGlobalOptOut.Member rvgoMember = new com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveVAGGlobalOptOut.Member();
		rvgoMember.setId(member.getId());

		request.setInitiator(initiator);
		request.setMember(rvgoMember);
		return request;
	}

	/**
	 * Builds the backend request by invoking the configured pre-process
	 * method with the input mappable bean.
	 * 
	 * @param baseVodafoneDTO
	 *            input DTO object containing the JTCMappableBean and the method name
	 * @return the request, or null if the DTO is null or building failed
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 */
	protected final EMSCommunication preProcess(
			BaseVodafoneDTO baseVodafoneDTO) throws WrapSystemException,
			WrapBusinessException {
		// Stays null when the DTO is null or when the builder throws WrapBusinessException, which
		// is logged at DEBUG and swallowed; WrapSystemException propagates.
		EMSCommunication comm = null;
		try {
			if (null != baseVodafoneDTO) {
				// The field and the setter hold the same reference, which postProcess later reads
				// for the post-process method name.
				mapperDTO = (JTCMapperDTO) baseVodafoneDTO;
				setMapperDTO((JTCMapperDTO) baseVodafoneDTO);
				comm = (EMSCommunication) invokePrivateMethod(this, mapperDTO
						.getPreProcessMethodName(), mapperDTO
						.getJtcInputMappableBean(), null);
			}
		} catch (WrapBusinessException e) {

			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"WrapBusinessException - preprocess of RemoveVAGGlobalOptOut");
		}
		return comm;
	}

	/**
	 * @param object
	 *            Object containing the Response to be populated into mapper
	 * @return the populated mapper DTO, or null
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 */
	@Override
	protected final JTCMapperDTO postProcess(Object object)
			throws WrapSystemException, WrapBusinessException {
		// Stays null when the reply is null or when the post-process method throws
		// WrapBusinessException, which is logged and swallowed. The stored mapperDTO field is not
		// replaced here.
		JTCMapperDTO ppMapperDTO = null;
		if (null != object) {
			EMSCommunication comm = (EMSCommunication) object;
			try {
				ppMapperDTO = (JTCMapperDTO) invokePrivateMethod(this, this
						.getMapperDTO().getPostProcessMethodName(), null, comm);
			} catch (WrapBusinessException e) {
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"WrapBusinessException - postprocess of RemoveVAGGlobalOptOut");

			}
		}
		return ppMapperDTO;
	}

	/**
	 * To set the mapperDTO
	 * 
	 * @param mapperDTO
	 *            The mapperDTO to be set
	 */
	public final void setMapperDTO(JTCMapperDTO mapperDTO) {
		this.mapperDTO = mapperDTO;
	}

	/**
	 * To get the mapperDTO
	 * 
	 * @return The mapperDTO
	 */
	public final JTCMapperDTO getMapperDTO() {
		return mapperDTO;
	}

	/**
	 * Called by reflection from postProcess. A null reply leaves the stored DTO unchanged, and in
	 * every case that same stored DTO is returned.
	 */
	private final JTCMapperDTO removeVAGGlobalOptOutResponse(
			RemoveVAGGlobalOptOutResponse tilResponse) {

		if (null != tilResponse) {
			mapperDTO.setResultStatusDTO(tilResponse.getResultStatus());
		}

		return mapperDTO;
	}

}
