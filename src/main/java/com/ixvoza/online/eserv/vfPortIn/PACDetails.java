package com.ixvoza.online.eserv.vfPortIn;

/**
 * The PAC value and ctn are stored as given, with no format check.
 */
public class PACDetails {

    private String pacValue;

    private String ctn;

    /**
     * A Boolean, so it has three states. It is null until set, and unboxing it to boolean while
     * null throws NullPointerException.
     */
    private Boolean enableMigrarion;

    /**
     * @param pacValue
     *            the pacValue to set
     */
    public final void setPacValue(final String pacValue) {
        this.pacValue = pacValue;
    }

    /**
     * @return the pacValue
     */
    public final String getPacValue() {
        return pacValue;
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
        return ctn;
    }

    /**
     * @param enableMigrarion
     *            the enableMigrarion to set
     */
    public final void setEnableMigrarion(final Boolean enableMigrarion) {
        this.enableMigrarion = enableMigrarion;
    }

    /**
     * @return the enableMigrarion
     */
    public final Boolean getEnableMigrarion() {
        return enableMigrarion;
    }

}
