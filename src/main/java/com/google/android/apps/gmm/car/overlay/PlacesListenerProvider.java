/*
 * Lazy that gives the place overlay the map engine's label layer, resolving the engine and its map
 * view on every get.
 */
package com.google.android.apps.gmm.car.overlay;

final class PlacesListenerProvider implements dagger.Lazy {
    private final PersonalPlacesFactory owner;

    PlacesListenerProvider(PersonalPlacesFactory personalPlacesFactory) {
        this.owner = personalPlacesFactory;
    }

    @Override
    public final Object get() {
        return this.owner.owner.mapDataProvider.get().getMapView().getLabelLayer();
    }
}
