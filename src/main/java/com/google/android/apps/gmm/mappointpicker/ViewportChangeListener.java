/*
 * Updates the panel whenever the viewport changes, once the fragment's lifecycleState is 4 or
 * more. Changes are ignored while the camera rests within 2.0E-6 of the target point given in the
 * arguments. Otherwise forceShow is set from whether the user has moved the map, and the panel is
 * rebound so isEnabled reflects the new value.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.gmm.map.camera2.animation.MapTileListener;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.model.geometry.GeoPoint;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

final class ViewportChangeListener implements MapTileListener {
    private final MapPointPickerFragment3 mapPointPickerFragment;

    @Override
    public final void onViewportChanged(CameraPosition cameraPosition) {
        MapPointPickerFragment3 mapPointPickerFragment = this.mapPointPickerFragment;
        // Below lifecycleState 4, viewport changes are ignored completely.
        if (mapPointPickerFragment.lifecycleState >= 4) {
            // Nothing to refresh while the camera still rests on the requested target point.
            if (((PickerArgs) mapPointPickerFragment.arguments.getSerializable("args")).getTargetPoint() != null) {
                GeoPoint target = cameraPosition.target;
                GeoPoint targetPoint = ((PickerArgs) mapPointPickerFragment.arguments.getSerializable("args"))
                        .getTargetPoint();
                if (targetPoint == null) {
                    throw new NullPointerException();
                }
                if (GeoMath.approxEquals(target, targetPoint, 2.0E-6d)) {
                    return;
                }
            }
            PickerPanel pickerPanel = mapPointPickerFragment.state;
            // forceShow stays true until the user first moves the map, then becomes false for
            // good, because userMoved is never reset.
            pickerPanel.forceShow = !mapPointPickerFragment.userMoved;
            DefaultBase viewFactory = pickerPanel.fragment.viewFactory;
            // The rebind must follow the forceShow assignment, so the views read the new value.
            CurvularViews.unbind(pickerPanel);
        }
    }

    ViewportChangeListener(MapPointPickerFragment3 mapPointPickerFragment) {
        this.mapPointPickerFragment = mapPointPickerFragment;
    }
}
