package com.ixvoza.online.eserv.services.request.getnewcomigrationstatus;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Request carrying a ctn and a user name as plain strings stored exactly as given, so null or
 * empty values pass through unchecked.
 */
public class GetNewcoMigrationStatusRequestDTO extends BaseVodafoneDTO{
    private String ctn;
    private String userName;

    /**
     * @param ctn the ctn to set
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
     * @param userName the userName to set
     */
    public final void setUserName(final String userName) {
        this.userName = userName;
    }

    /**
     * @return the userName
     */
    public final String getUserName() {
        return userName;
    }


}
