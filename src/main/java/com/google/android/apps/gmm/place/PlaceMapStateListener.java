/*
 * Tile layer listener that acts only on errors, where it reapplies the adapter's current selection
 * to the place page. Tile changes and load start and finish are ignored.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.map.m.listener.TileLayerListener;

final class PlaceMapStateListener implements TileLayerListener {
    private final BasePlacePageFragment placePage;

    PlaceMapStateListener(BasePlacePageFragment placePage) {
        this.placePage = placePage;
    }

    @Override
    public final void onTileChanged() {
    }

    @Override
    public final void onError() {
        BasePlacePageFragment obj = placePage;
        // Unlike PlaceDeferredTask, this does not check attached and passes false as the third
        // flag.
        obj.setSelectedPlacemark(obj.placemarkAdapter.getSelectedRef(), placePage.placemarkAdapter.getSelectedIndex(), false, false, true);
    }

    @Override
    public final void onLoadStarted() {
    }

    @Override
    public final void onLoadFinished() {
    }
}
