/*
 * Builds a CameraState on each call to a(). It first creates a TileDataLoader2 from the host's
 * task runner, renderer, camera state and I/O executor. It then passes the host, six supplier
 * values and that loader to the CameraState. The tile and render-controller suppliers are also
 * resolved, but their results are not kept.
 */
package com.google.android.apps.gmm.map.render;

import android.content.res.Resources;

import com.google.android.apps.gmm.map.internal.store.TileStore;

final class RendererFactory2 implements com.google.common.a.cu {

	private final MapContext host;

	RendererFactory2(final MapContext host) {
		this.host = host;
	}

	@Override
    public final Object a() {
		TileDataLoader2 tileDataLoader = new TileDataLoader2(this.host.taskRunner,
            this.host.rendererProvider.get(), this.host.cameraStateSupplier.get(),
            this.host.ioExecutor);
		this.host.tileSupplier.get();
		TileStore tileStore = this.host.storeTransport;
		this.host.renderControllerSupplier.get();

		Resources res = this.host.resources;
		f.b.b_2<?> cameraInfo = this.host.cameraInfo;
		new Preloader();

		// The renderer is fetched from rendererProvider a second time here instead of reusing the
		// one given to the loader.
		return new CameraState(this.host,
            this.host.rendererProvider.get(),
            this.host.pointerSupplier.get(),
            this.host.gmmCameraSupplier.get(),
            this.host.styleSupplier.get(),
            this.host.layerSupplier.get(),
            this.host.overlaySupplier.get(),
            tileDataLoader);
	}

}
