/*
 * Builds a pair of field rules, one for an empty query and one for a non-empty query. Both setters
 * reject null, and build() returns a SessionContextRuleSetValue only once both rules are set.
 */
package com.google.android.libraries.social.affinity;

final class SessionContextRuleSetBuilder extends SessionContextRuleSetBuilderBase {
    private FieldRule emptyQueryFieldRule;
    private FieldRule nonEmptyQueryFieldRule;

    SessionContextRuleSetBuilder() {
    }

    @Override
    public final SessionContextRuleSetBuilderBase setEmptyQueryFieldRule(FieldRule fieldRule) {
        if (fieldRule != null) {
            this.emptyQueryFieldRule = fieldRule;
            return this;
        }
        throw new NullPointerException("Null emptyQueryFieldRule");
    }

    @Override
    public final SessionContextRuleSetBuilderBase setNonEmptyQueryFieldRule(FieldRule fieldRule) {
        if (fieldRule != null) {
            this.nonEmptyQueryFieldRule = fieldRule;
            return this;
        }
        throw new NullPointerException("Null nonEmptyQueryFieldRule");
    }

    @Override
    public final SessionContextRuleSetBase build() {
        String str = "";
        if (this.emptyQueryFieldRule == null) {
            str = String.valueOf(str).concat(" emptyQueryFieldRule");
        }
        // Both checks run before failing, so a single exception names every missing rule. When
        // neither setter was called it reads "Missing required properties: emptyQueryFieldRule
        // nonEmptyQueryFieldRule".
        if (this.nonEmptyQueryFieldRule == null) {
            str = String.valueOf(str).concat(" nonEmptyQueryFieldRule");
        }
        if (str.isEmpty()) {
            return new SessionContextRuleSetValue(this.emptyQueryFieldRule, this.nonEmptyQueryFieldRule);
        }
        String valueOf3 = String.valueOf(str);
        // str is non-empty in this branch, so the concatenating form of the message is the one
        // produced.
        throw new IllegalStateException(valueOf3.length() != 0 ? "Missing required properties:".concat(valueOf3) : new String("Missing required properties:"));
    }
}
