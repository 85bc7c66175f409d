/*
 * Package-private builder started from IncidentAnnotation.DEFAULT_INSTANCE; IncidentAnnotation.a
 * makes one for request 5.
 */
package com.google.maps.api.route;

public final class IncidentAnnotationBuilder extends com.google.ag.bl<IncidentAnnotation, IncidentAnnotationBuilder> implements com.google.ag.dh {
    IncidentAnnotationBuilder() {
        super(IncidentAnnotation.DEFAULT_INSTANCE);
    }
}
