/*
 * Builder for Route3, seeded with Route3.DEFAULT_INSTANCE when constructed.
 */
package com.google.maps.proto;

public final class Route3Builder extends com.google.ag.bl<Route3, Route3Builder> implements com.google.ag.dh {
    Route3Builder() {
        super(Route3.DEFAULT_INSTANCE);
    }
}
