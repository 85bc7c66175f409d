/*
 * Gathers the four event sources one setter at a time and builds a
 * SocialAffinityAllEventSourceValue. Each setter rejects null with a NullPointerException naming
 * the property and returns this for chaining. build() checks all four and throws if any is unset.
 */
package com.google.android.libraries.social.affinity;

final class SocialAffinityEventSourceBuilder extends SocialAffinityEventSourceBuilderBase {
    private AffinityEventSource autocompleteFieldEventSource;
    private AffinityEventSource autocompletePersonEventSource;
    private AffinityEventSource suggestionFieldEventSource;
    private AffinityEventSource suggestionPersonEventSource;

    /**
     * The package-private constructor leaves all four sources null until their setters are called.
     */
    SocialAffinityEventSourceBuilder() {
    }

    @Override
    public final SocialAffinityEventSourceBuilderBase setAutocompletePersonEventSource(AffinityEventSource affinityEventSource) {
        if (affinityEventSource != null) {
            this.autocompletePersonEventSource = affinityEventSource;
            return this;
        }
        throw new NullPointerException("Null socialAffinityAutocompletePersonEventSource");
    }

    @Override
    public final SocialAffinityEventSourceBuilderBase setSuggestionPersonEventSource(AffinityEventSource affinityEventSource) {
        if (affinityEventSource != null) {
            this.suggestionPersonEventSource = affinityEventSource;
            return this;
        }
        throw new NullPointerException("Null socialAffinitySuggestionPersonEventSource");
    }

    @Override
    public final SocialAffinityEventSourceBuilderBase setAutocompleteFieldEventSource(AffinityEventSource affinityEventSource) {
        if (affinityEventSource != null) {
            this.autocompleteFieldEventSource = affinityEventSource;
            return this;
        }
        throw new NullPointerException("Null socialAffinityAutocompleteFieldEventSource");
    }

    @Override
    public final SocialAffinityEventSourceBuilderBase setSuggestionFieldEventSource(AffinityEventSource affinityEventSource) {
        if (affinityEventSource != null) {
            this.suggestionFieldEventSource = affinityEventSource;
            return this;
        }
        throw new NullPointerException("Null socialAffinitySuggestionFieldEventSource");
    }

    @Override
    public final SocialAffinityEventSourceBase build() {
        // Each unset source appends a space and its name. With only the two field sources set, the
        // message reads "Missing required properties: socialAffinityAutocompletePersonEventSource
        // socialAffinitySuggestionPersonEventSource".
        String str = "";
        if (this.autocompletePersonEventSource == null) {
            str = String.valueOf(str).concat(" socialAffinityAutocompletePersonEventSource");
        }
        if (this.suggestionPersonEventSource == null) {
            str = String.valueOf(str).concat(" socialAffinitySuggestionPersonEventSource");
        }
        if (this.autocompleteFieldEventSource == null) {
            str = String.valueOf(str).concat(" socialAffinityAutocompleteFieldEventSource");
        }
        if (this.suggestionFieldEventSource == null) {
            str = String.valueOf(str).concat(" socialAffinitySuggestionFieldEventSource");
        }
        if (str.isEmpty()) {
            // The arguments go person-autocomplete, person-suggestion, field-autocomplete,
            // field-suggestion, matching the constructor's parameter order rather than the field
            // declaration order.
            return new SocialAffinityAllEventSourceValue(this.autocompletePersonEventSource, this.suggestionPersonEventSource, this.autocompleteFieldEventSource, this.suggestionFieldEventSource);
        }
        String valueOf5 = String.valueOf(str);
        // str is non-empty in this branch, so the message always names at least one property.
        throw new IllegalStateException(valueOf5.length() != 0 ? "Missing required properties:".concat(valueOf5) : new String("Missing required properties:"));
    }
}
