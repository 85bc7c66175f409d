/*
 * Creates IncidentBounds builders, handing the shared IncidentBounds.DEFAULT_INSTANCE to the bl
 * superclass as the starting message.
 */
package com.google.maps.routing.proto;

public final class IncidentBoundsBuilder extends com.google.ag.bl<IncidentBounds, IncidentBoundsBuilder> implements com.google.ag.dh {
    IncidentBoundsBuilder() {
        super(IncidentBounds.DEFAULT_INSTANCE);
    }
}
