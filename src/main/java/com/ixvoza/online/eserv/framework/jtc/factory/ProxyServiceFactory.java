/*
 * Resolves a service accessor class from a service-configuration map keyed by the request DTO's
 * service name, creates it by reflection and runs the backend call through it. The configuration
 * source depends on the environment property from ResourceLoaderSingleton, and each reflection,
 * resource or JTC failure is logged and rethrown as WrapSystemException. After the call,
 * JTCCommonHelper.validateResultStatusDTO decides whether the response status is acceptable, which
 * can raise WrapBusinessException. The class holds no state and cannot be instantiated.
 */
package com.ixvoza.online.eserv.framework.jtc.factory;

import com.tibco.jtc.ems.JTCException;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.ResultStatusDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.helper.JTCCommonHelper;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;

import java.util.HashMap;
import java.util.Map;

/**
 * ProxyServiceFactory class is facade class for 
 * invoking backend service using JTC framework.
 * 
 */
@Module(moduleName = "jtc")
public final class ProxyServiceFactory {

	/**
	 * private constructor to have restriction of instantiation.
	 */
	private ProxyServiceFactory(){
		
	}
	
	/**
	 * invokeService method looks up the service accessor class configured for
	 * the service name of the given DTO, instantiates it and invokes the backend
	 * service through it.
	 * 
	 * The service configuration is read from UCMS (DF_SERVICECONFIG) for the
	 * WCS and WCP environments and from df_serviceconfig.xml otherwise.
	 * 
	 * After invoking the backend service, the result status DTO of the response
	 * is validated unless the call is fire-and-forget; an invalid status 
	 * results in an exception.  
	 * 
	 * @param serviceDTO
	 * @return BaseVodafoneDTO
	 */
	@Loggable
	public static BaseVodafoneDTO invokeService(BaseVodafoneDTO serviceDTO) throws WrapSystemException,WrapBusinessException {
		// Stays null when serviceDTO is null, so a null request returns null without any lookup or
		// exception.
		BaseVodafoneDTO baseVodafoneDTO = null; 
		if(null != serviceDTO){
			String classPath = null;
			Map<String, String> invServiceMap = null;
			AbstractBaseServiceAccessor baseService = null;
			String envProperty = null;

			try {
				envProperty = ResourceLoaderSingleton.getInstance().getEnvProperty();
				VodafoneLogger.log("DEBUG", "envProperty is :: " + envProperty);
				// Environment names match case-insensitively, so "wcs" also selects the UCMS
				// configuration; a null or any other value falls back to the local XML file.
				if(envProperty!= null && !envProperty.isEmpty() && (envProperty.equalsIgnoreCase("WCS") || envProperty.equalsIgnoreCase("WCP")) ){
					VodafoneLogger.log("DEBUG", "Inside the condition of WCP or WCS");

					// The result is cast to HashMap; a loader returning a different type fails
					// with ClassCastException, which the catch below turns into
					// WrapSystemException.
					invServiceMap = (HashMap) ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.XML_PROPERTIES_TYPE, 
							JTCCommonHelper.RESOURCE_LOCATION, "DF_SERVICECONFIG");
				}else{
					VodafoneLogger.log("DEBUG", "Inside the condition of other env properites");
					invServiceMap = (HashMap) ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.XML_PROPERTIES_TYPE, "LOCAL", "df_serviceconfig.xml");
				} 
				// An empty or null map, or a service name with no entry, leaves classPath null and
				// ends in the not-found exception below.
				if(null != invServiceMap && !invServiceMap.isEmpty()){
					classPath = invServiceMap.get(serviceDTO.getServiceName());
					VodafoneLogger.log("DEBUG", "Service name :: " + serviceDTO.getServiceName());
				}
		
				VodafoneLogger.log("DEBUG", "Service path returned is :: "+classPath);
				if(null != classPath && !"".equals(classPath)){
					// newInstance needs an accessible no-argument constructor, and a class that
					// does not extend AbstractBaseServiceAccessor fails on the cast; both cases
					// become WrapSystemException.
					Class serviceClass = Class.forName(classPath);			
					baseService = (AbstractBaseServiceAccessor) serviceClass.newInstance();	
				}
				VodafoneLogger.log("DEBUG", "Service class instance is created successfully :: "+baseService);
			} catch (ClassNotFoundException classNFException) {
				VodafoneLogger.log("ERROR", "ClassNotFoundException occured ",classNFException);
				throw new WrapSystemException(classNFException.getMessage(),null,null,classNFException);
			} catch (InstantiationException instExcp) {
				VodafoneLogger.log("ERROR", "InstantiationException occured ",instExcp);
				throw new WrapSystemException(instExcp.getMessage(),null,null,instExcp);
			} catch (IllegalAccessException iAExcp) {
				VodafoneLogger.log("ERROR", "IllegalAccessException occured ",iAExcp);
				throw new WrapSystemException(iAExcp.getMessage(),null,null,iAExcp);
			} catch (ClassCastException cCExcp) {
				VodafoneLogger.log("ERROR", "ClassCastException occured ",cCExcp);
				throw new WrapSystemException(cCExcp.getMessage(),null,null,cCExcp);
			}catch (ResourceLoadException rle) {
				VodafoneLogger.log("ERROR", "ResourceLoadException occured ",rle);
				throw new WrapSystemException(rle.getMessage(),null,null,rle);
			}
			// Reached without an instance for an empty map, a missing entry or an empty class
			// name; no backend call is attempted.
			if(null == baseService){
				VodafoneLogger.log("ERROR", "Service implementation class not found for "+ serviceDTO.getServiceName());
				throw new WrapSystemException("service implementation class not found for "+serviceDTO.getServiceName(),"",null,null);
			}
			try{
				// For fire-and-forget requests the response is returned unchecked and may be null;
				// otherwise a WrapBusinessException or WrapSystemException from validation
				// propagates to the caller unchanged, since only JTCException is caught here.
				baseVodafoneDTO = baseService.getService(serviceDTO);
				if(!serviceDTO.isFireForget())
					JTCCommonHelper.validateResultStatusDTO(baseVodafoneDTO);
			}catch (JTCException jtce) {
				VodafoneLogger.log("ERROR", jtce.getMessage(),jtce);
				throw new WrapSystemException(jtce.getMessage(),null,null,jtce);
			}
			VodafoneLogger.log("DEBUG", "Response received successfully "+baseVodafoneDTO);
		}
		return baseVodafoneDTO;
	}
	/**
	 * Checks a response status with looser rules than JTCCommonHelper.validateResultStatusDTO:
	 * only severity E or F (any case) raises WrapBusinessException with the status code
	 * unmodified, other non-empty severities such as W pass, an empty severity raises
	 * WrapSystemException, and a missing DTO or status is reported as a backend timeout.
	 */
	@Loggable
	private static void validateResultStatusDTO(BaseVodafoneDTO pBaseVodafoneDTO)throws WrapSystemException,WrapBusinessException{
		if(pBaseVodafoneDTO !=null && pBaseVodafoneDTO.getResultStatusDTO()!= null){
			ResultStatusDTO resultStatusDTO = pBaseVodafoneDTO.getResultStatusDTO();
			String severity = resultStatusDTO.getSeverity();
			if(StringUtil.isNotEmpty(severity)){									
				if("E".equalsIgnoreCase(severity) || "F".equalsIgnoreCase(severity)){
					throw new WrapBusinessException(resultStatusDTO.getMessage(),resultStatusDTO.getCode(),null,null);
				}
			} else{
				throw new WrapSystemException(resultStatusDTO.getMessage(),resultStatusDTO.getCode(),null,null);
			}
		}else{
			VodafoneLogger.log("ERROR", "Backend Timeout occured");
			throw new WrapSystemException("Backend Timeout occured",null,null,null);
		}
		
	}
}
