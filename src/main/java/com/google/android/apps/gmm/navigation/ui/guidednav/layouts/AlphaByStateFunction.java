/*
 * Chooses the fade for the navigation hint from the button bar state: when isBottomButtonVisible()
 * is true alpha runs from 1 to 0, otherwise from 0 to 1. Both branches write these alpha values
 * into the shared GuidedNavLayout.sharedStyle builder and then wrap that builder in a new
 * ViewAnimation. Interpolator, duration and delay come from the builder as GuidedNavLayout's
 * static block set them.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.views.animation.AnimationBuilder;
import com.google.android.apps.gmm.base.views.animation.ViewAnimation;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ButtonBarViewModel;
import com.google.android.libraries.curvular.node.ad;

/**
 * Returns the fade animation used for the navigation hint.
 */
final class AlphaByStateFunction implements ad<ButtonBarViewModel, ViewAnimation> {

  @Override
  public final ViewAnimation a(ButtonBarViewModel buttonBarViewModel, Context context) {
    ViewAnimation animation;
    if (buttonBarViewModel.isBottomButtonVisible()) {
      // fade out
      AnimationBuilder style = GuidedNavLayout.sharedStyle;
      style.startAlpha = 1.0F;
      style.endAlpha = 0.0F;
      animation = new ViewAnimation(style);
    } else {
      // fade in
      AnimationBuilder style = GuidedNavLayout.sharedStyle;
      style.startAlpha = 0.0F;
      style.endAlpha = 1.0F;
      animation = new ViewAnimation(style);
    }
    return animation;
  }
}
