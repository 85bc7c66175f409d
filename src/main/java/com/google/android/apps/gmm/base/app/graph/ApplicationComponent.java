package com.google.android.apps.gmm.base.app.graph;

/** The application-wide component under the name that the location and map builders hold. */
public interface ApplicationComponent
    extends com.google.android.apps.gmm.base.appgraph.api.ApplicationComponent {}
