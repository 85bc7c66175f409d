/*
 * Builder returned by Place5 for selector 5, seeded with Place5.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PlaceBuilder5 extends com.google.ag.bl<Place5, PlaceBuilder5> implements com.google.ag.dh {
    PlaceBuilder5() {
        super(Place5.DEFAULT_INSTANCE);
    }
}
