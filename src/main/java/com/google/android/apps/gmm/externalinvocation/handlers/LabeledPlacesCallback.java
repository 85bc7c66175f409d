package com.google.android.apps.gmm.externalinvocation.handlers;

/**
 * Callback for external invocation handlers.
 */
public interface LabeledPlacesCallback {

  /**
   * Takes no arguments, because its handler forwards nothing from the response.
   */
  Runnable openLabeledPlaces();

}
