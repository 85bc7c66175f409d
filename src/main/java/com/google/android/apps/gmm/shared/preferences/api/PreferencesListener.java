package com.google.android.apps.gmm.shared.preferences.api;

/** A part of the application-wide component, which AppComponent brings together. */
public interface PreferencesListener {}
