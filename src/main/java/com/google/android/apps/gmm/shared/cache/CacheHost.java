package com.google.android.apps.gmm.shared.cache;

/** A part of the application-wide component, which AppComponent brings together. */
public interface CacheHost {}
