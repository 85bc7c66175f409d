/*
 * Sheet change listener that DistanceToolFragment attaches to its page. On each change it builds a
 * camera update from the route's first point and the current camera position, adds the crosshair
 * view's on-screen rectangle when that view exists, and applies the update through the fragment's
 * map viewport.
 */
package com.google.android.apps.gmm.distancetool;

import android.graphics.Rect;
import android.view.View;

import com.google.android.apps.gmm.base.page.config.PageConfig;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.distancetool.crosshair.CrosshairPicker;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.maps.R;

/**
 * Moves the map camera to the measurement when the page changes, keeping it inside the crosshairs if shown.
 */
final class CrosshairPageCallback implements SheetChangeListener {
    private final DistanceToolFragment fragment;

    CrosshairPageCallback(DistanceToolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSheetChanged(PageConfig config) {
        CrosshairPicker picker = this.fragment.crosshairHolder;
        // The crosshair view is looked up lazily and cached on the picker. If the layout has no
        // such view, the lookup repeats on every sheet change and the update is built without
        // bounds.
        if (picker.crosshairView == null) {
            picker.crosshairView = picker.rootView.findViewById(R.id.floating_crosshairs);
        }
        View crosshair = picker.crosshairView;
        CameraUpdate cameraUpdate;
        if (crosshair != null) {
            cameraUpdate = CameraUpdateFactory.create(this.fragment.measurementPoints.getFirstPoint()
                    , this.fragment.mapViewProvider.a().camera.position, getViewBounds(crosshair));
        } else {
            cameraUpdate = CameraUpdateFactory.create(this.fragment.measurementPoints.getFirstPoint()
                    , this.fragment.mapViewProvider.a().camera.position);
        }
        fragment.mapViewport.moveCamera(cameraUpdate);
    }

    /**
     * Uses the view's position, which includes any translation, truncated to int, plus its size.
     * For example, x 100.6 and width 40 give left 100 and right 140.
     */
    private static Rect getViewBounds(View view) {
        Rect bounds = new Rect();
        bounds.left = (int) view.getX();
        bounds.right = bounds.left + view.getWidth();
        bounds.top = (int) view.getY();
        bounds.bottom = bounds.top + view.getHeight();
        return bounds;
    }
}
