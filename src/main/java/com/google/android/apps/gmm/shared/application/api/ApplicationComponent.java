package com.google.android.apps.gmm.shared.application.api;

/** Marker of the application-wide component, which the feature components here extend. */
public interface ApplicationComponent {}
