/*
 * Plays a slide-and-fade entrance: the view is reset to transparent and offset by 100 pixels, then
 * animates back to opaque and in place over 250 ms after a 250 ms delay. The visible flag is
 * ignored, and the singleton holds no state.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.libraries.curvular.ViewVisibilityListener;

public final class SlideInAnimation implements ViewVisibilityListener {
  public static final SlideInAnimation INSTANCE = new SlideInAnimation();

  @Override
  public final void onViewChanged(View v, boolean visible) {
    v.setAlpha(0.0F);
    // Start offset towards the end side; mirrored for right-to-left layouts.
    v.setTranslationX(DeviceFlags.SUPPORTS_RTL && v.getLayoutDirection() == 1 ? -100.0F : 100.0F);
    v.animate()
        .alpha(1.0F)
        .translationX(0.0F)
        .setStartDelay(250L)
        .setDuration(250L)
        .setInterpolator(MotionInterpolators.DECELERATE_INTERPOLATOR);
  }
}
