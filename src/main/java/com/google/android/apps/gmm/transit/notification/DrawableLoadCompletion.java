package com.google.android.apps.gmm.transit.notification;

import android.graphics.drawable.Drawable;

import com.google.android.apps.gmm.directions.traffic.overlay.CompletionCallback;
import com.google.android.apps.gmm.directions.traffic.overlay.DrawableCallback;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;

/**
 * A {@link CompletionCallback} that, once completed, loads the drawable for the label
 * and passes it to the {@link DrawableCallback}.
 */
public final class DrawableLoadCompletion implements CompletionCallback {
  private final TransitDataSource source;
  private final DrawableCallback callback;
  private final String label;

  public DrawableLoadCompletion(TransitDataSource source, DrawableCallback callback, String label) {
    this.source = source;
    this.callback = callback;
    this.label = label;
  }

  @Override
  public void onComplete() {
    // The drawable is fetched only when completion fires, with DefaultOptions.DEFAULT.
    Drawable drawable = source.overlayManager.loadDrawable(label, DefaultOptions.DEFAULT);
    // Passed on exactly as returned, including null.
    callback.onDrawable(drawable);
  }
}
