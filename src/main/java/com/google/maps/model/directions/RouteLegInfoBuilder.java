/*
 * Package-private constructor hands RouteLegInfo.DEFAULT_INSTANCE to bl; request 5 creates one.
 */
package com.google.maps.model.directions;

public final class RouteLegInfoBuilder extends com.google.ag.bl<RouteLegInfo, RouteLegInfoBuilder> implements com.google.ag.dh {
    RouteLegInfoBuilder() {
        super(RouteLegInfo.DEFAULT_INSTANCE);
    }
}
