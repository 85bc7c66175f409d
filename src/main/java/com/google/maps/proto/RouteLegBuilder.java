/*
 * Builder for RouteLeg, started from RouteLeg.DEFAULT_INSTANCE; RouteLeg's code-5 request creates
 * it.
 */
package com.google.maps.proto;

public final class RouteLegBuilder
        extends com.google.ag.bl<com.google.maps.proto.RouteLeg, RouteLegBuilder>
        implements com.google.ag.dh {
    RouteLegBuilder() {
        super(com.google.maps.proto.RouteLeg.DEFAULT_INSTANCE);
    }
}
