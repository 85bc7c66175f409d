package com.google.maps.routing;

/**
 * Only this package can create one, and creating one passes EncodedSegments.DEFAULT_INSTANCE to
 * the bl superclass.
 */
public final class EncodedSegmentsBuilder extends com.google.ag.bl<EncodedSegments, EncodedSegmentsBuilder> implements com.google.ag.dh {
    EncodedSegmentsBuilder() {
        super(EncodedSegments.DEFAULT_INSTANCE);
    }
}
