/*
 * Reacts to bottom-sheet changes by finding the map container inside the sheet's overlay view and,
 * once a map exists, collecting the region's bounds and handing them to the owning fragment's
 * addOverlay. The fragment creates a new listener on each layout rebuild and shares its
 * regionModel with it. The list built here is passed through to become the overlay shape's holes.
 */
package com.google.android.apps.gmm.offline.management;

import android.view.View;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.offline.layout.properties.OfflineViewProperties;
import com.google.android.libraries.curvular.ed;

import java.util.ArrayList;
import java.util.List;

final class MapViewLayoutListener implements com.google.android.apps.gmm.base.animation.SheetChangeListener {

    /* Passed in during construction. */
    private final OfflineRegionManagementFragment fragment;

    @Override
    public final void onSheetChanged(BottomSheetState sheetState) {
        OfflineRegionManagementFragment fragment = this.fragment;

        View bottomSheetView = sheetState.overlayView;
        com.google.android.libraries.curvular.bg viewFactory = fragment.viewFactory;

        // The result is cast to MapViewContainer below, so the view under MAP_CONTAINER must be of
        // that type. A null result throws NullPointerException before getMap is reached.
        View viewOfTypeVar = ed.a(bottomSheetView, OfflineViewProperties.MAP_CONTAINER, View.class);

        if (viewOfTypeVar == null) {
          throw new NullPointerException();
        }

        MapController map = ((MapViewContainer) viewOfTypeVar).getMap();

        // Without a map, nothing is drawn for this sheet change. Each later call runs the whole
        // path again.
        if (map != null) {
            List<LatLngBounds2> region = new ArrayList<>();

            // There are two ways to fill the list. When the size is unknown, buildRoute fills
            // region itself and returns the bounds to frame, and a null return skips the overlay.
            // Otherwise the single center bounds is both the camera target and the list's only
            // entry.
            if (fragment.regionModel.isSizeUnknown()) {
                LatLngBounds2 bounds = fragment.regionModel.buildRoute(region);
                if (bounds != null) {
                    fragment.addOverlay(bounds, region, bottomSheetView, map);
                }
            } else {
                LatLngBounds2 bounds = fragment.regionModel.getCenter();

                region.add(bounds);
                fragment.addOverlay(bounds, region, bottomSheetView, map);
            }
        }
    }

    MapViewLayoutListener(OfflineRegionManagementFragment fragment) {
        this.fragment = fragment;
    }
}
