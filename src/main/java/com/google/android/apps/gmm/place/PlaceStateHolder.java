package com.google.android.apps.gmm.place;

// used to create structures where an object holds an instance of BasePlacePageFragment
final class PlaceStateHolder {
    /**
     * Payload for PlaceDataSubscriber, which reads the page's place and placemarks.
     */
    public final BasePlacePageFragment placePage;

    PlaceStateHolder(BasePlacePageFragment placePage) {
        this.placePage = placePage;
    }
}
