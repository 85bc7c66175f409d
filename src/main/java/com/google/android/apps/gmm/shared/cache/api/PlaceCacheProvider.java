package com.google.android.apps.gmm.shared.cache.api;

/** A part of the application-wide component, which AppComponent brings together. */
public interface PlaceCacheProvider {}
