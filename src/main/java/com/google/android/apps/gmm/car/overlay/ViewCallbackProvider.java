/*
 * Lazy marker layer for the MarkerManager from CarMapViewFactory. Each get resolves the map engine
 * and reads its map view's marker layer.
 */
package com.google.android.apps.gmm.car.overlay;

final class ViewCallbackProvider implements dagger.Lazy {
    private final CarMapViewFactory owner;

    ViewCallbackProvider(CarMapViewFactory carMapViewFactory) {
        this.owner = carMapViewFactory;
    }

    @Override
    public final Object get() {
        return this.owner.owner.mapDataProvider.get().getMapView().getMarkerLayer();
    }
}
