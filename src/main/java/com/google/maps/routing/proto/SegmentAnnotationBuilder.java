/*
 * Subclass of bl over SegmentAnnotation; its package-private constructor passes
 * SegmentAnnotation.DEFAULT_INSTANCE up to bl.
 */
package com.google.maps.routing.proto;

public final class SegmentAnnotationBuilder extends com.google.ag.bl<SegmentAnnotation, SegmentAnnotationBuilder> implements com.google.ag.dh {
    SegmentAnnotationBuilder() {
        super(SegmentAnnotation.DEFAULT_INSTANCE);
    }
}
