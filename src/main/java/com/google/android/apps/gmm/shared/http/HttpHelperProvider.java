package com.google.android.apps.gmm.shared.http;

/** A part of the application-wide component, which AppComponent brings together. */
public interface HttpHelperProvider {}
