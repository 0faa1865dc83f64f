package com.ixvoza.online.eserv.compatibilityRule;

/**
 * The Class CompatibilitySubject.
 */
public class CompatibilitySubject
{
    
    /** The product id. */
    private String productID;
    
    
    /** The root product name. */
    private String rootProductName;
    
    
    /** The promotion name. */
    private String promotionName;
    
    
    /** The product line. */
    private String productLine;
    
    
    /** The product class. */
    private String productClass;
    
    
    /**
     * Sets the product id.
     *
     * @param prodId the new product id
     */
    public final void setProductID(String prodId){
    	// Stored exactly as passed, with no trimming or null check. getProductID returns null
    	// until this is called.
    	productID = prodId;
    }

    
    /**
     * Gets the product id.
     *
     * @return the product id
     */
    public final String getProductID(){
    	return productID;
    }

    
    /**
     * Sets the root product name.
     *
     * @param rootProdName the new root product name
     */
    public final void setRootProductName(String rootProdName){
    	rootProductName = rootProdName;
    }

    
    /**
     * Gets the root product name.
     *
     * @return the root product name
     */
    public final String getRootProductName(){
    	return rootProductName;
    }
    
    
    /**
     * Sets the promotion name.
     *
     * @param promotionName the new promotion name
     */
    public final void setPromotionName(String promotionName) {
		this.promotionName = promotionName;
	}
	
	
	/**
	 * Gets the promotion name.
	 *
	 * @return the promotion name
	 */
	public final String getPromotionName() {
		return promotionName;
	}
	
	

    /**
     * Returns null until setProductLine is called. Nothing here checks it against productClass.
     */
    public final String getProductLine() {
		return productLine;
	}


	public final void setProductLine(String productLine) {
		this.productLine = productLine;
	}

	
	/**
	 * Accepts null and empty values unchanged, like every setter in this class.
	 */
	public final void setProductClass(String productclass){
		productClass = productclass;
	}

	/**
	 * Gets the product class.
	 *
	 * @return the product class
	 */
	public final String getProductClass(){
		return productClass;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public final String toString(){
		// Concatenation writes "null" for any field never set instead of throwing. Each field
		// starts on its own line, so the text reads as a block when appended to a log message.
		String str = "\n CompatibilitySubject => productID :"+productID+"\n rootProductName :"+rootProductName+"\n promotionName :"+promotionName+
		"\n productLine :"+productLine+"\n productClass :"+productClass;
    	return str;
    }
	
}
