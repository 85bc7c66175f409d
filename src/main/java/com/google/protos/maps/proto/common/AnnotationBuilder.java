/*
 * Package-private builder for Annotation, passing Annotation.DEFAULT_INSTANCE to the bl
 * constructor.
 */
package com.google.protos.maps.proto.common;

public final class AnnotationBuilder extends com.google.ag.bl<Annotation, AnnotationBuilder> implements com.google.ag.dh {
    AnnotationBuilder() {
        super(Annotation.DEFAULT_INSTANCE);
    }
}
