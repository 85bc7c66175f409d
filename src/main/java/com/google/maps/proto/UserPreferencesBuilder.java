/*
 * Typed on MapPoint and seeded with MapPoint's default instance, not UserPreferences's.
 */
package com.google.maps.proto;

public final class UserPreferencesBuilder extends com.google.ag.bl<MapPoint, UserPreferencesBuilder> implements com.google.ag.dh {
    UserPreferencesBuilder() {
        super(MapPoint.DEFAULT_INSTANCE);
    }
}
