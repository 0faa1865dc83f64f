/*
 * Builds a ConfirmVAGAdminRoleRequest that names an admin and an initiator, then turns the reply's
 * result status into a ResultStatusBean with its properties. preProcess stores the incoming
 * JTCMapperDTO and passes the DTO's pre-process method name and input bean to invokePrivateMethod,
 * with process as a builder of that kind. postProcess passes the reply to the post-process method
 * it names, such as getResponse, and replaces the stored DTO with what that method returns. Both
 * phases log and rethrow a WrapBusinessException, and postProcess depends on preProcess having
 * stored the DTO first.
 */
package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.Member;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.Common.ResultStatus.Property;
import com.tibco.jtc.gen.Common.ResultStatus.ResultStatus;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ConfirmVAGAdminRole.Admin;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ConfirmVAGAdminRole.ConfirmVAGAdminRoleRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ConfirmVAGAdminRole.ConfirmVAGAdminRoleResponse;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ConfirmVAGAdminRole.Initiator;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.ConfirmVAGAdminRoleMapper;
import com.ixvoza.online.eserv.services.mappers.MemberIdMapper;
import com.ixvoza.online.eserv.services.mappers.MemberMapper;
import com.ixvoza.online.eserv.services.mappers.ResultStatusMapper;
import com.ixvoza.online.eserv.services.response.common.ResultStatusBean;

import java.util.Properties;

/**												
 * ConfirmVAGAdminRoleServiceImpl Class is service implementation class for   ConfirmVAGAdminRoleService 
 * with its Main functionality to confirm an Admin role on a VAG. An Initiator shall be identified.
 */
public class ConfirmVAGAdminRoleServiceImpl extends AbstractBaseServiceAccessor {
	
	/**
	 * Holds the DTO from preProcess until postProcess overwrites it with the post-process result;
	 * getResponse reads it and returns it.
	 */
	private JTCMapperDTO mapperDTO = null;

	/**
	 * process method which will map ConfirmVAGAdminRoleRequest with its request parameters.
	 * @param dataIn
	 * @return
	 * @throws JTCMappingException
	 * @throws JTCException
	 */
	private final EMSCommunication process(final JTCMappableBean dataIn) throws JTCMappingException, JTCException {
		
		VodafoneLogger.log("DEBUG", "In the process method of ConfirmVAGAdminRole services ");
		
		ConfirmVAGAdminRoleRequest request = null;
		ConfirmVAGAdminRoleMapper requestMapper = null;
		MemberIdMapper mIdMapper = null;
		MemberMapper memberMapper = null;
		
		Admin admin = null;
		Initiator initator = null;
		Member member = null;
		requestMapper = (ConfirmVAGAdminRoleMapper) JTCMapperFactory.getJTCBeanMapper("ConfirmVAGAdminRoleMapper");
		mIdMapper = (MemberIdMapper) JTCMapperFactory.getJTCBeanMapper("MemberIdMapper");
		memberMapper = (MemberMapper) JTCMapperFactory.getJTCBeanMapper("MemberMapper");
		
		request = new ConfirmVAGAdminRoleRequest();
		// Request fields are mapped only when the input carries them; otherwise the request stays
		// empty until the initiator and admin are attached.
		if(requestMapper.fieldValuesFound(dataIn)){
			requestMapper.populateXMLBean(dataIn, request);
		}
		  
		member = new Member();
		// The Member is a scratch bean; without member values it stays blank, and the admin gets
		// whatever that blank bean returns.
		if(memberMapper.fieldValuesFound(dataIn)){
			memberMapper.populateXMLBean(dataIn, member);
		}
		
		 admin = new Admin();
	        // Only the id, first name, last name and default e-mail address are carried from the
	        // member to the admin.
	        admin.setId(member.getId());
	        admin.setVodafoneFirstName(member.getVodafoneFirstName());
	        admin.setVodafoneLastName(member.getVodafoneLastName());
	        admin.setDefaultEmailAddress(member.getDefaultEmailAddress());
		  	  	  
		 initator = new Initiator();
		 MemberId memberId = new MemberId();
		 // The initiator id comes from a separate MemberIdMapper pass over the same input,
		 // independent of the admin's member id.
		 if(mIdMapper.fieldValuesFound(dataIn)){
				mIdMapper.populateXMLBean(dataIn, memberId);
		 }
	     initator.setId(memberId.getId());
	     request.setInitiator(initator);
	     request.setAdmin(admin);
		
		return request;
	}

	/**
	 * getResponse method returns the response
	 * @param grResponse
	 * @return Response
	 * @throws JTCMappingException
	 */
	private final JTCMapperDTO getResponse(final ConfirmVAGAdminRoleResponse grResponse) throws JTCMappingException {
		 // The reply's ResultStatus is set on the stored DTO and then also mapped into the DTO's
		 // output bean below.
		 mapperDTO.setResultStatusDTO(grResponse.getResultStatus());
		ResultStatusMapper rsMppper = null;
		rsMppper = (ResultStatusMapper) JTCMapperFactory.getJTCBeanMapper("ResultStatusMapper");
		
		
		ResultStatus resultStatus = grResponse.getResultStatus();
		// The DTO's output bean must be a ResultStatusBean or this cast throws ClassCastException;
		// the mapper then fills that bean in place.
		ResultStatusBean resultStatusBean = (ResultStatusBean) mapperDTO.getJtcOutputMappableBean();

		rsMppper.populateMappableBean(resultStatus, resultStatusBean);
		
		// Each result-status property becomes a name-value entry, so a repeated name keeps the
		// later value: properties a=1 then a=2 leave a=2. A null name or value makes
		// Properties.put throw NullPointerException.
		Properties properties = new Properties();
		Property property = null;
		for (int i = 0; i < grResponse.getResultStatus().getPropertyCount(); i++) {
			property = grResponse.getResultStatus().getProperty()[i];
			properties.put(property.getName(), property.getValue());
		}
		
		// The collected properties replace the bean's property set, and the DTO that holds this
		// bean is returned.
		resultStatusBean.setProperties(properties);
		
		return mapperDTO;
	}

	   /**
       * preProcess
       * @param baseVodafoneDTO
       * @return
       * @throws WrapSystemException
       * @throws WrapBusinessException
       */
    protected final EMSCommunication preProcess(final BaseVodafoneDTO baseVodafoneDTO) throws WrapSystemException, WrapBusinessException {
        EMSCommunication comm = null;
        if (null != baseVodafoneDTO) {
            JTCMapperDTO mDTO;
            try {
                mDTO = (JTCMapperDTO) baseVodafoneDTO;
                setMapperDTO((JTCMapperDTO) baseVodafoneDTO);
                comm = (EMSCommunication) invokePrivateMethod(this, mDTO.getPreProcessMethodName(), mDTO.getJtcInputMappableBean(), null);
            } catch (WrapBusinessException e) {
            	// The business error is logged with its stack and rethrown.
            	VodafoneLogger.log("ERROR", this.getClass().getName(), "WrapBusinessException occured in ConfirmVAGAdminRoleServiceImpl", e);
            	throw e;
            }
        }
        return comm;
    }

    /**
     * postProcess
     * @param object
     * @throws WrapSystemException
     * @throws WrapBusinessException
     */
    @Override
	protected final JTCMapperDTO postProcess (final Object object) throws WrapSystemException, WrapBusinessException {
       // With a null reply nothing is invoked, and the DTO stored by preProcess is returned
       // unchanged.
       if (null != object) {
            EMSCommunication comm = (EMSCommunication) object;
            JTCMapperDTO mapperDTO;
            try {
                // This local mapperDTO hides the field; the method name is read from the field's
                // current DTO before the field is replaced.
                mapperDTO = (JTCMapperDTO) invokePrivateMethod(this, getMapperDTO().getPostProcessMethodName(), null, comm);
                // The stored DTO is replaced by the result. A business error is logged and
                // rethrown.
                this.mapperDTO  = mapperDTO;
            }catch (WrapBusinessException e) {
            	VodafoneLogger.log("ERROR", this.getClass().getName(), "WrapBusinessException occured", e);
            	throw e;
            }
        }
        return this.mapperDTO;
    }

    /**
     * @param mapperDTO the mapperDTO to set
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
