/*
 * Passes RouteLeg's shared default instance to the bl parent constructor; nothing else.
 */
package com.google.maps.rendering.style;

public final class RouteLegBuilder extends com.google.ag.bl<RouteLeg, RouteLegBuilder> implements com.google.ag.dh {
    RouteLegBuilder() {
        super(RouteLeg.DEFAULT_INSTANCE);
    }
}
