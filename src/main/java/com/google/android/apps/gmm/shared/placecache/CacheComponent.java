package com.google.android.apps.gmm.shared.placecache;

/** A part of the application-wide component, which AppComponent brings together. */
public interface CacheComponent {}
