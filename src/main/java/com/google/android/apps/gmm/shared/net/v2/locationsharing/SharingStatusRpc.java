/*
 * Types a request factory that takes TransitItinerary requests and returns LatLngSpan responses.
 */
package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.fuel.LatLngSpan;
import com.google.maps.fuel.TransitItinerary;

public interface SharingStatusRpc
        extends RequestFactory<TransitItinerary, LatLngSpan> {
}
