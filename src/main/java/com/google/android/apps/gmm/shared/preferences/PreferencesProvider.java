package com.google.android.apps.gmm.shared.preferences;

/** A part of the application-wide component, which AppComponent brings together. */
public interface PreferencesProvider {}
