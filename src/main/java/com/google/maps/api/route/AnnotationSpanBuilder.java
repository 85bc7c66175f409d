/*
 * Package-private builder started from AnnotationSpan.DEFAULT_INSTANCE; AnnotationSpan.a creates
 * one for request 5.
 */
package com.google.maps.api.route;

public final class AnnotationSpanBuilder extends com.google.ag.bl<AnnotationSpan, AnnotationSpanBuilder> implements com.google.ag.dh {
    AnnotationSpanBuilder() {
        super(AnnotationSpan.DEFAULT_INSTANCE);
    }
}
