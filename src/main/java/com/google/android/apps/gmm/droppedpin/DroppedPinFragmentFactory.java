/*
 * Creates a DroppedPinFragment for a placemark reference. The reference is written through the
 * injected ClockProvider into a new Bundle under dropped_pin_placemarkref, and that bundle becomes
 * the fragment's arguments. DroppedPinFragment.b() reads the reference back under the same key, so
 * both keys must match.
 */
package com.google.android.apps.gmm.droppedpin;

import android.os.Bundle;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.common.a.ao;

public final class DroppedPinFragmentFactory implements ao {
    private final ClockProvider bundleWriter;

    @Override
    public final Object a(Object resultCallback) {
        ClockProvider clockProvider = bundleWriter;
        // Unchecked cast; the caller must pass a ResultCallback<Place>.
        ResultCallback<Place> resultCallback2 = (ResultCallback<Place>) resultCallback;
        android.support.v4.app.k_2 droppedPinFragment = new DroppedPinFragment();
        Bundle bundle = new Bundle();
        clockProvider.putInBundle(bundle, "dropped_pin_placemarkref", resultCallback2);
        droppedPinFragment.f(bundle);
        return droppedPinFragment;
    }

    public DroppedPinFragmentFactory(ClockProvider clockProvider) {
        this.bundleWriter = clockProvider;
    }
}
