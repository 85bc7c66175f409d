/*
 * Passes DetailsList2's default instance to its base class; package-private.
 */
package com.google.maps.fuel;

public final class DetailsList2Builder extends com.google.ag.bl<DetailsList2, DetailsList2Builder> implements com.google.ag.dh {
    DetailsList2Builder() {
        super(DetailsList2.DEFAULT_INSTANCE);
    }
}
