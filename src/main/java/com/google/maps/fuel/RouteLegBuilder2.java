/*
 * Passes RouteLeg2.DEFAULT_INSTANCE to its bl superclass; RouteLeg2.a creates one for method 5.
 */
package com.google.maps.fuel;

public final class RouteLegBuilder2 extends com.google.ag.bl<RouteLeg2, RouteLegBuilder2>
        implements com.google.ag.dh {
    RouteLegBuilder2() {
        super(RouteLeg2.DEFAULT_INSTANCE);
    }
}
