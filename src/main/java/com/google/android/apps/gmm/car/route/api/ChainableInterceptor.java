package com.google.android.apps.gmm.car.route.api;

/** The chained interceptor slot of an InterceptorChain. */
public interface ChainableInterceptor {}
