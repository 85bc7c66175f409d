/*
 * Callback through which a chosen photo entity is handed back together with its place.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo.api;

import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.au.proto.PlaceEntity2;

public interface PhotoBinder {
    void bindPhoto(MyMapsFeature place, PlaceEntity2 photo);
}
