package com.ixvoza.online.eserv.services.response.getnewcomigrationstatus;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * DTO holding the information relevant for getting the Newco Migration status
 */
public class GetNewcoMigrationStatusResponseDTO extends BaseVodafoneDTO {

    /**
     * Every value except NOTMIGRATED means the service provider belongs to newco. Reordering the
     * constants changes what ordinal() and compareTo return, so keep the order if anything depends
     * on them.
     */
    public static enum NewCoMigrationStatus {
        //SP do not belong to newco, no further action required
        NOTMIGRATED,

        //SP belong to newco, SP is migrated
        MIGRATED,

        //SP belong to newco, SP migration is pending
        PENDINGMIGRATION,

        //SP belong to newco, SP will be migrated on created Newco
        NEWCOCREATED
    }

    /**
     * The service provider id, type and connection type are plain text, stored as given with no
     * check or normalising.
     */
    private String spId;
    private String spType;
    private String connectionType;
    /**
     * Stays null until setMigrationStatus is called; no enum value is used as a default.
     */
    private NewCoMigrationStatus migrationStatus;

    /**
     * setSpId sets SpId
     * @param spId spId to set
     */
    public final void setSpId(String spId) {
        this.spId = spId;
    }

    /**
     * getSpId returns SpId
     *
     * @return returns the service provider id variable
     */
    public final String getSpId() {
        return this.spId;
    }

    /**
     * setSpType sets SpType
     * @param spType spType to set
     */
    public final void setSpType(String spType) {
        this.spType = spType;
    }

    /**
     * getSpType returns SpType
     *
     * @return returns the service provider type variable
     */
    public final String getSpType() {
        return this.spType;
    }

    /**
     * setConnectionType sets ConnectionType
     * @param connectionType connectionType to set
     */
    public final void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    /**
     * getConnectionType returns ConnectionType
     *
     * @return returns the connection type variable
     */
    public final String getConnectionType() {
        return this.connectionType;
    }


    /**
     * setMigrationStatus sets MigrationStatus
     *
     * @param migrationStatus migrationStatus to set
     */
    public final void setMigrationStatus(NewCoMigrationStatus migrationStatus) {
        this.migrationStatus = migrationStatus;
    }

    /**
     * getMigrationStatus returns MigrationStatus
     *
     * @return reuturns the newco migration status
     */
    public final NewCoMigrationStatus getMigrationStatus() {
        return this.migrationStatus;
    }

}
