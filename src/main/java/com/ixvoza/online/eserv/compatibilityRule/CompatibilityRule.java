package com.ixvoza.online.eserv.compatibilityRule;

/**
 * One compatibility rule together with its compliance outcome. Subject and object share the
 * CompatibilitySubject type, so passing them in swapped order still compiles.
 */
public class CompatibilityRule {

    private String ruleID;
    /**
     * scope and verb are free text. Nothing here checks them against a fixed set of values.
     */
    private String scope;
    /**
     * Defaults to false until set.
     */
    private boolean quantityRule;
    private CompatibilitySubject subject;
    private CompatibilitySubject object;
    private String verb;
    private CompatibilityCompliance compliance;

    /**
     * @return the ruleID
     */
    public final String getRuleID() {
        return ruleID;
    }

    /**
     * @param ruleID
     *            the ruleID to set
     */
    public final void setRuleID(final String ruleID) {
        this.ruleID = ruleID;
    }

    /**
     * @return the scope
     */
    public final String getScope() {
        return scope;
    }

    /**
     * @param scope
     *            the scope to set
     */
    public final void setScope(final String scope) {
        this.scope = scope;
    }

    /**
     * @return the quantityRule
     */
    public final boolean isQuantityRule() {
        return quantityRule;
    }

    /**
     * @param quantityRule
     *            the quantityRule to set
     */
    public final void setQuantityRule(final boolean quantityRule) {
        this.quantityRule = quantityRule;
    }

    /**
     * @return the subject
     */
    public final CompatibilitySubject getSubject() {
        return subject;
    }

    /**
     * @param subject
     *            the subject to set
     */
    public final void setSubject(final CompatibilitySubject subject) {
        this.subject = subject;
    }

    /**
     * @return the object
     */
    public final CompatibilitySubject getObject() {
        return object;
    }

    /**
     * @param object
     *            the object to set
     */
    public final void setObject(final CompatibilitySubject object) {
        this.object = object;
    }

    /**
     * @return the verb
     */
    public final String getVerb() {
        return verb;
    }

    /**
     * @param verb
     *            the verb to set
     */
    public final void setVerb(final String verb) {
        this.verb = verb;
    }

    /**
     * @return the compliance
     */
    public final CompatibilityCompliance getCompliance() {
        return compliance;
    }

    /**
     * @param compliance
     *            the compliance to set
     */
    public final void setCompliance(final CompatibilityCompliance compliance) {
        this.compliance = compliance;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public final String toString() {
        // Prints every field and nests subject, object and compliance through their own toString.
        // Unset references print as "null".
        StringBuilder str = new StringBuilder();
        str.append("\n CompatibilityRules => RuleID : ");
        str.append(this.ruleID);
        str.append("\n Scope  : ");
        str.append(this.scope);
        str.append("\n Verb   : ");
        str.append(this.verb);
        str.append("\n QuantityRule : ");
        str.append(this.quantityRule);
        str.append("\n Subject :");
        str.append(this.subject);
        str.append("\n Object :");
        str.append(this.object);
        str.append("\n Compliance : ");
        str.append(this.compliance);
        return str.toString();
    }

}
