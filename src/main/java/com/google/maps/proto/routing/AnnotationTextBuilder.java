/*
 * Builder type for AnnotationText, constructed only inside this package and seeded with
 * AnnotationText.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.routing;

public final class AnnotationTextBuilder extends com.google.ag.bl<AnnotationText, AnnotationTextBuilder> implements com.google.ag.dh {
    AnnotationTextBuilder() {
        super(AnnotationText.DEFAULT_INSTANCE);
    }
}
