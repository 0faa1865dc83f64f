package com.ixvoza.online.eserv.api.securitylevel;

import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;
import com.ixvoza.online.eserv.helper.securitylevel.SecurityLevelHelper;
import com.ixvoza.online.eserv.securitylevel.SecurityLevel;

import org.apache.commons.lang.StringUtils;

/**
 * SecurityLevelAPI class which can be used to get the Security Level information for a Taskflow, Action.
 * This will read the respective security Level configuration and gives the Security Level Object.
 * <p/>
 * Error Code: SECURITY_AUTH_0001
 * Error Message : Inputs parameter is NULL.
 * <p/>
 * Error Code: SECURITY_AUTH_0002
 * Error Message: The key which is to be searched in configuration file is NULL or empty.
 * <p/>
 * Error Code: SECURITY_AUTH_0004
 * Error Message: When the file is not found.
 * <p/>
 * Error Code: SECURITY_AUTH_0005
 * Error Message: Parsing exception.
 */

public final class SecurityLevelAPI {

    /* constructor of SecurityLevelAPI */
    private SecurityLevelAPI() {
    }

    /**
     * getSecurityLevel - This method will accept 3 params like
     * 1) taskflowName
     * 2) actionName
     * 3) Additional Optional whichever is about to be passed to are processed according to the requirement.
     *
     * @param taskflowName   - Name of the taskflow
     * @param action         - Action of the taskflow for which security Level needs to retrieved
     * @param iOnlineUtility - Optional utilities passed on to the helper
     * @return SecurityLevel  - Security Level object for the taskflow and action
     * @throws com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException
     */
    public static SecurityLevel getSecurityLevel(String taskflowName,
                                                 String action,
                                                 IOnlineUtilities... iOnlineUtility) throws WrapSystemException {

        VodafoneLogger.log("DEBUG", "Start of method getSecurityLevel, taskflowName : " + taskflowName
                + " action : " + action);

        /* Variable intialization for result */
        String secLevelFrmConfig = null;
        SecurityLevel securityLevel = null;

        // Both names must be non-empty. If either one is missing, the error is SECURITY_AUTH_0001.
        // The utilities varargs may be empty and are passed through unchanged.
        if (!StringUtils.isEmpty(taskflowName) && !StringUtils.isEmpty(action)) {

            // Failures reading the configuration become system exceptions with sub-code "001" and
            // the cause kept. Parse errors become SECURITY_AUTH_0005 and a missing file becomes
            // SECURITY_AUTH_0004.
            try {
                /* Get Security Level from Config */
                secLevelFrmConfig = SecurityLevelHelper.getSecurityLevelFromConfig(taskflowName, action, iOnlineUtility);

            } catch (VFXmlException vfXmlExcep) {

                VodafoneLogger.log("ERROR", "Security Level Configuration file parsing exception",
                        vfXmlExcep);

                throw new WrapSystemException("Security Level Configuration file parsing exception",
                        "SECURITY_AUTH_0005",
                        "001", vfXmlExcep);

            } catch (ResourceLoadException resLoadExcep) {

                VodafoneLogger.log("ERROR", "Security Level Configuration file is not found.",
                        resLoadExcep);

                throw new WrapSystemException("Security Level Configuration file is not found.",
                        "SECURITY_AUTH_0004",
                        "001", resLoadExcep);

            }

            // A missing or empty configuration entry is an error (SECURITY_AUTH_0002), not a
            // fallback to some default level.
            if (StringUtils.isNotEmpty(secLevelFrmConfig)) {

                VodafoneLogger.log("DEBUG", "secLevelFrmConfig = " + secLevelFrmConfig);

                /* process Security Level and return result */
                securityLevel = processSecurityLevels(secLevelFrmConfig, iOnlineUtility);

            } else {

                VodafoneLogger.log("ERROR", "The key which is to be searched in configuration file is NULL or empty.");

                throw new WrapSystemException("The key which is to be searched in configuration file is NULL or empty.",
                        "SECURITY_AUTH_0002",
                        "001", null);

            }
        } else {

            VodafoneLogger.log("ERROR", "Inputs parameter is NULL.");

            throw new WrapSystemException("Inputs parameter is NULL.",
                    "SECURITY_AUTH_0001",
                    "001", null);
        }

        VodafoneLogger.log("DEBUG", "End of method getSecurityLevel, securityLevel: " + securityLevel);

        return securityLevel;
    }

    /**
     * This method helps to identify the security level for a perticular taskflow and action and process
     * the further levels based on the securityLevel. Based on the perticular required behaviorKey level
     * it will process and further get the appropriate securityLevels
     *
     * @param secLevelFrmConfig - Security level key read from the configuration
     * @return SecurityLevel    - Security Level object, or null if the key matches no known level
     * @throws com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException
     */

    private static SecurityLevel processSecurityLevels(String secLevelFrmConfig,
                                                       IOnlineUtilities... iOnlineUtility) throws WrapSystemException {

        SecurityLevel securityLevel = null;

        try {

            // Keys match ignoring case. Each helper receives the key exactly as read from the
            // configuration.
            if (secLevelFrmConfig.equalsIgnoreCase("C0")) {

                securityLevel = SecurityLevelHelper.doProcessForC0(secLevelFrmConfig, iOnlineUtility);

            } else if (secLevelFrmConfig.equalsIgnoreCase("C1")) {

                securityLevel = SecurityLevelHelper.doProcessForC1(secLevelFrmConfig, iOnlineUtility);

            } else if (secLevelFrmConfig.equalsIgnoreCase("C2")) {

                securityLevel = SecurityLevelHelper.doProcessForC2(secLevelFrmConfig, iOnlineUtility);

            } else if (secLevelFrmConfig.equalsIgnoreCase("C2-Manage")) {

                securityLevel = SecurityLevelHelper.doProcessForC2Manage(secLevelFrmConfig, iOnlineUtility);


            } else if (secLevelFrmConfig.equalsIgnoreCase("C3-Subscription") ||
                    secLevelFrmConfig.equalsIgnoreCase("C3-Session")) {

                securityLevel = SecurityLevelHelper.doProcessForC3(secLevelFrmConfig, iOnlineUtility);

            }

            // A key that matches none of the known levels leaves this null. getSecurityLevel then
            // returns that null without an error, unlike an empty key.
            return securityLevel;

        } catch (ResourceLoadException resLoadExcp) {

            // This is the same SECURITY_AUTH_0004 code as a failed configuration lookup, so
            // callers cannot tell from the code which stage failed to load.
            VodafoneLogger.log("ERROR", "ResourceLoadException Occured  Loading the xml file::", resLoadExcp);

            throw new WrapSystemException("Security Level Configuration file is not found.",
                    "SECURITY_AUTH_0004",
                    "001", resLoadExcp);
        }
    }


}
