package com.ixvoza.online.eserv.services.request.proxylogin;

/**
 * Has no supertype, unlike the request DTOs that use it. Neither field is checked.
 */
public class ValueExpressionDTO {

	
	private String elementPath;
	/**
	 * Set independently of elementPath, so nothing keeps the two in step.
	 */
	private String elememtVlaue;
	
	
	/**
	 * Method to set the value of elementPath
	 * 
	 * @param elementPath
	 */
	 public final void setElementPath(String elementPath)
	 {
	    this.elementPath=elementPath;
	 }
		 
	 /**
	  * Getting the value of elementPath
	  */
	 public final String getElementPath()
	 {
	    return this.elementPath;
	 }
	 /**
		 * Method to set the value of elememtVlaue
		 * 
		 * @param elememtVlaue
		 */
		 public final void setElememtVlaue(String elememtVlaue)
		 {
		    this.elememtVlaue=elememtVlaue;
		 }
			 
		 /**
		  * Getting the value of elememtVlaue
		  */
		 public final String getElememtVlaue()
		 {
		    return this.elememtVlaue;
		 }
	 
}
