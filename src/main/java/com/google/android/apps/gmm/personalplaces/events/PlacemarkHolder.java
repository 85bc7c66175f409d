/*
 * Immutable wrapper that carries a single Place, stored as given without a null check.
 */
package com.google.android.apps.gmm.personalplaces.events;

import com.google.android.apps.gmm.base.placedata.Place;

public final class PlacemarkHolder {
    public final Place placemark;

    public PlacemarkHolder(Place paramPlacemark) {
        super();
        this.placemark = paramPlacemark;
    }
}
