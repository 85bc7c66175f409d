/*
 * Seeds its bl base with Trip.defaultInstance; Trip.a returns one for request 5.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class TripBuilder
        extends com.google.ag.bl<Trip, TripBuilder> implements dh {

    TripBuilder() {
        super(Trip.defaultInstance);
    }
}
