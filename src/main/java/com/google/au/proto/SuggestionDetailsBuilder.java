/*
 * Builds SuggestionDetails messages; its package-private constructor passes
 * SuggestionDetails.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.proto;

public final class SuggestionDetailsBuilder extends com.google.ag.bl<SuggestionDetails, SuggestionDetailsBuilder> implements com.google.ag.dh {
    SuggestionDetailsBuilder() {
        super(SuggestionDetails.DEFAULT_INSTANCE);
    }
}
