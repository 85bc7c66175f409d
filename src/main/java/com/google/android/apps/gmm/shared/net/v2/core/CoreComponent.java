package com.google.android.apps.gmm.shared.net.v2.core;

/** A part of the application-wide component, which AppComponent brings together. */
public interface CoreComponent {}
