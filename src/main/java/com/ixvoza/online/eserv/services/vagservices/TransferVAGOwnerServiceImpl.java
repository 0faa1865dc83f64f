/*
 * Builds the TransferVAGOwner request from a mappable input bean and copies the response result
 * status into the mapper DTO. preProcess stores the incoming DTO and runs the method it names with
 * the input bean. postProcess runs the DTO's post-process method with the communication object and
 * returns whatever DTO that method gives. The mapperDTO field carries state between these calls,
 * so preProcess must run first on the same instance.
 */
package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.TransferVAGOwner.Initiator;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.TransferVAGOwner.Member;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.TransferVAGOwner.TransferVAGOwnerRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.TransferVAGOwner.TransferVAGOwnerResponse;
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
import com.ixvoza.online.eserv.services.mappers.TransferVAGOwnerRequestMapper;

public class TransferVAGOwnerServiceImpl extends AbstractBaseServiceAccessor {

	

	/**
	 * Set by preProcess. It is read by postProcess for the method name and by getResponse, which
	 * writes the result status into it.
	 */
	private JTCMapperDTO mapperDTO;

	/*
	 * Method to process the service request and set request to service and
	 * return the populated request object.
	 */
	public final EMSCommunication processTransferVAGOwnerRequest(
			JTCMappableBean dataIn) throws JTCMappingException {

		TransferVAGOwnerRequestMapper requestMapper = (TransferVAGOwnerRequestMapper) JTCMapperFactory
				.getJTCBeanMapper("TransferVAGOwnerRequestMapper");
		MemberIdMapper mIdMapper = (MemberIdMapper) JTCMapperFactory
				.getJTCBeanMapper("MemberIdMapper");

		TransferVAGOwnerRequest request = new TransferVAGOwnerRequest();
		// Request fields are mapped only when values are found; the initiator and member below are
		// set either way.
		if (requestMapper.fieldValuesFound(dataIn)) {
			requestMapper.populateXMLBean(dataIn, request);
		}

		Initiator initiator = new Initiator();
		Member member = new Member();
		MemberId  memberIdForMember = new MemberId();

		if (mIdMapper.fieldValuesFound(dataIn)) {
			mIdMapper.populateXMLBean(dataIn, memberIdForMember);
		}

		// Initiator and member take their id from the same MemberId. That MemberId stays as
		// freshly built when the input holds no member id values.
		initiator.setId(memberIdForMember.getId());
		request.setInitiator(initiator);
		member.setId(memberIdForMember.getId());
		request.setMember(member);
		// Serialising the request to XML for the log can throw JTCException. It is caught and
		// logged, so a logging failure here does not stop the request being returned.
		try {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					" request xml " + request.toXML());
		} catch (JTCException e) {

			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"-----Exception in Manager---" + e.toString());
		}

		return request;
	}

	/*
	 * Method to set the service response.
	 */
	public final JTCMapperDTO getResponse(TransferVAGOwnerResponse backEndResponse)
			throws JTCMappingException {

		// Writes into the DTO stored by preProcess, so that call must come first. No part of the
		// response other than the result status is mapped.
		mapperDTO.setResultStatusDTO(backEndResponse.getResultStatus());

		return mapperDTO;
	}

	/*
	 * Method to process the service request and set request to service and
	 * return the populated request object.
	 */
	protected final EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO)
			throws WrapSystemException, WrapBusinessException {

		EMSCommunication comm = null;
		if (null != baseVodafoneDTO) {
			try {
				JTCMapperDTO mapper = (JTCMapperDTO) baseVodafoneDTO;
				this.setMapperDTO((JTCMapperDTO) baseVodafoneDTO);
				// The DTO chooses the method to run and supplies the input bean. A
				// WrapBusinessException is logged and leaves comm null, while WrapSystemException
				// propagates.
				comm = (EMSCommunication) invokePrivateMethod(
						this,
						mapper.getPreProcessMethodName(),
						mapper.getJtcInputMappableBean(), null);
			} catch (WrapBusinessException wbe) {
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"Exception while forming the request " + wbe);

			}
		}

		return comm;

	}

	@Override
	protected final JTCMapperDTO postProcess(Object object)
			throws WrapSystemException, WrapBusinessException {
		JTCMapperDTO mapperObject = null;
		// A null object returns null without any call, and a caught WrapBusinessException also
		// results in null.
		if (null != object) {
			EMSCommunication comm = (EMSCommunication) object;
			try {
				mapperObject = (JTCMapperDTO) invokePrivateMethod(this,
						this.getMapperDTO().getPostProcessMethodName(), null,
						comm);
			} catch (WrapBusinessException e) {
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"WrapBusinessException " + e.getMessage());
			}
		}

		return mapperObject;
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
}
