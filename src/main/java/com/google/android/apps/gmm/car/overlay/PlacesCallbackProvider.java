/*
 * Lazy that gives the place overlay the map engine's marker layer, resolving the engine and its
 * map view on every get.
 */
package com.google.android.apps.gmm.car.overlay;

final class PlacesCallbackProvider implements dagger.Lazy {
    private final PersonalPlacesFactory owner;

    PlacesCallbackProvider(PersonalPlacesFactory personalPlacesFactory) {
        this.owner = personalPlacesFactory;
    }

    @Override
    public final Object get() {
        return this.owner.owner.mapDataProvider.get().getMapView().getMarkerLayer();
    }
}
