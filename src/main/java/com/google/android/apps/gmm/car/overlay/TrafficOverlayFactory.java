/*
 * Builds the TrafficOverlay held as trafficOverlayProvider from resources, the Clock and timer,
 * the tile cache, the timing recorder, the network executor and the event bus.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.map.traffic.TrafficOverlay;
import com.google.common.base.Supplier;

final class TrafficOverlayFactory implements Supplier<TrafficOverlay> {
    private final CarProjectionComponent owner;

    TrafficOverlayFactory(CarProjectionComponent carProjectionComponent) {
        this.owner = carProjectionComponent;
    }

    @Override
    public final TrafficOverlay get() {
        // Resolves rendererProvider, so building the first traffic overlay also builds the
        // Renderer.
        return new TrafficOverlay(this.owner.context.getResources(), this.owner.errorReporter, this.owner.timer, this.owner.rendererProvider.get(), this.owner.mapInput.getTileCache(), this.owner.eventRecorder, this.owner.mapConfig.getNetworkExecutor(), this.owner.eventBus);
    }
}
