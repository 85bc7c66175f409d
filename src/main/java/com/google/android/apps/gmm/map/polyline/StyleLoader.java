package com.google.android.apps.gmm.map.polyline;

import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.common.a.ao;
import com.google.common.util.a.cx;
import com.google.maps.rendering.RouteStep2;

/** Creates the style for a route step and returns a future that the style's callback completes. */
final class StyleLoader implements ao {

  /**
   * The argument is cast to RouteStep2, so any other type throws ClassCastException.
   */
  @Override
  public final Object a(Object styleStep) {
    final RenderContext context = styleFactory.findTexture((RouteStep2) styleStep);
    cx<RenderContext> callback = new cx<>();
    // The context is handed on from inside the render-thread task, not here. The returned value
    // reflects it only after that task has run.
    context.runOnRenderThread(
        () -> {
          callback.b(context);
        });
    return callback;
  }

  private final LabelBitmapFactory styleFactory;

  StyleLoader(LabelBitmapFactory styleFactory) {
    this.styleFactory = styleFactory;
  }
}
