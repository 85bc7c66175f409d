/*
 * Builder for SectionEntry; its constructor hands SectionEntry.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.impact;

import com.google.ag.dh;

public final class SectionEntryBuilder extends com.google.ag.bl<SectionEntry, SectionEntryBuilder> implements dh {
    SectionEntryBuilder() {
        super(SectionEntry.DEFAULT_INSTANCE);
    }
}
