package com.google.android.apps.gmm.shared.inject.api;

/**
 * Marker that bounds what getServiceComponent may return.
 */
public interface ServiceComponent {}
