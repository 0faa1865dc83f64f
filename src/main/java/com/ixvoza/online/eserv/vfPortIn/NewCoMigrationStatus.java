package com.ixvoza.online.eserv.vfPortIn;

/**
 * All three values are plain text and stay null until set.
 */
public class NewCoMigrationStatus {

    private String spId;

    private String spType;

    private String migrationStatus;

    /**
     * @param spid
     *            the spId to set
     */
    public final void setSpId(final String spid) {
        this.spId = spid;
    }

    /**
     * @return the spId
     */
    public final String getSpId() {
        return spId;
    }

    /**
     * @param pSpType
     *            the spType to set
     */
    public final void setSpType(final String pSpType) {
        this.spType = pSpType;
    }

    /**
     * @return the SpType
     */
    public final String getSpType() {
        return spType;
    }

    /**
     * @param pStatus
     *            the migrationStatus to set
     */
    public final void setMigrationStatus(final String pStatus) {
        this.migrationStatus = pStatus;
    }

    /**
     * @return the migrationStatus
     */
    public final String getMigrationStatus() {
        return migrationStatus;
    }

    /**
     * toString() is overridden appropriately.
     */
    @Override
    public final String toString() {
        // Unset fields print as "null", for example "SpID: 12 SpType: null MigrationStatus: null".
        // The method is final, so subclasses cannot change this format.
        return "SpID: " + spId + " SpType: " + spType + " MigrationStatus: " + migrationStatus;
    }
}
