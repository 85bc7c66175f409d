/*
 * Created by SectionEntry's request 5; it hands SectionEntry.DEFAULT_INSTANCE to its bl
 * superclass.
 */
package com.google.maps.rendering.proto;

public final class SectionEntryBuilder extends com.google.ag.bl<SectionEntry, SectionEntryBuilder> implements com.google.ag.dh {
    SectionEntryBuilder() {
        super(SectionEntry.DEFAULT_INSTANCE);
    }
}
