/*
 * Package-private constructor hands RouteLeg.DEFAULT_INSTANCE to bl; request 5 creates one.
 */
package com.google.maps.model.directions;

public final class RouteLegBuilder extends com.google.ag.bl<RouteLeg, RouteLegBuilder> implements com.google.ag.dh {
    RouteLegBuilder() {
        super(RouteLeg.DEFAULT_INSTANCE);
    }
}
