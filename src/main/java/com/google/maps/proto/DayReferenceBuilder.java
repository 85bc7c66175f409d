/*
 * Builder for DayReference, seeded with DayReference.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class DayReferenceBuilder extends com.google.ag.bl<DayReference, DayReferenceBuilder> implements com.google.ag.dh {
    DayReferenceBuilder() {
        super(DayReference.DEFAULT_INSTANCE);
    }
}
