/*
 * Holds the details of an excludes-style rule: the strings listed in ruleBlockedBy and a
 * CompatibilityBlocker naming what blocks it. CompatibilityCompliance holds one of these as its
 * excludeRule.
 */
package com.ixvoza.online.eserv.compatibilityRule;

import java.util.List;

public class CompatibilityExcludesRule {

    /**
     * The list is kept and returned as the caller's own reference, so edits made through either
     * side are shared, and it is null until set.
     */
    private List<String> ruleBlockedBy;
    private CompatibilityBlocker blocker;

    /**
     * @return the ruleBlockedBy
     */
    public final List<String> getRuleBlockedBy() {
        return ruleBlockedBy;
    }

    /**
     * @param ruleBlockedBy
     *            the ruleBlockedBy to set
     */
    public final void setRuleBlockedBy(final List<String> ruleBlockedBy) {
        this.ruleBlockedBy = ruleBlockedBy;
    }

    /**
     * @return the blocker
     */
    public final CompatibilityBlocker getBlocker() {
        return blocker;
    }

    /**
     * @param blocker
     *            the blocker to set
     */
    public final void setBlocker(final CompatibilityBlocker blocker) {
        this.blocker = blocker;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public final String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("\n Rule Blocked By: ");
        strBuilder.append(ruleBlockedBy);
        strBuilder.append("\n Blocker :");
        strBuilder.append(blocker);
        return strBuilder.toString();
    }

}
