/*
 * Records whether a rule is met, as the compliant flag, together with the requires-rule and
 * excludes-rule details. CompatibilityRule holds one of these as its compliance. The flag and the
 * two rule objects are set independently, so the code does not tie compliant to which rule object
 * is present.
 */
package com.ixvoza.online.eserv.compatibilityRule;

public class CompatibilityCompliance {

    /**
     * Stays false, the default for an unset boolean field, until setCompliant is called.
     */
    private boolean compliant;
    private CompatibilityRequiresRule requiresRule;
    private CompatibilityExcludesRule excludeRule;

    /**
     * @return the compliant
     */
    public final boolean isCompliant() {
        return compliant;
    }

    /**
     * @param compliant
     *            the compliant to set
     */
    public final void setCompliant(final boolean compliant) {
        this.compliant = compliant;
    }

    /**
     * @return the requiresRule
     */
    public final CompatibilityRequiresRule getRequiresRule() {
        return requiresRule;
    }

    /**
     * @param requiresRule
     *            the requiresRule to set
     */
    public final void setRequiresRule(final CompatibilityRequiresRule requiresRule) {
        this.requiresRule = requiresRule;
    }

    /**
     * @return the excludeRule
     */
    public final CompatibilityExcludesRule getExcludeRule() {
        return excludeRule;
    }

    /**
     * @param excludeRule
     *            the excludeRule to set
     */
    public final void setExcludeRule(final CompatibilityExcludesRule excludeRule) {
        this.excludeRule = excludeRule;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public final String toString() {
        // Each rule part prints through its own toString, or as null if it is unset.
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("\n Compliant: ");
        strBuilder.append(compliant);
        strBuilder.append("\n RequiresRule:");
        strBuilder.append(requiresRule);
        strBuilder.append("\n ExcludeRule :");
        strBuilder.append(excludeRule);
        return strBuilder.toString();
    }

}
