package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.view.View;

import com.google.android.libraries.curvular.c_2;

/**
 * Simple transition that scales a view from 1 -> 0 over 500ms.
 */
final class ScaleOutTransition implements c_2 {
  @Override
  public void a(View view, boolean state) {
    // Starts from full size every time; the view is set GONE only once the shrink ends.
    view.setScaleX(1);
    view.setScaleY(1);
    view.animate().setDuration(500).scaleX(0).scaleY(0).withEndAction(new HideViewRunnable(view)).start();
  }
}
