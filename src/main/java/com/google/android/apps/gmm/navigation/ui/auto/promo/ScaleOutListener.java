/*
 * Stateless hide animation shared through one instance: it ignores the visible flag and hands the
 * view to PromoCardTemplate.scaleOutAndHide, which shrinks it and then sets it GONE.
 */
package com.google.android.apps.gmm.navigation.ui.auto.promo;

import android.view.View;

import com.google.android.libraries.curvular.ViewVisibilityListener;

final class ScaleOutListener
  implements ViewVisibilityListener
{
  public static final ViewVisibilityListener scaleOutListener = new ScaleOutListener();
  
  private ScaleOutListener() {}
  
  @Override
  public final void onViewChanged(View view, boolean visible)
  {
    PromoCardTemplate.scaleOutAndHide(view);
  }
}
