/*
 * Builder for IncidentAttribution whose starting point is IncidentAttribution.DEFAULT_INSTANCE; it
 * is made for request 5.
 */
package com.google.maps.proto.routing;

public final class IncidentAttributionBuilder extends com.google.ag.bl<IncidentAttribution, IncidentAttributionBuilder> implements com.google.ag.dh {
    IncidentAttributionBuilder() {
        super(IncidentAttribution.DEFAULT_INSTANCE);
    }
}
