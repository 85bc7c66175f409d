package com.google.android.apps.gmm.photo.media;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.LatLng2;

/**
 * Where a photo is placed: a place, explicit coordinates, or both. {@link PhotoLocation} holds the
 * values.
 */
public abstract class PhotoPlace {
    @f.a.a_2
    abstract Place getPlacemark();

    @f.a.a_2
    abstract LatLng2 getLatLng();
}
