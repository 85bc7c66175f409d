/*
 * Builder for Annotation, seeded with Annotation.defaultInstance and created by Annotation's
 * operation 5.
 */
package com.google.common.logging.proto;

public final class AnnotationBuilder extends com.google.ag.bl<Annotation, AnnotationBuilder> implements com.google.ag.dh {
    AnnotationBuilder() {
        super(Annotation.defaultInstance);
    }
}
