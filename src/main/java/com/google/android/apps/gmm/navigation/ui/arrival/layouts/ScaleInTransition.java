package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.view.View;

import com.google.android.libraries.curvular.c_2;

/**
 * Simple transition that scales a view from 0 -> 1 over 100ms.
 */
final class ScaleInTransition implements c_2 {
  @Override
  public void a(View view, boolean state) {
    view.setVisibility(View.VISIBLE);
    // Made visible and collapsed to zero first, since a finished scale-out leaves the view GONE.
    view.setScaleX(0);
    view.setScaleY(0);
    view.animate().setDuration(100).scaleX(1).scaleY(1).start();
  }
}
