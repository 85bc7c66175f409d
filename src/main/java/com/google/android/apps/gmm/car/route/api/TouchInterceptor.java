package com.google.android.apps.gmm.car.route.api;

/** The touch interceptor slot of an InterceptorChain. */
public interface TouchInterceptor {}
