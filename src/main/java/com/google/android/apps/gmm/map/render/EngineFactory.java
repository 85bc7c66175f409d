/*
 * Builds a MapOptions on each call to a(). It combines the context's style manager, I/O executor,
 * projection cache, screen density, presenter and task runner with a ResourcePrefetcher over a new
 * TileResolver. One CameraIdleGate, created in the constructor, is shared by every result.
 */
package com.google.android.apps.gmm.map.render;

final class EngineFactory implements com.google.common.a.cu {

	EngineFactory(MapContext mapContext) {
		this.mapContext = mapContext;
		this.cameraGate = new CameraIdleGate(this);
	}

	@Override
    public final Object a() {
		RenderStyleManager styles = this.mapContext.overlaySupplier.get();
		TileResolver tiles = new TileResolver(styles);
		return new MapOptions(this.mapContext.overlaySupplier.get(), this.mapContext.ioExecutor,
            this.cameraGate, this.mapContext.projectionCache,
            this.mapContext.resources.getDisplayMetrics().density,
            new ResourcePrefetcher(this.mapContext.ioExecutor, this.mapContext.resourceStore, tiles),
            this.mapContext.getPresenter(), this.mapContext.taskRunner);
	}

	public final MapContext mapContext;

	private final IdleListener cameraGate;

}
