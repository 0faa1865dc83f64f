package com.ixvoza.online.eserv.services.response.checkproducteligibility;

/**
 * This class is used in service response dto.
 * 
 * 
 * 
 * 
 */
public class ProductDTO implements java.io.Serializable {

	/**
	 * product id
	 */
	private String productId;
	
	/**
	 * status Code
	 */
	private String statusCode;
	
	/**
	 * Both fields are held exactly as given and read null until set.
	 */
	public final void setProductId(final String aProductId) {
		productId = aProductId;
	}

	public final String getProductId() {
		return productId;
	}
	
	public final void setStatusCode(final String aStatusCode) {
		statusCode = aStatusCode;
	}

	public final String getStatusCode() {
		return statusCode;
	}

}
