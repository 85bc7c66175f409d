package com.google.android.apps.gmm.util.analytics.api;

/** The app's metrics and usage logs under the name that some callers use. */
public interface AnalyticsLogger
    extends com.google.android.apps.gmm.util.logging.api.AnalyticsLogger {}
