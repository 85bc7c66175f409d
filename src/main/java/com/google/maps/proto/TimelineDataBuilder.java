/*
 * Builder typed for Preferences, seeded with Preferences.DEFAULT_INSTANCE rather than a
 * defaultInstance field.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimelineDataBuilder extends bl<Preferences, TimelineDataBuilder> implements dh {
    TimelineDataBuilder() {
        super(Preferences.DEFAULT_INSTANCE);
    }
}
