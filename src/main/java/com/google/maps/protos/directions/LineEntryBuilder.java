/*
 * Seeded with LineEntry.DEFAULT_INSTANCE; LineEntry.a returns a new one for code 5.
 */
package com.google.maps.protos.directions;

public final class LineEntryBuilder extends com.google.ag.bl<LineEntry, LineEntryBuilder> implements com.google.ag.dh {
    LineEntryBuilder() {
        super(LineEntry.DEFAULT_INSTANCE);
    }
}
