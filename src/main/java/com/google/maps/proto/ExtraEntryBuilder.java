/*
 * Builder for ExtraEntry, seeded with ExtraEntry.DEFAULT_INSTANCE; package-private constructor.
 */
package com.google.maps.proto;

public final class ExtraEntryBuilder extends com.google.ag.bl<ExtraEntry, ExtraEntryBuilder> implements com.google.ag.dh {
    ExtraEntryBuilder() {
        super(ExtraEntry.DEFAULT_INSTANCE);
    }
}
