/*
 * Passes DetailsList3's default instance to its base class; package-private.
 */
package com.google.maps.fuel;

public final class DetailsList3Builder extends com.google.ag.bl<DetailsList3, DetailsList3Builder> implements com.google.ag.dh {
    DetailsList3Builder() {
        super(DetailsList3.DEFAULT_INSTANCE);
    }
}
