/*
 * Forwards AnnotationParams.DEFAULT_INSTANCE to the superclass constructor and declares nothing
 * else of its own.
 */
package com.google.maps.fuel;

public final class AnnotationParamsBuilder extends com.google.ag.bl<AnnotationParams, AnnotationParamsBuilder> implements com.google.ag.dh {
    AnnotationParamsBuilder() {
        super(AnnotationParams.DEFAULT_INSTANCE);
    }
}
