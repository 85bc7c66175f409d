/*
 * Runs on the UI thread to open the map point picker for the bridge, unless a picker is already
 * present in the activity. It starts from the bridge's picker args and, when the page sent both
 * coordinates, sets them as the initial position.
 */
package com.google.android.apps.gmm.addaplace.controller;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mappointpicker.MapPointPickerFragment;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgsBuilder;

import java.util.Map;

final class JsBridgeRunnable implements Runnable {
    private final JsBridgeCallback callback;
    private final Map params;

    JsBridgeRunnable(JsBridgeCallback jsBridgeCallback, Map map) {
        this.callback = jsBridgeCallback;
        this.params = map;
    }

    @Override 
    public final void run() {
        JsBridgeCallback jsBridgeCallback = this.callback;
        Map map = this.params;
        AddAPlaceJsBridge addAPlaceJsBridge = jsBridgeCallback.bridge;
        addAPlaceJsBridge.activity.a.a.c.d();
        // When a picker is found by class, nothing is shown, so repeated calls do not stack
        // pickers.
        MapPointPickerFragment mapPointPickerFragment = (MapPointPickerFragment) addAPlaceJsBridge.activity.findFragmentByClass(MapPointPickerFragment.class);
        if (mapPointPickerFragment == null) {
            PickerArgsBuilder initialPickerArgsBuilder = addAPlaceJsBridge.pickerArgs.toBuilder();
            // Both keys must be present and both values non-null. For example, lat 40.7 with no
            // lng keeps the picker args' own position. Values must be Double, because an Integer
            // or String fails the cast with ClassCastException.
            if (map != null && map.containsKey("lat") && map.containsKey("lng")) {
                Double latitude = (Double) map.get("lat");
                Double longitude = (Double) map.get("lng");
                if (!(latitude == null || longitude == null)) {
                    initialPickerArgsBuilder.setInitialPosition(new LatLng2(latitude.doubleValue(), longitude.doubleValue()));
                }
            }
            BaseFragmentActivity activity = addAPlaceJsBridge.activity;
            MapPointPickerFragment pickerFragment = MapPointPickerFragment.newInstance(addAPlaceJsBridge.entryPoint, initialPickerArgsBuilder.build());
            if (pickerFragment == null) {
                throw new NullPointerException();
            }
            activity.showFragment(pickerFragment, pickerFragment.getTransitionType());
        }
    }
}
