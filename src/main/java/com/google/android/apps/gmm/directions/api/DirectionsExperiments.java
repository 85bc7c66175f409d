package com.google.android.apps.gmm.directions.api;

/**
 * Whether the directions experiments are on. Bound optionally: without a binding, requests are
 * built without experiment feature options.
 */
public interface DirectionsExperiments {
  boolean get();
}
