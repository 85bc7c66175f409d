/*
 * Package-private constructor passes ViewedPlace.DEFAULT_INSTANCE to the superclass and defines
 * nothing else.
 */
package com.google.maps.feedback;

public final class ViewedPlaceBuilder extends com.google.ag.bl<ViewedPlace, ViewedPlaceBuilder> implements com.google.ag.dh {
    ViewedPlaceBuilder() {
        super(ViewedPlace.DEFAULT_INSTANCE);
    }
}
