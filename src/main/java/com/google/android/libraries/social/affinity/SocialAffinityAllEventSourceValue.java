/*
 * Immutable record of four event sources, covering person and field events for both autocomplete
 * and suggestion, produced by SocialAffinityEventSourceBuilder. Equality, hash and toString all
 * cover the four sources in the same order: autocomplete person, suggestion person, autocomplete
 * field, suggestion field.
 */
package com.google.android.libraries.social.affinity;

final class SocialAffinityAllEventSourceValue extends SocialAffinityEventSourceBase {
    /**
     * Every field must be non-null: equals and hashCode call methods on them directly and rely on
     * the builder's checks.
     */
    private final AffinityEventSource autocompleteFieldEventSource;
    private final AffinityEventSource autocompletePersonEventSource;
    private final AffinityEventSource suggestionFieldEventSource;
    private final AffinityEventSource suggestionPersonEventSource;

    /**
     * The parameter order differs from the field declaration order. Callers pass the person
     * sources before the field sources, as the builder's build() does.
     */
    SocialAffinityAllEventSourceValue(AffinityEventSource autocompletePersonEventSource, AffinityEventSource suggestionPersonEventSource, AffinityEventSource autocompleteFieldEventSource, AffinityEventSource suggestionFieldEventSource) {
        this.autocompletePersonEventSource = autocompletePersonEventSource;
        this.suggestionPersonEventSource = suggestionPersonEventSource;
        this.autocompleteFieldEventSource = autocompleteFieldEventSource;
        this.suggestionFieldEventSource = suggestionFieldEventSource;
    }

    @Override
    public final AffinityEventSource getAutocompletePersonEventSource() {
        return this.autocompletePersonEventSource;
    }

    @Override
    public final AffinityEventSource getSuggestionPersonEventSource() {
        return this.suggestionPersonEventSource;
    }

    @Override
    public final AffinityEventSource getAutocompleteFieldEventSource() {
        return this.autocompleteFieldEventSource;
    }

    @Override
    public final AffinityEventSource getSuggestionFieldEventSource() {
        return this.suggestionFieldEventSource;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.autocompletePersonEventSource);
        String valueOf2 = String.valueOf(this.suggestionPersonEventSource);
        String valueOf3 = String.valueOf(this.autocompleteFieldEventSource);
        String valueOf4 = String.valueOf(this.suggestionFieldEventSource);
        // 206 is the combined length of the fixed labels: 73 for the opening through the first
        // '=', then 44, 45 and 43 for the three later labels, and 1 for the closing brace.
        StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 206 + String.valueOf(valueOf2).length() + String.valueOf(valueOf3).length() + String.valueOf(valueOf4).length());
        sb.append("SocialAffinityAllEventSource{socialAffinityAutocompletePersonEventSource=");
        sb.append(valueOf);
        sb.append(", socialAffinitySuggestionPersonEventSource=");
        sb.append(valueOf2);
        sb.append(", socialAffinityAutocompleteFieldEventSource=");
        sb.append(valueOf3);
        sb.append(", socialAffinitySuggestionFieldEventSource=");
        sb.append(valueOf4);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            // Accepts any SocialAffinityEventSourceBase and compares all four sources through its
            // getters; the first mismatch short-circuits to false.
            if (obj instanceof SocialAffinityEventSourceBase) {
                SocialAffinityEventSourceBase other = (SocialAffinityEventSourceBase) obj;
                if (!this.autocompletePersonEventSource.equals(other.getAutocompletePersonEventSource()) || !this.suggestionPersonEventSource.equals(other.getSuggestionPersonEventSource()) || !this.autocompleteFieldEventSource.equals(other.getAutocompleteFieldEventSource()) || !this.suggestionFieldEventSource.equals(other.getSuggestionFieldEventSource())) {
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
        // Folds the four hashes in the same order equals uses: each step multiplies by 1000003 and
        // XORs the next hash, so two sources would give ((h1 ^ 1000003) * 1000003) ^ h2. Int
        // overflow wraps silently, and the trailing * 1 changes nothing.
        return (((((((this.autocompletePersonEventSource.hashCode() ^ 1000003) * 1000003) ^ this.suggestionPersonEventSource.hashCode()) * 1000003) ^ this.autocompleteFieldEventSource.hashCode()) * 1000003) ^ this.suggestionFieldEventSource.hashCode()) * 1;
    }
}
