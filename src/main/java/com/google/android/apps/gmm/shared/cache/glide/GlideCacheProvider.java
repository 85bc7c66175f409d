package com.google.android.apps.gmm.shared.cache.glide;

/** A part of the application-wide component, which AppComponent brings together. */
public interface GlideCacheProvider {}
