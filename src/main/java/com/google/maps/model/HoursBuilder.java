/*
 * Builder for Hours, always seeded with Hours.DEFAULT_INSTANCE.
 */
package com.google.maps.model;

public final class HoursBuilder extends com.google.ag.bl<Hours, HoursBuilder> implements com.google.ag.dh {
    HoursBuilder() {
        super(Hours.DEFAULT_INSTANCE);
    }
}
