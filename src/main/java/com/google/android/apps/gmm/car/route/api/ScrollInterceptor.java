package com.google.android.apps.gmm.car.route.api;

/** Interceptor slot of an InterceptorChain for the route screen's scroll input. */
public interface ScrollInterceptor {
  /** Activates the interceptor (the guided-nav menu hands control to it). */
  void activate();

  /** Shows the route overview (voice command). */
  void showOverview();
}
