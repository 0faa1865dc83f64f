package com.ixvoza.online.eserv.basket;

/**
 * Class Declaration - This class stores the BasketRulesContext: which basket rule to apply, and
 * to which object, product line and optional product of the basket.
 * 
 */
public class BasketRulesContext {

	/** the basketRuleName */
	private String basketRuleName;
	/** the inContextObjectName */
	private String inContextObjectName;
	/** the inContextProdLine */
	private String inContextProdLine;
	/** the inContextOptionalProductId */
	private String inContextOptionalProductId;

	/**
	 * Sets the basket rule name.
	 * 
	 * @param basketRuleName
	 *            the basketRuleName to set
	 */
	public final void setBasketRuleName(final String basketRuleName) {
		this.basketRuleName = basketRuleName;
	}

	/**
	 * Gets the basket rule name.
	 * 
	 * @return the basketRuleName
	 */
	public final String getBasketRuleName() {
		return basketRuleName;
	}

	/**
	 * Sets the in context object name.
	 * 
	 * @param inContextObjectName
	 *            the inContextObjectName to set
	 */
	public final void setInContextObjectName(final String inContextObjectName) {
		this.inContextObjectName = inContextObjectName;
	}

	/**
	 * Gets the in context object name.
	 * 
	 * @return the inContextObjectName
	 */
	public final String getInContextObjectName() {
		return inContextObjectName;
	}

	/**
	 * Sets the in context prod line.
	 * 
	 * @param inContextProdLine
	 *            the inContextProdLine to set
	 */
	public final void setInContextProdLine(final String inContextProdLine) {
		this.inContextProdLine = inContextProdLine;
	}

	/**
	 * Gets the in context prod line.
	 * 
	 * @return the inContextProdLine
	 */
	public final String getInContextProdLine() {
		return inContextProdLine;
	}

	/**
	 * Sets the in context optional product id.
	 * 
	 * @param inContextOptionalProductId
	 *            the inContextOptionalProductId to set
	 */
	public final void setInContextOptionalProductId(final String inContextOptionalProductId) {
		this.inContextOptionalProductId = inContextOptionalProductId;
	}

	/**
	 * Gets the in context optional product id.
	 * 
	 * @return the inContextOptionalProductId
	 */
	public final String getInContextOptionalProductId() {
		return inContextOptionalProductId;
	}

}
