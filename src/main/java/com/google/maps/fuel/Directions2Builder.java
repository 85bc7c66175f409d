/*
 * Builder type for Directions2, whose constructor starts it from Directions2.DEFAULT_INSTANCE;
 * only this package can create one.
 */
package com.google.maps.fuel;

public final class Directions2Builder extends com.google.ag.bl<Directions2, Directions2Builder> implements com.google.ag.dh {
    Directions2Builder() {
        super(Directions2.DEFAULT_INSTANCE);
    }
}
