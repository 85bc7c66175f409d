/*
 * Passes TrafficSettings.DEFAULT_INSTANCE to bl's constructor, and TrafficSettings.a creates one
 * in switch case 4.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TrafficSettingsBuilder extends bl<TrafficSettings, TrafficSettingsBuilder> implements dh {
    TrafficSettingsBuilder() {
        super(TrafficSettings.DEFAULT_INSTANCE);
    }
}
