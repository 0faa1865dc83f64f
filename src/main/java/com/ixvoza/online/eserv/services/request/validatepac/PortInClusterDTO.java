package com.ixvoza.online.eserv.services.request.validatepac;

import java.io.Serializable;
import java.util.Calendar;

/**
 * One entry of the port-in cluster list held by ValidatePACRequestDTO.
 */
public class PortInClusterDTO implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized with it.
     */
    private static final long serialVersionUID = 1L;

    private String pac;

    private String ctn;

    /**
     * Calendar is mutable and is stored and returned by reference. A caller that changes the
     * instance after setting it changes this entry too.
     */
    private Calendar portDate;

    /**
     * This and enableMigration are Boolean wrappers, so null means not set and is distinct from
     * false.
     */
    private Boolean provideValidPortDates;

    private Boolean enableMigration;

    /**
     * @param pac
     *            the pac to set
     */
    public final void setPac(final String pac) {
        this.pac = pac;
    }

    /**
     * @return the pac
     */
    public final String getPac() {
        return this.pac;
    }

    /**
     * @param ctn
     *            the ctn to set
     */
    public final void setCtn(final String ctn) {
        this.ctn = ctn;
    }

    /**
     * @return the ctn
     */
    public final String getCtn() {
        return this.ctn;
    }

    /**
     * @param portDate
     *            the portDate to set
     */
    public final void setPortDate(final Calendar portDate) {
        this.portDate = portDate;
    }

    /**
     * @return the portDate
     */
    public final Calendar getPortDate() {
        return this.portDate;
    }

    /**
     * @param provideValidPortDates
     *            the provideValidPortDates to set
     */
    public final void setProvideValidPortDates(final Boolean provideValidPortDates) {
        this.provideValidPortDates = provideValidPortDates;
    }

    /**
     * @return the provideValidPortDates
     */
    public final Boolean getProvideValidPortDates() {
        return this.provideValidPortDates;
    }

    /**
     * @param enableMigration
     *            the enableMigration to set
     */
    public final void setEnableMigration(final Boolean enableMigration) {
        this.enableMigration = enableMigration;
    }

    /**
     * @return the enableMigration
     */
    public final Boolean getEnableMigration() {
        return this.enableMigration;
    }

}
