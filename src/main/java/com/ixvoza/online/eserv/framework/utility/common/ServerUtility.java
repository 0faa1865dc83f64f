/*
 * Reads the application server's name from a system property and derives a short id from its
 * digits and letters.
 */
package com.ixvoza.online.eserv.framework.utility.common;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

public final class ServerUtility {
    private ServerUtility() {
    }

    /**
     * @return      String
     */
    public static String getServerName() {
        // Returns null when the property is not set.
        return System.getProperty("weblogic.Name");
    }

    /**
     * @return      String
     */
    public static String getServerShortId() {
        // The short id is the first digit, then the first letter after it, then the last digit
        // after that letter: "app12ms34" gives "1m4". Without such a digit '0' is used, so "srv1"
        // gives "10" and a name with no digits gives "0". A null name gives null.
        String serverName = null;
        StringBuilder serverShortId = null;
        char[] charArray = null;
        boolean isFirstDigit = false;
        boolean isFirstCharAfterDigit = false;
        char lastDigit = '0';
        String shortId = null;

        serverName = ServerUtility.getServerName();
        VodafoneLogger.log("DEBUG", "Start of getServerShortId");
        VodafoneLogger.log("DEBUG", "Server full name : " + serverName);
        if(null != serverName) {
            serverShortId = new StringBuilder();
            charArray = serverName.toCharArray();
            for(char character : charArray) {
                if(!isFirstDigit && Character.isDigit(character)) {
                    VodafoneLogger.log("DEBUG", "first digit : " + character);
                    serverShortId.append(character);
                    isFirstDigit = true;
                }
                if(isFirstDigit && !isFirstCharAfterDigit && Character.isLetter(character)) {
                    VodafoneLogger.log("DEBUG", "first char after first digit : " + character);
                    serverShortId.append(character);
                    isFirstCharAfterDigit = true;
                }
                if(isFirstCharAfterDigit && Character.isDigit(character)) {
                    VodafoneLogger.log("DEBUG", "last digit : " + character);
                    lastDigit = character;
                }
            }
            serverShortId.append(lastDigit);
            shortId = serverShortId.toString();
            VodafoneLogger.log("DEBUG", "Server short id : " + serverShortId);
        }
        VodafoneLogger.log("DEBUG", "End of getServerShortId");
        return shortId;
    }
}
