/*
 * Shows a view at full scale and alpha, then slides up and fades in up to five of its ThanksLayout
 * children one after another.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.layouts.thanks.ThanksLayout;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.common.collect.ImmutableList;

final class StaggeredSlideInAnimation implements ViewVisibilityListener {
  @Override
  public void onViewChanged(View view, boolean visible) {
    view.setScaleX(1);
    view.setScaleY(1);
    view.setAlpha(1);
    view.setVisibility(View.VISIBLE);

    long delay = 500;
    long duration = 330;
    ImmutableList<Placeholder<?>> placeholders = ImmutableList.of(
        ThanksLayout.titleStyle,
        ThanksLayout.subtitleStyle,
        ThanksLayout.actionStyle,
        ThanksLayout.footerStyle,
        ThanksLayout.overlayStyle
    );
    // Children that are not found are skipped without advancing the stagger.
    for (Placeholder<?> placeholder : placeholders) {
      View item = CurvularViews.findView(view, placeholder);
      if (item != null) {
        // Each found child starts 80 px below its place and fully transparent.
        item.setTranslationY(80);
        item.setAlpha(0f);
        item.animate()
            .setStartDelay(delay)
            .setDuration(duration)
            .setInterpolator(MotionInterpolators.DECELERATE_INTERPOLATOR)
            .translationY(0)
            .alpha(1)
            .start();
        // Each found child waits 65 ms longer and runs 30 ms longer than the one before: 500/330,
        // 565/360, 630/390 ms and so on.
        delay += 65;
        duration += 30;
      }
    }
  }
}
