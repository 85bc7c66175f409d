/*
 * A DrawableCallback handed to icon loading that discards the delivered drawable and keeps only
 * the URL it was created with.
 */
package com.google.android.apps.gmm.transit.go.notification;

import android.graphics.drawable.Drawable;

import com.google.android.apps.gmm.directions.traffic.overlay.DrawableCallback;

/**
 * No-op implementation of {@link DrawableCallback}.
 */
final class NoOpImageCallback implements DrawableCallback {
  private final String url;

  NoOpImageCallback(String url) {
    this.url = url;
  }

  @Override
  public final void onDrawable(Drawable drawable) { }
}
