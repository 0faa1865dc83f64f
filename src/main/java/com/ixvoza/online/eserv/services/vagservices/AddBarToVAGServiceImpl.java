/*
 * Builds an add-bar-to-VAG request from an input mappable bean, carrying the initiator's member id
 * and the bar and hard-bar values, and maps the reply's result status into a ResultStatusBean.
 * preProcess stores the incoming JTCMapperDTO and runs, via invokePrivateMethod, the build method
 * it names, returning the result as the EMSCommunication. postProcess runs the named post-process
 * method on the received message, and getResponse fills the output bean of that stored DTO.
 * preProcess must therefore run first on the same instance.
 */
package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.BarDetails;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.Common.ResultStatus.Property;
import com.tibco.jtc.gen.Common.ResultStatus.ResultStatus;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddBarToVAGService.AddBarToVAGServiceRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddBarToVAGService.AddBarToVAGServiceResponse;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddBarToVAGService.Initiator;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.AddBarToVAGServiceRequestMapper;
import com.ixvoza.online.eserv.services.mappers.BarDetailsMapper;
import com.ixvoza.online.eserv.services.mappers.MemberIdMapper;
import com.ixvoza.online.eserv.services.mappers.ResultStatusMapper;
import com.ixvoza.online.eserv.services.response.common.ResultStatusBean;

import java.util.Properties;

/**
 * Implementation class of the add bar to VAG Service Operations. This class extends
 * AbstractBaseServiceAccessor to implement preProcess() and postProcess() method.
 */
public class AddBarToVAGServiceImpl extends AbstractBaseServiceAccessor {
    /** This variable is of type jtcmapperDTO. */
    private JTCMapperDTO mapperDTO;

    /**
     * This method is responsible to invoke to service operations by taking action of one operation. The
     * operations of service may vary depends upon service. The method definition must stick with JTC
     * compilation.
     * 
     * @param dataIn
     *            the data mappable bean
     * @return EMSCommunication
     * @throws JTCMappingException
     */
    public final EMSCommunication addBarToVAG(final JTCMappableBean dataIn) throws JTCMappingException {

        final AddBarToVAGServiceRequestMapper addVAGMapper =
                (AddBarToVAGServiceRequestMapper) JTCMapperFactory.getJTCBeanMapper("AddBarToVAGServiceRequestMapper");
        final MemberIdMapper memberMapper = (MemberIdMapper) JTCMapperFactory.getJTCBeanMapper("MemberIdMapper");
        final BarDetailsMapper barMapper = (BarDetailsMapper) JTCMapperFactory.getJTCBeanMapper("BarDetailsMapper");
        final AddBarToVAGServiceRequest request = new AddBarToVAGServiceRequest();

        final Initiator initiator = new Initiator();
        final MemberId memberId = new MemberId();
        // The member id is mapped only when its fields are in dataIn; otherwise the initiator
        // takes the id of an unpopulated MemberId.
        if (memberMapper.fieldValuesFound(dataIn)) {
            memberMapper.populateXMLBean(dataIn, memberId);
        }
        initiator.setId(memberId.getId());
        // The initiator is attached before the request mapper runs, so anything that mapper sets
        // on the request is applied after it.
        request.setInitiator(initiator);
        addVAGMapper.populateXMLBean(dataIn, request);

        final BarDetails barDetails = new BarDetails();
        // Bar details are mapped without a fieldValuesFound check, so this mapper runs on every
        // input.
        barMapper.populateXMLBean(dataIn, barDetails);

        // Fully qualified because this operation's BarDetails shares its simple name with the
        // imported ACLM type; only bar and hardBar are copied.
        final com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddBarToVAGService.BarDetails beBarDetails =
                new com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddBarToVAGService.BarDetails();
        beBarDetails.setBar(barDetails.getBar());
        beBarDetails.setHardBar(barDetails.getHardBar());

        request.setBarDetails(beBarDetails);
        // isValid and toXML run only to build debug text. Any exception from them is caught and
        // logged, and the request is still returned whether or not it validated.
        try {
            VodafoneLogger.log("DEBUG", this.getClass().getName(), " Request xml is valid : " + request.isValid());
            VodafoneLogger.log("DEBUG", this.getClass().getName(), " request xml " + request.toXML());
        } catch (final Exception jtcException) {
            VodafoneLogger.log("DEBUG", this.getClass().getName(), " request exception xml " + request);
            VodafoneLogger.log("DEBUG", this.getClass().getName(), " exception : " + jtcException);
            VodafoneLogger.log("DEBUG", this.getClass().getName(), " exception .message: " + jtcException.getMessage());
            VodafoneLogger.log("DEBUG", this.getClass().getName(), " exception .stacktrace: " + "======");
        }
        return request;
    }

    /**
     * This method is responsible for populate the response xml generated in service operation using JTC Object
     * and map to JTCMappableBean which is set IN object.
     * 
     * @param response
     *            the response
     * @return the mapper DTO
     * @throws JTCMappingException
     */
    protected final JTCMapperDTO getResponse(final AddBarToVAGServiceResponse response) throws JTCMappingException {
        VodafoneLogger.log("DEBUG", this.getClass().getName(), " getResponse() method call");
        // Requires preProcess to have stored mapperDTO; on a fresh instance the field is null and
        // this throws NullPointerException.
        mapperDTO.setResultStatusDTO(response.getResultStatus());
        ResultStatusMapper rsMppper = null;
        rsMppper = (ResultStatusMapper) JTCMapperFactory.getJTCBeanMapper("ResultStatusMapper");

        final ResultStatus resultStatus = response.getResultStatus();
        // The output bean must be a ResultStatusBean; it is filled in place, and the stored DTO
        // itself is returned.
        final ResultStatusBean resultStatusBean = (ResultStatusBean) mapperDTO.getJtcOutputMappableBean();
        rsMppper.populateMappableBean(resultStatus, resultStatusBean);
        final Properties properties = new Properties();
        Property property = null;
        // Each property goes into a Properties table. A repeated name keeps the last value, so
        // X=a, Y=b, X=c gives {X=c, Y=b}, and a null name or value makes put throw
        // NullPointerException.
        for (int i = 0; i < response.getResultStatus().getPropertyCount(); i++) {
            property = response.getResultStatus().getProperty()[i];
            properties.put(property.getName(), property.getValue());
        }
        resultStatusBean.setProperties(properties);
        VodafoneLogger.log("DEBUG", this.getClass().getName(), " getResponse() method call END");
        return this.mapperDTO;
    }

    /**
     * A null DTO returns null. A WrapBusinessException is logged and rethrown, and
     * WrapSystemException propagates.
     */
    protected final EMSCommunication preProcess(final BaseVodafoneDTO baseVodafoneDTO) throws WrapSystemException,
            WrapBusinessException {
        EMSCommunication comm = null;
        if (null != baseVodafoneDTO) {
            try {
                // The field is assigned directly and again through setMapperDTO, both times with
                // the same reference; another DTO type fails the cast with ClassCastException.
                mapperDTO = (JTCMapperDTO) baseVodafoneDTO;
                setMapperDTO((JTCMapperDTO) baseVodafoneDTO);
                // The named method is passed the input bean and a null message, and it must return
                // an EMSCommunication, such as the request addBarToVAG builds.
                comm =
                        (EMSCommunication) invokePrivateMethod(this, mapperDTO.getPreProcessMethodName(),
                                mapperDTO.getJtcInputMappableBean(), null);
            } catch (final WrapBusinessException e1) {
                VodafoneLogger.log("DEBUG", this.getClass().getName(), "----WrapBusiness Exception---" + e1.toString());
                // The exception is rethrown after logging, so the caller sees the business error
                // rather than a null result.
                throw e1;
            }
        }
        return comm;
    }

    @Override
    protected final JTCMapperDTO postProcess(final Object object) throws WrapSystemException, WrapBusinessException {
        // A null message returns the DTO stored by preProcess.
        if (null != object) {
            final EMSCommunication comm = (EMSCommunication) object;
            try {
                // The post-process method named in the stored DTO is passed the message as its
                // second argument; its result, cast to JTCMapperDTO, replaces the stored one.
                mapperDTO =
                        (JTCMapperDTO) invokePrivateMethod(this, getMapperDTO().getPostProcessMethodName(), null, comm);
            } catch (final WrapBusinessException bExe) {
                VodafoneLogger.log("DEBUG", this.getClass().getName(), "----Business Exception---" + bExe.toString());
                // The exception is rethrown, so a business failure in the post-process step
                // reaches the caller, and the stored DTO is left as preProcess set it.
                throw bExe;
            }

        }
        return mapperDTO;
    }

    /**
     * Also called by preProcess; replacing the DTO before postProcess changes which post-process
     * method runs and which output bean is filled.
     */
    public final void setMapperDTO(final JTCMapperDTO mapperDTO) {
        this.mapperDTO = mapperDTO;
    }

    public final JTCMapperDTO getMapperDTO() {
        return mapperDTO;
    }
}
