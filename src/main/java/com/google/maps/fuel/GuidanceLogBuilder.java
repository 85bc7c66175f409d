/*
 * Builder for GuidanceLog, seeded by its constructor with GuidanceLog's shared default instance.
 */
package com.google.maps.fuel;

public final class GuidanceLogBuilder extends com.google.ag.bl<GuidanceLog, GuidanceLogBuilder> implements com.google.ag.dh {
    GuidanceLogBuilder() {
        super(GuidanceLog.DEFAULT_INSTANCE);
    }
}
