package com.google.android.apps.gmm.shared.inject.components;

/** Marker of the application-wide component, which the feature components here extend. */
public interface ApplicationComponent {}
