/*
 * Shows the card with a grow animation: it makes the view VISIBLE and scales it from zero to full
 * size over 50 ms, ignoring the visible flag.
 */
package com.google.android.apps.gmm.navigation.ui.auto.promo;

import android.view.View;

import com.google.android.libraries.curvular.ViewVisibilityListener;

final class ScaleInListener
  implements ViewVisibilityListener
{
  @Override
  public final void onViewChanged(View view, boolean visible)
  {
    view.setVisibility(0);
    view.setScaleX(0.0F);
    view.setScaleY(0.0F);
    view.animate().setDuration(50L).scaleX(1.0F).scaleY(1.0F).start();
  }
}
