/*
 * Builder for SegmentMetadata; its package-private constructor starts it from
 * SegmentMetadata.DEFAULT_INSTANCE.
 */
package com.google.au.timeline.proto;

public final class SegmentMetadataBuilder extends com.google.ag.bl<SegmentMetadata, SegmentMetadataBuilder> implements com.google.ag.dh {
    SegmentMetadataBuilder() {
        super(SegmentMetadata.DEFAULT_INSTANCE);
    }
}
