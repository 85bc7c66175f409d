/*
 * Supplies one LatLngBounds2 value through its getStyle method.
 */
package com.google.android.apps.gmm.map.model;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;

public interface MapStyleProvider {

    @f.meta.RuntimeMarker LatLngBounds2 getStyle();

}
