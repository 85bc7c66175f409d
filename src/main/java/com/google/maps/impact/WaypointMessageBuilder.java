/*
 * Builder type for ImpactRecordItem, seeded with ImpactRecordItem.DEFAULT_INSTANCE;
 * package-private constructor.
 */
package com.google.maps.impact;

public final class WaypointMessageBuilder extends com.google.ag.bl<ImpactRecordItem, WaypointMessageBuilder> implements com.google.ag.dh {
    WaypointMessageBuilder() {
        super(ImpactRecordItem.DEFAULT_INSTANCE);
    }
}
