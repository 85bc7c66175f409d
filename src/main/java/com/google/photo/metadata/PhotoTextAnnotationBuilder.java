/*
 * Builder for PhotoTextAnnotation, seeded by passing PhotoTextAnnotation.DEFAULT_INSTANCE to the
 * bl constructor.
 */
package com.google.photo.metadata;

public final class PhotoTextAnnotationBuilder extends com.google.ag.bl<PhotoTextAnnotation, PhotoTextAnnotationBuilder> implements com.google.ag.dh {
    PhotoTextAnnotationBuilder() {
        super(PhotoTextAnnotation.DEFAULT_INSTANCE);
    }
}
