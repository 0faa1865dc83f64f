/*
 * Builds the SetVAGGlobalOptOut request from a mappable input bean and copies the response result
 * status into the mapper DTO. preProcess stores the incoming JTCMapperDTO in the mapperDTO field.
 * It then uses invokePrivateMethod to run the method whose name the DTO supplies, passing the
 * input bean. postProcess does the same with the post-process method name and the backend
 * communication object. The stored DTO links the two steps, so preProcess must run on this
 * instance before postProcess. The response method writes into that same DTO and returns it.
 */
package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.SetVAGGlobalOptOut.Initiator;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.SetVAGGlobalOptOut.Member;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.SetVAGGlobalOptOut.SetVAGGlobalOptOutRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.SetVAGGlobalOptOut.SetVAGGlobalOptOutResponse;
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
import com.ixvoza.online.eserv.services.mappers.SetVAGGlobalOptOutMapper;

/**
 * Service implementation of SetVAGGlobalOptOut. Builds the backend request
 * for the member and maps the result status of the response.
 */
public class SetVAGGlobalOptOutServiceImpl extends AbstractBaseServiceAccessor {

	/**
	 * Shared by the two steps: preProcess sets it, postProcess reads the method name from it, and
	 * the response method fills it. Each preProcess call replaces it, so later steps use whichever
	 * DTO was stored last.
	 */
	private JTCMapperDTO mapperDTO = null;

	public SetVAGGlobalOptOutServiceImpl() {

	}

	/**
	 * processSetVAGGlobalOptOutRequest marshalls input data in to backend
	 * specific xml request
	 * 
	 * @param dataIn
	 * @return
	 * @throws JTCMappingException
	 */
	private final EMSCommunication processSetVAGGlobalOptOutRequest(
			JTCMappableBean dataIn) throws JTCMappingException {
		// Getting setsetVAGGlobalOptOut mapper
		SetVAGGlobalOptOutMapper setVAGGlobalOptOutRequestMapper = (SetVAGGlobalOptOutMapper) JTCMapperFactory
				.getJTCBeanMapper("SetVAGGlobalOptOutRequestMapper");
		// Two separate mappers read the same input bean. One fills the request body; the other
		// fills a standalone MemberId whose id is then given to both initiator and member.
		MemberIdMapper memberIdMapper = (MemberIdMapper) JTCMapperFactory
				.getJTCBeanMapper("MemberIdMapper");
		SetVAGGlobalOptOutRequest setVAGGlobalOptOutRequest = new SetVAGGlobalOptOutRequest();
		// Request fields are mapped only when the mapper finds values for them in the input.
		// Otherwise the request goes on with just the initiator and member set below.
		if (setVAGGlobalOptOutRequestMapper.fieldValuesFound(dataIn)) {
			setVAGGlobalOptOutRequestMapper.populateXMLBean(dataIn,
					setVAGGlobalOptOutRequest);
		}

		// Creating initiator
		Initiator initiator = new Initiator();
		// Creating member
		Member member = new Member();
		// Creating MemberId
		MemberId memberIdForMember = new MemberId();
		// When the input holds no member id values, initiator and member still receive whatever id
		// a freshly built MemberId holds.
		if (memberIdMapper.fieldValuesFound(dataIn)) {
			memberIdMapper.populateXMLBean(dataIn, memberIdForMember);
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"populating member id: "
							+ memberIdForMember.getId().getMsisdn());
		}

		// Setting in initiator

		initiator.setId(memberIdForMember.getId());
		setVAGGlobalOptOutRequest.setInitiator(initiator);
		VodafoneLogger.log(
				"DEBUG",
				this.getClass().getName(),
				"populating initiator.getId() : "
						+ initiator.getId());
		// Setting in member

		member.setId(memberIdForMember.getId());
		setVAGGlobalOptOutRequest.setMember(member);

		// The null test is made on memberIdForMember's id because that same value was set on both
		// member and initiator, so one check guards both msisdn lookups.
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Member: " + (memberIdForMember.getId() == null ? null
						: setVAGGlobalOptOutRequest.getMember().getId().getMsisdn()));

		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Initiator: "
						+ (memberIdForMember.getId() == null ? null
								: setVAGGlobalOptOutRequest.getInitiator().getId().getMsisdn()));

		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"request : " + setVAGGlobalOptOutRequest.toString());

		// The request is returned as an EMSCommunication, the type preProcess hands back to its
		// caller.
		return setVAGGlobalOptOutRequest;
	}

	/**
	 * preProcess Method for Generating SetVAGGlobalOptOut input .
	 * 
	 * @param baseVodafoneDTO
	 * 
	 */
	protected final EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO)
			throws WrapSystemException, WrapBusinessException {
		EMSCommunication comm = null;
		if (null != baseVodafoneDTO) {
			try {
				mapperDTO = (JTCMapperDTO) baseVodafoneDTO;
				this.setMapperDTO((JTCMapperDTO) baseVodafoneDTO);
				// The DTO supplies both the name of the method to run and the input bean passed as
				// its first argument. The communication argument is null in this direction.
				comm = (EMSCommunication) invokePrivateMethod(this,
						mapperDTO.getPreProcessMethodName(),
						mapperDTO.getJtcInputMappableBean(), null);
			} catch (WrapBusinessException ex) {
				// A WrapBusinessException is only logged, so comm stays null and the caller gets
				// null instead of an exception. WrapSystemException is not caught and propagates.
				VodafoneLogger
						.log("DEBUG",this.getClass().getName(),
								"WrapBusinessException - preprocess of SetVAGGlobalOptOut") ;
			}

		}
		return comm;
	}

	@Override
	protected final JTCMapperDTO postProcess(Object object)
			throws WrapSystemException, WrapBusinessException {
		JTCMapperDTO ppMapperDTO = null;
		// A null response object skips the call and yields null. Otherwise the method named by the
		// stored DTO runs with the communication object, which relies on preProcess having stored
		// the DTO first.
		if (null != object) {
			EMSCommunication comm = (EMSCommunication) object;
			try {
				ppMapperDTO = (JTCMapperDTO) invokePrivateMethod(this,
						getMapperDTO().getPostProcessMethodName(), null,
						comm);
			} catch (WrapBusinessException ex) {
				VodafoneLogger
				.log("DEBUG",this.getClass().getName(),
				"WrapBusinessException - postprocess of SetVAGGlobalOptOut") ;
			}
		}
		return ppMapperDTO;
	}

	/**
	 * @param mapperDTO
	 *            the mapperDTO to set
	 */
	public final void setMapperDTO(JTCMapperDTO mapperDTO) {
		this.mapperDTO = mapperDTO;
	}

	/**
	 * @return the mapperDTO
	 */
	public final JTCMapperDTO getMapperDTO() {
		return mapperDTO;
	}

	private final JTCMapperDTO setVAGGlobalOptOutResponse(
			SetVAGGlobalOptOutResponse tilResponse) {
		if (null != tilResponse) {
			// Only the result status is copied. The DTO stored by preProcess is updated in place
			// and returned, and a null response leaves it unchanged.
			mapperDTO.setResultStatusDTO(tilResponse.getResultStatus());
		}

		return mapperDTO;
	}
}
