/*
 * Builds a ChangeVAGUsageLocationServiceRequest from an input mappable bean, and later puts the
 * reply's result status on a stored mapper DTO. preProcess stores the incoming JTCMapperDTO and
 * passes the DTO's pre-process method name and input bean to invokePrivateMethod, with
 * changeVAGLocation as a request builder of that kind. postProcess passes the reply to the
 * post-process method named by the same stored DTO, such as getResponse, which writes onto that
 * DTO. preProcess must run before postProcess on the same instance, because mapperDTO is the only
 * state the two phases share.
 */
package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.UsageLocation;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGUsageLocationService.ChangeVAGUsageLocationServiceRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGUsageLocationService.ChangeVAGUsageLocationServiceResponse;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGUsageLocationService.Initiator;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.ChangeVAGUsageLocationMapper;
import com.ixvoza.online.eserv.services.mappers.MemberIdMapper;
import com.ixvoza.online.eserv.services.mappers.UsageLocationMapper;

/**
 *												
 * ChangeVAGUsageLocationServiceImpl Class is service implementation class for   ChangeVAGUsageLocationService 
 * with its Main functionalty is to change the usage location. An Initiator identifies who is the 
 * member for which the specific usage update is to be applied.
 */
public class ChangeVAGUsageLocationServiceImpl extends AbstractBaseServiceAccessor {
	
	/**
	 * Set by preProcess through setMapperDTO, then read by postProcess and getResponse; it is the
	 * DTO that carries the result status back to the caller.
	 */
	private JTCMapperDTO mapperDTO;
	
	 /**
     * changeVAGLocation method which will map ChangeVAGUsageLocationServiceRequest with its request parameters.
     * @param dataIn
     * @return
     * @throws JTCMappingException
     * @throws JTCException
     */
    public final EMSCommunication changeVAGLocation(final JTCMappableBean dataIn) throws JTCMappingException, JTCException {
    	
    	// The three mappers come from JTCMapperFactory by key; the request mapper's key is the
    	// request type's name, while the other two use mapper names.
    	ChangeVAGUsageLocationMapper changeVAGLocationRequestMapper = (ChangeVAGUsageLocationMapper) JTCMapperFactory.getJTCBeanMapper("ChangeVAGUsageLocationServiceRequest");
		UsageLocationMapper usageLocationMapper = (UsageLocationMapper) JTCMapperFactory.getJTCBeanMapper("UsageLocationMapper");
		MemberIdMapper memberIdMapper = (MemberIdMapper) JTCMapperFactory.getJTCBeanMapper("MemberIdMapper");
    	
        ChangeVAGUsageLocationServiceRequest request = new ChangeVAGUsageLocationServiceRequest(); 
       
        // The request mapper fills the request's own fields without a fieldValuesFound check,
        // unlike the usage-location and member-id mappers below.
        changeVAGLocationRequestMapper.populateXMLBean(dataIn, request);
        
        // The ACLM UsageLocation is only a scratch bean for the mapper; just its postcode and z
        // coordinate are copied into the service's own UsageLocation type.
        UsageLocation usageLocationACLM = new UsageLocation();
        com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGUsageLocationService.UsageLocation usageLocation = new com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGUsageLocationService.UsageLocation();
        // When the input has no usage-location values, the request is left with no usage location
        // at all rather than with an empty one.
        if(usageLocationMapper.fieldValuesFound(dataIn)){
        	usageLocationMapper.populateXMLBean(dataIn, usageLocationACLM);
        	usageLocation.setPostcode(usageLocationACLM.getPostcode());
        	// The z coordinate is turned into the text the service type takes, so a value of 3 is
        	// sent as "3".
        	usageLocation.setZCoordinate(Integer.toString(usageLocationACLM.getZCoordinate()));
        	request.setUsageLocation(usageLocation);
        }
        
		Initiator initiator = new Initiator();
        
		MemberId memberId = new MemberId();
		// Without member-id values the MemberId stays freshly constructed, and the initiator
		// receives whatever id that blank bean returns.
		if(memberIdMapper.fieldValuesFound(dataIn)){
				memberIdMapper.populateXMLBean(dataIn, memberId);
		}
        
        initiator.setId( memberId.getId() );
    	
    	request.setInitiator(initiator);
        
        // The request is returned as the EMSCommunication; it is not sent in this method.
        return request;
        
    }
    
    /**
     * getResponse method returns the response
     * @param backEndResponse
     * @return Response
     * @throws JTCMappingException
     */
    private final JTCMapperDTO getResponse(final ChangeVAGUsageLocationServiceResponse backEndResponse) throws JTCMappingException {
        // mapperDTO must already hold the DTO stored by preProcess; the result status is written
        // onto that same object, which is then returned.
        mapperDTO.setResultStatusDTO(backEndResponse.getResultStatus());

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
            try {
                 JTCMapperDTO mapper = (JTCMapperDTO) baseVodafoneDTO;
                 // Stored before the invocation so that postProcess and the invoked response
                 // method can find this DTO.
                 setMapperDTO((JTCMapperDTO) baseVodafoneDTO);
                 comm = (EMSCommunication) invokePrivateMethod(this, mapper.getPreProcessMethodName(), mapper.getJtcInputMappableBean(), null);
                 
            } catch (WrapBusinessException e) {
            	// The business error is only logged, so comm stays null and the caller gets null;
            	// a WrapSystemException is not caught here.
            	VodafoneLogger.log("ERROR", this.getClass().getName(), "WrapBusinessException while calling preProcess " + e);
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
    protected final JTCMapperDTO postProcess(final Object object) throws WrapSystemException, WrapBusinessException {
        JTCMapperDTO mapper = null;
        if (null != object) {
             EMSCommunication comm = (EMSCommunication) object;
             try {
                 // Returns null when the reply is null or when the invoked method throws a
                 // WrapBusinessException, which is logged and not rethrown; the result is returned
                 // but not stored in mapperDTO.
                 mapper = (JTCMapperDTO) invokePrivateMethod(this, getMapperDTO().getPostProcessMethodName(), null, comm);
            } catch (WrapBusinessException e) {
                VodafoneLogger.log("ERROR", this.getClass().getName(), "WrapBusinessException while calling postProcess " + e);

            }
         }
        return mapper;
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
