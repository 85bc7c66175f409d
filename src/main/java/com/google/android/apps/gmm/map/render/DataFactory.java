/*
 * Builds a new ResourceLoader on each call to a(). It pulls the renderer, style manager and camera
 * from the host map context's suppliers and passes them along with the host's projection cache,
 * task runner, event bus, context, timing config, network state and resource store.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;

final class DataFactory implements com.google.common.a.cu {

	DataFactory(MapContext host) {
		this.host = host;
	}

	@Override
    public final Object a() {
		Object loader = ResourceLoader.INSTANCE;
		GlSceneRenderer renderer = this.host.rendererProvider.get();
		RenderStyleManager styles = this.host.overlaySupplier.get();
		this.host.uiProvider.get();
		MapCamera camera = this.host.cameraStateSupplier.get();
		return new ResourceLoader(renderer, styles,
            this.host.projectionCache, this.host.taskRunner, camera,
            this.host.eventBus, this.host.context, this.host.timingConfig,
            this.host.networkState, this.host.resourceStore);
	}

	private final MapContext host;
}
