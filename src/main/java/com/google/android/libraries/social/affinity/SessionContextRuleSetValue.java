/*
 * Immutable holder of the empty-query and non-empty-query field rules produced by
 * SessionContextRuleSetBuilder, with value equality over both rules.
 */
package com.google.android.libraries.social.affinity;

final class SessionContextRuleSetValue extends SessionContextRuleSetBase {
    private final FieldRule emptyQueryFieldRule;
    private final FieldRule nonEmptyQueryFieldRule;

    /**
     * No null checks are made here; the builder's setters and build() keep both rules non-null,
     * which equals and hashCode rely on.
     */
    SessionContextRuleSetValue(FieldRule emptyQueryFieldRule, FieldRule nonEmptyQueryFieldRule) {
        this.emptyQueryFieldRule = emptyQueryFieldRule;
        this.nonEmptyQueryFieldRule = nonEmptyQueryFieldRule;
    }

    @Override
    public final FieldRule getEmptyQueryFieldRule() {
        return this.emptyQueryFieldRule;
    }

    @Override
    public final FieldRule getNonEmptyQueryFieldRule() {
        return this.nonEmptyQueryFieldRule;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.emptyQueryFieldRule);
        String valueOf2 = String.valueOf(this.nonEmptyQueryFieldRule);
        // 68 presizes the builder for the fixed text: 42 characters of
        // "SessionContextRuleSet{emptyQueryFieldRule=", 25 of ", nonEmptyQueryFieldRule=" and 1
        // for the closing brace.
        StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 68 + String.valueOf(valueOf2).length());
        sb.append("SessionContextRuleSet{emptyQueryFieldRule=");
        sb.append(valueOf);
        sb.append(", nonEmptyQueryFieldRule=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            // Any SessionContextRuleSetBase whose two rules are equal counts as equal; the rules
            // are compared through its getters.
            if (obj instanceof SessionContextRuleSetBase) {
                SessionContextRuleSetBase sessionContextRuleSetBase = (SessionContextRuleSetBase) obj;
                if (!this.emptyQueryFieldRule.equals(sessionContextRuleSetBase.getEmptyQueryFieldRule()) || !this.nonEmptyQueryFieldRule.equals(sessionContextRuleSetBase.getNonEmptyQueryFieldRule())) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Mixes the hashes as ((h(empty) ^ 1000003) * 1000003) ^ h(nonEmpty); the trailing * 1 has
        // no effect.
        return (((this.emptyQueryFieldRule.hashCode() ^ 1000003) * 1000003) ^ this.nonEmptyQueryFieldRule.hashCode()) * 1;
    }
}
