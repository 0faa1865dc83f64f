package com.ixvoza.online.eserv.compatibilityRule;

/**
 * The Class CompatibilityTargetPackage.
 */
public class CompatibilityTargetPackage
{
	
	/** The product line ref. */
	private String productLineRef;

	/**
	 * Gets the product line ref.
	 *
	 * @return the product line ref
	 */
	public final String getProductLineRef()
	{
		return productLineRef;
	}


	/**
	 * Sets the product line ref.
	 *
	 * @param prodLineRef the new product line ref
	 */
	public final void setProductLineRef(String prodLineRef)
	{
		this.productLineRef = prodLineRef;
	}
	
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public final String toString(){
		// Prints "null" when no reference was set. The leading newline matches
		// CompatibilitySubject's format, so both can be joined in one message.
		String str = "\n productLineRef : "+productLineRef;
    	return str;
    }
}
