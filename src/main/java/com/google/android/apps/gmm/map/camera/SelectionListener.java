package com.google.android.apps.gmm.map.camera;

/**
 * Listens to a {@link FeatureSelection}; nothing calls it back yet.
 */
public interface SelectionListener {}
