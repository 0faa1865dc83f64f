/*
 * Extends the base DTO with two method names and two JTCMappableBean slots, one for input and one
 * for output, while inheriting the service name, fire-and-forget flag and converted result status.
 * Every accessor is a final plain get or set with no checks, so null values are stored as given. A
 * method name and a JTCMappableBean are the same kinds of value invokePrivateMethod accepts, where
 * the name must match a method declared on the caller's own class that takes exactly a
 * JTCMappableBean.
 */
package com.ixvoza.online.eserv.framework.jtc.dto;

import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;

/**
 * DTO holding the pre/post processing method names and the input/output mappable beans.
 *
 */
public class JTCMapperDTO extends BaseVodafoneDTO
{
    private static final long serialVersionUID = 1L;

    private String preProcessMethodName;

    private String postProcessMethodName;

    private JTCMappableBean jtcInputMappableBean;
    
    private JTCMappableBean jtcOutputMappableBean;

    public final void setPreProcessMethodName(String preProcessMethodName)
    {
        this.preProcessMethodName = preProcessMethodName;
    }

    public final String getPreProcessMethodName()
    {
        return preProcessMethodName;
    }

    public final void setPostProcessMethodName(String postProcessMethodName)
    {
        this.postProcessMethodName = postProcessMethodName;
    }

    public final String getPostProcessMethodName()
    {
        return postProcessMethodName;
    }

    public final void setJtcInputMappableBean(JTCMappableBean jtcInputMappableBean)
    {
        this.jtcInputMappableBean = jtcInputMappableBean;
    }

    public final JTCMappableBean getJtcInputMappableBean()
    {
        return jtcInputMappableBean;
    }
    
    public final void setJtcOutputMappableBean(JTCMappableBean jtcOutputMappableBean)
    {
        this.jtcOutputMappableBean = jtcOutputMappableBean;
    }

    public final JTCMappableBean getJtcOutputMappableBean()
    {
        return jtcOutputMappableBean;
    }
}
