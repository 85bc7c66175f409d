/*
 * Seeds the superclass with FeedbackDetails.DEFAULT_INSTANCE; only code inside this package can
 * construct one.
 */
package com.google.maps.fuel;

public final class FeedbackDetailsBuilder extends com.google.ag.bl<FeedbackDetails, FeedbackDetailsBuilder> implements com.google.ag.dh {
    FeedbackDetailsBuilder() {
        super(FeedbackDetails.DEFAULT_INSTANCE);
    }
}
