package com.google.android.apps.gmm.car.route.api;

/** Takes back navigation for the car UI; held as the root and delegate of an InterceptorChain. */
public interface NavigationInterceptor {
  void goBack();

  /** Dismissing the UI is the same step as going back. */
  default void dismiss() {
    goBack();
  }
}
