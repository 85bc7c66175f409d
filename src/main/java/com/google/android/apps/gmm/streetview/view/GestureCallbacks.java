package com.google.android.apps.gmm.streetview.view;

import com.google.android.apps.gmm.map.internal.vector.GlThreadController;
import com.google.maps.gmm.render.photo.loading.PhotoRequestHelper;

/** Requests a render from the view's GL thread. */
final class GestureCallbacks implements PhotoRequestHelper {
  /** The view on which changes are scheduled to be rendered. */
  private final NavigablePanoView view;

  GestureCallbacks(NavigablePanoView view) {
    this.view = view;
  }

  @Override
  public final void reset() {
    // No-op when the GL thread has not started or has exited after detach.
    GlThreadController mRenderThread = view.glThread;
    if (mRenderThread != null) {
      mRenderThread.requestRender();
    }
  }
}
