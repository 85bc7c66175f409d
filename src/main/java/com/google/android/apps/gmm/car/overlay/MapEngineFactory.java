/*
 * Builds the RenderedMapEngine that CarProjectionComponent exposes as mapDataProvider, taking its
 * inputs from the component's fields, the map environment, the map input component and the map
 * store. Some dependencies are resolved right away and others are passed as lazies. Building the
 * engine therefore also builds the focus controller, render queue, tile cache metrics and feature
 * flags, while the renderer, traffic overlay and camera manager lazies are handed over unresolved.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.base.mapfragment.events.MapEventSettings;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.render.RenderedMapEngine;
import com.google.android.apps.gmm.map.settings.MapSettings;
import com.google.common.base.Supplier;

final class MapEngineFactory implements Supplier<RenderedMapEngine> {
    private final CarProjectionComponent owner;

    MapEngineFactory(CarProjectionComponent carProjectionComponent) {
        this.owner = carProjectionComponent;
    }

    @Override
    public final RenderedMapEngine get() {
        // A fresh MapSettings wrapping the shared event bus is made on each call, and the engine
        // receives it near the end of its argument list.
        MapSettings mapSettings = new MapSettings(new MapEventSettings(this.owner.eventBus));
        CarProjectionComponent carProjectionComponent = this.owner;
        // focusController, viewportProvider, tileCacheProvider and mapPreferences are resolved
        // here, while rendererProvider, trafficOverlayProvider and mapResourceProvider are passed
        // as lazies. The completion callback schedules its work through the component's
        // BackgroundExecutor.
        return new RenderedMapEngine(carProjectionComponent.lock, carProjectionComponent.context.getResources(), carProjectionComponent.mapStore.getFeatureStore(), carProjectionComponent.mapOptions, carProjectionComponent.context, carProjectionComponent.focusController.get(), LayerType.TRAFFIC_CAR, carProjectionComponent.rendererProvider, carProjectionComponent.viewportProvider.get(), carProjectionComponent.trafficOverlayProvider, carProjectionComponent.mapResourceProvider, carProjectionComponent.tileCacheProvider.get(), carProjectionComponent.mapConfig.getContext(), carProjectionComponent.mapConfig.getOptionalAccountSession(), carProjectionComponent.mapConfig.getCacheProvider(), carProjectionComponent.mapConfig.getUiEventRecorder(), carProjectionComponent.mapConfig.getTileStore(), carProjectionComponent.mapConfig.getSystemClock(), carProjectionComponent.mapConfig.getScreenInfo(), carProjectionComponent.mapConfig.getStorage(), carProjectionComponent.mapConfig.getNavigationEventLogger(), carProjectionComponent.mapInput.getLoader(), carProjectionComponent.mapConfig.getTaskScheduler(), carProjectionComponent.mapConfig.getLoginManager(), carProjectionComponent.mapStore.getResourceStore(), carProjectionComponent.mapInput.getNetworkClient(), carProjectionComponent.mapConfig.getNetworkExecutor(), carProjectionComponent.mapConfig.getComputeExecutor(), carProjectionComponent.mapConfig.getIoExecutor(), carProjectionComponent.mapConfig.getExecutor(), carProjectionComponent.mapConfig.getUiExecutor(), carProjectionComponent.mapStore.getStoreConfig(), carProjectionComponent.mapInput.getFeatureLoader(), carProjectionComponent.mapConfig.getAnalyticsTracker(), carProjectionComponent.mapConfig.getTileProviderFactory(), carProjectionComponent.mapConfig.getMapConfig(), carProjectionComponent.mapInput.getTileCache(), mapSettings, carProjectionComponent.mapInput.isOfflineMode(), true, new MainThreadCallback(carProjectionComponent.mainThreadQueue), carProjectionComponent.mapPreferences.get());
    }
}
