/*
 * Builder for Annotation, seeded with its DEFAULT_INSTANCE; Annotation creates it on request 5.
 */
package com.google.maps.shared.types;

public final class AnnotationBuilder extends com.google.ag.bl<Annotation, AnnotationBuilder> implements com.google.ag.dh {
    AnnotationBuilder() {
        super(Annotation.DEFAULT_INSTANCE);
    }
}
