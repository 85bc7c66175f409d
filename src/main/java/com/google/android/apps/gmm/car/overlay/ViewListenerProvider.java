/*
 * Lazy label layer for the MarkerManager from CarMapViewFactory. Each get resolves the map engine
 * and reads its map view's label layer.
 */
package com.google.android.apps.gmm.car.overlay;

final class ViewListenerProvider implements dagger.Lazy {
    private final CarMapViewFactory owner;

    ViewListenerProvider(CarMapViewFactory carMapViewFactory) {
        this.owner = carMapViewFactory;
    }

    @Override
    public final Object get() {
        return this.owner.owner.mapDataProvider.get().getMapView().getLabelLayer();
    }
}
