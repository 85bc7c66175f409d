/*
 * Declares a view with one String, two CharSequence values and a LatLng, typed through the
 * data-layer e_2 on itself.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface e_2 extends com.google.android.gms.common.data.e_2<e_2> {
    String a();

    CharSequence b();

    CharSequence c();

    LatLng d();
}
