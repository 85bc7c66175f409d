package com.google.android.apps.gmm.shared.util.platform;

/**
 * The platform utility that the application component is built with and hands out; the app's is
 * an Action.
 */
public interface PlatformUtil {}
