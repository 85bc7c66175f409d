/*
 * Builds the PlaceMarkerOverlay that getPlaceProvider exposes, using the component's lock,
 * context, event bus, feature store, compute executor and feature loader.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.personalplaces.styling.PlaceMarkerOverlay;
import com.google.common.base.Supplier;

final class PersonalPlacesFactory implements Supplier<PlaceMarkerOverlay> {
    public final CarProjectionComponent owner;

    PersonalPlacesFactory(CarProjectionComponent carProjectionComponent) {
        this.owner = carProjectionComponent;
    }

    @Override
    public final PlaceMarkerOverlay get() {
        // The render queue and the map engine are resolved at once to get the engine's presenter.
        // The marker and label layers come through PlacesCallbackProvider and
        // PlacesListenerProvider and are read from the engine only when those lazies are asked.
        return new PlaceMarkerOverlay(this.owner.lock, this.owner.context, new PlacesCallbackProvider(this), new PlacesListenerProvider(this), this.owner.eventBus, this.owner.mapStore.getFeatureStore(), this.owner.mapConfig.getComputeExecutor(), this.owner.viewportProvider.get(), this.owner.mapDataProvider.get().getPresenter(), this.owner.mapInput.getFeatureLoader(), new DisabledPolicy());
    }
}
