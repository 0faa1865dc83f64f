package com.ixvoza.online.eserv.productcatalog;

import java.util.List;

/**
 * This class is used for having list of object and status details 
 * 
 *
 */
public class OutCome {
	/**
	 * status and the error fields are set independently, and nothing here keeps them consistent.
	 */
	private String status;
	private String errorCode;
	private String errorMessage;
	/**
	 * Typed as Exception, so despite the name an Error cannot be stored here.
	 */
	private Exception throwable;
	private List<Object> objectList;
	
    /**
     * @param status the status to set
     */
    public final void setStatus(String status) {
	    this.status = status;
    }
    /**
     * @return the status
     */
    public final String getStatus() {
	    return status;
    }
    /**
     * @param errorCode the errorCode to set
     */
    public final void setErrorCode(String errorCode) {
	    this.errorCode = errorCode;
    }
    /**
     * @return the errorCode
     */
    public final String getErrorCode() {
	    return errorCode;
    }
    /**
     * @param errorMessage the errorMessage to set
     */
    public final void setErrorMessage(String errorMessage) {
	    this.errorMessage = errorMessage;
    }
    /**
     * @return the errorMessage
     */
    public final String getErrorMessage() {
	    return errorMessage;
    }
    /**
     * @param listObject the listObject to set
     */
    public final void setListObject(List<Object> listObject) {
	    // Keeps the caller's list itself, so later changes to it show through getListObject. A
	    // null argument is kept as given.
	    this.objectList = listObject;
    }
    /**
     * @return the listObject
     */
    public final List<Object> getListObject() {
	    return objectList;
    }
    
 
    
    /**
     * @param throwable the throwable to set
     */
    public final void setThrowable(Exception throwable) {
	    this.throwable = throwable;
    }
    /**
     * @return the throwable
     */
    public final Exception getThrowable() {
	    return throwable;
    }
	
}
