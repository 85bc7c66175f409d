package com.google.android.apps.gmm.shared.util.api;

/** A part of the application-wide component, which AppComponent brings together. */
public interface UtilityConfigProvider {}
