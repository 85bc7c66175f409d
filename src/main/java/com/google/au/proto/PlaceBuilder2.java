/*
 * Place2's bl subclass, seeded with Place2.DEFAULT_INSTANCE; only package code can construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class PlaceBuilder2 extends bl<Place2, PlaceBuilder2> implements com.google.ag.dh {
    PlaceBuilder2() {
        super(Place2.DEFAULT_INSTANCE);
    }
}
