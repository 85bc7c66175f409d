/*
 * Builder for TaggedRecord, made by a package-private constructor from
 * TaggedRecord.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class TaggedRecordBuilder
        extends com.google.ag.bl<TaggedRecord, TaggedRecordBuilder>
        implements com.google.ag.dh {
    TaggedRecordBuilder() {
        super(TaggedRecord.DEFAULT_INSTANCE);
    }
}
