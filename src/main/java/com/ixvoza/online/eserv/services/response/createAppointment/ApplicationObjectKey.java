package com.ixvoza.online.eserv.services.response.createAppointment;

/**
 * Holds a single appId, which stays null until setAppId is called.
 */
public class ApplicationObjectKey
{
    private String appId;

    /**
     * @param appId the appId to set
     */
    public final void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * @return the appId
     */
    public final String getAppId() {
        return appId;
    }
    

}
