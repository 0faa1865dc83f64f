package com.ixvoza.online.eserv.framework.utility.cookie;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public interface IOnlineUtilities
{

    /**
     * This method will create a cookie
     *
     * @param name String cookie name
     * @param value String cookie value
     */
    public void createCookie(String name, String value);

    /**
     * This method will delete the cookie
     * if cookie exists
     *
     * @param name String cookie name
     *
     * @return boolean
     */
    public boolean deleteCookie(String name);

    /**
     * This method will delete the cookie
     * if cookie exists with specific path
     *
     * @param name String cookie name
     * @param path String cookie path
     *
     * @return boolean
     */
    public boolean deleteCookie(String name, String path);
    /**
     * This method will return true if cookie exists
     *
     * @param name String cookie name
     *
     * @return boolean
     */
    public boolean isCookieExists(String name);

    /**
     * This method will return cookie value if exists
     *
     * @param name String cookie name
     *
     * @return String cookie value
     */
    public String getCookieValue(String name);

    /**
     * This method will return HTTP Session from faces context
     *
     * @return HttpSession from faces context
     */
    public HttpSession getApplicationHTTPSession();

    /**
     * This method will return the application HTTP request
     *
     * @return HttpServletRequest
     */
    public HttpServletRequest getApplicationHTTPRequest();

    /**
     * This method will return the application HTTP response
     *
     * @return HttpServletResponse
     */
    public HttpServletResponse getApplicationHTTPResponse();

    /**
     * This method will return resolved definition of application context value
     * based on the context value is provided in the parameter
     *
     * @param value Context value to be returned
     *
     * @return Object - can be casted based on the context value
     */
    public Object resolveExpression(String value);

    /**
     * This method will set resolved definition of application context value
     * based on the string specified in the parameter
     *
     * @param expr Context name to be considered
     * @param value Value to be set for the context
     *  - can be casted based on the context value
     */
    public void setExpressionValue(String expr, Object value);

    /**
     * This method will store the object on http session
     *
     * @param key External variable name
     * @param value
     */
    public void storeOnHTTPSession(String key, Object value);

    /**
     * Method to generate coremetrics analytic tags and store them in session
     *
     * @param journeyType - String
     * @param actionLabel - String
     */
    void generateAnalyticTags(String journeyType, String actionLabel);

     /**
     * Method to generate coremetrics analytic tags and store them in session.
     * Used to generate coremetrics tags where input values are Strings given as part of array.
     *
     * @param journeyType - String
     * @param actionLabels - Array of Strings
     * @param positions - Array of Positions for output
     */
    void generateAnalyticTagsEnc(String journeyType, String[] actionLabels, int[] positions);

      /**
     * This method will return the Object/primitive data stored in the http session
     * based on the key value of the session object specified in the  parameter.
     *
     * @param key Variable name of the object stored in the session
     */
    public Object getFromApplicationSession(String key);
    
    /**
     * This method will return the use name of the logged on user from the context
     *
     * @return String
     */
    public String getUserName();

    /**
     * This method will return the authentication state of the logged on user from the context
     *
     * @return boolean
     */
    public boolean isAuthenticated();

}
