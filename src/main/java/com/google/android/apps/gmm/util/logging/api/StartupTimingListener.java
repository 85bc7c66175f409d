package com.google.android.apps.gmm.util.logging.api;

/** The startup timing listener under the name that its implementation uses. */
public interface StartupTimingListener
    extends com.google.android.apps.gmm.util.logging.events.StartupTimingListener {}
