/*
 * Builder for SegmentExtension that starts from SegmentExtension.DEFAULT_INSTANCE; its constructor
 * is package-private.
 */
package com.google.maps.entity;

public final class SegmentExtensionBuilder extends com.google.ag.bl<SegmentExtension, SegmentExtensionBuilder> implements com.google.ag.dh {
    SegmentExtensionBuilder() {
        super(SegmentExtension.DEFAULT_INSTANCE);
    }
}
