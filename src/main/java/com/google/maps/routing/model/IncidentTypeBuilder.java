/*
 * Package-private builder constructor that seeds its superclass with
 * IncidentType.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.model;

public final class IncidentTypeBuilder extends com.google.ag.bl<IncidentType, IncidentTypeBuilder> implements com.google.ag.dh {
    IncidentTypeBuilder() {
        super(IncidentType.DEFAULT_INSTANCE);
    }
}
