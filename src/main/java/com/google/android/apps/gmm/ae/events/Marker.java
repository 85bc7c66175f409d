package com.google.android.apps.gmm.ae.events;

/**
 * Marker interface.
 */
public interface Marker {}
