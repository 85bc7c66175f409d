/*
 * Supplies the camera's viewport state to the car component manager, or null while the component's
 * ready flag is false.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.map.camera2.ViewportState;
import com.google.common.base.Supplier;

final class OptionalMapFieldProvider implements Supplier<ViewportState> {
    private final CarProjectionComponent owner;

    OptionalMapFieldProvider(CarProjectionComponent carProjectionComponent) {
        this.owner = carProjectionComponent;
    }

    @Override
    public final ViewportState get() {
        CarProjectionComponent carProjectionComponent = this.owner;
        // The map session and its renderer are resolved only when ready is true, so a call made
        // before then builds nothing.
        return carProjectionComponent.ready ? carProjectionComponent.mapSessionProvider.get().mapRendererProvider.get().getCamera().viewportState : null;
    }
}
