/*
 * Builds a RouteRenderer over the scene renderer, with a new RouteStyleCache on every call; the
 * render mode is read from the listener set once, when a() runs.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.scene.route.render.RouteRenderer;
import com.google.android.apps.gmm.map.scene.route.render.RouteStyleCache;
import com.google.common.a.cu;

final class NavigationStateProvider implements cu {
    private final MapComponent host;

    NavigationStateProvider(final MapComponent host) {
        this.host = host;
    }

    @Override
    public final Object a() {
        return new RouteRenderer(this.host.rendererProvider.a(), new RouteStyleCache(this.host.activity, this.host.frameStats, this.host.metrics, this.host.renderQueue2, this.host.resources, this.host.networkState), this.host.clock, this.host.overlaySupplier.a(), this.host.listenerSet.getRenderMode());
    }
}
