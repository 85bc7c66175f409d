/*
 * Builds SuggestFeedback messages; its constructor seeds the superclass with
 * SuggestFeedback.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class SuggestFeedbackBuilder extends com.google.ag.bl<SuggestFeedback, SuggestFeedbackBuilder> implements com.google.ag.dh {
    SuggestFeedbackBuilder() {
        super(SuggestFeedback.DEFAULT_INSTANCE);
    }
}
