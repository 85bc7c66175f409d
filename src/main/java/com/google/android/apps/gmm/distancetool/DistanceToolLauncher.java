/*
 * Turns a chosen place into a distance tool screen. The place's coordinates become the single
 * starting point of a new route, which is serialized into the fragment's argument bundle before
 * the host activity shows the fragment.
 */
package com.google.android.apps.gmm.distancetool;

import android.os.Bundle;

import com.google.ag.df;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.distancetool.api.DistanceResultCallback;
import com.google.android.apps.gmm.distancetool.model.RouteModel;
import com.google.android.apps.gmm.map.geometry.LatLng2;

/**
 * Opens the distance tool with a measurement starting at a place.
 */
public class DistanceToolLauncher implements DistanceResultCallback {
    private final BaseFragmentActivity fragmentLauncher;

    @f.b.a_2
    public DistanceToolLauncher(BaseFragmentActivity activity) {
        this.fragmentLauncher = activity;
    }

    @Override
    public final void onDistanceResult(Place location) {
        LatLng2 latLngCoordinates = location.getLatLng();
        // A place without coordinates is ignored, and no screen opens.
        if (latLngCoordinates != null) {
            BaseFragmentActivity launcher = fragmentLauncher;
            DistanceToolFragment fragment = new DistanceToolFragment();
            df proto = new RouteModel(latLngCoordinates).toProto();
            Bundle arguments = new Bundle();
            // Uses the proto's class name as the key, which DistanceToolFragment uses when reading
            // its route back.
            arguments.putByteArray(proto.getClass().getName(), proto.G());
            fragment.f(arguments);
            launcher.showFragment(fragment, fragment.I());
        }
    }
}
