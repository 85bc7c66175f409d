/*
 * Maps a route step to a future that completes with the step's style. The style is found with
 * findTexture, and the future is completed only from the task handed to runOnRenderThread, so
 * callers see it once that task runs.
 */
package com.google.android.apps.gmm.map.polyline;

import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.common.util.a.cx;
import com.google.maps.rendering.RouteStep2;

final class FutureStyleFunction implements com.google.common.a.ao {
    private final LabelBitmapFactory styleSource;

    FutureStyleFunction(LabelBitmapFactory labelBitmapFactory) {
        this.styleSource = labelBitmapFactory;
    }

    @Override
    public final Object a(Object obj) {
        RenderContext style = this.styleSource.findTexture((RouteStep2) obj);
        cx future = new cx();
        // The future is completed with the style once the style reports back.
        style.runOnRenderThread(() -> future.b(style));
        return future;
    }
}
