package com.google.android.apps.gmm.base.component.api;

/** The application-wide component under the name that the app's start uses. */
public interface ApplicationComponent
    extends com.google.android.apps.gmm.base.app.graph.ApplicationComponent {}
