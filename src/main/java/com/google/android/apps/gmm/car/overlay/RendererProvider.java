/*
 * Builds the Renderer held as rendererProvider from the context, the analytics logger and the
 * renderer settings and features in the feature flags.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.renderer.Renderer;
import com.google.common.base.Supplier;

final class RendererProvider implements Supplier<Renderer> {
    private final CarProjectionComponent owner;

    RendererProvider(CarProjectionComponent carProjectionComponent) {
        this.owner = carProjectionComponent;
    }

    @Override
    public final Renderer get() {
        // mapPreferences is resolved twice here, and both calls go through the same lazy.
        return new Renderer(this.owner.context, this.owner.telemetry, this.owner.mapPreferences.get().getRendererSettings(), this.owner.mapPreferences.get().getRendererFeatures());
    }
}
