/*
 * Groups the result of evaluating compatibility rules for one subject, named by a promotion id and
 * a product id, together with the list of CompatibilityRule objects that apply to it. All three
 * fields start as null and are filled only by their setters. The list is stored and returned as
 * the same reference, so changes made through the caller's copy or through the getter are seen by
 * both.
 */
package com.ixvoza.online.eserv.compatibilityRule;

import java.util.List;

public class CompatabilityRulesEvaluation {

    private String subjectPromotionId;
    private String subjectProductId;
    private List<CompatibilityRule> compatibilityRuleList;

    /**
     * @return the subjectPromotionId
     */
    public final String getSubjectPromotionId() {
        return subjectPromotionId;
    }

    /**
     * @param subjectPromotionId
     *            the subjectPromotionId to set
     */
    public final void setSubjectPromotionId(final String subjectPromotionId) {
        this.subjectPromotionId = subjectPromotionId;
    }

    /**
     * @return the subjectProductId
     */
    public final String getSubjectProductId() {
        return subjectProductId;
    }

    /**
     * @param subjectProductId
     *            the subjectProductId to set
     */
    public final void setSubjectProductId(final String subjectProductId) {
        this.subjectProductId = subjectProductId;
    }

    /**
     * @return the compatibilityRuleList
     */
    public final List<CompatibilityRule> getCompatibilityRuleList() {
        // Returns null until setCompatibilityRuleList is called.
        return compatibilityRuleList;
    }

    /**
     * @param compatibilityRuleList
     *            the compatibilityRuleList to set
     */
    public final void setCompatibilityRuleList(final List<CompatibilityRule> compatibilityRuleList) {
        this.compatibilityRuleList = compatibilityRuleList;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public final String toString() {
        // Prints only the two subject ids and leaves the rule list out of the text.
        StringBuilder str = new StringBuilder();
        str.append("\n CompatibilityRulesEvaluation => subjectPromotionId : ");
        str.append(subjectPromotionId);
        str.append("\n subjectProductId : ");
        str.append(subjectProductId);
        return str.toString();
    }

}
