/*
 * Wraps the ApplicationObjectKey for the appointment window; it is a separate class from the
 * same-named one in the customer-party package, which holds a different key type, so imports must
 * pick the right package.
 */
package com.ixvoza.online.eserv.services.response.createAppointment;

public class IdentificationDTO
{
    private ApplicationObjectKey applicationObjectKey;

    /**
     * @param applicationObjectKey the applicationObjectKey to set
     */
    public final void setApplicationObjectKey(ApplicationObjectKey applicationObjectKey) {
        this.applicationObjectKey = applicationObjectKey;
    }

    /**
     * @return the applicationObjectKey
     */
    public final ApplicationObjectKey getApplicationObjectKey() {
        return applicationObjectKey;
    }
    

}
