/*
 * Defines a template for calling a backend bus service: getService hands the caller's DTO to the
 * subclass's preProcess to build a communication object, sends it through processService, and
 * passes any response to postProcess to build the result DTO. getService is final, so subclasses
 * supply only the two hooks and cannot change their order or skip the send. Failed null checks are
 * logged rather than thrown, so callers see them only as a null result. invokePrivateMethod lets a
 * subclass dispatch to one of its own methods by name through reflection, wrapping the reflective
 * exceptions it catches in a system exception.
 */
package com.ixvoza.online.eserv.framework.jtc.accessor;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The module name here has the same value as JtcFrameworkConstant.MODULE_NAME_JTC.
 */
@Module(moduleName = "jtc")
public abstract class AbstractBaseServiceAccessor
{
    /**
     * Runs the service life cycle: preProcess, the bus call and, unless fire and forget is set, postProcess.
     * 
     * @param serviceDTO
     * @return the DTO built by postProcess, or null
     */
    @Loggable
    public final BaseVodafoneDTO getService(BaseVodafoneDTO serviceDTO) throws JTCException, WrapSystemException,
            WrapBusinessException
    {
        BaseVodafoneDTO vodafoneDTO = null;

        // A null DTO is logged and null is returned instead of throwing, so none of the hooks run.
        if (null == serviceDTO)
        {
            VodafoneLogger.log("ERROR", "serviceDTO is null");
        }
        else
        {
            VodafoneLogger.log("DEBUG", "Calling preprocess() lifecycle method");
            // If preProcess returns null, processService skips the send and getService ends up
            // returning null.
            EMSCommunication comReq = preProcess(serviceDTO);

            VodafoneLogger.log("DEBUG", "Calling processService() lifecycle method");
            Object response = processService(comReq);

            VodafoneLogger.log("DEBUG", "Fire and forget is: " + serviceDTO.isFireForget());
            // The request has already been sent when fire and forget is set; only the response
            // handling is skipped, and the same ERROR line is logged for that case and for a null
            // response.
            if (null != response && !serviceDTO.isFireForget())
            {
                VodafoneLogger.log("DEBUG", "Calling postProcess() lifecycle method");
                vodafoneDTO = postProcess(response);
            }
            else
            {
                VodafoneLogger.log("ERROR", "response is null or isFire_forget is true");
            }
        }

        return vodafoneDTO;
    }

    /**
     * Subclass hook that turns the caller's DTO into the communication object to send; returning
     * null makes getService skip the send and return null.
     */
    protected abstract EMSCommunication preProcess(BaseVodafoneDTO serviceDTO) throws WrapSystemException,
            WrapBusinessException;

    /**
     * Sends the request to the bus service.
     */
    @Loggable
    private Object processService(EMSCommunication comReq) throws JTCException
    {
        Object response = null;
        if (null != comReq)
        {
            response = comReq.send();
        }
        else
        {
            VodafoneLogger.log("ERROR", "Request object is null. Cannot invoke TIL service.");
        }
        return response;
    }

    /**
     * Subclass hook that builds the result DTO from the raw object returned by send(); it is
     * called only with a non-null response and only when fire and forget is off.
     */
    protected abstract BaseVodafoneDTO postProcess(Object response) throws WrapSystemException, WrapBusinessException;

    /**
     * Invokes a declared (possibly private) method of the caller by reflection, passing the mappable bean if
     * present, otherwise the EMS communication.
     * 
     * @param callerClass
     * @param methodName
     * @param mappableBean
     * @param eCom
     * @return the result of the invoked method
     */
    public Object invokePrivateMethod(Object callerClass, String methodName, JTCMappableBean mappableBean,
            EMSCommunication eCom) throws WrapSystemException, WrapBusinessException
    {
        Object request = null;
        Class clazz = null;
        try
        {
            // A null method name invokes nothing and returns null.
            if (null != methodName)
            {
                Object invokeParamObject;
                // With a bean, the lookup uses the declared JTCMappableBean type rather than the
                // bean's runtime class, so the target method must declare exactly that parameter
                // type; without a bean, eCom's runtime class is used, so eCom must then be
                // non-null.
                if (null != mappableBean)
                {
                    clazz = JTCMappableBean.class;
                    invokeParamObject = mappableBean;
                }
                else
                {
                    clazz = eCom.getClass();
                    invokeParamObject = eCom;
                }

                // getDeclaredMethod searches only methods declared on the runtime class of
                // callerClass itself, so a method inherited from a superclass is not found and
                // ends in NoSuchMethodException.
                Method downPolymorphic = callerClass.getClass().getDeclaredMethod(methodName, clazz);
                if (null != downPolymorphic)
                {
                    // Needed so that private methods of the subclass can be invoked from this base
                    // class.
                    downPolymorphic.setAccessible(true);
                    request = downPolymorphic.invoke(callerClass, invokeParamObject);
                }
            }
            return request;
        }
        catch (IllegalAccessException iAExcp)
        {
            VodafoneLogger.log("ERROR", "IllegalAccessException occured " + iAExcp);
            throw new WrapSystemException(iAExcp.getMessage(), null, null, iAExcp);
        }
        catch (ClassCastException cCExcp)
        {
            VodafoneLogger.log("ERROR", "ClassCastException occured " + cCExcp);
            throw new WrapSystemException(cCExcp.getMessage(), null, null, cCExcp);
        }
        catch (NoSuchMethodException nsme)
        {
            VodafoneLogger.log("ERROR", "NoSuchMethodException occured ", nsme);
            throw new WrapSystemException(nsme.getMessage(), null, null, nsme);
        }
        catch (InvocationTargetException ite)
        {
            // An exception thrown inside the invoked method arrives here and is rethrown as a
            // system exception, even when the target threw a business exception.
            VodafoneLogger.log("ERROR", "InvocationTargetException occured ", ite);
            throw new WrapSystemException(ite.getMessage(), null, null, ite);
        }
    }
}
