package com.ixvoza.online.eserv.ebillingv2;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One charge line of an account: account id, description and amount. It is Serializable because
 * AccountDetails holds lists of it.
 */
public class InvoiceAccountCharge implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The AccountID - Account ID */
    private String accountID;

    /** The Description - Adjustment Type */
    private String description;

    /** The Value - Value */
    private BigDecimal value;

    /**
     * <p>
     * Setter Method for AccountID
     * </p>
     * 
     * @param accountID
     */
    public final void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    /**
     * <p>
     * Getter Method for AccountID
     * </p>
     * 
     * @return String
     */
    public final String getAccountID() {
        return this.accountID;
    }

    /**
     * <p>
     * Setter Method for Description
     * </p>
     * 
     * @param description
     */
    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * <p>
     * Getter Method for Description
     * </p>
     * 
     * @return String
     */
    public final String getDescription() {
        return this.description;
    }

    /**
     * <p>
     * Setter Method for Value
     * </p>
     * 
     * @param value
     */
    public final void setValue(BigDecimal value) {
        // Stored as given, and null is accepted, in which case toString prints "null". The scale
        // is kept, so 5.0 and 5.00 differ under equals.
        this.value = value;
    }

    /**
     * <p>
     * Getter Method for Value
     * </p>
     * 
     * @return BigDecimal
     */
    public final BigDecimal getValue() {
        return this.value;
    }

    /**
     * <p>
     * Overriding java.lang.Object#toString
     * </p>
     * 
     * @return java.lang.String
     */
    @Override
    public final String toString() {
        // Fields print on separate lines in a fixed order: id, description, then value.
        final StringBuffer returnString = new StringBuffer("InvoiceAccountCharge Details : ").append("\n").append("AccountID : ").append(this.accountID).append("\n").append("Description : ")
                .append(this.description).append("\n").append("Value : ").append(this.value);
        return returnString.toString();
    }
}
