/*
 * Requests group details and maps the reply onto the stored JTCMapperDTO: fields from the
 * top-level response, one GroupDetailsDTO per group, and each group's satellite numbers with their
 * start dates. preProcess stores the DTO via setMapperDTO and passes its pre-process method name
 * and input bean to invokePrivateMethod. postProcess passes the post-process method name and the
 * response. The response builder calls getGroupInfo, which adds each group to the output bean by
 * method name. The mapperDTO field links the two phases, so preProcess must run first on the same
 * instance.
 */
package com.ixvoza.online.eserv.services.vodafonefamily;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetGroupDetails.GetGroupDetailsRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetGroupDetails.GetGroupDetailsResponse;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetGroupDetails.GroupList;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetGroupDetails.SatelliteCTNs;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.GetGroupDetailsGroupListMapper;
import com.ixvoza.online.eserv.services.mappers.GetGroupDetailsRequestMapper;
import com.ixvoza.online.eserv.services.mappers.GetGroupDetailsResponseMapper;
import com.ixvoza.online.eserv.services.utilities.VFMethodInvokeUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class GetGroupDetailsImpl extends AbstractBaseServiceAccessor {

	private JTCMapperDTO mapperDTO = null;
	
	/**
	 * With no mapper or no field values, an empty request is still built and returned.
	 */
	private final EMSCommunication getGroupDetailsRequest(JTCMappableBean mappableBean) throws JTCMappingException
	{
	
		GetGroupDetailsRequestMapper getGroupDetailsReqMapper = (GetGroupDetailsRequestMapper)JTCMapperFactory.getJTCBeanMapper("GetGroupDetailsRequestMapper");
		GetGroupDetailsRequest getGroupDetailRequest = new GetGroupDetailsRequest();
		if(null != getGroupDetailsReqMapper && getGroupDetailsReqMapper.fieldValuesFound(mappableBean))
		{
			getGroupDetailsReqMapper.populateXMLBean(mappableBean, getGroupDetailRequest);
		}
		VodafoneLogger.log("DEBUG",this.getClass().getName(),"GetGroupDetails Request Prepared");
		return getGroupDetailRequest;
	}
	
	/**
	 * For each group, the mapped GroupDetailsDTO is appended to the output bean through its
	 * addGroupToList method. The group is given a one-element list whose single Properties maps
	 * satellite CTN to start date. Example: satellites A (start d1) and B (start d2) yield [{A=d1,
	 * B=d2}].
	 */
	private final void getGroupInfo(GetGroupDetailsResponse getGroupDetailsRes) throws JTCMappingException{
		
		GroupDetailsDTO groupDetails = null;		
		Properties sctnProps = null;
		List<Properties> sCtnList = null;
		if (null != getGroupDetailsRes) {
			GetGroupDetailsGroupListMapper listMapperReq = (GetGroupDetailsGroupListMapper) JTCMapperFactory
					.getJTCBeanMapper("GetGroupDetailsGroupListMapper");
			// The for-each requires a non-null group array; an empty array adds no groups.
			for (GroupList groupList : getGroupDetailsRes.getGroupList()) {
				groupDetails = new GroupDetailsDTO();
				sCtnList = new ArrayList<Properties>();
				VodafoneLogger.log("DEBUG",this.getClass().getName(),"Getting the Group Details");				
				// Without a list mapper the group is still added, just with unmapped fields.
				if (null != listMapperReq) {
					listMapperReq.populateMappableBean(groupList, groupDetails);					
				}
				VFMethodInvokeUtility.setListMember(mapperDTO.getJtcOutputMappableBean(), "addGroupToList", groupDetails);
				sctnProps = new Properties();

				for (SatelliteCTNs satellite : groupList.getSatelliteCTNs()) {
					// Properties is a Hashtable, so a null CTN or start date throws a
					// NullPointerException. A repeated CTN keeps only the last start date.
					sctnProps.put(satellite.getSatelliteCTN(), satellite.getSatelliteStartDate());
				}
				sCtnList.add(sctnProps);
				// This replaces any earlier list, so each group ends with exactly one Properties.
				groupDetails.setSCtnList(sCtnList);
			}			 
		}
	}
	
	
	protected final EMSCommunication preProcess(BaseVodafoneDTO inputDTO) throws WrapSystemException, WrapBusinessException {
		EMSCommunication emsCommunication = null;
		if (null != inputDTO) {			
			try {
				// Only setMapperDTO assigns the field here, and the next line reads it back.
				setMapperDTO((JTCMapperDTO) inputDTO);
				emsCommunication = (EMSCommunication) invokePrivateMethod(this,mapperDTO.getPreProcessMethodName(), mapperDTO.getJtcInputMappableBean(), null);
			} 
			catch (WrapBusinessException wrapBusinessException) {
				VodafoneLogger.log("ERROR",this.getClass().getName(),
						"WrapBusinessException Occured in preProcess:"+ wrapBusinessException.getMessage());
			}
		}
		return emsCommunication;
	}

	@Override
	protected final JTCMapperDTO postProcess(Object objToPostProcess) throws WrapSystemException, WrapBusinessException	{
		if (null != objToPostProcess) {
			EMSCommunication getGroupDetailsRes = (EMSCommunication) objToPostProcess;
			try {
				// Requires the DTO from preProcess; a null getMapperDTO() throws a
				// NullPointerException here.
				mapperDTO = (JTCMapperDTO) invokePrivateMethod(this,getMapperDTO().getPostProcessMethodName(), null,getGroupDetailsRes);
			} catch (WrapBusinessException wrapBusinessException) {
				VodafoneLogger.log("ERROR",this.getClass().getName(),"WrapBusinessException Occured in postProcess:"+ wrapBusinessException.getMessage());
			}
		}
		return mapperDTO;
	}

	public final void setMapperDTO(JTCMapperDTO mapperDTO) {
		this.mapperDTO = mapperDTO;
	}

	public final JTCMapperDTO getMapperDTO() {
		return mapperDTO;
	}
	
	private final JTCMapperDTO getGroupDetailsResponse(GetGroupDetailsResponse getGroupDetailsRes) throws JTCMappingException {
		if(null != getGroupDetailsRes) {
			GetGroupDetailsResponseMapper getGroupDetailsResMapper = (GetGroupDetailsResponseMapper)JTCMapperFactory.getJTCBeanMapper("GetGroupDetailsResponseMapper");
			if(null != getGroupDetailsResMapper){
				getGroupDetailsResMapper.populateMappableBean(getGroupDetailsRes, mapperDTO.getJtcOutputMappableBean());				
			}
			// Runs after the response mapper, so the groups are appended to an output bean that
			// already holds the top-level fields. It also runs when that mapper is missing.
			getGroupInfo(getGroupDetailsRes);
			mapperDTO.setResultStatusDTO(getGroupDetailsRes.getResultStatus());
			VodafoneLogger.log("DEBUG",this.getClass().getName(),"GetGroupDetails Response Populated");
		}

		// A null response returns the stored DTO unchanged.
		return mapperDTO;
	}
}
