/*
 * Builder seeded from FeedbackParams' shared default; package-private constructor only.
 */
package com.google.au.proto;

public final class FeedbackParamsBuilder extends com.google.ag.bl<FeedbackParams, FeedbackParamsBuilder> implements com.google.ag.dh {
    FeedbackParamsBuilder() {
        super(FeedbackParams.DEFAULT_INSTANCE);
    }
}
