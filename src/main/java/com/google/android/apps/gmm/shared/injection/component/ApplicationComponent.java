package com.google.android.apps.gmm.shared.injection.component;

/** Marker of the application-wide component, which the feature components here extend. */
public interface ApplicationComponent {}
