/*
 * Builder for Journey2, passed Journey2's shared default instance through bl.
 */
package com.google.au.proto;

public final class JourneyBuilder extends com.google.ag.bl<Journey2,JourneyBuilder> implements com.google.ag.dh {
    JourneyBuilder() {
        super(Journey2.DEFAULT_INSTANCE);
    }
}
