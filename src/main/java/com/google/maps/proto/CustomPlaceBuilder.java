/*
 * Builder for CustomPlace, seeded with CustomPlace.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class CustomPlaceBuilder extends com.google.ag.bl<CustomPlace, CustomPlaceBuilder> implements com.google.ag.dh {
    CustomPlaceBuilder() {
        super(CustomPlace.DEFAULT_INSTANCE);
    }
}
