/*
 * Builds the ValidatePostcode request from a mappable input bean. It then maps the response result
 * status, including its name/value properties, into the mapper DTO and its output bean. preProcess
 * stores the incoming DTO and runs the method it names with the input bean. postProcess runs the
 * DTO's post-process method with the communication object. getResponse writes into the DTO that
 * preProcess stored, so preProcess must run first on the same instance, and each preProcess call
 * replaces that DTO.
 */
package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.Common.ResultStatus.Property;
import com.tibco.jtc.gen.Common.ResultStatus.ResultStatus;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ValidatePostcode.Initiator;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ValidatePostcode.ValidatePostcodeRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ValidatePostcode.ValidatePostcodeResponse;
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
import com.ixvoza.online.eserv.services.mappers.ResultStatusMapper;
import com.ixvoza.online.eserv.services.mappers.ValidatePostcodeMapper;
import com.ixvoza.online.eserv.services.response.common.ResultStatusBean;

import java.util.Properties;

/**
 * Service implementation of ValidatePostcode from Tibco.
 */
public class ValidatePostcodeServiceImpl extends AbstractBaseServiceAccessor {

	/**
	 * Class level member
	 */
	

	private JTCMapperDTO mapperDTO = null;

	/**
	 * processValidatePostcodeRequest marshalls input data in to backend specific
	 * xml request
	 * 
	 * @param dataIn
	 * @return
	 * @throws JTCMappingException
	 */
	public final EMSCommunication processValidatePostcodeRequest(JTCMappableBean dataIn)
			throws JTCMappingException {
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				" Start : processValidatePostcodeRequest  method in ValidatePostcodeServiceImpl calss");
		// Getting ValidatePostcode mapper
		ValidatePostcodeMapper validatePostcodeMapper = (ValidatePostcodeMapper) JTCMapperFactory
				.getJTCBeanMapper("ValidatePostcodeMapper");
		MemberIdMapper mIdMapper = (MemberIdMapper) JTCMapperFactory
				.getJTCBeanMapper("MemberIdMapper");

		ValidatePostcodeRequest backEndRequest = new ValidatePostcodeRequest();
		// Both the request fields and the initiator are filled only when the postcode mapper
		// exists and finds values; otherwise an empty request is returned. The null checks cover
		// the factory giving no mapper for a name.
		if (null != validatePostcodeMapper
				&& validatePostcodeMapper.fieldValuesFound(dataIn)) {
			validatePostcodeMapper.populateXMLBean(dataIn, backEndRequest);
			Initiator initiator = new Initiator();
			MemberId memberIdForMember = new MemberId();

			// Only an initiator is set on this request, no member. Without member id values the
			// initiator gets the id of a freshly built MemberId.
			if (null != mIdMapper && mIdMapper.fieldValuesFound(dataIn)) {
				mIdMapper.populateXMLBean(dataIn, memberIdForMember);
				VodafoneLogger.log(
						"DEBUG",
						this.getClass().getName(),
						"populating member id: "
								+ memberIdForMember.getId().getMsisdn());

			}

			// Setting in initiator

			initiator.setId(memberIdForMember.getId());
			backEndRequest.setInitiator(initiator);

		}
		VodafoneLogger
				.log("DEBUG", this.getClass().getName(),
						" End : processValidatePostcodeRequest  method in ValidatePostcodeServiceImpl calss");

		return backEndRequest;
	}

	/**
	 * getResponse
	 * 
	 * 
	 * @param backEndResponse
	 * @return the response in the JTCMapperBean.
	 * @throws JTCMappingException
	 */
	private final JTCMapperDTO getResponse(
			ValidatePostcodeResponse backEndResponse) throws JTCMappingException {
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				" Start : getResponse  method in ValidatePostcodeServiceImpl calss");
		// A null response skips all status mapping.
		if (null != backEndResponse) {
			mapperDTO.setResultStatusDTO(backEndResponse.getResultStatus());
			// Get a ResultStatusMapper
			ResultStatusMapper rsMppper = null;

			// The status is used in two forms: the raw ResultStatus goes into the DTO above, and
			// the mapper copies it into the output bean below.
			rsMppper = (ResultStatusMapper) JTCMapperFactory
					.getJTCBeanMapper("ResultStatusMapper");
			// The ResultStatus object of ValidatePostcodeResponse
			ResultStatus resultStatus = backEndResponse
					.getResultStatus();

			// The JTCOut of the mapper DTO
			ResultStatusBean resultStatusBean = (ResultStatusBean) mapperDTO
					.getJtcOutputMappableBean();

			if (null != rsMppper) {
				// Invoke the method to populate the outMapBean with ResultStatus
				// data
				rsMppper.populateMappableBean(resultStatus, resultStatusBean);
			}
			// create properties
			Properties properties = new Properties();

			Property property = null;

			// Populate the properties with all names and values available

			for (int i = 0; i < backEndResponse.getResultStatus()
					.getPropertyCount(); i++) {
				property = backEndResponse.getResultStatus()
						.getProperty()[i];
				properties.put(property.getName(), property.getValue());
			}

			// Set even when no ResultStatusMapper was found. When the status has no properties,
			// the bean receives an empty Properties.
			resultStatusBean.setProperties(properties);

		}
		// A JTCException from XML serialisation is only logged, so it does not stop the DTO from
		// being returned.
		try {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"response XML : ValidatePostcode " + backEndResponse.toXML());
		} catch (JTCException e) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"inside ValidatePostcode catch :JTCException");
		}
		VodafoneLogger
				.log("DEBUG", this.getClass().getName(),
						" End : getResponse  method in ValidatePostcodeServiceImpl calss");
		return mapperDTO;
	}

	/**
	 * preProcess Method for Generating Validate Postcode input .
	 * 
	 * @param baseVodafoneDTO
	 * 
	 */
	protected final EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO)
			throws WrapSystemException, WrapBusinessException {
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				" Start : preProcess  method in ValidatePostcodeServiceImpl calss");
		EMSCommunication comm = null;
		if (null != baseVodafoneDTO) {

			// The DTO is stored before the invocation so that the named method, and later
			// postProcess, can reach it through the field.
			JTCMapperDTO ppMapperDTO = (JTCMapperDTO) baseVodafoneDTO;
			// Save the mapper in JTC instance variable
			this.setMapperDTO((JTCMapperDTO) baseVodafoneDTO);

			try {
				// A WrapBusinessException is logged and leaves comm null; WrapSystemException
				// propagates to the caller.
				comm = (EMSCommunication) invokePrivateMethod(this, ppMapperDTO
						.getPreProcessMethodName(),
						ppMapperDTO.getJtcInputMappableBean(), null);
			} catch (WrapBusinessException e) {
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"Error Invoking invokePrivateMethod: preProcess"
								+ e.getMessage());

			}

		}
		VodafoneLogger
				.log("DEBUG", this.getClass().getName(),
						" End : preProcess  method in ValidatePostcodeServiceImpl calss");
		return comm;
	}

	/**
	 * postProcess Process the response returned by invoking the service
	 */

	@Override
	protected final JTCMapperDTO postProcess(Object object)
			throws WrapSystemException, WrapBusinessException {
		VodafoneLogger
				.log("DEBUG", this.getClass().getName(),
						" Start : postProcess  method in ValidatePostcodeServiceImpl calss");
		JTCMapperDTO ppMapperDTO = null;
		// A null response object returns null without invoking anything. Otherwise the
		// post-process method named by the stored DTO is run with the communication object.
		if (null != object) {
			EMSCommunication comm = (EMSCommunication) object;
			try {
				ppMapperDTO = (JTCMapperDTO) invokePrivateMethod(this,
						this.getMapperDTO().getPostProcessMethodName(), null,
						comm);
			} catch (WrapBusinessException e) {
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"Error Invoking invokePrivateMethod: postProcess"
								+ e.getMessage());

			}
		}
		VodafoneLogger
				.log("DEBUG", this.getClass().getName(),
						" End : postProcess  method in ValidatePostcodeServiceImpl calss");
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

	

}
