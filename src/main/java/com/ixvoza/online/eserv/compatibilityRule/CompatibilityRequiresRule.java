/*
 * Holds the details of a requires-style rule: the strings listed in ruleMetBy and a
 * CompatibilityDependency naming what satisfies it. CompatibilityCompliance holds one of these as
 * its requiresRule, alongside the excludes counterpart.
 */
package com.ixvoza.online.eserv.compatibilityRule;

import java.util.List;

public class CompatibilityRequiresRule {

    /**
     * Stored and returned as the same list reference given to setRuleMetBy, so it is null until
     * set and shares any later edits with the caller.
     */
    private List<String> ruleMetBy;
    private CompatibilityDependency dependency;

    /**
     * @return the ruleMetBy
     */
    public final List<String> getRuleMetBy() {
        return ruleMetBy;
    }

    /**
     * @param ruleMetBy
     *            the ruleMetBy to set
     */
    public final void setRuleMetBy(final List<String> ruleMetBy) {
        this.ruleMetBy = ruleMetBy;
    }

    /**
     * @return the dependency
     */
    public final CompatibilityDependency getDependency() {
        return dependency;
    }

    /**
     * @param dependency
     *            the dependency to set
     */
    public final void setDependency(final CompatibilityDependency dependency) {
        this.dependency = dependency;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public final String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("\n RuleMetBy: ");
        strBuilder.append(ruleMetBy);
        strBuilder.append("\n Dependency:");
        strBuilder.append(dependency);
        return strBuilder.toString();
    }

}
