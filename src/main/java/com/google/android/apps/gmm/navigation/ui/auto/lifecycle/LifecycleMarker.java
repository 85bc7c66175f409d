package com.google.android.apps.gmm.navigation.ui.auto.lifecycle;

/**
 * An empty marker class.
 */
public final class LifecycleMarker {}
