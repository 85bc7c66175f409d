/*
 * Package-private builder for HighlightEntry, seeded with HighlightEntry.DEFAULT_INSTANCE on
 * construction.
 */
package com.google.maps.proto;

public final class HighlightEntryBuilder extends com.google.ag.bl<HighlightEntry, HighlightEntryBuilder> implements com.google.ag.dh {
    HighlightEntryBuilder() {
        super(HighlightEntry.DEFAULT_INSTANCE);
    }
}
