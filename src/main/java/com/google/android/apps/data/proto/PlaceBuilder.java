/*
 * Seeds its bl base with Place.defaultInstance; Place.a returns one for request 5.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class PlaceBuilder
        extends com.google.ag.bl<Place, PlaceBuilder>
        implements dh {

    PlaceBuilder() {
        super(Place.defaultInstance);
    }
}
