/*
 * Builds a new RenderableManager on each call to a(). It uses the host's overlay, style, renderer
 * and camera-state suppliers together with its projection cache, task runner, event bus and
 * context.
 */
package com.google.android.apps.gmm.map.render;

final class ViewportFactory implements com.google.common.a.cu {

	private final MapContext host;

	ViewportFactory(final MapContext host) {
		this.host = host;
	}

	@Override
    public final Object a() {
		return new RenderableManager(this.host.overlaySupplier.get(), this.host.styleSupplier.get(),
            this.host.projectionCache, this.host.rendererProvider.get(), this.host.taskRunner,
            this.host.cameraStateSupplier.get(), this.host.eventBus, this.host.context);
	}
}
