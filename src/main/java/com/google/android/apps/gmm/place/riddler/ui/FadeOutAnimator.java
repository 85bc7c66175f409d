/*
 * On every view change, animates the sender's alpha to 0 over 500 ms without touching its
 * visibility.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.view.View;

import com.google.android.libraries.curvular.ViewVisibilityListener;

/** Fades a view out to invisible. */
final class FadeOutAnimator implements ViewVisibilityListener {

  @Override
  public void onViewChanged(View sender, boolean dataSetOrVisibilityChanged) {
    sender.animate().setDuration(500).alpha(0).start();
  }
}
