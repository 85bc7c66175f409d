/*
 * Binds bl to AgencyInfo, and the package-private constructor passes AgencyInfo.DEFAULT_INSTANCE
 * to bl.
 */
package com.google.maps.proto.directions;

public final class AgencyInfoBuilder extends com.google.ag.bl<AgencyInfo, AgencyInfoBuilder> implements com.google.ag.dh {
    AgencyInfoBuilder() {
        super(AgencyInfo.DEFAULT_INSTANCE);
    }
}
