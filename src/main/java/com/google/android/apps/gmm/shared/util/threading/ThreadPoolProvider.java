package com.google.android.apps.gmm.shared.util.threading;

/** The app's ExecutorProvider, the one the application component builds and hands out. */
public interface ThreadPoolProvider extends ExecutorProvider {}
