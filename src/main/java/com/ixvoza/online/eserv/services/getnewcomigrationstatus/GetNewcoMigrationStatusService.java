/*
 * Translates a migration-status lookup between the front-end DTOs and the generated backend
 * message types. preProcess turns a GetNewcoMigrationStatusRequestDTO into a
 * GetNewCoMigrationStatusRequest keyed by CTN or, when CTN is null, by username. postProcess turns
 * a GetNewCoMigrationStatusResponse into a GetNewcoMigrationStatusResponseDTO, copying its result
 * status, SP fields and connection type, and mapping its migration status to the DTO enum. The two
 * methods keep everything in local variables and share no instance state.
 */
package com.ixvoza.online.eserv.services.getnewcomigrationstatus;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetNewCoMigrationStatus.GetNewCoMigrationStatusRequest;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetNewCoMigrationStatus.GetNewCoMigrationStatusResponse;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetNewCoMigrationStatus.types.MigrationStatusType;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getnewcomigrationstatus.GetNewcoMigrationStatusRequestDTO;
import com.ixvoza.online.eserv.services.response.getnewcomigrationstatus.GetNewcoMigrationStatusResponseDTO;

@Module(moduleName = "jtc")
public class GetNewcoMigrationStatusService extends AbstractBaseServiceAccessor {
    @Loggable
    protected final EMSCommunication preProcess(BaseVodafoneDTO serviceDTO) {
        VodafoneLogger.log("DEBUG", getClass().getName(), "request received: " + serviceDTO);
        // The cast throws ClassCastException for any other DTO type; a null serviceDTO passes the
        // cast and is handled by the null check below.
        GetNewcoMigrationStatusRequestDTO feRequest = (GetNewcoMigrationStatusRequestDTO) serviceDTO;
        GetNewCoMigrationStatusRequest beRequest = new GetNewCoMigrationStatusRequest();
        if (feRequest != null) {
            // CTN takes precedence when both identifiers are set, and the username is sent only
            // when CTN is null, so the request never carries both.
            if (feRequest.getCtn() != null) {
                beRequest.setCTN(feRequest.getCtn());
            } else {
                beRequest.setUsername(feRequest.getUserName());
            }
        } else {
            // A null front-end request is only logged; the empty backend request built above is
            // still returned rather than null.
            VodafoneLogger.log("ERROR", getClass().getName(), "fe request is null or CTN is null");
        }
        return beRequest;
    }

    @Override
    @Loggable
    protected final BaseVodafoneDTO postProcess(Object object) {
        // Stays null, and is returned as null, when the backend object is not a
        // GetNewCoMigrationStatusResponse, which includes a null object.
        GetNewcoMigrationStatusResponseDTO feResponse = null;
        VodafoneLogger.log("DEBUG", getClass().getName(), "be response: " + object);
        if (object instanceof GetNewCoMigrationStatusResponse) {
            GetNewCoMigrationStatusResponse beResponse = (GetNewCoMigrationStatusResponse) object;
            feResponse = new GetNewcoMigrationStatusResponseDTO();
            feResponse.setResultStatusDTO(beResponse.getResultStatus());
            // Each optional backend field is copied only when present, so absent fields keep
            // whatever value the new DTO starts with.
            if (beResponse.getSPID() != null) {
                feResponse.setSpId(beResponse.getSPID());
            }
            if (beResponse.getSPType() != null) {
                feResponse.setSpType(beResponse.getSPType());
            }
            if (beResponse.getConnectionType() != null) {
                feResponse.setConnectionType(beResponse.getConnectionType());
            }
            if (beResponse.getMigrationStatus() != null) {
                VodafoneLogger.log("DEBUG", getClass().getName(),
                        "be getMigrationStatus()" + ":" + beResponse.getMigrationStatus());
                MigrationStatusType migrationStatus = beResponse.getMigrationStatus();
                // Maps the numeric type code to the DTO enum: 0 to NOTMIGRATED, 1 to MIGRATED, 2
                // to PENDINGMIGRATION and 3 to NEWCOCREATED, so a type of 2 yields
                // PENDINGMIGRATION.
                switch (migrationStatus.getType()) {
                case 0:
                    feResponse.setMigrationStatus(GetNewcoMigrationStatusResponseDTO.NewCoMigrationStatus.NOTMIGRATED);
                    break;
                case 1:
                    feResponse.setMigrationStatus(GetNewcoMigrationStatusResponseDTO.NewCoMigrationStatus.MIGRATED);
                    break;
                case 2:
                    feResponse.setMigrationStatus(
                            GetNewcoMigrationStatusResponseDTO.NewCoMigrationStatus.PENDINGMIGRATION);
                    break;
                case 3:
                    feResponse.setMigrationStatus(GetNewcoMigrationStatusResponseDTO.NewCoMigrationStatus.NEWCOCREATED);
                    break;
                // Any other code leaves the migration status unset on the DTO instead of failing.
                default:
                    break;
                }
            }
        }
        VodafoneLogger.log("DEBUG", getClass().getName(), "final fe response: " + feResponse);
        return feResponse;
    }

}
