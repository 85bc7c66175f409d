package com.google.android.apps.gmm.car.route.api;

/** The navigation intent interceptor; an InterceptorChain keeps these newest first. */
public interface NavigationIntentInterceptor {}
