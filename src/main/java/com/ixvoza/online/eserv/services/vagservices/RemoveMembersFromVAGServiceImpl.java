/*
 * Builds a RemoveMembersFromVAGServiceRequest from one input bean and turns the backend reply into
 * the caller's result DTO. preProcess stores the incoming JTCMapperDTO in the mapperDTO field and
 * reflectively calls the private method named as that DTO's pre-process method, here
 * processRemoveMembersFromVAGService. postProcess then calls the method named as its post-process
 * method, here getResponse, passing the reply. Both phases share the stored DTO, so preProcess
 * must run first on the same instance, and getResponse writes its results into that same object
 * and returns it.
 */
package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.Member;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.Common.ResultStatus.Property;
import com.tibco.jtc.gen.Common.ResultStatus.ResultStatus;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveMembersFromVAGService.Initiator;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveMembersFromVAGService.RemoveMembersFromVAGServiceRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveMembersFromVAGService.RemoveMembersFromVAGServiceResponse;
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
import com.ixvoza.online.eserv.services.mappers.RemoveMembersFromVAGServiceRequestMapper;
import com.ixvoza.online.eserv.services.mappers.ResultStatusMapper;
import com.ixvoza.online.eserv.services.response.common.ResultStatusBean;
import com.ixvoza.online.eserv.services.response.getcurrentaclforvagmember.MemberBeanDTO;
import com.ixvoza.online.eserv.services.utilities.VFMethodInvokeUtility;

import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class RemoveMembersFromVAGServiceImpl extends AbstractBaseServiceAccessor {

	/**
	 * Holds the DTO of the call in progress; preProcess sets it, and postProcess and getResponse
	 * read it.
	 */
	private JTCMapperDTO mapperDTO = null;

	/**
	 * Builds the request in three parts from the one input bean: request-level fields from the
	 * request mapper, the initiator id from the member-id mapper, and one member entry per item in
	 * the bean's members list. The first two mappers fill their targets only when fieldValuesFound
	 * reports matching values, so missing input leaves fresh, unpopulated objects in place instead
	 * of failing. It is reached by reflection from preProcess, and the request it returns is what
	 * preProcess hands on as the EMSCommunication.
	 */
	private final EMSCommunication processRemoveMembersFromVAGService(
			JTCMappableBean dataIn) throws JTCMappingException {

		RemoveMembersFromVAGServiceRequestMapper requestMapper = (RemoveMembersFromVAGServiceRequestMapper) JTCMapperFactory
				.getJTCBeanMapper("RemoveMembersFromVAGServiceRequestMapper");
		MemberIdMapper mIdMapper = (MemberIdMapper) JTCMapperFactory
				.getJTCBeanMapper("MemberIdMapper");

		RemoveMembersFromVAGServiceRequest request = new RemoveMembersFromVAGServiceRequest();

		if (requestMapper.fieldValuesFound(dataIn))
			requestMapper.populateXMLBean(dataIn, request);

		Initiator initiator = new Initiator();
		MemberId memberIdForMember = new MemberId();

		if (mIdMapper.fieldValuesFound(dataIn))
			mIdMapper.populateXMLBean(dataIn, memberIdForMember);

		// The initiator takes its id from the MemberId filled above; when the mapper found no
		// values, it gets whatever a new MemberId holds.
		initiator.setId(memberIdForMember.getId());
		request.setInitiator(initiator);

		// populate Members
		List<MemberBeanDTO> members = (List<MemberBeanDTO>) VFMethodInvokeUtility
				.getListFromBean(dataIn, "getMembers");
		Member mem = null;

		MemberMapper mmp = (MemberMapper) JTCMapperFactory
				.getJTCBeanMapper("MemberMapper");

		com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveMembersFromVAGService.Member memberObj = null;
		// The array is sized from the list up front and filled by the running index below: three
		// members fill slots 0, 1 and 2, and an empty list gives a zero-length array.
		com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveMembersFromVAGService.Member memberObjs[] = new com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveMembersFromVAGService.Member[members
				.size()];
		int member = 0;
		for (Iterator iterator = members.iterator(); iterator.hasNext();) {
			// Each bean is first mapped into the common ACLM Member type, and only its id is
			// copied into the service-specific Member, because the request's member type differs
			// from the type the mapper fills.
			JTCMappableBean memeber = (MemberBeanDTO) iterator.next();
			mem = new Member();
			memberObj = new com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveMembersFromVAGService.Member();
			mmp.populateXMLBean(memeber, mem);
			memberObj.setId(mem.getId());
			memberObjs[member++] = memberObj;
		}

		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"TIL Request Populated");

		request.setMember(memberObjs);

		// A failure to render the XML is only logged; the request is still returned.
		try {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					" request xml " + request.toXML());
		} catch (JTCException e) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"-----Exception in Manager---" + e.toString());
		}
		return request;
	}

	/**
	 * Reached by reflection from postProcess with the backend reply. It copies the result status
	 * into the stored DTO, maps that status onto the DTO's output bean, which must be a
	 * ResultStatusBean, and then attaches the status properties to that bean.
	 */
	private final JTCMapperDTO getResponse(
			RemoveMembersFromVAGServiceResponse backEndResponse)
			throws JTCMappingException {

		mapperDTO.setResultStatusDTO(backEndResponse.getResultStatus());

		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Inside getResponse of RemoveMembersFromVAGService123333");
		ResultStatusMapper rsMppper = null;
		rsMppper = (ResultStatusMapper) JTCMapperFactory
				.getJTCBeanMapper("ResultStatusMapper");

		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Inside getResponse of RemoveMembersFromVAGService122");
		ResultStatus resultStatus = backEndResponse.getResultStatus();

		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Inside getResponse of RemoveMembersFromVAGService1");
		ResultStatusBean resultStatusBean = (ResultStatusBean) mapperDTO
				.getJtcOutputMappableBean();

		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Inside getResponse of RemoveMembersFromVAGService2");
		rsMppper.populateMappableBean(resultStatus, resultStatusBean);

		// Each status property becomes a name/value entry, and a later property with the same name
		// overwrites an earlier one, so entries a=1 then a=2 leave a=2. Properties extends
		// Hashtable, so a null name or value makes put throw NullPointerException.
		Properties properties = new Properties();
		Property property = null;
		for (int i = 0; i < (backEndResponse).getResultStatus()
				.getPropertyCount(); i++) {
			property = (backEndResponse).getResultStatus().getProperty()[i];
			properties.put(property.getName(), property.getValue());
		}
		resultStatusBean.setProperties(properties);

		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"TIL Response Populated");
		return mapperDTO;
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
		// Stays null when the DTO is null or when the builder raises WrapBusinessException, which
		// is logged and not rethrown; WrapSystemException still propagates.
		EMSCommunication comm = null;

		try {
			if (null != baseVodafoneDTO) {
				// The field assignment and the setter store the same reference; postProcess later
				// reads it through getMapperDTO.
				mapperDTO = (JTCMapperDTO) baseVodafoneDTO;
				setMapperDTO((JTCMapperDTO) baseVodafoneDTO);
				// The pre-process method name selects a private builder on this instance, which
				// receives the input bean and a null reply argument.
				comm = (EMSCommunication) invokePrivateMethod(this, mapperDTO
						.getPreProcessMethodName(), mapperDTO
						.getJtcInputMappableBean(), null);
			}
		} catch (WrapBusinessException e) {
			VodafoneLogger.log("ERROR", this.getClass().getName(),
					"WrapBusinessException Occured in preProcess:"
							+ e.getMessage());
		}
		return comm;
	}

	/**
	 * @param object
	 *            Object containing the Response to be populated into mapper
	 * @return the populated mapper DTO
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 */
	@Override
	protected final JTCMapperDTO postProcess(Object object)
			throws WrapSystemException, WrapBusinessException {

		// A null reply skips the call and returns whatever DTO preProcess stored.
		if (null != object) {
			EMSCommunication comm = (EMSCommunication) object;
			try {
				// The returned DTO replaces the stored field. Unlike in preProcess, a
				// WrapBusinessException here is logged and then rethrown to the caller.
				mapperDTO = (JTCMapperDTO) invokePrivateMethod(this,
						getMapperDTO().getPostProcessMethodName(), null, comm);
			} catch (WrapBusinessException e) {
				VodafoneLogger.log("ERROR", this.getClass().getName(),
						"WrapBusinessException Occured in postProcess:"
								+ e.getMessage());
				throw e;
			}
		}
		return mapperDTO;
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
