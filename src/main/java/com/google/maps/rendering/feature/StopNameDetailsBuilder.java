/*
 * Builder for StopNameDetails, which starts from the message's default instance.
 */
package com.google.maps.rendering.feature;

public final class StopNameDetailsBuilder extends com.google.ag.bl<StopNameDetails, StopNameDetailsBuilder> implements com.google.ag.dh {
    StopNameDetailsBuilder() {
        super(StopNameDetails.DEFAULT_INSTANCE);
    }
}
