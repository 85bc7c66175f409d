/*
 * Builds the MarkerManager that CarProjectionComponent keeps in mapViewSupplier and returns from
 * getMap. The marker and label layers go in as lazy providers, so the map engine is resolved only
 * when those layers are read.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.map.MarkerManager;
import com.google.common.base.Supplier;

final class CarMapViewFactory implements Supplier<MarkerManager> {
    public final CarProjectionComponent owner;

    CarMapViewFactory(CarProjectionComponent carProjectionComponent) {
        this.owner = carProjectionComponent;
    }

    @Override
    public final MarkerManager get() {
        // The pin style is the component's shared zoomable instance, and the resources come from
        // the layout inflater's context.
        return new MarkerManager(this.owner.layoutInflater.getContext().getResources(), this.owner.zoomable, this.owner.eventBus, new ViewCallbackProvider(this), new ViewListenerProvider(this));
    }
}
