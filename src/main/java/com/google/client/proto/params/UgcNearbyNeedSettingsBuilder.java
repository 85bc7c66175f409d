/*
 * Package-private builder made by UgcNearbyNeedSettings' dispatch case 4 and seeded with its
 * DEFAULT_INSTANCE.
 */
package com.google.client.proto.params;

public final class UgcNearbyNeedSettingsBuilder extends com.google.ag.bl<UgcNearbyNeedSettings, UgcNearbyNeedSettingsBuilder> implements com.google.ag.dh {
    UgcNearbyNeedSettingsBuilder() {
        super(UgcNearbyNeedSettings.DEFAULT_INSTANCE);
    }
}
