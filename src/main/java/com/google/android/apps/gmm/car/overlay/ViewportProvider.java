/*
 * Builds the RenderQueue2 held as viewportProvider and gives it the renderer lazy unresolved, so
 * making the queue does not build the Renderer.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.map.render.RenderQueue2;
import com.google.common.base.Supplier;

final class ViewportProvider implements Supplier<RenderQueue2> {
    private final CarProjectionComponent owner;

    ViewportProvider(CarProjectionComponent carProjectionComponent) {
        this.owner = carProjectionComponent;
    }

    @Override
    public final RenderQueue2 get() {
        return new RenderQueue2(this.owner.rendererProvider);
    }
}
