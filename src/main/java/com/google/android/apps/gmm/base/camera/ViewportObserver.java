/*
 * Renderer viewport listener that records the sheet's content bounds and anchor view size when it
 * is created. It forwards each viewport change to the controller's executor as a
 * ViewportUpdateRunnable, which reads and then rewrites these fields.
 */
package com.google.android.apps.gmm.base.camera;

import android.graphics.Rect;
import android.view.View;

import com.google.android.apps.gmm.map.viewport.ViewportListener;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;

final class ViewportObserver extends ViewportListener {
    public final PeekCameraController controller;
    public Rect bounds;
    public int viewWidth;
    public int viewHeight;

    ViewportObserver(final PeekCameraController controller, GlSceneRenderer renderer) {
        super(renderer);
        this.bounds = controller.sheetLayout.getContentBounds();
        this.controller = controller;
        View view = controller.sheetLayout.getAnchorView();
        // With no anchor view the recorded size is 0 by 0, so the first resize offsets the bounds
        // by half the full new size: a new width of 1080 shifts them by 540.
        this.viewWidth = view != null ? view.getWidth() : 0;
        this.viewHeight = view != null ? view.getHeight() : 0;
    }

    @Override
    public final void onViewportChanged(int newViewportWidth, int newViewportHeight, float zoom) {
        // The update runs on the controller's executor rather than inside the renderer callback;
        // the zoom argument is not passed on.
        controller.executor.execute(new ViewportUpdateRunnable(this, newViewportWidth,
                newViewportHeight));
    }
}
