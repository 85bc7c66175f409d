/*
 * Starts MediaBrowserLayout's alpha pulse on a view after this instance's fixed delay, each time
 * the view's visibility changes, whether visible is true or false.
 */
package com.google.android.apps.gmm.navigation.media.layout;

import android.view.View;

import com.google.android.libraries.curvular.ViewVisibilityListener;

final class PulseDelayCallback implements ViewVisibilityListener {
  private final int startDelay;

  PulseDelayCallback(int startDelay) {
    this.startDelay = startDelay;
  }

  @Override
  public final void onVisibilityChanged(View view, boolean visible) {
    MediaBrowserLayout.startPulse(view, startDelay);
  }
}
