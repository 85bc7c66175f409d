package com.google.android.apps.gmm.login.api;

/**
 * Marker interface of the login package.
 */
public interface LoginObserver {}
