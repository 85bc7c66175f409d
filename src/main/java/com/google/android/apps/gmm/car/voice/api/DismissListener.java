package com.google.android.apps.gmm.car.voice.api;

import com.google.android.apps.gmm.car.route.api.NavigationInterceptor;

/** A navigation interceptor told when the car UI is dismissed; going back dismisses it. */
public interface DismissListener extends NavigationInterceptor {
  void onUiDismissed();

  @Override
  default void goBack() {
    onUiDismissed();
  }
}
