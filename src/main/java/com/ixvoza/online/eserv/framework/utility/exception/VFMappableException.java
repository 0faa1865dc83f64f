package com.ixvoza.online.eserv.framework.utility.exception;

import com.ixvoza.online.eserv.framework.utility.exception.constants.VFExceptionConstants;

/**
 * This class is the parent of all the exceptions.This is the super class and
 * should be extended by all the Exception classes.
 * 
 */
public abstract class VFMappableException extends Exception {

    /**
     * For serialization
     */
    private static final long serialVersionUID = 1L;

    /**
     * Enum values for Exception Type
     */
    public enum ErrorTypeEnum {
        /**
         * Business exception
         */
        BUSSINES_ERROR("Business"),

        /**
         * System exception
         */
        SYSTEM_ERROR("System");

        /**
         * String for Exception type
         */
        private String errType;

        /**
         * This method is used to set the Error Types
         *
         * @param errorType - errorType
         */
        ErrorTypeEnum(String errorType) {
            // The five-argument constructor accepts the enum constant names through valueOf, not
            // these display strings.
            this.errType = errorType;
        }

        /**
         * This method is used to get the Error types
         *
         * @return errType - type of error
         */
        public final String getErrType() {
            return this.errType;
        }
    }

    /**
     * Holds the type of error ( it is a Business or System exception )
     */
    private ErrorTypeEnum errorType;

    /**
     * The error code for this exception
     */
    private String errorCode;

    /**
     * The sub error code for this exception
     */
    private String subErrorCode;

    /**
     * The message associated with the error code
     */
    private String baseUserMessage;

    /**
     * The Throable / Cause of this exception
     */
    private Throwable rootCause;

    /**
     * Holds the Range per file
     */
    private String rangePerFile;

    /**
     * This method return the resource locator in case the text is not defined as a property entry.
     *
     * @return the message resource locator
     */
    public abstract String getMessageResourceLocator();

    /**
     * Constructor for <code> VFMappableException </code> Initializes the error
     * code,sub error code,base user message and throwable which was caught
     * during execution.These variables are declared in this object.
     *
     * @param strBaseUserMessage - Base user message
     * @param strErrorCode       - Error code
     * @param strSubErrorCode    - Sub Error Code
     * @param strCause           - Cause
     */
    public VFMappableException(String strBaseUserMessage, String strErrorCode,
                               String strSubErrorCode, Throwable strCause) {

        // No space goes before "(" and null parts print as "null". Example: "Fail", "BAS_0001",
        // "0000" gives "Fail(Error codes: BAS_0001_ 0000)". errorType stays null on this path.
        super(strBaseUserMessage + "(Error codes: "
            + strErrorCode + "_ " + strSubErrorCode
            + ")", strCause);

        this.errorCode = strErrorCode;
        this.subErrorCode = strSubErrorCode;
        this.baseUserMessage = strBaseUserMessage;
        // Setters below change these fields but never the text already fixed in getMessage, nor
        // getCause.
        this.rootCause = strCause;
    }

    /**
     * Constructor for <code> VFMappableException </code> Initializes the error
     * code,sub error code,base user message and throwable which was caught
     * during execution along with the error type which indicates if this a
     * System or Business Exception.
     *
     * @param strBaseUserMessage - base user message
     * @param strErrorCode       - Error code
     * @param strSubErrorCode    - Sub Error Code
     * @param thrCause           - throwable
     * @param strErrorType       - error type
     */
    public VFMappableException(String strBaseUserMessage, String strErrorCode,
                               String strSubErrorCode, Throwable thrCause, String
        strErrorType) {

        // Same as the four-argument message except for a space before "(": "Fail (Error codes:
        // BAS_0001_ 0000)".
        super(strBaseUserMessage + " "
            + "(Error codes: " + strErrorCode
            + "_ " + strSubErrorCode + ")", thrCause);

        this.errorCode = strErrorCode;
        this.subErrorCode = strSubErrorCode;
        this.baseUserMessage = strBaseUserMessage;
        this.rootCause = thrCause;
        // Runs last, but an invalid type still aborts construction. valueOf throws
        // IllegalArgumentException for names other than BUSSINES_ERROR or SYSTEM_ERROR, and
        // NullPointerException for null.
        this.errorType = ErrorTypeEnum.valueOf(strErrorType);
    }

    /**
     * This method gets the return the error code associated with the exception.
     *
     * @return the errorCode
     */
    public final String getErrorCode() {

        return this.errorCode;
    }

    /**
     * This method gets the return the Sub error code associated with the
     * exception.
     *
     * @return the errorSubCode
     */
    public final String getSubErrorCode() {

        return this.subErrorCode;
    }

    /**
     * This method gets the return the User message for the given exception.
     *
     * @return baseUserMessage
     */
    public final String getBaseUserMessage() {

        return this.baseUserMessage;
    }

    /**
     * This method getthe Throwable associated for this exception.
     *
     * @return rootCause - the Throwable causing the exception.
     */
    public final Throwable getRootCause() {

        return this.rootCause;
    }

    /**
     * This method generates a message key with format as follows:
     * "exception.ClassName.errorCode.subErrorCode", where the error code and
     * sub error code parts are only appended when present.
     *
     * @return The Message key for this exception.
     */
    public final String getMessageKey() {

        // Example: a BasketAPIException with code "BAS_0001" and sub code "0000" yields
        // "exception.BasketAPIException.BAS_0001.0000". With no code the result is just
        // "exception.BasketAPIException".
        StringBuffer messageKey = new StringBuffer();

        // Uses the runtime subclass's simple name, so each subclass gets its own key prefix. An
        // anonymous subclass gives an empty segment.
        messageKey.append(VFExceptionConstants.EXCEPTION)
            .append(VFExceptionConstants.DOT).append(this.getClass().getSimpleName());

        if (this.errorCode != null
            && !(this.errorCode.isEmpty())) {
            messageKey.append(VFExceptionConstants.DOT).append(errorCode);

            // The sub code is only considered when an error code is present. A sub code alone adds
            // nothing.
            if (this.subErrorCode != null
                && !(this.subErrorCode.isEmpty())) {
                messageKey.append(VFExceptionConstants.DOT).append(subErrorCode);
            }

        }
        return messageKey.toString();
    }

    /**
     * Sets the Error Code for the exception
     *
     * @param errorCode - error code
     */
    public final void setErrorCode(String errorCode) {

        // Affects getErrorCode, getMessageKey and the VFTILException locator. getMessage keeps the
        // code given at construction.
        this.errorCode = errorCode;
    }

    /**
     * Sets the Sub Error Code for the exception
     *
     * @param subErrorCode - sub error code
     */
    public final void setSubErrorCode(String subErrorCode) {

        this.subErrorCode = subErrorCode;
    }

    /**
     * This method set the base user message for this <code> VFMappableException
     * </code>
     *
     * @param baseUserMessage - base user message
     */
    public final void setBaseUserMessage(String baseUserMessage) {

        // getMessage keeps the message given at construction.
        this.baseUserMessage = baseUserMessage;
    }

    /**
     * This method sets the Range per File
     *
     * @param pRangePerFile - Range per file
     */
    public final void setRangePerFile(String pRangePerFile) {
        // VFTILException reads this as its range width. It must parse as a non-zero int, and
        // surrounding spaces are allowed. Null or empty falls back to 100.
        this.rangePerFile = pRangePerFile;
    }

    /**
     * This method gets the Ranger per File
     *
     * @return rangePerFile - The Range per file
     */
    public final String getRangePerFile() {
        return this.rangePerFile;
    }

    /**
     * This method get the type of the Exception occurred at runtime.
     *
     * @return errorType - The type of Error .
     */
    public final ErrorTypeEnum getErrorType() {
        // Null when built with the four-argument constructor and no setErrorType call.
        return errorType;
    }

    /**
     * This method sets the type of the Exception that has occurred at runtime
     *
     * @param errorType - error type
     */
    public final void setErrorType(ErrorTypeEnum errorType) {
        this.errorType = errorType;
    }
}
