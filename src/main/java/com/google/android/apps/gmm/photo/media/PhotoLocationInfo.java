/*
 * Describes how a photo's location is sourced. Each of the five constructors fixes type and wraps
 * either a place or a coordinate in a PhotoLocation, or leaves source null for PHOTO_LATLON. Each
 * also sets at most one of latLng and uploadOptions.
 */
package com.google.android.apps.gmm.photo.media;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.libraries.geophotouploader.PlaceConfidence;
import com.google.o.source.ShareTarget;

public final class PhotoLocationInfo {
    @f.a.a_2
    public final ShareTarget latLng;
    public final PhotoLocationSourceType type;
    @f.a.a_2
    public final PhotoPlace source;
    @f.a.a_2
    public final PlaceConfidence uploadOptions;

    /**
     * EXPLICIT_LATLON: the coordinate goes into the PhotoLocation with a null place.
     */
    public PhotoLocationInfo(LatLng2 latLng) {
        this.type = PhotoLocationSourceType.EXPLICIT_LATLON;
        this.source = new PhotoLocation(null, latLng);
        this.latLng = null;
        this.uploadOptions = null;
    }

    public PhotoLocationInfo(Place place) {
        this.type = PhotoLocationSourceType.PLACE_LATLON;
        this.source = new PhotoLocation(place, null);
        this.latLng = null;
        this.uploadOptions = null;
    }

    /**
     * Like the place-only constructor, but also keeps candidate in latLng.
     */
    public PhotoLocationInfo(Place place, ShareTarget candidate) {
        this.type = PhotoLocationSourceType.PLACE_LATLON;
        this.source = new PhotoLocation(place, null);
        this.latLng = candidate;
        this.uploadOptions = null;
    }

    /**
     * Like the place-only constructor, but keeps uploadOptions instead of a candidate.
     */
    public PhotoLocationInfo(Place place, PlaceConfidence uploadOptions) {
        this.type = PhotoLocationSourceType.PLACE_LATLON;
        this.source = new PhotoLocation(place, null);
        this.latLng = null;
        this.uploadOptions = uploadOptions;
    }

    /**
     * PHOTO_LATLON, with every nullable field left null, including source.
     */
    public PhotoLocationInfo() {
        this.type = PhotoLocationSourceType.PHOTO_LATLON;
        this.source = null;
        this.latLng = null;
        this.uploadOptions = null;
    }
}
