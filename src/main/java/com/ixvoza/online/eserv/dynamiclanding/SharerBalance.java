package com.ixvoza.online.eserv.dynamiclanding;

/**
 * Balance figures for one named sharer. Every quantity is kept as a string exactly as supplied, so
 * nothing here parses it or checks its unit or range. Callers that compare or add quantities must
 * convert them first.
 */
public class SharerBalance {
    private String name;
    private String availableQuantity;
    private String maximumQuantity;
    /**
     * The field and its accessors use the spelling tresholdQuantity, while toString labels it
     * "Threshhold", so a text search on one spelling misses the other.
     */
    private String tresholdQuantity;
    private String usageQuantity;

    /**
     * <p>
     * Setter Method for AvailableQuantity
     * </p>
     *
     * @param        String availableQuantity
     */
    public final void setAvailableQuantity(String availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    /**
     * <p>
     * Getter Method for AvailableQuantity
     * </p>
     * 
     * return String
     *
     */
    public final String getAvailableQuantity() {
        return this.availableQuantity;
    }

    /**
     * <p>
     * Setter Method for MaximumQuantity
     * </p>
     *
     * @param        String maximumQuantity
     */
    public final void setMaximumQuantity(String maximumQuantity) {
        this.maximumQuantity = maximumQuantity;
    }

    /**
     * <p>
     * Getter Method for MaximumQuantity
     * </p>
     * 
     * return String
     *
     */
    public final String getMaximumQuantity() {
        return this.maximumQuantity;
    }

    /**
     * <p>
     * Setter Method for TresholdQuantity
     * </p>
     *
     * @param        String tresholdQuantity
     */
    public final void setTresholdQuantity(String tresholdQuantity) {
        this.tresholdQuantity = tresholdQuantity;
    }

    /**
     * <p>
     * Getter Method for TresholdQuantity
     * </p>
     * 
     * return String
     *
     */
    public final String getTresholdQuantity() {
        return this.tresholdQuantity;
    }

    /**
     * <p>
     * Setter Method for UsageQuantity
     * </p>
     *
     * @param        String usageQuantity
     */
    public final void setUsageQuantity(String usageQuantity) {
        this.usageQuantity = usageQuantity;
    }

    /**
     * <p>
     * Getter Method for UsageQuantity
     * </p>
     * 
     * return String
     *
     */
    public final String getUsageQuantity() {
        return this.usageQuantity;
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
        final StringBuilder quantityObj = new StringBuilder();
        // Labels are joined with no separator, e.g. name "A" and available "5" give "name is:
        // AAvailable Quantity is: 5...". Unset fields print as "null".
        quantityObj.append("name is: " + this.name + "Available Quantity is: " + this.availableQuantity + "Usage Quantity is: " + this.usageQuantity + "Threshhold Quantity is: " + this.tresholdQuantity + "Maximum Quantity is: " + this.maximumQuantity);
        return quantityObj.toString();
    }

    /**
     * <p>
     * Setter Method for Name
     * </p>
     *
     * @param        String name
     */
    public final void setName(String name) {
        this.name = name;
    }

    /**
     * <p>
     * Getter Method for Name
     * </p>
     * 
     * @return String 
     *
     */
    public final String getName() {
        return this.name;
    }
}
