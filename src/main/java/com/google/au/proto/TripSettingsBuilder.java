/*
 * Builder for TripSettings that starts from TripSettings' shared default instance; only this
 * package constructs it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TripSettingsBuilder extends bl<TripSettings, TripSettingsBuilder> implements dh {
    TripSettingsBuilder() {
        super(TripSettings.defaultInstance);
    }
}
