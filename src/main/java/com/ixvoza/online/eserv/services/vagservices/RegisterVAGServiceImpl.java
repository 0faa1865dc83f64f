/*
 * Builds a RegisterVAGService request from an input bean and maps the backend response into the
 * result-status bean of the caller's DTO. preProcess stores the incoming JTCMapperDTO in
 * mapperDTO, then uses invokePrivateMethod to call the method whose name the DTO gives as its
 * pre-process method, passing the input bean. postProcess does the same with the DTO's
 * post-process method name and the backend communication. getResponse writes into the stored DTO,
 * so preProcess must run on the same instance before postProcess. Each part of the request is
 * filled only when its mapper is present and reports field values in the input.
 */
package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.Member;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.Common.ResultStatus.Property;
import com.tibco.jtc.gen.Common.ResultStatus.ResultStatus;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RegisterVAGService.Initiator;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RegisterVAGService.Owner;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RegisterVAGService.RegisterVAGServiceRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RegisterVAGService.RegisterVAGServiceResponse;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RegisterVAGService.UsageLocation;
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
import com.ixvoza.online.eserv.services.mappers.RegisterVAGServiceMapper;
import com.ixvoza.online.eserv.services.mappers.ResultStatusMapper;
import com.ixvoza.online.eserv.services.mappers.UsageLocationMapper;
import com.ixvoza.online.eserv.services.response.common.ResultStatusBean;

import java.util.Properties;

/**
 * This class is used to process all the jtc services related to the JTC SERVICE RegisterVAGService.
 */
@SuppressWarnings("deprecation")
public class RegisterVAGServiceImpl extends AbstractBaseServiceAccessor {

    /**
     * Field MapperDTO.
     */
    private JTCMapperDTO mapperDTO = null;

    /**
     * Method processes the service input and sets in the request object.
     * 
     * @param dataIn the data in
     * @return EMS Communication object
     */
    public final EMSCommunication processRegisterVAGService(final JTCMappableBean dataIn)
            throws JTCMappingException {

        VodafoneLogger.log("DEBUG", this.getClass().getName(),
                "Start : processRegisterVAGService Method in RegisterVAGServiceImpl class");

        // Mapper classes.
        RegisterVAGServiceMapper registerVAGServiceMapper;
        MemberIdMapper mIdMapper;
        UsageLocationMapper usageLocationmapper;
        MemberMapper memberMapper;

        // JTC Objects to set into request object.
        RegisterVAGServiceRequest registerVAGServiceRequest;
        // These start as null and stay null when their mapper is absent or finds no values, so the
        // matching part of the request is left unset.
        MemberId memberId = null;
        Member member = null;

        UsageLocation usageLocationRequestJTCBean = null;
        Initiator initiator = null;

        registerVAGServiceMapper = (RegisterVAGServiceMapper) JTCMapperFactory
                .getJTCBeanMapper("RegisterVAGServiceMapper");

        // Each mapper is checked for null before use below, so an absent mapper skips its part of
        // the request instead of failing.
        mIdMapper = (MemberIdMapper) JTCMapperFactory.getJTCBeanMapper("MemberIdMapper");
        usageLocationmapper = (UsageLocationMapper) JTCMapperFactory.getJTCBeanMapper("UsageLocationMapper");
        memberMapper = (MemberMapper) JTCMapperFactory.getJTCBeanMapper("MemberMapper");

        // New instantiation of request object
        registerVAGServiceRequest = new RegisterVAGServiceRequest();

        // Check and set the Member Id.
        if (null != mIdMapper && mIdMapper.fieldValuesFound(dataIn)) {
            // The common MemberId is only an intermediate. Just its id is copied into the
            // service-specific Initiator that the request accepts.
            memberId = new MemberId();
            mIdMapper.populateXMLBean(dataIn, memberId);
            initiator = new Initiator();
            initiator.setId(memberId.getId());
            registerVAGServiceRequest.setInitiator(initiator);

        }

        // Set owner information.
        if (null != memberMapper && memberMapper.fieldValuesFound(dataIn)) {
            // Only four Member values are carried into the Owner: id, first name, last name and
            // default email address. Any other field the mapper fills is dropped.
            member = new Member();
            memberMapper.populateXMLBean(dataIn, member);
            Owner owner = new Owner();
            owner.setId(member.getId());
            owner.setVodafoneFirstName(member.getVodafoneFirstName());
            owner.setVodafoneLastName(member.getVodafoneLastName());
            owner.setDefaultEmailAddress(member.getDefaultEmailAddress());
            registerVAGServiceRequest.setOwner(owner);

            // String concatenation logs the owner through its toString.
            VodafoneLogger.log("DEBUG", this.getClass().getName(), "Owner Info : " + owner);
        }

        // Populate UsageLocation
        com.tibco.jtc.gen.Common.CommonObjects.ACLM.UsageLocation usageLocationACLMType = new com.tibco.jtc.gen.Common.CommonObjects.ACLM.UsageLocation();
        // The ACLM UsageLocation is built even when this branch is skipped, but it is only read
        // here. Only its postcode reaches the request's own UsageLocation.
        if (null != usageLocationmapper && usageLocationmapper.fieldValuesFound(dataIn)) {

            usageLocationRequestJTCBean = new UsageLocation();
            usageLocationmapper.populateXMLBean(dataIn, usageLocationACLMType);
            usageLocationRequestJTCBean.setPostcode(usageLocationACLMType.getPostcode());
            registerVAGServiceRequest.setUsageLocation(usageLocationRequestJTCBean);
        }

        // Populate request object.
        if (null != registerVAGServiceMapper && registerVAGServiceMapper.fieldValuesFound(dataIn)) {
            // This runs last, so the request mapper fills the top-level fields of a request that
            // already holds the initiator, owner and usage location set above.
            registerVAGServiceMapper.populateXMLBean(dataIn, registerVAGServiceRequest);
        }

        // toXML can throw JTCException. The exception is caught and only logged, so a
        // serialization problem in debug logging never stops the request from being returned.
        try {
            VodafoneLogger.log("DEBUG", this.getClass().getName(), " Request XML : validateVAGAndMembers "
                    + registerVAGServiceRequest.toXML());
        } catch (JTCException e) {
            VodafoneLogger.log("DEBUG", this.getClass().getName(), " JTCException : occured");
        }
        VodafoneLogger.log("DEBUG", this.getClass().getName(),
                "End : processRegisterVAGService Method in RegisterVAGServiceImpl class");
        // The built request is returned as the EMSCommunication that the framework sends to the
        // backend.
        return registerVAGServiceRequest;

    }

    /**
     * 
     * It maps response from backend to DTO.
     * @param backEndResponse
     *            back end response.
     * @return MapperDTO to be passed to web layer.
     */

    private final JTCMapperDTO getResponse(final RegisterVAGServiceResponse backEndResponse)
            throws JTCMappingException {
        // This method is not called directly in this class; it is reached through
        // invokePrivateMethod when the DTO names it as the post-process method. It updates the DTO
        // that preProcess stored, so mapperDTO must already be set.
        VodafoneLogger.log("DEBUG", this.getClass().getName(),
                "Start : getResponse Method in RegisterVAGServiceImpl class");
        if (null != backEndResponse) {
            // The raw backend ResultStatus is kept on the DTO, and it is also mapped into the
            // output bean below.
            mapperDTO.setResultStatusDTO(backEndResponse.getResultStatus());

            ResultStatusMapper rsMppper = null;
            rsMppper = (ResultStatusMapper) JTCMapperFactory.getJTCBeanMapper("ResultStatusMapper");

            ResultStatus resultStatus = backEndResponse.getResultStatus();

            // The DTO's output mappable bean must be a ResultStatusBean, otherwise this cast
            // throws ClassCastException.
            ResultStatusBean resultStatusBean = (ResultStatusBean) mapperDTO.getJtcOutputMappableBean();

            if (null != rsMppper) {
                // If the ResultStatusMapper is absent, the bean's status fields stay unmapped, but
                // its properties are still set below.
                rsMppper.populateMappableBean(resultStatus, resultStatusBean);
            }

            Properties properties = new Properties();
            Property property = null;

            // Each non-null Property becomes a name-to-value entry. For example, properties
            // [("code","42"), null] yield one entry, code=42. A repeated name keeps the last
            // value, and because Properties is a Hashtable, a null name or value makes put throw
            // NullPointerException.
            for (int i = 0; i < backEndResponse.getResultStatus().getPropertyCount(); i++) {
                property = backEndResponse.getResultStatus().getProperty()[i];
                if (null != property) {
                    properties.put(property.getName(), property.getValue());
                }
            }

            // The bean's properties are replaced by the freshly built set rather than merged with
            // it.
            resultStatusBean.setProperties(properties);
        }
        // Serialization errors from toXML are only logged, matching the request side.
        try {
            VodafoneLogger.log("DEBUG", this.getClass().getName(), "response XML : RegisterVAGService "
                    + backEndResponse.toXML());
        } catch (JTCException jtcException) {
            VodafoneLogger.log("DEBUG", this.getClass().getName(),
                    "inside RegisterVAGService catch :JTCException");
        }
        VodafoneLogger.log("DEBUG", this.getClass().getName(),
                "End : getResponse Method in RegisterVAGServiceImpl class");
        // The stored DTO itself is returned, so the caller sees the same object it passed to
        // preProcess, now updated.
        return mapperDTO;
    }

    @Override
    protected final EMSCommunication preProcess(final BaseVodafoneDTO baseVodafoneDTO) throws WrapSystemException,
            WrapBusinessException {
        // A null DTO skips all work and returns null.
        VodafoneLogger.log("DEBUG", this.getClass().getName(),
                "Start : preProcess Method in RegisterVAGServiceImpl class");
        EMSCommunication comm = null;
        if (null != baseVodafoneDTO) {
            try {
                // The DTO must be a JTCMapperDTO, or this cast throws ClassCastException before
                // anything is stored.
                JTCMapperDTO ppMapperDTO = (JTCMapperDTO) baseVodafoneDTO;
                // The DTO is stored before the reflective call, so the invoked builder and the
                // later postProcess both read this same DTO.
                setMapperDTO((JTCMapperDTO) baseVodafoneDTO);
                // Calls the method named in the DTO with the input bean. On WrapBusinessException
                // the error is logged and rethrown.
                comm = (EMSCommunication) invokePrivateMethod(this, ppMapperDTO.getPreProcessMethodName(),
                        ppMapperDTO.getJtcInputMappableBean(), null);
            } catch (WrapBusinessException wrapBusinessException) {
                VodafoneLogger.log("DEBUG", this.getClass().getName(),
                        " WrapBusinessException in pressProcess : occured");
                // The business exception is rethrown after logging, so the caller still sees the
                // failure.
                throw wrapBusinessException;
            }

        }
        VodafoneLogger.log("DEBUG", this.getClass().getName(),
                "End : preProcess Method in RegisterVAGServiceImpl class");
        return comm;
    }

    @Override
    protected final JTCMapperDTO postProcess(final Object object) throws WrapSystemException, WrapBusinessException {
        // The post-process method name comes from the DTO stored by preProcess, so calling this
        // first, with mapperDTO still null, would dereference null.
        VodafoneLogger.log("DEBUG", this.getClass().getName(),
                "Start : postProcess Method in RegisterVAGServiceImpl class");
        // Stays null when object is null.
        JTCMapperDTO ppMapperDTO = null;
        if (null != object) {
            // The argument must be an EMSCommunication, which is passed through to the named
            // response method.
            EMSCommunication comm = (EMSCommunication) object;
            try {
                ppMapperDTO = (JTCMapperDTO) invokePrivateMethod(this, getMapperDTO().getPostProcessMethodName(),
                        null, comm);
            } catch (WrapBusinessException wrapBusinessException) {
                VodafoneLogger.log("DEBUG", this.getClass().getName(),
                        " WrapBusinessException in pressProcess :");
                // As in preProcess, the exception is logged and then rethrown unchanged.
                throw wrapBusinessException;
            }
        }
        VodafoneLogger.log("DEBUG", this.getClass().getName(),
                "End : postProcess Method in RegisterVAGServiceImpl class");
        return ppMapperDTO;
    }

    /**
     * Method setMapperDTO.
     * @param mapperDTO JTCMapperDTO
     */
    public final void setMapperDTO(final JTCMapperDTO mapperDTO) {
        // The field holds the DTO of the current call and carries it from preProcess to
        // postProcess on this instance.
        this.mapperDTO = mapperDTO;
    }

    /**
     * Method getMapperDTO.
     * @return mapperDTO JTCMapperDTO
     */
    public final JTCMapperDTO getMapperDTO() {
        return mapperDTO;
    }

}
