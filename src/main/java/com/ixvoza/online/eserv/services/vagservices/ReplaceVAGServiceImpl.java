/*
 * Builds a ReplaceVAGServiceRequest with an initiator from one input bean and copies the backend
 * reply's result status into the caller's DTO. preProcess stores the incoming JTCMapperDTO and
 * reflectively calls the method named as its pre-process method, here processReplaceVAGService.
 * postProcess then calls the method named as its post-process method, here getResponse, with the
 * reply. getResponse writes into the DTO stored by preProcess, so the two must run in that order
 * on the same instance.
 */
package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ReplaceVAGService.Initiator;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ReplaceVAGService.ReplaceVAGServiceRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ReplaceVAGService.ReplaceVAGServiceResponse;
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
import com.ixvoza.online.eserv.services.mappers.ReplaceVAGServiceMapper;

public class ReplaceVAGServiceImpl extends AbstractBaseServiceAccessor {
	private JTCMapperDTO mapperDTO;

	public ReplaceVAGServiceImpl() {
	}

	/**
	 * Two mappers read the same input bean: one fills the request fields, including the serial
	 * number logged below, and one fills the initiator's member id. Each fills its target only
	 * when fieldValuesFound reports values. The method is public but is also reached reflectively
	 * from preProcess.
	 */
	public final EMSCommunication processReplaceVAGService(
			JTCMappableBean dataIn) throws JTCMappingException {
		ReplaceVAGServiceMapper replaceVAGServiceMapper = (ReplaceVAGServiceMapper) JTCMapperFactory
				.getJTCBeanMapper("ReplaceVAGServiceMapper");
		MemberIdMapper mIdMapper = (MemberIdMapper) JTCMapperFactory
				.getJTCBeanMapper("MemberIdMapper");

		// form the request
		ReplaceVAGServiceRequest replaceVAGServiceRequest = new ReplaceVAGServiceRequest();

		if (replaceVAGServiceMapper.fieldValuesFound(dataIn)) {
			replaceVAGServiceMapper.populateXMLBean(dataIn,
					replaceVAGServiceRequest);
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					" Populating replaceVAGServiceRequest : serial number : "
							+ replaceVAGServiceRequest.getSerialNumber());
		}
		MemberId memberIdForMember = new MemberId();
		if (mIdMapper.fieldValuesFound(dataIn)) {
			mIdMapper.populateXMLBean(dataIn, memberIdForMember);
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"populating memberid : "
							+ memberIdForMember.getId().getMsisdn());
		}
		// The initiator is set even when no member-id values were found; it then carries the id of
		// a fresh MemberId.
		Initiator initiator = new Initiator();
		initiator.setId(memberIdForMember.getId());
		replaceVAGServiceRequest.setInitiator(initiator);
		// isValid and toXML only feed debug logs. Any exception from them is logged, and the
		// request is returned whether it is valid or not.
		try {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					" Request xml is valid : " + replaceVAGServiceRequest.isValid());
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					" request xml " + replaceVAGServiceRequest.toXML());
		} catch (Exception e) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					" request exception xml " + replaceVAGServiceRequest);
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					" exception : " + e);
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					" exception .message: " + e.getMessage());
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					" exception .stacktrace: ======");
		}
		return replaceVAGServiceRequest;
	}

	/**
	 * Copies only the result status into the stored DTO and leaves the output bean untouched. The
	 * DTO must already have been stored by preProcess.
	 */
	public final JTCMapperDTO getResponse(
			ReplaceVAGServiceResponse backEndResponse)
			throws JTCMappingException {
		mapperDTO.setResultStatusDTO(backEndResponse.getResultStatus());
		return mapperDTO;
	}

	/**
	 * Builds the backend request by invoking the configured pre-process
	 * method with the input mappable bean.
	 * 
	 * @param baseVodafoneDTO used to construct JTCMappableBean
	 * 
	 * @return com.tibco.jtc.ems.EMSCommunication
	 * 
	 * @throws WrapBusinessException, WrapSystemException
	 */
	protected final EMSCommunication preProcess(
			BaseVodafoneDTO baseVodafoneDTO) throws WrapSystemException,
			WrapBusinessException {
		// Stays null when the DTO is null or when the builder throws WrapBusinessException, which
		// is logged and swallowed; WrapSystemException propagates.
		EMSCommunication comm = null;
		try {
			if (null != baseVodafoneDTO) {
				// The local variable and the stored field refer to the same DTO: the builder call
				// here uses the local one, and postProcess later reads the stored one.
				JTCMapperDTO mapper = (JTCMapperDTO) baseVodafoneDTO;
				setMapperDTO((JTCMapperDTO) baseVodafoneDTO);
				comm = (EMSCommunication) invokePrivateMethod(this, mapper
						.getPreProcessMethodName(), mapper
						.getJtcInputMappableBean(), null);
			}

		} catch (WrapBusinessException e) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"Exception while forming the request " + e);
		}
		return comm;
	}

	@Override
	@SuppressWarnings("all")
	protected final JTCMapperDTO postProcess(Object object)
			throws WrapSystemException, WrapBusinessException {
		// Stays null when the reply is null or when the post-process method throws
		// WrapBusinessException, which is only logged. The stored field is not replaced.
		JTCMapperDTO mapperObject = null;
		if (null != object) {
			EMSCommunication comm = (EMSCommunication) object;
			try {
				mapperObject = (JTCMapperDTO) invokePrivateMethod(this,
						getMapperDTO().getPostProcessMethodName(), null, comm);
			} catch (WrapBusinessException e) {
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"WrapBusinessException " + e.getMessage());
			}

		}
		return mapperObject;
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
}
