/*
 * Touch handler for the onboarding overview card that answers every event with
 * OnboardingOverviewBinder.isTouchAllowed().
 */
package com.google.android.apps.gmm.localstream.layout;

import android.view.MotionEvent;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.du;

final class ConsumingTouchHandler implements du<di> {
  public static final du INSTANCE = new ConsumingTouchHandler();

  private ConsumingTouchHandler() {}

  @Override
  public final boolean a(di viewModel, MotionEvent event) {
    // The view model and the event are ignored, so the result is always true.
    return OnboardingOverviewBinder.isTouchAllowed();
  }
}
