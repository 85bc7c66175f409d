/*
 * Starts from SnoozeDuration.DEFAULT_INSTANCE; only same-package code, such as SnoozeDuration.a,
 * can construct it.
 */
package com.google.maps.gmm.proto2;

public final class SnoozeDurationBuilder extends com.google.ag.bl<SnoozeDuration, SnoozeDurationBuilder> implements com.google.ag.dh {
    SnoozeDurationBuilder() {
        super(SnoozeDuration.DEFAULT_INSTANCE);
    }
}
