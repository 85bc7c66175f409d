package com.google.android.apps.gmm.base.layouts.search;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewVisibilityListener;

/**
 * A ViewVisibilityListener that slides the keyed view up out of sight when hidden and back into
 * place when shown.
 */
public final class SearchSlideVisibilityListener implements ViewVisibilityListener {

  private final AppStyleConfig heightProvider;
  public final boolean visible;
  private final Placeholder viewKey;

  public SearchSlideVisibilityListener(boolean visible, AppStyleConfig heightProvider, Placeholder viewKey) {
    this.visible = visible;
    this.heightProvider = heightProvider;
    this.viewKey = viewKey;
  }

  @Override
  public final void onViewChanged(View observedView, boolean containsFocus) {
    // When shown, the translation returns to 0. When hidden, the view moves up by the
    // heightProvider value plus 48dp, or by 48dp alone if heightProvider is null. At density 2
    // with a height of 200 px, moveY is -296.
    float moveY = 0;
    if (!visible) {
      Context context = observedView.getContext();
      int directionsTableHeight = heightProvider != null ? (int) heightProvider.getPixels(context) : 0;
      // The value to retract the view upwards should be the sum of the heights
      moveY = -(directionsTableHeight + Math.round(48 * context.getResources().getDisplayMetrics().density));
    }
    // The keyed view is the one that slides, while the animation listener changes the visibility
    // of observedView.
    CurvularViews.findView(observedView, viewKey).animate()
        .translationY(moveY).setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR).setDuration(500)
        .setListener(new SlideAnimationListener(this, observedView)).start();
  }
}
