/*
 * Receives icon drawables loaded for one DrawableHolder and, on the UI thread, forwards them only
 * while it is still the holder's current listener, so results of superseded loads are dropped.
 */
package com.google.android.apps.gmm.directions.views;

import android.graphics.drawable.Drawable;

import com.google.android.apps.gmm.directions.traffic.overlay.DrawableCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class DrawableHolderCallback implements DrawableCallback {
  private final DrawableHolder owner;

  DrawableHolderCallback(DrawableHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void onDrawable(Drawable drawable) {
    ThreadType.UI_THREAD.verifyOnThread(true);
    // Only the latest requested callback may update the holder.
    if (this == owner.listener) {
      owner.setDrawable(drawable);
    }
  }
}
