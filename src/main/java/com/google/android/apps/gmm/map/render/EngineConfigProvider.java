/*
 * Builds a RenderStyleManager from the host's network state, render queue, resource store and the
 * style data of host.cameraProvider.a(), plus whether the renderer reports high-precision
 * capability.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.renderer.RendererInfo;
import com.google.common.a.cu;

final class EngineConfigProvider implements cu {
    private final MapComponent host;

    EngineConfigProvider(final MapComponent host) {
        this.host = host;
    }

    @Override
    public final Object a() {
        final boolean highPrecision = RendererInfo.getInstance().capabilities.highPrecision;
        return new RenderStyleManager(this.host.networkState, this.host.renderQueue2, this.host.resourceStore, this.host.cameraProvider.a().getStyleData(), highPrecision);
    }
}
