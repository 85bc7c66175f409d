package com.google.android.apps.gmm.util.component;

/** A part of the application-wide component, which AppComponent brings together. */
public interface UtilComponent {}
