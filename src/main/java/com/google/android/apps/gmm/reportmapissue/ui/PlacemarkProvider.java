/*
 * Supplies an optional place to the package's dialog code.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.base.placedata.Place;

abstract class PlacemarkProvider {
    abstract com.google.common.base.Optional<Place> getPlacemark();
}
