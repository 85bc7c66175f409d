/*
 * Refits the map camera to the event whenever the bottom sheet changes. MajorEventsFragment
 * installs it as the page's state listener. Each call frames the event inside the layout's
 * viewport. Events with neither a polygon nor a time range leave the camera untouched.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;

final class CameraFocusListener implements SheetChangeListener {
    private final MajorEventsFragment fragment;

    CameraFocusListener(MajorEventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSheetChanged(BottomSheetState sheetState) {
        // Polygon bounds take precedence; the general event bounds are used only when there is no
        // polygon.
        if (fragment.majorEvent.hasPolygon()) {
            fragment.mapProvider.get().moveCamera(CameraUpdateFactory.newBounds(fragment.majorEvent.getPolygonBounds(), fragment.layoutConfig.getViewport()), null);
        } else if (fragment.majorEvent.hasTimeRange()) {
            fragment.mapProvider.get().moveCamera(CameraUpdateFactory.newBounds(fragment.majorEvent.getBounds(), fragment.layoutConfig.getViewport()), null);
        }
    }
}
