/*
 * Creates IncidentDetails builders that start from the shared IncidentDetails.DEFAULT_INSTANCE
 * passed to bl.
 */
package com.google.maps.routing.proto;

public final class IncidentDetailsBuilder extends com.google.ag.bl<IncidentDetails, IncidentDetailsBuilder> implements com.google.ag.dh {
    IncidentDetailsBuilder() {
        super(IncidentDetails.DEFAULT_INSTANCE);
    }
}
