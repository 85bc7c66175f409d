package com.google.android.apps.gmm.car.route.api;

/** The zoom interceptor slot of an InterceptorChain. */
public interface ZoomInterceptor {}
